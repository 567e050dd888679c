/*
 * Stores a CAN network-management range configuration, which is a nullable lower and upper CAN id,
 * as one row of SYS2_CanNmRangeConfig, and links it to a single owning CanNmNode. The static
 * loaders run a query and pass each row through the shared PersistentEntityCache, so each id maps
 * to one instance, then fill its fields through dbLoad. dbSave inserts or updates the row inside a
 * transaction that it opens only when none is active. The setters write through to the database at
 * once for a persistent object, and the m_dbLoop flag stops that write-back while a load is
 * filling the fields. The node link is loaded lazily by one join query for all cached instances,
 * clearing the link deletes the entity, and the generic model* methods expose the two bounds by
 * name and report no children or references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmRangeConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * dbSave() acts only when the inherited m_tresosDB is set and m_dbId is non-negative, so an
 * instance without both lives in memory only and its setters touch no table.
 */
public class CanNmRangeConfig extends AbstractARObject
        implements IPersistentEntity, ICanNmRangeConfig, IConstants, IModelElementNames
{
    /**
     * Lower bound, where null means unset. It is written as text into a VARCHAR column with
     * setString and parsed back with Long.valueOf in dbLoad.
     */
    protected Long m_lowerCanId;
    /**
     * Upper bound, following the same null and text-column rules as m_lowerCanId.
     */
    protected Long m_upperCanId;


    /**
     * Creates a detached object with no database and no id; newInstance uses it.
     */
    public CanNmRangeConfig() { }


    /** {@inheritDoc} **/
    @Override
    public Class<? extends IEntity> getClassType()
    {
        // Reports the public interface, whereas dbGetType reports the implementation class, and
        // that class is the key used for cache lookups and for the loaded flag.
        return ICanNmRangeConfig.class;
    }


    /** {@inheritDoc} **/
    @Override
    public Class<?> dbGetType()
    {
        return CanNmRangeConfig.class;
    }

    /**
     * Loads at once: dbLoad runs its own single-row query for id and throws if tresosDB is null or
     * id is negative.
     */
    @Deprecated
    public CanNmRangeConfig(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Used by the batch loader. result must already be positioned on the row for id, and
     * attributes names the columns that follow the ID column.
     */
    @Deprecated
    public CanNmRangeConfig(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // The early return skips the superclass work when the database does not change.
        // nonRecursiveSetCanNmNode calls this with the node's database on every relink, and with
        // null after a nested dbDelete has already cleared the field.
        if (m_tresosDB == tresosDB)
        {
            return;
        }

        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every row of the table. The statement is cached under its name and built only on first
     * use. The attribute list is null, so each new entity is filled by its own query through the
     * single-id constructor.
     */
    public static LinkedHashSet<ICanNmRangeConfig> dbClassLoadCanNmRangeConfig(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("CanNmRangeConfig_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement(
                "CanNmRangeConfig_selectIds",
                accessor.createSelectIds("SYS2_CanNmRangeConfig", "ID", null, null));
        }

        return CanNmRangeConfig.dbClassLoadCanNmRangeConfig(tresosDB, selectIds, null, recurse);
    }

    /**
     * Returns the entity for one id, or null when no row matches or the parameter cannot be bound.
     * The SQL error is queued rather than thrown.
     */
    public static ICanNmRangeConfig dbClassLoadCanNmRangeConfig(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The query selects one row by ID. Because null attributes are passed on, a new instance
        // is still filled by its own query, while a cached one is returned unchanged.
        PreparedStatement selectClassById = accessor.createPreparedStatement("CanNmRangeConfig_selectClassById", accessor.createSelectRowById("SYS2_CanNmRangeConfig", "ID", null, null));

        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<ICanNmRangeConfig> loadedClasses = CanNmRangeConfig.dbClassLoadCanNmRangeConfig(tresosDB, selectClassById, null, recurse);
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Same as the full loader below, without collecting referring ids.
     */
    public static LinkedHashSet<ICanNmRangeConfig> dbClassLoadCanNmRangeConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return CanNmRangeConfig.dbClassLoadCanNmRangeConfig(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader. It runs the statement while holding the accessor lock and maps each row to a
     * cached or new entity. On an SQL or query error it queues the error and returns what it
     * loaded so far. The LinkedHashSet keeps row order and drops repeats of the same instance.
     */
    public static LinkedHashSet<ICanNmRangeConfig> dbClassLoadCanNmRangeConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICanNmRangeConfig>> referingIds)
    {
        LinkedHashSet<ICanNmRangeConfig> classes = new LinkedHashSet<ICanNmRangeConfig>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            //DB access synchronized on accessor to ensure atomic operations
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

                if (result == null)
                {
                    return classes;
                }

                // When referingIds is given, the last column of each row holds the id to pair with
                // that row's entity; in a five-column result that is column 5. The -1 is never
                // read otherwise.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    ICanNmRangeConfig o = CanNmRangeConfig.dbClassLoadCreateClassCanNmRangeConfig(tresosDB, result, attributes);
                    // A row that cannot be read yields null and is skipped, so the set can be
                    // smaller than the result.
                    if (o != null)
                    {
                        classes.add(o);
                        if (referingIds != null)
                        {
                            referingIds.add(new Pair(new Long(result.getLong(columns)), o));
                        }
                    }
                }
                result.close();
            }

            // References are loaded only after every row is read, the ResultSet is closed and the
            // lock is released, so the queries of dbLoadCanNmNode never run while this result is
            // open.
            if (recurse)
            {
                Iterator<ICanNmRangeConfig> it = classes.iterator();
                while (it.hasNext())
                {
                    ICanNmRangeConfig o = it.next();
                    ((IPersistentEntity)o).dbLoadReferenced();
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
     * Looks up the entity for the current row of the ResultSet in the cache or creates a new one.
     * @param tresosDB
     * @param result
     * @param attributes
     * @return the entity, or null if the row could not be read
     */
    private static ICanNmRangeConfig dbClassLoadCreateClassCanNmRangeConfig(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            // Column 1 is the ID in every statement passed to the loaders.
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cache is keyed by implementation class and id. A second load of the same row
            // returns the existing object, and its in-memory fields are not overwritten.
            ICanNmRangeConfig o = (ICanNmRangeConfig)accessor.getPersistentEntityCache().getEntity(CanNmRangeConfig.class, id);

            if (o == null)
            {
                // Without an attribute list the constructor runs its own query; with one it reads
                // the current row.
                if (attributes == null)
                {
                    o = new CanNmRangeConfig(tresosDB, id);
                }
                else
                {
                    o = new CanNmRangeConfig(tresosDB, id, result, attributes);
                }

                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }

            return o;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }


    /** {@inheritDoc} **/
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Reloads both bounds by running its own query for m_dbId.
        return dbLoad(null, null);
    }

    /**
     * Reads the two bounds either from a caller's ResultSet that is already on the row, or, when
     * either argument is null, from its own select by m_dbId. It returns false when no row exists
     * or SQL fails, with the error queued, and throws when the id or the database is missing.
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
        //DB access synchronized on accessor to ensure atomic operations
        synchronized (accessor)
        {
            boolean ownQuery = false;
            // Both arguments are needed together. If only one is given, the own query replaces
            // both.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("CanNmRangeConfig_selectClassSingleAttributes");

                String[] attrs = { "lowerCanId", "upperCanId" };
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement(
                            "CanNmRangeConfig_selectClassSingleAttributes",
                            accessor.createSelectRowById("SYS2_CanNmRangeConfig", "ID", null, attrs));
                    }

                    // The list now names the columns of the own query, so the index arithmetic
                    // below is the same on both paths.
                    attributes = Arrays.asList(attrs);

                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);

                    // No row for this id returns false and leaves both fields untouched.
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
                // Each setter below calls dbSave, which returns at once while m_dbLoop is true, so
                // the values read are not written straight back to the row. The finally block
                // clears the flag even when reading fails.
                m_dbLoop = true;

                // One is added to skip the ID column and one to turn the 0-based list index into a
                // 1-based JDBC column. lowerCanId at index 0 reads column 2, and upperCanId at
                // index 1 reads column 3. A name missing from the list gives index -1, which reads
                // column 1, the ID.
                int idx = attributes.indexOf("lowerCanId") + 2;
                // The column's metadata type decides between unset and a value. Text such as "42"
                // becomes 42L, while non-numeric text throws a NumberFormatException, which is not
                // caught here.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setLowerCanId(Long.valueOf(result.getString(idx))); 
                }
                else
                {
                    setLowerCanIdInvalid();
                }
                idx = attributes.indexOf("upperCanId") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setUpperCanId(Long.valueOf(result.getString(idx))); 
                }
                else
                {
                    setUpperCanIdInvalid();
                }

                // Only a ResultSet this method opened is closed. A caller's result stays open so
                // its next() loop can go on.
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

            m_customAttributes = null;

            return true;
        }
    }

    /** {@inheritDoc} **/
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Resolves the node link without recursion. The batch loader calls this for each entity
        // when recurse is true.
        dbLoadCanNmNode(false);
    }


    /** {@inheritDoc} **/
    @Override
    public void dbSave() throws TresosDBException
    {
        // A detached or never-stored object is not saved here, so its setters change memory only.
        if (m_tresosDB != null && m_dbId >= 0)
        {
            dbSave(null, DB_SAVE_BOTH);
        }
    }


    /** {@inheritDoc} **/
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Saving into a given database attaches a new object. An object already stored in that
        // same database gets no write, because of the early return further down.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }


    /** {@inheritDoc} **/
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // This returns while dbLoad is filling fields, so values being read are not saved back to
        // the row.
        if (m_dbLoop)
        {
            return;
        }

        // sanity checks first
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs is a bit mask. DB_SAVE_ASSOCIATIONS alone saves only the node link of a stored
        // entity. Other values that share a bit with DB_SAVE_BOTH write the row, and an insert
        // also saves the link when the association bit is set.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // an already persistent element is only saved further when references only are requested
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            return;
        }

        // A null argument means the object's own database. A non-null one is adopted, and the
        // check above has already rejected a different database for a stored object.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        // The parent, which is the CanNmNode, must belong to the same database. A linked node
        // whose database is null also fails here, while an object with no node passes.
        IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }


        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The method begins a transaction only if none is active, and it commits or rolls back
        // only the one it began. Inside a caller's transaction the caller decides the outcome.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // A link can only be saved for an entity that already has a row id.
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                dbSaveCanNmNode(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                // A negative id means the object was never stored, so a row is inserted.
                if (m_dbId < 0)
                {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CanNmRangeConfig_insertSingleAttributes");
                    try
                    {
                        if (insertSingleAttributes == null)
                        {
                            insertSingleAttributes = accessor.createPreparedStatement(
                                "CanNmRangeConfig_insertSingleAttributes",
                                accessor.createInsertRow("SYS2_CanNmRangeConfig", null, new String[] { "lowerCanId", "upperCanId" }));
                        }

                        // Parameters 1 and 2 follow the column order given to createInsertRow. A
                        // null field is stored as SQL NULL, which dbLoad later reads back as
                        // unset.
                        if (isLowerCanIdValid())
                        {
                            insertSingleAttributes.setString(1, getLowerCanId().toString());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(1, Types.VARCHAR);
                        }
                        if (isUpperCanIdValid())
                        {
                            insertSingleAttributes.setString(2, getUpperCanId().toString());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }

                        // Exactly one inserted row is expected. On any other count the error is
                        // queued, and returning before the commit lets the finally block roll back
                        // a transaction begun here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The generated id is read right after the insert. From then on the object
                        // counts as persistent, which the association save below requires.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // This runs only after m_dbId is assigned. The object is then cached, so later
                    // loads of this id return this same instance.
                    dbSaveCustomAttributes();

                    accessor.getPersistentEntityCache().addEntity(this);

                    // save references
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        // An insert saves the link only when the association bit of refs is set.
                        dbSaveCanNmNode(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    // The update rewrites both bound columns, with parameter 3 as the ID for the
                    // WHERE clause. This path does not touch the node link.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CanNmRangeConfig_updateSingleAttributes");
                    try
                    {
                        if (updateSingleAttributes == null)
                        {
                            updateSingleAttributes = accessor.createPreparedStatement(
                                "CanNmRangeConfig_updateSingleAttributes",
                                accessor.createUpdateRow("SYS2_CanNmRangeConfig", "ID", null, new String[] { "lowerCanId", "upperCanId" }));
                        }

                        if (isLowerCanIdValid())
                        {
                            updateSingleAttributes.setString(1, getLowerCanId().toString());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(1, Types.VARCHAR);
                        }
                        if (isUpperCanIdValid())
                        {
                            updateSingleAttributes.setString(2, getUpperCanId().toString());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }

                        updateSingleAttributes.setLong(3, m_dbId);

                        // A missing row makes the count 0, which queues an error and leaves the
                        // transaction to be rolled back.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " +
                                m_dbId + " of SYS2_CanNmRangeConfig"));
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
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // This is true only when this call began the transaction and did not reach the commit,
            // after an early return or an exception, so a partial insert or update is undone.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }


    /** {@inheritDoc} **/
    @Override
    public void dbDelete() throws TresosDBException
    {
        // A detached object has no row to delete.
        if (!dbIsPersistent())
        {
            return;
        }

        // null references to remove them from database
        unsetAllCanNmNode();


        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            // When a node was linked, unsetting it calls dbUnsetCanNmNode, which runs dbDelete
            // again. That nested call finds the link already null, deletes the row and sets m_dbId
            // to -1, so this outer call stops here.
            return;
        }
        dbDeleteCustomAttributes();

        // The delete runs in the caller's transaction if one is active, otherwise in its own.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        boolean hasTransaction = accessor.hasTransaction();

        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CanNmRangeConfig_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement(
                        "CanNmRangeConfig_removeSingleAttributes",
                        accessor.deleteRowById("SYS2_CanNmRangeConfig", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);
                // The affected row count is not checked. An error from the delete is queued, and
                // the method still goes on to commit and detach.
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

        // Afterwards the object is out of the cache, has no database and has id -1. dbSave() then
        // does nothing, and a later dbSave(db) would insert a new row.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Returns the associated ITresosDBFactory
     * @return the associated ITresosDBFactory
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // The custom-attribute lookups below take their model type from this factory.
        return TresosDBFactory.getInstance();
    }

    // private references
    private ICanNmNode m_canNmNode = null;

    

    // getter/setter for scalar LowerCanId

    /** {@inheritDoc} **/
    @Override
    public synchronized void setLowerCanId(Long lowerCanId) throws TresosDBException
    {
        // Synchronized on this object. The value is stored first, then dbSave() issues one UPDATE
        // of both columns when the object is persistent.
        m_lowerCanId = lowerCanId;
        dbSave();
    }

    /** {@inheritDoc} **/
    @Override
    public synchronized Long getLowerCanId()
    {
        return m_lowerCanId;
    }

    /** {@inheritDoc} **/
    @Override
    public synchronized Long getValidLowerCanId() throws TresosDBException
    {
        // An unset bound throws the inherited invalid-query exception instead of returning null.
        if (!isLowerCanIdValid())
        {
            throw newInvalidQueryException("LowerCanId");
        }

        return getLowerCanId();
    }

    /** {@inheritDoc} **/
    @Override
    public synchronized boolean isLowerCanIdValid()
    {
        return m_lowerCanId != null;
    }

    /** {@inheritDoc} **/
    @Override
    public synchronized boolean isLowerCanIdOptional()
    {
        // Reported as required, although null is still accepted in memory and in the table.
        return false;
    }

    /** {@inheritDoc} **/
    @Override
    public synchronized void setLowerCanIdInvalid() throws TresosDBException
    {
        // Unset is null, which a save stores as SQL NULL.
        m_lowerCanId = null;
        dbSave();
    }

    

    // getter/setter for scalar UpperCanId

    /** {@inheritDoc} **/
    @Override
    public synchronized void setUpperCanId(Long upperCanId) throws TresosDBException
    {
        // Same write-through rule as setLowerCanId: each call saves the whole row of a persistent
        // object.
        m_upperCanId = upperCanId;
        dbSave();
    }

    /** {@inheritDoc} **/
    @Override
    public synchronized Long getUpperCanId()
    {
        return m_upperCanId;
    }

    /** {@inheritDoc} **/
    @Override
    public synchronized Long getValidUpperCanId() throws TresosDBException
    {
        // An unset upper bound throws instead of returning null.
        if (!isUpperCanIdValid())
        {
            throw newInvalidQueryException("UpperCanId");
        }

        return getUpperCanId();
    }

    /** {@inheritDoc} **/
    @Override
    public synchronized boolean isUpperCanIdValid()
    {
        // Only null counts as invalid; any Long, negative or zero included, is valid.
        return m_upperCanId != null;
    }

    /** {@inheritDoc} **/
    @Override
    public synchronized boolean isUpperCanIdOptional()
    {
        return false;
    }

    /** {@inheritDoc} **/
    @Override
    public synchronized void setUpperCanIdInvalid() throws TresosDBException
    {
        // Clears the bound and saves it as SQL NULL when persistent.
        m_upperCanId = null;
        dbSave();
    }

    
    // setter for CanNmNode association
    protected void setCanNmNode_(ICanNmNode canNmNode)
    {
        // Goes through the public setter, so the sanity checks apply.
        setCanNmNode(canNmNode);
    }

    // getter for CanNmNode association
    protected CanNmNode getCanNmNode_()
    {
        // Loads the link first, then casts; a linked ICanNmNode of another implementation class
        // would fail this cast.
        dbLoadCanNmNode(false);
        return (CanNmNode)m_canNmNode;
    }

    /**
     * Setter for the CanNmNode reference
     * @param canNmNode
     */
    @Override
    public void setCanNmNode(ICanNmNode canNmNode)
        throws TresosDBException
    {
        // The link is loaded first so the equality test compares against the stored node and not a
        // not-yet-loaded null.
        dbLoadCanNmNode(false);
        if (m_canNmNode == canNmNode)
        {
            return;
        }

        // The checks run before any state changes, and the non-recursive method then rewires both
        // ends.
        checkSetCanNmNode(canNmNode);
        nonRecursiveSetCanNmNode(canNmNode);
    }

    /**
     * Rewires both ends without running the checks: the old node drops its back link, the new
     * node's previous range config is unlinked, and then this object and the new node point at
     * each other.
     */
    public void nonRecursiveSetCanNmNode(ICanNmNode canNmNode)
        throws TresosDBException
    {
        dbLoadCanNmNode(false);
        if (m_canNmNode == canNmNode)
        {
            return;
        }

        // save old object
        ICanNmNode old = m_canNmNode;
        // The old node is cleared through its non-recursive setter, so it does not call back into
        // this method.
        if (old instanceof CanNmNode) ((CanNmNode)old).nonRecursiveSetNmRangeConfig(null);

        // The field is cleared before dbUnsetCanNmNode, so the nested dbDelete, through
        // setCanNmNode(null), sees equal values and returns early instead of looping.
        if (canNmNode == null)
        {
            m_canNmNode = null;
 
            // remove from database
            dbUnsetCanNmNode(old);
            dbSetTresosDB(null);
        }
        // For a null argument this assigns null again, and the block below is skipped.
        m_canNmNode = canNmNode;
        if (m_canNmNode != null)
        {
            // propagate cross reference
            if (m_canNmNode.getNmRangeConfig() instanceof CanNmRangeConfig) ((CanNmRangeConfig)m_canNmNode.getNmRangeConfig()).nonRecursiveSetCanNmNode(null);

            // A node holds one range config. Its previous one is unlinked first, which deletes it
            // if it is persistent, and then the node is pointed at this object and this object
            // takes the node's database.
            if (m_canNmNode instanceof CanNmNode) ((CanNmNode)m_canNmNode).nonRecursiveSetNmRangeConfig(this);

            // TresosDB passing
            dbSetTresosDB(m_canNmNode.dbGetTresosDB());

            // dbSetCanNmNode has an empty body, so no database write happens for the link here.
            dbSetCanNmNode(m_canNmNode);
        }
    }

    /**
     * run sanity checks for setCanNmNode()
     * @param canNmNode
     * @throws TresosDBException if check fails
     */
    private void checkSetCanNmNode(ICanNmNode canNmNode)
        throws TresosDBException
    {
        // Null is always allowed and means unlinking.
        if (canNmNode == null)
        {
            return;
        }

        // An object in a database without a parent is treated as a root and cannot be given one; a
        // persistent range config with no node throws here.
        if (dbGetTresosDB() != null && !this.modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        // This applies only when both sides have a database. A detached node is accepted, and this
        // object then takes over the node's null database.
        if (dbGetTresosDB() != null && canNmNode.dbGetTresosDB() != null && dbGetTresosDB() != canNmNode.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllCanNmNode() throws TresosDBException
    {
         // There is at most one node link, so one setter call clears it.
         setCanNmNode(null);
        
    }


    /**
     * Getter for the CanNmNode reference
     */
    @Override
    public ICanNmNode getCanNmNode() throws TresosDBException
    {
        // The field is filled on first use by the shared join load.
        dbLoadCanNmNode(false);
        return m_canNmNode;
    }

    /**
     * Getter for the CanNmNode reference. Throws Exception if reference is not valid
     */
    @Override
    public ICanNmNode getValidCanNmNode() throws TresosDBException
    {
        // An unlinked object throws instead of returning null.
        if (!isCanNmNodeValid())
        {
            throw newInvalidQueryException("CanNmNode");
        }
        return getCanNmNode();
    }

    /**
     * Checks whether the CanNmNode reference is set
     */
    @Override
    public boolean isCanNmNodeValid() throws TresosDBException
    {
        // The link is loaded before the test, so a stored link is not reported as missing.
        dbLoadCanNmNode(false);
        return m_canNmNode != null;
    }

    /** {@inheritDoc} **/
    @Override
    public boolean isCanNmNodeOptional()
    {
        // The link is optional, while both bounds report as required.
        return true;
    }

    /**
     * @param canNmNode - the referenced CanNmNode
     */
    private void dbSetCanNmNode(ICanNmNode canNmNode) throws TresosDBException
    {
        // Forwards with DB_SAVE_BOTH to the empty overload.
        dbSetCanNmNode(canNmNode, DB_SAVE_BOTH);
    }


    /**
     * Writes nothing to the database for this reference.
     * @param canNmNode - the referenced CanNmNode
     * @param ref - the reference handling mode
     */
    private void dbSetCanNmNode(ICanNmNode canNmNode, int ref) throws TresosDBException
    {
    }


    /**
     * Deletes this entity from the database when its CanNmNode is unset.
     * @param canNmNode - the previously referenced CanNmNode
     */
    private void dbUnsetCanNmNode(ICanNmNode canNmNode)
    {
// A range config that loses its node does not stay in the database. This is the path by which
// nonRecursiveSetCanNmNode(null) enters dbDelete.
dbDelete();

    }

    /**
     * Ensures the CanNmNode reference is loaded
     * @param recurse - also load referenced objects if required
     */
    protected void dbLoadCanNmNode(boolean recurse) throws TresosDBException
    {
        // For a detached object the field is the only source, so no query runs.
        if (!dbIsPersistent()) return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        //DB access synchronized on accessor to ensure atomic operations
        synchronized (accessor)
        {
            // The loaded flag is keyed by class and 0 and shared by all instances. The first call
            // fills the link of every cached range config, and later calls skip the query unless
            // recurse is true.
            if (recurse || !cache.isLoaded(this.dbGetType(), 0))
            {

        // The same list builds the selected node columns and is passed to the CanNmNode loader as
        // its attribute list, so node entities come straight from the join rows.
        List<String> dbLoadAttributesCanNmNode = Arrays.asList("nmNodeId","nmPassiveModeEnabled","nmCoordCluster","nmCoordinatorRole","category","uuid","shortName","nmMsgReducedTime","nmMsgCycleOffset","nmCarWakeUpFilterEnabled","nmCarWakeUpRxEnabled","allNmMessagesKeepAwake");
PreparedStatement query = accessor.getPreparedStatement("CanNmRangeConfig_dbLoadCanNmNode");
try {
    if (query == null) {
        // Joins SYS2_NmNode with SYS2_CanNmRangeConfig through CanNmRangeConfig_CanNmNode_ID. The
        // statement is built once and cached under its name.
        query = accessor.createPreparedStatement("CanNmRangeConfig_dbLoadCanNmNode", accessor.createSelectIdsFromJoin("SYS2_NmNode", "ID", "NmNode_Type", "SYS2_CanNmRangeConfig", "ID", "CanNmRangeConfig_CanNmNode_ID", dbLoadAttributesCanNmNode.toArray(new String[dbLoadAttributesCanNmNode.size()])));
    }


    List<Pair<Long,ICanNmNode>> referencedIds = new ArrayList<Pair<Long,ICanNmNode>>();
    // Each pair holds the id from the last column of a join row and the node built from that row.
    // The id is looked up below as a range config id.
    CanNmNode.dbClassLoadCanNmNode(m_tresosDB, query, dbLoadAttributesCanNmNode, recurse, referencedIds);

    // Reset first, so this instance ends unlinked when no join row names it.
    m_canNmNode = null;

    boolean isDbClassLoadCanNmRangeConfig = false;
    
    Iterator<Pair<Long, ICanNmNode>> it = referencedIds.iterator(); 
    while (it.hasNext())
    {
        Pair<Long, ICanNmNode> referencedId = it.next();
        long id = referencedId.getFirst();
        ICanNmRangeConfig other = (ICanNmRangeConfig)cache.getEntity(this.dbGetType(), id);
        // An id not yet in the cache triggers one load of all range configs, which the flag stops
        // from repeating, and then a second lookup. An id still missing is skipped.
        if (other == null && !isDbClassLoadCanNmRangeConfig)
        {
            dbClassLoadCanNmRangeConfig(m_tresosDB, false);
            isDbClassLoadCanNmRangeConfig = true;
            other = (ICanNmRangeConfig)cache.getEntity(this.dbGetType(), id);
        }

        // The field is set directly rather than through the setter, so no checks, back-link
        // changes or saves happen, and the links of other cached instances are filled too.
        if (other instanceof CanNmRangeConfig)
        {
            ((CanNmRangeConfig)other).m_canNmNode = referencedId.getLast();
        }
    }

    // The flag is set only after the loop, so after an exception the next call queries again.
    cache.setLoaded(this.dbGetType(), 0);

}
catch (TresosDBException e)
{
    // The failure is queued, and this instance may already have been left unlinked by the reset
    // above.
    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
}
            }
        }
    }


    /**
     * saves the CanNmNode reference to database
     * @param ref - the reference handling mode
     */
    protected void dbSaveCanNmNode(int ref) throws TresosDBException
    {
        // Nothing is saved for a detached object.
        if (!dbIsPersistent()) return;

        
        // save CanNmNode

        if (m_canNmNode != null)
        {
                 // The target has an empty body, so saving associations writes nothing for this
                 // link.
                 dbSetCanNmNode(m_canNmNode, ref);
        }
    }

    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Static list of the five accepted parent interface types; modelGetParent below resolves
        // the parent from the node link alone.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICanNmNode.class, INmCluster.class, INmConfig.class);
    }

    @Override
    public IClassEntity modelGetParent()
    {
        // The parent is the linked node, loaded on demand. Null means modelHasParent is false,
        // which makes checkSetCanNmNode treat a persistent object as a root.
        IClassEntity parent = (IClassEntity)getCanNmNode();
        if (parent != null)
        {
            return parent;
        }

        return null;
    }

    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance()
    {
        // Returns a fresh detached object that is not in the cache.
        return new CanNmRangeConfig();
    }



    @Override
    public String modelGetName(IClassEntity entity)
    {
        // This type has no name, so null is returned for any entity.
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        // Childless: the child methods below return empty lists or throw for every name.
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
        // A new mutable empty list on each call.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        // The switch has only a default, so every name throws CODE_INVALID_TYPE, and a null name
        // throws NullPointerException from the string switch.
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
        // No association references are exposed; the node link serves only as the parent.
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences()
    {
        // Always an empty new list.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        // Every name is rejected, since this type has no association references.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        // The reference query methods below share the same default-only switch, so every name
        // throws.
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
    public void modelRemoveReference(String name, IClassEntity ref)
    {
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

    /**
     * Built lazily and shared by all instances. Concurrent first calls may each build an equal
     * list, and the last one stored is returned afterwards.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames()
    {
        if(s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList(
                "lowerCanId", "upperCanId");

            // Wrapped so callers cannot change the shared list.
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // The list has zero or one element: it is empty when the bound is unset.
        List<Object> results = new LinkedList<Object>();

        switch (name)
        {
            case "lowerCanId":
                if (isLowerCanIdValid())
                {
                    results.add(getLowerCanId());
                }
                break;
            case "upperCanId":
                if (isUpperCanIdValid())
                {
                    results.add(getUpperCanId());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

        return results;
    }

    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();

        // The order is lower then upper, and unset bounds are left out, so a result such as [5]
        // cannot tell which bound is set.
        if (isLowerCanIdValid())
        {
            results.add(getLowerCanId());
        }
        if (isUpperCanIdValid())
        {
            results.add(getUpperCanId());
        }

        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
            case "lowerCanId":
                // The value is cast to Long, so another type throws ClassCastException. A null
                // value makes the bound unset, and each call saves a persistent object.
                setLowerCanId((Long)value);
                break;
            case "upperCanId":
                setUpperCanId((Long)value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        // The value is ignored: whatever is set is removed.
        switch (name)
        {
            case "lowerCanId":
                setLowerCanIdInvalid();
                break;
            case "upperCanId":
                setUpperCanIdInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
            // Both bounds hold one value, matching the zero-or-one lists from modelGetAttribute.
            case "lowerCanId":
                return true;
            case "upperCanId":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
            case "lowerCanId":
                // The type matches the cast in modelAddAttribute.
                return Long.class;
            case "upperCanId":
                return Long.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier is dispatched to. A null or foreign verifier only adds a status
        // entry, and only when status is not null.
        if (verifier instanceof AbstractVerifier)
        {
            ((AbstractVerifier)verifier).verifyCanNmRangeConfig(this, status);
        }
        else if (verifier == null)
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.CanNmRangeConfig"));
            }
        }
        else if (status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.CanNmRangeConfig"));
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the fixed entity name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
                this.dbGetFactory().getModelType(), "CanNmRangeConfig");
    }


    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Same lookup for one attribute name within this entity's definitions.
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "CanNmRangeConfig", attributeName);
    }
}
