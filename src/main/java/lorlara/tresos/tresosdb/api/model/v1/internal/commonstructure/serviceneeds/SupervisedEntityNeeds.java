/*
 * Keeps one watchdog-supervision service-needs record: six optional attributes of its own (two
 * booleans, three doubles, one long) plus the inherited category, short name and uuid, stored as a
 * row of the shared CMN_ServiceNeeds table whose type column holds DB_DISCRIMINATOR_VALUE. The
 * static dbClassLoad methods run a query while holding the accessor's lock and turn each row into
 * an instance through the persistent entity cache, calling a public constructor by reflection on a
 * cache miss; that constructor fills the fields through dbLoad. Every setter records validity in
 * m_validMask and then calls dbSave, which inserts or updates the whole row inside a transaction.
 * dbLoad raises m_dbLoop so that those saves are skipped while a row is read back. The model*
 * methods expose the same nine attributes by name for generic access and report no children or
 * references.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds;

import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.ISupervisedEntityNeeds;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

/**
*   Represents the service needs of an SWC for the Watchdog Manager.
*   representedPartitionIdentifier corresponds to logicalSupervisedEntityIdentifier.  expectedAliveIndications c
 * orresponds to expectedAliveCycle.
*   When enableManualStartStop equals “false” the Supervised Entity is automatically 
 * activated at the start of the platform by the Runtime Environment usingtheMode Switch Interface, triggering the activat
 * ionRequested event.
*   Note: expectedAliveIndications, maxAliveCycles, minAliveCycles correspond to the Tj, Mjand DWjof 
 * Autosar before applying the unit conversion..
 */
@SuppressWarnings("unused")
public class SupervisedEntityNeeds extends ServiceNeeds implements lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity, lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity, lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.ISupervisedEntityNeeds, lorlara.tresos.tresosdb.api.model.v1.internal.IConstants, lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames
{
    /**
     * One bit per attribute of this class: 1 activateAtStart, 2 enableDeactivation, 4
     * expectedAliveCycle, 8 minAliveCycle, 16 maxAliveCycle, 32 toleratedFailedCycles. A clear bit
     * means the attribute is unset. It is then written as SQL NULL and left out of
     * modelGetAttribute(s). Starting at 0 makes all six unset, whatever the fields hold.
     */
    private long m_validMask = 0L;

    /**
     * This class is only used internally. See {@link lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()} for more details.
     */
     protected SupervisedEntityNeeds()
    {
        // Used by newInstance and by subclasses. The instance has no database and no id until
        // dbSave(tresosDB) inserts it.
        super();
        // A fresh random uuid gives every new instance an identity before it is saved. dbLoad
        // replaces it with the stored uuid when a row is read.
        setUuid(java.util.UUID.randomUUID().toString());
    }
    
    /**
     * Creates a new instance of a SupervisedEntityNeeds with the given short name.
     */
     public SupervisedEntityNeeds(String shortName)
    {
        // An empty or null short name is rejected before any field is touched.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        // As with the protected constructor, the uuid is random here. Only the database
        // constructors take it from the row instead.
        setUuid(java.util.UUID.randomUUID().toString());
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public Class<?extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType()
    {
        // Returns the API interface rather than this implementation class, so generic code sees
        // the public type.
        return ISupervisedEntityNeeds.class;
    }

    /**
     * The type string under which the factory knows this class. It is written into the type column
     * on insert and update, and dbLoad compares column 2 against it. It is computed once, when the
     * class is first loaded.
     */
    public static final String DB_DISCRIMINATOR_VALUE = lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory.getInstance().getType(SupervisedEntityNeeds.class);
     
    /**
     * Attribute values. Each one counts only while its bit in m_validMask is set; otherwise saves
     * write NULL for it and the model accessors skip it.
     */
    protected boolean m_activateAtStart;
    protected boolean m_enableDeactivation;
    protected double m_expectedAliveCycle;
    protected double m_minAliveCycle;
    protected double m_maxAliveCycle;
    protected long m_toleratedFailedCycles;

    /**
     * Creates an instance for the database row with the given id and loads its attributes.
     */

     @Deprecated
     public SupervisedEntityNeeds(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id)
    {
        // The database and id are set before dbLoad, because dbLoad throws when either is missing.
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        // dbLoad runs its own single-row query. Its boolean result is ignored, so a missing row
        // leaves an instance whose own attributes are all unset. This constructor is reached by
        // reflection when a loader is given no attribute list, and getConstructor finds it only
        // because it is public.
        dbLoad();
    }

    /**
     * Creates an instance for the database row with the given id and loads its attributes from the given result.
     */

     @Deprecated
     public SupervisedEntityNeeds(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Reads from the caller's current row, so the cursor must already be positioned on it. The
        // column order is described by attributes, as dbLoad expects.
        dbLoad(result, attributes);
    }

    /**
     * Set a new TresosDB for this instance.
     * Does nothing if the given TresosDB is already assigned.
     */
    @Override
    public void dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB)
    {
        // Reference comparison: passing the database already held makes no call to the superclass.
        if (m_tresosDB == tresosDB) return;
        super.dbSetTresosDB(tresosDB);             
    }

