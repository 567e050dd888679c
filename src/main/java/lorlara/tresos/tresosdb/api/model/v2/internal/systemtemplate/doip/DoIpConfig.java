/*
 * Maps one row of SYS2_DoIpConfig to a model entity that holds an optional logic address, a map of
 * DoIP interfaces keyed by short name, and an optional parent ECU instance. Getters and setters
 * first call the matching dbLoad method. That method fills the field lazily from the shared
 * PersistentEntityCache, and one query fills the same field on every cached DoIpConfig, guarded by
 * a per-type loaded flag in slots 0, 1 and 2. Setters hand the change to the opposite entity's
 * nonRecursive method so both ends agree, then write foreign-key columns in the child tables.
 * dbSave and dbDelete open a transaction only when none is active. The IClassEntity section
 * exposes the two children by name and reports no attributes or association references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.doip;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * Defines the configuration of DoIP for an ECU instance.
 */
public class DoIpConfig extends AbstractARObject implements lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpConfig, lorlara.tresos.tresosdb.api.model.v2.internal.IConstants, lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames {

	/**
	 * Creates an instance not yet bound to a database; newInstance uses it, and the dbIsPersistent
	 * checks in the db helpers skip all SQL until the entity is saved.
	 */
	public DoIpConfig() {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		// Returns the public interface type, while dbGetType returns the implementation class; the
		// entity cache and its loaded flags are keyed by the latter.
		return lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpConfig.class;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Class<?> dbGetType() {
		// Used as the cache key in every getEntity, isLoaded and setLoaded call in this class, so
		// all DoIpConfig instances share one set of loaded flags.
		return DoIpConfig.class;
	}

	// constructor to load an existing entity by id
	@Deprecated
	public DoIpConfig(TresosDB tresosDB, long id) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		// dbLoad throws if the id is negative or the database is null, and the exception leaves
		// this constructor; references are not read here but on first access.
		dbLoad();
	}

