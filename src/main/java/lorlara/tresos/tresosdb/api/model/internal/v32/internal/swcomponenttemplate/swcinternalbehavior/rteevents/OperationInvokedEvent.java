package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.PPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.OperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration.IModeDisablingDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class OperationInvokedEvent
extends
AbstractRTEEvent
implements
IPersistentEntity,
IIdentifiableClassEntity,
IOperationInvokedEvent,
IConstants,
IModelElementNames {
	
	/**
	 * Create an empty object.
	 */
	protected OperationInvokedEvent () {
		// generate UUID
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Create an object having shortName.
	 * @param shortName
	 */
	public OperationInvokedEvent (String shortName) {
		// The short name must be non-empty.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		
		// generate UUID
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * @return The IOperationInvokedEvent class type.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IOperationInvokedEvent.class;
	}
	
    /**
     * Discriminator for objects of this class.
     */
	public static final String DB_DISCRIMINATOR_VALUE = 
		TresosDBFactory.getInstance().getType(OperationInvokedEvent.class);
	
	/**
	 * Constructor for database loads.
	 * 
	 * <b>Do not use</b> if you are not sure what you are doing!
     *
	 * @param tresosDB 
	 *     TresosDB having this object.
	 * @param id 
	 *     DB ID of this object.
	 */
	@Deprecated
	public OperationInvokedEvent (TresosDB tresosDB, long id) {
		// No UUID is generated here; dbLoad reads it from the row or marks it invalid.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Constructor for database loads.
	 * 
	 * <b>Do not use</b> if you are not sure what you are doing!
     *
	 * @param tresosDB 
	 *     TresosDB having this object.
	 * @param id 
	 *     DB ID of this object.
	 * @param result
	 * 	   ResultSet containing attributes.
	 * @param attributes
	 *     Column names of attributes if result set.
	 */
	@Deprecated
	public OperationInvokedEvent (
		TresosDB tresosDB, long id, 
		ResultSet result, List<String> attributes) 
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Reassigning the same database is ignored; only a different one reaches the superclass.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Database class load without attributes.
	 * 
	 * @param tresosDB 
	 *     TresosDB for loading.
	 * @param recurse
	 *     <em>recurse = true</em> will recursively load referenced objects
     * 	   of all objects created by this call but while loading, no 
     * 	   attributes are read from the database. Next access of any 
     * 	   attribute of any object will retrieve the correspoding value 
     * 	   from database. 
     * 		
	 * @return
	 *     LinkedHashSet with all loaded object in order as loaded.
	 * 
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IOperationInvokedEvent> dbClassLoadOperationInvokedEvent(
			TresosDB tresosDB, boolean recurse)
	throws TresosDBException
	{
		// execute operation
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are kept by name in the accessor, so this one is built only on first
		// use.
		PreparedStatement selectIds = accessor.getPreparedStatement(
				"OperationInvokedEvent_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
				  "OperationInvokedEvent_selectIds",
				  accessor.createSelectIds(
						  "SWC_RTEEvent", "ID",
						  "RTEEvent_Type", null
				  )
			);
		}
		return OperationInvokedEvent.dbClassLoadOperationInvokedEvent(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Database class load by ID without attributes.
	 * 
	 * @param tresosDB 
	 *     TresosDB for loading.
	 * @param id
	 *    ID of object to retrieve.
	 * @param recurse 
	 *    <em>recurse = true</em> will recursively load referenced 
     *    objects of all objects created by this call but while loading,
     *    no attributes are read from the database. Next access of any 
     *    attribute of any object will retrieve the corresponding value
     *    from database.
	 *     
	 * @return
	 *     Loaded object or <em>null</em> if no object with given id 
	 *     found.
	 * 
	 * @throws TresosDBException
	 */
	public static IOperationInvokedEvent dbClassLoadOperationInvokedEvent(
			TresosDB tresosDB, long id, boolean recurse)
	throws TresosDBException 
	{
		// execute operation
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement(
		  "OperationInvokedEvent_selectClassById",
		  accessor.createSelectRowById(
				  "SWC_RTEEvent", "ID",
				  "RTEEvent_Type", null)
		);
		try {
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) {
			tresosDB.queueError(
				TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
			);
			// A failure to bind the ID is queued and reported as "not found".
			return null;
		}
		
		LinkedHashSet<IOperationInvokedEvent> loadedClasses = 
			OperationInvokedEvent.dbClassLoadOperationInvokedEvent(
					tresosDB, selectClassById, null, recurse);
		// Returns only the first loaded object, or null when the ID matched no valid row.
		return (loadedClasses != null && loadedClasses.size() > 0 ? 
				loadedClasses.iterator().next() : null);
	}
	
	/**
	 * Database class load.
	 * 
	 * @param tresosDB 
	 *     TresosDB for loading.
	 * @param statement 
	 *     Fully initialized statement loading IDs of the objects to
	 * 	   load.
	 * @param attributes 
	 *     Names of all columns specified by statement or 
	 *     <em>null</em>
	 * @param recurse 
	 *     <em>recurse = true</em> will recursively load referenced 
     *     objects of all objects created by this call but while loading
     *     no attributes are read from the database. Next access of any
     *     attribute of any object will retrieve the corresponding value
     *     from database.
	 * 
	 * @return
	 * 	   LinkedHashSet with all loaded object in order of the same 
	 * 	   order used by the statement.
	 * 
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IOperationInvokedEvent> dbClassLoadOperationInvokedEvent(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse
	) {
		return dbClassLoadOperationInvokedEvent(
				tresosDB, statement, attributes, recurse, null);
	}

 	/**
	 * Database class load.
	 * 
	 * <b>Do not use</b> if you are not sure what you are doing!
	 * 
	 * @param tresosDB 
	 *     TresosDB for loading.
	 * @param statement 
	 *     Fully initialized statement loading IDs of the objects to
	 *     load.
	 * @param attributes 
	 *     Names of all columns specified by statement
	 * @param recurse 
	 *     <em>recurse = true</em> will recursively load referenced 
     *     objects of all objects created by this call but while loading
     *     no attributes are read from the database. Next access of any
     *     attribute of any object will retrieve the corresponding value
     *     from database.
	 * @param referingIds 
	 *     IDs of all references objects in the same order as the 
	 *     loaded objects 		
	 * 
	 * @return
	 *     HashSet with all loaded object in order of the same order 
	 *     used by the statement.
	 * 
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IOperationInvokedEvent> dbClassLoadOperationInvokedEvent(
		TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
		List<Pair<Long, IOperationInvokedEvent>> referingIds)
	{
		LinkedHashSet<IOperationInvokedEvent> classes = new LinkedHashSet<IOperationInvokedEvent>();
		try {
			// execute operation
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					// A failed query is queued and yields an empty set, not an exception.
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(
							TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
					);
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// When referring IDs are collected, the referring ID is taken from the last column
				// of each row. Example: ID, type, three attributes and the referring ID make 6
				// columns, so getLong(6) is read.
				int columns = (referingIds != null ?
						result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					IOperationInvokedEvent o =
						OperationInvokedEvent.dbClassLoadCreateClassOperationInvokedEvent(
								tresosDB, result, attributes);
					// A null result means the row's discriminator maps to no class implementing
					// IOperationInvokedEvent. Such a row is skipped and adds no referring pair
					// either.
					if (o == null) {
						/* object of invalid type in non polymorphic association? */
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(
							new Pair<Long, IOperationInvokedEvent>(Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced objects are loaded after the lock is released and the result set is
			// closed, so nested loads run their own queries on the accessor.
			if (recurse) {
				// load references...
				for (IOperationInvokedEvent o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e) {
			tresosDB.queueError(
				TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
			);
		}
		// After an SQL error, the objects loaded before the failure are still returned.
		return classes;
	}

	/**
	 * Database class load.
	 * 
	 * @param tresosDB 
	 *     TresosDB for loading.
	 * @param statement 
	 *     Fully initialized statement loading IDs of the objects to
	 *     load.
	 * @param attributes 
	 *     Names of all columns specified by statement or 
	 *     <em>null</em>
	 * @param recurse 
	 *     <em>recurse = true</em> will recursively load referenced 
     *     objects of all objects created by this call but while loading
     *     no attributes are read from the database. Next access of any
     *     attribute of any object will retrieve the corresponding value
     *     from database.
	 * 
	 * @return
	 * 	   LinkedHashMap with all loaded object mapped by name.
	 * 
	 * @throws TresosDBException
	 */
	public static LinkedHashMap<String, IOperationInvokedEvent> dbClassLoadIdentifiableOperationInvokedEvent(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse
	) {
		return dbClassLoadIdentifiableOperationInvokedEvent(
				tresosDB, statement, attributes, recurse, null);
	}

 	/**
	 * Database class load.
	 * 
	 * <b>Do not use</b> if you are not sure what you are doing!
	 * 
	 * @param tresosDB 
	 *     TresosDB for loading.
	 * @param statement 
	 *     Fully initialized statement loading IDs of the objects to
	 *     load.
	 * @param attributes 
	 *     Names of all columns specified by statement and not 
	 *     <em>null</em>.
	 * @param recurse 
	 *     <em>recurse = true</em> will recursively load referenced 
     *     objects of all objects created by this call but while loading
     *     no attributes are read from the database. Next access of any
     *     attribute of any object will retrieve the corresponding value
     *     from database.
	 * @param referingIds 
	 *     IDs of all references objects in the same order as the 
	 *     loaded objects 		
	 * 
	 * @return
	 *     HashSet with all loaded object in order of the same order 
	 *     used by the statement.
	 * 
	 * @throws TresosDBException
	 */
	public static LinkedHashMap<String, IOperationInvokedEvent> dbClassLoadIdentifiableOperationInvokedEvent(
		TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
		List<Pair<Long, IOperationInvokedEvent>> referingIds)
	{
		LinkedHashMap<String, IOperationInvokedEvent> classes = new LinkedHashMap<String, IOperationInvokedEvent>();
		try {
			// execute operation
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(
							TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
					);
					// A failed query yields an empty map, with the error queued.
					return classes;
				}
				if (result == null) {
					return classes;
				}
				int columns = (referingIds != null ?
						result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					IOperationInvokedEvent o =
						OperationInvokedEvent.dbClassLoadCreateClassOperationInvokedEvent(
								tresosDB, result, attributes);
					if (o == null) {
						/* object of invalid type in non polymorphic association? */
						continue;
					}
					// Keyed by short name. A second row with the same short name replaces the
					// first value but keeps the first key's position. The referring list below
					// still gets a pair for both rows.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(
							new Pair<Long, IOperationInvokedEvent>(Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				// load references...
				for (IOperationInvokedEvent o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e) {
			tresosDB.queueError(
				TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
			);
		}
		return classes;
	}

 	/**
     * Create an object from the database row and add it to the cache.
     * Creating is done using reflections to prevent issues on cyclic references. 
     *
 	 * @param tresosDB 
 	 *     TresosDB for loading.
 	 * @param result
 	 *     ResultSet loaded from database.
 	 * @param attributes
 	 *     Names of all columns specified by statement or 
 	 *     <em>null</em>.
     *
     * @return
     *     Created instance.
     *
     * @throws TresosDBException
     */
	private static IOperationInvokedEvent dbClassLoadCreateClassOperationInvokedEvent(
		TresosDB tresosDB, ResultSet result, List<String> attributes
	) throws TresosDBException
	{
		try {
			long id = result.getLong(1); // COLUMN_ID;
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2); // _COLUMN_RTEEvent_Type;
			// Column 2 holds the discriminator. The factory maps it to a class, and any subtype of
			// IOperationInvokedEvent is accepted.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Secure search for invalid types and to catch polymorphic issues...
			if (type == null || !IOperationInvokedEvent.class.isAssignableFrom(type)) {
				/* object of invalid type in non polymorphic association? */
				return null;
			}
			
			// The cache key is AbstractRTEEvent, so one ID yields one instance across all RTE
			// event types stored in the same table. A cached instance is returned without
			// rereading attributes from this row.
			IOperationInvokedEvent o = (IOperationInvokedEvent)
				accessor.getPersistentEntityCache().getEntity(AbstractRTEEvent.class, id);
			if (o == null) {
				try {
					// Without column names, the two-argument constructor is used, and it runs its
					// own query. Otherwise the attributes are read from the current row. The
					// concrete class, which may be a subclass, must declare the matching public
					// constructor.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IOperationInvokedEvent)c.newInstance(tresosDB, id);
					}
					else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IOperationInvokedEvent)c.newInstance(tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e) {
					// A missing constructor or a failure inside it surfaces as an unchecked
					// exception, not as a queued error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		}
		catch (SQLException e) {
			tresosDB.queueError(
				TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
			);			
		}
		return null;
	}
	
	@Override
	public boolean dbLoad()
	throws TresosDBException
	{
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes)
	throws TresosDBException
	{
		// A negative ID means the object has no row yet. The database-load constructors must set
		// both fields before calling this.
		if (m_dbId < 0) {
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either the row or its column names are missing, the method runs its own
			// single-row query. The attribute list is replaced by the fixed order below, so the
			// index arithmetic further down matches that query's columns.
			if (result == null || attributes == null) {
				ownQuery = true; // query is incomplete...
				PreparedStatement stmnt =
					accessor.getPreparedStatement(
						"OperationInvokedEvent_selectClassSingleAttributes");
				final String[] attrs = new String[] {
						"shortName",
						"category",
						"uuid",
				};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
							"OperationInvokedEvent_selectClassSingleAttributes",
							accessor.createSelectRowById(
									"SWC_RTEEvent",
									"ID", "RTEEvent_Type",
									attrs
							)
						);
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false without queuing an error. Only SQL and database
					// failures are reported.
					if (result == null || !result.next()) {
						return false;
					}
				}
				catch (SQLException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
					);
					return false;
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
					);
					return false;
				}
			}
			try {
				String discriminator = result.getString(2); // COLUMN_RTEEvent_Type;
				// Exact match on this class's discriminator. A row stored for another RTE event
				// type is rejected with INVALID_TYPE rather than partially loaded.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId))
					);
					return false;
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(
					TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
				);
				return false;
			}
			try {
				// While this flag is set, dbSave returns at once. Any save reached from the
				// setters below therefore does not write the values being loaded back into the
				// same row. The finally block clears the flag even when a read fails.
				m_dbLoop = true;
				// attribute columns follow the ID and discriminator columns
				int idx = attributes.indexOf("shortName") + 3;
				// A column typed NULL in the result metadata marks the attribute invalid instead
				// of setting it to null. The insert and update paths map invalid attributes back
				// to SQL NULL.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				}
				else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				}
				else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				}
				else {
					setUuidInvalid();
				}
				// Only a result set opened by this method is closed. A result set passed in by a
				// class load is still being iterated by that caller, which reads further rows
				// after this constructor returns.
				if (ownQuery) {
					result.close();
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(
					TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
				);
				return false;
			}
			finally {
				m_dbLoop = false;
			}
			// Reached only after all three attributes were read. A failed read returns earlier and
			// leaves this field as it was.
			m_customAttributes = null;
			return true;
		}
	}
	
	@Override
	public void dbLoadReferenced()
	throws TresosDBException
	{
		dbLoadStartOnEvent(false);
		dbLoadModeDependency(false);
		dbLoadInternalBehavior(false);
		dbLoadPPortPrototype(false);
		dbLoadOperationPrototype(false);
	}
	
	@Override
	public void dbSave()
	throws TresosDBException
	{
		// An object with no database or no row is not saved by this overload. A first save has to
		// pass a database.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB)
	throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB, int refs)
	throws TresosDBException
	{
		if (m_dbLoop) {
			return;
		}
		// Rejects a save into a second database once the object already has a row in the first
		// one.
		if (tresosDB != null && m_tresosDB != null &&
		    tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, 
				"Object is already saved to another TresosDB"
			);
		}
		// At least one of the two low bits of refs must be set. The value 2 alone updates
		// references only, and 3 writes the row and its references.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// if no change of db and already saved ignore if no update 
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// A null database means the current one; otherwise the object adopts the given database.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}
		// check if parent (if exists) is saved to the same database...
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent must already belong to the target database, so a new parent has to be saved
		// before its children.
		if (parentEntity != null) {
			if (parentEntity.dbGetTresosDB() != tresosDB) {
				throw new TresosDBException(
					TresosDBException.CODE_DATABASE, "Parent element is not part of the database"
				);
			}
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Remember whether a transaction was already open, so this call joins it rather than
		// opening a nested one. Only a transaction begun here is committed or rolled back here.
		boolean hasTransaction = accessor.hasTransaction();
		try { // catch SQLExceptions...
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Update referred objects only...
				if (m_dbId < 0) {
					// A reference-only save needs an existing row, because the reference columns
					// are updated by ID.
					throw new TresosDBException(
						TresosDBException.CODE_STATE, 
						"Entity is not persistent"
					);
				}
				dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
				dbSaveModeDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
				dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveOperationPrototype(DB_SAVE_ASSOCIATIONS);
			}
			else {
				if (m_dbId < 0) {
					// insert new
					PreparedStatement insertSingleAttributes =
						accessor.getPreparedStatement(
							"OperationInvokedEvent_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement(
							  "OperationInvokedEvent_insertSingleAttributes",
							  accessor.createInsertRow(
								"SWC_RTEEvent",
								"RTEEvent_Type",
								new String[] {
									"shortName",
									"category",
									"uuid",
								}
							  )
							);
						}
						// Parameter 1 is the discriminator and parameters 2 to 4 are the
						// attributes, in the order of the column list above.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isShortNameValid()) {
							insertSingleAttributes.setString(2, getShortName());
						} 
						else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isCategoryValid()) {
							insertSingleAttributes.setString(3, getCategory());
						} 
						else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(4, getUuid());
						} 
						else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						// Exactly one row must be inserted. Otherwise the error is queued and the
						// return leaves the rollback to the finally block.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to add " + getClass().getSimpleName() + " to database")
							);
							return;
						}
						// The generated ID is fetched right after the insert. The cache entry and
						// the reference saves below depend on m_dbId no longer being negative.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())
						);
						return;
					}
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					// The mode dependency is saved right after the insert in every case. With bit
					// 2 of refs set, it is saved again together with the other references.
					dbSaveModeDependency(DB_SAVE_ENTITY); // not buffered...
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
						dbSaveModeDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
						dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveOperationPrototype(DB_SAVE_ASSOCIATIONS);
					}
				}
				else { // update existing 
					PreparedStatement updateSingleAttributes =
						accessor.getPreparedStatement(
							"OperationInvokedEvent_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement(
								"OperationInvokedEvent_updateSingleAttributes",
								accessor.createUpdateRow(
									"SWC_RTEEvent",
									"ID", "RTEEvent_Type",
									new String[] {
										"shortName",
										"category",
										"uuid",
									}
								)
							);
						}
						// Same parameter order as the insert, with the row ID bound last as
						// parameter 5.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isShortNameValid()) {
							updateSingleAttributes.setString(2, getShortName());
						} 
						else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isCategoryValid()) {
							updateSingleAttributes.setString(3, getCategory());
						} 
						else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(4, getUuid());
						} 
						else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						updateSingleAttributes.setLong(5, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to update row " + m_dbId + " of " +
									"SWC_RTEEvent")
							);
							return;
						}
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())
						);
						return;
					}
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (java.sql.SQLException e) { // unexpected SQL error...
			m_tresosDB.queueError(
					TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())
			);
		}
		finally {
			// Rolls back only a transaction this call opened and did not commit. That covers the
			// early returns after a failed insert or update, and any exception, so a partial
			// insert is undone. When a caller's transaction was already open, that caller decides
			// instead.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	
	@Override
	public void dbDelete()
	throws TresosDBException
	{
		// Deleting an object that has no row does nothing.
		if (!dbIsPersistent()) {
			return;
		}
		// remove references
		unsetAllModeDependency();		
		unsetAllStartOnEvent();
		unsetAllPPortPrototype();
		unsetAllOperationPrototype();
		// detach from parent
		unsetAllInternalBehavior();
	     
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		/* execute final DB operations */
		dbDeleteCustomAttributes();
		// The accessor is fetched only after the unset calls, which must leave m_tresosDB in
		// place.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = 
					accessor.getPreparedStatement(
						"OperationInvokedEvent_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
					  "OperationInvokedEvent_removeSingleAttributes",
					  accessor.deleteRowById(
						"SWC_RTEEvent", "ID"
					  )
					);
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) { 
				m_tresosDB.queueError(
					TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())
				); 
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (java.sql.SQLException e) {
			m_tresosDB.queueError(
				TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())
			);
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// The cache entry and the database fields are reset even when the delete failed and its
		// error was queued. m_dbId -1 is the value that dbLoad and dbSave treat as having no row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
    /**
     * {@inheritDoc}
     */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	//
	// Reference(s): pPortPrototype
	//

	/**
	 * <b>Do not use</b>! For internal use only during DB loads!
	 */
	@SuppressWarnings("javadoc")
	protected void setPPortPrototype_(IPPortPrototype pPortPrototype) {
		setPPortPrototype(pPortPrototype);
	}

	/**
	 * <b>Do not use</b>! For internal use only during DB loads!
	 */
	@SuppressWarnings("javadoc")
	protected PPortPrototype getPPortPrototype_() {
		// The cast assumes the stored link is a PPortPrototype implementation.
		dbLoadPPortPrototype(false);
		checkPPortPrototype();
		return (PPortPrototype)m_pPortPrototype;
	}
	
	/**
	 * @element-type PPortPrototype
	 * @label pPortPrototype
	 * @association pPortPrototype link
	 */
	private IPPortPrototype m_pPortPrototype = null;

	@Override
	public void setPPortPrototype(IPPortPrototype pPortPrototype)
	throws TresosDBException
	{
		// Load first so the comparison below sees the stored link and not an unloaded null.
		dbLoadPPortPrototype(false);
		if (m_pPortPrototype == pPortPrototype) {
			return;
		}
		// check if passed object can be set...
		checkSetPPortPrototype(pPortPrototype);
		if (m_pPortPrototype != null) {
			dbUnsetPPortPrototype(m_pPortPrototype);
		}
		m_pPortPrototype = pPortPrototype;
		if (m_pPortPrototype != null) {
			dbSetPPortPrototype(m_pPortPrototype);
		}
	}

	/**
	 * Verify passed object before setting as reference.
	 *  
	 * @param pPortPrototype
	 *     IPPortPrototype to verify.
	 */
	private void checkSetPPortPrototype(IPPortPrototype pPortPrototype)
	throws TresosDBException {
		if (pPortPrototype == null) {
			return; // always possible
		}
		if (dbGetTresosDB() != null && pPortPrototype.dbGetTresosDB() != null &&
			dbGetTresosDB() != pPortPrototype.dbGetTresosDB())
		{
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, 
				"Cannot add reference to entity in another TresosDB"
			);
		}
	}

	/**
	 * Delete all entities of pPortPrototype.
	 */
	protected void unsetAllPPortPrototype()
	throws TresosDBException
	{
		// Clearing through the setter also resets the database column when the link had been
		// written.
		setPPortPrototype(null);
	}

	@Override
	public IPPortPrototype getPPortPrototype()
	throws TresosDBException
	{
		dbLoadPPortPrototype(false);
		checkPPortPrototype();
		return m_pPortPrototype;
	}

	@Override
	public boolean isPPortPrototypeValid()
	throws TresosDBException
	{
		dbLoadPPortPrototype(false);
		checkPPortPrototype();
		return m_pPortPrototype != null;
	}

	@Override
	public boolean isPPortPrototypeOptional() 
	{
		return false;
	}

	private void checkPPortPrototype()
	throws TresosDBException 
	{
		// A link to an object without a row, once this object itself is persistent, is dropped
		// here rather than kept.
		if (dbIsPersistent() && m_pPortPrototype != null && !m_pPortPrototype.dbIsPersistent()) {
			// reset if not persistent (e.g. new added during TresosDB load) to avoid further issues...
			setPPortPrototype(null);
		}
	}

	private void dbSetPPortPrototype(IPPortPrototype pPortPrototype)
	throws TresosDBException
	{
		dbSetPPortPrototype(pPortPrototype, DB_SAVE_BOTH);
	}
	
	private boolean m_dbIsSetPPortPrototype = false;
	
	private void dbSetPPortPrototype(IPPortPrototype pPortPrototype, int ref)
	throws TresosDBException
	{
		// Nothing is written before this object has a row. The insert path in dbSave writes the
		// pending link afterwards through dbSavePPortPrototype.
		if (!dbIsPersistent()) {
			return;
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// A non-persistent target is thrown to the caller rather than queued, because this
			// check is outside the try block.
			if (!pPortPrototype.dbIsPersistent()) {
				throw new TresosDBException(
					TresosDBException.CODE_STATE,
					TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
						"OperationInvokedEvent", "pPortPrototype",
						this.getNearestIdentifiableAsPath(), IPPortPrototype.class.getSimpleName()
					)
				);
			}
			// The column is written only while the flag is clear. Repeated saves issue no update,
			// and a new target reaches this point only after dbUnsetPPortPrototype has cleared the
			// flag.
			if (!m_dbIsSetPPortPrototype) {
				final long otherId = pPortPrototype.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement(
						"OperationInvokedEvent_dbSetPPortPrototype");
				try {
					if (query == null) { // not created yet...
						query = accessor.createPreparedStatement(
								"OperationInvokedEvent_dbSetPPortPrototype",
							accessor.createUpdateRow(
								"SWC_RTEEvent", "ID", null,
								new String[] {
									"OperationInvokedEvent_PPortPrototype_ID"
								}
							)
						);
					}
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					// Set only after the update succeeded. On a queued failure the flag stays
					// clear, so the next save tries again.
					m_dbIsSetPPortPrototype = true;
				}
				catch (SQLException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())
					);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())
					);
				}
			}
		}
	}

	private void dbUnsetPPortPrototype(IPPortPrototype pPortPrototype)
	{
		if (dbIsPersistent()) {
			if (m_dbIsSetPPortPrototype) {
				final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement(
							"OperationInvokedEvent_dbSetPPortPrototype");
					try {
						if (query == null) { // not created yet...
							query = accessor.createPreparedStatement(
								"OperationInvokedEvent_dbSetPPortPrototype",
								accessor.createUpdateRow(
									"SWC_RTEEvent", "ID", null,
									new String[] {
										"OperationInvokedEvent_PPortPrototype_ID"
									}
								)
							);
						}
						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
					}
					catch (SQLException e) {
						m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())
						);
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())
						);
					}
				}
			}
		}
		// Cleared even when nothing was written, so the next set always issues an update.
		m_dbIsSetPPortPrototype = false;
	}

	/**
	 * Load pPortPrototype from DB.
	 * 
	 * @param recurse 
	 *     <em>recurse = true</em> will recursively load referenced 
     *     objects but while loading no attributes are read from the 
     *     database. Next access of any attribute of any object will 
     *     retrieve the corresponding value from database.
	 */
	protected void dbLoadPPortPrototype(boolean recurse)
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = 
				accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The join loads the port link of every event in one query, not just this one.
				if (recurse || ! cache.isLoaded(dbGetType(), 6)) {
					final List<String> dbLoadAttributesPPortPrototype = Arrays.asList(
						"shortName",
						"category",
						"uuid"
					);
					PreparedStatement query = accessor.getPreparedStatement(
							"OperationInvokedEvent_dbLoadPPortPrototype");
					try {
						if (query == null) { // not created yet...
							query = accessor.createPreparedStatement(
								"OperationInvokedEvent_dbLoadPPortPrototype",
								accessor.createSelectIdsFromJoin(
									"SWC_PortPrototype", "ID", 
									"PortPrototype_Type",
									"SWC_RTEEvent", "ID",
									"OperationInvokedEvent_PPortPrototype_ID",
									dbLoadAttributesPPortPrototype.toArray(
										new String[dbLoadAttributesPPortPrototype.size()]
									)
								)
							);
						}
						List<Pair<Long, IPPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPPortPrototype>>();
						PPortPrototype.dbClassLoadPPortPrototype(m_tresosDB, query,
								dbLoadAttributesPPortPrototype, recurse, referencedIds);
						// update any reference
						m_pPortPrototype = null;
						boolean isDbClassLoadOperationInvokedEvent = false;
						for (Pair<Long, IPPortPrototype> referencedId : referencedIds) {
							long id = referencedId.getFirst().longValue();
							IOperationInvokedEvent other = (IOperationInvokedEvent)cache.getEntity(dbGetType(),id); 
							// If a referring event is not cached, all events of this class are
							// loaded once, rather than one at a time. The flag stops a second full
							// load for later misses. A pair whose event is still missing after
							// that is skipped.
							if (other == null && !isDbClassLoadOperationInvokedEvent) {
								/* load class now and optimize cache... */
								OperationInvokedEvent.dbClassLoadOperationInvokedEvent(m_tresosDB,false);
								isDbClassLoadOperationInvokedEvent = true;
								other = (IOperationInvokedEvent)cache.getEntity(dbGetType(),id); 
							}
							// This also filters out the null left by a missed lookup. Marking the
							// link as set keeps the next save from rewriting the same column
							// value.
							if (other instanceof OperationInvokedEvent) {
								((OperationInvokedEvent)other).m_pPortPrototype =
									referencedId.getLast();
								((OperationInvokedEvent)other).m_dbIsSetPPortPrototype = true;
							}
						}
						// Marks the reference as loaded for the whole type, with the same key the
						// check above reads. Later calls with recurse false skip the join for
						// every OperationInvokedEvent. recurse true always runs it again.
						cache.setLoaded(dbGetType(), 6);
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
						);
					}
				}
			}
		}
	}

	protected void dbSavePPortPrototype(int ref)
	throws TresosDBException
	{
		if (dbIsPersistent()) {
			if (m_pPortPrototype != null) {
				dbSetPPortPrototype(m_pPortPrototype, ref);
			}
		}
	}
	
	//
	// Reference(s): operationPrototype
	//

	/**
	 * <b>Do not use</b>! For internal use only during DB loads!
	 */
	@SuppressWarnings("javadoc")
	protected void setOperationPrototype_(IOperationPrototype operationPrototype) {
		setOperationPrototype(operationPrototype);
	}

	/**
	 * <b>Do not use</b>! For internal use only during DB loads!
	 */
	@SuppressWarnings("javadoc")
	protected OperationPrototype getOperationPrototype_() {
		dbLoadOperationPrototype(false);
		checkOperationPrototype();
		return (OperationPrototype)m_operationPrototype;
	}
	
	/**
	 * @element-type OperationPrototype
	 * @label operationPrototype
	 * @association operationPrototype link
	 */
	private IOperationPrototype m_operationPrototype = null;

	@Override
	public void setOperationPrototype(IOperationPrototype operationPrototype)
	throws TresosDBException
	{
		// Load first so an unchanged reference is detected and no update is issued.
		dbLoadOperationPrototype(false);
		if (m_operationPrototype == operationPrototype) {
			return;
		}
		// check if passed object can be set...
		checkSetOperationPrototype(operationPrototype);
		if (m_operationPrototype != null) {
			dbUnsetOperationPrototype(m_operationPrototype);
		}
		m_operationPrototype = operationPrototype;
		if (m_operationPrototype != null) {
			dbSetOperationPrototype(m_operationPrototype);
		}
	}

	/**
	 * Verify passed object before setting as reference.
	 *  
	 * @param operationPrototype
	 *     IOperationPrototype to verify.
	 */
	private void checkSetOperationPrototype(IOperationPrototype operationPrototype)
	throws TresosDBException {
		if (operationPrototype == null) {
			return; // always possible
		}
		if (dbGetTresosDB() != null && operationPrototype.dbGetTresosDB() != null &&
			dbGetTresosDB() != operationPrototype.dbGetTresosDB())
		{
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, 
				"Cannot add reference to entity in another TresosDB"
			);
		}
	}

	/**
	 * Delete all entities of operationPrototype.
	 */
	protected void unsetAllOperationPrototype()
	throws TresosDBException
	{
		// Goes through the setter so a written link is cleared in the database too.
		setOperationPrototype(null);
	}

	@Override
	public IOperationPrototype getOperationPrototype()
	throws TresosDBException
	{
		dbLoadOperationPrototype(false);
		checkOperationPrototype();
		return m_operationPrototype;
	}

	@Override
	public boolean isOperationPrototypeValid()
	throws TresosDBException
	{
		dbLoadOperationPrototype(false);
		checkOperationPrototype();
		return m_operationPrototype != null;
	}

	@Override
	public boolean isOperationPrototypeOptional() 
	{
		return false;
	}

	private void checkOperationPrototype()
	throws TresosDBException 
	{
		// A link to a non-persistent operation prototype is dropped once this object is
		// persistent.
		if (dbIsPersistent() && m_operationPrototype != null && !m_operationPrototype.dbIsPersistent()) {
			// reset if not persistent (e.g. new added during TresosDB load) to avoid further issues...
			setOperationPrototype(null);
		}
	}

	private void dbSetOperationPrototype(IOperationPrototype operationPrototype)
	throws TresosDBException
	{
		dbSetOperationPrototype(operationPrototype, DB_SAVE_BOTH);
	}
	
	private boolean m_dbIsSetOperationPrototype = false;
	
	private void dbSetOperationPrototype(IOperationPrototype operationPrototype, int ref)
	throws TresosDBException
	{
		if (!dbIsPersistent()) {
			return;
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!operationPrototype.dbIsPersistent()) {
				throw new TresosDBException(
					TresosDBException.CODE_STATE,
					TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
						"OperationInvokedEvent", "operationPrototype",
						this.getNearestIdentifiableAsPath(), IOperationPrototype.class.getSimpleName()
					)
				);
			}
			// Written only while the flag is clear. A new target arrives here after
			// dbUnsetOperationPrototype has cleared the flag.
			if (!m_dbIsSetOperationPrototype) {
				final long otherId = operationPrototype.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement(
						"OperationInvokedEvent_dbSetOperationPrototype");
				try {
					if (query == null) { // not created yet...
						query = accessor.createPreparedStatement(
								"OperationInvokedEvent_dbSetOperationPrototype",
							accessor.createUpdateRow(
								"SWC_RTEEvent", "ID", null,
								new String[] {
									"OperationInvokedEvent_OperationPrototype_ID"
								}
							)
						);
					}
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					// Set only after a successful update, so a failed write is retried by the next
					// save.
					m_dbIsSetOperationPrototype = true;
				}
				catch (SQLException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())
					);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())
					);
				}
			}
		}
	}

	private void dbUnsetOperationPrototype(IOperationPrototype operationPrototype)
	{
		if (dbIsPersistent()) {
			if (m_dbIsSetOperationPrototype) {
				final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement(
							"OperationInvokedEvent_dbSetOperationPrototype");
					try {
						if (query == null) { // not created yet...
							query = accessor.createPreparedStatement(
								"OperationInvokedEvent_dbSetOperationPrototype",
								accessor.createUpdateRow(
									"SWC_RTEEvent", "ID", null,
									new String[] {
										"OperationInvokedEvent_OperationPrototype_ID"
									}
								)
							);
						}
						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
					}
					catch (SQLException e) {
						m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())
						);
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())
						);
					}
				}
			}
		}
		// Cleared even when nothing was written, so the next set issues an update.
		m_dbIsSetOperationPrototype = false;
	}

	/**
	 * Load operationPrototype from DB.
	 * 
	 * @param recurse 
	 *     <em>recurse = true</em> will recursively load referenced 
     *     objects but while loading no attributes are read from the 
     *     database. Next access of any attribute of any object will 
     *     retrieve the corresponding value from database.
	 */
	protected void dbLoadOperationPrototype(boolean recurse)
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = 
				accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Unlike the port join, no discriminator column is passed for the joined table.
				if (recurse || ! cache.isLoaded(dbGetType(), 7)) {
					final List<String> dbLoadAttributesOperationPrototype = Arrays.asList(
						"shortName",
						"category",
						"uuid"
					);
					PreparedStatement query = accessor.getPreparedStatement(
							"OperationInvokedEvent_dbLoadOperationPrototype");
					try {
						if (query == null) { // not created yet...
							query = accessor.createPreparedStatement(
								"OperationInvokedEvent_dbLoadOperationPrototype",
								accessor.createSelectIdsFromJoin(
									"SWC_OperationPrototype", "ID", 
									null,
									"SWC_RTEEvent", "ID",
									"OperationInvokedEvent_OperationPrototype_ID",
									dbLoadAttributesOperationPrototype.toArray(
										new String[dbLoadAttributesOperationPrototype.size()]
									)
								)
							);
						}
						List<Pair<Long, IOperationPrototype>> referencedIds = new ArrayList<Pair<Long, IOperationPrototype>>();
						OperationPrototype.dbClassLoadOperationPrototype(m_tresosDB, query,
								dbLoadAttributesOperationPrototype, recurse, referencedIds);
						// update any reference
						m_operationPrototype = null;
						boolean isDbClassLoadOperationInvokedEvent = false;
						for (Pair<Long, IOperationPrototype> referencedId : referencedIds) {
							long id = referencedId.getFirst().longValue();
							IOperationInvokedEvent other = (IOperationInvokedEvent)cache.getEntity(dbGetType(),id); 
							// If a referring event is not cached, all events of this class are
							// loaded once. The flag prevents repeated full loads, and pairs whose
							// event is still missing are skipped.
							if (other == null && !isDbClassLoadOperationInvokedEvent) {
								/* load class now and optimize cache... */
								OperationInvokedEvent.dbClassLoadOperationInvokedEvent(m_tresosDB,false);
								isDbClassLoadOperationInvokedEvent = true;
								other = (IOperationInvokedEvent)cache.getEntity(dbGetType(),id); 
							}
							if (other instanceof OperationInvokedEvent) {
								((OperationInvokedEvent)other).m_operationPrototype =
									referencedId.getLast();
								((OperationInvokedEvent)other).m_dbIsSetOperationPrototype = true;
							}
						}
						// Marks the operation link as loaded for the whole type, so later
						// non-recursive calls skip the join.
						cache.setLoaded(dbGetType(), 7);
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
						);
					}
				}
			}
		}
	}

	protected void dbSaveOperationPrototype(int ref)
	throws TresosDBException
	{
		if (dbIsPersistent()) {
			if (m_operationPrototype != null) {
				dbSetOperationPrototype(m_operationPrototype, ref);
			}
		}
	}
	
	/**
	 * @return
	 *     Entity types that may act as parent of this entity.
	 */	
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists all types accepted as parent, while modelGetParent consults only the internal
		// behavior.
		return Arrays.asList(new Class[] {
		    IARPackage.class,
		    IAUTOSAR.class,
		    IInternalBehavior.class
		});
	}

    /**
     * @return
     *     Parent entity or <em>null</em> if no parent exists.
     * 
     * @throws TresosDBException
     */
	@Override
	public IClassEntity modelGetParent()
	{
	    IClassEntity parent;
	    parent = (IClassEntity)getInternalBehavior();
	    if (parent != null) {
	        return parent;
	    }
		return null;
	}

	/**
	 * @return
	 *     <em>true</em> if this object has a parent.
	 */
	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

    /**
     * Create a new object of this class using the default constructor.
     * 
     * @return 
     *     Created object.
     */
	@Override
	public IClassEntity newInstance()
	{
		return new OperationInvokedEvent();
	}
	
	/**
     * Retrieve the name of this object within the parent if it is 
     * aggregated by using a containment attribute.
     * 
     * @param entity 
     *     A contained entity. 
     * 
     * @return 
     *     If the given contained object is aggregated by a 
     *     containment attribute, the model name of the containment 
     *     object is returned (e.g. the name of the corresponding 
     *     getter-method). Otherwise <em>null</em>.
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{
	    // A name is returned only for the object currently held as mode dependency; any other
	    // entity gives null.
	    if (entity instanceof IModeDisablingDependency) {
            // modeDependency (ref 2)
            if (getModeDependency() == entity) {
                return "modeDependency";
            }
	    }
		return null;
	}

	/**
	 * @return 
	 *     <em>true</em> if this object accepts childs.
	 */
	public boolean modelAcceptsChilds()
	{
		return true;
	}

	private static List<String> s_modelChildNames = null;
	
	/**
	 * @return
	 *   List of child names accepted by this object, never <em>null</em>
	 */
	@Override
	public List<String> modelGetChildNames()
	{
		// Lazily built and cached for all instances. Concurrent first calls may each build an
		// equal list, so either one is usable.
		if (s_modelChildNames == null) {
			final List<String> modelChildNames = Arrays.asList(
					"modeDependency"
			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

    /**
     * @return
     *     List of all child objects that are contained in this 
     *     object.
     */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		final List<IClassEntity> results = new LinkedList<>();
            // modeDependency (ref 2)
            final IClassEntity modeDependency = (IClassEntity)getModeDependency();
            if (modeDependency != null) {
                results.add(modeDependency);
            }
		return results;
	}

    /**
     * @return
     *     List of all child objects of the given type stored in 
     *     given name.
     */
	@Override
	public List<IClassEntity> modelGetChilds(final String name)
	{
		final List<IClassEntity> results = new LinkedList<>();
		switch (name) {
		    case "modeDependency": {
                // modeDependency (ref 2)
                final IClassEntity modeDependency = (IClassEntity)getModeDependency();
                if (modeDependency != null) {
                    results.add(modeDependency);
                }
                break;
            }
		    default:
		    		    // Unknown names throw rather than returning an empty list.
		    		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
		    		    		    "Unknown child type " + name);
		}
		return results;
	}

    /**
     * Append the given <em>child</em> to child list stored using the
     * name <em>name</em>.
     * 
     * @param name
     *     Name of the child type.
     * @param child
     *     Object to add to the list.
     * 
     * @throws TresosDBException
     */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name) {
            case "modeDependency": {
		        // modeDependency (ref 2)
		        if (!IModeDisablingDependency.class.isInstance(child)) {
		            throw new TresosDBException(
		                    TresosDBException.CODE_INVALID_TYPE,
		                    "child is not derived from " + IModeDisablingDependency.class.getSimpleName()
		            );
                }
                // Single-valued child: adding replaces any existing mode dependency.
                setModeDependency((IModeDisablingDependency)child);
                break;
            }
		    default:
			    	  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			    		    		    "Unknown child type " + name);
		}
	}

    /**
     * Remove the given <em>child</em> from the child list stored using 
     * the name <em>name</em>.
     * 
     * @param name
     *     Name of the child type.
     * @param child
     *     Object to remove from the list.
     * 
     * @throws TresosDBException
     */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name) {
            case "modeDependency": {
		        // modeDependency (ref 2)
		        if (!IModeDisablingDependency.class.isInstance(child)) {
		            throw new TresosDBException(
		                    TresosDBException.CODE_INVALID_TYPE,
		                    "child is not derived from " + IModeDisablingDependency.class.getSimpleName()
		            );
                }
                // Clears the mode dependency whatever object was passed, as long as it has the
                // right type.
                setModeDependency(null);
                break;
            }
		    default:
			    	  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			    		    		    "Unknown child type " + name);
		}
	}

    /**
     * @param name
     *     Name of the chlid type to check.
     * 
     * @return
     *     <em>true</em> if the child list specified by <em>name</em> is 
     *     single valued, <em>false</em> for multi-values containment 
     *     lists.
     * 
     * @throws TresosDBException
     */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name) {
            case "modeDependency": {
		        return true;
		    }
		    default:
			    	  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			    		    		    "Unknown child type " + name);
		}
	}

    /**
     * @param name
     *     Name of the chlid type to check.
     * 
     * @return
     *     <em>true</em> if the containment reference specified by 
     *     <em>name</em> is a 3.x AtpSplitable, <em>false</em> for not
     *     AtpSplitable containment references.
     */
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name) {
            case "modeDependency": {
		        return false;
		    }
		    default:
			    	  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			    		    		    "Unknown child type " + name);
		}
	}

    /**
     * @param name
     *     Name of the chlid type to check.
     * 
     * @return
     *     <em>true</em> if the containment reference specified by 
     *     <em>name</em> is ordered, <em>false</em> for not
     *     ordered containment references.
     */
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name) {
            case "modeDependency": {
		        return false;
		    }
		    default:
			    	  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			    		    		    "Unknown child type " + name);
		}
	}

    /**
     * Sort the childs within the specified <em>name</em> for the specified 
     * <em>comparator</em>. 
     * 
     * @param name
     *     Name of the chlid type to sort.
     * @param comparator
     * 		Comparator for sorting.
     * 
     * @throws TresosDBException
     *     If no containment reference with the specified <em>name</em> 
     *     exists or this reference is not modeled as ordered reference.
     * 
     * @see #modelIsChildOrdered(String)
     */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch (name) {
            case "modeDependency": {
		        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
		                "Containment reference " + name + " is not ordered");
		    }
		    default:
			    	  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			    		    		    "Unknown child type " + name);
		}
	}

    /**
     * @param name
     *     Name of the chlid type to check.
     * 
     * @return
     *     Class of entities available in child list specified by 
     *     <em>name</em>.
     * 
     * @throws TresosDBException
     */
	public Class<?> modelGetChildType(String name)
	{
		switch (name) {
            case "modeDependency": {
		        return IModeDisablingDependency.class;
		    }
		    default:
			    	  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			    		    		    "Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;
	
	/**
	 * @return
	 *   List of references names accepted by this object, never <em>null</em>
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null) {
			final List<String> modelReferenceNames = Arrays.asList(
					"startOnEvent",
					"pPortPrototype",
					"operationPrototype"
			);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

    /**
     * @return
     *     All objects this object are referencing using references.
     */
	public List<IClassEntity> modelGetReferences()
	{
		final List<IClassEntity> results = new LinkedList<>();
            // startOnEvent (ref 1)
            if (getStartOnEvent() != null) {
                // Each getter call may trigger the lazy load of that reference on first use.
                results.add((IClassEntity)getStartOnEvent());
            }
            // pPortPrototype (ref 1)
            if (getPPortPrototype() != null) {
                results.add((IClassEntity)getPPortPrototype());
            }
            // operationPrototype (ref 1)
            if (getOperationPrototype() != null) {
                results.add((IClassEntity)getOperationPrototype());
            }
		return results;
	}

    /**
     * @return
     *     All objects of the given type stored in the given reference 
     *     list.
     */
	@Override
	public List<IClassEntity> modelGetReferences(final String name)
	{
		final List<IClassEntity> results = new LinkedList<>();
		switch (name) {
		    case "startOnEvent": {
                // startOnEvent (ref 1)
                if (getStartOnEvent() != null) {
                    results.add((IClassEntity)getStartOnEvent());
                }
                break;
            }
		    case "pPortPrototype": {
                // pPortPrototype (ref 1)
                if (getPPortPrototype() != null) {
                    results.add((IClassEntity)getPPortPrototype());
                }
                break;
            }
		    case "operationPrototype": {
                // operationPrototype (ref 1)
                if (getOperationPrototype() != null) {
                    results.add((IClassEntity)getOperationPrototype());
                }
                break;
            }
		    default:
		    		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
		    		    		    "Unknown reference type " + name);
		}
		return results;
	}

    /**
     * @param name
     *     Name of the reference type to check.
     * 
     * @return
     *     <em>true</em> if the reference specified by <em>name</em> is a
     *     3.x AtpSplitable, <em>false</em> for not AtpSplitable references.
     */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name) {
            case "startOnEvent": {
		        return false;
            }
		    case "pPortPrototype": {
		        return false;
            }
		    case "operationPrototype": {
		        return false;
            }
		    default:
			    	  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			    		    		    "Unknown reference type " + name);
		}
	}

    /**
     * @param name
     *     Name of the reference type to check.
     * 
     * @return
     *     <em>true</em> if the reference specified by <em>name</em> is a
     *     3.x AUTOSAR orig, <em>false</em> for not orig specific references.
     */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name) {
            case "startOnEvent": {
		        	return true;
            }
		    case "pPortPrototype": {
		        	return true;
            }
		    case "operationPrototype": {
		        	return true;
            }
		    default:
			    	  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			    		    		    "Unknown reference type " + name);
		}
	}

    /**
     * @param name
     *     Name of the reference type to check.
     * 
     * @return
     *     <em>true</em> if the reference specified by <em>name</em> is
     *     ordered, <em>false</em> for not ordered references.
     */
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name) {
            case "startOnEvent": {
		        return false;
            }
		    case "pPortPrototype": {
		        return false;
            }
		    case "operationPrototype": {
		        return false;
            }
		    default:
			    	  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			    		    		    "Unknown reference type " + name);
		}
	}

    /**
     * Sort the references within the specified <em>name</em> for the 
     * specified <em>comparator</em>. 
     * 
     * @param name
     *     Name of the reference type to sort.
     * @param comparator
     * 		Comparator for sorting.
     * 
     * @throws TresosDBException
     *     If no (ordered) reference with the specified <em>name</em> 
     *     exists or this reference is not modeled as ordered reference.
     * 
     * @see #modelIsReferenceOrdered(String)
     */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch (name) {
            case "startOnEvent": {
		        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
		                "Containment reference " + name + " is not ordered");
            }
		    case "pPortPrototype": {
		        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
		                "Containment reference " + name + " is not ordered");
            }
		    case "operationPrototype": {
		        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
		                "Containment reference " + name + " is not ordered");
            }
		    default:
			    	  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			    		    		    "Unknown reference type " + name);
		}
	}

    /**
     * Append the given <em>ref</em> to child list stored using the
     * name <em>name</em>.
     * 
     * @param name
     *     Name of the reference list.
     * @param ref
     *     Object to add to the list.
     * 
     * @throws TresosDBException
     */
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name) {
            case "startOnEvent": {
                // startOnEvent (ref 1)
		        if (!IRunnableEntity.class.isInstance(ref)) {
		            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IRunnableEntity.class.getSimpleName()
	                );
                }
		        // Single-valued reference: adding replaces the current target.
		        setStartOnEvent((IRunnableEntity)ref);
		        break;
            }
		    case "pPortPrototype": {
                // pPortPrototype (ref 1)
		        if (!IPPortPrototype.class.isInstance(ref)) {
		            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IPPortPrototype.class.getSimpleName()
	                );
                }
		        setPPortPrototype((IPPortPrototype)ref);
		        break;
            }
		    case "operationPrototype": {
                // operationPrototype (ref 1)
		        if (!IOperationPrototype.class.isInstance(ref)) {
		            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IOperationPrototype.class.getSimpleName()
	                );
                }
		        setOperationPrototype((IOperationPrototype)ref);
		        break;
            }
		    default:
			    	  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			    		    		    "Unknown association " + name);
		}
	}

    /**
     * Remove the given <em>ref</em> from the child list stored using 
     * the name <em>name</em>.
     * 
     * @param name
     *     Name of the reference type.
     * @param ref
     *     Object to remove from the list.
     * 
     * @throws TresosDBException
     */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name) {
            case "startOnEvent": {
		        if (!IRunnableEntity.class.isInstance(ref)) {
		            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IRunnableEntity.class.getSimpleName()
	                );
                }
		        // The passed object only has to have the right type. The link is cleared even if
		        // it points to a different object.
		        setStartOnEvent(null);
		        break;
            }
		    case "pPortPrototype": {
		        if (!IPPortPrototype.class.isInstance(ref)) {
		            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IPPortPrototype.class.getSimpleName()
	                );
                }
		        setPPortPrototype(null);
		        break;
            }
		    case "operationPrototype": {
		        if (!IOperationPrototype.class.isInstance(ref)) {
		            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IOperationPrototype.class.getSimpleName()
	                );
                }
		        setOperationPrototype(null);
		        break;
            }
		    default:
			    	  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			    		    		    "Unknown association " + name);
		}
	}

    /**
     * @param name
     *     Name of the association type to check.
     * 
     * @return
     *     <em>true</em> if the association list specified by <em>name</em> is 
     *     single valued, <em>false</em> for multi-values association lists.
     * 
     * @throws TresosDBException
     */
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name) {
            case "startOnEvent": {
		        return true;
            }
		    case "pPortPrototype": {
		        return true;
            }
		    case "operationPrototype": {
		        return true;
            }
		    default:
			    	  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			    		    		    "Unknown association " + name);
		}
	}
	
    /**
     * @param name
     *     Name of the reference type to check.
     * 
     * @return
     *     Class of entities available as reference specified by 
     *     <em>name</em>. This class is either directly the type specified by 
     *     <em>name</em> or if it is part of an split the common parent 
     *     type.  
     * 
     * @throws TresosDBException
     */
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name) {
            case "startOnEvent": {
		        return IRunnableEntity.class;
            }
		    case "pPortPrototype": {
		        return IPPortPrototype.class;
            }
		    case "operationPrototype": {
		        return IOperationPrototype.class;
            }
		    default:
			    	  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			    		    		    "Unknown association " + name);
		}
	}
	
	private static List<String> s_modelAttributeNames = null;
	
	/**
	 * @return
	 *   List of attribute names accepted by this object, never <em>null</em>
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null) {
			final List<String> modelAttributeNames = Arrays.asList(
					"shortName",
					"category",
					"uuid"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

    /**
     * Retrieve the value stored with given <em>name</em> or a list of values
     * (if this attribute stores a list of values).
     * 
     * @param name
     *     Name of attribute to retrieve it's value.
     * 
     * @return
     *     Value if it is a single value attribute or list of values if it
     *     is a list of values.
     *     
     * @see #modelIsSingleValueAttribute(String)
     */
	@Override
	public List<Object> modelGetAttribute(final String name)
	{
		final List<Object> results = new LinkedList<Object>();
		switch (name) {
            case "shortName": {
                // shortName (Attribute 1)
		        if (isShortNameValid()) {
		            // An invalid attribute yields an empty list rather than a list holding null.
		            results.add(getShortName()); 
	            }
                break;
            }
            case "category": {
                // category (Attribute 1)
		        if (isCategoryValid()) {
		            results.add(getCategory()); 
	            }
                break;
            }
            case "uuid": {
                // uuid (Attribute 1)
		        if (isUuidValid()) {
		            results.add(getUuid()); 
	            }
                break;
            }
		    default:
		    		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
		    		    				    "Unknown attribute " + name);
		}
		return results;
	}
	
    /**
     * Retrieve all stored attributes values.
     * 
     * @return
     *   List of values if this object stores values or an empty list.
     */
	public List<Object> modelGetAttributes()
	{
		final List<Object> results = new LinkedList<Object>();
        // shortName (Attribute 1)
        if (isShortNameValid()) {
            results.add(getShortName()); 
        }
        // category (Attribute 1)
        if (isCategoryValid()) {
            results.add(getCategory()); 
        }
        // uuid (Attribute 1)
        if (isUuidValid()) {
            results.add(getUuid()); 
        }
		return results;
	}
	
    /**
     * Append the given <em>value</em> to value list stored using the
     * name <em>name</em>.
     * 
     * @param name
     *     Name of the attribute.
     * @param value
     *     Value to add to the list.
     * 
     * @throws TresosDBException
     */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name) {
            case "shortName": {
                // shortName (Attribute 1)
                setShortName((String)value); 
                break;
            }
            case "category": {
                // category (Attribute 1)
                setCategory((String)value); 
                break;
            }
            case "uuid": {
                // uuid (Attribute 1)
                setUuid((String)value); 
                break;
            }
		    default:
			    	  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			    		    		    "Unknown attribute " + name);
		}
	}

    /**
     * Remove the given <em>value</em> from the value list stored using 
     * the name <em>name</em>.
     * 
     * @param name
     *     Name of the attribute value list.
     * @param value
     *     Object to remove from the list.
     * 
     * @throws TresosDBException
     */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name) {
            case "shortName": {
		        // The given value is ignored; the attribute is marked invalid outright.
		        setShortNameInvalid(); 
                break;
            }
            case "category": {
		        setCategoryInvalid(); 
                break;
            }
            case "uuid": {
		        setUuidInvalid(); 
                break;
            }
		    default:
			    	  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			    		    		    "Unknown attribute " + name);
		}
	}

    /**
     * @param name
     *     Name of the attribute to check.
     * 
     * @return
     *     <em>true</em> if the attribute list specified by <em>name</em> is 
     *     single valued, <em>false</em> for multi-values attribute lists.
     * 
     * @throws TresosDBException
     */
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name) {
            case "shortName": {
		        return true;
            }
            case "category": {
		        return true;
            }
            case "uuid": {
		        return true;
            }
		    default:
			    	  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			    		    		    "Unknown attribute " + name);
		}
	}
	
    /**
     * @param name
     *     Name of the attribute to check.
     * 
     * @return
     *     Class type representing the specified attribute.
     * 
     * @throws TresosDBException
     */
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name) {
            case "shortName": {
		        return String.class;
            }
            case "category": {
		        return String.class;
            }
            case "uuid": {
		        return String.class;
            }
		    default:
			    	  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			    		    		    "Unknown attribute " + name);
		}
	}

    /**
     * Verify object and all contained sub-objects (if <em>recursive</em> 
     * is <em>true</em>). 
     * 
     * <b>Note:</b>  
     * Verification is not supported for this entity; a corresponding
     * status is added instead.
     * 
     * @param verifier
     *     The verifier to execute all verifications. 
     * @param recursive
     *     If set, will verify all sub-objects as well.
     * @param status
     *     APIOperationStatus containing all messages. If <em>null</em>, nothing
     *     is reported.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (status != null) {
            // Verification is not performed; with a null status, nothing is reported.
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents.OperationInvokedEvent"));
        }
    }
    
    /**
     * @return
     *     Custom attribute definitions for this objects entity. 
     *     The key is the name of the attribute. 
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the entity name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                "OperationInvokedEvent");
    }
    
    /**
     * @param attributeName
     *     Name of the custom attribute.
     *     
     * @return
     *     The attribute definition for given attributeName or <em>null</em> if no such
     *     attribute exists (optionally). 
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                "OperationInvokedEvent", attributeName);
    }

}
