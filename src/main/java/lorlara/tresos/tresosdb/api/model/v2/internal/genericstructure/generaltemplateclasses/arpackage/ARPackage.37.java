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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.PhysicalDimensionMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimensionMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMappingSet;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, 
		IConstants, IModelElementNames {

	/**
	 * Keyed by short name in insertion order. It stays null until the first load, so every access
	 * goes through dbLoadPhysicalDimensionMappingSet first.
	 */
	private LinkedHashMap<String, IPhysicalDimensionMappingSet> m_physicalDimensionMappingSets = null;
	
	private LinkedHashMap<String, IModeDeclarationMappingSet> m_modeDeclarationMappingSets = null;

    @Override
    public void addPhysicalDimensionMappingSet(IPhysicalDimensionMappingSet physicalDimensionMappingSet) throws TresosDBException
    {
        Assert.assertNotNull("physicalDimensionMappingSet", physicalDimensionMappingSet);
        Assert.assertNotEmpty("physicalDimensionMappingSet.getShortName()", physicalDimensionMappingSet.getShortName());
        dbLoadPhysicalDimensionMappingSet(false);
        if (m_physicalDimensionMappingSets.containsKey(physicalDimensionMappingSet.getShortName()))
        {
            // Adding the same instance again does nothing. A different child with the same short
            // name raises error code 1 and names the existing child's path.
            if (m_physicalDimensionMappingSets.get(physicalDimensionMappingSet.getShortName()) == physicalDimensionMappingSet) return;
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_physicalDimensionMappingSets.get(physicalDimensionMappingSet.getShortName()); 
            throw new TresosDBException(1, "A child with the short name " + physicalDimensionMappingSet.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }
        // All checks run before any state changes. The link itself is made from the child side.
        checkAddPhysicalDimensionMappingSet(physicalDimensionMappingSet);
        ((PhysicalDimensionMappingSet)physicalDimensionMappingSet).nonRecursiveSetARPackage(this);
    }

    /**
     * Adds a physicalDimensionMappingSet to this entity without setting the reference
     * from the physicalDimensionMappingSet to this.
     * 
     * @param physicalDimensionMappingSet The value to add (not null).
     * 
     * @throws TresosDBException Loading of the physicalDimensionMappingSet if necessary has failed.
     */
    public void nonRecursiveAddPhysicalDimensionMappingSet(IPhysicalDimensionMappingSet physicalDimensionMappingSet) throws TresosDBException {
        // Only the map and the database column are updated here. The child's own reference to this
        // package is left to the caller.
        dbLoadPhysicalDimensionMappingSet(false);
        m_physicalDimensionMappingSets.put(physicalDimensionMappingSet.getShortName(), physicalDimensionMappingSet);
        dbSetPhysicalDimensionMappingSet(physicalDimensionMappingSet);
        clearShortNameCache();
    }
    
	private void checkAddPhysicalDimensionMappingSet(IPhysicalDimensionMappingSet physicalDimensionMappingSet) throws TresosDBException
	{
		if (physicalDimensionMappingSet == null) return;
		IClassEntity parent = ((IClassEntity)physicalDimensionMappingSet).modelGetParent();
		// A child that already lives in a database but has no parent is a root and cannot be
		// added.
		if (physicalDimensionMappingSet.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		// Children may only join a package in the same database. An entity not yet in any database
		// passes this check.
		if (dbGetTresosDB() != null && physicalDimensionMappingSet.dbGetTresosDB() != null && dbGetTresosDB() != physicalDimensionMappingSet.dbGetTresosDB())
		{
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
    	if (physicalDimensionMappingSet instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity)physicalDimensionMappingSet);
		}
	}

	@Override
	public void removePhysicalDimensionMappingSet(IPhysicalDimensionMappingSet physicalDimensionMappingSet) throws TresosDBException
	{
        Assert.assertNotNull("physicalDimensionMappingSet", physicalDimensionMappingSet);
        Assert.assertNotEmpty("physicalDimensionMappingSet.getShortName()", physicalDimensionMappingSet.getShortName());
		dbLoadPhysicalDimensionMappingSet(false);
		if (m_physicalDimensionMappingSets.containsKey(physicalDimensionMappingSet.getShortName()))
		{
			// The map entry is dropped before the child's reference is cleared and before the
			// column is set to NULL. A child whose short name is not a key is ignored.
			m_physicalDimensionMappingSets.remove(physicalDimensionMappingSet.getShortName());
			physicalDimensionMappingSet.setARPackage(null);
			dbUnsetPhysicalDimensionMappingSet(physicalDimensionMappingSet);
	        clearShortNameCache();
	    }
	}

	/**
     * Removes the physicalDimensionMappingSet from this entity without removing the reference
     * from the physicalDimensionMappingSet to this.
     * 
	 * @param physicalDimensionMappingSet The value to remove (not null).
	 * 
	 * @throws TresosDBException Loading of the physicalDimensionMappingSet if necessary has failed.
	 */
	public void nonRecursiveRemovePhysicalDimensionMappingSet(IPhysicalDimensionMappingSet physicalDimensionMappingSet) throws TresosDBException
	{
        Assert.assertNotNull("physicalDimensionMappingSet", physicalDimensionMappingSet);
        Assert.assertNotEmpty("physicalDimensionMappingSet.getShortName()", physicalDimensionMappingSet.getShortName());
		dbLoadPhysicalDimensionMappingSet(false);
		// Unlike removePhysicalDimensionMappingSet, this does not call setARPackage on the child.
		if (m_physicalDimensionMappingSets.containsKey(physicalDimensionMappingSet.getShortName()))
		{
			m_physicalDimensionMappingSets.remove(physicalDimensionMappingSet.getShortName());
			dbUnsetPhysicalDimensionMappingSet(physicalDimensionMappingSet);
	        clearShortNameCache();
	    }
	}
	
	@Deprecated
	@Internal
	public void renamePhysicalDimensionMappingSet(IPhysicalDimensionMappingSet physicalDimensionMappingSet, String newShortName) throws TresosDBException
	{
        Assert.assertNotNull("physicalDimensionMappingSet", physicalDimensionMappingSet);
        Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadPhysicalDimensionMappingSet(false);
		// The child must be the exact instance stored under its current short name. Otherwise
		// error code 7 is raised.
		if (m_physicalDimensionMappingSets.get(physicalDimensionMappingSet.getShortName()) != physicalDimensionMappingSet)
		{
			throw new TresosDBException(7, "unknown child");
		}
		if (m_physicalDimensionMappingSets.containsKey(newShortName)) throw new TresosDBException(1, "A child with this short name already exists");
		// Keys of a LinkedHashMap cannot be changed in place. The map is rebuilt so the renamed
		// child keeps its position. For example, with A, B, C and B renamed to X, the order
		// becomes A, X, C.
		LinkedHashMap<String, IPhysicalDimensionMappingSet> newPhysicalDimensionMappingSets = new LinkedHashMap<String, IPhysicalDimensionMappingSet>(m_physicalDimensionMappingSets.size());
		for(IPhysicalDimensionMappingSet child : m_physicalDimensionMappingSets.values())
		{
			String shortname = child == physicalDimensionMappingSet ? newShortName : child.getShortName();
			newPhysicalDimensionMappingSets.put(shortname, child);
		}
		m_physicalDimensionMappingSets = newPhysicalDimensionMappingSets;
        clearShortNameCache();
	}
	
	protected void unsetAllPhysicalDimensionMappingSet() throws TresosDBException
	{
		dbLoadPhysicalDimensionMappingSet(false);
		if (m_physicalDimensionMappingSets == null) return;
		// The loop runs over a copy, so setARPackage may change the map during iteration without
		// breaking the loop.
		for(IPhysicalDimensionMappingSet physicalDimensionMappingSet : new ArrayList<IPhysicalDimensionMappingSet>(m_physicalDimensionMappingSets.values()))
		{
			physicalDimensionMappingSet.setARPackage(null);
			dbUnsetPhysicalDimensionMappingSet(physicalDimensionMappingSet);
		}
		// Entries are cleared only after every child has been detached and its column unset.
		m_physicalDimensionMappingSets.clear();
        clearShortNameCache();
	}
	
    @Override
    public Map<String, ? extends IPhysicalDimensionMappingSet> getPhysicalDimensionMappingSets() throws TresosDBException
    {
		dbLoadPhysicalDimensionMappingSet(false);
    	// Callers get a read-only view. Changes must go through the add and remove methods so the
    	// database and short-name cache stay in step.
    	return Collections.unmodifiableMap(m_physicalDimensionMappingSets);
    }
    
    /**
     * Returns true, signaling that the physicalDimensionMappingSets are optional.
     */
    @Override
    public boolean isPhysicalDimensionMappingSetOptional()
    {
    	return true;
    }

	private void dbSetPhysicalDimensionMappingSet(IPhysicalDimensionMappingSet physicalDimensionMappingSet) throws TresosDBException
	{
		dbSetPhysicalDimensionMappingSet(physicalDimensionMappingSet, 3);
	}
	
	/**
	 * Children whose parent column already holds this package's ID. It prevents repeated updates
	 * and tells unset whether there is anything to clear.
	 */
	private HashSet<IPhysicalDimensionMappingSet> m_dbIsSetPhysicalDimensionMappingSets = new HashSet<IPhysicalDimensionMappingSet>(4);
	
	private void dbSetPhysicalDimensionMappingSet(IPhysicalDimensionMappingSet physicalDimensionMappingSet, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				// A child with no database identity is saved first so it gets an ID for the
				// update. With ref 2 it is saved again even when already persistent.
				if (!physicalDimensionMappingSet.dbIsPersistent())
				{
					((IPersistentEntity)physicalDimensionMappingSet).dbSave(m_tresosDB, ref);
				}
				else
				if (ref == 2)
				{
					((IPersistentEntity)physicalDimensionMappingSet).dbSave(m_tresosDB, ref);
				}
				// The update runs only once per child. The child is added to the set only after
				// the update succeeds, so a failed update is retried on the next call.
				if (!m_dbIsSetPhysicalDimensionMappingSets.contains(physicalDimensionMappingSet))
				{
					long otherId = physicalDimensionMappingSet.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPhysicalDimensionMappingSet");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ARPackage_dbSetPhysicalDimensionMappingSet", 
								accessor.createUpdateRow
								(
									"SWC2_PhysicalDimensionMappingSet", 
									"ID", 
									null,
									new String[] {"ARPackage_PhysicalDimensionMappingSet_ID"}
								)
							);
						}
						// Parameter 1 is the new parent column value (this package's ID).
						// Parameter 2 selects the child row by its ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetPhysicalDimensionMappingSets.add(physicalDimensionMappingSet);
					}
					catch (SQLException e)
					{
						// Errors are queued, not thrown, so the in-memory add has already taken
						// effect even if the row was not written.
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

	private void dbUnsetPhysicalDimensionMappingSet(IPhysicalDimensionMappingSet physicalDimensionMappingSet)
	{
		if (dbIsPersistent() && physicalDimensionMappingSet.dbIsPersistent())
		{
			if (m_dbIsSetPhysicalDimensionMappingSets.contains(physicalDimensionMappingSet))
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor)
				{
					long otherId = physicalDimensionMappingSet.dbGetId();
					// This reuses the statement set up for writing the parent column, here writing
					// NULL into it.
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPhysicalDimensionMappingSet");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ARPackage_dbSetPhysicalDimensionMappingSet", 
								accessor.createUpdateRow
								(
									"SWC2_PhysicalDimensionMappingSet", 
									"ID", 
									null,
									new String[] {"ARPackage_PhysicalDimensionMappingSet_ID"}
								)
							);
						}
						// Type code 4 is java.sql.Types.INTEGER, as required by setNull.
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
		}
        // The child is removed from the set even when nothing was written, so a later add writes
        // the column again.
        m_dbIsSetPhysicalDimensionMappingSets.remove(physicalDimensionMappingSet);
	}
	
	protected void dbLoadPhysicalDimensionMappingSet(boolean recurse)
	{
		if (dbIsPersistent()) // object exists in db
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Once the shared cache marks this child kind as loaded for the package type, a
				// non-recursive call only ensures the map exists. A recursive call drops the map
				// so the query below rebuilds it.
				if (cache.isLoaded(dbGetType(), 49))
				{
					if (!recurse)
					{
						if (m_physicalDimensionMappingSets == null)
						{
							m_physicalDimensionMappingSets = new LinkedHashMap<String, IPhysicalDimensionMappingSet>();
						}
						return;
					}
					m_physicalDimensionMappingSets = null;
				}
				List<String> dbLoadAttributesPhysicalDimensionMappingSet = Arrays.asList(new String[] {"category", "uuid", "shortName"});
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadPhysicalDimensionMappingSet");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ARPackage_dbLoadPhysicalDimensionMappingSet", 
							accessor.createSelectRow
							(
								"SWC2_PhysicalDimensionMappingSet", 
								"ID",
								null,
								"ARPackage_PhysicalDimensionMappingSet_ID",
								dbLoadAttributesPhysicalDimensionMappingSet.toArray(new String[dbLoadAttributesPhysicalDimensionMappingSet.size()])
							)
						);
					}
				    // Load the contained objects
			        List<Pair<Long, IPhysicalDimensionMappingSet>> referencedIds = new ArrayList<Pair<Long, IPhysicalDimensionMappingSet>>();
			        // The query returns the children of every package of this type, each paired
			        // with the ID of the package that holds it. A single load fills the maps of
			        // all packages, not just this one.
			        PhysicalDimensionMappingSet.dbClassLoadIdentifiablePhysicalDimensionMappingSet(m_tresosDB, query, dbLoadAttributesPhysicalDimensionMappingSet, recurse, referencedIds);
    				boolean isDbClassLoadARPackage = false;
			        // Put each loaded object into the package that contains it
		        	for(Pair<Long, IPhysicalDimensionMappingSet> entry : referencedIds)
		        	{
	        			long id = entry.getFirst();
		        		// A child whose parent ID equals this package's ID is put into this map
		        		// and counted as already written, so a later save skips its update.
		        		if (id == m_dbId) // include children part of this container
		        		{
				        	if (m_physicalDimensionMappingSets == null)
				        	{
				        		m_physicalDimensionMappingSets = new LinkedHashMap<String, IPhysicalDimensionMappingSet>();
				        	}
    						m_physicalDimensionMappingSets.put(entry.getLast().getShortName(), entry.getLast());
    						m_dbIsSetPhysicalDimensionMappingSets.add(entry.getLast());
		        		}
		        		else // children of other packages
		        		{
		        			IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
		        			// If the owning package is not in the cache yet, all packages are
		        			// loaded once per call, then the lookup is tried again. If it still
		        			// fails, that child is left out.
		        			if (other == null && !isDbClassLoadARPackage)
		        			{
		        				dbClassLoadARPackage(m_tresosDB, false);
		        				isDbClassLoadARPackage = true;
	        					other = (IARPackage)cache.getEntity(dbGetType(), id);
		        			}
		        			if (other instanceof ARPackage)
		        			{
		        				if (((ARPackage)other).m_physicalDimensionMappingSets == null)
		        				{
		        					((ARPackage)other).m_physicalDimensionMappingSets = new LinkedHashMap<String, IPhysicalDimensionMappingSet>();
		        				}
    		    				((ARPackage)other).m_physicalDimensionMappingSets.put(entry.getLast().getShortName(), entry.getLast());
	        					((ARPackage)other).m_dbIsSetPhysicalDimensionMappingSets.add(entry.getLast());
		        			}
		        		}
		        	}
			        
		        	// Marking the load done here makes later non-recursive calls on any package of
		        	// this type skip the query.
		        	cache.setLoaded(dbGetType(), 49);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					// Failures are queued on the database rather than thrown. The map is still
					// created below, possibly empty.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// If the collection is anyway null, then initialize it.
		// Do this regardless of whether the entity is persistent or not!
		synchronized (this)
		{
			if (m_physicalDimensionMappingSets == null)
			{
				m_physicalDimensionMappingSets = new LinkedHashMap<String, IPhysicalDimensionMappingSet>();
			}
		}
	}

    protected void dbSavePhysicalDimensionMappingSet(int ref) throws TresosDBException
    {
		// Only a persistent package writes its children. A missing map is replaced by an empty
		// one, so nothing is written in that case.
		if (dbIsPersistent())
		{
			if (m_physicalDimensionMappingSets != null)
			{
				for(IPhysicalDimensionMappingSet o : m_physicalDimensionMappingSets.values())
				{
					dbSetPhysicalDimensionMappingSet(o, ref);
				}
			}
			else
			{
				m_physicalDimensionMappingSets = new LinkedHashMap<String, IPhysicalDimensionMappingSet>();
			}
		}
    }
    
    protected void setModeDeclarationMappingSets_(Map<String, IModeDeclarationMappingSet> modeDeclarationMappingSets)
    {
    	Map<String, ? extends IModeDeclarationMappingSet> entities = getModeDeclarationMappingSets();
    	if (entities != null) for(IModeDeclarationMappingSet entity : entities.values())
    	{
    		removeModeDeclarationMappingSet(entity);
    	}
    	if (modeDeclarationMappingSets != null) for(IModeDeclarationMappingSet entity : modeDeclarationMappingSets.values())
		{
			addModeDeclarationMappingSet(entity);
		}
    }
    
    protected LinkedHashMap<String,ModeDeclarationMappingSet> getModeDeclarationMappingSets_()
    {
    	dbLoadModeDeclarationMappingSet(false);
    	return (LinkedHashMap) m_modeDeclarationMappingSets;
    }

    @Override
    public void addModeDeclarationMappingSet(IModeDeclarationMappingSet modeDeclarationMappingSet) throws TresosDBException
    {
        // The mode declaration mapping set methods below follow the same rules as the physical
        // dimension ones: same-instance adds are ignored, short-name clashes raise code 1, and the
        // child side makes the link.
        Assert.assertNotNull("modeDeclarationMappingSet", modeDeclarationMappingSet);
        Assert.assertNotEmpty("modeDeclarationMappingSet.getShortName()", modeDeclarationMappingSet.getShortName());
        dbLoadModeDeclarationMappingSet(false);
        if (m_modeDeclarationMappingSets.containsKey(modeDeclarationMappingSet.getShortName()))
        {
            if (m_modeDeclarationMappingSets.get(modeDeclarationMappingSet.getShortName()) == modeDeclarationMappingSet) return;
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_modeDeclarationMappingSets.get(modeDeclarationMappingSet.getShortName()); 
            throw new TresosDBException(1, "A child with the short name " + modeDeclarationMappingSet.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }
        checkAddModeDeclarationMappingSet(modeDeclarationMappingSet);
        ((ModeDeclarationMappingSet)modeDeclarationMappingSet).nonRecursiveSetARPackage(this);
    }

    /**
     * Adds a modeDeclarationMappingSet to this entity without setting the reference
     * from the modeDeclarationMappingSet to this.
     * 
     * @param modeDeclarationMappingSet The value to add (not null).
     * 
     * @throws TresosDBException Loading of the modeDeclarationMappingSet if necessary has failed.
     */
    public void nonRecursiveAddModeDeclarationMappingSet(IModeDeclarationMappingSet modeDeclarationMappingSet) throws TresosDBException {
        dbLoadModeDeclarationMappingSet(false);
        m_modeDeclarationMappingSets.put(modeDeclarationMappingSet.getShortName(), modeDeclarationMappingSet);
        dbSetModeDeclarationMappingSet(modeDeclarationMappingSet);
        clearShortNameCache();
    }
    
	private void checkAddModeDeclarationMappingSet(IModeDeclarationMappingSet modeDeclarationMappingSet) throws TresosDBException
	{
		if (modeDeclarationMappingSet == null) return;
		// Root entities and children from another database are rejected, just as for physical
		// dimension mapping sets.
		IClassEntity parent = ((IClassEntity)modeDeclarationMappingSet).modelGetParent();
		if (modeDeclarationMappingSet.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && modeDeclarationMappingSet.dbGetTresosDB() != null && dbGetTresosDB() != modeDeclarationMappingSet.dbGetTresosDB())
		{
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
    	if (modeDeclarationMappingSet instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity)modeDeclarationMappingSet);
		}
	}

	@Override
	public void removeModeDeclarationMappingSet(IModeDeclarationMappingSet modeDeclarationMappingSet) throws TresosDBException
	{
        Assert.assertNotNull("modeDeclarationMappingSet", modeDeclarationMappingSet);
        Assert.assertNotEmpty("modeDeclarationMappingSet.getShortName()", modeDeclarationMappingSet.getShortName());
		dbLoadModeDeclarationMappingSet(false);
		// Unlike the non-recursive variant, this also clears the child's reference to this
		// package.
		if (m_modeDeclarationMappingSets.containsKey(modeDeclarationMappingSet.getShortName()))
		{
			m_modeDeclarationMappingSets.remove(modeDeclarationMappingSet.getShortName());
			modeDeclarationMappingSet.setARPackage(null);
			dbUnsetModeDeclarationMappingSet(modeDeclarationMappingSet);
	        clearShortNameCache();
	    }
	}

	/**
     * Removes the modeDeclarationMappingSet from this entity without removing the reference
     * from the modeDeclarationMappingSet to this.
     * 
	 * @param modeDeclarationMappingSet The value to remove (not null).
	 * 
	 * @throws TresosDBException Loading of the modeDeclarationMappingSet if necessary has failed.
	 */
	public void nonRecursiveRemoveModeDeclarationMappingSet(IModeDeclarationMappingSet modeDeclarationMappingSet) throws TresosDBException
	{
        Assert.assertNotNull("modeDeclarationMappingSet", modeDeclarationMappingSet);
        Assert.assertNotEmpty("modeDeclarationMappingSet.getShortName()", modeDeclarationMappingSet.getShortName());
		dbLoadModeDeclarationMappingSet(false);
		if (m_modeDeclarationMappingSets.containsKey(modeDeclarationMappingSet.getShortName()))
		{
			m_modeDeclarationMappingSets.remove(modeDeclarationMappingSet.getShortName());
			dbUnsetModeDeclarationMappingSet(modeDeclarationMappingSet);
	        clearShortNameCache();
	    }
	}
}
