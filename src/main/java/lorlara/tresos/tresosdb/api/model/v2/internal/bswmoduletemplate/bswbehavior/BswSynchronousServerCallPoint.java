/*
 * Maps a synchronous server call point of a basic-software module behavior onto rows of the
 * BSW2_BswModuleCallPoint table, and exposes it through a generic class-entity model. Static class
 * loaders run a query, reuse or create each instance through the shared persistent entity cache by
 * id and discriminator, and can return (referring id, entity) pairs so other classes can wire
 * references in bulk. Instances load their short name by id, save by insert or update inside a
 * transaction they open only when none is active, and delete their row after clearing their
 * references. The called entry and the exclusive area nesting order each keep an in-memory field
 * plus a flag telling whether the database column already holds it, and both are read with one
 * join query per type, guarded by loaded markers in the cache. The model methods describe the
 * single attribute and three references by name and reject any child.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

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
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveAreaNestingOrder;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.ExclusiveAreaNestingOrder;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Implementation of {@link IBswSynchronousServerCallPoint}.
 */
public class BswSynchronousServerCallPoint extends AbstractBswModuleCallPoint implements IPersistentEntity, IIdentifiableClassEntity, IBswSynchronousServerCallPoint, IConstants, IModelElementNames
{

    /**
     * Protected default constructor, used by {@link #newInstance()}.
     */
    protected BswSynchronousServerCallPoint()
    {
        // empty, see javadoc
    }

