/*
 * Maps one operation of a client-server port interface between memory and a JDBC database. It
 * holds three string attributes, ordered arguments keyed by short name, a set of referenced
 * application errors and one parent interface. Static dbClassLoad methods turn result rows into
 * instances, reusing any instance the accessor's entity cache already holds, and dbLoad fills the
 * scalar fields. Each relation is loaded lazily on first access by one query over the whole class;
 * the rows are spread over all cached instances before a per-class slot is marked loaded. Writes
 * go through dbSave, the dbSet and dbUnset link helpers and dbDelete, which mostly queue database
 * errors on the TresosDB instead of throwing.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.internal.util.EntityUtils;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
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
 * Persistence state comes from the base class: m_tresosDB names the database and m_dbId the row,
 * and a negative id sends dbSave down the insert path. m_dbLoop is raised while dbLoad copies
 * columns into fields. During that time dbSave returns at once and setShortName skips the parent
 * rename. All database work holds the monitor of the TresosDB's DatabaseAccessor. Java monitors
 * are reentrant, so a relation load that starts a class-wide load on the same accessor does not
 * block itself.
 */
public class OperationPrototype extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IOperationPrototype, IConstants, IModelElementNames
{
    /** protected constructor for internal usage */
    protected OperationPrototype()
    {
        // Leaves the short name unset and only assigns a fresh random UUID; newInstance creates
        // blank instances through this constructor.
        super();
        
        // set default uuid
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * constructor.
     * 
     * @param shortName the short name of this object
     */
    public OperationPrototype(String shortName)
    {
        // A null or empty short name fails the assertion before anything is stored; with no parent
        // assigned yet, setShortName stores the name directly instead of asking a parent to re-key
        // it.
        super();
        
        // Assertions
        Assert.assertNotEmpty("shortName", shortName);
        
        // initialize
        setShortName(shortName);

        // set default uuid
        setUuid(UUID.randomUUID().toString());
    }
    
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IOperationPrototype.class;
    }
    
    /**
     * getClassType above reports the API interface, while this reports the concrete class, which
     * is the key for entity cache lookups and for the loaded slots 0, 1 and 2 used by the three
     * relation loaders.
     */
    @Override
    public Class<?> dbGetType()
    {
        return OperationPrototype.class;
    }
    
    ////////////////////////////////////////////////////////////////////////////
    ///----------------------------------------------------------------------
    ///  DB Area
    ///----------------------------------------------------------------------
    ////////////////////////////////////////////////////////////////////////////

    /**
     * load constructor.
     * @deprecated internal usage only
     */
    @Deprecated
    public OperationPrototype(TresosDB tresosDB, long id)
    {
        // Database and id are set before dbLoad because dbLoad throws when either is missing;
        // dbLoad then runs its own single-row query. TresosDBException is thrown here without a
        // throws clause, so it is unchecked and escapes the constructor.
        super();
        
        m_tresosDB = tresosDB;
        m_dbId = id;
        
        dbLoad();
    }
    
    /**
     * load constructor.
     * @deprecated internal usage only
     */
    @Deprecated
    public OperationPrototype(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // Same as the constructor above, but dbLoad reads the columns from the caller's current
        // row, so no extra query runs. attributes must list the column names in select order after
        // the ID column, and the result stays open for the caller to advance.
        super();
        
        m_tresosDB = tresosDB;
        m_dbId = id;
        
        dbLoad(result, attributes);
    }
    
    /** recursive */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // return if already set
        if (m_tresosDB == tresosDB)
            return;
        
        // The identity test above ends the recursion when a child calls back with the same
        // database. Only the arguments receive the new database; possible errors and the parent
        // interface are not touched.
        super.dbSetTresosDB(tresosDB);
        
