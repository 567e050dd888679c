package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.pncmapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.SystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMappingIdent;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Persistent PncMapping with three lazily loaded relations: a system mapping, an optional ident
 * and an optional set of physical channels. Each relation is loaded class-wide on first access and
 * marked in the cache under its own key.
 */
public class PncMapping extends AbstractARObject
		implements IPersistentEntity, IPncMapping, IConstants, IModelElementNames
{

	//-----------------------------------------------------------------------------

    private ISystemMapping m_systemMapping = null;

    protected void dbLoadSystemMapping(boolean recurse)
    {
        if (!dbIsPersistent())
        	return;

        DatabaseAccessor dbAcc = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = dbAcc.getPersistentEntityCache();
        // All database work holds the shared accessor, which also serves prepared statements
        // cached by name. A statement is built on first use and reused with fresh parameters on
        // each call.
        synchronized(dbAcc)
        {
            // Returns early only when recurse is false and the loaded flag is already set; recurse
            // forces a reload. The flag is keyed by entity type, not by instance, so one load
            // fills the field of every cached PncMapping. Key 3 must stay distinct from keys 4 and
            // 5, which the other relations use.
            if (!(recurse || !cache.isLoaded(dbGetType(), 3)))
                return;

            List<String> dbLoadAttributesSystemMapping = Arrays.asList(
            		"category",
            		"uuid",
            		"shortName");
            
            PreparedStatement pStmt = dbAcc.getPreparedStatement("PncMapping_dbLoadSystemMapping");

            try
            {
                if (pStmt == null)
                    pStmt = dbAcc.createPreparedStatement("PncMapping_dbLoadSystemMapping",
                            dbAcc.createSelectIdsFromJoin(
                                    "SYS2_SystemMapping", "ID",
                                    null,
                                    "SYS2_PncMapping", "ID", "PncMapping_SystemMapping_ID",
                                    dbLoadAttributesSystemMapping.toArray(
                                            new String[dbLoadAttributesSystemMapping.size()])));
    
                List<Pair<Long, ISystemMapping>> referencedIds = new ArrayList<Pair<Long, ISystemMapping>>();
                SystemMapping.dbClassLoadSystemMapping(m_tresosDB, pStmt, dbLoadAttributesSystemMapping, recurse, referencedIds);
                // Cleared before the loop so this instance ends up null when no row refers to it.
                // Other cached instances missing from the result keep their previous value.
                m_systemMapping = null;

                boolean isDbClassLoadPncMapping = false;
                
                for (Pair<Long, ISystemMapping> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst();
                    IPncMapping parent = (IPncMapping) cache.getEntity(dbGetType(), id);
                    // A referenced mapping missing from the cache triggers one class-wide load of
                    // PncMapping, at most once per call, and the lookup is retried. Ids still
                    // unresolved after that are skipped.
                    if ((parent == null) && (!isDbClassLoadPncMapping))
                    {
                    	dbClassLoadPncMapping(m_tresosDB, false);
                    	isDbClassLoadPncMapping = true;
                        parent = (IPncMapping) cache.getEntity(dbGetType(), id);
                    }
                    if (!(parent instanceof PncMapping))
                        continue;
                    
                    ((PncMapping) parent).m_systemMapping = referencedId.getLast();
                }
                
                // Only reached when loading succeeded. After a queued error the flag stays unset,
                // so the next call tries again.
                cache.setLoaded(dbGetType(), 3);
            }
            catch (TresosDBException exc)
            {
                // log error
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
            }
        }
    }

    protected void dbSaveSystemMapping(int cascadeLevel)
    	throws TresosDBException
    {
        // Nothing is written for a transient mapping or when no system mapping is set.
        if (!dbIsPersistent() || (m_systemMapping == null))
            return;

        dbSetSystemMapping(m_systemMapping, cascadeLevel);
    }

    //-----------------------------------------------------------------------------

    private IPncMappingIdent m_ident = null;
    
    /**
     * Sets the Ident.
     *
     * @param ident the Ident to set
     */
	protected void setIdent_(IPncMappingIdent ident)
	{
		setIdent(ident);
	}

	protected PncMappingIdent getIdent_()
    {
        dbLoadIdent(false);
        return (PncMappingIdent)m_ident;
    }

	@Override
	public void setIdent(IPncMappingIdent ident)
		throws TresosDBException
	{
		dbLoadIdent(false);
		if (m_ident == ident)
			return;
		
		checkSetIdent(ident);
		// Reaching here with null means m_ident was non-null, since equal values returned above.
		// In both cases the link is changed on the ident's side rather than by assigning m_ident
		// here.
		if(ident == null)
			((PncMappingIdent)m_ident).nonRecursiveSetPncMapping(null);
		else
        	((PncMappingIdent)ident).nonRecursiveSetPncMapping(this);
    }		
    
	public void nonRecursiveSetIdent(IPncMappingIdent ident)
		throws TresosDBException
    {
        dbLoadIdent(false);
        if (m_ident == ident)
            return;
        
        m_ident = ident;
        
        // write the change into database
        if (m_ident != null)
        	dbSetIdent(m_ident);
    }
	
	private void checkSetIdent(IPncMappingIdent ident)
			throws TresosDBException
	{
		if (ident == null)
			return;
		
		IClassEntity parent = ((IClassEntity)ident).modelGetParent();
		// An ident that belongs to a TresosDB but has no parent is a root entity and cannot be
		// attached.
		if(((ident.dbGetTresosDB() != null) && (parent == null))) 
			throw new TresosDBException(3, "Cannot add root entity as child");
		
		// Databases are compared by identity. The check is skipped when either side is not yet
		// attached to a TresosDB.
		if(dbGetTresosDB() != null && ident.dbGetTresosDB() != null)
			if(dbGetTresosDB() != ident.dbGetTresosDB())
				throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Goes through setIdent so the ident side is detached as well.
	 */
	protected void unsetAllIdent()
		throws TresosDBException
	{
		setIdent(null);
	}
	
	
    /**
     * Returns the Ident.
     *
     * @return IPncMappingIdent the Ident
     * @throws TresosDBException
     *             if TresoDB access operation failed
     */
	@Override
	public IPncMappingIdent getIdent()
		throws TresosDBException
	{
        dbLoadIdent(false);
        return m_ident;
    }
	
	@Override
	public IPncMappingIdent getValidIdent() throws TresosDBException
	{
		if (isIdentValid())
			return getIdent();
		// The ident is optional, so this is the only accessor that throws when none is set.
		throw newInvalidQueryException("Ident"); //$NON-NLS-1$
	}
	
	@Override
	public boolean isIdentValid()
			throws TresosDBException
	{
		dbLoadIdent(false);
		return m_ident != null;
	}
	
	@Override
	public boolean isIdentOptional()
	{
		return true;
	}

    private void dbSetIdent(IPncMappingIdent ident)
    	throws TresosDBException
    {
        dbSetIdent(ident, 3);
    }

    private void dbSetIdent(IPncMappingIdent ident, int cascadeLevel)
    	throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor dbAcc = m_tresosDB.getDatabaseAccessor();
            synchronized(dbAcc)
            {
                // The ident must be persistent to have an id for the link. Cascade level 2 saves
                // it again even when it already is.
                if (!ident.dbIsPersistent())
                    ((IPersistentEntity)ident).dbSave(m_tresosDB, cascadeLevel);
                else if (cascadeLevel == 2)
                	((IPersistentEntity)ident).dbSave(m_tresosDB, cascadeLevel);
                
                long otherId = ident.dbGetId();
                
                PreparedStatement pStmt = dbAcc.getPreparedStatement("PncMapping_dbSetIdent");
                try
                {
                    // The link lives on the ident's row in SYS2_PncMappingIdent, column
                    // PncMappingIdent_PncMapping_ID. This mapping's id is written there, not into
                    // a PncMapping column.
                    if (pStmt == null)
                        pStmt = dbAcc.createPreparedStatement("PncMapping_dbSetIdent", 
                                dbAcc.createUpdateRow("SYS2_PncMappingIdent", "ID", null, 
                                		new String[]{"PncMappingIdent_PncMapping_ID"}));
            
                    pStmt.setLong(1, m_dbId);
                    pStmt.setLong(2, otherId);

                    dbExecuteUpdate(pStmt);
                }
                catch (SQLException exc)
                {
                	// SQL and database errors are queued on the TresosDB instead of thrown, so
                	// callers see no exception for a failed write.
                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
                }
                catch (TresosDBException exc)
                {
                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
                }
            }
        }
    }

    protected void dbLoadIdent(boolean recurse)
    {
        if (!dbIsPersistent())
        	return;

        DatabaseAccessor dbAcc = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = dbAcc.getPersistentEntityCache();
        synchronized(dbAcc)
        {
            if (!(recurse || !cache.isLoaded(dbGetType(), 4)))
                return;
            List<String> dbLoadAttributesIdent = Arrays.asList(
            		"shortName");
            
            PreparedStatement pStmt = dbAcc.getPreparedStatement("PncMapping_dbLoadIdent");

            try
            {
                if (pStmt == null)
                    pStmt = dbAcc.createPreparedStatement("PncMapping_dbLoadIdent",
                            dbAcc.createSelectRow(
                                    "SYS2_PncMappingIdent", "ID",
                                    null,
                                    "PncMappingIdent_PncMapping_ID",
                                    dbLoadAttributesIdent.toArray(
                                            new String[dbLoadAttributesIdent.size()])));
    
                List<Pair<Long, IPncMappingIdent>> referencedIds = new ArrayList<Pair<Long, IPncMappingIdent>>();
                PncMappingIdent.dbClassLoadPncMappingIdent(m_tresosDB, pStmt, dbLoadAttributesIdent, recurse, referencedIds);
                m_ident = null;

                boolean isDbClassLoadPncMapping = false;
                
                for (Pair<Long, IPncMappingIdent> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst();
                    IPncMapping parent = (IPncMapping) cache.getEntity(dbGetType(), id);
                    if ((parent == null) && (!isDbClassLoadPncMapping))
                    {
                    	dbClassLoadPncMapping(m_tresosDB, false);
                    	isDbClassLoadPncMapping = true;
                        parent = (IPncMapping) cache.getEntity(dbGetType(), id);
                    }
                    if (!(parent instanceof PncMapping))
                        continue;
                    
                    ((PncMapping) parent).m_ident = referencedId.getLast();
                }
                
                cache.setLoaded(dbGetType(), 4);
            }
            catch (TresosDBException exc)
            {
                // log error
            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
            }
        }
    }

    protected void dbSaveIdent(int cascadeLevel)
    	throws TresosDBException
    {
        // Nothing is written for a transient mapping or when no ident is set.
        if (!dbIsPersistent() || (m_ident == null))
            return;

        dbSetIdent(m_ident, cascadeLevel);
       
    }

	//-----------------------------------------------------------------------------

    private LinkedHashSet<IPhysicalChannel> m_physicalChannels = null;

    /**
     * Sets the PhysicalChannels.
     * Setting the new value first removes all existing PhysicalChannels.
     * If the parameter <code>physicalChannels</code> is null, only the
     * removing step will be performed.
     *
     * @param physicalChannels the PhysicalChannels to set.
     *
     * @throws TresosDBException
     *             if TresoDB access operation failed
     */
	protected void setPhysicalChannels_(Set<IPhysicalChannel> physicalChannels)
	{
		Set<? extends IPhysicalChannel> identifiables = getPhysicalChannels();
		if (identifiables != null) 
		{
			for (IPhysicalChannel identifiable : identifiables)
			{
				removePhysicalChannel(identifiable);
			}
		}		
		if (physicalChannels != null) 
		{
			for (IPhysicalChannel identifiable : physicalChannels)
			{
				addPhysicalChannel(identifiable);
			}
		}
	}

    /**
     * Returns the PhysicalChannels.
     *
     * @return LinkedHashSet<AbstractPhysicalChannel> the PhysicalChannels
     * @throws TresosDBException
     * 		if TresoDB access operation failed
     */
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<AbstractPhysicalChannel> getPhysicalChannels_() {
		dbLoadPhysicalChannel(false);
		checkPhysicalChannel();
		// The cast through Object is unchecked. It relies on every stored channel being an
		// AbstractPhysicalChannel; any other implementation fails with a ClassCastException only
		// when an element is read as that type.
		return (LinkedHashSet<AbstractPhysicalChannel>)(Object)m_physicalChannels;
	}

	@Override
    public void addPhysicalChannel(IPhysicalChannel physicalChannel)
			throws TresosDBException
	{
		Assert.assertNotNull("physicalChannel", physicalChannel); //$NON-NLS-1$

		dbLoadPhysicalChannel(false);
		if (m_physicalChannels.contains(physicalChannel))
			return;

        // Duplicates have already returned, so they skip this cross-database check and any write.
        checkAddPhysicalChannel(physicalChannel);

		m_physicalChannels.add(physicalChannel);
		dbSetPhysicalChannel(physicalChannel);
	}

    private void checkAddPhysicalChannel(IPhysicalChannel physicalChannel)
    		throws TresosDBException
	{
        if(dbGetTresosDB() != null && physicalChannel.dbGetTresosDB() != null)
    		if(dbGetTresosDB() != physicalChannel.dbGetTresosDB())
    			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
	}

	@Override
	public void removePhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException
	{
		Assert.assertNotNull("physicalChannel", physicalChannel); //$NON-NLS-1$

		dbLoadPhysicalChannel(false);
		if (!m_physicalChannels.contains(physicalChannel))
			return;

		m_physicalChannels.remove(physicalChannel);
		dbUnsetPhysicalChannel(physicalChannel);
	}

	protected void unsetAllPhysicalChannel()
		throws TresosDBException
	{
		// The old set is kept to clear the tracking entries after the field is nulled. While the
		// loaded flag is set, the next plain load then yields an empty set.
		Set<? extends IPhysicalChannel> physicalChannels = m_physicalChannels;

		m_physicalChannels = null;

		dbUnsetPhysicalChannel(physicalChannels);
	}

	@Override
	public Set<? extends IPhysicalChannel> getPhysicalChannels()
			throws TresosDBException
	{
		dbLoadPhysicalChannel(false);
		checkPhysicalChannel();
		// Read-only view of the live set. Changes must go through addPhysicalChannel and
		// removePhysicalChannel so the link rows stay in step.
		return Collections.unmodifiableSet(m_physicalChannels);
	}
	
    private void checkPhysicalChannel()
			throws TresosDBException
	{
		// Applies only to a persistent mapping. Channels that are no longer persistent are dropped
		// from the set and their link rows deleted. They are collected first so the set is not
		// changed while it is being iterated.
		if (dbIsPersistent()) 
		{
	    	Set<IPhysicalChannel> dangling = null;
	    	for (IPhysicalChannel physicalChannel : m_physicalChannels)
	    	{
	    		if (!physicalChannel.dbIsPersistent())
	    		{
	    			if (dangling == null)
	    				dangling = new HashSet<IPhysicalChannel>();
	    			dangling.add(physicalChannel);
	    		}
	    	}
	    	if (dangling != null) 
	    	{
	    		m_physicalChannels.removeAll(dangling);
	    		dbUnsetPhysicalChannels_Dangling(dangling);
	    	}
	    }	
        
	}

	@Override
	public boolean isPhysicalChannelOptional()
	{
		return true;
	}

    private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel)
    	throws TresosDBException
    {
        dbSetPhysicalChannel(physicalChannel, 3);
    }

    /**
     * Holds the channels that have a link row in REF2_PncMapping_physicalChannel. It keeps the
     * insert from running twice for one channel and limits deletes to rows known to exist. Loading
     * fills it too.
     */
    private HashSet<IPhysicalChannel> m_dbIsSetPhysicalChannels = new HashSet<IPhysicalChannel>(4);

	private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel,	int cascadeLevel)
			throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor dbAcc = m_tresosDB.getDatabaseAccessor();
			synchronized (dbAcc)
			{
				if(!physicalChannel.dbIsPersistent())
					throw new TresosDBException(8,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PncMapping", "physicalChannel", //$NON-NLS-3$
									getNearestIdentifiableAsPath(), "IPhysicalChannel")); //$NON-NLS-1$ 
				
				// Already linked in the database, so no second row is inserted.
				if(m_dbIsSetPhysicalChannels.contains(physicalChannel))
					return;

				long otherId = physicalChannel.dbGetId();
				
				PreparedStatement pStmt = dbAcc.getPreparedStatement("PncMapping_dbSetPhysicalChannel");
				try
				{
					if (pStmt == null)
						pStmt = dbAcc.createPreparedStatement("PncMapping_dbSetPhysicalChannel", dbAcc
								.createInsertRow("REF2_PncMapping_physicalChannel", null, new String[]
								{ 	"ID", 
									"PncMapping_PhysicalChannel_ID" }));

					pStmt.setLong(1, m_dbId);
					pStmt.setLong(2, otherId);

					dbExecuteUpdate(pStmt);
					// Recorded only after the insert ran without an exception.
					m_dbIsSetPhysicalChannels.add(physicalChannel);
				}
				catch (SQLException exc)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
				}
				catch (TresosDBException exc)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
				}
			}
		}
	}
	
    private void dbUnsetPhysicalChannel(IPhysicalChannel physicalChannel)
    {
        // Deletes only when both ends are persistent and a row is recorded. The tracking entry
        // below is dropped either way.
        if (dbIsPersistent() && physicalChannel.dbIsPersistent() && m_dbIsSetPhysicalChannels.contains(physicalChannel))
        {
        	DatabaseAccessor dbAcc = m_tresosDB.getDatabaseAccessor();
        	synchronized(dbAcc)
            {
		        PreparedStatement pStmt = dbAcc.getPreparedStatement("PncMapping_dbUnSetPhysicalChannel");
		        try
		        {
		            if (pStmt == null)
		                pStmt = dbAcc.createPreparedStatement("PncMapping_dbUnSetPhysicalChannel",
		                        dbAcc.deleteRowById2("REF2_PncMapping_physicalChannel", "ID", 
		                        		"PncMapping_PhysicalChannel_ID"));
		
		            pStmt.setLong(1, m_dbId);
		            pStmt.setLong(2, physicalChannel.dbGetId());
		            dbExecuteUpdate(pStmt);
		        }
		        catch (SQLException exc)
		        {
		        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
		        }
		        catch (TresosDBException exc)
		        {
		        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
		    }
        }
        }

        m_dbIsSetPhysicalChannels.remove(physicalChannel);
    }

    private void dbUnsetPhysicalChannels_Dangling(Set<IPhysicalChannel> dangling)
	{
        // A single delete scoped to this mapping's id covers all dangling rows instead of one
        // delete per channel.
        if (dbIsPersistent())
        {
            DatabaseAccessor dbAcc = m_tresosDB.getDatabaseAccessor();
            synchronized(dbAcc)
            {
		        PreparedStatement pStmt = dbAcc.getPreparedStatement("PncMapping_dbUnSetPhysicalChannels_Dangling");
		        try
		        {
		            if (pStmt == null)
		                pStmt = dbAcc.createPreparedStatement("PncMapping_dbUnSetPhysicalChannels_Dangling",
		                        dbAcc.deleteRowByExclusionSelect("REF2_PncMapping_physicalChannel", "ID", "PncMapping_PhysicalChannel_ID",
		                        		"SYS2_PhysicalChannel",
		                        		"ID"));
		
		            pStmt.setLong(1, m_dbId);
		            dbExecuteUpdate(pStmt);
		        }
		        catch (SQLException exc)
		        {
		            // log error
		        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
		        }
		        catch (TresosDBException exc)
		        {
		            // log error
		        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
		        }
            }
        }

        // Tracking entries are dropped even when the delete failed.
        m_dbIsSetPhysicalChannels.removeAll(dangling);
	}

    private void dbUnsetPhysicalChannel(Set<? extends IPhysicalChannel> physicalChannels)
	{
        if (dbIsPersistent())
        {
	        DatabaseAccessor dbAcc = m_tresosDB.getDatabaseAccessor();
			synchronized(dbAcc)
	        {
		        PreparedStatement pStmt = dbAcc.getPreparedStatement("PncMapping_dbUnSetAllPhysicalChannel");
		        try
		        {
		            if (pStmt == null)
		                pStmt = dbAcc.createPreparedStatement("PncMapping_dbUnSetAllPhysicalChannel",
		                        dbAcc.deleteRowById("REF2_PncMapping_physicalChannel", "ID"));
		
		            pStmt.setLong(1, m_dbId);
		            dbExecuteUpdate(pStmt);
		        }
		        catch (SQLException exc)
			        {
			        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
		        }
		        catch (TresosDBException exc)
		        {
		            // log error
		        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
		        }
	        }
        }

        // Null when the set was never loaded.
        if (physicalChannels != null)
        	for (IPhysicalChannel physicalChannel : physicalChannels)
        		m_dbIsSetPhysicalChannels.remove(physicalChannel);
	}

	protected void dbLoadPhysicalChannel(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor dbAcc = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = dbAcc.getPersistentEntityCache();
			synchronized (dbAcc)
			{
				// When already loaded, a plain call only makes sure the set exists. With recurse,
				// this instance's set is discarded and the rows are queried again.
				if(cache.isLoaded(dbGetType(), 5))
				{
					if(!recurse)
					{
						if(m_physicalChannels == null) m_physicalChannels = new LinkedHashSet<IPhysicalChannel>();
						return; //already loaded and no second loading required
					}
					else
						m_physicalChannels = null; // reinitiate the Collection
				}
				
				List<String> dbLoadAttributesPhysicalChannel = Arrays.asList(
						"category",
						"uuid",
						"shortName",
						"channelName",
						"busIdleTimeoutPeriod");
	            
				PreparedStatement pStmt = dbAcc.getPreparedStatement("PncMapping_dbLoadPhysicalChannel");

				try
				{
					if (pStmt == null)
						pStmt = dbAcc.createPreparedStatement("PncMapping_dbLoadPhysicalChannel", dbAcc
								.createSelectIdsFromJoin("SYS2_PhysicalChannel", "ID",
										"PhysicalChannel_Type",
										"REF2_PncMapping_physicalChannel", "ID",	
										"PncMapping_PhysicalChannel_ID",
										dbLoadAttributesPhysicalChannel.toArray(new String[dbLoadAttributesPhysicalChannel.size()])));
					
					List<Pair<Long, IPhysicalChannel>> referencedIds = new ArrayList<Pair<Long, IPhysicalChannel>>();
					AbstractPhysicalChannel.dbClassLoadAbstractPhysicalChannel(m_tresosDB, pStmt, dbLoadAttributesPhysicalChannel, recurse, referencedIds);
					boolean isDbClassLoadPncMapping = false;
					// Each row is added to the set of the mapping it belongs to, which may be a
					// cached instance other than this one. It is also recorded as already linked,
					// so it is not inserted again.
					for(Pair<Long, IPhysicalChannel> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IPncMapping parent = (IPncMapping) cache.getEntity(dbGetType(), id);
						if ((parent == null) && (!isDbClassLoadPncMapping))
						{
							dbClassLoadPncMapping(m_tresosDB, false);
							isDbClassLoadPncMapping = true;
	                        parent = (IPncMapping) cache.getEntity(dbGetType(), id);
							
						}
						if(parent != null)
						{
							if(((PncMapping)parent).m_physicalChannels == null)
								((PncMapping)parent).m_physicalChannels = new LinkedHashSet<IPhysicalChannel>();
							((PncMapping)parent).m_physicalChannels.add(referencedId.getLast());
							((PncMapping)parent).m_dbIsSetPhysicalChannels.add(referencedId.getLast());
						}
					}
					// Set only after success; a queued error leaves the relation to be loaded
					// again.
					cache.setLoaded(dbGetType(), 5);
				}
				catch (TresosDBException exc)
				{
					// log error
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
				}
			}
		}
		// Also reached for non-persistent mappings and after a failed load, so callers can always
		// use the set.
		if(m_physicalChannels == null) m_physicalChannels = new LinkedHashSet<IPhysicalChannel>(); 
	}

	//-----------------------------------------------------------------------------
    
}
