/*
 * Maps an ECU communication controller onto rows of the SYS_CommunicationController table and onto
 * the generic class-entity model. Static loaders run a prepared query while holding the
 * DatabaseAccessor lock, turn each row into an instance through the persistent entity cache
 * (reflection builds the missing ones), and can then load their references; dbLoad fills the four
 * scalar attributes from columns that start at index 3. The wake-up setters write through dbSave,
 * which inserts or updates the row inside a transaction it opens only when none is running, and
 * m_dbLoop keeps those writes from happening while a load is in progress. The single EcuInstance
 * reference also serves as the parent: it is loaded lazily for all controllers of the class in one
 * query, both sides are notified when it changes, and clearing it deletes the controller.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The reflective model methods expose exactly four single-valued attributes and no children or
 * associations. A non-negative m_dbId means the entity has a row; dbDelete sets it back to -1 and
 * dbSave inserts a new row when it is negative. m_tresosDB is the database the entity is attached
 * to and is also the target of queued errors.
 */
public class CommunicationController extends AbstractIdentifiable 
    implements IPersistentEntity, IIdentifiableClassEntity, 
        ICommunicationController, IConstants, IModelElementNames
{
    ////////////////////////////////////////////////////////////////////////////
    // Constructor
    ////////////////////////////////////////////////////////////////////////////
    
    /* default constructor for database */
    protected CommunicationController()
    {
        // Used by newInstance; it leaves the short name unset and only gives the object a fresh
        // random UUID, so every copy created this way gets an identity of its own.
        super();
        
        // each entity always has an UUID
        this.setUuid(UUID.randomUUID().toString());
    }
    
    /* Constructor */
    public CommunicationController(final String shortName)
    {
        // This is the public creation path. Assert.assertNotEmpty rejects a missing or empty
        // shortName before any state is touched, and the name is set before the UUID is assigned.
        super();
        
        //
        // mandatory attributes
        //
        
        // check 'shortName' for not null
        Assert.assertNotEmpty("shortName", shortName);
        this.setShortName(shortName);
        
        // each entity always has an uuid
        this.setUuid(UUID.randomUUID().toString());
        
    }
    
    /////////////////////////////////////////////////////////////////////////
    // Basic functions
    /////////////////////////////////////////////////////////////////////////
    
    private long m_validMask = 0;
        
    @Override
    public java.lang.Class<? extends IEntity> getClassType()
    { return ICommunicationController.class; }
    
    /////////////////////////////////////////////////////////////////////////
    // Private helper functions
    /////////////////////////////////////////////////////////////////////////
    
    public static final String DB_DISCRIMINATOR_VALUE  = TresosDBFactory.getInstance().getType(CommunicationController.class);
    
    // attributes fieldBeanList
    protected boolean m_wakeUpByControllerSupported;
      
    /**
     * Always names this concrete class, not the interface that getClassType returns. The cache
     * lookups and the isLoaded/setLoaded flags in dbLoadEcuInstance are keyed by this value.
     */
    @Override
    public Class<?> dbGetType() { return CommunicationController.class; }
  
    

 ////////////////////////////////////////////////////////////////////////////
 // Constructor       
 ////////////////////////////////////////////////////////////////////////////
 
 /* Constructor for database load by id
 */
 @Deprecated
 public CommunicationController(final TresosDB tresosDB, final long id) 
 {
     // Set the reference to the TresosDB
     m_tresosDB = tresosDB;
     // Reflective entry point for dbClassLoadCreateClassCommunicationController when no attribute
     // list is given. The database and id must be stored before dbLoad runs, because dbLoad checks
     // both and issues its own single-row query by this id.
     m_dbId = id;
    
     /* load all attributes and references */
     dbLoad();
 }
 
 /* Constructor for database load by SQL resultset 
 * Note: need to match the order of the attributes and references
 * to be loaded
 */
 @Deprecated
 public CommunicationController(
         final TresosDB tresosDB, 
         final long id, 
         final java.sql.ResultSet result, 
         final java.util.List<String> attributes)
 {
     // Set the reference to the TresosDB
     m_tresosDB = tresosDB;
     // Reflective entry point used when the caller already holds the row. The result set must be
     // positioned on that row, and attributes must list the column names in select order, because
     // dbLoad reads attribute i from column i + 3.
     m_dbId = id;
    
     /* load all attributes and references */
     dbLoad(result, attributes);            
 }
 
 /* set tresosDB
  */
 @Override
 public void dbSetTresosDB(final TresosDB tresosDB) {
     // Skips the superclass call when the database does not change. nonRecursiveSetEcuInstance
     // calls this on every assignment, and a repeated call with the same TresosDB then does no
     // further work.
     if(m_tresosDB == tresosDB) return;
     
     // set tresosdb
     super.dbSetTresosDB(tresosDB);
 }
      
    /////////////////////////////////////////////////////////////////////////
    // Static database loader
    /////////////////////////////////////////////////////////////////////////
        
    public static java.util.LinkedHashSet<ICommunicationController> dbClassLoadCommunicationController(
            final TresosDB tresosDB, 
            final boolean recurse)
        throws TresosDBException
    {
        // write select command to load all ids of the class  into the cache
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        // write select command to load all ids of the class  into the cache
        java.sql.PreparedStatement selectIds =
            accessor.getPreparedStatement("CommunicationController_selectIds");
        // The statement is built once and afterwards fetched from the accessor by its name.
        // Whatever it selects must put the ID in column 1 and the type discriminator in column 2,
        // because dbClassLoadCreateClassCommunicationController reads them there.
        if(selectIds == null) {
            selectIds = accessor.createPreparedStatement(
                "CommunicationController_selectIds",
                accessor.createSelectIds(
                    "SYS_CommunicationController", "ID", "CommunicationController_Type", null)
            );
        }
        
        // Null attributes make each entity not yet in the cache load itself through the (TresosDB,
        // long) constructor, which costs one extra single-row query per such row.
        return dbClassLoadCommunicationController(tresosDB, selectIds, null, recurse);
    }
    
    /**
     * Loads one controller by database id through the shared row loop. An id with no row, or a row
     * whose type column does not resolve to a controller class, yields null instead of an
     * exception.
     */
    public static ICommunicationController dbClassLoadCommunicationController(
        final TresosDB tresosDB,            
        final long id,
        final boolean recurse
    ) throws TresosDBException
    {
        // write select command to load a row from  into the cache
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        // select a row by id
        java.sql.PreparedStatement selectClassById =
            accessor.createPreparedStatement(
                "CommunicationController_selectClassById", 
                accessor.createSelectRowById(
                    "SYS_CommunicationController", "ID", "CommunicationController_Type", null)
            );
            
         try {
            // The id binds to parameter 1 of the select. If binding fails, the error is queued on
            // the database and null is returned, so callers must handle null.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        
        // execute query and create the class
        final java.util.LinkedHashSet<ICommunicationController> loadedClasses = 
            dbClassLoadCommunicationController(tresosDB, selectClassById, null, recurse);
        
        // should contain only one class
        return ((loadedClasses != null) && (loadedClasses.size() > 0)
                ? loadedClasses.iterator().next()
                : null);
    }
                
    public static java.util.LinkedHashSet<ICommunicationController> dbClassLoadCommunicationController(
            final TresosDB tresosDB, 
            final  java.sql.PreparedStatement statement,
            final java.util.List<String> attributes, 
            final boolean recurse)
    {
        // Overload without the referring-id list; it behaves exactly like the full form called
        // with null for that list.
        return dbClassLoadCommunicationController(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Core row loop: it runs the statement, builds or reuses one entity per row and returns them
     * in row order. Because cached rows resolve to the same object and the result is a
     * LinkedHashSet, an entity appears once even if several rows name it. SQL failures are queued
     * as FAILED_SELECT and the entries gathered so far are returned, so the method itself hands
     * back an empty set rather than null.
     */
    public static java.util.LinkedHashSet<ICommunicationController> dbClassLoadCommunicationController(
            final TresosDB tresosDB, 
            final java.sql.PreparedStatement statement,
            final java.util.List<String> attributes, 
            final boolean recurse,
            final java.util.List<Pair<Long, ICommunicationController>> referingIds)
    {
        final java.util.LinkedHashSet<ICommunicationController> classes = 
                new java.util.LinkedHashSet<ICommunicationController>();
        
        try 
        {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor lock keeps other code that synchronizes on the accessor from
            // running queries while this result set is being read. The lock is released before any
            // references are loaded below.
            synchronized (accessor) 
            {
                java.sql.ResultSet result = null;
                try 
                {                    
                    result = accessor.executeQuery(statement);                    
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                
                // A null result from executeQuery is treated as a query with no rows.
                if(result == null) return classes;
                
                // When referring ids are wanted, the last column of each row carries the id of the
                // matching row from the joined table. For example, with 14 columns every pair uses
                // getLong(14). The value -1 only marks that this column is never read.
                final int columns = ((referingIds != null) 
                    ? result.getMetaData().getColumnCount() : -1);
                
                // Each row must have the ID in column 1 and the discriminator in column 2; when an
                // attribute list is given, the attribute columns follow from column 3 onwards.
                while(result.next()) 
                {
                    final ICommunicationController o = 
                        dbClassLoadCreateClassCommunicationController(tresosDB, result, attributes);
                    // Rows whose type column resolves to no class, or to a class that is not a
                    // controller, come back as null. They are left out of both the result set and
                    // the referring-id list.
                    if(o == null) continue;
                    
                    classes.add(o);
                    if(referingIds != null) {
                        // A pair is recorded for every row, even when the entity is already in the
                        // set. A controller named by several joined rows therefore appears once in
                        // the set but several times in this list.
                        referingIds.add(
                            new Pair<Long, ICommunicationController>(
                                    new Long(result.getLong(columns)), o));
                    }
                }        
                // Reached only when the loop finishes without an SQLException.
                result.close();
            }
            
            // References load only after every row has been read and the lock released, so
            // dbLoadReferenced can run its own queries without this result set being open. With
            // recurse false, references stay unloaded until a getter first needs them.
            if(recurse) {
                for(final ICommunicationController o : classes) {
                     ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        
        return classes;
    }
    
    /**
     * Same as the set-returning loader without referring ids, but keyed by short name so callers
     * can look up controllers by name.
     */
    public static LinkedHashMap<String, ICommunicationController> dbClassLoadIdentifiableCommunicationController(
            final TresosDB tresosDB, 
            final  java.sql.PreparedStatement statement,
            final java.util.List<String> attributes, 
            final boolean recurse)
    {
        return dbClassLoadIdentifiableCommunicationController(
            tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Differs from the set loader only in how results are stored. A later row whose short name is
     * already present replaces the earlier entity under that key, while the key keeps its first
     * position. For example, rows A("CAN0") then B("CAN0") leave only B under "CAN0", while the
     * referring-id list still records both rows.
     */
    public static LinkedHashMap<String, ICommunicationController> dbClassLoadIdentifiableCommunicationController(
            final TresosDB tresosDB, 
            final java.sql.PreparedStatement statement,
            final java.util.List<String> attributes, 
            final boolean recurse,
            final java.util.List<Pair<Long, ICommunicationController>> referingIds)
    {
        final LinkedHashMap<String, ICommunicationController> classes=
            new LinkedHashMap<String, ICommunicationController>();
        
        try 
        {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) 
            {
                java.sql.ResultSet result = null;
                try 
                {                    
                    result = accessor.executeQuery(statement);                    
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                
                if(result == null) return classes;
                
                final int columns = ((referingIds != null) 
                    ? result.getMetaData().getColumnCount() : -1);
                
                while(result.next()) 
                {
                    final ICommunicationController o = 
                        dbClassLoadCreateClassCommunicationController(tresosDB, result, attributes);
                    if(o == null) continue;
                    
                    // An invalid short name is put under whatever getShortName returns, and
                    // several such entities would share that one key.
                    classes.put(o.getShortName(), o);
                    if(referingIds != null) {
                        referingIds.add(
                            new Pair<Long, ICommunicationController>(
                                    new Long(result.getLong(columns)), o));
                    }
                }        
                result.close();
            }
            
            if(recurse) {
                for(final ICommunicationController o : classes.values()) {
                     ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        
        return classes;
    }
    
    /**
     * Turns the current row into an entity: column 1 is the id, and column 2 is the discriminator
     * that the factory maps to a class. An entity already in the cache for that id is returned as
     * it is, without re-reading its attributes from this row. Otherwise the concrete class is
     * built reflectively and registered, so later loads of the same id share the object.
     */
    private static ICommunicationController dbClassLoadCreateClassCommunicationController(
        final TresosDB tresosDB, 
        final java.sql.ResultSet result,
        final java.util.List<String> attributes
    ) throws TresosDBException
    {
        ICommunicationController o = null;
        try {
        
            // scalar functions to load key field
            final long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // create object 
            final String discriminator = result.getString(2);
            final java.lang.Class<?> type = tresosDB.getFactory().getClass(discriminator);
            
            // An unknown discriminator, or a class outside the controller hierarchy, yields null,
            // and callers skip that row.
            if((type == null) || !(ICommunicationController.class.isAssignableFrom(type))) return null;
            
            // get entity from cache
            o = (ICommunicationController)accessor.getPersistentEntityCache().getEntity(
                    CommunicationController.class, id);
            // The cache key is always CommunicationController.class, even when the discriminator
            // names a subclass, which matches what dbGetType returns as defined here.
            if(o == null) 
            {                
                try {
                    // Without an attribute list, the (TresosDB, long) constructor queries the row
                    // again. With a list, the four-argument constructor reads the current row
                    // directly. getConstructor finds only public constructors, so both
                    // constructors must stay public in any class the factory can return.
                    if(attributes == null) {
                        final java.lang.reflect.Constructor<?> c = 
                            type.getConstructor(TresosDB.class, long.class);
                        o =  (ICommunicationController)c.newInstance(
                            tresosDB, 
                            id);
                    } else {
                        final java.lang.reflect.Constructor<?> c = 
                            type.getConstructor(
                                TresosDB.class, 
                                long.class,
                                java.sql.ResultSet.class,
                                List.class);                    
                        o =  (ICommunicationController)c.newInstance(
                            tresosDB, 
                            id,
                            result,
                            attributes);
                    }
                    // The entity is added only after its constructor has run dbLoad, so the cache
                    // never holds a half-built controller from this path.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                    
                } catch (Exception e) {
                    // Any reflection failure, including an exception thrown by the constructor
                    // itself, surfaces as an unchecked IllegalStateException naming the class, not
                    // as a queued error.
                    throw new IllegalStateException("Cannot access class " 
                            + type.getName() + ": " + e.getMessage(), e);
                } 
            }
            
        } catch (SQLException e) {
            // A failure while reading the id or the type column queues FAILED_SELECT and returns
            // null, because the entity variable is only assigned after both reads.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        
        return o;
    }
     
    /////////////////////////////////////////////////////////////////////////
    //         Database attributes
    /////////////////////////////////////////////////////////////////////////
    
     @Override
        public boolean dbLoad() throws TresosDBException
        {  return dbLoad(null, null); }
        
        /**
         * Fills the four scalar attributes and requires a non-negative id and an attached
         * TresosDB. When both result and attributes are given, it reads the current row of the
         * caller's result set; otherwise it issues its own single-row query. On an SQL failure or
         * a wrong type column it queues an error and returns false; a missing row returns false
         * without queuing one.
         */
        public boolean dbLoad(
                java.sql.ResultSet result, 
                java.util.List<String> attributes) 
            throws TresosDBException 
        {          
            // Check for a valid ID
            if(m_dbId < 0) {
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
            }
            
            // Check for a TresosDB
            if(m_tresosDB == null) {
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");            
            }

            // Attach the DatabaseAccessor and lock it
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {                
                // Create a query and load all attributes and references
                boolean ownQuery = false;
                // Both arguments are needed to use the caller's row. If either is null, the other
                // is ignored, and the own query's attribute list replaces the argument.
                if((result == null) || (attributes == null)) {

                    // sq statement
                    ownQuery = true;
                    java.sql.PreparedStatement stmnt = accessor.getPreparedStatement(
                            "CommunicationController_selectClassSingleAttributes");

                    // attributes to load
                    final String attrs[] = 
                         {"shortName", "category", "uuid", "wakeUpByControllerSupported"};

                    try {

                        if(stmnt == null) {
                            stmnt = accessor.createPreparedStatement(
                                    "CommunicationController_selectClassSingleAttributes", 
                                    accessor.createSelectRowById("SYS_CommunicationController", "ID",
                                    "CommunicationController_Type", attrs));
                        }

                        // set id in query
                        attributes = java.util.Arrays.asList(attrs);
                        // The attribute list was switched to attrs just above, so the column
                        // arithmetic below matches the columns of this query; the id then binds to
                        // parameter 1.
                        stmnt.setLong(1, m_dbId);

                        // execute single row query - need to close the resultset at the end
                        result = accessor.executeQuery(stmnt);
                        // next() moves onto the single row. If there is none, the id is no longer
                        // in the table and the load reports false.
                        if((result == null) || !result.next()) return false;

                    }catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                        return false;
                    }catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                        return false;
                    }
                } 

                // process query result
                try {
                    // check type column for correct class type. If the type is wrong
                    // the database is corrupted 
                    final String discriminator = result.getString(2);
                    // Only this class's exact discriminator passes, so a row written with another
                    // class's discriminator is reported as INVALID_TYPE with the class name and
                    // id.
                    if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {

                        m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
                                this.getClass().getSimpleName(), Long.toString(m_dbId)));
                        return false;
                    }

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }

                // fetch attributes
                try
                {
                    // disable any database updates
                    m_dbLoop = true;


                    // get column and retrieve value
                    int idx = attributes.indexOf("shortName") + 3;
                    // m_dbLoop was set just above, so the setters below, which call dbSave, return
                    // at once instead of writing back the values being read; setShortName also
                    // skips the rename in the parent. Columns 1 and 2 hold the id and the type, so
                    // attribute i of the list is column i + 3. For example, shortName at index 0
                    // is column 3 and wakeUpByControllerSupported at index 3 is column 6. A column
                    // whose reported SQL type is NULL leaves the attribute invalid.
                    if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                        setShortName(result.getString(idx));
                    } else {
                        setShortNameInvalid();
                    }        
                    // get column and retrieve value
                    idx = attributes.indexOf("category") + 3;
                    if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                        setCategory(result.getString(idx));
                    } else {
                        setCategoryInvalid();
                    }        
                    // get column and retrieve value
                    idx = attributes.indexOf("uuid") + 3;
                    if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                        setUuid(result.getString(idx));
                    } else {
                        setUuidInvalid();
                    }        
                    // get column and retrieve value
                    idx = attributes.indexOf("wakeUpByControllerSupported") + 3;
                    if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                        setWakeUpByControllerSupported(result.getBoolean(idx));
                    } else {
                        setWakeUpByControllerSupportedInvalid();
                    }        
                    // Closes only a result set that this method opened; the caller's result set
                    // stays open for its own row loop.
                    if(ownQuery) result.close();

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } finally {
                    // Resetting in finally turns saving back on even when a read throws, so a
                    // failed load cannot leave the entity's setters permanently unable to save.
                    m_dbLoop = false;
                }
                // Cleared only after a successful load; every failure path above returns before
                // reaching this line.
                m_customAttributes = null;

                return true;            
            }
        }

        /**
         * The only reference is the EcuInstance. The call does nothing when the cache already
         * marks that reference as loaded for this class.
         */
        @Override
        public void dbLoadReferenced() throws TresosDBException
        {            
            // Load references
            dbLoadEcuInstance(false);
        }        
  
    /////////////////////////////////////////////////////////////////////////
    //         Database functions
    /////////////////////////////////////////////////////////////////////////
    
    @Override
    public void dbSave() throws TresosDBException
    {
        // nothing todo
        if((m_tresosDB == null) || (m_dbId < 0)) return;
    
        // save object and all references
        dbSave(null, DB_SAVE_BOTH);
    }
    
    @Override
    public void dbSave(final TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * Inserts the row when m_dbId is negative and updates it otherwise; with refs equal to
     * DB_SAVE_ASSOCIATIONS it saves only the ECU reference. A call that passes a database for an
     * already persistent entity returns early unless it asks for associations only, so attribute
     * updates come through the null-argument path that dbSave() uses. Statement failures are
     * queued as FAILED_UPDATE, while invalid arguments or state throw.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs)
        throws TresosDBException
    {        
        // dbLoop enabled? Ignore save request
        if(m_dbLoop) return;

        // check compatibility
        if((tresosDB != null) && (m_tresosDB != null) && 
            (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            
            // Once an entity has a row in one TresosDB it cannot be saved into another. An entity
            // without a row may still switch to a different database.
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER, 
                "Object is already saved to another TresosDB");
        }
        
        // check that at least one flag is set
        if((refs & DB_SAVE_BOTH) == 0) {
            // refs must share at least one bit with DB_SAVE_BOTH; zero or unrelated bits are
            // rejected before anything is written.
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        
        // nothing todo ?
        if((tresosDB != null) && (m_dbId >= 0) && 
                (refs != DB_SAVE_ASSOCIATIONS)) {
            return;
        }
        
        // Get tresosDB - is already set
        if(tresosDB == null) {
            // With no argument the entity's own database is used, so m_tresosDB must already be
            // set. Passing a database attaches the entity to it before anything is written.
            tresosDB = m_tresosDB;
        } else {
             // save reference to the database
            m_tresosDB = tresosDB;
        }
        
        // Check if the parents are part of the database
        final IEntity parentEntity = (IEntity)this.modelGetParent();
        // The parent, which is the ECU instance, must already belong to the same database. Asking
        // for it through modelGetParent can also trigger the lazy reference query.
        if((parentEntity != null) && 
                (parentEntity.dbGetTresosDB() != tresosDB))
        {            
            throw new TresosDBException(
                    TresosDBException.CODE_DATABASE, 
                    "Parent element is not part of the" + 
                        " database");
        }
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun only if none is open. A save nested inside a caller's transaction
        // joins it and leaves commit or rollback to that caller.
        final boolean hasTransaction = accessor.hasTransaction();        
        try
        {
            if(!hasTransaction) accessor.beginTransaction();   
            
            // Save only references?
            if(refs == DB_SAVE_ASSOCIATIONS)
            {
                /* save the reference only. The id and type is not allowed to change */
                if(m_dbId < 0) {
                    // An associations-only save requires that the entity already has a row.
                    throw new TresosDBException(
                            TresosDBException.CODE_STATE, 
                            "Entity is not persistent");
                }
                
                dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
            }
            else
            // no - this object is not persistent yet
            if(m_dbId < 0) 
            { 
                // Insert into table
                java.sql.PreparedStatement insertSingleAttributes =
                    accessor.getPreparedStatement("CommunicationController_insertSingleAttributes");
                try {                    
                   
                    // Parameter 1 is the discriminator; parameters 2 to 5 follow the array order
                    // shortName, category, uuid and wakeUpByControllerSupported. An invalid
                    // attribute is bound as SQL NULL of the matching type.
                    if(insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement(
                            "CommunicationController_insertSingleAttributes",
                            accessor.createInsertRow(
                                "SYS_CommunicationController", 
                                "CommunicationController_Type", 
                                new String[] {"shortName","category","uuid","wakeUpByControllerSupported"}));
                    }
                    
                    // Set values of columns
                    insertSingleAttributes.setString(1 , DB_DISCRIMINATOR_VALUE);    
                    if(isShortNameValid()) {
                        insertSingleAttributes.setString(2, getShortName());
                    } else {
                        insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    }
                    if(isCategoryValid()) {
                        insertSingleAttributes.setString(3, getCategory());
                    } else {
                        insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }
                    if(isUuidValid()) {
                        insertSingleAttributes.setString(4, getUuid());
                    } else {
                        insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    }
                    if(isWakeUpByControllerSupportedValid()) {
                        insertSingleAttributes.setBoolean(5, 
                             getWakeUpByControllerSupported());
                    } else {
                        insertSingleAttributes.setNull(5, java.sql.Types.BOOLEAN);
                    }

                    // Execute and get ID of the inserted row
                    if(accessor.executeUpdate(insertSingleAttributes) != 1) {
                        // Exactly one row must be inserted. Any other count queues FAILED_UPDATE
                        // and returns, and the finally block then rolls back the transaction if
                        // this call began it.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                            "Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // queryId supplies the id of the row just inserted; from here on, the m_dbId
                    // checks treat the entity as persistent.
                    m_dbId = accessor.queryId();

                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                
                // Write all custom attributes

                dbSaveCustomAttributes();
                    
                // Add the entity to the persistent entity cache
                accessor.getPersistentEntityCache().addEntity(this);
             
                // save all referenced entities
                if((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {                
                    // Custom attributes and the cache entry are written only after the id is
                    // known, because the cache is keyed by id. The ECU reference is saved last,
                    // and only when refs includes the associations bit.
                    dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);                                        
                }
                  
            }
            else {    
                
                /* Update existing entry */
                java.sql.PreparedStatement updateSingleAttributes =
                    accessor.getPreparedStatement("CommunicationController_updateSingleAttributes");
                try 
                {

                   // The update uses the same parameter layout as the insert and adds the row id
                   // as parameter 6.
                   if(updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement(
                            "CommunicationController_updateSingleAttributes",
                            accessor.createUpdateRow(
                                "SYS_CommunicationController", 
                                "ID", 
                               "CommunicationController_Type",
                                new String[] {"shortName","category","uuid","wakeUpByControllerSupported"}));
                    }
                   
                    // Set values of columns
                    updateSingleAttributes.setString(1 , DB_DISCRIMINATOR_VALUE);       
                    if(isShortNameValid()) {
                        updateSingleAttributes.setString(2, getShortName());
                    } else {
                        updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    }
                    if(isCategoryValid()) {
                        updateSingleAttributes.setString(3, getCategory());
                    } else {
                        updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }
                    if(isUuidValid()) {
                        updateSingleAttributes.setString(4, getUuid());
                    } else {
                        updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    }
                    if(isWakeUpByControllerSupportedValid()) {
                        updateSingleAttributes.setBoolean(5, 
                             getWakeUpByControllerSupported());
                    } else {
                        updateSingleAttributes.setNull(5, java.sql.Types.BOOLEAN);
                    }
                    
                    // Set id of the row to update
                    updateSingleAttributes.setLong(6, m_dbId);

                    // Execute 
                    if(accessor.executeUpdate(updateSingleAttributes) != 1) {
                        // Exactly one row must change. A count of zero means no row with this id
                        // exists, and the error message includes the id.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                            "Failed to update row " + m_dbId + " of SYS_CommunicationController"));
                        return;
                    }

                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }              
            }
            
            // Commits only a transaction that this call opened itself.
            if(!hasTransaction) accessor.commitTransaction();
        } 
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // If this call opened a transaction that is still open, an early return or an
            // exception skipped the commit, so everything written in this call is rolled back.
            if(!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }   
    
    /**
     * Deletion first clears the ECU reference. When a reference is set, that ends in
     * dbUnsetEcuInstance, which calls dbDelete again. The inner call finds the field already
     * cleared, removes the row and resets m_tresosDB and m_dbId, so the check after
     * unsetAllEcuInstance stops the outer call. Without a reference, the outer call goes on and
     * removes the row itself.
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        // Nothing todo?
        if(!dbIsPersistent()) return; 
    
        // delete reference
        this.unsetAllEcuInstance();
        
        // Unsetting the parent may already have deleted this entity.
        if(!dbIsPersistent()) return;
        // Delete custom attributes
        dbDeleteCustomAttributes();
         
        // Remove self from database
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Joins an open outer transaction in the same way that dbSave does.
        final boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if(!hasTransaction) accessor.beginTransaction();        

            // delete the row of this entity
            try {
                java.sql.PreparedStatement removeSingleAttributes = 
                    accessor.getPreparedStatement("CommunicationController_removeSingleAttributes");

                if(removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                        "CommunicationController_removeSingleAttributes", 
                        accessor.deleteRowById("SYS_CommunicationController", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);

            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if(!hasTransaction) accessor.commitTransaction();
        } 
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if(!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        
        // remove object from cache and update internal status
        accessor.getPersistentEntityCache().removeEntity(this);
        // The entity leaves the cache and is detached even if the delete statement only queued an
        // error. With m_dbId at -1, a later dbSave with a database inserts it as a new row.
        m_tresosDB = null;
        m_dbId = -1;    
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // The shared factory singleton is returned whichever TresosDB the entity belongs to.
        return TresosDBFactory.getInstance();
    }
      
 
/**
 * reference to EcuInstance
 */
private IEcuInstance m_ecuInstance = null;

/**
 * Marks the attribute valid by setting the lowest bit (value 1) of m_validMask and then saves. The
 * save does nothing while the entity has no database or no row, or while m_dbLoop is set during
 * dbLoad.
 */
@Override
public synchronized void setWakeUpByControllerSupported(final boolean wakeUpByControllerSupported) 
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
{    

    m_wakeUpByControllerSupported = wakeUpByControllerSupported;
    m_validMask |= 1;    
                    
    // save object
    this.dbSave();    
    
}

/**
 * The field is returned even while the attribute is invalid; it then holds its last stored value,
 * or false if it was never set.
 */
@Override
public synchronized boolean getWakeUpByControllerSupported() 
{       
    return  m_wakeUpByControllerSupported;
}

@Override
public synchronized boolean isWakeUpByControllerSupportedValid() {
    // Example: a mask of 0 reads as invalid. After setWakeUpByControllerSupported(true) the mask
    // is 1 and reads as valid. setWakeUpByControllerSupportedInvalid clears it back to 0, while
    // the boolean field keeps true.
    return (m_validMask & 1) == 1;
}

@Override
public synchronized boolean isWakeUpByControllerSupportedOptional() 
{
    // Always false, so the model reports this attribute as required.
    return false;
}

@Override
public synchronized void setWakeUpByControllerSupportedInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {    
    // Clears only the lowest bit and leaves any other bits of the mask as they are. The save then
    // binds the column as NULL if the entity already has a row.
    m_validMask &= ~1;     
    // save object
    this.dbSave();    
}


/**
 * Protected alias that forwards to the public setter, including its checks and the notifications
 * to both sides.
 */
protected void setEcuInstance_(
    IEcuInstance ecuInstance
){
    // call public attribute from '_' attribute 
    this.setEcuInstance(ecuInstance);
    
}


/**
 * Loads the reference first. The cast requires the stored reference to be an EcuInstance or null.
 */
protected EcuInstance getEcuInstance_()
{
    // load the reference before returning it
    this.dbLoadEcuInstance(false);
    
    return (EcuInstance)m_ecuInstance;    
}

/**
 * Loads the current reference so that the equality check compares against the stored value. It
 * then validates with checkSetEcuInstance and updates both sides through
 * nonRecursiveSetEcuInstance. Null is not validated, and clearing the parent in this way deletes
 * the controller.
 */
@Override
public void setEcuInstance(
    lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance ecuInstance
)   throws TresosDBException
{
    // check if already set
    this.dbLoadEcuInstance(false);
    // The same object means nothing to do: there is no save and no notification to either parent.
    if(m_ecuInstance == ecuInstance) return;
    
    // make sure that the attribute can be set
    checkSetEcuInstance(ecuInstance);    
    
    // modify reference and set parent
    nonRecursiveSetEcuInstance(ecuInstance);
    
}

/**
 * Reassigns the link without the parent checks. The old EcuInstance is told about the removal
 * first, then the new one about the addition, and the controller takes over the new parent's
 * database. For example, moving from ECU A to ECU B calls
 * A.nonRecursiveRemoveCommController(this), then B.nonRecursiveAddCommController(this) and
 * dbSetTresosDB with B's database. Passing null instead deletes the row and detaches the
 * controller from its database.
 */
public void nonRecursiveSetEcuInstance(
    lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance ecuInstance
) throws TresosDBException
{
    // check if already set
    this.dbLoadEcuInstance(false);
    if(m_ecuInstance == ecuInstance) return;
    // unset old parent
    final IEcuInstance old = m_ecuInstance;
    // Only EcuInstance implementations are notified of the removal; other IEcuInstance
    // implementations just lose the link on this side.
    if(old instanceof EcuInstance) {
        ((EcuInstance)old).nonRecursiveRemoveCommController(this);
    }
    
    
    // unset reference?
    if(ecuInstance == null) {
        
        // set reference
        m_ecuInstance = null;
    
        // remove self from database
        dbUnsetEcuInstance(old);
        
        // remove self from TresosDB
        this.dbSetTresosDB(null);
    } 

    // set reference     
    m_ecuInstance = ecuInstance;
    // The database is taken from the new parent, so attaching to an EcuInstance without a database
    // passes null to dbSetTresosDB.
    if(m_ecuInstance != null) 
    {
        if(m_ecuInstance instanceof EcuInstance) {
            ((EcuInstance)m_ecuInstance).nonRecursiveAddCommController(this);
        }
        
        // set tresosDB
        this.dbSetTresosDB(m_ecuInstance.dbGetTresosDB());
        
        // save object
        this.dbSetEcuInstance(m_ecuInstance);
    }   
}

// private helper functions to check for valid modification
private void checkSetEcuInstance(
    lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance ecuInstance) 
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
{
    
    // Clearing the reference needs no validation.
    if(ecuInstance == null) return;   
    
    /* Entity is part of an TresosDB, need to have an parent */
    if((this.dbGetTresosDB() != null) && (!this.modelHasParent())) 
    {
        // An entity that has a database but no parent counts as a root, and a root cannot be given
        // a parent.
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
                "Cannot set parent of root entity");                
    }
    
    // Cross TresosDB reference for persistent entity?
    if((this.dbGetTresosDB() != null) && (ecuInstance.dbGetTresosDB() != null) && 
            (this.dbGetTresosDB() != ecuInstance.dbGetTresosDB())) 
    {
        // Both sides must share the database when both have one; if either side has none, the
        // check passes.
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
                "Cannot add reference to entity in another TresosDB");                
    }
    
    

}

/**
 * Used by dbDelete. It goes through the full setter, which also deletes this entity when a
 * reference was set.
 */
protected void unsetAllEcuInstance() throws TresosDBException
{
    // Clear the reference
    this.setEcuInstance(null);
    
}

/**
 * Each call checks the cache flag and may run the class-wide reference query on first use. The
 * value can also change when a load started from another controller refreshes this controller's
 * field.
 */
@Override
public IEcuInstance getEcuInstance() throws TresosDBException
{
  
    dbLoadEcuInstance(false);
    return m_ecuInstance;
}

@Override
public boolean isEcuInstanceValid() throws TresosDBException
{
  // Valid simply means non-null, so this check also triggers the lazy load.
  return getEcuInstance() != null;    
}

@Override
public boolean isEcuInstanceOptional()
{    
      // Always false, so the model reports the ECU reference as required.
      return false;    
}

// private helper functions to save reference
private void dbSetEcuInstance(final IEcuInstance ecuInstance) throws TresosDBException   
{    
    // Saves the reference with both save flags set.
    dbSetEcuInstance(ecuInstance, DB_SAVE_BOTH);
}

private void dbSetEcuInstance(final IEcuInstance ecuInstance, final int ref)
    throws TresosDBException
{                    
            
}

/**
 * Called after the field has already been cleared, so the nested dbDelete finds no reference to
 * clear and removes the row directly.
 */
private void dbUnsetEcuInstance(final IEcuInstance ecuInstance)    
{
    // remove object itself 
    dbDelete();
}


/**
 * Loads the ECU reference for every controller of this class in one joined query, not only for
 * this controller. Each result row pairs an EcuInstance with the id of a controller, and that
 * controller's field is filled in. Entities without a row return at once.
 */
protected void dbLoadEcuInstance(final boolean recurse)
{    
    // Object is not persistent yet
    if(!dbIsPersistent()) return;    
 
    // get accessor
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor)
    {   
        // no reference required?
        if(!(recurse || !cache.isLoaded(
            this.dbGetType(), 4))) {
            
                // The condition reduces to "already loaded and not recursing". With recurse false
                // and the flag set, the call returns here; with recurse true, the query always
                // runs again.
                return;
        }           
        
        // Create java.util.List<String> with all direct target attributes of the reference
        final java.util.List<String> dbLoadAttributesEcuInstance = 
            java.util.Arrays.asList(new String[] {
                "shortName","category","uuid","comConfigurationId","comProcessingPeriodGw",
                "comProcessingPeriod","comProcessingPeriodRx","diagnosticAddress","pduRConfigurationId",
                "sleepModeSupported","wakeUpOverBusSupported"});

        // Create a query to load the direct reference
        java.sql.PreparedStatement query =  accessor.getPreparedStatement(
                "CommunicationController_dbLoadEcuInstance");

        
        try {            
            if(query == null) {
                // The join links SYS_EcuInstance and SYS_CommunicationController through the
                // columns named here. The same attribute list builds the select and is passed to
                // EcuInstance's loader, so the column positions agree on both sides.
                query = accessor.createPreparedStatement(
                    "CommunicationController_dbLoadEcuInstance",
                
                    accessor.createSelectIdsFromJoin(
                        "SYS_EcuInstance", "ID", null, 
                        "SYS_CommunicationController",            
                        "ID", "EcuInstance_CommController_ID",
                        dbLoadAttributesEcuInstance.toArray(new String[dbLoadAttributesEcuInstance.size()])
                ));
            }        
            
            // Filled by the loader with (controller id, EcuInstance) pairs, the id being read from
            // the last column of each row.
            final List<Pair<Long, IEcuInstance>> referencedIds = 
                    new ArrayList<Pair<Long, IEcuInstance>>();
            // Passing recurse on means that, when it is true, the loaded ECU instances also load
            // their own references.
            EcuInstance.dbClassLoadEcuInstance(
                m_tresosDB, 
                query, 
                dbLoadAttributesEcuInstance, 
                recurse, 
                referencedIds
             );

            // reset reference
            m_ecuInstance = null;
            
            // load from cache
            boolean isDbClassLoadCommunicationController = false;                    
            // This controller's field was cleared just before, so if no row names it, it ends up
            // with no ECU instance. A controller id missing from the cache triggers one full load
            // of all controllers, at most once per call, and ids still not found afterwards are
            // skipped. For example, with pairs (7, E1) and (9, E2) and only 7 cached, all
            // controllers load once, then 7 gets E1 and 9 gets E2.
            for(final Pair<Long, IEcuInstance> referencedId : referencedIds)
            {
                final long id = referencedId.getFirst();
                ICommunicationController other = 
                    (ICommunicationController)accessor.getPersistentEntityCache().getEntity(
                        this.dbGetType(), id);

                // force reload all ids of the class of ids was not found
                if((other == null) && !isDbClassLoadCommunicationController) 
                {                    
                    CommunicationController.dbClassLoadCommunicationController(m_tresosDB, false);
                    isDbClassLoadCommunicationController = true;
                    
                    other = (ICommunicationController)accessor.getPersistentEntityCache().getEntity(
                        this.dbGetType(), id);
                }

                // Fill in reference
                if(other instanceof CommunicationController) {
                    ((CommunicationController)other).m_ecuInstance = referencedId.getLast();
                }
            }
            // Sets the flag under the same type and key that the check above reads, so later calls
            // skip the query until the flag changes.
            cache.setLoaded(this.dbGetType(), 4);
            
            
    
            // clear name cache
            clearShortNameCache();
            
            
        } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
    }     
}

/**
 * Writes the reference only when the entity has a row and holds a non-null reference; otherwise
 * nothing is written.
 */
protected void dbSaveEcuInstance
(
    final int ref
)
    throws TresosDBException
{
    if(!dbIsPersistent()) return;
    
    if(m_ecuInstance != null) {
        dbSetEcuInstance(m_ecuInstance, ref);  
    }    
}


             /////////////////////////////////////////////////////////////////////////
             // class structure functions
             /////////////////////////////////////////////////////////////////////////
     
             public static java.util.List<Class<? extends IEntity>> getParentTypes()
             {
                 // Three parent types are listed, but modelGetParent below only ever reports the
                 // ECU instance.
                 return Arrays.asList( new Class[] {
                    IARPackage.class, 
                    IAUTOSAR.class, 
                    IEcuInstance.class});
                 
             }
             
             @Override
             public IClassEntity modelGetParent()
             {
                 // Return parent as IClassEntity or null.      
                        IClassEntity parent;
                 
                 // The ECU instance is the only source of a parent, and getEcuInstance may run the
                 // reference query on first use.
                 parent = (IClassEntity)getEcuInstance();
                 if(parent != null) return parent;
                return null;
             }
     
             
             @Override
             public boolean modelHasParent()
             {
                 // There is a parent exactly when the ECU reference is set, so the same lazy load
                 // applies here.
                 return this.modelGetParent() != null;
             }
             
             /**
              * The new object gets a fresh UUID and none of this entity's values, references or
              * database state.
              */
             @Override
             public IClassEntity newInstance()
             {
                   // create a new object of the same class.
                   return new CommunicationController();
             }
       
             /**
              * Always null, since this class gives no names to children or references.
              */
             @Override
             public String modelGetName(IClassEntity entity)
             {
                     // Return name for childs or references.
                     return null;    
             }
             
             /////////////////////////////////////////////////////////////////////////
             // Child objects related functions
             /////////////////////////////////////////////////////////////////////////
     
             public boolean modelAcceptsChilds()
             {                  
                  // Return accepts childs state.
                  return false;
             }
             
             @Override
             public java.util.List<String> modelGetChildNames()
             {
                 // get all possible child names.
                  return java.util.Collections.emptyList();       
             };
     
             /**
              * There are no children. This list, and the one returned by name, are new empty lists
              * on each call, so changing them has no effect on the entity.
              */
             @Override
             public java.util.List<IClassEntity> modelGetChilds()
             {      
                 // Map the return type to IClassEntity.
                        java.util.List<IClassEntity> results = 
                             new java.util.LinkedList<IClassEntity>();
                  
                    return results;
             }
     
             @Override
             public java.util.List<IClassEntity> modelGetChilds(String name)
             {        
                  // Return all childs of a given type.
                  return new java.util.LinkedList<IClassEntity>();
             }
     
             /**
              * This and every child method below that takes a name switch only to a default
              * branch. Any non-null name throws TresosDBException with CODE_INVALID_TYPE, and a
              * null name fails with a NullPointerException from the String switch.
              */
             @Override
             public void modelAddChild(String name, IClassEntity child)
             {
 // add child entity.  
                     switch(name) {                  
                         default:
                          throw new TresosDBException(
                             TresosDBException.CODE_INVALID_TYPE, 
                             "Unknown child type " + name);                                
                     }
             }
             
             @Override
             public void modelRemoveChild(String name, IClassEntity child)
             {
     // remove specific child element                 
             
                         switch(name) {
                     default:                 
                      throw new TresosDBException(
                         TresosDBException.CODE_INVALID_TYPE, 
                         "Unknown child type " + name);                                
                 }
             }
             
             @Override
             public boolean modelIsSingleValueChild(String name)
             {
                 // can have only one instance of a child type.     
                  switch(name) {
                     default:
                      throw new TresosDBException(
                         TresosDBException.CODE_INVALID_TYPE, 
                         "Unknown child type " + name);                                
                 }
             }
             
             @Override
             public boolean modelIsChildAtpSplitable(String name)
             {
     // is child type atpSplitable?
                     switch(name) {
                     default:
                      throw new TresosDBException(
                         TresosDBException.CODE_INVALID_TYPE, 
                         "Unknown child type " + name);                                
                 }
             }
                 
             @Override
             public boolean modelIsChildOrdered(String name)
             {
     // only applies to multiple childs
                     switch(name) {                    
                     default:
                          throw new TresosDBException(
                             TresosDBException.CODE_INVALID_TYPE, 
                             "Unknown child type " + name);                                
                 }
             }
             
             public void modelSortOrderedChilds(String name, java.util.Comparator<IClassEntity> comparator)
             {
     // sort the list of ordered childs using the a comperator.
                         switch(name) {                  
                     default:
                      throw new TresosDBException(
                         TresosDBException.CODE_INVALID_TYPE, 
                         "Unknown child type " + name);                                
                 }
                 
             }
             
             public Class<?> modelGetChildType(String name)
             {
  // Map child type to Java class.
                 
                 switch(name) {
                     default:
                      throw new TresosDBException(
                         TresosDBException.CODE_INVALID_TYPE, 
                         "Unknown child type " + name);                                
                 }
             }
                
             /////////////////////////////////////////////////////////////////////////
             // Reference objects related functions 
             /////////////////////////////////////////////////////////////////////////
     
             public Class<?> modelGetReferenceType(String name)
             {
                 // The reference methods follow the same pattern: no association name is known, so
                 // every lookup by name throws. The ECU link is exposed through modelGetParent,
                 // not through these methods.
                 switch(name) {
                     default:                 
                      throw new TresosDBException(
                         TresosDBException.CODE_INVALID_TYPE, 
                         "Unknown association " + name);                                
                 }
             }                                        
             
             /**
              * Empty, which matches the reference methods rejecting every name.
              */
             @Override
             public java.util.List<String> modelGetReferenceNames()
             {
                // get all possible reference names.
                 return java.util.Collections.emptyList();
             }
        
         
             /**
              * A new empty list on each call.
              */
             public java.util.List<IClassEntity> modelGetReferences()
             {
                 // Map the return type to IClassEntity.
                        java.util.List<IClassEntity> results = 
                             new java.util.LinkedList<IClassEntity>();
                  
                    return results;
             }                            
                         
             /**
              * Throws for every name, unlike modelGetReferences() without a name, which returns an
              * empty list.
              */
             @Override
             public java.util.List<IClassEntity> modelGetReferences(String name)
             {  
                 // get list of references of a given referenced type
                 throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE, 
                    name + " is not an association reference");   
             }
             
             @Override
             public boolean modelIsReferenceAtpSplitable(String name)
             {
  // is reference type atpSplitable?
                 
                 switch(name) {
                     default:
                      throw new TresosDBException(
                         TresosDBException.CODE_INVALID_TYPE, 
                         "Unknown reference type " + name);                                
                 }            
             }
     
             @Override
             public boolean modelIsReferenceAutosarOrig(String name)
             {
//  is reference an original reference, for example a <AR-REF>.
                  
                 switch(name) {
                     default:
                      throw new TresosDBException(
                         TresosDBException.CODE_INVALID_TYPE, 
                         "Unknown reference type " + name);                                
                 }
             }
             @Override
             public boolean modelIsReferenceOrdered(String name)
             {
     // only applies to references to multiple childs    
                 
                 switch(name) {
                     default:
                      throw new TresosDBException(
                         TresosDBException.CODE_INVALID_TYPE, 
                         "Unknown reference type " + name);                                
                 }
             }
             
             
             public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
             {
     // sort the list of ordered references using the a comperator.
                 
                 switch(name) {
                     default:
                      throw new TresosDBException(
                         TresosDBException.CODE_INVALID_TYPE, 
                         "Unknown reference type " + name);                                
                 }
             }
     
             @Override
             public void modelAddReference(String name, IClassEntity ref)
             {
     // insert a reference entry.
                 
                     switch(name) {
                     default:
                      throw new TresosDBException(
                         TresosDBException.CODE_INVALID_TYPE, 
                         "Unknown association " + name);                                
                 }
             }
             
             @Override
             public void modelRemoveReference(String name, IClassEntity ref)
             {   
     // remove a reference entry.
                     switch(name) {
                     default:
                      throw new TresosDBException(
                         TresosDBException.CODE_INVALID_TYPE, 
                         "Unknown association " + name);                                
                 }
             }
     
             @Override
             public boolean modelIsSingleValueReference(String name)
             {
     // can have only one instance of a reference type. 
 
                 
                 switch(name) {
                     default:
                      throw new TresosDBException(
                         TresosDBException.CODE_INVALID_TYPE, 
                         "Unknown association " + name);                                
                 }
             }
             
             /////////////////////////////////////////////////////////////////////////
             // Attribute related functions
             /////////////////////////////////////////////////////////////////////////
                 
             private static java.util.List<String> s_modelAttributeNames = null; 
             
             /**
              * Built on the first call and kept in a static field shared by all instances; its
              * order matches the insert and update column order. The list is unmodifiable. Because
              * there is no synchronization, concurrent first calls may each build an equal list,
              * and one of the assignments wins.
              */
             @Override
             public java.util.List<String> modelGetAttributeNames()
             {    
     
               // return a list of all supported class attributes.
                 if(s_modelAttributeNames != null) return s_modelAttributeNames;                
                 
                 final java.util.List<String> modelAttributeNames = 
                      Arrays.asList( new String[] {
                         "shortName","category","uuid","wakeUpByControllerSupported"                                });    
                                 
                 s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
                 return s_modelAttributeNames;
             }
             
             @Override
             public java.util.List<Object> modelGetAttribute(String name)
             {    
                   // returns the list of values of a given attribute.
          
                  java.util.List<Object> results = 
                     new java.util.LinkedList<Object>();
          
                 // Returns zero or one values; an invalid attribute gives an empty list, not null.
                 // For example, a valid wake-up flag of false gives [false], and after
                 // setWakeUpByControllerSupportedInvalid it gives [].
                 switch(name) {
                         case "shortName":  
                              if(isShortNameValid()) {
                              results.add(getShortName());
                              }
                              break;                                                                                                     
                           case "category":  
                              if(isCategoryValid()) {
                              results.add(getCategory());
                              }
                              break;                                                                                                     
                           case "uuid":  
                              if(isUuidValid()) {
                              results.add(getUuid());
                              }
                              break;                                                                                                     
                           case "wakeUpByControllerSupported":  
                              if(isWakeUpByControllerSupportedValid()) {
                              results.add(getWakeUpByControllerSupported());
                              }
                              break;                           default:
                               throw new TresosDBException(
                                  TresosDBException.CODE_INVALID_TYPE, 
                                  "Unknown attribute " + name);                      
                     }
          
                     return results;
             }         
         
             /**
              * Returns only the values, in the fixed order shortName, category, uuid and wake-up
              * flag, leaving out invalid ones. Positions therefore shift: with category invalid,
              * the uuid is element 1 instead of 2.
              */
             public java.util.List<Object> modelGetAttributes()
             {    
               // return a list of all attributes of this class object.
          
                  java.util.List<Object> results = 
                     new java.util.LinkedList<Object>();
          
                        if(isShortNameValid()) {
                             results.add(getShortName());
                        }                                                                                         
                        if(isCategoryValid()) {
                             results.add(getCategory());
                        }                                                                                         
                        if(isUuidValid()) {
                             results.add(getUuid());
                        }                                                                                         
                        if(isWakeUpByControllerSupportedValid()) {
                             results.add(getWakeUpByControllerSupported());
                        }                     return results;
             }
          
             /**
              * Each value is cast to its attribute type, so a value of the wrong type throws
              * ClassCastException. A null for wakeUpByControllerSupported fails when the Boolean
              * is unboxed. Because every attribute is single-valued, adding a value replaces the
              * current one.
              */
             @Override
             public void modelAddAttribute(String name, Object value)
             {
                 // Add a value to an new attribute or to an none derived existing attribute
                  switch(name) {
                             case "shortName":                          
                                setShortName((java.lang.String)value);
                                break;                                 
                             case "category":                          
                                setCategory((java.lang.String)value);
                                break;                                 
                             case "uuid":                          
                                setUuid((java.lang.String)value);
                                break;                                 
                             case "wakeUpByControllerSupported":                          
                                setWakeUpByControllerSupported((java.lang.Boolean)value);
                                break;                            
                 default:
                    throw new TresosDBException(
                       TresosDBException.CODE_INVALID_TYPE, 
                       "Unknown attribute " + name);                      
                 }
             }
             
             /**
              * The value argument is ignored: the whole attribute becomes invalid, and for the
              * wake-up flag that change is saved at once.
              */
             @Override
             public void modelRemoveAttribute(String name, Object value)
             {
             // Remove a value to an existing attribute.
                      switch(name) {   
                             case "shortName":                          
                                setShortNameInvalid();
                                break;                                 
                             case "category":                          
                                setCategoryInvalid();
                                break;                                 
                             case "uuid":                          
                                setUuidInvalid();
                                break;                                 
                             case "wakeUpByControllerSupported":                          
                                setWakeUpByControllerSupportedInvalid();
                                break;                            
                 default:
                    throw new TresosDBException(
                       TresosDBException.CODE_INVALID_TYPE, 
                       "Unknown attribute " + name);                      
                 }        
             }
             
             /**
              * All four attributes are single-valued, and any other name throws.
              */
             @Override
             public boolean modelIsSingleValueAttribute(String name)
             {
              // returns true if the class attribute is not multiple
                  switch(name) {
                             case "shortName":                          
                                return true;                                 
                             case "category":                          
                                return true;                                 
                             case "uuid":                          
                                return true;                                 
                             case "wakeUpByControllerSupported":                          
                                return true;                            
                 default:
                    throw new TresosDBException(
                       TresosDBException.CODE_INVALID_TYPE, 
                       "Unknown attribute " + name);                      
                 }
             }

             public Class<?> modelGetAttributeType(String name) {

                 // maps the data type of a class attribute to a Java class.
                  switch(name) {
                       case "shortName":                          
                           return java.lang.String.class;    
                       case "category":                          
                           return java.lang.String.class;    
                       case "uuid":                          
                           return java.lang.String.class;    
                       case "wakeUpByControllerSupported":                          
                           // The primitive type is reported here, while modelAddAttribute expects
                           // the boxed Boolean and unboxes it.
                           return boolean.class;               
                   default:
                      throw new TresosDBException(
                         TresosDBException.CODE_INVALID_TYPE, 
                         "Unknown attribute " + name);                      
                   }
             }    

@Override
public void verify(
    final IVerifier verifier, 
    final boolean recursive, 
    final APIOperationStatus status
){
    // pass through
    if(status != null) {
        // Verification is not provided for this type. It only reports VERIFICATION_NOT_SUPPORTED
        // with the class name, ignores verifier and recursive, and does nothing when status is
        // null.
        status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
            "lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationController"));        
    }
}
                  
/////////////////////////////////////////////////////////////////////////
// customAttributes related functions
/////////////////////////////////////////////////////////////////////////

@Override
public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the fixed entity name
    // "CommunicationController", so the lookup does not depend on the runtime class.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
        this.dbGetFactory().getModelType(), "CommunicationController");  
}

@Override
public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Looks up a single definition by attribute name under the same model type and entity name as
    // above.
    return AttributeDefinitionRegistry.getAttributeDefinition(            
        this.dbGetFactory().getModelType(),
        "CommunicationController",
        attributeName);
}

/**
 * Unchanged names, including null replaced by null, return early. Outside a load, when a parent
 * EcuInstance exists, the parent is told about the rename before the name changes here, and both
 * steps run while holding the parent's lock. During dbLoad, or without a parent, the name is set
 * directly.
 */
@Override
public void setShortName(String shortName) throws TresosDBException
{
    if(m_shortName == shortName ||
      (m_shortName != null && m_shortName.equals(shortName))) {
        return;
    }
    
    // rename in parent
    if(!m_dbLoop) 
    { 
        // getEcuInstance may load the reference. A parent that is not an EcuInstance throws
        // CODE_INVALID_TYPE before any name changes.
        final IEntity parent = this.getEcuInstance();
        if(parent != null) {
            
            if(!(parent instanceof EcuInstance)) {
                 throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "parent is not derived from " + 
                        EcuInstance.class.getSimpleName());
            }
            synchronized (parent) 
            {
                ((EcuInstance)parent).renameCommController(this, shortName);            
                super.setShortName(shortName);
            }
           // Returns so that the direct set below does not run again; the name was already set
           // inside the lock.
           return;
        }	
    }
    super.setShortName(shortName);    
}
}
