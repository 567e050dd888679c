/*
 * Represents an empty-signal mapping row in the SYS2_EmptySignalMapping table, with one required
 * reference to a system signal and one optional composite owner, a client-server-to-signal-group
 * mapping. Static class loaders run a prepared statement and reuse the instance already in the
 * PersistentEntityCache for each id, or build and register a new one. Both associations load
 * lazily for every instance of the type at once, and a per-type flag (slot 0 for the signal, slot
 * 1 for the owner) in the cache records that the load is done. Saving inserts a row with no
 * attribute columns, takes the generated id, then writes the signal foreign key, inside a
 * transaction opened only when none is active. Database work synchronizes on the shared
 * DatabaseAccessor. The generic model methods expose systemSignal as the only reference, with no
 * children or attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IEmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Keeps its own database binding (m_tresosDB, m_dbId) from AbstractARObject. Only the systemSignal
 * foreign key column is written by this class, and the parent link is only read through a join.
 */
public class EmptySignalMapping extends AbstractARObject implements IPersistentEntity, IEmptySignalMapping, IConstants, IModelElementNames
{
	// -------------------------------------------------------------------------
	// CONSTRUCTOR
	// -------------------------------------------------------------------------
	
	public EmptySignalMapping() {
	}
	
	@Override
	public Class<? extends IEntity> getClassType() {
		// The interface type is what the model API exposes, while dbGetType returns the
		// implementation class, which is the key for cache lookups and the per-type load flags.
		return IEmptySignalMapping.class;
	}
	
	@Override
	public Class<?> dbGetType() {
		return EmptySignalMapping.class;
	}
	
	/**
	 * Loads through dbLoad(), which throws an unchecked TresosDBException out of the constructor
	 * when id is negative or tresosDB is null.
	 */
	@Deprecated
	public EmptySignalMapping(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Called by the class loader when the query returned attribute columns, so the current row of
	 * result is handed to dbLoad instead of querying again.
	 */
	@Deprecated
	public EmptySignalMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returning early when the database is unchanged keeps
		// nonRecursiveSetClientServerToSignalGroupMapping from rebinding, for example when
		// dbDelete has already cleared m_tresosDB before dbSetTresosDB(null) runs.
		if (m_tresosDB == tresosDB) {
			return;
		}
		
		super.dbSetTresosDB(tresosDB);
	}
	
	// ------------------------------------------------------------------------
	// ------------------ ADAPTER FOR DATABASE LAYER --------------------------
	// ------------------------------------------------------------------------

