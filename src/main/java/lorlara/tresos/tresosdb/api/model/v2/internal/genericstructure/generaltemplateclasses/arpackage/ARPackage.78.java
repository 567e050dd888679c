package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.logandtraceextract.DltEcu;
import lorlara.tresos.tresosdb.api.model.v2.internal.logandtraceextract.LogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.OsTaskProxy;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltEcu;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.ILogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IOsTaskProxy;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames
{
    /**
     * Null until the first load; the load methods always leave it non-null.
     */
    private LinkedHashMap<String,IOsTaskProxy> m_osTaskProxys = null;

    private LinkedHashMap<String,IDltEcu> m_dltEcus = null;

    private LinkedHashMap<String,ILogAndTraceMessageCollectionSet> m_logAndTraceMessageCollectionSets = null;

    /**
     * Children whose owner column in the database already holds this package's id; it lets
     * repeated saves skip the update.
     */
    private  java.util.HashSet<IOsTaskProxy> m_dbIsSetOsTaskProxys = new java.util.HashSet<IOsTaskProxy>(4);

    protected void dbLoadOsTaskProxy(boolean recurse)
    {
        if(dbIsPersistent())
        {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor)
            {
                // The loaded flag is per entity type, not per instance: once any package has
                // loaded, every package's map has already been filled. recurse=true ignores the
                // flag and reloads from scratch.
                if(cache.isLoaded(dbGetType(),102))
                {
                    if(!recurse)
                    {
                        if(m_osTaskProxys==null) m_osTaskProxys = new LinkedHashMap<String,IOsTaskProxy>();
                        return;
                    }
                    m_osTaskProxys=null;
                }

                List<String> dbLoadAttributesOsTaskProxy = Arrays.asList(new String[]{"category","uuid","shortName","priority","preemptability","period"});

                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadOsTaskProxy");
                try {
                    if(query==null)
                    {
                        query = accessor.createPreparedStatement("ARPackage_dbLoadOsTaskProxy",accessor.createSelectRow("SYS2_OsTaskProxy","ID",null,"ARPackage_OsTaskProxy_ID",dbLoadAttributesOsTaskProxy.toArray(new String[dbLoadAttributesOsTaskProxy.size()]))); // $NON-NLS-1$
                    }

                    List<Pair<Long,IOsTaskProxy>> referencedIds = new ArrayList<Pair<Long,IOsTaskProxy>>();

                    OsTaskProxy.dbClassLoadIdentifiableOsTaskProxy(m_tresosDB,query,dbLoadAttributesOsTaskProxy,recurse,referencedIds);

                    boolean isDbClassLoadARPackage = false;
                    for (final Pair<Long, IOsTaskProxy> entry : referencedIds)
                    {
                        final long id = entry.getFirst().longValue();
                        // A loaded row whose owner id is not this package still belongs to some
                        // package, so it is filed into that package's map. One query per type
                        // fills every package at once.
                        if(id == m_dbId)
                        {
                            if(m_osTaskProxys==null) m_osTaskProxys = new LinkedHashMap<String, IOsTaskProxy>();
                            this.m_osTaskProxys.put(entry.getLast().getShortName(), entry.getLast());
                            // A row loaded from the database already points at this package, so it
                            // is marked as set to avoid a redundant update later.
                            m_dbIsSetOsTaskProxys.add(entry.getLast());
                        }
                        else
                        {
                            IARPackage other = (IARPackage)cache.getEntity(this.dbGetType(),id);
                            if(other==null)
                            {
                                if(!isDbClassLoadARPackage)
                                {
                                    // loads all packages once, so the owner of the child can be found in the cache
                                    ARPackage.dbClassLoadARPackage(m_tresosDB,false);
                                    isDbClassLoadARPackage = true;
                                    other = (IARPackage)cache.getEntity(this.dbGetType(),id);
                                }
                            }
                            // If the owner is still missing, or is not an ARPackage, the row is
                            // dropped for this load.
                            if(other instanceof ARPackage)
                            {
                                if(((ARPackage)other).m_osTaskProxys==null) ((ARPackage)other).m_osTaskProxys = new LinkedHashMap<String,IOsTaskProxy>();
                                ((ARPackage)other).m_osTaskProxys.put(entry.getLast().getShortName(), entry.getLast());
                                ((ARPackage)other).m_dbIsSetOsTaskProxys.add(entry.getLast());
                            }
                        }
                    }
                    // Set only after all rows are distributed. If loading throws, the flag stays
                    // unset and the next call queries again.
                    cache.setLoaded(dbGetType(),102);

                    clearShortNameCache();

                } catch (TresosDBException e) {
                    // Errors are queued on the TresosDB instead of thrown, so the caller continues
                    // with whatever was loaded.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Runs even when not persistent or after a queued error, so callers never see a null map.
        synchronized(this)
        {
            if(this.m_osTaskProxys==null) this.m_osTaskProxys = new LinkedHashMap<String,IOsTaskProxy>();
        }
    }

    protected void dbSaveOsTaskProxy(int ref) throws TresosDBException
    {
        if(dbIsPersistent())
        {
            // When the map was never loaded, it is set to an empty map without querying, and
            // nothing is written.
            if(m_osTaskProxys!=null)
            {
                for(IOsTaskProxy o : m_osTaskProxys.values()) dbSetOsTaskProxy(o,ref);
            }
            else
            {
                m_osTaskProxys = new LinkedHashMap<String, IOsTaskProxy>();
            }
        }
    }

    protected void setDltEcus_(Map<String,IDltEcu> dltEcus)
    {
        // Replaces all children: every current child is removed first, then each entry of the
        // argument is added. A null argument just clears.
        final Map<String, ? extends IDltEcu> entities = getDltEcus();
        if(entities!=null)
        {
            // copy, because removing changes the underlying map
            for(IDltEcu entity : new ArrayList<IDltEcu>(entities.values())) removeDltEcu(entity);
        }
        if(dltEcus!=null)
        {
            for(IDltEcu entity : dltEcus.values()) addDltEcu(entity);
        }
    }

    protected LinkedHashMap<String,DltEcu> getDltEcus_()
    {
        dbLoadDltEcu(false);
        // Returns the internal map itself, not a copy. Changes made through it bypass the database
        // update and the short-name cache reset.
        return (LinkedHashMap)this.m_dltEcus;
    }

    @Override
    public void addDltEcu(IDltEcu dltEcu) throws TresosDBException
    {
        Assert.assertNotNull("dltEcu",dltEcu);
        Assert.assertNotEmpty("dltEcu.getShortName()", dltEcu.getShortName());

        dbLoadDltEcu(false);
        if(m_dltEcus.containsKey(dltEcu.getShortName()))
        {
            // Adding the same instance again is a no-op. A different instance with the same short
            // name fails with code 1 and the path of the existing child.
            if(m_dltEcus.get(dltEcu.getShortName())==dltEcu) return; // nothing to do
            IIdentifiableClassEntity iIdentifiableClassEntity=(IIdentifiableClassEntity)m_dltEcus.get(dltEcu.getShortName());
            throw new TresosDBException(1,"A child with the short name "+dltEcu.getShortName()+" already exists in "+iIdentifiableClassEntity.modelGetAsPath());
        }

        // Validation runs before anything changes. The map itself is not touched here; linking is
        // delegated to the child's nonRecursiveSetARPackage.
        checkAddDltEcu(dltEcu);

        ((DltEcu)dltEcu).nonRecursiveSetARPackage(this);
    }

    public void nonRecursiveAddDltEcu(IDltEcu dltEcu) throws TresosDBException
    {
        dbLoadDltEcu(false);

        // No checks: an existing entry with the same short name is replaced without its database
        // link being unset.
        m_dltEcus.put(dltEcu.getShortName(),dltEcu);
        dbSetDltEcu(dltEcu);
        clearShortNameCache();
    }

    private void checkAddDltEcu(IDltEcu dltEcu) throws TresosDBException
    {
        if(dltEcu==null) return;

        final IClassEntity parent = ((IClassEntity)dltEcu).modelGetParent();
        // A child that belongs to a TresosDB but has no parent is a root and cannot be nested.
        // Entities without a TresosDB skip this check and the next one.
        if(((dltEcu.dbGetTresosDB()!=null) && (parent==null)))
        {
            throw new TresosDBException(3,"Cannot add root entity as child");
        }
        if(dbGetTresosDB()!=null && dltEcu.dbGetTresosDB()!=null && dbGetTresosDB()!=dltEcu.dbGetTresosDB())
        {
            throw new TresosDBException(3,"Cannot add reference to entity in another TresosDB");
        }

        if(dltEcu instanceof IIdentifiableClassEntity)
        {
            checkAddNewShortNameChild((IIdentifiableClassEntity)dltEcu);
        }
    }

    @Override
    public void removeDltEcu(IDltEcu dltEcu) throws TresosDBException
    {
        Assert.assertNotNull("dltEcu",dltEcu);
        Assert.assertNotEmpty("dltEcu.getShortName()", dltEcu.getShortName());
        dbLoadDltEcu(false);
        // Lookup is by short name only, not by instance. Unlike nonRecursiveRemoveDltEcu, this
        // also clears the child's back reference.
        if(m_dltEcus.containsKey(dltEcu.getShortName()))
        {
            m_dltEcus.remove(dltEcu.getShortName());
            dltEcu.setARPackage(null);
            dbUnsetDltEcu(dltEcu);
            clearShortNameCache();
        }
    }

    /**
     * Detaches only on this side and leaves the child's own ARPackage reference unchanged.
     */
    public void nonRecursiveRemoveDltEcu(IDltEcu dltEcu) throws TresosDBException
    {
        Assert.assertNotNull("dltEcu",dltEcu);
        Assert.assertNotEmpty("dltEcu.getShortName()", dltEcu.getShortName());
        dbLoadDltEcu(false);
        if(m_dltEcus.containsKey(dltEcu.getShortName()))
        {
            m_dltEcus.remove(dltEcu.getShortName());
            dbUnsetDltEcu(dltEcu);
            clearShortNameCache();
        }
    }

    @Deprecated
    @Internal
    public void renameDltEcu(IDltEcu dltEcu,String newShortName) throws TresosDBException
    {
        Assert.assertNotNull("dltEcu",dltEcu);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadDltEcu(false);
        // Identity check: the child must be stored under its current short name. Renaming to the
        // name it already has fails with code 1, because that key exists.
        if(m_dltEcus.get(dltEcu.getShortName())!=dltEcu) throw new TresosDBException(7,"unknown child");
        if(m_dltEcus.containsKey(newShortName))
        {
            throw new TresosDBException(1,"A child with this short name already exists");
        }
        // The map is rebuilt so the renamed entry keeps its position. For example, {A, B, C} with
        // B renamed to X becomes {A, X, C}. Only the key changes here; no database update is
        // issued.
        final LinkedHashMap<String,IDltEcu> newDltEcus = new LinkedHashMap<String, IDltEcu>(m_dltEcus.size());
        for(IDltEcu child : m_dltEcus.values())
        {
            final String shortname = (child==dltEcu) ? newShortName : child.getShortName();
            newDltEcus.put(shortname,child);
        }
        m_dltEcus=newDltEcus;
        clearShortNameCache();
    }

    protected void unsetAllDltEcu() throws TresosDBException
    {
        dbLoadDltEcu(false);
        if(m_dltEcus==null) return; // nothing to do
        // Iterates a snapshot so the map can be cleared in one step afterwards.
        for(IDltEcu dltEcu : new ArrayList<IDltEcu>(m_dltEcus.values()))
        {
            dltEcu.setARPackage(null);
            dbUnsetDltEcu(dltEcu);
        }
        m_dltEcus.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String,? extends IDltEcu> getDltEcus() throws TresosDBException
    {
        dbLoadDltEcu(false);
        // Read-only view of the live map; it reflects later adds and removes.
        return Collections.unmodifiableMap(this.m_dltEcus);
    }

    @Override
    public boolean isDltEcuOptional()
    {
        return true;
    }

    private void dbSetDltEcu(IDltEcu dltEcu) throws TresosDBException
    {
        // Default save mode 3 only saves the child if it is not yet persistent.
        dbSetDltEcu(dltEcu,3);
    }

    private HashSet<IDltEcu> m_dbIsSetDltEcus = new HashSet<IDltEcu>(4);

    private void dbSetDltEcu(IDltEcu dltEcu, int ref) throws TresosDBException
    {
        if(dbIsPersistent())
        {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                // A transient child is saved first so it has an id for the update below. ref 2
                // also re-saves a child that is already persistent.
                if(!dltEcu.dbIsPersistent())
                {
                    ((IPersistentEntity)dltEcu).dbSave(m_tresosDB,ref);
                }
                else if (ref==2)
                {
                    ((IPersistentEntity)dltEcu).dbSave(m_tresosDB,ref);
                }

                // The foreign key is written at most once per child. The child is marked only
                // after the update succeeds, so a failed update is retried on the next call.
                if(!m_dbIsSetDltEcus.contains(dltEcu))
                {
                    final long otherId = dltEcu.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetDltEcu");
                    try
                    {
                        if(query==null)
                        {
                            query = accessor.createPreparedStatement("ARPackage_dbSetDltEcu",accessor.createUpdateRow("DltEcu","ID",null,new String[]{"ARPackage_DltEcu_ID"})); // $NON-NLS-1$
                        }
                        // Parameter 1 is the new owner column value (this package's id); parameter
                        // 2 selects the child row by ID.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetDltEcus.add(dltEcu);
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

    private void dbUnsetDltEcu(IDltEcu dltEcu)
    {
        if(dbIsPersistent() && dltEcu.dbIsPersistent() && m_dbIsSetDltEcus.contains(dltEcu))
        {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                final long otherId = dltEcu.dbGetId();
                // Reuses the set statement and writes SQL NULL (4 is java.sql.Types.INTEGER) into
                // the owner column instead of an id.
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetDltEcu");
                try
                {
                    if(query==null)
                    {
                        query = accessor.createPreparedStatement("ARPackage_dbSetDltEcu",accessor.createUpdateRow("DltEcu","ID",null,new String[]{"ARPackage_DltEcu_ID"}));
                    }
                    query.setNull(1, 4);
                    query.setLong(2, otherId);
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
        // Always forgets the child, even when no update ran or it failed. A later set therefore
        // writes the key again.
        m_dbIsSetDltEcus.remove(dltEcu);
    }

    protected void dbLoadDltEcu(boolean recurse)
    {
        if(dbIsPersistent())
        {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor)
            {
                // Same scheme as the OsTaskProxy load, under its own loaded-flag key.
                if(cache.isLoaded(dbGetType(),103))
                {
                    if(!recurse)
                    {
                        if(m_dltEcus==null) m_dltEcus = new LinkedHashMap<String,IDltEcu>();
                        return;
                    }
                    m_dltEcus=null;
                }

                List<String> dbLoadAttributesDltEcu = Arrays.asList(new String[]{"category","uuid","shortName","ecuId"});

                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadDltEcu");
                try {
                    if(query==null)
                    {
                        query = accessor.createPreparedStatement("ARPackage_dbLoadDltEcu",accessor.createSelectRow("DltEcu","ID",null,"ARPackage_DltEcu_ID",dbLoadAttributesDltEcu.toArray(new String[dbLoadAttributesDltEcu.size()]))); // $NON-NLS-1$
                    }

                    List<Pair<Long,IDltEcu>> referencedIds = new ArrayList<Pair<Long,IDltEcu>>();

                    DltEcu.dbClassLoadIdentifiableDltEcu(m_tresosDB,query,dbLoadAttributesDltEcu,recurse,referencedIds);

                    boolean isDbClassLoadARPackage = false;
                    for (final Pair<Long, IDltEcu> entry : referencedIds)
                    {
                        final long id = entry.getFirst().longValue();
                        if(id == m_dbId)
                        {
                            if(m_dltEcus==null) m_dltEcus = new LinkedHashMap<String, IDltEcu>();
                            this.m_dltEcus.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetDltEcus.add(entry.getLast());
                        }
                        else
                        {
                            IARPackage other = (IARPackage)cache.getEntity(this.dbGetType(),id);
                            if(other==null)
                            {
                                if(!isDbClassLoadARPackage)
                                {
                                    // loads all packages once, so the owner of the child can be found in the cache
                                    ARPackage.dbClassLoadARPackage(m_tresosDB,false);
                                    isDbClassLoadARPackage = true;
                                    other = (IARPackage)cache.getEntity(this.dbGetType(),id);
                                }
                            }
                            if(other instanceof ARPackage)
                            {
                                if(((ARPackage)other).m_dltEcus==null) ((ARPackage)other).m_dltEcus = new LinkedHashMap<String,IDltEcu>();
                                ((ARPackage)other).m_dltEcus.put(entry.getLast().getShortName(), entry.getLast());
                                ((ARPackage)other).m_dbIsSetDltEcus.add(entry.getLast());
                            }
                        }
                    }
                    cache.setLoaded(dbGetType(),103);

                    clearShortNameCache();

                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        synchronized(this)
        {
            if(this.m_dltEcus==null) this.m_dltEcus = new LinkedHashMap<String,IDltEcu>();
        }
    }

    protected void dbSaveDltEcu(int ref) throws TresosDBException
    {
        if(dbIsPersistent())
        {
            // Re-applies the owner link for every child with the given save mode. Children already
            // marked as set only get the optional re-save.
            if(m_dltEcus!=null)
            {
                for(IDltEcu o : m_dltEcus.values())
                {
                    dbSetDltEcu(o,ref);
                }
            }
            else
            {
                m_dltEcus = new LinkedHashMap<String, IDltEcu>();
            }
        }
    }

    protected void setLogAndTraceMessageCollectionSets_(Map<String,ILogAndTraceMessageCollectionSet> logAndTraceMessageCollectionSets)
    {
        final Map<String, ? extends ILogAndTraceMessageCollectionSet> entities = getLogAndTraceMessageCollectionSets();
        if(entities!=null)
        {
            // Replaces all children: each current child is removed, then each entry of the
            // argument is added.
            for(ILogAndTraceMessageCollectionSet entity : entities.values()) removeLogAndTraceMessageCollectionSet(entity);
        }
        if(logAndTraceMessageCollectionSets!=null)
        {
            for(ILogAndTraceMessageCollectionSet entity : logAndTraceMessageCollectionSets.values()) addLogAndTraceMessageCollectionSet(entity);
        }
    }

    protected LinkedHashMap<String,LogAndTraceMessageCollectionSet> getLogAndTraceMessageCollectionSets_()
    {
        dbLoadLogAndTraceMessageCollectionSet(false);
        return (LinkedHashMap)this.m_logAndTraceMessageCollectionSets;
    }

    @Override
    public void addLogAndTraceMessageCollectionSet(ILogAndTraceMessageCollectionSet logAndTraceMessageCollectionSet) throws TresosDBException
    {
        Assert.assertNotNull("logAndTraceMessageCollectionSet",logAndTraceMessageCollectionSet);
        Assert.assertNotEmpty("logAndTraceMessageCollectionSet.getShortName()", logAndTraceMessageCollectionSet.getShortName());

        dbLoadLogAndTraceMessageCollectionSet(false);
        // Adding the same instance again is a no-op; a different instance with the same short name
        // fails with code 1.
        if(m_logAndTraceMessageCollectionSets.containsKey(logAndTraceMessageCollectionSet.getShortName()))
        {
            if(m_logAndTraceMessageCollectionSets.get(logAndTraceMessageCollectionSet.getShortName())==logAndTraceMessageCollectionSet) return; // nothing to do
            IIdentifiableClassEntity iIdentifiableClassEntity=(IIdentifiableClassEntity)m_logAndTraceMessageCollectionSets.get(logAndTraceMessageCollectionSet.getShortName());
            throw new TresosDBException(1,"A child with the short name "+logAndTraceMessageCollectionSet.getShortName()+" already exists in "+iIdentifiableClassEntity.modelGetAsPath());
        }

        checkAddLogAndTraceMessageCollectionSet(logAndTraceMessageCollectionSet);

        ((LogAndTraceMessageCollectionSet)logAndTraceMessageCollectionSet).nonRecursiveSetARPackage(this);
    }

    public void nonRecursiveAddLogAndTraceMessageCollectionSet(ILogAndTraceMessageCollectionSet logAndTraceMessageCollectionSet) throws TresosDBException
    {
        dbLoadLogAndTraceMessageCollectionSet(false);

        // No checks: an existing entry with the same short name is replaced.
        m_logAndTraceMessageCollectionSets.put(logAndTraceMessageCollectionSet.getShortName(),logAndTraceMessageCollectionSet);
        dbSetLogAndTraceMessageCollectionSet(logAndTraceMessageCollectionSet);
        clearShortNameCache();
    }

    private void checkAddLogAndTraceMessageCollectionSet(ILogAndTraceMessageCollectionSet logAndTraceMessageCollectionSet) throws TresosDBException
    {
        if(logAndTraceMessageCollectionSet==null) return;

        final IClassEntity parent = ((IClassEntity)logAndTraceMessageCollectionSet).modelGetParent();
        // A child that belongs to a TresosDB but has no parent is a root and cannot be nested. A
        // child from another TresosDB is rejected.
        if(((logAndTraceMessageCollectionSet.dbGetTresosDB()!=null) && (parent==null)))
        {
            throw new TresosDBException(3,"Cannot add root entity as child");
        }
        if(dbGetTresosDB()!=null && logAndTraceMessageCollectionSet.dbGetTresosDB()!=null && dbGetTresosDB()!=logAndTraceMessageCollectionSet.dbGetTresosDB())
        {
            throw new TresosDBException(3,"Cannot add reference to entity in another TresosDB");
        }

        if(logAndTraceMessageCollectionSet instanceof IIdentifiableClassEntity)
        {
            checkAddNewShortNameChild((IIdentifiableClassEntity)logAndTraceMessageCollectionSet);
        }
    }


}
