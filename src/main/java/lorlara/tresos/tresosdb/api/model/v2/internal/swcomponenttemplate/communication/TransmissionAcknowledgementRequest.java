/*
 * Stores one model entity, a double timeout plus an optional link to a sender com spec, as a row
 * of SWC2_TransmissionAcknowledgementRequest through the database accessor. The static loaders run
 * a query and reuse instances already in the persistent entity cache, or construct and cache new
 * ones, then can pull in the referenced com spec. Setters write back at once through dbSave, which
 * inserts the row on the first save and updates it afterwards; loading blocks that write-back
 * through m_dbLoop. The com spec link is kept on both sides, loaded lazily for every instance in
 * one joined query, and is the entity's only model parent.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;

public class TransmissionAcknowledgementRequest extends AbstractARObject implements IPersistentEntity, ITransmissionAcknowledgementRequest, IConstants, IModelElementNames {
	/**
	 * Bit 0 records whether timeout holds a value. Starting at 1 makes a new instance's timeout
	 * valid with its default of 0.0.
	 */
	private long m_validMask = 1;
	public TransmissionAcknowledgementRequest() {
	}
	@Override
	public Class<? extends IEntity> getClassType() {
		return ITransmissionAcknowledgementRequest.class;
	}
	/**
	 * Returns the implementation class, which serves as the key for cache lookups and for the
	 * per-type loaded flag, while getClassType reports the interface.
	 */
	@Override
	public Class<?> dbGetType() {
		return TransmissionAcknowledgementRequest.class;
	}
	
	/**
	 * Queries the row at once through dbLoad, so the id and database must be set. If the row is
	 * missing, dbLoad returns false, which is ignored here, and the default timeout stays.
	 */
	@Deprecated
	public TransmissionAcknowledgementRequest(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId  = id;
		dbLoad();
	}
	/**
	 * Reads the timeout from the result set's current row instead of running a query; attributes
	 * lists the attribute columns in the order they follow the ID column.
	 */
	@Deprecated
	public TransmissionAcknowledgementRequest(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId  = id;
		this.dbLoad(result, attributes);
	}

	public void dbSetTresosDB(TresosDB tresosDB) {
		// Skips the superclass call when the database is unchanged.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}

	
	/**
	 * Loads every row of the table. The id-only statement is prepared once under a fixed name and
	 * reused from the accessor on later calls; with null attributes, each new instance runs its
	 * own dbLoad query.
	 */
	public static LinkedHashSet<ITransmissionAcknowledgementRequest> dbClassLoadTransmissionAcknowledgementRequest(
			TresosDB tresosDB,
			boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("TransmissionAcknowledgementRequest_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("TransmissionAcknowledgementRequest_selectIds", //$NON-NLS-1$
					accessor.createSelectIds("SWC2_TransmissionAcknowledgementRequest", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return dbClassLoadTransmissionAcknowledgementRequest(tresosDB, selectIds, null, recurse);
	}

	public static ITransmissionAcknowledgementRequest dbClassLoadTransmissionAcknowledgementRequest(
			TresosDB tresosDB,
			long id,
			boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created afresh on every call rather than looked up first. The method
		// returns the first loaded entity, or null when binding fails or no row matches.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"TransmissionAcknowledgementRequest_selectClassById", //$NON-NLS-1$
				accessor.createSelectRowById("SWC2_TransmissionAcknowledgementRequest", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ITransmissionAcknowledgementRequest> loadedClasses = 
						dbClassLoadTransmissionAcknowledgementRequest(tresosDB, selectClassById, null, recurse);
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<ITransmissionAcknowledgementRequest> dbClassLoadTransmissionAcknowledgementRequest(
			TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Same load, without collecting referring ids.
		return dbClassLoadTransmissionAcknowledgementRequest(tresosDB, statement, attributes, recurse, null);
	}
	
	public static LinkedHashSet<ITransmissionAcknowledgementRequest> dbClassLoadTransmissionAcknowledgementRequest(
			TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ITransmissionAcknowledgementRequest>> referingIds) {
		// LinkedHashSet keeps row order and collapses rows that resolve to the same cached
		// instance.
		LinkedHashSet<ITransmissionAcknowledgementRequest> classes = new LinkedHashSet<ITransmissionAcknowledgementRequest>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Runs the query and turns rows into entities while holding the accessor lock, so
			// cache lookups and inserts are not interleaved with other code that locks the same
			// accessor.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failing query is queued as an error and yields an empty set instead of
					// throwing.
					return classes;
				}
				if (result == null) return classes;
				// When referring ids are wanted, the last column of each row holds them; a row
				// (ID, timeout, ref) has three columns, so getLong(3) reads the referring id.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ITransmissionAcknowledgementRequest o = dbClassLoadCreateClassTransmissionAcknowledgementRequest(tresosDB, result, attributes);
					// Rows whose entity could not be created are skipped.
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null) referingIds.add(new Pair<Long, ITransmissionAcknowledgementRequest>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// Referenced entities are loaded after the lock is released, with one dbLoadReferenced
			// per entity.
			if (recurse) {
				for (ITransmissionAcknowledgementRequest o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			// An SQL failure while reading returns the entities collected so far.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	private static ITransmissionAcknowledgementRequest dbClassLoadCreateClassTransmissionAcknowledgementRequest(
			TresosDB tresosDB, 
			ResultSet result, 
			List<String> attributes) throws TresosDBException {
		try {
			// Column 1 must be the ID. A cached instance wins, so an entity already in memory
			// keeps its state and this row's values are not applied to it.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ITransmissionAcknowledgementRequest o = (ITransmissionAcknowledgementRequest) accessor
					.getPersistentEntityCache().getEntity(TransmissionAcknowledgementRequest.class, id);
			if (o == null) {
				// Null attributes mean the row carries only ids, so the constructor runs its own
				// single-row query.
				if (attributes == null) {
					o = new TransmissionAcknowledgementRequest(tresosDB, id);
				} else {
					o = new TransmissionAcknowledgementRequest(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	

	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	/**
	 * Throws when the id or database is unset. Returns false when the row is missing or the query
	 * fails, with the error queued.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			
			boolean ownQuery = false;

			// If either argument is missing, it runs its own query selecting only timeout by id
			// and replaces attributes, so the column lookup below matches that query.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("TransmissionAcknowledgementRequest_selectClassSingleAttributes"); //$NON-NLS-1$
				String[] attrs = new String[] {
					"timeout", //$NON-NLS-1$
				};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("TransmissionAcknowledgementRequest_selectClassSingleAttributes", //$NON-NLS-1$
								accessor.createSelectRowById("SWC2_TransmissionAcknowledgementRequest", "ID", null, attrs)); //$NON-NLS-1$ //$NON-NLS-2$
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null || !result.next()) {
						return false;
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;				
				}
			}
			
			try {
				// prevent initial call to dbSave()
				m_dbLoop = true;

				{
					// Column 1 is ID and attribute columns start at 2, so timeout at list index 0
					// maps to column 2.
					int idx = attributes.indexOf("timeout")+2; //$NON-NLS-1$
					// Validity comes from the column's reported SQL type: a NULL type marks
					// timeout invalid instead of reading 0.
					if (result.getMetaData().getColumnType(idx) != Types.NULL) {
						setTimeout(result.getDouble(idx));
					}
					else {
						setTimeoutInvalid();
					}
				}
				
			
				// Only a result set opened here is closed; a caller's result set is left open for
				// its later rows.
				if (ownQuery) {
					result.close();
				}
				
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Cleared on every exit, so later setter calls save again.
				m_dbLoop = false;
			}
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * The sender com spec is the only referenced entity. It loads through the shared loaded-flag
	 * path, so repeated calls skip the query.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadSenderComSpec(false);
	}

	public void dbSave() throws TresosDBException {
		// Does nothing for detached or never-saved entities, so setters on a fresh object stay in
		// memory until dbSave(tresosDB) is called.
		if (m_tresosDB != null && m_dbId >= 0) dbSave(null, DB_SAVE_BOTH);
	}
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Set while dbLoad applies row values, so setter-triggered saves do not write back what
		// was just read.
		if (m_dbLoop) return;
		
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$
		// refs must have at least one of its two low bits set.
		if ((refs & (3)) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
		// Saving an already persistent entity into a given database does nothing unless only
		// associations are requested; plain row updates go through dbSave() with a null database.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
	
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}
		{
			// The parent must already belong to the target database. This is checked before any
			// SQL runs.
			IEntity parent = (IEntity) modelGetParent();
			if (parent != null && parent.dbGetTresosDB() != tresosDB) {
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); //$NON-NLS-1$
			}
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Joins an enclosing transaction if one is open, and only begins, commits or rolls back a
		// transaction it opened itself.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
	
				// An associations-only save needs an existing row and writes no columns.
				if (refs == DB_SAVE_ASSOCIATIONS) {
					if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
					dbSaveSenderComSpec(DB_SAVE_ASSOCIATIONS);
				} else if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TransmissionAcknowledgementRequest_insertSingleAttributes"); //$NON-NLS-1$
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("TransmissionAcknowledgementRequest_insertSingleAttributes", //$NON-NLS-1$
									accessor.createInsertRow("SWC2_TransmissionAcknowledgementRequest", null, new String[] {"timeout"})); //$NON-NLS-1$
							}
						if (isTimeoutValid()) {
							insertSingleAttributes.setDouble(1, getTimeout());
						}
						else {
							insertSingleAttributes.setNull(1, Types.DOUBLE);
						}
						// The insert must affect exactly one row. Otherwise the error is queued,
						// and the return leaves this call's transaction for the finally block to
						// roll back.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database")); //$NON-NLS-1$ //$NON-NLS-2$
							return;
						}
						// The new id comes from the accessor after the insert; from here on the
						// entity counts as persistent.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					// Cached only once it has an id, so loaders find this instance instead of
					// building a second one.
					accessor.getPersistentEntityCache().addEntity(this);
					
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveSenderComSpec(DB_SAVE_ASSOCIATIONS);
					}
			}
			else {
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("TransmissionAcknowledgementRequest_updateSingleAttributes"); //$NON-NLS-1$
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("TransmissionAcknowledgementRequest_updateSingleAttributes", //$NON-NLS-1$
								accessor.createUpdateRow("SWC2_TransmissionAcknowledgementRequest", "ID", null, new String[] {"timeout"})); //$NON-NLS-1$
						}
					if (isTimeoutValid()) {
						updateSingleAttributes.setDouble(1, getTimeout());
					}
					else {
						updateSingleAttributes.setNull(1, Types.DOUBLE);
					}
					// Parameter 1 is timeout; parameter 2 is the ID in the WHERE clause.
					updateSingleAttributes.setLong(2, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SWC2_TransmissionAcknowledgementRequest")); //$NON-NLS-1$ //$NON-NLS-2$
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				} 
			}
	
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// Runs on every exit. If this call opened the transaction and never reached the
			// commit, it is rolled back; for example, an update touching 0 rows returns early and
			// the rollback follows.
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}		
	}

	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) return;
		// Unlinks the sender com spec first, before the row is removed.
		unsetAllSenderComSpec();
		
	// Unsetting the parent may already have deleted this entity.
	if (!dbIsPersistent()) return;
	dbDeleteCustomAttributes();
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TransmissionAcknowledgementRequest_removeSingleAttributes"); //$NON-NLS-1$
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("TransmissionAcknowledgementRequest_removeSingleAttributes", //$NON-NLS-1$
							accessor.deleteRowById("SWC2_TransmissionAcknowledgementRequest", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected-row count is not checked; failures are queued and the deletion
				// continues.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		// Cache removal and the reset run even when the SQL delete failed, leaving the object
		// detached and non-persistent.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory() {
	return TresosDBFactory.getInstance();
	}
	/**
	 * Reported as valid from the start, until setTimeoutInvalid runs or a load finds a NULL
	 * column.
	 */
	protected double /*DOUBLE*/ m_timeout = 0.0f;
	private ISenderComSpec m_senderComSpec = null;

	/**
	 * Marks the value valid and saves at once; the save does nothing while detached or during a
	 * load.
	 */
	public synchronized void setTimeout( double /*DOUBLE*/ timeout) throws TresosDBException {
		m_timeout = timeout;
		m_validMask |= 0x1L;
		dbSave();
	}
	public synchronized double /*DOUBLE*/ getTimeout() {
		return m_timeout;
	}
	/**
	 * Unlike getTimeout, which returns the stored value regardless, this throws when bit 0 is
	 * clear.
	 */
	public synchronized double /*DOUBLE*/ getValidTimeout() throws TresosDBException {
		if (!isTimeoutValid()) throw newInvalidQueryException("Timeout");
		return getTimeout(); 
	}
	public synchronized boolean isTimeoutValid() {
		return (m_validMask & 0x1) == 0x1;
	}
	public synchronized boolean isTimeoutOptional() {
		return false;
	}
	/**
	 * Keeps m_timeout and only clears bit 0; the next save then writes SQL NULL.
	 */
	public synchronized void setTimeoutInvalid() throws TresosDBException {
		m_validMask &= ~0x1;
		dbSave();
	}
	protected void setSenderComSpec_(ISenderComSpec senderComSpec) {
		setSenderComSpec(senderComSpec);
	}
	/**
	 * The cast throws ClassCastException for a com spec that is not an AbstractSenderComSpec.
	 */
	protected AbstractSenderComSpec getSenderComSpec_() {
		dbLoadSenderComSpec(false);
		return (AbstractSenderComSpec) m_senderComSpec;
	}
	/**
	 * Lazy-loads the current link before comparing, so setting the same com spec returns without
	 * checks or writes.
	 */
	public void setSenderComSpec(ISenderComSpec senderComSpec) throws TresosDBException {
		dbLoadSenderComSpec(false);
		if (m_senderComSpec == senderComSpec) return;
		checkSetSenderComSpec(senderComSpec); 
		nonRecursiveSetSenderComSpec(senderComSpec);

	}
	/**
	 * Keeps the link consistent on both sides by calling only the non-recursive setter of the
	 * other side.
	 */
	public void nonRecursiveSetSenderComSpec(ISenderComSpec senderComSpec) throws TresosDBException {
		dbLoadSenderComSpec(false);
		if (m_senderComSpec == senderComSpec) return;
		ISenderComSpec old = m_senderComSpec;
		// Clears the old com spec's back-reference first, so it no longer points here.
		if (old instanceof AbstractSenderComSpec) ((AbstractSenderComSpec) old).nonRecursiveSetTransmissionAcknowledge(null);
		// Unlinking deletes this entity through dbUnsetSenderComSpec and detaches it from its
		// database.
		if (senderComSpec == null) {
			m_senderComSpec = null;
			dbUnsetSenderComSpec(old);
			dbSetTresosDB(null);
		}
		m_senderComSpec = senderComSpec;
		if (m_senderComSpec != null) {
			// If the new com spec already holds another request, that request is unlinked first,
			// so a com spec points to at most one request.
			if (m_senderComSpec.getTransmissionAcknowledge() instanceof TransmissionAcknowledgementRequest) 
				((TransmissionAcknowledgementRequest) m_senderComSpec.getTransmissionAcknowledge()).nonRecursiveSetSenderComSpec(null);
			if (m_senderComSpec instanceof AbstractSenderComSpec) ((AbstractSenderComSpec) m_senderComSpec).nonRecursiveSetTransmissionAcknowledge(this);
			// Adopts the com spec's database, so a detached request becomes attached when it is
			// linked to a stored com spec.
			dbSetTresosDB(m_senderComSpec.dbGetTresosDB());
			dbSetSenderComSpec(m_senderComSpec);
		} 
	}
	private void checkSetSenderComSpec(ISenderComSpec senderComSpec) throws TresosDBException {
		// Null always passes. An attached entity without a parent cannot gain one, and both sides
		// must share a database when both have one.
		if (senderComSpec == null) return;
		if (dbGetTresosDB() != null && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
		if (dbGetTresosDB() != null && senderComSpec.dbGetTresosDB() != null && dbGetTresosDB() != senderComSpec.dbGetTresosDB())
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
	}

	protected void unsetAllSenderComSpec() throws TresosDBException {
		// Called by dbDelete; it routes through the full setter, so its checks and the deletion
		// path apply.
		setSenderComSpec(null);
	}
	public ISenderComSpec getSenderComSpec() throws TresosDBException {
		dbLoadSenderComSpec(false);
		return m_senderComSpec;
	}
	public ISenderComSpec getValidSenderComSpec() throws TresosDBException {
		// Throws when no com spec is linked.
		if (!isSenderComSpecValid()) throw newInvalidQueryException("SenderComSpec");
		return getSenderComSpec(); 
	}
	public boolean isSenderComSpecValid() throws TresosDBException {
		dbLoadSenderComSpec(false);
		return m_senderComSpec != null;
	}
	public boolean isSenderComSpecOptional() {
		// The link is optional, so a request without a com spec is still valid.
		return true;
	}

	private void dbSetSenderComSpec(ISenderComSpec senderComSpec) throws TresosDBException {
		dbSetSenderComSpec(senderComSpec, DB_SAVE_BOTH);
	}
	private void dbSetSenderComSpec(ISenderComSpec senderComSpec, int ref) throws TresosDBException {
	}
	private void dbUnsetSenderComSpec(ISenderComSpec senderComSpec) {
	dbDelete();
	}
	/**
	 * Loads the links of every request of this type in one joined query instead of one query per
	 * instance.
	 */
	protected void dbLoadSenderComSpec(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
				// Slot 0 of the per-type flag marks the links as loaded for all instances; later
				// calls return early unless recurse is set.
				if (!recurse && cache.isLoaded(dbGetType(), 0)) return;
			 	List<String> dbLoadAttributesSenderComSpec = Arrays.asList(new String[] {
			 		"handleOutOfRange", //$NON-NLS-1$
			 		"usesEndToEndProtection", //$NON-NLS-1$
			 		"dataUpdatePeriod", //$NON-NLS-1$
				});
				PreparedStatement query = accessor.getPreparedStatement("TransmissionAcknowledgementRequest_dbLoadSenderComSpec"); //$NON-NLS-1$
				try {
					if (query == null) { 
					// Joins the com spec table to this table on
					// TransmissionAcknowledgementRequest_SenderComSpec_ID, selecting the com spec
					// attribute columns listed above.
					query = accessor.createPreparedStatement("TransmissionAcknowledgementRequest_dbLoadSenderComSpec", //$NON-NLS-1$
						accessor.createSelectIdsFromJoin("SWC2_PPortComSpec", "ID", "PPortComSpec_Type", //$NON-NLS-1$
								"SWC2_TransmissionAcknowledgementRequest", "ID", "TransmissionAcknowledgementRequest_SenderComSpec_ID", //$NON-NLS-1$
								dbLoadAttributesSenderComSpec.toArray(new String[dbLoadAttributesSenderComSpec.size()])));
				}
					List<Pair<Long, ISenderComSpec>> referencedIds = new ArrayList<Pair<Long, ISenderComSpec>>();
					// Fills referencedIds with pairs of a request id and its loaded com spec.
					AbstractSenderComSpec.dbClassLoadAbstractSenderComSpec(m_tresosDB, query, dbLoadAttributesSenderComSpec, recurse, referencedIds);
					// Cleared first, so this instance stays unlinked when no pair names its id.
					m_senderComSpec = null;
					boolean isDbClassLoadTransmissionAcknowledgementRequest = false; 
					for (Pair<Long, ISenderComSpec> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ITransmissionAcknowledgementRequest other = 
							(ITransmissionAcknowledgementRequest) cache.getEntity(dbGetType(), id);
						// The first cache miss loads every request once; later misses in this loop
						// are not retried.
						if (other == null && !isDbClassLoadTransmissionAcknowledgementRequest) {
							dbClassLoadTransmissionAcknowledgementRequest(m_tresosDB, false);
							isDbClassLoadTransmissionAcknowledgementRequest = true;
							other = (ITransmissionAcknowledgementRequest) cache.getEntity(dbGetType(), id);
						}
						// Assigns the field directly, bypassing the setters, so no database writes
						// or back-reference changes happen.
						if (other instanceof TransmissionAcknowledgementRequest) ((TransmissionAcknowledgementRequest) other).m_senderComSpec = referencedId.getLast();
					}
					// The flag is set even when no links were found.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} 	
		}
	}
	protected void dbSaveSenderComSpec(int ref) throws TresosDBException {
		// Writes only when the entity is persistent and linked.
		if (!dbIsPersistent()) return;
		if (m_senderComSpec != null) { 
			dbSetSenderComSpec(m_senderComSpec, ref);
		}
	}
		
	/**
	 * The entity types under which this entity may be placed as a child.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] {
			lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage.class,
				lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class,
				lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype.class,
				lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec.class,
				lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType.class,
				});
	}

	/**
	 * The sender com spec is the only parent source; an unlinked request is a root.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		parent = (IClassEntity) getSenderComSpec();
		if (parent != null) return parent;
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	@Override
	public IClassEntity newInstance() {
		return new TransmissionAcknowledgementRequest();
	}

	public String modelGetName(IClassEntity entity) {
		return null;
	}
	/**
	 * Has no children: child lists are empty, and every per-name child query throws.
	 */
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
		switch(name) {	
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
		
	}
	
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {	
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
		
	}
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
												default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			"Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
												default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			"Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name) {
		switch (name) {
												default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			"Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
																													default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			"Unknown child type " + name);
		}
	}
	
	/**
	 * Has no association references: reference lists are empty, and every per-name reference query
	 * throws.
	 */
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetReferences(String name) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an association reference");
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
												default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			"Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
												default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			"Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
												default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			"Unknown reference type " + name);
		}
	}

	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown association "+name);
		}
	}

	@SuppressWarnings("unchecked")
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown association "+name);
		}
	}

	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
																		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	
	/**
	 * Built on the first modelGetAttributeNames call and shared across instances.
	 */
	private static java.util.List<java.lang.String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown association "+name);
		}
	}

	@SuppressWarnings("unchecked")
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
				new String[] { 
					"timeout",
		});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	/**
	 * Returns an empty list when timeout is invalid and a one-element list otherwise.
	 */
	@SuppressWarnings("unchecked")
	public List<Object> modelGetAttribute(String name) {
		 List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "timeout":
				if (isTimeoutValid())
					results.add((double /*DOUBLE*/) (getTimeout()));  
				return results;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isTimeoutValid()) 
			results.add((double /*DOUBLE*/) (getTimeout()));
		return results;
	}
	/**
	 * The value must be a Double: the cast unboxes it, so null throws NullPointerException and any
	 * other type throws ClassCastException.
	 */
	@SuppressWarnings({ "unchecked", "cast" })
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "timeout":
				setTimeout((double /*DOUBLE*/) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	/**
	 * The value is ignored; removing the attribute just marks timeout invalid.
	 */
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			case "timeout":
				setTimeoutInvalid();
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "timeout":
				return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "timeout":
				return double /*DOUBLE*/.class;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}


	/**
	 * Only AbstractVerifier instances verify anything. A null or other verifier adds a status
	 * entry when status is given and checks nothing.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyTransmissionAcknowledgementRequest(this, status);
		} else if (verifier == null) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.TransmissionAcknowledgementRequest")); //$NON-NLS-1$
		} else {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.TransmissionAcknowledgementRequest")); //$NON-NLS-1$
		}
	}
	
	
	
	/**
	 * Looked up by the factory's model type and this class's simple name.
	 */
	public java.util.Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), TransmissionAcknowledgementRequest.class.getSimpleName());
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), TransmissionAcknowledgementRequest.class.getSimpleName(), attributeName);
	}
	
	
	
}
