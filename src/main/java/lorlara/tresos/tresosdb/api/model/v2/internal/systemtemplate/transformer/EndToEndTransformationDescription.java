package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.DataIdModeEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.EndToEndProfileBehaviorEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IE2EProfileCompatibilityProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;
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
 * Realizes a composite with SYS2_TransformationDescription database table and EndToEndTransformationDescription class.
 */
public class EndToEndTransformationDescription  extends AbstractTransformationDescription 
            implements IPersistentEntity, IEndToEndTransformationDescription, IConstants, IModelElementNames
{
    
    /** Bitset indicating which attributes of this entity are valid. */
    private long m_validMask = 0;
    
    /**
     * Empty constructor.
     */
    public EndToEndTransformationDescription()
    {
    }
    

    //*** IEntity methods ***
    
    public Class<? extends IEntity> getClassType()
    {
        // Reports the interface type, not this implementation class.
        return IEndToEndTransformationDescription.class;
    }


    //*** IPersistentEntity methods ***
    
    /**
     * Database type of this entity.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType ( EndToEndTransformationDescription.class );
    
    /**
     * Attribute values of this entity.
     */
    protected long m_counterOffset;
    protected long m_crcOffset;
    /**
     * Validity is tracked by null, not by a bit in m_validMask.
     */
    protected DataIdModeEnum m_dataIdMode;
    protected long m_dataIdNibbleOffset;
    protected long m_maxDeltaCounter;
    protected long m_offset;
    protected long m_upperHeaderBitsToShift;
    protected long m_windowSize;
    protected long m_maxErrorStateInit;
    protected long m_maxErrorStateInvalid;
    protected long m_maxErrorStateValid;
    protected long m_maxNoNewOrRepeatedData;
    protected long m_minOkStateInit;
    protected long m_minOkStateInvalid;
    protected long m_minOkStateValid;
    /**
     * Validity is tracked by null, not by a bit in m_validMask.
     */
    protected EndToEndProfileBehaviorEnum m_profileBehavior;
    protected long m_syncCounterInit;
    /**
     * Validity is tracked by null, not by a bit in m_validMask.
     */
    protected String m_profileName;
    protected long m_windowSizeValid;
    protected long m_windowSizeInvalid;
    protected long m_windowSizeInit;
    /**
     * Validity lives in bit 0x40000 of m_validMask, since a boolean has no null.
     */
    protected boolean m_clearFromValidToInvalid;
    
    /**
     * Creates an EndToEndTransformationDescription entity with the database id id.
     */
    @Deprecated
    public EndToEndTransformationDescription ( TresosDB tresosDB, long id )
    {
        // Both fields are set before dbLoad, which rejects a missing TresosDB or a negative id
        // with TresosDBException.
        m_tresosDB = tresosDB;
        m_dbId = id;
        // The boolean result is dropped. For a missing row or another type the entity keeps its
        // default values, and only a queued error reports it.
        dbLoad();
    }

    /**
     * Creates an EndToEndTransformationDescription entity from an execution result.
     * @param result     Database result set with attributes to query.
     * @param attributes Attributes that are in the result set.
     */
    @Deprecated
    public EndToEndTransformationDescription ( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Reads from the caller's current row instead of querying.
        dbLoad ( result, attributes );
    }

    
    /**
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSetTresosDB(TresosDB)
     */
    public void dbSetTresosDB ( TresosDB tresosDB )
    {
        // Assigning the database the entity already has is a no-op and skips the base class
        // handling.
        if ( m_tresosDB == tresosDB )
        {
            return;
        }

        super.dbSetTresosDB ( tresosDB );
    }

    /**
     * Loads all EndToEndTransformationDescription entities from the database.
     * @param tresosDB    The database where the entities are loaded from.
     * @param recurse     true, if aggregated entities should be loaded too.
     * @exception TresosDBException
     */
    public static LinkedHashSet<IEndToEndTransformationDescription> dbClassLoadEndToEndTransformationDescription ( TresosDB tresosDB, boolean recurse  ) 
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor ();
        // The statement is cached in the accessor under this name and built only on first use.
        PreparedStatement selectIds = accessor.getPreparedStatement ( "EndToEndTransformationDescription_selectIds" );
        if ( selectIds == null )
        {
            // With no attribute list the query returns only the ID and type columns. Each entity
            // then loads its own attributes through the two-argument constructor.
            PreparedStatement sql = accessor.createSelectIds ( "SYS2_TransformationDescription",
                                                    "ID",
                                                    "TransformationDescription_Type",
                                                    null );
            selectIds = accessor.createPreparedStatement ( "EndToEndTransformationDescription_selectIds", sql );
        }

        return dbClassLoadEndToEndTransformationDescription ( tresosDB, selectIds, null, recurse );
    }


    /**
     * Loads a single EndToEndTransformationDescription entity from the database.
     * @param tresosDB    The database where the entities are loaded from.
     * @param id          The database id of the entity that should be loaded.
     * @param recurse     true, if aggregated entities should be loaded too.
     * @exception TresosDBException
     */
    public static IEndToEndTransformationDescription dbClassLoadEndToEndTransformationDescription ( TresosDB tresosDB, long id, boolean recurse  ) 
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor ();
        PreparedStatement sql = accessor.createSelectRowById ( "SYS2_TransformationDescription",
                                                    "ID",
                                                    "TransformationDescription_Type",
                                                    null );
        // Built anew on every call, unlike the other statements here, and registered under a fixed
        // name.
        PreparedStatement selectClassById = accessor.createPreparedStatement ( "EndToEndTransformationDescription_selectClassById", sql );

        try
        {
            selectClassById.setLong ( 1, id );
        }
        catch ( SQLException e )
        {
            // Failures are queued and reported as null, not thrown.
            tresosDB.queueError ( TresosDBOperationStatus.FAILED_SELECT ( e.getMessage() ) );
            return null;
        }
        
        LinkedHashSet<IEndToEndTransformationDescription> loadedClasses
            = dbClassLoadEndToEndTransformationDescription ( tresosDB, selectClassById, null, recurse );
        // null when no row matched, when the row has another type, or when loading failed.
        return ( loadedClasses != null && loadedClasses.size() > 0 ) ? loadedClasses.iterator().next() : null;
    }
    
    
    /**
     * Loads EndToEndTransformationDescription entities from the database.
     * @param tresosDB        The database where the entities are loaded from.
     * @param statement       The statement for loading the entities.
     * @param attributes      Names of the attributes to load.
     * @param recurse         true, if aggregated entities should be loaded too.
     */
    public static LinkedHashSet<IEndToEndTransformationDescription> dbClassLoadEndToEndTransformationDescription ( TresosDB tresosDB, 
                                                                                                                  PreparedStatement statement,
                                                                                                                  List<String> attributes, 
                                                                                                                  boolean recurse )
    {
        // Without referingIds no referring id column is read.
        return dbClassLoadEndToEndTransformationDescription ( tresosDB, statement, attributes, recurse, null );
    }
    
    
    /**
     * Loads EndToEndTransformationDescription entities from the database and returns the ids of the referring rows.
     * @param tresosDB        The database where the entities are loaded from.
     * @param statement       The statement for loading the entities. The first column of the result set must be the id attribute.
     * @param attributes      Names of the attributes to load.
     * @param recurse         true, if aggregated entities should be loaded too.
     * @param referingIds     List where all loaded entities and the ID of the referencing table are added.
     */
    public static LinkedHashSet<IEndToEndTransformationDescription> dbClassLoadEndToEndTransformationDescription ( TresosDB tresosDB, 
                                                                                                                  PreparedStatement statement,
                                                                                                                  List<String> attributes, 
                                                                                                                  boolean recurse,
                                                                                                                  List<Pair<Long,IEndToEndTransformationDescription>> referingIds )
    {
        // Insertion order follows the result rows; an entity met twice is kept once.
        LinkedHashSet<IEndToEndTransformationDescription> classes = new LinkedHashSet<IEndToEndTransformationDescription>();
        
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor ();
            // The rows are read under the accessor lock, so other threads locking the accessor
            // wait until the result is consumed.
            synchronized ( accessor )
            {
                ResultSet result = null;
                try
                {
                    // A failed query queues FAILED_SELECT and returns the empty set.
                    result = accessor.executeQuery ( statement );
                }
                catch ( TresosDBException e )
                {
                    tresosDB.queueError ( TresosDBOperationStatus.FAILED_SELECT ( e.getMessage() ) );
                    return classes;
                }
                // A null result gives an empty set, the same as a failed query.
                if ( result == null )
                {
                    return classes;
                }
                
                // With referingIds, the last column of each row carries the id of the referring
                // row. The value -1 marks that no such column is read.
                int columns = ( referingIds != null ) ? result.getMetaData().getColumnCount() : -1;
                
                while ( result.next () )
                {
                    IEndToEndTransformationDescription classEndToEndTransformationDescription
                        = dbClassLoadCreateClassEndToEndTransformationDescription ( tresosDB, result, attributes );
                    // Rows of types other than EndToEndTransformationDescription and its subtypes
                    // are skipped.
                    if ( classEndToEndTransformationDescription == null )
                    {
                        continue;
                    }
                    classes.add ( classEndToEndTransformationDescription );
                    if ( referingIds != null )
                    {
                        // Read from the last column, so the statement must put the referring id
                        // there.
                        Long referingId = new Long ( result.getLong ( columns ) );
                        referingIds.add ( new Pair<Long,IEndToEndTransformationDescription> ( referingId, classEndToEndTransformationDescription ) );
                    }
                }
                result.close ();
            }
            
            // References are loaded after the result set is closed and outside the accessor lock.
            if ( recurse )
            {
                for ( IEndToEndTransformationDescription iEndToEndTransformationDescription : classes )
                {
                    IPersistentEntity classDescription = (IPersistentEntity)iEndToEndTransformationDescription;
                    classDescription.dbLoadReferenced ();
                }
            }
        }
        catch ( SQLException e )
        {
            // Errors are queued, and the entities loaded so far are still returned.
            tresosDB.queueError ( TresosDBOperationStatus.FAILED_SELECT ( e.getMessage() ) );
        }
        
        return classes;
    }
    
    
    /**
     * Checks if a class entity was loaded and creates a new class EndToEndTransformationDescription entity.
     * @param tresosDB        The database where the entities are loaded from.
     * @param result          The current row of the result set.
     * @param attributes      Names of the attributes to load.
     * @exception TresosDBException
     */
    private static IEndToEndTransformationDescription dbClassLoadCreateClassEndToEndTransformationDescription ( TresosDB tresosDB, 
                                                                                                                ResultSet result,
                                                                                                                List<String> attributes )
        throws TresosDBException
    {
        try
        {
            // Column 1 is the ID and column 2 the type discriminator, which selects the concrete
            // class through the factory.
            long id = result.getLong ( 1 );
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor ();
            String discriminator = result.getString ( 2 );
            Class<?> type = tresosDB.getFactory().getClass ( discriminator );
            // Unknown types and types outside IEndToEndTransformationDescription yield null, and
            // the caller skips that row.
            if ( type == null || !IEndToEndTransformationDescription.class.isAssignableFrom ( type ) )
            {
                return null;
            }

            IEndToEndTransformationDescription classEndToEndTransformationDescription
                = (IEndToEndTransformationDescription)accessor.getPersistentEntityCache().getEntity ( AbstractTransformationDescription.class, id );
            if ( classEndToEndTransformationDescription == null)
            {
                try
                {
                    // Without attribute names the new entity runs its own query; with them it
                    // reads the current row. The concrete type needs the matching public
                    // constructor, because getConstructor finds only public ones.
                    if ( attributes == null )
                    {
                        Constructor<?> constructor = type.getConstructor ( TresosDB.class, long.class );
                        classEndToEndTransformationDescription = (IEndToEndTransformationDescription)
                                constructor.newInstance ( tresosDB, id );
                    }
                    else
                    {
                        Constructor<?> constructor = type.getConstructor ( TresosDB.class, long.class, ResultSet.class, List.class );
                        classEndToEndTransformationDescription = (IEndToEndTransformationDescription)
                                constructor.newInstance ( tresosDB, id, result, attributes );
                    }
                    // Cached only after construction completes, so a repeated id later in the same
                    // result comes from the cache.
                    accessor.getPersistentEntityCache().addEntity ( (IPersistentEntity)classEndToEndTransformationDescription );
                }
                catch ( Exception e )
                {
                    // Reflection and constructor failures surface as an unchecked
                    // IllegalStateException, which passes through the SQLException handling of
                    // every loader.
                    throw new IllegalStateException ( "Cannot access class " + type.getName () + ": " + e.getMessage(), e );
                }
            }
            return classEndToEndTransformationDescription;
        }
        catch ( SQLException e )
        {
            tresosDB.queueError ( TresosDBOperationStatus.FAILED_SELECT ( e.getMessage() ) );
            return null;
        }
    }
    

    /**
     * Loads the attributes of the entity from the database.
     * @exception TresosDBException
     */
    public boolean dbLoad () throws TresosDBException
    {
        return dbLoad ( null, null );
    }
    
    /**
     * Loads the attributes of the entity from the database.
     * @param result     Database result set with attributes to query. Optional.
     * @param attributes Attributes that are in the result set. Optional.
     * @exception TresosDBException
     */
    public boolean dbLoad ( ResultSet result, List<String> attributes ) throws TresosDBException
    {
        // A negative id marks an entity without a row.
        if ( m_dbId < 0 )
        {
            throw new TresosDBException ( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
        }
        if ( m_tresosDB == null )
        {
            throw new TresosDBException ( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor ();
        // Held for the whole load. Java monitors are reentrant, so when this is reached from a
        // constructor called inside dbClassLoadEndToEndTransformationDescription, which already
        // holds this lock, the thread does not block.
        synchronized ( accessor )
        {
            // check if we need to query the entity
            boolean ownQuery = false;
            // Without both a positioned result row and its attribute names, the entity queries its
            // own row. A supplied result must already stand on this entity's row and stays open
            // for the caller.
            if ( ( result == null ) || ( attributes == null ) )
            {
                ownQuery = true;
                // Named statement built once with all 22 attribute columns. The same array
                // supplies the column order that indexOf relies on below.
                PreparedStatement stmnt = accessor.getPreparedStatement ( "EndToEndTransformationDescription_selectClassSingleAttributes" );
                String[] attrs = new String[] {
                    "counterOffset",
                    "crcOffset",
                    "dataIdMode",
                    "dataIdNibbleOffset",
                    "maxDeltaCounter",
                    "offset",
                    "upperHeaderBitsToShift",
                    "windowSize",
                    "maxErrorStateInit",
                    "maxErrorStateInvalid",
                    "maxErrorStateValid",
                    "maxNoNewOrRepeatedData",
                    "minOkStateInit",
                    "minOkStateInvalid",
                    "minOkStateValid",
                    "profileBehavior",
                    "syncCounterInit",
                    "profileName",
                    "windowSizeValid",
                    "windowSizeInvalid",
                    "windowSizeInit",
                    "clearFromValidToInvalid"
                    };
                try
                {
                    if ( stmnt == null )
                    {
                        PreparedStatement sql = accessor.createSelectRowById ( "SYS2_TransformationDescription",
                                                                    "ID",
                                                                    "TransformationDescription_Type",
                                                                    attrs );
                        stmnt = accessor.createPreparedStatement ( "EndToEndTransformationDescription_selectClassSingleAttributes", sql );
                    }
                    // attributes now matches the SELECT column order, so the index arithmetic
                    // below addresses the right columns.
                    attributes = Arrays.asList ( attrs );
                    // Parameter 1 is the row id.
                    stmnt.setLong ( 1, m_dbId );
                    result = accessor.executeQuery ( stmnt );
                    // No row exists for this id, so false is returned and no error is queued.
                    if ( ( result == null ) || !result.next () )
                    {
                        return false;
                    }
                }
                catch ( SQLException e )
                {
                    m_tresosDB.queueError ( TresosDBOperationStatus.FAILED_SELECT ( e.getMessage() ) );
                    return false;
                }
                catch ( TresosDBException e )
                {
                    m_tresosDB.queueError ( TresosDBOperationStatus.FAILED_SELECT ( e.getMessage() ) );
                    return false;
                }
            }
           
            // check if result is a Type of this
            try
            {
                // Column 2 holds the type discriminator. Only an exact match with
                // DB_DISCRIMINATOR_VALUE is loaded; any other type queues INVALID_TYPE and returns
                // false.
                String discriminator = result.getString ( 2 );
                if ( !( DB_DISCRIMINATOR_VALUE.equals ( discriminator ) ) )
                {
                    m_tresosDB.queueError ( TresosDBOperationStatus.INVALID_TYPE ( getClass ().getSimpleName(), Long.toString ( m_dbId )  ) );
                    return false ;
                }
            }
            catch ( SQLException e )
            {
                m_tresosDB.queueError ( TresosDBOperationStatus.FAILED_SELECT ( e.getMessage() ) );
                return false;
            }
            
            try
            {
                // suppress dbSave() calls from the setters while loading
                m_dbLoop = true;
                
                int idx;
                
                // The result column is the position in attributes plus 3, because JDBC columns
                // count from 1 and columns 1 and 2 hold the ID and the type. For example,
                // counterOffset at index 0 reads column 3 and clearFromValidToInvalid at index 21
                // reads column 24. Every name must be present in attributes, since an absent one
                // gives -1 and so column 2.
                idx = attributes.indexOf ( "counterOffset" ) + 3; // 1-based, after the ID and type columns
                // Validity follows the column type reported by the result metadata. Only a column
                // reported as Types.NULL makes the attribute invalid; otherwise the value is read
                // and set as valid.
                if ( result.getMetaData ().getColumnType ( idx ) != Types.NULL )
                {
                    setCounterOffset ( result.getLong ( idx ) );
                }
                else
                {
                    setCounterOffsetInvalid();
                }
                idx = attributes.indexOf ( "crcOffset" ) + 3; // 1-based, after the ID and type columns
                if ( result.getMetaData ().getColumnType ( idx ) != Types.NULL )
                {
                    setCrcOffset ( result.getLong ( idx ) );
                }
                else
                {
                    setCrcOffsetInvalid();
                }
                idx = attributes.indexOf ( "dataIdMode" ) + 3; // 1-based, after the ID and type columns
                if ( result.getMetaData ().getColumnType ( idx ) != Types.NULL )
                {
                    // valueOf throws IllegalArgumentException for a stored name with no matching
                    // constant, and that exception is not caught in this method.
                    setDataIdMode ( DataIdModeEnum.valueOf ( result.getString ( idx ) ) );
                }
                else
                {
                    setDataIdModeInvalid();
                }
                idx = attributes.indexOf ( "dataIdNibbleOffset" ) + 3; // 1-based, after the ID and type columns
                if ( result.getMetaData ().getColumnType ( idx ) != Types.NULL )
                {
                    setDataIdNibbleOffset ( result.getLong ( idx ) );
                }
                else
                {
                    setDataIdNibbleOffsetInvalid();
                }
                idx = attributes.indexOf ( "maxDeltaCounter" ) + 3; // 1-based, after the ID and type columns
                if ( result.getMetaData ().getColumnType ( idx ) != Types.NULL )
                {
                    setMaxDeltaCounter ( result.getLong ( idx ) );
                }
                else
                {
                    setMaxDeltaCounterInvalid();
                }
                idx = attributes.indexOf ( "offset" ) + 3; // 1-based, after the ID and type columns
                if ( result.getMetaData ().getColumnType ( idx ) != Types.NULL )
                {
                    setOffset ( result.getLong ( idx ) );
                }
                else
                {
                    setOffsetInvalid();
                }
                idx = attributes.indexOf ( "upperHeaderBitsToShift" ) + 3; // 1-based, after the ID and type columns
                if ( result.getMetaData ().getColumnType ( idx ) != Types.NULL )
                {
                    setUpperHeaderBitsToShift ( result.getLong ( idx ) );
                }
                else
                {
                    setUpperHeaderBitsToShiftInvalid();
                }
                idx = attributes.indexOf ( "windowSize" ) + 3; // 1-based, after the ID and type columns
                if ( result.getMetaData ().getColumnType ( idx ) != Types.NULL )
                {
                    setWindowSize ( result.getLong ( idx ) );
                }
                else
                {
                    setWindowSizeInvalid();
                }
                idx = attributes.indexOf ( "maxErrorStateInit" ) + 3; // 1-based, after the ID and type columns
                if ( result.getMetaData ().getColumnType ( idx ) != Types.NULL )
                {
                    setMaxErrorStateInit ( result.getLong ( idx ) );
                }
                else
                {
                    setMaxErrorStateInitInvalid();
                }
                idx = attributes.indexOf ( "maxErrorStateInvalid" ) + 3; // 1-based, after the ID and type columns
                if ( result.getMetaData ().getColumnType ( idx ) != Types.NULL )
                {
                    setMaxErrorStateInvalid ( result.getLong ( idx ) );
                }
                else
                {
                    setMaxErrorStateInvalidInvalid();
                }
                idx = attributes.indexOf ( "maxErrorStateValid" ) + 3; // 1-based, after the ID and type columns
                if ( result.getMetaData ().getColumnType ( idx ) != Types.NULL )
                {
                    setMaxErrorStateValid ( result.getLong ( idx ) );
                }
                else
                {
                    setMaxErrorStateValidInvalid();
                }
                idx = attributes.indexOf ( "maxNoNewOrRepeatedData" ) + 3; // 1-based, after the ID and type columns
                if ( result.getMetaData ().getColumnType ( idx ) != Types.NULL )
                {
                    setMaxNoNewOrRepeatedData ( result.getLong ( idx ) );
                }
                else
                {
                    setMaxNoNewOrRepeatedDataInvalid();
                }
                idx = attributes.indexOf ( "minOkStateInit" ) + 3; // 1-based, after the ID and type columns
                if ( result.getMetaData ().getColumnType ( idx ) != Types.NULL )
                {
                    setMinOkStateInit ( result.getLong ( idx ) );
                }
                else
                {
                    setMinOkStateInitInvalid();
                }
                idx = attributes.indexOf ( "minOkStateInvalid" ) + 3; // 1-based, after the ID and type columns
                if ( result.getMetaData ().getColumnType ( idx ) != Types.NULL )
                {
                    setMinOkStateInvalid ( result.getLong ( idx ) );
                }
                else
                {
                    setMinOkStateInvalidInvalid();
                }
                idx = attributes.indexOf ( "minOkStateValid" ) + 3; // 1-based, after the ID and type columns
                if ( result.getMetaData ().getColumnType ( idx ) != Types.NULL )
                {
                    setMinOkStateValid ( result.getLong ( idx ) );
                }
                else
                {
                    setMinOkStateValidInvalid();
                }
                idx = attributes.indexOf ( "profileBehavior" ) + 3; // 1-based, after the ID and type columns
                if ( result.getMetaData ().getColumnType ( idx ) != Types.NULL )
                {
                    setProfileBehavior ( EndToEndProfileBehaviorEnum.valueOf ( result.getString ( idx ) ) );
                }
                else
                {
                    setProfileBehaviorInvalid();
                }
                idx = attributes.indexOf ( "syncCounterInit" ) + 3; // 1-based, after the ID and type columns
                if ( result.getMetaData ().getColumnType ( idx ) != Types.NULL )
                {
                    setSyncCounterInit ( result.getLong ( idx ) );
                }
                else
                {
                    setSyncCounterInitInvalid();
                }
                idx = attributes.indexOf ( "profileName" ) + 3; // 1-based, after the ID and type columns
                if ( result.getMetaData ().getColumnType ( idx ) != Types.NULL )
                {
                    setProfileName ( result.getString ( idx ) );
                }
                else
                {
                    setProfileNameInvalid();
                }
                idx = attributes.indexOf ( "windowSizeValid" ) + 3; // 1-based, after the ID and type columns
                if ( result.getMetaData ().getColumnType ( idx ) != Types.NULL )
                {
                    setWindowSizeValid ( result.getLong ( idx ) );
                }
                else
                {
                    setWindowSizeValidInvalid();
                }
                idx = attributes.indexOf ( "windowSizeInvalid" ) + 3; // 1-based, after the ID and type columns
                if ( result.getMetaData ().getColumnType ( idx ) != Types.NULL )
                {
                    setWindowSizeInvalid ( result.getLong ( idx ) );
                }
                else
                {
                    setWindowSizeInvalidInvalid();
                }
                idx = attributes.indexOf ( "windowSizeInit" ) + 3; // 1-based, after the ID and type columns
                if ( result.getMetaData ().getColumnType ( idx ) != Types.NULL )
                {
                    setWindowSizeInit ( result.getLong ( idx ) );
                }
                else
                {
                    setWindowSizeInitInvalid();
                }
                idx = attributes.indexOf ( "clearFromValidToInvalid" ) + 3; // 1-based, after the ID and type columns
                if ( result.getMetaData ().getColumnType ( idx ) != Types.NULL )
                {
                    // Reads the flag that save stores with setBoolean.
                    setClearFromValidToInvalid ( result.getBoolean ( idx ) );
                }
                else
                {
                    setClearFromValidToInvalidInvalid();
                }
                
                // Closes only a result set opened by this call; a caller's result set is left
                // open.
                if ( ownQuery )
                {
                    result.close ();
                }
            }
            catch ( SQLException e )
            {
                m_tresosDB.queueError ( TresosDBOperationStatus.FAILED_SELECT ( e.getMessage() ) );
                return false;
            }
            finally
            {
                // Reset in finally so that a failed or throwing load, including an
                // IllegalArgumentException from an unknown enum name, does not leave saving
                // disabled for this entity.
                m_dbLoop = false;
            }
            
            // Reached only after a complete load; it drops the custom attributes held by this
            // entity.
            m_customAttributes = null;
        }

        return true;
    }
    
    /**
     * Loads the references of the entity from the database.
     * @exception TresosDBException
     */
    public void dbLoadReferenced ( ) throws TresosDBException
    {
        dbLoadTransformationTechnology ( false );
        dbLoadE2eProfileCompatibilityProps ( false );
    }
    

    /**
     * Saves the attributes of a persistent entity to the database.
     * @exception TresosDBException
     */
    public void dbSave () throws TresosDBException
    {
        if ( m_tresosDB != null && m_dbId >= 0 )
        {
            // Only an entity that already has a database and a row is written, so on a new entity
            // the setters change memory only. Every write updates all 22 attribute columns,
            // whichever setter triggered it.
            dbSave ( null, 3 );
        }
    }

    /**
     * Saves the entity and all entities it contains to the database.
     * @param tresosDB      The database where the entities should be saved.
     * @exception TresosDBException
     */
    public void dbSave ( TresosDB tresosDB ) throws TresosDBException
    {
        // refs 3 writes the row and, for a new row, its references.
        dbSave ( tresosDB, 3 );
    }
    
    /**
     * Saves the entity and all entities it contains to the database.
     * @param tresosDB      The database where the entities should be saved.
     * @param refs          Defines which referenced entities should be saved too.
     * @exception TresosDBException
     */
    public void dbSave ( TresosDB tresosDB, int refs ) throws TresosDBException
    {
        // dbLoad sets m_dbLoop while it pushes column values through the setters. Returning here
        // keeps a load from writing the same row straight back, once per attribute.
        if ( m_dbLoop )
        {
            return;
        }

        // An entity with a row in one TresosDB cannot be saved into another. An entity without a
        // row may be given any database.
        if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
        {
            throw new TresosDBException ( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
        }
        // refs is a bit set. The value 2 alone writes only the references of a saved entity. Any
        // value with bit 1 set inserts or updates the row, and after an insert bit 2 also saves
        // the references. A value with neither bit is rejected.
        if ( ( refs & DB_SAVE_BOTH ) == 0 )
        {
            throw new TresosDBException ( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
        }
        
        // Passing a database for an entity that already has a row saves nothing unless refs is
        // exactly 2. An existing row is updated only by calls that pass null, such as dbSave() and
        // the setters.
        if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
        {
            return;
        }
        // With null the entity's own database is used, so a null argument requires m_tresosDB to
        // be set already.
        if ( tresosDB == null )
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }
        
        IEntity parentEntity = (IEntity)modelGetParent();
        // The parent returned by modelGetParent must belong to the same database. A missing parent
        // is allowed.
        if ( ( parentEntity != null ) && ( parentEntity.dbGetTresosDB() != tresosDB ) )
        {
            throw new TresosDBException ( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
        }
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor ();
        // Joins a transaction the caller already opened. Only a transaction begun here is
        // committed or rolled back here.
        boolean hasTransaction = accessor.hasTransaction ();
        try
        {
            if ( !hasTransaction )
            {
                accessor.beginTransaction ();
            }
            
            // Writes only the references of an already saved entity and leaves its row untouched.
            if ( refs == DB_SAVE_ASSOCIATIONS )
            {
                if ( m_dbId < 0 )
                {
                    throw new TresosDBException ( TresosDBException.CODE_STATE, "Entity is not persistent" );
                }
                
                dbSaveTransformationTechnology ( 2 );
                dbSaveE2eProfileCompatibilityProps ( 2 );
                
            }
            else
            {
                // No row yet, so one is inserted and the generated id is taken afterwards.
                if ( m_dbId < 0 )
                {
                    // new row => add attributes
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement ( "EndToEndTransformationDescription_insertSingleAttributes" );
                    try
                    {
                        if ( insertSingleAttributes == null )
                        {
                            PreparedStatement sql = accessor.createInsertRow ( "SYS2_TransformationDescription",
                                                                    "TransformationDescription_Type",
                                                                    new String[] { "counterOffset",
                                                                                   "crcOffset",
                                                                                   "dataIdMode",
                                                                                   "dataIdNibbleOffset",
                                                                                   "maxDeltaCounter",
                                                                                   "offset",
                                                                                   "upperHeaderBitsToShift",
                                                                                   "windowSize",
                                                                                   "maxErrorStateInit",
                                                                                   "maxErrorStateInvalid",
                                                                                   "maxErrorStateValid",
                                                                                   "maxNoNewOrRepeatedData",
                                                                                   "minOkStateInit",
                                                                                   "minOkStateInvalid",
                                                                                   "minOkStateValid",
                                                                                   "profileBehavior",
                                                                                   "syncCounterInit",
                                                                                   "profileName",
                                                                                   "windowSizeValid",
                                                                                   "windowSizeInvalid",
                                                                                   "windowSizeInit",
                                                                                   "clearFromValidToInvalid" } );
                            insertSingleAttributes = accessor.createPreparedStatement ( "EndToEndTransformationDescription_insertSingleAttributes", sql );
                        }
                        // Parameter 1 is the type column. Attribute i of the column list is bound
                        // to parameter i + 2, for example counterOffset (0) to 2 and
                        // clearFromValidToInvalid (21) to 23. This order must match the array
                        // passed to createInsertRow.
                        insertSingleAttributes.setString ( 1, DB_DISCRIMINATOR_VALUE );
                        if ( isCounterOffsetValid () )
                        {
                            insertSingleAttributes.setLong ( 2, getCounterOffset () );
                        }
                        else
                        {
                            // Invalid attributes are stored as SQL NULL, which dbLoad turns back
                            // into invalid. The NULL type is INTEGER for the long attributes,
                            // VARCHAR for the enum and String ones, and BOOLEAN for the flag.
                            insertSingleAttributes.setNull ( 2, Types.INTEGER );
                        }
                        if ( isCrcOffsetValid () )
                        {
                            insertSingleAttributes.setLong ( 3, getCrcOffset () );
                        }
                        else
                        {
                            insertSingleAttributes.setNull ( 3, Types.INTEGER );
                        }
                        if ( isDataIdModeValid () )
                        {
                            insertSingleAttributes.setString ( 4, getDataIdMode ().toString() );
                        }
                        else
                        {
                            insertSingleAttributes.setNull ( 4, Types.VARCHAR );
                        }
                        if ( isDataIdNibbleOffsetValid () )
                        {
                            insertSingleAttributes.setLong ( 5, getDataIdNibbleOffset () );
                        }
                        else
                        {
                            insertSingleAttributes.setNull ( 5, Types.INTEGER );
                        }
                        if ( isMaxDeltaCounterValid () )
                        {
                            insertSingleAttributes.setLong ( 6, getMaxDeltaCounter () );
                        }
                        else
                        {
                            insertSingleAttributes.setNull ( 6, Types.INTEGER );
                        }
                        if ( isOffsetValid () )
                        {
                            insertSingleAttributes.setLong ( 7, getOffset () );
                        }
                        else
                        {
                            insertSingleAttributes.setNull ( 7, Types.INTEGER );
                        }
                        if ( isUpperHeaderBitsToShiftValid () )
                        {
                            insertSingleAttributes.setLong ( 8, getUpperHeaderBitsToShift () );
                        }
                        else
                        {
                            insertSingleAttributes.setNull ( 8, Types.INTEGER );
                        }
                        if ( isWindowSizeValid () )
                        {
                            insertSingleAttributes.setLong ( 9, getWindowSize () );
                        }
                        else
                        {
                            insertSingleAttributes.setNull ( 9, Types.INTEGER );
                        }
                        if ( isMaxErrorStateInitValid () )
                        {
                            insertSingleAttributes.setLong ( 10, getMaxErrorStateInit () );
                        }
                        else
                        {
                            insertSingleAttributes.setNull ( 10, Types.INTEGER );
                        }
                        if ( isMaxErrorStateInvalidValid () )
                        {
                            insertSingleAttributes.setLong ( 11, getMaxErrorStateInvalid () );
                        }
                        else
                        {
                            insertSingleAttributes.setNull ( 11, Types.INTEGER );
                        }
                        if ( isMaxErrorStateValidValid () )
                        {
                            insertSingleAttributes.setLong ( 12, getMaxErrorStateValid () );
                        }
                        else
                        {
                            insertSingleAttributes.setNull ( 12, Types.INTEGER );
                        }
                        if ( isMaxNoNewOrRepeatedDataValid () )
                        {
                            insertSingleAttributes.setLong ( 13, getMaxNoNewOrRepeatedData () );
                        }
                        else
                        {
                            insertSingleAttributes.setNull ( 13, Types.INTEGER );
                        }
                        if ( isMinOkStateInitValid () )
                        {
                            insertSingleAttributes.setLong ( 14, getMinOkStateInit () );
                        }
                        else
                        {
                            insertSingleAttributes.setNull ( 14, Types.INTEGER );
                        }
                        if ( isMinOkStateInvalidValid () )
                        {
                            insertSingleAttributes.setLong ( 15, getMinOkStateInvalid () );
                        }
                        else
                        {
                            insertSingleAttributes.setNull ( 15, Types.INTEGER );
                        }
                        if ( isMinOkStateValidValid () )
                        {
                            insertSingleAttributes.setLong ( 16, getMinOkStateValid () );
                        }
                        else
                        {
                            insertSingleAttributes.setNull ( 16, Types.INTEGER );
                        }
                        if ( isProfileBehaviorValid () )
                        {
                            insertSingleAttributes.setString ( 17, getProfileBehavior ().toString() );
                        }
                        else
                        {
                            insertSingleAttributes.setNull ( 17, Types.VARCHAR );
                        }
                        if ( isSyncCounterInitValid () )
                        {
                            insertSingleAttributes.setLong ( 18, getSyncCounterInit () );
                        }
                        else
                        {
                            insertSingleAttributes.setNull ( 18, Types.INTEGER );
                        }
                        if ( isProfileNameValid () )
                        {
                            insertSingleAttributes.setString ( 19, getProfileName () );
                        }
                        else
                        {
                            insertSingleAttributes.setNull ( 19, Types.VARCHAR );
                        }
                        if ( isWindowSizeValidValid () )
                        {
                            insertSingleAttributes.setLong ( 20, getWindowSizeValid () );
                        }
                        else
                        {
                            insertSingleAttributes.setNull ( 20, Types.INTEGER );
                        }
                        if ( isWindowSizeInvalidValid () )
                        {
                            insertSingleAttributes.setLong ( 21, getWindowSizeInvalid () );
                        }
                        else
                        {
                            insertSingleAttributes.setNull ( 21, Types.INTEGER );
                        }
                        if ( isWindowSizeInitValid () )
                        {
                            insertSingleAttributes.setLong ( 22, getWindowSizeInit () );
                        }
                        else
                        {
                            insertSingleAttributes.setNull ( 22, Types.INTEGER );
                        }
                        if ( isClearFromValidToInvalidValid () )
                        {
                            insertSingleAttributes.setBoolean ( 23, getClearFromValidToInvalid () );
                        }
                        else
                        {
                            insertSingleAttributes.setNull ( 23, Types.BOOLEAN );
                        }
                        
                        // Exactly one inserted row is expected. Otherwise the error is queued and
                        // the method returns without an id, so the entity stays unsaved.
                        if ( accessor.executeUpdate ( insertSingleAttributes ) != 1 )
                        {
                            m_tresosDB.queueError ( TresosDBOperationStatus.FAILED_UPDATE ( "Failed to add " + this.getClass().getSimpleName() + " to database" ) );
                            return;
                        }
                        // The entity counts as persistent from here on, so later setter calls
                        // update this row.
                        m_dbId = accessor.queryId ();
                    }
                    catch ( TresosDBException e )
                    {
                        m_tresosDB.queueError ( TresosDBOperationStatus.FAILED_UPDATE ( e.getMessage() ) );
                        return;
                    }
                    
                    // Runs only after m_dbId holds the new row id.
                    dbSaveCustomAttributes ();
                    
                    // Cached only after a successful insert.
                    accessor.getPersistentEntityCache().addEntity ( this );
                    
                    // References are saved after the row exists, because their foreign key update
                    // needs m_dbId.
                    if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
                    {
                        // save non aggregated entities
                        dbSaveTransformationTechnology ( 2 );
                        dbSaveE2eProfileCompatibilityProps ( 2 );
                        
                    }
                }
                else
                {
                    // update attributes
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement ( "EndToEndTransformationDescription_updateSingleAttributes" );
                    try
                    {
                        if ( updateSingleAttributes == null )
                        {
                            PreparedStatement sql = accessor.createUpdateRow ( "SYS2_TransformationDescription",
                                                                    "ID",
                                                                    "TransformationDescription_Type", 
                                                                    new String[] { "counterOffset",
                                                                                   "crcOffset",
                                                                                   "dataIdMode",
                                                                                   "dataIdNibbleOffset",
                                                                                   "maxDeltaCounter",
                                                                                   "offset",
                                                                                   "upperHeaderBitsToShift",
                                                                                   "windowSize",
                                                                                   "maxErrorStateInit",
                                                                                   "maxErrorStateInvalid",
                                                                                   "maxErrorStateValid",
                                                                                   "maxNoNewOrRepeatedData",
                                                                                   "minOkStateInit",
                                                                                   "minOkStateInvalid",
                                                                                   "minOkStateValid",
                                                                                   "profileBehavior",
                                                                                   "syncCounterInit",
                                                                                   "profileName",
                                                                                   "windowSizeValid",
                                                                                   "windowSizeInvalid",
                                                                                   "windowSizeInit",
                                                                                   "clearFromValidToInvalid" } );
                            updateSingleAttributes = accessor.createPreparedStatement ( "EndToEndTransformationDescription_updateSingleAttributes", sql );
                        }
                        // Same parameter layout as the insert, with the type column rewritten on
                        // every update. The row id follows as parameter 24.
                        updateSingleAttributes.setString ( 1, DB_DISCRIMINATOR_VALUE );
                        if ( isCounterOffsetValid () )
                        {
                            updateSingleAttributes.setLong ( 2, getCounterOffset () );
                        }
                        else
                        {
                            updateSingleAttributes.setNull ( 2, Types.INTEGER );
                        }
                        if ( isCrcOffsetValid () )
                        {
                            updateSingleAttributes.setLong ( 3, getCrcOffset () );
                        }
                        else
                        {
                            updateSingleAttributes.setNull ( 3, Types.INTEGER );
                        }
                        if ( isDataIdModeValid () )
                        {
                            updateSingleAttributes.setString ( 4, getDataIdMode ().toString() );
                        }
                        else
                        {
                            updateSingleAttributes.setNull ( 4, Types.VARCHAR );
                        }
                        if ( isDataIdNibbleOffsetValid () )
                        {
                            updateSingleAttributes.setLong ( 5, getDataIdNibbleOffset () );
                        }
                        else
                        {
                            updateSingleAttributes.setNull ( 5, Types.INTEGER );
                        }
                        if ( isMaxDeltaCounterValid () )
                        {
                            updateSingleAttributes.setLong ( 6, getMaxDeltaCounter () );
                        }
                        else
                        {
                            updateSingleAttributes.setNull ( 6, Types.INTEGER );
                        }
                        if ( isOffsetValid () )
                        {
                            updateSingleAttributes.setLong ( 7, getOffset () );
                        }
                        else
                        {
                            updateSingleAttributes.setNull ( 7, Types.INTEGER );
                        }
                        if ( isUpperHeaderBitsToShiftValid () )
                        {
                            updateSingleAttributes.setLong ( 8, getUpperHeaderBitsToShift () );
                        }
                        else
                        {
                            updateSingleAttributes.setNull ( 8, Types.INTEGER );
                        }
                        if ( isWindowSizeValid () )
                        {
                            updateSingleAttributes.setLong ( 9, getWindowSize () );
                        }
                        else
                        {
                            updateSingleAttributes.setNull ( 9, Types.INTEGER );
                        }
                        if ( isMaxErrorStateInitValid () )
                        {
                            updateSingleAttributes.setLong ( 10, getMaxErrorStateInit () );
                        }
                        else
                        {
                            updateSingleAttributes.setNull ( 10, Types.INTEGER );
                        }
                        if ( isMaxErrorStateInvalidValid () )
                        {
                            updateSingleAttributes.setLong ( 11, getMaxErrorStateInvalid () );
                        }
                        else
                        {
                            updateSingleAttributes.setNull ( 11, Types.INTEGER );
                        }
                        if ( isMaxErrorStateValidValid () )
                        {
                            updateSingleAttributes.setLong ( 12, getMaxErrorStateValid () );
                        }
                        else
                        {
                            updateSingleAttributes.setNull ( 12, Types.INTEGER );
                        }
                        if ( isMaxNoNewOrRepeatedDataValid () )
                        {
                            updateSingleAttributes.setLong ( 13, getMaxNoNewOrRepeatedData () );
                        }
                        else
                        {
                            updateSingleAttributes.setNull ( 13, Types.INTEGER );
                        }
                        if ( isMinOkStateInitValid () )
                        {
                            updateSingleAttributes.setLong ( 14, getMinOkStateInit () );
                        }
                        else
                        {
                            updateSingleAttributes.setNull ( 14, Types.INTEGER );
                        }
                        if ( isMinOkStateInvalidValid () )
                        {
                            updateSingleAttributes.setLong ( 15, getMinOkStateInvalid () );
                        }
                        else
                        {
                            updateSingleAttributes.setNull ( 15, Types.INTEGER );
                        }
                        if ( isMinOkStateValidValid () )
                        {
                            updateSingleAttributes.setLong ( 16, getMinOkStateValid () );
                        }
                        else
                        {
                            updateSingleAttributes.setNull ( 16, Types.INTEGER );
                        }
                        if ( isProfileBehaviorValid () )
                        {
                            updateSingleAttributes.setString ( 17, getProfileBehavior ().toString() );
                        }
                        else
                        {
                            updateSingleAttributes.setNull ( 17, Types.VARCHAR );
                        }
                        if ( isSyncCounterInitValid () )
                        {
                            updateSingleAttributes.setLong ( 18, getSyncCounterInit () );
                        }
                        else
                        {
                            updateSingleAttributes.setNull ( 18, Types.INTEGER );
                        }
                        if ( isProfileNameValid () )
                        {
                            updateSingleAttributes.setString ( 19, getProfileName () );
                        }
                        else
                        {
                            updateSingleAttributes.setNull ( 19, Types.VARCHAR );
                        }
                        if ( isWindowSizeValidValid () )
                        {
                            updateSingleAttributes.setLong ( 20, getWindowSizeValid () );
                        }
                        else
                        {
                            updateSingleAttributes.setNull ( 20, Types.INTEGER );
                        }
                        if ( isWindowSizeInvalidValid () )
                        {
                            updateSingleAttributes.setLong ( 21, getWindowSizeInvalid () );
                        }
                        else
                        {
                            updateSingleAttributes.setNull ( 21, Types.INTEGER );
                        }
                        if ( isWindowSizeInitValid () )
                        {
                            updateSingleAttributes.setLong ( 22, getWindowSizeInit () );
                        }
                        else
                        {
                            updateSingleAttributes.setNull ( 22, Types.INTEGER );
                        }
                        if ( isClearFromValidToInvalidValid () )
                        {
                            updateSingleAttributes.setBoolean ( 23, getClearFromValidToInvalid () );
                        }
                        else
                        {
                            updateSingleAttributes.setNull ( 23, Types.BOOLEAN );
                        }
                        updateSingleAttributes.setLong ( 24, m_dbId );
                        
                        // Any count other than one is queued as an error, and a transaction opened
                        // here is then rolled back.
                        if ( accessor.executeUpdate ( updateSingleAttributes ) != 1 )
                        {
                            m_tresosDB.queueError (
                                        TresosDBOperationStatus.FAILED_UPDATE ( "Failed to update row " + m_dbId + " of SYS2_TransformationDescription" ) );
                            return;
                        }
                    }
                    catch ( TresosDBException e )
                    {
                        m_tresosDB.queueError ( TresosDBOperationStatus.FAILED_UPDATE ( e.getMessage() ) );
                        return;
                    }
                    
                }
            }
            // Commits only a transaction begun by this call; inside a caller's transaction, the
            // caller decides.
            if ( !hasTransaction )
            {
                accessor.commitTransaction ();
            }
        }
        catch ( SQLException e )
        {
            // SQL failures are queued, not thrown. The finally block still rolls back.
            m_tresosDB.queueError ( TresosDBOperationStatus.FAILED_UPDATE ( e.getMessage() ) );
        }
        finally
        {
            // Runs on every exit, including the early returns after a failed insert or update and
            // any thrown exception. A transaction opened by this call that never reached the
            // commit is rolled back here, so a half-written save leaves no trace.
            if ( !hasTransaction )
            {
                if ( accessor.hasTransaction () )
                {
                    accessor.rollbackTransaction ();
                }
            }
        }
    }

    /**
     * Deletes the entity from the database.
     * @exception TresosDBException
     */
    public void dbDelete () throws TresosDBException
    {
       // An entity that is not persistent has no row to delete, so nothing happens.
       if ( !dbIsPersistent() )
       {
           return;
       }

       // empty all references
        unsetAllE2eProfileCompatibilityProps();
        // References are cleared first, while the entity still has its database and id, so their
        // foreign key columns get NULL before the row is removed.
        unsetAllTransformationTechnology();

        // delete all custom attributes
        dbDeleteCustomAttributes ();
        
        // Unsetting the parent may already have deleted this entity.
        if ( !dbIsPersistent() )
        {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor ();
        boolean hasTransaction = accessor.hasTransaction ();
        try
        {
            // Runs inside the caller's transaction if there is one, otherwise in its own.
            if ( !hasTransaction )
            {
                accessor.beginTransaction ();
            }
            
            try
            {
                // remove the single attributes
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement ( "EndToEndTransformationDescription_removeSingleAttributes" );
                if ( removeSingleAttributes == null )
                {
                    PreparedStatement sql = accessor.deleteRowById ( "SYS2_TransformationDescription", "ID" );
                    removeSingleAttributes = accessor.createPreparedStatement ( "EndToEndTransformationDescription_removeSingleAttributes", sql );
                }
                removeSingleAttributes.setLong ( 1, m_dbId );
                // Failures are queued, not thrown; the commit below still runs.
                accessor.executeUpdate ( removeSingleAttributes );
            }
            catch ( TresosDBException e )
            {
                m_tresosDB.queueError ( TresosDBOperationStatus.FAILED_UPDATE ( e.getMessage() ) );
            }
            if ( !hasTransaction )
            {
                accessor.commitTransaction ();
            }
        }
        catch ( SQLException e )
        {
            m_tresosDB.queueError ( TresosDBOperationStatus.FAILED_UPDATE ( e.getMessage() ) );
        }
        finally
        {
            // Rolls back a transaction opened here that was not committed.
            if ( !hasTransaction )
            {
                if ( accessor.hasTransaction () )
                {
                    accessor.rollbackTransaction ();
                }
            }
        }
        
        // remove entity from cache
        accessor.getPersistentEntityCache().removeEntity ( this );

        // reset variables
        m_tresosDB = null;
        // The cache removal and this reset run even after a failed delete, since errors are only
        // queued. From now on dbSave() and the setters no longer write.
        m_dbId = -1;
    }
    
    
    //*** IEntity methods ***

    public ITresosDBFactory dbGetFactory ()
    {
        return TresosDBFactory.getInstance();
    }

    
    //*** IEndToEndTransformationDescription methods ***
    
    /**
     * Reference e2eProfileCompatibilityProps
     */
    private IE2EProfileCompatibilityProps      m_e2eProfileCompatibilityProps = null;
    
    /**
     * Sets the value of the counterOffset attribute.
     * @param counterOffset     The content of the counterOffset attribute.
     * @exception TresosDBException
     */
    public synchronized void setCounterOffset ( long counterOffset ) throws TresosDBException
    {
        m_counterOffset = counterOffset;
        // The long attributes and the boolean each own one bit of m_validMask, in declaration
        // order: counterOffset 1L, crcOffset 2L, dataIdNibbleOffset 4L, and so on up to
        // clearFromValidToInvalid 0x40000L (bit 18). That is 19 bits in all. The enum and String
        // attributes use null instead of a bit.
        m_validMask |= 1L;
        
        // Writes the full row when the entity is saved; suppressed while dbLoad runs.
        dbSave ();
    }

    /**
     * Returns the value of the counterOffset attribute.
     */
    public synchronized long getCounterOffset ()
    {
        return m_counterOffset;
    }

    /**
     * Returns the value of the counterOffset attribute if it is valid.
     */
    public synchronized long getValidCounterOffset () throws TresosDBException
    {
        // getCounterOffset returns the field even when the attribute is invalid: 0 before the
        // first set, or the last value after invalidation. This getter throws instead.
        if ( !isCounterOffsetValid () )
        {
            throw newInvalidQueryException ( "CounterOffset" );
        }
        
        return getCounterOffset();
    }

    /**
     * Indicates whether the counterOffset attribute is valid.
     * A flag indicating if this attribute is optional or not can be requested with the isCounterOffsetOptional() method.
     * @return true, if the counterOffset attribute is valid.
     */
    public synchronized boolean isCounterOffsetValid ()
    {
        return ( ( m_validMask & 1L ) == 1L );
    }
    
    /**
     * Returns true, if the counterOffset attribute is optional and may therefore have an empty value.
     * @return Indicates whether the counterOffset may be empty.
     */
    public synchronized boolean isCounterOffsetOptional ()
    {
        // Optionality is fixed per attribute and does not depend on the current value.
        return true;
    }
    
    /**
     * Invalidates the value of the counterOffset attribute.
     * @exception TresosDBException
     */
    public synchronized void setCounterOffsetInvalid () throws TresosDBException
    {
        // Only the bit is cleared; the field keeps its last value.
        m_validMask &= ~1L;
        
        dbSave ();
    }
    
    /**
     * Sets the value of the crcOffset attribute.
     * @param crcOffset     The content of the crcOffset attribute.
     * @exception TresosDBException
     */
    public synchronized void setCrcOffset ( long crcOffset ) throws TresosDBException
    {
        m_crcOffset = crcOffset;
        m_validMask |= 2L;
        
        dbSave ();
    }

    /**
     * Returns the value of the crcOffset attribute.
     */
    public synchronized long getCrcOffset ()
    {
        return m_crcOffset;
    }

    /**
     * Returns the value of the crcOffset attribute if it is valid.
     */
    public synchronized long getValidCrcOffset () throws TresosDBException
    {
        if ( !isCrcOffsetValid () )
        {
            throw newInvalidQueryException ( "CrcOffset" );
        }
        
        return getCrcOffset();
    }

    /**
     * Indicates whether the crcOffset attribute is valid.
     * A flag indicating if this attribute is optional or not can be requested with the isCrcOffsetOptional() method.
     * @return true, if the crcOffset attribute is valid.
     */
    public synchronized boolean isCrcOffsetValid ()
    {
        return ( ( m_validMask & 2L ) == 2L );
    }
    
    /**
     * Returns true, if the crcOffset attribute is optional and may therefore have an empty value.
     * @return Indicates whether the crcOffset may be empty.
     */
    public synchronized boolean isCrcOffsetOptional ()
    {
        return true;
    }
    
    /**
     * Invalidates the value of the crcOffset attribute.
     * @exception TresosDBException
     */
    public synchronized void setCrcOffsetInvalid () throws TresosDBException
    {
        m_validMask &= ~2L;
        
        dbSave ();
    }
    
    /**
     * Sets the value of the dataIdMode attribute.
     * @param dataIdMode     The content of the dataIdMode attribute.
     * @exception TresosDBException
     */
    public synchronized void setDataIdMode ( DataIdModeEnum dataIdMode ) throws TresosDBException
    {
        // Enum and String attributes have no mask bit and treat null as invalid. Passing null here
        // therefore has the same effect as setDataIdModeInvalid.
        m_dataIdMode = dataIdMode;
        
        dbSave ();
    }

    /**
     * Returns the value of the dataIdMode attribute.
     */
    public synchronized DataIdModeEnum getDataIdMode ()
    {
        return m_dataIdMode;
    }

    /**
     * Returns the value of the dataIdMode attribute if it is valid.
     */
    public synchronized DataIdModeEnum getValidDataIdMode () throws TresosDBException
    {
        if ( !isDataIdModeValid () )
        {
            throw newInvalidQueryException ( "DataIdMode" );
        }
        
        return getDataIdMode();
    }

    /**
     * Indicates whether the dataIdMode attribute is valid.
     * A flag indicating if this attribute is optional or not can be requested with the isDataIdModeOptional() method.
     * @return true, if the dataIdMode attribute is valid.
     */
    public synchronized boolean isDataIdModeValid ()
    {
        return ( m_dataIdMode != null );
    }
    
    /**
     * Returns true, if the dataIdMode attribute is optional and may therefore have an empty value.
     * @return Indicates whether the dataIdMode may be empty.
     */
    public synchronized boolean isDataIdModeOptional ()
    {
        return true;
    }
    
    /**
     * Invalidates the value of the dataIdMode attribute.
     * @exception TresosDBException
     */
    public synchronized void setDataIdModeInvalid () throws TresosDBException
    {
        m_dataIdMode = null;
        
        dbSave ();
    }
    
    /**
     * Sets the value of the dataIdNibbleOffset attribute.
     * @param dataIdNibbleOffset     The content of the dataIdNibbleOffset attribute.
     * @exception TresosDBException
     */
    public synchronized void setDataIdNibbleOffset ( long dataIdNibbleOffset ) throws TresosDBException
    {
        m_dataIdNibbleOffset = dataIdNibbleOffset;
        m_validMask |= 4L;
        
        dbSave ();
    }

    /**
     * Returns the value of the dataIdNibbleOffset attribute.
     */
    public synchronized long getDataIdNibbleOffset ()
    {
        return m_dataIdNibbleOffset;
    }

    /**
     * Returns the value of the dataIdNibbleOffset attribute if it is valid.
     */
    public synchronized long getValidDataIdNibbleOffset () throws TresosDBException
    {
        if ( !isDataIdNibbleOffsetValid () )
        {
            throw newInvalidQueryException ( "DataIdNibbleOffset" );
        }
        
        return getDataIdNibbleOffset();
    }

    /**
     * Indicates whether the dataIdNibbleOffset attribute is valid.
     * A flag indicating if this attribute is optional or not can be requested with the isDataIdNibbleOffsetOptional() method.
     * @return true, if the dataIdNibbleOffset attribute is valid.
     */
    public synchronized boolean isDataIdNibbleOffsetValid ()
    {
        return ( ( m_validMask & 4L ) == 4L );
    }
    
    /**
     * Returns true, if the dataIdNibbleOffset attribute is optional and may therefore have an empty value.
     * @return Indicates whether the dataIdNibbleOffset may be empty.
     */
    public synchronized boolean isDataIdNibbleOffsetOptional ()
    {
        return true;
    }
    
    /**
     * Invalidates the value of the dataIdNibbleOffset attribute.
     * @exception TresosDBException
     */
    public synchronized void setDataIdNibbleOffsetInvalid () throws TresosDBException
    {
        m_validMask &= ~4L;
        
        dbSave ();
    }
    
    /**
     * Sets the value of the maxDeltaCounter attribute.
     * @param maxDeltaCounter     The content of the maxDeltaCounter attribute.
     * @exception TresosDBException
     */
    public synchronized void setMaxDeltaCounter ( long maxDeltaCounter ) throws TresosDBException
    {
        m_maxDeltaCounter = maxDeltaCounter;
        m_validMask |= 8L;
        
        dbSave ();
    }

    /**
     * Returns the value of the maxDeltaCounter attribute.
     */
    public synchronized long getMaxDeltaCounter ()
    {
        return m_maxDeltaCounter;
    }

    /**
     * Returns the value of the maxDeltaCounter attribute if it is valid.
     */
    public synchronized long getValidMaxDeltaCounter () throws TresosDBException
    {
        if ( !isMaxDeltaCounterValid () )
        {
            throw newInvalidQueryException ( "MaxDeltaCounter" );
        }
        
        return getMaxDeltaCounter();
    }

    /**
     * Indicates whether the maxDeltaCounter attribute is valid.
     * A flag indicating if this attribute is optional or not can be requested with the isMaxDeltaCounterOptional() method.
     * @return true, if the maxDeltaCounter attribute is valid.
     */
    public synchronized boolean isMaxDeltaCounterValid ()
    {
        return ( ( m_validMask & 8L ) == 8L );
    }
    
    /**
     * Returns true, if the maxDeltaCounter attribute is optional and may therefore have an empty value.
     * @return Indicates whether the maxDeltaCounter may be empty.
     */
    public synchronized boolean isMaxDeltaCounterOptional ()
    {
        return true;
    }
    
    /**
     * Invalidates the value of the maxDeltaCounter attribute.
     * @exception TresosDBException
     */
    public synchronized void setMaxDeltaCounterInvalid () throws TresosDBException
    {
        m_validMask &= ~8L;
        
        dbSave ();
    }
    
    /**
     * Sets the value of the offset attribute.
     * @param offset     The content of the offset attribute.
     * @exception TresosDBException
     */
    public synchronized void setOffset ( long offset ) throws TresosDBException
    {
        m_offset = offset;
        m_validMask |= 0x10L;
        
        dbSave ();
    }

    /**
     * Returns the value of the offset attribute.
     */
    public synchronized long getOffset ()
    {
        return m_offset;
    }

    /**
     * Returns the value of the offset attribute if it is valid.
     */
    public synchronized long getValidOffset () throws TresosDBException
    {
        if ( !isOffsetValid () )
        {
            throw newInvalidQueryException ( "Offset" );
        }
        
        return getOffset();
    }

    /**
     * Indicates whether the offset attribute is valid.
     * A flag indicating if this attribute is optional or not can be requested with the isOffsetOptional() method.
     * @return true, if the offset attribute is valid.
     */
    public synchronized boolean isOffsetValid ()
    {
        return ( ( m_validMask & 0x10L ) == 0x10L );
    }
    
    /**
     * Returns true, if the offset attribute is optional and may therefore have an empty value.
     * @return Indicates whether the offset may be empty.
     */
    public synchronized boolean isOffsetOptional ()
    {
        return true;
    }
    
    /**
     * Invalidates the value of the offset attribute.
     * @exception TresosDBException
     */
    public synchronized void setOffsetInvalid () throws TresosDBException
    {
        m_validMask &= ~0x10L;
        
        dbSave ();
    }
    
    /**
     * Sets the value of the upperHeaderBitsToShift attribute.
     * @param upperHeaderBitsToShift     The content of the upperHeaderBitsToShift attribute.
     * @exception TresosDBException
     */
    public synchronized void setUpperHeaderBitsToShift ( long upperHeaderBitsToShift ) throws TresosDBException
    {
        m_upperHeaderBitsToShift = upperHeaderBitsToShift;
        m_validMask |= 0x20L;
        
        dbSave ();
    }

    /**
     * Returns the value of the upperHeaderBitsToShift attribute.
     */
    public synchronized long getUpperHeaderBitsToShift ()
    {
        return m_upperHeaderBitsToShift;
    }

    /**
     * Returns the value of the upperHeaderBitsToShift attribute if it is valid.
     */
    public synchronized long getValidUpperHeaderBitsToShift () throws TresosDBException
    {
        if ( !isUpperHeaderBitsToShiftValid () )
        {
            throw newInvalidQueryException ( "UpperHeaderBitsToShift" );
        }
        
        return getUpperHeaderBitsToShift();
    }

    /**
     * Indicates whether the upperHeaderBitsToShift attribute is valid.
     * A flag indicating if this attribute is optional or not can be requested with the isUpperHeaderBitsToShiftOptional() method.
     * @return true, if the upperHeaderBitsToShift attribute is valid.
     */
    public synchronized boolean isUpperHeaderBitsToShiftValid ()
    {
        return ( ( m_validMask & 0x20L ) == 0x20L );
    }
    
    /**
     * Returns true, if the upperHeaderBitsToShift attribute is optional and may therefore have an empty value.
     * @return Indicates whether the upperHeaderBitsToShift may be empty.
     */
    public synchronized boolean isUpperHeaderBitsToShiftOptional ()
    {
        return true;
    }
    
    /**
     * Invalidates the value of the upperHeaderBitsToShift attribute.
     * @exception TresosDBException
     */
    public synchronized void setUpperHeaderBitsToShiftInvalid () throws TresosDBException
    {
        m_validMask &= ~0x20L;
        
        dbSave ();
    }
    
    /**
     * Sets the value of the windowSize attribute.
     * @param windowSize     The content of the windowSize attribute.
     * @exception TresosDBException
     */
    public synchronized void setWindowSize ( long windowSize ) throws TresosDBException
    {
        m_windowSize = windowSize;
        m_validMask |= 0x40L;
        
        dbSave ();
    }

    /**
     * Returns the value of the windowSize attribute.
     */
    public synchronized long getWindowSize ()
    {
        return m_windowSize;
    }

    /**
     * Returns the value of the windowSize attribute if it is valid.
     */
    public synchronized long getValidWindowSize () throws TresosDBException
    {
        if ( !isWindowSizeValid () )
        {
            throw newInvalidQueryException ( "WindowSize" );
        }
        
        return getWindowSize();
    }

    /**
     * Indicates whether the windowSize attribute is valid.
     * A flag indicating if this attribute is optional or not can be requested with the isWindowSizeOptional() method.
     * @return true, if the windowSize attribute is valid.
     */
    public synchronized boolean isWindowSizeValid ()
    {
        return ( ( m_validMask & 0x40L ) == 0x40L );
    }
    
    /**
     * Returns true, if the windowSize attribute is optional and may therefore have an empty value.
     * @return Indicates whether the windowSize may be empty.
     */
    public synchronized boolean isWindowSizeOptional ()
    {
        return true;
    }
    
    /**
     * Invalidates the value of the windowSize attribute.
     * @exception TresosDBException
     */
    public synchronized void setWindowSizeInvalid () throws TresosDBException
    {
        m_validMask &= ~0x40L;
        
        dbSave ();
    }
    
    /**
     * Sets the value of the maxErrorStateInit attribute.
     * @param maxErrorStateInit     The content of the maxErrorStateInit attribute.
     * @exception TresosDBException
     */
    public synchronized void setMaxErrorStateInit ( long maxErrorStateInit ) throws TresosDBException
    {
        m_maxErrorStateInit = maxErrorStateInit;
        m_validMask |= 0x80L;
        
        dbSave ();
    }

    /**
     * Returns the value of the maxErrorStateInit attribute.
     */
    public synchronized long getMaxErrorStateInit ()
    {
        return m_maxErrorStateInit;
    }

    /**
     * Returns the value of the maxErrorStateInit attribute if it is valid.
     */
    public synchronized long getValidMaxErrorStateInit () throws TresosDBException
    {
        if ( !isMaxErrorStateInitValid () )
        {
            throw newInvalidQueryException ( "MaxErrorStateInit" );
        }
        
        return getMaxErrorStateInit();
    }

    /**
     * Indicates whether the maxErrorStateInit attribute is valid.
     * A flag indicating if this attribute is optional or not can be requested with the isMaxErrorStateInitOptional() method.
     * @return true, if the maxErrorStateInit attribute is valid.
     */
    public synchronized boolean isMaxErrorStateInitValid ()
    {
        return ( ( m_validMask & 0x80L ) == 0x80L );
    }
    
    /**
     * Returns true, if the maxErrorStateInit attribute is optional and may therefore have an empty value.
     * @return Indicates whether the maxErrorStateInit may be empty.
     */
    public synchronized boolean isMaxErrorStateInitOptional ()
    {
        return true;
    }
    
    /**
     * Invalidates the value of the maxErrorStateInit attribute.
     * @exception TresosDBException
     */
    public synchronized void setMaxErrorStateInitInvalid () throws TresosDBException
    {
        m_validMask &= ~0x80L;
        
        dbSave ();
    }
    
    /**
     * Sets the value of the maxErrorStateInvalid attribute.
     * @param maxErrorStateInvalid     The content of the maxErrorStateInvalid attribute.
     * @exception TresosDBException
     */
    public synchronized void setMaxErrorStateInvalid ( long maxErrorStateInvalid ) throws TresosDBException
    {
        m_maxErrorStateInvalid = maxErrorStateInvalid;
        m_validMask |= 0x100L;
        
        dbSave ();
    }

    /**
     * Returns the value of the maxErrorStateInvalid attribute.
     */
    public synchronized long getMaxErrorStateInvalid ()
    {
        return m_maxErrorStateInvalid;
    }

    /**
     * Returns the value of the maxErrorStateInvalid attribute if it is valid.
     */
    public synchronized long getValidMaxErrorStateInvalid () throws TresosDBException
    {
        if ( !isMaxErrorStateInvalidValid () )
        {
            throw newInvalidQueryException ( "MaxErrorStateInvalid" );
        }
        
        return getMaxErrorStateInvalid();
    }

    /**
     * Indicates whether the maxErrorStateInvalid attribute is valid.
     * A flag indicating if this attribute is optional or not can be requested with the isMaxErrorStateInvalidOptional() method.
     * @return true, if the maxErrorStateInvalid attribute is valid.
     */
    public synchronized boolean isMaxErrorStateInvalidValid ()
    {
        return ( ( m_validMask & 0x100L ) == 0x100L );
    }
    
    /**
     * Returns true, if the maxErrorStateInvalid attribute is optional and may therefore have an empty value.
     * @return Indicates whether the maxErrorStateInvalid may be empty.
     */
    public synchronized boolean isMaxErrorStateInvalidOptional ()
    {
        return true;
    }
    
    /**
     * Invalidates the value of the maxErrorStateInvalid attribute.
     * @exception TresosDBException
     */
    public synchronized void setMaxErrorStateInvalidInvalid () throws TresosDBException
    {
        m_validMask &= ~0x100L;
        
        dbSave ();
    }
    
    /**
     * Sets the value of the maxErrorStateValid attribute.
     * @param maxErrorStateValid     The content of the maxErrorStateValid attribute.
     * @exception TresosDBException
     */
    public synchronized void setMaxErrorStateValid ( long maxErrorStateValid ) throws TresosDBException
    {
        m_maxErrorStateValid = maxErrorStateValid;
        m_validMask |= 0x200L;
        
        dbSave ();
    }

    /**
     * Returns the value of the maxErrorStateValid attribute.
     */
    public synchronized long getMaxErrorStateValid ()
    {
        return m_maxErrorStateValid;
    }

    /**
     * Returns the value of the maxErrorStateValid attribute if it is valid.
     */
    public synchronized long getValidMaxErrorStateValid () throws TresosDBException
    {
        if ( !isMaxErrorStateValidValid () )
        {
            throw newInvalidQueryException ( "MaxErrorStateValid" );
        }
        
        return getMaxErrorStateValid();
    }

    /**
     * Indicates whether the maxErrorStateValid attribute is valid.
     * A flag indicating if this attribute is optional or not can be requested with the isMaxErrorStateValidOptional() method.
     * @return true, if the maxErrorStateValid attribute is valid.
     */
    public synchronized boolean isMaxErrorStateValidValid ()
    {
        return ( ( m_validMask & 0x200L ) == 0x200L );
    }
    
    /**
     * Returns true, if the maxErrorStateValid attribute is optional and may therefore have an empty value.
     * @return Indicates whether the maxErrorStateValid may be empty.
     */
    public synchronized boolean isMaxErrorStateValidOptional ()
    {
        return true;
    }
    
    /**
     * Invalidates the value of the maxErrorStateValid attribute.
     * @exception TresosDBException
     */
    public synchronized void setMaxErrorStateValidInvalid () throws TresosDBException
    {
        m_validMask &= ~0x200L;
        
        dbSave ();
    }
    
    /**
     * Sets the value of the maxNoNewOrRepeatedData attribute.
     * @param maxNoNewOrRepeatedData     The content of the maxNoNewOrRepeatedData attribute.
     * @exception TresosDBException
     */
    public synchronized void setMaxNoNewOrRepeatedData ( long maxNoNewOrRepeatedData ) throws TresosDBException
    {
        m_maxNoNewOrRepeatedData = maxNoNewOrRepeatedData;
        m_validMask |= 0x400L;
        
        dbSave ();
    }

    /**
     * Returns the value of the maxNoNewOrRepeatedData attribute.
     */
    public synchronized long getMaxNoNewOrRepeatedData ()
    {
        return m_maxNoNewOrRepeatedData;
    }

    /**
     * Returns the value of the maxNoNewOrRepeatedData attribute if it is valid.
     */
    public synchronized long getValidMaxNoNewOrRepeatedData () throws TresosDBException
    {
        if ( !isMaxNoNewOrRepeatedDataValid () )
        {
            throw newInvalidQueryException ( "MaxNoNewOrRepeatedData" );
        }
        
        return getMaxNoNewOrRepeatedData();
    }

    /**
     * Indicates whether the maxNoNewOrRepeatedData attribute is valid.
     * A flag indicating if this attribute is optional or not can be requested with the isMaxNoNewOrRepeatedDataOptional() method.
     * @return true, if the maxNoNewOrRepeatedData attribute is valid.
     */
    public synchronized boolean isMaxNoNewOrRepeatedDataValid ()
    {
        return ( ( m_validMask & 0x400L ) == 0x400L );
    }
    
    /**
     * Returns true, if the maxNoNewOrRepeatedData attribute is optional and may therefore have an empty value.
     * @return Indicates whether the maxNoNewOrRepeatedData may be empty.
     */
    public synchronized boolean isMaxNoNewOrRepeatedDataOptional ()
    {
        return true;
    }
    
    /**
     * Invalidates the value of the maxNoNewOrRepeatedData attribute.
     * @exception TresosDBException
     */
    public synchronized void setMaxNoNewOrRepeatedDataInvalid () throws TresosDBException
    {
        m_validMask &= ~0x400L;
        
        dbSave ();
    }
    
    /**
     * Sets the value of the minOkStateInit attribute.
     * @param minOkStateInit     The content of the minOkStateInit attribute.
     * @exception TresosDBException
     */
    public synchronized void setMinOkStateInit ( long minOkStateInit ) throws TresosDBException
    {
        m_minOkStateInit = minOkStateInit;
        m_validMask |= 0x800L;
        
        dbSave ();
    }

    /**
     * Returns the value of the minOkStateInit attribute.
     */
    public synchronized long getMinOkStateInit ()
    {
        return m_minOkStateInit;
    }

    /**
     * Returns the value of the minOkStateInit attribute if it is valid.
     */
    public synchronized long getValidMinOkStateInit () throws TresosDBException
    {
        if ( !isMinOkStateInitValid () )
        {
            throw newInvalidQueryException ( "MinOkStateInit" );
        }
        
        return getMinOkStateInit();
    }

    /**
     * Indicates whether the minOkStateInit attribute is valid.
     * A flag indicating if this attribute is optional or not can be requested with the isMinOkStateInitOptional() method.
     * @return true, if the minOkStateInit attribute is valid.
     */
    public synchronized boolean isMinOkStateInitValid ()
    {
        return ( ( m_validMask & 0x800L ) == 0x800L );
    }
    
    /**
     * Returns true, if the minOkStateInit attribute is optional and may therefore have an empty value.
     * @return Indicates whether the minOkStateInit may be empty.
     */
    public synchronized boolean isMinOkStateInitOptional ()
    {
        return true;
    }
    
    /**
     * Invalidates the value of the minOkStateInit attribute.
     * @exception TresosDBException
     */
    public synchronized void setMinOkStateInitInvalid () throws TresosDBException
    {
        m_validMask &= ~0x800L;
        
        dbSave ();
    }
    
    /**
     * Sets the value of the minOkStateInvalid attribute.
     * @param minOkStateInvalid     The content of the minOkStateInvalid attribute.
     * @exception TresosDBException
     */
    public synchronized void setMinOkStateInvalid ( long minOkStateInvalid ) throws TresosDBException
    {
        m_minOkStateInvalid = minOkStateInvalid;
        m_validMask |= 0x1000L;
        
        dbSave ();
    }

    /**
     * Returns the value of the minOkStateInvalid attribute.
     */
    public synchronized long getMinOkStateInvalid ()
    {
        return m_minOkStateInvalid;
    }

    /**
     * Returns the value of the minOkStateInvalid attribute if it is valid.
     */
    public synchronized long getValidMinOkStateInvalid () throws TresosDBException
    {
        if ( !isMinOkStateInvalidValid () )
        {
            throw newInvalidQueryException ( "MinOkStateInvalid" );
        }
        
        return getMinOkStateInvalid();
    }

    /**
     * Indicates whether the minOkStateInvalid attribute is valid.
     * A flag indicating if this attribute is optional or not can be requested with the isMinOkStateInvalidOptional() method.
     * @return true, if the minOkStateInvalid attribute is valid.
     */
    public synchronized boolean isMinOkStateInvalidValid ()
    {
        return ( ( m_validMask & 0x1000L ) == 0x1000L );
    }
    
    /**
     * Returns true, if the minOkStateInvalid attribute is optional and may therefore have an empty value.
     * @return Indicates whether the minOkStateInvalid may be empty.
     */
    public synchronized boolean isMinOkStateInvalidOptional ()
    {
        return true;
    }
    
    /**
     * Invalidates the value of the minOkStateInvalid attribute.
     * @exception TresosDBException
     */
    public synchronized void setMinOkStateInvalidInvalid () throws TresosDBException
    {
        m_validMask &= ~0x1000L;
        
        dbSave ();
    }
    
    /**
     * Sets the value of the minOkStateValid attribute.
     * @param minOkStateValid     The content of the minOkStateValid attribute.
     * @exception TresosDBException
     */
    public synchronized void setMinOkStateValid ( long minOkStateValid ) throws TresosDBException
    {
        m_minOkStateValid = minOkStateValid;
        m_validMask |= 0x2000L;
        
        dbSave ();
    }

    /**
     * Returns the value of the minOkStateValid attribute.
     */
    public synchronized long getMinOkStateValid ()
    {
        return m_minOkStateValid;
    }

    /**
     * Returns the value of the minOkStateValid attribute if it is valid.
     */
    public synchronized long getValidMinOkStateValid () throws TresosDBException
    {
        if ( !isMinOkStateValidValid () )
        {
            throw newInvalidQueryException ( "MinOkStateValid" );
        }
        
        return getMinOkStateValid();
    }

    /**
     * Indicates whether the minOkStateValid attribute is valid.
     * A flag indicating if this attribute is optional or not can be requested with the isMinOkStateValidOptional() method.
     * @return true, if the minOkStateValid attribute is valid.
     */
    public synchronized boolean isMinOkStateValidValid ()
    {
        return ( ( m_validMask & 0x2000L ) == 0x2000L );
    }
    
    /**
     * Returns true, if the minOkStateValid attribute is optional and may therefore have an empty value.
     * @return Indicates whether the minOkStateValid may be empty.
     */
    public synchronized boolean isMinOkStateValidOptional ()
    {
        return true;
    }
    
    /**
     * Invalidates the value of the minOkStateValid attribute.
     * @exception TresosDBException
     */
    public synchronized void setMinOkStateValidInvalid () throws TresosDBException
    {
        m_validMask &= ~0x2000L;
        
        dbSave ();
    }
    
    /**
     * Sets the value of the profileBehavior attribute.
     * @param profileBehavior     The content of the profileBehavior attribute.
     * @exception TresosDBException
     */
    public synchronized void setProfileBehavior ( EndToEndProfileBehaviorEnum profileBehavior ) throws TresosDBException
    {
        m_profileBehavior = profileBehavior;
        
        dbSave ();
    }

    /**
     * Returns the value of the profileBehavior attribute.
     */
    public synchronized EndToEndProfileBehaviorEnum getProfileBehavior ()
    {
        return m_profileBehavior;
    }

    /**
     * Returns the value of the profileBehavior attribute if it is valid.
     */
    public synchronized EndToEndProfileBehaviorEnum getValidProfileBehavior () throws TresosDBException
    {
        if ( !isProfileBehaviorValid () )
        {
            throw newInvalidQueryException ( "ProfileBehavior" );
        }
        
        return getProfileBehavior();
    }

    /**
     * Indicates whether the profileBehavior attribute is valid.
     * A flag indicating if this attribute is optional or not can be requested with the isProfileBehaviorOptional() method.
     * @return true, if the profileBehavior attribute is valid.
     */
    public synchronized boolean isProfileBehaviorValid ()
    {
        return ( m_profileBehavior != null );
    }
    
    /**
     * Returns true, if the profileBehavior attribute is optional and may therefore have an empty value.
     * @return Indicates whether the profileBehavior may be empty.
     */
    public synchronized boolean isProfileBehaviorOptional ()
    {
        return true;
    }
    
    /**
     * Invalidates the value of the profileBehavior attribute.
     * @exception TresosDBException
     */
    public synchronized void setProfileBehaviorInvalid () throws TresosDBException
    {
        m_profileBehavior = null;
        
        dbSave ();
    }
    
    /**
     * Sets the value of the syncCounterInit attribute.
     * @param syncCounterInit     The content of the syncCounterInit attribute.
     * @exception TresosDBException
     */
    public synchronized void setSyncCounterInit ( long syncCounterInit ) throws TresosDBException
    {
        m_syncCounterInit = syncCounterInit;
        m_validMask |= 0x4000L;
        
        dbSave ();
    }

    /**
     * Returns the value of the syncCounterInit attribute.
     */
    public synchronized long getSyncCounterInit ()
    {
        return m_syncCounterInit;
    }

    /**
     * Returns the value of the syncCounterInit attribute if it is valid.
     */
    public synchronized long getValidSyncCounterInit () throws TresosDBException
    {
        if ( !isSyncCounterInitValid () )
        {
            throw newInvalidQueryException ( "SyncCounterInit" );
        }
        
        return getSyncCounterInit();
    }

    /**
     * Indicates whether the syncCounterInit attribute is valid.
     * A flag indicating if this attribute is optional or not can be requested with the isSyncCounterInitOptional() method.
     * @return true, if the syncCounterInit attribute is valid.
     */
    public synchronized boolean isSyncCounterInitValid ()
    {
        return ( ( m_validMask & 0x4000L ) == 0x4000L );
    }
    
    /**
     * Returns true, if the syncCounterInit attribute is optional and may therefore have an empty value.
     * @return Indicates whether the syncCounterInit may be empty.
     */
    public synchronized boolean isSyncCounterInitOptional ()
    {
        return true;
    }
    
    /**
     * Invalidates the value of the syncCounterInit attribute.
     * @exception TresosDBException
     */
    public synchronized void setSyncCounterInitInvalid () throws TresosDBException
    {
        m_validMask &= ~0x4000L;
        
        dbSave ();
    }
    
    /**
     * Sets the value of the profileName attribute.
     * @param profileName     The content of the profileName attribute.
     * @exception TresosDBException
     */
    public synchronized void setProfileName ( String profileName ) throws TresosDBException
    {
        // As with the enum attributes, a null argument makes profileName invalid.
        m_profileName = profileName;
        
        dbSave ();
    }

    /**
     * Returns the value of the profileName attribute.
     */
    public synchronized String getProfileName ()
    {
        return m_profileName;
    }

    /**
     * Returns the value of the profileName attribute if it is valid.
     */
    public synchronized String getValidProfileName () throws TresosDBException
    {
        if ( !isProfileNameValid () )
        {
            throw newInvalidQueryException ( "ProfileName" );
        }
        
        return getProfileName();
    }

    /**
     * Indicates whether the profileName attribute is valid.
     * A flag indicating if this attribute is optional or not can be requested with the isProfileNameOptional() method.
     * @return true, if the profileName attribute is valid.
     */
    public synchronized boolean isProfileNameValid ()
    {
        return ( m_profileName != null );
    }
    
    /**
     * Returns true, if the profileName attribute is optional and may therefore have an empty value.
     * @return Indicates whether the profileName may be empty.
     */
    public synchronized boolean isProfileNameOptional ()
    {
        // profileName is the only attribute reported as not optional. Validity is still just
        // non-null, and dbLoad maps a NULL column to invalid.
        return false;
    }
    
    /**
     * Invalidates the value of the profileName attribute.
     * @exception TresosDBException
     */
    public synchronized void setProfileNameInvalid () throws TresosDBException
    {
        m_profileName = null;
        
        dbSave ();
    }
    
    /**
     * Sets the value of the windowSizeValid attribute.
     * @param windowSizeValid     The content of the windowSizeValid attribute.
     * @exception TresosDBException
     */
    public synchronized void setWindowSizeValid ( long windowSizeValid ) throws TresosDBException
    {
        m_windowSizeValid = windowSizeValid;
        m_validMask |= 0x8000L;
        
        dbSave ();
    }

    /**
     * Returns the value of the windowSizeValid attribute.
     */
    public synchronized long getWindowSizeValid ()
    {
        return m_windowSizeValid;
    }

    /**
     * Returns the value of the windowSizeValid attribute if it is valid.
     */
    public synchronized long getValidWindowSizeValid () throws TresosDBException
    {
        if ( !isWindowSizeValidValid () )
        {
            throw newInvalidQueryException ( "WindowSizeValid" );
        }
        
        return getWindowSizeValid();
    }

    /**
     * Indicates whether the windowSizeValid attribute is valid.
     * A flag indicating if this attribute is optional or not can be requested with the isWindowSizeValidOptional() method.
     * @return true, if the windowSizeValid attribute is valid.
     */
    public synchronized boolean isWindowSizeValidValid ()
    {
        return ( ( m_validMask & 0x8000L ) == 0x8000L );
    }
    
    /**
     * Returns true, if the windowSizeValid attribute is optional and may therefore have an empty value.
     * @return Indicates whether the windowSizeValid may be empty.
     */
    public synchronized boolean isWindowSizeValidOptional ()
    {
        return true;
    }
    
    /**
     * Invalidates the value of the windowSizeValid attribute.
     * @exception TresosDBException
     */
    public synchronized void setWindowSizeValidInvalid () throws TresosDBException
    {
        m_validMask &= ~0x8000L;
        
        dbSave ();
    }
    
    /**
     * Sets the value of the windowSizeInvalid attribute.
     * @param windowSizeInvalid     The content of the windowSizeInvalid attribute.
     * @exception TresosDBException
     */
    public synchronized void setWindowSizeInvalid ( long windowSizeInvalid ) throws TresosDBException
    {
        m_windowSizeInvalid = windowSizeInvalid;
        m_validMask |= 0x10000L;
        
        dbSave ();
    }

    /**
     * Returns the value of the windowSizeInvalid attribute.
     */
    public synchronized long getWindowSizeInvalid ()
    {
        return m_windowSizeInvalid;
    }

    /**
     * Returns the value of the windowSizeInvalid attribute if it is valid.
     */
    public synchronized long getValidWindowSizeInvalid () throws TresosDBException
    {
        if ( !isWindowSizeInvalidValid () )
        {
            throw newInvalidQueryException ( "WindowSizeInvalid" );
        }
        
        return getWindowSizeInvalid();
    }

    /**
     * Indicates whether the windowSizeInvalid attribute is valid.
     * A flag indicating if this attribute is optional or not can be requested with the isWindowSizeInvalidOptional() method.
     * @return true, if the windowSizeInvalid attribute is valid.
     */
    public synchronized boolean isWindowSizeInvalidValid ()
    {
        return ( ( m_validMask & 0x10000L ) == 0x10000L );
    }
    
    /**
     * Returns true, if the windowSizeInvalid attribute is optional and may therefore have an empty value.
     * @return Indicates whether the windowSizeInvalid may be empty.
     */
    public synchronized boolean isWindowSizeInvalidOptional ()
    {
        return true;
    }
    
    /**
     * Invalidates the value of the windowSizeInvalid attribute.
     * @exception TresosDBException
     */
    public synchronized void setWindowSizeInvalidInvalid () throws TresosDBException
    {
        m_validMask &= ~0x10000L;
        
        dbSave ();
    }
    
    /**
     * Sets the value of the windowSizeInit attribute.
     * @param windowSizeInit     The content of the windowSizeInit attribute.
     * @exception TresosDBException
     */
    public synchronized void setWindowSizeInit ( long windowSizeInit ) throws TresosDBException
    {
        m_windowSizeInit = windowSizeInit;
        m_validMask |= 0x20000L;
        
        dbSave ();
    }

    /**
     * Returns the value of the windowSizeInit attribute.
     */
    public synchronized long getWindowSizeInit ()
    {
        return m_windowSizeInit;
    }

    /**
     * Returns the value of the windowSizeInit attribute if it is valid.
     */
    public synchronized long getValidWindowSizeInit () throws TresosDBException
    {
        if ( !isWindowSizeInitValid () )
        {
            throw newInvalidQueryException ( "WindowSizeInit" );
        }
        
        return getWindowSizeInit();
    }

    /**
     * Indicates whether the windowSizeInit attribute is valid.
     * A flag indicating if this attribute is optional or not can be requested with the isWindowSizeInitOptional() method.
     * @return true, if the windowSizeInit attribute is valid.
     */
    public synchronized boolean isWindowSizeInitValid ()
    {
        return ( ( m_validMask & 0x20000L ) == 0x20000L );
    }
    
    /**
     * Returns true, if the windowSizeInit attribute is optional and may therefore have an empty value.
     * @return Indicates whether the windowSizeInit may be empty.
     */
    public synchronized boolean isWindowSizeInitOptional ()
    {
        return true;
    }
    
    /**
     * Invalidates the value of the windowSizeInit attribute.
     * @exception TresosDBException
     */
    public synchronized void setWindowSizeInitInvalid () throws TresosDBException
    {
        m_validMask &= ~0x20000L;
        
        dbSave ();
    }
    
    /**
     * Sets the value of the clearFromValidToInvalid attribute.
     * @param clearFromValidToInvalid     The content of the clearFromValidToInvalid attribute.
     * @exception TresosDBException
     */
    public synchronized void setClearFromValidToInvalid ( boolean clearFromValidToInvalid ) throws TresosDBException
    {
        m_clearFromValidToInvalid = clearFromValidToInvalid;
        // Highest bit in use: 0x40000, which is 1 << 18.
        m_validMask |= 0x40000L;
        
        dbSave ();
    }

    /**
     * Returns the value of the clearFromValidToInvalid attribute.
     */
    public synchronized boolean getClearFromValidToInvalid ()
    {
        return m_clearFromValidToInvalid;
    }

    /**
     * Returns the value of the clearFromValidToInvalid attribute if it is valid.
     */
    public synchronized boolean getValidClearFromValidToInvalid () throws TresosDBException
    {
        if ( !isClearFromValidToInvalidValid () )
        {
            throw newInvalidQueryException ( "ClearFromValidToInvalid" );
        }
        
        return getClearFromValidToInvalid();
    }

    /**
     * Indicates whether the clearFromValidToInvalid attribute is valid.
     * A flag indicating if this attribute is optional or not can be requested with the isClearFromValidToInvalidOptional() method.
     * @return true, if the clearFromValidToInvalid attribute is valid.
     */
    public synchronized boolean isClearFromValidToInvalidValid ()
    {
        return ( ( m_validMask & 0x40000L ) == 0x40000L );
    }
    
    /**
     * Returns true, if the clearFromValidToInvalid attribute is optional and may therefore have an empty value.
     * @return Indicates whether the clearFromValidToInvalid may be empty.
     */
    public synchronized boolean isClearFromValidToInvalidOptional ()
    {
        return true;
    }
    
    /**
     * Invalidates the value of the clearFromValidToInvalid attribute.
     * @exception TresosDBException
     */
    public synchronized void setClearFromValidToInvalidInvalid () throws TresosDBException
    {
        m_validMask &= ~0x40000L;
        
        dbSave ();
    }
    
    /**
     * Sets the value of the e2eProfileCompatibilityProps reference.
     * @param e2eProfileCompatibilityProps     Set the value of the reference.
     * @exception TresosDBException
     */
    protected void setE2eProfileCompatibilityProps_ ( IE2EProfileCompatibilityProps e2eProfileCompatibilityProps )
    {
        setE2eProfileCompatibilityProps ( e2eProfileCompatibilityProps );
    }

    /**
     * Returns the value of the e2eProfileCompatibilityProps reference.
     *
     * @return Value of the e2eProfileCompatibilityProps reference.
     */
    protected E2EProfileCompatibilityProps getE2eProfileCompatibilityProps_ ()
    {
        // Same load-and-check as the public getter. The cast requires the reference to be the
        // E2EProfileCompatibilityProps implementation, otherwise a ClassCastException is thrown.
        dbLoadE2eProfileCompatibilityProps ( false );
        checkE2eProfileCompatibilityProps ();
        return (E2EProfileCompatibilityProps)m_e2eProfileCompatibilityProps;
    }

    /**
     * Sets the value of the e2eProfileCompatibilityProps reference.
     * @param e2eProfileCompatibilityProps     Set the value of the reference.
     * @exception TresosDBException
     */
    public void setE2eProfileCompatibilityProps ( IE2EProfileCompatibilityProps e2eProfileCompatibilityProps ) throws TresosDBException
    {
        // Loaded first so the comparison and the unset below see the stored reference rather than
        // a not yet loaded null.
        dbLoadE2eProfileCompatibilityProps ( false );
        // Setting the same instance again changes nothing and writes nothing.
        if ( m_e2eProfileCompatibilityProps == e2eProfileCompatibilityProps )
        {
            return;
        }
        // May throw before anything is changed. A null argument always passes.
        checkSetE2eProfileCompatibilityProps ( e2eProfileCompatibilityProps );
        // The old foreign key must be cleared before the new one is set.
        // dbSetE2eProfileCompatibilityProps writes only while
        // m_dbIsSetE2eProfileCompatibilityProps is false, and dbUnsetE2eProfileCompatibilityProps
        // is what resets that flag. Without the unset, the new id would never reach the database.
        if ( m_e2eProfileCompatibilityProps != null )
        {
             dbUnsetE2eProfileCompatibilityProps ( m_e2eProfileCompatibilityProps );
        }
        m_e2eProfileCompatibilityProps = e2eProfileCompatibilityProps;
        if ( m_e2eProfileCompatibilityProps != null )
        {
             // Writes the key only when this entity is persistent; otherwise the value waits in
             // the field until dbSave.
             dbSetE2eProfileCompatibilityProps ( m_e2eProfileCompatibilityProps );
        }
    }

    /**
     * Checks if the given e2eProfileCompatibilityProps may be set as the e2eProfileCompatibilityProps reference.
     * @param e2eProfileCompatibilityProps     The object with the value of the new reference.
     * @exception TresosDBException
     */
    private void checkSetE2eProfileCompatibilityProps ( IE2EProfileCompatibilityProps e2eProfileCompatibilityProps )
    throws TresosDBException
    {
        if ( e2eProfileCompatibilityProps == null )
        {
            return;
        }

        // Rejected only when both sides belong to a TresosDB and the two differ. An entity in no
        // database may reference or be referenced freely.
        if ( ( dbGetTresosDB () != null ) && ( e2eProfileCompatibilityProps.dbGetTresosDB () != null ) 
             && ( dbGetTresosDB () != e2eProfileCompatibilityProps.dbGetTresosDB() ) )
        {
            throw new TresosDBException ( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
        }

}

 
    /**
     * Unsets the value of the e2eProfileCompatibilityProps reference.
     * @exception TresosDBException
     */
    protected void unsetAllE2eProfileCompatibilityProps () throws TresosDBException
    {
        // Routed through the setter so the foreign key column is cleared as well.
        setE2eProfileCompatibilityProps ( null );
    }


    /**
     * Returns the value of the e2eProfileCompatibilityProps reference.
     *
     * @return Value of the e2eProfileCompatibilityProps reference.
     */
    public IE2EProfileCompatibilityProps getE2eProfileCompatibilityProps ()
        throws TresosDBException
    {
        dbLoadE2eProfileCompatibilityProps ( false );
        checkE2eProfileCompatibilityProps ();
        return m_e2eProfileCompatibilityProps;
    }

    /**
     * Returns the e2eProfileCompatibilityProps reference if it is valid.
     */
    public IE2EProfileCompatibilityProps getValidE2eProfileCompatibilityProps () throws TresosDBException
    {
        // Throws instead of returning null when no reference is set.
        if ( !isE2eProfileCompatibilityPropsValid () )
        {
            throw newInvalidQueryException ( "E2eProfileCompatibilityProps" );
        }
        
        return getE2eProfileCompatibilityProps();
    }

    /**
     * Indicates whether the e2eProfileCompatibilityProps reference is valid.
     * A flag indicating if this reference is optional or not can be requested with the isE2eProfileCompatibilityPropsOptional() method.
     * @return true, if the e2eProfileCompatibilityProps reference is valid.
     */
    public boolean isE2eProfileCompatibilityPropsValid () throws TresosDBException
    {
        // Not a pure query: it may load the reference and may drop one that points to an entity no
        // longer persistent.
        dbLoadE2eProfileCompatibilityProps ( false );
        checkE2eProfileCompatibilityProps ();
        return ( m_e2eProfileCompatibilityProps != null );
    }
    
    /**
     * Returns true, if the e2eProfileCompatibilityProps reference is optional and may therefore not referencing a valid object.
     * @return Indicates whether the e2eProfileCompatibilityProps may be an empty.
     */
    public boolean isE2eProfileCompatibilityPropsOptional ()
    {
        return true;
    }

    
    /**
     * Checks if the referenced object is still persistent. If not, than the references will be removed.
     * @exception TresosDBException
     */
    private void checkE2eProfileCompatibilityProps () throws TresosDBException
    {
        // A reference to an entity that is no longer persistent is dropped on read, clearing the
        // foreign key. The getters and the validity check can therefore write to the database.
        if ( dbIsPersistent () && ( m_e2eProfileCompatibilityProps != null ) && !m_e2eProfileCompatibilityProps.dbIsPersistent() )
        {
             setE2eProfileCompatibilityProps ( null );
        }
    }


    /*
     *  #########################################################
     *  ###               Internal methods                    ###
     *  #########################################################
     */

    /**
     * Sets the e2eProfileCompatibilityProps reference in the database.
     * @param e2eProfileCompatibilityProps     Set the value of the reference.
     * @exception TresosDBException
     */
    private void dbSetE2eProfileCompatibilityProps ( IE2EProfileCompatibilityProps e2eProfileCompatibilityProps )
        throws TresosDBException
    {
        dbSetE2eProfileCompatibilityProps ( e2eProfileCompatibilityProps, 3 );
    }

    /**
     * true, if the reference is stored in the database
     */
    private boolean m_dbIsSetE2eProfileCompatibilityProps = false;
    
    /**
     * Sets the e2eProfileCompatibilityProps reference in the database.
     * @param e2eProfileCompatibilityProps     Set the value of the reference.
     * @param ref                              How the entity should be saved to the database
     * @exception TresosDBException
     */
    private void dbSetE2eProfileCompatibilityProps ( IE2EProfileCompatibilityProps e2eProfileCompatibilityProps, int ref )
        throws TresosDBException
    {
        // For an unsaved entity the reference lives only in the field. dbSave writes it later
        // through dbSaveE2eProfileCompatibilityProps, once a row id exists.
        if ( !dbIsPersistent() )
        {
            // new object !!!
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor ();
        synchronized ( accessor )
        {
            // The foreign key needs the target's id, so the referenced entity must already be
            // persistent. Otherwise exception code 8 is thrown, naming the path of this entity.
            if ( !e2eProfileCompatibilityProps.dbIsPersistent() )
            {
                throw new TresosDBException ( TresosDBException.CODE_STATE,
                                              TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY (
                                                          "EndToEndTransformationDescription",
                                                          "e2eProfileCompatibilityProps",
                                                          getNearestIdentifiableAsPath(),
                                                          IE2EProfileCompatibilityProps.class.getSimpleName () ) );
            }
		
            // The flag keeps repeated saves from rewriting the foreign key. It is set only after
            // the update ran without exception and cleared only by
            // dbUnsetE2eProfileCompatibilityProps.
            if ( !m_dbIsSetE2eProfileCompatibilityProps )
             {
                long otherId = e2eProfileCompatibilityProps.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement ( "EndToEndTransformationDescription_dbSetE2eProfileCompatibilityProps" );
                try
                {
                    if ( query == null )
                    {
                        // Updates only the foreign key column of this row, with no type column.
                        PreparedStatement sql = accessor.createUpdateRow ( "SYS2_TransformationDescription", "ID", null,
                                                                new String[] { "EndToEndTransformationDescription_E2eProfileCompatibilityProps_ID" } );
                        query = accessor.createPreparedStatement ( "EndToEndTransformationDescription_dbSetE2eProfileCompatibilityProps", sql );
                    }
                    // Parameter 1 is the referenced id stored in the foreign key column; parameter
                    // 2 is the id of this row.
                    query.setLong ( 1, otherId );
                    query.setLong ( 2, m_dbId );

                    dbExecuteUpdate ( query );
                    m_dbIsSetE2eProfileCompatibilityProps = true;
		}
                catch ( SQLException e )
                {
                    m_tresosDB.queueError ( TresosDBOperationStatus.FAILED_UPDATE ( e.getMessage() ) );
                }
                catch ( TresosDBException e )
                {
                    m_tresosDB.queueError ( TresosDBOperationStatus.FAILED_UPDATE ( e.getMessage() ) );
                }
            }
	}
    }

    /**
     * Deletes the e2eProfileCompatibilityProps reference in the database.
     * The reference object itself is not deleted. Only the reference.
     * @param e2eProfileCompatibilityProps     The object which referencing
     */
    private void dbUnsetE2eProfileCompatibilityProps ( IE2EProfileCompatibilityProps e2eProfileCompatibilityProps )
    {
        if ( dbIsPersistent() && m_dbIsSetE2eProfileCompatibilityProps )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor ();
            synchronized ( accessor )
            {
                // Shares the statement name and SQL with dbSetE2eProfileCompatibilityProps. Only
                // the bound value differs: NULL here.
                PreparedStatement query = accessor.getPreparedStatement ( "EndToEndTransformationDescription_dbSetE2eProfileCompatibilityProps" );
                try
                {
                    if ( query == null )
                    {
                        PreparedStatement sql = accessor.createUpdateRow ( "SYS2_TransformationDescription", "ID", null,
                                                                new String[] { "EndToEndTransformationDescription_E2eProfileCompatibilityProps_ID" } );
                        query = accessor.createPreparedStatement ( "EndToEndTransformationDescription_dbSetE2eProfileCompatibilityProps", sql );
                    }
                    query.setNull ( 1, java.sql.Types.INTEGER );
                    query.setLong ( 2, m_dbId );

                    dbExecuteUpdate ( query );
                }
                catch ( SQLException e )
                {
                    m_tresosDB.queueError ( TresosDBOperationStatus.FAILED_UPDATE ( e.getMessage() ) );
                }
                catch ( TresosDBException e )
                {
                    m_tresosDB.queueError ( TresosDBOperationStatus.FAILED_UPDATE ( e.getMessage() ) );
                }
            }
        }
        // Cleared in every case, so a later set writes the key again.
        m_dbIsSetE2eProfileCompatibilityProps = false;
    }

    /**
     * Loads the e2eProfileCompatibilityProps reference of the EndToEndTransformationDescription from the database.
     * @param recurse     true, if the aggregated entities should also be loaded. false, if only the id's should be loaded.
     */
    protected void dbLoadE2eProfileCompatibilityProps ( boolean recurse )
    {
        // An unsaved entity keeps its reference only in memory; the field is neither loaded nor
        // overwritten.
        if ( !dbIsPersistent() )
        {
            // new object !!!
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor ();
        PersistentEntityCache cache = accessor.getPersistentEntityCache ();
        synchronized ( accessor )
        {
            // The loaded mark is kept per entity type in the cache, not per entity. Once any
            // entity of this type has loaded the reference, later non-recursive calls for every
            // entity of the type skip the query. Passing recurse as true forces a fresh query.
            if ( recurse || !cache.isLoaded ( dbGetType(), 1 ) )
            {
                // attributes of the referenced objects
                List<String> dbLoadAttributesE2eProfileCompatibilityProps =
                        Arrays.asList ( new String[] {
                                                        "category",
                                                        "uuid",
                                                        "shortName",
                                                        "transitToInvalidExtended"
                                                     } );

                PreparedStatement query = accessor.getPreparedStatement ( "EndToEndTransformationDescription_dbLoadE2eProfileCompatibilityProps" );
                try
                {
                    if ( query == null )
                    {
                        // One join query over SYS2_TransformationDescription returns the
                        // referenced entities for all rows at once, each paired with the id of the
                        // referring row. The loop below then hands them out to the referring
                        // entities.
                        PreparedStatement sql = accessor.createSelectIdsFromJoin ( "SYS2_E2EProfileCompatibilityProps", "ID",
                                                                        null,
                                                                        "SYS2_TransformationDescription", "ID",
                                                                        "EndToEndTransformationDescription_E2eProfileCompatibilityProps_ID",
                                                                        dbLoadAttributesE2eProfileCompatibilityProps.toArray(new String[dbLoadAttributesE2eProfileCompatibilityProps.size()]) );
                        query = accessor.createPreparedStatement ( "EndToEndTransformationDescription_dbLoadE2eProfileCompatibilityProps", sql );
                    }

                    // load all referencing objects with the given attributes
                    List<Pair<Long,IE2EProfileCompatibilityProps>> referencedIds = new ArrayList<Pair<Long,IE2EProfileCompatibilityProps>> ();

                    E2EProfileCompatibilityProps.dbClassLoadE2EProfileCompatibilityProps ( m_tresosDB, query,
                                                                                           dbLoadAttributesE2eProfileCompatibilityProps,
                                                                                           recurse,
                                                                                           referencedIds );

                    // add to the sets
                    m_e2eProfileCompatibilityProps = null;
                    // Makes the full class load of referring entities run at most once per call,
                    // however many ids miss the cache.
                    boolean isDbClassLoadEndToEndTransformationDescription = false;
                    
                    // This entity's own field was cleared just before, so it stays null when no
                    // row of the join refers to it. In each pair, first is the referring row id
                    // and last is the referenced entity.
                    for ( Pair<Long,IE2EProfileCompatibilityProps> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst()
                                          .longValue();
                        IEndToEndTransformationDescription other = (IEndToEndTransformationDescription)cache.getEntity ( dbGetType(), id );
                        // A referring entity not yet in the cache triggers one non-recursive load
                        // of all EndToEndTransformationDescription rows, after which the lookup is
                        // repeated.
                        if ( ( other == null ) && !isDbClassLoadEndToEndTransformationDescription )
                        {
                            // load all referencing objects
                            dbClassLoadEndToEndTransformationDescription ( m_tresosDB, false );
                            isDbClassLoadEndToEndTransformationDescription = true;
                            other = (IEndToEndTransformationDescription)cache.getEntity ( dbGetType(), id );
                        }
                        
                        // Skips ids that are still not cached or that belong to another
                        // implementation; those entities keep their current field.
                        if ( other instanceof EndToEndTransformationDescription )
                        {
                             EndToEndTransformationDescription otherInternal = (EndToEndTransformationDescription)other;
                             // Assigned directly rather than through
                             // setE2eProfileCompatibilityProps, so loading writes nothing back.
                             // The flag records that the database already holds this key.
                             otherInternal.m_e2eProfileCompatibilityProps = referencedId.getLast();
                             otherInternal.m_dbIsSetE2eProfileCompatibilityProps = true;
                        }
                    }

                    // Reached only when the query succeeded. After an error the type stays
                    // unmarked and the next call queries again.
                    cache.setLoaded ( dbGetType(), 1 );
                }
                catch ( TresosDBException e )
                {
                    m_tresosDB.queueError ( TresosDBOperationStatus.FAILED_SELECT ( e.getMessage() ) );
                    return;
                }
            }
        }
    }

    /**
     * Saves the e2eProfileCompatibilityProps reference in the database.
     * @param ref          How the reference entity should be saved to the database.
     */
    protected void dbSaveE2eProfileCompatibilityProps ( int ref ) throws TresosDBException
    {
        // Writes only a non-null reference of a saved entity. Clearing a reference wrote NULL at
        // the moment it was unset.
        if ( !dbIsPersistent()  || ( m_e2eProfileCompatibilityProps == null ) )
        {
            return;
        }

        dbSetE2eProfileCompatibilityProps ( m_e2eProfileCompatibilityProps, ref );
    }


	/**
     * Returns the types of valid parents of the IEndToEndTransformationDescription.
     * @return List of valid parent types.
     */
    public static List<Class<? extends IEntity>> getParentTypes ()
    {
        // Allowed parent types as reported to callers. modelGetParent itself consults only the
        // transformation technology.
        return Arrays.<Class<? extends IEntity>>asList ( IARPackage.class, IAUTOSAR.class, IDataTransformationSet.class, ITransformationTechnology.class );
    }

	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = null;
		
		// Only the transformation technology reference counts as a parent; the result is null when
		// it is unset.
		parent = (IClassEntity) getTransformationTechnology();
		if ( parent != null )
		{
			return parent;
		}
		
		return parent;
	}
	
	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}
	
	
	@Override
	public IClassEntity newInstance() 
	{
		// A fresh entity attached to no TresosDB; it is written only after an explicit save.
		return new EndToEndTransformationDescription();
		
	}
	
	
	@Override
	public String modelGetName(IClassEntity entity) 
	{
		// This entity type has no name, so null is returned for any argument.
		return null;
	}

	
	public boolean modelAcceptsChilds() 
	{
		// No child relations exist. The child methods below return empty lists or reject every
		// name.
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
		return new LinkedList<IClassEntity>();
	}

	
	@Override
	public List<IClassEntity> modelGetChilds(String name) 
	{
		return new LinkedList<IClassEntity> ();
	}
	
	
	@Override
	public void modelAddChild(String name, IClassEntity child) 
	{
		// No child names are defined, so every name ends in TresosDBException code 2.
		switch ( name )
		{
		}
		
		throw new TresosDBException ( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}

	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) 
	{
		switch ( name )
		{
		}
		
		throw new TresosDBException ( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}

	
	@Override
	public boolean modelIsSingleValueChild(String name) 
	{
		switch ( name )
		{
		}
		
		throw new TresosDBException ( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}
	
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) 
	{
		switch ( name )
		{
		}
		
		throw new TresosDBException ( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}

	
	@Override
	public boolean modelIsChildOrdered(String name) 
	{
		switch ( name )
		{
		}
		
		throw new TresosDBException ( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}

	
	private static List<String> s_modelReferenceNames = null;
	public Class<?> modelGetChildType(String name) 
	{
		switch ( name )
		{
		}
		
		throw new TresosDBException ( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}

	
	@Override
	public List<String> modelGetReferenceNames() 
	{
		// Built once and shared as an unmodifiable list.
		if ( s_modelReferenceNames == null )
		{
			List<String> modelReferenceNames = Arrays.asList ( new String[] { 
					"e2eProfileCompatibilityProps"
			} );
			s_modelReferenceNames = Collections.unmodifiableList ( modelReferenceNames );
		}
		return s_modelReferenceNames;
	}
	
	public List<IClassEntity> modelGetReferences() 
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// The getter may load the reference and drop one to an entity that is no longer
		// persistent.
		if ( getE2eProfileCompatibilityProps() != null )
		{
			results.add ( (IClassEntity) getE2eProfileCompatibilityProps() );
		}
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name) 
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch ( name )
		{
			case "e2eProfileCompatibilityProps":
				if ( getE2eProfileCompatibilityProps() != null )
				{
					results.add ( (IClassEntity) getE2eProfileCompatibilityProps() );
				}
				return results;
		}
		
		// Names other than e2eProfileCompatibilityProps are rejected with code 2.
		throw new TresosDBException ( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
	}

	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) 
	{
		switch ( name )
		{
			case "e2eProfileCompatibilityProps":
				return false;
		}
		
		throw new TresosDBException ( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
	}

	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) 
	{
		switch ( name )
		{
			case "e2eProfileCompatibilityProps":
				return true;
		}
		
		throw new TresosDBException ( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
	}

	
	@Override
	public boolean modelIsReferenceOrdered(String name) 
	{
		switch ( name )
		{
			case "e2eProfileCompatibilityProps":
				return false;
		}
		
		throw new TresosDBException ( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
	}

	
	@Override
	public void modelAddReference(String name, IClassEntity ref) 
	{
		switch ( name )
		{
			case "e2eProfileCompatibilityProps":
				// The type is checked before the set, so a wrong type leaves the reference
				// untouched.
				if ( !( ref instanceof IE2EProfileCompatibilityProps ) )
				{
					throw new TresosDBException ( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IE2EProfileCompatibilityProps.class.getSimpleName () );
				}
				setE2eProfileCompatibilityProps ( (IE2EProfileCompatibilityProps) ref );
				return;
		}
		
		throw new TresosDBException ( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
	}

	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) 
	{
		switch ( name )
		{
			case "e2eProfileCompatibilityProps":
				if ( !( ref instanceof IE2EProfileCompatibilityProps ) )
				{
					throw new TresosDBException ( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IE2EProfileCompatibilityProps.class.getSimpleName () );
				}
				// ref is only type-checked, not compared with the current reference, so any
				// IE2EProfileCompatibilityProps clears it.
				setE2eProfileCompatibilityProps ( null );
				return;
		}
		
		throw new TresosDBException ( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
	}

	
	@Override
	public boolean modelIsSingleValueReference(String name) 
	{
		switch ( name )
		{
			case "e2eProfileCompatibilityProps":
				return true;
		}
		
		throw new TresosDBException ( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
	}
		
	private static List<String> s_modelAttributeNames = null;
	public Class<?> modelGetReferenceType(String name) 
	{
		switch ( name )
		{
			case "e2eProfileCompatibilityProps":
				return IE2EProfileCompatibilityProps.class;
		}
		
		throw new TresosDBException ( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
	}


	@Override
	public List<String> modelGetAttributeNames() 
	{
		if ( s_modelAttributeNames == null )
		{
			// Same order as the columns and mask bits; built once and shared unmodifiable.
			List<String> modelAttributeNames = Arrays.asList ( new String[] { 
					"counterOffset",
					"crcOffset",
					"dataIdMode",
					"dataIdNibbleOffset",
					"maxDeltaCounter",
					"offset",
					"upperHeaderBitsToShift",
					"windowSize",
					"maxErrorStateInit",
					"maxErrorStateInvalid",
					"maxErrorStateValid",
					"maxNoNewOrRepeatedData",
					"minOkStateInit",
					"minOkStateInvalid",
					"minOkStateValid",
					"profileBehavior",
					"syncCounterInit",
					"profileName",
					"windowSizeValid",
					"windowSizeInvalid",
					"windowSizeInit",
					"clearFromValidToInvalid"
			 	  } );
			s_modelAttributeNames = Collections.unmodifiableList ( modelAttributeNames );
		}
		return s_modelAttributeNames;
	}
	
	public List<Object> modelGetAttribute(String name) 
	{
		// Empty for an invalid attribute, otherwise one boxed element.
		List<Object> results = new LinkedList<Object>();
		switch ( name )
		{
			case "counterOffset":
				if ( isCounterOffsetValid() )
				{
					results.add( getCounterOffset() );
			    }
				break;
			case "crcOffset":
				if ( isCrcOffsetValid() )
				{
					results.add( getCrcOffset() );
			    }
				break;
			case "dataIdMode":
				if ( isDataIdModeValid() )
				{
					results.add( getDataIdMode() );
			    }
				break;
			case "dataIdNibbleOffset":
				if ( isDataIdNibbleOffsetValid() )
				{
					results.add( getDataIdNibbleOffset() );
			    }
				break;
			case "maxDeltaCounter":
				if ( isMaxDeltaCounterValid() )
				{
					results.add( getMaxDeltaCounter() );
			    }
				break;
			case "offset":
				if ( isOffsetValid() )
				{
					results.add( getOffset() );
			    }
				break;
			case "upperHeaderBitsToShift":
				if ( isUpperHeaderBitsToShiftValid() )
				{
					results.add( getUpperHeaderBitsToShift() );
			    }
				break;
			case "windowSize":
				if ( isWindowSizeValid() )
				{
					results.add( getWindowSize() );
			    }
				break;
			case "maxErrorStateInit":
				if ( isMaxErrorStateInitValid() )
				{
					results.add( getMaxErrorStateInit() );
			    }
				break;
			case "maxErrorStateInvalid":
				if ( isMaxErrorStateInvalidValid() )
				{
					results.add( getMaxErrorStateInvalid() );
			    }
				break;
			case "maxErrorStateValid":
				if ( isMaxErrorStateValidValid() )
				{
					results.add( getMaxErrorStateValid() );
			    }
				break;
			case "maxNoNewOrRepeatedData":
				if ( isMaxNoNewOrRepeatedDataValid() )
				{
					results.add( getMaxNoNewOrRepeatedData() );
			    }
				break;
			case "minOkStateInit":
				if ( isMinOkStateInitValid() )
				{
					results.add( getMinOkStateInit() );
			    }
				break;
			case "minOkStateInvalid":
				if ( isMinOkStateInvalidValid() )
				{
					results.add( getMinOkStateInvalid() );
			    }
				break;
			case "minOkStateValid":
				if ( isMinOkStateValidValid() )
				{
					results.add( getMinOkStateValid() );
			    }
				break;
			case "profileBehavior":
				if ( isProfileBehaviorValid() )
				{
					results.add( getProfileBehavior() );
			    }
				break;
			case "syncCounterInit":
				if ( isSyncCounterInitValid() )
				{
					results.add( getSyncCounterInit() );
			    }
				break;
			case "profileName":
				if ( isProfileNameValid() )
				{
					results.add( getProfileName() );
			    }
				break;
			case "windowSizeValid":
				if ( isWindowSizeValidValid() )
				{
					results.add( getWindowSizeValid() );
			    }
				break;
			case "windowSizeInvalid":
				if ( isWindowSizeInvalidValid() )
				{
					results.add( getWindowSizeInvalid() );
			    }
				break;
			case "windowSizeInit":
				if ( isWindowSizeInitValid() )
				{
					results.add( getWindowSizeInit() );
			    }
				break;
			case "clearFromValidToInvalid":
				if ( isClearFromValidToInvalidValid() )
				{
					results.add( getClearFromValidToInvalid() );
			    }
				break;
			// Unknown names are rejected with code 2.
			default:
				throw new TresosDBException ( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	    return results;
	}

	public List<Object> modelGetAttributes() 
	{
		// Only valid attributes are collected, so positions shift when one is invalid. The list
		// cannot be mapped back to names by index.
		List<Object> results = new LinkedList<Object>();
		if ( isCounterOffsetValid() )
		{
			results.add( getCounterOffset() );
	    }
		if ( isCrcOffsetValid() )
		{
			results.add( getCrcOffset() );
	    }
		if ( isDataIdModeValid() )
		{
			results.add( getDataIdMode() );
	    }
		if ( isDataIdNibbleOffsetValid() )
		{
			results.add( getDataIdNibbleOffset() );
	    }
		if ( isMaxDeltaCounterValid() )
		{
			results.add( getMaxDeltaCounter() );
	    }
		if ( isOffsetValid() )
		{
			results.add( getOffset() );
	    }
		if ( isUpperHeaderBitsToShiftValid() )
		{
			results.add( getUpperHeaderBitsToShift() );
	    }
		if ( isWindowSizeValid() )
		{
			results.add( getWindowSize() );
	    }
		if ( isMaxErrorStateInitValid() )
		{
			results.add( getMaxErrorStateInit() );
	    }
		if ( isMaxErrorStateInvalidValid() )
		{
			results.add( getMaxErrorStateInvalid() );
	    }
		if ( isMaxErrorStateValidValid() )
		{
			results.add( getMaxErrorStateValid() );
	    }
		if ( isMaxNoNewOrRepeatedDataValid() )
		{
			results.add( getMaxNoNewOrRepeatedData() );
	    }
		if ( isMinOkStateInitValid() )
		{
			results.add( getMinOkStateInit() );
	    }
		if ( isMinOkStateInvalidValid() )
		{
			results.add( getMinOkStateInvalid() );
	    }
		if ( isMinOkStateValidValid() )
		{
			results.add( getMinOkStateValid() );
	    }
		if ( isProfileBehaviorValid() )
		{
			results.add( getProfileBehavior() );
	    }
		if ( isSyncCounterInitValid() )
		{
			results.add( getSyncCounterInit() );
	    }
		if ( isProfileNameValid() )
		{
			results.add( getProfileName() );
	    }
		if ( isWindowSizeValidValid() )
		{
			results.add( getWindowSizeValid() );
	    }
		if ( isWindowSizeInvalidValid() )
		{
			results.add( getWindowSizeInvalid() );
	    }
		if ( isWindowSizeInitValid() )
		{
			results.add( getWindowSizeInit() );
	    }
		if ( isClearFromValidToInvalidValid() )
		{
			results.add( getClearFromValidToInvalid() );
	    }
		return results;
	}
	
	@Override
	public void modelAddAttribute(String name, Object value) 
	{
		switch ( name )
		{
			case "counterOffset":
				// Long attributes need a boxed Long. An Integer raises ClassCastException, and
				// null raises NullPointerException on unboxing.
				setCounterOffset( ((Long)value).longValue() );
				break;
			case "crcOffset":
				setCrcOffset( ((Long)value).longValue() );
				break;
			case "dataIdMode":
				// For enum and String attributes a null value invalidates the attribute.
				setDataIdMode( (DataIdModeEnum)value );
				break;
			case "dataIdNibbleOffset":
				setDataIdNibbleOffset( ((Long)value).longValue() );
				break;
			case "maxDeltaCounter":
				setMaxDeltaCounter( ((Long)value).longValue() );
				break;
			case "offset":
				setOffset( ((Long)value).longValue() );
				break;
			case "upperHeaderBitsToShift":
				setUpperHeaderBitsToShift( ((Long)value).longValue() );
				break;
			case "windowSize":
				setWindowSize( ((Long)value).longValue() );
				break;
			case "maxErrorStateInit":
				setMaxErrorStateInit( ((Long)value).longValue() );
				break;
			case "maxErrorStateInvalid":
				setMaxErrorStateInvalid( ((Long)value).longValue() );
				break;
			case "maxErrorStateValid":
				setMaxErrorStateValid( ((Long)value).longValue() );
				break;
			case "maxNoNewOrRepeatedData":
				setMaxNoNewOrRepeatedData( ((Long)value).longValue() );
				break;
			case "minOkStateInit":
				setMinOkStateInit( ((Long)value).longValue() );
				break;
			case "minOkStateInvalid":
				setMinOkStateInvalid( ((Long)value).longValue() );
				break;
			case "minOkStateValid":
				setMinOkStateValid( ((Long)value).longValue() );
				break;
			case "profileBehavior":
				setProfileBehavior( (EndToEndProfileBehaviorEnum)value );
				break;
			case "syncCounterInit":
				setSyncCounterInit( ((Long)value).longValue() );
				break;
			case "profileName":
				setProfileName( (String)value );
				break;
			case "windowSizeValid":
				setWindowSizeValid( ((Long)value).longValue() );
				break;
			case "windowSizeInvalid":
				setWindowSizeInvalid( ((Long)value).longValue() );
				break;
			case "windowSizeInit":
				setWindowSizeInit( ((Long)value).longValue() );
				break;
			case "clearFromValidToInvalid":
				// Needs a Boolean; null raises NullPointerException.
				setClearFromValidToInvalid( ((Boolean)value).booleanValue() );
				break;
			default:
				throw new TresosDBException ( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) 
	{
		switch ( name )
		{
			// The value argument is ignored; the attribute is invalidated whatever it holds.
			case "counterOffset":
				setCounterOffsetInvalid();
				break;
			case "crcOffset":
				setCrcOffsetInvalid();
				break;
			case "dataIdMode":
				setDataIdModeInvalid();
				break;
			case "dataIdNibbleOffset":
				setDataIdNibbleOffsetInvalid();
				break;
			case "maxDeltaCounter":
				setMaxDeltaCounterInvalid();
				break;
			case "offset":
				setOffsetInvalid();
				break;
			case "upperHeaderBitsToShift":
				setUpperHeaderBitsToShiftInvalid();
				break;
			case "windowSize":
				setWindowSizeInvalid();
				break;
			case "maxErrorStateInit":
				setMaxErrorStateInitInvalid();
				break;
			case "maxErrorStateInvalid":
				setMaxErrorStateInvalidInvalid();
				break;
			case "maxErrorStateValid":
				setMaxErrorStateValidInvalid();
				break;
			case "maxNoNewOrRepeatedData":
				setMaxNoNewOrRepeatedDataInvalid();
				break;
			case "minOkStateInit":
				setMinOkStateInitInvalid();
				break;
			case "minOkStateInvalid":
				setMinOkStateInvalidInvalid();
				break;
			case "minOkStateValid":
				setMinOkStateValidInvalid();
				break;
			case "profileBehavior":
				setProfileBehaviorInvalid();
				break;
			case "syncCounterInit":
				setSyncCounterInitInvalid();
				break;
			case "profileName":
				setProfileNameInvalid();
				break;
			case "windowSizeValid":
				setWindowSizeValidInvalid();
				break;
			case "windowSizeInvalid":
				setWindowSizeInvalidInvalid();
				break;
			case "windowSizeInit":
				setWindowSizeInitInvalid();
				break;
			case "clearFromValidToInvalid":
				setClearFromValidToInvalidInvalid();
				break;
			default:
				throw new TresosDBException ( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) 
	{
		switch ( name )
		{
			case "counterOffset":
				return true;
			case "crcOffset":
				return true;
			case "dataIdMode":
				return true;
			case "dataIdNibbleOffset":
				return true;
			case "maxDeltaCounter":
				return true;
			case "offset":
				return true;
			case "upperHeaderBitsToShift":
				return true;
			case "windowSize":
				return true;
			case "maxErrorStateInit":
				return true;
			case "maxErrorStateInvalid":
				return true;
			case "maxErrorStateValid":
				return true;
			case "maxNoNewOrRepeatedData":
				return true;
			case "minOkStateInit":
				return true;
			case "minOkStateInvalid":
				return true;
			case "minOkStateValid":
				return true;
			case "profileBehavior":
				return true;
			case "syncCounterInit":
				return true;
			case "profileName":
				return true;
			case "windowSizeValid":
				return true;
			case "windowSizeInvalid":
				return true;
			case "windowSizeInit":
				return true;
			case "clearFromValidToInvalid":
				return true;
		}
		
		throw new TresosDBException ( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
	}
	

	public Class<?> modelGetAttributeType(String name) 
	{
		switch ( name )
		{
			case "counterOffset":
				// Primitive types are reported (long.class, boolean.class), while
				// modelAddAttribute expects the boxed forms.
				return Long.TYPE;
			case "crcOffset":
				return Long.TYPE;
			case "dataIdMode":
				return DataIdModeEnum.class;
			case "dataIdNibbleOffset":
				return Long.TYPE;
			case "maxDeltaCounter":
				return Long.TYPE;
			case "offset":
				return Long.TYPE;
			case "upperHeaderBitsToShift":
				return Long.TYPE;
			case "windowSize":
				return Long.TYPE;
			case "maxErrorStateInit":
				return Long.TYPE;
			case "maxErrorStateInvalid":
				return Long.TYPE;
			case "maxErrorStateValid":
				return Long.TYPE;
			case "maxNoNewOrRepeatedData":
				return Long.TYPE;
			case "minOkStateInit":
				return Long.TYPE;
			case "minOkStateInvalid":
				return Long.TYPE;
			case "minOkStateValid":
				return Long.TYPE;
			case "profileBehavior":
				return EndToEndProfileBehaviorEnum.class;
			case "syncCounterInit":
				return Long.TYPE;
			case "profileName":
				return String.class;
			case "windowSizeValid":
				return Long.TYPE;
			case "windowSizeInvalid":
				return Long.TYPE;
			case "windowSizeInit":
				return Long.TYPE;
			case "clearFromValidToInvalid":
				return Boolean.TYPE;
		}
		
		throw new TresosDBException ( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
	}
	
	
	/**
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#verify(IVerifier, boolean, APIOperationStatus)
	 */
    @Override
    public void verify (IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier can check this entity: base checks first, then the
        // type-specific ones.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify (verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyEndToEndTransformationDescription (this, status);
        }
        else
        {
            // A null or foreign verifier runs no checks. With a status the reason is recorded;
            // without one nothing is reported.
            if (verifier == null)
            {
                if (status != null)
                {
                    status.addStatus (TresosDBAPIOperationStatus.MISSING_VERIFIER (
                            "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.EndToEndTransformationDescription"));
                }
            }
            else
            {
                if (status != null)
                {
                    status.addStatus (TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER (verifier.getClass ().getName (),
                            "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.EndToEndTransformationDescription"));
                }
            }
        }
    }


    @Override
    public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions ()
    {
        // Definitions are looked up by model type and the literal entity name, which must match
        // the registry key.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity (dbGetFactory().getModelType(), "EndToEndTransformationDescription");
    }

    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition (String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition (dbGetFactory().getModelType(), "EndToEndTransformationDescription", attributeName);
    }

}
