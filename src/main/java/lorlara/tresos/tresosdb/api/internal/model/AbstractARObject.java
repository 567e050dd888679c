/*
 * Keeps an entity's custom name/value attributes in a lazily loaded map that mirrors rows of the
 * MAN_CustomAttributes table, and also supplies the entity's lazily created class-data node, merge
 * support and path helpers. The custom attribute getters and setters first call
 * dbLoadCustomAttributes, then change the map and, only while the entity is persistent, write or
 * delete one row. dbSaveCustomAttributes rewrites every row of the entity from the map, and
 * dbDeleteCustomAttributes removes them all. Rows are keyed by the factory type string of the
 * runtime class plus the entity id. The custom attribute database helpers lock the shared
 * DatabaseAccessor, open a transaction only when none is active, roll it back in finally if it is
 * still open, and queue SQL or TresosDB errors on the TresosDB instead of throwing them.
 */
package lorlara.tresos.tresosdb.api.internal.model;

import lorlara.tresos.datamodel2.asc.classmodel.ArObjectClassDataNode;
import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.ClassDataNode;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.merge.References;
import lorlara.tresos.tresosdb.api.internal.merge.TresosDBModelMerge;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.DataModelAccess;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.TresosDB;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Abstract implementation for all classes implementing IARObject. This class provides not only an
 * implementation for persistence and navigation but also for the functionality required by
 * reference resolving. So therefore all implementation classes must at least extend this abstract
 * class.
 * 
 */
public abstract class AbstractARObject implements IPersistentEntity, IClassEntity, IEntity {

    /**
     * Besides naming the table, this string prefixes the keys under which prepared statements are
     * cached in the DatabaseAccessor, for example "MAN_CustomAttributes_Insert", so each statement
     * is built once and reused.
     */
    public static final String CUSTOM_ATTRIBUTES_TABLE = "MAN_CustomAttributes";

    /**
     * Created on first use by modelGetNode; AbstractIdentifiableEntity overrides modelGetNode to
     * put a different node type here.
     */
    protected ArObjectClassDataNode m_node = null;

    protected boolean m_dbLoop = false;

    /**
     * Stays -1 until a row id is assigned; a negative id or a null m_tresosDB makes dbIsPersistent
     * false, which turns every custom attribute database helper into a no-op.
     */
    protected long m_dbId = -1;

    /**
     * Free text shown in the newInvalidQueryException message, replaced there by "(unknown
     * origin)" while null.
     */
    protected String m_origin = null;

    /**
     * Null marks a detached entity; the database helpers read the DatabaseAccessor from here.
     */
    protected TresosDB m_tresosDB = null;

    /**
     * Null means not yet loaded; dbLoadCustomAttributes installs a map here, and every public
     * custom attribute method loads it first. Insertion order sets the order of
     * getCustomAttributeNames and of the batch insert on save.
     */
    protected LinkedHashMap<String, String> m_customAttributes = null;

    @Override
    public long dbGetId() {
        return m_dbId;
    }

    @Override
    public TresosDB dbGetTresosDB() {
        return m_tresosDB;
    }

