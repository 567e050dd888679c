/*
 * Stores one kind of model entity in relational tables and lets code navigate it. Each entity owns
 * a set of receiver data elements, at most one sender data element, and a required parent
 * protection object, all reached through a shared DatabaseAccessor and its PersistentEntityCache.
 * The static dbClassLoad methods run select statements, turn each row into a cached instance, and
 * can hand back (owner id, entity) pairs. The lazy dbLoad* methods use those pairs to fill the
 * fields of every cached owner from one query, then flag that relation as loaded class-wide in the
 * cache. Mutators keep both ends of a link in step through the other side's nonRecursive* methods.
 * dbSave inserts the row and saves children in an entity pass and then an association pass, while
 * dbDelete detaches every link before removing the row.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.endtoendprotection;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection.IEndToEndProtectionDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection.IEndToEndProtectionDataElementPrototype_dataElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds three relation fields that are filled lazily from the database. Code that reads
 * m_receivers calls dbLoadReceiver first, and that loader always leaves the set non-null, so later
 * code can use it directly. The model* methods at the end expose the same receiver and sender
 * links under the role names "receiver" and "sender" for generic tree access.
 */
public class EndToEndProtectionDataElementPrototype extends
        AbstractARObject implements IPersistentEntity,
        IEndToEndProtectionDataElementPrototype, IConstants, IModelElementNames
{
    /* ++++++++++++++++++++++++++++++++ constructor ++++++++++++++++++++++++++++++++ */

    public EndToEndProtectionDataElementPrototype()
    {
    }

    /* ++++++++++++++++++++++++++++++++ Class type ++++++++++++++++++++++++++++++++++ */

    /*
     * (non-Javadoc)
     * 
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#getClassType()
     */
    public Class<? extends IEntity> getClassType()
    {
        // Reports the public interface as the entity type. dbGetType below reports the concrete
        // class instead, and that class is the key the cache and the relation loaders use.
        return IEndToEndProtectionDataElementPrototype.class;
    }

    /*
     * (non-Javadoc)
     * 
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetType()
     */
    public Class<?> dbGetType()
    {
        // Key for cache lookups and for the class-wide loaded flags. The relation loaders use slot
        // 0 for receivers, slot 1 for the sender and slot 2 for the parent.
        return EndToEndProtectionDataElementPrototype.class;
    }

    /* ++++++++++++++++++++++++++++++ de-serialization +++++++++++++++++++++++++++++++ */

    @Deprecated
    public EndToEndProtectionDataElementPrototype(TresosDB tresosDB, long id)
    {
        // The database and id must be set before dbLoad runs, because dbLoad throws when the id is
        // negative or the database is null.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Used when a result set is already positioned on this entity's row. The attribute names say
     * which columns may be taken from that row.
     */
    @Deprecated
    public EndToEndProtectionDataElementPrototype(TresosDB tresosDB, long id,
            ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /* ++++++++++++++++++++++++++++++++++ get / set ++++++++++++++++++++++++++++++++++ */

    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returning early when the database is unchanged stops the call from walking the children
        // again on every repeated call.
        if (m_tresosDB == tresosDB)
        {
            return;
        }
        // Children follow the owner, so every loaded receiver and the sender end up bound to the
        // same database as this object.
        super.dbSetTresosDB(tresosDB);
        // m_receivers stays null until dbLoadReceiver has run, so receivers that were never loaded
        // are not touched here.
        if (m_receivers != null)
            for (IEndToEndProtectionDataElementPrototype_dataElement child : m_receivers)
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
        if (m_sender != null)
            ((AbstractARObject) m_sender).dbSetTresosDB(tresosDB);
    }

    /* ++++++++++++++++++++++++++++ Database interface +++++++++++++++++++++++++++++++ */

    public static LinkedHashSet<IEndToEndProtectionDataElementPrototype> dbClassLoadEndToEndProtectionDataElementPrototype(
            TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        // Loads every row of the table. The select statement is built once under the
        // m_prepareStatement_selectIds name and fetched from the accessor on later calls.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement statement = accessor
                .getPreparedStatement(m_prepareStatement_selectIds);

        if (statement == null)
        {

            statement = accessor.createPreparedStatement(m_prepareStatement_selectIds,
                    accessor.createSelectIds(m_dbTable, m_id, null, null));
        }
        // A null attribute list means each new instance fills itself through its own dbLoad()
        // instead of reading from the shared result set.
        return dbClassLoadEndToEndProtectionDataElementPrototype(tresosDB, statement,
                null, recurse);
    }

    /**
     * Loads one entity by id. Returns null if no row matches or if the id cannot be bound to the
     * statement.
     */
    public static IEndToEndProtectionDataElementPrototype dbClassLoadEndToEndProtectionDataElementPrototype(
            TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        /* create statement to load the described object */
        PreparedStatement statement = accessor
                .createPreparedStatement(m_prepareStatement_selectClassById, accessor
                        .createSelectRowById(m_dbTable, m_id, null, null));
        try
        {
            // The id fills the single placeholder of the select-by-id statement.
            statement.setLong(1, id);
        }
        catch (SQLException e)
        {
            // Binding failures are queued on the database, not thrown, so a null result can mean
            // either "not found" or "failed".
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IEndToEndProtectionDataElementPrototype> loadedClasses = dbClassLoadEndToEndProtectionDataElementPrototype(
                tresosDB, statement, null, recurse);
        // The first entity in insertion order is returned. An empty or null set gives null.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses
                .iterator().next() : null;
    }

    /**
     * Overload that does not collect owner ids.
     */
    public static LinkedHashSet<IEndToEndProtectionDataElementPrototype> dbClassLoadEndToEndProtectionDataElementPrototype(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse)
    {
        return dbClassLoadEndToEndProtectionDataElementPrototype(tresosDB, statement,
                attributes, recurse, null);
    }

    /**
     * Core loader. It executes the statement and maps each row to a cached instance. When
     * referingIds is given, it also records, for each row, the value of that row's last column
     * paired with the entity; the relation loaders treat that value as the owner's id.
     */
    public static LinkedHashSet<IEndToEndProtectionDataElementPrototype> dbClassLoadEndToEndProtectionDataElementPrototype(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse,
            List<Pair<Long, IEndToEndProtectionDataElementPrototype>> referingIds)
    {
        // The set is returned even when something fails, so an empty or partly filled set may mean
        // the query broke. The errors themselves go to the database's error queue.
        LinkedHashSet<IEndToEndProtectionDataElementPrototype> classes = new LinkedHashSet<IEndToEndProtectionDataElementPrototype>();
        ResultSet result;
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor lock keeps this query and its row loop from interleaving with
            // other loaders that reuse the same named prepared statements.
            synchronized (accessor)
            {
                result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                            .getMessage()));
                    return classes;
                }
                // A null result set is handled like an empty one.
                if (result == null)
                {
                    return classes;
                }
                // The column count is only needed to read the last column, so it is fetched only
                // when pairs are collected. For example, with three columns, getLong(3) is the
                // value stored in each pair; the -1 is never read.
                int columns = (referingIds != null) ? result.getMetaData()
                        .getColumnCount() : -1;
                IEndToEndProtectionDataElementPrototype o;
                while (result.next())
                {
                    // A row whose instance cannot be built, because of an SQL error while reading
                    // it, is skipped and the loop goes on.
                    if ((o = dbClassLoadCreateClassEndToEndProtectionDataElementPrototype(
                            tresosDB, result, attributes)) == null)
                    {
                        continue;
                    }
                    // The LinkedHashSet keeps row order. A second row that resolves to the same
                    // cached instance is not added twice.
                    classes.add(o);
                    if (referingIds != null)
                    {
                        // The pair is recorded for every row, even when the entity was a
                        // duplicate, so one entity can appear under several owner ids.
                        referingIds.add(new Pair<Long, IEndToEndProtectionDataElementPrototype>(
                                new Long(result.getLong(columns)), o));
                    }
                }
                // The result set is closed while the lock is still held. The recursive loads that
                // follow run outside the lock.
                result.close();
            }
            /* load all objects to have the references set */
            if (recurse)
            {
                // With recurse, all three relations of every found entity are loaded now. Without
                // it, links stay lazy until they are first read.
                for (IEndToEndProtectionDataElementPrototype o : classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            // An SQL error while reading rows is queued, and the entities gathered so far are
            // returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
        return classes;
    }

    /**
     * Resolves one row to an instance using the id in column 1. An id already in the accessor's
     * cache reuses that object, so each id maps to one object per cache.
     */
    private static IEndToEndProtectionDataElementPrototype dbClassLoadCreateClassEndToEndProtectionDataElementPrototype(
            TresosDB tresosDB, ResultSet result, List<String> attributes)
            throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IEndToEndProtectionDataElementPrototype o = (IEndToEndProtectionDataElementPrototype) accessor
                    .getPersistentEntityCache().getEntity(
                            EndToEndProtectionDataElementPrototype.class, id);
            // Only a cache miss builds and registers a new instance. An entity already in memory
            // keeps its in-memory state and is not reloaded from this row.
            if (o == null)
            {
                // Without attribute names, the loading constructor runs its own dbLoad().
                if (attributes == null)
                {
                    o = new EndToEndProtectionDataElementPrototype(tresosDB, id);
                }
                else
                {
                    o = new EndToEndProtectionDataElementPrototype(tresosDB, id, result,
                            attributes);
                }
                // Registered right after construction, so later rows and relation loaders with the
                // same id find this object.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        }
        catch (SQLException e)
        {
            // Returning null makes the calling loop skip this row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad() */
    public boolean dbLoad() throws TresosDBException
    {
        // Loads without a prepared row.
        return dbLoad(null, null);
    }

    /**
     * The entity has no attributes of its own, so loading only checks preconditions and drops the
     * in-memory custom attributes. The result and attribute arguments are not read.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes)
            throws TresosDBException
    {
        // A negative id marks an entity that has never been saved, and asking to load it is
        // treated as a usage error.
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "TresosDB is not set");
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            // Cleared under the accessor lock, like the other database work on this accessor.
            m_customAttributes = null;
        }
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced
     * ()
     */
    public void dbLoadReferenced() throws TresosDBException
    {
        // Loads all three relations without forcing a reload. Each loader returns early once its
        // class-wide flag is set.
        dbLoadReceiver(false);
        dbLoadSender(false);
        dbLoadEndToEndProtection(false);
    }

    /*
     * (non-Javadoc)
     * 
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
     */
    public void dbSave() throws TresosDBException
    {
        // An entity that was never saved, or has lost its database, is skipped quietly instead of
        // being inserted.
        if (m_tresosDB == null || m_dbId < 0)
            return;
        dbSave(null, DB_SAVE_BOTH);
    }

    /*
     * (non-Javadoc)
     * 
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara
     * .tresos.tresosdb.api.model.TresosDB)
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Saving into a given database covers both the entity row and its links.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /*
     * (non-Javadoc)
     * 
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara
     * .tresos.tresosdb.api.model.TresosDB, int)
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Returns with no work while the inherited m_dbLoop flag is set.
        if (m_dbLoop)
            return;
        // A persistent entity cannot be moved into another database by saving it there.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
                && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        // refs must contain at least one of the bits in DB_SAVE_BOTH. A value with neither bit is
        // rejected.
        if ((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "refs is not set");
        // An already persistent entity saved into an explicit database only needs work for an
        // association-only pass. For example, dbSave(db) on an entity with id 12 returns here,
        // while dbSave(db, DB_SAVE_ASSOCIATIONS) goes on to rewrite its links.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
            return;
        // A null argument means the current database. A non-null argument binds this entity to
        // that database from now on.
        if (tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;
        // The parent must already be in the target database, so a parent has to be saved before
        // its children. An entity with no parent passes this check.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Only the outermost save owns the transaction. Nested saves of children find a
        // transaction open and neither begin nor commit one.
        boolean hasTransaction = accessor.hasTransaction();
        PreparedStatement statement;
        try
        {
            if (!hasTransaction)
                accessor.beginTransaction();
            // Association-only pass: it requires an id and rewrites the links of the receivers,
            // the sender and the parent. An already persistent entity with any other refs value
            // skips both branches and only opens and closes the transaction.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                dbSaveReceiver(DB_SAVE_ASSOCIATIONS);
                dbSaveSender(DB_SAVE_ASSOCIATIONS);
                dbSaveEndToEndProtection(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                if (m_dbId < 0)
                {
                    // Insert path for a new entity. The statement inserts a row with no column
                    // values and is cached under its name for reuse.
                    statement = accessor
                            .getPreparedStatement(m_prepareStatement_insertSingleAttributes);
                    try
                    {
                        if (statement == null)
                        {
                            statement = accessor
                                    .createPreparedStatement(
                                            m_prepareStatement_insertSingleAttributes,
                                            accessor.createInsertRow(m_dbTable, null,
                                                    new String[] {}));
                        }
                        // Exactly one changed row counts as success. The generated id is then read
                        // back, and that id makes the entity persistent.
                        if (accessor.executeUpdate(statement) == 1)
                        {
                            m_dbId = accessor.queryId();
                        }
                        else
                        {
                            // A failed insert returns without throwing. m_dbId stays negative, and
                            // the finally block rolls back the transaction this call opened.
                            m_tresosDB
                                    .queueError(TresosDBOperationStatus
                                            .FAILED_UPDATE("Failed to add "
                                                    + getClass().getSimpleName()
                                                    + " to database"));
                            return;
                        }
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // The order matters. The id must exist before the custom attributes are saved
                    // and before the object is registered in the cache, and children are inserted
                    // as rows with ids before any foreign key that points to them is written.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    dbSaveReceiver(DB_SAVE_ENTITY);
                    dbSaveSender(DB_SAVE_ENTITY);
                    // With DB_SAVE_BOTH, the association pass follows in the same transaction and
                    // writes the foreign keys now that all rows exist.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSaveReceiver(DB_SAVE_ASSOCIATIONS);
                        dbSaveSender(DB_SAVE_ASSOCIATIONS);
                        dbSaveEndToEndProtection(DB_SAVE_ASSOCIATIONS);
                    }
                }
            }
            // Commits only if this call began the transaction.
            if (!hasTransaction)
                accessor.commitTransaction();
        }
        finally
        {
            // A transaction still open here means this call began it and never reached the commit,
            // through an exception or an early return such as a failed insert. In that case it is
            // rolled back.
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
     */
    public void dbDelete() throws TresosDBException
    {
        // Deleting an entity that is not persistent does nothing.
        if (!dbIsPersistent())
            return;
        // Links are removed first: receivers get their foreign key set to NULL, the sender is
        // cleared through the element's side, and then the parent link is cleared.
        this.unsetAllReceiver();
        this.unsetAllSender();
        this.unsetAllEndToEndProtection();
        // Clearing the parent reaches dbUnsetEndToEndProtection, which calls dbDelete again. That
        // nested call already removes the row and resets the id, so this second check stops a
        // second delete.
        if (!dbIsPersistent())
            return;
        // Custom attributes are removed before the row itself.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        PreparedStatement statement;
        try
        {
            if (!hasTransaction)
                accessor.beginTransaction();
            try
            {
                statement = accessor
                        .getPreparedStatement(m_prepareStatement_removeSingleAttributes);
                if (statement == null)
                {
                    statement = accessor.createPreparedStatement(
                            m_prepareStatement_removeSingleAttributes,
                            accessor.deleteRowById(m_dbTable, m_id));
                }
                // The id fills the single placeholder of the delete-by-id statement.
                statement.setLong(1, m_dbId);
                accessor.executeUpdate(statement);
            }
            catch (TresosDBException e)
            {
                // A failed delete is queued. The transaction is still committed and the object is
                // still detached below.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                        .getMessage()));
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
        // Afterwards the object has no cache entry and no database. Its id of -1 is the negative
        // value that dbSave treats as "not yet inserted".
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /* ++++++++++++++++++++++++++++++++++ factory ++++++++++++++++++++++++++++++++++++ */

    public ITresosDBFactory dbGetFactory()
    {
        // Every entity of this class returns the same shared factory instance.
        return TresosDBFactory.getInstance();
    }

    /* ++++++++++++++++++++++++++++ Entity implementation ++++++++++++++++++++++++++++++++ */

    private static final String m_dbTable = "SWC_EndToEndProtectionDataElementPrototype";

    /**
     * Primary-key column used by the select, insert and delete statements of this table.
     */
    private static final String m_id = "ID";

    /**
     * Names under which the accessor caches prepared statements. Each statement is built on first
     * use and fetched by name afterwards.
     */
    private static final String m_prepareStatement_selectIds = "EndToEndProtectionDataElementPrototype_selectIds";

    private static final String m_prepareStatement_selectClassById = "EndToEndProtectionDataElementPrototype_selectClassById";

    private static final String m_prepareStatement_insertSingleAttributes = "EndToEndProtectionDataElementPrototype_insertSingleAttributes";

    /**
     * Name of the statement that deletes one row by id.
     */
    private static final String m_prepareStatement_removeSingleAttributes = "EndToEndProtectionDataElementPrototype_removeSingleAttributes";

    /* ++++++++++++++++++++++++++++++++ Associations +++++++++++++++++++++++++++++++++++ */

    /* ++++++++++++++++++++++++++++++++++ receiver ++++++++++++++++++++++++++++++++++++ */

    private LinkedHashSet<IEndToEndProtectionDataElementPrototype_dataElement> m_receivers = null;

    /**
     * Replaces the whole receiver set. Current receivers are first copied into a list, because
     * removeReceiver changes the set that getReceivers exposes as a view. The new ones are then
     * added one by one. A null argument just empties the set.
     */
    protected void setReceivers_(Set<IEndToEndProtectionDataElementPrototype_dataElement> receivers)
    {
        Set<? extends IEndToEndProtectionDataElementPrototype_dataElement> entities = getReceivers();
        if (entities != null)
        {
            for (IEndToEndProtectionDataElementPrototype_dataElement entity : new ArrayList<IEndToEndProtectionDataElementPrototype_dataElement>(entities))
            {
                removeReceiver(entity);
            }
        }
        if (receivers != null)
        {
            for (IEndToEndProtectionDataElementPrototype_dataElement entity : receivers)
            {
                addReceiver(entity);
            }
        }
    }

    /**
     * Returns the live internal set, cast to the concrete element type, after making sure it is
     * loaded.
     */
    protected LinkedHashSet<EndToEndProtectionDataElementPrototype_dataElement> getReceivers_()
    {
        dbLoadReceiver(false);
        Object result = m_receivers;
        return (LinkedHashSet<EndToEndProtectionDataElementPrototype_dataElement>) result;
    }

    /**
     * Adding a receiver that is already present does nothing. The link is made from the element's
     * side through its non-recursive setter, not by adding to m_receivers here.
     */
    public void addReceiver(IEndToEndProtectionDataElementPrototype_dataElement receiver)
            throws TresosDBException
    {
        Assert.assertNotNull("receiver", receiver);
        dbLoadReceiver(false);
        if (m_receivers.contains(receiver))
            return;
        // The root and database checks run only for receivers that are not yet in the set.
        checkAddReceiver(receiver);
        ((EndToEndProtectionDataElementPrototype_dataElement) receiver)
                .nonRecursiveSetEndToEndProtectionDataElementPrototypeOfReceiver(this);
    }

    /**
     * The side that actually records the link. It adds the receiver to the set and, through
     * dbSetReceiver, writes this id into the element's foreign-key column once this object is
     * persistent.
     */
    public void nonRecursiveAddReceiver(IEndToEndProtectionDataElementPrototype_dataElement receiver)
            throws TresosDBException
    {
        dbLoadReceiver(false);
        m_receivers.add(receiver);
        dbSetReceiver(receiver);
    }

    /**
     * Rejects two cases: an element that is in a database but has no parent, and an element that
     * belongs to a different database. An element with no database passes both checks.
     */
    private void checkAddReceiver(IEndToEndProtectionDataElementPrototype_dataElement receiver)
            throws TresosDBException
    {
        if (receiver == null)
            return;
        IClassEntity parent = ((IClassEntity) receiver).modelGetParent();
        if (receiver.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && receiver.dbGetTresosDB() != null
                && dbGetTresosDB() != receiver.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Acts only if the receiver is present. The receiver is dropped from the set before its back
     * link is cleared, so a call back into nonRecursiveRemoveReceiver finds nothing left to
     * remove.
     */
    public void removeReceiver(IEndToEndProtectionDataElementPrototype_dataElement receiver)
            throws TresosDBException
    {
        Assert.assertNotNull("receiver", receiver);
        dbLoadReceiver(false);
        if (m_receivers.contains(receiver))
        {
            m_receivers.remove(receiver);
            receiver.setEndToEndProtectionDataElementPrototypeOfReceiver(null);
            dbUnsetReceiver(receiver);
        }
    }

    /**
     * Counterpart used from the element's side. It drops the receiver and nulls its foreign key
     * without touching the element's own back link.
     */
    public void nonRecursiveRemoveReceiver(
            IEndToEndProtectionDataElementPrototype_dataElement receiver)
            throws TresosDBException
    {
        Assert.assertNotNull("receiver", receiver);
        dbLoadReceiver(false);
        if (m_receivers.contains(receiver))
        {
            m_receivers.remove(receiver);
            dbUnsetReceiver(receiver);
        }
    }

    /**
     * A copy is iterated so that calls into the elements cannot disturb the loop. The set is then
     * emptied once at the end.
     */
    protected void unsetAllReceiver() throws TresosDBException
    {
        dbLoadReceiver(false);
        if (m_receivers == null)
            return;
        for (IEndToEndProtectionDataElementPrototype_dataElement receiver : new ArrayList<IEndToEndProtectionDataElementPrototype_dataElement>(
                m_receivers))
        {
            receiver.setEndToEndProtectionDataElementPrototypeOfReceiver(null);
            dbUnsetReceiver(receiver);
        }
        m_receivers.clear();
    }

    /**
     * Read-only view of the internal set. It reflects later additions and removals made through
     * this object.
     */
    public Set<? extends IEndToEndProtectionDataElementPrototype_dataElement> getReceivers()
            throws TresosDBException
    {
        dbLoadReceiver(false);
        return Collections.unmodifiableSet(m_receivers);
    }

    /**
     * Having no receivers at all is allowed, unlike the parent relation.
     */
    public boolean isReceiverOptional()
    {
        return true;
    }

    private void dbSetReceiver(IEndToEndProtectionDataElementPrototype_dataElement receiver)
            throws TresosDBException
    {
        dbSetReceiver(receiver, DB_SAVE_BOTH);
    }

    /**
     * Receivers whose database row already holds this object's id as foreign key. It lets repeated
     * writes be skipped and decides whether removal needs a NULL update.
     */
    private HashSet<IEndToEndProtectionDataElementPrototype_dataElement> m_dbIsSetReceivers = new HashSet<IEndToEndProtectionDataElementPrototype_dataElement>(4);

    /**
     * Writes this id into the element row's receiver foreign key. An unsaved element is saved
     * first so that it has an id, and with DB_SAVE_ASSOCIATIONS a saved element also gets its own
     * association pass. While this object is unsaved nothing happens; dbSaveReceiver writes the
     * links later.
     */
    private void dbSetReceiver(IEndToEndProtectionDataElementPrototype_dataElement receiver,
            int ref) throws TresosDBException
    {
        if (!dbIsPersistent())
            return;
        PreparedStatement statement;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            if (!receiver.dbIsPersistent())
            {
                /* if referenced object is not persistent save it also */
                ((IPersistentEntity) receiver).dbSave(m_tresosDB, ref);
            }
            else if (ref == DB_SAVE_ASSOCIATIONS)
            {
                ((IPersistentEntity) receiver).dbSave(m_tresosDB, ref);
            }
            // The element save above still runs for an already linked receiver, but the update
            // below is skipped.
            if (m_dbIsSetReceivers.contains(receiver))
                return;

            long otherId = receiver.dbGetId();
            statement = accessor
                    .getPreparedStatement("EndToEndProtectionDataElementPrototype_dbSetReceiver");
            try
            {
                if (statement == null)
                {
                    statement = accessor
                            .createPreparedStatement(
                                    "EndToEndProtectionDataElementPrototype_dbSetReceiver",
                                    accessor.createUpdateRow("SWC_EndToEndProtectionDataElementPrototype_dataElement",
                                            "ID", null,
                                            new String[] {
                                                    "EndToEndProtectionDataElementPrototype_dataElement_EndToEndProtectionDataElementPrototypeOfReceiver_ID" }));

                }
                // Parameter 1 is the new foreign-key value, this object's id. Parameter 2 picks
                // the element row by its id.
                statement.setLong(1, m_dbId);
                statement.setLong(2, otherId);
                dbExecuteUpdate(statement);
                // Recorded only after the update succeeds, so a failed write is tried again on the
                // next call.
                m_dbIsSetReceivers.add(receiver);
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus
                        .FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus
                        .FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Sets the element's receiver foreign key to NULL, but only when both objects are persistent
     * and the link is recorded as written.
     */
    private void dbUnsetReceiver(IEndToEndProtectionDataElementPrototype_dataElement receiver)
    {
        if (dbIsPersistent() && receiver.dbIsPersistent())
        {
            if (m_dbIsSetReceivers.contains(receiver))
            {
                PreparedStatement statement;
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor)
                {
                    long otherId = receiver.dbGetId();
                    statement = accessor
                            .getPreparedStatement("EndToEndProtectionDataElementPrototype_dbSetReceiver");
                    try
                    {
                        if (statement == null)
                        {
                            statement = accessor
                                    .createPreparedStatement(
                                            "EndToEndProtectionDataElementPrototype_dbSetReceiver",
                                            accessor.createUpdateRow(
                                                    "SWC_EndToEndProtectionDataElementPrototype_dataElement",
                                                    "ID",
                                                    null,
                                                    new String[] {
                                                            "EndToEndProtectionDataElementPrototype_dataElement_EndToEndProtectionDataElementPrototypeOfReceiver_ID" }));
                        }
                        // Uses the same named statement as the set path, with NULL as the
                        // foreign-key value.
                        statement.setNull(1, java.sql.Types.INTEGER);
                        statement.setLong(2, otherId);
                        dbExecuteUpdate(statement);
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                                .getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                                .getMessage()));
                    }
                }
            }
        }
        // The tracking entry is dropped in every case, including for unsaved objects.
        m_dbIsSetReceivers.remove(receiver);
    }

    /**
     * Loads receivers for all cached owners with one query, guarded by the class-wide flag in slot
     * 0. Each returned element is paired with its owner id and put into that owner's receiver set
     * and tracking set.
     */
    protected void dbLoadReceiver(boolean recurse)
    {
        PreparedStatement statement;
        PersistentEntityCache cache;
        List<String> dbLoadAttributesReceiver;

        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                /* already loaded: only reload when recursing */
                if (cache.isLoaded(dbGetType(), 0))
                {
                    // If the relation is already loaded and no reload is asked for, an owner that
                    // matched no rows simply gets an empty set.
                    if (!recurse)
                    {
                        if (m_receivers == null)
                        {
                            m_receivers = new LinkedHashSet<IEndToEndProtectionDataElementPrototype_dataElement>();
                        }
                        return;
                    }
                    else
                    {
                        // recurse forces a fresh query. Only this object's set is reset; other
                        // owners get rows added to their existing sets, and a LinkedHashSet keeps
                        // those free of duplicates.
                        m_receivers = null;
                    }
                }
                // An empty but non-null column list makes the element loader build new elements
                // from the current row instead of running a separate load.
                dbLoadAttributesReceiver = Arrays.<String> asList(new String[] {});
                statement = accessor
                        .getPreparedStatement("EndToEndProtectionDataElementPrototype_dbLoadReceiver");
                try
                {
                    if (statement == null)
                    {
                        statement = accessor
                                .createPreparedStatement(
                                        "EndToEndProtectionDataElementPrototype_dbLoadReceiver",
                                        accessor.createSelectRow(
                                                "SWC_EndToEndProtectionDataElementPrototype_dataElement",
                                                "ID",
                                                null,
                                                "EndToEndProtectionDataElementPrototype_dataElement_EndToEndProtectionDataElementPrototypeOfReceiver_ID",
                                                dbLoadAttributesReceiver
                                                        .toArray(new String[dbLoadAttributesReceiver
                                                                .size()])));
                    }
                    // Filled with (owner id, element) pairs. The owner id is the last column of
                    // each row.
                    List<Pair<Long, IEndToEndProtectionDataElementPrototype_dataElement>> referencedIds = new ArrayList<Pair<Long, IEndToEndProtectionDataElementPrototype_dataElement>>();
                    EndToEndProtectionDataElementPrototype_dataElement.dbClassLoadEndToEndProtectionDataElementPrototype_dataElement(
                            m_tresosDB, statement, dbLoadAttributesReceiver, recurse,
                            referencedIds);
                    boolean isDbClassLoadEndToEndProtectionDataElementPrototype = false;
                    IEndToEndProtectionDataElementPrototype other;
                    long id;
                    // Spreads elements over their owners. For example, rows (7, A), (7, B) and (9,
                    // C) give owner 7 the set {A, B} and owner 9 the set {C}.
                    for (Pair<Long, IEndToEndProtectionDataElementPrototype_dataElement> referencedId : referencedIds)
                    {
                        id = referencedId.getFirst().longValue();
                        other = (IEndToEndProtectionDataElementPrototype) cache
                                .getEntity(dbGetType(), id);
                        // An owner not yet in the cache triggers one load of every row of this
                        // class. The flag keeps that to once per call even when several owners are
                        // missing.
                        if (other == null && !isDbClassLoadEndToEndProtectionDataElementPrototype)
                        {
                            dbClassLoadEndToEndProtectionDataElementPrototype(
                                    m_tresosDB, false);
                            isDbClassLoadEndToEndProtectionDataElementPrototype = true;
                            other = (IEndToEndProtectionDataElementPrototype) cache
                                    .getEntity(dbGetType(), id);
                        }
                        // Owners that still cannot be found are skipped, and their elements stay
                        // unattached.
                        if (other instanceof EndToEndProtectionDataElementPrototype)
                        {
                            if (((EndToEndProtectionDataElementPrototype) other).m_receivers == null)
                                ((EndToEndProtectionDataElementPrototype) other).m_receivers = new LinkedHashSet<IEndToEndProtectionDataElementPrototype_dataElement>();
                            ((EndToEndProtectionDataElementPrototype) other).m_receivers
                                    .add(referencedId.getLast());
                            ((EndToEndProtectionDataElementPrototype) other).m_dbIsSetReceivers
                                    .add(referencedId.getLast());
                        }
                    }
                    // Marked as loaded only when no exception occurred, so after a failure the
                    // next access tries again.
                    cache.setLoaded(dbGetType(), 0);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                            .getMessage()));
                }
            }
        }
        // Guarantees a non-null set for unsaved objects and after failed loads, so callers can use
        // m_receivers directly.
        synchronized (this)
        {
            if (m_receivers == null)
            {
                m_receivers = new LinkedHashSet<IEndToEndProtectionDataElementPrototype_dataElement>();
            }
        }
    }

    /**
     * Walks the in-memory receivers with the given pass. DB_SAVE_ENTITY inserts elements that need
     * it, and DB_SAVE_ASSOCIATIONS writes their foreign keys. An unsaved owner does nothing.
     */
    protected void dbSaveReceiver(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_receivers != null)
            {
                for (IEndToEndProtectionDataElementPrototype_dataElement o : m_receivers)
                {
                    dbSetReceiver(o, ref);
                }
            }
            else
            {
                // Leaves an empty set when nothing was ever loaded or added.
                m_receivers = new LinkedHashSet<IEndToEndProtectionDataElementPrototype_dataElement>();
            }
        }
    }

    /* ++++++++++++++++++++++++++++++++++ sender ++++++++++++++++++++++++++++++++++++++ */

    private IEndToEndProtectionDataElementPrototype_dataElement m_sender = null;

    /**
     * Protected alias of setSender.
     */
    protected void setSender_(IEndToEndProtectionDataElementPrototype_dataElement sender)
    {
        this.setSender(sender);
    }

    /**
     * Returns the sender, typed as the concrete class, after lazy loading.
     */
    protected EndToEndProtectionDataElementPrototype_dataElement getSender_()
    {
        dbLoadSender(false);
        return (EndToEndProtectionDataElementPrototype_dataElement) m_sender;
    }

    /**
     * Setting the same value does nothing. The element's non-recursive setter performs the change:
     * a new sender is pointed at this object, and clearing (null) tells the old sender to drop its
     * owner. The old sender cannot be null at that point, because two nulls would already have
     * returned above.
     */
    public void setSender(IEndToEndProtectionDataElementPrototype_dataElement sender)
            throws TresosDBException
    {
        dbLoadSender(false);
        if (m_sender == sender)
            return;
        checkSetSender(sender);
        if (sender == null)
            ((EndToEndProtectionDataElementPrototype_dataElement) m_sender)
                    .nonRecursiveSetEndToEndProtectionDataElementPrototypeOfSender(null);
        else
            ((EndToEndProtectionDataElementPrototype_dataElement) sender)
                    .nonRecursiveSetEndToEndProtectionDataElementPrototypeOfSender(this);
    }

    /**
     * Stores the sender and writes the foreign key for a non-null value. Clearing to null only
     * resets the field and writes nothing to the database here.
     */
    public void nonRecursiveSetSender(IEndToEndProtectionDataElementPrototype_dataElement sender)
            throws TresosDBException
    {
        dbLoadSender(false);
        if (m_sender == sender)
            return;
        m_sender = sender;
        if (m_sender != null)
        {
            dbSetSender(m_sender);
        }
    }

    /**
     * Same two checks as for receivers: no root element, no element from another database. Null
     * always passes.
     */
    private void checkSetSender(IEndToEndProtectionDataElementPrototype_dataElement sender)
            throws TresosDBException
    {
        if (sender == null)
            return;
        IClassEntity parent = ((IClassEntity) sender).modelGetParent();
        if (sender.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && sender.dbGetTresosDB() != null
                && dbGetTresosDB() != sender.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Clearing goes through setSender so that the element's side is updated too.
     */
    protected void unsetAllSender() throws TresosDBException
    {
        this.setSender(null);
    }

    public IEndToEndProtectionDataElementPrototype_dataElement getSender()
            throws TresosDBException
    {
        dbLoadSender(false);
        return m_sender;
    }

    /**
     * True once a sender is loaded or set.
     */
    public boolean isSenderValid() throws TresosDBException
    {
        dbLoadSender(false);
        return m_sender != null;
    }

    /**
     * The sender may be absent.
     */
    public boolean isSenderOptional()
    {
        return true;
    }

    private void dbSetSender(IEndToEndProtectionDataElementPrototype_dataElement sender)
            throws TresosDBException
    {
        dbSetSender(sender, DB_SAVE_BOTH);
    }

    /**
     * Like dbSetReceiver, but with no tracking set, so every call issues the update again.
     */
    private void dbSetSender(IEndToEndProtectionDataElementPrototype_dataElement sender,
            int ref) throws TresosDBException
    {
        if (!dbIsPersistent())
            return;
        PreparedStatement statement;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            if (!sender.dbIsPersistent())
            {
                /* if referenced object is not persistent save it also */
                ((IPersistentEntity) sender).dbSave(m_tresosDB, ref);
            }
            else if (ref == DB_SAVE_ASSOCIATIONS)
            {
                ((IPersistentEntity) sender).dbSave(m_tresosDB, ref);
            }
            long otherId = sender.dbGetId();
            statement = accessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_dbSetSender");
            try
            {
                if (statement == null)
                {
                    statement = accessor
                            .createPreparedStatement(
                                    "EndToEndProtectionDataElementPrototype_dbSetSender",
                                    accessor.createUpdateRow("SWC_EndToEndProtectionDataElementPrototype_dataElement",
                                            "ID", null,
                                            new String[] {
                                                    "EndToEndProtectionDataElementPrototype_dataElement_EndToEndProtectionDataElementPrototypeOfSender_ID" }));
                }
                // Parameter 1 sets the element's sender foreign key to this id. Parameter 2 picks
                // the element row by its id.
                statement.setLong(1, m_dbId);
                statement.setLong(2, otherId);
                dbExecuteUpdate(statement);
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus
                        .FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus
                        .FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Loads the sender of every cached owner with one query and marks slot 1 as loaded. No empty
     * default is needed, because null already means "no sender".
     */
    protected void dbLoadSender(boolean recurse)
    {
        PreparedStatement statement;
        PersistentEntityCache cache;
        List<String> dbLoadAttributesSender;

        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                /* already loaded and no reload requested */
                if ((!recurse && cache.isLoaded(dbGetType(), 1)))
                {
                    // Returns early only when the relation is loaded and recurse is false. recurse
                    // always queries again.
                    return;
                }

                dbLoadAttributesSender = Arrays.<String> asList(new String[] {});
                statement = accessor.getPreparedStatement("EndToEndProtectionDataElementPrototype_dbLoadSender");
                try
                {
                    if (statement == null)
                    {
                        statement = accessor
                                .createPreparedStatement(
                                        "EndToEndProtectionDataElementPrototype_dbLoadSender",
                                        accessor.createSelectRow(
                                                "SWC_EndToEndProtectionDataElementPrototype_dataElement",
                                                "ID",
                                                null,
                                                "EndToEndProtectionDataElementPrototype_dataElement_EndToEndProtectionDataElementPrototypeOfSender_ID",
                                                dbLoadAttributesSender
                                                        .toArray(new String[dbLoadAttributesSender
                                                                .size()])));
                    }
                    // Pairs of (owner id taken from the last column, element).
                    List<Pair<Long, IEndToEndProtectionDataElementPrototype_dataElement>> referencedIds = new ArrayList<Pair<Long, IEndToEndProtectionDataElementPrototype_dataElement>>();
                    EndToEndProtectionDataElementPrototype_dataElement.dbClassLoadEndToEndProtectionDataElementPrototype_dataElement(
                            m_tresosDB, statement, dbLoadAttributesSender, recurse,
                            referencedIds);
                    // This object's sender is reset first, so if no row names it as owner it ends
                    // up with none. Other owners keep their old value unless a row names them.
                    m_sender = null;
                    boolean isDbClassLoadEndToEndProtectionDataElementPrototype = false;
                    IEndToEndProtectionDataElementPrototype other;
                    long id;
                    for (Pair<Long, IEndToEndProtectionDataElementPrototype_dataElement> referencedId : referencedIds)
                    {
                        id = referencedId.getFirst().longValue();
                        other = (IEndToEndProtectionDataElementPrototype) cache
                                .getEntity(dbGetType(), id);
                        // At most one full class load per call, even when several owners are
                        // missing from the cache.
                        if (other == null && !isDbClassLoadEndToEndProtectionDataElementPrototype)
                        {
                            dbClassLoadEndToEndProtectionDataElementPrototype(
                                    m_tresosDB, false);
                            isDbClassLoadEndToEndProtectionDataElementPrototype = true;
                            other = (IEndToEndProtectionDataElementPrototype) cache
                                    .getEntity(dbGetType(), id);
                        }
                        // When several rows name the same owner, the last one read wins. For
                        // example, rows (7, A) and (7, B) leave owner 7 with sender B.
                        if (other instanceof EndToEndProtectionDataElementPrototype)
                        {
                            ((EndToEndProtectionDataElementPrototype) other).m_sender = referencedId
                                    .getLast();
                        }
                    }
                    // Slot 1 marks the sender relation as loaded.
                    cache.setLoaded(dbGetType(), 1);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                            .getMessage()));
                }
            }
        }

    }

    /**
     * Writes the sender link in the given pass when a sender exists and this object is saved.
     */
    protected void dbSaveSender(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_sender != null)
            {
                dbSetSender(m_sender, ref);
            }
        }
    }

    /* ++++++++++++++++++++++++++ endToEndProtection ++++++++++++++++++++++++++++++++++ */

    private IEndToEndProtection m_endToEndProtection = null;

    /**
     * Protected alias of setEndToEndProtection.
     */
    protected void setEndToEndProtection_(IEndToEndProtection endToEndProtection)
    {
        this.setEndToEndProtection(endToEndProtection);
    }

    /**
     * Returns the parent, typed as the concrete class, after lazy loading.
     */
    protected EndToEndProtection getEndToEndProtection_()
    {
        dbLoadEndToEndProtection(false);
        return (EndToEndProtection) m_endToEndProtection;
    }

    /**
     * Setting the same parent does nothing. The checks run only for a real change.
     */
    public void setEndToEndProtection(IEndToEndProtection endToEndProtection)
            throws TresosDBException
    {
        dbLoadEndToEndProtection(false);
        if (m_endToEndProtection == endToEndProtection)
            return;
        checkSetEndToEndProtection(endToEndProtection);
        nonRecursiveSetEndToEndProtection(endToEndProtection);
    }

    /**
     * Keeps both sides in step: the old parent drops this object from its list, then the new
     * parent adds it. Clearing the parent deletes this entity's row and detaches it from any
     * database, so removing a child from its parent removes it from storage.
     */
    public void nonRecursiveSetEndToEndProtection(IEndToEndProtection endToEndProtection)
            throws TresosDBException
    {
        dbLoadEndToEndProtection(false);
        if (m_endToEndProtection == endToEndProtection)
            return;
        IEndToEndProtection old = m_endToEndProtection;
        if (old instanceof EndToEndProtection)
            ((EndToEndProtection) old)
                    .nonRecursiveRemoveEndToEndProtectionDataElementPrototype(this);
        // With null, the assignment after this block keeps the field null, and the following block
        // is skipped.
        if (endToEndProtection == null)
        {
            m_endToEndProtection = null;
            // dbUnsetEndToEndProtection runs dbDelete, which removes the links, the custom
            // attributes and the row.
            dbUnsetEndToEndProtection(old);
            dbSetTresosDB(null);
        }
        m_endToEndProtection = endToEndProtection;
        if (m_endToEndProtection != null)
        {
            if (m_endToEndProtection instanceof EndToEndProtection)
                ((EndToEndProtection) m_endToEndProtection)
                        .nonRecursiveAddEndToEndProtectionDataElementPrototype(this);
            // The entity and its children take the parent's database, which is null when the
            // parent is unsaved.
            dbSetTresosDB(m_endToEndProtection.dbGetTresosDB());
            dbSetEndToEndProtection(m_endToEndProtection);
        }
    }

    /**
     * A root entity that is already in a database cannot be given a parent, and the parent must
     * not belong to another database. Null always passes.
     */
    private void checkSetEndToEndProtection(IEndToEndProtection endToEndProtection)
            throws TresosDBException
    {
        if (endToEndProtection == null)
            return;
        if (dbGetTresosDB() != null && !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && endToEndProtection.dbGetTresosDB() != null
                && dbGetTresosDB() != endToEndProtection.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Clears the parent. Through nonRecursiveSetEndToEndProtection this also deletes the entity's
     * row.
     */
    protected void unsetAllEndToEndProtection() throws TresosDBException
    {
        setEndToEndProtection(null);
    }

    public IEndToEndProtection getEndToEndProtection() throws TresosDBException
    {
        dbLoadEndToEndProtection(false);
        return m_endToEndProtection;
    }

    /**
     * True when a parent is set after lazy loading.
     */
    public boolean isEndToEndProtectionValid() throws TresosDBException
    {
        boolean result;
        result = getEndToEndProtection() != null;
        return result;
    }

    /**
     * The parent is required, unlike the receivers and the sender.
     */
    public boolean isEndToEndProtectionOptional()
    {
        return false;
    }

    private void dbSetEndToEndProtection(IEndToEndProtection endToEndProtection)
            throws TresosDBException
    {
        dbSetEndToEndProtection(endToEndProtection, DB_SAVE_BOTH);
    }

    private void dbSetEndToEndProtection(IEndToEndProtection endToEndProtection,
            int ref) throws TresosDBException
    {
    }

    /**
     * Losing the parent removes this entity from the database. The argument is not used.
     */
    private void dbUnsetEndToEndProtection(IEndToEndProtection endToEndProtection)
            throws TresosDBException
    {
        dbDelete();
    }

    /**
     * Finds each owner's parent through a join query and marks slot 2 as loaded.
     */
    protected void dbLoadEndToEndProtection(boolean recurse)
    {
        PreparedStatement statement;
        PersistentEntityCache cache;
        List<String> dbLoadAttributesEndToEndProtection;

        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                /* already loaded and no reload requested */
                if (!(recurse || !cache.isLoaded(dbGetType(),
                        2)))
                {
                    // The double negation means: return when not recursing and the flag is already
                    // set.
                    return;
                }

                // Parent objects are built from three columns of the joined row: shortName,
                // category and uuid.
                dbLoadAttributesEndToEndProtection = Arrays
                        .<String> asList(new String[] { "shortName", "category",
                                "uuid" });
                statement = accessor
                        .getPreparedStatement("EndToEndProtectionDataElementPrototype_dbLoadEndToEndProtection");
                try
                {
                    if (statement == null)
                    {
                        // The join links the parent table's ID to this table's parent foreign-key
                        // column. The first value of each returned pair is then looked up as a
                        // prototype id.
                        statement = accessor
                                .createPreparedStatement(
                                        "EndToEndProtectionDataElementPrototype_dbLoadEndToEndProtection",
                                        accessor.createSelectIdsFromJoin(
                                                "SWC_EndToEndProtection",
                                                "ID",
                                                null,
                                                "SWC_EndToEndProtectionDataElementPrototype",
                                                "ID",
                                                "EndToEndProtectionDataElementPrototype_EndToEndProtection_ID",
                                                dbLoadAttributesEndToEndProtection
                                                        .toArray(new String[dbLoadAttributesEndToEndProtection
                                                                .size()])));
                    }
                    List<Pair<Long, IEndToEndProtection>> referencedIds = new ArrayList<Pair<Long, IEndToEndProtection>>();
                    EndToEndProtection.dbClassLoadEndToEndProtection(m_tresosDB,
                            statement, dbLoadAttributesEndToEndProtection, recurse,
                            referencedIds);
                    // Reset before the parents are handed out, as with the sender, so this object
                    // ends without a parent if no row names it.
                    m_endToEndProtection = null;
                    boolean isDbClassLoadEndToEndProtectionDataElementPrototype = false;
                    IEndToEndProtectionDataElementPrototype other;
                    long id;
                    for (Pair<Long, IEndToEndProtection> referencedId : referencedIds)
                    {
                        id = referencedId.getFirst().longValue();
                        other = (IEndToEndProtectionDataElementPrototype) cache
                                .getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadEndToEndProtectionDataElementPrototype)
                        {
                            EndToEndProtectionDataElementPrototype.dbClassLoadEndToEndProtectionDataElementPrototype(
                                    m_tresosDB, false);
                            isDbClassLoadEndToEndProtectionDataElementPrototype = true;
                            other = (IEndToEndProtectionDataElementPrototype) cache
                                    .getEntity(dbGetType(), id);
                        }
                        // Each found owner gets its parent. Owners not named in any row keep their
                        // current value, apart from this object, which was reset above.
                        if (other instanceof EndToEndProtectionDataElementPrototype)
                        {
                            ((EndToEndProtectionDataElementPrototype) other).m_endToEndProtection = referencedId
                                    .getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 2);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                            .getMessage()));
                }
            }
        }

    }

    /**
     * Hands the parent link to dbSetEndToEndProtection for the given pass when a parent is set and
     * this object is saved.
     */
    protected void dbSaveEndToEndProtection(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_endToEndProtection != null)
            {
                dbSetEndToEndProtection(m_endToEndProtection, ref);
            }
        }
    }

    /* ++++++++++++++++++++++++++++++ IClassEntity ++++++++++++++++++++++++++++++++++ */

    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Parent types listed for the metamodel. modelGetParent below only ever returns the
        // protection object.
        return Arrays.<Class<? extends IEntity>> asList(IARPackage.class,
                IAUTOSAR.class, IEndToEndProtection.class, IEndToEndProtectionSet.class);
    }

    /*
     * (non-Javadoc)
     * 
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
     */
    public IClassEntity modelGetParent()
    {
        // The parent comes from the lazily loaded protection link. No link means the entity is a
        // root.
        IClassEntity parent = (IClassEntity) getEndToEndProtection();
        if (parent != null)
            return parent;
        return null;
    }

    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    public IClassEntity newInstance()
    {
        // Returns a fresh, unsaved instance with no relations.
        return new EndToEndProtectionDataElementPrototype();
    }

    /**
     * Maps a child to its role name. Receiver membership is checked first, then identity with the
     * sender; any other entity gives null.
     */
    public String modelGetName(IClassEntity entity)
    {
        if (entity instanceof IEndToEndProtectionDataElementPrototype_dataElement
                && getReceivers().contains(entity))
            return "receiver";
        if (entity instanceof IEndToEndProtectionDataElementPrototype_dataElement
                && getSender() == entity)
            return "sender";
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        return true;
    }

    /* +++++++++++++++++++++++++++++ containment ++++++++++++++++++++++++++++++++++++ */

    private static List<String> s_modelChildNames = null;

    /**
     * The role names are built once and shared as an unmodifiable list. Concurrent first calls at
     * worst build equal lists.
     */
    public List<String> modelGetChildNames()
    {
        if (s_modelChildNames == null)
        {
            List<String> modelChildNames = Arrays.<String> asList(new String[] {
                    "receiver",
                    "sender" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Receivers come first, in set order, followed by the sender if there is one.
     */
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(getReceivers_());
        IClassEntity child = (IClassEntity) getSender();
        if (child != null)
            results.add(child);
        return results;
    }

    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A switch on a null String throws NullPointerException, and that holds for every
        // name-based method below.
        switch (name)
        {
        case "receiver":
            results.addAll(getReceivers_());
            break;
        case "sender":
            IClassEntity child = (IClassEntity) getSender();
            if (child != null)
                results.add(child);
            break;
        default:
            // An unknown role throws instead of returning an empty list.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
        return results;
    }

    /**
     * Routes by role: a receiver is added, a sender replaces the current one. The child's type is
     * checked first in both cases.
     */
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
        case "receiver":
            if (!(child instanceof IEndToEndProtectionDataElementPrototype_dataElement))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from "
                                + IEndToEndProtectionDataElementPrototype_dataElement.class
                                        .getSimpleName());
            addReceiver((IEndToEndProtectionDataElementPrototype_dataElement) child);
            break;
        case "sender":
            if (!(child instanceof IEndToEndProtectionDataElementPrototype_dataElement))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from "
                                + IEndToEndProtectionDataElementPrototype_dataElement.class
                                        .getSimpleName());
            // Replaces any existing sender.
            setSender((IEndToEndProtectionDataElementPrototype_dataElement) child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
        case "receiver":
            if (!(child instanceof IEndToEndProtectionDataElementPrototype_dataElement))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from "
                                + IEndToEndProtectionDataElementPrototype_dataElement.class
                                        .getSimpleName());
            removeReceiver((IEndToEndProtectionDataElementPrototype_dataElement) child);
            break;
        case "sender":
            if (!(child instanceof IEndToEndProtectionDataElementPrototype_dataElement))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from "
                                + IEndToEndProtectionDataElementPrototype_dataElement.class
                                        .getSimpleName());
            // Clears the sender slot. The given child is only type-checked, not compared with the
            // current sender.
            setSender(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    /**
     * "sender" holds a single child, "receiver" holds many.
     */
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
        case "receiver":
            return false;
        case "sender":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    /**
     * Neither role can be split across packages.
     */
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
        case "receiver":
            return false;
        case "sender":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
        case "receiver":
            return false;
        case "sender":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    /**
     * Neither role is ordered, so every name ends in an exception.
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
        case "receiver":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Containment reference " + name + " is not ordered");
        case "sender":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Containment reference " + name + " is not ordered");
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    /**
     * Both roles hold the same element type.
     */
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
        case "receiver":
            return IEndToEndProtectionDataElementPrototype_dataElement.class;
        case "sender":
            return IEndToEndProtectionDataElementPrototype_dataElement.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    /* association references -------------------------------------------------------- */

    public List<String> modelGetReferenceNames()
    {
        // There are no association references: the names list is empty, and every name-based
        // reference method throws.
        return Collections.emptyList();
    }

    /**
     * Always returns a new, empty, modifiable list.
     */
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    public List<IClassEntity> modelGetReferences(String name)
    {
        throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE, name
                        + " is not an association reference");
    }

    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }

    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }

    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    /* attributes --------------------------------------------------------------------- */

    public List<String> modelGetAttributeNames()
    {
        // There are no attributes: the names list is empty, and every name-based attribute method
        // throws.
        return Collections.emptyList();
    }

    public List<Object> modelGetAttribute(String name)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name
                + " is not an attribute");
    }

    /**
     * Always returns a new, empty list.
     */
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();

        return results;
    }

    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }

    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }

    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }

    /**
     * Verification is not performed. A non-null status receives a not-supported entry naming this
     * class; the verifier and the recursive flag are not used.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        if (status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus
                    .VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionDataElementPrototype"));
        }
        return;
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and this entity's name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
                this.dbGetFactory().getModelType(), "EndToEndProtectionDataElementPrototype");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Looks up one definition by model type, entity name and attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory()
                .getModelType(), "EndToEndProtectionDataElementPrototype", attributeName);
    }
}
