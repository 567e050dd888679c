/*
 * Stores an array datatype entity as a row in the SWC_Datatype table. It also exposes that entity
 * through the generic model API as a node with one contained element and three string attributes.
 * The static dbClassLoad* methods run a query and map each row's discriminator to a class through
 * the factory. For each row they reuse an instance from the accessor's persistent entity cache, or
 * build one by reflection through the deprecated (TresosDB, long[, ResultSet, List]) constructors,
 * and can load references afterwards. The instance methods dbLoad, dbSave and dbDelete read,
 * insert or update, and remove the row, sharing the accessor's named prepared statements, its lock
 * and its transaction. The element link is kept as a foreign key on the SWC_ArrayElement row and
 * is loaded lazily before any element accessor returns.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayType;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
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
 * Each instance stands for one SWC_Datatype row plus its element link. The inherited m_tresosDB
 * and m_dbId tell whether it is attached, and an m_dbId below 0 means the row has not been stored
 * yet.
 */
public class ArrayType
    extends AbstractCompositeType 
    implements IPersistentEntity, IIdentifiableClassEntity, IArrayType, IConstants, IModelElementNames
{

    /** This constructor shall NOT be used to instanciate the class.
        Use {@link #ArrayType(String)} instead. */
    protected ArrayType()
    {
        // A fresh random UUID is assigned, so instances made through newInstance also carry a
        // uuid; no shortName is set here.
        setUuid(UUID.randomUUID().toString());   
    }

    /** This method sets
        the shortName to
        the given shortName,
        the uuid to
        a generated unique id.
        @param shortName The shortName must not be {@code null} or empty.
    */
    public ArrayType(String shortName)
    {
        // The check runs before setShortName, so a null or empty name never reaches the setter.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }


    /** @see lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity#getClassType() */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        // Reports the model interface rather than this implementation class, so callers that
        // compare class types see IArrayType.
        return IArrayType.class;
    }


    /**
     * Computed once, when the class is loaded, from the factory. It is bound as parameter 1 of the
     * insert and update statements and compared with column 2 of a loaded row to reject rows of
     * another type.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ArrayType.class);

    /**
     * Looked up by reflection in dbClassLoadCreateClassArrayType through the exact (TresosDB,
     * long) signature, so changing its parameters breaks loading from the database. It queries its
     * own row at once.
     */
    @Deprecated
    public ArrayType(
        TresosDB tresosDB,
        long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // The boolean from dbLoad is not checked here. When the row is missing or of another type,
        // the object keeps only its id and database, and the error goes to the queue.
        dbLoad();
    }

    /**
     * Used when a query has already produced the row. The cursor must sit on that row, and
     * attributes names the columns after id and discriminator, in order.
     */
    @Deprecated
    public ArrayType(
        TresosDB tresosDB,
        long id,
        ResultSet result,
        List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returning on an unchanged database keeps a repeated call from cascading again to the
        // element.
        if(m_tresosDB == tresosDB)
        {
            return;   
        }
        super.dbSetTresosDB(tresosDB);        
        // The contained element follows its owner into the new database. The cast requires the
        // element to extend AbstractARObject.
        if(m_element != null)
        {
            ((AbstractARObject)m_element).dbSetTresosDB(tresosDB);
        }
    }

    /**
     * Loads every row selected from SWC_Datatype by a select-ids statement on the Datatype_Type
     * column. Rows whose discriminator maps to a class that is not an IArrayType are skipped by
     * the row loader.
     */
    public static LinkedHashSet<IArrayType> dbClassLoadArrayType(
        TresosDB tresosDB,
        boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Prepared statements are kept by name in the accessor: the first call creates and
        // registers this one, and later calls get it back.
        PreparedStatement selectIds = accessor.getPreparedStatement("ArrayType_selectIds");
        if(selectIds == null)
        {
            selectIds = accessor.createPreparedStatement(
                "ArrayType_selectIds",
                accessor.createSelectIds("SWC_Datatype", "ID", "Datatype_Type" ,null));
        }

        // attributes is null, so each new instance is built with the (TresosDB, long) constructor
        // and runs its own dbLoad query.
        return dbClassLoadArrayType(tresosDB, selectIds, null, recurse);
    }

    /**
     * Returns the instance for one id, or null when the row is missing, is not an array type, or
     * the id cannot be bound.
     */
    public static IArrayType dbClassLoadArrayType(
        TresosDB tresosDB,
        long id,
        boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById =
            accessor.createPreparedStatement(
                "ArrayType_selectClassById",
                accessor.createSelectRowById("SWC_Datatype", "ID", "Datatype_Type", null));
        
        try
        {
            // Parameter 1 is the id used by the row-by-id select.
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        
        LinkedHashSet<IArrayType> loadedClasses = dbClassLoadArrayType(tresosDB, selectClassById, null, recurse);
        
        // The set holds at most the one matching row, so its first entry is the result; an empty
        // set yields null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience overload that does not collect referring ids.
     */
    public static LinkedHashSet<IArrayType> dbClassLoadArrayType(
        TresosDB tresosDB,
        PreparedStatement statement,
        List<String> attributes,
        boolean recurse)
    {
        return dbClassLoadArrayType(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the given statement under the accessor lock and turns each row into a cached or new
     * IArrayType, keeping query order in a LinkedHashSet. A cached instance that appears twice is
     * kept once. Failures are queued on tresosDB, and every return path yields the set gathered so
     * far, never null.
     */
    @SuppressWarnings("resource")
    public static LinkedHashSet<IArrayType> dbClassLoadArrayType(
        TresosDB tresosDB,
        PreparedStatement statement,
        List<String> attributes,
        boolean recurse,
        List<Pair<Long, IArrayType>> referingIds)
    {
        LinkedHashSet<IArrayType> classes = new LinkedHashSet<IArrayType>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor lock keeps other code that synchronizes on the same accessor
            // from running statements while this cursor is read.
            synchronized(accessor)
            {

                ResultSet result = null;
                try
                {
                    // Query failures reported by the accessor are queued and yield an empty set; a
                    // null result is likewise treated as no rows.
                    result = accessor.executeQuery(statement);
                }
                catch(TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if(result == null)
                {
                    return classes;
                }

                // Fetched only when referring ids are wanted. The owner id is then read from the
                // last column of each row, for example column 5 of a five-column result.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while(result.next())
                {
                    // Returns null for rows of another type. The next statement skips those rows
                    // without adding them or a referring pair.
                    IArrayType arrayType = dbClassLoadCreateClassArrayType(tresosDB, result, attributes);
                    if (arrayType == null) continue;

                    classes.add(arrayType);
                    if(referingIds != null)
                    {
                        // Each loaded instance is paired with the value of the last column, so the
                        // caller can attach it to the entity that row points at.
                        referingIds.add(new Pair<Long, IArrayType>(new Long(result.getLong(columns)), arrayType));
                    }
                }

                result.close();
            }

            // References are loaded only after the cursor is closed and the lock released, so
            // those nested loads run their own queries.
            if(recurse)
            {
                for(IArrayType arrayType : classes)
                {
                    ((IPersistentEntity)arrayType).dbLoadReferenced();
                }
            }

            return classes;
        }
        catch (SQLException e)
        {
            // An SQL error part way through keeps the instances already created, both in the
            // returned set and in the cache.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Same as the set loader, but the result is keyed by shortName.
     */
    public static LinkedHashMap<String, IArrayType> dbClassLoadIdentifiableArrayType(
        TresosDB tresosDB,
        PreparedStatement statement,
        List<String> attributes,
        boolean recurse)
    {
        return dbClassLoadIdentifiableArrayType(tresosDB, statement, attributes, recurse, null);
    }

    @SuppressWarnings("resource")
    public static LinkedHashMap<String, IArrayType> dbClassLoadIdentifiableArrayType(
        TresosDB tresosDB,
        PreparedStatement statement,
        List<String> attributes,
        boolean recurse,
        List<Pair<Long, IArrayType>> referingIds)
    {
        LinkedHashMap<String, IArrayType> classes = new LinkedHashMap<String, IArrayType>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch(TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if(result == null)
                {
                    return classes;
                }

                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while(result.next())
                {
                    IArrayType arrayType = dbClassLoadCreateClassArrayType(tresosDB, result, attributes);
                    if (arrayType == null) continue;

                    // A later row with the same shortName replaces the earlier value in the map
                    // but keeps the first position. Both rows still add a pair to referingIds.
                    classes.put(arrayType.getShortName(), arrayType);
                    if(referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IArrayType>(new Long(result.getLong(columns)), arrayType));
                    }
                }

                result.close();
            }

            if(recurse)
            {
                for(IArrayType arrayType : classes.values())
                {
                    ((IPersistentEntity)arrayType).dbLoadReferenced();
                }
            }

            return classes;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Builds or reuses the instance for the current row, where column 1 is the id and column 2 the
     * discriminator.
     */
    @SuppressWarnings("unchecked")
    private static IArrayType dbClassLoadCreateClassArrayType(
        TresosDB tresosDB,
        ResultSet result,
        List<String> attributes)
        throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            String discriminator = result.getString(2);
            // The factory maps the discriminator to a class, which may be ArrayType or a subtype.
            // A null class, or one that is not an IArrayType, yields null.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if(type == null
            || !IArrayType.class.isAssignableFrom(type)) return null;

            // The cache is asked under AbstractDatatype, so an instance cached for this id is
            // reused and no second object is built for the same row.
            IArrayType arrayType = (IArrayType)accessor.getPersistentEntityCache().getEntity(AbstractDatatype.class, id);
            if(arrayType == null)
            {
                try
                {
                    // Without attribute names the row cannot be decoded here, so the id-only
                    // constructor queries the row again through dbLoad.
                    if(attributes == null)
                    {
                        // use constructor by databaseId only
                        Constructor<?> constructor = type.getConstructor(new Class<?>[]{ TresosDB.class, long.class });
                        arrayType = (IArrayType)constructor.newInstance(new Object[]{ tresosDB, id });
                    }
                    else
                    {
                        // use constructor by result set
                        Constructor<?> constructor = type.getConstructor(new Class<?>[]{ TresosDB.class, long.class, ResultSet.class, List.class });
                        // With attribute names, the constructor reads the current row directly and
                        // needs no second query.
                        arrayType = (IArrayType)constructor.newInstance(new Object[]{ tresosDB, id, result, attributes });
                    }

                    // Cached right after construction, so later loads of the same id return this
                    // instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)arrayType);
                }
                catch(Exception e) 
                {
                    // Any reflection or constructor failure, including a missing constructor with
                    // the expected signature, surfaces as an unchecked IllegalStateException
                    // rather than a queued error.
                    throw new IllegalStateException(
                        "Cannot access class " + type.getName() + ": " + e.getMessage(),
                        e); 
                }
            }

            return arrayType;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Forces a fresh query of this object's own row.
     */
    @Override
    public boolean dbLoad()
        throws TresosDBException
    {
        return dbLoad(null, null);
    }

    /**
     * Returns true when the row was found with this class's discriminator and all three attributes
     * were applied. Returns false after queuing an error or when the row no longer exists. Throws
     * when no id or no database is attached.
     */
    @SuppressWarnings("resource")
    public boolean dbLoad(
        ResultSet result,
        List<String> attributes)
        throws TresosDBException
    {
        // Both preconditions are thrown, unlike query errors, which are queued.
        if(m_dbId < 0L)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if(m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor)
        {
            boolean ownQuery = false;
            // If either argument is null, the other is discarded too, and the method runs its own
            // query for shortName, category and uuid.
            if(result == null
            || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("ArrayType_selectClassSingleAttributes");
                // This fixed order makes shortName, category and uuid columns 3, 4 and 5 of the
                // statement.
                String[] attrs = new String[]{ "shortName", "category", "uuid" };
                
                try
                {   
                    if(stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement(
                            "ArrayType_selectClassSingleAttributes",
                            accessor.createSelectRowById("SWC_Datatype", "ID", "Datatype_Type", attrs));
                    }
                    // attributes now matches the column order of the statement just built, so the
                    // index arithmetic below finds the right columns.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // next() moves onto the single row. Returning here leaves m_dbLoop untouched,
                    // because it has not been set yet.
                    if(result == null
                    || !result.next()) return false; // object no longer exists => abort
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
                String discriminator = result.getString(2);
                // A row whose discriminator belongs to another type is rejected even when its id
                // matches, for example a row of another datatype in the same table.
                if(!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    // object of wrong type => abort
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            }
            catch(SQLException e)
            {
                // error => cannot load object => abort
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try
            {   
                // While this flag is set, any dbSave on this object returns at once, so a save
                // reached from the setters below does nothing. The finally block clears the flag
                // on every path.
                m_dbLoop = true;
                int idx;              
                
                // attribute columns follow the id and discriminator columns
                idx = attributes.indexOf("shortName") + 3;
                // Worked example: with attributes [shortName, category, uuid], shortName maps to
                // column 0+3=3, category to 4 and uuid to 5. attributes must contain each of the
                // three names. The check uses the column's metadata type, and a NULL type marks
                // the attribute invalid instead of setting a value.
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
                   
                // Only a result set opened here is closed; one supplied by the caller stays open
                // for the caller's row loop.
                if(ownQuery)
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
                // Runs after a success and after an SQL error alike, so no later save is blocked.
                m_dbLoop = false;
            }

            // Reached only on success, because every failure path has already returned.
            m_customAttributes = null;

            return true;
        }
    }

    /**
     * Both references are loaded without recursion. The element load may also fill m_element on
     * other cached array types.
     */
    @Override
    public void dbLoadReferenced()
        throws TresosDBException
    {
        // load ref 'arPackage'
        dbLoadARPackage(false);
        //load ref 'element'
        dbLoadElement(false);
    }

    @Override
    public void dbSave()
        throws TresosDBException
    {
        // A detached or never-saved object is left alone. Otherwise null is passed, so the call
        // reaches the update branch.
        if(m_tresosDB != null && m_dbId >= 0L)
        {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Inserts the row, updates it, or only relinks references, depending on m_dbId and refs. It
     * works inside the accessor's current transaction or in one it opens itself. Failures during
     * the insert or update are queued rather than thrown, and a transaction opened here is rolled
     * back.
     */
    @Override
    @SuppressWarnings("resource")
    public void dbSave(
        TresosDB tresosDB,
        int refs)
        throws TresosDBException
    {
        // Set by dbLoad while attributes are applied, so a save triggered during loading is
        // ignored.
        if(m_dbLoop) return;

        // An object stored in one database cannot be saved into another. dbDelete resets its id
        // and database, after which this check passes.
        if(tresosDB != null
        && m_tresosDB != null
        && tresosDB != m_tresosDB
        && m_dbId >= 0L)
        {
            // Object is already saved to another TresosDB
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        
        // refs must share at least one bit with DB_SAVE_BOTH.
        if((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // When a TresosDB is passed, saving an already persistent object does nothing unless only
        // references are requested. For example, dbSave(db, DB_SAVE_BOTH) on a stored object returns here,
        // while dbSave(db, DB_SAVE_ASSOCIATIONS) still saves the references. dbSave() passes null and so reaches the
        // update branch below.
        if(tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS) return; // already saved

        // A passed database also becomes this object's database, so the first save attaches the
        // object.
        if(tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }
        
        // The parent, if there is one, must already be in the same database; a parentless object
        // is saved without this check.
        IEntity parentEntity = (IEntity)modelGetParent();
        if(parentEntity != null)
        {
            if(parentEntity.dbGetTresosDB() != tresosDB)
            {
                throw new TresosDBException(
                    TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
            }
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Whether a transaction was already open decides who commits. Only a transaction begun
        // here is committed here, and the finally block rolls it back if a return or an exception
        // skipped the commit.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if(!hasTransaction)
            {
                accessor.beginTransaction();
            }
        
            // Association-only save: the row must already exist, and only the arPackage and
            // element links are written.
            if(refs == DB_SAVE_ASSOCIATIONS)
            {
                if(m_dbId < 0L) throw new TresosDBException(
                    TresosDBException.CODE_STATE,
                    "Entity is not persistent");
                     
                //save 'arPackage'
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    
                //save 'element'
                dbSaveElement(DB_SAVE_ASSOCIATIONS);
            }
            else if(m_dbId < 0L)
            {
                // Insert branch, taken for an object that has no id yet.
                PreparedStatement insertSingleAttributes =
                    accessor.getPreparedStatement("ArrayType_insertSingleAttributes");
                
                try
                {  
                    if(insertSingleAttributes == null)
                    {
                        insertSingleAttributes = accessor.createPreparedStatement(
                            "ArrayType_insertSingleAttributes",
                            accessor.createInsertRow(
                                "SWC_Datatype",
                                "Datatype_Type",
                                new String[]{ "shortName", "category", "uuid" }));
                    }
                    
                    // Parameter 1 is the discriminator, and parameters 2 to 4 follow the attribute
                    // array order. An invalid attribute is stored as SQL NULL.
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
                    
                    // Anything other than exactly one inserted row counts as failure. The return
                    // skips the commit, so the finally block rolls back a transaction begun here.
                    if(accessor.executeUpdate(insertSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // queryId supplies the new row's id. From here on m_dbId is at least 0, so the
                    // next save takes the update branch.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                
                // Custom attributes are written only once the id is known.
                dbSaveCustomAttributes();
                
                // added only after m_dbId has been set
                accessor.getPersistentEntityCache().addEntity(this);
    
                //save 'element'
                dbSaveElement(DB_SAVE_ENTITY);
                
                // The element row itself has just been saved with DB_SAVE_ENTITY. The associations
                // of both references are written as well when refs asks for them.
                if((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    //save 'arPackage'
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    
                    //save 'element'
                    dbSaveElement(DB_SAVE_ASSOCIATIONS);
                    
                }
            }
            else
            {
                // Update branch for a stored object. It binds the same columns as the insert, with
                // the id as parameter 5.
                PreparedStatement updateSingleAttributes =
                    accessor.getPreparedStatement("ArrayType_updateSingleAttributes");
                
                try
                {    
                    if(updateSingleAttributes == null)
                    {
                        updateSingleAttributes = accessor.createPreparedStatement(
                            "ArrayType_updateSingleAttributes",
                            accessor.createUpdateRow(
                                "SWC_Datatype",
                                "ID",
                                "Datatype_Type",
                                new String[]{ "shortName", "category", "uuid" }));
                    }
                    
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
                    
                    updateSingleAttributes.setLong(5, m_dbId);
                    // Zero updated rows, for example when the row was deleted by other code, is
                    // queued as a failure and rolled back if the transaction was opened here.
                    if(accessor.executeUpdate(updateSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_Datatype"));
                        return;
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }              
            }   

            if(!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        }
        finally
        {
            if(!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Detaches the references first, then removes the custom attributes and the row, drops the
     * object from the cache, and resets its id to -1 and its database to null. Errors while
     * deleting the row are queued, and the object is detached anyway.
     */
    @Override
    public void dbDelete()
        throws TresosDBException
    {
        if(!dbIsPersistent())
        {
            return;
        }
        
        // The element is unlinked through setElement(null) while the element and its owner still
        // share this database.
        unsetAllElement();
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if(!dbIsPersistent())
        {
            return;
        }

        // Custom attributes are removed before the row and before any transaction is begun below.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if(!hasTransaction)
            {
                accessor.beginTransaction();
            }

            try
            {   
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ArrayType_removeSingleAttributes");
                if(removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement(
                        "ArrayType_removeSingleAttributes",
                        accessor.deleteRowById("SWC_Datatype", "ID"));
                }
                
                removeSingleAttributes.setLong(1, m_dbId);
                // The update count is not checked, so a row that is already gone raises no error.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if(!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if(!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }

        // Done before the reset below, while this object still carries its stored id and database.
        accessor.getPersistentEntityCache().removeEntity(this);

        // From here on the object counts as not persistent, and a later dbSave(db) inserts it as a
        // new row.
        m_tresosDB = null;
        m_dbId = -1L;
    }

    /**
     * Every instance reports the same factory singleton.
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    /** The reference member m_element contains the value of the association 'element'.
    */
    private IArrayElement m_element = null;

    /** Set the reference element of ArrayType to 'element'.
    
        Delegates to {@link #setElement(IArrayElement)}.
    */
    protected void
    setElement_(IArrayElement element)
    {
        // Protected alias with the same checks and side effects as setElement.
        setElement(element);
    }

    /** @return The reference element of ArrayType.
    
        @see #getElement()
    */
    protected ArrayElement
    getElement_()
    {
        // Casts to the implementation class, so the linked element must be an ArrayElement, which
        // setElement also relies on.
        dbLoadElement(false);
        return (ArrayElement)m_element;
    }

    /**
     * Links element to this type after loading the current link and running checkSetElement. This
     * method never assigns m_element itself; it only calls nonRecursiveSetArrayType on the element
     * side.
     */
    @Override
    public void setElement(IArrayElement element)
        throws TresosDBException
    {
        // Loading first makes the equality check compare against the stored link rather than a
        // not-yet-loaded null.
        dbLoadElement(false);
        // Setting the current element again, or null when none is set, does nothing. As a result,
        // the cast of m_element below runs only when an element exists.
        if(m_element == element) return;

        // When clearing, the old element is told to drop this owner. When setting, the new element
        // is told to take this owner, and no old element is touched here.
        checkSetElement(element);

        // avoid infinite looping
        if(element == null)
        {
            ((ArrayElement)m_element).nonRecursiveSetArrayType(null);
        }
        else
        {
            ((ArrayElement)element).nonRecursiveSetArrayType(this);
        }
    }

    /**
     * One-sided update: assigns the field and, when it is non-null, writes the foreign key.
     * Clearing to null changes no database row here.
     */
    public void nonRecursiveSetElement(IArrayElement element)
        throws TresosDBException
    {
        dbLoadElement(false);
        if(m_element == element) return;

        m_element = element;
        if(m_element != null)
        {
            dbSetElement(m_element);
        }
        // Cleared on every actual change of the element, including clearing it to null.
        clearShortNameCache();
    }

    /**
     * Rejects a persistent element without a parent and an element from another database, then
     * passes identifiable elements to checkAddNewShortNameChild; null always passes.
     */
    private void checkSetElement(IArrayElement element)
        throws TresosDBException
    {
        if(element == null) return;

        IClassEntity parent = ((IClassEntity)element).modelGetParent();
        // A persistent element without a parent is treated as a root entity and cannot become a
        // child.
        if(element.dbGetTresosDB() != null
        && parent == null)
        {
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add root entity as child");
        }
        // Only two attached databases that differ are rejected; if either side is detached, the
        // check passes.
        if(dbGetTresosDB() != null
        && element.dbGetTresosDB() != null
        && dbGetTresosDB() != element.dbGetTresosDB())
        {
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB");
        }
        
        if(element instanceof IIdentifiableClassEntity)
        {
            checkAddNewShortNameChild((IIdentifiableClassEntity)element);
        }
    }

    /**
     * Used by dbDelete. It goes through the full setElement path, so the element side is updated
     * too.
     */
    protected void unsetAllElement()
        throws TresosDBException
    {
        setElement(null);
    }

    /**
     * Returns the stored link after the lazy load, or null when there is none.
     */
    @Override
    public IArrayElement getElement()
        throws TresosDBException
    {
        dbLoadElement(false);
        return m_element;
    }

    /**
     * False when no element is linked, although isElementOptional reports the element as required.
     */
    @Override
    public boolean isElementValid()
        throws TresosDBException
    {
        dbLoadElement(false);
        return m_element != null;
    }

    @Override
    public boolean isElementOptional()
    {
        return false;
    }

    /**
     * Writes the link for both entity and associations; used by nonRecursiveSetElement.
     */
    private void dbSetElement(IArrayElement element)
        throws TresosDBException
    {
        dbSetElement(element, DB_SAVE_BOTH);
    }

    /**
     * Writes the foreign key only when this object is stored. A detached owner keeps the link in
     * memory, and dbSaveElement writes it once the owner is saved.
     */
    private void dbSetElement(
        IArrayElement element,
        int ref)
        throws TresosDBException
    {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                // An unsaved element is saved first so that it has an id to update. A stored
                // element is saved again only for association saves.
                if(!element.dbIsPersistent())
                {
                    ((IPersistentEntity)element).dbSave(m_tresosDB, ref);
                }
                else if(ref == DB_SAVE_ASSOCIATIONS)
                {
                    ((IPersistentEntity)element).dbSave(m_tresosDB, ref);
                }

                long otherId = element.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("ArrayType_dbSetElement");

                try
                {
                    if(query == null)
                    {
                        query = accessor.createPreparedStatement(
                            "ArrayType_dbSetElement",
                            accessor.createUpdateRow(
                                "SWC_ArrayElement", 
                                "ID",
                                null,
                                new String[]{ "ArrayElement_ArrayType_ID" }));
                    }

                    // Parameter 1 is the new ArrayElement_ArrayType_ID value, this object's id;
                    // parameter 2 is the element row's ID. For example, owner 12 and element 40
                    // set row 40's owner column to 12.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    // Errors are queued rather than thrown, so m_element, already assigned by the
                    // caller, stays set even when this update fails.
                    dbExecuteUpdate(query);
                }
                catch(SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch(TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Loads the element rows with their owner ids and hands each one to its cached owner. It then
     * marks the load as done in the cache, so later calls return at once. recurse forces a reload
     * and is passed on to the element loader.
     */
    protected void dbLoadElement(boolean recurse)
    {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor)
            {
                // The loaded flag lives in the shared cache, keyed by dbGetType() and 4, so a
                // single load serves every ArrayType instance in this database.
                if(!recurse &&
                cache.isLoaded(dbGetType(), 4)) return; // already loaded
                
                // This order must match the columns of the select built below, because the element
                // loader reads columns through this list.
                List<String> dbLoadAttributesElement = Arrays.asList("shortName", "category", "uuid", "maxNumberOfElements");
                
                PreparedStatement query = accessor.getPreparedStatement("ArrayType_dbLoadElement");
                try
                {   
                    if(query == null)
                    {
                        query = accessor.createPreparedStatement(
                            "ArrayType_dbLoadElement",
                            accessor.createSelectRow(
                                "SWC_ArrayElement",
                                "ID",
                                null, "ArrayElement_ArrayType_ID",
                                dbLoadAttributesElement.toArray(new String[dbLoadAttributesElement.size()])));
                    }
                    
                    // Each pair holds the value from the last result column, used below as the
                    // owning ArrayType id, together with the loaded element.
                    List<Pair<Long, IArrayElement>> referencedIds = new ArrayList<Pair<Long, IArrayElement>>();
                    ArrayElement.dbClassLoadArrayElement(m_tresosDB, query, dbLoadAttributesElement, recurse, referencedIds);

                    // This object's own link is cleared, so it stays null when no row names it as
                    // owner.
                    m_element = null;
                    
                    // Ensures that the full ArrayType load below runs at most once per call,
                    // however many owners are missing from the cache.
                    boolean isDbClassLoadArrayType = false;
                    
                    // assign each loaded element to its owning ArrayType, loading all ArrayTypes once if one is missing
                    for (Pair<Long, IArrayElement> referencedId : referencedIds) {
                    	
                    	long id = referencedId.getFirst();
                    	IArrayType other = (IArrayType) cache.getEntity(dbGetType(), id);
                    	
                    	// Worked example: for pairs (7, e1) and (9, e2), with type 7 cached and 9
                    	// not, the first miss loads all ArrayTypes and 9 is looked up again. If 9
                    	// is still missing, e2 is left unassigned.
                    	if (other == null && !isDbClassLoadArrayType)
                    	{
                    		dbClassLoadArrayType(m_tresosDB, false);
                    		
                    		isDbClassLoadArrayType = true;
                    		
                    		other = (IArrayType) cache.getEntity(dbGetType(), id);
                    	}
                    	
                    	// The field is written directly, bypassing setElement, so the other owners
                    	// get no checks, no database writes and no short-name cache resets.
                    	if (other instanceof ArrayType) {
                    		((ArrayType)other).m_element = referencedId.getLast();
                    	}
                    	
					}

                    // Set even when no rows were found, so an empty table is not queried again
                    // unless a recurse load is requested.
                    cache.setLoaded(dbGetType(), 4);
                    
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Used by dbSave to write the element row and its link once this owner has an id.
     */
    protected void dbSaveElement(int ref)
        throws TresosDBException
    {
        // Nothing is written for a detached owner or when no element is set.
        if(dbIsPersistent()
        && m_element != null)
        {
            dbSetElement(m_element, ref);
        }
    }

    /**
     * Static list of the interfaces accepted as parents; modelGetParent consults only the package
     * reference.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList(
            IARPackage.class, IAUTOSAR.class);
    }

    @Override
    public IClassEntity modelGetParent()
    {
        // The parent is the ARPackage reference; without one, this method returns null.
        IClassEntity parent = (IClassEntity)getARPackage();
        if(parent != null) return parent;

        return null;
    }

    /**
     * Derived from modelGetParent, so it is false whenever no ARPackage is linked.
     */
    @Override
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    /**
     * Creates a detached instance with a fresh UUID and no database, through the protected
     * constructor.
     */
    @Override
    public IClassEntity newInstance()
    {
        return new ArrayType();
    }

    @Override
    public String modelGetName(IClassEntity entity)
    {
        // Only the currently linked element gets the name element; any other entity gets null.
        // This call may trigger the element load.
        if(entity instanceof IArrayElement && getElement() == entity) return "element";

        return null;
    }


    /**
     * Always reports that children are accepted.
     */
    public boolean modelAcceptsChilds()
    {
        return true;
    }

    /**
     * Built on first use by modelGetChildNames and shared by all instances.
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames()
    {
        // Created on the first call and wrapped as a read-only list.
        if(s_modelChildNames == null)
        {
            List<String> modelChildNames = Arrays.asList("element");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Returns a new list with zero or one entry.
     */
    @Override
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        IClassEntity element = (IClassEntity)getElement();
        if(element != null) results.add(element);

        return results;
    }

    /**
     * Returns a new list; element yields zero or one entry.
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        switch(name)
        {
        case "element":
            {
                IClassEntity element = (IClassEntity)getElement();
                if(element != null) results.add(element);
            }
            break;
        // Any name other than element is rejected with CODE_INVALID_TYPE, and the other name-based
        // child methods below follow the same rule.
        default:
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                "Unknown child type " + name);
        }

        return results;
    }

    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch(name)
        {
        case "element":
            // A child of the wrong type is rejected before setElement runs its own checks.
            if(!(child instanceof IArrayElement)) throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                "child is not derived from " + IArrayElement.class.getSimpleName());
            setElement((IArrayElement)child);
            break;
        default:
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch(name)
        {
        case "element":
            if(!(child instanceof IArrayElement)) throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                "child is not derived from " + IArrayElement.class.getSimpleName());
            // The given child is only type-checked; whatever element is currently set is removed,
            // even if it is a different one.
            setElement(null);
            break;
        default:
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                "Unknown child type " + name);
        }
    }

    /**
     * element holds one value, and the next two methods report it as neither split nor ordered.
     */
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch(name)
        {
        case "element": return true;
        }
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "Unknown child type " + name);
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch(name)
        {
        case "element": return false;
        }
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "Unknown child type " + name);
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch(name)
        {
        case "element": return false;
        }
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "Unknown child type " + name);
    }

    @SuppressWarnings("unused")
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
    {
        switch(name)
        {
        // Sorting is refused for element because it is unordered, and for any unknown name as
        // well.
        case "element":
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                "Containment reference " + name + " is not ordered");
        }
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "Unknown child type " + name);
    }

    /**
     * The declared child type is the interface, not ArrayElement.
     */
    public Class<?> modelGetChildType(String name)
    {
        switch(name)
        {
        case "element": return IArrayElement.class;
        }
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "Unknown child type " + name);
    }

    /** @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceNames() */
    @Override
    public List<String> modelGetReferenceNames()
    {
        // No association references exist, so each reference method below that takes a name throws
        // for any name.
        return Collections.emptyList();
    }

    /**
     * Returns a new, empty, mutable list on each call.
     */
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    /** @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences(java.lang.String) */
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            name + " is not an association reference");
    }

    /** @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAtpSplitable(java.lang.String) */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch(name)
        {
        }
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "Unknown reference type " + name);
    }

    /** @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAutosarOrig(java.lang.String) */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch(name)
        {
        }
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "Unknown reference type " + name);
    }

    /** @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceOrdered(java.lang.String) */
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch(name)
        {
        }
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "Unknown reference type " + name);
    }

    @SuppressWarnings("unused")
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
    {
        switch(name)
        {
        }
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "Unknown reference type " + name);
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch(name)
        {
        }
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "Unknown association " + name);
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch(name)
        {
        }
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "Unknown association " + name);
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch(name)
        {
        }
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "Unknown association " + name);
    }

    /**
     * Attribute-name list, built on first use by modelGetAttributeNames and shared by all
     * instances.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name)
    {
        switch(name)
        {
        }
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "Unknown association " + name);
    }

    @Override
    public List<String> modelGetAttributeNames()
    {
        if(s_modelAttributeNames == null)
        {
            // Same order as the columns used in the load, insert and update statements.
            List<String> modelAttributeNames = Arrays.asList("shortName","category","uuid");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns a list holding the value when the attribute is valid, or an empty list when it is
     * invalid.
     */
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        List<Object> results = new LinkedList<>();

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
        default:
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                "Unknown attribute " + name);
        }

        return results;
    }

    /**
     * Values appear in shortName, category, uuid order with invalid ones skipped, so a position
     * does not identify an attribute. For example, with category invalid, index 1 holds the uuid.
     */
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<>();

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

        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch(name)
        {
        case "shortName":
            // value is cast to String, so a value of any other type fails with a
            // ClassCastException.
            setShortName((String)value);
            break;
        case "category":
            setCategory((String)value);
            break;
        case "uuid":
            setUuid((String)value);
            break;
        default:
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                "Unknown attribute " + name);
        }
    }

    /**
     * value is ignored; removing marks the named attribute invalid whatever value is passed.
     */
    @SuppressWarnings("unused")
    @Override
    public void modelRemoveAttribute(String name, Object value)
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
        default:
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                "Unknown attribute " + name);
        }
    }

    /**
     * All three attributes are single strings, as modelGetAttributeType also reports.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch(name)
        {
        case "shortName": return true;
        case "category": return true;
        case "uuid": return true;
        }
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "Unknown attribute " + name);
    }

    public Class<?> modelGetAttributeType(String name)
    {
        switch(name)
        {
        case "shortName": return String.class;
        case "category": return String.class;
        case "uuid": return String.class;
        }
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "Unknown attribute " + name);
    }

    /**
     * Verification is not done for this type. A not-supported status is added only when status is
     * not null.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        if(status != null)
        {
            status.addStatus(
                TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.ArrayType"));
        }
    }
    /**
     * Looked up in the registry by the factory's model type and the fixed entity name ArrayType,
     * not by the runtime class name.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
            dbGetFactory().getModelType(),
            "ArrayType");
    }

    /**
     * Looks up one definition by the same model type and entity name as
     * getCustomAttributeDefinitions.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(
            dbGetFactory().getModelType(),
               "ArrayType"
,
            attributeName);
    }
}