    /**
     * Loads all SupervisedEntityNeeds items from the database.
     */
    public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.ISupervisedEntityNeeds> dbClassLoadSupervisedEntityNeeds(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // The statement is cached in the accessor under a fixed name. It is built on the first
        // call and reused on later calls.
        final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        java.sql.PreparedStatement selectIds = accessor.getPreparedStatement("SupervisedEntityNeeds_selectIds");
        if (selectIds == null)
        {       
            // Selects only the id and type columns, since the attribute array is null. Each row is
            // then completed by its entity's own dbLoad query.
            selectIds = accessor.createPreparedStatement("SupervisedEntityNeeds_selectIds",
            accessor.createSelectIds("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
        }

        // A null attribute list makes dbClassLoadCreateClassSupervisedEntityNeeds pick the
        // (TresosDB, long) constructor, which runs one more query per row that is not already
        // cached.
        return dbClassLoadSupervisedEntityNeeds(tresosDB, selectIds, null, recurse);
    }

    /**
     * Get the SupervisedEntityNeeds with the given id.
     */

    static public lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.ISupervisedEntityNeeds dbClassLoadSupervisedEntityNeeds(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
       lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
       // Unlike the load-all method, this builds the statement on every call instead of looking it
       // up first.
       java.sql.PreparedStatement selectClassById = accessor.createPreparedStatement("SupervisedEntityNeeds_selectClassById",
            accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
       
       try
       {
           // Binds the requested id to the single parameter of the select-by-id statement.
           selectClassById.setLong(1, id);
       }
       catch (SQLException e)
       {
           // A binding failure is queued on the database and turned into a null result, not
           // thrown.
           tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
           return null;
       }   
       
       java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.ISupervisedEntityNeeds> loadedClasses =
           dbClassLoadSupervisedEntityNeeds(tresosDB, selectClassById, null, recurse);
       // Returns the only element, or null when no row matched or when the row's type is not this
       // interface or a subtype of it.
       return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Loads the SupervisedEntityNeeds items selected by the given statement.
     * 
     * The result rows of the statement have to start with the id and the type column.
     */

    static public java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.ISupervisedEntityNeeds> dbClassLoadSupervisedEntityNeeds(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // Same load without collecting referring ids.
        return dbClassLoadSupervisedEntityNeeds(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads the SupervisedEntityNeeds items selected by the given statement.
     * 
     * The result rows of the statement have to start with the id and the type column.
     */

    static public java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.ISupervisedEntityNeeds> dbClassLoadSupervisedEntityNeeds(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse, List<lorlara.tresos.lib2.util.Pair<Long, ISupervisedEntityNeeds>> referingIds)
    {
        // Insertion order follows row order. The set keeps an entity served twice by the entity
        // cache only once.
        final java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.ISupervisedEntityNeeds> classes = new java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.ISupervisedEntityNeeds>();

        try
        { 
            final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The whole execute-and-iterate sequence holds the accessor's lock, so code that locks
            // the same accessor cannot run queries on it meanwhile.
            synchronized (accessor) {
                ResultSet result = null;
                try
                {
                    // A failing query is queued as FAILED_SELECT and yields an empty set rather
                    // than an exception.
                    result = accessor.executeQuery(statement);
                }
                catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
                {
                    tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                
                if (result == null) return classes;
                
                // When referring ids are wanted, the last column of each row is taken as the
                // referring id. For example, rows of (id, type, owner) give columns = 3, and
                // getLong(3) is read. The -1 is never used, because the read happens only when
                // referingIds is not null.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {            
                    // Returns a cached or newly built entity, or null for a row whose type maps to
                    // another class; such rows are skipped.
                    ISupervisedEntityNeeds o = dbClassLoadCreateClassSupervisedEntityNeeds(tresosDB, result, attributes);
                    
                    if (o == null){
                        continue;
                    }
                    
                    classes.add(o);
                    if (referingIds != null) {
            	        // One pair per row, so an entity reached from several referring rows
            	        // appears in several pairs but only once in the set.
            	        referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, ISupervisedEntityNeeds>(new Long(result.getLong(columns)), o));
                    }
                }
                // Closed while the lock is still held, before any referenced data is loaded.
                result.close();
            }

            // Referenced data is loaded after the lock is released and the result set is closed,
            // so each dbLoadReferenced call can run queries of its own.
            if (recurse)
            {
                 for (ISupervisedEntityNeeds o : classes)
                 {
                     ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o).dbLoadReferenced();
                 }
            }
        }
        catch (SQLException e)
        {
            // An SQL error during iteration is queued, and the entities collected up to that point
            // are still returned.
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        } 

        return classes;

    }

    /**
     * Loads the SupervisedEntityNeeds items selected by the given statement, keyed by their short names.
     * 
     * The result rows of the statement have to start with the id and the type column.
     */

    static public LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.ISupervisedEntityNeeds> dbClassLoadIdentifiableSupervisedEntityNeeds(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // Same load without collecting referring ids.
        return dbClassLoadIdentifiableSupervisedEntityNeeds(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads the SupervisedEntityNeeds items selected by the given statement, keyed by their short names.
     * 
     * The result rows of the statement have to start with the id and the type column.
     */

    static public LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.ISupervisedEntityNeeds> dbClassLoadIdentifiableSupervisedEntityNeeds(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse, List<lorlara.tresos.lib2.util.Pair<Long, ISupervisedEntityNeeds>> referingIds)
    {
        // Keyed by short name in row order. Two rows with the same short name leave only the later
        // entity in the map, at the position of the first. Only that entity is recursed into
        // below.
        final java.util.LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.ISupervisedEntityNeeds> classes = new java.util.LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.ISupervisedEntityNeeds>();

        try
        { 
            final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
                {
                    tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                
                // No result gives an empty map.
                if (result == null) return classes;
                
                // As in the set variant, the last column is the referring id and is read only when
                // referingIds is given.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {            
                    ISupervisedEntityNeeds o = dbClassLoadCreateClassSupervisedEntityNeeds(tresosDB, result, attributes);
                    
                    if (o == null){
                        continue;
                    }
                    
                    // The short name comes from the entity as loaded. A cached entity brings the
                    // name it holds in memory.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
            	        referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, ISupervisedEntityNeeds>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            if (recurse)
            {
                 // Iterates the map values, so entities displaced by a duplicate short name are
                 // not loaded further.
                 for (ISupervisedEntityNeeds o : classes.values())
                 {
                     ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o).dbLoadReferenced();
                 }

            }
        }
        catch (SQLException e)
        {
            // SQL errors are queued, and the partial map is returned.
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        } 

        return classes;

    }

    /**
     * Turns the current result row into an entity. Column 1 must hold the id and column 2 the type
     * discriminator.
     */
    private static lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.ISupervisedEntityNeeds dbClassLoadCreateClassSupervisedEntityNeeds(
        lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, ResultSet result, List<String> attributes) 
          throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        ISupervisedEntityNeeds o = null;
        // -1 stays only if reading the id fails.
        long id = -1;
        try
        {
            id = result.getLong(1);
            final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            final String discriminator = result.getString(2);

            // The factory maps the discriminator to a class. A null or unrelated class, such as
            // another service-needs subtype sharing the table, makes the caller skip the row.
            final Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if ((type == null) || !(ISupervisedEntityNeeds.class).isAssignableFrom(type)) return null;

            // The cache is keyed by ServiceNeeds.class and the id, so all subtypes stored in
            // CMN_ServiceNeeds share one key space. A cache hit is returned as is, without reading
            // this row.
            o = (ISupervisedEntityNeeds)accessor.getPersistentEntityCache().getEntity(ServiceNeeds.class, id);
            if (o == null)
            {
                try
                {
                    // No attribute list means the row has only id and type, so the two-argument
                    // constructor must query the attributes itself. Otherwise the four-argument
                    // constructor reads them from this row.
                    if (attributes == null)
                    {
                        java.lang.reflect.Constructor<?> c = type.getConstructor(lorlara.tresos.tresosdb.api.model.TresosDB.class, long.class);
                        o = (ISupervisedEntityNeeds) c.newInstance(tresosDB, id);
                    }
                    else
                    {
                        java.lang.reflect.Constructor<?> c = type.getConstructor(lorlara.tresos.tresosdb.api.model.TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (ISupervisedEntityNeeds) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Registering the new instance lets later loads of the same id return this
                    // object instead of building another.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch(Exception e)
                {
                    // Any reflection or constructor failure becomes an unchecked
                    // IllegalStateException. The loaders do not catch it, so it ends the whole
                    // load.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);         
                }
            }
        }
        catch (SQLException e)
        {
            // Reading id or type failed. The error is queued, and the null return makes the caller
            // skip the row.
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return o; 
    }

    /**
     * Passing nulls makes dbLoad run its own select for m_dbId.
     */
    @Override
    public boolean dbLoad() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {

        return dbLoad(null, null);

    }

    @Override
    public boolean dbLoad(java.sql.ResultSet result, java.util.List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // A negative id means the entity was never saved or was deleted, so there is no row to
        // read.
        if (m_dbId < 0)
        {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null)
        {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        
        lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Held for the whole load, so the cached statement and its result set are not shared with
        // other code that locks the same accessor.
        synchronized (accessor) {
            boolean ownQuery = false;
            // If either argument is null, both are replaced. A supplied result set without an
            // attribute list is therefore ignored.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                java.sql.PreparedStatement stmnt = accessor.getPreparedStatement("SupervisedEntityNeeds_selectClassSingleAttributes");
                // Sets the column order of the own query: id and type come first, then these
                // names, so category is column 3 and toleratedFailedCycles column 11.
                String[] attrs = { "category", "shortName", "uuid", "activateAtStart", "enableDeactivation", "expectedAliveCycle", "minAliveCycle", "maxAliveCycle", "toleratedFailedCycles" };
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("SupervisedEntityNeeds_selectClassSingleAttributes",
                                                                 accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
                    }
                    // The index lookups below use this list, so the positions match the statement
                    // just built.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without queuing an error.
                    if (result == null || !result.next()) return false;
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
    
            try 
            {
                final String discriminator = result.getString(2);
                // Column 2 must equal this class's discriminator exactly. On a mismatch
                // INVALID_TYPE is queued, and no field is changed.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
      
            try 
            {
                // While this is set, the setters called below reach dbSave, which returns at once,
                // so reading a row never writes it back.
                m_dbLoop = true;
              
                // Column = list position + 3, because JDBC columns start at 1 and the id and type
                // take columns 1 and 2. For example, uuid at position 2 is read from column 5. A
                // caller's list must name every attribute: a missing name gives -1 and thus column
                // 2.
                int idx = attributes.indexOf("category")+3;
                // Validity is decided from the column's type in the result metadata. A column
                // typed java.sql.Types.NULL makes the attribute invalid instead of reading a
                // value.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setCategory(result.getString(idx));
                }
                else
                {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("shortName")+3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setShortName(result.getString(idx));
                }
                else
                {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("uuid")+3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setUuid(result.getString(idx));
                }
                else
                {
                    setUuidInvalid();
                }
                // The six attributes below go through this class's setters. Each setter also sets
                // the matching bit in m_validMask.
                idx = attributes.indexOf("activateAtStart")+3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setActivateAtStart(result.getBoolean(idx));
                }
                else
                {
                    setActivateAtStartInvalid();
                }
                idx = attributes.indexOf("enableDeactivation")+3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setEnableDeactivation(result.getBoolean(idx));
                }
                else
                {
                    setEnableDeactivationInvalid();
                }
                idx = attributes.indexOf("expectedAliveCycle")+3;
                // Doubles are read with getDouble. The three alive-cycle attributes follow the
                // same pattern.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setExpectedAliveCycle(result.getDouble(idx));
                }
                else
                {
                    setExpectedAliveCycleInvalid();
                }
                idx = attributes.indexOf("minAliveCycle")+3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setMinAliveCycle(result.getDouble(idx));
                }
                else
                {
                    setMinAliveCycleInvalid();
                }
                idx = attributes.indexOf("maxAliveCycle")+3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setMaxAliveCycle(result.getDouble(idx));
                }
                else
                {
                    setMaxAliveCycleInvalid();
                }
                idx = attributes.indexOf("toleratedFailedCycles")+3;
                // toleratedFailedCycles is read as a long to match its field type.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setToleratedFailedCycles(result.getLong(idx));
                }
                else
                {
                    setToleratedFailedCyclesInvalid();
                }
    
                // Only a result set opened here is closed. A caller's result set stays open so the
                // caller's loop can go on to the next row.
                if (ownQuery) result.close();
            } 
            catch (SQLException e)
            {
               m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
            finally 
            {
                // Reset in finally, so an SQL error while reading cannot leave later setter saves
                // switched off.
                m_dbLoop = false;
            }
        
            // Reached only after a complete load. Every failure above returns before this line.
            m_customAttributes = null;
            
            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
    
        // Loads only the internal behavior link, the one association this class has.
        dbLoadInternalBehavior(false);
    }

    @Override
    public void dbSave() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        if (m_tresosDB == null || m_dbId < 0)
        {
            // Not yet persistent: nothing to save
            return;
        }
        // The null database is what lets the "no database given" condition in dbSave(TresosDB,
        // int) pass, so a persistent entity gets its row updated.
        dbSave(null, DB_SAVE_BOTH);   
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
       // For an entity that is not yet persistent, this adopts tresosDB, inserts the row,
       // registers the entity in the cache and saves the internal behavior.
       dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Set only during dbLoad, so the setter calls made while loading end here.
        if (m_dbLoop) return;
        
        // An entity already persistent in one database cannot be saved into another. Passing its
        // own database, or null, is allowed.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
        {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs is a bit set. Bit 1 writes the row, and bit 2 saves the internal behavior through
        // dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS). At least one bit must be set, so 0 is rejected. The value 2
        // alone saves only that part and requires an existing row.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        
        // Work goes on only when no database was given, the entity is not yet persistent, or refs
        // is exactly 2. Otherwise it returns without writing. For example, dbSave(db, DB_SAVE_BOTH) on a
        // persistent entity writes nothing, while dbSave(), which passes null, updates the row.
        if (!(tresosDB == null || 
              m_dbId < 0 || 
              refs == DB_SAVE_ASSOCIATIONS)) return;
        
        // Null means the current database. A non-null value becomes the entity's database before
        // the parent check below.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }
       
        // The parent, which modelGetParent takes only from the internal behavior, must live in the
        // same database object. Without a parent, no check is made.
        lorlara.tresos.tresosdb.api.model.IEntity parentEntity = (lorlara.tresos.tresosdb.api.model.IEntity)modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE, "Parent element is not part of the database");        
        }

        lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Joins a transaction the caller already opened. Only when none is open does this method
        // begin, commit or roll back one itself.
        final boolean hasTransaction = accessor.hasTransaction();   
        try
        {   
            if (!hasTransaction) accessor.beginTransaction();
                
            // refs == DB_SAVE_ASSOCIATIONS saves only the internal behavior and never inserts, so it needs an
            // existing row.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0)
                {
                    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
            }            
            else
            {
                if (m_dbId < 0)
                {
                    // The statement is looked up by name and created once. Its column list has to
                    // keep the same order as the parameters set below.
                    java.sql.PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SupervisedEntityNeeds_insertSingleAttributes");
                    try
                    {
                        if (insertSingleAttributes == null)
                        {
                            insertSingleAttributes = accessor.createPreparedStatement("SupervisedEntityNeeds_insertSingleAttributes",
                                                          accessor.createInsertRow("CMN_ServiceNeeds", 
                                                                                       "ServiceNeeds_Type",
                                                                                       new String[] { "category", "shortName", "uuid", "activateAtStart", "enableDeactivation", "expectedAliveCycle", "minAliveCycle", "maxAliveCycle", "toleratedFailedCycles" }));
                        }
                        
                        // Parameter 1 is the type discriminator. Parameters 2 to 10 hold the nine
                        // attributes in the same order as the column list.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isCategoryValid())
                        {
                            insertSingleAttributes.setString(2, getCategory());
                        }
                        else
                        {
                            // Each invalid attribute is written as SQL NULL with a type that
                            // matches its column kind, so unset values survive a round trip as
                            // NULL.
                            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }
                        if (isShortNameValid())
                        {
                            insertSingleAttributes.setString(3, getShortName());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }
                        if (isUuidValid())
                        {
                            insertSingleAttributes.setString(4, getUuid());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }
                        if (isActivateAtStartValid())
                        {
                            insertSingleAttributes.setBoolean(5, getActivateAtStart());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(5, java.sql.Types.BOOLEAN);
                        }
                        if (isEnableDeactivationValid())
                        {
                            insertSingleAttributes.setBoolean(6, getEnableDeactivation());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(6, java.sql.Types.BOOLEAN);
                        }
                        if (isExpectedAliveCycleValid())
                        {
                            insertSingleAttributes.setDouble(7, getExpectedAliveCycle());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(7, java.sql.Types.DOUBLE);
                        }
                        if (isMinAliveCycleValid())
                        {
                            insertSingleAttributes.setDouble(8, getMinAliveCycle());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(8, java.sql.Types.DOUBLE);
                        }
                        if (isMaxAliveCycleValid())
                        {
                            insertSingleAttributes.setDouble(9, getMaxAliveCycle());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(9, java.sql.Types.DOUBLE);
                        }
                        if (isToleratedFailedCyclesValid())
                        {
                            insertSingleAttributes.setLong(10, getToleratedFailedCycles());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(10, java.sql.Types.INTEGER);
                        }
                        // Exactly one inserted row counts as success. On any other count the error
                        // is queued and the method returns without committing, and the finally
                        // block rolls back a transaction opened here.
                        final int count = accessor.executeUpdate(insertSingleAttributes);
                        if (count != 1)
                        {
                            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;     
                        }
                        // Takes the id generated for the new row. From now on m_dbId >= 0, so
                        // later setter calls update this row instead of inserting.
                        m_dbId = accessor.queryId();
                    }
                    catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
                    {
                       m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                       return;
                    }

                    // Custom attributes are saved only after the id exists.
                    dbSaveCustomAttributes();            
                                    
                    // Registering here makes the loaders return this same object for the new id.
                    accessor.getPersistentEntityCache().addEntity(this);
                    
                    // With DB_SAVE_BOTH, bit 2 is set, so the internal behavior is saved right
                    // after the insert.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {            
                        dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
                    }        
                }
                else
                {
   
                    // Update uses the same ten parameters as insert, plus the id as parameter 11
                    // to select the row.
                    java.sql.PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SupervisedEntityNeeds_updateSingleAttributes");
                    try
                    {
                        if (updateSingleAttributes == null)
                        {
                            updateSingleAttributes = accessor.createPreparedStatement("SupervisedEntityNeeds_updateSingleAttributes",
                                                          accessor.createUpdateRow("CMN_ServiceNeeds", 
                                                                                       "ID",
                                                                                       "ServiceNeeds_Type",
                                                                                       new String[] { "category", "shortName", "uuid", "activateAtStart", "enableDeactivation", "expectedAliveCycle", "minAliveCycle", "maxAliveCycle", "toleratedFailedCycles" }));
                        }

                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isCategoryValid())
                        {
                          updateSingleAttributes.setString(2, getCategory());
                        }
                        else
                        {
                          updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }
                        if (isShortNameValid())
                        {
                          updateSingleAttributes.setString(3, getShortName());
                        }
                        else
                        {
                          updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }
                        if (isUuidValid())
                        {
                          updateSingleAttributes.setString(4, getUuid());
                        }
                        else
                        {
                          updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }
                        if (isActivateAtStartValid())
                        {
                          updateSingleAttributes.setBoolean(5, getActivateAtStart());
                        }
                        else
                        {
                          updateSingleAttributes.setNull(5, java.sql.Types.BOOLEAN);
                        }
                        if (isEnableDeactivationValid())
                        {
                          updateSingleAttributes.setBoolean(6, getEnableDeactivation());
                        }
                        else
                        {
                          updateSingleAttributes.setNull(6, java.sql.Types.BOOLEAN);
                        }
                        if (isExpectedAliveCycleValid())
                        {
                          updateSingleAttributes.setDouble(7, getExpectedAliveCycle());
                        }
                        else
                        {
                          updateSingleAttributes.setNull(7, java.sql.Types.DOUBLE);
                        }
                        if (isMinAliveCycleValid())
                        {
                          updateSingleAttributes.setDouble(8, getMinAliveCycle());
                        }
                        else
                        {
                          updateSingleAttributes.setNull(8, java.sql.Types.DOUBLE);
                        }
                        if (isMaxAliveCycleValid())
                        {
                          updateSingleAttributes.setDouble(9, getMaxAliveCycle());
                        }
                        else
                        {
                          updateSingleAttributes.setNull(9, java.sql.Types.DOUBLE);
                        }
                        if (isToleratedFailedCyclesValid())
                        {
                          updateSingleAttributes.setLong(10, getToleratedFailedCycles());
                        }
                        else
                        {
                          updateSingleAttributes.setNull(10, java.sql.Types.INTEGER);
                        }
                         // The id goes last, after the discriminator and the nine attributes.
                         updateSingleAttributes.setLong(11, m_dbId);

                        final int count = accessor.executeUpdate(updateSingleAttributes);
                        // Anything but one updated row, for example when the row no longer exists,
                        // queues an error and returns. A transaction opened here is then rolled
                        // back in finally.
                        if (count != 1)
                        {
                            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_ServiceNeeds"));
                            return;
                        }
                    }
                    catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
                    {
                       m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                       return;
                    }
                }
        
            }            
                                        
            // Commits only a transaction this call began. A caller's transaction is left for the
            // caller to finish.
            if (!hasTransaction) accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            // SQL errors are queued, not thrown, so callers such as the setters continue normally.
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // Still open here only when this call began it and returned or failed before the
            // commit, so the partial work is undone.
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
                   
    }

    @Override
    public void dbDelete() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {    
        
        // An entity that was never saved, or was already deleted, has nothing to remove.
        if (!dbIsPersistent()) return;
        

        unsetAllInternalBehavior();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        

        // Custom attributes are removed before the row and outside the transaction opened below.
        dbDeleteCustomAttributes();

        lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction) accessor.beginTransaction();

            try
            {
                java.sql.PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SupervisedEntityNeeds_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("SupervisedEntityNeeds_removeSingleAttributes",
                                                  accessor.deleteRowById("CMN_ServiceNeeds", 
                                                                               "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                
                // The number of deleted rows is not checked. Zero rows still counts as a completed
                // delete.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
            {
                // A statement failure is queued, and the commit below still runs.
                m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
             
            if (!hasTransaction) accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));            
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
        
        // The entity is detached even when errors were queued. With no database and id -1,
        // dbSave() does nothing, and a later dbSave(tresosDB) inserts it as a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory()
    {
        // The same factory singleton that computed DB_DISCRIMINATOR_VALUE.
        return lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory.getInstance();
    }

            
    /**
     * Sets if the SWC shall be activated automatically at the start of the Platform.
     * At task activation time the RTE calls the WdgM.. the method SwitchMode with the following parameter (default value is Expired) :
     * •       “initSupervisedEntity ” [(Deactivated)] if enableManualStartStop equals “true”,
     * •       “initSupervisedEntity ” [Expired] if enableManualStartStop equals “false”
     * 
     * (Inferred from activateAtStart and enableDeactivation)
     */

    @Override
    public synchronized void setActivateAtStart(boolean activateAtStart) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // The setter stores the value, marks it valid and saves at once. Changing all six
        // attributes of a persistent entity therefore runs six separate row updates.
        this.m_activateAtStart = activateAtStart;
        // Bit 1 of m_validMask belongs to activateAtStart.
        m_validMask |= 1;
        dbSave();
    }
    

    @Override
    public synchronized boolean getActivateAtStart()
    {
        // Returns the stored value even while the attribute is invalid. Callers check
        // isActivateAtStartValid first.
        return this.m_activateAtStart;
    }

    
    @Override
    public synchronized boolean isActivateAtStartValid()
    {
        // Masking and comparing with the same bit keeps the six flags independent of each other.
        return (this.m_validMask & 1) == 1; 
    }

    @Override
    public synchronized boolean isActivateAtStartOptional()
    {
        // Each of the six attributes of this class reports itself as optional.
        return true;
    }

    
    @Override
    public synchronized void setActivateAtStartInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Only the flag is cleared and the field keeps its old value. The save then writes NULL
        // for this column.
        this.m_validMask &= ~1; 
        dbSave();
    }

    /**
     * Sets if the SWC can be derogated by setting its initial state managed by the WdgM.
     * (Inferred from activateAtStart and enableDeactivation)
     */

    @Override
    public synchronized void setEnableDeactivation(boolean enableDeactivation) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        this.m_enableDeactivation = enableDeactivation;
        // Bit 2 of m_validMask belongs to enableDeactivation.
        m_validMask |= 2;
        dbSave();
    }
    

    @Override
    public synchronized boolean getEnableDeactivation()
    {
        // Unchanged by setEnableDeactivationInvalid, so the validity flag has to be checked first.
        return this.m_enableDeactivation;
    }

    
    @Override
    public synchronized boolean isEnableDeactivationValid()
    {
        // True only while bit 2 is set.
        return (this.m_validMask & 2) == 2; 
    }

    @Override
    public synchronized boolean isEnableDeactivationOptional()
    {
        return true;
    }

    
    @Override
    public synchronized void setEnableDeactivationInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Clearing bit 2 makes the next insert or update write NULL for enableDeactivation.
        this.m_validMask &= ~2; 
        dbSave();
    }

    /**
     * Expected number of Supervised Entity indications (alive signals) in OSTeminvalidBoundRefs=[tasks->OsTask] received by WdgM during an Osek OS) Tasks (OSTeminvalidBoundRefs=[tasks->OsTask]) cycle (alive).
     * allowedNumberAliveCycles = ( min(max) + expectedAliveCycle ) / 2 where unit is in seconds
     */

    @Override
    public synchronized void setExpectedAliveCycle(double expectedAliveCycle) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        this.m_expectedAliveCycle = expectedAliveCycle;
        // Bit 4 of m_validMask belongs to expectedAliveCycle. No range check is made: any double,
        // including negative values, is stored and saved.
        m_validMask |= 4;
        dbSave();
    }
    

