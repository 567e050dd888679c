/*
 * Maps a mode declaration to rows of the SWC_ModeDeclaration table, which hold three string
 * attributes: category, shortName and uuid. Static loaders run prepared statements, reuse
 * instances from the accessor's PersistentEntityCache by class and row ID, and create and cache
 * new ones only when missing. Instances then read their columns in dbLoad and write them back in
 * dbSave, which begins and ends a transaction only when none is active. The link to a parent mode
 * declaration group lives in one field that is filled lazily by a join query; that query sets the
 * parent of every cached declaration at once and is then marked as loaded for the class. Clearing
 * the parent deletes the row. The generic model interface exposes no children and no references,
 * only the three attributes by name.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.modedeclaration;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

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

/**
 * Entity class whose in-memory state is the inherited identifiable attributes plus one parent
 * field. The inherited m_tresosDB and m_dbId tell whether it is persistent: m_dbId stays negative
 * until an insert assigns an ID, and dbDelete sets it back to -1.
 */
public class ModeDeclaration extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IModeDeclaration, IConstants, IModelElementNames
{
    /**
     * Used by newInstance; the result has a fresh random UUID but no short name, no database and
     * no parent.
     */
    protected ModeDeclaration()
    {
        // Set UUID for identifiable, length 36
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Public constructor for new, not yet persistent declarations; the UUID is random and does not
     * depend on the short name.
     */
    public ModeDeclaration(String shortName)
    {
        // The short name is checked before any field is set, so a rejected name leaves no
        // half-built object behind.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);

        // Set UUID for identifiable, length 36
        setUuid(UUID.randomUUID().toString());
    }


    /*
     * IPersistentEntity
     */

    @SuppressWarnings("unused")
    @Override
    public Class<? extends IEntity> getClassType()
    {
        // Reports the public interface type, while dbGetType below reports the implementation
        // class; the entity cache is always keyed by the implementation class.
        return IModeDeclaration.class;
    }

    /** INTERNAL USE ONLY */
    @SuppressWarnings("unused")
    @Override
    public Class<?> dbGetType()
    {
        // This class object is the cache key used by getEntity, isLoaded and setLoaded in this
        // file, so it must match ModeDeclaration.class as passed in
        // dbClassLoadCreateClassModeDeclaration.
        return ModeDeclaration.class;
    }

    /** INTERNAL USE ONLY */
    @Deprecated
    public ModeDeclaration(TresosDB tresosDB, long id)
    {
        // Both fields must be set before dbLoad, because dbLoad throws when the ID is negative or
        // the database is null.
        m_tresosDB = tresosDB;
        m_dbId = id;
        // With no result set given, dbLoad runs its own single-row query by this ID.
        dbLoad();
    }

    /** INTERNAL USE ONLY */
    @Deprecated
    public ModeDeclaration(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // Takes its values from a row the caller has already positioned; attributes gives the
        // column order, and dbLoad leaves this result open so the caller can keep iterating.
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Passing a non-null result and attribute list makes dbLoad skip its own query.
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returns early when the database is unchanged, so the inherited logic runs only on an
        // actual change of database.
        if (m_tresosDB == tresosDB)
            return;

        super.dbSetTresosDB(tresosDB);
    }

    /** INTERNAL USE ONLY */
    public static LinkedHashSet<IModeDeclaration> dbClassLoadModeDeclaration(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        // Loads every row of the table. The statement is created once under the key
        // ModeDeclaration_selectIds and reused from the accessor afterwards.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // create select all statement and cache
        PreparedStatement selectIds = accessor.getPreparedStatement("ModeDeclaration_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("ModeDeclaration_selectIds", accessor.createSelectIds("SWC_ModeDeclaration", "ID",
                    null, null));
        }

