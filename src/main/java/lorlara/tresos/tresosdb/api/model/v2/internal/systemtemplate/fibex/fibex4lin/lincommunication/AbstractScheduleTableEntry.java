/*
 * Stores a LIN schedule table entry's delay and position and tracks which of them have been set.
 * It loads entries from the SYS2_ScheduleTableEntry table, creating each concrete subclass by
 * reflection from a discriminator column and reusing instances held in the shared entity cache. It
 * also maintains the link to the owning LinScheduleTable. Loading the parent fills that link on
 * every cached entry returned by one join query. Clearing the parent deletes the entry from the
 * database, and deleting first detaches the entry from its parent. Database work runs while
 * holding a lock on the DatabaseAccessor, and failures are queued on the TresosDB instead of being
 * thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication;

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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IScheduleTableEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Abstract base for persistent schedule table entries; concrete subclasses are found through the
 * factory by the class name stored in each row.
 */
public abstract class AbstractScheduleTableEntry
    extends AbstractARObject
    implements IPersistentEntity, IScheduleTableEntry, IConstants, IModelElementNames
{
    // --------------------------------------------------------------------------
    // Members
    // --------------------------------------------------------------------------

    private long m_validMask;


    /**
     * Raw attribute values; each is meaningful only while its bit in m_validMask is set (0x01 for
     * delay, 0x02 for positionInTable).
     */
    protected double m_delay;
    protected long m_positionInTable;


    // --------------------------------------------------------------------------
    // Constructor
    // --------------------------------------------------------------------------

    public AbstractScheduleTableEntry()
    {
        super();
        // Both attributes start out invalid until a setter runs, so getValidDelay and
        // getValidPositionInTable throw on a new entry.
        m_validMask = 0;
    }

    /**
     * Returned for every subclass, so all entry types share one key space in the entity cache and
     * one loaded flag.
     */
    public java.lang.Class<?> dbGetType()
    {
        return AbstractScheduleTableEntry.class;
    }

    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Same database already attached, so the superclass update is skipped.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);

    }

    // --------------------------------------------------------------------------
    // DB loading and deleting
    // --------------------------------------------------------------------------
    
    public static LinkedHashSet<IScheduleTableEntry> dbClassLoadAbstractScheduleTableEntry(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
        // Prepare statement
        PreparedStatement selectStatement = dbAccessor.getPreparedStatement("AbstractScheduleTableEntry_selectIds");
        // The statement is cached by name in the accessor, so it is built only on the first call.
        if (selectStatement == null) {
            selectStatement = dbAccessor.createPreparedStatement("AbstractScheduleTableEntry_selectIds",
                                        dbAccessor.createSelectIds("SYS2_ScheduleTableEntry", "ID", "ScheduleTableEntry_Type", null));
        }
        // Load persistent entities
        return dbClassLoadAbstractScheduleTableEntry(tresosDB, selectStatement, null, recurse);
    }
    
    public static IScheduleTableEntry dbClassLoadAbstractScheduleTableEntry(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
        // Prepare statement
        PreparedStatement selectStatement = dbAccessor.createPreparedStatement("AbstractScheduleTableEntry_selectClassById",
                                                        dbAccessor.createSelectRowById("SYS2_ScheduleTableEntry", "ID", "ScheduleTableEntry_Type", null));
        try {
            // Binds the id to the single placeholder of the select-by-id query; if binding fails,
            // the error is queued and null is returned.
            selectStatement.setLong(1, id);
        } catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        // Load persistent entities
        LinkedHashSet<IScheduleTableEntry> loadedClasses = dbClassLoadAbstractScheduleTableEntry(tresosDB, selectStatement, null, recurse);
        // At most one row is expected for an id, so the first element of the ordered set is the
        // result; an empty set gives null.
        if (loadedClasses != null && loadedClasses.size() > 0) {
            return loadedClasses.iterator().next();
        }
        return null;
    }

    public static LinkedHashSet<IScheduleTableEntry> dbClassLoadAbstractScheduleTableEntry(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // Passes no referring-id list, so no last-column id is read.
        return dbClassLoadAbstractScheduleTableEntry(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Runs the query under the accessor lock and turns each row into a cached or new entity,
     * keeping row order in a LinkedHashSet. When referedIds is given, each entity is paired with
     * the id in the row's last column. An execution failure returns the rows gathered so far,
     * which is an empty set.
     */
    public static LinkedHashSet<IScheduleTableEntry> dbClassLoadAbstractScheduleTableEntry(TresosDB tresosDB, PreparedStatement selectStatement, List<String> preloadAttributes, boolean recurse, List<Pair<Long, IScheduleTableEntry>> referedIds)
    {
        LinkedHashSet<IScheduleTableEntry> result = new LinkedHashSet<IScheduleTableEntry>();
        try {
            DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
            synchronized (dbAccessor) {
                // Execute statement and retrieve all rows
                ResultSet resultSet = null;
                try {
                    resultSet = dbAccessor.executeQuery(selectStatement);
                } catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return result;
                }
                if (resultSet == null) {
                    return result;
                }
                // The referring id is held in the last column
                int idx = -1;
                if (referedIds != null) {
                    // The referring id is read from the last column, so for a result with 4
                    // columns, getLong(4) is used for every row.
                    idx = resultSet.getMetaData().getColumnCount();
                }
                while(resultSet.next())
                {
                    IScheduleTableEntry o = dbClassLoadCreateClassAbstractScheduleTableEntry(tresosDB, resultSet, preloadAttributes);
                    // Rows whose discriminator does not name an IScheduleTableEntry class yield
                    // null and are skipped, so they never appear in the result or in referedIds.
                    if (o == null) {
                        continue;
                    }
                    result.add(o);
                    if (referedIds != null) {
                        referedIds.add(new Pair<Long, IScheduleTableEntry>(new Long(resultSet.getLong(idx)), o));
                    }
                }
								resultSet.close();
            }
            // Referenced parents are loaded only after the loop and outside the lock, once every
            // row has been turned into an entity.
            if (recurse)
            {
                for (IScheduleTableEntry o : result) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
					// A JDBC failure part-way through still returns the entities collected before
					// it.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return result;
    }
    
    /**
     * Builds one entity from the current row. It reuses the cached instance when one exists, so a
     * given id maps to a single object across loads.
     */
    private static IScheduleTableEntry dbClassLoadCreateClassAbstractScheduleTableEntry(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        IScheduleTableEntry o = null;
        try {
            // Column 1 holds the row id and column 2 holds the discriminator class name that the
            // factory resolves.
            long id = result.getLong(1);
            DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
            // Create class according to discriminator
            String className = result.getString(2);
            Class<?> clazz = tresosDB.getFactory().getClass(className);
            if (clazz == null || !IScheduleTableEntry.class.isAssignableFrom(clazz)) {
                return null;
            }
            // The cache is keyed by AbstractScheduleTableEntry.class and id, so a subclass
            // instance is found whatever concrete type it has.
            o = (IScheduleTableEntry)dbAccessor.getPersistentEntityCache().getEntity(AbstractScheduleTableEntry.class, id);
            if (o == null) {
                try {
                    Constructor<?> cons;
                    // Without preload attributes, the (TresosDB, long) constructor is used;
                    // otherwise the four-argument constructor receives the positioned ResultSet so
                    // the subclass can read the listed columns from this row.
                    if (attributes == null) {
                        cons = clazz.getConstructor(new Class[] { TresosDB.class, long.class });
                        o = (IScheduleTableEntry)cons.newInstance(new Object[] { tresosDB, id });
                    } else {
                        cons = clazz.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
                        o = (IScheduleTableEntry)cons.newInstance(new Object[] { tresosDB, id, result, attributes });
                    }
                    // Caching at once lets later rows or queries with the same id return this same
                    // object.
                    dbAccessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception e) {
                    // Reflection failures become an unchecked exception, which is not caught by
                    // the SQLException handlers of the calling loader.
                    throw new IllegalStateException("Cannot access class " + clazz.getName() + ": " + e.getMessage(), e);
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        return o;
    }

    /**
     * Loads the parent link with recurse false, so the cached loaded flag can short-circuit the
     * query.
     */
    public void dbLoadReferenced() throws TresosDBException
    {
    	// Load linScheduleTable
    	dbLoadLinScheduleTable(false);
    }

    /**
     * Deletes this entry's row and custom attributes, then drops it from the cache. If the entry
     * is not persistent, nothing happens. On return, the entry has no database and an id of -1.
     */
    public void dbDelete() throws TresosDBException
    {
        // Check if object is saved inside the database
        if (!dbIsPersistent()) {
            return;
        }
        // Detach from parent linScheduleTable
        unsetAllLinScheduleTable();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Delete custom attributes
        dbDeleteCustomAttributes();

        // Delete element
        {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            // An existing transaction is joined; only a transaction started here is committed or
            // rolled back here.
            boolean hasTransaction = dbAccessor.hasTransaction();
            try {
                // Begin transaction
                if (!hasTransaction) {
                    dbAccessor.beginTransaction();
                }
                // Delete attributes
                {
                    try {
                        PreparedStatement updateStatement = dbAccessor.getPreparedStatement("AbstractScheduleTableEntry_removeSingleAttributes");
                        if (updateStatement == null) {
                            updateStatement = dbAccessor.createPreparedStatement("AbstractScheduleTableEntry_removeSingleAttributes",
                                                        dbAccessor.deleteRowById("SYS2_ScheduleTableEntry", "ID"));
                        }
                        updateStatement.setLong(1, m_dbId);
                        // Removes the entry's row by its ID column.
                        dbAccessor.executeUpdate(updateStatement);
                    } catch(TresosDBException e) {
						// A failed delete is only queued, so the following commit still runs.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
                // Commit transaction
                if (!hasTransaction) {
                    dbAccessor.commitTransaction();
                }
            } catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } finally {
                // Rollback transaction
                if (!hasTransaction && dbAccessor.hasTransaction()) {
                    // Reached only when this method began the transaction and it is still open,
                    // meaning the commit was not performed.
                    dbAccessor.rollbackTransaction();
                }
            }
            // Remove from entity cache
            dbAccessor.getPersistentEntityCache().removeEntity(this);
        }

        // Resets the database link and id last, so the entry is no longer treated as saved.
        m_tresosDB = null;
        m_dbId = -1;
    }

    public ITresosDBFactory dbGetFactory()
    {
        // Every entry uses the same factory singleton regardless of its database.
        return TresosDBFactory.getInstance();
    }

    // --------------------------------------------------------------------------
    // Role LinScheduleTable
    // --------------------------------------------------------------------------
    
    private ILinScheduleTable m_linScheduleTable = null;
    
    /**
     * set attribute delay
     * 
     */
    public synchronized void setDelay(double delay) throws TresosDBException
    {
        m_delay = delay;
        // Sets bit 0x01; for example, a mask of 0x02 becomes 0x03, marking both attributes valid.
        m_validMask |= 0x01;
        // Each setter persists immediately through dbSave, so a call outside a transaction writes
        // on its own.
        dbSave();
    }
    
    /**
     * get attribute delay
     */
    public synchronized double getDelay()
    {
        return m_delay;
    }
    
    /**
     * get validated attribute delay
     */
    public synchronized double getValidDelay() throws TresosDBException
    {
        if (!isDelayValid()) {
            // Guards against reading the default 0.0 when delay was never set.
            throw newInvalidQueryException("Delay");
        }
        return getDelay();
    }
    
    /**
     * verify attribute delay
     */
    public synchronized boolean isDelayValid()
    {
        // Tests only bit 0x01, so the state of positionInTable does not affect the result.
        return (m_validMask & 0x01) == 0x01;
    }

    /**
     * is attribute delay optional
     */
    public synchronized boolean isDelayOptional()
    {
        // Delay is a required attribute, unlike the optional LinScheduleTable role.
        return false;
    }
    
    /**
     * set attribute delay invalid
     * 
     */
    public synchronized void setDelayInvalid() throws TresosDBException
    {
        // Clears bit 0x01 while keeping the stored value; for example, 0x03 & ~0x01 leaves 0x02.
        m_validMask &= ~0x01;
        dbSave();
    }
    
    
    /**
     * set attribute positionInTable
     * 
     */
    public synchronized void setPositionInTable(long positionInTable) throws TresosDBException
    {
        m_positionInTable = positionInTable;
        // Sets bit 0x02; the position value itself is not range-checked.
        m_validMask |= 0x02;
        dbSave();
    }
    
    /**
     * get attribute positionInTable
     */
    public synchronized long getPositionInTable()
    {
        return m_positionInTable;
    }
    
    /**
     * get validated attribute positionInTable
     */
    public synchronized long getValidPositionInTable() throws TresosDBException
    {
        // Throws instead of returning the default 0 when the position was never set.
        if (!isPositionInTableValid()) {
            throw newInvalidQueryException("PositionInTable");
        }
        return getPositionInTable();
    }
    
    /**
     * verify attribute positionInTable
     */
    public synchronized boolean isPositionInTableValid()
    {
        // Tests only bit 0x02, independent of delay.
        return (m_validMask & 0x02) == 0x02;
    }

    /**
     * is attribute positionInTable optional
     */
    public synchronized boolean isPositionInTableOptional()
    {
        return false;
    }
    
    /**
     * set attribute positionInTable invalid
     * 
     */
    public synchronized void setPositionInTableInvalid() throws TresosDBException
    {
        // Clears bit 0x02 only; a mask of 0x03 becomes 0x01.
        m_validMask &= ~0x02;
        dbSave();
    }
    
    

    protected void setLinScheduleTable_(ILinScheduleTable linScheduleTable)
    {
        // Goes through the checked setter, so root and cross-database rules still apply.
        setLinScheduleTable(linScheduleTable);
    }

    protected LinScheduleTable getLinScheduleTable_()
    {
        // Casts the loaded parent to the concrete LinScheduleTable type.
        dbLoadLinScheduleTable(false);
        return (LinScheduleTable)m_linScheduleTable;
    }
    
    /**
     * set role LinScheduleTable
     * 
     */
    public void setLinScheduleTable(ILinScheduleTable linScheduleTable) throws TresosDBException
    {
        // The stored parent is loaded first so that setting the current parent again is a no-op.
        dbLoadLinScheduleTable(false);
        if (m_linScheduleTable == linScheduleTable) {
            return;
        }
        // Validation runs before any state changes, so a rejected call leaves the old link in
        // place.
        checkSetLinScheduleTable(linScheduleTable);
        nonRecursiveSetLinScheduleTable(linScheduleTable);
    }
    
    /**
     * Updates this side and the parent's entry list, but calls only the non-recursive list methods
     * so the parent does not call back here. Clearing the parent deletes this entry from the
     * database and detaches it from the TresosDB.
     */
    public void nonRecursiveSetLinScheduleTable(ILinScheduleTable linScheduleTable) throws TresosDBException
    {
        dbLoadLinScheduleTable(false);
        if (m_linScheduleTable == linScheduleTable) {
            return;
        }
        ILinScheduleTable old = m_linScheduleTable;
        // Back-links are maintained only for the concrete LinScheduleTable type; other
        // ILinScheduleTable implementations are assigned without list updates.
        if (old instanceof LinScheduleTable) {
            ((LinScheduleTable) old).nonRecursiveRemoveTableEntry(this);
        }
        // Disconnect current Parent
        if (linScheduleTable == null) {
            // The field is cleared before the delete, so the nested dbDelete sees no parent,
            // returns early from its own unset, and deletes the row.
            m_linScheduleTable = null;
            dbUnsetLinScheduleTable(old);
            dbSetTresosDB(null);
        }
        // Set new Parent
        m_linScheduleTable = linScheduleTable;
        if (m_linScheduleTable != null) {
            // Adds this entry to the new parent's entry list.
            if (m_linScheduleTable instanceof LinScheduleTable) {
                ((LinScheduleTable) m_linScheduleTable).nonRecursiveAddTableEntry(this);
            }
            // Adopts the new parent's database, so a detached entry joins the parent's TresosDB.
            dbSetTresosDB(m_linScheduleTable.dbGetTresosDB());
            dbSetLinScheduleTable(m_linScheduleTable);
        }
    }
    
    private void checkSetLinScheduleTable(ILinScheduleTable linScheduleTable) throws TresosDBException
    {
        // Null is always allowed; it means detaching.
        if (linScheduleTable == null) {
            return;
        }
        // A persistent entry with no parent counts as a root and cannot be given a parent.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        // Both sides must share one TresosDB when both are attached; an unattached side is
        // accepted.
        if (dbGetTresosDB() != null && linScheduleTable.dbGetTresosDB() != null && dbGetTresosDB() != linScheduleTable.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllLinScheduleTable() throws TresosDBException
    {
        // Goes through the checked setter, which reaches dbUnsetLinScheduleTable and a nested
        // dbDelete when a parent is present.
        setLinScheduleTable((ILinScheduleTable)null);
    }
    
    /**
     * get role LinScheduleTable
     */
    public ILinScheduleTable getLinScheduleTable() throws TresosDBException
    {
        // Loads the link lazily, so the first call may query the database.
        dbLoadLinScheduleTable(false);
        return m_linScheduleTable;
    }
    
    /**
     * get validated role LinScheduleTable
     */
    public ILinScheduleTable getValidLinScheduleTable() throws TresosDBException
        {
        if (!isLinScheduleTableValid()) {
            throw newInvalidQueryException("LinScheduleTable");
        }
        return getLinScheduleTable();
    }
    
    /**
     * verify role LinScheduleTable
     */
    public boolean isLinScheduleTableValid() throws TresosDBException
    {
        // The role counts as valid exactly when a parent is present, with no separate mask bit.
        return getLinScheduleTable() != null;
    }

    /**
     * is role LinScheduleTable optional
     */
    public boolean isLinScheduleTableOptional()
    {
        // Entries may exist without a schedule table.
        return true;
    }
    
    private void dbSetLinScheduleTable(ILinScheduleTable linScheduleTable) throws TresosDBException
    {
        // Uses the DB_SAVE_BOTH selector, which the two-argument form receives.
        dbSetLinScheduleTable(linScheduleTable, DB_SAVE_BOTH);
    }
    
    /**
     * Empty body, so setting a parent writes nothing here.
     */
    private void dbSetLinScheduleTable(ILinScheduleTable linScheduleTable, int ref) throws TresosDBException
    {
        // Nothing to do
    }

    /**
     * Detaching from the parent removes the entry from the database rather than keeping an orphan
     * row.
     */
    private void dbUnsetLinScheduleTable(ILinScheduleTable linScheduleTable) throws TresosDBException
                {
        // Delete this scheduleTableEntry
        dbDelete();
    }
    
    /**
     * Fills the parent link for every cached entry of this type with one join query, then marks
     * slot 1 of the cache's loaded flags for this type. Later non-recursive calls return early
     * without querying.
     */
    protected void dbLoadLinScheduleTable(boolean recurse)
    {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
        synchronized (dbAccessor) {
            // Once the shared flag is set, no entry reloads its parent unless recurse is true.
            if (!recurse && cache.isLoaded(this.dbGetType(), 1))
            {
                return;
            }
            // Load scheduleTable
            List<String> dbLoadAttributesLinScheduleTable = Arrays.asList("category", "uuid", "shortName", "runMode", "resumePosition");
            // Preloads five LinScheduleTable columns in the join so the parents can be built
            // without further queries.
            PreparedStatement query = dbAccessor.getPreparedStatement("AbstractScheduleTableEntry_dbLoadLinScheduleTable");
            try {
                if (query == null) {
                    query = dbAccessor.createPreparedStatement("AbstractScheduleTableEntry_dbLoadLinScheduleTable",
                                                                            dbAccessor.createSelectIdsFromJoin("SYS2_LinScheduleTable", "ID", null, "SYS2_ScheduleTableEntry", "ID", "ScheduleTableEntry_LinScheduleTable_ID",
                                                                                            dbLoadAttributesLinScheduleTable.toArray(new String[dbLoadAttributesLinScheduleTable.size()])));
                }
                // Receives (entry id, parent) pairs from the last column of each joined row.
                List<Pair<Long, ILinScheduleTable>> referedIds = new ArrayList<Pair<Long, ILinScheduleTable>>();
                LinScheduleTable.dbClassLoadLinScheduleTable(m_tresosDB, query, dbLoadAttributesLinScheduleTable, recurse, referedIds);
                // Cleared first so that this entry stays without a parent when the join returns no
                // row for it.
                m_linScheduleTable = null;
                boolean isDbClassLoadAbstractScheduleTableEntry = false;
                for (Pair<Long,ILinScheduleTable> referedId : referedIds) {
                    long entityId = referedId.getFirst().longValue();
                    IScheduleTableEntry scheduleTableEntry = (IScheduleTableEntry)cache.getEntity(this.dbGetType(), entityId);
                    // Entries not yet cached trigger one full load of all entries; the boolean
                    // limits this to a single reload per call.
                    if (scheduleTableEntry == null && !isDbClassLoadAbstractScheduleTableEntry) {
                        dbClassLoadAbstractScheduleTableEntry(m_tresosDB, false);
                        isDbClassLoadAbstractScheduleTableEntry = true;
                        scheduleTableEntry = (IScheduleTableEntry)cache.getEntity(this.dbGetType(), entityId);
                    }
                    // Ids that still resolve to no entry, or to a different type, are ignored.
                    if (!(scheduleTableEntry instanceof AbstractScheduleTableEntry)) {
                        continue;
                    }
                    ((AbstractScheduleTableEntry) scheduleTableEntry).m_linScheduleTable = referedId.getLast();
                }
                // Marked after the loop even if some pairs were skipped.
                cache.setLoaded(this.dbGetType(), 1);
            } catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }
    
    /**
     * Acts only for a persistent entry that has a parent; otherwise the call does nothing.
     */
    protected void dbSaveLinScheduleTable(int ref) throws TresosDBException
    {
        if (dbIsPersistent() && m_linScheduleTable != null) {
        	dbSetLinScheduleTable(m_linScheduleTable, ref);
        }
    }

    // --------------------------------------------------------------------------
    // modelGetParent()
    // --------------------------------------------------------------------------

    /**
     * 
     * Return list of available parents for this entity (if any).
     * 
     * @return List of parent types
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Lists five possible parent types, although modelGetParent consults only the schedule
        // table link.
        return Arrays.asList(new Class[]{
            IARPackage.class,
            IAUTOSAR.class,
            ICommunicationCluster.class,
            ILinPhysicalChannel.class,
            ILinScheduleTable.class
        });
    }

    /**
     * 
     * Return parent of this entity
     * 
     * @return Parent or <code>null</code> if entity has no parent
     */
    public IClassEntity modelGetParent()
    {
        IClassEntity parent;
        // The schedule table is the only parent checked, so an entry without one reports no parent
        // and counts as a root in checkSetLinScheduleTable.
        parent = (IClassEntity)getLinScheduleTable();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /**
     * 
     * @return <code>true</code>, if this entity has a parent element, otherwise <code>false</code>
     */
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }


    

    // --------------------------------------------------------------------------
    // Verifier
    // --------------------------------------------------------------------------

    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // AbstractVerifier instances verify the entry directly; a null or other verifier only
        // records a status, and only when status is non-null.
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier)verifier).verifyScheduleTableEntry(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.AbstractScheduleTableEntry"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.AbstractScheduleTableEntry"));
            }
        }
    }

}
