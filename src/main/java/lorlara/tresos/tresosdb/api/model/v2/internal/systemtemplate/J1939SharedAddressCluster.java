/*
 * Maps one shared-address cluster onto the database: its category, uuid and shortName live in one
 * row of SYS2_J1939SharedAddressCluster, its links to J1939 clusters live as rows of a reference
 * table, and it may have one System as parent. The static loaders read rows through the shared
 * DatabaseAccessor and its PersistentEntityCache, so each row ID maps to one in-memory instance.
 * Instance getters load lazily, and per-type loaded flags (slot 0 for the cluster references, slot
 * 1 for the parent) let one query fill every cached instance at once. Writes go through dbSave and
 * dbDelete inside the caller's transaction or one of their own, and SQL failures are queued on the
 * database handle with queueError rather than thrown. The model* methods expose the same
 * attributes and the reference by name for code that walks entities generically.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.J1939Cluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IJ1939SharedAddressCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IJ1939Cluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
import java.util.UUID;

public class J1939SharedAddressCluster extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IJ1939SharedAddressCluster, IConstants, IModelElementNames
{
    /**
     * Used by newInstance(); it leaves the short name unset and only gives the entity a fresh
     * random UUID, so it is not yet tied to any database handle or row.
     */
    protected J1939SharedAddressCluster()
    {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Rejects a null or empty short name before anything is set, then assigns a new random UUID;
     * the entity stays transient (no handle, no row ID) until it is saved.
     */
    public J1939SharedAddressCluster(String shortName)
    {
        Assert.assertNotEmpty("shortName", shortName);

        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    // IEntity
    public java.lang.Class<? extends IEntity> getClassType()
    {
        // Reports the public interface type, while dbGetType() below reports this implementation
        // class; the two are not interchangeable.
        return IJ1939SharedAddressCluster.class;
    }

    public java.lang.Class<?> dbGetType()
    {
        // This class object is the key for the entity cache lookups and for the isLoaded/setLoaded
        // flags used by the lazy loaders further down.
        return J1939SharedAddressCluster.class;
    }

    /**
     * Reads this entity's own row immediately through dbLoad(), which runs its own query for the
     * given ID; the loader uses this form when it has no attribute list to read from.
     */
    @Deprecated
    public J1939SharedAddressCluster(TresosDB tresosDB, long id)
    {
        super();

        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Takes its attribute values from the current row of a result set the caller has already
     * positioned, so no extra query is run for this entity.
     */
    @Deprecated
    public J1939SharedAddressCluster(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        super();

        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returns early when the handle is unchanged, so repeated calls with the same handle skip
        // the superclass work.
        if (m_tresosDB == tresosDB)
        {
            return;
        }

        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every row of the table. The prepared statement is built once and then fetched by name
     * from the accessor on later calls.
     */
    public static LinkedHashSet<IJ1939SharedAddressCluster> dbClassLoadJ1939SharedAddressCluster(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds = accessor.getPreparedStatement("J1939SharedAddressCluster_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("J1939SharedAddressCluster_selectIds", accessor.createSelectIds("SYS2_J1939SharedAddressCluster", "ID", null, null));
        }
        // Passing null as the attribute list makes each new instance run its own dbLoad query per
        // row, in place of reading values from this result set.
        return dbClassLoadJ1939SharedAddressCluster(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one entity by row ID and returns null when the ID has no row or when binding the ID
     * fails, in which case the error is queued.
     */
    public static IJ1939SharedAddressCluster dbClassLoadJ1939SharedAddressCluster(TresosDB tresosDB, long id, boolean recurse)
            throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // This statement is created on each call, not looked up first; its only parameter, bound
        // next, is the row ID.
        PreparedStatement selectClassById = accessor.createPreparedStatement("J1939SharedAddressCluster_selectClassById",
                accessor.createSelectRowById("SYS2_J1939SharedAddressCluster", "ID", null, null));
        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IJ1939SharedAddressCluster> loadedClasses = dbClassLoadJ1939SharedAddressCluster(tresosDB, selectClassById, null, recurse);
        // The loader returns a set, so the single match is taken as its first element; an empty
        // set or null gives null.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Same as the five-argument loader with no list of referring IDs to collect.
     */
    public static LinkedHashSet<IJ1939SharedAddressCluster> dbClassLoadJ1939SharedAddressCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadJ1939SharedAddressCluster(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the statement and turns each row into a cached instance. When referingIds is given, the
     * last column of each row must hold the ID of the owner that refers to that row, and one pair
     * per row is appended. Query and SQL failures are queued and the entities gathered so far are
     * returned.
     */
    public static LinkedHashSet<IJ1939SharedAddressCluster> dbClassLoadJ1939SharedAddressCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IJ1939SharedAddressCluster>> referingIds)
    {
        LinkedHashSet<IJ1939SharedAddressCluster> classes = new LinkedHashSet<IJ1939SharedAddressCluster>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // All reads and writes in this class lock the accessor, so the result set is walked
            // without other queries interleaving on the shared accessor.
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failing query yields an empty set, not an exception.
                    return classes;
                }

                if (result == null)
                {
                    return classes;
                }
                // The column count is only fetched when pairs are to be collected; it is then the
                // index of the last column, where the referring owner's ID sits.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    // Rows whose creation failed come back as null and are skipped without ending
                    // the loop.
                    IJ1939SharedAddressCluster o = dbClassLoadCreateClassJ1939SharedAddressCluster(tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    // The set keeps query order and holds each instance once: if two owners refer
                    // to the same row, it is added once here but produces two pairs below.
                    classes.add(o);

                    if (referingIds != null)
                    {
                        // The pair is (owner ID, loaded entity), read from the same row before the
                        // cursor moves on.
                        referingIds.add(new Pair<Long, IJ1939SharedAddressCluster>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // References are followed only after the lock is released and the result set is
            // closed, so nested loads each take the lock afresh.
            if (recurse)
            {
                for (IJ1939SharedAddressCluster o : classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (SQLException e)
        {
            // Whatever entities were collected before the failure are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Same as the five-argument map loader with no list of referring IDs to collect.
     */
    public static LinkedHashMap<String, IJ1939SharedAddressCluster> dbClassLoadIdentifiableJ1939SharedAddressCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableJ1939SharedAddressCluster(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Works like the set loader above but keys the result by short name, for callers that look
     * entities up by name.
     */
    public static LinkedHashMap<String, IJ1939SharedAddressCluster> dbClassLoadIdentifiableJ1939SharedAddressCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IJ1939SharedAddressCluster>> referingIds)
    {
        LinkedHashMap<String, IJ1939SharedAddressCluster> classes = new LinkedHashMap<String, IJ1939SharedAddressCluster>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result == null)
                {
                    return classes;
                }
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    IJ1939SharedAddressCluster o = dbClassLoadCreateClassJ1939SharedAddressCluster(tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    // Two rows with the same short name leave only the later instance in the map,
                    // at the key's first position; referingIds still gets a pair for each row.
                    classes.put(o.getShortName(), o);

                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IJ1939SharedAddressCluster>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse)
            {
                for (IJ1939SharedAddressCluster o : classes.values())
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Returns the cached instance for the row's ID or builds and caches a new one, so loading the
     * same row twice yields the same object.
     */
    private static IJ1939SharedAddressCluster dbClassLoadCreateClassJ1939SharedAddressCluster(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            // Column 1 of every row is the entity's own ID; attribute columns follow from column
            // 2.
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cache is keyed by implementation class and row ID.
            IJ1939SharedAddressCluster o = (IJ1939SharedAddressCluster) accessor.getPersistentEntityCache().getEntity(J1939SharedAddressCluster.class, id);

            if (o == null)
            {
                // Without an attribute list the new instance queries its own row; with one it
                // reads values straight from the current row.
                if (attributes == null)
                {
                    o = new J1939SharedAddressCluster(tresosDB, id);
                }
                else
                {
                    o = new J1939SharedAddressCluster(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }

            return o;
        }
        catch (SQLException e)
        {
            // A failure reading the ID queues an error and returns null, which the calling loops
            // skip.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

    }

    /**
     * Reloads the entity's own attributes with a dedicated query for its row ID.
     */
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }

    /**
     * Copies category, uuid and shortName from a row into this entity. With no row or no attribute
     * list, it runs its own select for m_dbId; it returns false when that row is missing or any
     * SQL step fails, and true after the values are copied.
     */
    public boolean dbLoad(ResultSet result, java.util.List<String> attributes) throws TresosDBException
    {
        // The entity needs both a row ID and a handle before it can read anything.
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            boolean ownQuery = false;
            // A missing row or a missing attribute list each force a fresh query, because the
            // column positions below depend on the list.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("J1939SharedAddressCluster_selectClassSingleAttributes");
                String[] attrs = { "category", "uuid", "shortName" };
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("J1939SharedAddressCluster_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_J1939SharedAddressCluster", "ID", null, attrs));
                    }

                    // The list matches the columns of the select just built, so the index
                    // arithmetic below lines up with it.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);

                    result = accessor.executeQuery(stmnt);
                    // result.next() positions the cursor on the single row; no row means the ID no
                    // longer exists, reported as false.
                    if (result == null || !result.next())
                    {
                        return false;
                    }
                }
                catch (java.sql.SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            try
            {
                // While this flag is set, setShortName skips the parent rename step and dbSave
                // returns at once, so setters called during the load neither notify the parent nor
                // write back.
                m_dbLoop = true;

                // Column 1 holds the ID, so an attribute's column is its list position plus 2;
                // with the list category, uuid, shortName, category is read from column 2, uuid
                // from 3 and shortName from 4.
                int idx = attributes.indexOf("category") + 2;
                // When the metadata reports the column type as SQL NULL, the attribute is marked
                // invalid instead of being set.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setCategory(result.getString(idx));
                }
                else
                {
                    setCategoryInvalid();
                }

                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setUuid(result.getString(idx));
                }
                else
                {
                    setUuidInvalid();
                }

                idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setShortName(result.getString(idx));
                }
                else
                {
                    setShortNameInvalid();
                }

                // Only a result set opened here is closed; one passed in belongs to the caller's
                // loop.
                if (ownQuery)
                {
                    result.close();
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                // The flag is cleared even after an SQL failure, so later setters and saves behave
                // normally.
                m_dbLoop = false;
            }

            // Drops the custom attributes held in memory after a successful load.
            m_customAttributes = null;

            return true;
        }
    }

    /**
     * Fills both lazy links, the cluster references and the parent System, without following them
     * further.
     */
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadParticipatingJ1939Cluster(false);
        dbLoadSystem(false);
    }

    /**
     * Saves an entity that already has a handle and row ID; a transient entity is left untouched.
     * Passing null makes the full save reuse m_tresosDB and take the update branch for an existing
     * row.
     */
    public void dbSave() throws TresosDBException
    {
        if (m_tresosDB == null || m_dbId < 0)
        {
            return;
        }

        dbSave(null, DB_SAVE_BOTH);
    }

    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Inserts or updates this entity's row and, depending on refs, writes its reference rows. The
     * handle passed in is adopted when the entity has none yet. Failed inserts and updates are
     * queued and return early, so this method can return without having written anything.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Saves triggered by setters during dbLoad are ignored.
        if (m_dbLoop)
        {
            return;
        }

        // An entity that already has a row in one handle cannot be saved into another.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // refs must share at least one bit with DB_SAVE_BOTH; a value such as 0 is rejected here.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // With a handle passed in and a row already present, only an association-only save goes
        // on; dbSave(tresosDB) on a saved entity therefore writes nothing, and attribute changes
        // are written through dbSave().
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            return;
        }

        // From here tresosDB and m_tresosDB name the same handle.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        // The parent is the System link, so an entity with a System parent can only be saved once
        // that System is attached to the same handle.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // When the caller already runs a transaction, this save joins it and neither commits nor
        // rolls back; otherwise it opens, commits and, on failure, rolls back its own.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            // refs == DB_SAVE_ASSOCIATIONS writes only reference rows and needs a row ID to attach them to.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveParticipatingJ1939Cluster(DB_SAVE_ASSOCIATIONS);
                dbSaveSystem(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0)
            {
                // Insert path for an entity without a row: the three attributes are bound in the
                // same order as the column list used to build the statement.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("J1939SharedAddressCluster_insertSingleAttributes");
                try
                {
                    if (insertSingleAttributes == null)
                    {
                        insertSingleAttributes = accessor.createPreparedStatement("J1939SharedAddressCluster_insertSingleAttributes", accessor.createInsertRow("SYS2_J1939SharedAddressCluster", null, new String[] { "category", "uuid", "shortName" }));
                    }

                    // Invalid attributes are written as SQL NULL, which dbLoad later turns back
                    // into invalid attributes.
                    if (isCategoryValid())
                    {
                        insertSingleAttributes.setString(1, getCategory());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                    }
                    if (isUuidValid())
                    {
                        insertSingleAttributes.setString(2, getUuid());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    }
                    if (isShortNameValid())
                    {
                        insertSingleAttributes.setString(3, getShortName());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }

                    // Exactly one inserted row is expected; anything else is queued as an error
                    // and the early return leaves the transaction for the finally block to roll
                    // back.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }

                    // The database-assigned ID becomes m_dbId, so the calls below see the entity
                    // as having a row.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // Custom attributes are stored once the new ID is known, and only then is the
                // entity cached under that ID.
                dbSaveCustomAttributes();

                accessor.getPersistentEntityCache().addEntity(this);

                // With refs == DB_SAVE_ENTITY, only the entity's own row is written. Its references wait for a
                // later save with bit 2 set.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    dbSaveParticipatingJ1939Cluster(DB_SAVE_ASSOCIATIONS);
                    dbSaveSystem(DB_SAVE_ASSOCIATIONS);
                }
            }
            else
            {
                // Update path for an entity that already has a row: parameters 1 to 3 carry the
                // attributes, the last one carries the row ID.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("J1939SharedAddressCluster_updateSingleAttributes");
                try
                {
                    if (updateSingleAttributes == null)
                    {
                        updateSingleAttributes = accessor.createPreparedStatement("J1939SharedAddressCluster_updateSingleAttributes", accessor.createUpdateRow("SYS2_J1939SharedAddressCluster", "ID", null, new String[] { "category", "uuid", "shortName" }));
                    }

                    if (isCategoryValid())
                    {
                        updateSingleAttributes.setString(1, getCategory());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                    }
                    if (isUuidValid())
                    {
                        updateSingleAttributes.setString(2, getUuid());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    }
                    if (isShortNameValid())
                    {
                        updateSingleAttributes.setString(3, getShortName());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }
                    // Parameter 4 selects the row by its ID, matching the "ID" column passed to
                    // createUpdateRow.
                    updateSingleAttributes.setLong(4, m_dbId);

                    if (accessor.executeUpdate(updateSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_J1939SharedAddressCluster"));
                        return;
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            // Only a transaction opened by this call is committed.
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        }
        finally
        {
            // A transaction this call opened that is still open here means an early return or an
            // exception happened, so it is rolled back; a caller's transaction is left alone.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Removes this entity's reference rows, detaches it from its parent, then deletes its own row
     * and custom attributes, drops it from the cache and clears its handle and ID. An entity
     * without a row is ignored.
     */
    public void dbDelete() throws TresosDBException
    {
        if (!dbIsPersistent())
        {
            return;
        }

        // References go first, while m_dbId still identifies the owner rows to delete;
        // unsetAllSystem calls setSystem(null), which reaches dbDelete again through
        // nonRecursiveSetSystem and dbUnsetSystem.
        unsetAllParticipatingJ1939Cluster();
        unsetAllSystem();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }
        // Custom attributes are removed before the entity's own row.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("J1939SharedAddressCluster_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("J1939SharedAddressCluster_removeSingleAttributes", accessor.deleteRowById("SYS2_J1939SharedAddressCluster", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // A failure here is queued, and the method still commits, removes the cache entry
                // and clears the handle and ID below.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }

        // After this the entity is transient again: no handle, ID -1 and no cache entry, so a
        // later dbSave needs a handle passed in and inserts a new row.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1L;
    }

    public ITresosDBFactory dbGetFactory()
    {
        // Every instance returns the same shared factory.
        return TresosDBFactory.getInstance();
    }

    // ParticipatingJ1939Cluster

    private LinkedHashSet<IJ1939Cluster> m_participatingJ1939Clusters = null;
    // System
    private ISystem m_system = null;

    /**
     * Replaces the whole reference set: each current reference is removed, then each given one
     * added, both through the public methods so rows and tracking stay in step; null leaves the
     * set empty.
     */
    protected void setParticipatingJ1939Clusters_(Set<IJ1939Cluster> participatingJ1939Clusters)
    {
        Set<? extends IJ1939Cluster> entities = getParticipatingJ1939Clusters();
        if (entities != null)
        {
            // The set returned by the getter is a view over the field that
            // removeParticipatingJ1939Cluster changes, so it is copied before the loop to avoid a
            // ConcurrentModificationException.
            for (IJ1939Cluster entity : new ArrayList<IJ1939Cluster>(entities))
            {
                removeParticipatingJ1939Cluster(entity);
            }
        }
        if (participatingJ1939Clusters != null)
        {
            for (IJ1939Cluster entity : participatingJ1939Clusters)
            {
                addParticipatingJ1939Cluster(entity);
            }
        }
    }

    /**
     * Returns the internal set itself, not a copy; the cast through Object only changes its
     * declared element type.
     */
    protected LinkedHashSet<J1939Cluster> getParticipatingJ1939Clusters_()
    {
        dbLoadParticipatingJ1939Cluster(false);
        checkParticipatingJ1939Cluster();
        Object result = m_participatingJ1939Clusters;
        return (LinkedHashSet<J1939Cluster>) result;
    }

    /**
     * Adds one reference in memory and, when this entity has a row, as a database row. Adding an
     * existing member does nothing.
     */
    public void addParticipatingJ1939Cluster(IJ1939Cluster participatingJ1939Cluster) throws TresosDBException
    {
        Assert.assertNotNull("participatingJ1939Cluster", participatingJ1939Cluster);
        // Loading first makes the membership check see references stored in the database, not only
        // those added in this session.
        dbLoadParticipatingJ1939Cluster(false);

        // The reference set keeps each cluster once, so a duplicate add returns before any check
        // or write.
        if (m_participatingJ1939Clusters.contains(participatingJ1939Cluster))
        {
            return;
        }

        checkAddParticipatingJ1939Cluster(participatingJ1939Cluster);
        // The in-memory set is updated before the row is written; dbSetParticipatingJ1939Cluster
        // throws when this entity has a row and the target has none.
        m_participatingJ1939Clusters.add(participatingJ1939Cluster);

        dbSetParticipatingJ1939Cluster(participatingJ1939Cluster);
    }

    /**
     * References between two different handles are refused; a target or owner without a handle
     * passes.
     */
    private void checkAddParticipatingJ1939Cluster(IJ1939Cluster participatingJ1939Cluster) throws TresosDBException
    {
        if (dbGetTresosDB() != null && participatingJ1939Cluster.dbGetTresosDB() != null && dbGetTresosDB() != participatingJ1939Cluster.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Removes one reference from memory and, when both sides have rows, its database row; removing
     * a non-member does nothing.
     */
    public void removeParticipatingJ1939Cluster(IJ1939Cluster participatingJ1939Cluster) throws TresosDBException
    {
        Assert.assertNotNull("participatingJ1939Cluster", participatingJ1939Cluster);
        dbLoadParticipatingJ1939Cluster(false);

        if (!m_participatingJ1939Clusters.contains(participatingJ1939Cluster))
        {
            return;
        }

        m_participatingJ1939Clusters.remove(participatingJ1939Cluster);

        dbUnsetParticipatingJ1939Cluster(participatingJ1939Cluster);
    }

    /**
     * Drops all references at once with one delete by owner ID, used by dbDelete.
     */
    protected void unsetAllParticipatingJ1939Cluster() throws TresosDBException
    {
        Set<? extends IJ1939Cluster> participatingJ1939Clusters;

        participatingJ1939Clusters = m_participatingJ1939Clusters;
        // With the field set to null, a later read builds a fresh set through
        // dbLoadParticipatingJ1939Cluster.
        m_participatingJ1939Clusters = null;

        dbUnsetParticipatingJ1939Cluster(participatingJ1939Clusters);
    }

    /**
     * Loads lazily and prunes dangling targets before returning the references.
     */
    public Set<? extends IJ1939Cluster> getParticipatingJ1939Clusters() throws TresosDBException
    {
        dbLoadParticipatingJ1939Cluster(false);
        checkParticipatingJ1939Cluster();

        // The unmodifiable view reflects later adds and removes on this entity but refuses changes
        // through the returned set.
        return Collections.unmodifiableSet(m_participatingJ1939Clusters);
    }

    /**
     * Removes targets that no longer have a row, both from memory and from the reference table, so
     * readers never see deleted clusters. Only runs when this entity has a row.
     */
    private void checkParticipatingJ1939Cluster() throws TresosDBException
    {
        // Check for dangling references
        if (dbIsPersistent())
        {
            Set<IJ1939Cluster> dangling = null;
            for (IJ1939Cluster participatingJ1939Cluster : m_participatingJ1939Clusters)
            {
                if (!participatingJ1939Cluster.dbIsPersistent())
                {
                    if (dangling == null)
                    {
                        dangling = new HashSet<IJ1939Cluster>();
                    }
                    dangling.add(participatingJ1939Cluster);
                }
            }

            if (dangling != null)
            {
                // Dangling targets are collected first and removed after the loop, because
                // removing during iteration over the same set would fail.
                m_participatingJ1939Clusters.removeAll(dangling);
                dbUnsetParticipatingJ1939Clusters_Dangling(dangling);
            }
        }
    }

    /**
     * The reference list may be empty.
     */
    public boolean isParticipatingJ1939ClusterOptional()
    {
        return true;
    }

    /**
     * Writes with DB_SAVE_BOTH, the mode used for changes made through
     * addParticipatingJ1939Cluster.
     */
    private void dbSetParticipatingJ1939Cluster(IJ1939Cluster participatingJ1939Cluster) throws TresosDBException
    {
        dbSetParticipatingJ1939Cluster(participatingJ1939Cluster, DB_SAVE_BOTH);
    }

    /**
     * Holds the targets whose reference row is known to exist, so a second save does not insert
     * the row again and unset only deletes rows that exist.
     */
    private HashSet<IJ1939Cluster> m_dbIsSetParticipatingJ1939Clusters = new HashSet<IJ1939Cluster>(4);

    /**
     * Inserts the reference row (this ID, target ID) unless the target is already tracked. A
     * transient owner writes nothing here; dbSaveParticipatingJ1939Cluster writes the row when the
     * owner is first saved.
     */
    private void dbSetParticipatingJ1939Cluster(IJ1939Cluster participatingJ1939Cluster, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // A target without a row has no ID to store, so referencing it from a persisted
                // owner is refused.
                if (!participatingJ1939Cluster.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("J1939SharedAddressCluster", "participatingJ1939Cluster", getNearestIdentifiableAsPath(), "IJ1939Cluster"));
                }

                // Tracked targets are skipped, so repeated saves of the same set insert each row
                // once.
                if (!m_dbIsSetParticipatingJ1939Clusters.contains(participatingJ1939Cluster))
                {
                    long otherId = participatingJ1939Cluster.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("J1939SharedAddressCluster_dbSetParticipatingJ1939Cluster");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("J1939SharedAddressCluster_dbSetParticipatingJ1939Cluster", accessor.createInsertRow("REF2_J1939SharedAddressCluster_participatingJ1939Cluster", null, new String[] { "ID", "J1939SharedAddressCluster_ParticipatingJ1939Cluster_ID" }));
                        }

                        // Parameter order follows the column list: owner ID, then target ID.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);

                        dbExecuteUpdate(query);

                        // The target is tracked only after the insert succeeded; a failed insert
                        // is queued and retried by the next save.
                        m_dbIsSetParticipatingJ1939Clusters.add(participatingJ1939Cluster);
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Deletes the (owner, target) row when both sides have rows and the row is tracked, then
     * untracks the target in every case.
     */
    private void dbUnsetParticipatingJ1939Cluster(IJ1939Cluster participatingJ1939Cluster)
    {
        if (dbIsPersistent() && participatingJ1939Cluster.dbIsPersistent())
        {
            // Untracked targets never had a row written, so no delete is issued for them.
            if (m_dbIsSetParticipatingJ1939Clusters.contains(participatingJ1939Cluster))
            {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor)
                {
                    PreparedStatement query = accessor.getPreparedStatement("J1939SharedAddressCluster_dbUnSetParticipatingJ1939Cluster");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("J1939SharedAddressCluster_dbUnSetParticipatingJ1939Cluster", accessor.deleteRowById2("REF2_J1939SharedAddressCluster_participatingJ1939Cluster", "ID", "J1939SharedAddressCluster_ParticipatingJ1939Cluster_ID"));
                        }

                        query.setLong(1, m_dbId);
                        query.setLong(2, participatingJ1939Cluster.dbGetId());

                        dbExecuteUpdate(query);
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        m_dbIsSetParticipatingJ1939Clusters.remove(participatingJ1939Cluster);
    }

    /**
     * Deletes, in one statement bound only to this owner's ID, the reference rows built against
     * SYS2_CommunicationCluster's ID column, then untracks the given dangling targets.
     */
    private void dbUnsetParticipatingJ1939Clusters_Dangling(Set<IJ1939Cluster> dangling)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("J1939SharedAddressCluster_dbUnSetParticipatingJ1939Clusters_Dangling");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("J1939SharedAddressCluster_dbUnSetParticipatingJ1939Clusters_Dangling", accessor.deleteRowByExclusionSelect("REF2_J1939SharedAddressCluster_participatingJ1939Cluster", "ID", "J1939SharedAddressCluster_ParticipatingJ1939Cluster_ID", "SYS2_CommunicationCluster", "ID"));
                    }

                    query.setLong(1, m_dbId);

                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Untracking happens even when this entity has no row, so tracking never keeps targets
        // already dropped from memory.
        m_dbIsSetParticipatingJ1939Clusters.removeAll(dangling);
    }

    /**
     * Deletes every reference row of this owner and untracks the given targets; a null set only
     * runs the delete.
     */
    private void dbUnsetParticipatingJ1939Cluster(Set<? extends IJ1939Cluster> participatingJ1939Clusters)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("J1939SharedAddressCluster_dbUnSetAllParticipatingJ1939Cluster");
                try
                {
                    if (query == null)
                    {
                        // The delete is keyed by the owner ID column alone, so all of this owner's
                        // reference rows go in one statement.
                        query = accessor.createPreparedStatement("J1939SharedAddressCluster_dbUnSetAllParticipatingJ1939Cluster", accessor.deleteRowById("REF2_J1939SharedAddressCluster_participatingJ1939Cluster", "ID"));
                    }

                    query.setLong(1, m_dbId);

                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        if (participatingJ1939Clusters != null)
        {
            for (IJ1939Cluster participatingJ1939Cluster : participatingJ1939Clusters)
            {
                m_dbIsSetParticipatingJ1939Clusters.remove(participatingJ1939Cluster);
            }
        }
    }

    /**
     * Fills m_participatingJ1939Clusters from the reference table. One query reads the references
     * of every owner of this type and spreads them over the cached owners, then loaded flag 0
     * stops later calls from querying again. Afterwards the field is never null.
     */
    protected void dbLoadParticipatingJ1939Cluster(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // Once loaded, a non-recursive call only makes sure this entity has a set; a
                // recursive call clears it and reloads.
                if (cache.isLoaded(dbGetType(), 0))
                {
                    if (recurse == false)
                    {
                        if (m_participatingJ1939Clusters == null)
                        {
                            m_participatingJ1939Clusters = new LinkedHashSet<IJ1939Cluster>();
                        }
                        return;
                    }
                    m_participatingJ1939Clusters = null;
                }

                // These column names are handed to the J1939Cluster loader so it can build targets
                // straight from the joined rows.
                List<String> dbLoadAttributesParticipatingJ1939Cluster = Arrays.asList(new String[] { "canFdBaudrate", "canXlBaudrate", "protocolName", "protocolVersion", "speed", "baudrate", "category", "uuid", "shortName", "networkId", "usesAddressArbitration", "request2Support" });

                PreparedStatement query = accessor.getPreparedStatement("J1939SharedAddressCluster_dbLoadParticipatingJ1939Cluster");
                try
                {
                    if (query == null)
                    {
                        // The join statement takes no owner ID, so it returns the references of
                        // every owner at once; its last column is the owner's ID, as the
                        // J1939Cluster loader expects.
                        query = accessor.createPreparedStatement("J1939SharedAddressCluster_dbLoadParticipatingJ1939Cluster", accessor.createSelectIdsFromJoin("SYS2_CommunicationCluster", "ID", "CommunicationCluster_Type", "REF2_J1939SharedAddressCluster_participatingJ1939Cluster", "ID", "J1939SharedAddressCluster_ParticipatingJ1939Cluster_ID", dbLoadAttributesParticipatingJ1939Cluster.toArray(new String[dbLoadAttributesParticipatingJ1939Cluster.size()])));
                    }

                    List<Pair<Long, IJ1939Cluster>> referencedIds = new ArrayList<Pair<Long, IJ1939Cluster>>();

                    // Each collected pair holds (owner ID, target cluster), one per reference row.
                    J1939Cluster.dbClassLoadJ1939Cluster(m_tresosDB, query, dbLoadAttributesParticipatingJ1939Cluster, recurse, referencedIds);

                    boolean isDbClassLoadJ1939SharedAddressCluster = false;

                    for (Pair<Long, IJ1939Cluster> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        IJ1939SharedAddressCluster other = (IJ1939SharedAddressCluster) cache.getEntity(dbGetType(), id);

                        // An owner not yet cached triggers one load of every owner row, at most
                        // once per call, before the lookup is retried.
                        if (other == null && !isDbClassLoadJ1939SharedAddressCluster)
                        {
                            dbClassLoadJ1939SharedAddressCluster(m_tresosDB, false);
                            isDbClassLoadJ1939SharedAddressCluster = true;
                            other = (IJ1939SharedAddressCluster) cache.getEntity(dbGetType(), id);
                        }

                        if (other != null)
                        {
                            // The owner's set is created on demand and filled together with its
                            // tracking set, because these rows already exist in the database.
                            if (((J1939SharedAddressCluster) other).m_participatingJ1939Clusters == null)
                            {
                                ((J1939SharedAddressCluster) other).m_participatingJ1939Clusters = new LinkedHashSet<IJ1939Cluster>();
                            }
                            ((J1939SharedAddressCluster) other).m_participatingJ1939Clusters.add(referencedId.getLast());
                            ((J1939SharedAddressCluster) other).m_dbIsSetParticipatingJ1939Clusters.add(referencedId.getLast());
                        }
                    }
                    // Set only when the query succeeded; after a queued failure the next call
                    // tries again.
                    cache.setLoaded(dbGetType(), 0);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Transient entities, and persisted ones whose load failed, still get an empty set so
        // callers can use it without a null check.
        if (m_participatingJ1939Clusters == null)
        {
            m_participatingJ1939Clusters = new LinkedHashSet<IJ1939Cluster>();
        }
    }

    /**
     * Writes a reference row for every in-memory target not yet tracked; used by dbSave once this
     * entity has a row. Targets without a row make the write throw.
     */
    protected void dbSaveParticipatingJ1939Cluster(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_participatingJ1939Clusters != null)
            {
                for (IJ1939Cluster o : m_participatingJ1939Clusters)
                {
                    this.dbSetParticipatingJ1939Cluster(o, ref);
                }
            }
            else
            {
                // A missing set becomes empty, matching what a load would give.
                m_participatingJ1939Clusters = new LinkedHashSet<IJ1939Cluster>();
            }
        }
    }

    // System
    protected void setSystem_(ISystem system)
    {
        // Goes through setSystem, so the same checks and parent updates apply.
        setSystem(system);
    }

    /**
     * The cast assumes the parent is the System model class of this package.
     */
    protected System getSystem_()
    {
        dbLoadSystem(false);
        Object result = m_system;
        return (System) result;
    }

    /**
     * Changes the parent after checking it; setting the current parent again does nothing.
     */
    public void setSystem(ISystem system) throws TresosDBException
    {
        dbLoadSystem(false);
        if (m_system == system)
        {
            return;
        }
        checkSetSystem(system);
        nonRecursiveSetSystem(system);
    }

    /**
     * Moves this entity to another parent, updating the old and new parent's lists with their
     * non-recursive methods so neither calls back here. Passing null deletes this entity from the
     * database and detaches it from its handle.
     */
    public void nonRecursiveSetSystem(ISystem system) throws TresosDBException
    {
        dbLoadSystem(false);
        if (m_system == system)
        {
            return;
        }
        ISystem old = m_system;

        // Only parents of the System class keep a child list to update.
        if (old instanceof System)
        {
            ((System) old).nonRecursiveRemoveJ1939SharedAddressCluster(this);
        }

        // Losing the parent deletes the row through dbUnsetSystem, and the entity then has no
        // handle.
        if (system == null)
        {
            // No more parent entity
            m_system = null;
            dbUnsetSystem(old);
            dbSetTresosDB(null);
        }

        m_system = system;

        if (m_system != null)
        {
            if (m_system instanceof System)
            {
                ((System) m_system).nonRecursiveAddJ1939SharedAddressCluster(this);
            }

            // The child takes over the new parent's handle, which is what makes the later dbSave
            // parent check pass.
            dbSetTresosDB(m_system.dbGetTresosDB());
            dbSetSystem(m_system);
        }
    }

    /**
     * Accepts null, refuses giving a parent to an entity that sits in a database without one, and
     * refuses a parent from another handle.
     */
    private void checkSetSystem(ISystem system) throws TresosDBException
    {
        if (system == null)
        {
            return;
        }

        // An entity that is in a database but has no parent is treated as a root and cannot be
        // placed under a System.
        if (dbGetTresosDB() != null && !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        if (dbGetTresosDB() != null && system.dbGetTresosDB() != null && dbGetTresosDB() != system.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Detaching from the parent deletes this entity's row, so dbDelete uses this as its last step.
     */
    protected void unsetAllSystem() throws TresosDBException
    {
        setSystem(null);
    }

    public ISystem getSystem() throws TresosDBException
    {
        dbLoadSystem(false);
        return m_system;
    }

    /**
     * Throws when there is no parent, for callers that require one.
     */
    public ISystem getValidSystem() throws TresosDBException
    {
        if (!isSystemValid())
        {
            throw newInvalidQueryException("System");
        }
        return getSystem();
    }

    /**
     * Triggers the lazy parent load through getSystem.
     */
    public boolean isSystemValid() throws TresosDBException
    {
        return (getSystem() != null);
    }

    public boolean isSystemOptional()
    {
        return true;
    }

    private void dbSetSystem(ISystem system) throws TresosDBException
    {
        dbSetSystem(system, DB_SAVE_BOTH);
    }

    private void dbSetSystem(ISystem system, int ref) throws TresosDBException
    {
        // Nothing is stored on this side of the parent reference
    }

    private void dbUnsetSystem(ISystem system)
    {
        // Losing the parent deletes this entity
        dbDelete();
    }

    /**
     * Fills m_system for every cached entity of this type with one join query, then sets loaded
     * flag 1; a non-recursive call after that returns at once. Transient entities keep their
     * in-memory parent.
     */
    protected void dbLoadSystem(boolean recurse)
    {
        if (!dbIsPersistent())
        {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor)
        {
            // A recursive call always reloads, even when the flag is set.
            if (!recurse && cache.isLoaded(dbGetType(), 1))
            {
                return;
            }
            List<String> dbLoadAttributesSystem = Arrays.asList(new String[] { "category", "uuid", "shortName", "systemVersion", "ecuExtractVersion", "pncVectorOffset", "pncVectorLength", "containerIPduHeaderByteOrder" });

            PreparedStatement query = accessor.getPreparedStatement("J1939SharedAddressCluster_dbLoadSystem");
            try
            {
                if (query == null)
                {
                    // Joins SYS2_System to this type's table through
                    // System_J1939SharedAddressCluster_ID; the last column of each row is this
                    // entity's ID.
                    query = accessor.createPreparedStatement("J1939SharedAddressCluster_dbLoadSystem", accessor.createSelectIdsFromJoin("SYS2_System", "ID", null, "SYS2_J1939SharedAddressCluster", "ID", "System_J1939SharedAddressCluster_ID", dbLoadAttributesSystem.toArray(new String[dbLoadAttributesSystem.size()])));
                }

                List<Pair<Long, ISystem>> referencedIds = new ArrayList<Pair<Long, ISystem>>();

                System.dbClassLoadSystem(m_tresosDB, query, dbLoadAttributesSystem, recurse, referencedIds);

                // This entity's parent is cleared before the rows are applied, so it ends up null
                // when no row names it.
                m_system = null;

                boolean isDbClassLoadJ1939SharedAddressCluster = false;

                for (Pair<Long, ISystem> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst();
                    IJ1939SharedAddressCluster other = (IJ1939SharedAddressCluster) cache.getEntity(dbGetType(), id);

                    if (other == null && !isDbClassLoadJ1939SharedAddressCluster)
                    {
                        dbClassLoadJ1939SharedAddressCluster(m_tresosDB, false);
                        isDbClassLoadJ1939SharedAddressCluster = true;
                        other = (IJ1939SharedAddressCluster) cache.getEntity(dbGetType(), id);
                    }

                    // The instanceof test also skips owners that could not be found even after the
                    // one full load.
                    if (other instanceof J1939SharedAddressCluster)
                    {
                        ((J1939SharedAddressCluster) other).m_system = referencedId.getLast();
                    }
                }
                // clearShortNameCache() runs only after a successful load.
                cache.setLoaded(dbGetType(), 1);
                clearShortNameCache();
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    protected void dbSaveSystem(int ref) throws TresosDBException
    {
        if (dbIsPersistent() && m_system != null)
        {
            dbSetSystem(m_system, ref);
        }
    }

    // IClassEntity
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Lists the three interface types this entity may be placed under.
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ISystem.class });
    }

    /**
     * Only the System link is consulted; without it the result is null, and the call may load the
     * parent lazily.
     */
    public IClassEntity modelGetParent()
    {
        IClassEntity parent;

        parent = (IClassEntity) getSystem();
        if (parent != null)
        {
            return parent;
        }
        return null;
    }

    /**
     * Also triggers a lazy parent load.
     */
    public boolean modelHasParent()
    {
        return (modelGetParent() != null);
    }

    /**
     * Creates a transient instance with a fresh UUID and no short name.
     */
    public IClassEntity newInstance()
    {
        return new J1939SharedAddressCluster();
    }

    /**
     * Child names are not supported, so any entity gives null.
     */
    public String modelGetName(IClassEntity entity)
    {
        return null;
    }

    /**
     * This entity holds no child entities, so the child getters return empty lists and the child
     * methods below throw for every name.
     */
    public boolean modelAcceptsChilds()
    {
        return false;
    }

    public java.util.List<String> modelGetChildNames()
    {
        return Collections.emptyList();
    }

    public java.util.List<IClassEntity> modelGetChilds()
    {
        java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
        return results;
    }

    public java.util.List<IClassEntity> modelGetChilds(String name)
    {
        return new java.util.LinkedList<IClassEntity>();
    }

    /**
     * With only a default branch, every child name is rejected with CODE_INVALID_TYPE.
     */
    public void modelAddChild(java.lang.String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Built on first use and then shared by all instances as an unmodifiable list.
     */
    private static List<String> s_modelReferenceNames = null;

    public List<String> modelGetReferenceNames()
    {
        if (s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays.asList(new String[] { "participatingJ1939Cluster" });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Returns a new list, so changes to it do not reach the reference set.
     */
    public java.util.List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
        // The double cast through a raw Collection lets the J1939 cluster set be added as
        // IClassEntity elements.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getParticipatingJ1939Clusters());
        return results;
    }

    public java.util.List<IClassEntity> modelGetReferences(String name)
    {
        java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
        switch (name)
        {
        case "participatingJ1939Cluster":
        {
            results.addAll((Collection<? extends IClassEntity>) (Collection) getParticipatingJ1939Clusters());
            return results;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * The flags for the single reference name are constant: not splitable, from the AUTOSAR
     * original, unordered and multi-valued; other names throw.
     */
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
        case "participatingJ1939Cluster":
        {
            return false;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
        case "participatingJ1939Cluster":
        {
            return true;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
        case "participatingJ1939Cluster":
        {
            return false;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Checks the element type before delegating, so a wrong type fails with CODE_INVALID_TYPE
     * instead of a ClassCastException.
     */
    public void modelAddReference(java.lang.String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref)
    {
        switch (name)
        {
        case "participatingJ1939Cluster":
        {
            if (!(ref instanceof IJ1939Cluster))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IJ1939Cluster.class.getSimpleName());
            }
            this.addParticipatingJ1939Cluster((IJ1939Cluster) ref);
            return;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Same type check as adding, then delegates to removeParticipatingJ1939Cluster, which ignores
     * non-members.
     */
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        case "participatingJ1939Cluster":
        {
            if (!(ref instanceof IJ1939Cluster))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IJ1939Cluster.class.getSimpleName());
            }
            this.removeParticipatingJ1939Cluster((IJ1939Cluster) ref);
            return;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
        case "participatingJ1939Cluster":
        {
            return false;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Built on first use by modelGetAttributeNames and shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * Only the one reference name is known; others throw.
     */
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
        case "participatingJ1939Cluster":
        {
            return IJ1939Cluster.class;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * The order category, uuid, shortName matches the column order used by dbLoad and dbSave.
     */
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns an empty list for an invalid attribute and a one-element list otherwise; unknown
     * names throw.
     */
    public List<Object> modelGetAttribute(String name)
    {
        java.util.List<Object> results = new java.util.LinkedList<Object>();
        switch (name)
        {
        case "category":
        {
            if (isCategoryValid())
            {
                results.add(getCategory());
            }
            break;
        }
        case "uuid":
        {
            if (isUuidValid())
            {
                results.add(getUuid());
            }
            break;
        }
        case "shortName":
        {
            if (isShortNameValid())
            {
                results.add(getShortName());
            }
            break;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Invalid attributes are left out, so positions in the list do not identify attributes; with
     * only uuid and shortName valid the list has two entries.
     */
    public java.util.List<Object> modelGetAttributes()
    {
        java.util.List<Object> results = new java.util.LinkedList<Object>();
        if (isCategoryValid())
        {
            results.add(getCategory());
        }
        if (isUuidValid())
        {
            results.add(getUuid());
        }
        if (isShortNameValid())
        {
            results.add(getShortName());
        }
        return results;
    }

    /**
     * The value is cast to String, so any other type fails with a ClassCastException; shortName
     * goes through the overridden setter and so through the parent rename.
     */
    public void modelAddAttribute(java.lang.String name, java.lang.Object value)
    {
        switch (name)
        {
        case "category":
        {
            setCategory((java.lang.String) value);
            break;
        }
        case "uuid":
        {
            setUuid((java.lang.String) value);
            break;
        }
        case "shortName":
        {
            setShortName((java.lang.String) value);
            break;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * The value argument is ignored; the named attribute is just marked invalid.
     */
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
        case "category":
        {
            setCategoryInvalid();
            break;
        }
        case "uuid":
        {
            setUuidInvalid();
            break;
        }
        case "shortName":
        {
            setShortNameInvalid();
            break;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * All three attributes hold one value each.
     */
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
        case "category":
        {
            return true;
        }
        case "uuid":
        {
            return true;
        }
        case "shortName":
        {
            return true;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
        case "category":
        {
            return java.lang.String.class;
        }
        case "uuid":
        {
            return java.lang.String.class;
        }
        case "shortName":
        {
            return java.lang.String.class;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Only an AbstractVerifier checks this entity, first through the superclass and then through
     * its J1939SharedAddressCluster check; a null or foreign verifier only adds a status entry,
     * and only when a status is given.
     */
    @Override
    public void verify(final IVerifier verifier, boolean recursive, final APIOperationStatus status)
    {
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);

            ((AbstractVerifier) verifier).verifyJ1939SharedAddressCluster(this, status);
        }
        else if (verifier == null)
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.J1939SharedAddressCluster"));
            }
        }
        else
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.J1939SharedAddressCluster"));
            }
        }
    }

    /**
     * Definitions are looked up by the factory's model type and this entity's type name.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "J1939SharedAddressCluster");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "J1939SharedAddressCluster", attributeName);
    }

    /**
     * Renames this entity and, outside dbLoad, lets a System parent see the change before the name
     * is stored. Setting the same name again, including null to null, does nothing.
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException
    {
        // The identity test covers null to null; equals covers equal strings held in different
        // objects.
        if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName)))
        {
            // During dbLoad the name is set directly, since the parent already has the stored
            // value.
            if (! m_dbLoop)
            {
                IEntity parent = getSystem();
                if (parent != null)
                {
                    if (!(parent instanceof System))
                    {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + System.class.getSimpleName());
                    }
                    // Locking the parent keeps its rename step and this entity's new name
                    // together; for example renaming A to B under parent P calls
                    // P.renameJ1939SharedAddressCluster(this, B) before the field changes.
                    synchronized (parent)
                    {
                        ((System) parent).renameJ1939SharedAddressCluster(this, shortName);
                        super.setShortName(shortName);
                    }
                    return;
                }
            }
            super.setShortName(shortName);
        }
    }
}
