/*
 * Persists one mapping entity in table SYS_EmptySignalMapping, with two single-valued links. One
 * is a reference to a system signal, stored in the row's EmptySignalMapping_SystemSignal_ID
 * column. The other is a mandatory parent ClientServerToSignalGroupMapping, read through a join on
 * EmptySignalMapping_ClientServerToSignalGroupMapping_ID. Static class-load methods turn query
 * rows into instances and reuse any already held in the PersistentEntityCache, so repeated loads
 * of an id give the same object. Links load lazily: the first getter or setter runs one join
 * query, with no parameter bound, whose rows fill the link on every cached instance they refer to,
 * and then marks the cache as loaded (slot 0 for the signal, slot 1 for the parent). dbSave
 * inserts the row in a transaction before writing links, clearing the parent deletes the entity,
 * and the reflective model methods expose only the systemSignal reference.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IEmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class EmptySignalMapping extends AbstractARObject implements IPersistentEntity, IEmptySignalMapping, IConstants,IModelElementNames {

	/**
	 * Creates an unsaved entity without touching the database; newInstance returns one of these.
	 */
	public EmptySignalMapping() {
		
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return IEmptySignalMapping.class;
	}

	/**
	 * The implementation class, not the interface, is the key for cache lookups and for the
	 * per-type loaded flags used by dbLoadSystemSignal and dbLoadClientServerToSignalGroupMapping.
	 */
	@Override
	public Class<?> dbGetType() {
		return EmptySignalMapping.class;
	}	

	/**
	 * Used by class loading when no column list is given; dbLoad throws if id is negative or
	 * tresosDB is null.
	 */
	@Deprecated
	public EmptySignalMapping(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Used by class loading when column names are given, with result positioned on the row of this
	 * id.
	 */
	@Deprecated
	public EmptySignalMapping(TresosDB tresosDB, long id, ResultSet result,List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Skips the inherited handling when the database is unchanged, which makes the call in
	 * nonRecursiveSetClientServerToSignalGroupMapping a no-op for a parent in the same TresosDB.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}	

	/**
	 * Loads every row of the table; the id query is prepared once under the name
	 * EmptySignalMapping_selectIds and fetched from the accessor on later calls. Passing null
	 * attributes makes each new instance use the id-only constructor.
	 */
	public static LinkedHashSet<IEmptySignalMapping> dbClassLoadEmptySignalMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("EmptySignalMapping_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("EmptySignalMapping_selectIds", accessor.createSelectIds("SYS_EmptySignalMapping", "ID", null, null));
		}
		return dbClassLoadEmptySignalMapping(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Returns the entity with the given id, or null when no row matches or binding the id fails;
	 * failures are queued on tresosDB rather than thrown.
	 */
	public static IEmptySignalMapping dbClassLoadEmptySignalMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("EmptySignalMapping_selectClassById", accessor.createSelectRowById("SYS_EmptySignalMapping", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IEmptySignalMapping> loadedClasses = dbClassLoadEmptySignalMapping(tresosDB, selectClassById, null, recurse);
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IEmptySignalMapping> dbClassLoadEmptySignalMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadEmptySignalMapping(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs statement and returns the entities in row order without duplicates. When referingIds is
	 * given, the last column of each row holds the id of the entity that refers to the loaded one,
	 * and a (that id, entity) pair is appended for each row, which is how the link loaders learn
	 * who points at what.
	 */
	public static LinkedHashSet<IEmptySignalMapping> dbClassLoadEmptySignalMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IEmptySignalMapping>> referingIds) {
		LinkedHashSet<IEmptySignalMapping> classes = new java.util.LinkedHashSet<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					// A failed query is queued as an error and yields the empty set instead of an
					// exception.
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// The column count only locates the last column; -1 is never read, since pairs are
				// built only when referingIds is non-null.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IEmptySignalMapping o = dbClassLoadCreateClassEmptySignalMapping(tresosDB, result, attributes);
					// A row whose id cannot be read is skipped; its error is already queued.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) referingIds.add(new Pair<Long,IEmptySignalMapping>(result.getLong(columns), o));
				}
				result.close();
			}
			// References are loaded after the accessor lock is released, one entity at a time.
			if (recurse) {
				for (Iterator<IEmptySignalMapping> i = classes.iterator(); i.hasNext(); ) {
					((IPersistentEntity)i.next()).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Column 1 holds the id. A cached instance is returned as it is, leaving its fields untouched;
	 * otherwise a new one is built and registered in the cache.
	 */
	private static IEmptySignalMapping dbClassLoadCreateClassEmptySignalMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IEmptySignalMapping o = (IEmptySignalMapping) accessor.getPersistentEntityCache().getEntity(EmptySignalMapping.class, id);
			if (o == null) {
				// Without a column list the id-only constructor is used; with one, the current row
				// is handed over.
				if (attributes == null) {
					o = new EmptySignalMapping(tresosDB, id);
				} else {
					o = new EmptySignalMapping(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}				
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		} 
	}	

	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Requires a non-negative id and a TresosDB. The row has no attribute columns, so loading only
	 * resets m_customAttributes under the accessor lock; result and attributes are not read.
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

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadSystemSignal(false);
		dbLoadClientServerToSignalGroupMapping(false);
	}	

	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing for an entity that was never saved; for a persistent one, dbSave(null,
		// DB_SAVE_BOTH) inserts nothing and writes no links, because the id is already set.
		if (m_tresosDB == null || m_dbId < 0) return;
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// m_dbLoop makes re-entrant saves return at once.
		if (m_dbLoop) return;
		// An entity persisted in one TresosDB cannot be saved into another; a transient entity, or
		// the same database, passes.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving an already persistent entity with an explicit database does nothing, unless only
		// the references are to be written (refs == DB_SAVE_ASSOCIATIONS).
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
		// A null argument means the database already assigned to this entity; an explicit one is
		// adopted here.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must already belong to the target database, so a parent has to be saved
		// before its child.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The transaction is begun, committed and rolled back here only when no outer transaction
		// is open, so a save nested inside a larger one commits with it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();			
			}
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Writing only the links requires the row to exist already.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
				dbSaveClientServerToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
				
			} else {
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EmptySignalMapping_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							// The insert names no attribute columns, so the row gets only its
							// generated ID; links are written afterwards by separate updates.
							insertSingleAttributes = accessor.createPreparedStatement("EmptySignalMapping_insertSingleAttributes", accessor.createInsertRow("SYS_EmptySignalMapping", null, new String[] {}));
						}
						// Anything other than exactly one inserted row aborts. These early returns
						// skip the commit, so the finally block rolls back when this call owns the
						// transaction.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
							return;
						}
						// queryId returns the id of the row just inserted; it is stored before
						// dbSaveCustomAttributes and the cache registration so both see a
						// persistent entity.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					// Links set while the entity was transient lived only in memory, because the
					// dbSet methods return early for a transient entity; they are written now that
					// the row exists.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
						dbSaveClientServerToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
					}
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();			 
			}
		} finally {
			// Rolls back when this call opened the transaction and it is still open, that is,
			// after an exception or an early return.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();			
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting a transient entity does nothing.
		if (!dbIsPersistent()) return;
		// The signal column is cleared first. When there is no parent, the next call is a no-op
		// and this call goes on to delete the row itself.
		unsetAllSystemSignal();
		unsetAllClientServerToSignalGroupMapping();
		// Removing the parent link deletes this entity through the same method.
		if (!dbIsPersistent()) return;
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();			
			try {
				// Deletes the row by ID; a failure here is queued and the transaction is still
				// committed.
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EmptySignalMapping_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("EmptySignalMapping_removeSingleAttributes", accessor.deleteRowById("SYS_EmptySignalMapping", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();			 
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();			
			}
		}
		// The entity leaves the cache and becomes transient (no database, id -1) even when the
		// delete queued an error, so a later dbSave with a database would insert it as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * Link targets held in memory, filled by the setters or by the bulk loaders; null means no
	 * link.
	 */
	private ISystemSignal m_systemSignal = null;
	private IClientServerToSignalGroupMapping m_clientServerToSignalGroupMapping = null;
	
	protected void setSystemSignal_(ISystemSignal systemSignal)  {
		setSystemSignal(systemSignal);
	}
	
	/**
	 * Returns the link as the concrete SystemSignal, after the same lazy load and stale-link check
	 * as getSystemSignal.
	 */
	protected SystemSignal getSystemSignal_() {
		dbLoadSystemSignal(false);
		checkSystemSignal();
		return (SystemSignal)m_systemSignal;
	}	
	
	@Override
	public void setSystemSignal(ISystemSignal systemSignal) throws TresosDBException {
		dbLoadSystemSignal(false);
		if (m_systemSignal == systemSignal) return;
		checkSetSystemSignal(systemSignal);
		if (m_systemSignal != null) dbUnsetSystemSignal(m_systemSignal);
		
		m_systemSignal = systemSignal;
		if (m_systemSignal != null)	dbSetSystemSignal(m_systemSignal);
	}
	
	private void checkSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException {
		// null always passes, and so does an entity without a database on either side, so only a
		// link between two different TresosDB instances is refused.
		if (systemSignal == null) return;
		if (dbGetTresosDB() != null && systemSignal.dbGetTresosDB() != null && dbGetTresosDB() != systemSignal.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
	}

	protected void unsetAllSystemSignal() throws TresosDBException {
		setSystemSignal(null);
	}
	
	@Override
	public ISystemSignal getSystemSignal() throws TresosDBException {
		dbLoadSystemSignal(false);
		checkSystemSignal();
		return m_systemSignal;		
	}
	
	@Override
	public boolean isSystemSignalValid() throws TresosDBException {
		dbLoadSystemSignal(false);
		checkSystemSignal();
		return m_systemSignal != null;
	}	
	
	@Override
	public boolean isSystemSignalOptional() {
		return false;
	}	
	
	/**
	 * When this entity is persistent but its signal no longer is, for example after the signal was
	 * deleted, the link is dropped through setSystemSignal(null), so the getters do not hand out a
	 * non-persistent signal for a persistent mapping.
	 */
	private void checkSystemSignal() throws TresosDBException {
		if (!dbIsPersistent()) return;
		if (m_systemSignal == null || m_systemSignal.dbIsPersistent()) return;
		setSystemSignal(null);
	}	
	
	private void dbSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException {
		dbSetSystemSignal(systemSignal, DB_SAVE_BOTH);
	}
	
	/**
	 * True when the row's signal column is known to hold the current link; it stops repeated
	 * identical updates and lets dbUnsetSystemSignal skip the NULL update when nothing was
	 * written.
	 */
	private boolean m_dbIsSetSystemSignal = false;	
	
	/**
	 * Writes the link only for a persistent entity; a transient one keeps it in memory until
	 * dbSave calls dbSaveSystemSignal. The target must already be persistent because its id is
	 * stored, and the flag is set only after the update succeeds.
	 */
	private void dbSetSystemSignal(ISystemSignal systemSignal, int ref) throws TresosDBException {
		if (!dbIsPersistent()) return; 
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!systemSignal.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EmptySignalMapping","systemSignal",getNearestIdentifiableAsPath(),"ISystemSignal"));
			}
			if (m_dbIsSetSystemSignal) return;
			long otherId = systemSignal.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("EmptySignalMapping_dbSetSystemSignal");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("EmptySignalMapping_dbSetSystemSignal", accessor.createUpdateRow("SYS_EmptySignalMapping", "ID", null, new String[] {"EmptySignalMapping_SystemSignal_ID"}));
				}
				// Parameter 1 is the signal id for EmptySignalMapping_SystemSignal_ID, parameter 2
				// the ID of this row.
				query.setLong(1, otherId);
				query.setLong(2, m_dbId);
				dbExecuteUpdate(query);
				m_dbIsSetSystemSignal = true;
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	/**
	 * Shares the prepared statement with dbSetSystemSignal and binds NULL instead of an id. The
	 * flag is cleared even when nothing was written or the update failed.
	 */
	private void dbUnsetSystemSignal(ISystemSignal systemSignal) {
		if (dbIsPersistent() && m_dbIsSetSystemSignal) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("EmptySignalMapping_dbSetSystemSignal");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("EmptySignalMapping_dbSetSystemSignal", accessor.createUpdateRow("SYS_EmptySignalMapping", "ID", null, new String[] {"EmptySignalMapping_SystemSignal_ID"}));
					}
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
		m_dbIsSetSystemSignal = false;
	}
	
	/**
	 * Loads the signal links of all EmptySignalMapping rows in one join query rather than one
	 * query per entity. Each result pair holds the id of a referring mapping and its signal, and
	 * the signal is assigned to the cached mapping with that id. Example: rows pairing mapping 5
	 * with signal A and mapping 7 with signal B set A on 5 and B on 7; if this is mapping 9, its
	 * link stays null.
	 */
	protected void dbLoadSystemSignal(boolean recurse)  {
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Slot 0 of the cache flags marks the signal links of this type as loaded; recurse
			// forces a fresh query.
			if (!recurse && cache.isLoaded(dbGetType(), 0)) return;
			// Columns fetched with each signal and passed to its loader along with the query.
			List<String> dbLoadAttributesSystemSignal = Arrays.asList("shortName","category","uuid","length");
			PreparedStatement query = accessor.getPreparedStatement("EmptySignalMapping_dbLoadSystemSignal");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("EmptySignalMapping_dbLoadSystemSignal", accessor.createSelectIdsFromJoin("SYS_AbstractSignal", "ID", "AbstractSignal_Type", "SYS_EmptySignalMapping", "ID", "EmptySignalMapping_SystemSignal_ID", dbLoadAttributesSystemSignal.toArray(new String[dbLoadAttributesSystemSignal.size()])));
				}
				List<Pair<Long,ISystemSignal>> referencedIds = new java.util.ArrayList<>();
				SystemSignal.dbClassLoadSystemSignal(m_tresosDB, query, dbLoadAttributesSystemSignal, recurse, referencedIds);
				// Cleared first so this entity ends up null when no row refers from it.
				m_systemSignal = null;
				boolean isDbClassLoadEmptySignalMapping = false;
				for (Iterator<Pair<Long,ISystemSignal>> i = referencedIds.iterator(); i.hasNext(); ) {
					Pair<Long,ISystemSignal> referencedId = i.next();
					long id = referencedId.getFirst();
					IEmptySignalMapping other = (IEmptySignalMapping)cache.getEntity(dbGetType(), id);
					// A referring mapping missing from the cache triggers one full load of the
					// table, guarded by the flag so it runs at most once per call; ids still
					// missing afterwards are ignored.
					if (other == null && !isDbClassLoadEmptySignalMapping) {
						dbClassLoadEmptySignalMapping(m_tresosDB, false);
						isDbClassLoadEmptySignalMapping = true;
						other = (IEmptySignalMapping)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof EmptySignalMapping) {
						((EmptySignalMapping)other).m_systemSignal = referencedId.getLast();
						((EmptySignalMapping)other).m_dbIsSetSystemSignal = true;
					}
				}
				cache.setLoaded(dbGetType(), 0);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}
	
	/**
	 * Writes the in-memory signal link of a persistent entity; dbSave calls it once the row
	 * exists.
	 */
	protected void dbSaveSystemSignal(int ref) throws TresosDBException {		
		if (!dbIsPersistent() || m_systemSignal == null) return;
		dbSetSystemSignal(m_systemSignal, ref);
	}
	
	protected void setClientServerToSignalGroupMapping_(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping)  {
		setClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
	}
	
	/**
	 * Returns the parent as the concrete class after the lazy load; unlike the signal getter,
	 * there is no persistence check.
	 */
	protected ClientServerToSignalGroupMapping getClientServerToSignalGroupMapping_() {
		dbLoadClientServerToSignalGroupMapping(false);
		return (ClientServerToSignalGroupMapping)m_clientServerToSignalGroupMapping;
	}	
	
	@Override
	public void setClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException {
		dbLoadClientServerToSignalGroupMapping(false);
		if (m_clientServerToSignalGroupMapping == clientServerToSignalGroupMapping) return;		
		checkSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
		nonRecursiveSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);		
	}
	
	/**
	 * Keeps both sides of the parent link consistent: the old parent's empty signal is cleared,
	 * and the new parent is pointed at this entity. Passing null deletes this entity and detaches
	 * it from its database. It skips the checks of setClientServerToSignalGroupMapping and is also
	 * called on another mapping below to detach it.
	 */
	public void nonRecursiveSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException {
		dbLoadClientServerToSignalGroupMapping(false);
		if (m_clientServerToSignalGroupMapping == clientServerToSignalGroupMapping) return;
		IClientServerToSignalGroupMapping old = m_clientServerToSignalGroupMapping;
		if (old instanceof ClientServerToSignalGroupMapping) {
			((ClientServerToSignalGroupMapping)old).nonRecursiveSetEmptySignal(null);
		}
		// Clearing the field before the unset lets the nested dbDelete see no parent, so its own
		// unset call returns at once instead of recursing.
		if (clientServerToSignalGroupMapping == null){
			m_clientServerToSignalGroupMapping = null;
			dbUnsetClientServerToSignalGroupMapping(old);			
			dbSetTresosDB(null);
		}
		m_clientServerToSignalGroupMapping = clientServerToSignalGroupMapping;
		if (m_clientServerToSignalGroupMapping != null) {
			// If the new parent already holds another EmptySignalMapping, that one is detached
			// first, which deletes it when it is persistent.
			if (m_clientServerToSignalGroupMapping.getEmptySignal() instanceof EmptySignalMapping)
				((EmptySignalMapping)m_clientServerToSignalGroupMapping.getEmptySignal()).nonRecursiveSetClientServerToSignalGroupMapping(null);
			if (m_clientServerToSignalGroupMapping instanceof ClientServerToSignalGroupMapping) {
				((ClientServerToSignalGroupMapping)m_clientServerToSignalGroupMapping).nonRecursiveSetEmptySignal(this);
			}
			// This entity takes on the parent's TresosDB; dbSetTresosDB is a no-op when they
			// already match.
			dbSetTresosDB(m_clientServerToSignalGroupMapping.dbGetTresosDB());			
			dbSetClientServerToSignalGroupMapping(m_clientServerToSignalGroupMapping);
		}
	}
	
	/**
	 * An entity already in a database without a parent is a root and may not be given one, and
	 * references between two different TresosDB instances are refused; null passes both checks.
	 */
	private void checkSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException {
		if (clientServerToSignalGroupMapping == null) return;
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && clientServerToSignalGroupMapping.dbGetTresosDB() != null && dbGetTresosDB() != clientServerToSignalGroupMapping.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
	}	
	
	protected void unsetAllClientServerToSignalGroupMapping() throws TresosDBException {
		setClientServerToSignalGroupMapping(null);			
	}
	
	@Override
	public IClientServerToSignalGroupMapping getClientServerToSignalGroupMapping() throws TresosDBException {
		dbLoadClientServerToSignalGroupMapping(false);
		return m_clientServerToSignalGroupMapping;
	}
	
	@Override
	public boolean isClientServerToSignalGroupMappingValid() throws TresosDBException {
		dbLoadClientServerToSignalGroupMapping(false);
		return m_clientServerToSignalGroupMapping != null;
	}	
	
	@Override
	public boolean isClientServerToSignalGroupMappingOptional() {
		return false;
	}	
	
	private void dbSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException {
		dbSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping, DB_SAVE_BOTH);
	}
	
	private void dbSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, int ref) throws TresosDBException {
	}
	
	/**
	 * Removing the parent link deletes this entity; the old parent argument is not used.
	 */
	private void dbUnsetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) {
		dbDelete();		
	}
	

	/**
	 * Same bulk pattern as dbLoadSystemSignal, flagged in cache slot 1 and fetching no extra
	 * columns for the parent; each pair assigns the parent to the cached mapping that refers to
	 * it.
	 */
	protected void dbLoadClientServerToSignalGroupMapping(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent()) return;		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 1)) return;
			List<String> dbLoadAttributesClientServerToSignalGroupMapping = Arrays.asList();
			PreparedStatement query = accessor.getPreparedStatement("EmptySignalMapping_dbLoadClientServerToSignalGroupMapping");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("EmptySignalMapping_dbLoadClientServerToSignalGroupMapping", accessor.createSelectIdsFromJoin("SYS_DataMapping", "ID", "DataMapping_Type", "SYS_EmptySignalMapping", "ID", "EmptySignalMapping_ClientServerToSignalGroupMapping_ID", dbLoadAttributesClientServerToSignalGroupMapping.toArray(new String[dbLoadAttributesClientServerToSignalGroupMapping.size()])));
				}
				
				List<Pair<Long,IClientServerToSignalGroupMapping>> referencedIds = new java.util.ArrayList<>();
				ClientServerToSignalGroupMapping.dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, query, dbLoadAttributesClientServerToSignalGroupMapping, recurse, referencedIds);
				m_clientServerToSignalGroupMapping = null;
				boolean isDbClassLoadEmptySignalMapping = false;
				for (Iterator<Pair<Long,IClientServerToSignalGroupMapping>> i = referencedIds.iterator(); i.hasNext(); ) {
					Pair<Long,IClientServerToSignalGroupMapping> referencedId = i.next();
					long id = referencedId.getFirst();
					IEmptySignalMapping other = (IEmptySignalMapping)cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadEmptySignalMapping) {
						dbClassLoadEmptySignalMapping(m_tresosDB, false);
						isDbClassLoadEmptySignalMapping = true;
						other = (IEmptySignalMapping)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof EmptySignalMapping) {
						((EmptySignalMapping)other).m_clientServerToSignalGroupMapping = referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 1);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	/**
	 * Called from dbSave after the insert; forwards the in-memory parent to
	 * dbSetClientServerToSignalGroupMapping.
	 */
	protected void dbSaveClientServerToSignalGroupMapping(int ref) throws TresosDBException {
		if (!dbIsPersistent() || m_clientServerToSignalGroupMapping == null) return;
		dbSetClientServerToSignalGroupMapping(m_clientServerToSignalGroupMapping, ref);
	}

	/**
	 * Lists five possible parent types, while modelGetParent returns only the
	 * ClientServerToSignalGroupMapping link.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(
							IARPackage.class,
							IAUTOSAR.class,
							IClientServerToSignalGroupMapping.class,
							ISystem.class,
							ISystemMapping.class
							);
	}
	
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity) getClientServerToSignalGroupMapping();
		if (parent != null) return parent;
		return null;
	}
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	@Override
	public IClassEntity newInstance() {
		return new EmptySignalMapping();
	}
	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}
	/**
	 * The type has no child roles: modelGetChildNames and modelGetChilds return empty lists, and
	 * every child operation below throws CODE_INVALID_TYPE for any name.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}
	@Override
	public List<IClassEntity> modelGetChilds()
	{

		// A new list on each call, so callers may change it without affecting the entity.
		return new LinkedList<>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {

		return new LinkedList<>();
	}
	@Override
	public void modelAddChild(String name,IClassEntity child) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

	}
	@Override
	public void modelRemoveChild(String name,IClassEntity child) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	public boolean modelIsSingleValueChild(String name)
	{

		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}



	@Override 
	public boolean modelIsChildOrdered(String name)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	public void modelSortOrderedChilds(String name,Comparator<IClassEntity> comparator)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built on first use and then shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name){
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
															"systemSignal"
															);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;	
	}

	/**
	 * Holds at most the one signal; each getSystemSignal call runs the lazy load and the
	 * stale-link check.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<>();
		if (getSystemSignal() != null) results.add((IClassEntity)getSystemSignal());
		return results;
	}	

  
	
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<>();
		switch (name) {
			case "systemSignal":
				if (getSystemSignal() != null) results.add((IClassEntity)getSystemSignal());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	
	/**
	 * systemSignal is a single, unordered, non-splitable reference; any other name throws in these
	 * reference queries.
	 */
	@Override 
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "systemSignal": return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "systemSignal": return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "systemSignal": return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	public void modelSortOrderedReferences(String name,Comparator<IClassEntity> comparator) {
		// Sorting is refused for systemSignal too, since it is not ordered.
		switch (name) {
			case "systemSignal":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	
	@Override
	public void modelAddReference(String name,IClassEntity ref) {
		// Adding replaces any current signal, as the reference is single-valued.
		switch (name) {
			case "systemSignal":	
			if (!(ref instanceof ISystemSignal)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + ISystemSignal.class.getSimpleName());
			}
			setSystemSignal((ISystemSignal) ref);	
			break;
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name,IClassEntity ref) {
		// Removal clears the signal whatever ISystemSignal is passed; ref is only type-checked,
		// not compared with the current link.
		switch (name) {
			case "systemSignal": {
				if (!(ref instanceof ISystemSignal)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + ISystemSignal.class.getSimpleName());
				}
				setSystemSignal((ISystemSignal) null);	
				
				break;
			}				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);				
		}
	}
	@Override
	public boolean modelIsSingleValueReference(String name)
	{

		switch (name) {
			case "systemSignal":				
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
	}
	public Class<?> modelGetReferenceType(String name){
		switch (name) {
			case "systemSignal":				
				return ISystemSignal.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
	}	
	/**
	 * No attributes: the name list is empty, and every attribute method below throws
	 * CODE_INVALID_TYPE.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		return Collections.emptyList();

	}
	@Override
	public List<Object> modelGetAttribute(String name) {		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,name + " is not an attribute");
	}

	public List<Object> modelGetAttributes() {
		return new LinkedList<>();
	}
	@Override
	public void modelAddAttribute(String name,Object value) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	@Override
	public void modelRemoveAttribute(String name,Object value) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}	
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}		
	}
	
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}	
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (status != null) status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.EmptySignalMapping"));		
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"EmptySignalMapping");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"EmptySignalMapping",attributeName);
	}
}