	public static LinkedHashSet<IEmptySignalMapping> dbClassLoadEmptySignalMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// The select-all statement is cached under its name in the accessor and created only on
		// first use. The returned set keeps the row order of the query.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("EmptySignalMapping_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("EmptySignalMapping_selectIds", accessor.createSelectIds("SYS2_EmptySignalMapping", "ID", null, null));
		}
		return dbClassLoadEmptySignalMapping(tresosDB, selectIds, null, recurse);
	}
	
	// returns the loaded element or null
	public static IEmptySignalMapping dbClassLoadEmptySignalMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		// A by-id select is prepared under its name on each call and the id is bound as parameter
		// 1. A binding failure is queued as an error and yields null.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("EmptySignalMapping_selectClassById", accessor.createSelectRowById("SYS2_EmptySignalMapping", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IEmptySignalMapping> loadedClasses = dbClassLoadEmptySignalMapping(tresosDB, selectClassById, null, recurse);
		// No matching row, or a failed query, gives an empty set and therefore null; otherwise the
		// first and only loaded entity is returned.
		return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
	}
	
	public static LinkedHashSet<IEmptySignalMapping> dbClassLoadEmptySignalMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Passing no referring-id list makes the loader skip reading the last column.
		return dbClassLoadEmptySignalMapping(tresosDB, statement, attributes, recurse, null);
	}
	
	// return registered elements
	// referingIds collect Pair<id from the last column, entity>
	public static LinkedHashSet<IEmptySignalMapping> dbClassLoadEmptySignalMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IEmptySignalMapping>> referingIds) {
		// Errors are queued on tresosDB rather than thrown, so callers get whatever was collected
		// before the failure, possibly an empty set.
		LinkedHashSet<IEmptySignalMapping> classes = new LinkedHashSet<IEmptySignalMapping>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IEmptySignalMapping o;
			// The lock on the accessor is held for the whole read so that no other statement runs
			// on it while the result set is open.
			synchronized (accessor)
			{
				ResultSet result = null;
			    try {
			        result = accessor.executeQuery(statement);
			    } catch (TresosDBException e) {
			    	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
			    }
	    		if (result == null) {
			        return classes;
				}
	    		int columns = -1;
	    		if (referingIds != null) {
	    			// With a referring-id list, the last column holds the id of the referring
	    			// entity. If the query returns 6 columns, for example, each row's referring id
	    			// is read with getLong(6).
	    			columns = result.getMetaData().getColumnCount();
	    		}	    		
				while (result.next()) {
					o = dbClassLoadCreateClassEmptySignalMapping(tresosDB, result, attributes);
					if (o == null) {
						// Rows whose id cannot be read are queued as errors by the creator and
						// skipped here, so they are neither returned nor paired.
						continue;
					}
					
					classes.add(o);
					
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IEmptySignalMapping>(new Long(result.getLong(columns)), o));
					}
				}
				// The result set is closed only on the normal path. An SQLException during the
				// loop goes to the catch below instead.
				result.close();
			}
				
			// Referenced entities are loaded after the accessor lock is released, one entity at a
			// time, each through its own lazy loaders.
			if (recurse) {
				for (IEmptySignalMapping entity : classes) {
					((IPersistentEntity) entity).dbLoadReferenced();
				}
			}
			
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	private static IEmptySignalMapping dbClassLoadCreateClassEmptySignalMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 is always the entity id, whichever statement produced the row.
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Looking in the cache first keeps one instance per id. A row for an entity already in
			// memory returns that instance and does not reload it.
			IEmptySignalMapping o = (IEmptySignalMapping) accessor.getPersistentEntityCache().getEntity(EmptySignalMapping.class, id);
			if (o == null) {
				// Without attribute columns the constructor that calls dbLoad() is used; otherwise
				// the current row is passed on.
				if (attributes == null) {
					o = new EmptySignalMapping(tresosDB, id);
				} else {
					o = new EmptySignalMapping(tresosDB, id, result, attributes);
				}

				// Registering the new instance lets later rows and association loaders find it by
				// id.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Both constructors end here, and for this type no column of the row is read.
		return dbLoad(null, null);
	}
	
	@SuppressWarnings({ "unused" })
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Both preconditions throw rather than queue an error, so a constructor given a negative
		// id fails outright.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			// Only the custom-attribute state is reset, under the accessor lock.
			m_customAttributes = null;
		}
		return true;
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Each loader queries only when its per-type flag is not yet set, so after the first call
		// this is usually free.
		dbLoadSystemSignal(false);
		dbLoadClientServerToSignalGroupMapping(false);
	}
	
	@Override
	public void dbSave() throws TresosDBException
	{
		// A transient or unbound entity is left alone. For an entity that already has an id, the
		// insert branch below is skipped, so the call only opens and commits a transaction when
		// none is active.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// The m_dbLoop guard makes re-entrant saves return at once.
		if (m_dbLoop) {
			return;
		}
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");		
		}
		// refs must contain at least one bit of DB_SAVE_BOTH; DB_SAVE_ASSOCIATIONS alone means
		// saving only the links of an already persistent entity.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");		
		}
		// Saving an already persistent entity into an explicit database is a no-op unless only its
		// associations are requested.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		
		if (tresosDB == null) {
			// A null argument means using the current binding; a non-null one binds this entity to
			// it before any write.
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		IEntity parentEntity = (IEntity) modelGetParent();
		// The owner must already live in the same database, since this entity's row is only
		// meaningful under its owner.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The transaction is owned by this call only if none was active. Nested saves join the
		// caller's transaction and leave commit and rollback to it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
		
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// An association-only save needs the row id that the foreign-key update is keyed
				// on.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
			
				dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
				dbSaveClientServerToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0)
				{
					// The insert names no attribute columns, and executeUpdate must report exactly
					// 1 row. Any other count, or an exception, queues an error and returns without
					// commit, so the finally block rolls back an owned transaction.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EmptySignalMapping_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("EmptySignalMapping_insertSingleAttributes", accessor.createInsertRow("SYS2_EmptySignalMapping", null /*no id*/
									, new String[0]));
						}
						
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
							return;
						}
				    	
						// The generated id is read right after the insert so that custom
						// attributes and the signal foreign key can be keyed on it.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}	
					
					dbSaveCustomAttributes();
					
					// update cache
					accessor.getPersistentEntityCache().addEntity(this);
					
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// This writes a signal that was set while the entity was still transient,
						// because dbSetSystemSignal does nothing until the entity is persistent.
						dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
						dbSaveClientServerToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
					}
				}		
			}
			
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} finally {
			// Reached with an active owned transaction only if commit did not happen, such as
			// after an early return or an exception, so partial writes are undone.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException
	{	
		if (!dbIsPersistent()) {
			return;
		}
		
		// Clearing the owner calls nonRecursiveSetClientServerToSignalGroupMapping(null), which
		// reaches dbDelete again through dbUnsetClientServerToSignalGroupMapping. That inner call
		// removes the row, clears the cache entry and resets the id, so the check below then
		// returns.
		unsetAllSystemSignal();
		unsetAllClientServerToSignalGroupMapping();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the row itself, while the id they hang on is still
		// set.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EmptySignalMapping_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("EmptySignalMapping_removeSingleAttributes", accessor.deleteRowById("SYS2_EmptySignalMapping", "ID"));
			    }
				// A failed delete is queued as an error and not rethrown, so the cache removal and
				// unbinding below still run.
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
		
		// Removing from the cache and resetting m_tresosDB and m_dbId to null and -1 makes
		// dbIsPersistent checks treat the entity as gone.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory () {
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * The referenced system signal is held as a plain reference; a signal is not owned by this
	 * mapping.
	 */
	private ISystemSignal m_systemSignal = null;
	/**
	 * The composite owner, which modelGetParent also returns as the parent.
	 */
	private IClientServerToSignalGroupMapping m_clientServerToSignalGroupMapping = null;	
	
	// -------------------------------------------------------------------------
	// ASSOCIATION systemSignal
	// -------------------------------------------------------------------------
	
	protected void setSystemSignal_(ISystemSignal systemSignal) {
		// TresosDBException is unchecked, so these protected wrappers need no throws clause.
		setSystemSignal(systemSignal);
	}
	
	protected SystemSignal getSystemSignal_()
	{
		dbLoadSystemSignal(false);
		
		// check validity
		checkSystemSignal();
		
		// Casts to the SystemSignal implementation, so a different ISystemSignal implementation
		// here raises ClassCastException.
		return (SystemSignal) m_systemSignal;
	}
	
	@Override
	public void setSystemSignal(ISystemSignal systemSignal) throws TresosDBException
	{
		// The stored value is loaded first so that the identity check compares against what the
		// database holds and not an unloaded null.
		dbLoadSystemSignal(false);
		if (m_systemSignal == systemSignal) {
			return;
		}
		checkSetSystemSignal(systemSignal);
		
		// The old foreign key is set to NULL before the new one is written, so dbSetSystemSignal
		// does not skip the write because of the m_dbIsSetSystemSignal flag.
		if (m_systemSignal != null) {
			dbUnsetSystemSignal(m_systemSignal);
		}
		m_systemSignal = systemSignal;
		if (m_systemSignal != null) {			
			dbSetSystemSignal(m_systemSignal);
		}
	}
	
	private void checkSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException
	{
		if (systemSignal == null) {
			return;
		}
						
		// Mismatched databases are rejected only when both sides are bound; an unbound signal is
		// accepted and checked later by dbSetSystemSignal.
		if (dbGetTresosDB() != null && systemSignal.dbGetTresosDB() != null && dbGetTresosDB() != systemSignal.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}		
	}
	
	protected void unsetAllSystemSignal() throws TresosDBException
	{
		// Going through setSystemSignal also writes NULL into the foreign key column when the
		// entity is persistent.
		setSystemSignal(null);
	}

	@Override
	public ISystemSignal getSystemSignal() throws TresosDBException
	{
		dbLoadSystemSignal(false);
		
		// check validity
		checkSystemSignal();
		
		return m_systemSignal;
	}
	
	@Override
	public ISystemSignal getValidSystemSignal() throws TresosDBException
	{
		if (!isSystemSignalValid()) {
			// Fails when no signal is set, which can include one dropped by the validity check
			// just above.
			throw newInvalidQueryException("SystemSignal");
		}
		
		return getSystemSignal();
	}
	
	@Override
	public boolean isSystemSignalValid() throws TresosDBException {
		dbLoadSystemSignal(false);
		
		// check validity
		checkSystemSignal();
		
		return (m_systemSignal != null);
	}
	
	@Override
	public boolean isSystemSignalOptional() {
		// The signal is a required reference of this model type, unlike the optional owner.
		return false;
	}
	
	private void checkSystemSignal() throws TresosDBException
	{
		// Only persistent entities prune stale references. A transient entity keeps whatever
		// signal it holds.
		if (dbIsPersistent()) {
			if (m_systemSignal != null && !m_systemSignal.dbIsPersistent()) {
				setSystemSignal(null);
			}
		}
	}
	
	private void dbSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException {
		dbSetSystemSignal(systemSignal, DB_SAVE_BOTH);
	}
	
	/**
	 * Set when the foreign key column is known to hold the current signal, either after a
	 * successful update or after the lazy load. dbSetSystemSignal skips the write while it is set,
	 * and dbUnsetSystemSignal writes NULL only when it is set.
	 */
	private boolean m_dbIsSetSystemSignal = false;
	
	private void dbSetSystemSignal(ISystemSignal systemSignal, int ref) throws TresosDBException {
		// On a transient entity nothing is written; the reference is stored later by dbSave
		// through dbSaveSystemSignal.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// referenced entity must be persistent
				if (!systemSignal.dbIsPersistent()) {
					// Unlike the update errors below, this is thrown, because no foreign key can
					// point at a signal without an id.
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"EmptySignalMapping", "systemSignal", getNearestIdentifiableAsPath(), "ISystemSignal"));
				}
				
				if (!m_dbIsSetSystemSignal)
				{
					long otherId = systemSignal.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("EmptySignalMapping_dbSetSystemSignal");
					try {
				    	if (query == null) {
					    	query = accessor.createPreparedStatement("EmptySignalMapping_dbSetSystemSignal", accessor.createUpdateRow("SYS2_EmptySignalMapping", "ID", null /*no id*/, new String[]{"EmptySignalMapping_SystemSignal_ID"}));
				    	}
				    	// Parameter 1 is the new foreign key value and parameter 2 the id of the
				    	// row to update. The same statement name is shared with
				    	// dbUnsetSystemSignal.
				    	query.setLong(1, otherId);
				    	query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetSystemSignal = true;
					} catch (SQLException e) {
						// On failure the flag stays false, so a later dbSave retries the write.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}		
	}
	
	private void dbUnsetSystemSignal(ISystemSignal systemSignal)
	{
		if (dbIsPersistent()) {
			if (m_dbIsSetSystemSignal) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("EmptySignalMapping_dbSetSystemSignal");
					try {
				    	if (query == null) {
				    		query = accessor.createPreparedStatement("EmptySignalMapping_dbSetSystemSignal", accessor.createUpdateRow("SYS2_EmptySignalMapping", "ID", null /*no id*/, new String[]{"EmptySignalMapping_SystemSignal_ID"}));
				    	}		
				    	// Writing SQL NULL with type INTEGER clears the foreign key column.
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
		}
		// The flag is cleared even when nothing was written or the update failed, so the next set
		// always attempts a write.
		m_dbIsSetSystemSignal = false;
	}
	
	protected void dbLoadSystemSignal(boolean recurse)
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 0 of the cache's per-type flags marks the signal association as loaded for
				// every instance, so recurse is the only way to force a reload.
				if (recurse || !cache.isLoaded(dbGetType(), 0))
				{
					List<String> dbLoadAttributesSystemSignal = Arrays.asList("category", "uuid", "shortName", "dynamicLength");
			    	PreparedStatement query = accessor.getPreparedStatement("EmptySignalMapping_dbLoadSystemSignal");
					try {
				    	if (query == null) {
				    		// The join yields one row per mapping that has a signal, with the
				    		// signal's id and the four listed attributes, and the referring
				    		// mapping's id in the last column.
				    		query = accessor.createPreparedStatement("EmptySignalMapping_dbLoadSystemSignal", accessor.createSelectIdsFromJoin("SYS2_SystemSignal", "ID", null, "SYS2_EmptySignalMapping", "ID", "EmptySignalMapping_SystemSignal_ID"
									, dbLoadAttributesSystemSignal.toArray(new String[dbLoadAttributesSystemSignal.size()])));
				    	}		
		
						List<Pair<Long, ISystemSignal>> referencedIds = new ArrayList<Pair<Long, ISystemSignal>>();
						SystemSignal.dbClassLoadSystemSignal(m_tresosDB, query, dbLoadAttributesSystemSignal, recurse, referencedIds);
						
						// update cache
						m_systemSignal = null;
						boolean isDbClassLoadEmptySignalMapping = false;
						// If pairs (7, sigA) and (9, sigB) come back and only mapping 7 is cached,
						// then 7 gets sigA. The first miss on 9 loads all mappings once, after
						// which 9 is found and gets sigB.
						for (Pair<Long, ISystemSignal> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IEmptySignalMapping other = (IEmptySignalMapping) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadEmptySignalMapping) {
								// load all entities of this type once
								dbClassLoadEmptySignalMapping(m_tresosDB, /*no recurse*/false);
								isDbClassLoadEmptySignalMapping = true;
								other = (IEmptySignalMapping) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof EmptySignalMapping) {
								((EmptySignalMapping)other).m_systemSignal = referencedId.getLast();
								((EmptySignalMapping)other).m_dbIsSetSystemSignal = true;
							}
						}
						
						// Marked loaded only after a successful pass, so a queued error leaves the
						// flag unset and the next access queries again.
						cache.setLoaded(dbGetType(), 0);
			    	} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
					return;
				}
			}
		}
	}
	
	protected void dbSaveSystemSignal(int ref) throws TresosDBException
	{
		// Called by dbSave after the insert; a null signal writes nothing, so the column keeps its
		// current value.
		if (dbIsPersistent() && m_systemSignal != null) {
			dbSetSystemSignal(m_systemSignal, ref);
		}
	}
	// -------------------------------------------------------------------------
	// COMPOSITION clientServerToSignalGroupMapping
	// -------------------------------------------------------------------------
	
	protected void setClientServerToSignalGroupMapping_(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) {
		setClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
	}
	
	protected ClientServerToSignalGroupMapping getClientServerToSignalGroupMapping_()
	{
		dbLoadClientServerToSignalGroupMapping(false);
		
		return (ClientServerToSignalGroupMapping) m_clientServerToSignalGroupMapping;
	}
	
	@Override
	public void setClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException
	{
		// Loading first makes the identity check and the later unlink of the old owner act on the
		// stored owner.
		dbLoadClientServerToSignalGroupMapping(false);
		if (m_clientServerToSignalGroupMapping == clientServerToSignalGroupMapping) {
			return;
		}
		// Validation runs before any state changes, so a rejected owner leaves both sides of the
		// link untouched.
		checkSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
		nonRecursiveSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
	}
	
	/**
	 * Keeps both sides of the owner link consistent by calling only the other side's non-recursive
	 * setter, which avoids endless mutual calls.
	 */
	public void nonRecursiveSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException
	{
		dbLoadClientServerToSignalGroupMapping(false);
		if (m_clientServerToSignalGroupMapping == clientServerToSignalGroupMapping) {
			return;
		}
		
		IClientServerToSignalGroupMapping old = m_clientServerToSignalGroupMapping;
		// The old owner drops its back link to this mapping before this side changes.
		if (old instanceof ClientServerToSignalGroupMapping) {
			((ClientServerToSignalGroupMapping)old).nonRecursiveSetEmptySignal(null);
		}
		// Detaching from the owner deletes this entity from the database and unbinds it, since
		// dbUnsetClientServerToSignalGroupMapping calls dbDelete.
		if (clientServerToSignalGroupMapping == null) {
			m_clientServerToSignalGroupMapping = null;
			dbUnsetClientServerToSignalGroupMapping(old);
			dbSetTresosDB(null);
		}
		
		m_clientServerToSignalGroupMapping = clientServerToSignalGroupMapping;
		
		if (m_clientServerToSignalGroupMapping != null) {
			// An owner holds one empty-signal mapping, so a mapping it already holds is detached
			// first, which deletes that mapping from the database.
			if (m_clientServerToSignalGroupMapping.getEmptySignal() instanceof EmptySignalMapping) {
				((EmptySignalMapping)m_clientServerToSignalGroupMapping.getEmptySignal()).nonRecursiveSetClientServerToSignalGroupMapping(null);
			}
			if (m_clientServerToSignalGroupMapping instanceof ClientServerToSignalGroupMapping) {
				((ClientServerToSignalGroupMapping)m_clientServerToSignalGroupMapping).nonRecursiveSetEmptySignal(this);
			}
			// take over the database of the parent
			dbSetTresosDB(m_clientServerToSignalGroupMapping.dbGetTresosDB());
			
			dbSetClientServerToSignalGroupMapping(m_clientServerToSignalGroupMapping);
		}
	}
	
	private void checkSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException
	{
		if(clientServerToSignalGroupMapping == null) {
			return;
		}
		// An entity already bound to a database but without an owner cannot be given one here.
		if(dbGetTresosDB() != null && (!modelHasParent())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && clientServerToSignalGroupMapping.dbGetTresosDB() != null && dbGetTresosDB() != clientServerToSignalGroupMapping.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllClientServerToSignalGroupMapping() throws TresosDBException
	{
		// When an owner is set, this deletes the entity from the database as described for
		// nonRecursiveSetClientServerToSignalGroupMapping.
		setClientServerToSignalGroupMapping(null);
	}

	@Override
	public IClientServerToSignalGroupMapping getClientServerToSignalGroupMapping() throws TresosDBException
	{
		dbLoadClientServerToSignalGroupMapping(false);
		return m_clientServerToSignalGroupMapping;
	}
	
	@Override
	public IClientServerToSignalGroupMapping getValidClientServerToSignalGroupMapping() throws TresosDBException
	{
		if (!isClientServerToSignalGroupMappingValid()) {
			throw newInvalidQueryException("ClientServerToSignalGroupMapping");
		}
		
		return getClientServerToSignalGroupMapping();
	}
	
	@Override
	public boolean isClientServerToSignalGroupMappingValid() throws TresosDBException {
		dbLoadClientServerToSignalGroupMapping(false);
		return (m_clientServerToSignalGroupMapping != null);
	}
	
	@Override
	public boolean isClientServerToSignalGroupMappingOptional() {
		// The owner is optional here, so isClientServerToSignalGroupMappingValid returning false
		// is not an error state for verification by the API.
		return true;
	}
	
	private void dbSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException {
		dbSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping, DB_SAVE_BOTH);
	}
	
	private void dbSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, int ref) throws TresosDBException {
		// nothing to do
	}
	
	private void dbUnsetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping)
	{
		// Removing the owner deletes this mapping's row, its custom attributes and its cache
		// entry.
		dbDelete();
	}
	
	protected void dbLoadClientServerToSignalGroupMapping(boolean recurse) throws TresosDBException
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 1 of the per-type load flags covers the owner association, independent of
				// the signal's slot 0.
				if (recurse || !cache.isLoaded(dbGetType(), 1))
				{
					List<String> dbLoadAttributesClientServerToSignalGroupMapping = Arrays.asList("communicationDirection");
			    	PreparedStatement query = accessor.getPreparedStatement("EmptySignalMapping_dbLoadClientServerToSignalGroupMapping");
					try {				    	
				    	if (query == null) {
				    		// The owner rows come from SYS2_DataMapping, using DataMapping_Type as
				    		// the type column, so only client-server-to-signal-group mappings are
				    		// built. The communicationDirection attribute is loaded with them.
				    		query = accessor.createPreparedStatement("EmptySignalMapping_dbLoadClientServerToSignalGroupMapping", accessor.createSelectIdsFromJoin("SYS2_DataMapping", "ID", "DataMapping_Type", "SYS2_EmptySignalMapping", "ID", "EmptySignalMapping_ClientServerToSignalGroupMapping_ID"
									, dbLoadAttributesClientServerToSignalGroupMapping.toArray(new String[dbLoadAttributesClientServerToSignalGroupMapping.size()])));
				    	}	
		
						List<Pair<Long, IClientServerToSignalGroupMapping>> referencedIds = new ArrayList<Pair<Long, IClientServerToSignalGroupMapping>>();
						ClientServerToSignalGroupMapping.dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, query, dbLoadAttributesClientServerToSignalGroupMapping, recurse, referencedIds);
						
						// update cache
						m_clientServerToSignalGroupMapping = null;
						boolean isDbClassLoadEmptySignalMapping = false;
						for (Pair<Long, IClientServerToSignalGroupMapping> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IEmptySignalMapping other = (IEmptySignalMapping) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadEmptySignalMapping) {
								// load all entities of this type once
								dbClassLoadEmptySignalMapping(m_tresosDB, /*no recurse*/false);
								isDbClassLoadEmptySignalMapping = true;
								other = (IEmptySignalMapping) cache.getEntity(dbGetType(), id);
							}
							// Unlike the signal loader, no set-flag is recorded, because this side
							// writes nothing for the owner link.
							if (other instanceof EmptySignalMapping) {
								((EmptySignalMapping)other).m_clientServerToSignalGroupMapping = referencedId.getLast();
							}
						}
						
						cache.setLoaded(dbGetType(), 1);
			    	} catch (TresosDBException e) {
						// A failed query is queued as an error and the type is not marked loaded,
						// so the next access retries.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					return;
				}
			}
		}
	}
	
	protected void dbSaveClientServerToSignalGroupMapping(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_clientServerToSignalGroupMapping != null) {
			dbSetClientServerToSignalGroupMapping(m_clientServerToSignalGroupMapping, ref);
		}
	}
	
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		
		// Resolving the parent triggers the lazy owner load, and the result is null when no owner
		// is set.
		parent = (IClassEntity) getClientServerToSignalGroupMapping();
		if (parent != null) {
			return parent;
		}
		
		return null;
	}
	
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Returns a new fixed-size list of five parent interface types on each call.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IClientServerToSignalGroupMapping.class, ISystem.class, ISystemMapping.class);
	}
	
	@Override
	public IClassEntity newInstance() {
		return new EmptySignalMapping();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) {
		// This type has no name of its own, so null is returned for any entity.
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		// No child slots exist, so every name-based child method below throws CODE_INVALID_TYPE
		// for any name, and a null name raises NullPointerException from the string switch.
		return false;
	}
	
	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
    }
   	    
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// A fresh mutable list is returned on each call, so callers may add to it without
		// affecting this entity.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
        
		return results;
    }
	
	@Override
    public List<IClassEntity> modelGetChilds(final String name)
	{
		return new LinkedList<IClassEntity>();
    }
    
	@Override
	public void modelAddChild(final String name, IClassEntity child)
	{
	    switch (name)
	   	{
	   	default:
	   		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	   	}
    }
    
    @Override
	public void modelRemoveChild(final String name, IClassEntity child)
    {
	   	switch (name)
	   	{
	   	default:
	   		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	   	}
   	}
	
	@Override
	public boolean modelIsSingleValueChild(final String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(final String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(final String name)
	{
	   	switch (name)
	   	{
	   	default:
	   		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	   	}
    }
    
	public Class<?> modelGetChildType(final String name)
    {
    	switch (name)
	   	{
	   	default:
	   		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	   	}
    }
       
    private static List<String> s_modelReferenceNames = null;			
    @Override
    public List<String> modelGetReferenceNames() {
    	// Built on the first call and then shared by all instances as an unmodifiable list.
    	if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
						"systemSignal");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
    }

	public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// Each getSystemSignal call runs the lazy load and the validity check, so a stale signal
		// is dropped instead of being returned.
		if(getSystemSignal() != null) {
			results.add((IClassEntity) getSystemSignal());
		}		
		
		return results;
    }
		    
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// A null name raises NullPointerException from the switch; any other unknown name throws
		// CODE_INVALID_TYPE.
		switch (name)
		{
		case "systemSignal":
			if(getSystemSignal() != null) {
				results.add((IClassEntity) getSystemSignal());
			}			
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		
		return results;
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
		// The systemSignal reference is single-valued, unordered and not splitable, and it is
		// marked as an AUTOSAR original reference.
		case "systemSignal":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
		case "systemSignal":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(final String name)
	{
	   	switch (name)
	   	{
		case "systemSignal":
			return false;
	   	default:
	   		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	   	}
	}
	
	@Override
	public void modelAddReference(final String name, IClassEntity ref)
	{
		switch (name)
	   	{
		case "systemSignal":
			// A null ref fails the instanceof test and is rejected. Because the reference is
			// single-valued, adding replaces any signal already set.
			if(!(ref instanceof ISystemSignal)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());			
			}
			setSystemSignal((ISystemSignal) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public void modelRemoveReference(final String name, IClassEntity ref)
	{
		switch (name)
	   	{
		case "systemSignal":
			// Removing clears the current signal without comparing it to ref; ref only has to be
			// an ISystemSignal.
			if(!(ref instanceof ISystemSignal)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());			
			}
			setSystemSignal(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(final String name)
	{
		switch (name)
		{
		case "systemSignal":
			return true;	 
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public Class<?> modelGetReferenceType(final String name)
	{
		switch (name)
		{
		case "systemSignal":
			// Callers can check a candidate against this type before calling modelAddReference.
			return ISystemSignal.class;	 
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public List<String> modelGetAttributeNames()
	{
		// This type has no attributes, so the attribute methods below reject every name.
		return Collections.emptyList();
	}
	
	@Override
	public List<Object> modelGetAttribute(final String name)
	{
		// This throws for every name; a null name gives the message "null is not an attribute"
		// rather than a NullPointerException.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }
   	
	public List<Object> modelGetAttributes()
    {
        // A fresh empty list on each call, matching the empty attribute-name list.
        List<Object> results = new LinkedList<Object>();
        
		return results;
    }
   	
   	@Override
	public void modelAddAttribute(final String name, Object value)
    {
   		switch (name)
    	{
    	default:
    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
    }
   	
   	@Override
	public void modelRemoveAttribute(final String name, Object value)
    {
    	switch (name)
    	{
    	default:
    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
    }
    
    @Override
	public boolean modelIsSingleValueAttribute(final String name)
    {
    	switch (name)
    	{
    	default:
    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
    }
    
	public Class<?> modelGetAttributeType(final String name)
    {
    	switch (name)
    	{
    	default:
    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
    }
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier knows the rules for this type, and it is given this entity and
		// the status to report into.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyEmptySignalMapping(this, status);

		} else {
			// With no usable verifier, a status entry naming this class is added, or nothing
			// happens when status is null; the recursive flag plays no part.
			if (verifier == null) {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.EmptySignalMapping"));
				}
			} else {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.EmptySignalMapping"));
				}	
			}	
		}
	}	
	// -------------------------------------------------------------------------
	// CUSTOM-ATTRIBUTES
	// -------------------------------------------------------------------------
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type and the fixed
		// entity name EmptySignalMapping.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EmptySignalMapping");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Uses the same key as above plus the attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EmptySignalMapping", attributeName);
	}
}
