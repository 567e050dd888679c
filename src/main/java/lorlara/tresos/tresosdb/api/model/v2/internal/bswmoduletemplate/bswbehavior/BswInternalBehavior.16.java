package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IncludedModeDeclarationGroupSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IIncludedModeDeclarationGroupSet;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Persistent BSW internal behaviour with two child collections. Each is loaded lazily from the
 * database and linked through a column on the child's row that holds this behaviour's ID.
 */
public class BswInternalBehavior extends AbstractInternalBehavior implements IPersistentEntity, IIdentifiableClassEntity, IBswInternalBehavior, IConstants, IModelElementNames
{
    /**
     * multiValue
     */
    private LinkedHashMap<String, IVariableDataPrototype> m_arTypedPerInstanceMemorys = null;
    /**
     * Detaches every per-instance memory: it clears each child's back reference, resets the
     * child's link column, and then empties the map.
     */
    protected void unsetAllArTypedPerInstanceMemory() throws TresosDBException
    {
        dbLoadArTypedPerInstanceMemory(false);
        if (m_arTypedPerInstanceMemorys == null)
            return;
        // Iterates over a snapshot, so the loop is unaffected if the calls below change the map.
        for (IVariableDataPrototype arTypedPerInstanceMemory : new ArrayList<IVariableDataPrototype>(m_arTypedPerInstanceMemorys.values()))
        {
            arTypedPerInstanceMemory.setBswInternalBehaviorOfArTypedPerInstanceMemory(null);
            dbUnsetArTypedPerInstanceMemory(arTypedPerInstanceMemory);
        }
        m_arTypedPerInstanceMemorys.clear();
        clearShortNameCache();
    }
    @Override
    public Map<String, ? extends IVariableDataPrototype> getArTypedPerInstanceMemorys() throws TresosDBException
    {
        dbLoadArTypedPerInstanceMemory(false);
        // The load always creates the map, so it is never null here. The returned view is
        // read-only but reflects later changes.
        return Collections.unmodifiableMap(m_arTypedPerInstanceMemorys);
    }
    
    @Override
    public boolean isArTypedPerInstanceMemoryOptional()
    {
        return true;
    }

    private void dbSetArTypedPerInstanceMemory(IVariableDataPrototype arTypedPerInstanceMemory) throws TresosDBException
    {
        // Uses ref 3, which saves only children that are not yet persistent before linking them.
        dbSetArTypedPerInstanceMemory(arTypedPerInstanceMemory, 3);
    }

    /**
     * Holds the children whose link column already holds this behaviour's ID. Set skips these, and
     * unset clears only these.
     */
    private HashSet<IVariableDataPrototype> m_dbIsSetArTypedPerInstanceMemorys = new HashSet<IVariableDataPrototype>(4);

