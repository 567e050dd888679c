package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.communication;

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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPPortPrototype;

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
 * Persistent model element stored as one row of SWC_TransmissionAcknowledgementRequest. It holds a
 * single double timeout with a valid flag. The link to its parent sender com spec is read through
 * a join with SWC_PPortComSpec.
 */
public class TransmissionAcknowledgementRequest extends AbstractARObject
        implements IPersistentEntity, ITransmissionAcknowledgementRequest, IConstants, IModelElementNames {
    /**
     * Bit 0 records whether the timeout is set. Starting at 1 means a new object counts as having
     * a timeout of 0.0.
     */
    private long m_validMask = 1L;

    public Class<? extends IEntity> getClassType() {
        return ITransmissionAcknowledgementRequest.class;
    }

    public Class<?> dbGetType() {
        return TransmissionAcknowledgementRequest.class;
    }

    /**
     * for internal use only
     */
    public TransmissionAcknowledgementRequest() {
    }

    /**
     *
     * for internal use only
     */
    @Deprecated
    public TransmissionAcknowledgementRequest(TresosDB tresosDB, long id) {
        // Loads the row at once, so the id and database must be valid here, or dbLoad throws.
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(); // loads single attributes
    }

    /**
     *
     * for internal use only
     */
    @Deprecated
    public TransmissionAcknowledgementRequest(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes); // loads single attributes
    }

    public void dbSetTresosDB(TresosDB tresosDB) {
        // Passing the current database again is a no-op and skips the super call.
        if (m_tresosDB == tresosDB) {
            return;
        }

        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads all TransmissionAcknowledgementRequest belonging to the given TresosDB.
     * @param recurse load complete tree of classes. Needs a transaction
     * <p>
     * Requires a transaction if recurse is <code>true</code>
     * @return list of classes, is never null
     */
    public static LinkedHashSet<ITransmissionAcknowledgementRequest> dbClassLoadTransmissionAcknowledgementRequest(
            TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Prepared statements are kept on the accessor under their name and are created only on
        // the first use.
        PreparedStatement selectIds = accessor.getPreparedStatement("TransmissionAcknowledgementRequest_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("TransmissionAcknowledgementRequest_selectIds", accessor.createSelectIds("SWC_TransmissionAcknowledgementRequest", "ID", null, null));
        }
        return dbClassLoadTransmissionAcknowledgementRequest(tresosDB, selectIds, null, recurse);
    }

    public static ITransmissionAcknowledgementRequest dbClassLoadTransmissionAcknowledgementRequest(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is built with this name on every call, not looked up first.
        PreparedStatement selectClassById = accessor.createPreparedStatement("TransmissionAcknowledgementRequest_selectClassById", accessor.createSelectRowById("SWC_TransmissionAcknowledgementRequest", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ITransmissionAcknowledgementRequest> loadedClasses = dbClassLoadTransmissionAcknowledgementRequest(tresosDB, selectClassById, null, recurse);
        // Yields the first loaded entity, or null when the id has no row or the query failed.
        return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<ITransmissionAcknowledgementRequest> dbClassLoadTransmissionAcknowledgementRequest(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadTransmissionAcknowledgementRequest(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashSet<ITransmissionAcknowledgementRequest> dbClassLoadTransmissionAcknowledgementRequest(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, ITransmissionAcknowledgementRequest>> referingIds) {
        LinkedHashSet<ITransmissionAcknowledgementRequest> classes = new LinkedHashSet<>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Query execution and row reading lock the accessor, the same lock dbLoad and
            // dbLoadSenderComSpec take.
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

                // The referring id is expected in the last column, so the column count is its
                // index. The value -1 is never read, because it is only used when referingIds is
                // null.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    // A null entity means its row could not be read and the error is already
                    // queued, so the row is skipped and the loop goes on.
                    ITransmissionAcknowledgementRequest o = dbClassLoadCreateClassTransmissionAcknowledgementRequest(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<>(result.getLong(columns), o));
                    }
                }
                result.close();
            }
            // Referenced elements are loaded only after the result set is closed and the accessor
            // lock is released. This needs a transaction.
            if (recurse) {
                for (ITransmissionAcknowledgementRequest o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    private static ITransmissionAcknowledgementRequest dbClassLoadCreateClassTransmissionAcknowledgementRequest(TresosDB tresosDB,
            ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cache is checked first so that one id always maps to one instance. Only entities
            // missing from the cache are built and then added.
            ITransmissionAcknowledgementRequest o = (ITransmissionAcknowledgementRequest) accessor.getPersistentEntityCache().getEntity(TransmissionAcknowledgementRequest.class, id);
            if (o == null) {
                // Without an attribute list, the constructor runs its own single-row query. With
                // one, it reads the columns of the current result row.
                if (attributes == null) {
                    o = new TransmissionAcknowledgementRequest(tresosDB, id);
                }
                else {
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
     * Load of single attributes is optimized.
     * <p>
     * Does not require to be in a transaction.
     *
     * @param result
     * @param attributes
     * @return true if the object could be loaded
     *
     * @throws TresosDBException ID is <0 or no TresosDB is set
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative id means the object has no row. dbDelete sets it to -1.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // If either argument is missing, a private query for this id is run, fetching only
            // "timeout". When a caller supplies a result, its cursor must already stand on this
            // object's row. Only the private result is closed here.
            if ((result == null) || (attributes == null)) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("TransmissionAcknowledgementRequest_selectClassSingleAttributes");
                String[] attrs = new String[] { "timeout" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("TransmissionAcknowledgementRequest_selectClassSingleAttributes", accessor.createSelectRowById("SWC_TransmissionAcknowledgementRequest", "ID", null, attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // No row for this id, or no result at all, counts as a failed load and leaves
                    // the fields unchanged.
                    if ((result == null) || !result.next()) {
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
                // While this flag is set, dbSave returns at once. The setTimeout and
                // setTimeoutInvalid calls below then only change the field and do not write the
                // value just read back to the row. The finally block clears the flag again, even
                // when reading fails.
                m_dbLoop = true;
                int idx;
                // Column 1 of the row is always the ID, and JDBC columns count from 1, so an
                // attribute at list position k is read from column k + 2. For example, "timeout"
                // at position 0 is read from column 2. The attributes list must therefore name the
                // selected columns in their select order.
                idx = attributes.indexOf("timeout") + 2;
                // A column reporting type NULL marks the timeout as not set. Any other column type
                // is read as a double.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setTimeout(result.getDouble(idx));
                }
                else {
                    setTimeoutInvalid();
                }

                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            m_customAttributes = null;

            return true;
        }
    }

    public void dbLoadReferenced() throws TresosDBException {
        dbLoadSenderComSpec(false);
    }

    public void dbSave() throws TresosDBException {
        // A transient object has nothing to save, so setters on it only change fields.
        if ((m_tresosDB == null) || (m_dbId < 0)) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop) {
            return;
        }
        // An object stays bound to the database it was first saved to.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // refs is a bit set: bit 2 means save references; any other set bit means save the single
        // attributes. A value of exactly 2 only rewrites references. With 1 or 3, a new object
        // gets its row inserted, and with 3 its reference is saved as well. An existing object
        // with 1 or 3 only has its row updated. A value of 0 is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // check if there is a new TresosDB. If not and we are already saved => do nothing
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
            return;
        }

        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        }
        else {
            m_tresosDB = tresosDB;
        }

        // check if parent is already part of the database
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent must already live in the same database before this row is written.
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun and committed here only if the caller has none open. A caller's
        // transaction is left for the caller to commit.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                // only update references
                dbSaveSenderComSpec(DB_SAVE_ASSOCIATIONS);
            }
            else {
                if (m_dbId < 0) {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TransmissionAcknowledgementRequest_insertSingleAttributes");
                    try {

                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("TransmissionAcknowledgementRequest_insertSingleAttributes", accessor.createInsertRow("SWC_TransmissionAcknowledgementRequest", null, new String[] { "timeout" }));
                        }

                        if (isTimeoutValid()) {
                            insertSingleAttributes.setDouble(1, getTimeout());
                        } else {
                            // An invalid timeout is stored as SQL NULL. dbLoad reads a NULL column
                            // back as setTimeoutInvalid.
                            insertSingleAttributes.setNull(1, Types.DOUBLE);
                        }

                        // Exactly one inserted row is expected. Otherwise the error is queued, and
                        // the transaction this call opened is rolled back in finally.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }

                        // The generated id must be fetched right after the insert. Custom
                        // attributes, the cache entry and the reference save below all use m_dbId.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    dbSaveCustomAttributes();

                    // From now on, class loads of this id return this same instance instead of
                    // building a new one.
                    accessor.getPersistentEntityCache().addEntity(this);
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveSenderComSpec(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else {
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("TransmissionAcknowledgementRequest_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("TransmissionAcknowledgementRequest_updateSingleAttributes", accessor.createUpdateRow("SWC_TransmissionAcknowledgementRequest", "ID", null, new String[] { "timeout" }));
                        }

                        if (isTimeoutValid()) {
                            updateSingleAttributes.setDouble(1, getTimeout());
                        } else {
                            updateSingleAttributes.setNull(1, Types.DOUBLE);
                        }

                        // Parameter 1 is the timeout value; parameter 2 is the ID that selects the
                        // row to update.
                        updateSingleAttributes.setLong(2, m_dbId);

                        // Exactly one row must match the ID; zero matches means the row is gone.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_TransmissionAcknowledgementRequest"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Rolls back only a transaction this call opened, and only when commit was not
            // reached. That happens on the early returns after a queued error and on a caught
            // SQLException.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    public void dbDelete() throws TresosDBException {
        // A transient object has no row to remove.
        if (!dbIsPersistent()) {
            return;
        }

        // remove this object from parent
        unsetAllSenderComSpec();
        // Unsetting the parent may already have deleted this object.
        if (!dbIsPersistent()) {
            return;
        }

        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try{
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                // NOTE: referenced and contained objects are not deleted!
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TransmissionAcknowledgementRequest_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("TransmissionAcknowledgementRequest_removeSingleAttributes", accessor.deleteRowById("SWC_TransmissionAcknowledgementRequest", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);

                // The count of deleted rows is not checked, so a row that is already gone is not
                // reported.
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

        // After deletion the object leaves the cache and becomes transient again (db null, id -1).
        // A later save with a database inserts a new row.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }


    // *********************************************************************
    // *** internal functionality for single valued attributes ***
    // *********************************************************************
    protected double m_timeout = 0.0;
    /**
     * The sender com spec that contains this element. It is filled lazily by dbLoadSenderComSpec
     * and also serves as the model parent.
     */
    private ISenderComSpec m_senderComSpec = null;

    // *********************************************************************
    // *** internal functionality for attributes ***
    // *********************************************************************
    /**
     * Sets given Timeout.
     *
     * @param timeout the Timeout for the TransmissionAcknowledgementRequest
     */
    public synchronized void setTimeout(double timeout) throws TresosDBException {
        // Setting the value also marks it valid and writes it straight through when the object is
        // persistent. During a load, dbSave skips the write.
        m_timeout = timeout;
        m_validMask |= 1L;
        dbSave();
    }

    /**
     * Returns given Timeout.
     *
     * @return the Timeout for the TransmissionAcknowledgementRequest.
     */
    public synchronized double getTimeout() {
        return m_timeout;
    }

    /**
     * Returns checks of optional attribute Timeout was set.
     *
     * @return true if the TransmissionAcknowledgementRequest has a Timeout.
     */
    public synchronized boolean isTimeoutValid() {
        return (m_validMask & 1L) == 1L;
    }

    /**
     * Returns whether the attribute Timeout is optional.
     *
     * @return true if the Timeout is optional.
     */
    public synchronized boolean isTimeoutOptional() {
        return false;
    }

    /**
     * Sets given attribute (Timeout) in TransmissionAcknowledgementRequest invalid.
     *
     * @see ITransmissionAcknowledgementRequest#isTimeoutValid()
     */
    public synchronized void setTimeoutInvalid() throws TresosDBException {
        // Only the valid bit is cleared; m_timeout keeps its last value. The change is then saved
        // through dbSave.
        m_validMask &= ~1L;
        dbSave();
    }

    // *********************************************************************
    // *** attribute methods, when implementation class uses correct ***
    // *** abstract type ***
    // *********************************************************************
    protected void setSenderComSpec_(ISenderComSpec senderComSpec) {
        setSenderComSpec(senderComSpec);
    }

    protected AbstractSenderComSpec getSenderComSpec_() {
        dbLoadSenderComSpec(false);
        return (AbstractSenderComSpec) m_senderComSpec;
    }

    public void setSenderComSpec(ISenderComSpec senderComSpec) throws TresosDBException {
        // Links are loaded first so that the comparison below sees the persisted parent and not an
        // unloaded null.
        dbLoadSenderComSpec(false);
        if (m_senderComSpec == senderComSpec) {
            return;
        }
        // check if new object can be set
        checkSetSenderComSpec(senderComSpec);
        nonRecursiveSetSenderComSpec(senderComSpec);
    }

    public void nonRecursiveSetSenderComSpec(ISenderComSpec senderComSpec) throws TresosDBException {
        dbLoadSenderComSpec(false);
        if (m_senderComSpec == senderComSpec) {
            return;
        }
        // The old parent is kept, so its back link can be cleared before the new link is made.
        ISenderComSpec old = m_senderComSpec;
        // no update of contained element here, cyclic containment is
        // not allowed!!

        // remove myself from old object
        if (old instanceof AbstractSenderComSpec) {
            ((AbstractSenderComSpec) old).nonRecursiveSetTransmissionAcknowledge(null);
        }

        if (senderComSpec == null) {
            m_senderComSpec = null;

            dbUnsetSenderComSpec(old);
            dbSetTresosDB(null);
        }

        m_senderComSpec = senderComSpec;
        if (m_senderComSpec != null) {
            // remove new object from old parent
            if (m_senderComSpec.getTransmissionAcknowledge() instanceof TransmissionAcknowledgementRequest) {
                ((TransmissionAcknowledgementRequest) m_senderComSpec.getTransmissionAcknowledge()).nonRecursiveSetSenderComSpec(null);
            }
            // set object in parent
            if (m_senderComSpec instanceof AbstractSenderComSpec) {
                ((AbstractSenderComSpec) m_senderComSpec).nonRecursiveSetTransmissionAcknowledge(this);
            }

            // The element takes over the database of its new parent.
            dbSetTresosDB(m_senderComSpec.dbGetTresosDB());

            dbSetSenderComSpec(m_senderComSpec);
        }
    }

    /**
     * Test if senderComSpec can be set as senderComSpec of this element
     * @param senderComSpec check object
     * @throws TresosDBException the SenderComSpec cannot be set
     */
    private void checkSetSenderComSpec(ISenderComSpec senderComSpec) throws TresosDBException {
        if (senderComSpec == null) {
            return;
        }

        // An object that is in a database but has no parent cannot be given one here.
        if ((dbGetTresosDB() != null) && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        // Both objects must belong to the same database when both already have one.
        if ((dbGetTresosDB() != null) && (senderComSpec.dbGetTresosDB() != null) && (dbGetTresosDB() != senderComSpec.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        // TODO: check if object is already in the same database
        // TODO: check if object has parent which is not in same database
    }

    protected void unsetAllSenderComSpec() throws TresosDBException {
        setSenderComSpec(null);
    }

    public ISenderComSpec getSenderComSpec() throws TresosDBException {
        dbLoadSenderComSpec(false);

        return m_senderComSpec;
    }

    public boolean isSenderComSpecValid() throws TresosDBException {
        dbLoadSenderComSpec(false);

        return m_senderComSpec != null;
    }

    public boolean isSenderComSpecOptional() {
        return false;
    }

    private void dbSetSenderComSpec(ISenderComSpec senderComSpec) throws TresosDBException {
        dbSetSenderComSpec(senderComSpec, DB_SAVE_BOTH);
    }

    private void dbSetSenderComSpec(ISenderComSpec senderComSpec, int ref) throws TresosDBException {
    }

    private void dbUnsetSenderComSpec(ISenderComSpec senderComSpec) {
        dbDelete();
    }

    @SuppressWarnings("unchecked")
    protected void dbLoadSenderComSpec(boolean recurse) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // The loaded flag (type, 0) marks that the parent links of every instance of this type
            // came from one join query. Later calls skip the query unless recurse is true.
            if (recurse || !cache.isLoaded(dbGetType(), 0)) {
                // These two extra columns are fetched from the sender com spec rows in the same
                // join query.
                List<String> dbLoadAttributesSenderComSpec = Arrays.asList("usesEndToEndProtection", "canInvalidate");

                PreparedStatement query = accessor.getPreparedStatement("TransmissionAcknowledgementRequest_dbLoadSenderComSpec");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("TransmissionAcknowledgementRequest_dbLoadSenderComSpec", accessor.createSelectIdsFromJoin("SWC_PPortComSpec", "ID", "PPortComSpec_Type", "SWC_TransmissionAcknowledgementRequest", "ID", "TransmissionAcknowledgementRequest_SenderComSpec_ID", dbLoadAttributesSenderComSpec.toArray(new String[dbLoadAttributesSenderComSpec.size()])));
                    }
                    List<Pair<Long, ISenderComSpec>> referencedIds = new ArrayList<>();
                    // Each pair holds the referring request id, read from the last result column,
                    // and the sender com spec loaded from that row.
                    AbstractSenderComSpec.dbClassLoadAbstractSenderComSpec(m_tresosDB, query, dbLoadAttributesSenderComSpec, recurse, referencedIds);

                    // This is reset before the links are assigned. If no joined row refers to this
                    // object, its sender com spec stays null.
                    m_senderComSpec = null;

                    // load all TransmissionAcknowledgementRequests at most once, if a referring one is not cached yet
                    boolean isDbClassLoadTransmissionAcknowledgementRequest = false;
                    for (Pair<Long, ISenderComSpec> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ITransmissionAcknowledgementRequest other = (ITransmissionAcknowledgementRequest) cache.getEntity(dbGetType(), id);
                        // A referring id that is not in the cache triggers one full class load of
                        // all instances, at most once per call. The cache is then consulted again
                        // for the same id.
                        if ((other == null) && !isDbClassLoadTransmissionAcknowledgementRequest) {
                            dbClassLoadTransmissionAcknowledgementRequest(m_tresosDB, false);
                            isDbClassLoadTransmissionAcknowledgementRequest = true;
                            other = (ITransmissionAcknowledgementRequest) cache.getEntity(dbGetType(), id);
                        }
                        // The instanceof test also skips ids that are still not cached after the
                        // class load.
                        if (other instanceof TransmissionAcknowledgementRequest) {
                            ((TransmissionAcknowledgementRequest) other).m_senderComSpec = referencedId.getLast();
                        }
                    }

                    // Only reached when no exception was caught. After a failure the flag stays
                    // unset, and the next access queries again.
                    cache.setLoaded(dbGetType(), 0);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
        }
    }

    protected void dbSaveSenderComSpec(int ref) throws TresosDBException {
        if (dbIsPersistent() && (m_senderComSpec != null)) {
            dbSetSenderComSpec(m_senderComSpec, ref);
        }
    }

    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IComponentType.class, IPPortPrototype.class, ISenderComSpec.class);
    }

    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = null;
        // The only parent this element reports is its sender com spec; without one it is treated
        // as parentless.
        parent = (IClassEntity) getSenderComSpec();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    public IClassEntity newInstance() {
        return new TransmissionAcknowledgementRequest();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        return null;
    }

    /**
     * Method to find whether the given node has child nodes.
     *
     * @return true if node has child nodes.
     */
    public boolean modelAcceptsChilds() {
        return false;
    }

    // *********************************************************************
    // *** Child handling ***/
    // *********************************************************************

    /**
     * Navigation method to get all possible names of child elements for the
     * entity.
     *
     * @return List of possible child element names
     */
    @SuppressWarnings("unchecked")
    public List<String> modelGetChildNames() {
        return Collections.EMPTY_LIST;
    }

    /**
     * Navigation method to get all chlid properties.
     *
     * @return List of all child properties
     */
    @SuppressWarnings("unchecked")
    public List<IClassEntity> modelGetChilds() {
        return new LinkedList();
    }

    /**
     * Navigation method to get list of child elements for a child property of
     * the entity.
     *
     * @param name name of the child property
     * @return List of all child elements with the given property name.
     */
    @SuppressWarnings("unchecked")
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList();
    }

    /**
     * Method to add a child element to child property.
     *
     * @param name name of the child property
     * @param child Child element to be added
     * @throws RuntimeException in case of unknown child type
     */
    @SuppressWarnings("unchecked")
    public void modelAddChild(String name, IClassEntity child) {
        // TODO needs to be implemented for all children, switch case not needed if only one child is available
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Method to remove a child element from child properties.
     *
     * @param name name of the child property
     * @param child Child element to be removed
     * @throws RuntimeException in case of unknown child type
     */
    @SuppressWarnings("unchecked")
    public void modelRemoveChild(String name, IClassEntity child) {
        // TODO needs to be implemented for all children, switch case not needed if only one child is available
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Method to find whether the child property is containing a single child or
     * multiple childs.
     *
     * @param name name of the child property
     * @return true if child property contains a single child
     * @throws RuntimeException in case of unknown child type
     */
    @SuppressWarnings("unchecked")
    public boolean modelIsSingleValueChild(String name) {
        // TODO needs to be implemented for all attributes, switch case not needed if only one attribute is available
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildAtpSplitable(String name) {
        // TODO needs to be implemented for all attributes, switch case not needed if only one attribute is available
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildOrdered(String name) {
        // TODO needs to be implemented for all attributes, switch case not needed if only one attribute is available
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @SuppressWarnings("unchecked")
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        // TODO needs to be implemented for all attributes, switch case not needed if only one attribute is available
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Method to get type of a child property.
     *
     * @param name name of the child property
     * @return Class-type of the child property
     * @throws RuntimeException in case of unknown child type
     */
    public Class<?> modelGetChildType(String name) {
        // TODO needs to be implemented for all ChildNodes, switch case not needed if only one attribute is available
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    // *********************************************************************
    // *** reference handling ***/
    // *********************************************************************

    /**
     * Navigation method to get all possible names of association references for
     * the entity.
     *
     * @return List of possible reference names
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<String> modelGetReferenceNames() {
        return Collections.EMPTY_LIST;
    }

    /**
     * Navigation method to get all reference properties.
     *
     * @return List of all reference properties
     */
    @SuppressWarnings("unchecked")
    public List<IClassEntity> modelGetReferences() {
        return new LinkedList();
    }

    /**
     * Navigation method to get list of reference elements for a reference
     * property of the entity.
     *
     * @param name name of the reference property
     * @return List of all reference elements with the given property name.
     * @throws TresosDBException always, there are no association references
     */
    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    /**
     * Method to find whether the reference is splittable.
     *
     * @param name name of the reference property
     * @return true if reference is splittable
     * @throws TresosDBException in case of unknown reference type
     */
    @SuppressWarnings("unchecked")
    public boolean modelIsReferenceAtpSplitable(String name) {
        // TODO needs to be implemented for all attributes, switch case not needed if only one attribute is available
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Method to find whether the &lt;atp:goal&gt; element is missing or false.
     *
     * @param name name of the reference property
     * @return true if the &lt;atp:goal&gt; element is missing or false.
     * @throws TresosDBException in case of unknown reference type
     */
    @SuppressWarnings("unchecked")
    public boolean modelIsReferenceAutosarOrig(String name) {
        // TODO needs to be implemented for all attributes, switch case not needed if only one attribute is available
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Check whether the reference is ordered.
     *
     * @param name name of the reference property
     * @throws RuntimeException In case of unknown reference type
     */
    public boolean modelIsReferenceOrdered(String name) {
        // TODO needs to be implemented for all attributes, switch case not needed if only one attribute is available
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * @param name
     * @param comparator
     */
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        // TODO needs to be implemented for all attributes, switch case not needed if only one attribute is available
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Method to add a reference element to reference property.
     *
     * @param name name of the reference property
     * @param ref Reference element to be added
     * @throws RuntimeException In case of unknown reference type
     */
    public void modelAddReference(String name, IClassEntity ref) {
        // TODO shall be implemented for all references
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Method to remove a reference element from a reference property (only if
     * property is not required).
     *
     * @param name name of the reference property
     * @param ref Reference element to be removed
     * @throws RuntimeException In case of unknown reference type
     */
    public void modelRemoveReference(String name, IClassEntity ref) {
        // TODO needs to be implemented for all references, switch case not needed if only one attribute is available
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Check whether the reference is a single reference or contains multiple
     * references.
     *
     * @param name name of the reference property
     * @return true if the reference is a single reference
     * @throws RuntimeException In case of unknown reference type
     */
    public boolean modelIsSingleValueReference(String name) {
        // TODO needs to be implemented for all attributes, switch case not needed if only one attribute is available
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    // *********************************************************************
    // *** attribute handling ***/
    // *********************************************************************

    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        // TODO needs to be implemented for all references and switch needs to be completed
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Navigation method to get all possible names of properties for the entity.
     *
     * @return List of possible property names
     */
    public List<String> modelGetAttributeNames() {
        // The list is built lazily without locking. Concurrent first calls may each build one, but
        // all of them hold the same single name.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList("timeout");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Navigation method to get the value of a property for the entity.
     *
     * @param name name of the property
     * @return the value of the property or null if property is not available
     * @throws RuntimeException In case of unknown attribute type
     */
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<>();
        switch (name) {
        case "timeout":
            // note: "if" is not needed for non-optional attributes
            if (isTimeoutValid()) {
                results.add(getTimeout());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Navigation method to get all attributes of the entity.
     *
     * @return list of all attribute values
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<>();
        if (isTimeoutValid()) {
            results.add(getTimeout());
        }
        return results;
    }

    /**
     * Method to add values like attributes or references. It is not possible
     * to create containment relations like child nodes.
     *
     * @param name name of the property
     * @param value attribute/reference value to be added
     * @throws RuntimeException In case of unknown attribute type
     */
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "timeout":
            // The value must be a Double. Any other type fails the cast, and null fails on
            // unboxing before the setter runs.
            setTimeout((Double) value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Method to remove values from a property (only if not required).
     *
     * @param name name of the property
     * @param value value to be removed
     * @throws RuntimeException In case of unknown attribute type
     */
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        case "timeout":
            // The value argument is ignored; removal only marks the timeout as not set.
            setTimeoutInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Check whether the property is a single property or a attribute contains multiple values.
     *
     * @param name name of the property
     * @return true if the attribute is a single value attribute
     * @throws RuntimeException In case of unknown attribute type
     */
    @SuppressWarnings("unchecked")
    public boolean modelIsSingleValueAttribute(String name) {
        // TODO needs to be implemented for all attributes, switch case not needed if only one attribute is available
        switch (name) {
        case "timeout":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Method returning the class of an attribute.
     *
     * @param name name of the property
     * @return class of the attribute
     * @throws RuntimeException In case of unknown attribute type
     */
    public Class<?> modelGetAttributeType(String name) {
        // TODO needs to be implemented for all attributes, switch case not needed if only one attribute is available
        switch (name) {
        case "timeout":
            return double.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // No checks are performed; the only effect is to report that verification is not
        // supported, and only when a status is given.
        if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.communication.TransmissionAcknowledgementRequest"));
        }

        return;
    }

    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "TransmissionAcknowledgementRequest");
    }

    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "TransmissionAcknowledgementRequest", attributeName);
    }
}
