/*
 * Persists a mapping entity as a row of table SYS_ClientIdMapping and keeps two single-valued
 * links: a system signal stored in column ClientIdMapping_SystemSignal_ID, and a
 * ClientServerToSignalGroupMapping partner that also serves as the model parent. Static
 * dbClassLoad methods run queries and turn rows into instances through the accessor's persistent
 * entity cache. Getters and setters first load each link lazily with a join query that fills every
 * cached instance at once and marks cache slot 0 or 1 as loaded. dbSave inserts the row and then
 * writes links, dbDelete clears links before removing the row, and the model methods expose one
 * reference, systemSignal, and no attributes or children.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientIdMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * TresosDBException is unchecked: the model methods below throw it without a throws clause, so
 * callers of getters, setters and model methods can receive it even where nothing is declared.
 */
@SuppressWarnings({"nls", "boxing"})
public class ClientIdMapping
    extends AbstractARObject implements IPersistentEntity, IClientIdMapping,
                                        IConstants, IModelElementNames
{

    // Creates a transient entity with no database and no id; it becomes persistent only through
    // dbSave, which inserts the row and assigns the id.
    public ClientIdMapping()
    {
        super();
    }

    // Reports the model interface, while dbGetType returns the concrete class, which is the key
    // for cache lookups and for the loaded-slot flags used by the reference loaders.
    @Override
    public Class< ? extends IEntity> getClassType()
    {
        return IClientIdMapping.class;
    }

    @Override
    public Class< ? > dbGetType()
    {
        return ClientIdMapping.class;
    }

    /**
     * Do not use.
     */
    @Deprecated
    public ClientIdMapping ( TresosDB tresosDB, long id )
    {
        // Binds the instance to an existing row; dbLoad then throws if the id is negative or the
        // database is null, so both must be set before it runs.
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad();
    }

    /**
     * Do not use.
     */
    @Deprecated
    public ClientIdMapping ( TresosDB tresosDB, long id, ResultSet result,
                                    List<String> attributes )
    {
        m_tresosDB = tresosDB;
        m_dbId = id;

        // The result set and attribute list reach dbLoad, which does not read them; only lazily
        // cached data is reset.
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returning when the database is unchanged skips the superclass logic, which matters
        // because nonRecursiveSetClientServerToSignalGroupMapping calls this every time a partner
        // is attached or removed.
        if (m_tresosDB == tresosDB) return;
        super.dbSetTresosDB(tresosDB);
    }

    
    
    // Loads every ClientIdMapping row. The select statement is looked up by name and built only
    // when the lookup returns null, then handed to the general loader without attribute names, so
    // new instances come from the id-only constructor.
    public static LinkedHashSet<IClientIdMapping> dbClassLoadClientIdMapping(  TresosDB tresosDB,  boolean recurse  ) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds = accessor.getPreparedStatement( "ClientIdMapping_selectIds" );
        if( selectIds == null ) {
            selectIds = accessor.createPreparedStatement( "ClientIdMapping_selectIds", accessor.createSelectIds( "SYS_ClientIdMapping", "ID", null, null ));
        }        

        return dbClassLoadClientIdMapping( tresosDB, selectIds, null, recurse );
    }

    // Loads one entity by id and returns it, or null when binding fails or no row matches; for an
    // id with no row the query yields nothing, the set stays empty and null is returned.
    public static IClientIdMapping dbClassLoadClientIdMapping(  TresosDB tresosDB, long id, boolean recurse  ) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // This statement is created on each call without a prior lookup; the id is bound to its
        // parameter 1.
        PreparedStatement selectClassById = accessor.createPreparedStatement( "ClientIdMapping_selectClassById", accessor.createSelectRowById( "SYS_ClientIdMapping", "ID", null, null ));
        try {
            selectClassById.setLong( 1, id );
        } catch (SQLException e) {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return null;
        }        

        LinkedHashSet<IClientIdMapping> loadedClasses = dbClassLoadClientIdMapping( tresosDB, selectClassById, null, recurse );
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }
    
    public static LinkedHashSet<IClientIdMapping> dbClassLoadClientIdMapping(  TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
    {
        return dbClassLoadClientIdMapping(tresosDB, statement, attributes, recurse, null);        
    }
    
    // General loader: runs the statement while holding the accessor lock, turns each row into an
    // instance and, when referingIds is given, pairs each instance with the value in the row's
    // last column. Errors from the query or from reading rows are queued on the database, and the
    // method returns what was collected so far, never null.
    public static LinkedHashSet<IClientIdMapping> dbClassLoadClientIdMapping(  TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IClientIdMapping>> referingIds )
    {
        // A LinkedHashSet keeps the query's row order and drops an instance that appears twice, as
        // happens when the cache returns the same object for a repeated id.
        LinkedHashSet<IClientIdMapping> classes = new LinkedHashSet<IClientIdMapping>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // The lock covers the query and the row loop so cache lookups and inserts for these
            // rows do not interleave with the other methods here that lock the same accessor.
            synchronized (accessor) {
                ResultSet result = null;

                try {
                    result = accessor.executeQuery( statement );
                } catch (TresosDBException e) {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return classes;
                }
                
                // A null result is treated as an empty result.
                if (result == null) return classes;
                
                // The column count is read only when referring ids are wanted; with five columns,
                // getLong(5) supplies each pair's key. Otherwise the value is not read.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                
                while (result.next()) {
                    IClientIdMapping o = dbClassLoadCreateClassClientIdMapping( tresosDB, result, attributes );
                    // A row whose id cannot be read yields null and is skipped, so the set can
                    // hold fewer entries than the result had rows.
                    if (o == null) continue;

                    classes.add( o );

                    if (referingIds != null) referingIds.add( new Pair<Long, IClientIdMapping>( new Long(result.getLong( columns )), o ) );
                }
                result.close();
            } // synchronized
            // Referenced objects are loaded after the synchronized block ends and the result is
            // closed, so the nested join queries start with no open result from this loader.
            if (recurse) {
                for( IClientIdMapping o : classes ) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            } // load referenced objects
        } // try
        catch (SQLException e) {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        }
        return classes;
    } // method dbClassLoadClientIdMapping


    // Returns the cached instance for the row's id when there is one, so repeated loads share one
    // object per id; otherwise builds a new instance, using the row-taking constructor only when
    // attribute names are given, and registers it in the cache.
    private static IClientIdMapping dbClassLoadCreateClassClientIdMapping(
            TresosDB tresosDB,
            ResultSet result,
            List<String> attributes) throws TresosDBException
    {
        try {
            // The first column of the row is taken as the entity id.
            long id = result.getLong( 1 );
            
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            IClientIdMapping o = (IClientIdMapping) accessor.getPersistentEntityCache().getEntity(ClientIdMapping.class, id);

            if( o == null ) {
                if( attributes == null ) {
                    o = new ClientIdMapping(tresosDB, id);
                } 
                else {
                    o = new ClientIdMapping(tresosDB, id, result, attributes);
                }

                // Registering here lets later lookups, including those in the reference loaders,
                // find this same instance by id.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }

            return o;
        } catch (SQLException e)
        {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return null;
        }
    }



    // Reload without a row: resets lazily cached data so it is rebuilt on next access.
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad( ( ResultSet ) null, null );
    }

    // Validates id and database, then resets the cached custom attributes under the accessor lock;
    // result and attributes are not read, and the method returns true whenever it does not throw.
    public boolean dbLoad ( ResultSet result,
                            List<String> attributes ) throws TresosDBException
    {
        if( m_dbId < 0 ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" ); //$NON-NLS-1$
        if( m_tresosDB == null ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" ); //$NON-NLS-1$

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized( accessor ) {

            // Clear all cached data which will be initialized lazily
            
            m_customAttributes = null;

        } // synchronized
        return true;
    }

    // Loads both links without forcing; each loader skips its query when its cache slot is already
    // marked loaded, so later calls cost only that check.
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {

        dbLoadSystemSignal( false );

        dbLoadClientServerToSignalGroupMapping( false );

    }

    // Saves only an entity that already has a database and an id, passing null so the stored
    // database is used. Traced through dbSave with DB_SAVE_BOTH, such an entity reaches neither
    // the insert branch nor the association-only branch, so the call only opens and commits a
    // transaction when none is active.
    @Override
    public void dbSave() throws TresosDBException
    {
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave( ( TresosDB ) null, DB_SAVE_BOTH );
        }
    }

    // Full save into the given database; when it is null the entity's own database is used.
    @Override
    public void dbSave( TresosDB tresosDB ) throws TresosDBException
    {
        dbSave( tresosDB, DB_SAVE_BOTH );
    }

    // Main save path. refs chooses between inserting the row, plus links if the association bit is
    // set, and rewriting links only for an entity that is already persistent. Work joins the
    // caller's transaction if one is active; otherwise this method opens one, commits it at the
    // end, and the finally block rolls it back if the commit was not reached.
    @Override
    public void dbSave( TresosDB tresosDB,
                        int refs ) throws TresosDBException
    {
        // While the inherited m_dbLoop flag is true, the save returns before any check or write.
        if( m_dbLoop == true ) return;

        // An entity already persistent in one database cannot be saved into another; passing the
        // same database or null passes this check.
        if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" ); //$NON-NLS-1$

        // refs must share at least one bit with DB_SAVE_BOTH, otherwise there is nothing to save
        // and the call is rejected.
        if( (refs & DB_SAVE_BOTH) == 0 ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" ); //$NON-NLS-1$

        // A persistent entity saved with an explicit database returns here unless only
        // associations are requested; dbSave(db) on a stored entity writes nothing.
        if( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ) return;

        // After this step tresosDB and m_tresosDB name the same database, which the statements and
        // error queueing below rely on.
        if( tresosDB == null ) {
            tresosDB = m_tresosDB;
        }
        else {
            m_tresosDB = tresosDB;
        }

        // check parents persistency 
        IEntity parentEntity = (IEntity)modelGetParent();
        // The parent partner must already belong to the target database, so it has to be saved
        // before this entity; a parent with no database also fails here, while an entity without a
        // parent passes.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
        	throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        boolean hasTransaction = accessor.hasTransaction();
        try {
            // Only the outermost caller owns the transaction; nested saves join the active one so
            // a single commit covers all of them.
            if( !hasTransaction ) accessor.beginTransaction();

            // Association-only saves require the row to exist because the link writers update it
            // by id.
            if( refs == DB_SAVE_ASSOCIATIONS ) {
                if( m_dbId < 0 ) throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );

                dbSaveSystemSignal( DB_SAVE_ASSOCIATIONS );

                dbSaveClientServerToSignalGroupMapping( DB_SAVE_ASSOCIATIONS );

            }
            else {
                // A persistent entity skips this branch, so a repeated full save does not insert a
                // second row.
                if( m_dbId < 0 ) {

                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "ClientIdMapping_insertSingleAttributes" );
                    try {
                        if( insertSingleAttributes == null ) {
                            // The insert lists no columns; links are written afterwards by
                            // separate updates keyed by the new id.
                            insertSingleAttributes = accessor.createPreparedStatement( "ClientIdMapping_insertSingleAttributes", accessor.createInsertRow( "SYS_ClientIdMapping", null, new String[0] ) );
                        }

                        // Any count other than exactly one affected row queues an error and
                        // returns before the commit, leaving the finally block to roll back a
                        // transaction opened here.
                        if( accessor.executeUpdate( insertSingleAttributes ) != 1) {
                            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + this.getClass().getSimpleName() + " to database" ) );
                            return;
                        }

                        // The id reported by the accessor for the insert becomes m_dbId, which the
                        // custom attribute save, the cache entry and the link updates below all
                        // key on.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                        return;
                    }

                    

                    

                                        // Custom attributes are saved only once the row id exists.
                                        dbSaveCustomAttributes();

                    // Adding to the cache lets the reference loaders map join results back to this
                    // instance.
                    accessor.getPersistentEntityCache().addEntity( this );

                    // With the association bit set, the links are written right after the insert
                    // inside the same transaction.
                    if( (refs & DB_SAVE_ASSOCIATIONS) != 0 ) {
                        dbSaveSystemSignal( DB_SAVE_ASSOCIATIONS );

                        dbSaveClientServerToSignalGroupMapping( DB_SAVE_ASSOCIATIONS );

                    }
                } // not already saved 
            }

            if( !hasTransaction ) accessor.commitTransaction();
        } // try
        finally {
            // Rolls back only a transaction this call opened and that is still open, which happens
            // when an early return or an exception skipped the commit.
            if( !hasTransaction && accessor.hasTransaction() ) accessor.rollbackTransaction(); 
        }
    } // method dbSave

    // Deletes the entity: clears both links, removes the custom attributes and the row, then drops
    // the instance from the cache and resets it to transient. Statement errors are queued rather
    // than thrown, and the instance is reset even then.
    @Override
    public void dbDelete() throws TresosDBException
    {
        if( !dbIsPersistent() ) return;

        // Clearing the signal writes NULL into the link column before the row is removed.
        unsetAllSystemSignal();

        // When a partner is set, clearing it reaches dbUnsetClientServerToSignalGroupMapping,
        // which calls dbDelete again; that nested call finds no partner, deletes the row and
        // resets the instance.
        unsetAllClientServerToSignalGroupMapping();

        // Trace: with a partner set, the nested call above already deleted the row and set the id
        // to -1, so this check returns instead of deleting twice.
        if( !dbIsPersistent() ) return;

        

        // Custom attributes are removed before the row and outside the transaction opened below.
        dbDeleteCustomAttributes();
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        boolean hasTransaction = accessor.hasTransaction();
        try {
            if( !hasTransaction ) accessor.beginTransaction();

            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "ClientIdMapping_removeSingleAttributes" );
                if( removeSingleAttributes == null ) {
                    // The delete statement takes the row id as its parameter 1.
                    removeSingleAttributes = accessor.createPreparedStatement( "ClientIdMapping_removeSingleAttributes", accessor.deleteRowById( "SYS_ClientIdMapping", "ID" ) );
                }
                removeSingleAttributes.setLong( 1, m_dbId );
                accessor.executeUpdate( removeSingleAttributes );
                
            } catch (TresosDBException e) {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }

            if( !hasTransaction ) accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        } finally {
            if( !hasTransaction && accessor.hasTransaction() ) accessor.rollbackTransaction();
        }

        // From here the instance is transient: no database, id -1 and no cache entry, so a later
        // dbSave inserts a new row.
        accessor.getPersistentEntityCache().removeEntity( this );
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    // Returns the factory of this model version, whose model type also selects the custom
    // attribute definitions below.
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    
    
    // Cached signal link; read it only after dbLoadSystemSignal has run, because the loader
    // overwrites it from the database.
    private ISystemSignal m_systemSignal = null;

    protected void setSystemSignal_ ( ISystemSignal systemSignal )
    {
        setSystemSignal( systemSignal );
    }

    // Loads and checks the link, then casts to the concrete SystemSignal class, which throws
    // ClassCastException for any other ISystemSignal implementation.
    protected SystemSignal getSystemSignal_ ()
    {
        dbLoadSystemSignal( false );
        
        checkSystemSignal();
        
        return (SystemSignal)m_systemSignal;
    }

    // Replaces the signal link. The stored value is loaded first so the comparison and the unset
    // act on it; replacing signal A with B writes NULL for A and then B's id, as two updates.
    @Override
    public void setSystemSignal ( ISystemSignal systemSignal ) throws TresosDBException
    {
        dbLoadSystemSignal( false );
        
        if( m_systemSignal == systemSignal ) return;

        // Rejects a signal from another database before anything changes.
        checkSetSystemSignal( systemSignal );

        

        if( m_systemSignal != null ) {
            dbUnsetSystemSignal( m_systemSignal );
        }

        m_systemSignal = systemSignal;

        
        
        if( m_systemSignal != null ) {
        
            dbSetSystemSignal( m_systemSignal );
        
        }
    }

    // Only two non-null, differing databases conflict; a transient entity or a transient signal
    // passes.
    private void checkSetSystemSignal( ISystemSignal systemSignal ) throws TresosDBException
    {
        if( systemSignal == null ) return;
        if( dbGetTresosDB() != null && systemSignal.dbGetTresosDB() != null
            && dbGetTresosDB() != systemSignal.dbGetTresosDB() ) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
                                            "Cannot add reference to entity in another TresosDB" );
        }
    }

    // Used by dbDelete so the link is cleared through the normal setter and the column is nulled.
    protected void unsetAllSystemSignal() throws TresosDBException
    {
        setSystemSignal( ( ISystemSignal ) null );
    }

    @Override
    public ISystemSignal getSystemSignal() throws TresosDBException
    {
        dbLoadSystemSignal( false );
    
        checkSystemSignal();

        return m_systemSignal;
    }

    // Loads and checks the link first, so a reference to a signal that is no longer stored reports
    // false here.
    @Override
    public boolean isSystemSignalValid() throws TresosDBException
    {
        dbLoadSystemSignal( false );
        checkSystemSignal();
        return m_systemSignal != null;
    }

    @Override
    public boolean isSystemSignalOptional()
    {
        return false;
    }

    

    // If this entity is stored but its signal no longer is, for example after the signal was
    // deleted, the link is cleared through the setter, which also writes NULL to the column.
    private void checkSystemSignal() throws TresosDBException
    {
        if( dbIsPersistent() && m_systemSignal != null && !m_systemSignal.dbIsPersistent() ) {
            setSystemSignal( (ISystemSignal)null );
        }
    }

    private void dbSetSystemSignal( ISystemSignal systemSignal ) throws TresosDBException
    {
        dbSetSystemSignal( systemSignal, DB_SAVE_BOTH );
    }

    // True when the link column is known to hold the current signal's id; dbUnsetSystemSignal
    // clears it and the loader sets it for each entity found in the join.
    private boolean m_dbIsSetSystemSignal = false;
    // Writes the signal id into this row's link column. Does nothing for a transient entity,
    // throws if the signal is not stored, and skips the update while the flag says the column is
    // already set; SQL and database errors are queued and leave the flag false.
    private void dbSetSystemSignal( ISystemSignal systemSignal,
                                    int ref ) throws TresosDBException
    {
        if( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor ) {
                if( !systemSignal.dbIsPersistent() ) throw new TresosDBException( TresosDBException.CODE_STATE,
                                                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "ClientIdMapping", "systemSignal", getNearestIdentifiableAsPath (),
                                                                                                            "ISystemSignal" ) );

                if( !m_dbIsSetSystemSignal ) {
                    long otherId = systemSignal.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement( "ClientIdMapping_dbSetSystemSignal" );

                    try {
                        if( query == null ) {
                            query = accessor.createPreparedStatement( "ClientIdMapping_dbSetSystemSignal", 

                                    accessor.createUpdateRow( "SYS_ClientIdMapping", "ID", null, 
                                                              new String[] { "ClientIdMapping_SystemSignal_ID" }
                                    ) 
                                );
                        }
    
                        // Parameter 1 is the new column value, parameter 2 the id of the row to
                        // update.
                        query.setLong( 1, otherId );
                        query.setLong( 2, m_dbId );
    
                        dbExecuteUpdate( query );
    
                        m_dbIsSetSystemSignal = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                }
            } // synchronized
        }
    }

    // Writes NULL into the link column when the column was set, using the same update statement
    // name as dbSetSystemSignal.
    private void dbUnsetSystemSignal( ISystemSignal systemSignal )
    {
        if( dbIsPersistent() && m_dbIsSetSystemSignal ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor ) {
                PreparedStatement query = accessor.getPreparedStatement( "ClientIdMapping_dbSetSystemSignal" );

                try {
                    if( query == null ) {
                        query = accessor.createPreparedStatement( "ClientIdMapping_dbSetSystemSignal", 

                            accessor.createUpdateRow( "SYS_ClientIdMapping", "ID", null, 
                                                      new String[] { "ClientIdMapping_SystemSignal_ID" }
                            ) 
                        );
                    }

                    query.setNull( 1, java.sql.Types.INTEGER );
                    query.setLong( 2, m_dbId );

                    dbExecuteUpdate( query );
                } catch (SQLException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
                
            } // synchronized
        }
        // The flag is cleared even for a transient entity, so a set after saving writes the
        // column.
        m_dbIsSetSystemSignal = false;
    }

    // Loads the signal links of all stored ClientIdMappings with one join query and assigns them
    // to the cached instances; cache slot 0 of this type records that this has run, so later calls
    // skip the query unless recurse forces a reload.
    protected void dbLoadSystemSignal( boolean recurse )
    {
        if( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized( accessor ) {
                if( recurse || cache.isLoaded( dbGetType(), 0 ) == false ) {
                    // These signal columns are selected with the join so each signal instance can
                    // be built from its row.
                    List<String> dbLoadAttributesSystemSignal = Arrays.asList( new String[] { "shortName", "category", "uuid", "length" } );
                    
                    PreparedStatement query = accessor.getPreparedStatement( "ClientIdMapping_dbLoadSystemSignal" );
                    try {
                        if( query == null ) {
                            query = accessor.createPreparedStatement( "ClientIdMapping_dbLoadSystemSignal",
                            	
                                accessor.createSelectIdsFromJoin( "SYS_AbstractSignal", "ID", "AbstractSignal_Type", 
                                                                  "SYS_ClientIdMapping", "ID", "ClientIdMapping_SystemSignal_ID",
                                                                  dbLoadAttributesSystemSignal.toArray( new String[dbLoadAttributesSystemSignal.size()] ) ) );
                        }
                        
                        // Filled with pairs of referring ClientIdMapping id and loaded signal.
                        List<Pair<Long,ISystemSignal>> referencedIds = new ArrayList<Pair<Long,ISystemSignal>>();
    
                        SystemSignal.dbClassLoadSystemSignal( m_tresosDB, query,
                        	                           dbLoadAttributesSystemSignal, recurse, referencedIds );
    
                        // This instance is reset first so that, when the join has no row for it,
                        // it ends with no signal.
                        m_systemSignal = null;
    
                        boolean isDbClassLoadClientIdMapping = false; // load only once
                        
                        for( Pair<Long,ISystemSignal> referencedId : referencedIds ) {
    
                            long id = referencedId.getFirst().longValue();
                            IClientIdMapping other = (IClientIdMapping)cache.getEntity( dbGetType(), id );
                            // If an id is not cached yet, all ClientIdMapping rows are loaded once
                            // and the lookup retried; a second miss leaves that pair unassigned
                            // instead of loading again.
                            if( other == null && isDbClassLoadClientIdMapping == false ) {
                                dbClassLoadClientIdMapping( m_tresosDB, false );
                                isDbClassLoadClientIdMapping = true;
    
                                other = (IClientIdMapping)cache.getEntity( dbGetType(), id );
                            }
    
                            // The field and the flag are set directly rather than through the
                            // setter, so loading writes no update.
                            if( other instanceof ClientIdMapping) {
                                ((ClientIdMapping)other).m_systemSignal = referencedId.getLast();
                                ((ClientIdMapping)other).m_dbIsSetSystemSignal = true;
                            }
                        } // loop referencedIds
                        
                        // The slot is marked only after success, so a failed query is retried on
                        // the next access.
                        cache.setLoaded( dbGetType(), 0 );
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    }
                }
            } // synchronized
        }
    } // methode dbLoadSystemSignal

    // Rewrites the column for a set signal; while the flag is true the call writes nothing.
    protected void dbSaveSystemSignal( int ref ) throws TresosDBException
    {
        if( dbIsPersistent() && m_systemSignal != null ) {
            dbSetSystemSignal( m_systemSignal, ref );
        }
    }

    
    
    // Cached one-to-one partner, also used as the model parent; filled by
    // dbLoadClientServerToSignalGroupMapping.
    private IClientServerToSignalGroupMapping m_clientServerToSignalGroupMapping = null;

    protected void setClientServerToSignalGroupMapping_ ( IClientServerToSignalGroupMapping clientServerToSignalGroupMapping )
    {
        setClientServerToSignalGroupMapping( clientServerToSignalGroupMapping );
    }

    // Loads the partner and casts it to the concrete class, which throws ClassCastException for
    // any other implementation.
    protected ClientServerToSignalGroupMapping getClientServerToSignalGroupMapping_ ()
    {
        dbLoadClientServerToSignalGroupMapping( false );

        return (ClientServerToSignalGroupMapping)m_clientServerToSignalGroupMapping;
    }

    // Public setter: validates the new partner, then links both sides through the non-recursive
    // method.
    @Override
    public void setClientServerToSignalGroupMapping ( IClientServerToSignalGroupMapping clientServerToSignalGroupMapping ) throws TresosDBException
    {
        dbLoadClientServerToSignalGroupMapping( false );
        if( m_clientServerToSignalGroupMapping == clientServerToSignalGroupMapping ) return;

        checkSetClientServerToSignalGroupMapping( clientServerToSignalGroupMapping );

        nonRecursiveSetClientServerToSignalGroupMapping( clientServerToSignalGroupMapping );
    }

    // Moves this entity to a new partner and keeps both back-pointers in step through the
    // partner's non-recursive setter, so the two sides do not call each other endlessly. Passing
    // null detaches and deletes this entity; a partner that already has another ClientIdMapping
    // loses that one, which is deleted if stored, and this entity takes the partner's database.
    public void nonRecursiveSetClientServerToSignalGroupMapping ( IClientServerToSignalGroupMapping clientServerToSignalGroupMapping ) throws TresosDBException
    {
        dbLoadClientServerToSignalGroupMapping( false );
        if( m_clientServerToSignalGroupMapping == clientServerToSignalGroupMapping ) return;

        /*
         * set this Object to null within old parent
         */
        IClientServerToSignalGroupMapping old = m_clientServerToSignalGroupMapping;
        
        // The old partner's back-pointer is cleared first so it no longer points here.
        if( old instanceof ClientServerToSignalGroupMapping ) {
            ((ClientServerToSignalGroupMapping)old).nonRecursiveSetClientID( (IClientIdMapping)null );
        }

        // Without a partner the entity is deleted and leaves its database, so dropping the parent
        // removes the row.
        if( clientServerToSignalGroupMapping == null ) {
            m_clientServerToSignalGroupMapping = null;

            dbUnsetClientServerToSignalGroupMapping( old );

            dbSetTresosDB( (TresosDB) null );
        }

        m_clientServerToSignalGroupMapping = clientServerToSignalGroupMapping;

        if( m_clientServerToSignalGroupMapping != null ) {
        	
        	
        	
            // Detaches the partner's previous client so only this entity remains linked to the
            // partner.
            if( m_clientServerToSignalGroupMapping.getClientID() instanceof ClientIdMapping) {
                ((ClientIdMapping)m_clientServerToSignalGroupMapping.getClientID()).nonRecursiveSetClientServerToSignalGroupMapping( (IClientServerToSignalGroupMapping)null );
            }

            if( m_clientServerToSignalGroupMapping instanceof ClientServerToSignalGroupMapping) {
                ((ClientServerToSignalGroupMapping)m_clientServerToSignalGroupMapping).nonRecursiveSetClientID( this );
            }

            // The entity joins the partner's database; dbSetTresosDB returns early when it already
            // belongs to it.
            dbSetTresosDB( m_clientServerToSignalGroupMapping.dbGetTresosDB() );

            dbSetClientServerToSignalGroupMapping( m_clientServerToSignalGroupMapping );
        }
    }

    // Null is allowed. A stored entity without a partner counts as a root and cannot be given one,
    // and the partner must not belong to a different database.
    private void checkSetClientServerToSignalGroupMapping( IClientServerToSignalGroupMapping clientServerToSignalGroupMapping ) throws TresosDBException
    {
        if( clientServerToSignalGroupMapping == null ) return;

        if (dbGetTresosDB() != null && ! modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        
        if( dbGetTresosDB() != null && clientServerToSignalGroupMapping.dbGetTresosDB() != null
            && dbGetTresosDB() != clientServerToSignalGroupMapping.dbGetTresosDB() ) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
                                            "Cannot add reference to entity in another TresosDB" );
        }
    }

    protected void unsetAllClientServerToSignalGroupMapping() throws TresosDBException
    {
        setClientServerToSignalGroupMapping( ( IClientServerToSignalGroupMapping ) null );
    }

    @Override
    public IClientServerToSignalGroupMapping getClientServerToSignalGroupMapping() throws TresosDBException
    {
        dbLoadClientServerToSignalGroupMapping( false );
        return m_clientServerToSignalGroupMapping;
    }

    // Loads the partner first; true only when a partner is linked.
    @Override
    public boolean isClientServerToSignalGroupMappingValid() throws TresosDBException
    {
        dbLoadClientServerToSignalGroupMapping( false );
        return m_clientServerToSignalGroupMapping != null;
    }

    @Override
    public boolean isClientServerToSignalGroupMappingOptional()
    {
        return false;
    }

    

    private void dbSetClientServerToSignalGroupMapping( IClientServerToSignalGroupMapping clientServerToSignalGroupMapping ) throws TresosDBException
    {
        dbSetClientServerToSignalGroupMapping( clientServerToSignalGroupMapping, DB_SAVE_BOTH );
    }

    private void dbSetClientServerToSignalGroupMapping( IClientServerToSignalGroupMapping clientServerToSignalGroupMapping,
                                                        int ref ) throws TresosDBException
    {
    	// nothing is written for this side of the association
    }

    // Ignores its argument; the caller has already cleared the old partner's back-pointer.
    private void dbUnsetClientServerToSignalGroupMapping( IClientServerToSignalGroupMapping clientServerToSignalGroupMapping )
    {
        // delete the ClientIdMapping 1-1 connected
        dbDelete();
    }

    // Same pattern as dbLoadSystemSignal with cache slot 1: one join from SYS_DataMapping selects
    // the partner referenced by column ClientIdMapping_ClientServerToSignalGroupMapping_ID for
    // each stored ClientIdMapping and assigns it to the cached instance. No extra partner columns
    // are requested, so the attribute list is empty.
    protected void dbLoadClientServerToSignalGroupMapping( boolean recurse ) throws TresosDBException
    {
        if( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized( accessor ) {
                if( recurse || cache.isLoaded( dbGetType(), 1 ) == false ) {
                    List<String> dbLoadAttributesClientServerToSignalGroupMapping = Arrays.asList( new String[] {  } );
                    
                    PreparedStatement query = accessor.getPreparedStatement( "ClientIdMapping_dbLoadClientServerToSignalGroupMapping" );
                    try {
                        if( query == null ) {
                            query = accessor.createPreparedStatement( "ClientIdMapping_dbLoadClientServerToSignalGroupMapping",
                            	
                                accessor.createSelectIdsFromJoin( "SYS_DataMapping", "ID", "DataMapping_Type", 
                                                                  "SYS_ClientIdMapping", "ID", "ClientIdMapping_ClientServerToSignalGroupMapping_ID",
                                                                  dbLoadAttributesClientServerToSignalGroupMapping.toArray( new String[dbLoadAttributesClientServerToSignalGroupMapping.size()] ) ) );
                        }
                        
                        List<Pair<Long,IClientServerToSignalGroupMapping>> referencedIds = new ArrayList<Pair<Long,IClientServerToSignalGroupMapping>>();
    
                        ClientServerToSignalGroupMapping.dbClassLoadClientServerToSignalGroupMapping( m_tresosDB, query,
                        	                           dbLoadAttributesClientServerToSignalGroupMapping, recurse, referencedIds );
    
                        // Reset before assignment so an entity absent from the join ends with no
                        // partner.
                        m_clientServerToSignalGroupMapping = null;
    
                        boolean isDbClassLoadClientIdMapping = false; // load only once
                        
                        for( Pair<Long,IClientServerToSignalGroupMapping> referencedId : referencedIds ) {
    
                            long id = referencedId.getFirst().longValue();
                            IClientIdMapping other = (IClientIdMapping)cache.getEntity( dbGetType(), id );
                            if( other == null && isDbClassLoadClientIdMapping == false ) {
                                dbClassLoadClientIdMapping( m_tresosDB, false );
                                isDbClassLoadClientIdMapping = true;
    
                                other = (IClientIdMapping)cache.getEntity( dbGetType(), id );
                            }
    
                            // Only the field is set; this link has no set flag because this side
                            // never writes its column.
                            if( other instanceof ClientIdMapping) {
                                ((ClientIdMapping)other).m_clientServerToSignalGroupMapping = referencedId.getLast();
                            }
                        } // loop referencedIds
                        
                        cache.setLoaded( dbGetType(), 1 );
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                }
            } // synchronized
        }
    } // methode dbLoadClientServerToSignalGroupMapping

    // Delegates to the writer for this side, which performs no database update.
    protected void dbSaveClientServerToSignalGroupMapping( int ref ) throws TresosDBException
    {
        if( dbIsPersistent() && m_clientServerToSignalGroupMapping != null ) {
            dbSetClientServerToSignalGroupMapping( m_clientServerToSignalGroupMapping, ref );
        }
    }


    // Fixed list of the interface types accepted as parents in the generic model.
    public static List<Class< ? extends IEntity>> getParentTypes()
    {
        return Arrays.<Class< ? extends IEntity>>asList(
        	IARPackage.class,
        	IAUTOSAR.class,
        	IClientServerToSignalGroupMapping.class,
        	ISystem.class,
        	ISystemMapping.class
        );
    }

    // The parent is the partner, loaded on demand; without one there is no parent, and
    // checkSetClientServerToSignalGroupMapping then treats a stored entity as a root.
    @Override
    public IClassEntity modelGetParent()
    {

        IClassEntity parent = null;

        parent = (IClassEntity)getClientServerToSignalGroupMapping();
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
        return new ClientIdMapping();
    }

    // No name is derived for this entity; the result is null for any argument.
    @Override
    public String modelGetName( IClassEntity entity )
    {
        return null;
    }

    // No children: each child method below returns an empty result or throws for any name, since
    // their switches contain only a default branch.
    public boolean modelAcceptsChilds()
    {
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
        switch ( name )
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    @Override
    public void modelRemoveChild( String name, IClassEntity child )
    {
        switch ( name )
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    @Override
    public boolean modelIsSingleValueChild( String name )
    {
        switch ( name )
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable( String name )
    {
        switch ( name )
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    @Override
    public boolean modelIsChildOrdered( String name )
    {
        switch ( name )
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    public void modelSortOrderedChilds( String name, Comparator<IClassEntity> comparator )
    {
        switch ( name )
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    // Built once by modelGetReferenceNames and then shared by all instances as an unmodifiable
    // list.
    private static List<String> s_modelReferenceNames = null;

    public Class< ? > modelGetChildType( String name )
    {
        switch ( name )
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    @Override
    public List<String> modelGetReferenceNames()
    {
        if( s_modelReferenceNames == null ) {
            List<String> modelReferenceNames = Arrays.asList( new String[]
            {
                "systemSignal"
            } );
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    // Returns zero or one element; each getSystemSignal call loads and checks the link, so a link
    // to a signal that is no longer stored is cleared before the list is built.
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        if (getSystemSignal() != null) results.add( (IClassEntity)getSystemSignal() );

        return results;
    }

    // Only systemSignal is accepted; any other name throws.
    @Override
    public List<IClassEntity> modelGetReferences( String name )
    {
        switch ( name )
        {
        case "systemSignal":
        {
            List<IClassEntity> results = new LinkedList<IClassEntity>();
            if (getSystemSignal() != null) results.add( (IClassEntity)getSystemSignal() );
            return results;
        }
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }

    @Override
    public boolean modelIsReferenceAtpSplitable( String name )
    {
        switch ( name )
        {
        case "systemSignal":
        {
            return false;
        }
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }


    @Override
    public boolean modelIsReferenceAutosarOrig( String name )
    {
        switch ( name )
        {
        case "systemSignal":
        {
            return true;
        }
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }

    
    @Override
    public boolean modelIsReferenceOrdered( String name )
    {
        switch ( name )
        {
        case "systemSignal":
        {
            return false;
        }
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }

    // systemSignal is single-valued and not ordered, so sorting it is rejected just as an unknown
    // name is.
    public void modelSortOrderedReferences( String name, Comparator<IClassEntity> comparator )
    {
        switch ( name )
        {
        case "systemSignal":
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" );
        }
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }

    // Adding through the generic API replaces any existing signal because the link holds one
    // value; a ref of the wrong type throws before anything changes.
    @Override
    public void modelAddReference( String name, IClassEntity ref )
    {
        switch ( name )
        {
        case "systemSignal":
        {
            if( !(ref instanceof ISystemSignal) ) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName() );
        
            setSystemSignal( (ISystemSignal)ref );
            return;
        }
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }

    // Clears the current signal whatever ref is passed, as long as ref is an ISystemSignal.
    @Override
    public void modelRemoveReference( String name, IClassEntity ref )
    {
        switch ( name )
        {
        case "systemSignal":
        {
            if( !(ref instanceof ISystemSignal) ) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName() );
        
            setSystemSignal( (ISystemSignal)null );
            return;
        }
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }

    @Override
    public boolean modelIsSingleValueReference( String name )
    {
        switch ( name )
        {
        case "systemSignal":
        {
            return true;
        }
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }

    public Class< ? > modelGetReferenceType( String name )
    {
        switch ( name )
        {
        case "systemSignal":
        {
            return ISystemSignal.class;
        }
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }

    // No plain attributes exist: the name list is empty, reads throw, and the add, remove and type
    // queries throw for any name.
    @Override
    public List<String> modelGetAttributeNames()
    {
        return Collections.emptyList();
    }

    @Override
    public List<Object> modelGetAttribute( String name )
    {
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute" );
    }

    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();

        return results;
    }

    @Override
    public void modelAddAttribute( String name, Object value )
    {
        switch ( name )
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

    @Override
    public void modelRemoveAttribute( String name, Object value )
    {
        switch ( name )
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute( String name )
    {
        switch ( name )
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

    public Class< ? > modelGetAttributeType( String name )
    {
        switch ( name )
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

    // Performs no checks; when a status is given it records that verification is not supported for
    // this class.
    @Override
	public void			verify			( IVerifier verifier, boolean recursive, final APIOperationStatus status )
	{
		if ( status != null )
			status.addStatus( TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED( "lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.ClientIdMapping" ) );
	}

    // Definitions are looked up by the factory's model type and the simple class name, so all
    // instances share the same definitions.
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), ClientIdMapping.class.getSimpleName() );
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), ClientIdMapping.class.getSimpleName(), attributeName );
    }
}
