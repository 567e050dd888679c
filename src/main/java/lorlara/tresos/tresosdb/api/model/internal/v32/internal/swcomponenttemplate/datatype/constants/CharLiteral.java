/*
 * Stores a character literal value specification as a row of the SWC_ValueSpecification table,
 * which other kinds of value specification share; the ValueSpecification_Type column tells the
 * kinds apart by holding DB_DISCRIMINATOR_VALUE. The static loaders run a prepared query and hand
 * each row to dbClassLoadCreateClassCharLiteral. That method checks the accessor's entity cache
 * and otherwise builds the entity by reflection, and referenced entities may be loaded afterwards.
 * Instance methods copy columns into fields, insert or update the row inside a transaction, and
 * delete it after detaching references. The model* methods give name-based access to the
 * swDataDefProps child, the type reference and four string attributes, and throw TresosDBException
 * for any other name.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwPointer;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwService;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.ICharLiteral;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IPrimitiveType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDataPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;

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
 * Char literal value specification.
 */
public class CharLiteral 
    extends AbstractPrimitiveSpecification
    implements IPersistentEntity, IIdentifiableClassEntity, ICharLiteral, IConstants, IModelElementNames
{
    /**
     * Default constructor.
     */
    protected CharLiteral()
    {
        // The default constructor, which newInstance uses, sets only a new random UUID string. The
        // caller supplies the short name and everything else, and no database is bound here.
        setUuid( UUID.randomUUID().toString() );
    }

    /**
     * Creates a literal with the given short name.
     */
    public CharLiteral(String shortName)
    {
        // The short name is checked for emptiness before anything is stored. A fresh random UUID
        // is then generated, as in the default constructor.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid( UUID.randomUUID().toString() );
    }

    /**
     * Returns the factory class type for the entity
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        // The factory works with interface types, so the interface, not this class, is returned as
        // the class key.
        return ICharLiteral.class;
    }
    
    // ===========================================================================
    // Database access section
    // ===========================================================================
    
    /** Value used for discriminator column in database */
    public static final String DB_DISCRIMINATOR_VALUE = 
        TresosDBFactory.getInstance().getType(CharLiteral.class);
    
    /**
     * Character value held in memory. Null is the invalid state tested by isValueValid, and the
     * field maps to the value_String column in dbLoad and dbSave.
     */
    protected String m_value;
    
    /**
     * dbClassLoadCreateClassCharLiteral finds this constructor by reflection when no attribute
     * list is given. It binds the entity to the database and id, then runs dbLoad, which issues
     * its own select for that id.
     */
    @Deprecated 
    public CharLiteral( TresosDB tresosDB, long id )
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    /**
     * Reflective constructor for when the caller already holds the row. dbLoad reads the columns
     * straight from the given result set, and the attributes list gives the order of the attribute
     * columns that follow the id and discriminator.
     */
    @Deprecated 
    public CharLiteral( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad( result, attributes );
    }
    
    /** {@inheritDoc} */
    @Override
    public void dbSetTresosDB( TresosDB tresosDB )
    {
        // Nothing to do if already attached to this database
        if(m_tresosDB == tresosDB)
            return;
        
        // The inherited attach logic runs for any database other than the current one, including
        // null when an entity is currently attached.
        super.dbSetTresosDB( tresosDB );
    }
    
    /** Loads all instances of this class from database */
    public static LinkedHashSet<ICharLiteral> dbClassLoadCharLiteral( 
                TresosDB tresosDB, boolean recurse )
                        throws TresosDBException 
    {
        // The accessor caches prepared statements by name. The select over all ids is built on the
        // first call and reused after that.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        PreparedStatement selectIds = accessor.getPreparedStatement( "CharLiteral_selectIds" );
        if( selectIds == null )
        {
            // The rows of this select must carry the id in column 1 and the discriminator in
            // column 2, because dbClassLoadCreateClassCharLiteral reads them by those positions.
            selectIds = accessor.createPreparedStatement( "CharLiteral_selectIds", 
                        accessor.createSelectIds( "SWC_ValueSpecification", "ID", 
                            "ValueSpecification_Type", null ) );
        }
        
        // No attribute list is passed, so every entity not yet cached is built through the
        // two-argument constructor and runs its own select for its columns.
        return dbClassLoadCharLiteral( tresosDB, selectIds, null, recurse );
    }
    
    /** Loads single of this class from database */
    public static ICharLiteral dbClassLoadCharLiteral( 
                    TresosDB tresosDB, long id, boolean recurse )
                            throws TresosDBException 
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        // This statement is created on each call rather than fetched from the accessor's named
        // cache first. It selects one row, with the id bound as its only parameter.
        PreparedStatement selectClassById = accessor.createPreparedStatement(
                "CharLiteral_selectClassById", 
                accessor.createSelectRowById( "SWC_ValueSpecification", "ID", 
                    "ValueSpecification_Type", null ) );
        
        try {
            // A failed bind goes to the database's error queue, and the method returns null
            // instead of throwing.
            selectClassById.setLong(1, id);
        }
        catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        
        LinkedHashSet<ICharLiteral> loadedClasses = 
            dbClassLoadCharLiteral( tresosDB, selectClassById, null, recurse );
        
        // Only the first loaded entity is returned. An empty set yields null, for example when the
        // row's discriminator maps to a class that is not a char literal, or when the query failed
        // and queued an error.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }
    
    /** Loads a list of class */
    public static LinkedHashSet<ICharLiteral> dbClassLoadCharLiteral( 
                                TresosDB tresosDB, PreparedStatement statement,
                                List<String> attributes, boolean recurse )
    {
        // Overload that does not collect referring ids; it passes null for that list.
        return dbClassLoadCharLiteral( tresosDB, statement, attributes, recurse, null );
    }
    
    /** Loads a list of class */
    public static LinkedHashSet<ICharLiteral> dbClassLoadCharLiteral( 
                                TresosDB tresosDB, PreparedStatement statement,
                                List<String> attributes, boolean recurse,
                                List<Pair<Long, ICharLiteral>> referingIds )
    {
        // A LinkedHashSet keeps the query's row order. On errors the method returns this set,
        // empty or partly filled, and never null.
        LinkedHashSet<ICharLiteral> classes = new LinkedHashSet<ICharLiteral>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor is locked for the query and the whole row walk. Any other code that
            // synchronizes on the same accessor waits until the result set is closed.
            synchronized( accessor )
            {
                ResultSet result = null;
                
                try 
                {
                    result = accessor.executeQuery( statement );
                }
                catch( TresosDBException e )
                {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( 
                                            e.getMessage() ) );
                    // A failed query is queued as FAILED_SELECT and the empty set is returned.
                    return classes;
                }
                
                // A null result is treated as no rows at all.
                if( result == null )
                    return classes;
                
                // When referring ids are requested, the last column of each row is read as the
                // referring id. For example, with 6 columns, result.getLong(6) is read. The -1
                // placeholder is never used as a column, because the column is read only when
                // referingIds is non-null.
                int columns = ( referingIds != null ) ? 
                        result.getMetaData().getColumnCount() : -1;
                
                while( result.next() )
                {
                    ICharLiteral o = dbClassLoadCreateClassCharLiteral( tresosDB, result, attributes );
                    // Rows whose discriminator resolves to a class other than a char literal yield
                    // null. They are skipped, and the walk goes on with the next row.
                    if( o == null )
                        continue;
                    classes.add( o );
                    if( referingIds != null )
                    {
                        // Each pair links the referring row id to the loaded entity, in row order,
                        // for the caller to attach literals to their owners.
                        referingIds.add( new Pair<Long, ICharLiteral>( 
                                new Long( result.getLong( columns ) ), o ) );
                    }
                }
                
                result.close();
            }
            // Referenced entities are loaded after the accessor lock is released. Each loaded
            // literal can issue further queries of its own through dbLoadReferenced.
            if( recurse )
            {
                for( ICharLiteral o : classes )
                    ((IPersistentEntity)o).dbLoadReferenced();
            }
            return classes;
        }
        
        catch( SQLException e )
        {
            // SQL failures while reading rows are queued. Whatever was collected before the
            // failure is still returned.
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        }    
        
        return classes;
    }
    
    /** Loads a list of identifiable class */
    public static LinkedHashMap<String, ICharLiteral> dbClassLoadIdentifiableCharLiteral( 
                    TresosDB tresosDB, PreparedStatement statement,
                    List<String> attributes, boolean recurse )
    {
        // Overload that does not collect referring ids.
        return dbClassLoadIdentifiableCharLiteral( tresosDB, statement, attributes, recurse, null );
    }
    
    /** Loads a list of identifiable class */
    public static LinkedHashMap<String, ICharLiteral> dbClassLoadIdentifiableCharLiteral( 
                    TresosDB tresosDB, PreparedStatement statement,
                    List<String> attributes, boolean recurse, 
                    List<Pair<Long, ICharLiteral>> referingIds )
                            
    {
        // Same walk as the set-based loader, except that results are keyed by short name.
        LinkedHashMap<String, ICharLiteral> classes = new LinkedHashMap<String, ICharLiteral>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized( accessor )
            {
                ResultSet result = null;
                
                try 
                {
                    result = accessor.executeQuery( statement );
                }
                catch( TresosDBException e )
                {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( 
                                            e.getMessage() ) );
                    return classes;
                }
                
                if( result == null )
                    return classes;
                
                int columns = ( referingIds != null ) ? 
                        result.getMetaData().getColumnCount() : -1;
                    
                while( result.next() )
                {
                    ICharLiteral o = dbClassLoadCreateClassCharLiteral( tresosDB, result, attributes );
                    if( o == null )
                        continue;
                    // Two rows with the same short name share one map entry. The later entity
                    // replaces the earlier value, but the key keeps its first position in
                    // iteration order. A null short name is also accepted as a key.
                    classes.put( o.getShortName(), o );
                    if( referingIds != null )
                    {
                        referingIds.add( new Pair<Long, ICharLiteral>( 
                                new Long( result.getLong( columns ) ), o ) );
                    }
                }
                
                result.close();
            }
            if( recurse )
            {
                for( ICharLiteral o : classes.values() )
                    ((IPersistentEntity)o).dbLoadReferenced();
            }
            return classes;
        }        
        catch( SQLException e )
        {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        }    
        
        return classes;
    }
    
    /** Creates an instance of this class */
    private static ICharLiteral 
                    dbClassLoadCreateClassCharLiteral( TresosDB tresosDB,   
                                    ResultSet result, List<String> attributes )
                                                throws TresosDBException
                                                {
        try 
        {
            // Column 1 holds the row id and column 2 the discriminator, the layout that the
            // statements built in this class use. Statements passed in by callers must follow the
            // same layout.
            long id = result.getLong( 1 );
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString( 2 );
            // The factory resolves the discriminator string to a concrete class. An unknown value
            // gives null, and so does a class that does not implement ICharLiteral; that row
            // belongs to another kind of value specification and is skipped by the callers.
            Class<?> type = tresosDB.getFactory().getClass( discriminator );
            if( type == null || !ICharLiteral.class.isAssignableFrom( type ) )
                return null;
            
            // The cache is keyed by AbstractValueSpecification and the id, a base shared by the
            // rows of this table. A literal that is already loaded is reused rather than built
            // twice.
            ICharLiteral o = 
                (ICharLiteral)accessor.getPersistentEntityCache().
                        getEntity( AbstractValueSpecification.class, id );
            if( o == null )
            {
                try
                {
                    // Without an attribute list, the two-argument constructor runs its own query.
                    // With a list, the four-argument constructor reads from the current row of
                    // result, so the cursor stays on this row until the constructor returns.
                    if( attributes == null )
                    {
                        Constructor<?> c = type.getConstructor( TresosDB.class, long.class );
                        o = (ICharLiteral)c.newInstance( tresosDB, id );
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor( TresosDB.class, 
                                long.class, ResultSet.class, List.class );
                        o = (ICharLiteral)c.newInstance( tresosDB, id, result, attributes );
                    }
                    
                    // The new entity is cached right away, so later rows or references with the
                    // same id find this instance instead of building another.
                    accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)o );
                }
                catch( Exception e )
                {
                    // Any reflection failure surfaces as an unchecked IllegalStateException that
                    // carries the class name and the cause. This covers a missing public
                    // constructor and a constructor that throws, including a TresosDBException
                    // from dbLoad.
                    throw new IllegalStateException(
                            "Cannot access class " + type.getName() + 
                            ": " + e.getMessage(), e );
                }
            }
            
            return o;
        }
        catch( SQLException e )
        {
            // SQL errors while reading the id or discriminator are queued and give null, which the
            // callers treat like a skipped row.
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return null;
        }    
    }
    
    /** {@inheritDoc} */
    @Override
    public boolean dbLoad() throws TresosDBException 
    {
        // Passing nulls makes the two-argument dbLoad fetch the row for m_dbId itself.
        return dbLoad( null, null );
    }
    
    /** Load attributes from database */
    public boolean dbLoad( ResultSet result, List<String> attributes )
            throws TresosDBException
    {
        // Loading needs a non-negative id and a bound database. If either is missing, an exception
        // is thrown rather than an error queued.
        if( m_dbId < 0 )
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
        if( m_tresosDB == null )
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized( accessor )
        {
            boolean ownQuery = false;
            
            // A caller-supplied row is used only when both the result set and the attribute list
            // are given. If either is null, the method fetches the row itself and remembers to
            // close it afterwards.
            if( result == null || attributes == null )
            {
                ownQuery = true;
                
                PreparedStatement stmnt = accessor.getPreparedStatement( 
                                "CharLiteral_selectClassSingleAttributes" );  
                
                // This order fixes the column layout. With the id in column 1 and the
                // discriminator in column 2, shortName is column 3, category 4, uuid 5 and
                // value_String 6.
                String[] attrs = new String[]{
                        "shortName", "category", "uuid", "value_String", 
                };
                
                try
                {
                    if( stmnt == null )
                    {
                        stmnt = accessor.createPreparedStatement( 
                                "CharLiteral_selectClassSingleAttributes", 
                                accessor.createSelectRowById( 
                                        "SWC_ValueSpecification", "ID", 
                                        "ValueSpecification_Type", attrs ) );
                    }
                    
                    // attributes is replaced by the fixed list, so the index lookups below match
                    // the statement just built or reused.
                    attributes = Arrays.asList( attrs );
                    
                    stmnt.setLong( 1, m_dbId );
                    
                    result = accessor.executeQuery( stmnt );
                    // If no row exists for the id, nothing is loaded and false is returned, and
                    // the fields keep their previous values.
                    if( result == null || !result.next() )
                        return false;
                }
                catch( SQLException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return false;
                }
                catch( TresosDBException e )    
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return false;
                }
            }
            
            try
            {
                // The row must carry exactly this class's discriminator. A row of any other kind
                // is rejected with INVALID_TYPE, naming the class and the id.
                String discriminator = result.getString( 2 );
                if( !DB_DISCRIMINATOR_VALUE.equals( discriminator ) )    
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( 
                            this.getClass().getSimpleName(), Long.toString( m_dbId ) ) );
                    return false;
                }
            }
            catch( SQLException e )
            {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                return false;
            }
            
            try
            {
                // While this flag is set, dbSave returns at once. Setters that save, such as
                // setValue, then change only the fields while the row is copied in.
                m_dbLoop = true;
                
                // Each attribute's column is its index in attributes plus 3, which skips the id
                // and discriminator columns. For example, with the fixed list above, uuid has
                // index 2 and therefore sits in column 5.
                int idx = attributes.indexOf( "shortName" ) + 3;
                // A column that the metadata reports as Types.NULL makes the attribute invalid
                // instead of storing a string.
                if( result.getMetaData().getColumnType( idx ) != Types.NULL )
                    setShortName( result.getString( idx ) );
                else 
                    setShortNameInvalid();
                            
                idx = attributes.indexOf( "category" ) + 3;
                if( result.getMetaData().getColumnType( idx ) != Types.NULL )
                    setCategory( result.getString( idx ) );
                else 
                    setCategoryInvalid();
                            
                idx = attributes.indexOf( "uuid" ) + 3;
                if( result.getMetaData().getColumnType( idx ) != Types.NULL )
                    setUuid( result.getString( idx ) );
                else 
                    setUuidInvalid();
                            
                idx = attributes.indexOf( "value_String" ) + 3;
                // value_String becomes the literal's value, or sets it invalid in the Types.NULL
                // case.
                if( result.getMetaData().getColumnType( idx ) != Types.NULL )
                    setValue( result.getString( idx ) );
                else 
                    setValueInvalid();
                
                // Only a result set opened by this method is closed. A caller's result set stays
                // open for the caller's own walk.
                if( ownQuery )
                    result.close();
            }
            catch( SQLException e )
            {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                return false;
            } 
            finally
            {
                // The flag is cleared in every case, even after an SQL error, so later setter
                // calls save again.
                m_dbLoop = false;
            }
            
            // After a successful load, any custom attributes held from before are discarded.
            m_customAttributes = null;
            
            return true;
        }
    }
    
    /** {@inheritDoc} */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // The static loaders call this when recurse is true. It resolves the swDataDefProps child
        // and the type reference first, then each possible container.
        dbLoadSwDataDefProps( false );
        dbLoadType( false );
        
        // Containing references
        dbLoadArraySpecification( false );
        dbLoadConstantSpecification( false );
        dbLoadRecordSpecification( false );
        dbLoadSwDataDefPropsOfInvalidValue( false );
        dbLoadPortAPIOption( false );
    }
    
    /** {@inheritDoc} */
    @Override
    public void dbSave() throws TresosDBException
    {
        // Without a database argument, only an attached, persistent entity is saved, and then
        // through the update branch. For a detached literal (m_dbId < 0 or no database) nothing
        // happens, so setValue then changes memory only.
        if( m_tresosDB != null && m_dbId >= 0 )
            dbSave( null, DB_SAVE_BOTH );    
    }
    
    /** {@inheritDoc} */
    @Override
    public void dbSave( TresosDB tresosDB ) throws TresosDBException
    {
        // Uses DB_SAVE_BOTH, so a new entity gets its row and its associations.
        dbSave( tresosDB, DB_SAVE_BOTH );
    }
    
    /** {@inheritDoc} */
    @Override
    public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
    {
        // Saves requested during dbLoad are ignored, so values being read in are not written back.
        if( m_dbLoop )
            return;
        
        // A persistent entity cannot move to a different database. Passing null or the current
        // database is allowed.
        if( tresosDB != null && m_tresosDB != null && 
                tresosDB != m_tresosDB && m_dbId >= 0 )
        {
            throw new TresosDBException( 
                    TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB" );
        }
        
        // refs must contain at least one of the bits in DB_SAVE_BOTH. Zero, or only other bits, is
        // rejected.
        if( ( refs & DB_SAVE_BOTH ) == 0 )
        {
            throw new TresosDBException( 
                    TresosDBException.CODE_INVALID_PARAMETER, 
                    "refs is not set");
        }
        
        // An entity that is already persistent saves nothing when a database is passed, unless
        // only references are requested (refs == DB_SAVE_ASSOCIATIONS). A repeated save(db) is therefore a no-op.
        if( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
            return;
        
        // A null argument reuses the current database. A non-null one becomes the entity's
        // database from here on, even if the insert below fails.
        if( tresosDB == null )
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }
        
        // Any containing entity must already belong to the target database. A literal whose parent
        // is unsaved or lives in another database cannot be saved.
        IEntity parentEntity = (IEntity)modelGetParent();
        if( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
        {
            throw new TresosDBException( 
                    TresosDBException.CODE_DATABASE, 
                    "Parent element is not part of the database" );
        }
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Whether a transaction was already open decides ownership. Only a transaction begun here
        // is committed or rolled back here, and nested saves join the caller's transaction.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if( !hasTransaction )
                accessor.beginTransaction();
            
            
            // Save referenced objects only
            if( refs == DB_SAVE_ASSOCIATIONS )
            {
                // An association-only save needs an existing row for the associations to refer to.
                if( m_dbId < 0 )
                {
                    throw new TresosDBException( 
                            TresosDBException.CODE_STATE, "Entity is not persistent" );
                }
                
                // Every reference and container is saved in association mode, the same set as in
                // the insert branch below.
                dbSaveSwDataDefProps( DB_SAVE_ASSOCIATIONS );
                dbSaveType( DB_SAVE_ASSOCIATIONS );
                dbSaveArraySpecification( DB_SAVE_ASSOCIATIONS );
                dbSaveConstantSpecification( DB_SAVE_ASSOCIATIONS );
                dbSaveRecordSpecification( DB_SAVE_ASSOCIATIONS );
                dbSaveSwDataDefPropsOfInvalidValue( DB_SAVE_ASSOCIATIONS );
                dbSavePortAPIOption( DB_SAVE_ASSOCIATIONS );
            }
            
            // Save ourself
            else if( m_dbId < 0 )
            {
                // Insert branch, reached for a new entity (m_dbId < 0) whenever refs is not
                // association-only. The insert statement is cached by name like the selects.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( 
                    "CharLiteral_insertSingleAttributes" );
                
                try
                {
                    if( insertSingleAttributes == null )
                    {
                        insertSingleAttributes =  accessor.createPreparedStatement( 
                                "CharLiteral_insertSingleAttributes", 
                                accessor.createInsertRow( 
                                        "SWC_ValueSpecification",   
                                        "ValueSpecification_Type", 
                                        new String[]{ "shortName", "category", "uuid", "value_String", 
                                        } ) );
                    }
                    
                    // Discriminator field
                    insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
                    
                    // Parameter 1 is the discriminator, and parameters 2 to 5 follow the order
                    // shortName, category, uuid, value_String. An invalid attribute is written as
                    // SQL NULL, which dbLoad turns back into the invalid state.
                    if( isShortNameValid() )
                        insertSingleAttributes.setString( 2, getShortName() );
                    else     
                        insertSingleAttributes.setNull( 2, Types.VARCHAR ); 
                                
                    if( isCategoryValid() )
                        insertSingleAttributes.setString( 3, getCategory() );
                    else     
                        insertSingleAttributes.setNull( 3, Types.VARCHAR ); 
                                
                    if( isUuidValid() )
                        insertSingleAttributes.setString( 4, getUuid() );
                    else     
                        insertSingleAttributes.setNull( 4, Types.VARCHAR ); 
                                
                    if( isValueValid() )
                        insertSingleAttributes.setString( 5, getValue() );
                    else     
                        insertSingleAttributes.setNull( 5, Types.VARCHAR ); 
                                
                    // Exactly one inserted row is expected. Any other count queues FAILED_UPDATE
                    // and returns before the commit, so the finally block rolls back a transaction
                    // opened here.
                    if( accessor.executeUpdate( insertSingleAttributes ) != 1 )
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(
                            "Failed to add " + this.getClass().getSimpleName() + 
                            " to database" ) );
                        return;
                    }
                    
                    // The generated id is read back right after the insert. From here on the
                    // entity has m_dbId >= 0, so later saves take the update branch.
                    m_dbId = accessor.queryId();
                }
                catch( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    return;
                }
                
                // Custom attributes and the cache entry need the new id, so they come after the
                // insert. The swDataDefProps child is saved as an entity even when associations
                // were not requested.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity( this );
                
                // Only save own references here
                dbSaveSwDataDefProps( DB_SAVE_ENTITY );
                
                // Associations are saved only when refs includes DB_SAVE_ASSOCIATIONS, as
                // DB_SAVE_BOTH does.
                if( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
                {
                    dbSaveSwDataDefProps( DB_SAVE_ASSOCIATIONS );
                    dbSaveType( DB_SAVE_ASSOCIATIONS );
                    
                    // Containing references
                    dbSaveArraySpecification( DB_SAVE_ASSOCIATIONS );
                    dbSaveConstantSpecification( DB_SAVE_ASSOCIATIONS );
                    dbSaveRecordSpecification( DB_SAVE_ASSOCIATIONS );
                    dbSaveSwDataDefPropsOfInvalidValue( DB_SAVE_ASSOCIATIONS );
                    dbSavePortAPIOption( DB_SAVE_ASSOCIATIONS );
                }
            }
            else
            {
                // Update branch: the row exists, so only its single-value columns are rewritten,
                // and no associations are saved here.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( 
                        "CharLiteral_updateSingleAttributes");
                
                try
                {
                    if( updateSingleAttributes == null )
                    {
                        updateSingleAttributes =  accessor.createPreparedStatement( 
                                "CharLiteral_updateSingleAttributes", 
                                accessor.createUpdateRow( 
                                        "SWC_ValueSpecification", 
                                        "ID",
                                        "ValueSpecification_Type", 
                                        new String[]{ "shortName", "category", "uuid", "value_String", 
                                        } ) );
                    }               
                    
                    // The discriminator is written again, so the row keeps this class's type
                    // value.
                    updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
                    
                    if( isShortNameValid() )
                        updateSingleAttributes.setString( 2, getShortName() );
                    else     
                        updateSingleAttributes.setNull( 2, Types.VARCHAR ); 
                                
                    if( isCategoryValid() )
                        updateSingleAttributes.setString( 3, getCategory() );
                    else     
                        updateSingleAttributes.setNull( 3, Types.VARCHAR ); 
                                
                    if( isUuidValid() )
                        updateSingleAttributes.setString( 4, getUuid() );
                    else     
                        updateSingleAttributes.setNull( 4, Types.VARCHAR ); 
                                
                    if( isValueValid() )
                        updateSingleAttributes.setString( 5, getValue() );
                    else     
                        updateSingleAttributes.setNull( 5, Types.VARCHAR ); 
                                
                    // Same parameter layout as the insert, with the id appended as parameter 6 to
                    // pick the row.
                    updateSingleAttributes.setLong( 6, m_dbId );
                    // Any count other than 1 is queued as FAILED_UPDATE, for example 0 when no row
                    // with this id exists. The method then returns before committing.
                    if( accessor.executeUpdate( updateSingleAttributes ) != 1 )
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to update row " + m_dbId + 
                                " of SWC_ValueSpecification" ) );
                        return;    
                    }
                } 
                catch( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    return;
                }
            }
            
            // The commit happens only for a transaction this call opened. An outer transaction is
            // committed by its owner.
            if( !hasTransaction )
                accessor.commitTransaction();
        }

        catch( SQLException e )
        {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            return;
        }
        finally
        {
            // If a transaction opened here is still open, the commit was skipped by an early
            // return or an exception, so the transaction is rolled back.
            if( !hasTransaction && accessor.hasTransaction() )
                accessor.rollbackTransaction();
        }
    }
    
    
    /** {@inheritDoc} */
    @Override
    public void dbDelete() throws TresosDBException
    {
        // Deleting a literal that is not persistent does nothing.
        if( !dbIsPersistent() )
            return;
        
        // References and container links are cleared before the row is removed.
        unsetAllSwDataDefProps();
        unsetAllType();
        
        // Remove from container references
        unsetAllArraySpecification();
        unsetAllConstantSpecification();
        unsetAllRecordSpecification();
        unsetAllSwDataDefPropsOfInvalidValue();
        unsetAllPortAPIOption();
        
        // Unsetting the parent may already have deleted this entity.
        if( !dbIsPersistent() )
            return;
        // Custom attribute data is deleted before the main row.
        dbDeleteCustomAttributes();
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
                
        try 
        {
            if( !hasTransaction )
                accessor.beginTransaction();
                        
            try
            {
                // Delete single value attributes
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( 
                        "CharLiteral_removeSingleAttributes");
                if( removeSingleAttributes == null )
                {
                    removeSingleAttributes =  accessor.createPreparedStatement( 
                            "CharLiteral_removeSingleAttributes", 
                            accessor.deleteRowById( 
                                    "SWC_ValueSpecification", "ID" ) );
                }               
                        
                removeSingleAttributes.setLong( 1, m_dbId );
                // The affected row count is not checked, so a missing row is not reported here.
                accessor.executeUpdate( removeSingleAttributes );
            }
            catch( TresosDBException e )
            {
                m_tresosDB.queueError( 
                        TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
            if( !hasTransaction )
                accessor.commitTransaction();
        }
        catch( SQLException e )
        {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
        
        finally
        {
            if( !hasTransaction && accessor.hasTransaction() )
                accessor.rollbackTransaction();
        }
        
        // Even when the delete queued an error, the entity leaves the cache and is detached. With
        // m_dbId at -1, a later dbSave(db) takes the insert branch.
        accessor.getPersistentEntityCache().removeEntity( this );
        
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Every instance uses the singleton factory, which also supplies the model type for custom
        // attribute lookups.
        return TresosDBFactory.getInstance();
    }
    
    
    // ===========================================================================
    // Public interface methods
    // ===========================================================================
    
    /**
     * Sets the value and saves the entity.
     * 
     * @param value
     * @throws TresosDBException      
     */    
    @Override
    public synchronized void setValue( String value ) throws TresosDBException
    {
        // The field is set before saving, so for an attached, persistent entity the new value is
        // written at once. During dbLoad the save is skipped because of m_dbLoop.
        m_value = value;
        dbSave();
    }
    
    /**
     * 
     * @see #isValueValid()
     * @see #setValueInvalid()
     */
    @Override
    public synchronized String getValue()
    {
        return m_value;
    }
    
    /**
     * 
     * @see #getValue()
     */
    @Override
    public synchronized boolean isValueValid()
    {
        // Null is the only invalid state; an empty string counts as valid.
        return m_value != null;
    }
    
    @Override
    public synchronized boolean isValueOptional()
    {
        // The value is never optional for this literal.
        return false;
    }
    
    /**
     * 
     * @see #getValue()
     * @see #isValueValid()
     * @throws TresosDBException      
     */
    @Override
    public synchronized void setValueInvalid() throws TresosDBException
    {
        // Marks the value invalid and, for an attached, persistent entity, writes SQL NULL to
        // value_String.
        m_value = null;
        dbSave();
    }
    
    // Base methods
    
    /**
     * Gets a list of possible parents as class keys.
     */
    public static List< Class<? extends IEntity>> getParentTypes()
    {
        // Class keys of every entity type listed as a possible container of a char literal.
        // Arrays.asList returns a fixed-size list, so callers cannot add or remove entries.
        return Arrays.asList( new Class[] {
                IARPackage.class, 
                IAUTOSAR.class,
                IArgumentPrototype.class,
                IArrayElement.class,
                IArraySpecification.class,
                IArrayType.class,
                ICalprmElementPrototype.class,
                ICalprmInterface.class,
                IClientServerInterface.class,
                IConstantSpecification.class,
                IDataElementPrototype.class,
                IInterRunnableVariable.class,
                IInternalBehavior.class,
                INvBlockDataPrototype.class,
                INvBlockDescriptor.class,
                INvBlockSwComponentType.class,
                INvDataInterface.class,
                IOperationPrototype.class,
                IPortAPIOption.class,
                IPrimitiveType.class,
                IRecordElement.class,
                IRecordSpecification.class,
                IRecordType.class,
                ISenderReceiverInterface.class,
                ISwDataDefProps.class,
                ISwPointer.class,
                ISwService.class,
                ISwServiceArg.class,
                IValueSpecification.class,
        } );
    }
    
    // Internal to external element methods
    
    @Override
    public IClassEntity modelGetParent()
    {
        // Containers are tried in a fixed order, and the first non-null one wins: array
        // specification, constant specification, record specification, swDataDefProps of invalid
        // value, then port API option. With none set, there is no parent, and dbSave skips its
        // parent check.
        IClassEntity parent;
        
        // Containing references
        parent = (IClassEntity)getArraySpecification();        
        if( parent != null ) return parent;
        parent = (IClassEntity)getConstantSpecification();        
        if( parent != null ) return parent;
        parent = (IClassEntity)getRecordSpecification();        
        if( parent != null ) return parent;
        parent = (IClassEntity)getSwDataDefPropsOfInvalidValue();        
        if( parent != null ) return parent;
        parent = (IClassEntity)getPortAPIOption();        
        if( parent != null ) return parent;
        
        return null;
    }
    
    @Override
    public boolean modelHasParent() 
    {
        // True when any one of the container links checked above is set.
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance()
    {
        // Built through the default constructor, so the copy gets a new random UUID and none of
        // this entity's field values.
        return new CharLiteral();
    }
    
    /**
     * Gets child or reference value name for the specified property type. Property type
     * can be the same object as the containment property itself, or for example valid
     * attribute values in case of Enumeration.
     * 
     * @param entity Value of the attribute or reference
     * @return Name of the attribute or reference, or null in case the value does not belong this
     * class.
     */
    @Override
    public String modelGetName( IClassEntity entity)
    {
        // Only the swDataDefProps child has a name here, and only when the given entity is the
        // very instance held. The type reference and attribute values yield null.
        if( entity instanceof  ISwDataDefProps && getSwDataDefProps() == entity )
            return "swDataDefProps";
        return null;
    }

    
    // Childs
        
    public boolean modelAcceptsChilds()
    {
        return true;
    }

    /**
     * Built lazily on first use and shared by all instances. The unmodifiableList wrapper keeps
     * callers from changing it.
     */
    private static List<String> s_modelChildNames = null;
    
    @Override
    public List<String> modelGetChildNames()
    {
        if (s_modelChildNames == null)
        {
            List<String> modelChildNames = Arrays.asList(
                    "swDataDefProps"
                );
            
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        // There is at most one child, so the list is either empty or holds the swDataDefProps
        // entity.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        {
            IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
            if (swDataDefProps != null)
            {
                results.add(swDataDefProps);
            }
        }
        
        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // Names are matched exactly and case-sensitively. A null name makes the String switch
        // throw NullPointerException.
        switch (name)
        {
            // Value property
            case "swDataDefProps": {
                {
                    IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
                    if (swDataDefProps != null)
                    {
                        results.add(swDataDefProps);
                    }
                }
                
                return results;
            }
        
            default:
                // Any name other than swDataDefProps is rejected with CODE_INVALID_TYPE rather
                // than returning an empty list.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch(name)
        {
            // Value property
            case "swDataDefProps": {
                // The child type is checked before assignment. Since the slot holds a single
                // value, assigning replaces any earlier swDataDefProps.
                if (!(child instanceof ISwDataDefProps))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
                }
                setSwDataDefProps((ISwDataDefProps)child);
                return;
            }
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch(name)
        {
            // Value property
            case "swDataDefProps": {
                if (!(child instanceof ISwDataDefProps))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
                }
                // The passed child is only type-checked, not compared with the current one, so any
                // ISwDataDefProps clears the slot.
                setSwDataDefProps((ISwDataDefProps)null);
                return;
            }
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch(name)
        {
            // Value property
            case "swDataDefProps":
                // swDataDefProps holds a single value, not a list.
                return true;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /** Tells whether the containment reference can be detached from parent if set */
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch(name)
        {
            // Value property
            case "swDataDefProps":
                // This containment is reported as not splitable.
                return false;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /** Tells whether the ordering of the list is meaningful */
    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch(name)
        {
            // Value property
            case "swDataDefProps":
                return false;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /** Sorts ordered child list */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
    {
        switch(name)
        {
            // Value property
            case "swDataDefProps":
                // Sorting is refused even for the known name, because this child is not ordered.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                "Containment reference " + name + " is not ordered");
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Cached reference-name list, built lazily in the same way as the child names.
     */
    private static List<String> s_modelReferenceNames = null; 
    
    public Class<?> modelGetChildType(String name)
    {
        switch(name)
        {
            // Value property
            case "swDataDefProps":
                // The type that modelAddChild checks against for this name.
                return ISwDataDefProps.class;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

// References
        
    @Override
    public List<String> modelGetReferenceNames()
    {
        // Built on the first call and shared afterwards; the single known reference name is type.
        if (s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays.asList(
                    "type"
                );
            
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        
        return s_modelReferenceNames;
    }
   
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        {
            // Reference property
            if (getType() != null)
            {
                // The datatype is added only when set, so the list holds zero or one entry.
                results.add((IClassEntity)getType());
            }
        }
        
        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        // type is the only known reference. The list holds the datatype when set and is otherwise
        // empty.
        switch(name)
        {
            // Reference property
            case "type": 
            
                if (getType() != null)
                {
                    results.add((IClassEntity)getType());
                }
                return results;
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /** Tells whether the reference can be detached if set */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch(name)
        {
            // Reference property
            case "type":
                // The type reference is reported as not splitable.
                return false;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
            // Reference property
            case "type":
                return true;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /** Tells whether the ordering of the list is meaningful */
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch(name)
        {
            // Reference property
            case "type":
                return false;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /** Sorts ordered reference list */
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
    {
        switch(name)
        {
            // Reference property
            case "type":
                // Sorting is refused for the known reference too, because it is single-valued and
                // not ordered.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                "Containment reference " + name + " is not ordered");
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch(name)
        {
            // Reference property
            case "type":
                // Only IDatatype instances are accepted, and setType replaces any earlier type.
                if (!(ref instanceof IDatatype))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
                }
                setType((IDatatype)ref);
                return;
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch(name)
        {
            // Reference property
            case "type":
                if (!(ref instanceof IDatatype))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
                }
                // As with the child, the given ref is only type-checked. Removing clears the type
                // whichever datatype was passed.
                setType((IDatatype)null);
                return;
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch(name)
        {
            // Reference property
            case "type":
                return true;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * Cached attribute-name list, built lazily on the first call to modelGetAttributeNames.
     */
    private static List<String> s_modelAttributeNames = null; 
    
    public Class<?> modelGetReferenceType(String name)
    {
        switch(name)
        {
            // Reference property
            case "type":
                // The type that modelAddReference checks against.
                return IDatatype.class;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

// Attributes
    
    @Override
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            // The model name value corresponds to the value_String column that dbLoad and dbSave
            // use.
            List<String> modelAttributeNames = Arrays.asList(
                        "shortName", 
                        "category", 
                        "uuid", 
                        "value"
                    );
            
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        
        return s_modelAttributeNames;
    }
    
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // Each attribute yields a one-element list when valid and an empty list when invalid.
        List<Object> results = new LinkedList<Object>();
        
        switch(name)
        {
            // Attribute property
            case "shortName":
                
                if (isShortNameValid())
                {
                    results.add(getShortName());
                }
                break;
            case "category":
                
                if (isCategoryValid())
                {
                    results.add(getCategory());
                }
                break;
            case "uuid":
                
                if (isUuidValid())
                {
                    results.add(getUuid());
                }
                break;
            case "value":
                
                if (isValueValid())
                {
                    results.add(getValue());
                }
                break;
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

        return results;
    }
    
    public List<Object> modelGetAttributes()
    {
        // Values are listed by position without names, and invalid ones are skipped, so positions
        // shift. For example, with category invalid, the list is shortName, uuid, value.
        List<Object> results = new LinkedList<Object>();
        
        // Attribute property
        if (isShortNameValid())
        {
            results.add(getShortName());
        }
        
        // Attribute property
        if (isCategoryValid())
        {
            results.add(getCategory());
        }
        
        // Attribute property
        if (isUuidValid())
        {
            results.add(getUuid());
        }
        
        // Attribute property
        if (isValueValid())
        {
            results.add(getValue());
        }
        
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch(name)
        {
            // Attribute property
            case "shortName": {
                
                // The value is cast to String, so any other type throws ClassCastException. A null
                // passes the cast and goes to the setter.
                setShortName((String)value);
                break;
            }
            case "category": {
                
                setCategory((String)value);
                break;
            }
            case "uuid": {
                
                setUuid((String)value);
                break;
            }
            case "value": {
                
                // A null here has the same effect as setValueInvalid, because validity means only
                // non-null.
                setValue((String)value);
                break;
            }
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch(name)
        {
            // Attribute property
            case "shortName": {
                
                // The passed value is ignored; removing an attribute always makes it invalid.
                setShortNameInvalid();
                break;
            }
            case "category": {
                
                setCategoryInvalid();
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
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch(name)
        {
            // Attribute property
            case "shortName":
                return true;
            case "category":
                return true;
            case "uuid":
                return true;
            case "value":
                // Every attribute holds a single value.
                return true;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    public Class<?> modelGetAttributeType(String name)
    {
        switch(name)
        {
            // Attribute property
            case "shortName":
                return String.class;
            case "category":
                return String.class;
            case "uuid":
                return String.class;
            case "value":
                // All four attributes are plain strings.
                return String.class;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
    {
        // Without a status object there is nowhere to report, so nothing happens. The verifier and
        // the recursive flag are not consulted.
        if( status == null )
            return;

        // A VERIFICATION_NOT_SUPPORTED entry naming this class is added in place of any checks.
        status.addStatus(TresosDBAPIOperationStatus
                .VERIFICATION_NOT_SUPPORTED( CharLiteral.class.getName() ));
    }

    @Override
    public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // CharLiteral, not by the runtime class name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( 
            dbGetFactory().getModelType(), 
            "CharLiteral" );
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Single-definition lookup that uses the same model type and entity name, plus the
        // attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition( 
            dbGetFactory().getModelType(), 
            "CharLiteral",
            attributeName );
    }
}
