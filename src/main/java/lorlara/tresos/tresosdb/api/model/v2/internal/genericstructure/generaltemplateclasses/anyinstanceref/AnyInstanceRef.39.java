package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.anyinstanceref;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdent;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementationdatatypes.ImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticParameterIdent;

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
 * Persistent reference object with an optional single target and ordered sets of context elements.
 * Each reference is loaded class-wide on first access and cached per entity type.
 */
public class AnyInstanceRef
    extends AbstractARObject
    implements IPersistentEntity, IAnyInstanceRef, IConstants, IModelElementNames
{
    /**
     * Null means not yet loaded; each loader or save replaces null with an empty set.
     */
    private LinkedHashSet< IImplementationDataTypeElement > m_contextElementImplementationDataTypeElements = null;

    private LinkedHashSet< IDiagnosticParameterIdent > m_contextElementDiagnosticParameterIdents = null;

    /**
     * The same pattern holds for all these isSet sets: they track which elements are already
     * written to the reference table.
     */
    private HashSet< IImplementationDataTypeElement > m_dbIsSetContextElementImplementationDataTypeElements = new HashSet< IImplementationDataTypeElement >( 4 );

    protected void dbLoadContextElementImplementationDataTypeElement( boolean recurse )
    {
        if ( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized ( accessor ) {
                // The 63 flag marks that this reference has been loaded for every AnyInstanceRef
                // at once, so one instance's load also fills all others already in the cache.
                // Without recurse, a second call only makes sure this set is not null.
                if ( cache.isLoaded( dbGetType() , 63 ) ) {
                    if ( !recurse ) {
                        if ( m_contextElementImplementationDataTypeElements == null )
                            m_contextElementImplementationDataTypeElements = new LinkedHashSet< IImplementationDataTypeElement >();
                        return;
                    }
                    // With recurse, only this instance's set is dropped before the reload. Sets of
                    // other instances keep their elements, and new rows are added into them.
                    m_contextElementImplementationDataTypeElements = null;
                }
                List< String > dbLoadAttributesContextElementImplementationDataTypeElement = Arrays.asList( "category" , "uuid" , "shortName" , "arraySize" , "arraySizeSemantics" , "arraySizeHandling" , "isOptional" , "arrayImplPolicy" );
                PreparedStatement query = accessor.getPreparedStatement( "AnyInstanceRef_dbLoadContextElementImplementationDataTypeElement" );
                try {
                    if ( query == null ) {
                        query = accessor.createPreparedStatement( "AnyInstanceRef_dbLoadContextElementImplementationDataTypeElement" ,
                                accessor.createSelectIdsFromJoin( "CMN2_ImplementationDataTypeElement" , "ID" , null , "REF2_AnyInstanceRef_contextElementImplementationDataTypeElement" , "ID" , "AnyInstanceRef_ContextElementImplementationDataTypeElement_ID" , dbLoadAttributesContextElementImplementationDataTypeElement.toArray( new String[ dbLoadAttributesContextElementImplementationDataTypeElement.size() ] ) ) );
                    }
                    List< Pair< Long , IImplementationDataTypeElement > > referencedIds = new ArrayList< Pair< Long , IImplementationDataTypeElement > >();
                    ImplementationDataTypeElement.dbClassLoadImplementationDataTypeElement( m_tresosDB , query , dbLoadAttributesContextElementImplementationDataTypeElement , recurse , referencedIds );
                    boolean isDbClassLoadAnyInstanceRef = false;
                    for ( Pair< Long , IImplementationDataTypeElement > referencedId : referencedIds ) {
                        long id = referencedId.getFirst().longValue();
                        // Each result row pairs the owning AnyInstanceRef id with the element it
                        // references. The owner is looked up in the entity cache, not loaded one
                        // by one.
                        IAnyInstanceRef other = ( IAnyInstanceRef ) cache.getEntity( dbGetType() , id );
                        // A cache miss triggers one class-wide load of AnyInstanceRef, at most
                        // once per call, so many misses cost one query. Rows whose owner is still
                        // missing after that are skipped.
                        if ( other == null && !isDbClassLoadAnyInstanceRef ) {
                            dbClassLoadAnyInstanceRef( m_tresosDB , false );
                            isDbClassLoadAnyInstanceRef = true;
                            other = ( IAnyInstanceRef ) cache.getEntity( dbGetType() , id );
                        }
                        if ( other != null ) {
                            if ( ( ( AnyInstanceRef ) other ).m_contextElementImplementationDataTypeElements == null )
                                ( ( AnyInstanceRef ) other ).m_contextElementImplementationDataTypeElements = new LinkedHashSet< IImplementationDataTypeElement >();
                            ( ( AnyInstanceRef ) other ).m_contextElementImplementationDataTypeElements.add( referencedId.getLast() );
                            ( ( AnyInstanceRef ) other ).m_dbIsSetContextElementImplementationDataTypeElements.add( referencedId.getLast() );
                        }
                    }
                    // The flag is set only after every row has been handed out. On a
                    // TresosDBException it stays unset, so the next call queries again.
                    cache.setLoaded( dbGetType() , 63 );
                } catch ( TresosDBException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
        // This runs also for non-persistent objects and after a failed load, so callers never see
        // a null set.
        if ( m_contextElementImplementationDataTypeElements == null )
            m_contextElementImplementationDataTypeElements = new LinkedHashSet< IImplementationDataTypeElement >();
    }

    /**
     * Writes every element that is held in memory under the given ref. If the set was never
     * loaded, it is only initialized to empty and nothing is written.
     */
    protected void dbSaveContextElementImplementationDataTypeElement( int ref ) throws TresosDBException
    {
        if ( dbIsPersistent() ) {
            if ( m_contextElementImplementationDataTypeElements != null ) {
                for ( IImplementationDataTypeElement o : m_contextElementImplementationDataTypeElements )
                    dbSetContextElementImplementationDataTypeElement( o , ref );
            } else
                m_contextElementImplementationDataTypeElements = new LinkedHashSet< IImplementationDataTypeElement >();
        }
    }

    private IDiagnosticParameterIdent m_targetDiagnosticParameterIdent = null;

    protected void setTargetDiagnosticParameterIdent_( IDiagnosticParameterIdent targetDiagnosticParameterIdent )
    {
        setTargetDiagnosticParameterIdent( targetDiagnosticParameterIdent );
    }

    protected DiagnosticParameterIdent getTargetDiagnosticParameterIdent_()
    {
        // The cast assumes the target is a DiagnosticParameterIdent, and any other
        // IDiagnosticParameterIdent implementation throws ClassCastException.
        dbLoadTargetDiagnosticParameterIdent( false );
        checkTargetDiagnosticParameterIdent();
        return ( DiagnosticParameterIdent ) m_targetDiagnosticParameterIdent;
    }

    @Override
    public void setTargetDiagnosticParameterIdent( IDiagnosticParameterIdent targetDiagnosticParameterIdent ) throws TresosDBException
    {
        // The current value is loaded first so the identity comparison below is made against the
        // stored reference and not an unloaded null.
        dbLoadTargetDiagnosticParameterIdent( false );
        if ( m_targetDiagnosticParameterIdent == targetDiagnosticParameterIdent )
            return;
        // The check may throw, and it runs before anything is changed, so a rejected value leaves
        // both the field and the database untouched.
        checkSetTargetDiagnosticParameterIdent( targetDiagnosticParameterIdent );
        if ( m_targetDiagnosticParameterIdent != null )
            dbUnsetTargetDiagnosticParameterIdent( m_targetDiagnosticParameterIdent );
        m_targetDiagnosticParameterIdent = targetDiagnosticParameterIdent;
        if ( m_targetDiagnosticParameterIdent != null )
            dbSetTargetDiagnosticParameterIdent( m_targetDiagnosticParameterIdent );
    }

    private void checkSetTargetDiagnosticParameterIdent( IDiagnosticParameterIdent targetDiagnosticParameterIdent ) throws TresosDBException
    {
        // Null is always accepted, because it clears the reference. The cross-database check
        // applies only when both sides belong to a TresosDB.
        if ( targetDiagnosticParameterIdent == null )
            return;
        if ( dbGetTresosDB() != null && targetDiagnosticParameterIdent.dbGetTresosDB() != null && dbGetTresosDB() != targetDiagnosticParameterIdent.dbGetTresosDB() )
            throw new TresosDBException( 3 , "Cannot add reference to entity in another TresosDB" );
    }

    protected void unsetAllTargetDiagnosticParameterIdent() throws TresosDBException
    {
        setTargetDiagnosticParameterIdent( null );
    }

    @Override
    public IDiagnosticParameterIdent getTargetDiagnosticParameterIdent() throws TresosDBException
    {
        dbLoadTargetDiagnosticParameterIdent( false );
        checkTargetDiagnosticParameterIdent();
        return m_targetDiagnosticParameterIdent;
    }

    @Override
    public IDiagnosticParameterIdent getValidTargetDiagnosticParameterIdent() throws TresosDBException
    {
        // Throws instead of returning null. A target that was only just found dangling counts as
        // invalid.
        if ( !isTargetDiagnosticParameterIdentValid() )
            throw newInvalidQueryException( "TargetDiagnosticParameterIdent" );
        return getTargetDiagnosticParameterIdent();
    }

    @Override
    public boolean isTargetDiagnosticParameterIdentValid() throws TresosDBException
    {
        dbLoadTargetDiagnosticParameterIdent( false );
        checkTargetDiagnosticParameterIdent();
        return m_targetDiagnosticParameterIdent != null;
    }

    @Override
    public boolean isTargetDiagnosticParameterIdentOptional()
    {
        return true;
    }

    private void checkTargetDiagnosticParameterIdent() throws TresosDBException
    {
        // A target that is no longer persistent is cleared through the setter, which also writes
        // NULL to the column. Any getter that calls this can therefore change the stored state.
        if ( dbIsPersistent() )
            if ( m_targetDiagnosticParameterIdent != null )
                if ( !m_targetDiagnosticParameterIdent.dbIsPersistent() )
                    setTargetDiagnosticParameterIdent( null );
    }

    private void dbSetTargetDiagnosticParameterIdent( IDiagnosticParameterIdent targetDiagnosticParameterIdent ) throws TresosDBException
    {
        dbSetTargetDiagnosticParameterIdent( targetDiagnosticParameterIdent , 3 );
    }

    private boolean m_dbIsSetTargetDiagnosticParameterIdent = false;

    private void dbSetTargetDiagnosticParameterIdent( IDiagnosticParameterIdent targetDiagnosticParameterIdent , int ref ) throws TresosDBException
    {
        if ( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized ( accessor ) {
                // A non-persistent target has no ID to store, so it is rejected before any SQL is
                // run.
                if ( !targetDiagnosticParameterIdent.dbIsPersistent() )
                    throw new TresosDBException( 8 , TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "AnyInstanceRef" /* class */ , "targetDiagnosticParameterIdent" /* method */ , getNearestIdentifiableAsPath() /* path */ , "IDiagnosticParameterIdent" /* newValue.MDT */ ) );
                // The flag records that the column already holds the current value, so repeated
                // saves write only once. The setter always unsets the old value first, which
                // clears the flag before a new value arrives.
                if ( !m_dbIsSetTargetDiagnosticParameterIdent ) {
                    long otherId = targetDiagnosticParameterIdent.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement( "AnyInstanceRef_dbSetTargetDiagnosticParameterIdent" );
                    try {
                        if ( query == null ) {
                            query = accessor.createPreparedStatement( "AnyInstanceRef_dbSetTargetDiagnosticParameterIdent" , accessor.createUpdateRow( "CMN2_AnyInstanceRef" , "ID" , null , new String[] { "AnyInstanceRef_TargetDiagnosticParameterIdent_ID" } ) );
                        }
                        // Parameter 1 is the new foreign key and parameter 2 is this row's ID,
                        // matching the single updated column followed by the ID condition.
                        query.setLong( 1 , otherId );
                        query.setLong( 2 , m_dbId );
                        dbExecuteUpdate( query );
                        // Set only after a successful update. After a queued SQL error the flag
                        // stays false, so a later save tries again.
                        m_dbIsSetTargetDiagnosticParameterIdent = true;
                    } catch ( SQLException e ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    } catch ( TresosDBException e ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                }
            }
        }
    }

    private void dbUnsetTargetDiagnosticParameterIdent( IDiagnosticParameterIdent targetDiagnosticParameterIdent )
    {
        if ( dbIsPersistent() && m_dbIsSetTargetDiagnosticParameterIdent ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized ( accessor ) {
                // The same statement as the setter is reused, with the foreign key bound to SQL
                // NULL; 4 is java.sql.Types.INTEGER.
                PreparedStatement query = accessor.getPreparedStatement( "AnyInstanceRef_dbSetTargetDiagnosticParameterIdent" );
                try {
                    if ( query == null ) {
                        query = accessor.createPreparedStatement( "AnyInstanceRef_dbSetTargetDiagnosticParameterIdent" , accessor.createUpdateRow( "CMN2_AnyInstanceRef" , "ID" , null , new String[] { "AnyInstanceRef_TargetDiagnosticParameterIdent_ID" } ) );
                    }
                    query.setNull( 1 , 4 );
                    query.setLong( 2 , m_dbId );
                    dbExecuteUpdate( query );
                } catch ( SQLException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                } catch ( TresosDBException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
        // Cleared even when nothing was written, such as for a non-persistent object, so the next
        // set always issues its update.
        m_dbIsSetTargetDiagnosticParameterIdent = false;
    }

    protected void dbLoadTargetDiagnosticParameterIdent( boolean recurse )
    {
        if ( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized ( accessor ) {
                // Unlike the element loader above, a finished load (flag 64) skips this block
                // entirely, and the field keeps whatever the setter last stored.
                if ( recurse || !cache.isLoaded( dbGetType() , 64 ) ) {
                    List< String > dbLoadAttributesTargetDiagnosticParameterIdent = Arrays.asList( "category" , "uuid" , "shortName" );
                    PreparedStatement query = accessor.getPreparedStatement( "AnyInstanceRef_dbLoadTargetDiagnosticParameterIdent" );
                    try {
                        if ( query == null ) {
                            query = accessor.createPreparedStatement( "AnyInstanceRef_dbLoadTargetDiagnosticParameterIdent" ,
                                    accessor.createSelectIdsFromJoin( "DIA2_DiagnosticParameterIdent" , "ID" , null , "CMN2_AnyInstanceRef" , "ID" , "AnyInstanceRef_TargetDiagnosticParameterIdent_ID" , dbLoadAttributesTargetDiagnosticParameterIdent.toArray( new String[ dbLoadAttributesTargetDiagnosticParameterIdent.size() ] ) ) );
                        }
                        List< Pair< Long , IDiagnosticParameterIdent > > referencedIds = new ArrayList< Pair< Long , IDiagnosticParameterIdent > >();
                        DiagnosticParameterIdent.dbClassLoadDiagnosticParameterIdent( m_tresosDB , query , dbLoadAttributesTargetDiagnosticParameterIdent , recurse , referencedIds );
                        // Cleared before distributing results, so this instance ends up with null
                        // when no row references a target.
                        m_targetDiagnosticParameterIdent = null;
                        boolean isDbClassLoadAnyInstanceRef = false;
                        for ( Pair< Long , IDiagnosticParameterIdent > referencedId : referencedIds ) {
                            long id = referencedId.getFirst().longValue();
                            IAnyInstanceRef other = ( IAnyInstanceRef ) cache.getEntity( dbGetType() , id );
                            if ( other == null && !isDbClassLoadAnyInstanceRef ) {
                                dbClassLoadAnyInstanceRef( m_tresosDB , false );
                                isDbClassLoadAnyInstanceRef = true;
                                other = ( IAnyInstanceRef ) cache.getEntity( dbGetType() , id );
                            }
                            // The instanceof test also covers a null from a cache miss that the
                            // class-wide load did not resolve.
                            if ( other instanceof AnyInstanceRef ) {
                                ( ( AnyInstanceRef ) other ).m_targetDiagnosticParameterIdent = referencedId.getLast();
                                ( ( AnyInstanceRef ) other ).m_dbIsSetTargetDiagnosticParameterIdent = true;
                            }
                        }
                        cache.setLoaded( dbGetType() , 64 );
                    } catch ( TresosDBException e ) {
                        // A failure is queued rather than thrown, and flag 64 stays unset, so a
                        // later call retries the select.
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    }
                    return;
                }
            }
        }
    }

    protected void dbSaveTargetDiagnosticParameterIdent( int ref ) throws TresosDBException
    {
        // A null target writes nothing, so saving never clears a column that was set earlier.
        if ( dbIsPersistent() && m_targetDiagnosticParameterIdent != null )
            dbSetTargetDiagnosticParameterIdent( m_targetDiagnosticParameterIdent , ref );
    }

    protected void setContextElementDiagnosticParameterIdents_( Set< IDiagnosticParameterIdent > contextElementDiagnosticParameterIdents )
    {
        Set< ? extends IDiagnosticParameterIdent > entities = getContextElementDiagnosticParameterIdents();
        if ( entities != null )
            for ( IDiagnosticParameterIdent entity : entities )
                removeContextElementDiagnosticParameterIdent( entity );
        // A null argument only removes the current elements and adds none.
        if ( contextElementDiagnosticParameterIdents != null )
            for ( IDiagnosticParameterIdent entity : contextElementDiagnosticParameterIdents )
                addContextElementDiagnosticParameterIdent( entity );
    }

    protected LinkedHashSet< DiagnosticParameterIdent > getContextElementDiagnosticParameterIdents_()
    {
        dbLoadContextElementDiagnosticParameterIdent( false );
        checkContextElementDiagnosticParameterIdent();
        Object result = m_contextElementDiagnosticParameterIdents;
        // Unchecked cast; the elements are not checked to be DiagnosticParameterIdent instances.
        return ( LinkedHashSet< DiagnosticParameterIdent > ) result;
    }

    @Override
    public void addContextElementDiagnosticParameterIdent( IDiagnosticParameterIdent contextElementDiagnosticParameterIdent ) throws TresosDBException
    {
        // Null is rejected before loading. A duplicate returns before the cross-database check, so
        // adding an element twice is a no-op.
        Assert.assertNotNull( "contextElementDiagnosticParameterIdent" ,  contextElementDiagnosticParameterIdent );
        dbLoadContextElementDiagnosticParameterIdent( false );
        if ( m_contextElementDiagnosticParameterIdents.contains( contextElementDiagnosticParameterIdent ) )
            return;
        checkAddContextElementDiagnosticParameterIdent( contextElementDiagnosticParameterIdent );
        // The in-memory set is updated before the database write, so it already holds the element
        // if that write throws.
        m_contextElementDiagnosticParameterIdents.add( contextElementDiagnosticParameterIdent );
        dbSetContextElementDiagnosticParameterIdent( contextElementDiagnosticParameterIdent );
    }

    private void checkAddContextElementDiagnosticParameterIdent( IDiagnosticParameterIdent contextElementDiagnosticParameterIdent ) throws TresosDBException
    {
        if ( dbGetTresosDB() != null && contextElementDiagnosticParameterIdent.dbGetTresosDB() != null && dbGetTresosDB() != contextElementDiagnosticParameterIdent.dbGetTresosDB() )
            throw new TresosDBException( 3 , "Cannot add reference to entity in another TresosDB" );
    }

    @Override
    public void removeContextElementDiagnosticParameterIdent( IDiagnosticParameterIdent contextElementDiagnosticParameterIdent ) throws TresosDBException
    {
        Assert.assertNotNull( "contextElementDiagnosticParameterIdent" ,  contextElementDiagnosticParameterIdent );
        dbLoadContextElementDiagnosticParameterIdent( false );
        // Removing an element that is not present does nothing and touches no database row.
        if ( !m_contextElementDiagnosticParameterIdents.contains( contextElementDiagnosticParameterIdent ) )
            return;
        m_contextElementDiagnosticParameterIdents.remove( contextElementDiagnosticParameterIdent );
        dbUnsetContextElementDiagnosticParameterIdent( contextElementDiagnosticParameterIdent );
    }

    protected void unsetAllContextElementDiagnosticParameterIdent() throws TresosDBException
    {
        Set< ? extends IDiagnosticParameterIdent > contextElementDiagnosticParameterIdents = m_contextElementDiagnosticParameterIdents;
        // The field is nulled before the database unset, so the next load rebuilds the set from
        // the database. The old set, which may itself be null, is passed on for unsetting.
        m_contextElementDiagnosticParameterIdents = null;
        dbUnsetContextElementDiagnosticParameterIdent( contextElementDiagnosticParameterIdents );
    }

    @Override
    public Set< ? extends IDiagnosticParameterIdent > getContextElementDiagnosticParameterIdents() throws TresosDBException
    {
        dbLoadContextElementDiagnosticParameterIdent( false );
        checkContextElementDiagnosticParameterIdent();
        // The returned set is a read-only view of the live set, so later adds and removes show
        // through it.
        return Collections.unmodifiableSet( m_contextElementDiagnosticParameterIdents );
    }

    private void checkContextElementDiagnosticParameterIdent() throws TresosDBException
    {
        if ( dbIsPersistent() ) {
            // Dangling elements are gathered first and removed after the loop, because removing
            // during iteration would break it. The set is created only when one is found.
            Set< IDiagnosticParameterIdent > dangling = null;
            for ( IDiagnosticParameterIdent contextElementDiagnosticParameterIdent : m_contextElementDiagnosticParameterIdents ) {
                if ( !contextElementDiagnosticParameterIdent.dbIsPersistent() ) {
                    if ( dangling == null )
                        dangling = new HashSet< IDiagnosticParameterIdent >();
                    dangling.add( contextElementDiagnosticParameterIdent );
                }
            }
            if ( dangling != null ) {
                m_contextElementDiagnosticParameterIdents.removeAll( dangling );
                dbUnsetContextElementDiagnosticParameterIdents_Dangling( dangling );
            }
        }
    }

    @Override
    public boolean isContextElementDiagnosticParameterIdentOptional()
    {
        return true;
    }

    private void dbSetContextElementDiagnosticParameterIdent( IDiagnosticParameterIdent contextElementDiagnosticParameterIdent ) throws TresosDBException
    {
        dbSetContextElementDiagnosticParameterIdent( contextElementDiagnosticParameterIdent , 3 );
    }

    private HashSet< IDiagnosticParameterIdent > m_dbIsSetContextElementDiagnosticParameterIdents = new HashSet< IDiagnosticParameterIdent >( 4 );

}
