package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeGateway;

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
 * Holds the gateways of this domain, keyed by short name, and its sub-domains. Both collections
 * stay null until the first load, and both are kept in step with the database whenever this domain
 * is persistent.
 */
public class GlobalTimeDomain extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IGlobalTimeDomain, IConstants, IModelElementNames
{
    private LinkedHashMap<String, IGlobalTimeGateway> m_gateways;
    private LinkedHashSet<IGlobalTimeDomain> m_subDomains;

	@Override
	public void removeGateway(IGlobalTimeGateway gateway) throws TresosDBException
	{
		Assert.assertNotNull("gateway", gateway);
		Assert.assertNotEmpty("gateway.getShortName()", gateway.getShortName());
		
		dbLoadGateway(false);
		
		if(m_gateways.containsKey(gateway.getShortName()))
		{
			m_gateways.remove(gateway.getShortName());
			// The gateway's link back to this domain is cleared before the database column is set
			// to NULL.
			gateway.setGlobalTimeDomain(null);
			dbUnsetGateway(gateway);
			clearShortNameCache();
		}
	}
	
	/**
	 * Remove the gateway but don't set the parent to null.
	 */
	public void nonRecursiveRemoveGateway(IGlobalTimeGateway gateway) throws TresosDBException
	{
		Assert.assertNotNull("gateway", gateway);
		Assert.assertNotEmpty("gateway.getShortName()", gateway.getShortName());
		
		dbLoadGateway(false);
		
		if(m_gateways.containsKey(gateway.getShortName()))
		{
			m_gateways.remove(gateway.getShortName());
			dbUnsetGateway(gateway);
			clearShortNameCache();
		}
	}
	
