/*
 * Persists one array-element mapping entity and exposes it through the generic model-tree API; its
 * table row holds only an ID and foreign keys. It keeps four single-valued links: a signal
 * reference, two contained children, and the owning senderRecArrayTypeMapping, which is also its
 * model parent. Each link is read lazily. The first access per class and cache slot (0 to 3) runs
 * one query for all rows and assigns each result to the cached instance it belongs to. Saving
 * inserts the row, caches the entity, saves the children, then writes the links in an associations
 * pass. Deleting unlinks all four links before removing the row.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IIndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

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
 * Implementation Class for Entity ISenderRecArrayElementMapping
 * 
 */
public class SenderRecArrayElementMapping extends AbstractARObject implements IPersistentEntity, ISenderRecArrayElementMapping, IConstants, IModelElementNames {

	// Motor API ===========================================================================================
	
	/**
	 * Constructs a new object
	 */
	public SenderRecArrayElementMapping() {
	}

	/**
	 * Public model type of the entity. dbGetType returns the implementation class instead, and
	 * that class is the key for the persistent entity cache.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ISenderRecArrayElementMapping.class;
	}
	
	/**
	 * Implementation class used as the key for cache lookups through getEntity and for the
	 * per-slot loaded flags in every dbLoad method below.
	 */
	@Override
	public Class<?> dbGetType() {
		return SenderRecArrayElementMapping.class;
	}
	
	// Database Persistence Methods =======================================================================

