package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.RteEventInSystemSeparation;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.RteEventInSystemToOsTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IPortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInSystemSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInSystemToOsTaskProxyMapping;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SystemMapping
extends AbstractIdentifiable
implements IPersistentEntity, IIdentifiableClassEntity, ISystemMapping, IConstants, IModelElementNames
{ 
	private LinkedHashMap<String, IPortElementToCommunicationResourceMapping> m_portElementToComResourceMappings = null;
	private LinkedHashMap<String, IRteEventInSystemToOsTaskProxyMapping> m_rteEventToOsTaskProxyMappings = null;
	private LinkedHashMap<String, IRteEventInSystemSeparation> m_rteEventSeparations = null;

	/**
	 * Same as dbSaveRteEventToOsTaskProxyMapping: when the map is null, it is set to an empty map
	 * and nothing is written.
	 */
	protected void dbSavePortElementToComResourceMapping(int ref) throws TresosDBException
	{
        if (dbIsPersistent())
        {
        	if (m_portElementToComResourceMappings != null)
        	{
        		for (IPortElementToCommunicationResourceMapping o:m_portElementToComResourceMappings.values())
                	dbSetPortElementToComResourceMapping(o, ref);
        	}
        	else
        		m_portElementToComResourceMappings = new LinkedHashMap<>();
        }
	}
	
	/**
	 * All current children are removed before the new ones are added. A null argument just clears
	 * the relation.
	 */
	protected void setRteEventToOsTaskProxyMappings_(Map<String,IRteEventInSystemToOsTaskProxyMapping> rteEventToOsTaskProxyMappings)
	{
		Map<String, ? extends IRteEventInSystemToOsTaskProxyMapping> entities = getRteEventToOsTaskProxyMappings();
		if (entities != null)
    	{
    		for (IRteEventInSystemToOsTaskProxyMapping entity:entities.values())
        		removeRteEventToOsTaskProxyMapping(entity);
    	}
		if (rteEventToOsTaskProxyMappings != null)
    	for (IRteEventInSystemToOsTaskProxyMapping entity:rteEventToOsTaskProxyMappings.values())
    		addRteEventToOsTaskProxyMapping(entity);
	}
  	
	/**
	 * The cast is unchecked. It assumes every stored value is a
	 * RteEventInSystemToOsTaskProxyMapping, and erasure means nothing verifies that at run time.
	 */
	protected LinkedHashMap<String,RteEventInSystemToOsTaskProxyMapping> getRteEventToOsTaskProxyMappings_()
	{
		dbLoadRteEventToOsTaskProxyMapping(false);
		Object result = m_rteEventToOsTaskProxyMappings;
		return (LinkedHashMap) result;
	}
  	
    @Override
    public void addRteEventToOsTaskProxyMapping(IRteEventInSystemToOsTaskProxyMapping rteEventToOsTaskProxyMapping) throws TresosDBException
    {
    	Assert.assertNotNull("rteEventToOsTaskProxyMapping", rteEventToOsTaskProxyMapping);
     	Assert.assertNotEmpty("rteEventToOsTaskProxyMapping.getShortName()", rteEventToOsTaskProxyMapping.getShortName());
        dbLoadRteEventToOsTaskProxyMapping(false);
        // Adding the same instance twice does nothing. A different instance under an existing
        // short name throws error 1, naming the path of the one already present.
        if (m_rteEventToOsTaskProxyMappings.containsKey(rteEventToOsTaskProxyMapping.getShortName()))
        {
        	if (m_rteEventToOsTaskProxyMappings.get(rteEventToOsTaskProxyMapping.getShortName()) == rteEventToOsTaskProxyMapping)
        		return; // do not do anything it is already there
        	IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_rteEventToOsTaskProxyMappings.get(rteEventToOsTaskProxyMapping.getShortName());
        	throw new TresosDBException(1, "A child with the short name "+rteEventToOsTaskProxyMapping.getShortName()+" already exists in "+iIdentifiableClassEntity.modelGetAsPath());        	
        }
    	// Nothing is put into the map here. Only the child's nonRecursiveSetSystemMapping is
    	// called after the checks pass.
    	checkAddRteEventToOsTaskProxyMapping(rteEventToOsTaskProxyMapping);
    	((RteEventInSystemToOsTaskProxyMapping)rteEventToOsTaskProxyMapping).nonRecursiveSetSystemMapping(this);
    }
    
    /**
     * This puts the entry without any checks, so an entry with the same short name is replaced.
     */
    public void nonRecursiveAddRteEventToOsTaskProxyMapping(IRteEventInSystemToOsTaskProxyMapping rteEventToOsTaskProxyMapping) throws TresosDBException
    {
        dbLoadRteEventToOsTaskProxyMapping(false);
    	m_rteEventToOsTaskProxyMappings.put(rteEventToOsTaskProxyMapping.getShortName(), rteEventToOsTaskProxyMapping);
        dbSetRteEventToOsTaskProxyMapping(rteEventToOsTaskProxyMapping);
        clearShortNameCache();
    }
    	
    /**
     * A null child passes silently. A child that belongs to a TresosDB but has no parent is
     * rejected as a root. A child from a different TresosDB is rejected as well.
     */
    private void checkAddRteEventToOsTaskProxyMapping(IRteEventInSystemToOsTaskProxyMapping rteEventToOsTaskProxyMapping) throws TresosDBException
    {
    	if (rteEventToOsTaskProxyMapping == null)
    		return;
    	IClassEntity parent = ((IClassEntity)rteEventToOsTaskProxyMapping).modelGetParent();
    	if (rteEventToOsTaskProxyMapping.dbGetTresosDB() != null &&
    	    parent == null)
    		throw new TresosDBException(3, "Cannot add root entity as child");
    	if (dbGetTresosDB() != null &&
    		rteEventToOsTaskProxyMapping.dbGetTresosDB() != null &&
    		dbGetTresosDB() != rteEventToOsTaskProxyMapping.dbGetTresosDB())
    		throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    	// check for the short name path
    	if (rteEventToOsTaskProxyMapping instanceof IIdentifiableClassEntity) checkAddNewShortNameChild((IIdentifiableClassEntity) rteEventToOsTaskProxyMapping);
    }
    
    @Override
    public void removeRteEventToOsTaskProxyMapping(IRteEventInSystemToOsTaskProxyMapping rteEventToOsTaskProxyMapping) throws TresosDBException
    {
    	Assert.assertNotNull("rteEventToOsTaskProxyMapping", rteEventToOsTaskProxyMapping);
      	Assert.assertNotEmpty("rteEventToOsTaskProxyMapping.getShortName()", rteEventToOsTaskProxyMapping.getShortName());
        dbLoadRteEventToOsTaskProxyMapping(false);
        // Lookup is by short name only. A name that is not present makes the call a no-op.
        if (m_rteEventToOsTaskProxyMappings.containsKey(rteEventToOsTaskProxyMapping.getShortName()))
        {
            m_rteEventToOsTaskProxyMappings.remove(rteEventToOsTaskProxyMapping.getShortName());            
            rteEventToOsTaskProxyMapping.setSystemMapping(null);
            dbUnsetRteEventToOsTaskProxyMapping(rteEventToOsTaskProxyMapping);
            clearShortNameCache();
        }
    }
    
    /**
     * Unlike removeRteEventToOsTaskProxyMapping, this does not clear the child's back reference to
     * this SystemMapping.
     */
    public void nonRecursiveRemoveRteEventToOsTaskProxyMapping(IRteEventInSystemToOsTaskProxyMapping rteEventToOsTaskProxyMapping) throws TresosDBException
    {
    	Assert.assertNotNull("rteEventToOsTaskProxyMapping", rteEventToOsTaskProxyMapping);
      	Assert.assertNotEmpty("rteEventToOsTaskProxyMapping.getShortName()", rteEventToOsTaskProxyMapping.getShortName());
        dbLoadRteEventToOsTaskProxyMapping(false);
        if (m_rteEventToOsTaskProxyMappings.containsKey(rteEventToOsTaskProxyMapping.getShortName()))
        {
            m_rteEventToOsTaskProxyMappings.remove(rteEventToOsTaskProxyMapping.getShortName());            
            dbUnsetRteEventToOsTaskProxyMapping(rteEventToOsTaskProxyMapping);
            clearShortNameCache();
        }
    }
    
    @Deprecated
    @Internal
    public void renameRteEventToOsTaskProxyMapping(IRteEventInSystemToOsTaskProxyMapping rteEventToOsTaskProxyMapping, String newShortName) throws TresosDBException
    {
    	Assert.assertNotNull("rteEventToOsTaskProxyMapping", rteEventToOsTaskProxyMapping);
     	Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadRteEventToOsTaskProxyMapping(false);
        // The instance must be stored under its current short name, otherwise error 7 is thrown. A
        // new name already in the map, including the current name itself, gives error 1.
        if (m_rteEventToOsTaskProxyMappings.get(rteEventToOsTaskProxyMapping.getShortName()) != rteEventToOsTaskProxyMapping)
        	throw new TresosDBException(7, "unknown child");
        if (m_rteEventToOsTaskProxyMappings.containsKey(newShortName))
            throw new TresosDBException(1, "A child with this short name already exists");
        // The map is rebuilt so the renamed child keeps its position. For example, A, B, C with B
        // renamed to X becomes A, X, C. The child's own short name and the database are not
        // touched here.
        final LinkedHashMap<String, IRteEventInSystemToOsTaskProxyMapping> newRteEventToOsTaskProxyMappings =
                        new LinkedHashMap<String, IRteEventInSystemToOsTaskProxyMapping>(m_rteEventToOsTaskProxyMappings.size());
        for (IRteEventInSystemToOsTaskProxyMapping child:m_rteEventToOsTaskProxyMappings.values())
        {
            String shortname = ((child == rteEventToOsTaskProxyMapping) ? newShortName : child.getShortName());
            newRteEventToOsTaskProxyMappings.put(shortname, child);
        }
        m_rteEventToOsTaskProxyMappings = newRteEventToOsTaskProxyMappings;
        clearShortNameCache();
    }
    
	protected void unsetAllRteEventToOsTaskProxyMapping() throws TresosDBException
	{
		dbLoadRteEventToOsTaskProxyMapping(false);
		if (m_rteEventToOsTaskProxyMappings == null)
			return;
		// This iterates over a copy, so calls that change the map during setSystemMapping(null)
		// cannot break the loop.
		for (IRteEventInSystemToOsTaskProxyMapping rteEventToOsTaskProxyMapping : new ArrayList<IRteEventInSystemToOsTaskProxyMapping>(m_rteEventToOsTaskProxyMappings.values()))
        {
            rteEventToOsTaskProxyMapping.setSystemMapping(null);
            dbUnsetRteEventToOsTaskProxyMapping(rteEventToOsTaskProxyMapping);
        }
		m_rteEventToOsTaskProxyMappings.clear();
		clearShortNameCache();
	}
  	
  	@Override
  	public Map<String, ? extends IRteEventInSystemToOsTaskProxyMapping> getRteEventToOsTaskProxyMappings() throws TresosDBException
	{
  		dbLoadRteEventToOsTaskProxyMapping(false);
		// This is a read-only view of the live map, so it reflects later adds and removes.
		return Collections.unmodifiableMap(m_rteEventToOsTaskProxyMappings);
	}
  	
	@Override
	public boolean isRteEventToOsTaskProxyMappingOptional()
	{
		return true;
	}
	
    private void dbSetRteEventToOsTaskProxyMapping(IRteEventInSystemToOsTaskProxyMapping rteEventToOsTaskProxyMapping) throws TresosDBException
    {
		dbSetRteEventToOsTaskProxyMapping(rteEventToOsTaskProxyMapping, 3);
    }
    
    /**
     * Holds the children whose foreign key column already points at this entity, so repeated saves
     * skip the UPDATE. A child is added only after its UPDATE succeeds, or when a load finds it
     * linked.
     */
    private HashSet<IRteEventInSystemToOsTaskProxyMapping> m_dbIsSetRteEventToOsTaskProxyMappings = new HashSet<IRteEventInSystemToOsTaskProxyMapping>(4);
    private void dbSetRteEventToOsTaskProxyMapping(IRteEventInSystemToOsTaskProxyMapping rteEventToOsTaskProxyMapping, int ref) throws TresosDBException
    {
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// The accessor lock covers the lookup and creation of the shared prepared statement.
			// It also covers setting its parameters, so concurrent callers do not interleave them.
			synchronized (accessor)
			{
				// A new child is saved first so that dbGetId returns a database id. A ref of 2
				// also saves a child that is already persistent.
				if (! rteEventToOsTaskProxyMapping.dbIsPersistent()) ((IPersistentEntity)rteEventToOsTaskProxyMapping).dbSave(m_tresosDB, ref);
				else if (ref == 2)     ((IPersistentEntity)rteEventToOsTaskProxyMapping).dbSave(m_tresosDB, ref);
        		if (! m_dbIsSetRteEventToOsTaskProxyMappings.contains(rteEventToOsTaskProxyMapping))
        		{
					long otherId = rteEventToOsTaskProxyMapping.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetRteEventToOsTaskProxyMapping");
					try
					{
						if(query == null)
						query = accessor.createPreparedStatement("SystemMapping_dbSetRteEventToOsTaskProxyMapping", accessor.createUpdateRow("SYS2_RteEventInSystemToOsTaskProxyMapping", "ID", null, new String[]{"SystemMapping_RteEventToOsTaskProxyMapping_ID"}));
						// Parameter 1 is written into the foreign key column. Parameter 2 selects
						// the child row by its ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetRteEventToOsTaskProxyMappings.add(rteEventToOsTaskProxyMapping);
					}
					catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
					catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
        		}
			}
		}
    }
    
    private void dbUnsetRteEventToOsTaskProxyMapping(IRteEventInSystemToOsTaskProxyMapping rteEventToOsTaskProxyMapping)
    {
        if (dbIsPersistent() &&
            rteEventToOsTaskProxyMapping.dbIsPersistent() )
		{
        	if (m_dbIsSetRteEventToOsTaskProxyMappings.contains(rteEventToOsTaskProxyMapping))
        	{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor)
				{
					long otherId = rteEventToOsTaskProxyMapping.dbGetId();
					// This uses the same statement as the set path. Writing NULL to parameter 1
					// detaches the child row.
					PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetRteEventToOsTaskProxyMapping");
					try
					{
						if(query == null)
						query = accessor.createPreparedStatement("SystemMapping_dbSetRteEventToOsTaskProxyMapping", accessor.createUpdateRow("SYS2_RteEventInSystemToOsTaskProxyMapping", "ID", null, new String[]{"SystemMapping_RteEventToOsTaskProxyMapping_ID"}));
						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					}
					catch (SQLException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
					catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
				}
        	}
		}
        // The mark is dropped even when no UPDATE ran, for example when either side is not
        // persistent.
        m_dbIsSetRteEventToOsTaskProxyMappings.remove(rteEventToOsTaskProxyMapping);
    }
    
    /**
     * Loads are done for the whole relation at once: one query reads every mapping row and hands
     * each child to the SystemMapping whose id is in its foreign key. The (type, 18) flag in the
     * cache records that this was done, so later calls on any instance return at once. With
     * recurse set, the flag is ignored and the map is rebuilt from the database.
     */
    protected void dbLoadRteEventToOsTaskProxyMapping(boolean recurse)
    {
    	if (dbIsPersistent())
    	{
    		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (cache.isLoaded(dbGetType(),18))
				{
					if (! recurse)
					{
						if (m_rteEventToOsTaskProxyMappings == null)
							m_rteEventToOsTaskProxyMappings = new LinkedHashMap<>();
						return;
					}
					else
						m_rteEventToOsTaskProxyMappings = null;
				}
				// The same attribute list, in the same order, builds the SELECT and drives the row
				// loader.
				List<String> dbLoadAttributesRteEventToOsTaskProxyMapping = Arrays.asList(new String[]{"category", "uuid", "shortName", "offset"});
				PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbLoadRteEventToOsTaskProxyMapping");
				try
				{
            		if(query == null)
            		query = accessor.createPreparedStatement("SystemMapping_dbLoadRteEventToOsTaskProxyMapping", accessor.createSelectRow("SYS2_RteEventInSystemToOsTaskProxyMapping", "ID", null, "SystemMapping_RteEventToOsTaskProxyMapping_ID", dbLoadAttributesRteEventToOsTaskProxyMapping.toArray(new String[dbLoadAttributesRteEventToOsTaskProxyMapping.size()])));
            		List<Pair<Long, IRteEventInSystemToOsTaskProxyMapping>> referencedIds = new ArrayList<>();
            		RteEventInSystemToOsTaskProxyMapping.dbClassLoadIdentifiableRteEventInSystemToOsTaskProxyMapping(m_tresosDB, query, dbLoadAttributesRteEventToOsTaskProxyMapping, recurse, referencedIds);
            		boolean isDbClassLoadSystemMapping = false;
            		for (Pair<Long, IRteEventInSystemToOsTaskProxyMapping> entry : referencedIds)
            		{
            			long id = (Long)entry.getFirst();
            			// Rows whose foreign key is this entity's id fill this map. All other rows
            			// go to their own SystemMapping.
            			if(id == m_dbId)
            			{
            				if (m_rteEventToOsTaskProxyMappings == null)
            					m_rteEventToOsTaskProxyMappings = new LinkedHashMap<>();
							m_rteEventToOsTaskProxyMappings.put(entry.getLast().getShortName(), entry.getLast());
            				m_dbIsSetRteEventToOsTaskProxyMappings.add(entry.getLast());
            			}
            			else 
            			{
            				ISystemMapping other = (ISystemMapping)cache.getEntity(dbGetType(), id);
            				if (other == null)
            				{
            					// Owners missing from the cache cause at most one class-wide load
            					// of SystemMapping per call. If the owner is still not found, its
            					// row is skipped.
            					if (isDbClassLoadSystemMapping == false)
            					{
            						dbClassLoadSystemMapping(m_tresosDB, false);
            						isDbClassLoadSystemMapping = true;
            						other = (ISystemMapping)cache.getEntity(dbGetType(), id);
            					}
            				}
            				if (other instanceof SystemMapping)
            				{
								if (((SystemMapping) other).m_rteEventToOsTaskProxyMappings == null)
                    				((SystemMapping) other).m_rteEventToOsTaskProxyMappings = new LinkedHashMap<>();
								((SystemMapping)other).m_rteEventToOsTaskProxyMappings.put(entry.getLast().getShortName(), entry.getLast());
	            				((SystemMapping)other).m_dbIsSetRteEventToOsTaskProxyMappings.add(entry.getLast());
            				}
            			}
            		}
					// This is only reached when the load did not throw. After a queued error the
					// flag stays unset, so the next call tries again.
					cache.setLoaded(dbGetType(),18);
            		clearShortNameCache();
				}
				catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
			}
    	}
    	// The map is never null after this method, even when not persistent. Callers such as the
    	// add and remove methods dereference it without a check.
    	synchronized(this)
    	{
        	if (m_rteEventToOsTaskProxyMappings == null)
        		m_rteEventToOsTaskProxyMappings = new LinkedHashMap<>();
    	}
    }

	/**
	 * With a map that was never filled, there are no links to write, so an empty map is set
	 * instead.
	 */
	protected void dbSaveRteEventToOsTaskProxyMapping(int ref) throws TresosDBException
	{
        if (dbIsPersistent())
        {
        	if (m_rteEventToOsTaskProxyMappings != null)
        	{
        		for (IRteEventInSystemToOsTaskProxyMapping o:m_rteEventToOsTaskProxyMappings.values())
                	dbSetRteEventToOsTaskProxyMapping(o, ref);
        	}
        	else
        		m_rteEventToOsTaskProxyMappings = new LinkedHashMap<>();
        }
	}
	
	/**
	 * All current separations are removed before the new ones are added. A null argument just
	 * clears them.
	 */
	protected void setRteEventSeparations_(Map<String,IRteEventInSystemSeparation> rteEventSeparations)
	{
		Map<String, ? extends IRteEventInSystemSeparation> entities = getRteEventSeparations();
		if (entities != null)
    	{
    		for (IRteEventInSystemSeparation entity:entities.values())
        		removeRteEventSeparation(entity);
    	}
		if (rteEventSeparations != null)
    	for (IRteEventInSystemSeparation entity:rteEventSeparations.values())
    		addRteEventSeparation(entity);
	}
  	
	protected LinkedHashMap<String,RteEventInSystemSeparation> getRteEventSeparations_()
	{
		dbLoadRteEventSeparation(false);
		Object result = m_rteEventSeparations;
		return (LinkedHashMap) result;
	}
  	
    @Override
    public void addRteEventSeparation(IRteEventInSystemSeparation rteEventSeparation) throws TresosDBException
    {
    	Assert.assertNotNull("rteEventSeparation", rteEventSeparation);
     	Assert.assertNotEmpty("rteEventSeparation.getShortName()", rteEventSeparation.getShortName());
        dbLoadRteEventSeparation(false);
        // The rules are the same as for mappings: the same instance is a no-op and a different
        // instance with the same short name throws error 1.
        if (m_rteEventSeparations.containsKey(rteEventSeparation.getShortName()))
        {
        	if (m_rteEventSeparations.get(rteEventSeparation.getShortName()) == rteEventSeparation)
        		return; // do not do anything it is already there
        	IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_rteEventSeparations.get(rteEventSeparation.getShortName());
        	throw new TresosDBException(1, "A child with the short name "+rteEventSeparation.getShortName()+" already exists in "+iIdentifiableClassEntity.modelGetAsPath());        	
        }
    	checkAddRteEventSeparation(rteEventSeparation);
    	((RteEventInSystemSeparation)rteEventSeparation).nonRecursiveSetSystemMapping(this);
    }
}