	// constructor to convert a selected set of attributes to a model entity
	@Deprecated
	public DoIpConfig(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		// dbLoad does not read the result or attribute list here, so this behaves like the by-id
		// constructor apart from skipping nothing else.
		dbLoad(result, attributes);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Stops when the database is unchanged; this also ends the cascade if a child propagates
		// the call back to this config.
		if (m_tresosDB == tresosDB) {
			return;
		}
		// Only the children (logic address and interfaces) are moved to the new database; the
		// parent ECU instance is left as is.
		super.dbSetTresosDB(tresosDB);
		if (m_logicAddress != null) {
			((AbstractARObject) m_logicAddress).dbSetTresosDB(tresosDB);
		}
		// The map may still be null if interfaces were never loaded; no load is triggered here, so
		// only interfaces already in memory are updated.
		if (m_doipInterfaces != null) {
			for (IDoIpInterface child : m_doipInterfaces.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * load all entities of type DoIpConfig from the db
	 */
	public static java.util.LinkedHashSet<IDoIpConfig> dbClassLoadDoIpConfig(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// The select-all-ids statement is registered under a fixed name and built only when the
		// accessor has none cached under that name.
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement stmt = accessor.getPreparedStatement("DoIpConfig_selectIds");
		if (stmt == null) {
			stmt = accessor.createPreparedStatement("DoIpConfig_selectIds", accessor.createSelectIds("SYS2_DoIpConfig", "ID", null, null));
		}
		// Passing null attributes makes each new entity load through the by-id constructor instead
		// of reading columns from the result.
		return dbClassLoadDoIpConfig(tresosDB, stmt, null, recurse);
	}

	public static IDoIpConfig dbClassLoadDoIpConfig(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Builds the by-id statement on each call under the same name rather than looking up a
		// cached one, then binds the id as parameter 1.
		PreparedStatement stmt = accessor.createPreparedStatement("DoIpConfig_selectClassById", accessor.createSelectRowById("SYS2_DoIpConfig", "ID", null, null));
		try {
			stmt.setLong(1, id);
		} catch (SQLException ex) {
			// Binding failures are queued as FAILED_SELECT and reported to the caller only as a
			// null return.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
			return null;
		}
		java.util.LinkedHashSet<IDoIpConfig> loadedClasses = dbClassLoadDoIpConfig(tresosDB, stmt, null, recurse);
		// Returns the first entity in result order, or null when no row matched or the load
		// failed, since failures yield an empty set.
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * load selected set of attributes only, full object is loaded on demand
	 */
	public static java.util.LinkedHashSet<IDoIpConfig> dbClassLoadDoIpConfig(TresosDB tresosDB, PreparedStatement stmt, java.util.List<String> attributes, boolean recurse) {
		// Same as the five-argument form with no referring-id list to fill.
		return dbClassLoadDoIpConfig(tresosDB, stmt, attributes, recurse, null);
	}

	/**
	 * load selected set of attributes only, full object is loaded on demand
	 * returns loaded ids and entities in referingIds
	 */
	public static java.util.LinkedHashSet<IDoIpConfig> dbClassLoadDoIpConfig(TresosDB tresosDB, PreparedStatement stmt, java.util.List<String> attributes, boolean recurse, java.util.List<Pair<Long, IDoIpConfig>> referingIds) {
		// A LinkedHashSet keeps row order, and because entities come from the cache, two rows with
		// the same id collapse into one entry.
		java.util.LinkedHashSet<IDoIpConfig> classes = new java.util.LinkedHashSet<IDoIpConfig>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Query execution and row iteration run while holding the accessor lock, the same lock
			// the dbLoad helpers and save paths take, so they do not interleave with other use of
			// the shared statements.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					// Execution failure is queued as FAILED_SELECT and an empty set is returned
					// instead of an exception.
					result = accessor.executeQuery(stmt);
				} catch (TresosDBException ex) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// When referring ids are wanted, the last column of each row holds the id of the
				// owning entity; with a six-column row the owner id is read with getLong(6).
				// Otherwise columns stays -1 and is never used.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					// Returns the cached instance for the row's id or creates and caches a new
					// one; a null means the row could not be read and is skipped.
					IDoIpConfig o = dbClassLoadCreateClassDoIpConfig(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						// Each pair stores the referring id first and the loaded entity last,
						// which is how the dbLoad helpers of other classes back-fill their owners.
						referingIds.add(new Pair<Long, IDoIpConfig>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// References are resolved after the lock block ends, one entity at a time, each
			// through its own dbLoad helpers.
			if (recurse) {
				for (IDoIpConfig o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException ex) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
			return classes;
		}
	}

	/**
	 * Reads the id from column 1 and looks it up in the cache first, so an id maps to one object
	 * per cache. Only a cache miss builds an instance, either fully by id (attributes null) or
	 * from the current row, and registers it.
	 */
	private static IDoIpConfig dbClassLoadCreateClassDoIpConfig(TresosDB tresosDB, ResultSet result, java.util.List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IDoIpConfig o = (IDoIpConfig) accessor.getPersistentEntityCache().getEntity(DoIpConfig.class, id);
			if (o == null) {
				if (attributes == null) {
					o = new DoIpConfig(tresosDB, id);
				} else {
					o = new DoIpConfig(tresosDB, id, result, attributes);
				}
				// Registering the new entity lets later lookups, including the back-fill loops in
				// the dbLoad helpers, find this same object.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException ex) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
			return null;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Delegates with no result so the entity is loaded by its own id.
		return dbLoad(null, null);
	}

	/**
	 * load attributes of this entity from result and attributes
	 * if result/attributes are null, attributes are loaded absolutely
	 */
	public boolean dbLoad(ResultSet result, java.util.List<String> attributes) throws TresosDBException {
		// Both preconditions must hold; violating either throws CODE_INVALID_PARAMETER rather than
		// queueing an error.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			// no single attributes to be retrieved
			m_customAttributes = null;
		}
		// Returns true whenever both checks pass; the result and attribute list are not read
		// because the class has no single-valued columns.
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// no single attributes to be retrieved
		dbLoadLogicAddress(false);
		// Each call returns early if the entity is not persistent or if that reference type is
		// already flagged as loaded, so calling this repeatedly costs only the flag checks.
		dbLoadDoipInterface(false);
		dbLoadEcuInstance(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// For an already persisted entity this reaches the insert branch with m_dbId >= 0, so no
		// row is inserted and no links are rewritten; only the parent check and an empty
		// transaction run.
		if ((m_tresosDB != null) && (m_dbId >= 0)) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Equivalent to saving both the row and all reference links into the given database.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Returns without work while m_dbLoop is set, so a save re-entered from that state does
		// nothing.
		if (m_dbLoop) {
			return;
		}
		// consistency checks
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			// Thrown only when a different database is passed for an entity that already has an
			// id; an entity without an id may be moved.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		if ((refs & DB_SAVE_BOTH) == 0) {
			// refs must contain at least one bit of DB_SAVE_BOTH; for example refs == 0 throws
			// here before any database access.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving an already persistent entity into a given database is a no-op, unless only multi
		// references (refs == DB_SAVE_ASSOCIATIONS) are requested.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			// object is already saved, nothing to do
			return;
		}
		// A null argument means the current database; otherwise the entity is bound to the given
		// one before the parent check.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// the parent must already belong to the same database
		IEntity parentEntity = (IEntity) modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			// The parent is the ECU instance, if set; a config without a parent passes this check.
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a caller that finds no open transaction begins, commits or rolls back, so saves
		// nested through dbSetLogicAddress or dbSetDoipInterface join the outer transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// refs == DB_SAVE_ASSOCIATIONS never inserts a row. It only rewrites the reference links, and that
			// requires an existing id.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// only save multi references, therefore (persistent) id must be set
				if (m_dbId < 0) {
					// The throw still passes through the finally block, which rolls back any
					// transaction this call opened.
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				// save all multi references
				dbSaveLogicAddress(DB_SAVE_ASSOCIATIONS);
				// Passing DB_SAVE_ASSOCIATIONS makes already persistent children save again so
				// their own associations are written, and dbSetEcuInstance writes nothing.
				dbSaveDoipInterface(DB_SAVE_ASSOCIATIONS);
				dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					// The insert names no columns, so only a new row and its id are created; the
					// id is read back with queryId.
					PreparedStatement stmt = accessor.getPreparedStatement("DoIpConfig_insertSingleAttributes");
					try {
						if (stmt == null) {
							stmt = accessor.createPreparedStatement("DoIpConfig_insertSingleAttributes", accessor.createInsertRow("SYS2_DoIpConfig", null, new String[] {
							}));
						}
						// Anything other than exactly one inserted row is queued as FAILED_UPDATE
						// and the method returns; the finally block then rolls back the
						// transaction it opened.
						if (accessor.executeUpdate(stmt) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The id must be set before custom attributes, cache registration and
						// child links, because all of them need it.
						m_dbId = accessor.queryId();
					} catch (TresosDBException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					// Caching the new entity here lets back-fill loops in later loads resolve this
					// id without another query.
					accessor.getPersistentEntityCache().addEntity(this);
					// save references to non-multi-keys
					dbSaveLogicAddress(DB_SAVE_ENTITY);
					// This first pass saves children that have no id yet and writes their
					// foreign-key columns; the ECU instance is not handled in this pass.
					dbSaveDoipInterface(DB_SAVE_ENTITY);
					// With DB_SAVE_BOTH the second pass re-saves children with
					// DB_SAVE_ASSOCIATIONS; interfaces already tracked in m_dbIsSetDoipInterfaces
					// skip the foreign-key update, while the logic address link is written again.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// save all multi references
						dbSaveLogicAddress(DB_SAVE_ASSOCIATIONS);
						dbSaveDoipInterface(DB_SAVE_ASSOCIATIONS);
						dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
					}
				}
			}
			if (!hasTransaction) {
				// Commit happens only when this call opened the transaction; nested calls leave it
				// to the outermost caller.
				accessor.commitTransaction();
			}
		} finally {
			if (!hasTransaction) {
				// A transaction still open here means this call returned early or threw before
				// committing, so it is rolled back.
				if (accessor.hasTransaction()) {
					// we started this transaction, but didn't commit - so rollback
					accessor.rollbackTransaction();
				}
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// A transient config has no row or links to remove.
		if (!dbIsPersistent()) {
			return;
		}
		unsetAllLogicAddress();
		unsetAllDoipInterface();
		// If an ECU instance is set, unsetting it runs dbUnsetEcuInstance, which calls dbDelete
		// again. That nested call finds the address and interfaces already cleared, deletes the
		// row and sets the id to -1, so the check below sees the entity as no longer persistent.
		unsetAllEcuInstance();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the row and outside the transaction opened below.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				// The delete statement is cached under a fixed name and removes the row whose ID
				// equals m_dbId.
				PreparedStatement stmt = accessor.getPreparedStatement("DoIpConfig_removeSingleAttributes");
				if (stmt == null) {
					stmt = accessor.createPreparedStatement("DoIpConfig_removeSingleAttributes", accessor.deleteRowById("SYS2_DoIpConfig", "ID"));
				}
				stmt.setLong(1, m_dbId);
				accessor.executeUpdate(stmt);
			} catch (TresosDBException ex) {
				// A failed delete is queued, and the commit below still runs for whatever else the
				// transaction contains.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException ex) {
			// SQL errors, for example from binding the id, are queued; the finally block then
			// rolls back a transaction this call opened.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		} finally {
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					//we started this transaction, but didn't commit - so rollback
					accessor.rollbackTransaction();
				}
			}
		}
		// Cache removal and the reset to a transient state happen even when the delete failed and
		// only an error was queued.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Returns the shared factory instance, which also supplies the model type for custom
		// attribute lookup.
		return TresosDBFactory.getInstance();
	}


	//*****************************************************************************
	// Reference logicAddress to DoIpLogicAddress [0..1]
	//*****************************************************************************

	private lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress m_logicAddress = null;

	protected void setLogicAddress_(IDoIpLogicAddress logicAddress) {
		// Protected entry point that goes through the full setter, including its checks and the
		// update on both sides.
		setLogicAddress(logicAddress);
	}

	protected lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.DoIpLogicAddress getLogicAddress_() {
		dbLoadLogicAddress(false);
		// Loads first so a persisted address is returned even if it was never read, then casts to
		// the implementation class.
		return (lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.DoIpLogicAddress) m_logicAddress;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setLogicAddress(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress logicAddress) throws TresosDBException {
		// Loading first makes the comparison below use the persisted value rather than an unloaded
		// null.
		dbLoadLogicAddress(false);
		if (m_logicAddress == logicAddress) {
			return;
		}
		// Validation runs before anything changes, so a rejected address leaves both sides
		// untouched.
		checkSetLogicAddress(logicAddress);
		// This method does not assign m_logicAddress itself; on null the current address (non-null
		// here, since equal values returned early) is detached, otherwise the new address is told
		// to point to this config.
		if (logicAddress == null) {
			((lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.DoIpLogicAddress) m_logicAddress).nonRecursiveSetDoIpConfig(null);
		} else {
			((lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.DoIpLogicAddress) logicAddress).nonRecursiveSetDoIpConfig(this);
		}
	}

	// This operation is called from the opposite class (DoIpLogicAddress)
	public void nonRecursiveSetLogicAddress(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress logicAddress) throws TresosDBException {
		// Updates only this side. A non-null address also gets its foreign-key column written,
		// while setting null only clears the field in memory.
		dbLoadLogicAddress(false);
		if (m_logicAddress == logicAddress) {
			return;
		}
		m_logicAddress = logicAddress;
		if (m_logicAddress != null) {
			dbSetLogicAddress(m_logicAddress);
		}
	}

	/**
	 * Null always passes. A persisted address with no parent is a root and is rejected, and so is
	 * an address in a different database; when either side has no database the second check does
	 * not apply.
	 */
	private void checkSetLogicAddress(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress logicAddress) throws TresosDBException {
		if (logicAddress == null) {
			return;
		}
		lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = ((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) logicAddress).modelGetParent();
		if ((logicAddress.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if ((dbGetTresosDB() != null) && (logicAddress.dbGetTresosDB() != null) && (dbGetTresosDB() != logicAddress.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllLogicAddress() throws TresosDBException {
		// Detaching goes through the full setter so the address side is updated as well.
		setLogicAddress(null);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress getLogicAddress() throws TresosDBException {
		dbLoadLogicAddress(false);
		// The value is null when no address is set or the entity is not persistent and none was
		// assigned.
		return m_logicAddress;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress getValidLogicAddress() throws TresosDBException {
		if (!isLogicAddressValid()) {
			// Unlike getLogicAddress, this throws when no address is set instead of returning
			// null.
			throw newInvalidQueryException("LogicAddress");
		}
		return getLogicAddress();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isLogicAddressValid() throws TresosDBException {
		dbLoadLogicAddress(false);
		// Triggers the lazy load, so it reflects persisted state as well as in-memory changes.
		return m_logicAddress != null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isLogicAddressOptional() {
		// The address reference allows zero or one value.
		return true;
	}

	private void dbSetLogicAddress(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress logicAddress) throws TresosDBException {
		// The default mode saves both the address row and its associations if the address is new.
		dbSetLogicAddress(logicAddress, DB_SAVE_BOTH);
	}

	private void dbSetLogicAddress(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress logicAddress, int ref) throws TresosDBException {
		// Does nothing for a transient config; those links are written later by dbSaveLogicAddress
		// when dbSave gives this config an id.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// The referenced address is saved first when it has no id yet, because the update
				// below needs that id. With ref == DB_SAVE_ASSOCIATIONS it is saved again to write its own multi
				// references.
				if (!logicAddress.dbIsPersistent()) {
					((IPersistentEntity) logicAddress).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) logicAddress).dbSave(m_tresosDB, ref);
				}
				// Read after the save above so a just-inserted address already has its id.
				long otherId = logicAddress.dbGetId();
				// Binds this config's id as parameter 1 and the address id as parameter 2 of the
				// update on SYS2_DoIpLogicAddress that sets DoIpLogicAddress_DoIpConfig_ID.
				PreparedStatement query = accessor.getPreparedStatement("DoIpConfig_dbSetLogicAddress");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DoIpConfig_dbSetLogicAddress", accessor.createUpdateRow("SYS2_DoIpLogicAddress", "ID", null, new String[] {
						"DoIpLogicAddress_DoIpConfig_ID"
						}));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException ex) {
					// Both SQL and database errors are queued as FAILED_UPDATE and not rethrown,
					// so callers continue even when the link was not written.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				} catch (TresosDBException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
			}
		}
	}

	/**
	 * Lazily loads the address for all DoIpConfig instances at once, using loaded-flag slot 0;
	 * recurse true reloads even when flagged.
	 */
	protected void dbLoadLogicAddress(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			// The flag is per type in the shared cache, so after one load no DoIpConfig repeats
			// this query unless recurse is set.
			if (!recurse && cache.isLoaded(dbGetType(), 0)) {
				return;
			}
			// The same column list builds the select and tells the address loader which attributes
			// to fill from each row.
			List<String> dbLoadAttributesLogicAddress = Arrays.asList("category", "uuid", "shortName", "address"	);
			PreparedStatement query = accessor.getPreparedStatement("DoIpConfig_dbLoadLogicAddress");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("DoIpConfig_dbLoadLogicAddress", accessor.createSelectRow("SYS2_DoIpLogicAddress", "ID", null, "DoIpLogicAddress_DoIpConfig_ID", dbLoadAttributesLogicAddress.toArray(new String[dbLoadAttributesLogicAddress.size()])));
				}
				List<Pair<Long, IDoIpLogicAddress>> referencedIds = new ArrayList<Pair<Long, IDoIpLogicAddress>>();
				// Fills referencedIds with pairs of owning-config id and address, taken from the
				// last column of each row.
				lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.DoIpLogicAddress.dbClassLoadDoIpLogicAddress(m_tresosDB, query, dbLoadAttributesLogicAddress, recurse, referencedIds);
				// Cleared before back-filling so this config ends with null when no address row
				// refers to it.
				m_logicAddress = null;
				boolean isDbClassLoadDoIpConfig = false;
				// For example, addresses owned by configs 5, 7 and 9 with 7 not cached: the first
				// miss loads all DoIpConfig rows once, and later misses only retry the cache.
				for (Pair<Long, IDoIpLogicAddress> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();
					IDoIpConfig other = (IDoIpConfig) cache.getEntity(dbGetType(), id);
					if ((other == null) && (!isDbClassLoadDoIpConfig)) {
						DoIpConfig.dbClassLoadDoIpConfig(m_tresosDB, false);
						isDbClassLoadDoIpConfig = true;
						other = (IDoIpConfig) cache.getEntity(dbGetType(), id);
					}
					// The instanceof test also skips owners that are still missing after the class
					// load.
					if (other instanceof DoIpConfig) {
						((DoIpConfig) other).m_logicAddress = referencedId.getLast();
					}
				}
				// Set even when no rows were found, so an empty result is not queried again.
				cache.setLoaded(dbGetType(), 0);
			} catch (TresosDBException ex) {
				// Load failures are queued and the flag stays unset, so the next access retries.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
			}
		}
	}

	/**
	 * Skipped for a transient config because the foreign-key column needs this config's id.
	 */
	protected void dbSaveLogicAddress(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			//this not yet persistent, can't save sub referenced entity
			return;
		}
		if (m_logicAddress != null) {
			// The ref mode is passed through, so DB_SAVE_ASSOCIATIONS makes an already persistent
			// address save its own associations.
			dbSetLogicAddress(m_logicAddress, ref);
		}
	}

	//*****************************************************************************
	// Reference doipInterfaces to DoIpInterface [0..*]
	//*****************************************************************************

	private LinkedHashMap<String, IDoIpInterface> m_doipInterfaces = null;

	/**
	 * Removes every current interface, then adds each given one. The current values are copied
	 * first because each removal changes the map behind the view. A null argument just empties the
	 * collection, and two given values with the same short name make the second add throw.
	 */
	protected void setDoipInterfaces_(Map<String, IDoIpInterface> doipInterfaces) {
		Map<String, ? extends lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface> entities = getDoipInterfaces();
		if (entities != null) {
			for(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface entity : new ArrayList<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface>(entities.values())) {
				removeDoipInterface(entity);
			}
		}
		if (doipInterfaces != null) {
			for(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface entity : doipInterfaces.values()) {
				addDoipInterface(entity);
			}
		}
	}

	/**
	 * Returns the live field cast to the implementation type, after the load that guarantees it is
	 * non-null.
	 */
	protected java.util.LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.doip.DoIpInterface> getDoipInterfaces_() {
		dbLoadDoipInterface(false);
		Object result = m_doipInterfaces;
		return (java.util.LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.doip.DoIpInterface>) result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addDoipInterface(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface doipInterface) throws TresosDBException {
		// The interface must be non-null and have a non-empty short name, since that name is the
		// map key.
		Assert.assertNotNull("doipInterface", doipInterface);
		Assert.assertNotEmpty("doipInterface.getShortName()", doipInterface.getShortName());
		dbLoadDoipInterface(false);
		// Adding the same object again is a no-op. A different object with an existing short name
		// throws CODE_DUPLICATE_ENTRY, naming the path of the one already present.
		if (m_doipInterfaces.containsKey(doipInterface.getShortName())) {
			if (m_doipInterfaces.get(doipInterface.getShortName()) == doipInterface) {
				return;
			}
			lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity existing = (lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity) m_doipInterfaces.get(doipInterface.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + doipInterface.getShortName() + " already exists in " + existing.modelGetAsPath());
		} else {
			// Only new names are validated; afterwards the interface side is told its new owner,
			// and this method never puts into the map itself.
			checkAddDoipInterface(doipInterface);
		}
		((lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.doip.DoIpInterface) doipInterface).nonRecursiveSetDoIpConfig(this);
	}

	// This operation is called from the opposite class (DoIpInterface)
	public void nonRecursiveAddDoipInterface(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface doipInterface) throws TresosDBException {
		// The load leaves the map non-null. The entry is stored under the interface's short name
		// without duplicate checks, replacing any same-named entry, and the foreign key is then
		// written.
		dbLoadDoipInterface(false);
		m_doipInterfaces.put(doipInterface.getShortName(), doipInterface);
		dbSetDoipInterface(doipInterface);
	}

	/**
	 * Same rules as for the logic address: null passes, a persisted root is rejected, and
	 * cross-database links are rejected.
	 */
	private void checkAddDoipInterface(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface doipInterface) throws TresosDBException {
		if (doipInterface == null) {
			return;
		}
		lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = ((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) doipInterface).modelGetParent();
		if ((doipInterface.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if ((dbGetTresosDB() != null) && (doipInterface.dbGetTresosDB() != null) && (dbGetTresosDB() != doipInterface.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeDoipInterface(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface doipInterface) throws TresosDBException {
		// Matching is by short name only. A hit removes the entry, detaches the interface side and
		// clears its foreign key, while an unknown name changes nothing.
		Assert.assertNotNull("doipInterface", doipInterface);
		Assert.assertNotEmpty("doipInterface.getShortName()", doipInterface.getShortName());
		dbLoadDoipInterface(false);
		if (m_doipInterfaces.containsKey(doipInterface.getShortName())) {
			m_doipInterfaces.remove(doipInterface.getShortName());
			doipInterface.setDoIpConfig(null);
			dbUnsetDoipInterface(doipInterface);
		}
	}

	/**
	 * Called from the interface side; it does not call setDoIpConfig back, which avoids an endless
	 * cycle of updates.
	 */
	public void nonRecursiveRemoveDoipInterface(IDoIpInterface doipInterface) throws TresosDBException {
		Assert.assertNotNull("doipInterface", doipInterface);
		Assert.assertNotEmpty("doipInterface.getShortName()", doipInterface.getShortName());
		dbLoadDoipInterface(false);
		if (m_doipInterfaces.containsKey(doipInterface.getShortName())) {
			m_doipInterfaces.remove(doipInterface.getShortName());
			dbUnsetDoipInterface(doipInterface);
		}
	}

	@Deprecated
	@lorlara.tresos.lib2.api.internal.Internal
	public void renameDoipInterface(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface doipInterface, String newShortName) throws TresosDBException {
		// Changes only the map key here; the interface's own short name is not set by this method.
		Assert.assertNotNull("doipInterface", doipInterface);
		Assert.assertNotEmpty("newShortName", newShortName);
		// rename the map key with care to maintain the order
		dbLoadDoipInterface(false);
		// The object must be stored under its current short name, otherwise CODE_MODEL is thrown
		// before anything changes.
		if (m_doipInterfaces.get(doipInterface.getShortName()) != doipInterface) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_doipInterfaces.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// Rebuilding keeps the original order. Removing and re-putting would move the key to the
		// end: renaming B in A, B, C gives A, X, C rather than A, C, X.
		java.util.LinkedHashMap<String, IDoIpInterface> newDoipInterfaces = new LinkedHashMap<String, IDoIpInterface>(m_doipInterfaces.size());
		for (IDoIpInterface child : m_doipInterfaces.values()) {
			String shortname = (child == doipInterface) ? newShortName : child.getShortName();
			newDoipInterfaces.put(shortname, child);
		}
		m_doipInterfaces = newDoipInterfaces;
	}

	protected void unsetAllDoipInterface() throws TresosDBException {
		// Loads first so persisted interfaces are also detached, not only those already in memory.
		dbLoadDoipInterface(false);
		if (m_doipInterfaces == null) {
			return;
		}
		// Iterates over a copy so the map may change while each interface is detached.
		for (ListIterator<IDoIpInterface> iter = new ArrayList<IDoIpInterface>(m_doipInterfaces.values()).listIterator(); iter.hasNext(); ) {
			IDoIpInterface doipInterface = iter.next();
			doipInterface.setDoIpConfig(null);
			dbUnsetDoipInterface(doipInterface);
		}
		// Cleared afterwards so the map is empty even if detaching did not remove entries.
		m_doipInterfaces.clear();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, ? extends lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface> getDoipInterfaces() throws TresosDBException {
		dbLoadDoipInterface(false);
		// Returns a read-only view of the current map object; after a rename or recursive reload
		// replaces the field, an older view keeps showing the old map.
		return java.util.Collections.unmodifiableMap(m_doipInterfaces);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isDoipInterfaceOptional() {
		// The interface collection may be empty.
		return true;
	}

	private void dbSetDoipInterface(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface doipInterface) throws TresosDBException {
		// The default mode saves a new interface together with its associations.
		dbSetDoipInterface(doipInterface, DB_SAVE_BOTH);
	}

	/**
	 * Holds the interfaces whose foreign-key column is known to point at this config, so each link
	 * is written once and only recorded links are cleared; loads and successful updates add to it.
	 */
	private java.util.HashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface> m_dbIsSetDoipInterfaces = new java.util.HashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface>(4);

	private void dbSetDoipInterface(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface doipInterface, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// New interfaces are saved first to get an id; persistent ones are saved again
				// only in DB_SAVE_ASSOCIATIONS mode.
				if (!doipInterface.dbIsPersistent()) {
					((IPersistentEntity) doipInterface).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) doipInterface).dbSave(m_tresosDB, ref);
				}
				// Skipping tracked interfaces avoids rewriting a link already stored, for example
				// on the second pass of dbSave.
				if (!m_dbIsSetDoipInterfaces.contains(doipInterface)) {
					long otherId = doipInterface.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DoIpConfig_dbSetDoipInterface");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DoIpConfig_dbSetDoipInterface", accessor.createUpdateRow("SYS2_DoIpInterface", "ID", null, new String[] {
							"DoIpConfig_DoipInterface_ID"
							}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Recorded only after the update succeeded, so a failed write is attempted
						// again on the next call.
						m_dbIsSetDoipInterfaces.add(doipInterface);
					} catch (SQLException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					} catch (TresosDBException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetDoipInterface(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface doipInterface) {
		// The column is cleared only if both sides have ids and the link was recorded; the entry
		// leaves the tracking set in every case.
		if (dbIsPersistent() && doipInterface.dbIsPersistent() && m_dbIsSetDoipInterfaces.contains(doipInterface)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = doipInterface.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("DoIpConfig_dbSetDoipInterface");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DoIpConfig_dbSetDoipInterface", accessor.createUpdateRow("SYS2_DoIpInterface", "ID", null, new String[] {
						"DoIpConfig_DoipInterface_ID"
						}));
					}
					// Setting parameter 1 to SQL NULL reuses the link statement to clear the
					// interface's DoIpConfig_DoipInterface_ID.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				} catch (TresosDBException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
			}
		}
		m_dbIsSetDoipInterfaces.remove(doipInterface);
	}

	/**
	 * Uses loaded-flag slot 1. Unlike the single-valued helpers, a flagged load with recurse false
	 * only ensures the map exists, while recurse true drops this config's map and queries again.
	 */
	protected void dbLoadDoipInterface(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if (cache.isLoaded(dbGetType(), 1)) {
					if (!recurse) {
						// already loaded, only make sure the map exists
						if (m_doipInterfaces == null) {
							m_doipInterfaces = new LinkedHashMap<String, IDoIpInterface>();
						}
						return;
					} else {
						// already loaded, but reload recursively
						m_doipInterfaces = null;
					}
				}
				// The column list builds the select and tells the interface loader which
				// attributes to fill from each row.
				List<String> dbLoadAttributesDoipInterface = Arrays.asList("category", "uuid", "shortName", "isActivationLineDependent", "useMacAddressForIdentification", "initialVehicleAnnouncementTime", "maxTesterConnections", "aliveCheckResponseTimeout", "generalInactivityTime", "initialInactivityTime", "vehicleAnnouncementCount", "vehicleAnnouncementInterval", "useVehicleIdentificationSyncStatus"	);
				PreparedStatement query = accessor.getPreparedStatement("DoIpConfig_dbLoadDoipInterface");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DoIpConfig_dbLoadDoipInterface", accessor.createSelectRow("SYS2_DoIpInterface", "ID", null, "DoIpConfig_DoipInterface_ID", dbLoadAttributesDoipInterface.toArray(new String[dbLoadAttributesDoipInterface.size()])));
					};
					java.util.List<Pair<Long, IDoIpInterface> > referencedIds = new java.util.ArrayList<Pair<Long, IDoIpInterface>>();
					// Fills referencedIds with pairs of owning-config id and interface, one pair
					// per interface row.
					lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.doip.DoIpInterface.dbClassLoadIdentifiableDoIpInterface(m_tresosDB, query, dbLoadAttributesDoipInterface, recurse, referencedIds);
					boolean isDbClassLoadDoIpConfig = false;
					for (Pair<Long, IDoIpInterface> entry : referencedIds) {
						long id = entry.getFirst().longValue();
						// Interfaces owned by this config go into its own map and tracking set;
						// others are back-filled into the owning config, loading all configs once
						// when an owner is not cached.
						if (id == m_dbId) {
							if (m_doipInterfaces == null) {
								m_doipInterfaces = new LinkedHashMap<String, IDoIpInterface>();
							}
							m_doipInterfaces.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetDoipInterfaces.add(entry.getLast());
						} else {
							IDoIpConfig other = (IDoIpConfig) cache.getEntity(dbGetType(), id);
							if ((other == null) && (!isDbClassLoadDoIpConfig)) {
								DoIpConfig.dbClassLoadDoIpConfig(m_tresosDB, false);
								isDbClassLoadDoIpConfig = true;
								other = (IDoIpConfig) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof DoIpConfig) {
								if (((DoIpConfig) other).m_doipInterfaces == null) {
									((DoIpConfig) other).m_doipInterfaces = new LinkedHashMap<String, IDoIpInterface>();
								}
								((DoIpConfig) other).m_doipInterfaces.put(entry.getLast().getShortName(), entry.getLast());
								((DoIpConfig) other).m_dbIsSetDoipInterfaces.add(entry.getLast());
							}
						}
					}
					// Marks the relation loaded for every DoIpConfig, including those that own no
					// interfaces.
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
			}
		}
		// On every path, including a transient entity or a failed query, the map ends non-null,
		// which the add, remove and rename methods rely on.
		synchronized(this) {
			if (m_doipInterfaces == null) {
				m_doipInterfaces = new LinkedHashMap<String, IDoIpInterface>();
			}
		}
	}

	/**
	 * A transient config has no id for the foreign-key column, so nothing is written.
	 */
	protected void dbSaveDoipInterface(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			//this not yet persistent, can't save sub referenced entity
			return;
		}
		if (m_doipInterfaces != null) {
			for (IDoIpInterface o : m_doipInterfaces.values()) {
				dbSetDoipInterface(o, ref);
			}
		} else {
			// Ensures the map exists for a config whose interfaces were never loaded.
			m_doipInterfaces = new LinkedHashMap<String, IDoIpInterface>();
		}
	}

	//*****************************************************************************
	// Reference ecuInstance to EcuInstance [0..1]
	//*****************************************************************************

	private lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance m_ecuInstance = null;

	protected void setEcuInstance_(IEcuInstance ecuInstance) {
		// Protected entry point that runs the same checks as the public setter.
		setEcuInstance(ecuInstance);
	}

	protected lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance getEcuInstance_() {
		dbLoadEcuInstance(false);
		// Loads first, then casts the parent to its implementation class.
		return (lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance) m_ecuInstance;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setEcuInstance(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance ecuInstance) throws TresosDBException {
		// Loads first so the identity check compares against the persisted parent.
		dbLoadEcuInstance(false);
		if (m_ecuInstance == ecuInstance) {
			return;
		}
		checkSetEcuInstance(ecuInstance);
		// All linking and unlinking happens in the non-recursive method once the checks pass.
		nonRecursiveSetEcuInstance(ecuInstance);
	}

	public void nonRecursiveSetEcuInstance(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance ecuInstance) throws TresosDBException {
		// Also reachable directly from the ECU side and from another DoIpConfig, so it repeats the
		// load and identity check.
		dbLoadEcuInstance(false);
		if (m_ecuInstance == ecuInstance) {
			return;
		}
		lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance old = m_ecuInstance;
		// The previous parent, if any, drops its link to this config first.
		if (old instanceof EcuInstance) {
			((EcuInstance) old).nonRecursiveSetDoIpConfig(null);
		}
		// Clearing the parent deletes this config from the database through dbUnsetEcuInstance and
		// then detaches it and its children from the database.
		if (ecuInstance == null) {
			m_ecuInstance = null;
			dbUnsetEcuInstance(old);
			dbSetTresosDB(null);
		}
		m_ecuInstance = ecuInstance;
		if (m_ecuInstance != null) {
			// A config already attached to the new ECU loses its parent first and so is deleted:
			// if E has C1 and C2 takes E, C1 is removed before E points to C2.
			if ((m_ecuInstance.getDoIpConfig() instanceof DoIpConfig)) {
				((DoIpConfig) m_ecuInstance.getDoIpConfig()).nonRecursiveSetEcuInstance(null);
			}
			if (m_ecuInstance instanceof EcuInstance) {
				((EcuInstance) m_ecuInstance).nonRecursiveSetDoIpConfig(this);
			}
			// The config and its children adopt the parent's database; dbSetEcuInstance then
			// writes nothing.
			dbSetTresosDB(m_ecuInstance.dbGetTresosDB());
			dbSetEcuInstance(m_ecuInstance);
		}
	}

	/**
	 * Null passes. A config already in a database with no parent is a root and cannot gain one,
	 * and a parent in another database is rejected.
	 */
	private void checkSetEcuInstance(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance ecuInstance) throws TresosDBException {
		if (ecuInstance == null) {
			return;
		}
		if ((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if ((dbGetTresosDB() != null) && (ecuInstance.dbGetTresosDB() != null) && (dbGetTresosDB() != ecuInstance.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllEcuInstance() throws TresosDBException {
		// Goes through the full setter, so a set parent is detached and this config is deleted.
		setEcuInstance(null);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance getEcuInstance() throws TresosDBException {
		dbLoadEcuInstance(false);
		// The value is null when no parent is set or none was loaded.
		return m_ecuInstance;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance getValidEcuInstance() throws TresosDBException {
		if (!isEcuInstanceValid()) {
			// Throws instead of returning null when no parent is set.
			throw newInvalidQueryException("EcuInstance");
		}
		return getEcuInstance();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isEcuInstanceValid() throws TresosDBException {
		dbLoadEcuInstance(false);
		// Triggers the lazy load, so a persisted parent counts as set.
		return m_ecuInstance != null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isEcuInstanceOptional() {
		// The ECU instance reference allows zero or one value.
		return true;
	}

	private void dbSetEcuInstance(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance ecuInstance) throws TresosDBException {
		// Delegates with DB_SAVE_BOTH; the two-argument form returns at once for any mode.
		dbSetEcuInstance(ecuInstance, DB_SAVE_BOTH);
	}

	private void dbSetEcuInstance(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance ecuInstance, int ref) throws TresosDBException {
		// intentionally empty: nothing is written for this reference here
	}

	/**
	 * Detaching from the parent removes this config's row through dbDelete, which also unlinks its
	 * logic address and interfaces.
	 */
	private void dbUnsetEcuInstance(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance ecuInstance) {
		dbDelete();
	}

	/**
	 * Uses loaded-flag slot 2 and a join from SYS2_EcuInstance to SYS2_DoIpConfig over
	 * DoIpConfig_EcuInstance_ID to find each config's parent.
	 */
	protected void dbLoadEcuInstance(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 2)) {
				return;
			}
			List<String> dbLoadAttributesEcuInstance = Arrays.asList("category", "uuid", "shortName", "wakeUpOverBusSupported", "diagnosticAddress", "sleepModeSupported", "comConfigurationTxTimeBase", "comConfigurationRxTimeBase", "comConfigurationGwTimeBase", "comEnableMDTForCyclicTransmission", "pncPrepareSleepTimer", "pnResetTime", "ethSwitchPortGroupDerivation", "v2xSupported", "pncSynchronousWakeup", "pncNmRequest"	);
			PreparedStatement query = accessor.getPreparedStatement("DoIpConfig_dbLoadEcuInstance");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("DoIpConfig_dbLoadEcuInstance", accessor.createSelectIdsFromJoin("SYS2_EcuInstance", "ID", null, "SYS2_DoIpConfig", "ID", "DoIpConfig_EcuInstance_ID", dbLoadAttributesEcuInstance.toArray(new String[dbLoadAttributesEcuInstance.size()])));
				}
				List<Pair<Long, IEcuInstance>> referencedIds = new ArrayList<Pair<Long, IEcuInstance>>();
				lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance.dbClassLoadEcuInstance(m_tresosDB, query, dbLoadAttributesEcuInstance, recurse, referencedIds);
				// Cleared before back-filling so a config with no parent row ends with null.
				m_ecuInstance = null;
				boolean isDbClassLoadDoIpConfig = false;
				// Each pair gives the owning config's id and its ECU instance; a missing owner
				// triggers one full DoIpConfig load per call.
				for (Pair<Long, IEcuInstance> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();
					IDoIpConfig other = (IDoIpConfig) cache.getEntity(dbGetType(), id);
					if ((other == null) && (!isDbClassLoadDoIpConfig)) {
						DoIpConfig.dbClassLoadDoIpConfig(m_tresosDB, false);
						isDbClassLoadDoIpConfig = true;
						other = (IDoIpConfig) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof DoIpConfig) {
						((DoIpConfig) other).m_ecuInstance = referencedId.getLast();
					}
				}
				// Set after the loop, so later calls with recurse false return at the flag check.
				cache.setLoaded(dbGetType(), 2);
			} catch (TresosDBException ex) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
			}
		}
	}

	/**
	 * Reaches dbSetEcuInstance only for a persistent config with a parent, and that method writes
	 * nothing.
	 */
	protected void dbSaveEcuInstance(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			//this not yet persistent, can't save sub referenced entity
			return;
		}
		if (m_ecuInstance != null) {
			dbSetEcuInstance(m_ecuInstance, ref);
		}
	}


	//*****************************************************************************
	// IClassEntity implementation
	//*****************************************************************************

	public static List<Class <? extends IEntity>> getParentTypes() {
		// Lists the interface types accepted as parents, in the order IARPackage, IAUTOSAR,
		// IEcuInstance.
		return java.util.Arrays.asList(IARPackage.class, IAUTOSAR.class, IEcuInstance.class);
	}

	@Override
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent() {

		{
			// Only the ECU instance is consulted; with none set the result is null, which
			// checkSetEcuInstance and dbSave treat as a root.
			IClassEntity parent = (IClassEntity) getEcuInstance();
			if (parent != null) return parent;
		}
		return null;
	}

	public boolean modelHasParent() {
		// Loads the parent through getEcuInstance, so the answer reflects persisted state.
		return modelGetParent() != null;
	}

	@Override
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance() {
		// Returns a fresh instance with no database, id or references.
		return new DoIpConfig();
	}

	@Override
	public java.lang.String modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity) {
		// The child name is "logicAddress" only for the currently set address and "doipInterface"
		// only when the interface's parent is this config; anything else yields null.
		if (entity instanceof IDoIpLogicAddress) {
			if (getLogicAddress() == entity) return "logicAddress";
		}
		if (entity instanceof IDoIpInterface) {
			if (entity.modelGetParent() == this) return "doipInterface";
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		// Children are always accepted under the two names reported by modelGetChildNames.
		return true;
	}

	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		// Built on first use and then shared by all instances as an unmodifiable list.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = java.util.Arrays.asList("logicAddress", "doipInterface");
			s_modelChildNames = java.util.Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// The address comes first, then interfaces in map order, which is load or insertion order
		// as changed by rename.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		{
			IClassEntity logicAddress = (IClassEntity) getLogicAddress();
			if (logicAddress != null) results.add(logicAddress);
		}
		results.addAll(getDoipInterfaces_().values());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(java.lang.String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Unknown names throw CODE_INVALID_TYPE, and a null name throws NullPointerException from
		// the string switch.
		switch(name) {
			case "logicAddress":
			{
				IClassEntity logicAddress = (IClassEntity) getLogicAddress();
				if (logicAddress != null) results.add(logicAddress);
				break;
			}
			case "doipInterface":
				results.addAll(getDoipInterfaces_().values());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(java.lang.String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
		switch(name) {
			case "logicAddress":
				// The type is checked before delegating, so a wrong child type fails without
				// touching the model.
				if (!(child instanceof lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress.class.getSimpleName());
				this.setLogicAddress((lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress) child);
				break;
			case "doipInterface":
				if (!(child instanceof lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface.class.getSimpleName());
				// Goes through addDoipInterface, so duplicate short names throw as they do there.
				this.addDoipInterface((lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface) child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(java.lang.String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
		switch(name) {
			case "logicAddress":
				if (!(child instanceof lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress.class.getSimpleName());
				// The passed child is only type-checked; whichever address is currently set is
				// cleared.
				this.setLogicAddress(null);
				break;
			case "doipInterface":
				if (!(child instanceof lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface.class.getSimpleName());
				// Removal is by the child's short name, as in removeDoipInterface.
				this.removeDoipInterface((lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface) child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(java.lang.String name) {
		// The address reference holds at most one value, while interfaces hold many.
		switch(name) {
			case "logicAddress":
				return true;
			case "doipInterface":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(java.lang.String name) {
		// Neither child kind is splitable; other names throw.
		switch(name) {
			case "logicAddress":
				return false;
			case "doipInterface":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(java.lang.String name) {
		// Neither child kind is reported as ordered, although the map keeps insertion order.
		switch(name) {
			case "logicAddress":
				return false;
			case "doipInterface":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Returns the public interface type of each child kind for callers that create children by
	 * name.
	 */
	public java.lang.Class<?> modelGetChildType(java.lang.String name) {
		switch(name) {
			case "logicAddress":
				return lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress.class;
			case "doipInterface":
				return lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	//
	// References
	//

	@Override
	public List<String> modelGetReferenceNames() {
		// This class has no association references, so every by-name reference method below throws
		// for any name.
		return java.util.Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		// Returns a new empty list on each call.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(java.lang.String name) {
		// Thrown for every name, matching the empty list from modelGetReferenceNames.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(java.lang.String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(java.lang.String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(java.lang.String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(java.lang.String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(java.lang.String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(java.lang.String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public java.lang.Class<?> modelGetReferenceType(java.lang.String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	//
	// Attributes
	//
	@Override
	public List<String> modelGetAttributeNames() {
		// The entity has no model attributes, so the attribute methods below throw for every name.
		return java.util.Collections.emptyList();
	}

	@Override
	public List<Object> modelGetAttribute(java.lang.String name) {
		// Thrown for every name, since no attribute names exist.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	public List<Object> modelGetAttributes() {
		// Returns a new empty list on each call.
		return new LinkedList<Object>();
	}

	@Override
	public void modelAddAttribute(java.lang.String name, java.lang.Object value) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(java.lang.String name, java.lang.Object value) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(java.lang.String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public java.lang.Class<?> modelGetAttributeType(java.lang.String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * @see IEntity#verify(IVerifier verifier, boolean, APIOperationStatus)
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only verifiers derived from AbstractVerifier can check this entity; with recursive set,
		// the logic address and then each interface are verified too.
		if (verifier instanceof lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier) {
			((lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier) verifier).verifyDoIpConfig(this, status);
			if (recursive) {
				// recursively verify LogicAddress
				if (getLogicAddress() != null) {
					// getLogicAddress is called twice, and both calls trigger the lazy load check.
					getLogicAddress().verify(verifier, true, status);
				}
				// recursively verify DoipInterfaces
				for (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface child : getDoipInterfaces_().values()) {
					// Uses the internal getter, which ensures the map is loaded and non-null
					// before iterating.
					child.verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			if (status != null) {
				// A null verifier is reported only when a status object is given; otherwise the
				// call does nothing.
				status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.MISSING_VERIFIER(DoIpConfig.class.getName()));
			}
		} else {
			if (status != null) {
				// Any other verifier type is reported as incompatible, naming its class and this
				// entity's class.
				status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), DoIpConfig.class.getName()));
			}
		}
	}
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name
		// DoIpConfig.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DoIpConfig");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Looks up a single definition by the same model type and entity name plus the attribute
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DoIpConfig", attributeName);
	}
}
