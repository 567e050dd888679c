/*
 * Maps one entity, with four single-valued attributes (category, uuid, shortName, reactionCode),
 * to a row of table CMN2_PossibleErrorReaction, and holds an optional parent link to a
 * TransientFault. The static dbClassLoad methods run a query, reuse or create one instance per row
 * id through the PersistentEntityCache, and can then load each instance's parent link. An instance
 * reads its row with dbLoad, inserts or updates it with dbSave, and removes it with dbDelete.
 * setReactionCode and setReactionCodeInvalid write through by calling dbSave, and m_dbLoop stops
 * that write-back while a row is being read. The parent link is loaded lazily for all entities of
 * this type at once and is set on both sides through TransientFault; the name-based model methods
 * expose the four attributes and report no children or references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IPossibleErrorReaction;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITransientFault;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Persistent, identifiable model entity whose storage state is m_dbId and m_tresosDB: a negative
 * id means no row exists yet, and a null database means the entity is detached.
 */
public class PossibleErrorReaction
    extends AbstractIdentifiable
    implements IPersistentEntity, IIdentifiableClassEntity
    , IPossibleErrorReaction
    , IConstants
    , IModelElementNames
{
    /**
     * Validity flags for attributes stored in this class; only bit 0 (value 1) is used, and it
     * marks reactionCode as set. A cleared bit makes the getters report invalid and makes dbSave
     * write SQL NULL.
     */
    private long m_validMask = 0L;

    /**
     * Raw reactionCode value; it only means something while bit 0 of m_validMask is set, because
     * clearing that bit leaves the old number in place.
     */
    protected long m_reactionCode;

    /**
     * Used by newInstance; it builds a detached, non-persistent entity with no short name.
     */
    protected PossibleErrorReaction()
    {
        super();
        // Each new object gets a fresh random UUID; dbLoad overwrites it with the stored uuid when
        // a row is read.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Builds a new detached entity that dbSave can later insert as a row.
     */
    public PossibleErrorReaction(String shortName)
    {
        super();
        // The short name is checked before it is stored, so a new entity never starts with an
        // empty name from this constructor.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType()
    {
        // The cache and the loaders key on dbGetType, which is the implementation class, while
        // this returns the public interface.
        return IPossibleErrorReaction.class;
    }

    @Override
    public Class<?> dbGetType()
    {
        return PossibleErrorReaction.class;
    }

    /**
     * Loading constructor that fetches its own row by id; the class loaders call it when no
     * attribute list comes with the result set.
     */
    @Deprecated
    public PossibleErrorReaction(TresosDB tresosDB, long id)
    {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        // dbLoad throws when the id is negative or the database is null, and returns false,
        // leaving defaults, when no row matches.
        dbLoad();
    }

    /**
     * Loading constructor that reads the current row of a result set the caller has already
     * positioned; attribute names map to columns at indexOf + 2.
     */
    @Deprecated
    public PossibleErrorReaction(TresosDB tresosDB, long id, ResultSet result,
        List<String> attributes)
    {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Reference comparison; passing the database the entity already belongs to is a no-op, so
        // callers may call this freely after a parent change.
        if (m_tresosDB == tresosDB)
        {
            return; // same db -> no change required
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every row of the table. The id-only statement is prepared once and then reused from
     * the accessor under its name. Because the attribute list is null, each uncached row is read
     * by its own per-entity query in the loading constructor.
     */
    public static LinkedHashSet<IPossibleErrorReaction> dbClassLoadPossibleErrorReaction(
        TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor
            .getPreparedStatement("PossibleErrorReaction_selectIds");
        // The statement is created lazily the first time any caller asks for all ids.
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("PossibleErrorReaction_selectIds",
                accessor.createSelectIds("CMN2_PossibleErrorReaction", "ID", null, null));
        }
        return dbClassLoadPossibleErrorReaction(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one entity by id and returns null when nothing matches or an error occurred; errors
     * are queued on the database, not thrown.
     */
    public static IPossibleErrorReaction dbClassLoadPossibleErrorReaction(TresosDB tresosDB,
        long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement(
            "PossibleErrorReaction_selectClassById",
            accessor.createSelectRowById("CMN2_PossibleErrorReaction", "ID", null, null));
        try
        {
            // The id fills the single placeholder of the select-by-id statement; a binding failure
            // is queued and null is returned.
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IPossibleErrorReaction> loadedClasses = dbClassLoadPossibleErrorReaction(
            tresosDB, selectClassById, null, recurse);

        // At most one row can match an id, so the first element of the set is the result; an empty
        // or null set gives null.
        return (loadedClasses != null) && (loadedClasses.size() > 0)
            ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience form for callers that do not need the referring ids.
     */
    public static LinkedHashSet<IPossibleErrorReaction> dbClassLoadPossibleErrorReaction(
        TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadPossibleErrorReaction(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader: it runs the statement, turns each row into a cached or new instance, and
     * returns them in row order. When referingIds is given, each created instance is paired with
     * the value in the row's last column, so a query selecting ID, a, b, ref pairs each entity
     * with its ref value. Errors are queued on the database and whatever was collected so far is
     * returned.
     */
    public static LinkedHashSet<IPossibleErrorReaction> dbClassLoadPossibleErrorReaction(
        TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
        List<Pair<Long, IPossibleErrorReaction>> referingIds)
    {
        LinkedHashSet<IPossibleErrorReaction> classes = new LinkedHashSet<IPossibleErrorReaction>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock is held while the result set is walked, so other code that locks
            // the same accessor cannot run statements on it at the same time. The loading
            // constructors lock it again, which works because Java monitors are reentrant.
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
                    // A failed query yields an empty set after the error is queued.
                    return classes;
                }
                if (result == null)
                {
                    return classes;
                }

                // The last column index is looked up only when pairs are requested; the -1 is
                // never read otherwise.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next())
                {
                    IPossibleErrorReaction o = dbClassLoadCreateClassPossibleErrorReaction(tresosDB,
                        result, attributes);
                    if (o == null)
                    {
                        // A null instance means its SQL error was already queued, so the row is
                        // skipped and the loop goes on.
                        continue;
                    }
                    // The cache returns the same object for a repeated id, so the set keeps one
                    // entry per id while referingIds still gets one pair per row.
                    classes.add(o);

                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IPossibleErrorReaction>(
                            new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // Referenced data is loaded after the lock block, once all rows have been turned into
            // instances.
            if (recurse)
            {
                for (IPossibleErrorReaction o : classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            // A SQL error during iteration keeps the instances already added and returns them.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Same as the set loader but keyed by short name; the overload passes no referring-id list.
     */
    public static LinkedHashMap<String, IPossibleErrorReaction> dbClassLoadIdentifiablePossibleErrorReaction(
        TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiablePossibleErrorReaction(tresosDB, statement, attributes,
            recurse, null);
    }

    /**
     * Two rows with the same short name leave only the later instance under that key, and the key
     * stays at the position of the first one, as LinkedHashMap.put keeps insertion order for
     * existing keys. Pairs in referingIds are still recorded for both rows.
     */
    public static LinkedHashMap<String, IPossibleErrorReaction> dbClassLoadIdentifiablePossibleErrorReaction(
        TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
        List<Pair<Long, IPossibleErrorReaction>> referingIds)
    {
        LinkedHashMap<String, IPossibleErrorReaction> classes = new LinkedHashMap<String, IPossibleErrorReaction>();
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

                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next())
                {
                    IPossibleErrorReaction o = dbClassLoadCreateClassPossibleErrorReaction(tresosDB,
                        result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    // getShortName may be null when the stored name is unset, and LinkedHashMap
                    // accepts null as a key.
                    classes.put(o.getShortName(), o);

                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IPossibleErrorReaction>(
                            new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            if (recurse)
            {
                for (IPossibleErrorReaction o : classes.values())
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;

    }

    /**
     * Create-or-reuse for one row: column 1 must hold the row id, and the cached instance for that
     * id wins over the row's other columns. Only a cache miss builds a new instance, which is then
     * registered so later rows and calls reuse it.
     */
    private static IPossibleErrorReaction dbClassLoadCreateClassPossibleErrorReaction(
        TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            // The first column is always taken as the primary key, so every query passed to the
            // loaders must select ID first.
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IPossibleErrorReaction o = (IPossibleErrorReaction) accessor.getPersistentEntityCache()
                .getEntity(PossibleErrorReaction.class, id);
            if (o == null)
            {
                // Without an attribute list the row's other columns cannot be mapped, so the
                // instance fetches its own row.
                if (attributes == null)
                {
                    o = new PossibleErrorReaction(tresosDB, id);
                }
                else
                {
                    o = new PossibleErrorReaction(tresosDB, id, result, attributes);
                }
                // The instance is registered only after loading, so a cache lookup returns either
                // nothing or a loaded instance.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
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
        // Null arguments make dbLoad run its own select for m_dbId.
        return dbLoad(null, null);
    }

    /**
     * Fills the attributes from one row and returns true, or returns false after queueing an error
     * or when no row exists. With both arguments given, the result must already be on the row, and
     * each name is read from column indexOf(name) + 2; with attrs below, category is column 2,
     * uuid 3, shortName 4 and reactionCode 5, column 1 being ID.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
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
            // ownQuery records that this method opened the result set and so must close it; a
            // caller's result set stays open for the caller's loop.
            boolean ownQuery = false;
            if (result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor
                    .getPreparedStatement("PossibleErrorReaction_selectClassSingleAttributes");
                // The order of these names fixes both the column order of the prepared select and
                // the indexOf lookups below.
                String[] attrs = {"category", "uuid", "shortName", "reactionCode"};
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement(
                            "PossibleErrorReaction_selectClassSingleAttributes", accessor
                                .createSelectRowById("CMN2_PossibleErrorReaction", "ID", null,
                                    attrs));
                    }
                    // The attribute list is replaced so the lookups below match the columns of the
                    // statement just run.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // next() puts the cursor on the single row; with no row, false is returned and
                    // the fields keep their current values.
                    if (result == null || !result.next())
                    {
                        return false;
                    }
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
            try
            {
                // While this is set, dbSave returns at once and setShortName skips its parent
                // handling, so the setters below only copy the loaded values into the fields.
                m_dbLoop = true;
                int idx = attributes.indexOf("category") + 2;
                // A column whose reported SQL type is Types.NULL marks the attribute unset; any
                // other type makes the value be read.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setCategory(result.getString(idx));
                }
                else
                {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setUuid(result.getString(idx));
                }
                else
                {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setShortName(result.getString(idx));
                }
                else
                {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("reactionCode") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    // setReactionCode also sets bit 0 of m_validMask, so a loaded value counts as
                    // valid.
                    setReactionCode(result.getLong(idx));
                }
                else
                {
                    setReactionCodeInvalid();
                }
                // Only a result set this method opened is closed.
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
                // The flag is cleared even when reading fails, so later saves are not silently
                // skipped.
                m_dbLoop = false;
            }
            m_customAttributes = null; // lazy-initialize
            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Only the parent link counts as referenced data, and it is loaded without recursion.
        dbLoadTransientFault(false);
    }

    @Override
    public void dbSave() throws TresosDBException
    {
        // A detached or never-saved entity is not written here; a first insert needs dbSave with a
        // database argument.
        if (m_tresosDB == null || m_dbId < 0)
        {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Saves attributes and associations into the given database, or into the current one when
        // null is passed.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Writes this entity. An insert is done when m_dbId is negative and an update otherwise, and
     * associations-only mode touches only the parent link. A transaction is opened only when none
     * is active, and in that case it is committed here or rolled back in finally. Every early
     * return inside the try skips the commit, so the finally block rolls that transaction back.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {

        // Skips saving while dbLoad is copying row values into the fields, so loaded values are
        // not written back.
        if (m_dbLoop)
        {
            return;
        }
        // A persistent entity cannot be moved to a different database.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            /*
             * This element exists in another database
             */
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH, or there is nothing to save.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // With an explicit database, an already persistent entity is left as it is unless only
        // associations are asked for; plain dbSave() passes null and so still reaches the update
        // path.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            return;
        }
        // Null means the current database; a non-null argument is adopted as the entity's database
        // before the parent check runs.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            /*
             * Adding this object to a new database ('copy to database')
             */
            m_tresosDB = tresosDB;
        }
        // The parent is found through getTransientFault, which may lazily load links, and it must
        // already live in the target database.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Records whether a caller's transaction was active, so nested saves join it rather than
        // committing on their own.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            // Associations-only saving needs an existing row to link from.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveTransientFault(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                if (m_dbId < 0)
                {
                    PreparedStatement insertSingleAttributes = accessor
                        .getPreparedStatement("PossibleErrorReaction_insertSingleAttributes");
                    try
                    {
                        if (insertSingleAttributes == null)
                        {
                            insertSingleAttributes = accessor
                                .createPreparedStatement(
                                    "PossibleErrorReaction_insertSingleAttributes", accessor
                                        .createInsertRow(
                                            "CMN2_PossibleErrorReaction",
                                            null,
                                            new String[] {"category", "uuid",
                                                "shortName", "reactionCode"}));
                        }
                        // Each attribute binds its value when valid and SQL NULL otherwise;
                        // parameters 1 to 4 follow the column array order.
                        if (isCategoryValid())
                        {
                            insertSingleAttributes.setString(1, getCategory());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(1, Types.VARCHAR);
                        }
                        if (isUuidValid())
                        {
                            insertSingleAttributes.setString(2, getUuid());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isShortNameValid())
                        {
                            insertSingleAttributes.setString(3, getShortName());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        if (isReactionCodeValid())
                        {
                            insertSingleAttributes.setLong(4, getReactionCode());
                        }
                        else
                        {
                            // An unset reactionCode is stored as an INTEGER-typed NULL.
                            insertSingleAttributes.setNull(4, Types.INTEGER);
                        }
                        // Exactly one inserted row is expected; any other count queues an error
                        // and returns, and the uncommitted transaction opened here is then rolled
                        // back.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB
                                .queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                    + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The generated key becomes m_dbId, and from this point the entity counts
                        // as persistent.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // save custom attributes
                    dbSaveCustomAttributes();

                    // The new instance is cached so later loads of this id return this same
                    // object.
                    accessor.getPersistentEntityCache().addEntity(this);

                    // On insert, associations are saved only when refs asks for them.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSaveTransientFault(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    // The update path writes the four attribute columns only and does not touch
                    // associations.
                    PreparedStatement updateSingleAttributes = accessor
                        .getPreparedStatement("PossibleErrorReaction_updateSingleAttributes");
                    try
                    {
                        if (updateSingleAttributes == null)
                        {
                            updateSingleAttributes = accessor
                                .createPreparedStatement(
                                    "PossibleErrorReaction_updateSingleAttributes", accessor
                                        .createUpdateRow(
                                            "CMN2_PossibleErrorReaction",
                                            "ID",
                                            null,
                                            new String[] {"category", "uuid",
                                                "shortName", "reactionCode"}));
                        }
                        if (isCategoryValid())
                        {
                            updateSingleAttributes.setString(1, getCategory());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(1, Types.VARCHAR);
                        }
                        if (isUuidValid())
                        {
                            updateSingleAttributes.setString(2, getUuid());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isShortNameValid())
                        {
                            updateSingleAttributes.setString(3, getShortName());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        if (isReactionCodeValid())
                        {
                            updateSingleAttributes.setLong(4, getReactionCode());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(4, Types.INTEGER);
                        }
                        // The fifth parameter is the ID used to select the row being updated.
                        updateSingleAttributes.setLong(5, m_dbId);
                        // An update that does not hit exactly one row is reported, for example
                        // when the row was removed by other code.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE("Failed to update row " + m_dbId + " of "
                                    + "CMN2_PossibleErrorReaction"));
                            return;
                        }
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            // Only a transaction opened by this call is committed here.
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
            // Still active here means this call opened it and did not commit, either because of an
            // exception or an early return.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException
    {
        // A non-persistent entity has no row to remove.
        if (!dbIsPersistent())
        {
            return;
        }
        // Clearing the parent goes through nonRecursiveSetTransientFault, which calls
        // dbUnsetTransientFault and thus dbDelete again when a parent was set, so the row may
        // already be gone afterwards.
        unsetAllTransientFault();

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
                PreparedStatement removeSingleAttributes = accessor
                    .getPreparedStatement("PossibleErrorReaction_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement(
                        "PossibleErrorReaction_removeSingleAttributes",
                        accessor.deleteRowById("CMN2_PossibleErrorReaction", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected-row count is not checked, so deleting a row that no longer exists
                // raises no error here.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                // A failed delete statement is queued, and the surrounding transaction is still
                // committed.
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
        // The entity leaves the cache and is detached whatever the delete statement reported.
        accessor.getPersistentEntityCache().removeEntity(this);

        // remove from database
        m_tresosDB = null;
        // A negative id marks the entity as non-persistent, so dbSave would insert it again and
        // dbLoad would refuse it.
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Every instance returns the shared factory instance.
        return TresosDBFactory.getInstance();
    }

    /**
     * Parent link; null means no parent. dbLoadTransientFault fills it lazily and may also assign
     * it on other instances of this type.
     */
    private ITransientFault m_transientFault = null;

    // Attribute ReactionCode
    @Override
    public synchronized void setReactionCode(long reactionCode) throws TresosDBException
    {
        // Stores the value, marks it valid, and writes through; dbSave does nothing for a detached
        // entity or while dbLoad runs.
        m_reactionCode = reactionCode;
        m_validMask |= 1L;
        dbSave();
    }

    @Override
    public synchronized long getReactionCode()
    {
        return m_reactionCode;
    }

    @Override
    public synchronized long getValidReactionCode() throws TresosDBException
    {
        // Throws when the code is unset rather than returning the leftover field value.
        if (!isReactionCodeValid())
        {
            throw newInvalidQueryException("ReactionCode");
        }
        return getReactionCode();
    }

    @Override
    public synchronized boolean isReactionCodeValid()
    {
        // Tests bit 0 of the validity mask.
        return (m_validMask & 1L) == 1L;
    }

    @Override
    public synchronized boolean isReactionCodeOptional()
    {
        // reactionCode may always be left unset.
        return true;
    }

    @Override
    public synchronized void setReactionCodeInvalid() throws TresosDBException
    {
        // Clears only bit 0; the field keeps its old number, but dbSave now writes NULL for it.
        m_validMask &= ~1L;
        dbSave();
    }

    // Aggregation TransientFault (forward aggregation)

    protected void setTransientFault_(ITransientFault transientFault)
    {
        // Goes through the checked public setter, so the cross-database and root checks still
        // apply.
        setTransientFault(transientFault);
    }

    protected TransientFault getTransientFault_()
    {
        // The cast below only works when the parent is the TransientFault implementation.
        dbLoadTransientFault(false);
        return (TransientFault) m_transientFault;
    }

    @Override
    public void setTransientFault(ITransientFault transientFault) throws TresosDBException
    {
        // The current link is loaded first so the equality check compares against the stored
        // parent.
        dbLoadTransientFault(false);
        if (m_transientFault == transientFault)
        {
            return;
        }
        // Validation runs before any change, so a rejected parent leaves both sides untouched.
        checkSetTransientFault(transientFault);
        nonRecursiveSetTransientFault(transientFault);
    }

    /**
     * Moves this entity to a new parent. It leaves the old parent's list first, is deleted when
     * the new parent is null, then joins the new parent's list and adopts the parent's database.
     */
    public void nonRecursiveSetTransientFault(ITransientFault transientFault)
        throws TresosDBException
    {
        dbLoadTransientFault(false);
        if (m_transientFault == transientFault)
        {
            return;
        }

        // remove from current parent
        ITransientFault old = m_transientFault;
        // Only TransientFault implementations keep a list that has to drop this entity.
        if (old instanceof TransientFault)
        {
            ((TransientFault) old).nonRecursiveRemovePossibleErrorReaction(this);
        }
        // Clearing the parent deletes this entity from its database and detaches it; for example,
        // setTransientFault(null) on a saved entity removes its row and sets m_dbId to -1.
        if (transientFault == null)
        {
            m_transientFault = null;
            dbUnsetTransientFault(old);

            // remove from cache
            dbSetTresosDB(null);
        }
        // add to new parent
        m_transientFault = transientFault;

        // With a new parent, this entity is added to the parent's list and moved into the parent's
        // database.
        if (m_transientFault != null)
        {
            if (m_transientFault instanceof TransientFault)
            {
                ((TransientFault) m_transientFault).nonRecursiveAddPossibleErrorReaction(this);
            }
            // The database comes from the parent, so an entity attached to a detached parent
            // becomes detached as well.
            dbSetTresosDB(m_transientFault.dbGetTresosDB());
            dbSetTransientFault(m_transientFault);
        }
    }

    /**
     * Null is always allowed. An attached entity without a parent counts as a root and cannot be
     * given one, and two attached entities must share one database. For example, an entity saved
     * in database A without a parent is refused any new parent.
     */
    private void checkSetTransientFault(ITransientFault transientFault) throws TresosDBException
    {
        if (transientFault == null)
        {
            return;
        }
        if (dbGetTresosDB() != null && !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && transientFault.dbGetTresosDB() != null
            && dbGetTresosDB() != transientFault.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllTransientFault() throws TresosDBException
    {
        // Besides clearing the link, this deletes the entity's row through dbUnsetTransientFault.
        setTransientFault(null);
    }

    @Override
    public ITransientFault getTransientFault() throws TresosDBException
    {
        // The link may be loaded from the database before it is returned.
        dbLoadTransientFault(false);
        return m_transientFault;
    }

    @Override
    public ITransientFault getValidTransientFault() throws TresosDBException
    {
        if (!isTransientFaultValid())
        {
            throw newInvalidQueryException("TransientFault");
        }
        return getTransientFault();
    }

    @Override
    public boolean isTransientFaultValid() throws TresosDBException
    {
        // Valid simply means a parent is present after loading.
        return getTransientFault() != null;
    }

    @Override
    public boolean isTransientFaultOptional()
    {
        return true;
    }

    private void dbSetTransientFault(ITransientFault transientFault) throws TresosDBException
    {
        // Defaults the save mode to both attributes and associations.
        dbSetTransientFault(transientFault, DB_SAVE_BOTH);
    }

    private void dbSetTransientFault(ITransientFault transientFault, int ref)
        throws TresosDBException
    {
    }

    private void dbUnsetTransientFault(ITransientFault transientFault)
    {
        // Removing the parent link deletes this entity.
        dbDelete();
    }

    /**
     * Loads parent links for every entity of this type in one join query. The loaded flag in the
     * cache, keyed by type and 0, makes later calls return at once unless recurse is set. Each
     * (id, parent) pair found is applied to the cached entity with that id.
     */
    protected void dbLoadTransientFault(boolean recurse)
    {
        // A detached or unsaved entity keeps its in-memory link unchanged.
        if (!dbIsPersistent())
        {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            if (!recurse && cache.isLoaded(dbGetType(), 0))
            {
                return;
            }

            // The columns requested from the join; the same list, in the same order, is handed to
            // the TransientFault loader as its attribute list.
            List<String> dbLoadAttributesTransientFault = Arrays.asList("id_",
                "category", "uuid",
                "shortName");

            PreparedStatement query = accessor
                .getPreparedStatement("PossibleErrorReaction_dbLoadTransientFault");
            try
            {
                if (query == null)
                {
                    query = accessor
                        .createPreparedStatement(
                            "PossibleErrorReaction_dbLoadTransientFault",
                            accessor
                                .createSelectIdsFromJoin(
                                    "CMN2_TracedFailure",
                                    "ID",
                                    "TracedFailure_Type",
                                    "CMN2_PossibleErrorReaction",
                                    "ID",
                                    "TransientFault_PossibleErrorReaction_ID",
                                    dbLoadAttributesTransientFault
                                        .toArray(new String[dbLoadAttributesTransientFault.size()])));
                }
                // Collects one pair per joined row; below, the first of each pair is taken as a
                // PossibleErrorReaction id and the second as its parent.
                List<Pair<Long, ITransientFault>> referencedIds = new ArrayList<Pair<Long, ITransientFault>>();
                TransientFault.dbClassLoadTransientFault(m_tresosDB, query,
                    dbLoadAttributesTransientFault, recurse, referencedIds);
                // This entity's link is reset first, so if no joined row refers to it, it ends up
                // with no parent.
                m_transientFault = null;

                boolean isDbClassLoadPossibleErrorReaction = false;
                for (Pair<Long, ITransientFault> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst();
                    IPossibleErrorReaction other = (IPossibleErrorReaction) cache.getEntity(
                        dbGetType(), id);
                    // A missing id triggers a full class load of this type at most once per call;
                    // for example, three uncached ids cause one full load followed by three cache
                    // lookups.
                    if (other == null && !isDbClassLoadPossibleErrorReaction)
                    {
                        // make sure class loading has been performed
                        dbClassLoadPossibleErrorReaction(m_tresosDB, false);
                        isDbClassLoadPossibleErrorReaction = true;
                        other = (IPossibleErrorReaction) cache.getEntity(dbGetType(), id);
                    }
                    // The instanceof test also skips ids that are still missing after the class
                    // load.
                    if (other instanceof PossibleErrorReaction)
                    {
                        ((PossibleErrorReaction) other).m_transientFault = (ITransientFault) referencedId
                            .getLast();
                    }
                }

                // and update cache information
                cache.setLoaded(dbGetType(), 0);

                clearShortNameCache();
            }
            catch (TresosDBException e)
            {
                // Load errors are queued rather than thrown, so callers of the getters do not see
                // them.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    protected void dbSaveTransientFault(int ref) throws TresosDBException
    {
        // Associations are saved only for persistent entities that have a parent.
        if (!dbIsPersistent())
        {
            return;
        }
        if (m_transientFault != null)
        {
            dbSetTransientFault(m_transientFault, ref);
        }
    }

    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // The array is wrapped with Arrays.asList, so callers get a fixed-size list they cannot
        // add to or remove from.
        return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class,
            IAtomicSwComponentType.class, IBswInternalBehavior.class,
            IBswModuleDependency.class, IBswModuleDescription.class,
            IBswServiceDependency.class, IErrorTracerNeeds.class, ISwcInternalBehavior.class,
            ISwcServiceDependency.class, ITransientFault.class});
    }

    @Override
    public IClassEntity modelGetParent()
    {
        // The parent is always the TransientFault link, which may be lazily loaded here.
        IClassEntity parent = (IClassEntity) getTransientFault();
        return parent != null ? parent : null;
    }

    @Override
    public boolean modelHasParent()
    {
        return modelGetParent() != null ? true : false;
    }

    @Override
    public IClassEntity newInstance()
    {
        // Returns a blank, detached entity with a fresh UUID and no short name.
        return new PossibleErrorReaction();
    }

    @Override
    public String modelGetName(IClassEntity entity)
    {
        // No naming is offered for any entity, so null is returned for every argument.
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        // This entity holds no child aggregations.
        return false;
    }

    @Override
    public List<String> modelGetChildNames()
    {
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        // Each call returns a new empty mutable list, whereas the name list is the shared
        // immutable empty list.
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        // Every child name is rejected, since there are no child roles; a null name throws
        // NullPointerException from the String switch before the default case is reached.
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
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

    @Override
    public List<String> modelGetReferenceNames()
    {
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences()
    {
        // No association references exist, so the list is always empty.
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        // Any name is rejected, since there are no association references.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name
            + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        // Like the child queries, every reference name falls to the default case and throws.
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
                    + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
                    + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
                    + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
                    + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
                    + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
                    + name);
        }
    }

    /**
     * Built on the first call to modelGetAttributeNames and shared by all instances as an
     * unmodifiable list.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
                    + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            // The order matches the column order used by dbLoad and dbSave.
            List<String> modelAttributeNames = Arrays.asList(new String[] {"category",
                "uuid", "shortName", "reactionCode"});
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // The list holds at most one value and is empty when the named attribute is unset.
        List<Object> results = new LinkedList<Object>();
        switch (name)
        {
            case "category":
                if (isCategoryValid())
                {
                    results.add(getCategory());
                }
                break;

            case "uuid":
                if (isUuidValid())
                {
                    results.add(getUuid());
                }
                break;

            case "shortName":
                if (isShortNameValid())
                {
                    results.add(getShortName());
                }
                break;

            case "reactionCode":
                if (isReactionCodeValid())
                {
                    // The primitive code is boxed to a Long in the list.
                    results.add(getReactionCode());
                }
                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Valid values in fixed order with unset ones skipped, so positions shift: with category
     * unset, the first element is the uuid.
     */
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();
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
        if (isReactionCodeValid())
        {
            results.add(getReactionCode());
        }
        return results;
    }

    /**
     * Each value is cast to the attribute's type, so a wrong type throws ClassCastException.
     */
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
            case "category":
                setCategory((String) value);
                break;

            case "uuid":
                setUuid((String) value);
                break;

            case "shortName":
                setShortName((String) value);
                break;

            case "reactionCode":
                // Unboxing requires a non-null Long; null throws NullPointerException, and other
                // numeric boxes fail the cast.
                setReactionCode((Long) value);
                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        // Removal marks the named attribute invalid, whatever value is passed.
        switch (name)
        {
            case "category":
                setCategoryInvalid();
                break;

            case "uuid":
                setUuidInvalid();
                break;

            case "shortName":
                setShortNameInvalid();
                break;

            case "reactionCode":
                setReactionCodeInvalid();
                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        // All four attributes hold at most one value.
        switch (name)
        {
            case "category":
                return true;

            case "uuid":
                return true;

            case "shortName":
                return true;

            case "reactionCode":
                return true;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
            case "category":
                return String.class;

            case "uuid":
                return String.class;

            case "shortName":
                return String.class;

            case "reactionCode":
                // Reported as the primitive type, although modelAddAttribute takes the value as a
                // boxed Long.
                return long.class;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only AbstractVerifier subclasses run checks: first the inherited ones, then the
        // class-specific ones.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyPossibleErrorReaction(this, status);
        }
        else if (verifier == null)
        {
            // A null verifier or a foreign verifier type adds a status entry instead of throwing,
            // and a null status skips even that.
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                    "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.PossibleErrorReaction"));
            }
        }
        else
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier
                    .getClass().getName(),
                    "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.PossibleErrorReaction"));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the fixed entity name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory()
            .getModelType(), "PossibleErrorReaction");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
            "PossibleErrorReaction", attributeName);
    }

    /**
     * Renames, telling the TransientFault parent first so the parent's bookkeeping follows the new
     * name. While dbLoad runs, m_dbLoop skips the parent handling, so loading does not trigger a
     * parent lookup partway through.
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException
    {
        // Same reference, which includes both being null, means nothing to do.
        if (m_shortName == shortName)
        {
            return;
        }
        // An equal string is also a no-op, so no parent notification is sent.
        if (m_shortName != null && m_shortName.equals(shortName))
        {
            return;
        }

        // a parent must be informed about the rename
        if (!m_dbLoop)
        {
            // Looking up the parent may lazily load links from the database.
            IEntity parent = (IEntity) getTransientFault();
            if (parent != null)
            {
                // Only the TransientFault implementation can track renames; any other parent type
                // is rejected before the name changes.
                if (!(parent instanceof TransientFault))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "parent is not derived from " + TransientFault.class.getSimpleName());
                }
                // The rename in the parent and the name change here run under the parent's lock,
                // so other code that locks the parent sees both or neither.
                synchronized (parent)
                {
                    ((TransientFault) parent).renamePossibleErrorReaction(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }
        // Without a parent, or while loading, the name is set directly.
        super.setShortName(shortName);
    }
}
