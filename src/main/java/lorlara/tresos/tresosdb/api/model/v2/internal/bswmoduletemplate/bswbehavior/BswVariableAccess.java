/*
 * Maps an entity holding one variable data prototype reference, a set of distinguished partitions
 * and one of two owning module entities onto rows of BSW2_BswVariableAccess and the link table
 * REF2_BswVariableAccess_contextLimitation. Static loaders run a prepared statement and reuse one
 * cached instance per row id. Each link is loaded lazily for the whole class at once: the first
 * access runs one join query, fills the field on every cached instance and marks a cache slot (0
 * to 3) as loaded. Setters keep memory and database in step, dbSave inserts or updates inside a
 * transaction it opens only when none is running, and detaching the owner deletes the entity.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractReferrable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Besides persistence it implements the generic model interface: no children, the single attribute
 * shortName, two reference roles and two possible owner roles.
 */
public class BswVariableAccess extends AbstractReferrable implements
        IPersistentEntity, IIdentifiableClassEntity, IBswVariableAccess, IConstants, IModelElementNames {

    /**
     * Leaves the entity without database, short name or links; newInstance uses it to produce a
     * blank instance.
     */
    protected BswVariableAccess() {

    }

    /**
     * Creates an entity in memory only; it has no database and no id until dbSave(TresosDB)
     * inserts it. Assert rejects a null or empty short name.
     */
    public BswVariableAccess(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);

        setShortName(shortName);
    }

    /**
     * Public interface type that callers use to identify the kind of entity, as opposed to
     * dbGetType, which names the implementation.
     */
    public Class<? extends IEntity> getClassType() {
        return IBswVariableAccess.class;
    }

    /**
     * Implementation class used as the key into PersistentEntityCache, both for single instances
     * by id and for the class-wide loaded slots 0 to 3 of the link loaders.
     */
    public Class<?> dbGetType() {
        return BswVariableAccess.class;
    }

    /**
     * Constructor for all instances of this classes
     *
     * @param tresosDB
     * @param id
     */
    @Deprecated
    public BswVariableAccess(TresosDB tresosDB, long id) {

        // Database and id must be set before dbLoad, which throws when either is missing; dbLoad
        // then reads shortName with its own single-row query.
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad();

    }

    /**
     * Constructor for all instances of this classes with attributes
     *
     * @param tresosDB
     * @param id
     * @param result
     * @param attributes
     */
    @Deprecated
    public BswVariableAccess(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {

        // Reads shortName from the current row of a result the caller is still iterating; the
        // caller keeps ownership of that result and dbLoad leaves it open.
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {

        // Returns early when the database is unchanged so the inherited attach work is not
        // repeated, for example when an owner's database is adopted again or null is set after
        // dbDelete has already cleared it.
        if (m_tresosDB == tresosDB) {
            return;
        }

        super.dbSetTresosDB(tresosDB);

    }

    static public LinkedHashSet<IBswVariableAccess> dbClassLoadBswVariableAccess(TresosDB tresosDB, boolean recurse)
            throws TresosDBException {
        // Loads every row of the table. The statement is cached by name on the accessor and built
        // only on first use; null attributes make each new instance run its own dbLoad query, one
        // per row.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds = accessor.getPreparedStatement("BswVariableAccess_selectIds");

        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("BswVariableAccess_selectIds",
                    accessor.createSelectIds("BSW2_BswVariableAccess", "ID", null, null));
        }

        return dbClassLoadBswVariableAccess(tresosDB, selectIds, null, recurse);

    }

    static public IBswVariableAccess dbClassLoadBswVariableAccess(TresosDB tresosDB, long id, boolean recurse)
            throws TresosDBException {

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // The by-id statement is created on each call rather than taken from the accessor's cache;
        // its only parameter is the id.
        PreparedStatement selectClassById = accessor.createPreparedStatement("BswVariableAccess_selectClassById",
                accessor.createSelectRowById("BSW2_BswVariableAccess", "ID", null, null));

        try {

            selectClassById.setLong(1, id);

        } catch (SQLException e) {

            // A failure to bind the id is queued on the database, not thrown, and yields null.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

            return null;
        }

        final LinkedHashSet<IBswVariableAccess> loadedClasses = dbClassLoadBswVariableAccess(tresosDB, selectClassById, null, recurse);

        // Takes the first loaded entity; an empty set, whether from a missing row or a queued
        // error, gives null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;

    }

    static public LinkedHashSet<IBswVariableAccess> dbClassLoadBswVariableAccess(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadBswVariableAccess(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader: runs the statement and turns each row into an entity through the cache, keeping
     * result order in a LinkedHashSet. When referingIds is given, the last column of each row is
     * read as the id of the entity that refers to the loaded row, and a pair (that id, entity) is
     * appended; the link loaders use these pairs to learn which owner points at which target.
     * Errors are queued and an empty or partial set is returned.
     */
    static public LinkedHashSet<IBswVariableAccess> dbClassLoadBswVariableAccess(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IBswVariableAccess>> referingIds) {

        final LinkedHashSet<IBswVariableAccess> classes = new LinkedHashSet<IBswVariableAccess>();

        try {

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // The accessor lock spans the query and the whole iteration, so other code that
            // synchronizes on the accessor cannot run its statements while this result is open.
            synchronized (accessor) {

                java.sql.ResultSet result = null;

                try {

                    result = accessor.executeQuery(statement);

                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

                    return classes;
                }

                if (result == null) {
                    return classes;
                }

                // The column count is read only when pairs are wanted. Example: a row with one id
                // column, three attribute columns and the referring id has 5 columns, so
                // getLong(5) reads the referring id.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {

                    IBswVariableAccess o = dbClassLoadCreateClassBswVariableAccess(tresosDB, result, attributes);

                    // A null entity means the row's id could not be read; that error is already
                    // queued, so the row is skipped and the loop goes on.
                    if (o == null) {
                        continue;
                    }

                    classes.add(o);

                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IBswVariableAccess>(new Long(result.getLong(columns)), o));
                    }

                }

                // Closed only after a full pass; an SQLException during iteration jumps to the
                // outer catch, which returns the entities collected so far.
                result.close();

            }

            // Links are loaded after the lock block ends and only once every row has become an
            // entity, so each link loader finds its owners already cached.
            if (recurse) {

                for (IBswVariableAccess o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }

            }

            return classes;

        } catch (SQLException e) {

            tresosDB.queueError(TresosDBOperationStatus
                    .FAILED_SELECT(e.getMessage()));

            return classes;
        }

    }

    static public LinkedHashMap<String, IBswVariableAccess> dbClassLoadIdentifiableBswVariableAccess(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableBswVariableAccess(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same as the set loader but keyed by short name, for lookups by name.
     */
    static public LinkedHashMap<String, IBswVariableAccess> dbClassLoadIdentifiableBswVariableAccess(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IBswVariableAccess>> referingIds) {

        final LinkedHashMap<String, IBswVariableAccess> classes = new LinkedHashMap<String, IBswVariableAccess>();

        try {

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            synchronized (accessor) {

                java.sql.ResultSet result = null;

                try {

                    result = accessor.executeQuery(statement);

                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

                    return classes;
                }

                if (result == null) {
                    return classes;
                }

                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {

                    IBswVariableAccess o = dbClassLoadCreateClassBswVariableAccess(tresosDB, result, attributes);

                    if (o == null) {
                        continue;
                    }

                    // If two rows share a short name, the later entity replaces the earlier one in
                    // the map while the key keeps its first position, yet both entities still get
                    // a pair in referingIds.
                    classes.put(o.getShortName(), o);

                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IBswVariableAccess>(new Long(result.getLong(columns)), o));
                    }

                }

                result.close();

            }

            if (recurse) {

                for (IBswVariableAccess o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }

            }

            return classes;

        } catch (SQLException e) {

            tresosDB.queueError(TresosDBOperationStatus
                    .FAILED_SELECT(e.getMessage()));

            return classes;
        }

    }

    /**
     * Returns the single cached instance for the row id in column 1, creating and caching one if
     * absent, so repeated loads share one object per id. Null attributes make the new instance
     * query its own row; otherwise it reads the columns of this row by position. An already cached
     * instance is returned as it is, without reading this row.
     */
    static private IBswVariableAccess dbClassLoadCreateClassBswVariableAccess(TresosDB tresosDB, ResultSet result,
            List<String> attributes) throws TresosDBException {

        try {
            long id = result.getLong(1);

            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            IBswVariableAccess o = (IBswVariableAccess) accessor
                    .getPersistentEntityCache().getEntity(BswVariableAccess.class, id);

            if (o == null) {

                if (attributes == null) {
                    o = new BswVariableAccess(tresosDB, id);
                } else {
                    o = new BswVariableAccess(tresosDB, id, result, attributes);
                }

                // Registering the new instance lets later loads and the link loaders' cache
                // lookups find this same object.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }

            return o;

        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

            return null;
        }

    }

    /**
     * Reloads shortName with a query of its own rather than from a caller's row.
     */
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Fills shortName either from the caller's current row, read by attribute position, or from a
     * row fetched here by id. Throws when id or database is missing; query failures are queued and
     * return false, and a missing row also returns false.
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

            // Either input missing means the caller's row cannot be used, so a one-column query on
            // this id is run and its result is closed afterwards.
            if (result == null || attributes == null) {

                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement("BswVariableAccess_selectClassSingleAttributes");

                String[] attrs = new String[] { "shortName" };

                try {

                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("BswVariableAccess_selectClassSingleAttributes",
                                accessor.createSelectRowById("BSW2_BswVariableAccess", "ID", null, attrs));
                    }

                    // The attribute list is replaced to match the statement just built, so the
                    // index arithmetic below finds shortName at list position 0.
                    attributes = Arrays.asList(attrs);

                    stmnt.setLong(1, m_dbId);

                    result = accessor.executeQuery(stmnt);

                    // next() places the cursor on the row; no row for this id returns false and
                    // leaves the fields unchanged.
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

                // While m_dbLoop is true, setShortName skips the owner rename and dbSave returns
                // at once, since the value comes from the database and must not be written back.
                m_dbLoop = true;

                int idx;

                // column 1 holds the id, attribute columns follow
                idx = attributes.indexOf("shortName") + 2;

                // Example: with attributes [shortName], indexOf gives 0 and idx is 2. A column
                // type of Types.NULL marks the name invalid instead of setting it.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }

                // A caller's result stays open because the caller is still iterating it.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {

                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

                return false;

            } finally {
                // Reset in finally so a failed read does not leave setters and dbSave disabled for
                // this entity.
                m_dbLoop = false;
            }

            // Drops custom attribute values held in memory, reached only after a successful load.
            m_customAttributes = null;

            return true;

        }

    }

    /**
     * Loads all four links without forcing a reload; each call returns at once when its class-wide
     * slot is already marked loaded.
     */
    public void dbLoadReferenced() throws TresosDBException {

        dbLoadAccessedVariable(false);

        dbLoadContextLimitation(false);

        dbLoadBswModuleEntityOfDataSendPoint(false);

        dbLoadBswModuleEntityOfDataReceivePoint(false);

    }

    /**
     * Does nothing for an entity never saved or already deleted; otherwise rewrites its row in the
     * database it already belongs to.
     */
    public void dbSave() throws TresosDBException {
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }

        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saves into the given database with DB_SAVE_BOTH as the refs mask.
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Chooses one of three writes: links only when refs equals DB_SAVE_ASSOCIATIONS, an insert
     * when the entity has no id, otherwise an update of shortName. A database passed here is
     * adopted before writing. Parameter and state problems throw; database failures are queued on
     * the database and end the save early.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // this is just a helper to stop recursion if called by the setter

        if (m_dbLoop) {
            return;
        }

        // An entity persisted in one database cannot be saved into another, because its id refers
        // to a row in the first one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        }

        // refs must contain at least one bit of DB_SAVE_BOTH; zero means nothing was asked to be
        // saved.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // An entity that is already persistent and is handed a database explicitly is not
        // rewritten. Only refs == DB_SAVE_ASSOCIATIONS still goes on to save its references.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }

        // A null argument means the current database; otherwise the argument becomes the entity's
        // database, which is what attaches a new entity on its first save.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // The owner must already belong to the target database, so a child cannot be written
        // before or apart from its parent.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }

        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Opens a transaction only when none is running; an open transaction of the caller is
        // joined and left for the caller to commit.
        boolean hasTransaction = accessor.hasTransaction();

        try {

            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // Links-only mode needs an existing row, because every link write uses this entity's
            // id.
            if (refs == DB_SAVE_ASSOCIATIONS) {

                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            "Entity is not persistent");
                }

                dbSaveAccessedVariable(DB_SAVE_ASSOCIATIONS);

                dbSaveContextLimitation(DB_SAVE_ASSOCIATIONS);

                dbSaveBswModuleEntityOfDataSendPoint(DB_SAVE_ASSOCIATIONS);

                dbSaveBswModuleEntityOfDataReceivePoint(DB_SAVE_ASSOCIATIONS);

            } else if (m_dbId < 0) {

                // Insert path: shortName is parameter 1, written as SQL NULL when the name is
                // marked invalid.
                PreparedStatement insertSingleAttributes = accessor
                        .getPreparedStatement("BswVariableAccess_insertSingleAttributes");

                try {

                    if (insertSingleAttributes == null) {

                        insertSingleAttributes = accessor.createPreparedStatement("BswVariableAccess_insertSingleAttributes",
                                accessor.createInsertRow("BSW2_BswVariableAccess", null, new String[] { "shortName" }));

                    }

                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(1, getShortName());
                    } else {
                        insertSingleAttributes.setNull(1, Types.VARCHAR);
                    }

                    // Anything other than one inserted row is an error; returning here skips the
                    // commit, so the finally block rolls back a transaction opened by this call.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                + getClass().getSimpleName() + " to database"));
                        return;
                    }

                    // The generated id is fetched right after the insert, in the same transaction,
                    // and from here on the entity counts as persistent.
                    m_dbId = accessor.queryId();

                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // Custom attributes, cache registration and link writes all need the new id, so
                // they come after it.
                dbSaveCustomAttributes();

                accessor.getPersistentEntityCache().addEntity(this);

                // Links are written only when refs has the association bit; each link helper skips
                // rows it has already written.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {

                    dbSaveAccessedVariable(DB_SAVE_ASSOCIATIONS);

                    dbSaveContextLimitation(DB_SAVE_ASSOCIATIONS);

                    dbSaveBswModuleEntityOfDataSendPoint(DB_SAVE_ASSOCIATIONS);

                    dbSaveBswModuleEntityOfDataReceivePoint(DB_SAVE_ASSOCIATIONS);

                }

            } else {

                // Update path: parameter 1 is shortName or NULL, parameter 2 is the id. Links are
                // not rewritten on this path.
                PreparedStatement updateSingleAttributes = accessor
                        .getPreparedStatement("BswVariableAccess_updateSingleAttributes");

                try {

                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("BswVariableAccess_updateSingleAttributes",
                                accessor.createUpdateRow("BSW2_BswVariableAccess", "ID", null,
                                        new String[] { "shortName" }));
                    }

                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(1, getShortName());
                    } else {
                        updateSingleAttributes.setNull(1, Types.VARCHAR);
                    }

                    updateSingleAttributes.setLong(2, m_dbId);

                    // A count other than 1 means the row was not updated exactly once; returning
                    // leaves the transaction uncommitted so it is rolled back below.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(
                                TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "BSW2_BswVariableAccess"));
                        return;
                    }

                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            // Reached only when every step above succeeded.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }

        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {

            // If this call opened the transaction and did not commit it, through an early return
            // or an exception, it is rolled back; a transaction that was already open when the
            // call began is not touched.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }

        }

    }

    /**
     * Removes the entity's links and row, then detaches it from the database and the cache.
     */
    public void dbDelete() throws TresosDBException {

        if (!dbIsPersistent()) {
            return;
        }

        // Links are cleared first so the link column and REF2 rows go while the id is still valid.
        // Clearing an owner calls dbDelete again through dbUnsetBswModuleEntityOfDataSendPoint or
        // its receive-point twin, which can finish the whole deletion inside that nested call.
        unsetAllAccessedVariable();

        unsetAllContextLimitation();

        unsetAllBswModuleEntityOfDataSendPoint();

        unsetAllBswModuleEntityOfDataReceivePoint();


        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row they belong to.
        dbDeleteCustomAttributes();

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        boolean hasTransaction = accessor.hasTransaction();

        try {

            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("BswVariableAccess_removeSingleAttributes");

                if (removeSingleAttributes == null) {

                    removeSingleAttributes = accessor.createPreparedStatement("BswVariableAccess_removeSingleAttributes",
                            accessor.deleteRowById("BSW2_BswVariableAccess", "ID"));

                }

                removeSingleAttributes.setLong(1, m_dbId);

                // The delete count is not checked; an error is queued and the entity is still
                // removed from the cache and detached below.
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

        // Afterwards the object holds id -1 and no database, so dbSave(TresosDB) would insert it
        // again as a new row.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;

        m_dbId = -1;
    }

    /**
     * Every instance returns the shared factory singleton, whose model type also selects the
     * custom attribute definitions.
     */
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Single optional reference; null means unset. dbLoadAccessedVariable fills it on all cached
     * instances at once.
     */
    private IVariableDataPrototype m_accessedVariable = null;

    /**
     * Delegates to setAccessedVariable, including its lazy load and database checks.
     */
    protected void setAccessedVariable_(IVariableDataPrototype accessedVariable) {
        setAccessedVariable(accessedVariable);
    }

    /**
     * The cast assumes the stored reference is a VariableDataPrototype.
     */
    protected VariableDataPrototype getAccessedVariable_() {
        dbLoadAccessedVariable(false);

        checkAccessedVariable();

        return (VariableDataPrototype) m_accessedVariable;
    }

    /**
     * Loads first so the comparison sees the stored value; the old link column is cleared before
     * the new id is written, and a null argument only clears it.
     */
    public void setAccessedVariable(IVariableDataPrototype accessedVariable) throws TresosDBException {

        dbLoadAccessedVariable(false);

        if (m_accessedVariable == accessedVariable)
            return;

        checkSetAccessedVariable(accessedVariable);

        if (m_accessedVariable != null) {
            dbUnsetAccessedVariable(m_accessedVariable);
        }

        m_accessedVariable = accessedVariable;

        if (m_accessedVariable != null) {
            dbSetAccessedVariable(m_accessedVariable);
        }

    }

    /**
     * Rejects only a target attached to a different database; an unsaved target or an unsaved
     * owner passes here, and dbSetAccessedVariable refuses an unsaved target only once this entity
     * is persistent.
     */
    private void checkSetAccessedVariable(IVariableDataPrototype accessedVariable) throws TresosDBException {

        if (accessedVariable == null)
            return;

        if (dbGetTresosDB() != null
                && accessedVariable.dbGetTresosDB() != null
                && dbGetTresosDB() != accessedVariable.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }

    }

    /**
     * Used by dbDelete; clearing writes NULL into the link column if it had been written.
     */
    protected void unsetAllAccessedVariable() throws TresosDBException {
        setAccessedVariable(null);
    }

    /**
     * Returns null when unset; a reference to an entity deleted meanwhile is dropped by
     * checkAccessedVariable before returning.
     */
    public IVariableDataPrototype getAccessedVariable() throws TresosDBException {

        dbLoadAccessedVariable(false);

        checkAccessedVariable();

        return m_accessedVariable;
    }

    /**
     * Throws the inherited invalid-query exception instead of returning null.
     */
    public IVariableDataPrototype getValidAccessedVariable() throws TresosDBException {
        if (!isAccessedVariableValid()) {
            throw newInvalidQueryException("AccessedVariable");
        }

        return getAccessedVariable();
    }

    public boolean isAccessedVariableValid() throws TresosDBException {

        dbLoadAccessedVariable(false);

        checkAccessedVariable();

        return m_accessedVariable != null;
    }

    /**
     * The reference is optional, so an unset value is a legal state.
     */
    public boolean isAccessedVariableOptional() {
        return true;
    }

    /**
     * Lazy cleanup: a persistent entity whose target is no longer persistent, such as one deleted
     * since it was set, clears the reference through the setter, which also writes NULL to the
     * column.
     */
    private void checkAccessedVariable() throws TresosDBException {

        if (dbIsPersistent() && m_accessedVariable != null && !m_accessedVariable.dbIsPersistent()) {
            setAccessedVariable(null);
        }

    }

    private void dbSetAccessedVariable(IVariableDataPrototype accessedVariable) throws TresosDBException {
        dbSetAccessedVariable(accessedVariable, DB_SAVE_BOTH);
    }

    /**
     * True once the link column holds the current target's id, so repeated saves skip the update;
     * every unset clears it.
     */
    private boolean m_dbIsSetAccessedVariable = false;

    /**
     * Writes the target id into this entity's row; an unsaved entity writes nothing here, and
     * dbSaveAccessedVariable writes the link after the insert.
     */
    private void dbSetAccessedVariable(IVariableDataPrototype accessedVariable, int ref) throws TresosDBException {

        if (dbIsPersistent()) {

            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {

                // A persistent entity may only point at a persistent target, since the column
                // stores the target's id.
                if (!accessedVariable.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswVariableAccess",
                            "accessedVariable", getNearestIdentifiableAsPath(), "IVariableDataPrototype"));
                }

                if (!m_dbIsSetAccessedVariable) {

                    long otherId = accessedVariable.dbGetId();

                    PreparedStatement query = accessor
                            .getPreparedStatement("BswVariableAccess_dbSetAccessedVariable");

                    try {

                        if (query == null) {

                            // Updates BswVariableAccess_AccessedVariable_ID on this row: parameter
                            // 1 is the target id, parameter 2 this id. dbUnsetAccessedVariable
                            // registers the same statement under the same name, so whichever runs
                            // first creates it.
                            query = accessor.createPreparedStatement("BswVariableAccess_dbSetAccessedVariable", accessor
                                    .createUpdateRow("BSW2_BswVariableAccess", "ID", null, new String[] { "BswVariableAccess_AccessedVariable_ID" }));
                        }

                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);

                        dbExecuteUpdate(query);

                        // Set only after a successful update; a queued failure leaves the flag
                        // false so the next save tries again.
                        m_dbIsSetAccessedVariable = true;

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
     * Writes NULL to the link column only if it had been written; the flag is cleared in every
     * case so a later set writes again.
     */
    private void dbUnsetAccessedVariable(IVariableDataPrototype accessedVariable) {

        if (dbIsPersistent() && m_dbIsSetAccessedVariable) {

            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {

                PreparedStatement query = accessor
                        .getPreparedStatement("BswVariableAccess_dbSetAccessedVariable");

                try {

                    if (query == null) {

                        query = accessor.createPreparedStatement("BswVariableAccess_dbSetAccessedVariable",
                                accessor.createUpdateRow("BSW2_BswVariableAccess", "ID", null,
                                        new String[] { "BswVariableAccess_AccessedVariable_ID" }));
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

        m_dbIsSetAccessedVariable = false;

    }

    /**
     * Class-wide loader for cache slot 0: one join query fetches the accessed variable of every
     * row, and each result is stored on its owning instance. With recurse false it returns at once
     * once the slot is marked; recurse true reruns it and lets the target loader load the targets'
     * own links.
     */
    protected void dbLoadAccessedVariable(boolean recurse) {

        if (dbIsPersistent()) {

            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {


                if (!recurse && cache.isLoaded(dbGetType(), 0)) {
                    return;
                }

                // Columns read for each target; they go into the join and to the target loader, so
                // targets are built from the join rows.
                List<String> dbLoadAttributesAccessedVariable = Arrays.asList(new String[] { "category", "uuid", "shortName" });

                PreparedStatement query = accessor
                        .getPreparedStatement("BswVariableAccess_dbLoadAccessedVariable");

                try {

                    if (query == null) {

                        // Joins the prototype table, with its type column, to this table on the
                        // link column; the last column of each row is the id of the owning
                        // BswVariableAccess.
                        query = accessor.createPreparedStatement("BswVariableAccess_dbLoadAccessedVariable",
                                accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type",
                                        "BSW2_BswVariableAccess", "ID", "BswVariableAccess_AccessedVariable_ID",
                                        dbLoadAttributesAccessedVariable.toArray(new String[dbLoadAttributesAccessedVariable.size()])));

                    }

                    List<Pair<Long, IVariableDataPrototype>> referencedIds = new ArrayList<Pair<Long, IVariableDataPrototype>>();

                    VariableDataPrototype.dbClassLoadVariableDataPrototype(m_tresosDB, query, dbLoadAttributesAccessedVariable, recurse,
                            referencedIds);

                    // Cleared first so this entity ends up null when no row links it; other
                    // instances change only when a row names them.
                    m_accessedVariable = null;

                    boolean isDbClassLoadBswVariableAccess = false;

                    for (Pair<Long, IVariableDataPrototype> referencedId : referencedIds) {

                        long id = referencedId.getFirst();

                        IBswVariableAccess other = (IBswVariableAccess) cache.getEntity(dbGetType(), id);

                        // An owner missing from the cache triggers one load of the whole table,
                        // after which the lookup is retried; the flag limits this to one extra
                        // query per call. Example: pairs for owners 7, 8 and 9 with only 7 cached
                        // cost one full-table load, after which 8 and 9 are found.
                        if (other == null && !isDbClassLoadBswVariableAccess) {
                            BswVariableAccess.dbClassLoadBswVariableAccess(m_tresosDB, false);
                            isDbClassLoadBswVariableAccess = true;

                            other = (IBswVariableAccess) cache.getEntity(dbGetType(), id);
                        }

                        // The flag marks the column as already written, so a later save does not
                        // update it again.
                        if (other instanceof BswVariableAccess) {

                            ((BswVariableAccess) other).m_accessedVariable = referencedId.getLast();
                            ((BswVariableAccess) other).m_dbIsSetAccessedVariable = true;

                        }

                    }

                    // Slot 0 is marked only after the query succeeded, so a failure is retried on
                    // the next access.
                    cache.setLoaded(dbGetType(), 0);

                } catch (TresosDBException e) {

                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

                }

            }

        }

    }

    /**
     * Writes the link after the entity's insert; an unset reference writes nothing.
     */
    protected void dbSaveAccessedVariable(int ref) throws TresosDBException {

        if (dbIsPersistent()) {

            if (m_accessedVariable != null) {

                dbSetAccessedVariable(m_accessedVariable, ref);

            }

        }

    }

    /**
     * Null until dbLoadContextLimitation runs, which leaves it non-null; insertion order is kept
     * for getContextLimitations.
     */
    private LinkedHashSet<IBswDistinguishedPartition> m_contextLimitations = null;

    /**
     * Replaces all partitions: removes the current ones and adds the given ones in iteration
     * order; a null argument leaves the set empty. The copy is needed because removing from
     * m_contextLimitations while iterating its unmodifiable view would throw
     * ConcurrentModificationException.
     */
    protected void setContextLimitations_(Set<IBswDistinguishedPartition> contextLimitations) {

        Set<? extends IBswDistinguishedPartition> entities = getContextLimitations();
        if (entities != null) {
            for (IBswDistinguishedPartition entity : new ArrayList<IBswDistinguishedPartition>(entities)) {
                removeContextLimitation(entity);
            }
        }

        if (contextLimitations != null) {
            for (IBswDistinguishedPartition entity : contextLimitations) {
                addContextLimitation(entity);
            }
        }
    }

    /**
     * Exposes the live set under the implementation element type through an unchecked cast;
     * changes made to it do not reach the database.
     */
    protected LinkedHashSet<BswDistinguishedPartition> getContextLimitations_() {

        dbLoadContextLimitation(false);

        checkContextLimitation();

        @SuppressWarnings({ "unchecked", "rawtypes" })
        Object result = m_contextLimitations;

        return (LinkedHashSet<BswDistinguishedPartition>) result;
    }

    /**
     * Rejects null and ignores a partition already present. The set changes in memory before the
     * link row is inserted; for an unsaved entity only the memory change happens until dbSave
     * writes the rows.
     */
    public void addContextLimitation(IBswDistinguishedPartition contextLimitation) throws TresosDBException {

        Assert.assertNotNull("contextLimitation", contextLimitation);

        dbLoadContextLimitation(false);

        if (m_contextLimitations.contains(contextLimitation))
            return;

        checkAddContextLimitation(contextLimitation);

        m_contextLimitations.add(contextLimitation);

        dbSetContextLimitation(contextLimitation);
    }

    /**
     * Same cross-database rule as for the accessed variable: only two different non-null databases
     * are rejected.
     */
    private void checkAddContextLimitation(IBswDistinguishedPartition contextLimitation) throws TresosDBException {

        if (dbGetTresosDB() != null
                && contextLimitation.dbGetTresosDB() != null
                && dbGetTresosDB() != contextLimitation.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }

    }

    /**
     * A partition not in the set is ignored; otherwise it leaves memory and its link row is
     * deleted if one was written.
     */
    public void removeContextLimitation(IBswDistinguishedPartition contextLimitation) throws TresosDBException {

        Assert.assertNotNull("contextLimitation", contextLimitation);

        dbLoadContextLimitation(false);

        if (!m_contextLimitations.contains(contextLimitation))
            return;

        m_contextLimitations.remove(contextLimitation);
        dbUnsetContextLimitation(contextLimitation);
    }

    /**
     * Nulls the field before deleting every link row of this id; when slot 1 is already marked,
     * the next load recreates an empty set instead of querying.
     */
    protected void unsetAllContextLimitation() throws TresosDBException {

        Set<? extends IBswDistinguishedPartition> contextLimitations = m_contextLimitations;
        m_contextLimitations = null;
        dbUnsetContextLimitation(contextLimitations);
    }

    /**
     * Read-only view of the live set, so later adds and removes show through it; changes go
     * through add and remove.
     */
    public Set<? extends IBswDistinguishedPartition> getContextLimitations() throws TresosDBException {

        dbLoadContextLimitation(false);

        checkContextLimitation();

        return Collections.unmodifiableSet(m_contextLimitations);
    }

    /**
     * Drops partitions that are no longer persistent, from memory and from the link table; nothing
     * happens for an unsaved entity.
     */
    private void checkContextLimitation() throws TresosDBException {

        if (dbIsPersistent()) {
            Set<IBswDistinguishedPartition> dangling = null;

            for (IBswDistinguishedPartition contextLimitation : m_contextLimitations) {
                if (!contextLimitation.dbIsPersistent()) {

                    if (dangling == null) {
                        dangling = new HashSet<IBswDistinguishedPartition>();
                    }
                    dangling.add(contextLimitation);

                }
            }

            if (dangling != null) {

                m_contextLimitations.removeAll(dangling);

                dbUnsetContextLimitations_Dangling(dangling);
            }

        }

    }

    public boolean isContextLimitationOptional() {
        return true;
    }

    private void dbSetContextLimitation(IBswDistinguishedPartition contextLimitation) throws TresosDBException {
        dbSetContextLimitation(contextLimitation, DB_SAVE_BOTH);
    }

    /**
     * Partitions that already have a row in the link table; 4 is only the initial capacity.
     */
    private HashSet<IBswDistinguishedPartition> m_dbIsSetContextLimitations = new HashSet<IBswDistinguishedPartition>(4);

    /**
     * Inserts one link row with this id and the partition id; an unsaved entity writes nothing,
     * and an unsaved partition is refused once this entity is persistent.
     */
    private void dbSetContextLimitation(IBswDistinguishedPartition contextLimitation, int ref) throws TresosDBException {

        if (dbIsPersistent()) {

            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {

                if (!contextLimitation.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswVariableAccess",
                            "contextLimitation", getNearestIdentifiableAsPath(), "IBswDistinguishedPartition"));
                }

                // The tracking set stops a second insert of the same pair, for example when
                // dbSaveContextLimitation runs after addContextLimitation already wrote the row.
                if (!m_dbIsSetContextLimitations.contains(contextLimitation)) {

                    long otherId = contextLimitation.dbGetId();

                    PreparedStatement query = accessor
                            .getPreparedStatement("BswVariableAccess_dbSetContextLimitation");

                    try {

                        if (query == null) {

                            query = accessor.createPreparedStatement("BswVariableAccess_dbSetContextLimitation", accessor
                                    .createInsertRow("REF2_BswVariableAccess_contextLimitation", null, new String[] { "ID",
                                            "BswVariableAccess_ContextLimitation_ID" }));
                        }

                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);

                        dbExecuteUpdate(query);

                        m_dbIsSetContextLimitations.add(contextLimitation);

                    } catch (SQLException e) {

                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

                    } catch (TresosDBException e) {

                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

                    }

                }

            }

        }

    }

    private void dbUnsetContextLimitation(IBswDistinguishedPartition contextLimitation) {

        // Deletes the row keyed by both ids; it is skipped if either side is unsaved or no row was
        // written, yet the tracking entry is removed in every case.
        if (dbIsPersistent() && contextLimitation.dbIsPersistent() && m_dbIsSetContextLimitations.contains(contextLimitation)) {

            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {

                PreparedStatement query;

                query = accessor
                        .getPreparedStatement("BswVariableAccess_dbUnSetContextLimitation");

                try {

                    if (query == null) {

                        query = accessor.createPreparedStatement("BswVariableAccess_dbUnSetContextLimitation", accessor
                                .deleteRowById2("REF2_BswVariableAccess_contextLimitation", "ID", "BswVariableAccess_ContextLimitation_ID"));
                    }

                    query.setLong(1, m_dbId);
                    query.setLong(2, contextLimitation.dbGetId());

                    dbExecuteUpdate(query);

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }

            }

        }

        m_dbIsSetContextLimitations.remove(contextLimitation);
    }

    /**
     * The dangling partitions leave the tracking set after the delete attempt, whether it
     * succeeded or not.
     */
    private void dbUnsetContextLimitations_Dangling(Set<IBswDistinguishedPartition> dangling) {

        if (dbIsPersistent()) {

            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {

                PreparedStatement query;

                query = accessor
                        .getPreparedStatement("BswVariableAccess_dbUnSetContextLimitations_Dangling");

                try {

                    if (query == null) {

                        // Built from the link table, its two id columns and the partition table's
                        // ID column, with this id as the only parameter; it is not given the
                        // dangling partitions themselves.
                        query = accessor.createPreparedStatement("BswVariableAccess_dbUnSetContextLimitations_Dangling", accessor
                                .deleteRowByExclusionSelect("REF2_BswVariableAccess_contextLimitation", "ID", "BswVariableAccess_ContextLimitation_ID",
                                        "BSW2_BswDistinguishedPartition", "ID"));

                    }

                    query.setLong(1, m_dbId);

                    dbExecuteUpdate(query);

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }

            }

        }

        m_dbIsSetContextLimitations.removeAll(dangling);
    }

    /**
     * Deletes every link row of this id in one statement, then forgets the given partitions in the
     * tracking set; a null set, as when nothing was loaded, removes no entries.
     */
    private void dbUnsetContextLimitation(Set<? extends IBswDistinguishedPartition> contextLimitations) {

        if (dbIsPersistent()) {

            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {

                PreparedStatement query = accessor
                        .getPreparedStatement("BswVariableAccess_dbUnSetAllContextLimitation");

                try {

                    if (query == null) {

                        query = accessor.createPreparedStatement("BswVariableAccess_dbUnSetAllContextLimitation",
                                accessor.deleteRowById("REF2_BswVariableAccess_contextLimitation", "ID"));

                    }

                    query.setLong(1, m_dbId);

                    dbExecuteUpdate(query);

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }

            }

        }

        if (contextLimitations != null) {
            for (IBswDistinguishedPartition contextLimitation : contextLimitations) {
                m_dbIsSetContextLimitations.remove(contextLimitation);
            }
        }

    }

    /**
     * Class-wide loader for slot 1. When the slot is marked and recurse is false it only makes
     * sure this set exists; recurse true resets this set and reruns the join, which adds each
     * partition to its owner's set and tracking set.
     */
    protected void dbLoadContextLimitation(boolean recurse) {

        if (dbIsPersistent()) {

            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {

                if (cache.isLoaded(dbGetType(), 1)) {
                    if (!recurse) {
                        if (m_contextLimitations == null) {
                            m_contextLimitations = new LinkedHashSet<IBswDistinguishedPartition>();
                        }

                        return;
                    }

                    // Only this entity's set is reset; other instances add the loaded partitions
                    // to their existing sets.
                    m_contextLimitations = null;
                }

                List<String> dbLoadAttributesContextLimitation = Arrays.asList(new String[] { "shortName" });

                PreparedStatement query = accessor
                        .getPreparedStatement("BswVariableAccess_dbLoadContextLimitation");

                try {

                    if (query == null) {

                        // Join without a type column: partition rows are read with shortName, and
                        // the last column is the owning id.
                        query = accessor.createPreparedStatement("BswVariableAccess_dbLoadContextLimitation", accessor.createSelectIdsFromJoin(
                                "BSW2_BswDistinguishedPartition", "ID", null, "REF2_BswVariableAccess_contextLimitation", "ID",
                                "BswVariableAccess_ContextLimitation_ID",
                                dbLoadAttributesContextLimitation.toArray(new String[dbLoadAttributesContextLimitation.size()])));

                    }

                    List<Pair<Long, IBswDistinguishedPartition>> referencedIds = new ArrayList<Pair<Long, IBswDistinguishedPartition>>();

                    BswDistinguishedPartition.dbClassLoadBswDistinguishedPartition(m_tresosDB, query, dbLoadAttributesContextLimitation,
                            recurse, referencedIds);

                    boolean isDbClassLoadBswVariableAccess = false;

                    for (Pair<Long, IBswDistinguishedPartition> referencedId : referencedIds) {

                        long id = referencedId.getFirst();

                        IBswVariableAccess other = (IBswVariableAccess) cache.getEntity(dbGetType(), id);

                        if (other == null && !isDbClassLoadBswVariableAccess) {

                            BswVariableAccess.dbClassLoadBswVariableAccess(m_tresosDB, false);
                            isDbClassLoadBswVariableAccess = true;

                            other = (IBswVariableAccess) cache.getEntity(dbGetType(), id);
                        }

                        // Sets are created on demand per owner, so an owner with two link rows
                        // gets both partitions in result order.
                        if (other != null) {

                            if (((BswVariableAccess) other).m_contextLimitations == null) {
                                ((BswVariableAccess) other).m_contextLimitations = new LinkedHashSet<IBswDistinguishedPartition>();
                            }

                            ((BswVariableAccess) other).m_contextLimitations.add(referencedId.getLast());
                            ((BswVariableAccess) other).m_dbIsSetContextLimitations.add(referencedId.getLast());

                        }

                    }

                    cache.setLoaded(dbGetType(), 1);

                } catch (TresosDBException e) {

                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

                }

            }
        }

        // Runs for unsaved entities too, so add and remove can use the set without a null check.
        if (m_contextLimitations == null) {
            m_contextLimitations = new LinkedHashSet<IBswDistinguishedPartition>();
        }

    }

    /**
     * Inserts rows for partitions not yet written; called after the entity's own insert or in
     * links-only saves.
     */
    protected void dbSaveContextLimitation(int ref) throws TresosDBException {

        if (dbIsPersistent()) {

            if (m_contextLimitations != null) {

                for (IBswDistinguishedPartition o : m_contextLimitations) {
                    dbSetContextLimitation(o, ref);
                }

            } else {
                m_contextLimitations = new LinkedHashSet<IBswDistinguishedPartition>();
            }

        }

    }

    /**
     * First of the two possible owners; modelGetParent prefers it over the receive-point owner.
     */
    private IBswModuleEntity m_bswModuleEntityOfDataSendPoint = null;

    protected void setBswModuleEntityOfDataSendPoint_(IBswModuleEntity bswModuleEntityOfDataSendPoint) {
        setBswModuleEntityOfDataSendPoint(bswModuleEntityOfDataSendPoint);
    }

    /**
     * The cast assumes the owner is an AbstractBswModuleEntity.
     */
    protected AbstractBswModuleEntity getBswModuleEntityOfDataSendPoint_() {
        dbLoadBswModuleEntityOfDataSendPoint(false);

        return (AbstractBswModuleEntity) m_bswModuleEntityOfDataSendPoint;
    }

    /**
     * Loads, compares and validates before changing the owner; both owners' lists are updated by
     * nonRecursiveSetBswModuleEntityOfDataSendPoint.
     */
    public void setBswModuleEntityOfDataSendPoint(IBswModuleEntity bswModuleEntityOfDataSendPoint) throws TresosDBException {

        dbLoadBswModuleEntityOfDataSendPoint(false);

        if (m_bswModuleEntityOfDataSendPoint == bswModuleEntityOfDataSendPoint)
            return;

        checkSetBswModuleEntityOfDataSendPoint(bswModuleEntityOfDataSendPoint);

        nonRecursiveSetBswModuleEntityOfDataSendPoint(bswModuleEntityOfDataSendPoint);

    }

    /**
     * Changes the owner without the checks of the public setter. The old owner is told first to
     * drop this entity. Clearing the owner deletes the entity from the database and detaches it. A
     * new owner is told to add this entity, and its database is adopted.
     */
    public void nonRecursiveSetBswModuleEntityOfDataSendPoint(IBswModuleEntity bswModuleEntityOfDataSendPoint)
            throws TresosDBException {

        dbLoadBswModuleEntityOfDataSendPoint(false);

        if (m_bswModuleEntityOfDataSendPoint == bswModuleEntityOfDataSendPoint)
            return;

        IBswModuleEntity old = m_bswModuleEntityOfDataSendPoint;

        if (old instanceof AbstractBswModuleEntity) {
            ((AbstractBswModuleEntity) old).nonRecursiveRemoveDataSendPoint(this);
        }

        if (bswModuleEntityOfDataSendPoint == null) {

            m_bswModuleEntityOfDataSendPoint = null;

            dbUnsetBswModuleEntityOfDataSendPoint(old);

            // After dbDelete has cleared the database this returns at once; for an entity that was
            // never persistent it detaches it.
            dbSetTresosDB(null);
        }

        // For a null argument this repeats the null assignment; otherwise the new owner replaces
        // the old one without any delete.
        m_bswModuleEntityOfDataSendPoint = bswModuleEntityOfDataSendPoint;

        if (m_bswModuleEntityOfDataSendPoint != null) {

            if (m_bswModuleEntityOfDataSendPoint instanceof AbstractBswModuleEntity) {
                ((AbstractBswModuleEntity) m_bswModuleEntityOfDataSendPoint).nonRecursiveAddDataSendPoint(this);
            }

            // Adopting the owner's database attaches the entity to it; an unchanged database makes
            // dbSetTresosDB return at once.
            dbSetTresosDB(m_bswModuleEntityOfDataSendPoint.dbGetTresosDB());

            dbSetBswModuleEntityOfDataSendPoint(m_bswModuleEntityOfDataSendPoint);

        }

    }

    /**
     * Null always passes. An entity attached to a database but without an owner is a root and
     * cannot be given one; an owner from another database is rejected.
     */
    private void checkSetBswModuleEntityOfDataSendPoint(IBswModuleEntity bswModuleEntityOfDataSendPoint) throws TresosDBException {

        if (bswModuleEntityOfDataSendPoint == null)
            return;

        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        if (dbGetTresosDB() != null
                && bswModuleEntityOfDataSendPoint.dbGetTresosDB() != null
                && dbGetTresosDB() != bswModuleEntityOfDataSendPoint.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }

    }

    protected void unsetAllBswModuleEntityOfDataSendPoint() throws TresosDBException {
        setBswModuleEntityOfDataSendPoint(null);
    }

    /**
     * Loads the owner link on first use; null when the entity has no send-point owner.
     */
    public IBswModuleEntity getBswModuleEntityOfDataSendPoint() throws TresosDBException {

        dbLoadBswModuleEntityOfDataSendPoint(false);

        return m_bswModuleEntityOfDataSendPoint;
    }

    public IBswModuleEntity getValidBswModuleEntityOfDataSendPoint() throws TresosDBException {
        if (!isBswModuleEntityOfDataSendPointValid()) {
            throw newInvalidQueryException("BswModuleEntityOfDataSendPoint");
        }

        return getBswModuleEntityOfDataSendPoint();
    }

    /**
     * Valid only when an owner is set; asking also triggers the lazy load.
     */
    public boolean isBswModuleEntityOfDataSendPointValid() throws TresosDBException {

        return getBswModuleEntityOfDataSendPoint() != null;
    }

    public boolean isBswModuleEntityOfDataSendPointOptional() {
        return true;
    }

    private void dbSetBswModuleEntityOfDataSendPoint(IBswModuleEntity bswModuleEntityOfDataSendPoint)
            throws TresosDBException {
        dbSetBswModuleEntityOfDataSendPoint(bswModuleEntityOfDataSendPoint, DB_SAVE_BOTH);
    }

    private void dbSetBswModuleEntityOfDataSendPoint(IBswModuleEntity bswModuleEntityOfDataSendPoint, int ref)
            throws TresosDBException {
    }

    private void dbUnsetBswModuleEntityOfDataSendPoint(IBswModuleEntity bswModuleEntityOfDataSendPoint) {

        // an entity detached from its owner is removed from the database
        dbDelete();
    }

    /**
     * Class-wide loader for slot 2, built like the accessed-variable loader: one join over the
     * executable entity table fills the send-point owner of every cached instance.
     */
    protected void dbLoadBswModuleEntityOfDataSendPoint(boolean recurse) {

        if (dbIsPersistent()) {

            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {


                if (!recurse && cache.isLoaded(dbGetType(), 2)) {
                    return;
                }

                // Executable entity columns passed to the module entity loader, so owners are
                // built from the join rows.
                List<String> dbLoadAttributesBswModuleEntityOfDataSendPoint = Arrays.asList(new String[] { "minimumStartInterval",
                        "reentrancyLevel", "category", "uuid", "shortName", "interruptCategory", "interruptSource" });

                PreparedStatement query;

                query = accessor
                        .getPreparedStatement("BswVariableAccess_dbLoadBswModuleEntityOfDataSendPoint");

                try {

                    if (query == null) {

                        query = accessor.createPreparedStatement("BswVariableAccess_dbLoadBswModuleEntityOfDataSendPoint", accessor
                                .createSelectIdsFromJoin("CMN2_ExecutableEntity", "ID", "ExecutableEntity_Type", "BSW2_BswVariableAccess", "ID",
                                        "BswModuleEntity_DataSendPoint_ID",
                                        dbLoadAttributesBswModuleEntityOfDataSendPoint.toArray(
                                                new String[dbLoadAttributesBswModuleEntityOfDataSendPoint.size()])));

                    }

                    List<Pair<Long, IBswModuleEntity>> referencedIds = new ArrayList<Pair<Long, IBswModuleEntity>>();

                    AbstractBswModuleEntity.dbClassLoadAbstractBswModuleEntity(m_tresosDB, query,
                            dbLoadAttributesBswModuleEntityOfDataSendPoint, recurse, referencedIds);

                    // Cleared so this instance ends null when no row names it as owned.
                    m_bswModuleEntityOfDataSendPoint = null;

                    boolean isDbClassLoadBswVariableAccess = false;

                    for (Pair<Long, IBswModuleEntity> referencedId : referencedIds) {

                        long id = referencedId.getFirst();

                        IBswVariableAccess other = (IBswVariableAccess) cache.getEntity(dbGetType(), id);

                        if (other == null && !isDbClassLoadBswVariableAccess) {
                            BswVariableAccess.dbClassLoadBswVariableAccess(m_tresosDB, false);
                            isDbClassLoadBswVariableAccess = true;

                            other = (IBswVariableAccess) cache.getEntity(dbGetType(), id);
                        }

                        if (other instanceof BswVariableAccess) {

                            ((BswVariableAccess) other).m_bswModuleEntityOfDataSendPoint = referencedId.getLast();

                        }

                    }

                    // Slot 2 is marked only after success, then the inherited short-name cache is
                    // cleared; a failed query is queued and retried on the next access.
                    cache.setLoaded(dbGetType(), 2);

                    clearShortNameCache();

                } catch (TresosDBException e) {

                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

                }
            }
        }

    }

    /**
     * Passes the current owner and the mask on to dbSetBswModuleEntityOfDataSendPoint when an
     * owner is set.
     */
    protected void dbSaveBswModuleEntityOfDataSendPoint(int ref) throws TresosDBException {

        if (dbIsPersistent()) {

            if (m_bswModuleEntityOfDataSendPoint != null) {

                dbSetBswModuleEntityOfDataSendPoint(m_bswModuleEntityOfDataSendPoint, ref);

            }

        }

    }

    /**
     * Second possible owner, consulted by modelGetParent and setShortName only when no send-point
     * owner is set.
     */
    private IBswModuleEntity m_bswModuleEntityOfDataReceivePoint = null;

    protected void setBswModuleEntityOfDataReceivePoint_(IBswModuleEntity bswModuleEntityOfDataReceivePoint) {
        setBswModuleEntityOfDataReceivePoint(bswModuleEntityOfDataReceivePoint);
    }

    /**
     * The cast assumes the owner is an AbstractBswModuleEntity.
     */
    protected AbstractBswModuleEntity getBswModuleEntityOfDataReceivePoint_() {
        dbLoadBswModuleEntityOfDataReceivePoint(false);

        return (AbstractBswModuleEntity) m_bswModuleEntityOfDataReceivePoint;
    }

    /**
     * Loads, compares and validates before the owner change in
     * nonRecursiveSetBswModuleEntityOfDataReceivePoint.
     */
    public void setBswModuleEntityOfDataReceivePoint(IBswModuleEntity bswModuleEntityOfDataReceivePoint) throws TresosDBException {

        dbLoadBswModuleEntityOfDataReceivePoint(false);

        if (m_bswModuleEntityOfDataReceivePoint == bswModuleEntityOfDataReceivePoint)
            return;

        checkSetBswModuleEntityOfDataReceivePoint(bswModuleEntityOfDataReceivePoint);

        nonRecursiveSetBswModuleEntityOfDataReceivePoint(bswModuleEntityOfDataReceivePoint);

    }

    /**
     * Mirrors the send-point version: the old owner drops this entity, a null owner deletes and
     * detaches it, and a new owner adds it and lends its database.
     */
    public void nonRecursiveSetBswModuleEntityOfDataReceivePoint(IBswModuleEntity bswModuleEntityOfDataReceivePoint)
            throws TresosDBException {

        dbLoadBswModuleEntityOfDataReceivePoint(false);

        if (m_bswModuleEntityOfDataReceivePoint == bswModuleEntityOfDataReceivePoint)
            return;

        IBswModuleEntity old = m_bswModuleEntityOfDataReceivePoint;

        if (old instanceof AbstractBswModuleEntity) {
            ((AbstractBswModuleEntity) old).nonRecursiveRemoveDataReceivePoint(this);
        }

        if (bswModuleEntityOfDataReceivePoint == null) {

            m_bswModuleEntityOfDataReceivePoint = null;

            dbUnsetBswModuleEntityOfDataReceivePoint(old);

            dbSetTresosDB(null);
        }

        m_bswModuleEntityOfDataReceivePoint = bswModuleEntityOfDataReceivePoint;

        if (m_bswModuleEntityOfDataReceivePoint != null) {

            if (m_bswModuleEntityOfDataReceivePoint instanceof AbstractBswModuleEntity) {
                ((AbstractBswModuleEntity) m_bswModuleEntityOfDataReceivePoint).nonRecursiveAddDataReceivePoint(this);
            }

            dbSetTresosDB(m_bswModuleEntityOfDataReceivePoint.dbGetTresosDB());

            dbSetBswModuleEntityOfDataReceivePoint(m_bswModuleEntityOfDataReceivePoint);

        }

    }

    /**
     * Null always passes; a root entity in a database cannot get an owner, and an owner from
     * another database is rejected.
     */
    private void checkSetBswModuleEntityOfDataReceivePoint(IBswModuleEntity bswModuleEntityOfDataReceivePoint)
            throws TresosDBException {

        if (bswModuleEntityOfDataReceivePoint == null)
            return;

        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        if (dbGetTresosDB() != null
                && bswModuleEntityOfDataReceivePoint.dbGetTresosDB() != null
                && dbGetTresosDB() != bswModuleEntityOfDataReceivePoint.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }

    }

    protected void unsetAllBswModuleEntityOfDataReceivePoint() throws TresosDBException {
        setBswModuleEntityOfDataReceivePoint(null);
    }

    public IBswModuleEntity getBswModuleEntityOfDataReceivePoint() throws TresosDBException {

        dbLoadBswModuleEntityOfDataReceivePoint(false);

        return m_bswModuleEntityOfDataReceivePoint;
    }

    public IBswModuleEntity getValidBswModuleEntityOfDataReceivePoint() throws TresosDBException {
        if (!isBswModuleEntityOfDataReceivePointValid()) {
            throw newInvalidQueryException("BswModuleEntityOfDataReceivePoint");
        }

        return getBswModuleEntityOfDataReceivePoint();
    }

    public boolean isBswModuleEntityOfDataReceivePointValid() throws TresosDBException {

        return getBswModuleEntityOfDataReceivePoint() != null;
    }

    public boolean isBswModuleEntityOfDataReceivePointOptional() {
        return true;
    }

    private void dbSetBswModuleEntityOfDataReceivePoint(IBswModuleEntity bswModuleEntityOfDataReceivePoint)
            throws TresosDBException {
        dbSetBswModuleEntityOfDataReceivePoint(bswModuleEntityOfDataReceivePoint, DB_SAVE_BOTH);
    }

    private void dbSetBswModuleEntityOfDataReceivePoint(IBswModuleEntity bswModuleEntityOfDataReceivePoint, int ref)
            throws TresosDBException {
    }

    private void dbUnsetBswModuleEntityOfDataReceivePoint(IBswModuleEntity bswModuleEntityOfDataReceivePoint) {

        // an entity detached from its owner is removed from the database
        dbDelete();
    }

    /**
     * Class-wide loader for slot 3, filling the receive-point owner of every cached instance from
     * one join on BswModuleEntity_DataReceivePoint_ID.
     */
    protected void dbLoadBswModuleEntityOfDataReceivePoint(boolean recurse) {

        if (dbIsPersistent()) {

            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {

                if (!recurse && cache.isLoaded(dbGetType(), 3)) {
                    return;
                }

                List<String> dbLoadAttributesBswModuleEntityOfDataReceivePoint = Arrays.asList(new String[] { "minimumStartInterval",
                        "reentrancyLevel", "category", "uuid", "shortName", "interruptCategory", "interruptSource" });

                PreparedStatement query;

                query = accessor.getPreparedStatement(
                        "BswVariableAccess_dbLoadBswModuleEntityOfDataReceivePoint");

                try {

                    if (query == null) {

                        query = accessor.createPreparedStatement(
                                "BswVariableAccess_dbLoadBswModuleEntityOfDataReceivePoint",
                                accessor.createSelectIdsFromJoin("CMN2_ExecutableEntity", "ID", "ExecutableEntity_Type",
                                        "BSW2_BswVariableAccess", "ID", "BswModuleEntity_DataReceivePoint_ID",
                                        dbLoadAttributesBswModuleEntityOfDataReceivePoint.toArray(
                                                new String[dbLoadAttributesBswModuleEntityOfDataReceivePoint.size()])));

                    }

                    List<Pair<Long, IBswModuleEntity>> referencedIds = new ArrayList<Pair<Long, IBswModuleEntity>>();

                    AbstractBswModuleEntity.dbClassLoadAbstractBswModuleEntity(m_tresosDB, query,
                            dbLoadAttributesBswModuleEntityOfDataReceivePoint, recurse, referencedIds);

                    m_bswModuleEntityOfDataReceivePoint = null;

                    boolean isDbClassLoadBswVariableAccess = false;

                    for (Pair<Long, IBswModuleEntity> referencedId : referencedIds) {

                        long id = referencedId.getFirst();

                        IBswVariableAccess other = (IBswVariableAccess) cache.getEntity(dbGetType(), id);

                        if (other == null && !isDbClassLoadBswVariableAccess) {
                            BswVariableAccess.dbClassLoadBswVariableAccess(m_tresosDB, false);
                            isDbClassLoadBswVariableAccess = true;

                            other = (IBswVariableAccess) cache.getEntity(dbGetType(), id);
                        }

                        if (other instanceof BswVariableAccess) {

                            ((BswVariableAccess) other).m_bswModuleEntityOfDataReceivePoint = referencedId.getLast();

                        }

                    }

                    // Slot 3 is marked only after success, then the inherited short-name cache is
                    // cleared; failures are queued and retried later.
                    cache.setLoaded(dbGetType(), 3);

                    clearShortNameCache();

                } catch (TresosDBException e) {

                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

                }
            }
        }

    }

    /**
     * Passes the current owner and the mask on to dbSetBswModuleEntityOfDataReceivePoint when an
     * owner is set.
     */
    protected void dbSaveBswModuleEntityOfDataReceivePoint(int ref) throws TresosDBException {

        if (dbIsPersistent()) {

            if (m_bswModuleEntityOfDataReceivePoint != null) {

                dbSetBswModuleEntityOfDataReceivePoint(m_bswModuleEntityOfDataReceivePoint, ref);

            }

        }

    }

    /**
     * Static list of the five model types that may enclose this entity, ending with
     * IBswModuleEntity, the type of both owner links.
     */
    static public List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.<Class<? extends IEntity>>asList(IARPackage.class,IAUTOSAR.class,IBswInternalBehavior.class,IBswModuleDescription.class,IBswModuleEntity.class);
    }

    /**
     * Loads both owner links; a send-point owner wins when both are set, and null means a root or
     * detached entity.
     */
    public IClassEntity modelGetParent() {

        IClassEntity parent = null;

        if ((parent=(IClassEntity)getBswModuleEntityOfDataSendPoint()) != null) {
            return parent;
        }
        if ((parent=(IClassEntity)getBswModuleEntityOfDataReceivePoint()) != null) {
            return parent;
        }

        return null;
    }

    /**
     * Goes through modelGetParent, so it also triggers the lazy owner loads.
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Blank instance with no database, name or links.
     */
    public IClassEntity newInstance() {
        return new BswVariableAccess();
    }

    /**
     * Returns null for any entity passed in.
     */
    public String modelGetName(IClassEntity entity) {

        return null;

    }

    /**
     * The entity has no child roles: no child names, an empty child list, and the child operations
     * below throw for every name.
     */
    public boolean modelAcceptsChilds() {

        return false;

    }

    public List<String> modelGetChildNames() {

        return Collections.<String>emptyList();

    }

    public List<IClassEntity> modelGetChilds() {

        List<IClassEntity> results = new LinkedList<IClassEntity>();



        return results;
    }

    public List<IClassEntity> modelGetChilds(String name) {

        return new LinkedList<IClassEntity>();

    }


    /**
     * The switch has only a default branch, so every name throws an invalid-type exception.
     */
    public void modelAddChild(String name, IClassEntity child) {

        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    public void modelRemoveChild(String name, IClassEntity child) {

        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    public boolean modelIsSingleValueChild(String name) {

        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    public boolean modelIsChildAtpSplitable(String name) {

        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    public boolean modelIsChildOrdered(String name) {

        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    /**
     * Built once on first use and shared by all instances.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name) {

        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    /**
     * Two reference roles, accessedVariable and contextLimitation, in an unmodifiable list.
     */
    public List<String> modelGetReferenceNames() {

        if (s_modelReferenceNames == null) {
            final List<String> modelReferenceNames = Arrays.<String>asList(
                    "accessedVariable",
                    "contextLimitation"
            );
            s_modelReferenceNames = Collections.<String>unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Accessed variable first, if set, then partitions in set order; the raw cast widens the
     * partition view to IClassEntity elements.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List<IClassEntity> modelGetReferences() {

        List<IClassEntity> results = new LinkedList<IClassEntity>();

        if(getAccessedVariable() != null) {
            results.add((IClassEntity) getAccessedVariable());
        }

        results.addAll((Collection<? extends IClassEntity>) (Collection) getContextLimitations());

        return results;
    }

    /**
     * Unknown names throw rather than returning an empty list.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List<IClassEntity> modelGetReferences(String name) {

        List<IClassEntity> results = new LinkedList<IClassEntity>();

        switch(name) {
            case "accessedVariable":

                if(getAccessedVariable() != null) {
                    results.add((IClassEntity) getAccessedVariable());
                }

                break;
            case "contextLimitation":

                results.addAll((Collection<? extends IClassEntity>) (Collection) getContextLimitations());

                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

        return results;

    }

    /**
     * Neither reference role is splittable; any other name throws.
     */
    public boolean modelIsReferenceAtpSplitable(String name) {

        switch(name) {
            case "accessedVariable":

                return false;
            case "contextLimitation":

                return false;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

    }

    public boolean modelIsReferenceAutosarOrig(String name) {

        switch(name) {
            case "accessedVariable":

                return true;
            case "contextLimitation":

                return true;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

    }

    public boolean modelIsReferenceOrdered(String name) {

        switch(name) {
            case "accessedVariable":

                return false;
            case "contextLimitation":

                return false;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

    }

    /**
     * Checks the type of ref before delegating, so a wrong type gives an invalid-type exception
     * rather than a ClassCastException. Adding to the single-valued role replaces the current
     * target.
     */
    public void modelAddReference(String name, IClassEntity ref) {

        switch(name) {
            case "accessedVariable":

                if (!(ref instanceof IVariableDataPrototype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IVariableDataPrototype.class.getSimpleName());
                }
                setAccessedVariable((IVariableDataPrototype)ref);

                break;
            case "contextLimitation":

                if (!(ref instanceof IBswDistinguishedPartition)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswDistinguishedPartition.class.getSimpleName());
                }
                addContextLimitation((IBswDistinguishedPartition)ref);

                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }

    }

    /**
     * For accessedVariable only the type of ref is checked, and the current target is cleared
     * whether or not it equals ref; partitions are removed through the set.
     */
    public void modelRemoveReference(String name, IClassEntity ref) {

        switch(name) {
            case "accessedVariable":

                if (!(ref instanceof IVariableDataPrototype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IVariableDataPrototype.class.getSimpleName());
                }
                setAccessedVariable(null);

                break;
            case "contextLimitation":

                if (!(ref instanceof IBswDistinguishedPartition)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswDistinguishedPartition.class.getSimpleName());
                }
                removeContextLimitation((IBswDistinguishedPartition)ref);

                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }

    }

    /**
     * accessedVariable holds one target, contextLimitation a set.
     */
    public boolean modelIsSingleValueReference(String name) {

        switch(name) {
            case "accessedVariable":

                return true;
            case "contextLimitation":

                return false;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }

    }

    /**
     * Built once on first use; the only attribute name is shortName.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {

        switch(name) {
            case "accessedVariable":
                return IVariableDataPrototype.class;
            case "contextLimitation":
                return IBswDistinguishedPartition.class;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }

    }

    public List<String> modelGetAttributeNames() {

        if (s_modelAttributeNames == null) {
            final List<String> modelAttributeNames = Arrays.<String>asList(
                    "shortName"
            );
            s_modelAttributeNames = Collections.<String>unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * An invalid short name gives an empty list rather than null.
     */
    public List<Object> modelGetAttribute(String name) {

        List<Object> results = new LinkedList<Object>();

        switch(name) {
            case "shortName":

                if(isShortNameValid()) {
                    results.add(getShortName());
                }

                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

        return results;

    }

    /**
     * At most one value, shortName, and only when it is valid.
     */
    public List<Object> modelGetAttributes() {

        List<Object> results = new LinkedList<Object>();

        if(isShortNameValid()) {
            results.add(getShortName());
        }

        return results;
    }

    /**
     * Casts value to String and goes through setShortName, so the owner's rename logic runs.
     */
    public void modelAddAttribute(String name, Object value) {

        switch(name) {
            case "shortName":
                setShortName((String)value);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

    }

    /**
     * Ignores value and marks the name invalid.
     */
    public void modelRemoveAttribute(String name, Object value) {

        switch(name) {
            case "shortName":
                setShortNameInvalid();
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

    }

    public boolean modelIsSingleValueAttribute(String name) {

        switch(name) {
            case "shortName":

                return true;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

    }

    public Class<?> modelGetAttributeType(String name) {

        switch(name) {
            case "shortName":
                return String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

    }

    /**
     * Only AbstractVerifier subclasses can check this entity: inherited checks run first, then
     * verifyBswVariableAccess. A null or other verifier adds a status entry when a status is given
     * and checks nothing.
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {

        if (verifier instanceof AbstractVerifier) {

            super.verify(verifier, recursive, status);

            ((AbstractVerifier) verifier).verifyBswVariableAccess(this, status);

        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswVariableAccess"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswVariableAccess"));
            }
        }

    }

    /**
     * Looked up in the registry by the factory's model type and the entity name BswVariableAccess.
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BswVariableAccess");
    }

    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BswVariableAccess", attributeName);
    }


    /**
     * Equal names, including both null, change nothing. Outside a database load the owner renames
     * this entity in its own list before the local name changes, both under the owner's lock, so
     * other code locking the owner sees list and name change together. During dbLoad the owner is
     * skipped.
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException {

        if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
            return;
        }

        if (!m_dbLoop) {

            IEntity parent;

            parent = (IEntity) getBswModuleEntityOfDataSendPoint();

            if (parent != null) {

                if (parent instanceof AbstractBswModuleEntity) {
                    synchronized(parent) {

                        ((AbstractBswModuleEntity) parent).renameDataSendPoint(this, shortName);

                        super.setShortName(shortName);
                    }

                    return;
                }
                else {
                    // An owner of another IBswModuleEntity type cannot rename its child here, so
                    // the change is refused and the name stays.
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"parent is not derived from " + AbstractBswModuleEntity.class.getSimpleName());
                }
            }

            parent = (IEntity) getBswModuleEntityOfDataReceivePoint();

            if (parent != null) {

                if (parent instanceof AbstractBswModuleEntity) {
                    synchronized(parent) {

                        ((AbstractBswModuleEntity) parent).renameDataReceivePoint(this, shortName);

                        super.setShortName(shortName);
                    }

                    return;
                }
                else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"parent is not derived from " + AbstractBswModuleEntity.class.getSimpleName());
                }
            }

        }

        // Reached for an entity without owner or while loading from the database.
        super.setShortName(shortName);

    }

}
