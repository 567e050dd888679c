/*
 * Stores one RtePluginProps record in the CMN2_RtePluginProps table: two single-valued path
 * references and an optional link to a parent flat instance descriptor. The static dbClassLoad
 * methods run a query and reuse instances from the accessor's PersistentEntityCache, or create and
 * register them, so each row id maps to one object. dbLoad fills the two path fields from a row,
 * and every setter writes straight back through dbSave once the entity is persistent. The parent
 * link is loaded lazily for all instances at once through a join, guarded by a per-type loaded
 * flag in the cache. Clearing the parent deletes the row. The model methods expose the two paths
 * as the only named XDM references and report no children, attributes or association references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.flatmap;

import lorlara.tresos.datamodel2.api.model.DCtxt;
import lorlara.tresos.datamodel2.data.DataModel;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.internal.model.TresosDBUtils;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IRtePluginProps;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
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
import java.util.Map;

/**
 * The inherited m_dbId and m_tresosDB hold the persistence state: a negative id means the entity
 * has no row yet, and dbDelete resets it to -1. The parent link is one-to-one: setting it also
 * detaches any RtePluginProps the new descriptor held before.
 */
public class RtePluginProps extends AbstractARObject
        implements IPersistentEntity, IRtePluginProps, IConstants, IModelElementNames {

    /**
     * Leaves the entity unsaved, with no database and no row; newInstance uses it to create blank
     * copies.
     */
    public RtePluginProps() {
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        // Returns the public interface type, while dbGetType returns the implementation class,
        // which is the key used for cache lookups and the loaded flag.
        return IRtePluginProps.class;
    }

    @Override
    public Class<?> dbGetType() {
        return RtePluginProps.class;
    }

    /**
     * Loads the row at once through dbLoad(), which throws if the id is negative or the database
     * is null.
     */
    @Deprecated
    public RtePluginProps(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    @Deprecated
    public RtePluginProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returning early for the same database keeps the superclass from redoing its work on
        // repeated calls, for example from nonRecursiveSetFlatInstanceDescriptor.
        if (this.m_tresosDB == tresosDB) {
            return;
        }

        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every row of the table. The id-only query is built once and kept under a fixed
     * statement name, so later calls reuse it.
     */
    public static LinkedHashSet<IRtePluginProps> dbClassLoadRtePluginProps(TresosDB tresosDB,
                                                                           boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("RtePluginProps_selectIds");

        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement(
                                                         "RtePluginProps_selectIds",
                                                         accessor.createSelectIds("CMN2_RtePluginProps", "ID", null, null)); //$NON-NLS-1$
        }

        // Passing null attributes makes each new instance run its own single-row query to fill its
        // fields, because the id query returns only ids.
        return dbClassLoadRtePluginProps(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads the one entity with the given id, or returns null if there is no such row or binding
     * the id fails; in both failure cases the error is queued, not thrown.
     */
    public static IRtePluginProps dbClassLoadRtePluginProps(TresosDB tresosDB, long id, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement(
                                                                             "RtePluginProps_selectClassById", //$NON-NLS-1$
                                                                             accessor.createSelectRowById("CMN2_RtePluginProps", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$

        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IRtePluginProps> loadedClasses = dbClassLoadRtePluginProps(tresosDB,
                                                                                 selectClassById,
                                                                                 null,
                                                                                 recurse);

        // Only the first element is used, since a select by primary id yields at most one entity;
        // an empty set becomes null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<IRtePluginProps> dbClassLoadRtePluginProps(TresosDB tresosDB,
                                                                           PreparedStatement statement,
                                                                           List<String> attributes,
                                                                           boolean recurse) {
        return dbClassLoadRtePluginProps(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader behind the other overloads. It runs the given statement and returns the entities
     * in row order, deduplicated by the LinkedHashSet. When referingIds is not null, each entity
     * is also paired with the value of the row's last column, which join queries use to carry the
     * id of the referring row. SQL failures are queued on the database and end the load with
     * whatever was collected so far.
     */
    public static LinkedHashSet<IRtePluginProps> dbClassLoadRtePluginProps(TresosDB tresosDB,
                                                                           PreparedStatement statement,
                                                                           List<String> attributes,
                                                                           boolean recurse,
                                                                           List<Pair<Long, IRtePluginProps>> referingIds) {
        LinkedHashSet<IRtePluginProps> classes = new LinkedHashSet<IRtePluginProps>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock is held while the result set is walked, so no other thread can use
            // the same accessor and its shared statements at the same time.
            synchronized (accessor) {
                ResultSet result = null;

                try {
                    // A failed query is queued and yields an empty set instead of an exception, so
                    // callers must check the database's queued errors to tell failure apart from
                    // "no rows".
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result == null) {
                    return classes;
                }

                // The column count is read only when referring ids are wanted; for a four-column
                // join row, getLong(4) then reads the referring id.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    IRtePluginProps o = dbClassLoadCreateClassRtePluginProps(tresosDB,
                                                                             result,
                                                                             attributes);

                    // The factory returns null only when reading the id column failed, and that
                    // error has already been queued, so the row is skipped.
                    if (o == null) {
                        continue;
                    }

                    classes.add(o);

                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IRtePluginProps>(new Long(result.getLong(columns)),
                                                                        o));
                    }
                }

                result.close();
            }

            // Referenced entities are loaded only after the lock is released and the result set is
            // closed, so the nested queries that dbLoadReferenced issues do not run while this
            // cursor is open.
            if (recurse) {
                for (IRtePluginProps o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Reads the id from column 1 and returns the cached instance when there is one, so two loads
     * of the same row give the same object. A new instance reads its fields either with its own
     * query (attributes null) or from the current row, and is then registered in the cache.
     */
    private static IRtePluginProps dbClassLoadCreateClassRtePluginProps(TresosDB tresosDB,
                                                                        ResultSet result,
                                                                        List<String> attributes)
            throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IRtePluginProps o = (IRtePluginProps) accessor.getPersistentEntityCache().getEntity(RtePluginProps.class,
                                                                                                id);

            // A cached instance is returned as it is; its fields are not refreshed from this row.
            if (o == null) {
                if (attributes == null) {
                    o = new RtePluginProps(tresosDB, id);
                } else {
                    o = new RtePluginProps(tresosDB, id, result, attributes);
                }

                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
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
     * Fills both path fields from a row and returns true, or returns false if the query fails or
     * finds no row. If either argument is null, it runs its own query and ignores whatever result
     * was passed. Both preconditions throw, because without an id or a database there is nothing
     * to query.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes)
            throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "id is not set");
        }

        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Locking the accessor keeps the shared prepared statement and its bound id from being
        // changed by another thread between setLong and executeQuery.
        synchronized (accessor) {
            boolean ownQuery = false;

            // ownQuery records that this method opened the result set, so only that result set is
            // closed below; a caller's result stays open for its remaining rows.
            if (result == null || attributes == null) {
                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement("RtePluginProps_selectClassSingleAttributes"); //$NON-NLS-1$
                String attrs[] = {"associatedRtePlugin_XDMDestAtPath", //  //$NON-NLS-1$
                                  "associatedCrossSwClusterComRtePlugin_XDMDestAtPath" //  //$NON-NLS-1$
                };

                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement(
                                                                 "RtePluginProps_selectClassSingleAttributes", //$NON-NLS-1$
                                                                 accessor.createSelectRowById("CMN2_RtePluginProps", "ID", null, attrs)); //$NON-NLS-1$ //$NON-NLS-2$
                    }

                    // Replaces the attribute list so the column lookup below uses the same order
                    // as the columns selected by this statement.
                    attributes = Arrays.asList(attrs);

                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);

                    if (result == null) {
                        return false;
                    } else {
                        // Moves the cursor onto the single row; an id with no row counts as a
                        // failed load.
                        if (!result.next()) {
                            return false;
                        }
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
                // m_dbLoop makes dbSave return at once, so the setters below, which each call
                // dbSave, do not write the values back to the row they were just read from.
                m_dbLoop = true;

                // The index is shifted by 2: one for the 1-based JDBC columns and one for the
                // leading ID column, which dbClassLoadCreateClassRtePluginProps reads as column 1.
                // With the attribute list of this method, index 0 maps to column 2 and index 1 to
                // column 3.
                int idx = attributes.indexOf("associatedRtePlugin_XDMDestAtPath") + 2; //$NON-NLS-1$
                // A column whose reported SQL type is NULL stores null in the field instead of
                // reading a string.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setAssociatedRtePluginValue(result.getString(idx));
                } else {
                    setAssociatedRtePluginValue(null);
                }

                idx = attributes.indexOf("associatedCrossSwClusterComRtePlugin_XDMDestAtPath") + 2; //$NON-NLS-1$
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setAssociatedCrossSwClusterComRtePluginValue(result.getString(idx));
                } else {
                    setAssociatedCrossSwClusterComRtePluginValue(null);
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
        }

        // Reached only after a successful load, so the cached custom attributes are dropped only
        // when the fields were replaced.
        m_customAttributes = null;

        return true;
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadFlatInstanceDescriptor(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // Saving an entity that has no database or no row is a no-op, which is what makes the
        // setters harmless on unsaved instances.
        if (this.m_tresosDB == null || m_dbId < 0) {
            return;
        }

        this.dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        this.dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Set while dbLoad is copying row values into the fields; saving then would only write
        // back the same values.
        if (m_dbLoop) {
            return;
        }

        // An entity that already has a row in one database cannot be saved into a different one.
        if (tresosDB != null && this.m_tresosDB != null && tresosDB != this.m_tresosDB
            && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Object is already saved to another TresosDB");
        }

        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // When a database is passed in and the entity already has a row in it, a full save is
        // skipped; only an associations-only save goes on.
        if (tresosDB != null && m_dbId >= 0
            && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }

        // After this point tresosDB is never null for an entity that has been saved before; it is
        // also adopted as this entity's database.
        if (tresosDB == null) {
            tresosDB = this.m_tresosDB;
        } else {
            // Set new TresosDB
            this.m_tresosDB = tresosDB;
        }

        // If we have a parent, the parent must belong to the same TresosDB
        IEntity parentEntity = (IEntity) this.modelGetParent();
        if (parentEntity != null) {
            if (parentEntity.dbGetTresosDB() != tresosDB) {
                throw new TresosDBException(TresosDBException.CODE_DATABASE,
                                            "Parent element is not part of the database");
            }
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The transaction is opened only if the caller has none, so a save inside a larger caller
        // transaction is committed or rolled back by that caller.
        boolean hasTransaction = accessor.hasTransaction();

        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // An associations-only save needs an existing row, so it fails with a state error
            // before touching the database.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                                                "Entity is not persistent");
                }

                dbSaveFlatInstanceDescriptor(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                // Insert branch, taken when there is no row yet. Parameters 1 and 2 are the two
                // path columns, in the same order as the column array given to createInsertRow.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RtePluginProps_insertSingleAttributes"); //$NON-NLS-1$

                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement(
                                                                                  "RtePluginProps_insertSingleAttributes", //$NON-NLS-1$
                                                                                  accessor.createInsertRow("CMN2_RtePluginProps", //$NON-NLS-1$
                                                                                                           null,
                                                                                                           new String[] {
                                                                                                                         "associatedRtePlugin_XDMDestAtPath", //$NON-NLS-1$
                                                                                                                         "associatedCrossSwClusterComRtePlugin_XDMDestAtPath" //$NON-NLS-1$
                                                                                                           }));
                    }

                    // An unset path is bound as SQL NULL of type VARCHAR, so dbLoad later sees a
                    // null column and restores a null field.
                    if (isAssociatedRtePluginValueValid()) {
                        insertSingleAttributes.setString(1, getAssociatedRtePluginValue());
                    } else {
                        insertSingleAttributes.setNull(1, Types.VARCHAR);
                    }

                    if (isAssociatedCrossSwClusterComRtePluginValueValid()) {
                        insertSingleAttributes.setString(2,
                                                         getAssociatedCrossSwClusterComRtePluginValue());
                    } else {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }

                    // Exactly one inserted row is required; only then is the generated id read
                    // back from the accessor and stored in m_dbId.
                    if (accessor.executeUpdate(insertSingleAttributes) == 1) {
                        m_dbId = accessor.queryId();
                    } else {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                                                                    + getClass().getSimpleName() + " to database"));
                        // Returning here skips the commit, so the finally block rolls back the
                        // transaction this method opened.
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // Custom attributes are saved only after m_dbId is set, since they belong to the
                // row that was just created.
                dbSaveCustomAttributes();

                // Registering in the cache after the insert lets later class loads of this id
                // return this same object.
                accessor.getPersistentEntityCache().addEntity(this);

                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveFlatInstanceDescriptor(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // Update branch for an existing row: parameters 1 and 2 are the path columns, and
                // parameter 3 is the ID in the WHERE clause.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RtePluginProps_updateSingleAttributes"); //$NON-NLS-1$

                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement(
                                                                                  "RtePluginProps_updateSingleAttributes", //$NON-NLS-1$
                                                                                  accessor.createUpdateRow("CMN2_RtePluginProps", //$NON-NLS-1$
                                                                                                           "ID", //$NON-NLS-1$
                                                                                                           null,
                                                                                                           new String[] {
                                                                                                                         "associatedRtePlugin_XDMDestAtPath", //$NON-NLS-1$
                                                                                                                         "associatedCrossSwClusterComRtePlugin_XDMDestAtPath" //$NON-NLS-1$
                                                                                                           }));
                    }

                    if (isAssociatedRtePluginValueValid()) {
                        updateSingleAttributes.setString(1, getAssociatedRtePluginValue());
                    } else {
                        updateSingleAttributes.setNull(1, Types.VARCHAR);
                    }

                    if (isAssociatedCrossSwClusterComRtePluginValueValid()) {
                        updateSingleAttributes.setString(2,
                                                         getAssociatedCrossSwClusterComRtePluginValue());
                    } else {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }

                    updateSingleAttributes.setLong(3, m_dbId);
                    // Any count other than one row, including zero when the row has vanished, is
                    // queued as a failed update and rolled back.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
                                                                                    + m_dbId + " of CMN2_RtePluginProps"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Runs on every exit. If this method opened the transaction and it is still open,
            // meaning the commit was not reached because of an early return or an exception, it is
            // rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        /*
         * unset all parent entities before the entity itself is removed
         */
        unsetAllFlatInstanceDescriptor();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are deleted before the row they belong to.
        dbDeleteCustomAttributes();

        // m_tresosDB is still set here because the persistence check above passed.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();

        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RtePluginProps_removeSingleAttributes"); //$NON-NLS-1$

                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                                                                              "RtePluginProps_removeSingleAttributes", //$NON-NLS-1$
                                                                              accessor.deleteRowById("CMN2_RtePluginProps", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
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

        // Cache removal and the reset of the database and id happen even if the delete statement
        // failed, so afterwards the entity always reports itself as not persistent.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Stored path of the associated RTE plugin, or null when unset; it is checked by the setter
     * and resolved by getAssociatedRtePlugin.
     */
    private String m_associatedRtePlugin = null;
    /**
     * Parent descriptor, filled lazily by dbLoadFlatInstanceDescriptor; any reader must call that
     * loader first or it may see a stale null.
     */
    private IFlatInstanceDescriptor m_flatInstanceDescriptor = null;
    /**
     * Stored path of the cross-cluster communication RTE plugin, kept the same way as
     * m_associatedRtePlugin.
     */
    private String m_associatedCrossSwClusterComRtePlugin = null;

    @Override
    public DCtxt getAssociatedRtePlugin() {
        String destAtPath = getAssociatedRtePluginValue();

        if (destAtPath == null) {
            return null;
        }

        // modelGetNode is not checked for null; only its data model is, so a missing model gives
        // null instead of a failed lookup.
        DataModel dataModel = modelGetNode().getDataModel();

        if (dataModel == null) {
            return null;
        }

        String path = "ASPath:"
                      + TresosDBUtils.checkGetXDMDestAtPath(destAtPath).getLast();
        DCtxt dCtxt = new DCtxt(dataModel);

        dCtxt.to(path);

        // A path that is set but does not resolve in the current data model also yields null, so
        // callers cannot tell it apart from an unset value.
        if (dCtxt.isValid()) {
            return dCtxt;
        }

        return null;
    }

    @Override
    public DCtxt getValidAssociatedRtePlugin() {
        if (!isAssociatedRtePluginValid()) {
            throw newInvalidQueryException("AssociatedRtePlugin"); //$NON-NLS-1$
        }

        return getAssociatedRtePlugin();
    }

    @Override
    public String getAssociatedRtePluginValue() {
        return m_associatedRtePlugin;
    }

    @Override
    public String getValidAssociatedRtePluginValue() {
        if (!isAssociatedRtePluginValueValid()) {
            throw newInvalidQueryException("AssociatedRtePlugin"); //$NON-NLS-1$
        }

        return getAssociatedRtePluginValue();
    }

    @Override
    public void setAssociatedRtePlugin(DCtxt associatedRtePlugin) {
        if (associatedRtePlugin == null) {
            setAssociatedRtePluginValue(null);
        } else {
            String destAtPath = TresosDBUtils.getXDMDestAtPath(associatedRtePlugin);
            setAssociatedRtePluginValue(destAtPath);
        }
    }

    @Override
    public void setAssociatedRtePluginValue(String associatedRtePlugin) {
        if (associatedRtePlugin != null) {
            // The check is called only for its validation of the string; its result is discarded,
            // and null skips it so the reference can be cleared.
            TresosDBUtils.checkGetXDMDestAtPath(associatedRtePlugin);
        }

        m_associatedRtePlugin = associatedRtePlugin;
        dbSave();
    }

    @Override
    public boolean isAssociatedRtePluginValid() throws TresosDBException {
        return getAssociatedRtePlugin() != null;
    }

    @Override
    public boolean isAssociatedRtePluginValueValid() throws TresosDBException {
        return getAssociatedRtePluginValue() != null;
    }

    /**
     * Gets the information if the value/entity #associatedRtePlugin is optional or
     * not
     * 
     * @return true if it is optional, false if it is mandatory
     */
    @Override
    public boolean isAssociatedRtePluginOptional() {
        return true;
    }

    /**
     * Protected entry point for the parent link, used by the descriptor side; it goes through the
     * full checked setter.
     */
    protected void setFlatInstanceDescriptor_(IFlatInstanceDescriptor flatInstanceDescriptor) {
        setFlatInstanceDescriptor(flatInstanceDescriptor);
    }

    /**
     * Loads the link before reading it and casts to the implementation class, so it must only be
     * used when the stored descriptor is a FlatInstanceDescriptor.
     */
    protected FlatInstanceDescriptor getFlatInstanceDescriptor_() {
        dbLoadFlatInstanceDescriptor(false);
        return (FlatInstanceDescriptor) m_flatInstanceDescriptor;
    }

    @Override
    public void setFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor)
            throws TresosDBException {
        // The link must be loaded first; otherwise a null field could wrongly match a null
        // argument and skip a needed detach.
        dbLoadFlatInstanceDescriptor(false);

        if (m_flatInstanceDescriptor == flatInstanceDescriptor) {
            return;
        }

        // The checks run before anything changes, so a rejected parent leaves both old and new
        // descriptors untouched.
        checkSetFlatInstanceDescriptor(flatInstanceDescriptor);

        /*
         * remove this from the old entity and attach it to the new one
         */
        nonRecursiveSetFlatInstanceDescriptor(flatInstanceDescriptor);
    }

    /*
     * Set Flat Instance Descriptor without going through the setter of the new parent
     */
    public void nonRecursiveSetFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor)
            throws TresosDBException {
        dbLoadFlatInstanceDescriptor(false);

        if (m_flatInstanceDescriptor == flatInstanceDescriptor) {
            return;
        }

        // The old parent is kept so it can be told to drop this entity and, on detach, passed
        // along to the unset handler.
        IFlatInstanceDescriptor old = m_flatInstanceDescriptor;

        // The old descriptor has its back-reference cleared first, so it never points at an entity
        // that has moved on.
        if (old instanceof FlatInstanceDescriptor) {
            ((FlatInstanceDescriptor) old).nonRecursiveSetRtePluginProps(null);
        }

        // Detaching deletes this entity. dbDelete calls this setter again, but the field is
        // already null by then, so the nested call returns early and the row is removed only once.
        if (flatInstanceDescriptor == null) {
            m_flatInstanceDescriptor = null;
            dbUnsetFlatInstanceDescriptor(old);
            /*
             * unset the TresosDB reference in case the entity wasn't deleted
             */
            dbSetTresosDB(null);
        }

        // For a null argument this leaves the field null; for a descriptor it records the new
        // parent before the back-references are fixed.
        m_flatInstanceDescriptor = flatInstanceDescriptor;

        if (m_flatInstanceDescriptor != null) {
            // Keeps the link one-to-one: any RtePluginProps the new descriptor already holds is
            // detached, which deletes that entity.
            if (m_flatInstanceDescriptor.getRtePluginProps() instanceof RtePluginProps) {
                ((RtePluginProps) m_flatInstanceDescriptor.getRtePluginProps()).nonRecursiveSetFlatInstanceDescriptor(null);
            }

            // The back-reference is set with the non-recursive setter, so the descriptor does not
            // call into this method again.
            if (m_flatInstanceDescriptor instanceof FlatInstanceDescriptor) {
                ((FlatInstanceDescriptor) m_flatInstanceDescriptor).nonRecursiveSetRtePluginProps(this);
            }

            // The entity joins the parent's database, so both sides of the link live in the same
            // TresosDB.
            dbSetTresosDB(m_flatInstanceDescriptor.dbGetTresosDB());
            // This call writes nothing for now; the parent reference is not stored from this side.
            dbSetFlatInstanceDescriptor(m_flatInstanceDescriptor);
        }
    }

    /**
     * Null is always allowed. A non-null parent is rejected if this entity is in a database but
     * has no parent, or if both sides are in different databases.
     */
    private void checkSetFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor)
            throws TresosDBException {
        if (flatInstanceDescriptor == null) {
            return;
        }

        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        if (dbGetTresosDB() != null && flatInstanceDescriptor.dbGetTresosDB() != null
            && dbGetTresosDB() != flatInstanceDescriptor.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Clearing the only parent link is how dbDelete detaches the entity from the parent side
     * before removing its row.
     */
    protected void unsetAllFlatInstanceDescriptor() throws TresosDBException {
        setFlatInstanceDescriptor(null);
    }

    @Override
    public IFlatInstanceDescriptor getFlatInstanceDescriptor() throws TresosDBException {
        dbLoadFlatInstanceDescriptor(false);
        return m_flatInstanceDescriptor;
    }

    @Override
    public IFlatInstanceDescriptor getValidFlatInstanceDescriptor() throws TresosDBException {
        if (!isFlatInstanceDescriptorValid()) {
            throw newInvalidQueryException("FlatInstanceDescriptor"); //$NON-NLS-1$
        }

        return getFlatInstanceDescriptor();
    }

    @Override
    public boolean isFlatInstanceDescriptorValid() throws TresosDBException {
        dbLoadFlatInstanceDescriptor(false);
        return this.m_flatInstanceDescriptor != null;
    }

    /**
     * Gets the information if the value/entity #flatInstanceDescriptor is optional
     * or not
     * 
     * @return true if it is optional, false if it is mandatory
     */
    @Override
    public boolean isFlatInstanceDescriptorOptional() {
        return true;
    }

    /**
     * Delegates with the full save mask; the overload it calls is a no-op.
     */
    private void dbSetFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor)
            throws TresosDBException {
        dbSetFlatInstanceDescriptor(flatInstanceDescriptor, DB_SAVE_BOTH);
    }

    private void dbSetFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor, int ref)
            throws TresosDBException {
        // the parent reference is not written from this side
    }

    private void dbUnsetFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor) {
        // without a parent this entity is removed from the database
        this.dbDelete();
    }

    /**
     * Loads the parent links of all RtePluginProps in one join query and then sets the type's
     * loaded flag, so later calls skip the query unless recurse is true. Non-persistent entities
     * are skipped, since they have no row to join on.
     */
    protected void dbLoadFlatInstanceDescriptor(boolean recurse) throws TresosDBException {
        // loads the parent references of all RtePluginProps at once and marks them as loaded
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {
            // The flag is kept per type under key 0, so one load serves every RtePluginProps
            // instance, not just this one.
            if (recurse || !cache.isLoaded(this.dbGetType(), 0)) {
                // The descriptor columns are selected in this order and passed to the loader as
                // its attribute list, so the descriptors are filled from the join rows without
                // extra queries.
                List<String> dbLoadAttributesFlatInstanceDescriptor = Arrays.asList(new String[] { "category", //$NON-NLS-1$
                                                                                                   "uuid", //$NON-NLS-1$
                                                                                                   "shortName", //$NON-NLS-1$
                                                                                                   "role" //$NON-NLS-1$
                });
                PreparedStatement query = accessor.getPreparedStatement("RtePluginProps_dbLoadFlatInstanceDescriptor"); //$NON-NLS-1$

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                                                 "RtePluginProps_dbLoadFlatInstanceDescriptor", //$NON-NLS-1$
                                                                 accessor.createSelectIdsFromJoin(
                                                                                                  "CMN2_FlatInstanceDescriptor", //$NON-NLS-1$
                                                                                                  "ID", //$NON-NLS-1$
                                                                                                  null,
                                                                                                  "CMN2_RtePluginProps", //$NON-NLS-1$
                                                                                                  "ID", //$NON-NLS-1$
                                                                                                  "RtePluginProps_FlatInstanceDescriptor_ID", //$NON-NLS-1$
                                                                                                  dbLoadAttributesFlatInstanceDescriptor.toArray(new String[dbLoadAttributesFlatInstanceDescriptor.size()])));
                    }

                    // Each pair holds the RtePluginProps id from the last join column and the
                    // descriptor loaded from that row.
                    List<Pair<Long, IFlatInstanceDescriptor>> referencedIds = new ArrayList<Pair<Long, IFlatInstanceDescriptor>>();
                    FlatInstanceDescriptor.dbClassLoadFlatInstanceDescriptor(m_tresosDB,
                                                                             query,
                                                                             dbLoadAttributesFlatInstanceDescriptor,
                                                                             recurse,
                                                                             referencedIds);

                    // The own field is cleared first, so if this entity has no matching row it
                    // ends up with no parent instead of a stale one.
                    m_flatInstanceDescriptor = null;
                    // Makes sure the full class load below runs at most once, however many
                    // referring ids are missing from the cache.
                    boolean isDbClassLoadRtePluginProps = false;

                    for (Pair<Long, IFlatInstanceDescriptor> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IRtePluginProps other = (IRtePluginProps) cache.getEntity(this.dbGetType(), id);

                        // An id not yet in the cache triggers one load of all RtePluginProps rows,
                        // after which the lookup is tried again.
                        if (other == null && !isDbClassLoadRtePluginProps) {
                            dbClassLoadRtePluginProps(m_tresosDB, false);
                            isDbClassLoadRtePluginProps = true;
                            other = (IRtePluginProps) cache.getEntity(this.dbGetType(), id);
                        }

                        // The field is written directly, without the setter, so loading does not
                        // cause saves, detaches or deletes.
                        if (other instanceof RtePluginProps) {
                            ((RtePluginProps) other).m_flatInstanceDescriptor = (IFlatInstanceDescriptor) referencedId.getLast();
                        }
                    }

                    // The flag is set only after the loop completes; a failure queues an error and
                    // leaves it unset, so the next call tries again.
                    cache.setLoaded(this.dbGetType(), 0);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Re-applies the stored parent link for a persistent entity; nothing happens without a parent
     * or without a row.
     */
    protected void dbSaveFlatInstanceDescriptor(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        if (m_flatInstanceDescriptor != null) {
            dbSetFlatInstanceDescriptor(m_flatInstanceDescriptor, ref);
        }
    }

    @Override
    public DCtxt getAssociatedCrossSwClusterComRtePlugin() {
        String destAtPath = getAssociatedCrossSwClusterComRtePluginValue();

        if (destAtPath == null) {
            return null;
        }

        DataModel dataModel = modelGetNode().getDataModel();

        if (dataModel == null) {
            return null;
        }

        String path = "ASPath:"
                      + TresosDBUtils.checkGetXDMDestAtPath(destAtPath).getLast();
        DCtxt dCtxt = new DCtxt(dataModel);

        dCtxt.to(path);

        if (dCtxt.isValid()) {
            return dCtxt;
        }

        return null;
    }

    @Override
    public DCtxt getValidAssociatedCrossSwClusterComRtePlugin() {
        if (!isAssociatedCrossSwClusterComRtePluginValid()) {
            throw newInvalidQueryException("AssociatedCrossSwClusterComRtePlugin"); //$NON-NLS-1$
        }

        return getAssociatedCrossSwClusterComRtePlugin();
    }

    @Override
    public String getAssociatedCrossSwClusterComRtePluginValue() {
        return m_associatedCrossSwClusterComRtePlugin;
    }

    @Override
    public String getValidAssociatedCrossSwClusterComRtePluginValue() {
        if (!isAssociatedCrossSwClusterComRtePluginValueValid()) {
            throw newInvalidQueryException("AssociatedCrossSwClusterComRtePlugin"); //$NON-NLS-1$
        }

        return getAssociatedCrossSwClusterComRtePluginValue();
    }

    @Override
    public void setAssociatedCrossSwClusterComRtePlugin(DCtxt associatedCrossSwClusterComRtePlugin) {
        if (associatedCrossSwClusterComRtePlugin == null) {
            setAssociatedCrossSwClusterComRtePluginValue(null);
        } else {
            String destAtPath = TresosDBUtils.getXDMDestAtPath(
                                                               associatedCrossSwClusterComRtePlugin);
            setAssociatedCrossSwClusterComRtePluginValue(destAtPath);
        }
    }

    @Override
    public void setAssociatedCrossSwClusterComRtePluginValue(String associatedCrossSwClusterComRtePlugin) {
        if (associatedCrossSwClusterComRtePlugin != null) {
            TresosDBUtils.checkGetXDMDestAtPath(associatedCrossSwClusterComRtePlugin);
        }

        m_associatedCrossSwClusterComRtePlugin = associatedCrossSwClusterComRtePlugin;
        dbSave();
    }

    @Override
    public boolean isAssociatedCrossSwClusterComRtePluginValid() throws TresosDBException {
        return getAssociatedCrossSwClusterComRtePlugin() != null;
    }

    @Override
    public boolean isAssociatedCrossSwClusterComRtePluginValueValid() throws TresosDBException {
        return getAssociatedCrossSwClusterComRtePluginValue() != null;
    }

    /**
     * Gets the information if the value/entity #associatedCrossSwClusterComRtePlugin
     * is optional or not
     * 
     * @return true if it is optional, false if it is mandatory
     */
    @Override
    public boolean isAssociatedCrossSwClusterComRtePluginOptional() {
        return true;
    }

    /**
     * Lists the parent interfaces this type accepts; modelGetParent itself only looks at the flat
     * instance descriptor.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class,
                                           IFlatInstanceDescriptor.class,
                                           IFlatMap.class });
    }

    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = 
         (IClassEntity) this.getFlatInstanceDescriptor();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /**
     * Needs the lazy load too; checkSetFlatInstanceDescriptor uses it to reject giving a parent to
     * a root entity that already lives in a database.
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Returns a blank, unsaved instance not tied to any database.
     */
    @Override
    public IClassEntity newInstance() {
        return new RtePluginProps();
    }

    /**
     * Entities of this type give no name to any entity.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        return null;
    }

    /**
     * Matches the empty child lists below; every child operation throws for any name.
     */
    public boolean modelAcceptsChilds() {
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
        }
    }

    /**
     * Lazily built, shared by all instances, and unmodifiable once set.
     */
    private static List<String> s_modelXDMReferenceNames = null;

    public Class<?> modelGetChildType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    @Override
    public List<String> modelGetXDMReferenceNames() {
        // Creation is not synchronized; concurrent first calls may each build an equal list, and
        // any of them can be kept.
        if (s_modelXDMReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[] { "associatedRtePlugin",
                                                                            "associatedCrossSwClusterComRtePlugin" });

            s_modelXDMReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }

        return s_modelXDMReferenceNames;
    }

    /**
     * Returns false, not an exception, for unknown names, unlike the other per-name queries.
     */
    public boolean modelIsXDMReferenceName(String name) {
        switch (name) {
            case "associatedRtePlugin":
            case "associatedCrossSwClusterComRtePlugin":
                return true;

            default:
                return false;
        }
    }

    /**
     * No association references exist, so a new empty list is returned each time.
     */
    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    name + " is not an association reference");
    }

    @Override
    public List<String> modelGetXDMReferenceValues(String name) {
        List<String> result = new ArrayList<String>();

        switch (name) {
            case "associatedRtePlugin":
                if (getAssociatedRtePluginValue() != null) {
                    result.add(getAssociatedRtePluginValue());
                }
                break;
            case "associatedCrossSwClusterComRtePlugin":
                if (getAssociatedCrossSwClusterComRtePluginValue() != null) {
                    result.add(getAssociatedCrossSwClusterComRtePluginValue());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown reference type " + name);
        }

        return result;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            case "associatedRtePlugin":
                return false;
            case "associatedCrossSwClusterComRtePlugin":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            case "associatedRtePlugin":
                return true;
            case "associatedCrossSwClusterComRtePlugin":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            case "associatedRtePlugin":
                return false;
            case "associatedCrossSwClusterComRtePlugin":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown association " + name);
        }
    }

    @Override
    public void modelAddXDMReferenceValue(String name, String value) {
        switch (name) {
            case "associatedRtePlugin":
                setAssociatedRtePluginValue(value);
                break;
            case "associatedCrossSwClusterComRtePlugin":
                setAssociatedCrossSwClusterComRtePluginValue(value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveXDMReference(String name, String value) {
        switch (name) {
            case "associatedRtePlugin":
                setAssociatedRtePluginValue(null);
                break;
            case "associatedCrossSwClusterComRtePlugin":
                setAssociatedCrossSwClusterComRtePluginValue(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            case "associatedRtePlugin":
                return true;
            case "associatedCrossSwClusterComRtePlugin":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown association " + name);
        }
    }

    /**
     * Every name throws because no association reference types exist.
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        return Collections.emptyList();
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    name + " is not an attribute");
    }

    /**
     * Returns a new empty list on each call.
     */
    public List<Object> modelGetAttributes() {
        return new LinkedList<Object>();
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // The recursive flag is not used here; this entity has no children to visit.
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifyRtePluginProps(this, status);
        } else if (verifier == null) {
            // A missing verifier is reported by the fully qualified class name, not thrown.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.flatmap.RtePluginProps"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                                                                                   "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.flatmap.RtePluginProps"));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
                                                                           dbGetFactory().getModelType(),
                                                                           "RtePluginProps");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(
                                                                  dbGetFactory().getModelType(),
                                                                  "RtePluginProps", attributeName);
    }
}
