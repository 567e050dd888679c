/*
 * Maps a service software component type between an in-memory model object and a row of the
 * SWC2_SwComponentType table, where a type column tells this type apart from other types stored in
 * the same table. Static loaders run a prepared statement, turn each row into a cached or
 * reflectively constructed instance, and can then load referenced objects. Instance methods read
 * the three attributes (category, uuid, shortName), insert or update the row together with owned
 * children and associations inside a transaction, and delete children, references and the row. The
 * generic model methods expose children, references and attributes by string name through parallel
 * switch tables that must list the same names. Most SQL failures are queued on the TresosDB as
 * operation statuses instead of being thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnitGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Persistent entity whose stored state is one row identified by m_dbId. A negative m_dbId means
 * the object has no row yet, and m_tresosDB names the database it belongs to; most database
 * methods check both before doing anything.
 */
@SuppressWarnings("javadoc")
public  class ServiceSwComponentType
	extends AbstractAtomicSwComponentType
	implements IPersistentEntity, IIdentifiableClassEntity,   IServiceSwComponentType, IConstants, IModelElementNames {
	
	/**
	 * default constructor
	 */
	protected ServiceSwComponentType() {
		// Used by newInstance: the object gets a fresh random UUID but no short name, and it stays
		// non-persistent until it is saved.
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Constructor accepting name as thats the only required attribute
	 *
	 * @param shortName short name
	 */
	public ServiceSwComponentType(String shortName) {
		// The short name is checked with Assert.assertNotEmpty before it is stored, so this
		// constructor can't create an unnamed component.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		// Each object built in memory gets a new random UUID; the database-load constructors
		// instead take the uuid stored in the row.
		setUuid(UUID.randomUUID().toString());
	}


	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface rather than this implementation class, so callers comparing
		// types see IServiceSwComponentType.
		return IServiceSwComponentType.class;
	}
	
	
	/**
	 * Written into the type column on insert and update, and compared for exact equality in
	 * dbLoad. It is resolved from the factory singleton when the class is initialized, so the
	 * factory must already map this class at that point.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ServiceSwComponentType.class);
	
	
	// dbload constructor; use the dbClassLoad methods to instantiate objects
	@Deprecated
	public ServiceSwComponentType(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Runs its own select by m_dbId. SQL failures are queued on tresosDB and reported only
		// through dbLoad's boolean result, which this constructor does not inspect.
		dbLoad();
	}
	
	// dbload constructor; use the dbClassLoad methods to instantiate objects
	@Deprecated
	public ServiceSwComponentType(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Reads the attributes from the caller's cursor, which must already be on the row for this
		// id; no query of its own is issued.
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Rebinding to the same database returns at once, so the superclass update only runs on a
		// real change of database.
		if (m_tresosDB == tresosDB) {
			return;
		}
		
		// update local pointers
		super.dbSetTresosDB(tresosDB);
	}
	
	/** load all objects of self class from the database */
	public static LinkedHashSet<IServiceSwComponentType> dbClassLoadServiceSwComponentType(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Prepared statements are cached in the accessor under a string key; the select is built
		// only the first time this key is missing.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ServiceSwComponentType_selectIds"); //$NON-NLS-1$
		if(selectIds == null) {
			selectIds = accessor.createPreparedStatement("ServiceSwComponentType_selectIds", accessor.createSelectIds("SWC2_SwComponentType",
			"ID","SwComponentType_Type",null));
		}
		
		// Rows whose discriminator does not resolve to a service component type are dropped later
		// in dbClassLoadCreateClassServiceSwComponentType, so the returned set holds only matching
		// objects.
		return dbClassLoadServiceSwComponentType(tresosDB, selectIds, null, recurse);
	}
	
	/** loads object from database by id*/
	public static IServiceSwComponentType dbClassLoadServiceSwComponentType(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	
		// Unlike the other loaders here, this builds the statement through createPreparedStatement
		// on every call instead of looking up the cached one first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("ServiceSwComponentType_selectClassById", accessor.createSelectRowById("SWC2_SwComponentType", "ID","SwComponentType_Type",null));
		
		try {
			// Parameter 1 is the ID placeholder of the select-by-id statement; a failure here is
			// queued and the method returns null.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<IServiceSwComponentType> loadedClasses = dbClassLoadServiceSwComponentType(tresosDB, selectClassById, null, recurse);
		// Returns the single loaded object, or null when no row matched, the row had another type,
		// or the query failed.
		return ((loadedClasses != null) && (loadedClasses.size() > 0))?loadedClasses.iterator().next():null;
	}
	
	/** loads set of objects from a statement
	 * 
	 * @param statement statement returning id as first column followed by attributes
	 * @return loaded objects */
	public static LinkedHashSet<IServiceSwComponentType> dbClassLoadServiceSwComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// The cast picks the five-argument overload; passing null means no referring ids are
		// collected.
		return dbClassLoadServiceSwComponentType(tresosDB, statement, attributes, recurse, (List<Pair<Long,IServiceSwComponentType>>)null);
	}
	
	/** loads set of objects from a result set
	 * 
	 * @param statement statement returning id as first column with optional attributes for this class
	 * @param attributes list of attributes 
	 * @param recurse recurse into referenced objects
	 * @param referingIds list of referring ids to be filled
	 * @return set of objects */
	public static LinkedHashSet<IServiceSwComponentType> dbClassLoadServiceSwComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IServiceSwComponentType>> referingIds) {
		// Holds the accessor's monitor while the query runs and the cursor is read, as the other
		// loaders and dbLoad do, so threads sharing this accessor take turns. Failures are queued
		// on tresosDB, and whatever was loaded so far is returned instead of throwing.
		LinkedHashSet<IServiceSwComponentType> classes = new LinkedHashSet<IServiceSwComponentType>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized( accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
		        } catch (TresosDBException e) {
		        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		        	return classes;
		        }
		        if (result == null)
		        	return classes;
		        
		        // Column count is read once and only when referring ids are wanted, because the
		        // referring id sits in the last column. Example: a statement returning ID, type
		        // and a referring id has three columns, so getLong(3) is read for each row.
		        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
		        while (result.next()) {
		        	IServiceSwComponentType o = dbClassLoadCreateClassServiceSwComponentType(tresosDB, result, attributes);
		        	// A null object means the row's type did not match or reading that row failed;
		        	// the row is skipped and the rest are still loaded.
		        	if (o == null)
		        		continue;
		        	classes.add(o);
		        	
		        	// Each loaded object is paired with the referring id from the last column, in
		        	// row order.
		        	if (referingIds != null)
		        		referingIds.add(new Pair<Long, IServiceSwComponentType>(new Long(result.getLong(columns)),o));
		        }
		        result.close();
			}
	
			// recurse into referenced objects
			if (recurse) {
				for (IServiceSwComponentType o: classes)
					((IPersistentEntity)o).dbLoadReferenced();
			}
	        
			// The LinkedHashSet keeps row order; the same cached instance returned for a repeated
			// id appears only once.
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        	return classes;
		}	
	}
	
	/**
	 * Same as the set loader but keyed by short name, again without collecting referring ids.
	 */
	public static LinkedHashMap<String,IServiceSwComponentType> dbClassLoadIdentifiableServiceSwComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableServiceSwComponentType(tresosDB, statement, attributes, recurse, (List<Pair<Long,IServiceSwComponentType>>)null);
	}
	
	/**
	 * Keys are short names, so if two rows share a short name the later object replaces the
	 * earlier one in the map, while the key keeps its first position. Example: rows A("x") then
	 * B("x") leave only B under "x". referingIds still receives both pairs.
	 */
	public static LinkedHashMap<String,IServiceSwComponentType> dbClassLoadIdentifiableServiceSwComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IServiceSwComponentType>> referingIds) {
		LinkedHashMap<String,IServiceSwComponentType> classes = new LinkedHashMap<String,IServiceSwComponentType>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized( accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
		        } catch (TresosDBException e) {
		        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		        	return classes;
		        }
		        if (result == null)
		        	return classes;
		        
		        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
		        while (result.next()) {
		        	IServiceSwComponentType o = dbClassLoadCreateClassServiceSwComponentType(tresosDB, result, attributes);
		        	if (o == null)
		        		continue;
		        	classes.put(o.getShortName(),o);
		        	
		        	if (referingIds != null)
		        		referingIds.add(new Pair<Long, IServiceSwComponentType>(new Long(result.getLong(columns)),o));
		        }
		        result.close();
			}
	
			// recurse into referenced objects
			if (recurse) {
				for (IServiceSwComponentType o: classes.values())
					((IPersistentEntity)o).dbLoadReferenced();
			}
	        
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        	return classes;
		}	
	}
	
	/**
	 * Builds or reuses one object for the cursor's current row. Column 1 must hold the id and
	 * column 2 the discriminator.
	 */
	private static IServiceSwComponentType dbClassLoadCreateClassServiceSwComponentType(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// second column holds the type discriminator
			String discriminator = result.getString(2);
			// The factory maps the discriminator to a class. A null or unrelated class yields
			// null, which the callers use to skip rows of other component types in the same table.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IServiceSwComponentType.class.isAssignableFrom(type))
				return null;
			// use cached object if possible
			IServiceSwComponentType o = (IServiceSwComponentType)accessor.getPersistentEntityCache().getEntity(AbstractSwComponentType.class, id);
			if (o == null) {
				try {
					// Without attributes, the two-argument constructor runs its own query by id.
					// With attributes, the four-argument one reads the current row. Any class
					// returned by the factory must therefore declare both public constructors.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IServiceSwComponentType)c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IServiceSwComponentType)c.newInstance(tresosDB, id, result, attributes);
					}
					// The new object enters the cache right after construction, so later loads of
					// the same id return this instance instead of building another.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// Any reflection failure, including an exception thrown inside the
					// constructor's dbLoad and wrapped by reflection, is rethrown as an unchecked
					// IllegalStateException naming the class.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}	
	}
	
	/**
	 * {@inheritDoc}
	 * @throws TresosDBException 
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// A null result set makes dbLoad issue its own query by m_dbId.
		return dbLoad((ResultSet)null, null);
	}


	/**
	 * read object from data base into memory ignoring any in memory data
	 * @param result result set with open cursor (no next call)
	 * @param attributes optional list of attributes of ResultSet
	 * @return true if successful
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both the id and the database must be set beforehand; these are the only cases that throw
		// rather than queue an error.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	
		synchronized(accessor) {
			boolean ownQuery = false;
			// If either argument is missing, the method runs its own query, and a caller-supplied
			// result set is ignored. The own query also positions the cursor with next().
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ServiceSwComponentType_selectClassSingleAttributes");
				// The order of this array fixes the column positions read below, so it must match
				// the statement built from it.
				String[] attrs = { "category", "uuid", "shortName",  };
				try {
					if (stmnt == null) 
						stmnt = accessor.createPreparedStatement("ServiceSwComponentType_selectClassSingleAttributes", accessor.createSelectRowById("SWC2_SwComponentType", "ID","SwComponentType_Type",attrs));
					// The caller's attribute list is replaced so that the indexOf lookups below
					// refer to the columns of this method's own statement.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// False when the id has no row; nothing is queued in that case.
					if (result == null || !result.next())
						return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
	
			// check type
			try {
				// Column 2 must equal this class's discriminator exactly. Any other value queues
				// INVALID_TYPE and leaves the fields untouched.
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(),Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			
			try {
				// dbSave returns at once while this flag is set, so a save reached from the
				// setters below during loading writes nothing back.
				m_dbLoop = true;
				
				// Column 1 is the ID and column 2 the discriminator, so attribute columns start at
				// 3. Example: "category" at list index 0 maps to column 3, and "uuid" at index 1
				// maps to column 4.
				int idx = attributes.indexOf("category") + 3;
			    // This checks the column's declared SQL type from the metadata, not the row value.
			    // A column typed Types.NULL marks the attribute invalid instead of setting it.
			    if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
			    else setCategoryInvalid();
				idx = attributes.indexOf("uuid") + 3;
			    if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
			    else setUuidInvalid();
				idx = attributes.indexOf("shortName") + 3;
			    if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
			    else setShortNameInvalid();
				
			    // Only a result set this method opened is closed; a caller-supplied one stays open
			    // for the caller.
			    if (ownQuery)
			    	result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// The loop flag is cleared in the finally block, so a failed load does not leave
				// later saves disabled.
				m_dbLoop = false;
			}
			
			// reset custom attribute info
			m_customAttributes = null;
			
			return true;
		}
	}
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Used by the class loaders when recurse is true. It loads the owned children and the
		// package parent and association lists.
		dbLoadPortGroup(false);
		dbLoadPort(false);
		
		dbLoadARPackage(false);
		dbLoadConsistencyNeeds(false);
		dbLoadUnitGroup(false);
		dbLoadSwcMappingConstraint(false);
		
		dbLoadInternalBehavior(false);
		dbLoadSymbolProps(false);
	}
	
	@Override
	public void dbSave() throws TresosDBException {
		// Only an already persistent object is written back. Passing null makes the full save use
		// m_tresosDB and skip the already-saved early return, so this is the call that reaches the
		// update branch.
		if ((m_tresosDB != null) && (m_dbId >= 0))
			dbSave(null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// DB_SAVE_BOTH asks for the entity row and the associations.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Set during dbLoad, so a save triggered while loading does nothing.
		if (m_dbLoop) {
			// we have a reference loop, do nothing
			return;
		}

		// A persistent object can't be saved into a different database; it must be deleted from
		// its current one first.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// ensure that refs is valid
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		
		// With an explicit database and an existing id, only an associations-only save continues.
		// So dbSave(db) on a persistent object returns without updating the row; updates come
		// through dbSave() with null.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			// if we already have an id we have already been saved so return
			// unless we only care about the references
			return;
		}
		
		// The database passed in is adopted as this object's database; a null argument falls back
		// to the member.
		if (tresosDB == null) {
			// use member
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		// ensure that parent element has already been saved
		IEntity parentEntity = (IEntity)modelGetParent();
		// A parent must already belong to the target database. An object with no parent passes
		// this check.
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// If an outer transaction is already open, this save joins it and neither commits nor
		// rolls back on its own.
		boolean hasTransaction = accessor.hasTransaction();
	
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			
			// Association-only saves need an existing row, because the references are stored
			// against m_dbId.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// only handle references
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE,
						"Entity is not persistent");
	
				dbSavePortGroup(DB_SAVE_ASSOCIATIONS);
				dbSavePort(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveConsistencyNeeds(DB_SAVE_ASSOCIATIONS);
				dbSaveUnitGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveSwcMappingConstraint(DB_SAVE_ASSOCIATIONS);
				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
				dbSaveSymbolProps(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// Insert path. Parameter 1 is the discriminator and parameters 2 to 4 are
				// category, uuid and shortName in that order; an invalid attribute is stored as
				// SQL NULL.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ServiceSwComponentType_insertSingleAttributes");
				try {
					if(insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("ServiceSwComponentType_insertSingleAttributes", accessor.createInsertRow("SWC2_SwComponentType", "SwComponentType_Type", new String[]{ "category", "uuid", "shortName",  }));
					}
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid()){
						insertSingleAttributes.setString(2, getCategory());
					} else insertSingleAttributes.setNull(2, Types.VARCHAR);
					if (isUuidValid()){
						insertSingleAttributes.setString(3, getUuid());
					} else insertSingleAttributes.setNull(3, Types.VARCHAR);
					if (isShortNameValid()){
						insertSingleAttributes.setString(4, getShortName());
					} else insertSingleAttributes.setNull(4, Types.VARCHAR);
					
					// Exactly one inserted row is expected. Returning here leaves this method's
					// own transaction uncommitted, and the finally block then rolls it back.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database" ));
						return;
					}
					
					// The generated id is stored before custom attributes, caching and child saves
					// run, since all of them follow this object's new id.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				
				dbSaveCustomAttributes();
				
				// Caching right after insertion makes later loads by this id return this same
				// instance.
				accessor.getPersistentEntityCache().addEntity(this);
				
				// Owned children are first written as entities. Their associations are written
				// only in the later pass, after every child row exists.
				dbSavePortGroup(DB_SAVE_ENTITY);
				dbSavePort(DB_SAVE_ENTITY);
				dbSaveConsistencyNeeds(DB_SAVE_ENTITY);
				dbSaveInternalBehavior(DB_SAVE_ENTITY);
				dbSaveSymbolProps(DB_SAVE_ENTITY);
				
				// save references if requested
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSavePortGroup(DB_SAVE_ASSOCIATIONS);
					dbSavePort(DB_SAVE_ASSOCIATIONS);
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					dbSaveConsistencyNeeds(DB_SAVE_ASSOCIATIONS);
					dbSaveUnitGroup(DB_SAVE_ASSOCIATIONS);
					dbSaveSwcMappingConstraint(DB_SAVE_ASSOCIATIONS);
					dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
					dbSaveSymbolProps(DB_SAVE_ASSOCIATIONS);
				}
				
			} else {
				// Update path. It binds the same four values as the insert, plus the id as
				// parameter 5 for the WHERE clause; any row count other than one is queued as a
				// failure.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ServiceSwComponentType_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("ServiceSwComponentType_updateSingleAttributes", accessor.createUpdateRow("SWC2_SwComponentType", "ID", "SwComponentType_Type", new String[]{ "category", "uuid", "shortName",  }));
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid()){
						updateSingleAttributes.setString(2, getCategory());
					} else updateSingleAttributes.setNull(2, Types.VARCHAR);
					if (isUuidValid()){
						updateSingleAttributes.setString(3, getUuid());
					} else updateSingleAttributes.setNull(3, Types.VARCHAR);
					if (isShortNameValid()){
						updateSingleAttributes.setString(4, getShortName());
					} else updateSingleAttributes.setNull(4, Types.VARCHAR);
					
					updateSingleAttributes.setLong(5, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_SwComponentType"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

			}
			
			// Commits only a transaction this method began. After a commit, hasTransaction() is
			// false, so the finally block rolls back only after an early return or an exception.
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}
	
	
	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an object that has no row is a no-op.
		if (!dbIsPersistent())
			return;
		
		// recursively delete all aggregated elements
		unsetAllPortGroup();
		unsetAllPort();
		unsetAllConsistencyNeeds();
		unsetAllInternalBehavior();
		unsetAllSymbolProps();
		
		// unset all references pointing to this element
		unsetAllUnitGroup();
		unsetAllSwcMappingConstraint();
		// The parent is cleared last; as the following comment notes, this can already delete this
		// entity, hence the second persistence check.
		unsetAllARPackage(); // parent
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// delete custom attributes
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
	
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			
			// remove from base class
				try {
					// A failed row delete is only queued; the transaction this method began is
					// still committed afterwards.
					PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ServiceSwComponentType_removeSingleAttributes");
					if(removeSingleAttributes == null) {
						removeSingleAttributes = accessor.createPreparedStatement("ServiceSwComponentType_removeSingleAttributes", accessor.deleteRowById("SWC2_SwComponentType", "ID"));
					}
					removeSingleAttributes.setLong(1, m_dbId);
					accessor.executeUpdate(removeSingleAttributes);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		
		// remove from cache
		accessor.getPersistentEntityCache().removeEntity(this);
		
		// reset member fields
		m_tresosDB = null;
		// A negative id together with the null database makes the object non-persistent again, so
		// it could be saved anew.
		m_dbId = -1;
	}
	
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the container types this element may be placed in: a package or the AUTOSAR root.
		return Arrays.asList((Class<? extends IEntity>)IARPackage.class, (Class<? extends IEntity>)IAUTOSAR.class);
	}

	
	@Override
	public IClassEntity modelGetParent() {
		// Only the ARPackage is consulted, so an object not in a package reports no parent here.
		IClassEntity parent = (IClassEntity)getARPackage();
		if (parent != null)
			return parent;

		return null;
	}
	
	@Override
	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}


	@Override
	public IClassEntity newInstance() {
		// Gives a blank, non-persistent instance with a random UUID and no short name.
		return new ServiceSwComponentType();
	}

    @Override
	public String modelGetName(IClassEntity entity) {
    	// Multi-valued children are recognised by their parent pointer, and single-valued ones by
    	// identity with the current value. Anything else, references included, gives null.
    	// Example: a port whose parent is another component returns null.
    	if(entity instanceof IPortGroup
			&& entity.modelGetParent() == this) {
			return "portGroup"; //$NON-NLS-1$
		}
		if(entity instanceof IPortPrototype
			&& entity.modelGetParent() == this) {
			return "port"; //$NON-NLS-1$
		}
		if(entity instanceof IConsistencyNeeds
			&& entity.modelGetParent() == this) {
			return "consistencyNeeds"; //$NON-NLS-1$
		}
		
		if(entity instanceof ISwcInternalBehavior
			&& getInternalBehavior() == entity) {
			return "internalBehavior"; //$NON-NLS-1$
		}
		
		if(entity instanceof ISymbolProps
			&& getSymbolProps() == entity) {
			return "symbolProps"; //$NON-NLS-1$
		}

		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

    /**
     * Built on first use and shared by all instances. Two threads may both build it; each builds a
     * list with the same content.
     */
    private static List<String> s_modelChildNames = null;

    @Override
	public List<String> modelGetChildNames() {
		// The list is wrapped unmodifiable so callers can't change the shared names.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] {
			"portGroup", //$NON-NLS-1$
			"port", //$NON-NLS-1$
			"consistencyNeeds", //$NON-NLS-1$
			"internalBehavior", //$NON-NLS-1$
			"symbolProps", //$NON-NLS-1$
			});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		
		return s_modelChildNames;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
 		// Children come back in a fixed order: port groups, ports, consistency needs, then
 		// internal behavior and symbol props if set.
 		results.addAll((Collection<? extends IClassEntity>)getPortGroups_().values());
 		results.addAll((Collection<? extends IClassEntity>)getPorts_().values());
 		results.addAll((Collection<? extends IClassEntity>)getConsistencyNeedss_().values());
		IClassEntity internalBehavior = (IClassEntity)getInternalBehavior();
		if(internalBehavior != null) results.add(internalBehavior);
		IClassEntity symbolProps = (IClassEntity)getSymbolProps();
		if(symbolProps != null) results.add(symbolProps);

		return results;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A switch on a null String throws NullPointerException; an unknown name throws
		// TresosDBException at the default branch.
		switch(name) {
		case "portGroup": //$NON-NLS-1$
			results.addAll((Collection<? extends IClassEntity>)getPortGroups_().values());
			break;
		case "port": //$NON-NLS-1$
			results.addAll((Collection<? extends IClassEntity>)getPorts_().values());
			break;
		case "consistencyNeeds": //$NON-NLS-1$
			results.addAll((Collection<? extends IClassEntity>)getConsistencyNeedss_().values());
			break;
		case "internalBehavior": { //$NON-NLS-1$
			IClassEntity internalBehavior = (IClassEntity)getInternalBehavior();
			if(internalBehavior != null) results.add(internalBehavior);
			} break;
		case "symbolProps": { //$NON-NLS-1$
			IClassEntity symbolProps = (IClassEntity)getSymbolProps();
			if(symbolProps != null) results.add(symbolProps);
			} break;
		default:
			// The case labels here must stay in step with modelGetChildNames and the other child
			// switches below.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
		return results;
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
		case "portGroup": //$NON-NLS-1$
			if (!(child instanceof IPortGroup))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortGroup.class.getSimpleName());
			// The type check before each cast turns a wrong child type into a TresosDBException
			// instead of a ClassCastException.
			addPortGroup((IPortGroup)child);
			break;
		case "port": //$NON-NLS-1$
			if (!(child instanceof IPortPrototype))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortPrototype.class.getSimpleName());
			addPort((IPortPrototype)child);
			break;
		case "consistencyNeeds": //$NON-NLS-1$
			if (!(child instanceof IConsistencyNeeds))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IConsistencyNeeds.class.getSimpleName());
			addConsistencyNeeds((IConsistencyNeeds)child);
			break;
		case "internalBehavior": { //$NON-NLS-1$
			if (!(child instanceof ISwcInternalBehavior))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcInternalBehavior.class.getSimpleName());
			ISwcInternalBehavior internalBehavior = (ISwcInternalBehavior)child;
			// Single-valued children are replaced through the setter rather than added.
			setInternalBehavior(internalBehavior);
			} break;
		case "symbolProps": { //$NON-NLS-1$
			if (!(child instanceof ISymbolProps))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISymbolProps.class.getSimpleName());
			ISymbolProps symbolProps = (ISymbolProps)child;
			setSymbolProps(symbolProps);
			} break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		case "portGroup": //$NON-NLS-1$
			if (!(child instanceof IPortGroup))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortGroup.class.getSimpleName());
			removePortGroup((IPortGroup)child);
			break;
		case "port": //$NON-NLS-1$
			if (!(child instanceof IPortPrototype))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortPrototype.class.getSimpleName());
			removePort((IPortPrototype)child);
			break;
		case "consistencyNeeds": //$NON-NLS-1$
			if (!(child instanceof IConsistencyNeeds))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IConsistencyNeeds.class.getSimpleName());
			removeConsistencyNeeds((IConsistencyNeeds)child);
			break;
		case "internalBehavior": { //$NON-NLS-1$
			if (!(child instanceof ISwcInternalBehavior))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcInternalBehavior.class.getSimpleName());
			// For single-valued children only the type is checked; the slot is cleared even if a
			// different instance is passed in.
			setInternalBehavior(null);
			} break;
		case "symbolProps": { //$NON-NLS-1$
			if (!(child instanceof ISymbolProps))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISymbolProps.class.getSimpleName());
			setSymbolProps(null);
			} break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		// Only internalBehavior and symbolProps hold at most one child; the other three are
		// collections.
		switch(name) {
		case "portGroup": //$NON-NLS-1$
			return false;
		case "port": //$NON-NLS-1$
			return false;
		case "consistencyNeeds": //$NON-NLS-1$
			return false;
		case "internalBehavior": //$NON-NLS-1$
			return true;
		case "symbolProps": //$NON-NLS-1$
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		// Every child kind except portGroup is reported as splittable.
		switch(name) {
		case "portGroup": //$NON-NLS-1$
			return false;
		case "port": //$NON-NLS-1$
			return true;
		case "consistencyNeeds": //$NON-NLS-1$
			return true;
		case "internalBehavior": //$NON-NLS-1$
			return true;
		case "symbolProps": //$NON-NLS-1$
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		// No child collection here keeps an order.
		switch(name) {
		case "portGroup": //$NON-NLS-1$
			return false;
		case "port": //$NON-NLS-1$
			return false;
		case "consistencyNeeds": //$NON-NLS-1$
			return false;
		case "internalBehavior": //$NON-NLS-1$
			return false;
		case "symbolProps": //$NON-NLS-1$
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * Each child name maps to the interface that modelAddChild checks against.
	 */
	public Class<?> modelGetChildType(String name) {
		switch(name) {
		case "portGroup": //$NON-NLS-1$
			return IPortGroup.class;
		case "port": //$NON-NLS-1$
			return IPortPrototype.class;
		case "consistencyNeeds": //$NON-NLS-1$
			return IConsistencyNeeds.class;
		case "internalBehavior": //$NON-NLS-1$
			return ISwcInternalBehavior.class;
		case "symbolProps": //$NON-NLS-1$
			return ISymbolProps.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}


	/**
	 * Lazily built and shared like s_modelChildNames, holding the two association names.
	 */
	private static List<String> s_modelReferenceNames = null;

	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {
			"unitGroup", //$NON-NLS-1$
			"swcMappingConstraint", //$NON-NLS-1$
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		
		return s_modelReferenceNames;
	}
	
	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Unit groups come before mapping constraints; neither is a child, so neither appears in
		// modelGetChilds.
		results.addAll((Collection<? extends IClassEntity>)getUnitGroups());
		results.addAll((Collection<? extends IClassEntity>)getSwcMappingConstraints());

		return results;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		case "unitGroup": //$NON-NLS-1$
			results.addAll((Collection<? extends IClassEntity>)getUnitGroups());
			break;
		case "swcMappingConstraint": //$NON-NLS-1$
			results.addAll((Collection<? extends IClassEntity>)getSwcMappingConstraints());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		case "unitGroup": //$NON-NLS-1$
			return false;
		case "swcMappingConstraint": //$NON-NLS-1$
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * Both associations are reported as true here.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		case "unitGroup": //$NON-NLS-1$
			return true;
		case "swcMappingConstraint": //$NON-NLS-1$
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		case "unitGroup": //$NON-NLS-1$
			return false;
		case "swcMappingConstraint": //$NON-NLS-1$
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * Associations are added through the typed adders after a type check, mirroring modelAddChild.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		case "unitGroup": { //$NON-NLS-1$
			if (!(ref instanceof IUnitGroup))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IUnitGroup.class.getSimpleName());
			IUnitGroup unitGroup = (IUnitGroup)ref;
			addUnitGroup(unitGroup);
		} break;
		case "swcMappingConstraint": { //$NON-NLS-1$
			if (!(ref instanceof ISwComponentMappingConstraints))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentMappingConstraints.class.getSimpleName());
			ISwComponentMappingConstraints swcMappingConstraint = (ISwComponentMappingConstraints)ref;
			addSwcMappingConstraint(swcMappingConstraint);
		} break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		case "unitGroup": { //$NON-NLS-1$
			if (!(ref instanceof IUnitGroup))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IUnitGroup.class.getSimpleName());
			IUnitGroup unitGroup = (IUnitGroup)ref;
			// Removes only the given unit group from the association, unlike the single-valued
			// child removals.
			removeUnitGroup(unitGroup);
		} break;
		case "swcMappingConstraint": { //$NON-NLS-1$
			if (!(ref instanceof ISwComponentMappingConstraints))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentMappingConstraints.class.getSimpleName());
			ISwComponentMappingConstraints swcMappingConstraint = (ISwComponentMappingConstraints)ref;
			removeSwcMappingConstraint(swcMappingConstraint);
		} break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}
		
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		case "unitGroup": //$NON-NLS-1$
			return false;
		case "swcMappingConstraint": //$NON-NLS-1$
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}
	
	

    /**
     * Lazily built shared list of attribute names, filled on the first call to
     * modelGetAttributeNames.
     */
    private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		case "unitGroup": //$NON-NLS-1$
			return IUnitGroup.class;
		case "swcMappingConstraint": //$NON-NLS-1$
			return ISwComponentMappingConstraints.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// The attribute names are listed in the same order as the column arrays in dbLoad and
		// dbSave, though those keep their own copies.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {	
				"category", //$NON-NLS-1$
				"uuid", //$NON-NLS-1$
				"shortName", //$NON-NLS-1$
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// An empty list means the attribute is invalid (unset); a valid one gives a single-element
		// list.
		List<Object> results = new LinkedList<Object>();
		switch(name) {
		case "category": //$NON-NLS-1$
			if(isCategoryValid()) results.add(getCategory());
			break;
		case "uuid": //$NON-NLS-1$
			if(isUuidValid()) results.add(getUuid());
			break;
		case "shortName": //$NON-NLS-1$
			if(isShortNameValid()) results.add(getShortName());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if(isCategoryValid()) results.add(getCategory());
		if(isUuidValid()) results.add(getUuid());
		if(isShortNameValid()) results.add(getShortName());

		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		case "category": //$NON-NLS-1$
			// A non-String value fails the cast with ClassCastException; a null value is passed on
			// to the setter.
			setCategory((String)value);
			break;
		case "uuid": //$NON-NLS-1$
			setUuid((String)value);
			break;
		case "shortName": //$NON-NLS-1$
			setShortName((String)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored; the named attribute is simply marked invalid.
		switch(name) {
		case "category": //$NON-NLS-1$
			setCategoryInvalid();
			break;
		case "uuid": //$NON-NLS-1$
			setUuidInvalid();
			break;
		case "shortName": //$NON-NLS-1$
			setShortNameInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		case "category": //$NON-NLS-1$
			return true;
		case "uuid": //$NON-NLS-1$
			return true;
		case "shortName": //$NON-NLS-1$
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		case "category": //$NON-NLS-1$
			return String.class;
		case "uuid": //$NON-NLS-1$
			return String.class;
		case "shortName": //$NON-NLS-1$
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}


	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier performs checks: first the superclass rules, then the checks
		// specific to this type. A null verifier records MISSING_VERIFIER, and any other verifier
		// records INCOMPATIBLE_VERIFIER. Nothing is recorded when status is null.
		if(verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyServiceSwComponentType(this, status);
		} else {
			if(verifier == null) {
				if(status != null)
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(ServiceSwComponentType.class.getName()));
			} else {
				if(status != null)
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),ServiceSwComponentType.class.getName()));
			}
		}
	}


	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type and the fixed
		// entity name string.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory()
				.getModelType(), "ServiceSwComponentType");
	}


	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Returns the definition for one custom attribute name, looked up under the same model
		// type and entity name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
				"ServiceSwComponentType", attributeName);
	}

}
