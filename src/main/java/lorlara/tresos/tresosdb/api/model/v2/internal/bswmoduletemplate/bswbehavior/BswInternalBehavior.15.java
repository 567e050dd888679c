package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswPerInstanceMemoryPolicy;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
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

public class BswInternalBehavior extends AbstractInternalBehavior 
                                 implements IPersistentEntity, 
                                            IIdentifiableClassEntity,
                                            IBswInternalBehavior,
                                            IConstants, 
                                            IModelElementNames 
{
	
    /**
     * Null means the relation has not been loaded yet; dbLoadBswPerInstanceMemoryPolicy replaces
     * it with a set.
     */
    private LinkedHashSet<IBswPerInstanceMemoryPolicy> m_bswPerInstanceMemoryPolicys = null;

    /**
     * This map is keyed by each child's short name and keeps insertion order. Null means it has
     * not been loaded.
     */
    private LinkedHashMap<String, IVariableDataPrototype> m_arTypedPerInstanceMemorys = null;
	
	protected void setBswPerInstanceMemoryPolicys_(final Set<IBswPerInstanceMemoryPolicy> bswPerInstanceMemoryPolicys)
	{
	    // remove current objects (iterate over a copy, removal changes the underlying set)
	    final Set<? extends IBswPerInstanceMemoryPolicy> entities = getBswPerInstanceMemoryPolicys();
	    if (entities != null) 
	    {
	        for(final IBswPerInstanceMemoryPolicy entity : new ArrayList<IBswPerInstanceMemoryPolicy>(entities)) 
	        {
                removeBswPerInstanceMemoryPolicy(entity);
	        }
	    }
	    // add new objects
	    if (bswPerInstanceMemoryPolicys != null) 
	    {
	        for(final IBswPerInstanceMemoryPolicy entity : bswPerInstanceMemoryPolicys) 
	        {
                addBswPerInstanceMemoryPolicy(entity);
	        }
	    }
	}

	protected LinkedHashSet<BswPerInstanceMemoryPolicy> getBswPerInstanceMemoryPolicys_()
	{
	    dbLoadBswPerInstanceMemoryPolicy(false);
	    // This returns the live internal set, not a copy; the raw cast narrows the element type
	    // for internal callers.
	    return (LinkedHashSet)m_bswPerInstanceMemoryPolicys;
	}
	

/**
 * {@inheritDoc}
 */
	@Override
    public void addBswPerInstanceMemoryPolicy(final IBswPerInstanceMemoryPolicy bswPerInstanceMemoryPolicy) 
            throws TresosDBException
    {
        // This method never inserts into the set itself; the link is made on the child side
        // through nonRecursiveSetBswInternalBehavior.
        Assert.assertNotNull("bswPerInstanceMemoryPolicy", bswPerInstanceMemoryPolicy);
        
        // load data
        dbLoadBswPerInstanceMemoryPolicy(false);
    
        // check if this relation already exists
        if (m_bswPerInstanceMemoryPolicys.contains(bswPerInstanceMemoryPolicy)) 
        {
            // Adding a policy that is already linked is a no-op; the checks below are not
            // repeated.
            return;
        }
        
        // Check if there is a reason not to add this reference.
        checkAddBswPerInstanceMemoryPolicy(bswPerInstanceMemoryPolicy);
    
        // add relationship to java object for faster access
        ((lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswPerInstanceMemoryPolicy)bswPerInstanceMemoryPolicy)
            .nonRecursiveSetBswInternalBehavior(this);
    }

/**
 * Non recursive add a BswPerInstanceMemoryPolicy to this BswInternalBehavior
 * @param bswPerInstanceMemoryPolicy - the bswPerInstanceMemoryPolicy to add
 * @throws TresosDBException
 */
	public void nonRecursiveAddBswPerInstanceMemoryPolicy(final IBswPerInstanceMemoryPolicy bswPerInstanceMemoryPolicy) 
            throws TresosDBException
    {
        // load data
        dbLoadBswPerInstanceMemoryPolicy(false);
    
        // There is no null or duplicate check here. The set ignores duplicates, and the database
        // write is guarded by m_dbIsSetBswPerInstanceMemoryPolicys.
        m_bswPerInstanceMemoryPolicys.add(bswPerInstanceMemoryPolicy);
        dbSetBswPerInstanceMemoryPolicy(bswPerInstanceMemoryPolicy);
        clearShortNameCache();
    }

	private void checkAddBswPerInstanceMemoryPolicy(final IBswPerInstanceMemoryPolicy bswPerInstanceMemoryPolicy)
			 throws TresosDBException
	{
		if (bswPerInstanceMemoryPolicy == null) 
		{
			return; // nothing to do
		}
		
		// The argument must also be an IClassEntity, or this cast throws ClassCastException.
		final IClassEntity parent = ((IClassEntity)bswPerInstanceMemoryPolicy).modelGetParent();
		
		// Are we adding a root element as child?
		if((bswPerInstanceMemoryPolicy.dbGetTresosDB() != null) && (parent == null)) 
		{
			throw new TresosDBException(3,
					"Cannot add root entity as child");
		}
		// are parent and child in different databases
		if(dbGetTresosDB() != null && bswPerInstanceMemoryPolicy.dbGetTresosDB() != null && dbGetTresosDB() != bswPerInstanceMemoryPolicy.dbGetTresosDB()) 
		{
			throw new TresosDBException(3,"Cannot add reference to entity in another TresosDB");
		}
		
		// check if short name is correct and is unique
		if(bswPerInstanceMemoryPolicy instanceof IIdentifiableClassEntity) 
		{
		    checkAddNewShortNameChild((IIdentifiableClassEntity)bswPerInstanceMemoryPolicy);
		}
	}
	

    /**
     * {@inheritDoc}
     */
    	@Override
	    public void removeBswPerInstanceMemoryPolicy(final IBswPerInstanceMemoryPolicy bswPerInstanceMemoryPolicy) 
	    		throws TresosDBException
	    {
	        Assert.assertNotNull("bswPerInstanceMemoryPolicy", bswPerInstanceMemoryPolicy);
	
	        // load data
	        dbLoadBswPerInstanceMemoryPolicy(false);
	
	        // check if this relation exist
	        if (m_bswPerInstanceMemoryPolicys.contains(bswPerInstanceMemoryPolicy)) 
	        {
	            m_bswPerInstanceMemoryPolicys.remove(bswPerInstanceMemoryPolicy);
                // The entry is removed before the child's setter runs. Any call back into this
                // method from that setter then finds nothing and returns.
                bswPerInstanceMemoryPolicy.setBswInternalBehavior(null);
	            dbUnsetBswPerInstanceMemoryPolicy(bswPerInstanceMemoryPolicy);
	            clearShortNameCache();
	        }
	    }
        /**
     * Non recursive removal of a BswPerInstanceMemoryPolicy
     * 
     * @param bswPerInstanceMemoryPolicy - the bswPerInstanceMemoryPolicy to remove
     * @throws TresosDBException
     */
    	public void nonRecursiveRemoveBswPerInstanceMemoryPolicy(final IBswPerInstanceMemoryPolicy bswPerInstanceMemoryPolicy) 
	    		throws TresosDBException
	    {
	        Assert.assertNotNull("bswPerInstanceMemoryPolicy", bswPerInstanceMemoryPolicy);
	
	        // load data
	        dbLoadBswPerInstanceMemoryPolicy(false);
	
	        // check if this relation exist
	        if (m_bswPerInstanceMemoryPolicys.contains(bswPerInstanceMemoryPolicy)) 
	        {
	            m_bswPerInstanceMemoryPolicys.remove(bswPerInstanceMemoryPolicy);
	            // Unlike removeBswPerInstanceMemoryPolicy, this leaves the child's back pointer
	            // untouched.
	            dbUnsetBswPerInstanceMemoryPolicy(bswPerInstanceMemoryPolicy);
	            clearShortNameCache();
	        }
	    }

	protected void unsetAllBswPerInstanceMemoryPolicy() throws TresosDBException
	{
	    // load data
	    dbLoadBswPerInstanceMemoryPolicy(false);
	
	    // check for null
	    if(m_bswPerInstanceMemoryPolicys == null) {
	            return;
	    }
	    
	    // make a copy of the list; to account for backpointers being updated or removed
	    for (final IBswPerInstanceMemoryPolicy bswPerInstanceMemoryPolicy : new ArrayList<IBswPerInstanceMemoryPolicy>(m_bswPerInstanceMemoryPolicys)) 
        {
            bswPerInstanceMemoryPolicy.setBswInternalBehavior(null);
            dbUnsetBswPerInstanceMemoryPolicy(bswPerInstanceMemoryPolicy);
		}
	    // The set is emptied in one step after every child has been detached.
	    m_bswPerInstanceMemoryPolicys.clear();
	    
	    clearShortNameCache();
	}

/**
 * {@inheritDoc}
 */
	@Override
	public Set<? extends IBswPerInstanceMemoryPolicy> getBswPerInstanceMemoryPolicys() throws TresosDBException
    {
        // load data
        dbLoadBswPerInstanceMemoryPolicy(false);
        
        
        return Collections.unmodifiableSet(m_bswPerInstanceMemoryPolicys);
    }


/**
 * {@inheritDoc}
 */
    @Override
    public  boolean isBswPerInstanceMemoryPolicyOptional()
    {
        // The policy relation is always optional for this type.
        return true;
    }
    
    private void dbSetBswPerInstanceMemoryPolicy(final IBswPerInstanceMemoryPolicy bswPerInstanceMemoryPolicy) 
            throws TresosDBException
    {
        dbSetBswPerInstanceMemoryPolicy(bswPerInstanceMemoryPolicy, 3);
    }

    /**
     * This holds the children whose owner column has been written to the database for this
     * behavior.
     */
    private  HashSet<IBswPerInstanceMemoryPolicy> m_dbIsSetBswPerInstanceMemoryPolicys = new HashSet<IBswPerInstanceMemoryPolicy>(4);

    private void dbSetBswPerInstanceMemoryPolicy(final IBswPerInstanceMemoryPolicy bswPerInstanceMemoryPolicy, final int ref) 
            throws TresosDBException
    {
        // A behavior that is not persistent writes nothing here. Its links are written later
        // through dbSaveBswPerInstanceMemoryPolicy.
        if (dbIsPersistent())
        {
        	final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // The prepared statement is cached on the shared accessor and reused, so building and
            // running it is serialised on the accessor.
            synchronized(accessor)
            {
                		
                		// save object if it does not exist in the database
                		if (!bswPerInstanceMemoryPolicy.dbIsPersistent()) ((IPersistentEntity)bswPerInstanceMemoryPolicy).dbSave(m_tresosDB, ref);
                		else if(ref == 2)   	((IPersistentEntity)bswPerInstanceMemoryPolicy).dbSave(m_tresosDB, ref);		
                		
                		// Each child's foreign key is written at most once per link. A failed
                		// update leaves the child unmarked, so a later save retries it.
                		if(!m_dbIsSetBswPerInstanceMemoryPolicys.contains(bswPerInstanceMemoryPolicy))
                		{
                		    final long otherId = bswPerInstanceMemoryPolicy.dbGetId();
                		    
                		    PreparedStatement query = accessor.getPreparedStatement(BswInternalBehavior.class.getSimpleName() + "_dbSetBswPerInstanceMemoryPolicy");
                		    try {
                                	if(query == null)
                                	{
                                	    query = accessor.createPreparedStatement(
                                                    BswInternalBehavior.class.getSimpleName() + "_dbSetBswPerInstanceMemoryPolicy", 
                                                    accessor.createUpdateRow("BSW2_BswApiOptions", 
                                                                                "ID", 
                                                                                    null, 
                                                                                        new String[]{"BswPerInstanceMemoryPolicy_BswInternalBehavior_ID"}));
                                	}
    
                                    // This updates the row of BSW2_BswApiOptions whose ID is the
                                    // child's id (parameter 2), setting its owner column to this
                                    // behavior's id (parameter 1).
                                    query.setLong(1, m_dbId);
                                	query.setLong(2, otherId);
                                	dbExecuteUpdate(query);
                                	// Errors are queued on the database rather than thrown. The
                                	// in-memory link therefore stays in place even when the update
                                	// fails.
                                	m_dbIsSetBswPerInstanceMemoryPolicys.add(bswPerInstanceMemoryPolicy);
                            } 
                            catch (final SQLException e) 
                            {
                                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                            }
                            catch(final TresosDBException e)
    				        {
    					        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    				        }

                		}
            }
        }
    }

	private void dbUnsetBswPerInstanceMemoryPolicy(final IBswPerInstanceMemoryPolicy bswPerInstanceMemoryPolicy)
	{
	    if (dbIsPersistent() && bswPerInstanceMemoryPolicy.dbIsPersistent())
	    {
    		// Only links known to have been written are cleared in the database.
    		if(m_dbIsSetBswPerInstanceMemoryPolicys.contains(bswPerInstanceMemoryPolicy))
    		{
    		    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    		    synchronized(accessor)
                {
    		        final long otherId = bswPerInstanceMemoryPolicy.dbGetId();
    		        // This uses the same cached statement key and shape as
    		        // dbSetBswPerInstanceMemoryPolicy. Only the value bound to parameter 1
    		        // differs.
    		        PreparedStatement query = accessor.getPreparedStatement(BswInternalBehavior.class.getSimpleName() + "_dbSetBswPerInstanceMemoryPolicy");
    		        try {
                    	if(query == null)
                    	{
                    	    query = accessor.createPreparedStatement(BswInternalBehavior.class.getSimpleName() + "_dbSetBswPerInstanceMemoryPolicy", 
                    	                                            accessor.createUpdateRow("BSW2_BswApiOptions", 
                    	                                                                        "ID", 
                    	                                                                            null,
                    	                                                                                new String[]{"BswPerInstanceMemoryPolicy_BswInternalBehavior_ID"}));
    	                }
                    	// Binding SQL NULL as the owner id detaches the child row without deleting
                    	// it.
                    	query.setNull(1, 4);
                    	query.setLong(2, otherId);
                    	dbExecuteUpdate(query);
                    } 
                    catch (final SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch(final TresosDBException e)
    				{
    				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    				}
                }
    		}
	    }

		// Tracking is dropped even when nothing was written, so a later re-add writes the link
		// anew.
		m_dbIsSetBswPerInstanceMemoryPolicys.remove(bswPerInstanceMemoryPolicy);
	}

	
	@SuppressWarnings("unchecked")
	protected void dbLoadBswPerInstanceMemoryPolicy(final boolean recurse)
	{
	    if(dbIsPersistent())
	    {
	    		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
	        synchronized(accessor)
	        {
	        		// The loaded flag is kept per entity type, not per instance: one query below
	        		// fills this relation for every BswInternalBehavior in the cache. So once the
	        		// flag is set, an instance that owns no policies just gets an empty set.
	        		if(cache.isLoaded(dbGetType(), 43)) 
	        		{
	        			if(recurse == false) 
	        			{
	        				if (m_bswPerInstanceMemoryPolicys == null) m_bswPerInstanceMemoryPolicys =  new LinkedHashSet<IBswPerInstanceMemoryPolicy>();
	        				return; //already loaded		
	        			}							
	        			// With recurse the cached set is dropped and the load runs again even
	        			// though the flag is set.
	        			m_bswPerInstanceMemoryPolicys =  null;
	        			// When recurse is true and attribute is already loaded,
	        			// we continue to enforce loading the attribute recursively.
        			}
        		
                // load the attributes (not references) from db
                final List<String> dbLoadAttributesBswPerInstanceMemoryPolicy = Arrays.asList(new String[]{"enableTakeAddress"});
      	  
                PreparedStatement query = accessor.getPreparedStatement(BswInternalBehavior.class.getSimpleName() + "_dbLoadBswPerInstanceMemoryPolicy");
                try {
            	    	if(query == null)
                	    {
                	        query = accessor.createPreparedStatement(
                	                            BswInternalBehavior.class.getSimpleName() + "_dbLoadBswPerInstanceMemoryPolicy", 
                	                            		accessor.createSelectRow("BSW2_BswApiOptions", 
                	                                                                "ID", 
                	                                                                    "BswApiOptions_Type", 
                	                                                                        "BswPerInstanceMemoryPolicy_BswInternalBehavior_ID", 
                	                                                                            dbLoadAttributesBswPerInstanceMemoryPolicy.toArray(new String[dbLoadAttributesBswPerInstanceMemoryPolicy.size()])));         	    	                
                		 }
	                	
        	
                	// Each pair holds the owning behavior id and the loaded child; the owners are
                	// resolved below.
                	final List<Pair<Long, IBswPerInstanceMemoryPolicy>> referencedIds = new ArrayList<Pair<Long,IBswPerInstanceMemoryPolicy>>();
            		BswPerInstanceMemoryPolicy.dbClassLoadBswPerInstanceMemoryPolicy(m_tresosDB, query, dbLoadAttributesBswPerInstanceMemoryPolicy, recurse, referencedIds);
	            
            		// add back references
            		boolean isDbClassLoadBswInternalBehavior = false;
                	for(final Pair<Long, IBswPerInstanceMemoryPolicy> referencedId : referencedIds)
    	            {
    	                long id = referencedId.getFirst();
                        // Each row names its owner by id. If the owner is not cached yet, all
                        // BswInternalBehavior entities are loaded once; the flag stops a second
                        // bulk load. A row whose owner is still missing afterwards is skipped.
                        IBswInternalBehavior other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
                        if(other == null && isDbClassLoadBswInternalBehavior == false)
                        {
                            dbClassLoadBswInternalBehavior(m_tresosDB, false);
                            isDbClassLoadBswInternalBehavior = true;
                            other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
                        }
                	    if(other instanceof BswInternalBehavior)
                	    {
                	        if(((BswInternalBehavior)other).m_bswPerInstanceMemoryPolicys == null)
                	        {
                	        	((BswInternalBehavior)other).m_bswPerInstanceMemoryPolicys =  new LinkedHashSet<IBswPerInstanceMemoryPolicy>();
                	        }
                	        ((BswInternalBehavior)other).m_bswPerInstanceMemoryPolicys.add(referencedId.getLast());
    				        ((BswInternalBehavior)other).m_dbIsSetBswPerInstanceMemoryPolicys.add(referencedId.getLast());
                	    }
                	}
                	// The flag is set only after a load succeeds. On an exception it stays unset,
                	// so the next call tries the load again.
                	cache.setLoaded(dbGetType(), 43);
                	clearShortNameCache();
                } 
                catch (final TresosDBException e) 
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
 	    }
        
	    // This runs on every path, so callers can rely on a non-null set after a load, including
	    // when the behavior is not persistent.
	    synchronized (this) 
        {
            if (m_bswPerInstanceMemoryPolicys == null) 
            {
                // create empty list so that it has been loaded
            	m_bswPerInstanceMemoryPolicys =  new LinkedHashSet<IBswPerInstanceMemoryPolicy>();
            }
        }
	}

    protected void dbSaveBswPerInstanceMemoryPolicy(final int ref) throws TresosDBException
    {
    		if(dbIsPersistent())
    		{
	        // A null set is replaced by an empty one without reading from the database.
	        if (m_bswPerInstanceMemoryPolicys != null)
	        {
	            for(IBswPerInstanceMemoryPolicy o: m_bswPerInstanceMemoryPolicys)
	            {
	                dbSetBswPerInstanceMemoryPolicy(o, ref);
	            }
	        }
	        else
	        {
	        		m_bswPerInstanceMemoryPolicys =  new LinkedHashSet<IBswPerInstanceMemoryPolicy>();
	        }
    		}
    }
	
	/**
	 * Set local in-memory data object instances with the given data object map.
	 * 
	 * !INTERNAL only
	 */
	protected void setArTypedPerInstanceMemorys_(final Map<String, IVariableDataPrototype> arTypedPerInstanceMemorys)
	{
	    // remove current objects
	    final Map<String, ? extends IVariableDataPrototype> entities = getArTypedPerInstanceMemorys();
	    if (entities != null) 
	    {
	        for(final IVariableDataPrototype entity : entities.values()) 
	        {
                removeArTypedPerInstanceMemory(entity);
	        }
	    }
	    // add new objects
	    if (arTypedPerInstanceMemorys != null) 
	    {
	        for(final IVariableDataPrototype entity : arTypedPerInstanceMemorys.values()) 
	        {
                addArTypedPerInstanceMemory(entity);
	        }
	    }
	}

	/**
	 * !INTERNAL only
	 */
	protected LinkedHashMap<String, VariableDataPrototype> getArTypedPerInstanceMemorys_()
	{
	    dbLoadArTypedPerInstanceMemory(false);
	    return (LinkedHashMap)m_arTypedPerInstanceMemorys;
	}
	

    /**
     * {@inheritDoc}
     */
    	@Override
	    public void addArTypedPerInstanceMemory(final IVariableDataPrototype arTypedPerInstanceMemory) throws TresosDBException
	    {
	        Assert.assertNotNull("arTypedPerInstanceMemory", arTypedPerInstanceMemory);
	        // An empty short name is rejected because the short name is the map key.
	        Assert.assertNotEmpty("arTypedPerInstanceMemory.getShortName()", arTypedPerInstanceMemory.getShortName());
	        
	        // load data
	        dbLoadArTypedPerInstanceMemory(false);
	    
	        // check if this relation already exists
	        if (m_arTypedPerInstanceMemorys.containsKey(arTypedPerInstanceMemory.getShortName())) 
	        {
	            if (m_arTypedPerInstanceMemorys.get(arTypedPerInstanceMemory.getShortName()) == arTypedPerInstanceMemory)
	            {
	                return;
	            }
	            
	            final IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) (
	            		IIdentifiableClassEntity) m_arTypedPerInstanceMemorys.get(arTypedPerInstanceMemory.getShortName());
	            throw new TresosDBException(
                        1,
                        "A child with the short name "
                            + arTypedPerInstanceMemory.getShortName() + " already exists in "
                            + iIdentifiableClassEntity.modelGetAsPath());
	        }
	        
	        // Check if there is a reason not to add this reference.
	        checkAddArTypedPerInstanceMemory(arTypedPerInstanceMemory);
	    
	        // add relationship to java object for faster access
	        ((lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype)arTypedPerInstanceMemory).nonRecursiveSetBswInternalBehaviorOfArTypedPerInstanceMemory(this);
	    }
    /**
     * Non recursive add a ArTypedPerInstanceMemory to this BswInternalBehavior
     * @param arTypedPerInstanceMemory - the arTypedPerInstanceMemory to add
     * @throws TresosDBException
     */
    	public void nonRecursiveAddArTypedPerInstanceMemory(final IVariableDataPrototype arTypedPerInstanceMemory) throws TresosDBException
	    {      
	        // load data
	        dbLoadArTypedPerInstanceMemory(false);
	        // put replaces any child already stored under the same short name without an error.
	        m_arTypedPerInstanceMemorys.put(arTypedPerInstanceMemory.getShortName(), arTypedPerInstanceMemory);
	        dbSetArTypedPerInstanceMemory(arTypedPerInstanceMemory);
	        clearShortNameCache();
	    }
	
	// for this BswInternalBehavior manager, this method is only used by the addArTypedPerInstanceMemory(IVariableDataPrototype)
    	private void checkAddArTypedPerInstanceMemory(final IVariableDataPrototype arTypedPerInstanceMemory) throws TresosDBException
	{
		if (arTypedPerInstanceMemory == null) 
		{
			return; // nothing to do
		}
		
		final IClassEntity parent = ((IClassEntity)arTypedPerInstanceMemory).modelGetParent();
		
		// Are we adding a root element as child?
		if((arTypedPerInstanceMemory.dbGetTresosDB() != null) && (parent == null)) 
		{
			throw new TresosDBException(3,
					"Cannot add root entity as child");
		}
		// are parent and child in different databases
		if(dbGetTresosDB() != null && arTypedPerInstanceMemory.dbGetTresosDB() != null && dbGetTresosDB() != arTypedPerInstanceMemory.dbGetTresosDB()) 
		{
			throw new TresosDBException(3,"Cannot add reference to entity in another TresosDB");
		}
		
		// check if short name is correct and is unique
		if(arTypedPerInstanceMemory instanceof IIdentifiableClassEntity) 
		{
		    checkAddNewShortNameChild((IIdentifiableClassEntity)arTypedPerInstanceMemory);
		}
	}
	

    /**
     * {@inheritDoc}
     */
    	@Override
	    public void removeArTypedPerInstanceMemory(final IVariableDataPrototype arTypedPerInstanceMemory) throws TresosDBException
	    {
	        Assert.assertNotNull("arTypedPerInstanceMemory", arTypedPerInstanceMemory);
	        Assert.assertNotEmpty("arTypedPerInstanceMemory.getShortName()", arTypedPerInstanceMemory.getShortName());
	
	        // load data
	        dbLoadArTypedPerInstanceMemory(false);
	
	        // check if this relation exist
	        if (m_arTypedPerInstanceMemorys.containsKey(arTypedPerInstanceMemory.getShortName())) 
	        {
	            m_arTypedPerInstanceMemorys.remove(arTypedPerInstanceMemory.getShortName());
                arTypedPerInstanceMemory.setBswInternalBehaviorOfArTypedPerInstanceMemory(null);
	            dbUnsetArTypedPerInstanceMemory(arTypedPerInstanceMemory);
	            clearShortNameCache();
	        }
	    }
        /**
     * Non recursive removal of a ArTypedPerInstanceMemory
     * 
     * @param arTypedPerInstanceMemory - the arTypedPerInstanceMemory to remove
     * @throws TresosDBException
     */
    	public void nonRecursiveRemoveArTypedPerInstanceMemory(final IVariableDataPrototype arTypedPerInstanceMemory) throws TresosDBException
	    {
	        Assert.assertNotNull("arTypedPerInstanceMemory", arTypedPerInstanceMemory);
	        Assert.assertNotEmpty("arTypedPerInstanceMemory.getShortName()", arTypedPerInstanceMemory.getShortName());
	
	        // load data
	        dbLoadArTypedPerInstanceMemory(false);
	
	        // check if this relation exist
	        if (m_arTypedPerInstanceMemorys.containsKey(arTypedPerInstanceMemory.getShortName())) 
	        {
	            m_arTypedPerInstanceMemorys.remove(arTypedPerInstanceMemory.getShortName());
	            dbUnsetArTypedPerInstanceMemory(arTypedPerInstanceMemory);
	            clearShortNameCache();
	        }
	    }
	
	@Deprecated
	@Internal
    public void renameArTypedPerInstanceMemory(IVariableDataPrototype arTypedPerInstanceMemory, String newShortName) throws TresosDBException
    {       
           Assert.assertNotNull("arTypedPerInstanceMemory", arTypedPerInstanceMemory);
           Assert.assertNotEmpty("newShortName", newShortName);
           
           dbLoadArTypedPerInstanceMemory(false);
           // The child must be the exact instance stored under its current name, else code 7.
           if (m_arTypedPerInstanceMemorys.get(arTypedPerInstanceMemory.getShortName()) != arTypedPerInstanceMemory) {
                  throw new TresosDBException(7, "unknown child");
           }
           // A name already in use fails with code 1. This includes the child's own current name.
           if (m_arTypedPerInstanceMemorys.containsKey(newShortName)) {
                  throw new TresosDBException(1, "A child with this short name already exists");
           }

           // copy write to new map (ensures that order is maintained)
           LinkedHashMap<String, IVariableDataPrototype> newArTypedPerInstanceMemorys = new LinkedHashMap<String, IVariableDataPrototype>(m_arTypedPerInstanceMemorys.size());
           for (IVariableDataPrototype child : m_arTypedPerInstanceMemorys.values()) {

                  final String shortname;
                  if (child == arTypedPerInstanceMemory) {
                         shortname = newShortName;
                  }
                  else {
                         shortname = child.getShortName();
                  }
                  // Only the map key changes here; this method does not modify the child object.
                  newArTypedPerInstanceMemorys.put(shortname, child);
           }
           // The field now points to a new map instead of the old one being changed in place.
           m_arTypedPerInstanceMemorys = newArTypedPerInstanceMemorys;

           clearShortNameCache();
    }
}