	/**
	 * Constructs a new object and initializes the given TresosDB and database identifier
	 */
	@Deprecated
	public SenderRecArrayElementMapping(TresosDB tresosDB, long id) {
		// Loads at once, so dbLoad's preconditions apply here: a negative id or a null TresosDB
		// makes the constructor throw.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Constructs a new object and initializes the given TresosDB and database identifier from an already selected row.
	 */
	@Deprecated
	public SenderRecArrayElementMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// The row is handed on, but dbLoad reads no columns from it, so only the id already
		// selected matters.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// The identity check ends propagation early when the same database is set again.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
		// set tresosDB on all cached child objects
		if (m_indexedArrayElement != null) ((AbstractARObject)m_indexedArrayElement).dbSetTresosDB(tresosDB);
		if (m_complexTypeMapping != null) ((AbstractARObject)m_complexTypeMapping).dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of SYS_SenderRecArrayElementMapping. The select statement is created once
	 * and then reused from the accessor under its name.
	 */
	public static LinkedHashSet<ISenderRecArrayElementMapping> dbClassLoadSenderRecArrayElementMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("SenderRecArrayElementMapping_selectIds");
		if (selectIds == null) selectIds = accessor.createPreparedStatement("SenderRecArrayElementMapping_selectIds", accessor.createSelectIds("SYS_SenderRecArrayElementMapping", "ID", null, null));
		return SenderRecArrayElementMapping.dbClassLoadSenderRecArrayElementMapping(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Unlike the all-rows variant, this builds a fresh prepared statement on every call instead of
	 * looking one up by name. It returns the single matching entity, or null when the id has no
	 * row or binding the id fails; that failure is queued, not thrown.
	 */
	public static ISenderRecArrayElementMapping dbClassLoadSenderRecArrayElementMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("SenderRecArrayElementMapping_selectClassById", accessor.createSelectRowById("SYS_SenderRecArrayElementMapping", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISenderRecArrayElementMapping> loadedClasses = SenderRecArrayElementMapping.dbClassLoadSenderRecArrayElementMapping(tresosDB, selectClassById, null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Returns the SenderRecArrayElementMapping object for each selected row in the database, creating the ones not yet cached
	 */
	public static LinkedHashSet<ISenderRecArrayElementMapping> dbClassLoadSenderRecArrayElementMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// No referring ids are collected, so the last result column is never read.
		return dbClassLoadSenderRecArrayElementMapping(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Returns the SenderRecArrayElementMapping object for each selected row in the database, creating the ones not yet cached
	 */
	public static LinkedHashSet<ISenderRecArrayElementMapping> dbClassLoadSenderRecArrayElementMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISenderRecArrayElementMapping>> referingIds) {
		// Iteration order follows the row order of the query, and the same cached object added
		// twice appears only once.
		LinkedHashSet<ISenderRecArrayElementMapping> classes = new LinkedHashSet<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the row walk are serialised with every other block in this class that
			// locks the accessor.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;
				// The referring id is read from the last column of each row. For example, with 6
				// columns the pair is built from getLong(6).
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ISenderRecArrayElementMapping o = dbClassLoadCreateClassSenderRecArrayElementMapping(tresosDB, result, attributes);
					// A row whose object could not be created yields null and is skipped, so it
					// reaches neither the set nor referingIds.
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null) referingIds.add(new Pair<Long, ISenderRecArrayElementMapping>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// Referenced links are loaded after the lock is released. Each dbLoadReferenced call
			// then takes the lock again for each association.
			if (recurse) {
				for (ISenderRecArrayElementMapping o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	private static ISenderRecArrayElementMapping dbClassLoadCreateClassSenderRecArrayElementMapping(TresosDB tresosDB, ResultSet result, List<String> attributes ) throws TresosDBException {
		try {
			// Column 1 must hold the row ID. The cache is checked first, so an object already
			// cached is reused rather than rebuilt from this row.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ISenderRecArrayElementMapping o = (ISenderRecArrayElementMapping)accessor.getPersistentEntityCache().getEntity(SenderRecArrayElementMapping.class, id);
			if (o == null) {
				// Without an attribute list the id-only constructor is used. Both paths end in
				// dbLoad, which reads no columns.
				if (attributes==null) {
					o = new SenderRecArrayElementMapping(tresosDB, id);
				}
				else {
					o = new SenderRecArrayElementMapping(tresosDB, id, result, attributes);
				}
				// The object is registered only after construction succeeds, so a constructor that
				// throws leaves nothing in the cache.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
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
	
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both checks throw rather than queue an error, so callers such as the constructors see
		// the failure directly.
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// Clearing the cached custom attributes is the only state change, because the table
			// has no value columns of its own to read.
			m_customAttributes = null;
		}
		
		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads all four links in cache-slot order 0 to 3. With recurse false, each call does
		// nothing once its slot is marked loaded.
		dbLoadSignal(false);
		dbLoadIndexedArrayElement(false);
		dbLoadComplexTypeMapping(false);
		dbLoadSenderRecArrayTypeMapping(false);
	}
	
	@Override
	public void dbSave() throws TresosDBException {
		// A transient or detached entity is skipped silently. For a persistent one, DB_SAVE_BOTH
		// with no explicit database matches neither branch of the full overload, so the call only
		// opens and commits a transaction when none is active.
		if (m_tresosDB == null || m_dbId < 0) return;
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Goes straight to the full overload, so the early guard of the no-argument form does not
		// apply here.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Every save returns at once while the inherited m_dbLoop flag is set.
		if (m_dbLoop) return;
		// An entity persisted in one TresosDB cannot be saved into another; a transient one may
		// switch databases.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must share at least one bit with DB_SAVE_BOTH, so a refs of 0 is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// With an explicit database and an entity that is already persistent, only the reference
		// pass (refs == DB_SAVE_ASSOCIATIONS) goes on. Every other such call returns without writing, so repeated
		// saves from parents never insert a second row.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
		
		// A null argument reuses the current database, and a non-null one is adopted before the
		// parent check below.
		if (tresosDB == null) tresosDB = m_tresosDB;
		else m_tresosDB = tresosDB;
		
		IEntity parentEntity = (IEntity)modelGetParent();
		// A child cannot be saved into a database until its parent belongs to that same database.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a transaction opened here is committed or rolled back here. When the caller already
		// holds one, all writes join it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// The associations pass needs an existing row id, since every link update writes
				// m_dbId or filters by it.
				if (m_dbId<0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveSignal(DB_SAVE_ASSOCIATIONS);
				dbSaveIndexedArrayElement(DB_SAVE_ASSOCIATIONS);
				dbSaveComplexTypeMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveSenderRecArrayTypeMapping(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0) {
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SenderRecArrayElementMapping_insertSingleAttributes");
				try {
					// The insert names no columns, so the new row gets only its generated ID.
					if (insertSingleAttributes == null) insertSingleAttributes = accessor.createPreparedStatement("SenderRecArrayElementMapping_insertSingleAttributes", accessor.createInsertRow("SYS_SenderRecArrayElementMapping", null, new String[] {}));
					int rows = accessor.executeUpdate(insertSingleAttributes);
					// Any count other than exactly one row counts as failure. The early return
					// skips the commit, so the finally block rolls back a transaction opened by
					// this call.
					if (rows != 1)  {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
						return;
					}
					// The new id must be stored before the child saves below, because
					// dbSetIndexedArrayElement and dbSetComplexTypeMapping bind m_dbId as the
					// children's foreign key.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				// Caching before the children are saved lets any lookup of this id during those
				// saves find this object.
				accessor.getPersistentEntityCache().addEntity(this);
				// With DB_SAVE_ENTITY a transient child is inserted, and its foreign key is then
				// pointed at this row. An already persistent child only gets the foreign key
				// update.
				dbSaveIndexedArrayElement(DB_SAVE_ENTITY);
				dbSaveComplexTypeMapping(DB_SAVE_ENTITY);

				// Links are written only when refs carries the associations bit. A save limited to
				// DB_SAVE_ENTITY therefore leaves the signal column unwritten until a later
				// associations pass.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveSignal(DB_SAVE_ASSOCIATIONS);
					dbSaveIndexedArrayElement(DB_SAVE_ASSOCIATIONS);
					dbSaveComplexTypeMapping(DB_SAVE_ASSOCIATIONS);
					dbSaveSenderRecArrayTypeMapping(DB_SAVE_ASSOCIATIONS);
				}
			}
			if (!hasTransaction) accessor.commitTransaction();
		} 
		finally {
			// A transaction is still open here only when this call began it and did not commit,
			// that is, after an exception or an early return.
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting a transient entity does nothing.
		if (!dbIsPersistent()) return;
		
		// Order matters. The parent goes last because clearing it re-enters dbDelete through
		// dbUnsetSenderRecArrayTypeMapping. By then the children and the signal are already
		// unlinked, so the nested call finds nothing left to unset.
		unsetAllIndexedArrayElement();
		unsetAllComplexTypeMapping();
		unsetAllSignal();
		unsetAllSenderRecArrayTypeMapping();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// Custom attributes are deleted before the row and outside the transaction opened below.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SenderRecArrayElementMapping_removeSingleAttributes");
				if (removeSingleAttributes == null) removeSingleAttributes = accessor.createPreparedStatement("SenderRecArrayElementMapping_removeSingleAttributes", accessor.deleteRowById("SYS_SenderRecArrayElementMapping", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked, so deleting an id that has no row passes
				// quietly.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		// The object is detached whether or not the delete statement succeeded: it leaves the
		// cache, and m_dbId -1 marks its id as unset.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		// The singleton factory's model type also selects the custom attribute definitions at the
		// end of the class.
		return TresosDBFactory.getInstance();
	}


	// Model Methods =======================================================================================

   // Association And Attribute Attributes ================================================================
	private ISystemSignal m_signal = null;
	/**
	 * Contained child. Its foreign key lives in SYS_IndexedArrayElement and points back at this
	 * row.
	 */
	private IIndexedArrayElement m_indexedArrayElement = null;
	/**
	 * Contained child. Its foreign key lives in SYS_SenderRecCompositeTypeMapping and points back
	 * at this row.
	 */
	private ISenderRecCompositeTypeMapping m_complexTypeMapping = null;
	/**
	 * Owning parent, also returned by modelGetParent and loaded through cache slot 3.
	 */
	private ISenderRecArrayTypeMapping m_senderRecArrayTypeMapping = null;

	// Methods For Association signal
	protected void setSignal_(ISystemSignal signal) {
		// TresosDBException is unchecked, which is why this wrapper compiles without a throws
		// clause.
		setSignal(signal);
	}

	/**
	 * Same lazy load and dangling-link check as getSignal, but returns the concrete SystemSignal
	 * type.
	 */
	protected SystemSignal getSignal_() {
		dbLoadSignal(false);
		checkSignal();
		return (SystemSignal)m_signal;
	}

	@Override
	public void setSignal(ISystemSignal signal) throws TresosDBException {
		// Loading first makes the identity check compare against the stored link, not against a
		// field that has not been read yet.
		dbLoadSignal(false);
		if (m_signal == signal) return;

		checkSetSignal(signal);
		// The old column value is cleared before the new one is written. dbUnsetSignal also resets
		// m_dbIsSetSignal, so dbSetSignal will not skip the write.
		if (m_signal != null) dbUnsetSignal(m_signal);
		m_signal = signal;
		// With a transient owner nothing is written now; dbSaveSignal writes the link during the
		// associations pass of a later save.
		if (m_signal != null) dbSetSignal(m_signal);
	}

	private void checkSetSignal(ISystemSignal signal) throws TresosDBException {
		// Only links across two different databases are rejected. Either side being unattached is
		// allowed.
		if (signal == null) return;
		if (dbGetTresosDB() != null && signal.dbGetTresosDB() != null && dbGetTresosDB() != signal.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllSignal() throws TresosDBException {
		setSignal(null);
	}
	
	@Override
	public ISystemSignal getSignal() throws TresosDBException {
		dbLoadSignal(false);
		checkSignal();
		return m_signal;
	}
	
	@Override
	public boolean isSignalValid() throws TresosDBException {
		dbLoadSignal(false);
		checkSignal();
		return m_signal != null;
	}
	
	@Override
	public boolean isSignalOptional() {
		return true;
	}
	
	/**
	 * A persistent owner drops a link to a signal that is no longer persistent. It clears the link
	 * through setSignal, so the stored column is set to NULL as well.
	 */
	private void checkSignal() throws TresosDBException {
		if (dbIsPersistent() && m_signal != null && !m_signal.dbIsPersistent()) {
			setSignal(null);
		}
	}
	
	private void dbSetSignal(ISystemSignal signal) throws TresosDBException {
		dbSetSignal(signal, DB_SAVE_BOTH);
	}
	
	/**
	 * True while the signal column is known to hold the current m_signal, either because
	 * dbSetSignal wrote it or dbLoadSignal read it. It keeps dbSetSignal from repeating the
	 * update.
	 */
	private boolean m_dbIsSetSignal = false;
	
	private void dbSetSignal(ISystemSignal signal, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The link is stored as the signal's id, so the signal needs its own row first. A
				// transient signal makes this throw rather than being saved, unlike the contained
				// children.
				if (!signal.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SenderRecArrayElementMapping", "signal", getNearestIdentifiableAsPath(), "ISystemSignal"));
				if (!m_dbIsSetSignal) {
					long otherId = signal.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SenderRecArrayElementMapping_dbSetSignal");
					try {
						// Parameter 1 is the new signal id and parameter 2 is this row's ID.
						// dbUnsetSignal reuses the same named statement with NULL as parameter 1.
						if (query == null) query = accessor.createPreparedStatement("SenderRecArrayElementMapping_dbSetSignal", accessor.createUpdateRow("SYS_SenderRecArrayElementMapping", "ID", null, new String[] { "SenderRecArrayElementMapping_Signal_ID" }));
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// The flag is set only after a successful update. On failure the error is
						// queued, and the next call tries the write again.
						m_dbIsSetSignal = true;
					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetSignal(ISystemSignal signal) {
		// The NULL update runs only for a persistent owner whose column was set. The flag is
		// cleared in every case, including for a transient owner.
		if (dbIsPersistent() && m_dbIsSetSignal) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("SenderRecArrayElementMapping_dbSetSignal");
				try {
					if (query == null) query = accessor.createPreparedStatement("SenderRecArrayElementMapping_dbSetSignal", accessor.createUpdateRow("SYS_SenderRecArrayElementMapping", "ID", null, new String[] { "SenderRecArrayElementMapping_Signal_ID" }));
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		} 
		m_dbIsSetSignal = false;
	}
	
	protected void dbLoadSignal(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// recurse forces a reload. Otherwise slot 0 of this class's loaded flags makes the
				// join run once for all element mappings, since no id is bound, rather than once
				// per object.
				if (recurse || !cache.isLoaded(dbGetType(), 0)) {
					// These signal columns are passed as the attribute list to
					// SystemSignal.dbClassLoadSystemSignal together with the joined query.
					List<String> dbLoadAttributesSignal = Arrays.asList("category","shortName","uuid","length");
					PreparedStatement query = accessor.getPreparedStatement("SenderRecArrayElementMapping_dbLoadSignal");
					try {
						if (query == null) query = accessor.createPreparedStatement("SenderRecArrayElementMapping_dbLoadSignal", accessor.createSelectIdsFromJoin("SYS_AbstractSignal", "ID", "AbstractSignal_Type", "SYS_SenderRecArrayElementMapping", "ID", "SenderRecArrayElementMapping_Signal_ID", dbLoadAttributesSignal.toArray(new String[dbLoadAttributesSignal.size()])));
						List<Pair<Long, ISystemSignal>> referencedIds = new ArrayList<>();
						SystemSignal.dbClassLoadSystemSignal(m_tresosDB, query, dbLoadAttributesSignal, recurse, referencedIds);
						// Only this object's field is reset. The loop gives it back a value if a
						// row refers to it, and it stays null otherwise.
						m_signal = null;
						boolean isDbClassLoadSenderRecArrayElementMapping = false;
						for (Pair<Long, ISystemSignal> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ISenderRecArrayElementMapping other = (ISenderRecArrayElementMapping)cache.getEntity(this.dbGetType(), id);
							// When a referring id is not cached, the whole class is loaded at most
							// once per call and the lookup is retried; ids still missing are
							// skipped. Example: with rows for ids 7 and 9 and only 7 cached, 9
							// triggers one class load and is then found.
							if (other == null && !isDbClassLoadSenderRecArrayElementMapping) {
								SenderRecArrayElementMapping.dbClassLoadSenderRecArrayElementMapping(m_tresosDB, false);
								isDbClassLoadSenderRecArrayElementMapping = true;
								other = (ISenderRecArrayElementMapping)cache.getEntity(this.dbGetType(), id);
							}
							if (other instanceof SenderRecArrayElementMapping) {
								((SenderRecArrayElementMapping)other).m_signal = referencedId.getLast();
								((SenderRecArrayElementMapping)other).m_dbIsSetSignal = true;
							}
						}
						// The slot is marked loaded only after the loop. If the query fails, the
						// slot stays unmarked and the next access retries.
						cache.setLoaded(this.dbGetType(), 0);
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}
	
	protected void dbSaveSignal(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// Only a non-null signal is written; a null link is not cleared by this pass.
			if (m_signal!=null) {
				dbSetSignal(m_signal, ref);
			}
		}
	}
	
	// Methods For Association indexedArrayElement
	protected void setIndexedArrayElement_(IIndexedArrayElement indexedArrayElement) {
		setIndexedArrayElement(indexedArrayElement);
	}
	
	/**
	 * Concrete view of the child, read through the same lazy load as getIndexedArrayElement.
	 */
	protected IndexedArrayElement getIndexedArrayElement_() {
		dbLoadIndexedArrayElement(false);
		return (IndexedArrayElement)m_indexedArrayElement;
	}

	@Override
	public void setIndexedArrayElement(IIndexedArrayElement indexedArrayElement) throws TresosDBException {
		dbLoadIndexedArrayElement(false);
		if (m_indexedArrayElement == indexedArrayElement) return;

		checkSetIndexedArrayElement(indexedArrayElement);
		// The field is not assigned here. The child's nonRecursiveSetSenderRecArrayElementMapping
		// is told of the change, and this field changes only through
		// nonRecursiveSetIndexedArrayElement. Clearing passes the current child, which cannot be
		// null here because equal values already returned.
		if (indexedArrayElement == null) {
			((IndexedArrayElement)m_indexedArrayElement).nonRecursiveSetSenderRecArrayElementMapping(null);
		}
		else {
			((IndexedArrayElement)indexedArrayElement).nonRecursiveSetSenderRecArrayElementMapping(this);
		}
	}

	/**
	 * Sets only this side of the link. When clearing, nothing is written from here, because the
	 * foreign key lives in the child's table.
	 */
	public void nonRecursiveSetIndexedArrayElement(IIndexedArrayElement indexedArrayElement) throws TresosDBException {
		dbLoadIndexedArrayElement(false);
		if (m_indexedArrayElement == indexedArrayElement) return;
		
		m_indexedArrayElement = indexedArrayElement;
		if (m_indexedArrayElement != null) dbSetIndexedArrayElement(m_indexedArrayElement);
	}

	private void checkSetIndexedArrayElement(IIndexedArrayElement indexedArrayElement) throws TresosDBException {
		if (indexedArrayElement == null) return;
		// A child that belongs to a database but has no parent is a root entity and may not be
		// nested here; an unattached child passes.
		IClassEntity parent = ((IClassEntity)indexedArrayElement).modelGetParent();
		if (indexedArrayElement.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && indexedArrayElement.dbGetTresosDB() != null && dbGetTresosDB() != indexedArrayElement.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllIndexedArrayElement() throws TresosDBException {
		setIndexedArrayElement(null);
	}
	
	@Override
	public IIndexedArrayElement getIndexedArrayElement() throws TresosDBException {
		dbLoadIndexedArrayElement(false);
		return m_indexedArrayElement;
	}
	
	@Override
	public boolean isIndexedArrayElementValid() throws TresosDBException {
		dbLoadIndexedArrayElement(false);
		return m_indexedArrayElement != null;
	}
	
	@Override
	public boolean isIndexedArrayElementOptional() {
		return true;
	}
	
	
	private void dbSetIndexedArrayElement(IIndexedArrayElement indexedArrayElement) throws TresosDBException {
		dbSetIndexedArrayElement(indexedArrayElement, DB_SAVE_BOTH);
	}
	
	private void dbSetIndexedArrayElement(IIndexedArrayElement indexedArrayElement, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A transient child is saved with the same ref. A persistent one is saved again
				// only during the associations pass, so that pass also reaches the child.
				if (!indexedArrayElement.dbIsPersistent()) ((IPersistentEntity)indexedArrayElement).dbSave(m_tresosDB, ref);
				else if( ref == DB_SAVE_ASSOCIATIONS) ((IPersistentEntity)indexedArrayElement).dbSave(m_tresosDB, ref);
				long otherId = indexedArrayElement.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SenderRecArrayElementMapping_dbSetIndexedArrayElement");
				try {
					// The foreign key sits in the child's row: parameter 1 is this id, and
					// parameter 2 selects the child by its ID. Unlike the signal, no flag keeps
					// this update from repeating.
					if (query == null) query = accessor.createPreparedStatement("SenderRecArrayElementMapping_dbSetIndexedArrayElement", accessor.createUpdateRow("SYS_IndexedArrayElement", "ID", null, new String[] { "IndexedArrayElement_SenderRecArrayElementMapping_ID" }));
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		} 
	}
	
	protected void dbLoadIndexedArrayElement(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 1 of the loaded flags. The select finds child rows through
				// IndexedArrayElement_SenderRecArrayElementMapping_ID and passes INDEX_ as the
				// attribute to load.
				if (recurse || !cache.isLoaded(dbGetType(), 1)) {
					List<String> dbLoadAttributesIndexedArrayElement = Arrays.asList("INDEX_");
					PreparedStatement query = accessor.getPreparedStatement("SenderRecArrayElementMapping_dbLoadIndexedArrayElement");
					try {
						if (query == null) query = accessor.createPreparedStatement("SenderRecArrayElementMapping_dbLoadIndexedArrayElement", accessor.createSelectRow("SYS_IndexedArrayElement", "ID", null, "IndexedArrayElement_SenderRecArrayElementMapping_ID", dbLoadAttributesIndexedArrayElement.toArray(new String[dbLoadAttributesIndexedArrayElement.size()])));
						List<Pair<Long, IIndexedArrayElement>> referencedIds = new ArrayList<>();
						IndexedArrayElement.dbClassLoadIndexedArrayElement(m_tresosDB, query, dbLoadAttributesIndexedArrayElement, recurse, referencedIds);
						m_indexedArrayElement = null;
						boolean isDbClassLoadSenderRecArrayElementMapping = false;
						for (Pair<Long, IIndexedArrayElement> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ISenderRecArrayElementMapping other = (ISenderRecArrayElementMapping)cache.getEntity(this.dbGetType(), id);
							if (other == null && !isDbClassLoadSenderRecArrayElementMapping) {
								SenderRecArrayElementMapping.dbClassLoadSenderRecArrayElementMapping(m_tresosDB, false);
								isDbClassLoadSenderRecArrayElementMapping = true;
								other = (ISenderRecArrayElementMapping)cache.getEntity(this.dbGetType(), id);
							}
							if (other instanceof SenderRecArrayElementMapping) {
								((SenderRecArrayElementMapping)other).m_indexedArrayElement = referencedId.getLast();
							}
						}
						cache.setLoaded(this.dbGetType(), 1);
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	protected void dbSaveIndexedArrayElement(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// A held child is saved and relinked on each pass; without one, nothing happens.
			if (m_indexedArrayElement!=null) {
				dbSetIndexedArrayElement(m_indexedArrayElement, ref);
			}
		}
	}
	
	// Methods For Association complexTypeMapping
	protected void setComplexTypeMapping_(ISenderRecCompositeTypeMapping complexTypeMapping) {
		setComplexTypeMapping(complexTypeMapping);
	}
	
	/**
	 * Concrete view of the composite mapping, read through the same lazy load as
	 * getComplexTypeMapping.
	 */
	protected AbstractSenderRecCompositeTypeMapping getComplexTypeMapping_() {
		dbLoadComplexTypeMapping(false);
		return (AbstractSenderRecCompositeTypeMapping)m_complexTypeMapping;
	}

	@Override
	public void setComplexTypeMapping(ISenderRecCompositeTypeMapping complexTypeMapping) throws TresosDBException {
		dbLoadComplexTypeMapping(false);
		if (m_complexTypeMapping == complexTypeMapping) return;

		checkSetComplexTypeMapping(complexTypeMapping);
		// As with indexedArrayElement, the composite mapping is told through
		// nonRecursiveSetSenderRecArrayElementMapping, and this field changes through
		// nonRecursiveSetComplexTypeMapping.
		if (complexTypeMapping == null) {
			((AbstractSenderRecCompositeTypeMapping)m_complexTypeMapping).nonRecursiveSetSenderRecArrayElementMapping(null);
		}
		else {
			((AbstractSenderRecCompositeTypeMapping)complexTypeMapping).nonRecursiveSetSenderRecArrayElementMapping(this);
		}
	}

	/**
	 * Sets only this side. Clearing writes nothing from here, since the link column is in
	 * SYS_SenderRecCompositeTypeMapping.
	 */
	public void nonRecursiveSetComplexTypeMapping(ISenderRecCompositeTypeMapping complexTypeMapping) throws TresosDBException {
		dbLoadComplexTypeMapping(false);
		if (m_complexTypeMapping == complexTypeMapping) return;
		
		m_complexTypeMapping = complexTypeMapping;
		if (m_complexTypeMapping != null) dbSetComplexTypeMapping(m_complexTypeMapping);
	}

	private void checkSetComplexTypeMapping(ISenderRecCompositeTypeMapping complexTypeMapping) throws TresosDBException {
		if (complexTypeMapping == null) return;
		// Same root-entity and cross-database rules as for indexedArrayElement.
		IClassEntity parent = ((IClassEntity)complexTypeMapping).modelGetParent();
		if (complexTypeMapping.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && complexTypeMapping.dbGetTresosDB() != null && dbGetTresosDB() != complexTypeMapping.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllComplexTypeMapping() throws TresosDBException {
		setComplexTypeMapping(null);
	}
	
	@Override
	public ISenderRecCompositeTypeMapping getComplexTypeMapping() throws TresosDBException {
		dbLoadComplexTypeMapping(false);
		return m_complexTypeMapping;
	}
	
	@Override
	public boolean isComplexTypeMappingValid() throws TresosDBException {
		dbLoadComplexTypeMapping(false);
		return m_complexTypeMapping != null;
	}
	
	@Override
	public boolean isComplexTypeMappingOptional() {
		return true;
	}
	
	
	private void dbSetComplexTypeMapping(ISenderRecCompositeTypeMapping complexTypeMapping) throws TresosDBException {
		dbSetComplexTypeMapping(complexTypeMapping, DB_SAVE_BOTH);
	}
	
	private void dbSetComplexTypeMapping(ISenderRecCompositeTypeMapping complexTypeMapping, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Same save rule as for indexedArrayElement: save if transient, and save again
				// only in the associations pass.
				if (!complexTypeMapping.dbIsPersistent()) ((IPersistentEntity)complexTypeMapping).dbSave(m_tresosDB, ref);
				else if( ref == DB_SAVE_ASSOCIATIONS) ((IPersistentEntity)complexTypeMapping).dbSave(m_tresosDB, ref);
				long otherId = complexTypeMapping.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SenderRecArrayElementMapping_dbSetComplexTypeMapping");
				try {
					// Writes this id into the composite row's
					// SenderRecCompositeTypeMapping_SenderRecArrayElementMapping_ID column;
					// parameter 2 selects that row by ID.
					if (query == null) query = accessor.createPreparedStatement("SenderRecArrayElementMapping_dbSetComplexTypeMapping", accessor.createUpdateRow("SYS_SenderRecCompositeTypeMapping", "ID", null, new String[] { "SenderRecCompositeTypeMapping_SenderRecArrayElementMapping_ID" }));
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		} 
	}
	
	protected void dbLoadComplexTypeMapping(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 2. No extra attributes are read, and the rows go through
				// AbstractSenderRecCompositeTypeMapping's loader together with the
				// SenderRecCompositeTypeMapping_Type column, rather than through a concrete class.
				if (recurse || !cache.isLoaded(dbGetType(), 2)) {
					List<String> dbLoadAttributesComplexTypeMapping = Arrays.asList();
					PreparedStatement query = accessor.getPreparedStatement("SenderRecArrayElementMapping_dbLoadComplexTypeMapping");
					try {
						if (query == null) query = accessor.createPreparedStatement("SenderRecArrayElementMapping_dbLoadComplexTypeMapping", accessor.createSelectRow("SYS_SenderRecCompositeTypeMapping", "ID", "SenderRecCompositeTypeMapping_Type", "SenderRecCompositeTypeMapping_SenderRecArrayElementMapping_ID", dbLoadAttributesComplexTypeMapping.toArray(new String[dbLoadAttributesComplexTypeMapping.size()])));
						List<Pair<Long, ISenderRecCompositeTypeMapping>> referencedIds = new ArrayList<>();
						AbstractSenderRecCompositeTypeMapping.dbClassLoadAbstractSenderRecCompositeTypeMapping(m_tresosDB, query, dbLoadAttributesComplexTypeMapping, recurse, referencedIds);
						m_complexTypeMapping = null;
						boolean isDbClassLoadSenderRecArrayElementMapping = false;
						for (Pair<Long, ISenderRecCompositeTypeMapping> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ISenderRecArrayElementMapping other = (ISenderRecArrayElementMapping)cache.getEntity(this.dbGetType(), id);
							if (other == null && !isDbClassLoadSenderRecArrayElementMapping) {
								SenderRecArrayElementMapping.dbClassLoadSenderRecArrayElementMapping(m_tresosDB, false);
								isDbClassLoadSenderRecArrayElementMapping = true;
								other = (ISenderRecArrayElementMapping)cache.getEntity(this.dbGetType(), id);
							}
							if (other instanceof SenderRecArrayElementMapping) {
								((SenderRecArrayElementMapping)other).m_complexTypeMapping = referencedId.getLast();
							}
						}
						cache.setLoaded(this.dbGetType(), 2);
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	protected void dbSaveComplexTypeMapping(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_complexTypeMapping!=null) {
				dbSetComplexTypeMapping(m_complexTypeMapping, ref);
			}
		}
	}
	
	// Methods For Association senderRecArrayTypeMapping
	protected void setSenderRecArrayTypeMapping_(ISenderRecArrayTypeMapping senderRecArrayTypeMapping) {
		setSenderRecArrayTypeMapping(senderRecArrayTypeMapping);
	}

	protected SenderRecArrayTypeMapping getSenderRecArrayTypeMapping_() {
		dbLoadSenderRecArrayTypeMapping(false);
		return (SenderRecArrayTypeMapping)m_senderRecArrayTypeMapping;
	}
	
	@Override
	public void setSenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping) throws TresosDBException {
		dbLoadSenderRecArrayTypeMapping(false);
		if (m_senderRecArrayTypeMapping == senderRecArrayTypeMapping) return;

		checkSetSenderRecArrayTypeMapping(senderRecArrayTypeMapping);
		// After the checks, the work happens in nonRecursiveSetSenderRecArrayTypeMapping, which
		// also updates the parents' element lists.
		nonRecursiveSetSenderRecArrayTypeMapping(senderRecArrayTypeMapping);
	}
	
	/**
	 * Moves this entity between parents by updating the old and new parent's element lists, and
	 * adopts the new parent's database.
	 */
	public void nonRecursiveSetSenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping) throws TresosDBException {
		dbLoadSenderRecArrayTypeMapping(false);
		if (m_senderRecArrayTypeMapping == senderRecArrayTypeMapping) return;
		
		ISenderRecArrayTypeMapping old = m_senderRecArrayTypeMapping;
		// The old parent's list is updated first, both when moving to another parent and when
		// clearing.
		if (old instanceof SenderRecArrayTypeMapping) ((SenderRecArrayTypeMapping)old).nonRecursiveRemoveArrayElementMapping(this);
		// Clearing the parent deletes this entity, because dbUnsetSenderRecArrayTypeMapping calls
		// dbDelete. The field is nulled first, so the nested unsetAllSenderRecArrayTypeMapping
		// returns at once. dbSetTresosDB(null) then detaches whatever is still attached.
		if (senderRecArrayTypeMapping == null) { 
			m_senderRecArrayTypeMapping = null;
			dbUnsetSenderRecArrayTypeMapping(old);
			dbSetTresosDB(null);
		}
		m_senderRecArrayTypeMapping = senderRecArrayTypeMapping;
		if (m_senderRecArrayTypeMapping != null) {
			if (m_senderRecArrayTypeMapping instanceof SenderRecArrayTypeMapping) ((SenderRecArrayTypeMapping)m_senderRecArrayTypeMapping).nonRecursiveAddArrayElementMapping(this);
			// The entity takes on the new parent's database before the link is saved; the checks
			// above block a move when both sides already sit in different databases.
			dbSetTresosDB(m_senderRecArrayTypeMapping.dbGetTresosDB());
			dbSetSenderRecArrayTypeMapping(m_senderRecArrayTypeMapping);
		}
	}

	private void checkSetSenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping) throws TresosDBException {
		if (senderRecArrayTypeMapping == null) return;
		// An entity already in a database but without a parent counts as a root and cannot be
		// placed under a parent.
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if (dbGetTresosDB() != null && senderRecArrayTypeMapping.dbGetTresosDB() != null && dbGetTresosDB() != senderRecArrayTypeMapping.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllSenderRecArrayTypeMapping() throws TresosDBException {
		// For a persistent entity, clearing the parent through this method ends in dbDelete.
		setSenderRecArrayTypeMapping(null);
	}
	
	@Override
	public ISenderRecArrayTypeMapping getSenderRecArrayTypeMapping() throws TresosDBException {
		dbLoadSenderRecArrayTypeMapping(false);
		return m_senderRecArrayTypeMapping;
	}
	
	@Override
	public boolean isSenderRecArrayTypeMappingValid() throws TresosDBException {
		return getSenderRecArrayTypeMapping() != null;
	}
	
	@Override
	public boolean isSenderRecArrayTypeMappingOptional() {
		return true;
	}
	
	
	private void dbSetSenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping) throws TresosDBException {
		dbSetSenderRecArrayTypeMapping(senderRecArrayTypeMapping, DB_SAVE_BOTH);
	}
	
	private void dbSetSenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping, int ref) throws TresosDBException {
	}

	private void dbUnsetSenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping) throws TresosDBException {
		dbDelete();
   }
	
	protected void dbLoadSenderRecArrayTypeMapping(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse || !cache.isLoaded(dbGetType(), 3)) {
					List<String> dbLoadAttributesSenderRecArrayTypeMapping = Arrays.asList();
					PreparedStatement query = accessor.getPreparedStatement("SenderRecArrayElementMapping_dbLoadSenderRecArrayTypeMapping");
					try {
						// Slot 3. Selects through a join of SYS_SenderRecCompositeTypeMapping with
						// this table on SenderRecArrayElementMapping_SenderRecArrayTypeMapping_ID,
						// so each row pairs a parent with the element mapping that refers to it.
						if (query == null) query = accessor.createPreparedStatement("SenderRecArrayElementMapping_dbLoadSenderRecArrayTypeMapping", accessor.createSelectIdsFromJoin("SYS_SenderRecCompositeTypeMapping", "ID", "SenderRecCompositeTypeMapping_Type", "SYS_SenderRecArrayElementMapping", "ID", "SenderRecArrayElementMapping_SenderRecArrayTypeMapping_ID", dbLoadAttributesSenderRecArrayTypeMapping.toArray(new String[dbLoadAttributesSenderRecArrayTypeMapping.size()])));
						List<Pair<Long, ISenderRecArrayTypeMapping>> referencedIds = new ArrayList<>();
						SenderRecArrayTypeMapping.dbClassLoadSenderRecArrayTypeMapping(m_tresosDB, query, dbLoadAttributesSenderRecArrayTypeMapping, recurse, referencedIds);
						m_senderRecArrayTypeMapping = null;
						boolean isDbClassLoadSenderRecArrayElementMapping = false;
						for (Pair<Long, ISenderRecArrayTypeMapping> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ISenderRecArrayElementMapping other = (ISenderRecArrayElementMapping)cache.getEntity(this.dbGetType(), id);
							if (other == null && !isDbClassLoadSenderRecArrayElementMapping) {
								SenderRecArrayElementMapping.dbClassLoadSenderRecArrayElementMapping(m_tresosDB, false);
								isDbClassLoadSenderRecArrayElementMapping = true;
								other = (ISenderRecArrayElementMapping)cache.getEntity(this.dbGetType(), id);
							}
							if (other instanceof SenderRecArrayElementMapping) {
								((SenderRecArrayElementMapping)other).m_senderRecArrayTypeMapping = referencedId.getLast();
							}
						}
						cache.setLoaded(this.dbGetType(), 3);
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	protected void dbSaveSenderRecArrayTypeMapping(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_senderRecArrayTypeMapping!=null) {
				// Delegates to the two-argument dbSetSenderRecArrayTypeMapping with the pass's
				// ref.
				dbSetSenderRecArrayTypeMapping(m_senderRecArrayTypeMapping, ref);
			}
		}
	}
		
	// Model Tree Methods ==================================================================================
	
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Static list of entity interfaces accepted as parents. modelGetParent itself resolves the
		// parent only through senderRecArrayTypeMapping.
		return Arrays.asList(
			IARPackage.class,
			IAUTOSAR.class,
			ISenderRecArrayElementMapping.class,
			ISenderRecArrayTypeMapping.class,
			ISenderRecRecordElementMapping.class,
			ISenderRecRecordTypeMapping.class,
			ISenderReceiverToSignalGroupMapping.class,
			ISystem.class,
			ISystemMapping.class
		);
	}
	
	@Override
	public IClassEntity modelGetParent() {
		// Reading the parent triggers the slot-3 lazy load, so on a persistent object this call
		// may query the database.
		IClassEntity parent = (IClassEntity)getSenderRecArrayTypeMapping();
		if (parent != null) return parent;
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance() {
		return new SenderRecArrayElementMapping();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) {
		// Matching is by identity against the loaded children. Any other entity, including the
		// signal, yields null.
		if (entity instanceof IIndexedArrayElement && getIndexedArrayElement() == entity) return "indexedArrayElement";
		if (entity instanceof ISenderRecCompositeTypeMapping && getComplexTypeMapping() == entity) return "complexTypeMapping";
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;
	
	@Override
	public List<String> modelGetChildNames() {
		// Built lazily once and shared by all instances as an unmodifiable list.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList("indexedArrayElement","complexTypeMapping");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		// The order is fixed: indexedArrayElement first, then complexTypeMapping. Absent children
		// are left out, so the list holds zero to two entries.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity indexedArrayElement = (IClassEntity)getIndexedArrayElement();
		if (indexedArrayElement != null) results.add(indexedArrayElement);
		IClassEntity complexTypeMapping = (IClassEntity)getComplexTypeMapping();
		if (complexTypeMapping != null) results.add(complexTypeMapping);
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// Unknown names throw; a known name yields a list of zero or one entity.
		switch(name) {
		case "indexedArrayElement" :
			{
				IClassEntity indexedArrayElement = (IClassEntity)getIndexedArrayElement();
				if (indexedArrayElement != null) results.add(indexedArrayElement);
				break;
			}
		case "complexTypeMapping" :
			{
				IClassEntity complexTypeMapping = (IClassEntity)getComplexTypeMapping();
				if (complexTypeMapping != null) results.add(complexTypeMapping);
				break;
			}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
		case "indexedArrayElement" :
			// The type is checked before delegating to the setter, which adds the root-entity and
			// database checks.
			if(!(child instanceof IIndexedArrayElement)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIndexedArrayElement.class.getSimpleName());
			setIndexedArrayElement((IIndexedArrayElement)child);
			break;
		case "complexTypeMapping" :
			if(!(child instanceof ISenderRecCompositeTypeMapping)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISenderRecCompositeTypeMapping.class.getSimpleName());
			setComplexTypeMapping((ISenderRecCompositeTypeMapping)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		// Only the child's type is checked. The slot is cleared whatever child was passed, even
		// one not held here.
		switch(name) {
		case "indexedArrayElement" :
			if(!(child instanceof IIndexedArrayElement)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIndexedArrayElement.class.getSimpleName());
			setIndexedArrayElement(null);
			break;
		case "complexTypeMapping" :
			if(!(child instanceof ISenderRecCompositeTypeMapping)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISenderRecCompositeTypeMapping.class.getSimpleName());
			setComplexTypeMapping(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		// Both containments hold at most one child.
		case "indexedArrayElement" : return true;
		case "complexTypeMapping" : return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		case "indexedArrayElement" : return false;
		case "complexTypeMapping" : return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		case "indexedArrayElement" : return false;
		case "complexTypeMapping" : return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Both children are single-valued and unordered, so sorting is refused for every name.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
		case "indexedArrayElement" : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
		case "complexTypeMapping" : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch(name) {
		case "indexedArrayElement" : return IIndexedArrayElement.class;
		case "complexTypeMapping" : return ISenderRecCompositeTypeMapping.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;
	
	@Override
	public List<String> modelGetReferenceNames() {
		// Lazily built and shared, like s_modelChildNames.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList("signal");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// getSignal runs twice here. Each call repeats the dangling-link check but loads at most
		// once.
		if (getSignal() != null) results.add((IClassEntity)getSignal());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		case "signal" : 
			if (getSignal() != null) results.add((IClassEntity)getSignal());
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		case "signal" : return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		case "signal" : return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		case "signal" : return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
		case "signal" : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		case "signal" :
			// Goes through setSignal, so a target in another database is rejected there.
			if(!(ref instanceof ISystemSignal)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
			setSignal((ISystemSignal)ref);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		case "signal" :
			if(!(ref instanceof ISystemSignal)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
			// Only the reference's type is checked; the current signal is cleared regardless of
			// which reference was passed.
			setSignal(null);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		case "signal" : return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		case "signal" : return ISystemSignal.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// The entity has no plain attributes, so every attribute accessor below either returns an
		// empty result or throws for any name.
		return Collections.emptyList();
	}
	
	@Override
	public List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	public List<Object> modelGetAttributes() {
		return new LinkedList<Object>();
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		// The switch holds only a default, so any name throws.
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	// Verify Methods ======================================================================================	

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only AbstractVerifier subclasses can check this entity; any other verifier is reported
		// through status.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifySenderRecArrayElementMapping(this, status);
			// Recursion covers the contained children only; the signal and the parent are not
			// visited.
			if (recursive) {
				if (getIndexedArrayElement() != null) {
					getIndexedArrayElement().verify(verifier, true, status);
				}
				if (getComplexTypeMapping() != null) {
					getComplexTypeMapping().verify(verifier, true, status);
				}
			}
		}
		else if (verifier == null) {
			// With a null status, nothing is reported.
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.SenderRecArrayElementMapping"));
		}
		else {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.SenderRecArrayElementMapping"));
		}
	}
	
	// Custom Attributes Methods ===========================================================================	

	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type together with this entity's name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SenderRecArrayElementMapping");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SenderRecArrayElementMapping", attributeName);
	}
}
