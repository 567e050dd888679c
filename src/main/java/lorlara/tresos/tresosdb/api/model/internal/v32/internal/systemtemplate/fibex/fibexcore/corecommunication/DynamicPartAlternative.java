/*
 * Persists and exposes one dynamic-part alternative entity as a row of SYS_DynamicPartAlternative
 * with two optional scalar attributes (a boolean and a long selector code), a link to a signal
 * I-PDU and a link to a parent dynamic part. The static dbClassLoad methods run a query and, for
 * each row, reuse or create an instance through the accessor's PersistentEntityCache, optionally
 * collecting joined ids. dbLoadIPdu and dbLoadDynamicPart then resolve the links for every cached
 * instance with one join each, guarded by per-class loaded flags. Setters write through dbSave
 * once the entity is persistent, and dbSave inserts or updates the row inside a transaction it
 * opens only when none is active. The model hook methods at the end give a name-based view with no
 * children, one reference named iPdu and two attributes.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPart;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public
class DynamicPartAlternative
extends AbstractARObject
implements IPersistentEntity, IDynamicPartAlternative, IConstants, IModelElementNames
{
    /**
     * Validity bits for the optional attributes: bit value 1 marks initialDynamicPart as set and 2
     * marks selectorFieldCode. For example, setting both gives 3, and setSelectorFieldCodeInvalid
     * then leaves 1, so only initialDynamicPart is saved as a non-NULL value and returned by the
     * model attribute views.
     */
    private long m_validMask = 0L;

    /** Creates a new transient entity */
    public DynamicPartAlternative()
    {
        // Starts with no TresosDB attached, so each setter's dbSave call returns at once and
        // values stay in memory until dbSave(TresosDB) inserts a row.
        super();
    }

    @Override
    public Class<? extends IEntity> getClassType()
    {
        // Reports the public interface, while dbGetType below returns the implementation class,
        // which is the key used for cache lookups and for the per-class loaded flags.
        return IDynamicPartAlternative.class;
    }

    @Override
    public Class<?> dbGetType()
    {
        return DynamicPartAlternative.class;
    }

    /** Creates a object which is linked to the given id in the database and loads its data */
    @Deprecated
    public DynamicPartAlternative( TresosDB tresosDB, long id )
    {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Loads at once with its own single-row query. dbLoad throws TresosDBException if the id
        // is negative or tresosDB is null, and returns false without throwing when no row matches.
        dbLoad();
    }
    
    /** Creates a object which is linked to the given id in the database and loads its data from the given result */
    @Deprecated
    public DynamicPartAlternative( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
    {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Reads attribute values from the current row of result, which the caller must already
        // have advanced; attributes gives the column order after the id column.
        dbLoad( result, attributes );
    }
    
    /** @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
     */
    @Override
    public void dbSetTresosDB( TresosDB tresosDB )
    {
        // Skips the superclass call when the same TresosDB is assigned again, so the repeated
        // assignment in nonRecursiveSetDynamicPart has no effect.
        if ( m_tresosDB != tresosDB )
        {
            super.dbSetTresosDB( tresosDB );
        }
    }

    public static LinkedHashSet<IDynamicPartAlternative> dbClassLoadDynamicPartAlternative( TresosDB tresosDB, boolean recurse ) throws TresosDBException
    {
        // Loads every row of the table. The ids-only statement is cached under its name on first
        // use, and because attributes is null, each new instance runs its own dbLoad query.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
        PreparedStatement selectIds = accessor.getPreparedStatement( "DynamicPartAlternative_selectIds" );
        if ( selectIds == null )
        {
            selectIds = accessor.createPreparedStatement( "DynamicPartAlternative_selectIds", accessor.createSelectIds( "SYS_DynamicPartAlternative", "ID", null, null ));
        }
    
        return dbClassLoadDynamicPartAlternative( tresosDB, selectIds, null, recurse );
    }

    public static IDynamicPartAlternative dbClassLoadDynamicPartAlternative(
      TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        // Unlike the all-rows overload, this statement is created on every call rather than taken
        // from the accessor's named statements. The id binds to the single parameter; if binding
        // fails, the error is queued and null is returned.
        PreparedStatement selectClassById = accessor.createPreparedStatement( "DynamicPartAlternative_selectClassById", accessor.createSelectRowById( "SYS_DynamicPartAlternative", "ID", null, null )); 
        try
        {
            selectClassById.setLong( 1, id );
        }
        catch( SQLException e )
        {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
            return null;
        }
        
        LinkedHashSet<IDynamicPartAlternative> loadedClasses = dbClassLoadDynamicPartAlternative( tresosDB, selectClassById, null, recurse );
        
        // Returns the first loaded instance, or null when no row matched or the query failed
        // before any instance was added.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }
    
    public static LinkedHashSet<IDynamicPartAlternative> dbClassLoadDynamicPartAlternative( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
    {
        return dbClassLoadDynamicPartAlternative( tresosDB, statement, attributes, recurse, null );
    }
    
    public static LinkedHashSet<IDynamicPartAlternative> dbClassLoadDynamicPartAlternative( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDynamicPartAlternative>> referingIds )
    {
        // Insertion order is kept, so results follow the query's row order, and a cached instance
        // met twice is held once.
        LinkedHashSet<IDynamicPartAlternative> classes = new LinkedHashSet<IDynamicPartAlternative>();
        
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            // The query and the row walk hold the accessor lock, so other code synchronizing on
            // the same accessor cannot use it while this ResultSet is open.
            synchronized( accessor )
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery( statement );
                }
                catch( TresosDBException e )
                {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
                    return classes;
                }
                
                if ( result == null ) return classes;
                
                // When ids are collected, the value in the last column of each row is paired with
                // that row's entity. The column count serves as the index of that last column, for
                // example 7 for a seven-column result.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                
                while ( result.next() )
                {
                    IDynamicPartAlternative o = dbClassLoadCreateClassDynamicPartAlternative( tresosDB, result, attributes );
                    // A row whose id cannot be read is skipped instead of ending the loop.
                    if ( o == null ) continue;
                    classes.add( o );
                    
                    if ( referingIds != null )
                    {
                        referingIds.add( new Pair<Long, IDynamicPartAlternative>( new Long( result.getLong( columns )), o ));
                    }
                }
                
                result.close();
            }
            
            // Referenced entities are loaded only after the result set is closed, so
            // dbLoadReferenced can run its own queries.
            if ( recurse )
            {
                for( IDynamicPartAlternative o : classes )
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        }
        catch( SQLException e )
        {
            // SQL failures are queued, not thrown, and the instances collected before the failure
            // are still returned.
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
        }
        
        return classes;
    }
    
    private static IDynamicPartAlternative dbClassLoadCreateClassDynamicPartAlternative( TresosDB tresosDB, ResultSet result, List<String> attributes ) throws TresosDBException
    {
        try
        {
            // Column 1 holds the row id here, and the attribute columns follow it, which is why
            // dbLoad adds 2 to an attribute's list index.
            long id = result.getLong( 1 );
            
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            // The cache keeps one instance per class and id, so a row that is already loaded
            // returns the existing object, and its in-memory state is not refreshed from this row.
            IDynamicPartAlternative o = (IDynamicPartAlternative)accessor.getPersistentEntityCache().getEntity( DynamicPartAlternative.class, id );
            if ( o == null )
            {
                if ( attributes == null )
                {
                    o = new DynamicPartAlternative( tresosDB, id );
                }
                else
                {
                    o = new DynamicPartAlternative( tresosDB, id, result, attributes );
                }
                // New instances are registered after loading, so later lookups by the link loaders
                // find them instead of creating duplicates.
                accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o );
            }
            return o;
        }
        catch( SQLException e )
        {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
            return null;
        }
    }
        
    /** @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Passing nulls makes dbLoad run its own single-row query.
        return dbLoad( null, null );
    }
    
    public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException
    {
        // A negative m_dbId marks a transient entity, so loading needs both an id and a TresosDB.
        if ( m_dbId < 0 ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
        if ( m_tresosDB == null ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        synchronized( accessor )
        {
            boolean ownQuery = false;
            // If either argument is missing, the other is ignored too, and the row is queried here
            // with the two attribute columns in the order of attrs.
            if ( result == null || attributes == null )
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement( "DynamicPartAlternative_selectClassSingleAttributes" );
                String[] attrs =
                { "initialDynamicPart"
                , "selectorFieldCode"
                };
                
                try
                {
                    if ( stmnt == null )
                    {
                        stmnt = accessor.createPreparedStatement( "DynamicPartAlternative_selectClassSingleAttributes", accessor.createSelectRowById( "SYS_DynamicPartAlternative", "ID", null, attrs ));
                    }
                    
                    // attributes is replaced by the query's own column list, so the index lookups
                    // below match this statement.
                    attributes = Arrays.asList( attrs );
                    stmnt.setLong( 1, m_dbId );
                    
                    result = accessor.executeQuery( stmnt );
                    
                    // A missing row returns false and leaves the current attribute values
                    // untouched.
                    if ( result == null || !result.next() )
                    {
                        return false;
                    }
                }
                catch( SQLException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
                    return false;
                }
                catch( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
                    return false;
                }
            }
            
            try
            {
                // m_dbLoop makes the setters' dbSave calls return at once, so filling fields from
                // the database does not write the same values back. The finally block resets it
                // even when reading fails.
                m_dbLoop = true;
                int idx;
                // The column is the list index plus 2, because the id is column 1. With attrs as
                // above, initialDynamicPart (index 0) is column 2 and selectorFieldCode (index 1)
                // is column 3.
                idx = attributes.indexOf( "initialDynamicPart" ) + 2;
                // The test uses the column type from the result metadata: a column typed
                // Types.NULL marks the attribute invalid instead of reading a value.
                if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
                {
                    setInitialDynamicPart( result.getBoolean( idx ));
                }
                else 
                {
                    setInitialDynamicPartInvalid();
                }
                idx = attributes.indexOf( "selectorFieldCode" ) + 2;
                if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
                {
                    setSelectorFieldCode( result.getLong( idx ));
                }
                else 
                {
                    setSelectorFieldCodeInvalid();
                }
                
                
                // Only a result opened here is closed; a result passed in by the caller stays open
                // for its further rows.
                if ( ownQuery ) result.close();
            }
            catch( SQLException e )
            {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
                return false;
            }
            finally
            {
                m_dbLoop = false;
            }
            
            m_customAttributes = null;
            
            return true;
        }
    }
    
    /** @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Each loader runs one join for all instances of this class unless its slot is already
        // marked loaded, and recurse false keeps that flag check in force.
        dbLoadIPdu( false );
        dbLoadDynamicPart( false );
    }
    
    /** @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        // A transient or detached entity is not saved here. This lets setters run on new objects,
        // and a first save has to go through dbSave(TresosDB).
        if ( m_tresosDB == null || m_dbId < 0 ) return;
        
        dbSave( null, DB_SAVE_BOTH );
    }
  
    /** @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
     */
    @Override
    public void dbSave( TresosDB tresosDB ) throws TresosDBException
    {
        dbSave( tresosDB, DB_SAVE_BOTH );
    }
    
    /** @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB, int)
     */
    @Override
    public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
    {
        // Returns while dbLoad is filling fields, so saves that the setters trigger during loading
        // are dropped.
        if (m_dbLoop) {
            return;
        }
        // A persistent entity cannot move to a different TresosDB; a null or identical tresosDB is
        // accepted.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH.
        if ( (refs & DB_SAVE_BOTH) == 0 ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
        // Saving an already persistent entity into a given TresosDB does nothing unless only
        // associations are requested. Row updates for persistent entities arrive through dbSave(),
        // which passes a null tresosDB.
        if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ) return;
        
        if ( tresosDB == null )
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }
        
        // If there is a parent, it must already belong to the same database, so a transient parent
        // makes the save throw. The parent comes from getDynamicPart, which may itself run the
        // link query.
        IEntity parentEntity = (IEntity) modelGetParent();
        if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
        {
            throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
        }
        
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        // An outer transaction is joined, not nested. This method begins and commits only when
        // none was open, and the finally block rolls back what it began if the commit was not
        // reached, for example after an early return when an insert fails.
        boolean hasTransaction = accessor.hasTransaction();
        
        try
        {
            if ( !hasTransaction ) accessor.beginTransaction();
            
            // In associations-only mode, the I-PDU and dynamic-part links of an existing row are
            // rewritten and the attribute columns are left untouched.
            if ( refs == DB_SAVE_ASSOCIATIONS )
            {
                if ( m_dbId < 0 ) throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );

                dbSaveIPdu( DB_SAVE_ASSOCIATIONS );
                dbSaveDynamicPart( DB_SAVE_ASSOCIATIONS );
            }
            else if ( m_dbId < 0 )
            {
                // For a new row, the two attribute values are bound in the same order as the
                // column array, and invalid attributes are bound as SQL NULL.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "DynamicPartAlternative_insertSingleAttributes" );
                try
                {
                    if ( insertSingleAttributes == null ) 
                    {
                        insertSingleAttributes = accessor.createPreparedStatement( "DynamicPartAlternative_insertSingleAttributes", accessor.createInsertRow( "SYS_DynamicPartAlternative", null, new String[] { "initialDynamicPart" , "selectorFieldCode" } ));
                    }
                    
                    if ( isInitialDynamicPartValid() )
                    {
                        insertSingleAttributes.setBoolean( 1, getInitialDynamicPart() );
                    }
                    else
                    {
                        insertSingleAttributes.setNull( 1, Types.BOOLEAN );
                    }
                    if ( isSelectorFieldCodeValid() )
                    {
                        insertSingleAttributes.setLong( 2, getSelectorFieldCode() );
                    }
                    else
                    {
                        insertSingleAttributes.setNull( 2, Types.INTEGER );
                    }
                    
                    // Exactly one inserted row is expected. Otherwise the error is queued, and the
                    // return leaves an open transaction that this call began to the rollback in
                    // the finally block.
                    if ( accessor.executeUpdate( insertSingleAttributes ) != 1 )
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + this.getClass().getSimpleName() + " to database" ));
                        return;
                    }
                    
                    // Taking the id the accessor reports for the insert makes the entity
                    // persistent for the id checks in this class.
                    m_dbId = accessor.queryId();
                }
                catch( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
                    return;
                }
                
                // Custom attributes and the cache entry need the new id, so they follow the
                // insert. The links come last because dbSetIPdu writes only for a persistent
                // entity.
                dbSaveCustomAttributes();
                
                accessor.getPersistentEntityCache().addEntity( this );
                
                if ( (refs & DB_SAVE_ASSOCIATIONS) != 0 )
                {
                    dbSaveIPdu( DB_SAVE_ASSOCIATIONS );
                    dbSaveDynamicPart( DB_SAVE_ASSOCIATIONS );
                }
            }
            else
            {
                // For an existing row, the same two columns are rewritten, and parameter 3 binds
                // the row id that selects the row.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "DynamicPartAlternative_updateSingleAttributes" );
                try
                {
                    if ( updateSingleAttributes == null ) 
                    {
                        updateSingleAttributes = accessor.createPreparedStatement( "DynamicPartAlternative_updateSingleAttributes", accessor.createUpdateRow( "SYS_DynamicPartAlternative", "ID", null, new String[] { "initialDynamicPart" , "selectorFieldCode" } ));
                    }
                    if ( isInitialDynamicPartValid() )
                    {
                        updateSingleAttributes.setBoolean( 1, getInitialDynamicPart() );
                    }
                    else
                    {
                        updateSingleAttributes.setNull( 1, Types.BOOLEAN );
                    }
                    if ( isSelectorFieldCodeValid() )
                    {
                        updateSingleAttributes.setLong( 2, getSelectorFieldCode() );
                    }
                    else
                    {
                        updateSingleAttributes.setNull( 2, Types.INTEGER );
                    }
                    
                    updateSingleAttributes.setLong( 3, m_dbId );
                    
                    // An update count other than 1, such as 0 when no row has this id, is queued
                    // as an error and ends the save.
                    if ( accessor.executeUpdate( updateSingleAttributes ) != 1 )
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of SYS_DynamicPartAlternative" ));
                        return;
                    }
                }
                catch( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
                    return;
                }
            }
            
            if ( !hasTransaction ) accessor.commitTransaction();
        }
        catch( SQLException e )
        {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
        }
        finally
        {
            if ( !hasTransaction && accessor.hasTransaction() )
            {
                accessor.rollbackTransaction();
            }
        }        
    }
    
    /** @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        // A transient entity has no row to delete.
        if ( !dbIsPersistent() ) return;
        
        // unset all references before the row itself is deleted
        unsetAllIPdu();
        // If a parent is set, clearing it reaches dbUnsetDynamicPart, which calls dbDelete again
        // after the parent field is already null; that nested call deletes the row.
        unsetAllDynamicPart();
        
        // Unsetting the parent may already have deleted this entity.
        if ( !dbIsPersistent() ) return;
        // Custom attributes are removed before the row they belong to.
        dbDeleteCustomAttributes();
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        boolean hasTransaction = accessor.hasTransaction();
        
        try
        {
            if ( !hasTransaction ) accessor.beginTransaction();
        
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "DynamicPartAlternative_removeSingleAttributes" );
                if ( removeSingleAttributes == null )
                {
                    removeSingleAttributes = accessor.createPreparedStatement( "DynamicPartAlternative_removeSingleAttributes", accessor.deleteRowById( "SYS_DynamicPartAlternative", "ID" ) );
                }
                removeSingleAttributes.setLong( 1, m_dbId );
                
                accessor.executeUpdate( removeSingleAttributes );
            }
            catch( TresosDBException e )
            {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
            }
            
            if ( !hasTransaction ) accessor.commitTransaction();
        }
        catch( SQLException e )
        {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
        }
        finally
        {
            if ( !hasTransaction && accessor.hasTransaction() )
            {
                accessor.rollbackTransaction();
            }
        }
        
        // The entity is detached even if the delete queued an error. It leaves the cache and
        // becomes transient with m_dbId -1, so a later dbSave(TresosDB) can insert it as a new
        // row.
        accessor.getPersistentEntityCache().removeEntity( this );
        
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    /** @see lorlara.tresos.tresosdb.api.model.IEntity#dbGetFactory()
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Every instance uses the factory singleton, and getCustomAttributeDefinitions reads its
        // model type.
        return TresosDBFactory.getInstance();
    }
    
    /**
     * Cached I-PDU link. dbLoadIPdu fills it for all loaded instances at once, and it is null when
     * no link is stored.
     */
    private ISignalIPdu m_iPdu = null;
    /**
     * Parent dynamic part, set by nonRecursiveSetDynamicPart or by dbLoadDynamicPart;
     * modelGetParent consults only this field.
     */
    private IDynamicPart m_dynamicPart = null;
    
    //---------------------------------------------------------------------------
    /**
     * This information specifies the alternative which is
     * valid for the initial value of the MultiplexedIPdu.
     */

    protected boolean m_initialDynamicPart;
    /**
     * Setting the value marks bit 1 valid and writes the row at once when the entity is
     * persistent. During dbLoad the write is suppressed through m_dbLoop.
     */
    @Override
    public synchronized void setInitialDynamicPart(boolean initialDynamicPart) throws TresosDBException
    {
        m_initialDynamicPart = initialDynamicPart;
        m_validMask |= 1;
        dbSave();
    }
    
    @Override
    public synchronized boolean getInitialDynamicPart()
    {
        return m_initialDynamicPart;
    }
    
    @Override
    public synchronized boolean isInitialDynamicPartValid()
    {
        // Valid only while bit 1 of m_validMask is set, so a stored false with the bit set differs
        // from an unset attribute.
        return ( m_validMask & 1 ) == 1;
    }
    
    @Override
    public synchronized boolean isInitialDynamicPartOptional()
    {
        return false;
    }
    
    @Override
    public synchronized void setInitialDynamicPartInvalid() throws TresosDBException
    {
        // Clearing the bit keeps the boolean in memory, but saves then bind NULL and the model
        // attribute views omit it.
        m_validMask &= ~1L;
        dbSave();
    }
    
    //---------------------------------------------------------------------------
    /**
     * This is the value of the selector field for this 
     * alternative.
     */

    protected long m_selectorFieldCode;
    @Override
    public synchronized void setSelectorFieldCode(long selectorFieldCode) throws TresosDBException
    {
        m_selectorFieldCode = selectorFieldCode;
        // Bit 2 marks the selector code valid; a code of 0 is still a valid value, unlike a
        // cleared bit.
        m_validMask |= 2;
        dbSave();
    }
    
    @Override
    public synchronized long getSelectorFieldCode()
    {
        return m_selectorFieldCode;
    }
    
    @Override
    public synchronized boolean isSelectorFieldCodeValid()
    {
        return ( m_validMask & 2 ) == 2;
    }
    
    @Override
    public synchronized boolean isSelectorFieldCodeOptional()
    {
        return false;
    }
    
    @Override
    public synchronized void setSelectorFieldCodeInvalid() throws TresosDBException
    {
        // Only bit 2 is cleared; for example, a mask of 2 becomes 0 and one of 3 becomes 1.
        m_validMask &= ~2L;
        dbSave();
    }
    
    //---------------------------------------------------------------------------
    // Reference iPdu
    //---------------------------------------------------------------------------
    
    protected void setIPdu_( ISignalIPdu iPdu )
    {
        setIPdu( iPdu );
    }
    
    protected SignalIPdu getIPdu_()
    {
        // Same as getIPdu but returns the implementation type; the cast throws ClassCastException
        // if the link holds another ISignalIPdu implementation.
        dbLoadIPdu( false );
        checkIPdu();
        
        return (SignalIPdu)m_iPdu;
    }
    
    @Override
    public void setIPdu( ISignalIPdu iPdu ) throws TresosDBException
    {
        // Loading first makes m_iPdu reflect the stored link, so the identity check compares
        // against the real current value and the old link is cleared in the database.
        dbLoadIPdu( false );
        if ( m_iPdu == iPdu ) return;
        
        // Validation runs before any change, so a target from another database leaves the old link
        // intact.
        checkSetIPdu( iPdu );

        // Gegebenenfalls den bisher bekannten Verweis in der Datenbank loeschen und die Relation auf null setzen
        if ( m_iPdu != null )
        {
            // The old link column is set to NULL first. dbUnsetIPdu also resets m_dbIsSetIPdu, so
            // the dbSetIPdu call that follows actually writes the new id.
            dbUnsetIPdu( m_iPdu );
        }
        
        m_iPdu = iPdu;
        
        if ( m_iPdu != null )
        {
            dbSetIPdu(  m_iPdu );
        }
    }
    
    private void checkSetIPdu( ISignalIPdu iPdu ) throws TresosDBException
    {
        // null is accepted for clearing. A target without a TresosDB, or this entity without one,
        // also passes; persistence is checked later in dbSetIPdu.
        if ( iPdu == null ) return;
        
        if ( dbGetTresosDB() != null )
        {
            if ( iPdu.dbGetTresosDB() != null && ( dbGetTresosDB() != iPdu.dbGetTresosDB() ))
            {
                throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
            }
        }
    }
    
    protected void unsetAllIPdu() throws TresosDBException
    {
        setIPdu( null );
    }

    @Override
    public ISignalIPdu getIPdu() throws TresosDBException
    {
        // Each read runs the loader, which returns early once the class's slot 0 is marked loaded,
        // and then drops a link whose target is no longer persistent.
        dbLoadIPdu( false );
        checkIPdu();
        
        return m_iPdu;
    }
    
    @Override
    public boolean isIPduValid() throws TresosDBException
    {
        dbLoadIPdu( false );
        checkIPdu();
        // True only when a target remains after checkIPdu has had the chance to clear one that is
        // no longer persistent.
        return m_iPdu != null;
    }
    
    @Override
    public boolean isIPduOptional()
    {
        return false;
    }
    
    /** Clears the reference if the referenced entity is no longer in the database.
     */
    private void checkIPdu() throws TresosDBException
    {
        // Checked only for a persistent entity; a transient one keeps its link whatever the
        // target's state.
        if ( dbIsPersistent() && m_iPdu != null )
        {
            if ( !m_iPdu.dbIsPersistent() )
            {
                // Clearing goes through setIPdu, so the link column is also set to NULL in the
                // database.
                setIPdu( (ISignalIPdu) null  );
            }
        }
    }
    
    private void dbSetIPdu( ISignalIPdu iPdu ) throws TresosDBException
    {
        dbSetIPdu( iPdu, DB_SAVE_BOTH );
    }
    
    /**
     * True when the link column is known to hold the current m_iPdu id, either written by
     * dbSetIPdu or read by dbLoadIPdu. It lets repeated saves skip the update.
     */
    private boolean m_dbIsSetIPdu = false;
    
    private void dbSetIPdu( ISignalIPdu iPdu, int ref ) throws TresosDBException
    {
      // A transient entity keeps the link in memory only; dbSave writes it after the insert
      // through dbSaveIPdu.
      if ( dbIsPersistent() )
      {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        synchronized( accessor )
        {
          // The target must already have a row, because its id is written into this row's link
          // column.
          if ( !iPdu.dbIsPersistent() )
          {
            throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "DynamicPartAlternative", "iPdu", getNearestIdentifiableAsPath(), "ISignalIPdu" ) );
          }
          
          if ( !m_dbIsSetIPdu )
          {
            long otherId = iPdu.dbGetId();
            
            PreparedStatement query = accessor.getPreparedStatement( "DynamicPartAlternative_dbSetIPdu" );
            try
            {
              if ( query == null )
              {
                query = accessor.createPreparedStatement( "DynamicPartAlternative_dbSetIPdu", accessor.createUpdateRow( "SYS_DynamicPartAlternative", "ID", null, new String[] { "DynamicPartAlternative_IPdu_ID" } ) );
              }
              // Parameter 1 is the link column and parameter 2 the row id. dbUnsetIPdu uses a
              // statement under the same name.
              query.setLong( 1, otherId );
              query.setLong( 2, m_dbId );
              
              dbExecuteUpdate( query );
              
              // The flag is set only after the update succeeds, so a failed write is attempted
              // again on the next save.
              m_dbIsSetIPdu = true;
            }
            catch( SQLException e )
            {
              m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
            }
            catch( TresosDBException e )
            {
              m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
            }
          }
        }
      }
    }
    
    private void dbUnsetIPdu( ISignalIPdu iPdu )
    {
        // The NULL write is skipped when no link was written, but the flag is reset in every case.
        if ( dbIsPersistent() && m_dbIsSetIPdu )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
            synchronized( accessor )
            {
                PreparedStatement query = accessor.getPreparedStatement( "DynamicPartAlternative_dbSetIPdu" );
                try
                {
                    if ( query == null )
                    {
                        query = accessor.createPreparedStatement( "DynamicPartAlternative_dbSetIPdu", accessor.createUpdateRow( "SYS_DynamicPartAlternative", "ID", null, new String[] { "DynamicPartAlternative_IPdu_ID" } ));
                    }
                    query.setNull( 1, Types.INTEGER );
                    query.setLong( 2, m_dbId );
                    
                    dbExecuteUpdate( query );
                }
                catch( SQLException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
                }
                catch( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
                }
            }
        }
        
        m_dbIsSetIPdu = false;
    }
    
    protected void dbLoadIPdu( boolean recurse )
    {
        if ( dbIsPersistent() )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized( accessor )
            {
                // Slot 0 of the cache's per-class loaded flags covers the I-PDU links of all
                // instances. Once it is set, no instance runs this join again unless recurse is
                // true.
                if ( !recurse && cache.isLoaded( (Class<?>) dbGetType(), 0 ) ) return;
                
                // These SignalIPdu column names are passed as the attribute list to SignalIPdu's
                // loader together with the join statement.
                List<String> dbLoadAttributesIPdu = Arrays.asList( new String[] { "length" , "unusedBitPattern" , "shortName" , "category" , "uuid" } );
                
                PreparedStatement query = accessor.getPreparedStatement( "DynamicPartAlternative_dbLoadIPdu" );
                try
                {
                    if ( query == null )
                    {
                        // The join selects SYS_Pdu rows that any SYS_DynamicPartAlternative row
                        // refers to through DynamicPartAlternative_IPdu_ID. The loader pairs each
                        // target with the id from the last column of its row.
                        query = accessor.createPreparedStatement( "DynamicPartAlternative_dbLoadIPdu", accessor.createSelectIdsFromJoin( "SYS_Pdu", "ID", "Pdu_Type", "SYS_DynamicPartAlternative", "ID", "DynamicPartAlternative_IPdu_ID", dbLoadAttributesIPdu.toArray( new String[dbLoadAttributesIPdu.size()]) ) );
                    }
                    List<Pair<Long, ISignalIPdu>> referencedIds = new ArrayList<Pair<Long, ISignalIPdu>>();
                    SignalIPdu.dbClassLoadSignalIPdu( m_tresosDB, query, dbLoadAttributesIPdu, recurse, referencedIds );
                    
                    // Reset first, so this instance ends with null when none of the pairs names
                    // its id.
                    m_iPdu = null;
                    boolean isDbClassLoadDynamicPartAlternative = false;
                    for( Pair<Long, ISignalIPdu> referencedId : referencedIds )
                    {
                        long id = referencedId.getFirst();
                        IDynamicPartAlternative other = (IDynamicPartAlternative) cache.getEntity( dbGetType(), id );
                        // An id missing from the cache triggers one load of all alternatives; the
                        // flag limits this to one load per call, and ids still missing afterwards
                        // are skipped.
                        if ( other == null && !isDbClassLoadDynamicPartAlternative ) 
                        {
                            dbClassLoadDynamicPartAlternative( m_tresosDB, false );
                            isDbClassLoadDynamicPartAlternative = true;
                            other = (IDynamicPartAlternative) cache.getEntity( dbGetType(), id );
                        }
                        
                        // Links are written straight into each matching instance's fields,
                        // bypassing setIPdu, and are marked as already stored.
                        if ( other instanceof DynamicPartAlternative )
                        {
                            ((DynamicPartAlternative) other).m_iPdu = referencedId.getLast();
                            ((DynamicPartAlternative) other).m_dbIsSetIPdu = true;
                        }
                    }
                    
                    // Slot 0 is marked loaded even when no pairs were found.
                    cache.setLoaded( dbGetType(), 0 );
                }
                catch( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
                    return;
                }
            }
        }
    }
    
    protected void dbSaveIPdu( int ref ) throws TresosDBException
    {
        // The link is written only when the entity has a row and a target.
        if ( dbIsPersistent() && m_iPdu != null ) dbSetIPdu( m_iPdu, ref );
    }
    
    //---------------------------------------------------------------------------
    // Reference dynamicPart
    //---------------------------------------------------------------------------
    
    protected void setDynamicPart_( IDynamicPart dynamicPart )
    {
        setDynamicPart( dynamicPart );
    }
    
    protected DynamicPart getDynamicPart_()
    {
        // Returns the implementation type; unlike getIPdu_, no persistence check runs on the
        // parent.
        dbLoadDynamicPart( false );
        
        return (DynamicPart)m_dynamicPart;
    }
    
    @Override
    public void setDynamicPart( IDynamicPart dynamicPart ) throws TresosDBException
    {
        dbLoadDynamicPart( false );
        if ( m_dynamicPart == dynamicPart ) return;
        
        // standard checks before adding it
        checkSetDynamicPart( dynamicPart );
        
        // add it
        nonRecursiveSetDynamicPart( dynamicPart );
    }
    
    /**
     * Changes the parent on both sides without the checks of setDynamicPart. The old parent drops
     * this alternative from its list, the new one adds it, and this entity takes the new parent's
     * TresosDB; passing null instead deletes this entity's row.
     */
    public void nonRecursiveSetDynamicPart( IDynamicPart dynamicPart ) throws TresosDBException
    {
        dbLoadDynamicPart( false );
        if ( m_dynamicPart == dynamicPart ) return;
        
        IDynamicPart old = m_dynamicPart;
        
        // remove it from the old parent
        if ( old instanceof DynamicPart )
        {
            ((DynamicPart) old).nonRecursiveRemoveDynamicPartAlternative( this );
        }
        
        
        // Removing the parent deletes the entity: dbUnsetDynamicPart runs dbDelete, and then the
        // TresosDB is cleared. m_dynamicPart is set to null first, so the nested dbDelete finds no
        // parent left to unset.
        if ( dynamicPart == null )
        {
            m_dynamicPart = null;
            
            dbUnsetDynamicPart( old );
        
            dbSetTresosDB( null );
        }
        
        m_dynamicPart = dynamicPart;
        
        if ( m_dynamicPart != null )
        {
            if (m_dynamicPart instanceof DynamicPart) {
                ((DynamicPart) m_dynamicPart).nonRecursiveAddDynamicPartAlternative(this);
            }
            // Adopts the parent's database, which is null for a transient parent.
            dbSetTresosDB( m_dynamicPart.dbGetTresosDB() );
            
            dbSetDynamicPart( m_dynamicPart );
        }
    }
    
    private void checkSetDynamicPart( IDynamicPart dynamicPart ) throws TresosDBException
    {
        // it is allowed to set null, for removing the object
        if ( dynamicPart == null ) return;
        
        if ( dbGetTresosDB() != null )
        {
            // For an entity in a database, an existing parent may be replaced, but one with no
            // parent cannot be given one.
            if ( !this.modelHasParent() )
            {
                throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
            }
            
            if ( dynamicPart.dbGetTresosDB() != null && ( dbGetTresosDB() != dynamicPart.dbGetTresosDB() ))
            {
                throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
            }
        }
    }
    
    protected void unsetAllDynamicPart() throws TresosDBException
    {
        setDynamicPart( null );
    }

    @Override
    public IDynamicPart getDynamicPart() throws TresosDBException
    {
        dbLoadDynamicPart( false );
        
        return m_dynamicPart;
    }
    
    @Override
    public boolean isDynamicPartValid() throws TresosDBException
    {
        // Uses the same loader as getDynamicPart; unlike isIPduValid, no persistence check of the
        // target runs.
        return getDynamicPart() != null;
    }
    
    @Override
    public boolean isDynamicPartOptional()
    {
        return false;
    }
    
    private void dbSetDynamicPart( IDynamicPart dynamicPart ) throws TresosDBException
    {
        dbSetDynamicPart( dynamicPart, DB_SAVE_BOTH );
    }
    
    private void dbSetDynamicPart( IDynamicPart dynamicPart, int ref ) throws TresosDBException
    {
    }
    
    private void dbUnsetDynamicPart( IDynamicPart dynamicPart ) throws TresosDBException
    {
        // Dropping the parent removes this entity's row, together with its I-PDU link and custom
        // attributes.
        dbDelete();
    }
    
    protected void dbLoadDynamicPart( boolean recurse )
    {
        if ( dbIsPersistent() )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized( accessor )
            {
                // Slot 1 holds the loaded flag for parent links, separate from the I-PDU slot 0,
                // so each link type is joined once per class.
                if ( !recurse && cache.isLoaded( (Class<?>) dbGetType(), 1 ) ) return;
                
                // No attribute columns are requested for the parent, so the parent loader receives
                // an empty list.
                List<String> dbLoadAttributesDynamicPart = Arrays.asList( new String[] {  } );
                
                PreparedStatement query = accessor.getPreparedStatement( "DynamicPartAlternative_dbLoadDynamicPart" );
                try
                {
                    if ( query == null )
                    {
                        // Joins SYS_MultiplexedPart rows to alternatives through
                        // DynamicPartAlternative_DynamicPart_ID.
                        query = accessor.createPreparedStatement( "DynamicPartAlternative_dbLoadDynamicPart", accessor.createSelectIdsFromJoin( "SYS_MultiplexedPart", "ID", "MultiplexedPart_Type", "SYS_DynamicPartAlternative", "ID", "DynamicPartAlternative_DynamicPart_ID", dbLoadAttributesDynamicPart.toArray( new String[dbLoadAttributesDynamicPart.size()]) ) );
                    }
                    List<Pair<Long, IDynamicPart>> referencedIds = new ArrayList<Pair<Long, IDynamicPart>>();
                    DynamicPart.dbClassLoadDynamicPart( m_tresosDB, query, dbLoadAttributesDynamicPart, recurse, referencedIds );
                    
                    m_dynamicPart = null;
                    boolean isDbClassLoadDynamicPartAlternative = false;
                    for( Pair<Long, IDynamicPart> referencedId : referencedIds )
                    {
                        long id = referencedId.getFirst();
                        IDynamicPartAlternative other = (IDynamicPartAlternative) cache.getEntity( dbGetType(), id );
                        // The same single fallback load of all alternatives as in dbLoadIPdu.
                        if ( other == null && !isDbClassLoadDynamicPartAlternative ) 
                        {
                            dbClassLoadDynamicPartAlternative( m_tresosDB, false );
                            isDbClassLoadDynamicPartAlternative = true;
                            other = (IDynamicPartAlternative) cache.getEntity( dbGetType(), id );
                        }
                        
                        // Only the parent field is assigned, because this link has no stored flag.
                        if ( other instanceof DynamicPartAlternative )
                        {
                            ((DynamicPartAlternative) other).m_dynamicPart = referencedId.getLast();
                        }
                    }
                    
                    cache.setLoaded( dbGetType(), 1 );
                }
                catch( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
                    return;
                }
            }
        }
    }
    
    protected void dbSaveDynamicPart( int ref ) throws TresosDBException
    {
        if ( dbIsPersistent() && m_dynamicPart != null ) dbSetDynamicPart( m_dynamicPart, ref );
    }
    
    //---------------------------------------------------------------------------
    // Parent Elements
    //---------------------------------------------------------------------------

    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Lists four possible parent interfaces, while modelGetParent below consults only the
        // dynamic part.
        return Arrays.asList(
          new Class[]
          { IARPackage.class
          , IAUTOSAR.class
          , IDynamicPart.class
          , IMultiplexedIPdu.class
          }
        );
    }
    
    @Override
    public IClassEntity modelGetParent()
    {
        IClassEntity parent;
        
        // The parent is the loaded dynamic part. null means the entity is a root or detached,
        // which makes checkSetDynamicPart reject setting a parent on a persistent entity.
        parent = (IClassEntity) getDynamicPart();
        if ( parent != null )
        {
          return parent;
        }
        
        return null;
    }
    
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }
    
    @Override
    public IClassEntity newInstance()
    {
        // Returns a new transient instance without copying any state.
        return new DynamicPartAlternative();
    }
    
    //---------------------------------------------------------------------------
    // Model content hook
    //---------------------------------------------------------------------------
    
    @Override
    public String modelGetName( IClassEntity entity )
    {
        // No name is derived for this entity type, whatever the argument.
        return null;
    }
    
    public boolean modelAcceptsChilds()
    {
        // There are no child containments, so each child hook below returns an empty list or
        // throws for any name.
        return false;
    }
    
    @Override
    public List<String> modelGetChildNames()
    {
        return Collections.emptyList();
    }
    
    @Override
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetChilds( String name )
    {
        return new LinkedList<IClassEntity>();
    }
    
    @Override
    public void modelAddChild( String name, IClassEntity child )
    {
        // With only a default branch, every non-null name throws TresosDBException, and a null
        // name raises NullPointerException from the string switch.
        switch( name )
        {
            default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }
    
    @Override
    public void modelRemoveChild( String name, IClassEntity child )
    {
        switch( name )
        {
            default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }
    
    @Override
    public boolean modelIsSingleValueChild( String name )
    {
        switch( name )
        {
            default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }
    
    @Override
    public boolean modelIsChildAtpSplitable( String name )
    {
        switch( name )
        {
            default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    
    @Override
    public boolean modelIsChildOrdered( String name )
    {
        switch( name )
        {
            default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    public void modelSortOrderedChilds( String name,
	    Comparator<IClassEntity> comparator )
    {
        switch( name )
        {
            default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    //---------------------------------------------------------------------------
    // Model reference hook
    //---------------------------------------------------------------------------
    
    private static List<String> s_modelReferenceNames = null;
    /**
     * The child type lookup likewise rejects every name.
     */
    public Class<?> modelGetChildType( String name )
    {
        switch( name )
        {
            default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }
    
    @Override
    public List<String> modelGetReferenceNames()
    {
        // Built on the first call and kept as an unmodifiable list in a static field shared by
        // every instance.
        if( s_modelReferenceNames == null )
        {
          List<String> modelReferenceNames = Arrays.asList(  new String[]
            { "iPdu"
            }
          );
          s_modelReferenceNames = Collections.unmodifiableList( modelReferenceNames );
        }
        return s_modelReferenceNames;
    }
    
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        // getIPdu may clear a link whose target is no longer persistent before it is added, so
        // such a target is not returned.
        if ( getIPdu() != null )
        {
          results.add( (IClassEntity) getIPdu() );
        }
        
        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetReferences( String name )
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        switch( name )
        {
            case "iPdu":
            {
                if ( getIPdu() != null )
                {
                  results.add( (IClassEntity) getIPdu() );
                }
                break;
            }
            default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
        
        return results;
    }
    
    @Override
    public boolean modelIsReferenceAtpSplitable( String name )
    {
        // iPdu is the only reference, and these hooks report it as single-valued, unordered and
        // not splitable.
        switch( name )
        {
            case "iPdu"
            : return false;
            default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }
    
    @Override
    public boolean modelIsReferenceAutosarOrig( String name )
    {
        switch( name )
        {
            case "iPdu"
            : return true;
            default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }
    
    @Override
    public boolean modelIsReferenceOrdered( String name )
    {
        switch( name )
        {
            case "iPdu"
            : return false;
            default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }

    public void modelSortOrderedReferences( String name,
	    Comparator<IClassEntity> comparator )
    {
        switch( name )
        {
            // Sorting is rejected even for the known name, because the reference holds one value.
            case "iPdu"
            : throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" );
            default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }
    
    @Override
    public void modelAddReference( String name, IClassEntity ref )
    {
        switch( name )
        {
            case "iPdu":
            {
                if ( !(ref instanceof ISignalIPdu) )
                {
                  throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISignalIPdu.class.getSimpleName() );
                }
                // Adding replaces any existing link, since the reference is single-valued.
                setIPdu( (ISignalIPdu) ref );
                break;
            }
            default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }
    
    @Override
    public void modelRemoveReference( String name, IClassEntity ref )
    {
        switch( name )
        {
            case "iPdu":
            {
                if ( !(ref instanceof ISignalIPdu) )
                {
                  throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISignalIPdu.class.getSimpleName() );
                }
                // Any link is cleared, whichever ref was passed, once ref has the right type.
                setIPdu( (ISignalIPdu) null );
                break;
            }
            default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }
    
    @Override
    public boolean modelIsSingleValueReference( String name )
    {
        switch( name )
        {
            case "iPdu"
            : return true;
            default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }

    private static List<String> s_modelAttributeNames = null;
    /**
     * Returns the interface type that modelAddReference checks against.
     */
    public Class<?> modelGetReferenceType( String name )
    {
        switch( name )
        {
            case "iPdu"
            : return ISignalIPdu.class;
            default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }
    
    @Override
    public List<String> modelGetAttributeNames()
    {
        if ( s_modelAttributeNames == null )
        {
            List<String> modelAttributeNames = Arrays.asList(
              new String[]
              { "initialDynamicPart"
              , "selectorFieldCode"
              }
            );
            s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
        }
        
        return s_modelAttributeNames;
    }
    
    //---------------------------------------------------------------------------
    // Model attribute hook
    //---------------------------------------------------------------------------
    
    @Override
    public List<Object> modelGetAttribute( String name )
    {
        List<Object> results = new LinkedList<Object>();
        
        switch( name )
        {
            case "initialDynamicPart":
            {
                if ( isInitialDynamicPartValid() )
                {
                  results.add( getInitialDynamicPart() );
                }
                break;
            }
            case "selectorFieldCode":
            {
                if ( isSelectorFieldCodeValid() )
                {
                  results.add( getSelectorFieldCode() );
                }
                break;
            }
            default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
        
        return results;
    }

    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();
        
        // Values appear in declaration order and invalid ones are omitted, so with only
        // selectorFieldCode set the list holds one Long and no placeholder for the boolean.
        if ( isInitialDynamicPartValid() )
        {
          results.add( getInitialDynamicPart() );
        }
        if ( isSelectorFieldCodeValid() )
        {
          results.add( getSelectorFieldCode() );
        }
        
        return results;
    }
    
    @Override
    public void modelAddAttribute( String name, Object value )
    {
        switch( name )
        {
            case "initialDynamicPart":
            {
                // The value is unboxed: a null value throws NullPointerException, and another
                // wrapper type, such as an Integer for selectorFieldCode, throws
                // ClassCastException.
                setInitialDynamicPart( (Boolean) value );
                break;
            }
            case "selectorFieldCode":
            {
                setSelectorFieldCode( (Long) value );
                break;
            }
            default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

    @Override
    public void modelRemoveAttribute( String name, Object value )
    {
        switch( name )
        {
            // The value argument is ignored; removal only clears the validity bit.
            case "initialDynamicPart"
            : setInitialDynamicPartInvalid(); break;
            case "selectorFieldCode"
            : setSelectorFieldCodeInvalid(); break;
            default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute( String name )
    {
        switch( name )
        {
            case "initialDynamicPart"
            : return true;
            case "selectorFieldCode"
            : return true;
            default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }
    
    public Class<?> modelGetAttributeType( String name )
    {
        switch( name )
        {
            // Primitive types are reported, while modelGetAttribute returns boxed Boolean and Long
            // values.
            case "initialDynamicPart"
            : return boolean.class;
            case "selectorFieldCode"
            : return long.class;
            default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }
    
    @Override
    public void verify(IVerifier verifier, boolean recursive,
	    APIOperationStatus status)
    {
        // This type reports verification as unsupported: with a status object the call adds that
        // status, and without one it does nothing.
        if ( status != null )
        {
            status.addStatus( TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED( "lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.DynamicPartAlternative" ) );
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
      String classType = "DynamicPartAlternative";
      // Custom attribute definitions are looked up by the factory's model type and this class's
      // simple name given as a string.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), classType );
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(
	    String attributeName)
    {
      String classType = "DynamicPartAlternative";
      return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), classType,
                                                                 attributeName );
    }
}
