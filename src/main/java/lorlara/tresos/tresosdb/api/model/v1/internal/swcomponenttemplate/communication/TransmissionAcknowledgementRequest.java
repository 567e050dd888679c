/*
 * Maps one persistent model entity to rows of table SWC_TransmissionAcknowledgementRequest. The
 * entity holds a double "timeout" with a validity bit and a single link to a sender com spec,
 * which acts as its parent. Static loaders run prepared statements, which the DatabaseAccessor
 * caches by name. They resolve each row ID through the PersistentEntityCache, so an id maps to one
 * instance, and can then follow the link. Setters call dbSave at once, so changes write through
 * while the entity is persistent, and removing the link deletes the entity. The generic model*
 * methods expose only "timeout" by name and reject every child or reference name.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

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

public class TransmissionAcknowledgementRequest extends AbstractARObject implements IPersistentEntity, ITransmissionAcknowledgementRequest, IConstants, IModelElementNames {

	/**
	 * Bit 0 marks timeout as valid. It starts set, so a fresh instance reports its default 0.0
	 * timeout as valid and saves it as a value rather than NULL.
	 */
	private long m_validMask = (1L<<0);
	
	/**
	 * Leaves the database and id unset; newInstance uses this constructor, and the entity only
	 * becomes persistent through dbSave.
	 */
	public TransmissionAcknowledgementRequest() {}
	
	public Class<? extends IEntity> getClassType() {
		return ITransmissionAcknowledgementRequest.class;
	}

	/**
	 * The implementation class, not the interface, is the key for cache lookups (getEntity,
	 * isLoaded, setLoaded) throughout this class.
	 */
	public Class<?> dbGetType() {
		return TransmissionAcknowledgementRequest.class;
	}

	@Deprecated
	public TransmissionAcknowledgementRequest(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	@Deprecated
	public TransmissionAcknowledgementRequest(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	@SuppressWarnings("resource")
	public static LinkedHashSet<ITransmissionAcknowledgementRequest> dbClassLoadTransmissionAcknowledgementRequest(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("TransmissionAcknowledgementRequest_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("TransmissionAcknowledgementRequest_selectIds", accessor.createSelectIds("SWC_TransmissionAcknowledgementRequest", "ID", null, null));
		}
		return dbClassLoadTransmissionAcknowledgementRequest(tresosDB, selectIds, null, recurse);
	}
	
	@SuppressWarnings("resource")
	public static ITransmissionAcknowledgementRequest dbClassLoadTransmissionAcknowledgementRequest(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("TransmissionAcknowledgementRequest_selectClassById", accessor.createSelectRowById("SWC_TransmissionAcknowledgementRequest", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ITransmissionAcknowledgementRequest> loadedClasses = dbClassLoadTransmissionAcknowledgementRequest(tresosDB, selectClassById, null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<ITransmissionAcknowledgementRequest> dbClassLoadTransmissionAcknowledgementRequest(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadTransmissionAcknowledgementRequest(tresosDB, statement, attributes, recurse, null);
	}
	
	@SuppressWarnings("resource")
	public static LinkedHashSet<ITransmissionAcknowledgementRequest> dbClassLoadTransmissionAcknowledgementRequest(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ITransmissionAcknowledgementRequest>> referingIds) {
		LinkedHashSet<ITransmissionAcknowledgementRequest> classes = new LinkedHashSet<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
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
				// -1 is a placeholder; the column count is read from the metadata only when pairs
				// are wanted.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ITransmissionAcknowledgementRequest o = dbClassLoadCreateClassTransmissionAcknowledgementRequest(tresosDB, result, attributes);
					if (o == null) {
						// A null means the row could not be read; that error was already queued,
						// so the row is skipped.
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long,ITransmissionAcknowledgementRequest>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (ITransmissionAcknowledgementRequest o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	/**
	 * Column 1 is always the ID. A cached instance wins, so the same id never yields two objects.
	 * Without an attribute list, the new instance runs its own single-row query instead of reading
	 * the current row.
	 */
	private static ITransmissionAcknowledgementRequest dbClassLoadCreateClassTransmissionAcknowledgementRequest(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {			
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ITransmissionAcknowledgementRequest o = (ITransmissionAcknowledgementRequest)accessor.getPersistentEntityCache().getEntity(TransmissionAcknowledgementRequest.class, id);
			if (o == null) {
				if (attributes == null) {
					o = new lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.TransmissionAcknowledgementRequest(tresosDB, id);
				} else {
					o = new lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.TransmissionAcknowledgementRequest(tresosDB, id, result, attributes);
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
	 * Reads the timeout either from the caller's row or from its own query by m_dbId. It returns
	 * false when no row exists or a query fails, and the error is queued.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		@SuppressWarnings("resource")
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// Both a row and its column list are needed to read the caller's result; if either is
			// missing, the method runs its own query and owns that result.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("TransmissionAcknowledgementRequest_selectClassSingleAttributes");
				String[] attrs = new String[]{"timeout"};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("TransmissionAcknowledgementRequest_selectClassSingleAttributes", accessor.createSelectRowById("SWC_TransmissionAcknowledgementRequest", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// False here means no row has this id. The result set has been advanced to the
					// single matching row.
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
				// While m_dbLoop is true, the setters' dbSave calls return at once, so values just
				// read are not written back. The finally block clears it even on error.
				m_dbLoop = true;
				int idx;
				// Column 1 is ID, so list position 0 maps to column 2: ["timeout"] gives indexOf 0
				// and column 2. A column whose metadata type is NULL leaves timeout invalid;
				// otherwise its double is stored.
				idx = attributes.indexOf("timeout")+2; if (result.getMetaData().getColumnType(idx) != Types.NULL) {setTimeout(result.getDouble(idx));} else {setTimeoutInvalid();}
				// Only a result opened here is closed; a caller's result stays open so it can step
				// to further rows.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Cached custom attributes are cleared only after a successful read.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadSenderComSpec(false);		
	}
	
	@Override
	public void dbSave() throws TresosDBException {
		// Saves only when already persistent, so setters on an unsaved entity change memory alone.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * refs chooses the row (single attributes), the associations, or both. The method throws if
	 * the entity is persistent in a different database, if refs has no DB_SAVE_BOTH bit, or if the
	 * parent is in another database. Calling it with a database the entity already belongs to does
	 * nothing unless refs is exactly DB_SAVE_ASSOCIATIONS. Errors inside are queued, not thrown.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) {
			return;
		}
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		if (tresosDB == null) {
			// With no database argument the current one is used; otherwise the entity adopts the
			// given one before the parent check.
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed only when the caller has none. The finally block
		// rolls back only a transaction opened here and still open. That happens when a failed
		// insert or update returns early, or when an SQLException skips the commit.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			// Saving associations alone requires an existing row, since they are tied to m_dbId.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveSenderComSpec(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TransmissionAcknowledgementRequest_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("TransmissionAcknowledgementRequest_insertSingleAttributes", accessor.createInsertRow("SWC_TransmissionAcknowledgementRequest", null, new String[] {"timeout"}));
					}
					if (isTimeoutValid()) {
						insertSingleAttributes.setDouble(1, getTimeout());
					} else {
						// An invalid timeout is stored as SQL NULL, which dbLoad reads back as
						// invalid.
						insertSingleAttributes.setNull(1, Types.DOUBLE);
					}
					// Exactly one row must be inserted; otherwise the error is queued, the method
					// returns, and the transaction is rolled back in finally.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName() + " to database"));
						return;
					}
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				// The entity is cached only after it has an id, so later loads of that id return
				// this same object.
				accessor.getPersistentEntityCache().addEntity(this);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveSenderComSpec(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("TransmissionAcknowledgementRequest_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("TransmissionAcknowledgementRequest_updateSingleAttributes", accessor.createUpdateRow("SWC_TransmissionAcknowledgementRequest", "ID", null, new String[] {"timeout"}));
					}
					if (isTimeoutValid()) {
						updateSingleAttributes.setDouble(1, getTimeout());
					} else {
						updateSingleAttributes.setNull(1, Types.DOUBLE);
					}
					// Parameter 1 is the timeout and parameter 2 the ID in the WHERE clause.
					updateSingleAttributes.setLong(2, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SWC_TransmissionAcknowledgementRequest"));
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
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		// With a stored spec, the trace runs setSenderComSpec(null), then
		// nonRecursiveSetSenderComSpec clears the field and calls dbUnsetSenderComSpec, which
		// re-enters dbDelete. The inner call finds the field null, deletes the row and detaches
		// the entity, so the outer call then stops at the next check.
		unsetAllSenderComSpec();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TransmissionAcknowledgementRequest_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("TransmissionAcknowledgementRequest_removeSingleAttributes", accessor.deleteRowById("SWC_TransmissionAcknowledgementRequest", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of affected rows is not checked; a missing row still counts as
				// deleted here.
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
		// The entity is removed from the cache and its database and id are reset, so
		// dbIsPersistent reports false from now on.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	//TransmissionAcknowledgementRequest >> timeout <Double>
	protected double m_timeout = 0.0;

	//TransmissionAcknowledgementRequest >> SenderComSpec <ISenderComSpec>
	private ISenderComSpec m_senderComSpec = null;

	// -----------------------------------------------------------------------------------------------------------
	// TransmissionAcknowledgementRequest >> timeout <Double>
	// -----------------------------------------------------------------------------------------------------------

	//Get/Set
	@Override
	public synchronized void setTimeout(double timeout) throws TresosDBException {
		m_timeout = timeout;
		m_validMask |= (1L<<0);
		dbSave();
	}
	@Override
	public synchronized double getTimeout() {
		return m_timeout;
	}

	//Valid/Optional
	@Override
	public synchronized boolean isTimeoutValid() {
		// True when bit 0 is set: mask 1 & 1 == 1 gives true, and mask 0 gives false.
		return (m_validMask & (1L<<0))==(1L<<0);
	}
	@Override
	public synchronized boolean isTimeoutOptional() {
		// The timeout is never optional, although it can be marked invalid.
		return false;
	}

	//Invalid
	@Override
	public synchronized void setTimeoutInvalid() throws TresosDBException {
		// Clears bit 0 (1 & ~1 = 0) and keeps m_timeout as it is; the next save writes NULL for
		// the column.
		m_validMask &= ~(1L<<0);
		dbSave();
	}

	// -----------------------------------------------------------------------------------------------------------
	// TransmissionAcknowledgementRequest >> SenderComSpec <ISenderComSpec>
	// -----------------------------------------------------------------------------------------------------------

	//Internal
	protected void setSenderComSpec_(ISenderComSpec senderComSpec) {
		setSenderComSpec(senderComSpec);
	}
	protected AbstractSenderComSpec getSenderComSpec_() {
		// Loads the link first; the cast assumes the stored spec is an AbstractSenderComSpec.
		dbLoadSenderComSpec(false);
		return (AbstractSenderComSpec)m_senderComSpec;
	}

	//Get/Set
	@Override
	public void setSenderComSpec(ISenderComSpec senderComSpec) throws TresosDBException {
		// Loading first makes the identity check compare against the stored link, so setting the
		// current spec again does nothing.
		dbLoadSenderComSpec(false);
		if (m_senderComSpec == senderComSpec) {
			return;
		}
		checkSetSenderComSpec(senderComSpec);
		nonRecursiveSetSenderComSpec(senderComSpec);
	}

	/**
	 * Updates both sides of the link without validation. The old spec drops its back pointer. A
	 * null argument deletes this entity and detaches it from the database. Otherwise, a request
	 * already held by the new spec is unlinked from it, which by the same null path deletes that
	 * request. The new spec then points to this one, and this entity adopts the spec's database.
	 */
	public void nonRecursiveSetSenderComSpec(ISenderComSpec senderComSpec) throws TresosDBException {
		dbLoadSenderComSpec(false);
		if (m_senderComSpec == senderComSpec) {
			return;
		}
		ISenderComSpec old = m_senderComSpec;
		// The other side is updated through its non-recursive setter, so it does not call back
		// into this class.
		if (old instanceof AbstractSenderComSpec) {
			((AbstractSenderComSpec)old).nonRecursiveSetTransmissionAcknowledge(null);
		}
		if (senderComSpec == null) {
			m_senderComSpec = null;
			dbUnsetSenderComSpec(old);
			dbSetTresosDB(null);
		}
		m_senderComSpec = senderComSpec;
		if (m_senderComSpec != null) {
			if (m_senderComSpec.getTransmissionAcknowledge() instanceof TransmissionAcknowledgementRequest) {
				((TransmissionAcknowledgementRequest)m_senderComSpec.getTransmissionAcknowledge()).nonRecursiveSetSenderComSpec(null);
			}
			if (m_senderComSpec instanceof AbstractSenderComSpec) {
				((AbstractSenderComSpec)m_senderComSpec).nonRecursiveSetTransmissionAcknowledge(this);
			}
			// Adopting the spec's database has no effect when it is already the current one,
			// because of the early return in dbSetTresosDB.
			dbSetTresosDB(m_senderComSpec.dbGetTresosDB());
			dbSetSenderComSpec(m_senderComSpec);
		}
	}
	
	/**
	 * A null spec always passes. A spec is refused if this entity is in a database but has no
	 * parent, which is the case when it has no stored spec, since the spec is the only parent. It
	 * is also refused if both sides are in different databases.
	 */
	private void checkSetSenderComSpec(ISenderComSpec senderComSpec) throws TresosDBException {
		if (senderComSpec == null) {
			return;
		}
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && senderComSpec.dbGetTresosDB() != null && dbGetTresosDB() != senderComSpec.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	//Unset All
	protected void unsetAllSenderComSpec() throws TresosDBException {
		// Going through the checked setter with null ends in deleting this entity whenever a spec
		// was stored.
		setSenderComSpec(null);
	}

	//Get
	@Override
	public ISenderComSpec getSenderComSpec() throws TresosDBException {
		dbLoadSenderComSpec(false);
		return m_senderComSpec;
	}

	//Valid/Optional
	@Override
	public boolean isSenderComSpecValid() throws TresosDBException {
		// Valid means a spec is linked after loading; the link is optional, so false is a legal
		// state.
		dbLoadSenderComSpec(false);
		return m_senderComSpec != null;
	}
	@Override
	public boolean isSenderComSpecOptional() {
		return true;
	}

	//DB-Connection
	private void dbSetSenderComSpec(ISenderComSpec senderComSpec) throws TresosDBException {
		dbSetSenderComSpec(senderComSpec, DB_SAVE_BOTH);
	}
	private void dbSetSenderComSpec(ISenderComSpec senderComSpec, int ref) throws TresosDBException {
		// Nothing is stored for this reference on this side.
	}

	/**
	 * The argument is not used: removing the link always deletes this entity.
	 */
	private void dbUnsetSenderComSpec(ISenderComSpec senderComSpec) {
		dbDelete();
	}

	/**
	 * A single join query loads the spec of every request of this class at once, and the cache's
	 * loaded flag (slot 0) then skips later calls unless recurse is set. Each pair's id (last
	 * column) names a request; the first uncached id triggers one full load of all requests, and
	 * the flag stops this from repeating. Fields are set directly, so no save or deletion runs. A
	 * non-persistent entity returns early and keeps its in-memory link.
	 */
	protected void dbLoadSenderComSpec(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		@SuppressWarnings("resource")
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			if (recurse || !cache.isLoaded(dbGetType(), 0)) {
				List<String> dbLoadAttributesSenderComSpec = Arrays.asList("canInvalidate");
				PreparedStatement query = accessor.getPreparedStatement("TransmissionAcknowledgementRequest_dbLoadSenderComSpec");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("TransmissionAcknowledgementRequest_dbLoadSenderComSpec", accessor.createSelectIdsFromJoin("SWC_PPortComSpec", "ID", "PPortComSpec_Type", "SWC_TransmissionAcknowledgementRequest", "ID", "TransmissionAcknowledgementRequest_SenderComSpec_ID", dbLoadAttributesSenderComSpec.toArray(new String[dbLoadAttributesSenderComSpec.size()])));
					}
					List<Pair<Long,ISenderComSpec>> referencedIds = new ArrayList<>();
					AbstractSenderComSpec.dbClassLoadAbstractSenderComSpec(m_tresosDB, query, dbLoadAttributesSenderComSpec, recurse, referencedIds);
					// Cleared before matching, so a request that no pair refers to ends up with no
					// spec.
					m_senderComSpec = null;
					boolean isDbClassLoadTransmissionAcknowledgementRequest = false;
					for (Pair<Long,ISenderComSpec> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ITransmissionAcknowledgementRequest other = (ITransmissionAcknowledgementRequest)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadTransmissionAcknowledgementRequest) {
							TransmissionAcknowledgementRequest.dbClassLoadTransmissionAcknowledgementRequest(m_tresosDB, false);
							isDbClassLoadTransmissionAcknowledgementRequest = true;
							other = (ITransmissionAcknowledgementRequest)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof TransmissionAcknowledgementRequest) {
							((TransmissionAcknowledgementRequest)other).m_senderComSpec = referencedId.getLast();
						}
					}
					// The flag is set only after the whole pass succeeds; on a queued error the
					// next call queries again.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Only delegates to dbSetSenderComSpec, which stores nothing for this link, so no rows are
	 * written here.
	 */
	protected void dbSaveSenderComSpec(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_senderComSpec != null) {
			dbSetSenderComSpec(m_senderComSpec, ref);
		}
	}

	//--------------------------------modelGetParent--------------------------------
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists five types, while modelGetParent only ever returns the sender com spec.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IComponentType.class, IPPortPrototype.class, ISenderComSpec.class);
	}
	
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		parent = (IClassEntity)getSenderComSpec();
		if (parent != null) return parent;
		return null;
	}

	//--------------------------------modelHasParent--------------------------------
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	//--------------------------------newInstance--------------------------------
	public IClassEntity newInstance() {
		// Returns a fresh entity with no database or id; it becomes persistent only once it is
		// saved.
		return new lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.TransmissionAcknowledgementRequest();
	}

	//--------------------------------modelGetName--------------------------------
	public String modelGetName(IClassEntity entity) {
		// The entity has no name, so null is returned for any argument.
		return null;
	}

	//--------------------------------Childs--------------------------------
	public boolean modelAcceptsChilds() {
		return false;
	}
	
	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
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

	public Class<?> modelGetChildType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	//--------------------------------Associations--------------------------------
	@Override
	public List<String> modelGetReferenceNames() {
		// The sender com spec is a parent, not an association, so no reference names are reported.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Throws for any name, including names that other model methods would accept.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Built on first call by modelGetAttributeNames and shared by all instances as an unmodifiable
	 * list.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	//--------------------------------Attributes--------------------------------
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("timeout");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<>();
		switch (name) {
			case "timeout":
				if (isTimeoutValid()) {
					results.add(getTimeout());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Holds the same at most one value as modelGetAttribute("timeout").
		List<Object> results = new LinkedList<>();
		if (isTimeoutValid()) {
			results.add(getTimeout());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "timeout":
				// The value is cast to Double and unboxed: a null throws NullPointerException, and
				// another type throws ClassCastException.
				setTimeout((Double)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			case "timeout":
				// The value is ignored; the timeout is marked invalid and keeps its number in
				// memory.
				setTimeoutInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "timeout":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "timeout":
				// Reports primitive double, while modelGetAttribute returns a boxed Double.
				return double.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this entity. A null verifier, or one of any other
		// type, adds a status when status is non-null and otherwise does nothing.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyTransmissionAcknowledgementRequest(this, status);
		} else if (verifier == null) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.TransmissionAcknowledgementRequest"));
		} else {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.TransmissionAcknowledgementRequest"));
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up in the registry by the factory's model type and the entity
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "TransmissionAcknowledgementRequest");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "TransmissionAcknowledgementRequest", attributeName);
	}
}
