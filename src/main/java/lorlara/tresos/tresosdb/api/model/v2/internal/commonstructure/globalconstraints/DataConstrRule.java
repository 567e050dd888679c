/*
 * Stores and navigates a data-constraint rule. The rule holds one optional long, constrLevel, in
 * table CMN2_DataConstrRule, has at most one InternalConstrs child and at most one PhysConstrs
 * child, and belongs to one DataConstr parent. Setters change memory and, once the rule has a
 * database id, write through at once via dbSave; dbSave inserts or updates the row and links
 * children by writing this rule's id into the children's own tables. Each relation is loaded
 * lazily and for the whole class: the first access runs one query for all rules, assigns results
 * to the referring rule instances found in the shared PersistentEntityCache, and marks that
 * relation loaded. The generic model* methods expose the same children and attribute by name for
 * tree-walking code, and verify hands the rule to an AbstractVerifier.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.globalconstraints;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstrRule;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IInternalConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IPhysConstrs;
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
 * Database state lives in fields inherited from AbstractARObject: m_tresosDB, m_dbId, m_dbLoop and
 * m_customAttributes. A negative m_dbId marks a rule that has no row yet, which is why dbSave
 * inserts in that case and dbDelete resets the id to -1.
 */
public class DataConstrRule extends AbstractARObject implements IPersistentEntity, IDataConstrRule, IConstants,
        IModelElementNames {
    /**
     * Bit 0x1 set means constrLevel holds a value; cleared means unset, whatever m_constrLevel
     * contains. It starts at 0, so a new rule has no level.
     */
    private long m_validMask = 0;
    /**
     * Meaningful only while bit 0x1 of m_validMask is set; setConstrLevelInvalid clears the bit
     * but leaves this number as it is.
     */
    protected long m_constrLevel;

    /**
    * default constructor
    */
    public DataConstrRule() {
        super();
    }

    /**
     * Reports the public interface as the model type, while dbGetType below returns the
     * implementation class, which keys the entity cache and its per-relation loaded flags.
     */
    public Class<? extends IEntity> getClassType() {
        return IDataConstrRule.class;
    }

    public Class<?> dbGetType() {
        return DataConstrRule.class;
    }

    /**
     * Reads the row with this id at once through its own query; dbLoad throws when id is negative
     * or tresosDB is null.
     */
    @Deprecated
    public DataConstrRule(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Reads constrLevel from the current row of result, whose column layout must match attributes
     * as dbLoad describes; no query of its own is run.
     */
    @Deprecated
    public DataConstrRule(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * The identity check stops propagation when nothing changes. Only children already held in the
     * fields receive the new database; none is loaded here, so children that have not been loaded
     * yet are left untouched.
     */
    public void dbSetTresosDB(final TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        if (m_internalConstrs != null) {
            AbstractARObject internalConstrs = (AbstractARObject) m_internalConstrs;
            internalConstrs.dbSetTresosDB(tresosDB);
        }
        if (m_physConstrs != null) {
            AbstractARObject physConstrs = (AbstractARObject) m_physConstrs;
            physConstrs.dbSetTresosDB(tresosDB);
        }
    }

    public static LinkedHashSet<IDataConstrRule> dbClassLoadDataConstrRule(TresosDB tresosDB, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("DataConstrRule_selectIds");
        // Prepared once and stored in the accessor under this name, so later calls find and reuse
        // it.
        if (selectIds == null)
            selectIds = accessor.createPreparedStatement("DataConstrRule_selectIds", accessor.createSelectIds(
                    "CMN2_DataConstrRule", "ID", null, null));
        return dbClassLoadDataConstrRule(tresosDB, selectIds, null, recurse);
    }

    /**
     * Prepares a fresh select-by-id statement on every call. Returns the rule of the first row
     * loaded, or null when the id has no row or binding the id fails, in which case an error is
     * queued.
     */
    public static IDataConstrRule dbClassLoadDataConstrRule(TresosDB tresosDB, long id, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("DataConstrRule_selectClassById",
                accessor.createSelectRowById("CMN2_DataConstrRule", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IDataConstrRule> loadedClasses = dbClassLoadDataConstrRule(tresosDB, selectClassById, null,
                recurse);
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next()
                : null;
    }

    /**
     * Same load without collecting referring ids.
     */
    public static LinkedHashSet<IDataConstrRule> dbClassLoadDataConstrRule(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadDataConstrRule(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader shared by every class-wide load in this file. Errors are queued on tresosDB
     * rather than thrown, so callers get whatever was loaded before a failure, possibly an empty
     * set.
     */
    public static LinkedHashSet<IDataConstrRule> dbClassLoadDataConstrRule(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IDataConstrRule>> referingIds) {
        LinkedHashSet<IDataConstrRule> classes = new LinkedHashSet<IDataConstrRule>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor lock means no other holder of the same lock uses the accessor
            // or its prepared statements while this result set is open.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                // A null result yields an empty set without queuing an error.
                if (result == null) {
                    return classes;
                }
                // When ids are collected, the referring id is read from the last column; for
                // example, with 9 columns it is getLong(9). The value -1 marks that it is not
                // needed.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                IDataConstrRule o;
                // Rules already in the cache come back as the same instance. The LinkedHashSet
                // drops duplicates and keeps row order.
                while (result.next()) {
                    o = dbClassLoadCreateClassDataConstrRule(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // Pairs the id from the referring column with the loaded rule, so the
                        // caller can attach the rule to the entity that points at it.
                        referingIds.add(new Pair<Long, IDataConstrRule>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // Runs after the result set is closed and the lock released. With recurse, each rule
            // then loads its children and its parent.
            if (recurse) {
                for (IDataConstrRule o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            // A SQLException from metadata, next or getLong ends the loop early; rules already
            // collected are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Column 1 must be the ID. The id is looked up in the cache first, so each row maps to one
     * shared instance. A missing rule is built from the row when attributes are given, otherwise
     * by its own query, and is then registered in the cache.
     */
    private static IDataConstrRule dbClassLoadCreateClassDataConstrRule(TresosDB tresosDB, ResultSet result,
            List<String> attributes) throws TresosDBException {
        IDataConstrRule o = null;
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            o = (IDataConstrRule) accessor.getPersistentEntityCache().getEntity(DataConstrRule.class, id);
            if (o == null) {
                if (attributes == null) {
                    o = new DataConstrRule(tresosDB, id);
                } else {
                    o = new DataConstrRule(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
        } catch (SQLException e) {
            // Leaves o null when the id cannot be read; the caller skips such rows.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return o;
    }

    /**
     * Reloads this rule's single attribute with a query of its own.
     */
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Column layout: the ID is in column 1 and each name in attributes sits at its list index plus
     * 2. Query failures are queued and return false rather than throwing; only a negative id or a
     * missing database throws.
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
            boolean ownQuery = false;
            // Either argument missing means no usable row was passed in. A one-column select by
            // m_dbId is then prepared once and cached, and a missing row returns false.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor
                        .getPreparedStatement("DataConstrRule_selectClassSingleAttributes");
                String[] attrs = { "constrLevel" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("DataConstrRule_selectClassSingleAttributes",
                                accessor.createSelectRowById("CMN2_DataConstrRule", "ID", null, attrs));
                    }
                    // attributes is replaced so the index lookup below matches the statement just
                    // prepared.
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
                // With m_dbLoop set, the dbSave called by the setters below returns at once, so
                // loading does not write the value straight back. The finally block resets it even
                // on error.
                m_dbLoop = true;
                // For example, attributes ["constrLevel"] gives index 0 plus 2, so column 2.
                int idx = attributes.indexOf("constrLevel") + 2;
                // A column type of Types.NULL marks the level unset; otherwise the long is read
                // and the valid bit is set.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setConstrLevel(result.getLong(idx));
                } else {
                    setConstrLevelInvalid();
                }
                // Only a result set opened here is closed; one passed in stays open for the
                // caller's row loop.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Held custom attributes are dropped on every successful load.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Loads the two child slots and the parent link. Each call returns at once once that relation
     * has been loaded for the class.
     */
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadInternalConstrs(false);
        dbLoadPhysConstrs(false);

        dbLoadDataConstr(false);

    }

    /**
     * Writes current state only for a rule that already has a database and an id. Otherwise it
     * returns, which is why setters on unsaved rules change memory only.
     */
    public void dbSave() throws TresosDBException {
        if (m_tresosDB == null) {
            return;
        }
        if (m_dbId < 0) {
            return;
        }
        // Always reaches the update path, because the checks above guarantee an id.
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Stores this rule and its links into tresosDB; a rule already persistent there returns
     * without writing.
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * refs combines DB_SAVE_ENTITY and DB_SAVE_ASSOCIATIONS. There are three paths. If refs equals
     * DB_SAVE_ASSOCIATIONS, only the child links of a persistent rule are rewritten. A rule
     * without an id gets a new row, then its children, then links if requested. A persistent rule
     * has its constrLevel column updated. A transaction is opened when none is active.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Set while dbLoad applies loaded values, so setters called by the loader do not trigger a
        // save.
        if (m_dbLoop) {
            return;
        }
        // A rule with a row in one TresosDB cannot be saved into another.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        }
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Saving a persistent rule into its own database again does nothing unless only
        // associations are requested.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // A null argument means the database already held; otherwise the rule adopts the given
        // one.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // The parent DataConstr must already belong to the same database, so a rule is never
        // stored under a parent in another database.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null) {
            TresosDB parentTresosDB = parentEntity.dbGetTresosDB();
            if (parentTresosDB != tresosDB) {
                throw new TresosDBException(TresosDBException.CODE_DATABASE,
                        "Parent element is not part of the database");
            }
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Joins the caller's open transaction if there is one. Only a transaction begun here is
        // committed or rolled back here.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // Links can be written only once the rule has an id.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveInternalConstrs(DB_SAVE_ASSOCIATIONS);
                dbSavePhysConstrs(DB_SAVE_ASSOCIATIONS);
                dbSaveDataConstr(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                try {
                    PreparedStatement insertSingleAttributes = accessor
                            .getPreparedStatement("DataConstrRule_insertSingleAttributes");
                    String[] attributes = { "constrLevel" };
                    if (insertSingleAttributes == null) {
                        // The insert has one parameter, constrLevel; the ID column is not listed,
                        // and queryId below supplies the new id.
                        PreparedStatement sql = accessor.createInsertRow("CMN2_DataConstrRule", null, attributes);
                        insertSingleAttributes = accessor.createPreparedStatement(
                                "DataConstrRule_insertSingleAttributes", sql);
                    }
                    // An unset level is written as SQL NULL rather than whatever m_constrLevel
                    // still holds.
                    if (isConstrLevelValid()) {
                        insertSingleAttributes.setLong(1, getConstrLevel());
                    } else {
                        insertSingleAttributes.setNull(1, Types.INTEGER);
                    }

                    // Any count other than exactly one inserted row queues an error and returns
                    // before commit, so the finally block rolls back a transaction begun here.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                + this.getClass().getSimpleName() + " to database"));
                        return;
                    }

                    // Stored before the steps below, because the child links write this id into
                    // the children's rows.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                dbSaveCustomAttributes();

                // Registered in the cache before the children are saved, so later cache lookups by
                // this id return this instance.
                accessor.getPersistentEntityCache().addEntity(this);
                // Children are saved as entities first. dbSetInternalConstrs stores an unsaved
                // child and then writes this rule's id into the child's link column.
                dbSaveInternalConstrs(DB_SAVE_ENTITY);
                dbSavePhysConstrs(DB_SAVE_ENTITY);

                // With DB_SAVE_BOTH the associations are written in the same transaction;
                // DB_SAVE_ENTITY alone stops after the entities.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveInternalConstrs(DB_SAVE_ASSOCIATIONS);
                    dbSavePhysConstrs(DB_SAVE_ASSOCIATIONS);
                    dbSaveDataConstr(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // Update path: only the constrLevel column changes; children and links are left as
                // they are.
                try {
                    PreparedStatement updateSingleAttributes = accessor
                            .getPreparedStatement("DataConstrRule_updateSingleAttributes");
                    String[] attributes = { "constrLevel" };
                    if (updateSingleAttributes == null) {
                        PreparedStatement sql = accessor.createUpdateRow("CMN2_DataConstrRule", "ID", null, attributes);
                        updateSingleAttributes = accessor.createPreparedStatement(
                                "DataConstrRule_updateSingleAttributes", sql);
                    }
                    if (isConstrLevelValid()) {
                        updateSingleAttributes.setLong(1, getConstrLevel());
                    } else {
                        updateSingleAttributes.setNull(1, Types.INTEGER);
                    }
                    // Parameter 1 carries the new value and parameter 2 selects the row by ID.
                    updateSingleAttributes.setLong(2, m_dbId);
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
                                + " of CMN2_DataConstrRule"));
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
            // Still true only when an early return or an exception skipped the commit; the work of
            // this call is then undone. This includes a TresosDBException thrown while saving
            // children.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Detaches the children and the parent, removes custom attributes and the row, drops the rule
     * from the cache, and resets it to unsaved. A rule that is not persistent is left alone.
     */
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        // Each unset hands the change to the child's nonRecursiveSetDataConstrRule; this rule's
        // fields are not assigned here.
        unsetAllInternalConstrs();
        unsetAllPhysConstrs();
        // When a parent is set, setDataConstr(null) reaches dbUnsetDataConstr, which calls
        // dbDelete again. That nested call finishes the whole delete before this one continues.
        unsetAllDataConstr();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("DataConstrRule_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "DataConstrRule_removeSingleAttributes", accessor.deleteRowById("CMN2_DataConstrRule",
                                    "ID"));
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
        // Runs even when the delete queued an error. After this, m_dbId of -1 means a later
        // dbSave(TresosDB) inserts a fresh row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Singleton factory; its model type also keys the custom attribute lookups at the end of
        // this class.
        return TresosDBFactory.getInstance();
    }

    /**
     * The current InternalConstrs child, or null. Read it through getInternalConstrs so the
     * class-wide lazy load runs first; loaders running for other rules may assign it directly.
     */
    private IInternalConstrs m_internalConstrs = null;
    /**
     * The current PhysConstrs child, or null, loaded and assigned the same way as
     * m_internalConstrs.
     */
    private IPhysConstrs m_physConstrs = null;
    /**
     * The parent. It also drives modelGetParent and decides whether checkSetDataConstr treats this
     * rule as a root.
     */
    private IDataConstr m_dataConstr = null;

    /**
     * Sets the value and the valid bit, then writes through via dbSave. That save does nothing for
     * an unsaved rule or while dbLoad runs.
     */
    public synchronized void setConstrLevel(long constrLevel) throws TresosDBException {
        m_constrLevel = constrLevel;
        m_validMask |= 0x1;
        dbSave();
    }

    public synchronized long getConstrLevel() {
        return m_constrLevel;
    }

    /**
     * Throws instead of returning a meaningless number when the level is unset.
     */
    public synchronized long getValidConstrLevel() throws TresosDBException {
        if (!isConstrLevelValid()) {
            throw newInvalidQueryException("ConstrLevel");
        }
        return getConstrLevel();
    }

    public synchronized boolean isConstrLevelValid() {
        return (m_validMask & 0x1) == 0x1;
    }

    public synchronized boolean isConstrLevelOptional() {
        return true;
    }

    /**
     * For example, mask 0x1 becomes 0. The stored number stays, but saves write NULL and getters
     * report the level unset.
     */
    public synchronized void setConstrLevelInvalid() throws TresosDBException {
        m_validMask &= ~(long) 0x1;
        dbSave();
    }

    protected void setInternalConstrs_(IInternalConstrs internalConstrs) {
        setInternalConstrs(internalConstrs);
    }

    /**
     * Casts to the implementation class; returns null when no child is linked.
     */
    protected InternalConstrs getInternalConstrs_() {
        dbLoadInternalConstrs(false);
        return (InternalConstrs) m_internalConstrs;
    }

    /**
     * Loads the slot first so the identity test compares with the stored child. The field is not
     * assigned here; the change is handed to the child's nonRecursiveSetDataConstrRule.
     */
    public void setInternalConstrs(IInternalConstrs internalConstrs) throws TresosDBException {
        dbLoadInternalConstrs(false);
        if (m_internalConstrs == internalConstrs) {
            return;
        }
        checkSetInternalConstrs(internalConstrs);
        // The early return above has already handled clearing an empty slot, so for null the
        // current child is non-null here and is told to drop this rule.
        if (internalConstrs == null) {
            ((InternalConstrs) m_internalConstrs).nonRecursiveSetDataConstrRule(null);
        } else {
            ((InternalConstrs) internalConstrs).nonRecursiveSetDataConstrRule(this);
        }
    }

    /**
     * One-sided update: stores the field and, when it is non-null, writes the link row. Clearing
     * to null changes only memory; no database update is made here.
     */
    public void nonRecursiveSetInternalConstrs(IInternalConstrs internalConstrs) throws TresosDBException {
        dbLoadInternalConstrs(false);
        if (m_internalConstrs == internalConstrs) {
            return;
        }
        m_internalConstrs = internalConstrs;
        if (m_internalConstrs != null) {
            dbSetInternalConstrs(m_internalConstrs);
        }
    }

    //> check tresos db compatibility
    private void checkSetInternalConstrs(IInternalConstrs internalConstrs) throws TresosDBException {
        // Null means unlinking and needs no checks.
        if (internalConstrs == null) {
            return;
        }
        // A child already stored in a database but without a parent is a root and cannot be placed
        // under this rule. A child from a different database is refused too. Unsaved children pass
        // both checks.
        IClassEntity parent = ((IClassEntity) internalConstrs).modelGetParent();
        if (internalConstrs.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && internalConstrs.dbGetTresosDB() != null
                && dbGetTresosDB() != internalConstrs.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllInternalConstrs() throws TresosDBException {
        setInternalConstrs(null);
    }

    public IInternalConstrs getInternalConstrs() throws TresosDBException {
        dbLoadInternalConstrs(false);
        return m_internalConstrs;
    }

    /**
     * Throws when no child is linked instead of returning null.
     */
    public IInternalConstrs getValidInternalConstrs() throws TresosDBException {
        if (!isInternalConstrsValid()) {
            throw newInvalidQueryException("InternalConstrs");
        }
        return getInternalConstrs();
    }

    public boolean isInternalConstrsValid() throws TresosDBException {
        dbLoadInternalConstrs(false);
        return m_internalConstrs != null;
    }

    public boolean isInternalConstrsOptional() {
        return true;
    }

    private void dbSetInternalConstrs(IInternalConstrs internalConstrs) throws TresosDBException {
        dbSetInternalConstrs(internalConstrs, DB_SAVE_BOTH);
    }

    /**
     * Acts only for a persistent rule. The child is saved first if it has no row, or re-saved for
     * its own links when ref is DB_SAVE_ASSOCIATIONS, so it has an id. For an unsaved rule nothing
     * happens; the link is written later when dbSave inserts the rule.
     */
    private void dbSetInternalConstrs(IInternalConstrs internalConstrs, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!internalConstrs.dbIsPersistent()) {
                    ((IPersistentEntity) internalConstrs).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) internalConstrs).dbSave(m_tresosDB, ref);
                }

                long otherId = internalConstrs.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("DataConstrRule_dbSetInternalConstrs");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DataConstrRule_dbSetInternalConstrs", accessor
                                .createUpdateRow("CMN2_InternalConstrs", "ID", null,
                                        new String[] { "InternalConstrs_DataConstrRule_ID" }));
                    }
                    // Parameter 1 is the link value, this rule's id, and parameter 2 selects the
                    // child row. For example, rule 3 and child 7 set the link column of row 7 to
                    // 3.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);

                } catch (SQLException e) {
                    // Errors are queued, not thrown, so the in-memory link stays even when the row
                    // update failed.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Loads the InternalConstrs link for all rules at once, and slot 0 of the class-wide loaded
     * flags records it. With recurse false a second call returns immediately; with recurse true it
     * reloads and passes recurse on to the child loader.
     */
    protected void dbLoadInternalConstrs(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (!recurse && cache.isLoaded(dbGetType(), 0)) {
                    return;
                }
                // Child columns read into each InternalConstrs. The referring rule id is taken
                // from the last column of this query.
                List<String> dbLoadAttributesInternalConstrs = Arrays.asList(new String[] { "maxDiff", "maxGradient",
                        "monotony", "lowerLimit", "lowerLimitIntervalType", "upperLimit", "upperLimitIntervalType" });
                PreparedStatement query = accessor.getPreparedStatement("DataConstrRule_dbLoadInternalConstrs");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "DataConstrRule_dbLoadInternalConstrs",
                                accessor.createSelectRow("CMN2_InternalConstrs", "ID", null,
                                        "InternalConstrs_DataConstrRule_ID",
                                        dbLoadAttributesInternalConstrs.toArray(new String[dbLoadAttributesInternalConstrs
                                                .size()])));
                    }

                    List<Pair<Long, IInternalConstrs>> referencedIds = new ArrayList<Pair<Long, IInternalConstrs>>();
                    InternalConstrs.dbClassLoadInternalConstrs(m_tresosDB, query, dbLoadAttributesInternalConstrs,
                            recurse, referencedIds);
                    // Cleared first, so this rule ends up with null when no child row names it.
                    // Other rules keep their fields unless a row names them.
                    m_internalConstrs = null;
                    boolean isDbClassLoadDataConstrRule = false;
                    // Example: rows (rule 3, child 7) and (rule 5, child 8). Rule 3 is found in
                    // the cache and gets child 7. If rule 5 is missing, all rules are loaded once
                    // and the lookup is repeated; any later miss is skipped without another full
                    // load.
                    for (Pair<Long, IInternalConstrs> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IDataConstrRule other = (IDataConstrRule) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadDataConstrRule) {
                            dbClassLoadDataConstrRule(m_tresosDB, false);
                            isDbClassLoadDataConstrRule = true;
                            other = (IDataConstrRule) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof DataConstrRule) {
                            ((DataConstrRule) other).m_internalConstrs = referencedId.getLast();
                        }
                    }
                    // Marked only after a successful run. A queued error leaves the flag unset, so
                    // the next access tries again.
                    cache.setLoaded(dbGetType(), 0);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Rewrites the link of a child already held. It triggers no lazy load, so a child that has not
     * been loaded is left as it is.
     */
    protected void dbSaveInternalConstrs(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_internalConstrs != null) {
            dbSetInternalConstrs(m_internalConstrs, ref);
        }
    }

    protected void setPhysConstrs_(IPhysConstrs physConstrs) {
        setPhysConstrs(physConstrs);
    }

    protected PhysConstrs getPhysConstrs_() {
        dbLoadPhysConstrs(false);
        return (PhysConstrs) m_physConstrs;
    }

    /**
     * Same protocol as setInternalConstrs, applied to the PhysConstrs slot; the change is handed
     * to the child's nonRecursiveSetDataConstrRule.
     */
    public void setPhysConstrs(IPhysConstrs physConstrs) throws TresosDBException {

        dbLoadPhysConstrs(false);

        if (m_physConstrs == physConstrs) {
            return;
        }
        checkSetPhysConstrs(physConstrs);
        if (physConstrs == null) {
            ((PhysConstrs) m_physConstrs).nonRecursiveSetDataConstrRule(null);
        } else {
            ((PhysConstrs) physConstrs).nonRecursiveSetDataConstrRule(this);
        }
    }

    /**
     * One-sided update for the PhysConstrs slot; clearing to null changes only memory.
     */
    public void nonRecursiveSetPhysConstrs(IPhysConstrs physConstrs) throws TresosDBException {
        dbLoadPhysConstrs(false);
        if (m_physConstrs == physConstrs) {
            return;
        }
        m_physConstrs = physConstrs;
        if (m_physConstrs != null) {
            dbSetPhysConstrs(m_physConstrs);
        }
    }

    //> check tresos db compatibility
    private void checkSetPhysConstrs(IPhysConstrs physConstrs) throws TresosDBException {
        if (physConstrs == null) {
            return;
        }
        // Refuses a root child that is already stored, or a child from another database, as
        // checkSetInternalConstrs does.
        IClassEntity parent = ((IClassEntity) physConstrs).modelGetParent();
        if (physConstrs.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && physConstrs.dbGetTresosDB() != null
                && dbGetTresosDB() != physConstrs.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllPhysConstrs() throws TresosDBException {
        setPhysConstrs(null);
    }

    public IPhysConstrs getPhysConstrs() throws TresosDBException {
        dbLoadPhysConstrs(false);
        return m_physConstrs;
    }

    public IPhysConstrs getValidPhysConstrs() throws TresosDBException {
        if (!isPhysConstrsValid()) {
            throw newInvalidQueryException("PhysConstrs");
        }
        return getPhysConstrs();
    }

    public boolean isPhysConstrsValid() throws TresosDBException {
        dbLoadPhysConstrs(false);
        return m_physConstrs != null;
    }

    public boolean isPhysConstrsOptional() {
        return true;
    }

    private void dbSetPhysConstrs(IPhysConstrs physConstrs) throws TresosDBException {
        dbSetPhysConstrs(physConstrs, DB_SAVE_BOTH);
    }

    /**
     * Saves the child when needed, then writes this rule's id into the
     * PhysConstrs_DataConstrRule_ID column of the child's row; does nothing for an unsaved rule.
     */
    private void dbSetPhysConstrs(IPhysConstrs physConstrs, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!physConstrs.dbIsPersistent()) {
                    ((IPersistentEntity) physConstrs).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) physConstrs).dbSave(m_tresosDB, ref);
                }

                long otherId = physConstrs.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("DataConstrRule_dbSetPhysConstrs");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DataConstrRule_dbSetPhysConstrs", accessor
                                .createUpdateRow("CMN2_PhysConstrs", "ID", null,
                                        new String[] { "PhysConstrs_DataConstrRule_ID" }));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Class-wide lazy load of PhysConstrs links, recorded in slot 1 of the loaded flags.
     */
    protected void dbLoadPhysConstrs(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (!recurse && cache.isLoaded(dbGetType(), 1)) {
                    return;
                }
                List<String> dbLoadAttributesPhysConstrs = Arrays.asList(new String[] { "maxDiff", "maxGradient",
                        "monotony", "lowerLimit", "lowerLimitIntervalType", "upperLimit", "upperLimitIntervalType" });
                PreparedStatement query = accessor.getPreparedStatement("DataConstrRule_dbLoadPhysConstrs");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DataConstrRule_dbLoadPhysConstrs", accessor
                                .createSelectRow("CMN2_PhysConstrs", "ID", null,
                                        "PhysConstrs_DataConstrRule_ID", dbLoadAttributesPhysConstrs
                                                .toArray(new String[dbLoadAttributesPhysConstrs.size()])));
                    }

                    List<Pair<Long, IPhysConstrs>> referencedIds = new ArrayList<Pair<Long, IPhysConstrs>>();
                    PhysConstrs.dbClassLoadPhysConstrs(m_tresosDB, query, dbLoadAttributesPhysConstrs, recurse,
                            referencedIds);
                    // Cleared first so this rule keeps null when no PhysConstrs row names it; a
                    // missing rule triggers at most one full load of all rules.
                    m_physConstrs = null;
                    boolean isDbClassLoadDataConstrRule = false;
                    for (Pair<Long, IPhysConstrs> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IDataConstrRule other = (IDataConstrRule) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadDataConstrRule) {
                            dbClassLoadDataConstrRule(m_tresosDB, false);
                            isDbClassLoadDataConstrRule = true;
                            other = (IDataConstrRule) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof DataConstrRule) {
                            ((DataConstrRule) other).m_physConstrs = referencedId.getLast();
                        }
                    }
                    // Left unset when an error was queued, so the next access retries.
                    cache.setLoaded(dbGetType(), 1);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Rewrites the link of an already held PhysConstrs child without loading it first.
     */
    protected void dbSavePhysConstrs(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_physConstrs != null) {
            dbSetPhysConstrs(m_physConstrs, ref);
        }
    }

    protected void setDataConstr_(IDataConstr dataConstr) {
        setDataConstr(dataConstr);
    }

    protected DataConstr getDataConstr_() {
        dbLoadDataConstr(false);
        return (DataConstr) m_dataConstr;
    }

    /**
     * Unlike the child setters, this side sets the parent directly through
     * nonRecursiveSetDataConstr once the checks pass.
     */
    public void setDataConstr(IDataConstr dataConstr) throws TresosDBException {

        dbLoadDataConstr(false);

        if (m_dataConstr == dataConstr) {
            return;
        }
        checkSetDataConstr(dataConstr);
        nonRecursiveSetDataConstr(dataConstr);
    }

    /**
     * Order: leave the old parent's rule list. For null, clear the field, delete this rule's row
     * through dbUnsetDataConstr and detach it from the database. Then store the new parent, join
     * its rule list, take over its TresosDB and pass it to held children.
     */
    public void nonRecursiveSetDataConstr(IDataConstr dataConstr) throws TresosDBException {
        dbLoadDataConstr(false);
        if (m_dataConstr == dataConstr) {
            return;
        }
        IDataConstr old = m_dataConstr;
        if (old instanceof DataConstr) {
            ((DataConstr) old).nonRecursiveRemoveDataConstrRule(this);
        }
        if (dataConstr == null) {
            // Cleared before dbUnsetDataConstr, so the nested dbDelete sees no parent and its
            // setDataConstr(null) returns at once instead of coming back here.
            m_dataConstr = null;
            dbUnsetDataConstr(old);
            // For an unsaved rule dbDelete returns at once, so this call is what detaches it.
            // After a real delete the database is already null and the call returns early.
            dbSetTresosDB(null);
        }
        m_dataConstr = dataConstr;
        if (m_dataConstr != null) {
            if (m_dataConstr instanceof DataConstr) {
                ((DataConstr) m_dataConstr).nonRecursiveAddDataConstrRule(this);
            }

            // The rule and its held children follow the parent's database.
            dbSetTresosDB(m_dataConstr.dbGetTresosDB());
            dbSetDataConstr(m_dataConstr);
        }
    }

    //> check tresos db compatibility
    private void checkSetDataConstr(IDataConstr dataConstr) throws TresosDBException {
        if (dataConstr == null) {
            return;
        }
        // A rule stored in a database without a parent is a root and cannot be given one. A parent
        // in another database is refused.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && dataConstr.dbGetTresosDB() != null
                && dbGetTresosDB() != dataConstr.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllDataConstr() throws TresosDBException {
        setDataConstr(null);
    }

    public IDataConstr getDataConstr() throws TresosDBException {
        dbLoadDataConstr(false);
        return m_dataConstr;
    }

    public IDataConstr getValidDataConstr() throws TresosDBException {
        if (!isDataConstrValid()) {
            throw newInvalidQueryException("DataConstr");
        }
        return getDataConstr();
    }

    /**
     * Goes through getDataConstr so the lazy parent load runs first.
     */
    public boolean isDataConstrValid() throws TresosDBException {
        return getDataConstr() != null;
    }

    public boolean isDataConstrOptional() {
        return true;
    }

    private void dbSetDataConstr(IDataConstr dataConstr) throws TresosDBException {
        dbSetDataConstr(dataConstr, DB_SAVE_BOTH);
    }

    private void dbSetDataConstr(IDataConstr dataConstr, int ref) throws TresosDBException {

    }

    /**
     * Ignores its argument: deleting this rule's row and cache entry is how the parent link is
     * removed.
     */
    private void dbUnsetDataConstr(IDataConstr dataConstr) throws TresosDBException {
        dbDelete();
    }

    /**
     * Loads parents for all rules at once from a join of CMN2_DataConstr with CMN2_DataConstrRule
     * on DataConstrRule_DataConstr_ID. Slot 2 of the loaded flags records it, and the loop below
     * assigns parents as dbLoadInternalConstrs does.
     */
    protected void dbLoadDataConstr(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (!recurse && cache.isLoaded(dbGetType(), 2)) {
                    return;
                }
                // Parent columns read into each loaded DataConstr.
                List<String> dbLoadAttributesDataConstr = Arrays.asList(new String[] { "category", "uuid", "shortName" });
                PreparedStatement query = accessor.getPreparedStatement("DataConstrRule_dbLoadDataConstr");

                try {
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                        "DataConstrRule_dbLoadDataConstr",
                                        accessor.createSelectIdsFromJoin("CMN2_DataConstr", "ID", null,
                                                "CMN2_DataConstrRule", "ID", "DataConstrRule_DataConstr_ID",
                                                dbLoadAttributesDataConstr
                                                        .toArray(new String[dbLoadAttributesDataConstr.size()])));
                    }

                    List<Pair<Long, IDataConstr>> referencedIds = new ArrayList<Pair<Long, IDataConstr>>();
                    DataConstr.dbClassLoadDataConstr(m_tresosDB, query, dbLoadAttributesDataConstr, recurse,
                            referencedIds);
                    m_dataConstr = null;
                    boolean isDbClassLoadDataConstrRule = false;
                    for (Pair<Long, IDataConstr> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IDataConstrRule other = (IDataConstrRule) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadDataConstrRule) {
                            dbClassLoadDataConstrRule(m_tresosDB, false);
                            isDbClassLoadDataConstrRule = true;
                            other = (IDataConstrRule) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof DataConstrRule) {
                            ((DataConstrRule) other).m_dataConstr = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 2);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }

            }
        }
    }

    protected void dbSaveDataConstr(int ref) throws TresosDBException {

        if (dbIsPersistent() && m_dataConstr != null) {
            dbSetDataConstr(m_dataConstr, ref);
        }

    }

    /**
     * Types that may contain a rule; only the DataConstr link is resolved by modelGetParent.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IDataConstr.class });
    }

    /**
     * The parent is the DataConstr link, loaded lazily. It is null for an unlinked rule.
     */
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity) getDataConstr();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    public IClassEntity newInstance() {
        return new DataConstrRule();
    }

    /**
     * Returns the role name under which entity is this rule's child. Returns null when it is
     * neither current child, for example another rule's PhysConstrs.
     */
    public String modelGetName(IClassEntity entity) {
        if (entity instanceof IInternalConstrs) {
            if (getInternalConstrs() == entity) {
                return "internalConstrs";
            }
        }
        if (entity instanceof IPhysConstrs) {
            if (getPhysConstrs() == entity) {
                return "physConstrs";
            }
        }

        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * Built on the first call and shared by every instance; it is unmodifiable, so callers cannot
     * alter it.
     */
    private static List<String> s_modelChildNames = null;

    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[] { "internalConstrs", "physConstrs" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Children in a fixed order, internalConstrs then physConstrs, and empty when neither is set.
     * Both getters run the lazy loads.
     */
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity internalConstrs = (IClassEntity) getInternalConstrs();
        if (internalConstrs != null) {
            results.add(internalConstrs);
        }
        IClassEntity physConstrs = (IClassEntity) getPhysConstrs();
        if (physConstrs != null) {
            results.add(physConstrs);
        }

        return results;
    }

    /**
     * Yields zero or one element, because both slots are single-valued. An unknown name throws
     * TresosDBException, which must be unchecked since this method declares no throws clause.
     */
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            case "internalConstrs":
                IClassEntity internalConstrs = (IClassEntity) getInternalConstrs();
                if (internalConstrs != null) {
                    results.add(internalConstrs);
                }
                break;
            case "physConstrs":
                IClassEntity physConstrs = (IClassEntity) getPhysConstrs();
                if (physConstrs != null) {
                    results.add(physConstrs);
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
                        + name);
        }

        return results;
    }

    /**
     * The type is checked before delegation, so a wrong child throws before any link changes;
     * adding replaces the current child of that slot.
     */
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            case "internalConstrs":
                if (!(child instanceof IInternalConstrs)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                            + IInternalConstrs.class.getSimpleName());
                }
                setInternalConstrs((IInternalConstrs) child);
                break;
            case "physConstrs":
                if (!(child instanceof IPhysConstrs)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                            + IPhysConstrs.class.getSimpleName());
                }
                setPhysConstrs((IPhysConstrs) child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
                        + name);
        }
    }

    /**
     * Only the type of child is checked; the slot is cleared even when child is not its current
     * occupant.
     */
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            case "internalConstrs":
                if (!(child instanceof IInternalConstrs)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                            + IInternalConstrs.class.getSimpleName());
                }
                setInternalConstrs(null);
                break;
            case "physConstrs":
                if (!(child instanceof IPhysConstrs)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                            + IPhysConstrs.class.getSimpleName());
                }
                setPhysConstrs(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
                        + name);
        }
    }

    /**
     * Both child roles hold at most one entity, matching the setter-based adders above.
     */
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            case "internalConstrs":
                return true;
            case "physConstrs":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
                        + name);
        }
    }

    /**
     * Both child roles report false; any other name throws.
     */
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case "internalConstrs":
                return false;
            case "physConstrs":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
                        + name);
        }
    }

    /**
     * Neither single-valued child role is ordered; unknown names throw.
     */
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            case "internalConstrs":
                return false;
            case "physConstrs":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
                        + name);
        }
    }

    /**
     * Returns the interfaces that modelAddChild accepts for each role.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
            case "internalConstrs":
                return IInternalConstrs.class;
            case "physConstrs":
                return IPhysConstrs.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
                        + name);
        }
    }

    /**
     * This class has no association references: the name list is empty and every reference query
     * below throws for any name.
     */
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    /**
     * A new, empty, mutable list on each call.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name
                + " is not an association reference");
    }

    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
                        + name);
        }
    }

    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
                        + name);
        }
    }

    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
                        + name);
        }
    }

    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
                        + name);
        }

    }

    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
                        + name);
        }

    }

    public boolean modelIsSingleValueReference(String name) {
        switch (name) {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
                        + name);
        }
    }

    /**
     * Attribute-name list, built on first use and cached like s_modelChildNames.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
                        + name);
        }
    }

    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] { "constrLevel" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * One Long when the level is set and an empty list when it is unset, so callers can tell an
     * unset level from 0.
     */
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
            case "constrLevel":
                if (isConstrLevelValid()) {
                    results.add(Long.valueOf(getConstrLevel()));
                }
                return results;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
                        + name);
        }
    }

    /**
     * All attribute values in modelGetAttributeNames order; with constrLevel as the only attribute
     * this is at most one value.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if (isConstrLevelValid()) {
            results.add(Long.valueOf(getConstrLevel()));
        }

        return results;
    }

    /**
     * value must be a Long: any other type raises ClassCastException, and null raises
     * NullPointerException on unboxing. Writes through like setConstrLevel.
     */
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "constrLevel":
                setConstrLevel(((Long) value).longValue());
                return;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
                        + name);
        }
    }

    /**
     * value is ignored; removing just marks the level unset.
     */
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            case "constrLevel":
                setConstrLevelInvalid();
                return;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
                        + name);
        }
    }

    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "constrLevel":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
                        + name);
        }
    }

    /**
     * Reports the primitive long, while modelGetAttribute hands out Long objects.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "constrLevel":
                return long.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
                        + name);
        }
    }

    /**
     * Checks this rule with verifyDataConstrRule and, when recursive, each present child. A null
     * verifier, or one not derived from AbstractVerifier, only adds a status entry, and then
     * nothing happens when status is null.
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifyDataConstrRule(this, status);
            if (recursive) {
                if (getInternalConstrs() != null) {
                    getInternalConstrs().verify(verifier, true, status);
                }
                if (getPhysConstrs() != null) {
                    getPhysConstrs().verify(verifier, true, status);
                }
            }
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(DataConstrRule.class.getName()));
            }
        } else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                    DataConstrRule.class.getName()));
        }
    }

    /**
     * Custom attribute definitions are looked up by the factory's model type together with the
     * entity name DataConstrRule.
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                "DataConstrRule");
    }

    public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DataConstrRule",
                attributeName);
    }
}