    /**
     * Sets the tresos db of this entity. A null value means it is a detached entity.
     * 
     * @param tresosDB Tresos db.
     */
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }

        this.m_tresosDB = tresosDB;
    }

    @Override
    public boolean dbIsPersistent() {
        // Both conditions are needed: an entity with id 5 but no TresosDB is detached, so its
        // attribute changes stay in memory only.
        return (m_dbId >= 0) && (m_tresosDB != null);
    }

    @Override
    public ClassDataNode modelGetNode() {
        // Built once and then reused, so later calls return the same node instance.
        if (m_node == null) {
            m_node = new ArObjectClassDataNode(this);
        }

        return m_node;
    }

    @Override
    public void modelSetName(String name) throws IllegalArgumentException {
        // rename reports failure through the status rather than by throwing, so the status message
        // is turned into an IllegalArgumentException here.
        OperationStatus status = OperationStatus.getOkStatus();
        modelGetNode().rename(name, status);

        if (!status.isOk()) {
            throw new IllegalArgumentException(status.getMessage(false));
        }
    }

    @Override
    public boolean instanceOf(Class<? extends IEntity> type) {
        // Uses getClassType(), not getClass(): the result is true when the requested type equals
        // or is a supertype of that class type.
        return type.isAssignableFrom(getClassType());
    }

    @Override
    public void setCustomAttribute(String attributeName, String property) throws TresosDBException {
        // Make sure that custom attributes are loaded.
        dbLoadCustomAttributes();

        // A non-null value adds or overwrites the entry; null is the removal path used by
        // removeCustomAttribute.
        if (property != null) {
            // The map is changed before the database write, so it keeps the new value even when
            // that write fails and only an error is queued.
            m_customAttributes.put(attributeName, property);
            dbSetCustomAttribute(attributeName, property);
        } else {
            // Removing a name that is not present returns without touching the database.
            if (!m_customAttributes.containsKey(attributeName)) {
                return;
            }

            m_customAttributes.remove(attributeName);
            dbUnsetCustomAttribute(attributeName);
        }
    }

    @Override
    public List<String> getCustomAttributeNames() throws TresosDBException {
        // Make sure that custom attributes are loaded.
        dbLoadCustomAttributes();

        // A new Vector is returned, so callers can change the list without affecting the cached
        // map.
        return new Vector<String>(m_customAttributes.keySet());
    }

    @Override
    public String getCustomAttribute(String attributeName) throws TresosDBException {
        // Make sure that custom attributes are loaded.
        dbLoadCustomAttributes();

        // Returns null when no attribute of that name exists.
        return m_customAttributes.get(attributeName);
    }

    @Override
    public void removeCustomAttribute(String attributeName) throws TresosDBException {
        setCustomAttribute(attributeName, null);
    }

    /**
     * Sets (adds or updates) a custom attribute.
     * 
     * @param attributeName Name of the custom attribute.
     * @param property Value of the custom attribute.
     */
    private void dbSetCustomAttribute(String attributeName, String property) {
        // For a detached or unsaved entity only the map changes; dbSaveCustomAttributes can write
        // the whole map later.
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        // Locking the shared accessor keeps the transaction check, parameter binding and execution
        // of the cached statement from interleaving with other threads using the same accessor.
        synchronized (accessor) {
            // When the caller already runs a transaction this method joins it and neither commits
            // nor rolls back; otherwise it owns a transaction of its own.
            boolean hasTransaction = accessor.hasTransaction();

            try {
                if (!hasTransaction) {
                    accessor.beginTransaction();
                }

                PreparedStatement stm = accessor
                        .getPreparedStatement(CUSTOM_ATTRIBUTES_TABLE + "_Insert");

                if (stm == null) {
                    stm = accessor.createPreparedStatement(CUSTOM_ATTRIBUTES_TABLE + "_Insert", accessor
                            .createInsertOverwriteRow(CUSTOM_ATTRIBUTES_TABLE, new String[] {
                                    "class", "class_ID", "name", "value" }));
                }

                // Parameter order follows the column array above: class type string, entity id,
                // attribute name, value.
                stm.setString(1, dbGetFactory().getType(getClass()));
                stm.setLong(2, m_dbId);
                stm.setString(3, attributeName);
                stm.setString(4, property);

                // Any count other than exactly one affected row is queued as an inconsistency;
                // returning before the commit leaves our own transaction open, so the finally
                // block rolls it back.
                if (accessor.executeUpdate(stm) != 1) {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_UPDATE("Database inconsistency"));
                    return;
                }

                if (!hasTransaction) {
                    accessor.commitTransaction();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                return;
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                return;
            } finally {
                // An own transaction that is still open here was never committed, because of an
                // early return or an exception, so it is rolled back; a caller's transaction is
                // left untouched.
                if (!hasTransaction && accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
    }

    /**
     * Removes a certain custom attribute.
     * 
     * @param attributeName Name of the custom attribute.
     */
    private void dbUnsetCustomAttribute(String attributeName) {
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized (accessor) {
            boolean hasTransaction = accessor.hasTransaction();

            try {
                if (!hasTransaction) {
                    accessor.beginTransaction();
                }

                // Cached statement that deletes the single row matching class, class_ID and name.
                PreparedStatement stm = accessor
                        .getPreparedStatement(CUSTOM_ATTRIBUTES_TABLE + "_deleteRowById3");

                if (stm == null) {
                    stm = accessor.createPreparedStatement(CUSTOM_ATTRIBUTES_TABLE + "_deleteRowById3",
                            accessor.deleteRowById3(CUSTOM_ATTRIBUTES_TABLE, "class", "class_ID", "name"));
                }

                stm.setString(1, dbGetFactory().getType(getClass()));
                stm.setLong(2, m_dbId);
                stm.setString(3, attributeName);
                // The affected row count is not checked here, so deleting a name that has no row
                // queues no error.
                accessor.executeUpdate(stm);

                if (!hasTransaction) {
                    accessor.commitTransaction();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                return;
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                return;
            } finally {
                if (!hasTransaction && accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
    }

    /**
     * Load the custom attributes of this entity.
     */
    protected void dbLoadCustomAttributes() {
        // Rows are collected into this local map and installed only at the end, so other threads
        // never see a half-filled cache.
        LinkedHashMap<String, String> loaded = new LinkedHashMap<String, String>();

        synchronized (this) {
            // Already loaded, including the empty map installed for a non-persistent entity, so
            // nothing is read again.
            if (m_customAttributes != null) {
                return;
            }

            // A non-persistent entity has no rows to read and starts with an empty map; that map
            // is kept even if the entity becomes persistent later.
            if (!dbIsPersistent()) {
                m_customAttributes = loaded;
                return;
            }
        }

        // The query runs while holding only the accessor's lock, not the lock on this entity.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized (accessor) {
            try {
                // The loop reads column 1 as the name and column 2 as the value, matching the
                // order of the arguments given to createSelectRowByFk2.
                PreparedStatement stm2 = accessor.getPreparedStatement(CUSTOM_ATTRIBUTES_TABLE
                        + "_SelectRowByFk2");

                if (stm2 == null) {
                    stm2 = accessor.createPreparedStatement(CUSTOM_ATTRIBUTES_TABLE
                            + "_SelectRowByFk2", accessor.createSelectRowByFk2(CUSTOM_ATTRIBUTES_TABLE,
                            "name", "class", "class_ID", new String[] { "value" }));
                }

                stm2.setString(1, dbGetFactory().getType(getClass()));
                stm2.setLong(2, m_dbId);

                ResultSet rset2 = null;

                try {
                    rset2 = accessor.executeQuery(stm2);

                    while (rset2.next()) {
                        String name = rset2.getString(1);
                        String value = rset2.getString(2);

                        // If a name appeared twice, the later value would win while the entry
                        // keeps its first position, as LinkedHashMap does on re-insert.
                        loaded.put(name, value);
                    }
                } finally {
                    // The result set is closed even when reading a row fails.
                    if (rset2 != null) {
                        rset2.close();
                    }
                }
            } catch (SQLException e) {
                // After a failure the rows read so far are still installed below as the cache, and
                // later calls do not retry the load.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }

        // The map is set only when it is complete, unless another thread has set it meanwhile.
        synchronized (this) {
            if (m_customAttributes == null) {
                m_customAttributes = loaded;
            }
        }
    }

    /**
     * Saves the custom attributes of this entity.
     */
    protected void dbSaveCustomAttributes() {
        if (!dbIsPersistent()) {
            return;
        }

        // No custom attributes to save.
        if ((m_customAttributes == null) || (m_customAttributes.size() == 0)) {
            // An empty or unloaded map returns before the delete, so rows already stored for this
            // entity remain in the table.
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized (accessor) {
            boolean hasTransaction = accessor.hasTransaction();

            try {
                if (!hasTransaction) {
                    accessor.beginTransaction();
                }

                // Full rewrite inside one transaction: every row for this class and id is deleted,
                // then the whole map is inserted, so after the commit the table matches the map
                // exactly.
                PreparedStatement stm = accessor.getPreparedStatement(CUSTOM_ATTRIBUTES_TABLE
                        + "_DeleteRowById2");

                if (stm == null) {
                    stm = accessor.createPreparedStatement(CUSTOM_ATTRIBUTES_TABLE
                            + "_DeleteRowById2", accessor.deleteRowById2(CUSTOM_ATTRIBUTES_TABLE, "class",
                            "class_ID"));
                }

                stm.setString(1, dbGetFactory().getType(getClass()));
                stm.setLong(2, m_dbId);
                accessor.executeUpdate(stm);

                // Cached under its own key although the SQL equals that of "_Insert", so rows
                // queued on this batch statement are kept apart from the single-row statement.
                stm = accessor.getPreparedStatement(CUSTOM_ATTRIBUTES_TABLE
                        + "_Insert_Batch");

                if (stm == null) {
                    stm = accessor.createPreparedStatement(CUSTOM_ATTRIBUTES_TABLE
                            + "_Insert_Batch", accessor.createInsertOverwriteRow(CUSTOM_ATTRIBUTES_TABLE,
                            new String[] { "class", "class_ID", "name", "value" }));
                }

                // For example, the map {a=1, b=2} queues two rows that share the class string and
                // id and differ in name and value.
                for (Map.Entry<String, String> entry : m_customAttributes.entrySet()) {
                    stm.setString(1, dbGetFactory().getType(getClass()));
                    stm.setLong(2, m_dbId);
                    stm.setString(3, entry.getKey());
                    stm.setString(4, entry.getValue());
                    stm.addBatch();
                }

                try {
                    accessor.executeBatch(stm);
                } finally {
                    // Clearing in finally keeps a failed batch from leaving queued rows that the
                    // next use of the cached statement would send again.
                    stm.clearBatch();
                }

                if (!hasTransaction) {
                    accessor.commitTransaction();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                return;
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                return;
            } finally {
                if (!hasTransaction && accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
    }

    /**
     * Deletes the custom attributes of this entity.
     */
    protected void dbDeleteCustomAttributes() {
        // Only the table rows are removed; the in-memory map is left as it is.
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized (accessor) {
            boolean hasTransaction = accessor.hasTransaction();

            try {
                if (!hasTransaction) {
                    accessor.beginTransaction();
                }

                PreparedStatement stm = accessor.getPreparedStatement(CUSTOM_ATTRIBUTES_TABLE
                        + "_DeleteRowById2");

                if (stm == null) {
                    stm = accessor.createPreparedStatement(CUSTOM_ATTRIBUTES_TABLE
                            + "_DeleteRowById2", accessor.deleteRowById2(CUSTOM_ATTRIBUTES_TABLE, "class",
                            "class_ID"));
                }

                stm.setString(1, dbGetFactory().getType(getClass()));
                stm.setLong(2, m_dbId);
                // Removes all rows for this class and id; the affected row count is not checked,
                // so zero rows is not an error.
                accessor.executeUpdate(stm);

                if (!hasTransaction) {
                    accessor.commitTransaction();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                return;
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                return;
            } finally {
                if (!hasTransaction && accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
    }

    /**
     * Executes an update statement and manages an own transaction when required.
     * 
     * @param stm Statement to execute.
     * @throws TresosDBException Thrown if an error occurred during databases access.
     */
    protected void dbExecuteUpdate(PreparedStatement stm) throws TresosDBException {
        // Unlike the custom attribute helpers, this neither locks the accessor nor catches errors:
        // exceptions reach the caller after the rollback in finally. m_tresosDB must be non-null.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        // Do we need to manage an own transaction?
        boolean hasTransaction = accessor.hasTransaction();

        try {
            // Manage an own transaction if required.
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // Execute update.
            accessor.executeUpdate(stm);

            // Commit transaction if we made a new transaction.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } finally {
            // If our own transaction is still open, the update failed and it has to be rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void merge(IEntity source, MergeFlags mergeFlags, References references,
            IProgressMonitor monitor, OperationStatus status) {
        // Sources that are not IClassEntity are reported as unknown entities in the status instead
        // of causing an exception.
        if (!(source instanceof IClassEntity)) {
            status.addStatus(TresosDBOperationStatus.UNKNOWN_ENTITY(source.toString()));
            return;
        }

        IClassEntity sourceElement = (IClassEntity) source;

        // Source and target element aren't equal - they cannot be merged together.
        TresosDBModelMerge.checkEquality(sourceElement, this, status);
        // isOk looks at the whole shared status, so an error already present in the status passed
        // in also stops the merge here.
        if (!status.isOk()) {
            return;
        }

        // In the substitution branch the target is replaced by the source only when isUseSource
        // says so; otherwise the target stays as it is. The other branch merges the two entities'
        // contents.
        if (TresosDBModelMerge.shallBeSubstituted(this, mergeFlags)) {
            if (TresosDBModelMerge.isUseSource(mergeFlags)) {
                // Substitute the target element by the source element.
                TresosDBModelMerge.substitute(sourceElement, this, references, monitor);
            }

            // Work of the merge of the target element has been done.
            if (monitor != null) {
                // Substitution advances the monitor by the child count of the source in a single
                // step, whereas the merge branch below reports 1 for this element.
                monitor.worked(TresosDBModelMerge.countChildren(source));
            }
        } else {
            // Merge the source element into the target element.
            TresosDBModelMerge.mergeEntities(sourceElement, this, mergeFlags, references, monitor,
                    status);
            if (!status.isOk()) {
                return;
            }

            // Work of the merge of the target element has been done.
            if (monitor != null) {
                // Work is reported only after a successful merge; on error the method has already
                // returned without advancing the monitor.
                monitor.worked(1);
            }
        }
    }

    @Override
    public String getOrigin() {
        return m_origin;
    }

    @Override
    public void setOrigin(String origin) {
        m_origin = origin;
    }

    /**
     * Returns the nearest identifiable as path.
     * 
     * @return Path of the nearest identifiable.
     */
    public String getNearestIdentifiableAsPath() {
        // Walks up from this entity until it reaches an identifiable element and returns that
        // element's path.
        return getNearestIdentifiableAsPath(this);
    }

    /**
     * Returns the nearest identifiable as path.
     * 
     * @param element Element where identifiable is searched.
     * @return Path of the nearest identifiable.
     */
    private String getNearestIdentifiableAsPath(IEntity element) {
        // A chain with no identifiable element ends at a null parent and yields the empty string.
        if (element == null) {
            return "";
        }

        if (element instanceof IIdentifiableClassEntity) {
            return ((IIdentifiableClassEntity) element).modelGetAsPath();
        }

        // The casts require every element on the chain to be an IClassEntity whose parent is an
        // IEntity; any other parent causes a ClassCastException.
        return getNearestIdentifiableAsPath((IEntity) ((IClassEntity) element).modelGetParent());
    }

    @Override
    public List<String> modelGetXDMReferenceValues(String name) {
        // Names no reference type, so every name is rejected with CODE_INVALID_TYPE; the two
        // methods below behave the same.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
                + name);
    }

    @Override
    public void modelAddXDMReferenceValue(String name, String value) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    @Override
    public void modelRemoveXDMReference(String name, String value) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    /**
     * Returns a new TresosDBException for the specified attribute.
     * 
     * @param attributeName Name of the attribute to create an exception for.
     * @return A new TresosDBException for the specified attribute.
     */
    protected TresosDBException newInvalidQueryException(String attributeName) {
        // Null origin and null path are replaced by placeholders; for attribute "ShortName", no
        // origin and path "/A/B" the message is "Tried to query an invalid ShortName value from
        // /A/B (unknown origin). ShortName value is not set."
        final String origin = getOrigin() != null ? getOrigin() : "(unknown origin)";
        final String currentPath = DataModelAccess.getASPath(this);
        final String path = currentPath != null ? currentPath : "(unknown path)";

        return new TresosDBException(TresosDBException.CODE_INVALID_QUERY, "Tried to query an invalid "
                + attributeName + " value from " + path + " " + origin + ". " + attributeName
                + " value is not set.");
    }

    @Override
    public String toString() {
        // A stored entity with id 7 prints as "Name( tresosDB=..., id=7 )"; an entity with id -1
        // or no TresosDB prints as "Name(-)".
        return (m_dbId != -1 && m_tresosDB != null) ? (getClass().getSimpleName()
                + "( tresosDB=" + m_tresosDB.toString() + ", id=" + m_dbId + " )") : (getClass()
                .getSimpleName() + "(-)");
    }
}
