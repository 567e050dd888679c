/*
 * Maps a port-group model element to the SWC2_PortGroup table and keeps four kinds of data in step
 * with the database: its three string attributes, its parent component type, the port prototypes
 * it references and the inner-group instance refs it owns. Static loaders run prepared statements
 * and reuse instances from the accessor's PersistentEntityCache. The three association loaders
 * each fetch that association for all port groups in one query and then set a per-type loaded
 * flag. Link changes update the in-memory set first and then the matching row when the group is
 * persistent, and the m_dbIsSet* sets remember which rows exist. The generic model* methods expose
 * the same data by role name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.InnerPortGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IInnerPortGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Composite of references to all component instance's portPrototypes of the same type. Main use case: an interface swPort group connected to a bus trough a communication driver.
 */
public class PortGroup extends AbstractIdentifiable
                       implements IPersistentEntity, IIdentifiableClassEntity, IPortGroup, IConstants, IModelElementNames
{
    // --------------------------------------------------------------------------
    // Constructors
    // --------------------------------------------------------------------------
    protected PortGroup()
    {
        // newInstance uses this constructor, so a blank group receives a fresh random UUID while
        // its short name stays unset.
        super();
        
        setUuid(UUID.randomUUID().toString());
    }
    
    public PortGroup(String shortName)
    {
        super();
        
        // shortName must be non-empty, and this check runs before any field is touched; the UUID
        // is then generated just as in the no-argument constructor.
        Assert.assertNotEmpty("shortName", shortName);
        
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }
    
    @Override
    public Class<? extends IEntity> getClassType()
    {
        // Reports the public interface as the entity type, whereas dbGetType below reports the
        // implementation class.
        return (Class<? extends IEntity>) IPortGroup.class;
    }
    
    @Override
    public Class<?> dbGetType()
    {
        // This class object is the key under which the entity cache stores instances and records
        // the per-association loaded flags 0, 1 and 2. It must therefore match the PortGroup.class
        // used in dbClassLoadCreateClassPortGroup.
        return (Class<?>) PortGroup.class;
    }
    
    @Deprecated
    public PortGroup(TresosDB tresosDB, long id)
    {
        // Wraps an existing row. The database and id are set before dbLoad because it needs both,
        // and dbLoad then reads the three single attributes with a query of its own. Loaders use
        // this constructor when they are given no attribute list.
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        
        // load single attributes
        dbLoad();
    }

    @Deprecated
    public PortGroup(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // Builds the object from the row the caller's ResultSet is currently on. The caller keeps
        // iterating that result set, so dbLoad must not close it; column positions come from the
        // attributes list.
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        
        // load single attributes of this class from the result set
        dbLoad(result, attributes);
    }
    
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // An equal database leaves nothing to propagate, which also stops repeated propagation
        // through the composition tree.
        if (m_tresosDB == tresosDB)
        {
            return;
        }
        
        // Only composition children (inner groups) follow the new database; referenced outer ports
        // are separate entities and keep their own.
        super.dbSetTresosDB(tresosDB);
        
        // propagate tresosDB in composition
        if (m_innerGroups != null) for (IInnerPortGroupInCompositionInstanceRef child : m_innerGroups) ((AbstractARObject) child).dbSetTresosDB(tresosDB);
    }
    
    
    

    public static LinkedHashSet<IPortGroup> dbClassLoadPortGroup(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        // Loads every row of SWC2_PortGroup. The statement is prepared once per accessor under its
        // name and then reused. With a null attribute list, each newly created group runs its own
        // single-row query in dbLoad, while groups already cached are returned as they are.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        PreparedStatement selectIds = accessor.getPreparedStatement("PortGroup_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("PortGroup_selectIds", accessor.createSelectIds("SWC2_PortGroup", "ID", null, null));
        }
        
        // load entities from database
        return dbClassLoadPortGroup(tresosDB, selectIds, null, recurse);
    }
    
    public static IPortGroup dbClassLoadPortGroup(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        // The by-id statement is created through createPreparedStatement on each call and bound to
        // the id as parameter 1.
        PreparedStatement selectClassById = accessor.createPreparedStatement("PortGroup_selectClassById", accessor.createSelectRowById("SWC2_PortGroup", "ID", null, null));
        
        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            // A binding failure is queued on the database's error list instead of being thrown,
            // and the caller gets null exactly as for an unknown id.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        
        LinkedHashSet<IPortGroup> loadedClasses = dbClassLoadPortGroup(tresosDB, selectClassById, null, recurse);
        
        // A by-id query yields at most one group; an empty set or a failure gives null.
        return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }
    

    public static LinkedHashSet<IPortGroup> dbClassLoadPortGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // The typed null means no referring IDs are collected.
        return dbClassLoadPortGroup(tresosDB, statement, attributes, recurse, (List<Pair<Long, IPortGroup>>) null);
    }
    
    public static LinkedHashSet<IPortGroup> dbClassLoadPortGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
                                                                 List<Pair<Long, IPortGroup>> referingIds)
    {
        // Query order is kept. If two rows resolve to the same cached instance, the set holds it
        // once, while referingIds still receives one pair per row.
        LinkedHashSet<IPortGroup> classes = new LinkedHashSet<IPortGroup>();
        
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            // Holding the accessor's monitor keeps other users of the same accessor out until the
            // result set is closed. Recursion into referenced data happens only after the block is
            // left.
            synchronized (accessor)   // while we iterate over the result set
            {
                ResultSet result = null;
                
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    // Query failures never escape: the error is queued and the still empty set is
                    // returned.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    
                    return classes;
                }
                
                // A null result set counts as no rows.
                if (result == null)
                {
                    return classes;
                }
                
                // get index of ID attribute
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                
                // get objects from the result set
                while (result.next())
                {
                    // Each row becomes a cached or new PortGroup. A row whose ID column cannot be
                    // read yields null and is skipped.
                    IPortGroup o = dbClassLoadCreateClassPortGroup(tresosDB, result, attributes);
                    
                    if (o == null)
                    {
                        continue;
                    }
                    
                    // add new object to the result collection
                    classes.add(o);
                    
                    // get ID for referenced elements
                    if (referingIds != null)
                    {
                        // When collecting, the referring entity's ID is read from the last column
                        // of the row, so association queries must place it there. The -1 from
                        // above is never used, because this branch only runs when referingIds is
                        // non-null.
                        referingIds.add(new Pair<Long, IPortGroup>(result.getLong(columns), o));
                    }
                }
                
                result.close();
            }
            
            // recursive load
            if (recurse)
            {
                // With recurse, each loaded group pulls its outer ports, parent and inner groups.
                // Because of the class-level loaded flags, at most the first group's calls query
                // the database.
                for (IPortGroup o : classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            
            return classes;
        }
        catch (SQLException e)
        {
            // Metadata or row-read errors end the loop, and the groups read so far are still
            // returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            
            return classes;
        }
    }
    
    
    /**
     * Same as the set loader, but keyed by short name for lookup by name.
     */
    public static LinkedHashMap<String, IPortGroup> dbClassLoadIdentifiablePortGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiablePortGroup(tresosDB, statement, attributes, recurse, (List<Pair<Long, IPortGroup>>) null);
    }
    
    public static LinkedHashMap<String, IPortGroup> dbClassLoadIdentifiablePortGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
                                                                                     List<Pair<Long, IPortGroup>> referingIds)
    {
        // Keyed by short name. A later row with an equal name replaces the earlier group's value
        // while the key keeps its first position. A null name is a legal key.
        LinkedHashMap<String, IPortGroup> classes = new LinkedHashMap<String, IPortGroup>();
        
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            synchronized (accessor)   // while we iterate over the result set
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
                
                // get index of ID attribute
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                
                // get objects from the result set
                while (result.next())
                {
                    IPortGroup o = dbClassLoadCreateClassPortGroup(tresosDB, result, attributes);
                    
                    if (o == null)
                    {
                        continue;
                    }
                    
                    // add new object to the result collection
                    classes.put(o.getShortName(), o);
                    
                    // get ID for referenced elements
                    if (referingIds != null)
                    {
                        // As in the set loader, the last column carries the referring ID.
                        referingIds.add(new Pair<Long, IPortGroup>(result.getLong(columns), o));
                    }
                }
                
                result.close();
            }
            
            // recursive load
            if (recurse)
            {
                // Recursion walks the map's values, so a group displaced by a duplicate name is
                // not loaded recursively.
                for (IPortGroup o : classes.values())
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
     * Column 1 is taken as the row ID. A group already in the cache is returned unchanged, so each
     * ID maps to one object per accessor. Otherwise a new group is built, reading its attributes
     * with its own query (null list) or from this row, and it is registered in the cache before
     * returning.
     */
    private static IPortGroup dbClassLoadCreateClassPortGroup(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            // get ID
            long id = result.getLong(1);
            
            // check cache
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            IPortGroup o = (IPortGroup) accessor.getPersistentEntityCache().getEntity(PortGroup.class, id);
            
            if (o == null)
            {
                // add loaded object to the entity cache
                if (attributes == null)
                {
                    o = new PortGroup(tresosDB, id);
                }
                else
                {
                    o = new PortGroup(tresosDB, id, result, attributes);
                }
                
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            
            return o;
        }
        catch (SQLException e)
        {
            // An unreadable ID column yields null, which the loaders skip.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            
            return null;
        }
    }
    
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }
    
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Both the id and the database must be set, because the single-row query is bound to
        // m_dbId and runs on m_tresosDB's accessor.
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
            // ownQuery records that the result set was opened here, so only that one is closed
            // later; a caller's result set stays open for its next row.
            boolean ownQuery = false;
            
            // If either argument is missing, the caller has no usable row, so the three attributes
            // are fetched by id with a statement prepared once under a fixed name.
            if ((result == null) || (attributes == null))
            {
                ownQuery = true;
                
                PreparedStatement stmnt = accessor.getPreparedStatement("PortGroup_selectClassSingleAttributes");
                
                String[] attrs = new String[] { "category", "uuid", "shortName" };
                
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("PortGroup_selectClassSingleAttributes", accessor.createSelectRowById("SWC2_PortGroup", "ID", null, attrs));
                    }
                    
                    // The list is replaced to match the statement's column order, so the index
                    // arithmetic below finds category, uuid and shortName in columns 2, 3 and 4.
                    attributes = Arrays.asList(attrs);
                    
                    stmnt.setLong(1, m_dbId);
                    
                    result = accessor.executeQuery(stmnt);
                    
                    // When no row matches, the method returns false without touching any
                    // attribute.
                    if ((result == null) || !result.next())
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
                // While this flag is set, dbSave returns at once and setShortName skips its parent
                // lookup. Applying loaded values therefore neither writes back nor renames in the
                // parent.
                m_dbLoop = true;   // suspend event signaling
                
                // loads the single attribute 'category' from the database result set
                {
                    // Column 1 holds the ID, so an attribute's column is its list position plus 2.
                    // With [category, uuid, shortName], category is column 2; a name missing from
                    // the list gives indexOf -1 and so column 1.
                    int idx = attributes.indexOf("category") + 2;
                    
                    // check for NULL values
                    if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    {
                        // A column whose metadata type is not NULL is copied; otherwise the else
                        // branch marks the attribute invalid instead of storing null.
                        setCategory(result.getString(idx));
                    }
                    else
                    {
                        setCategoryInvalid();
                    }
                }
                
                // loads the single attribute 'uuid' from the database result set
                {
                    int idx = attributes.indexOf("uuid") + 2;
                    
                    // check for NULL values
                    if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    {
                        // uuid follows the same rule and sits in column 3 for the default list.
                        setUuid(result.getString(idx));
                    }
                    else
                    {
                        setUuidInvalid();
                    }
                }
                
                // loads the single attribute 'shortName' from the database result set
                {
                    int idx = attributes.indexOf("shortName") + 2;
                    
                    // check for NULL values
                    if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    {
                        // setShortName is reached with m_dbLoop true, so it skips the parent
                        // rename and stores the name directly.
                        setShortName(result.getString(idx));
                    }
                    else
                    {
                        setShortNameInvalid();
                    }
                }
                
                // Only the statement's own result set is closed; a caller-supplied one is still
                // being iterated.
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
                // Resetting in finally keeps an SQL error from leaving saves and parent renames
                // suppressed.
                m_dbLoop = false;   // resume event signaling
            }
            
            // Reached only after all three attributes were applied, since every error path has
            // already returned false.
            m_customAttributes = null;
            return true;
        }
    }
    
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Each loader runs non-recursively behind its class-level loaded flag. After the first
        // call per accessor, these calls are only in-memory checks.
        dbLoadOuterPort(false);
        dbLoadSwComponentType(false);
        dbLoadInnerGroup(false);
    }

    @Override
    public void dbSave() throws TresosDBException
    {
        // Runs only for a group already attached and saved. Passing null keeps m_tresosDB and
        // leads to the update branch, so this rewrites the row's attributes without inserting
        // again.
        if (m_tresosDB != null && m_dbId >= 0)
        {
            dbSave(null, DB_SAVE_BOTH);
        }
    }
    
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Saves both the entity and its associations. For a group that already has an id, a
        // non-null tresosDB makes the general method return without writing, or throw if the
        // database differs.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // check flag to halt infinite recursion
        if (m_dbLoop)
        {
            return;
        }
        
        // A persisted group belongs to one database, and saving it into another is refused. An
        // unsaved group (id -1) may adopt any database.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        
        // refs must carry at least one of the DB_SAVE_BOTH bits.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        
        // save object only if not already done
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            // With an explicit database, an already persisted group counts as saved unless only
            // associations are requested. Example: for a group with id 12, dbSave(db) returns
            // here, while dbSave() passes null and goes on to the update branch.
            return;
        }
        
        // A null argument means the group's current database; otherwise the argument is adopted
        // before anything is written.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }
        
        // check whether the object's parent is saved to the database
        IEntity parentEntity = (IEntity) modelGetParent();
        
        // The parent must already be attached to the same database, so a parent component type has
        // to be saved before its port groups. A group without a parent passes this check.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        // An enclosing transaction is reused. Only when none is open does this call begin, commit
        // and, through the finally block, roll back its own.
        boolean hasTransaction = accessor.hasTransaction();
        
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();   // complete transaction from here
            }
            
            // For associations only, the row must already exist; then the references, the parent
            // link and the inner-group associations are written.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                
                dbSaveOuterPort(DB_SAVE_ASSOCIATIONS);
                dbSaveSwComponentType(DB_SAVE_ASSOCIATIONS);
                dbSaveInnerGroup(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                if (m_dbId < 0)   // the object has not been saved to the database
                {
                    // On the insert path, parameters 1 to 3 follow the column order category,
                    // uuid, shortName, and invalid attributes are stored as SQL NULL.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("PortGroup_insertSingleAttributes");
                    
                    try
                    {
                        if (insertSingleAttributes == null)
                        {
                            insertSingleAttributes = accessor.createPreparedStatement("PortGroup_insertSingleAttributes", accessor.createInsertRow("SWC2_PortGroup", null,
                                                                                                                                                   new String[] { "category", "uuid", "shortName" }));
                        }
                        
                        // saves the entity's single attribute 'category' if it is not invalid
                        if (isCategoryValid())
                        {
                            insertSingleAttributes.setString(1, getCategory());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                        }
                        
                        // saves the entity's single attribute 'uuid' if it is not invalid
                        if (isUuidValid())
                        {
                            insertSingleAttributes.setString(2, getUuid());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }
                        
                        // saves the entity's single attribute 'shortName' if it is not invalid
                        if (isShortNameValid())
                        {
                            insertSingleAttributes.setString(3, getShortName());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }
                        
                        // Exactly one inserted row is expected. Otherwise the error is queued and
                        // the return leaves the transaction open, so the finally block rolls it
                        // back when this call started it.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        
                        // get the database ID
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    
                    // From here on the group has its generated id, which the cache entry and the
                    // children's foreign keys below use.
                    dbSaveCustomAttributes();
                    
                    accessor.getPersistentEntityCache().addEntity(this);
                    
                    // Inner groups are owned. Unsaved ones are inserted now and their foreign key
                    // is set to this id, even when only the entity is being saved.
                    dbSaveInnerGroup(DB_SAVE_ENTITY);
                    
                    // If requested, the outer-port rows and the parent link are written next. This
                    // second pass over the inner groups saves their own associations, since their
                    // foreign keys are already tracked.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSaveOuterPort(DB_SAVE_ASSOCIATIONS);
                        dbSaveSwComponentType(DB_SAVE_ASSOCIATIONS);
                        dbSaveInnerGroup(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else   // the object is already saved to the database
                {
                    // On the update path for a persisted group, the three attributes are rewritten
                    // and parameter 4 selects the row by ID. Associations and custom attributes
                    // are not touched here.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("PortGroup_updateSingleAttributes");
                    
                    try
                    {
                        if (updateSingleAttributes == null)
                        {
                            updateSingleAttributes = accessor.createPreparedStatement("PortGroup_updateSingleAttributes", accessor.createUpdateRow("SWC2_PortGroup", "ID", null,
                                                                                                                                                   new String[] { "category", "uuid", "shortName" }));
                        }
                        
                        // saves the entity's single attribute 'category' if it is not invalid
                        if (isCategoryValid())
                        {
                            updateSingleAttributes.setString(1, getCategory());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                        }
                        
                        // saves the entity's single attribute 'uuid' if it is not invalid
                        if (isUuidValid())
                        {
                            updateSingleAttributes.setString(2, getUuid());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }
                        
                        // saves the entity's single attribute 'shortName' if it is not invalid
                        if (isShortNameValid())
                        {
                            updateSingleAttributes.setString(3, getShortName());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }
                        
                        updateSingleAttributes.setLong(4, m_dbId);
                        
                        // Anything other than one updated row counts as failure, and the finally
                        // block rolls back a transaction this call opened.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_PortGroup"));
                            return;
                        }
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            
            // Only a transaction begun here is committed; an outer caller commits its own.
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            // SQL errors are queued rather than thrown, and the transaction left open is rolled
            // back in finally.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // Any path that left this call's own transaction open ends here in a rollback: an
            // early return after a queued error, or a thrown TresosDBException.
            if (!hasTransaction && accessor.hasTransaction())
            {
                // there was an exception => rollback
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException
    {
        // check if created object is persistent to the database
        if (!dbIsPersistent())
        {
            // An unsaved group has nothing in the database, and its in-memory links are left
            // untouched.
            return;
        }
        
        // cleanup references and composition
        
        // unset compositions
        unsetAllInnerGroup();
        
        // unset references
        unsetAllOuterPort();
        // When a parent is set, setSwComponentType(null) calls dbUnsetSwComponentType, which
        // re-enters dbDelete. That nested call removes the row, evicts the cache entry and resets
        // the id, and this outer call then stops at the next check.
        unsetAllSwComponentType();
        
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }
        // Custom attributes are removed before the transaction below is opened.
        dbDeleteCustomAttributes();
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        boolean hasTransaction = accessor.hasTransaction();
        
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();   // complete transaction from here
            }
            
            // remove single attributes from database
            {
                try
                {
                    PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("PortGroup_removeSingleAttributes");
                    
                    if (removeSingleAttributes == null)
                    {
                        // Deletes the SWC2_PortGroup row by ID. Reference rows were removed
                        // earlier by unsetAllOuterPort, and inner-group rows only had their
                        // foreign key cleared.
                        removeSingleAttributes = accessor.createPreparedStatement("PortGroup_removeSingleAttributes", accessor.deleteRowById("SWC2_PortGroup", "ID"));
                    }
                    
                    removeSingleAttributes.setLong(1, m_dbId);
                    
                    accessor.executeUpdate(removeSingleAttributes);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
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
                // there was an exception but no explicitly rollback => implicitly cancel the transaction
                accessor.rollbackTransaction();
            }
        }
        
        // Cache removal and detaching run after the transaction block on every path that reaches
        // here. They leave the object unsaved (id -1), so a later dbSave with a database inserts
        // it again.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;   // disconnect unpersistent object from the TresosDB
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Returns the shared factory singleton, whose model type selects the custom attribute
        // definitions below.
        return (ITresosDBFactory) TresosDBFactory.getInstance(); 
    }

    /**
     * Holds the referenced port prototypes in insertion order and stays null until first loaded.
     * The ports are not owned, so they are neither saved nor deleted with the group; while the
     * group is persistent, the set is kept in step with the REF2_PortGroup_outerPort rows.
     */
    private LinkedHashSet<IPortPrototype> m_outerPorts = null;
    
    
                                    
    protected void setOuterPorts_(Set<IPortPrototype> outerPorts)
    {
        // Replaces the whole reference set through removeOuterPort and addOuterPort, so each
        // change is written to the database. The copy is needed because getOuterPorts returns a
        // view of m_outerPorts, which removeOuterPort modifies.
        Set<? extends IPortPrototype> entities = getOuterPorts();
        
        if (entities != null)
        {
            for (IPortPrototype entity : new ArrayList<IPortPrototype>(entities))
            {
                removeOuterPort(entity);
            }
        }
        
        if (outerPorts != null)
        {
            for (IPortPrototype entity : outerPorts)
            {
                addOuterPort(entity);
            }
        }
    }
    
    
    
    protected LinkedHashSet<AbstractPortPrototype> getOuterPorts_()
    {
        // Returns the live set itself, after pruning, and not a view. Changes made through it
        // bypass the database writes done by add and remove.
        dbLoadOuterPort(false);
        checkOuterPort();

        return (LinkedHashSet) m_outerPorts;
    }
    

    
    @Override
    public void addOuterPort(IPortPrototype outerPort) throws TresosDBException
    {
        Assert.assertNotNull("outerPort", outerPort);
        
        // Loading first lets the duplicate check see references already stored in the database.
        dbLoadOuterPort(false);
        
        // A port that is already referenced is ignored, so adding it twice writes one row.
        if (m_outerPorts.contains(outerPort))
        {
            return;
        }
        
        checkAddOuterPort(outerPort);
        
        // Memory is updated before the row is written. The write happens only if this group is
        // persistent; otherwise the reference waits for a later dbSave with associations.
        m_outerPorts.add(outerPort);
        
        dbSetOuterPort(outerPort);
        
        
    }
    

    private void checkAddOuterPort(IPortPrototype outerPort) throws TresosDBException
    {
        // check tresosDB
        if (dbGetTresosDB() != null && outerPort.dbGetTresosDB() != null && dbGetTresosDB() != outerPort.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    @Override
    public void removeOuterPort(IPortPrototype outerPort) throws TresosDBException
    {
        Assert.assertNotNull("outerPort", outerPort);
        
        // Loading first makes the contains check cover references read from the database as well;
        // a port that is not referenced is ignored.
        dbLoadOuterPort(false);
        
        if (!m_outerPorts.contains(outerPort))
        {
            return;
        }
        
        m_outerPorts.remove(outerPort);
        
        // The row is deleted only if this group and the port are both persistent and the row is
        // tracked as written.
        dbUnsetOuterPort(outerPort);
    }
    
    protected void unsetAllOuterPort() throws TresosDBException 
    {
        // Drops every reference without loading first. The in-memory set becomes null and all REF2
        // rows for this id are deleted in one statement; dbDelete uses this.
        Set<? extends IPortPrototype> outerPorts = m_outerPorts;
        
        m_outerPorts = null;
        
        dbUnsetOuterPort(outerPorts);
    }
    
    @Override
    public Set<? extends IPortPrototype> getOuterPorts() throws TresosDBException
    {
        dbLoadOuterPort(false);
        
        // Before the unmodifiable view is handed out, stale references to ports that are no longer
        // persistent are pruned.
        checkOuterPort();
        
        return Collections.unmodifiableSet(m_outerPorts);
    }
    
    private void checkOuterPort() throws TresosDBException
    {
        // Only a persistent group is pruned; an unsaved group keeps unsaved ports as they are.
        if (dbIsPersistent())
        {
            // remove elements that dropped out of the model (non persistant objects that belong to our TresosDB)
            Set<IPortPrototype> dangling = null;
            
            
            // Dangling ports are collected first, because removing them from m_outerPorts inside
            // this loop would break the iteration. Example: {A persistent, B no longer persistent}
            // leaves {A}, and B becomes dangling.
            for (IPortPrototype outerPort : m_outerPorts)
            {
                if (!outerPort.dbIsPersistent())
                {
                    if (dangling == null)
                    {
                        dangling = new HashSet<IPortPrototype>();
                    }
                    
                    dangling.add(outerPort);
                }
            }
            
            if (dangling != null)
            {
                m_outerPorts.removeAll(dangling);
                // The delete statement is bound only to this group's id and not to the dangling
                // ports; the tracking set then forgets them.
                dbUnsetOuterPorts_Dangling(dangling);
            }
        }
    }
    
    @Override
    public boolean isOuterPortOptional()
    {
        return true;
    }
    

    private void dbSetOuterPort(IPortPrototype outerPort) throws TresosDBException
    {
        dbSetOuterPort(outerPort, DB_SAVE_BOTH);
    }    
    
    /**
     * Holds the ports whose REF2 row this object knows to exist. It stops repeated dbSetOuterPort
     * calls, such as each dbSaveOuterPort pass, from inserting the same row twice, and it gates
     * deletes.
     */
    private HashSet<IPortPrototype> m_dbIsSetOuterPorts = new HashSet<IPortPrototype>(4);     // verify double entries (in async operations)
    
    /**
     * Writes one REF2_PortGroup_outerPort row holding this id and the port's id when this group is
     * persistent. An unsaved group writes nothing and keeps the port in memory for
     * dbSaveOuterPort.
     */
    private void dbSetOuterPort(IPortPrototype outerPort, int ref) throws TresosDBException
    {
        // check if created object is persistent to the database
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
            synchronized (accessor)
            {
                // A persistent group may only reference a persistent port, because the row stores
                // the port's id. This error is thrown rather than queued, so addOuterPort's caller
                // sees it with the port already in m_outerPorts.
                if (!outerPort.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PortGroup", "outerPort", getNearestIdentifiableAsPath(), "IPortPrototype"));
                }
                
                // Rows already tracked are skipped, so repeated calls for the same port write
                // once.
                if (!m_dbIsSetOuterPorts.contains(outerPort))
                {
                    long otherId = outerPort.dbGetId();
                    
                    PreparedStatement query = accessor.getPreparedStatement("PortGroup_dbSetOuterPort");
                    
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("PortGroup_dbSetOuterPort", accessor.createInsertRow("REF2_PortGroup_outerPort", null, new String[] { "ID", "PortGroup_OuterPort_ID" }));
                        }
                        
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        
                        dbExecuteUpdate(query);
                        
                        m_dbIsSetOuterPorts.add(outerPort);   // set iff successful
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
    
    private void dbUnsetOuterPort(IPortPrototype outerPort)
    {
        // The single row is deleted only when this group and the port are persistent and the row
        // is tracked. The tracking entry is dropped in every case, so a later set writes the row
        // again.
        if (dbIsPersistent() && outerPort.dbIsPersistent() && m_dbIsSetOuterPorts.contains(outerPort))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("PortGroup_dbUnSetOuterPort");
                
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("PortGroup_dbUnSetOuterPort", accessor.deleteRowById2("REF2_PortGroup_outerPort", "ID", "PortGroup_OuterPort_ID"));
                    }
                    
                    query.setLong(1, m_dbId);
                    query.setLong(2, outerPort.dbGetId());
                    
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
        
        m_dbIsSetOuterPorts.remove(outerPort);
        
    }
    
    /**
     * Clears the tracking for the pruned ports even when the group is unsaved or the delete
     * failed.
     */
    private void dbUnsetOuterPorts_Dangling(Set<IPortPrototype> dangling)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("PortGroup_dbUnSetOuterPorts_Dangling");
                
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("PortGroup_dbUnSetOuterPorts_Dangling", accessor.deleteRowByExclusionSelect("REF2_PortGroup_outerPort", "ID", "PortGroup_OuterPort_ID", "SWC2_PortPrototype", "ID"));
                    }
                    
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
        
        m_dbIsSetOuterPorts.removeAll(dangling);
    }
    
    /**
     * Deletes every reference row of this group in one statement, whatever set is passed. The set
     * only decides which tracking entries are removed, and null removes none.
     */
    private void dbUnsetOuterPort(Set<? extends IPortPrototype> outerPorts)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("PortGroup_dbUnSetAllOuterPort");
                
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("PortGroup_dbUnSetAllOuterPort", accessor.deleteRowById("REF2_PortGroup_outerPort", "ID"));
                    }
                    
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
        
        if (outerPorts != null)
        {
            for (IPortPrototype outerPort : outerPorts)
            {
                m_dbIsSetOuterPorts.remove(outerPort);
            }
        }
        
    }
    
    /**
     * Loads the outer-port association for all port groups at once. Flag 0 under this class in the
     * entity cache records that the load ran; after that, a non-recursive call only makes sure
     * m_outerPorts exists.
     */
    protected void dbLoadOuterPort(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized (accessor)
            {
                // check if already loaded
                if (cache.isLoaded(dbGetType(), 0))
                {
                    if (!recurse)
                    {
                        if (m_outerPorts == null)
                        {
                            m_outerPorts = new LinkedHashSet<IPortPrototype>();
                        }
                        
                        return;
                    }
                    
                    // A recursive reload clears only this group's set. Other groups keep theirs,
                    // and set semantics absorb rows that are added again.
                    m_outerPorts = null;
                }
                
                // The port prototype columns read by the join. Each pair later found in
                // referencedIds holds a group id and the port that group references.
                List<String> dbLoadAttributesOuterPort = Arrays.asList(new String[] {"category", "uuid", "shortName", "mayBeUnconnected" });
                
                PreparedStatement query = accessor.getPreparedStatement("PortGroup_dbLoadOuterPort");
                
                try
                {
                    if (query == null)
                    {
                        
                        query = accessor.createPreparedStatement("PortGroup_dbLoadOuterPort", accessor.createSelectIdsFromJoin("SWC2_PortPrototype", "ID", "PortPrototype_Type", "REF2_PortGroup_outerPort", "ID", "PortGroup_OuterPort_ID",
                                (dbLoadAttributesOuterPort.toArray(new String[dbLoadAttributesOuterPort.size()]))));
                    }
                    
                    List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPortPrototype>>();
                    
                    AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, query, dbLoadAttributesOuterPort, recurse, referencedIds);
                    
                    IPortGroup other;
                    
                    boolean isDbClassLoadPortGroup = false;
                    
                    // Pairs go to whichever cached group owns them, not only to this one. Example:
                    // rows (7, P1), (7, P2), (9, P1) give group 7 {P1, P2} and group 9 {P1}. A
                    // group missing from the cache triggers one bulk load of all port groups, and
                    // if it is still missing, its pair is dropped.
                    for (Pair<Long, IPortPrototype> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        
                        other = (IPortGroup) cache.getEntity(dbGetType(), id);
                        
                        if (other == null && !isDbClassLoadPortGroup)
                        {
                            dbClassLoadPortGroup(m_tresosDB, false);
                            isDbClassLoadPortGroup = true;
                            other = (IPortGroup) cache.getEntity(dbGetType(), id);
                        }
                        
                        if (other != null)
                        {
                            // The target group gets a set if it has none. Each port read here is
                            // added to that set and to its tracking set, since the row is known to
                            // exist, so later saves do not insert it again.
                            if (((PortGroup) other).m_outerPorts == null)
                            {
                                ((PortGroup) other).m_outerPorts = new LinkedHashSet<IPortPrototype>();
                            }
                            
                            ((PortGroup) other).m_outerPorts.add(referencedId.getLast());
                            ((PortGroup) other).m_dbIsSetOuterPorts.add(referencedId.getLast());
                        }
                    }
                    
                    // The flag is set only on success, so after a queued error the next call
                    // queries again.
                    cache.setLoaded(dbGetType(), 0);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        
        // Even for an unsaved group or after an error, callers get an empty set rather than null.
        if (m_outerPorts == null)
        {
            m_outerPorts = new LinkedHashSet<IPortPrototype>();
        }
        
    }
    
    
    
    /**
     * Writes a row for each referenced port not yet tracked. An unsaved group does nothing here,
     * and for a persistent group a null set becomes empty.
     */
    protected void dbSaveOuterPort(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_outerPorts != null)
            {
                for (IPortPrototype o : m_outerPorts)
                {
                    dbSetOuterPort(o, ref);
                }
            }
            else
            {
                m_outerPorts = new LinkedHashSet<IPortPrototype>();
            }
        }
    }
    

    /**
     * Holds the parent component type, which modelGetParent also returns. Setting it to null
     * deletes a persisted group (see dbUnsetSwComponentType).
     */
    private ISwComponentType m_swComponentType = null;
    
                                    
    protected void setSwComponentType_(ISwComponentType swComponentType)
    {
        setSwComponentType(swComponentType);
    }
    
    
    
    protected AbstractSwComponentType getSwComponentType_()
    {
        dbLoadSwComponentType(false);
        
        return (AbstractSwComponentType) m_swComponentType;
    }
    

    
    @Override
    public void setSwComponentType(ISwComponentType swComponentType) throws TresosDBException
    {
        dbLoadSwComponentType(false);
        
        // Loading first means the comparison is made against the stored parent. The same parent,
        // including null to null, is a no-op.
        if (m_swComponentType == swComponentType)
        {
            return;
        }
        
        checkSetSwComponentType(swComponentType);
        nonRecursiveSetSwComponentType(swComponentType);
    }
    
    /**
     * Updates both sides without using the parent's public add and remove. The old parent drops
     * this group through nonRecursiveRemovePortGroup and the new one gains it through
     * nonRecursiveAddPortGroup. No checks run here; setSwComponentType does them first.
     */
    public void nonRecursiveSetSwComponentType(ISwComponentType swComponentType) throws TresosDBException
    {
        dbLoadSwComponentType(false);
        
        if (m_swComponentType == swComponentType)
        {
            return;
        }
        
        ISwComponentType old = m_swComponentType;
        
        if (old instanceof AbstractSwComponentType)
        {
            ((AbstractSwComponentType) old).nonRecursiveRemovePortGroup(this);
        }
        
        // Detaching deletes a persisted group through dbUnsetSwComponentType and dbDelete.
        // dbSetTresosDB(null) then clears the database reference if dbDelete has not already done
        // so.
        if (swComponentType == null)
        {
            m_swComponentType = null;
            
            dbUnsetSwComponentType(old);
            
            dbSetTresosDB(null);
        }
        
        // For null this repeats the clear above; for a new parent the field is set before the
        // parent registers this group.
        m_swComponentType = swComponentType;
        
        if (m_swComponentType != null)
        {
            // register with the new parent
            if (m_swComponentType instanceof AbstractSwComponentType)
            {
                ((AbstractSwComponentType) m_swComponentType).nonRecursiveAddPortGroup(this);
            }
            
            // The group adopts the parent's database, and when that database differs,
            // dbSetTresosDB passes it on to the inner groups.
            dbSetTresosDB(m_swComponentType.dbGetTresosDB());
            
            dbSetSwComponentType(m_swComponentType);
        }
    }
    
    private void checkSetSwComponentType(ISwComponentType swComponentType) throws TresosDBException
    {
        // Detaching with null needs no check.
        if (swComponentType == null)
        {
            return;
        }
        
        
        
        // A group that is already in a database but has no parent is a root and cannot be given
        // one.
        if (dbGetTresosDB() != null && !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        
        // check tresosDB
        if (dbGetTresosDB() != null && swComponentType.dbGetTresosDB() != null && dbGetTresosDB() != swComponentType.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllSwComponentType() throws TresosDBException 
    {
        // setSwComponentType(null) deletes a persisted group through dbUnsetSwComponentType, and
        // dbDelete relies on that.
        setSwComponentType(null);
    }
    
    
    @Override
    public ISwComponentType getSwComponentType() throws TresosDBException 
    {
        dbLoadSwComponentType(false);
        
        return m_swComponentType;
    }
    
    
    @Override
    public ISwComponentType getValidSwComponentType() throws TresosDBException 
    {
        // Throws the invalid-query exception when no parent is set, so callers that need a parent
        // fail here instead of receiving null.
        if (!isSwComponentTypeValid())
        {
            throw newInvalidQueryException("SwComponentType");
        }
        
        return getSwComponentType();
    }
    
    @Override
    public boolean isSwComponentTypeValid() throws TresosDBException 
    {
        // Valid means a parent is present; the check triggers the lazy parent load.
        return getSwComponentType() != null;
    }
    
    
    @Override
    public boolean isSwComponentTypeOptional()
    {
        return true;
    }
    
    
    

    private void dbSetSwComponentType(ISwComponentType swComponentType) throws TresosDBException
    {
        dbSetSwComponentType(swComponentType, DB_SAVE_BOTH);
    }    
    
    private void dbSetSwComponentType(ISwComponentType swComponentType, int ref) throws TresosDBException
    {
    }
    
    
    
    /**
     * Losing the parent deletes this group's row and detaches it through dbDelete.
     */
    private void dbUnsetSwComponentType(ISwComponentType swComponentType)
    {
        dbDelete();
    }
    
    /**
     * Loads the parent of all port groups in one join and records flag 1. Unlike the collection
     * loaders, a recursive call always queries again, and there is no empty default, because null
     * is a valid parent.
     */
    protected void dbLoadSwComponentType(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized (accessor)
            {
                // check if already loaded
                if (!recurse && cache.isLoaded(dbGetType(), 1))
                {
                    return;
                }
                
                List<String> dbLoadAttributesSwComponentType = Arrays.asList(new String[] {"category", "uuid", "shortName" });
                
                PreparedStatement query = accessor.getPreparedStatement("PortGroup_dbLoadSwComponentType");
                
                try
                {
                    if (query == null)
                    {
                        
                        query = accessor.createPreparedStatement("PortGroup_dbLoadSwComponentType", accessor.createSelectIdsFromJoin("SWC2_SwComponentType", "ID", "SwComponentType_Type", "SWC2_PortGroup", "ID", "SwComponentType_PortGroup_ID",
                                (dbLoadAttributesSwComponentType.toArray(new String[dbLoadAttributesSwComponentType.size()]))));
                    }
                    
                    List<Pair<Long, ISwComponentType>> referencedIds = new ArrayList<Pair<Long, ISwComponentType>>();
                    
                    AbstractSwComponentType.dbClassLoadAbstractSwComponentType(m_tresosDB, query, dbLoadAttributesSwComponentType, recurse, referencedIds);
                    
                    // This group's parent is cleared before the rows are applied, so a group with
                    // no row ends up with null. Other groups keep their current value unless a row
                    // names them.
                    m_swComponentType = null;
                    
                    IPortGroup other;
                    
                    boolean isDbClassLoadPortGroup = false;
                    
                    // Example: rows (7, T1) and (9, T2) set group 7's parent to T1 and group 9's
                    // to T2. A missing group triggers one bulk load of all port groups, and a pair
                    // whose group still cannot be found is skipped.
                    for (Pair<Long, ISwComponentType> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        
                        other = (IPortGroup) cache.getEntity(dbGetType(), id);
                        
                        if (other == null && !isDbClassLoadPortGroup)
                        {
                            dbClassLoadPortGroup(m_tresosDB, false);
                            isDbClassLoadPortGroup = true;
                            other = (IPortGroup) cache.getEntity(dbGetType(), id);
                        }
                        
                        if (other instanceof PortGroup)
                        {
                            ((PortGroup) other).m_swComponentType = referencedId.getLast();
                        }
                    }
                    
                    cache.setLoaded(dbGetType(), 1);
                    
                    
                    clearShortNameCache();   // parent has changed
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    
    
    
    protected void dbSaveSwComponentType(int ref) throws TresosDBException
    {
        // Only a persistent group with a parent passes that parent on for saving.
        if (dbIsPersistent() && m_swComponentType != null)
        {
            dbSetSwComponentType(m_swComponentType, ref);
        }
    }
    

    
    
    /**
     * Holds the owned inner-group instance refs and stays null until loaded. Each child's
     * SWC2_InnerPortGroupInCompositionInstanceRef row holds this group's id in its
     * InnerPortGroupInCompositionInstanceRef_PortGroup_ID column, and unsaved children are saved
     * when that link is written.
     */
    private LinkedHashSet<IInnerPortGroupInCompositionInstanceRef> m_innerGroups = null;
    
    
                                    
    protected void setInnerGroups_(Set<IInnerPortGroupInCompositionInstanceRef> innerGroups)
    {
        // Uses the same replacement scheme as setOuterPorts_; the copy protects the iteration from
        // the changes removeInnerGroup makes.
        Set<? extends IInnerPortGroupInCompositionInstanceRef> entities = getInnerGroups();
        
        if (entities != null)
        {
            for (IInnerPortGroupInCompositionInstanceRef entity : new ArrayList<IInnerPortGroupInCompositionInstanceRef>(entities))
            {
                removeInnerGroup(entity);
            }
        }
        
        if (innerGroups != null)
        {
            for (IInnerPortGroupInCompositionInstanceRef entity : innerGroups)
            {
                addInnerGroup(entity);
            }
        }
    }
    
    
    
    protected LinkedHashSet<InnerPortGroupInCompositionInstanceRef> getInnerGroups_()
    {
        // Returns the live set, so changes made through it bypass the child links and the database
        // updates.
        dbLoadInnerGroup(false);

        return (LinkedHashSet) m_innerGroups;
    }
    

    
    @Override
    public void addInnerGroup(IInnerPortGroupInCompositionInstanceRef innerGroup) throws TresosDBException
    {
        Assert.assertNotNull("innerGroup", innerGroup);
        
        dbLoadInnerGroup(false);
        
        // Loading happens first, so a child already stored in the database counts as present and
        // is ignored.
        if (m_innerGroups.contains(innerGroup))
        {
            return;
        }
        
        // The checks run before the child is told about its new parent. This method never adds to
        // m_innerGroups itself; membership changes only through the child's
        // nonRecursiveSetPortGroup.
        checkAddInnerGroup(innerGroup);
        
        ((InnerPortGroupInCompositionInstanceRef) innerGroup).nonRecursiveSetPortGroup(this);
        
    }
    

    /**
     * This is the side called from the child, and it adds without checks and writes the child's
     * foreign key. A child already present stays once in the set, and the tracking set keeps its
     * foreign key from being written again.
     */
    public void nonRecursiveAddInnerGroup(IInnerPortGroupInCompositionInstanceRef innerGroup) throws TresosDBException
    {
        dbLoadInnerGroup(false);
        
        m_innerGroups.add(innerGroup);
        
        dbSetInnerGroup(innerGroup);
        
        // The short-name cache is cleared on every change of the child set, as in each add, remove
        // and load path here.
        clearShortNameCache();
    }

    
    private void checkAddInnerGroup(IInnerPortGroupInCompositionInstanceRef innerGroup) throws TresosDBException
    {
        if (innerGroup == null)
        {
            return;
        }
        
        IClassEntity parent = ((IClassEntity) innerGroup).modelGetParent();
        
        // A child that is in a database but has no parent is a root and cannot be added.
        if (innerGroup.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        
        // check tresosDB
        if (dbGetTresosDB() != null && innerGroup.dbGetTresosDB() != null && dbGetTresosDB() != innerGroup.dbGetTresosDB())
        {
            // Cross-database children are refused, but a side without a database passes.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        
        if (innerGroup instanceof IIdentifiableClassEntity)
        {
            checkAddNewShortNameChild((IIdentifiableClassEntity) innerGroup);
        }
    }
    
    @Override
    public void removeInnerGroup(IInnerPortGroupInCompositionInstanceRef innerGroup) throws TresosDBException
    {
        Assert.assertNotNull("innerGroup", innerGroup);
        
        dbLoadInnerGroup(false);
        
        // The child is removed from the set before setPortGroup(null) is called. If the child
        // reports back through nonRecursiveRemoveInnerGroup, the contains check finds nothing and
        // that call does nothing; the foreign key is then cleared.
        if (m_innerGroups.contains(innerGroup))
        {
            m_innerGroups.remove(innerGroup);
            
            innerGroup.setPortGroup(null);
            
            dbUnsetInnerGroup(innerGroup);
            
            clearShortNameCache();
        }
    }    

    /**
     * This is the side called from the child: it makes no callback to the child and only updates
     * the set, the foreign key and the name cache.
     */
    public void nonRecursiveRemoveInnerGroup(IInnerPortGroupInCompositionInstanceRef innerGroup) throws TresosDBException
    {
        Assert.assertNotNull("innerGroup", innerGroup);
        
        dbLoadInnerGroup(false);
        
        if (m_innerGroups.contains(innerGroup))
        {
            m_innerGroups.remove(innerGroup);
            
            dbUnsetInnerGroup(innerGroup);
            
            clearShortNameCache();
        }
    }    
    
    protected void unsetAllInnerGroup() throws TresosDBException 
    {
        dbLoadInnerGroup(false);
        
        if (m_innerGroups == null)
        {
            return;
        }
        
        // Iterates a copy because setPortGroup(null) may reach back into this set. The set is
        // cleared afterwards either way.
        for (IInnerPortGroupInCompositionInstanceRef innerGroup : new ArrayList<IInnerPortGroupInCompositionInstanceRef>(m_innerGroups))
        {
            innerGroup.setPortGroup(null);
            
            dbUnsetInnerGroup(innerGroup);
        }
        
        m_innerGroups.clear();
        
        clearShortNameCache();
    }

    @Override
    public Set<? extends IInnerPortGroupInCompositionInstanceRef> getInnerGroups() throws TresosDBException
    {
        dbLoadInnerGroup(false);
        
        // Returns an unmodifiable view; changes go through add and remove.
        return Collections.unmodifiableSet(m_innerGroups);
    }
    
    @Override
    public boolean isInnerGroupOptional()
    {
        return true;
    }
    

    
    private void dbSetInnerGroup(IInnerPortGroupInCompositionInstanceRef innerGroup) throws TresosDBException
    {
        dbSetInnerGroup(innerGroup, DB_SAVE_BOTH);
    }    
    
    /**
     * Holds the children whose foreign key is known to point to this group, which stops repeated
     * dbSaveInnerGroup passes from rewriting it.
     */
    private HashSet<IInnerPortGroupInCompositionInstanceRef> m_dbIsSetInnerGroups = new HashSet<IInnerPortGroupInCompositionInstanceRef>(4);
    
    
    /**
     * Saves the child as well as the link. An unsaved child is first saved with ref, and a saved
     * child is saved again only for an associations-only pass. Its foreign key is then set to this
     * id unless already tracked.
     */
    private void dbSetInnerGroup(IInnerPortGroupInCompositionInstanceRef innerGroup, int ref) throws TresosDBException
    {
        // check if created object is persistent to the database
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
            synchronized (accessor)
            {
                // store inner group
                if (!innerGroup.dbIsPersistent())
                {
                
                    // store composition
                    ((IPersistentEntity) innerGroup).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS)
                {
                    
                    // only store the association
                    ((IPersistentEntity) innerGroup).dbSave(m_tresosDB, ref);
                }
                
                // store association
                if (!m_dbIsSetInnerGroups.contains(innerGroup))
                {
                    long otherId = innerGroup.dbGetId();
                    
                    PreparedStatement query = accessor.getPreparedStatement("PortGroup_dbSetInnerGroup");
                    
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("PortGroup_dbSetInnerGroup", accessor.createUpdateRow("SWC2_InnerPortGroupInCompositionInstanceRef", "ID", null, new String[] { "InnerPortGroupInCompositionInstanceRef_PortGroup_ID" }));
                        }
                        
                        // Parameter 1 is the new foreign-key value, and parameter 2 selects the
                        // child row by ID.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        
                       dbExecuteUpdate(query);
                       
                        m_dbIsSetInnerGroups.add(innerGroup);   // set iff successful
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
    
    private void dbUnsetInnerGroup(IInnerPortGroupInCompositionInstanceRef innerGroup)
    {
        // Clears the link by writing NULL into the child's foreign key, and the child row itself
        // stays. It uses the same prepared statement as dbSetInnerGroup, only with a different
        // value, and drops the tracking entry in every case.
        if (dbIsPersistent() && innerGroup.dbIsPersistent() && m_dbIsSetInnerGroups.contains(innerGroup))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
            synchronized (accessor)
            {
                long otherId = innerGroup.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("PortGroup_dbSetInnerGroup");
                
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("PortGroup_dbSetInnerGroup", accessor.createUpdateRow("SWC2_InnerPortGroupInCompositionInstanceRef", "ID", null, new String[] { "InnerPortGroupInCompositionInstanceRef_PortGroup_ID" }));
                    }
                    
                    query.setNull(1, java.sql.Types.INTEGER);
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
        
        m_dbIsSetInnerGroups.remove(innerGroup);
    }
    
    /**
     * Loads the inner groups of all port groups in one query and records flag 2. Pairs go to every
     * cached owner as for outer ports, and each child is marked as linked.
     */
    protected void dbLoadInnerGroup(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized (accessor)
            {
                // check if already loaded
                if (cache.isLoaded(dbGetType(), 2))
                {
                    if (!recurse)
                    {
                        // set collection if still null
                        if (m_innerGroups == null)
                        {
                            m_innerGroups = new LinkedHashSet<IInnerPortGroupInCompositionInstanceRef>();
                        }
                        
                        return;
                    }
                    
                    m_innerGroups = null;   // force reload
                }
                
                // No extra attribute columns are requested from the child rows.
                List<String> dbLoadAttributesInnerGroup = Arrays.asList(new String[] { });
                
                PreparedStatement query = accessor.getPreparedStatement("PortGroup_dbLoadInnerGroup");
                
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("PortGroup_dbLoadInnerGroup",
                                                                 accessor.createSelectRow("SWC2_InnerPortGroupInCompositionInstanceRef", "ID", null, "InnerPortGroupInCompositionInstanceRef_PortGroup_ID",
                                                                                           (dbLoadAttributesInnerGroup.toArray(new String[dbLoadAttributesInnerGroup.size()]))));
                    }
                    
                    List<Pair<Long, IInnerPortGroupInCompositionInstanceRef>> referencedIds = new ArrayList<Pair<Long, IInnerPortGroupInCompositionInstanceRef>>();
                    
                    InnerPortGroupInCompositionInstanceRef.dbClassLoadInnerPortGroupInCompositionInstanceRef(m_tresosDB, query, dbLoadAttributesInnerGroup, recurse, referencedIds);
                    
                    IPortGroup other;
                    
                    boolean isDbClassLoadPortGroup = false;
                    
                    for (Pair<Long, IInnerPortGroupInCompositionInstanceRef> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        
                        other = (IPortGroup) cache.getEntity(dbGetType(), id);
                        
                        if (other == null && !isDbClassLoadPortGroup)
                        {
                            dbClassLoadPortGroup(m_tresosDB, false);
                            isDbClassLoadPortGroup = true;
                            other = (IPortGroup) cache.getEntity(dbGetType(), id);
                        }
                        
                        if (other instanceof PortGroup)
                        {
                            if (((PortGroup) other).m_innerGroups == null)
                            {
                                ((PortGroup) other).m_innerGroups = new LinkedHashSet<IInnerPortGroupInCompositionInstanceRef>();
                            }
                            
                            ((PortGroup) other).m_innerGroups.add(referencedId.getLast());
                            ((PortGroup) other).m_dbIsSetInnerGroups.add(referencedId.getLast());
                        }
                    }
                    
                    // The flag is set only on success, so a failed load is tried again on the next
                    // call.
                    cache.setLoaded(dbGetType(), 2);
                    
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        
        // lazy creation
        synchronized (this)
        {
            // Unlike the other collection loaders, this one creates the lazy default while holding
            // this object's monitor.
            if (m_innerGroups == null)
            {
                m_innerGroups = new LinkedHashSet<IInnerPortGroupInCompositionInstanceRef>();
            }
        }
    }
    
    
    
    protected void dbSaveInnerGroup(int ref) throws TresosDBException
    {
        // For each child held, this saves the child or its associations and writes the link as ref
        // demands; an unsaved group does nothing.
        if (dbIsPersistent())
        {
            if (m_innerGroups != null)
            {
                for (IInnerPortGroupInCompositionInstanceRef o : m_innerGroups)
                {
                    dbSetInnerGroup(o, ref);
                }
            }
            else
            {
                m_innerGroups = new LinkedHashSet<IInnerPortGroupInCompositionInstanceRef>();
            }
        }
    }
    
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Lists three permitted parent types, while modelGetParent here resolves only the
        // component type.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, ISwComponentType.class);
    }
    
    @Override
    public IClassEntity modelGetParent()
    {
        IClassEntity parent;
        
        // Reading the parent triggers the lazy parent load. With no component type the group is a
        // root, which makes modelHasParent false and blocks reparenting in
        // checkSetSwComponentType.
        if ((parent = (IClassEntity) getSwComponentType()) != null)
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
    
    @Override
    public IClassEntity newInstance()
    {
        // Returns a blank group with a fresh UUID and no short name, as the protected constructor
        // builds it.
        return new PortGroup();
    }
    
    @Override
    public String modelGetName(IClassEntity entity)
    {
        // Only a direct inner-group child of this group gets a role name here; any other entity
        // gives null.
        if (entity instanceof IInnerPortGroupInCompositionInstanceRef && entity.modelGetParent() == this)
        {
            return "innerGroup";
        }
        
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
        // The list is built on the first call, shared by all instances and unmodifiable.
        if (s_modelChildNames == null)
        {
            List<String> modelChildNames = Arrays.asList("innerGroup");
            
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        
        return s_modelChildNames;
    }
    
    @Override
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        // Loads the inner groups if needed; outer ports are references, not children.
        results.addAll(getInnerGroups_());
        
        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        // A null name makes the string switch throw NullPointerException, and any unknown name
        // throws TresosDBException.
        switch (name)
        {
        case "innerGroup":
            results.addAll(getInnerGroups_());
            return results;
        }
        
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
        case "innerGroup":
            // The child's type is checked before addInnerGroup, so a wrong type fails with
            // CODE_INVALID_TYPE instead of a ClassCastException.
            if (!(child instanceof IInnerPortGroupInCompositionInstanceRef))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IInnerPortGroupInCompositionInstanceRef.class.getSimpleName());
            }
            addInnerGroup((IInnerPortGroupInCompositionInstanceRef) child);
            return;
        }
        
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
        case "innerGroup":
            if (!(child instanceof IInnerPortGroupInCompositionInstanceRef))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IInnerPortGroupInCompositionInstanceRef.class.getSimpleName());
            }
            // Removal goes through removeInnerGroup, which also clears the child's parent link and
            // foreign key.
            removeInnerGroup((IInnerPortGroupInCompositionInstanceRef) child);
            return;
        }
        
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
        case "innerGroup":
            // innerGroup is a multi-valued role.
            return false;
        }
        
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
        case "innerGroup":
            return false;
        }
        
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    
    
    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
        case "innerGroup":
            return false;
        }
        
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    
    private static List<String> s_modelReferenceNames = null;
    
    
    
    
    
    @SuppressWarnings({ "unused", "unchecked", "rawtypes" })
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
        case "innerGroup":
            return IInnerPortGroupInCompositionInstanceRef.class;
        }
        
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    
    @Override
    public List<String> modelGetReferenceNames()
    {
        if (s_modelReferenceNames == null)
        {
            // outerPort is the only reference role.
            List<String> modelReferenceNames = Arrays.asList("outerPort");
            
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        
        return s_modelReferenceNames;
    }
    
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        // getOuterPorts prunes dangling references first. The double cast through a raw Collection
        // lets the ports be added as IClassEntity elements.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getOuterPorts());
        
        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        switch (name)
        {
        case "outerPort":
        	results.addAll((Collection<? extends IClassEntity>) (Collection) getOuterPorts());
            return results;
        }
        
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    
    
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
        case "outerPort":
            return false;
        }
        
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
        case "outerPort":
            return true;
        }
        
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    
    
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
        case "outerPort":
            return false;
        }
        
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    
    
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        case "outerPort":
            if (!(ref instanceof IPortPrototype))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
            }
            // A duplicate port is ignored by addOuterPort.
            addOuterPort((IPortPrototype) ref);
            return;
       }
        
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
    
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        case "outerPort":
            if (!(ref instanceof IPortPrototype))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
            }
            // Removing a port that is not referenced does nothing.
            removeOuterPort((IPortPrototype) ref);
            return;
       }
        
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
    
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
        case "outerPort":
            return false;
        }
        
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
 
    private static List<String> s_modelAttributeNames = null;
    
    
    
    
    
    @SuppressWarnings({ "unused", "unchecked", "rawtypes" })
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
        case "outerPort":
            return IPortPrototype.class;
        }
        
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    @Override
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            // The attribute order category, uuid, shortName matches the column order used by
            // dbLoad and dbSave.
            List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
            
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        
        return s_modelAttributeNames;
    }
    
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // Returns zero or one value: an invalid attribute gives an empty list, not a null entry.
        List<Object> results = new LinkedList<Object>();
        
        switch (name)
        {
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
            
        case "shortName":
            if (isShortNameValid())
            {
                results.add(getShortName());
            }
            break;
            
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        
        return results;
    }
    
    public List<Object> modelGetAttributes()
    {
        // Invalid attributes are skipped, so positions shift. Example: with category invalid,
        // element 0 is the uuid and element 1 the short name.
        List<Object> results = new LinkedList<Object>();
        
        if (isCategoryValid())
        {
            results.add(getCategory());
        }
        if (isUuidValid())
        {
            results.add(getUuid());
        }
        if (isShortNameValid())
        {
            results.add(getShortName());
        }
        
        return results;
    }
    
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        // value must be a String, or the cast throws. shortName goes through setShortName and so
        // may rename the group in its parent.
        switch (name)
        {
        case "category":
            setCategory((String) value);
            break;
            
        case "uuid":
            setUuid((String) value);
            break;
            
        case "shortName":
            setShortName((String) value);
            break;
            
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        // The value is ignored and the named attribute is marked invalid, which dbSave then stores
        // as NULL.
        switch (name)
        {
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
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
        case "category":
            return true;
            
        case "uuid":
            return true;
            
        case "shortName":
            return true;
            
        }
        
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    
    @SuppressWarnings({ "unused", "unchecked", "rawtypes" })
    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
        case "category":
            return String.class;
            
        case "uuid":
            return String.class;
            
        case "shortName":
            return String.class;
            
        }
        
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    

	@Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier can check this type. The inherited checks run first, then the
        // port-group checks, and then each inner group when recursive is set.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);            
            ((AbstractVerifier) verifier).verifyPortGroup(this, status);
            if (recursive)
            {
                for (IInnerPortGroupInCompositionInstanceRef child : getInnerGroups_())
                {
                    child.verify(verifier, true, status);
                }
            }
        
        }
        else if (verifier == null)
        {
            // Without a verifier nothing is checked, and a status, if given, receives a
            // missing-verifier entry.
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.PortGroup"));
            }
        }
        else
        {
            // Any other verifier type is reported as incompatible, again only when a status is
            // given.
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), 
                                                                                   "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.PortGroup"));
            }
        }        
    }
    
    //=================================================================================
    // Custom attribute support
    //=================================================================================
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the fixed entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PortGroup");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PortGroup", attributeName);
	}

	

	
	/**
	 * Keeps the name in step with the parent. Equal names, including null to null, return at once.
	 * Outside loading, a group with a parent needs an AbstractSwComponentType parent. Under that
	 * parent's monitor, the parent's renamePortGroup runs before the name is stored, so the parent
	 * still sees the old name on this group while it renames.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		// Do nothing if there is no change.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
		{
			return;
		}

		// Non recursively inform parent and then proceed.
		if (!super.m_dbLoop)
		{
			// getSwComponentType may run the class-wide parent load on first use.
			IEntity parent = (IEntity) getSwComponentType();
			if (parent != null)
			{
                if (!(parent instanceof AbstractSwComponentType))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + AbstractSwComponentType.class.getSimpleName());
                }
    			synchronized(parent)
    			{
    			    ((AbstractSwComponentType) parent).renamePortGroup(this, shortName);
    				super.setShortName(shortName);
    			}
    			return;
			}
		}
		// Reached while loading or when there is no parent, and the name is stored without
		// notifying any parent.
		super.setShortName(shortName);
	}
		  
	
}
