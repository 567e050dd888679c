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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.ecuresourcemapping.ECUMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.SwcToImplMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;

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
 * Owns ECU resource mappings and software implementation mappings, each keyed by short name. For a
 * persistent entity, a link is stored as this entity's id in the child table's foreign key column.
 */
public class SystemMapping extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISystemMapping, IConstants, IModelElementNames 
{

    /**
     * Null until the first load, then ordered by insertion and keyed by the child's short name.
     */
    private LinkedHashMap<String, IECUMapping> m_ecuResourceMappings = null;


    /**
     * Renames the given child and adapts the internal state.
     */    
    @Deprecated
    @Internal
    public void renameEcuResourceMapping(IECUMapping ecuResourceMapping, String newShortName) throws TresosDBException 
    {
        Assert.assertNotNull("ecuResourceMapping", ecuResourceMapping);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadEcuResourceMapping(false);
        // The child must be the exact instance stored under its current short name; any other
        // object under that name counts as unknown.
        if (m_ecuResourceMappings.get(ecuResourceMapping.getShortName()) != ecuResourceMapping) 
        {
            throw new TresosDBException(7, "unknown child");
        }
        // This also rejects renaming a child to the short name it already has.
        if (m_ecuResourceMappings.containsKey(newShortName)) 
        {
            throw new TresosDBException(1, "A child with this short name already exists");
        }
       
        // Rebuild the map so that the new name is used as key
        LinkedHashMap<String, IECUMapping> newEcuResourceMappings = new LinkedHashMap<String, IECUMapping> (m_ecuResourceMappings.size());        
        // Rebuilding keeps each child at its position: keys A, B, C with B renamed to X give A, X,
        // C. The child's own short name is not changed here.
        for (   IECUMapping child : m_ecuResourceMappings.values()  )
        {
            String shortname = (child == ecuResourceMapping) ? newShortName : child.getShortName();
            newEcuResourceMappings.put(shortname, child);
        }
        m_ecuResourceMappings = newEcuResourceMappings;
        
        // Rename of children can change the resulting path, so we clear the cache
        clearShortNameCache();
    }
    
    /**
     * Unsets the multi reference attribute "ecuResourceMapping".
     */
    protected void unsetAllEcuResourceMapping() throws TresosDBException 
    {
        dbLoadEcuResourceMapping(false);
        if (m_ecuResourceMappings == null) 
        {
            // attribute not set
            return;
        }
        // A copy is iterated so the loop is not disturbed if clearing a child's parent changes
        // this map.
        List<IECUMapping> referencedObjects = new ArrayList<IECUMapping>(m_ecuResourceMappings.values());
        for (IECUMapping ecuResourceMapping : referencedObjects) 
        {
            ecuResourceMapping.setSystemMapping(null);      
            dbUnsetEcuResourceMapping(ecuResourceMapping);
        }
        // Cleared even for children whose database unset failed, since such failures are only
        // queued.
        m_ecuResourceMappings.clear();
        // Changes to Lists (i.e. Set/Container Elements) modify the resulting path
        // of this and all child objects. Recalculation is done by clearing the paths.
        clearShortNameCache();        
    }    

    @Override
    public Map<String, ? extends IECUMapping> getEcuResourceMappings() throws TresosDBException {
        dbLoadEcuResourceMapping(false);
        // The view wraps the map held at this call. After a rename or a recursive reload replaces
        // the field, an earlier view keeps showing the old map.
        return Collections.unmodifiableMap(  m_ecuResourceMappings );        
    }

    @Override
    public boolean isEcuResourceMappingOptional() {
        return true;
    }


    private void dbSetEcuResourceMapping(IECUMapping ecuResourceMapping) throws TresosDBException {
        // Ref 3 saves the child only if it is not yet persistent.
        dbSetEcuResourceMapping(ecuResourceMapping, 3);
    }
    
    /**
     * Children whose row already holds this entity's id as foreign key. This keeps repeated saves
     * from sending the same UPDATE and tells the unset path which rows to clear.
     */
    private HashSet<IECUMapping> m_dbIsSetEcuResourceMappings = new HashSet<IECUMapping>(4);

