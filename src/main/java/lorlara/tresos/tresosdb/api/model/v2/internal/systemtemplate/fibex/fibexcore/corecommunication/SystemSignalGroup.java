/*
 * Maps a system signal group between memory and the database. Its category, uuid and shortName
 * live in a row of SYS2_SystemSignalGroup. Its many signal references live in rows of
 * REF2_SystemSignalGroup_systemSignal, its single transforming signal in a column of its own row,
 * and its parent package is read through a join with CMN2_ARPackage. Static dbClassLoad methods
 * turn query results into instances through the accessor's PersistentEntityCache, so each database
 * id maps to one object. Each association is loaded lazily for the whole class at once, and a
 * per-class flag in the cache (slot 0 signals, 1 package, 2 transforming signal) records the load;
 * dbSave inserts or updates the row and dbDelete clears the associations before removing it.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;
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
import java.util.UUID;

public class SystemSignalGroup extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISystemSignalGroup, IConstants, IModelElementNames
{
    //---------- java ---------------------------------------------------------------------

    protected SystemSignalGroup()
    {
        super();
        // Every new instance gets a random UUID string; dbLoad later replaces it with the stored
        // uuid or marks it invalid.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Builds a named group with a fresh random UUID and no database link; it only gets a row once
     * dbSave(TresosDB) runs. The name is passed through assertNotEmpty before it is stored.
     */
    public SystemSignalGroup(String shortName)
    {
        super();
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType() { return ISystemSignalGroup.class; }

    /**
     * Callers see the interface type through getClassType, while the cache lookups and loaded
     * flags in this class are keyed by this concrete class via dbGetType().
     */
    public Class<?> dbGetType() { return SystemSignalGroup.class; }

    //---------- dbLoad SystemSignalGroup -------------------------------------------------

    /**
     * Attempts to load a SystemSignalGroup from the database with the given id.
     * @param tresosDB The database.
     * @param id The database id/row.
     */
    @Deprecated
    public SystemSignalGroup(TresosDB tresosDB, long id)
    {
        // Loads at once: with no result given, dbLoad runs its own single-row query for this id.
        // TresosDBException is thrown from methods that have no throws clause, so it is unchecked.
        // A missing id or database therefore escapes this constructor as an exception, while a
        // missing row only makes dbLoad return false, which is ignored here.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Attempts to load a SystemSignalGroup from the given ResultSet.
     * @param tresosDB The database.
     * @param id The database id/row.
     * @param result The ResultSet. The cursor must be on a valid row.
     * @param attributes The attributes.
     */
    @Deprecated
    public SystemSignalGroup(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // Reads the attribute values from the row the caller's cursor is on, with no query of its
        // own. The caller keeps the ResultSet, which is not closed here because dbLoad only closes
        // results it opened itself.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Skips the inherited handling when the database does not change; nonRecursiveSetARPackage
        // calls this both when detaching with null and when moving the group under a package.
        if (m_tresosDB == tresosDB) return;
        super.dbSetTresosDB(tresosDB);
    }

    public static LinkedHashSet<ISystemSignalGroup> dbClassLoadSystemSignalGroup(TresosDB tresosDB, boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The prepared statement is kept on the accessor under its name and built only on first
        // use; it selects every group id in the table. Passing null attributes below makes each
        // new instance run its own dbLoad query instead of reading columns from this result.
        PreparedStatement selectIds = accessor.getPreparedStatement("SystemSignalGroup_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("SystemSignalGroup_selectIds", accessor.createSelectIds("SYS2_SystemSignalGroup", "ID", null, null));
        }
        return SystemSignalGroup.dbClassLoadSystemSignalGroup(tresosDB, selectIds, null, recurse);
    }

    public static ISystemSignalGroup dbClassLoadSystemSignalGroup(TresosDB tresosDB, long id, boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Selects the single row with this id, bound as parameter 1. A bind failure is queued on
        // tresosDB and yields null, and a query that finds no row also yields null.
        PreparedStatement selectClassById = accessor.createPreparedStatement("SystemSignalGroup_selectClassById", accessor.createSelectRowById("SYS2_SystemSignalGroup", "ID", null, null));
        try { selectClassById.setLong(1, id); }
        catch (SQLException e) { tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return null; }
        LinkedHashSet<ISystemSignalGroup> loadedClasses = SystemSignalGroup.dbClassLoadSystemSignalGroup(tresosDB, selectClassById, null, recurse);
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<ISystemSignalGroup> dbClassLoadSystemSignalGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // Same load without collecting referring ids.
        return SystemSignalGroup.dbClassLoadSystemSignalGroup(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashSet<ISystemSignalGroup> dbClassLoadSystemSignalGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ISystemSignalGroup>> referingIds)
    {
        // The result is never null: a failed query, a null result or no rows all give an empty
        // set, and SQL failures are queued on tresosDB instead of being thrown.
        LinkedHashSet<ISystemSignalGroup> classes = new LinkedHashSet<ISystemSignalGroup>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The lock on the accessor covers the query and the whole walk over the cursor, so no
            // other statement on the same accessor runs in between. The referenced loads further
            // down run after the lock is released and take it again themselves.
            synchronized (accessor)
            {
                ResultSet result = null;
                try { result = accessor.executeQuery(statement); }
                catch (TresosDBException e) { tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return classes; }
                if (result == null) return classes;

                // the referring id is read from the last column
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    ISystemSignalGroup o = SystemSignalGroup.dbClassLoadCreateClassSystemSignalGroup(tresosDB, result, attributes);
                    // Rows whose instance could not be built, with an SQL error already queued,
                    // are skipped, so the set can be shorter than the result.
                    if (o == null) continue;
                    // The LinkedHashSet keeps query order and holds each cached instance once,
                    // even if a join returns it for several referrers, while referingIds still
                    // gets one pair per row.
                    classes.add(o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, ISystemSignalGroup>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse)
            {
                // With recurse, each instance loads its three associations after the lock is
                // released; without it, the associations stay unloaded until first accessed.
                for (ISystemSignalGroup o : classes) { ((IPersistentEntity)o).dbLoadReferenced(); }
            }
        }
        catch (SQLException e) { tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); }
        return classes;
    }

    public static LinkedHashMap<String,ISystemSignalGroup> dbClassLoadIdentifiableSystemSignalGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return SystemSignalGroup.dbClassLoadIdentifiableSystemSignalGroup(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashMap<String,ISystemSignalGroup> dbClassLoadIdentifiableSystemSignalGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ISystemSignalGroup>> referingIds)
    {
        LinkedHashMap<String,ISystemSignalGroup> classes = new LinkedHashMap<String,ISystemSignalGroup>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                ResultSet result = null;
                try { result = accessor.executeQuery(statement); }
                catch (TresosDBException e) { tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return classes; }
                if (result == null) return classes;

                // the referring id is read from the last column
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    ISystemSignalGroup o = SystemSignalGroup.dbClassLoadCreateClassSystemSignalGroup(tresosDB, result, attributes);
                    if (o == null) continue;
                    // Keyed by shortName: when two rows share a name, the later instance replaces
                    // the earlier value while the key keeps its first position in the map.
                    // referingIds still records a pair for both rows.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, ISystemSignalGroup>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse)
            {
                for (ISystemSignalGroup o : classes.values()) { ((IPersistentEntity)o).dbLoadReferenced(); }
            }
        }
        catch (SQLException e) { tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); }
        return classes;
    }

    private static ISystemSignalGroup dbClassLoadCreateClassSystemSignalGroup(TresosDB tresosDB, ResultSet result, List<String> attributes)
        throws TresosDBException
    {
        try
        {
            // Column 1 is the entity id; any attribute columns start at column 2.
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // A cached instance is returned as it is, so a row for an entity already in memory
            // does not overwrite that entity's current field values.
            ISystemSignalGroup o = (ISystemSignalGroup)accessor.getPersistentEntityCache().getEntity(SystemSignalGroup.class, id);

            if (o == null)
            {
                // Without an attribute list the new instance fetches its own row, which costs one
                // extra query per new entity. With a list, its fields are read from the current
                // cursor row.
                if (attributes == null)
                {
                    o = new SystemSignalGroup(tresosDB, id);
                }
                else
                {
                    o = new SystemSignalGroup(tresosDB, id, result, attributes);
                }
                // Caching right after construction makes later rows and later joins with this id
                // resolve to the same object.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        }
        catch (SQLException e) { tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return null; }
    }

    public boolean dbLoad()
        throws TresosDBException
    {
        // Null result and attributes make dbLoad query its own row.
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes)
        throws TresosDBException
    {
        // A missing id or database is thrown, unlike the query failures below, which are queued
        // and return false.
        if (m_dbId < 0L) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            boolean ownQuery = false;
            // If only one of result or attributes is given, it is ignored and a fresh query is
            // run.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("SystemSignalGroup_selectClassSingleAttributes");
                // attrs fixes the columns the own query selects, and attributes is pointed at the
                // same list, so the index lookups below match that query's column order.
                String[] attrs = new String[] { "category", "uuid", "shortName" };
                try
                {
                    if (stmnt == null)
                    {
                        stmnt =  accessor.createPreparedStatement("SystemSignalGroup_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_SystemSignalGroup", "ID", null, attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    if (result == null) return false;
                    // A false result means there is no result or no row for this id, and the
                    // instance fields are left untouched.
                    if (!result.next()) return false;
                }
                catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return false; }
                catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return false; }
            }

            try
            {
                // While m_dbLoop is true, setShortName bypasses the parent rename and dbSave
                // returns at once. The finally block clears it on every exit path.
                m_dbLoop = true;

                // The column is the attribute's list position plus 2, because indexOf is
                // zero-based and column 1 holds the ID. For the own query, category at index 0
                // gives column 2, uuid column 3 and shortName column 4.
                int idx = attributes.indexOf("category") + 2;
                // The check uses the type the column metadata reports. A column reported as
                // Types.NULL marks the attribute invalid instead of setting it to a string.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setCategory(result.getString(idx));
                }
                else setCategoryInvalid();

                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setUuid(result.getString(idx));
                }
                else setUuidInvalid();

                idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setShortName(result.getString(idx));
                }
                else setShortNameInvalid();

                // Only a result opened here is closed. A caller's result must stay open because
                // the caller goes on iterating it.
                if (ownQuery) result.close();
            }
            catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return false; }
            finally
            {
                m_dbLoop = false;
            }

            // In-memory custom attribute values are dropped after each load that reaches this
            // point.
            m_customAttributes = null;
        }
        return true;
    }

    public void dbLoadReferenced()
        throws TresosDBException
    {
        // Each association is loaded without recursing into the referenced entities. Each load
        // returns at once when its class-wide flag is already set.
        dbLoadSystemSignal(false);
        dbLoadARPackage(false);
        dbLoadTransformingSystemSignal(false);
    }

    //---------- dbSave SystemSignalGroup -------------------------------------------------

    public void dbSave()
        throws TresosDBException
    {
        // Only re-saves an entity that already has a database and an id. An unsaved entity is
        // ignored here and must be saved with dbSave(TresosDB).
        if (m_tresosDB != null && m_dbId >= 0L)
        {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    public void dbSave(TresosDB tresosDB)
        throws TresosDBException
    {
        // Uses DB_SAVE_BOTH, the mode dbSave() also uses; a database passed to an entity that has
        // none attaches it.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    public void dbSave(TresosDB tresosDB, int refs)
        throws TresosDBException
    {
        // A save reached while dbLoad is copying values in does nothing, so a load never writes
        // back the row it is reading.
        if (m_dbLoop) return;
        // An entity that has an id in one database cannot be saved into another. An entity without
        // an id may go to any database.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must carry at least one bit of DB_SAVE_BOTH, so a value of 0 is refused.
        if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

        // Saving a persistent entity into a named database is a no-op unless only the associations
        // are to be written; plain updates go through dbSave() with a null database.
        if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS) return;

        // From here on tresosDB is the target database, and the entity's own field follows it.
        if (tresosDB == null) { tresosDB = m_tresosDB; }
        else { m_tresosDB = tresosDB; }

        IEntity parentEntity = (IEntity)modelGetParent();

        // A parent in another database, or in none while a target is set, stops the save with
        // CODE_DATABASE. An entity without a parent may be saved on its own.
        if (parentEntity != null)
        {
            if (parentEntity.dbGetTresosDB() != tresosDB)
            {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only when the caller has none. A caller's transaction is joined
        // and left for the caller to commit.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            // DB_SAVE_ASSOCIATIONS alone rewrites only reference data and needs an existing row.
            // Every referenced signal must already be persistent, or dbSetSystemSignal throws.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0L) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveTransformingSystemSignal(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                // NOTE row is not yet set
                if (m_dbId < 0L)
                {
                    /*** InsertSingleAttributes ***/

                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SystemSignalGroup_insertSingleAttributes");
                    try
                    {
                        if (insertSingleAttributes == null)
                        {
                            insertSingleAttributes = accessor.createPreparedStatement("SystemSignalGroup_insertSingleAttributes",
                                accessor.createInsertRow("SYS2_SystemSignalGroup", null, new String[] {
                                    "category",
                                    "uuid",
                                    "shortName"
                                    }));
                        }
                        // Parameters 1 to 3 follow the column list category, uuid, shortName. An
                        // invalid attribute is written as an SQL NULL of type VARCHAR.
                        if (isCategoryValid())
                        {
                            insertSingleAttributes.setString(1,getCategory());
                        }
                        else insertSingleAttributes.setNull(1,Types.VARCHAR);
                        if (isUuidValid())
                        {
                            insertSingleAttributes.setString(2,getUuid());
                        }
                        else insertSingleAttributes.setNull(2,Types.VARCHAR);
                        if (isShortNameValid())
                        {
                            insertSingleAttributes.setString(3,getShortName());
                        }
                        else insertSingleAttributes.setNull(3,Types.VARCHAR);
                        // Exactly one inserted row is required. Any other count queues an error
                        // and returns before the commit, so the finally block rolls back a
                        // transaction opened here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
                            return;
                        }
                        // The new id is read right after the insert. It has to be set before the
                        // custom attributes are saved and before the instance enters the cache,
                        // whose lookups go by class and id.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);

                    // Association rows are written only on this first insert, and only when refs
                    // has the DB_SAVE_ASSOCIATIONS bit. The update branch below writes the three
                    // attribute columns alone.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                        dbSaveTransformingSystemSignal(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    /*** UpdateSingleAttributes ***/

                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SystemSignalGroup_updateSingleAttributes");
                    try
                    {
                        if (updateSingleAttributes == null)
                        {
                            updateSingleAttributes = accessor.createPreparedStatement("SystemSignalGroup_updateSingleAttributes",
                                accessor.createUpdateRow("SYS2_SystemSignalGroup", "ID", null, new String[] {
                                    "category",
                                    "uuid",
                                    "shortName"
                                    }));
                        }
                        if (isCategoryValid())
                        {
                            updateSingleAttributes.setString(1,getCategory());
                        }
                        else updateSingleAttributes.setNull(1,Types.VARCHAR);
                        if (isUuidValid())
                        {
                            updateSingleAttributes.setString(2,getUuid());
                        }
                        else updateSingleAttributes.setNull(2,Types.VARCHAR);
                        if (isShortNameValid())
                        {
                            updateSingleAttributes.setString(3,getShortName());
                        }
                        else updateSingleAttributes.setNull(3,Types.VARCHAR);
                        // Parameter 4 is the ID used to pick the row, after the three values.
                        updateSingleAttributes.setLong(4, m_dbId);

                        // An update that touches no row, for example because the row no longer
                        // exists, queues an error and leaves the transaction to the rollback
                        // below.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_SystemSignalGroup"));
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
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); return; }
        finally
        {
            // This runs on every exit. If this method opened the transaction and it is still open,
            // an early return or exception skipped the commit, so the work is rolled back.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    //---------- dbDelete SystemSignalGroup -----------------------------------------------

    public void dbDelete()
        throws TresosDBException
    {
        // Deleting an entity that was never saved does nothing.
        if (!dbIsPersistent()) return;

        // References are cleared before the row goes: first every signal reference row, then the
        // transforming column, and the parent last.
        unsetAllSystemSignal();
        unsetAllTransformingSystemSignal();
        // setARPackage(null) reaches nonRecursiveSetARPackage, which calls dbUnsetARPackage, which
        // calls dbDelete again. That inner call removes the row and resets the id and the
        // database.
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        // Custom attribute data is removed before the transaction below is opened.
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
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SystemSignalGroup_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes =  accessor.createPreparedStatement("SystemSignalGroup_removeSingleAttributes", accessor.deleteRowById("SYS2_SystemSignalGroup", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The update count is not checked. A failure is queued, and the delete still
                // finishes its in-memory cleanup.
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
        catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
        // Whatever the database outcome, the entity leaves the cache and loses its database and
        // id, so a later dbSave(TresosDB) takes the insert path and creates a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1L;
    }

    //---------- dbGetFactory -------------------------------------------------------------

    public ITresosDBFactory dbGetFactory()
    {
        // Every group returns the same factory instance.
        return TresosDBFactory.getInstance();
    }

    //---------- systemSignal -------------------------------------------------------------

    private LinkedHashSet<ISystemSignal> m_systemSignals = null;

    /**
     * The current set is copied first because getSystemSignals returns a read-only view of the
     * same set that removeSystemSignal changes; walking the view directly would fail with
     * ConcurrentModificationException. Each removal and addition goes through the public methods,
     * so the reference rows follow.
     */
    protected void setSystemSignals_(Set<ISystemSignal> systemSignals)
    {
        Set<? extends ISystemSignal> entities = getSystemSignals();
        if (entities != null)
        {
            for (ISystemSignal entity : new ArrayList<ISystemSignal>(entities)) { removeSystemSignal(entity); }
        }
        if (systemSignals != null)
        {
            for (ISystemSignal entity : systemSignals) { addSystemSignal(entity); }
        }
    }

    protected LinkedHashSet<SystemSignal> getSystemSignals_()
    {
        // The cast passes through Object, so the compiler accepts it and nothing checks the
        // element type at runtime. The set returned is the live field, not a copy.
        dbLoadSystemSignal(false);
        checkSystemSignal();
        Object result = m_systemSignals;
        return (LinkedHashSet<SystemSignal>)result;
    }

    public void addSystemSignal(ISystemSignal systemSignal)
        throws TresosDBException
    {
        Assert.assertNotNull("systemSignal", systemSignal);
        // Loading first makes sure m_systemSignals is non-null, since dbLoadSystemSignal leaves at
        // least an empty set. A signal already present is ignored, so adding it twice writes no
        // second row.
        dbLoadSystemSignal(false);
        if (m_systemSignals.contains(systemSignal)) return;
        checkAddSystemSignal(systemSignal);
        m_systemSignals.add(systemSignal);
        // Memory changes before the row is written. If the group is persistent and the signal is
        // not, dbSetSystemSignal throws with the signal already in the set.
        dbSetSystemSignal(systemSignal);
    }

    private void checkAddSystemSignal(ISystemSignal systemSignal)
        throws TresosDBException
    {
        // The check only applies when both sides belong to a database. An unsaved signal can be
        // added here and is checked again when rows are written.
        if (dbGetTresosDB() != null && systemSignal.dbGetTresosDB() != null && dbGetTresosDB() != systemSignal.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    public void removeSystemSignal(ISystemSignal systemSignal)
        throws TresosDBException
    {
        Assert.assertNotNull("systemSignal", systemSignal);
        dbLoadSystemSignal(false);
        // Removing a signal that is not referenced does nothing.
        if (!m_systemSignals.contains(systemSignal)) return;
        m_systemSignals.remove(systemSignal);
        dbUnsetSystemSignal(systemSignal);
    }

    protected void unsetAllSystemSignal()
        throws TresosDBException
    {
        // The field is set to null rather than cleared. Since the class-wide flag is already set,
        // the next access rebuilds it through dbLoadSystemSignal as an empty set. One delete keyed
        // by group id removes every reference row.
        Set<? extends ISystemSignal> systemSignals = m_systemSignals;
        m_systemSignals = null;
        dbUnsetSystemSignal(systemSignals);
    }

    public Set<? extends ISystemSignal> getSystemSignals()
        throws TresosDBException
    {
        dbLoadSystemSignal(false);
        checkSystemSignal();
        // Dangling references are dropped before the view is returned. The view is unmodifiable
        // but live, so later adds and removes show through it.
        return (Set<? extends ISystemSignal>)Collections.unmodifiableSet(m_systemSignals);
    }

    private void checkSystemSignal()
        throws TresosDBException
    {
        // Only persistent groups prune. Signals that are no longer persistent are gathered in a
        // separate set, because removing from m_systemSignals inside the loop would break the
        // iteration, and are then removed in one step.
        if (dbIsPersistent())
        {
            java.util.Set<ISystemSignal> dangling = null;
            for (ISystemSignal systemSignal : m_systemSignals)
            {
                if (!systemSignal.dbIsPersistent())
                {
                    if (dangling == null)
                    {
                        dangling = new HashSet<ISystemSignal>();
                    }
                    dangling.add(systemSignal);
                }
            }
            if (dangling != null)
            {
                m_systemSignals.removeAll(dangling);
                // The dangling rows go with one statement bound only to this group's id and built
                // against SYS2_SystemSignal, not with one delete per signal.
                dbUnsetSystemSignals_Dangling(dangling);
            }
        }
    }

    public boolean isSystemSignalOptional()
    {
        return true;
    }

    private void dbSetSystemSignal(ISystemSignal systemSignal)
        throws TresosDBException
    {
        dbSetSystemSignal(systemSignal, DB_SAVE_BOTH);
    }

    /**
     * Holds the signals whose reference row is known to exist. Successful inserts and loading fill
     * it, and it keeps dbSetSystemSignal from inserting the same pair twice.
     */
    private HashSet<ISystemSignal> m_dbIsSetSystemSignals = new HashSet<ISystemSignal>(4);

    private void dbSetSystemSignal(ISystemSignal systemSignal, int ref)
        throws TresosDBException
    {
        // For an unsaved group nothing is written; dbSave later calls this for each signal in
        // memory.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // A persistent group may only reference persistent signals, because the row stores
                // the signal's database id.
                if (!systemSignal.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SystemSignalGroup", "systemSignal", getNearestIdentifiableAsPath(), "ISystemSignal"));
                }
                if (!m_dbIsSetSystemSignals.contains(systemSignal))
                {
                    long otherId = (systemSignal).dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SystemSignalGroup_dbSetSystemSignal");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("SystemSignalGroup_dbSetSystemSignal", accessor.createInsertRow("REF2_SystemSignalGroup_systemSignal", null, new String[] { "ID", "SystemSignalGroup_SystemSignal_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The pair is marked only after the insert succeeds. On failure the error
                        // is queued and the signal stays unmarked, so a later dbSave tries the
                        // insert again.
                        m_dbIsSetSystemSignals.add(systemSignal);
                    }
                    catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
                    catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
                }
            }
        }
    }

    private void dbUnsetSystemSignal(ISystemSignal systemSignal)
    {
        // The delete runs only for a pair known to have a row, but the mark is cleared in every
        // case.
        if (dbIsPersistent() && systemSignal.dbIsPersistent() && m_dbIsSetSystemSignals.contains(systemSignal))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("SystemSignalGroup_dbUnSetSystemSignal");
                try
                {
                    if (query == null)
                    {
                        query =  accessor.createPreparedStatement("SystemSignalGroup_dbUnSetSystemSignal", accessor.deleteRowById2("REF2_SystemSignalGroup_systemSignal", "ID", "SystemSignalGroup_SystemSignal_ID"));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, systemSignal.dbGetId());
                    dbExecuteUpdate(query);
                }
                catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
                catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
            }
        }
        m_dbIsSetSystemSignals.remove(systemSignal);
    }

    private void dbUnsetSystemSignals_Dangling(java.util.Set<ISystemSignal> dangling)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("SystemSignalGroup_dbUnSetSystemSignals_Dangling");
                try
                {
                    if (query == null)
                    {
                        query =  accessor.createPreparedStatement("SystemSignalGroup_dbUnSetSystemSignals_Dangling", accessor.deleteRowByExclusionSelect("REF2_SystemSignalGroup_systemSignal", "ID", "SystemSignalGroup_SystemSignal_ID", "SYS2_SystemSignal", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
                catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
            }
        }
        // The marks of pruned signals go too, so a pruned signal that is added again gets a fresh
        // insert.
        m_dbIsSetSystemSignals.removeAll(dangling);
    }

    private void dbUnsetSystemSignal(java.util.Set<? extends ISystemSignal> systemSignals)
    {
        // Deletes every reference row of this group with one statement keyed by its id, whatever
        // the in-memory set held. A null set only skips clearing the marks.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("SystemSignalGroup_dbUnSetAllSystemSignal");
                try
                {
                    if (query == null)
                    {
                        query =  accessor.createPreparedStatement("SystemSignalGroup_dbUnSetAllSystemSignal", accessor.deleteRowById("REF2_SystemSignalGroup_systemSignal", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
                catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
            }
        }
        if (systemSignals != null)
        {
            for (ISystemSignal systemSignal : systemSignals)
            {
                m_dbIsSetSystemSignals.remove(systemSignal);
            }
        }
    }

    /**
     * One query loads the signal references of every group at once, and slot 0 of the class-wide
     * flags in the cache records that this was done.
     */
    protected void dbLoadSystemSignal(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // Once the class is loaded, a non-recursive call only makes sure this instance has
                // a set, so a group without references gets an empty one. With recurse the set is
                // dropped and rebuilt from the join.
                if (cache.isLoaded(dbGetType(), 0))
                {
                    if (!recurse)
                    {
                        if (m_systemSignals == null)
                        {
                            m_systemSignals = new LinkedHashSet<ISystemSignal>();
                        }
                        return;
                    }
                    m_systemSignals = null;
                }
                // These four columns of SYS2_SystemSignal are read straight from the join, so the
                // signals are built from the join rows rather than with one query each.
                List<String> dbLoadAttributesSystemSignal = Arrays.asList(new String[] {
                    "category",
                    "uuid",
                    "shortName",
                    "dynamicLength"
                    });
                PreparedStatement query = accessor.getPreparedStatement("SystemSignalGroup_dbLoadSystemSignal");
                try
                {
                    if (query == null)
                    {
                        query =  accessor.createPreparedStatement("SystemSignalGroup_dbLoadSystemSignal",
                            accessor.createSelectIdsFromJoin("SYS2_SystemSignal", "ID", null, "REF2_SystemSignalGroup_systemSignal", "ID", "SystemSignalGroup_SystemSignal_ID", dbLoadAttributesSystemSignal.toArray(new String[dbLoadAttributesSystemSignal.size()])));
                    }
                    List<Pair<Long, ISystemSignal>> referencedIds = new ArrayList<Pair<Long, ISystemSignal>>();
                    // referencedIds gets one pair per reference row: the referring group's id,
                    // taken from the last column, and the signal instance.
                    SystemSignal.dbClassLoadSystemSignal(m_tresosDB, query, dbLoadAttributesSystemSignal, recurse, referencedIds);

                    // If a referring group is not cached yet, every group is loaded once without
                    // recursion and the lookup is retried; the flag limits that full load to one
                    // per call. For example, with rows naming uncached groups 5, 7 and 9, the miss
                    // on 5 loads all groups, and 7 and 9 are then found in the cache.
                    boolean isDbClassLoadSystemSignalGroup = false;
                    for (Pair<Long, ISystemSignal> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        ISystemSignalGroup other = (ISystemSignalGroup)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadSystemSignalGroup)
                        {
                            dbClassLoadSystemSignalGroup(m_tresosDB, false);
                            isDbClassLoadSystemSignalGroup = true;
                            other = (ISystemSignalGroup)cache.getEntity(dbGetType(), id);
                        }
                        if (other != null)
                        {
                            // Each group found gets the signal both in its set and in its marks,
                            // so saving does not write the row again.
                            if (((SystemSignalGroup)other).m_systemSignals == null)
                            {
                                ((SystemSignalGroup)other).m_systemSignals = new LinkedHashSet<ISystemSignal>();
                            }
                            ((SystemSignalGroup)other).m_systemSignals.add(referencedId.getLast());
                            ((SystemSignalGroup)other).m_dbIsSetSystemSignals.add(referencedId.getLast());
                        }
                    }
                    // A TresosDBException skips setLoaded, so the next access queries again.
                    cache.setLoaded(dbGetType(), 0);
                }
                catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
            }
        }
        // Unsaved groups, and groups the join did not name, end with an empty set rather than
        // null.
        if (m_systemSignals == null)
        {
            m_systemSignals = new LinkedHashSet<ISystemSignal>();
        }
    }

    protected void dbSaveSystemSignal(int ref)
        throws TresosDBException
    {
        // For a persistent group, each in-memory signal gets a row unless it is already marked; a
        // signal that is still unsaved makes dbSetSystemSignal throw.
        if (dbIsPersistent())
        {
            if (m_systemSignals != null)
            {
                for (ISystemSignal o : m_systemSignals)
                {
                    dbSetSystemSignal(o, ref);
                }
            }
            else m_systemSignals = new LinkedHashSet<ISystemSignal>();
        }
    }

    //---------- aRPackage ----------------------------------------------------------------

    private IARPackage m_aRPackage = null;

    protected void setARPackage_(IARPackage aRPackage) { setARPackage(aRPackage); }

    protected ARPackage getARPackage_()
    {
        dbLoadARPackage(false);
        return (ARPackage)m_aRPackage;
    }

    public void setARPackage(IARPackage aRPackage)
        throws TresosDBException
    {
        // The stored parent is loaded first so that the identity comparison does not compare
        // against a parent that was never read.
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) return;

        // setARPackage adds the root and same-database checks; nonRecursiveSetARPackage only moves
        // the links and does not repeat them.
        checkSetARPackage(aRPackage);
        nonRecursiveSetARPackage(aRPackage);
    }

    public void nonRecursiveSetARPackage(IARPackage aRPackage)
        throws TresosDBException
    {
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) return;

        IARPackage old = m_aRPackage;

        // The old package drops this group from its own collection before the link changes.
        if (old instanceof ARPackage)
        {
            ((ARPackage)old).nonRecursiveRemoveSystemSignalGroup(this);
        }
        // m_aRPackage is cleared before dbUnsetARPackage runs dbDelete. When that inner delete
        // calls setARPackage(null), it finds the parent already null and returns, so the delete
        // does not loop back here.
        if (aRPackage == null)
        {
            m_aRPackage = null;
            dbUnsetARPackage(old);
            dbSetTresosDB(null);
        }

        // A new package registers the group, and the group joins that package's database.
        // dbSetARPackage writes nothing, so no row changes on this path.
        m_aRPackage = aRPackage;

        if (m_aRPackage != null)
        {
            if (m_aRPackage instanceof ARPackage)
            {
                ((ARPackage)m_aRPackage).nonRecursiveAddSystemSignalGroup(this);
            }
            dbSetTresosDB(m_aRPackage.dbGetTresosDB());
            dbSetARPackage(m_aRPackage);
        }
    }

    private void checkSetARPackage(IARPackage aRPackage)
        throws TresosDBException
    {
        if (aRPackage == null) return;
        // A group already in a database without a parent counts as a root and cannot be given one;
        // null always passes.
        if (dbGetTresosDB() != null && !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllARPackage()
        throws TresosDBException
    {
        setARPackage(null);
    }

    public IARPackage getARPackage()
        throws TresosDBException
    {
        dbLoadARPackage(false);
        return m_aRPackage;
    }

    public IARPackage getValidARPackage()
        throws TresosDBException
    {
        if (!isARPackageValid()) throw newInvalidQueryException("ARPackage");
        return getARPackage();
    }

    public boolean isARPackageValid()
        throws TresosDBException
    {
        // Valid means a package is present after loading; getValidARPackage relies on this to
        // throw instead of returning null.
        return (getARPackage() != null) ? true : false;
    }

    public boolean isARPackageOptional()
    {
        return true;
    }

    private void dbSetARPackage(IARPackage aRPackage)
        throws TresosDBException
    {
        dbSetARPackage(aRPackage, DB_SAVE_BOTH);
    }

    private void dbSetARPackage(IARPackage aRPackage, int ref)
        throws TresosDBException
    {
        // Nothing to store for the parent reference
    }

    /**
     * Clearing the parent link deletes this entity from the database.
     */
    private void dbUnsetARPackage(IARPackage aRPackage)
    {
        dbDelete();
    }

    /**
     * One join of CMN2_ARPackage with SYS2_SystemSignalGroup over ARPackage_SystemSignalGroup_ID
     * sets the parent of every cached group, and slot 1 of the class-wide flags marks it done.
     */
    protected void dbLoadARPackage(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if (!recurse && cache.isLoaded(dbGetType(), 1)) return;
                List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] {
                    "category",
                    "uuid",
                    "shortName"
                    });
                PreparedStatement query = accessor.getPreparedStatement("SystemSignalGroup_dbLoadARPackage");
                try
                {
                    if (query == null)
                    {
                        query =  accessor.createPreparedStatement("SystemSignalGroup_dbLoadARPackage",
                            accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SYS2_SystemSignalGroup", "ID", "ARPackage_SystemSignalGroup_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
                    }

                    List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
                    ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);

                    // This instance's parent is cleared before the pairs are applied, so a group
                    // that no row names ends with null.
                    m_aRPackage = null;

                    boolean isDbClassLoadSystemSignalGroup = false;
                    for (Pair<Long, IARPackage> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        ISystemSignalGroup other = (ISystemSignalGroup)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadSystemSignalGroup)
                        {
                            dbClassLoadSystemSignalGroup(m_tresosDB, false);
                            isDbClassLoadSystemSignalGroup = true;
                            other = (ISystemSignalGroup)cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof SystemSignalGroup)
                        {
                            ((SystemSignalGroup)other).m_aRPackage = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 1);
                    // The short name cache is cleared once the parent links have been replaced.
                    clearShortNameCache();
                }
                catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
            }
        }
    }

    protected void dbSaveARPackage(int ref)
        throws TresosDBException
    {
        if (dbIsPersistent() && m_aRPackage != null)
        {
            dbSetARPackage(m_aRPackage, ref);
        }
    }

    //---------- transformingSystemSignal -------------------------------------------------

    private ISystemSignal m_transformingSystemSignal = null;

    protected void setTransformingSystemSignal_(ISystemSignal transformingSystemSignal) { setTransformingSystemSignal(transformingSystemSignal); }

    protected SystemSignal getTransformingSystemSignal_()
    {
        dbLoadTransformingSystemSignal(false);
        checkTransformingSystemSignal();
        return (SystemSignal)m_transformingSystemSignal;
    }

    public void setTransformingSystemSignal(ISystemSignal transformingSystemSignal)
        throws TresosDBException
    {
        dbLoadTransformingSystemSignal(false);
        // Setting the same signal again does nothing. Otherwise the old column value is cleared
        // before the new id is written.
        if (m_transformingSystemSignal == transformingSystemSignal) return;

        checkSetTransformingSystemSignal(transformingSystemSignal);
        // Unsetting clears m_dbIsSetTransformingSystemSignal. Without this step the flag would
        // still be true and dbSetTransformingSystemSignal would skip writing the new id.
        if (m_transformingSystemSignal != null) dbUnsetTransformingSystemSignal(m_transformingSystemSignal);
        m_transformingSystemSignal = transformingSystemSignal;
        if (m_transformingSystemSignal != null) dbSetTransformingSystemSignal(m_transformingSystemSignal);
    }

    private void checkSetTransformingSystemSignal(ISystemSignal transformingSystemSignal)
        throws TresosDBException
    {
        if (transformingSystemSignal == null) return;
        if (dbGetTresosDB() != null && transformingSystemSignal.dbGetTresosDB() != null && dbGetTresosDB() != transformingSystemSignal.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllTransformingSystemSignal()
        throws TresosDBException
    {
        setTransformingSystemSignal(null);
    }

    public ISystemSignal getTransformingSystemSignal()
        throws TresosDBException
    {
        dbLoadTransformingSystemSignal(false);
        checkTransformingSystemSignal();
        return m_transformingSystemSignal;
    }

    public ISystemSignal getValidTransformingSystemSignal()
        throws TresosDBException
    {
        if (!isTransformingSystemSignalValid()) throw newInvalidQueryException("TransformingSystemSignal");
        return getTransformingSystemSignal();
    }

    public boolean isTransformingSystemSignalValid()
        throws TresosDBException
    {
        dbLoadTransformingSystemSignal(false);
        checkTransformingSystemSignal();
        return (m_transformingSystemSignal != null) ? true : false;
    }

    public boolean isTransformingSystemSignalOptional()
    {
        return true;
    }

    private void checkTransformingSystemSignal()
        throws TresosDBException
    {
        // A transforming signal that is no longer persistent is dropped through
        // setTransformingSystemSignal(null), which also writes NULL to the column.
        if (dbIsPersistent() && m_transformingSystemSignal != null && !m_transformingSystemSignal.dbIsPersistent())
        {
            setTransformingSystemSignal(null);
        }
    }

    private void dbSetTransformingSystemSignal(ISystemSignal transformingSystemSignal)
        throws TresosDBException
    {
        dbSetTransformingSystemSignal(transformingSystemSignal, DB_SAVE_BOTH);
    }

    /**
     * True while the SystemSignalGroup_TransformingSystemSignal_ID column is known to hold the
     * current signal's id. A successful write or a load sets it, and every unset clears it.
     */
    private boolean m_dbIsSetTransformingSystemSignal = false;

    private void dbSetTransformingSystemSignal(ISystemSignal transformingSystemSignal, int ref)
        throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (!transformingSystemSignal.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SystemSignalGroup", "transformingSystemSignal", getNearestIdentifiableAsPath(), "ISystemSignal"));
                }
                // With the flag already true nothing is written, so dbSave does not rewrite an
                // unchanged reference.
                if (!m_dbIsSetTransformingSystemSignal)
                {
                    long otherId = (transformingSystemSignal).dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SystemSignalGroup_dbSetTransformingSystemSignal");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("SystemSignalGroup_dbSetTransformingSystemSignal", accessor.createUpdateRow("SYS2_SystemSignalGroup", "ID", null, new String[] { "SystemSignalGroup_TransformingSystemSignal_ID" }));
                        }
                        // The shared update statement takes the value as parameter 1 and this
                        // group's ID as parameter 2; the unset path binds the same statement with
                        // NULL.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetTransformingSystemSignal = true;
                    }
                    catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
                    catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
                }
            }
        }
    }

    private void dbUnsetTransformingSystemSignal(ISystemSignal transformingSystemSignal)
    {
        if (dbIsPersistent() && m_dbIsSetTransformingSystemSignal)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("SystemSignalGroup_dbSetTransformingSystemSignal");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("SystemSignalGroup_dbSetTransformingSystemSignal", accessor.createUpdateRow("SYS2_SystemSignalGroup", "ID", null, new String[] { "SystemSignalGroup_TransformingSystemSignal_ID" }));
                    }
                    // Parameter 1 becomes SQL NULL of type INTEGER, which clears the reference and
                    // leaves the row in place.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
                catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
            }
        }
        m_dbIsSetTransformingSystemSignal = false;
    }

    protected void dbLoadTransformingSystemSignal(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // Slot 2 of the class-wide flags belongs to this reference. As with the other two
                // associations, one join fills the value for every cached group.
                if (!recurse && cache.isLoaded(dbGetType(), 2))
                {
                    return;
                }
                List<String> dbLoadAttributesTransformingSystemSignal = Arrays.asList(new String[] {
                    "category",
                    "uuid",
                    "shortName",
                    "dynamicLength"
                    });
                PreparedStatement query = accessor.getPreparedStatement("SystemSignalGroup_dbLoadTransformingSystemSignal");
                try
                {
                    if (query == null)
                    {
                        query =  accessor.createPreparedStatement("SystemSignalGroup_dbLoadTransformingSystemSignal",
                            accessor.createSelectIdsFromJoin("SYS2_SystemSignal", "ID", null, "SYS2_SystemSignalGroup", "ID", "SystemSignalGroup_TransformingSystemSignal_ID", dbLoadAttributesTransformingSystemSignal.toArray(new String[dbLoadAttributesTransformingSystemSignal.size()])));
                    }
                    List<Pair<Long, ISystemSignal>> referencedIds = new ArrayList<Pair<Long, ISystemSignal>>();
                    SystemSignal.dbClassLoadSystemSignal(m_tresosDB, query, dbLoadAttributesTransformingSystemSignal, recurse, referencedIds);
                    // This instance's value is cleared before the pairs are applied. Each group
                    // named by a row then gets its signal and the flag, marking the column as
                    // already written.
                    m_transformingSystemSignal = null;
                    boolean isDbClassLoadSystemSignalGroup = false;
                    for (Pair<Long, ISystemSignal> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        ISystemSignalGroup other = (ISystemSignalGroup)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadSystemSignalGroup)
                        {
                            dbClassLoadSystemSignalGroup(m_tresosDB, false);
                            isDbClassLoadSystemSignalGroup = true;
                            other = (ISystemSignalGroup)cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof SystemSignalGroup)
                        {
                            ((SystemSignalGroup)other).m_transformingSystemSignal = referencedId.getLast();
                            ((SystemSignalGroup)other).m_dbIsSetTransformingSystemSignal = true;
                        }
                    }
                    cache.setLoaded(dbGetType(), 2);
                }
                catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); }
            }
        }
    }

    protected void dbSaveTransformingSystemSignal(int ref)
        throws TresosDBException
    {
        if (dbIsPersistent() && m_transformingSystemSignal != null)
        {
            dbSetTransformingSystemSignal(m_transformingSystemSignal, ref);
        }
    }

    //---------- IModelElement ------------------------------------------------------------

    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Lists the types a group may sit under; modelGetParent below only consults the package
        // link.
        return Arrays.asList(
            IARPackage.class,
            IAUTOSAR.class
        );
    }

    public IClassEntity modelGetParent()
    {
        // Null when there is no package, which modelHasParent, checkSetARPackage and dbSave read
        // as having no parent.
        IClassEntity parent = (IClassEntity)getARPackage();
        if (parent != null) return parent;
        return null;
    }

    public boolean modelHasParent()
    {
        return (modelGetParent() != null);
    }

    public IClassEntity newInstance()
    {
        // Uses the protected constructor: the result is a nameless group with a random UUID and no
        // database.
        return new SystemSignalGroup();
    }

    //---------- ISystemSignalGroup (collegue) --------------------------------------------------

    /**
     * This entity has no named children, so the result is always null.
     */
    public String modelGetName(IClassEntity entity)
    {
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        // No child kinds exist, so each name-based child method below throws CODE_INVALID_TYPE for
        // any name.
        return false;
    }

    public List<String> modelGetChildNames()
    {
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetChilds()
    {
        // A new empty list on each call, so a caller may add to it without affecting the entity.
        return new LinkedList<IClassEntity>();
    }

    public List<IClassEntity> modelGetChilds(String name)
    {
        return new LinkedList<IClassEntity>();
    }

    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    /**
     * Built on the first call of modelGetReferenceNames and then shared by every instance.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    public List<String> modelGetReferenceNames()
    {
        if (s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays.asList(
                "systemSignal",
                "transformingSystemSignal");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Both associations are read through the public getters, so dangling references are pruned
        // first. The order is the signals, then the transforming signal.
        results.addAll((Collection<? extends IClassEntity>)(Collection)getSystemSignals());
        if (getTransformingSystemSignal() != null) results.add((IClassEntity)getTransformingSystemSignal());
        return results;
    }

    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name)
        {
        case "systemSignal": results.addAll((Collection<? extends IClassEntity>)(Collection)getSystemSignals()); break;
        case "transformingSystemSignal": if (getTransformingSystemSignal() != null) results.add((IClassEntity)getTransformingSystemSignal()); break;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
        return results;
    }

    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
        case "systemSignal": return false;
        case "transformingSystemSignal": return false;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
        // Both reference kinds report true here.
        case "systemSignal": return true;
        case "transformingSystemSignal": return true;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
        case "systemSignal": return false;
        case "transformingSystemSignal": return false;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        case "systemSignal":
            if (ref instanceof ISystemSignal) { addSystemSignal((ISystemSignal)ref); }
            else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ISystemSignal.class.getSimpleName());
            break;
        case "transformingSystemSignal":
            // Adding under transformingSystemSignal replaces any current value, because that
            // reference holds a single signal.
            if (ref instanceof ISystemSignal) { setTransformingSystemSignal((ISystemSignal)ref); }
            else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ISystemSignal.class.getSimpleName());
            break;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        case "systemSignal":
            if (ref instanceof ISystemSignal) { removeSystemSignal((ISystemSignal)ref); }
            else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ISystemSignal.class.getSimpleName());
            break;
        case "transformingSystemSignal":
            // Any ISystemSignal clears the transforming reference, even one that is not the
            // current value; only the type of ref is checked.
            if (ref instanceof ISystemSignal) { setTransformingSystemSignal(null); }
            else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ISystemSignal.class.getSimpleName());
            break;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
        case "systemSignal": return false;
        // Only the transforming signal is single-valued; systemSignal holds a set.
        case "transformingSystemSignal": return true;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
        case "systemSignal": return ISystemSignal.class;
        case "transformingSystemSignal": return ISystemSignal.class;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList(
                "category",
                "uuid",
                "shortName");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    public List<Object> modelGetAttribute(String name)
    {
        List<Object> results = new LinkedList<Object>();
        switch (name)
        {
        // An invalid attribute yields an empty list and a valid one a single element.
        case "category": if (isCategoryValid()) results.add((Object)getCategory()); break;
        case "uuid": if (isUuidValid()) results.add((Object)getUuid()); break;
        case "shortName": if (isShortNameValid()) results.add((Object)getShortName()); break;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
        return results;
    }

    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();
        // Only valid attributes are included, so the list holds 0 to 3 values and a position does
        // not identify the attribute.
        if (isCategoryValid())results.add(getCategory());
        if (isUuidValid())results.add(getUuid());
        if (isShortNameValid())results.add(getShortName());
        return results;
    }

    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
        // The value is cast to String, so any other type fails with ClassCastException.
        case "category": setCategory((String)value); break;
        case "uuid": setUuid((String)value); break;
        case "shortName": setShortName((String)value); break;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
        // The value argument is ignored; removing an attribute marks it invalid.
        case "category": setCategoryInvalid(); break;
        case "uuid": setUuidInvalid(); break;
        case "shortName": setShortNameInvalid(); break;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
        case "category": return true;
        case "uuid": return true;
        case "shortName": return true;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
        case "category": return String.class;
        case "uuid": return String.class;
        case "shortName": return String.class;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // An AbstractVerifier runs the inherited checks and then the group-specific ones. A null
        // verifier or any other type only adds a status entry, and nothing is recorded when status
        // is null.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifySystemSignalGroup(this, status);
        }
        else if (verifier == null)
        {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignalGroup"));
        }
        else
        {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignalGroup"));
        }
    }

    //---------- Custom Attributes -------------------------------------------------------

    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the entity name, so every
        // group of the same model type shares them.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SystemSignalGroup");
    }

    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SystemSignalGroup", attributeName);
    }

    //---------- shortName ---------------------------------------------------------------

    public void setShortName(String shortName)
        throws TresosDBException
    {
        // An unchanged name returns early, and comparing by identity first also treats two nulls
        // as equal.
        if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) return;
        // During dbLoad the name comes from the row and is set directly, without involving the
        // parent.
        if (m_dbLoop)
        {
            super.setShortName(shortName);
            return;
        }
        // getARPackage loads the parent if needed, and a group without one is renamed directly.
        IEntity parent = (IEntity)getARPackage();
        if (parent == null)
        {
            super.setShortName(shortName);
            return;
        }
        if (!(parent instanceof ARPackage))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "+ARPackage.class.getSimpleName());
        }
        // Locking the parent keeps the package's rename and this field change together for other
        // threads that lock the same package. renameSystemSignalGroup runs first, and if it
        // throws, the name here stays unchanged.
        synchronized (parent)
        {
            ((ARPackage)parent).renameSystemSignalGroup(this, shortName);
            super.setShortName(shortName);
        }
    }
}