    /**
     * Normal constructor.
     * 
     * @param shortName identification of the object
     */
    public BswSynchronousServerCallPoint(String shortName)
    {
        // Rejects an empty short name before it is stored; the protected no-argument constructor
        // skips this check and leaves the short name unset, which is what newInstance relies on.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
    }
    
    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getClassType()
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        // Returns the interface type, not this implementation class.
        return IBswSynchronousServerCallPoint.class;
    }
    
    /**
     * TresosDB type identification constant, initialized by
     * {@link TresosDBFactory#getType(Class)}.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BswSynchronousServerCallPoint.class);

    /**
     * Internal TresosDB constructor.
     * 
     * @param tresosDB   DB (not <code>null</code>)
     * @param id         primary key
     * 
     * @deprecated call {@link #BswSynchronousServerCallPoint(TresosDB, long, ResultSet, List)}
     */
    @Deprecated
    public BswSynchronousServerCallPoint(TresosDB tresosDB, long id)
    {
        // Loads the short name at once through dbLoad's own query, which throws if the id is
        // negative; the reflective row creator below picks this constructor when no attribute list
        // came with the query.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Internal TresosDB constructor.
     * 
     * @param tresosDB   DB (not <code>null</code>)
     * @param id         primary key
     * @param result     already executed query (maybe retrieved by for the load of an 
     *                   whole list of objects, see sub class list property)!
     * @param attributes list of default single valued attributes of the related class
     * 
     * @deprecated call {@link #dbClassLoadBswSynchronousServerCallPoint(TresosDB, PreparedStatement, List, boolean)}
     */
    @Deprecated
    public BswSynchronousServerCallPoint(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // Reads the short name from the row the caller has already positioned, so no second query
        // per row is needed; the reflective row creator picks this constructor when an attribute
        // list is supplied.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity
     *   #dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
       // Skips the superclass call when the same database instance is passed again.
       if (m_tresosDB == tresosDB)
       {
           return;
       }
       super.dbSetTresosDB(tresosDB);
    }

    /** Loads all objects of this class and all subclasses from database. */
    public static LinkedHashSet<IBswSynchronousServerCallPoint> dbClassLoadBswSynchronousServerCallPoint(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        // Selects every row of the call point table; the statement is kept under its name in the
        // accessor, so later calls reuse it. The per-row creator skips rows whose discriminator
        // maps to a type outside this interface, so the set only holds call points of this type or
        // its subtypes.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("BswSynchronousServerCallPoint_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("BswSynchronousServerCallPoint_selectIds", accessor.createSelectIds("BSW2_BswModuleCallPoint", "ID", "BswModuleCallPoint_Type", null));
        }
        return dbClassLoadBswSynchronousServerCallPoint(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads an instance of the class and all subclasses from database.
     * 
     * @return may be <code>null</code>
     */
    public static IBswSynchronousServerCallPoint dbClassLoadBswSynchronousServerCallPoint(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("BswSynchronousServerCallPoint_selectClassById", accessor.createSelectRowById("BSW2_BswModuleCallPoint", "ID", "BswModuleCallPoint_Type", null));
        try
        {
            // A failure to bind the id is queued as a select error and gives null instead of an
            // exception.
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IBswSynchronousServerCallPoint> loadedClasses = dbClassLoadBswSynchronousServerCallPoint(tresosDB, selectClassById, null, recurse);
        // The statement selects one row by id, so the set holds at most one entity; an empty set,
        // as for an unknown id or a row of an unrelated type, gives null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /** Loads a list of objects of this and ALL subclasses from database. */
    public static LinkedHashSet<IBswSynchronousServerCallPoint> dbClassLoadBswSynchronousServerCallPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // Delegates without a pair list, so no referring ids are read from the rows.
        return dbClassLoadBswSynchronousServerCallPoint(tresosDB, statement, attributes, recurse, null);
    }

    /** Loads a list of objects of this and ALL subclasses from database. */
    public static LinkedHashSet<IBswSynchronousServerCallPoint> dbClassLoadBswSynchronousServerCallPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBswSynchronousServerCallPoint>> referingIds)
    {
        // Keeps result order; since rows map to cached instances, a repeated id adds the same
        // object, which the set holds only once.
        LinkedHashSet<IBswSynchronousServerCallPoint> classes = new LinkedHashSet<>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock is held from running the query until the result set is closed, so
            // no other load or save on the same accessor interleaves with reading these rows.
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // Query failures are queued on the database and reported as an empty set; they
                    // are never thrown to the caller.
                    return classes;
                }
                if (result == null)
                {
                    return classes;
                }
                // The referring id is read from the last column, so the column count is fetched
                // once and only when pairs are wanted. Example: a join returning id,
                // discriminator, three attributes and the referring id has six columns, and
                // getLong(6) becomes the first element of each pair.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    // A null result means the row's type is unknown or outside this interface, or
                    // the row could not be read; the row is skipped and no pair is added for it.
                    IBswSynchronousServerCallPoint o = dbClassLoadCreateClassBswSynchronousServerCallPoint(tresosDB, result, attributes);
                    if (o == null)
                    {
                        // error occurred (invalid type)
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // With recurse set, each loaded entity then loads its references through
            // dbLoadReferenced; this runs after the result set is closed and outside the lock.
            if (recurse)
            {
                for (IBswSynchronousServerCallPoint o : classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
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
     * Loads a list of objects of this and all subclasses from database and
     * fills a map associating the short name with the object.
     */
    public static LinkedHashMap<String, IBswSynchronousServerCallPoint> dbClassLoadIdentifiableBswSynchronousServerCallPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // Delegates without a pair list, so no referring ids are read from the rows.
        return dbClassLoadIdentifiableBswSynchronousServerCallPoint(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads a list of objects of this and all subclasses from database and
     * fills a map associating the short name with the object.
     */
    public static LinkedHashMap<String, IBswSynchronousServerCallPoint> dbClassLoadIdentifiableBswSynchronousServerCallPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBswSynchronousServerCallPoint>> referingIds)
    {
        // Same flow as the set-based loader, but the result is keyed by short name and keeps
        // insertion order.
        LinkedHashMap<String, IBswSynchronousServerCallPoint> classes = new LinkedHashMap<>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor)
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
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    IBswSynchronousServerCallPoint o = dbClassLoadCreateClassBswSynchronousServerCallPoint(tresosDB, result, attributes);
                    if (o == null)
                    {
                        // error occurred (invalid type)
                        continue;
                    }
                    // Two rows with the same short name leave only the later entity in the map,
                    // while both still get a pair in referingIds; a null short name becomes a null
                    // key.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse)
            {
                for (IBswSynchronousServerCallPoint o : classes.values())
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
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
     * Turns the current row into an entity: column 1 is the id and column 2 the discriminator,
     * which the factory maps to a concrete class. An instance already in the persistent entity
     * cache for that id is returned as is, so each id maps to one object; otherwise the class is
     * built by reflection and registered in the cache.
     */
    private static IBswSynchronousServerCallPoint dbClassLoadCreateClassBswSynchronousServerCallPoint(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // determine concrete class to instantiate from discriminator!
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // An unknown discriminator, or a class that does not implement this interface, gives
            // null, which both callers treat as a row to skip.
            if (type == null || !IBswSynchronousServerCallPoint.class.isAssignableFrom(type))
            {
                return null;
            }
            // The cache is looked up under AbstractBswModuleCallPoint rather than this class, with
            // the row id as key.
            IBswSynchronousServerCallPoint o = (IBswSynchronousServerCallPoint) accessor.getPersistentEntityCache().getEntity(AbstractBswModuleCallPoint.class, id);
            if (o == null)
            {
                try
                {
                    if (attributes == null)
                    {
                        // attributes are not queried, the object loads itself
                        Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
                        // The two-argument constructor runs its own query for the short name of
                        // this id.
                        o = (IBswSynchronousServerCallPoint) c.newInstance(tresosDB, id);
                    }
                    else
                    {
                        // instantiate object and initialize single valued attributes
                        Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
                        // The four-argument constructor reads the short name from this same row,
                        // without another query.
                        o = (IBswSynchronousServerCallPoint) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Registering here lets later loads of the same id and the reference loaders
                    // below find this object instead of creating another.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch (Exception e)
                {
                    // Any reflective failure, such as a missing constructor on the concrete class
                    // or an exception from it, escapes as an unchecked IllegalStateException
                    // rather than a queued error.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Passing null for both makes the two-argument form fetch this entity's row by its own
        // query.
        return dbLoad(null, null);
    }

    /**
     * Loads the single valued attributes, from the given result or by an own query.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Both the id and the database must be set before loading; a negative id marks an entity
        // without a row.
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            boolean ownQuery = false;
            // Unless the caller supplies both a positioned row and its attribute list, the row is
            // fetched by id with only the short name selected.
            if (result == null || attributes == null)
            {
                // initialize single attributes
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("BswSynchronousServerCallPoint_selectClassSingleAttributes");
                String[] attrs = { "shortName" };
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("BswSynchronousServerCallPoint_selectClassSingleAttributes", accessor.createSelectRowById("BSW2_BswModuleCallPoint", "ID", "BswModuleCallPoint_Type", attrs));
                    }
                    // The list is set to match the statement's column order so the index
                    // arithmetic below works the same on both paths.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row, as for an id deleted meanwhile, returns false and leaves the
                    // fields unchanged.
                    if (result == null || !result.next())
                    {
                        return false;
                    }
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
                // check if object is of the correct type
                String discriminator = result.getString(2);
                // A row whose discriminator differs from this class's type value is rejected with
                // an invalid type error, so the fields of this class are never filled from a row
                // of another call point type.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    // discriminator has changed!
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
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
                // While m_dbLoop is true, dbSave returns at once, so setting the short name from
                // the row is not written back; the finally block clears it on every path.
                m_dbLoop = true;
                // Attribute columns start after the id in column 1 and the discriminator in column
                // 2. Example: on the own-query path the list is just shortName, indexOf gives 0,
                // and the short name is read from column 3.
                int idx = attributes.indexOf("shortName") + 3;
                // When the result metadata reports the column's type as NULL, the short name is
                // marked invalid instead of being set.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setShortName(result.getString(idx));
                }
                else
                {
                    setShortNameInvalid();
                }
                // Only a result set opened in this method is closed; a caller's result stays open
                // so it can move on to its next row.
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
            // The custom attribute field is cleared only after a load that got this far without
            // error.
            m_customAttributes = null;
        }
        return true;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
    // Each reference is loaded with recurse false; for the called entry and the exclusive area
    // nesting order, the loader returns at once when the cache already marks that reference as
    // loaded for this type.
    dbLoadContextLimitation(false);
    dbLoadBswModuleEntity(false);
    dbLoadCalledEntry(false);
    dbLoadCalledFromWithinExclusiveArea(false);
    
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        // Without a database argument, only an entity that already has a row is saved; a new
        // entity needs dbSave(TresosDB) to get one.
        if (m_tresosDB != null && m_dbId >= 0)
        {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity
     *   #dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity
     *   #dbSave(lorlara.tresos.tresosdb.api.model.TresosDB, int)
     */
    @Override
    public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException
    {
        // Returns while dbLoad is filling fields, so setter callbacks during a load never write to
        // the database.
        if (m_dbLoop)
        {
            return;
        }
        // An entity that already has a row in one database cannot be saved into a different one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH; zero is rejected.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // For an entity that already has a row, a call with an explicit database only goes on when
        // refs is exactly DB_SAVE_ASSOCIATIONS and otherwise returns without writing; dbSave()
        // passes a null database and so still reaches the update branch.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            // if object is already saved to db, references are only
            // saved when called with refs == DB_SAVE_ASSOCIATIONS
            return;
        }
        // A null argument means the entity's own database; otherwise the entity takes the given
        // one before the parent check.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }
        // A parent that is not in this database stops the save, so a child is not written ahead of
        // its parent; an entity without a parent passes.
        IEntity parentEntity = (IEntity)modelGetParent(); 
        if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB){
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun only when none is open; a caller's transaction is left for that
        // caller to commit or roll back.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // Saving references needs this row's id, so an entity without a row cannot take
                // this path.
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                // just save references
                dbSaveContextLimitation(DB_SAVE_ASSOCIATIONS);
                dbSaveBswModuleEntity(DB_SAVE_ASSOCIATIONS);
                dbSaveCalledEntry(DB_SAVE_ASSOCIATIONS);
                dbSaveCalledFromWithinExclusiveArea(DB_SAVE_ASSOCIATIONS);
            }
            // if not already saved to database, insert single attributes
            else
            if (m_dbId < 0)
            {
                // insert class as row in table and create unique identifier
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BswSynchronousServerCallPoint_insertSingleAttributes");
                try
                {
                    if (insertSingleAttributes == null)
                    {
                        insertSingleAttributes = accessor.createPreparedStatement("BswSynchronousServerCallPoint_insertSingleAttributes", accessor.createInsertRow("BSW2_BswModuleCallPoint", "BswModuleCallPoint_Type", new String[] { "shortName" }));
                    }
                    // Parameter 1 carries the discriminator and parameter 2 the short name, or SQL
                    // NULL when the short name is invalid.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isShortNameValid())
                    {
                        insertSingleAttributes.setString(2, getShortName());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    // Exactly one inserted row is expected; any other count queues an error and
                    // returns, and the finally block then rolls back a transaction begun here.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // Takes the key created for the insert; from here m_dbId is non-negative,
                    // which the other methods take to mean the entity has a row.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                
                
                // Custom attributes are written only once the row id exists.
                dbSaveCustomAttributes();
                // we MUST add here to enable bidirectional references even
                // if the object is only partial loaded (not all attributes or references)
                accessor.getPersistentEntityCache().addEntity(this);
                // References are written in the same transaction only when refs includes the
                // associations bit; each helper needs the id set above.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    // just save references
                    dbSaveContextLimitation(DB_SAVE_ASSOCIATIONS);
                    dbSaveBswModuleEntity(DB_SAVE_ASSOCIATIONS);
                    dbSaveCalledEntry(DB_SAVE_ASSOCIATIONS);
                    dbSaveCalledFromWithinExclusiveArea(DB_SAVE_ASSOCIATIONS);
                }
            }
            else
            {
                // object is already inserted in database, update single attributes
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BswSynchronousServerCallPoint_updateSingleAttributes");
                try
                {
                    if (updateSingleAttributes == null)
                    {
                        updateSingleAttributes = accessor.createPreparedStatement("BswSynchronousServerCallPoint_updateSingleAttributes", accessor.createUpdateRow("BSW2_BswModuleCallPoint", "ID", "BswModuleCallPoint_Type", new String[] { "shortName" }));
                    }
                    // Parameters follow the update layout: discriminator, short name or SQL NULL,
                    // then this row's id as the key.
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isShortNameValid())
                    {
                        updateSingleAttributes.setString(2, getShortName());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    updateSingleAttributes.setLong(3, m_dbId);
                    // A count other than one, as for a row deleted meanwhile, queues an error and
                    // returns before the commit, so the finally block rolls back a transaction
                    // begun here.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of BSW2_BswModuleCallPoint"));
                        return;
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            // Commits only a transaction this call began.
            if (!hasTransaction)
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
            // A transaction begun here that is still open means an early return or exception
            // skipped the commit, so its work is undone.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.IEntity#dbDelete()
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        // An entity without a row has nothing to delete.
        if (!dbIsPersistent())
        {
            return;
        }
        // The references are cleared while the entity still has its row, so each setter can also
        // clear the stored column values.
        unsetAllContextLimitation();
        unsetAllCalledEntry();
        unsetAllCalledFromWithinExclusiveArea();
        unsetAllBswModuleEntity();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }
        // Custom attributes are removed before the row itself.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            try
            {
                // delete single valued attribute of this class
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BswSynchronousServerCallPoint_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("BswSynchronousServerCallPoint_removeSingleAttributes", accessor.deleteRowById("BSW2_BswModuleCallPoint", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The count of deleted rows is not checked; a failed delete is queued as an error
                // and the flow still reaches the commit.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction)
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
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }

        // remove object from persistent entity cache
        accessor.getPersistentEntityCache().removeEntity(this);

        // and mark it as not persistent
        m_tresosDB = null;
        // With a negative id, a later save that passes a database takes the insert path and
        // creates a new row.
        m_dbId = -1;
    }
    
	
    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetFactory()
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Each instance returns the shared factory instance.
        return TresosDBFactory.getInstance();
    }

    /**
     * Target of the called entry reference; null means none. dbLoadCalledEntry fills this field on
     * every cached call point at once, not just on the instance it was called on.
     */
    private IBswModuleClientServerEntry m_calledEntry = null;
	/**
	 * Target of the exclusive area nesting order reference; null means none. Filled for every
	 * cached call point by dbLoadCalledFromWithinExclusiveArea.
	 */
	private IExclusiveAreaNestingOrder m_calledFromWithinExclusiveArea = null;

    /**
     * Helper setter for generic set implementation.
     */
    protected void setCalledEntry_(IBswModuleClientServerEntry calledEntry)
    {
        // Delegates to the public setter, so the same load, cross-database check and column update
        // apply.
        setCalledEntry(calledEntry);
    }

    /**
     * Helper getter for generic get implementation.
     * 
     * @return referenced entry.
     */
    protected BswModuleClientServerEntry getCalledEntry_()
    {
    	// Same load and consistency check as getCalledEntry, then casts the target to the
    	// implementation class; a target of another implementation of the interface fails the
    	// cast.
    	dbLoadCalledEntry(false);
        checkCalledEntry();
        return (BswModuleClientServerEntry) m_calledEntry;
    }

    /**
     * Loads first so the comparison sees the stored reference; setting the object already held
     * returns without writing. Otherwise the old column value is cleared, the field replaced and
     * the new id written, so a null argument only clears.
     */
    @Override
    public void setCalledEntry(IBswModuleClientServerEntry calledEntry) throws TresosDBException
    {
        dbLoadCalledEntry(false);
        if (m_calledEntry == calledEntry)
        {
            return;
        }
        // The cross-database check runs before anything changes, so a rejected target leaves the
        // current reference in place.
        checkSetCalledEntry(calledEntry);
        if (m_calledEntry != null)
        {
            dbUnsetCalledEntry(m_calledEntry);
        }
        m_calledEntry = calledEntry;
        if (m_calledEntry != null)
        {
            dbSetCalledEntry(m_calledEntry);
        }
    }

    /**
     * Does specific checks, which makes it impossible for the setter to
     * continue. Throws an {@link TresosDBException} in error case.
     */
    private void checkSetCalledEntry(IBswModuleClientServerEntry calledEntry) throws TresosDBException
    {
        // Null passes, and so does a target or call point without a database; only two different
        // databases are refused.
        if (calledEntry == null)
        {
            return;
        }
        if (dbGetTresosDB() != null && calledEntry.dbGetTresosDB() != null && dbGetTresosDB() != calledEntry.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * dbDelete calls this to clear the reference while the row still exists.
     */
    protected void unsetAllCalledEntry() throws TresosDBException
    {
        setCalledEntry(null);
    }

    /**
     * The read loads the reference if needed, then drops a target that has lost its row, so a
     * stored call point returns either null or a stored entry.
     */
    @Override
    public IBswModuleClientServerEntry getCalledEntry() throws TresosDBException
    {
        dbLoadCalledEntry(false);
        checkCalledEntry();
        return m_calledEntry;
    }

    /**
     * Throws an invalid query exception instead of returning null when no entry is set.
     */
    @Override
    public IBswModuleClientServerEntry getValidCalledEntry() throws TresosDBException
    {
        if (!isCalledEntryValid())
        {
            throw newInvalidQueryException("CalledEntry");
        }
        return getCalledEntry();
    }

    /**
     * Returns false both when no entry was ever set and when checkCalledEntry has just dropped a
     * target without a row.
     */
    @Override
    public boolean isCalledEntryValid() throws TresosDBException
    {
        dbLoadCalledEntry(false);
        checkCalledEntry();
        return m_calledEntry != null;
    }

    // the reference is optional
    @Override
    public boolean isCalledEntryOptional()
    {
        return true;
    }

    /**
     * If a the database is set, but the referenced entity is not persistent, it becomes
     * a new one, and therefore the reference in the database loses, and this
     * object has invalid data. The check solves this problem.
     */
    private void checkCalledEntry() throws TresosDBException
    {
        // Clearing goes through the normal setter, which writes SQL NULL only if the flag says the
        // column was written before.
        if (dbIsPersistent() && m_calledEntry != null && !m_calledEntry.dbIsPersistent())
        {
            // the reference becomes valid when this is set again
            setCalledEntry(null);
        }
    }

    /**
     * Writes the column using DB_SAVE_BOTH as the save mode.
     */
    private void dbSetCalledEntry(IBswModuleClientServerEntry calledEntry) throws TresosDBException
    {
        dbSetCalledEntry(calledEntry, DB_SAVE_BOTH);
    }

    /**
     * Indicates, if the data base representation is up-to-date.
     */
    private boolean m_dbIsSetCalledEntry = false;

    /**
     * Does nothing for a call point without a row; a stored call point may only point at a stored
     * target, otherwise a state exception is thrown. The column is written only while
     * m_dbIsSetCalledEntry is false, and the flag turns true only after the update ran, so saving
     * an unchanged reference again costs no query.
     */
    private void dbSetCalledEntry(IBswModuleClientServerEntry calledEntry, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (!calledEntry.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswSynchronousServerCallPoint", "calledEntry", getNearestIdentifiableAsPath(), "IBswModuleClientServerEntry"));
                }
                if (!m_dbIsSetCalledEntry)
                {
                    long otherId = calledEntry.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("BswSynchronousServerCallPoint_dbSetCalledEntry");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("BswSynchronousServerCallPoint_dbSetCalledEntry", accessor.createUpdateRow("BSW2_BswModuleCallPoint", "ID", null, new String[] { "BswSynchronousServerCallPoint_CalledEntry_ID" }));
                        }
                        // Parameter 1 is the target's id for the reference column, parameter 2
                        // this row's id as key.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetCalledEntry = true;
                    }
                    catch (SQLException e)
                    {
                        // A failed update is queued and the flag stays false, so the next save
                        // tries again.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Writes SQL NULL only when the column was written before; the flag is cleared on every path
     * so the next set writes the new id.
     */
    private void dbUnsetCalledEntry(IBswModuleClientServerEntry calledEntry)
    {
        if (dbIsPersistent() && m_dbIsSetCalledEntry)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("BswSynchronousServerCallPoint_dbSetCalledEntry");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("BswSynchronousServerCallPoint_dbSetCalledEntry", accessor.createUpdateRow("BSW2_BswModuleCallPoint", "ID", null, new String[] { "BswSynchronousServerCallPoint_CalledEntry_ID" }));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        m_dbIsSetCalledEntry = false;
    }

    /**
     * Fills the called entry of all call points of this type through one join query, then marks
     * the cache with key 6 for this type, so later calls with recurse false return at once.
     * recurse true runs the query again and is passed on to the entry loader.
     */
    protected void dbLoadCalledEntry(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if (!recurse && cache.isLoaded(dbGetType(), 6))
                {
                    return;
                }
                List<String> dbLoadAttributesCalledEntry = Arrays.asList(new String[] { "shortName", "isReentrant", "isSynchronous" });
                PreparedStatement query = accessor.getPreparedStatement("BswSynchronousServerCallPoint_dbLoadCalledEntry");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("BswSynchronousServerCallPoint_dbLoadCalledEntry", accessor.createSelectIdsFromJoin("BSW2_BswModuleClientServerEntry", "ID", null, "BSW2_BswModuleCallPoint", "ID", "BswSynchronousServerCallPoint_CalledEntry_ID", dbLoadAttributesCalledEntry.toArray(new String[dbLoadAttributesCalledEntry.size()])));
                    }
                    List<Pair<Long, IBswModuleClientServerEntry>> referencedIds = new ArrayList<>();
                    // The entry loader adds, for each joined row, the id of the referring call
                    // point read from the last column, paired with the entry.
                    BswModuleClientServerEntry.dbClassLoadBswModuleClientServerEntry(m_tresosDB, query, dbLoadAttributesCalledEntry, recurse, referencedIds);
                    // Reset first, so a call point that no row refers from ends up with null.
                    m_calledEntry = null;
                    // reduce database queries to a single query for all entities
                    // that are to be initialized (performance)
                    boolean isDbClassLoadBswSynchronousServerCallPoint = false;
                    // Example: rows (10, A) and (11, B) with only call point 10 cached; at 11 the
                    // whole call point class is loaded once, which puts 11 in the cache, and the
                    // local flag prevents a second full load for any later miss.
                    for (Pair<Long, IBswModuleClientServerEntry> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        IBswSynchronousServerCallPoint other = (IBswSynchronousServerCallPoint) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadBswSynchronousServerCallPoint)
                        {
                            // reduce database queries to a single query for all entities that are to be initialized (performance)
                            BswSynchronousServerCallPoint.dbClassLoadBswSynchronousServerCallPoint(m_tresosDB, false);
                            isDbClassLoadBswSynchronousServerCallPoint = true;
                            other = (IBswSynchronousServerCallPoint) cache.getEntity(dbGetType(), id);
                        }
                        // Ids with no call point of this class even after the bulk load are
                        // skipped. The flag is set because the value came from the column, so a
                        // later save writes nothing.
                        if (other instanceof BswSynchronousServerCallPoint)
                        {
                            ((BswSynchronousServerCallPoint) other).m_calledEntry = referencedId.getLast();
                            ((BswSynchronousServerCallPoint) other).m_dbIsSetCalledEntry = true;
                        }
                    }
                    // Marked loaded even when no row was returned, so call points without an entry
                    // do not query again; an error before this line leaves the marker unset.
                    cache.setLoaded(dbGetType(), 6);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    /**
     * Used during the associations pass of dbSave; writes only when a target is set, and the flag
     * makes it a no-op when the column already holds the reference.
     */
    protected void dbSaveCalledEntry(int ref) throws TresosDBException
    {
        if (dbIsPersistent() && m_calledEntry != null)
        {
            dbSetCalledEntry(m_calledEntry, ref);
        }
    }

    /**
     * Helper setter for generic set implementation.
     */
    protected void setCalledFromWithinExclusiveArea_(IExclusiveAreaNestingOrder calledFromWithinExclusiveArea)
    {
        // Delegates to the public setter, so loading, the cross-database check and the column
        // update all apply.
        setCalledFromWithinExclusiveArea(calledFromWithinExclusiveArea);
    }

    /**
     * Helper getter for generic get implementation.
     * 
     * @return referenced exclusive area nesting order.
     */
    protected ExclusiveAreaNestingOrder getCalledFromWithinExclusiveArea_()
    {
    	// Same load and check as the public getter, then casts to the implementation class; a
    	// target of another implementation fails the cast.
    	dbLoadCalledFromWithinExclusiveArea(false);
        checkCalledFromWithinExclusiveArea();
        return (ExclusiveAreaNestingOrder) m_calledFromWithinExclusiveArea;
    }

    /**
     * Loads the stored value before comparing; the same object returns at once. A different value
     * clears the old column, replaces the field and writes the new id, and null only clears.
     */
    @Override
    public void setCalledFromWithinExclusiveArea(IExclusiveAreaNestingOrder calledFromWithinExclusiveArea) throws TresosDBException
    {
        dbLoadCalledFromWithinExclusiveArea(false);
        if (m_calledFromWithinExclusiveArea == calledFromWithinExclusiveArea)
        {
            return;
        }
        // Checked before any change, so a target from another database leaves the current value in
        // place.
        checkSetCalledFromWithinExclusiveArea(calledFromWithinExclusiveArea);
        if (m_calledFromWithinExclusiveArea != null)
        {
            dbUnsetCalledFromWithinExclusiveArea(m_calledFromWithinExclusiveArea);
        }
        m_calledFromWithinExclusiveArea = calledFromWithinExclusiveArea;
        if (m_calledFromWithinExclusiveArea != null)
        {
            dbSetCalledFromWithinExclusiveArea(m_calledFromWithinExclusiveArea);
        }
    }

    /**
     * Does specific checks, which makes it impossible for the setter to
     * continue. Throws an {@link TresosDBException} in error case.
     */
    private void checkSetCalledFromWithinExclusiveArea(IExclusiveAreaNestingOrder calledFromWithinExclusiveArea) throws TresosDBException
    {
        // Only refuses when both sides have a database and they differ; null and entities without
        // a database pass.
        if (calledFromWithinExclusiveArea == null)
        {
            return;
        }
        if (dbGetTresosDB() != null && calledFromWithinExclusiveArea.dbGetTresosDB() != null && dbGetTresosDB() != calledFromWithinExclusiveArea.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * dbDelete calls this to clear the reference while the row still exists.
     */
    protected void unsetAllCalledFromWithinExclusiveArea() throws TresosDBException
    {
        setCalledFromWithinExclusiveArea(null);
    }

    /**
     * Loads if needed, then drops a target that has lost its row, so a stored call point returns
     * null or a stored nesting order.
     */
    @Override
    public IExclusiveAreaNestingOrder getCalledFromWithinExclusiveArea() throws TresosDBException
    {
        dbLoadCalledFromWithinExclusiveArea(false);
        checkCalledFromWithinExclusiveArea();
        return m_calledFromWithinExclusiveArea;
    }

    /**
     * Throws an invalid query exception instead of returning null when no nesting order is set.
     */
    @Override
    public IExclusiveAreaNestingOrder getValidCalledFromWithinExclusiveArea() throws TresosDBException
    {
        if (!isCalledFromWithinExclusiveAreaValid())
        {
            throw newInvalidQueryException("CalledFromWithinExclusiveArea");
        }
        return getCalledFromWithinExclusiveArea();
    }

    /**
     * Returns false both when nothing was set and when the check has just dropped a target without
     * a row.
     */
    @Override
    public boolean isCalledFromWithinExclusiveAreaValid() throws TresosDBException
    {
        dbLoadCalledFromWithinExclusiveArea(false);
        checkCalledFromWithinExclusiveArea();
        return m_calledFromWithinExclusiveArea != null;
    }

    // the reference is optional
    @Override
    public boolean isCalledFromWithinExclusiveAreaOptional()
    {
        return true;
    }

    /**
     * If a the database is set, but the referenced entity is not persistent, it becomes
     * a new one, and therefore the reference in the database loses, and this
     * object has invalid data. The check solves this problem.
     */
    private void checkCalledFromWithinExclusiveArea() throws TresosDBException
    {
        // Clearing through the setter writes SQL NULL only if the column had been written before.
        if (dbIsPersistent() && m_calledFromWithinExclusiveArea != null && !m_calledFromWithinExclusiveArea.dbIsPersistent())
        {
            // the reference becomes valid when this is set again
            setCalledFromWithinExclusiveArea(null);
        }
    }

    /**
     * Writes the column using DB_SAVE_BOTH as the save mode.
     */
    private void dbSetCalledFromWithinExclusiveArea(IExclusiveAreaNestingOrder calledFromWithinExclusiveArea) throws TresosDBException
    {
        dbSetCalledFromWithinExclusiveArea(calledFromWithinExclusiveArea, DB_SAVE_BOTH);
    }

    /**
     * Indicates, if the data base representation is up-to-date.
     */
    private boolean m_dbIsSetCalledFromWithinExclusiveArea = false;

    /**
     * Does nothing for a call point without a row; a stored call point may only reference a stored
     * nesting order, otherwise a state exception is thrown. The column is written only while
     * m_dbIsSetCalledFromWithinExclusiveArea is false, and that flag becomes true once the update
     * ran.
     */
    private void dbSetCalledFromWithinExclusiveArea(IExclusiveAreaNestingOrder calledFromWithinExclusiveArea, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (!calledFromWithinExclusiveArea.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswSynchronousServerCallPoint", "calledFromWithinExclusiveArea", getNearestIdentifiableAsPath(), "IExclusiveAreaNestingOrder"));
                }
                if (!m_dbIsSetCalledFromWithinExclusiveArea)
                {
                    long otherId = calledFromWithinExclusiveArea.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("BswSynchronousServerCallPoint_dbSetCalledFromWithinExclusiveArea");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("BswSynchronousServerCallPoint_dbSetCalledFromWithinExclusiveArea", accessor.createUpdateRow("BSW2_BswModuleCallPoint", "ID", null, new String[] { "BswSynchronousServerCallPoint_CalledFromWithinExclusiveArea_ID" }));
                        }
                        // Parameter 1 is the nesting order's id for the reference column,
                        // parameter 2 this row's id as key.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetCalledFromWithinExclusiveArea = true;
                    }
                    catch (SQLException e)
                    {
                        // The failure is queued and the flag stays false, so a later save retries
                        // the update.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Clears the column only if it was written; the flag is reset on every path so the next set
     * writes again.
     */
    private void dbUnsetCalledFromWithinExclusiveArea(IExclusiveAreaNestingOrder calledFromWithinExclusiveArea)
    {
        if (dbIsPersistent() && m_dbIsSetCalledFromWithinExclusiveArea)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("BswSynchronousServerCallPoint_dbSetCalledFromWithinExclusiveArea");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("BswSynchronousServerCallPoint_dbSetCalledFromWithinExclusiveArea", accessor.createUpdateRow("BSW2_BswModuleCallPoint", "ID", null, new String[] { "BswSynchronousServerCallPoint_CalledFromWithinExclusiveArea_ID" }));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        m_dbIsSetCalledFromWithinExclusiveArea = false;
    }

    /**
     * Fills the nesting order of all call points of this type with one join query and marks the
     * cache with key 7 for this type; with recurse false, later calls return once that marker is
     * set.
     */
    protected void dbLoadCalledFromWithinExclusiveArea(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if (!recurse && cache.isLoaded(dbGetType(), 7))
                {
                    return;
                }
                // Only the short name of each nesting order is selected with the join.
                List<String> dbLoadAttributesCalledFromWithinExclusiveArea = Arrays.asList(new String[] { "shortName" });
                PreparedStatement query = accessor.getPreparedStatement("BswSynchronousServerCallPoint_dbLoadCalledFromWithinExclusiveArea");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("BswSynchronousServerCallPoint_dbLoadCalledFromWithinExclusiveArea", accessor.createSelectIdsFromJoin("CMN2_ExclusiveAreaNestingOrder", "ID", null, "BSW2_BswModuleCallPoint", "ID", "BswSynchronousServerCallPoint_CalledFromWithinExclusiveArea_ID", dbLoadAttributesCalledFromWithinExclusiveArea.toArray(new String[dbLoadAttributesCalledFromWithinExclusiveArea.size()])));
                    }
                    List<Pair<Long, IExclusiveAreaNestingOrder>> referencedIds = new ArrayList<>();
                    // Each pair holds the id of the referring call point, from the last joined
                    // column, and the nesting order.
                    ExclusiveAreaNestingOrder.dbClassLoadExclusiveAreaNestingOrder(m_tresosDB, query, dbLoadAttributesCalledFromWithinExclusiveArea, recurse, referencedIds);
                    // Reset first, so a call point without a joined row ends with null.
                    m_calledFromWithinExclusiveArea = null;
                    // reduce database queries to a single query for all entities
                    // that are to be initialized (performance)
                    boolean isDbClassLoadBswSynchronousServerCallPoint = false;
                    // A cache miss triggers at most one full load of the call point class per
                    // call; ids still missing afterwards are skipped.
                    for (Pair<Long, IExclusiveAreaNestingOrder> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        IBswSynchronousServerCallPoint other = (IBswSynchronousServerCallPoint) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadBswSynchronousServerCallPoint)
                        {
                            // reduce database queries to a single query for all entities that are to be initialized (performance)
                            BswSynchronousServerCallPoint.dbClassLoadBswSynchronousServerCallPoint(m_tresosDB, false);
                            isDbClassLoadBswSynchronousServerCallPoint = true;
                            other = (IBswSynchronousServerCallPoint) cache.getEntity(dbGetType(), id);
                        }
                        // Marks the column as already holding this value, so the next save of this
                        // reference writes nothing.
                        if (other instanceof BswSynchronousServerCallPoint)
                        {
                            ((BswSynchronousServerCallPoint) other).m_calledFromWithinExclusiveArea = referencedId.getLast();
                            ((BswSynchronousServerCallPoint) other).m_dbIsSetCalledFromWithinExclusiveArea = true;
                        }
                    }
                    // Set even when no row came back, so later calls with recurse false skip the
                    // query.
                    cache.setLoaded(dbGetType(), 7);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    /**
     * Used in the associations pass of dbSave; writes only when a target exists and the flag shows
     * the column is not yet written.
     */
    protected void dbSaveCalledFromWithinExclusiveArea(int ref) throws TresosDBException
    {
        if (dbIsPersistent() && m_calledFromWithinExclusiveArea != null)
        {
            dbSetCalledFromWithinExclusiveArea(m_calledFromWithinExclusiveArea, ref);
        }
    }
    
    
    
    /**
     * Possible parent types of this entity.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
    	        // Lists the five types that may contain this call point; Arrays.asList gives a
    	        // fixed-size list.
    	        return Arrays.asList(
IARPackage.class ,
IAUTOSAR.class ,
IBswInternalBehavior.class ,
IBswModuleDescription.class ,
IBswModuleEntity.class 
    			);
    }
    
    /**
     * Modeling {@link IClassEntity} parent reference for {@link IBswSynchronousServerCallPoint}
     */
    @Override
    public IClassEntity modelGetParent()
    {
        // The only parent considered is the BSW module entity; without one the entity has no
        // parent, which dbSave accepts.
        IClassEntity parent = (IClassEntity) this.getBswModuleEntity();
        if (parent != null)
        {
            return parent;
        }
        return null;
    }
    
    /**
     * Modeling {@link IClassEntity} parent reference for {@link IBswSynchronousServerCallPoint}
     */
    @Override
    public boolean modelHasParent() {
        // True exactly when modelGetParent finds a module entity.
        return(modelGetParent() != null);
    }
    
    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#newInstance()
     */
    @Override
    public IClassEntity newInstance()
    {
        // Creates an empty instance through the protected constructor, without short name,
        // database or id.
        return new BswSynchronousServerCallPoint();
    }
    
    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
     */
    @Override
    public String modelGetName(IClassEntity entity) {
    	// Returns null for every argument.
    	return null;
    }
    
    /*** Modeling {@link IClassEntity} child elements **/
    
    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAcceptsChilds()
     */
    public boolean modelAcceptsChilds()
    {
        // This entity has no children, matching the empty name list and the child methods below
        // that throw for every name.
        return false;
    }
    
    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildNames()
     */
    @Override
    public List<String> modelGetChildNames()
    {
        // Shared empty list from Collections, so callers cannot add to it.
        return Collections.emptyList();
    }
    
    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds()
     */
    @Override
    public List<IClassEntity> modelGetChilds()
    {
        // A new list per call, so a caller may change it without touching other callers.
        return new LinkedList<>();
    }
    
    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds(java.lang.String)
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        return new LinkedList<>();
    }
    
    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
     */
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        // No child names exist, so every name throws an invalid type exception; a null name throws
        // NullPointerException from the string switch.
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueChild(java.lang.String)
     */
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildAtpSplitable(java.lang.String)
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildOrdered(java.lang.String)
     */
    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Built on the first call of modelGetReferenceNames and then shared by all instances.
     */
    private static List<String> s_modelReferenceNames= null;

    /** Modeling {@link IClassEntity} child elements **/
    @SuppressWarnings("unchecked")
    public Class<?> modelGetChildType(String name)
    {
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
        /**
     * Modeling {@link IClassEntity} references
     */
    @Override
    public List<String> modelGetReferenceNames() 
    {
        // Builds the unmodifiable list of the three reference names once; later calls return the
        // same list.
        if (s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays.asList(
"contextLimitation" ,
"calledEntry" ,
"calledFromWithinExclusiveArea"
                );
        
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }
    
    /**
     * Modeling {@link IClassEntity} references
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List<IClassEntity> modelGetReferences()
    {
        // always reallocate the list to avoid strange side effects 
        List<IClassEntity> results = new LinkedList<>();
        // Context limitations come first, then the called entry, then the exclusive area nesting
        // order; the single getters may load from the database and drop a target that has lost its
        // row.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getContextLimitations());
        if (getCalledEntry() != null)
        {
            results.add((IClassEntity) getCalledEntry());
        }
        if (getCalledFromWithinExclusiveArea() != null)
        {
            results.add((IClassEntity) getCalledFromWithinExclusiveArea());
        }
        return results;
    }
    
    /**
     * Modeling {@link IClassEntity} associations
     */
    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List<IClassEntity> modelGetReferences(String name) 
    {
        // always reallocate the list to avoid strange side effects
        List<IClassEntity> results = new LinkedList<>();
        // A null name throws NullPointerException from the string switch; an unknown name throws
        // an invalid type exception.
        switch(name)
        {
        case "contextLimitation":
            results.addAll((Collection<? extends IClassEntity>) (Collection) getContextLimitations());
            break;
        case "calledEntry":
            if (getCalledEntry() != null)
            {
                results.add((IClassEntity) getCalledEntry());
            }
            break;
        case "calledFromWithinExclusiveArea":
            if (getCalledFromWithinExclusiveArea() != null)
            {
                results.add((IClassEntity) getCalledFromWithinExclusiveArea());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }
    
    /**
     * Modeling {@link IClassEntity} association information
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) 
    {
        // None of the three references is marked as splittable.
        switch(name)
        {
        case "contextLimitation":
            return false;
        case "calledEntry":
            return false;
        case "calledFromWithinExclusiveArea":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * Modeling {@link IClassEntity} association information
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) 
    {
        // All three references return true here.
        switch(name)
        {
        case "contextLimitation":
            return true;
        case "calledEntry":
            return true;
        case "calledFromWithinExclusiveArea":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) 
    {
        // None of the three references is ordered, the many-valued context limitation included.
        switch(name)
        {
        case "contextLimitation":
            return false;
        case "calledEntry":
            return false;
        case "calledFromWithinExclusiveArea":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Modeling {@link IClassEntity} associations
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) 
    {
        // Each case type-checks before delegating, so a wrong type throws before any change. For
        // the two single references, adding replaces the present target rather than adding to it.
        switch(name)
        {
        case "contextLimitation":
            if (!(ref instanceof IBswDistinguishedPartition))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswDistinguishedPartition.class.getSimpleName());
            }
            this.addContextLimitation((IBswDistinguishedPartition)ref);
            break;
        case "calledEntry":
            if (!(ref instanceof IBswModuleClientServerEntry))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleClientServerEntry.class.getSimpleName());
            }
            this.setCalledEntry((IBswModuleClientServerEntry)ref);
            break;
        case "calledFromWithinExclusiveArea":
            if (!(ref instanceof IExclusiveAreaNestingOrder))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveAreaNestingOrder.class.getSimpleName());
            }
            this.setCalledFromWithinExclusiveArea((IExclusiveAreaNestingOrder)ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Modeling {@link IClassEntity} associations
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) 
    {
        // For the single references the given ref is only type-checked; the present target is
        // cleared whichever object was passed.
        switch(name)
        {
        case "contextLimitation":
            if (!(ref instanceof IBswDistinguishedPartition))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswDistinguishedPartition.class.getSimpleName());
            }
            this.removeContextLimitation((IBswDistinguishedPartition)ref);
            break;
        case "calledEntry":
            if (!(ref instanceof IBswModuleClientServerEntry))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleClientServerEntry.class.getSimpleName());
            }
            this.setCalledEntry(null);
            break;
        case "calledFromWithinExclusiveArea":
            if (!(ref instanceof IExclusiveAreaNestingOrder))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveAreaNestingOrder.class.getSimpleName());
            }
            this.setCalledFromWithinExclusiveArea(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Modeling {@link IClassEntity} associations
     */
    @Override
    public boolean modelIsSingleValueReference(String name) 
    {
        // contextLimitation is the many-valued reference; the other two hold at most one target.
        switch(name)
        {
        case "contextLimitation":
            return false;
        case "calledEntry":
            return true;
        case "calledFromWithinExclusiveArea":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
        /**
     * Modeling {@link IClassEntity} attribute names
     */
    private static List<String> s_modelAttributeNames= null;

    /** Modeling {@link IClassEntity} reference types **/
    public Class<?> modelGetReferenceType(String name) 
    {
        // Unknown names throw, as in the other reference methods.
        switch(name)
        {
        case "contextLimitation":
            return IBswDistinguishedPartition.class;
        case "calledEntry":
            return IBswModuleClientServerEntry.class;
        case "calledFromWithinExclusiveArea":
            return IExclusiveAreaNestingOrder.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * Modeling {@link IClassEntity} attributes
     */
    @Override
    public List<String> modelGetAttributeNames() 
    {
        // Builds the unmodifiable list once and shares it across instances; shortName is the only
        // attribute.
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList(
"shortName"
                );
        
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    
    /**
     * Modeling {@link IClassEntity} attributes
     */
    @Override
    public List<Object> modelGetAttribute(String name) 
    {
        // An invalid short name gives an empty list rather than a null element.
        List<Object> results = new LinkedList<>();
        switch(name)
        {
        case "shortName":
            if (this.isShortNameValid())
            {
                results.add(this.getShortName());
            }
            return results;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributes()
     */
    public List<Object> modelGetAttributes()
    {
        // Holds zero or one element: the short name, left out when it is invalid.
        List<Object> results = new LinkedList<>();
        if (this.isShortNameValid())
        {
            results.add(this.getShortName());
        }
        return results;
    }
    
    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddAttribute
     *   (java.lang.String, java.lang.Object)
     */
    @Override
    public void modelAddAttribute(String name, Object value) 
    {
        switch(name)
        {
        case "shortName":
            // The value must be a String or the cast throws ClassCastException; null is passed on
            // to setShortName unchanged.
            this.setShortName((String)value);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveAttribute
     *   (java.lang.String, java.lang.Object)
     */
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch(name)
        {
        case "shortName":
            // Whatever value is passed, removing marks the short name invalid.
            this.setShortNameInvalid();
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * Modeling {@link IClassEntity} attribute types
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch(name)
        {
        case "shortName":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeType(java.lang.String)
     */
    public Class<?> modelGetAttributeType(String name)
    {
        switch(name)
        {
        case "shortName":
            return String.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    


    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.IEntity
     *   #verify(lorlara.tresos.tresosdb.api.model.IVerifier, boolean,
     *           lorlara.tresos.lib2.api.log.APIOperationStatus)
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // An AbstractVerifier first runs the superclass checks, then the checks for this type. A
        // null verifier or any other verifier type only adds a status entry, and nothing at all
        // when status is null.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyBswSynchronousServerCallPoint(this, status);
        }
        else
        if (verifier == null)
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswSynchronousServerCallPoint"));
            }
        }
        else
        if (status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswSynchronousServerCallPoint"));
        }
    }
    
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the entity name string, not by
        // class.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "BswSynchronousServerCallPoint");
    }
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Same lookup keys as the full map, plus the attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "BswSynchronousServerCallPoint", attributeName);
    }

}