	/**
	 * The child is saved first so that it has a database id; ref 2 saves it again even when it is
	 * already persistent. Errors are queued, not thrown. A failed update leaves the child out of
	 * the link set, so a later save tries again.
	 */
	private void dbSetEcuResourceMapping(IECUMapping ecuResourceMapping, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!ecuResourceMapping.dbIsPersistent()) {
                    ((IPersistentEntity) ecuResourceMapping).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity) ecuResourceMapping).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetEcuResourceMappings.contains(ecuResourceMapping)) {
                    long otherId = ecuResourceMapping.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement( "SystemMapping_dbSetEcuResourceMapping" );
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement( "SystemMapping_dbSetEcuResourceMapping", accessor.createUpdateRow("SYS2_ECUMapping", "ID", null, new String[] {"SystemMapping_EcuResourceMapping_ID" }));
                        }
                        // Parameter 1 is the value written to the foreign key column; parameter 2
                        // selects the child row by its ID.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate( query );
                        m_dbIsSetEcuResourceMappings.add(ecuResourceMapping);
                    } catch (SQLException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
                    }
                }
            }
        }
    }

    /**
     * Writes NULL into the child's foreign key column through the same prepared statement as the
     * set path. This happens only when both sides are persistent and the link was recorded.
     */
    private void dbUnsetEcuResourceMapping(IECUMapping ecuResourceMapping) {
        if (dbIsPersistent()) {
        	if(ecuResourceMapping.dbIsPersistent()){
	            if (m_dbIsSetEcuResourceMappings.contains(ecuResourceMapping)) {
		            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		            synchronized (accessor) {
	                    long otherId = ecuResourceMapping.dbGetId();
			            PreparedStatement query = accessor.getPreparedStatement( "SystemMapping_dbSetEcuResourceMapping" );
			            try {
			                if (query == null) {
			                    query = accessor.createPreparedStatement( "SystemMapping_dbSetEcuResourceMapping", accessor.createUpdateRow("SYS2_ECUMapping", "ID", null, new String[] {"SystemMapping_EcuResourceMapping_ID" }));
			                }
			                query.setNull(1, Types.INTEGER);
		                    query.setLong(2, otherId);
			                dbExecuteUpdate( query );
			            } catch (SQLException e) {
			                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
			            } catch (TresosDBException e) {
			                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
			            }
		            }
	            }
        	}        
        }
        // Dropped from the link set in every case, including a failed update, so a later set
        // writes the link again.
        m_dbIsSetEcuResourceMappings.remove(ecuResourceMapping);
    }
    
    
	/**************************************************
	 * 
	 * Multi-Reference - "EcuResourceMapping" Accessor
	 * 
	 **************************************************/

    protected void dbLoadEcuResourceMapping(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // The loaded flag lives in the shared cache per entity type, not per instance. One
                // query below fills the maps of every SystemMapping of this type. Once the flag is
                // set, a non-recursive call only makes sure this instance's map exists.
                if (cache.isLoaded(dbGetType(), 6 ) ) 
                {
                    if (!recurse) 
                    {
                        if (m_ecuResourceMappings == null) {
                            m_ecuResourceMappings = new LinkedHashMap<String, IECUMapping>();
                        }
                        return;
                    }
                    // A recursive call drops only this instance's map and runs the query again;
                    // the maps of other instances are added to, not replaced.
                    m_ecuResourceMappings = null; // reload the children
                }
                final List<String> dbLoadAttributesEcuResourceMapping = Arrays.asList(new String[] { "category", "uuid", "shortName", }); 
                PreparedStatement query = accessor.getPreparedStatement( "SystemMapping_dbLoadEcuResourceMapping" );
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement( "SystemMapping_dbLoadEcuResourceMapping", accessor.createSelectRow("SYS2_ECUMapping", "ID", null,  "SystemMapping_EcuResourceMapping_ID", dbLoadAttributesEcuResourceMapping.toArray( new String[dbLoadAttributesEcuResourceMapping.size()] )));
                    }
                    List<Pair<Long, IECUMapping>> referencedIds = new ArrayList<Pair<Long, IECUMapping>>();
                    ECUMapping.dbClassLoadIdentifiableECUMapping(m_tresosDB, query, dbLoadAttributesEcuResourceMapping, recurse, referencedIds);
                    // If an owner is missing from the cache, all SystemMapping entities are loaded
                    // in bulk, at most once per call. If the owner is still not found, its
                    // children are not attached anywhere.
                    boolean isDbClassLoadSystemMapping = false; // do this lazily when needed
                    for (Pair<Long, IECUMapping> entry : referencedIds) 
                    {
                        final long id = entry.getFirst();
                        if (id == m_dbId) 
                        {
                            if (m_ecuResourceMappings == null) 
                            {
                                m_ecuResourceMappings = new LinkedHashMap<String, IECUMapping>();
                            }
                            m_ecuResourceMappings.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetEcuResourceMappings.add( entry.getLast() );
                        }
                        else 
                        {
                            ISystemMapping other = (ISystemMapping) cache.getEntity( dbGetType(), id );
                            if (other == null && !isDbClassLoadSystemMapping) {
                                dbClassLoadSystemMapping(m_tresosDB, false);
                                isDbClassLoadSystemMapping = true;
                                other = (ISystemMapping) cache.getEntity( dbGetType(), id );
                            }
                            if (other instanceof SystemMapping) 
                            {
                                if (((SystemMapping)other).m_ecuResourceMappings == null) 
                                {
                                    ((SystemMapping)other).m_ecuResourceMappings = new LinkedHashMap<String, IECUMapping>();
                                }
                                ((SystemMapping) other).m_ecuResourceMappings.put(entry.getLast().getShortName(), entry.getLast());
                                ((SystemMapping)other).m_dbIsSetEcuResourceMappings.add( entry.getLast() );
                            }
                        }
                    }                    
                    // Set only after all rows are handed out. If loading fails, the error is
                    // queued, the flag stays unset and the next call queries again.
                    cache.setLoaded(dbGetType(), 6 );
                    // Changes to Lists (i.e. Set/Container Elements) modify the resulting path
                    // of this and all child objects. Recalculation is done by clearing the paths.
                    clearShortNameCache();         
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
                }
            }
        }
        // Callers rely on the map being non-null after this method, even for entities that are not
        // persistent or when loading failed.
        synchronized (this) {
        	if (m_ecuResourceMappings == null) {
        		m_ecuResourceMappings = new LinkedHashMap<String, IECUMapping>();
        	}
        }
    }

    /**
     * Links every child to this entity's row. A map that was never loaded is replaced by an empty
     * one rather than read from the database.
     */
    protected void dbSaveEcuResourceMapping(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
			if (m_ecuResourceMappings != null) {
				for (IECUMapping o : m_ecuResourceMappings.values()) {
					dbSetEcuResourceMapping(o, ref);
				}
			} else {
				m_ecuResourceMappings = new LinkedHashMap<String, IECUMapping>();
			}
        }
    }
    
    
    /**
     * Null until the first load, then ordered by insertion and keyed by the child's short name.
     */
    private LinkedHashMap<String, ISwcToImplMapping> m_swImplMappings = null;
    
    /**
     * All current children are removed before the new ones go through the checked add path; a null
     * argument only clears. A duplicate short name in the new set makes the add throw after the
     * old children are already gone.
     */
    protected void setSwImplMappings_(Map<String, ISwcToImplMapping> swImplMappings)
    {
    	Map<String, ? extends ISwcToImplMapping> entities = this.getSwImplMappings();
    	if(entities != null){
    		// iterate over a copy, removing changes the underlying map
    		for (ISwcToImplMapping entity:new ArrayList<ISwcToImplMapping>(entities.values())) {
    			this.removeSwImplMapping(entity);
			}
    	}
    	if(swImplMappings != null){
    		for (ISwcToImplMapping entity:swImplMappings.values()) {
    			this.addSwImplMapping(entity);
			}
    	}
    }
    
    /**
     * Returns the internal map itself, not a copy, so writing to it skips the database link and
     * the short name cache reset.
     */
    @SuppressWarnings("unchecked")
    protected LinkedHashMap<String, SwcToImplMapping> getSwImplMappings_() 
    {
        dbLoadSwImplMapping(false);
        // the stored map seen with the implementation type
        return (LinkedHashMap<String, SwcToImplMapping>) (Object) m_swImplMappings;
    }    
    
    @Override
    public void addSwImplMapping(ISwcToImplMapping swImplMapping) throws TresosDBException {
        Assert.assertNotNull("swImplMapping", swImplMapping);
        Assert.assertNotEmpty("swImplMapping.getShortName()", swImplMapping.getShortName());
        dbLoadSwImplMapping(false);
        // Adding the same instance again does nothing. A different instance with the same short
        // name is rejected, with the path of the one already present.
        if (m_swImplMappings.containsKey( swImplMapping.getShortName() )) 
        {
            if (m_swImplMappings.get(swImplMapping.getShortName()) == swImplMapping) 
            {
                // already contained in this parent
                return;
            }
            throw new TresosDBException(1, 
            		                    "A child with the short name " + 
                                         swImplMapping.getShortName() + " already exists in " + 
                                         ((IIdentifiableClassEntity) m_swImplMappings.get(swImplMapping.getShortName())).modelGetAsPath() );
        }
        checkAddSwImplMapping(swImplMapping);
        // implicitly adds to this parent
        ((SwcToImplMapping) swImplMapping).nonRecursiveSetSystemMapping( this );
    }

    
    /**
     * Nothing is checked here: a child whose short name is already present silently replaces the
     * stored entry.
     */
    public void nonRecursiveAddSwImplMapping(ISwcToImplMapping swImplMapping) throws TresosDBException {
        dbLoadSwImplMapping(false);
        m_swImplMappings.put( swImplMapping.getShortName(), swImplMapping );
        dbSetSwImplMapping( swImplMapping );
        // Changes to Lists (i.e. Set/Container Elements) modify the resulting path
        // of this and all child objects. Recalculation is done by clearing the paths.
        clearShortNameCache();
    }
    
    
    /**
     * A null child passes. A child that belongs to a database but has no parent counts as a root
     * and is rejected. The cross-database check applies only when both sides have a database.
     */
    private void checkAddSwImplMapping(ISwcToImplMapping swImplMapping) throws TresosDBException {
    	if (swImplMapping == null) return;
    	IClassEntity parent = ((IClassEntity) swImplMapping).modelGetParent();
        if (swImplMapping.dbGetTresosDB() != null && parent == null) 
        {
            throw new TresosDBException(3, "Cannot add root entity as child");            
        }
        if (dbGetTresosDB() != null && swImplMapping.dbGetTresosDB() != null && dbGetTresosDB() != swImplMapping.dbGetTresosDB() ) 
        {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");            
        }
        if (swImplMapping instanceof IIdentifiableClassEntity) 
        {
            checkAddNewShortNameChild((IIdentifiableClassEntity) swImplMapping);
        }
    }
    
    
    @Override
    public void removeSwImplMapping(ISwcToImplMapping swImplMapping) throws TresosDBException {
        Assert.assertNotNull("swImplMapping", swImplMapping);
        Assert.assertNotEmpty("swImplMapping.getShortName()", swImplMapping.getShortName());
        dbLoadSwImplMapping(false);
        // The entry is found by short name, not by identity, so a different instance stored under
        // the same name is the one taken out of the map.
        if (m_swImplMappings.containsKey( swImplMapping.getShortName() )) 
        {
            m_swImplMappings.remove( swImplMapping.getShortName() );
            // remove as child from this structure, too
            swImplMapping.setSystemMapping( null );
            dbUnsetSwImplMapping(swImplMapping);
            // Changes to Lists (i.e. Set/Container Elements) modify the resulting path
            // of this and all child objects. Recalculation is done by clearing the paths.
            clearShortNameCache();
        }
    }
    
    
    /**
     * Same as removeSwImplMapping, but the child's parent reference is left untouched.
     */
    public void nonRecursiveRemoveSwImplMapping(ISwcToImplMapping swImplMapping) throws TresosDBException {
        Assert.assertNotNull("swImplMapping", swImplMapping);
        Assert.assertNotEmpty("swImplMapping.getShortName()", swImplMapping.getShortName());
        dbLoadSwImplMapping(false);
        if (m_swImplMappings.containsKey( swImplMapping.getShortName() )) 
        {
            m_swImplMappings.remove( swImplMapping.getShortName() );
            dbUnsetSwImplMapping(swImplMapping);
            // Changes to Lists (i.e. Set/Container Elements) modify the resulting path
            // of this and all child objects. Recalculation is done by clearing the paths.
            clearShortNameCache();
        }
    }    
    
    
    /**
     * Renames the given child and adapts the internal state.
     */    
    @Deprecated
    @Internal
    public void renameSwImplMapping(ISwcToImplMapping swImplMapping, String newShortName) throws TresosDBException 
    {
        Assert.assertNotNull("swImplMapping", swImplMapping);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadSwImplMapping(false);
        if (m_swImplMappings.get(swImplMapping.getShortName()) != swImplMapping) 
        {
            throw new TresosDBException(7, "unknown child");
        }
        if (m_swImplMappings.containsKey(newShortName)) 
        {
            throw new TresosDBException(1, "A child with this short name already exists");
        }
       
        // Rebuild the map so that the new name is used as key
        LinkedHashMap<String, ISwcToImplMapping> newSwImplMappings = new LinkedHashMap<String, ISwcToImplMapping> (m_swImplMappings.size());        
        for (   ISwcToImplMapping child : m_swImplMappings.values()  )
        {
            String shortname = (child == swImplMapping) ? newShortName : child.getShortName();
            newSwImplMappings.put(shortname, child);
        }
        m_swImplMappings = newSwImplMappings;
        
        // Rename of children can change the resulting path, so we clear the cache
        clearShortNameCache();
    }
    
    /**
     * Unsets the multi reference attribute "swImplMapping".
     */
    protected void unsetAllSwImplMapping() throws TresosDBException 
    {
        dbLoadSwImplMapping(false);
        if (m_swImplMappings == null) 
        {
            // attribute not set
            return;
        }
        List<ISwcToImplMapping> referencedObjects = new ArrayList<ISwcToImplMapping>(m_swImplMappings.values());
        for (ISwcToImplMapping swImplMapping : referencedObjects) 
        {
            swImplMapping.setSystemMapping(null);      
            dbUnsetSwImplMapping(swImplMapping);
        }
        m_swImplMappings.clear();
        // Changes to Lists (i.e. Set/Container Elements) modify the resulting path
        // of this and all child objects. Recalculation is done by clearing the paths.
        clearShortNameCache();        
    }    

    @Override
    public Map<String, ? extends ISwcToImplMapping> getSwImplMappings() throws TresosDBException {
        dbLoadSwImplMapping(false);
        return Collections.unmodifiableMap(  m_swImplMappings );        
    }

    @Override
    public boolean isSwImplMappingOptional() {
        return true;
    }


    private void dbSetSwImplMapping(ISwcToImplMapping swImplMapping) throws TresosDBException {
        // Ref 3 saves the child only if it is not yet persistent.
        dbSetSwImplMapping(swImplMapping, 3);
    }
    
    private HashSet<ISwcToImplMapping> m_dbIsSetSwImplMappings = new HashSet<ISwcToImplMapping>(4);

	private void dbSetSwImplMapping(ISwcToImplMapping swImplMapping, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!swImplMapping.dbIsPersistent()) {
                    ((IPersistentEntity) swImplMapping).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity) swImplMapping).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetSwImplMappings.contains(swImplMapping)) {
                    long otherId = swImplMapping.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement( "SystemMapping_dbSetSwImplMapping" );
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement( "SystemMapping_dbSetSwImplMapping", accessor.createUpdateRow("SYS2_SwcToImplMapping", "ID", null, new String[] {"SystemMapping_SwImplMapping_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate( query );
                        m_dbIsSetSwImplMappings.add(swImplMapping);
                    } catch (SQLException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
                    }
                }
            }
        }
    }

    private void dbUnsetSwImplMapping(ISwcToImplMapping swImplMapping) {
        if (dbIsPersistent()) {
        	if(swImplMapping.dbIsPersistent()){
	            if (m_dbIsSetSwImplMappings.contains(swImplMapping)) {
		            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		            synchronized (accessor) {
	                    long otherId = swImplMapping.dbGetId();
			            PreparedStatement query = accessor.getPreparedStatement( "SystemMapping_dbSetSwImplMapping" );
			            try {
			                if (query == null) {
			                    query = accessor.createPreparedStatement( "SystemMapping_dbSetSwImplMapping", accessor.createUpdateRow("SYS2_SwcToImplMapping", "ID", null, new String[] {"SystemMapping_SwImplMapping_ID" }));
			                }
			                query.setNull(1, Types.INTEGER);
		                    query.setLong(2, otherId);
			                dbExecuteUpdate( query );
			            } catch (SQLException e) {
			                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
			            } catch (TresosDBException e) {
			                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
			            }
		            }
	            }
	    	}
        }
        m_dbIsSetSwImplMappings.remove(swImplMapping);
    }

}
