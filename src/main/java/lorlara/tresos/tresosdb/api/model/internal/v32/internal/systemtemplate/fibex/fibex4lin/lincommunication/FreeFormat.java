/*
 * Stores one persistent entity that holds an ordered list of long byte values and a single link to
 * a DataTiming, which serves as its only model parent. The entity's own row lives in
 * SYS_FreeFormat, and its byte values live as one row each in ATR_FreeFormat_ByteValue keyed by
 * FreeFormat_ID. The static dbClassLoadFreeFormat methods run a query and reuse cached instances
 * or build new ones whose byte values are read lazily on first access. The DataTiming link is
 * filled for all cached FreeFormat entities at once by one join query, guarded by a class-wide
 * loaded flag. dbSave inserts the row on first save, and on later saves it rewrites the byte value
 * rows, while setting the DataTiming link to null deletes the entity from its database.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.IDataTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.IFreeFormat;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Every prepared statement used here is cached in the DatabaseAccessor under a "FreeFormat_" name
 * and is created only when getPreparedStatement returns null.
 */
public class FreeFormat
    extends AbstractARObject
    implements IPersistentEntity, IFreeFormat, IConstants, IModelElementNames
{

    //
    // Constructor
    //

    /**
     * Default constructor.
     */
    public FreeFormat() {
        // An entity built this way has no TresosDB until dbSave(TresosDB) or setDataTiming binds
        // one, and its byte values start as an empty, already-loaded array.
        super();
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        // This is the public interface type; the persistence cache instead keys on dbGetType.
        return IFreeFormat.class;
    }

    @Override
    public Class<?> dbGetType() {
        // getEntity, isLoaded and setLoaded in this class all use this concrete class as their
        // key.
        return FreeFormat.class;
    }

    @Deprecated
    public FreeFormat(final TresosDB tresosDB, final long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // dbLoad only flushes the cached byte values, so nothing is read here; they are queried on
        // first access.
        dbLoad();
    }

    @Deprecated
    public FreeFormat(final TresosDB tresosDB, final long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // dbLoad uses neither result nor attributes, so this ends in the same state as the
        // two-argument constructor.
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Skipping the superclass when the database is unchanged turns repeated calls, such as the
        // ones in nonRecursiveSetDataTiming, into no-ops.
        if(m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    @SuppressWarnings("unchecked")
    public static LinkedHashSet<IFreeFormat> dbClassLoadFreeFormat(
        final TresosDB tresosDB, boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("FreeFormat_selectIds");
        if(selectIds==null) {
            // The select takes every ID from SYS_FreeFormat and needs no bound parameter.
            selectIds = accessor.createPreparedStatement("FreeFormat_selectIds", accessor.createSelectIds("SYS_FreeFormat", "ID", null, null));
        }

        // Passing null attributes makes each new entity use the lazy two-argument constructor.
        return dbClassLoadFreeFormat(tresosDB, selectIds, null, recurse);
    }

    @SuppressWarnings("unchecked")
    public static IFreeFormat dbClassLoadFreeFormat(
        final TresosDB tresosDB, long id, boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This statement is created on every call instead of first being looked up by name as the
        // other queries are.
        PreparedStatement selectClassById = accessor.createPreparedStatement("FreeFormat_selectClassById",
                accessor.createSelectRowById("SYS_FreeFormat", "ID", null, null));

        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            // A failed bind queues the error and reports "not found" as null, and no query runs.
            return null;
        }
        
        LinkedHashSet<IFreeFormat> loadedClasses = dbClassLoadFreeFormat(tresosDB, selectClassById, null, recurse);
        // The result holds at most the one cached or new instance for this id, and an empty or
        // null set yields null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<IFreeFormat> dbClassLoadFreeFormat(
        final TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // With no referingIds list, the last-column read in the main loader is skipped.
        return dbClassLoadFreeFormat(tresosDB, statement, attributes, recurse, null);
    }

    @SuppressWarnings("unchecked")
    public static LinkedHashSet<IFreeFormat> dbClassLoadFreeFormat(
        final TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFreeFormat>> referingIds
        )
    {
        LinkedHashSet<IFreeFormat> classes = new LinkedHashSet<IFreeFormat>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // Holding the accessor lock keeps the query and the whole result iteration from
            // interleaving with other users of the same accessor.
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
                    // A failed query queues FAILED_SELECT and returns the still-empty set instead
                    // of throwing.
                    return classes;
                }
                if (result == null)
                {
                    return classes;
                }

                // With referingIds, the last column of each row is read as the referring id, for
                // example column 4 when the query returns 4 columns; -1 marks that the list is not
                // used.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    IFreeFormat o = dbClassLoadCreateClassFreeFormat(tresosDB, result, attributes);
                    if(o == null) {
                        // The creator returns null only after queueing an SQL error, so such rows
                        // are skipped and the loop keeps going.
                        continue;
                    }
                    // A LinkedHashSet keeps query order, and because the cache returns the same
                    // instance for a repeated id, that id appears once here while referingIds
                    // still gets one pair per row.
                    classes.add(o);
                    if(referingIds != null) {
                        referingIds.add(new Pair<Long, IFreeFormat>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced DataTiming links load after the accessor lock is released, one
            // dbLoadReferenced call per entity.
            if(recurse) {
                for(IFreeFormat o : classes) {
                    (((IPersistentEntity) o)).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            // An SQL error during iteration queues FAILED_SELECT and returns the entities
            // collected so far.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    private static IFreeFormat dbClassLoadCreateClassFreeFormat(
            final TresosDB tresosDB, ResultSet result, List<String> attributes)
            throws TresosDBException
    {
        try
        {
            // Column 1 of every query passed to this loader must be the FreeFormat ID.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            // The cache lookup keeps one instance per id, so a later load returns the same object
            // the model already holds.
            IFreeFormat o = (IFreeFormat)accessor.getPersistentEntityCache().getEntity(FreeFormat.class, id);

            if (o == null)
            {
                // Without attributes the lazy constructor is used, and with them the row-reading
                // constructor is used; both end with byte values not yet loaded.
                if (attributes == null)
                {
                    o = new FreeFormat(tresosDB, id);                    
                }
                else
                {
                    o =  new FreeFormat(tresosDB, id, result, attributes);                    
                }
                // Only new instances are added, so the cache sees each id once.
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

    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // A negative m_dbId means the entity has never been saved or has been deleted.
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized (accessor)
        {
            // Setting m_byteValues to null is the "not loaded" marker that dbLoadByteValues
            // checks, so the next read queries the database.
            flushByteValue();

            m_customAttributes = null;
        }
        return true;
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Only the non-recursive DataTiming load runs; byte values stay lazy.
        dbLoadDataTiming(false);
    }

    private void dbLoadByteValues() throws TresosDBException
    {
        synchronized(this)
        {
            // Null means not loaded, while any array, even an empty one, counts as loaded and
            // stops the query.
            if (m_byteValues != null)
            {
                return;
            }
            if (!dbIsPersistent())
            {
                // A flushed entity without a database row gets an empty list instead of a query.
                setByteValues_(new ArrayList<Long>());
                return;
            }
        }

        // The entity lock is released before the accessor lock is taken for the query.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            PreparedStatement selectMultiAttributeByteValue = accessor.getPreparedStatement("FreeFormat_selectMultiAttributeByteValue");
            try
            {
                if (selectMultiAttributeByteValue == null)
                {
                    // The select filters ATR_FreeFormat_ByteValue by FreeFormat_ID, with ROWID
                    // passed as an argument and byteValue as the selected column.
                    selectMultiAttributeByteValue = accessor.createPreparedStatement("FreeFormat_selectMultiAttributeByteValue",
                    accessor.createSelectRowById("ATR_FreeFormat_ByteValue", "FreeFormat_ID", null, "ROWID", new String[]{"byteValue"})
                    );
                }

                ArrayList<Long> v = new ArrayList<Long>();
                selectMultiAttributeByteValue.setLong(1, m_dbId);

                ResultSet result = accessor.executeQuery(selectMultiAttributeByteValue);
                if (result != null)
                {
                    while (result.next())
                    {
                        // byteValue is read from column 2 of each row; rows come in the order the
                        // query returns them.
                        v.add(new Long(result.getLong(2)));
                    }
                }

                // If executeQuery returns null, v is still empty and the entity gets an empty
                // array.
                setByteValues_(v);

                result.close();
            }
            catch (SQLException e)
            {
                // If the error happens before setByteValues_, m_byteValues stays null and the next
                // access queries again.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }

    //
    // Save
    //

    @Override
    public void dbSave() throws TresosDBException
    {
        // An unbound or never-saved entity is not written, so addByteValue and removeByteValue on
        // such an entity change memory only.
        if(m_tresosDB == null || m_dbId < 0) {
            return;
        }
        // Null means "keep the current TresosDB", and DB_SAVE_BOTH saves the entity and its
        // associations.
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException 
    {
        // The save returns at once while m_dbLoop is set.
        if(m_dbLoop) {
            return;
        }

        if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            // A persistent entity cannot be moved into a different TresosDB.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        if((refs & DB_SAVE_BOTH)==0) {
            // refs must contain at least one of the bits in DB_SAVE_BOTH.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // Check for loop (just saved)
        if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
               // An entity that is already persistent and is given an explicit TresosDB counts as
               // saved, unless only references (refs == DB_SAVE_ASSOCIATIONS) are requested.
               return;
        }

        if(tresosDB == null) {
            // use existing TresosDB data
            tresosDB = m_tresosDB;
        }
        else
        {
            // Set TresosDB reference
            m_tresosDB = tresosDB;
        }

        // Check if parent is part of same database
        IEntity parentEntity = (IEntity)modelGetParent();
        // The parent is the DataTiming from modelGetParent, and it must belong to the same
        // database the entity is saved to.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        // Start transaction
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The transaction is begun, committed and rolled back here only if none was open;
        // otherwise the caller's transaction owns the commit.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            if(refs == DB_SAVE_ASSOCIATIONS) {
                // Saving only associations needs an existing row, so a new entity must first be
                // saved with entity data.
                if(m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                // dbSetDataTiming(…, ref) has an empty body, so this path issues no SQL in this
                // class.
                dbSaveDataTiming(DB_SAVE_ASSOCIATIONS);

            } else {

            // An existing entity has no single attributes to update, so only the byte value rows
            // are rewritten: every old row is deleted and the current list is inserted again.
            if (m_dbId >= 0)
            {
                PreparedStatement deleteMultiAttributeByteValue = accessor.getPreparedStatement("FreeFormat_deleteMultiAttributeByteValue");
                try
                {
                    if (deleteMultiAttributeByteValue == null)
                    {
                        deleteMultiAttributeByteValue =accessor.createPreparedStatement("FreeFormat_deleteMultiAttributeByteValue",
                            accessor.deleteRowById("ATR_FreeFormat_ByteValue", "FreeFormat_ID"));
                    }

                    deleteMultiAttributeByteValue.setLong(1, m_dbId);
                    // The number of deleted rows is not checked, and zero old rows is normal.
                    accessor.executeUpdate(deleteMultiAttributeByteValue);
                }
                catch (TresosDBException e)
                {
                    // A failed delete is queued but does not stop the inserts that follow.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }

                PreparedStatement insertMultiAttributeByteValue = accessor.getPreparedStatement("FreeFormat_insertMultiAttributeByteValue");
                try
                {
                    if (insertMultiAttributeByteValue == null)
                    {
                        insertMultiAttributeByteValue = accessor.createPreparedStatement("FreeFormat_insertMultiAttributeByteValue",
                            accessor.createInsertRow("ATR_FreeFormat_ByteValue", null, new String[]{"FreeFormat_ID", "byteValue"}));
                    }

                    // getByteValues reloads a flushed list first, so a flushed entity reinserts
                    // exactly the values it had in the database.
                    for (long value : getByteValues())
                    {
                        insertMultiAttributeByteValue.setLong(1, m_dbId);
                        insertMultiAttributeByteValue.setLong(2, value);

                        // Each insert must affect exactly one row; for values [3, 5] two inserts
                        // run, each binding m_dbId and one value.
                        if (accessor.executeUpdate(insertMultiAttributeByteValue) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute " + "byteValue"));
                            // Returning here skips the commit, so the finally block rolls back
                            // when this call opened the transaction.
                            return;
                        }
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            else
            {

                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FreeFormat_insertSingleAttributes");
                try
                {
                    if (insertSingleAttributes == null)
                    {
                        // SYS_FreeFormat gets a row with no listed columns; only its generated ID
                        // matters.
                        insertSingleAttributes = accessor.createPreparedStatement("FreeFormat_insertSingleAttributes",
                            accessor.createInsertRow("SYS_FreeFormat", null, new String[]{}));
                    }

                    if (accessor.executeUpdate(insertSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // From here m_dbId is non-negative and the entity counts as persistent.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // Custom attributes are written only after the new id exists.
                dbSaveCustomAttributes();

                // Add to cache.
                accessor.getPersistentEntityCache().addEntity(this);

                // The same named insert statement is shared with the update branch above.
                PreparedStatement insertMultiAttributeByteValue = accessor.getPreparedStatement("FreeFormat_insertMultiAttributeByteValue");
                try
                {
                    if (insertMultiAttributeByteValue == null)
                    {
                        insertMultiAttributeByteValue = accessor.createPreparedStatement("FreeFormat_insertMultiAttributeByteValue",
                            accessor.createInsertRow("ATR_FreeFormat_ByteValue", null, new String[]{"FreeFormat_ID", "byteValue"}));
                    }

                    for (long value : getByteValues())
                    {
                        insertMultiAttributeByteValue.setLong(1, m_dbId);
                        insertMultiAttributeByteValue.setLong(2, value);

                        if (accessor.executeUpdate(insertMultiAttributeByteValue) != 1)
                        {
                            // An insert that affects other than one row queues an error and
                            // returns before the commit.
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // Associations are saved only when refs contains the DB_SAVE_ASSOCIATIONS bit.
                if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveDataTiming(DB_SAVE_ASSOCIATIONS);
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
            // The rollback runs only if this call opened the transaction and it is still open,
            // meaning the commit was not reached because of an early return or an exception.
            if (!hasTransaction)
            {
                if(accessor.hasTransaction())
                {
                    accessor.rollbackTransaction();
                }
            }
        }
    }

    //
    // Delete
    //

    @Override
    public void dbDelete() throws TresosDBException
    {
        // Deleting an entity that is not persistent does nothing.
        if (!dbIsPersistent())
        {
            return;
        }        
        // With a DataTiming linked, this runs setDataTiming(null), then
        // nonRecursiveSetDataTiming(null), then dbUnsetDataTiming, then a nested dbDelete that
        // removes the rows and clears m_dbId; without a link, setDataTiming returns early and
        // deletion continues here.
        unsetAllDataTiming();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }
        // Custom attributes are deleted before and outside the transaction that follows.
        dbDeleteCustomAttributes();

        // Start transaction
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            // Byte value rows are removed before the main SYS_FreeFormat row.
            PreparedStatement removeMultiAttributeByteValue = accessor.getPreparedStatement("FreeFormat_removeMultiAttributeByteValue");
            try
            {
                if (removeMultiAttributeByteValue == null)
                {
                    removeMultiAttributeByteValue =accessor.createPreparedStatement("FreeFormat_removeMultiAttributeByteValue", 
                        accessor.deleteRowById("ATR_FreeFormat_ByteValue", "FreeFormat_ID"));
                }

                removeMultiAttributeByteValue.setLong(1, m_dbId);
                // The delete count is not checked, and a failure is queued while the main row
                // delete is still tried.
                accessor.executeUpdate(removeMultiAttributeByteValue);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FreeFormat_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("FreeFormat_removeSingleAttributes",
                            accessor.deleteRowById("SYS_FreeFormat", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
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
            if (!hasTransaction)
            {
                if(accessor.hasTransaction())
                {
                    accessor.rollbackTransaction();
                }
            }
        }

        // Remove from cache
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        // -1 is the value the load and save checks treat as not persistent (m_dbId < 0).
        m_dbId = -1;
    }

    //
    // Factory
    //

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Every FreeFormat shares the single factory instance.
        return TresosDBFactory.getInstance();
    }

    //
    // Attribute: ByteValue
    //

    protected long[] m_byteValues = new long[0];

    /**
     * Copies a list into a new primitive array in the same order; a null list gives an empty
     * array, and a null element fails when it is unboxed.
     */
    protected void setByteValues_(List<Long> byteValues) throws TresosDBException
    {
        long[] values;
        if (byteValues == null)
        {
            values = new long[0];
        }
        else
        {
            values = new long[byteValues.size()];
            int i = 0;
            for (Long attr : byteValues)
            {
                values[i] = attr;
                i++;
            }
        }
        m_byteValues = values;
    }

    /*
     * Attributes and references given by id and only loaded on demand
     */
    protected List<Long> getByteValues_() throws TresosDBException
    {
        // Returns a boxed copy for the model attribute API, so changing the list does not change
        // the entity.
        dbLoadByteValues();
        List<Long> values = new ArrayList<Long>();
        for (long attr : m_byteValues)
        {
            values.add(new Long(attr));
        }
        return values;
    }

    @Override
    public synchronized long[] getByteValues()
    {
        dbLoadByteValues();
        // The internal array is returned as is, and writes into it bypass both the copy-on-write
        // updates and dbSave.
        return m_byteValues;
    }

    @Override
    public synchronized void addByteValue(long byteValue) throws TresosDBException
    {
        dbLoadByteValues();
        // The array is copied, never resized in place: adding 9 to [4, 7] builds the new array [4,
        // 7, 9]; duplicates are allowed.
        long[] values = new long[m_byteValues.length + 1];
        System.arraycopy(m_byteValues, 0, values, 0, m_byteValues.length);
        values[m_byteValues.length] = byteValue;
        m_byteValues = values;
        // dbSave then rewrites every byte value row when the entity is persistent.
        dbSave();
    }

    @Override
    public synchronized void removeByteValue(long byteValue) throws TresosDBException
    {
        dbLoadByteValues();
        // Only the first match is removed: removing 4 from [4, 9, 4] gives [9, 4].
        int removeIdx = -1;
        for (int i=0; i < m_byteValues.length; ++i)
        {
            if (m_byteValues[i] == byteValue)
            {
                removeIdx = i;
                break;
            }
        }
        // If the value is not found, the array and the database are left untouched and no save
        // runs.
        if (removeIdx >= 0)
        {
            long[] values = new long[m_byteValues.length - 1];
            for (int i=0, j=0; i < m_byteValues.length; ++i)
            {
                if (i != removeIdx)
                {
                    values[j] = m_byteValues[i];
                    j++;
                }
            }
            m_byteValues = values;
            dbSave();
        }
    }

    protected void flushByteValue()
    {
        // dbLoad calls this so that the next access reads the values again.
        m_byteValues = null;
    }

    @Override
    public synchronized boolean isByteValueOptional()
    {
        // byteValue is always reported as mandatory.
        return false;
    }
    /**
     * The single DataTiming link and the model parent; it is loaded lazily and can also be set
     * directly by another FreeFormat instance in dbLoadDataTiming.
     */
    private IDataTiming m_dataTiming = null;

    //
    // Role DataTiming
    //

    protected void setDataTiming_(IDataTiming dataTiming) {
        // Goes through the checked setDataTiming, so the same parent and database rules apply.
        setDataTiming(dataTiming);
    }

    protected DataTiming getDataTiming_()
    {
        dbLoadDataTiming(false);
        // The link is cast to the DataTiming implementation class.
        return (DataTiming) m_dataTiming;
    }

    @Override
    public void setDataTiming(IDataTiming dataTiming) throws TresosDBException
    {
        // The current link is loaded first so that the comparison sees the database state and not
        // a stale null.
        dbLoadDataTiming(false);
        if (m_dataTiming == dataTiming)
        {
            return;
        }
        checkSetDataTiming(dataTiming);
        // The checks run once here; the non-recursive setter is also what the other side of the
        // link calls.
        nonRecursiveSetDataTiming(dataTiming);
    }

    public void nonRecursiveSetDataTiming(IDataTiming dataTiming) throws TresosDBException
    {
        dbLoadDataTiming(false);
        if (m_dataTiming == dataTiming)
        {
            return;
        }

        // The old DataTiming's back link is cleared with its non-recursive setter so the two sides
        // do not call each other without end.
        IDataTiming old = m_dataTiming;
        if (old instanceof DataTiming) {
            ((DataTiming) old).nonRecursiveSetFreeFormat(null);
        }

        // Clearing the link deletes this entity from its database through dbUnsetDataTiming and
        // then detaches it, and because there is no return, the lines below just store null again.
        if (dataTiming == null)
        {
            m_dataTiming = null;
            dbUnsetDataTiming(old);
            // Detach this entity from its TresosDB.
            dbSetTresosDB(null);
        }
        
        m_dataTiming = dataTiming;

        if(m_dataTiming != null)
        {
            // if new e already is in an association where we have a single
            // value reference, then remove it from old association
            if (m_dataTiming.getFreeFormat() instanceof FreeFormat) {
                ((FreeFormat) m_dataTiming.getFreeFormat()).nonRecursiveSetDataTiming(null);
            }

            // The new DataTiming's back link is set without recursion.
            if (m_dataTiming instanceof DataTiming) {
                ((DataTiming) m_dataTiming).nonRecursiveSetFreeFormat(this);
            }
            
            // Take over the TresosDB of the new parent.
            dbSetTresosDB(m_dataTiming.dbGetTresosDB());

            // This calls the overload with DB_SAVE_BOTH, whose body is empty.
            dbSetDataTiming(m_dataTiming);
        }
    }

    private void checkSetDataTiming(IDataTiming dataTiming) throws TresosDBException
    {
        if(dataTiming == null)
        {
            // A null parent is always accepted here; its effect is the deletion in
            // nonRecursiveSetDataTiming.
            return;
        }
        // A bound entity with no parent counts as a root and can never be given one: a FreeFormat
        // saved without a DataTiming fails here on a later setDataTiming.
        if (dbGetTresosDB() != null
            && !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        // Both sides must share a database unless either one is not yet bound.
        if (dbGetTresosDB() != null
            && dataTiming.dbGetTresosDB() != null
            && dbGetTresosDB() != dataTiming.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllDataTiming() throws TresosDBException
    {
        // This deletes the entity whenever a DataTiming is currently linked.
        setDataTiming(null);
    }

    @Override
    public IDataTiming getDataTiming() throws TresosDBException
    {
        dbLoadDataTiming(false);
        return m_dataTiming;
    }

    @Override
    public boolean isDataTimingValid() throws TresosDBException
    {
        dbLoadDataTiming(false);
        // The link is valid exactly when a DataTiming is present after loading.
        return m_dataTiming != null;
    }

    @Override
    public boolean isDataTimingOptional() {
        // The DataTiming link is always reported as mandatory.
        return false;
    }

    private void dbSetDataTiming(IDataTiming dataTiming) throws TresosDBException
    {
        // Save compositions also (default)
        dbSetDataTiming(dataTiming, DB_SAVE_BOTH);
    }

    /**
     * The body is empty, so calls through either overload issue no SQL here.
     */
    private void dbSetDataTiming(IDataTiming dataTiming, int ref) throws TresosDBException
    {
    }

    private void dbUnsetDataTiming(IDataTiming dataTiming)
    {
        // Losing the DataTiming link deletes this entity, and the argument is not used.
        dbDelete();
    }

    protected void dbLoadDataTiming(boolean recurse) throws TresosDBException {
        // bool recurse: recursive load of composition children and references.

        if(!dbIsPersistent()) return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // The cache flag under key (FreeFormat.class, 0) covers all FreeFormat entities, so
            // one join fills every link and later calls skip the query unless recurse is true.
            if (recurse || !cache.isLoaded(dbGetType(), 0)) {
                // These DataTiming columns are selected along with the join so that DataTiming
                // objects can be built from its rows.
                List<String> dbLoadAttributesDataTiming = Arrays.asList(new String[]{"positionInTable", "delay"});
                PreparedStatement query = accessor.getPreparedStatement("FreeFormat_dbLoadDataTiming");
                try
                {
                    if(query == null) {
                        query = accessor.createPreparedStatement("FreeFormat_dbLoadDataTiming", accessor.createSelectIdsFromJoin("SYS_RelativelyScheduledTiming", "ID", "RelativelyScheduledTiming_Type", "SYS_FreeFormat", "ID", "FreeFormat_DataTiming_ID", dbLoadAttributesDataTiming.toArray(new String[dbLoadAttributesDataTiming.size()])));
                    }

                    List<Pair<Long, IDataTiming>> referencedIds = new ArrayList<Pair<Long, IDataTiming>>();
                    // The code below reads the first value of each pair as a FreeFormat id and the
                    // second as that entity's DataTiming.
                    DataTiming.dbClassLoadDataTiming(m_tresosDB, query, dbLoadAttributesDataTiming, recurse, referencedIds);
                    // This link is cleared before the links are handed out, so it stays null if no
                    // joined row names this entity.
                    m_dataTiming = null;

                    boolean isDbClassLoadFreeFormat = false;
                    for(Pair<Long, IDataTiming> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IFreeFormat other = (IFreeFormat) cache.getEntity(dbGetType(), id);
                        // The first cache miss loads every FreeFormat row once, and the flag keeps
                        // later misses from reloading; ids still missing after that are skipped.
                        if(other == null && !isDbClassLoadFreeFormat) {
                            dbClassLoadFreeFormat(m_tresosDB, false);
                            isDbClassLoadFreeFormat = true;
                            other = (IFreeFormat) cache.getEntity(dbGetType(), id);
                        }
                        if(other instanceof FreeFormat) {
                            ((FreeFormat) other).m_dataTiming = (IDataTiming) referencedId.getLast();
                        }
                    }

                    // The loaded flag is set only after success, so an error leaves it unset and
                    // the next call tries again.
                    cache.setLoaded(dbGetType(), 0);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveDataTiming(int ref) throws TresosDBException {
        // Only a persistent entity with a link has anything to save.
        if(!dbIsPersistent()) return;

        if(m_dataTiming != null) {
            dbSetDataTiming(m_dataTiming, ref);
        }
    }

    @SuppressWarnings("unchecked")
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries.
        List<Class<? extends IEntity>> list = Arrays.asList(
            new Class[] { 
                IARPackage.class, 
                IAUTOSAR.class, 
                ICommunicationCluster.class, 
                IDataTiming.class, 
                ILinFrameTriggering.class, 
                IPhysicalChannel.class });
        return list;
    }

    //
    // Model
    //

    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        // Only the DataTiming is used as a parent, and reading it can trigger the lazy database
        // load.
        parent = (IClassEntity)getDataTiming();
        if(parent != null) {
            return parent;
        }
        return null;
    }

    public boolean modelHasParent() {
        // checkSetDataTiming uses this to tell root entities apart.
        return modelGetParent()!=null;
    }

    @Override
    public IClassEntity newInstance() {
        // The new instance is unbound, with empty and already-loaded byte values.
        return new FreeFormat();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // FreeFormat has no name for any entity.
        return null;
    }

    public boolean modelAcceptsChilds() {
        return false;
    }

    @Override
    public List<String> modelGetChildNames() 
    {
        // There are no child roles, and the child switches below reject every name.
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() 
    {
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
        // Any name reaches default and throws CODE_INVALID_TYPE; a null name throws
        // NullPointerException from the string switch first.
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) 
    {
        // No child can be removed, so every name throws.
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) 
    {
        // Like the other child queries, every name is rejected.
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) 
    {
        // Every name is rejected.
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) 
    {
        // Every name is rejected.
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) 
    {
        // There are no ordered children to sort, so every name throws.
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    public Class<?> modelGetChildType(String name) 
    {
        // There are no child types, so every name throws.
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() 
    {
        // There are no association references, so the reference queries below reject every name.
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() 
    {
        // A new empty list is returned on each call, so adding to it changes nothing.
        return new LinkedList<IClassEntity>();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<IClassEntity> modelGetReferences(String name) 
    {
        // The named lookup always throws, even though the unnamed one returns an empty list.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) 
    {
        // Every reference name is rejected.
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) 
    {
        // Every reference name is rejected.
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) 
    {
        // Every reference name is rejected.
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) 
    {
        // There are no references to sort, so every name throws.
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void modelAddReference(String name, IClassEntity ref) 
    {
        // No association can be added, so every name throws.
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) 
    {
        // No association can be removed, so every name throws.
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) 
    {
        // Every association name is rejected.
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    public Class<?> modelGetReferenceType(String name) 
    {
        // Every association name is rejected.
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    /**
     * The list is built on first call and shared by all instances; two threads racing here both
     * build an equal list.
     */
    private static List<String> s_modelAttributeNames = null;

    @Override
    public List<String> modelGetAttributeNames() 
    {
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList(new String[]{"byteValue"});
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) 
    {
        List<Object> results = new LinkedList<Object>();

        switch(name)
        {
        case "byteValue":
            // The boxed copy from getByteValues_ is used, which loads the values lazily.
            results.addAll(getByteValues_());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }

        return results;
    }

    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();
        // byteValue is the only attribute, so this matches modelGetAttribute("byteValue").
        results.addAll(getByteValues_());
        return results;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void modelAddAttribute(String name, Object value) 
    {
        switch(name)
        {
        case "byteValue":
            // A non-Long value throws ClassCastException and null fails on unboxing; on success
            // the value is appended and the entity saved.
            addByteValue((Long)value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void modelRemoveAttribute(String name, Object value) 
    {
        switch(name)
        {
        case "byteValue":
            // Only the first equal value is removed, and a missing value changes nothing.
            removeByteValue((Long)value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) 
    {
        switch(name)
        {
        case "byteValue":
            // byteValue holds a list, so it is not single-valued.
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    public Class<?> modelGetAttributeType(String name) 
    {
        switch(name)
        {
        case "byteValue":
            // The declared type is primitive long, while modelGetAttribute returns boxed Long
            // values.
            return long.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        if(status != null)
        {
            // Verification is not supported, and when status is null the call does nothing.
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.FreeFormat"));
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the entity name "FreeFormat".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FreeFormat");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Uses the same registry key as getCustomAttributeDefinitions plus the attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FreeFormat", attributeName);
    }
}
