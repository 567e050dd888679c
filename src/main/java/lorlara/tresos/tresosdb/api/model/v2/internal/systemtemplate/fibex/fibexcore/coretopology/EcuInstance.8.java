package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticEcuProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticcommonprops.DiagnosticEcuProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IClientIdRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Persistent ECU instance with three relations. Associated PDU groups are stored as rows of
 * REF2_EcuInstance_associatedPdurIPduGroup (ECU id, group id). Diagnostic props and the client id
 * range are owned children that point back to this ECU through a column in their own table. All
 * three load lazily, and the loaded state is tracked per type in the PersistentEntityCache.
 */
@SuppressWarnings("unchecked")
public class EcuInstance extends AbstractIdentifiable
                         implements IPersistentEntity, IIdentifiableClassEntity, IEcuInstance, IConstants, IModelElementNames {

    /**
     * Null means "not loaded yet". dbLoadAssociatedPdurIPduGroup and dbSaveAssociatedPdurIPduGroup
     * always leave a set here, even an empty one.
     */
    private LinkedHashSet<IPdurIPduGroup> m_associatedPdurIPduGroups = null;
    private IDiagnosticEcuProps m_diagnosticProps = null;
    private IClientIdRange m_clientIdRange = null;

    /**
     * Drops references to groups that are no longer persistent, both in memory and in the
     * database. The set must already be loaded, because it is iterated without a null check.
     */
    private void checkAssociatedPdurIPduGroup() throws TresosDBException {
        if( dbIsPersistent() ) {
            Set<IPdurIPduGroup> dangling = null;
            for( IPdurIPduGroup o: m_associatedPdurIPduGroups )
                if( !o.dbIsPersistent() ) {
                    // Dangling groups are collected first and removed after the loop, because
                    // removing while iterating the LinkedHashSet would throw
                    // ConcurrentModificationException.
                    if( dangling == null )
                        dangling = new HashSet<IPdurIPduGroup>();

                    dangling.add( o );
                }

            if( dangling != null ) {
                m_associatedPdurIPduGroups.removeAll( dangling );
                // The delete statement is bound only to this ECU's id. The dangling set itself
                // only updates the tracking set.
                dbUnsetAssociatedPdurIPduGroups_Dangling( dangling );
            }
        }
    }

    @Override
    public boolean isAssociatedPdurIPduGroupOptional() {
        return true;
    }

    private void dbSetAssociatedPdurIPduGroup(IPdurIPduGroup associatedPdurIPduGroup) throws TresosDBException {
        dbSetAssociatedPdurIPduGroup( associatedPdurIPduGroup, 3 );
    }

    /**
     * Groups whose reference row has already been written for this ECU. It mirrors database rows,
     * not the in-memory set, and keeps a second insert of the same pair from happening.
     */
    private HashSet<IPdurIPduGroup> m_dbIsSetAssociatedPdurIPduGroups = new HashSet<IPdurIPduGroup>( 4 );
    /**
     * Inserts one (ECU id, group id) row. It does nothing when this ECU is not persistent, and
     * nothing when the pair was already written.
     */
    private void dbSetAssociatedPdurIPduGroup(IPdurIPduGroup associatedPdurIPduGroup, int ref) throws TresosDBException {
        if( dbIsPersistent() ) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized( accessor ) {
                // An unsaved group has no id to store, so the call fails with code 8 before any
                // SQL runs.
                if( !associatedPdurIPduGroup.dbIsPersistent() )
                    throw new TresosDBException( 8 , TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "EcuInstance" , "associatedPdurIPduGroup" , this.getNearestIdentifiableAsPath() , "IPdurIPduGroup" ) );

                if( m_dbIsSetAssociatedPdurIPduGroups.contains( associatedPdurIPduGroup ) )
                    return ;

                long otherId = associatedPdurIPduGroup.dbGetId();

                // The statement is built once and cached in the accessor under this key. Parameter
                // 1 is this ECU's id and parameter 2 is the group id.
                PreparedStatement query = accessor.getPreparedStatement( "EcuInstance_dbSetAssociatedPdurIPduGroup" );
                try {
                    if( query == null )
                        query = accessor.createPreparedStatement( "EcuInstance_dbSetAssociatedPdurIPduGroup" , accessor.createInsertRow( "REF2_EcuInstance_associatedPdurIPduGroup" , null , new String[] { "ID" , "EcuInstance_AssociatedPdurIPduGroup_ID" } ) );

                    query.setLong( 1 , this.m_dbId );
                    query.setLong( 2 , otherId );

                    dbExecuteUpdate( query );
                    // The pair is recorded only after a successful update. SQL errors are queued,
                    // not thrown, so a failed insert stays unrecorded and is retried on the next
                    // call.
                    m_dbIsSetAssociatedPdurIPduGroups.add( associatedPdurIPduGroup );
                } catch( SQLException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
    }

    private void dbUnsetAssociatedPdurIPduGroup(IPdurIPduGroup associatedPdurIPduGroup) {
        // If either side is not persistent, or no row was recorded, there is nothing to delete and
        // the pair is only forgotten.
        if( !( dbIsPersistent() && associatedPdurIPduGroup.dbIsPersistent() && m_dbIsSetAssociatedPdurIPduGroups.contains( associatedPdurIPduGroup ) ) ) {
            m_dbIsSetAssociatedPdurIPduGroups.remove( associatedPdurIPduGroup );
            return ;
        }

        final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
        synchronized( accessor ) {
            PreparedStatement query = accessor.getPreparedStatement( "EcuInstance_dbUnSetAssociatedPdurIPduGroup" );
            try {
                if( query == null )
                    query = accessor.createPreparedStatement( "EcuInstance_dbUnSetAssociatedPdurIPduGroup" , accessor.deleteRowById2( "REF2_EcuInstance_associatedPdurIPduGroup" , "ID" , "EcuInstance_AssociatedPdurIPduGroup_ID" ) );

                query.setLong( 1 , this.m_dbId );
                query.setLong( 2 , associatedPdurIPduGroup.dbGetId() );

                dbExecuteUpdate(query);
            } catch( SQLException e ) {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            } catch (TresosDBException e) {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
        }

        m_dbIsSetAssociatedPdurIPduGroups.remove( associatedPdurIPduGroup );
    }

    private void dbUnsetAssociatedPdurIPduGroups_Dangling(Set<IPdurIPduGroup> dangling) {
        if( dbIsPersistent() ) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized( accessor ) {
                PreparedStatement query = accessor.getPreparedStatement( "EcuInstance_dbUnSetAssociatedPdurIPduGroups_Dangling" );
                try {
                    if( query == null )
                        query = accessor.createPreparedStatement( "EcuInstance_dbUnSetAssociatedPdurIPduGroups_Dangling" , accessor.deleteRowByExclusionSelect( "REF2_EcuInstance_associatedPdurIPduGroup" , "ID" , "EcuInstance_AssociatedPdurIPduGroup_ID" , "SYS2_PdurIPduGroup" , "ID" ) );

                    query.setLong( 1 , this.m_dbId );

                    dbExecuteUpdate(query);
                } catch( SQLException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }

        m_dbIsSetAssociatedPdurIPduGroups.removeAll( dangling );
    }

    /**
     * Deletes every reference row of this ECU, whatever the given set holds. The set, which may be
     * null, only decides which entries leave the tracking set.
     */
    private void dbUnsetAssociatedPdurIPduGroup(Set<? extends IPdurIPduGroup> associatedPdurIPduGroups) {
        if( dbIsPersistent() ) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized( accessor ) {
                PreparedStatement query = accessor.getPreparedStatement( "EcuInstance_dbUnSetAllAssociatedPdurIPduGroup" );
                try {
                    if( query == null )
                        query = accessor.createPreparedStatement( "EcuInstance_dbUnSetAllAssociatedPdurIPduGroup" , accessor.deleteRowById( "REF2_EcuInstance_associatedPdurIPduGroup" , "ID" ) );

                    query.setLong( 1 , this.m_dbId );

                    dbExecuteUpdate(query);
                } catch( SQLException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }

        if( associatedPdurIPduGroups != null ) {
            for( IPdurIPduGroup o: associatedPdurIPduGroups )
                m_dbIsSetAssociatedPdurIPduGroups.remove( o );
        }
    }

    /**
     * Loads this association for all EcuInstances at once. One join returns (ECU id, group) pairs,
     * and each group is attached to its owning ECU in the cache. Flag 7 marks the association as
     * loaded for the whole type. With recurse true, the load is forced again.
     */
    protected void dbLoadAssociatedPdurIPduGroup(boolean recurse) {
        if( dbIsPersistent() ) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized( accessor ) {
                if( cache.isLoaded( dbGetType() , 7 ) ) {
                    if( !recurse ) {
                        if( m_associatedPdurIPduGroups == null )
                            m_associatedPdurIPduGroups = new LinkedHashSet<IPdurIPduGroup>();
                        return ;
                    }

                    // Only this instance's set is reset before the reload. Other ECUs keep theirs,
                    // and the LinkedHashSet absorbs re-added groups.
                    m_associatedPdurIPduGroups = null;
                }

                boolean isDbClassLoadEcuInstance = false;
                // The same list drives both the selected columns and PdurIPduGroup's loader, so
                // the two stay aligned.
                List<String> dbLoadAttributesAssociatedPdurIPduGroup = Arrays.asList( new String[] { "category" , "uuid" , "shortName" , "communicationMode" } );
                PreparedStatement query = accessor.getPreparedStatement( "EcuInstance_dbLoadAssociatedPdurIPduGroup" );
                try {
                    if( query == null )
                        query = accessor.createPreparedStatement( "EcuInstance_dbLoadAssociatedPdurIPduGroup" , accessor.createSelectIdsFromJoin( "SYS2_PdurIPduGroup" , "ID" , null , "REF2_EcuInstance_associatedPdurIPduGroup" , "ID" , "EcuInstance_AssociatedPdurIPduGroup_ID" , dbLoadAttributesAssociatedPdurIPduGroup.toArray( new String[ dbLoadAttributesAssociatedPdurIPduGroup.size() ] ) ) );

                    List<Pair<Long, IPdurIPduGroup>> referencedIds = new ArrayList<Pair<Long, IPdurIPduGroup>>();
                    PdurIPduGroup.dbClassLoadPdurIPduGroup( m_tresosDB, query, dbLoadAttributesAssociatedPdurIPduGroup , recurse , referencedIds );

                    for( Pair<Long, IPdurIPduGroup> referencedId: referencedIds ) {
                        long id = referencedId.getFirst();

                        EcuInstance other = (EcuInstance)cache.getEntity( dbGetType() , id );
                        // If an owner is not cached, all EcuInstances are loaded, at most once per
                        // call, and the lookup is retried. Owners still missing after that are
                        // skipped.
                        if( other == null && !isDbClassLoadEcuInstance ) {
                            dbClassLoadEcuInstance( m_tresosDB , false );
                            isDbClassLoadEcuInstance = true;
                            other = (EcuInstance)cache.getEntity( dbGetType() , id );
                        }

                        if( other != null ) {
                            if( other.m_associatedPdurIPduGroups == null )
                                other.m_associatedPdurIPduGroups = new LinkedHashSet<IPdurIPduGroup>();

                            other.m_associatedPdurIPduGroups.add( referencedId.getLast() );
                            // Loaded pairs already exist as rows, so they count as written and a
                            // later save does not insert them again.
                            other.m_dbIsSetAssociatedPdurIPduGroups.add( referencedId.getLast() );
                        }
                    }
                    // The flag is set only on success. After a queued error, the next call queries
                    // again.
                    cache.setLoaded( dbGetType() , 7 );
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }

        if( m_associatedPdurIPduGroups == null)
            m_associatedPdurIPduGroups = new LinkedHashSet<IPdurIPduGroup>();
    }

    /**
     * Writes every in-memory group. Pairs already written are skipped through the tracking set.
     */
    protected void dbSaveAssociatedPdurIPduGroup(int ref) throws TresosDBException {
        if( dbIsPersistent() ) {
            if( m_associatedPdurIPduGroups != null ) {
                for( IPdurIPduGroup o: m_associatedPdurIPduGroups )
                    dbSetAssociatedPdurIPduGroup( o , ref );
            } else
                m_associatedPdurIPduGroups = new LinkedHashSet<IPdurIPduGroup>();
        }
    }

    protected void setDiagnosticProps_(IDiagnosticEcuProps diagnosticProps) {
        this.setDiagnosticProps( diagnosticProps );
    }

    protected DiagnosticEcuProps getDiagnosticProps_() {
        this.dbLoadDiagnosticProps( false );
        return (DiagnosticEcuProps)m_diagnosticProps;
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance#setDiagnosticProps(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticEcuProps)
     */
    @Override
    public void setDiagnosticProps(IDiagnosticEcuProps diagnosticProps) throws TresosDBException {
        // The stored value is loaded first so the identity check below compares against it, not
        // against a not-yet-loaded null.
        this.dbLoadDiagnosticProps( false );
        if( m_diagnosticProps == diagnosticProps )
            return ;

        // Validation runs before anything changes. The link is then changed from the child's side.
        this.checkSetDiagnosticProps( diagnosticProps );
        // Here m_diagnosticProps is non-null: if both values were null, the method returned above.
        if( diagnosticProps == null ) {
            (((DiagnosticEcuProps)m_diagnosticProps)).nonRecursiveSetEcuInstance( null );
        } else {
            ((DiagnosticEcuProps)diagnosticProps).nonRecursiveSetEcuInstance( this );
        }
    }

    /**
     * Updates only this side of the link. Passing null clears the field without a database write,
     * because the foreign key lives in the child's table.
     */
    public void nonRecursiveSetDiagnosticProps(IDiagnosticEcuProps diagnosticProps) throws TresosDBException {
        this.dbLoadDiagnosticProps( false );
        if( m_diagnosticProps == diagnosticProps )
            return ;

        m_diagnosticProps = diagnosticProps;
        if( m_diagnosticProps != null ) {
            dbSetDiagnosticProps( m_diagnosticProps );
        }
        // The set of short-named children changed, so cached short-name lookups are dropped.
        this.clearShortNameCache();
    }

    private void checkSetDiagnosticProps(IDiagnosticEcuProps diagnosticProps) throws TresosDBException {
        if( diagnosticProps == null )
            return ;

        IClassEntity parent = ((IClassEntity)diagnosticProps).modelGetParent();
        // A child that belongs to a TresosDB but has no parent is a root entity and cannot be
        // attached. The error code is 3.
        if( diagnosticProps.dbGetTresosDB() != null && parent == null ) {
            throw new TresosDBException(3 , "Cannot add root entity as child");
        }

        // A check is made only when both sides belong to a TresosDB. Unattached entities pass.
        if( dbGetTresosDB() != null && diagnosticProps.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticProps.dbGetTresosDB() ) {
            throw new TresosDBException(3 , "Cannot add reference to entity in another TresosDB");
        }

        // Rejects the child if its short name clashes with an existing child of this ECU.
        if( diagnosticProps instanceof IIdentifiableClassEntity ) {
            this.checkAddNewShortNameChild( (IIdentifiableClassEntity)diagnosticProps );
        }
    }

    protected void unsetAllDiagnosticProps() throws TresosDBException {
        setDiagnosticProps( null );
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance#getDiagnosticProps()
     */
    @Override
    public IDiagnosticEcuProps getDiagnosticProps() throws TresosDBException {
        this.dbLoadDiagnosticProps( false );
        return m_diagnosticProps;
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance#getValidDiagnosticProps()
     */
    @Override
    public IDiagnosticEcuProps getValidDiagnosticProps() throws TresosDBException {
        if( !isDiagnosticPropsValid() )
            throw newInvalidQueryException( "DiagnosticProps" );

        return getDiagnosticProps();
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance#isDiagnosticPropsValid()
     */
    @Override
    public boolean isDiagnosticPropsValid() throws TresosDBException {
        this.dbLoadDiagnosticProps( false );
        return m_diagnosticProps != null;
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance#isDiagnosticPropsOptional()
     */
    @Override
    public boolean isDiagnosticPropsOptional() {
        return true;
    }

    private void dbSetDiagnosticProps(IDiagnosticEcuProps diagnosticProps) throws TresosDBException {
        dbSetDiagnosticProps( diagnosticProps , 3 );
    }

    /**
     * The child is saved first when it has no id yet. With ref == 2, an already persistent child
     * is saved again. Its row in DIA2_DiagnosticEcuProps is then updated to point at this ECU:
     * parameter 1 is this ECU's id, parameter 2 is the child's id.
     */
    private void dbSetDiagnosticProps(IDiagnosticEcuProps diagnosticProps , int ref) throws TresosDBException {
        if( dbIsPersistent() ) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized( accessor ) {
                if( !diagnosticProps.dbIsPersistent() )
                    ((IPersistentEntity)diagnosticProps).dbSave( m_tresosDB , ref );
                else if( ref == 2 )
                    ((IPersistentEntity)diagnosticProps).dbSave( m_tresosDB , ref );

                long otherId = diagnosticProps.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement( "EcuInstance_dbSetDiagnosticProps" );
                try {
                    if( query == null )
                        query = accessor.createPreparedStatement( "EcuInstance_dbSetDiagnosticProps" , accessor.createUpdateRow( "DIA2_DiagnosticEcuProps" , "ID" , null , new String[] { "DiagnosticEcuProps_EcuInstance_ID" } ) );

                    query.setLong( 1 , this.m_dbId );
                    query.setLong( 2 , otherId );

                    dbExecuteUpdate(query);
                } catch( SQLException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
    }

    /**
     * Loads diagnostic props for all EcuInstances at once, with flag 8 for the type. With recurse
     * true, the flag is ignored and the query runs again.
     */
    protected void dbLoadDiagnosticProps(boolean recurse) {
        if( dbIsPersistent() ) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized( accessor ) {
                if( !recurse && cache.isLoaded( dbGetType() , 8 ) ) {
                    return ;
                }

                boolean isDbClassLoadEcuInstance = false;
                List<String> dbLoadAttributesDiagnosticProps = Arrays.asList( new String[] { "isObdRelevant" , "sendRespPendOnTransToBoot" } );
                PreparedStatement query = accessor.getPreparedStatement( "EcuInstance_dbLoadDiagnosticProps" );
                try {
                    if( query == null )
                        query = accessor.createPreparedStatement( "EcuInstance_dbLoadDiagnosticProps" , accessor.createSelectRow( "DIA2_DiagnosticEcuProps" , "ID" , null , "DiagnosticEcuProps_EcuInstance_ID" , dbLoadAttributesDiagnosticProps.toArray( new String[ dbLoadAttributesDiagnosticProps.size() ] ) ) );

                    List<Pair<Long, IDiagnosticEcuProps>> referencedIds = new ArrayList<Pair<Long, IDiagnosticEcuProps>>();
                    DiagnosticEcuProps.dbClassLoadDiagnosticEcuProps( m_tresosDB , query , dbLoadAttributesDiagnosticProps , recurse , referencedIds );

                    // This ECU ends with null when no row references it, so a deleted child does
                    // not survive a reload.
                    m_diagnosticProps = null;
                    for( Pair<Long, IDiagnosticEcuProps> referencedId: referencedIds ) {
                        long id = referencedId.getFirst();

                        IEcuInstance other = (IEcuInstance)cache.getEntity( dbGetType() , id );
                        if( other == null && !isDbClassLoadEcuInstance ) {
                            dbClassLoadEcuInstance( m_tresosDB , false );
                            isDbClassLoadEcuInstance = true;
                            other = (IEcuInstance)cache.getEntity( dbGetType() , id );
                        }

                        // The instanceof check also rejects null, so a row whose owner cannot be
                        // found is skipped.
                        if( other instanceof EcuInstance )
                            ((EcuInstance)other).m_diagnosticProps = referencedId.getLast();
                    }

                    cache.setLoaded( dbGetType() , 8 );
                    this.clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
    }

    /**
     * Only non-null props are written. Clearing is never written from this side.
     */
    protected void dbSaveDiagnosticProps(int ref) throws TresosDBException {
        if( dbIsPersistent() ) {
            if( m_diagnosticProps != null )
                dbSetDiagnosticProps( m_diagnosticProps , ref );
        }
    }

    protected void setClientIdRange_(IClientIdRange clientIdRange) {
        this.setClientIdRange( clientIdRange );
    }

    protected ClientIdRange getClientIdRange_() {
        this.dbLoadClientIdRange( false );
        return (ClientIdRange)m_clientIdRange;
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance#setClientIdRange(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IClientIdRange)
     */
    @Override
    public void setClientIdRange(IClientIdRange clientIdRange) throws TresosDBException {
        // The stored value is loaded first so the identity check compares against it.
        this.dbLoadClientIdRange( false );
        if( m_clientIdRange == clientIdRange )
            return ;

        this.checkSetClientIdRange( clientIdRange );
        // As with diagnostic props, m_clientIdRange is non-null on the null path, and the change
        // is made from the child's side.
        if( clientIdRange == null ) {
            (((ClientIdRange)m_clientIdRange)).nonRecursiveSetEcuInstance( null );
        } else {
            ((ClientIdRange)clientIdRange).nonRecursiveSetEcuInstance( this );
        }
    }

    /**
     * Updates only this side of the link. Null clears the field without a database write.
     */
    public void nonRecursiveSetClientIdRange(IClientIdRange clientIdRange) throws TresosDBException {
        this.dbLoadClientIdRange( false );
        if( m_clientIdRange == clientIdRange )
            return ;

        m_clientIdRange = clientIdRange;
        if( m_clientIdRange != null ) {
            dbSetClientIdRange( m_clientIdRange );
        }
        this.clearShortNameCache();
    }
}
