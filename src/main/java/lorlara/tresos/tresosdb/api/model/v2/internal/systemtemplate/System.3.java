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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.primitivetypes.ByteOrderEnum;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A System owns its mappings by short name and holds at most one root software composition. Plain
 * attributes live in fields; references are loaded lazily from the database on first access and
 * written back through foreign keys in the child tables.
 */
public class System extends AbstractIdentifiable
        implements IPersistentEntity, IIdentifiableClassEntity, ISystem, IConstants, IModelElementNames {

    /* validity mask for attributes */
	private long m_validMask = 0L;

	/**
	 * A long has no null, so bit 1 of m_validMask records whether this value is set; the byte
	 * order below uses null for the same purpose.
	 */
	protected long										m_pncVectorLength;
	protected ByteOrderEnum										m_containerIPduHeaderByteOrder;
	
	private LinkedHashMap<String, ISystemMapping>																		                                m_mappings                        = null;
		
	private IRootSwCompositionPrototype																							                        m_rootSoftwareComposition         = null;
	
	@Override
	public synchronized void setPncVectorLength(long pncVectorLength)				
	    throws TresosDBException                    
	{
		m_pncVectorLength = pncVectorLength;
		// Setting the value also marks it valid, so a later getValidPncVectorLength does not
		// throw, even for 0.
		m_validMask |= (1L << 1);
		dbSave();
	}

	@Override
	public synchronized long getPncVectorLength() {
		return m_pncVectorLength;
	}
	@Override
	public synchronized long getValidPncVectorLength()
	    throws TresosDBException
	{
		if (!isPncVectorLengthValid()) {
			 throw newInvalidQueryException("PncVectorLength");
		}
		return getPncVectorLength();
	}
	
	@Override
	public synchronized boolean isPncVectorLengthValid() {
		return (m_validMask & (1L << 1)) == (1L << 1);
	}

	@Override
	public synchronized boolean isPncVectorLengthOptional() {
		return true;
	}

	@Override
	public synchronized void setPncVectorLengthInvalid()
	    throws TresosDBException
	{
		// Only the mask bit is cleared; the old number stays in the field and getPncVectorLength
		// still returns it.
		m_validMask &=	~(1L << 1);
		dbSave();
	}
	
	@Override
	public synchronized void setContainerIPduHeaderByteOrder(ByteOrderEnum containerIPduHeaderByteOrder)				
	    throws TresosDBException                    
	{
		m_containerIPduHeaderByteOrder = containerIPduHeaderByteOrder;
		dbSave();
	}

	@Override
	public synchronized ByteOrderEnum getContainerIPduHeaderByteOrder() {
		return m_containerIPduHeaderByteOrder;
	}
	@Override
	public synchronized ByteOrderEnum getValidContainerIPduHeaderByteOrder()
	    throws TresosDBException
	{
		if (!isContainerIPduHeaderByteOrderValid()) {
			 throw newInvalidQueryException("ContainerIPduHeaderByteOrder");
		}
		return getContainerIPduHeaderByteOrder();
	}
	
	@Override
	public synchronized boolean isContainerIPduHeaderByteOrderValid() {
		return m_containerIPduHeaderByteOrder != null;
	}

	@Override
	public synchronized boolean isContainerIPduHeaderByteOrderOptional() {
		return true;
	}

	@Override
	public synchronized void setContainerIPduHeaderByteOrderInvalid()
	    throws TresosDBException
	{
		m_containerIPduHeaderByteOrder = null;
		dbSave();
	}
	
	/**
	 * Every current mapping is removed before the new ones are added, so mappings not in the
	 * argument end up detached. A null argument only clears.
	 */
	protected void setMappings_(Map<String, ISystemMapping> mappings) {
		Map<String, ? extends ISystemMapping> entities = getMappings();
		if (entities != null) {
			for (ISystemMapping entity : entities.values()) {
				removeMapping(entity);
			}
		}
		if (mappings != null) {
			for (ISystemMapping entity : mappings.values()) {
				addMapping(entity);
			}
		}
	}

	protected LinkedHashMap<String, SystemMapping> getMappings_() {
		dbLoadMapping(false);
		// Unchecked cast: every stored value must be a SystemMapping, or callers of this map fail
		// with a ClassCastException.
		return (LinkedHashMap<String, SystemMapping>)(LinkedHashMap<String, ?>)m_mappings;
	}
	@Override
	public void addMapping(ISystemMapping mapping)
	    throws TresosDBException                    
	{
		Assert.assertNotNull("mapping", mapping);
		Assert.assertNotEmpty("mapping.getShortName()", mapping.getShortName());
		dbLoadMapping(false);
		// The same instance under its own short name is accepted as a no-op. A different entity
		// with that name is rejected with code 1 and the path of the existing one.
		if (m_mappings.containsKey(mapping.getShortName())) {
			if (m_mappings.get(mapping.getShortName()) == mapping) {
				 return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)(IIdentifiableClassEntity)m_mappings.get(mapping.getShortName());
			throw new TresosDBException(1, "A child with the short name " + mapping.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}
		checkAddMapping(mapping);

		((SystemMapping)mapping).nonRecursiveSetSystem(this);		
	}
	public void nonRecursiveAddMapping(ISystemMapping mapping)
	    throws TresosDBException                    
	{
		dbLoadMapping(false);
		// No duplicate check: an entry with the same short name is replaced.
		m_mappings.put(mapping.getShortName(), mapping);
		dbSetMapping(mapping);
		clearShortNameCache();
	}
	private void checkAddMapping(ISystemMapping mapping)
	    throws TresosDBException                    
	{
		if (mapping == null) {
			 return;
		}
		IClassEntity parent = ((IClassEntity)mapping).modelGetParent();
		// An entity that belongs to a database but has no parent is a root and cannot become a
		// child. Entities from two different databases cannot be linked, while an entity with no
		// database passes both checks.
		if (mapping.dbGetTresosDB() != null
		&& parent == null) {
			 throw new TresosDBException(3, "Cannot add root entity as child");
		}
		if (this.dbGetTresosDB() != null
		&& mapping.dbGetTresosDB() != null
		&& dbGetTresosDB() != mapping.dbGetTresosDB()) {
			 throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		if (mapping instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)mapping);
		}
	}
	@Override
	public void removeMapping(ISystemMapping mapping)
	    throws TresosDBException                    
	{
		Assert.assertNotNull("mapping", mapping);
		Assert.assertNotEmpty("mapping.getShortName()", mapping.getShortName());
		dbLoadMapping(false);
		if (m_mappings.containsKey(mapping.getShortName())) {
			m_mappings.remove(mapping.getShortName());
			((ISystemMapping)mapping).setSystem(null);
			dbUnsetMapping(mapping);
			clearShortNameCache();
		}
	}
	public void nonRecursiveRemoveMapping(ISystemMapping mapping)
	    throws TresosDBException                    
	{
		Assert.assertNotNull("mapping", mapping);
		Assert.assertNotEmpty("mapping.getShortName()", mapping.getShortName());
		dbLoadMapping(false);
		if (m_mappings.containsKey(((ISystemMapping)mapping).getShortName())) {
			m_mappings.remove(((ISystemMapping)mapping).getShortName());
			dbUnsetMapping(mapping);
			clearShortNameCache();
		}
	}
		
    @Internal
    @Deprecated
	public void renameMapping(ISystemMapping mapping, String newShortName)
	    throws TresosDBException                    
	{
		Assert.assertNotNull("mapping", mapping);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadMapping(false);
		// The given instance must be the one stored under its current short name, else code 7.
		if (m_mappings.get(mapping.getShortName()) != mapping) {
			throw new TresosDBException(7, "unknown child");
		}
		if (m_mappings.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		// The map is rebuilt so the renamed mapping keeps its position in insertion order under
		// the new key. Only the key changes; the database and the mapping's own short name are
		// left alone.
		LinkedHashMap<String, ISystemMapping> newMappings = new LinkedHashMap<String, ISystemMapping>(m_mappings.size());
		for (ISystemMapping child : m_mappings.values()) {
			String shortname = child == mapping
				? newShortName
				: child.getShortName();
			newMappings.put(shortname, child);
		}
		m_mappings = newMappings;
		clearShortNameCache();
	}
		
	protected void unsetAllMapping()
	    throws TresosDBException                    
	{
		dbLoadMapping(false);
		if (m_mappings == null) {
			 return;
		}
		// Iterates over a copy, so the loop is unaffected if setSystem(null) changes m_mappings.
		for (ISystemMapping mapping : new ArrayList<ISystemMapping>(m_mappings.values()))
		{
			((ISystemMapping)mapping).setSystem(null);
			dbUnsetMapping(mapping);
		}
		m_mappings.clear();
		clearShortNameCache();
	}
	@Override
	public Map<String, ? extends ISystemMapping> getMappings() 
	    throws TresosDBException
	{
        dbLoadMapping(false);
        // Callers get a read-only view that reflects later changes to m_mappings.
        return Collections.unmodifiableMap(m_mappings);
    }
	
	@Override
	public boolean isMappingOptional() {
		return true;
	}
	private void dbSetMapping(ISystemMapping mapping)
	    throws TresosDBException
	{
		dbSetMapping(mapping, 3);
	}
	private HashSet<ISystemMapping> m_dbIsSetMappings = new HashSet<ISystemMapping>(4);
	private void dbSetMapping(ISystemMapping mapping, int ref)
	    throws TresosDBException
	{
		if (dbIsPersistent()) {
		    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		    synchronized(accessor) {
    			// A mapping that is not yet persistent is saved first so it has a row and id to
    			// update. With ref 2, an already persistent mapping is saved again as well.
    			if (! mapping.dbIsPersistent()) {
    				((IPersistentEntity)mapping).dbSave(m_tresosDB, ref);
    			} else {
    				if (ref == 2) {
    					((IPersistentEntity)mapping).dbSave(m_tresosDB, ref);
    				}
    			}
    			// m_dbIsSetMappings remembers which mappings already have this System's id in
    			// their foreign key, so the UPDATE runs once per mapping. On failure the mapping
    			// is not recorded, and a later call tries again.
    			if (!m_dbIsSetMappings.contains(mapping)) {
    				long otherId = mapping.dbGetId();
    				final PreparedStatement query0 = accessor.getPreparedStatement("System_dbSetMapping");
    				PreparedStatement query = query0;
    				try {
        				if (query == null) {
        					query = accessor.createPreparedStatement("System_dbSetMapping", accessor.
				    	      	createUpdateRow("SYS2_SystemMapping", "ID", null, new String[] {"System_Mapping_ID"}));
        				}
    					// The prepared row update writes parameter 1 into System_Mapping_ID for
    					// the row whose ID is parameter 2.
    					query.setLong(1, m_dbId);
    					query.setLong(2, otherId);
							dbExecuteUpdate(query);    					
    					m_dbIsSetMappings.add(mapping);
    				} catch (SQLException e) {
						// Database errors are queued on the TresosDB instead of thrown, so the
						// in-memory change made by the caller stays in place.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    				} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    				}
    			}
		    }
		}
	}

	private void dbUnsetMapping(ISystemMapping mapping)
	{
		// Only mappings this System has recorded as set are unset in the database; the rest need
		// no UPDATE.
		if (dbIsPersistent() && mapping.dbIsPersistent() && m_dbIsSetMappings.contains(mapping)) {
		    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		    synchronized(accessor) {
    			long otherId = mapping.dbGetId();
				final PreparedStatement query0 = accessor.getPreparedStatement("System_dbSetMapping");
				PreparedStatement query = query0;
				try {
    				if (query == null) {
    					query = accessor.createPreparedStatement("System_dbSetMapping", accessor.
			    	      	createUpdateRow("SYS2_SystemMapping", "ID", null, new String[] {"System_Mapping_ID"}));
    				}
					// Clearing the foreign key detaches the mapping row from this System.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Removed even when no UPDATE ran, so that adding the mapping again writes the key anew.
		m_dbIsSetMappings.remove(mapping);
	}
	
	protected void dbLoadMapping(boolean recurse)
	{
		
		if (dbIsPersistent()) {
		    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
            	// Loaded flag 0 is kept per entity type, not per instance: one query fills the
            	// mappings of every System at once. When the flag is set and this System got no
            	// rows, it still needs an empty map, so one is created here.
            	if (cache.isLoaded(dbGetType(), 0)) {
                	if (! recurse) {
                	    if (m_mappings == null) {
                	        m_mappings = new LinkedHashMap<String, ISystemMapping>();
                	    }
            			return;
            		}
                	// With recurse, only this System's map is dropped before reloading. Other
                	// Systems get their entries put again, and each entry replaces the one with
                	// the same short name.
                	m_mappings = null;
            	}
				final List<String> dbLoadAttributesMapping = Arrays.asList(new String[] {"category", "uuid", "shortName"});
			    final PreparedStatement query0 = accessor.getPreparedStatement("System_dbLoadMapping");
			    PreparedStatement query = query0;
				try {
					if (query == null) {
					      query = accessor.createPreparedStatement("System_dbLoadMapping", accessor.
                          createSelectRow("SYS2_SystemMapping", "ID", null, "System_Mapping_ID", dbLoadAttributesMapping.toArray(new String[dbLoadAttributesMapping.size()])));
					}
	        			List<Pair<Long, ISystemMapping>> referencedIds = new ArrayList<Pair<Long, ISystemMapping>>();					
					SystemMapping.dbClassLoadIdentifiableSystemMapping(m_tresosDB, query, dbLoadAttributesMapping, recurse, referencedIds);
                    boolean isDbClassLoadSystem = false;
					// Hand each loaded mapping to the system that owns it
					for (Pair<Long, ISystemMapping> entry : referencedIds) {
                        long id = entry.getFirst();
                        if (id == m_dbId) {
							if (m_mappings == null) {
								m_mappings = new LinkedHashMap<String, ISystemMapping>();
							}
                        	m_mappings.put(entry.getLast().getShortName(), entry.getLast());
                        	m_dbIsSetMappings.add(entry.getLast());
                        } else {
                        		ISystem other = (ISystem)cache.getEntity(dbGetType(), id);
                            // All Systems are class-loaded at most once per pass. An owner that is
                            // still missing after that is skipped, and its mapping is dropped.
                            if (other == null && !isDbClassLoadSystem) {
                                dbClassLoadSystem(m_tresosDB, false);
                                isDbClassLoadSystem = true;
                                other = (ISystem)cache.getEntity(dbGetType(), id);	
                            }
							if (other instanceof System) {
                                if (((System)other).m_mappings == null) {
                                    ((System)other).m_mappings = new LinkedHashMap<String, ISystemMapping>();
                                }
                            	((System)other).m_mappings.put(entry.getLast().getShortName(), entry.getLast());
        						((System)other).m_dbIsSetMappings.add(entry.getLast());
							}
                        }
					}
                	cache.setLoaded(dbGetType(), 0);
                    clearShortNameCache();
				} catch (TresosDBException e) {
				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}			
		// Runs whether or not the entity is persistent or the load failed, so callers can always
		// dereference m_mappings.
		synchronized(this) {
		    if (m_mappings == null) {
                m_mappings = new LinkedHashMap<String, ISystemMapping>();
		    }
		}
	}

	protected void dbSaveMapping(int ref)  
		throws TresosDBException
	{
		if (dbIsPersistent()) {
			if (m_mappings != null) {
				for (ISystemMapping o : m_mappings.values()) {
					dbSetMapping(o, ref);
				}
			} else {
				// When nothing was loaded there is nothing to write, and the map is only
				// initialised empty.
				m_mappings = new LinkedHashMap<String, ISystemMapping>();
			}
		}				
	}

	protected void setRootSoftwareComposition_(IRootSwCompositionPrototype rootSoftwareComposition) {
		setRootSoftwareComposition(rootSoftwareComposition);
	}			
	
	protected RootSwCompositionPrototype getRootSoftwareComposition_() {
		dbLoadRootSoftwareComposition(false);
		return (RootSwCompositionPrototype)m_rootSoftwareComposition;
	}
	@Override
	public void setRootSoftwareComposition(IRootSwCompositionPrototype rootSoftwareComposition) 
	    throws TresosDBException
	{
		dbLoadRootSoftwareComposition(false);
		// Assigning the current value again, including null to null, returns here. So in the null
		// branch below the current composition is never null.
		if (m_rootSoftwareComposition == rootSoftwareComposition) {
			return;
		}
		checkSetRootSoftwareComposition(rootSoftwareComposition);
		// The link is changed on the composition's side through nonRecursiveSetSystem.
		if (rootSoftwareComposition == null) {
			((RootSwCompositionPrototype)m_rootSoftwareComposition).nonRecursiveSetSystem(null);
		} else {
			((RootSwCompositionPrototype)rootSoftwareComposition).nonRecursiveSetSystem(this);
		}
	}
	
	public void nonRecursiveSetRootSoftwareComposition(IRootSwCompositionPrototype rootSoftwareComposition) 
	    throws TresosDBException
	{
		dbLoadRootSoftwareComposition(false);
		if (m_rootSoftwareComposition == rootSoftwareComposition) {
			return;
		}
		m_rootSoftwareComposition = rootSoftwareComposition;
		if (m_rootSoftwareComposition != null) {
			dbSetRootSoftwareComposition(m_rootSoftwareComposition);
		}
		clearShortNameCache();
	}
	private void checkSetRootSoftwareComposition(IRootSwCompositionPrototype rootSoftwareComposition)
	    throws TresosDBException                    
	{
		if (rootSoftwareComposition == null) {
			 return;
		}
		IClassEntity parent = ((IClassEntity)rootSoftwareComposition).modelGetParent();
		if (rootSoftwareComposition.dbGetTresosDB() != null
		&& parent == null) {
			 throw new TresosDBException(3, "Cannot add root entity as child");
		}
		if (this.dbGetTresosDB() != null
		&& rootSoftwareComposition.dbGetTresosDB() != null
		&& dbGetTresosDB() != rootSoftwareComposition.dbGetTresosDB()) {
			 throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		if (rootSoftwareComposition instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)rootSoftwareComposition);
		}
	}
	protected void unsetAllRootSoftwareComposition() 
	    throws TresosDBException
	{
		setRootSoftwareComposition(null);
	}		
	
	@Override
	public IRootSwCompositionPrototype getRootSoftwareComposition() 
	    throws TresosDBException
	{
		dbLoadRootSoftwareComposition(false);
		return m_rootSoftwareComposition;
	}
	@Override
	public IRootSwCompositionPrototype getValidRootSoftwareComposition() 
	    throws TresosDBException
	{
		if (!isRootSoftwareCompositionValid()) {
			 throw newInvalidQueryException("RootSoftwareComposition");
		}
		return getRootSoftwareComposition();
	}
	
	@Override
	public boolean isRootSoftwareCompositionValid() 
	    throws TresosDBException
	{
		dbLoadRootSoftwareComposition(false);
		return m_rootSoftwareComposition != null;
	}
	
	@Override
	public boolean isRootSoftwareCompositionOptional() {
		return true;
	}

	private void dbSetRootSoftwareComposition(IRootSwCompositionPrototype rootSoftwareComposition)
	    throws TresosDBException
	{
		dbSetRootSoftwareComposition(rootSoftwareComposition, 3);
	}
	private void dbSetRootSoftwareComposition(IRootSwCompositionPrototype rootSoftwareComposition, int ref)
	    throws TresosDBException
	{
		if (dbIsPersistent()) {
		    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		    synchronized(accessor) {
    			if (! rootSoftwareComposition.dbIsPersistent()) {
    				((IPersistentEntity)rootSoftwareComposition).dbSave(m_tresosDB, ref);
    			} else {
    				if (ref == 2) {
    					((IPersistentEntity)rootSoftwareComposition).dbSave(m_tresosDB, ref);
    				}
    			}
    			long otherId = rootSoftwareComposition.dbGetId();
				final PreparedStatement query0 = accessor.getPreparedStatement("System_dbSetRootSoftwareComposition");
				PreparedStatement query = query0;
				try {
    				if (query == null) {
    					query = accessor.createPreparedStatement("System_dbSetRootSoftwareComposition", accessor.
			    	      	createUpdateRow("SYS2_RootSwCompositionPrototype", "ID", null, new String[] {"RootSwCompositionPrototype_System_ID"}));
    				}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
						dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
		    }
		}
	}

	protected void dbLoadRootSoftwareComposition(boolean recurse)
	{
		
		if (dbIsPersistent()) {
		    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
            	// Flag 1 marks root compositions as loaded for all Systems; recurse forces the
            	// query to run again anyway.
            	if (!recurse && cache.isLoaded(dbGetType(), 1)) {
            		return;    		
            	}
				final List<String> dbLoadAttributesRootSoftwareComposition = Arrays.asList(new String[] {"category", "uuid", "shortName"});
				final PreparedStatement query0 = accessor.getPreparedStatement("System_dbLoadRootSoftwareComposition");
				PreparedStatement query = query0;
				try {
					if (query == null) {
					      query = accessor.createPreparedStatement("System_dbLoadRootSoftwareComposition", accessor.
                          createSelectRow("SYS2_RootSwCompositionPrototype", "ID", null, "RootSwCompositionPrototype_System_ID", dbLoadAttributesRootSoftwareComposition.toArray(new String[dbLoadAttributesRootSoftwareComposition.size()])));
					}
	        			List<Pair<Long, IRootSwCompositionPrototype>> referencedIds = new ArrayList<Pair<Long, IRootSwCompositionPrototype>>();					
					RootSwCompositionPrototype.dbClassLoadRootSwCompositionPrototype(m_tresosDB, query, dbLoadAttributesRootSoftwareComposition, recurse, referencedIds);
					
					// Cleared before the results are handed out, so a System with no row in the
					// query ends up with no root composition. Other Systems keep whatever they
					// held unless a row names them.
					m_rootSoftwareComposition = null;
                                
                    boolean isDbClassLoadSystem = false;
					// Set single reference
					for (Pair<Long, IRootSwCompositionPrototype> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ISystem other = (ISystem)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadSystem) {
                            dbClassLoadSystem(m_tresosDB, false);
                            isDbClassLoadSystem = true;
                            other = (ISystem)cache.getEntity(dbGetType(), id);	
                        }
						if (other instanceof System) {
							((System)other).m_rootSoftwareComposition = referencedId.getLast();
						}
					}
		    	    cache.setLoaded(dbGetType(), 1);
				    clearShortNameCache();
				} catch (TresosDBException e) {
				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}			
	}

	protected void dbSaveRootSoftwareComposition(int ref)  
		throws TresosDBException
	{
		if (dbIsPersistent()) {
			// With no root composition nothing is written.
			if (m_rootSoftwareComposition != null) {
				dbSetRootSoftwareComposition(m_rootSoftwareComposition, ref);
			}
		}				
	}
}
