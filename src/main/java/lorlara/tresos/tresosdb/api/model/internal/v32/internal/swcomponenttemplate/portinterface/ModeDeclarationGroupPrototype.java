/*
 * Keeps an in-memory mode declaration group prototype in step with a row of the
 * SWC_ModeDeclarationGroupPrototype table. Static loaders turn query rows into cached instances,
 * dbLoad reads the three string attributes, and dbSave and dbDelete insert, update or remove the
 * row inside a transaction they open only when none is active. Two references are loaded lazily:
 * the type, a ModeDeclarationGroup whose ID is kept in a column of this row, and the parent
 * SenderReceiverInterface. Each is loaded for all prototypes at once the first time a getter or
 * setter asks, and a per-class flag in the PersistentEntityCache stops repeat queries. Setting the
 * parent registers the prototype in the parent's mode group list and adopts its database, while
 * clearing the parent deletes the row. The model* methods give access by name: no children, one
 * reference named type, and the attributes shortName, category and uuid.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.modedeclaration.ModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.ISenderReceiverInterface;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ModeDeclarationGroupPrototype extends AbstractIdentifiable implements IPersistentEntity,
        IIdentifiableClassEntity, IModeDeclarationGroupPrototype, IConstants, IModelElementNames {

    /**
     * Used by newInstance: the entity gets a fresh random UUID and no short name, and stays
     * without a database until dbSave is given one.
     */
    protected ModeDeclarationGroupPrototype() {
        this.setUuid(UUID.randomUUID().toString());
    }

    /**
     * An empty or missing short name is rejected by Assert before anything is set; each instance
     * gets its own random UUID, which dbSave later writes to the uuid column.
     */
    public ModeDeclarationGroupPrototype(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        this.setShortName(shortName);
        this.setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        // Reports the public interface; dbGetType below returns the implementation class instead,
        // and that class is the key the entity cache and its loaded flags use.
        return (Class<? extends IEntity>) IModeDeclarationGroupPrototype.class;
    }

    @Override
    public Class<?> dbGetType() {
        return ModeDeclarationGroupPrototype.class;
    }

    @Deprecated
    public ModeDeclarationGroupPrototype(TresosDB tresosDB, long id) {
        this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        this.dbLoad();
    }

    @Deprecated
    public ModeDeclarationGroupPrototype(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        this.dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returns without calling the base class when nothing changes, for example when dbDelete
        // has already set m_tresosDB to null and nonRecursiveSetSenderReceiverInterface then
        // passes null.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every row of the table; because attributes is null on this path, each entity not yet
     * cached reads its own attributes through the full constructor, one extra query per row.
     */
    public static LinkedHashSet<IModeDeclarationGroupPrototype> dbClassLoadModeDeclarationGroupPrototype(
            TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroupPrototype_selectIds");
        // The ID-only select is built on first use and kept by the accessor under its name for
        // later calls.
        if (query == null) {
            query = accessor.createPreparedStatement("ModeDeclarationGroupPrototype_selectIds",
                    accessor.createSelectIds("SWC_ModeDeclarationGroupPrototype", "ID", null, null));
        }
        return ModeDeclarationGroupPrototype.dbClassLoadModeDeclarationGroupPrototype(tresosDB, query, null, recurse);
    }

    /**
     * Returns the entity for one row id, or null when no row matched or an error was queued; a
     * SQLException while binding the id is queued rather than thrown, and the statement is created
     * anew on each call.
     */
    public static IModeDeclarationGroupPrototype dbClassLoadModeDeclarationGroupPrototype(TresosDB tresosDB, long id,
            boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement query = accessor.createPreparedStatement(
                "ModeDeclarationGroupPrototype_selectClassById",
                accessor.createSelectRowById("SWC_ModeDeclarationGroupPrototype", "ID", null, null));
        try {
            query.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IModeDeclarationGroupPrototype> classes = ModeDeclarationGroupPrototype
                .dbClassLoadModeDeclarationGroupPrototype(tresosDB, query, null, recurse);
        return (classes != null && classes.size() > 0) ? classes.iterator().next() : null;
    }

    public static LinkedHashSet<IModeDeclarationGroupPrototype> dbClassLoadModeDeclarationGroupPrototype(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadModeDeclarationGroupPrototype(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the query under the accessor lock and maps each row to an entity through the cache, so
     * a row whose entity is already cached yields the existing instance. When referingIds is
     * given, the last column of each row is read as a long and paired with the entity, so the
     * query must end with that id column. SQL errors are queued on tresosDB, not thrown, and
     * whatever was collected so far is returned.
     */
    public static LinkedHashSet<IModeDeclarationGroupPrototype> dbClassLoadModeDeclarationGroupPrototype(
            TresosDB tresosDB, PreparedStatement query, List<String> attributes, boolean recurse,
            List<Pair<Long, IModeDeclarationGroupPrototype>> referingIds) {
        LinkedHashSet<IModeDeclarationGroupPrototype> classes = new LinkedHashSet<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(query);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // The column count is fetched only when pairs are wanted; with referingIds null,
                // columns stays -1 and is never read.
                int columns = -1;
                if (referingIds != null) {
                    columns = result.getMetaData().getColumnCount();
                }
                while (result.next()) {
                    IModeDeclarationGroupPrototype o = dbClassLoadCreateClassModeDeclarationGroupPrototype(tresosDB,
                            result, attributes);
                    // A null entity means a SQLException was queued for this row; the row is
                    // skipped and the loop goes on with the next one.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // References are resolved after the result set is closed and outside the lock; each
            // dbLoadReferenced call loads the type and parent of one entity without recursion.
            if (recurse) {
                for (IModeDeclarationGroupPrototype o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    public static LinkedHashMap<String, IModeDeclarationGroupPrototype> dbClassLoadIdentifiableModeDeclarationGroupPrototype(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableModeDeclarationGroupPrototype(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same as the set-based loader but keyed by short name: a later row whose short name is
     * already present replaces the earlier entity while keeping its position in the map, both rows
     * still add a pair to referingIds, and only entities left in the map get dbLoadReferenced.
     */
    public static LinkedHashMap<String, IModeDeclarationGroupPrototype> dbClassLoadIdentifiableModeDeclarationGroupPrototype(
            TresosDB tresosDB, PreparedStatement query, List<String> attributes, boolean recurse,
            List<Pair<Long, IModeDeclarationGroupPrototype>> referingIds) {
        LinkedHashMap<String, IModeDeclarationGroupPrototype> classes = new LinkedHashMap<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(query);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                int columns = -1;
                if (referingIds != null) {
                    columns = result.getMetaData().getColumnCount();
                }
                while (result.next()) {
                    IModeDeclarationGroupPrototype o = dbClassLoadCreateClassModeDeclarationGroupPrototype(tresosDB,
                            result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (IModeDeclarationGroupPrototype o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    private static IModeDeclarationGroupPrototype dbClassLoadCreateClassModeDeclarationGroupPrototype(
            TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // Column 1 of every row is the entity ID. The cache lookup makes each row map to one
            // object per accessor, and a newly built object is cached only after its construction
            // and attribute load have finished.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IModeDeclarationGroupPrototype o = (IModeDeclarationGroupPrototype) accessor
                    .getPersistentEntityCache().getEntity(ModeDeclarationGroupPrototype.class, id);
            if (o == null) {
                if (attributes == null) {
                    o = new ModeDeclarationGroupPrototype(tresosDB, id);
                } else {
                    o = new ModeDeclarationGroupPrototype(tresosDB, id, result, attributes);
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
     * Attribute values come either from the caller's current row or, when either argument is null,
     * from a single-row select of shortName, category and uuid that this method builds once, runs
     * and closes itself. Returns false when the row is missing or a SQL error was queued.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0L) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroupPrototype_selectClassSingleAttributes");
                String[] attrs = new String[] { "shortName", "category", "uuid", };
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "ModeDeclarationGroupPrototype_selectClassSingleAttributes",
                                accessor.createSelectRowById("SWC_ModeDeclarationGroupPrototype", "ID", null, attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    query.setLong(1, m_dbId);
                    result = accessor.executeQuery(query);
                    // next() positions the method's own result on its only row; a result passed in
                    // by the caller must already be positioned.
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
                // m_dbLoop is set while the setters run, so dbSave returns early and setShortName
                // skips the parent rename; finally clears it again, including on error.
                m_dbLoop = true;
                // A column position is the attribute's list index plus 2, since column 1 holds the
                // ID: with the list shortName, category, uuid the three reads use columns 2, 3 and
                // 4.
                int idx = attributes.indexOf("shortName") + 2;
                // An attribute is marked invalid rather than set to null when its column type in
                // the result metadata is Types.NULL.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    this.setShortName(result.getString(idx));
                } else {
                    this.setShortNameInvalid();
                }
                idx = attributes.indexOf("category") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    this.setCategory(result.getString(idx));
                } else {
                    this.setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    this.setUuid(result.getString(idx));
                } else {
                    this.setUuidInvalid();
                }
                // Only a result opened here is closed; a result owned by the caller stays open for
                // its next row.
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
        // m_customAttributes is reset only after a successful load; the early returns above leave
        // it as it was.
        this.m_customAttributes = null;

        return true;
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Both loads run with recurse false, so each runs its class-wide query only if the cache
        // flag for its slot (0 for type, 1 for parent) is not yet set.
        this.dbLoadType(false);
        this.dbLoadSenderReceiverInterface(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // A transient entity, with no database or a negative id, is not saved through this
        // overload.
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Saving is suppressed while dbLoad is copying column values into this object.
        if (m_dbLoop) {
            return;
        }
        // An entity that is already persistent in one database cannot be saved into a different
        // one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // A refs value that has no bit in common with DB_SAVE_BOTH is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // A second save into an explicitly given database is a no-op unless it asks only for
        // references (refs == DB_SAVE_ASSOCIATIONS). Persistent entities passed back to the same database with refs 1
        // or 3 are left untouched.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // From here on m_tresosDB is the target, so errors queued below go to that database.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // getSenderReceiverInterface runs the lazy parent load; a parent whose database differs
        // from the target, including one with no database, stops the save.
        IEntity parentEntity = (IEntity) this.modelGetParent();
        if (parentEntity != null) {
            if (parentEntity.dbGetTresosDB() != tresosDB) {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Only a call that finds no open transaction begins, commits and, if needed, rolls back
        // one; inside a caller's transaction all of that is left to the caller.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // refs == DB_SAVE_ASSOCIATIONS writes only the references and requires an existing row. Note that the
            // update branch below, taken for an existing row with refs 1 or 3, writes attributes
            // but no references.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0L) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                this.dbSaveType(DB_SAVE_ASSOCIATIONS);
                this.dbSaveSenderReceiverInterface(DB_SAVE_ASSOCIATIONS);
            } else { // persistent save required
                // New entity: the insert binds shortName, category and uuid as parameters 1 to 3,
                // in the same order as the column array, and writes SQL NULL for any attribute
                // marked invalid.
                if (m_dbId < 0L) {
                    PreparedStatement query = accessor
                            .getPreparedStatement("ModeDeclarationGroupPrototype_insertSingleAttributes");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "ModeDeclarationGroupPrototype_insertSingleAttributes",
                                    accessor.createInsertRow("SWC_ModeDeclarationGroupPrototype", null,
                                            new String[] { "shortName", "category", "uuid" }));
                        }
                        if (this.isShortNameValid()) {
                            query.setString(1, this.getShortName());
                        } else {
                            query.setNull(1, Types.VARCHAR);
                        }
                        if (this.isCategoryValid()) {
                            query.setString(2, this.getCategory());
                        } else {
                            query.setNull(2, Types.VARCHAR);
                        }
                        if (this.isUuidValid()) {
                            query.setString(3, this.getUuid());
                        } else {
                            query.setNull(3, Types.VARCHAR);
                        }
                        // Any count other than exactly one inserted row is queued as a failure,
                        // and the return skips the commit, so finally rolls back a transaction
                        // opened here.
                        if (accessor.executeUpdate(query) != 1) {
                            m_tresosDB.queueError(
                                    TresosDBOperationStatus
                                            .FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The generated key becomes the entity ID, and the custom attributes, the
                        // cache registration and the reference updates that follow all rely on
                        // m_dbId being set.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    this.dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    // dbSetType skipped its write while the entity was transient, so the type
                    // column is filled here, but only when the DB_SAVE_ASSOCIATIONS bit is set.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        this.dbSaveType(DB_SAVE_ASSOCIATIONS);
                        this.dbSaveSenderReceiverInterface(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // Existing entity: the same three parameters are bound, plus the ID as
                    // parameter 4 to pick the row.
                    PreparedStatement query = accessor
                            .getPreparedStatement("ModeDeclarationGroupPrototype_updateSingleAttributes");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "ModeDeclarationGroupPrototype_updateSingleAttributes",
                                    accessor.createUpdateRow("SWC_ModeDeclarationGroupPrototype", "ID", null,
                                            new String[] { "shortName", "category", "uuid" }));
                        }
                        if (this.isShortNameValid()) {
                            query.setString(1, this.getShortName());
                        } else {
                            query.setNull(1, Types.VARCHAR);
                        }
                        if (this.isCategoryValid()) {
                            query.setString(2, this.getCategory());
                        } else {
                            query.setNull(2, Types.VARCHAR);
                        }
                        if (this.isUuidValid()) {
                            query.setString(3, this.getUuid());
                        } else {
                            query.setNull(3, Types.VARCHAR);
                        }
                        query.setLong(4, m_dbId);
                        // Zero or several updated rows count as failure; it is queued with the row
                        // id and rolled back like a failed insert.
                        if (accessor.executeUpdate(query) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus
                                    .FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ModeDeclarationGroupPrototype"));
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
            // Also reached after a commit; the rollback happens only when this call opened the
            // transaction and it is still open, as after an early return or a SQLException.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        if (!this.dbIsPersistent()) {
            return;
        }
        // Clearing the type writes NULL into its column. Clearing a parent calls
        // dbUnsetSenderReceiverInterface, which calls dbDelete again; that nested call finds no
        // parent, deletes the row and resets m_tresosDB and m_dbId.
        this.unsetAllType();
        this.unsetAllSenderReceiverInterface();
        // When the nested delete has already reset m_tresosDB and m_dbId, this second check ends
        // the outer call; for an entity without a parent the outer call goes on to delete the row
        // itself.
        if (!this.dbIsPersistent()) {
            return;
        }
        this.dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement query = accessor
                        .getPreparedStatement("ModeDeclarationGroupPrototype_removeSingleAttributes");
                if (query == null) {
                    query = accessor.createPreparedStatement("ModeDeclarationGroupPrototype_removeSingleAttributes",
                            accessor.deleteRowById("SWC_ModeDeclarationGroupPrototype", "ID"));
                }
                query.setLong(1, m_dbId);
                // The row count returned by the delete is not examined; a TresosDBException is
                // queued and the transaction is still committed.
                accessor.executeUpdate(query);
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
        // The cache removal and reset run even when the delete failed and an error was queued.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Target of the type reference; its value is meaningful only after dbLoadType has run for this
     * class or setType has assigned it.
     */
    private IModeDeclarationGroup m_type = null;
    /**
     * The parent interface, filled for all prototypes at once by dbLoadSenderReceiverInterface.
     */
    private ISenderReceiverInterface m_senderReceiverInterface = null;

    protected void setType_(IModeDeclarationGroup type) {
        this.setType(type);
    }

    /**
     * Like getType, including the lazy load and the dangling check, but typed to the
     * implementation class.
     */
    protected ModeDeclarationGroup getType_() {
        this.dbLoadType(false);
        this.checkType();
        return (ModeDeclarationGroup) m_type;
    }

    @Override
    public void setType(IModeDeclarationGroup type) throws TresosDBException {
        this.dbLoadType(false);
        if (m_type == type) {
            return;
        }
        this.checkSetType(type);
        if (m_type != null) {
            this.dbUnsetType(m_type);
        }
        m_type = type;
        if (m_type != null) {
            this.dbSetType(m_type);
        }
    }

    /**
     * Null always passes; otherwise both sides must share a database unless one of them has none
     * yet.
     */
    private void checkSetType(IModeDeclarationGroup type)
            throws TresosDBException {
        if (type == null) {
            return;
        }
        if (this.dbGetTresosDB() != null && type.dbGetTresosDB() != null && this.dbGetTresosDB() != type.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete to clear the type column before the row goes away.
     */
    protected void unsetAllType() throws TresosDBException {
        this.setType(null);
    }

    @Override
    public IModeDeclarationGroup getType() throws TresosDBException {
        this.dbLoadType(false);
        this.checkType();
        return m_type;
    }

    @Override
    public boolean isTypeValid() throws TresosDBException {
        this.dbLoadType(false);
        this.checkType();
        return m_type != null;
    }

    @Override
    public boolean isTypeOptional() {
        return false;
    }

    /**
     * Drops the reference, in memory and in the database, when this entity is persistent but its
     * target no longer is, for example after the group was deleted; each getter runs this after
     * loading.
     */
    private void checkType() throws TresosDBException {
        if (this.dbIsPersistent() && m_type != null && !m_type.dbIsPersistent()) {
            this.setType(null);
        }
    }

    private void dbSetType(IModeDeclarationGroup type) throws TresosDBException {
        this.dbSetType(type, DB_SAVE_BOTH);
    }

    /**
     * True while the type column is known to hold the ID of m_type: it is set after a load or a
     * successful write, dbSetType skips its update while it is true, and dbUnsetType clears it.
     */
    private boolean m_dbIsSetType = false;

    /**
     * Only a persistent entity writes; a transient one keeps the reference in memory until
     * dbSaveType writes it after the insert. A persistent entity cannot reference an unsaved
     * group. SQL and database errors are queued and leave m_dbIsSetType false, so a later save
     * writes again.
     */
    private void dbSetType(IModeDeclarationGroup type, int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!type.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ModeDeclarationGroupPrototype",
                                    "type", this.getNearestIdentifiableAsPath(), "IModeDeclarationGroup"));
                }
                if (!m_dbIsSetType) {
                    long otherId = type.dbGetId();
                    PreparedStatement query = accessor
                            .getPreparedStatement("ModeDeclarationGroupPrototype_dbSetType");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ModeDeclarationGroupPrototype_dbSetType",
                                    accessor.createUpdateRow("SWC_ModeDeclarationGroupPrototype", "ID", null,
                                            new String[] { "ModeDeclarationGroupPrototype_Type_ID" }));
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        this.dbExecuteUpdate(query);
                        m_dbIsSetType = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Reuses the dbSetType statement and binds SQL NULL as parameter 1; the flag is cleared in
     * every case, including for transient entities.
     */
    private void dbUnsetType(IModeDeclarationGroup type) {
        if (this.dbIsPersistent() && m_dbIsSetType) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor
                        .getPreparedStatement("ModeDeclarationGroupPrototype_dbSetType");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ModeDeclarationGroupPrototype_dbSetType",
                                accessor.createUpdateRow("SWC_ModeDeclarationGroupPrototype", "ID", null,
                                        new String[] { "ModeDeclarationGroupPrototype_Type_ID" }));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    this.dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetType = false;
    }

    /**
     * Loads the type of every prototype at once: the join yields each referenced
     * ModeDeclarationGroup with the referencing prototype's ID, and ModeDeclarationGroup's loader
     * turns these into (prototype id, group) pairs. Slot 0 of the class-wide loaded flag skips all
     * of this afterwards unless recurse is true.
     */
    protected void dbLoadType(boolean recurse) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(this.dbGetType(), 0)) {
                    List<String> dbLoadAttributesType = Arrays.asList(new String[] { "shortName", "category", "uuid", });
                    PreparedStatement query = accessor
                            .getPreparedStatement("ModeDeclarationGroupPrototype_dbLoadType");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "ModeDeclarationGroupPrototype_dbLoadType",
                                    accessor.createSelectIdsFromJoin("SWC_ModeDeclarationGroup", "ID",
                                            null, "SWC_ModeDeclarationGroupPrototype", "ID",
                                            "ModeDeclarationGroupPrototype_Type_ID",
                                            dbLoadAttributesType.toArray(new String[dbLoadAttributesType.size()])));
                        }
                        List<Pair<Long, IModeDeclarationGroup>> referencedIds = new ArrayList<>();
                        ModeDeclarationGroup.dbClassLoadModeDeclarationGroup(m_tresosDB, query, dbLoadAttributesType, recurse,
                                referencedIds);
                        // Reset first, so this prototype ends up with null when no row refers from
                        // it to a group.
                        m_type = null;
                        boolean isDbClassLoadModeDeclarationGroupPrototype = false;
                        for (Pair<Long, IModeDeclarationGroup> referencedId : referencedIds) {
                            long id = referencedId.getFirst().longValue();
                            IModeDeclarationGroupPrototype other = (IModeDeclarationGroupPrototype) cache
                                    .getEntity(this.dbGetType(), id);
                            // A referencing prototype missing from the cache triggers one full
                            // load of all prototypes, and the flag stops that from repeating.
                            // Example: with pairs for ids 5 and 9 and neither cached, id 5 causes
                            // the full load and id 9 is then only looked up.
                            if (other == null && !isDbClassLoadModeDeclarationGroupPrototype) {
                                dbClassLoadModeDeclarationGroupPrototype(m_tresosDB, false);
                                isDbClassLoadModeDeclarationGroupPrototype = true;
                                other = (IModeDeclarationGroupPrototype) cache.getEntity(this.dbGetType(), id);
                            }
                            // Each matched prototype gets its target and a set flag, so a later
                            // save of the same target issues no update.
                            if (other instanceof ModeDeclarationGroupPrototype) {
                                ((ModeDeclarationGroupPrototype) other).m_type = referencedId.getLast();
                                ((ModeDeclarationGroupPrototype) other).m_dbIsSetType = true;
                            }
                        }
                        cache.setLoaded(this.dbGetType(), 0);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Writes the cached target, if there is one, for a persistent entity; when m_dbIsSetType is
     * already true nothing is written.
     */
    protected void dbSaveType(int ref) throws TresosDBException {
        if (this.dbIsPersistent() && m_type != null) {
            this.dbSetType(m_type, ref);
        }
    }

    protected void setSenderReceiverInterface_(ISenderReceiverInterface senderReceiverInterface) {
        this.setSenderReceiverInterface(senderReceiverInterface);
    }

    /**
     * Unlike getType_, no check drops a parent that is no longer persistent.
     */
    protected SenderReceiverInterface getSenderReceiverInterface_() {
        this.dbLoadSenderReceiverInterface(false);
        return (SenderReceiverInterface) m_senderReceiverInterface;
    }

    @Override
    public void setSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface) throws TresosDBException {
        this.dbLoadSenderReceiverInterface(false);
        if (m_senderReceiverInterface == senderReceiverInterface) {
            return;
        }
        this.checkSetSenderReceiverInterface(senderReceiverInterface);
        this.nonRecursiveSetSenderReceiverInterface(senderReceiverInterface);
    }

    /**
     * Keeps both sides in step without recursing: the old parent drops this prototype through
     * nonRecursiveRemoveModeGroup and the new one adds it through nonRecursiveAddModeGroup, each
     * only when it is the concrete SenderReceiverInterface. Clearing the parent deletes the row
     * and detaches the database.
     */
    public void nonRecursiveSetSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface)
            throws TresosDBException {
        this.dbLoadSenderReceiverInterface(false);
        if (m_senderReceiverInterface == senderReceiverInterface) {
            return;
        }
        ISenderReceiverInterface old = m_senderReceiverInterface;
        if (old instanceof SenderReceiverInterface) {
            ((SenderReceiverInterface) old).nonRecursiveRemoveModeGroup(this);
        }
        // The field is cleared before the delete, so the nested dbDelete finds no parent and does
        // not come back into this method.
        if (senderReceiverInterface == null) {
            m_senderReceiverInterface = null;
            this.dbUnsetSenderReceiverInterface(old);
            this.dbSetTresosDB(null);
        }
        m_senderReceiverInterface = senderReceiverInterface;
        // A new parent hands over its database; dbSetSenderReceiverInterface is empty, so nothing
        // is written to the row here.
        if (m_senderReceiverInterface != null) {
            if (m_senderReceiverInterface instanceof SenderReceiverInterface) {
                ((SenderReceiverInterface) m_senderReceiverInterface).nonRecursiveAddModeGroup(this);
            }
            this.dbSetTresosDB(m_senderReceiverInterface.dbGetTresosDB());
            this.dbSetSenderReceiverInterface(m_senderReceiverInterface);
        }
    }

    /**
     * Null always passes. An entity that has a database but no parent is refused, so a stored root
     * entity cannot be moved under an interface; otherwise both sides must share a database unless
     * one has none. modelHasParent runs the lazy parent load.
     */
    private void checkSetSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface)
            throws TresosDBException {
        if (senderReceiverInterface == null) {
            return;
        }
        if (this.dbGetTresosDB() != null && !this.modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
        }
        if (this.dbGetTresosDB() != null && senderReceiverInterface.dbGetTresosDB() != null
                && this.dbGetTresosDB() != senderReceiverInterface.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete; for a prototype with a parent this path ends in the nested dbDelete.
     */
    protected void unsetAllSenderReceiverInterface() throws TresosDBException {
        this.setSenderReceiverInterface(null);
    }

    @Override
    public ISenderReceiverInterface getSenderReceiverInterface() throws TresosDBException {
        this.dbLoadSenderReceiverInterface(false);
        return m_senderReceiverInterface;
    }

    @Override
    public boolean isSenderReceiverInterfaceValid() throws TresosDBException {
        // Valid means a parent is set after the lazy load.
        return this.getSenderReceiverInterface() != null;
    }

    @Override
    public boolean isSenderReceiverInterfaceOptional() {
        return false;
    }

    private void dbSetSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface) throws TresosDBException {
        this.dbSetSenderReceiverInterface(senderReceiverInterface, DB_SAVE_BOTH);
    }

    // Intentionally empty: nothing is written for the parent reference here.
    private void dbSetSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface, int ref)
            throws TresosDBException {
    }

    // Without its parent the prototype is removed from the database.
    private void dbUnsetSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface) {
        this.dbDelete();
    }

    /**
     * Same class-wide scheme as dbLoadType, using slot 1 and (prototype id, interface) pairs from
     * the join over SWC_PortInterface; no set flag is kept for the parent. The short-name cache is
     * cleared once the parents are assigned.
     */
    protected void dbLoadSenderReceiverInterface(boolean recurse) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(this.dbGetType(), 1)) {
                    List<String> dbLoadAttributesSenderReceiverInterface = Arrays
                            .asList(new String[] { "isService", "shortName", "category", "uuid", });
                    PreparedStatement query = accessor
                            .getPreparedStatement(
                                    "ModeDeclarationGroupPrototype_dbLoadSenderReceiverInterface");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "ModeDeclarationGroupPrototype_dbLoadSenderReceiverInterface",
                                    accessor.createSelectIdsFromJoin("SWC_PortInterface", "ID",
                                            "PortInterface_Type", "SWC_ModeDeclarationGroupPrototype", "ID",
                                            "SenderReceiverInterface_ModeGroup_ID", dbLoadAttributesSenderReceiverInterface
                                                    .toArray(new String[dbLoadAttributesSenderReceiverInterface.size()])));
                        }
                        List<Pair<Long, ISenderReceiverInterface>> referencedIds = new ArrayList<>();
                        SenderReceiverInterface.dbClassLoadSenderReceiverInterface(m_tresosDB, query,
                                dbLoadAttributesSenderReceiverInterface, recurse, referencedIds);
                        m_senderReceiverInterface = null;
                        boolean isDbClassLoadModeDeclarationGroupPrototype = false;
                        for (Pair<Long, ISenderReceiverInterface> referencedId : referencedIds) {
                            long id = referencedId.getFirst().longValue();
                            IModeDeclarationGroupPrototype other = (IModeDeclarationGroupPrototype) cache
                                    .getEntity(this.dbGetType(), id);
                            // As in dbLoadType, a referencing prototype missing from the cache
                            // triggers at most one full load of all prototypes.
                            if (other == null && !isDbClassLoadModeDeclarationGroupPrototype) {
                                dbClassLoadModeDeclarationGroupPrototype(m_tresosDB, false);
                                isDbClassLoadModeDeclarationGroupPrototype = true;
                                other = (IModeDeclarationGroupPrototype) cache.getEntity(this.dbGetType(), id);
                            }
                            if (other instanceof ModeDeclarationGroupPrototype) {
                                ((ModeDeclarationGroupPrototype) other).m_senderReceiverInterface = referencedId.getLast();
                            }
                        }
                        cache.setLoaded(this.dbGetType(), 1);
                        this.clearShortNameCache();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Calls the empty writer, so saving the parent reference writes nothing.
     */
    protected void dbSaveSenderReceiverInterface(int ref) throws TresosDBException {
        if (this.dbIsPersistent() && m_senderReceiverInterface != null) {
            this.dbSetSenderReceiverInterface(m_senderReceiverInterface, ref);
        }
    }

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists three parent types, while modelGetParent below only ever returns the
        // SenderReceiverInterface.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, ISenderReceiverInterface.class);
    }

    /********************************************************************************
     * IModelAccess
     ********************************************************************************/

    /**
     * Gets the reference to the parent element in the data model hierarchy.
     * 
     * @return the parent element or null, if no parent exists
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = null;
        // The lookup goes through getSenderReceiverInterface and so may run the class-wide parent
        // load.
        parent = (IClassEntity) this.getSenderReceiverInterface();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * @return an instance of the selected class
     */
    @Override
    public IClassEntity newInstance() {
        // The new instance has a random UUID, no short name and no database.
        return new ModeDeclarationGroupPrototype();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // Returns null whatever entity is passed.
        return null;
    }

    /**
     * @return false, this element has no child elements
     */
    public boolean modelAcceptsChilds() {
        return false;
    }

    /**
     * The element has no child references: the name list is empty, and each call to modelGetChilds
     * returns a new empty list.
     */
    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    /**
     * Gets a list of the receiver's hierarchical child elements.
     * 
     * @return the list of receiver's contained child elements
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<IClassEntity>();
    }

    /**
     * Gets a list of the receiver's child elements of a reference.
     * 
     * @param name the name of the reference
     * @return the list of child elements presented by the reference
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    /**
     * Adds a child configuration element to the receiver element
     * 
     * @param name the name of the reference
     * @param child the new child
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // Every child name is rejected, since no child reference exists; the other child methods
        // below behave the same way.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    /**
     * Removes a child configuration element from the receiver element
     * 
     * @param name the name of the reference
     * @param child the child to remove
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    /**
     * Checks if a child configuration reference presents a single value or multi tiplicity of a value
     * 
     * @param name the name of the reference
     * @return true if this is a single value reference, and false if the refernce points to a list of values
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    /**
     * Checks if a child configuration reference presents a splitable element, where one element gets split into one
     * per ECU (variants or revisions), i.e. "element" might get "element_ECU1".
     * 
     * @param name the name of the reference
     * @return true if this is an atp-splitable reference
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    /**
     * Checks if the order of the element list of a non-singular child configuration reference matters
     * 
     * @param name the name of the reference
     * @return true if the order of the sub-elements is important
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    /**
     * Sorts the element list of an ordered child configuration reference
     * 
     * @param name the name of the reference
     * @param comparator is the comparator to use for sorting
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    /**
     * Built on the first call to modelGetReferenceNames and then shared by all instances.
     */
    private static List<String> s_modelReferenceNames = null;

    /**
     * Gets the type of a child configuration reference
     * 
     * @param name the configuration reference name
     * @return the type of the configuration reference
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    /**
     * @return the names of the non-containment references
     */
    @Override
    public List<String> modelGetReferenceNames() {
        // type is the only reference listed; the parent is not one of them.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[] {
                    "type", });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences() {
        // Holds zero or one element; getType runs twice, and each run loads lazily and drops a
        // target that is no longer persistent.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getType() != null) {
            results.add((IClassEntity) getType());
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            case "type": // reference
                if (getType() != null) {
                    results.add((IClassEntity) getType());
                }
                return results;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }

    /**
     * Checks if a reference presents a splitable element, where one element gets split into one per ECU (variants or
     * revisions), i.e. "element" might get "element_ECU1".
     * 
     * @param name the name of the reference
     * @return true if this is an atp-splitable reference
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            case "type": // reference
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }

    /**
     * Checks if a reference is a native AUTOSAR reference set by AUTOSAR or by the application
     * 
     * @param name the name of the reference
     * @return true if this is an AUTOSAR reference
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            case "type": // reference
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }

    /**
     * Checks if the order of the element list of a non-singular reference matters
     * 
     * @param name the name of the reference
     * @return true if the order of the sub-elements is important
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            case "type": // reference
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }

    /**
     * Sorts the element list of an ordered reference
     * 
     * @param name the name of the reference
     * @param comparator is the comparator to use for sorting
     */
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        // type is single-valued, so sorting it is refused just as an unknown name is.
        switch (name) {
            case "type": // reference
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Containment reference " + name + " is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            case "type": // reference
                if (!(ref instanceof IModeDeclarationGroup)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IModeDeclarationGroup.class.getSimpleName());
                }
                this.setType((IModeDeclarationGroup) ref);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            case "type": // reference
                if (!(ref instanceof IModeDeclarationGroup)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IModeDeclarationGroup.class.getSimpleName());
                }
                this.setType((IModeDeclarationGroup) null);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    /**
     * Whether an object has multiple references or a single one is stored in the object
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            case "type": // reference
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    /**
     * Built on the first call to modelGetAttributeNames and then shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            case "type": // reference
                return IModeDeclarationGroup.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    /**
     * @return the names of the attributes
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] {
                    "shortName", "category", "uuid", });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
            case "shortName": // attribute
                if (this.isShortNameValid()) {
                    results.add(this.getShortName());
                }
                break;
            case "category": // attribute
                if (this.isCategoryValid()) {
                    results.add(this.getCategory());
                }
                break;
            case "uuid": // attribute
                if (this.isUuidValid()) {
                    results.add(this.getUuid());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
        return results;
    }

    public List<Object> modelGetAttributes() {
        // Valid values come in the order shortName, category, uuid, and positions shift when one
        // is invalid: an invalid category gives [shortName, uuid].
        List<Object> results = new LinkedList<Object>();
        if (this.isShortNameValid()) {
            results.add(this.getShortName());
        }
        if (this.isCategoryValid()) {
            results.add(this.getCategory());
        }
        if (this.isUuidValid()) {
            results.add(this.getUuid());
        }
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "shortName": // attribute
                this.setShortName((java.lang.String) value);
                break;
            case "category": // attribute
                this.setCategory((java.lang.String) value);
                break;
            case "uuid": // attribute
                this.setUuid((java.lang.String) value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            case "shortName": // attribute
                this.setShortNameInvalid();
                break;
            case "category": // attribute
                this.setCategoryInvalid();
                break;
            case "uuid": // attribute
                this.setUuidInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }

    /**
     * Returns whether an attribute stores a singular value or multiple
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "shortName": // attribute
                return true;
            case "category": // attribute
                return true;
            case "uuid": // attribute
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }

    /**
     * All three attributes are Strings, matching the casts in modelAddAttribute.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "shortName": // attribute
                return java.lang.String.class;
            case "category": // attribute
                return java.lang.String.class;
            case "uuid": // attribute
                return java.lang.String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }

    /********************************************************************************
     * IVerify
     ********************************************************************************/

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Nothing is ever verified; with a null status the call has no effect.
        if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
                    "lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.ModeDeclarationGroupPrototype"));
        }
    }

    /********************************************************************************
     * IModeDeclarationGroupPrototype
     ********************************************************************************/

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // ModeDeclarationGroupPrototype.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
                dbGetFactory().getModelType(),
                "ModeDeclarationGroupPrototype");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(
                dbGetFactory().getModelType(),
                "ModeDeclarationGroupPrototype",
                attributeName);
    }

    @Override
    public void setShortName(String shortName) throws TresosDBException {
        if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
            return;
        }
        if (!m_dbLoop) {
            IEntity parent;
            // getSenderReceiverInterface may run the class-wide parent load here; dbLoad bypasses
            // this branch through m_dbLoop.
            if ((parent = (IEntity) this.getSenderReceiverInterface()) != null) {
                if (!(parent instanceof SenderReceiverInterface)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "parent is not derived from " + SenderReceiverInterface.class.getSimpleName());
                }
                synchronized (parent) {
                    // the parent renames its entry before the own name changes
                    ((SenderReceiverInterface) parent).renameModeGroup(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }
        super.setShortName(shortName);
    }

}