        if (m_arguments != null)
            for (IArgumentPrototype child : m_arguments.values())
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
    }

    static public LinkedHashSet<IOperationPrototype> dbClassLoadOperationPrototype(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        // get statement
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The ID-only statement is built once and stored under its name in the accessor, so later
        // calls reuse it. Because attributes is passed as null, each uncached row becomes an
        // instance through the load constructor that runs its own query, so ten uncached rows cost
        // ten further queries.
        PreparedStatement selectIds = accessor.getPreparedStatement("OperationPrototype_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement(
                "OperationPrototype_selectIds",
                accessor.createSelectIds(
                    "SWC_OperationPrototype",
                    "ID",
                    (String) null,
                    (String) null));
        }
        
        // recurse is forwarded, so each loaded instance also loads its errors, arguments and
        // parent when it is true.
        return dbClassLoadOperationPrototype(tresosDB, selectIds, null, recurse);
    }

    static public IOperationPrototype dbClassLoadOperationPrototype(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        // get statement
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the other statements, this one is created anew on each call instead of being
        // looked up first. A failure to bind the id is queued and yields null.
        PreparedStatement selectClassById = accessor.createPreparedStatement(
            "OperationPrototype_selectClassById",
            accessor.createSelectRowById(
                "SWC_OperationPrototype",
                "ID",
                (String) null,
                (String[]) null));
        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        
        // execute query
        LinkedHashSet<IOperationPrototype> loadedClasses = dbClassLoadOperationPrototype(tresosDB, selectClassById, null, recurse);
        // An id matches at most one row, so the first element is the result; an empty set, from a
        // missing row or a queued query failure, gives null.
        return
            loadedClasses != null && loadedClasses.size() > 0
            ? loadedClasses.iterator().next()
            : null;
    }
    
    static public LinkedHashSet<IOperationPrototype> dbClassLoadOperationPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // Same as the five-argument form without collecting referring ids.
        return dbClassLoadOperationPrototype(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * internal usage only.
     */
    static public LinkedHashSet<IOperationPrototype> dbClassLoadOperationPrototype(TresosDB tresosDB,
                                                                               PreparedStatement statement,
                                                                               List<String> attributes,
                                                                               boolean recurse,
                                                                               List<Pair<Long, IOperationPrototype>> referingIds)
    {
        // Results keep row order in the LinkedHashSet, and a cached instance met twice is stored
        // once. Failures never throw from here: the error is queued on the TresosDB and whatever
        // was collected so far is returned.
        LinkedHashSet<IOperationPrototype> classes = new LinkedHashSet<IOperationPrototype>();

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor's monitor is held while the statement runs and its rows are read,
            // because prepared statements are stored per accessor by name and are reused by every
            // caller that asks for that name.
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
                    return classes;
        
                // When the caller wants owner ids, the referring id is read from the last column,
                // and the column count gives its 1-based index. For example, a row with six
                // columns has its sixth value paired with the instance. Without a list, the count
                // is not even queried.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    // A null instance means the row's ID could not be read; the row is skipped and
                    // the loop goes on with the next one.
                    IOperationPrototype o = dbClassLoadCreateClassOperationPrototype(tresosDB, result, attributes);
                    if (o == null)
                        continue;
                    classes.add(o);
                    if (referingIds != null)
                        referingIds.add(new Pair<Long, IOperationPrototype>(new Long(result.getLong(columns)), o));
                }
                // The result is closed while the lock is still held. The recursive
                // dbLoadReferenced calls below run after the lock is released, once per collected
                // instance.
                result.close();
            }
            
            // load recursively all referenced
            if (recurse)
                for (IOperationPrototype o : classes)
                    ((IPersistentEntity) o).dbLoadReferenced();

            return classes;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    static public LinkedHashMap<String, IOperationPrototype> dbClassLoadIdentifiableOperationPrototype(TresosDB tresosDB,
                                                                                                      PreparedStatement statement,
                                                                                                      List<String> attributes,
                                                                                                      boolean recurse)
    {
        // Same as the five-argument form without collecting referring ids.
        return dbClassLoadIdentifiableOperationPrototype(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * internal usage only.
     */
    static public LinkedHashMap<String, IOperationPrototype> dbClassLoadIdentifiableOperationPrototype(TresosDB tresosDB,
                                                                                                       PreparedStatement statement,
                                                                                                       List<String> attributes,
                                                                                                       boolean recurse,
                                                                                                       List<Pair<Long, IOperationPrototype>> referingIds)
    {
        // Same flow as the set variant, but keyed by short name. If two rows carry the same name,
        // the later row's instance replaces the earlier one in the map, although a referring-id
        // pair is still appended for both.
        LinkedHashMap<String, IOperationPrototype> classes = new LinkedHashMap<String, IOperationPrototype>();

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
                    return classes;
        
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    IOperationPrototype o = dbClassLoadCreateClassOperationPrototype(tresosDB, result, attributes);
                    if (o == null)
                        continue;
                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                        referingIds.add(new Pair<Long, IOperationPrototype>(new Long(result.getLong(columns)), o));
                }
                result.close();
            }
            
            // load recursively all referenced
            if (recurse)
                for (IOperationPrototype o : classes.values())
                    ((IPersistentEntity) o).dbLoadReferenced();

            return classes;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }
    
    /**
     * Column 1 is read as the row ID. The entity cache, keyed by concrete class and id, keeps one
     * instance per row. A cached instance is returned without re-reading its columns, so values
     * changed in memory are not overwritten. A new instance is added to the cache only after its
     * constructor has finished loading. An SQLException is queued and turns into a null return.
     */
    static private IOperationPrototype dbClassLoadCreateClassOperationPrototype(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            // get persistent object ID
            long id = result.getLong(1); // column: ID
            
            // return the object if already loaded from DataBase
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IOperationPrototype o = (IOperationPrototype) accessor.getPersistentEntityCache().getEntity(OperationPrototype.class, id);
            if (o == null)
            {
                // create a new object
                if (attributes == null)
                    o = new OperationPrototype(tresosDB, id);
                else
                    o = new OperationPrototype(tresosDB, id, result, attributes);
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Passing no row and no column list makes dbLoad run its own query.
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String>attributes) throws TresosDBException
    {
        // Assertions
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        
        // perform loading
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            // get data from Database
            boolean ownQuery = false;
            // The method runs its own query when either the row or the column list is missing,
            // because a row without column names cannot be mapped; a caller's row is then ignored.
            // ownQuery records that this method opened the result and must close it.
            if (result == null || attributes == null)
            {
                ownQuery = true;

                // get statement
                PreparedStatement stmnt = accessor.getPreparedStatement("OperationPrototype_selectClassSingleAttributes");
                // The order of attrs fixes the select order of the columns, and the index
                // arithmetic below finds each field by its position in this list.
                String[] attrs =
                {
                    "shortName", // m_shortName
                    "category", // m_category
                    "uuid", // m_uuid
                };
                try
                {
                    if (stmnt == null)
                        stmnt = accessor.createPreparedStatement(
                            "OperationPrototype_selectClassSingleAttributes",
                            accessor.createSelectRowById(
                                "SWC_OperationPrototype",
                                "ID",
                                (String) null,
                                attrs));
                    // attributes now describes the statement in use even when a statement stored
                    // by an earlier call was reused, since both were built from the same attrs
                    // names.
                    attributes = Arrays.asList(attrs);
    
                    // execute query
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    if (result == null)
                        return false;
                    // A missing row is reported only by the false return; no error is queued.
                    if (!result.next())
                        return false;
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
                
            // set values
            try
            {
                // The flag stays raised while the fields are written, so setShortName does not
                // forward the change to the parent and any dbSave arriving meanwhile returns at
                // once. The finally block lowers it again even after an SQLException.
                m_dbLoop = true;
                
                int idx;
                
                // m_shortName
                idx = attributes.indexOf("shortName") + 2; // +1 because JDBC starts counting with 1; +1 because column0 = ID
                // Each column index is the attribute's list position plus 2. With the method's own
                // list, shortName at position 0 reads column 2, category reads column 3 and uuid
                // reads column 4. A column whose metadata type is NULL marks the field invalid
                // instead of storing a string.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setShortName(result.getString(idx));
                else
                    setShortNameInvalid();
            
                // m_category
                idx = attributes.indexOf("category") + 2; // +1 because JDBC starts counting with 1; +1 because column0 = ID
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setCategory(result.getString(idx));
                else
                    setCategoryInvalid();
            
                // m_uuid
                idx = attributes.indexOf("uuid") + 2; // +1 because JDBC starts counting with 1; +1 because column0 = ID
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setUuid(result.getString(idx));
                else
                    setUuidInvalid();
            
                // close
                if (ownQuery)
                    result.close();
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
            
            // reset custom attributes
            m_customAttributes = null;

            // The cached custom attributes are dropped only on success; the SQLException path
            // returns false first and leaves them in place.
            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // recurse is false for all three loaders, so each issues at most its single class-wide
        // query and skips it once its slot is marked loaded.
        dbLoadPossibleError(false);
        dbLoadArgument(false);
        dbLoadClientServerInterface(false);
    }
    
    /**
     * This returns when the object has no database or no row. Otherwise it passes a null database,
     * which avoids the already-persistent early return in the three-argument overload. The
     * existing row's three scalar columns are then updated; arguments and links are not written on
     * this path.
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        // return if the object has been deleted
        if (m_tresosDB == null || m_dbId < 0)
            return;
        
        // recursive save
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Given a database, a new object is inserted together with its arguments and links, while
        // an object already persistent in that database returns without writing anything.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * refs must share at least one bit with DB_SAVE_BOTH. Three paths follow: links only for a
     * persistent row when refs is DB_SAVE_ASSOCIATIONS, an insert for a new row, or an update for
     * an existing row reached with a null database. A save into a different database is refused
     * only while this object still has a row.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // recursion loop
        if (m_dbLoop)
            return;
        
        // check if object is saved to another TresosDB
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB)
            if (m_dbId >= 0)
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        
        // check refs parameter
        if ((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

        // already persistent: only a reference save continues
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
            return;

        // set the tresosDB member
        if (tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;
        
        // parent must already be part of the database
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent, if any, must already belong to the target database, so an operation cannot
        // be stored ahead of its interface.
        if (parentEntity != null)
            if (parentEntity.dbGetTresosDB() != tresosDB)
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        
        // perform storing
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only when none is active. The finally block below rolls back
        // only that own transaction and only if commit was not reached, so an early return after a
        // failed statement undoes this save's writes.
        boolean hasTransaction = accessor.hasTransaction(); 
        try
        {
            if (!hasTransaction)
                accessor.beginTransaction();
            
            // save referenced objects only
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // Link rows and owner columns all need this row's id, so an association-only save
                // of a non-persistent object throws.
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                
                dbSavePossibleError(DB_SAVE_ASSOCIATIONS);
                dbSaveArgument(DB_SAVE_ASSOCIATIONS);
                dbSaveClientServerInterface(DB_SAVE_ASSOCIATIONS);
            }
            
            // insert row
            else if (m_dbId < 0)
            {
                // Values bind in the order of the names list: shortName as parameter 1, category
                // as 2 and uuid as 3. An invalid field is written as SQL NULL.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("OperationPrototype_insertSingleAttributes");
                try
                {
                    if (insertSingleAttributes == null)
                        insertSingleAttributes = accessor.createPreparedStatement(
                            "OperationPrototype_insertSingleAttributes",
                            accessor.createInsertRow(
                                "SWC_OperationPrototype",
                                (String) null,
                                new String[] {
                                    "shortName",
                                    "category",
                                    "uuid",
                                }));
                    
                    // bind field m_shortName
                    if (isShortNameValid())
                        insertSingleAttributes.setString(1, getShortName());
                    else
                        insertSingleAttributes.setNull(1, Types.VARCHAR);
                    
                    // bind field m_category
                    if (isCategoryValid())
                        insertSingleAttributes.setString(2, getCategory());
                    else
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    
                    // bind field m_uuid
                    if (isUuidValid())
                        insertSingleAttributes.setString(3, getUuid());
                    else
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    
                    int ret = accessor.executeUpdate(insertSingleAttributes);
                    // Anything but exactly one inserted row is queued and the method returns
                    // before commit. The finally block then rolls back a transaction it opened,
                    // and m_dbId stays negative, so a later save inserts again.
                    if (ret != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The generated key is read right after the insert, inside the same
                    // transaction. Every later step, from custom attributes and the cache entry to
                    // the child owner columns, needs this id.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                
                // save custom attributes
                dbSaveCustomAttributes();

                // add to cache
                accessor.getPersistentEntityCache().addEntity(this);
    
                // save references lower layers
                dbSaveArgument(DB_SAVE_ENTITY);
                // Arguments are first saved as entities, which inserts any new child and writes
                // its owner column. Only when the association bit is set do the error links and
                // the arguments' own associations follow in a second pass over the same children.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    dbSavePossibleError(DB_SAVE_ASSOCIATIONS);
                    dbSaveArgument(DB_SAVE_ASSOCIATIONS);
                    dbSaveClientServerInterface(DB_SAVE_ASSOCIATIONS);
                }
            }
            
            // update row
            else
            {
                // query statement
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("OperationPrototype_updateSingleAttributes");
                try
                {
                    if (updateSingleAttributes == null)
                        updateSingleAttributes = accessor.createPreparedStatement(
                            "OperationPrototype_updateSingleAttributes",
                            accessor.createUpdateRow(
                                "SWC_OperationPrototype",
                                "ID",
                                (String) null,
                                new String[] {
                                    "shortName",
                                    "category",
                                    "uuid",
                                }));
                    
                    // bind mandatory attributes
                    // bind field m_shortName
                    if (isShortNameValid())
                        updateSingleAttributes.setString(1, getShortName());
                    else
                        updateSingleAttributes.setNull(1, Types.VARCHAR);
                    
                    // bind field m_category
                    if (isCategoryValid())
                        updateSingleAttributes.setString(2, getCategory());
                    else
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    
                    // bind field m_uuid
                    if (isUuidValid())
                        updateSingleAttributes.setString(3, getUuid());
                    else
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    
                    // bind id
                    updateSingleAttributes.setLong(4, m_dbId);
                    
                    // The id binds last, as parameter 4, after the three attribute columns. Only
                    // the scalar columns change here; arguments and links are left to the
                    // association path.
                    int ret = accessor.executeUpdate(updateSingleAttributes);
                    if (ret != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_OperationPrototype"));
                        return;
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            
            // commit transaction
            if (!hasTransaction)
                accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        }
        finally
        {
            // A transaction still reported here means commit was not reached, through an early
            // return or an exception. An outer caller's transaction is never rolled back from
            // here, because hasTransaction was true for it.
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
    }
    
    @Override
    public void dbDelete() throws TresosDBException
    {
        // return if not persistent
        if (!dbIsPersistent())
            return;
        
        // unset all references
        unsetAllArgument();
        // Arguments have already been detached and their owner columns cleared; next the error
        // link rows go, and last the parent. Clearing a set parent goes through
        // nonRecursiveSetClientServerInterface(null), which calls dbDelete again through
        // dbUnsetClientServerInterface. That inner call finds the parent already null, deletes the
        // row and resets the id, which is why persistence is tested again below. Without a parent,
        // the outer call deletes the row itself.
        unsetAllPossibleError();
        unsetAllClientServerInterface();
        
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        // delete custom attributes
        dbDeleteCustomAttributes();
        
        // perform transaction
        boolean hasTransaction = false;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        try
        {
            hasTransaction = accessor.hasTransaction();
            if (!hasTransaction)
                accessor.beginTransaction();
            
            try
            {
                // delete row
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("OperationPrototype_removeSingleAttributes");
                if (removeSingleAttributes == null)
                    removeSingleAttributes = accessor.createPreparedStatement(
                        "OperationPrototype_removeSingleAttributes",
                        accessor.deleteRowById(
                            "SWC_OperationPrototype",
                            "ID"));
        
                // Only the SWC_OperationPrototype row keyed by this object's id is removed by this
                // statement.
                removeSingleAttributes.setLong(1, m_dbId);
        
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            
            // commit transaction
            if (!hasTransaction)
                accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
        
        // remove from cache
        accessor.getPersistentEntityCache().removeEntity(this);

        // clean up
        m_tresosDB = null;
        // Cache removal and the reset of database and id run after the transaction block in every
        // case. The object then counts as new, so dbSave with a database inserts a fresh row.
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    ////////////////////////////////////////////////////////////////////////////
    ///----------------------------------------------------------------------
    ///  possibleError Area
    ///----------------------------------------------------------------------
    ////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////
    ///  possibleError member                 //
    ////////////////////////////////////////////
    
    /**
     * list of possible errors.
     * <p>
     * Note that manipulation operations on this list are not
     * automatically synchronized with DataBase.
     * </p>
     */
    private LinkedHashSet<IApplicationError> m_possibleErrors = null;
    
    ////////////////////////////////////////////
    ///  possibleError non-api methods        //
    ////////////////////////////////////////////
    
    /** internal usage only */
    protected void setPossibleErrors_(Set<IApplicationError> possibleErrors)
    {
        // remove all possibleError items
        Set<? extends IApplicationError> entities = getPossibleErrors();
        // The entries are copied into a list first, because getPossibleErrors returns a view over
        // the same set that removePossibleError shrinks, and iterating it while removing would
        // throw ConcurrentModificationException. A null argument simply clears all errors.
        if (entities != null)
            for (IApplicationError entity : new ArrayList<IApplicationError>(entities))
                removePossibleError(entity);
        
        // added requested possibleError items
        if (possibleErrors != null)
            for (IApplicationError entity : possibleErrors)
                addPossibleError(entity);
    }

    /** internal usage only */
    protected LinkedHashSet<ApplicationError> getPossibleErrors_()
    {
        dbLoadPossibleError(false);
        checkPossibleError();
        // The raw cast returns the live set, not a copy, typed with the concrete class; it relies
        // on every entry being an ApplicationError. Dangling entries are pruned first.
        return (LinkedHashSet) m_possibleErrors;
    }

    ////////////////////////////////////////////
    ///  possibleError api methods            //
    ////////////////////////////////////////////

    @Override
    public void addPossibleError(IApplicationError possibleError) throws TresosDBException
    {
        // Assertions
        Assert.assertNotNull("possibleError", possibleError);

        // load
        dbLoadPossibleError(false);
        
        // return if object is already on List
        if (m_possibleErrors.contains(possibleError))
            return;
    
        // internal checks
        checkAddPossibleError(possibleError);
        
        // add entity
        m_possibleErrors.add(possibleError);
        // Adding an error that is already present returns before any check. For an owner that is
        // not yet persistent, no row is written now, and the link follows when dbSave reaches
        // dbSavePossibleError. A persistent owner requires the error to be persistent as well, or
        // dbSetPossibleError throws.
        dbSetPossibleError(possibleError);
    }
    
    /**
     * Only two different databases are rejected; when either side has no database yet, the
     * reference is accepted.
     */
    private void checkAddPossibleError(IApplicationError possibleError) throws TresosDBException
    {
        // check TresosDB
        if (this.dbGetTresosDB() != null && possibleError.dbGetTresosDB() != null)
            if (this.dbGetTresosDB() != possibleError.dbGetTresosDB())
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    @Override
    public void removePossibleError(IApplicationError possibleError) throws TresosDBException
    {
        // Assertions
        Assert.assertNotNull("possibleError", possibleError);

        // load
        dbLoadPossibleError(false);
        
        // return if object is not on List
        if (!m_possibleErrors.contains(possibleError))
            return;
    
        // remove entity
        m_possibleErrors.remove(possibleError);
        // The in-memory removal comes first; the link row is deleted only if both sides are
        // persistent and the link was recorded as written.
        dbUnsetPossibleError(possibleError);
    }
    
    protected void unsetAllPossibleError() throws TresosDBException
    {
        // The set is set to null rather than emptied, so the next access goes through
        // dbLoadPossibleError, which supplies an empty set once the class slot is loaded. The old
        // set is still passed down so its entries leave the written-link tracking.
        Set<? extends IApplicationError> possibleErrors = m_possibleErrors;
        m_possibleErrors = null;
        dbUnsetPossibleError(possibleErrors);
    }

    @Override
    public Set<? extends IApplicationError> getPossibleErrors() throws TresosDBException
    {
        dbLoadPossibleError(false);
        checkPossibleError();

        // The view reflects later changes to the set. Changes must go through addPossibleError and
        // removePossibleError so the database links follow them.
        return Collections.unmodifiableSet(m_possibleErrors);
    }

    /** internal checks */
    private void checkPossibleError() throws TresosDBException
    {
        // remove dangling references
        if (dbIsPersistent())
        {
            // find dangling references
            Set<IApplicationError> dangling = null;
            // Only a persistent owner is pruned. Every referenced error that is no longer
            // persistent is removed from memory, and the dangling link rows are deleted by one
            // statement. The errors are collected first so that the set is not changed while it is
            // being iterated, and the HashSet is created only if something is found.
            for (IApplicationError possibleError : m_possibleErrors)
            {
                if (!possibleError.dbIsPersistent())
                {
                    if (dangling == null)
                        dangling = new HashSet<IApplicationError>();
                    dangling.add(possibleError);
                }
            }
            if (dangling != null)
            {
                m_possibleErrors.removeAll(dangling);
                dbUnsetPossibleErrors_Dangling(dangling);
            }
        }
        
    }

    @Override
    public boolean isPossibleErrorOptional()
    {
        // mult=0..

        return true;
    }

    ////////////////////////////////////////////
    ///  possibleError db methods             //
    ////////////////////////////////////////////

    private void dbSetPossibleError(IApplicationError possibleError) throws TresosDBException
    {
        dbSetPossibleError(possibleError, DB_SAVE_BOTH);
    }

    /** map of persistent associations */
    private HashSet<IApplicationError> m_dbIsSetPossibleErrors = new HashSet<IApplicationError>(4);

    /**
     * m_dbIsSetPossibleErrors records which links already have a row, so a second
     * dbSavePossibleError pass does not insert the same pair again. The entry is added only after
     * the insert succeeded, so a failed insert is queued and retried by the next save.
     */
    private void dbSetPossibleError(IApplicationError possibleError, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // check if entity is persistent
                if (!possibleError.dbIsPersistent())
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "OperationPrototype", "possibleError", getNearestIdentifiableAsPath(), "IApplicationError"));
                
                if (!m_dbIsSetPossibleErrors.contains(possibleError))
                {
                    long otherId = possibleError.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("OperationPrototype_dbSetPossibleError");
                    try
                    {
                        if (query == null)
                            query = accessor.createPreparedStatement(
                                "OperationPrototype_dbSetPossibleError",
                                accessor.createInsertRow(
                                    "REF_OperationPrototype_possibleError",
                                    (String) null,
                                      new String[] {
                                      "ID", // m_dbId
                                      "OperationPrototype_PossibleError_ID", // otherId
                                  }));
                        // Parameter 1 is this row's id and parameter 2 the error's id, matching
                        // the column order given to the insert.
                        query.setLong (1, m_dbId);
                        query.setLong (2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetPossibleErrors.add(possibleError);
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
        }
    }

    private void dbUnsetPossibleError(IApplicationError possibleError)
    {
        if (dbIsPersistent() && possibleError.dbIsPersistent())
        {
            if (m_dbIsSetPossibleErrors.contains(possibleError))
            {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor)
                {
                    PreparedStatement query = accessor.getPreparedStatement("OperationPrototype_dbUnSetPossibleError");
                    try
                    {
                        if (query == null)
                            query = accessor.createPreparedStatement(
                                "OperationPrototype_dbUnSetPossibleError",
                                accessor.deleteRowById2(
                                    "REF_OperationPrototype_possibleError",
                                    "ID",
                                    "OperationPrototype_PossibleError_ID"));
                        query.setLong(1, m_dbId);
                        query.setLong(2, possibleError.dbGetId());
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
        }
        
        // The tracking entry is dropped in every case, whether or not a row was deleted.
        m_dbIsSetPossibleErrors.remove(possibleError);
    }

    private void dbUnsetPossibleErrors_Dangling(Set<IApplicationError> dangling)
    {
        if (dbIsPersistent())
        {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor)
                {
                    PreparedStatement query = accessor.getPreparedStatement("OperationPrototype_dbUnSetPossibleErrors_Dangling");
                    try
                    {
                        if (query == null)
                            query = accessor.createPreparedStatement(
                                "OperationPrototype_dbUnSetPossibleErrors_Dangling",
                                accessor.deleteRowByExclusionSelect(
                                    "REF_OperationPrototype_possibleError",
                                    "ID",
                                    "OperationPrototype_PossibleError_ID",
                                    "SWC_ApplicationError",
                                    "ID"));
                        // Only this owner's id is bound. Which of its link rows count as dangling
                        // is decided by the statement against SWC_ApplicationError, not by the
                        // passed set, which only updates the tracking afterwards.
                        query.setLong(1, m_dbId);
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
        
        m_dbIsSetPossibleErrors.removeAll(dangling);
    }

    private void dbUnsetPossibleError(Set<? extends IApplicationError> possibleErrors)
    {
        if (dbIsPersistent())
        {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor)
                {
                    PreparedStatement query = accessor.getPreparedStatement("OperationPrototype_dbUnSetAllPossibleError");
                    try
                    {
                        if (query == null)
                            query = accessor.createPreparedStatement(
                                "OperationPrototype_dbUnSetAllPossibleError",
                                accessor.deleteRowById(
                                    "REF_OperationPrototype_possibleError",
                                    "ID"));
                        // Every link row of this owner is deleted by its id alone, whatever set is
                        // passed. A null set, as from a second unsetAllPossibleError, still runs
                        // the delete but leaves the tracking untouched.
                        query.setLong(1, m_dbId);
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
        
        if (possibleErrors != null)
            for (IApplicationError possibleError : possibleErrors)
                m_dbIsSetPossibleErrors.remove(possibleError);
    }

    /** SQL preload of references */
    protected void dbLoadPossibleError(boolean recurse)
    {
        // Slot 0 of the cache's loaded flags stands for this relation across all
        // OperationPrototype instances. Once it is set, a non-recursive call only ensures a
        // non-null set and returns, because the first load filled every cached instance. A
        // recursive call discards this instance's set and runs the class-wide query again.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // set possibleError to null if loading recursive
                if (cache.isLoaded(dbGetType(), 0))
                    if (!recurse)
                    {
                        if (m_possibleErrors == null)
                            m_possibleErrors = new LinkedHashSet<IApplicationError>();
                        return;
                    }
                    else
                        m_possibleErrors = null;
                
                // select statement
                List<String> dbLoadAttributesPossibleError = Arrays.asList(
                    "shortName",
                    "category",
                    "uuid",
                    "errorCode"
                );
                // One join over the link table returns every referenced error of every operation,
                // with the owner's id as the extra column that the class loader pairs with each
                // error. The four names are the error's attribute columns in select order.
                PreparedStatement query = accessor.getPreparedStatement("OperationPrototype_dbLoadPossibleError");
                try
                {
                    if (query == null)
                        query = accessor.createPreparedStatement(
                            "OperationPrototype_dbLoadPossibleError",
                            accessor.createSelectIdsFromJoin(
                                "SWC_ApplicationError",
                                "ID",
                                (String) null,
                                "REF_OperationPrototype_possibleError",
                                "ID",
                                "OperationPrototype_PossibleError_ID",
                                dbLoadAttributesPossibleError.toArray(new String[dbLoadAttributesPossibleError.size()])));
                    
                    // execute
                    List<Pair<Long, IApplicationError>> referencedIds = new ArrayList<Pair<Long, IApplicationError>>();
                    // The loaded errors go into the entity cache as well, and recurse is forwarded
                    // so each error can load its own relations.
                    ApplicationError.dbClassLoadApplicationError(m_tresosDB, query, dbLoadAttributesPossibleError, recurse, referencedIds);
                    
                    // set the references in the referencing OperationPrototype objects
                    boolean isDbClassLoadOperationPrototype = false;
                    for (Pair<Long, IApplicationError> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        IOperationPrototype other = (IOperationPrototype) cache.getEntity(dbGetType(), id);
                        // An owner id missing from the cache triggers one load of every
                        // OperationPrototype row; the flag limits this to once per call, and ids
                        // still missing afterwards are skipped. For example, with links for owners
                        // 5, 7 and 9 and only 5 cached, all rows are loaded on reaching 7, and 9
                        // is then found directly.
                        if (other == null && !isDbClassLoadOperationPrototype)
                        {
                            dbClassLoadOperationPrototype(m_tresosDB, false);
                            isDbClassLoadOperationPrototype = true;
                            other = (IOperationPrototype) cache.getEntity(dbGetType(), id);
                        }
                        
                        // possibleError
                        if (other != null)
                        {
                            // Each loaded link is also recorded as already written, so a later
                            // save does not insert it again.
                            if (((OperationPrototype) other).m_possibleErrors == null)
                                ((OperationPrototype) other).m_possibleErrors = new LinkedHashSet<IApplicationError>();
                            ((OperationPrototype) other).m_possibleErrors.add(referencedId.getLast());
                            ((OperationPrototype) other).m_dbIsSetPossibleErrors.add(referencedId.getLast());
                        }
                    }
                    
                    // prevent continued loading
                    cache.setLoaded(dbGetType(), 0);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                
            }
        }
        
        // This also runs for a non-persistent object and after a failed query. The set is then
        // empty but non-null, which addPossibleError and removePossibleError rely on when they use
        // it without a check.
        if (m_possibleErrors == null)
            m_possibleErrors = new LinkedHashSet<IApplicationError>();
    }

    /** SQL flush of references */
    protected void dbSavePossibleError(int ref) throws TresosDBException
    {
        // A link row is written for each error not yet tracked; links already written are skipped
        // inside dbSetPossibleError. For a persistent owner, a null set is replaced by an empty
        // one instead of being loaded.
        if (dbIsPersistent())
            if (m_possibleErrors != null)
                // save all objects
                for (IApplicationError o : m_possibleErrors)
                    dbSetPossibleError(o, ref);
            else 
                m_possibleErrors = new LinkedHashSet<IApplicationError>();
    }

    ////////////////////////////////////////////////////////////////////////////
    ///----------------------------------------------------------------------
    ///  arguments Area
    ///----------------------------------------------------------------------
    ////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////
    ///  arguments member                     //
    ////////////////////////////////////////////
    
    /**
     * map of Children (values only)
     * 
     * <p>
     * Note that manipulation operations on this list are not
     * automatically synchronized with DataBase.
     * </p>
     */
   private LinkedHashMap<String, IArgumentPrototype> m_arguments = null;
    
    ////////////////////////////////////////////
    ///  arguments non-api methods            //
    ////////////////////////////////////////////
    
    /**
     * set argument list. Removes all existing argument items and adds new requested item.
     * @hide
     * @internal
     * 
     * @param arguments argument items to be set
     */
    protected void setArguments_(Map<String, IArgumentPrototype> arguments)
    {
        // remove all argument items
        Map<String, ? extends IArgumentPrototype> entities = getArguments();
        // This works like setPossibleErrors_. The removals detach each old argument from this
        // owner, and the additions run the full addArgument checks, so a failing addition leaves
        // the earlier removals in place.
        if (entities != null)
            for (IArgumentPrototype entity : new ArrayList<IArgumentPrototype>(entities.values()))
                removeArgument(entity);
        
        // added requested argument items
        if (arguments != null)
            for (IArgumentPrototype entity : arguments.values())
                addArgument(entity);
    }

    /** internal usage only */
    protected LinkedHashMap<String, ArgumentPrototype> getArguments_()
    {
        dbLoadArgument(false);
        // Returns the live map, typed with the concrete class through a raw cast;
        // modelSortOrderedChilds reorders this map directly.
        return (LinkedHashMap) m_arguments;
    }

    ////////////////////////////////////////////
    ///  arguments api methods                //
    ////////////////////////////////////////////

    @Override
    public void addArgument(IArgumentPrototype argument) throws TresosDBException
    {
        // Assertions
        Assert.assertNotNull("argument", argument);
        // The argument's short name becomes its map key, so an empty name is refused here.
        Assert.assertNotEmpty("argument.getShortName()", argument.getShortName());
    
        // load
        dbLoadArgument(false);
    
        // return if object is already on List
        if (m_arguments.containsKey(argument.getShortName()))
        {
            // The same instance under its name is a no-op, while a different instance with that
            // name fails with CODE_DUPLICATE_ENTRY before any state changes. This method puts
            // nothing into m_arguments itself: it passes this object to the argument's
            // nonRecursiveSetOperationPrototype. The cast there fails for any implementation other
            // than ArgumentPrototype.
            if (m_arguments.get(argument.getShortName()) == argument)
                return;
            else
                throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        
        // internal checks
        checkAddArgument(argument);
    
        // add entity
        ((ArgumentPrototype) argument).nonRecursiveSetOperationPrototype((IOperationPrototype) this);
    }
    
    /**
     * @hide
     * @internal
     */
    public void nonRecursiveAddArgument(IArgumentPrototype argument) throws TresosDBException
    {
        // load
        dbLoadArgument(false);

        // add entity
        m_arguments.put(argument.getShortName(), argument);
        // Every check is skipped here, including the duplicate test, so a different argument with
        // the same name replaces the earlier map entry. The short-name cache is cleared because
        // the set of child names changed.
        dbSetArgument(argument);
        clearShortNameCache();
    }
    
    private void checkAddArgument(IArgumentPrototype argument) throws TresosDBException
    {
        if (argument == null)
            return;
        
        // check parent
        IClassEntity parent = ((IClassEntity) argument).modelGetParent();
        // A persistent argument without a parent counts as a root entity and cannot be adopted; an
        // argument without a database passes this test whatever its parent.
        if (argument.dbGetTresosDB() != null && parent == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        
        // check TresosDB
        if (this.dbGetTresosDB() != null && argument.dbGetTresosDB() != null)
            if (this.dbGetTresosDB() != argument.dbGetTresosDB())
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        
        // check for if IIdentifiable
        if (argument instanceof IIdentifiableClassEntity)
            checkAddNewShortNameChild((IIdentifiableClassEntity) argument);
    }

    @Override
    public void removeArgument(IArgumentPrototype argument) throws TresosDBException
    {
        // Assertions
        Assert.assertNotNull("argument", argument);
        Assert.assertNotEmpty("argument.getShortName()", argument.getShortName());
        
        // load
        dbLoadArgument(false);
        
        // remove only if object is on List
        if (m_arguments.containsKey(argument.getShortName()))
        {
            // The entry is found by the argument's current short name. The argument is told it has
            // no owner before its owner column is cleared.
            m_arguments.remove(argument.getShortName());
            argument.setOperationPrototype(null);
            dbUnsetArgument(argument);
            clearShortNameCache();
        }
    }
    
    /**
     * @hide
     * @internal
     */
    public void nonRecursiveRemoveArgument(IArgumentPrototype argument) throws TresosDBException
    {
        // Assertions
        Assert.assertNotNull("argument", argument);
        Assert.assertNotEmpty("argument.getShortName()", argument.getShortName());
        
        // load
        dbLoadArgument(false);
        
        // remove only if object is on List
        if (m_arguments.containsKey(argument.getShortName()))
        {
            // This does the same as removeArgument, except that the argument's own owner is left
            // unchanged.
            m_arguments.remove(argument.getShortName());
            dbUnsetArgument(argument);
            clearShortNameCache();
        }
    }
    
    /**
     * Adjust internal shortname registration
     * @hide
     * @internal
     * @param argument an argument
     * @param newShortName new shortname of argument
     */
    @Deprecated
    @Internal
    public void renameArgument(IArgumentPrototype argument, String newShortName) throws TresosDBException
    {
        // Assertions
        Assert.assertNotNull("argument", argument);
        Assert.assertNotEmpty("newShortName", newShortName);
        
        // load
        dbLoadArgument(false);
        
        // check if child is known
        if (m_arguments.get(argument.getShortName()) != argument)
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        
        // check if new name is already in use
        if (m_arguments.containsKey(newShortName))
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        
        // adjust
        LinkedHashMap<String, IArgumentPrototype> newArguments = new LinkedHashMap<String, IArgumentPrototype>(m_arguments.size());
        // The map is rebuilt to swap one key while keeping every child at its position: for keys
        // [in, out], renaming in to x gives [x, out]. Only the key changes; the argument's own
        // short name is not set here. The child must be registered under its current name and the
        // new name must be free, or the method throws before anything changes.
        for (IArgumentPrototype child : m_arguments.values())
        {
            String shortname = (child == argument) ? newShortName : child.getShortName();
            newArguments.put(shortname, child);
        }
        m_arguments = newArguments;
        
        clearShortNameCache();
    }

    protected void unsetAllArgument() throws TresosDBException
    {
        dbLoadArgument(false);
        
        if (m_arguments == null)
            return;
        
        // A copy is iterated so the map can change while the children are detached. Each child
        // loses its owner and owner column before the map is emptied.
        for (IArgumentPrototype item : new ArrayList<IArgumentPrototype>(m_arguments.values()))
        {
            item.setOperationPrototype(null);
            dbUnsetArgument(item);
        }
        
        m_arguments.clear();
        
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IArgumentPrototype> getArguments() throws TresosDBException
    {
        // load
        dbLoadArgument(false);
        
        // An unmodifiable live view in insertion order; modelIsChildOrdered reports this order as
        // significant.
        return Collections.unmodifiableMap(m_arguments);
    }
    
    @Override
    public boolean isArgumentOptional()
    {
        // mult=0..

        return true;
    }

    ////////////////////////////////////////////
    ///  arguments db methods                 //
    ////////////////////////////////////////////

    private void dbSetArgument(IArgumentPrototype argument) throws TresosDBException
    {
        dbSetArgument(argument, DB_SAVE_BOTH);
    }

    /** map of persistent associations */
    private HashSet<IArgumentPrototype> m_dbIsSetArguments = new HashSet<IArgumentPrototype>(4);

    /**
     * A new argument is saved first so that it has a row id to update. For an association save, an
     * existing argument is saved again so its own links are written. Then the argument's owner
     * column is set to this row's id, once per argument as recorded in m_dbIsSetArguments.
     */
    private void dbSetArgument(IArgumentPrototype argument, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // save child if necessary
                if (!argument.dbIsPersistent())
                    ((IPersistentEntity) argument).dbSave(m_tresosDB, ref);
                else if (ref == DB_SAVE_ASSOCIATIONS)
                    ((IPersistentEntity) argument).dbSave(m_tresosDB, ref);
                
                if (!m_dbIsSetArguments.contains(argument))
                {
                    long otherId = argument.dbGetId();
                    
                    PreparedStatement query = accessor.getPreparedStatement("OperationPrototype_dbSetArgument");
                    try
                    {
                        if (query == null)
                            query = accessor.createPreparedStatement(
                                "OperationPrototype_dbSetArgument",
                                accessor.createUpdateRow(
                                    "SWC_ArgumentPrototype",
                                    "ID",
                                    (String) null,
                                    new String[] { "OperationPrototype_Argument_ID" } /* otherIdName */
                                ));
                        // The update binds the new column value first and the target row second:
                        // the argument row otherId gets this row's id as its owner.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetArguments.add(argument);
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
        }
    }

    private void dbUnsetArgument(IArgumentPrototype argument)
    {
        if (dbIsPersistent() && argument.dbIsPersistent())
            if (m_dbIsSetArguments.contains(argument))
            {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor)
                {
                    long otherId = argument.dbGetId();
                    
                    // This reuses the statement of dbSetArgument with SQL NULL as the owner value,
                    // so the argument row remains but no longer names this operation.
                    PreparedStatement query = accessor.getPreparedStatement("OperationPrototype_dbSetArgument");
                    try
                    {
                        if (query == null)
                            query = accessor.createPreparedStatement(
                                "OperationPrototype_dbSetArgument",
                                accessor.createUpdateRow(
                                    "SWC_ArgumentPrototype",
                                    "ID",
                                    (String) null,
                                    new String[] { "OperationPrototype_Argument_ID" } /* otherIdName */
                                ));
                        query.setNull(1, Types.INTEGER);
                        query.setLong(2, otherId);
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
        
        // The tracking entry is dropped in every case, so a later dbSetArgument writes the owner
        // column again.
        m_dbIsSetArguments.remove(argument);
    }

    /** SQL preload of references */
    protected void dbLoadArgument(boolean recurse)
    {
        // Slot 1 of the class loaded flags, with the same pattern as the error relation. Here,
        // however, arguments are selected directly from SWC_ArgumentPrototype by their owner
        // column instead of through a link table, and they come back keyed by short name.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // set m_arguments to null if loading recursive
                if (cache.isLoaded(dbGetType(), 1))
                    if (!recurse)
                    {
                        if (m_arguments == null)
                            m_arguments = new LinkedHashMap<String, IArgumentPrototype>();
                        return;
                    }
                    else
                        m_arguments = null;
                
                // select statement
                List<String> dbLoadAttributesArgument = Arrays.asList(
                    "shortName",
                    "category",
                    "uuid",
                    "direction"
                );
                PreparedStatement query = accessor.getPreparedStatement("OperationPrototype_dbLoadArgument");
                try
                {
                    if (query == null)
                        query = accessor.createPreparedStatement(
                            "OperationPrototype_dbLoadArgument",
                            accessor.createSelectRow(
                                "SWC_ArgumentPrototype",
                                "ID",
                                (String) null,
                                "OperationPrototype_Argument_ID",
                                dbLoadAttributesArgument.toArray(new String[dbLoadAttributesArgument.size()])));
                
                    // execute
                    List<Pair<Long, IArgumentPrototype>> referencedIds = new ArrayList<Pair<Long, IArgumentPrototype>>();
                    ArgumentPrototype.dbClassLoadIdentifiableArgumentPrototype(m_tresosDB, query, dbLoadAttributesArgument, recurse, referencedIds);
                    
                    // set the arguments in the owning OperationPrototype objects
                    boolean isDbClassLoadOperationPrototype = false;
                    for (Pair<Long, IArgumentPrototype> entry : referencedIds)
                    {
                        long id = entry.getFirst();
                        // Rows owned by this object go straight into its map. Other rows are
                        // handed to their owners, with the same one-time class load for owners not
                        // yet cached. An argument whose owner is not found, or whose owner is
                        // another IOperationPrototype implementation, is left unassigned.
                        if (id == m_dbId) // arguments
                        {
                            // insert into this
                            if (m_arguments == null)
                                m_arguments = new LinkedHashMap<String, IArgumentPrototype>();
                            m_arguments.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetArguments.add(entry.getLast());
                        }
                        else // arguments of other objects
                        {
                            IOperationPrototype other = (IOperationPrototype) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadOperationPrototype)
                            {
                                dbClassLoadOperationPrototype(m_tresosDB, false);
                                isDbClassLoadOperationPrototype = true;
                                other = (IOperationPrototype) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof OperationPrototype)
                            {
                                if (((OperationPrototype) other).m_arguments == null)
                                    ((OperationPrototype) other).m_arguments = new LinkedHashMap<String, IArgumentPrototype>();
                                ((OperationPrototype) other).m_arguments.put(entry.getLast().getShortName(), entry.getLast());
                                ((OperationPrototype) other).m_dbIsSetArguments.add(entry.getLast());
                            }
                        }
                    }
                    
                    // prevent continued loading
                    cache.setLoaded(dbGetType(), 1);
                    
                    // The short-name cache is cleared after the maps are filled, since children
                    // were added without going through nonRecursiveAddArgument.
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        
        // ensure that member is a LinkedHashMap
        synchronized (this)
        {
            // This null guard runs under the object's own monitor, for non-persistent objects too,
            // so every caller afterwards finds a map.
            if (m_arguments == null)
                m_arguments = new LinkedHashMap<String, IArgumentPrototype>();
        }
    }

    /** SQL flush of references */
    protected void dbSaveArgument(int ref) throws TresosDBException
    {
        // ensure that member is not null
        if (dbIsPersistent())
            if (m_arguments != null)
                // save all objects
                for (IArgumentPrototype o : m_arguments.values())
                    dbSetArgument(o, ref);
            else 
                m_arguments = new LinkedHashMap<String, IArgumentPrototype>();
    }
    
    ////////////////////////////////////////////////////////////////////////////
    ///----------------------------------------------------------------------
    ///  clientServerInterface Area
    ///----------------------------------------------------------------------
    ////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////
    ///  clientServerInterface member         //
    ////////////////////////////////////////////
    
    /**
     * parent client server interface.
     */
    private IClientServerInterface m_clientServerInterface = null;

    ////////////////////////////////////////////
    ///  clientServerInterface non-api methods//
    ////////////////////////////////////////////
    
    /** internal usage only */
    protected void setClientServerInterface_(IClientServerInterface clientServerInterface)
    {
        // simply delegate to api method
        setClientServerInterface(clientServerInterface);
    }
    
    /** internal usage only */
    protected ClientServerInterface getClientServerInterface_()
    {
        dbLoadClientServerInterface(false);
        // The cast to the concrete class throws ClassCastException if the parent is another
        // IClientServerInterface implementation.
        return (ClientServerInterface) m_clientServerInterface;
    }

    ////////////////////////////////////////////
    ///  clientServerInterface api methods    //
    ////////////////////////////////////////////

    @Override
    public void setClientServerInterface(IClientServerInterface clientServerInterface) throws TresosDBException
    {
        // Note: parameter may be null to detach from the parent
        
        // load
        dbLoadClientServerInterface(false);

        // return if no new object on List
        if (m_clientServerInterface == clientServerInterface)
            return;
        
        // internal checks
        checkSetClientServerInterface(clientServerInterface);
        
        // move entity
        nonRecursiveSetClientServerInterface(clientServerInterface);
    }
    
    /**
     * @hide
     * @internal
     */
    public void nonRecursiveSetClientServerInterface(IClientServerInterface clientServerInterface) throws TresosDBException
    {
        // load
        dbLoadClientServerInterface(false);

        // return if no new object on List
        if (m_clientServerInterface == clientServerInterface)
            return;
        
        // remove from old parent
        IClientServerInterface old = m_clientServerInterface;
        // The old parent drops this operation through its non-recursive remove before anything
        // else changes.
        if (old instanceof ClientServerInterface)
            ((ClientServerInterface) old).nonRecursiveRemoveOperation(this);
        
        // Detaching with null deletes this object from the database: dbUnsetClientServerInterface
        // runs dbDelete, and the database is then cleared. The assignment below repeats the null,
        // and the block after it is skipped. Moving from one parent to another takes neither step,
        // so the row is kept.
        if (clientServerInterface == null)
        {
        	// set parent
            m_clientServerInterface = null;
        	dbUnsetClientServerInterface(old);
        	dbSetTresosDB(null);
        }
    
        // set new parent
        m_clientServerInterface = clientServerInterface;
        if (m_clientServerInterface != null)
        {
            // The new parent registers this operation, this object and its arguments take the
            // parent's database, and then dbSetClientServerInterface is called.
            if (m_clientServerInterface instanceof ClientServerInterface)
                ((ClientServerInterface) m_clientServerInterface).nonRecursiveAddOperation(this);
            
            // update database
            dbSetTresosDB(m_clientServerInterface.dbGetTresosDB());
            dbSetClientServerInterface(m_clientServerInterface);
        }
    }

    private void checkSetClientServerInterface(IClientServerInterface clientServerInterface) throws TresosDBException
    {
        if (clientServerInterface == null)
            return;
        
        // check for Root
        if (dbGetTresosDB() != null && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    
        // check TresosDB
        if (dbGetTresosDB() != null && clientServerInterface.dbGetTresosDB() != null)
            if (dbGetTresosDB() != clientServerInterface.dbGetTresosDB())
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
    protected void unsetAllClientServerInterface() throws TresosDBException
    {
        // Runs the full setter with null, which also deletes this row when a parent was set.
        setClientServerInterface(null);
    }
    
    @Override
    public IClientServerInterface getClientServerInterface() throws TresosDBException
    {
        dbLoadClientServerInterface(false);
        return m_clientServerInterface;
    }
    
    @Override
    public boolean isClientServerInterfaceValid() throws TresosDBException
    {
        // Asking for validity also triggers the parent load.
        return getClientServerInterface() != null;
    }
    
    @Override
    public boolean isClientServerInterfaceOptional()
    {
        // mult=1
        
        return false;
    }

    ////////////////////////////////////////////
    ///  clientServerInterface db methods     //
    ////////////////////////////////////////////

    private void dbSetClientServerInterface(IClientServerInterface clientServerInterface) throws TresosDBException
    {
        dbSetClientServerInterface(clientServerInterface, DB_SAVE_BOTH);
    }

    /**
     * Because this writes nothing, neither dbSaveClientServerInterface nor the association pass of
     * dbSave stores a parent link through this class's statements.
     */
    private void dbSetClientServerInterface(IClientServerInterface clientServerInterface, int ref) throws TresosDBException
    {
        // intentionally empty
    }
    
    /**
     * Unsetting the parent deletes this object's row through dbDelete, along with clearing its
     * argument owner columns and error links; the passed interface is not used.
     */
    private void dbUnsetClientServerInterface(IClientServerInterface clientServerInterface)
    {
        // delete from database
        dbDelete();
    }

    /**
     * SQL preload of references
     * 
     * Note that the reference is loaded and the references in other
     * objects are updated.
     */
    protected void dbLoadClientServerInterface(boolean recurse)
    {
        if (dbIsPersistent())
        {
            // get parent and load all
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // Unlike the other loaders, this one runs the query again only on a recursive
                // call, and a non-recursive call on a loaded slot leaves the field as it is. The
                // join reads each interface from SWC_PortInterface, using PortInterface_Type as
                // its type column, and pairs it with an operation row's id.
                if (recurse || !cache.isLoaded(dbGetType(), 2))
                {
                    // select statement
                    List<String> dbLoadAttributesClientServerInterface = Arrays.asList(
                        "isService",
                        "shortName",
                        "category",
                        "uuid"
                    );
                    PreparedStatement query = accessor.getPreparedStatement("OperationPrototype_dbLoadClientServerInterface");
                    try
                    {
                        if (query == null)
                            query = accessor.createPreparedStatement(
                                "OperationPrototype_dbLoadClientServerInterface",
                                accessor.createSelectIdsFromJoin(
                                    "SWC_PortInterface",
                                    "ID",
                                    "PortInterface_Type",
                                    "SWC_OperationPrototype",
                                    "ID",
                                    "ClientServerInterface_Operation_ID",
                                    dbLoadAttributesClientServerInterface.toArray(new String[dbLoadAttributesClientServerInterface.size()])));
                        
                        // execute
                        List<Pair<Long, IClientServerInterface>> referencedIds = new ArrayList<Pair<Long, IClientServerInterface>>();
                        ClientServerInterface.dbClassLoadClientServerInterface(m_tresosDB, query, dbLoadAttributesClientServerInterface, recurse, referencedIds);
                        
                        // set the parent in the OperationPrototype objects
                        m_clientServerInterface = null;
                        // This object's parent is reset just before the loop, so if no returned
                        // row names it, the object ends up without a parent; other instances keep
                        // their value unless a row assigns them one.
                        boolean isDbClassLoadOperationPrototype = false;
                        for (Pair<Long, IClientServerInterface> referencedId : referencedIds)
                        {
                            long id = referencedId.getFirst();
                            IOperationPrototype other = (IOperationPrototype) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadOperationPrototype)
                            {
                                dbClassLoadOperationPrototype(m_tresosDB, false);
                                isDbClassLoadOperationPrototype = true;
                                other = (IOperationPrototype) cache.getEntity(dbGetType(), id);
                            }
                            
                            // The field is assigned directly, bypassing the setter, so no parent
                            // registration or database write happens during loading.
                            if (other instanceof OperationPrototype)
                                ((OperationPrototype) other).m_clientServerInterface = referencedId.getLast();
                        }
                        
                        // prevent continued loading
                        cache.setLoaded(dbGetType(), 2);
    
                        clearShortNameCache();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    protected void dbSaveClientServerInterface(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
            if (m_clientServerInterface != null)
                dbSetClientServerInterface(m_clientServerInterface, ref);
    }

    ////////////////////////////////////////////////////////////////////////////
    ///----------------------------------------------------------------------
    ///  additional methods (that are not part of AR Element APIs)
    ///----------------------------------------------------------------------
    ////////////////////////////////////////////////////////////////////////////
    
    ////////////////////////////////////////////
    ///  additional actions                   //
    ////////////////////////////////////////////
    
    /** 
     * returns the types that may contain this entity.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Three possible container types are listed, while modelGetParent below only returns the
        // client-server interface.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IClientServerInterface.class);
    }
    
    @Override
    public IClassEntity modelGetParent()
    {
        // Reading the parent also triggers the parent load.
        IClassEntity parent = (IClassEntity) getClientServerInterface();
        if (parent != null)
            return parent;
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
        // Creates a blank, non-persistent instance with a fresh UUID and no short name.
        return new OperationPrototype();
    }

    @Override
    public String modelGetName(IClassEntity entity)
    {
        // The relation is named only for arguments whose parent is this object; any other entity,
        // including a possible error, yields null.
        if (entity instanceof IArgumentPrototype)
            if (entity.modelGetParent() == this)
                return "argument";
        return null;
    }
    
    public boolean modelAcceptsChilds()
    {
        return true;
    }
    
    private static List<String> s_modelChildNames = null;
    
    @Override
    public List<String> modelGetChildNames()
    {
        // Built on the first call and kept in a static field as an unmodifiable list shared by all
        // instances.
        if (s_modelChildNames == null)
        {
            List<String> modelChildNames = Arrays.asList(
                "argument"
            );
            s_modelChildNames =
                Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Returns a new list, so callers may change it without touching the argument map; the
        // order is the map's insertion order.
        results.addAll(getArguments_().values());
        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A switch on a String throws NullPointerException for a null name, and any unknown name
        // throws CODE_INVALID_TYPE; the other model methods below follow the same rule.
        switch (name)
        {
        case "argument":
            results.addAll(getArguments_().values());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
        case "argument":
            // The type test turns a wrong child class into a TresosDBException before the cast;
            // addArgument then applies the duplicate and database checks.
            if (!(child instanceof IArgumentPrototype))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IArgumentPrototype.class.getSimpleName());
            addArgument((IArgumentPrototype) child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
        case "argument":
            if (!(child instanceof IArgumentPrototype))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IArgumentPrototype.class.getSimpleName());
            // Removal looks the child up by its short name in the argument map.
            removeArgument((IArgumentPrototype) child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        // argument is a multi-valued child relation.
        switch (name)
        {
        case "argument":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
        case "argument":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
        case "argument":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
        case "argument":
            // Sorts the live argument map returned by getArguments_, so later iterations, views
            // and child lists see the new order.
            EntityUtils.sortClassEntityMap(getArguments_(), comparator);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    private static List<String> s_modelReferenceNames = null;
    
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
        case "argument":
            return IArgumentPrototype.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
	
    @Override
    public List<String> modelGetReferenceNames()
    {
        // Built once like the child names; possibleError is the only reference relation.
        if (s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays.asList(
                "possibleError"
            );
            s_modelReferenceNames =
                Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames; 
    }

    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // The double cast through the raw Collection type lets a set of IApplicationError be added
        // to a list of IClassEntity; it relies on each element being an IClassEntity at run time.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getPossibleErrors());
        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name)
        {
        case "possibleError":
            results.addAll((Collection<? extends IClassEntity>) (Collection) getPossibleErrors());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }
    
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
        case "possibleError":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
        case "possibleError":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
        case "possibleError":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
        // Because the possibleError relation is unordered, sorting it is refused with the same
        // error code as an unknown name.
        case "possibleError":
            // not ordered
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        case "possibleError":
            // The type test comes before the cast, so a wrong reference class fails with
            // CODE_INVALID_TYPE instead of a ClassCastException.
            if (!(ref instanceof IApplicationError))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationError.class.getSimpleName());
            addPossibleError((IApplicationError) ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        case "possibleError":
            if (!(ref instanceof IApplicationError))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationError.class.getSimpleName());
            // Removal only deletes the link; the application error itself is untouched.
            removePossibleError((IApplicationError) ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
        case "possibleError": // mult=0..*
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    private static List<String> s_modelAttributeNames = null;
    
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
        case "possibleError":
            return IApplicationError.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    @Override
    public List<String> modelGetAttributeNames()
    {
        // Built once, listing the same three columns that dbLoad reads and dbSave writes.
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList(
                "shortName",
                "category",
                "uuid"
            );
            s_modelAttributeNames =
                Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        List<Object> results = new LinkedList<Object>();
        switch (name)
        {
        case "shortName":
            // An invalid attribute yields an empty list and a valid one exactly one element.
            if (isShortNameValid())
                results.add(getShortName());
            break;
        case "category":
            if (isCategoryValid())
                results.add(getCategory());
            break;
        case "uuid":
            if (isUuidValid())
                results.add(getUuid());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }
    
    public List<Object> modelGetAttributes()
    {
        // Only values are returned, in the order shortName, category, uuid, with invalid ones left
        // out, so a position does not identify an attribute.
        List<Object> results = new LinkedList<Object>();
        if (isShortNameValid())
            results.add(getShortName());
        if (isCategoryValid())
            results.add(getCategory());
        if (isUuidValid())
            results.add(getUuid());
        return results;
    }
    
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
        case "shortName":
            // The value is cast to String, so any other type throws ClassCastException. Setting
            // shortName goes through the override below and may re-key this entry in the parent
            // interface.
            setShortName((String) value);
            break;
        case "category":
            setCategory((String) value);
            break;
        case "uuid":
            setUuid((String) value);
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
            // The value is ignored: removing an attribute marks it invalid, and the save paths
            // then write SQL NULL for it.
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
            return true;
        case "category":
            return true;
        case "uuid":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
        // All three attributes are single-valued strings.
        case "shortName":
            return String.class;
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }    
    
    ////////////////////////////////////////////
    ///  additional inquiry                   //
    ////////////////////////////////////////////
        
    @SuppressWarnings({ "deprecation", "unused" })
    @Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// This only reports that verification is unsupported, naming the fully qualified class;
		// the verifier and recursive arguments are not read, and a null status makes the call a
		// no-op.
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.OperationPrototype"));
	}
    
    ////////////////////////////////////////////
    ///  additional helper methods            //
    ////////////////////////////////////////////
    
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the fixed entity name, so all
        // instances share them.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "OperationPrototype");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "OperationPrototype", attributeName);
    }


    ////////////////////////////////////////////////////////////////////////////
    ///----------------------------------------------------------------------
    ///  AR API Area
    ///----------------------------------------------------------------------
    ////////////////////////////////////////////////////////////////////////////
        
    ////////////////////////////////////////////
    ///  shortName                            //
    ////////////////////////////////////////////

    /**
     * {@inheritDoc}
     * <p>
     * This method checks the alignment of shortName
     * </p>
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException
    {
        // The reference test runs before the value test, so null to null and equal strings are
        // no-ops. For example, renaming op1 to op2 with a parent first has the parent re-key the
        // operation under op2 and then stores the name, both while holding the parent's monitor.
        if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName)))
        {
            // check for parent with rename operation
            if (!m_dbLoop)
            {
                // While dbLoad is copying columns, this parent lookup and rename are skipped, and
                // the name is stored directly.
                IEntity parent = getClientServerInterface();
                if (parent != null)
                {
                    // A parent that is another IClientServerInterface implementation makes the
                    // rename fail with CODE_INVALID_TYPE, and the name stays unchanged.
                    if (parent instanceof ClientServerInterface)
                        synchronized (parent)
                        {
                        	((ClientServerInterface) parent).renameOperation(this, shortName);
                        	super.setShortName(shortName); // get notification of change
                        }
                    else
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ClientServerInterface.class.getSimpleName());
                    return;
                }
            }
            
            // no parent
            super.setShortName(shortName);
        }
    }
}
