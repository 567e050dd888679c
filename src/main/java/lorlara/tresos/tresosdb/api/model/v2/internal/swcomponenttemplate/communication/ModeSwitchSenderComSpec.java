/*
 * Maps one kind of provided-port communication spec between in-memory objects and rows of the
 * shared SWC2_PPortComSpec table, where the type column tells the entity kinds apart. Static
 * loaders run a select, read the id and type from each row, and reuse the cached object or build
 * one through reflection. dbLoad fills the two optional attributes, and each setter writes
 * straight back through dbSave once the entity is persistent. The owned acknowledgement request
 * and the modeGroup reference load lazily per type: one query fills that field on every matching
 * cached instance. The generic name-keyed model methods dispatch to the typed accessors.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchedAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Entity for a mode-switch sender com spec. It holds two optional attributes (queueLength and
 * enhancedModeApi), at most one owned ModeSwitchedAckRequest child, and one modeGroup reference.
 * The only parent is an abstract provided port prototype. The row id, the owning database and the
 * reentrancy flag m_dbLoop are inherited state that decides whether changes are written through.
 */
public class ModeSwitchSenderComSpec extends  AbstractPPortComSpec implements IPersistentEntity, IModeSwitchSenderComSpec, IConstants, IModelElementNames {
    
    /**
     * Validity bits for attributes that cannot hold null. Only bit 1 is used, and it marks
     * enhancedModeApi as set. queueLength is boxed and uses null for "invalid", so it needs no
     * bit.
     */
    private long m_validMask = 0L;
    
    /**
     * Builds a transient entity that touches no database. newInstance uses it, and the object only
     * becomes persistent through dbSave(TresosDB).
     */
    public ModeSwitchSenderComSpec() {
    }
    
    @Override
    public Class<? extends IEntity> getClassType() {
        return IModeSwitchSenderComSpec.class;
    }
    
    /**
     * Type string from the factory for this class. Insert and update write it into the
     * PPortComSpec_Type column, and dbLoad rejects a row whose type column differs. Rows of other
     * com spec kinds in the same table are told apart this way.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ModeSwitchSenderComSpec.class);
 
    /**
     * Null means the queue length is unset. The value is stored as text and parsed back with
     * Long.valueOf on load.
     */
    protected Long m_queueLength;
    /**
     * Meaningful only while bit 1 of m_validMask is set. Clearing that bit leaves the old value
     * here, and getEnhancedModeApi still returns it.
     */
    protected boolean m_enhancedModeApi;
    
