package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.ArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerPrimitiveTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Proxy for accessing AUTOSAR classes (ClientServerPrimitiveTypeMapping)
 */
public class ClientServerPrimitiveTypeMapping extends AbstractARObject
		implements IPersistentEntity, IClientServerPrimitiveTypeMapping, IConstants, IModelElementNames {
	/**
	 * Used by newInstance. No TresosDB or id is set here.
	 */
	public ClientServerPrimitiveTypeMapping() {}

	public Class<? extends IEntity> getClassType() {
		return IClientServerPrimitiveTypeMapping.class;
	}

	public Class<?> dbGetType() {
		return ClientServerPrimitiveTypeMapping.class;
	}

	/**
	 * Load object given by id
	 * 
	 * @param tresosDB
	 *          database handler to load instance from
	 * @param id
	 *          id to load
	 */
	@Deprecated
	public ClientServerPrimitiveTypeMapping(TresosDB tresosDB, long id) {
		// database handling
		m_tresosDB = tresosDB;
		m_dbId = id;
		// always called to refresh model cache
		dbLoad();
	}

	/**
	 * Load object given by id with given ResultSet
	 * 
	 * @param tresosDB
	 *          database handler to load instance from
	 * @param id
	 *          id to load
	 * @param result
	 *          result set
	 * @param attributes
	 *          attributes to load
	 */
	@Deprecated
	public ClientServerPrimitiveTypeMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// database handling
		m_tresosDB = tresosDB;
		m_dbId = id;
		// load object from result
		dbLoad(result, attributes);
	}

	/**
	 * Set the TresosDB to work with
	 * 
	 * @param tresosDB
	 *          database handler
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Skips the superclass work when the database does not change.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	// *************************
	// 'static dbSelect' query methods
	// *************************

	/**
	 * Load all from database
	 * 
	 * @param tresosDB
	 *          database handler
	 * @param recurse
	 *          whether to load the referenced objects too
	 * @return LinkedHashSet of {@link IClientServerPrimitiveTypeMapping}s
	 * @exception TresosDBException
	 *              if anything failed
	 */
	public static LinkedHashSet<IClientServerPrimitiveTypeMapping> dbClassLoadClientServerPrimitiveTypeMapping(TresosDB tresosDB,
			boolean recurse) throws TresosDBException {
		// get database accessor
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// get query or create it if necessary
		PreparedStatement selectIds = accessor.getPreparedStatement("ClientServerPrimitiveTypeMapping_selectIds");
		// The id query is built once and then kept in the accessor under this name.
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("ClientServerPrimitiveTypeMapping_selectIds",
					accessor.createSelectIds("SYS_ClientServerPrimitiveTypeMapping", "ID", null, null));
		}
		return dbClassLoadClientServerPrimitiveTypeMapping(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Load by id
	 * 
	 * @param tresosDB
	 *          database handler
	 * @param id
	 *          id
	 * @param recurse
	 *          whether to load the referenced objects too
	 * @return {@link IClientServerPrimitiveTypeMapping} created or null if failed
	 * @exception TresosDBException
	 *              if anything failed
	 */
	public static IClientServerPrimitiveTypeMapping dbClassLoadClientServerPrimitiveTypeMapping(TresosDB tresosDB, long id,
			boolean recurse) throws TresosDBException {
		// get database accessor
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// create query
		PreparedStatement selectClassById = accessor.createPreparedStatement("ClientServerPrimitiveTypeMapping_selectClassById",
				accessor.createSelectRowById("SYS_ClientServerPrimitiveTypeMapping", "ID", null, null));
		try {
			// A new statement is created on every call. Parameter 1 binds the id.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IClientServerPrimitiveTypeMapping> loadedClasses = dbClassLoadClientServerPrimitiveTypeMapping(tresosDB,
				selectClassById, null, recurse);
		// Only the first entry is returned. An empty result or a failure gives null.
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Load with condition
	 * 
	 * @param tresosDB
	 *          database handler
	 * @param statement
	 *          to execute
	 * @param attributes
	 *          of the resultset
	 * @param recurse
	 *          whether to load the referenced objects too
	 * @return generated set of "Class Entity"s
	 */
	public static LinkedHashSet<IClientServerPrimitiveTypeMapping> dbClassLoadClientServerPrimitiveTypeMapping(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadClientServerPrimitiveTypeMapping(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Load with condition
	 * 
	 * @param tresosDB
	 *          database handler
	 * @param statement
	 *          to execute
	 * @param attributes
	 *          of the resultset
	 * @param recurse
	 *          whether to load the referenced objects too
	 * @param referingIds
	 *          referring ids
	 * @return generated set of "Class Entity"s
	 */
	public static LinkedHashSet<IClientServerPrimitiveTypeMapping> dbClassLoadClientServerPrimitiveTypeMapping(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IClientServerPrimitiveTypeMapping>> referingIds) {
		// generated instances
		LinkedHashSet<IClientServerPrimitiveTypeMapping> classes = new LinkedHashSet<IClientServerPrimitiveTypeMapping>();
		// execute selectQuery
		try {
			// get database accessor
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the result iteration hold the accessor lock. dbLoadReferenced runs
			// only after the lock is released and the result is closed.
			synchronized (accessor) {
				// execute statement
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A query failure is queued on the TresosDB, and the set built so far is
					// returned.
					return classes;
				}
				if (result == null)
					return classes;
				// iterate over result
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IClientServerPrimitiveTypeMapping o = dbClassLoadCreateClassClientServerPrimitiveTypeMapping(tresosDB, result,
							attributes);
					// Null means building the row's object failed and the error has already been
					// queued.
					if (o == null)
						continue;
					// add to collection
					classes.add(o);
					if (referingIds != null) {
						// add referring id
						referingIds.add(new Pair<Long, IClientServerPrimitiveTypeMapping>(Long.valueOf(result.getLong(columns)), o));
					}
				}
				// close the result
				result.close();
			}
			if (recurse) {
				// recursive load
				for (IClientServerPrimitiveTypeMapping o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Load creates table data object from results
	 * 
	 * @param tresosDB
	 *          database handler
	 * @param result
	 *          result set
	 * @param attributes
	 *          loaded attributes
	 * @return read table data object
	 * @exception TresosDBException
	 *              if anything failed
	 */
	private static IClientServerPrimitiveTypeMapping dbClassLoadCreateClassClientServerPrimitiveTypeMapping(TresosDB tresosDB,
			ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// get id of object
			long id = result.getLong(1);
			// instance already there?
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache holds one instance per id. An existing instance is returned as is and is
			// not refreshed from this row.
			IClientServerPrimitiveTypeMapping o = (IClientServerPrimitiveTypeMapping) accessor.getPersistentEntityCache()
					.getEntity(ClientServerPrimitiveTypeMapping.class, id);
			// object not already loaded?
			if (o == null) {
				// get instance
				if (attributes == null)
					o = new ClientServerPrimitiveTypeMapping(tresosDB, id);
				else
					o = new ClientServerPrimitiveTypeMapping(tresosDB, id, result, attributes);
				// New instances are cached so that later loads and reference lookups resolve to
				// the same object.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	// *************************
	// load/store methods
	// *************************

	/**
	 * Load this instance from database
	 * 
	 * @return true if loaded
	 * @exception TresosDBException
	 *              if anything failed
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Load table data from database
	 * 
	 * @param result
	 *          result set or null to perform query operation
	 * @param attributes
	 *          attributes included in result
	 * @return true, if succeeded
	 * @exception TresosDBException
	 *              if id or database is not set
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// parameter check
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		// synchronize on accessor
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// No column is read from result. Loading only drops the cached custom attributes;
		// references are loaded on demand by their getters.
		synchronized (accessor) {
			// reset custom attributes
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Load all referenced objects
	 * 
	 * @exception TresosDBException
	 *              on failures
	 */
	public void dbLoadReferenced() throws TresosDBException {
		// * call direct references load methods
		dbLoadSystemSignal(false);
		dbLoadArgument(false);
		dbLoadClientServerToSignalGroupMapping(false);
	}

	/**
	 * Update db (save and save references)
	 * 
	 * @exception TresosDBException
	 *              if anything failed
	 */
	public void dbSave() throws TresosDBException {
		// dbSave() cannot persist a new entity: without a TresosDB or an id it returns silently.
		// The first save needs dbSave(TresosDB).
		if ((m_tresosDB == null) || (m_dbId < 0))
			return;
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Update db (single or transitive)
	 * 
	 * @param tresosDB
	 *          database to update to
	 * @exception TresosDBException
	 *              if anything failed
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Update db, save referenced child if told by given flags
	 * 
	 * @param tresosDB
	 *          database to update to
	 * @param refs
	 *          flags selecting what to save
	 * @exception TresosDBException
	 *              if anything failed
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// internal loop?
		if (m_dbLoop)
			return;
		// parameter check
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs is a bit set: 1 inserts the row, 2 saves references, 3 does both. Example: refs 1
		// on a new entity inserts the row without writing reference columns. refs 4 has neither
		// bit, so 4 & 3 == 0 and it is rejected. Given an explicit TresosDB, an already persistent
		// entity is only written with refs == 2.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// no save of references needed
		if (((tresosDB != null) && (m_dbId >= 0)) && (refs != DB_SAVE_ASSOCIATIONS))
			return;
		// store reference tresosDB
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		// the parent must belong to the same database
		IEntity parentEntity = (IEntity) modelGetParent();
		// A contained entity can only be saved into its parent's database. An entity without a
		// parent skips this check.
		if (parentEntity != null) {
			if (parentEntity.dbGetTresosDB() != tresosDB)
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		// get database accessor
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a transaction started here is committed or rolled back, so the save can run inside
		// a caller's transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// begin a transaction if none has been started yet
			if (!hasTransaction)
				accessor.beginTransaction();
			// A reference-only save needs an existing row and throws code 8 otherwise.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// entity must already be persistent
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				// reference save only
				dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
				dbSaveArgument(DB_SAVE_ASSOCIATIONS);
				dbSaveClientServerToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// insert object
				PreparedStatement insertSingleAttributes = accessor
						.getPreparedStatement("ClientServerPrimitiveTypeMapping_insertSingleAttributes");
				// The insert names no columns of this entity. The new row's id is read back
				// through queryId below.
				try {
					// prepare statement
					if (insertSingleAttributes == null)
						insertSingleAttributes = accessor.createPreparedStatement("ClientServerPrimitiveTypeMapping_insertSingleAttributes",
								accessor.createInsertRow("SYS_ClientServerPrimitiveTypeMapping", null, new String[] {}));
					// execute
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						// Returning here skips the commit. The finally block then rolls back a
						// transaction started by this call.
						return;
					}
					// get id of added object
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// save associated attributes
				dbSaveCustomAttributes();
				// add this object to cache to make references
				accessor.getPersistentEntityCache().addEntity(this);
				// save references
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					// References are written only after m_dbId is set, since every reference write
					// binds this row's id.
					dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
					dbSaveArgument(DB_SAVE_ASSOCIATIONS);
					dbSaveClientServerToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
				}
			}
			// commit transaction since it has been started here
			if (!hasTransaction)
				accessor.commitTransaction();
		} finally {
			// rollback transaction if it has been started here and an
			// exception was raised
			if ((!hasTransaction) && (accessor.hasTransaction()))
				accessor.rollbackTransaction();
		}
	}

	/**
	 * Delete from db
	 * 
	 * @exception TresosDBException
	 *              if anything failed
	 */
	public void dbDelete() throws TresosDBException {
		// perform delete only if persistent
		if (!dbIsPersistent())
			return;
		// * delete direct references
		unsetAllSystemSignal();
		// References and the parent are cleared before the row is deleted. Clearing the parent
		// goes through the containment unset, which calls dbDelete again.
		unsetAllArgument();
		unsetAllClientServerToSignalGroupMapping();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// delete associated attributes
		dbDeleteCustomAttributes();
		// get database accessor
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// begin a transaction if none has been started yet
			if (!hasTransaction)
				accessor.beginTransaction();
			// delete from first table
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("ClientServerPrimitiveTypeMapping_removeSingleAttributes");
				// prepare statement
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("ClientServerPrimitiveTypeMapping_removeSingleAttributes",
							accessor.deleteRowById("SYS_ClientServerPrimitiveTypeMapping", "ID"));
				// add parameter and execute
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// Delete failures are queued, not thrown, so the cache removal and reset below
				// still run.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			// commit transaction since it has been started here
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// rollback transaction if it has been started here and an
			// exception was raised
			if ((!hasTransaction) && (accessor.hasTransaction()))
				accessor.rollbackTransaction();
		}
		// remove this entity from the persistent entity cache of the
		// accessor
		accessor.getPersistentEntityCache().removeEntity(this);
		// reset control values
		m_tresosDB = null;
		// With the id at -1, dbLoad throws and dbSave() returns without writing. The entity is no
		// longer in the cache or bound to a database.
		m_dbId = -1;
	}

	// *************************
	// factory method
	// *************************

	/**
	 * Method to get the associated factory.
	 * 
	 * @return factory
	 */
	public ITresosDBFactory dbGetFactory() {
		// get factory
		return TresosDBFactory.getInstance();
	}

	// *************************
	// association implementation
	// *************************

	private ISystemSignal m_systemSignal = null;

	// 1:N parent setter
	protected void setSystemSignal_(ISystemSignal systemSignal) {
		setSystemSignal(systemSignal);
	}

	protected SystemSignal getSystemSignal_() {
		dbLoadSystemSignal(false);
		checkSystemSignal();
		return (SystemSignal) m_systemSignal;
	}

	// 1:N parent setter
	public void setSystemSignal(ISystemSignal systemSignal) throws TresosDBException {
		// load from db if not already there
		dbLoadSystemSignal(false);
		// nothing to do
		if (m_systemSignal == systemSignal)
			return;
		// check setting the reference
		checkSetSystemSignal(systemSignal);
		// remove old entry if set
		if (m_systemSignal != null) {
			// remove reference to old parent
			dbUnsetSystemSignal(m_systemSignal);
		}
		// set new entry if set
		m_systemSignal = systemSignal;
		// The old reference is unset before the new one is assigned because that also clears
		// m_dbIsSetSystemSignal. With the flag still true, dbSetSystemSignal would skip writing
		// the new id.
		if (m_systemSignal != null) {
			dbSetSystemSignal(m_systemSignal);
		}
	}

	// Check to make sure all constraints are met before setting the
	// 1:N relation
	private void checkSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException {
		// allow for resetting the reference to null
		if (systemSignal == null)
			return;
		// fast check: both objects refer to the same database?
		if ((dbGetTresosDB() != null) && (systemSignal.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != systemSignal.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	// 1:N parent unset all
	protected void unsetAllSystemSignal() throws TresosDBException {
		setSystemSignal(null);
	}

	public ISystemSignal getSystemSignal() throws TresosDBException {
		dbLoadSystemSignal(false);
		checkSystemSignal();
		return m_systemSignal;
	}

	// 1:N parent getter valid check
	public boolean isSystemSignalValid() throws TresosDBException {
		dbLoadSystemSignal(false);
		checkSystemSignal();
		return m_systemSignal != null;
	}

	/**
	 * The signal is mandatory. isSystemSignalValid reports whether it is currently set.
	 */
	public boolean isSystemSignalOptional() {
		return false;
	}

	// Check 1:N parent getter
	private void checkSystemSignal() throws TresosDBException {
		// A reference to a signal that is no longer persistent is dropped, and the setter clears
		// the column too. So the getters do not hand out such a signal while this entity is
		// persistent.
		if (dbIsPersistent() && (m_systemSignal != null) && (!m_systemSignal.dbIsPersistent())) {
			setSystemSignal(null);
		}
	}

	// save 1:N parent reference in database
	private void dbSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException {
		dbSetSystemSignal(systemSignal, DB_SAVE_BOTH);
	}

	private boolean m_dbIsSetSystemSignal = false;

	/**
	 * Writes the signal id into this row's ClientServerPrimitiveTypeMapping_SystemSignal_ID
	 * column. While this entity is not persistent it does nothing; dbSave then writes the
	 * reference through dbSaveSystemSignal after the insert.
	 */
	private void dbSetSystemSignal(ISystemSignal systemSignal, int ref) throws TresosDBException {
		// this object has been persisted yet?
		if (!dbIsPersistent())
			return;
		// 1:N reference
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// The referenced signal must already be saved. Otherwise a TresosDBException with code 8
		// is thrown, not queued like the SQL errors below.
		synchronized (accessor) {
			// make sure that the referenced entity is persisted
			if (!systemSignal.dbIsPersistent())
				throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerPrimitiveTypeMapping", "systemSignal",
								getNearestIdentifiableAsPath(), "ISystemSignal"));
			// store the reference only if not already stored
			if (!m_dbIsSetSystemSignal) {
				// m_dbIsSetSystemSignal is true after a write or a load, so the column is written
				// at most once until dbUnsetSystemSignal clears the flag.
				long otherId = systemSignal.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ClientServerPrimitiveTypeMapping_dbSetSystemSignal");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("ClientServerPrimitiveTypeMapping_dbSetSystemSignal",
								accessor.createUpdateRow("SYS_ClientServerPrimitiveTypeMapping", "ID", null,
										new String[] { "ClientServerPrimitiveTypeMapping_SystemSignal_ID" }));
					// Parameter 1 is the new column value, parameter 2 the id of this row.
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					// set flag that the reference is set
					m_dbIsSetSystemSignal = true;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	// remove 1:N parent reference in database
	@SuppressWarnings("unused")
	private void dbUnsetSystemSignal(ISystemSignal systemSignal) {
		// this object has been persisted yet? Only if
		// set
		if (dbIsPersistent() && (m_dbIsSetSystemSignal)) {
			// Only a reference that was written or loaded before is cleared in the database. The
			// flag is reset in every case.
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// remove reference
				PreparedStatement query = accessor.getPreparedStatement("ClientServerPrimitiveTypeMapping_dbSetSystemSignal");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("ClientServerPrimitiveTypeMapping_dbSetSystemSignal",
								accessor.createUpdateRow("SYS_ClientServerPrimitiveTypeMapping", "ID", null,
										new String[] { "ClientServerPrimitiveTypeMapping_SystemSignal_ID" }));
					// Same statement as dbSetSystemSignal, with the column set to SQL NULL.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// flag reference is unset
		m_dbIsSetSystemSignal = false;
	}

	// load 1:N parent reference
	protected void dbLoadSystemSignal(boolean recurse) {
		// this object has been persisted yet?
		if (!dbIsPersistent())
			return;
		// get database accessor
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		// Index 0 of the cache's loaded flags stands for the systemSignal reference of the whole
		// class, 1 for argument and 2 for the parent. Once setLoaded has run, calls with recurse
		// false return here without querying.
		synchronized (accessor) {
			// class entity already loaded?
			if (!recurse && cache.isLoaded(dbGetType(), 0))
				return;
			// attributes to load
			List<String> dbLoadAttributesSystemSignal = Arrays.asList(new String[] { "shortName", "category", "uuid", "length" });
			// prepare query
			PreparedStatement query = accessor.getPreparedStatement("ClientServerPrimitiveTypeMapping_dbLoadSystemSignal");
			try {
				// prepared statement available?
				if (query == null) {
					// create query
					query = accessor.createPreparedStatement("ClientServerPrimitiveTypeMapping_dbLoadSystemSignal",
							accessor.createSelectIdsFromJoin("SYS_AbstractSignal", "ID", "AbstractSignal_Type",
									"SYS_ClientServerPrimitiveTypeMapping", "ID", "ClientServerPrimitiveTypeMapping_SystemSignal_ID",
									dbLoadAttributesSystemSignal.toArray(new String[dbLoadAttributesSystemSignal.size()])));
				}
				// execute statement
				List<Pair<Long, ISystemSignal>> referencedIds = new ArrayList<Pair<Long, ISystemSignal>>();
				// m_systemSignal is cleared after the query and before the loop, so this instance
				// keeps null when no row refers to it.
				SystemSignal.dbClassLoadSystemSignal(m_tresosDB, query, dbLoadAttributesSystemSignal, recurse, referencedIds);
				// reset current reference
				m_systemSignal = null;
				// set containing references, load corresponding entities
				// if required
				boolean isDbClassLoadClientServerPrimitiveTypeMapping = false;
				// The join query returns the referenced signals of every
				// ClientServerPrimitiveTypeMapping at once. Each pair holds the id of the
				// referring mapping and its signal, so this loop fills the field of every cached
				// mapping, not only of this one.
				for (Pair<Long, ISystemSignal> referencedId : referencedIds) {
					// get id
					long id = referencedId.getFirst();
					// get instance of other entity
					IClientServerPrimitiveTypeMapping other = (IClientServerPrimitiveTypeMapping) cache.getEntity(dbGetType(), id);
					// object not already loaded?
					if ((other == null) && (!isDbClassLoadClientServerPrimitiveTypeMapping)) {
						// A referring mapping missing from the cache triggers one load of all
						// mappings, without recursion. The flag keeps a second miss from repeating
						// that full load. Ids still missing after it are skipped.
						dbClassLoadClientServerPrimitiveTypeMapping(m_tresosDB, false);
						isDbClassLoadClientServerPrimitiveTypeMapping = true;
						other = (IClientServerPrimitiveTypeMapping) cache.getEntity(dbGetType(), id);
					}
					if (!(other instanceof ClientServerPrimitiveTypeMapping))
						continue;
					// store reference also in container
					((ClientServerPrimitiveTypeMapping) other).m_systemSignal = referencedId.getLast();
					((ClientServerPrimitiveTypeMapping) other).m_dbIsSetSystemSignal = true;
				}
				// class entity is fully loaded
				cache.setLoaded(dbGetType(), 0);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	@SuppressWarnings("unused")
	protected void dbSaveSystemSignal(int ref) throws TresosDBException {
		// this object has been persisted yet?
		if (!dbIsPersistent())
			return;
		// 1:N reference
		if (m_systemSignal != null)
			dbSetSystemSignal(m_systemSignal, ref);
	}

	private IArgumentPrototype m_argument = null;

	// 1:N parent setter
	protected void setArgument_(IArgumentPrototype argument) {
		setArgument(argument);
	}

	protected ArgumentPrototype getArgument_() {
		dbLoadArgument(false);
		checkArgument();
		return (ArgumentPrototype) m_argument;
	}

	// 1:N parent setter
	public void setArgument(IArgumentPrototype argument) throws TresosDBException {
		// load from db if not already there
		dbLoadArgument(false);
		// nothing to do
		if (m_argument == argument)
			return;
		// check setting the reference
		checkSetArgument(argument);
		// remove old entry if set
		if (m_argument != null) {
			// remove reference to old parent
			dbUnsetArgument(m_argument);
		}
		// set new entry if set
		m_argument = argument;
		// Same order as for the signal: the unset clears m_dbIsSetArgument, so that the new id is
		// written.
		if (m_argument != null) {
			dbSetArgument(m_argument);
		}
	}

	// Check to make sure all constraints are met before setting the
	// 1:N relation
	private void checkSetArgument(IArgumentPrototype argument) throws TresosDBException {
		// allow for resetting the reference to null
		if (argument == null)
			return;
		// fast check: both objects refer to the same database?
		if ((dbGetTresosDB() != null) && (argument.dbGetTresosDB() != null) && (dbGetTresosDB() != argument.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	// 1:N parent unset all
	protected void unsetAllArgument() throws TresosDBException {
		setArgument(null);
	}

	public IArgumentPrototype getArgument() throws TresosDBException {
		dbLoadArgument(false);
		checkArgument();
		return m_argument;
	}

	// 1:N parent getter valid check
	public boolean isArgumentValid() throws TresosDBException {
		dbLoadArgument(false);
		checkArgument();
		return m_argument != null;
	}

	public boolean isArgumentOptional() {
		return false;
	}

	// Check 1:N parent getter
	private void checkArgument() throws TresosDBException {
		// A reference to an argument that is no longer persistent is dropped, including its
		// column.
		if (dbIsPersistent() && (m_argument != null) && (!m_argument.dbIsPersistent())) {
			setArgument(null);
		}
	}

	// save 1:N parent reference in database
	private void dbSetArgument(IArgumentPrototype argument) throws TresosDBException {
		dbSetArgument(argument, DB_SAVE_BOTH);
	}

	private boolean m_dbIsSetArgument = false;

	private void dbSetArgument(IArgumentPrototype argument, int ref) throws TresosDBException {
		// this object has been persisted yet?
		if (!dbIsPersistent())
			return;
		// 1:N reference
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// make sure that the referenced entity is persisted
			if (!argument.dbIsPersistent())
				throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerPrimitiveTypeMapping", "argument",
								getNearestIdentifiableAsPath(), "IArgumentPrototype"));
			// store the reference only if not already stored
			if (!m_dbIsSetArgument) {
				// As with the signal, m_dbIsSetArgument limits the column write to once per set or
				// load.
				long otherId = argument.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ClientServerPrimitiveTypeMapping_dbSetArgument");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("ClientServerPrimitiveTypeMapping_dbSetArgument",
								accessor.createUpdateRow("SYS_ClientServerPrimitiveTypeMapping", "ID", null,
										new String[] { "ClientServerPrimitiveTypeMapping_Argument_ID" }));
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					// set flag that the reference is set
					m_dbIsSetArgument = true;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	// remove 1:N parent reference in database
	@SuppressWarnings("unused")
	private void dbUnsetArgument(IArgumentPrototype argument) {
		// this object has been persisted yet? Only if
		// set
		if (dbIsPersistent() && (m_dbIsSetArgument)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// remove reference
				PreparedStatement query = accessor.getPreparedStatement("ClientServerPrimitiveTypeMapping_dbSetArgument");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("ClientServerPrimitiveTypeMapping_dbSetArgument",
								accessor.createUpdateRow("SYS_ClientServerPrimitiveTypeMapping", "ID", null,
										new String[] { "ClientServerPrimitiveTypeMapping_Argument_ID" }));
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// flag reference is unset
		m_dbIsSetArgument = false;
	}

	// load 1:N parent reference
	protected void dbLoadArgument(boolean recurse) {
		// this object has been persisted yet?
		if (!dbIsPersistent())
			return;
		// get database accessor
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// class entity already loaded?
			if (!recurse && cache.isLoaded(dbGetType(), 1))
				return;
			// attributes to load
			List<String> dbLoadAttributesArgument = Arrays.asList(new String[] { "shortName", "category", "uuid", "direction" });
			// prepare query
			PreparedStatement query = accessor.getPreparedStatement("ClientServerPrimitiveTypeMapping_dbLoadArgument");
			try {
				// prepared statement available?
				if (query == null) {
					// create query
					query = accessor.createPreparedStatement("ClientServerPrimitiveTypeMapping_dbLoadArgument",
							accessor.createSelectIdsFromJoin("SWC_ArgumentPrototype", "ID", null,
									"SYS_ClientServerPrimitiveTypeMapping", "ID", "ClientServerPrimitiveTypeMapping_Argument_ID",
									dbLoadAttributesArgument.toArray(new String[dbLoadAttributesArgument.size()])));
				}
				// execute statement
				List<Pair<Long, IArgumentPrototype>> referencedIds = new ArrayList<Pair<Long, IArgumentPrototype>>();
				ArgumentPrototype.dbClassLoadArgumentPrototype(m_tresosDB, query, dbLoadAttributesArgument, recurse, referencedIds);
				// reset current reference
				m_argument = null;
				// set containing references, load corresponding entities
				// if required
				boolean isDbClassLoadClientServerPrimitiveTypeMapping = false;
				// Same class-wide join load as for the signal, tracked under loaded flag index 1.
				for (Pair<Long, IArgumentPrototype> referencedId : referencedIds) {
					// get id
					long id = referencedId.getFirst();
					// get instance of other entity
					IClientServerPrimitiveTypeMapping other = (IClientServerPrimitiveTypeMapping) cache.getEntity(dbGetType(), id);
					// object not already loaded?
					if ((other == null) && (!isDbClassLoadClientServerPrimitiveTypeMapping)) {
						dbClassLoadClientServerPrimitiveTypeMapping(m_tresosDB, false);
						isDbClassLoadClientServerPrimitiveTypeMapping = true;
						other = (IClientServerPrimitiveTypeMapping) cache.getEntity(dbGetType(), id);
					}
					if (!(other instanceof ClientServerPrimitiveTypeMapping))
						continue;
					// store reference also in container
					((ClientServerPrimitiveTypeMapping) other).m_argument = referencedId.getLast();
					((ClientServerPrimitiveTypeMapping) other).m_dbIsSetArgument = true;
				}
				// class entity is fully loaded
				cache.setLoaded(dbGetType(), 1);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	@SuppressWarnings("unused")
	protected void dbSaveArgument(int ref) throws TresosDBException {
		// this object has been persisted yet?
		if (!dbIsPersistent())
			return;
		// 1:N reference
		if (m_argument != null)
			dbSetArgument(m_argument, ref);
	}

	private IClientServerToSignalGroupMapping m_clientServerToSignalGroupMapping = null;

	// containment parent setter
	protected void setClientServerToSignalGroupMapping_(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) {
		setClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
	}

	protected ClientServerToSignalGroupMapping getClientServerToSignalGroupMapping_() {
		dbLoadClientServerToSignalGroupMapping(false);
		return (ClientServerToSignalGroupMapping) m_clientServerToSignalGroupMapping;
	}

	// N-1 Containment parent setter
	public void setClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping)
			throws TresosDBException {
		// load from db if not already there
		dbLoadClientServerToSignalGroupMapping(false);
		// nothing to do
		if (m_clientServerToSignalGroupMapping == clientServerToSignalGroupMapping)
			return;
		// check setting the parent
		checkSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
		// set parent
		nonRecursiveSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
	}

	/**
	 * Skips checkSetClientServerToSignalGroupMapping, so neither the root-entity check nor the
	 * same-database check runs on this path.
	 */
	public void nonRecursiveSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping)
			throws TresosDBException {
		// load from db if not already there and nothing to do
		dbLoadClientServerToSignalGroupMapping(false);
		if (m_clientServerToSignalGroupMapping == clientServerToSignalGroupMapping)
			return;
		// Only a ClientServerToSignalGroupMapping parent has its container updated. Other
		// implementations of the interface are left as they are.
		IClientServerToSignalGroupMapping old = m_clientServerToSignalGroupMapping;
		// remove old object
		if (old instanceof ClientServerToSignalGroupMapping)
			((ClientServerToSignalGroupMapping) old).nonRecursiveRemovePrimitiveTypeMapping(this);
		// set no parent
		if (clientServerToSignalGroupMapping == null) {
			// The field is cleared before the containment delete below. That delete reaches this
			// setter again through dbDelete and unsetAllClientServerToSignalGroupMapping.
			m_clientServerToSignalGroupMapping = null;
			// Removing the parent deletes this entity from the database, since it exists only as a
			// contained element.
			dbUnsetClientServerToSignalGroupMapping(old);
			// if this object has no parent, there is no TresosDB
			dbSetTresosDB(null);
		}
		// set new object
		m_clientServerToSignalGroupMapping = clientServerToSignalGroupMapping;
		// The TresosDB is taken from the new parent, so this entity follows its parent's database.
		if (m_clientServerToSignalGroupMapping != null) {
			// add to parent container
			if (m_clientServerToSignalGroupMapping instanceof ClientServerToSignalGroupMapping)
				((ClientServerToSignalGroupMapping) m_clientServerToSignalGroupMapping).nonRecursiveAddPrimitiveTypeMapping(this);
			// set new database
			dbSetTresosDB(m_clientServerToSignalGroupMapping.dbGetTresosDB());
			// set parent
			dbSetClientServerToSignalGroupMapping(m_clientServerToSignalGroupMapping);
		}
	}

	// Check to make sure all constraints are met before setting the
	// parent relation
	private void checkSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping)
			throws TresosDBException {
		// allow for resetting the attribute
		if (clientServerToSignalGroupMapping == null)
			return;
		// if this has no parent, there must be no DB
		if ((dbGetTresosDB() != null) && (!modelHasParent()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		// both objects refer to the same database?
		if ((dbGetTresosDB() != null) && (clientServerToSignalGroupMapping.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != clientServerToSignalGroupMapping.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	// N-1 Containment parent unset all
	protected void unsetAllClientServerToSignalGroupMapping() throws TresosDBException {
		setClientServerToSignalGroupMapping(null);
	}

	// N-1 Containment parent getter
	public IClientServerToSignalGroupMapping getClientServerToSignalGroupMapping() throws TresosDBException {
		dbLoadClientServerToSignalGroupMapping(false);
		return m_clientServerToSignalGroupMapping;
	}

	// N-1 Containment parent getter valid check
	public boolean isClientServerToSignalGroupMappingValid() throws TresosDBException {
		return getClientServerToSignalGroupMapping() != null;
	}

	public boolean isClientServerToSignalGroupMappingOptional() {
		return false;
	}

	// N-1 containment parent save (only reference) in database
	private void dbSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping)
			throws TresosDBException {
		dbSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping, DB_SAVE_BOTH);
	}

	/**
	 * Writes nothing. The column that dbLoadClientServerToSignalGroupMapping reads is not set from
	 * this class.
	 */
	private void dbSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping,
			int ref) throws TresosDBException {
		// containment: nothing to store here
	}

	// N Containment parent delete
	@SuppressWarnings("unused")
	private void dbUnsetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping)
			throws TresosDBException {
		// Containment, delete containedObject.
		dbDelete();
	}

	// N-1 containment parent load (only reference) from database
	protected void dbLoadClientServerToSignalGroupMapping(boolean recurse) {
		// this object has been persisted yet?
		if (!dbIsPersistent())
			return;
		// get database accessor
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// parent already loaded?
			if (!recurse && cache.isLoaded(dbGetType(), 2))
				return;
			// attributes to load
			List<String> dbLoadAttributesClientServerToSignalGroupMapping = Arrays.asList(new String[0]);
			// prepare query
			PreparedStatement query = accessor
					.getPreparedStatement("ClientServerPrimitiveTypeMapping_dbLoadClientServerToSignalGroupMapping");
			try {
				// prepared statement available?
				if (query == null) {
					// create query
					query = accessor.createPreparedStatement("ClientServerPrimitiveTypeMapping_dbLoadClientServerToSignalGroupMapping",
							accessor.createSelectIdsFromJoin("SYS_DataMapping", "ID", "DataMapping_Type",
									"SYS_ClientServerPrimitiveTypeMapping", "ID",
									"ClientServerPrimitiveTypeMapping_ClientServerToSignalGroupMapping_ID",
									dbLoadAttributesClientServerToSignalGroupMapping
											.toArray(new String[dbLoadAttributesClientServerToSignalGroupMapping.size()])));
				}
				// execute statement
				List<Pair<Long, IClientServerToSignalGroupMapping>> referencedIds = new ArrayList<Pair<Long, IClientServerToSignalGroupMapping>>();
				// Same class-wide join load as for the references, tracked under loaded flag index
				// 2. Failures here are queued like the other load errors.
				ClientServerToSignalGroupMapping.dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, query,
						dbLoadAttributesClientServerToSignalGroupMapping, recurse, referencedIds);
				// reset current parent
				m_clientServerToSignalGroupMapping = null;
				// set containing parent, load corresponding entity if
				// required
				boolean isDbClassLoadClientServerPrimitiveTypeMapping = false;
				for (Pair<Long, IClientServerToSignalGroupMapping> referencedId : referencedIds) {
					// get id
					long id = referencedId.getFirst();
					// get instance of other entity
					IClientServerPrimitiveTypeMapping other = (IClientServerPrimitiveTypeMapping) cache.getEntity(dbGetType(), id);
					// object not already loaded?
					if ((other == null) && (!isDbClassLoadClientServerPrimitiveTypeMapping)) {
						dbClassLoadClientServerPrimitiveTypeMapping(m_tresosDB, false);
						isDbClassLoadClientServerPrimitiveTypeMapping = true;
						other = (IClientServerPrimitiveTypeMapping) cache.getEntity(dbGetType(), id);
					}
					if (!(other instanceof ClientServerPrimitiveTypeMapping))
						continue;
					// store parent also in container
					((ClientServerPrimitiveTypeMapping) other).m_clientServerToSignalGroupMapping = referencedId.getLast();
				}
				// parent is loaded
				cache.setLoaded(dbGetType(), 2);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	// N-1 containment parent save (only reference) in database
	@SuppressWarnings("unused")
	protected void dbSaveClientServerToSignalGroupMapping(int ref) throws TresosDBException {
		// this object has been persisted yet?
		if (!dbIsPersistent())
			return;
		// containment?
		if (m_clientServerToSignalGroupMapping != null)
			dbSetClientServerToSignalGroupMapping(m_clientServerToSignalGroupMapping, ref);
	}

	// *************************
	// IModel implementation
	// *************************

	// ***** model methods *****
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IClientServerToSignalGroupMapping.class, ISystem.class, ISystemMapping.class);
	}

	/**
	 * Only the containment parent is returned, although getParentTypes lists more types. The
	 * getter may query the database.
	 */
	public IClassEntity modelGetParent() {
		// return containment
		IClassEntity parent = (IClassEntity) getClientServerToSignalGroupMapping();
		if (parent != null)
			return parent;
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	public IClassEntity newInstance() {
		return new ClientServerPrimitiveTypeMapping();
	}

	public String modelGetName(IClassEntity entity) {
		return null;
	}

	public boolean modelAcceptsChilds() {
		return false;
	}

	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	public void modelAddChild(String name, IClassEntity child) {
		// This class has no child roles, so every name is rejected.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public List<String> modelGetReferenceNames() {
		// Built on first use and shared by all instances. The returned list cannot be modified.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList("systemSignal", "argument");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getSystemSignal() != null)
			results.add((IClassEntity) getSystemSignal());
		if (getArgument() != null)
			results.add((IClassEntity) getArgument());
		return results;
	}

	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "systemSignal":
				if (getSystemSignal() != null)
					results.add((IClassEntity) getSystemSignal());
				break;
			case "argument":
				if (getArgument() != null)
					results.add((IClassEntity) getArgument());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "systemSignal":
				return false;
			case "argument":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "systemSignal":
				return true;
			case "argument":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "systemSignal":
				return false;
			case "argument":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			case "systemSignal":
				// Both references hold one value, so sorting is always rejected.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			case "argument":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			case "systemSignal":
				if (!(ref instanceof ISystemSignal))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
				// Replaces any existing signal, since the reference is single-valued.
				setSystemSignal((ISystemSignal) ref);
				break;
			case "argument":
				if (!(ref instanceof IArgumentPrototype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from " + IArgumentPrototype.class.getSimpleName());
				setArgument((IArgumentPrototype) ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			case "systemSignal":
				if (!(ref instanceof ISystemSignal))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
				// Only the type of ref is checked. The single reference is cleared whichever
				// instance ref is.
				setSystemSignal(null);
				break;
			case "argument":
				if (!(ref instanceof IArgumentPrototype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from " + IArgumentPrototype.class.getSimpleName());
				setArgument(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			case "systemSignal":
				return true;
			case "argument":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "systemSignal":
				return ISystemSignal.class;
			case "argument":
				return IArgumentPrototype.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public List<String> modelGetAttributeNames() {
		return Collections.emptyList();
	}

	public List<Object> modelGetAttribute(String name) {
		// This class has no attributes, so every name is an error.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	public List<Object> modelGetAttributes() {
		return new LinkedList<Object>();
	}

	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	// ***** attribute information methods *****
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	// verify
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// * not implemented yet
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(ClientServerPrimitiveTypeMapping.class.getName()));
	}

	// custom attributes

	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and this class's simple name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
				ClientServerPrimitiveTypeMapping.class.getSimpleName());
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
				ClientServerPrimitiveTypeMapping.class.getSimpleName(), attributeName);
	}
}
