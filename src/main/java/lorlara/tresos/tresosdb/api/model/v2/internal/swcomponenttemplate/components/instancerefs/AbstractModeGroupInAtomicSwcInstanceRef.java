/*
 * Stores and loads mode-group instance references in the SWC2_ModeGroupInAtomicSwcInstanceRef
 * table, where each row belongs to one mode access point as its owner. The static loaders run a
 * select, map each row's discriminator to a concrete class through the factory, and reuse the
 * cached entity or build and cache a new one by reflection. The link to the owner lives in
 * m_modeAccessPoint and is filled lazily by dbLoadModeAccessPoint. That method runs one join query
 * that sets the field on every cached instance at once, then marks the type as loaded. Setting the
 * owner keeps both sides pointing at each other, and setting it to null deletes this entity's row.
 * Database work goes through the shared DatabaseAccessor and its PersistentEntityCache, and both
 * the query loop and the lazy load hold the accessor's lock.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedModeGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.ModeAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractModeGroupInAtomicSwcInstanceRef extends AbstractARObject implements IPersistentEntity, IModeGroupInAtomicSwcInstanceRef, IConstants, IModelElementNames
{
    /**
     * Returns the abstract class whatever the runtime subclass is, so cache lookups and loaded
     * flags for every subclass share one key.
     */
    @Override
    public Class<?> dbGetType()
    {
        return AbstractModeGroupInAtomicSwcInstanceRef.class;
    }

    @Override
    public void dbSetTresosDB( TresosDB tresosDB )
    {
        // Returns early when the database is unchanged. nonRecursiveSetModeAccessPoint calls this
        // again after a delete has already cleared m_tresosDB, and this check turns that call into
        // a no-op.
        if ( m_tresosDB == tresosDB )
        {
            return;
        }

        super.dbSetTresosDB( tresosDB );
    }

    /**
     * Loads every row of the table. The select-ids statement is built only once and is then reused
     * by name from the accessor.
     */
    public static LinkedHashSet<IModeGroupInAtomicSwcInstanceRef> dbClassLoadAbstractModeGroupInAtomicSwcInstanceRef(
            TresosDB tresosDB , boolean recurse ) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement( "AbstractModeGroupInAtomicSwcInstanceRef_selectIds" );
        if ( selectIds == null )
        {
            selectIds = accessor.createPreparedStatement( "AbstractModeGroupInAtomicSwcInstanceRef_selectIds",
                    accessor.createSelectIds( "SWC2_ModeGroupInAtomicSwcInstanceRef" , "ID" , "ModeGroupInAtomicSwcInstanceRef_Type", null ) );
        }
        return dbClassLoadAbstractModeGroupInAtomicSwcInstanceRef( tresosDB, selectIds, null , recurse );
    }

    public static IModeGroupInAtomicSwcInstanceRef dbClassLoadAbstractModeGroupInAtomicSwcInstanceRef(
            TresosDB tresosDB , long id , boolean recurse ) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Builds a statement that selects the single row whose ID is bound below, with the same
        // columns as the load-all query.
        PreparedStatement selectClassById = accessor.createPreparedStatement( "AbstractModeGroupInAtomicSwcInstanceRef_selectClassById",
                accessor.createSelectRowById( "SWC2_ModeGroupInAtomicSwcInstanceRef" , "ID" , "ModeGroupInAtomicSwcInstanceRef_Type", null ) );
        try
        {
            selectClassById.setLong( 1 , id );
        }
        catch ( SQLException e )
        {
            // A failure to bind the id is queued rather than thrown, and the caller gets null.
            tresosDB
                    .queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return null;
        }
        LinkedHashSet<IModeGroupInAtomicSwcInstanceRef> loadedClasses = dbClassLoadAbstractModeGroupInAtomicSwcInstanceRef( tresosDB, selectClassById, null , recurse );
        // Returns null when no row matched, or when the row's discriminator does not name a
        // subtype of IModeGroupInAtomicSwcInstanceRef.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<IModeGroupInAtomicSwcInstanceRef> dbClassLoadAbstractModeGroupInAtomicSwcInstanceRef(
            TresosDB tresosDB, PreparedStatement statement ,
            List<String> attributes , boolean recurse )
    {
        return dbClassLoadAbstractModeGroupInAtomicSwcInstanceRef( tresosDB, statement, attributes , recurse , null );
    }

    /**
     * Main loader behind the other overloads. SQL and query errors are queued on the TresosDB and
     * whatever was collected so far is returned, so callers never see a SQLException. The
     * LinkedHashSet keeps row order, and it holds a cached instance only once even if two rows
     * return it.
     */
    public static LinkedHashSet<IModeGroupInAtomicSwcInstanceRef> dbClassLoadAbstractModeGroupInAtomicSwcInstanceRef(
            TresosDB tresosDB, PreparedStatement statement ,
            List<String> attributes, boolean recurse , List<Pair<Long , IModeGroupInAtomicSwcInstanceRef>> referingIds )
    {
        LinkedHashSet<IModeGroupInAtomicSwcInstanceRef> classes = new LinkedHashSet<IModeGroupInAtomicSwcInstanceRef>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor's lock keeps other statements on the same accessor out while
            // this result set is read.
            synchronized ( accessor )
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery( statement );
                }
                catch ( TresosDBException e )
                {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return classes;
                }
                if ( result == null )
                {
                    return classes;
                }
                // When referring ids are wanted, the column count is taken so that
                // getLong(columns) reads the last column of each row. For example, a three-column
                // join reads column 3 as the id of the referring row.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while ( result.next() )
                {
                    IModeGroupInAtomicSwcInstanceRef o = dbClassLoadCreateClassAbstractModeGroupInAtomicSwcInstanceRef( tresosDB, result , attributes );
                    // Rows whose discriminator is unknown or of the wrong type are skipped, not
                    // treated as errors.
                    if ( o == null )
                    {
                        continue;
                    }
                    classes.add( o );
                    if ( referingIds != null )
                    {
                        referingIds.add( new Pair<Long , IModeGroupInAtomicSwcInstanceRef>( new Long( result.getLong( columns ) ), o ) );
                    }
                }
                result.close();
            }
            // Referenced entities load only after the lock is released and the result set is
            // closed, so each nested load runs its own query.
            if ( recurse )
            {
                for ( IModeGroupInAtomicSwcInstanceRef o : classes )
                {
                    ( ( IPersistentEntity ) o ).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch ( SQLException e )
        {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return classes;
        }
    }

    /**
     * Expects column 1 to hold the ID and column 2 the type discriminator, which is the layout
     * produced by the createSelectIds and createSelectRowById calls above.
     */
    private static IModeGroupInAtomicSwcInstanceRef dbClassLoadCreateClassAbstractModeGroupInAtomicSwcInstanceRef( TresosDB tresosDB ,
            ResultSet result , List<String> attributes ) throws TresosDBException
    {
        try
        {
            long id = result.getLong( 1 ); // ID
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString( 2 );
            Class<?> type = tresosDB.getFactory().getClass( discriminator );
            if ( type == null || !IModeGroupInAtomicSwcInstanceRef.class.isAssignableFrom( type ) )
            {
                return null;
            }
            // The cache is keyed by the abstract class and the id, so loading the same row twice
            // returns the same object.
            IModeGroupInAtomicSwcInstanceRef o = ( IModeGroupInAtomicSwcInstanceRef ) accessor.getPersistentEntityCache().getEntity(
                    AbstractModeGroupInAtomicSwcInstanceRef.class , id );
            if ( o == null )
            {
                try
                {
                    // With no attribute list, the (TresosDB, long) constructor is used. Otherwise
                    // the constructor that also receives the current row and the attribute names
                    // is used, so it can read those columns.
                    if ( attributes == null )
                    {
                        Constructor<?> c = type.getConstructor( TresosDB.class , long.class );
                        o = ( IModeGroupInAtomicSwcInstanceRef ) c.newInstance( tresosDB , id );
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor( TresosDB.class , long.class , ResultSet.class , List.class );
                        o = ( IModeGroupInAtomicSwcInstanceRef ) c.newInstance( tresosDB , id , result , attributes );
                    }
                    accessor.getPersistentEntityCache().addEntity( ( IPersistentEntity ) o );
                }
                catch ( Exception e )
                {
                    // Reflection failures are thrown as an unchecked exception instead of being
                    // queued like SQL errors.
                    throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e );
                }
            }
            return o;
        }
        catch ( SQLException e )
        {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return null;
        }
    }

    /**
     * Loads only the owning access point, without recursing into it.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadModeAccessPoint( false );
    }

    @Override
    public void dbDelete() throws TresosDBException
    {
        // An entity that was never stored or was already deleted needs no work.
        if ( !dbIsPersistent() )
        {
            return;
        }
        unsetAllModeAccessPoint();
        // Unsetting the parent may already have deleted this entity.
        if ( !dbIsPersistent() )
        {
            return;
        }
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // A transaction is opened and committed here only when the caller has none. Inside a
        // caller's transaction, committing is left to the caller.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if ( !hasTransaction )
            {
                accessor.beginTransaction();
            }
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "AbstractModeGroupInAtomicSwcInstanceRef_removeSingleAttributes" );
                if ( removeSingleAttributes == null )
                {
                    removeSingleAttributes = accessor.createPreparedStatement( "AbstractModeGroupInAtomicSwcInstanceRef_removeSingleAttributes",
                            accessor.deleteRowById( "SWC2_ModeGroupInAtomicSwcInstanceRef" , "ID" ) );
                }
                removeSingleAttributes.setLong( 1 , m_dbId );
                accessor.executeUpdate( removeSingleAttributes );
            }
            catch ( TresosDBException e )
            {
                // A failed delete statement is queued, and the transaction is still committed.
                m_tresosDB
                        .queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
            if ( !hasTransaction )
            {
                accessor.commitTransaction();
            }
        }
        catch ( SQLException e )
        {
            m_tresosDB
                    .queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
        finally
        {
            // Reached with our own transaction still open only when commit did not happen because
            // of a SQLException, so the work is rolled back.
            if ( !hasTransaction && accessor.hasTransaction() )
            {
                accessor.rollbackTransaction();
            }
        }
        // After removal from the cache, the entity is detached by clearing its database link and
        // setting its id to -1.
        accessor.getPersistentEntityCache().removeEntity( this );
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    /**
     * The owning access point. It is null when the entity has no owner, and it is only meaningful
     * after dbLoadModeAccessPoint has run for a persistent entity.
     */
    private IModeAccessPoint m_modeAccessPoint = null;

    /**
     * Goes through the public setter, so the checks in checkSetModeAccessPoint still apply.
     */
    protected void setModeAccessPoint_( IModeAccessPoint modeAccessPoint )
    {
        setModeAccessPoint( modeAccessPoint );
    }

    protected ModeAccessPoint getModeAccessPoint_()
    {
        dbLoadModeAccessPoint( false );
        return ( ModeAccessPoint )m_modeAccessPoint;
    }

    /**
     * Loads first so the comparison is made against the stored owner. Setting the same owner again
     * does nothing.
     */
    @Override
    public void setModeAccessPoint( IModeAccessPoint modeAccessPoint ) throws TresosDBException
    {
        dbLoadModeAccessPoint( false );
        if ( m_modeAccessPoint == modeAccessPoint )
        {
            return;
        }
        checkSetModeAccessPoint( modeAccessPoint );
        nonRecursiveSetModeAccessPoint( modeAccessPoint );
    }

    /**
     * Re-links both sides without validation. The old owner's back-pointer is cleared. A null
     * owner deletes this entity and detaches it from its TresosDB. For example, if ref A is owned
     * by P and B.nonRecursiveSetModeAccessPoint(P) is called, A is unset from P and so deleted, P
     * then points to B, and B joins P's TresosDB.
     */
    public void nonRecursiveSetModeAccessPoint( IModeAccessPoint modeAccessPoint ) throws TresosDBException
    {
        dbLoadModeAccessPoint( false );
        if ( m_modeAccessPoint == modeAccessPoint )
        {
            return;
        }
        IModeAccessPoint old = m_modeAccessPoint;
        if ( old instanceof ModeAccessPoint )
        {
            ( ( ModeAccessPoint )old ).nonRecursiveSetModeGroup( null );
        }
        // With a null owner the row is deleted through dbUnsetModeAccessPoint. That clears
        // m_tresosDB, so the dbSetTresosDB(null) call that follows returns at once.
        if ( modeAccessPoint == null )
        {
            m_modeAccessPoint = null;
            dbUnsetModeAccessPoint( old );
            dbSetTresosDB( null );
        }
        m_modeAccessPoint = modeAccessPoint;
        if ( m_modeAccessPoint != null )
        {
            // An access point can hold only one mode group, so any previous instance ref on the
            // new owner is unset, which deletes it.
            if ( m_modeAccessPoint.getModeGroup() instanceof AbstractModeGroupInAtomicSwcInstanceRef )
            {
                ( ( AbstractModeGroupInAtomicSwcInstanceRef )m_modeAccessPoint.getModeGroup() ).nonRecursiveSetModeAccessPoint( null );
            }
            if ( m_modeAccessPoint instanceof ModeAccessPoint )
            {
                ( ( ModeAccessPoint )m_modeAccessPoint ).nonRecursiveSetModeGroup( this );
            }
            // The entity adopts the owner's TresosDB, so a new in-memory reference becomes
            // attached when it is given an owner.
            dbSetTresosDB( m_modeAccessPoint.dbGetTresosDB() );
            dbSetModeAccessPoint( m_modeAccessPoint );
        }
    }

    private void checkSetModeAccessPoint( IModeAccessPoint modeAccessPoint ) throws TresosDBException
    {
        // Clearing the owner is always allowed.
        if ( modeAccessPoint == null )
        {
            return;
        }
        // An attached entity that has no owner is treated as a root, and giving it a parent is
        // rejected.
        if ( dbGetTresosDB() != null && !modelHasParent() )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER , "Cannot set parent of root entity" );
        }
        // The owner and this entity must belong to the same TresosDB when both are attached.
        if ( dbGetTresosDB() != null && modeAccessPoint.dbGetTresosDB() != null && dbGetTresosDB() != modeAccessPoint.dbGetTresosDB() )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER , "Cannot add reference to entity in another TresosDB" );
        }
    }

    protected void unsetAllModeAccessPoint() throws TresosDBException
    {
        setModeAccessPoint( null );
    }

    @Override
    public IModeAccessPoint getModeAccessPoint() throws TresosDBException
    {
        dbLoadModeAccessPoint( false );
        return m_modeAccessPoint;
    }

    @Override
    public IModeAccessPoint getValidModeAccessPoint() throws TresosDBException
    {
        // Throws instead of returning null, for callers that need the owner to be present.
        if ( ! isModeAccessPointValid() )
        {
            throw newInvalidQueryException("ModeAccessPoint");
        }
        return getModeAccessPoint();
    }

    @Override
    public boolean isModeAccessPointValid() throws TresosDBException
    {
        dbLoadModeAccessPoint( false );
        return m_modeAccessPoint != null;
    }

    @Override
    public boolean isModeAccessPointOptional()
    {
        return true;
    }

    /**
     * The single-argument form writes with the DB_SAVE_BOTH flag.
     */
    private void dbSetModeAccessPoint( IModeAccessPoint modeAccessPoint  ) throws TresosDBException
    {
        dbSetModeAccessPoint( modeAccessPoint  , DB_SAVE_BOTH );
    }

    private void dbSetModeAccessPoint( IModeAccessPoint modeAccessPoint , int ref ) throws TresosDBException
    {
        // nothing is written for this reference
    }

    /**
     * Unsetting the owner deletes this whole entity rather than clearing a column, so an instance
     * ref is not kept without its access point.
     */
    private void dbUnsetModeAccessPoint( IModeAccessPoint modeAccessPoint )
    {
        dbDelete();
    }

    protected void dbLoadModeAccessPoint( boolean recurse ) throws TresosDBException
    {
        // Transient entities keep whatever is already in memory in the field.
        if ( !dbIsPersistent() )
        {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized ( accessor )
        {
            // Skips the query once the loaded flag under key 7 is set for this type, unless a
            // recursive load is asked for.
            if ( !( recurse || !cache.isLoaded( dbGetType() , 7 ) ) )
            {
                return;
            }
            // The empty list means the join selects no extra attribute columns for the access
            // points.
            List<String> dbLoadAttributesModeAccessPoint = Arrays.asList( new String[] {  } );
            PreparedStatement query = accessor.getPreparedStatement( "AbstractModeGroupInAtomicSwcInstanceRef_dbLoadModeAccessPoint" );
            try
            {
                if ( query == null )
                {
                    query = accessor.createPreparedStatement( "AbstractModeGroupInAtomicSwcInstanceRef_dbLoadModeAccessPoint" ,
                            accessor.createSelectIdsFromJoin( "SWC2_ModeAccessPoint" , "ID" , null , "SWC2_ModeGroupInAtomicSwcInstanceRef" ,
                                    "ID" , "ModeGroupInAtomicSwcInstanceRef_ModeAccessPoint_ID" , dbLoadAttributesModeAccessPoint
                                        .toArray( new String[ dbLoadAttributesModeAccessPoint.size() ] ) ) );
                }
                List<Pair<Long , IModeAccessPoint>> referencedIds = new ArrayList<Pair<Long , IModeAccessPoint>>();
                ModeAccessPoint.dbClassLoadModeAccessPoint( m_tresosDB, query, dbLoadAttributesModeAccessPoint , recurse , referencedIds );
                // The field is reset before the loop, so it ends up null when no row refers to
                // this entity.
                m_modeAccessPoint = null;
                boolean abstractClassLoaded = false;
                for ( Pair<Long , IModeAccessPoint> referencedId : referencedIds )
                {
                    long id = referencedId.getFirst().longValue();
                    IModeGroupInAtomicSwcInstanceRef other = ( IModeGroupInAtomicSwcInstanceRef ) cache.getEntity( dbGetType() , id  );
                    // On a cache miss, all instance refs are bulk-loaded once and the lookup is
                    // retried. For example, three uncached ids cause one bulk query, not three.
                    if ( other == null && !abstractClassLoaded )
                    {
                        dbClassLoadAbstractModeGroupInAtomicSwcInstanceRef( m_tresosDB, false );
                        abstractClassLoaded = true;
                        other = ( IModeGroupInAtomicSwcInstanceRef ) cache.getEntity( dbGetType() , id  );
                    }
                    // Sets the field directly on each referenced instance, skipping the setters,
                    // so no back-pointers are changed and no deletes happen.
                    if ( other instanceof AbstractModeGroupInAtomicSwcInstanceRef )
                    {
                        ( ( AbstractModeGroupInAtomicSwcInstanceRef )other ).m_modeAccessPoint = referencedId.getLast();
                    }
                }
                // After this flag is set, later calls on any instance of this type skip the query.
                cache.setLoaded( dbGetType() , 7 );
            }
            catch ( TresosDBException e )
            {
                // On failure the loaded flag stays unset, so the next access runs the query again.
                m_tresosDB
                        .queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
        }
    }

    protected void dbSaveModeAccessPoint(int ref) throws TresosDBException
    {
        // Nothing is saved for transient entities or entities without an owner.
        if ( !dbIsPersistent() || m_modeAccessPoint == null )
        {
            return;
        }
        dbSetModeAccessPoint( m_modeAccessPoint ,  ref );
    }

    /**
     * A static list of ten entity types. modelGetParent itself only ever returns the mode access
     * point.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList( IARPackage.class , IAUTOSAR.class , IAtomicSwComponentType.class , IModeAccessPoint.class , IModeSwitchPoint.class , IRunnableEntity.class , ISwcBswMapping.class , ISwcBswSynchronizedModeGroupPrototype.class , ISwcInternalBehavior.class , ISwcModeManagerErrorEvent.class );
    }

    @Override
    public IClassEntity modelGetParent()
    {
        // The parent is the owning access point, loaded lazily. It is null for an entity that has
        // no owner.
        IClassEntity parent = ( IClassEntity )getModeAccessPoint();
        if ( parent != null )
        {
            return parent;
        }
        return null;
    }
    
    public boolean modelHasParent()
    {
        // This triggers the lazy load of the owner, so it can run a query on a persistent entity.
        return modelGetParent() != null;
    }

    @Override
    public void verify( IVerifier verifier , boolean recursive , APIOperationStatus status )
    {
        // Only an AbstractVerifier knows how to check this type. A null verifier or one of another
        // kind is reported through the status, and nothing is recorded when the status is null.
        if ( verifier instanceof AbstractVerifier )
        {
            ( ( AbstractVerifier ) verifier ).verifyModeGroupInAtomicSwcInstanceRef( this , status );
        }
        else if ( verifier == null)
        {
            if ( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.AbstractModeGroupInAtomicSwcInstanceRef" ) );
            }
        }
        else
        {
            if ( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName() , "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.AbstractModeGroupInAtomicSwcInstanceRef" ) );
            }
        }
    }
}
