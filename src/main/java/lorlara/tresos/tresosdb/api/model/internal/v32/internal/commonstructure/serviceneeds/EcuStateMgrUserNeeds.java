/*
 * Represents one service-needs element of a single kind as a row of the CMN_ServiceNeeds table,
 * where the ServiceNeeds_Type column holds a discriminator that tells the row kinds apart. Static
 * loaders run prepared statements, map each row to an instance through the factory's
 * discriminator-to-class lookup and reflection, and reuse instances already held in the accessor's
 * persistent entity cache. dbLoad reads shortName, category and uuid from a row, dbSave inserts a
 * new row or updates an existing one, and dbDelete removes it. All of these share m_tresosDB and
 * m_dbId, which together decide whether the object counts as persistent. While a load runs,
 * m_dbLoop makes dbSave return at once. The generic model API exposes only the three string
 * attributes, with no children and no references.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IEcuStateMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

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
 * Persistent state lives in the inherited fields m_tresosDB, m_dbId and m_dbLoop. A negative
 * m_dbId marks an object that has no row yet.
 */
public class EcuStateMgrUserNeeds
    extends ServiceNeeds
    implements IPersistentEntity, IIdentifiableClassEntity, IEcuStateMgrUserNeeds, IConstants, IModelElementNames
{
    
    //------------------------------------------------------------
    // Constructors
    //------------------------------------------------------------
    
    /**
     * Constructor
     */
    protected EcuStateMgrUserNeeds()
    {
        // Used by newInstance. It gives the object a fresh random UUID but leaves the short name
        // unset.
        setUuid(UUID.randomUUID().toString());
    }

    /**
    * Constructor
    * @param shortName the short name
    */
    public EcuStateMgrUserNeeds(String shortName)
    {
        // Rejects an empty short name before any state is assigned, so a failed construction
        // leaves no half-built object behind.
        Assert.assertNotEmpty("shortName",shortName);
        setShortName(shortName);
        // A new random UUID is generated for each instance, so two objects built with the same
        // short name still differ by uuid.
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType(){
    	// Reports the public interface rather than this implementation class as the entity's type.
    	return IEcuStateMgrUserNeeds.class;
    }
    
    //------------------------------------------------------------
    // Persistent Control
    //------------------------------------------------------------
    
    /**
     * Discriminator value for storing objects of this class in the same table then its descendants.
     */
    public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(EcuStateMgrUserNeeds.class);
    

    //------------------------------------------------------------
    // Constructors
    //------------------------------------------------------------
    
    /**
     * Constructor
     * @param tresosDB
     * @param id
     * @deprecated
     */
    @Deprecated
    public EcuStateMgrUserNeeds(TresosDB tresosDB, long id)
    {
        // The reflective row loader reaches this constructor when no attribute list is given.
        // dbLoad then runs its own single-row query for this id.
        m_tresosDB = tresosDB;
        m_dbId = id;
        // dbLoad throws if the id is negative or tresosDB is null. If the row is missing or its
        // discriminator differs, it returns false and the fields keep their defaults.
        dbLoad();
    }
    
    /**
     * Constructor
     * @param tresosDB
     * @param id
     * @param result partial or complete set with matching id
     * @param attributes attributes in this partial result (set to null in order to load values with single query).
     * @deprecated
     */
    @Deprecated
    public EcuStateMgrUserNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // The reflective row loader reaches this constructor when an attribute list is given. The
        // values come from the caller's current row instead of a new query.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result,attributes);
    }
    
    //------------------------------------------------------------
    // TresosDB
    //------------------------------------------------------------

    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returns early when the object is already attached to this same database, so the
        // superclass is called only on an actual change.
        if (m_tresosDB == tresosDB)
        {
            return;
        }
        
        super.dbSetTresosDB(tresosDB);
    }

    //------------------------------------------------------------
    // CMN_ServiceNeeds read access (shallow)
    //------------------------------------------------------------

    public static LinkedHashSet<IEcuStateMgrUserNeeds> dbClassLoadEcuStateMgrUserNeeds(TresosDB tresosDB, boolean recurse)
        throws TresosDBException
    {
        // Lists every row of the table. Rows whose discriminator belongs to another kind are
        // dropped later, in the row-creation step.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        // The statement is cached by name in the accessor and built only on first use. The
        // generated select yields the id in column 1 and the discriminator in column 2, which the
        // row-creation step relies on.
        PreparedStatement stmnt = accessor.getPreparedStatement("EcuStateMgrUserNeeds_selectIds");
        if (stmnt == null)
        {
            stmnt = accessor.createPreparedStatement("EcuStateMgrUserNeeds_selectIds",
                    accessor.createSelectIds("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null)
                );
        }

        return dbClassLoadEcuStateMgrUserNeeds(tresosDB, stmnt, null, recurse);
    }
    
    public static IEcuStateMgrUserNeeds dbClassLoadEcuStateMgrUserNeeds(TresosDB tresosDB, long id, boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This statement is built on each call under its own name, and its single parameter is the
        // row id.
        PreparedStatement stmnt = accessor.createPreparedStatement("EcuStateMgrUserNeeds_selectClassById",
                accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null)
            );
        
        try
        {
            stmnt.setLong(1, id);
        }
        catch (SQLException e)
        {
            // A failure to bind the id is queued as a select error, and the caller gets null
            // instead of an exception.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        
        LinkedHashSet<IEcuStateMgrUserNeeds> tmp = dbClassLoadEcuStateMgrUserNeeds(tresosDB, stmnt, null, recurse);   
        // Returns the single match or null. For example, an id whose row does not exist, or whose
        // discriminator maps to an unrelated class, yields an empty set and so null.
        return (tmp != null && tmp.size() > 0) ? tmp.iterator().next() : null;
    }
    
    public static LinkedHashSet<IEcuStateMgrUserNeeds> dbClassLoadEcuStateMgrUserNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
    	return dbClassLoadEcuStateMgrUserNeeds(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * When referingIds is non-null, the last column of each row is read as a long and paired with
     * the entity built from that row. Callers must therefore append that column to their select.
     */
    public static LinkedHashSet<IEcuStateMgrUserNeeds> dbClassLoadEcuStateMgrUserNeeds(TresosDB tresosDB, PreparedStatement stmnt, List<String> attributes, boolean recurse, List<Pair<Long,IEcuStateMgrUserNeeds>> referingIds)
    {
        LinkedHashSet<IEcuStateMgrUserNeeds> classes = new LinkedHashSet<IEcuStateMgrUserNeeds>();
        
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holds the accessor's monitor while the result is read. The constructor's dbLoad also
            // synchronizes on the same accessor, and Java monitors are reentrant, so this nesting
            // does not deadlock.
            synchronized(accessor)
            {
                
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(stmnt);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed query is queued as an error and yields an empty set, never null.
                    return classes;
                }
                if (result == null) return classes;
                
                // Computed once from the metadata. For example, a five-column result makes the
                // referring id come from column 5.
                int rowId = referingIds != null ? result.getMetaData().getColumnCount() : -1; 
                    
                while (result.next())
                {
                    // Returns null for rows of an unrelated kind, and those rows are skipped.
                    IEcuStateMgrUserNeeds tmp = dbClassLoadCreateClassEcuStateMgrUserNeeds(tresosDB, result, attributes);
                    if (tmp != null)
                    {
                        // The set keeps query order. If the cache hands back the same instance for
                        // two rows, that instance appears only once, although referingIds still
                        // gets one pair per row.
                        classes.add(tmp);
                        if (referingIds != null)
                        {
                        	referingIds.add(new Pair<Long,IEcuStateMgrUserNeeds>(new Long(result.getLong(rowId)),tmp));
                        }
                    }
                }
                
                // A result passed in by the statement's executor is closed here once all rows are
                // read.
                result.close();
            }
            
            // Referenced parents are loaded only after the monitor is released, which keeps the
            // accessor unlocked while those follow-up loads run.
            if (recurse)
            {
                for (IEcuStateMgrUserNeeds tmp : classes)
                {
                    ((IPersistentEntity)tmp).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            // An SQL failure during iteration is queued, and the entities gathered so far are
            // still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        
        return classes;
    }
    
    public static LinkedHashMap<String,IEcuStateMgrUserNeeds> dbClassLoadIdentifiableEcuStateMgrUserNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
    	return dbClassLoadIdentifiableEcuStateMgrUserNeeds(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Works like the set loader, but keys entities by short name. A later row with the same short
     * name replaces the earlier value while keeping its map position, so two rows named "A" leave
     * one entry holding the second entity.
     */
    public static LinkedHashMap<String,IEcuStateMgrUserNeeds> dbClassLoadIdentifiableEcuStateMgrUserNeeds(TresosDB tresosDB, PreparedStatement stmnt, List<String> attributes, boolean recurse, List<Pair<Long,IEcuStateMgrUserNeeds>> referingIds)
    {
    	LinkedHashMap<String,IEcuStateMgrUserNeeds> classes = new LinkedHashMap<String,IEcuStateMgrUserNeeds>();
        
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(stmnt);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) return classes;
                
                int rowId = referingIds != null ? result.getMetaData().getColumnCount() : -1;   
                
                while (result.next())
                {
                    IEcuStateMgrUserNeeds tmp = dbClassLoadCreateClassEcuStateMgrUserNeeds(tresosDB, result, attributes);
                    if (tmp != null)
                    {
                        // The short name is read after construction, so it reflects what dbLoad
                        // set from the row.
                        classes.put(tmp.getShortName(),tmp);
                        if(referingIds != null) 
                        {
                        	referingIds.add(new Pair<Long,IEcuStateMgrUserNeeds>(new Long(result.getLong(rowId)),tmp));
                        }
                    }
                }
                
                result.close();
            }
            
            if (recurse)
            {
                for (IEcuStateMgrUserNeeds tmp : classes.values())
                {
                    ((IPersistentEntity)tmp).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        
        return classes;
    }
    
    /**
     * Turns the current row into an entity, or returns null when the discriminator's class is
     * unknown or is not this type. It never advances the cursor.
     */
    private static IEcuStateMgrUserNeeds dbClassLoadCreateClassEcuStateMgrUserNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes) 
        throws TresosDBException
    {
    	
        IEcuStateMgrUserNeeds tmp = null;
        try
        {
            // Column 1 must hold the row id and column 2 the discriminator, as produced by the
            // select builders used above.
            long dbid = result.getLong(1);
            
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            String discriminator = result.getString(2);
            // The class comes from the discriminator rather than from this class, so a row of a
            // subtype can produce an instance of that subtype.
            Class<?> cls = tresosDB.getFactory().getClass(discriminator);
            if (cls == null || !(IEcuStateMgrUserNeeds.class.isAssignableFrom(cls)))
            {
                return null;
            }
            
            // The cache is keyed by ServiceNeeds.class and the id, so every row of the shared
            // table has one cache slot whatever its concrete kind. A row that is already loaded
            // returns the existing object without re-reading its values.
            tmp = (IEcuStateMgrUserNeeds)accessor.getPersistentEntityCache().getEntity(ServiceNeeds.class, dbid);
            if (tmp == null)
            {
                try
                {
                    // A null attribute list selects the (TresosDB, long) constructor, which runs
                    // its own query. Otherwise the partial-result constructor reads from the
                    // current row.
                    if (attributes == null)
                    {
                        Constructor<?> cons = cls.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
                        tmp = (IEcuStateMgrUserNeeds)cons.newInstance(tresosDB, dbid);
                    }
                    else
                    {
                        Constructor<?> cons = cls.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class,List.class });
                        tmp = (IEcuStateMgrUserNeeds)cons.newInstance(tresosDB, dbid, result,attributes);
                    }
                    // Registering the new instance means later loads of the same id return this
                    // same object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)tmp);
                }
                catch (Exception e)
                {
                    // Any reflective failure, such as a missing constructor or an exception inside
                    // it, surfaces as an unchecked IllegalStateException naming the class.
                    throw new IllegalStateException("Cannot access class " + cls.getName() + ": " + e.getMessage(), e);
                }
            }
        }
        catch (SQLException e)
        {
        	// On an SQL error, tmp may still be null or may hold a cached entity, and either is
        	// returned.
        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        
        return tmp;
    }

    /** {@inheritDoc} */
    public boolean dbLoad() throws TresosDBException
    {
        
        // Passing null for both values makes dbLoad run its own query.
        return dbLoad(null, null);
    }

    /** {@inheritDoc} */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Both checks throw instead of queuing an error, because without an id and a database no
        // query can be built.
        if (m_dbId < 0L)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
                        
        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor)
        {
            
            boolean ownQuery = false;
            // A caller-supplied result is used only when an attribute list comes with it. If
            // either one is missing, the method queries the row itself.
            if (result == null || attributes == null)
            {
                ownQuery = true;
        
                PreparedStatement stmnt = accessor.getPreparedStatement("EcuStateMgrUserNeeds_selectClassSingleAttributes");
                
                // The order of this array fixes the column positions. Each attribute sits at its
                // index plus 3, after id and discriminator, so shortName is column 3, category 4
                // and uuid 5.
                String [] attrs = new String [] {
                    "shortName",
                    "category",
                    "uuid",
                };
                
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("EcuStateMgrUserNeeds_selectClassSingleAttributes",
                            accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type",attrs)
                        );
                    }
                
                    
                    
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    
                    // A missing row returns false without queuing any error.
                    if (result == null || !result.next()) return false;
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }


            try
            {
                // check discriminator
                String discriminator = result.getString(2);
                // The discriminator must equal this exact class's value, so a subtype's row is
                // rejected here with INVALID_TYPE even though the class loaders accept it.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(),Long.toString(m_dbId)));
                    return false;
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try
            {
                // dbSave returns at once while this flag is set, so any save reached through the
                // setters below does nothing. The finally block clears the flag even when reading
                // fails.
                m_dbLoop = true;
                
                int idx = -1;
                
                // The position is derived from the attribute list, not hard-coded. This lets a
                // caller's partial result place the columns in a different order, as long as id
                // and discriminator come first.
                idx = attributes.indexOf("shortName") + 3;
                // When the column's metadata type is Types.NULL, the attribute is marked invalid
                // instead of set.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setShortName(result.getString(idx));
                }
                else
                {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("category") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setCategory(result.getString(idx));
                }
                else
                {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setUuid(result.getString(idx));
                }
                else
                {
                    setUuidInvalid();
                }
                
                // Only a result this method opened itself is closed here. A caller's result stays
                // open because the caller's loop goes on calling next on it.
                if (ownQuery)
                {
                    result.close();
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                m_dbLoop = false;
            }
            
            // Reached only when all three attributes were read without an SQL error.
            m_customAttributes = null;
            return true;
        }
    }
    
    /**
     * Loads the two referenced parent kinds that modelGetParent consults, passing false for each.
     */
    public void dbLoadReferenced() throws TresosDBException
    {
        
        dbLoadInternalBehavior(false);
        
        dbLoadBswModuleDependency(false);
        
        
        
    }
    
    //------------------------------------------------------------
    // CMN_ServiceNeeds write access
    //------------------------------------------------------------
    
    public void dbSave()
        throws TresosDBException
    {
        // The no-argument form only updates objects that are already persistent. A new object
        // needs dbSave with a database to be inserted.
        if (m_tresosDB == null || m_dbId < 0L)
        {
            return;
        }
        
        // A null database means the attached one is used, so an already persistent object takes
        // the update path.
        dbSave(null, DB_SAVE_BOTH);   
    }
    
    public void dbSave(TresosDB tresosDB)
        throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    public void dbSave(TresosDB tresosDB, int refs)
        throws TresosDBException
    {
        // This check comes before any validation, so a save reached during loading neither throws
        // nor writes.
        if (m_dbLoop)
        {
            // Called while loading from the database
            return;
        }
        
        // A persistent object cannot be saved into a second database. Saving again into the same
        // one is allowed.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        
        // refs must contain at least one bit of DB_SAVE_BOTH. A value of 0 throws.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        
        // With an explicit database, an already persistent object is written only for an
        // associations-only request. For example, dbSave(db) after an insert returns without
        // updating the row.
        if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS)
        {
            // Already saved...
            return;
        }
        
        if (tresosDB != null)
        {
            m_tresosDB = tresosDB;
        }
        else
        {
            tresosDB = m_tresosDB;
        }
        
        IEntity parent = (IEntity)modelGetParent();
        // The parent must already belong to the same database, so a parent has to be saved before
        // its children.
        if (parent != null && parent.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Joins a transaction that is already open, or opens one of its own. Commit and rollback
        // below happen only for a transaction this call opened.
        boolean hasTransaction = accessor.hasTransaction();
        
        try
        {
            if (!hasTransaction) accessor.beginTransaction();

            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // An associations-only save requires an existing row and throws otherwise.
                if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
               
                
                
                dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
                dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0L)
            {
                PreparedStatement stmnt = accessor.getPreparedStatement("EcuStateMgrUserNeeds_insertSingleAttributes");
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("EcuStateMgrUserNeeds_insertSingleAttributes",
                            accessor.createInsertRow("CMN_ServiceNeeds", "ServiceNeeds_Type", 
                                new String [] {
                                    "shortName",
                                    "category",
                                    "uuid",
                                }) );
                    }
                    
                    // Parameter 1 is the discriminator, and parameters 2 to 4 follow the attribute
                    // order in the array above. An invalid attribute is written as SQL NULL.
                    stmnt.setString(1, DB_DISCRIMINATOR_VALUE);
                    
                    if (isShortNameValid())
                    {
                        stmnt.setString(2, getShortName());
                    }
                    else
                    {
                        stmnt.setNull(2,java.sql.Types.VARCHAR);
                    }
                    if (isCategoryValid())
                    {
                        stmnt.setString(3, getCategory());
                    }
                    else
                    {
                        stmnt.setNull(3,java.sql.Types.VARCHAR);
                    }
                    if (isUuidValid())
                    {
                        stmnt.setString(4, getUuid());
                    }
                    else
                    {
                        stmnt.setNull(4,java.sql.Types.VARCHAR);
                    }
                    
                    
                    int result = accessor.executeUpdate(stmnt);
                    // Exactly one inserted row is expected. Any other count queues an error and
                    // returns, and the finally block then rolls back an own transaction.
                    if (result != 1){
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    
                    // The new id is fetched right after the insert, before the transaction ends,
                    // and it makes the object persistent from here on.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                
                // Custom attributes are saved only after the id exists.
                dbSaveCustomAttributes();
                
                // Caching the object here lets later loads of this id return this same instance.
                accessor.getPersistentEntityCache().addEntity(this);
                
                // Associations are saved only after the row and id exist.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
                    dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
                }
                
            }
            else
            {
                PreparedStatement stmnt = accessor.getPreparedStatement("EcuStateMgrUserNeeds_updateSingleAttributes");
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("EcuStateMgrUserNeeds_updateSingleAttributes",
                            accessor.createUpdateRow("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", 
                                 new String [] {
                                     "shortName",
                                     "category",
                                     "uuid",
                                 }        
                            ) );
                    }
                    
                    // Parameters match the insert layout, with the row id added as parameter 5 for
                    // the WHERE clause.
                    stmnt.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isShortNameValid())
                    {
                        stmnt.setString(2, getShortName());
                    }
                    else
                    {
                        stmnt.setNull(2,java.sql.Types.VARCHAR);
                    }
                    if (isCategoryValid())
                    {
                        stmnt.setString(3, getCategory());
                    }
                    else
                    {
                        stmnt.setNull(3,java.sql.Types.VARCHAR);
                    }
                    if (isUuidValid())
                    {
                        stmnt.setString(4, getUuid());
                    }
                    else
                    {
                        stmnt.setNull(4,java.sql.Types.VARCHAR);
                    }
                    
                    stmnt.setLong(5, m_dbId);
                    
                    int result = accessor.executeUpdate(stmnt);
                    // An update that changes anything other than exactly one row is reported with
                    // the row id and stops before commit.
                    if (result != 1){
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_ServiceNeeds"));
                        return;
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            

            // Not reached on the early returns above, which leave an own transaction open for the
            // finally block to roll back.
            if (!hasTransaction) accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        }
        finally
        {
            // Rolls back only a transaction this call opened that is still open, for example after
            // an error return or an exception.
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
            
        }
    }

    //------------------------------------------------------------
    // CMN_ServiceNeeds delete
    //------------------------------------------------------------
    
    public void dbDelete() throws TresosDBException
    {
        // An object without a row has nothing to delete, so the call is a no-op.
        if (!dbIsPersistent()) return;

        // Both parent links are unset before the row is removed.
        unsetAllInternalBehavior();
        
        unsetAllBswModuleDependency();
        
        
 
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        // Custom attributes are removed before the row that owns them.
        dbDeleteCustomAttributes();
       
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        
        try
        {
            if (!hasTransaction) accessor.beginTransaction();
            
            {
            
                try
                {                    
                    PreparedStatement stmnt = accessor.getPreparedStatement("EcuStateMgrUserNeeds_removeSingleAttributes");
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("EcuStateMgrUserNeeds_removeSingleAttributes",
                            accessor.deleteRowById("CMN_ServiceNeeds", "ID")                        
                        );
                    }

                    stmnt.setLong(1, m_dbId);
                    
                    // The count of deleted rows is not checked. A missing row raises no error.
                    accessor.executeUpdate(stmnt);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
            
            
            if (!hasTransaction) accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
        // Cache removal and detaching happen even when the delete queued an error. Afterwards
        // m_dbId is -1, so the object counts as not persistent and a later dbSave with a database
        // inserts it again.
        accessor.getPersistentEntityCache().removeEntity(this);
        
        m_tresosDB = null;
        m_dbId = -1L;
    }
    
	/** {@inheritDoc} */
	@Override
	public ITresosDBFactory dbGetFactory() 
	{
		// Returns the shared factory instance, which also supplies the model type for the custom
		// attribute lookups.
		return TresosDBFactory.getInstance();
	}


	//------------------------------------------------------------
	// IModelElement
	//------------------------------------------------------------
	public static List<Class<? extends IEntity>> getParentTypes(){
		// Lists the types accepted as parents. modelGetParent itself consults only internal
		// behavior and BSW module dependency.
		return Arrays.asList(
			IARPackage.class, 	
			IAUTOSAR.class
			, IBswModuleDependency.class, IBswModuleDescription.class			
			, IInternalBehavior.class
		);
	}
	
    @Override
    public IClassEntity modelGetParent(){

    	IClassEntity parent = null;

		// When both links are set, internal behavior wins over BSW module dependency.
		parent = (IClassEntity)getInternalBehavior();
		if(parent!=null){
			return parent;
		}
		
		parent = (IClassEntity)getBswModuleDependency();
		if(parent!=null){
			return parent;
		}
		

    	return null;
    }

    @Override
    public boolean modelHasParent(){
    	return (modelGetParent() != null);
    }

	@Override
	public IClassEntity newInstance(){

		// The copy gets a new random UUID and no short name. No values are copied from this
		// object.
		return new EcuStateMgrUserNeeds();

	}

	//------------------------------------------------------------
	// IModelElement child access
	//------------------------------------------------------------

	@Override
	public String modelGetName(IClassEntity entity){
		// Returns null because this element has no children to name.
		return null;
	}

	@Override
	public boolean modelAcceptsChilds(){
		// Together with the empty name list, this marks the element as a leaf.
		return false;
	}

	@Override
	public List<String> modelGetChildNames(){
		return Collections.emptyList();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(){
		// Each call returns a new, empty and mutable list.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}	

	@Override
	public List<IClassEntity> modelGetChilds(String name){
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child){
		// No child kinds exist, so every name throws. A null name throws NullPointerException,
		// because switching on a null String does so in Java.
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child){
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name){
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name){
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name){
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator){
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public Class<?> modelGetChildType(String name){
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	//------------------------------------------------------------
	// IModelElement reference access
	//------------------------------------------------------------

	@Override
	public List<String> modelGetReferenceNames(){
		// The shared empty list returned here is immutable.
		return Collections.emptyList();
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(){
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name){
		// Throws for any name, since no association references exist.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name){
		// Every reference query below throws for any name, the same way the child methods do.
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name){
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name){
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator){
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref){
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref){
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name){
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public Class<?> modelGetReferenceType(String name){
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}



	/**
	 * Shared by all instances. It is built on the first call and then returned as an unmodifiable
	 * list.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	@Override
	public List<String> modelGetAttributeNames(){
		if (s_modelAttributeNames == null)
		{
			// Same order as the columns used in dbLoad and dbSave.
			List<String> modelAttributeNames = Arrays.asList(new String [] {
        "shortName",
        "category",
        "uuid",
      
    }
				);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name){
		// Returns an empty list for an invalid attribute and a one-element list for a valid one.
		List<Object> results = new LinkedList<Object>();

		switch (name)
		{
        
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
                    
        
        	default:
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
		return results;
	}
	
	@Override
	public List<Object> modelGetAttributes()
	{
		// Holds values only, without names, and invalid attributes are skipped. So if category is
		// invalid, the result is [shortName, uuid] and positions no longer match
		// modelGetAttributeNames.
		List<Object> results = new LinkedList<Object>();
        
        if (isShortNameValid())
        {
            results.add(getShortName());
        }
        
        if (isCategoryValid())
        {
            results.add(getCategory());
        }
        
        if (isUuidValid())
        {
            results.add(getUuid());
        }
        
        
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value){
		switch (name)
		{
        
        case "shortName":
            // The value must be a String or null. Any other type throws ClassCastException.
            setShortName((java.lang.String) value);
            break;
            
        case "category":
            setCategory((java.lang.String) value);
            break;
            
        case "uuid":
            setUuid((java.lang.String) value);
            break;
            
        
        	default:
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}		
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
        
        case "shortName":
            // The value argument is ignored, and the attribute is cleared to invalid whatever was
            // passed.
            setShortNameInvalid();
            break;
            
        case "category":
            setCategoryInvalid();
            break;
            
        case "uuid":
            setUuidInvalid();
            break;
            
        
        	default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}		
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
        
        case "shortName":
            // All three attributes hold a single value.
            return true;
        case "category":
            return true;
        case "uuid":
            return true;
        
        	default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}		
	}

	@Override
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
        case "shortName":
            // All three attribute types are String, matching the VARCHAR columns used when saving.
            return java.lang.String.class;
        case "category":
            return java.lang.String.class;
        case "uuid":
            return java.lang.String.class;
        
        	default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}		
	}


	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (status != null)
		{
			// Verification only reports that it is unsupported. With a null status it does
			// nothing, and it ignores both verifier and recursive.
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.EcuStateMgrUserNeeds"));
		}
	}

    
    
        

    /**
     * Definitions are looked up by the factory's model type and the fixed entity name
     * "EcuStateMgrUserNeeds", so subclasses using this method get this entity's definitions.
     */
    public Map<java.lang.String, AbstractAttributeDefinition> getCustomAttributeDefinitions(){
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), 
                             "EcuStateMgrUserNeeds");
    }
    
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName){
        // Same lookup as above for a single attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), 
                             "EcuStateMgrUserNeeds",
                             attributeName);
    }



}
