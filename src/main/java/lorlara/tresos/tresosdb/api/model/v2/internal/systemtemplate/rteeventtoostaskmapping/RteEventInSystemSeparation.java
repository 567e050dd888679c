/*
 * Maps rows of table SYS2_RteEventInSystemSeparation to model objects that each hold three string
 * attributes, a set of IRteEventInSystemInstanceRef children and one SystemMapping parent. Static
 * loaders run a query under the accessor lock and reuse instances from the PersistentEntityCache
 * by row id. Each relation is filled lazily by one query that serves every cached instance, after
 * which a per-type flag in the cache stops the query from running again. dbSave inserts or updates
 * the row inside a transaction it opens only when none is active, and child links are stored as a
 * foreign key in the instance-ref table. Dropping the parent deletes the stored row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.SystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.instancerefs.RteEventInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInSystemSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.instancerefs.IRteEventInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Also acts as a generic model node: the model* methods give name-based access to the 'rteEvent'
 * children and the three attributes, and report an empty set of association references.
 */
public class RteEventInSystemSeparation extends AbstractIdentifiable       implements IPersistentEntity, IIdentifiableClassEntity, IRteEventInSystemSeparation, IConstants, IModelElementNames
{

    /**
     * Assigns a random UUID, so an object built through newInstance, with no short name yet, still
     * has an identity before it is ever saved.
     */
    protected RteEventInSystemSeparation()
    {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Asserts that the short name is not empty before storing it, then assigns a fresh random
     * UUID; no TresosDB is attached here, so nothing is written until dbSave or a parent supplies
     * one.
     */
    public RteEventInSystemSeparation( String shortName )
    {
        Assert.assertNotEmpty( "shortName", shortName );
        setShortName( shortName );
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Reports the public interface type, while dbGetType returns the implementation class; the
     * implementation class is the key used for the entity cache and the loaded flags.
     */
    public Class< ? extends IEntity > getClassType()
    {
        return IRteEventInSystemSeparation.class;
    }

    public Class< ? > dbGetType()
    {
        return RteEventInSystemSeparation.class;
    }

    /**
     * Binds the object to an existing row and immediately runs dbLoad, which issues its own query
     * for the three attribute columns and throws if the id is negative or the TresosDB is null.
     */
    @Deprecated
    public RteEventInSystemSeparation( TresosDB tresosDB, long id )
    {
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad();
    }

    /**
     * Fills the attributes from a row the caller has already positioned; attributes lists the
     * loaded column names in the order they follow the id column, and dbLoad uses that order to
     * find each value.
     */
    @Deprecated
    public RteEventInSystemSeparation( TresosDB tresosDB, long id, ResultSet result, List< String > attributes )
    {
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad( result, attributes );
    }

    /**
     * Returns early when the database is unchanged, which also ends the walk down the child tree.
     * Otherwise the superclass stores the new value and every loaded child receives it. Children
     * are skipped while m_rteEvents is still null, that is before the first load.
     */
    @Override
    public void dbSetTresosDB( TresosDB tresosDB )
    {
        if ( m_tresosDB == tresosDB ) return;

        super.dbSetTresosDB( tresosDB );

        if ( m_rteEvents != null )
        {
            for ( IRteEventInSystemInstanceRef child : m_rteEvents )
            {
                ((AbstractARObject)child).dbSetTresosDB( tresosDB );
            }
        }
    }

    /**
     * Loads every row of the table. The prepared statement is cached in the accessor under a fixed
     * key and is built only on first use. Null attributes make each new instance run its own
     * attribute query through dbLoad.
     */
    public static LinkedHashSet< IRteEventInSystemSeparation > dbClassLoadRteEventInSystemSeparation( TresosDB tresosDB, boolean recurse ) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds = accessor.getPreparedStatement( "RteEventInSystemSeparation_selectIds" );
        if( selectIds == null )
        {
            selectIds = accessor.createPreparedStatement( "RteEventInSystemSeparation_selectIds", accessor.createSelectIds( "SYS2_RteEventInSystemSeparation", "ID", null, null ) );
        }

        return dbClassLoadRteEventInSystemSeparation( tresosDB, selectIds, null, recurse );
    }

    /**
     * Builds a fresh id-filtered statement on each call and binds the id as parameter 1. Returns
     * the first loaded instance, or null when the row is missing, the bind fails or the load
     * queued an error; for id 7 the set holds at most that one entity.
     */
    public static IRteEventInSystemSeparation dbClassLoadRteEventInSystemSeparation( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectClassById = accessor.createPreparedStatement( "RteEventInSystemSeparation_selectClassById", accessor.createSelectRowById( "SYS2_RteEventInSystemSeparation", "ID", null, null  ) );
        try
        {
            selectClassById.setLong( 1, id );
        }
        catch( SQLException e )
        {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return null;
        }

        LinkedHashSet< IRteEventInSystemSeparation > loadedClasses = dbClassLoadRteEventInSystemSeparation( tresosDB, selectClassById, null, recurse );
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Same as the five-argument form, but referring ids are not collected.
     */
    public static LinkedHashSet< IRteEventInSystemSeparation > dbClassLoadRteEventInSystemSeparation( TresosDB tresosDB, PreparedStatement statement, List< String > attributes, boolean recurse )
    {
        return dbClassLoadRteEventInSystemSeparation( tresosDB, statement, attributes, recurse, null );
    }

    /**
     * Runs the statement while holding the accessor lock, turns each row into a cached instance
     * and returns the instances in row order. A failed query queues an error and yields an empty
     * set instead of throwing.
     */
    public static LinkedHashSet< IRteEventInSystemSeparation > dbClassLoadRteEventInSystemSeparation( TresosDB tresosDB, PreparedStatement statement, List< String > attributes, boolean recurse, List< Pair< Long, IRteEventInSystemSeparation > > referingIds )
    {
        LinkedHashSet< IRteEventInSystemSeparation > classes = new LinkedHashSet<IRteEventInSystemSeparation>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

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

                if ( result == null ) return classes;

                // When referring ids are requested, the statement must carry them in its last
                // column, so the column count is that index. For a row made of ID plus one foreign
                // key column, the count is 2 and getLong(2) is read. The value -1 is never read.
                int columns = ( referingIds != null ) ? result.getMetaData().getColumnCount() : -1;

                while ( result.next() )
                {
                    IRteEventInSystemSeparation o = RteEventInSystemSeparation.dbClassLoadCreateClassRteEventInSystemSeparation( tresosDB, result, attributes );
                    // Rows whose instance could not be built are skipped, so the set can be
                    // shorter than the result.
                    if ( o == null ) continue;

                    classes.add( o );
                    if ( referingIds != null ) referingIds.add( new Pair< Long, IRteEventInSystemSeparation >( new Long( result.getLong( columns ) ), o ) );
                }

                result.close();
            }

            // Referenced relations are loaded one instance at a time after the lock block has
            // ended, and only when recurse is set.
            if ( recurse )
            {
                for ( IRteEventInSystemSeparation o : classes )
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        }
        catch ( SQLException e )
        {
            // An SQL failure at any point is queued, and the instances collected before it are
            // still returned.
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        }

        return classes;
    }

    /**
     * Same as the five-argument form, but referring ids are not collected.
     */
    public static LinkedHashMap< String, IRteEventInSystemSeparation > dbClassLoadIdentifiableRteEventInSystemSeparation( TresosDB tresosDB, PreparedStatement statement, List< String > attributes, boolean recurse )
    {
        return dbClassLoadIdentifiableRteEventInSystemSeparation( tresosDB, statement, attributes, recurse, null );
    }

    /**
     * Follows the same flow as the set loader but keys the result by short name. When two rows
     * share a short name, the later row replaces the earlier value while LinkedHashMap keeps the
     * key's first insertion position, so the map can hold fewer entries than the rows read.
     */
    public static LinkedHashMap< String, IRteEventInSystemSeparation > dbClassLoadIdentifiableRteEventInSystemSeparation( TresosDB tresosDB, PreparedStatement statement, List< String > attributes, boolean recurse, List< Pair< Long, IRteEventInSystemSeparation > > referingIds )
    {
        LinkedHashMap< String, IRteEventInSystemSeparation > classes = new LinkedHashMap<String, IRteEventInSystemSeparation>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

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

                if ( result == null ) return classes;

                int columns = ( referingIds != null ) ? result.getMetaData().getColumnCount() : -1;

                while ( result.next() )
                {
                    IRteEventInSystemSeparation o = RteEventInSystemSeparation.dbClassLoadCreateClassRteEventInSystemSeparation( tresosDB, result, attributes );
                    if ( o == null ) continue;

                    classes.put( o.getShortName(), o );
                    if ( referingIds != null ) referingIds.add( new Pair< Long, IRteEventInSystemSeparation >( new Long( result.getLong( columns ) ), o ) );
                }

                result.close();
            }

            if ( recurse )
            {
                for ( IRteEventInSystemSeparation o : classes.values() )
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        }
        catch ( SQLException e )
        {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        }

        return classes;
    }
    /**
     * Reads the row id from column 1 and returns the cached instance for that id when one exists,
     * so each row maps to one object per accessor cache. Only a new instance is constructed and
     * cached. With null attributes it queries its own columns; otherwise it reads them from this
     * row. An SQL error is queued and null is returned.
     */
    private static IRteEventInSystemSeparation dbClassLoadCreateClassRteEventInSystemSeparation( TresosDB tresosDB, ResultSet result, List< String > attributes ) throws TresosDBException
    {
        try
        {
            long id = result.getLong( 1 );
            
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IRteEventInSystemSeparation o = (IRteEventInSystemSeparation)accessor.getPersistentEntityCache().getEntity( RteEventInSystemSeparation.class, id );
            if ( o != null ) return o;

            if ( attributes == null ) o = new RteEventInSystemSeparation( tresosDB, id );
            else                      o = new RteEventInSystemSeparation( tresosDB, id, result, attributes );
            
            accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)o );
            
