package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthTcpIpIcmpProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.OsTaskProxy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpIcmpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IOsTaskProxy;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Persistent ECU instance entity.
 */
@SuppressWarnings("nls")
public class EcuInstance extends AbstractIdentifiable 
              implements IPersistentEntity, IIdentifiableClassEntity, IEcuInstance, IConstants, IModelElementNames {


    private IEthTcpIpIcmpProps m_tcpIpIcmpProps = null;
    private LinkedHashSet<IOsTaskProxy> m_ecuTaskProxys = null;
    
    //**********  EcuInstance.tcpIpIcmpProps persistence methods  **********

    private boolean m_dbIsSetTcpIpIcmpProps = false;

    /**
     * Persistently unsets the currently set tcpIpIcmpProps of entity with the <code>ID = m_dbId</code>.
     */
    private void dbUnsetTcpIpIcmpProps(IEthTcpIpIcmpProps tcpIpIcmpProps)
    {
        if(dbIsPersistent() && m_dbIsSetTcpIpIcmpProps)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
            // The prepared statements are cached per accessor by name and shared, so creating one
            // and binding and running it all happen under this lock. That keeps concurrent callers
            // from overwriting each other's parameters.
            synchronized(accessor)
            {
                // This reuses the statement named for setting the reference. Unsetting writes NULL
                // into the same column, so the SQL is the same and only the bound value differs.
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbSetTcpIpIcmpProps");
                
                try  
                {
                    if(query == null)
                    {                        
        				query = accessor.createPreparedStatement("EcuInstance_dbSetTcpIpIcmpProps", 
                                accessor.createUpdateRow("SYS2_EcuInstance", 
                        								"ID", 
                                                        null,
                                                        new String[] {"EcuInstance_TcpIpIcmpProps_ID"})
                                                        );
                    }
                    // Parameter 1 is the updated column and parameter 2 is the ID in the row
                    // filter, matching the createUpdateRow arguments above.
                    query.setNull(1, Types.INTEGER);                        
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                	// Failures are queued on the TresosDB rather than thrown, so the caller
                	// carries on as if the update had happened.
                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        
        // The flag is cleared even when this entity is not persistent or the update failed. A
        // later save will therefore write the reference again.
        m_dbIsSetTcpIpIcmpProps = false;            
    }


    /**
     * Lazy init.
     */
    
    protected void dbLoadTcpIpIcmpProps(boolean recurse)
    {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized(accessor)
            {
                // The loaded mark applies to the whole EcuInstance type, not to this instance. One
                // join load fills the reference of every cached EcuInstance. A recursive call
                // ignores the mark and loads again.
                if(!recurse && cache.isLoaded(this.dbGetType(), 15))
                    return;
                
                // This list is built into the prepared statement only when that statement is first
                // created. Editing it has no effect on a statement already cached under this name,
                // and it has to match what dbClassLoadEthTcpIpIcmpProps reads.
                List<String> dbLoadAttributesTcpIpIcmpProps = Arrays.asList("category", 
                                                                     "uuid",
                                                                     "shortName"
                                                                    );
            
                // preparing query
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbLoadTcpIpIcmpProps");
                
                try
                {
                    if(query == null)
                    {                                
                        query = accessor.createPreparedStatement("EcuInstance_dbLoadTcpIpIcmpProps", 
                                accessor.createSelectIdsFromJoin(
                                        "SYS2_EthTcpIpIcmpProps", 
                                        "ID", null,
                                        "SYS2_EcuInstance", 
                                        "ID", 
                                        "EcuInstance_TcpIpIcmpProps_ID", 
                                        dbLoadAttributesTcpIpIcmpProps.toArray(new String[dbLoadAttributesTcpIpIcmpProps.size()])
                                                          )
                                                          );
                    }
    
                    List<Pair<Long, IEthTcpIpIcmpProps>> referencedIds = new ArrayList<Pair<Long, IEthTcpIpIcmpProps>>();
                    
                    EthTcpIpIcmpProps.dbClassLoadEthTcpIpIcmpProps(m_tresosDB, query, dbLoadAttributesTcpIpIcmpProps, recurse, referencedIds);
                    
                    // set reference values in other instances
                    m_tcpIpIcmpProps = null;
                    boolean isDbClassLoadEcuInstance = false;
                    // Each pair holds the ID of a referencing EcuInstance and the props it points
                    // to. The pairs are distributed to those instances, so this instance is
                    // updated only if its own ID appears.
                    for(Pair<Long, IEthTcpIpIcmpProps> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        IEcuInstance other = (IEcuInstance) cache.getEntity(this.dbGetType(), id);
                        // A class-wide load of EcuInstance runs at most once per pass, the first
                        // time an owner is missing from the cache. An ID still missing after that
                        // load is skipped.
                        if(other == null && !isDbClassLoadEcuInstance)
                        {
                            EcuInstance.dbClassLoadEcuInstance(m_tresosDB, false);
                            isDbClassLoadEcuInstance = true;
                            other = (IEcuInstance) cache.getEntity(this.dbGetType(), id);
                        }
                        // instanceof also filters out null, so owners that cannot be found are
                        // ignored.
                        if(other instanceof EcuInstance)
                        {
                            ((EcuInstance) other).m_tcpIpIcmpProps = referencedId.getLast();
                            ((EcuInstance) other).m_dbIsSetTcpIpIcmpProps = true;
                        }
                    }
                    
                    // This uses the same marker number as the isLoaded check above. If the two
                    // differ, every access reloads.
                    cache.setLoaded(this.dbGetType(), 15);
                }
                catch (TresosDBException e)
                {
                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }
    
    protected void dbSaveTcpIpIcmpProps(int ref) throws TresosDBException
    {
        if(dbIsPersistent())
        {
            // A null reference is never written here. Clearing a reference happens only through
            // dbUnsetTcpIpIcmpProps.
            if(m_tcpIpIcmpProps != null)
            {
                dbSetTcpIpIcmpProps(m_tcpIpIcmpProps, ref);
            }
        }            
    }    
    protected void setEcuTaskProxys_(Set<IOsTaskProxy> ecuTaskProxys)
    {
        // All current proxies are removed before the new ones are added, so passing null or an
        // empty set leaves the reference empty.
        Set<? extends IOsTaskProxy> entities = getEcuTaskProxys();
        if (entities != null)
        {
            for (IOsTaskProxy entity : entities)
            {
                removeEcuTaskProxy((IOsTaskProxy) entity);
            }
        }
        if(ecuTaskProxys != null)
        { 
            for (IOsTaskProxy entity : ecuTaskProxys)
            {
                addEcuTaskProxy((IOsTaskProxy) entity);
            } 
        } 
    }



    /**
     * This returns the live internal set without wrapping it, so callers see later changes and can
     * change the set themselves. The cast is unchecked.
     */
    protected LinkedHashSet<OsTaskProxy> getEcuTaskProxys_()
    {
    	dbLoadEcuTaskProxy(false);
        checkEcuTaskProxy();
        Object result = m_ecuTaskProxys;
        return (LinkedHashSet<OsTaskProxy>) result;
    }



    /* (non-Javadoc)
     * 
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance#addEcuTaskProxy(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IOsTaskProxy) */
    @Override

    public void addEcuTaskProxy(IOsTaskProxy ecuTaskProxy) throws TresosDBException
    {
        Assert.assertNotNull("ecuTaskProxy", ecuTaskProxy); //$NON-NLS-1$
    	// Loading first guarantees m_ecuTaskProxys is non-null before contains and add run.
    	dbLoadEcuTaskProxy(false);
        // Adding a proxy that is already present does nothing, and no second row is inserted.
        if (m_ecuTaskProxys.contains(ecuTaskProxy)) return;
        checkAddEcuTaskProxy(ecuTaskProxy);
        m_ecuTaskProxys.add(ecuTaskProxy);
        dbSetEcuTaskProxy(ecuTaskProxy);
    }




    private void checkAddEcuTaskProxy(IOsTaskProxy ecuTaskProxy) throws TresosDBException
    {
        // The check passes when either side has no TresosDB yet. It rejects only two different,
        // non-null databases.
        if ((dbGetTresosDB() != null) && (ecuTaskProxy.dbGetTresosDB() != null) && (dbGetTresosDB() != ecuTaskProxy.dbGetTresosDB()))
        {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
        }
    }



    /* (non-Javadoc)
     * 
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance#removeEcuTaskProxy(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IOsTaskProxy) */
    @Override
    
    public void removeEcuTaskProxy(IOsTaskProxy ecuTaskProxy) throws TresosDBException
    {
        Assert.assertNotNull("ecuTaskProxy", ecuTaskProxy); //$NON-NLS-1$
        dbLoadEcuTaskProxy(false);
        // Removing a proxy that is not present does nothing.
        if (!m_ecuTaskProxys.contains(ecuTaskProxy)) return;
        m_ecuTaskProxys.remove(ecuTaskProxy);
        dbUnsetEcuTaskProxy(ecuTaskProxy);
    }



    protected void unsetAllEcuTaskProxy() throws TresosDBException
    {
        // The in-memory set is dropped before the rows are deleted. The next dbLoadEcuTaskProxy
        // either rebuilds it or starts it empty.
        Set<? extends IOsTaskProxy> ecuTaskProxys = m_ecuTaskProxys;
        m_ecuTaskProxys = null;
        dbUnsetEcuTaskProxy(ecuTaskProxys);
    }


    /* (non-Javadoc)
     * 
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance#getEcuTaskProxys() */
    @Override
    public Set<? extends IOsTaskProxy> getEcuTaskProxys() throws TresosDBException
    {
        dbLoadEcuTaskProxy(false);
        // Proxies that are no longer persistent are pruned before the view is returned. The
        // returned set is read-only, but it reflects later changes to this instance.
        checkEcuTaskProxy();
        return Collections.unmodifiableSet(m_ecuTaskProxys);
    }
    



    private void checkEcuTaskProxy() throws TresosDBException
    {
        if (dbIsPersistent())
        {
            Set<IOsTaskProxy> dangling = null;
            // Dangling entries are collected first and removed after the loop, because removing
            // while iterating the LinkedHashSet would break the iteration. The set is created only
            // when needed.
            for(IOsTaskProxy ecuTaskProxy : m_ecuTaskProxys)
            {
                if(!ecuTaskProxy.dbIsPersistent())
                {
                   if (dangling == null) dangling = new HashSet<>();  
                   dangling.add(ecuTaskProxy);
                }
            }    
            if (dangling != null)
            {
               m_ecuTaskProxys.removeAll(dangling);
               dbUnsetEcuTaskProxys_Dangling(dangling);
            }
        }
    }

    /* (non-Javadoc)
     * 
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance#isEcuTaskProxyOptional() */
    @Override
    public boolean isEcuTaskProxyOptional()
    {
        return true;
    }
    
    
    
    
    private void dbSetEcuTaskProxy(IOsTaskProxy ecuTaskProxy) throws TresosDBException
    {
        // This always passes ref 3.
        dbSetEcuTaskProxy(ecuTaskProxy, 3);
    }
    
    /**
     * The IOsTaskProxy ecuTaskProxys currently stored in the table REF2_EcuInstance_ecuTaskProxy.
     */

    private HashSet<IOsTaskProxy> m_dbIsSetEcuTaskProxys = new HashSet<IOsTaskProxy>(4);

    private void dbSetEcuTaskProxy(IOsTaskProxy ecuTaskProxy, int ref) throws TresosDBException
    {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) 
            {
                // The check applies only when this instance is persistent. For a transient owner,
                // nothing is written and no exception is raised.
                if(! ecuTaskProxy.dbIsPersistent())
                {
                    // You can't reference a non persistent entity
                    throw new TresosDBException(8, 
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EcuInstance", 
                                    "ecuTaskProxy", 
                                    this.getNearestIdentifiableAsPath(), 
                                    "IOsTaskProxy"	
                                    )
                                    );
                }
                if (! m_dbIsSetEcuTaskProxys.contains(ecuTaskProxy))
                {
                    long otherId = ecuTaskProxy.dbGetId();
    
                    PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbSetEcuTaskProxy");  
                    try  
                	{
                    	
                        if(query == null)
                        {                            
            				query = accessor.createPreparedStatement("EcuInstance_dbSetEcuTaskProxy", 
                                             accessor.createInsertRow("REF2_EcuInstance_ecuTaskProxy", 
                        							 null,
                                                     new String[] {"ID", "EcuInstance_EcuTaskProxy_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // A proxy is marked only after the insert succeeded. After a failure,
                        // which is queued rather than thrown, a later save tries the insert again.
                        m_dbIsSetEcuTaskProxys.add(ecuTaskProxy);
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
    
    
    private void dbUnsetEcuTaskProxy(IOsTaskProxy ecuTaskProxy)
    {
        // A row is deleted only if both ends are persistent and the row was recorded as inserted.
        if(dbIsPersistent()
        		&& ecuTaskProxy.dbIsPersistent()
                && m_dbIsSetEcuTaskProxys.contains(ecuTaskProxy))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) 
            {
                
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbUnSetEcuTaskProxy");  
                try  
                {
                    if(query == null)
                    {                            
                        query = accessor.createPreparedStatement("EcuInstance_dbUnSetEcuTaskProxy", 
                                accessor.deleteRowById2(
                                        "REF2_EcuInstance_ecuTaskProxy",
                                        "ID",
                                        "EcuInstance_EcuTaskProxy_ID"
                                        )
                                        );
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, ecuTaskProxy.dbGetId());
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
        // The tracking entry is dropped even when no delete ran.
        m_dbIsSetEcuTaskProxys.remove(ecuTaskProxy);        
    }
    private void dbUnsetEcuTaskProxys_Dangling(Set<IOsTaskProxy> dangling)
    {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) 
            {
                
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbUnSetEcuTaskProxys_Dangling");  
                try  
                {
                    if(query == null)
                    {                            
                        // The delete statement is bound only to this instance's ID and selects
                        // rows by exclusion against SYS2_OsTaskProxy. The dangling set is not
                        // passed to the query and is used only to update the tracking set.
                        query = accessor.createPreparedStatement("EcuInstance_dbUnSetEcuTaskProxys_Dangling", 
                                accessor.deleteRowByExclusionSelect(
                                        "REF2_EcuInstance_ecuTaskProxy",
                                        "ID",
                                        "EcuInstance_EcuTaskProxy_ID",    
                                        "SYS2_OsTaskProxy", 
                                        "ID"
                                                                               )
                                                                               );
                    }
                    query.setLong(1, m_dbId);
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
        m_dbIsSetEcuTaskProxys.removeAll(dangling);         
    }
    private void dbUnsetEcuTaskProxy(Set<? extends IOsTaskProxy> ecuTaskProxys)
    {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) 
            {
                
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbUnSetAllEcuTaskProxy");  
                try  
                {
                    if(query == null)
                    {                            
                        // This deletes every reference row of this instance, regardless of what
                        // the passed set contains. The set is used only to clear tracking.
                        query = accessor.createPreparedStatement("EcuInstance_dbUnSetAllEcuTaskProxy", 
                                accessor.deleteRowById(
                                        "REF2_EcuInstance_ecuTaskProxy",
                                        "ID"
                                                      )
                                                      );
                    }
                    query.setLong(1, m_dbId);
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
        // A null set is accepted, which happens when the references were never loaded.
        if (ecuTaskProxys != null) for (IOsTaskProxy ecuTaskProxy : ecuTaskProxys)  m_dbIsSetEcuTaskProxys.remove(ecuTaskProxy);         
    }
    
    /**
     * On loading secondary IOsTaskProxy ecuTaskProxys, we load all existing TresosDB entities of classes being the same
     * or derived from (transitivity) {@link lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.OsTaskProxy}
     * that are referenced by an EcuInstance, and set them in the referencing instances.
     * 
     * @param recurse
     */

    protected void dbLoadEcuTaskProxy(boolean recurse)
    {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor)
            {
                // check if we already loaded all ecuTaskProxys for this element
                // do not consider true if recurse is given, load all anyway, 
                // so we can set back pointers
                if(cache.isLoaded(this.dbGetType(), 16))
                {
                    if(!recurse)
                    {
                        if(m_ecuTaskProxys == null)
                        {  
                            m_ecuTaskProxys = new LinkedHashSet<>();
                        }
                        return;
                    } 
                    // On a recursive reload, only this instance's set is reset. Other instances
                    // receive entries again, and the LinkedHashSet drops duplicates.
                    m_ecuTaskProxys = null;
                }
                
                // As with the props load, this attribute list is fixed into the cached statement
                // the first time it is created.
                List<String> dbLoadAttributesEcuTaskProxy = Arrays.asList("category", 
                                                                         "uuid",
                                                                         "shortName",
                                                                         "priority", 
                                                                         "preemptability",
                                                                         "period"
                                                                         );
                // preparing query
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbLoadEcuTaskProxy");
                
                try  
                {
                    if(query == null)
                    {                            
                        query = accessor.createPreparedStatement("EcuInstance_dbLoadEcuTaskProxy", 
                                accessor.createSelectIdsFromJoin(
                                        "SYS2_OsTaskProxy", 
                                        "ID", 
                                        null,
                                        "REF2_EcuInstance_ecuTaskProxy",
                                        "ID", 
                                        "EcuInstance_EcuTaskProxy_ID", 
                                        dbLoadAttributesEcuTaskProxy.toArray(new String[dbLoadAttributesEcuTaskProxy.size()])
                                                                               )
                                                                               );
                    }
                    
                    List<Pair<Long, IOsTaskProxy>> referencedIds = new ArrayList<Pair<Long, IOsTaskProxy>>();
                    OsTaskProxy.dbClassLoadOsTaskProxy(m_tresosDB, query, dbLoadAttributesEcuTaskProxy, recurse, referencedIds);
    
                    // set reference values in other instances
                    boolean isDbClassLoadEcuInstance = false;
                    for(Pair<Long, IOsTaskProxy> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        // The first value of each pair is the ID of the owning EcuInstance, so one
                        // query fills the sets of all cached owners.
                        IEcuInstance other = (IEcuInstance) cache.getEntity(this.dbGetType(), id);
                        if (other == null && !isDbClassLoadEcuInstance)
                        {
                            EcuInstance.dbClassLoadEcuInstance(m_tresosDB, false);
                            isDbClassLoadEcuInstance = true;
                            other = (IEcuInstance) cache.getEntity(this.dbGetType(), id);
                        }                            
                        if(other != null)
                        {
                            if(((EcuInstance)other).m_ecuTaskProxys == null)
                            {
                                ((EcuInstance)other).m_ecuTaskProxys = new LinkedHashSet<>();
                            }
                            ((EcuInstance)other).m_ecuTaskProxys.add(referencedId.getLast());
                            ((EcuInstance)other).m_dbIsSetEcuTaskProxys.add(referencedId.getLast());
                        }
                    }
    
                    cache.setLoaded(this.dbGetType(), 16);
                }
                catch (TresosDBException e)
                {  
                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // This applies when this instance is not persistent, the load failed, or no rows reference
        // this ID. In each case callers get an empty set, never null.
        if(m_ecuTaskProxys == null)
        {
            // no references found: start with an empty set
            m_ecuTaskProxys = new LinkedHashSet<>();
        } 
    }

    
    protected void dbSaveEcuTaskProxy(int ref) throws TresosDBException
    {
        if(dbIsPersistent())
        {
            if(m_ecuTaskProxys != null)
            {
                // Only proxies without a tracked row are inserted. Already-stored ones are skipped
                // inside dbSetEcuTaskProxy.
                Iterator<IOsTaskProxy> it = m_ecuTaskProxys.iterator();
                while(it.hasNext())
                {
                   IOsTaskProxy o = it.next();
                   dbSetEcuTaskProxy(o, ref);
                }
            }
            else
            {
                m_ecuTaskProxys = new LinkedHashSet<>();
            }
            
        }            
    }
    
    //**********  Utility methods  **********

    public static List<Class<? extends IEntity>> getParentTypes()
    { 
        return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }


    /* (non-Javadoc)
     * 
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent() */
    @Override
    public IClassEntity modelGetParent()
    {
    	// Only the ARPackage is considered, so an EcuInstance with any other parent reports no
    	// parent.
    	IClassEntity parent= (IClassEntity)getARPackage();
    	if (parent != null)
    		return parent;
        return  null;
    }


    /* (non-Javadoc)
     * 
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelHasParent() */
    @Override
    public boolean modelHasParent()
    {
        // This is true only while a containing ARPackage is set.
        return modelGetParent() != null;
    }
    
    

    /* (non-Javadoc)
     * 
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#newInstance() */
	@Override
	public IClassEntity newInstance() {
		// This creates an empty, non-persistent instance with no references loaded.
		return new EcuInstance();
	}

    
}
