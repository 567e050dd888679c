/*
 * Maps LIN assign-frame-id timing entries onto rows of the shared SYS_RelativelyScheduledTiming
 * table and exposes them to the generic model layer; a discriminator column tells them apart from
 * other types in that table. The static dbClassLoad methods run a query and turn each matching row
 * into an instance, reusing one from the accessor's entity cache when present, and can then load
 * its references. The instance methods dbLoad, dbSave and dbDelete read, insert or update, and
 * remove this object's row, opening a transaction only when none is active. The
 * assignedFrameTriggering link is a foreign-key column, loaded for the whole type in one joined
 * query and then marked loaded in the cache. The remaining model methods answer name-based
 * questions about two attributes and three references, and report that the entity has no children.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.IAssignFrameIdTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationController;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.lang.reflect.Constructor;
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
 * Persistent form of IAssignFrameIdTiming. The positionInTable and delay accessors and the
 * scheduleTable, assignedController and linFrameTriggering handling come from the superclass,
 * since this class calls them without defining them. This class adds the row mapping and the
 * assignedFrameTriggering link.
 */
public class AssignFrameIdTiming 
    extends AbstractAssignmentTimingType
    implements IPersistentEntity, IAssignFrameIdTiming
     , IConstants, IModelElementNames
{
    /**
     * Creates an instance not bound to any database or row; newInstance returns such objects, and
     * dbSave(tresosDB) gives them a row.
     */
    public AssignFrameIdTiming()
    {
    }

    @Override
    public Class<? extends IEntity> getClassType()
    {
        // Reports the model interface, not this implementation class, as the entity type.
        return IAssignFrameIdTiming.class;
    }
    
    /**
     * Type string the factory assigns to this class. dbSave writes it into the
     * RelativelyScheduledTiming_Type column, and dbLoad rejects a row whose column 2 holds
     * anything else, which keeps rows of sibling types in the same table apart.
     */
    public static final String DB_DISCRIMINATOR_VALUE = 
            TresosDBFactory.getInstance().getType(
                AssignFrameIdTiming.class);

    /**
     * Binds to an existing row and reads it at once through dbLoad(), which runs its own
     * single-row query; the reflective factory path uses this when no attribute list is given.
     * TresosDBException is unchecked here, so a negative id or a null database makes construction
     * throw, while query failures are only queued and leave the attributes unset.
     */
    @Deprecated 
    public AssignFrameIdTiming(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Reflective variant for a row that result is already positioned on: attributes names the
     * selected columns in order, and dbLoad reads them from that row without issuing another
     * query.
     */
    @Deprecated
    public AssignFrameIdTiming(TresosDB tresosDB, long id,
                            ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Skips the superclass work when the instance is already attached to this very database
        // object; the test is by identity, not equality.
        if (m_tresosDB == tresosDB) return;
        super.dbSetTresosDB(tresosDB);
    }
    
    /**
     * Loads every row of SYS_RelativelyScheduledTiming whose discriminator maps to an
     * IAssignFrameIdTiming type. The select is built once and stored in the accessor under its
     * name, so later calls reuse it. Null attributes means each new instance is built with the
     * two-argument constructor and loads its own row.
     */
    public static LinkedHashSet<IAssignFrameIdTiming> dbClassLoadAssignFrameIdTiming(
            TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor
                .getPreparedStatement("AssignFrameIdTiming_selectIds");
        if (selectIds == null) selectIds = accessor.createPreparedStatement("AssignFrameIdTiming_selectIds",
                accessor.createSelectIds("SYS_RelativelyScheduledTiming", 
                        "ID", 
                        "RelativelyScheduledTiming_Type", null));
        return dbClassLoadAssignFrameIdTiming(tresosDB, selectIds, null, recurse);
    }

    public static IAssignFrameIdTiming dbClassLoadAssignFrameIdTiming(
            TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Builds a by-id select with no extra attribute columns; parameter 1, set below, is the
        // only value that varies.
        PreparedStatement selectClassById = accessor.createPreparedStatement("AssignFrameIdTiming_selectClassById",
                accessor.createSelectRowById("SYS_RelativelyScheduledTiming", 
                        "ID", 
                        "RelativelyScheduledTiming_Type", null));
        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            // A failure to bind the id is queued as a select error and reported as no result
            // rather than thrown.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        // At most one row matches an id, so the first element of the ordered set is the answer. An
        // empty set, whether from no row, a row of another type or a failed query, yields null.
        LinkedHashSet<IAssignFrameIdTiming> loadedClasses =
                dbClassLoadAssignFrameIdTiming(tresosDB, selectClassById, null, recurse);
        return 
            (loadedClasses != null && loadedClasses.size() > 0) 
                ? loadedClasses.iterator().next() : null;
    }
    
    @SuppressWarnings("cast")
    public static LinkedHashSet<IAssignFrameIdTiming> dbClassLoadAssignFrameIdTiming(
            TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse)
    {
        // Delegates with no referring-id list, so the last result column is never read.
        return dbClassLoadAssignFrameIdTiming(tresosDB, statement, attributes, recurse, null); 
    }
    
    /**
     * Runs statement and turns each row into an instance. Rows of other types come back as null
     * and are skipped. When referingIds is given, each instance is paired with the long in the
     * last column of its row; dbLoadAssignedFrameTriggering relies on this shape, through the
     * LinFrameTriggering counterpart, to learn which owner each joined row belongs to. Errors are
     * queued on tresosDB, not thrown, and whatever was collected so far is returned.
     */
    @SuppressWarnings("cast")
    public static LinkedHashSet<IAssignFrameIdTiming> dbClassLoadAssignFrameIdTiming(
            TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse, 
            List<Pair<Long, IAssignFrameIdTiming>> referingIds)
    {
        // Insertion-ordered set: row order is kept, and a cached instance reached through two rows
        // is listed only once.
        LinkedHashSet<IAssignFrameIdTiming> classes = new LinkedHashSet<IAssignFrameIdTiming>();
        ResultSet result;
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Query and row iteration hold the accessor lock so other code synchronizing on the
            // same accessor cannot interleave. Loading references for recurse happens after the
            // lock is released.
            synchronized (accessor)
            {
                result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                // A null result is treated as no rows, giving an empty set.
                if (result == null) return classes;
                
                int columns = -1;
                // The referring id sits in the last column, so its index equals the column count;
                // it is fetched only when pairs are wanted.
                if (referingIds != null) columns = result.getMetaData().getColumnCount();
                
                while (result.next())
                {
                    IAssignFrameIdTiming o = 
                        dbClassLoadCreateClassAssignFrameIdTiming(tresosDB, result, attributes);
                    if (o == null) continue;

                    classes.add(o);
                    if (referingIds != null) referingIds.add(new Pair<Long, IAssignFrameIdTiming>(new Long(result.getLong(columns)), o));
                }
                result.close();
            }
            // With recurse, each loaded instance then pulls in its own references through
            // dbLoadReferenced.
            if (recurse)
            {
                for (IAssignFrameIdTiming o : classes)
                    ((IPersistentEntity)o).dbLoadReferenced();
            }
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
        return classes;
    }
    
    /**
     * Turns the current row into an instance, with column 1 holding the id and column 2 the
     * discriminator. It returns null when the factory knows no class for the discriminator or that
     * class is not an IAssignFrameIdTiming, which is how callers skip rows of other types in the
     * shared table.
     */
    private static IAssignFrameIdTiming dbClassLoadCreateClassAssignFrameIdTiming(
            TresosDB tresosDB, ResultSet result, List<String> attributes)
        throws TresosDBException
    {
        IAssignFrameIdTiming o;
        long id;
        try
        {
            id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if(type == null
                    || IAssignFrameIdTiming.class.isAssignableFrom(type) == false)
            {
                return null;
            }
            // The cache is keyed by RelativelyScheduledTiming.class and the id, so an instance
            // already loaded through the base type is returned instead of a second copy.
            o = (IAssignFrameIdTiming)accessor.getPersistentEntityCache().getEntity(RelativelyScheduledTiming.class, id);
            if (o == null)
            {
                try
                {
                    Constructor<?> c;
                    // Without an attribute list, the two-argument constructor queries the row
                    // again; with one, the four-argument constructor reads the current row of
                    // result directly.
                    if (attributes == null)
                    {
                        c = type.getConstructor(
                                TresosDB.class, long.class);
                        o = (IAssignFrameIdTiming)c.newInstance(
                                tresosDB, id);
                    } else
                    {
                        c = type.getConstructor(
                                TresosDB.class, long.class, 
                                ResultSet.class, List.class);
                        o = (IAssignFrameIdTiming)c.newInstance(
                                tresosDB, id, result, attributes);
                    }
                    // New instances are registered so that later loads of the same id return this
                    // object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch (Exception e)
                {
                    // Reflection failures, such as a missing constructor or one that throws,
                    // become an unchecked IllegalStateException naming the class, whereas SQL
                    // errors in this method are queued and give null.
                    throw new IllegalStateException(
                        "Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        return o;
    }

    @Override
    public boolean dbLoad()
            throws TresosDBException
    {
        // Passing no row and no attribute list makes dbLoad run its own single-row query.
        return dbLoad(null, null);
    }

    /**
     * Fills positionInTable and delay from a row. It throws if the id is negative or no database
     * is attached. If result or attributes is null it queries the row itself; otherwise the caller
     * must already have moved result onto the row. It returns false when the row is missing, of
     * another type or unreadable, queuing an error where one occurred.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean dbLoad(ResultSet result, List<String> attributes)
            throws TresosDBException
    {
        if (m_dbId < 0)
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {        
            boolean ownQuery = false;
            if (result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor
                        .getPreparedStatement(
                                "AssignFrameIdTiming_selectClassSingleAttributes");
                // The position of each name in this array decides which result column it lands in.
                String[] attrs = {"positionInTable",
                                  "delay"};
                try
                {
                    if (stmnt == null) stmnt = accessor.createPreparedStatement(
                            "AssignFrameIdTiming_selectClassSingleAttributes",
                                  accessor.createSelectRowById("SYS_RelativelyScheduledTiming", 
                                                               "ID", 
                                                               "RelativelyScheduledTiming_Type", attrs));
                    // attributes is replaced even if the caller passed one, so the column
                    // arithmetic below matches what this query selected.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // next() moves onto the single matching row. No row means the id does not
                    // exist, and the load returns false without queuing an error.
                    if (result == null || result.next() == false)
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
            try
            {
                String discriminator = result.getString(2);
                if (DB_DISCRIMINATOR_VALUE.equals(discriminator) == false)
                {
                    // A row stored for another type is refused with INVALID_TYPE naming this class
                    // and the id.
                    m_tresosDB.queueError(
                        TresosDBOperationStatus.INVALID_TYPE(
                                getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            
            try
            {
                // m_dbLoop is true only while the setters below apply loaded values, so any dbSave
                // reached in that window returns at once; the finally block resets it even after
                // an SQL error.
                m_dbLoop = true;
            
                int idx;
                
                // Attribute columns follow the id and the discriminator, and indexOf is zero-based
                // while JDBC columns start at 1, hence +3. positionInTable at index 0 reads column
                // 3, and delay at index 1 reads column 4.
                idx = attributes.indexOf("positionInTable") + 3;
                // When the metadata types the column as NULL, the attribute is marked invalid
                // instead of being read.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setPositionInTable(result.getLong(idx));
                }
                else
                {
                    setPositionInTableInvalid();
                }
                
                
                idx = attributes.indexOf("delay") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setDelay(result.getDouble(idx));
                }
                else
                {
                    setDelayInvalid();
                }
                
                // Only a result opened here is closed; a caller's result stays open for its own
                // iteration.
                if (ownQuery) result.close();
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
            
            // After a successful load, the custom attribute state held by this instance is
            // dropped.
            m_customAttributes = null;
            return true;
        }
    }
    
    @Override
    public void dbLoadReferenced()
            throws TresosDBException
    {
         // Loads the four single-valued links without recursion. dbLoadAssignedFrameTriggering,
         // for one, returns at once when the cache already marks its type as loaded.
         dbLoadScheduleTable(false);
         dbLoadLinFrameTriggering(false);
         dbLoadAssignedController(false);
         dbLoadAssignedFrameTriggering(false);
    }
    
    @Override
    public void dbSave()
            throws TresosDBException
    {
        // No-op for detached or unsaved instances; an unsaved object needs dbSave(tresosDB) to get
        // a row. For a saved one this goes to the update branch, which writes only the two
        // attribute columns.
        if (m_tresosDB == null || m_dbId < 0) return;
        dbSave(null, DB_SAVE_BOTH);
    }
    
    @Override
    public void dbSave(TresosDB tresosDB)
            throws TresosDBException
    {
        // Saves into the given database with both attributes and associations requested.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * refs selects the work. DB_SAVE_ASSOCIATIONS alone rewrites only the reference columns of an
     * existing row. Otherwise an unsaved object is inserted, with its associations too when that
     * bit is present, and a saved one has its attribute columns updated. Failures of the
     * statements are queued, not thrown; the state checks below throw.
     */
    @SuppressWarnings("cast")
    @Override
    public void dbSave(TresosDB tresosDB, int refs)
            throws TresosDBException
    {
        if (m_dbLoop) return;
        
        // An instance already stored in one database cannot be saved into another; passing the
        // same database, or null, is allowed.
        if (   tresosDB != null
            && m_tresosDB != null
            && tresosDB != m_tresosDB
            && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        }
        
        // refs must carry at least one of the bits in DB_SAVE_BOTH, so 0 is rejected.
        if ((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "refs is not set");
        
        // Saving an already persistent object into an explicitly named database does nothing
        // unless only associations are requested; this is why dbSave(tresosDB) on a saved object
        // writes nothing.
        if (   tresosDB != null
            && m_dbId >= 0
            && refs != DB_SAVE_ASSOCIATIONS) return;
        
        // A null argument keeps the current database, and a given one is adopted, so a detached
        // object becomes bound here.
        if (tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;
        
        // The parent must already live in the same database, so saving a child before its parent
        // throws.
        IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
            
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only if the caller has none, so nested saves join the outer
        // transaction and only the outermost call commits.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (hasTransaction == false) accessor.beginTransaction();
            
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // An association-only save needs an existing row, since the reference updates
                // address it by m_dbId.
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            "Entity is not persistent");
                dbSaveScheduleTable(DB_SAVE_ASSOCIATIONS);
                dbSaveLinFrameTriggering(DB_SAVE_ASSOCIATIONS);
                dbSaveAssignedController(DB_SAVE_ASSOCIATIONS);
                dbSaveAssignedFrameTriggering(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0)
            {
                PreparedStatement insertSingleAttributes = 
                    accessor.getPreparedStatement(
                            "AssignFrameIdTiming_insertSingleAttributes");
                try
                {
                    if (insertSingleAttributes == null)
                    {
                        insertSingleAttributes = accessor
                            .createPreparedStatement(
                                "AssignFrameIdTiming_insertSingleAttributes",
                                accessor.createInsertRow("SYS_RelativelyScheduledTiming", 
                                                         "RelativelyScheduledTiming_Type", 
                                                         new String[] { "positionInTable", "delay"}));
                    }
                    // Parameter slots follow the column list: 1 is the discriminator, 2
                    // positionInTable and 3 delay, each written as typed NULL when the attribute
                    // is invalid.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isPositionInTableValid())
                        insertSingleAttributes.setLong(2, getPositionInTable());
                    else
                        insertSingleAttributes.setNull(2, java.sql.Types.INTEGER);
                    if (isDelayValid())
                        insertSingleAttributes.setDouble(3, getDelay());
                    else
                        insertSingleAttributes.setNull(3, java.sql.Types.DOUBLE);
                    // Exactly one inserted row counts as success. Any other count queues an error
                    // and returns with the transaction still open, so the finally block rolls it
                    // back.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The generated id is fetched straight after the insert; the cache entry and
                    // the reference updates below key on it.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                
                // Custom attributes are saved only after the row and its id exist.
                dbSaveCustomAttributes();
                
                // Registering here makes later loads of this id return this same object.
                accessor.getPersistentEntityCache().addEntity(this);
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    dbSaveScheduleTable(DB_SAVE_ASSOCIATIONS);
                    dbSaveLinFrameTriggering(DB_SAVE_ASSOCIATIONS);
                    dbSaveAssignedController(DB_SAVE_ASSOCIATIONS);
                    dbSaveAssignedFrameTriggering(DB_SAVE_ASSOCIATIONS);
                }
            } else
            {
                // Update branch: rewrites the discriminator and both attributes of the existing
                // row; reference columns are not touched.
                PreparedStatement updateSingleAttributes = 
                    accessor.getPreparedStatement(
                            "AssignFrameIdTiming_updateSingleAttributes");
                try
                {
                    if (updateSingleAttributes == null)
                    {
                        updateSingleAttributes = accessor
                            .createPreparedStatement(
                                    "AssignFrameIdTiming_updateSingleAttributes",
                                    accessor.createUpdateRow(
                                        "SYS_RelativelyScheduledTiming", 
                                        "ID", 
                                        "RelativelyScheduledTiming_Type", 
                                        new String[]{
                                                     "positionInTable", 
                                                     "delay"}));
                    }
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    
                    if (isPositionInTableValid())
                        updateSingleAttributes.setLong(2, getPositionInTable());
                    else
                        updateSingleAttributes.setNull(2, java.sql.Types.INTEGER);
                    
                    if (isDelayValid())
                        updateSingleAttributes.setDouble(3, getDelay());
                    else
                        updateSingleAttributes.setNull(3, java.sql.Types.DOUBLE);
                    // Slot 4 is the row id used to find the row to update.
                    updateSingleAttributes.setLong(4, m_dbId);
                    // Anything other than one updated row, including a vanished id, queues an
                    // error and returns before commit, so the change is rolled back.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + 
                                    m_dbId + " of SYS_RelativelyScheduledTiming"));
                        return;
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            // Commits only a transaction this call opened; an outer one is left for its owner.
            if (hasTransaction == false) accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        }
        finally
        {
            // Runs on every exit. If this call opened the transaction and it is still open because
            // an early return or an exception skipped the commit, it is rolled back.
            if (   hasTransaction == false
                && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
    }

    @Override
    public void dbDelete()
            throws TresosDBException
    {
        // Deleting an unsaved object does nothing.
        if (dbIsPersistent() == false) return;
        
        // All four references are cleared first, so the reference columns are reset before the row
        // is removed.
        unsetAllScheduleTable();
        unsetAllAssignedController();
        unsetAllAssignedFrameTriggering();
        unsetAllLinFrameTriggering();
        // Unsetting the parent may already have deleted this entity.
        if (dbIsPersistent() == false) return;
        // Custom attributes are deleted before the main row.
        dbDeleteCustomAttributes();
                
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            // Same transaction rule as dbSave: open only if the caller has none, commit only then,
            // and roll back in finally if still open.
            if (hasTransaction == false) accessor.beginTransaction();
            try
            {
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement(
                                "AssignFrameIdTiming_removeSingleAttributes");
                if (removeSingleAttributes == null)
                    removeSingleAttributes = accessor
                        .createPreparedStatement(
                            "AssignFrameIdTiming_removeSingleAttributes",
                            accessor.deleteRowById(
                                    "SYS_RelativelyScheduledTiming", 
                                    "ID"));
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                // A failed delete statement is queued, and the commit still runs for whatever else
                // the transaction holds.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (hasTransaction == false) accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if (   hasTransaction == false
                && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
        
        // Detaching happens even if the delete failed. The cache entry goes, and m_dbId -1 is the
        // unsaved state dbSave tests with m_dbId < 0, so a later dbSave(tresosDB) inserts a fresh
        // row with a new id.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Always the singleton factory, whichever database the instance belongs to.
        return TresosDBFactory.getInstance();
    }
    

    //
    // reference assignedFrameTriggering
    //
    private ILinFrameTriggering m_assignedFrameTriggering = null;

    // 'internal' getter/setter
    protected void setAssignedFrameTriggering_(ILinFrameTriggering assignedFrameTriggering) {
        // Internal setter; goes through the public setter so the database column is kept in step.
        setAssignedFrameTriggering(assignedFrameTriggering);
    }

    /**
     * Same as getAssignedFrameTriggering but returns the concrete class. A target of another
     * ILinFrameTriggering implementation makes the cast throw ClassCastException.
     */
    protected LinFrameTriggering getAssignedFrameTriggering_(){
        dbLoadAssignedFrameTriggering(false);
        checkAssignedFrameTriggering();
        return (LinFrameTriggering)m_assignedFrameTriggering;
    }

    // 'public' setter/getter
    @Override
    public void setAssignedFrameTriggering(ILinFrameTriggering assignedFrameTriggering)
            throws TresosDBException {
        // Loads the stored link first, so the comparison and the unset below act on the persisted
        // value rather than an unloaded null.
        dbLoadAssignedFrameTriggering(false);
        // Re-setting the same object is a no-op and writes nothing.
        if (m_assignedFrameTriggering == assignedFrameTriggering) return;
        checkSetAssignedFrameTriggering(assignedFrameTriggering);
        // The old link's column is set to NULL before the new id is written. With a null argument
        // only this step runs, which is how unsetAllAssignedFrameTriggering clears the reference.
        if (m_assignedFrameTriggering != null) {
           dbUnsetAssignedFrameTriggering(m_assignedFrameTriggering);
        }
        m_assignedFrameTriggering = assignedFrameTriggering;
        if (m_assignedFrameTriggering != null) {
            dbSetAssignedFrameTriggering(m_assignedFrameTriggering);
        }
    }

    /**
     * Rejects only when both objects are attached to different databases; a detached target, or a
     * detached this, passes.
     */
    private void checkSetAssignedFrameTriggering(
            ILinFrameTriggering assignedFrameTriggering)
            throws TresosDBException {
        if (assignedFrameTriggering == null) return;
        if (dbGetTresosDB() != null && assignedFrameTriggering.dbGetTresosDB() != null && dbGetTresosDB() != assignedFrameTriggering.dbGetTresosDB())  
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
    protected void unsetAllAssignedFrameTriggering() throws TresosDBException {
        // Setting null goes through the full setter, so a persistent row gets NULL in its
        // reference column.
        setAssignedFrameTriggering(null);
    }

    @Override
    public ILinFrameTriggering getAssignedFrameTriggering()
            throws TresosDBException {
        dbLoadAssignedFrameTriggering(false);
        checkAssignedFrameTriggering();
        // Returns the link after loading it and clearing it if the target is no longer persistent.
        return m_assignedFrameTriggering;
    }

    @Override
    public boolean isAssignedFrameTriggeringValid() throws TresosDBException {
        dbLoadAssignedFrameTriggering(false);
        checkAssignedFrameTriggering();
        // Valid means a target is present after the load and the persistence check; it is not
        // checked against the target's own state beyond that.
        return m_assignedFrameTriggering != null;
    }

    @Override
    public boolean isAssignedFrameTriggeringOptional() {
        // The link is mandatory in the model; isAssignedFrameTriggeringValid reports whether it is
        // actually set.
        return false;
    }

    private void checkAssignedFrameTriggering() throws TresosDBException {
        // If this object is persistent but its target is not, the link is cleared through the
        // setter, which also writes NULL to the column.
        if (dbIsPersistent() && m_assignedFrameTriggering != null && !m_assignedFrameTriggering.dbIsPersistent()) {
            setAssignedFrameTriggering(null);
        }
    }
    
    private void dbSetAssignedFrameTriggering(ILinFrameTriggering assignedFrameTriggering)
        throws TresosDBException
    {
        // Requests both parts by default; the flag below decides whether anything is written.
        dbSetAssignedFrameTriggering(assignedFrameTriggering, DB_SAVE_BOTH);    
    }

    /**
     * True once this row's foreign-key column is known to hold the current link, set after a
     * successful write or by the bulk load. dbSetAssignedFrameTriggering skips writing while it is
     * true, and dbUnsetAssignedFrameTriggering resets it.
     */
    private boolean m_dbIsSetAssignedFrameTriggering = false;
    @SuppressWarnings("boxing")
    private void dbSetAssignedFrameTriggering(ILinFrameTriggering assignedFrameTriggering, int ref)
        throws TresosDBException
    {
        // A detached object keeps the link only in memory; dbSaveAssignedFrameTriggering writes it
        // once the row exists.
        if (dbIsPersistent() == false) return;
            
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            // The target must be persistent, since its id goes into the column; this check runs
            // before the flag check, so linking to an unsaved triggering always throws.
            if (assignedFrameTriggering.dbIsPersistent() == false)
                throw new TresosDBException(TresosDBException.CODE_STATE,
                    TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                    "AssignFrameIdTiming", "assignedFrameTriggering", getNearestIdentifiableAsPath(), "ILinFrameTriggering"));

            if (m_dbIsSetAssignedFrameTriggering) return;
            
            long otherId = assignedFrameTriggering.dbGetId();
            
            PreparedStatement query = accessor.
                getPreparedStatement("AssignFrameIdTiming_dbSetAssignedFrameTriggering");
            try
            {
                if (query == null)
                {
                    query = accessor.createPreparedStatement("AssignFrameIdTiming_dbSetAssignedFrameTriggering",
                        accessor.createUpdateRow(
                            "SYS_RelativelyScheduledTiming", 
                            "ID", 
                            null,
                            new String[]{"AssignFrameIdTiming_AssignedFrameTriggering_ID"}));
                }
                // Slot 1 is the new column value and slot 2 the row id in the WHERE clause; the
                // same named statement serves both set and unset.
                query.setLong(1, otherId);
                query.setLong(2, m_dbId);
                dbExecuteUpdate(query);
                // The flag is set only after the update went through; an exception skips this
                // line, so a later save tries again.
                m_dbIsSetAssignedFrameTriggering = true;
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

    @SuppressWarnings("boxing")
    private void dbUnsetAssignedFrameTriggering(ILinFrameTriggering assignedFrameTriggering)
    {
        // The NULL write happens only when the column was marked as set, but the flag is cleared
        // on every call, persistent or not.
        if (dbIsPersistent() && m_dbIsSetAssignedFrameTriggering)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
        
                PreparedStatement query = accessor.
                    getPreparedStatement("AssignFrameIdTiming_dbSetAssignedFrameTriggering");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("AssignFrameIdTiming_dbSetAssignedFrameTriggering",
                            accessor.createUpdateRow(
                                "SYS_RelativelyScheduledTiming", 
                                "ID", 
                                null,
                                new String[]{"AssignFrameIdTiming_AssignedFrameTriggering_ID"}));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);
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
        m_dbIsSetAssignedFrameTriggering = false;
    }
    
    /**
     * Loads the link for every instance of this type at once: one joined query pairs each
     * referenced triggering with the id of the row pointing to it, and each pair is written into
     * the owning instance.
     */
    protected void dbLoadAssignedFrameTriggering(boolean recurse)
    {
        if (dbIsPersistent() == false) return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        
        synchronized (accessor)
        {
            // Key 0 on this type marks the bulk load as done. Without recurse, once any instance
            // has loaded, later calls return here and use the fields filled back then.
            if (    recurse == false &&
                    cache.isLoaded(dbGetType(), 0)) return;

            // The same list builds the join and tells the LinFrameTriggering loader which columns
            // were selected, so both stay in one order.
            List<String> dbLoadAttributesAssignedFrameTriggering = Arrays.asList(new String[]{
                    "shortName", 
                    "category", 
                    "uuid", 
                    "checksumType", 
                    "identifier"});      
                
            PreparedStatement query = accessor.
                getPreparedStatement("AssignFrameIdTiming_dbLoadAssignedFrameTriggering");
            try
            {
                if (query == null)
                {
                    query = accessor.createPreparedStatement("AssignFrameIdTiming_dbLoadAssignedFrameTriggering",
                        accessor.createSelectIdsFromJoin("SYS_FrameTriggering", 
                                                         "ID", "FrameTriggering_Type",
                                                         "SYS_RelativelyScheduledTiming", 
                                                         "ID", "AssignFrameIdTiming_AssignedFrameTriggering_ID", 
                                                         dbLoadAttributesAssignedFrameTriggering.toArray(new String[dbLoadAttributesAssignedFrameTriggering.size()])));
                }
    
                List<Pair<Long, ILinFrameTriggering>> referencedIds =
                        new ArrayList<Pair<Long, ILinFrameTriggering>>();
                // In each pair, the first element is the referring RelativelyScheduledTiming row
                // id taken from the last column, and the last element is the loaded triggering.
                LinFrameTriggering.dbClassLoadLinFrameTriggering(
                        m_tresosDB, query, dbLoadAttributesAssignedFrameTriggering, recurse, referencedIds);
                // This instance is cleared first; if no row refers from it, it stays null.
                m_assignedFrameTriggering = null;
                boolean isDbClassLoadAssignFrameIdTiming = false;
                for (Pair<Long, ILinFrameTriggering> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst();
                    IAssignFrameIdTiming other = 
                        (IAssignFrameIdTiming)cache.getEntity(dbGetType(), id);
                    // A referring id missing from the cache triggers one load of the whole class,
                    // at most once per call because of the flag, after which the lookup is
                    // retried.
                    if (other == null && isDbClassLoadAssignFrameIdTiming == false)
                    {
                        dbClassLoadAssignFrameIdTiming(m_tresosDB, false);
                        isDbClassLoadAssignFrameIdTiming = true;
                        other = 
                            (IAssignFrameIdTiming)cache.getEntity(dbGetType(), id);
                    }
                    // The owner's fields are set directly, bypassing setAssignedFrameTriggering,
                    // so nothing is written back; the flag records that the column already holds
                    // this link.
                    if (other instanceof AssignFrameIdTiming)
                    {
                        ((AssignFrameIdTiming)other).m_assignedFrameTriggering = referencedId.getLast();
                        ((AssignFrameIdTiming)other).m_dbIsSetAssignedFrameTriggering = true;
                    }
                }
                // The type is marked loaded even when no pairs came back. After a select error
                // this line is skipped, so the next call tries again.
                cache.setLoaded(dbGetType(), 0);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }
    
    protected void dbSaveAssignedFrameTriggering(int ref)
        throws TresosDBException
    {
        // Nothing to write for unsaved objects or an empty link; otherwise the write is skipped
        // only if the flag says the column already holds it.
        if (dbIsPersistent() == false || m_assignedFrameTriggering == null) return;
        dbSetAssignedFrameTriggering(m_assignedFrameTriggering, ref);
    }

    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Every type that may own this entity, returned as a new list on each call.
        return Arrays.asList(new Class[] {
                IARPackage.class,
                IAUTOSAR.class,
                ICommunicationCluster.class,
                ILinFrameTriggering.class,
                IPhysicalChannel.class });
    }
    
    @Override
    public IClassEntity modelGetParent() 
    {
        IClassEntity parent = null;
        // Only the owning lin frame triggering is looked up here, so an instance without one
        // reports no parent.
        parent = (IClassEntity)getLinFrameTriggering();
        if (parent != null) return parent;
        return null;
    }
    
    @Override
    public boolean modelHasParent() 
    {
        // Goes through modelGetParent, so it may load the parent link.
        return modelGetParent() != null;
    }
    
    @Override
    public IClassEntity newInstance()
    {
        // Returns a detached instance with no database or row.
        return new AssignFrameIdTiming();
    }
    
    @Override
    public String modelGetName(IClassEntity entity) 
    {
        // This entity has no name of its own in the model.
        return null;
    }

    @Override
    public boolean modelAcceptsChilds()
    {
        // No child roles exist; the child methods below return empty lists or throw for every
        // name.
        return false;
    }
    
    @Override
    public List<String> modelGetChildNames()
    {
        // Shared immutable empty list, unlike modelGetChilds, which returns a new mutable list on
        // each call.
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

    /**
     * @param name of the child
     * @param child which will be added
     */
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        // No case is listed, so every name reaches default and throws; a null name makes the
        // string switch throw NullPointerException before any branch.
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }
    
    /**
     * @param name of the child
     * @param child which will be removed
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    /**
     * @param name of the child
     * @return true if child is a single value child, false if it may have multiple childs
     */
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }
    
    /**
     * @param name of the child
     * @return true if child is a atp splitable, false otherwise
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }
    
    /**
     * @param name of the child
     * @return true if child is ordered to its parent, false otherwise
     */
    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }
    
    /**
     * @param name of the child
     * @param comparator which is used for sorting
     */
    @Override
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }
    
    /**
     * Reference names, built lazily on the first call to modelGetReferenceNames and shared by all
     * instances.
     */
    private static List<String> s_modelReferenceNames = null;
    
    /**
     * @param name of the child
     * @return type of the child
     */
    @Override
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }
    
    @Override
    public List<String> modelGetReferenceNames()
    {
        // The list names three references; the owning linFrameTriggering is not among them.
        if (s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames;
            modelReferenceNames = Arrays.asList(new String[] {
                    
                "scheduleTable",
                
                "assignedController",
                
                "assignedFrameTriggering"
                
            });
            
            // Wrapped unmodifiable so callers cannot alter the shared list.
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    @Override
    public List<IClassEntity> modelGetReferences()
    {
        // One entry per reference that is set, in the same order as modelGetReferenceNames; the
        // list may hold zero to three entries.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        if (getScheduleTable() != null) results.add((IClassEntity)getScheduleTable());
        
        if (getAssignedController() != null) results.add((IClassEntity)getAssignedController());
        
        if (getAssignedFrameTriggering() != null) results.add((IClassEntity)getAssignedFrameTriggering());
        
        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Returns zero or one target, since each reference is single-valued.
        switch (name)
        {
            case "scheduleTable":
                if (getScheduleTable() != null) results.add((IClassEntity)getScheduleTable());
                break;
            
            case "assignedController":
                if (getAssignedController() != null) results.add((IClassEntity)getAssignedController());
                break;
            
            case "assignedFrameTriggering":
                if (getAssignedFrameTriggering() != null) results.add((IClassEntity)getAssignedFrameTriggering());
                break;
            
        // Names outside the three references throw the unchecked TresosDBException.
        default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        // None of the three references is splittable.
        switch (name)
        {
            case "scheduleTable":
                    return false;
                
            case "assignedController":
                    return false;
                
            case "assignedFrameTriggering":
                    return false;
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        // All three references report true here.
        switch (name)
        {
            case "scheduleTable":
                    return true;
                
            case "assignedController":
                    return true;
                
            case "assignedFrameTriggering":
                    return true;
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        // None of the three references is ordered.
        switch (name)
        {
            case "scheduleTable":
                    return false;
                
            case "assignedController":
                    return false;
                
            case "assignedFrameTriggering":
                    return false;
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }

    @Override
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
    {
        // No reference is ordered, so known names throw too, with a message that differs from the
        // one for unknown names.
        switch (name)
        {
            case "scheduleTable":
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                            "Containment reference " + name + " is not ordered");
                
            case "assignedController":
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                            "Containment reference " + name + " is not ordered");
                
            case "assignedFrameTriggering":
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                            "Containment reference " + name + " is not ordered");
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }
    
    
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        // ref is type-checked, then the single-valued setter replaces any existing link, writing
        // the column when the object is persistent.
        switch (name)
        {
            case "scheduleTable":
                if (!(ref instanceof ILinScheduleTable)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                "ref is not derived from " + 
                                ILinScheduleTable.class.getSimpleName());
                setScheduleTable((ILinScheduleTable) ref);
                break;
                
            case "assignedController":
                if (!(ref instanceof ILinCommunicationController)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                "ref is not derived from " + 
                                ILinCommunicationController.class.getSimpleName());
                setAssignedController((ILinCommunicationController) ref);
                break;
                
            case "assignedFrameTriggering":
                if (!(ref instanceof ILinFrameTriggering)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                "ref is not derived from " + 
                                ILinFrameTriggering.class.getSimpleName());
                setAssignedFrameTriggering((ILinFrameTriggering) ref);
                break;
                
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }
    
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        // Each reference holds at most one target, so removal sets it to null once ref passes the
        // type check.
        switch (name)
        {
            case "scheduleTable":
                if (!(ref instanceof ILinScheduleTable)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                "ref is not derived from " + 
                                ILinScheduleTable.class.getSimpleName());
                setScheduleTable((ILinScheduleTable) null);
                break;
                
            case "assignedController":
                if (!(ref instanceof ILinCommunicationController)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                "ref is not derived from " + 
                                ILinCommunicationController.class.getSimpleName());
                setAssignedController((ILinCommunicationController) null);
                break;
                
            case "assignedFrameTriggering":
                if (!(ref instanceof ILinFrameTriggering)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                "ref is not derived from " + 
                                ILinFrameTriggering.class.getSimpleName());
                setAssignedFrameTriggering((ILinFrameTriggering) null);
                break;
                
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }
    
    
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        // Each of the three references holds at most one target.
        switch (name)
        {
            case "scheduleTable":
                    return true;
                
            case "assignedController":
                    return true;
                
            case "assignedFrameTriggering":
                    return true;
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }
    
    /**
     * Attribute names, built lazily on the first call to modelGetAttributeNames and shared by all
     * instances.
     */
    private static List<String> s_modelAttributeNames = null;
    
    @Override
    public Class<?> modelGetReferenceType(String name)
    {
        // Declared target type for each reference, matching the casts in modelAddReference.
        switch (name)
        {
            case "scheduleTable":
                    return ILinScheduleTable.class;
                
            case "assignedController":
                    return ILinCommunicationController.class;
                
            case "assignedFrameTriggering":
                    return ILinFrameTriggering.class;
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames()
    {
        // Built on the first call and then reused; the wrapper keeps callers from changing it.
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames;
            modelAttributeNames = Arrays.asList(new String[] {
                    
                "positionInTable"
                ,
                "delay"
                
            });
            
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        
        return s_modelAttributeNames;
    }
    
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // Zero or one value: an invalid attribute yields an empty list rather than a default.
        List<Object> results = new LinkedList<Object>();
        switch (name)
        {
            case "positionInTable":
                if (isPositionInTableValid()) results.add(Long.valueOf(getPositionInTable()));
                break;
            case "delay":
                if (isDelayValid()) results.add(Double.valueOf(getDelay()));
                break;
        default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
        return results;
    }
    
    @Override
    public List<Object> modelGetAttributes()
    {
        // Values follow the order positionInTable, delay, but an invalid one is simply missing, so
        // a position does not identify the attribute: with only delay set the list is [delay].
        List<Object> results = new LinkedList<Object>();
        
        if (isPositionInTableValid()) results.add(Long.valueOf(getPositionInTable()));
        
        
        if (isDelayValid()) results.add(Double.valueOf(getDelay()));
        
        
        return results;
    }
    
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        // value is cast to the boxed type, so a positionInTable passed as an Integer throws
        // ClassCastException rather than widening to long.
        switch (name)
        {
            case "positionInTable":
                setPositionInTable((Long) value);
                break;
            case "delay":
                setDelay((Double) value);
                break;
        default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }
    
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        // Removing marks the attribute invalid, so it reads back as absent and is saved as NULL.
        switch (name)
        {
            case "positionInTable":
                setPositionInTableInvalid();
                break;
            case "delay":
                setDelayInvalid();
                break;
        default:

                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        // Both attributes hold a single value.
        switch (name)
        {
            case "positionInTable":
                return true;
            case "delay":
                return true;
        default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }
    
    @Override
    public Class<?> modelGetAttributeType(String name)
    {
        // Returns primitive class objects, while values travel boxed through modelGetAttribute and
        // modelAddAttribute.
        switch (name)
        {
            case "positionInTable":
                return long.class;
            case "delay":
                return double.class;
        default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }

    
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) 
    {         
        // Performs no checks; it only records on status, when one is given, that verification is
        // not supported for this class.
        if (status != null) status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
                "lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.AssignFrameIdTiming"));                        
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {         
        // Definitions are looked up by the factory's model type and the entity name, so all
        // instances share them.
        return AttributeDefinitionRegistry.
                getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), 
                                                "AssignFrameIdTiming");
    }
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)         
    {
        // Looks up a single definition by the same model type and entity name; which result an
        // unknown attributeName gives is up to the registry.
        return AttributeDefinitionRegistry.
                getAttributeDefinition(dbGetFactory().getModelType(), 
                                       "AssignFrameIdTiming",
                                       attributeName);
    }

}
