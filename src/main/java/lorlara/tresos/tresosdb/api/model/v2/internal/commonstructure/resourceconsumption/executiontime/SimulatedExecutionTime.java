/*
 * Maps a simulated execution time model element onto rows of the CMN2_ExecutionTime table, and
 * keeps its three optional time values in CMN2_TimeValue rows that point back through foreign key
 * columns. The static loaders run a prepared statement and turn each row into a cached or
 * reflectively created instance. dbLoad reads category, uuid and shortName, and dbSave inserts or
 * updates the row inside a transaction before saving children and associations. Each time value
 * link is loaded lazily: the first access runs one query that fills the link on every cached
 * instance, and a per-type flag in the shared PersistentEntityCache stops it from running again.
 * The model* methods expose children, references and attributes by string name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.executiontime;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IHardwareConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.ISoftwareContext;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMemorySectionLocation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.ISimulatedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.timevalue.ITimeValue;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.timevalue.TimeValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * An instance counts as stored once m_dbId is non-negative and m_tresosDB is set. dbDelete puts
 * both back to -1 and null, and every database method reaches tables and caches only through
 * m_tresosDB's DatabaseAccessor.
 */
public class SimulatedExecutionTime extends AbstractExecutionTime implements IPersistentEntity,
        IIdentifiableClassEntity, ISimulatedExecutionTime, IConstants, IModelElementNames {
    /** Constructor that creates a new SimulatedExecutionTime with an UUID. */
    protected SimulatedExecutionTime() {
        // Used by newInstance; it gives the object a fresh random UUID but leaves shortName unset,
        // so the shortName must be assigned later.
        setUuid( UUID.randomUUID().toString() );
    }

    /**
     * Constructor that creates a new SimulatedExecutionTime with an shortName and an UUID.
     *
     * @param shortName The shortName of the new SimulatedExecutionTime.
     */
    public SimulatedExecutionTime(String shortName) {
        // Rejects an empty shortName before any state is touched, so a failed construction never
        // leaves a half-named object.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid( UUID.randomUUID().toString() );
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        // Returns the public interface rather than this implementation class, so type comparisons
        // made through getClassType match any implementation of ISimulatedExecutionTime.
        return ISimulatedExecutionTime.class;
    }

    /**
     * Computed once when the class is initialised, from the factory singleton. The same string is
     * written as the first parameter of every insert and update, and dbLoad compares it against
     * column 2, so a row whose discriminator differs is refused as the wrong type.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SimulatedExecutionTime.class);

    /** Constructor to instantiate object from TresosDB. */
    @Deprecated
    public SimulatedExecutionTime( TresosDB tresosDB, long id ) {
        // Both fields must be assigned before dbLoad, which throws when the id is negative or the
        // TresosDB is null. The boolean that dbLoad returns is dropped, so a missing or mistyped
        // row shows up only as an error queued on the TresosDB.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /** Constructor to instantiate object from a resultset, instead of querying the database.
     * The result set must contain all columns specified in the attributes list. */
    @Deprecated
    public SimulatedExecutionTime( TresosDB tresosDB, long id, ResultSet result, List< String > attributes )  {
        // The caller's result set must already point at the row for this id. Its column 1 is the
        // id, column 2 the discriminator, and attribute i of the list sits at column i + 3.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad( result, attributes );
    }

    /**
     * Sets the TresosDB object on this object and its child time values.
     * @param tresosDB The TresosDB object.
     */
    @Override
    public void dbSetTresosDB( TresosDB tresosDB ) {
        // Stopping when the database is unchanged ends the propagation early and avoids walking
        // the three time value children again for a repeated call.
        if( m_tresosDB == tresosDB )
            return;
        super.dbSetTresosDB( tresosDB );

        // The contained time values are switched to the same TresosDB, so a parent and its
        // children never disagree about which database they belong to.
        if( m_maximumExecutionTime != null ) {
             ( (AbstractARObject)m_maximumExecutionTime ).dbSetTresosDB( tresosDB );
        }
        if( m_nominalExecutionTime != null ) {
             ( (AbstractARObject)m_nominalExecutionTime ).dbSetTresosDB( tresosDB );
        }
        if( m_minimumExecutionTime != null ) {
             ( (AbstractARObject)m_minimumExecutionTime ).dbSetTresosDB( tresosDB );
        }
    }

    /**
     * Loads all SimulatedExecutionTime objects from the TresosDB object.
     * It only loads missing objects into the cache.
     * @param tresosDB The TresosDB object.
     * @param recurse If true, all child objects will be loaded.
     * @throws TresosDBException In case of a database error.
     * @return A LinkedHashSet containing all the objects.
     */
    public static LinkedHashSet< ISimulatedExecutionTime > dbClassLoadSimulatedExecutionTime( TresosDB tresosDB, boolean recurse ) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is cached in the accessor under this name, so the select-ids SQL is built
        // only on the first call and reused afterwards.
        PreparedStatement selectIds = accessor.getPreparedStatement( "SimulatedExecutionTime_selectIds" );
        if( selectIds == null )
            selectIds = accessor.createPreparedStatement( "SimulatedExecutionTime_selectIds", accessor.createSelectIds( "CMN2_ExecutionTime", "ID", "ExecutionTime_Type", null ) );
        // Passing null attributes means each object not yet cached is built with the two-argument
        // constructor, which runs its own dbLoad query for the attribute columns.
        return dbClassLoadSimulatedExecutionTime( tresosDB, selectIds, null, recurse );
    }
    
    /**
     * Loads the SimulatedExecutionTime object with the given id from the TresosDB object.
     * @param tresosDB The TresosDB object.
     * @param id The id of the SimulatedExecutionTime.
     * @param recurse If true, all child objects will be loaded.
     * @throws TresosDBException In case of a database error.
     * @return The loaded object or null.
     */
    public static ISimulatedExecutionTime dbClassLoadSimulatedExecutionTime( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the other statements, this one is created under its name on every call, not
        // looked up first.
        PreparedStatement selectClassById = accessor.createPreparedStatement( "SimulatedExecutionTime_selectClassById", accessor.createSelectRowById( "CMN2_ExecutionTime", "ID", "ExecutionTime_Type", null ) );
        try {
            // When the id cannot be bound, the error is queued and null is returned, so callers
            // cannot tell a binding failure from a missing row except through the error queue.
            selectClassById.setLong( 1, id );
        } catch ( SQLException ex ) {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( ex.getMessage() ) );
            return null;
        }
        LinkedHashSet< ISimulatedExecutionTime > loadedClasses = dbClassLoadSimulatedExecutionTime( tresosDB, selectClassById, null, recurse );
        // The statement selects by primary key, so at most one object is expected: the first
        // element is returned, and an empty set yields null.
        return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }
    
    /**
     * Loads all SimulatedExecutionTime objects from the TresosDB object.
     * It only loads missing objects into the cache.
     * @param tresosDB The TresosDB object.
     * @param statement A precomipled statement retrieving objects.
     * @param attributes If set, only these attributes will be set.
     * @param recurse If true, all child objects will be loaded.
     * @return A LinkedHashSet containing all the loaded objects.
     */
    public static LinkedHashSet< ISimulatedExecutionTime > dbClassLoadSimulatedExecutionTime( TresosDB tresosDB, PreparedStatement statement, List< String > attributes, boolean recurse ) {
        return dbClassLoadSimulatedExecutionTime( tresosDB, statement, attributes, recurse, null );
    }

    /**
     * Loads all SimulatedExecutionTime objects from the TresosDB object.
     * It only loads missing objects into the cache.
     * @param tresosDB The TresosDB object.
     * @param statement A precomipled statement retrieving objects.
     * @param attributes If set, only these attributes will be set.
     * @param recurse If true, all child objects will be loaded.
     * @param referingIds If not null, the list will be filled with the id from the last column
     * of each row and the loaded object.
     * @return A LinkedHashSet containing all the loaded objects.
     */
    public static LinkedHashSet< ISimulatedExecutionTime > dbClassLoadSimulatedExecutionTime( TresosDB tresosDB, PreparedStatement statement, List< String > attributes, boolean recurse, List< Pair< Long, ISimulatedExecutionTime > > referingIds ) {
        // The set keeps row order and drops repeats of the same cached instance, because
        // dbClassLoadCreateClassSimulatedExecutionTime returns the existing object for an id
        // already in the cache.
        LinkedHashSet< ISimulatedExecutionTime > classes = new LinkedHashSet<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor is locked while the query runs and while the result set is read,
            // because prepared statements, result sets and the entity cache are all shared through
            // this one accessor.
            synchronized( accessor ) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery( statement );
                } catch ( TresosDBException ex ) {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( ex.getMessage() ) );
                    // A failed query yields an empty set, not an exception; the cause is available
                    // only from the TresosDB error queue.
                    return classes;
                }
                if( result == null )
                    return classes;
                // When pairs are wanted, the column count gives the index of the last column,
                // which holds the referring id. For example, a select of id, discriminator and two
                // attributes plus a foreign key has 5 columns, so getLong(5) is read for each row.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while( result.next() ) {
                    // A null here means the row's discriminator does not map to an
                    // ISimulatedExecutionTime type, so the row is skipped and adds neither to the
                    // set nor to referingIds.
                    ISimulatedExecutionTime o = dbClassLoadCreateClassSimulatedExecutionTime( tresosDB, result, attributes );
                    if( o == null )
                        continue;
                    classes.add( o );
                    if( referingIds != null )
                        referingIds.add( new Pair<>( new Long( result.getLong( columns ) ), o ) );
                }
                // The result set is closed before the recursive loads, which run their own queries
                // through the same accessor.
                result.close();
            }
            // Referenced objects are loaded after the lock is released, one dbLoadReferenced call
            // per object, and each of those calls takes the accessor lock again as it needs it.
            if( recurse ) {
                for( ISimulatedExecutionTime o : classes )
                    ( (IPersistentEntity)o ).dbLoadReferenced();
            }

        } catch ( SQLException ex ) {
            // An SQLException during iteration queues an error and returns whatever was collected
            // so far, so a partial set is possible.
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( ex.getMessage() ) );
        }
        return classes;
    }
    
    /**
     * Loads all SimulatedExecutionTime objects from the TresosDB object.
     * It only loads missing objects into the cache.
     * The objects are arranges in a LinkedHashMap by their shortName.
     * @param tresosDB The TresosDB object.
     * @param statement A precompiled statement retrieving objects.
     * @param attributes If set, only these attributes will be set.
     * @param recurse If true, all child objects will be loaded.
     * @return A LinkedHashMap containing all the loaded objects by their shortName as key.
     */
    public static LinkedHashMap< String, ISimulatedExecutionTime > dbClassLoadIdentifiableSimulatedExecutionTime( TresosDB tresosDB, PreparedStatement statement, List< String > attributes, boolean recurse ) {
        return dbClassLoadIdentifiableSimulatedExecutionTime( tresosDB, statement, attributes, recurse, null );
    }
    
    /**
     * Loads all SimulatedExecutionTime objects from the TresosDB object.
     * It only loads missing objects into the cache.
     * The objects are arranges in a LinkedHashMap by their shortName.
     * @param tresosDB The TresosDB object.
     * @param statement A precompiled statement retrieving objects.
     * @param attributes If set, only these attributes will be set.
     * @param recurse If true, all child objects will be loaded.
     * @param referingIds If not null, the list will be filled with the id from the last column
     * of each row and the loaded object.
     * @return A LinkedHashMap containing all the loaded objects by their shortName as key.
     */
    public static LinkedHashMap< String, ISimulatedExecutionTime > dbClassLoadIdentifiableSimulatedExecutionTime( TresosDB tresosDB, PreparedStatement statement, List< String > attributes, boolean recurse, List< Pair< Long, ISimulatedExecutionTime > > referingIds ) {
        // Same flow as the set-based loader, but keyed by shortName. With duplicate shortNames the
        // later object replaces the earlier value, while the key keeps its first insertion
        // position, as LinkedHashMap does.
        LinkedHashMap< String, ISimulatedExecutionTime > classes = new LinkedHashMap<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized( accessor ) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery( statement );
                } catch ( TresosDBException ex ) {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( ex.getMessage() ) );
                    return classes;
                }
                if( result == null )
                    return classes;
                // As in the set-based loader, -1 marks that no referring ids are collected;
                // otherwise the value is the last column index, read per row.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while( result.next() ) {
                    ISimulatedExecutionTime o = dbClassLoadCreateClassSimulatedExecutionTime( tresosDB, result, attributes );
                    if( o == null )
                        continue;
                    // Objects whose shortName is null all share the null key, so only the last of
                    // them remains in the map.
                    classes.put( o.getShortName(), o );
                    if( referingIds != null )
                        referingIds.add( new Pair<>( new Long( result.getLong( columns ) ), o ) );
                }
                result.close();
            }
            if( recurse ) {
                // Only objects that are still values of the map get their references loaded; an
                // object displaced by a duplicate shortName is skipped.
                for( ISimulatedExecutionTime o : classes.values() )
                    ( (IPersistentEntity)o ).dbLoadReferenced();
            }

        } catch ( SQLException ex ) {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( ex.getMessage() ) );
        }
        return classes;
    }

    /**
     * Creates a new SimulatedExecutionTime class or returns an existing one.
     * @param tresosDB The {@link TresosDB} object.
     * @param result A result set record pointing to the object.
     * @return The resultng SimulatedExecutionTime object.
     */
    private static ISimulatedExecutionTime dbClassLoadCreateClassSimulatedExecutionTime( TresosDB tresosDB, ResultSet result, List< String > attributes ) throws TresosDBException {
        try {
            // The loaders here always select the id first and the discriminator second, and this
            // method depends on that column order.
            long id = result.getLong( 1 );
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString( 2 );
            // The factory turns the discriminator string into the implementation class, so a
            // subclass row is built as that subclass, not as SimulatedExecutionTime.
            Class<?> type = tresosDB.getFactory().getClass( discriminator );
            // Rows that are unknown to the factory, or whose class does not implement
            // ISimulatedExecutionTime, give null; the callers treat null as a row to skip.
            if( (type == null) || !ISimulatedExecutionTime.class.isAssignableFrom( type ) )
                return null;
            // The cache is keyed by AbstractExecutionTime.class, not by this class, because every
            // execution time variant shares the CMN2_ExecutionTime table and its id space. Any
            // object already cached under that id is reused, so each id is represented by only one
            // object.
            ISimulatedExecutionTime o = (ISimulatedExecutionTime)accessor.getPersistentEntityCache().getEntity( AbstractExecutionTime.class, id );
            if( o == null ) {
                try {
                    // With no attribute list, the two-argument constructor is used and the object
                    // queries its own row. Otherwise the four-argument constructor reads the
                    // attributes from the current row of the caller's result set.
                    if( attributes == null ) {
                        Constructor<?> c = type.getConstructor( TresosDB.class, long.class );
                        o = (ISimulatedExecutionTime)c.newInstance( tresosDB, id );
                    } else {
                        Constructor<?> c = type.getConstructor( TresosDB.class, long.class, ResultSet.class, List.class );
                        o = (ISimulatedExecutionTime)c.newInstance( tresosDB, id, result, attributes );
                    }
                    // The new object enters the cache right away, so later rows or lookups with
                    // the same id reuse it instead of building a second instance.
                    accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)o );
                } catch ( Exception ex ) {
                    // Any reflection failure, such as a missing constructor or one that throws, is
                    // rethrown unchecked with the class name, so callers do not receive it as a
                    // queued error.
                    throw new IllegalStateException( "Cannot access class "+type.getName()+": "+ex.getMessage(), ex );
                }
            }

            return o;
        } catch ( SQLException ex ) {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( ex.getMessage() ) );
        }
        return null;
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        // Loading with no result set always runs this class's own attribute query.
        return dbLoad( null, null );
    }

    public boolean dbLoad( ResultSet result, List< String > attributes ) throws TresosDBException {
        // A negative id means the object was never stored or has been deleted, so there is no row
        // to read.
        if( m_dbId < 0 )
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
        if( m_tresosDB == null )
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized( accessor ) {
            boolean ownQuery = false;
            // A caller's result set is used only when it comes with an attribute list. If either
            // one is missing, the object queries its own row, and ownQuery records that this
            // method must close that result set itself.
            if( (result == null) || (attributes == null) ) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement( "SimulatedExecutionTime_selectClassSingleAttributes" );
                String[] attrs = { "category", "uuid", "shortName" };
                try {
                    if( stmnt == null )
                        stmnt = accessor.createPreparedStatement( "SimulatedExecutionTime_selectClassSingleAttributes", accessor.createSelectRowById( "CMN2_ExecutionTime", "ID", "ExecutionTime_Type", attrs ) );
                    // The local attribute list fixes the column layout of the own query: category
                    // at column 3, uuid at column 4, shortName at column 5.
                    attributes = Arrays.asList( attrs );
                    stmnt.setLong( 1, m_dbId );
                    result = accessor.executeQuery( stmnt );
                    // A missing row returns false without a queued error; only SQL and database
                    // failures are queued.
                    if( (result == null) || !result.next() )
                        return false;
                } catch ( SQLException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return false;
                } catch ( TresosDBException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return false;
                }
            }
            try {
                String discriminator = result.getString(2);
                // A row that holds another execution time variant is refused, so this object is
                // never filled from a subclass's or sibling's row that shares the table.
                if( !DB_DISCRIMINATOR_VALUE.equals( discriminator ) ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( getClass().getSimpleName(), Long.toString( m_dbId ) ) );
                    return false;
                }

            } catch ( SQLException e ) {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                return false;
            }
            try {
                // While m_dbLoop is true, dbSave returns at once, so a save reached from the
                // setters below does not write back the values being loaded. The finally block
                // clears the flag on every path.
                m_dbLoop = true;
                // the first two columns hold the id and the discriminator
                int idx = attributes.indexOf( "category" ) + 3;
                // The column's declared SQL type, not the value, decides the case: a NULL-typed
                // column marks the attribute invalid instead of storing a value.
                if( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
                    setCategory( result.getString( idx ) );
                else
                    setCategoryInvalid();
                idx = attributes.indexOf( "uuid" ) + 3;
                if( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
                    setUuid( result.getString( idx ) );
                else
                    setUuidInvalid();
                idx = attributes.indexOf( "shortName" ) + 3;
                if( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
                    setShortName( result.getString( idx ) );
                else
                    setShortNameInvalid();
                // Only a result set this method opened is closed; a caller's result set stays open
                // for the caller to keep iterating.
                if( ownQuery ) {
                    result.close();
                }
            } catch ( SQLException e ) {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Clearing m_customAttributes after the built-in attributes are read drops any custom
            // attributes held before this load.
            m_customAttributes = null;

            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Every referenced and contained link is loaded without recursion. For the three time
        // values, each loader returns at once when the per-type loaded flag is already set, so
        // repeated calls cost no query.
        dbLoadExecutableEntity( false );
         dbLoadHardwareConfiguration( false );
         dbLoadMemorySectionLocation( false );
         dbLoadSoftwareContext( false );
         dbLoadExclusiveArea( false );
         dbLoadResourceConsumption( false );
         dbLoadMaximumExecutionTime( false );
         dbLoadNominalExecutionTime( false );
         dbLoadMinimumExecutionTime( false );
    }

    @Override
    public void dbSave() throws TresosDBException {
        // The no-argument save only updates an object that is already stored; an unattached or
        // never-saved object is left alone, and passing null makes the two-argument form use
        // m_tresosDB.
        if( (m_tresosDB != null) && (m_dbId >= 0) )
            dbSave( null, DB_SAVE_BOTH );
    }

    @Override
    public void dbSave( TresosDB tresosDB ) throws TresosDBException {
        // An explicit database is given, so a new object is inserted into it. An object already
        // stored there returns early unless only associations are asked for.
        dbSave( tresosDB, DB_SAVE_BOTH );
    }

    @Override
    public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException {
        // A save reached while dbLoad is copying values from the database is ignored, so loading
        // never writes back.
        if( m_dbLoop )
            return;
        if( (tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0) )
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
        // At least one of the entity and association bits must be set; a refs value of 0 is
        // refused.
        if( ( refs & DB_SAVE_BOTH ) == 0 )
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
        // When the object is already stored and a database is passed, everything except an
        // associations-only save returns. For example, dbSave(db) on a stored object does nothing,
        // while dbSave() goes on to the update branch.
        if( (tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS) )
            return;
        if( tresosDB == null )
            tresosDB = m_tresosDB;
        else {
            m_tresosDB = tresosDB;
        }
        // The object may have no parent, but a parent that exists must live in the same database,
        // otherwise the parent link would point across databases.
        IEntity parentEntity = (IEntity)modelGetParent();
        if( (parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB) )
            throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // hasTransaction records whether a caller's transaction is already open. This call starts,
        // commits or rolls back only a transaction it opened itself, so it can nest inside a
        // larger save.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if( !hasTransaction )
                accessor.beginTransaction();
            // An associations-only save needs an existing row, because each association update
            // writes this object's id into other rows.
            if( refs == DB_SAVE_ASSOCIATIONS ) {
                if( m_dbId < 0 )
                    throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
                dbSaveExecutableEntity( DB_SAVE_ASSOCIATIONS );
                dbSaveHardwareConfiguration( DB_SAVE_ASSOCIATIONS );
                dbSaveMemorySectionLocation( DB_SAVE_ASSOCIATIONS );
                dbSaveSoftwareContext( DB_SAVE_ASSOCIATIONS );
                dbSaveExclusiveArea( DB_SAVE_ASSOCIATIONS );
                dbSaveResourceConsumption( DB_SAVE_ASSOCIATIONS );
                 dbSaveMaximumExecutionTime( DB_SAVE_ASSOCIATIONS );
                 dbSaveNominalExecutionTime( DB_SAVE_ASSOCIATIONS );
                 dbSaveMinimumExecutionTime( DB_SAVE_ASSOCIATIONS );
            } else if( m_dbId < 0 ) {
                    // Insert path for a new object. Parameter 1 is the discriminator and
                    // parameters 2 to 4 are category, uuid and shortName; an invalid attribute is
                    // written as NULL.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "SimulatedExecutionTime_insertSingleAttributes" );
                    try {
                        if( insertSingleAttributes == null )
                            insertSingleAttributes = accessor.createPreparedStatement( "SimulatedExecutionTime_insertSingleAttributes", accessor.createInsertRow( "CMN2_ExecutionTime", "ExecutionTime_Type", new String[] { "category", "uuid", "shortName" } ) );
                        insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
                        if( isCategoryValid() )
                            insertSingleAttributes.setString( 2, getCategory() );
                        else
                            insertSingleAttributes.setNull( 2, 12 );
                        if( isUuidValid() )
                            insertSingleAttributes.setString( 3, getUuid() );
                        else
                            insertSingleAttributes.setNull( 3, 12 );
                        if( isShortNameValid() )
                            insertSingleAttributes.setString( 4, getShortName() );
                        else
                            insertSingleAttributes.setNull( 4, 12 );
                        // Anything other than one inserted row counts as failure. The early return
                        // skips the commit, so the finally block rolls back a transaction that
                        // this call opened.
                        if( accessor.executeUpdate( insertSingleAttributes ) != 1 ) {
                            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add "+getClass().getSimpleName()+" to database" ) );
                            return;
                        }
                        // The id comes from the accessor right after the insert. It must be taken
                        // before the cache entry and child saves below, which need it.
                        m_dbId = accessor.queryId();
                    } catch ( TresosDBException e ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                        return;
                    }
                    // Custom attributes and the cache entry need the new id, so they follow
                    // queryId. Adding the entity to the cache lets loaders reuse this object
                    // instead of building a copy.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity( this );
                    // Contained children are saved as entities only now, because each of them
                    // stores this object's id. For the time values, dbSet writes m_dbId into the
                    // child's foreign key column in CMN2_TimeValue.
                    dbSaveHardwareConfiguration( DB_SAVE_ENTITY );
                    dbSaveMemorySectionLocation( DB_SAVE_ENTITY );
                    dbSaveSoftwareContext( DB_SAVE_ENTITY );
                     dbSaveMaximumExecutionTime( DB_SAVE_ENTITY );
                     dbSaveNominalExecutionTime( DB_SAVE_ENTITY );
                     dbSaveMinimumExecutionTime( DB_SAVE_ENTITY );
                    // When refs carries the associations bit, references such as the executable
                    // entity, exclusive area and resource consumption are also written in this
                    // same transaction, and the contained children are saved again with
                    // associations.
                    if( ( refs & DB_SAVE_ASSOCIATIONS ) != 0  ) {
                        dbSaveExecutableEntity( DB_SAVE_ASSOCIATIONS );
                        dbSaveHardwareConfiguration( DB_SAVE_ASSOCIATIONS );
                        dbSaveMemorySectionLocation( DB_SAVE_ASSOCIATIONS );
                        dbSaveSoftwareContext( DB_SAVE_ASSOCIATIONS );
                        dbSaveExclusiveArea( DB_SAVE_ASSOCIATIONS );
                        dbSaveResourceConsumption( DB_SAVE_ASSOCIATIONS );
                         dbSaveMaximumExecutionTime( DB_SAVE_ASSOCIATIONS );
                         dbSaveNominalExecutionTime( DB_SAVE_ASSOCIATIONS );
                         dbSaveMinimumExecutionTime( DB_SAVE_ASSOCIATIONS );
                    }
            } else {
                // Update path for a stored object: the same three attributes are rewritten, and
                // parameter 5 binds the row id. Children and associations are not saved on this
                // branch.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "SimulatedExecutionTime_updateSingleAttributes" );
                try {
                    if( updateSingleAttributes == null )
                        updateSingleAttributes = accessor.createPreparedStatement( "SimulatedExecutionTime_updateSingleAttributes", accessor.createUpdateRow( "CMN2_ExecutionTime", "ID", "ExecutionTime_Type", new String[] { "category", "uuid", "shortName" } ) );
                    updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
                    if( isCategoryValid() )
                        updateSingleAttributes.setString( 2, getCategory() );
                    else
                        updateSingleAttributes.setNull( 2, 12 );
                    if( isUuidValid() )
                        updateSingleAttributes.setString( 3, getUuid() );
                    else
                        updateSingleAttributes.setNull( 3, 12 );
                    if( isShortNameValid() )
                        updateSingleAttributes.setString( 4, getShortName() );
                    else
                        updateSingleAttributes.setNull( 4, 12 );
                    updateSingleAttributes.setLong( 5, m_dbId );
                    // A row count other than 1 means the id no longer matches exactly one row. The
                    // error is queued, and the early return leads to rollback.
                    if( accessor.executeUpdate( updateSingleAttributes ) != 1 ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row "+m_dbId+" of CMN2_ExecutionTime" ) );
                        return;
                    }
                } catch ( TresosDBException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    return;
                }
            }
            // A commit happens only when this call opened the transaction; inside a caller's
            // transaction, the caller decides.
            if( !hasTransaction )
                accessor.commitTransaction();
        } catch ( SQLException e ) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        } finally {
            // A transaction that is still open at this point was not committed: an early return or
            // an SQLException happened. It is rolled back only when this call opened it.
            if( !hasTransaction && accessor.hasTransaction() )
                accessor.rollbackTransaction();
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // Deleting an object that is not stored does nothing, so a repeated dbDelete is harmless.
        if( !dbIsPersistent() )
            return;

        // Children are detached first, then references, with the parent link through resource
        // consumption last. The row is removed only after every link has been cleared.
        unsetAllHardwareConfiguration();
        unsetAllMemorySectionLocation();
        unsetAllSoftwareContext();
        unsetAllMaximumExecutionTime();
        unsetAllNominalExecutionTime();
        unsetAllMinimumExecutionTime();
        unsetAllExecutableEntity();
        unsetAllExclusiveArea();
        unsetAllResourceConsumption();
        // Unsetting the parent may already have deleted this entity.
        if( !dbIsPersistent() )
            return;
        // Custom attributes are removed before the row, while m_dbId still names it.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if( !hasTransaction )
                accessor.beginTransaction();
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "SimulatedExecutionTime_removeSingleAttributes" );
                if( removeSingleAttributes == null )
                    removeSingleAttributes = accessor.createPreparedStatement( "SimulatedExecutionTime_removeSingleAttributes", accessor.deleteRowById( "CMN2_ExecutionTime", "ID" ) );
                removeSingleAttributes.setLong( 1, m_dbId );
                // The delete runs inside its own transaction when no caller transaction is open; a
                // failure is queued, not thrown.
                accessor.executeUpdate( removeSingleAttributes );
            } catch ( TresosDBException e ) {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
            if( !hasTransaction )
                accessor.commitTransaction();
        } catch ( SQLException e ) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage() ) );
        } finally {
            if( !hasTransaction && accessor.hasTransaction() )
                accessor.rollbackTransaction();
        }
        // After the transaction block, the object leaves the cache and is unbound. With m_dbId at
        // -1 and no database, a later dbSave(db) takes the insert path and creates a new row with
        // a new id.
        accessor.getPersistentEntityCache().removeEntity( this );

        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Returns the factory singleton, which also supplies the model type used to look up custom
        // attribute definitions at the end of this class.
        return TresosDBFactory.getInstance();
    }


    
    /**
     * Optional contained child. It is filled lazily by dbLoadMaximumExecutionTime, and once the
     * loaded flag is set, null means no child.
     */
    private ITimeValue m_maximumExecutionTime = null;
    
    /**
     * Optional contained child, filled lazily by dbLoadNominalExecutionTime; it follows the same
     * null convention as the maximum.
     */
    private ITimeValue m_nominalExecutionTime = null;
    
    /**
     * Optional contained child, filled lazily by dbLoadMinimumExecutionTime; it follows the same
     * null convention as the maximum.
     */
    private ITimeValue m_minimumExecutionTime = null;


    
    /**
     * Sets the value of the object MaximumExecutionTime.
     * @param maximumExecutionTime The maximumExecutionTime to set.
     */
    protected void setMaximumExecutionTime_( ITimeValue maximumExecutionTime ) {
         // Internal alias that goes through the full checked setter, so it keeps the same
         // two-sided link handling.
         setMaximumExecutionTime( maximumExecutionTime );
    }
    
    /**
     * Loads the link first, so the cast result reflects the database; a child whose class is not
     * TimeValue would fail the cast.
     */
    protected TimeValue getMaximumExecutionTime_() {
         dbLoadMaximumExecutionTime( false );
         return (TimeValue)m_maximumExecutionTime;
    }
    
    /**
     * Sets the value of the object MaximumExecutionTime.
     * @param maximumExecutionTime The maximumExecutionTime to set.
     */
    @Override
    public void setMaximumExecutionTime( ITimeValue maximumExecutionTime ) throws TresosDBException {
        // The stored link is loaded before comparing, otherwise an unloaded null field would look
        // different from the argument even when the database already holds the same child.
        dbLoadMaximumExecutionTime( false );
        // Setting the value already held does nothing, which also covers null when no child
        // exists.
        if( m_maximumExecutionTime == maximumExecutionTime )
            return;
        // Checks run before anything changes: a database-bound child without a parent is refused
        // as a root entity, and so is a child from another TresosDB.
        checkSetMaximumExecutionTime( maximumExecutionTime );
        // The link is changed from the TimeValue side. For null, the old child is told to drop its
        // owner; this cast is reached only when the field is non-null, because a null field with a
        // null argument returned above.
        if( maximumExecutionTime == null )
            ( (TimeValue)m_maximumExecutionTime ).nonRecursiveSetSimulatedExecutionTimeOfMaximumExecutionTime( null );
        else
            ( (TimeValue)maximumExecutionTime ).nonRecursiveSetSimulatedExecutionTimeOfMaximumExecutionTime( this );
    }
    
    /**
     * Sets the non-recursive value of the object MaximumExecutionTime.
     * @param maximumExecutionTime The maximumExecutionTime to set.
     */
    public void nonRecursiveSetMaximumExecutionTime( ITimeValue maximumExecutionTime ) throws TresosDBException {
        dbLoadMaximumExecutionTime( false );
        if( m_maximumExecutionTime == maximumExecutionTime )
            return;
        // The field is assigned here, without calling back into the TimeValue; this is the half of
        // the two-sided update that this class owns.
        m_maximumExecutionTime = maximumExecutionTime;
        // Only a non-null child is written to the database here. Clearing leaves the foreign key
        // in CMN2_TimeValue untouched in this method.
        if( m_maximumExecutionTime != null )
            dbSetMaximumExecutionTime( m_maximumExecutionTime );
        // The child set changed, so any cached shortName lookup over the children is dropped.
        clearShortNameCache();
    }
    
    private void checkSetMaximumExecutionTime( ITimeValue maximumExecutionTime ) throws TresosDBException {
        if( maximumExecutionTime == null )
            return;
        // A child already stored in a database must hang under some parent; only one that has no
        // database yet may arrive parentless.
        IClassEntity parent = ( (IClassEntity)maximumExecutionTime ).modelGetParent();
        if( (maximumExecutionTime.dbGetTresosDB() != null) && (parent == null) )
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
        if( (dbGetTresosDB() != null) && (maximumExecutionTime.dbGetTresosDB() != null) && (dbGetTresosDB() != maximumExecutionTime.dbGetTresosDB()) )
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
        // An identifiable child goes through checkAddNewShortNameChild, which checks its shortName
        // against the other children.
        if( maximumExecutionTime instanceof IIdentifiableClassEntity )
            checkAddNewShortNameChild( (IIdentifiableClassEntity)maximumExecutionTime );
    }
    
    /**
     * Unsets the object MaximumExecutionTime if it is set.
     */
    protected void unsetAllMaximumExecutionTime() throws TresosDBException {
        // Setting null detaches the current child through the two-sided path; with no child it
        // does nothing.
        setMaximumExecutionTime( null );
    }
    
    /**
     * Queries the object MaximumExecutionTime.
     * Since MaximumExecutionTime is optional, this method might return null.
     * @return MaximumExecutionTime
     */
    @Override
    public ITimeValue getMaximumExecutionTime() throws TresosDBException {
        dbLoadMaximumExecutionTime( false );
        return m_maximumExecutionTime;
    }
    
    /**
     * Queries the object MaximumExecutionTime.
     * @return MaximumExecutionTime
     */
    @Override
    public ITimeValue getValidMaximumExecutionTime() throws TresosDBException {
        // Unlike the plain getter, this one throws through newInvalidQueryException when no
        // maximum is set, so callers can rely on a non-null result.
        if( !isMaximumExecutionTimeValid() )
            throw newInvalidQueryException( "MaximumExecutionTime" );
        return getMaximumExecutionTime();
    }
    
    /**
     * Checks if the object MaximumExecutionTime is valid.
     * @return If the object MaximumExecutionTime is valid.
     */
    @Override
    public boolean isMaximumExecutionTimeValid() throws TresosDBException {
        dbLoadMaximumExecutionTime( false );
        // Valid simply means present after loading; a TimeValue with unset inner values still
        // counts as valid here.
        return m_maximumExecutionTime != null;
    }
    
    /**
     * Returns whether the object MaximumExecutionTime is optional.
     */
    @Override
    public boolean isMaximumExecutionTimeOptional() {
        // Always true, matching the nullable getter and the early return for null in the check
        // method.
        return true;
    }
    
    private void dbSetMaximumExecutionTime( ITimeValue maximumExecutionTime ) throws TresosDBException {
        // The default save mode is DB_SAVE_BOTH, so a child that has not been stored is saved with
        // its associations before the link is written.
        dbSetMaximumExecutionTime( maximumExecutionTime, DB_SAVE_BOTH );
    }
    
    private void dbSetMaximumExecutionTime( ITimeValue maximumExecutionTime, int ref ) throws TresosDBException {
        // Nothing is written while this object is not stored; the link is written later by
        // dbSaveMaximumExecutionTime during this object's insert.
        if( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor ) {
                // The child must have a row and id before its foreign key can be set, so an
                // unsaved child is saved first. A stored child is saved again only for an
                // associations pass.
                if( !maximumExecutionTime.dbIsPersistent() )
                    ( (IPersistentEntity)maximumExecutionTime ).dbSave( m_tresosDB, ref );
                else if( ref == DB_SAVE_ASSOCIATIONS )
                    ( (IPersistentEntity)maximumExecutionTime ).dbSave( m_tresosDB, ref );
                // The id is read after the possible save above, which is what gives a new child
                // its id.
                long otherId = maximumExecutionTime.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement( "SimulatedExecutionTime_dbSetMaximumExecutionTime" );
                try {
                    // The foreign key sits on the TimeValue row: the update sets its owner column
                    // to this object's id, where parameter 1 is m_dbId and parameter 2 selects the
                    // child row by ID.
                    if( query == null )
                        query = accessor.createPreparedStatement( "SimulatedExecutionTime_dbSetMaximumExecutionTime",
                                accessor.createUpdateRow( "CMN2_TimeValue",
                                                          "ID",
                                                          null,
                                                          new String[] { "TimeValue_SimulatedExecutionTimeOfMaximumExecutionTime_ID" } ) );
                    // For example, owner id 42 and child id 7 make row 7 of CMN2_TimeValue point
                    // to owner 42.
                    query.setLong( 1, m_dbId );
                    query.setLong( 2, otherId );
                    dbExecuteUpdate( query );
                } catch ( SQLException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                } catch ( TresosDBException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
    }
    
    /**
     * Lazily fills the maximum links for the whole type at once. Without recurse, it runs only
     * while the cache has no loaded flag 12 for this type.
     */
    protected void dbLoadMaximumExecutionTime( boolean recurse ) {
        if( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized( accessor ) {
                // Flag 12 is set and checked only by this loader, while 13 and 14 belong to the
                // nominal and minimum loaders, so each link kind loads once per type and cache.
                if( recurse || !cache.isLoaded( dbGetType(), 12 ) ) {
                    // Only these two TimeValue attribute columns are selected; other TimeValue
                    // attributes are left for the TimeValue's own loading.
                    List< String > dbLoadAttributesMaximumExecutionTime = Arrays.asList( "cseCode", "cseCodeFactor" );
                    PreparedStatement query = accessor.getPreparedStatement( "SimulatedExecutionTime_dbLoadMaximumExecutionTime" );
                    try {
                        if( query == null )
                            query = accessor.createPreparedStatement( "SimulatedExecutionTime_dbLoadMaximumExecutionTime",
                                    accessor.createSelectRow( "CMN2_TimeValue",
                                                              "ID",
                                                              null,
                                                              "TimeValue_SimulatedExecutionTimeOfMaximumExecutionTime_ID",
                                                              dbLoadAttributesMaximumExecutionTime.toArray( new String[ dbLoadAttributesMaximumExecutionTime.size() ] ) ) );
                        List< Pair< Long, ITimeValue > > referencedIds = new ArrayList<>();
                        // Loads every TimeValue whose owner column is filled for the maximum link,
                        // and collects pairs of owner id and TimeValue.
                        TimeValue.dbClassLoadTimeValue( m_tresosDB, query, dbLoadAttributesMaximumExecutionTime, recurse, referencedIds );
                        // This object's field is cleared first, so if no pair names it, it ends
                        // with no maximum instead of keeping a stale child.
                        m_maximumExecutionTime = null;
                        // The full-type load below runs at most once per call, however many owner
                        // ids are missing from the cache.
                        boolean isDbClassLoadSimulatedExecutionTime = false;
                        for( Pair< Long, ITimeValue > referencedId : referencedIds ) {
                            long id = referencedId.getFirst().longValue();
                            // The owner is looked up in the cache by id. When it is missing, all
                            // SimulatedExecutionTime rows are loaded once and the lookup is
                            // retried.
                            ISimulatedExecutionTime other = (ISimulatedExecutionTime)cache.getEntity( dbGetType(), id );
                            if( (other == null) && !isDbClassLoadSimulatedExecutionTime ) {
                                dbClassLoadSimulatedExecutionTime( m_tresosDB, false );
                                isDbClassLoadSimulatedExecutionTime = true;
                                other = (ISimulatedExecutionTime)cache.getEntity( dbGetType(), id );
                            }
                            // Each owner's field is set directly, bypassing the setters, so
                            // loading neither writes to the database nor calls the TimeValue back.
                            // Owners that are still unknown are skipped.
                            if( other instanceof SimulatedExecutionTime )
                                ( (SimulatedExecutionTime)other ).m_maximumExecutionTime = referencedId.getLast();
                        }
                        // The flag is set after the whole batch has been assigned, so later
                        // getters on any instance of this type trust the fields without querying.
                        cache.setLoaded( dbGetType(), 12 );
                        clearShortNameCache();
                    } catch ( TresosDBException e ) {
                        // A database failure is queued and the flag stays unset, so the next
                        // access tries the load again.
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                }
            }
        }
    }
    
    protected void dbSaveMaximumExecutionTime(int ref) throws TresosDBException {
        // Called from dbSave: a missing child or an object not yet stored writes nothing;
        // otherwise the link row is written in the given save mode.
        if( dbIsPersistent() && m_maximumExecutionTime != null )
            dbSetMaximumExecutionTime( m_maximumExecutionTime, ref );
    }
    
    /**
     * Sets the value of the object NominalExecutionTime.
     * @param nominalExecutionTime The nominalExecutionTime to set.
     */
    protected void setNominalExecutionTime_( ITimeValue nominalExecutionTime ) {
         // Internal alias for the checked nominal setter, with the same two-sided link handling.
         setNominalExecutionTime( nominalExecutionTime );
    }
    
    protected TimeValue getNominalExecutionTime_() {
         dbLoadNominalExecutionTime( false );
         return (TimeValue)m_nominalExecutionTime;
    }
    
    /**
     * Sets the value of the object NominalExecutionTime.
     * @param nominalExecutionTime The nominalExecutionTime to set.
     */
    @Override
    public void setNominalExecutionTime( ITimeValue nominalExecutionTime ) throws TresosDBException {
        // Loads the nominal link before the identity comparison, for the same reason as the
        // maximum setter.
        dbLoadNominalExecutionTime( false );
        if( m_nominalExecutionTime == nominalExecutionTime )
            return;
        checkSetNominalExecutionTime( nominalExecutionTime );
        // The change goes through the TimeValue's nominal owner setter; a null argument reaches
        // here only when an old child exists.
        if( nominalExecutionTime == null )
            ( (TimeValue)m_nominalExecutionTime ).nonRecursiveSetSimulatedExecutionTimeOfNominalExecutionTime( null );
        else
            ( (TimeValue)nominalExecutionTime ).nonRecursiveSetSimulatedExecutionTimeOfNominalExecutionTime( this );
    }
    
    /**
     * Sets the non-recursive value of the object NominalExecutionTime.
     * @param nominalExecutionTime The nominalExecutionTime to set.
     */
    public void nonRecursiveSetNominalExecutionTime( ITimeValue nominalExecutionTime ) throws TresosDBException {
        dbLoadNominalExecutionTime( false );
        if( m_nominalExecutionTime == nominalExecutionTime )
            return;
        // Assigns the nominal field without calling back into the TimeValue, and persists only a
        // non-null child.
        m_nominalExecutionTime = nominalExecutionTime;
        if( m_nominalExecutionTime != null )
            dbSetNominalExecutionTime( m_nominalExecutionTime );
        clearShortNameCache();
    }
    
    private void checkSetNominalExecutionTime( ITimeValue nominalExecutionTime ) throws TresosDBException {
        // Runs the same root-entity, cross-database and shortName checks as the maximum, applied
        // to the nominal child.
        if( nominalExecutionTime == null )
            return;
        IClassEntity parent = ( (IClassEntity)nominalExecutionTime ).modelGetParent();
        if( (nominalExecutionTime.dbGetTresosDB() != null) && (parent == null) )
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
        if( (dbGetTresosDB() != null) && (nominalExecutionTime.dbGetTresosDB() != null) && (dbGetTresosDB() != nominalExecutionTime.dbGetTresosDB()) )
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
        if( nominalExecutionTime instanceof IIdentifiableClassEntity )
            checkAddNewShortNameChild( (IIdentifiableClassEntity)nominalExecutionTime );
    }
    
    /**
     * Unsets the object NominalExecutionTime if it is set.
     */
    protected void unsetAllNominalExecutionTime() throws TresosDBException {
        setNominalExecutionTime( null );
    }
    
    /**
     * Queries the object NominalExecutionTime.
     * Since NominalExecutionTime is optional, this method might return null.
     * @return NominalExecutionTime
     */
    @Override
    public ITimeValue getNominalExecutionTime() throws TresosDBException {
        dbLoadNominalExecutionTime( false );
        return m_nominalExecutionTime;
    }
    
    /**
     * Queries the object NominalExecutionTime.
     * @return NominalExecutionTime
     */
    @Override
    public ITimeValue getValidNominalExecutionTime() throws TresosDBException {
        // Throws for an unset nominal time instead of returning null.
        if( !isNominalExecutionTimeValid() )
            throw newInvalidQueryException( "NominalExecutionTime" );
        return getNominalExecutionTime();
    }
    
    /**
     * Checks if the object NominalExecutionTime is valid.
     * @return If the object NominalExecutionTime is valid.
     */
    @Override
    public boolean isNominalExecutionTimeValid() throws TresosDBException {
        dbLoadNominalExecutionTime( false );
        return m_nominalExecutionTime != null;
    }
    
    /**
     * Returns whether the object NominalExecutionTime is optional.
     */
    @Override
    public boolean isNominalExecutionTimeOptional() {
        return true;
    }
    
    private void dbSetNominalExecutionTime( ITimeValue nominalExecutionTime ) throws TresosDBException {
        dbSetNominalExecutionTime( nominalExecutionTime, DB_SAVE_BOTH );
    }
    
    /**
     * Saves an unstored nominal child first, then writes this id into its nominal owner column in
     * CMN2_TimeValue.
     */
    private void dbSetNominalExecutionTime( ITimeValue nominalExecutionTime, int ref ) throws TresosDBException {
        if( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor ) {
                if( !nominalExecutionTime.dbIsPersistent() )
                    ( (IPersistentEntity)nominalExecutionTime ).dbSave( m_tresosDB, ref );
                else if( ref == DB_SAVE_ASSOCIATIONS )
                    ( (IPersistentEntity)nominalExecutionTime ).dbSave( m_tresosDB, ref );
                long otherId = nominalExecutionTime.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement( "SimulatedExecutionTime_dbSetNominalExecutionTime" );
                try {
                    if( query == null )
                        query = accessor.createPreparedStatement( "SimulatedExecutionTime_dbSetNominalExecutionTime",
                                accessor.createUpdateRow( "CMN2_TimeValue",
                                                          "ID",
                                                          null,
                                                          new String[] { "TimeValue_SimulatedExecutionTimeOfNominalExecutionTime_ID" } ) );
                    query.setLong( 1, m_dbId );
                    query.setLong( 2, otherId );
                    dbExecuteUpdate( query );
                } catch ( SQLException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                } catch ( TresosDBException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
    }
    
    /**
     * Same batch loading as the maximum loader, but it uses loaded flag 13 and the nominal owner
     * column, so it can run independently of the other two loaders.
     */
    protected void dbLoadNominalExecutionTime( boolean recurse ) {
        if( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized( accessor ) {
                if( recurse || !cache.isLoaded( dbGetType(), 13 ) ) {
                    List< String > dbLoadAttributesNominalExecutionTime = Arrays.asList( "cseCode", "cseCodeFactor" );
                    PreparedStatement query = accessor.getPreparedStatement( "SimulatedExecutionTime_dbLoadNominalExecutionTime" );
                    try {
                        if( query == null )
                            query = accessor.createPreparedStatement( "SimulatedExecutionTime_dbLoadNominalExecutionTime",
                                    accessor.createSelectRow( "CMN2_TimeValue",
                                                              "ID",
                                                              null,
                                                              "TimeValue_SimulatedExecutionTimeOfNominalExecutionTime_ID",
                                                              dbLoadAttributesNominalExecutionTime.toArray( new String[ dbLoadAttributesNominalExecutionTime.size() ] ) ) );
                        List< Pair< Long, ITimeValue > > referencedIds = new ArrayList<>();
                        TimeValue.dbClassLoadTimeValue( m_tresosDB, query, dbLoadAttributesNominalExecutionTime, recurse, referencedIds );
                        // This instance's nominal field is reset before the pairs are applied, so
                        // it ends null when no row names it.
                        m_nominalExecutionTime = null;
                        boolean isDbClassLoadSimulatedExecutionTime = false;
                        for( Pair< Long, ITimeValue > referencedId : referencedIds ) {
                            long id = referencedId.getFirst().longValue();
                            ISimulatedExecutionTime other = (ISimulatedExecutionTime)cache.getEntity( dbGetType(), id );
                            if( (other == null) && !isDbClassLoadSimulatedExecutionTime ) {
                                dbClassLoadSimulatedExecutionTime( m_tresosDB, false );
                                isDbClassLoadSimulatedExecutionTime = true;
                                other = (ISimulatedExecutionTime)cache.getEntity( dbGetType(), id );
                            }
                            if( other instanceof SimulatedExecutionTime )
                                ( (SimulatedExecutionTime)other ).m_nominalExecutionTime = referencedId.getLast();
                        }
                        // Marks the nominal links as loaded for the type only after every owner's
                        // field has been assigned.
                        cache.setLoaded( dbGetType(), 13 );
                        clearShortNameCache();
                    } catch ( TresosDBException e ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                }
            }
        }
    }
    
    protected void dbSaveNominalExecutionTime(int ref) throws TresosDBException {
        // Writes the nominal link only for a stored owner with a child present.
        if( dbIsPersistent() && m_nominalExecutionTime != null )
            dbSetNominalExecutionTime( m_nominalExecutionTime, ref );
    }
    
    /**
     * Sets the value of the object MinimumExecutionTime.
     * @param minimumExecutionTime The minimumExecutionTime to set.
     */
    protected void setMinimumExecutionTime_( ITimeValue minimumExecutionTime ) {
         // Internal alias for the checked minimum setter.
         setMinimumExecutionTime( minimumExecutionTime );
    }
    
    protected TimeValue getMinimumExecutionTime_() {
         dbLoadMinimumExecutionTime( false );
         return (TimeValue)m_minimumExecutionTime;
    }
    
    /**
     * Sets the value of the object MinimumExecutionTime.
     * @param minimumExecutionTime The minimumExecutionTime to set.
     */
    @Override
    public void setMinimumExecutionTime( ITimeValue minimumExecutionTime ) throws TresosDBException {
        // Loads the minimum link before comparing, so an unloaded field is not mistaken for an
        // empty one.
        dbLoadMinimumExecutionTime( false );
        if( m_minimumExecutionTime == minimumExecutionTime )
            return;
        checkSetMinimumExecutionTime( minimumExecutionTime );
        // The change goes through the TimeValue's minimum owner setter, and clearing passes null
        // to the existing child.
        if( minimumExecutionTime == null )
            ( (TimeValue)m_minimumExecutionTime ).nonRecursiveSetSimulatedExecutionTimeOfMinimumExecutionTime( null );
        else
            ( (TimeValue)minimumExecutionTime ).nonRecursiveSetSimulatedExecutionTimeOfMinimumExecutionTime( this );
    }
    
    /**
     * Sets the non-recursive value of the object MinimumExecutionTime.
     * @param minimumExecutionTime The minimumExecutionTime to set.
     */
    public void nonRecursiveSetMinimumExecutionTime( ITimeValue minimumExecutionTime ) throws TresosDBException {
        dbLoadMinimumExecutionTime( false );
        if( m_minimumExecutionTime == minimumExecutionTime )
            return;
        // Assigns the minimum field directly, persists only a non-null child, then drops the
        // shortName cache.
        m_minimumExecutionTime = minimumExecutionTime;
        if( m_minimumExecutionTime != null )
            dbSetMinimumExecutionTime( m_minimumExecutionTime );
        clearShortNameCache();
    }
    
    private void checkSetMinimumExecutionTime( ITimeValue minimumExecutionTime ) throws TresosDBException {
        // Runs the same three checks as the other time value setters, applied to the minimum
        // child.
        if( minimumExecutionTime == null )
            return;
        IClassEntity parent = ( (IClassEntity)minimumExecutionTime ).modelGetParent();
        if( (minimumExecutionTime.dbGetTresosDB() != null) && (parent == null) )
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
        if( (dbGetTresosDB() != null) && (minimumExecutionTime.dbGetTresosDB() != null) && (dbGetTresosDB() != minimumExecutionTime.dbGetTresosDB()) )
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
        if( minimumExecutionTime instanceof IIdentifiableClassEntity )
            checkAddNewShortNameChild( (IIdentifiableClassEntity)minimumExecutionTime );
    }
    
    /**
     * Unsets the object MinimumExecutionTime if it is set.
     */
    protected void unsetAllMinimumExecutionTime() throws TresosDBException {
        setMinimumExecutionTime( null );
    }
    
    /**
     * Queries the object MinimumExecutionTime.
     * Since MinimumExecutionTime is optional, this method might return null.
     * @return MinimumExecutionTime
     */
    @Override
    public ITimeValue getMinimumExecutionTime() throws TresosDBException {
        dbLoadMinimumExecutionTime( false );
        return m_minimumExecutionTime;
    }
    
    /**
     * Queries the object MinimumExecutionTime.
     * @return MinimumExecutionTime
     */
    @Override
    public ITimeValue getValidMinimumExecutionTime() throws TresosDBException {
        // Throws for an unset minimum time instead of returning null.
        if( !isMinimumExecutionTimeValid() )
            throw newInvalidQueryException( "MinimumExecutionTime" );
        return getMinimumExecutionTime();
    }
    
    /**
     * Checks if the object MinimumExecutionTime is valid.
     * @return If the object MinimumExecutionTime is valid.
     */
    @Override
    public boolean isMinimumExecutionTimeValid() throws TresosDBException {
        dbLoadMinimumExecutionTime( false );
        return m_minimumExecutionTime != null;
    }
    
    /**
     * Returns whether the object MinimumExecutionTime is optional.
     */
    @Override
    public boolean isMinimumExecutionTimeOptional() {
        return true;
    }
    
    private void dbSetMinimumExecutionTime( ITimeValue minimumExecutionTime ) throws TresosDBException {
        dbSetMinimumExecutionTime( minimumExecutionTime, DB_SAVE_BOTH );
    }
    
    /**
     * Saves an unstored minimum child first, then sets its minimum owner column to this object's
     * id.
     */
    private void dbSetMinimumExecutionTime( ITimeValue minimumExecutionTime, int ref ) throws TresosDBException {
        if( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor ) {
                if( !minimumExecutionTime.dbIsPersistent() )
                    ( (IPersistentEntity)minimumExecutionTime ).dbSave( m_tresosDB, ref );
                else if( ref == DB_SAVE_ASSOCIATIONS )
                    ( (IPersistentEntity)minimumExecutionTime ).dbSave( m_tresosDB, ref );
                long otherId = minimumExecutionTime.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement( "SimulatedExecutionTime_dbSetMinimumExecutionTime" );
                try {
                    if( query == null )
                        query = accessor.createPreparedStatement( "SimulatedExecutionTime_dbSetMinimumExecutionTime",
                                accessor.createUpdateRow( "CMN2_TimeValue",
                                                          "ID",
                                                          null,
                                                          new String[] { "TimeValue_SimulatedExecutionTimeOfMinimumExecutionTime_ID" } ) );
                    query.setLong( 1, m_dbId );
                    query.setLong( 2, otherId );
                    dbExecuteUpdate( query );
                } catch ( SQLException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                } catch ( TresosDBException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
    }
    
    /**
     * Same batch loading as the maximum loader, keyed by loaded flag 14 and the minimum owner
     * column.
     */
    protected void dbLoadMinimumExecutionTime( boolean recurse ) {
        if( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized( accessor ) {
                if( recurse || !cache.isLoaded( dbGetType(), 14 ) ) {
                    List< String > dbLoadAttributesMinimumExecutionTime = Arrays.asList( "cseCode", "cseCodeFactor" );
                    PreparedStatement query = accessor.getPreparedStatement( "SimulatedExecutionTime_dbLoadMinimumExecutionTime" );
                    try {
                        if( query == null )
                            query = accessor.createPreparedStatement( "SimulatedExecutionTime_dbLoadMinimumExecutionTime",
                                    accessor.createSelectRow( "CMN2_TimeValue",
                                                              "ID",
                                                              null,
                                                              "TimeValue_SimulatedExecutionTimeOfMinimumExecutionTime_ID",
                                                              dbLoadAttributesMinimumExecutionTime.toArray( new String[ dbLoadAttributesMinimumExecutionTime.size() ] ) ) );
                        List< Pair< Long, ITimeValue > > referencedIds = new ArrayList<>();
                        TimeValue.dbClassLoadTimeValue( m_tresosDB, query, dbLoadAttributesMinimumExecutionTime, recurse, referencedIds );
                        // This instance's minimum field is reset before the pairs are applied.
                        m_minimumExecutionTime = null;
                        boolean isDbClassLoadSimulatedExecutionTime = false;
                        for( Pair< Long, ITimeValue > referencedId : referencedIds ) {
                            long id = referencedId.getFirst().longValue();
                            ISimulatedExecutionTime other = (ISimulatedExecutionTime)cache.getEntity( dbGetType(), id );
                            if( (other == null) && !isDbClassLoadSimulatedExecutionTime ) {
                                dbClassLoadSimulatedExecutionTime( m_tresosDB, false );
                                isDbClassLoadSimulatedExecutionTime = true;
                                other = (ISimulatedExecutionTime)cache.getEntity( dbGetType(), id );
                            }
                            if( other instanceof SimulatedExecutionTime )
                                ( (SimulatedExecutionTime)other ).m_minimumExecutionTime = referencedId.getLast();
                        }
                        // Flag 14 is set after the batch, so later minimum getters on this type
                        // skip the query.
                        cache.setLoaded( dbGetType(), 14 );
                        clearShortNameCache();
                    } catch ( TresosDBException e ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                }
            }
        }
    }
    
    protected void dbSaveMinimumExecutionTime(int ref) throws TresosDBException {
        // Writes the minimum link only for a stored owner with a child present.
        if( dbIsPersistent() && m_minimumExecutionTime != null )
            dbSetMinimumExecutionTime( m_minimumExecutionTime, ref );
    }
    
    /**
     * Returns a list of possible parent types.
     * @return The parent types.
     */
    public static List< Class< ? extends IEntity > > getParentTypes() {
        // Lists seven element types that can hold this element. A new list is built on every call.
        return Arrays.asList( IARPackage.class, IAUTOSAR.class, IEcuResourceEstimation.class, IImplementation.class, IResourceConsumption.class, ISystem.class, ISystemMapping.class );
    }
    
    /**
     * Gets the parent element of this element.
     * If no parent exists, null will be returned.
     * @return The parent element.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        // Of the types from getParentTypes, only the resource consumption link is consulted here,
        // so an element held elsewhere reports no parent through this method.
        parent = (IClassEntity)getResourceConsumption();
        if( parent != null )
            return parent;
        return null;
    }
    
    /**
     * Returns true, if this entity has a parent.
     * @return True, if this entity has a parent, otherwise false.
     */
    @Override
    public boolean modelHasParent() {
        // Derived from modelGetParent, so it too looks only at the resource consumption link.
        return modelGetParent() != null;
    }
    
    /**
     * Creates a new instance of this class.
     * @return The new instance.
     */
    @Override
    public IClassEntity newInstance() {
        // Returns an empty, unsaved instance with a new UUID from the protected constructor, not a
        // copy of this one.
        return new SimulatedExecutionTime();
    }
    
    /**
     * Finds the name of the specified child.
     * @param entity The child entity.
     * @return The name of the child, or null if not found.
     */
    @Override
    public String modelGetName( IClassEntity entity ) {
        // Children are matched by identity with the current value of each slot, checked in a fixed
        // order. If one TimeValue filled two slots, the earlier name, starting with
        // maximumExecutionTime, would be returned.
        if( (entity instanceof IHardwareConfiguration) && (getHardwareConfiguration() == entity) ) {
            return "hardwareConfiguration";
        }
        // Memory section locations are multi-valued, so this child is matched by its parent being
        // this object rather than by a single getter.
        if( (entity instanceof IMemorySectionLocation) && (entity.modelGetParent() == this) ) {
            return "memorySectionLocation";
        }
        if( (entity instanceof ISoftwareContext) && (getSoftwareContext() == entity) ) {
            return "softwareContext";
        }
        // The three time value slots share the type ITimeValue, so only the identity comparison
        // tells them apart.
        if( (entity instanceof ITimeValue) && (getMaximumExecutionTime() == entity) ) {
            return "maximumExecutionTime";
        }
        if( (entity instanceof ITimeValue) && (getNominalExecutionTime() == entity) ) {
            return "nominalExecutionTime";
        }
        if( (entity instanceof ITimeValue) && (getMinimumExecutionTime() == entity) ) {
            return "minimumExecutionTime";
        }
        // Null means the entity is not a child of this object in any slot.
        return null;
    }
    
    /**
     * Returns true, if the entity accepts childs.
     * @return true, if the entity accepts childs
     */
    public boolean modelAcceptsChilds() {
        return true;
    }
    
    /**
     * A list of possible child names.
     */
    private static List< String > s_modelChildNames = null;
    
    /**
     * Returns a list of possible child names.
     * @return The names of the possible childs.
     */
    @Override
    public List< String > modelGetChildNames() {
        // The unmodifiable list is built on first use and kept in a static field shared by all
        // instances; its order matches the order of modelGetChilds.
        if( s_modelChildNames == null ) {
            List< String > modelChildNames = Arrays.asList( "hardwareConfiguration", "memorySectionLocation", "softwareContext", "maximumExecutionTime", "nominalExecutionTime", "minimumExecutionTime" );
            s_modelChildNames = Collections.unmodifiableList( modelChildNames );
        }
        return s_modelChildNames;
    }
    
    /**
     * Returns a list of set childs.
     * @return The childs.
     */
    @Override
    public List< IClassEntity > modelGetChilds() {
        // Each getter loads its link before use, so this list reflects the database. Empty slots
        // are left out, and all memory section locations are included.
        List< IClassEntity > results = new LinkedList<>();
        IClassEntity hardwareConfiguration = (IClassEntity)getHardwareConfiguration();
        if( hardwareConfiguration != null )
            results.add( hardwareConfiguration );
        results.addAll( getMemorySectionLocations_() );
        IClassEntity softwareContext = (IClassEntity)getSoftwareContext();
        if( softwareContext != null )
            results.add( softwareContext );
        IClassEntity maximumExecutionTime = (IClassEntity)getMaximumExecutionTime();
        if( maximumExecutionTime != null )
            results.add( maximumExecutionTime );
        IClassEntity nominalExecutionTime = (IClassEntity)getNominalExecutionTime();
        if( nominalExecutionTime != null )
            results.add( nominalExecutionTime );
        IClassEntity minimumExecutionTime = (IClassEntity)getMinimumExecutionTime();
        if( minimumExecutionTime != null )
            results.add( minimumExecutionTime );
        return results;
    }
    
    /**
     * Returns set childs by the name.
     * @param name The name.
     * @return The childs.
     */
    @Override
    public List< IClassEntity > modelGetChilds( String name ) {
        List< IClassEntity > results = new LinkedList<>();
        // A switch over a String throws NullPointerException for a null name, before the default
        // case is reached.
        switch( name ) {
        case "hardwareConfiguration":
             IClassEntity hardwareConfiguration = (IClassEntity)getHardwareConfiguration();
            if( hardwareConfiguration != null )
                results.add( hardwareConfiguration );
            break;
        case "memorySectionLocation":
             results.addAll( getMemorySectionLocations_() );
            break;
        case "softwareContext":
             IClassEntity softwareContext = (IClassEntity)getSoftwareContext();
            if( softwareContext != null )
                results.add( softwareContext );
            break;
        case "maximumExecutionTime":
             IClassEntity maximumExecutionTime = (IClassEntity)getMaximumExecutionTime();
            if( maximumExecutionTime != null )
                results.add( maximumExecutionTime );
            break;
        case "nominalExecutionTime":
             IClassEntity nominalExecutionTime = (IClassEntity)getNominalExecutionTime();
            if( nominalExecutionTime != null )
                results.add( nominalExecutionTime );
            break;
        case "minimumExecutionTime":
             IClassEntity minimumExecutionTime = (IClassEntity)getMinimumExecutionTime();
            if( minimumExecutionTime != null )
                results.add( minimumExecutionTime );
            break;
        default:
            // TresosDBException is thrown here without a throws clause, which shows it is
            // unchecked; an unknown child name reaches callers as a runtime exception.
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name );
        }
        return results;
    }
    
    /**
     * Adds a new child by name.
     * @param name The name.
     * @param child The child.
     */
    @Override
    public void modelAddChild( String name, IClassEntity child ) {
        // The child's type is checked against the slot first. Single-value slots are then replaced
        // through their setters, which run the usual checks and two-sided link updates, while
        // memory section locations are added to their list.
        switch( name ) {
        case "hardwareConfiguration":
            if( !( child instanceof IHardwareConfiguration ) )
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IHardwareConfiguration.class.getSimpleName() );
            setHardwareConfiguration( (IHardwareConfiguration)child );
            break;
        case "memorySectionLocation":
            if( !( child instanceof IMemorySectionLocation ) )
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IMemorySectionLocation.class.getSimpleName() );
            addMemorySectionLocation( (IMemorySectionLocation)child );
            break;
        case "softwareContext":
            if( !( child instanceof ISoftwareContext ) )
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ISoftwareContext.class.getSimpleName() );
            setSoftwareContext( (ISoftwareContext)child );
            break;
        case "maximumExecutionTime":
            if( !( child instanceof ITimeValue ) )
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ITimeValue.class.getSimpleName() );
            // Adding to the maximum slot replaces any current maximum, because the slot holds a
            // single value.
            setMaximumExecutionTime( (ITimeValue)child );
            break;
        case "nominalExecutionTime":
            if( !( child instanceof ITimeValue ) )
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ITimeValue.class.getSimpleName() );
            setNominalExecutionTime( (ITimeValue)child );
            break;
        case "minimumExecutionTime":
            if( !( child instanceof ITimeValue ) )
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ITimeValue.class.getSimpleName() );
            setMinimumExecutionTime( (ITimeValue)child );
            break;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name );
        }
    }
    
    /**
     * Removes the child.
     * @param name The name.
     * @param child The child
     */
    @Override
    public void modelRemoveChild( String name, IClassEntity child ) {
        // For single-value slots, the given child is only type-checked and the slot is cleared
        // whatever it holds; only memory section locations are removed by identity.
        switch( name ) {
        case "hardwareConfiguration":
            if( !( child instanceof IHardwareConfiguration ) )
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IHardwareConfiguration.class.getSimpleName() );
            setHardwareConfiguration( null );
            break;
        case "memorySectionLocation":
            if( !( child instanceof IMemorySectionLocation ) )
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IMemorySectionLocation.class.getSimpleName() );
            removeMemorySectionLocation( (IMemorySectionLocation)child );
            break;
        case "softwareContext":
            if( !( child instanceof ISoftwareContext ) )
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ISoftwareContext.class.getSimpleName() );
            setSoftwareContext( null );
            break;
        case "maximumExecutionTime":
            if( !( child instanceof ITimeValue ) )
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ITimeValue.class.getSimpleName() );
            setMaximumExecutionTime( null );
            break;
        case "nominalExecutionTime":
            if( !( child instanceof ITimeValue ) )
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ITimeValue.class.getSimpleName() );
            setNominalExecutionTime( null );
            break;
        case "minimumExecutionTime":
            if( !( child instanceof ITimeValue ) )
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ITimeValue.class.getSimpleName() );
            setMinimumExecutionTime( null );
            break;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name );
        }
    }
    
    /**
     * Is set if it is a single value child.
     * @param name The name.
     * @return Is it a single value child?
     */
    @Override
    public boolean modelIsSingleValueChild( String name ) {
        // Only memorySectionLocation is multi-valued among the child names; the other five slots
        // hold at most one child.
        switch( name ) {
        case "hardwareConfiguration":
            return true;
        case "memorySectionLocation":
            return false;
        case "softwareContext":
            return true;
        case "maximumExecutionTime":
            return true;
        case "nominalExecutionTime":
            return true;
        case "minimumExecutionTime":
            return true;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name );
        }
    }
    
    /**
     * Is set if it is a splitable child.
     * @param name The name.
     * @return Is it a splitable child?
     */
    @Override
    public boolean modelIsChildAtpSplitable( String name ) {
        // No child slot here is marked splittable.
        switch( name ) {
        case "hardwareConfiguration":
            return false;
        case "memorySectionLocation":
            return false;
        case "softwareContext":
            return false;
        case "maximumExecutionTime":
            return false;
        case "nominalExecutionTime":
            return false;
        case "minimumExecutionTime":
            return false;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name );
        }
    }
    
    /**
     * Is set if it is a ordered child.
     * @param name The name.
     * @return Is it a ordered child?
     */
    @Override
    public boolean modelIsChildOrdered( String name ) {
        // No child slot here is marked ordered, including the multi-valued memory section
        // locations.
        switch( name ) {
        case "hardwareConfiguration":
            return false;
        case "memorySectionLocation":
            return false;
        case "softwareContext":
            return false;
        case "maximumExecutionTime":
            return false;
        case "nominalExecutionTime":
            return false;
        case "minimumExecutionTime":
            return false;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name );
        }
    }
    
    /**
     * A list of possible reference names.
     */
    private static List< String > s_modelReferenceNames = null;
    
    /**
     * Returns the type of the specified child.
     * @param name The child's name.
     * @return The child's type.
     */
    public Class< ? > modelGetChildType( String name ) {
        // The three time value names all map to ITimeValue, so callers must use the name, not the
        // type, to pick a slot.
        switch( name ) {
        case "hardwareConfiguration":
            return IHardwareConfiguration.class;
        case "memorySectionLocation":
            return IMemorySectionLocation.class;
        case "softwareContext":
            return ISoftwareContext.class;
        case "maximumExecutionTime":
            return ITimeValue.class;
        case "nominalExecutionTime":
            return ITimeValue.class;
        case "minimumExecutionTime":
            return ITimeValue.class;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name );
        }
    }
    
    /**
     * Returns a list of possible reference names.
     * @return The names of the possible references.
     */
    @Override
    public List< String > modelGetReferenceNames() {
        // Built on first use and shared statically, in the same order as modelGetReferences.
        if( s_modelReferenceNames == null ) {
            List< String > modelReferenceNames = Arrays.asList( "executableEntity", "exclusiveArea" );
            s_modelReferenceNames = Collections.unmodifiableList( modelReferenceNames );
        }
        return s_modelReferenceNames;
    }
    
    /**
     * Returns a list of set references.
     * @return The references.
     */
    public List< IClassEntity > modelGetReferences() {
        // Each getter is called twice, once to test and once to add, and only non-null references
        // are returned.
        List< IClassEntity > results = new LinkedList<>();
        if( getExecutableEntity() != null )
            results.add( (IClassEntity)getExecutableEntity() );
        if( getExclusiveArea() != null )
            results.add( (IClassEntity)getExclusiveArea() );
        return results;
    }
    
    /**
     * Returns set references by the name.
     * @param name The name.
     * @return The references.
     */
    @Override
    public List< IClassEntity > modelGetReferences( String name ) {
        // Reference names are separate from child names; passing a child name here reaches the
        // default case and throws.
        List< IClassEntity > results = new LinkedList<>();
        switch( name ) {
        case "executableEntity":
            if( getExecutableEntity() != null )
                results.add( (IClassEntity)getExecutableEntity() );
            break;
        case "exclusiveArea":
            if( getExclusiveArea() != null )
                results.add( (IClassEntity)getExclusiveArea() );
            break;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name );
        }
        return results;
    }
    
    /**
     * Is set if it is a splitable reference.
     * @param name The name.
     * @return Is it a splitable reference?
     */
    @Override
    public boolean modelIsReferenceAtpSplitable( String name ) {
        switch( name ) {
        case "executableEntity":
            return false;
        case "exclusiveArea":
            return false;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name );
        }
    }
    
    /**
     * Is set if it is a origin of the reference.
     * @param name The name.
     * @return Is it the origin of the reference?
     */
    @Override
    public boolean modelIsReferenceAutosarOrig( String name ) {
        // Both references report true, unlike the splittable and ordered queries, which report
        // false for both.
        switch( name ) {
        case "executableEntity":
            return true;
        case "exclusiveArea":
            return true;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name );
        }
    }
    
    /**
     * Is set if it is a ordered reference.
     * @param name The name.
     * @return Is it an ordered reference?
     */
    @Override
    public boolean modelIsReferenceOrdered( String name ) {
        switch( name ) {
        case "executableEntity":
            return false;
        case "exclusiveArea":
            return false;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name );
        }
    }
    
    /**
     * Adds a new reference by name.
     * @param name The name.
     * @param ref The reference.
     */
    @Override
    public void modelAddReference( String name, IClassEntity ref ) {
        // The reference is type-checked, then set through its setter, replacing any current
        // target, since both references hold a single value.
        switch( name ) {
        case "executableEntity":
           if( !( ref instanceof IExecutableEntity ) )
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IExecutableEntity.class.getSimpleName() );
            setExecutableEntity( (IExecutableEntity)ref );
            break;
        case "exclusiveArea":
           if( !( ref instanceof IExclusiveArea ) )
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IExclusiveArea.class.getSimpleName() );
            setExclusiveArea( (IExclusiveArea)ref );
            break;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name );
        }
    }
    
    /**
     * Removes the reference.
     * @param name The name.
     * @param ref The reference
     */
    @Override
    public void modelRemoveReference( String name, IClassEntity ref ) {
        switch( name ) {
        case "executableEntity":
           if( !( ref instanceof IExecutableEntity ) )
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IExecutableEntity.class.getSimpleName() );
            // The given reference is only type-checked, and the executable entity link is cleared
            // whatever target it held.
            setExecutableEntity( null );
            break;
        case "exclusiveArea":
           if( !( ref instanceof IExclusiveArea ) )
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IExclusiveArea.class.getSimpleName() );
            setExclusiveArea( null );
            break;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name );
        }
    }
    
    /**
     * Is set if it is a single value reference.
     * @param name The name.
     * @return Is it a single value reference?
     */
    @Override
    public boolean modelIsSingleValueReference( String name ) {
        // Both references hold at most one target.
        switch( name ) {
        case "executableEntity":
            return true;
        case "exclusiveArea":
            return true;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name );
        }
    }

    /**
     * A list of possible attribute names.
     */
    private static List< String > s_modelAttributeNames = null;
    
    /**
     * Returns the type of the specified reference.
     * @param name The reference's name.
     * @return The reference's type.
     */
    public Class< ? > modelGetReferenceType( String name ) {
        // Gives the interface each reference must implement, matching the instanceof checks in
        // modelAddReference.
        switch( name ) {
        case "executableEntity":
            return IExecutableEntity.class;
        case "exclusiveArea":
            return IExclusiveArea.class;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name );
        }
    }
    
    /**
     * Returns a list of possible attribute names.
     * @return The names of the possible attributes.
     */
    @Override
    public List< String > modelGetAttributeNames() {
        // Lists the three attributes that dbLoad and dbSave map to columns, built on first use and
        // shared statically.
        if( s_modelAttributeNames == null ) {
            List< String > modelAttributeNames = Arrays.asList( "category", "uuid", "shortName" );
            s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
        }
        return s_modelAttributeNames;
    }
    
    /**
     * Returns set attributes by the name.
     * @param name The name.
     * @return The attributes.
     */
    @Override
    public List< Object > modelGetAttribute( String name ) {
        // An invalid attribute gives an empty list instead of null, so callers can tell unset from
        // set by the list size.
        List< Object > results = new LinkedList<>();
        switch( name ) {
        case "category":
             if( isCategoryValid() )
                  results.add( getCategory() );
            break;
        case "uuid":
             if( isUuidValid() )
                  results.add( getUuid() );
            break;
        case "shortName":
             if( isShortNameValid() )
                  results.add( getShortName() );
            break;
        default:
             throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name );
        }
        return results;
    }
    
    /**
     * Returns all attributes set.
     * @return The attributes.
     */
    public List< Object > modelGetAttributes() {
        // Values are appended in category, uuid, shortName order, with unset ones left out.
        // Positions therefore shift when an earlier attribute is missing: with no category set,
        // uuid comes first.
        List< Object > results = new LinkedList<>();
        if( isCategoryValid() )
             results.add( getCategory() );
        if( isUuidValid() )
             results.add( getUuid() );
        if( isShortNameValid() )
             results.add( getShortName() );
        return results;
    }
    
    /**
     * Adds a new attribute by name.
     * @param name The name.
     * @param value The value.
     */
    @Override
    public void modelAddAttribute( String name, Object value ) {
        // Each value is cast to String, so a value of another type raises ClassCastException.
        // Because the attributes hold single values, adding replaces the current value.
        switch( name ) {
        case "category":
            setCategory( (String)value );
            break;
        case "uuid":
            setUuid( (String)value );
            break;
        case "shortName":
            setShortName( (String)value );
            break;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name );
        }
    }
    
    /**
     * Removes the attribute by name.
     * @param name The name.
     * @param value The value.
     */
    @Override
    public void modelRemoveAttribute( String name, Object value ) {
        // The value argument is ignored; the named attribute is marked invalid whatever value it
        // held.
        switch( name ) {
        case "category":
            setCategoryInvalid();
            break;
        case "uuid":
            setUuidInvalid();
            break;
        case "shortName":
            setShortNameInvalid();
            break;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name );
        }
    }
    
    /**
     * Is set if it is a single value attribute.
     * @param name The name.
     * @return Is it a single value attribute?
     */
    @Override
    public boolean modelIsSingleValueAttribute( String name ) {
        // All three attributes are single-valued strings.
        switch( name ) {
        case "category":
            return true;
        case "uuid":
            return true;
        case "shortName":
            return true;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name );
        }
    }
    
    /**
     * Returns the class type of the specified attributes.
     * @param name The attribute's name.
     * @return The attribute's class type.
     */
    public Class< ? > modelGetAttributeType( String name ) {
        switch( name ) {
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        case "shortName":
            return String.class;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name );
        }
    }

    /**
     * Verifies this SimulatedExecutionTime using a verifier object.
     * @param verifier The verifier object.
     * @param recursive If set to true, all child objects will be verified.
     * @param status The operation status where errors should be reported to.
     */
    @Override
    public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status ) {
        // Only an AbstractVerifier can check this type. The inherited checks run first, then the
        // type-specific check, then the time value children when recursive is set.
        if( verifier instanceof AbstractVerifier ) {
            super.verify( verifier, recursive, status );
             ( (AbstractVerifier)verifier ).verifySimulatedExecutionTime( this, status );
            if( recursive ) {
                 // Recursion here covers only the three time values; the other children are not
                 // visited by this method.
                 if( getMaximumExecutionTime() != null)
                     getMaximumExecutionTime().verify( verifier, true, status );
                 if( getNominalExecutionTime() != null)
                     getNominalExecutionTime().verify( verifier, true, status );
                 if( getMinimumExecutionTime() != null)
                     getMinimumExecutionTime().verify( verifier, true, status );
            }
        } else if( verifier == null ) {
            // A missing verifier is reported on the status object, not thrown, and nothing is
            // reported when status is null.
            if( status != null )
                status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.executiontime.SimulatedExecutionTime" ) );
        } else {
            // A verifier of another kind is reported as incompatible, naming both classes; no
            // check runs.
            if( status != null )
                status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.executiontime.SimulatedExecutionTime" ) );
        }
    }
    
    @Override
    public Map< String, AbstractAttributeDefinition > getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name, so a
        // subclass using this method still gets the definitions registered under
        // SimulatedExecutionTime.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "SimulatedExecutionTime" );
    }
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition( final String attributeName ) {
        // Returns the single definition registered for this entity name and attribute name in the
        // same model type.
        return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "SimulatedExecutionTime", attributeName );
    }
}
