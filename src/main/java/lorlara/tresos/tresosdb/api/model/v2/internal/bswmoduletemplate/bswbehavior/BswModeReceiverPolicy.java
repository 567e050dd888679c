/*
 * Maps one mode receiver policy of a BSW internal behavior to a row of the
 * BSW2_BswModeReceiverPolicy table and exposes it through the generic model API. Two optional
 * boolean attributes live in fields guarded by a validity bit mask, and each setter writes the row
 * back through dbSave once the object is persistent. Two associations, a referenced mode
 * declaration group prototype and the owning internal behavior, are loaded lazily for every policy
 * at once by join queries, with per-class loaded flags kept in the shared PersistentEntityCache.
 * Database work takes the DatabaseAccessor lock or a transaction and reuses named prepared
 * statements, and many failures are queued as errors on the TresosDB instead of being thrown.
 * Unsetting the owning internal behavior deletes the policy's row, so removing a policy from its
 * parent removes it from the database.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeReceiverPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroupPrototype;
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
 * Implements the IBswModeReceiverPolicy model interface on top of the database fields m_tresosDB
 * and m_dbId inherited from AbstractARObject; an m_dbId below zero means the object has no row
 * yet, which the save, load and association code all test.
 */
public class BswModeReceiverPolicy extends AbstractARObject implements IPersistentEntity, IBswModeReceiverPolicy, IConstants, IModelElementNames {
    /**
     * Validity bits for the two optional attributes: bit 0 (value 1) for
     * supportsAsynchronousModeSwitch and bit 1 (value 2) for enhancedModeApi. Starting at 0 means
     * both are unset; setting only enhancedModeApi gives 2, so
     * isSupportsAsynchronousModeSwitchValid computes 2 & 1 = 0 and reports false.
     */
    private long m_validMask = 0;

    /**
     * Creates a transient policy with no database and both attributes invalid; newInstance returns
     * this form, and it gets a row only when dbSave is called with a TresosDB.
     */
    public BswModeReceiverPolicy() {
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        return IBswModeReceiverPolicy.class;
    }
    /**
     * The implementation class, not the interface, is the key under which instances and
     * association loaded flags are kept in the PersistentEntityCache.
     */
    @Override
    public Class<?> dbGetType() {
        return BswModeReceiverPolicy.class;
    }

