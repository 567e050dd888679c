package lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswbehavior.BswBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractSignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IAbstractSignal;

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
 * Holds three child associations (bswBehavior, system, abstractSignal). Each is a LinkedHashMap
 * keyed by child short name, so children keep insertion order. Each map is filled lazily from the
 * database, and m_dbIsSet* records which parent links are already written.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {

////////////////////////////////////////////////////////////////////////////////
//                       association attribute: 'bswBehavior'
////////////////////////////////////////////////////////////////////////////////


    private LinkedHashMap<String, IBswBehavior> m_bswBehaviors = null;

    @Deprecated
    @Internal
    public void renameBswBehavior( IBswBehavior bswBehavior, String newShortName ) throws TresosDBException {
        Assert.assertNotNull( "bswBehavior", bswBehavior );
        Assert.assertNotEmpty( "newShortName", newShortName );
        dbLoadBswBehavior( false );
        // The child must be the very instance stored under its current short name; an equal object
        // with the same name gets code 7.
        if( m_bswBehaviors.get( bswBehavior.getShortName() ) != bswBehavior ) throw new TresosDBException( 7, "unknown child" );
        if( m_bswBehaviors.containsKey( newShortName ) ) throw new TresosDBException( 1, "A child with this short name already exists" );
        // The map is rebuilt because re-putting under the new key would move the child to the end.
        // Only the map key changes here; the child's own short name and the database are left
        // untouched.
        LinkedHashMap<String, IBswBehavior> newBswBehaviors =  new LinkedHashMap<String, IBswBehavior>( m_bswBehaviors.size() );
        for( IBswBehavior child: m_bswBehaviors.values() ) {
            String shortname = child == bswBehavior ? newShortName : child.getShortName();
            newBswBehaviors.put(shortname, child);
        }
        m_bswBehaviors = newBswBehaviors;
        // Cached short-name lookups are dropped whenever the set of keys changes.
        clearShortNameCache();
    }

    protected void unsetAllBswBehavior() throws TresosDBException {
        dbLoadBswBehavior( false );
        if( m_bswBehaviors == null ) return;

        // unset all children: set child-side ref to null
        List<IBswBehavior> children = new ArrayList<IBswBehavior>( m_bswBehaviors.values() );
        for( IBswBehavior child : children ) {
            child.setARPackage( null );
            dbUnsetBswBehavior( child );
        }
        m_bswBehaviors.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IBswBehavior> getBswBehaviors() throws TresosDBException {
        dbLoadBswBehavior( false );
        // A read-only live view: callers see later adds and removes but cannot change the map
        // through it.
        return Collections.unmodifiableMap( m_bswBehaviors );
    }

    @Override
    public boolean isBswBehaviorOptional() {
        return true;
    }

    private void dbSetBswBehavior(final IBswBehavior bswBehavior) throws TresosDBException {
        // Uses ref 3, which re-saves a child only if it is not yet persistent.
        dbSetBswBehavior( bswBehavior, 3 );
    }

    /**
     * Children whose parent column is already written. This keeps dbSetBswBehavior from writing
     * twice and lets dbUnsetBswBehavior skip rows that were never written.
     */
    private HashSet<IBswBehavior> m_dbIsSetBswBehaviors = new HashSet<IBswBehavior>( 4 );

    /**
     * Does nothing unless this package is persistent. The child is saved first so that dbGetId
     * below returns a database id. Errors are queued, not thrown. After a failed update the child
     * stays out of the set, so a later save writes the link again.
     */
    private void dbSetBswBehavior(final IBswBehavior bswBehavior, int ref) throws TresosDBException {
        if( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor ) {
                
                // if child entity is not persistent --> save (non-recursive)
                if( !bswBehavior.dbIsPersistent() ) {
                    ((IPersistentEntity)bswBehavior).dbSave(m_tresosDB, ref);
                } else {
                    // if child entity is persistent and referencing --> save (non-recursive)
                    if( ref == 2 ) ((IPersistentEntity)bswBehavior).dbSave(m_tresosDB, ref);
                }

                // check if relation already exists
                if( !m_dbIsSetBswBehaviors.contains(bswBehavior) ) {

                    long otherId = bswBehavior.dbGetId();
                    // write operation to table
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetBswBehavior");
                    try {
                        if (query == null) {
                            // The statement is built once and then cached by name in the accessor.
                            // dbUnsetBswBehavior reuses the same one with a null parent.
                            query = accessor.createPreparedStatement("ARPackage_dbSetBswBehavior",
                                    accessor.createUpdateRow("BSW_BswBehavior", "ID",
                                                             null, new String[] { "ARPackage_BswBehavior_ID" }));
                        }
                        // Parameter 1 fills ARPackage_BswBehavior_ID; parameter 2 picks the child
                        // row by ID.
                        query.setLong(1, m_dbId); // hasParent ID  
                        query.setLong(2, otherId); // hasChild ID  
                        dbExecuteUpdate(query);
                        m_dbIsSetBswBehaviors.add( bswBehavior );
                    }
                    catch(SQLException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                    catch(TresosDBException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                }
            }
        }
    }
    /**
     * Writes only when this package and the child are both persistent and the link was recorded.
     * The set entry is removed in every case, even when nothing was written or the update failed.
     */
    private void dbUnsetBswBehavior(final IBswBehavior bswBehavior) {
        if(dbIsPersistent() && bswBehavior.dbIsPersistent() && m_dbIsSetBswBehaviors.contains(bswBehavior))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                long otherId = bswBehavior.dbGetId();
                // write operation to table
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetBswBehavior");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbSetBswBehavior",
                                accessor.createUpdateRow("BSW_BswBehavior", "ID",
                                null, new String[] { "ARPackage_BswBehavior_ID" }));
                    }
                    // Clears the child's parent column, which detaches it in the database without
                    // deleting it.
                    query.setNull(1, Types.INTEGER); // hasParent ID  
                    query.setLong(2, otherId); // hasChild ID  
                    dbExecuteUpdate(query);
                }
                catch(SQLException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
                catch(TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
        m_dbIsSetBswBehaviors.remove(bswBehavior);
    }

    /**
     * Loads the children of every ARPackage of this type in one query, not just this one. Rows are
     * handed to whichever package owns them. With recurse true the query runs again even if it ran
     * before. After this call m_bswBehaviors is never null.
     */
    protected void dbLoadBswBehavior( boolean recurse ) {
        if( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized( accessor ) {
                // The loaded flag is kept per entity type, not per instance, so one package's load
                // marks all of them loaded. Code 13 belongs to this association and 14 to system;
                // they must stay distinct.
                if( cache.isLoaded( this.dbGetType(), 13 ) ) {
                    if ( !recurse ) {
                        // A package with no children gets no map from another instance's load, so
                        // an empty one is created here.
                        if( m_bswBehaviors == null ) m_bswBehaviors = new LinkedHashMap<String, IBswBehavior>();
                        return;
                    }
                    // A reload drops only this package's map. m_dbIsSetBswBehaviors and other
                    // packages' maps keep their entries; rows for them are put again by short
                    // name.
                    m_bswBehaviors = null;
                }
                // This column list is passed both to createSelectRow and to the class loader, so
                // the two must see the same list.
                List<String> dbLoadAttributesBswBehavior = Arrays.asList( new String[] { "shortName",
                                                                                         "category",
                                                                                         "uuid" } );
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadBswBehavior");

                try {
                    if( query == null ) {
                        query = accessor.createPreparedStatement("ARPackage_dbLoadBswBehavior",
                                    accessor.createSelectRow("BSW_BswBehavior", "ID", null,
                                    "ARPackage_BswBehavior_ID", dbLoadAttributesBswBehavior.toArray(new String[dbLoadAttributesBswBehavior.size()]) ));
                    }
                    // load the children together with the ids of their parent packages
                    List<Pair<Long, IBswBehavior>> referencedIds = new ArrayList<Pair<Long, IBswBehavior>>();
                    BswBehavior.dbClassLoadIdentifiableBswBehavior(m_tresosDB, query, dbLoadAttributesBswBehavior, recurse, referencedIds);
                    boolean isDbClassLoadARPackage = false;
                    for( Pair<Long, IBswBehavior> entry : referencedIds ) {
                        long id = entry.getFirst();
                        if (id == m_dbId) {// child belongs to this instance
                            if (m_bswBehaviors == null) m_bswBehaviors = new LinkedHashMap<String, IBswBehavior>();
                            m_bswBehaviors.put(entry.getLast().getShortName(), entry.getLast() );
                            m_dbIsSetBswBehaviors.add(entry.getLast() );
                        }
                        else {
                            // The parent is not in the cache yet, so all ARPackages are loaded
                            // once per call and the lookup is retried. The flag stops the full
                            // load from repeating for every later row.
                            IARPackage other = (IARPackage)cache.getEntity(this.dbGetType(), id);
                            if (other == null && !isDbClassLoadARPackage) {
                                dbClassLoadARPackage(m_tresosDB, false);
                                isDbClassLoadARPackage = true;
                                other = (IARPackage)cache.getEntity(dbGetType(), id);
                            }
                            // A parent that is still not found fails this test, and its child is
                            // left out of every in-memory map.
                            if (other instanceof ARPackage) {
                                if (((ARPackage)other).m_bswBehaviors == null) ((ARPackage)other).m_bswBehaviors = new LinkedHashMap<String, IBswBehavior>();
                                ((ARPackage)other).m_bswBehaviors.put(entry.getLast().getShortName(), entry.getLast() );
                                ((ARPackage)other).m_dbIsSetBswBehaviors.add(entry.getLast() );
                            }
                        }
                    }                                
                    // Set only after the loop completes. A TresosDBException skips it and is
                    // queued rather than thrown, so the next call queries again.
                    cache.setLoaded( this.dbGetType(), 13 );
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }                    
            }
        }
        // This runs for non-persistent packages too, giving them an empty map.
        synchronized( this ) {
            if( m_bswBehaviors == null ) m_bswBehaviors = new LinkedHashMap<String, IBswBehavior>();
        }
    }

    /**
     * Writes the parent link for every child in memory. If the children were never loaded, an
     * empty map is created without a query, so later gets will not query either.
     */
    protected void dbSaveBswBehavior( int ref ) throws TresosDBException {
        if( dbIsPersistent() ) {
            if( m_bswBehaviors != null ) {
                for( IBswBehavior o: m_bswBehaviors.values() ) dbSetBswBehavior( o, ref );
            } else {
                m_bswBehaviors = new LinkedHashMap<String, IBswBehavior>();
            }
        }
    }
////////////////////////////////////////////////////////////////////////////////
//                      association attribute: 'system'
////////////////////////////////////////////////////////////////////////////////


    private LinkedHashMap<String, ISystem> m_systems = null;

    /**
     * Replaces all systems: each current one is removed through removeSystem, then each given one
     * is added. A null argument only clears. TresosDBException is unchecked, so failures propagate
     * out of this method without a throws clause.
     */
    protected void setSystems_(Map<String, ISystem> systems) {
        Map<String, ? extends ISystem> entities = getSystems();
        if (entities != null)
            for (ISystem entity: entities.values())
                ARPackage.this.removeSystem(entity);
        if (systems != null)
            for (ISystem entity: systems.values())
                ARPackage.this.addSystem(entity);
    }

    protected LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.System> getSystems_() {
        this.dbLoadSystem(false);
        // Unchecked raw cast. The live map itself is returned, not a copy, and its values are
        // treated as System only when read.
        return (LinkedHashMap)m_systems;
    }
    @Override
    public void addSystem( ISystem system ) throws TresosDBException {
        Assert.assertNotNull( "system", system );
        Assert.assertNotEmpty( "system.getShortName()", system.getShortName() );
        dbLoadSystem( false );
        // Adding the same instance again is a no-op; a different instance under the same name gets
        // code 1.
        if( m_systems.containsKey( system.getShortName() ) ) {
            if( m_systems.get( system.getShortName() ) == system ) return;
            throw new TresosDBException( 1, "A child with this short name already exists" );
        }
        // This method does not touch m_systems; only nonRecursiveAddSystem below puts into it.
        ARPackage.this.checkAddSystem(system);
        ((lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.System)system).nonRecursiveSetARPackage(ARPackage.this);
    }
    
    /**
     * No asserts and no duplicate check: put replaces any child already stored under the same
     * short name.
     */
    public void nonRecursiveAddSystem(final ISystem system) throws TresosDBException {
        dbLoadSystem( false );
        m_systems.put(system.getShortName(), system );
        this.dbSetSystem(system);
        clearShortNameCache();
    }

    private void checkAddSystem( ISystem system ) throws TresosDBException {
        // A null system passes every check.
        if( system == null ) return;
        IClassEntity parent = ((IClassEntity)system).modelGetParent();
        // A system that is already in a database but has no parent is a root and cannot become a
        // child.
        if( system.dbGetTresosDB() != null && parent == null ) throw new TresosDBException( 3, "Cannot add root entity as child" );
        // Only two different databases are rejected; a system with no database yet passes.
        if( dbGetTresosDB() != null && system.dbGetTresosDB() != null && dbGetTresosDB() != system.dbGetTresosDB() ) {
            throw new TresosDBException( 3, "Cannot add reference to entity in another TresosDB" );
        }
        if( system instanceof IIdentifiableClassEntity ) checkAddNewShortNameChild( ((IIdentifiableClassEntity)system) );
    }

    @Override
    public void removeSystem( ISystem system ) throws TresosDBException {
        Assert.assertNotNull( "system", system );
        Assert.assertNotEmpty( "system.getShortName()", system.getShortName() );
        dbLoadSystem( false );
        // Lookup is by short name only, so removing a different instance with the same name
        // removes the stored one. An unknown name is a no-op.
        if( m_systems.containsKey( system.getShortName() ) ) {
            m_systems.remove( system.getShortName() );
            system.setARPackage( null );
            this.dbUnsetSystem(system);
            
            clearShortNameCache();
        }
    }
    
    
    /**
     * Same as removeSystem except that the child's back-reference to this package is left as it
     * is.
     */
    public void nonRecursiveRemoveSystem(final ISystem system) throws TresosDBException {
        Assert.assertNotNull( "system", system );
        Assert.assertNotEmpty( "system.getShortName()", system.getShortName() );
        dbLoadSystem( false );
        if( m_systems.containsKey( system.getShortName() ) ) {
            m_systems.remove( system.getShortName() );
            this.dbUnsetSystem(system);
            
            clearShortNameCache();
        }
      
    }

    @Deprecated
    @Internal
    public void renameSystem(ISystem system, String newShortName) throws TresosDBException {
        Assert.assertNotNull( "system", system );
        Assert.assertNotEmpty( "newShortName", newShortName );
        dbLoadSystem( false );
        // Needs the identical instance under its current name; code 7 otherwise. Order is kept by
        // rebuilding the map, as for bswBehavior.
        if( m_systems.get( system.getShortName() ) != system ) throw new TresosDBException( 7, "unknown child" );
        if( m_systems.containsKey( newShortName ) ) throw new TresosDBException( 1, "A child with this short name already exists" );
        LinkedHashMap<String, ISystem> newSystems =  new LinkedHashMap<String, ISystem>( m_systems.size() );
        for( ISystem child: m_systems.values() ) {
            String shortname = ( child == system ) ? newShortName : child.getShortName();
            newSystems.put(shortname, child);
        }
        m_systems = newSystems;
        clearShortNameCache();
    }

    protected void unsetAllSystem() throws TresosDBException {
        dbLoadSystem( false );
        if( m_systems == null ) return;

        // unset all children: set child-side ref to null
        List<ISystem> children = new ArrayList<ISystem>( m_systems.values() );
        for( ISystem child : children ) {
            child.setARPackage( null );
            this.dbUnsetSystem(child);
        }

        m_systems.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends ISystem> getSystems() throws TresosDBException {
        dbLoadSystem( false );
        return Collections.unmodifiableMap( m_systems );
    }

    @Override
    public boolean isSystemOptional() {
        return true;
    }

    private void dbSetSystem(final ISystem system) throws TresosDBException {
        // Ref 3, as for dbSetBswBehavior.
        dbSetSystem( system, 3 );
    }

    private HashSet<ISystem> m_dbIsSetSystems = new HashSet<ISystem>( 4 );

    /**
     * Same rules as dbSetBswBehavior, on SYS_System.ARPackage_System_ID.
     */
    private void dbSetSystem(final ISystem system, int ref) throws TresosDBException {
        if( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor ) {
                
                // if child entity is not persistent --> save (non-recursive)
                if( !system.dbIsPersistent() ) {
                    ((IPersistentEntity)system).dbSave(m_tresosDB, ref);
                } else {
                    // if child entity is persistent and referencing --> save (non-recursive)
                    if( ref == 2 ) ((IPersistentEntity)system).dbSave(m_tresosDB, ref);
                }

                // check if relation already exists
                if( !m_dbIsSetSystems.contains(system) ) {

                    long otherId = system.dbGetId();
                    // write operation to table
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSystem");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ARPackage_dbSetSystem",
                                    accessor.createUpdateRow("SYS_System", "ID",
                                                             null, new String[] { "ARPackage_System_ID" }));
                        }
                        query.setLong(1, m_dbId); // hasParent ID  
                        query.setLong(2, otherId); // hasChild ID  
                        dbExecuteUpdate(query);
                        m_dbIsSetSystems.add( system );
                    }
                    catch(SQLException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                    catch(TresosDBException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                }
            }
        }
    }
    /**
     * Same rules as dbUnsetBswBehavior; the set entry is always removed.
     */
    private void dbUnsetSystem(final ISystem system) {
        if(dbIsPersistent() && system.dbIsPersistent() && m_dbIsSetSystems.contains(system))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                long otherId = system.dbGetId();
                // write operation to table
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSystem");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbSetSystem",
                                accessor.createUpdateRow("SYS_System", "ID",
                                null, new String[] { "ARPackage_System_ID" }));
                    }
                    query.setNull(1, Types.INTEGER); // hasParent ID  
                    query.setLong(2, otherId); // hasChild ID  
                    dbExecuteUpdate(query);
                }
                catch(SQLException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
                catch(TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
        m_dbIsSetSystems.remove(system);
    }

    /**
     * Same scheme as dbLoadBswBehavior under loaded-flag 14, with the extra System columns.
     */
    protected void dbLoadSystem( boolean recurse ) {
        if( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized( accessor ) {
                if( cache.isLoaded( this.dbGetType(), 14 ) ) {
                    if ( !recurse ) {
                        if( m_systems == null ) m_systems = new LinkedHashMap<String, ISystem>();
                        return;
                    }
                    m_systems = null;
                }
                List<String> dbLoadAttributesSystem = Arrays.asList( new String[] { "shortName",
                                                                                    "category",
                                                                                    "uuid",
                                                                                    "ecuExtractVersion",
                                                                                    "pncVectorLength",
                                                                                    "pncVectorOffset",
                                                                                    "systemVersion" } );
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadSystem");

                try {
                    if( query == null ) {
                        query = accessor.createPreparedStatement("ARPackage_dbLoadSystem",
                                    accessor.createSelectRow("SYS_System", "ID", null,
                                    "ARPackage_System_ID", dbLoadAttributesSystem.toArray(new String[dbLoadAttributesSystem.size()]) ));
                    }
                    // load the children together with the ids of their parent packages
                    List<Pair<Long, ISystem>> referencedIds = new ArrayList<Pair<Long, ISystem>>();
                    lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.System.dbClassLoadIdentifiableSystem(m_tresosDB, query, dbLoadAttributesSystem, recurse, referencedIds);
                    boolean isDbClassLoadARPackage = false;
                    for( Pair<Long, ISystem> entry : referencedIds ) {
                        long id = entry.getFirst();
                        if (id == m_dbId) {// child belongs to this instance
                            if (m_systems == null) m_systems = new LinkedHashMap<String, ISystem>();
                            m_systems.put(entry.getLast().getShortName(), entry.getLast() );
                            m_dbIsSetSystems.add(entry.getLast() );
                        }
                        else {
                            IARPackage other = (IARPackage)cache.getEntity(this.dbGetType(), id);
                            if (other == null && !isDbClassLoadARPackage) {
                                dbClassLoadARPackage(m_tresosDB, false);
                                isDbClassLoadARPackage = true;
                                other = (IARPackage)cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof ARPackage) {
                                if (((ARPackage)other).m_systems == null) ((ARPackage)other).m_systems = new LinkedHashMap<String, ISystem>();
                                ((ARPackage)other).m_systems.put(entry.getLast().getShortName(), entry.getLast() );
                                ((ARPackage)other).m_dbIsSetSystems.add(entry.getLast() );
                            }
                        }
                    }                                
                    cache.setLoaded( this.dbGetType(), 14 );
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }                    
            }
        }
        synchronized( this ) {
            if( m_systems == null ) m_systems = new LinkedHashMap<String, ISystem>();
        }
    }

    /**
     * Same as dbSaveBswBehavior.
     */
    protected void dbSaveSystem( int ref ) throws TresosDBException {
        if( dbIsPersistent() ) {
            if( m_systems != null ) {
                for( ISystem o: m_systems.values() ) dbSetSystem( o, ref );
            } else {
                m_systems = new LinkedHashMap<String, ISystem>();
            }
        }
    }
////////////////////////////////////////////////////////////////////////////////
//                      association attribute: 'abstractSignal'
////////////////////////////////////////////////////////////////////////////////


    private LinkedHashMap<String, IAbstractSignal> m_abstractSignals = null;

    /**
     * Same replace-all rule as setSystems_.
     */
    protected void setAbstractSignals_(Map<String, IAbstractSignal> abstractSignals) {
        Map<String, ? extends IAbstractSignal> entities = getAbstractSignals();
        if (entities != null)
            for (IAbstractSignal entity: entities.values())
                ARPackage.this.removeAbstractSignal(entity);
        if (abstractSignals != null)
            for (IAbstractSignal entity: abstractSignals.values())
                ARPackage.this.addAbstractSignal(entity);
    }

    /**
     * Unchecked raw cast of the live map, as in getSystems_.
     */
    protected LinkedHashMap<String, AbstractSignal> getAbstractSignals_() {
        this.dbLoadAbstractSignal(false);
        return (LinkedHashMap)m_abstractSignals;
    }
    @Override
    public void addAbstractSignal( IAbstractSignal abstractSignal ) throws TresosDBException {
        Assert.assertNotNull( "abstractSignal", abstractSignal );
        Assert.assertNotEmpty( "abstractSignal.getShortName()", abstractSignal.getShortName() );
        dbLoadAbstractSignal( false );
        if( m_abstractSignals.containsKey( abstractSignal.getShortName() ) ) {
            // Same instance again is a no-op; another instance under that name gets code 1.
            if( m_abstractSignals.get( abstractSignal.getShortName() ) == abstractSignal ) return;
            throw new TresosDBException( 1, "A child with this short name already exists" );
        }
        ARPackage.this.checkAddAbstractSignal(abstractSignal);
        ((AbstractSignal)abstractSignal).nonRecursiveSetARPackage(ARPackage.this);
    }
    
    /**
     * Like nonRecursiveAddSystem: no asserts, and an existing entry with the same short name is
     * overwritten.
     */
    public void nonRecursiveAddAbstractSignal(final IAbstractSignal abstractSignal) throws TresosDBException {
        dbLoadAbstractSignal( false );
        m_abstractSignals.put(abstractSignal.getShortName(), abstractSignal );
        this.dbSetAbstractSignal(abstractSignal);
        clearShortNameCache();
    }

}