	@Deprecated @Internal
	public void renameGateway(IGlobalTimeGateway gateway, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("gateway", gateway);
		Assert.assertNotEmpty("newShortName", newShortName);
		
		dbLoadGateway(false);
		
		// The lookup uses the gateway's current short name, so the gateway must still carry its
		// old name when this is called. Only the in-memory map is re-keyed here; nothing is
		// written to the database.
		if(m_gateways.get(gateway.getShortName()) != gateway)
		{
			throw new TresosDBException(7, "unknown child");
		}
		
		// Renaming a gateway to its own current name also lands here, because that key already
		// exists.
		if(m_gateways.containsKey(newShortName))
		{
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		
		// rebuild the map in the old order, with the renamed gateway under its new key
		LinkedHashMap<String, IGlobalTimeGateway> newGateways = new LinkedHashMap<String, IGlobalTimeGateway>(m_gateways.size());

		// LinkedHashMap iterates in insertion order, so the renamed gateway keeps its position.
		for(IGlobalTimeGateway child : m_gateways.values())
		{
			String shortname = (child == gateway) ? newShortName : child.getShortName();
			newGateways.put(shortname, child);
		}

		// replace m_gateways with the new map
		m_gateways = newGateways;
		clearShortNameCache();
	}
	
	protected void unsetAllGateway() throws TresosDBException
	{		
		dbLoadGateway(false);
		
		if(m_gateways == null)
			return;
		
		// Iterating over a copy keeps the loop valid even if a callback changes m_gateways while
		// it runs.
		for(IGlobalTimeGateway gateway : new ArrayList<IGlobalTimeGateway>(m_gateways.values()))
		{
			gateway.setGlobalTimeDomain(null);
			dbUnsetGateway(gateway);
		}
		
		m_gateways.clear();
		clearShortNameCache();
	}
	
	@Override
	public Map<String, ? extends IGlobalTimeGateway> getGateways() throws TresosDBException
	{
		dbLoadGateway(false);
		return Collections.unmodifiableMap(m_gateways);
	}
	
	@Override
	public boolean isGatewayOptional()
	{
		return true;
	}
	
	private void dbSetGateway(IGlobalTimeGateway gateway) throws TresosDBException
	{
		dbSetGateway(gateway, 3);
	}
	
	/**
	 * These are the gateways whose row currently points at this domain. The set lets repeated sets
	 * be skipped, and lets unsets touch only links written or loaded here.
	 */
	private HashSet<IGlobalTimeGateway> m_dbIsSetGateways = new HashSet<IGlobalTimeGateway>(4);
	
	private void dbSetGateway(IGlobalTimeGateway gateway, int ref) throws TresosDBException
	{
		if(dbIsPersistent()) { 
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {				
				// A gateway that isn't persistent yet is saved first, because it needs an id for
				// the UPDATE. With ref 2, a persistent gateway is saved again too.
				if(!gateway.dbIsPersistent()) {
					((IPersistentEntity) gateway).dbSave(m_tresosDB, ref);
				}else if (ref == 2){
					((IPersistentEntity) gateway).dbSave(m_tresosDB, ref);
				}
				// The save above runs before this check, so with ref 2 an already linked gateway
				// is still saved again.
				if(m_dbIsSetGateways.contains(gateway))
					return;
				long otherId = gateway.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbSetGateway");
				try {
					if(query == null) {
						// This statement is cached under the same name that dbUnsetGateway uses,
						// so both must build the same UPDATE. The link is the
						// GlobalTimeDomain_Gateway_ID column on the gateway's row: parameter 1 is
						// this domain's id, parameter 2 is the gateway's id.
						query  = accessor.createPreparedStatement("GlobalTimeDomain_dbSetGateway", accessor.createUpdateRow("SYS2_GlobalTimeGateway", "ID", null, new String[]{ "GlobalTimeDomain_Gateway_ID" }));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					m_dbIsSetGateways.add(gateway);
				}catch(SQLException e) {
					// Errors are queued, not thrown. Because the gateway isn't added to
					// m_dbIsSetGateways, a later call tries the update again.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

	}
	
	private void dbUnsetGateway(IGlobalTimeGateway gateway){
		// The column is cleared only for a link this domain is known to hold.
		if(dbIsPersistent() && gateway.dbIsPersistent() && m_dbIsSetGateways.contains(gateway))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = gateway.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbSetGateway");
				try {
					if(query == null) {
						query  = accessor.createPreparedStatement("GlobalTimeDomain_dbSetGateway", accessor.createUpdateRow("SYS2_GlobalTimeGateway", "ID", null, new String[]{ "GlobalTimeDomain_Gateway_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Removed from the set even when no update ran or the update failed.
		m_dbIsSetGateways.remove(gateway);
	}
	
	/**
	 * Loaded state is tracked per entity type in slot 0, not per instance. One query reads the
	 * gateways of every domain and hands each one to its owning domain in the cache. After that,
	 * other instances only get an empty map if theirs is still null. With recurse set, the map is
	 * dropped and everything is read again.
	 */
	protected void dbLoadGateway(boolean recurse)
	{
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if(cache.isLoaded(dbGetType(), 0)) {
					if(!recurse) {
						if(m_gateways == null)
							m_gateways = new LinkedHashMap<String,IGlobalTimeGateway>();
						return;
					}
					// reload everything when recursing
					m_gateways = null;
				}
				
				List<String> dbLoadAttributesGateway = Arrays.asList(new String[] {"category","uuid","shortName" });

				PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbLoadGateway");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("GlobalTimeDomain_dbLoadGateway", accessor.createSelectRow("SYS2_GlobalTimeGateway", "ID", null, "GlobalTimeDomain_Gateway_ID", dbLoadAttributesGateway.toArray(new String[dbLoadAttributesGateway.size()])));
					}
					List<Pair<Long, IGlobalTimeGateway>> referencedIds = new ArrayList<Pair<Long, IGlobalTimeGateway>>();
					GlobalTimeGateway.dbClassLoadIdentifiableGlobalTimeGateway(m_tresosDB, query, dbLoadAttributesGateway, recurse,referencedIds);
					{
						boolean isDbClassLoadGlobalTimeDomain = false;
						for(Pair<Long, IGlobalTimeGateway> entry : referencedIds) {
							long id = entry.getFirst();
							// The first element of the pair is the owning domain's id. Rows owned
							// by other domains go into those domains' maps, so one load fills them
							// all.
							if(id == m_dbId) {
								if(m_gateways == null)
									m_gateways = new LinkedHashMap<String,IGlobalTimeGateway>();
								// Gateways are keyed by short name, so a later row with the same
								// short name replaces an earlier one.
								m_gateways.put(entry.getLast().getShortName(), entry.getLast());
								m_dbIsSetGateways.add(entry.getLast());
							}
							else {
								IGlobalTimeDomain other = (IGlobalTimeDomain)cache.getEntity(dbGetType(), id);
								// At most one class-wide load of domains per call, even when
								// several owners are missing from the cache.
								if(other == null && !isDbClassLoadGlobalTimeDomain) {
									dbClassLoadGlobalTimeDomain(m_tresosDB, false);
									isDbClassLoadGlobalTimeDomain = true;
									other = (IGlobalTimeDomain)cache.getEntity(dbGetType(), id);
								}									
								// This is false for null, so a row whose owner still isn't found
								// after the class load is dropped.
								if(other instanceof GlobalTimeDomain){
									if(((GlobalTimeDomain)other).m_gateways == null)
										((GlobalTimeDomain)other).m_gateways = new LinkedHashMap<String,IGlobalTimeGateway>();
									((GlobalTimeDomain)other).m_gateways.put(entry.getLast().getShortName(), entry.getLast());
									((GlobalTimeDomain)other).m_dbIsSetGateways.add(entry.getLast());
								}
							}
						}
					}
					// Marked as loaded only when no exception was raised. After a queued error,
					// the next call runs the query again.
					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
				}catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
        // After this, m_gateways is never null, even when the domain isn't persistent or the load
        // failed.
        synchronized (this) {
            if(m_gateways == null)
                m_gateways = new LinkedHashMap<String, IGlobalTimeGateway>();
        }
    }

    /**
     * Writes every gateway link again with the given ref. A domain with nothing loaded gets an
     * empty map.
     */
    protected void dbSaveGateway(int ref) throws TresosDBException
	{
		if(dbIsPersistent())
		{
			if(m_gateways != null)
			{
				for (IGlobalTimeGateway o : m_gateways.values())
					dbSetGateway(o, ref);				
			}
			else
				m_gateways = new LinkedHashMap<String,IGlobalTimeGateway>();
		}
	}
    
    protected void setSubDomains_(Set<IGlobalTimeDomain> subDomains)
    {
    	Set<? extends IGlobalTimeDomain> entities = getSubDomains();    	
    	if (entities != null) {
    		for (IGlobalTimeDomain entity : entities) {
				removeSubDomain(entity);
			}
    	}
    	// A null argument leaves the domain with no sub-domains.
    	if (subDomains!= null){
    		for (IGlobalTimeDomain entity : subDomains) {
				addSubDomain(entity);
			}
    	}
    	
    }
    
    /**
     * Returns m_subDomains itself, not a copy. Changes made through it write nothing to the
     * database.
     */
    protected LinkedHashSet<GlobalTimeDomain> getSubDomains_()
    {
        dbLoadSubDomain(false);
        checkSubDomain();
		Object result = m_subDomains;
		return (LinkedHashSet) result;
    }
    
    @Override
    public void addSubDomain(IGlobalTimeDomain subDomain) throws TresosDBException
    {
        Assert.assertNotNull("subDomain", subDomain);
        dbLoadSubDomain(false);
        // Adding a sub-domain that is already present does nothing.
        if(m_subDomains.contains(subDomain))
            return;
        checkAddSubDomain(subDomain);
        m_subDomains.add(subDomain);
        dbSetSubDomain(subDomain);
    }
    
    private void checkAddSubDomain(IGlobalTimeDomain subDomain) throws TresosDBException
    {
        // A domain is rejected only when both sides belong to a TresosDB and those differ. An
        // entity with no TresosDB is accepted.
        if ( dbGetTresosDB() != null && subDomain.dbGetTresosDB() != null &&
            dbGetTresosDB() != subDomain.dbGetTresosDB()) 
        {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    @Override
    public void removeSubDomain(IGlobalTimeDomain subDomain) throws TresosDBException
    {
        Assert.assertNotNull("subDomain", subDomain);
        dbLoadSubDomain(false);
        // Removing a sub-domain that isn't present does nothing.
        if(!m_subDomains.contains(subDomain))
            return;
        m_subDomains.remove(subDomain);
        dbUnsetSubDomain(subDomain); 
    }
    
    /**
     * This deletes every link row of this domain. Setting the field to null lets the next load
     * create a fresh set.
     */
    protected void unsetAllSubDomain() throws TresosDBException
    {
        Set<? extends IGlobalTimeDomain> subDomains = m_subDomains;
        m_subDomains = null;
        dbUnsetSubDomain(subDomains);
    }
    
    @Override
    public Set<? extends IGlobalTimeDomain> getSubDomains() throws TresosDBException
    {
        dbLoadSubDomain(false);
        checkSubDomain();
        return Collections.unmodifiableSet(m_subDomains);
    }

    /**
     * Sub-domains that are no longer persistent are dropped from memory. The link rows of this
     * domain are then cleared by an exclusion select against SYS2_GlobalTimeDomain.
     */
    private void checkSubDomain() throws TresosDBException
    {
        if(dbIsPersistent())
        {
            Set<IGlobalTimeDomain> dangling = null;
            for (IGlobalTimeDomain subDomain : m_subDomains)
            {
                if(!subDomain.dbIsPersistent())
                {
                    if(dangling == null)
                        dangling = new HashSet<IGlobalTimeDomain>();
                    dangling.add(subDomain);
                }
            }
            if(dangling != null)
            {
                m_subDomains.removeAll(dangling);
                dbUnsetSubDomains_Dangling(dangling); 
            }
        }
    }

    @Override
    public boolean  isSubDomainOptional()
    {
        return true;
    }
    
    private void dbSetSubDomain(IGlobalTimeDomain subDomain) throws TresosDBException
	{
		dbSetSubDomain(subDomain, 3);
	}
    
    private HashSet<IGlobalTimeDomain> m_dbIsSetSubDomains = new HashSet<IGlobalTimeDomain>(4);
    
	/**
	 * Sub-domains are stored as one row per pair in a link table, not as a column. Unlike a
	 * gateway, a sub-domain that isn't persistent yet is not saved here.
	 */
	private void dbSetSubDomain(IGlobalTimeDomain subDomain, int ref) throws TresosDBException
	{ 
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// This throw is outside the try block, so it reaches the caller instead of being
				// queued.
				if(!subDomain.dbIsPersistent())
					throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"GlobalTimeDomain", "subDomain", getNearestIdentifiableAsPath(), "IGlobalTimeDomain"));
				// Prevents a second row for the same pair.
				if(m_dbIsSetSubDomains.contains(subDomain))
					return ;
				long otherId = subDomain.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbSetSubDomain");
				try {
					if(query == null) {
						query  = accessor.createPreparedStatement("GlobalTimeDomain_dbSetSubDomain", accessor.createInsertRow("REF2_GlobalTimeDomain_subDomain", null, new String[]{"ID","GlobalTimeDomain_SubDomain_ID"}));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					m_dbIsSetSubDomains.add(subDomain);
				}catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
		
	private void dbUnsetSubDomain(IGlobalTimeDomain subDomain)
	{
		if(dbIsPersistent() && subDomain.dbIsPersistent() && m_dbIsSetSubDomains.contains(subDomain))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbUnSetSubDomain");
				try {
					if(query == null)
						query = accessor.createPreparedStatement("GlobalTimeDomain_dbUnSetSubDomain", accessor.deleteRowById2("REF2_GlobalTimeDomain_subDomain", "ID", "GlobalTimeDomain_SubDomain_ID"));
					query.setLong(1, m_dbId);
					query.setLong(2, subDomain.dbGetId());
					dbExecuteUpdate(query);
				}catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetSubDomains.remove(subDomain);
	}
	
    private void dbUnsetSubDomains_Dangling(Set<IGlobalTimeDomain> dangling)
    {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbUnSetSubDomains_Dangling");
                try {
                    if(query == null)
                        query = accessor.createPreparedStatement("GlobalTimeDomain_dbUnSetSubDomains_Dangling", accessor.deleteRowByExclusionSelect("REF2_GlobalTimeDomain_subDomain", "ID", "GlobalTimeDomain_SubDomain_ID", "SYS2_GlobalTimeDomain", "ID"));
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                }catch(SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
		m_dbIsSetSubDomains.removeAll(dangling);
    }
    
	private void dbUnsetSubDomain(Set<? extends IGlobalTimeDomain> subDomains)
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbUnSetAllSubDomain");
				try {
					if(query == null)
						query = accessor.createPreparedStatement("GlobalTimeDomain_dbUnSetAllSubDomain", accessor.deleteRowById("REF2_GlobalTimeDomain_subDomain", "ID"));
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if(subDomains != null)
			for (IGlobalTimeDomain subDomain : subDomains)
				m_dbIsSetSubDomains.remove(subDomain);
	}
	
    /**
     * Same scheme as dbLoadGateway, using slot 1. Each pair holds an owner id and a sub-domain,
     * and the sub-domain is added to the owner's set, which may be this domain's own set.
     */
    protected void dbLoadSubDomain(boolean recurse)
    {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if(cache.isLoaded(dbGetType(), 1))
                {
                    if(!recurse)
                    {
                        if(m_subDomains == null)
                            m_subDomains = new LinkedHashSet<IGlobalTimeDomain>();
                        return;
                    }
                    // reload everything when recursing
                    m_subDomains = null;
                }
                        
                List<String> dbLoadAttributesSubDomain = Arrays.asList(new String[] {"category","uuid","shortName","domainId","followUpTimeoutValue","syncLossThreshold","syncLossTimeout","debounceTime" });

                PreparedStatement query = accessor.getPreparedStatement("GlobalTimeDomain_dbLoadSubDomain");
                try {
                    if(query == null)
                        query = accessor.createPreparedStatement("GlobalTimeDomain_dbLoadSubDomain", accessor.createSelectIdsFromJoin("SYS2_GlobalTimeDomain", "ID", null, "REF2_GlobalTimeDomain_subDomain", "ID", "GlobalTimeDomain_SubDomain_ID",dbLoadAttributesSubDomain.toArray(new String[dbLoadAttributesSubDomain.size()])));
                    List<Pair<Long, IGlobalTimeDomain>> referencedIds = new ArrayList<Pair<Long, IGlobalTimeDomain>>();
                    dbClassLoadGlobalTimeDomain(m_tresosDB, query, dbLoadAttributesSubDomain, recurse, referencedIds);
                    {
                        boolean isDbClassLoadGlobalTimeDomain = false;
                        for(Pair<Long, IGlobalTimeDomain> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IGlobalTimeDomain other = (IGlobalTimeDomain)cache.getEntity(dbGetType(), id);
                            if(other == null && !isDbClassLoadGlobalTimeDomain) {
                                dbClassLoadGlobalTimeDomain(m_tresosDB, false);
                                isDbClassLoadGlobalTimeDomain = true;
                                other = (IGlobalTimeDomain)cache.getEntity(dbGetType(), id);
                            }
                            if(other != null){
                                if(((GlobalTimeDomain)other).m_subDomains == null)
                                    ((GlobalTimeDomain)other).m_subDomains = new LinkedHashSet<IGlobalTimeDomain>();
                                ((GlobalTimeDomain)other).m_subDomains.add(referencedId.getLast());
                                ((GlobalTimeDomain)other).m_dbIsSetSubDomains.add(referencedId.getLast());
                            }

                        }
                    }
                    cache.setLoaded(dbGetType(), 1);
                }catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // After this, m_subDomains is never null.
        if(m_subDomains == null)
            m_subDomains = new LinkedHashSet<IGlobalTimeDomain>();
    }
    
    protected void dbSaveSubDomain(int ref) throws TresosDBException
    {
        if(dbIsPersistent())
        {
            if(m_subDomains != null)
            {
                for (IGlobalTimeDomain o : m_subDomains)
                    dbSetSubDomain(o, ref);
            }
            else
                m_subDomains = new LinkedHashSet<IGlobalTimeDomain>();
        }
    }
    
    
}
