/*
 * Maps each inner-port instance reference of a delegation connector to one row of the
 * SWC_DelegationConnectorPrototype_innerPort table and keeps three links in memory: a referenced
 * port prototype, a referenced component prototype and the owning delegation connector. Static
 * loaders run a select, reuse instances from the accessor's PersistentEntityCache and add new ones
 * to it. The per-reference dbLoad methods then run one join for the whole table, hand each cached
 * instance its target and mark a cache slot (0, 1 or 2) so the join runs once unless a recursive
 * load is asked for. Setters load first, then null the old foreign-key column and write the new
 * one, while dbSave inserts the row and replays the references. The owner link is kept in step
 * with the connector's inner-port field, and clearing it deletes the row.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition._instanceref;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition.ComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition.DelegationConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IDelegationConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition._instanceref.IDelegationConnectorPrototype_innerPort;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Database work below synchronizes on the DatabaseAccessor of the attached TresosDB, so that
 * accessor is the shared lock for all instances of this class and also holds the named prepared
 * statements they reuse.
 */
public class DelegationConnectorPrototype_innerPort extends AbstractARObject implements
		IPersistentEntity, IDelegationConnectorPrototype_innerPort, IConstants, IModelElementNames {

	/**
	 * Reports the public interface as the entity type, while dbGetType returns the implementation
	 * class; the latter is the key used for PersistentEntityCache lookups and for the loaded-slot
	 * flags.
	 */
	@Override
	public Class<? extends IEntity> getClassType() { return IDelegationConnectorPrototype_innerPort.class; }

	@Override
	public Class<?> dbGetType() { return DelegationConnectorPrototype_innerPort.class; }
	
	/**
	 * Sets nothing; newInstance uses it to create a detached entity that only gets a row when
	 * dbSave inserts one.
	 */
	public DelegationConnectorPrototype_innerPort() {
		// nothing to do
	}

	/**
	 * Binds to an existing row by id and runs dbLoad, which throws if the id is negative or the
	 * database is null.
	 */
	@Deprecated
	public DelegationConnectorPrototype_innerPort(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Variant used by the class loader when an attribute list was requested; it hands the current
	 * row and the list to dbLoad(ResultSet, List).
	 */
	@Deprecated
	public DelegationConnectorPrototype_innerPort(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Skipping the superclass call when the database is unchanged matters in
	 * nonRecursiveSetDelegationConnectorPrototype, where a nested dbDelete may already have set
	 * the database to null before dbSetTresosDB(null) is called.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the table; the selectIds statement is built once and then reused from the
	 * accessor under its name. Passing a null attribute list makes each new instance load itself
	 * through the (TresosDB, long) constructor.
	 */
	public static LinkedHashSet<IDelegationConnectorPrototype_innerPort> dbClassLoadDelegationConnectorPrototype_innerPort(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement preparedStatement = accessor.getPreparedStatement("DelegationConnectorPrototype_innerPort_selectIds");
		if (preparedStatement == null) {
			preparedStatement = accessor.createPreparedStatement("DelegationConnectorPrototype_innerPort_selectIds",
					accessor.createSelectIds("SWC_DelegationConnectorPrototype_innerPort", "ID", null, null));
		}
		return dbClassLoadDelegationConnectorPrototype_innerPort(tresosDB, preparedStatement, null, recurse);
	}

	/**
	 * Loads one entity by id, building its statement through createPreparedStatement on each call
	 * and binding the id to parameter 1. Returns null when the row is missing, the bind fails or
	 * the query fails; failures are queued on the TresosDB instead of thrown.
	 */
	public static IDelegationConnectorPrototype_innerPort dbClassLoadDelegationConnectorPrototype_innerPort(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement preparedStatement = accessor.createPreparedStatement("DelegationConnectorPrototype_innerPort_selectClassById",
				accessor.createSelectRowById("SWC_DelegationConnectorPrototype_innerPort", "ID", null, null));
		try {
			preparedStatement.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDelegationConnectorPrototype_innerPort> loadedClasses = dbClassLoadDelegationConnectorPrototype_innerPort(tresosDB, preparedStatement, null, recurse);
		// The set is a LinkedHashSet, so the first element is the entity of the first row the
		// query returned.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience overload that does not collect referring ids.
	 */
	public static LinkedHashSet<IDelegationConnectorPrototype_innerPort> dbClassLoadDelegationConnectorPrototype_innerPort(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadDelegationConnectorPrototype_innerPort(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Executes the statement under the accessor lock, turns each row into a cached or new entity
	 * and, when referingIds is given, pairs each entity with the value of the row's last column.
	 * The dbLoad reference methods use that pairing to learn which entity points at which target.
	 * SQL and query errors are queued as FAILED_SELECT and the entities gathered so far are
	 * returned.
	 */
	public static LinkedHashSet<IDelegationConnectorPrototype_innerPort> dbClassLoadDelegationConnectorPrototype_innerPort(TresosDB tresosDB, PreparedStatement preparedStatement,
			List<String> attributes, boolean recurse, List<Pair<Long, IDelegationConnectorPrototype_innerPort>> referingIds) {
		LinkedHashSet<IDelegationConnectorPrototype_innerPort> classes = new LinkedHashSet<IDelegationConnectorPrototype_innerPort>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(preparedStatement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				// The referring id sits in the last column, so the column count is only needed
				// when pairs are collected; for a result with five columns, getLong(5) yields the
				// referrer, and -1 marks that no pairs are wanted.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDelegationConnectorPrototype_innerPort o = dbClassLoadCreateClassDelegationConnectorPrototype_innerPort(tresosDB, result, attributes);
					// A null entity means reading its id failed and the error was queued; that row
					// is skipped and the loop goes on with the next one.
					if (o == null)
						continue;
					// The set ignores an entity seen twice, yet the pair below is still recorded
					// for every row, so several referrers can point at the same entity.
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IDelegationConnectorPrototype_innerPort>(new Long(result.getLong(columns)), o));
				}
				// The result is closed before the lock is released; the recursive reference loads
				// below run outside this block and take the lock themselves.
				result.close();
			}
			// With recurse set, each loaded entity loads its three references with recurse false,
			// so the cascade stops one level down.
			if (recurse) {
				for (IDelegationConnectorPrototype_innerPort o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Column 1 holds the entity id. An instance already in the PersistentEntityCache is returned
	 * as is, which keeps one Java object per row; otherwise a new one is built, loaded and added
	 * to the cache. Returns null only after queuing an SQL error.
	 */
	private static IDelegationConnectorPrototype_innerPort dbClassLoadCreateClassDelegationConnectorPrototype_innerPort(TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IDelegationConnectorPrototype_innerPort o = (IDelegationConnectorPrototype_innerPort) accessor.getPersistentEntityCache().getEntity(DelegationConnectorPrototype_innerPort.class, id);
			if (o == null) {
				// A null attribute list selects the constructor that loads the entity by id; a
				// list selects the one that receives the current row.
				if (attributes == null)
					o = new DelegationConnectorPrototype_innerPort(tresosDB, id);
				else
					o = new DelegationConnectorPrototype_innerPort(tresosDB, id, result, attributes);
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Checks that an id and a database are set, throwing CODE_INVALID_PARAMETER otherwise, and
	 * then clears m_customAttributes under the accessor lock. The table has no single-valued
	 * attribute columns, as the column-less insert in dbSave shows, so there is nothing else to
	 * copy from a row.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Loads all three references with recurse false; each call does no query once its loaded slot
	 * is set in the cache.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadPortPrototype(false);
		dbLoadComponentPrototype(false);
		dbLoadDelegationConnectorPrototype(false);
	}

	/**
	 * Returns without work for a detached or not yet inserted entity; otherwise saves into the
	 * entity's own database with both save flags.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB == null || m_dbId < 0)
			return;
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Saves into the given database, or into the current one when tresosDB is null, with both save
	 * flags.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * m_dbLoop stops re-entrant saves. The checks refuse moving a persistent entity to another
	 * database and refuse a refs value that shares no bit with DB_SAVE_BOTH.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop)
			return;
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// Work happens only when no database is given, the entity has no row yet, or only
		// associations are to be saved; a database passed for an already persistent entity with
		// any other refs value leaves everything as is.
		if (tresosDB == null || m_dbId < 0 || refs == DB_SAVE_ASSOCIATIONS) {
			// A null argument falls back to the current database and a given one is adopted, so
			// tresosDB and m_tresosDB name the same database from here on.
			if (tresosDB == null) {
				tresosDB = m_tresosDB;
			} else {
				m_tresosDB = tresosDB;
			}
			// The owning connector must already live in the same database, otherwise CODE_DATABASE
			// is thrown before any transaction starts.
			IEntity parentEntity = (IEntity) modelGetParent();
			if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// A transaction is opened only when none is running, so a save nested in a caller's
			// transaction commits with that caller. If this call opened one and it is still open
			// in the finally block, because of an early return or an exception, it is rolled back.
			boolean hasTransaction = accessor.hasTransaction();
			try {
				if (!hasTransaction)
					accessor.beginTransaction();
				// Associations only: the row must already exist, and the port and component
				// foreign keys are written from the fields.
				if (refs == DB_SAVE_ASSOCIATIONS) {
					if (m_dbId < 0)
						throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
					dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
					dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
					dbSaveDelegationConnectorPrototype(DB_SAVE_ASSOCIATIONS);
				} else {
					// Insert path, taken only for an entity without a row; a persistent entity
					// reaching this branch writes nothing.
					if (m_dbId < 0) {
						PreparedStatement statement = accessor.getPreparedStatement("DelegationConnectorPrototype_innerPort_insertSingleAttributes");
						try {
							if (statement == null) {
								// The insert names no attribute columns; queryId then returns the
								// id of the inserted row, which becomes m_dbId.
								statement = accessor.createPreparedStatement("DelegationConnectorPrototype_innerPort_insertSingleAttributes",
										accessor.createInsertRow("SWC_DelegationConnectorPrototype_innerPort", null, new String[0]));
							}
							// Anything other than exactly one inserted row queues an error and
							// returns, after which the finally block rolls back a transaction this
							// call opened.
							if (accessor.executeUpdate(statement) != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
								return;
							}
							m_dbId = accessor.queryId();
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}
						// Custom attributes are saved only after m_dbId is set, and the entity
						// enters the cache only once it has a row.
						dbSaveCustomAttributes();
						accessor.getPersistentEntityCache().addEntity(this);
						// The association bit in refs decides whether the foreign keys are written
						// now; m_portPrototype and m_componentPrototype may have been set while
						// the entity was detached, when dbSetPortPrototype and
						// dbSetComponentPrototype returned without writing.
						if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
							dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
							dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
							dbSaveDelegationConnectorPrototype(DB_SAVE_ASSOCIATIONS);
						}
					} // end if m_dbId
				} // end if refs
				if (!hasTransaction)
					accessor.commitTransaction();
			} finally {
				if (!hasTransaction && accessor.hasTransaction())
					accessor.rollbackTransaction();
			}
		} // end if
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// An entity without a row has nothing to delete.
		if (!dbIsPersistent())
			return;
		// Unset references
		unsetAllPortPrototype();
		// Together with the call above this nulls the port and component foreign-key columns
		// through the setters, which also clear their written-flags.
		unsetAllComponentPrototype();
		// Clearing the owner runs nonRecursiveSetDelegationConnectorPrototype(null), whose
		// dbUnsetDelegationConnectorPrototype calls dbDelete again; that nested call finds all
		// three links already null, deletes the row and resets id and database, so the check below
		// ends this outer call.
		unsetAllDelegationConnectorPrototype();
		// Unsetting the owning connector may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Delete additional attributes
		dbDeleteCustomAttributes();
		// Same transaction pattern as dbSave: open one only if none is running, and roll it back
		// in finally if this call opened it and did not commit.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			try {
				PreparedStatement statement = accessor.getPreparedStatement("DelegationConnectorPrototype_innerPort_removeSingleAttributes");
				if (statement == null) {
					statement = accessor.createPreparedStatement("DelegationConnectorPrototype_innerPort_removeSingleAttributes",
							accessor.deleteRowById("SWC_DelegationConnectorPrototype_innerPort", "ID"));
				}
				// Binds this entity's id to the statement's single parameter, the ID in its where
				// clause.
				statement.setLong(1, m_dbId);
				accessor.executeUpdate(statement);
			} catch (TresosDBException e) {
				// A failed delete is queued rather than thrown, and the cache removal and reset
				// below still run, so the entity ends detached either way.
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
		// Afterwards the entity has no database and id -1, the state that dbLoad rejects and that
		// dbSave treats as not yet inserted.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Returns the shared TresosDBFactory instance, whose model type keys the custom attribute
	 * lookups at the end of the class.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	// -----------------------------------------------------------------------------------------
	// -- ReferenceHandling portPrototype
	// -----------------------------------------------------------------------------------------

	private IPortPrototype m_portPrototype = null;

    /**
     * Protected wrapper with no throws clause; TresosDBException is unchecked, as the model
     * methods below throw it without declaring it.
     */
    protected void setPortPrototype_(IPortPrototype portPrototype) {
    	setPortPrototype(portPrototype);
    }
    
    /**
     * Same as getPortPrototype but cast to AbstractPortPrototype; a port of another implementation
     * fails the cast with ClassCastException.
     */
    protected AbstractPortPrototype getPortPrototype_() {
    	dbLoadPortPrototype(false);
    	checkPortPrototype();
    	return (AbstractPortPrototype) m_portPrototype;
    }

	/**
	 * Loading first makes the field reflect the stored column, so the identity check compares
	 * against the real current value. Example: changing from port A to port B nulls the column and
	 * clears m_dbIsSetPortPrototype, then writes B's id and sets the flag again; passing the
	 * current port returns before any write.
	 */
	@Override
	public void setPortPrototype(IPortPrototype portPrototype) throws TresosDBException {
		dbLoadPortPrototype(false);
		if (m_portPrototype == portPrototype) return;
		checkSetPortPrototype(portPrototype);
		if (m_portPrototype != null)
			dbUnsetPortPrototype(m_portPrototype);
		m_portPrototype = portPrototype;
		if (m_portPrototype != null)
			dbSetPortPrototype(m_portPrototype);
	}

	/**
	 * A null target always passes; otherwise both sides must share a database when both have one,
	 * while either side may still be detached.
	 */
	private void checkSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException {
		if (portPrototype == null) return;
		if (dbGetTresosDB() != null && portPrototype.dbGetTresosDB() != null && dbGetTresosDB() != portPrototype.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllPortPrototype() throws TresosDBException {
		setPortPrototype(null);
	}

	@Override
	public IPortPrototype getPortPrototype() throws TresosDBException {
		dbLoadPortPrototype(false);
		checkPortPrototype();
		return m_portPrototype;
	}
	
	/**
	 * Reports whether a port is set after loading and after dropping a port that left the
	 * database; isPortPrototypeOptional returning false marks the reference as required.
	 */
	@Override
	public boolean isPortPrototypeValid() throws TresosDBException {
		dbLoadPortPrototype(false);
		checkPortPrototype();
		return m_portPrototype != null;
	}
	
    @Override
	public boolean isPortPrototypeOptional() {
		return false;
	}

	/**
	 * While this entity is persistent, a referenced port that is no longer persistent is dropped
	 * through setPortPrototype(null), which also writes NULL to the column, so the getters do not
	 * return it.
	 */
	private void checkPortPrototype() throws TresosDBException {
		if (dbIsPersistent() && m_portPrototype != null && !m_portPrototype.dbIsPersistent())
			setPortPrototype(null);
	}

	private void dbSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException {
		dbSetPortPrototype(portPrototype, DB_SAVE_BOTH);
	}

	/**
	 * True once the column holds the current port's id, either written by dbSetPortPrototype or
	 * read in the join of dbLoadPortPrototype; it stops repeated updates and tells
	 * dbUnsetPortPrototype whether there is a value to clear.
	 */
	private boolean m_dbIsSetPortPrototype = false;
	
	/**
	 * A detached entity keeps the port only in memory, and dbSave writes it later through
	 * dbSavePortPrototype. The target must itself be persistent, because its id is written;
	 * otherwise this throws CODE_STATE.
	 */
	private void dbSetPortPrototype(IPortPrototype portPrototype, int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!portPrototype.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DelegationConnectorPrototype_innerPort", "portPrototype", getNearestIdentifiableAsPath(), "IPortPrototype"));
			}
			if (m_dbIsSetPortPrototype) return;
			long otherId = portPrototype.dbGetId();
			PreparedStatement statement = accessor.getPreparedStatement("DelegationConnectorPrototype_innerPort_dbSetPortPrototype");
			try {
				if (statement == null) {
					statement = accessor.createPreparedStatement("DelegationConnectorPrototype_innerPort_dbSetPortPrototype",
							accessor.createUpdateRow("SWC_DelegationConnectorPrototype_innerPort", "ID", null, new String[]{"DelegationConnectorPrototype_innerPort_PortPrototype_ID"}));
				}
				// Parameter 1 is the new column value, parameter 2 the ID in the where clause of
				// the update.
				statement.setLong(1, otherId);
				statement.setLong(2, m_dbId);
				dbExecuteUpdate(statement);
				m_dbIsSetPortPrototype = true;
			} catch (SQLException e) {
				// Failures are queued and the flag stays false, so a later save attempts the write
				// again.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Writes NULL into this row's port column when the entity is persistent and a value was
	 * written; the flag is cleared in every case, so the next dbSetPortPrototype writes again.
	 */
	private void dbUnsetPortPrototype(IPortPrototype portPrototype) {
		if (dbIsPersistent() && m_dbIsSetPortPrototype) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement statement = accessor.getPreparedStatement("DelegationConnectorPrototype_innerPort_dbSetPortPrototype");
				try {
					if (statement == null) {
						statement = accessor.createPreparedStatement("DelegationConnectorPrototype_innerPort_dbSetPortPrototype",
								accessor.createUpdateRow("SWC_DelegationConnectorPrototype_innerPort", "ID", null, new String[]{"DelegationConnectorPrototype_innerPort_PortPrototype_ID"}));
					}
					statement.setNull(1, Types.INTEGER);
					statement.setLong(2, m_dbId);
					dbExecuteUpdate(statement);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetPortPrototype = false;
	}

	/**
	 * Loads the port reference for every entity of this class in one join instead of one query per
	 * row. The join pairs each referenced port with the id of the inner-port row pointing at it,
	 * and the ports are built through AbstractPortPrototype's class loader. Cache slot 0 records
	 * that this join ran, so later calls skip it unless recurse is true.
	 */
	protected void dbLoadPortPrototype(boolean recurse) {
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (recurse || ! cache.isLoaded(dbGetType(), 0)) {
				// The attribute list both names the extra join columns and is passed to the loader
				// so the ports are built from the joined row.
				List<String> dbLoadAttributesPortPrototype = Arrays.asList("shortName", "category", "uuid");
				PreparedStatement statement = accessor.getPreparedStatement("DelegationConnectorPrototype_innerPort_dbLoadPortPrototype");
				try {
					if (statement == null) {
						statement = accessor.createPreparedStatement("DelegationConnectorPrototype_innerPort_dbLoadPortPrototype",
								accessor.createSelectIdsFromJoin("SWC_PortPrototype", "ID", "PortPrototype_Type", "SWC_DelegationConnectorPrototype_innerPort", "ID",
										"DelegationConnectorPrototype_innerPort_PortPrototype_ID", dbLoadAttributesPortPrototype.toArray(new String[dbLoadAttributesPortPrototype.size()])));
					}
					List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPortPrototype>>();
					AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, statement, dbLoadAttributesPortPrototype, recurse, referencedIds);
					// This instance starts from null, so it stays null when no row refers to it;
					// instances found in the join get their port below.
					m_portPrototype = null;
					boolean isDbClassLoadDelegationConnectorPrototype_innerPort = false;
					for (Pair<Long, IPortPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						// The pair's first element is the referring inner-port id. An instance
						// missing from the cache triggers one full load of the table, done at most
						// once per call because of the flag.
						IDelegationConnectorPrototype_innerPort other = (IDelegationConnectorPrototype_innerPort) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadDelegationConnectorPrototype_innerPort) {
							dbClassLoadDelegationConnectorPrototype_innerPort(m_tresosDB, false);
							isDbClassLoadDelegationConnectorPrototype_innerPort = true;
							other = (IDelegationConnectorPrototype_innerPort) cache.getEntity(dbGetType(), id);
						}
						// Only cached instances of this class are updated, and their written-flag
						// is set because the value came from the column itself.
						if (other instanceof DelegationConnectorPrototype_innerPort) {
							((DelegationConnectorPrototype_innerPort) other).m_portPrototype = referencedId.getLast();
							((DelegationConnectorPrototype_innerPort) other).m_dbIsSetPortPrototype = true;
						}
					}
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Called from dbSave to write a port set while detached; a null port writes nothing, so an
	 * existing column value is not cleared here.
	 */
	protected void dbSavePortPrototype(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_portPrototype != null)
			dbSetPortPrototype(m_portPrototype, ref);
	}

	// -----------------------------------------------------------------------------------------
	// -- ReferenceHandling componentPrototype
	// -----------------------------------------------------------------------------------------

	private IComponentPrototype m_componentPrototype = null;

    /**
     * Protected wrapper with no throws clause, as for the port reference.
     */
    protected void setComponentPrototype_(IComponentPrototype componentPrototype) {
    	setComponentPrototype(componentPrototype);
    }
    
    /**
     * Same as getComponentPrototype but cast to ComponentPrototype; another implementation fails
     * the cast.
     */
    protected ComponentPrototype getComponentPrototype_() {
    	dbLoadComponentPrototype(false);
    	checkComponentPrototype();
    	return (ComponentPrototype) m_componentPrototype;
    }

	/**
	 * Mirrors setPortPrototype for the component column: load, return if unchanged, check the
	 * database, null the old value, write the new one.
	 */
	@Override
	public void setComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
		dbLoadComponentPrototype(false);
		if (m_componentPrototype == componentPrototype) return;
		checkSetComponentPrototype(componentPrototype);
		if (m_componentPrototype != null)
			dbUnsetComponentPrototype(m_componentPrototype);
		m_componentPrototype = componentPrototype;
		if (m_componentPrototype != null)
			dbSetComponentPrototype(m_componentPrototype);
	}

	/**
	 * Same cross-database rule as for the port: null passes, and two set databases must be the
	 * same.
	 */
	private void checkSetComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
		if (componentPrototype == null) return;
		if (dbGetTresosDB() != null && componentPrototype.dbGetTresosDB() != null && dbGetTresosDB() != componentPrototype.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllComponentPrototype() throws TresosDBException {
		setComponentPrototype(null);
	}

	@Override
	public IComponentPrototype getComponentPrototype() throws TresosDBException {
		dbLoadComponentPrototype(false);
		checkComponentPrototype();
		return m_componentPrototype;
	}
	
	@Override
	public boolean isComponentPrototypeValid() throws TresosDBException {
		dbLoadComponentPrototype(false);
		checkComponentPrototype();
		return m_componentPrototype != null;
	}
	
    @Override
	public boolean isComponentPrototypeOptional() {
		return false;
	}

	/**
	 * While this entity is persistent, a component that left the database is dropped and its
	 * column set to NULL.
	 */
	private void checkComponentPrototype() throws TresosDBException {
		if (dbIsPersistent() && m_componentPrototype != null && !m_componentPrototype.dbIsPersistent())
			setComponentPrototype(null);
	}

	private void dbSetComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
		dbSetComponentPrototype(componentPrototype, DB_SAVE_BOTH);
	}

	/**
	 * True once the column holds the current component's id; it prevents repeated updates and
	 * gates the NULL write in dbUnsetComponentPrototype.
	 */
	private boolean m_dbIsSetComponentPrototype = false;
	
	/**
	 * Same rules as dbSetPortPrototype: silent return when detached, CODE_STATE when the component
	 * has no row, and at most one write until the flag is cleared.
	 */
	private void dbSetComponentPrototype(IComponentPrototype componentPrototype, int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!componentPrototype.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DelegationConnectorPrototype_innerPort", "componentPrototype", getNearestIdentifiableAsPath(), "IComponentPrototype"));
			}
			if (m_dbIsSetComponentPrototype) return;
			long otherId = componentPrototype.dbGetId();
			PreparedStatement statement = accessor.getPreparedStatement("DelegationConnectorPrototype_innerPort_dbSetComponentPrototype");
			try {
				if (statement == null) {
					statement = accessor.createPreparedStatement("DelegationConnectorPrototype_innerPort_dbSetComponentPrototype",
							accessor.createUpdateRow("SWC_DelegationConnectorPrototype_innerPort", "ID", null, new String[]{"DelegationConnectorPrototype_innerPort_ComponentPrototype_ID"}));
				}
				// Parameter 1 is the component id, parameter 2 the ID of this row in the where
				// clause.
				statement.setLong(1, otherId);
				statement.setLong(2, m_dbId);
				dbExecuteUpdate(statement);
				m_dbIsSetComponentPrototype = true;
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Writes NULL only for a persistent entity whose column was written, and clears the flag in
	 * every case.
	 */
	private void dbUnsetComponentPrototype(IComponentPrototype componentPrototype) {
		if (dbIsPersistent() && m_dbIsSetComponentPrototype) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement statement = accessor.getPreparedStatement("DelegationConnectorPrototype_innerPort_dbSetComponentPrototype");
				try {
					if (statement == null) {
						statement = accessor.createPreparedStatement("DelegationConnectorPrototype_innerPort_dbSetComponentPrototype",
								accessor.createUpdateRow("SWC_DelegationConnectorPrototype_innerPort", "ID", null, new String[]{"DelegationConnectorPrototype_innerPort_ComponentPrototype_ID"}));
					}
					statement.setNull(1, Types.INTEGER);
					statement.setLong(2, m_dbId);
					dbExecuteUpdate(statement);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetComponentPrototype = false;
	}

	/**
	 * Same one-join load as for ports, but against SWC_ComponentPrototype with no type column and
	 * recorded in cache slot 1.
	 */
	protected void dbLoadComponentPrototype(boolean recurse) {
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (recurse || ! cache.isLoaded(dbGetType(), 1)) {
				List<String> dbLoadAttributesComponentPrototype = Arrays.asList("shortName", "category", "uuid");
				PreparedStatement statement = accessor.getPreparedStatement("DelegationConnectorPrototype_innerPort_dbLoadComponentPrototype");
				try {
					if (statement == null) {
						statement = accessor.createPreparedStatement("DelegationConnectorPrototype_innerPort_dbLoadComponentPrototype",
								accessor.createSelectIdsFromJoin("SWC_ComponentPrototype", "ID", null, "SWC_DelegationConnectorPrototype_innerPort", "ID",
										"DelegationConnectorPrototype_innerPort_ComponentPrototype_ID", dbLoadAttributesComponentPrototype.toArray(new String[dbLoadAttributesComponentPrototype.size()])));
					}
					List<Pair<Long, IComponentPrototype>> referencedIds = new ArrayList<Pair<Long, IComponentPrototype>>();
					ComponentPrototype.dbClassLoadComponentPrototype(m_tresosDB, statement, dbLoadAttributesComponentPrototype, recurse, referencedIds);
					// Starts this instance from null so it stays unset when no row in the join
					// refers to it.
					m_componentPrototype = null;
					boolean isDbClassLoadDelegationConnectorPrototype_innerPort = false;
					for (Pair<Long, IComponentPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						// Looks up the referring inner port by the pair's first element, loading
						// the whole table at most once when it is not cached.
						IDelegationConnectorPrototype_innerPort other = (IDelegationConnectorPrototype_innerPort) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadDelegationConnectorPrototype_innerPort) {
							dbClassLoadDelegationConnectorPrototype_innerPort(m_tresosDB, false);
							isDbClassLoadDelegationConnectorPrototype_innerPort = true;
							other = (IDelegationConnectorPrototype_innerPort) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof DelegationConnectorPrototype_innerPort) {
							((DelegationConnectorPrototype_innerPort) other).m_componentPrototype = referencedId.getLast();
							((DelegationConnectorPrototype_innerPort) other).m_dbIsSetComponentPrototype = true;
						}
					}
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Called from dbSave; a null component writes nothing.
	 */
	protected void dbSaveComponentPrototype(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_componentPrototype != null)
			dbSetComponentPrototype(m_componentPrototype, ref);
	}

	// -----------------------------------------------------------------------------------------
	// -- ReferenceHandling delegationConnectorPrototype
	// -----------------------------------------------------------------------------------------

	private IDelegationConnectorPrototype m_delegationConnectorPrototype = null;

    protected void setDelegationConnectorPrototype_(IDelegationConnectorPrototype delegationConnectorPrototype) {
    	setDelegationConnectorPrototype(delegationConnectorPrototype);
    }
    
    /**
     * Loads the owner link and casts it to DelegationConnectorPrototype.
     */
    protected DelegationConnectorPrototype getDelegationConnectorPrototype_() {
    	dbLoadDelegationConnectorPrototype(false);
    	return (DelegationConnectorPrototype) m_delegationConnectorPrototype;
    }

	/**
	 * Validates the new owner, then hands over to nonRecursiveSetDelegationConnectorPrototype,
	 * which maintains both sides of the link.
	 */
	@Override
	public void setDelegationConnectorPrototype(IDelegationConnectorPrototype delegationConnectorPrototype) throws TresosDBException {
		dbLoadDelegationConnectorPrototype(false);
		if (m_delegationConnectorPrototype == delegationConnectorPrototype) return;
		checkSetDelegationConnectorPrototype(delegationConnectorPrototype);
		nonRecursiveSetDelegationConnectorPrototype(delegationConnectorPrototype);
	}

	/**
	 * Keeps this entity and the connector's inner-port field pointing at each other without
	 * calling back and forth, since each side uses the other's nonRecursive setter. The old
	 * connector loses its inner port first. Clearing the owner deletes this row through
	 * dbUnsetDelegationConnectorPrototype and detaches the entity.
	 */
	public void nonRecursiveSetDelegationConnectorPrototype(IDelegationConnectorPrototype delegationConnectorPrototype) throws TresosDBException {
		dbLoadDelegationConnectorPrototype(false);
		if (m_delegationConnectorPrototype == delegationConnectorPrototype) return;
		// The old owner is kept because the field is overwritten before the unset call needs it.
		IDelegationConnectorPrototype old = m_delegationConnectorPrototype;
		if (old instanceof DelegationConnectorPrototype) {
			((DelegationConnectorPrototype) old).nonRecursiveSetInnerPort(null);
		}
		if (delegationConnectorPrototype == null) {
			m_delegationConnectorPrototype = null;
			// The field is nulled first, so the nested dbDelete finds no owner to clear and does
			// not come back here.
			dbUnsetDelegationConnectorPrototype(old);
			// After a delete the database is already null and this returns at once; for a detached
			// entity null is passed on to the superclass.
			dbSetTresosDB(null);
		}
		m_delegationConnectorPrototype = delegationConnectorPrototype;
		if (m_delegationConnectorPrototype != null) {
			// A connector holds one inner port, so its current one is detached first, which also
			// deletes that port's row if it has one. Example: moving this entity onto connector C
			// whose inner port is P, P clears C's side, loses its owner and is deleted, then C's
			// inner port becomes this.
			if (m_delegationConnectorPrototype.getInnerPort() instanceof DelegationConnectorPrototype_innerPort)
				((DelegationConnectorPrototype_innerPort) m_delegationConnectorPrototype.getInnerPort()).nonRecursiveSetDelegationConnectorPrototype(null);
			if (m_delegationConnectorPrototype instanceof DelegationConnectorPrototype) {
				((DelegationConnectorPrototype) m_delegationConnectorPrototype).nonRecursiveSetInnerPort(this);
			}
			// The entity takes on the connector's database, which is null for a detached
			// connector.
			dbSetTresosDB(m_delegationConnectorPrototype.dbGetTresosDB());
			dbSetDelegationConnectorPrototype(m_delegationConnectorPrototype);
		}
	}

	/**
	 * A database-attached entity without an owner refuses a new owner with CODE_INVALID_PARAMETER;
	 * otherwise the same cross-database rule as for the other references applies. Clearing with
	 * null is not refused here.
	 */
	private void checkSetDelegationConnectorPrototype(IDelegationConnectorPrototype delegationConnectorPrototype) throws TresosDBException {
		if (delegationConnectorPrototype == null) return;
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if (dbGetTresosDB() != null && delegationConnectorPrototype.dbGetTresosDB() != null && dbGetTresosDB() != delegationConnectorPrototype.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllDelegationConnectorPrototype() throws TresosDBException {
		setDelegationConnectorPrototype(null);
	}

	/**
	 * Unlike the port and component getters, no persistence check runs on the returned connector.
	 */
	@Override
	public IDelegationConnectorPrototype getDelegationConnectorPrototype() throws TresosDBException {
		dbLoadDelegationConnectorPrototype(false);
		return m_delegationConnectorPrototype;
	}
	
	@Override
	public boolean isDelegationConnectorPrototypeValid() throws TresosDBException {
		dbLoadDelegationConnectorPrototype(false);
		return m_delegationConnectorPrototype != null;
	}
	
    @Override
	public boolean isDelegationConnectorPrototypeOptional() {
		return false;
	}

	private void dbSetDelegationConnectorPrototype(IDelegationConnectorPrototype delegationConnectorPrototype) throws TresosDBException {
		dbSetDelegationConnectorPrototype(delegationConnectorPrototype, DB_SAVE_BOTH);
	}

	private void dbSetDelegationConnectorPrototype(IDelegationConnectorPrototype delegationConnectorPrototype, int ref) throws TresosDBException {
	}

	/**
	 * Removing the owner removes this entity: dbDelete drops its custom attributes and its row and
	 * detaches it.
	 */
	private void dbUnsetDelegationConnectorPrototype(IDelegationConnectorPrototype delegationConnectorPrototype) {
		dbDelete();
	}

	/**
	 * Same one-join load against SWC_ConnectorPrototype with its type column, recorded in cache
	 * slot 2. This link has no written-flag, so only the field of each referring instance is
	 * filled.
	 */
	protected void dbLoadDelegationConnectorPrototype(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (recurse || ! cache.isLoaded(dbGetType(), 2)) {
				List<String> dbLoadAttributesDelegationConnectorPrototype = Arrays.asList("shortName", "category", "uuid");
				PreparedStatement statement = accessor.getPreparedStatement("DelegationConnectorPrototype_innerPort_dbLoadDelegationConnectorPrototype");
				try {
					if (statement == null) {
						statement = accessor.createPreparedStatement("DelegationConnectorPrototype_innerPort_dbLoadDelegationConnectorPrototype",
								accessor.createSelectIdsFromJoin("SWC_ConnectorPrototype", "ID", "ConnectorPrototype_Type", "SWC_DelegationConnectorPrototype_innerPort", "ID",
										"DelegationConnectorPrototype_innerPort_DelegationConnectorPrototype_ID", dbLoadAttributesDelegationConnectorPrototype.toArray(new String[dbLoadAttributesDelegationConnectorPrototype.size()])));
					}
					List<Pair<Long, IDelegationConnectorPrototype>> referencedIds = new ArrayList<Pair<Long, IDelegationConnectorPrototype>>();
					DelegationConnectorPrototype.dbClassLoadDelegationConnectorPrototype(m_tresosDB, statement, dbLoadAttributesDelegationConnectorPrototype, recurse, referencedIds);
					// Starts this instance without an owner, so it stays without one when no row
					// in the join refers to it.
					m_delegationConnectorPrototype = null;
					boolean isDbClassLoadDelegationConnectorPrototype_innerPort = false;
					for (Pair<Long, IDelegationConnectorPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDelegationConnectorPrototype_innerPort other = (IDelegationConnectorPrototype_innerPort) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadDelegationConnectorPrototype_innerPort) {
							dbClassLoadDelegationConnectorPrototype_innerPort(m_tresosDB, false);
							isDbClassLoadDelegationConnectorPrototype_innerPort = true;
							other = (IDelegationConnectorPrototype_innerPort) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof DelegationConnectorPrototype_innerPort) {
							((DelegationConnectorPrototype_innerPort) other).m_delegationConnectorPrototype = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 2);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveDelegationConnectorPrototype(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_delegationConnectorPrototype != null)
			dbSetDelegationConnectorPrototype(m_delegationConnectorPrototype, ref);
	}

	// -----------------------------------------------------------------------------------------
	// -- ModelHandling 
	// -----------------------------------------------------------------------------------------

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Returns the types of all possible parent elements
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICompositionType.class, IDelegationConnectorPrototype.class
		);
	}

	/**
	 * The only parent source is the owning connector, so an entity without one reports no parent
	 * and counts as a root in checkSetDelegationConnectorPrototype. Reading the parent loads the
	 * connector link as a side effect.
	 */
	@Override
	public IClassEntity modelGetParent() {
		// Returns the parent element
		// For a detailed description of the parent elements depending on the current type take a look
		// into the AUTOSAR specification documentation
		IClassEntity parent;
		parent = (IClassEntity) getDelegationConnectorPrototype();
		if (parent != null)
			return parent;
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Creates a detached entity through the no-argument constructor.
	 */
	@Override
	public IClassEntity newInstance() {
		return new DelegationConnectorPrototype_innerPort();
	}

	/**
	 * This element has no identifying name, so null is returned for any entity.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		// Returns the value of an indentifiable that a user would identify this element
		// with, e.g. the name of a connector. If no value may return null.
		// This value is used e.g. to show a containment tree to the user.
		return null;
	}

	public boolean modelAcceptsChilds() {
		// Returns whether this element accepts child elements of specific types
		return false;
	}

	/**
	 * This element has no children: the name list is empty, the child lists are new empty lists on
	 * each call, and each child method below throws CODE_INVALID_TYPE for any name, since its
	 * switch has only a default branch.
	 */
	@Override
	public List<String> modelGetChildNames() {
		// Returns the names of all possible child elements
		return Collections.emptyList();
	}

	@Override
    public List<IClassEntity> modelGetChilds() {
    	// Returns a list of all child elements
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
    	// Returns a list of all child elements of a specific type
    	return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
    	switch (name) {
        	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
    }

    @Override
	public void modelRemoveChild(String name, IClassEntity child) {
    	switch (name) {
        	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
    }

	@Override
    public boolean modelIsSingleValueChild(String name) {
		// Returns whether the child element occurs only once at most.
		// That means the maximum multiplicity is not *.
    	switch (name) {
        	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
    }

	@Override
    public boolean modelIsChildAtpSplitable(String name) {
		// Returns whether the element is made splitable with the variant management
    	switch (name) {
        	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
    }

    @Override
	public boolean modelIsChildOrdered(String name) {
		// Returns whether the child elements of the specified type are ordered
    	switch (name) {
        	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
    }
    
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		// Sorts ordered elements of a specific type using the specified comparator
    	switch (name) {
        	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
    }

	/**
	 * Built lazily by modelGetReferenceNames and shared by all instances; concurrent first calls
	 * may each build it, with the same contents.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		// Returns the type of a child element
    	switch (name) {
        	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
    }

	/**
	 * Lists only the two cross references; the owning connector is reached through modelGetParent
	 * instead.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		// Returns the names of all possible references
        if (s_modelReferenceNames == null) {
    	    List<String> modelReferenceNames = Arrays.asList(
    	    		"portPrototype", 
    	    		"componentPrototype"
    	    );
        	s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
		return s_modelReferenceNames;
	}

	/**
	 * Each getter call runs the loaded-slot check and the persistence check, so a port or
	 * component that left the database is cleared rather than returned.
	 */
	public List<IClassEntity> modelGetReferences() {
		// Returns a list of all references to other elements
		List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getPortPrototype() != null)
        	results.add((IClassEntity) getPortPrototype());
        if (getComponentPrototype() != null)
        	results.add((IClassEntity) getComponentPrototype());
		return results;
	}

	/**
	 * Returns an empty list when the named reference is unset; an unknown name throws
	 * CODE_INVALID_TYPE.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Returns a list of all references to other elements of a specific type
    	List<IClassEntity> results = new LinkedList<IClassEntity>();
    	switch (name) {
    		case "portPrototype": 
    			if (getPortPrototype() != null)
    				results.add((IClassEntity) getPortPrototype());
    			break;
    		case "componentPrototype": 
    			if (getComponentPrototype() != null)
    				results.add((IClassEntity) getComponentPrototype());
    			break;
        	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    	}
		return results;
	}

	/**
	 * Neither reference takes part in variant splitting; unknown names throw.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// Returns whether the reference is made splitable with the variant management
    	switch (name) {
    		case "portPrototype": 
    			return false;
    		case "componentPrototype": 
    			return false;
        	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    	}
	}

	/**
	 * Both references are marked as part of the AUTOSAR model; unknown names throw.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		// Does this element represents the element in AUTOSAR model?
    	switch (name) {
    		case "portPrototype": 
    			return true;
    		case "componentPrototype": 
    			return true;
        	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    	}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		// Returns whether the references of the specified type are ordered
        switch (name) {
            case "portPrototype": 
            	return false;
            case "componentPrototype": 
            	return false;
        	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
	}

	/**
	 * Always throws: both references are single-valued and unordered, and any other name is
	 * unknown.
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		// Sorts ordered references of a specific type using the specified comparator
    	switch (name) {
    		case "portPrototype": 
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    		case "componentPrototype": 
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    	}
	}

	/**
	 * Type-checks ref against the reference's interface, then replaces the current value through
	 * the setter, so the database checks and column writes apply. A null ref fails the instanceof
	 * test and throws.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		// Adds a reference to another element of a specific type. 
		// An exisiting reference will be overwritten for elements with an upper multiplicity of 1.
    	switch (name) {
    		case "portPrototype": 
    			if (!(ref instanceof IPortPrototype)) {
    				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
    						"ref is not derived from " + IPortPrototype.class.getSimpleName());
    			}
    			setPortPrototype((IPortPrototype) ref);
    			break;
    		case "componentPrototype": 
    			if (!(ref instanceof IComponentPrototype)) {
    				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
    						"ref is not derived from " + IComponentPrototype.class.getSimpleName());
    			}
    			setComponentPrototype((IComponentPrototype) ref);
    			break;
        	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    	}
	}

	/**
	 * ref is only type-checked: whatever value is currently set is cleared, even if ref is another
	 * entity. A null ref throws as in modelAddReference.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		// Removes a reference to another element of a specific type. 
		// A reference with an upper mulitplicity of 1 will be unset.
    	switch (name) {
    		case "portPrototype": 
    			if (!(ref instanceof IPortPrototype)) {
    				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
    						"ref is not derived from " + IPortPrototype.class.getSimpleName());
    			}
    			setPortPrototype(null);
    			break;
    		case "componentPrototype": 
    			if (!(ref instanceof IComponentPrototype)) {
    				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
    						"ref is not derived from " + IComponentPrototype.class.getSimpleName());
    			}
    			setComponentPrototype(null);
    			break;
        	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    	}
	}

	/**
	 * Both references hold at most one target; unknown names throw.
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		// Returns whether the reference occurs only once at most.
		// That means the upper multiplicity is 0 or 1.
        switch (name) {
            case "portPrototype": 
            	return true;
            case "componentPrototype": 
            	return true;
        	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
	}

	/**
	 * Maps each reference name to the interface its target must implement, the same one
	 * modelAddReference checks.
	 */
	public Class<?> modelGetReferenceType(String name) {
    	// Returns the type of a referenced element
        switch (name) {
            case "portPrototype": 
            	return IPortPrototype.class;
            case "componentPrototype": 
            	return IComponentPrototype.class;
        	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
	}

	/**
	 * No attributes exist: the name list is empty, modelGetAttributes returns a new empty list,
	 * and each per-name attribute method throws CODE_INVALID_TYPE.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		// Returns the names of all possible attributes
		return Collections.emptyList();
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
    	// Returns the value of a specific attribute
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	public List<Object> modelGetAttributes() {
		// Returns a list of all attributes
		return new LinkedList<Object>();
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
    	switch (name) {
        	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
    	switch (name) {
        	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// Returns whether the attribute occurs only once.
    	switch (name) {
        	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
	}

	public Class<?> modelGetAttributeType(String name) {
    	// Returns the type of an attribute
    	switch (name) {
        	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
	}

	/**
	 * Verification is not implemented for this type: a non-null status receives
	 * VERIFICATION_NOT_SUPPORTED with the fully qualified class name, and a null status leaves
	 * nothing to report.
	 */
	@Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition._instanceref.DelegationConnectorPrototype_innerPort"));
    }

	/**
	 * Custom attribute definitions are registered per model type and entity name; the model type
	 * comes from the factory and the name is the class name written as a literal.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DelegationConnectorPrototype_innerPort");
	}

	/**
	 * Looks up one definition by the same model type and entity name plus the attribute name.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DelegationConnectorPrototype_innerPort", attributeName);
	}

}
