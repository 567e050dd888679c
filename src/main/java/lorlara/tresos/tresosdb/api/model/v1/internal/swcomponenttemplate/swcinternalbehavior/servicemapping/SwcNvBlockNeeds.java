package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.NvBlockNeedsReliabilityEnum;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.NvBlockNeedsWritingPriorityEnum;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.NvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.perinstancememory.PerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcNvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The scalar attributes and their is...Valid, get, set and set...Invalid accessors are inherited;
 * this class adds their mapping to CMN_ServiceNeeds, the two port sets held as children and the
 * two single-valued references.
 */
public class SwcNvBlockNeeds
    extends NvBlockNeeds
    implements
        IPersistentEntity,
        IIdentifiableClassEntity,
        ISwcNvBlockNeeds,
        IConstants,
        IModelElementNames
{

    /* constructors */

    protected SwcNvBlockNeeds()
    {
        // Gives the blank instance a random UUID but no short name and no TresosDB; newInstance
        // uses this constructor, and the object stays detached until dbSave is given a TresosDB.
        setUuid( UUID.randomUUID().toString() );
    }

    public SwcNvBlockNeeds( String shortName )
    {
        // The short name is checked with Assert.assertNotEmpty before it and a fresh random UUID
        // are set; m_tresosDB stays unset, so the no-argument dbSave does nothing until
        // dbSave(TresosDB) has been called once.
        Assert.assertNotEmpty( "shortName", shortName );
        setShortName( shortName );
        setUuid( UUID.randomUUID().toString() );
    }

    /* type */

    @Override
    public Class<? extends IEntity> getClassType()
    {
        // Reports the public interface rather than this implementation class as the entity type,
        // so callers comparing types see ISwcNvBlockNeeds.
        return ISwcNvBlockNeeds.class;
    }

    /* persistent storage */

    public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory
            .getInstance().getType( SwcNvBlockNeeds.class );

    /* constructors */

    @Deprecated
    public SwcNvBlockNeeds( TresosDB tresosDB, long id )
    {
        // Target of the two-argument reflective call in dbClassLoadCreateClassSwcNvBlockNeeds.
        // TresosDB and ID are set before dbLoad because dbLoad throws when either is missing;
        // dbLoad then runs its own select by ID. Its boolean result is ignored, so a row that is
        // missing or of another type still yields an object, with only the queued error to show
        // for it.
        this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        dbLoad();
    }

    @Deprecated
    public SwcNvBlockNeeds( TresosDB tresosDB,
                             long id,
                             ResultSet result,
                             List<String> attributes )
    {
        // Target of the four-argument reflective call: the caller's current row and attribute list
        // are read directly, so no extra query runs. The row must already be positioned, which the
        // while loop over result.next() in the class loaders does before calling.
        this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        dbLoad( result,
                attributes );
    }

    /* data synchronization */

    @Override
    public void dbSetTresosDB( TresosDB tresosDB )
    {
        // Re-attaching to the same TresosDB returns at once; otherwise the superclass moves this
        // entity and then each loaded child of both port sets is moved to the same TresosDB.
        if( m_tresosDB == tresosDB )
            return;
        super.dbSetTresosDB( tresosDB );
        // Only sets that are already loaded are walked, so this does not trigger
        // dbLoadServiceCallPort; defaultBlock and mirrorBlock are references rather than children
        // and are not touched.
        if( m_serviceCallPorts != null )
        {
            for( IRoleBasedRPortAssignment child : m_serviceCallPorts )
            {
                ((AbstractARObject)child).dbSetTresosDB( tresosDB );
            }
        }
        if( m_callBackPorts != null )
        {
            for( IRoleBasedPPortAssignment child : m_callBackPorts )
            {
                ((AbstractARObject)child).dbSetTresosDB( tresosDB );
            }
        }
    }

    /**
     * Loads every row of CMN_ServiceNeeds whose discriminator maps to an ISwcNvBlockNeeds type.
     * The relation loaders call this once per pass when an owner ID is not yet in the cache, so
     * that afterwards all such owners can be found there.
     */
    public static LinkedHashSet<ISwcNvBlockNeeds> dbClassLoadSwcNvBlockNeeds( TresosDB tresosDB,
                                                                         boolean recurse ) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds =
            accessor.getPreparedStatement( "SwcNvBlockNeeds_selectIds" );
        // The statement is built on first use and then found by name on the accessor. Because the
        // attribute list passed on is null, each new instance is built with the two-argument
        // constructor and fetches its own attributes in dbLoad.
        if( selectIds == null )
        {
            selectIds = accessor.createPreparedStatement(
                "SwcNvBlockNeeds_selectIds",
                accessor.createSelectIds( "CMN_ServiceNeeds",
                                          "ID",
                                          "ServiceNeeds_Type",
                                          null ) );
        }
        return dbClassLoadSwcNvBlockNeeds( tresosDB,
                                       selectIds,
                                       null,
                                       recurse );
    }

    /**
     * Loads one entity by ID. The result is the cached instance if one exists, or null when the
     * row is missing, belongs to another service-needs type, or the ID cannot be bound.
     */
    public static ISwcNvBlockNeeds dbClassLoadSwcNvBlockNeeds( TresosDB tresosDB,
                                                       long id,
                                                       boolean recurse ) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the list loader, this creates the named statement on each call instead of looking
        // it up first with getPreparedStatement.
        PreparedStatement selectClassById = accessor.createPreparedStatement(
                    "SwcNvBlockNeeds_selectClassById",
                    accessor.createSelectRowById( "CMN_ServiceNeeds",
                                                  "ID",
                                                  "ServiceNeeds_Type",
                                                  null ) );
        try
        {
            // Parameter 1 is the ID placeholder of the select-by-ID statement; a failure to bind
            // it queues FAILED_SELECT and returns null without running the query.
            selectClassById.setLong( 1,
                                     id );
        }
        catch( SQLException e )
        {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return null;
        }
        LinkedHashSet<ISwcNvBlockNeeds> loadedClasses = dbClassLoadSwcNvBlockNeeds( tresosDB,
                                                                             selectClassById,
                                                                             null,
                                                                             recurse );
        // Only the first entity of the returned set is used; a null or empty set gives null, for
        // example when the discriminator check rejected the row.
        return loadedClasses == null || loadedClasses.size() <= 0 ?
                    null : loadedClasses.iterator().next();
    }

    /**
     * Convenience overload that runs the query without collecting referring IDs, so no extra
     * column is read per row.
     */
    public static LinkedHashSet<ISwcNvBlockNeeds> dbClassLoadSwcNvBlockNeeds( TresosDB tresosDB,
                                                                         PreparedStatement statement,
                                                                         List<String> attributes,
                                                                         boolean recurse )
    {
        return dbClassLoadSwcNvBlockNeeds( tresosDB,
                                           statement,
                                           attributes,
                                           recurse,
                                           null );
    }

    /**
     * Runs the statement and turns each row into an entity, keeping query order in the
     * LinkedHashSet. When referingIds is given, the last column of each row is read as the ID of
     * the entity that refers to it and paired with the new object; the relation loaders use these
     * pairs to hand children to their owners. SQL and query errors are queued on the TresosDB and
     * the entities loaded so far are returned instead of null.
     */
    public static LinkedHashSet<ISwcNvBlockNeeds> dbClassLoadSwcNvBlockNeeds( TresosDB tresosDB,
                                                                        PreparedStatement statement,
                                                                        List<String> attributes,
                                                                        boolean recurse,
                                                                        List<Pair<Long,ISwcNvBlockNeeds>> referingIds )
    {
        LinkedHashSet<ISwcNvBlockNeeds> classes = new LinkedHashSet<ISwcNvBlockNeeds>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock is held for the whole scan because the prepared statements are
            // shared objects on the accessor, and the other database methods of this class lock
            // the accessor while using them.
            synchronized( accessor )
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery( statement );
                }
                catch( TresosDBException e )
                {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return classes;
                }
                if( result == null )
                {
                    return classes;
                }
                // The column count is looked up only when pairs are wanted; -1 marks it unused.
                // Example: for rows holding ID, discriminator, one attribute and the referring ID,
                // columns is 4 and getLong(4) gives the referring ID.
                int columns = referingIds != null ?
                                result.getMetaData().getColumnCount() : -1;
                while( result.next() )
                {
                    ISwcNvBlockNeeds o = dbClassLoadCreateClassSwcNvBlockNeeds( tresosDB,
                                                                          result,
                                                                          attributes );
                    // Null means the discriminator is not an ISwcNvBlockNeeds type or reading the
                    // row failed; such rows are skipped and produce no pair.
                    if( o == null )
                        continue;
                    classes.add( o );
                    if( referingIds != null )
                    {
                        referingIds.add( new Pair<Long,ISwcNvBlockNeeds>( new Long( result.getLong( columns ) ),
                                                                    o ) );
                    }
                }
                result.close();
            }
            // After the scan, outside the accessor lock, each entity loads its parent and
            // relations through dbLoadReferenced; with recurse false the entities are returned
            // with relations still unloaded.
            if( recurse )
            {
                for( ISwcNvBlockNeeds o : classes )
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch( SQLException e )
        {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return classes;
        }
    }

    /**
     * Same as the set loader but returns entities keyed by short name and collects no referring
     * IDs.
     */
    public static LinkedHashMap<String,ISwcNvBlockNeeds> dbClassLoadIdentifiableSwcNvBlockNeeds( TresosDB tresosDB,
                                                                                  PreparedStatement statement,
                                                                                  List<String> attributes,
                                                                                  boolean recurse )
    {
        return dbClassLoadIdentifiableSwcNvBlockNeeds( tresosDB,
                                                    statement,
                                                    attributes,
                                                    recurse,
                                                    null );
    }

    /**
     * Builds a map from short name to entity in query order. Two rows with the same short name
     * keep only the later one under that key, though both still get a referingIds pair.
     */
    public static LinkedHashMap<String,ISwcNvBlockNeeds> dbClassLoadIdentifiableSwcNvBlockNeeds( TresosDB tresosDB,
                                                                                  PreparedStatement statement,
                                                                                  List<String> attributes,
                                                                                  boolean recurse,
                                                                                  List<Pair<Long,ISwcNvBlockNeeds>> referingIds )
    {
        LinkedHashMap<String,ISwcNvBlockNeeds> classes = new LinkedHashMap<String,ISwcNvBlockNeeds>();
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
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return classes;
                }
                if( result == null )
                {
                    return classes;
                }
                int columns = referingIds != null ?
                                result.getMetaData().getColumnCount() : -1;
                while( result.next() )
                {
                    ISwcNvBlockNeeds o = dbClassLoadCreateClassSwcNvBlockNeeds( tresosDB,
                                                                          result,
                                                                          attributes );
                    if( o == null )
                        continue;
                    // put replaces an earlier entry with an equal short name, and a null short
                    // name is accepted as a LinkedHashMap key like any other.
                    classes.put( o.getShortName(), o );
                    if( referingIds != null )
                    {
                        referingIds.add( new Pair<Long,ISwcNvBlockNeeds>( new Long( result.getLong( columns ) ),
                                                                    o ) );
                    }
                }
                result.close();
            }
            if( recurse )
            {
                // Only entities still in the map are given dbLoadReferenced, so an entity
                // displaced by a duplicate short name is not recursed into.
                for( ISwcNvBlockNeeds o : classes.values() )
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch( SQLException e )
        {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return classes;
        }
    }

    /**
     * Builds or fetches the entity for the row the result set is positioned on: column 1 is the ID
     * and column 2 the discriminator, which the factory maps to a Java class.
     */
    private static ISwcNvBlockNeeds dbClassLoadCreateClassSwcNvBlockNeeds( TresosDB tresosDB,
                                                                    ResultSet result,
                                                                    List<String> attributes ) throws TresosDBException
    {
        try
        {
            long id = result.getLong( 1 );
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString( 2 );
            Class<?> type = tresosDB.getFactory().getClass( discriminator );
            // Rows of CMN_ServiceNeeds belong to several types; a discriminator the factory does
            // not know, or one whose class does not implement ISwcNvBlockNeeds, yields null and
            // the caller skips the row.
            if( type == null || !ISwcNvBlockNeeds.class.isAssignableFrom( type ) )
                return null;
            // The cache is keyed by ServiceNeeds.class and ID, so an instance already loaded
            // through any service-needs loader is reused and the attribute values of this row are
            // not read into it again.
            ISwcNvBlockNeeds o = (ISwcNvBlockNeeds)accessor.getPersistentEntityCache().getEntity( ServiceNeeds.class,
                                                                                                    id );
            if( o == null )
            {
                try
                {
                    // Without an attribute list the two-argument constructor is used and the
                    // entity queries its own row; with one, the four-argument constructor reads
                    // the attributes from this row. getConstructor finds public constructors only,
                    // so both must stay public on each concrete class.
                    if( attributes == null )
                    {
                        Constructor<?> c = type.getConstructor( TresosDB.class,
                                                                long.class );
                        o = (ISwcNvBlockNeeds)c.newInstance( tresosDB,
                                                              id );
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor( TresosDB.class,
                                                                long.class,
                                                                ResultSet.class,
                                                                List.class );
                        o = (ISwcNvBlockNeeds)c.newInstance( tresosDB,
                                                              id,
                                                              result,
                                                              attributes );
                    }
                    // Registering the new object lets later rows and relation loaders find it
                    // instead of building a second copy for the same ID.
                    accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)o );
                }
                catch( Exception e )
                {
                    // Any failure in reflection, in the constructor or in addEntity is rethrown
                    // unchecked with the class name instead of being queued like SQL errors, so it
                    // ends the whole load.
                    throw new IllegalStateException( "Cannot access class " +
                                                      type.getName() +
                                                      ": " +
                                                      e.getMessage(),
                                                      e );
                }
            }
            return o;
        }
        catch( SQLException e )
        {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Passing a null result set makes dbLoad run its own select for the fixed attribute list.
        return dbLoad( null,
                       null );
    }

    /**
     * Fills the scalar attributes from a row of CMN_ServiceNeeds. With both result and attributes
     * given, that row is used as positioned by the caller; otherwise a select by m_dbId is run for
     * a fixed attribute list. Returns false after queueing an error when the row is unreadable or
     * of another type, and false without an error when the select finds no row; it throws when the
     * ID or TresosDB is unset.
     */
    @Override
    public boolean dbLoad( ResultSet result,
                           List<String> attributes ) throws TresosDBException
    {
        // An m_dbId below zero means the entity has no row yet, so there is nothing to load.
        if( m_dbId < 0 )
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
        if( m_tresosDB == null )
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized( accessor )
        {
            boolean ownQuery = false;
            // If either result or attributes is null, both are replaced by the own query, so a
            // caller's row is never read with the default attribute list.
            if( result == null || attributes == null )
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement( "SwcNvBlockNeeds_selectClassSingleAttributes" );
                // The order of attrs fixes the column order: the select yields ID and
                // discriminator first and then these names, which is why positions below are
                // computed as list index plus 3.
                String[] attrs = new String[] { "reliability",
                                                "writingPriority",
                                                "writingFrequency",
                                                "NDataSets",
                                                "readonly",
                                                "resistantToChangedSw",
                                                "restoreAtStart",
                                                "writeOnlyOnce",
                                                "category",
                                                "shortName",
                                                "uuid" };
                try
                {
                    if( stmnt == null )
                    {
                        stmnt = accessor.createPreparedStatement(
                            "SwcNvBlockNeeds_selectClassSingleAttributes",
                            accessor.createSelectRowById( "CMN_ServiceNeeds",
                                                          "ID",
                                                          "ServiceNeeds_Type",
                                                          attrs ) );
                    }
                    // attributes now points at the same fixed list, so the index lookups below
                    // match the columns of this query.
                    attributes = Arrays.asList( attrs );
                    stmnt.setLong( 1, m_dbId );
                    result = accessor.executeQuery( stmnt );
                    if( result == null || !result.next() )
                    {
                        return false;
                    }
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
                String discriminator = result.getString( 2 );
                // The row must carry exactly this class's discriminator; a row of another
                // service-needs type is refused with INVALID_TYPE even though it lives in the same
                // table.
                if( !DB_DISCRIMINATOR_VALUE.equals( discriminator ) )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( getClass().getSimpleName(),
                                                                          Long.toString( m_dbId ) ) );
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
                // While m_dbLoop is true, dbSave returns at once, so any save reached from the
                // setters below cannot write a half-loaded state back; the finally resets the flag
                // on every path, including an SQLException.
                m_dbLoop = true;
                int idx;
                // The column of an attribute is its index in attributes plus 3, skipping ID and
                // discriminator. Example: with the fixed list, reliability at index 0 is column 3,
                // NDataSets at index 3 is column 6 and uuid at index 10 is column 13.
                idx = attributes.indexOf( "reliability" ) + 3;
                // When the column's metadata type is not Types.NULL the value is read, otherwise
                // the attribute is marked invalid instead of being given a default. dbSave writes
                // the enum's toString() text; valueOf turns it back and throws
                // IllegalArgumentException, uncaught here, for text that names no constant.
                if( result.getMetaData().getColumnType( idx ) != Types.NULL )
                {
                    setReliability(
                            NvBlockNeedsReliabilityEnum.valueOf(
                                                             result.getString( idx ) ) );
                }
                else
                {
                    setReliabilityInvalid();
                }
                idx = attributes.indexOf( "writingPriority" ) + 3;
                if( result.getMetaData().getColumnType( idx ) != Types.NULL )
                {
                    setWritingPriority(
                            NvBlockNeedsWritingPriorityEnum.valueOf(
                                                             result.getString( idx ) ) );
                }
                else
                {
                    setWritingPriorityInvalid();
                }
                idx = attributes.indexOf( "writingFrequency" ) + 3;
                if( result.getMetaData().getColumnType( idx ) != Types.NULL )
                {
                    // writingFrequency and NDataSets are read with getLong, matching the setLong
                    // calls in dbSave.
                    setWritingFrequency( result.getLong( idx ) );
                }
                else
                {
                    setWritingFrequencyInvalid();
                }
                idx = attributes.indexOf( "NDataSets" ) + 3;
                if( result.getMetaData().getColumnType( idx ) != Types.NULL )
                {
                    setNDataSets( result.getLong( idx ) );
                }
                else
                {
                    setNDataSetsInvalid();
                }
                idx = attributes.indexOf( "readonly" ) + 3;
                if( result.getMetaData().getColumnType( idx ) != Types.NULL )
                {
                    // The four flag attributes are read with getBoolean, matching the setBoolean
                    // calls in dbSave.
                    setReadonly( result.getBoolean( idx ) );
                }
                else
                {
                    setReadonlyInvalid();
                }
                idx = attributes.indexOf( "resistantToChangedSw" ) + 3;
                if( result.getMetaData().getColumnType( idx ) != Types.NULL )
                {
                    setResistantToChangedSw( result.getBoolean( idx ) );
                }
                else
                {
                    setResistantToChangedSwInvalid();
                }
                idx = attributes.indexOf( "restoreAtStart" ) + 3;
                if( result.getMetaData().getColumnType( idx ) != Types.NULL )
                {
                    setRestoreAtStart( result.getBoolean( idx ) );
                }
                else
                {
                    setRestoreAtStartInvalid();
                }
                idx = attributes.indexOf( "writeOnlyOnce" ) + 3;
                if( result.getMetaData().getColumnType( idx ) != Types.NULL )
                {
                    setWriteOnlyOnce( result.getBoolean( idx ) );
                }
                else
                {
                    setWriteOnlyOnceInvalid();
                }
                idx = attributes.indexOf( "category" ) + 3;
                if( result.getMetaData().getColumnType( idx ) != Types.NULL )
                {
                    setCategory(
                            result.getString( idx ) );
                }
                else
                {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf( "shortName" ) + 3;
                if( result.getMetaData().getColumnType( idx ) != Types.NULL )
                {
                    // shortName and uuid come from the row like the other attributes, so a value
                    // loaded here replaces whatever the instance held before.
                    setShortName(
                            result.getString( idx ) );
                }
                else
                {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf( "uuid" ) + 3;
                if( result.getMetaData().getColumnType( idx ) != Types.NULL )
                {
                    setUuid(
                            result.getString( idx ) );
                }
                else
                {
                    setUuidInvalid();
                }
                // Only a result set opened here is closed; a caller's set stays open for its own
                // next() loop.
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
                m_dbLoop = false;
            }
            // m_customAttributes is cleared only after every attribute was read; each failure path
            // above returns before this line and leaves it as it was.
            m_customAttributes = null;
            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Called by the class loaders when recurse is true. Each loader is passed false, so a
        // relation already marked loaded for the type is not queried again; the four loaders
        // defined below each fill all instances of the type in one query.
        dbLoadInternalBehavior( false );
        dbLoadServiceCallPort( false );
        dbLoadDefaultBlock( false );
        dbLoadMirrorBlock( false );
        dbLoadCallBackPort( false );
    }

    @Override
    public void dbSave() throws TresosDBException
    {
        // The no-argument save only updates an entity that already has a row and a TresosDB; a new
        // object is first written with dbSave(TresosDB), which gives it its database.
        if( m_tresosDB == null ||
            m_dbId < 0 )
        {
            // Not persistent
            return;
        }
        dbSave( null,
                DB_SAVE_BOTH );
    }

    @Override
    public void dbSave( TresosDB tresosDB ) throws TresosDBException
    {
        // The call that first attaches an entity: a new object gets its row, its contained
        // children and its relations in one go.
        dbSave( tresosDB, DB_SAVE_BOTH );
    }

    @Override
    public void dbSave( TresosDB tresosDB,
                        int refs ) throws TresosDBException
    {
        // True only while dbLoad is filling attributes; a save started from inside that load is
        // ignored.
        if( m_dbLoop == true )
            return;
        // An entity with a row in one TresosDB cannot be written to another; an entity without a
        // row may be given any TresosDB.
        if( tresosDB != null &&
            m_tresosDB != null &&
            tresosDB != m_tresosDB &&
            m_dbId >= 0 )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
                                          "Object is already saved to another TresosDB" );
        }
        // refs is a bit set of 1 and 2, and a value with neither bit, such as 0 or 4, is refused.
        // Exactly 2 re-saves only the relations and referenced entities of an existing row. When a
        // TresosDB is passed, the entity is already stored and refs is not 2, nothing is written.
        // For example, with m_dbId 5, dbSave(db) returns at once, dbSave() passes null and updates
        // row 5, and dbSave(db, DB_SAVE_ASSOCIATIONS) re-saves only the relations.
        if( ( refs & DB_SAVE_BOTH ) == 0 )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
                                          "refs is not set" );
        }
        // Already stored, and not shall save all references?
        if( tresosDB != null &&
            m_dbId >= 0 &&
            refs != DB_SAVE_ASSOCIATIONS )
        {
            // Nothing to store
            return;
        }

        // Set the TresosDB
        if( tresosDB == null )
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        // The parent, if any, must belong to the same TresosDB
        IEntity parentEntity = (IEntity)modelGetParent();
        // The parent returned by modelGetParent must already belong to the target TresosDB.
        // Example: saving into db A while the internal behavior has no TresosDB or belongs to db B
        // throws CODE_DATABASE; an entity without parent passes.
        if( parentEntity != null &&
            parentEntity.dbGetTresosDB() != tresosDB )
        {
            throw new TresosDBException( TresosDBException.CODE_DATABASE,
                                          "Parent element is not part of the database" );
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only when the caller has none; this call then owns it, commits
        // at the end, and the finally rolls it back if it is still open after an early return or
        // an exception. Inside a caller's transaction nothing is committed or rolled back here.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if( !hasTransaction )
            {
                accessor.beginTransaction();
            }
            if( refs == DB_SAVE_ASSOCIATIONS )
            {
                // An association-only save needs an existing row, since each relation write uses
                // m_dbId.
                if( m_dbId < 0 )
                    throw new TresosDBException( TresosDBException.CODE_STATE,
                                                 "Entity is not persistent" );
                // Re-saves every relation with DB_SAVE_ASSOCIATIONS; for the port sets this also
                // re-saves each stored child, as dbSetServiceCallPort shows, while scalar
                // attributes of this row are not written.
                dbSaveInternalBehavior( DB_SAVE_ASSOCIATIONS );
                dbSaveServiceCallPort( DB_SAVE_ASSOCIATIONS );
                dbSaveDefaultBlock( DB_SAVE_ASSOCIATIONS );
                dbSaveMirrorBlock( DB_SAVE_ASSOCIATIONS );
                dbSaveCallBackPort( DB_SAVE_ASSOCIATIONS );
            }
            else if( m_dbId < 0 )
            {
                // New row has to be inserted
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "SwcNvBlockNeeds_insertSingleAttributes" );
                try
                {
                    // The insert statement is cached by name; parameter 1 is the discriminator and
                    // parameters 2 to 12 follow the column list in order, so the list and the
                    // binds below must be changed together.
                    if( insertSingleAttributes == null )
                    {
                        insertSingleAttributes = accessor.createPreparedStatement(
                            "SwcNvBlockNeeds_insertSingleAttributes",
                                    accessor.createInsertRow( "CMN_ServiceNeeds",
                                                              "ServiceNeeds_Type",
                                                              new String[] { "reliability",
                                                                             "writingPriority",
                                                                             "writingFrequency",
                                                                             "NDataSets",
                                                                             "readonly",
                                                                             "resistantToChangedSw",
                                                                             "restoreAtStart",
                                                                             "writeOnlyOnce",
                                                                             "category",
                                                                             "shortName",
                                                                             "uuid" } ) );
                    }
                    // Write attributes
                    insertSingleAttributes.setString( 1,
                                                      DB_DISCRIMINATOR_VALUE );
                    // An invalid attribute is written as SQL NULL typed after the value it would
                    // hold: VARCHAR for the enums and text, INTEGER for the two long counters,
                    // BOOLEAN for the four flags.
                    if( isReliabilityValid() )
                    {
                        insertSingleAttributes.setString( 2,
                                                          getReliability().toString() );
                    }
                    else
                    {
                        insertSingleAttributes.setNull( 2,
                                                        Types.VARCHAR );
                    }
                    if( isWritingPriorityValid() )
                    {
                        insertSingleAttributes.setString( 3,
                                                          getWritingPriority().toString() );
                    }
                    else
                    {
                        insertSingleAttributes.setNull( 3,
                                                        Types.VARCHAR );
                    }
                    if( isWritingFrequencyValid() )
                    {
                        insertSingleAttributes.setLong( 4,
                                                      getWritingFrequency() );
                    }
                    else
                    {
                        insertSingleAttributes.setNull( 4,
                                                        Types.INTEGER );
                    }
                    if( isNDataSetsValid() )
                    {
                        insertSingleAttributes.setLong( 5,
                                                      getNDataSets() );
                    }
                    else
                    {
                        insertSingleAttributes.setNull( 5,
                                                        Types.INTEGER );
                    }
                    if( isReadonlyValid() )
                    {
                        insertSingleAttributes.setBoolean( 6,
                                                         getReadonly() );
                    }
                    else
                    {
                        insertSingleAttributes.setNull( 6,
                                                        Types.BOOLEAN );
                    }
                    if( isResistantToChangedSwValid() )
                    {
                        insertSingleAttributes.setBoolean( 7,
                                                         getResistantToChangedSw() );
                    }
                    else
                    {
                        insertSingleAttributes.setNull( 7,
                                                        Types.BOOLEAN );
                    }
                    if( isRestoreAtStartValid() )
                    {
                        insertSingleAttributes.setBoolean( 8,
                                                         getRestoreAtStart() );
                    }
                    else
                    {
                        insertSingleAttributes.setNull( 8,
                                                        Types.BOOLEAN );
                    }
                    if( isWriteOnlyOnceValid() )
                    {
                        insertSingleAttributes.setBoolean( 9,
                                                         getWriteOnlyOnce() );
                    }
                    else
                    {
                        insertSingleAttributes.setNull( 9,
                                                        Types.BOOLEAN );
                    }
                    if( isCategoryValid() )
                    {
                        insertSingleAttributes.setString( 10,
                                                          getCategory() );
                    }
                    else
                    {
                        insertSingleAttributes.setNull( 10,
                                                        Types.VARCHAR );
                    }
                    if( isShortNameValid() )
                    {
                        insertSingleAttributes.setString( 11,
                                                          getShortName() );
                    }
                    else
                    {
                        insertSingleAttributes.setNull( 11,
                                                        Types.VARCHAR );
                    }
                    if( isUuidValid() )
                    {
                        insertSingleAttributes.setString( 12,
                                                          getUuid() );
                    }
                    else
                    {
                        insertSingleAttributes.setNull( 12,
                                                        Types.VARCHAR );
                    }
                    // Exactly one inserted row is expected; any other count queues FAILED_UPDATE
                    // and returns with m_dbId still below zero, and the finally rolls back a
                    // transaction opened by this call.
                    if( accessor.executeUpdate( insertSingleAttributes ) != 1 )
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass().getSimpleName() + " to database" ) );
                        return;
                    }
                    // Query the inserted ID
                    m_dbId = accessor.queryId();
                }
                catch( TresosDBException e )
                {
                    // A failure while inserting or fetching the ID returns before the entity is
                    // cached or its children are saved, and m_dbId stays below zero.
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    return;
                }
                // Custom attributes are written only once m_dbId is known, since they are stored
                // for this ID.
                dbSaveCustomAttributes();

                // Register entity in cache
                accessor.getPersistentEntityCache().addEntity( this );

                // 1st store all contained children
                dbSaveServiceCallPort( DB_SAVE_ENTITY );
                // Only contained children are saved as entities here; defaultBlock and mirrorBlock
                // are references, and dbSetDefaultBlock and dbSetMirrorBlock require the
                // referenced entities to be stored already.
                dbSaveCallBackPort( DB_SAVE_ENTITY );

                // Shall the referenced be saved?
                if( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
                {
                    // With the association bit set, the port sets are visited a second time:
                    // children stored and marked in the first pass are now only re-saved with
                    // DB_SAVE_ASSOCIATIONS and their relation column is not written again.
                    dbSaveInternalBehavior( DB_SAVE_ASSOCIATIONS );
                    dbSaveServiceCallPort( DB_SAVE_ASSOCIATIONS );
                    dbSaveDefaultBlock( DB_SAVE_ASSOCIATIONS );
                    dbSaveMirrorBlock( DB_SAVE_ASSOCIATIONS );
                    dbSaveCallBackPort( DB_SAVE_ASSOCIATIONS );
                }
            }
            else
            {
                // Existing row has to be updated
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "SwcNvBlockNeeds_updateSingleAttributes" );
                try
                {
                    // The update binds the same 12 parameters as the insert and adds m_dbId as
                    // parameter 13 to pick the row; only the scalar columns change, and no
                    // relation or child is saved on this path.
                    if( updateSingleAttributes == null )
                    {
                        updateSingleAttributes = accessor.createPreparedStatement(
                                            "SwcNvBlockNeeds_updateSingleAttributes",
                                            accessor.createUpdateRow( "CMN_ServiceNeeds",
                                                                      "ID",
                                                                      "ServiceNeeds_Type",
                                                                      new String[] { "reliability",
                                                                                     "writingPriority",
                                                                                     "writingFrequency",
                                                                                     "NDataSets",
                                                                                     "readonly",
                                                                                     "resistantToChangedSw",
                                                                                     "restoreAtStart",
                                                                                     "writeOnlyOnce",
                                                                                     "category",
                                                                                     "shortName",
                                                                                     "uuid" } ) );
                    }
                    // Write attributes
                    updateSingleAttributes.setString( 1,
                                                      DB_DISCRIMINATOR_VALUE );
                    if( isReliabilityValid() )
                    {
                        updateSingleAttributes.setString( 2,
                                                          getReliability().toString() );
                    }
                    else
                    {
                        updateSingleAttributes.setNull( 2,
                                                        Types.VARCHAR );
                    }
                    if( isWritingPriorityValid() )
                    {
                        updateSingleAttributes.setString( 3,
                                                          getWritingPriority().toString() );
                    }
                    else
                    {
                        updateSingleAttributes.setNull( 3,
                                                        Types.VARCHAR );
                    }
                    if( isWritingFrequencyValid() )
                    {
                        updateSingleAttributes.setLong( 4,
                                                      getWritingFrequency() );
                    }
                    else
                    {
                        updateSingleAttributes.setNull( 4,
                                                        Types.INTEGER );
                    }
                    if( isNDataSetsValid() )
                    {
                        updateSingleAttributes.setLong( 5,
                                                      getNDataSets() );
                    }
                    else
                    {
                        updateSingleAttributes.setNull( 5,
                                                        Types.INTEGER );
                    }
                    if( isReadonlyValid() )
                    {
                        updateSingleAttributes.setBoolean( 6,
                                                         getReadonly() );
                    }
                    else
                    {
                        updateSingleAttributes.setNull( 6,
                                                        Types.BOOLEAN );
                    }
                    if( isResistantToChangedSwValid() )
                    {
                        updateSingleAttributes.setBoolean( 7,
                                                         getResistantToChangedSw() );
                    }
                    else
                    {
                        updateSingleAttributes.setNull( 7,
                                                        Types.BOOLEAN );
                    }
                    if( isRestoreAtStartValid() )
                    {
                        updateSingleAttributes.setBoolean( 8,
                                                         getRestoreAtStart() );
                    }
                    else
                    {
                        updateSingleAttributes.setNull( 8,
                                                        Types.BOOLEAN );
                    }
                    if( isWriteOnlyOnceValid() )
                    {
                        updateSingleAttributes.setBoolean( 9,
                                                         getWriteOnlyOnce() );
                    }
                    else
                    {
                        updateSingleAttributes.setNull( 9,
                                                        Types.BOOLEAN );
                    }
                    if( isCategoryValid() )
                    {
                        updateSingleAttributes.setString( 10,
                                                          getCategory() );
                    }
                    else
                    {
                        updateSingleAttributes.setNull( 10,
                                                        Types.VARCHAR );
                    }
                    if( isShortNameValid() )
                    {
                        updateSingleAttributes.setString( 11,
                                                          getShortName() );
                    }
                    else
                    {
                        updateSingleAttributes.setNull( 11,
                                                        Types.VARCHAR );
                    }
                    if( isUuidValid() )
                    {
                        updateSingleAttributes.setString( 12,
                                                          getUuid() );
                    }
                    else
                    {
                        updateSingleAttributes.setNull( 12,
                                                        Types.VARCHAR );
                    }
                    updateSingleAttributes.setLong( 13,
                                                    m_dbId );
                    // An update that matches no row queues an error and returns before the commit,
                    // so a transaction owned by this call is rolled back in the finally.
                    if( accessor.executeUpdate( updateSingleAttributes ) != 1 )
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " +
                                                                               m_dbId +
                                                                               " of CMN_ServiceNeeds" ) );
                        return;
                    }
                }
                catch( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    return;
                }
            }
            // Reaching this point means no branch returned early, so a transaction begun above can
            // be committed.
            if( !hasTransaction )
            {
                accessor.commitTransaction();
            }
        }
        catch( SQLException e )
        {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            return;
        }
        finally
        {
            // True only when this call began a transaction and did not commit it, that is after an
            // early return or an exception.
            if( !hasTransaction && accessor.hasTransaction() )
            {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException
    {
        // Clears the entity from the database in a fixed order: child and reference relations
        // first, then the parent link, then custom attributes and the own row, after which the
        // object is detached from cache and TresosDB. An entity without a row is left as is.
        if( !dbIsPersistent() )
            return;

        // Delete all relations to children
        unsetAllServiceCallPort();
        // Each child is told it has no owner before its relation column is nulled; the child rows
        // themselves stay.
        unsetAllCallBackPort();
        // defaultBlock and mirrorBlock are references, so only this row's foreign key columns are
        // cleared and the referenced entities are not deleted.
        unsetAllDefaultBlock();
        unsetAllMirrorBlock();

        // Delete all relations to parents
        unsetAllInternalBehavior();
        // Unsetting the parent may already have deleted this entity.
        if( !dbIsPersistent() )
            return;
        // Delete own record(s)
        dbDeleteCustomAttributes();
        // From here on the entity is known to be persistent, so m_tresosDB is read for the delete.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if( !hasTransaction )
            {
                accessor.beginTransaction();
            }
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "SwcNvBlockNeeds_removeSingleAttributes" );
                if( removeSingleAttributes == null )
                {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "SwcNvBlockNeeds_removeSingleAttributes",
                                    accessor.deleteRowById( "CMN_ServiceNeeds",
                                                            "ID" ) );
                }
                removeSingleAttributes.setLong( 1, m_dbId );
                // The number of deleted rows is not checked; a TresosDBException is queued and the
                // transaction begun here is still committed.
                accessor.executeUpdate( removeSingleAttributes );
            }
            catch( TresosDBException e )
            {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
            if( !hasTransaction )
            {
                accessor.commitTransaction();
            }
        }
        catch( SQLException e )
        {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
        finally
        {
            if( !hasTransaction && accessor.hasTransaction() )
            {
                accessor.rollbackTransaction();
            }
        }
        // These steps run even when the delete failed: the entity leaves the cache and m_dbId
        // becomes -1, so dbLoad refuses it and a later dbSave(TresosDB) inserts a new row.
        accessor.getPersistentEntityCache().removeEntity( this );
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Returns the shared factory instance, the same one that supplied DB_DISCRIMINATOR_VALUE.
        return TresosDBFactory.getInstance();
    }

    /*serviceCallPort*/
    private LinkedHashSet<IRoleBasedRPortAssignment> m_serviceCallPorts = null;

    /*internal*/
    protected void setServiceCallPorts_( Set<IRoleBasedRPortAssignment> serviceCallPorts )
    {
        // Replaces the whole set: each current child is removed through removeServiceCallPort,
        // which also tells the child, then each new one is added through addServiceCallPort with
        // its checks. A copy is iterated because removal changes the live set behind the read-only
        // view.
        Set<? extends IRoleBasedRPortAssignment> entities = getServiceCallPorts();
        if( entities != null )
        {
            for( IRoleBasedRPortAssignment entity : new ArrayList<IRoleBasedRPortAssignment>(entities) )
            {
                removeServiceCallPort( entity );
            }
        }
        // A null argument just empties the set.
        if( serviceCallPorts != null )
        {
            for( IRoleBasedRPortAssignment entity : serviceCallPorts )
            {
                addServiceCallPort( entity );
            }
        }
    }

    /**
     * Returns the live set, not a copy, typed as the implementation class; the unchecked cast
     * holds as long as every element is a RoleBasedRPortAssignment, which addServiceCallPort also
     * assumes when it casts.
     */
    protected LinkedHashSet<RoleBasedRPortAssignment> getServiceCallPorts_()
    {
        dbLoadServiceCallPort( false );
        Object result = m_serviceCallPorts;
        @SuppressWarnings( "unchecked")
        LinkedHashSet<RoleBasedRPortAssignment> castedResult = (LinkedHashSet<RoleBasedRPortAssignment>) result;
        return castedResult;
    }

    @Override
    public void addServiceCallPort( IRoleBasedRPortAssignment serviceCallPort ) throws TresosDBException
    {
        // After the load the set exists, so contains can be called; a child already present makes
        // the add a no-op.
        Assert.assertNotNull( "serviceCallPort", serviceCallPort );
        dbLoadServiceCallPort( false );
        // The set is not changed here: the checks run, then the child is told its new owner
        // through nonRecursiveSetSwcNvBlockNeeds, and only nonRecursiveAddServiceCallPort puts a
        // child into the set.
        if( m_serviceCallPorts.contains( serviceCallPort ) )
            return;

        // Check if parent is already set and all is still consistent
        checkAddServiceCallPort( serviceCallPort );
        // Add the attribute to this parent
        ((RoleBasedRPortAssignment)serviceCallPort).nonRecursiveSetSwcNvBlockNeeds( this );
    }

    /**
     * Adds to the set and writes the relation without calling back into the child, so the child's
     * owner must already be set. There is no null or duplicate check; the set ignores a duplicate
     * and m_dbIsSetServiceCallPorts keeps the relation from being written twice.
     */
    public void nonRecursiveAddServiceCallPort( IRoleBasedRPortAssignment serviceCallPort ) throws TresosDBException
    {
        dbLoadServiceCallPort( false );

        m_serviceCallPorts.add( serviceCallPort );
        dbSetServiceCallPort( serviceCallPort );

        // Every change to either port set ends with clearShortNameCache.
        clearShortNameCache();
    }

    /**
     * Refuses a child that is attached to a TresosDB but has no parent, and a child of another
     * TresosDB; identifiable children are then passed to checkAddNewShortNameChild. A child with
     * no TresosDB is accepted whatever its parent.
     */
    private void checkAddServiceCallPort( IRoleBasedRPortAssignment serviceCallPort ) throws TresosDBException
    {
        if( serviceCallPort == null )
        {
            return;
        }
        IClassEntity parent = ((IClassEntity)serviceCallPort).modelGetParent();
        if( serviceCallPort.dbGetTresosDB() != null &&
            parent == null )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
                                         "Cannot add root entity as child" );
        }
        if( dbGetTresosDB() != null &&
            serviceCallPort.dbGetTresosDB() != null &&
            dbGetTresosDB() != serviceCallPort.dbGetTresosDB() )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
                                         "Cannot add reference to entity in another TresosDB" );
        }
        if( serviceCallPort instanceof IIdentifiableClassEntity )
        {
            checkAddNewShortNameChild( (IIdentifiableClassEntity)serviceCallPort );
        }
    }

    @Override
    public void removeServiceCallPort( IRoleBasedRPortAssignment serviceCallPort ) throws TresosDBException
    {
        Assert.assertNotNull( "serviceCallPort", serviceCallPort );
        dbLoadServiceCallPort( false );
        if( m_serviceCallPorts.contains( serviceCallPort ) )
        {
            // The child leaves the set before it is told to drop its owner, so a call back into
            // nonRecursiveRemoveServiceCallPort finds nothing left to remove; the relation column
            // is cleared after that.
            m_serviceCallPorts.remove( serviceCallPort );
            serviceCallPort.setSwcNvBlockNeeds( null );
            dbUnsetServiceCallPort( serviceCallPort );
            clearShortNameCache();
        }
    }

    /**
     * Removes the child from the set and clears its relation column, but leaves the child's own
     * owner reference untouched.
     */
    public void nonRecursiveRemoveServiceCallPort( IRoleBasedRPortAssignment serviceCallPort ) throws TresosDBException
    {
        Assert.assertNotNull( "serviceCallPort", serviceCallPort );
        dbLoadServiceCallPort( false );
        if( m_serviceCallPorts.contains( serviceCallPort ) )
        {
            m_serviceCallPorts.remove( serviceCallPort );
            dbUnsetServiceCallPort( serviceCallPort );
            clearShortNameCache();
        }
    }

    /**
     * Used by dbDelete: each child is told it has no owner and its relation column is nulled, then
     * the set is emptied in one step.
     */
    protected void unsetAllServiceCallPort() throws TresosDBException
    {
        dbLoadServiceCallPort( false );
        if( m_serviceCallPorts == null )
            return;
        // A copy is iterated because setSwcNvBlockNeeds(null) on the child may change
        // m_serviceCallPorts while the loop runs.
        for( IRoleBasedRPortAssignment serviceCallPort : new ArrayList<IRoleBasedRPortAssignment>( m_serviceCallPorts ) )
        {
            serviceCallPort.setSwcNvBlockNeeds( null );
            dbUnsetServiceCallPort( serviceCallPort );
        }
        m_serviceCallPorts.clear();
        clearShortNameCache();
    }

    @Override
    public Set<? extends IRoleBasedRPortAssignment> getServiceCallPorts() throws TresosDBException
    {
        dbLoadServiceCallPort( false );

        // The read-only view is backed by the live set, so later adds and removes show through it.
        return Collections.unmodifiableSet( m_serviceCallPorts );
    }

    @Override
    public boolean isServiceCallPortOptional()
    {
        return true;
    }

    private void dbSetServiceCallPort( IRoleBasedRPortAssignment serviceCallPort )
            throws TresosDBException
    {
        // Uses DB_SAVE_BOTH for a child added at run time, so a child without a row gets one, with
        // its own relations, before the relation to this entity is written.
        dbSetServiceCallPort( serviceCallPort, DB_SAVE_BOTH );
    }

    /**
     * Children whose owner column already points at this row; filled on a successful write and by
     * dbLoadServiceCallPort, emptied per child by dbUnsetServiceCallPort. It keeps the column from
     * being written twice and tells dbUnsetServiceCallPort whether there is anything to clear.
     */
    private HashSet<IRoleBasedRPortAssignment> m_dbIsSetServiceCallPorts =
            new HashSet<IRoleBasedRPortAssignment>( 4 );

    private void dbSetServiceCallPort( IRoleBasedRPortAssignment serviceCallPort,
                                       int ref )
            throws TresosDBException
    {
        // Nothing is written while this entity has no row; a later dbSave writes each pending
        // relation through dbSaveServiceCallPort.
        if( dbIsPersistent() )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor )
            {
                // A child without a row is saved first because the relation needs its ID.
                if( !serviceCallPort.dbIsPersistent() )
                {
                    // Not persistent, so store new child
                    ((IPersistentEntity)serviceCallPort).dbSave( m_tresosDB,
                                                                 ref );
                }
                else if( ref == DB_SAVE_ASSOCIATIONS )
                {
                    // Already in DB, but child data shall also be saved
                    ((IPersistentEntity)serviceCallPort).dbSave( m_tresosDB,
                                                              ref );
                }
                // Store the relation only once
                if( !m_dbIsSetServiceCallPorts.contains( serviceCallPort ) )
                {
                    // The foreign key lives in the child table: parameter 1 sets the owner column
                    // of SWC_RoleBasedRPortAssignment to m_dbId in the row whose ID is parameter
                    // 2. Example: owner 5 and child 17 put 5 into the owner column of row 17.
                    long otherId = serviceCallPort.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement( "SwcNvBlockNeeds_dbSetServiceCallPort" );
                    try
                    {
                        if( query == null )
                        {
                            query = accessor.createPreparedStatement(
                                    "SwcNvBlockNeeds_dbSetServiceCallPort",
                                    accessor.createUpdateRow( "SWC_RoleBasedRPortAssignment",
                                                              "ID",
                                                              null,
                                                              new String[] { "RoleBasedRPortAssignment_SwcNvBlockNeeds_ID" } ) );
                        }
                        query.setLong( 1, m_dbId );
                        query.setLong( 2, otherId );
                        dbExecuteUpdate( query );
                        // The child is marked only after a successful update; on an error it stays
                        // unmarked and the next save tries again.
                        m_dbIsSetServiceCallPorts.add( serviceCallPort );
                    }
                    catch( SQLException e )
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                    catch( TresosDBException e )
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                }
            }
        }
    }

    private void dbUnsetServiceCallPort( IRoleBasedRPortAssignment serviceCallPort )
    {
        // The column is cleared only when both sides are stored and the relation was written; the
        // mark is dropped in every case so a later add writes the column afresh.
        if( dbIsPersistent() &&
            serviceCallPort.dbIsPersistent() &&
            m_dbIsSetServiceCallPorts.contains( serviceCallPort ) )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor )
            {
                long otherId = serviceCallPort.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement( "SwcNvBlockNeeds_dbSetServiceCallPort" );
                try
                {
                    if( query == null )
                    {
                        query = accessor.createPreparedStatement(
                                "SwcNvBlockNeeds_dbSetServiceCallPort",
                                accessor.createUpdateRow( "SWC_RoleBasedRPortAssignment",
                                                          "ID",
                                                          null,
                                                          new String[] { "RoleBasedRPortAssignment_SwcNvBlockNeeds_ID" } ) );
                    }
                    // Same statement as the setter with a NULL owner, so the child row stays but
                    // no longer points at this entity.
                    query.setNull( 1, Types.INTEGER );
                    query.setLong( 2, otherId );
                    dbExecuteUpdate( query );
                }
                catch( SQLException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
                catch( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
        m_dbIsSetServiceCallPorts.remove( serviceCallPort );
    }

    /**
     * Lazy loader shared by all instances of the type. The first call runs one query over
     * SWC_RoleBasedRPortAssignment, builds each child once and hands it to the owner whose ID is
     * in the last column, even when that owner is another instance; cache.setLoaded then keeps
     * later calls from querying again. With recurse true this instance's set is rebuilt from a
     * fresh query.
     */
    protected void dbLoadServiceCallPort( boolean recurse )
    {
        if( dbIsPersistent() )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized( accessor )
            {
                // The number 8 marks this relation in the cache's loaded marks for the type and
                // must match the setLoaded call below; the other relations of this class use 9, 10
                // and 11.
                if( cache.isLoaded( dbGetType(),
                                    8 ) )
                {
                    // Already loaded for the type: an instance that no child points at still needs
                    // an empty set.
                    if( !recurse )
                    {
                        if( m_serviceCallPorts == null )
                            m_serviceCallPorts = new LinkedHashSet<IRoleBasedRPortAssignment>();
                        return;
                    }
                    // A forced reload starts this instance's set over; sets of other instances are
                    // added to, and their LinkedHashSets drop entries already present.
                    m_serviceCallPorts = null;
                }
                // The child attributes requested from the row; the same list is passed to the
                // child loader so it reads them from this query's columns.
                List<String> dbLoadAttributesServiceCallPort = Arrays.asList( "role" );
           
                PreparedStatement query = accessor.getPreparedStatement( "SwcNvBlockNeeds_dbLoadServiceCallPort" );
                try
                {
                    if( query == null )
                    {
                        query = accessor.createPreparedStatement(
                                "SwcNvBlockNeeds_dbLoadServiceCallPort",
                                accessor.createSelectRow( "SWC_RoleBasedRPortAssignment",
                                                          "ID",
                                                          null,
                                                          "RoleBasedRPortAssignment_SwcNvBlockNeeds_ID",
                                                          dbLoadAttributesServiceCallPort.toArray( new String[dbLoadAttributesServiceCallPort.size()] ) ) );
                    }
                    // Each pair holds the owner ID and the child built from the same row.
                    List<Pair<Long,IRoleBasedRPortAssignment>> referencedIds = new ArrayList<Pair<Long,IRoleBasedRPortAssignment>>();
                    RoleBasedRPortAssignment.dbClassLoadRoleBasedRPortAssignment(
                            m_tresosDB,
                            query,
                            dbLoadAttributesServiceCallPort,
                            recurse,
                            referencedIds );
                    boolean isDbClassLoadSwcNvBlockNeeds = false;
                    for( Pair<Long,IRoleBasedRPortAssignment> referencedId : referencedIds )
                    {
                        long id = referencedId.getFirst();
                        ISwcNvBlockNeeds other = 
                            (ISwcNvBlockNeeds)cache.getEntity( dbGetType(),
                                                                 id );
                        // An owner missing from the cache makes the loader fetch every
                        // SwcNvBlockNeeds once; the flag stops a second full load in the same
                        // pass. Example: children owned by 5, 5 and 9 with only 5 cached: the
                        // child of 9 triggers one full load, after which 9 is found.
                        if( other == null && !isDbClassLoadSwcNvBlockNeeds )
                        {
                            // Class cache not ready yet, so
                            // load list of all classes
                            dbClassLoadSwcNvBlockNeeds( m_tresosDB,
                                                      false );
                            isDbClassLoadSwcNvBlockNeeds = true;
                            other = (ISwcNvBlockNeeds)cache.getEntity(
                                                                dbGetType(),
                                                                id );
                        }
                        // instanceof is false for null, so a child whose owner is still not found
                        // after the full load is left out of every set.
                        if( other instanceof SwcNvBlockNeeds )
                        {
                            if( ((SwcNvBlockNeeds)other).m_serviceCallPorts == null )
                            {
                                ((SwcNvBlockNeeds)other).m_serviceCallPorts = new LinkedHashSet<IRoleBasedRPortAssignment>();
                            }
                            ((SwcNvBlockNeeds)other).m_serviceCallPorts.add( referencedId.getLast() );
                            ((SwcNvBlockNeeds)other).m_dbIsSetServiceCallPorts.add( referencedId.getLast() );
                        }
                    }
                    // The relation is marked loaded only after all pairs are placed; on a
                    // TresosDBException the mark is not set and the next call queries again.
                    cache.setLoaded( dbGetType(),
                                     8 );
                    clearShortNameCache();
                }
                catch( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
        // Runs also for entities without a row, which never query, so add and remove find a set to
        // work on.
        synchronized( this )
        {
            // Make sure the list exists
            if( m_serviceCallPorts == null )
                m_serviceCallPorts = new LinkedHashSet<IRoleBasedRPortAssignment>();
        }
    }

    /**
     * Called from dbSave: writes the relation, and possibly the child, for each child in the set
     * with the given ref. A set that was never loaded is replaced by an empty one without a query.
     */
    protected void dbSaveServiceCallPort( int ref ) throws TresosDBException
    {
        if( !dbIsPersistent() )
        {
            return;
        }
        if( m_serviceCallPorts != null )
        {
            for( IRoleBasedRPortAssignment o : m_serviceCallPorts )
            {
                dbSetServiceCallPort( o,
                                      ref );
            }
        }
        else
        {
            m_serviceCallPorts = new LinkedHashSet<IRoleBasedRPortAssignment>();
        }
    }

    /*defaultBlock*/
    private ICalprmElementPrototype m_defaultBlock = null;

    /*internal*/
    protected void setDefaultBlock_( ICalprmElementPrototype defaultBlock )
    {
        // Goes through the public setter, so the same loading, checks and column writes apply.
        setDefaultBlock( defaultBlock );
    }

    /**
     * Returns the reference cast to the implementation class; a reference of another
     * ICalprmElementPrototype implementation would make the cast throw ClassCastException.
     */
    protected CalprmElementPrototype getDefaultBlock_()
    {
        dbLoadDefaultBlock( false );
        checkDefaultBlock();
        return (CalprmElementPrototype) m_defaultBlock;
    }

    @Override
    public void setDefaultBlock( ICalprmElementPrototype defaultBlock ) throws TresosDBException
    {
        // Loading first makes m_defaultBlock show the stored value, so the identity check and the
        // clearing of the old column see the real state; setting the current value again writes
        // nothing.
        dbLoadDefaultBlock( false );
        if( m_defaultBlock == defaultBlock )
            return;
        checkSetDefaultBlock( defaultBlock );
        // The old column value is cleared before the new one is written, because dbSetDefaultBlock
        // writes only while m_dbIsSetDefaultBlock is false.
        if( m_defaultBlock != null )
        {
            dbUnsetDefaultBlock( m_defaultBlock );
        }
        m_defaultBlock = defaultBlock;
        if( m_defaultBlock != null )
        {
            dbSetDefaultBlock( m_defaultBlock );
        }
    }

    private void checkSetDefaultBlock( ICalprmElementPrototype defaultBlock )
        throws TresosDBException
    {
        // null passes and clears the reference; a referent of another TresosDB is refused, while
        // one with no TresosDB passes here and is checked for a row by dbSetDefaultBlock.
        if( defaultBlock == null )
            return;
        if( dbGetTresosDB() != null &&
            defaultBlock.dbGetTresosDB() != null &&
            dbGetTresosDB() != defaultBlock.dbGetTresosDB() )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
                                         "Cannot add reference to entity in another TresosDB" );
        }
    }

    protected void unsetAllDefaultBlock() throws TresosDBException
    {
        // Used by dbDelete; clears the reference and this row's column without touching the
        // referenced entity.
        setDefaultBlock( null );
    }

    @Override
    public ICalprmElementPrototype getDefaultBlock() throws TresosDBException
    {
        dbLoadDefaultBlock( false );
        // A reference to an entity that is no longer persistent is dropped before returning, so
        // callers get null instead of a detached object.
        checkDefaultBlock();
        return m_defaultBlock;
    }

    @Override
    public boolean isDefaultBlockValid() throws TresosDBException
    {
        dbLoadDefaultBlock( false );
        checkDefaultBlock();
        return m_defaultBlock != null;
    }

    @Override
    public boolean isDefaultBlockOptional()
    {
        return true;
    }

    private void checkDefaultBlock() throws TresosDBException
    {
        // Applies only while this entity is stored; a new entity may keep a reference to an
        // unstored one until it is saved.
        if( dbIsPersistent() &&
            ( m_defaultBlock != null ) &&
            !m_defaultBlock.dbIsPersistent() )
        {
            setDefaultBlock( null );
        }
    }

    private void dbSetDefaultBlock( ICalprmElementPrototype defaultBlock )
            throws TresosDBException
    {
        dbSetDefaultBlock( defaultBlock, DB_SAVE_BOTH );
    }

    /**
     * True while this row's SwcNvBlockNeeds_DefaultBlock_ID column holds the referenced ID; set by
     * the loader and by a successful write, reset by dbUnsetDefaultBlock.
     */
    private boolean m_dbIsSetDefaultBlock = false;

    private void dbSetDefaultBlock( ICalprmElementPrototype defaultBlock, int ref )
            throws TresosDBException
    {
        if( dbIsPersistent() )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor )
            {
                // Unlike children, a referenced entity is not saved from here: it must already
                // have a row, otherwise CODE_STATE is thrown with a message naming this entity and
                // the reference.
                if( !defaultBlock.dbIsPersistent() )
                {
                    throw new TresosDBException( TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                            "SwcNvBlockNeeds",
                                            "defaultBlock",
                                            getNearestIdentifiableAsPath(),
                                            "ICalprmElementPrototype" ) );
                }
                if( !m_dbIsSetDefaultBlock )
                {
                    long otherId = defaultBlock.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement( "SwcNvBlockNeeds_dbSetDefaultBlock" );
                    try
                    {
                        if( query == null )
                        {
                            query = accessor.createPreparedStatement(
                                    "SwcNvBlockNeeds_dbSetDefaultBlock",
                                    accessor.createUpdateRow( "CMN_ServiceNeeds",
                                                              "ID",
                                                              null,
                                                              new String[] { "SwcNvBlockNeeds_DefaultBlock_ID" } ) );
                        }
                        // The column sits in this entity's own row: parameter 1 is the referenced
                        // ID and parameter 2 is m_dbId, the reverse of the port relations, where
                        // the child's row is updated.
                        query.setLong( 1, otherId );
                        query.setLong( 2, m_dbId );
                        dbExecuteUpdate( query );
                        m_dbIsSetDefaultBlock = true;
                    }
                    catch( SQLException e )
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                    catch( TresosDBException e )
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                }
            }
        }
    }

    private void dbUnsetDefaultBlock( ICalprmElementPrototype defaultBlock )
    {
        // The column is cleared only if it was written; the flag is reset in every case, so the
        // next dbSetDefaultBlock writes again.
        if( dbIsPersistent() && m_dbIsSetDefaultBlock )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor )
            {
                PreparedStatement query = accessor.getPreparedStatement( "SwcNvBlockNeeds_dbSetDefaultBlock" );
                try
                {
                    if( query == null )
                    {
                        query = accessor.createPreparedStatement(
                                "SwcNvBlockNeeds_dbSetDefaultBlock",
                                accessor.createUpdateRow( "CMN_ServiceNeeds",
                                                          "ID",
                                                          null,
                                                          new String[] { "SwcNvBlockNeeds_DefaultBlock_ID" } ) );
                    }
                    query.setNull( 1, Types.INTEGER );
                    query.setLong( 2, m_dbId );
                    dbExecuteUpdate( query );
                }
                catch( SQLException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
                catch( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
        m_dbIsSetDefaultBlock = false;
    }

    /**
     * Loads the default block of every stored instance of the type with one join query, then marks
     * relation 9 loaded. Unlike the port loaders, it re-queries when recurse is true even if
     * already loaded, and it does nothing for an entity without a row.
     */
    protected void dbLoadDefaultBlock( boolean recurse )
    {
        if( dbIsPersistent() )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized( accessor )
            {
                if( !recurse &&
                    cache.isLoaded( dbGetType(),
                                    9 ) )
                {
                    return;
                }
                // Each referenced prototype is built from category, shortName and uuid read from
                // the join, in this order.
                List<String> dbLoadAttributesDefaultBlock = 
                        Arrays.asList( "category",
                                       "shortName",
                                       "uuid" );

                PreparedStatement query = accessor.getPreparedStatement( "SwcNvBlockNeeds_dbLoadDefaultBlock" );
                try
                {
                    if( query == null )
                    {
                        query = accessor.createPreparedStatement(
                                "SwcNvBlockNeeds_dbLoadDefaultBlock",
                                accessor.createSelectIdsFromJoin(
                                        "SWC_CalprmElementPrototype",
                                        "ID",
                                        null,
                                        "CMN_ServiceNeeds",
                                        "ID",
                                        "SwcNvBlockNeeds_DefaultBlock_ID",
                                        dbLoadAttributesDefaultBlock.toArray( new String[dbLoadAttributesDefaultBlock.size()]) ) );
                    }
                    List<Pair<Long,ICalprmElementPrototype>> referencedIds = new ArrayList<Pair<Long,ICalprmElementPrototype>>();
                    CalprmElementPrototype.dbClassLoadCalprmElementPrototype(
                            m_tresosDB,
                            query,
                            dbLoadAttributesDefaultBlock,
                            recurse,
                            referencedIds );
                    // This instance is reset before the pairs are applied, so if no row points
                    // from here its reference ends as null; other instances keep what they had
                    // unless a pair overwrites it.
                    m_defaultBlock = null;
                    boolean isDbClassLoadSwcNvBlockNeeds = false;
                    for( Pair<Long,ICalprmElementPrototype> referencedId : referencedIds )
                    {
                        long id = referencedId.getFirst();
                        ISwcNvBlockNeeds other = 
                            (ISwcNvBlockNeeds)cache.getEntity( dbGetType(),
                                                        id );
                        if( other == null && !isDbClassLoadSwcNvBlockNeeds )
                        {
                            // Class cache not ready yet, so
                            // load list of all classes
                            dbClassLoadSwcNvBlockNeeds( m_tresosDB,
                                                  false );
                            isDbClassLoadSwcNvBlockNeeds = true;
                            other = (ISwcNvBlockNeeds)cache.getEntity(
                                                        dbGetType(),
                                                        id );
                        }
                        // Each owner gets the referent together with a set flag, since the value
                        // came from its own column.
                        if( other instanceof SwcNvBlockNeeds )
                        {
                            ((SwcNvBlockNeeds)other).m_defaultBlock = 
                                                    referencedId.getLast();
                            ((SwcNvBlockNeeds)other).m_dbIsSetDefaultBlock =
                                                    true;
                        }
                    }
                    cache.setLoaded( dbGetType(),
                                     9 );
                }
                catch( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                }
            }
        }
    }

    /**
     * Called from dbSave; the column is written only if it is not marked yet, and a referent
     * without a row makes dbSetDefaultBlock throw.
     */
    protected void dbSaveDefaultBlock( int ref ) throws TresosDBException
    {
        if( !dbIsPersistent() )
        {
            return;
        }
        if( m_defaultBlock != null )
        {
            dbSetDefaultBlock( m_defaultBlock,
                               ref );
        }
    }

    /*mirrorBlock*/
    private IPerInstanceMemory m_mirrorBlock = null;

    /*internal*/
    protected void setMirrorBlock_( IPerInstanceMemory mirrorBlock )
    {
        // Delegates to setMirrorBlock so loading, checks and column writes happen as for a direct
        // call.
        setMirrorBlock( mirrorBlock );
    }

    protected PerInstanceMemory getMirrorBlock_()
    {
        dbLoadMirrorBlock( false );
        checkMirrorBlock();
        // Cast to the implementation type; another IPerInstanceMemory implementation would make it
        // throw ClassCastException.
        return (PerInstanceMemory) m_mirrorBlock;
    }

    @Override
    public void setMirrorBlock( IPerInstanceMemory mirrorBlock ) throws TresosDBException
    {
        // Follows setDefaultBlock with the SwcNvBlockNeeds_MirrorBlock_ID column: load, skip an
        // unchanged value, check the TresosDB, clear the old column, then write the new one.
        dbLoadMirrorBlock( false );
        if( m_mirrorBlock == mirrorBlock )
            return;
        checkSetMirrorBlock( mirrorBlock );
        if( m_mirrorBlock != null )
        {
            dbUnsetMirrorBlock( m_mirrorBlock );
        }
        m_mirrorBlock = mirrorBlock;
        if( m_mirrorBlock != null )
        {
            dbSetMirrorBlock( m_mirrorBlock );
        }
    }

    private void checkSetMirrorBlock( IPerInstanceMemory mirrorBlock )
        throws TresosDBException
    {
        // A null mirror block passes; only a referent attached to a different TresosDB is refused.
        if( mirrorBlock == null )
            return;
        if( dbGetTresosDB() != null &&
            mirrorBlock.dbGetTresosDB() != null &&
            dbGetTresosDB() != mirrorBlock.dbGetTresosDB() )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
                                         "Cannot add reference to entity in another TresosDB" );
        }
    }

    protected void unsetAllMirrorBlock() throws TresosDBException
    {
        // Called from dbDelete to null this row's mirror block column.
        setMirrorBlock( null );
    }

    @Override
    public IPerInstanceMemory getMirrorBlock() throws TresosDBException
    {
        dbLoadMirrorBlock( false );
        // A referent that has lost its row is dropped first, so a deleted per-instance memory
        // reads as null.
        checkMirrorBlock();
        return m_mirrorBlock;
    }

    @Override
    public boolean isMirrorBlockValid() throws TresosDBException
    {
        dbLoadMirrorBlock( false );
        checkMirrorBlock();
        return m_mirrorBlock != null;
    }

    @Override
    public boolean isMirrorBlockOptional()
    {
        return true;
    }

    private void checkMirrorBlock() throws TresosDBException
    {
        if( dbIsPersistent() &&
            ( m_mirrorBlock != null ) &&
            !m_mirrorBlock.dbIsPersistent() )
        {
            setMirrorBlock( null );
        }
    }

    private void dbSetMirrorBlock( IPerInstanceMemory mirrorBlock )
            throws TresosDBException
    {
        dbSetMirrorBlock( mirrorBlock, DB_SAVE_BOTH );
    }

    /**
     * Written-state flag for the mirror block column, kept like m_dbIsSetDefaultBlock.
     */
    private boolean m_dbIsSetMirrorBlock = false;

    private void dbSetMirrorBlock( IPerInstanceMemory mirrorBlock, int ref )
            throws TresosDBException
    {
        if( dbIsPersistent() )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor )
            {
                // The per-instance memory must already be stored; it is not saved from here.
                if( !mirrorBlock.dbIsPersistent() )
                {
                    throw new TresosDBException( TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                            "SwcNvBlockNeeds",
                                            "mirrorBlock",
                                            getNearestIdentifiableAsPath(),
                                            "IPerInstanceMemory" ) );
                }
                if( !m_dbIsSetMirrorBlock )
                {
                    long otherId = mirrorBlock.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement( "SwcNvBlockNeeds_dbSetMirrorBlock" );
                    try
                    {
                        if( query == null )
                        {
                            query = accessor.createPreparedStatement(
                                    "SwcNvBlockNeeds_dbSetMirrorBlock",
                                    accessor.createUpdateRow( "CMN_ServiceNeeds",
                                                              "ID",
                                                              null,
                                                              new String[] { "SwcNvBlockNeeds_MirrorBlock_ID" } ) );
                        }
                        // Parameter 1 is the per-instance memory's ID, parameter 2 this row's ID.
                        query.setLong( 1, otherId );
                        query.setLong( 2, m_dbId );
                        dbExecuteUpdate( query );
                        m_dbIsSetMirrorBlock = true;
                    }
                    catch( SQLException e )
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                    catch( TresosDBException e )
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                }
            }
        }
    }

    private void dbUnsetMirrorBlock( IPerInstanceMemory mirrorBlock )
    {
        // Clears the column only if it was written, and resets the flag either way.
        if( dbIsPersistent() && m_dbIsSetMirrorBlock )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor )
            {
                PreparedStatement query = accessor.getPreparedStatement( "SwcNvBlockNeeds_dbSetMirrorBlock" );
                try
                {
                    if( query == null )
                    {
                        query = accessor.createPreparedStatement(
                                "SwcNvBlockNeeds_dbSetMirrorBlock",
                                accessor.createUpdateRow( "CMN_ServiceNeeds",
                                                          "ID",
                                                          null,
                                                          new String[] { "SwcNvBlockNeeds_MirrorBlock_ID" } ) );
                    }
                    query.setNull( 1, Types.INTEGER );
                    query.setLong( 2, m_dbId );
                    dbExecuteUpdate( query );
                }
                catch( SQLException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
                catch( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
        m_dbIsSetMirrorBlock = false;
    }

    /**
     * Same scheme as dbLoadDefaultBlock for relation 10, joining SWC_PerInstanceMemory on the
     * SwcNvBlockNeeds_MirrorBlock_ID column.
     */
    protected void dbLoadMirrorBlock( boolean recurse )
    {
        if( dbIsPersistent() )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized( accessor )
            {
                if( !recurse &&
                    cache.isLoaded( dbGetType(),
                                    10 ) )
                {
                    return;
                }
                // Five attributes are read for each per-instance memory, including typeDefinition
                // and type, which the default block query does not request.
                List<String> dbLoadAttributesMirrorBlock = 
                        Arrays.asList( "category",
                                       "shortName",
                                       "uuid",
                                       "typeDefinition",
                                       "type" );

                PreparedStatement query = accessor.getPreparedStatement( "SwcNvBlockNeeds_dbLoadMirrorBlock" );
                try
                {
                    if( query == null )
                    {
                        query = accessor.createPreparedStatement(
                                "SwcNvBlockNeeds_dbLoadMirrorBlock",
                                accessor.createSelectIdsFromJoin(
                                        "SWC_PerInstanceMemory",
                                        "ID",
                                        null,
                                        "CMN_ServiceNeeds",
                                        "ID",
                                        "SwcNvBlockNeeds_MirrorBlock_ID",
                                        dbLoadAttributesMirrorBlock.toArray( new String[dbLoadAttributesMirrorBlock.size()]) ) );
                    }
                    List<Pair<Long,IPerInstanceMemory>> referencedIds = new ArrayList<Pair<Long,IPerInstanceMemory>>();
                    PerInstanceMemory.dbClassLoadPerInstanceMemory(
                            m_tresosDB,
                            query,
                            dbLoadAttributesMirrorBlock,
                            recurse,
                            referencedIds );
                    // Cleared before the pairs are applied, so an instance without a stored mirror
                    // block ends with null.
                    m_mirrorBlock = null;
                    boolean isDbClassLoadSwcNvBlockNeeds = false;
                    for( Pair<Long,IPerInstanceMemory> referencedId : referencedIds )
                    {
                        long id = referencedId.getFirst();
                        ISwcNvBlockNeeds other = 
                            (ISwcNvBlockNeeds)cache.getEntity( dbGetType(),
                                                        id );
                        if( other == null && !isDbClassLoadSwcNvBlockNeeds )
                        {
                            // Class cache not ready yet, so
                            // load list of all classes
                            dbClassLoadSwcNvBlockNeeds( m_tresosDB,
                                                  false );
                            isDbClassLoadSwcNvBlockNeeds = true;
                            other = (ISwcNvBlockNeeds)cache.getEntity(
                                                        dbGetType(),
                                                        id );
                        }
                        if( other instanceof SwcNvBlockNeeds )
                        {
                            ((SwcNvBlockNeeds)other).m_mirrorBlock = 
                                                    referencedId.getLast();
                            ((SwcNvBlockNeeds)other).m_dbIsSetMirrorBlock =
                                                    true;
                        }
                    }
                    cache.setLoaded( dbGetType(),
                                     10 );
                }
                catch( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                }
            }
        }
    }

    /**
     * Writes the mirror block column during dbSave when it is not written yet.
     */
    protected void dbSaveMirrorBlock( int ref ) throws TresosDBException
    {
        if( !dbIsPersistent() )
        {
            return;
        }
        if( m_mirrorBlock != null )
        {
            dbSetMirrorBlock( m_mirrorBlock,
                               ref );
        }
    }

    /*callBackPort*/
    private LinkedHashSet<IRoleBasedPPortAssignment> m_callBackPorts = null;

    /*internal*/
    protected void setCallBackPorts_( Set<IRoleBasedPPortAssignment> callBackPorts )
    {
        // Same replace-all steps as setServiceCallPorts_, over the callback port set.
        Set<? extends IRoleBasedPPortAssignment> entities = getCallBackPorts();
        if( entities != null )
        {
            for( IRoleBasedPPortAssignment entity : new ArrayList<IRoleBasedPPortAssignment>(entities) )
            {
                removeCallBackPort( entity );
            }
        }
        if( callBackPorts != null )
        {
            for( IRoleBasedPPortAssignment entity : callBackPorts )
            {
                addCallBackPort( entity );
            }
        }
    }

    /**
     * Live set cast to the implementation type, as used by modelGetChilds and verify.
     */
    protected LinkedHashSet<RoleBasedPPortAssignment> getCallBackPorts_()
    {
        dbLoadCallBackPort( false );
        Object result = m_callBackPorts;
        @SuppressWarnings( "unchecked")
        LinkedHashSet<RoleBasedPPortAssignment> castedResult = (LinkedHashSet<RoleBasedPPortAssignment>) result;
        return castedResult;
    }

    @Override
    public void addCallBackPort( IRoleBasedPPortAssignment callBackPort ) throws TresosDBException
    {
        Assert.assertNotNull( "callBackPort", callBackPort );
        dbLoadCallBackPort( false );
        // A duplicate is ignored; otherwise the checks run and the child is told its owner, while
        // nonRecursiveAddCallBackPort fills the set.
        if( m_callBackPorts.contains( callBackPort ) )
            return;

        // Check if parent is already set and all is still consistent
        checkAddCallBackPort( callBackPort );
        // Add the attribute to this parent
        ((RoleBasedPPortAssignment)callBackPort).nonRecursiveSetSwcNvBlockNeeds( this );
    }

    /**
     * Adds without calling back into the child and writes the relation at once when this entity is
     * stored.
     */
    public void nonRecursiveAddCallBackPort( IRoleBasedPPortAssignment callBackPort ) throws TresosDBException
    {
        dbLoadCallBackPort( false );

        m_callBackPorts.add( callBackPort );
        dbSetCallBackPort( callBackPort );

        clearShortNameCache();
    }

    /**
     * Same rules as checkAddServiceCallPort: a child attached to a TresosDB without parent, or one
     * from another TresosDB, is refused.
     */
    private void checkAddCallBackPort( IRoleBasedPPortAssignment callBackPort ) throws TresosDBException
    {
        if( callBackPort == null )
        {
            return;
        }
        IClassEntity parent = ((IClassEntity)callBackPort).modelGetParent();
        if( callBackPort.dbGetTresosDB() != null &&
            parent == null )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
                                         "Cannot add root entity as child" );
        }
        if( dbGetTresosDB() != null &&
            callBackPort.dbGetTresosDB() != null &&
            dbGetTresosDB() != callBackPort.dbGetTresosDB() )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
                                         "Cannot add reference to entity in another TresosDB" );
        }
        if( callBackPort instanceof IIdentifiableClassEntity )
        {
            checkAddNewShortNameChild( (IIdentifiableClassEntity)callBackPort );
        }
    }

    @Override
    public void removeCallBackPort( IRoleBasedPPortAssignment callBackPort ) throws TresosDBException
    {
        Assert.assertNotNull( "callBackPort", callBackPort );
        dbLoadCallBackPort( false );
        if( m_callBackPorts.contains( callBackPort ) )
        {
            // Removed from the set before the child is told, so a call back into
            // nonRecursiveRemoveCallBackPort finds nothing to do.
            m_callBackPorts.remove( callBackPort );
            callBackPort.setSwcNvBlockNeeds( null );
            dbUnsetCallBackPort( callBackPort );
            clearShortNameCache();
        }
    }

    /**
     * Leaves the child's own owner reference untouched; only the set and the relation column
     * change.
     */
    public void nonRecursiveRemoveCallBackPort( IRoleBasedPPortAssignment callBackPort ) throws TresosDBException
    {
        Assert.assertNotNull( "callBackPort", callBackPort );
        dbLoadCallBackPort( false );
        if( m_callBackPorts.contains( callBackPort ) )
        {
            m_callBackPorts.remove( callBackPort );
            dbUnsetCallBackPort( callBackPort );
            clearShortNameCache();
        }
    }

    protected void unsetAllCallBackPort() throws TresosDBException
    {
        dbLoadCallBackPort( false );
        if( m_callBackPorts == null )
            return;
        // A copy is iterated, since clearing each child's owner may change m_callBackPorts.
        for( IRoleBasedPPortAssignment callBackPort : new ArrayList<IRoleBasedPPortAssignment>( m_callBackPorts ) )
        {
            callBackPort.setSwcNvBlockNeeds( null );
            dbUnsetCallBackPort( callBackPort );
        }
        m_callBackPorts.clear();
        clearShortNameCache();
    }

    @Override
    public Set<? extends IRoleBasedPPortAssignment> getCallBackPorts() throws TresosDBException
    {
        dbLoadCallBackPort( false );

        // Read-only view backed by the live set.
        return Collections.unmodifiableSet( m_callBackPorts );
    }

    @Override
    public boolean isCallBackPortOptional()
    {
        return true;
    }

    private void dbSetCallBackPort( IRoleBasedPPortAssignment callBackPort )
            throws TresosDBException
    {
        dbSetCallBackPort( callBackPort, DB_SAVE_BOTH );
    }

    /**
     * Callback ports whose owner column already points at this row; kept like
     * m_dbIsSetServiceCallPorts.
     */
    private HashSet<IRoleBasedPPortAssignment> m_dbIsSetCallBackPorts =
            new HashSet<IRoleBasedPPortAssignment>( 4 );

    private void dbSetCallBackPort( IRoleBasedPPortAssignment callBackPort,
                                       int ref )
            throws TresosDBException
    {
        if( dbIsPersistent() )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor )
            {
                // A child without a row is saved with the given ref before the relation, which
                // needs its ID; a stored child is re-saved only for DB_SAVE_ASSOCIATIONS.
                if( !callBackPort.dbIsPersistent() )
                {
                    // Not persistent, so store new child
                    ((IPersistentEntity)callBackPort).dbSave( m_tresosDB,
                                                                 ref );
                }
                else if( ref == DB_SAVE_ASSOCIATIONS )
                {
                    // Already in DB, but child data shall also be saved
                    ((IPersistentEntity)callBackPort).dbSave( m_tresosDB,
                                                              ref );
                }
                // Store the relation only once
                if( !m_dbIsSetCallBackPorts.contains( callBackPort ) )
                {
                    long otherId = callBackPort.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement( "SwcNvBlockNeeds_dbSetCallBackPort" );
                    try
                    {
                        if( query == null )
                        {
                            query = accessor.createPreparedStatement(
                                    "SwcNvBlockNeeds_dbSetCallBackPort",
                                    accessor.createUpdateRow( "SWC_RoleBasedPPortAssignment",
                                                              "ID",
                                                              null,
                                                              new String[] { "RoleBasedPPortAssignment_SwcNvBlockNeeds_ID" } ) );
                        }
                        // The owner column in SWC_RoleBasedPPortAssignment is set to m_dbId in the
                        // row with the child's ID.
                        query.setLong( 1, m_dbId );
                        query.setLong( 2, otherId );
                        dbExecuteUpdate( query );
                        m_dbIsSetCallBackPorts.add( callBackPort );
                    }
                    catch( SQLException e )
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                    catch( TresosDBException e )
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                }
            }
        }
    }

    private void dbUnsetCallBackPort( IRoleBasedPPortAssignment callBackPort )
    {
        // Nothing is cleared unless both sides are stored and the relation was written; the mark
        // is removed regardless.
        if( dbIsPersistent() &&
            callBackPort.dbIsPersistent() &&
            m_dbIsSetCallBackPorts.contains( callBackPort ) )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor )
            {
                long otherId = callBackPort.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement( "SwcNvBlockNeeds_dbSetCallBackPort" );
                try
                {
                    if( query == null )
                    {
                        query = accessor.createPreparedStatement(
                                "SwcNvBlockNeeds_dbSetCallBackPort",
                                accessor.createUpdateRow( "SWC_RoleBasedPPortAssignment",
                                                          "ID",
                                                          null,
                                                          new String[] { "RoleBasedPPortAssignment_SwcNvBlockNeeds_ID" } ) );
                    }
                    query.setNull( 1, Types.INTEGER );
                    query.setLong( 2, otherId );
                    dbExecuteUpdate( query );
                }
                catch( SQLException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
                catch( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
        m_dbIsSetCallBackPorts.remove( callBackPort );
    }

    /**
     * Loads relation 11, the callback ports of every stored instance of the type, with one query
     * over SWC_RoleBasedPPortAssignment; like the service call port loader it hands each child to
     * its owner and fills the written marks.
     */
    protected void dbLoadCallBackPort( boolean recurse )
    {
        if( dbIsPersistent() )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized( accessor )
            {
                if( cache.isLoaded( dbGetType(),
                                    11 ) )
                {
                    if( !recurse )
                    {
                        if( m_callBackPorts == null )
                            m_callBackPorts = new LinkedHashSet<IRoleBasedPPortAssignment>();
                        return;
                    }
                    m_callBackPorts = null;
                }
                List<String> dbLoadAttributesCallBackPort = Arrays.asList( "role" );
           
                PreparedStatement query = accessor.getPreparedStatement( "SwcNvBlockNeeds_dbLoadCallBackPort" );
                try
                {
                    if( query == null )
                    {
                        query = accessor.createPreparedStatement(
                                "SwcNvBlockNeeds_dbLoadCallBackPort",
                                accessor.createSelectRow( "SWC_RoleBasedPPortAssignment",
                                                          "ID",
                                                          null,
                                                          "RoleBasedPPortAssignment_SwcNvBlockNeeds_ID",
                                                          dbLoadAttributesCallBackPort.toArray( new String[dbLoadAttributesCallBackPort.size()] ) ) );
                    }
                    List<Pair<Long,IRoleBasedPPortAssignment>> referencedIds = new ArrayList<Pair<Long,IRoleBasedPPortAssignment>>();
                    RoleBasedPPortAssignment.dbClassLoadRoleBasedPPortAssignment(
                            m_tresosDB,
                            query,
                            dbLoadAttributesCallBackPort,
                            recurse,
                            referencedIds );
                    boolean isDbClassLoadSwcNvBlockNeeds = false;
                    for( Pair<Long,IRoleBasedPPortAssignment> referencedId : referencedIds )
                    {
                        long id = referencedId.getFirst();
                        ISwcNvBlockNeeds other = 
                            (ISwcNvBlockNeeds)cache.getEntity( dbGetType(),
                                                                 id );
                        // A missing owner triggers at most one full load of all SwcNvBlockNeeds
                        // per call.
                        if( other == null && !isDbClassLoadSwcNvBlockNeeds )
                        {
                            // Class cache not ready yet, so
                            // load list of all classes
                            dbClassLoadSwcNvBlockNeeds( m_tresosDB,
                                                      false );
                            isDbClassLoadSwcNvBlockNeeds = true;
                            other = (ISwcNvBlockNeeds)cache.getEntity(
                                                                dbGetType(),
                                                                id );
                        }
                        if( other instanceof SwcNvBlockNeeds )
                        {
                            if( ((SwcNvBlockNeeds)other).m_callBackPorts == null )
                            {
                                ((SwcNvBlockNeeds)other).m_callBackPorts = new LinkedHashSet<IRoleBasedPPortAssignment>();
                            }
                            ((SwcNvBlockNeeds)other).m_callBackPorts.add( referencedId.getLast() );
                            ((SwcNvBlockNeeds)other).m_dbIsSetCallBackPorts.add( referencedId.getLast() );
                        }
                    }
                    // Marked loaded only on success, so a failed query is retried on the next
                    // access.
                    cache.setLoaded( dbGetType(),
                                     11 );
                    clearShortNameCache();
                }
                catch( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
        // Makes sure a set exists even for an entity without a row.
        synchronized( this )
        {
            // Make sure the list exists
            if( m_callBackPorts == null )
                m_callBackPorts = new LinkedHashSet<IRoleBasedPPortAssignment>();
        }
    }

    /**
     * Writes each callback port relation during dbSave; a set that was never loaded becomes empty
     * without a query.
     */
    protected void dbSaveCallBackPort( int ref ) throws TresosDBException
    {
        if( !dbIsPersistent() )
        {
            return;
        }
        if( m_callBackPorts != null )
        {
            for( IRoleBasedPPortAssignment o : m_callBackPorts )
            {
                dbSetCallBackPort( o,
                                      ref );
            }
        }
        else
        {
            m_callBackPorts = new LinkedHashSet<IRoleBasedPPortAssignment>();
        }
    }

    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Lists IARPackage, IAUTOSAR and IInternalBehavior as allowed parent types, while
        // modelGetParent looks only at the internal behavior.
        return Arrays.asList( IARPackage.class,
                              IAUTOSAR.class,
                              IInternalBehavior.class );
    }

    /*model*/
    @Override
    public IClassEntity modelGetParent()
    {
        {
            // Only the internal behavior counts as parent; without one null is returned,
            // modelHasParent is false and dbSave skips its parent check.
            IClassEntity parent = (IClassEntity)getInternalBehavior();
            if( parent != null )
            {
                return parent;
            }
        }
        return null;
    }

    @Override
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance()
    {
        // Creates a blank instance through the protected constructor: random UUID, no short name,
        // no TresosDB.
        return new SwcNvBlockNeeds();
    }

    @Override
    public String modelGetName( IClassEntity entity )
    {
        // Names the containment role of a direct child; an entity with another parent, or of any
        // other type, gets null. The role name is spelled callbackPort, unlike the callBackPort
        // Java members.
        if( entity instanceof IRoleBasedRPortAssignment &&
                entity.modelGetParent() == this )
        {
            return "serviceCallPort";
        }
        if( entity instanceof IRoleBasedPPortAssignment &&
                entity.modelGetParent() == this )
        {
            return "callbackPort";
        }
        return null;
    }

    @Override
    public boolean modelAcceptsChilds()
    {
        return true;
    }

    /**
     * Child role names, built on first use and shared by all instances; the list is unmodifiable.
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames()
    {
        // Two threads may both see null and build the list; each builds an equal list, and the
        // later assignment wins.
        if( s_modelChildNames == null )
        {
            List<String> modelChildNames = Arrays.asList(
                "serviceCallPort",
                "callbackPort"
            );
            s_modelChildNames = Collections.unmodifiableList( modelChildNames );
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        // Service call ports come first, then callback ports, each in the insertion order of its
        // LinkedHashSet; both sets are loaded on demand.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll( getServiceCallPorts_() );
        results.addAll( getCallBackPorts_() );
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds( String name )
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Role names are matched exactly as modelGetChildNames returns them; any other name, such
        // as callBackPort, throws CODE_INVALID_TYPE, and a null name makes the string switch throw
        // NullPointerException.
        switch( name )
        {
        case "serviceCallPort":
            results.addAll( getServiceCallPorts_() );
            break;
        case "callbackPort":
            results.addAll( getCallBackPorts_() );
            break;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name );
        }
        return results;
    }

    @Override
    public void modelAddChild( String name,
                               IClassEntity child )
    {
        switch( name )
        {
        case "serviceCallPort":
            // The type is checked first, so a wrong child is refused with CODE_INVALID_TYPE
            // instead of failing on a cast; the add then runs the checks of addServiceCallPort.
            if( !( child instanceof IRoleBasedRPortAssignment ) )
            {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IRoleBasedRPortAssignment.class.getSimpleName() );
            }
            addServiceCallPort( (IRoleBasedRPortAssignment)child );
            break;
        case "callbackPort":
            if( !( child instanceof IRoleBasedPPortAssignment ) )
            {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IRoleBasedPPortAssignment.class.getSimpleName() );
            }
            addCallBackPort( (IRoleBasedPPortAssignment)child );
            break;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name );
        }
    }

    @Override
    public void modelRemoveChild( String name,
                                  IClassEntity child )
    {
        switch( name )
        {
        case "serviceCallPort":
            if( !( child instanceof IRoleBasedRPortAssignment ) )
            {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IRoleBasedRPortAssignment.class.getSimpleName() );
            }
            // Removal goes through removeServiceCallPort, so the child is told it has no owner.
            removeServiceCallPort( (IRoleBasedRPortAssignment)child );
            break;
        case "callbackPort":
            if( !( child instanceof IRoleBasedPPortAssignment ) )
            {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IRoleBasedPPortAssignment.class.getSimpleName() );
            }
            removeCallBackPort( (IRoleBasedPPortAssignment)child );
            break;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name );
        }
    }

    @Override
    public boolean modelIsSingleValueChild( String name )
    {
        // Both roles hold many children.
        switch( name )
        {
        case "serviceCallPort":
            return false;
        case "callbackPort":
            return false;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name );
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable( String name )
    {
        switch( name )
        {
        case "serviceCallPort":
            return false;
        case "callbackPort":
            return false;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name );
        }
    }

    @Override
    public boolean modelIsChildOrdered( String name )
    {
        // Neither role is ordered, which is why modelSortOrderedChilds refuses both.
        switch( name )
        {
        case "serviceCallPort":
            return false;
        case "callbackPort":
            return false;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name );
        }
    }

    @Override
    public void modelSortOrderedChilds( String name,
                                        Comparator<IClassEntity> comparator )
    {
    	// Every branch throws: a known role is reported as not ordered, any other name as unknown.
    	switch( name )
        {
        case "serviceCallPort":
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                    "Containment reference " + name + " is not ordered" );
        case "callbackPort":
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                    "Containment reference " + name + " is not ordered" );
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name );
        }
    }

    /**
     * Reference names, built on first use like s_modelChildNames.
     */
    private static List<String> s_modelReferenceNames = null;

    @Override
    public Class<?> modelGetChildType( String name )
    {
        // Returns the interface a child must implement for the role, the same type modelAddChild
        // checks.
        switch( name )
        {
        case "serviceCallPort":
            return IRoleBasedRPortAssignment.class;
        case "callbackPort":
            return IRoleBasedPPortAssignment.class;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name );
        }
    }

    @Override
    public List<String> modelGetReferenceNames()
    {
        if( s_modelReferenceNames == null )
        {
            List<String> modelReferenceNames = Arrays.asList(
                "defaultBlock",
                "mirrorBlock"
            );
            s_modelReferenceNames = Collections.unmodifiableList( modelReferenceNames );
        }
        return s_modelReferenceNames;
    }

    @Override
    public List<IClassEntity> modelGetReferences()
    {
        // Each getDefaultBlock and getMirrorBlock call loads and checks the reference; the list
        // has at most two entries, default block first.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if( getDefaultBlock() != null )
        {
            results.add( (IClassEntity)getDefaultBlock() );
        }
        if( getMirrorBlock() != null )
        {
            results.add( (IClassEntity)getMirrorBlock() );
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences( String name )
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Yields an empty list when the named reference is unset and one element when it is set.
        switch( name )
        {
        case "defaultBlock":
            if( getDefaultBlock() != null )
            {
                results.add( (IClassEntity)getDefaultBlock() );
            }
            break;
        case "mirrorBlock":
            if( getMirrorBlock() != null )
            {
                results.add( (IClassEntity)getMirrorBlock() );
            }
            break;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name );
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable( String name )
    {
        switch( name )
        {
        case "defaultBlock":
            return false;
        case "mirrorBlock":
            return false;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name );
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig( String name )
    {
        switch( name )
        {
        case "defaultBlock":
            return true;
        case "mirrorBlock":
            return true;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name );
        }
    }

    @Override
    public boolean modelIsReferenceOrdered( String name )
    {
        switch( name )
        {
        case "defaultBlock":
            return false;
        case "mirrorBlock":
            return false;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name );
        }
    }

    @Override
    public void modelSortOrderedReferences( String name,
                                            Comparator<IClassEntity> comparator )
    {
    	// Every branch throws, as neither single-valued reference can be sorted.
    	switch( name )
        {
        case "defaultBlock":
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                   "Containment reference " + name + " is not ordered" );
        case "mirrorBlock":
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                   "Containment reference " + name + " is not ordered" );
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                                         "Unknown reference type " + name );
        }
    }

    @Override
    public void modelAddReference( String name,
                                   IClassEntity ref )
    {
        switch( name )
        {
        case "defaultBlock":
            // The reference type is checked first; setDefaultBlock then applies its TresosDB check
            // and writes the column.
            if( !( ref instanceof ICalprmElementPrototype ) )
            {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + ICalprmElementPrototype.class.getSimpleName() );
            }
            setDefaultBlock( (ICalprmElementPrototype)ref );
            break;
        case "mirrorBlock":
            if( !( ref instanceof IPerInstanceMemory ) )
            {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IPerInstanceMemory.class.getSimpleName() );
            }
            setMirrorBlock( (IPerInstanceMemory)ref );
            break;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name );
        }
    }

    @Override
    public void modelRemoveReference( String name,
                                      IClassEntity ref )
    {
        switch( name )
        {
        case "defaultBlock":
            // Only the type of ref is checked; the value is not compared with the current one, and
            // the single reference is cleared.
            if( !( ref instanceof ICalprmElementPrototype ) )
            {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + ICalprmElementPrototype.class.getSimpleName() );
            }
            setDefaultBlock( null );
            break;
        case "mirrorBlock":
            if( !( ref instanceof IPerInstanceMemory ) )
            {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IPerInstanceMemory.class.getSimpleName() );
            }
            setMirrorBlock( null );
            break;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name );
        }
    }

    @Override
    public boolean modelIsSingleValueReference( String name )
    {
        // Both references hold one value, matching setDefaultBlock and setMirrorBlock.
        switch( name )
        {
        case "defaultBlock":
            return true;
        case "mirrorBlock":
            return true;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name );
        }
    }

    /**
     * Attribute names, built on first use like the other name lists.
     */
    private static List<String> s_modelAttributeNames = null;

    @Override
    public Class<?> modelGetReferenceType( String name )
    {
        switch( name )
        {
        case "defaultBlock":
            return ICalprmElementPrototype.class;
        case "mirrorBlock":
            return IPerInstanceMemory.class;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name );
        }
    }

    @Override
    public List<String> modelGetAttributeNames()
    {
        if( s_modelAttributeNames == null )
        {
            // The model names follow the column order used by dbLoad and dbSave, except that the
            // model uses nDataSets where the table column is NDataSets.
            List<String> modelAttributeNames = Arrays.asList(
                "reliability",
                "writingPriority",
                "writingFrequency",
                "nDataSets",
                "readonly",
                "resistantToChangedSw",
                "restoreAtStart",
                "writeOnlyOnce",
                "category",
                "shortName",
                "uuid"
            );
            s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute( String name )
    {
        // An invalid attribute gives an empty list and a valid one a single element. Example: with
        // writingFrequency set to 100, modelGetAttribute("writingFrequency") returns [100]; after
        // modelRemoveAttribute it returns [].
        List<Object> results = new LinkedList<Object>();
        switch( name )
        {
        case "reliability":
            if( isReliabilityValid() )
            {
                results.add( getReliability() );                
            }
            break;
        case "writingPriority":
            if( isWritingPriorityValid() )
            {
                results.add( getWritingPriority() );                
            }
            break;
        case "writingFrequency":
            if( isWritingFrequencyValid() )
            {
                results.add( getWritingFrequency() );                
            }
            break;
        case "nDataSets":
            if( isNDataSetsValid() )
            {
                results.add( getNDataSets() );                
            }
            break;
        case "readonly":
            if( isReadonlyValid() )
            {
                results.add( getReadonly() );                
            }
            break;
        case "resistantToChangedSw":
            if( isResistantToChangedSwValid() )
            {
                results.add( getResistantToChangedSw() );                
            }
            break;
        case "restoreAtStart":
            if( isRestoreAtStartValid() )
            {
                results.add( getRestoreAtStart() );                
            }
            break;
        case "writeOnlyOnce":
            if( isWriteOnlyOnceValid() )
            {
                results.add( getWriteOnlyOnce() );                
            }
            break;
        case "category":
            if( isCategoryValid() )
            {
                results.add( getCategory() );                
            }
            break;
        case "shortName":
            if( isShortNameValid() )
            {
                results.add( getShortName() );                
            }
            break;
        case "uuid":
            if( isUuidValid() )
            {
                results.add( getUuid() );                
            }
            break;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name );
        }
        return results;
    }

    @Override
    public List<Object> modelGetAttributes()
    {
        // Collects only valid attributes in fixed order, so positions shift when one is invalid.
        // Example: with reliability invalid, the first element is the writing priority.
        List<Object> results = new LinkedList<Object>();
        if( isReliabilityValid() )
        {
            results.add( getReliability() );                
        }
        if( isWritingPriorityValid() )
        {
            results.add( getWritingPriority() );                
        }
        if( isWritingFrequencyValid() )
        {
            results.add( getWritingFrequency() );                
        }
        if( isNDataSetsValid() )
        {
            results.add( getNDataSets() );                
        }
        if( isReadonlyValid() )
        {
            results.add( getReadonly() );                
        }
        if( isResistantToChangedSwValid() )
        {
            results.add( getResistantToChangedSw() );                
        }
        if( isRestoreAtStartValid() )
        {
            results.add( getRestoreAtStart() );                
        }
        if( isWriteOnlyOnceValid() )
        {
            results.add( getWriteOnlyOnce() );                
        }
        if( isCategoryValid() )
        {
            results.add( getCategory() );                
        }
        if( isShortNameValid() )
        {
            results.add( getShortName() );                
        }
        if( isUuidValid() )
        {
            results.add( getUuid() );                
        }
        return results;
    }

    @Override
    public void modelAddAttribute( String name,
                                   Object value )
    {
        // The value is cast to the boxed type of the attribute; a value of another type makes the
        // cast throw ClassCastException. Each attribute holds one value, so the call replaces it.
        switch( name )
        {
        case "reliability":
            setReliability( (NvBlockNeedsReliabilityEnum)value );
            break;
        case "writingPriority":
            setWritingPriority( (NvBlockNeedsWritingPriorityEnum)value );
            break;
        case "writingFrequency":
            setWritingFrequency( (Long)value );
            break;
        case "nDataSets":
            setNDataSets( (Long)value );
            break;
        case "readonly":
            setReadonly( (Boolean)value );
            break;
        case "resistantToChangedSw":
            setResistantToChangedSw( (Boolean)value );
            break;
        case "restoreAtStart":
            setRestoreAtStart( (Boolean)value );
            break;
        case "writeOnlyOnce":
            setWriteOnlyOnce( (Boolean)value );
            break;
        case "category":
            setCategory( (String)value );
            break;
        case "shortName":
            setShortName( (String)value );
            break;
        case "uuid":
            setUuid( (String)value );
            break;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name );
        }
    }

    @Override
    public void modelRemoveAttribute( String name,
                                      Object value )
    {
        // The value argument is ignored; the attribute is marked invalid whatever was passed.
        switch( name )
        {
        case "reliability":
            setReliabilityInvalid();
            break;
        case "writingPriority":
            setWritingPriorityInvalid();
            break;
        case "writingFrequency":
            setWritingFrequencyInvalid();
            break;
        case "nDataSets":
            setNDataSetsInvalid();
            break;
        case "readonly":
            setReadonlyInvalid();
            break;
        case "resistantToChangedSw":
            setResistantToChangedSwInvalid();
            break;
        case "restoreAtStart":
            setRestoreAtStartInvalid();
            break;
        case "writeOnlyOnce":
            setWriteOnlyOnceInvalid();
            break;
        case "category":
            setCategoryInvalid();
            break;
        case "shortName":
            setShortNameInvalid();
            break;
        case "uuid":
            setUuidInvalid();
            break;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name );
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute( String name )
    {
        // Each known attribute holds one value.
        switch( name )
        {
        case "reliability":
            return true;
        case "writingPriority":
            return true;
        case "writingFrequency":
            return true;
        case "nDataSets":
            return true;
        case "readonly":
            return true;
        case "resistantToChangedSw":
            return true;
        case "restoreAtStart":
            return true;
        case "writeOnlyOnce":
            return true;
        case "category":
            return true;
        case "shortName":
            return true;
        case "uuid":
            return true;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name );
        }
    }

    @Override
    public Class<?> modelGetAttributeType( String name )
    {
        // Numeric and flag attributes are reported with primitive classes, while modelGetAttribute
        // returns and modelAddAttribute expects the boxed Long and Boolean.
        switch( name )
        {
        case "reliability":
            return NvBlockNeedsReliabilityEnum.class;
        case "writingPriority":
            return NvBlockNeedsWritingPriorityEnum.class;
        case "writingFrequency":
            return long.class;
        case "nDataSets":
            return long.class;
        case "readonly":
            return boolean.class;
        case "resistantToChangedSw":
            return boolean.class;
        case "restoreAtStart":
            return boolean.class;
        case "writeOnlyOnce":
            return boolean.class;
        case "category":
            return String.class;
        case "shortName":
            return String.class;
        case "uuid":
            return String.class;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name );
        }
    }

    @Override
    public void verify( IVerifier verifier,
                        boolean recursive,
                        APIOperationStatus status )
    {
        // Only an AbstractVerifier checks this entity: superclass checks run first, then the
        // type-specific checks, then, when recursive is set, each child of both port sets is
        // verified recursively.
        if( verifier instanceof AbstractVerifier )
        {
            super.verify( verifier,
                          recursive,
                          status );
            ((AbstractVerifier)verifier).verifySwcNvBlockNeeds( this, status );
            if( recursive )
            {
                for( IRoleBasedRPortAssignment child : getServiceCallPorts_() )
                {
                    child.verify( verifier,
                                      true,
                                      status );
                }
                for( IRoleBasedPPortAssignment child : getCallBackPorts_() )
                {
                    child.verify( verifier,
                                      true,
                                      status );
                }
            }
        }
        else if( verifier == null )
        {
            // With no verifier MISSING_VERIFIER is added, with any other verifier
            // INCOMPATIBLE_VERIFIER; both only when status is given, and no checks run.
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcNvBlockNeeds" ) );
            }
        }
        else
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                    verifier.getClass().getName(),
                    "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcNvBlockNeeds" ) );
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition>
            getCustomAttributeDefinitions()
    {
        // Custom attribute definitions are looked up by the factory's model type and the entity
        // name SwcNvBlockNeeds, the same key for all instances.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
                                               dbGetFactory().getModelType(),
                                               "SwcNvBlockNeeds" );
    }

    /** access to attribute definition */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Looks up one definition by attribute name under the same model type and entity name as
        // getCustomAttributeDefinitions.
        return AttributeDefinitionRegistry.getAttributeDefinition(
    	    dbGetFactory().getModelType(), "SwcNvBlockNeeds", attributeName );
    }
}
