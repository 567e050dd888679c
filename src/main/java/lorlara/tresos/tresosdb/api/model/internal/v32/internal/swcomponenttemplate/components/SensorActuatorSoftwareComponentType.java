/*
 * Stores one kind of atomic software component as a row of the SWC_ComponentType table and exposes
 * it to a generic, name-driven model API. Static loaders run a prepared query, build or reuse
 * cached instances by reflection, and can then load child and associated objects. dbLoad fills
 * shortName, category and uuid from a row. dbSave inserts or updates that row inside a transaction
 * and cascades to port groups, ports, symbol props, package and internal behaviors; dbDelete
 * unsets those before removing the row. The model methods answer questions about children,
 * references and attributes by switching on role-name strings.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.ISensorActuatorSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.ISymbolProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class SensorActuatorSoftwareComponentType extends AbstractAtomicSoftwareComponentType implements IPersistentEntity, IIdentifiableClassEntity, ISensorActuatorSoftwareComponentType,
  IConstants, IModelElementNames {

	 /**
	  * Used through newInstance for a blank entity; only a fresh random UUID is set, so shortName
	  * stays as the superclass leaves it until assigned.
	  */
	 protected SensorActuatorSoftwareComponentType() {
		// creates an empty instance
		setUuid(UUID.randomUUID().toString());
	}

	 /**
	  * Public creation path: Assert.assertNotEmpty rejects a null or empty shortName before any
	  * state is set, and each new object gets a random UUID that dbSave later writes as the uuid
	  * column.
	  */
	 public SensorActuatorSoftwareComponentType(String shortName) {
		// creates a new instance and sets all mandatory attributes
		Assert.assertNotEmpty("shortName",shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
 
	/**
	 * Reports the public interface rather than this implementation class, so callers that compare
	 * types see ISensorActuatorSoftwareComponentType.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ISensorActuatorSoftwareComponentType.class;
	}

	/**
	 * Type tag the factory maps to this class. dbSave writes it into the ComponentType_Type
	 * column, and dbLoad rejects any row whose tag differs, so rows of other component kinds in
	 * the shared table are never read as this type.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SensorActuatorSoftwareComponentType.class);

	/* -------------------------------------------------------------------------------------------- *
	 *   Construction
	 * -------------------------------------------------------------------------------------------- */

	/**
	 * This constructor is used internally to load objects with the given id. 
	 * @deprecated !!! Do not use this constructor !!! Sideeffects will occur !!!
	 */
	@Deprecated
	public SensorActuatorSoftwareComponentType(TresosDB tresosDB, long id) {
		// loads an existing instance
		m_tresosDB = tresosDB;
		// The id and database must be set before dbLoad, which throws TresosDBException if either
		// is missing; a false result (row gone or wrong type) is ignored here and leaves the
		// object only partly filled.
		m_dbId = id;
		dbLoad();
	}

	/**
	 * This constructor is used internally to load objects with the given id. 
	 * @deprecated !!! Do not use this constructor !!! Sideeffects will occur !!!
	 */
	@Deprecated
	public SensorActuatorSoftwareComponentType(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// loads an existing instance
		m_tresosDB = tresosDB;
		// Reuses a row that the caller's query already positioned; the attribute list gives the
		// order of the value columns that follow the id and type columns.
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/* -------------------------------------------------------------------------------------------- *
	 *   dbSetTresosDB
	 * -------------------------------------------------------------------------------------------- */

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// When the same database is passed again, the superclass is not called, so an attached
		// entity is not re-attached.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}
	
	/* -------------------------------------------------------------------------------------------- *
	 *   dbLoad
	 * -------------------------------------------------------------------------------------------- */

	/**
	 * This API method is used internally to load all objects of a class from the database.
	 */
	public static LinkedHashSet<ISensorActuatorSoftwareComponentType> dbClassLoadSensorActuatorSoftwareComponentType(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// The id query is built once and kept by the accessor under a fixed key; later calls reuse
		// the cached statement.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("SensorActuatorSoftwareComponentType_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("SensorActuatorSoftwareComponentType_selectIds",
				accessor.createSelectIds("SWC_ComponentType", "ID", "ComponentType_Type", null));
		}
		// A null attribute list makes each new instance run its own per-row query in dbLoad
		// instead of reading values from this id-only result.
		return dbClassLoadSensorActuatorSoftwareComponentType(tresosDB, selectIds, null, recurse);
	}

	/**
	 * This API method is used internally to load an object of a class from the database.
	 */
	public static ISensorActuatorSoftwareComponentType dbClassLoadSensorActuatorSoftwareComponentType(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		// Unlike the other loaders, this statement is created on every call instead of being
		// fetched from the accessor's cache first.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("SensorActuatorSoftwareComponentType_selectClassById",
			accessor.createSelectRowById("SWC_ComponentType", "ID", "ComponentType_Type", null));
		try {
			// Binds the only parameter, the row id; a bind failure is queued as a select error and
			// null is returned, just as when no row matches.
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) {
			tresosDB.queueError(
				TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// !!! result is not valid !!!
			return null;
		}
		// Get class ...
		LinkedHashSet<ISensorActuatorSoftwareComponentType> loadedClasses = dbClassLoadSensorActuatorSoftwareComponentType(tresosDB, selectClassById, null, recurse);
		// At most one row can match an id, so the first element is taken; an empty or null set
		// gives null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience overload that does not collect the referring-id pairs.
	 */
	public static LinkedHashSet<ISensorActuatorSoftwareComponentType> dbClassLoadSensorActuatorSoftwareComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadSensorActuatorSoftwareComponentType(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core set loader. It runs the statement while holding the accessor's lock, turns each row
	 * into an entity (cached or new), and optionally records which value in the row's last column
	 * points at each entity. Errors are queued on the database and whatever was gathered so far is
	 * returned, never null.
	 */
	public static LinkedHashSet<ISensorActuatorSoftwareComponentType> dbClassLoadSensorActuatorSoftwareComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISensorActuatorSoftwareComponentType>> referingIds) {
		LinkedHashSet<ISensorActuatorSoftwareComponentType> classes = new LinkedHashSet<ISensorActuatorSoftwareComponentType>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Locking the accessor keeps other threads from running statements on it while this
			// result set is being read.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(
						TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query yields an empty set rather than an exception; the error goes
					// into the database's queue.
					return classes;
				}
				if (result == null) {
					return classes;
				}
				
				// The referring id is read from the final column, so its index equals the column
				// count; for a six-column result, getLong(6) is read for every row. When no pairs
				// are wanted, -1 marks the index as unused.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				
				// Fill all classes with attributes and parent's attributes ...
				while (result.next()) {
					ISensorActuatorSoftwareComponentType o = dbClassLoadCreateClassSensorActuatorSoftwareComponentType(tresosDB, result, attributes);
					// Rows whose type tag does not map to this interface are skipped, so a query
					// over the shared table returns only matching entities.
					if (o == null) continue;
					classes.add(o);
					
					if (referingIds != null) {
						// Each pair ties the raw id from the last column to the entity built from
						// the same row, letting the caller link loaded children to their owners.
						referingIds.add(new Pair<Long, ISensorActuatorSoftwareComponentType>(new Long(result.getLong(columns)), o));
					}
				}
				// Closed while the lock is still held and before recursion, because
				// dbLoadReferenced below runs queries of its own through the same accessor.
				result.close(); // close first to free resources
			}

			// Recursion happens after the lock is released and only for the entities collected;
			// each one loads its port groups, ports, package, internal behavior and symbol props.
			if (recurse) {
				for (ISensorActuatorSoftwareComponentType o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e) {
			tresosDB.queueError(
				TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Convenience overload of the keyed loader without referring-id pairs.
	 */
	public static LinkedHashMap<String, ISensorActuatorSoftwareComponentType> dbClassLoadIdentifiableSensorActuatorSoftwareComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableSensorActuatorSoftwareComponentType(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same flow as the set loader, but results are keyed by shortName. If two rows share a
	 * shortName, the later entity replaces the earlier one in the map while the map keeps the
	 * key's first position; both still go into referingIds.
	 */
	public static LinkedHashMap<String, ISensorActuatorSoftwareComponentType> dbClassLoadIdentifiableSensorActuatorSoftwareComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISensorActuatorSoftwareComponentType>> referingIds) {
		LinkedHashMap<String, ISensorActuatorSoftwareComponentType> classes = new LinkedHashMap<String, ISensorActuatorSoftwareComponentType>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(
						TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				
				// Fill all classes with attributes but not parent's attributes ...
				while (result.next()) {
					ISensorActuatorSoftwareComponentType o = dbClassLoadCreateClassSensorActuatorSoftwareComponentType(tresosDB, result, attributes);
					if (o == null) continue;
					// A null shortName, for example one left invalid by dbLoad, becomes a single
					// null key, which LinkedHashMap accepts.
					classes.put(o.getShortName(), o);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, ISensorActuatorSoftwareComponentType>(new Long(result.getLong(columns)), o));
					}
				}
				result.close(); // close first to free resources
			}

			if (recurse) {
				for (ISensorActuatorSoftwareComponentType o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e) {
			tresosDB.queueError(
				TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Turns the current row into an entity: column 1 is the id and column 2 the type tag that the
	 * factory resolves to a class. The persistent-entity cache is checked first, so an id already
	 * in memory yields the same object instead of a second copy.
	 */
	@SuppressWarnings("unchecked")
	private static ISensorActuatorSoftwareComponentType dbClassLoadCreateClassSensorActuatorSoftwareComponentType(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// An unknown tag (null class) or a class outside this interface ends with null, which
			// the callers skip.
			if (type == null || !ISensorActuatorSoftwareComponentType.class.isAssignableFrom(type)) {
				return null;
			}
			ISensorActuatorSoftwareComponentType o = 
				(ISensorActuatorSoftwareComponentType)accessor.getPersistentEntityCache().getEntity(AbstractComponentType.class, id);
			if (o == null) {
				try {
					// The constructor is picked by whether values came with the row: with no
					// attribute list the two-argument loader runs its own query; otherwise the
					// four-argument one reads this row. The concrete class found by the tag must
					// declare the matching public constructor.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, long.class});
						o = (ISensorActuatorSoftwareComponentType)c.newInstance(new Object[] {tresosDB, id});
					}
					else {
						Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, long.class, ResultSet.class, List.class});
						o = (ISensorActuatorSoftwareComponentType)c.newInstance(new Object[] {tresosDB, id, result, attributes});
					}
					// Registering the instance right after construction makes later rows or
					// references with this id resolve to it.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e) {
					// Any reflection failure, including an exception thrown inside the loading
					// constructor, is rethrown unchecked with the class name.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		}
		catch (SQLException e) {
			tresosDB.queueError(
				TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	/**
	 * Loads the object from the database. Called after creating a new persistent object. 
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Null arguments make dbLoad issue its own single-row query.
		return dbLoad(null, null);
	}

	/**
	 * Loads the object from the database. It reuses cashed results and is used internally only. 
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative id means the entity was never saved or has been deleted, since dbDelete
		// resets it to -1.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();		// throws TresosDBException
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is missing, both are replaced by the entity's own query. That
			// query always asks for the three attribute columns in the order of attrs, so the
			// index lookups below stay consistent.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SensorActuatorSoftwareComponentType_selectClassSingleAttributes");
				String[] attrs = new String[] { "shortName", "category", "uuid" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SensorActuatorSoftwareComponentType_selectClassSingleAttributes",
							accessor.createSelectRowById("SWC_ComponentType", "ID", "ComponentType_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);		// may throw TresosDBException
					// No matching row is reported as false without queuing an error, as the row
					// may already have been deleted.
					if (result == null || !result.next()) {
						// !!! delete occurs async. !!!
						return false;
					}
				}
				catch (SQLException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					
					// !!! result is not valid !!!
					return false;
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
						
					// !!! result is not valid !!!
					return false;
				}
			}

			try {
				// Column 2 carries the type tag in both the cached-row and own-query cases,
				// matching the layout built by createSelectRowById.
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					// !!! delete occurs async. !!!
					m_tresosDB.queueError(
							TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					
					// !!! result is not valid !!!
					return false;
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(
					TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				
				// !!! result is not valid !!!
				return false;
			}

			try {
				// While m_dbLoop is true, dbSave in this class returns at once, so no save reached
				// through the setters below writes back values that are only being loaded.
				m_dbLoop = true;
				// Value columns start after id and type, so index = 3 + position in the list; with
				// the default list shortName is column 3, category 4 and uuid 5. An attribute not
				// in the list gives indexOf -1 and so column 2.
				int idx = 3 + attributes.indexOf("shortName");
				// The column's declared metadata type, not the row value, decides between setting
				// the string and marking the attribute invalid.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				}
				else {
					setShortNameInvalid();
				}
				idx = 3 + attributes.indexOf("category");
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				}
				else {
					setCategoryInvalid();
				}
				idx = 3 + attributes.indexOf("uuid");
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				}
				else {
					setUuidInvalid();
				}
				// A result set passed in by a class loader belongs to that loader and is left
				// open; only the query opened here is closed.
				if (ownQuery) {
					result.close();
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(
					TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

				// !!! result is not valid !!!
				return false;
			}
			finally {
				// Reset in finally so a failed load does not leave saves turned off.
				m_dbLoop = false;
			}
			// Clearing the custom attribute values makes them come from the store again instead of
			// from stale memory.
			m_customAttributes = null;
		}
		return true;
	}
	
	/* -------------------------------------------------------------------------------------------- *
	 *   dbLoadReferenced
	 * -------------------------------------------------------------------------------------------- */

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// load child objects
		dbLoadPortGroup(false);
		// Contained collections are loaded before the single-value links; each call passes false,
		// which the recurse flag of the class loaders suggests means the loaded objects are not
		// expanded further.
		dbLoadPort(false);
		// load single-value objects from other tables
		dbLoadARPackage(false);
		dbLoadInternalBehavior(false);
		dbLoadSymbolProps(false);
	}

	/* -------------------------------------------------------------------------------------------- *
	 *   dbSave
	 * -------------------------------------------------------------------------------------------- */

	@Override
	public void dbSave() throws TresosDBException {
		// An entity never attached to a database, or already deleted, is left alone; otherwise it
		// is saved to its current database with both flags.
		if (m_tresosDB == null || m_dbId < 0) {	// nothing to save
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saving to an explicitly given database with both the row and its associations.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Skips saves triggered while dbLoad is filling fields.
		if (m_dbLoop) return;
		
		// one-way connection
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB) {
			if (m_dbId >= 0) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
			}
		}

		// refs must share at least one bit with DB_SAVE_BOTH, otherwise there is nothing to save.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// skip automatic update of existing objects
		if (tresosDB != null && m_dbId >= 0) {
			if (refs != DB_SAVE_ASSOCIATIONS) {
				return;
			}
		}

		// From here on the target database and the entity's own database are the same object.
		if (tresosDB == null) tresosDB = m_tresosDB;
		else m_tresosDB = tresosDB;
		
		IEntity parentEntity = (IEntity)modelGetParent();
		// A parent must already live in the same database, because the row may reference it;
		// saving the parent first meets this.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		// initiate transaction - this method can be called recursively
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();        // throws TresosDBException
		// Whether a transaction was already open decides who commits: a nested call leaves commit
		// and rollback to the outer one.
		boolean hasTransaction = accessor.hasTransaction();
		PreparedStatement insertSingleAttributes;
		PreparedStatement updateSingleAttributes;

		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// Association-only pass: the row must already exist, and only links to children,
			// package, internal behaviors and symbol props are written.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSavePortGroup(DB_SAVE_ASSOCIATIONS);
				dbSavePort(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
				dbSaveSymbolProps(DB_SAVE_ASSOCIATIONS);
			}

			else if (m_dbId < 0) {	// insert
				// Insert path. Parameters are the type tag at 1 and shortName, category and uuid
				// at 2 to 4, each bound as SQL NULL when marked invalid.
				insertSingleAttributes = accessor.getPreparedStatement("SensorActuatorSoftwareComponentType_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("SensorActuatorSoftwareComponentType_insertSingleAttributes",
							accessor.createInsertRow("SWC_ComponentType",
								"ComponentType_Type",
								new String[] { "shortName", "category", "uuid" }));
					}

					// set the values as parameters to the statements
					// 1
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					// 2
					if (isShortNameValid()) {
						insertSingleAttributes.setString(2, getShortName());
					} else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					// 3
					if (isCategoryValid()) {
						insertSingleAttributes.setString(3, getCategory());
					} else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					// 4
					if (isUuidValid()) {
						insertSingleAttributes.setString(4, getUuid());
					} else {
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}

					// Any count other than one row counts as failure; the early return leaves the
					// transaction this call opened to be rolled back in finally.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						// !!! delete occurs async. because of synchronisation !!!
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
							"Failed to add " + getClass().getSimpleName() + " to database"));

						// we cannot continue ...
						return;
					}

					// The generated id is read right after the insert; from this point the entity
					// counts as persistent (m_dbId >= 0).
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					// !!! delete occurs async. because of synchronisation !!!
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

					// we cannot continue ...
					return;
				}

				dbSaveCustomAttributes();
				// Cached only after it has an id, so loaders that meet this row later return this
				// same object.
				accessor.getPersistentEntityCache().addEntity(this);

				// Children are written as entities first, then, in a second pass, their
				// associations, so every child row exists before any link between them is saved.
				dbSavePortGroup(DB_SAVE_ENTITY);
				dbSavePort(DB_SAVE_ENTITY);
				dbSaveSymbolProps(DB_SAVE_ENTITY);

				// With DB_SAVE_ENTITY alone, the package and internal-behavior links are left for
				// a later associations-only call.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSavePortGroup(DB_SAVE_ASSOCIATIONS);
					dbSavePort(DB_SAVE_ASSOCIATIONS);
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
					dbSaveSymbolProps(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// Update path: the same four values as the insert plus the row id at 5 for the
				// WHERE clause. Only this row is written, not children or associations.
				updateSingleAttributes = accessor.getPreparedStatement("SensorActuatorSoftwareComponentType_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("SensorActuatorSoftwareComponentType_updateSingleAttributes",
							accessor.createUpdateRow("SWC_ComponentType", "ID", "ComponentType_Type",
								new String[] { "shortName", "category", "uuid" }));
					}

					// set the values as parameters to the statements
					// 1
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					// 2
					if (isShortNameValid()) {
						updateSingleAttributes.setString(2, getShortName());
					} else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					// 3
					if (isCategoryValid()) {
						updateSingleAttributes.setString(3, getCategory());
					} else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					// 4
					if (isUuidValid()) {
						updateSingleAttributes.setString(4, getUuid());
					} else {
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}
					// 5
					updateSingleAttributes.setLong(5, m_dbId);

					// A count other than one, for example because the row was removed by someone
					// else, queues an error and returns, so finally rolls back.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						// !!! delete occurs async. because of synchronisation !!!
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
							"Failed to update row " + m_dbId + " of SWC_ComponentType"));

						// we cannot continue ...
						return;
					}
				} catch (TresosDBException e) {
					// !!! delete occurs async. because of synchronisation !!!
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

					// we cannot continue ...
					return;
				}
			}

			// Commit only a transaction opened here; an outer caller commits the whole cascade.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			// !!! delete occurs async. because of synchronisation !!!
			m_tresosDB.queueError(
				TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// If the transaction opened here is still open at this point, commit was not reached
			// (early return or SQLException) and everything written in this call is undone.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/* -------------------------------------------------------------------------------------------- *
	 *   dbDelete
	 * -------------------------------------------------------------------------------------------- */

	@Override
	public void dbDelete() throws TresosDBException {	// delete object physically

		// A transient entity has no row, so deletion is a no-op.
		if (!dbIsPersistent()) {	// nothing to delete
			return;
		}
		
		// delete child objects - they cannot exists without their parents
		unsetAllPortGroup();
		unsetAllPort();
		// delete single-element objects beeing in the 'onetoone' or 'manytoone' relationship
		unsetAllSymbolProps();
		unsetAllInternalBehavior();
		unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// delete custom attributes (only if defined)
		dbDeleteCustomAttributes();
		
		// initiate transaction - all dbDelete() operations are done within the same transaction
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();        // throws TresosDBException
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// delete single attributes
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SensorActuatorSoftwareComponentType_removeSingleAttributes");

				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("SensorActuatorSoftwareComponentType_removeSingleAttributes",
							accessor.deleteRowById("SWC_ComponentType", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked; a missing row is not reported.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// !!! delete occurs async. because of synchronisation !!!
				m_tresosDB.queueError(
					TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			// Committed only when this call opened the transaction; inside an outer delete cascade
			// the outer call commits.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			// !!! delete occurs async. because of synchronisation !!!
			m_tresosDB.queueError(
				TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// Runs even if the delete failed: the entity is dropped from the cache and detached
		// (database null, id -1), so dbSave with no argument does nothing and dbIsPersistent
		// reports it as not stored.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/* -------------------------------------------------------------------------------------------- *
	 *   dbGetFactory
	 * -------------------------------------------------------------------------------------------- */

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Always the shared factory singleton, whose model type also selects the custom attribute
		// definitions below.
		return TresosDBFactory.getInstance();
	}

	/* -------------------------------------------------------------------------------------------- *
	 *   modelGetParent
	 * -------------------------------------------------------------------------------------------- */
	
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Two possible owner types are listed here, while modelGetParent below consults only the
		// package link.
		return Arrays.asList(
			new Class[] {
				IARPackage.class,
				IAUTOSAR.class
			});
	}
	
	@Override
	public IClassEntity modelGetParent() {
		// The owning package is the only parent source; with no package the entity is a root and
		// dbSave skips the parent check.
		IClassEntity parent = (IClassEntity)getARPackage();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	/* -------------------------------------------------------------------------------------------- *
	 *   modelHasParent
	 * -------------------------------------------------------------------------------------------- */

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/* -------------------------------------------------------------------------------------------- *
	 *   newInstance
	 * -------------------------------------------------------------------------------------------- */

	@Override
	public IClassEntity newInstance() {
		return new SensorActuatorSoftwareComponentType();
	}

	/* -------------------------------------------------------------------------------------------- *
	 *   Model - API - Implementation
	 * -------------------------------------------------------------------------------------------- */

	@Override
	public String modelGetName(IClassEntity entity) {
		// Returns the role under which the given entity is held: port groups and ports are matched
		// by their own parent link, symbol props by identity with the stored value; any other
		// entity gives null.
		if (entity instanceof IPortGroup && entity.modelGetParent() == this) {
			return "portGroup";
		}
		if (entity instanceof IPortPrototype && entity.modelGetParent() == this) {
			return "port";
		}
		if (entity instanceof ISymbolProps && getSymbolProps() == entity) {
			return "symbolProps";
		}

		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames() {
		// Built on first use and then reused; every caller gets the same unmodifiable list, in the
		// order the other child methods switch on.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(
			"portGroup",
			"port",
			"symbolProps"
			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// Port groups come first, then ports, then the single symbol props if present; an entity
		// with no children gives an empty list.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// childs - multi value attributes
		results.addAll(getPortGroups_().values() );
		results.addAll(getPorts_().values() );
		// childs - single value
		IClassEntity symbolProps = (IClassEntity)getSymbolProps();
		if (symbolProps != null) {
			results.add(symbolProps);
		}
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A null name makes the string switch throw a NullPointerException before the unknown-name
		// branch is reached.
		switch (name) {
		// childs - multi value attributes
		case "portGroup":
			results.addAll(getPortGroups_().values() );
			break;
		case "port":
			results.addAll(getPorts_().values() );
			break;
		// childs - single value
		case "symbolProps":
			IClassEntity symbolProps = (IClassEntity)getSymbolProps();
			if (symbolProps != null) {
				results.add(symbolProps);
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "portGroup":
			// The type check comes before the add, so a wrong child raises a typed
			// TresosDBException instead of a ClassCastException.
			if (!(child instanceof IPortGroup)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortGroup.class.getSimpleName());
			}
			addPortGroup((IPortGroup)child);
			break;
		case "port":
			if (!(child instanceof IPortPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortPrototype.class.getSimpleName());
			}
			addPort((IPortPrototype)child);
			break;
		case "symbolProps":
			if (!(child instanceof ISymbolProps)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISymbolProps.class.getSimpleName());
			}
			setSymbolProps((ISymbolProps)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "portGroup":
			if (!(child instanceof IPortGroup)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortGroup.class.getSimpleName());
			}
			removePortGroup((IPortGroup)child);
			break;
		case "port":
			if (!(child instanceof IPortPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortPrototype.class.getSimpleName());
			}
			removePort((IPortPrototype)child);
			break;
		case "symbolProps":
			if (!(child instanceof ISymbolProps)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISymbolProps.class.getSimpleName());
			}
			// For the single-value role, removal clears the link whatever symbol-props object was
			// passed, as long as it has the right type.
			setSymbolProps((ISymbolProps)null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		// Only symbolProps holds a single child; the two port roles are collections.
		switch (name) {
		case "portGroup":
			return false;
		case "port":
			return false;
		case "symbolProps":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "portGroup":
			return false;
		case "port":
			return false;
		case "symbolProps":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "portGroup":
			return false;
		case "port":
			return false;
		case "symbolProps":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * No child role here is ordered, so each known name throws just as an unknown one does, only
	 * with a different message.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "portGroup":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "port":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "symbolProps":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Gives the interface a child must implement for each role, the same types that modelAddChild
	 * checks.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "portGroup":
			return IPortGroup.class;
		case "port":
			return IPortPrototype.class;
		case "symbolProps":
			return ISymbolProps.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/* -------------------------------------------------------------------------------------------- *
	 *   References - API - Implementation
	 * -------------------------------------------------------------------------------------------- */

	private static List<String> s_modelReferenceNames = null;
	@Override
	public List<String> modelGetReferenceNames() {
		// Lazily built like the child names; internalBehavior is the only reference role.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
			"internalBehavior"
			);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Collects all references from the object.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// one-to-many associations
		results.addAll((Collection<? extends IClassEntity>)(Collection)getInternalBehaviors());
		return results;
	}

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		case "internalBehavior":
			results.addAll((Collection<? extends IClassEntity>)(Collection)getInternalBehaviors());
			return results;
		
		}
		// Reached for any name other than internalBehavior, since that case returns from the
		// switch.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "internalBehavior":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "internalBehavior":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "internalBehavior":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * The only reference role is unordered, so this method always throws.
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "internalBehavior":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "internalBehavior":
			// A wrong reference type is rejected before addInternalBehavior is called, with the
			// same exception type as an unknown name.
			if (!(ref instanceof IInternalBehavior)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IInternalBehavior.class.getSimpleName());
			}
			addInternalBehavior((IInternalBehavior)ref);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "internalBehavior":
			if (!(ref instanceof IInternalBehavior)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IInternalBehavior.class.getSimpleName());
			}
			removeInternalBehavior((IInternalBehavior)ref);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "internalBehavior":
			// internalBehavior is a collection, which fits the add and remove calls and the
			// collection returned by getInternalBehaviors.
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/* -------------------------------------------------------------------------------------------- *
	 *   Attributes - API - Implementation
	 * -------------------------------------------------------------------------------------------- */

	private static List<String> s_modelAttributeNames = null;
	/**
	 * Returns the interface accepted by modelAddReference for the given reference name; unknown
	 * names throw.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		case "internalBehavior":
			return IInternalBehavior.class;
		
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// The three names match, in order, the columns bound by dbSave and read by dbLoad.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
			"shortName",
			"category",
			"uuid"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(String name) {
		// An attribute that is set but marked invalid gives an empty list, not a list holding
		// null.
		List<Object> results = new LinkedList<Object>();
		switch(name) {
		case "shortName":
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;
		case "category":
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;
		case "uuid":
			if (isUuidValid()) {
				results.add(getUuid());
			}
			break;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Values only, with no names; skipped invalid attributes shift later ones left, so positions
	 * do not identify attributes.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		// only indirect access
		switch (name) {
		case "shortName":
			// The value is cast to String without a check; any other type fails with a
			// ClassCastException.
			setShortName((String)value);
			break;
		case "category":
			setCategory((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored; removing marks the attribute invalid, which dbSave then
		// writes as SQL NULL.
		switch (name) {
		case "shortName":
			setShortNameInvalid();
			break;
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "shortName":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Every attribute of this type is a single String.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "shortName":
			return String.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/* -------------------------------------------------------------------------------------------- *
	 *   Model - Verification
	 * -------------------------------------------------------------------------------------------- */

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// No checks are run; a non-null status only records that verification is not supported for
		// this class, and a null status makes the call do nothing.
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.SensorActuatorSoftwareComponentType"));
		}
	}

	/* -------------------------------------------------------------------------------------------- *
	 *   Custom attributes
	 * -------------------------------------------------------------------------------------------- */

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name, not by
		// the runtime class, so subclasses share this entity's definitions.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
			dbGetFactory().getModelType(), "SensorActuatorSoftwareComponentType");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Same registry key as above, narrowed to one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SensorActuatorSoftwareComponentType", attributeName);
	}
}
