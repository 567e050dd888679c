package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.LocalParameterInitValueAssignment;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.ILocalParameterInitValueAssignment;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class InternalBehavior extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
        IInternalBehavior, IConstants, IModelElementNames {
    @Override
    public void removeInitValue( final ILocalParameterInitValueAssignment initValue ) throws TresosDBException {
        Assert.assertNotNull( "initValue", initValue );
        // Loading first makes the contains check see values that so far exist only in the
        // database. A value that is not held here is ignored, so a repeated remove does nothing.
        dbLoadInitValue( false );
        if ( m_initValues.contains( initValue ) ) {
            m_initValues.remove( initValue );
            initValue.setInternalBehavior( null );
            dbUnsetInitValue( initValue );
            clearShortNameCache();
        }
    }

    /**
     * Unlike removeInitValue, this never calls setInternalBehavior(null), so the init value's own
     * reference to this behavior is left unchanged.
     */
    public void nonRecursiveRemoveInitValue( final ILocalParameterInitValueAssignment initValue ) throws TresosDBException {
        Assert.assertNotNull( "initValue", initValue );
        dbLoadInitValue( false );
        if ( m_initValues.contains( initValue ) ) {
            m_initValues.remove( initValue );
            dbUnsetInitValue( initValue );
            clearShortNameCache();
        }
    }

    protected void unsetAllInitValue( ) throws TresosDBException {
        dbLoadInitValue( false );
        if ( m_initValues == null ) {
            return;
        }
        // The loop runs over a copy, so the loop itself is unaffected if setInternalBehavior(null)
        // changes m_initValues.
        for ( final ILocalParameterInitValueAssignment initValue : new ArrayList<ILocalParameterInitValueAssignment>( m_initValues ) ) {
            initValue.setInternalBehavior( null );
            dbUnsetInitValue( initValue );
        }
        // The set is cleared only after every link has been unset in the database.
        m_initValues.clear();
        clearShortNameCache();
    }

    @Override
    public Set<? extends ILocalParameterInitValueAssignment> getInitValues( ) throws TresosDBException {
        dbLoadInitValue( false );
        // The returned set is a read-only view of the live set, so later adds and removes show
        // through it.
        return Collections.unmodifiableSet( m_initValues );
    }

    @Override
    public boolean isInitValueOptional( ) {
        // An init value is never mandatory, so an empty set is valid.
        return true;
    }

    private LinkedHashSet<ILocalParameterInitValueAssignment> m_initValues = null;

    private void dbSetInitValue( final ILocalParameterInitValueAssignment initValue ) throws TresosDBException {
        // A plain save passes ref 3, which never saves an already persistent init value again.
        dbSetInitValue( initValue, 3 );
    }

    /**
     * Holds the init values whose owner column this behavior has written or loaded. It is used to
     * decide whether a database update is needed.
     */
    private HashSet<ILocalParameterInitValueAssignment> m_dbIsSetInitValues = new HashSet<ILocalParameterInitValueAssignment>( 4 );

    private void dbSetInitValue( final ILocalParameterInitValueAssignment initValue, final int ref ) throws TresosDBException {
        if ( dbIsPersistent() ) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized ( accessor ) {
                // The init value is saved first when it has no row yet, because its id is needed
                // below as parameter 2. Only ref 2 saves an already persistent value again.
                if ( !initValue.dbIsPersistent() ) {
                    ( (IPersistentEntity) initValue ).dbSave( m_tresosDB, ref );
                }
                else {
                    if ( ref == 2 ) {
                        ( (IPersistentEntity) initValue ).dbSave( m_tresosDB, ref );
                    }
                }
                // The update is skipped for values whose link is already recorded, so saving the
                // same behavior again does not reissue it.
                if ( !m_dbIsSetInitValues.contains( initValue ) ) {
                    final long otherId = initValue.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement( "InternalBehavior_dbSetInitValue" );
                    try {
                        if ( query == null ) {
                            query = accessor.createPreparedStatement( "InternalBehavior_dbSetInitValue",
                                    accessor.createUpdateRow( "SWC_LocalParameterInitValueAssignment", "ID", null,
                                            new String[] { "LocalParameterInitValueAssignment_InternalBehavior_ID" } ) );
                        }
                        query.setLong( 1, m_dbId );
                        query.setLong( 2, otherId );
                        dbExecuteUpdate( query );
                        // The value is recorded only after the update succeeds. After a failure it
                        // stays unrecorded, so the next save tries again.
                        m_dbIsSetInitValues.add( initValue );
                    }
                    catch ( final SQLException e ) {
                        // Database errors are queued on m_tresosDB rather than thrown, so the
                        // in-memory change stays in place.
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                    catch ( final TresosDBException e ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                }
            }
        }
    }

    private void dbUnsetInitValue( final ILocalParameterInitValueAssignment initValue ) {
        // The owner column is cleared only when both sides are persistent and this behavior
        // recorded the link. Otherwise there is no row to change.
        if ( dbIsPersistent() && ( initValue.dbIsPersistent() ) && ( m_dbIsSetInitValues.contains( initValue ) ) ) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized ( accessor ) {
                final long otherId = initValue.dbGetId();
                // Uses the same prepared statement name as dbSetInitValue. Binding NULL to
                // parameter 1 clears the owner column of the row the init value's id selects.
                PreparedStatement query = accessor.getPreparedStatement( "InternalBehavior_dbSetInitValue" );
                try {
                    if ( query == null ) {
                        query = accessor.createPreparedStatement( "InternalBehavior_dbSetInitValue",
                                accessor.createUpdateRow( "SWC_LocalParameterInitValueAssignment", "ID", null,
                                        new String[] { "LocalParameterInitValueAssignment_InternalBehavior_ID" } ) );
                    }
                    query.setNull( 1, java.sql.Types.INTEGER );
                    query.setLong( 2, otherId );
                    dbExecuteUpdate( query );
                }
                catch ( final SQLException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
                catch ( final TresosDBException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
        // The tracking entry is dropped in every case, so adding the value again later writes the
        // link afresh.
        m_dbIsSetInitValues.remove( initValue );
    }

    // Loads the init values of all behaviors at once and distributes them to their owners
    protected void dbLoadInitValue( final boolean recurse ) {
        // When the init values of this type are already marked loaded, a non-recursive call only
        // makes sure m_initValues is not null and returns without a query. A recursive call drops
        // this behavior's set and reloads from the database.
        if ( dbIsPersistent() ) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized ( accessor ) {
                if ( cache.isLoaded( dbGetType(), 12 ) ) {
                    if ( !recurse ) {
                        if ( m_initValues == null ) {
                            m_initValues = new LinkedHashSet<ILocalParameterInitValueAssignment>();
                        }
                        return;
                    }
                    m_initValues = null;
                }
                final List<String> dbLoadAttributesInitValue = Arrays.asList( new String[] {} );
                PreparedStatement query = accessor.getPreparedStatement( "InternalBehavior_dbLoadInitValue" );
                try {
                    if ( query == null ) {
                        query = accessor.createPreparedStatement( "InternalBehavior_dbLoadInitValue", accessor.createSelectRow( "SWC_LocalParameterInitValueAssignment", "ID", null,
                                "LocalParameterInitValueAssignment_InternalBehavior_ID", dbLoadAttributesInitValue.toArray( new String[dbLoadAttributesInitValue.size()] ) ) );
                    }
                    // Each pair holds the owning behavior's id first and the loaded init value
                    // last. One query returns rows for every behavior, so each value is handed to
                    // its own owner, not to this one.
                    final List<Pair<Long, ILocalParameterInitValueAssignment>> referencedIds = new ArrayList<Pair<Long, ILocalParameterInitValueAssignment>>();
                    LocalParameterInitValueAssignment.dbClassLoadLocalParameterInitValueAssignment( m_tresosDB, query, dbLoadAttributesInitValue, recurse, referencedIds );
                    boolean isDbClassLoadInternalBehavior = false;
                    for ( final Pair<Long, ILocalParameterInitValueAssignment> referencedId : referencedIds ) {
                        final long id = referencedId.getFirst().longValue();
                        IInternalBehavior other = (IInternalBehavior) cache.getEntity( dbGetType(), id );
                        // If an owner is not in the cache, all behaviors are class-loaded once and
                        // the lookup is retried. Owners still missing after that load are skipped,
                        // and their values are not attached.
                        if ( ( other == null ) && ( !isDbClassLoadInternalBehavior ) ) {
                            InternalBehavior.dbClassLoadInternalBehavior( m_tresosDB, false );
                            isDbClassLoadInternalBehavior = true;
                            other = (IInternalBehavior) cache.getEntity( dbGetType(), id );
                        }
                        if ( other instanceof InternalBehavior ) {
                            if ( ( (InternalBehavior) other ).m_initValues == null ) {
                                ( (InternalBehavior) other ).m_initValues = new LinkedHashSet<ILocalParameterInitValueAssignment>();
                            }
                            ( (InternalBehavior) other ).m_initValues.add( referencedId.getLast() );
                            ( (InternalBehavior) other ).m_dbIsSetInitValues.add( referencedId.getLast() );
                        }
                    }
                    // The loaded flag is set only when the load did not fail, so after a queued
                    // error the next call queries again.
                    cache.setLoaded( dbGetType(), 12 );
                    clearShortNameCache();
                }
                catch ( final TresosDBException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
        // Runs whether or not the entity is persistent and even after a failed load, so callers
        // can always use m_initValues without a null check.
        synchronized ( this ) {
            if ( m_initValues == null ) {
                m_initValues = new LinkedHashSet<ILocalParameterInitValueAssignment>();
            }
        }
    }

    /**
     * Writes the owner link for every init value held in memory. If they were never loaded, an
     * empty set is created instead of querying.
     */
    protected void dbSaveInitValue( final int ref ) throws TresosDBException {
        if ( dbIsPersistent() ) {
            // When m_initValues is already set, each value goes through dbSetInitValue, which
            // skips links that are already recorded.
            if ( m_initValues != null ) {
                for ( final ILocalParameterInitValueAssignment o : m_initValues ) {
                    dbSetInitValue( o, ref );
                }
            }
            else {
                m_initValues = new LinkedHashSet<ILocalParameterInitValueAssignment>();
            }
        }
    }

    public static List<Class<? extends IEntity>> getParentTypes( ) {
        // Lists the entity types that can hold an InternalBehavior as parent.
        return Arrays.asList( new Class[] { IARPackage.class, IAUTOSAR.class } );
    }

    @Override
    public IClassEntity modelGetParent( ) {
        // Only the package is returned as parent. Without one, the result is null and
        // modelHasParent is false.
        final IClassEntity parent = (IClassEntity) getARPackage();
        if ( parent != null ) {
            return parent;
        }
        return null;
    }

    @Override
    public boolean modelHasParent( ) {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance( ) {
        return new InternalBehavior();
    }

    @Override
    public String modelGetName( final IClassEntity entity ) {
        final IInternalBehavior test = this;
        // The per-instance check comes before the shared check, so a prototype found in both maps
        // is named "perInstanceCalprm". Calibration prototypes are matched by map membership and
        // the other kinds by parent.
        if ( entity instanceof ICalprmElementPrototype ) {
            if ( test.getPerInstanceCalprms().values().contains( entity ) ) return "perInstanceCalprm";
        }
        if ( entity instanceof IPortAPIOption ) {
            if ( entity.modelGetParent() == this ) return "portAPIOption";
        }
        if ( entity instanceof IPerInstanceMemory ) {
            if ( entity.modelGetParent() == this ) return "perInstanceMemory";
        }
        if ( entity instanceof IExclusiveArea ) {
            if ( entity.modelGetParent() == this ) return "exclusiveArea";
        }
        if ( entity instanceof IRTEEvent ) {
            if ( entity.modelGetParent() == this ) return "event";
        }
        if ( entity instanceof IServiceNeeds ) {
            if ( entity.modelGetParent() == this ) return "serviceNeeds";
        }
        if ( entity instanceof IRunnableEntity ) {
            if ( entity.modelGetParent() == this ) return "runnable";
        }
        if ( entity instanceof IInterRunnableVariable ) {
            if ( entity.modelGetParent() == this ) return "interRunnableVariable";
        }
        if ( entity instanceof ICalprmElementPrototype ) {
            if ( test.getSharedCalprms().values().contains( entity ) ) return "sharedCalprm";
        }
        if ( entity instanceof ILocalParameterInitValueAssignment ) {
            if ( entity.modelGetParent() == this ) return "initValue";
        }
        // An entity that is not a child of this behavior gets null.
        return null;
    }

    public boolean modelAcceptsChilds( ) {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames( ) {
        // The list is built lazily without a lock. Racing threads can only build equal lists, and
        // the list is never modified after publication.
        if ( s_modelChildNames == null ) {
            final List<String> modelChildNames = Arrays.asList( new String[] { "perInstanceCalprm", "portAPIOption", "perInstanceMemory", "exclusiveArea", "event", "serviceNeeds", "runnable",
                    "interRunnableVariable", "sharedCalprm", "initValue" } );
            s_modelChildNames = Collections.unmodifiableList( modelChildNames );
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds( ) {
        // Groups are appended in the same order as modelGetChildNames.
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll( getPerInstanceCalprms_().values() );
        results.addAll( getPortAPIOptions_() );
        results.addAll( getPerInstanceMemorys_().values() );
        results.addAll( getExclusiveAreas_().values() );
        results.addAll( getEvents_().values() );
        results.addAll( getServiceNeedss_().values() );
        results.addAll( getRunnables_().values() );
        results.addAll( getInterRunnableVariables_().values() );
        results.addAll( getSharedCalprms_().values() );
        results.addAll( getInitValues_() );
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds( final String name ) {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch ( name ) {
            case "perInstanceCalprm":
                results.addAll( getPerInstanceCalprms_().values() );
                break;
            case "portAPIOption":
                results.addAll( getPortAPIOptions_() );
                break;
            case "perInstanceMemory":
                results.addAll( getPerInstanceMemorys_().values() );
                break;
            case "exclusiveArea":
                results.addAll( getExclusiveAreas_().values() );
                break;
            case "event":
                results.addAll( getEvents_().values() );
                break;
            case "serviceNeeds":
                results.addAll( getServiceNeedss_().values() );
                break;
            case "runnable":
                results.addAll( getRunnables_().values() );
                break;
            case "interRunnableVariable":
                results.addAll( getInterRunnableVariables_().values() );
                break;
            case "sharedCalprm":
                results.addAll( getSharedCalprms_().values() );
                break;
            case "initValue":
                results.addAll( getInitValues_() );
                break;
            default:
                // Names outside modelGetChildNames are rejected instead of yielding an empty list.
                throw new TresosDBException( 2, "Unknown child type " + name );
        }
        return results;
    }

    @Override
    public void modelAddChild( final String name, final IClassEntity child ) {
        switch ( name ) {
            case "perInstanceCalprm":
                // The type is checked before the cast, so a wrong child fails with a
                // TresosDBException naming the expected type instead of a ClassCastException.
                if ( !( child instanceof ICalprmElementPrototype ) ) {
                    throw new TresosDBException( 2, "child is not derived from " + ICalprmElementPrototype.class.getSimpleName() );
                }
                addPerInstanceCalprm( (ICalprmElementPrototype) child );
                break;
            case "portAPIOption":
                if ( !( child instanceof IPortAPIOption ) ) {
                    throw new TresosDBException( 2, "child is not derived from " + IPortAPIOption.class.getSimpleName() );
                }
                addPortAPIOption( (IPortAPIOption) child );
                break;
            case "perInstanceMemory":
                if ( !( child instanceof IPerInstanceMemory ) ) {
                    throw new TresosDBException( 2, "child is not derived from " + IPerInstanceMemory.class.getSimpleName() );
                }
                addPerInstanceMemory( (IPerInstanceMemory) child );
                break;
            case "exclusiveArea":
                if ( !( child instanceof IExclusiveArea ) ) {
                    throw new TresosDBException( 2, "child is not derived from " + IExclusiveArea.class.getSimpleName() );
                }
                addExclusiveArea( (IExclusiveArea) child );
                break;
            case "event":
                if ( !( child instanceof IRTEEvent ) ) {
                    throw new TresosDBException( 2, "child is not derived from " + IRTEEvent.class.getSimpleName() );
                }
                addEvent( (IRTEEvent) child );
                break;
            case "serviceNeeds":
                if ( !( child instanceof IServiceNeeds ) ) {
                    throw new TresosDBException( 2, "child is not derived from " + IServiceNeeds.class.getSimpleName() );
                }
                addServiceNeeds( (IServiceNeeds) child );
                break;
            case "runnable":
                if ( !( child instanceof IRunnableEntity ) ) {
                    throw new TresosDBException( 2, "child is not derived from " + IRunnableEntity.class.getSimpleName() );
                }
                addRunnable( (IRunnableEntity) child );
                break;
            case "interRunnableVariable":
                if ( !( child instanceof IInterRunnableVariable ) ) {
                    throw new TresosDBException( 2, "child is not derived from " + IInterRunnableVariable.class.getSimpleName() );
                }
                addInterRunnableVariable( (IInterRunnableVariable) child );
                break;
            case "sharedCalprm":
                if ( !( child instanceof ICalprmElementPrototype ) ) {
                    throw new TresosDBException( 2, "child is not derived from " + ICalprmElementPrototype.class.getSimpleName() );
                }
                addSharedCalprm( (ICalprmElementPrototype) child );
                break;
            case "initValue":
                if ( !( child instanceof ILocalParameterInitValueAssignment ) ) {
                    throw new TresosDBException( 2, "child is not derived from " + ILocalParameterInitValueAssignment.class.getSimpleName() );
                }
                addInitValue( (ILocalParameterInitValueAssignment) child );
                break;
            default: {
                // Names outside modelGetChildNames are rejected, and nothing is added.
                throw new TresosDBException( 2, "Unknown child type " + name );
            }
        }
    }
}
