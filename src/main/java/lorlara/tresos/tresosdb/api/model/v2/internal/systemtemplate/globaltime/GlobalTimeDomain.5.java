package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposePdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;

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
 * A persistent global time domain. It holds a general purpose PDU, a set of communication
 * clusters, its owning package and an offset time domain. References are loaded lazily from the
 * database and written back through prepared statements shared on the accessor.
 */
public class GlobalTimeDomain extends AbstractIdentifiable implements
        IPersistentEntity, IIdentifiableClassEntity, IGlobalTimeDomain,
        IConstants, IModelElementNames
{
    private IGeneralPurposePdu m_globalTimePdu = null;
    private LinkedHashSet<ICommunicationCluster> m_communicationClusters = null;
    private IARPackage m_aRPackage = null;
    private IGlobalTimeDomain m_offsetTimeDomain = null;

    /**
     * Nothing is written when no PDU is set or when the domain is not persistent.
     */
    protected void dbSaveGlobalTimePdu( int ref ) throws TresosDBException {
        if( dbIsPersistent() ) {
            if( m_globalTimePdu != null ) {
                dbSetGlobalTimePdu( m_globalTimePdu, ref );
            }
        }
    }

    /**
     * Replaces the whole set by removing every current cluster and then adding the given ones. A
     * null argument leaves the set empty.
     */
    protected void setCommunicationClusters_( Set<ICommunicationCluster> communicationClusters ) {
        Set< ? extends ICommunicationCluster> entities = getCommunicationClusters();
        if( entities != null ) {
            for( ICommunicationCluster entity : entities ) {
                removeCommunicationCluster( entity );
            }
        }
        if( communicationClusters != null ) {
            for( ICommunicationCluster entity : communicationClusters ) {
                addCommunicationCluster( entity );
            }
        }
    }

    @SuppressWarnings(  "unchecked" )//always is of type LinkedHashSet<AbstractCommunicationCluster>
    protected LinkedHashSet<AbstractCommunicationCluster> getCommunicationClusters_() {
        dbLoadCommunicationCluster( false );
        checkCommunicationCluster();
        // The cast goes through Object because the two generic set types cannot be cast directly.
        Object result = m_communicationClusters;
        return( (LinkedHashSet<AbstractCommunicationCluster>) result );
    }

    @SuppressWarnings( "unchecked" )
    @Override
    public void addCommunicationCluster( ICommunicationCluster communicationCluster ) throws TresosDBException {
        Assert.assertNotNull( "communicationCluster", communicationCluster );
        dbLoadCommunicationCluster( false );
        // A cluster that is already present is ignored. Neither the cross-database check nor a
        // write is done for it.
        if( m_communicationClusters.contains( communicationCluster ) ) {
            return;
        }
        checkAddCommunicationCluster( communicationCluster );
        // The set is changed before the database write. If the write fails or throws, the cluster
        // stays in memory.
        m_communicationClusters.add( communicationCluster );
        dbSetCommunicationCluster( communicationCluster);
    }

    @SuppressWarnings( "unchecked" )
    private void checkAddCommunicationCluster( ICommunicationCluster communicationCluster ) throws TresosDBException {
        // The check applies only when both sides belong to a TresosDB. If either side has none, it
        // passes.
        if( ( ( dbGetTresosDB() != null ) && ( communicationCluster.dbGetTresosDB() != null ) )
         && ( dbGetTresosDB() != communicationCluster.dbGetTresosDB() ) ) {
            throw new TresosDBException( 3, "Cannot add reference to entity in another TresosDB" );
        }
    }

    @Override
    public void removeCommunicationCluster( ICommunicationCluster communicationCluster ) throws TresosDBException {
        Assert.assertNotNull( "communicationCluster", communicationCluster );
        dbLoadCommunicationCluster( false );
        if( !m_communicationClusters.contains( communicationCluster ) ) {
            return;
        }
        m_communicationClusters.remove( communicationCluster );
        dbUnsetCommunicationCluster( communicationCluster );
    }

    /**
     * The field is cleared before the rows are deleted, so the next access reloads the references
     * or starts from an empty set.
     */
    protected void unsetAllCommunicationCluster() throws TresosDBException {
        Set< ? extends ICommunicationCluster> communicationClusters = m_communicationClusters;
        m_communicationClusters = null;
        dbUnsetCommunicationCluster( communicationClusters );
    }

    @Override
    public Set< ? extends ICommunicationCluster> getCommunicationClusters() throws TresosDBException {
        dbLoadCommunicationCluster( false );
        checkCommunicationCluster();
        return( Collections.unmodifiableSet( m_communicationClusters ) );
    }

    /**
     * This drops clusters that are no longer persistent from the set and deletes their reference
     * rows. It runs only when this domain is persistent, and a non-persistent domain keeps such
     * clusters.
     */
    private void checkCommunicationCluster() throws TresosDBException {
        if( dbIsPersistent() ) {
            Set<ICommunicationCluster> dangling = null;
            for( ICommunicationCluster communicationCluster : m_communicationClusters ) {
                if( !communicationCluster.dbIsPersistent() ) {
                    if( dangling == null ) {
                        dangling = new HashSet<ICommunicationCluster>();
                    }
                    dangling.add( communicationCluster );
                }
            }
            if( dangling != null ) {
                m_communicationClusters.removeAll( dangling );
                dbUnsetCommunicationClusters_Dangling( dangling );
            }
        }
    }

    /**
     * The cluster reference may be empty.
     */
    @Override
    public boolean isCommunicationClusterOptional(){
        return( true );
    }

    private void dbSetCommunicationCluster( ICommunicationCluster communicationCluster) throws TresosDBException {
        dbSetCommunicationCluster( communicationCluster, 3 );
    }

    /**
     * Records which clusters already have a row in REF2_GlobalTimeDomain_communicationCluster for
     * this domain. Inserts are skipped for clusters in this set, and deletes are issued only for
     * clusters in it. An entry is added only after its insert runs without error.
     */
    private HashSet<ICommunicationCluster> m_dbIsSetCommunicationClusters = new HashSet<ICommunicationCluster>( 4 );
    private void dbSetCommunicationCluster( ICommunicationCluster communicationCluster, int ref) throws TresosDBException {
        if( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor ) {
                // A persistent domain cannot reference a cluster that is not persistent. This case
                // throws instead of queuing an error.
                if( !communicationCluster.dbIsPersistent() ) {
                    throw new TresosDBException( 8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "GlobalTimeDomain", "communicationCluster", getNearestIdentifiableAsPath(), "ICommunicationCluster" )); //$NON-NLS-1$
                }
                if( !m_dbIsSetCommunicationClusters.contains( communicationCluster ) ){
                    long otherId = communicationCluster.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement( "GlobalTimeDomain_dbSetCommunicationCluster" );
                    try {
                        if( query == null ) {
                            query = accessor.createPreparedStatement( "GlobalTimeDomain_dbSetCommunicationCluster",
                                    accessor.createInsertRow( "REF2_GlobalTimeDomain_communicationCluster", null,
                                            new String[] { "ID", "GlobalTimeDomain_CommunicationCluster_ID" } ));
                        }

                        query.setLong( 1, m_dbId );
                        query.setLong( 2, otherId );
                        dbExecuteUpdate( query);
                        // This is recorded only after the update succeeds, so a failed insert is
                        // tried again on the next save.
                        m_dbIsSetCommunicationClusters.add( communicationCluster );
                    } catch( SQLException e ) {
                        // Database errors are queued instead of thrown. The in-memory set has
                        // already been changed by then.
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    } catch( TresosDBException e ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                }
            }
        }
    }

    private void dbUnsetCommunicationCluster( ICommunicationCluster communicationCluster ) {
        if( dbIsPersistent() ) {
            if( communicationCluster.dbIsPersistent() ) {
                // A delete is issued only for a row this instance recorded as written.
                if( m_dbIsSetCommunicationClusters.contains( communicationCluster ) ){
                    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                    synchronized( accessor ) {
                        PreparedStatement query = accessor.getPreparedStatement( "GlobalTimeDomain_dbUnSetCommunicationCluster" );
                        try {
                            if( query == null ) {
                                query = accessor.createPreparedStatement( "GlobalTimeDomain_dbUnSetCommunicationCluster",
                                                                          accessor.deleteRowById2( "REF2_GlobalTimeDomain_communicationCluster",
                                                                                                   "ID",
                                                                                                   "GlobalTimeDomain_CommunicationCluster_ID" ) );
                            }

                            query.setLong( 1, m_dbId );
                            query.setLong( 2, communicationCluster.dbGetId() );
                            dbExecuteUpdate( query );
                        } catch( SQLException e ) {
                            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                        } catch( TresosDBException e ) {
                            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                        }
                    }
                }
            }
        }
        // The tracking entry is dropped even when no delete ran, for example when either side is
        // not persistent.
        m_dbIsSetCommunicationClusters.remove( communicationCluster );
    }

    /**
     * The delete statement is keyed only on this domain's ID. The dangling set is used only to
     * clear the tracking set.
     */
    private void dbUnsetCommunicationClusters_Dangling( Set<ICommunicationCluster> dangling ) {
        if( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor ) {
                PreparedStatement query = accessor.getPreparedStatement( "GlobalTimeDomain_dbUnSetCommunicationClusters_Dangling" );
                try {
                    if( query == null ) {
                        query = accessor.createPreparedStatement( "GlobalTimeDomain_dbUnSetCommunicationClusters_Dangling",
                                                                  accessor.deleteRowByExclusionSelect( "REF2_GlobalTimeDomain_communicationCluster",
                                                                                                       "ID",
                                                                                                       "GlobalTimeDomain_CommunicationCluster_ID",
                                                                                                       "SYS2_CommunicationCluster",
                                                                                                       "ID" ) );
                    }
                    query.setLong( 1, m_dbId );
                    dbExecuteUpdate( query );
                } catch( SQLException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                } catch( TresosDBException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
        m_dbIsSetCommunicationClusters.removeAll( dangling );
    }

    /**
     * This deletes every reference row of this domain by owner ID, whatever the given set holds. A
     * null set only skips clearing the tracking set.
     */
    private void dbUnsetCommunicationCluster( Set< ? extends ICommunicationCluster> communicationClusters ) {
        if( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor ) {
                PreparedStatement query = accessor.getPreparedStatement( "GlobalTimeDomain_dbUnSetAllCommunicationCluster" );
                try {
                    if( query == null ) {
                        query = accessor.createPreparedStatement( "GlobalTimeDomain_dbUnSetAllCommunicationCluster",
                                                                  accessor.deleteRowById( "REF2_GlobalTimeDomain_communicationCluster",
                                                                                          "ID" ) );
                    }

                    query.setLong( 1, m_dbId );
                    dbExecuteUpdate( query );
                } catch( SQLException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                } catch( TresosDBException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
        if( communicationClusters != null ) {
            for( ICommunicationCluster communicationCluster : communicationClusters ) {
                m_dbIsSetCommunicationClusters.remove( communicationCluster );
            }
        }
    }

    @SuppressWarnings( "unchecked" )
    protected void dbLoadCommunicationCluster( boolean recurse ) {
        if( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized( accessor ) {
                // The loaded flag is kept per type, not per instance. One load fills the
                // references of every cached GlobalTimeDomain, so later calls on any domain of
                // this type skip the query unless recurse is set.
                if( cache.isLoaded( dbGetType(), 4 )){
                    if( !recurse ) {
                        if( m_communicationClusters==null){
                            m_communicationClusters = new LinkedHashSet<ICommunicationCluster>();
                        }
                        return;
                    }
                    // With recurse, only this instance's set is dropped and rebuilt. Other domains
                    // have the reloaded rows added to their existing sets.
                    m_communicationClusters = null;
                }

                // These attribute names go both into the select and to the cluster class loader,
                // so the two always see the same column list.
                List<String> dbLoadAttributesCommunicationCluster = Arrays.asList( new String[] {
                        "category",
                        "uuid",
                        "shortName",
                        "protocolName",
                        "protocolVersion",
                        "speed",
                        "baudrate",
                        "canFdBaudrate",
                        "canXlBaudrate",
                        "networkId",
                        "usesAddressArbitration",
                        "request2Support",
                        "cycle",
                        "minislotActionPointOffset",
                        "macrotickDuration",
                        "sampleClockPeriod",
                        "networkManagementVectorLength",
                        "dynamicSlotIdlePhase",
                        "staticSlotDuration",
                        "symbolWindow",
                        "maxWithoutClockCorrectionFatal",
                        "transmissionStartSequenceDuration",
                        "minislotDuration",
                        "networkIdleTime",
                        "listenNoise",
                        "casRxLowMax",
                        "macroPerCycle",
                        "numberOfStaticSlots",
                        "coldStartAttempts",
                        "payloadLengthStatic",
                        "numberOfMinislots",
                        "maxWithoutClockCorrectionPassive",
                        "actionPointOffset",
                        "bit",
                        "wakeupRxIdle",
                        "ignoreAfterTx",
                        "wakeupTxIdle",
                        "detectNitError",
                        "safetyMargin",
                        "wakeupTxActive",
                        "offsetCorrectionStart",
                        "wakeupRxLow",
                        "symbolWindowActionPointOffset",
                        "cycleCountMax",
                        "syncFrameIdCountMax",
                        "wakeupRxWindow",
                        "tranceiverStandbyDelay",
                        "basicCycleLength",
                        "ntu",
                        "operationMode",
                        "couplingPortSwitchoffDelay",
                        "couplingPortStartupActiveTime"
                }) ;
                PreparedStatement query = accessor.getPreparedStatement( "GlobalTimeDomain_dbLoadCommunicationCluster" );
                try {
                    if( query == null ) {
                        query = accessor.createPreparedStatement( "GlobalTimeDomain_dbLoadCommunicationCluster",
                                accessor.createSelectIdsFromJoin( "SYS2_CommunicationCluster", "ID",
                                                                  "CommunicationCluster_Type", "REF2_GlobalTimeDomain_communicationCluster",
                                                                  "ID", "GlobalTimeDomain_CommunicationCluster_ID",
                                                                  dbLoadAttributesCommunicationCluster.toArray(new String[dbLoadAttributesCommunicationCluster.size()]) ) );
                    }

                    // One query returns the reference rows of all domains of this type. Each pair
                    // holds the owning domain's ID and the loaded cluster, and is added to that
                    // domain's set and tracking set.
                    List<Pair<Long, ICommunicationCluster>> referencedIds = new ArrayList<Pair<Long, ICommunicationCluster>>();
                    AbstractCommunicationCluster.dbClassLoadAbstractCommunicationCluster( m_tresosDB, query, dbLoadAttributesCommunicationCluster, recurse, referencedIds );
                    boolean isDbClassLoadGlobalTimeDomain = false;

                    for( Pair<Long, ICommunicationCluster> referencedId : referencedIds ) {
                        long id = referencedId.getFirst();
                        IGlobalTimeDomain other = (IGlobalTimeDomain) cache.getEntity( dbGetType(), id );
                        // If an owning domain is not cached yet, all GlobalTimeDomains are loaded
                        // into the cache. This happens at most once per call, however many IDs are
                        // missing.
                        if( ( other == null ) && !isDbClassLoadGlobalTimeDomain ) {
                            dbClassLoadGlobalTimeDomain( m_tresosDB, false );
                            isDbClassLoadGlobalTimeDomain = true;
                            other = (IGlobalTimeDomain) cache.getEntity( dbGetType(), id );
                        }
                        if( other != null ) {
                            if( ( (GlobalTimeDomain) other ).m_communicationClusters == null ) {
                                ( (GlobalTimeDomain) other ).m_communicationClusters = new LinkedHashSet<ICommunicationCluster>();
                            }
                            ( (GlobalTimeDomain) other ).m_communicationClusters.add( referencedId.getLast() );
                            ( (GlobalTimeDomain) other ).m_dbIsSetCommunicationClusters.add( referencedId.getLast() );
                        }
                    }
                    // This is set only after the whole load succeeds. If an error is queued, the
                    // flag stays unset and the next access queries again.
                    cache.setLoaded( dbGetType(), 4 );
                }
                catch( TresosDBException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
        // After this call the set is never null, whether or not the domain is persistent or the
        // load failed.
        if( m_communicationClusters == null) {
            m_communicationClusters = new LinkedHashSet<ICommunicationCluster>();
        }
    }

    /**
     * This writes a reference row for each cluster. Clusters already in the tracking set are
     * skipped. A null set is replaced by an empty one instead of being written.
     */
    protected void dbSaveCommunicationCluster( int ref ) throws TresosDBException {
        if( dbIsPersistent() ) {
            if( m_communicationClusters != null ) {
                for( ICommunicationCluster o : m_communicationClusters ) {
                    dbSetCommunicationCluster( o, ref );
                }
            } else
                m_communicationClusters = new LinkedHashSet<ICommunicationCluster>();
        }
    }

    protected void setARPackage_( IARPackage aRPackage ) {
        setARPackage( aRPackage );
    }

    protected ARPackage getARPackage_() {
        dbLoadARPackage( false );
        return( (ARPackage) m_aRPackage );
    }

    @Override
    public void setARPackage( IARPackage aRPackage ) throws TresosDBException {
        dbLoadARPackage( false );
        // The package is compared by identity. Setting the same package again does nothing.
        if( m_aRPackage == aRPackage ) {
            return;
        }
        checkSetARPackage( aRPackage );
        nonRecursiveSetARPackage( aRPackage );
    }

    /**
     * The order matters. First this domain is detached from the old package, then it is deleted if
     * the new package is null, and then it is attached to the new package, whose TresosDB it
     * inherits.
     */
    public void nonRecursiveSetARPackage( IARPackage aRPackage ) throws TresosDBException {
        dbLoadARPackage( false );
        if( m_aRPackage == aRPackage ) {
            return;
        }
        IARPackage old = m_aRPackage;
        if( old instanceof ARPackage ) {
            ( (ARPackage) old ).nonRecursiveRemoveGlobalTimeDomain( this );
        }

        // The row is deleted through dbUnsetARPackage while the TresosDB is still set. The
        // TresosDB is cleared only after that, so the delete can still reach the database.
        if( aRPackage == null ) {
            m_aRPackage = null;
            dbUnsetARPackage( old );
            dbSetTresosDB( null );
        }
        m_aRPackage = aRPackage;

        if( m_aRPackage != null ) {
            if( m_aRPackage instanceof ARPackage ) {
                ( (ARPackage) m_aRPackage ).nonRecursiveAddGlobalTimeDomain( this );
            }
            // The TresosDB is taken from the new package before the link is written, so the domain
            // joins the package's database.
            dbSetTresosDB( m_aRPackage.dbGetTresosDB() );
            dbSetARPackage( m_aRPackage );
        }
    }

    /**
     * Null is always allowed, since it detaches and deletes the domain. A domain that is in a
     * TresosDB but has no model parent cannot be given one. The package must not belong to a
     * different TresosDB.
     */
    private void checkSetARPackage( IARPackage aRPackage ) throws TresosDBException {
        if( aRPackage == null ) {
            return;
        }
        if( ( dbGetTresosDB() != null ) && !modelHasParent() ) {
            throw new TresosDBException( 3, "Cannot set parent of root entity" );
        }
        if( ( dbGetTresosDB() != null ) && ( aRPackage.dbGetTresosDB() != null ) && ( dbGetTresosDB() != aRPackage.dbGetTresosDB() ) ) {
            throw new TresosDBException( 3, "Cannot add reference to entity in another TresosDB" );
        }
    }

    /**
     * Detaching from the package also deletes this domain from the database.
     */
    protected void unsetAllARPackage() throws TresosDBException {
        setARPackage( null );
    }

    @Override
    public IARPackage getARPackage() throws TresosDBException {
        dbLoadARPackage( false );
        return m_aRPackage;
    }

    @Override
    public IARPackage getValidARPackage() throws TresosDBException {
        // Throws when no package is set, and otherwise returns the same value as getARPackage.
        if( !isARPackageValid() ) {
            throw newInvalidQueryException( "ARPackage" ); //$NON-NLS-1$
        }
        return getARPackage();
    }

    @Override
    public boolean isARPackageValid() throws TresosDBException {
        return getARPackage() != null;
    }

    @Override
    public boolean isARPackageOptional(){
        return( true );
    }

    private void dbSetARPackage( IARPackage aRPackage) throws TresosDBException {
        dbSetARPackage( aRPackage, 3 );
    }

    private void dbSetARPackage( IARPackage aRPackage, @SuppressWarnings( "unused" ) int ref) throws TresosDBException {
    }

    // Losing its package removes this domain from the database.
    private void dbUnsetARPackage( IARPackage aRPackage ) {
        dbDelete();
    }

    @SuppressWarnings( "unchecked" )
    protected void dbLoadARPackage( boolean recurse ) {
        if( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized( accessor ) {
                // Unlike the cluster load, recurse always forces a new query here.
                if( recurse || !cache.isLoaded( dbGetType(), 5 )) {
                    List<String> dbLoadAttributesARPackage = Arrays.asList( new String[] {
                            "category",
                            "uuid",
                            "shortName"
                    }) ;
                    PreparedStatement query = accessor.getPreparedStatement( "GlobalTimeDomain_dbLoadARPackage" );
                    try {
                        if( query == null ) {
                            query = accessor.createPreparedStatement( "GlobalTimeDomain_dbLoadARPackage",
                                    accessor.createSelectIdsFromJoin( "CMN2_ARPackage", "ID",
                                                                      null, "SYS2_GlobalTimeDomain",
                                                                      "ID", "ARPackage_GlobalTimeDomain_ID",
                                                                      dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()]) ) );
                        }

                        List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
                        ARPackage.dbClassLoadARPackage( m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds );

                        // This domain's package is cleared before the rows are spread out. If the
                        // query returns no row for it, the package stays null.
                        m_aRPackage = null;
                        boolean isDbClassLoadGlobalTimeDomain = false;
                        for( Pair<Long, IARPackage> referencedId : referencedIds ) {
                            long id = referencedId.getFirst();
                            IGlobalTimeDomain other = (IGlobalTimeDomain) cache.getEntity( dbGetType(), id );
                            if( ( other == null ) && !isDbClassLoadGlobalTimeDomain ) {
                                dbClassLoadGlobalTimeDomain( m_tresosDB, false );
                                isDbClassLoadGlobalTimeDomain = true;
                                other = (IGlobalTimeDomain) cache.getEntity( dbGetType(), id );
                            }
                            // The instanceof check also skips IDs that are still not cached after
                            // the class load.
                            if( other instanceof GlobalTimeDomain ) {
                                ((GlobalTimeDomain)other).m_aRPackage = referencedId.getLast();
                            }
                        }
                        cache.setLoaded( dbGetType(), 5);
                        clearShortNameCache();
                    }
                    catch( TresosDBException e ) {
                       m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
                    }
                }
            }
        }
    }

    protected void dbSaveARPackage( int ref ) throws TresosDBException {
        if( dbIsPersistent() ) {
            if( m_aRPackage != null ) {
                dbSetARPackage( m_aRPackage, ref );
            }
        }
    }

    protected void setOffsetTimeDomain_( IGlobalTimeDomain offsetTimeDomain ) {
        setOffsetTimeDomain( offsetTimeDomain );
    }

    protected GlobalTimeDomain getOffsetTimeDomain_() {
        dbLoadOffsetTimeDomain( false );
        checkOffsetTimeDomain();
        return( (GlobalTimeDomain) m_offsetTimeDomain );
    }

}