    /**
     * Reflection target for loaders that pass no row. It binds the object to the database and id,
     * then runs its own attribute query at once. A negative id or a null database makes dbLoad
     * throw a TresosDBException out of the constructor.
     */
    @SuppressWarnings("deprecation")
    @Deprecated
    public ModeSwitchSenderComSpec( TresosDB tresosDB, long id ) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    /**
     * Reflection target for loaders that already hold the positioned row. dbLoad reads the
     * attributes from result by their position in attributes and runs no query of its own.
     */
    @SuppressWarnings("deprecation")
    @Deprecated
    public ModeSwitchSenderComSpec( TresosDB tresosDB, long id, ResultSet result, List< String > attributes ) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad( result, attributes );
    }
    
    @Override
    public void dbSetTresosDB( TresosDB tresosDB ) {
        if ( m_tresosDB == tresosDB ) return;
        super.dbSetTresosDB( tresosDB );
        if ( m_modeSwitchedAck != null ) ( ( AbstractARObject ) m_modeSwitchedAck ).dbSetTresosDB( tresosDB );
    }
    
    /**
     * Loads every com spec of this kind. The prepared select is cached in the accessor under a
     * fixed name and built only on first use. Passing null attributes makes each new object run
     * its own dbLoad query. Rows of other types in the table are dropped by the type check during
     * object creation.
     */
    public static LinkedHashSet< IModeSwitchSenderComSpec > dbClassLoadModeSwitchSenderComSpec( TresosDB tresosDB, boolean recurse ) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        PreparedStatement selectIds = accessor.getPreparedStatement( "ModeSwitchSenderComSpec_selectIds" );
        if ( selectIds == null ) selectIds = accessor.createPreparedStatement(
                "ModeSwitchSenderComSpec_selectIds", accessor.createSelectIds( "SWC2_PPortComSpec", "ID", "PPortComSpec_Type", null ) );
        return dbClassLoadModeSwitchSenderComSpec( tresosDB, selectIds, null, recurse );
    }
    
    /**
     * Loads one entity by id and returns it, or null when no row matches, the row is of another
     * type, or binding the id failed. A bind failure is queued on the database rather than thrown.
     */
    public static IModeSwitchSenderComSpec dbClassLoadModeSwitchSenderComSpec( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        // Unlike the other loaders, this builds the select statement anew on each call instead of
        // first looking it up by name.
        PreparedStatement selectClassById = accessor.createPreparedStatement(
                "ModeSwitchSenderComSpec_selectClassById", accessor.createSelectRowById( "SWC2_PPortComSpec", "ID", "PPortComSpec_Type", null ) );
        
        try {
            selectClassById.setLong( 1, id );
        }
        catch ( SQLException e ) {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return null;
        }
        LinkedHashSet< IModeSwitchSenderComSpec > loadedClasses = dbClassLoadModeSwitchSenderComSpec( tresosDB, selectClassById, null, recurse );
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }
    
    /**
     * Convenience overload that collects no referring ids.
     */
    public static LinkedHashSet< IModeSwitchSenderComSpec > dbClassLoadModeSwitchSenderComSpec( TresosDB tresosDB, PreparedStatement statement,
            List< String > attributes, boolean recurse ) {
        return dbClassLoadModeSwitchSenderComSpec( tresosDB, statement, attributes, recurse, null );
    }
    
    /**
     * Core loader. It runs statement under the accessor lock, turns each row into a cached or new
     * entity, and returns them in row order without duplicates. When referingIds is given, the
     * last column of each row is read as the id of the object that refers to the entity, and the
     * pair is recorded so association loaders can attach it. SQL and query failures are queued,
     * not thrown, so the caller may get an empty or partial set.
     */
    public static LinkedHashSet< IModeSwitchSenderComSpec > dbClassLoadModeSwitchSenderComSpec( TresosDB tresosDB, PreparedStatement statement,
            List< String > attributes, boolean recurse, List< Pair< Long, IModeSwitchSenderComSpec > > referingIds ) {
        LinkedHashSet< IModeSwitchSenderComSpec > classes = new LinkedHashSet< IModeSwitchSenderComSpec >();
        
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized ( accessor ) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery( statement );
                }
                catch ( TresosDBException e ) {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return classes;
                }
                if ( result == null ) return classes;
                // The column count is read only when referring ids are collected. If the select
                // returns five columns, getLong(5) then yields the referring id of each row.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while ( result.next() ) {
                    IModeSwitchSenderComSpec o = dbClassLoadCreateClassModeSwitchSenderComSpec( tresosDB, result, attributes );
                    // Rows of another entity kind give null and are skipped, so they also add no
                    // referring-id pair.
                    if ( o == null ) continue;
                    classes.add( o );
                    if ( referingIds != null ) referingIds.add( new Pair< Long, IModeSwitchSenderComSpec >( result.getLong( columns ), o ) );
                }
                result.close();
            }
            // Referenced objects are loaded after the result set is closed and the accessor lock
            // is released, each with its own queries.
            if ( recurse ) {
                for ( IModeSwitchSenderComSpec o : classes ) {
                    ( (IPersistentEntity) o ).dbLoadReferenced();
                }
            }
        }
        catch ( SQLException e ) {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        }
        return classes;
    }
    
    /**
     * Column 1 is the id and column 2 the type string, which the factory maps to a class. The
     * cache is keyed by AbstractPPortComSpec and id, so the same row always yields the same object
     * across com spec kinds. A new object is built through the constructor that matches whether
     * row attributes were supplied, then cached. A reflection failure becomes an
     * IllegalStateException.
     */
    private static IModeSwitchSenderComSpec dbClassLoadCreateClassModeSwitchSenderComSpec( TresosDB tresosDB, ResultSet result, List< String > attributes )
            throws TresosDBException {
        try {
            long id = result.getLong( 1 );
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            String discriminator = result.getString( 2 );
            Class< ? > type = tresosDB.getFactory().getClass( discriminator );
            
            // An unknown type or one that does not implement this interface is not an error here.
            // The caller simply skips the row.
            if ( type == null || !IModeSwitchSenderComSpec.class.isAssignableFrom( type ) ) return null;
            IModeSwitchSenderComSpec o = (IModeSwitchSenderComSpec) accessor.getPersistentEntityCache().getEntity( AbstractPPortComSpec.class, id );
            
            if ( o == null ) {
                try {
                    if ( attributes == null ) {
                        Constructor< ? > c = type.getConstructor( new Class[] { TresosDB.class, long.class } );
                        o = (IModeSwitchSenderComSpec) c.newInstance( tresosDB, id );
                    }
                    else {
                        Constructor< ? > c = type.getConstructor( new Class[] { TresosDB.class, long.class, ResultSet.class, List.class } );
                        o = (IModeSwitchSenderComSpec) c.newInstance( tresosDB, id, result, attributes );
                    }
                    accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o );
                }
                catch ( Exception e ) {
                    throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e );
                }
            }
            return o;
        }
        catch ( SQLException e ) {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        }
        return null;
    }
    
    @Override
    public boolean dbLoad() throws TresosDBException {
        // Forces dbLoad to run its own select for this id.
        return dbLoad( null, null );
    }
    
    public boolean dbLoad( ResultSet result, List< String > attributes ) throws TresosDBException {
        // Preconditions: the entity must have a non-negative id and a database. Both are checked
        // before any locking or query.
        if ( m_dbId < 0L ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
        if ( m_tresosDB == null ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized ( accessor ) {
            boolean ownQuery = false;
            // A missing row or attribute list means this entity runs its own query. The query
            // selects id, type, queueLength and enhancedModeApi, and the row is closed again at
            // the end.
            if ( result == null || attributes == null ) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement( "ModeSwitchSenderComSpec_selectClassSingleAttributes" );
                String[] attrs = new String[] {
                        "queueLength", "enhancedModeApi",
                };
                try {
                    if ( stmnt == null ) stmnt = accessor.createPreparedStatement( "ModeSwitchSenderComSpec_selectClassSingleAttributes",
                            accessor.createSelectRowById( "SWC2_PPortComSpec", "ID", "PPortComSpec_Type", attrs ) );
                    attributes = Arrays.asList( attrs );
                    stmnt.setLong( 1, m_dbId );
                    result = accessor.executeQuery( stmnt );
                    // No matching row returns false without queuing an error, and the attributes
                    // stay as they were.
                    if ( result == null || !result.next() ) return false;
                }
                catch ( SQLException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return false;
                }
                catch ( TresosDBException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return false;
                }
            }
            
            try {
                String discriminator = result.getString( 2 );
                
                // Guards against loading a row of a sibling com spec kind into this class. The
                // mismatch is queued as an invalid-type error.
                if ( !DB_DISCRIMINATOR_VALUE.equals( discriminator ) ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( this.getClass().getSimpleName(), Long.toString( m_dbId ) ) );
                    return false;
                }
            }
            catch ( SQLException e ) {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                return false;
            }
            try {
                // While m_dbLoop is set, the setters' dbSave calls return at once, so filling the
                // fields from the row writes nothing back. The finally block clears the flag even
                // when reading fails.
                m_dbLoop = true;
                // Columns 1 and 2 are id and type, so an attribute's column is its list position
                // plus 3. With the list ["queueLength", "enhancedModeApi"], queueLength is read
                // from column 3 and enhancedModeApi from column 4.
                int idx = attributes.indexOf( "queueLength" ) + 3;
                // A column whose metadata type is NULL maps to the invalid state instead of a
                // value. Otherwise the text is parsed into a Long, mirroring the toString used
                // when saving.
                if ( result.getMetaData().getColumnType( idx ) != Types.NULL ) setQueueLength( Long.valueOf( result.getString( idx ) ) );
                else
                    setQueueLengthInvalid();
                idx = attributes.indexOf( "enhancedModeApi" ) + 3;
                if ( result.getMetaData().getColumnType( idx ) != Types.NULL ) setEnhancedModeApi( result.getBoolean( idx ) );
                else
                    setEnhancedModeApiInvalid();
                // Only a result this method opened is closed. A result passed in by a loader stays
                // open for that loader's row loop.
                if ( ownQuery ) result.close();
            }
            catch ( SQLException e ) {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                return false;
            }
            finally {
                m_dbLoop = false;
            }
            // Done only after a successful read. Each failure path returns before reaching it.
            m_customAttributes = null;
        }
        return true;
    }
    
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadAbstractProvidedPortPrototype( false );
        dbLoadModeSwitchedAck( false );
        dbLoadModeGroup( false );
        
    }
    
    @Override
    public void dbSave() throws TresosDBException {
        if ( m_tresosDB != null && m_dbId >= 0L ) dbSave( null, DB_SAVE_BOTH );
    }
    
    @Override
    public void dbSave( TresosDB tresosDB ) throws TresosDBException {
        dbSave( tresosDB, DB_SAVE_BOTH );
    }
    
    /**
     * Bit value 1 of refs writes this entity's own row and bit value 2 writes its references; 3
     * does both, and a value with neither bit is rejected. With refs == DB_SAVE_ASSOCIATIONS only the references are
     * written, and the entity must already be persistent.
     */
    @Override
    public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException {
        // Returning here during dbLoad keeps setter-triggered saves from writing the row that is
        // being read.
        if ( m_dbLoop ) return;
        if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L ) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
        }
        if ( ( refs & DB_SAVE_BOTH ) == 0 )
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
        // Saving an already persistent entity to an explicit database does nothing unless only
        // associations are requested. A repeat dbSave(db) therefore does not insert twice.
        if ( tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS ) return;
        
        // A null argument reuses the bound database. Otherwise the entity is bound to the given
        // one before the parent check.
        if ( tresosDB == null ) {
            tresosDB = m_tresosDB;
        }
        else {
            m_tresosDB = tresosDB;
        }
        
        IEntity parentEntity = (IEntity) this.modelGetParent();
        // The parent, which is the provided port prototype, must live in the same database. Saving
        // a child under a parent from elsewhere is refused.
        if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB ) {
            throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Joins a caller's open transaction when there is one. It begins, commits or rolls back
        // only a transaction it started itself.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if ( !hasTransaction ) accessor.beginTransaction();
            
            // Association-only save: the row must already exist, so a transient entity is refused
            // with a state error.
            if ( refs == DB_SAVE_ASSOCIATIONS ) {
                if ( m_dbId < 0L ) throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
                dbSaveAbstractProvidedPortPrototype( DB_SAVE_ASSOCIATIONS );
                dbSaveModeSwitchedAck( DB_SAVE_ASSOCIATIONS );
                dbSaveModeGroup( DB_SAVE_ASSOCIATIONS );
            }
            else if ( m_dbId < 0L ) {
                // The insert statement is built once with the type column and the two attribute
                // columns, then reused by name.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "ModeSwitchSenderComSpec_insertSingleAttributes" );
                try {
                    if ( insertSingleAttributes == null ) insertSingleAttributes = accessor.createPreparedStatement( "ModeSwitchSenderComSpec_insertSingleAttributes",
                            accessor.createInsertRow( "SWC2_PPortComSpec", "PPortComSpec_Type", new String[] {
                                    "queueLength", "enhancedModeApi"
                            } ) );
                    insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE ); // Discriminator
                    // An unset attribute is written as SQL NULL, which dbLoad reads back as the
                    // invalid state.
                    if ( isQueueLengthValid() ) insertSingleAttributes.setString( 2, getQueueLength().toString() ); // queueLength
                    else
                        insertSingleAttributes.setNull( 2, Types.VARCHAR );
                    if ( isEnhancedModeApiValid() ) insertSingleAttributes.setBoolean( 3, getEnhancedModeApi() ); // enhancedModeApi
                    else
                        insertSingleAttributes.setNull( 3, Types.BOOLEAN );
                    if ( accessor.executeUpdate( insertSingleAttributes ) != 1 ) {
                        m_tresosDB
                                .queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + this.getClass().getSimpleName() + " to database" ) );
                        // The early return skips the commit, so the finally block rolls back the
                        // transaction this call opened.
                        return;
                    }
                    // The generated id makes the entity persistent. Every later step depends on
                    // it, including caching and the foreign-key writes.
                    m_dbId = accessor.queryId();
                }
                catch ( TresosDBException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    return;
                }
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity( this );
                // Stores the owned request row (saving it first if it is new) and writes this id
                // into its owner column. This happens even when refs excludes associations.
                dbSaveModeSwitchedAck( DB_SAVE_ENTITY );
                // With DB_SAVE_BOTH, the references, including a modeGroup set while transient,
                // are written now that this row has an id.
                if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 ) {
                    dbSaveAbstractProvidedPortPrototype( DB_SAVE_ASSOCIATIONS );
                    dbSaveModeSwitchedAck( DB_SAVE_ASSOCIATIONS );
                    dbSaveModeGroup( DB_SAVE_ASSOCIATIONS );
                    
                }
            }
            else {
                // An existing row is updated by id, with the id as parameter 4 after type and the
                // two attributes.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "ModeSwitchSenderComSpec_updateSingleAttributes" );
                
                try {
                    if ( updateSingleAttributes == null ) updateSingleAttributes = accessor.createPreparedStatement( "ModeSwitchSenderComSpec_updateSingleAttributes",
                            accessor.createUpdateRow( "SWC2_PPortComSpec", "ID", "PPortComSpec_Type", new String[] {
                                    "queueLength", "enhancedModeApi"
                            } ) );
                    updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
                    if ( isQueueLengthValid() ) updateSingleAttributes.setString( 2, getQueueLength().toString() ); // queueLength
                    else
                        updateSingleAttributes.setNull( 2, Types.VARCHAR );
                    if ( isEnhancedModeApiValid() ) updateSingleAttributes.setBoolean( 3, getEnhancedModeApi() ); // enhancedModeApi
                    else
                        updateSingleAttributes.setNull( 3, Types.BOOLEAN );
                    updateSingleAttributes.setLong( 4, m_dbId );
                    if ( accessor.executeUpdate( updateSingleAttributes ) != 1 ) {
                        m_tresosDB.queueError(
                                TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of SWC2_PPortComSpec" ) );
                        return;
                    }
                }
                catch ( TresosDBException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    return;
                }
            }
            if ( !hasTransaction ) accessor.commitTransaction();
        }
        catch ( SQLException e ) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
        finally {
            // Runs on every exit. A transaction this call opened and left uncommitted, through an
            // early return or an exception, is rolled back.
            if ( !hasTransaction && accessor.hasTransaction() ) accessor.rollbackTransaction();
        }
        
    }
    
    @Override
    public void dbDelete() throws TresosDBException {
        if ( !dbIsPersistent() ) return;
        unsetAllModeSwitchedAck();
        unsetAllModeGroup();
        unsetAllAbstractProvidedPortPrototype();
        // Unsetting the parent may already have deleted this entity.
        if ( !dbIsPersistent() ) return;
        // Custom attributes are deleted before the main row, outside the transaction opened below.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        
        try {
            if ( !hasTransaction ) accessor.beginTransaction();
            try {
                
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "ModeSwitchSenderComSpec_removeSingleAttributes" );
                if ( removeSingleAttributes == null ) removeSingleAttributes = accessor.createPreparedStatement( "ModeSwitchSenderComSpec_removeSingleAttributes",
                        accessor.deleteRowById( "SWC2_PPortComSpec", "ID" ) );
                removeSingleAttributes.setLong( 1, m_dbId );
                // The number of deleted rows is not checked. A missing row still leads to the
                // cache removal and reset below.
                accessor.executeUpdate( removeSingleAttributes );
            }
            catch ( TresosDBException e ) {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
            if ( !hasTransaction ) accessor.commitTransaction();
        }
        catch ( SQLException e ) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
        finally {
            if ( !hasTransaction && accessor.hasTransaction() ) accessor.rollbackTransaction();
        }
        
        // Removing the object from the cache and resetting id to -1 and the database to null makes
        // the m_dbId < 0 checks in dbLoad and dbSave treat it as transient again.
        accessor.getPersistentEntityCache().removeEntity( this );
        
        m_tresosDB = null;
        m_dbId = -1L;
    }
    
    @Override
    public ITresosDBFactory dbGetFactory() {
        // Always the shared factory singleton, whichever database the entity is bound to.
        return TresosDBFactory.getInstance();
    }
    
    // ---------------------------------------------------------------------------- Association modeSwitchedAck
    private IModeSwitchedAckRequest m_modeSwitchedAck = null;
    
    @Override
    public synchronized void setQueueLength( Long queueLength ) throws TresosDBException {
        
        m_queueLength = queueLength;
        this.dbSave();
    }
    
    @Override
    public synchronized Long getQueueLength() {
        
        return m_queueLength;
    }
    
    @Override
    public synchronized Long getValidQueueLength() throws TresosDBException {
        if ( !isQueueLengthValid() ) throw newInvalidQueryException( "QueueLength" );
        return getQueueLength();
    }
    
    @Override
    public synchronized boolean isQueueLengthValid() {
        return m_queueLength != null;
    }
    
    @Override
    public synchronized boolean isQueueLengthOptional() {
        
        return true;
    }
    
    @Override
    public synchronized void setQueueLengthInvalid() throws TresosDBException {
        m_queueLength = null;
        this.dbSave();
    }
    
    @Override
    public synchronized void setEnhancedModeApi( boolean enhancedModeApi ) throws TresosDBException {
        
        m_enhancedModeApi = enhancedModeApi;
        m_validMask |= 1;
        this.dbSave();
    }
    
    @Override
    public synchronized boolean getEnhancedModeApi() {
        
        return m_enhancedModeApi;
    }
    
    @Override
    public synchronized boolean getValidEnhancedModeApi() throws TresosDBException {
        if ( !isEnhancedModeApiValid() ) throw newInvalidQueryException( "EnhancedModeApi" );
        return getEnhancedModeApi();
    }
    
    @Override
    public synchronized boolean isEnhancedModeApiValid() {
        return ( m_validMask & 1 ) == 1;
    }
    
    @Override
    public synchronized boolean isEnhancedModeApiOptional() {
        
        return true;
    }
    
    @Override
    public synchronized void setEnhancedModeApiInvalid() throws TresosDBException {
        m_validMask &= ~1;
        this.dbSave();
    }
    
    /**
     * Protected forwarders let package code set the child without going through the interface. The
     * getter casts to the concrete request class.
     */
    protected void setModeSwitchedAck_( IModeSwitchedAckRequest modeSwitchedAck ) {
        setModeSwitchedAck( modeSwitchedAck );
    }
    
    protected ModeSwitchedAckRequest getModeSwitchedAck_() {
        dbLoadModeSwitchedAck( false );
        return (ModeSwitchedAckRequest) m_modeSwitchedAck;
    }
    
    @Override
    public void setModeSwitchedAck( IModeSwitchedAckRequest modeSwitchedAck ) throws TresosDBException {
        dbLoadModeSwitchedAck( false );
        if ( m_modeSwitchedAck == modeSwitchedAck ) return;
        checkSetModeSwitchedAck( modeSwitchedAck );
        if ( modeSwitchedAck == null ) ( (ModeSwitchedAckRequest) m_modeSwitchedAck ).nonRecursiveSetModeSwitchSenderComSpec( null );
        else
            ( (ModeSwitchedAckRequest) modeSwitchedAck ).nonRecursiveSetModeSwitchSenderComSpec( this );
    }
    
    /**
     * Updates only this side of the link. The field changes and, for a non-null request, the owner
     * column in the request's row is written. Detaching writes nothing here.
     */
    public void nonRecursiveSetModeSwitchedAck( IModeSwitchedAckRequest modeSwitchedAck ) throws TresosDBException {
        dbLoadModeSwitchedAck( false );
        if ( m_modeSwitchedAck == modeSwitchedAck ) return;
        m_modeSwitchedAck = modeSwitchedAck;
        if ( m_modeSwitchedAck != null ) dbSetModeSwitchedAck( m_modeSwitchedAck );
    }
    
    /**
     * A request that is already persistent but has no parent is a root entity and cannot become a
     * child. Requests bound to a different database are refused, while unbound ones are accepted.
     */
    private void checkSetModeSwitchedAck( IModeSwitchedAckRequest modeSwitchedAck ) throws TresosDBException {
        if ( modeSwitchedAck == null ) return; // nothing to check
        IClassEntity parent = ( (IClassEntity) modeSwitchedAck ).modelGetParent();
        if ( modeSwitchedAck.dbGetTresosDB() != null && parent == null ) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
        }
        if ( this.dbGetTresosDB() != null && modeSwitchedAck.dbGetTresosDB() != null && this.dbGetTresosDB() != modeSwitchedAck.dbGetTresosDB() ) {
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
        }
    }
    
    protected void unsetAllModeSwitchedAck() throws TresosDBException {
        // Detaching with null goes through the same two-sided path as setModeSwitchedAck.
        setModeSwitchedAck( null );
    }
    
    @Override
    public IModeSwitchedAckRequest getModeSwitchedAck() throws TresosDBException {
        dbLoadModeSwitchedAck( false );
        return m_modeSwitchedAck;
    }
    
    @Override
    public IModeSwitchedAckRequest getValidModeSwitchedAck() throws TresosDBException {
        // Throws the invalid-query exception when no request is attached.
        if ( !isModeSwitchedAckValid() ) throw newInvalidQueryException( "ModeSwitchedAck" );
        return getModeSwitchedAck();
    }
    
    @Override
    public boolean isModeSwitchedAckValid() throws TresosDBException {
        dbLoadModeSwitchedAck( false );
        return m_modeSwitchedAck != null;
    }
    
    @Override
    public boolean isModeSwitchedAckOptional() {
        
        return true;
    }
    
    private void dbSetModeSwitchedAck( IModeSwitchedAckRequest modeSwitchedAck ) throws TresosDBException {
        dbSetModeSwitchedAck( modeSwitchedAck, DB_SAVE_BOTH );
    }
    
    /**
     * The link lives in the request's row, whose owner column gets this entity's id. A transient
     * request is saved first so it has an id. A persistent one is saved again only for an
     * association-only save. Nothing is written while this entity is transient, because dbSave
     * writes the link after insert. Errors are queued, not thrown.
     */
    private void dbSetModeSwitchedAck( IModeSwitchedAckRequest modeSwitchedAck, int ref ) throws TresosDBException {
        if ( dbIsPersistent() ) { // else reference will be stored as soon as owner is saved to the db
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized ( accessor ) {
                if ( !modeSwitchedAck.dbIsPersistent() ) ( (IPersistentEntity) modeSwitchedAck ).dbSave( m_tresosDB, ref );
                else if ( ref == DB_SAVE_ASSOCIATIONS ) {
                    ( (IPersistentEntity) modeSwitchedAck ).dbSave( m_tresosDB, ref );
                }
                long otherId = modeSwitchedAck.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement( "ModeSwitchSenderComSpec_dbSetModeSwitchedAck" );
                try {
                    if ( query == null ) query = accessor.createPreparedStatement( "ModeSwitchSenderComSpec_dbSetModeSwitchedAck",
                            accessor.createUpdateRow( "SWC2_ModeSwitchedAckRequest", "ID", null, new String[] {
                                "ModeSwitchedAckRequest_ModeSwitchSenderComSpec_ID" } ) );
                    // Parameter 1 is the new column value (this id), and parameter 2 selects the
                    // request row by its id.
                    query.setLong( 1, m_dbId );
                    query.setLong( 2, otherId );
                    dbExecuteUpdate( query );
                }
                catch ( SQLException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
                catch ( TresosDBException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
    }
    
    /**
     * One query loads every request whose owner column is set, returning its timeout and the owner
     * id as the last column. Each owner found in the cache gets its field set, and the per-type
     * loaded flag 8 then stops repeat work unless recurse is true. If an owner is not cached, all
     * com specs of this kind are loaded once, and the lookup is retried.
     */
    protected void dbLoadModeSwitchedAck( boolean recurse ) {
        if ( !dbIsPersistent() ) return; // not saved in database
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized ( accessor ) {
            if ( !recurse && cache.isLoaded( dbGetType(), 8 ) ) return;
            List< String > dbLoadAttributesModeSwitchedAck = Arrays.asList( "timeout" );
            PreparedStatement query = accessor.getPreparedStatement( "ModeSwitchSenderComSpec_dbLoadModeSwitchedAck" );
            try {
                if ( query == null ) query = accessor.createPreparedStatement( "ModeSwitchSenderComSpec_dbLoadModeSwitchedAck",
                        accessor.createSelectRow( "SWC2_ModeSwitchedAckRequest", "ID", null,
                                "ModeSwitchedAckRequest_ModeSwitchSenderComSpec_ID",
                                dbLoadAttributesModeSwitchedAck.toArray( new String[dbLoadAttributesModeSwitchedAck.size()] ) ) );
                List< Pair< Long, IModeSwitchedAckRequest > > referencedIds = new ArrayList< Pair< Long, IModeSwitchedAckRequest > >();
                ModeSwitchedAckRequest.dbClassLoadModeSwitchedAckRequest( m_tresosDB, query, dbLoadAttributesModeSwitchedAck, recurse, referencedIds );
                // This entity's field is cleared before the loop, so it stays null when no request
                // row names it as owner.
                m_modeSwitchedAck = null;
                boolean isDbClassLoadModeSwitchSenderComSpec = false;
                for ( Pair< Long, IModeSwitchedAckRequest > referencedId : referencedIds ) {
                    long id = referencedId.getFirst();
                    IModeSwitchSenderComSpec other = (IModeSwitchSenderComSpec) cache.getEntity( dbGetType(), id );
                    if ( other == null ) {
                        if ( !isDbClassLoadModeSwitchSenderComSpec ) {
                            this.dbClassLoadModeSwitchSenderComSpec( m_tresosDB, false );
                            isDbClassLoadModeSwitchSenderComSpec = true;
                            
                            // re-read other element in case it has been loaded by dbClassLoad
                            other = (IModeSwitchSenderComSpec) cache.getEntity( dbGetType(), id );
                        }
                    }
                    if ( other instanceof ModeSwitchSenderComSpec ) {
                        ( (ModeSwitchSenderComSpec) other ).m_modeSwitchedAck = referencedId.getLast();
                    }
                }
                cache.setLoaded( dbGetType(), 8 );
            }
            catch ( TresosDBException e ) {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
        }
    }
    
    /**
     * Used by dbSave. A transient owner or an empty field writes nothing.
     */
    protected void dbSaveModeSwitchedAck( int ref ) throws TresosDBException {
        if ( dbIsPersistent() ) {
            if ( m_modeSwitchedAck != null ) dbSetModeSwitchedAck( m_modeSwitchedAck, ref );
        }
    }
    
    // ---------------------------------------------------------------------------- Association modeGroup
    private IModeDeclarationGroupPrototype m_modeGroup = null;
    
    protected void setModeGroup_( IModeDeclarationGroupPrototype modeGroup ) {
        setModeGroup( modeGroup );
    }
    
    /**
     * Like the public getter, this can drop a reference to a target that is no longer persistent
     * before returning it.
     */
    protected ModeDeclarationGroupPrototype getModeGroup_() {
        dbLoadModeGroup( false );
        checkModeGroup();
        return (ModeDeclarationGroupPrototype) m_modeGroup;
    }
    
    @Override
    public void setModeGroup( IModeDeclarationGroupPrototype modeGroup ) throws TresosDBException {
        dbLoadModeGroup( false );
        if ( m_modeGroup == modeGroup ) return;
        checkSetModeGroup( modeGroup );
        if ( m_modeGroup != null ) dbUnsetModeGroup( m_modeGroup );
        m_modeGroup = modeGroup;
        if ( m_modeGroup != null ) dbSetModeGroup( m_modeGroup );
    }
    
    /**
     * Only the cross-database case is refused. A target with no database passes here and fails
     * later in dbSetModeGroup if this entity is persistent.
     */
    private void checkSetModeGroup( IModeDeclarationGroupPrototype modeGroup ) throws TresosDBException {
        if ( modeGroup == null ) return; // nothing to check
        if ( this.dbGetTresosDB() != null && modeGroup.dbGetTresosDB() != null && this.dbGetTresosDB() != modeGroup.dbGetTresosDB() ) {
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
        }
    }
    
    protected void unsetAllModeGroup() throws TresosDBException {
        // Clearing with null writes NULL into the reference column.
        setModeGroup( null );
    }
    
    @Override
    public IModeDeclarationGroupPrototype getModeGroup() throws TresosDBException {
        dbLoadModeGroup( false );
        checkModeGroup();
        return m_modeGroup;
    }
    
    @Override
    public IModeDeclarationGroupPrototype getValidModeGroup() throws TresosDBException {
        // Throws the invalid-query exception when no mode group is referenced, including after
        // checkModeGroup has dropped a deleted target.
        if ( !isModeGroupValid() ) throw newInvalidQueryException( "ModeGroup" );
        return getModeGroup();
    }
    
    @Override
    public boolean isModeGroupValid() throws TresosDBException {
        dbLoadModeGroup( false );
        checkModeGroup();
        return m_modeGroup != null;
    }
    
    @Override
    public boolean isModeGroupOptional() {
        
        return true;
    }
    
    /**
     * A persistent entity that points at a target which is no longer persistent drops the
     * reference and clears the column. Getters that call this can therefore change stored state.
     */
    private void checkModeGroup() throws TresosDBException {
        if ( dbIsPersistent() ) {
            if ( m_modeGroup != null && !m_modeGroup.dbIsPersistent() ) {
                setModeGroup( null ); // referenced element was deleted -> drop reference
            }
        }
    }
    
    private void dbSetModeGroup( IModeDeclarationGroupPrototype modeGroup ) throws TresosDBException {
        dbSetModeGroup( modeGroup, DB_SAVE_BOTH );
    }
    
    /**
     * True while the reference column holds the current target. It stops repeat writes, is set by
     * a successful write or by loading, and is reset by dbUnsetModeGroup.
     */
    private boolean m_dbIsSetModeGroup = false;
    
    /**
     * Unlike the child request, a referenced group is never saved from here. It must already be
     * persistent, or a state exception is thrown. The column on this entity's own row gets the
     * group id (parameter 1), selected by this id (parameter 2).
     */
    private void dbSetModeGroup( IModeDeclarationGroupPrototype modeGroup, int ref ) throws TresosDBException {
        if ( dbIsPersistent() ) { // else reference will be stored as soon as owner is saved to the db
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized ( accessor ) {
                if ( !modeGroup.dbIsPersistent() ) {
                    throw new TresosDBException(
                            TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "ModeSwitchSenderComSpec", "modeGroup", this.getNearestIdentifiableAsPath(),
                                    "IModeDeclarationGroupPrototype" ) );
                }
                if ( !m_dbIsSetModeGroup ) {
                    long otherId = modeGroup.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement( "ModeSwitchSenderComSpec_dbSetModeGroup" );
                    try {
                        if ( query == null ) query = accessor.createPreparedStatement( "ModeSwitchSenderComSpec_dbSetModeGroup", accessor
                                .createUpdateRow( "SWC2_PPortComSpec", "ID", null, new String[] {
                                    "ModeSwitchSenderComSpec_ModeGroup_ID" } ) );
                        query.setLong( 1, otherId );
                        query.setLong( 2, m_dbId );
                        dbExecuteUpdate( query );
                        m_dbIsSetModeGroup = true;
                    }
                    catch ( SQLException e ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                    catch ( TresosDBException e ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                }
            }
        }
    }
    
    /**
     * Writes NULL into the reference column only if a value was written or loaded. The flag is
     * cleared in every case, so a later set writes again.
     */
    private void dbUnsetModeGroup( IModeDeclarationGroupPrototype modeGroup ) {
        if ( dbIsPersistent() && m_dbIsSetModeGroup ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized ( accessor ) {
                PreparedStatement query = accessor.getPreparedStatement( "ModeSwitchSenderComSpec_dbSetModeGroup" );
                try {
                    if ( query == null ) query = accessor.createPreparedStatement( "ModeSwitchSenderComSpec_dbSetModeGroup", accessor
                            .createUpdateRow( "SWC2_PPortComSpec", "ID", null, new String[] {
                                "ModeSwitchSenderComSpec_ModeGroup_ID"
                            } ) );
                    query.setNull( 1, Types.INTEGER );
                    query.setLong( 2, m_dbId );
                    dbExecuteUpdate( query );
                }
                catch ( SQLException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
                catch ( TresosDBException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
        m_dbIsSetModeGroup = false;
    }
    
    /**
     * Joins the group table with the com spec table on the reference column and returns each
     * group's category, uuid, shortName and swCalibrationAccess plus the referring com spec id.
     * Each cached referrer gets both the field and the written flag set, and the per-type loaded
     * flag 9 prevents repeat loads unless recurse is true.
     */
    protected void dbLoadModeGroup( boolean recurse ) {
        if ( !dbIsPersistent() ) return; // not saved in database
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized ( accessor ) {
            if ( !recurse && cache.isLoaded( dbGetType(), 9 ) ) return;
            List< String > dbLoadAttributesModeGroup = Arrays.asList( "category", "uuid", "shortName", "swCalibrationAccess" );
            PreparedStatement query = accessor.getPreparedStatement( "ModeSwitchSenderComSpec_dbLoadModeGroup" );
            try {
                if ( query == null ) query = accessor.createPreparedStatement( "ModeSwitchSenderComSpec_dbLoadModeGroup",
                        accessor.createSelectIdsFromJoin( "CMN2_ModeDeclarationGroupPrototype", "ID", null, "SWC2_PPortComSpec", "ID",
                                "ModeSwitchSenderComSpec_ModeGroup_ID",
                                dbLoadAttributesModeGroup.toArray( new String[dbLoadAttributesModeGroup.size()] ) ) );
                List< Pair< Long, IModeDeclarationGroupPrototype > > referencedIds = new ArrayList< Pair< Long, IModeDeclarationGroupPrototype > >();
                ModeDeclarationGroupPrototype.dbClassLoadModeDeclarationGroupPrototype( m_tresosDB, query, dbLoadAttributesModeGroup, recurse,
                        referencedIds );
                // Cleared first, so a com spec with no reference row ends with null.
                m_modeGroup = null;
                boolean isDbClassLoadModeSwitchSenderComSpec = false;
                for ( Pair< Long, IModeDeclarationGroupPrototype > referencedId : referencedIds ) {
                    long id = referencedId.getFirst();
                    IModeSwitchSenderComSpec other = (IModeSwitchSenderComSpec) cache.getEntity( dbGetType(), id );
                    if ( other == null ) {
                        if ( !isDbClassLoadModeSwitchSenderComSpec ) {
                            this.dbClassLoadModeSwitchSenderComSpec( m_tresosDB, false );
                            isDbClassLoadModeSwitchSenderComSpec = true;
                            
                            // re-read other element in case it has been loaded by dbClassLoad
                            other = (IModeSwitchSenderComSpec) cache.getEntity( dbGetType(), id );
                        }
                    }
                    if ( other instanceof ModeSwitchSenderComSpec ) {
                        ( (ModeSwitchSenderComSpec) other ).m_modeGroup = referencedId.getLast();
                        ( (ModeSwitchSenderComSpec) other ).m_dbIsSetModeGroup = true;
                        
                    }
                }
                cache.setLoaded( dbGetType(), 9 );
            }
            catch ( TresosDBException e ) {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            }
        }
    }
    
    /**
     * Called after insert. For a modeGroup set while transient the flag is still false, so the
     * column is written now.
     */
    protected void dbSaveModeGroup( int ref ) throws TresosDBException {
        if ( dbIsPersistent() ) {
            if ( m_modeGroup != null ) dbSetModeGroup( m_modeGroup, ref );
        }
    }
    
    public static List< Class< ? extends IEntity > > getParentTypes() {
        // Static list of the parent kinds this entity type may sit under, separate from the single
        // parent that modelGetParent resolves.
        return Arrays.asList( IARPackage.class, IAUTOSAR.class, IAbstractProvidedPortPrototype.class, ISwComponentType.class );
    }
    
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity) getAbstractProvidedPortPrototype();
        if ( parent != null ) return parent;
        return null;
    }
    
    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }
    
    @Override
    public IClassEntity newInstance() {
        return (IClassEntity) new ModeSwitchSenderComSpec();
    }
    
    // ---------------------------------------------------------------------------- aggregations and composition
    @Override
    public String modelGetName( IClassEntity entity ) {
        // Only the currently attached request, compared by identity, has a name here. References
        // such as modeGroup and unrelated entities get null.
        if ( entity instanceof IModeSwitchedAckRequest && getModeSwitchedAck() == entity ) return "modeSwitchedAck";
        
        return null;
    }
    
    public boolean modelAcceptsChilds() {
        return true;
    }
    
    private static List< String > s_modelChildNames = null;
    
    @Override
    public List< String > modelGetChildNames() {
        // Built on the first call and shared by all instances as a read-only list.
        if ( s_modelChildNames == null ) {
            List< String > modelChildNames = Arrays.asList( "modeSwitchedAck" );
            s_modelChildNames = Collections.unmodifiableList( modelChildNames );
        }
        return s_modelChildNames;
    }
    
    @Override
    public List< IClassEntity > modelGetChilds() {
        // Holds at most one element, the attached request, which is loaded lazily first.
        List< IClassEntity > results = new LinkedList< IClassEntity >();
        {
            IClassEntity modeSwitchedAck = (IClassEntity) getModeSwitchedAck();
            if ( modeSwitchedAck != null ) results.add( modeSwitchedAck );
        }
        return results;
    }
    
    @Override
    public List< IClassEntity > modelGetChilds( String name ) {
        List< IClassEntity > results = new LinkedList< IClassEntity >();
        // The string switch throws NullPointerException for a null name. Any name other than
        // modeSwitchedAck is rejected.
        switch ( name ) {
            case "modeSwitchedAck": {
                IClassEntity modeSwitchedAck = (IClassEntity) getModeSwitchedAck();
                if ( modeSwitchedAck != null ) results.add( modeSwitchedAck );
            }
                break;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
        return results;
    }
    
    @Override
    public void modelAddChild( String name, IClassEntity child ) {
        // A single-valued child, so adding replaces any attached request through the two-sided
        // setModeSwitchedAck.
        switch ( name ) {
            case "modeSwitchedAck":
                if ( !( child instanceof IModeSwitchedAckRequest ) ) {
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IModeSwitchedAckRequest.class.getSimpleName() );
                }
                setModeSwitchedAck( (IModeSwitchedAckRequest) child );
                return;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }
    
    @Override
    public void modelRemoveChild( String name, IClassEntity child ) {
        // Only the child's type is checked, not its identity. Any IModeSwitchedAckRequest clears
        // whichever request is attached.
        switch ( name ) {
            case "modeSwitchedAck":
                if ( !( child instanceof IModeSwitchedAckRequest ) ) {
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IModeSwitchedAckRequest.class.getSimpleName() );
                }
                setModeSwitchedAck( (IModeSwitchedAckRequest) null );
                return;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }
    
    @Override
    public boolean modelIsSingleValueChild( String name ) {
        // The child slot is single-valued, not atp-splitable and not ordered. Unknown names raise
        // an invalid-type exception in each of these queries.
        switch ( name ) {
            case "modeSwitchedAck":
                return true;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }
    
    @Override
    public boolean modelIsChildAtpSplitable( String name ) {
        switch ( name ) {
            case "modeSwitchedAck":
                return false;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }
    
    @Override
    public boolean modelIsChildOrdered( String name ) {
        switch ( name ) {
            case "modeSwitchedAck":
                return false;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }
    
    private static List< String > s_modelReferenceNames = null;
    
    public Class< ? > modelGetChildType( String name ) {
        switch ( name ) {
            case "modeSwitchedAck":
                return IModeSwitchedAckRequest.class;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }
    
    // ---------------------------------------------------------------------------- associations
    @Override
    public List< String > modelGetReferenceNames() {
        // Created lazily once and shared, like the child and attribute name lists.
        if ( s_modelReferenceNames == null ) {
            List< String > modelReferenceNames = Arrays.asList( "modeGroup" );
            s_modelReferenceNames = Collections.unmodifiableList( modelReferenceNames );
        }
        return s_modelReferenceNames;
    }
    
    public List< IClassEntity > modelGetReferences() {
        // At most one entry. Each getModeGroup call repeats the lazy load check and the
        // stale-target check.
        List< IClassEntity > results = new LinkedList< IClassEntity >();
        if ( getModeGroup() != null ) results.add( (IClassEntity) getModeGroup() );
        return results;
    }
    
    @Override
    public List< IClassEntity > modelGetReferences( String name ) {
        List< IClassEntity > results = new LinkedList< IClassEntity >();
        switch ( name ) {
            case "modeGroup":
                if ( getModeGroup() != null ) results.add( (IClassEntity) getModeGroup() );
                break;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
        return results;
    }
    
    @Override
    public boolean modelIsReferenceAtpSplitable( String name ) {
        switch ( name ) {
            case "modeGroup":
                return false;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }
    
    @Override
    public boolean modelIsReferenceAutosarOrig( String name ) {
        switch ( name ) {
            case "modeGroup":
                return true;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }
    
    @Override
    public boolean modelIsReferenceOrdered( String name ) {
        switch ( name ) {
            case "modeGroup":
                return false;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }
    
    @Override
    public void modelAddReference( String name, IClassEntity ref ) {
        switch ( name ) {
            case "modeGroup":
                if ( !( ref instanceof IModeDeclarationGroupPrototype ) ) {
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName() );
                }
                setModeGroup( (IModeDeclarationGroupPrototype) ref );
                return;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }
    
    @Override
    public void modelRemoveReference( String name, IClassEntity ref ) {
        switch ( name ) {
            case "modeGroup":
                if ( !( ref instanceof IModeDeclarationGroupPrototype ) ) {
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName() );
                }
                setModeGroup( (IModeDeclarationGroupPrototype) null );
                return;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }
    
    @Override
    public boolean modelIsSingleValueReference( String name ) {
        switch ( name ) {
            case "modeGroup":
                return true;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }
    
    // ---------------------------------------------------------------------------- attributes
    private static List< String > s_modelAttributeNames = null;
    
    /**
     * Type used for modeGroup values, the interface rather than the concrete prototype class.
     */
    public Class< ? > modelGetReferenceType( String name ) {
        switch ( name ) {
            case "modeGroup":
                return IModeDeclarationGroupPrototype.class;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }
    
    @Override
    public List< String > modelGetAttributeNames() {
        // Same names and order as the attribute columns that dbLoad selects and dbSave writes.
        if ( s_modelAttributeNames == null ) {
            List< String > modelAttributeNames = Arrays.asList( "queueLength", "enhancedModeApi" );
            s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
        }
        return s_modelAttributeNames;
    }
    
    @Override
    public List< Object > modelGetAttribute( String name ) {
        List< Object > results = new LinkedList< Object >();
        switch ( name ) {
            case "queueLength":
                if ( isQueueLengthValid() ) results.add( getQueueLength() );
                break;
            case "enhancedModeApi":
                if ( isEnhancedModeApiValid() ) results.add( getEnhancedModeApi() ? true : false );
                break;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
        return results;
    }
    
    public List< Object > modelGetAttributes() {
        // Holds zero to two values with no names, so which one is missing cannot be told from the
        // list. With only enhancedModeApi set to true, the result is [true].
        List< Object > results = new LinkedList< Object >();
        if ( isQueueLengthValid() ) results.add( getQueueLength() );
        if ( isEnhancedModeApiValid() ) results.add( getEnhancedModeApi() ? true : false );
        return results;
    }
    
    @Override
    public void modelAddAttribute( String name, Object value ) {
        switch ( name ) {
            case "queueLength":
                setQueueLength( (Long) value );
                break;
            case "enhancedModeApi":
                setEnhancedModeApi( (Boolean) value );
                break;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }
    
    @Override
    public void modelRemoveAttribute( String name, Object value ) {
        switch ( name ) {
            case "queueLength":
                setQueueLengthInvalid();
                break;
            case "enhancedModeApi":
                setEnhancedModeApiInvalid();
                break;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }
    
    @Override
    public boolean modelIsSingleValueAttribute( String name ) {
        switch ( name ) {
            case "queueLength":
                return true;
            case "enhancedModeApi":
                return true;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }
    
    public Class< ? > modelGetAttributeType( String name ) {
        // queueLength is boxed so it can be null, while enhancedModeApi is primitive and relies on
        // the validity mask instead.
        switch ( name ) {
            case "queueLength":
                return Long.class;
            case "enhancedModeApi":
                return boolean.class;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }
    
    @Override
    public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status ) {
        if ( verifier instanceof AbstractVerifier ) {
            super.verify( verifier, recursive, status );
            ( (AbstractVerifier) verifier ).verifyModeSwitchSenderComSpec( this, status );
            if ( recursive && this.getModeSwitchedAck() != null ) {
                this.getModeSwitchedAck().verify( verifier, recursive, status );
            }
        }
        else if ( verifier == null ) {
            if ( status != null ) status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER(
                    "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.ModeSwitchSenderComSpec" ) );
        }
        else {
            if ( status != null ) status.addStatus(
                    TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(),
                            "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.ModeSwitchSenderComSpec" ) );
        }
    }
    
    @Override
    public Map< String, AbstractAttributeDefinition > getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and this class's simple name, so
        // subclasses share nothing by inheritance here.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(),
                ModeSwitchSenderComSpec.class.getSimpleName() );
    }
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName ) {
        return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), ModeSwitchSenderComSpec.class.getSimpleName(),
                attributeName );
    }
    
}
