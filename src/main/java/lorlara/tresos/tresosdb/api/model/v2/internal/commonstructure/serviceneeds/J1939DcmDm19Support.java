package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IJ1939DcmDm19Support;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * <p>Implementation of model class j1939DcmDm19Support
 */
public class J1939DcmDm19Support extends AbstractServiceNeeds implements IPersistentEntity, IIdentifiableClassEntity, IJ1939DcmDm19Support, IConstants, IModelElementNames {
	/*--------------------------------------------------------------------------
	 * Constructors
	 *--------------------------------------------------------------------------*/

	 
	protected J1939DcmDm19Support() {
		// This leaves the short name unset and gives the object a new random UUID.
		super();

        // initialize UUID
        setUuid(UUID.randomUUID().toString());
	}

	public J1939DcmDm19Support(String shortName) {
		super();

        // set shortName
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);

        // initialize UUID
        setUuid(UUID.randomUUID().toString());
	}
	

	/*--------------------------------------------------------------------------
	 * Methods inherited from interface IClassEntity
	 *--------------------------------------------------------------------------*/

	@Override
	public Class<? extends IEntity> getClassType() {
		// The model type reported is the interface, not this implementation class.
		return IJ1939DcmDm19Support.class;
	}

	
	/*--------------------------------------------------------------------------
	 * Methods inherited from interface IPersistentEntity and constructors
	 *--------------------------------------------------------------------------*/

	/**
	 * Database type (discriminator column) of j1939DcmDm19Support
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(J1939DcmDm19Support.class);

	/**
	 * Creates an j1939DcmDm19Support object from the database.
	 * 
	 * @param tresosDB
	 *            The TresosDB.
	 * @param id
	 *            The id of the J1939DcmDm19Support.
	 * @deprecated Don't call constructors of model objects directly. Use one of
	 *             the static load methods instead.
	 */
	@Deprecated
	public J1939DcmDm19Support (TresosDB tresosDB, long id) {
		// The object is loaded at once. dbLoad throws if id is negative or tresosDB is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		dbLoad();
	}
	
	
	/**
	 * Creates an j1939DcmDm19Support object from the database.
	 * 
	 * @param tresosDB
	 *            The TresosDB.
	 * @param id
	 *            The id of the J1939DcmDm19Support.
	 * @param result
	 *            Result set to load from.
	 * @param attributes
	 *            List of attributes in result set.
	 * @deprecated Don't call constructors of model objects directly. Use one of
	 *             the static load methods instead.
	 */
	@Deprecated
	public J1939DcmDm19Support (TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Values come from the given row, which must already be positioned, with attribute columns
		// starting at index 3.
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		dbLoad(result, attributes);
	}
		
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// check if non set tresosDB has changed
		if (m_tresosDB == tresosDB)
			return;
		
		// call inherited method
		super.dbSetTresosDB(tresosDB);
	}
	
	
	/**
	 * Static load method. Loads all j1939DcmDm19Support from database.
	 * 
	 * @param tresosDB
	 *            The TresosDB.
	 * @param recurse
	 *            "true" to load sub elements, too.
	 * @return List of j1939DcmDm19Support.
	 * 
	 * @throws TresosDBException
	 *             If an unexpected database error occurs.
	 */
	public static LinkedHashSet<IJ1939DcmDm19Support> dbClassLoadJ1939DcmDm19Support(TresosDB tresosDB, boolean recurse)
	throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// create select ids statement if not done so already
		PreparedStatement selectIds = accessor.getPreparedStatement("J1939DcmDm19Support_selectIds");
		// Prepared statements are stored in the accessor under their name and built only on first
		// use.
		if (selectIds == null){
			selectIds = accessor.createPreparedStatement("J1939DcmDm19Support_selectIds", 
				accessor.createSelectIds("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		}
		
		// No attribute list is given, so each new object fetches its own single attributes through
		// dbLoad().
		return dbClassLoadJ1939DcmDm19Support(tresosDB, selectIds, null, recurse);
	}

	
	/**
	 * Static load method. Loads a j1939DcmDm19Support from database which matches the given id.
	 * 
	 * @param tresosDB
	 *            The TresosDB.
	 * @param id
	 *            The id.
	 * @param recurse
	 *            "true" to load sub elements, too.
	 * @return J1939DcmDm19Support which matches the given id. If there is no object with the given id in the database, "null" is returned.
	 * 
	 * @throws TresosDBException
	 *             If an unexpected database error occurs.
	 */
	public static IJ1939DcmDm19Support dbClassLoadJ1939DcmDm19Support(TresosDB tresosDB, long id, boolean recurse)
	throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// create select statement
		PreparedStatement selectClassById = accessor.createPreparedStatement("J1939DcmDm19Support_selectClassById",
			accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
				
		// set ID parameter
		try {
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) {
			// Errors are queued on the TresosDB rather than thrown; the caller sees only null.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<IJ1939DcmDm19Support> loadedClasses = dbClassLoadJ1939DcmDm19Support(tresosDB, selectClassById, null, recurse);
		// Returns only the first object loaded; an empty or null set gives null.
		return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
	}

	
	/**
	 * Loads j1939DcmDm19Support from database based on a prepared statement. If this
	 * object was loaded by another request, the request is ignored. 			
	 * 
	 * @param tresosDB
	 *            TresosDB.
	 * @param statement
	 *            Prepared Statement which returns the ID of Class j1939DcmDm19Support.
	 * @param attributes
	 *            List of attributes to be loaded. If "null", all attributes
	 *            are loaded.
	 * @param recurse
	 *            "true" to load sub elements, too.
	 * @return Loaded class.
	 */
	public static LinkedHashSet<IJ1939DcmDm19Support> dbClassLoadJ1939DcmDm19Support(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadJ1939DcmDm19Support(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Loads j1939DcmDm19Support from database based on a prepared statement. If this
	 * object was loaded by another request, the request is ignored. 			
	 * 
	 * @param tresosDB
	 *            TresosDB.
	 * @param statement
	 *            Prepared Statement which returns the ID of Class j1939DcmDm19Support.
	 * @param attributes
	 *            List of attributes to be loaded. If "null", all attributes
	 *            are loaded.
	 * @param recurse
	 *            "true" to load sub elements, too.
	 * @param referingIds
	 *            List of IDs and refering class entities.
	 * @return Loaded class.
	 */
	public static LinkedHashSet<IJ1939DcmDm19Support> dbClassLoadJ1939DcmDm19Support(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IJ1939DcmDm19Support>> referingIds) {
		LinkedHashSet<IJ1939DcmDm19Support> classes = new LinkedHashSet<IJ1939DcmDm19Support>();
		
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Running the query and reading the rows hold the accessor lock. Referenced objects
			// are loaded only after the lock is released.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					// execute query on service
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				
				// no result
				if (result == null)
					return classes;
				
				// number of columns
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				
				// create result set
				for (;result.next();) {
					IJ1939DcmDm19Support o = dbClassLoadCreateClassJ1939DcmDm19Support(tresosDB, result, attributes);
					if (o == null)
						continue;
	
					// A LinkedHashSet keeps query order and adds a cached object returned by
					// several rows only once. referingIds still gets one pair per row.
					classes.add(o);
					
					if (referingIds != null)
						referingIds.add(new Pair<Long,IJ1939DcmDm19Support>(new Long(result.getLong(columns)), o));
				}
				
				result.close();
			}
			
			// load references
			if (recurse) {
				// Each object loads its three dependency associations one at a time, in the same
				// order as dbLoadReferenced.
				for (Iterator<IJ1939DcmDm19Support> i = classes.iterator(); i.hasNext();)
					((IPersistentEntity)i.next()).dbLoadReferenced();
			}
			
			return classes;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	
	/**
	 * Loads j1939DcmDm19Support from database based on a prepared statement. If this
	 * object was loaded by another request, the request is ignored. 			
	 * 
	 * @param tresosDB
	 *            TresosDB.
	 * @param statement
	 *            Prepared Statement which returns the ID of Class j1939DcmDm19Support.
	 * @param attributes
	 *            List of attributes to be loaded. If "null", all attributes
	 *            are loaded.
	 * @param recurse
	 *            "true" to load sub elements, too.
	 * @return Loaded class.
	 */
	public static LinkedHashMap<String,IJ1939DcmDm19Support> dbClassLoadIdentifiableJ1939DcmDm19Support(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableJ1939DcmDm19Support(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Loads j1939DcmDm19Support from database based on a prepared statement. If this
	 * object was loaded by another request, the request is ignored. 			
	 * 
	 * @param tresosDB
	 *            TresosDB.
	 * @param statement
	 *            Prepared Statement which returns the ID of Class j1939DcmDm19Support.
	 * @param attributes
	 *            List of attributes to be loaded. If "null", all attributes
	 *            are loaded.
	 * @param recurse
	 *            "true" to load sub elements, too.
	 * @param referingIds
	 *            List of IDs and refering identifiable class entities.
	 * @return Loaded class.
	 */
	public static LinkedHashMap<String,IJ1939DcmDm19Support> dbClassLoadIdentifiableJ1939DcmDm19Support(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IJ1939DcmDm19Support>> referingIds) {
		LinkedHashMap<String,IJ1939DcmDm19Support> classes = new LinkedHashMap<String,IJ1939DcmDm19Support>();
		
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					// execute query on service
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				
				// no result
				if (result == null)
					return classes;
	
				// number of columns
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
	
				// create result set
				for (;result.next();) {
					IJ1939DcmDm19Support o = dbClassLoadCreateClassJ1939DcmDm19Support(tresosDB, result, attributes);
					if (o == null)
						continue;
	
					// The map is keyed by short name. A second row with the same short name
					// replaces the value but keeps the first entry's position.
					classes.put(o.getShortName(), o);
					
					if (referingIds != null)
						referingIds.add(new Pair<Long,IJ1939DcmDm19Support>(new Long(result.getLong(columns)), o));
				}
				
				result.close();
			}
			
			// load references
			if (recurse) {
				for (Iterator<IJ1939DcmDm19Support> i = classes.values().iterator(); i.hasNext();)
					((IPersistentEntity)i.next()).dbLoadReferenced();
			}
			
			return classes;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	
	/**
	 * Creates class j1939DcmDm19Support from result set.
	 * 
	 * @param tresosDB
	 *            TresosDB.
	 * @param result
	 *            Result set to load from.
	 * @param attributes
	 *            List of attributes in result set.
	 * 
	 * @return Loaded J1939DcmDm19Support or "null" if tresosdb could not be loaded.
	 */
	private static IJ1939DcmDm19Support dbClassLoadCreateClassJ1939DcmDm19Support(TresosDB tresosDB, ResultSet result, List<String> attributes)
	throws TresosDBException {
		try {
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// A row whose discriminator has no class, or a class that is not a
			// J1939DcmDm19Support, gives null, and the callers skip that row.
			if (type == null || !IJ1939DcmDm19Support.class.isAssignableFrom(type))
				return null;
			
			// try to get object from cache
			IJ1939DcmDm19Support o = (IJ1939DcmDm19Support) accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class, id);
			
			// create object if not found
			if (o == null) {
				try {
					// With no attribute list, the (TresosDB, long) constructor runs its own query.
					// Otherwise the four-argument constructor reads the current row. The concrete
					// class must declare both as public constructors, because getConstructor finds
					// only public ones.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);	
						o = (IJ1939DcmDm19Support) c.newInstance(tresosDB, id);
					}
					else {
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);	
						o = (IJ1939DcmDm19Support) c.newInstance(tresosDB, id, result, attributes);
					}
					
					// The object is cached right after construction, so later loads of the same id
					// reuse this instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e) {
					// Any reflection or constructor failure becomes an unchecked
					// IllegalStateException, not a queued error.
					throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
				}
			}
			
			return o;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	
	/**
	 * Loads single attributes, attributes and children of j1939DcmDm19Support from
	 * the TresosDB. 
	 * 
	 * @return <code>true</code>, if the object could be loaded successfully.
	 * 
	 * @throws TresosDBException
	 *             If an unexpected database error occurs.
	 */
	@Override
	public boolean dbLoad()
	throws TresosDBException {
		return dbLoad(null, null);
	}
	
	
	/**
	 * Loads single attributes, attributes and children of j1939DcmDm19Support from
	 * the given result set. 
	 * 
	 * @param result
	 *            Result set to load from.
	 * @param attributes
	 *            List of attributes in result set.
	 *            
	 * @return <code>true</code>, if the object could be loaded successfully.
	 * 
	 * @throws TresosDBException
	 *             If an unexpected database error occurs.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
	throws TresosDBException {
		// A negative id means the object has no database row yet, so there is nothing to load.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// load attributes from database		
			if (result == null || attributes == null) {
				ownQuery = true;
				// create select statement
				PreparedStatement stmnt = accessor.getPreparedStatement("J1939DcmDm19Support_selectClassSingleAttributes");
				String[] attrs = {"category", "uuid", "shortName"};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("J1939DcmDm19Support_selectClassSingleAttributes", 
						accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
					}
					
					attributes = Arrays.asList(attrs); 
		
					// execute query on service
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					
					// next() moves onto the single row. A result set passed in by a caller must
					// already be positioned on its row, because this method never advances it.
					if (result == null || !result.next()) {
						return false;
					}
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			
			// get single attributes from result set	
			try {
				// Column 1 is the ID and column 2 the type discriminator. The check needs an exact
				// match with this class's value, so a row of any other type is refused with
				// INVALID_TYPE, even where the static loaders would accept it.
				String discriminator = result.getString(2);	// index 1 is ID
				if (!DB_DISCRIMINATOR_VALUE.equals( discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} 
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While this flag is set, dbSave returns at once, so any save reached through the
				// setters below writes nothing. The finally block clears the flag on both success
				// and error.
				m_dbLoop = true;
				
				// Attribute columns start after ID and discriminator. With {"category", "uuid",
				// "shortName"}, category is column 3, uuid is 4 and shortName is 5.
				int idx = 3 + attributes.indexOf("category");
				// The column's metadata type, not the row value, decides the outcome. Types.NULL
				// marks the attribute invalid instead of setting it.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();

				idx = 3 + attributes.indexOf("uuid");
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();

				idx = 3 + attributes.indexOf("shortName");
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();

				if (ownQuery)
					result.close();
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				m_dbLoop = false;
			}
			
			// reset 
			m_customAttributes = null;
			
			return true;
		}
	}
	
	
	/**
	 * Loads the referenced of j1939DcmDm19Support from the TresosDB.
	 * 
	 * @throws TresosDBException
	 *             If an unexpected database error occurs.
	 */
	@Override
	public void dbLoadReferenced ()
	throws TresosDBException {
		// The three associations are loaded in the same order in which modelGetParent checks them.
		dbLoadSwcServiceDependency(false);
		dbLoadBswModuleDependency(false);
		dbLoadBswServiceDependency(false);
	}
	
	
	/**
	 * Saves j1939DcmDm19Support to the TresosDB the object is part of.
	 * 
	 * @throws TresosDBException
	 *             If an unexpected database error occurs.
	 */
	@Override
	public void dbSave()
	throws TresosDBException {
		// dbSave() does nothing for an object that is detached or not yet persistent; use
		// dbSave(TresosDB) to add it first.
		if (m_tresosDB == null || m_dbId < 0)
			return;
		
		// 3 saves both the row and the references.
		dbSave(null, DB_SAVE_BOTH);
	}
	
	
	/**
	 * Saves j1939DcmDm19Support to the TresosDB. Sub elements are saved, too.
	 * 
	 * @param tresosDB
	 *            TresosDB to save to. If <code>null</code>, the TresosDB given
	 *            in the constructor is used.
	 *            
	 * @throws TresosDBException
	 *             If a TresosDB is given but the object was already added to
	 *             another TresosDB or an unexpected database error occurs.
	 */
	@Override
	public void dbSave(TresosDB tresosDB)
	throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
		
	
	/**
	 * Saves j1939DcmDm19Support to the TresosDB.
	 * 
	 * @param tresosDB
	 *            TresosDB to save to. If <code>null</code>, the TresosDB given
	 *            in the constructor is used.
	 * @param refs
	 *            Specifies whether to save sub structure of this entity, too.
	 *            
	 * @throws TresosDBException
	 *             If a TresosDB is given but the object was already added to
	 *             another TresosDB or an unexpected database error occurs.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs)
	throws TresosDBException {
		// This stops dbSave while dbLoad is assigning attributes.
		if (m_dbLoop)
			return;
		
		// check new tresosdb
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		// check flag
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		
		// already persistent and not only references to save
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		
		// set tresos db
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		
		// verify parent
		IEntity parentEntity = (IEntity) modelGetParent();
		// A parent, if present, must belong to the same TresosDB. An object with no parent is
		// allowed.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed here only if none is open yet. The finally block
		// rolls back such an own transaction whenever commit was not reached, including the early
		// returns after queued errors.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// create transaction
			if (!hasTransaction)
				accessor.beginTransaction();
			
			// refs == DB_SAVE_ASSOCIATIONS saves only the references, which needs an existing row id.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// there must be an ID available
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
		
				dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
				
			}
			else {
				// save class element
				if ( m_dbId < 0) {
					// create insert single attributes statement if not done so before
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("J1939DcmDm19Support_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("J1939DcmDm19Support_insertSingleAttributes",
							accessor.createInsertRow("CMN2_ServiceNeeds", "ServiceNeeds_Type", new String[]{"category", "uuid", "shortName"}));
						}
						
						// create row
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid())
							insertSingleAttributes.setString(2, getCategory());
						else
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						if (isUuidValid())
							insertSingleAttributes.setString(3, getUuid());
						else
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						if (isShortNameValid())
							insertSingleAttributes.setString(4, getShortName());
						else
							insertSingleAttributes.setNull(4, Types.VARCHAR);
		
						// execute statement
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName()+" to database"));
							return;
						}
						
						// query id
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
	
					dbSaveCustomAttributes();
					
					accessor.getPersistentEntityCache().addEntity(this);
					
					// For a new row, refs 3 also saves the references, while refs 1 saves the row
					// alone.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
					}
				}		
				else {
					// create update single attributes statement if not done so before
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("J1939DcmDm19Support_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("J1939DcmDm19Support_updateSingleAttributes",
							accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[]{"category", "uuid", "shortName"}));
						}
		
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid())
							updateSingleAttributes.setString(2, getCategory());
						else
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						if (isUuidValid())
							updateSingleAttributes.setString(3, getUuid());
						else
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						if (isShortNameValid())
							updateSingleAttributes.setString(4, getShortName());
						else
							updateSingleAttributes.setNull(4, Types.VARCHAR);
		
						// Parameter 5 is the ID that selects the row to update.
						updateSingleAttributes.setLong(5, m_dbId);
		
						// execute statement
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							// An update that changes no row, such as a row already gone, is
							// reported as a failure.
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ServiceNeeds"));
							return;
						}
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			
			
			// commit transaction
			if (!hasTransaction)
				accessor.commitTransaction();
	
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally {
			// rollback transaction
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	
	/**
	 * Deletes j1939DcmDm19Support from the TresosDB.
	 * 
	 * @throws TresosDBException
	 *             If an unexpected database error occurs.
	 */
	@Override
	public void dbDelete()
	throws TresosDBException {
		// Order matters here: references are unset first, then custom attributes are deleted, and
		// only then the row itself.
		if (!dbIsPersistent())
			return;
		
		// unsets maybe available referenced objects
		
		unsetAllSwcServiceDependency();
		unsetAllBswModuleDependency();
		unsetAllBswServiceDependency();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// create transaction
			if (!hasTransaction)
				accessor.beginTransaction();

			try {
				// create delete single attributes statement if not done so before
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("J1939DcmDm19Support_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("J1939DcmDm19Support_removeSingleAttributes",
					accessor.deleteRowById("CMN2_ServiceNeeds", "ID"));
				}
	
				// execute statement
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) {
				// A failed row delete is only queued, and the commit below is still attempted.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			// commit transaction
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// rollback transaction
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

		// remove object from cache
		accessor.getPersistentEntityCache().removeEntity(this);
		
		// The object can be saved again later as a new row through dbSave(TresosDB).
		m_tresosDB = null;
		m_dbId = -1;
	}
	
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }
    
	
	/*--------------------------------------------------------------------------
	 * Structure Methods 
	 *--------------------------------------------------------------------------*/

	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IBswInternalBehavior.class, IBswModuleDependency.class, IBswModuleDescription.class, IBswServiceDependency.class, ISwcInternalBehavior.class, ISwcServiceDependency.class });
	}
	
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		
		// The first non-null association wins, so if more than one is set, SwcServiceDependency
		// takes precedence.
		parent = (IClassEntity)getSwcServiceDependency();
		if (parent != null)
			return parent;
		parent = (IClassEntity)getBswModuleDependency();
		if (parent != null)
			return parent;
		parent = (IClassEntity)getBswServiceDependency();
		if (parent != null)
			return parent;
		
		return null;
	}
	
	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}
	
	/**
	 * The new instance has a new UUID and no short name.
	 */
	public IClassEntity newInstance() {
		return new J1939DcmDm19Support();
	}

	
	/**
	 * This type supplies no name for any entity.
	 */
	public String modelGetName(IClassEntity entity) {
		return null;
	}
	
	
	/*--------------------------------------------------------------------------
	 * Class Structure Methods 
	 *--------------------------------------------------------------------------*/
	
	public boolean modelAcceptsChilds() {
	    // This type has no child roles. Every child method below either returns an empty result or
	    // throws for any name.
	    return false;
	}
	
	public java.util.List<String> modelGetChildNames() {
	    return java.util.Collections.emptyList();
	}
	
	public java.util.List<IClassEntity> modelGetChilds() {
		java.util.List<IClassEntity> results = new LinkedList<IClassEntity>();
		return results;
	}
	public java.util.List<IClassEntity> modelGetChilds(String name) {
	    java.util.List<IClassEntity> results = new LinkedList<IClassEntity>();
		return results;
	}
	
	public void modelAddChild(String name,IClassEntity child) {
	    switch (name) {
	        default:
			// No child name is valid for this type.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	public void modelRemoveChild(String name,IClassEntity child) {
	    switch (name) {
	        default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	public boolean modelIsSingleValueChild(String name) {
	    switch (name) {
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	public boolean modelIsChildAtpSplitable(String name) {
	    switch (name) {
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	public boolean modelIsChildOrdered(String name) {
	    switch (name) {
	        default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	public Class<?> modelGetChildType(String name) {
	    switch (name) {
	        default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	
	/*--------------------------------------------------------------------------
	 * Association Methods 
	 *--------------------------------------------------------------------------*/
	
	public java.util.List<String> modelGetReferenceNames() {
	    return java.util.Collections.emptyList();
	}
	
	public java.util.List<IClassEntity> modelGetReferences() {
		java.util.List<IClassEntity> results = new LinkedList<IClassEntity>();
		return results;
	}
	public java.util.List<IClassEntity> modelGetReferences(String name) {
	    // This type has no association references, so every name is refused.
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	public boolean modelIsReferenceAtpSplitable(String name) {
	    switch (name)  {
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	public boolean modelIsReferenceAutosarOrig(String name) {
	    switch (name)  {
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	        
	public boolean modelIsReferenceOrdered(String name) {
	    switch (name) {
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	public void modelAddReference(String name,IClassEntity ref) {
	    switch (name) {
	        default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	
	public void modelRemoveReference(String name,IClassEntity ref) {
	    switch (name) {
	    	default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	
	public boolean modelIsSingleValueReference(String name) {
	    switch (name) {
	        default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	
	private static java.util.List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name) {
	    switch (name) {
	        default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	
	/*--------------------------------------------------------------------------
	 * Attribute Methods 
	 *--------------------------------------------------------------------------*/
	
	@Override
	public java.util.List<String> modelGetAttributeNames() {
		// The list is built once on first use and then shared as an unmodifiable list.
		if (s_modelAttributeNames == null) {
			java.util.List<String> modelAttributeNames = Arrays.asList( new String[] {"category", "uuid", "shortName"} );
			s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
		}
		
		return s_modelAttributeNames;
	}

	@Override
	public java.util.List<Object> modelGetAttribute(String name) {
		// An invalid attribute gives an empty list, not a null entry.
		java.util.List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "category":
				if (isCategoryValid())
					results.add((Object)(getCategory()));

				break;
			case "uuid":
				if (isUuidValid())
					results.add((Object)(getUuid()));

				break;
			case "shortName":
				if (isShortNameValid())
					results.add((Object)(getShortName()));

				break;
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
		
		return results;
	}
	
	public java.util.List<Object> modelGetAttributes() {
		java.util.List<Object> results = new LinkedList<Object>();
		
		if (isCategoryValid())
			results.add((Object)(getCategory()));
		if (isUuidValid())
			results.add((Object)(getUuid()));
		if (isShortNameValid())
			results.add((Object)(getShortName()));
		return results;
	}
	
	public void modelAddAttribute(String name,Object value) {
	    switch (name) {
			case "category":
				// Every attribute is a String; any other value type fails the cast.
				setCategory((String) value);
				break;
			case "uuid":
				setUuid((String) value);
				break;
			case "shortName":
				setShortName((String) value);
				break;
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	/**
	 * The value is ignored. Removing an attribute only marks it invalid.
	 */
	public void modelRemoveAttribute(String name,Object value) {
	    switch (name) {
	    	case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	public boolean modelIsSingleValueAttribute(String name) {
	    switch (name) {
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	public Class<?> modelGetAttributeType(String name) {
	    switch (name) {
			case "category":
				return java.lang.String.class;
			case "uuid":
				return java.lang.String.class;
			case "shortName":
				return java.lang.String.class;
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	
	/*--------------------------------------------------------------------------
	 * Verify Methods 
	 *--------------------------------------------------------------------------*/
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier runs the checks. A null or other verifier just adds a status
		// entry when status is given.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyJ1939DcmDm19Support(this, status);
		}
		else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.J1939DcmDm19Support"));
			
		}			
		else {
			if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.J1939DcmDm19Support"));
		}
	}
	
	
	
	   /* --------------------------------------------------------------------------
	    * Custom attribute methods
	    * --------------------------------------------------------------------------*/
	    
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type and this entity's name.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "J1939DcmDm19Support");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "J1939DcmDm19Support", attributeName);
   }
}
