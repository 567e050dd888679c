/*
 * Maps one kind of communication cluster onto rows of the SYS_CommunicationCluster table, where
 * the CommunicationCluster_Type column holds a discriminator that selects the Java class for each
 * row. The static dbClassLoad methods run a query and turn each row's discriminator into a class
 * through the factory. They reuse a cached instance for the row id or build one reflectively
 * through one of the two deprecated database constructors, which call dbLoad to copy columns into
 * fields. Each of the 43 attribute fields declared here keeps its value in a primitive field and
 * its presence in one bit of m_validMask. Every setter declared here ends in dbSave, which inserts
 * or updates the row inside a transaction once the object is bound to a database and id. The model
 * methods expose the same attributes, one physicalChannel containment and no association
 * references through a name-keyed API, and verify passes the object on to a verifier.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.flexraytopology;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * Adds 43 optional attributes, each a primitive field plus a presence bit, to state that is not
 * declared in this class: the ten names protocolName through uuid are read and written here only
 * through accessors defined elsewhere. An instance is either held in memory and not yet inserted,
 * or bound to one row of one database. The change from the first state to the second happens in
 * dbSave's insert branch, and dbDelete reverses it.
 */
public class FlexrayCluster extends CommunicationCluster
    implements IPersistentEntity, IIdentifiableClassEntity, IFlexrayCluster, IConstants, IModelElementNames
{
    /**
     * One presence bit per attribute declared in this class, in field order: bit 0 (0x1) for
     * m_wakeUpSymbolRxIdle up to bit 42 (0x40000000000L) for m_nmVotingCycle. A set bit means the
     * field holds a value. A clear bit makes insert and update write SQL NULL, and makes
     * modelGetAttribute return an empty list. The mask starts at 0, so every one of these
     * attributes is invalid on a new instance.
     */
    private long     m_validMask = 0;
    
    /** 
     * Constructor
     */
    protected FlexrayCluster()
    {
        // Gives the in-memory object its own random UUID string; no short name is set. newInstance
        // creates objects through this constructor.
        setUuid(UUID.randomUUID().toString());
    }
    /** 
     * Constructor
     * @param shortName Short name (may not be null or empty)
    */
    public FlexrayCluster(String shortName)
    {
        // The name is checked before any state is assigned, so a null or empty name fails without
        // configuring the object.
        Assert.assertNotEmpty("shortName", shortName);
        
        setShortName(shortName);
        
        // Only objects created in memory get a UUID here; the database constructors take it from
        // the uuid column in dbLoad, or mark it invalid when that column's type is NULL.
        setUuid(UUID.randomUUID().toString());
    }
    
    @Override
    public Class<? extends IEntity> getClassType()
    {
        // Returns the public interface rather than this implementation class, so type comparisons
        // made by callers work on IFlexrayCluster.
        return IFlexrayCluster.class;
    }
    
    /** discriminator value */
    public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(FlexrayCluster.class);
    
    /*RAWJADOC.OFF*/

    /* attributes */
	protected long m_wakeUpSymbolRxIdle;
	/**
	 * Meaningful only while bit 0x2 of m_validMask is set. It is written as parameter 13 of the
	 * insert and update (NULL typed DOUBLE when invalid) and read from column 14 by dbLoad's own
	 * query.
	 */
	protected double m_cycle;
	/**
	 * Valid under bit 0x4; insert/update parameter 14, typed INTEGER when NULL; column 15 in
	 * dbLoad's own query.
	 */
	protected long m_minislotActionPointOffset;
	/**
	 * Valid under bit 0x8; insert/update parameter 15; column 16 in dbLoad's own query.
	 */
	protected long m_busGuardianEnablePart;
	/**
	 * Valid under bit 0x10; insert/update parameter 16, typed DOUBLE when NULL; column 17 in
	 * dbLoad's own query.
	 */
	protected double m_macrotickDuration;
	/**
	 * Valid under bit 0x20; insert/update parameter 17, typed DOUBLE when NULL; column 18 in
	 * dbLoad's own query.
	 */
	protected double m_sampleClockPeriod;
	/**
	 * Valid under bit 0x40; insert/update parameter 18, typed INTEGER when NULL; column 19 in
	 * dbLoad's own query.
	 */
	protected long m_networkManagementVectorLength;
	/**
	 * Valid under bit 0x80; insert/update parameter 19; column 20 in dbLoad's own query.
	 */
	protected long m_wakeUpSymbolTxIdle;
	/**
	 * Valid under bit 0x100; insert/update parameter 20; column 21 in dbLoad's own query.
	 */
	protected long m_dynamicSlotIdlePhase;
	/**
	 * Valid under bit 0x200; insert/update parameter 21; column 22 in dbLoad's own query.
	 */
	protected long m_staticSlotDuration;
	/**
	 * Valid under bit 0x400; insert/update parameter 22; column 23 in dbLoad's own query.
	 */
	protected long m_symbolWindow;
	/**
	 * Valid under bit 0x800; insert/update parameter 23; column 24 in dbLoad's own query.
	 */
	protected long m_maxWithoutClockCorrectionFatal;
	/**
	 * Valid under bit 0x1000; insert/update parameter 24; column 25 in dbLoad's own query.
	 */
	protected long m_transmissionStartSequenceDuration;
	/**
	 * Valid under bit 0x2000; insert/update parameter 25; column 26 in dbLoad's own query.
	 */
	protected long m_minislotDuration;
	/**
	 * Valid under bit 0x4000; insert/update parameter 26; column 27 in dbLoad's own query.
	 */
	protected long m_casRxLowMin;
	/**
	 * Valid under bit 0x8000; insert/update parameter 27; column 28 in dbLoad's own query.
	 */
	protected long m_syncNodeMax;
	/**
	 * Valid under bit 0x10000; insert/update parameter 28; column 29 in dbLoad's own query.
	 */
	protected long m_networkIdleTime;
	/**
	 * Valid under bit 0x20000; insert/update parameter 29; column 30 in dbLoad's own query.
	 */
	protected long m_listenNoise;
	/**
	 * Valid under bit 0x40000; insert/update parameter 30, typed DOUBLE when NULL; column 31 in
	 * dbLoad's own query.
	 */
	protected double m_maxInitialisationError;
	/**
	 * Valid under bit 0x80000; insert/update parameter 31; column 32 in dbLoad's own query.
	 */
	protected long m_casRxLowMax;
	/**
	 * Valid under bit 0x100000; insert/update parameter 32; column 33 in dbLoad's own query.
	 */
	protected long m_macroPerCycle;
	/**
	 * Valid under bit 0x200000; insert/update parameter 33; column 34 in dbLoad's own query.
	 */
	protected long m_numberOfStaticSlots;
	/**
	 * Valid under bit 0x400000; insert/update parameter 34; column 35 in dbLoad's own query.
	 */
	protected long m_wakeUpSymbolRxWindow;
	/**
	 * Valid under bit 0x800000; insert/update parameter 35; column 36 in dbLoad's own query.
	 */
	protected long m_wakeUpSymbolTxLow;
	/**
	 * Valid under bit 0x1000000; insert/update parameter 36; column 37 in dbLoad's own query.
	 */
	protected long m_coldStartAttempts;
	/**
	 * Valid under bit 0x2000000; insert/update parameter 37; column 38 in dbLoad's own query.
	 */
	protected long m_numberOfCycles;
	/**
	 * Valid under bit 0x4000000; insert/update parameter 38; column 39 in dbLoad's own query.
	 */
	protected long m_payloadLengthStatic;
	/**
	 * Valid under bit 0x8000000; insert/update parameter 39; column 40 in dbLoad's own query.
	 */
	protected long m_numberOfMinislots;
	/**
	 * Valid under bit 0x10000000; insert/update parameter 40; column 41 in dbLoad's own query.
	 */
	protected long m_offsetCorrectionStart;
	/**
	 * Valid under bit 0x20000000; insert/update parameter 41; column 42 in dbLoad's own query.
	 */
	protected long m_maxWithoutClockCorrectionPassive;
	/**
	 * Valid under bit 0x40000000, the highest bit that still fits a positive int literal;
	 * insert/update parameter 42; column 43.
	 */
	protected long m_wakeUpSymbolRxLow;
	/**
	 * Valid under bit 31, written 0x80000000L because the int form would be negative;
	 * insert/update parameter 43; column 44.
	 */
	protected long m_macroInitialOffset;
	/**
	 * Valid under bit 0x100000000L, the first bit beyond 32; insert/update parameter 44; column 45
	 * in dbLoad's own query.
	 */
	protected long m_actionPointOffset;
	/**
	 * Valid under bit 0x200000000L; insert/update parameter 45, typed DOUBLE when NULL; column 46
	 * in dbLoad's own query.
	 */
	protected double m_offsetCorrectionMax;
	/**
	 * Valid under bit 0x400000000L; insert/update parameter 46, typed DOUBLE when NULL; column 47
	 * in dbLoad's own query.
	 */
	protected double m_bit;
	/**
	 * Valid under bit 0x800000000L; insert/update parameter 47, typed DOUBLE when NULL; column 48
	 * in dbLoad's own query.
	 */
	protected double m_maxPropagationDelay;
	/**
	 * Valid under bit 0x1000000000L; insert/update parameter 48, typed DOUBLE when NULL; column 49
	 * in dbLoad's own query.
	 */
	protected double m_minPropagationDelay;
	/**
	 * Valid under bit 0x2000000000L; insert/update parameter 49, typed INTEGER when NULL; column
	 * 50 in dbLoad's own query.
	 */
	protected long m_nmDataCycle;
	/**
	 * Valid under bit 0x4000000000L; insert/update parameter 50; column 51 in dbLoad's own query.
	 */
	protected long m_nmReadySleepCount;
	/**
	 * Valid under bit 0x8000000000L; insert/update parameter 51, typed DOUBLE when NULL; column 52
	 * in dbLoad's own query.
	 */
	protected double m_nmRemoteSleepIndicationTime;
	/**
	 * Valid under bit 0x10000000000L; insert/update parameter 52, typed DOUBLE when NULL; column
	 * 53 in dbLoad's own query.
	 */
	protected double m_nmRepeatMessageTime;
	/**
	 * Valid under bit 0x20000000000L; insert/update parameter 53; column 54 in dbLoad's own query.
	 */
	protected long m_nmRepetitionCycle;
	/**
	 * Valid under bit 0x40000000000L (bit 42), the last one used; insert/update parameter 54, the
	 * last before the update's id parameter 55; column 55.
	 */
	protected long m_nmVotingCycle;

    /*RAWJADOC.ON*/
    
    /**
     * Constructor
     * @param tresosDB data model
     * @param id Id of database record
     * @deprecated
     */
    @Deprecated
    public FlexrayCluster(TresosDB tresosDB, long id)
    {
        // Reflective target used when a loader passes no attribute list. The database and id are
        // assigned first because dbLoad throws on a null TresosDB or a negative id. dbLoad then
        // issues its own single-row select.
        m_tresosDB = tresosDB;
        m_dbId     = id;
        // The boolean from dbLoad is not checked. When the row is missing or carries another
        // discriminator, construction still completes with default field values, and only a queued
        // error on tresosDB records the problem.
        dbLoad(); 
    }
    
    /**
     * Constructor
     * @param tresosDB   TresosDB the object is in
     * @param id         Id in the database of the object
     * @param result     ResultSet to read data from
     * @param attributes List of attribute names. The entries correspond to 
     *                   the data columns in the result set.
     * @deprecated
     */
    @Deprecated
    public FlexrayCluster(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // Reflective target used when the loader's statement already returned attribute columns.
        m_tresosDB = tresosDB;
        m_dbId     = id;
        // Reads the row the result set is already positioned on. It neither advances nor closes
        // the cursor, so the calling loop keeps control of it.
        dbLoad(result, attributes);
    }
    
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Identity comparison: rebinding to the same TresosDB instance skips the inherited
        // handling entirely.
        if (m_tresosDB == tresosDB) 
        {
            return;
        }
        
        super.dbSetTresosDB(tresosDB);
    }
    
    /**
     * Loads all objects of this class from the database.
     * @param tresosDB TresosDB
     * @param recurse Load referenced objects recursively
     * @return LinkedHashSet with loaded objects
     * @throws TresosDBException 
     */
    public static LinkedHashSet<IFlexrayCluster> dbClassLoadFlexrayCluster(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        // create prepared statement if necessary
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Fetched by name so that the statement is built once per accessor and reused by later
        // calls.
        PreparedStatement selectIds = accessor.getPreparedStatement("FlexrayCluster_selectIds");
        if (selectIds == null)
        {
            // The null attribute list builds a statement without attribute columns. Each uncached
            // row is then materialised through the two-argument constructor, which costs one extra
            // select per row.
            selectIds = 
                accessor.createPreparedStatement("FlexrayCluster_selectIds",
                                                 accessor.createSelectIds("SYS_CommunicationCluster",
                                                                          "ID",
                                                                          "CommunicationCluster_Type",
                                                                          null));
        }
        
        // Passing null attributes is what selects the two-argument constructor in
        // dbClassLoadCreateClassFlexrayCluster.
        return dbClassLoadFlexrayCluster(tresosDB, selectIds, null, recurse);
    }
    
    /**
     * Loads a class with the given id from the database.
     * @param tresosDB TresosDB
     * @param id Id of row to load
     * @param recurse Load referenced objects recursively
     * @return Loaded class or null if no row matched the id.
     * @throws TresosDBException 
     */
    public static IFlexrayCluster dbClassLoadFlexrayCluster(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        // create prepared statement
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Created under the name FlexrayCluster_selectClassById on each call; its only parameter
        // is the row id.
        PreparedStatement selectClassById = 
            accessor.createPreparedStatement("FlexrayCluster_selectClassById",
                                             accessor.createSelectRowById("SYS_CommunicationCluster",
                                                                          "ID",
                                                                          "CommunicationCluster_Type",
                                                                          null));
        
        // fill variables
        try
        {
            // If binding the id fails, the error is queued and null is returned, the same result
            // as an id with no matching row. The method otherwise returns the first loaded object,
            // or null for an empty result.
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            // Nothing has been queried yet at this point, so no result set needs closing.
            return null;
        }
        
        // execute query
        LinkedHashSet<IFlexrayCluster> loadedClasses = dbClassLoadFlexrayCluster(tresosDB, selectClassById, null, recurse);
        // return first element
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }
    
    /**
     * Loads objects or object references from database.
     * @param tresosDB TresosDB
     * @param statement Prepared statement returning rows with the id in the first
     *                  and the discriminator in the second column
     * @param attributes List of attribute names. The entries correspond to 
     *                   the data columns in the result set.
     * @param recurse Load referenced objects recursively
     * @return LinkedHashSet with loaded objects
     */
    public static LinkedHashSet<IFlexrayCluster> dbClassLoadFlexrayCluster(TresosDB tresosDB, 
                                                                              PreparedStatement statement,
                                                                              List<String> attributes,
                                                                              boolean recurse)
    {
        // A null referingIds list means the trailing-column read below is skipped entirely.
        return dbClassLoadFlexrayCluster(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Loads objects or object references from database.
     * @param tresosDB TresosDB
     * @param statement Prepared statement returning rows with the id in the first
     *                  and the discriminator in the second column
     * @param attributes List of attribute names. The entries correspond to 
     *                  the data columns in the result set.
     * @param recurse Load referenced objects recursively
     * @param referingIds List for pairs of referred ids and loaded references
     * @return LinkedHashSet with loaded objects
     */
    public static LinkedHashSet<IFlexrayCluster> dbClassLoadFlexrayCluster(TresosDB tresosDB, 
                                                                              PreparedStatement statement,
                                                                              List<String> attributes,
                                                                              boolean recurse,
                                                                              List<Pair<Long,IFlexrayCluster>> referingIds)
    {
        // Returned in every outcome, possibly empty. Its order follows the query's row order, and
        // adding the same cached instance twice keeps a single entry.
        LinkedHashSet<IFlexrayCluster> classes = new LinkedHashSet<IFlexrayCluster>();
        
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock covers the query and the materialisation of every row.
            // Constructors called inside also lock the accessor in dbLoad, which works because
            // Java monitors are reentrant on the same thread.
            synchronized (accessor) // lock the TresosDB
            {
                ResultSet result = null;
                try
                {
                    // If the query fails, the error is queued and an empty set is returned; no
                    // result set exists yet to close.
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                
                // A null result yields an empty set with no error queued.
                if (result == null)
                {
                    return classes;
                }
                
                // The column count is read only when pairs are wanted, because the referring id
                // comes from the last column. Example: a statement returning id, discriminator and
                // one referring column has 3 columns, so each pair stores result.getLong(3).
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    // Null when the discriminator maps to no class or to a non-IFlexrayCluster
                    // class, or when reading id or discriminator failed. Such rows are skipped but
                    // still advance the cursor.
                    IFlexrayCluster o = dbClassLoadCreateClassFlexrayCluster(tresosDB, result, attributes);
                    if (o == null) continue;
                    classes.add(o);
                    if (referingIds != null)
                    {
                        // Pairs the referring id from the last column with the object just built.
                        // Every non-null row adds a pair, even when the set already held that
                        // object.
                        referingIds.add(new Pair<Long, IFlexrayCluster>(new Long(result.getLong(columns)), o));
                    }
                }
                // Reached only on a normal end of the loop; on an SQLException the result set is
                // left to the catch block below.
                result.close();
            }
            
            // Referenced objects are loaded after the accessor lock is released. Every collected
            // object is loaded, including instances that came from the cache.
            if (recurse)
            {
                for (IFlexrayCluster o : classes)
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            // SQLExceptions from the metadata read, next, getLong or close are queued. The set
            // then holds the rows gathered before the failure.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        
        return classes;
    }
    
    /**
     * Loads objects or object references from database, keyed by short name.
     * @param tresosDB TresosDB
     * @param statement Prepared statement returning rows with the id in the first
     *                  and the discriminator in the second column
     * @param attributes List of attribute names. The entries correspond to 
     *                  the data columns in the result set.
     * @param recurse Load referenced objects recursively
     * @return LinkedHashMap with loaded objects with name as key
     */
    public static LinkedHashMap<String, IFlexrayCluster> dbClassLoadIdentifiableFlexrayCluster(TresosDB tresosDB, 
                                                                                                            PreparedStatement statement,
                                                                                                            List<String> attributes,
                                                                                                            boolean recurse)
    {
        // Same as the set loader with no pair collection; only the result container differs.
        return dbClassLoadIdentifiableFlexrayCluster(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Loads objects or object references from database, keyed by short name.
     * @param tresosDB TresosDB
     * @param statement Prepared statement returning rows with the id in the first
     *                  and the discriminator in the second column
     * @param attributes List of attribute names. The entries correspond to 
     *                   the data columns in the result set.
     * @param recurse Load referenced objects recursively
     * @param referingIds List for pairs of referred ids and loaded references
     * @return LinkedHashMap with loaded objects with name as key
     */
    public static LinkedHashMap<String, IFlexrayCluster> dbClassLoadIdentifiableFlexrayCluster(TresosDB tresosDB, 
                                                                                              PreparedStatement statement,
                                                                                              List<String> attributes,
                                                                                              boolean recurse,
                                                                                              List<Pair<Long,IFlexrayCluster>> referingIds)
    {
        // Keys are short names taken from each object after it has been loaded.
        LinkedHashMap<String, IFlexrayCluster> classes = new LinkedHashMap<String, IFlexrayCluster>();
        
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The same locking as the set loader: rows are read under the accessor lock, and
            // references are followed after the lock is released.
            synchronized (accessor) // lock the TresosDB
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                
                if (result == null)
                {
                    return classes;
                }
                
                // The column count is needed only to find the last column for referring ids.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    IFlexrayCluster o = dbClassLoadCreateClassFlexrayCluster(tresosDB, result, attributes);
                    if (o == null) continue;
                    // A later row with the same short name replaces the earlier value, but
                    // LinkedHashMap keeps the key's first position, and a null name is a valid
                    // key. Example: rows with ids 5 and 9 both named X leave one entry X mapped to
                    // the id-9 object, while referingIds still receives both pairs.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                    {
                        // Pairs are recorded even when the map entry was overwritten, so this list
                        // can hold objects that are no longer values in the map.
                        referingIds.add(new Pair<Long, IFlexrayCluster>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            
            if (recurse)
            {
                // Only objects still present as map values are followed, so an object displaced by
                // a duplicate name gets no referenced load.
                for (IFlexrayCluster o : classes.values())
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            // Entries gathered before the failure stay in the returned map.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        
        return classes;
    }
    
    /**
     * Creates or loads an object of the class provided in the ResultSet.
     * @param tresosDB       TresosDB to load from
     * @param result         ResultSet to read data from
     * @param attributes     List of attribute names. The entries correspond to 
     *                       the data columns in the result set.
     * @return Loaded/created object or null, if the class could not be created.
     * @throws TresosDBException
     */
    private static IFlexrayCluster dbClassLoadCreateClassFlexrayCluster(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try 
        {
            // load class 
            long id = result.getLong(1);
                
            // Its persistent-entity cache is what makes repeated loads of one row return the same
            // instance.
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Column 2 holds the discriminator in every statement these loaders accept, with the
            // id in column 1.
            String discriminator = result.getString(2);
                
            // Uses the bound database's factory. An unknown discriminator (null class), or a class
            // that is not an IFlexrayCluster, such as another cluster kind stored in the same
            // table, returns null and the callers skip the row.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // check if type is correct
            if (type == null || !IFlexrayCluster.class.isAssignableFrom(type)) return null;
                
            // try to get the object of the type from the cache
            IFlexrayCluster o = (IFlexrayCluster)accessor.getPersistentEntityCache().getEntity(CommunicationCluster.class, id);
            // create new object if not already in cache
            if (o == null)
            {
                // The cache is looked up before this point using CommunicationCluster.class and
                // the row id, so all loaders of this table share one instance per row. Only a
                // cache miss reaches reflective construction.
                try
                {
                    // The chosen constructor depends only on whether an attribute list was passed.
                    // The resolved class may be a subclass, and it must offer the matching public
                    // constructor.
                    if (attributes == null)
                    {
                        // Needs a public (TresosDB, long) constructor; that constructor queries
                        // the row a second time by id.
                        Constructor<?>c = type.getConstructor(TresosDB.class, Long.TYPE);
                        o = (IFlexrayCluster) c.newInstance(tresosDB, id);
                    }
                    else
                    {
                        // Needs a public (TresosDB, long, ResultSet, List) constructor that reads
                        // the current row of this same result set.
                        Constructor<?>c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
                        o = (IFlexrayCluster) c.newInstance(tresosDB, id, result, attributes);
                    }

                    // Registered right after construction, so later rows or loads with the same id
                    // reuse this object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch (Exception e)
                {
                    // Any reflection failure, including an exception thrown inside the
                    // constructor, becomes an unchecked IllegalStateException. The loaders catch
                    // only SQLException there, so the exception leaves them and aborts the whole
                    // load.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": "  + e.getMessage(), e);
                }
            }
            return o;
        }
        catch (SQLException e)
        {
            // A failed read of id or discriminator is queued, and the row yields null, so the row
            // is skipped.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        
        return null;
    }

    /**
     * Loads the row with id dbId from the database.
     * @return true if loading was successful, false if not.
     * @throws TresosDBException 
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Null arguments make dbLoad run its own query for m_dbId.
        return dbLoad(null, null);
    }
    
    /**
     * Loads the row with id dbId from the database.
     * @param result         ResultSet to read data from
     * @param attributes     List of attribute names. The entries correspond to 
     *                       the data columns in the result set.
     * @return true if loading was successful, false if not.
     * @throws TresosDBException 
     */
    @Override
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // These preconditions throw instead of queueing, because nothing can be queried without an
        // id and a database.
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        // The check comes after the id test, so an object with neither set reports the id first.
        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

            
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Holding the accessor lock keeps the query and the whole field copy free of interleaving
        // with other loaders on this accessor.
        synchronized (accessor) // lock the TresosDB
        {
            boolean ownQuery = false;
            // A caller's result set is used only together with its attribute list, because every
            // column position below is computed from that list.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                        
                // Cached by name, so the select is built once per accessor.
                PreparedStatement stmnt = accessor.getPreparedStatement("FlexrayCluster_selectClassSingleAttributes");
                // The order of these 53 names defines the column positions: name i sits at column
                // i + 3, after id and discriminator. They match the insert/update lists and
                // modelGetAttributeNames entry for entry.
                String[] attrs = new String[]{"protocolName",
                                              "protocolVersion",
                                              "speed",
                                              "maxFrameLength",
                                              "nmNodeDetectionEnabled",
                                              "nmNodeIdEnabled",
                                              "nmRepeatMessageSupport",
                                              "category",
                                              "shortName",
                                              "uuid",
                                              "wakeUpSymbolRxIdle",
                                              "cycle",
                                              "minislotActionPointOffset",
                                              "busGuardianEnablePart",
                                              "macrotickDuration",
                                              "sampleClockPeriod",
                                              "networkManagementVectorLength",
                                              "wakeUpSymbolTxIdle",
                                              "dynamicSlotIdlePhase",
                                              "staticSlotDuration",
                                              "symbolWindow",
                                              "maxWithoutClockCorrectionFatal",
                                              "transmissionStartSequenceDuration",
                                              "minislotDuration",
                                              "casRxLowMin",
                                              "syncNodeMax",
                                              "networkIdleTime",
                                              "listenNoise",
                                              "maxInitialisationError",
                                              "casRxLowMax",
                                              "macroPerCycle",
                                              "numberOfStaticSlots",
                                              "wakeUpSymbolRxWindow",
                                              "wakeUpSymbolTxLow",
                                              "coldStartAttempts",
                                              "numberOfCycles",
                                              "payloadLengthStatic",
                                              "numberOfMinislots",
                                              "offsetCorrectionStart",
                                              "maxWithoutClockCorrectionPassive",
                                              "wakeUpSymbolRxLow",
                                              "macroInitialOffset",
                                              "actionPointOffset",
                                              "offsetCorrectionMax",
                                              "bit",
                                              "maxPropagationDelay",
                                              "minPropagationDelay",
                                              "nmDataCycle",
                                              "nmReadySleepCount",
                                              "nmRemoteSleepIndicationTime",
                                              "nmRepeatMessageTime",
                                              "nmRepetitionCycle",
                                              "nmVotingCycle",
                                              };
                try
                {
                    // Built only on the first call for this accessor; later calls reuse the
                    // statement found above.
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("FlexrayCluster_selectClassSingleAttributes",
                                                                 accessor.createSelectRowById("SYS_CommunicationCluster",
                                                                                              "ID",
                                                                                              "CommunicationCluster_Type",
                                                                                              attrs));
                    }
                    // Replacing the argument makes the indexOf lookups below match this query's
                    // columns.
                    attributes = Arrays.asList(attrs);
                
                    // Parameter 1 is the only placeholder of the select-by-id statement.
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without queueing an error. A caller-supplied
                    // result must already be positioned on its row, because only this branch calls
                    // next().
                    if (result == null || !result.next())
                    {
                        return false;
                    }
                }
                catch (SQLException e)
                {
                    // Failures while preparing or executing the query are queued rather than
                    // thrown, and the method returns false.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch (TresosDBException e)
                {
                    // Covers failures reported by the accessor itself, such as statement creation
                    // or query execution.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
                    
            try
            {
                // check if object has correct discriminator
                String discriminator = result.getString(2);
                // An exact match with this class's discriminator is required. A row of another
                // cluster kind is reported as INVALID_TYPE with the class simple name and id, and
                // no field is touched.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            }
            catch (SQLException e)
            {
                // A failed discriminator read is queued and returns false before any field
                // changes.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            
            try
            {
                // Every setter called below ends in dbSave, which returns at once while this flag
                // is set. Loading therefore never writes back the row it is reading; the finally
                // block clears the flag even on failure.
                m_dbLoop = true;

                // set simple attributes; data columns start after id and discriminator
                int pos;
                // Column = index in the attribute list + 3; with dbLoad's own query, protocolName
                // at index 0 is column 3. The column's type reported by the result metadata is
                // tested, and a type of java.sql.Types.NULL marks the attribute invalid instead of
                // reading it.
                pos = attributes.indexOf("protocolName")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setProtocolName(result.getString(pos));
                }
                else
                {
                    setProtocolNameInvalid();
                }
                // Index 1, so column 4 in dbLoad's own query.
                pos = attributes.indexOf("protocolVersion")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setProtocolVersion(result.getString(pos));
                }
                else
                {
                    setProtocolVersionInvalid();
                }
                // Index 2, column 5; read as a long.
                pos = attributes.indexOf("speed")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setSpeed(result.getLong(pos));
                }
                else
                {
                    setSpeedInvalid();
                }
                // Index 3, column 6; read as a long.
                pos = attributes.indexOf("maxFrameLength")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setMaxFrameLength(result.getLong(pos));
                }
                else
                {
                    setMaxFrameLengthInvalid();
                }
                // Index 4, column 7; read as a boolean.
                pos = attributes.indexOf("nmNodeDetectionEnabled")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setNmNodeDetectionEnabled(result.getBoolean(pos));
                }
                else
                {
                    setNmNodeDetectionEnabledInvalid();
                }
                // Index 5, column 8; read as a boolean.
                pos = attributes.indexOf("nmNodeIdEnabled")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setNmNodeIdEnabled(result.getBoolean(pos));
                }
                else
                {
                    setNmNodeIdEnabledInvalid();
                }
                // Index 6, column 9; read as a boolean.
                pos = attributes.indexOf("nmRepeatMessageSupport")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setNmRepeatMessageSupport(result.getBoolean(pos));
                }
                else
                {
                    setNmRepeatMessageSupportInvalid();
                }
                // Index 7, column 10; read as a string.
                pos = attributes.indexOf("category")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setCategory(result.getString(pos));
                }
                else
                {
                    setCategoryInvalid();
                }
                // Index 8, column 11. Loaded objects take their short name only from this column.
                pos = attributes.indexOf("shortName")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setShortName(result.getString(pos));
                }
                else
                {
                    setShortNameInvalid();
                }
                // Index 9, column 12. This replaces the random UUID an in-memory object would
                // have; a NULL-typed column only clears validity.
                pos = attributes.indexOf("uuid")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setUuid(result.getString(pos));
                }
                else
                {
                    setUuidInvalid();
                }
                // Index 10, column 13; the first attribute declared in this class. Its setter sets
                // bit 0x1, and the save it triggers returns because of m_dbLoop.
                pos = attributes.indexOf("wakeUpSymbolRxIdle")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setWakeUpSymbolRxIdle(result.getLong(pos));
                }
                else
                {
                    setWakeUpSymbolRxIdleInvalid();
                }
                // Index 11, column 14; read as a double and stored under bit 0x2.
                pos = attributes.indexOf("cycle")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setCycle(result.getDouble(pos));
                }
                else
                {
                    setCycleInvalid();
                }
                // Index 12, column 15; bit 0x4.
                pos = attributes.indexOf("minislotActionPointOffset")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setMinislotActionPointOffset(result.getLong(pos));
                }
                else
                {
                    setMinislotActionPointOffsetInvalid();
                }
                // Index 13, column 16; bit 0x8.
                pos = attributes.indexOf("busGuardianEnablePart")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setBusGuardianEnablePart(result.getLong(pos));
                }
                else
                {
                    setBusGuardianEnablePartInvalid();
                }
                // Index 14, column 17; read as a double, bit 0x10.
                pos = attributes.indexOf("macrotickDuration")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setMacrotickDuration(result.getDouble(pos));
                }
                else
                {
                    setMacrotickDurationInvalid();
                }
                // Index 15, column 18; read as a double, bit 0x20.
                pos = attributes.indexOf("sampleClockPeriod")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setSampleClockPeriod(result.getDouble(pos));
                }
                else
                {
                    setSampleClockPeriodInvalid();
                }
                // Index 16, column 19; bit 0x40.
                pos = attributes.indexOf("networkManagementVectorLength")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setNetworkManagementVectorLength(result.getLong(pos));
                }
                else
                {
                    setNetworkManagementVectorLengthInvalid();
                }
                // Index 17, column 20; bit 0x80.
                pos = attributes.indexOf("wakeUpSymbolTxIdle")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setWakeUpSymbolTxIdle(result.getLong(pos));
                }
                else
                {
                    setWakeUpSymbolTxIdleInvalid();
                }
                // Index 18, column 21; bit 0x100.
                pos = attributes.indexOf("dynamicSlotIdlePhase")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setDynamicSlotIdlePhase(result.getLong(pos));
                }
                else
                {
                    setDynamicSlotIdlePhaseInvalid();
                }
                // Index 19, column 22; bit 0x200.
                pos = attributes.indexOf("staticSlotDuration")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setStaticSlotDuration(result.getLong(pos));
                }
                else
                {
                    setStaticSlotDurationInvalid();
                }
                // Index 20, column 23; bit 0x400.
                pos = attributes.indexOf("symbolWindow")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setSymbolWindow(result.getLong(pos));
                }
                else
                {
                    setSymbolWindowInvalid();
                }
                // Index 21, column 24; bit 0x800.
                pos = attributes.indexOf("maxWithoutClockCorrectionFatal")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setMaxWithoutClockCorrectionFatal(result.getLong(pos));
                }
                else
                {
                    setMaxWithoutClockCorrectionFatalInvalid();
                }
                // Index 22, column 25; bit 0x1000.
                pos = attributes.indexOf("transmissionStartSequenceDuration")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setTransmissionStartSequenceDuration(result.getLong(pos));
                }
                else
                {
                    setTransmissionStartSequenceDurationInvalid();
                }
                // Index 23, column 26; bit 0x2000.
                pos = attributes.indexOf("minislotDuration")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setMinislotDuration(result.getLong(pos));
                }
                else
                {
                    setMinislotDurationInvalid();
                }
                // Index 24, column 27; bit 0x4000.
                pos = attributes.indexOf("casRxLowMin")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setCasRxLowMin(result.getLong(pos));
                }
                else
                {
                    setCasRxLowMinInvalid();
                }
                // Index 25, column 28; bit 0x8000.
                pos = attributes.indexOf("syncNodeMax")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setSyncNodeMax(result.getLong(pos));
                }
                else
                {
                    setSyncNodeMaxInvalid();
                }
                // Index 26, column 29; bit 0x10000.
                pos = attributes.indexOf("networkIdleTime")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setNetworkIdleTime(result.getLong(pos));
                }
                else
                {
                    setNetworkIdleTimeInvalid();
                }
                // Index 27, column 30; bit 0x20000.
                pos = attributes.indexOf("listenNoise")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setListenNoise(result.getLong(pos));
                }
                else
                {
                    setListenNoiseInvalid();
                }
                // Index 28, column 31; read as a double, bit 0x40000.
                pos = attributes.indexOf("maxInitialisationError")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setMaxInitialisationError(result.getDouble(pos));
                }
                else
                {
                    setMaxInitialisationErrorInvalid();
                }
                // Index 29, column 32; bit 0x80000.
                pos = attributes.indexOf("casRxLowMax")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setCasRxLowMax(result.getLong(pos));
                }
                else
                {
                    setCasRxLowMaxInvalid();
                }
                // Index 30, column 33; bit 0x100000.
                pos = attributes.indexOf("macroPerCycle")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setMacroPerCycle(result.getLong(pos));
                }
                else
                {
                    setMacroPerCycleInvalid();
                }
                // Index 31, column 34; bit 0x200000.
                pos = attributes.indexOf("numberOfStaticSlots")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setNumberOfStaticSlots(result.getLong(pos));
                }
                else
                {
                    setNumberOfStaticSlotsInvalid();
                }
                // Index 32, column 35; bit 0x400000.
                pos = attributes.indexOf("wakeUpSymbolRxWindow")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setWakeUpSymbolRxWindow(result.getLong(pos));
                }
                else
                {
                    setWakeUpSymbolRxWindowInvalid();
                }
                // Index 33, column 36; bit 0x800000.
                pos = attributes.indexOf("wakeUpSymbolTxLow")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setWakeUpSymbolTxLow(result.getLong(pos));
                }
                else
                {
                    setWakeUpSymbolTxLowInvalid();
                }
                // Index 34, column 37; bit 0x1000000.
                pos = attributes.indexOf("coldStartAttempts")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setColdStartAttempts(result.getLong(pos));
                }
                else
                {
                    setColdStartAttemptsInvalid();
                }
                // Index 35, column 38; bit 0x2000000.
                pos = attributes.indexOf("numberOfCycles")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setNumberOfCycles(result.getLong(pos));
                }
                else
                {
                    setNumberOfCyclesInvalid();
                }
                // Index 36, column 39; bit 0x4000000.
                pos = attributes.indexOf("payloadLengthStatic")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setPayloadLengthStatic(result.getLong(pos));
                }
                else
                {
                    setPayloadLengthStaticInvalid();
                }
                // Index 37, column 40; bit 0x8000000.
                pos = attributes.indexOf("numberOfMinislots")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setNumberOfMinislots(result.getLong(pos));
                }
                else
                {
                    setNumberOfMinislotsInvalid();
                }
                // Index 38, column 41; bit 0x10000000.
                pos = attributes.indexOf("offsetCorrectionStart")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setOffsetCorrectionStart(result.getLong(pos));
                }
                else
                {
                    setOffsetCorrectionStartInvalid();
                }
                // Index 39, column 42; bit 0x20000000.
                pos = attributes.indexOf("maxWithoutClockCorrectionPassive")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setMaxWithoutClockCorrectionPassive(result.getLong(pos));
                }
                else
                {
                    setMaxWithoutClockCorrectionPassiveInvalid();
                }
                // Index 40, column 43; bit 0x40000000.
                pos = attributes.indexOf("wakeUpSymbolRxLow")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setWakeUpSymbolRxLow(result.getLong(pos));
                }
                else
                {
                    setWakeUpSymbolRxLowInvalid();
                }
                // Index 41, column 44; bit 31 (0x80000000L).
                pos = attributes.indexOf("macroInitialOffset")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setMacroInitialOffset(result.getLong(pos));
                }
                else
                {
                    setMacroInitialOffsetInvalid();
                }
                // Index 42, column 45; bit 32 (0x100000000L).
                pos = attributes.indexOf("actionPointOffset")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setActionPointOffset(result.getLong(pos));
                }
                else
                {
                    setActionPointOffsetInvalid();
                }
                // Index 43, column 46; read as a double, bit 33.
                pos = attributes.indexOf("offsetCorrectionMax")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setOffsetCorrectionMax(result.getDouble(pos));
                }
                else
                {
                    setOffsetCorrectionMaxInvalid();
                }
                // Index 44, column 47; read as a double, bit 34.
                pos = attributes.indexOf("bit")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setBit(result.getDouble(pos));
                }
                else
                {
                    setBitInvalid();
                }
                // Index 45, column 48; read as a double, bit 35.
                pos = attributes.indexOf("maxPropagationDelay")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setMaxPropagationDelay(result.getDouble(pos));
                }
                else
                {
                    setMaxPropagationDelayInvalid();
                }
                // Index 46, column 49; read as a double, bit 36.
                pos = attributes.indexOf("minPropagationDelay")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setMinPropagationDelay(result.getDouble(pos));
                }
                else
                {
                    setMinPropagationDelayInvalid();
                }
                // Index 47, column 50; bit 37.
                pos = attributes.indexOf("nmDataCycle")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setNmDataCycle(result.getLong(pos));
                }
                else
                {
                    setNmDataCycleInvalid();
                }
                // Index 48, column 51; bit 38.
                pos = attributes.indexOf("nmReadySleepCount")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setNmReadySleepCount(result.getLong(pos));
                }
                else
                {
                    setNmReadySleepCountInvalid();
                }
                // Index 49, column 52; read as a double, bit 39.
                pos = attributes.indexOf("nmRemoteSleepIndicationTime")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setNmRemoteSleepIndicationTime(result.getDouble(pos));
                }
                else
                {
                    setNmRemoteSleepIndicationTimeInvalid();
                }
                // Index 50, column 53; read as a double, bit 40.
                pos = attributes.indexOf("nmRepeatMessageTime")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setNmRepeatMessageTime(result.getDouble(pos));
                }
                else
                {
                    setNmRepeatMessageTimeInvalid();
                }
                // Index 51, column 54; bit 41.
                pos = attributes.indexOf("nmRepetitionCycle")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setNmRepetitionCycle(result.getLong(pos));
                }
                else
                {
                    setNmRepetitionCycleInvalid();
                }
                // Index 52, column 55; the last column of the own query, bit 42.
                pos = attributes.indexOf("nmVotingCycle")+3;
                if (result.getMetaData().getColumnType(pos) != java.sql.Types.NULL)
                {
                    setNmVotingCycle(result.getLong(pos));
                }
                else
                {
                    setNmVotingCycleInvalid();
                }
                // A caller's result set stays open, because the loader that passed it still
                // iterates it with next().
                if (ownQuery) // close only the result set opened here
                {
                    result.close();
                }
            }
            catch(SQLException e)
            {
                // Fields copied before the failing column keep their new values; the method still
                // reports false.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                // The flag must be reset on every path, or each later setter would skip its save.
                m_dbLoop = false;
            }
            // Reached only after a successful copy; it clears the inherited m_customAttributes
            // field.
            m_customAttributes = null;
        }
        
        // Also returned when the caller's result set was used, since that path has no query of its
        // own that could fail.
        return true;
    }
    
    /**
     * Loads the referenced objects.
     * @throws TresosDBException
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Both loads receive false; physical channels are loaded before the AR package.
        dbLoadPhysicalChannel(false);
        dbLoadARPackage(false);
    }
    
    /**
     * Saves the object to the database. 
     * The data model of the object must be set.
     * The object is saved with all dependent objects and references to an already persistent object.
     * @throws TresosDBException
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        // Saves only objects already bound to a database with an id. For in-memory objects, every
        // setter's call to this method does nothing.
        if (m_tresosDB != null && m_dbId >= 0)
        {
            // Null makes the next overload keep m_tresosDB and pass its early-exit check, so the
            // update branch runs.
            dbSave(null, DB_SAVE_BOTH);
        }
    }
    
    /**
     * Saves the object to the database. 
     * The object is saved with all dependent objects and references to an already persistent object.
     * @param tresosDB data model
     * @throws TresosDBException
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // With an explicit database, an object that is already persistent stops at the early exit
        // below, so this overload only inserts new objects.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * Saves the object to the database. 
     * @param tresosDB    data model
     * @param refs        Defines which references should be saved 
     *                    (see {@link IPersistentEntity})
     * @throws TresosDBException
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // avoid loops
        if (m_dbLoop) return;
        
        // check arguments
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            // A persistent object cannot move to another TresosDB instance; passing its own
            // instance or null is allowed.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH; zero is rejected.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // When a database is passed for an object that already has an id, only an association-only
        // request continues. dbSave(tresosDB) on a saved object therefore does nothing, while
        // dbSave() passes null and reaches the update branch.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            // already saved; only a dependency update is done again
            return;
        }
        
        // set DB
        if (tresosDB == null)
        {
            // With no database passed, the bound one is used; if none is bound either, the
            // accessor lookup below dereferences null.
            tresosDB = m_tresosDB;
        }
        else
        {
            // The binding happens before the parent check and before the insert, so it stays in
            // place even when those steps fail.
            m_tresosDB = tresosDB;
        }
        
        // check if parent is correct
        IEntity parent = (IEntity)modelGetParent();            
        // The parent is the AR package. A parentless cluster passes, and a parent from another
        // database is rejected before any SQL runs.
        if (parent != null && parent.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        
        // Taken from the effective database, which may have been bound just above.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        // Remembers whether a caller's transaction is open, so that this method commits or rolls
        // back only a transaction it opened itself.
        boolean hasTransaction = accessor.hasTransaction(); 
        try
        {
            // Inside a caller's transaction, the writes below join it and their commit is left to
            // the caller.
            if (!hasTransaction) accessor.beginTransaction();

            // update referenced objects if refs is set
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // check if the object is ok
                if (m_dbId < 0)
                {
                    // cannot save dependency if object has no id
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
            
                // update referenced objects if refs is set
                this.dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);

                // update referenced objects if refs is set
                this.dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

            }
            else
            {
                // add new object to database, or update data
                if (m_dbId < 0)
                {
                    // New object: inserts one row with the discriminator as parameter 1 and the 53
                    // attributes as parameters 2 to 54 in name order. It then reads the new id,
                    // saves custom attributes, adds the object to the cache, saves contained
                    // physical channels as entities, and saves associations when refs asks for
                    // them.
                    PreparedStatement insertSingleAttributes;
                    // Cached per accessor under this name; built only when absent.
                    insertSingleAttributes = accessor.getPreparedStatement("FlexrayCluster_insertSingleAttributes");
                    try
                    {
                        // The column list here must keep the same order as the parameter indexes
                        // set below and as dbLoad's name list.
                        if (insertSingleAttributes == null)
                        {
                            insertSingleAttributes = accessor.createPreparedStatement("FlexrayCluster_insertSingleAttributes",
                                                                                      accessor.createInsertRow("SYS_CommunicationCluster",
                                                                                                               "CommunicationCluster_Type",
                                                                                                               new String[]{"protocolName",
                                                                                                                            "protocolVersion",
                                                                                                                            "speed",
                                                                                                                            "maxFrameLength",
                                                                                                                            "nmNodeDetectionEnabled",
                                                                                                                            "nmNodeIdEnabled",
                                                                                                                            "nmRepeatMessageSupport",
                                                                                                                            "category",
                                                                                                                            "shortName",
                                                                                                                            "uuid",
                                                                                                                            "wakeUpSymbolRxIdle",
                                                                                                                            "cycle",
                                                                                                                            "minislotActionPointOffset",
                                                                                                                            "busGuardianEnablePart",
                                                                                                                            "macrotickDuration",
                                                                                                                            "sampleClockPeriod",
                                                                                                                            "networkManagementVectorLength",
                                                                                                                            "wakeUpSymbolTxIdle",
                                                                                                                            "dynamicSlotIdlePhase",
                                                                                                                            "staticSlotDuration",
                                                                                                                            "symbolWindow",
                                                                                                                            "maxWithoutClockCorrectionFatal",
                                                                                                                            "transmissionStartSequenceDuration",
                                                                                                                            "minislotDuration",
                                                                                                                            "casRxLowMin",
                                                                                                                            "syncNodeMax",
                                                                                                                            "networkIdleTime",
                                                                                                                            "listenNoise",
                                                                                                                            "maxInitialisationError",
                                                                                                                            "casRxLowMax",
                                                                                                                            "macroPerCycle",
                                                                                                                            "numberOfStaticSlots",
                                                                                                                            "wakeUpSymbolRxWindow",
                                                                                                                            "wakeUpSymbolTxLow",
                                                                                                                            "coldStartAttempts",
                                                                                                                            "numberOfCycles",
                                                                                                                            "payloadLengthStatic",
                                                                                                                            "numberOfMinislots",
                                                                                                                            "offsetCorrectionStart",
                                                                                                                            "maxWithoutClockCorrectionPassive",
                                                                                                                            "wakeUpSymbolRxLow",
                                                                                                                            "macroInitialOffset",
                                                                                                                            "actionPointOffset",
                                                                                                                            "offsetCorrectionMax",
                                                                                                                            "bit",
                                                                                                                            "maxPropagationDelay",
                                                                                                                            "minPropagationDelay",
                                                                                                                            "nmDataCycle",
                                                                                                                            "nmReadySleepCount",
                                                                                                                            "nmRemoteSleepIndicationTime",
                                                                                                                            "nmRepeatMessageTime",
                                                                                                                            "nmRepetitionCycle",
                                                                                                                            "nmVotingCycle",
                                                                                                                             }));
                        }

                        // set other fields
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        // Each attribute sends its value when its valid flag is set, and otherwise
                        // SQL NULL typed by kind (VARCHAR, INTEGER, BOOLEAN or DOUBLE). The
                        // parameter is the position in the name list + 2, so protocolName at
                        // position 0 is parameter 2.
                        if (isProtocolNameValid())
                        {
                            insertSingleAttributes.setString(2, getProtocolName());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }
                        if (isProtocolVersionValid())
                        {
                            insertSingleAttributes.setString(3, getProtocolVersion());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }
                        // Longs use setLong and, when invalid, NULL typed INTEGER.
                        if (isSpeedValid())
                        {
                            insertSingleAttributes.setLong(4, getSpeed());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(4, java.sql.Types.INTEGER);
                        }
                        if (isMaxFrameLengthValid())
                        {
                            insertSingleAttributes.setLong(5, getMaxFrameLength());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(5, java.sql.Types.INTEGER);
                        }
                        // Booleans use setBoolean and, when invalid, NULL typed BOOLEAN.
                        if (isNmNodeDetectionEnabledValid())
                        {
                            insertSingleAttributes.setBoolean(6, getNmNodeDetectionEnabled());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(6, java.sql.Types.BOOLEAN);
                        }
                        if (isNmNodeIdEnabledValid())
                        {
                            insertSingleAttributes.setBoolean(7, getNmNodeIdEnabled());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(7, java.sql.Types.BOOLEAN);
                        }
                        if (isNmRepeatMessageSupportValid())
                        {
                            insertSingleAttributes.setBoolean(8, getNmRepeatMessageSupport());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(8, java.sql.Types.BOOLEAN);
                        }
                        if (isCategoryValid())
                        {
                            insertSingleAttributes.setString(9, getCategory());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(9, java.sql.Types.VARCHAR);
                        }
                        // Parameter 10. An invalid short name is stored as NULL rather than
                        // rejected.
                        if (isShortNameValid())
                        {
                            insertSingleAttributes.setString(10, getShortName());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(10, java.sql.Types.VARCHAR);
                        }
                        // Parameter 11: the UUID assigned by the in-memory constructors is
                        // persisted here.
                        if (isUuidValid())
                        {
                            insertSingleAttributes.setString(11, getUuid());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(11, java.sql.Types.VARCHAR);
                        }
                        // Parameter 12, the first attribute declared in this class, controlled by
                        // bit 0x1.
                        if (isWakeUpSymbolRxIdleValid())
                        {
                            insertSingleAttributes.setLong(12, getWakeUpSymbolRxIdle());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(12, java.sql.Types.INTEGER);
                        }
                        // Doubles use setDouble and, when invalid, NULL typed DOUBLE.
                        if (isCycleValid())
                        {
                            insertSingleAttributes.setDouble(13, getCycle());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(13, java.sql.Types.DOUBLE);
                        }
                        if (isMinislotActionPointOffsetValid())
                        {
                            insertSingleAttributes.setLong(14, getMinislotActionPointOffset());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(14, java.sql.Types.INTEGER);
                        }
                        if (isBusGuardianEnablePartValid())
                        {
                            insertSingleAttributes.setLong(15, getBusGuardianEnablePart());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(15, java.sql.Types.INTEGER);
                        }
                        if (isMacrotickDurationValid())
                        {
                            insertSingleAttributes.setDouble(16, getMacrotickDuration());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(16, java.sql.Types.DOUBLE);
                        }
                        if (isSampleClockPeriodValid())
                        {
                            insertSingleAttributes.setDouble(17, getSampleClockPeriod());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(17, java.sql.Types.DOUBLE);
                        }
                        if (isNetworkManagementVectorLengthValid())
                        {
                            insertSingleAttributes.setLong(18, getNetworkManagementVectorLength());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(18, java.sql.Types.INTEGER);
                        }
                        if (isWakeUpSymbolTxIdleValid())
                        {
                            insertSingleAttributes.setLong(19, getWakeUpSymbolTxIdle());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(19, java.sql.Types.INTEGER);
                        }
                        if (isDynamicSlotIdlePhaseValid())
                        {
                            insertSingleAttributes.setLong(20, getDynamicSlotIdlePhase());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(20, java.sql.Types.INTEGER);
                        }
                        if (isStaticSlotDurationValid())
                        {
                            insertSingleAttributes.setLong(21, getStaticSlotDuration());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(21, java.sql.Types.INTEGER);
                        }
                        if (isSymbolWindowValid())
                        {
                            insertSingleAttributes.setLong(22, getSymbolWindow());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(22, java.sql.Types.INTEGER);
                        }
                        if (isMaxWithoutClockCorrectionFatalValid())
                        {
                            insertSingleAttributes.setLong(23, getMaxWithoutClockCorrectionFatal());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(23, java.sql.Types.INTEGER);
                        }
                        if (isTransmissionStartSequenceDurationValid())
                        {
                            insertSingleAttributes.setLong(24, getTransmissionStartSequenceDuration());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(24, java.sql.Types.INTEGER);
                        }
                        if (isMinislotDurationValid())
                        {
                            insertSingleAttributes.setLong(25, getMinislotDuration());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(25, java.sql.Types.INTEGER);
                        }
                        if (isCasRxLowMinValid())
                        {
                            insertSingleAttributes.setLong(26, getCasRxLowMin());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(26, java.sql.Types.INTEGER);
                        }
                        if (isSyncNodeMaxValid())
                        {
                            insertSingleAttributes.setLong(27, getSyncNodeMax());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(27, java.sql.Types.INTEGER);
                        }
                        if (isNetworkIdleTimeValid())
                        {
                            insertSingleAttributes.setLong(28, getNetworkIdleTime());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(28, java.sql.Types.INTEGER);
                        }
                        if (isListenNoiseValid())
                        {
                            insertSingleAttributes.setLong(29, getListenNoise());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(29, java.sql.Types.INTEGER);
                        }
                        if (isMaxInitialisationErrorValid())
                        {
                            insertSingleAttributes.setDouble(30, getMaxInitialisationError());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(30, java.sql.Types.DOUBLE);
                        }
                        if (isCasRxLowMaxValid())
                        {
                            insertSingleAttributes.setLong(31, getCasRxLowMax());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(31, java.sql.Types.INTEGER);
                        }
                        if (isMacroPerCycleValid())
                        {
                            insertSingleAttributes.setLong(32, getMacroPerCycle());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(32, java.sql.Types.INTEGER);
                        }
                        if (isNumberOfStaticSlotsValid())
                        {
                            insertSingleAttributes.setLong(33, getNumberOfStaticSlots());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(33, java.sql.Types.INTEGER);
                        }
                        if (isWakeUpSymbolRxWindowValid())
                        {
                            insertSingleAttributes.setLong(34, getWakeUpSymbolRxWindow());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(34, java.sql.Types.INTEGER);
                        }
                        if (isWakeUpSymbolTxLowValid())
                        {
                            insertSingleAttributes.setLong(35, getWakeUpSymbolTxLow());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(35, java.sql.Types.INTEGER);
                        }
                        if (isColdStartAttemptsValid())
                        {
                            insertSingleAttributes.setLong(36, getColdStartAttempts());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(36, java.sql.Types.INTEGER);
                        }
                        if (isNumberOfCyclesValid())
                        {
                            insertSingleAttributes.setLong(37, getNumberOfCycles());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(37, java.sql.Types.INTEGER);
                        }
                        if (isPayloadLengthStaticValid())
                        {
                            insertSingleAttributes.setLong(38, getPayloadLengthStatic());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(38, java.sql.Types.INTEGER);
                        }
                        if (isNumberOfMinislotsValid())
                        {
                            insertSingleAttributes.setLong(39, getNumberOfMinislots());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(39, java.sql.Types.INTEGER);
                        }
                        if (isOffsetCorrectionStartValid())
                        {
                            insertSingleAttributes.setLong(40, getOffsetCorrectionStart());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(40, java.sql.Types.INTEGER);
                        }
                        if (isMaxWithoutClockCorrectionPassiveValid())
                        {
                            insertSingleAttributes.setLong(41, getMaxWithoutClockCorrectionPassive());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(41, java.sql.Types.INTEGER);
                        }
                        if (isWakeUpSymbolRxLowValid())
                        {
                            insertSingleAttributes.setLong(42, getWakeUpSymbolRxLow());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(42, java.sql.Types.INTEGER);
                        }
                        // Parameter 43, controlled by bit 31 (0x80000000L).
                        if (isMacroInitialOffsetValid())
                        {
                            insertSingleAttributes.setLong(43, getMacroInitialOffset());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(43, java.sql.Types.INTEGER);
                        }
                        if (isActionPointOffsetValid())
                        {
                            insertSingleAttributes.setLong(44, getActionPointOffset());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(44, java.sql.Types.INTEGER);
                        }
                        if (isOffsetCorrectionMaxValid())
                        {
                            insertSingleAttributes.setDouble(45, getOffsetCorrectionMax());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(45, java.sql.Types.DOUBLE);
                        }
                        if (isBitValid())
                        {
                            insertSingleAttributes.setDouble(46, getBit());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(46, java.sql.Types.DOUBLE);
                        }
                        if (isMaxPropagationDelayValid())
                        {
                            insertSingleAttributes.setDouble(47, getMaxPropagationDelay());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(47, java.sql.Types.DOUBLE);
                        }
                        if (isMinPropagationDelayValid())
                        {
                            insertSingleAttributes.setDouble(48, getMinPropagationDelay());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(48, java.sql.Types.DOUBLE);
                        }
                        if (isNmDataCycleValid())
                        {
                            insertSingleAttributes.setLong(49, getNmDataCycle());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(49, java.sql.Types.INTEGER);
                        }
                        if (isNmReadySleepCountValid())
                        {
                            insertSingleAttributes.setLong(50, getNmReadySleepCount());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(50, java.sql.Types.INTEGER);
                        }
                        if (isNmRemoteSleepIndicationTimeValid())
                        {
                            insertSingleAttributes.setDouble(51, getNmRemoteSleepIndicationTime());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(51, java.sql.Types.DOUBLE);
                        }
                        if (isNmRepeatMessageTimeValid())
                        {
                            insertSingleAttributes.setDouble(52, getNmRepeatMessageTime());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(52, java.sql.Types.DOUBLE);
                        }
                        if (isNmRepetitionCycleValid())
                        {
                            insertSingleAttributes.setLong(53, getNmRepetitionCycle());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(53, java.sql.Types.INTEGER);
                        }
                        // Parameter 54 is the last one; the insert has no WHERE clause, so it has
                        // no further parameter.
                        if (isNmVotingCycleValid())
                        {
                            insertSingleAttributes.setLong(54, getNmVotingCycle());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(54, java.sql.Types.INTEGER);
                        }
                         
                        // execute update
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            // Any row count other than one queues an error and returns. The return
                            // skips the commit, so the finally block rolls back a transaction
                            // opened here, and m_dbId stays negative.
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
                        
                        // set id
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        // Failures from statement creation, execution or id retrieval are queued,
                        // not thrown. The return takes the same rollback path, and the steps after
                        // the insert are skipped.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // save custom/user defined attributes
                    dbSaveCustomAttributes();

                    // add myself to persitent entity cache
                    accessor.getPersistentEntityCache().addEntity(this);
                    
                    // save contained physical channels
                    this.dbSavePhysicalChannel(DB_SAVE_ENTITY);

                    // update referenced objects if requested
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        // update referenced objects if refs is set
                        this.dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);

                        // update referenced objects if refs is set
                        this.dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

                    }
                }
                else
                {
                    // Existing row: the same 54 parameters as the insert, plus the id as parameter
                    // 55 for the WHERE clause. This branch neither saves physical channels nor
                    // associations.
                    PreparedStatement updateSingleAttributes;
                    updateSingleAttributes = accessor.getPreparedStatement("FlexrayCluster_updateSingleAttributes");
                    try
                    {
                        // Built once per accessor; it must list columns in the same order as the
                        // insert.
                        if (updateSingleAttributes == null)
                        {
                            updateSingleAttributes = accessor.createPreparedStatement("FlexrayCluster_updateSingleAttributes",
                                                                                      accessor.createUpdateRow("SYS_CommunicationCluster",
                                                                                                               "ID",
                                                                                                               "CommunicationCluster_Type",
                                                                                                               new String[]{"protocolName",
                                                                                                                            "protocolVersion",
                                                                                                                            "speed",
                                                                                                                            "maxFrameLength",
                                                                                                                            "nmNodeDetectionEnabled",
                                                                                                                            "nmNodeIdEnabled",
                                                                                                                            "nmRepeatMessageSupport",
                                                                                                                            "category",
                                                                                                                            "shortName",
                                                                                                                            "uuid",
                                                                                                                            "wakeUpSymbolRxIdle",
                                                                                                                            "cycle",
                                                                                                                            "minislotActionPointOffset",
                                                                                                                            "busGuardianEnablePart",
                                                                                                                            "macrotickDuration",
                                                                                                                            "sampleClockPeriod",
                                                                                                                            "networkManagementVectorLength",
                                                                                                                            "wakeUpSymbolTxIdle",
                                                                                                                            "dynamicSlotIdlePhase",
                                                                                                                            "staticSlotDuration",
                                                                                                                            "symbolWindow",
                                                                                                                            "maxWithoutClockCorrectionFatal",
                                                                                                                            "transmissionStartSequenceDuration",
                                                                                                                            "minislotDuration",
                                                                                                                            "casRxLowMin",
                                                                                                                            "syncNodeMax",
                                                                                                                            "networkIdleTime",
                                                                                                                            "listenNoise",
                                                                                                                            "maxInitialisationError",
                                                                                                                            "casRxLowMax",
                                                                                                                            "macroPerCycle",
                                                                                                                            "numberOfStaticSlots",
                                                                                                                            "wakeUpSymbolRxWindow",
                                                                                                                            "wakeUpSymbolTxLow",
                                                                                                                            "coldStartAttempts",
                                                                                                                            "numberOfCycles",
                                                                                                                            "payloadLengthStatic",
                                                                                                                            "numberOfMinislots",
                                                                                                                            "offsetCorrectionStart",
                                                                                                                            "maxWithoutClockCorrectionPassive",
                                                                                                                            "wakeUpSymbolRxLow",
                                                                                                                            "macroInitialOffset",
                                                                                                                            "actionPointOffset",
                                                                                                                            "offsetCorrectionMax",
                                                                                                                            "bit",
                                                                                                                            "maxPropagationDelay",
                                                                                                                            "minPropagationDelay",
                                                                                                                            "nmDataCycle",
                                                                                                                            "nmReadySleepCount",
                                                                                                                            "nmRemoteSleepIndicationTime",
                                                                                                                            "nmRepeatMessageTime",
                                                                                                                            "nmRepetitionCycle",
                                                                                                                            "nmVotingCycle",
                                                                                                                             }));
                        }
                        
                        // set other fields
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        // Same mapping as the insert: value when valid, typed NULL otherwise;
                        // protocolName is parameter 2.
                        if (isProtocolNameValid())
                        {
                            updateSingleAttributes.setString(2, getProtocolName());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }
                        if (isProtocolVersionValid())
                        {
                            updateSingleAttributes.setString(3, getProtocolVersion());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }
                        if (isSpeedValid())
                        {
                            updateSingleAttributes.setLong(4, getSpeed());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(4, java.sql.Types.INTEGER);
                        }
                        if (isMaxFrameLengthValid())
                        {
                            updateSingleAttributes.setLong(5, getMaxFrameLength());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(5, java.sql.Types.INTEGER);
                        }
                        if (isNmNodeDetectionEnabledValid())
                        {
                            updateSingleAttributes.setBoolean(6, getNmNodeDetectionEnabled());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(6, java.sql.Types.BOOLEAN);
                        }
                        if (isNmNodeIdEnabledValid())
                        {
                            updateSingleAttributes.setBoolean(7, getNmNodeIdEnabled());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(7, java.sql.Types.BOOLEAN);
                        }
                        if (isNmRepeatMessageSupportValid())
                        {
                            updateSingleAttributes.setBoolean(8, getNmRepeatMessageSupport());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(8, java.sql.Types.BOOLEAN);
                        }
                        if (isCategoryValid())
                        {
                            updateSingleAttributes.setString(9, getCategory());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(9, java.sql.Types.VARCHAR);
                        }
                        // Parameter 10; an update with an invalid short name overwrites the stored
                        // name with NULL.
                        if (isShortNameValid())
                        {
                            updateSingleAttributes.setString(10, getShortName());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(10, java.sql.Types.VARCHAR);
                        }
                        if (isUuidValid())
                        {
                            updateSingleAttributes.setString(11, getUuid());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(11, java.sql.Types.VARCHAR);
                        }
                        // Parameter 12, controlled by bit 0x1 of m_validMask.
                        if (isWakeUpSymbolRxIdleValid())
                        {
                            updateSingleAttributes.setLong(12, getWakeUpSymbolRxIdle());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(12, java.sql.Types.INTEGER);
                        }
                        if (isCycleValid())
                        {
                            updateSingleAttributes.setDouble(13, getCycle());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(13, java.sql.Types.DOUBLE);
                        }
                        if (isMinislotActionPointOffsetValid())
                        {
                            updateSingleAttributes.setLong(14, getMinislotActionPointOffset());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(14, java.sql.Types.INTEGER);
                        }
                        if (isBusGuardianEnablePartValid())
                        {
                            updateSingleAttributes.setLong(15, getBusGuardianEnablePart());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(15, java.sql.Types.INTEGER);
                        }
                        if (isMacrotickDurationValid())
                        {
                            updateSingleAttributes.setDouble(16, getMacrotickDuration());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(16, java.sql.Types.DOUBLE);
                        }
                        if (isSampleClockPeriodValid())
                        {
                            updateSingleAttributes.setDouble(17, getSampleClockPeriod());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(17, java.sql.Types.DOUBLE);
                        }
                        if (isNetworkManagementVectorLengthValid())
                        {
                            updateSingleAttributes.setLong(18, getNetworkManagementVectorLength());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(18, java.sql.Types.INTEGER);
                        }
                        if (isWakeUpSymbolTxIdleValid())
                        {
                            updateSingleAttributes.setLong(19, getWakeUpSymbolTxIdle());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(19, java.sql.Types.INTEGER);
                        }
                        if (isDynamicSlotIdlePhaseValid())
                        {
                            updateSingleAttributes.setLong(20, getDynamicSlotIdlePhase());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(20, java.sql.Types.INTEGER);
                        }
                        if (isStaticSlotDurationValid())
                        {
                            updateSingleAttributes.setLong(21, getStaticSlotDuration());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(21, java.sql.Types.INTEGER);
                        }
                        if (isSymbolWindowValid())
                        {
                            updateSingleAttributes.setLong(22, getSymbolWindow());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(22, java.sql.Types.INTEGER);
                        }
                        if (isMaxWithoutClockCorrectionFatalValid())
                        {
                            updateSingleAttributes.setLong(23, getMaxWithoutClockCorrectionFatal());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(23, java.sql.Types.INTEGER);
                        }
                        if (isTransmissionStartSequenceDurationValid())
                        {
                            updateSingleAttributes.setLong(24, getTransmissionStartSequenceDuration());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(24, java.sql.Types.INTEGER);
                        }
                        if (isMinislotDurationValid())
                        {
                            updateSingleAttributes.setLong(25, getMinislotDuration());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(25, java.sql.Types.INTEGER);
                        }
                        if (isCasRxLowMinValid())
                        {
                            updateSingleAttributes.setLong(26, getCasRxLowMin());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(26, java.sql.Types.INTEGER);
                        }
                        if (isSyncNodeMaxValid())
                        {
                            updateSingleAttributes.setLong(27, getSyncNodeMax());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(27, java.sql.Types.INTEGER);
                        }
                        if (isNetworkIdleTimeValid())
                        {
                            updateSingleAttributes.setLong(28, getNetworkIdleTime());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(28, java.sql.Types.INTEGER);
                        }
                        if (isListenNoiseValid())
                        {
                            updateSingleAttributes.setLong(29, getListenNoise());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(29, java.sql.Types.INTEGER);
                        }
                        if (isMaxInitialisationErrorValid())
                        {
                            updateSingleAttributes.setDouble(30, getMaxInitialisationError());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(30, java.sql.Types.DOUBLE);
                        }
                        if (isCasRxLowMaxValid())
                        {
                            updateSingleAttributes.setLong(31, getCasRxLowMax());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(31, java.sql.Types.INTEGER);
                        }
                        if (isMacroPerCycleValid())
                        {
                            updateSingleAttributes.setLong(32, getMacroPerCycle());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(32, java.sql.Types.INTEGER);
                        }
                        if (isNumberOfStaticSlotsValid())
                        {
                            updateSingleAttributes.setLong(33, getNumberOfStaticSlots());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(33, java.sql.Types.INTEGER);
                        }
                        if (isWakeUpSymbolRxWindowValid())
                        {
                            updateSingleAttributes.setLong(34, getWakeUpSymbolRxWindow());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(34, java.sql.Types.INTEGER);
                        }
                        if (isWakeUpSymbolTxLowValid())
                        {
                            updateSingleAttributes.setLong(35, getWakeUpSymbolTxLow());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(35, java.sql.Types.INTEGER);
                        }
                        if (isColdStartAttemptsValid())
                        {
                            updateSingleAttributes.setLong(36, getColdStartAttempts());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(36, java.sql.Types.INTEGER);
                        }
                        if (isNumberOfCyclesValid())
                        {
                            updateSingleAttributes.setLong(37, getNumberOfCycles());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(37, java.sql.Types.INTEGER);
                        }
                        if (isPayloadLengthStaticValid())
                        {
                            updateSingleAttributes.setLong(38, getPayloadLengthStatic());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(38, java.sql.Types.INTEGER);
                        }
                        if (isNumberOfMinislotsValid())
                        {
                            updateSingleAttributes.setLong(39, getNumberOfMinislots());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(39, java.sql.Types.INTEGER);
                        }
                        if (isOffsetCorrectionStartValid())
                        {
                            updateSingleAttributes.setLong(40, getOffsetCorrectionStart());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(40, java.sql.Types.INTEGER);
                        }
                        if (isMaxWithoutClockCorrectionPassiveValid())
                        {
                            updateSingleAttributes.setLong(41, getMaxWithoutClockCorrectionPassive());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(41, java.sql.Types.INTEGER);
                        }
                        if (isWakeUpSymbolRxLowValid())
                        {
                            updateSingleAttributes.setLong(42, getWakeUpSymbolRxLow());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(42, java.sql.Types.INTEGER);
                        }
                        // Parameter 43, controlled by bit 31 of m_validMask.
                        if (isMacroInitialOffsetValid())
                        {
                            updateSingleAttributes.setLong(43, getMacroInitialOffset());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(43, java.sql.Types.INTEGER);
                        }
                        if (isActionPointOffsetValid())
                        {
                            updateSingleAttributes.setLong(44, getActionPointOffset());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(44, java.sql.Types.INTEGER);
                        }
                        if (isOffsetCorrectionMaxValid())
                        {
                            updateSingleAttributes.setDouble(45, getOffsetCorrectionMax());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(45, java.sql.Types.DOUBLE);
                        }
                        if (isBitValid())
                        {
                            updateSingleAttributes.setDouble(46, getBit());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(46, java.sql.Types.DOUBLE);
                        }
                        if (isMaxPropagationDelayValid())
                        {
                            updateSingleAttributes.setDouble(47, getMaxPropagationDelay());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(47, java.sql.Types.DOUBLE);
                        }
                        if (isMinPropagationDelayValid())
                        {
                            updateSingleAttributes.setDouble(48, getMinPropagationDelay());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(48, java.sql.Types.DOUBLE);
                        }
                        if (isNmDataCycleValid())
                        {
                            updateSingleAttributes.setLong(49, getNmDataCycle());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(49, java.sql.Types.INTEGER);
                        }
                        if (isNmReadySleepCountValid())
                        {
                            updateSingleAttributes.setLong(50, getNmReadySleepCount());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(50, java.sql.Types.INTEGER);
                        }
                        if (isNmRemoteSleepIndicationTimeValid())
                        {
                            updateSingleAttributes.setDouble(51, getNmRemoteSleepIndicationTime());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(51, java.sql.Types.DOUBLE);
                        }
                        if (isNmRepeatMessageTimeValid())
                        {
                            updateSingleAttributes.setDouble(52, getNmRepeatMessageTime());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(52, java.sql.Types.DOUBLE);
                        }
                        if (isNmRepetitionCycleValid())
                        {
                            updateSingleAttributes.setLong(53, getNmRepetitionCycle());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(53, java.sql.Types.INTEGER);
                        }
                        // Parameter 54; the id for the WHERE clause follows as parameter 55.
                        if (isNmVotingCycleValid())
                        {
                            updateSingleAttributes.setLong(54, getNmVotingCycle());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(54, java.sql.Types.INTEGER);
                        }
                        
                        // set where clause
                        updateSingleAttributes.setLong(55, m_dbId);
                        
                        // execute update
                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            // Zero or several affected rows are treated as failure. The message
                            // names the id and table, and the finally block rolls back a
                            // transaction opened here.
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "SYS_CommunicationCluster"));
                            return;
                        }
                        
                    }
                    catch (TresosDBException e)
                    {
                        // Queued like the insert failure; no exception reaches the setter that
                        // triggered this save.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            
            // Commits only a transaction this call opened.
            if (!hasTransaction) accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            // SQLExceptions from binding parameters or from the transaction calls are queued; the
            // finally block then rolls back an own transaction that is still open.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // Rolls back whenever this call opened a transaction that is still active: after an
            // early return, a queued SQLException, or a thrown TresosDBException such as the
            // not-persistent error in the association-only branch.
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
    }

    /**
     * Removes the object from its database. 
     * The TresosDB is set to null and the id to -1.
     * @throws TresosDBException
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        // Objects that are not persistent have nothing to delete, and their fields stay untouched.
        if (!dbIsPersistent())
        {
            return;
        }
        
        // remove from parent if it is still database
        unsetAllPhysicalChannel();

        // Child channels are unset first, then the link to the parent package, before any row of
        // this object is removed.
        unsetAllARPackage();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }
        // Custom attributes are removed before the own row, and before any transaction this method
        // opens below.
        dbDeleteCustomAttributes();
        
        // The bound database is still set here; it is cleared only at the end of the method.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        // The same nesting rule as dbSave: only a transaction begun here is committed or rolled
        // back here.
        boolean hasTransaction = accessor.hasTransaction(); 
        try
        {
            // When a caller's transaction is open, the delete joins it.
            if (!hasTransaction) accessor.beginTransaction();
            
            // remove own data
            try
            {
                PreparedStatement removeSingleAttributes;
                removeSingleAttributes = accessor.getPreparedStatement("FlexrayCluster_removeSingleAttributes");
                // Built once per accessor; deletes by ID only, without checking the discriminator.
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("FlexrayCluster_removeSingleAttributes",
                                                                              accessor.deleteRowById("SYS_CommunicationCluster",
                                                                                                     "ID"));
                }
                // remove the row from the table
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected-row count is not examined, so deleting an already missing row is
                // not reported.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                // The error is caught inside the transaction, so the commit below still runs.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            // Commits only a transaction opened by this call.
            if (!hasTransaction) accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            // SQLExceptions from binding the id or from the transaction calls are queued.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // Rolls back an own transaction that the commit did not close.
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
        // remove from cache
        accessor.getPersistentEntityCache().removeEntity(this);
        
        // Unbinding runs even after the failures queued above. From here on the object is in
        // memory only, and every setter's save does nothing.
        m_tresosDB = null;
        // A negative id makes dbIsPersistent false and sends a later dbSave down the insert
        // branch.
        m_dbId = -1;
    }
    
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Always the singleton factory, independent of the bound database, whose own factory the
        // loaders use.
        return TresosDBFactory.getInstance();
    }
    
    /*RAWJADOC.OFF*/

    /* Accessors */
	@Override
	public synchronized void setWakeUpSymbolRxIdle(long wakeUpSymbolRxIdle) throws TresosDBException
	{
		// Each setter declared here stores the value, sets its bit, and then calls dbSave() while
		// holding this object's monitor. The bit must be set before the save, because the update
		// reads isWakeUpSymbolRxIdleValid to choose between value and NULL. On a persistent
		// object, every call rewrites all 53 attribute columns of the row. Example: mask 0x0
		// becomes 0x1.
		m_wakeUpSymbolRxIdle = wakeUpSymbolRxIdle;
		m_validMask |= 0x1;
		dbSave();
	}

	/**
	 * Returns the field whatever the mask says, so after setWakeUpSymbolRxIdleInvalid it still
	 * yields the last stored value (0 on a never-set instance). Check isWakeUpSymbolRxIdleValid
	 * first.
	 */
	@Override
	public synchronized long getWakeUpSymbolRxIdle()
	{
		return m_wakeUpSymbolRxIdle;
	}

	/**
	 * Tests bit 0x1 alone: mask 0x3 gives 0x1, so true; mask 0x2 gives 0, so false.
	 */
	@Override
	public synchronized boolean isWakeUpSymbolRxIdleValid()
	{
		return ((m_validMask & 0x1) == 0x1);
	}
	
	/**
	 * Constant true for every attribute declared here; no code in this class refuses a save
	 * because one of them is invalid.
	 */
	@Override
    public synchronized boolean isWakeUpSymbolRxIdleOptional()
    {
        return true;
    }

    /**
     * Clears only bit 0x1 (mask 0x3 becomes 0x2) and keeps the field. The following save sends
     * NULL typed INTEGER as parameter 12.
     */
    @Override
	public synchronized void setWakeUpSymbolRxIdleInvalid() throws TresosDBException
	{
		m_validMask &= ~0x1;
		dbSave();
	}
	
	/**
	 * Sets bit 0x2 before saving; mask 0x1 becomes 0x3.
	 */
	@Override
	public synchronized void setCycle(double cycle) throws TresosDBException
	{
		m_cycle = cycle;
		m_validMask |= 0x2;
		dbSave();
	}

	/**
	 * setCycle(2.5) followed by setCycleInvalid() still returns 2.5 here, while isCycleValid() is
	 * false.
	 */
	@Override
	public synchronized double getCycle()
	{
		return m_cycle;
	}

	/**
	 * Mask 0x3 & 0x2 = 0x2, so true; mask 0x5 & 0x2 = 0, so false.
	 */
	@Override
	public synchronized boolean isCycleValid()
	{
		return ((m_validMask & 0x2) == 0x2);
	}
	
	@Override
    public synchronized boolean isCycleOptional()
    {
        return true;
    }

    /**
     * Mask 0x3 becomes 0x1; the update then sends NULL typed DOUBLE as parameter 13.
     */
    @Override
	public synchronized void setCycleInvalid() throws TresosDBException
	{
		m_validMask &= ~0x2;
		dbSave();
	}
	
	/**
	 * Sets bit 0x4; mask 0x3 becomes 0x7.
	 */
	@Override
	public synchronized void setMinislotActionPointOffset(long minislotActionPointOffset) throws TresosDBException
	{
		m_minislotActionPointOffset = minislotActionPointOffset;
		m_validMask |= 0x4;
		dbSave();
	}

	/**
	 * The value is kept after invalidation, so only the valid flag tells whether it is current.
	 */
	@Override
	public synchronized long getMinislotActionPointOffset()
	{
		return m_minislotActionPointOffset;
	}

	/**
	 * Mask 0x7 & 0x4 = 0x4, so true.
	 */
	@Override
	public synchronized boolean isMinislotActionPointOffsetValid()
	{
		return ((m_validMask & 0x4) == 0x4);
	}
	
	@Override
    public synchronized boolean isMinislotActionPointOffsetOptional()
    {
        return true;
    }

    /**
     * Mask 0x7 becomes 0x3; parameter 14 becomes NULL on the next save.
     */
    @Override
	public synchronized void setMinislotActionPointOffsetInvalid() throws TresosDBException
	{
		m_validMask &= ~0x4;
		dbSave();
	}
	
	/**
	 * Sets bit 0x8; mask 0x7 becomes 0xF.
	 */
	@Override
	public synchronized void setBusGuardianEnablePart(long busGuardianEnablePart) throws TresosDBException
	{
		m_busGuardianEnablePart = busGuardianEnablePart;
		m_validMask |= 0x8;
		dbSave();
	}

	/**
	 * Returns 0 on an instance where this attribute was never set or loaded.
	 */
	@Override
	public synchronized long getBusGuardianEnablePart()
	{
		return m_busGuardianEnablePart;
	}

	/**
	 * Mask 0xF gives true; mask 0x7 gives false, because bit 3 is clear.
	 */
	@Override
	public synchronized boolean isBusGuardianEnablePartValid()
	{
		return ((m_validMask & 0x8) == 0x8);
	}
	
	@Override
    public synchronized boolean isBusGuardianEnablePartOptional()
    {
        return true;
    }

    /**
     * Mask 0xF becomes 0x7; parameter 15 is sent as NULL.
     */
    @Override
	public synchronized void setBusGuardianEnablePartInvalid() throws TresosDBException
	{
		m_validMask &= ~0x8;
		dbSave();
	}
	
	/**
	 * Sets bit 0x10; mask 0xF becomes 0x1F.
	 */
	@Override
	public synchronized void setMacrotickDuration(double macrotickDuration) throws TresosDBException
	{
		m_macrotickDuration = macrotickDuration;
		m_validMask |= 0x10;
		dbSave();
	}

	/**
	 * Returns 0.0 on an instance where this attribute was never set or loaded.
	 */
	@Override
	public synchronized double getMacrotickDuration()
	{
		return m_macrotickDuration;
	}

	/**
	 * Mask 0x1F & 0x10 = 0x10, so true.
	 */
	@Override
	public synchronized boolean isMacrotickDurationValid()
	{
		return ((m_validMask & 0x10) == 0x10);
	}
	
	@Override
    public synchronized boolean isMacrotickDurationOptional()
    {
        return true;
    }

    /**
     * Mask 0x1F becomes 0xF; parameter 16 is sent as NULL typed DOUBLE.
     */
    @Override
	public synchronized void setMacrotickDurationInvalid() throws TresosDBException
	{
		m_validMask &= ~0x10;
		dbSave();
	}
	
	/**
	 * Sets bit 0x20; mask 0x1F becomes 0x3F.
	 */
	@Override
	public synchronized void setSampleClockPeriod(double sampleClockPeriod) throws TresosDBException
	{
		m_sampleClockPeriod = sampleClockPeriod;
		m_validMask |= 0x20;
		dbSave();
	}

	/**
	 * Unaffected by the mask; pair it with isSampleClockPeriodValid.
	 */
	@Override
	public synchronized double getSampleClockPeriod()
	{
		return m_sampleClockPeriod;
	}

	/**
	 * Tests bit 5 only; mask 0x20 alone gives true.
	 */
	@Override
	public synchronized boolean isSampleClockPeriodValid()
	{
		return ((m_validMask & 0x20) == 0x20);
	}
	
	@Override
    public synchronized boolean isSampleClockPeriodOptional()
    {
        return true;
    }

    /**
     * Mask 0x3F becomes 0x1F; parameter 17 is sent as NULL typed DOUBLE.
     */
    @Override
	public synchronized void setSampleClockPeriodInvalid() throws TresosDBException
	{
		m_validMask &= ~0x20;
		dbSave();
	}
	
	/**
	 * Sets bit 0x40; mask 0x3F becomes 0x7F.
	 */
	@Override
	public synchronized void setNetworkManagementVectorLength(long networkManagementVectorLength) throws TresosDBException
	{
		m_networkManagementVectorLength = networkManagementVectorLength;
		m_validMask |= 0x40;
		dbSave();
	}

	/**
	 * The stored long is returned even while bit 0x40 is clear.
	 */
	@Override
	public synchronized long getNetworkManagementVectorLength()
	{
		return m_networkManagementVectorLength;
	}

	/**
	 * Mask 0x7F & 0x40 = 0x40, so true.
	 */
	@Override
	public synchronized boolean isNetworkManagementVectorLengthValid()
	{
		return ((m_validMask & 0x40) == 0x40);
	}
	
	@Override
    public synchronized boolean isNetworkManagementVectorLengthOptional()
    {
        return true;
    }

    /**
     * Mask 0x7F becomes 0x3F; parameter 18 is sent as NULL typed INTEGER.
     */
    @Override
	public synchronized void setNetworkManagementVectorLengthInvalid() throws TresosDBException
	{
		m_validMask &= ~0x40;
		dbSave();
	}
	
	/**
	 * Sets bit 0x80; mask 0x7F becomes 0xFF.
	 */
	@Override
	public synchronized void setWakeUpSymbolTxIdle(long wakeUpSymbolTxIdle) throws TresosDBException
	{
		m_wakeUpSymbolTxIdle = wakeUpSymbolTxIdle;
		m_validMask |= 0x80;
		dbSave();
	}

	/**
	 * The stored long is returned even while bit 0x80 is clear.
	 */
	@Override
	public synchronized long getWakeUpSymbolTxIdle()
	{
		return m_wakeUpSymbolTxIdle;
	}

	/**
	 * Mask 0xFF gives true; mask 0x7F gives false.
	 */
	@Override
	public synchronized boolean isWakeUpSymbolTxIdleValid()
	{
		return ((m_validMask & 0x80) == 0x80);
	}
	
	@Override
    public synchronized boolean isWakeUpSymbolTxIdleOptional()
    {
        return true;
    }

    /**
     * Mask 0xFF becomes 0x7F; parameter 19 is sent as NULL.
     */
    @Override
	public synchronized void setWakeUpSymbolTxIdleInvalid() throws TresosDBException
	{
		m_validMask &= ~0x80;
		dbSave();
	}
	
	/**
	 * Sets bit 0x100; mask 0xFF becomes 0x1FF.
	 */
	@Override
	public synchronized void setDynamicSlotIdlePhase(long dynamicSlotIdlePhase) throws TresosDBException
	{
		m_dynamicSlotIdlePhase = dynamicSlotIdlePhase;
		m_validMask |= 0x100;
		dbSave();
	}

	/**
	 * The stored long is returned even while bit 0x100 is clear.
	 */
	@Override
	public synchronized long getDynamicSlotIdlePhase()
	{
		return m_dynamicSlotIdlePhase;
	}

	/**
	 * Mask 0x1FF & 0x100 = 0x100, so true.
	 */
	@Override
	public synchronized boolean isDynamicSlotIdlePhaseValid()
	{
		return ((m_validMask & 0x100) == 0x100);
	}
	
	@Override
    public synchronized boolean isDynamicSlotIdlePhaseOptional()
    {
        return true;
    }

    /**
     * Mask 0x1FF becomes 0xFF; parameter 20 is sent as NULL.
     */
    @Override
	public synchronized void setDynamicSlotIdlePhaseInvalid() throws TresosDBException
	{
		m_validMask &= ~0x100;
		dbSave();
	}
	
	/**
	 * Sets bit 0x200; mask 0x100 becomes 0x300.
	 */
	@Override
	public synchronized void setStaticSlotDuration(long staticSlotDuration) throws TresosDBException
	{
		m_staticSlotDuration = staticSlotDuration;
		m_validMask |= 0x200;
		dbSave();
	}

	/**
	 * The stored long is returned even while bit 0x200 is clear.
	 */
	@Override
	public synchronized long getStaticSlotDuration()
	{
		return m_staticSlotDuration;
	}

	/**
	 * Mask 0x300 & 0x200 = 0x200, so true.
	 */
	@Override
	public synchronized boolean isStaticSlotDurationValid()
	{
		return ((m_validMask & 0x200) == 0x200);
	}
	
	@Override
    public synchronized boolean isStaticSlotDurationOptional()
    {
        return true;
    }

    /**
     * Mask 0x300 becomes 0x100; parameter 21 is sent as NULL.
     */
    @Override
	public synchronized void setStaticSlotDurationInvalid() throws TresosDBException
	{
		m_validMask &= ~0x200;
		dbSave();
	}
	
	/**
	 * Sets bit 0x400; mask 0x300 becomes 0x700.
	 */
	@Override
	public synchronized void setSymbolWindow(long symbolWindow) throws TresosDBException
	{
		m_symbolWindow = symbolWindow;
		m_validMask |= 0x400;
		dbSave();
	}

	/**
	 * The stored long is returned even while bit 0x400 is clear.
	 */
	@Override
	public synchronized long getSymbolWindow()
	{
		return m_symbolWindow;
	}

	/**
	 * Mask 0x300 & 0x400 = 0, so false.
	 */
	@Override
	public synchronized boolean isSymbolWindowValid()
	{
		return ((m_validMask & 0x400) == 0x400);
	}
	
	@Override
    public synchronized boolean isSymbolWindowOptional()
    {
        return true;
    }

    /**
     * Mask 0x700 becomes 0x300; parameter 22 is sent as NULL.
     */
    @Override
	public synchronized void setSymbolWindowInvalid() throws TresosDBException
	{
		m_validMask &= ~0x400;
		dbSave();
	}
	
	/**
	 * Sets bit 0x800; mask 0x700 becomes 0xF00.
	 */
	@Override
	public synchronized void setMaxWithoutClockCorrectionFatal(long maxWithoutClockCorrectionFatal) throws TresosDBException
	{
		m_maxWithoutClockCorrectionFatal = maxWithoutClockCorrectionFatal;
		m_validMask |= 0x800;
		dbSave();
	}

	/**
	 * The stored long is returned even while bit 0x800 is clear.
	 */
	@Override
	public synchronized long getMaxWithoutClockCorrectionFatal()
	{
		return m_maxWithoutClockCorrectionFatal;
	}

	/**
	 * Mask 0xF00 & 0x800 = 0x800, so true.
	 */
	@Override
	public synchronized boolean isMaxWithoutClockCorrectionFatalValid()
	{
		return ((m_validMask & 0x800) == 0x800);
	}
	
	@Override
    public synchronized boolean isMaxWithoutClockCorrectionFatalOptional()
    {
        return true;
    }

    /**
     * Mask 0xF00 becomes 0x700; parameter 23 is sent as NULL.
     */
    @Override
	public synchronized void setMaxWithoutClockCorrectionFatalInvalid() throws TresosDBException
	{
		m_validMask &= ~0x800;
		dbSave();
	}
	
	/**
	 * Sets bit 0x1000; mask 0xF00 becomes 0x1F00.
	 */
	@Override
	public synchronized void setTransmissionStartSequenceDuration(long transmissionStartSequenceDuration) throws TresosDBException
	{
		m_transmissionStartSequenceDuration = transmissionStartSequenceDuration;
		m_validMask |= 0x1000;
		dbSave();
	}

	/**
	 * The stored long is returned even while bit 0x1000 is clear.
	 */
	@Override
	public synchronized long getTransmissionStartSequenceDuration()
	{
		return m_transmissionStartSequenceDuration;
	}

	/**
	 * Mask 0x1F00 & 0x1000 = 0x1000, so true.
	 */
	@Override
	public synchronized boolean isTransmissionStartSequenceDurationValid()
	{
		return ((m_validMask & 0x1000) == 0x1000);
	}
	
	@Override
    public synchronized boolean isTransmissionStartSequenceDurationOptional()
    {
        return true;
    }

    /**
     * Mask 0x1F00 becomes 0xF00; parameter 24 is sent as NULL.
     */
    @Override
	public synchronized void setTransmissionStartSequenceDurationInvalid() throws TresosDBException
	{
		m_validMask &= ~0x1000;
		dbSave();
	}
	
	/**
	 * Sets bit 0x2000; mask 0x1000 becomes 0x3000.
	 */
	@Override
	public synchronized void setMinislotDuration(long minislotDuration) throws TresosDBException
	{
		m_minislotDuration = minislotDuration;
		m_validMask |= 0x2000;
		dbSave();
	}

	/**
	 * The stored long is returned even while bit 0x2000 is clear.
	 */
	@Override
	public synchronized long getMinislotDuration()
	{
		return m_minislotDuration;
	}

	/**
	 * Mask 0x3000 & 0x2000 = 0x2000, so true.
	 */
	@Override
	public synchronized boolean isMinislotDurationValid()
	{
		return ((m_validMask & 0x2000) == 0x2000);
	}
	
	@Override
    public synchronized boolean isMinislotDurationOptional()
    {
        return true;
    }

    /**
     * Mask 0x3000 becomes 0x1000; parameter 25 is sent as NULL.
     */
    @Override
	public synchronized void setMinislotDurationInvalid() throws TresosDBException
	{
		m_validMask &= ~0x2000;
		dbSave();
	}
	
	/**
	 * Sets bit 0x4000; mask 0x3000 becomes 0x7000.
	 */
	@Override
	public synchronized void setCasRxLowMin(long casRxLowMin) throws TresosDBException
	{
		m_casRxLowMin = casRxLowMin;
		m_validMask |= 0x4000;
		dbSave();
	}

	/**
	 * The stored long is returned even while bit 0x4000 is clear.
	 */
	@Override
	public synchronized long getCasRxLowMin()
	{
		return m_casRxLowMin;
	}

	/**
	 * Mask 0x3000 & 0x4000 = 0, so false.
	 */
	@Override
	public synchronized boolean isCasRxLowMinValid()
	{
		return ((m_validMask & 0x4000) == 0x4000);
	}
	
	@Override
    public synchronized boolean isCasRxLowMinOptional()
    {
        return true;
    }

    /**
     * Mask 0x7000 becomes 0x3000; parameter 26 is sent as NULL.
     */
    @Override
	public synchronized void setCasRxLowMinInvalid() throws TresosDBException
	{
		m_validMask &= ~0x4000;
		dbSave();
	}
	
	/**
	 * Sets bit 0x8000; mask 0x7000 becomes 0xF000.
	 */
	@Override
	public synchronized void setSyncNodeMax(long syncNodeMax) throws TresosDBException
	{
		m_syncNodeMax = syncNodeMax;
		m_validMask |= 0x8000;
		dbSave();
	}

	/**
	 * The stored long is returned even while bit 0x8000 is clear.
	 */
	@Override
	public synchronized long getSyncNodeMax()
	{
		return m_syncNodeMax;
	}

	/**
	 * Mask 0xF000 & 0x8000 = 0x8000, so true.
	 */
	@Override
	public synchronized boolean isSyncNodeMaxValid()
	{
		return ((m_validMask & 0x8000) == 0x8000);
	}
	
	@Override
    public synchronized boolean isSyncNodeMaxOptional()
    {
        return true;
    }

    /**
     * Mask 0xF000 becomes 0x7000; parameter 27 is sent as NULL.
     */
    @Override
	public synchronized void setSyncNodeMaxInvalid() throws TresosDBException
	{
		m_validMask &= ~0x8000;
		dbSave();
	}
	
	/**
	 * Sets bit 0x10000; mask 0xF000 becomes 0x1F000.
	 */
	@Override
	public synchronized void setNetworkIdleTime(long networkIdleTime) throws TresosDBException
	{
		m_networkIdleTime = networkIdleTime;
		m_validMask |= 0x10000;
		dbSave();
	}

	/**
	 * The stored long is returned even while bit 0x10000 is clear.
	 */
	@Override
	public synchronized long getNetworkIdleTime()
	{
		return m_networkIdleTime;
	}

	/**
	 * Mask 0x1F000 & 0x10000 = 0x10000, so true.
	 */
	@Override
	public synchronized boolean isNetworkIdleTimeValid()
	{
		return ((m_validMask & 0x10000) == 0x10000);
	}
	
	@Override
    public synchronized boolean isNetworkIdleTimeOptional()
    {
        return true;
    }

    /**
     * Mask 0x1F000 becomes 0xF000; parameter 28 is sent as NULL.
     */
    @Override
	public synchronized void setNetworkIdleTimeInvalid() throws TresosDBException
	{
		m_validMask &= ~0x10000;
		dbSave();
	}
	
	/**
	 * Sets bit 0x20000; mask 0x10000 becomes 0x30000.
	 */
	@Override
	public synchronized void setListenNoise(long listenNoise) throws TresosDBException
	{
		m_listenNoise = listenNoise;
		m_validMask |= 0x20000;
		dbSave();
	}

	/**
	 * The stored long is returned even while bit 0x20000 is clear.
	 */
	@Override
	public synchronized long getListenNoise()
	{
		return m_listenNoise;
	}

	/**
	 * Mask 0x30000 & 0x20000 = 0x20000, so true.
	 */
	@Override
	public synchronized boolean isListenNoiseValid()
	{
		return ((m_validMask & 0x20000) == 0x20000);
	}
	
	@Override
    public synchronized boolean isListenNoiseOptional()
    {
        return true;
    }

    /**
     * Mask 0x30000 becomes 0x10000; parameter 29 is sent as NULL.
     */
    @Override
	public synchronized void setListenNoiseInvalid() throws TresosDBException
	{
		m_validMask &= ~0x20000;
		dbSave();
	}
	
	/**
	 * Sets bit 0x40000; mask 0x30000 becomes 0x70000.
	 */
	@Override
	public synchronized void setMaxInitialisationError(double maxInitialisationError) throws TresosDBException
	{
		m_maxInitialisationError = maxInitialisationError;
		m_validMask |= 0x40000;
		dbSave();
	}

	/**
	 * The stored double is returned even while bit 0x40000 is clear.
	 */
	@Override
	public synchronized double getMaxInitialisationError()
	{
		return m_maxInitialisationError;
	}

	/**
	 * Mask 0x70000 & 0x40000 = 0x40000, so true.
	 */
	@Override
	public synchronized boolean isMaxInitialisationErrorValid()
	{
		return ((m_validMask & 0x40000) == 0x40000);
	}
	
	@Override
    public synchronized boolean isMaxInitialisationErrorOptional()
    {
        return true;
    }

    /**
     * Mask 0x70000 becomes 0x30000; parameter 30 is sent as NULL typed DOUBLE.
     */
    @Override
	public synchronized void setMaxInitialisationErrorInvalid() throws TresosDBException
	{
		m_validMask &= ~0x40000;
		dbSave();
	}
	
	/**
	 * Sets bit 0x80000; mask 0x70000 becomes 0xF0000.
	 */
	@Override
	public synchronized void setCasRxLowMax(long casRxLowMax) throws TresosDBException
	{
		m_casRxLowMax = casRxLowMax;
		m_validMask |= 0x80000;
		dbSave();
	}

	/**
	 * The stored long is returned even while bit 0x80000 is clear.
	 */
	@Override
	public synchronized long getCasRxLowMax()
	{
		return m_casRxLowMax;
	}

	/**
	 * Mask 0x70000 & 0x80000 = 0, so false.
	 */
	@Override
	public synchronized boolean isCasRxLowMaxValid()
	{
		return ((m_validMask & 0x80000) == 0x80000);
	}
	
	@Override
    public synchronized boolean isCasRxLowMaxOptional()
    {
        return true;
    }

    /**
     * Mask 0xF0000 becomes 0x70000; parameter 31 is sent as NULL.
     */
    @Override
	public synchronized void setCasRxLowMaxInvalid() throws TresosDBException
	{
		m_validMask &= ~0x80000;
		dbSave();
	}
	
	/**
	 * Sets bit 0x100000; mask 0xF0000 becomes 0x1F0000.
	 */
	@Override
	public synchronized void setMacroPerCycle(long macroPerCycle) throws TresosDBException
	{
		m_macroPerCycle = macroPerCycle;
		m_validMask |= 0x100000;
		dbSave();
	}

	/**
	 * The stored long is returned even while bit 0x100000 is clear.
	 */
	@Override
	public synchronized long getMacroPerCycle()
	{
		return m_macroPerCycle;
	}

	/**
	 * Mask 0x1F0000 & 0x100000 = 0x100000, so true.
	 */
	@Override
	public synchronized boolean isMacroPerCycleValid()
	{
		return ((m_validMask & 0x100000) == 0x100000);
	}
	
	@Override
    public synchronized boolean isMacroPerCycleOptional()
    {
        return true;
    }

    /**
     * Mask 0x1F0000 becomes 0xF0000; parameter 32 is sent as NULL.
     */
    @Override
	public synchronized void setMacroPerCycleInvalid() throws TresosDBException
	{
		m_validMask &= ~0x100000;
		dbSave();
	}
	
	/**
	 * Sets bit 0x200000; mask 0x100000 becomes 0x300000.
	 */
	@Override
	public synchronized void setNumberOfStaticSlots(long numberOfStaticSlots) throws TresosDBException
	{
		m_numberOfStaticSlots = numberOfStaticSlots;
		m_validMask |= 0x200000;
		dbSave();
	}

	/**
	 * The stored long is returned even while bit 0x200000 is clear.
	 */
	@Override
	public synchronized long getNumberOfStaticSlots()
	{
		return m_numberOfStaticSlots;
	}

	/**
	 * Mask 0x300000 & 0x200000 = 0x200000, so true.
	 */
	@Override
	public synchronized boolean isNumberOfStaticSlotsValid()
	{
		return ((m_validMask & 0x200000) == 0x200000);
	}
	
	@Override
    public synchronized boolean isNumberOfStaticSlotsOptional()
    {
        return true;
    }

    /**
     * Mask 0x300000 becomes 0x100000; parameter 33 is sent as NULL.
     */
    @Override
	public synchronized void setNumberOfStaticSlotsInvalid() throws TresosDBException
	{
		m_validMask &= ~0x200000;
		dbSave();
	}
	
	/**
	 * Sets bit 0x400000; mask 0x300000 becomes 0x700000.
	 */
	@Override
	public synchronized void setWakeUpSymbolRxWindow(long wakeUpSymbolRxWindow) throws TresosDBException
	{
		m_wakeUpSymbolRxWindow = wakeUpSymbolRxWindow;
		m_validMask |= 0x400000;
		dbSave();
	}

	/**
	 * The stored long is returned even while bit 0x400000 is clear.
	 */
	@Override
	public synchronized long getWakeUpSymbolRxWindow()
	{
		return m_wakeUpSymbolRxWindow;
	}

	/**
	 * Mask 0x700000 & 0x400000 = 0x400000, so true.
	 */
	@Override
	public synchronized boolean isWakeUpSymbolRxWindowValid()
	{
		return ((m_validMask & 0x400000) == 0x400000);
	}
	
	@Override
    public synchronized boolean isWakeUpSymbolRxWindowOptional()
    {
        return true;
    }

    /**
     * Mask 0x700000 becomes 0x300000; parameter 34 is sent as NULL.
     */
    @Override
	public synchronized void setWakeUpSymbolRxWindowInvalid() throws TresosDBException
	{
		m_validMask &= ~0x400000;
		dbSave();
	}
	
	/**
	 * Sets bit 0x800000; mask 0x700000 becomes 0xF00000.
	 */
	@Override
	public synchronized void setWakeUpSymbolTxLow(long wakeUpSymbolTxLow) throws TresosDBException
	{
		m_wakeUpSymbolTxLow = wakeUpSymbolTxLow;
		m_validMask |= 0x800000;
		dbSave();
	}

	/**
	 * The stored long is returned even while bit 0x800000 is clear.
	 */
	@Override
	public synchronized long getWakeUpSymbolTxLow()
	{
		return m_wakeUpSymbolTxLow;
	}

	/**
	 * Mask 0x700000 & 0x800000 = 0, so false.
	 */
	@Override
	public synchronized boolean isWakeUpSymbolTxLowValid()
	{
		return ((m_validMask & 0x800000) == 0x800000);
	}
	
	@Override
    public synchronized boolean isWakeUpSymbolTxLowOptional()
    {
        return true;
    }

    /**
     * Mask 0xF00000 becomes 0x700000; parameter 35 is sent as NULL.
     */
    @Override
	public synchronized void setWakeUpSymbolTxLowInvalid() throws TresosDBException
	{
		m_validMask &= ~0x800000;
		dbSave();
	}
	
	/**
	 * Sets bit 0x1000000; mask 0xF00000 becomes 0x1F00000.
	 */
	@Override
	public synchronized void setColdStartAttempts(long coldStartAttempts) throws TresosDBException
	{
		m_coldStartAttempts = coldStartAttempts;
		m_validMask |= 0x1000000;
		dbSave();
	}

	/**
	 * The stored long is returned even while bit 0x1000000 is clear.
	 */
	@Override
	public synchronized long getColdStartAttempts()
	{
		return m_coldStartAttempts;
	}

	/**
	 * Mask 0x1F00000 & 0x1000000 = 0x1000000, so true.
	 */
	@Override
	public synchronized boolean isColdStartAttemptsValid()
	{
		return ((m_validMask & 0x1000000) == 0x1000000);
	}
	
	@Override
    public synchronized boolean isColdStartAttemptsOptional()
    {
        return true;
    }

    /**
     * Mask 0x1F00000 becomes 0xF00000; parameter 36 is sent as NULL.
     */
    @Override
	public synchronized void setColdStartAttemptsInvalid() throws TresosDBException
	{
		m_validMask &= ~0x1000000;
		dbSave();
	}
	
	/**
	 * Sets bit 0x2000000; mask 0x1000000 becomes 0x3000000.
	 */
	@Override
	public synchronized void setNumberOfCycles(long numberOfCycles) throws TresosDBException
	{
		m_numberOfCycles = numberOfCycles;
		m_validMask |= 0x2000000;
		dbSave();
	}

	/**
	 * The stored long is returned even while bit 0x2000000 is clear.
	 */
	@Override
	public synchronized long getNumberOfCycles()
	{
		return m_numberOfCycles;
	}

	/**
	 * Mask 0x3000000 & 0x2000000 = 0x2000000, so true.
	 */
	@Override
	public synchronized boolean isNumberOfCyclesValid()
	{
		return ((m_validMask & 0x2000000) == 0x2000000);
	}
	
	@Override
    public synchronized boolean isNumberOfCyclesOptional()
    {
        return true;
    }

    /**
     * Mask 0x3000000 becomes 0x1000000; parameter 37 is sent as NULL.
     */
    @Override
	public synchronized void setNumberOfCyclesInvalid() throws TresosDBException
	{
		m_validMask &= ~0x2000000;
		dbSave();
	}
	
	/**
	 * Sets bit 0x4000000; mask 0x3000000 becomes 0x7000000.
	 */
	@Override
	public synchronized void setPayloadLengthStatic(long payloadLengthStatic) throws TresosDBException
	{
		m_payloadLengthStatic = payloadLengthStatic;
		m_validMask |= 0x4000000;
		dbSave();
	}

	/**
	 * The stored long is returned even while bit 0x4000000 is clear.
	 */
	@Override
	public synchronized long getPayloadLengthStatic()
	{
		return m_payloadLengthStatic;
	}

	/**
	 * Mask 0x7000000 & 0x4000000 = 0x4000000, so true.
	 */
	@Override
	public synchronized boolean isPayloadLengthStaticValid()
	{
		return ((m_validMask & 0x4000000) == 0x4000000);
	}
	
	@Override
    public synchronized boolean isPayloadLengthStaticOptional()
    {
        return true;
    }

    /**
     * Mask 0x7000000 becomes 0x3000000; parameter 38 is sent as NULL.
     */
    @Override
	public synchronized void setPayloadLengthStaticInvalid() throws TresosDBException
	{
		m_validMask &= ~0x4000000;
		dbSave();
	}
	
	/**
	 * Sets bit 0x8000000; mask 0x7000000 becomes 0xF000000.
	 */
	@Override
	public synchronized void setNumberOfMinislots(long numberOfMinislots) throws TresosDBException
	{
		m_numberOfMinislots = numberOfMinislots;
		m_validMask |= 0x8000000;
		dbSave();
	}

	/**
	 * The stored long is returned even while bit 0x8000000 is clear.
	 */
	@Override
	public synchronized long getNumberOfMinislots()
	{
		return m_numberOfMinislots;
	}

	/**
	 * Mask 0x7000000 & 0x8000000 = 0, so false.
	 */
	@Override
	public synchronized boolean isNumberOfMinislotsValid()
	{
		return ((m_validMask & 0x8000000) == 0x8000000);
	}
	
	@Override
    public synchronized boolean isNumberOfMinislotsOptional()
    {
        return true;
    }

    /**
     * Mask 0xF000000 becomes 0x7000000; parameter 39 is sent as NULL.
     */
    @Override
	public synchronized void setNumberOfMinislotsInvalid() throws TresosDBException
	{
		m_validMask &= ~0x8000000;
		dbSave();
	}
	
	/**
	 * Sets bit 0x10000000; mask 0xF000000 becomes 0x1F000000.
	 */
	@Override
	public synchronized void setOffsetCorrectionStart(long offsetCorrectionStart) throws TresosDBException
	{
		m_offsetCorrectionStart = offsetCorrectionStart;
		m_validMask |= 0x10000000;
		dbSave();
	}

	/**
	 * The stored long is returned even while bit 0x10000000 is clear.
	 */
	@Override
	public synchronized long getOffsetCorrectionStart()
	{
		return m_offsetCorrectionStart;
	}

	/**
	 * Mask 0x1F000000 & 0x10000000 = 0x10000000, so true.
	 */
	@Override
	public synchronized boolean isOffsetCorrectionStartValid()
	{
		return ((m_validMask & 0x10000000) == 0x10000000);
	}
	
	@Override
    public synchronized boolean isOffsetCorrectionStartOptional()
    {
        return true;
    }

    /**
     * Mask 0x1F000000 becomes 0xF000000; parameter 40 is sent as NULL.
     */
    @Override
	public synchronized void setOffsetCorrectionStartInvalid() throws TresosDBException
	{
		m_validMask &= ~0x10000000;
		dbSave();
	}
	
	/**
	 * Sets bit 0x20000000; mask 0x10000000 becomes 0x30000000.
	 */
	@Override
	public synchronized void setMaxWithoutClockCorrectionPassive(long maxWithoutClockCorrectionPassive) throws TresosDBException
	{
		m_maxWithoutClockCorrectionPassive = maxWithoutClockCorrectionPassive;
		m_validMask |= 0x20000000;
		dbSave();
	}

	/**
	 * The stored long is returned even while bit 0x20000000 is clear.
	 */
	@Override
	public synchronized long getMaxWithoutClockCorrectionPassive()
	{
		return m_maxWithoutClockCorrectionPassive;
	}

	/**
	 * Mask 0x30000000 & 0x20000000 = 0x20000000, so true.
	 */
	@Override
	public synchronized boolean isMaxWithoutClockCorrectionPassiveValid()
	{
		return ((m_validMask & 0x20000000) == 0x20000000);
	}
	
	@Override
    public synchronized boolean isMaxWithoutClockCorrectionPassiveOptional()
    {
        return true;
    }

    /**
     * Mask 0x30000000 becomes 0x10000000; parameter 41 is sent as NULL.
     */
    @Override
	public synchronized void setMaxWithoutClockCorrectionPassiveInvalid() throws TresosDBException
	{
		m_validMask &= ~0x20000000;
		dbSave();
	}
	
	/**
	 * 0x40000000 is the highest positive int bit, so or-ing it into the long mask widens it
	 * without sign extension; mask 0x0 becomes 0x40000000.
	 */
	@Override
	public synchronized void setWakeUpSymbolRxLow(long wakeUpSymbolRxLow) throws TresosDBException
	{
		m_wakeUpSymbolRxLow = wakeUpSymbolRxLow;
		m_validMask |= 0x40000000;
		dbSave();
	}

	/**
	 * The stored long is returned even while bit 0x40000000 is clear.
	 */
	@Override
	public synchronized long getWakeUpSymbolRxLow()
	{
		return m_wakeUpSymbolRxLow;
	}

	/**
	 * Mask 0x140000000 & 0x40000000 = 0x40000000, so true.
	 */
	@Override
	public synchronized boolean isWakeUpSymbolRxLowValid()
	{
		return ((m_validMask & 0x40000000) == 0x40000000);
	}
	
	@Override
    public synchronized boolean isWakeUpSymbolRxLowOptional()
    {
        return true;
    }

    /**
     * ~0x40000000 is computed as an int (0xBFFFFFFF, which is negative), and widening it to long
     * sign-extends to 0xFFFFFFFFBFFFFFFF, so bits 32 and above survive. Example: mask 0x140000000
     * becomes 0x100000000.
     */
    @Override
	public synchronized void setWakeUpSymbolRxLowInvalid() throws TresosDBException
	{
		m_validMask &= ~0x40000000;
		dbSave();
	}
	
	/**
	 * Bit 31 needs the L suffix. The int literal 0x80000000 is negative and would widen to
	 * 0xFFFFFFFF80000000, setting bits 31 to 63 and marking every later attribute valid. With the
	 * suffix, mask 0x0 becomes 0x80000000 only.
	 */
	@Override
	public synchronized void setMacroInitialOffset(long macroInitialOffset) throws TresosDBException
	{
		m_macroInitialOffset = macroInitialOffset;
		m_validMask |= 0x80000000L;
		dbSave();
	}

	/**
	 * The stored long is returned even while bit 31 is clear.
	 */
	@Override
	public synchronized long getMacroInitialOffset()
	{
		return m_macroInitialOffset;
	}

	/**
	 * Both operands are long, so only bit 31 of the mask decides; mask 0x80000000 gives true.
	 */
	@Override
	public synchronized boolean isMacroInitialOffsetValid()
	{
		return ((m_validMask & 0x80000000L) == 0x80000000L);
	}
	
	@Override
    public synchronized boolean isMacroInitialOffsetOptional()
    {
        return true;
    }

    /**
     * ~0x80000000L is 0xFFFFFFFF7FFFFFFF, which clears bit 31 and nothing else; mask 0x180000000
     * becomes 0x100000000.
     */
    @Override
	public synchronized void setMacroInitialOffsetInvalid() throws TresosDBException
	{
		m_validMask &= ~0x80000000L;
		dbSave();
	}
	
	/**
	 * 0x100000000L lies beyond int range, hence the long literal; mask 0x80000000 becomes
	 * 0x180000000.
	 */
	@Override
	public synchronized void setActionPointOffset(long actionPointOffset) throws TresosDBException
	{
		m_actionPointOffset = actionPointOffset;
		m_validMask |= 0x100000000L;
		dbSave();
	}

	/**
	 * The stored long is returned even while bit 32 is clear.
	 */
	@Override
	public synchronized long getActionPointOffset()
	{
		return m_actionPointOffset;
	}

	/**
	 * Mask 0x180000000 & 0x100000000 = 0x100000000, so true.
	 */
	@Override
	public synchronized boolean isActionPointOffsetValid()
	{
		return ((m_validMask & 0x100000000L) == 0x100000000L);
	}
	
	@Override
    public synchronized boolean isActionPointOffsetOptional()
    {
        return true;
    }

    /**
     * Mask 0x180000000 becomes 0x80000000; parameter 44 is sent as NULL.
     */
    @Override
	public synchronized void setActionPointOffsetInvalid() throws TresosDBException
	{
		m_validMask &= ~0x100000000L;
		dbSave();
	}
	
	/**
	 * Sets bit 33 (0x200000000L); mask 0x100000000 becomes 0x300000000.
	 */
	@Override
	public synchronized void setOffsetCorrectionMax(double offsetCorrectionMax) throws TresosDBException
	{
		m_offsetCorrectionMax = offsetCorrectionMax;
		m_validMask |= 0x200000000L;
		dbSave();
	}

	/**
	 * The stored double is returned even while bit 33 is clear.
	 */
	@Override
	public synchronized double getOffsetCorrectionMax()
	{
		return m_offsetCorrectionMax;
	}

	/**
	 * Mask 0x300000000 & 0x200000000 is non-zero, so true.
	 */
	@Override
	public synchronized boolean isOffsetCorrectionMaxValid()
	{
		return ((m_validMask & 0x200000000L) == 0x200000000L);
	}
	
	@Override
    public synchronized boolean isOffsetCorrectionMaxOptional()
    {
        return true;
    }

    /**
     * Mask 0x300000000 becomes 0x100000000; parameter 45 is sent as NULL typed DOUBLE.
     */
    @Override
	public synchronized void setOffsetCorrectionMaxInvalid() throws TresosDBException
	{
		m_validMask &= ~0x200000000L;
		dbSave();
	}
	
	/**
	 * Sets bit 34 (0x400000000L); mask 0x300000000 becomes 0x700000000.
	 */
	@Override
	public synchronized void setBit(double bit) throws TresosDBException
	{
		m_bit = bit;
		m_validMask |= 0x400000000L;
		dbSave();
	}

	/**
	 * The stored double is returned even while bit 34 is clear.
	 */
	@Override
	public synchronized double getBit()
	{
		return m_bit;
	}

	/**
	 * Mask 0x300000000 & 0x400000000 = 0, so false.
	 */
	@Override
	public synchronized boolean isBitValid()
	{
		return ((m_validMask & 0x400000000L) == 0x400000000L);
	}
	
	@Override
    public synchronized boolean isBitOptional()
    {
        return true;
    }

    /**
     * Mask 0x700000000 becomes 0x300000000; parameter 46 is sent as NULL typed DOUBLE.
     */
    @Override
	public synchronized void setBitInvalid() throws TresosDBException
	{
		m_validMask &= ~0x400000000L;
		dbSave();
	}
	
	/**
	 * Sets bit 35 (0x800000000L); mask 0x700000000 becomes 0xF00000000.
	 */
	@Override
	public synchronized void setMaxPropagationDelay(double maxPropagationDelay) throws TresosDBException
	{
		m_maxPropagationDelay = maxPropagationDelay;
		m_validMask |= 0x800000000L;
		dbSave();
	}

	/**
	 * The stored double is returned even while bit 35 is clear.
	 */
	@Override
	public synchronized double getMaxPropagationDelay()
	{
		return m_maxPropagationDelay;
	}

	/**
	 * Mask 0xF00000000 & 0x800000000 = 0x800000000, so true.
	 */
	@Override
	public synchronized boolean isMaxPropagationDelayValid()
	{
		return ((m_validMask & 0x800000000L) == 0x800000000L);
	}
	
	@Override
    public synchronized boolean isMaxPropagationDelayOptional()
    {
        return true;
    }

    /**
     * Mask 0xF00000000 becomes 0x700000000; parameter 47 is sent as NULL typed DOUBLE.
     */
    @Override
	public synchronized void setMaxPropagationDelayInvalid() throws TresosDBException
	{
		m_validMask &= ~0x800000000L;
		dbSave();
	}
	
	/**
	 * Sets bit 36 (0x1000000000L); mask 0x0 becomes 0x1000000000.
	 */
	@Override
	public synchronized void setMinPropagationDelay(double minPropagationDelay) throws TresosDBException
	{
		m_minPropagationDelay = minPropagationDelay;
		m_validMask |= 0x1000000000L;
		dbSave();
	}

	/**
	 * The stored double is returned even while bit 36 is clear.
	 */
	@Override
	public synchronized double getMinPropagationDelay()
	{
		return m_minPropagationDelay;
	}

	/**
	 * Mask 0x1000000000 gives true; mask 0x800000000 gives false.
	 */
	@Override
	public synchronized boolean isMinPropagationDelayValid()
	{
		return ((m_validMask & 0x1000000000L) == 0x1000000000L);
	}
	
	@Override
    public synchronized boolean isMinPropagationDelayOptional()
    {
        return true;
    }

    /**
     * Mask 0x1800000000 becomes 0x800000000; parameter 48 is sent as NULL typed DOUBLE.
     */
    @Override
	public synchronized void setMinPropagationDelayInvalid() throws TresosDBException
	{
		m_validMask &= ~0x1000000000L;
		dbSave();
	}
	
	/**
	 * Sets bit 37 (0x2000000000L); mask 0x1000000000 becomes 0x3000000000.
	 */
	@Override
	public synchronized void setNmDataCycle(long nmDataCycle) throws TresosDBException
	{
		m_nmDataCycle = nmDataCycle;
		m_validMask |= 0x2000000000L;
		dbSave();
	}

	/**
	 * The stored long is returned even while bit 37 is clear.
	 */
	@Override
	public synchronized long getNmDataCycle()
	{
		return m_nmDataCycle;
	}

	/**
	 * Mask 0x3000000000 & 0x2000000000 = 0x2000000000, so true.
	 */
	@Override
	public synchronized boolean isNmDataCycleValid()
	{
		return ((m_validMask & 0x2000000000L) == 0x2000000000L);
	}
	
	@Override
    public synchronized boolean isNmDataCycleOptional()
    {
        return true;
    }

    /**
     * Mask 0x3000000000 becomes 0x1000000000; parameter 49 is sent as NULL.
     */
    @Override
	public synchronized void setNmDataCycleInvalid() throws TresosDBException
	{
		m_validMask &= ~0x2000000000L;
		dbSave();
	}
	
	/**
	 * Sets bit 38 (0x4000000000L); mask 0x3000000000 becomes 0x7000000000.
	 */
	@Override
	public synchronized void setNmReadySleepCount(long nmReadySleepCount) throws TresosDBException
	{
		m_nmReadySleepCount = nmReadySleepCount;
		m_validMask |= 0x4000000000L;
		dbSave();
	}

	/**
	 * The stored long is returned even while bit 38 is clear.
	 */
	@Override
	public synchronized long getNmReadySleepCount()
	{
		return m_nmReadySleepCount;
	}

	/**
	 * Mask 0x7000000000 & 0x4000000000 = 0x4000000000, so true.
	 */
	@Override
	public synchronized boolean isNmReadySleepCountValid()
	{
		return ((m_validMask & 0x4000000000L) == 0x4000000000L);
	}
	
	@Override
    public synchronized boolean isNmReadySleepCountOptional()
    {
        return true;
    }

    /**
     * Mask 0x7000000000 becomes 0x3000000000; parameter 50 is sent as NULL.
     */
    @Override
	public synchronized void setNmReadySleepCountInvalid() throws TresosDBException
	{
		m_validMask &= ~0x4000000000L;
		dbSave();
	}
	
	/**
	 * Sets bit 39 (0x8000000000L); mask 0x7000000000 becomes 0xF000000000.
	 */
	@Override
	public synchronized void setNmRemoteSleepIndicationTime(double nmRemoteSleepIndicationTime) throws TresosDBException
	{
		m_nmRemoteSleepIndicationTime = nmRemoteSleepIndicationTime;
		m_validMask |= 0x8000000000L;
		dbSave();
	}

	/**
	 * The stored double is returned even while bit 39 is clear.
	 */
	@Override
	public synchronized double getNmRemoteSleepIndicationTime()
	{
		return m_nmRemoteSleepIndicationTime;
	}

	/**
	 * Mask 0x7000000000 & 0x8000000000 = 0, so false.
	 */
	@Override
	public synchronized boolean isNmRemoteSleepIndicationTimeValid()
	{
		return ((m_validMask & 0x8000000000L) == 0x8000000000L);
	}
	
	@Override
    public synchronized boolean isNmRemoteSleepIndicationTimeOptional()
    {
        return true;
    }

    /**
     * Mask 0xF000000000 becomes 0x7000000000; parameter 51 is sent as NULL typed DOUBLE.
     */
    @Override
	public synchronized void setNmRemoteSleepIndicationTimeInvalid() throws TresosDBException
	{
		m_validMask &= ~0x8000000000L;
		dbSave();
	}
	
	/**
	 * Sets bit 40 (0x10000000000L); mask 0x0 becomes 0x10000000000.
	 */
	@Override
	public synchronized void setNmRepeatMessageTime(double nmRepeatMessageTime) throws TresosDBException
	{
		m_nmRepeatMessageTime = nmRepeatMessageTime;
		m_validMask |= 0x10000000000L;
		dbSave();
	}

	/**
	 * The stored double is returned even while bit 40 is clear.
	 */
	@Override
	public synchronized double getNmRepeatMessageTime()
	{
		return m_nmRepeatMessageTime;
	}

	/**
	 * Mask 0x10000000000 gives true; a mask with only lower bits set gives false.
	 */
	@Override
	public synchronized boolean isNmRepeatMessageTimeValid()
	{
		return ((m_validMask & 0x10000000000L) == 0x10000000000L);
	}
	
	@Override
    public synchronized boolean isNmRepeatMessageTimeOptional()
    {
        return true;
    }

    /**
     * Mask 0x10000000000 becomes 0; parameter 52 is sent as NULL typed DOUBLE.
     */
    @Override
	public synchronized void setNmRepeatMessageTimeInvalid() throws TresosDBException
	{
		m_validMask &= ~0x10000000000L;
		dbSave();
	}
	
	/**
	 * Sets bit 41 (0x20000000000L); mask 0x10000000000 becomes 0x30000000000.
	 */
	@Override
	public synchronized void setNmRepetitionCycle(long nmRepetitionCycle) throws TresosDBException
	{
		m_nmRepetitionCycle = nmRepetitionCycle;
		m_validMask |= 0x20000000000L;
		dbSave();
	}

	/**
	 * The stored long is returned even while bit 41 is clear.
	 */
	@Override
	public synchronized long getNmRepetitionCycle()
	{
		return m_nmRepetitionCycle;
	}

	/**
	 * Mask 0x30000000000 & 0x20000000000 = 0x20000000000, so true.
	 */
	@Override
	public synchronized boolean isNmRepetitionCycleValid()
	{
		return ((m_validMask & 0x20000000000L) == 0x20000000000L);
	}
	
	@Override
    public synchronized boolean isNmRepetitionCycleOptional()
    {
        return true;
    }

    /**
     * Mask 0x30000000000 becomes 0x10000000000; parameter 53 is sent as NULL.
     */
    @Override
	public synchronized void setNmRepetitionCycleInvalid() throws TresosDBException
	{
		m_validMask &= ~0x20000000000L;
		dbSave();
	}
	
	/**
	 * The highest bit used (bit 42); bits 43 to 63 always stay 0, so a mask with all 43 attributes
	 * valid is 0x7FFFFFFFFFF.
	 */
	@Override
	public synchronized void setNmVotingCycle(long nmVotingCycle) throws TresosDBException
	{
		m_nmVotingCycle = nmVotingCycle;
		m_validMask |= 0x40000000000L;
		dbSave();
	}

	/**
	 * The stored long is returned even while bit 42 is clear.
	 */
	@Override
	public synchronized long getNmVotingCycle()
	{
		return m_nmVotingCycle;
	}

	/**
	 * Mask 0x7FFFFFFFFFF & 0x40000000000 = 0x40000000000, so true.
	 */
	@Override
	public synchronized boolean isNmVotingCycleValid()
	{
		return ((m_validMask & 0x40000000000L) == 0x40000000000L);
	}
	
	@Override
    public synchronized boolean isNmVotingCycleOptional()
    {
        return true;
    }

    /**
     * Mask 0x7FFFFFFFFFF becomes 0x3FFFFFFFFFF; parameter 54 is sent as NULL.
     */
    @Override
	public synchronized void setNmVotingCycleInvalid() throws TresosDBException
	{
		m_validMask &= ~0x40000000000L;
		dbSave();
	}
	


    /*REFERENCES*/
    /**
     * List of parent types 
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Lists two permitted parent interfaces, but modelGetParent below consults only the AR
        // package link.
        return Arrays.<Class<? extends IEntity>>asList(IARPackage.class,
                                                       IAUTOSAR.class);
    }

    @Override
    public IClassEntity modelGetParent()
    {
        // The result is the AR package, or null when none is set; no other parent kind is looked
        // up.
        IClassEntity parent;
          
        // Relies on the AR package implementation also being an IClassEntity, since the cast is
        // unchecked at compile time.
        parent = (IClassEntity) getARPackage();
        if (parent != null)
        {
            return parent;
        }
        // A cluster without an AR package is parentless, which also lets dbSave skip its parent
        // database check.
        return null;
    }
        
    @Override
    public boolean modelHasParent()
    {
        // Derived from modelGetParent, so it is true exactly when an AR package is set.
        return (modelGetParent() != null);
    }
    
    @Override
    public IClassEntity newInstance()
    {
        // The new instance has a fresh UUID, no short name, no database, and a mask of 0.
        return new FlexrayCluster();
    }

  
    /* Containment */
    @Override
    public String modelGetName(IClassEntity entity)
    {   
        // Names only containment children: an IPhysicalChannel whose parent is this object. A
        // channel of another cluster, and every other entity, yields null.
        if (entity instanceof IPhysicalChannel)
        {
            // Identity comparison: the channel's parent must be this very instance.
            if (entity.modelGetParent() == this) {
                return "physicalChannel";
            }
        }
        
     
        // Also reached for physical channels owned by another parent.
        return null;
    }

    @Override
    public boolean modelAcceptsChilds()
    {
        
        // Containment of physical channels is always allowed; the check of the child's type
        // happens in modelAddChild.
        return true;
        
    }
    
    /**
     * Shared by all instances and built on first use; the list content never changes once built.
     */
    private static List<String> s_modelChildNames = null;
    
    @Override
    public List<String> modelGetChildNames()
    {
        // Built on first use only; later calls return the same list.
        if (s_modelChildNames == null)
        {
            List<String> modelChildNames = Arrays.<String> asList("physicalChannel"
                 );
            // Wrapped as unmodifiable, so callers cannot alter the shared list.
            s_modelChildNames  = Collections.<String> unmodifiableList(modelChildNames);
        }                
        return s_modelChildNames;
    }
    
    @Override
    public List<IClassEntity> modelGetChilds()
    { 
        // A new list on each call, so changes to it do not touch the cluster's channels.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        
        // Copies the current values of the channel map; later additions to the cluster are not
        // reflected in this list.
        results.addAll(getPhysicalChannels_().values());
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A null name makes the String switch throw NullPointerException before any case is
        // tested.
        switch (name)
        {
                   
            case "physicalChannel":
            {
                results.addAll(getPhysicalChannels_().values());
                break;
            }
            
            
            default: 
                // TresosDBException must be unchecked, since this method declares no throws
                // clause; unknown names surface to callers without one.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
                   
             case "physicalChannel":
            {
                // Wrong child types are rejected before anything is added.
                if (!(child instanceof IPhysicalChannel))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                        "child is not derived from " + IPhysicalChannel.class.getSimpleName());
                }
                // Delegates to the typed add, so any ownership or save handling is whatever
                // addPhysicalChannel does.
                addPhysicalChannel((IPhysicalChannel)child);
                break;
            }
            
            
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
     
                   
             case "physicalChannel":
            {
                // The same type guard as modelAddChild: a child that is not an IPhysicalChannel
                // throws instead of being ignored.
                if (!(child instanceof IPhysicalChannel))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                        "child is not derived from " + IPhysicalChannel.class.getSimpleName());
                }
                // Delegates to the typed remove for the channel.
                removePhysicalChannel((IPhysicalChannel)child);
                break;
            }
            
            
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
    }
    
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
                     
             
                   
             case "physicalChannel":
            {
                // False marks physicalChannel as a multi-valued containment.
                return false;
            }
            
            
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
                     
             
                   
             case "physicalChannel":
            {
                // Reported as splittable; this class does nothing further with that flag.
                return true;
            }
            
            
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
                     
             
                   
             case "physicalChannel":
            {
                // Unordered, which is why modelSortOrderedChilds refuses to sort it.
                return false;
            }
            
            
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
                     
             
                   
             case "physicalChannel":
            {
                // Even the one known containment throws, because it is unordered; the comparator
                // is never used.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            }
            
            
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
                      
             
                   
             case "physicalChannel":
            {
                // Each element of modelGetChilds("physicalChannel") is an instance of this type.
                return IPhysicalChannel.class;
            } 
            
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    
    /* References */
      
    @Override
    public List<String> modelGetReferenceNames()
    {
        // No association references exist, so every reference method below either returns nothing
        // or throws.
        return Collections.<String> emptyList();
    }

    @Override
    public List<IClassEntity> modelGetReferences()
    {
        // A new, always empty, list is returned on each call.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
               
        
        
        
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        // Every name is rejected, including null.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        // A switch with only a default branch: every call throws, for any name.
        switch (name)
        {
            
                        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        // No reference names exist, so every call throws.
        switch (name)
        {
                       


            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        // Every call throws; there is no reference whose order could be queried.
        switch (name)
        {
                      


            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
    {
        // Every call throws; the comparator is never used.
        switch (name)
        {
                     

            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public void modelAddReference(String name, IClassEntity ref)
     {
          // Every association name is rejected, so adding a reference always fails.
          switch (name)
          {
              
               
             
                   
                 
              
              
              default: 
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
          }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        // Every call throws; the reference argument is not examined.
        switch (name)
        {
              
            
                
 
                   
             
              
              default: 
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
         }
    }
    
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        // Every call throws, for any name.
        switch (name)
        {
            
             
             
                   
             default: 
                 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
         }
    }
    
    @Override
    public Class<?> modelGetReferenceType(String name)
    {
        // Every call throws, so no reference type is ever returned.
        switch (name)
        {
                  


            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }        
    }

  
    /* Attributes */
    
    private static List<String> s_modelAttributeNames = null;
    
    @Override
    public List<String> modelGetAttributeNames()
    {
        // Built on first use and shared by all instances.
        if (s_modelAttributeNames == null)
        {
            // 53 names in the same order as the SQL column lists in dbLoad and dbSave, so the
            // position here + 3 is the column in dbLoad's own query.
            List<String> modelAttributeNames = Arrays.<String> asList("protocolName",
                                                                      "protocolVersion",
                                                                      "speed",
                                                                      "maxFrameLength",
                                                                      "nmNodeDetectionEnabled",
                                                                      "nmNodeIdEnabled",
                                                                      "nmRepeatMessageSupport",
                                                                      "category",
                                                                      "shortName",
                                                                      "uuid",
                                                                      "wakeUpSymbolRxIdle",
                                                                      "cycle",
                                                                      "minislotActionPointOffset",
                                                                      "busGuardianEnablePart",
                                                                      "macrotickDuration",
                                                                      "sampleClockPeriod",
                                                                      "networkManagementVectorLength",
                                                                      "wakeUpSymbolTxIdle",
                                                                      "dynamicSlotIdlePhase",
                                                                      "staticSlotDuration",
                                                                      "symbolWindow",
                                                                      "maxWithoutClockCorrectionFatal",
                                                                      "transmissionStartSequenceDuration",
                                                                      "minislotDuration",
                                                                      "casRxLowMin",
                                                                      "syncNodeMax",
                                                                      "networkIdleTime",
                                                                      "listenNoise",
                                                                      "maxInitialisationError",
                                                                      "casRxLowMax",
                                                                      "macroPerCycle",
                                                                      "numberOfStaticSlots",
                                                                      "wakeUpSymbolRxWindow",
                                                                      "wakeUpSymbolTxLow",
                                                                      "coldStartAttempts",
                                                                      "numberOfCycles",
                                                                      "payloadLengthStatic",
                                                                      "numberOfMinislots",
                                                                      "offsetCorrectionStart",
                                                                      "maxWithoutClockCorrectionPassive",
                                                                      "wakeUpSymbolRxLow",
                                                                      "macroInitialOffset",
                                                                      "actionPointOffset",
                                                                      "offsetCorrectionMax",
                                                                      "bit",
                                                                      "maxPropagationDelay",
                                                                      "minPropagationDelay",
                                                                      "nmDataCycle",
                                                                      "nmReadySleepCount",
                                                                      "nmRemoteSleepIndicationTime",
                                                                      "nmRepeatMessageTime",
                                                                      "nmRepetitionCycle",
                                                                      "nmVotingCycle"
                 );
            // Wrapped as unmodifiable because the cached list is shared.
            s_modelAttributeNames  = Collections.<String> unmodifiableList(modelAttributeNames);
        }                
        return s_modelAttributeNames;
    }
    
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // Holds at most one boxed value: empty when the attribute is invalid, one element
        // otherwise.
        List<Object> results = new LinkedList<Object>();
        
        // A null name throws NullPointerException; an unknown name throws TresosDBException from
        // the default branch.
        switch (name)
        {
            
            
            case "protocolName":
            {
                if (isProtocolNameValid())
                {
                    results.add(getProtocolName());
                }
                break;
            }
             
            case "protocolVersion":
            {
                if (isProtocolVersionValid())
                {
                    results.add(getProtocolVersion());
                }
                break;
            }
             
            case "speed":
            {
                if (isSpeedValid())
                {
                    // Primitive values are boxed, so a valid speed of 500 comes back as the Long
                    // 500.
                    results.add(Long.valueOf(getSpeed()));
                }
                break;
            }
             
            case "maxFrameLength":
            {
                if (isMaxFrameLengthValid())
                {
                    results.add(Long.valueOf(getMaxFrameLength()));
                }
                break;
            }
             
            case "nmNodeDetectionEnabled":
            {
                if (isNmNodeDetectionEnabledValid())
                {
                    // Booleans are boxed with Boolean.valueOf.
                    results.add(Boolean.valueOf(getNmNodeDetectionEnabled()));
                }
                break;
            }
             
            case "nmNodeIdEnabled":
            {
                if (isNmNodeIdEnabledValid())
                {
                    results.add(Boolean.valueOf(getNmNodeIdEnabled()));
                }
                break;
            }
             
            case "nmRepeatMessageSupport":
            {
                if (isNmRepeatMessageSupportValid())
                {
                    results.add(Boolean.valueOf(getNmRepeatMessageSupport()));
                }
                break;
            }
             
            case "category":
            {
                if (isCategoryValid())
                {
                    results.add(getCategory());
                }
                break;
            }
             
            case "shortName":
            {
                if (isShortNameValid())
                {
                    results.add(getShortName());
                }
                break;
            }
             
            case "uuid":
            {
                if (isUuidValid())
                {
                    results.add(getUuid());
                }
                break;
            }
             
            case "wakeUpSymbolRxIdle":
            {
                if (isWakeUpSymbolRxIdleValid())
                {
                    // Invalid means empty, so a stale field value left behind by
                    // setWakeUpSymbolRxIdleInvalid is never returned here.
                    results.add(Long.valueOf(getWakeUpSymbolRxIdle()));
                }
                break;
            }
             
            case "cycle":
            {
                if (isCycleValid())
                {
                    // Doubles are boxed, e.g. 2.5 becomes the Double 2.5.
                    results.add(Double.valueOf(getCycle()));
                }
                break;
            }
             
            case "minislotActionPointOffset":
            {
                if (isMinislotActionPointOffsetValid())
                {
                    results.add(Long.valueOf(getMinislotActionPointOffset()));
                }
                break;
            }
             
            case "busGuardianEnablePart":
            {
                if (isBusGuardianEnablePartValid())
                {
                    results.add(Long.valueOf(getBusGuardianEnablePart()));
                }
                break;
            }
             
            case "macrotickDuration":
            {
                if (isMacrotickDurationValid())
                {
                    results.add(Double.valueOf(getMacrotickDuration()));
                }
                break;
            }
             
            case "sampleClockPeriod":
            {
                if (isSampleClockPeriodValid())
                {
                    results.add(Double.valueOf(getSampleClockPeriod()));
                }
                break;
            }
             
            case "networkManagementVectorLength":
            {
                if (isNetworkManagementVectorLengthValid())
                {
                    results.add(Long.valueOf(getNetworkManagementVectorLength()));
                }
                break;
            }
             
            case "wakeUpSymbolTxIdle":
            {
                if (isWakeUpSymbolTxIdleValid())
                {
                    results.add(Long.valueOf(getWakeUpSymbolTxIdle()));
                }
                break;
            }
             
            case "dynamicSlotIdlePhase":
            {
                if (isDynamicSlotIdlePhaseValid())
                {
                    results.add(Long.valueOf(getDynamicSlotIdlePhase()));
                }
                break;
            }
             
            case "staticSlotDuration":
            {
                if (isStaticSlotDurationValid())
                {
                    results.add(Long.valueOf(getStaticSlotDuration()));
                }
                break;
            }
             
            case "symbolWindow":
            {
                if (isSymbolWindowValid())
                {
                    results.add(Long.valueOf(getSymbolWindow()));
                }
                break;
            }
             
            case "maxWithoutClockCorrectionFatal":
            {
                if (isMaxWithoutClockCorrectionFatalValid())
                {
                    results.add(Long.valueOf(getMaxWithoutClockCorrectionFatal()));
                }
                break;
            }
             
            case "transmissionStartSequenceDuration":
            {
                if (isTransmissionStartSequenceDurationValid())
                {
                    results.add(Long.valueOf(getTransmissionStartSequenceDuration()));
                }
                break;
            }
             
            case "minislotDuration":
            {
                if (isMinislotDurationValid())
                {
                    results.add(Long.valueOf(getMinislotDuration()));
                }
                break;
            }
             
            case "casRxLowMin":
            {
                if (isCasRxLowMinValid())
                {
                    results.add(Long.valueOf(getCasRxLowMin()));
                }
                break;
            }
             
            case "syncNodeMax":
            {
                if (isSyncNodeMaxValid())
                {
                    results.add(Long.valueOf(getSyncNodeMax()));
                }
                break;
            }
             
            case "networkIdleTime":
            {
                if (isNetworkIdleTimeValid())
                {
                    results.add(Long.valueOf(getNetworkIdleTime()));
                }
                break;
            }
             
            case "listenNoise":
            {
                if (isListenNoiseValid())
                {
                    results.add(Long.valueOf(getListenNoise()));
                }
                break;
            }
             
            case "maxInitialisationError":
            {
                if (isMaxInitialisationErrorValid())
                {
                    results.add(Double.valueOf(getMaxInitialisationError()));
                }
                break;
            }
             
            case "casRxLowMax":
            {
                if (isCasRxLowMaxValid())
                {
                    results.add(Long.valueOf(getCasRxLowMax()));
                }
                break;
            }
             
            case "macroPerCycle":
            {
                if (isMacroPerCycleValid())
                {
                    results.add(Long.valueOf(getMacroPerCycle()));
                }
                break;
            }
             
            case "numberOfStaticSlots":
            {
                if (isNumberOfStaticSlotsValid())
                {
                    results.add(Long.valueOf(getNumberOfStaticSlots()));
                }
                break;
            }
             
            case "wakeUpSymbolRxWindow":
            {
                if (isWakeUpSymbolRxWindowValid())
                {
                    results.add(Long.valueOf(getWakeUpSymbolRxWindow()));
                }
                break;
            }
             
            case "wakeUpSymbolTxLow":
            {
                if (isWakeUpSymbolTxLowValid())
                {
                    results.add(Long.valueOf(getWakeUpSymbolTxLow()));
                }
                break;
            }
             
            case "coldStartAttempts":
            {
                if (isColdStartAttemptsValid())
                {
                    results.add(Long.valueOf(getColdStartAttempts()));
                }
                break;
            }
             
            case "numberOfCycles":
            {
                if (isNumberOfCyclesValid())
                {
                    results.add(Long.valueOf(getNumberOfCycles()));
                }
                break;
            }
             
            case "payloadLengthStatic":
            {
                if (isPayloadLengthStaticValid())
                {
                    results.add(Long.valueOf(getPayloadLengthStatic()));
                }
                break;
            }
             
            case "numberOfMinislots":
            {
                if (isNumberOfMinislotsValid())
                {
                    results.add(Long.valueOf(getNumberOfMinislots()));
                }
                break;
            }
             
            case "offsetCorrectionStart":
            {
                if (isOffsetCorrectionStartValid())
                {
                    results.add(Long.valueOf(getOffsetCorrectionStart()));
                }
                break;
            }
             
            case "maxWithoutClockCorrectionPassive":
            {
                if (isMaxWithoutClockCorrectionPassiveValid())
                {
                    results.add(Long.valueOf(getMaxWithoutClockCorrectionPassive()));
                }
                break;
            }
             
            case "wakeUpSymbolRxLow":
            {
                if (isWakeUpSymbolRxLowValid())
                {
                    results.add(Long.valueOf(getWakeUpSymbolRxLow()));
                }
                break;
            }
             
            case "macroInitialOffset":
            {
                if (isMacroInitialOffsetValid())
                {
                    results.add(Long.valueOf(getMacroInitialOffset()));
                }
                break;
            }
             
            case "actionPointOffset":
            {
                if (isActionPointOffsetValid())
                {
                    results.add(Long.valueOf(getActionPointOffset()));
                }
                break;
            }
             
            case "offsetCorrectionMax":
            {
                if (isOffsetCorrectionMaxValid())
                {
                    results.add(Double.valueOf(getOffsetCorrectionMax()));
                }
                break;
            }
             
            case "bit":
            {
                if (isBitValid())
                {
                    results.add(Double.valueOf(getBit()));
                }
                break;
            }
             
            case "maxPropagationDelay":
            {
                if (isMaxPropagationDelayValid())
                {
                    results.add(Double.valueOf(getMaxPropagationDelay()));
                }
                break;
            }
             
            case "minPropagationDelay":
            {
                if (isMinPropagationDelayValid())
                {
                    results.add(Double.valueOf(getMinPropagationDelay()));
                }
                break;
            }
             
            case "nmDataCycle":
            {
                if (isNmDataCycleValid())
                {
                    results.add(Long.valueOf(getNmDataCycle()));
                }
                break;
            }
             
            case "nmReadySleepCount":
            {
                if (isNmReadySleepCountValid())
                {
                    results.add(Long.valueOf(getNmReadySleepCount()));
                }
                break;
            }
             
            case "nmRemoteSleepIndicationTime":
            {
                if (isNmRemoteSleepIndicationTimeValid())
                {
                    results.add(Double.valueOf(getNmRemoteSleepIndicationTime()));
                }
                break;
            }
             
            case "nmRepeatMessageTime":
            {
                if (isNmRepeatMessageTimeValid())
                {
                    results.add(Double.valueOf(getNmRepeatMessageTime()));
                }
                break;
            }
             
            case "nmRepetitionCycle":
            {
                if (isNmRepetitionCycleValid())
                {
                    results.add(Long.valueOf(getNmRepetitionCycle()));
                }
                break;
            }
             
            case "nmVotingCycle":
            {
                if (isNmVotingCycleValid())
                {
                    results.add(Long.valueOf(getNmVotingCycle()));
                }
                break;
            }
             
            // Names outside the 53 listed ones, including names in a different letter case, are
            // rejected.
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        
        // Empty for a known but invalid attribute, so emptiness alone cannot distinguish that from
        // an attribute that was never set.
        return results;
    }
  
    @Override
    public List<Object>  modelGetAttributes()
    {
        // Concatenates every valid value in name order, without names, so positions shift with
        // validity. Example: with only shortName and cycle valid, the list is [shortName, cycle]
        // at indexes 0 and 1.
        List<Object> results = new LinkedList<Object>();
          
            
                // Invalid attributes are skipped, not stored as null placeholders.
                if (isProtocolNameValid())
                {
                    results.add(getProtocolName());
                }
                
                if (isProtocolVersionValid())
                {
                    results.add(getProtocolVersion());
                }
                
                if (isSpeedValid())
                {
                    results.add(Long.valueOf(getSpeed()));
                }
                
                if (isMaxFrameLengthValid())
                {
                    results.add(Long.valueOf(getMaxFrameLength()));
                }
                
                if (isNmNodeDetectionEnabledValid())
                {
                    results.add(Boolean.valueOf(getNmNodeDetectionEnabled()));
                }
                
                if (isNmNodeIdEnabledValid())
                {
                    results.add(Boolean.valueOf(getNmNodeIdEnabled()));
                }
                
                if (isNmRepeatMessageSupportValid())
                {
                    results.add(Boolean.valueOf(getNmRepeatMessageSupport()));
                }
                
                if (isCategoryValid())
                {
                    results.add(getCategory());
                }
                
                // The short name appears only when valid, so its index depends on the eight
                // attributes before it.
                if (isShortNameValid())
                {
                    results.add(getShortName());
                }
                
                if (isUuidValid())
                {
                    results.add(getUuid());
                }
                
                // The first attribute declared in this class; it appears only while bit 0x1 is
                // set.
                if (isWakeUpSymbolRxIdleValid())
                {
                    results.add(Long.valueOf(getWakeUpSymbolRxIdle()));
                }
                
                if (isCycleValid())
                {
                    results.add(Double.valueOf(getCycle()));
                }
                
                if (isMinislotActionPointOffsetValid())
                {
                    results.add(Long.valueOf(getMinislotActionPointOffset()));
                }
                
                if (isBusGuardianEnablePartValid())
                {
                    results.add(Long.valueOf(getBusGuardianEnablePart()));
                }
                
                if (isMacrotickDurationValid())
                {
                    results.add(Double.valueOf(getMacrotickDuration()));
                }
                
                if (isSampleClockPeriodValid())
                {
                    results.add(Double.valueOf(getSampleClockPeriod()));
                }
                
                if (isNetworkManagementVectorLengthValid())
                {
                    results.add(Long.valueOf(getNetworkManagementVectorLength()));
                }
                
                if (isWakeUpSymbolTxIdleValid())
                {
                    results.add(Long.valueOf(getWakeUpSymbolTxIdle()));
                }
                
                if (isDynamicSlotIdlePhaseValid())
                {
                    results.add(Long.valueOf(getDynamicSlotIdlePhase()));
                }
                
                if (isStaticSlotDurationValid())
                {
                    results.add(Long.valueOf(getStaticSlotDuration()));
                }
                
                if (isSymbolWindowValid())
                {
                    results.add(Long.valueOf(getSymbolWindow()));
                }
                
                if (isMaxWithoutClockCorrectionFatalValid())
                {
                    results.add(Long.valueOf(getMaxWithoutClockCorrectionFatal()));
                }
                
                if (isTransmissionStartSequenceDurationValid())
                {
                    results.add(Long.valueOf(getTransmissionStartSequenceDuration()));
                }
                
                if (isMinislotDurationValid())
                {
                    results.add(Long.valueOf(getMinislotDuration()));
                }
                
                if (isCasRxLowMinValid())
                {
                    results.add(Long.valueOf(getCasRxLowMin()));
                }
                
                if (isSyncNodeMaxValid())
                {
                    results.add(Long.valueOf(getSyncNodeMax()));
                }
                
                if (isNetworkIdleTimeValid())
                {
                    results.add(Long.valueOf(getNetworkIdleTime()));
                }
                
                if (isListenNoiseValid())
                {
                    results.add(Long.valueOf(getListenNoise()));
                }
                
                if (isMaxInitialisationErrorValid())
                {
                    results.add(Double.valueOf(getMaxInitialisationError()));
                }
                
                if (isCasRxLowMaxValid())
                {
                    results.add(Long.valueOf(getCasRxLowMax()));
                }
                
                if (isMacroPerCycleValid())
                {
                    results.add(Long.valueOf(getMacroPerCycle()));
                }
                
                if (isNumberOfStaticSlotsValid())
                {
                    results.add(Long.valueOf(getNumberOfStaticSlots()));
                }
                
                if (isWakeUpSymbolRxWindowValid())
                {
                    results.add(Long.valueOf(getWakeUpSymbolRxWindow()));
                }
                
                if (isWakeUpSymbolTxLowValid())
                {
                    results.add(Long.valueOf(getWakeUpSymbolTxLow()));
                }
                
                if (isColdStartAttemptsValid())
                {
                    results.add(Long.valueOf(getColdStartAttempts()));
                }
                
                if (isNumberOfCyclesValid())
                {
                    results.add(Long.valueOf(getNumberOfCycles()));
                }
                
                if (isPayloadLengthStaticValid())
                {
                    results.add(Long.valueOf(getPayloadLengthStatic()));
                }
                
                if (isNumberOfMinislotsValid())
                {
                    results.add(Long.valueOf(getNumberOfMinislots()));
                }
                
                if (isOffsetCorrectionStartValid())
                {
                    results.add(Long.valueOf(getOffsetCorrectionStart()));
                }
                
                if (isMaxWithoutClockCorrectionPassiveValid())
                {
                    results.add(Long.valueOf(getMaxWithoutClockCorrectionPassive()));
                }
                
                if (isWakeUpSymbolRxLowValid())
                {
                    results.add(Long.valueOf(getWakeUpSymbolRxLow()));
                }
                
                if (isMacroInitialOffsetValid())
                {
                    results.add(Long.valueOf(getMacroInitialOffset()));
                }
                
                if (isActionPointOffsetValid())
                {
                    results.add(Long.valueOf(getActionPointOffset()));
                }
                
                if (isOffsetCorrectionMaxValid())
                {
                    results.add(Double.valueOf(getOffsetCorrectionMax()));
                }
                
                if (isBitValid())
                {
                    results.add(Double.valueOf(getBit()));
                }
                
                if (isMaxPropagationDelayValid())
                {
                    results.add(Double.valueOf(getMaxPropagationDelay()));
                }
                
                if (isMinPropagationDelayValid())
                {
                    results.add(Double.valueOf(getMinPropagationDelay()));
                }
                
                if (isNmDataCycleValid())
                {
                    results.add(Long.valueOf(getNmDataCycle()));
                }
                
                if (isNmReadySleepCountValid())
                {
                    results.add(Long.valueOf(getNmReadySleepCount()));
                }
                
                if (isNmRemoteSleepIndicationTimeValid())
                {
                    results.add(Double.valueOf(getNmRemoteSleepIndicationTime()));
                }
                
                if (isNmRepeatMessageTimeValid())
                {
                    results.add(Double.valueOf(getNmRepeatMessageTime()));
                }
                
                if (isNmRepetitionCycleValid())
                {
                    results.add(Long.valueOf(getNmRepetitionCycle()));
                }
                
                if (isNmVotingCycleValid())
                {
                    results.add(Long.valueOf(getNmVotingCycle()));
                }
                
        // Between 0 and 53 elements long.
        return results;
    }
    
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        // Despite its name, this sets the single value: each case casts to the exact boxed type
        // and calls the setter, which saves a persistent object.
        switch (name)
        {
                    
             case "protocolName":
             {
                 
                 // A String cast; null passes through to the setter unchanged.
                 setProtocolName( (String) value);
                 break;
                 
             } 
                        
             case "protocolVersion":
             {
                 
                 setProtocolVersion( (String) value);
                 break;
                 
             } 
                        
             case "speed":
             {
                 
                 // The cast needs a Long, so an Integer value of 500 throws ClassCastException
                 // instead of being widened.
                 setSpeed( (Long) value);
                 break;
                 
             } 
                        
             case "maxFrameLength":
             {
                 
                 setMaxFrameLength( (Long) value);
                 break;
                 
             } 
                        
             case "nmNodeDetectionEnabled":
             {
                 
                 // Needs a Boolean; a String such as "true" throws ClassCastException.
                 setNmNodeDetectionEnabled( (Boolean) value);
                 break;
                 
             } 
                        
             case "nmNodeIdEnabled":
             {
                 
                 setNmNodeIdEnabled( (Boolean) value);
                 break;
                 
             } 
                        
             case "nmRepeatMessageSupport":
             {
                 
                 setNmRepeatMessageSupport( (Boolean) value);
                 break;
                 
             } 
                        
             case "category":
             {
                 
                 setCategory( (String) value);
                 break;
                 
             } 
                        
             case "shortName":
             {
                 
                 // Any string passes the cast; this path does not apply the constructor's
                 // non-empty check.
                 setShortName( (String) value);
                 break;
                 
             } 
                        
             case "uuid":
             {
                 
                 // Replaces the UUID, which dbSave then writes as parameter 11.
                 setUuid( (String) value);
                 break;
                 
             } 
                        
             case "wakeUpSymbolRxIdle":
             {
                 
                 // The setters declared here take primitives, so a null value throws
                 // NullPointerException on unboxing before the field changes.
                 setWakeUpSymbolRxIdle( (Long) value);
                 break;
                 
             } 
                        
             case "cycle":
             {
                 
                 // Needs a Double; an Integer or Long value throws ClassCastException.
                 setCycle( (Double) value);
                 break;
                 
             } 
                        
             case "minislotActionPointOffset":
             {
                 
                 setMinislotActionPointOffset( (Long) value);
                 break;
                 
             } 
                        
             case "busGuardianEnablePart":
             {
                 
                 setBusGuardianEnablePart( (Long) value);
                 break;
                 
             } 
                        
             case "macrotickDuration":
             {
                 
                 setMacrotickDuration( (Double) value);
                 break;
                 
             } 
                        
             case "sampleClockPeriod":
             {
                 
                 setSampleClockPeriod( (Double) value);
                 break;
                 
             } 
                        
             case "networkManagementVectorLength":
             {
                 
                 setNetworkManagementVectorLength( (Long) value);
                 break;
                 
             } 
                        
             case "wakeUpSymbolTxIdle":
             {
                 
                 setWakeUpSymbolTxIdle( (Long) value);
                 break;
                 
             } 
                        
             case "dynamicSlotIdlePhase":
             {
                 
                 setDynamicSlotIdlePhase( (Long) value);
                 break;
                 
             } 
                        
             case "staticSlotDuration":
             {
                 
                 setStaticSlotDuration( (Long) value);
                 break;
                 
             } 
                        
             case "symbolWindow":
             {
                 
                 setSymbolWindow( (Long) value);
                 break;
                 
             } 
                        
             case "maxWithoutClockCorrectionFatal":
             {
                 
                 setMaxWithoutClockCorrectionFatal( (Long) value);
                 break;
                 
             } 
                        
             case "transmissionStartSequenceDuration":
             {
                 
                 setTransmissionStartSequenceDuration( (Long) value);
                 break;
                 
             } 
                        
             case "minislotDuration":
             {
                 
                 setMinislotDuration( (Long) value);
                 break;
                 
             } 
                        
             case "casRxLowMin":
             {
                 
                 setCasRxLowMin( (Long) value);
                 break;
                 
             } 
                        
             case "syncNodeMax":
             {
                 
                 setSyncNodeMax( (Long) value);
                 break;
                 
             } 
                        
             case "networkIdleTime":
             {
                 
                 setNetworkIdleTime( (Long) value);
                 break;
                 
             } 
                        
             case "listenNoise":
             {
                 
                 setListenNoise( (Long) value);
                 break;
                 
             } 
                        
             case "maxInitialisationError":
             {
                 
                 setMaxInitialisationError( (Double) value);
                 break;
                 
             } 
                        
             case "casRxLowMax":
             {
                 
                 setCasRxLowMax( (Long) value);
                 break;
                 
             } 
                        
             case "macroPerCycle":
             {
                 
                 setMacroPerCycle( (Long) value);
                 break;
                 
             } 
                        
             case "numberOfStaticSlots":
             {
                 
                 setNumberOfStaticSlots( (Long) value);
                 break;
                 
             } 
                        
             case "wakeUpSymbolRxWindow":
             {
                 
                 setWakeUpSymbolRxWindow( (Long) value);
                 break;
                 
             } 
                        
             case "wakeUpSymbolTxLow":
             {
                 
                 setWakeUpSymbolTxLow( (Long) value);
                 break;
                 
             } 
                        
             case "coldStartAttempts":
             {
                 
                 setColdStartAttempts( (Long) value);
                 break;
                 
             } 
                        
             case "numberOfCycles":
             {
                 
                 setNumberOfCycles( (Long) value);
                 break;
                 
             } 
                        
             case "payloadLengthStatic":
             {
                 
                 setPayloadLengthStatic( (Long) value);
                 break;
                 
             } 
                        
             case "numberOfMinislots":
             {
                 
                 setNumberOfMinislots( (Long) value);
                 break;
                 
             } 
                        
             case "offsetCorrectionStart":
             {
                 
                 setOffsetCorrectionStart( (Long) value);
                 break;
                 
             } 
                        
             case "maxWithoutClockCorrectionPassive":
             {
                 
                 setMaxWithoutClockCorrectionPassive( (Long) value);
                 break;
                 
             } 
                        
             case "wakeUpSymbolRxLow":
             {
                 
                 setWakeUpSymbolRxLow( (Long) value);
                 break;
                 
             } 
                        
             case "macroInitialOffset":
             {
                 
                 // Goes through the bit-31 setter, so a Long value sets bit 0x80000000L only.
                 setMacroInitialOffset( (Long) value);
                 break;
                 
             } 
                        
             case "actionPointOffset":
             {
                 
                 setActionPointOffset( (Long) value);
                 break;
                 
             } 
                        
             case "offsetCorrectionMax":
             {
                 
                 setOffsetCorrectionMax( (Double) value);
                 break;
                 
             } 
                        
             case "bit":
             {
                 
                 setBit( (Double) value);
                 break;
                 
             } 
                        
             case "maxPropagationDelay":
             {
                 
                 setMaxPropagationDelay( (Double) value);
                 break;
                 
             } 
                        
             case "minPropagationDelay":
             {
                 
                 setMinPropagationDelay( (Double) value);
                 break;
                 
             } 
                        
             case "nmDataCycle":
             {
                 
                 setNmDataCycle( (Long) value);
                 break;
                 
             } 
                        
             case "nmReadySleepCount":
             {
                 
                 setNmReadySleepCount( (Long) value);
                 break;
                 
             } 
                        
             case "nmRemoteSleepIndicationTime":
             {
                 
                 setNmRemoteSleepIndicationTime( (Double) value);
                 break;
                 
             } 
                        
             case "nmRepeatMessageTime":
             {
                 
                 setNmRepeatMessageTime( (Double) value);
                 break;
                 
             } 
                        
             case "nmRepetitionCycle":
             {
                 
                 setNmRepetitionCycle( (Long) value);
                 break;
                 
             } 
                        
             case "nmVotingCycle":
             {
                 
                 // The last attribute; it sets bit 42 and saves.
                 setNmVotingCycle( (Long) value);
                 break;
                 
             } 
                        
             // Unknown names throw before any setter runs, so nothing is changed.
             default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
         }
    }
    
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {      
        // The value argument is ignored; removal only marks the named attribute invalid and saves.
        switch (name)
        {
                                    
             // Removal goes through the invalidating setters, so stored values stay in their
             // fields and only their flags change.
             case "protocolName":
             {
                 setProtocolNameInvalid();
                 break;
             } 
             case "protocolVersion":
             {
                 setProtocolVersionInvalid();
                 break;
             } 
             case "speed":
             {
                 setSpeedInvalid();
                 break;
             } 
             case "maxFrameLength":
             {
                 setMaxFrameLengthInvalid();
                 break;
             } 
             case "nmNodeDetectionEnabled":
             {
                 setNmNodeDetectionEnabledInvalid();
                 break;
             } 
             case "nmNodeIdEnabled":
             {
                 setNmNodeIdEnabledInvalid();
                 break;
             } 
             case "nmRepeatMessageSupport":
             {
                 setNmRepeatMessageSupportInvalid();
                 break;
             } 
             case "category":
             {
                 setCategoryInvalid();
                 break;
             } 
             // Invalidates the short name; a later save writes NULL to that column.
             case "shortName":
             {
                 setShortNameInvalid();
                 break;
             } 
             case "uuid":
             {
                 setUuidInvalid();
                 break;
             } 
             // The first attribute declared in this class: it clears bit 0x1.
             case "wakeUpSymbolRxIdle":
             {
                 setWakeUpSymbolRxIdleInvalid();
                 break;
             } 
             case "cycle":
             {
                 setCycleInvalid();
                 break;
             } 
             case "minislotActionPointOffset":
             {
                 setMinislotActionPointOffsetInvalid();
                 break;
             } 
             case "busGuardianEnablePart":
             {
                 setBusGuardianEnablePartInvalid();
                 break;
             } 
             case "macrotickDuration":
             {
                 setMacrotickDurationInvalid();
                 break;
             } 
             case "sampleClockPeriod":
             {
                 setSampleClockPeriodInvalid();
                 break;
             } 
             case "networkManagementVectorLength":
             {
                 setNetworkManagementVectorLengthInvalid();
                 break;
             } 
             case "wakeUpSymbolTxIdle":
             {
                 setWakeUpSymbolTxIdleInvalid();
                 break;
             } 
             case "dynamicSlotIdlePhase":
             {
                 setDynamicSlotIdlePhaseInvalid();
                 break;
             } 
             case "staticSlotDuration":
             {
                 setStaticSlotDurationInvalid();
                 break;
             } 
             case "symbolWindow":
             {
                 setSymbolWindowInvalid();
                 break;
             } 
             case "maxWithoutClockCorrectionFatal":
             {
                 setMaxWithoutClockCorrectionFatalInvalid();
                 break;
             } 
             case "transmissionStartSequenceDuration":
             {
                 setTransmissionStartSequenceDurationInvalid();
                 break;
             } 
             case "minislotDuration":
             {
                 setMinislotDurationInvalid();
                 break;
             } 
             case "casRxLowMin":
             {
                 setCasRxLowMinInvalid();
                 break;
             } 
             case "syncNodeMax":
             {
                 setSyncNodeMaxInvalid();
                 break;
             } 
             case "networkIdleTime":
             {
                 setNetworkIdleTimeInvalid();
                 break;
             } 
             case "listenNoise":
             {
                 setListenNoiseInvalid();
                 break;
             } 
             case "maxInitialisationError":
             {
                 setMaxInitialisationErrorInvalid();
                 break;
             } 
             case "casRxLowMax":
             {
                 setCasRxLowMaxInvalid();
                 break;
             } 
             case "macroPerCycle":
             {
                 setMacroPerCycleInvalid();
                 break;
             } 
             case "numberOfStaticSlots":
             {
                 setNumberOfStaticSlotsInvalid();
                 break;
             } 
             case "wakeUpSymbolRxWindow":
             {
                 setWakeUpSymbolRxWindowInvalid();
                 break;
             } 
             case "wakeUpSymbolTxLow":
             {
                 setWakeUpSymbolTxLowInvalid();
                 break;
             } 
             case "coldStartAttempts":
             {
                 setColdStartAttemptsInvalid();
                 break;
             } 
             case "numberOfCycles":
             {
                 setNumberOfCyclesInvalid();
                 break;
             } 
             case "payloadLengthStatic":
             {
                 setPayloadLengthStaticInvalid();
                 break;
             } 
             case "numberOfMinislots":
             {
                 setNumberOfMinislotsInvalid();
                 break;
             } 
             case "offsetCorrectionStart":
             {
                 setOffsetCorrectionStartInvalid();
                 break;
             } 
             case "maxWithoutClockCorrectionPassive":
             {
                 setMaxWithoutClockCorrectionPassiveInvalid();
                 break;
             } 
             case "wakeUpSymbolRxLow":
             {
                 setWakeUpSymbolRxLowInvalid();
                 break;
             } 
             case "macroInitialOffset":
             {
                 setMacroInitialOffsetInvalid();
                 break;
             } 
             case "actionPointOffset":
             {
                 setActionPointOffsetInvalid();
                 break;
             } 
             case "offsetCorrectionMax":
             {
                 setOffsetCorrectionMaxInvalid();
                 break;
             } 
             case "bit":
             {
                 setBitInvalid();
                 break;
             } 
             case "maxPropagationDelay":
             {
                 setMaxPropagationDelayInvalid();
                 break;
             } 
             case "minPropagationDelay":
             {
                 setMinPropagationDelayInvalid();
                 break;
             } 
             case "nmDataCycle":
             {
                 setNmDataCycleInvalid();
                 break;
             } 
             case "nmReadySleepCount":
             {
                 setNmReadySleepCountInvalid();
                 break;
             } 
             case "nmRemoteSleepIndicationTime":
             {
                 setNmRemoteSleepIndicationTimeInvalid();
                 break;
             } 
             case "nmRepeatMessageTime":
             {
                 setNmRepeatMessageTimeInvalid();
                 break;
             } 
             case "nmRepetitionCycle":
             {
                 setNmRepetitionCycleInvalid();
                 break;
             } 
             case "nmVotingCycle":
             {
                 setNmVotingCycleInvalid();
                 break;
             } 

            // Unknown names throw, and nothing is invalidated.
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        // Every attribute of this class is single-valued; only unknown or null names fail.
        switch (name)
        {
        
            
             
             case "protocolName":
             {
                 return true;
             }
                   
             case "protocolVersion":
             {
                 return true;
             }
                   
             case "speed":
             {
                 return true;
             }
                   
             case "maxFrameLength":
             {
                 return true;
             }
                   
             case "nmNodeDetectionEnabled":
             {
                 return true;
             }
                   
             case "nmNodeIdEnabled":
             {
                 return true;
             }
                   
             case "nmRepeatMessageSupport":
             {
                 return true;
             }
                   
             case "category":
             {
                 return true;
             }
                   
             case "shortName":
             {
                 return true;
             }
                   
             case "uuid":
             {
                 return true;
             }
                   
             case "wakeUpSymbolRxIdle":
             {
                 return true;
             }
                   
             case "cycle":
             {
                 return true;
             }
                   
             case "minislotActionPointOffset":
             {
                 return true;
             }
                   
             case "busGuardianEnablePart":
             {
                 return true;
             }
                   
             case "macrotickDuration":
             {
                 return true;
             }
                   
             case "sampleClockPeriod":
             {
                 return true;
             }
                   
             case "networkManagementVectorLength":
             {
                 return true;
             }
                   
             case "wakeUpSymbolTxIdle":
             {
                 return true;
             }
                   
             case "dynamicSlotIdlePhase":
             {
                 return true;
             }
                   
             case "staticSlotDuration":
             {
                 return true;
             }
                   
             case "symbolWindow":
             {
                 return true;
             }
                   
             case "maxWithoutClockCorrectionFatal":
             {
                 return true;
             }
                   
             case "transmissionStartSequenceDuration":
             {
                 return true;
             }
                   
             case "minislotDuration":
             {
                 return true;
             }
                   
             case "casRxLowMin":
             {
                 return true;
             }
                   
             case "syncNodeMax":
             {
                 return true;
             }
                   
             case "networkIdleTime":
             {
                 return true;
             }
                   
             case "listenNoise":
             {
                 return true;
             }
                   
             case "maxInitialisationError":
             {
                 return true;
             }
                   
             case "casRxLowMax":
             {
                 return true;
             }
                   
             case "macroPerCycle":
             {
                 return true;
             }
                   
             case "numberOfStaticSlots":
             {
                 return true;
             }
                   
             case "wakeUpSymbolRxWindow":
             {
                 return true;
             }
                   
             case "wakeUpSymbolTxLow":
             {
                 return true;
             }
                   
             case "coldStartAttempts":
             {
                 return true;
             }
                   
             case "numberOfCycles":
             {
                 return true;
             }
                   
             case "payloadLengthStatic":
             {
                 return true;
             }
                   
             case "numberOfMinislots":
             {
                 return true;
             }
                   
             case "offsetCorrectionStart":
             {
                 return true;
             }
                   
             case "maxWithoutClockCorrectionPassive":
             {
                 return true;
             }
                   
             case "wakeUpSymbolRxLow":
             {
                 return true;
             }
                   
             case "macroInitialOffset":
             {
                 return true;
             }
                   
             case "actionPointOffset":
             {
                 return true;
             }
                   
             case "offsetCorrectionMax":
             {
                 return true;
             }
                   
             case "bit":
             {
                 return true;
             }
                   
             case "maxPropagationDelay":
             {
                 return true;
             }
                   
             case "minPropagationDelay":
             {
                 return true;
             }
                   
             case "nmDataCycle":
             {
                 return true;
             }
                   
             case "nmReadySleepCount":
             {
                 return true;
             }
                   
             case "nmRemoteSleepIndicationTime":
             {
                 return true;
             }
                   
             case "nmRepeatMessageTime":
             {
                 return true;
             }
                   
             case "nmRepetitionCycle":
             {
                 return true;
             }
                   
             case "nmVotingCycle":
             {
                 return true;
             }
                   
            // The default branch is reached only for names outside the list of 53.
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
    public Class<?> modelGetAttributeType(String name)
    {
        // Returns primitive class objects such as Long.TYPE for numbers and booleans, while
        // modelGetAttribute and modelAddAttribute work with their boxed forms.
        switch (name)
        {
                
                  
                    
             case "protocolName":
             {
                 // The string attributes report String.class, the only reference type in this
                 // table.
                 return String.class;
             } 
                   
             case "protocolVersion":
             {
                 return String.class;
             } 
                   
             case "speed":
             {
                 // long.class; modelAddAttribute still expects a Long object for this name.
                 return Long.TYPE;
             } 
                   
             case "maxFrameLength":
             {
                 return Long.TYPE;
             } 
                   
             case "nmNodeDetectionEnabled":
             {
                 // boolean.class; the matching value objects are Boolean.
                 return Boolean.TYPE;
             } 
                   
             case "nmNodeIdEnabled":
             {
                 return Boolean.TYPE;
             } 
                   
             case "nmRepeatMessageSupport":
             {
                 return Boolean.TYPE;
             } 
                   
             case "category":
             {
                 return String.class;
             } 
                   
             case "shortName":
             {
                 return String.class;
             } 
                   
             case "uuid":
             {
                 return String.class;
             } 
                   
             case "wakeUpSymbolRxIdle":
             {
                 return Long.TYPE;
             } 
                   
             case "cycle":
             {
                 // double.class; the matching value objects are Double.
                 return Double.TYPE;
             } 
                   
             case "minislotActionPointOffset":
             {
                 return Long.TYPE;
             } 
                   
             case "busGuardianEnablePart":
             {
                 return Long.TYPE;
             } 
                   
             case "macrotickDuration":
             {
                 return Double.TYPE;
             } 
                   
             case "sampleClockPeriod":
             {
                 return Double.TYPE;
             } 
                   
             case "networkManagementVectorLength":
             {
                 return Long.TYPE;
             } 
                   
             case "wakeUpSymbolTxIdle":
             {
                 return Long.TYPE;
             } 
                   
             case "dynamicSlotIdlePhase":
             {
                 return Long.TYPE;
             } 
                   
             case "staticSlotDuration":
             {
                 return Long.TYPE;
             } 
                   
             case "symbolWindow":
             {
                 return Long.TYPE;
             } 
                   
             case "maxWithoutClockCorrectionFatal":
             {
                 return Long.TYPE;
             } 
                   
             case "transmissionStartSequenceDuration":
             {
                 return Long.TYPE;
             } 
                   
             case "minislotDuration":
             {
                 return Long.TYPE;
             } 
                   
             case "casRxLowMin":
             {
                 return Long.TYPE;
             } 
                   
             case "syncNodeMax":
             {
                 return Long.TYPE;
             } 
                   
             case "networkIdleTime":
             {
                 return Long.TYPE;
             } 
                   
             case "listenNoise":
             {
                 return Long.TYPE;
             } 
                   
             case "maxInitialisationError":
             {
                 return Double.TYPE;
             } 
                   
             case "casRxLowMax":
             {
                 return Long.TYPE;
             } 
                   
             case "macroPerCycle":
             {
                 return Long.TYPE;
             } 
                   
             case "numberOfStaticSlots":
             {
                 return Long.TYPE;
             } 
                   
             case "wakeUpSymbolRxWindow":
             {
                 return Long.TYPE;
             } 
                   
             case "wakeUpSymbolTxLow":
             {
                 return Long.TYPE;
             } 
                   
             case "coldStartAttempts":
             {
                 return Long.TYPE;
             } 
                   
             case "numberOfCycles":
             {
                 return Long.TYPE;
             } 
                   
             case "payloadLengthStatic":
             {
                 return Long.TYPE;
             } 
                   
             case "numberOfMinislots":
             {
                 return Long.TYPE;
             } 
                   
             case "offsetCorrectionStart":
             {
                 return Long.TYPE;
             } 
                   
             case "maxWithoutClockCorrectionPassive":
             {
                 return Long.TYPE;
             } 
                   
             case "wakeUpSymbolRxLow":
             {
                 return Long.TYPE;
             } 
                   
             case "macroInitialOffset":
             {
                 return Long.TYPE;
             } 
                   
             case "actionPointOffset":
             {
                 return Long.TYPE;
             } 
                   
             case "offsetCorrectionMax":
             {
                 return Double.TYPE;
             } 
                   
             case "bit":
             {
                 return Double.TYPE;
             } 
                   
             case "maxPropagationDelay":
             {
                 return Double.TYPE;
             } 
                   
             case "minPropagationDelay":
             {
                 return Double.TYPE;
             } 
                   
             case "nmDataCycle":
             {
                 return Long.TYPE;
             } 
                   
             case "nmReadySleepCount":
             {
                 return Long.TYPE;
             } 
                   
             case "nmRemoteSleepIndicationTime":
             {
                 return Double.TYPE;
             } 
                   
             case "nmRepeatMessageTime":
             {
                 return Double.TYPE;
             } 
                   
             case "nmRepetitionCycle":
             {
                 return Long.TYPE;
             } 
                   
             case "nmVotingCycle":
             {
                 return Long.TYPE;
             } 
                   
            // Unknown names throw instead of returning null.
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
      
    @Override
    public void verify(IVerifier verifier,  boolean recursive, APIOperationStatus status)
    {
        // Only AbstractVerifier subclasses run checks: first the inherited verification, then the
        // cluster-specific one on this object.
        if (verifier instanceof AbstractVerifier)
        {
            // recursive is passed only to the inherited verify; the cluster-specific call does not
            // receive it.
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyFlexrayCluster(
               (IFlexrayCluster) this, status);
        }
        else
        {
            // Without a verifier nothing is checked; the missing verifier is recorded only when a
            // status object exists.
            if (verifier == null)
            {
                // With a null status, the problem is neither recorded nor thrown.
                if (status != null)
                {
                    status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayCluster"));
                }
            }
            else
            {
                // Any other verifier type is reported as incompatible, with its class name, and is
                // not called.
                if (status != null)
                {
                    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayCluster"));
                }
            }
        }
    }
    
  
    /* Custom Attributes */
    
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Looks up definitions by the factory's model type and the fixed entity name
        // FlexrayCluster, not by the runtime class.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                                                                           "FlexrayCluster");
    }
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // The same fixed entity name as above, narrowed to one attribute; whatever the registry
        // returns for an unknown name is passed back unchanged.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                                                                  "FlexrayCluster",
                                                                  attributeName);
    }
    
    /*RAWJADOC.ON*/
}
