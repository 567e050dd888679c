/*
 * Stores character-literal value specifications as rows of the SWC_ValueSpecification table and
 * exposes them through a generic, name-based model interface. The static loaders run a prepared
 * statement, turn each row's discriminator into a class, and reuse cached instances or build new
 * ones by reflection; with recurse set they then load each instance's associations. Instance
 * loading reads four string attributes (category, shortName, uuid, value) while m_dbLoop is set,
 * so that saves triggered by the setters are skipped. dbSave inserts or updates the row inside a
 * transaction it opens only when none is active, and dbDelete detaches associations before
 * removing the row and the cache entry. The model methods handle one containment child
 * (swDataDefProps), one reference (type) and the four attributes by name, and throw
 * TresosDBException for any other name.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.ICharLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IPrimitiveType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * This class implements the persistence capabilities for the CharLiteral model class.
 */
@SuppressWarnings( "nls" )
public class CharLiteral extends AbstractPrimitiveSpecification
    implements    IPersistentEntity
               ,  IIdentifiableClassEntity
               ,  ICharLiteral
               ,  IConstants
               ,  IModelElementNames {

    /**
     * Constructor to create a complete empty object.
     */
    protected CharLiteral() {
        // Used by newInstance to make a blank object: only a fresh random UUID is set, and
        // shortName stays unset until a setter or dbLoad fills it.
        setUuid( UUID.randomUUID().toString() );
    }

    /**
     * Constructor to create an object for persistence.
     * @param shortName the name for the object
     */
    public CharLiteral( String shortName ) {
        // The name is checked before anything is assigned, so an empty shortName is turned away
        // before the object holds any state.
        Assert.assertNotEmpty( "shortName", shortName );
        setShortName( shortName );
        // Each instance gets its own random UUID, so two literals created with the same shortName
        // still differ by uuid.
        setUuid( UUID.randomUUID().toString() );
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        // Returns the public interface, not this implementation class, so callers comparing types
        // see ICharLiteral.
        return ICharLiteral.class;
    }

    /**
     * The discriminator constant for the database entry.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType( CharLiteral.class );

    /**
     * This member variable is used to store the attribute: Value.
     */
    protected String m_value;

    /**
     * Constructor reserved for Factory.
     * @param tresosDB the TresosDB to create reference against
     * @param id       the datbase ID for the new reference
     */
    @Deprecated
    public CharLiteral( TresosDB tresosDB, long id ) {
        m_tresosDB = tresosDB;
        m_dbId  = id;
        // dbLoad reads m_tresosDB and m_dbId, so both must be assigned first. A negative id or a
        // null database makes it throw, and a missing row or a mismatched discriminator makes it
        // return false, which this constructor ignores.
        dbLoad();
    }

    /**
     * Constructor reserved for Factory.
     * @param tresosDB   the TresosDB to create reference against
     * @param id         the datbase ID for the new reference
     * @param result     the query result from where to load the attributes
     * @param attributes the list of attributes set
     */
    @Deprecated
    public CharLiteral( TresosDB tresosDB, long id, ResultSet result, List<String> attributes ) {
        m_tresosDB = tresosDB;
        m_dbId  = id;
        // The result is expected to sit on the row for this id, as the static loader's while loop
        // leaves it. dbLoad does not close it here, because the caller still iterates it.
        dbLoad( result, attributes );
    }

    @Override
    public void dbSetTresosDB( TresosDB tresosDB ) {
        // Compares by identity, so the superclass is only told when the object is really moved to
        // a different TresosDB instance.
        if( m_tresosDB == tresosDB ) return; // nothing to do here

        super.dbSetTresosDB( tresosDB );

    }

    /**
     * Static method to load all objects of this type from the database.
     * @param      tresosDB the database to use
     * @param      recurse  the recurse flag to use
     * @return  a set with all objects of this class
     * @throws TresosDBException when accesing the database goes wrong
     */
    public static LinkedHashSet<ICharLiteral> dbClassLoadCharLiteral( TresosDB tresosDB, boolean recurse ) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds = accessor.getPreparedStatement( "CharLiteral_selectIds" );
        // The statement is built once and then looked up by name. It selects the id and
        // discriminator of every row; with null attributes each row is later fully loaded by the
        // two-argument constructor's own query.
        if( selectIds == null ) { selectIds = accessor.createPreparedStatement( "CharLiteral_selectIds", accessor.createSelectIds( "SWC_ValueSpecification", "ID", "ValueSpecification_Type", null ) ); }
        return dbClassLoadCharLiteral( tresosDB, selectIds, null, recurse );
    }

    /**
     * Static method to load the object with the given id.
     * @param  tresosDB the database to use
     * @param  id       the id to load
     * @return  the loaded object
     * @throws  TresosDBException  when accesing the database goes wrong
     */
    public static ICharLiteral dbClassLoadCharLiteral( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException {

        // select the class by ID
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectClassById = accessor.createPreparedStatement( "CharLiteral_selectClassById", accessor.createSelectRowById( "SWC_ValueSpecification", "ID", "ValueSpecification_Type", null ) );

        try {
            // The id is the only parameter of the row-by-id select. If it cannot be bound, the
            // error is queued and null is returned instead of throwing.
            selectClassById.setLong( 1, id );
        }
        catch( SQLException e ) {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return null;
        }

        LinkedHashSet<ICharLiteral> loadedClasses = dbClassLoadCharLiteral( tresosDB, selectClassById, null, recurse );
        // The id is unique, so at most one entity comes back. An empty set (no row, wrong
        // discriminator, or a queued error) yields null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * The static factory method to load a collection of CharLiteral objects.
     * @param tresosDB the TresosDB to create reference against
     * @param statement
     * @param attributes
     * @param recurse
     * @return the created instance
     */
    public static LinkedHashSet<ICharLiteral> dbClassLoadCharLiteral( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse ) {
        // Passes null referingIds, so no referring-id pairs are collected.
        return dbClassLoadCharLiteral( tresosDB, statement, attributes, recurse, null );
    }

    /**
     * The static factory method to load a collection of CharLiteral objects.
     * @param tresosDB the TresosDB to create reference against
     * @param statement
     * @param attributes
     * @param recurse
     * @param referingIds
     * @return the created instance
     */
    public static LinkedHashSet<ICharLiteral> dbClassLoadCharLiteral( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ICharLiteral> > referingIds ) {
        // Failures are queued on the TresosDB rather than thrown, so callers get a possibly
        // partial or empty set. Insertion order follows the query's row order, and an entity
        // returned by two rows is kept once.
        LinkedHashSet<ICharLiteral> classes = new LinkedHashSet<ICharLiteral>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor's lock keeps the query and the walk over its rows from
            // interleaving with other users of the same accessor. The recursive loads below run
            // after the lock is released.
            synchronized( accessor ) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery( statement );
                }
                catch( TresosDBException e ) {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return classes;
                }
                if( result == null ) return classes;
                // When referring ids are wanted, the last column of the result carries the
                // referring row's id. For example, with 5 columns getLong(5) is paired with each
                // loaded entity.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while( result.next() ) {
                    ICharLiteral o = dbClassLoadCreateClassCharLiteral( tresosDB, result, attributes );
                    // A null here means the row's discriminator does not map to an ICharLiteral
                    // type or a SQL read failed; such rows are skipped rather than ending the
                    // loop.
                    if( o == null ) continue;
                    classes.add( o );
                    if( referingIds != null ) referingIds.add( new Pair<Long, ICharLiteral>( new Long( result.getLong( columns ) ), o ) ); //$NON-NLS-1$
                }
                result.close();
            }
            // Associations are fetched only after the result set is closed, so their own queries
            // do not compete with this iteration.
            if( recurse ) {
                for( ICharLiteral o : classes ) {
                    ( (IPersistentEntity)o ).dbLoadReferenced();
                }
            } // recurse
        }
        catch( SQLException e ) {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        }
        return classes;
    }

    /**
     * The static factory method to load a collection of CharLiteral objects and store them in a map.
     * @param tresosDB the TresosDB to create reference against
     * @param statement
     * @param attributes
     * @param recurse
     * @return the created instance
     */
    public static LinkedHashMap<String,ICharLiteral> dbClassLoadIdentifiableCharLiteral( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse ) {
        return dbClassLoadIdentifiableCharLiteral( tresosDB, statement, attributes, recurse, null );
    }

    /**
     * The static factory method to load a collection of CharLiteral objects and store them in a map.
     * @param tresosDB the TresosDB to create reference against
     * @param statement
     * @param attributes
     * @param recurse
     * @param referingIds
     * @return the created instance
     */
    public static LinkedHashMap<String,ICharLiteral> dbClassLoadIdentifiableCharLiteral( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ICharLiteral> > referingIds ) {
        // Same flow as the set variant, but entities are keyed by shortName. If two rows share a
        // name, the later entity replaces the earlier value while the key keeps its first
        // position, and both still go into referingIds.
        LinkedHashMap<String,ICharLiteral> classes = new LinkedHashMap<String,ICharLiteral>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized( accessor ) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery( statement );
                }
                catch( TresosDBException e ) {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return classes;
                }

                if( result == null ) return classes;
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while( result.next() ) {
                    ICharLiteral o = dbClassLoadCreateClassCharLiteral( tresosDB, result, attributes );
                    if( o == null ) continue;
                    // The key is read after construction, so it reflects whatever shortName dbLoad
                    // set, including null when the column type was NULL.
                    classes.put( o.getShortName(), o );
                    if( referingIds != null ) referingIds.add( new Pair<Long, ICharLiteral>( new Long( result.getLong( columns ) ), o ) ); //$NON-NLS-1$
                }
                result.close();
            }
            if( recurse ) {
                for( ICharLiteral o : classes.values() ) {
                    ( (IPersistentEntity)o ).dbLoadReferenced();
                }
            } // recurse
        }
        catch( SQLException e ) {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        }
        return classes;
    }

    private static ICharLiteral dbClassLoadCreateClassCharLiteral( TresosDB tresosDB, ResultSet result, List<String> attributes ) throws TresosDBException {
        try {
            // Column 1 holds the row id and column 2 the discriminator, matching the layout dbLoad
            // relies on for its +3 attribute offset.
            long id = result.getLong( 1 );
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString( 2 );

            Class<?> type = tresosDB.getFactory().getClass( discriminator );
            // isAssignableFrom lets subclasses of ICharLiteral through, while unknown
            // discriminators (null class) and other value specification kinds are skipped by
            // returning null.
            if( type == null || ! ICharLiteral.class.isAssignableFrom( type ) ) return null;

            // The cache is queried under AbstractValueSpecification.class, one key type for every
            // kind stored in SWC_ValueSpecification, so a row already in memory comes back as the
            // same instance instead of a duplicate.
            ICharLiteral o = (ICharLiteral)accessor.getPersistentEntityCache().getEntity( AbstractValueSpecification.class, id );

            if( o == null ) {
                try {
                    // Without an attribute list the two-argument constructor runs its own query.
                    // With one, the four-argument constructor reads from the row the caller's
                    // result set is already on.
                    if( attributes == null ) {
                        Constructor<?> c = type.getConstructor( new Class[] { TresosDB.class, long.class } );
                        o = (ICharLiteral) c.newInstance( new Object[] { tresosDB, id } );
                    }
                    else {
                        Constructor<?> c = type.getConstructor( new Class[] { TresosDB.class, long.class, ResultSet.class, List.class } );
                        o = (ICharLiteral) c.newInstance( new Object[] { tresosDB, id, result, attributes } );
                    }
                    // The new instance is cached right away, so later loads of the same id within
                    // this accessor return it.
                    accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o );
                }
                catch( Exception e ) {
                    // Reflection failures, including exceptions thrown inside the chosen
                    // constructor, become an unchecked IllegalStateException naming the class.
                    throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e );
                }
            }

            return o;
        }
        catch( SQLException e ) {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        }
        return null;
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls forces dbLoad to run its own single-row query.
        return dbLoad( null, null );
    }

    public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException {
            // Both checks throw rather than queue, unlike the SQL failures below, so a caller can
            // tell a misuse from a database error.
            if( m_dbId < 0 ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
            if( m_tresosDB == null ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor ) {

                boolean ownQuery = false;
                // A result without its attribute list cannot be mapped to columns, so either null
                // falls back to a fresh query by id.
                if( result == null || attributes == null ) {
                    ownQuery = true;

                    PreparedStatement stmnt = accessor.getPreparedStatement( "CharLiteral_selectClassSingleAttributes" );           //$NON-NLS-1$

                    // This order fixes the column layout. The select puts ID and discriminator
                    // first, so the attribute at list index i is read from JDBC column i + 3.
                    String[] attrs = { "category", "shortName", "uuid", "value" };
                    try {
                        if( stmnt == null ) stmnt = accessor.createPreparedStatement( "CharLiteral_selectClassSingleAttributes",    //$NON-NLS-1$
                            accessor.createSelectRowById( "SWC_ValueSpecification", "ID", "ValueSpecification_Type", attrs ));   //$NON-NLS-1$

                        attributes = Arrays.asList( attrs );
                        stmnt.setLong( 1, m_dbId );
                        result = accessor.executeQuery( stmnt );

                        // next() moves onto the single row; when no row matches the id, loading
                        // reports false without changing any field.
                        if( result == null || ! result.next() ) return false;
                    }
                    catch( SQLException e ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                        return false;
                    }
                    catch( TresosDBException e ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                        return false;
                    }
                } // if own query

                // check the discriminator (just to be sure)
                try {
                    String discriminator = result.getString( 2 );
                    // Requires an exact match with this class's discriminator, stricter than the
                    // static loader's isAssignableFrom test. The type error is queued with the
                    // class name and id.
                    if( ! DB_DISCRIMINATOR_VALUE.equals( discriminator ) ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( this.getClass().getSimpleName(), Long.toString( m_dbId ) ) );
                        return false;
                    }
                }
                catch( SQLException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return false;
                }

                try {
                    // While set, dbSave returns immediately, so the setters below do not write the
                    // values that were just read back to the database.
                    m_dbLoop = true;

                    // Worked example with the own query: "category" is index 0, so column 3;
                    // "value" is index 3, so column 6. A caller-supplied list must use the same
                    // two leading columns.
                    int idx = attributes.indexOf( "category" ) + 3;
                    // The column's metadata type, not the cell, decides between set and
                    // invalidate. A SQL NULL in a typed column reaches the setter as null.
                    if( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL ) {
                        setCategory( result.getString( idx ) );
                    }
                    else {
                        setCategoryInvalid();
                    }

                    idx = attributes.indexOf( "shortName" ) + 3;
                    if( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL ) {
                        setShortName( result.getString( idx ) );
                    }
                    else {
                        setShortNameInvalid();
                    }

                    idx = attributes.indexOf( "uuid" ) + 3;
                    if( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL ) {
                        setUuid( result.getString( idx ) );
                    }
                    else {
                        setUuidInvalid();
                    }

                    idx = attributes.indexOf( "value" ) + 3;
                    if( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL ) {
                        // A null string here leaves m_value null, which isValueValid reports as
                        // invalid, the same state setValueInvalid produces.
                        setValue( result.getString( idx ) );
                    }
                    else {
                        setValueInvalid();
                    }

                    // Only a result set this method opened is closed; a caller's result set stays
                    // open for its own loop.
                    if( ownQuery ) result.close();
                }
                catch( SQLException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return false;
                }
                finally {
                    // Cleared in finally, so a failed read does not leave later saves permanently
                    // suppressed.
                    m_dbLoop = false;
                }


                // reset the custom attributes
                m_customAttributes = null;
            }
        // Reached only after the discriminator matched and every attribute column was read.
        return true;
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
           // Called by the static loaders for each entity when recurse is set; each association is
           // fetched in turn, in the same order as the association saves in dbSave.
           dbLoadSwDataDefProps( false );
           dbLoadType( false );
           dbLoadArraySpecification( false );
           dbLoadConstantSpecification( false );
           dbLoadRecordSpecification( false );
           dbLoadPortAPIOption( false );
           dbLoadSwDataDefPropsOfInvalidValue( false );

    }

    @Override
    public void dbSave() throws TresosDBException {
        // Does nothing for an object not yet attached or not yet inserted. For an attached,
        // inserted object it saves the row and its associations through the current database.
        if( m_tresosDB != null && m_dbId >= 0 ) dbSave( null, DB_SAVE_BOTH );
    }

    @Override
    public void dbSave( TresosDB tresosDB ) throws TresosDBException {
        // Unlike the no-argument form this always proceeds, so it is the way to first insert a
        // transient object into the given database.
        dbSave( tresosDB, DB_SAVE_BOTH );
    }


    @Override
    public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException {

        // Set during dbLoad, so setter-triggered saves are skipped while values are read.
        if( m_dbLoop ) return;

        // Once persisted in one database, an object cannot be saved into another; a null argument
        // or the same instance is allowed.
        if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 ) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
        }

        // refs must share at least one bit with DB_SAVE_BOTH; zero or unrelated bits are rejected
        // before any database work.
        if( ( refs & DB_SAVE_BOTH ) == 0 ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );

        // already persistent: nothing to do unless only the references are to be saved
        if( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ) return;

        if( tresosDB == null ) {
            // A null argument means reuse the current database; otherwise the object adopts the
            // given one before the parent check.
            tresosDB = m_tresosDB;
        }
        else {
            m_tresosDB = tresosDB;
        }

        // check that the parent is saved properly to this database
        IEntity parentEntity = (IEntity)modelGetParent();
        // A parent must already belong to the same database, so parents have to be saved before
        // their children. An object with no parent skips the check.
        if( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB ) {
            throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
        }

        // we have a valid tresosDB object now, so let's add the stuff
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Ownership of the transaction is decided once: if a caller already opened one, this save
        // joins it and leaves commit and rollback to that caller.
        boolean hasTransaction = accessor.hasTransaction();

        try {
            if( ! hasTransaction ) accessor.beginTransaction();

            // save single object attributes
            if( refs == DB_SAVE_ASSOCIATIONS ) { // this one is special

                // the entity itself must already be persistent
                if( m_dbId < 0 ) throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );

                // save the references
                 dbSaveSwDataDefProps( DB_SAVE_ASSOCIATIONS );
                 // Together with the swDataDefProps call just before it, these write the
                 // association links of a row that already exists, without touching its attribute
                 // columns.
                 dbSaveType( DB_SAVE_ASSOCIATIONS );
                 dbSaveArraySpecification( DB_SAVE_ASSOCIATIONS );
                 dbSaveConstantSpecification( DB_SAVE_ASSOCIATIONS );
                 dbSaveRecordSpecification( DB_SAVE_ASSOCIATIONS );
                 dbSavePortAPIOption( DB_SAVE_ASSOCIATIONS );
                 dbSaveSwDataDefPropsOfInvalidValue( DB_SAVE_ASSOCIATIONS );

            } // level_references
            else {

                // check if this is truly a insert or an update
                if( m_dbId < 0 ) {
                    // Insert parameters: 1 is the discriminator, then 2 to 5 are category,
                    // shortName, uuid and value in the order of the attribute list. Any invalid
                    // attribute is written as a VARCHAR NULL.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "CharLiteral_insertSingleAttributes" );  //$NON-NLS-1$
                    try {
                        if( insertSingleAttributes == null ) insertSingleAttributes = accessor.createPreparedStatement( "CharLiteral_insertSingleAttributes", //$NON-NLS-1$
                            accessor.createInsertRow( "SWC_ValueSpecification", "ValueSpecification_Type", new String[] { "category", "shortName", "uuid", "value" } ) ); //$NON-NLS-1$

                        insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
                        if( isCategoryValid() ) {
                            insertSingleAttributes.setString( 2, getCategory() );
                        } else {
                            insertSingleAttributes.setNull( 2, Types.VARCHAR );
                        }
                        if( isShortNameValid() ) {
                            insertSingleAttributes.setString( 3, getShortName() );
                        } else {
                            insertSingleAttributes.setNull( 3, Types.VARCHAR );
                        }
                        if( isUuidValid() ) {
                            insertSingleAttributes.setString( 4, getUuid() );
                        } else {
                            insertSingleAttributes.setNull( 4, Types.VARCHAR );
                        }
                        if( isValueValid() ) {
                            insertSingleAttributes.setString( 5, getValue() );
                        } else {
                            insertSingleAttributes.setNull( 5, Types.VARCHAR );
                        }

                        // Exactly one inserted row is expected. Returning skips the commit, so the
                        // finally block rolls back a transaction this call opened.
                        if( accessor.executeUpdate( insertSingleAttributes ) != 1 ) {
                            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + this.getClass().getSimpleName() + " to database" ) );
                            return;
                        }
                         // Takes the id assigned to the new row; from here on m_dbId >= 0 marks
                         // the object as persistent for later dbSave and dbDelete calls.
                         m_dbId = accessor.queryId();
                    }
                    catch( TresosDBException e ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                        return;
                    }
                    // Custom attributes are stored only once the id is known, and the entity is
                    // cached so loads by this id return this instance.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity( this );

                    // now handle all the children as requested

                    // save references and cascade
                    dbSaveSwDataDefProps( DB_SAVE_ENTITY );

                    // The contained swDataDefProps is saved as an entity above whatever refs is;
                    // the association writes below run only when refs shares a bit with
                    // DB_SAVE_ASSOCIATIONS.
                    if( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 ) {

                        // save all the references
                         dbSaveSwDataDefProps( DB_SAVE_ASSOCIATIONS );
                         dbSaveType( DB_SAVE_ASSOCIATIONS );
                         dbSaveArraySpecification( DB_SAVE_ASSOCIATIONS );
                         dbSaveConstantSpecification( DB_SAVE_ASSOCIATIONS );
                         dbSaveRecordSpecification( DB_SAVE_ASSOCIATIONS );
                         dbSavePortAPIOption( DB_SAVE_ASSOCIATIONS );
                         dbSaveSwDataDefPropsOfInvalidValue( DB_SAVE_ASSOCIATIONS );

                    } // if cascade
                } else {
                    // Update path: the same parameters 1 to 5 as the insert, plus the row id as
                    // parameter 6 for the row selection. Associations are not written on this
                    // path.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "CharLiteral_updateSingleAttributes" );//$NON-NLS-1$
                    try {
                        if( updateSingleAttributes == null ) updateSingleAttributes = accessor.createPreparedStatement( "CharLiteral_updateSingleAttributes", //$NON-NLS-1$
                            accessor.createUpdateRow( "SWC_ValueSpecification", "ID", "ValueSpecification_Type", new String[] { "category", "shortName", "uuid", "value" } ) ); //$NON-NLS-1$

                        updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
                        if( isCategoryValid() ) {
                            updateSingleAttributes.setString( 2, getCategory() );
                        } else {
                            updateSingleAttributes.setNull( 2, Types.VARCHAR );
                        }
                        if( isShortNameValid() ) {
                            updateSingleAttributes.setString( 3, getShortName() );
                        } else {
                            updateSingleAttributes.setNull( 3, Types.VARCHAR );
                        }
                        if( isUuidValid() ) {
                            updateSingleAttributes.setString( 4, getUuid() );
                        } else {
                            updateSingleAttributes.setNull( 4, Types.VARCHAR );
                        }
                        if( isValueValid() ) {
                            updateSingleAttributes.setString( 5, getValue() );
                        } else {
                            updateSingleAttributes.setNull( 5, Types.VARCHAR );
                        }

                        updateSingleAttributes.setLong( 6, m_dbId );

                        // Anything other than one updated row, for example a row deleted
                        // meanwhile, queues an error and returns without committing.
                        if( accessor.executeUpdate( updateSingleAttributes ) != 1 ) {
                            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of SWC_ValueSpecification" ) );
                            return;
                        }
                    }
                    catch( TresosDBException e ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                        return;
                    }
                }
            }

            // Commits only a transaction this call began; a joined transaction is left to its
            // owner.
            if( ! hasTransaction ) accessor.commitTransaction();
        }
        catch( SQLException e ) {
            // SQL failures are queued, not thrown, so callers of dbSave must check the queued
            // errors.
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
        finally {
            if( ! hasTransaction ) {
                // Runs only for a transaction this call began and only while the accessor still
                // reports one open, such as after an early return skipped the commit.
                if( accessor.hasTransaction() ) accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // A transient object has nothing in the database to remove.
        if( ! dbIsPersistent() ) return;

        // delete connected elements
        unsetAllSwDataDefProps();
        // With the call before it, these detach every association before the row goes, so no link
        // row is left pointing at a deleted id.
        unsetAllType();
        unsetAllArraySpecification();
        unsetAllConstantSpecification();
        unsetAllRecordSpecification();
        unsetAllPortAPIOption();
        unsetAllSwDataDefPropsOfInvalidValue();
        // Unsetting the parent may already have deleted this entity.
        if( ! dbIsPersistent() ) return;

        // delete custom attributes if any
        dbDeleteCustomAttributes();

        // Same transaction ownership rule as dbSave: begin, commit and roll back only when no
        // outer transaction exists.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();

        try {
            if( ! hasTransaction ) accessor.beginTransaction();
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "CharLiteral_removeSingleAttributes" );   //$NON-NLS-1$
                if( removeSingleAttributes == null ) removeSingleAttributes = accessor.createPreparedStatement( "CharLiteral_removeSingleAttributes",  accessor.deleteRowById( "SWC_ValueSpecification", "ID" ) ); //$NON-NLS-1$

                removeSingleAttributes.setLong( 1, m_dbId );
                accessor.executeUpdate( removeSingleAttributes );
            }
            catch( TresosDBException e ) {
                // A failed delete statement is queued, and the commit below still runs for any
                // other work in the transaction.
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
            if( ! hasTransaction ) accessor.commitTransaction();
        }
        catch( SQLException e ) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
        finally {
            if( ! hasTransaction ) {
                if( accessor.hasTransaction() ) accessor.rollbackTransaction();
            }
        }

        // Runs after the transaction block in every case, evicting the cache entry and returning
        // the object to the transient state (no database, id -1) that dbSave and dbLoad test.
        accessor.getPersistentEntityCache().removeEntity( this );
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Every instance reports the shared factory singleton, which also supplies the model type
        // for the custom attribute lookups.
        return TresosDBFactory.getInstance();
    }

    @Override
    public synchronized void setValue( String value ) throws TresosDBException {
        // Stores first, then saves. The save only writes when the object is attached and inserted,
        // and it writes all four attribute columns, not just value.
        m_value = value;
        dbSave();
    }

    @Override
    public synchronized String getValue() {
        return m_value;
    }

    @Override
    public synchronized boolean isValueValid() {
        // Validity is simply non-null; there is no separate flag, so setValue(null) and
        // setValueInvalid leave the same state.
        return m_value != null;
    }

    @Override
    public synchronized boolean isValueOptional() {
        // The value attribute is reported as mandatory.
        return false;
    }

    @Override
    public synchronized void setValueInvalid() throws TresosDBException {
        // Clears the value and persists it as SQL NULL through the same save path as setValue.
        m_value = null;
        dbSave();
    }

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Builds a new fixed-size list on each call, listing the interface types accepted as a
        // parent of this element.
        return Arrays.asList( IARPackage.class, IAUTOSAR.class, IArgumentPrototype.class, IArrayElement.class
                            , IArraySpecification.class, IArrayType.class, ICalprmElementPrototype.class, ICalprmInterface.class
                            , IClientServerInterface.class, IConstantSpecification.class, IDataElementPrototype.class
                            , IInterRunnableVariable.class, IInternalBehavior.class, IOperationPrototype.class
                            , IPortAPIOption.class, IPrimitiveType.class, IRecordElement.class, IRecordSpecification.class
                            , IRecordType.class, ISenderReceiverInterface.class, ISwDataDefProps.class, IValueSpecification.class );
    }

    @SuppressWarnings("deprecation")
    @Override
    public IClassEntity modelGetParent() {
        // Parents are tried in a fixed order and the first non-null one wins. If both an array
        // specification and a constant specification are set, the array specification is returned.
        IClassEntity parent;
        parent = (IClassEntity)getArraySpecification();
        if( parent != null ) return parent;

        parent = (IClassEntity)getConstantSpecification();
        if( parent != null ) return parent;

        parent = (IClassEntity)getRecordSpecification();
        if( parent != null ) return parent;

        parent = (IClassEntity)getPortAPIOption();
        if( parent != null ) return parent;

        parent = (IClassEntity)getSwDataDefPropsOfInvalidValue();
        if( parent != null ) return parent;

        // No owning element is set, so dbSave skips its parent check.
        return null;
    }

    @Override
    public boolean modelHasParent() {
        // Derived entirely from modelGetParent, so it follows the same lookup order.
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // Returns a blank object with a new UUID; no attributes or links are copied from this one.
        return new CharLiteral();
    }

    @Override
    public String modelGetName( IClassEntity entity ) {
        // Compared by identity with the current child. Any other entity, including the type
        // reference, yields null.
        if( entity instanceof ISwDataDefProps && getSwDataDefProps() == entity ) return "swDataDefProps";

        return null;
    }

    public boolean modelAcceptsChilds() {
        // Accepts children in general, though only swDataDefProps is handled by name.
        return true;
    }

    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        // Built lazily on first use and shared by all instances; the unmodifiable wrapper keeps
        // callers from changing it.
        if( s_modelChildNames == null ) {
            List<String> modelChildNames = Arrays.asList( "swDataDefProps" );
            s_modelChildNames = Collections.unmodifiableList( modelChildNames );
        } // if initialize

        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // Holds at most one entry, since swDataDefProps is single-valued; an empty list means no
        // child is set.
        List<IClassEntity> results = new LinkedList<>();

        IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
        if( swDataDefProps != null ) results.add( swDataDefProps );

        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds( String name ) {
        List<IClassEntity> results = new LinkedList<>();
        // A null name makes the String switch throw NullPointerException before the default branch
        // is reached.
        switch( name ) {
            case "swDataDefProps": {
                IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
                if( swDataDefProps != null ) results.add( swDataDefProps );
                return results;
            }
            default: {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );  //$NON-NLS-1$
            }
        }
    }

    @Override
    public void modelAddChild( String name, IClassEntity child ) {
        switch( name ) {
            case "swDataDefProps": {
                // The type is checked before setting, so a wrong child throws without changing the
                // current one.
                if( ! ( child instanceof ISwDataDefProps ) ) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName() ); //$NON-NLS-1$
                setSwDataDefProps( (ISwDataDefProps)child );
                return;
            }
            default: {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );  //$NON-NLS-1$
            }
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void modelRemoveChild( String name, IClassEntity child ) {
        switch( name ) {
            case "swDataDefProps": {
                if( ! ( child instanceof ISwDataDefProps ) ) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName() ); //$NON-NLS-1$
                // The child argument is only type-checked: whichever swDataDefProps is currently
                // set is cleared, even if a different instance was passed.
                setSwDataDefProps( (ISwDataDefProps)null );
                return;
            }
            default: {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );  //$NON-NLS-1$
            }
        }

    }

    @Override
    public boolean modelIsSingleValueChild( String name ) {
        switch( name ) {
            // True means the child holds one entity rather than a list.
            case "swDataDefProps": return true;
            default: {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );  //$NON-NLS-1$
            }
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable( String name ) {
        switch( name ) {
            // The child is reported as not splittable.
            case "swDataDefProps": return false;
            default: {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );  //$NON-NLS-1$
            }
        }
    }

    @Override
    public boolean modelIsChildOrdered( String name ) {
        switch( name ) {
            // Not ordered, which is why modelSortOrderedChilds rejects this name.
            case "swDataDefProps": return false;
            default: {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );  //$NON-NLS-1$
            }
        }
    }

    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch( name ) {
            case "swDataDefProps": // this containment reference is not ordered, so the method must not be called for it
                // Both branches throw: no child of this class can be sorted.
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name +  " is not ordered" );  //$NON-NLS-1$
            default: {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );  //$NON-NLS-1$
            }
        }

    }

    /**
     * Lazily filled by modelGetReferenceNames and shared by all instances.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType( String name ) {
        switch( name ) {
            // The class a child added under this name must implement, as modelAddChild checks.
            case "swDataDefProps": return ISwDataDefProps.class;
            default: {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );  //$NON-NLS-1$
            }
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        // Same lazy, shared, unmodifiable pattern as the child names, holding the single reference
        // name.
        if( s_modelReferenceNames == null ) {
            List<String> modelReferenceNames = Arrays.asList( "type" );
            s_modelReferenceNames = Collections.unmodifiableList( modelReferenceNames );
        } // if initialize

        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<>();

        // Yields an empty list when no datatype is referenced, otherwise one entry.
        if( getType() != null ) results.add( (IClassEntity)getType() );

        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences( String name ) {
        List<IClassEntity> results = new LinkedList<>();

        switch( name ) {
            case "type": {
                // Same content as modelGetReferences, reached by name; any other name throws.
                if( getType() != null ) results.add( (IClassEntity)getType() );
                return results;
            }
            default: {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );  //$NON-NLS-1$
            }
        }
    }

    @Override
    public boolean modelIsReferenceAtpSplitable( String name ) {
        switch( name ) {
            // The type reference is reported as not splittable.
            case "type": return false;
            default: {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );  //$NON-NLS-1$
            }
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig( String name ) {
        switch( name ) {
            // The type reference is flagged true here, the one name this method accepts.
            case "type": return true;
            default: {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );  //$NON-NLS-1$
            }
        }
    }

    @Override
    public boolean modelIsReferenceOrdered( String name ) {
        switch( name ) {
            // Not ordered, so modelSortOrderedReferences rejects it.
            case "type": return false;
            default: {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );  //$NON-NLS-1$
            }
        }
    }

    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch( name ) {
            case "type": // this reference is not ordered, so the method must not be called for it
                // Both branches throw: the only reference is not ordered.
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name +  " is not ordered" );  //$NON-NLS-1$
            default: {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );  //$NON-NLS-1$
            }
        }

    }

    @Override
    public void modelAddReference( String name, IClassEntity ref ) {
        switch( name ) {
            case "type": {
                // Only an IDatatype is accepted; anything else throws before the current type is
                // replaced.
                if( ! ( ref instanceof IDatatype ) ) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName() ); //$NON-NLS-1$
                setType( (IDatatype)ref );
                return;
            }
            default: {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );  //$NON-NLS-1$
            }
        }
    }

    @Override
    public void modelRemoveReference( String name, IClassEntity ref ) {
        switch( name ) {
            case "type": {
                if( ! ( ref instanceof IDatatype ) ) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName() ); //$NON-NLS-1$
                // As with the child removal, the given ref is only type-checked and the current
                // type is cleared whatever instance was passed.
                setType( (IDatatype)null );
                return;
            }
            default: {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );  //$NON-NLS-1$
            }
        }

    }

    @Override
    public boolean modelIsSingleValueReference( String name ) {
        switch( name ) {
            // The type reference holds a single datatype.
            case "type": return true;
            default: {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );  //$NON-NLS-1$
            }
        }
    }

    /**
     * Lazily filled by modelGetAttributeNames and shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType( String name ) {
        switch( name ) {
            // The class a reference added under this name must implement, matching
            // modelAddReference's check.
            case "type": return IDatatype.class;
            default: {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );  //$NON-NLS-1$
            }
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        if( s_modelAttributeNames == null ) {
            // Same order as dbLoad's attribute list and the insert and update parameters 2 to 5.
            List<String> modelAttributeNames = Arrays.asList( "category", "shortName", "uuid", "value" );
            s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
        } // if initialize

        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute( String name ) {
        List<Object> results = new LinkedList<>();

        switch( name ) {
            case "category": {
                // Each case adds at most one element, so an invalid attribute comes back as an
                // empty list rather than a null entry.
                if( isCategoryValid() ) results.add( getCategory() );
                break;
            }
            case "shortName": {
                if( isShortNameValid() ) results.add( getShortName() );
                break;
            }
            case "uuid": {
                if( isUuidValid() ) results.add( getUuid() );
                break;
            }
            case "value": {
                if( isValueValid() ) results.add( getValue() );
                break;
            }
            default: {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name ); //$NON-NLS-1$
            }
        } // switch name

        return results;
    }

    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<>();

        // Positions are not fixed: with category invalid, shortName moves to index 0, so callers
        // cannot rely on index to identify an attribute.
        if( isCategoryValid() ) results.add( getCategory() );
        if( isShortNameValid() ) results.add( getShortName() );
        if( isUuidValid() ) results.add( getUuid() );
        if( isValueValid() ) results.add( getValue() );

        return results;
    }

    @Override
    public void modelAddAttribute( String name, Object value ) {

        switch( name ) {
            case "category": {
                // Every value is cast to String, so a non-String argument throws
                // ClassCastException.
                setCategory( (String)value );
                break;
            }
            case "shortName": {
                setShortName( (String)value );
                break;
            }
            case "uuid": {
                setUuid( (String)value );
                break;
            }
            case "value": {
                // Goes through setValue, so an attached, inserted object is saved immediately, and
                // a null value leaves the attribute invalid.
                setValue( (String)value );
                break;
            }
            default: {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name ); //$NON-NLS-1$
            }
        }
    }

    @Override
    public void modelRemoveAttribute( String name, Object value ) {

        switch( name ) {
            case "category": {
                // The value argument is ignored; removing an attribute always invalidates it
                // whatever was passed.
                setCategoryInvalid();
                break;
            }
            case "shortName": {
                setShortNameInvalid();
                break;
            }
            case "uuid": {
                setUuidInvalid();
                break;
            }
            case "value": {
                setValueInvalid();
                break;
            }
            default: {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name ); //$NON-NLS-1$
            }
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute( String name ) {
        switch( name ) {
            // All four attributes hold a single value.
            case "category": return true;
            case "shortName": return true;
            case "uuid": return true;
            case "value": return true;
            default: {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name ); //$NON-NLS-1$
            }
        }
    }

    public Class<?> modelGetAttributeType( String name ) {
        switch( name ) {
            // All attributes are plain strings, matching the VARCHAR columns used when saving.
            case "category": return String.class;
            case "shortName": return String.class;
            case "uuid": return String.class;
            case "value": return String.class;
            default: {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name ); //$NON-NLS-1$
            }
        }
    }

    @Override
    public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status ) {
        // Only an AbstractVerifier can check this class: it runs the superclass checks first, then
        // the CharLiteral-specific check, both reporting into status.
        if( verifier instanceof AbstractVerifier ) {
            // call super classes
            super.verify( verifier, recursive, status );
            ( (AbstractVerifier)verifier ).verifyCharLiteral( this, status );
        }
        else {
            if( verifier == null ) {
                // A null verifier or an incompatible one is recorded as a status entry rather than
                // thrown; with a null status nothing is reported.
                if( status != null ) status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.CharLiteral" ) );
            }
            else {
                if( status != null ) status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.CharLiteral" ) );
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the entity name "CharLiteral",
        // so instances of this class share one set.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "CharLiteral" );
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName ) {
        // Same key as the full lookup, narrowed to one attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "CharLiteral", attributeName );
    }
}