    /**
     * Binds to an existing row and immediately reads both attributes with its own single-row
     * query; dbLoad throws if the id is negative or the database is null.
     */
    @Deprecated
    public BswModeReceiverPolicy(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Binds to an existing row and reads its attributes from a result set the caller has already
     * positioned, using the caller's attribute list to find the columns.
     */
    @Deprecated
    public BswModeReceiverPolicy(TresosDB tresosDB, long id, ResultSet result,
            List<String> attributes) {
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

    /**
     * Loads every policy in the table; the select-all statement is created once under a fixed name
     * and then fetched from the accessor on later calls.
     */
    public static LinkedHashSet<IBswModeReceiverPolicy> dbClassLoadBswModeReceiverPolicy(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("BswModeReceiverPolicy_selectIds");

        if (selectIds == null) {
            selectIds = accessor
                    .createPreparedStatement("BswModeReceiverPolicy_selectIds",
                            accessor.createSelectIds("BSW2_BswModeReceiverPolicy", "ID", null, null));
        }

        // Passes no attribute list, so each new instance runs its own attribute query instead of
        // reading from the id-only result.
        return dbClassLoadBswModeReceiverPolicy(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one policy by id; the result is null when no row matches or when binding the id fails.
     */
    public static IBswModeReceiverPolicy dbClassLoadBswModeReceiverPolicy(TresosDB tresosDB, long id, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This statement is created on every call rather than looked up first, and the id is bound
        // as its only parameter.
        PreparedStatement selectClassById = accessor.createPreparedStatement(
                "BswModeReceiverPolicy_selectClassById", accessor.createSelectRowById("BSW2_BswModeReceiverPolicy", "ID", null, null));

        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IBswModeReceiverPolicy> loadedClasses = dbClassLoadBswModeReceiverPolicy(tresosDB, selectClassById, null, recurse);

        // The set holds at most one entry because the query selects by id; an empty or null set
        // gives null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<IBswModeReceiverPolicy> dbClassLoadBswModeReceiverPolicy(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadBswModeReceiverPolicy(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader used by the other overloads and by the association loaders. When referingIds is
     * given, the last column of each row holds the id of a referring entity, and each loaded
     * entity is paired with that id so the caller can attach it to the right owner.
     */
    public static LinkedHashSet<IBswModeReceiverPolicy> dbClassLoadBswModeReceiverPolicy(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBswModeReceiverPolicy>> referingIds) {
        LinkedHashSet<IBswModeReceiverPolicy> classes = new LinkedHashSet<IBswModeReceiverPolicy>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // Execution and row iteration happen under the accessor lock that the other database
            // methods of this class also take, so rows are consumed without interleaving with
            // them.
            synchronized (accessor) {
                ResultSet result = null;

                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed query yields an empty set and a queued error rather than an
                    // exception.
                    return classes;
                }

                if (result == null) {
                    return classes;
                }

                // The column count is read only when referring ids are wanted; with a count of 5,
                // for example, the referring id is read from column 5 of every row.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    IBswModeReceiverPolicy o = dbClassLoadCreateClassBswModeReceiverPolicy(tresosDB, result, attributes);

                    // Rows whose entity could not be built are skipped, and the remaining rows
                    // still load.
                    if (o == null) {
                        continue;
                    }

                    classes.add(o);

                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IBswModeReceiverPolicy>(new Long(result.getLong(columns)), o));
                    }
                }

                result.close();
            }

            // rekursives laden der referenzenten assoziationen
            if (recurse) {
                // Referenced associations are loaded only after the lock block has ended and the
                // result is closed, because dbLoadReferenced runs further queries.
                for (IBswModeReceiverPolicy o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            // An SQL error while reading rows still returns whatever entities were collected
            // before it.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Returns the cached instance for the id in column 1 when there is one, so a row loaded twice
     * maps to the same object and its in-memory state is kept.
     */
    private static IBswModeReceiverPolicy dbClassLoadCreateClassBswModeReceiverPolicy(TresosDB tresosDB,
            ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IBswModeReceiverPolicy o = (IBswModeReceiverPolicy)accessor.getPersistentEntityCache()
                    .getEntity(BswModeReceiverPolicy.class, id);

            if (o == null) {
                // Without an attribute list the constructor runs its own query for the attributes;
                // with one it reads them from the current row of this result.
                if (attributes == null) {
                    o = new BswModeReceiverPolicy(tresosDB, id);
                } else {
                    o = new BswModeReceiverPolicy(tresosDB, id, result, attributes);
                }

                // New instances enter the cache so later lookups by id, including those in the
                // association loaders below, find them.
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
        // Passing no result makes dbLoad issue its own query for this row.
        return dbLoad(null, null);
    }

    /**
     * Reads both attributes into the fields; returns false when the row is missing or a query
     * fails and true once both are set. A supplied result must already be positioned on this
     * policy's row.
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
            // If either the result or the attribute list is absent, both are replaced by a fresh
            // query and the fixed two-name list, so column positions always match the list in use.
            if (result == null || attributes == null) {
                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement("BswModeReceiverPolicy_selectClassSingleAttributes");
                String[] attrs = new String[] { "supportsAsynchronousModeSwitch",
                        "enhancedModeApi" };

                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("BswModeReceiverPolicy_selectClassSingleAttributes",
                                accessor.createSelectRowById("BSW2_BswModeReceiverPolicy", "ID", null, attrs));
                    }

                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);

                    // next() moves the cursor onto the single row; no row means the id is not in
                    // the table.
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
                // While m_dbLoop is set, the setters' dbSave calls return at once, so loading
                // values does not write the same row back; the finally block clears the flag even
                // after an error.
                m_dbLoop = true;

                int idx;

                // Column 1 holds the ID, so an attribute at list position p is read from column p
                // + 2; with the default list supportsAsynchronousModeSwitch is column 2 and
                // enhancedModeApi column 3.
                idx = attributes.indexOf("supportsAsynchronousModeSwitch") + 2;
                // A column whose reported type is NULL leaves the attribute marked invalid instead
                // of storing a value.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setSupportsAsynchronousModeSwitch(result.getBoolean(idx));
                } else {
                    setSupportsAsynchronousModeSwitchInvalid();
                }

                idx = attributes.indexOf("enhancedModeApi") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setEnhancedModeApi(result.getBoolean(idx));
                } else {
                    setEnhancedModeApiInvalid();
                }

                // Only a result set opened here is closed; a caller-supplied result stays open so
                // the caller can go on to further rows.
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

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Both associations are loaded without recursion, so related entities do not go on to load
        // their own references.
        dbLoadRequiredModeGroup(false);
        dbLoadBswInternalBehavior(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // Only an already persistent object is written back; for a transient one the setters
        // change fields without touching any database.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * refs is a bit mask within DB_SAVE_BOTH: an association-only save rewrites the references of
     * an existing row, and any other value inserts a new row or updates the existing one.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Set during dbLoad, so values being loaded from the row are not written back to it.
        if (m_dbLoop) {
            return;
        }

        // An object stored in one database cannot be saved into another.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // Saving an already persistent object to a named database does nothing unless only the
        // associations were requested.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }

        // A null argument reuses the bound database; otherwise the object is bound to the given
        // one before the parent check.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        IEntity parentEntity = (IEntity) modelGetParent();

        // The parent must be stored in the same database, while a missing parent is accepted.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Only a transaction opened here is committed or rolled back here; if the caller already
        // holds one, these writes join it.
        boolean hasTransaction = accessor.hasTransaction();

        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // Association-only saves need an existing row because the references are written as
            // foreign key updates on it.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                dbSaveRequiredModeGroup(DB_SAVE_ASSOCIATIONS);
                dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                // Insert branch: the new row gets both attributes, with invalid ones stored as SQL
                // NULL.
                PreparedStatement insertSingleAttributes =
                        accessor.getPreparedStatement("BswModeReceiverPolicy_insertSingleAttributes");

                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor
                                .createPreparedStatement("BswModeReceiverPolicy_insertSingleAttributes", accessor.createInsertRow(
                                        "BSW2_BswModeReceiverPolicy", null, new String[] {
                                                "supportsAsynchronousModeSwitch", "enhancedModeApi" }));
                    }

                    if (isSupportsAsynchronousModeSwitchValid()) {
                        insertSingleAttributes.setBoolean(1, getSupportsAsynchronousModeSwitch());
                    } else {
                        insertSingleAttributes.setNull(1, Types.BOOLEAN);
                    }
                    if (isEnhancedModeApiValid()) {
                        insertSingleAttributes.setBoolean(2, getEnhancedModeApi());
                    } else {
                        insertSingleAttributes.setNull(2, Types.BOOLEAN);
                    }

                    // Any count other than exactly one inserted row stops the save; the early
                    // return skips the commit, so the finally block rolls back a transaction
                    // opened here.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB
                                .queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName()
                                        + " to database"));
                        return;
                    }

                    // The generated key of the insert becomes m_dbId, which makes the object
                    // persistent for the calls that follow.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // Custom attributes are saved only once the id is known, and the object is then
                // cached so loaders return this same instance.
                dbSaveCustomAttributes();

                accessor.getPersistentEntityCache().addEntity(this);

                // With DB_SAVE_BOTH the references held in memory are written now that the row
                // exists.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveRequiredModeGroup(DB_SAVE_ASSOCIATIONS);
                    dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // Update branch: rewrites both attribute columns of the existing row.
                PreparedStatement updateSingleAttributes =
                        accessor.getPreparedStatement("BswModeReceiverPolicy_updateSingleAttributes");

                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor
                                .createPreparedStatement("BswModeReceiverPolicy_updateSingleAttributes", accessor.createUpdateRow(
                                        "BSW2_BswModeReceiverPolicy", "ID", null, new String[] {
                                                "supportsAsynchronousModeSwitch", "enhancedModeApi" }));
                    }

                    if (isSupportsAsynchronousModeSwitchValid()) {
                        updateSingleAttributes.setBoolean(1, getSupportsAsynchronousModeSwitch());
                    } else {
                        updateSingleAttributes.setNull(1, Types.BOOLEAN);
                    }
                    if (isEnhancedModeApiValid()) {
                        updateSingleAttributes.setBoolean(2, getEnhancedModeApi());
                    } else {
                        updateSingleAttributes.setNull(2, Types.BOOLEAN);
                    }

                    // The row id is the third parameter, after the two attribute columns being
                    // set.
                    updateSingleAttributes.setLong(3, m_dbId);

                    // Any count other than one updated row, such as when the row is gone, queues
                    // an error and leaves the transaction to the rollback in the finally block.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
                                + " of BSW2_BswModeReceiverPolicy"));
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
            // Runs on every exit path: a transaction this call opened and did not commit is rolled
            // back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // An object without a row has nothing to delete.
        if (!dbIsPersistent()) {
            return;
        }

        // Clearing the required mode group writes NULL to its foreign key column; clearing the
        // internal behavior leads back into dbDelete through dbUnsetBswInternalBehavior.
        unsetAllRequiredModeGroup();
        unsetAllBswInternalBehavior();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row itself.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();

        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes =
                        accessor.getPreparedStatement("BswModeReceiverPolicy_removeSingleAttributes");

                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor
                            .createPreparedStatement("BswModeReceiverPolicy_removeSingleAttributes",
                                    accessor.deleteRowById("BSW2_BswModeReceiverPolicy", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);

                // The count of deleted rows is not checked, so a missing row still leads to commit
                // and cache removal.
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

        // Dropping the cache entry and resetting the database to null and m_dbId to -1 turn the
        // object back into a transient one that dbSave could insert again.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Referenced prototype; filled lazily by dbLoadRequiredModeGroup and kept in step with the
     * row's foreign key column by setRequiredModeGroup.
     */
    private IModeDeclarationGroupPrototype m_requiredModeGroup = null;
    /**
     * Owning internal behavior, the only parent modelGetParent consults; filled lazily by
     * dbLoadBswInternalBehavior.
     */
    private IBswInternalBehavior m_bswInternalBehavior = null;
    /**
     * Attribute values, meaningful only while the matching bit in m_validMask is set.
     */
    protected boolean m_supportsAsynchronousModeSwitch;
    protected boolean m_enhancedModeApi;

    @Override
    public synchronized void setSupportsAsynchronousModeSwitch(boolean supportsAsynchronousModeSwitch) throws TresosDBException {
        m_supportsAsynchronousModeSwitch = supportsAsynchronousModeSwitch;
        m_validMask |= (1 << 0);

        dbSave();
    }

    @Override
    public synchronized boolean getSupportsAsynchronousModeSwitch() {
        return m_supportsAsynchronousModeSwitch;
    }

    @Override
    public synchronized boolean getValidSupportsAsynchronousModeSwitch() throws TresosDBException {
        if (!isSupportsAsynchronousModeSwitchValid()) {
            throw newInvalidQueryException("SupportsAsynchronousModeSwitch");
        }

        return getSupportsAsynchronousModeSwitch();
    }

    @Override
    public synchronized boolean isSupportsAsynchronousModeSwitchValid() {
        return (m_validMask & (1 << 0)) == 1 << 0;
    }

    @Override
    public synchronized boolean isSupportsAsynchronousModeSwitchOptional() {
        return true;
    }

    @Override
    public synchronized void setSupportsAsynchronousModeSwitchInvalid() throws TresosDBException {
        m_validMask &= ~(1 << 0);

        dbSave();
    }

    @Override
    public synchronized void setEnhancedModeApi(boolean enhancedModeApi) throws TresosDBException {
        m_enhancedModeApi = enhancedModeApi;
        m_validMask |= (1 << 1);

        dbSave();
    }

    @Override
    public synchronized boolean getEnhancedModeApi() {
        return m_enhancedModeApi;
    }

    @Override
    public synchronized boolean getValidEnhancedModeApi() throws TresosDBException {
        if (!isEnhancedModeApiValid()) {
            throw newInvalidQueryException("EnhancedModeApi");
        }

        return getEnhancedModeApi();
    }

    @Override
    public synchronized boolean isEnhancedModeApiValid() {
        return (m_validMask & (1 << 1)) == 1 << 1;
    }

    @Override
    public synchronized boolean isEnhancedModeApiOptional() {
        return true;
    }

    @Override
    public synchronized void setEnhancedModeApiInvalid() throws TresosDBException {
        m_validMask &= ~(1 << 1);

        dbSave();
    }

    // Assoziation: m_requiredModeGroup

    protected void setRequiredModeGroup_(IModeDeclarationGroupPrototype requiredModeGroup) {
        // Protected alias that goes through the public setter and so through its checks and
        // database writes.
        setRequiredModeGroup(requiredModeGroup);
    }

    /**
     * Same as getRequiredModeGroup but cast to the concrete class; loading and the persistence
     * check run first, so a target that lost its row yields null.
     */
    protected ModeDeclarationGroupPrototype getRequiredModeGroup_() {
        dbLoadRequiredModeGroup(false);
        checkRequiredModeGroup();
        return (ModeDeclarationGroupPrototype) m_requiredModeGroup;
    }

    @Override
    public void setRequiredModeGroup(IModeDeclarationGroupPrototype requiredModeGroup) throws TresosDBException {
        // Loading first makes the comparison below see the stored reference rather than an
        // unloaded null.
        dbLoadRequiredModeGroup(false);

        // Assigning the current target again writes nothing.
        if (m_requiredModeGroup == requiredModeGroup) {
            return;
        }

        checkSetRequiredModeGroup(requiredModeGroup);

        // The old foreign key is set to NULL before any new one is written, so when the new value
        // is null the column keeps no old id.
        if (m_requiredModeGroup != null) {
            dbUnsetRequiredModeGroup(m_requiredModeGroup);
        }

        m_requiredModeGroup = requiredModeGroup;

        if (m_requiredModeGroup != null) {
            dbSetRequiredModeGroup(m_requiredModeGroup);
        }
    }

    /**
     * A non-null target must be in the same database when both objects are bound to one; an
     * unbound target passes here and is rejected later in dbSetRequiredModeGroup if this policy is
     * persistent.
     */
    private void checkSetRequiredModeGroup(IModeDeclarationGroupPrototype requiredModeGroup) throws TresosDBException {
        if (requiredModeGroup == null) {
            return;
        }

        if (dbGetTresosDB() != null && requiredModeGroup.dbGetTresosDB() != null
                && dbGetTresosDB() != requiredModeGroup.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete to clear the reference before the row is removed.
     */
    protected void unsetAllRequiredModeGroup() throws TresosDBException {
        setRequiredModeGroup(null);
    }

    @Override
    public IModeDeclarationGroupPrototype getRequiredModeGroup() throws TresosDBException {
        dbLoadRequiredModeGroup(false);
        checkRequiredModeGroup();
        return m_requiredModeGroup;
    }

    @Override
    public IModeDeclarationGroupPrototype getValidRequiredModeGroup() throws TresosDBException {
        // Throws when no target is set, which also covers a target dropped by the persistence
        // check.
        if (!isRequiredModeGroupValid()) {
            throw newInvalidQueryException("RequiredModeGroup");
        }

        return getRequiredModeGroup();
    }

    @Override
    public boolean isRequiredModeGroupValid() throws TresosDBException {
        dbLoadRequiredModeGroup(false);
        checkRequiredModeGroup();
        return m_requiredModeGroup != null;
    }

    @Override
    public boolean isRequiredModeGroupOptional() {
        return true;
    }

    private void checkRequiredModeGroup() throws TresosDBException {
        // A stale reference, where the target has lost its row while this policy still has one, is
        // cleared through the setter, which also writes NULL to the column.
        if (dbIsPersistent() && m_requiredModeGroup != null && !m_requiredModeGroup.dbIsPersistent()) {
            setRequiredModeGroup(null);
        }
    }

    private void dbSetRequiredModeGroup(IModeDeclarationGroupPrototype requiredModeGroup) throws TresosDBException {
        dbSetRequiredModeGroup(requiredModeGroup, DB_SAVE_BOTH);
    }

    /**
     * True while the row's foreign key column holds the current target's id; it lets
     * dbSetRequiredModeGroup skip a repeated write and lets dbUnsetRequiredModeGroup skip clearing
     * a column that was never written.
     */
    private boolean m_dbIsSetRequiredModeGroup = false;

    /**
     * Writes the target's id into BswModeReceiverPolicy_RequiredModeGroup_ID of this row; a
     * transient policy writes nothing here, and dbSave writes the reference after the insert.
     */
    private void dbSetRequiredModeGroup(IModeDeclarationGroupPrototype requiredModeGroup, int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized (accessor) {
            // A persistent policy may only reference a persistent target, because the column
            // stores the target's database id.
            if (!requiredModeGroup.dbIsPersistent()) {
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswModeReceiverPolicy",
                        "requiredModeGroup", getNearestIdentifiableAsPath(), "IModeDeclarationGroupPrototype"));
            }

            if (!m_dbIsSetRequiredModeGroup) {
                long otherId = requiredModeGroup.dbGetId();
                PreparedStatement query = accessor
                        .getPreparedStatement("BswModeReceiverPolicy_dbSetRequiredModeGroup");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("BswModeReceiverPolicy_dbSetRequiredModeGroup", accessor
                                .createUpdateRow("BSW2_BswModeReceiverPolicy", "ID", null, new String[] {
                                        "BswModeReceiverPolicy_RequiredModeGroup_ID" }));
                    }

                    // Parameter 1 is the single column being set and parameter 2 the row id, the
                    // same order the unset path uses with this statement.
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);

                    dbExecuteUpdate(query);

                    // The flag is set only after the update succeeded; after a failure the error
                    // is queued and a later save writes the column again.
                    m_dbIsSetRequiredModeGroup = true;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Reuses the statement of the set path with NULL for the column; the flag is cleared even for
     * a transient policy, so a later save writes the new target.
     */
    private void dbUnsetRequiredModeGroup(IModeDeclarationGroupPrototype requiredModeGroup) {
        if (dbIsPersistent() && m_dbIsSetRequiredModeGroup) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                PreparedStatement query = accessor
                        .getPreparedStatement("BswModeReceiverPolicy_dbSetRequiredModeGroup");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("BswModeReceiverPolicy_dbSetRequiredModeGroup", accessor
                                .createUpdateRow("BSW2_BswModeReceiverPolicy", "ID", null, new String[] {
                                        "BswModeReceiverPolicy_RequiredModeGroup_ID" }));
                    }

                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);

                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        m_dbIsSetRequiredModeGroup = false;
    }

    /**
     * Loads the required mode group of every policy in one join query, then marks association slot
     * 0 of this class as loaded in the cache, so later calls skip the query unless recurse is
     * true.
     */
    protected void dbLoadRequiredModeGroup(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {
            if (recurse || !cache.isLoaded(dbGetType(), 0)) {
                // Columns read for each prototype; the loader builds prototypes from these, and
                // the trailing column carries the id of the referring policy.
                List<String> dbLoadAttributesRequiredModeGroup = Arrays.asList("category", "uuid", "shortName", "swCalibrationAccess");
                PreparedStatement query = accessor
                        .getPreparedStatement("BswModeReceiverPolicy_dbLoadRequiredModeGroup");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("BswModeReceiverPolicy_dbLoadRequiredModeGroup", accessor
                                .createSelectIdsFromJoin("CMN2_ModeDeclarationGroupPrototype", "ID", null, "BSW2_BswModeReceiverPolicy", "ID",
                                        "BswModeReceiverPolicy_RequiredModeGroup_ID", dbLoadAttributesRequiredModeGroup
                                                .toArray(new String[dbLoadAttributesRequiredModeGroup.size()])));
                    }

                    List<Pair<Long, IModeDeclarationGroupPrototype>> referencedIds =
                            new ArrayList<Pair<Long, IModeDeclarationGroupPrototype>>();
                    ModeDeclarationGroupPrototype.dbClassLoadModeDeclarationGroupPrototype(m_tresosDB, query,
                            dbLoadAttributesRequiredModeGroup, recurse, referencedIds);
                    // Cleared first so this policy ends with no target when no join row refers to
                    // it; the loop sets it again if one does.
                    m_requiredModeGroup = null;

                    // auf eventuell vorhandene objekte setzen
                    // erste iteration zum bestimmen ob
                    // dbClassLoadBswModeReceiverPolicy ausgefuehrt
                    // werden muss
                    IBswModeReceiverPolicy other;
                    boolean isDbClassLoadBswModeReceiverPolicy = false;
                    // Each pair holds a policy id and its prototype. A policy missing from the
                    // cache triggers one load of all policies, guarded by the flag, so three
                    // unknown ids cause one full-table load, not three.
                    for (Pair<Long, IModeDeclarationGroupPrototype> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        other = (IBswModeReceiverPolicy)cache.getEntity(dbGetType(), id);

                        if (other == null && !isDbClassLoadBswModeReceiverPolicy) {
                            dbClassLoadBswModeReceiverPolicy(m_tresosDB, false);
                            isDbClassLoadBswModeReceiverPolicy = true;

                            other = (IBswModeReceiverPolicy)cache.getEntity(dbGetType(), id);
                        }

                        // Fields are set directly rather than through the setter, so nothing is
                        // written, and the flag records that the column already holds this id.
                        if (other instanceof BswModeReceiverPolicy) {
                            ((BswModeReceiverPolicy) other).m_requiredModeGroup = referencedId
                                    .getLast();
                            ((BswModeReceiverPolicy) other).m_dbIsSetRequiredModeGroup = true;
                        }
                    }

                    // Slot 0 is the flag of this association; slot 1 belongs to the internal
                    // behavior association.
                    cache.setLoaded(dbGetType(), 0);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveRequiredModeGroup(int ref) throws TresosDBException {
        // Called from dbSave after an insert or for an association-only save; without a target
        // nothing is written.
        if (!dbIsPersistent() || m_requiredModeGroup == null) {
            return;
        }

        dbSetRequiredModeGroup(m_requiredModeGroup, ref);
    }

    // Assoziation: m_bswInternalBehavior

    protected void setBswInternalBehavior_(IBswInternalBehavior bswInternalBehavior) {
        // Protected alias that goes through the public setter and its checks.
        setBswInternalBehavior(bswInternalBehavior);
    }

    /**
     * Loads the parent if needed and returns it cast to the concrete class.
     */
    protected BswInternalBehavior getBswInternalBehavior_() {
        dbLoadBswInternalBehavior(false);
        return (BswInternalBehavior)m_bswInternalBehavior;
    }

    @Override
    public void setBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
        // Loading first makes the comparison below see the stored parent rather than an unloaded
        // null.
        dbLoadBswInternalBehavior(false);

        if (m_bswInternalBehavior == bswInternalBehavior) {
            return;
        }

        // The public path runs the checks first; nonRecursiveSetBswInternalBehavior then does the
        // actual move.
        checkSetBswInternalBehavior(bswInternalBehavior);

        nonRecursiveSetBswInternalBehavior(bswInternalBehavior);
    }

    /**
     * Moves this policy between parents and keeps both sides in step: it leaves the old parent's
     * collection, and a null parent deletes this policy's row through dbUnsetBswInternalBehavior
     * and detaches it from the database. A non-null parent gets this policy added to its
     * collection and passes down its database.
     */
    public void nonRecursiveSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
        dbLoadBswInternalBehavior(false);

        if (m_bswInternalBehavior == bswInternalBehavior) {
            return;
        }

        IBswInternalBehavior old = m_bswInternalBehavior;

        // Only the concrete class has the collection that is updated here; other implementations
        // of the interface are left as they are.
        if (old instanceof BswInternalBehavior) {
            ((BswInternalBehavior)old)
                    .nonRecursiveRemoveModeReceiverPolicy(this);
        }

        if (bswInternalBehavior == null) {
            // The field is cleared before dbUnsetBswInternalBehavior, so the dbDelete it calls,
            // which unsets the parent again, finds the field already null and returns from that
            // step at once.
            m_bswInternalBehavior = null;
            dbUnsetBswInternalBehavior(old);
            dbSetTresosDB(null);
        }

        m_bswInternalBehavior = bswInternalBehavior;

        if (m_bswInternalBehavior != null) {
            if (m_bswInternalBehavior instanceof BswInternalBehavior) {
                ((BswInternalBehavior)m_bswInternalBehavior)
                        .nonRecursiveAddModeReceiverPolicy(this);
            }
            // The child takes the parent's database, which is null for a transient parent.
            dbSetTresosDB(m_bswInternalBehavior.dbGetTresosDB());
            dbSetBswInternalBehavior(m_bswInternalBehavior);
        }
    }

    private void checkSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
        if (bswInternalBehavior == null) {
            return; // unset ist in jedem fall erlaubt
        }

        // A policy already stored without a parent is a root, and it cannot be moved under a
        // parent.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        if (dbGetTresosDB() != null && bswInternalBehavior.dbGetTresosDB() != null
                && dbGetTresosDB() != bswInternalBehavior.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete; for a persistent policy with a parent this path ends in a nested dbDelete.
     */
    protected void unsetAllBswInternalBehavior() throws TresosDBException {
        setBswInternalBehavior(null);
    }

    @Override
    public IBswInternalBehavior getBswInternalBehavior() throws TresosDBException {
        dbLoadBswInternalBehavior(false);
        return m_bswInternalBehavior;
    }

    @Override
    public IBswInternalBehavior getValidBswInternalBehavior() throws TresosDBException {
        if (!isBswInternalBehaviorValid()) {
            throw newInvalidQueryException("BswInternalBehavior");
        }

        return getBswInternalBehavior();
    }

    @Override
    public boolean isBswInternalBehaviorValid() throws TresosDBException {
        // Valid exactly when a parent is set after the lazy load.
        return getBswInternalBehavior() != null;
    }

    @Override
    public boolean isBswInternalBehaviorOptional() {
        return true;
    }

    private void dbSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
        dbSetBswInternalBehavior(bswInternalBehavior, DB_SAVE_BOTH);
    }

    private void dbSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, int ref) throws TresosDBException {
            return;
    }

    /**
     * Removing the parent deletes the policy's own row together with its reference and custom
     * attributes.
     */
    private void dbUnsetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
        dbDelete();
    }

    /**
     * Same scheme as dbLoadRequiredModeGroup but with cache slot 1: one join over
     * CMN2_InternalBehavior fills the parent of every policy, and the select-all load runs at most
     * once per call for policies not yet cached.
     */
    protected void dbLoadBswInternalBehavior(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {
            if (recurse || !cache.isLoaded(dbGetType(), 1)) {
                List<String> dbLoadAttributesBswInternalBehavior = Arrays.asList("category", "uuid", "shortName");
                PreparedStatement query = accessor
                        .getPreparedStatement("BswModeReceiverPolicy_dbLoadBswInternalBehavior");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("BswModeReceiverPolicy_dbLoadBswInternalBehavior", accessor
                                .createSelectIdsFromJoin("CMN2_InternalBehavior", "ID", "InternalBehavior_Type", "BSW2_BswModeReceiverPolicy", "ID",
                                        "BswModeReceiverPolicy_BswInternalBehavior_ID", dbLoadAttributesBswInternalBehavior
                                                .toArray(new String[dbLoadAttributesBswInternalBehavior.size()])));
                    }

                    List<Pair<Long, IBswInternalBehavior>> referencedIds =
                            new ArrayList<Pair<Long, IBswInternalBehavior>>();
                    BswInternalBehavior.dbClassLoadBswInternalBehavior(m_tresosDB, query,
                            dbLoadAttributesBswInternalBehavior, recurse, referencedIds);
                    // Cleared first so this policy ends with a null parent when no join row refers
                    // to it.
                    m_bswInternalBehavior = null;

                    // auf eventuell vorhandene objekte setzen
                    // erste iteration zum bestimmen ob
                    // dbClassLoadBswModeReceiverPolicy ausgefuehrt
                    // werden muss
                    IBswModeReceiverPolicy other;
                    boolean isDbClassLoadBswModeReceiverPolicy = false;
                    for (Pair<Long, IBswInternalBehavior> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        other = (IBswModeReceiverPolicy)cache.getEntity(dbGetType(), id);

                        if (other == null && !isDbClassLoadBswModeReceiverPolicy) {
                            dbClassLoadBswModeReceiverPolicy(m_tresosDB, false);
                            isDbClassLoadBswModeReceiverPolicy = true;

                            other = (IBswModeReceiverPolicy)cache.getEntity(dbGetType(), id);
                        }

                        // Set directly without the setter, so no parent collection or database row
                        // is updated here.
                        if (other instanceof BswModeReceiverPolicy) {
                            ((BswModeReceiverPolicy) other).m_bswInternalBehavior = referencedId
                                    .getLast();
                        }
                    }

                    cache.setLoaded(dbGetType(), 1);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveBswInternalBehavior(int ref) throws TresosDBException {
        if (!dbIsPersistent() || m_bswInternalBehavior == null) {
            return;
        }

        dbSetBswInternalBehavior(m_bswInternalBehavior, ref);
    }

    /**
     * Lists the types that may contain a policy, while modelGetParent resolves the parent only
     * through the internal behavior association.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, IBswInternalBehavior.class, IBswModuleDescription.class);
    }

    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        // The lookup goes through getBswInternalBehavior, so it may run the lazy join load first.
        parent = (IClassEntity)getBswInternalBehavior();
        if (parent != null) {
            return parent;
        }

        return null;
    }

    /**
     * Used by checkSetBswInternalBehavior to tell a stored root from a stored child.
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // A fresh transient instance with no database and no valid attributes, not a copy of this
        // one.
        return new BswModeReceiverPolicy();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        return null;
    }

    /**
     * A policy has no child entities, so the child queries return empty lists and every name-based
     * child operation throws TresosDBException for an unknown child type.
     */
    public boolean modelAcceptsChilds() {
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
        return Collections.<String>emptyList();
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
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)  {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name)  {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)  {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name)  {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }

    /**
     * Built on first use as an unmodifiable list and shared by all instances.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(
                    "requiredModeGroup"
            );
            s_modelReferenceNames = Collections.<String>unmodifiableList(modelReferenceNames);
        }

        return s_modelReferenceNames;
    }

    /**
     * Holds zero or one element; each getter call runs the lazy load and the stale-target check.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        if (getRequiredModeGroup() != null) results.add((IClassEntity) getRequiredModeGroup());

        return results;
    }

    /**
     * Accepts only requiredModeGroup and returns zero or one element for it; any other name
     * throws.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        switch(name) {
        case "requiredModeGroup":
            if (getRequiredModeGroup() != null) results.add((IClassEntity) getRequiredModeGroup());
            return results;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch(name) {
            case "requiredModeGroup": return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)  {
        switch (name) {
            case "requiredModeGroup": return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch(name) {
            case "requiredModeGroup": return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch(name) {
        case "requiredModeGroup":
            if (!(ref instanceof IModeDeclarationGroupPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
            }
            setRequiredModeGroup((IModeDeclarationGroupPrototype)ref);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch(name) {
        case "requiredModeGroup":
            if (!(ref instanceof IModeDeclarationGroupPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
            }
            setRequiredModeGroup(null);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch(name) {
        case "requiredModeGroup": return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
        }
    }

    /**
     * Built on first use as an unmodifiable list of the two attribute names, in the same order
     * modelGetAttributes uses.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch(name) {
        case "requiredModeGroup": return IModeDeclarationGroupPrototype.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(
                    "supportsAsynchronousModeSwitch",
                    "enhancedModeApi"
            );
            s_modelAttributeNames = Collections.<String>unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;

    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch(name) {
        case "supportsAsynchronousModeSwitch":
            if (isSupportsAsynchronousModeSwitchValid()) {results.add(getSupportsAsynchronousModeSwitch());}
            break;
        case "enhancedModeApi":
            if (isEnhancedModeApiValid()) {results.add(getEnhancedModeApi());}
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Values are appended in name order but invalid ones are skipped, so with only enhancedModeApi
     * valid the list has a single element and its position does not show which attribute it is.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if (isSupportsAsynchronousModeSwitchValid()) {results.add(getSupportsAsynchronousModeSwitch());}
        if (isEnhancedModeApiValid()) {results.add(getEnhancedModeApi());}
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        switch(name) {
        case "supportsAsynchronousModeSwitch":
            setSupportsAsynchronousModeSwitch((Boolean)value);
            break;
        case "enhancedModeApi":
            setEnhancedModeApi((Boolean)value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch(name) {
        case "supportsAsynchronousModeSwitch":
            setSupportsAsynchronousModeSwitchInvalid();
            break;
        case "enhancedModeApi":
            setEnhancedModeApiInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch(name) {
        case "supportsAsynchronousModeSwitch": return true;
        case "enhancedModeApi": return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
    }

    /**
     * Reports the primitive boolean type, while modelGetAttribute returns boxed Boolean values.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch(name) {
        case "supportsAsynchronousModeSwitch": return boolean.class;
        case "enhancedModeApi": return boolean.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifyBswModeReceiverPolicy(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(BswModeReceiverPolicy.class.getName()));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                        BswModeReceiverPolicy.class.getName()));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType() ,
                "BswModeReceiverPolicy");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                "BswModeReceiverPolicy", attributeName);
    }
}