            return o;
        }
        catch ( SQLException e )
        {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        }

        return null;
    }

    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Passing nulls makes dbLoad query the row itself.
        return dbLoad( null, null );
    }

    /**
     * Copies category, uuid and shortName from a row into this object and returns false when the
     * row cannot be read. The id and the TresosDB must already be set; otherwise the method throws
     * before touching the database.
     */
    public boolean dbLoad( ResultSet result, List< String > attributes ) throws TresosDBException
    {
        if ( m_dbId < 0 ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
        if ( m_tresosDB == null ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized ( accessor )
        {
            boolean ownQuery = false;
            // If either argument is missing, the method runs its own query for the three columns
            // in a fixed order and closes that result afterwards. A result supplied by the caller
            // is left open.
            if ( result == null || attributes == null )
            {
                ownQuery = true;
    
                PreparedStatement stmnt = accessor.getPreparedStatement( "RteEventInSystemSeparation_selectClassSingleAttributes" );
                String[] attrs = { "category", "uuid", "shortName" };
                try
                {
                    if ( stmnt == null ) stmnt = accessor.createPreparedStatement( "RteEventInSystemSeparation_selectClassSingleAttributes", accessor.createSelectRowById( "SYS2_RteEventInSystemSeparation", "ID", null, attrs ) );
                    
                    attributes = Arrays.asList( attrs );
                    stmnt.setLong( 1, m_dbId );
                    result = accessor.executeQuery( stmnt );
                    // A missing row is reported only through the false return; no error is queued
                    // here.
                    if ( result == null || !result.next() ) return false;
                }
                catch ( SQLException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return false;
                }
                catch ( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return false;
                }
            }
    
            try
            {
                // m_dbLoop stays true while the setters run, so dbSave returns at once and
                // setShortName skips the parent rename. The finally block resets it even when
                // reading fails.
                m_dbLoop = true;
                
                // attribute columns follow the id column
                int idx = attributes.indexOf( "category" ) + 2;
                // With the fixed list category, uuid, shortName, the values sit in columns 2, 3
                // and 4. When the metadata reports a column type of NULL, the attribute is marked
                // invalid instead of being given a value.
                if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
                {
                    setCategory( result.getString( idx ) );
                }
                else
                {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf( "uuid" ) + 2;
                if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
                {
                    setUuid( result.getString( idx ) );
                }
                else
                {
                    setUuidInvalid();
                }
                idx = attributes.indexOf( "shortName" ) + 2;
                if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL )
                {
                    setShortName( result.getString( idx ) );
                }
                else
                {
                    setShortNameInvalid();
                }
    
                if ( ownQuery ) result.close();
            }
            catch ( SQLException e )
            {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                return false;
            }
            finally
            {
                m_dbLoop = false;
            }
        }
        // Reached only after all three values were read; an early failure returns before this line
        // and leaves the cached custom attributes in place.
        m_customAttributes = null;

        return true;
    }

    /**
     * Loads both relations without recursion. Each load fills the relation for every cached
     * instance of this class, not only for this one.
     */
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadRteEvent( false );
        dbLoadSystemMapping( false );
    }

    public void dbSave() throws TresosDBException
    {
        // Only an object that is already attached and has a row is written, so this form always
        // takes the update path; an unsaved object stays unsaved.
        if ( m_tresosDB == null || m_dbId < 0 ) return;
        
        dbSave( null, DB_SAVE_BOTH );
    }

    /**
     * Saves the row and its associations into the given database; null falls back to the database
     * already assigned.
     */
    public void dbSave( TresosDB tresosDB ) throws TresosDBException
    {
        dbSave( tresosDB, DB_SAVE_BOTH );
    }
    
    /**
     * Writes this entity into a database. The refs bits choose the work: associations alone, or an
     * insert or update of the row followed by the child links. A transaction is opened only when
     * none is active. If this call opened it but did not reach the commit, through an early return
     * or an exception, the finally block rolls it back.
     */
    public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
    {      
        // Saving is suppressed while dbLoad copies values in, so setters called during a load do
        // not write back.
        if ( m_dbLoop ) return;
        if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
        // refs must share at least one bit with DB_SAVE_BOTH; otherwise the call is rejected.
        if ( ( refs & DB_SAVE_BOTH ) == 0 ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );

        // When a target TresosDB is given and the row already exists, only refs == DB_SAVE_ASSOCIATIONS does any
        // work. Any other value returns without writing.
        if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ) return;

        // From here on, m_tresosDB and tresosDB refer to the same database, and a new target
        // replaces the stored one.
        if ( tresosDB == null ) tresosDB = m_tresosDB;
        else                    m_tresosDB = tresosDB;

        // A parent that lives in a different database, or in none, blocks the save; an entity
        // without a parent passes this check.
        IEntity parentEntity = (IEntity)this.modelGetParent();
        if ( parentEntity != null )
        {
            if ( parentEntity.dbGetTresosDB() != tresosDB ) throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if ( !hasTransaction ) accessor.beginTransaction();

            if ( refs == DB_SAVE_ASSOCIATIONS )
            {
                // Association-only mode needs an existing row id, because the child links write
                // that id into the instance-ref table.
                if ( m_dbId < 0 ) throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );

                dbSaveRteEvent( DB_SAVE_ASSOCIATIONS );
                dbSaveSystemMapping( DB_SAVE_ASSOCIATIONS );
            }
            else if ( m_dbId < 0 )
            {
                // Insert path: the three attributes are bound as parameters 1 to 3 in the order
                // category, uuid, shortName, with SQL NULL for any attribute marked invalid.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "RteEventInSystemSeparation_insertSingleAttributes" );
                try
                {
                    if ( insertSingleAttributes == null ) insertSingleAttributes = accessor.createPreparedStatement( "RteEventInSystemSeparation_insertSingleAttributes", accessor.createInsertRow( "SYS2_RteEventInSystemSeparation", null, new String[]{ "category", "uuid", "shortName" } ) );

                    if ( isCategoryValid() ) insertSingleAttributes.setString( 1, getCategory() );
                    else                     insertSingleAttributes.setNull( 1, java.sql.Types.VARCHAR );
                    if ( isUuidValid() ) insertSingleAttributes.setString( 2, getUuid() );
                    else                 insertSingleAttributes.setNull( 2, java.sql.Types.VARCHAR );
                    if ( isShortNameValid() ) insertSingleAttributes.setString( 3, getShortName() );
                    else                      insertSingleAttributes.setNull( 3, java.sql.Types.VARCHAR );
                    
                    // Any row count other than 1 counts as a failure. The early return skips the
                    // commit, so a transaction opened by this call is rolled back.
                    if ( accessor.executeUpdate( insertSingleAttributes ) != 1 )
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + this.getClass().getSimpleName() + " to database" ) );
                        return;
                    }

                    // The generated key of the inserted row becomes the entity id, which the
                    // persistence checks and the child links rely on.
                    m_dbId = accessor.queryId();
                }
                catch ( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    return;
                }
    
                dbSaveCustomAttributes();

                // The entity enters the cache only once it has an id, so later loads of the same
                // row return this object.
                accessor.getPersistentEntityCache().addEntity( this );
    
                // Child rows are saved as entities first, so they have ids before any association
                // pass writes links to them.
                dbSaveRteEvent( DB_SAVE_ENTITY );
                
                if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
                {
                    dbSaveRteEvent( DB_SAVE_ASSOCIATIONS );
                    dbSaveSystemMapping( DB_SAVE_ASSOCIATIONS );
                }
            }
            else
            {
                // Update path: parameters 1 to 3 carry the attributes as in the insert, and
                // parameter 4 is the row id that selects the row. Child links are not touched on
                // this path.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "RteEventInSystemSeparation_updateSingleAttributes" );
                try
                {
                    if ( updateSingleAttributes == null ) updateSingleAttributes = accessor.createPreparedStatement( "RteEventInSystemSeparation_updateSingleAttributes", accessor.createUpdateRow( "SYS2_RteEventInSystemSeparation", "ID", null, new String[]{ "category", "uuid", "shortName" } ) );

                    if ( isCategoryValid() ) updateSingleAttributes.setString( 1, getCategory() );
                    else                     updateSingleAttributes.setNull( 1, java.sql.Types.VARCHAR );
                    if ( isUuidValid() ) updateSingleAttributes.setString( 2, getUuid() );
                    else                 updateSingleAttributes.setNull( 2, java.sql.Types.VARCHAR );
                    if ( isShortNameValid() ) updateSingleAttributes.setString( 3, getShortName() );
                    else                      updateSingleAttributes.setNull( 3, java.sql.Types.VARCHAR );
                    updateSingleAttributes.setLong( 4, m_dbId );

                    if ( accessor.executeUpdate( updateSingleAttributes ) != 1 )
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of SYS2_RteEventInSystemSeparation" ) );
                        return;
                    }
                }
                catch ( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    return;
                }
            }

            // Commits only when this call began the transaction; an outer caller keeps control of
            // its own transaction.
            if ( !hasTransaction ) accessor.commitTransaction();
        }
        catch ( SQLException e )
        {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
        finally
        {
            if ( !hasTransaction && accessor.hasTransaction() ) accessor.rollbackTransaction();
        }
    }

    public void dbDelete() throws TresosDBException
    {
        // Removes the entity in this order: clear every child link, detach from the system
        // mapping, delete the custom attributes, delete the row, drop the entity from the cache,
        // then forget the database and the id. Does nothing for an entity that is not persistent.
        if ( !dbIsPersistent() ) return;

        unsetAllRteEvent();
        unsetAllSystemMapping();
        
        // Unsetting the parent may already have deleted this entity.
        if ( !dbIsPersistent() ) return;
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if ( !hasTransaction ) accessor.beginTransaction();

            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "RteEventInSystemSeparation_removeSingleAttributes" );
                if ( removeSingleAttributes == null ) removeSingleAttributes = accessor.createPreparedStatement( "RteEventInSystemSeparation_removeSingleAttributes", accessor.deleteRowById( "SYS2_RteEventInSystemSeparation", "ID" ) );
                removeSingleAttributes.setLong( 1, m_dbId );
                // The affected row count is not checked. A failure raised by the accessor is
                // queued, and the transaction is still committed.
                accessor.executeUpdate( removeSingleAttributes );
            }
            catch ( TresosDBException e )
            {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }

            if ( !hasTransaction ) accessor.commitTransaction();
        }
        catch ( SQLException e )
        {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
        finally
        {
            if ( !hasTransaction && accessor.hasTransaction() ) accessor.rollbackTransaction();
        }
        
        // Cache removal and the reset happen even when the row delete failed. Afterwards the id -1
        // makes dbSave treat the object as unsaved and take the insert path.
        accessor.getPersistentEntityCache().removeEntity( this );

        m_tresosDB = null;
        m_dbId = -1;
    }    
    
    public ITresosDBFactory dbGetFactory()
    {
        // Every instance returns the same shared factory.
        return TresosDBFactory.getInstance();
    }

    /**
     * Children of this entity. null means the relation has not been loaded yet; the lazy loaders
     * replace it with an empty LinkedHashSet, which keeps insertion order and ignores duplicates.
     */
    private LinkedHashSet< IRteEventInSystemInstanceRef > m_rteEvents = null;

    /**
     * Replaces the whole child set. Current children are removed through removeRteEvent while
     * iterating a copy, because removal changes the live set; then each new child is added. A null
     * argument just empties the set.
     */
    protected void setRteEvents_( Set<IRteEventInSystemInstanceRef> rteEvents )
    {
        Set<? extends IRteEventInSystemInstanceRef > entities = getRteEvents();
        if ( entities != null )
        {
            for ( IRteEventInSystemInstanceRef entity : new ArrayList<IRteEventInSystemInstanceRef>(entities) ) removeRteEvent( entity );
        }
    
        if ( rteEvents != null )
        {
            for ( IRteEventInSystemInstanceRef entity : rteEvents ) addRteEvent( entity );
        }
    }

    /**
     * Returns the live internal set cast to the implementation type, not a read-only view, after
     * making sure it is loaded.
     */
    protected LinkedHashSet< RteEventInSystemInstanceRef > getRteEvents_()
    {
        dbLoadRteEvent( false );
        Object result = m_rteEvents;
        return (LinkedHashSet<RteEventInSystemInstanceRef>)result;
    }
    
    /**
     * Adding an existing child does nothing. Otherwise the checks run and the child is pointed at
     * this separation from its own side; this set is not changed directly here.
     */
    public void addRteEvent( IRteEventInSystemInstanceRef rteEvent ) throws TresosDBException
    {
        Assert.assertNotNull( "rteEvent", rteEvent );
        dbLoadRteEvent( false );

        if ( m_rteEvents.contains( rteEvent ) )
        {
            return;
        }

        checkAddRteEvent( rteEvent );
        ((RteEventInSystemInstanceRef)rteEvent).nonRecursiveSetRteEventInSystemSeparation( this );
    }

    /**
     * Adds the child without checks and without setting its back-link, writes the foreign key if
     * this entity is persistent, and clears the short-name cache so later lookups see the new
     * child.
     */
    public void nonRecursiveAddRteEvent( IRteEventInSystemInstanceRef rteEvent ) throws TresosDBException
    {
        dbLoadRteEvent( false );

        m_rteEvents.add( rteEvent );

        dbSetRteEvent( rteEvent );
        clearShortNameCache();
    }

    /**
     * Rejects a child that is stored but has no parent, because it would be a root, and a child
     * from another database. For identifiable children, short-name uniqueness is then checked by
     * checkAddNewShortNameChild.
     */
    private void checkAddRteEvent( IRteEventInSystemInstanceRef rteEvent ) throws TresosDBException
    {
        if ( rteEvent == null )
        {
            return;
        }

        IClassEntity parent = ((IClassEntity)rteEvent).modelGetParent();

        if ( ( rteEvent.dbGetTresosDB() != null ) && ( parent == null ) )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
        }

        if ( ( dbGetTresosDB() != null ) && ( rteEvent.dbGetTresosDB() != null ) && ( dbGetTresosDB() != rteEvent.dbGetTresosDB() ) )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
        }

        if ( rteEvent instanceof IIdentifiableClassEntity )
        {
            checkAddNewShortNameChild( (IIdentifiableClassEntity)rteEvent );
        }
    }

    /**
     * For a current child: removes it, tells the child it no longer belongs here, resets its
     * stored foreign key and invalidates the short-name cache. A non-child is ignored.
     */
    public void removeRteEvent( IRteEventInSystemInstanceRef rteEvent ) throws TresosDBException
    {
        Assert.assertNotNull( "rteEvent", rteEvent );
        dbLoadRteEvent( false );

        if ( m_rteEvents.contains( rteEvent ) )
        {
            m_rteEvents.remove( rteEvent );
            rteEvent.setRteEventInSystemSeparation( null );
    
            dbUnsetRteEvent( rteEvent );
            clearShortNameCache();
        }
    }

    /**
     * Same as removeRteEvent, except that the child's own back-reference is left untouched.
     */
    public void nonRecursiveRemoveRteEvent( IRteEventInSystemInstanceRef rteEvent ) throws TresosDBException
    {
        Assert.assertNotNull( "rteEvent", rteEvent );
        dbLoadRteEvent( false );

        if ( m_rteEvents.contains( rteEvent ) )
        {
            m_rteEvents.remove( rteEvent );
            dbUnsetRteEvent( rteEvent );
            clearShortNameCache();
        }
    }

    /**
     * Detaches every child: each one gets a null owner and a NULL foreign key, and then the set is
     * emptied in one step. A copy is iterated so that changes to the set during the loop cannot
     * disturb the iteration.
     */
    protected void unsetAllRteEvent() throws TresosDBException
    {
        dbLoadRteEvent( false );
        if ( m_rteEvents == null ) return;

        for ( IRteEventInSystemInstanceRef rteEvent : new ArrayList<IRteEventInSystemInstanceRef>( m_rteEvents ) )
        {
            rteEvent.setRteEventInSystemSeparation( null );
            dbUnsetRteEvent( rteEvent );
        }
        m_rteEvents.clear();
        clearShortNameCache();
    }

    /**
     * Returns a read-only view that still reflects later changes to the set.
     */
    public Set<? extends IRteEventInSystemInstanceRef> getRteEvents() throws TresosDBException
    {
        dbLoadRteEvent( false );
        return Collections.unmodifiableSet( m_rteEvents );
    }

    public boolean isRteEventOptional()
    {
        return true;
    }

    private void dbSetRteEvent( IRteEventInSystemInstanceRef rteEvent ) throws TresosDBException
    {
        // Uses the mode that writes both the child entity and its associations.
        dbSetRteEvent( rteEvent, DB_SAVE_BOTH );
    }
    /**
     * Children whose foreign key column is known to hold this id. It lets repeated updates be
     * skipped and decides whether unsetting needs a write. Loading also fills it for each child
     * found.
     */
    private HashSet< IRteEventInSystemInstanceRef > m_dbIsSetRteEvents = new HashSet< IRteEventInSystemInstanceRef >( 4 );
    /**
     * Does nothing until this entity is persistent. A child without an id is saved first with the
     * given mode so its row exists, and a persistent child is saved again only in association
     * mode. Then, unless the link is already recorded, the child's row gets this id in the owner
     * column: parameter 1 is the new value and parameter 2 is the child id. Failures are queued,
     * not thrown.
     */
    private void dbSetRteEvent( IRteEventInSystemInstanceRef rteEvent, int ref ) throws TresosDBException
    {
        if ( dbIsPersistent() )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor )
            {
                if ( !rteEvent.dbIsPersistent() ) ((IPersistentEntity)rteEvent).dbSave( m_tresosDB, ref );
                else if ( ref == DB_SAVE_ASSOCIATIONS ) ((IPersistentEntity)rteEvent).dbSave( m_tresosDB, ref );
    
                if ( m_dbIsSetRteEvents.contains( rteEvent ) ) return;
    
                long otherId = rteEvent.dbGetId();
        
                PreparedStatement query = accessor.getPreparedStatement( "RteEventInSystemSeparation_dbSetRteEvent" );
                try
                {
                    if ( query == null ) query = accessor.createPreparedStatement( "RteEventInSystemSeparation_dbSetRteEvent", accessor.createUpdateRow( "SYS2_RteEventInSystemInstanceRef", "ID", null, new String[]{ "RteEventInSystemInstanceRef_RteEventInSystemSeparation_ID" } ) );
        
                    query.setLong( 1, m_dbId );
                    query.setLong( 2, otherId );
                    dbExecuteUpdate( query );
    
                    m_dbIsSetRteEvents.add( rteEvent );
                }
                catch ( SQLException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
                catch ( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
    }
    /**
     * Sets the child's owner column back to NULL, using the same statement key and parameter
     * layout as dbSetRteEvent. The write happens only when both sides are persistent and the link
     * was recorded; the record is dropped in every case.
     */
    private void dbUnsetRteEvent( IRteEventInSystemInstanceRef rteEvent )
    {        
        if ( dbIsPersistent() && rteEvent.dbIsPersistent() && m_dbIsSetRteEvents.contains( rteEvent ) )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor )
            {
                long otherId = rteEvent.dbGetId();
                
                PreparedStatement query = accessor.getPreparedStatement( "RteEventInSystemSeparation_dbSetRteEvent" );
                try
                {
                    if ( query == null ) query = accessor.createPreparedStatement( "RteEventInSystemSeparation_dbSetRteEvent", accessor.createUpdateRow( "SYS2_RteEventInSystemInstanceRef", "ID", null, new String[]{ "RteEventInSystemInstanceRef_RteEventInSystemSeparation_ID" } ) );
        
                    query.setNull( 1, java.sql.Types.INTEGER );
                    query.setLong( 2, otherId );
                    dbExecuteUpdate( query );
                }
                catch ( SQLException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
                catch ( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
        
        m_dbIsSetRteEvents.remove( rteEvent );
    }
    /**
     * Loads the children of all instances of this class at once. Cache flag 0 for this type means
     * the load has already run, and then a call without recurse only makes sure the set exists.
     * With recurse, this instance's set is reset and the query runs again.
     */
    protected void dbLoadRteEvent( boolean recurse )
    {
        if ( dbIsPersistent() )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized( accessor )
            {                
                if ( cache.isLoaded( dbGetType(), 0 ) )
                {
                    if ( !recurse )
                    {
                        if ( m_rteEvents == null ) m_rteEvents = new LinkedHashSet< IRteEventInSystemInstanceRef>();
                        return;
                    }
                    
                    m_rteEvents = null;
                }
    
                // An empty attribute list is passed, and each pair returned holds an owner id
                // together with a loaded child.
                List< String > dbLoadAttributesRteEvent = Arrays.asList();
                PreparedStatement query = accessor.getPreparedStatement( "RteEventInSystemSeparation_dbLoadRteEvent" );
                try
                {
                    if ( query == null ) query = accessor.createPreparedStatement( "RteEventInSystemSeparation_dbLoadRteEvent", accessor.createSelectRow( "SYS2_RteEventInSystemInstanceRef", "ID", null, "RteEventInSystemInstanceRef_RteEventInSystemSeparation_ID", dbLoadAttributesRteEvent.toArray( new String[ dbLoadAttributesRteEvent.size() ] ) ) );
        
                    List< Pair< Long, IRteEventInSystemInstanceRef > > referencedIds = new ArrayList< Pair< Long, IRteEventInSystemInstanceRef > >();
                    RteEventInSystemInstanceRef.dbClassLoadRteEventInSystemInstanceRef( m_tresosDB, query, dbLoadAttributesRteEvent, recurse, referencedIds );
                    // Makes the full-table load below run at most once per pass, for example when
                    // ten children point to owners that are not yet in the cache.
                    boolean isDbClassLoadRteEventInSystemSeparation = false;
                    for ( Pair< Long, IRteEventInSystemInstanceRef > referencedId : referencedIds )
                    {
                        long id = referencedId.getFirst().longValue();
    
                        // Each child is attached to its owner, looked up in the cache by the owner
                        // id; a missing owner triggers the one-time load of all separations and a
                        // retry.
                        IRteEventInSystemSeparation other = (IRteEventInSystemSeparation)cache.getEntity( dbGetType(), id );
                        if ( other == null )
                        {
                            if ( !isDbClassLoadRteEventInSystemSeparation )
                            {
                                dbClassLoadRteEventInSystemSeparation( m_tresosDB, false );
                                isDbClassLoadRteEventInSystemSeparation = true;
                                
                                other = (IRteEventInSystemSeparation)cache.getEntity( dbGetType(), id );
                            } 
                        }
                        
                        // Owners still missing after that load are skipped, and their children are
                        // not attached to any set.
                        if ( other instanceof RteEventInSystemSeparation )
                        {
                            if ( ((RteEventInSystemSeparation)other).m_rteEvents == null )
                            {
                                ((RteEventInSystemSeparation)other).m_rteEvents = new LinkedHashSet< IRteEventInSystemInstanceRef >();
                            }
                            ((RteEventInSystemSeparation)other).m_rteEvents.add( referencedId.getLast() );
                            ((RteEventInSystemSeparation)other).m_dbIsSetRteEvents.add( referencedId.getLast() );
                        }
                    }
    
                    // Marks the relation as loaded for the whole type, so later calls for any
                    // instance skip the query.
                    cache.setLoaded( dbGetType(), 0 );
                    clearShortNameCache();
                }
                catch ( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
        
        // Runs even for an unsaved entity, so callers can always use m_rteEvents after this
        // method; the lock on this object guards the null check.
        synchronized ( this )
        {
            if ( m_rteEvents == null ) m_rteEvents = new LinkedHashSet< IRteEventInSystemInstanceRef >();
        }
    }
    /**
     * Writes links with the given mode for the children currently in memory. When nothing was
     * loaded, the set just becomes empty and no link is written.
     */
    protected void dbSaveRteEvent( int ref ) throws TresosDBException
    {
        if ( dbIsPersistent() )
        {
            if ( m_rteEvents != null )
            {
                for ( IRteEventInSystemInstanceRef o : m_rteEvents ) dbSetRteEvent( o, ref );
            }
            else
            {
                m_rteEvents = new LinkedHashSet< IRteEventInSystemInstanceRef>();
            }
        }
    }

    /**
     * The owning system mapping, or null; it is also the only source for modelGetParent.
     */
    private ISystemMapping m_systemMapping = null;

    protected void setSystemMapping_( ISystemMapping systemMapping )
    {
        setSystemMapping( systemMapping );
    }

    /**
     * Returns the parent cast to the implementation class after the lazy load.
     */
    protected SystemMapping getSystemMapping_()
    {
        dbLoadSystemMapping( false );
        Object result = m_systemMapping;
        return (SystemMapping)result;
    }
    
    /**
     * Setting the same parent again does nothing; otherwise the new parent is checked and then
     * applied.
     */
    public void setSystemMapping( ISystemMapping systemMapping ) throws TresosDBException
    {
        dbLoadSystemMapping( false );

        if ( m_systemMapping == systemMapping )
        {
            return;
        }

        checkSetSystemMapping( systemMapping );
        nonRecursiveSetSystemMapping( systemMapping );
    }

    /**
     * Moves this entity between parents, first removing it from the old SystemMapping's list. A
     * null parent also unlinks it in the database, which deletes this entity's row, and detaches
     * it and its loaded children from the database. A non-null parent lists it, passes its
     * database to this entity and its children, and then records the link.
     */
    public void nonRecursiveSetSystemMapping( ISystemMapping systemMapping ) throws TresosDBException
    {
        dbLoadSystemMapping( false );

        if ( m_systemMapping == systemMapping )
        {
            return;
        }

        ISystemMapping old = m_systemMapping;
        
        if ( old instanceof SystemMapping ) ((SystemMapping)old).nonRecursiveRemoveRteEventSeparation( this );
        
        if ( systemMapping == null )
        {
            m_systemMapping = null;
            
            dbUnsetSystemMapping( old );
            dbSetTresosDB( null );
        }

        m_systemMapping = systemMapping;

        if ( m_systemMapping != null )
        {
            if ( m_systemMapping instanceof SystemMapping ) ((SystemMapping)m_systemMapping).nonRecursiveAddRteEventSeparation( this );
            // The database comes from the parent, so an entity attached to a stored mapping
            // becomes attached as well; this happens after the parent has registered it.
            dbSetTresosDB( m_systemMapping.dbGetTresosDB() );

            dbSetSystemMapping( m_systemMapping );
        }
    }

    /**
     * A null parent always passes. A stored entity that has no current parent counts as a root and
     * cannot be given one, and a parent from a different database is also refused.
     */
    private void checkSetSystemMapping( ISystemMapping systemMapping ) throws TresosDBException
    {
        if ( systemMapping == null )
        {
            return;
        }

        if ( ( dbGetTresosDB() != null ) && ( !this.modelHasParent() ) )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
        }

        if ( ( dbGetTresosDB() != null ) && ( systemMapping.dbGetTresosDB() != null ) && ( dbGetTresosDB() != systemMapping.dbGetTresosDB() ) )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
        }
    }

    protected void unsetAllSystemMapping() throws TresosDBException
    {
        // Goes through setSystemMapping(null), which deletes the stored row.
        setSystemMapping( null );
    }

    public ISystemMapping getSystemMapping() throws TresosDBException
    {
        dbLoadSystemMapping( false );
        return m_systemMapping;
    }
    /**
     * Throws the invalid-query exception instead of returning null when no mapping is set.
     */
    public ISystemMapping getValidSystemMapping() throws TresosDBException
    {
        if ( isSystemMappingValid() ) return getSystemMapping();
        throw newInvalidQueryException( "SystemMapping" );
    }
    public boolean isSystemMappingValid() throws TresosDBException
    {
        return getSystemMapping() != null;
    }
    public boolean isSystemMappingOptional()
    {
        return true;
    }
    private void dbSetSystemMapping( ISystemMapping systemMapping ) throws TresosDBException
    {
        dbSetSystemMapping( systemMapping, DB_SAVE_BOTH );
    }
    private void dbSetSystemMapping( ISystemMapping systemMapping, int ref ) throws TresosDBException
    {
    }
    /**
     * The argument is ignored: losing the parent deletes this entity from the database.
     */
    private void dbUnsetSystemMapping( ISystemMapping systemMapping )
    {
        dbDelete();
    }
    /**
     * Loads the parent link for all instances of this class, guarded by cache flag 1; with recurse
     * the query runs again even when the flag is set. The joined query loads each SystemMapping
     * with its three attributes and pairs it with the id of the separation it refers to.
     */
    protected void dbLoadSystemMapping( boolean recurse )
    {
        if ( dbIsPersistent() )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized( accessor )
            {                
                if ( !recurse && cache.isLoaded( dbGetType(), 1 ) ) return;
    
                List< String > dbLoadAttributesSystemMapping = Arrays.asList( "category", "uuid", "shortName" );
                PreparedStatement query = accessor.getPreparedStatement( "RteEventInSystemSeparation_dbLoadSystemMapping" );
                try
                {
                    if ( query == null ) query = accessor.createPreparedStatement( "RteEventInSystemSeparation_dbLoadSystemMapping", accessor.createSelectIdsFromJoin( "SYS2_SystemMapping", "ID", null, "SYS2_RteEventInSystemSeparation", "ID", "SystemMapping_RteEventSeparation_ID", dbLoadAttributesSystemMapping.toArray( new String[ dbLoadAttributesSystemMapping.size() ] ) ) );
        
                    List< Pair< Long, ISystemMapping > > referencedIds = new ArrayList< Pair< Long, ISystemMapping > >();
                    SystemMapping.dbClassLoadSystemMapping( m_tresosDB, query, dbLoadAttributesSystemMapping, recurse, referencedIds );
                    // This entity's parent is cleared before the pairs are applied, so it stays
                    // null when no mapping refers to it.
                    m_systemMapping = null;
                    boolean isDbClassLoadRteEventInSystemSeparation = false;
                    for ( Pair< Long, ISystemMapping > referencedId : referencedIds )
                    {
                        long id = referencedId.getFirst().longValue();
                        
                        IRteEventInSystemSeparation other = (IRteEventInSystemSeparation)cache.getEntity( dbGetType(), id );
                        if ( other == null )
                        {
                            // As with the children, a missing owner causes all separations to be
                            // loaded at most once per pass before the lookup is retried.
                            if ( !isDbClassLoadRteEventInSystemSeparation )
                            {
                                dbClassLoadRteEventInSystemSeparation( m_tresosDB, false );
                                isDbClassLoadRteEventInSystemSeparation = true;
                                
                                other = (IRteEventInSystemSeparation)cache.getEntity( dbGetType(), id );
                            }
                        }
                        if ( other instanceof RteEventInSystemSeparation )
                        {
                            ((RteEventInSystemSeparation)other).m_systemMapping = referencedId.getLast();
                        }
                    }
    
                    cache.setLoaded( dbGetType(), 1 );
                    clearShortNameCache();
                }
                catch ( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
    }
    protected void dbSaveSystemMapping( int ref ) throws TresosDBException
    {
        // Acts only when this entity is persistent and a parent is set.
        if ( dbIsPersistent() )
        {
            if ( m_systemMapping != null )
            {
                dbSetSystemMapping( m_systemMapping, ref );
            }
        }
    }

    public static List< Class< ? extends IEntity > > getParentTypes()
    {
        // Returns a new fixed-size list of four parent types on each call.
        return Arrays.asList( IARPackage.class, IAUTOSAR.class, ISystem.class, ISystemMapping.class );
    }

    /**
     * Only the system mapping is consulted, so the result is that mapping or null; reading it may
     * trigger the lazy parent load.
     */
    public IClassEntity modelGetParent()
    {
        IClassEntity parent;
        parent = (IClassEntity)getSystemMapping();
        if ( parent != null ) return parent;
        return null;
    }
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    public IClassEntity newInstance()
    {
        // Creates an unattached object with a fresh UUID and no short name.
        return new RteEventInSystemSeparation();
    }

    public String modelGetName( IClassEntity entity )
    {
        // Names the containment role of a direct child: instance refs whose parent is this object
        // are 'rteEvent', and anything else gets null.
        if ( entity instanceof IRteEventInSystemInstanceRef && entity.modelGetParent() == this ) return "rteEvent";
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        return true;
    }

    /**
     * Built on the first call and then shared by every instance as an unmodifiable list.
     */
    private static List< String > s_modelChildNames = null;

    public List< String > modelGetChildNames()
    {
        if ( s_modelChildNames == null )
        {
            List<String> modelChildNames = Arrays.asList( "rteEvent" );
            s_modelChildNames = Collections.unmodifiableList( modelChildNames );
        }

        return s_modelChildNames;
    }

    public List< IClassEntity > modelGetChilds()
    {
        // Copies the lazily loaded children into a new list, so changes to the result do not
        // affect this entity.
        List< IClassEntity > results = new LinkedList< IClassEntity>();
        results.addAll( getRteEvents_() );
        return results;
    }

    public List< IClassEntity > modelGetChilds( String name )
    {
        List< IClassEntity > results = new LinkedList< IClassEntity>();
        // Only 'rteEvent' is a child name and any other name throws; a null name makes the string
        // switch throw NullPointerException.
        switch ( name )
        {
            case "rteEvent" :
                results.addAll( getRteEvents_() );
                break;
            default :
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }

        return results;
    }

    public void modelAddChild( String name, IClassEntity child )
    {
      switch ( name )
      {
        case "rteEvent" :
            // Routes to addRteEvent after the type check, so the same duplicate and database
            // checks apply.
            if ( !( child instanceof IRteEventInSystemInstanceRef ) ) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRteEventInSystemInstanceRef.class.getSimpleName() );
            addRteEvent( (IRteEventInSystemInstanceRef)child );
            break;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
    }

    public void modelRemoveChild( String name, IClassEntity child )
    {
      switch ( name )
      {
        case "rteEvent" :
            // Routes to removeRteEvent after the type check, so a child that is not present is
            // ignored.
            if ( !( child instanceof IRteEventInSystemInstanceRef ) ) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRteEventInSystemInstanceRef.class.getSimpleName() );
            removeRteEvent( (IRteEventInSystemInstanceRef)child );
            break;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
    }

    public boolean modelIsSingleValueChild( String name )
    {
        switch ( name)
        {
            // rteEvent holds many values.
            case "rteEvent" :
                return false;
            default :
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    public boolean modelIsChildAtpSplitable( String name )
    {
        switch ( name)
        {
            case "rteEvent" :
                return false;
            default :
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    public boolean modelIsChildOrdered( String name )
    {
        switch ( name)
        {
            // Unordered, to match the set that stores the children.
            case "rteEvent" :
                return false;
            default :
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    public Class< ? > modelGetChildType( String name )
    {
        switch ( name )
        {
            case "rteEvent" :
                // Reports the interface type, so any implementation passes the type check in
                // modelAddChild.
                return IRteEventInSystemInstanceRef.class;
            default :
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    /**
     * This entity declares no association references, so both the name list and the reference list
     * are empty and every name-based reference query below throws.
     */
    public List< String > modelGetReferenceNames()
    {
        return Collections.emptyList();
    }

    public List< IClassEntity > modelGetReferences()
    {
        List< IClassEntity > results = new LinkedList< IClassEntity>();

        return results;
    }

    public List< IClassEntity > modelGetReferences( String name )
    {
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference" );
    }

    public boolean modelIsReferenceAtpSplitable( String name )
    {
        switch ( name)
        {
            default :
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }

    public boolean modelIsReferenceAutosarOrig( String name )
    {
        switch ( name)
        {
            default :
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }

    public boolean modelIsReferenceOrdered( String name )
    {
        switch ( name)
        {
            default :
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }

    public void modelAddReference( String name, IClassEntity ref )
    {
        switch ( name)
        {
            default :
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }

    public void modelRemoveReference( String name, IClassEntity ref )
    {
        switch ( name)
        {
            default :
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }

    public boolean modelIsSingleValueReference( String name )
    {
        switch ( name)
        {
            default :
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }

    public Class< ? > modelGetReferenceType( String name )
    {
        switch ( name)
        {
            default :
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }

    /**
     * Built on the first call and shared by every instance; the order category, uuid, shortName
     * matches the database columns.
     */
    private static List< String > s_modelAttributeNames = null;

    public List< String > modelGetAttributeNames()
    {
        if ( s_modelAttributeNames == null )
        {
            List<String> modelAttributeNames = Arrays.asList( "category", "uuid", "shortName" );
            s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
        }

        return s_modelAttributeNames;
    }

    public List< Object > modelGetAttribute( String name )
    {
        // Returns an empty list for an invalid attribute and a one-element list otherwise.
        List< Object > results = new LinkedList<Object>();
        switch ( name )
        {
            case "category" :
                if ( isCategoryValid() ) results.add( getCategory() );
                break;
            case "uuid" :
                if ( isUuidValid() ) results.add( getUuid() );
                break;
            case "shortName" :
                if ( isShortNameValid() ) results.add( getShortName() );
                break;            default :
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }

        return results;
    }

    public List< Object > modelGetAttributes()
    {
        // Invalid attributes are skipped, so positions shift: with category invalid, index 0 holds
        // the uuid.
        List< Object > results = new LinkedList<Object>();
        if ( isCategoryValid() ) results.add( getCategory() );
        if ( isUuidValid() ) results.add( getUuid() );
        if ( isShortNameValid() ) results.add( getShortName() );
        return results;
    }

    public void modelAddAttribute( String name, Object value)
    {
        // Casts the value to String, so a value of another type throws ClassCastException; the
        // value replaces any earlier one.
        switch ( name )
        {
            case "category" :
                setCategory( (java.lang.String)value );
                break;
            case "uuid" :
                setUuid( (java.lang.String)value );
                break;
            case "shortName" :
                setShortName( (java.lang.String)value );
                break;
            default :
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

    public void modelRemoveAttribute( String name, Object value )
    {
        // The value is ignored and the attribute is just marked invalid, which dbSave then writes
        // as SQL NULL.
        switch ( name )
        {
            case "category" :
                setCategoryInvalid();
                break;
            case "uuid" :
                setUuidInvalid();
                break;
            case "shortName" :
                setShortNameInvalid();
                break;
            default :
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

    public boolean modelIsSingleValueAttribute( String name )
    {
        switch ( name)
        {
            case "category" :
                return true;
            case "uuid" :
                return true;
            case "shortName" :
                return true;
            default :
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

    public Class< ? > modelGetAttributeType( String name )
    {
        // All three attributes are single strings, matching the VARCHAR binding used by dbSave.
        switch ( name )
        {
            case "category" :
                return String.class;
            case "uuid" :
                return String.class;
            case "shortName" :
                return String.class;
            default :
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

    public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
    {
        // Only an AbstractVerifier can check this entity: the inherited checks run first, then the
        // type-specific check, then each child when recursive. A null or unrelated verifier adds a
        // status instead, provided a status object is given.
        if ( verifier instanceof AbstractVerifier )
        {
            super.verify( verifier, recursive, status );

            ((AbstractVerifier)verifier).verifyRteEventInSystemSeparation( this, status );            if ( recursive )
            {
                // Children come from the lazy loader, so verifying can query the database.
                for ( IRteEventInSystemInstanceRef child : getRteEvents_() )
                {
                    child.verify( verifier, true, status );
                }
            }
        }
        else
        if ( verifier == null )
        {
            if ( status != null ) status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.RteEventInSystemSeparation" ) );
        }
        else
        {
            if ( status != null ) status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.RteEventInSystemSeparation" ) );
        }
    }
    public Map< String, AbstractAttributeDefinition > getCustomAttributeDefinitions()
    {
        // Looks up the definitions in the registry by the factory's model type and this entity's
        // name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "RteEventInSystemSeparation" );
    }

    public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
    {
        return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "RteEventInSystemSeparation", attributeName );
    }

    @Override
    public void setShortName(String shortName) throws TresosDBException
    {
        // An equal name, including null to null, is ignored before any parent is involved.
        if (m_shortName == shortName || (null != m_shortName && m_shortName.equals(shortName)))
        {
            return;
        }

        // Outside a load, a parent must be a SystemMapping. While holding the parent's lock, the
        // parent is told of the rename first and then the name changes, so renames of sibling
        // entities done through this method are serialized on that parent.
        if ( !m_dbLoop )
        {
            IEntity parent = (IEntity)getSystemMapping();
            if ( parent != null )
            {
                if ( !( parent instanceof SystemMapping ) ) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + SystemMapping.class.getSimpleName() );
                
                synchronized ( parent )
                {
                    ((SystemMapping)parent).renameRteEventSeparation( this, shortName );
                    super.setShortName(shortName);
                }
                return;
            }
        }
        
        // During dbLoad, or when there is no parent, the name is set without telling any parent.
        super.setShortName(shortName);
    };}