    @Override
    public synchronized double getExpectedAliveCycle()
    {
        return this.m_expectedAliveCycle;
    }

    
    @Override
    public synchronized boolean isExpectedAliveCycleValid()
    {
        // True only while bit 4 is set.
        return (this.m_validMask & 4) == 4; 
    }

    @Override
    public synchronized boolean isExpectedAliveCycleOptional()
    {
        return true;
    }

    
    @Override
    public synchronized void setExpectedAliveCycleInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Clearing bit 4 makes saves write NULL and drops the value from modelGetAttributes.
        this.m_validMask &= ~4; 
        dbSave();
    }

    /**
     * Minimum number of alive signal received during an OSTeminvalidBoundRefs=[tasks->OsTask] cycle 
     */

    @Override
    public synchronized void setMinAliveCycle(double minAliveCycle) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        this.m_minAliveCycle = minAliveCycle;
        // Bit 8 of m_validMask belongs to minAliveCycle. The value is not compared with
        // maxAliveCycle or expectedAliveCycle.
        m_validMask |= 8;
        dbSave();
    }
    

    @Override
    public synchronized double getMinAliveCycle()
    {
        return this.m_minAliveCycle;
    }

    
    @Override
    public synchronized boolean isMinAliveCycleValid()
    {
        // True only while bit 8 is set.
        return (this.m_validMask & 8) == 8; 
    }

    @Override
    public synchronized boolean isMinAliveCycleOptional()
    {
        return true;
    }

    
    @Override
    public synchronized void setMinAliveCycleInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Clearing bit 8 makes saves write NULL for minAliveCycle.
        this.m_validMask &= ~8; 
        dbSave();
    }

    /**
     * Maximum number of alive signal received during an OSTeminvalidBoundRefs=[tasks->OsTask] cycle 
     */

    @Override
    public synchronized void setMaxAliveCycle(double maxAliveCycle) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        this.m_maxAliveCycle = maxAliveCycle;
        // Bit 16 of m_validMask belongs to maxAliveCycle. Like the other cycle values it is stored
        // without bounds checks.
        m_validMask |= 16;
        dbSave();
    }
    

    @Override
    public synchronized double getMaxAliveCycle()
    {
        return this.m_maxAliveCycle;
    }

    
    @Override
    public synchronized boolean isMaxAliveCycleValid()
    {
        // True only while bit 16 is set.
        return (this.m_validMask & 16) == 16; 
    }

    @Override
    public synchronized boolean isMaxAliveCycleOptional()
    {
        return true;
    }

    
    @Override
    public synchronized void setMaxAliveCycleInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Clearing bit 16 makes saves write NULL for maxAliveCycle.
        this.m_validMask &= ~16; 
        dbSave();
    }

    /**
     * The number of consecutive failed alive supervisioning cycles or failed deadline supervisioning cycles or failed logical supervisioning cycles tolerated by WdgM before reporting of “Failed” state to WdgAlive Supervision.
     * Moves to “Failed” state if more than numberOfFailedReferencesAllowed
     * Note that setting the numberOfFailedCycles to zero leads to an immediate reporting of the first failed alive supervision cycle, 
     * deadline supervision or logical supervision. numberOfFailedReferencesAllowed==MASKED_CYCLES
     */

    @Override
    public synchronized void setToleratedFailedCycles(long toleratedFailedCycles) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        this.m_toleratedFailedCycles = toleratedFailedCycles;
        // Bit 32 of m_validMask belongs to toleratedFailedCycles. Zero and negative counts are
        // accepted as given.
        m_validMask |= 32;
        dbSave();
    }
    

    @Override
    public synchronized long getToleratedFailedCycles()
    {
        return this.m_toleratedFailedCycles;
    }

    
    @Override
    public synchronized boolean isToleratedFailedCyclesValid()
    {
        // True only while bit 32 is set.
        return (this.m_validMask & 32) == 32; 
    }

    @Override
    public synchronized boolean isToleratedFailedCyclesOptional()
    {
        return true;
    }

    
    @Override
    public synchronized void setToleratedFailedCyclesInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Clearing bit 32 makes saves write NULL for toleratedFailedCycles.
        this.m_validMask &= ~32; 
        dbSave();
    }

    public static List<Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes()
    {
        // Lists three possible parent types, while modelGetParent below looks only at the internal
        // behavior.
        return Arrays.asList(lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage.class, lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR.class, lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior.class);
    }

    @Override
    public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent()
    {
        lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent;

        // The internal behavior is the only parent source here, and null means no parent. dbSave
        // checks this same parent's database.
        parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getInternalBehavior();
        if (parent != null)
        {
            return parent;
        }

        return null;
    }

    @Override
    public boolean modelHasParent()
    {
        // Follows modelGetParent, so it is true only when an internal behavior is set.
        return modelGetParent() != null;
    }

    @Override
    public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance()
    {
        // Built through the protected constructor: a fresh uuid, no database, no id, and all six
        // validity bits clear.
        return new SupervisedEntityNeeds();
    }

    @Override
    public String modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity classEntity)
    {
        // This class has no named children, so there is no name to give for any entity.
        return null;
    }



    @Override
    public boolean modelAcceptsChilds()
    {
        // No child lists exist, which is why every by-name child method below throws.
        return false;
    }


    @Override
    public List<String> modelGetChildNames()
    {
    	// The shared immutable empty list. Callers must not add to it.
    	return Collections.emptyList();
    }

    @Override
    public List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds()
    {
        // A new empty mutable list on each call, so a caller may change it without affecting other
        // callers.
        final List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();

        return results;
    }

    @Override
    public List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(String name)
    {
        final List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();

        return results;
    }

    @Override
    public void modelAddChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity classEntity)
    {
        // Every child name is unknown to this class, so any add throws TresosDBException with
        // CODE_INVALID_TYPE.
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    @Override
    public void modelRemoveChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity classEntity)
    {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
 
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  
    }

    @Override
    public void modelSortOrderedChilds(String name, Comparator<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> comparator)
    {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
 
    }

    @Override
    public Class<?> modelGetChildType(String name)
    {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    
    }

    @Override
    public List<String> modelGetReferenceNames()
    {
    	return Collections.emptyList();
    }

    @Override
    public List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences()
    {
        final List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();

        return results;
    }

    @Override
    public List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences(String name)
    {
        // modelGetReferences() returns an empty list, but asking for any named reference throws,
        // since no association names exist.
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
 
    }

    @Override
    public void modelSortOrderedReferences(String name, Comparator<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> comparator)
    {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    @Override
    public void modelAddReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity classEntity)
    {
        // No associations are defined, so adding any reference is rejected.
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    @Override
    public void modelRemoveReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity classEntity)
    {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
 
    }
    

    /**
     * Built lazily on the first call to modelGetAttributeNames and then shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;

    @Override
    public Class<?> modelGetReferenceType(String name)
    {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  
    }

    @Override
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            // Same order as the column lists used by dbLoad, insert and update, and as the order
            // of values in modelGetAttributes.
            final List<String> modelAttributeNames = Arrays.asList(
                "category", "shortName", "uuid", "activateAtStart", "enableDeactivation", "expectedAliveCycle", "minAliveCycle", "maxAliveCycle", "toleratedFailedCycles");
            // The unmodifiable wrapper lets every caller share the cached list without changing
            // it.
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // Holds zero or one value. An invalid attribute gives an empty list rather than a default
        // such as false or 0.0.
        final List<Object> results = new java.util.LinkedList<Object>();

        switch(name)
        {
          case "category" :
        	 // category, shortName and uuid use the validity checks inherited from the superclass.
        	 if (isCategoryValid())
             results.add(getCategory());
             break;
          case "shortName" :
        	 if (isShortNameValid())
             results.add(getShortName());
             break;
          case "uuid" :
        	 if (isUuidValid())
             results.add(getUuid());
             break;
          case "activateAtStart" :
        	 // Boolean and numeric values are added as their wrapper objects through autoboxing.
        	 if (isActivateAtStartValid())
             results.add(getActivateAtStart());
             break;
          case "enableDeactivation" :
        	 if (isEnableDeactivationValid())
             results.add(getEnableDeactivation());
             break;
          case "expectedAliveCycle" :
        	 if (isExpectedAliveCycleValid())
             results.add(getExpectedAliveCycle());
             break;
          case "minAliveCycle" :
        	 if (isMinAliveCycleValid())
             results.add(getMinAliveCycle());
             break;
          case "maxAliveCycle" :
        	 if (isMaxAliveCycleValid())
             results.add(getMaxAliveCycle());
             break;
          case "toleratedFailedCycles" :
        	 if (isToleratedFailedCyclesValid())
             results.add(getToleratedFailedCycles());
             break;
          default :
              // Names outside the nine attributes throw instead of returning an empty list.
              throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

        return results;
    }

    @Override
    public List<Object> modelGetAttributes()
    {
        // Only valid values are added, so positions shift. If only shortName and
        // expectedAliveCycle are valid, the list is [shortName, expectedAliveCycle], with no names
        // attached.
        final List<Object> results = new java.util.LinkedList<Object>();

        if (isCategoryValid())
        {
             results.add(getCategory());
        }
        if (isShortNameValid())
        {
             results.add(getShortName());
        }
        if (isUuidValid())
        {
             results.add(getUuid());
        }
        if (isActivateAtStartValid())
        {
             results.add(getActivateAtStart());
        }
        if (isEnableDeactivationValid())
        {
             results.add(getEnableDeactivation());
        }
        if (isExpectedAliveCycleValid())
        {
             results.add(getExpectedAliveCycle());
        }
        if (isMinAliveCycleValid())
        {
             results.add(getMinAliveCycle());
        }
        if (isMaxAliveCycleValid())
        {
             results.add(getMaxAliveCycle());
        }
        if (isToleratedFailedCyclesValid())
        {
             results.add(getToleratedFailedCycles());
        }

        return results;  
    }
    
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        // Each attribute is single-valued, so "add" replaces the value, and the setter saves at
        // once. The value must be the exact wrapper type: an Integer for toleratedFailedCycles
        // fails the cast, and null fails unboxing for the six primitive attributes.
        switch(name)
        {
          case "category" :
              setCategory((String)value);
              break;
          case "shortName" :
              setShortName((String)value);
              break;
          case "uuid" :
              setUuid((String)value);
              break;
          case "activateAtStart" :
              setActivateAtStart((Boolean)value);
              break;
          case "enableDeactivation" :
              setEnableDeactivation((Boolean)value);
              break;
          case "expectedAliveCycle" :
              setExpectedAliveCycle((Double)value);
              break;
          case "minAliveCycle" :
              setMinAliveCycle((Double)value);
              break;
          case "maxAliveCycle" :
              setMaxAliveCycle((Double)value);
              break;
          case "toleratedFailedCycles" :
              setToleratedFailedCycles((Long)value);
              break;
          default :
              throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        // The value argument is ignored. Removal only marks the named attribute invalid, and the
        // setter saves the change.
        switch(name)
        {
          case "category" :
              setCategoryInvalid();
              break;
          case "shortName" :
              setShortNameInvalid();
              break;
          case "uuid" :
              setUuidInvalid();
              break;
          case "activateAtStart" :
              setActivateAtStartInvalid();
              break;
          case "enableDeactivation" :
              setEnableDeactivationInvalid();
              break;
          case "expectedAliveCycle" :
              setExpectedAliveCycleInvalid();
              break;
          case "minAliveCycle" :
              setMinAliveCycleInvalid();
              break;
          case "maxAliveCycle" :
              setMaxAliveCycleInvalid();
              break;
          case "toleratedFailedCycles" :
              setToleratedFailedCyclesInvalid();
              break;
          default :
              throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        // All nine attributes hold at most one value each.
        switch(name)
        {
          case "category" :
        	  return true;
          case "shortName" :
        	  return true;
          case "uuid" :
        	  return true;
          case "activateAtStart" :
        	  return true;
          case "enableDeactivation" :
        	  return true;
          case "expectedAliveCycle" :
        	  return true;
          case "minAliveCycle" :
        	  return true;
          case "maxAliveCycle" :
        	  return true;
          case "toleratedFailedCycles" :
        	  return true;
          default :
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public Class<?> modelGetAttributeType(String name)
    {
        // Reports primitive classes for the six attributes of this class, while modelAddAttribute
        // expects the matching wrapper objects.
        switch(name)
        {
          case "category" :
              return String.class;
          case "shortName" :
              return String.class;
          case "uuid" :
              return String.class;
          case "activateAtStart" :
              return boolean.class;
          case "enableDeactivation" :
              return boolean.class;
          case "expectedAliveCycle" :
              return double.class;
          case "minAliveCycle" :
              return double.class;
          case "maxAliveCycle" :
              return double.class;
          case "toleratedFailedCycles" :
              return long.class;
          default :
              throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
      
    }

    @Override
    public void verify(lorlara.tresos.tresosdb.api.model.IVerifier verifier, boolean recursive, lorlara.tresos.lib2.api.log.APIOperationStatus status)
    {
        // Only AbstractVerifier subclasses can check this entity. The inherited checks run first,
        // then the checks for this class.
        if (verifier instanceof lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier)
        {          
            super.verify(verifier, recursive, status);
            ((lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier)verifier).verifySupervisedEntityNeeds(this, status);
        }
        else if (verifier == null)
        {
            // Without a status object, a missing or incompatible verifier is silently ignored.
            if (status != null)
            {
                status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.SupervisedEntityNeeds"));
            }
        }
        else
        {
            if (status != null)
            {
                // Reports the verifier's class name next to this class's fully qualified name.
                status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.SupervisedEntityNeeds"));
            }
        }   
    }

    @Override
    public java.util.Map<String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the literal entity name, which
        // stays the same even if the Java class were renamed.
        return
                lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SupervisedEntityNeeds");    
    }

    @Override
    public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {       
       // Same registry key as above plus the attribute name.
       return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition
              (dbGetFactory().getModelType(), "SupervisedEntityNeeds", attributeName);
    }
}
