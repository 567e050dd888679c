package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.ServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SocketConnectionIpduIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISocketConnectionIpduIdentifierSet;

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
 * A System entity persisted through the DatabaseAccessor. Both reference lists live in REF2 link
 * tables keyed by this System's ID, with the referenced entity's ID as the second column.
 */
public class System extends AbstractIdentifiable
    implements IPersistentEntity, IIdentifiableClassEntity, ISystem, IConstants, IModelElementNames
{
    
    //--------------------------------------------------------------------------
    // IServiceInstanceCollectionSet.system
    
    private LinkedHashSet<IServiceInstanceCollectionSet> m_serviceInstanceCollectionSets = null;

    /**
     * Null means not loaded yet. The load methods replace null with a set, empty if nothing is
     * stored.
     */
    private LinkedHashSet<ISocketConnectionIpduIdentifierSet> m_socketConnectionIpduIdentifierSets = null;

    private void dbSetServiceInstanceCollectionSet(final IServiceInstanceCollectionSet serviceInstanceCollectionSet)
        throws TresosDBException
    {
        dbSetServiceInstanceCollectionSet(serviceInstanceCollectionSet, 3);
    }
    
    /**
     * This records which references already have a row in
     * REF2_System_serviceInstanceCollectionSet. Inserts are skipped for entries in it, and single
     * deletes run only for entries in it.
     */
    private HashSet<IServiceInstanceCollectionSet> m_dbIsSetServiceInstanceCollectionSets = new HashSet<IServiceInstanceCollectionSet>(4);
    
    private void dbSetServiceInstanceCollectionSet(final IServiceInstanceCollectionSet serviceInstanceCollectionSet, final int ref) throws TresosDBException
    {
        // On a non-persistent System nothing is written. The in-memory set alone holds the
        // reference until dbSaveServiceInstanceCollectionSet writes it.
        if( !dbIsPersistent() )
            return;

        final DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
        // Prepared statements are shared through the accessor by name. The lock keeps lookup,
        // parameter binding and execution of one statement from interleaving with another thread.
        synchronized( dba )
        {
            // This is thrown, not queued. It is checked before the tracking set, so a
            // non-persistent target is rejected even if it was stored earlier.
            if( !serviceInstanceCollectionSet.dbIsPersistent() )
                throw new TresosDBException( 8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "System", "serviceInstanceCollectionSet", getNearestIdentifiableAsPath(), "IServiceInstanceCollectionSet" ) );
            
            // update database only if not already set
            if( !m_dbIsSetServiceInstanceCollectionSets.contains( serviceInstanceCollectionSet ) )
            {
                final long otherId = serviceInstanceCollectionSet.dbGetId();

                PreparedStatement ps = null;
                ps = dba.getPreparedStatement( "System_dbSetServiceInstanceCollectionSet" );

                try
                {
                    if( null == ps )
                    {
                        ps = dba
                            .createPreparedStatement(
                                "System_dbSetServiceInstanceCollectionSet",
                                dba
                                    .createInsertRow(
                                        "REF2_System_serviceInstanceCollectionSet",
                                        null,
                                        new String[] { "ID",
                                            "System_ServiceInstanceCollectionSet_ID" } ) );
                    }

                    // Parameter order follows the column array: 1 is this System's ID, 2 is the
                    // referenced entity's ID.
                    ps.setLong( 1, m_dbId );
                    ps.setLong( 2, otherId );
                    dbExecuteUpdate( ps );
                    // An entity is marked as stored only after the insert succeeds. On failure it
                    // stays unmarked, so a later dbSave tries the insert again.
                    m_dbIsSetServiceInstanceCollectionSets.add( serviceInstanceCollectionSet );
                }
                catch( final SQLException sqle )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( sqle
                        .getMessage() ) );
                }
                catch( final TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e
                        .getMessage() ) );
                }
            }
        }
    }

    private void dbUnsetServiceInstanceCollectionSet(final IServiceInstanceCollectionSet serviceInstanceCollectionSet)
    {

        // Only rows recorded as stored are deleted. Nothing is deleted for a target that has lost
        // persistence.
        if( dbIsPersistent() && serviceInstanceCollectionSet.dbIsPersistent() 
            && m_dbIsSetServiceInstanceCollectionSets.contains( serviceInstanceCollectionSet ) )
        {

            final DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
            synchronized( dba )
            {
                PreparedStatement ps = null;
                ps = dba
                    .getPreparedStatement( "System_dbUnSetServiceInstanceCollectionSet" );

                try
                {
                    if( null == ps )
                    {
                        ps = dba
                            .createPreparedStatement(
                                "System_dbUnSetServiceInstanceCollectionSet",
                                dba
                                    .deleteRowById2(
                                        "REF2_System_serviceInstanceCollectionSet",
                                        "ID",
                                        "System_ServiceInstanceCollectionSet_ID" ) );
                    }

                    ps.setLong( 1, m_dbId );
                    ps.setLong( 2, serviceInstanceCollectionSet.dbGetId() );
                    dbExecuteUpdate( ps );
                }
                catch( final SQLException sqle )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( sqle
                        .getMessage() ) );
                }
                catch( final TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e
                        .getMessage() ) );
                }

            }
        }
        // The tracking entry is dropped even when no delete ran or the delete failed.
        m_dbIsSetServiceInstanceCollectionSets.remove( serviceInstanceCollectionSet );
    }

    private void dbUnsetServiceInstanceCollectionSets_Dangling(final Set<IServiceInstanceCollectionSet> dangling)
    {

        if( dbIsPersistent() )
        {

            final DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
            synchronized( dba )
            {
                PreparedStatement ps = null;
                ps = dba
                    .getPreparedStatement( "System_dbUnSetServiceInstanceCollectionSets_Dangling" );

                try
                {
                    if( null == ps )
                    {
                        ps = dba
                            .createPreparedStatement(
                                "System_dbUnSetServiceInstanceCollectionSets_Dangling",
                                dba
                                    .deleteRowByExclusionSelect(
                                        "REF2_System_serviceInstanceCollectionSet",
                                        "ID",
                                        "System_ServiceInstanceCollectionSet_ID",
                                        "SYS2_ServiceInstanceCollectionSet",
                                        "ID" ) );
                    }

                    // Only this System's ID is bound. The statement is built from the link table
                    // and SYS2_ServiceInstanceCollectionSet, so it is not limited to the entries
                    // in dangling.
                    ps.setLong( 1, m_dbId );
                    dbExecuteUpdate( ps );
                }
                catch( final SQLException sqle )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( sqle
                        .getMessage() ) );
                }
                catch( final TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e
                        .getMessage() ) );
                }

            }
        }
        // Tracking is cleared for the given entries whether or not the delete ran.
        m_dbIsSetServiceInstanceCollectionSets.removeAll( dangling );
    }

    private void dbUnsetServiceInstanceCollectionSet(final Set<? extends IServiceInstanceCollectionSet> serviceInstanceCollectionSets)
    {

        if( dbIsPersistent() )
        {
            final DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
            synchronized( dba )
            {
                PreparedStatement ps = null;
                ps = dba
                    .getPreparedStatement( "System_dbUnSetAllServiceInstanceCollectionSet" );

                try
                {
                    if( null == ps )
                    {
                        ps = dba
                            .createPreparedStatement(
                                "System_dbUnSetAllServiceInstanceCollectionSet",
                                dba
                                    .deleteRowById(
                                        "REF2_System_serviceInstanceCollectionSet",
                                        "ID" ) );
                    }

                    // This deletes every link row of this System, whatever set was passed in.
                    ps.setLong( 1, m_dbId );
                    dbExecuteUpdate( ps );
                }
                catch( final SQLException sqle )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( sqle
                        .getMessage() ) );
                }
                catch( final TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e
                        .getMessage() ) );
                }

            }
        }

        // A null set is allowed. Only the listed entities leave the tracking set; other entries
        // stay.
        if( serviceInstanceCollectionSets != null )
            for( final IServiceInstanceCollectionSet serviceInstanceCollectionSet : serviceInstanceCollectionSets )
                m_dbIsSetServiceInstanceCollectionSets
                    .remove( serviceInstanceCollectionSet );
    }
    
    protected void dbLoadServiceInstanceCollectionSet(final boolean recurse)
    {
        if( dbIsPersistent() )
        {
            final DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = dba
                .getPersistentEntityCache();

            synchronized( dba )
            {
                // Load state is kept per entity type in the shared cache, not per System. One
                // query fills the references of every cached System at once. Without recurse, an
                // already loaded type only needs this field to be non-null. With recurse, the
                // field is reset and the query runs again.
                if( cache.isLoaded( dbGetType(), 22 ) )
                    if( !recurse )
                    {
                        if( m_serviceInstanceCollectionSets == null )
                            m_serviceInstanceCollectionSets = new LinkedHashSet<IServiceInstanceCollectionSet>();

                        return;
                    }
                    else
                        m_serviceInstanceCollectionSets = null;

                // The same attribute list builds the select and is passed to
                // dbClassLoadServiceInstanceCollectionSet, so both see the same columns in the
                // same order.
                final List<String> dbLoadAttributesServiceInstanceCollectionSet = Arrays
                    .asList( new String[] { "category", "uuid", "shortName" } );

                PreparedStatement ps = null;
                ps = dba
                    .getPreparedStatement( "System_dbLoadServiceInstanceCollectionSet" );
                try
                {
                    if( null == ps )
                    {
                        ps = dba
                            .createPreparedStatement(
                                "System_dbLoadServiceInstanceCollectionSet",
                                dba
                                    .createSelectIdsFromJoin(
                                        "SYS2_ServiceInstanceCollectionSet",
                                        "ID",
                                        null,
                                        "REF2_System_serviceInstanceCollectionSet",
                                        "ID",
                                        "System_ServiceInstanceCollectionSet_ID",
                                        dbLoadAttributesServiceInstanceCollectionSet
                                            .toArray( new String[dbLoadAttributesServiceInstanceCollectionSet
                                                .size()] ) ) );
                    }

                    // prepare data structure to receive IDs of loaded
                    // serviceInstanceCollectionSets
                    List<Pair<Long, IServiceInstanceCollectionSet>> referencedIds = new ArrayList<Pair<Long, IServiceInstanceCollectionSet>>();

                    // do the load
                    ServiceInstanceCollectionSet
                        .dbClassLoadServiceInstanceCollectionSet(
                            m_tresosDB,
                            ps,
                            dbLoadAttributesServiceInstanceCollectionSet,
                            recurse,
                            referencedIds );

                    // resolve referencing entities using cache
                    // track if we already have called dbClassLoadSystem
                    // so it is called at most once for the whole loop
                    boolean isDbClassLoadSystem = false;
                    for( final Pair<Long, IServiceInstanceCollectionSet> referencedId : referencedIds )
                    {
                        final long id = referencedId.getFirst().longValue();

                        // lookup in cache to resolve if we have already an
                        // entity for it
                        ISystem referencingEntity = (ISystem) cache
                            .getEntity(
                                dbGetType(),
                                id );
                        // dbClassLoadSystem is called at most once for the whole loop. It loads
                        // every System, so a second call cannot find an owner the first one
                        // missed.
                        if( null == referencingEntity && !isDbClassLoadSystem )
                        {
                            // entity is not loaded - so we call dbClassLoadXYZ
                            // on referencing entity
                            // which will load by side effect all entities
                            // inserting the right references in the entities
                            dbClassLoadSystem( m_tresosDB, false );
                            isDbClassLoadSystem = true;
                            // now get it from the cache...
                            referencingEntity = (ISystem) cache
                                .getEntity(
                                    dbGetType(),
                                    id );
                        }
                        // If an owner ID still has no cached System after the class load, its
                        // reference is skipped.
                        if( null != referencingEntity )
                        {
                            // The reference is also marked as stored, so a later dbSave or dbSet
                            // does not insert the same link row again.
                            if( ( (System) referencingEntity ).m_serviceInstanceCollectionSets == null )
                                ( (System) referencingEntity ).m_serviceInstanceCollectionSets = new LinkedHashSet<IServiceInstanceCollectionSet>();
                            // finally set referencing connection
                            ( (System) referencingEntity ).m_serviceInstanceCollectionSets
                                .add( referencedId.getLast() );

                            // mark the reference as already stored in the database
                            ( (System) referencingEntity ).m_dbIsSetServiceInstanceCollectionSets.add( referencedId.getLast() );
                        }
                    }

                    // set loaded state in entity cache
                    cache.setLoaded( dbGetType(), 22 );

                }
                catch( final TresosDBException e )
                {
                    // Failures are queued, not thrown. The type is then not marked loaded, so the
                    // next call runs the query again.
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e
                        .getMessage() ) );
                }

            }
        }
        // Every path, including a non-persistent System or a failed load, leaves the field
        // non-null for callers that iterate it.
        if( m_serviceInstanceCollectionSets == null )
            m_serviceInstanceCollectionSets = new LinkedHashSet<IServiceInstanceCollectionSet>();
    }
    
    /**
     * Each entity in the set goes through dbSet, which inserts only untracked ones, so repeated
     * saves add no duplicate rows. A null set writes nothing and becomes empty.
     */
    protected void dbSaveServiceInstanceCollectionSet(final int ref) throws TresosDBException
    {
        if( dbIsPersistent() )
        {
            if( m_serviceInstanceCollectionSets != null )
            {
                for( final IServiceInstanceCollectionSet o : m_serviceInstanceCollectionSets )
                    dbSetServiceInstanceCollectionSet(o, ref);
            }
            else
                m_serviceInstanceCollectionSets = new LinkedHashSet<IServiceInstanceCollectionSet>();
        }
    }

    //--------------------------------------------------------------------------
    // ISocketConnectionIpduIdentifierSet.system
    
    protected void setSocketConnectionIpduIdentifierSets_(final Set<ISocketConnectionIpduIdentifierSet> socketConnectionIpduIdentifierSets) 
    {
        // first remove existing entities
        final Set<? extends ISocketConnectionIpduIdentifierSet> entities = getSocketConnectionIpduIdentifierSets();
        // A null argument to the setter clears all references. Removes and adds each go through
        // the database update of a single entry.
        if( entities != null )
            for( final ISocketConnectionIpduIdentifierSet entity : entities )
                removeSocketConnectionIpduIdentifierSet( entity );

        // now add other entities...
        if( socketConnectionIpduIdentifierSets != null )
            for( final ISocketConnectionIpduIdentifierSet entity : socketConnectionIpduIdentifierSets )
                addSocketConnectionIpduIdentifierSet( entity );
        
    }
    
    protected LinkedHashSet<SocketConnectionIpduIdentifierSet> getSocketConnectionIpduIdentifierSets_()
    {
        dbLoadSocketConnectionIpduIdentifierSet( false );
        checkSocketConnectionIpduIdentifierSet();
        // The double cast through Object is needed because the two generic set types are not
        // convertible. Callers receive the internal set itself, and changes made through it skip
        // the database updates done by add and remove.
        @SuppressWarnings( {"unchecked"} )
        final LinkedHashSet<SocketConnectionIpduIdentifierSet> v = (LinkedHashSet<SocketConnectionIpduIdentifierSet>) (Object) m_socketConnectionIpduIdentifierSets;
        return v;
    }
    
    @Override
    public void addSocketConnectionIpduIdentifierSet(final ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet)
        throws TresosDBException
    {
        // A null argument is rejected here, before any load or database access.
        Assert.assertNotNull( "socketConnectionIpduIdentifierSet", socketConnectionIpduIdentifierSet );

        // Loading first guarantees a non-null set that already contains the stored references, so
        // the duplicate check below sees them.
        dbLoadSocketConnectionIpduIdentifierSet( false );

        // check if entity is already contained
        if( m_socketConnectionIpduIdentifierSets.contains( socketConnectionIpduIdentifierSet ) )
            return;

        // The check comes before the in-memory add, so a reference into another TresosDB never
        // enters the set.
        checkAddSocketConnectionIpduIdentifierSet( socketConnectionIpduIdentifierSet );

        m_socketConnectionIpduIdentifierSets
            .add( socketConnectionIpduIdentifierSet );

        dbSetSocketConnectionIpduIdentifierSet( socketConnectionIpduIdentifierSet );
    }

    /**
     * This rejects only when both entities have a TresosDB and they differ. An entity without one
     * passes.
     */
    private void checkAddSocketConnectionIpduIdentifierSet(final ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet) throws TresosDBException
    {
        // check if this access goes through another TresosDB
        if( dbGetTresosDB() != null && socketConnectionIpduIdentifierSet.dbGetTresosDB() != null && dbGetTresosDB() != socketConnectionIpduIdentifierSet.dbGetTresosDB() )
            throw new TresosDBException( 3,
                "Cannot add reference to entity in another TresosDB" );

    }

    @Override
    public void removeSocketConnectionIpduIdentifierSet(final ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet)
        throws TresosDBException
    {
        Assert.assertNotNull( "socketConnectionIpduIdentifierSet", socketConnectionIpduIdentifierSet );

        dbLoadSocketConnectionIpduIdentifierSet( false );
        // Removing an absent entity does nothing and touches no database row.
        if( !m_socketConnectionIpduIdentifierSets.contains( socketConnectionIpduIdentifierSet ) )
            return;

        m_socketConnectionIpduIdentifierSets.remove( socketConnectionIpduIdentifierSet );

        dbUnsetSocketConnectionIpduIdentifierSet( socketConnectionIpduIdentifierSet );
    }

    protected void unsetAllSocketConnectionIpduIdentifierSet() throws TresosDBException
    {
        // The field is set to null before the delete, so a later dbLoad call starts from a fresh
        // set. If the type is already loaded, that set is empty.
        final Set<? extends ISocketConnectionIpduIdentifierSet> socketConnectionIpduIdentifierSets = m_socketConnectionIpduIdentifierSets;
        m_socketConnectionIpduIdentifierSets = null;
        dbUnsetSocketConnectionIpduIdentifierSet( socketConnectionIpduIdentifierSets );
    }

    @Override
    public Set<? extends ISocketConnectionIpduIdentifierSet> getSocketConnectionIpduIdentifierSets() throws TresosDBException
    {
        dbLoadSocketConnectionIpduIdentifierSet( false );
        checkSocketConnectionIpduIdentifierSet();
        // Dangling entries are removed before the view is built. The view is read-only, so changes
        // must go through add and remove.
        return Collections.unmodifiableSet( m_socketConnectionIpduIdentifierSets );
    }

    private void checkSocketConnectionIpduIdentifierSet() throws TresosDBException
    {
        // For a non-persistent System every entry is kept, since no link rows exist yet.
        if( !dbIsPersistent() )
            return;

        // remove dangling socketConnectionIpduIdentifierSets
        Set<ISocketConnectionIpduIdentifierSet> dangling = null;
        // Dangling entries are first collected in a separate set, because removing them while
        // iterating the same set would break the loop.
        for( final ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet : m_socketConnectionIpduIdentifierSets )
        {
            if( !socketConnectionIpduIdentifierSet
                .dbIsPersistent() )
            {
                // The set is created only when needed, so the common case with no dangling entries
                // allocates nothing.
                if( dangling == null )
                    dangling = new HashSet<ISocketConnectionIpduIdentifierSet>();
                dangling.add( socketConnectionIpduIdentifierSet );
            }
        }

        // The in-memory set is trimmed first, then the link rows are removed in the database.
        if( dangling != null )
        {
            m_socketConnectionIpduIdentifierSets.removeAll( dangling );
            dbUnsetSocketConnectionIpduIdentifierSets_Dangling(dangling);
        }

    }
    
    @Override
    public boolean isSocketConnectionIpduIdentifierSetOptional()
    {
        // Zero references are allowed, so an empty set is a valid state.
        return true;
    }
    
    
    private void dbSetSocketConnectionIpduIdentifierSet(
        final ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet) throws TresosDBException
    {
        dbSetSocketConnectionIpduIdentifierSet( socketConnectionIpduIdentifierSet, 3 );
    }

    /**
     * This records which references already have a link row, so inserts and deletes run only when
     * the row state actually changes.
     */
    private HashSet<ISocketConnectionIpduIdentifierSet> m_dbIsSetSocketConnectionIpduIdentifierSets = new HashSet<ISocketConnectionIpduIdentifierSet>(
        4 );

    private void dbSetSocketConnectionIpduIdentifierSet(
        final ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet, final int ref)
        throws TresosDBException
    {
        if( !dbIsPersistent() )
            return;

        final DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
        synchronized( dba )
        {
            // This is thrown, not queued, and is checked before the tracking set.
            if( !socketConnectionIpduIdentifierSet.dbIsPersistent() )
                throw new TresosDBException(
                    8,
                    TresosDBNLS
                        .ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                        "System",
                        "socketConnectionIpduIdentifierSet",
                        getNearestIdentifiableAsPath(),
                        "ISocketConnectionIpduIdentifierSet" ) );

            // update database only if not already set
            if( !m_dbIsSetSocketConnectionIpduIdentifierSets
                .contains( socketConnectionIpduIdentifierSet ) )
            {
                final long otherId = socketConnectionIpduIdentifierSet.dbGetId();

                PreparedStatement ps = null;
                ps = dba
                    .getPreparedStatement( "System_dbSetSocketConnectionIpduIdentifierSet" );

                try
                {
                    if( null == ps )
                    {
                        ps = dba
                            .createPreparedStatement(
                                "System_dbSetSocketConnectionIpduIdentifierSet",
                                dba
                                    .createInsertRow(
                                        "REF2_System_socketConnectionIpduIdentifierSet",
                                        null,
                                        new String[] { "ID",
                                            "System_SocketConnectionIpduIdentifierSet_ID" } ) );
                    }

                    ps.setLong( 1, m_dbId );
                    ps.setLong( 2, otherId );
                    dbExecuteUpdate( ps );
                    // This is marked only after a successful insert, so a queued failure leaves it
                    // free for a retry.
                    m_dbIsSetSocketConnectionIpduIdentifierSets
                        .add( socketConnectionIpduIdentifierSet );
                }
                catch( final SQLException sqle )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( sqle
                        .getMessage() ) );
                }
                catch( final TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e
                        .getMessage() ) );
                }
            }
        }
    }

    private void dbUnsetSocketConnectionIpduIdentifierSet(
        final ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet)
    {

        if( dbIsPersistent() && socketConnectionIpduIdentifierSet.dbIsPersistent() && m_dbIsSetSocketConnectionIpduIdentifierSets
            .contains( socketConnectionIpduIdentifierSet ) )
        {

            final DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
            synchronized( dba )
            {
                PreparedStatement ps = null;
                ps = dba
                    .getPreparedStatement( "System_dbUnSetSocketConnectionIpduIdentifierSet" );

                try
                {
                    if( null == ps )
                    {
                        ps = dba
                            .createPreparedStatement(
                                "System_dbUnSetSocketConnectionIpduIdentifierSet",
                                dba
                                    .deleteRowById2(
                                        "REF2_System_socketConnectionIpduIdentifierSet",
                                        "ID",
                                        "System_SocketConnectionIpduIdentifierSet_ID" ) );
                    }

                    ps.setLong( 1, m_dbId );
                    ps.setLong( 2, socketConnectionIpduIdentifierSet.dbGetId() );
                    dbExecuteUpdate( ps );
                }
                catch( final SQLException sqle )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( sqle
                        .getMessage() ) );
                }
                catch( final TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e
                        .getMessage() ) );
                }

            }
        }
        // The tracking entry is dropped even when no delete ran or the delete failed.
        m_dbIsSetSocketConnectionIpduIdentifierSets
            .remove( socketConnectionIpduIdentifierSet );
    }

    private void dbUnsetSocketConnectionIpduIdentifierSets_Dangling(
        final Set<ISocketConnectionIpduIdentifierSet> dangling)
    {

        if( dbIsPersistent() )
        {

            final DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
            synchronized( dba )
            {
                PreparedStatement ps = null;
                ps = dba
                    .getPreparedStatement( "System_dbUnSetSocketConnectionIpduIdentifierSets_Dangling" );

                try
                {
                    if( null == ps )
                    {
                        ps = dba
                            .createPreparedStatement(
                                "System_dbUnSetSocketConnectionIpduIdentifierSets_Dangling",
                                dba
                                    .deleteRowByExclusionSelect(
                                        "REF2_System_socketConnectionIpduIdentifierSet",
                                        "ID",
                                        "System_SocketConnectionIpduIdentifierSet_ID",
                                        "SYS2_SocketConnectionIpduIdentifierSet",
                                        "ID" ) );
                    }

                    // Only this System's ID is bound. The statement also uses
                    // SYS2_SocketConnectionIpduIdentifierSet, so it is not limited to the entries
                    // in dangling.
                    ps.setLong( 1, m_dbId );
                    dbExecuteUpdate( ps );
                }
                catch( final SQLException sqle )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( sqle
                        .getMessage() ) );
                }
                catch( final TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e
                        .getMessage() ) );
                }

            }
        }
        m_dbIsSetSocketConnectionIpduIdentifierSets.removeAll( dangling );
    }

}