        // Passes null attributes, so each instance not yet cached issues its own attribute query
        // through the (TresosDB, long) constructor.
        return dbClassLoadModeDeclaration(tresosDB, selectIds, null, recurse);
    }

    /** INTERNAL USE ONLY */
    public static IModeDeclaration dbClassLoadModeDeclaration(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Unlike the other loaders, this one calls createPreparedStatement on every call without
        // first asking the accessor for a stored statement of that name.
        PreparedStatement selectClassById = accessor.createPreparedStatement("ModeDeclaration_selectClassById",
                accessor.createSelectRowById("SWC_ModeDeclaration", "ID", null, null));
        try
        {
            // The row-by-ID select has a single parameter, the ID.
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            // A failed bind is queued as an error rather than thrown, and the caller sees null,
            // the same result as for a missing row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IModeDeclaration> loadedClasses = dbClassLoadModeDeclaration(tresosDB, selectClassById, null, recurse);
        // Returns the first loaded instance, or null when the query found nothing or failed.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /** INTERNAL USE ONLY */
    public static LinkedHashSet<IModeDeclaration> dbClassLoadModeDeclaration(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse)
    {
        // Convenience overload for callers that do not need the referring IDs from the last
        // column.
        return dbClassLoadModeDeclaration(tresosDB, statement, attributes, recurse, null);
    }

    /** INTERNAL USE ONLY */
    public static LinkedHashSet<IModeDeclaration> dbClassLoadModeDeclaration(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse, List<Pair<Long, IModeDeclaration>> referingIds)
    {
        // Keeps query order. A repeated ID maps to the same cached instance, which the set stores
        // only once.
        LinkedHashSet<IModeDeclaration> classes = new LinkedHashSet<IModeDeclaration>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Query execution, row reading and cache updates run while holding the accessor's
            // lock, so they do not interleave with other code that locks the same accessor.
            synchronized (accessor)
            {
                // select all
                ResultSet result = null;
                try
                {
                    // Failures are queued on the database, never thrown, so callers must check the
                    // queued errors and cannot rely on an empty set meaning an empty table.
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result == null)
                    return classes;

                // When referring IDs are requested, they are read from the last column. For
                // example, a join row holding ID, three attributes and the referring ID has five
                // columns, so getLong(5) is read; -1 marks that no referring column is used.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                // create all objects, add them to database and set attributes
                while (result.next())
                {
                    // Null comes back only when reading the ID failed; that row is skipped and an
                    // error has already been queued.
                    IModeDeclaration o = dbClassLoadCreateClassModeDeclaration(tresosDB, result, attributes);
                    if (o == null)
                        continue;

                    // The same instance is paired with its referring ID, so a caller can attach it
                    // to the entity that row points to.
                    classes.add(o);
                    if (referingIds != null)
                        referingIds.add(new Pair<Long, IModeDeclaration>(new Long(result.getLong(columns)), o));
                }

                // Closed before the lock is released; the loop above has consumed every row.
                result.close();
            }

            // Referenced objects are loaded after the lock is released, and only for instances
            // collected here, including ones that were already cached.
            if (recurse)
            {
                // load referenced objects
                for (IModeDeclaration o : classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            // Returns every instance read, whether it was new or already cached.
            return classes;
        }
        catch (SQLException e)
        {
            // An SQLException while reading metadata, stepping or closing returns whatever
            // instances were collected before the failure.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /** INTERNAL USE ONLY */
    public static LinkedHashMap<String, IModeDeclaration> dbClassLoadIdentifiableModeDeclaration(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // Keyed variant without referring IDs; it follows the same flow as the set-based loader.
        return dbClassLoadIdentifiableModeDeclaration(tresosDB, statement, attributes, recurse, null);
    }

    /** INTERNAL USE ONLY */
    public static LinkedHashMap<String, IModeDeclaration> dbClassLoadIdentifiableModeDeclaration(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IModeDeclaration>> referingIds)
    {
        // Keyed by short name in query order. Two rows with the same short name leave only the
        // later instance in the map, at the position where that name first appeared.
        LinkedHashMap<String, IModeDeclaration> classes = new LinkedHashMap<String, IModeDeclaration>();
        try
        {
            // Apart from the map keying, this is the same locked query, skip and recurse sequence
            // as dbClassLoadModeDeclaration.
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // select all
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
                    return classes;

                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                // create all objects, add them to database and set attributes
                while (result.next())
                {
                    IModeDeclaration o = dbClassLoadCreateClassModeDeclaration(tresosDB, result, attributes);
                    if (o == null)
                        continue;

                    // The short name is read after the instance is created or fetched from the
                    // cache, so a cached instance is keyed by its in-memory name, not the row's
                    // value.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                        referingIds.add(new Pair<Long, IModeDeclaration>(new Long(result.getLong(columns)), o));
                }

                result.close();
            }

            if (recurse)
            {
                // load referenced objects
                for (IModeDeclaration o : classes.values())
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
     * Maps one row to an instance. Column 1 always holds the row ID, and attribute columns start
     * at 2, which is where the +2 offset in dbLoad comes from.
     */
    private static IModeDeclaration dbClassLoadCreateClassModeDeclaration(TresosDB tresosDB, ResultSet result, List<String> attributes)
            throws TresosDBException
    {
        // assign database id
        try
        {
            // A read failure lands in the catch below and produces null, which the loaders skip.
            long id = result.getLong(1);

            // if the object is already saved to this TresosDB, return a reference
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cache check means at most one instance per row per database: a cached instance
            // is returned without rereading the row, so its in-memory edits survive.
            IModeDeclaration o = (IModeDeclaration) accessor.getPersistentEntityCache().getEntity(ModeDeclaration.class, id);
            if (o == null)
            {
                // otherwise create new entity and load attributes
                if (attributes == null)
                    o = new ModeDeclaration(tresosDB, id);
                else
                    o = new ModeDeclaration(tresosDB, id, result, attributes);

                // Cached only after construction and attribute loading, so later lookups of this
                // ID return this instance.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }

            // Either the cached or the freshly loaded instance; both are ready for use.
            return o;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Always runs the private single-row query, since no result is supplied.
        return dbLoad(null, null);
    }

    /** INTERNAL USE ONLY */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Both checks come before any locking or querying, and both throw rather than queue,
        // unlike the SQL failures below.
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        else if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // The whole load, including any own query and the attribute setters, runs under the
        // accessor lock.
        synchronized (accessor)
        {
            // Records whether this method opened the result, which decides whether it is closed at
            // the end.
            boolean ownQuery = false;

            // If either argument is missing, both are replaced by an own query, so a caller's
            // result set without an attribute list is ignored.
            if (result == null || attributes == null)
            {
                // create select row attributes statement
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("ModeDeclaration_selectClassSingleAttributes");

                // This order fixes the columns of the own query: ID in column 1, then category,
                // shortName and uuid in columns 2 to 4.
                String[] attrs = { "category", "shortName", "uuid" };
                try
                {
                    // The statement is built on the first call and reused afterwards through the
                    // accessor's named statement cache.
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("ModeDeclaration_selectClassSingleAttributes",
                                accessor.createSelectRowById("SWC_ModeDeclaration", "ID", null, attrs));
                    }

                    // load attributes
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without touching any attribute.
                    if (result == null || !result.next())
                        return false;
                }
                catch (SQLException e)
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

            // load single value attributes
            try
            {
                // While this flag is set, dbSave returns immediately and setShortName does not
                // rename inside the parent group, so setting loaded values writes nothing back.
                m_dbLoop = true;

                int idx;
                // Position in the attribute list plus 2, because ResultSet columns start at 1 and
                // column 1 holds the ID. For the list category, shortName, uuid this gives columns
                // 2, 3 and 4.
                idx = attributes.indexOf("category") + 2;
                // When the column's metadata type is Types.NULL, the attribute is marked invalid
                // instead of being assigned.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setCategory(result.getString(idx));
                else
                    setCategoryInvalid();

                idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setShortName(result.getString(idx));
                else
                    setShortNameInvalid();

                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setUuid(result.getString(idx));
                else
                    setUuidInvalid();

                // Only a result this method opened is closed; a caller's result must stay open for
                // its own next() loop.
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
                // Reset in finally, so an SQLException does not leave the entity stuck in loading
                // mode, where saves and parent renames would be ignored.
                m_dbLoop = false;
            }

            // reset custom attributes
            m_customAttributes = null;

            // Also reached when the caller supplied the row; in that case nothing was queried
            // here.
            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // The only referenced object is the parent group, loaded without recursion.
        dbLoadModeDeclarationGroupOfModeDeclaration(false);
    }


    @Override
    public void dbSave() throws TresosDBException
    {
        // Plain save only updates an entity that already has a database and an ID; a new entity is
        // ignored here and must be saved through dbSave with a database.
        if (m_tresosDB != null && m_dbId >= 0)
        {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Saves both the row and its associations, but for an already persistent entity this ends
        // at the early return below.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * The refs flags choose the work: associations only, or a row insert or update, with
     * associations written after an insert when that flag is included.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Saves triggered while dbLoad is setting attributes are ignored, so loading never writes
        // to the database.
        if (m_dbLoop)
            return;

        // Rules checked in order: an entity persisted elsewhere cannot move to another database;
        // refs must contain at least one DB_SAVE_BOTH bit; and a persistent entity saved with an
        // explicit database returns unless only associations are requested.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        else if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        else if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            // already persistent: only a reference save continues
            return;
        }

        // A null argument keeps the current database; otherwise the argument becomes this entity's
        // database before the parent check.
        if (tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;

        // check parents
        IEntity parentEntity = (IEntity) modelGetParent();
        // A parent must already belong to the target database, so a new group must be saved before
        // its declarations.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // When a transaction is already active, the caller's transaction owns commit and rollback,
        // and this method only takes part in it.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
                accessor.beginTransaction();

            // The association-only path needs an existing row ID; it never inserts.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                // save only relations
                dbSaveModeDeclarationGroupOfModeDeclaration(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0)
            {
                // create new row
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ModeDeclaration_insertSingleAttributes");
                try
                {
                    // Parameters 1 to 3 follow the column order category, shortName, uuid given to
                    // createInsertRow; an invalid attribute is stored as SQL NULL.
                    if (insertSingleAttributes == null)
                    {
                        insertSingleAttributes = accessor.createPreparedStatement("ModeDeclaration_insertSingleAttributes",
                                accessor.createInsertRow("SWC_ModeDeclaration", null, new String[] { "category",
                                        "shortName", "uuid" }));
                    }

                    // insert attributes
                    if (isCategoryValid())
                        insertSingleAttributes.setString(1, getCategory());
                    else
                        insertSingleAttributes.setNull(1, Types.VARCHAR);
                    if (isShortNameValid())
                        insertSingleAttributes.setString(2, getShortName());
                    else
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    if (isUuidValid())
                        insertSingleAttributes.setString(3, getUuid());
                    else
                        insertSingleAttributes.setNull(3, Types.VARCHAR);

                    // Exactly one inserted row is expected; on any other count the early return
                    // skips the commit, and the finally block rolls back a transaction begun here.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1)
                    {
                        // insert failed
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                + this.getClass().getSimpleName() + " to database"));
                        return;
                    }

                    // retrieve database id
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // Custom attributes are saved only after the row exists and the ID is known.
                dbSaveCustomAttributes();

                // add to cache
                accessor.getPersistentEntityCache().addEntity(this);

                // The association step after an insert runs only when refs includes the
                // associations bit.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    // save parents
                    dbSaveModeDeclarationGroupOfModeDeclaration(DB_SAVE_ASSOCIATIONS);
                }
            }
            else
            {
                // update row
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ModeDeclaration_updateSingleAttributes");
                try
                {
                    if (updateSingleAttributes == null)
                    {
                        // The update statement binds the three attributes first and the ID last,
                        // as its WHERE parameter.
                        updateSingleAttributes = accessor.createPreparedStatement("ModeDeclaration_updateSingleAttributes",
                                accessor.createUpdateRow("SWC_ModeDeclaration", "ID", null, new String[] { "category",
                                        "shortName", "uuid" }));
                    }

                    // update attributes
                    if (isCategoryValid())
                        updateSingleAttributes.setString(1, getCategory());
                    else
                        updateSingleAttributes.setNull(1, Types.VARCHAR);
                    if (isShortNameValid())
                        updateSingleAttributes.setString(2, getShortName());
                    else
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    if (isUuidValid())
                        updateSingleAttributes.setString(3, getUuid());
                    else
                        updateSingleAttributes.setNull(3, Types.VARCHAR);

                    // Parameter 4 is the row ID used in the WHERE clause, after the three
                    // attribute values.
                    updateSingleAttributes.setLong(4, m_dbId);
                    // Any count other than one, for example zero when the row was removed
                    // elsewhere, is queued as a failed update and the transaction begun here is
                    // rolled back.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1)
                    {
                        // update failed
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of "
                                + "SWC_ModeDeclaration"));
                        return;
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            // Committed only by the method that began the transaction.
            if (!hasTransaction)
                accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        }
        finally
        {
            // If this method began a transaction that is still open, because of an early return or
            // an exception, it is rolled back here.
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }

    @Override
    public void dbDelete() throws TresosDBException
    {
        // A transient entity has no row to delete.
        if (!dbIsPersistent())
            return;

        // unset parents
        unsetAllModeDeclarationGroupOfModeDeclaration();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        // delete custom attributes
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            // Same ownership rule as in dbSave: the transaction is begun, committed or rolled back
            // here only if none was active.
            if (!hasTransaction)
                accessor.beginTransaction();

            // delete own row
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ModeDeclaration_removeSingleAttributes");
                if (removeSingleAttributes == null)
                    removeSingleAttributes = accessor.createPreparedStatement("ModeDeclaration_removeSingleAttributes",
                            accessor.deleteRowById("SWC_ModeDeclaration", "ID"));

                removeSingleAttributes.setLong(1, m_dbId);
                // The affected row count is not checked, so deleting a row that is already gone
                // completes normally.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                // A failed delete is queued, but the outer flow still commits and the entity is
                // still reset below.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction)
                accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }

        // Removed from the cache and reset even when an error was queued, so afterwards
        // dbIsPersistent reports false.
        accessor.getPersistentEntityCache().removeEntity(this);

        // reset object
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Custom attribute lookups below use this factory's model type.
        return TresosDBFactory.getInstance();
    }


    /*
     * Association handling: reference (N to 1, parent)
     */

    /**
     * INTERNAL USE ONLY
     */
    private IModeDeclarationGroup m_modeDeclarationGroupOfModeDeclaration = null;

    /**
     * INTERNAL USE ONLY
     */
    @SuppressWarnings("unused")
    protected void setModeDeclarationGroupOfModeDeclaration_(IModeDeclarationGroup modeDeclarationGroupOfModeDeclaration)
    {
        // Internal alias that runs the full public setter, including its checks.
        setModeDeclarationGroupOfModeDeclaration(modeDeclarationGroupOfModeDeclaration);
    }

    /**
     * INTERNAL USE ONLY
     */
    @SuppressWarnings("unused")
    protected ModeDeclarationGroup getModeDeclarationGroupOfModeDeclaration_()
    {
        // Loads the parent before returning it; the cast fails with ClassCastException if the
        // parent is a different IModeDeclarationGroup implementation.
        dbLoadModeDeclarationGroupOfModeDeclaration(false);
        return (ModeDeclarationGroup) m_modeDeclarationGroupOfModeDeclaration;
    }

    /**
     * Loads the current parent, does nothing if the new one is the same instance, validates it,
     * then relinks both sides. Passing null deletes a persistent entity.
     */
    @Override
    public void setModeDeclarationGroupOfModeDeclaration(IModeDeclarationGroup modeDeclarationGroupOfModeDeclaration) throws TresosDBException
    {
        // load value
        dbLoadModeDeclarationGroupOfModeDeclaration(false);

        // Identity comparison: only the very same parent object counts as unchanged.
        if (m_modeDeclarationGroupOfModeDeclaration == modeDeclarationGroupOfModeDeclaration)
            return;

        // check if parent may be set
        checkSetModeDeclarationGroupOfModeDeclaration(modeDeclarationGroupOfModeDeclaration);

        // set parent non-recursively
        nonRecursiveSetModeDeclarationGroupOfModeDeclaration(modeDeclarationGroupOfModeDeclaration);
    }

    /**
     * INTERNAL USE ONLY
     */
    public void nonRecursiveSetModeDeclarationGroupOfModeDeclaration(IModeDeclarationGroup modeDeclarationGroupOfModeDeclaration)
            throws TresosDBException
    {
        // load value
        dbLoadModeDeclarationGroupOfModeDeclaration(false);

        // Unlike the public setter, this skips the validation in
        // checkSetModeDeclarationGroupOfModeDeclaration.
        if (m_modeDeclarationGroupOfModeDeclaration == modeDeclarationGroupOfModeDeclaration)
            return;

        // remove reference from original parent
        IModeDeclarationGroup old = m_modeDeclarationGroupOfModeDeclaration;
        // The old group's child list is updated only when it is this package's implementation;
        // other implementations are not notified.
        if (old instanceof ModeDeclarationGroup)
            ((ModeDeclarationGroup) old).nonRecursiveRemoveModeDeclaration(this);

        // Detaching clears the field, deletes this entity's row through dbUnset and drops its
        // database; the code that follows then sees a null parent and does nothing more.
        if (modeDeclarationGroupOfModeDeclaration == null)
        {
            m_modeDeclarationGroupOfModeDeclaration = null;
            dbUnsetModeDeclarationGroupOfModeDeclaration(old);
            dbSetTresosDB(null);
        }

        // set new parent
        m_modeDeclarationGroupOfModeDeclaration = modeDeclarationGroupOfModeDeclaration;
        // Attaching adds this entity to the new group's list, adopts the group's database and
        // records the link.
        if (m_modeDeclarationGroupOfModeDeclaration != null)
        {
            // move reference to new parent
            if (m_modeDeclarationGroupOfModeDeclaration instanceof ModeDeclarationGroup)
                ((ModeDeclarationGroup) m_modeDeclarationGroupOfModeDeclaration).nonRecursiveAddModeDeclaration(this);

            // The entity takes whatever database the new parent has, which may be null for a
            // transient group.
            dbSetTresosDB(m_modeDeclarationGroupOfModeDeclaration.dbGetTresosDB());
            dbSetModeDeclarationGroupOfModeDeclaration(m_modeDeclarationGroupOfModeDeclaration);
        }
    }

    /** INTERNAL USE ONLY */
    private void checkSetModeDeclarationGroupOfModeDeclaration(IModeDeclarationGroup modeDeclarationGroupOfModeDeclaration)
            throws TresosDBException
    {
        // Clearing the parent is always allowed.
        if (modeDeclarationGroupOfModeDeclaration == null)
            return;

        // A persistent entity that has no parent counts as a root and cannot be given one.
        if (dbGetTresosDB() != null && !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        // A mismatch is rejected only when both sides have a database; if either side has none,
        // the link is allowed and the entity later adopts the parent's database.
        if (dbGetTresosDB() != null && modeDeclarationGroupOfModeDeclaration.dbGetTresosDB() != null
                && dbGetTresosDB() != modeDeclarationGroupOfModeDeclaration.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /** INTERNAL USE ONLY */
    protected void unsetAllModeDeclarationGroupOfModeDeclaration() throws TresosDBException
    {
        // Same as setting the parent to null, which also deletes a persistent entity.
        setModeDeclarationGroupOfModeDeclaration(null);
    }

    @Override
    public IModeDeclarationGroup getModeDeclarationGroupOfModeDeclaration() throws TresosDBException
    {
        // May run the parent join query on first access, so calling a getter can cause database
        // reads.
        dbLoadModeDeclarationGroupOfModeDeclaration(false);
        return m_modeDeclarationGroupOfModeDeclaration;
    }

    @Override
    public boolean isModeDeclarationGroupOfModeDeclarationValid() throws TresosDBException
    {
        // Valid simply means a parent is present after the lazy load.
        return getModeDeclarationGroupOfModeDeclaration() != null;
    }

    @Override
    public boolean isModeDeclarationGroupOfModeDeclarationOptional()
    {
        // The parent link may be absent, although removing it from a persistent entity deletes
        // that entity.
        return true;
    }


    /** INTERNAL USE ONLY */
    @SuppressWarnings("unused")
    private void dbSetModeDeclarationGroupOfModeDeclaration(IModeDeclarationGroup modeDeclarationGroupOfModeDeclaration) throws TresosDBException
    {
        // Defaults the ref flags to DB_SAVE_BOTH.
        dbSetModeDeclarationGroupOfModeDeclaration(modeDeclarationGroupOfModeDeclaration, DB_SAVE_BOTH);
    }

    /** INTERNAL USE ONLY */
    @SuppressWarnings("unused")
    private void dbSetModeDeclarationGroupOfModeDeclaration(IModeDeclarationGroup modeDeclarationGroupOfModeDeclaration, int ref)
            throws TresosDBException
    {
        // nothing is written here; the association is read through the join in dbLoadModeDeclarationGroupOfModeDeclaration
    }

    /** INTERNAL USE ONLY */
    @SuppressWarnings("unused")
    private void dbUnsetModeDeclarationGroupOfModeDeclaration(IModeDeclarationGroup modeDeclarationGroupOfModeDeclaration)
    {
        // Clearing the parent deletes the entity's row, custom attributes and cache entry, and
        // resets its ID.
        dbDelete();
    }

    /** INTERNAL USE ONLY */
    @SuppressWarnings("unused")
    protected void dbLoadModeDeclarationGroupOfModeDeclaration(boolean recurse)
    {
        // A transient entity keeps its in-memory parent field; only persistent entities consult
        // the database.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // check if already loaded
                if (recurse || !cache.isLoaded(dbGetType(), 0))
                {
                    // retrieve construction parameters for object
                    List<String> dbLoadAttributesModeDeclarationGroupOfModeDeclaration = Arrays.asList("category",
                            "shortName", "uuid");

                    PreparedStatement query = accessor
                            .getPreparedStatement("ModeDeclaration_dbLoadModeDeclarationGroupOfModeDeclaration");

                    try
                    {
                        if (query == null)
                        {
                            // Each join row pairs a group with the ID of a declaration linked to
                            // it; the loader reads that declaration ID from the row's last column.
                            query = accessor.createPreparedStatement("ModeDeclaration_dbLoadModeDeclarationGroupOfModeDeclaration", accessor
                                    .createSelectIdsFromJoin("SWC_ModeDeclarationGroup", "ID", null, "SWC_ModeDeclaration", "ID",
                                            "ModeDeclarationGroup_ModeDeclaration_ID",
                                            dbLoadAttributesModeDeclarationGroupOfModeDeclaration
                                                    .toArray(new String[dbLoadAttributesModeDeclarationGroupOfModeDeclaration.size()])));
                        }

                        // retrieve and instantiate referenced objects
                        List<Pair<Long, IModeDeclarationGroup>> referencedIds = new ArrayList<Pair<Long, IModeDeclarationGroup>>();
                        // Creates or reuses the group instances and fills referencedIds with
                        // declaration ID and group pairs.
                        ModeDeclarationGroup.dbClassLoadModeDeclarationGroup(m_tresosDB, query,
                                dbLoadAttributesModeDeclarationGroupOfModeDeclaration, recurse, referencedIds);

                        // Cleared first, so a declaration that appears in no join row ends up with
                        // no parent.
                        m_modeDeclarationGroupOfModeDeclaration = null;
                        boolean isDbClassLoadModeDeclaration = false;
                        for (Pair<Long, IModeDeclarationGroup> referencedId : referencedIds)
                        {
                            long id = referencedId.getFirst();
                            // Declarations are looked up by ID in the cache, so parents can be
                            // assigned to siblings as well as to this entity.
                            IModeDeclaration other = (IModeDeclaration) cache.getEntity(dbGetType(), id);
                            // The first unknown ID triggers a single load of the whole table; the
                            // flag stops a second full load in the same pass, and any ID still
                            // missing after it is skipped.
                            if (other == null && !isDbClassLoadModeDeclaration)
                            {
                                // load self and siblings
                                dbClassLoadModeDeclaration(m_tresosDB, false);
                                isDbClassLoadModeDeclaration = true;
                                other = (IModeDeclaration) cache.getEntity(dbGetType(), id);
                            }

                            // add reference to object
                            if (other instanceof ModeDeclaration)
                                ((ModeDeclaration) other).m_modeDeclarationGroupOfModeDeclaration = referencedId.getLast();
                        }

                        // Set only after all pairs are applied; if a TresosDBException interrupts
                        // the load, the class is not marked and the next access tries again.
                        cache.setLoaded(dbGetType(), 0);
                        // Called after parents have been reassigned for every cached declaration
                        // in this pass.
                        clearShortNameCache();
                    }
                    catch (TresosDBException e)
                    {
                        // Errors are queued rather than thrown, so the method returns normally
                        // with parents possibly unset.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }

                    return;
                }
                else if (!dbIsPersistent())
                {
                    return;
                }
            }
        }
    }

    /** INTERNAL USE ONLY */
    protected void dbSaveModeDeclarationGroupOfModeDeclaration(int ref) throws TresosDBException
    {
        // Runs only when there is a persistent row and a parent to record.
        if (dbIsPersistent() && m_modeDeclarationGroupOfModeDeclaration != null)
        {
            dbSetModeDeclarationGroupOfModeDeclaration(m_modeDeclarationGroupOfModeDeclaration, ref);
        }
    }

    /** INTERNAL USE ONLY */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Returns a new fixed-size list on each call, listing three parent kinds; only the group
        // link is kept by this class.
        return Arrays.asList(
            IARPackage.class,
            IAUTOSAR.class,
            IModeDeclarationGroup.class
        );
    }


    /*
     * IModelEntity
     */

    @Override
    public IClassEntity modelGetParent()
    {
        // Lazily loads the group, so asking for the model parent may query the database.
        IClassEntity parent = (IClassEntity) getModeDeclarationGroupOfModeDeclaration();
        if (parent != null)
            return parent;
        return null;
    }

    @SuppressWarnings("unused")
    @Override
    public boolean modelHasParent()
    {
        // Goes through modelGetParent, so it may also cause the lazy parent query.
        return modelGetParent() != null;
    }

    @SuppressWarnings("unused")
    @Override
    public IClassEntity newInstance()
    {
        // New instance with a fresh UUID and no name, database or parent.
        return new ModeDeclaration();
    }

    @SuppressWarnings("unused")
    @Override
    public String modelGetName(IClassEntity entity)
    {
        // Always null, whatever entity is passed.
        return null;
    }


    /*
     * IModelEntity: child handling
     */

    @SuppressWarnings("unused")
    public boolean modelAcceptsChilds()
    {
        // Takes no children: the list methods return empty lists, and every name-based child
        // method throws.
        return false;
    }

    @SuppressWarnings("unused")
    @Override
    public List<String> modelGetChildNames()
    {
        return Collections.emptyList();
    }

    @SuppressWarnings("unused")
    @Override
    public List<IClassEntity> modelGetChilds()
    {
        // A new list on each call, so a caller may change it without effect on the entity.
        return new LinkedList<IClassEntity>();
    }

    @SuppressWarnings("unused")
    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        return new LinkedList<IClassEntity>();
    }

    @SuppressWarnings("unused")
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        // The switch has only a default branch, so every name throws TresosDBException, and a null
        // name throws NullPointerException from the String switch.
        switch (name)
        {
        default:
            // unchecked exception
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @SuppressWarnings("unused")
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
        default:
            // unchecked exception
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @SuppressWarnings("unused")
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
        default:
            // unchecked exception
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @SuppressWarnings("unused")
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
        default:
            // unchecked exception
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @SuppressWarnings("unused")
    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
        default:
            // unchecked exception
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @SuppressWarnings("unused")
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
        default:
            // unchecked exception
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @SuppressWarnings("unused")
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
        default:
            // unchecked exception
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /*
     * IModelElement: association handling
     */

    @SuppressWarnings("unused")
    @Override
    public List<String> modelGetReferenceNames()
    {
        // There are no named references; the parent group is not exposed through this interface.
        return Collections.emptyList();
    }

    @SuppressWarnings("unused")
    public List<IClassEntity> modelGetReferences()
    {
        // Like the child lists, a new empty list on each call.
        return new LinkedList<IClassEntity>();
    }

    /**
     * Every reference name is rejected, with no check against a list of names.
     */
    @SuppressWarnings("unused")
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        // unchecked exception
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @SuppressWarnings("unused")
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        // Same pattern as the child methods: every name, including a null one, ends in an
        // exception.
        switch (name)
        {
        default:
            // unchecked exception
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @SuppressWarnings("unused")
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
        default:
            // unchecked exception
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @SuppressWarnings("unused")
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
        default:
            // unchecked exception
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @SuppressWarnings("unused")
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
        default:
            // unchecked exception
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @SuppressWarnings("unused")
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        // No association can be added by name; any call throws TresosDBException.
        switch (name)
        {
        default:
            // unchecked exception
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @SuppressWarnings("unused")
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        default:
            // unchecked exception
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @SuppressWarnings("unused")
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
        default:
            // unchecked exception
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @SuppressWarnings("unused")
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
        default:
            // unchecked exception
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }


    /*
     * IModelElement: attribute handling
     */

    private static List<String> s_modelAttributeNames = null;

    @Override
    public List<String> modelGetAttributeNames()
    {
        // The unmodifiable list is built on the first call; concurrent first calls may each build
        // one, and both hold the same three names.
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList("category", "shortName", "uuid");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // Returns zero or one value: empty when the attribute is marked invalid.
        List<Object> results = new LinkedList<Object>();
        switch (name)
        {
        case "category":
            if (isCategoryValid())
                results.add(getCategory());
            break;

        case "shortName":
            if (isShortNameValid())
                results.add(getShortName());
            break;

        case "uuid":
            if (isUuidValid())
                results.add(getUuid());
            break;

        default:
            // unchecked exception
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

        return results;
    }

    @SuppressWarnings("unused")
    public List<Object> modelGetAttributes()
    {
        // Values come in the fixed order category, shortName, uuid, with invalid ones left out, so
        // positions are not stable: with category invalid the list is shortName, uuid.
        List<Object> results = new LinkedList<Object>();

        if (isCategoryValid())
            results.add(getCategory());
        if (isShortNameValid())
            results.add(getShortName());
        if (isUuidValid())
            results.add(getUuid());

        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
        case "category":
            // A value that is not a String fails with ClassCastException at the cast.
            setCategory((String) value);
            break;

        case "shortName":
            // Goes through the overridden setShortName, so outside loading the parent group
            // renames its entry as well.
            setShortName((String) value);
            break;

        case "uuid":
            setUuid((String) value);
            break;

        default:
            // unchecked exception
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        // The value argument is ignored; the named attribute is marked invalid whatever value is
        // passed.
        switch (name)
        {
        case "category":
            setCategoryInvalid();
            break;

        case "shortName":
            setShortNameInvalid();
            break;

        case "uuid":
            setUuidInvalid();
            break;

        default:
            // unchecked exception
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @SuppressWarnings("unused")
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        // All three attributes are single-valued; an unknown name throws instead of returning
        // false.
        switch (name)
        {
        case "category":
            return true;

        case "shortName":
            return true;

        case "uuid":
            return true;

        default:
            // unchecked exception
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @SuppressWarnings("unused")
    public Class<?> modelGetAttributeType(String name)
    {
        // All three attributes are Strings, matching the VARCHAR parameters used in dbSave.
        switch (name)
        {
        case "category":
            return String.class;

        case "shortName":
            return String.class;

        case "uuid":
            return String.class;

        default:
            // unchecked exception
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /*
     * Verification
     */

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier runs the inherited checks and then the declaration-specific
        // ones. A null verifier or any other type only records a status, and records nothing when
        // status is null.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyModeDeclaration(this, status);
        }
        else if (verifier == null)
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus
                        .MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.modedeclaration.ModeDeclaration"));
            }
        }
        else
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                        "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.modedeclaration.ModeDeclaration"));
            }
        }
    }

    /*
     * Custom attributes
     */

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // ModeDeclaration.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ModeDeclaration");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ModeDeclaration", attributeName);
    }

    @Override
    public void setShortName(String shortName) throws TresosDBException
    {
        // Returns when the reference is the same or the strings are equal; a null current name
        // with a non-null new one proceeds.
        if (m_shortName == shortName || (m_shortName != null && (m_shortName.equals(shortName))))
            return;

        // outside of database loading, the parent group is renamed along
        if (!m_dbLoop)
        {
            // Fetching the parent may run the lazy join query before the rename.
            IEntity parent = getModeDeclarationGroupOfModeDeclaration();
            if (parent != null)
            {
                // If the parent is another implementation, the rename is refused with an exception
                // and the name stays unchanged.
                if (!(parent instanceof ModeDeclarationGroup))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "
                            + ModeDeclarationGroup.class.getSimpleName());
                }

                // Holding the group's lock makes the group rename and the field change one step
                // for other code that locks the same group. The group is told first, while this
                // entity still carries the old name.
                synchronized (parent)
                {
                    ((ModeDeclarationGroup) parent).renameModeDeclaration(this, shortName);
                    super.setShortName(shortName);
                }
            }
            else
            {
                // With no parent, only the entity's own name changes.
                super.setShortName(shortName);
            }
        }
        else
        {
            // While dbLoad sets attributes, the name is stored directly and the parent group is
            // neither loaded nor renamed.
            super.setShortName(shortName);
        }
    }
}
