/*
 * Maps one row of the CMN_ExecutableEntity table, whose ExecutableEntity_Type column must equal
 * DB_DISCRIMINATOR_VALUE, to an in-memory model entity with five single-valued attributes and
 * several associations. The static dbClassLoad methods run a query while holding the
 * DatabaseAccessor monitor. They build each row's entity by reflection through the persistent
 * entity cache, and can then load its references. dbLoad copies the row's columns into the fields,
 * dbSave inserts or updates the row inside a transaction, and dbDelete unsets the associations
 * before it removes the row and detaches the entity. The two interrupt setters write through at
 * once by calling dbSave, which does nothing while dbLoad sets m_dbLoop or while the entity is not
 * yet persistent. The model* methods expose attributes and references by string name for generic
 * traversal, and every child operation rejects its name.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswbehavior;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.BswInterruptCategory;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswInterruptEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswSporadicEvent;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.internalbehavior.AbstractExecutableEntity;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The shortName, category and uuid accessors, the association accessors and the dbLoad/dbSave
 * helpers called below are not declared in this class. This class adds the two interrupt
 * attributes and the row mapping for all five single attributes.
 */
public class BswInterruptEntity
            extends BswModuleEntity
            implements IPersistentEntity, IIdentifiableClassEntity, IBswInterruptEntity, IConstants, IModelElementNames
{
    /**
     * Creates an entity with only a random UUID and no short name or database binding. newInstance
     * uses this constructor.
     */
    protected BswInterruptEntity()
    {
        setUuid(UUID.randomUUID().toString());
    }
    
    /**
     * Assert.assertNotEmpty rejects a null or empty short name before any field is set. The UUID
     * is then a fresh random value.
     */
    public BswInterruptEntity(final String shortName)
    {
        Assert.assertNotEmpty("shortName", shortName);
        
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }
    
    /**
     * Returns the API interface rather than this implementation class, so generic code that
     * compares types sees the model type.
     */
    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public Class<? extends IEntity> getClassType()
    {
        return IBswInterruptEntity.class;
    }
    
    /**
     * Resolved from the factory when the class is first initialised. Inserts and updates write it
     * into the discriminator column, and dbLoad compares it against column 2 to reject rows that
     * belong to another type.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BswInterruptEntity.class);
    
    /**
     * Null means the attribute is unset. isInterruptCategoryValid checks for that, and saves write
     * SQL NULL for it.
     */
    protected lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.BswInterruptCategory m_interruptCategory;
    
    /**
     * Null means unset. Saves write SQL NULL for it, and dbLoad restores null from a NULL column
     * through setInterruptSourceInvalid.
     */
    protected java.lang.String m_interruptSource;
    
    /**
     * dbClassLoadCreateClassBswInterruptEntity looks this constructor up by reflection with the
     * exact signature (TresosDB, long) when no attribute list is given. Renaming it or changing
     * its parameters breaks that lookup at run time. It loads the row immediately with its own
     * query.
     */
    @Deprecated
    public BswInterruptEntity(final TresosDB tresosDB, final long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        
        dbLoad();
    }
    
    /**
     * dbClassLoadCreateClassBswInterruptEntity uses this constructor by reflection when the caller
     * supplies an attribute list. It reads the result set's current row without advancing it, so
     * the loader's cursor stays in place.
     */
    @Deprecated
    public BswInterruptEntity(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        
        dbLoad(result, attributes);
    }
    
    @Override
    public void dbSetTresosDB(final TresosDB tresosDB)
    {
        // Rebinding to the database the entity already uses does nothing, so the superclass logic
        // runs only for a different database.
        if(m_tresosDB == tresosDB)
        {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }
    
    /**
     * Loads every row of the shared table whose type matches. With a null attribute list, each new
     * entity runs its own single-row query. rows of other types are dropped inside
     * dbClassLoadCreateClassBswInterruptEntity.
     */
    public static LinkedHashSet<IBswInterruptEntity> dbClassLoadBswInterruptEntity(final TresosDB tresosDB, final boolean recurse)
            throws TresosDBException
    {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The select statement is created once under the name "BswInterruptEntity_selectIds" and
        // then reused from the accessor's statement registry.
        PreparedStatement selectIds = accessor.getPreparedStatement("BswInterruptEntity_selectIds");
        if(selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("BswInterruptEntity_selectIds", accessor.createSelectIds("CMN_ExecutableEntity", "ID", "ExecutableEntity_Type", null));
        }
        return dbClassLoadBswInterruptEntity(tresosDB, selectIds, null, recurse);
    }
    
    /**
     * Returns the entity for one id. It returns null when no row matches, when the row's type is
     * not assignable to IBswInterruptEntity, or when binding the parameter fails; in the last case
     * a FAILED_SELECT error is queued.
     */
    public static IBswInterruptEntity dbClassLoadBswInterruptEntity(final TresosDB tresosDB, final long id, final boolean recurse)
            throws TresosDBException
    {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This statement is built on every call and is not fetched with getPreparedStatement
        // first, unlike the other statements in this class.
        final PreparedStatement selectClassById = accessor.createPreparedStatement("BswInterruptEntity_selectClassById", accessor.createSelectRowById("CMN_ExecutableEntity", "ID", "ExecutableEntity_Type", null));
        try
        {
            // Parameter 1 is the ID placeholder of the generated select-by-id statement.
            selectClassById.setLong(1, id);
        }
        catch(SQLException e)
        {
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        final LinkedHashSet<IBswInterruptEntity> loadedClasses = dbClassLoadBswInterruptEntity(tresosDB, selectClassById, null, recurse);
        // At most one row can match an id, so the first element of the ordered set is the result.
        return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
    }
    
    /**
     * Same as the five-argument overload, with no list of referring ids collected.
     */
    public static LinkedHashSet<IBswInterruptEntity> dbClassLoadBswInterruptEntity(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse)
    {
        return dbClassLoadBswInterruptEntity(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * The core loader. It runs the statement, turns each row into an entity, and returns them in
     * row order. Errors are queued on the TresosDB rather than thrown, so on any failure the
     * caller gets the entities built so far, possibly none. When referingIds is non-null, the
     * caller's statement must put the referring id in its last column; each entity is paired with
     * that value.
     */
    public static LinkedHashSet<IBswInterruptEntity> dbClassLoadBswInterruptEntity(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IBswInterruptEntity>> referingIds)
    {
        final LinkedHashSet<IBswInterruptEntity> classes = new LinkedHashSet<IBswInterruptEntity>();
        try
        {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor's monitor serialises this query and cursor walk with other code
            // that synchronises on the same accessor, such as dbLoad, dbSave and dbDelete.
            synchronized(accessor)
            {
                ResultSet result = null;
                try
                {
                    // A TresosDBException from the query is turned into a queued FAILED_SELECT
                    // error, and the empty set is returned.
                    result = accessor.executeQuery(statement);
                }
                catch(TresosDBException e)
                {
                    tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if(result == null)
                {
                    return classes;
                }
                // The column count is read only when referring ids are wanted. For example, a
                // statement that selects ID, type and a referring id gives 3, so result.getLong(3)
                // supplies the pair's key. Otherwise -1 is stored and never used.
                final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while(result.next())
                {
                    // A null result means the row's type is not an IBswInterruptEntity or its row
                    // could not be read. Such rows are skipped, and no pair is recorded for them.
                    final IBswInterruptEntity o = dbClassLoadCreateClassBswInterruptEntity(tresosDB, result, attributes);
                    if(o == null)
                    {
                        continue;
                    }
                    classes.add(o);
                    if(referingIds != null)
                    {
                        // The pair is added once per accepted row. If the same entity appears in
                        // several rows, it gets one pair per row.
                        referingIds.add(new Pair<Long, IBswInterruptEntity>(new Long(result.getLong(columns)), o));
                    }
                }
                // The result set is closed only on the normal path. The entities already hold
                // their data.
                result.close();
            }
            // References are loaded after the monitor is released and the cursor is closed, so
            // these nested loads run their own queries outside this block.
            if(recurse)
            {
                for(final IBswInterruptEntity o : classes)
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        }
        catch(SQLException e)
        {
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
        return classes;
    }
    
    /**
     * Same as the five-argument identifiable overload, with no list of referring ids collected.
     */
    public static LinkedHashMap<String, IBswInterruptEntity> dbClassLoadIdentifiableBswInterruptEntity(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse)
    {
        return dbClassLoadIdentifiableBswInterruptEntity(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Like dbClassLoadBswInterruptEntity, but keyed by short name. A later row with the same short
     * name replaces the earlier entity's value, and the key keeps its first position in the
     * LinkedHashMap. An entity with no short name is stored under whatever getShortName returns.
     */
    public static LinkedHashMap<String, IBswInterruptEntity> dbClassLoadIdentifiableBswInterruptEntity(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IBswInterruptEntity>> referingIds)
    {
        final LinkedHashMap<String, IBswInterruptEntity> classes = new LinkedHashMap<String, IBswInterruptEntity>();
        
        try
        {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch(TresosDBException e)
                {
                    tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if(result == null)
                {
                    return classes;
                }
                final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while(result.next())
                {
                    final IBswInterruptEntity o = dbClassLoadCreateClassBswInterruptEntity(tresosDB, result, attributes);
                    if(o == null)
                    {
                        continue;
                    }
                    // The short name must already be set when the entity comes back from the
                    // create step, which holds whenever the constructor's dbLoad has read the
                    // shortName column.
                    classes.put(o.getShortName(), o);
                    if(referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IBswInterruptEntity>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if(recurse)
            {
                for(final IBswInterruptEntity o : classes.values())
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        }
        catch(SQLException e)
        {
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
        return classes;
    }
    
    /**
     * Column 1 must hold the row ID and column 2 the discriminator. The factory maps the
     * discriminator to a class, and rows whose class is unknown or not assignable to
     * IBswInterruptEntity yield null. A reflection failure becomes an unchecked
     * IllegalStateException instead of a queued error.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    private static IBswInterruptEntity dbClassLoadCreateClassBswInterruptEntity(final TresosDB tresosDB, final ResultSet result, final List<String> attributes)
            throws TresosDBException
    {
        try
        {
            final long id = result.getLong(1);
            
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            final String discriminator = result.getString(2);
            // The discriminator can name a subtype, so the instantiated class may be a subclass of
            // this one. That subclass must offer the same two public constructor signatures.
            final Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if((type == null) || !IBswInterruptEntity.class.isAssignableFrom(type))
            {
                return null;
            }
            // The cache is keyed by AbstractExecutableEntity and the id, so every type stored in
            // the shared table uses one key space. On a hit, the cached instance is returned as it
            // is, and this row's column values are not applied to it.
            IBswInterruptEntity o = (IBswInterruptEntity)accessor.getPersistentEntityCache().getEntity(AbstractExecutableEntity.class, id);
            if(o == null)
            {
                try
                {
                    if(attributes == null)
                    {
                        // With no attribute list, the new entity runs its own single-row query
                        // inside its constructor.
                        final Constructor c = type.getConstructor(TresosDB.class, Long.TYPE);
                        o = (IBswInterruptEntity)c.newInstance(tresosDB, id);
                    }
                    else
                    {
                        // With an attribute list, the new entity reads the columns of the row the
                        // loader is currently positioned on.
                        final Constructor c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
                        o = (IBswInterruptEntity)c.newInstance(tresosDB, id, result, attributes);
                    }
                    // The entity is cached right after construction, so later loads of the same id
                    // in this database reuse this instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch(Exception e)
                {
                    // The exception covers a missing constructor, an inaccessible constructor, or
                    // an exception thrown inside it.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        }
        catch(SQLException e)
        {
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    
    /**
     * Passing nulls makes dbLoad run its own query for the five attributes.
     */
    @Override
    public boolean dbLoad()
            throws TresosDBException
    {
        return dbLoad(null, null);
    }
    
    /**
     * Copies the attribute columns of row m_dbId into this entity. It returns true on success and
     * false after queueing an error, or when no row is found. Column layout: 1 is ID, 2 is the
     * discriminator, and each attribute sits at its position in the attributes list plus 3. For
     * example, "uuid" at position 2 is column 5. A caller-supplied list must name all five
     * attributes, because a missing name gives indexOf -1 and therefore column 2.
     */
    @Override
    public boolean dbLoad(ResultSet result, List<String> attributes)
            throws TresosDBException
    {
        // A negative id marks an entity that was never saved or was deleted, so there is no row to
        // read.
        if(m_dbId < 0L)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if(m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor)
        {
            boolean ownQuery = false;
            // Either argument missing means the caller is not supplying a positioned row, so this
            // method queries and advances its own result itself.
            if((result == null) || (attributes == null))
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("BswInterruptEntity_selectClassSingleAttributes");
                final String attrs[] =
                {
                    "shortName",
                    "category",
                    "uuid",
                    "interruptCategory",
                    "interruptSource"
                };
                try
                {
                    if(stmnt == null)
                    {
                        // The attribute array fixes the select's column order, and the next line
                        // reuses the same array for the index lookup below.
                        stmnt = accessor.createPreparedStatement("BswInterruptEntity_selectClassSingleAttributes", accessor.createSelectRowById("CMN_ExecutableEntity", "ID", "ExecutableEntity_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    
                    // Without this next(), the reads below would happen before the first row. No
                    // row means the id does not exist.
                    if((result == null) || !result.next())
                    {
                        return false;
                    }
                }
                catch(SQLException e)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch(TresosDBException e)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try
            {
                final String discriminator = result.getString(2);
                // This rejects a row of another type stored in the same table, queues INVALID_TYPE
                // with the class name and id, and returns false.
                if(!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            }
            catch(SQLException e)
            {
                m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try
            {
                // While m_dbLoop is true, dbSave returns at once, so the setters below do not
                // write the values just read back to the database.
                m_dbLoop = true;
                // The test below uses the column type reported by the result set metadata. When
                // that type is Types.NULL, the matching set...Invalid method is called instead of
                // reading a value.
                int idx = attributes.indexOf("shortName") + 3;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setShortName(result.getString(idx));
                }
                else
                {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("category") + 3;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setCategory(result.getString(idx));
                }
                else
                {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 3;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setUuid(result.getString(idx));
                }
                else
                {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("interruptCategory") + 3;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                	// The stored text must match a BswInterruptCategory constant name. Any other
                	// text makes valueOf throw IllegalArgumentException, which is not caught here,
                	// although the finally block still clears m_dbLoop.
                	setInterruptCategory(lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.BswInterruptCategory.valueOf(result.getString(idx)));
                }
                else
                {
					setInterruptCategoryInvalid();
                }
                idx = attributes.indexOf("interruptSource") + 3;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                	setInterruptSource(result.getString(idx));
                }
                else
                {
					setInterruptSourceInvalid();
                }
                // Only a result opened by this method is closed. A caller's shared result set
                // stays open for its own cursor.
                if(ownQuery)
                {
                    result.close();
                }
            }
            catch(SQLException e)
            {
                m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                // Cleared in finally, so an exception during loading does not leave later dbSave
                // calls permanently disabled.
                m_dbLoop = false;
            }
            // Discards any custom attribute values held in memory once the single attributes have
            // been reloaded.
            m_customAttributes = null;
        }
        return true;
    }
    
    /**
     * Loads the associated objects of each association in the order listed. The static loaders
     * call it when recurse is true.
     */
    @Override
    public void dbLoadReferenced()
            throws TresosDBException
    {
        dbLoadCancellationPoint(false);
        dbLoadImplementedEntry(false);
        dbLoadActivationPoint(false);
        dbLoadCanEnterExclusiveArea(false);
        dbLoadCalledEntry(false);
        dbLoadBswBehavior(false);
    }
    
    /**
     * Saves only an entity that is already persistent, passing no database so that the bound one
     * is used. On a new entity it does nothing, which is why the setters' write-through is
     * harmless before the first save.
     */
    @Override
    public void dbSave()
            throws TresosDBException
    {
        if((m_tresosDB != null) && (m_dbId >= 0L))
        {
            dbSave(null, DB_SAVE_BOTH);
        }
    }
    
    /**
     * Saves both the single attributes and the associations. On an entity that is already
     * persistent with this database, the early return in the three-argument overload makes this
     * call write nothing.
     */
    @Override
    public void dbSave(final TresosDB tresosDB)
            throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * The central save. It inserts a new row, updates an existing one, or with
     * DB_SAVE_ASSOCIATIONS alone saves only the associations. A transaction is opened only when
     * none is active. Any path that leaves its own transaction uncommitted, whether by early
     * return after a queued error or by exception, is rolled back in finally.
     */
    @Override
    public void dbSave(TresosDB tresosDB, final int refs)
            throws TresosDBException
    {
        // Set during dbLoad, so saves triggered by the setters used for loading are suppressed.
        if(m_dbLoop)
        {
            return;
        }
        // An entity already stored in one database cannot be saved into a different one.
        if((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0L))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // At least one bit of DB_SAVE_BOTH must be set in refs, or the call is rejected.
        if((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // If a database is passed in and the entity is already persistent, only a references-only
        // save (refs == DB_SAVE_ASSOCIATIONS) continues. Any other refs value returns without writing, so changes to
        // a stored entity are written through dbSave() with no database argument.
        if((tresosDB != null) && (m_dbId >= 0L) && (refs != DB_SAVE_ASSOCIATIONS))
        {
            return;
        }
        // With no database argument the bound database is used. A new database argument binds this
        // entity to that database before anything is written.
        if(tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }
        // The parent returned by modelGetParent must already belong to the same database, so a
        // parent has to be saved before its children.
        final IEntity parentEntity = (IEntity)modelGetParent();
        if((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Remembering whether a transaction was already open lets this save join a caller's
        // transaction without committing or rolling it back.
        final boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if(!hasTransaction)
            {
                accessor.beginTransaction();
            }
            // The association-only path requires an existing row, because the association saves
            // need this entity's id.
            if(refs == DB_SAVE_ASSOCIATIONS)
            {
                if(m_dbId < 0L)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveCancellationPoint(DB_SAVE_ASSOCIATIONS);
                dbSaveImplementedEntry(DB_SAVE_ASSOCIATIONS);
                dbSaveActivationPoint(DB_SAVE_ASSOCIATIONS);
                dbSaveCanEnterExclusiveArea(DB_SAVE_ASSOCIATIONS);
                dbSaveCalledEntry(DB_SAVE_ASSOCIATIONS);
                dbSaveBswBehavior(DB_SAVE_ASSOCIATIONS);
            }
            else if(m_dbId < 0L)
            {
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BswInterruptEntity_insertSingleAttributes");
                try
                {
                    if(insertSingleAttributes == null)
                    {
                        insertSingleAttributes = accessor.createPreparedStatement("BswInterruptEntity_insertSingleAttributes", accessor.createInsertRow("CMN_ExecutableEntity", "ExecutableEntity_Type", new String[]{"shortName","category","uuid","interruptCategory","interruptSource"}));
                    }
                    // Parameter layout: 1 is the discriminator, and 2 to 6 are shortName,
                    // category, uuid, interruptCategory and interruptSource, in the order of the
                    // column array above. Each invalid attribute is bound as SQL NULL.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if(isShortNameValid())
                    {
                        insertSingleAttributes.setString(2, getShortName());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if(isCategoryValid())
                    {
                        insertSingleAttributes.setString(3, getCategory());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    if(isUuidValid())
                    {
                        insertSingleAttributes.setString(4, getUuid());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(4, Types.VARCHAR);
                    }
                    if(isInterruptCategoryValid())
                    {
                        // The enum is stored by its toString text, and dbLoad reads it back with
                        // valueOf.
                        insertSingleAttributes.setString(5, getInterruptCategory().toString());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(5, Types.VARCHAR);
                    }
                    if(isInterruptSourceValid())
                    {
                        insertSingleAttributes.setString(6, getInterruptSource());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(6, Types.VARCHAR);
                    }
                    // Exactly one inserted row is expected. Otherwise an error is queued, and the
                    // return leaves the transaction to the rollback in finally.
                    if(accessor.executeUpdate(insertSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The generated id is taken right after the insert. The custom attributes, the
                    // cache entry and the association saves below all come after this, once m_dbId
                    // holds that id.
                    m_dbId = accessor.queryId();
                }
                catch(TresosDBException e)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // Custom attributes are saved only on this insert path. The update path below
                // leaves them untouched.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                // On insert, the associations are saved only when refs includes the
                // DB_SAVE_ASSOCIATIONS bit.
                if((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    dbSaveCancellationPoint(DB_SAVE_ASSOCIATIONS);
                    dbSaveImplementedEntry(DB_SAVE_ASSOCIATIONS);
                    dbSaveActivationPoint(DB_SAVE_ASSOCIATIONS);
                    dbSaveCanEnterExclusiveArea(DB_SAVE_ASSOCIATIONS);
                    dbSaveCalledEntry(DB_SAVE_ASSOCIATIONS);
                    dbSaveBswBehavior(DB_SAVE_ASSOCIATIONS);
                }
            }
            else
            {
                // Rewrites only the row's single attributes. Associations and custom attributes
                // are not saved on this path.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BswInterruptEntity_updateSingleAttributes");
                try
                {
                    if(updateSingleAttributes == null)
                    {
                        updateSingleAttributes = accessor.createPreparedStatement("BswInterruptEntity_updateSingleAttributes", accessor.createUpdateRow("CMN_ExecutableEntity", "ID", "ExecutableEntity_Type", new String[]{"shortName","category","uuid","interruptCategory","interruptSource"}));
                    }
                    // Same binding layout as the insert, plus parameter 7, which is the row ID
                    // used to select the row to update.
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if(isShortNameValid())
                    {
                        updateSingleAttributes.setString(2, getShortName());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if(isCategoryValid())
                    {
                        updateSingleAttributes.setString(3, getCategory());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    if(isUuidValid())
                    {
                        updateSingleAttributes.setString(4, getUuid());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(4, Types.VARCHAR);
                    }
                    if(isInterruptCategoryValid())
                    {
                        updateSingleAttributes.setString(5, getInterruptCategory().toString());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(5, Types.VARCHAR);
                    }
                    if(isInterruptSourceValid())
                    {
                        updateSingleAttributes.setString(6, getInterruptSource());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(6, Types.VARCHAR);
                    }
                    updateSingleAttributes.setLong(7, m_dbId);
                    // Anything other than one affected row, such as a row deleted underneath,
                    // queues FAILED_UPDATE, and the transaction this method opened is rolled back.
                    if(accessor.executeUpdate(updateSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_ExecutableEntity"));
                        return;
                    }
                }
                catch(TresosDBException e)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            // The commit happens only when this method opened the transaction. A caller's
            // transaction is left for the caller to commit.
            if(!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch(SQLException e)
        {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        }
        finally
        {
            // After a successful commit the accessor no longer reports a transaction, so this
            // rollback only affects a transaction this method opened and left open.
            if(!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }
    
    /**
     * Removes this entity from the database. The associations are unset first, then the custom
     * attributes are deleted, then the row. A failed row delete is queued rather than thrown, and
     * the entity is still removed from the cache and detached afterwards.
     */
    @Override
    public void dbDelete()
            throws TresosDBException
    {
        if(!dbIsPersistent())
        {
            return;
        }
        // Unsetting each association before the row delete clears the links to other entities
        // while this entity's id is still valid.
        unsetAllCancellationPoint();
        unsetAllImplementedEntry();
        unsetAllActivationPoint();
        unsetAllCanEnterExclusiveArea();
        unsetAllCalledEntry();
        unsetAllBswBehavior();
        // Unsetting the parent may already have deleted this entity.
        if(!dbIsPersistent())
        {
            return;
        }
        // Custom attributes are deleted before the row and outside the transaction opened below.
        dbDeleteCustomAttributes();
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if(!hasTransaction)
            {
                accessor.beginTransaction();
            }
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BswInterruptEntity_removeSingleAttributes");
                if(removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("BswInterruptEntity_removeSingleAttributes", accessor.deleteRowById("CMN_ExecutableEntity", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected row count is not checked, so deleting a row that is already missing
                // is not reported.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch(TresosDBException e)
            {
                m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if(!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch(SQLException e)
        {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if(!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
        // After detaching, m_dbId is -1 and m_tresosDB is null. A later dbSave with a database
        // argument then takes the insert path and creates a new row with a new id.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1L;
    }
    
    /**
     * Returns the shared factory singleton. getCustomAttributeDefinitions uses it for the model
     * type.
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }
    
    /**
     * Stores the value and writes through with dbSave(). The write happens only when the entity is
     * persistent and not being loaded.
     */
    @Override
    public synchronized void setInterruptCategory(final lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.BswInterruptCategory interruptCategory)
            throws TresosDBException
    {
        // The field is set before dbSave reads it back through getInterruptCategory.
        m_interruptCategory = interruptCategory;
        dbSave();
    }
    
    @Override
    public synchronized lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.BswInterruptCategory getInterruptCategory()
    {
        return m_interruptCategory;
    }
    
    /**
     * Valid means non-null. modelGetAttribute and both save statements use this test to choose
     * between a value and SQL NULL.
     */
    @Override
    public synchronized boolean isInterruptCategoryValid()
    {
        return m_interruptCategory != null;
    }
    
    /**
     * Reported as mandatory, although nothing in this class stops it from being stored as NULL.
     */
    @Override
    public synchronized boolean isInterruptCategoryOptional()
    {
        return false;
    }
    
    /**
     * Clears the value and writes through, so a persistent row gets NULL in the interruptCategory
     * column.
     */
    @Override
    public synchronized void setInterruptCategoryInvalid()
            throws TresosDBException
    {
        m_interruptCategory = null;
        dbSave();
    }
    
    /**
     * Stores the string and writes through with dbSave(). Passing null has the same effect as
     * setInterruptSourceInvalid.
     */
    @Override
    public synchronized void setInterruptSource(final java.lang.String interruptSource)
            throws TresosDBException
    {
        m_interruptSource = interruptSource;
        dbSave();
    }
    
    @Override
    public synchronized java.lang.String getInterruptSource()
    {
        return m_interruptSource;
    }
    
    /**
     * Valid means non-null, so an empty string counts as a valid value.
     */
    @Override
    public synchronized boolean isInterruptSourceValid()
    {
        return m_interruptSource != null;
    }
    
    /**
     * Reported as mandatory, like interruptCategory.
     */
    @Override
    public synchronized boolean isInterruptSourceOptional()
    {
        return false;
    }
    
    /**
     * Clears the value and writes through, so a persistent row gets NULL in the interruptSource
     * column.
     */
    @Override
    public synchronized void setInterruptSourceInvalid()
            throws TresosDBException
    {
        m_interruptSource = null;
        dbSave();
    }
    
    /**
     * Lists three parent interface types. modelGetParent below resolves an actual parent only
     * through getBswBehavior.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, IBswBehavior.class);
    }
    
    /**
     * The parent is the owning behavior, or null when none is set. dbSave relies on this for its
     * check that the parent is in the same database.
     */
    @Override
    public IClassEntity modelGetParent()
    {
        IClassEntity parent;
        parent = (IClassEntity)getBswBehavior();
        if(parent != null)
        {
            return parent;
        }
        return null;
    }
    
    @Override
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }
    
    /**
     * Returns a blank instance with a new random UUID that is not bound to any database, for
     * generic code that copies or creates entities.
     */
    @Override
    public IClassEntity newInstance()
    {
        return new BswInterruptEntity();
    }
    
    /**
     * Returns null for every argument.
     */
    @Override
    public String modelGetName(final IClassEntity entity)
    {
        return null;
    }
    
    /**
     * The entity has no child elements, so the child queries below return empty lists and every
     * child operation throws.
     */
    @Override
    public boolean modelAcceptsChilds()
    {
        return false;
    }
    
    @Override
    public List<String> modelGetChildNames()
    {
        return Collections.emptyList();
    }
    
    /**
     * Returns a new mutable empty list on each call, so a caller that adds to it does not affect
     * later results.
     */
    @Override
    public List<IClassEntity> modelGetChilds()
    {
        return new LinkedList<IClassEntity>();
    }
    
    @Override
    public List<IClassEntity> modelGetChilds(final String name)
    {
        return new LinkedList<IClassEntity>();
    }
    
    /**
     * The switch has only a default branch, so every name throws TresosDBException with
     * CODE_INVALID_TYPE. The same holds for the other child methods below.
     */
    @Override
    public void modelAddChild(final String name, final IClassEntity child)
    {
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public void modelRemoveChild(final String name, final IClassEntity child)
    {
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueChild(final String name)
    {
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean modelIsChildAtpSplitable(final String name)
    {
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean modelIsChildOrdered(final String name)
    {
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator)
    {
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Built lazily on the first modelGetReferenceNames call without locking. Concurrent first
     * calls may each build a list with the same contents.
     */
    private static List<String> s_modelReferenceNames = null;
    
    @Override
    public Class<?> modelGetChildType(final String name)
    {
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Returns the five reference names in a fixed order, as an unmodifiable list. The bswBehavior
     * link saved and loaded in dbSave and dbLoadReferenced is not among them.
     */
    @Override
    public List<String> modelGetReferenceNames()
    {
        if(s_modelReferenceNames == null)
        {
            final List<String> modelReferenceNames = Arrays.asList("cancellationPoint", "implementedEntry", "activationPoint", "canEnterExclusiveArea", "calledEntry");
            s_modelReferenceNames = Collections.<String>unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }
    
    /**
     * Concatenates all referenced objects in this order: cancellation points, then the implemented
     * entry if one is set, then activation points, exclusive areas and called entries. The raw
     * casts only change the static type of each collection.
     */
    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List<IClassEntity> modelGetReferences()
    {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll((Collection<? extends IClassEntity>)(Collection)getCancellationPoints());
        if(getImplementedEntry() != null)
        {
            results.add((IClassEntity)getImplementedEntry());
        }
        results.addAll((Collection<? extends IClassEntity>)(Collection)getActivationPoints());
        results.addAll((Collection<? extends IClassEntity>)(Collection)getCanEnterExclusiveAreas());
        results.addAll((Collection<? extends IClassEntity>)(Collection)getCalledEntrys());
        return results;
    }
    
    /**
     * Returns a new list for one reference name. implementedEntry yields zero or one element, and
     * an unknown name throws.
     */
    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List<IClassEntity> modelGetReferences(final String name)
    {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch(name)
        {
        case "cancellationPoint":
            results.addAll((Collection<? extends IClassEntity>)(Collection)getCancellationPoints());
            break;
        case "implementedEntry":
            if(getImplementedEntry() != null)
            {
                results.add((IClassEntity)getImplementedEntry());
            }
            break;
        case "activationPoint":
            results.addAll((Collection<? extends IClassEntity>)(Collection)getActivationPoints());
            break;
        case "canEnterExclusiveArea":
            results.addAll((Collection<? extends IClassEntity>)(Collection)getCanEnterExclusiveAreas());
            break;
        case "calledEntry":
            results.addAll((Collection<? extends IClassEntity>)(Collection)getCalledEntrys());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }
    
    /**
     * No reference of this entity is splittable. Every known name returns false, and any other
     * name throws.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(final String name)
    {
        switch(name)
        {
        case "cancellationPoint":
            return false;
        case "implementedEntry":
            return false;
        case "activationPoint":
            return false;
        case "canEnterExclusiveArea":
            return false;
        case "calledEntry":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * Every known reference name returns true, and any other name throws.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(final String name)
    {
        switch(name)
        {
        case "cancellationPoint":
            return true;
        case "implementedEntry":
            return true;
        case "activationPoint":
            return true;
        case "canEnterExclusiveArea":
            return true;
        case "calledEntry":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * No reference is ordered, which is why modelSortOrderedReferences throws for every name.
     */
    @Override
    public boolean modelIsReferenceOrdered(final String name)
    {
        switch(name)
        {
        case "cancellationPoint":
            return false;
        case "implementedEntry":
            return false;
        case "activationPoint":
            return false;
        case "canEnterExclusiveArea":
            return false;
        case "calledEntry":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * Every call throws. Known names get the "is not ordered" message, and other names get
     * "Unknown reference type".
     */
    @Override
    public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator)
    {
        switch(name)
        {
        case "cancellationPoint":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        case "implementedEntry":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        case "activationPoint":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        case "canEnterExclusiveArea":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        case "calledEntry":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * Checks that ref has the interface type expected for the name and then delegates to the
     * matching adder or setter. A null ref fails the instanceof test and throws. For
     * implementedEntry, which is single-valued, the new entry replaces any existing one.
     */
    @Override
    public void modelAddReference(final String name, final IClassEntity ref)
    {
        switch(name)
        {
        case "cancellationPoint":
            if(!(ref instanceof IBswSporadicEvent))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswSporadicEvent.class.getSimpleName());
            }
            addCancellationPoint((IBswSporadicEvent)ref);
            break;
        case "implementedEntry":
            if(!(ref instanceof IBswModuleEntry))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntry.class.getSimpleName());
            }
            setImplementedEntry((IBswModuleEntry)ref);
            break;
        case "activationPoint":
            if(!(ref instanceof IBswSporadicEvent))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswSporadicEvent.class.getSimpleName());
            }
            addActivationPoint((IBswSporadicEvent)ref);
            break;
        case "canEnterExclusiveArea":
            if(!(ref instanceof IExclusiveArea))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveArea.class.getSimpleName());
            }
            addCanEnterExclusiveArea((IExclusiveArea)ref);
            break;
        case "calledEntry":
            if(!(ref instanceof IBswModuleEntry))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntry.class.getSimpleName());
            }
            addCalledEntry((IBswModuleEntry)ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * Checks the type as modelAddReference does, then removes ref. For implementedEntry, the link
     * is cleared regardless of which IBswModuleEntry is passed.
     */
    @Override
    public void modelRemoveReference(final String name, final IClassEntity ref)
    {
        switch(name)
        {
        case "cancellationPoint":
            if(!(ref instanceof IBswSporadicEvent))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswSporadicEvent.class.getSimpleName());
            }
            removeCancellationPoint((IBswSporadicEvent)ref);
            break;
        case "implementedEntry":
            if(!(ref instanceof IBswModuleEntry))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntry.class.getSimpleName());
            }
            // The argument is only type-checked, and the single implemented entry is cleared
            // whether or not it equals ref.
            setImplementedEntry(null);
            break;
        case "activationPoint":
            if(!(ref instanceof IBswSporadicEvent))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswSporadicEvent.class.getSimpleName());
            }
            removeActivationPoint((IBswSporadicEvent)ref);
            break;
        case "canEnterExclusiveArea":
            if(!(ref instanceof IExclusiveArea))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveArea.class.getSimpleName());
            }
            removeCanEnterExclusiveArea((IExclusiveArea)ref);
            break;
        case "calledEntry":
            if(!(ref instanceof IBswModuleEntry))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntry.class.getSimpleName());
            }
            removeCalledEntry((IBswModuleEntry)ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * Only implementedEntry holds one target. The other four names are multi-valued, and unknown
     * names throw.
     */
    @Override
    public boolean modelIsSingleValueReference(final String name)
    {
        switch(name)
        {
        case "cancellationPoint":
            return false;
        case "implementedEntry":
            return true;
        case "activationPoint":
            return false;
        case "canEnterExclusiveArea":
            return false;
        case "calledEntry":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * Built lazily on the first modelGetAttributeNames call without locking, like
     * s_modelReferenceNames.
     */
    private static List<String> s_modelAttributeNames = null;
    
    /**
     * Returns the interface a reference target must implement, matching the instanceof checks in
     * modelAddReference.
     */
    @Override
    public Class<?> modelGetReferenceType(final String name)
    {
        switch(name)
        {
        case "cancellationPoint":
            return IBswSporadicEvent.class;
        case "implementedEntry":
            return IBswModuleEntry.class;
        case "activationPoint":
            return IBswSporadicEvent.class;
        case "canEnterExclusiveArea":
            return IExclusiveArea.class;
        case "calledEntry":
            return IBswModuleEntry.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * The order matches the column order used by dbLoad and by the insert and update statements.
     */
    @Override
    public List<String> modelGetAttributeNames()
    {
        if(s_modelAttributeNames == null)
        {
            final List<String> modelAttributeNames = Arrays.asList("shortName", "category", "uuid", "interruptCategory", "interruptSource");
            s_modelAttributeNames = Collections.<String>unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    
    /**
     * Returns a list with one element when the attribute is valid and an empty list when it is
     * unset. Unknown names throw.
     */
    @Override
    public List<Object> modelGetAttribute(final String name)
    {
        final List<Object> results = new LinkedList<Object>();
        switch(name)
        {
        case "shortName":
            if(isShortNameValid())
            {
                results.add(getShortName());
            }
            break;
        case "category":
            if(isCategoryValid())
            {
                results.add(getCategory());
            }
            break;
        case "uuid":
            if(isUuidValid())
            {
                results.add(getUuid());
            }
            break;
        case "interruptCategory":
            if(isInterruptCategoryValid())
            {
                results.add(getInterruptCategory());
            }
            break;
        case "interruptSource":
            if(isInterruptSourceValid())
            {
                results.add(getInterruptSource());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }
    
    /**
     * Collects only the valid attributes in name order, so positions shift. For example, with
     * category unset, the list has four elements and uuid sits at index 1.
     */
    @Override
    public List<Object> modelGetAttributes()
    {
        final List<Object> results = new LinkedList<Object>();
        if(isShortNameValid())
        {
            results.add(getShortName());
        }
        if(isCategoryValid())
        {
            results.add(getCategory());
        }
        if(isUuidValid())
        {
            results.add(getUuid());
        }
        if(isInterruptCategoryValid())
        {
            results.add(getInterruptCategory());
        }
        if(isInterruptSourceValid())
        {
            results.add(getInterruptSource());
        }
        return results;
    }
    
    /**
     * Casts value to the attribute's type and calls its setter, so persistent entities write
     * through. interruptCategory needs a BswInterruptCategory constant, not its name, and a value
     * of the wrong type throws ClassCastException.
     */
    @Override
    public void modelAddAttribute(final String name, final Object value)
    {
        switch(name)
        {
        case "shortName":
            setShortName((String)value);
            break;
        case "category":
            setCategory((String)value);
            break;
        case "uuid":
            setUuid((String)value);
            break;
        case "interruptCategory":
            setInterruptCategory((lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.BswInterruptCategory)value);
            break;
        case "interruptSource":
            setInterruptSource((java.lang.String)value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * The value argument is ignored, and the named attribute is cleared through its set...Invalid
     * method.
     */
    @Override
    public void modelRemoveAttribute(final String name, final Object value)
    {
        switch(name)
        {
        case "shortName":
            setShortNameInvalid();
            break;
        case "category":
            setCategoryInvalid();
            break;
        case "uuid":
            setUuidInvalid();
            break;
        case "interruptCategory":
            setInterruptCategoryInvalid();
            break;
        case "interruptSource":
            setInterruptSourceInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * All five attributes hold a single value. Unknown names throw.
     */
    @Override
    public boolean modelIsSingleValueAttribute(final String name)
    {
        switch(name)
        {
        case "shortName":
            return true;
        case "category":
            return true;
        case "uuid":
            return true;
        case "interruptCategory":
            return true;
        case "interruptSource":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * Returns the Java type that modelAddAttribute casts each named value to.
     */
    @Override
    public Class<?> modelGetAttributeType(final String name)
    {
        switch(name)
        {
        case "shortName":
            return String.class;
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        case "interruptCategory":
            return lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.BswInterruptCategory.class;
        case "interruptSource":
            return String.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * Performs no checks and ignores verifier and recursive. It only adds a
     * VERIFICATION_NOT_SUPPORTED status carrying this class's name, and only when a status object
     * is given.
     */
    @Override
    public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status)
    {
        if(status != null)
        {
            status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswbehavior.BswInterruptEntity"));
        }
    }
    
    /**
     * Looks up the definitions registered for the factory's model type under the entity name
     * "BswInterruptEntity".
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "BswInterruptEntity");
    }
    
    /**
     * Looks up one definition by name in the same registry and under the same entity name as
     * getCustomAttributeDefinitions.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "BswInterruptEntity", attributeName);
    }
}
