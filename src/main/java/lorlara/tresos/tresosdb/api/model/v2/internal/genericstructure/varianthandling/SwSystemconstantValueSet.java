/*
 * Keeps a persistent model entity that owns a set of child value entities and sits under at most
 * one package, mirroring its category, uuid and short name into the table
 * CMN2_SwSystemconstantValueSet. The static dbClassLoad methods run a select, and
 * dbClassLoadCreateClassSwSystemconstantValueSet turns each row into an instance, reusing one
 * already in the PersistentEntityCache. Instances then fill themselves through dbLoad, write
 * through dbSave and remove themselves through dbDelete. Child and package links load lazily,
 * guarded per type by cache flags 0 and 1, and one load fills the links of every cached instance,
 * not only the caller's. Adding, removing and re-parenting keep both ends in step through the
 * other side's nonRecursive methods, while the model* methods expose the same data through string
 * names.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstantValueSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SwSystemconstantValueSet extends
        AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISwSystemconstantValueSet, IConstants, IModelElementNames
{


    /**
     * Used by newInstance: the entity gets a fresh random UUID but no short name, and stays
     * unattached (no TresosDB, not persistent) until dbSave(tresosDB) is called.
     */
    protected SwSystemconstantValueSet()
    {
        super();
        setUuid(java.util.UUID.randomUUID().toString());
    }

    /**
     * The short name must be non-empty and is set before the UUID. setShortName finds no package
     * here, so no parent rename takes place.
     */
    public SwSystemconstantValueSet(String aShortName)
    {
        super();
        Assert.assertNotEmpty("shortName", aShortName);
        setShortName(aShortName);
        setUuid(java.util.UUID.randomUUID().toString());
    }


    /**
     * The public interface is reported here, while dbGetType below returns the implementation
     * class, which is the key for every cache lookup and loaded flag in this class.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return ISwSystemconstantValueSet.class;
    }


    @Override
    public Class<?> dbGetType()
    {
        return SwSystemconstantValueSet.class;
    }

    /**
     * Builds the entity straight from the database. dbLoad runs its own query because no row is
     * passed, throws if the id is negative, and its false result for a missing row is ignored, so
     * the object then keeps its constructor defaults.
     */
    @Deprecated
    public SwSystemconstantValueSet(TresosDB tresosDB, long dbId)
    {
        super();
        m_tresosDB = tresosDB;
        m_dbId = dbId;
        dbLoad();
    }

    /**
     * Fills the attributes from the row the caller has already positioned; attributeNames gives
     * the column order that dbLoad uses to locate each value.
     */
    @Deprecated
    public SwSystemconstantValueSet(TresosDB aTresosDB, long id, ResultSet aResult, List<String> attributeNames)
    {
        super();
        m_tresosDB = aTresosDB;
        m_dbId = id;
        dbLoad(aResult, attributeNames);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // The early return stops the walk over children when the database does not change. Only
        // children already held in memory are updated; this call never triggers a child load.
        if (m_tresosDB == tresosDB) return;
        super.dbSetTresosDB(tresosDB);
        if (m_swSystemconstantValues != null)
        {
            for (ISwSystemconstValue childEntity : m_swSystemconstantValues)
            {
                AbstractARObject child = (AbstractARObject) childEntity;
                child.dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * Loads every row of the table. The select statement is built once and then reused from the
     * accessor under its name, and the null attribute list makes each new instance read its own
     * attributes through dbLoad.
     */
    public static LinkedHashSet<ISwSystemconstantValueSet> dbClassLoadSwSystemconstantValueSet(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement statement = accessor.getPreparedStatement("SwSystemconstantValueSet_selectIds");
        if (statement == null)
        {
            statement = accessor.createPreparedStatement("SwSystemconstantValueSet_selectIds",
                accessor.createSelectIds(
                    "CMN2_SwSystemconstantValueSet",
                    "ID",
                    null,
                    null
                )
            );
        }
        // Returns an empty set rather than null when the query fails; the error is queued on
        // tresosDB.
        return dbClassLoadSwSystemconstantValueSet(tresosDB, statement, null, recurse);
    }

    /**
     * A new statement is prepared on every call instead of reusing a cached one. The result is the
     * first loaded entity, or null when binding the id fails or no row matches.
     */
    public static ISwSystemconstantValueSet dbClassLoadSwSystemconstantValueSet(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement statement = accessor.createPreparedStatement("SwSystemconstantValueSet_selectClassById",
            accessor.createSelectRowById(
                "CMN2_SwSystemconstantValueSet",
                "ID",
                null,
                null
            )
        );
        try
        {
            statement.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ISwSystemconstantValueSet> loadedClasses = dbClassLoadSwSystemconstantValueSet(tresosDB, statement, null, recurse);
        // Because the id is bound to one row, at most one entity is expected; any further rows are
        // ignored.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<ISwSystemconstantValueSet> dbClassLoadSwSystemconstantValueSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadSwSystemconstantValueSet(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader shared by the set-returning overloads. Query and row iteration run while holding
     * the accessor lock, and failures are queued on tresosDB rather than thrown, so the caller
     * receives whatever was collected before the failure, possibly an empty set.
     */
    public static LinkedHashSet<ISwSystemconstantValueSet> dbClassLoadSwSystemconstantValueSet(TresosDB tresosDB,
        PreparedStatement statement, List<String> attributeNames, boolean recurse, List<Pair<Long, ISwSystemconstantValueSet>> referingIds)
    {
        LinkedHashSet<ISwSystemconstantValueSet> classes = new LinkedHashSet<ISwSystemconstantValueSet>();

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The lock is released before dbLoadReferenced runs, so the recursive link loads
            // acquire it again on their own.
            synchronized(accessor)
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

                // A null result set is treated as no rows.
                if (result == null) return classes;

                // When pairs are wanted, the last column of each row is read as the id of the
                // entity on the other end of the link. With 4 columns it reads column 4; the value
                // -1 is never used because no pairs are collected then.
                int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);

                while (result.next())
                {
                    ISwSystemconstantValueSet o = dbClassLoadCreateClassSwSystemconstantValueSet(tresosDB, result, attributeNames);
                    // A row whose entity could not be built (SQLException while reading it) is
                    // skipped, and no pair is recorded for it.
                    if (o == null) continue;

                    classes.add(o);
                    if (referingIds != null)
                    {
                        // Duplicate rows for one id yield the same cached instance, so the set
                        // keeps one entry while the pair list records one pair per row;
                        // dbLoadSwSystemconstantValue and dbLoadARPackage rely on these pairs to
                        // link the loaded entities.
                        referingIds.add(new Pair<Long, ISwSystemconstantValueSet>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // With recurse, each loaded entity also loads its children and package, and those
            // loads are skipped once the type's loaded flags are set.
            if (recurse)
            {
                for (ISwSystemconstantValueSet o : classes)
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }

            return classes;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    public static LinkedHashMap<String, ISwSystemconstantValueSet> dbClassLoadIdentifiableSwSystemconstantValueSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableSwSystemconstantValueSet(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same flow as the set variant but keyed by short name. Two rows with equal short names leave
     * only the later one in the map, while both still add a pair when pairs are collected.
     */
    public static LinkedHashMap<String, ISwSystemconstantValueSet> dbClassLoadIdentifiableSwSystemconstantValueSet(TresosDB tresosDB,
        PreparedStatement statement, List<String> attributeNames, boolean recurse, List<Pair<Long, ISwSystemconstantValueSet>> referingIds)
    {
        LinkedHashMap<String, ISwSystemconstantValueSet> classes = new LinkedHashMap<String, ISwSystemconstantValueSet>();

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor)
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

                if (result == null) return classes;

                int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);

                while (result.next())
                {
                    ISwSystemconstantValueSet o = dbClassLoadCreateClassSwSystemconstantValueSet(tresosDB, result, attributeNames);
                    if (o == null) continue;

                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, ISwSystemconstantValueSet>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            if (recurse)
            {
                for (ISwSystemconstantValueSet o : classes.values())
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }

            return classes;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Column 1 is always the ID. An entity already in the cache is returned as it is, without
     * re-reading its attributes, so unsaved in-memory changes survive a reload.
     */
    private static ISwSystemconstantValueSet dbClassLoadCreateClassSwSystemconstantValueSet(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cast assumes the cache stores only this type's entities under
            // SwSystemconstantValueSet.class.
            ISwSystemconstantValueSet o = (ISwSystemconstantValueSet)
                accessor.getPersistentEntityCache().getEntity(SwSystemconstantValueSet.class, id);

            if (o == null)
            {
                // Without an attribute list, the new entity issues its own single-row query.
                // Otherwise it reads from the current row of result, which the caller then
                // advances.
                if (attributes == null)
                {
                    o = new SwSystemconstantValueSet(tresosDB, id);
                }
                else
                {
                    o = new SwSystemconstantValueSet(tresosDB, id, result, attributes);
                }
                // Adding the entity to the cache makes later rows and later link loads with the
                // same id return this same instance.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        // Reached only after a queued SQLException; callers skip such rows.
        return null;
    }

    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }

    /**
     * Preconditions: a non-negative id and an attached TresosDB, otherwise TresosDBException.
     * Returns false when no row exists or a query fails, with the error queued; returns true after
     * the three attributes have been copied.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            boolean ownQuery = false;
            // If either argument is missing, both are replaced by an own query over category, uuid
            // and shortName; that result set is closed here, while a caller's result set is left
            // open for the caller.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("SwSystemconstantValueSet_selectClassSingleAttributes");
                String[] attrs = new String[] { "category", "uuid", "shortName" };
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("SwSystemconstantValueSet_selectClassSingleAttributes",
                            accessor.createSelectRowById("CMN2_SwSystemconstantValueSet", "ID",
                                null, attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // This moves the cursor to the single row. A caller-supplied result must
                    // already be on its row.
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
                // While m_dbLoop is true, dbSave returns at once and setShortName skips the parent
                // rename, so copying loaded values does not write back or rename. The finally
                // block resets it on any exit.
                m_dbLoop = true;

                // Column index is position in the list plus 2 because column 1 holds the ID: with
                // the default list, category is column 2, uuid 3 and shortName 4. A name absent
                // from the list gives index 1, the ID column.
                int idx = attributes.indexOf("category") + 2;
                // The column's metadata type is compared with Types.NULL; any other type is read
                // as a string, otherwise the attribute is marked invalid.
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

                // Only the result set opened by this method is closed here.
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
                m_dbLoop = false;
            }
            // Custom attribute data is reset only after a successful copy; the SQLException path
            // returns before this line.
            m_customAttributes = null;
        }
        return true;
    }

    /**
     * Loads the child set first and then the package. Both calls return quickly once the type's
     * flags 0 and 1 are set.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadSwSystemconstantValue(false);
        dbLoadARPackage(false);
    }

    /**
     * A new, unattached entity is not stored by this overload; it returns without effect until
     * dbSave(tresosDB) has made it persistent.
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        if (m_tresosDB == null || m_dbId < 0) return;

        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Inserts a new row or updates an existing one, and writes child and package links according
     * to the bits in refs. Failures inside the transaction are queued and the method returns, so a
     * caller learns of them only from the error queue.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Prevents writes triggered by setters while dbLoad is copying values from the database.
        if (m_dbLoop) return;

        // An entity persistent in one TresosDB cannot be saved into another; an unattached or not
        // yet persistent entity may be.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Object is already saved to another TresosDB");
        }

        // refs works as bit flags. Bit 1 writes this row and the child keys, and bit 2
        // saves references. 3 does both. A value with neither bit set is rejected.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // With an explicit database and an already persistent entity, only a pure association save
        // proceeds. dbSave(db) on a stored entity therefore does nothing, while dbSave() updates
        // its row.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            return;
        }

        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        // The package must already belong to the target database. An entity without a package may
        // be saved as a root.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only if none is running, so a caller's outer transaction is
        // joined and left for the caller to commit.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            // An association-only save needs an existing row; it re-saves child links and the
            // package link but leaves the entity's own columns untouched.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                dbSaveSwSystemconstantValue(DB_SAVE_ASSOCIATIONS);
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                // Insert path: m_dbId below zero means no row exists yet. Invalid attributes are
                // written as SQL NULL in the order category, uuid, shortName.
                if (m_dbId < 0)
                {
                    PreparedStatement stmnt = accessor.getPreparedStatement("SwSystemconstantValueSet_insertSingleAttributes");
                    try
                    {
                        if (stmnt == null)
                        {
                            stmnt = accessor.createPreparedStatement("SwSystemconstantValueSet_insertSingleAttributes",
                                accessor.createInsertRow("CMN2_SwSystemconstantValueSet", null, new String[]
                                    { "category", "uuid", "shortName" }));
                        }

                        if (isCategoryValid())
                        {
                            stmnt.setString(1, getCategory());
                        }
                        else
                        {
                            stmnt.setNull(1, Types.VARCHAR);
                        }
                        if (isUuidValid())
                        {
                            stmnt.setString(2, getUuid());
                        }
                        else
                        {
                            stmnt.setNull(2, Types.VARCHAR);
                        }
                        if (isShortNameValid())
                        {
                            stmnt.setString(3, getShortName());
                        }
                        else
                        {
                            stmnt.setNull(3, Types.VARCHAR);
                        }

                        // Exactly one inserted row is required. On any other count the method
                        // returns before committing, and the finally block rolls back its own
                        // transaction.
                        if (accessor.executeUpdate(stmnt) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The generated id is fetched right after the insert; persistence checks
                        // in the following child saves depend on it.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Custom attributes and the cache entry need the new id, so they follow
                    // queryId.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);

                    // Unsaved children are stored first and their foreign keys set to this row; a
                    // later association pass then saves the children's own links.
                    dbSaveSwSystemconstantValue(DB_SAVE_ENTITY);

                    // Testing the bit means refs of 3 also writes associations here, while refs of
                    // 1 stops after the children's rows.
                    if (((refs & DB_SAVE_ASSOCIATIONS) != 0))
                    {
                        dbSaveSwSystemconstantValue(DB_SAVE_ASSOCIATIONS);
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    // Update path: only the three attribute columns change, with the id bound as
                    // parameter 4; children and package links are not touched.
                    PreparedStatement stmnt = accessor.getPreparedStatement("SwSystemconstantValueSet_updateSingleAttributes");
                    try
                    {
                        if (stmnt == null)
                        {
                            stmnt = accessor.createPreparedStatement("SwSystemconstantValueSet_updateSingleAttributes",
                                accessor.createUpdateRow("CMN2_SwSystemconstantValueSet", "ID",
                                    null, new String[] { "category", "uuid", "shortName" }));
                        }

                        if (isCategoryValid())
                        {
                            stmnt.setString(1, getCategory());
                        }
                        else
                        {
                            stmnt.setNull(1, Types.VARCHAR);
                        }
                        if (isUuidValid())
                        {
                            stmnt.setString(2, getUuid());
                        }
                        else
                        {
                            stmnt.setNull(2, Types.VARCHAR);
                        }
                        if (isShortNameValid())
                        {
                            stmnt.setString(3, getShortName());
                        }
                        else
                        {
                            stmnt.setNull(3, Types.VARCHAR);
                        }

                        // Exactly one updated row is required, otherwise the error is queued and
                        // the rollback in finally discards the transaction this method opened.
                        stmnt.setLong(4, m_dbId);
                        if (accessor.executeUpdate(stmnt) !=1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
                                + m_dbId + " of CMN2_SwSystemconstantValueSet"));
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

            // Commit happens only for a transaction opened here; the early returns above skip it
            // on purpose.
            if (!hasTransaction) accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // Catches every exit that left the own transaction open, including the early returns
            // and exceptions, and rolls it back.
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
    }

    /**
     * Detaches all children and the package, deletes custom attributes and the row, then removes
     * the entity from the cache and resets it to an unattached state.
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        if (!dbIsPersistent()) return;

        // Each child's foreign key is set to NULL before the row goes away, so the children are
        // left without a parent rather than deleted.
        unsetAllSwSystemconstantValue();
        // With a package set, setARPackage(null) reaches dbUnsetARPackage, which calls dbDelete
        // again; that nested call removes the row and sets m_dbId to -1. With no package,
        // setARPackage returns at once and the row is removed below.
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        // Custom attributes are deleted before the row that owns them.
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
                PreparedStatement stmnt = accessor.getPreparedStatement("SwSystemconstantValueSet_removeSingleAttributes");
                if (stmnt == null)
                {
                    stmnt = accessor.createPreparedStatement("SwSystemconstantValueSet_removeSingleAttributes",
                            accessor.deleteRowById("CMN2_SwSystemconstantValueSet", "ID"));
                }

                stmnt.setLong(1, m_dbId);
                // The affected row count is not checked; a missing row still leads to the cleanup
                // below.
                accessor.executeUpdate(stmnt);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
        // The cache entry, database and id are cleared even if the delete failed with a queued
        // error, so the object is unattached afterwards in every case.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }



    /**
     * Null means the children have never been loaded for this instance; the loaders turn it into a
     * set, possibly empty, before use. Insertion order is kept.
     */
    private LinkedHashSet<ISwSystemconstValue> m_swSystemconstantValues = null;
    /**
     * The containing package, or null for none; valid only after dbLoadARPackage has run.
     */
    private IARPackage m_aRPackage = null;




        /**
         * Replaces all children. The current ones are copied into a list before removal, because
         * getSwSystemconstantValues returns a view of the set being changed; a null argument only
         * clears.
         */
        protected void setSwSystemconstantValues_(Set<ISwSystemconstValue> swSystemconstantValues)
        {
            Set<? extends ISwSystemconstValue> entities = getSwSystemconstantValues();
            if (entities != null)
            {
                for (ISwSystemconstValue entity : new ArrayList<ISwSystemconstValue>(entities))
                {
                    removeSwSystemconstantValue(entity);
                }
            }

            // Each new child goes through the checked add, so a rejected child throws after the
            // old children have already been removed.
            if (swSystemconstantValues != null)
            {
                for (ISwSystemconstValue entity : swSystemconstantValues)
                {
                    addSwSystemconstantValue(entity);
                }
            }
        }

        /**
         * Returns the live internal set rather than an unmodifiable view; modelGetChilds and
         * verify copy from it. The cast is unchecked.
         */
        protected LinkedHashSet<SwSystemconstValue> getSwSystemconstantValues_()
        {
            dbLoadSwSystemconstantValue(false);
            Object result = m_swSystemconstantValues;
            return (LinkedHashSet<SwSystemconstValue>) result;
        }


        /**
         * Null is rejected and a child already present is ignored. The checked child is then
         * handed this set through its own nonRecursive setter; this method does not add to
         * m_swSystemconstantValues itself, and a child not implemented by SwSystemconstValue fails
         * the cast.
         */
        @Override
        public void addSwSystemconstantValue(ISwSystemconstValue swSystemconstantValue) throws TresosDBException
        {
            Assert.assertNotNull("swSystemconstantValue", swSystemconstantValue);

            dbLoadSwSystemconstantValue(false);
            if (m_swSystemconstantValues.contains(swSystemconstantValue))
            {
                return;
            }
            checkAddSwSystemconstantValue(swSystemconstantValue);
            ((SwSystemconstValue)swSystemconstantValue).nonRecursiveSetSwSystemconstantValueSet(this);
        }

        /**
         * Adds without checks and without touching the child's parent field. A duplicate leaves
         * the set unchanged, and the foreign-key update is skipped for children already marked as
         * written.
         */
        public void nonRecursiveAddSwSystemconstantValue(ISwSystemconstValue swSystemconstantValue) throws TresosDBException {
            dbLoadSwSystemconstantValue(false);
            m_swSystemconstantValues.add(swSystemconstantValue);

            // m_dbIsSetSwSystemconstantValues contains those elements, for which the value is already in the
            // database.
            dbSetSwSystemconstantValue(swSystemconstantValue);

            // The short-name cache is cleared because the set of child names has changed.
            clearShortNameCache();
        }

        /**
         * Null passes unchecked. Otherwise the child must not be a persistent root, must not
         * belong to another database, and must pass the short-name check done by
         * checkAddNewShortNameChild.
         */
        private void checkAddSwSystemconstantValue(ISwSystemconstValue swSystemconstantValue) throws TresosDBException
        {
            if (swSystemconstantValue == null)
            {
                return;
            }
            IClassEntity parent = ((IClassEntity)swSystemconstantValue).modelGetParent();
            // A child attached to a database but lacking a parent is a root entity and may not be
            // moved under this set.
            if (swSystemconstantValue.dbGetTresosDB() != null && parent == null)
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
            }
            // The database comparison is skipped when either side is unattached.
            if (dbGetTresosDB() != null && swSystemconstantValue.dbGetTresosDB() != null
                    && dbGetTresosDB() != swSystemconstantValue.dbGetTresosDB())
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
            if (swSystemconstantValue instanceof IIdentifiableClassEntity)
            {
                checkAddNewShortNameChild((IIdentifiableClassEntity)swSystemconstantValue);
            }
        }

        /**
         * Does nothing if the child is absent. Otherwise it removes the child, clears the child's
         * own parent field through its setter, and sets the foreign key to NULL.
         */
        @Override
        public void removeSwSystemconstantValue(ISwSystemconstValue swSystemconstantValue) throws TresosDBException
        {
            Assert.assertNotNull("swSystemconstantValue", swSystemconstantValue);

            dbLoadSwSystemconstantValue(false);
            if (m_swSystemconstantValues.contains(swSystemconstantValue))
            {
                m_swSystemconstantValues.remove(swSystemconstantValue);
                // unsets the container reference
                swSystemconstantValue.setSwSystemconstantValueSet(null);

                dbUnsetSwSystemconstantValue(swSystemconstantValue);

                clearShortNameCache();
            }
        }

        /**
         * Counterpart used from the child side: same removal and key reset, but the child's setter
         * is not called.
         */
        public void nonRecursiveRemoveSwSystemconstantValue(ISwSystemconstValue swSystemconstantValue) throws TresosDBException
        {
            Assert.assertNotNull("swSystemconstantValue", swSystemconstantValue);

            dbLoadSwSystemconstantValue(false);
            if (m_swSystemconstantValues.contains(swSystemconstantValue))
            {
                m_swSystemconstantValues.remove(swSystemconstantValue);
                dbUnsetSwSystemconstantValue(swSystemconstantValue);

                clearShortNameCache();
            }
        }

        /**
         * Used by dbDelete to unlink every child, in memory and in the database.
         */
        protected void unsetAllSwSystemconstantValue() throws TresosDBException
        {
            dbLoadSwSystemconstantValue(false);
            if (m_swSystemconstantValues == null)
            {
                return;
            }

            // Iterating a copy keeps the loop valid if the set changes while children are
            // unlinked; the clear below empties it whatever those calls left.
            for (ISwSystemconstValue swSystemconstantValue : new ArrayList<ISwSystemconstValue>(m_swSystemconstantValues))
            {
                swSystemconstantValue.setSwSystemconstantValueSet(null);
                dbUnsetSwSystemconstantValue(swSystemconstantValue);
            }
            m_swSystemconstantValues.clear();
            clearShortNameCache();
        }

        /**
         * The view cannot be modified by callers but reflects later adds and removes.
         */
        @Override
        public Set<? extends ISwSystemconstValue> getSwSystemconstantValues() throws TresosDBException
        {
            dbLoadSwSystemconstantValue(false);
            return Collections.unmodifiableSet(m_swSystemconstantValues);
        }

        /**
         * Zero children is a valid state.
         */
        @Override
        public boolean isSwSystemconstantValueOptional()
        {
            return true;
        }

        private void dbSetSwSystemconstantValue(ISwSystemconstValue swSystemconstantValue) throws TresosDBException
        {
            dbSetSwSystemconstantValue(swSystemconstantValue, DB_SAVE_BOTH);
        }

        /**
         * Children whose foreign-key column is known to point at this row.
         * dbSetSwSystemconstantValue skips the update for them, and dbUnsetSwSystemconstantValue
         * writes NULL only for them.
         */
        private HashSet<ISwSystemconstValue> m_dbIsSetSwSystemconstantValues = new HashSet<ISwSystemconstValue>(4);

        /**
         * Has no effect until this entity is persistent; for a new entity, the links are written
         * later by dbSaveSwSystemconstantValue during the insert. Errors are queued, not thrown.
         */
        private void dbSetSwSystemconstantValue(ISwSystemconstValue swSystemconstantValue, int ref) throws TresosDBException
        {
            if (dbIsPersistent())
            {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor)
                {
                    // An unsaved child is stored in this database with the same refs value; a
                    // stored child is saved again only for association-only passes.
                    if (!swSystemconstantValue.dbIsPersistent())
                    {
                        ((IPersistentEntity)swSystemconstantValue).dbSave(m_tresosDB, ref);
                    }
                    else
                    {
                        if (ref == DB_SAVE_ASSOCIATIONS)
                        {
                            ((IPersistentEntity)swSystemconstantValue).dbSave(m_tresosDB, ref);
                        }
                    }
                    // Binds this row's id as parameter 1 and the child's id as parameter 2 in the
                    // child table. The statement name is shared with dbUnsetSwSystemconstantValue,
                    // which builds the same update.
                    if (!m_dbIsSetSwSystemconstantValues.contains(swSystemconstantValue))
                    {
                        long otherId = swSystemconstantValue.dbGetId();
                        PreparedStatement stmnt = accessor.getPreparedStatement("SwSystemconstantValueSet_dbSetSwSystemconstantValue");
                        try
                        {
                            if (stmnt == null)
                            {
                                stmnt = accessor.createPreparedStatement("SwSystemconstantValueSet_dbSetSwSystemconstantValue",
                                    accessor.createUpdateRow("CMN2_SwSystemconstValue", "ID", null,
                                        new String[]
                                        {
                                            "SwSystemconstValue_SwSystemconstantValueSet_ID"
                                        }));
                            }

                            stmnt.setLong(1, m_dbId);
                            stmnt.setLong(2, otherId);
                            dbExecuteUpdate(stmnt);
                            // Marked only after the update succeeded, so a failed write is retried
                            // on the next call.
                            m_dbIsSetSwSystemconstantValues.add(swSystemconstantValue);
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
         * Writes NULL into the child's foreign-key column only when both sides are persistent and
         * the link was written. The marker is dropped in every case, so a later re-add writes the
         * key again.
         */
        private void dbUnsetSwSystemconstantValue(ISwSystemconstValue swSystemconstantValue)
        {
            if (dbIsPersistent() && swSystemconstantValue.dbIsPersistent() && m_dbIsSetSwSystemconstantValues.contains(swSystemconstantValue))
            {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor)
                {
                    long otherId = swSystemconstantValue.dbGetId();
                    PreparedStatement stmnt = accessor.getPreparedStatement("SwSystemconstantValueSet_dbSetSwSystemconstantValue");
                    try
                    {
                        if (stmnt == null)
                        {
                            stmnt = accessor.createPreparedStatement("SwSystemconstantValueSet_dbSetSwSystemconstantValue",
                                accessor.createUpdateRow("CMN2_SwSystemconstValue", "ID", null,
                                    new String[]
                                    {
                                        "SwSystemconstValue_SwSystemconstantValueSet_ID"
                                    }));
                        }

                        // SQL NULL is bound as an INTEGER; parameter 2 still selects the child
                        // row.
                        stmnt.setNull(1, Types.INTEGER);
                        stmnt.setLong(2, otherId);
                        dbExecuteUpdate(stmnt);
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
            m_dbIsSetSwSystemconstantValues.remove(swSystemconstantValue);
        }

        /**
         * Loads child links for all sets of this type at once, not only for this instance, and
         * records that in cache flag 0. With recurse, this instance's set is rebuilt and the flag
         * is ignored.
         */
        protected void dbLoadSwSystemconstantValue(boolean recurse)
        {
            if (dbIsPersistent())
            {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                PersistentEntityCache cache = accessor.getPersistentEntityCache();
                synchronized(accessor)
                {

                    // After one load per cache, later calls only make sure this instance has a
                    // set, which is empty if it received no children.
                    if (cache.isLoaded(dbGetType(), 0))
                    {
                        if (!recurse)
                        {
                            if (m_swSystemconstantValues == null)
                            {
                                m_swSystemconstantValues = new LinkedHashSet<ISwSystemconstValue>();
                            }
                            return;
                        }
                        // Only this instance's set is dropped; sets of other cached instances keep
                        // their entries and get the reloaded children added.
                        m_swSystemconstantValues = null;
                    }
                    // The child's "value" column is loaded along with ID and the foreign-key
                    // column.
                    List<String> dbLoadAttributesSwSystemconstantValue = Arrays.asList("value");

                    PreparedStatement stmnt = accessor.getPreparedStatement("SwSystemconstantValueSet_dbLoadSwSystemconstantValue");
                    try
                    {
                        if (stmnt == null)
                        {
                            stmnt = accessor.createPreparedStatement("SwSystemconstantValueSet_dbLoadSwSystemconstantValue",
                                accessor.createSelectRow(
                                    "CMN2_SwSystemconstValue",
                                    "ID",
                                    null,
                                    "SwSystemconstValue_SwSystemconstantValueSet_ID",
                                    dbLoadAttributesSwSystemconstantValue.toArray(new String[dbLoadAttributesSwSystemconstantValue.size()])
                                )
                            );
                        }

                        // No parameter is bound, so the query covers every child row. Each pair
                        // holds the owning set's id from the foreign-key column and the child
                        // entity.
                        List<Pair<Long, ISwSystemconstValue>> referencedIds = new java.util.ArrayList<Pair<Long, ISwSystemconstValue>>();
                       SwSystemconstValue.dbClassLoadSwSystemconstValue(m_tresosDB, stmnt, dbLoadAttributesSwSystemconstantValue, recurse, referencedIds);

                        boolean isDbClassLoadSwSystemconstantValueSet = false;
                        // Pairs are handed to the matching cached instance. A NULL foreign key
                        // reads as 0 through getLong, and a pair whose id matches no instance even
                        // after the full load is skipped.
                        for (Pair<Long, ISwSystemconstValue> referencedId : referencedIds)
                        {
                            long id = referencedId.getFirst().longValue();
                            ISwSystemconstantValueSet other = (ISwSystemconstantValueSet)cache.getEntity(dbGetType(), id);
                            // The full load of all sets runs at most once per pass, and only when
                            // some owner is not yet cached.
                            if (other == null && !isDbClassLoadSwSystemconstantValueSet)
                            {
                                dbClassLoadSwSystemconstantValueSet(m_tresosDB, false);
                                isDbClassLoadSwSystemconstantValueSet = true;
                                other = (ISwSystemconstantValueSet)cache.getEntity(dbGetType(), id);
                            }
                            // The child is also marked as already linked in the database, so a
                            // later set call writes no redundant update.
                            if (other instanceof SwSystemconstantValueSet)
                            {
                                if (((SwSystemconstantValueSet)other).m_swSystemconstantValues == null)
                                {
                                    ((SwSystemconstantValueSet)other).m_swSystemconstantValues = new LinkedHashSet<ISwSystemconstValue>();
                                }
                                ((SwSystemconstantValueSet)other).m_swSystemconstantValues.add(referencedId.getLast());
                                ((SwSystemconstantValueSet)other).m_dbIsSetSwSystemconstantValues.add(referencedId.getLast());
                            }
                        }
                        // The flag is set even if some pairs found no owner, so those children are
                        // not retried until a recursive load.
                        cache.setLoaded(dbGetType(), 0);
                        clearShortNameCache();

                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }

            // Covers unattached entities and failed loads: callers can always iterate the set
            // afterwards.
            synchronized(this)
            {
                if (m_swSystemconstantValues == null)
                {
                    m_swSystemconstantValues = new LinkedHashSet<ISwSystemconstValue>();
                }
            }
        }

        /**
         * Writes links for children held in memory. If they were never loaded, no query is made
         * and an empty set is installed, so the call does not pull children from the database.
         */
        protected void dbSaveSwSystemconstantValue(int ref) throws TresosDBException
        {
            if (dbIsPersistent())
            {
                if (m_swSystemconstantValues != null)
                {
                     for (ISwSystemconstValue o:m_swSystemconstantValues)
                    {
                        dbSetSwSystemconstantValue(o, ref);
                    }
                }
                else
                {
                    m_swSystemconstantValues = new LinkedHashSet<ISwSystemconstValue>();
                }
            }
        }

        protected void setARPackage_(IARPackage aRPackage) {
             setARPackage(aRPackage);
         }

         /**
          * The cast assumes the package is implemented by ARPackage; any other implementation
          * fails with ClassCastException.
          */
         protected ARPackage getARPackage_() {
             dbLoadARPackage(false);
             return (ARPackage) m_aRPackage;
         }


        /**
         * Setting the current package again has no effect. Otherwise checks run first, and the
         * change is made by nonRecursiveSetARPackage.
         */
        @Override
        public void setARPackage(IARPackage aRPackage) throws TresosDBException
        {
            dbLoadARPackage(false);
            if (m_aRPackage == aRPackage)
            {
                return;
            }
            checkSetARPackage(aRPackage);
            nonRecursiveSetARPackage(aRPackage);
        }

        /**
         * Moves the entity between packages. Setting null also deletes the entity from the
         * database.
         */
        public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
        {
            dbLoadARPackage(false);
            if (m_aRPackage == aRPackage)
            {
                return;
            }
            // adds or removes this object to/from the list of SwSystemconstantValueSets of the new/old
            // package.
            // Uses the setter of the containing classes directly, i.e. their
            // nonRecursiveSetter.
            IARPackage old = m_aRPackage;

            // The old package drops this entity through its nonRecursive remover, which does not
            // call back into this setter.
            if (old instanceof ARPackage) {
                ((ARPackage)old).nonRecursiveRemoveSwSystemconstantValueSet(this);
            }

            // Removing the package deletes the row through dbUnsetARPackage and detaches the
            // entity, so a set without a package exists only in memory.
            if (aRPackage == null)
            {
                m_aRPackage = null;
                dbUnsetARPackage(old);
                dbSetTresosDB(null);

            }
            m_aRPackage = aRPackage;
            if (m_aRPackage != null)
            {
                if (m_aRPackage instanceof ARPackage) {
                    ((ARPackage)m_aRPackage).nonRecursiveAddSwSystemconstantValueSet(this);
                }

                // The entity takes the package's database, which may be null, and passes it on to
                // its loaded children. dbSetARPackage writes nothing.
                dbSetTresosDB(m_aRPackage.dbGetTresosDB());
                dbSetARPackage(m_aRPackage);
            }
        }

        /**
         * Null always passes. An attached entity without a package counts as a root and may not
         * receive one, and a package from another database is rejected.
         */
        private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
        {
            if (aRPackage == null)
            {
                return;
            }
            if (dbGetTresosDB() != null && !modelHasParent())
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
            }
            if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB())
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }

        /**
         * Same path as setting null: if a package was set, the entity is deleted from the
         * database.
         */
        protected void unsetAllARPackage() throws TresosDBException {
            setARPackage(null);
        }

        @Override
        public IARPackage getARPackage() throws TresosDBException
        {
            dbLoadARPackage(false);
            return m_aRPackage;
        }

        /**
         * Throws the exception built by newInvalidQueryException when no package is set, instead
         * of returning null.
         */
        @Override
        public IARPackage getValidARPackage() throws TresosDBException
        {
            if (!isARPackageValid())
            {
                throw newInvalidQueryException("ARPackage");
            }
            return getARPackage();
        }

        @Override
        public boolean isARPackageValid() throws TresosDBException
        {
            return getARPackage() != null;
        }

        @Override
        public boolean isARPackageOptional()
        {
            return true;
        }

        private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
            dbSetARPackage(aRPackage, DB_SAVE_BOTH);
        }

        private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
            // Does nothing.
        }

        /**
         * The argument is ignored: losing the package deletes the entity itself.
         */
        private void dbUnsetARPackage(IARPackage aRPackage)
        {
            dbDelete();
        }


        /**
         * Loads package links for all sets of this type through a join, and records that in cache
         * flag 1. Errors are queued, not thrown.
         */
        protected void dbLoadARPackage(boolean recurse)
        {
            if (dbIsPersistent())
            {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                PersistentEntityCache cache = accessor.getPersistentEntityCache();
                synchronized(accessor)
                {

                    // With recurse the flag is ignored, and the load runs again.
                    if (!recurse && cache.isLoaded(dbGetType(), 1))
                    {
                        return;
                    }

            {
                // The package's three attributes are loaded with the join.
                List<String> dbLoadAttributesARPackage = Arrays.asList("category", "uuid", "shortName");
                PreparedStatement stmnt = accessor.getPreparedStatement("SwSystemconstantValueSet_dbLoadARPackage");
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("SwSystemconstantValueSet_dbLoadARPackage",
                                accessor.createSelectIdsFromJoin("CMN2_ARPackage",
                                                                            "ID",
                                                                            null,
                                                                            "CMN2_SwSystemconstantValueSet",
                                                                            "ID",
                                                                            "ARPackage_SwSystemconstantValueSet_ID",
                                                                            dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])
                                                                            )
                            );
                    }

                    List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
                    ARPackage.dbClassLoadARPackage(m_tresosDB, stmnt, dbLoadAttributesARPackage, recurse, referencedIds);
                    // This instance's package is cleared first, so it stays null when the join
                    // returns no pair for it; instances not in the results keep their previous
                    // value.
                    m_aRPackage = null;
                    // As in the child loader, all sets are loaded at most once per pass, to
                    // resolve owners not yet in the cache.
                    boolean isDbClassLoadSwSystemconstantValueSet = false;
                    for (Pair<Long, IARPackage> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst().longValue();
                        ISwSystemconstantValueSet other = (ISwSystemconstantValueSet) cache.getEntity(dbGetType(),
                            id);
                        if (other == null && !isDbClassLoadSwSystemconstantValueSet)
                        {
                            dbClassLoadSwSystemconstantValueSet(m_tresosDB, false);
                            isDbClassLoadSwSystemconstantValueSet = true;
                            other = (ISwSystemconstantValueSet) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof SwSystemconstantValueSet)
                        {
                            ((SwSystemconstantValueSet) other).m_aRPackage = referencedId.getLast();
                        }
                    }
                    // Only this instance's short-name cache is cleared, although other instances
                    // may have received packages.
                    cache.setLoaded(dbGetType(), 1);
                    clearShortNameCache();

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
         * dbSetARPackage has an empty body, so this call writes nothing whatever refs is.
         */
        protected void dbSaveARPackage(int ref) throws TresosDBException
        {
            if (dbIsPersistent())
            {
                if (m_aRPackage != null)
                {
                    dbSetARPackage(m_aRPackage, ref);
                }
            }
        }





    /**
     * Lists two possible parent types, while modelGetParent below only looks at the package.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }

    /**
     * Returns the package or null; the call may trigger dbLoadARPackage.
     */
    @Override
    public IClassEntity modelGetParent()
    {
        IClassEntity parent = (IClassEntity) getARPackage();
        if (parent != null)
        {
            return parent;
        }


        return null;
    }

    @Override
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    /**
     * Returns a fresh, unattached entity with a new UUID and no short name.
     */
    @Override
    public IClassEntity newInstance()
    {
        return new SwSystemconstantValueSet();
    }

    /**
     * Only a value child whose parent is this set gets the role name; any other entity gets null.
     */
    @Override
    public String modelGetName(IClassEntity entity)
    {
        if (entity instanceof ISwSystemconstValue && entity.modelGetParent() == this)
        {
            return "swSystemconstantValue";
        }
        return null;
    }
    public boolean modelAcceptsChilds() {
    	return true;
    }

    /**
     * Built lazily without locking; concurrent first calls may each build a list, and those lists
     * are equal.
     */
    private static List<String> s_modelChildNames = null;
    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList("swSystemconstantValue");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * The children are copied into a new list, so callers may change it without affecting the set.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
        results.addAll(getSwSystemconstantValues_());
        return results;
    }
    /**
     * Only the "swSystemconstantValue" role is known; other names throw TresosDBException, and a
     * null name throws NullPointerException from the string switch.
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
        switch (name)
        {
        case "swSystemconstantValue":
            results.addAll(getSwSystemconstantValues_());
            return results;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    /**
     * The type check gives a clear error before addSwSystemconstantValue runs its own checks and
     * casts.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        case "swSystemconstantValue":
            if (!(child instanceof ISwSystemconstValue)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwSystemconstValue.class.getSimpleName());
            }
            addSwSystemconstantValue((ISwSystemconstValue) child);
        return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
        case "swSystemconstantValue":
            if (!(child instanceof ISwSystemconstValue))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                        + ISwSystemconstValue.class.getSimpleName());
            }
            removeSwSystemconstantValue((ISwSystemconstValue) child);
        return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * The child role holds many values and is neither split nor ordered; the same names throw here
     * as in modelGetChilds.
     */
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
        case "swSystemconstantValue":
        	return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
        case "swSystemconstantValue":
        	return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
        case "swSystemconstantValue":
        	return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
        case "swSystemconstantValue":
        	return ISwSystemconstValue.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * The entity has no association references.
     */
    @Override
    public List<String> modelGetReferenceNames() {
    	return Collections.emptyList();
    }

    /**
     * A new empty list is returned on each call.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
        return results;
    }

    /**
     * Every name throws, since no reference exists.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    /**
     * The reference switches below have no cases, so every name, known or not, throws.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Same three attributes, in the same order, as the database columns used by dbLoad and dbSave.
     */
    @Override
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * The list has at most one element and is empty when the attribute is invalid; unknown names
     * throw.
     */
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        List<Object> results = new java.util.LinkedList<Object>();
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
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Invalid attributes are skipped, so positions shift: with category invalid, the result is
     * [uuid, shortName].
     */
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new java.util.LinkedList<Object>();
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
     * The value must be a String, or the cast throws ClassCastException. A short name goes through
     * the override below and renames the entity within its package.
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
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * The value argument is ignored; the attribute is marked invalid, and the next dbSave writes
     * it as SQL NULL.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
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
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Each of the three attributes holds a single value.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
        case "category":
        	return true;
        case "uuid":
        	return true;
        case "shortName":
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
        	return java.lang.String.class;
        case "uuid":
        	return java.lang.String.class;
        case "shortName":
        	return java.lang.String.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * An AbstractVerifier runs the inherited checks and then this type's check. A null or foreign
     * verifier only adds a status entry, and a null status leaves the call without effect.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifySwSystemconstantValueSet(this, status);

            // Children are always verified with recursive set to true, whatever the caller's
            // depth.
            if (recursive)
            {
                for (ISwSystemconstValue child : getSwSystemconstantValues_())
                {
                    child.verify(verifier, true, status);
                }
            }
        }
        else if (verifier == null)
        {
            // The status names this class so the missing verifier can be traced.
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.SwSystemconstantValueSet"));
            }
        }
        else
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                        verifier.getClass().getName(),
                        "lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.SwSystemconstantValueSet"));
            }
        }
    }

    /**
     * Definitions are looked up by the factory's model type and the fixed entity name.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwSystemconstantValueSet");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwSystemconstantValueSet", attributeName);
    }


    /**
     * Renames through the package when one is set, so that the package's name bookkeeping follows.
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException
    {
        // Two null names, or equal strings, count as unchanged.
        if (m_shortName == shortName
            || (m_shortName != null && m_shortName.equals(shortName)))
        {
            return;
        }
        // During dbLoad the value is stored directly, without the package or the database being
        // consulted.
        if (!m_dbLoop)
        {
            IEntity parent = getARPackage();
            if (parent != null)
            {
                if (!(parent instanceof ARPackage))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"parent is not derived from " + ARPackage.class.getSimpleName());
                }
                // The package is renamed first; if that call throws, the field keeps its old
                // value. The lock on the package serialises renames of its children.
                synchronized (parent)
                {
                    ((ARPackage) parent).renameSwSystemconstantValueSet(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }
        // Without a package, or during dbLoad, only the field changes.
        super.setShortName(shortName);
    }


}