    private void dbSetArTypedPerInstanceMemory(IVariableDataPrototype arTypedPerInstanceMemory, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                // A child that is not yet persistent is saved first so that it has a row ID. With
                // ref 2, an already persistent child is saved again as well.
                if (!arTypedPerInstanceMemory.dbIsPersistent())
                {
                    ((IPersistentEntity) arTypedPerInstanceMemory).dbSave(m_tresosDB, ref);
                }
                else if (ref == 2)
                {
                    ((IPersistentEntity) arTypedPerInstanceMemory).dbSave(m_tresosDB, ref);
                }
                // The UPDATE is written only once per child. The child is marked only after the
                // update succeeds, so a failed update is attempted again on the next call.
                if (!m_dbIsSetArTypedPerInstanceMemorys.contains(arTypedPerInstanceMemory))
                {
                    long otherId = arTypedPerInstanceMemory.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetArTypedPerInstanceMemory");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("BswInternalBehavior_dbSetArTypedPerInstanceMemory", accessor.createUpdateRow("SWC2_AutosarDataPrototype",
                                                                                                                                              "ID",
                                                                                                                                              null,
                                                                                                                                              new String[] {
                                    "BswInternalBehavior_ArTypedPerInstanceMemory_ID"
                            }));
                        }
                        // Parameter 1 is the value for the link column; parameter 2 is the ID of
                        // the child row being updated.
                        query.setLong(1, m_dbId);
                        query.setLong(2,  otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetArTypedPerInstanceMemorys.add(arTypedPerInstanceMemory);
                    }
                    catch (SQLException e)
                    {
                        // Database errors are queued on the TresosDB, not thrown, so the caller
                        // carries on without an exception.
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
        
    private void dbUnsetArTypedPerInstanceMemory(IVariableDataPrototype arTypedPerInstanceMemory)
    {
        // Only links that this instance recorded as written are cleared in the database. Otherwise
        // just the tracking entry is dropped.
        if (dbIsPersistent() && arTypedPerInstanceMemory.dbIsPersistent() && m_dbIsSetArTypedPerInstanceMemorys.contains(arTypedPerInstanceMemory))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                long otherId = arTypedPerInstanceMemory.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetArTypedPerInstanceMemory");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("BswInternalBehavior_dbSetArTypedPerInstanceMemory", accessor.createUpdateRow("SWC2_AutosarDataPrototype",
                                                                                                                                              "ID",
                                                                                                                                              null,
                                                                                                                                              new String[] {
                                    "BswInternalBehavior_ArTypedPerInstanceMemory_ID"
                            }));
                    }
                    // Reuses the statement cached under the set name and writes NULL into the link
                    // column, detaching the child row. Set and unset both build SQL for that name,
                    // so the two definitions must stay identical.
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2,  otherId);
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
        // The tracking entry is dropped whether or not the UPDATE ran, so a later set writes the
        // link again.
        m_dbIsSetArTypedPerInstanceMemorys.remove(arTypedPerInstanceMemory);
    }

    protected void dbLoadArTypedPerInstanceMemory(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            // The accessor lock serialises the query and the cache flag with every other entity
            // that shares this accessor.
            synchronized(accessor)
            {
                // The loaded flag is kept per entity type in the shared cache, not per instance.
                // One query fetches these children for every BswInternalBehavior at once, so once
                // any instance has loaded, the others only need a map, and it stays empty if
                // nothing was handed to them.
                if (cache.isLoaded(dbGetType(), 44))
                {
                    if (!recurse)
                    {
                        if (m_arTypedPerInstanceMemorys == null)
                        {
                            m_arTypedPerInstanceMemorys = new LinkedHashMap<String, IVariableDataPrototype>();
                        }
                        return;
                    }
                    // A recursive load discards this instance's map and reads everything again,
                    // even though the type is already marked loaded.
                    m_arTypedPerInstanceMemorys = null;
                }
                // The same attribute list builds the cached statement and drives the class load,
                // so both must keep the same columns in the same order.
                List<String> dbLoadAttributesArTypedPerInstanceMemory = Arrays.asList(new String[] {
                        "category", 
                        "uuid", 
                        "shortName", });
                PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbLoadArTypedPerInstanceMemory");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("BswInternalBehavior_dbLoadArTypedPerInstanceMemory", accessor.createSelectRow("SWC2_AutosarDataPrototype",
                               "ID",
                               "AutosarDataPrototype_Type",
                               "BswInternalBehavior_ArTypedPerInstanceMemory_ID",
                               dbLoadAttributesArTypedPerInstanceMemory.toArray(new String[dbLoadAttributesArTypedPerInstanceMemory.size()])));
                    }
                    List<Pair<Long, IVariableDataPrototype>> referencedIds = new ArrayList<Pair<Long, IVariableDataPrototype>>();
                    VariableDataPrototype.dbClassLoadIdentifiableVariableDataPrototype(m_tresosDB,
                                                                                    query,
                                                                                    dbLoadAttributesArTypedPerInstanceMemory,  
                                                                                    recurse, 
                                                                                    referencedIds);
                    boolean isDbClassLoadBswInternalBehavior = false;
                    for (Pair<Long, IVariableDataPrototype> entry : referencedIds)
                    {
                        long id = entry.getFirst();
                        if (id == m_dbId)
                        {
                            if (m_arTypedPerInstanceMemorys == null)
                            {
                                m_arTypedPerInstanceMemorys = new LinkedHashMap<String, IVariableDataPrototype>();                            
                            }
                            // The map is keyed by short name, so when two children share a short
                            // name only the last one read stays in the map. Each child is also
                            // recorded as linked, so a later unset issues its UPDATE.
                            m_arTypedPerInstanceMemorys.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetArTypedPerInstanceMemorys.add(entry.getLast());
                        }
                        else
                        {
                            // A row that belongs to another BswInternalBehavior is handed to that
                            // instance if it is in the cache, so that instance's own later load
                            // can skip the query.
                            IBswInternalBehavior other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadBswInternalBehavior)
                            {
                                // A missing parent triggers one class-wide load of
                                // BswInternalBehavior entities. The flag limits this to once per
                                // call even when many parents are missing.
                                dbClassLoadBswInternalBehavior(m_tresosDB, false);
                                isDbClassLoadBswInternalBehavior = true;
                                other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);                            
                            }
                            // This is also false when the parent is still not cached after that
                            // load, and such rows are skipped.
                            if (other instanceof BswInternalBehavior)
                            {
                                if (((BswInternalBehavior) other).m_arTypedPerInstanceMemorys == null)
                                {
                                    ((BswInternalBehavior) other).m_arTypedPerInstanceMemorys = new LinkedHashMap<String, IVariableDataPrototype>();                            
                                }
                                ((BswInternalBehavior) other).m_arTypedPerInstanceMemorys.put(entry.getLast().getShortName(), entry.getLast());
                                ((BswInternalBehavior) other).m_dbIsSetArTypedPerInstanceMemorys.add(entry.getLast());
                            }
                        }
                    }
                    // The type is marked loaded only after every row has been handed out. If an
                    // exception is queued instead, the flag stays unset and the next call runs the
                    // query again.
                    cache.setLoaded(dbGetType(), 44);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Make sure the map exists even when nothing was loaded.
        synchronized(this)
        {
            // Also reached when this behaviour is not persistent, in which case nothing above
            // runs.
            if (m_arTypedPerInstanceMemorys == null)
            {
                m_arTypedPerInstanceMemorys = new LinkedHashMap<String, IVariableDataPrototype>();
            }
        }
    }

    /**
     * Writes the link for every child already in memory. A map that was never loaded is replaced
     * with an empty one rather than read from the database.
     */
    protected void dbSaveArTypedPerInstanceMemory(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_arTypedPerInstanceMemorys != null)
            {
                for (IVariableDataPrototype o : m_arTypedPerInstanceMemorys.values())
                {
                    dbSetArTypedPerInstanceMemory(o, ref);
                }
            }
            else
            {
                m_arTypedPerInstanceMemorys = new LinkedHashMap<String, IVariableDataPrototype>();
            }
        }
    }
    /**
     * multiValue
     */
    private LinkedHashSet<IIncludedModeDeclarationGroupSet> m_includedModeDeclarationGroupSets = null;

    /**
     * Replaces the whole set. Every current entry is removed through the two-sided remove, then
     * each given entry is added. A null argument just clears the set.
     */
    protected void setIncludedModeDeclarationGroupSets_(Set<IIncludedModeDeclarationGroupSet> includedModeDeclarationGroupSets)
    {
        Set<? extends IIncludedModeDeclarationGroupSet> entities = getIncludedModeDeclarationGroupSets();
        if (entities != null)
        {
            // iterate over a copy, removing changes the underlying set
            for (IIncludedModeDeclarationGroupSet entity : new ArrayList<IIncludedModeDeclarationGroupSet>(entities))
            {
                removeIncludedModeDeclarationGroupSet(entity);
            }
        }
        if (includedModeDeclarationGroupSets != null)
        {
            for (IIncludedModeDeclarationGroupSet entity : includedModeDeclarationGroupSets)
            {
                addIncludedModeDeclarationGroupSet(entity);
            }
        }
    }
    /**
     * Returns the internal set itself, not a read-only view. Changes made through it bypass the
     * database update.
     */
    protected LinkedHashSet<IncludedModeDeclarationGroupSet> getIncludedModeDeclarationGroupSets_()
    {
        LinkedHashSet result;
        dbLoadIncludedModeDeclarationGroupSet(false);
        result = m_includedModeDeclarationGroupSets;
        return result;        
        
    }
    @Override
    public void addIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet) throws TresosDBException
    {
        Assert.assertNotNull("includedModeDeclarationGroupSet", includedModeDeclarationGroupSet);
        dbLoadIncludedModeDeclarationGroupSet(false);

        // Adding a member that is already present is a no-op.
        if (m_includedModeDeclarationGroupSets.contains(includedModeDeclarationGroupSet))
        {
            return;    
        }
        // The set is not changed here. Instead, the child is given this behaviour as its parent
        // through its own method. The cast means only IncludedModeDeclarationGroupSet instances
        // are accepted.
        checkAddIncludedModeDeclarationGroupSet(includedModeDeclarationGroupSet);
        ((IncludedModeDeclarationGroupSet) includedModeDeclarationGroupSet).nonRecursiveSetBswInternalBehavior(this);
    }

    /**
     * Adds on this side only, with no null assertion and no validation. It updates the set and the
     * link column.
     */
    public void nonRecursiveAddIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet) throws TresosDBException
    {
        dbLoadIncludedModeDeclarationGroupSet(false);

        m_includedModeDeclarationGroupSets.add(includedModeDeclarationGroupSet);
        dbSetIncludedModeDeclarationGroupSet(includedModeDeclarationGroupSet);
        clearShortNameCache();
    }

    private void checkAddIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet) throws TresosDBException
    {
        // Null is ignored here, because the public add has already asserted that the argument is
        // not null.
        if (includedModeDeclarationGroupSet == null)
            return;
        // A child that has no parent but already belongs to a TresosDB is a root and is rejected.
        // One not yet attached to any TresosDB may be added.
        if (((IClassEntity) includedModeDeclarationGroupSet).modelGetParent() == null && includedModeDeclarationGroupSet.dbGetTresosDB() != null)
            throw new TresosDBException(3, "Cannot add root entity as child");
        
        // When both sides belong to a TresosDB, it must be the same one.
        if (dbGetTresosDB() != null && includedModeDeclarationGroupSet.dbGetTresosDB() != null && dbGetTresosDB() != includedModeDeclarationGroupSet.dbGetTresosDB())
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        // Identifiable children are checked for short name conflicts with the existing children.
        if (includedModeDeclarationGroupSet instanceof IIdentifiableClassEntity)
            checkAddNewShortNameChild((IIdentifiableClassEntity) includedModeDeclarationGroupSet);
    }

    @Override
    public void removeIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet) throws TresosDBException
    {
        Assert.assertNotNull("includedModeDeclarationGroupSet", includedModeDeclarationGroupSet);
        dbLoadIncludedModeDeclarationGroupSet(false);
        if (m_includedModeDeclarationGroupSets.contains(includedModeDeclarationGroupSet))
        {
            m_includedModeDeclarationGroupSets.remove(includedModeDeclarationGroupSet);
            // The member is removed from the set before the child's back reference is cleared, and
            // the link column is reset afterwards.
            includedModeDeclarationGroupSet.setBswInternalBehavior(null);
            dbUnsetIncludedModeDeclarationGroupSet(includedModeDeclarationGroupSet);
            clearShortNameCache();
        }
    }

    /**
     * Removes on this side only and leaves the child's back reference unchanged.
     */
    public void nonRecursiveRemoveIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet) throws TresosDBException
    {
        Assert.assertNotNull("includedModeDeclarationGroupSet", includedModeDeclarationGroupSet);
        dbLoadIncludedModeDeclarationGroupSet(false);
        
        if (m_includedModeDeclarationGroupSets.contains(includedModeDeclarationGroupSet))
        {
            m_includedModeDeclarationGroupSets.remove(includedModeDeclarationGroupSet);
            dbUnsetIncludedModeDeclarationGroupSet(includedModeDeclarationGroupSet);
            clearShortNameCache();
        }
    }

    protected void unsetAllIncludedModeDeclarationGroupSet() throws TresosDBException
    {
        dbLoadIncludedModeDeclarationGroupSet(false);
        if (m_includedModeDeclarationGroupSets == null)
            return;
        // Iterates over a copy, so the loop is unaffected if the calls below change the set.
        for (IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet : new ArrayList<IIncludedModeDeclarationGroupSet>(m_includedModeDeclarationGroupSets))
        {
            includedModeDeclarationGroupSet.setBswInternalBehavior(null);
            dbUnsetIncludedModeDeclarationGroupSet(includedModeDeclarationGroupSet);
        }
        m_includedModeDeclarationGroupSets.clear();
        clearShortNameCache();
    }
    @Override
    public Set<? extends IIncludedModeDeclarationGroupSet> getIncludedModeDeclarationGroupSets() throws TresosDBException
    {
        dbLoadIncludedModeDeclarationGroupSet(false);
        // The load always creates the set, so it is never null here. The returned view is
        // read-only but reflects later changes.
        return Collections.unmodifiableSet(m_includedModeDeclarationGroupSets);
    }
    
    @Override
    public boolean isIncludedModeDeclarationGroupSetOptional()
    {
        return true;
    }

    private void dbSetIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet) throws TresosDBException
    {
        dbSetIncludedModeDeclarationGroupSet(includedModeDeclarationGroupSet, 3);
    }

    private HashSet<IIncludedModeDeclarationGroupSet> m_dbIsSetIncludedModeDeclarationGroupSets = new HashSet<IIncludedModeDeclarationGroupSet>(4);

    /**
     * Same rules as for per-instance memory, but the link column is on the
     * IncludedModeDeclarationGroupSet table.
     */
    private void dbSetIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                if (!includedModeDeclarationGroupSet.dbIsPersistent())
                {
                    ((IPersistentEntity) includedModeDeclarationGroupSet).dbSave(m_tresosDB, ref);
                }
                else if (ref == 2)
                {
                    ((IPersistentEntity) includedModeDeclarationGroupSet).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetIncludedModeDeclarationGroupSets.contains(includedModeDeclarationGroupSet))
                {
                    long otherId = includedModeDeclarationGroupSet.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetIncludedModeDeclarationGroupSet");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("BswInternalBehavior_dbSetIncludedModeDeclarationGroupSet", accessor.createUpdateRow("SWC2_IncludedModeDeclarationGroupSet",
                                                                                                                                              "ID",
                                                                                                                                              null,
                                                                                                                                              new String[] {
                                    "IncludedModeDeclarationGroupSet_BswInternalBehavior_ID"
                            }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2,  otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetIncludedModeDeclarationGroupSets.add(includedModeDeclarationGroupSet);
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

        
    private void dbUnsetIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet)
    {
        if (dbIsPersistent() && includedModeDeclarationGroupSet.dbIsPersistent() && m_dbIsSetIncludedModeDeclarationGroupSets.contains(includedModeDeclarationGroupSet))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                long otherId = includedModeDeclarationGroupSet.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetIncludedModeDeclarationGroupSet");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("BswInternalBehavior_dbSetIncludedModeDeclarationGroupSet", accessor.createUpdateRow("SWC2_IncludedModeDeclarationGroupSet",
                                                                                                                                              "ID",
                                                                                                                                              null,
                                                                                                                                              new String[] {
                                    "IncludedModeDeclarationGroupSet_BswInternalBehavior_ID"
                            }));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2,  otherId);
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
        m_dbIsSetIncludedModeDeclarationGroupSets.remove(includedModeDeclarationGroupSet);
    }

}
