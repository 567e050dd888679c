/*
 * Persists an abstract diagnostic memory-addressable-range-access element and manages its
 * many-to-many links to memory identifiers. Static loaders run a select while holding the
 * accessor's lock, turn each row into an entity whose class the factory resolves from the row's
 * discriminator, and reuse instances already in the persistent entity cache. On the instance side,
 * m_memoryRanges holds the linked identifiers in memory and m_dbIsSetMemoryRanges records which
 * links have a row in the reference table. Add, remove and unset-all keep the two sets and the
 * table in step, and dbLoadMemoryRange fills the sets of every cached entity of this type with one
 * join query, then flags the type as loaded. Most database failures are queued as errors on the
 * TresosDB instead of being thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress;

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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticMemoryAddressableRangeAccess;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticMemoryIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Base type that holds the memoryRange link state shared by concrete range-access entities; the
 * static loaders build those subclasses by reflection from the class the factory resolves.
 */
public abstract class AbstractDiagnosticMemoryAddressableRangeAccess extends
        AbstractDiagnosticMemoryByAddress implements IPersistentEntity,
        IIdentifiableClassEntity, IDiagnosticMemoryAddressableRangeAccess, IConstants, IModelElementNames
{

    /**
     * Returns early when the entity is already attached to the given database, so the superclass
     * is not run again for the same TresosDB.
     */
    @Override
    public void dbSetTresosDB(final TresosDB tresosDB)
    {
        if (m_tresosDB == tresosDB)
        {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }


    
    /**
     * Loads every row of DIA2_DiagnosticCommonElement as an entity of this type. Rows whose
     * discriminator names a class that is not a range access produce null in the create step and
     * are skipped. No attribute list is passed, so each new entity is built with the two-argument
     * (TresosDB, id) constructor.
     */
    public static LinkedHashSet<IDiagnosticMemoryAddressableRangeAccess> dbClassLoadAbstractDiagnosticMemoryAddressableRangeAccess(
            final TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds = accessor
                .getPreparedStatement("AbstractDiagnosticMemoryAddressableRangeAccess_selectIds"); //$NON-NLS-1$
        // The prepared statement is stored on the accessor under this name, so it is built on the
        // first call and reused afterwards.
        if (selectIds == null)
        {
            selectIds = accessor
                    .createPreparedStatement(
                            "AbstractDiagnosticMemoryAddressableRangeAccess_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        return dbClassLoadAbstractDiagnosticMemoryAddressableRangeAccess(tresosDB,
                selectIds, null, recurse);
    }
    
    /**
     * Loads one entity by database id. Returns null when the id cannot be bound, when no row
     * matches, or when the row's discriminator is not a range-access class.
     */
    public static IDiagnosticMemoryAddressableRangeAccess dbClassLoadAbstractDiagnosticMemoryAddressableRangeAccess(
            final TresosDB tresosDB, final long id, boolean recurse) throws TresosDBException
    {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractDiagnosticMemoryAddressableRangeAccess_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$  //$NON-NLS-5$
        try
        {
            // A failure to bind the single id parameter is queued as FAILED_SELECT and reported as
            // null rather than thrown.
            selectClassById.setLong(1, id);
        } catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                    .getMessage()));
            return null;
        }

        LinkedHashSet<IDiagnosticMemoryAddressableRangeAccess> loadedClasses = 
            dbClassLoadAbstractDiagnosticMemoryAddressableRangeAccess(tresosDB,
                selectClassById, null, recurse);
        
        // The set keeps row order, so this is the entity built from the first matching row.
        return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses
                .iterator().next() : null;
    }
    

    /**
     * Convenience overload that does not collect referring ids.
     */
    public static LinkedHashSet<IDiagnosticMemoryAddressableRangeAccess> dbClassLoadAbstractDiagnosticMemoryAddressableRangeAccess(
            final TresosDB tresosDB, final PreparedStatement statement,
            List<String> attributes, boolean recurse)
    {
        return dbClassLoadAbstractDiagnosticMemoryAddressableRangeAccess(tresosDB,
                statement, attributes, recurse, null);

    }

    /**
     * Core set loader. The query runs and its rows are read while this code holds the accessor's
     * monitor, so other code that synchronizes on the same accessor cannot use it in between.
     * Optional referencedIds pairs are filled from the last column of each row. Reference loading,
     * when asked for, runs only after the lock is released.
     */
    public static LinkedHashSet<IDiagnosticMemoryAddressableRangeAccess> dbClassLoadAbstractDiagnosticMemoryAddressableRangeAccess(
            final TresosDB tresosDB, final PreparedStatement statement,
            List<String> attributes, boolean recurse,
            final List<Pair<Long, IDiagnosticMemoryAddressableRangeAccess>> referingIds)
    {
        // Insertion order follows the result rows. Adding an entity that is already present, such
        // as the same cached instance returned for a repeated id, keeps a single entry.
        LinkedHashSet<IDiagnosticMemoryAddressableRangeAccess> classes = new LinkedHashSet<>();

        try
        {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    // A failing query is queued as FAILED_SELECT and the empty set is returned;
                    // the caller gets no exception.
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                            .getMessage()));
                    return classes;
                }

                if (result == null)
                {
                    return classes;
                }

                // The referring owner id is read from the last column of each row. For example, a
                // join row with four columns gives getLong(4). The value -1 is only a placeholder
                // and is never read when no pairs are collected.
                int columns =
                    referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next())
                {
                    IDiagnosticMemoryAddressableRangeAccess o = dbClassLoadCreateClassAbstractDiagnosticMemoryAddressableRangeAccess(
                            tresosDB, result, attributes);

                    // A null entity means the discriminator does not resolve to a range-access
                    // class, or reading the row failed. Such a row adds nothing to the set or to
                    // the pairs.
                    if (o == null)
                        continue;

                    classes.add(o);
                    if (referingIds != null)
                    {
                        // One pair is recorded per row, so an entity referenced by several owners
                        // appears in several pairs while the set holds it once.
                        referingIds.add(new Pair<Long, IDiagnosticMemoryAddressableRangeAccess>(
                            new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            
            // Each loaded entity pulls in its own package, access permission and memory range
            // references through dbLoadReferenced.
            if (recurse)
            {
                for (IDiagnosticMemoryAddressableRangeAccess o : classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

        } catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                    .getMessage()));
        }

        return classes;
    }


    
    /**
     * Same as the set loader but keyed by short name; this overload collects no referring ids.
     */
    public static LinkedHashMap<String, IDiagnosticMemoryAddressableRangeAccess> dbClassLoadIdentifiableAbstractDiagnosticMemoryAddressableRangeAccess(
            final TresosDB tresosDB, final PreparedStatement statement,
            List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableAbstractDiagnosticMemoryAddressableRangeAccess(tresosDB,
                statement, attributes, recurse, null);

    }

    /**
     * Like the set loader, but results are keyed by getShortName(). Referring-id pairs still hold
     * every row's entity, even when its map entry is later replaced.
     */
    public static LinkedHashMap<String, IDiagnosticMemoryAddressableRangeAccess> dbClassLoadIdentifiableAbstractDiagnosticMemoryAddressableRangeAccess(
            final TresosDB tresosDB, final PreparedStatement statement,
            List<String> attributes, boolean recurse,
            final List<Pair<Long, IDiagnosticMemoryAddressableRangeAccess>> referingIds)
    {
        // With LinkedHashMap, a repeated key keeps its first position. For example, rows A("x"),
        // B("y"), C("x") end as {x=C, y=B}, so C replaces A.
        LinkedHashMap<String, IDiagnosticMemoryAddressableRangeAccess> classes = 
            new LinkedHashMap<>();

        try
        {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                            .getMessage()));
                    return classes;
                }

                if (result == null)
                {
                    return classes;
                }

                // As in the set loader, the owner id is taken from the last column, and only when
                // pairs are requested.
                int columns =
                    referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next())
                {
                    IDiagnosticMemoryAddressableRangeAccess o = dbClassLoadCreateClassAbstractDiagnosticMemoryAddressableRangeAccess(
                            tresosDB, result, attributes);

                    if (o == null)
                        continue;

                    // Entities sharing a short name overwrite each other here, while both are
                    // still added to referringIds below.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IDiagnosticMemoryAddressableRangeAccess>(
                            new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            
            // References are loaded only for the entities left in the map, not for any that were
            // overwritten.
            if (recurse)
            {
                for (IDiagnosticMemoryAddressableRangeAccess o : classes
                        .values())
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

        } catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                    .getMessage()));
        }

        return classes;
    }

    
    
    /**
     * Builds or reuses the entity for the current row. Column 1 holds the id and column 2 the
     * discriminator. The factory maps the discriminator to a class. A cached instance for that id
     * is returned as is; otherwise a new one is constructed reflectively and added to the cache,
     * so later loads of the same id share it.
     */
    private static IDiagnosticMemoryAddressableRangeAccess dbClassLoadCreateClassAbstractDiagnosticMemoryAddressableRangeAccess(
            final TresosDB tresosDB, final ResultSet result,
            List<String> attributes) throws TresosDBException
    {
        try
        {
            final long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            final String discriminator = result.getString(2);

            final Class<?> type = tresosDB.getFactory().getClass(discriminator);

            // For example, a row whose discriminator names another common-element subtype fails
            // the assignability test and yields null instead of a ClassCastException.
            if (type == null || !IDiagnosticMemoryAddressableRangeAccess.class
                    .isAssignableFrom(type))
            {
                return null;
            }

            // The cache is keyed by AbstractDiagnosticCommonElement.class and id, so all
            // common-element subtypes share one id space in the cache.
            IDiagnosticMemoryAddressableRangeAccess o = (IDiagnosticMemoryAddressableRangeAccess) accessor
                    .getPersistentEntityCache().getEntity(
                            AbstractDiagnosticCommonElement.class, id);
            if (o == null)
            {
                try
                {
                    // Without an attribute list, only the id is passed and the entity reads its
                    // own data. With one, the four-argument constructor gets the result set
                    // positioned on this row, so those columns are read before the cursor moves
                    // on.
                    if (attributes == null)
                    {
                        final Constructor<?> c = type.getConstructor(
                                new Class[]
                                { TresosDB.class, long.class });
                        o = (IDiagnosticMemoryAddressableRangeAccess) c
                                .newInstance(new Object[]
                                { tresosDB, id });
                    } else
                    {
                        final Constructor<?> c = type.getConstructor(
                                new Class[]
                                { TresosDB.class, long.class, ResultSet.class,
                                        List.class });
                        o = (IDiagnosticMemoryAddressableRangeAccess) c
                                .newInstance(new Object[]
                                { tresosDB, id, result, attributes });
                    }
                    // The new entity is cached right after construction, so later rows or loads
                    // with the same id return this instance.
                    accessor.getPersistentEntityCache()
                            .addEntity((IPersistentEntity) o);
                } catch (Exception e)
                {
                    // Any reflective failure, such as a missing constructor or an exception thrown
                    // inside one, becomes an unchecked IllegalStateException. Unlike SQL errors,
                    // it escapes the loaders.
                    throw new IllegalStateException(
                            "Cannot access class " + type.getName() + ": " + e.getMessage(), e); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }

            return o;

        } catch (SQLException e)
        {
            // An SQL error while reading the id or discriminator is queued, and null makes the
            // calling loop skip the row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                    .getMessage()));
            return null;
        }
    }






    /**
     * Loads the three reference groups of this entity without recursing into the loaded targets.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadARPackage(false);
        dbLoadAccessPermission(false);
        dbLoadMemoryRange(false);
    }

    /**
     * Removes the entity from the database. It does nothing if the entity is not persistent. Links
     * and the parent package are unset first, then custom attributes and the common-element row
     * are deleted, the cache entry is dropped and the entity is detached.
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        if (!dbIsPersistent())
            return;

        // Link rows and the parent reference are cleared before the row itself is deleted, so no
        // reference row still points at this id.
        unsetAllAccessPermission();
        unsetAllMemoryRange();
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;

        // Delete attributes
        this.dbDeleteCustomAttributes();

        // Whether a transaction was already open is recorded before starting any. An outer
        // transaction is joined; otherwise this method begins one and commits it itself.
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            // delete entry
            try
            {
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("AbstractDiagnosticMemoryAddressableRangeAccess_removeSingleAttributes"); //$NON-NLS-1$

                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor
                            .createPreparedStatement(
                                    "AbstractDiagnosticMemoryAddressableRangeAccess_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                // The delete statement is bound only to this entity's id.
                removeSingleAttributes.setLong(1, m_dbId);

                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e)
            {
                // A failed delete is queued as FAILED_UPDATE, and the method still goes on to
                // commit.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                        .getMessage()));
            }

            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        } catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                    .getMessage()));
        } finally
        {
            // The rollback runs only for a transaction this method opened that is still open at
            // the end. For example, an SQLException before commitTransaction leaves it open, and
            // it is rolled back here.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }

        // After removal from the cache, the reference to the database is cleared and the id is set
        // to -1, so the entity no longer points at any stored row.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Always returns the factory singleton, whatever database the entity belongs to.
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    /**
     * In-memory linked identifiers. The field is null until first loaded and again after
     * unsetAllMemoryRange; dbLoadMemoryRange always replaces null with an empty set.
     */
    private LinkedHashSet<IDiagnosticMemoryIdentifier> m_memoryRanges    = null;


    /**
     * Replaces all links by removing each current entry and then adding each new one; null clears
     * without adding. For example, current {A,B} and new {B,C} delete the link rows of A and B,
     * then insert B and C, so B's row is deleted and written again.
     */
    protected void setMemoryRanges_(Set<IDiagnosticMemoryIdentifier> memoryRanges)
    {
        Set<? extends IDiagnosticMemoryIdentifier> entities = getMemoryRanges();
        if (entities != null)
        {
            // getMemoryRanges returns a read-only view of m_memoryRanges. Removing entries while
            // iterating that view would change the set under the iterator, so a copy is iterated
            // instead.
            for (final IDiagnosticMemoryIdentifier entity : new ArrayList<IDiagnosticMemoryIdentifier>(entities))
            {
                this.removeMemoryRange(entity);
            }
        }
        if (memoryRanges != null)
        {
            for (final IDiagnosticMemoryIdentifier entity : memoryRanges)
            {
                this.addMemoryRange(entity);
            }
        }
    }

    /**
     * Loads and prunes like getMemoryRanges, but returns the live set cast to the concrete element
     * type instead of a read-only view. Changes made through it do not touch the reference table.
     */
    protected LinkedHashSet<DiagnosticMemoryIdentifier> getMemoryRanges_()
    {
        this.dbLoadMemoryRange(false);

        this.checkMemoryRange();

        return (LinkedHashSet) m_memoryRanges;
    }
    
    /**
     * Rejects null. An identifier already in the set returns without database work. Otherwise the
     * database check runs, the identifier joins the in-memory set, and the link row is written
     * when this entity is persistent.
     */
    public void addMemoryRange(IDiagnosticMemoryIdentifier memoryRange) throws TresosDBException
    {
        Assert.assertNotNull("memoryRange", memoryRange); //$NON-NLS-1$


        // The set must be loaded first, so the contains test sees stored links and does not create
        // a duplicate row.
        this.dbLoadMemoryRange(false);

        if (m_memoryRanges.contains(memoryRange))
        {
            return;
        }
        
        this.checkAddMemoryRange(memoryRange);

        m_memoryRanges.add(memoryRange);
        
        this.dbSetMemoryRange(memoryRange);
    }
        
    
    /**
     * Rejects the reference only when both entities are attached to different databases. If either
     * one has no database yet, the link is allowed.
     */
    private void checkAddMemoryRange(IDiagnosticMemoryIdentifier memoryRange)
            throws TresosDBException
    {
        if (this.dbGetTresosDB() != null
                && memoryRange.dbGetTresosDB() != null
                && this.dbGetTresosDB() != memoryRange.dbGetTresosDB())
        {
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
        }
    }
    
    /**
     * Rejects null. An identifier that is not linked is ignored. Otherwise it leaves the in-memory
     * set and its link row is deleted.
     */
    public void removeMemoryRange(IDiagnosticMemoryIdentifier memoryRange)
            throws TresosDBException
    {
        Assert.assertNotNull("memoryRange", memoryRange); //$NON-NLS-1$


        this.dbLoadMemoryRange(false);

        if (!m_memoryRanges.contains(memoryRange))
        {
            return;
        }
        
        m_memoryRanges.remove(memoryRange);
        
        this.dbUnsetMemoryRange(memoryRange);
    }
    
        
    /**
     * Drops the in-memory set and deletes every link row of this entity in one statement. The old
     * entries are passed along only so their tracking flags can be cleared.
     */
    protected void unsetAllMemoryRange()          throws TresosDBException
    {
        Set<? extends IDiagnosticMemoryIdentifier> memoryRanges = m_memoryRanges;
        m_memoryRanges = null;
        
        this.dbUnsetMemoryRange(memoryRanges);
    }
    
    /**
     * Loads the links on demand and drops targets that are no longer persistent before returning.
     * The result is an unmodifiable view, so it reflects later changes to the underlying set.
     */
    public Set<? extends IDiagnosticMemoryIdentifier> getMemoryRanges()            throws TresosDBException
    {
        this.dbLoadMemoryRange(false);

        this.checkMemoryRange();

        return Collections.unmodifiableSet(m_memoryRanges);
    }
    
    /**
     * Runs only for a persistent entity. Targets that have stopped being persistent are removed
     * from memory and their link rows deleted in one statement. The collecting set is created only
     * when one is found, so the usual case allocates nothing.
     */
    private void checkMemoryRange() throws TresosDBException
    {
        if (this.dbIsPersistent())
        {
            Set<IDiagnosticMemoryIdentifier> dangling = null;
            for (final IDiagnosticMemoryIdentifier memoryRange : m_memoryRanges)
            {
                if (!memoryRange.dbIsPersistent())
                {
                    if (dangling == null)
                    {
                        dangling = new HashSet<IDiagnosticMemoryIdentifier>();
                    }
                    dangling.add(memoryRange);
                }
            }

            if (dangling != null)
            {
                m_memoryRanges.removeAll(dangling);
                this.dbUnsetMemoryRanges_Dangling(dangling);
            }
        }
    }
    
    /**
     * Always true, so an empty set of memory ranges is allowed.
     */
    public boolean isMemoryRangeOptional()
    {
        return true;
    }
    
    
    
    private void dbSetMemoryRange(IDiagnosticMemoryIdentifier memoryRange)
            throws TresosDBException
    {
        this.dbSetMemoryRange(memoryRange, DB_SAVE_BOTH);
    }
    /**
     * Targets whose link row is known to exist, either because this object inserted it or because
     * dbLoadMemoryRange found it. It stops the same row from being inserted twice.
     */
    private HashSet<IDiagnosticMemoryIdentifier> m_dbIsSetMemoryRanges = new HashSet<IDiagnosticMemoryIdentifier>(
            4);
    /**
     * Writes one link row, and only when this entity is persistent; until then the link exists
     * only in memory. A non-persistent target throws CODE_STATE. A target already tracked is
     * skipped.
     */
    private void dbSetMemoryRange(IDiagnosticMemoryIdentifier memoryRange,
            int ref) throws TresosDBException
    {
        if (this.dbIsPersistent())
        {
            final DatabaseAccessor accessor = m_tresosDB
                    .getDatabaseAccessor();
            synchronized (accessor)
            {
                if (!memoryRange.dbIsPersistent())
                {
                    throw new TresosDBException(
                            TresosDBException.CODE_STATE,
                            TresosDBNLS
                                    .ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                            "AbstractDiagnosticMemoryAddressableRangeAccess", //$NON-NLS-1$
                                            "memoryRange", //$NON-NLS-1$
                                            this.getNearestIdentifiableAsPath(),
                                            "IDiagnosticMemoryIdentifier")); //$NON-NLS-1$
                }

                // The target joins the tracking set only after a successful insert, so a failed
                // insert is queued as an error and tried again on the next call.
                if (!m_dbIsSetMemoryRanges.contains(memoryRange))
                {
                    final long otherId = memoryRange.dbGetId();
                    PreparedStatement query = accessor
                            .getPreparedStatement("AbstractDiagnosticMemoryAddressableRangeAccess_dbSetMemoryRange"); //$NON-NLS-1$
                    try
                    {
                        if (query == null)
                        {
                            query = accessor
                                    .createPreparedStatement(
                                            "AbstractDiagnosticMemoryAddressableRangeAccess_dbSetMemoryRange", accessor.createInsertRow("REF2_DiagnosticMemoryAddressableRangeAccess_memoryRange", null, new String[]{"ID", "DiagnosticMemoryAddressableRangeAccess_MemoryRange_ID"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                        }
                        // The parameter order matches the column order given to createInsertRow:
                        // the owner ID first, then the target id.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetMemoryRanges.add(memoryRange);
                    } catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    /**
     * Deletes the row keyed by both ids only when both entities are persistent and the link is
     * tracked. The tracking entry is removed in every case, even when no delete was attempted or
     * it failed.
     */
    private void dbUnsetMemoryRange(IDiagnosticMemoryIdentifier memoryRange)
    {
        if (this.dbIsPersistent() && memoryRange.dbIsPersistent()
                && m_dbIsSetMemoryRanges.contains(memoryRange))
        {
            final DatabaseAccessor accessor = m_tresosDB
                    .getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor
                        .getPreparedStatement("AbstractDiagnosticMemoryAddressableRangeAccess_dbUnSetMemoryRange"); //$NON-NLS-1$
                try
                {
                    if (query == null)
                    {
                        query = accessor
                                .createPreparedStatement(
                                        "AbstractDiagnosticMemoryAddressableRangeAccess_dbUnSetMemoryRange", accessor.deleteRowById2("REF2_DiagnosticMemoryAddressableRangeAccess_memoryRange", "ID", "DiagnosticMemoryAddressableRangeAccess_MemoryRange_ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, memoryRange.dbGetId());
                    dbExecuteUpdate(query);
                } catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetMemoryRanges.remove(memoryRange);
    }
    
    /**
     * Deletes dangling link rows with a statement bound only to this entity's id. Which targets go
     * is decided by the exclusion select against DIA2_DiagnosticCommonElement, not by the passed
     * set, which only clears tracking.
     */
    private void dbUnsetMemoryRanges_Dangling(
            Set<IDiagnosticMemoryIdentifier> dangling)
    {
        if (this.dbIsPersistent())
        {
            final DatabaseAccessor accessor = m_tresosDB
                    .getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor
                        .getPreparedStatement("AbstractDiagnosticMemoryAddressableRangeAccess_dbUnSetMemoryRanges_Dangling"); //$NON-NLS-1$
                try
                {
                    if (query == null)
                    {
                        query = accessor
                                .createPreparedStatement(
                                        "AbstractDiagnosticMemoryAddressableRangeAccess_dbUnSetMemoryRanges_Dangling", accessor.deleteRowByExclusionSelect("REF2_DiagnosticMemoryAddressableRangeAccess_memoryRange", "ID", "DiagnosticMemoryAddressableRangeAccess_MemoryRange_ID", "DIA2_DiagnosticCommonElement", "ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Tracking is cleared for the dangling targets even when this entity is not persistent or
        // the delete failed.
        m_dbIsSetMemoryRanges.removeAll(dangling);
    }
    
        
    /**
     * One delete keyed by owner ID removes every link row of this entity. Tracking is then cleared
     * only for the given identifiers; a null set, meaning the links were never loaded, leaves
     * tracking unchanged.
     */
    private void dbUnsetMemoryRange(
            Set<? extends IDiagnosticMemoryIdentifier> memoryRanges)
    {
        if (this.dbIsPersistent())
        {
            final DatabaseAccessor accessor = m_tresosDB
                    .getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor
                        .getPreparedStatement("AbstractDiagnosticMemoryAddressableRangeAccess_dbUnSetAllMemoryRange"); //$NON-NLS-1$
                try
                {
                    if (query == null)
                    {
                        query = accessor
                                .createPreparedStatement(
                                        "AbstractDiagnosticMemoryAddressableRangeAccess_dbUnSetAllMemoryRange", accessor.deleteRowById("REF2_DiagnosticMemoryAddressableRangeAccess_memoryRange", "ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (memoryRanges != null)
        {
            for (final IDiagnosticMemoryIdentifier memoryRange : memoryRanges)
            {
                m_dbIsSetMemoryRanges.remove(memoryRange);
            }        
        }
    }
    
    /**
     * Lazily loads the links of every range-access entity of this type with one join query. It
     * binds no parameter, so it is not limited to this owner. Each returned identifier goes into
     * the memory-range and tracking sets of its owning entity. The type is then flagged in the
     * cache with the key 70, so later non-recursive calls on any instance skip the query.
     */
    protected void dbLoadMemoryRange(boolean recurse)
    {
        if (this.dbIsPersistent())
        {
            final DatabaseAccessor accessor = m_tresosDB
                    .getDatabaseAccessor();
            final PersistentEntityCache cache = accessor
                    .getPersistentEntityCache();
            synchronized (accessor)
            {
                // Once the type is flagged, a non-recursive call only makes sure the set is
                // non-null. A recursive call clears this entity's set and falls through to query
                // again.
                if (cache.isLoaded(this.dbGetType(), 70))
                {
                    if (!recurse)
                    {
                        if (m_memoryRanges == null)
                        {
                            m_memoryRanges = new LinkedHashSet<IDiagnosticMemoryIdentifier>();
                        }
                        return;
                    } else
                    {
                        // reload to get the data of the n:m reference
                        m_memoryRanges = null;
                    }
                }

                // The same column list is added to the join select and passed to the identifier
                // loader, which passes it to the four-argument constructor of new identifiers.
                final List<String> dbLoadAttributesMemoryRange = Arrays
                        .asList(new String[]
                            { "category", "uuid", "shortName", "id_", "memoryHighAddress", "memoryLowAddress", "memoryHighAddressLabel", "memoryLowAddressLabel" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
                PreparedStatement query = accessor
                        .getPreparedStatement("AbstractDiagnosticMemoryAddressableRangeAccess_dbLoadMemoryRange"); //$NON-NLS-1$
                try
                {
                    if (query == null)
                    {
                        query = accessor
                                .createPreparedStatement(
                                        "AbstractDiagnosticMemoryAddressableRangeAccess_dbLoadMemoryRange", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "REF2_DiagnosticMemoryAddressableRangeAccess_memoryRange", "ID", "DiagnosticMemoryAddressableRangeAccess_MemoryRange_ID", dbLoadAttributesMemoryRange.toArray(new String[dbLoadAttributesMemoryRange.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$  //$NON-NLS-5$
                    }

                    // Filled with (owner id, identifier) pairs, one per join row. For example,
                    // owner 10 linked to identifiers 5 and 6 and owner 11 linked to 5 give three
                    // pairs: 10's set gets two entries and 11's set gets one.
                    final List<Pair<Long, IDiagnosticMemoryIdentifier>> referencedIds = new ArrayList<Pair<Long, IDiagnosticMemoryIdentifier>>();

                    DiagnosticMemoryIdentifier
                            .dbClassLoadDiagnosticMemoryIdentifier(
                                    m_tresosDB, query,
                                    dbLoadAttributesMemoryRange, recurse, referencedIds);

                    // Makes sure the full class load of this type runs at most once per call,
                    // however many owners are missing from the cache.
                    boolean isDbClassLoadAbstractDiagnosticMemoryAddressableRangeAccess = false;
                    IDiagnosticMemoryAddressableRangeAccess other;
                    for (final Pair<Long, IDiagnosticMemoryIdentifier> referencedId : referencedIds)
                    {
                        final long id = referencedId.getFirst();
                        // An owner missing from the cache triggers that one full load, then a
                        // second lookup. Owners still missing are skipped and their links are not
                        // recorded.
                        other = (IDiagnosticMemoryAddressableRangeAccess) cache
                                .getEntity(this.dbGetType(), id);
                        if (other == null
                                && !isDbClassLoadAbstractDiagnosticMemoryAddressableRangeAccess)
                        {
                            dbClassLoadAbstractDiagnosticMemoryAddressableRangeAccess(
                                    m_tresosDB, false);
                            isDbClassLoadAbstractDiagnosticMemoryAddressableRangeAccess = true;
                            other = (IDiagnosticMemoryAddressableRangeAccess) cache
                                    .getEntity(this.dbGetType(), id);
                        }
                        if (other != null)
                        {
                            // The owner may be this entity or any other cached one. Its set is
                            // created on first use, and each link is marked as tracked, since its
                            // row already exists.
                            if (((AbstractDiagnosticMemoryAddressableRangeAccess) other).m_memoryRanges == null)
                            {
                                ((AbstractDiagnosticMemoryAddressableRangeAccess) other).m_memoryRanges = new LinkedHashSet<IDiagnosticMemoryIdentifier>();
                            }
                            ((AbstractDiagnosticMemoryAddressableRangeAccess) other).m_memoryRanges
                                    .add(referencedId.getLast());
                            ((AbstractDiagnosticMemoryAddressableRangeAccess) other).m_dbIsSetMemoryRanges
                                    .add(referencedId.getLast());
                        }
                    }
                    
                    // Reached only when no TresosDBException occurred. After an error the flag
                    // stays unset, so the next call queries again.
                    cache.setLoaded(this.dbGetType(), 70);
                } catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // A non-persistent entity, or one with no link rows, ends with an empty set, so callers
        // never see null after this method.
        if (m_memoryRanges == null)
        {
            m_memoryRanges = new LinkedHashSet<IDiagnosticMemoryIdentifier>();
        }
    }

    /**
     * Writes a link row for every in-memory target, skipping any already tracked. It does nothing
     * for a non-persistent entity. A null set on a persistent entity becomes empty and nothing is
     * written.
     */
    protected void dbSaveMemoryRange(int ref) throws TresosDBException
    {
        if (this.dbIsPersistent())
        {
            if (m_memoryRanges != null)
            {
                for (final IDiagnosticMemoryIdentifier o : m_memoryRanges)
                {
                    dbSetMemoryRange(o, ref);
                }
            } else
            {
                m_memoryRanges = new LinkedHashSet<IDiagnosticMemoryIdentifier>();
            }
        }
    }
    
    

        /**
         * Lists the package and the AUTOSAR root as the types that may hold this element.
         */
        public static List<Class<? extends IEntity>> getParentTypes()
        {
            return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
        }
        
        /**
         * Only the ARPackage is checked as a parent, so an entity without a package reports no
         * parent.
         */
        @Override
        public IClassEntity modelGetParent()
        { 
            IClassEntity parent; 
            
           parent = (IClassEntity) this.getARPackage(); 
            if (parent != null)
            {
                return parent;
            }
            return null;
        }
        
        @Override
        public boolean modelHasParent()
        {
            return this.modelGetParent() != null;
        }

        /**
         * A verifier derived from AbstractVerifier runs the inherited checks, then the
         * range-access check. A null verifier adds MISSING_VERIFIER and any other verifier adds
         * INCOMPATIBLE_VERIFIER, both naming this class. When status is null, neither of those two
         * cases records anything.
         */
        @Override
        public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
        {
            if (verifier instanceof AbstractVerifier)
            { 
                super.verify(verifier, recursive, status);
                ((AbstractVerifier) verifier).verifyDiagnosticMemoryAddressableRangeAccess(this, status);
            }
            else if (verifier == null)
            {
                if (status != null)
                {
                    status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.AbstractDiagnosticMemoryAddressableRangeAccess"));                            }
            }
            else
            {
                if (status != null)
                {
                    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.AbstractDiagnosticMemoryAddressableRangeAccess"));                            }
            }
        }

}
