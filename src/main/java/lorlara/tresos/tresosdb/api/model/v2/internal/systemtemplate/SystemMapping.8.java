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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.ApplicationPartitionToEcuPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.J1939ControllerApplicationToJ1939NmNodeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartitionToEcuPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IJ1939ControllerApplicationToJ1939NmNodeMapping;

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

public class SystemMapping extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
        ISystemMapping, IConstants, IModelElementNames
{
    
    /**
     * Children whose database row already holds this mapping's id as its reference, so a save
     * skips the UPDATE for them and an unset issues it only for them.
     */
    private HashSet<IApplicationPartitionToEcuPartitionMapping> m_dbIsSetApplicationPartitionToEcuPartitionMappings = new HashSet<>( 4 );
    
    /**
     * Null until the first load; keyed by short name, and insertion order is kept so children come
     * back in the order they were loaded or added.
     */
    private LinkedHashMap<String, IApplicationPartitionToEcuPartitionMapping> m_applicationPartitionToEcuPartitionMappings = null;
    /**
     * Null until the first load; insertion order is kept, and duplicates are ignored by the set.
     */
    private LinkedHashSet<IJ1939ControllerApplicationToJ1939NmNodeMapping> m_j1939ControllerApplicationToJ1939NmNodeMappings = null;
    
    /**
     * Removes the entry only on this side; unlike the recursive remove and unsetAll, the child's
     * own link back to this mapping is not cleared. An unknown short name is a no-op.
     */
    public void nonRecursiveRemoveApplicationPartitionToEcuPartitionMapping( IApplicationPartitionToEcuPartitionMapping applicationPartitionToEcuPartitionMapping ) throws TresosDBException
    {
        Assert.assertNotNull( "applicationPartitionToEcuPartitionMapping", applicationPartitionToEcuPartitionMapping );
        Assert.assertNotEmpty( "applicationPartitionToEcuPartitionMapping.getShortName()", applicationPartitionToEcuPartitionMapping.getShortName() );
        
        // Loading guarantees the map is non-null before it is used.
        this.dbLoadApplicationPartitionToEcuPartitionMapping( false );
        
        if( m_applicationPartitionToEcuPartitionMappings.containsKey( applicationPartitionToEcuPartitionMapping.getShortName() ) )
        {
            m_applicationPartitionToEcuPartitionMappings.remove( applicationPartitionToEcuPartitionMapping.getShortName() );
            dbUnsetApplicationPartitionToEcuPartitionMapping( applicationPartitionToEcuPartitionMapping );
            clearShortNameCache();
        }
    }
    
    @Deprecated
    @Internal
    public void renameApplicationPartitionToEcuPartitionMapping( IApplicationPartitionToEcuPartitionMapping applicationPartitionToEcuPartitionMapping, String newShortName ) throws TresosDBException
    {
        Assert.assertNotNull( "applicationPartitionToEcuPartitionMapping", applicationPartitionToEcuPartitionMapping );
        Assert.assertNotEmpty( "newShortName", newShortName );
        
        this.dbLoadApplicationPartitionToEcuPartitionMapping( false );
        
        // The child must be stored under its current short name as the very same object (identity
        // compare), otherwise error 7.
        if( m_applicationPartitionToEcuPartitionMappings.get( applicationPartitionToEcuPartitionMapping.getShortName() ) != applicationPartitionToEcuPartitionMapping )
            throw new TresosDBException( 7, "unknown child" );
        
        // Renaming a child to its current short name also hits this check and throws error 1.
        if( m_applicationPartitionToEcuPartitionMappings.containsKey( newShortName ) )
            throw new TresosDBException( 1, "A child with this short name already exists" );
        
        // A remove followed by a put would move the entry to the end; rebuilding keeps the renamed
        // child in place.
        LinkedHashMap<String, IApplicationPartitionToEcuPartitionMapping> newApplicationPartitionToEcuPartitionMappings = new LinkedHashMap<String, IApplicationPartitionToEcuPartitionMapping>( m_applicationPartitionToEcuPartitionMappings.size() );
        
        // rebuild the map to keep the order of the children
        for( IApplicationPartitionToEcuPartitionMapping child : m_applicationPartitionToEcuPartitionMappings.values() )
        {
            // Only the map key changes here; the child's own short name is not touched.
            String shortname = ( child == applicationPartitionToEcuPartitionMapping ) ? newShortName : child.getShortName();
            newApplicationPartitionToEcuPartitionMappings.put( shortname, child );
        }
        
        // The field now holds a new map, so an unmodifiable view returned earlier by the getter
        // still shows the old keys.
        m_applicationPartitionToEcuPartitionMappings = newApplicationPartitionToEcuPartitionMappings;
        clearShortNameCache();
    }
    
    /**
     * Unsets all children of type applicationPartitionToEcuPartitionMapping.
     * 
     * @throws TresosDBException
     */
    protected void unsetAllApplicationPartitionToEcuPartitionMapping() throws TresosDBException
    {
        dbLoadApplicationPartitionToEcuPartitionMapping( false );
        
        if( this.m_applicationPartitionToEcuPartitionMappings == null )
            return;
        
        for( IApplicationPartitionToEcuPartitionMapping applicationPartitionToEcuPartitionMapping : new ArrayList<IApplicationPartitionToEcuPartitionMapping>( this.m_applicationPartitionToEcuPartitionMappings.values() ) ) // do not run into a ConcurrentModificationException
        {
            applicationPartitionToEcuPartitionMapping.setSystemMapping( null );
            dbUnsetApplicationPartitionToEcuPartitionMapping( applicationPartitionToEcuPartitionMapping );
        }
        
        this.m_applicationPartitionToEcuPartitionMappings.clear();
        
        clearShortNameCache();
    }
    
    @Override
    public Map<String, ? extends IApplicationPartitionToEcuPartitionMapping> getApplicationPartitionToEcuPartitionMappings() throws TresosDBException
    {
        this.dbLoadApplicationPartitionToEcuPartitionMapping( false );
        // Read-only view over the map currently held; it reflects adds and removes but not a later
        // rename, which swaps in a new map.
        return Collections.unmodifiableMap( this.m_applicationPartitionToEcuPartitionMappings );
    }
    
    @Override
    public boolean isApplicationPartitionToEcuPartitionMappingOptional()
    {
        return true;
    }
    
    private void dbSetApplicationPartitionToEcuPartitionMapping( IApplicationPartitionToEcuPartitionMapping applicationPartitionToEcuPartitionMapping ) throws TresosDBException
    {
        // Save mode 3 is the default for a single set.
        dbSetApplicationPartitionToEcuPartitionMapping( applicationPartitionToEcuPartitionMapping, 3 );
    }
    
    /**
     * The child is saved first when it is not yet persistent, so that dbGetId() returns a real id
     * for the UPDATE. An already persistent child is saved again only in mode 2.
     */
    private void dbSetApplicationPartitionToEcuPartitionMapping( IApplicationPartitionToEcuPartitionMapping applicationPartitionToEcuPartitionMapping, int ref ) throws TresosDBException
    {
        if( this.dbIsPersistent() )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // The cached prepared statement is shared, so binding its parameters and executing
            // must not interleave with other threads using the accessor.
            synchronized( accessor )
            {
                if( ( !applicationPartitionToEcuPartitionMapping.dbIsPersistent() ) )
                {
                    ( (IPersistentEntity)applicationPartitionToEcuPartitionMapping ).dbSave( this.m_tresosDB, ref );
                }
                else if( ref == 2 )
                {
                    // an already persistent child is saved again only for this save mode
                    ( (IPersistentEntity)applicationPartitionToEcuPartitionMapping ).dbSave( this.m_tresosDB, ref );
                }
                
                // Each child's reference is written at most once while it stays in the set.
                if( !this.m_dbIsSetApplicationPartitionToEcuPartitionMappings.contains( applicationPartitionToEcuPartitionMapping ) )
                {
                    long otherId = applicationPartitionToEcuPartitionMapping.dbGetId();
                    
                    // Cached under this name and created on first use; the unset path uses the
                    // same statement.
                    PreparedStatement query = accessor.getPreparedStatement( "SystemMapping_dbSetApplicationPartitionToEcuPartitionMapping" );
                    
                    try
                    {
                        if( query == null )
                        {
                            query = accessor.createPreparedStatement( "SystemMapping_dbSetApplicationPartitionToEcuPartitionMapping", accessor.createUpdateRow( "SYS2_ApplicationPartitionToEcuPartitionMapping", "ID", null, new String[] { "SystemMapping_ApplicationPartitionToEcuPartitionMapping_ID" } ) );
                        }
                        
                        // Parameter 1 is the reference column value (this mapping's id), parameter
                        // 2 selects the child's row by ID.
                        query.setLong( 1, this.m_dbId );
                        query.setLong( 2, otherId );
                        
                        this.dbExecuteUpdate( query );
                        
                        // Recorded only after the UPDATE ran, so a failed write is retried by the
                        // next save.
                        this.m_dbIsSetApplicationPartitionToEcuPartitionMappings.add( applicationPartitionToEcuPartitionMapping );
                    }
                    catch( SQLException e )
                    {
                        // Failures are queued on the database instead of thrown, so callers return
                        // normally.
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                    catch( TresosDBException e )
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                }
            }
        }
    }
    
    private void dbUnsetApplicationPartitionToEcuPartitionMapping( IApplicationPartitionToEcuPartitionMapping applicationPartitionToEcuPartitionMapping )
    {
        // Nothing to clear in the database unless both sides are persistent and the reference was
        // written.
        if( this.dbIsPersistent() && applicationPartitionToEcuPartitionMapping.dbIsPersistent() )
        {
            if( this.m_dbIsSetApplicationPartitionToEcuPartitionMappings.contains( applicationPartitionToEcuPartitionMapping ) )
            {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized( accessor )
                {
                    long otherId = applicationPartitionToEcuPartitionMapping.dbGetId();
                    
                    // Same statement as in dbSet, but parameter 1 is bound to SQL NULL with type 4
                    // (java.sql.Types.INTEGER) so the child's reference column is cleared.
                    PreparedStatement query = accessor.getPreparedStatement( "SystemMapping_dbSetApplicationPartitionToEcuPartitionMapping" );
                    
                    try
                    {
                        if( query == null )
                        {
                            query = accessor.createPreparedStatement( "SystemMapping_dbSetApplicationPartitionToEcuPartitionMapping", accessor.createUpdateRow( "SYS2_ApplicationPartitionToEcuPartitionMapping", "ID", null, new String[] { "SystemMapping_ApplicationPartitionToEcuPartitionMapping_ID" } ) );
                        }
                        
                        // clear the reference to this system mapping
                        query.setNull( 1, 4 );
                        query.setLong( 2, otherId );
                        
                        this.dbExecuteUpdate( query );
                    }
                    catch( SQLException e )
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                    catch( TresosDBException e )
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                }
            }
        }
        
        // The child always leaves the set, so setting it again writes the reference anew.
        this.m_dbIsSetApplicationPartitionToEcuPartitionMappings.remove( applicationPartitionToEcuPartitionMapping );
    }
    
    /**
     * One query loads the children for every system mapping of this type; cache flag 9 marks that
     * load as done. On return the map is always non-null.
     */
    protected void dbLoadApplicationPartitionToEcuPartitionMapping( boolean recurse )
    {
        if( this.dbIsPersistent() )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized( accessor )
            {
                if( cache.isLoaded( dbGetType(), 9 ) )
                {
                    // Already loaded: without recurse, only make sure the map exists.
                    if( !recurse )
                    {
                        if( this.m_applicationPartitionToEcuPartitionMappings == null )
                        {
                            this.m_applicationPartitionToEcuPartitionMappings = new LinkedHashMap<String, IApplicationPartitionToEcuPartitionMapping>();
                        }
                        
                        return;
                    }
                    
                    // With recurse, this mapping's children are discarded and rebuilt from the
                    // query below.
                    this.m_applicationPartitionToEcuPartitionMappings = null;
                }
                
                final List<String> dbLoadAttributesApplicationPartitionToEcuPartitionMapping = Arrays.asList( new String[] { "category", "uuid", "shortName" } );
                
                PreparedStatement query = accessor.getPreparedStatement( "SystemMapping_dbLoadApplicationPartitionToEcuPartitionMapping" );
                try
                {
                    if( query == null )
                    {
                        query = accessor.createPreparedStatement( "SystemMapping_dbLoadApplicationPartitionToEcuPartitionMapping", accessor.createSelectRow( "SYS2_ApplicationPartitionToEcuPartitionMapping", "ID", null, "SystemMapping_ApplicationPartitionToEcuPartitionMapping_ID", dbLoadAttributesApplicationPartitionToEcuPartitionMapping.toArray( new String[dbLoadAttributesApplicationPartitionToEcuPartitionMapping.size()] ) ) );
                    }
                    
                    // Pairs of the referenced system mapping id and the loaded child.
                    List<Pair<Long, IApplicationPartitionToEcuPartitionMapping>> referencedIds = new ArrayList<Pair<Long, IApplicationPartitionToEcuPartitionMapping>>();
                    
                    ApplicationPartitionToEcuPartitionMapping.dbClassLoadIdentifiableApplicationPartitionToEcuPartitionMapping( m_tresosDB, query, dbLoadAttributesApplicationPartitionToEcuPartitionMapping, recurse, referencedIds );
                    
                    boolean isDbClassLoadSystemMapping = false;
                    
                    // distribute the loaded children to this and the other system mappings
                    for( Pair<Long, IApplicationPartitionToEcuPartitionMapping> entry : referencedIds )
                    {
                        long id = entry.getFirst();
                        
                        // Rows pointing at this mapping are stored here and marked as already
                        // written, so a save does not repeat the UPDATE.
                        if( id == this.m_dbId )
                        {
                            if( this.m_applicationPartitionToEcuPartitionMappings == null )
                            {
                                this.m_applicationPartitionToEcuPartitionMappings = new LinkedHashMap<String, IApplicationPartitionToEcuPartitionMapping>();
                            }
                            m_applicationPartitionToEcuPartitionMappings.put( entry.getLast().getShortName(), entry.getLast() );
                            this.m_dbIsSetApplicationPartitionToEcuPartitionMappings.add( entry.getLast() );
                        }
                        else
                        {
                            // Rows owned by another system mapping go to its cached instance. If
                            // that instance is not cached, all system mappings are class-loaded
                            // once per call and the lookup is retried; a child whose owner still
                            // cannot be found is not stored anywhere.
                            ISystemMapping other = (ISystemMapping)cache.getEntity( dbGetType(), id );
                            
                            if( ( other == null ) && ( !isDbClassLoadSystemMapping ) )
                            {
                                dbClassLoadSystemMapping( m_tresosDB, false );
                                isDbClassLoadSystemMapping = true;
                                
                                other = (ISystemMapping)cache.getEntity( dbGetType(), id );
                            }
                            
                            if( other instanceof SystemMapping )
                            {
                                if( ( (SystemMapping)other ).m_applicationPartitionToEcuPartitionMappings == null )
                                {
                                    ( (SystemMapping)other ).m_applicationPartitionToEcuPartitionMappings = new LinkedHashMap<String, IApplicationPartitionToEcuPartitionMapping>();
                                }
                                
                                ( (SystemMapping)other ).m_applicationPartitionToEcuPartitionMappings.put( entry.getLast().getShortName(), entry.getLast() );
                                ( (SystemMapping)other ).m_dbIsSetApplicationPartitionToEcuPartitionMappings.add( entry.getLast() );
                            }
                        }
                    }
                    
                    // Set only after distribution succeeded; on an exception the flag stays unset
                    // and the next call queries again.
                    cache.setLoaded( dbGetType(), 9 );
                    
                    clearShortNameCache();
                }
                catch( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
        
        // Covers non-persistent entities and failed loads, so every caller may dereference the
        // map.
        synchronized( this )
        {
            if( this.m_applicationPartitionToEcuPartitionMappings == null )
            {
                this.m_applicationPartitionToEcuPartitionMappings = new LinkedHashMap<String, IApplicationPartitionToEcuPartitionMapping>();
            }
        }
    }
    
    /**
     * Writes the reference of every child held in memory using the given save mode. If the map was
     * never created there is nothing to write and an empty map is installed.
     */
    protected void dbSaveApplicationPartitionToEcuPartitionMapping( int ref ) throws TresosDBException
    {
        if( this.dbIsPersistent() )
        {
            if( this.m_applicationPartitionToEcuPartitionMappings != null )
            {
                for( IApplicationPartitionToEcuPartitionMapping o : m_applicationPartitionToEcuPartitionMappings.values() )
                {
                    dbSetApplicationPartitionToEcuPartitionMapping( o, ref );
                }
            }
            else
            {
                this.m_applicationPartitionToEcuPartitionMappings = new LinkedHashMap<String, IApplicationPartitionToEcuPartitionMapping>();
            }
        }
    }
    
    /**
     * Replaces the whole set: the current children are removed first, then the given ones are
     * added. A null argument just clears.
     */
    protected void setJ1939ControllerApplicationToJ1939NmNodeMappings_( Set<IJ1939ControllerApplicationToJ1939NmNodeMapping> j1939ControllerApplicationToJ1939NmNodeMappings )
    {
        Set<? extends IJ1939ControllerApplicationToJ1939NmNodeMapping> entities = getJ1939ControllerApplicationToJ1939NmNodeMappings();
        if( entities != null )
        {
            for( IJ1939ControllerApplicationToJ1939NmNodeMapping entity : entities )
            {
                removeJ1939ControllerApplicationToJ1939NmNodeMapping( entity );
            }
        }
        if( j1939ControllerApplicationToJ1939NmNodeMappings != null )
        {
            for( IJ1939ControllerApplicationToJ1939NmNodeMapping entity : j1939ControllerApplicationToJ1939NmNodeMappings )
            {
                addJ1939ControllerApplicationToJ1939NmNodeMapping( entity );
            }
        }
    }
    
    protected LinkedHashSet<J1939ControllerApplicationToJ1939NmNodeMapping> getJ1939ControllerApplicationToJ1939NmNodeMappings_()
    {
        dbLoadJ1939ControllerApplicationToJ1939NmNodeMapping( false );
        
        // Unchecked cast; it holds only while every element is the concrete
        // J1939ControllerApplicationToJ1939NmNodeMapping class, as the add path also requires.
        @SuppressWarnings("unchecked")
        final LinkedHashSet<J1939ControllerApplicationToJ1939NmNodeMapping> result = (LinkedHashSet<J1939ControllerApplicationToJ1939NmNodeMapping>)(Object)m_j1939ControllerApplicationToJ1939NmNodeMappings;
        
        return result;
    }
    
    /**
     * Adding a child already present is a no-op. This set is not changed directly here; the link
     * is made on the child, and the child must be the concrete class or the cast fails.
     */
    @Override
    public void addJ1939ControllerApplicationToJ1939NmNodeMapping( IJ1939ControllerApplicationToJ1939NmNodeMapping j1939ControllerApplicationToJ1939NmNodeMapping ) throws TresosDBException
    {
        Assert.assertNotNull( "j1939ControllerApplicationToJ1939NmNodeMapping", j1939ControllerApplicationToJ1939NmNodeMapping );
        
        dbLoadJ1939ControllerApplicationToJ1939NmNodeMapping( false );
        
        if( m_j1939ControllerApplicationToJ1939NmNodeMappings.contains( j1939ControllerApplicationToJ1939NmNodeMapping ) )
            return;
        
        checkAddJ1939ControllerApplicationToJ1939NmNodeMapping( j1939ControllerApplicationToJ1939NmNodeMapping );
        
        ( (J1939ControllerApplicationToJ1939NmNodeMapping)j1939ControllerApplicationToJ1939NmNodeMapping ).nonRecursiveSetSystemMapping( this );
    }
    
    /**
     * No null or consistency checks; the set ignores a duplicate, and the database write is
     * skipped for a child already recorded as written.
     */
    public void nonRecursiveAddJ1939ControllerApplicationToJ1939NmNodeMapping( IJ1939ControllerApplicationToJ1939NmNodeMapping j1939ControllerApplicationToJ1939NmNodeMapping ) throws TresosDBException
    {
        dbLoadJ1939ControllerApplicationToJ1939NmNodeMapping( false );
        
        m_j1939ControllerApplicationToJ1939NmNodeMappings.add( j1939ControllerApplicationToJ1939NmNodeMapping );
        dbSetJ1939ControllerApplicationToJ1939NmNodeMapping( j1939ControllerApplicationToJ1939NmNodeMapping );
        
        clearShortNameCache(); // clear all cached short names
    }
    
    /**
     * A null child passes. A child that belongs to a database but has no parent is a root and is
     * refused; a child from another database is refused; identifiable children must have a short
     * name that is unique among this mapping's children.
     */
    private void checkAddJ1939ControllerApplicationToJ1939NmNodeMapping( IJ1939ControllerApplicationToJ1939NmNodeMapping j1939ControllerApplicationToJ1939NmNodeMapping ) throws TresosDBException
    {
        if( j1939ControllerApplicationToJ1939NmNodeMapping == null )
            return;
        
        IClassEntity parent = ( (IClassEntity)j1939ControllerApplicationToJ1939NmNodeMapping ).modelGetParent();
        
        if( ( j1939ControllerApplicationToJ1939NmNodeMapping.dbGetTresosDB() != null ) && ( parent == null ) )
            throw new TresosDBException( 3, "Cannot add root entity as child" );
        
        if( ( this.dbGetTresosDB() != null ) && ( j1939ControllerApplicationToJ1939NmNodeMapping.dbGetTresosDB() != null ) && ( this.dbGetTresosDB() != j1939ControllerApplicationToJ1939NmNodeMapping.dbGetTresosDB() ) )
            throw new TresosDBException( 3, "Cannot add reference to entity in another TresosDB" );
        
        if( j1939ControllerApplicationToJ1939NmNodeMapping instanceof IIdentifiableClassEntity )
        {
            checkAddNewShortNameChild( (IIdentifiableClassEntity)j1939ControllerApplicationToJ1939NmNodeMapping );
        }
    }
    
    /**
     * Unlike the non-recursive variant, this also clears the child's link back to this mapping
     * before the database reference is cleared.
     */
    @Override
    public void removeJ1939ControllerApplicationToJ1939NmNodeMapping( IJ1939ControllerApplicationToJ1939NmNodeMapping j1939ControllerApplicationToJ1939NmNodeMapping ) throws TresosDBException
    {
        Assert.assertNotNull( "j1939ControllerApplicationToJ1939NmNodeMapping", j1939ControllerApplicationToJ1939NmNodeMapping );
        
        dbLoadJ1939ControllerApplicationToJ1939NmNodeMapping( false );
        
        if( m_j1939ControllerApplicationToJ1939NmNodeMappings.contains( j1939ControllerApplicationToJ1939NmNodeMapping ) )
        {
            m_j1939ControllerApplicationToJ1939NmNodeMappings.remove( j1939ControllerApplicationToJ1939NmNodeMapping );
            j1939ControllerApplicationToJ1939NmNodeMapping.setSystemMapping( null );
            dbUnsetJ1939ControllerApplicationToJ1939NmNodeMapping( j1939ControllerApplicationToJ1939NmNodeMapping );
            clearShortNameCache();
        }
    }
    
    /**
     * Removes the entry only on this side; the child keeps its link to this mapping.
     */
    public void nonRecursiveRemoveJ1939ControllerApplicationToJ1939NmNodeMapping( IJ1939ControllerApplicationToJ1939NmNodeMapping j1939ControllerApplicationToJ1939NmNodeMapping ) throws TresosDBException
    {
        Assert.assertNotNull( "j1939ControllerApplicationToJ1939NmNodeMapping", j1939ControllerApplicationToJ1939NmNodeMapping );
        
        dbLoadJ1939ControllerApplicationToJ1939NmNodeMapping( false );
        
        if( m_j1939ControllerApplicationToJ1939NmNodeMappings.contains( j1939ControllerApplicationToJ1939NmNodeMapping ) )
        {
            m_j1939ControllerApplicationToJ1939NmNodeMappings.remove( j1939ControllerApplicationToJ1939NmNodeMapping );
            dbUnsetJ1939ControllerApplicationToJ1939NmNodeMapping( j1939ControllerApplicationToJ1939NmNodeMapping );
            clearShortNameCache();
        }
    }
    
    /**
     * Unsets all children of type j1939ControllerApplicationToJ1939NmNodeMapping.
     * 
     * @throws TresosDBException
     */
    protected void unsetAllJ1939ControllerApplicationToJ1939NmNodeMapping() throws TresosDBException
    {
        // Loading leaves the set non-null. Each child's back-link is cleared before its database
        // reference, and the set itself is emptied after the loop.
        dbLoadJ1939ControllerApplicationToJ1939NmNodeMapping( false );
        
        if( this.m_j1939ControllerApplicationToJ1939NmNodeMappings == null )
            return;
        
        for( IJ1939ControllerApplicationToJ1939NmNodeMapping j1939ControllerApplicationToJ1939NmNodeMapping : new ArrayList<IJ1939ControllerApplicationToJ1939NmNodeMapping>( this.m_j1939ControllerApplicationToJ1939NmNodeMappings ) ) // do not run into a ConcurrentModificationException
        {
            j1939ControllerApplicationToJ1939NmNodeMapping.setSystemMapping( null );
            dbUnsetJ1939ControllerApplicationToJ1939NmNodeMapping( j1939ControllerApplicationToJ1939NmNodeMapping );
        }
        
        this.m_j1939ControllerApplicationToJ1939NmNodeMappings.clear();
        
        clearShortNameCache();
    }
}
