/*
 * Maps one row of the shared SWC2_SubElementRef table, tagged by a type string, to an entity that
 * owns at most one variable instance reference and at most one parameter instance reference. Each
 * link is stored as a foreign key column in the child's own table, so setters write the child's
 * row rather than this row, and loaders read all child rows in one query and hand each child to
 * the owner its key names. Loading goes through the accessor's entity cache: static class loaders
 * turn result rows into cached objects, and loaded flags keyed by dbGetType() make each link query
 * run once unless recurse is set. Saving and deleting open a transaction only when none is active
 * and roll it back on any path that misses the commit. The generic model methods expose the two
 * child roles by name and report no references or attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.ArParameterInImplementationDataInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.ArVariableInImplementationDataInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArParameterInImplementationDataInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArVariableInImplementationDataInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * A negative m_dbId marks an instance with no row yet: dbSave inserts such an instance, and dbLoad
 * and the DB_SAVE_ASSOCIATIONS pass reject it. m_tresosDB and m_dbId are inherited, and both are
 * cleared again by dbDelete.
 */
public class ImplementationDataTypeSubElementRef extends AbstractSubElementRef implements IPersistentEntity, IImplementationDataTypeSubElementRef, IConstants, IModelElementNames
{
    // ---------------------------------------------------------------------------
    
    public ImplementationDataTypeSubElementRef()
    {
        // Makes no database link; newInstance uses this constructor, and a later dbSave(TresosDB)
        // inserts the row and sets the id.
        super();
    }

    /**
     * Returns the public interface rather than this class, so type comparisons made through
     * getClassType see IImplementationDataTypeSubElementRef.
     */
    public Class<? extends IEntity> getClassType()
    {
        return IImplementationDataTypeSubElementRef.class;
    }
    
    /**
     * Type string the factory gives this class. dbSave writes it into the SubElementRef_Type
     * column on insert and update, and the class loader maps that column back to a class through
     * the factory, so rows written here come back as this class.
     */
    public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ImplementationDataTypeSubElementRef.class);
    
    // ---------------------------------------------------------------------------
    // Constructors
    
    /**
     * Creates a new ImplementationDataTypeSubElementRef instance and loads this object from database.
     * 
     * @param tresosDB TresosDB
     * @param id database id
     */
    @Deprecated
    public ImplementationDataTypeSubElementRef(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Reads no columns itself: dbLoad() delegates to dbLoad(null, null), which only checks id
        // and database and clears the custom attributes, while both child links load lazily on
        // first access.
        dbLoad();
    }
    
    /**
     * Creates a new ImplementationDataTypeSubElementRef instance and sets the entity from already open result. Used by "dbClassLoad".
     * Notice: Not recursive.
     * 
     * @param tresosDB TresosDB
     * @param id database id
     * @param result opened result starting with first expected column
     * @param attributes list of loaded attributes to load plus '_ID' for detection whether value was loaded, or 'null' if all attributes of entity were loaded
     */
    @Deprecated
    public ImplementationDataTypeSubElementRef(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // The open result and attribute list are handed to dbLoad, which checks id and database
        // and clears the custom attributes; the child links are left to their lazy loaders.
        dbLoad(result, attributes);
    }
    
    // ---------------------------------------------------------------------------
    // IPersistentEntity
    
    /*
     * (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
     */
    public void dbSetTresosDB( TresosDB tresosDB)
    {
        // The identity check returns early, so a second call with the same database neither calls
        // the base class again nor propagates to the children.
        if (m_tresosDB == tresosDB)
        {
            return;
        }
        
        // set TresosDB
        super.dbSetTresosDB(tresosDB);
        
        // propagate
        if (m_implementationDataTypeElement != null)
        {
            ((AbstractARObject)m_implementationDataTypeElement).dbSetTresosDB(tresosDB);
        }
        // Both children are moved along with this entity, so the later same-database checks in
        // checkSetImplementationDataTypeElement and checkSetParameterImplementationDataTypeElement
        // compare equal databases for them.
        if (m_parameterImplementationDataTypeElement != null)
        {
            ((AbstractARObject)m_parameterImplementationDataTypeElement).dbSetTresosDB(tresosDB);
        }
    }

    /**
     * Loads all instances of this class from the database.
     */
    public static LinkedHashSet<IImplementationDataTypeSubElementRef> dbClassLoadImplementationDataTypeSubElementRef(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        // Selects every row of the shared SWC2_SubElementRef table with its type column; rows
        // whose class does not implement IImplementationDataTypeSubElementRef are dropped later by
        // the discriminator check.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Prepared statements are kept by name in the accessor; the first call builds and
        // registers this one, later calls reuse it.
        PreparedStatement selectIds = accessor.getPreparedStatement("ImplementationDataTypeSubElementRef_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("ImplementationDataTypeSubElementRef_selectIds", 
                    accessor.createSelectIds("SWC2_SubElementRef", "ID", "SubElementRef_Type", null));
        }
        // Passing null attributes makes each new instance use the two-argument constructor, which
        // loads through dbLoad().
        return dbClassLoadImplementationDataTypeSubElementRef(tresosDB, selectIds, null, recurse);
    }
    
    /**
     * Return an existing or newly loaded(!) instance.
     * 
     * @param tresosDB
     * @param id
     * @return the instance, or null if none was loaded
     */
    public static IImplementationDataTypeSubElementRef dbClassLoadImplementationDataTypeSubElementRef(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the all-rows loader, this statement is created and registered under its name on
        // every call instead of being fetched first.
        PreparedStatement selectClassById = accessor.createPreparedStatement("ImplementationDataTypeSubElementRef_selectClassById",
                accessor.createSelectRowById("SWC2_SubElementRef", "ID", "SubElementRef_Type", null));
        try
        {
            // A failure binding the id is queued on the database as a failed select and reported
            // as null rather than thrown.
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IImplementationDataTypeSubElementRef> loadedClasses = dbClassLoadImplementationDataTypeSubElementRef(tresosDB, selectClassById, null, recurse);
        // Returns the first loaded instance or null; for example an id whose row carries another
        // type string is skipped by the discriminator check and gives null.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Notice: Only loads columns of ImplementationDataTypeSubElementRef. Cache will be used.
     *  
     *  List of attributes: 
     *  - full qualified attribute name is entity name + '_' + name
     *  - foreign keys are full qualified
     *  - '_ID' to detect loaded attributes
     *  
     * @param tresosDB TresosDB
     * @param statement
     * @param attributes list of loaded attributes to load plus '_ID' for detecting whether value was loaded, or 'null' if all attributes of entity were loaded
     * @return loaded class instances
     */
    public static LinkedHashSet<IImplementationDataTypeSubElementRef> dbClassLoadImplementationDataTypeSubElementRef(TresosDB tresosDB, PreparedStatement statement, 
                     List<String> attributes, boolean recurse)
    {
        // Passes null for referingIds, so the column count is never read and no id pairs are
        // collected.
        return dbClassLoadImplementationDataTypeSubElementRef(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Notice: Only loads columns of ImplementationDataTypeSubElementRef. Cache will be used.
     * 
     * List of attributes: 
     * - full qualified attribute name is entity name + '_' + name
     * - foreign keys are full qualified
     * - '_ID' to detect loaded attributes
     *  
     * @param tresosDB TresosDB
     * @param statement
     * @param attributes list of loaded attributes to load plus '_ID' for detecting whether value was loaded, or 'null' if all attributes of entity were loaded
     * @param referingIds receives the id of the last column together with each loaded instance, or 'null'
     * @return loaded class instances
     */
    public static LinkedHashSet<IImplementationDataTypeSubElementRef> dbClassLoadImplementationDataTypeSubElementRef(TresosDB tresosDB, PreparedStatement statement, 
            List<String> attributes, boolean recurse, List<Pair<Long, IImplementationDataTypeSubElementRef>> referingIds)
    {
        // Keeps row order, and being a set it holds a cached instance only once even if several
        // rows resolve to the same object.
        LinkedHashSet<IImplementationDataTypeSubElementRef> classes = new LinkedHashSet<IImplementationDataTypeSubElementRef>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The query, row reading and close run under the accessor lock, the same lock the link
            // loaders and writers take, so none of them runs in between.
            synchronized (accessor)
            {
                ResultSet result = null;
                try 
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    // A failed query is queued on the database and an empty set is returned, which
                    // callers cannot tell apart from a query with no rows.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                {
                    return classes;
                }
                // The column count is read only when id pairs are wanted; the last column then
                // holds the referring id, e.g. with four columns getLong(4) is paired with the
                // instance built from that row.
                int columns = (referingIds!=null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    // Null means the row's type string names no known class or a class that does
                    // not implement this interface; such rows are skipped.
                    IImplementationDataTypeSubElementRef o = dbClassLoadCreateClassImplementationDataTypeSubElementRef(tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null)
                    {
                        // Pairs the instance with the id in the last column of its row, which lets
                        // the caller attach it to the entity that id names.
                        referingIds.add(new Pair<Long, IImplementationDataTypeSubElementRef>(new Long(result.getLong(columns)), o));
                    }
                }
                // Closed inside the lock and before any recursive loading starts.
                result.close();
            }
            // Referenced entities load after the lock block has ended; each dbLoadReferenced call
            // may run its own queries through the same accessor.
            if (recurse)
            {
                for (IImplementationDataTypeSubElementRef o : classes)
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            // SQL errors from metadata, row reading or closing are queued rather than thrown, and
            // the instances gathered so far are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }
    
    /**
     * Turns the current row into an instance: column 1 is the id, column 2 the type string. A
     * cached object for that id is returned as is, so every row with the same id yields the same
     * object; otherwise the class named by the type string is built by reflection and added to the
     * cache.
     */
    private static IImplementationDataTypeSubElementRef dbClassLoadCreateClassImplementationDataTypeSubElementRef(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);
            
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // Rows whose type string the factory does not know, or whose class does not implement
            // IImplementationDataTypeSubElementRef, give null and are skipped by the caller.
            if (type == null || !IImplementationDataTypeSubElementRef.class.isAssignableFrom(type))
            {
                return null;
            }
            
            // The cache is asked under AbstractSubElementRef.class rather than this class,
            // matching the shared table all these rows come from.
            IImplementationDataTypeSubElementRef o = (IImplementationDataTypeSubElementRef) accessor.getPersistentEntityCache().getEntity(AbstractSubElementRef.class, id);
            if (o == null)
            {
                try 
                {
                    // Null attributes selects the constructor that loads through dbLoad(); a list
                    // selects the one that is handed the open result and the list.
                    if (attributes == null)
                    {
                        Constructor<?> c = type.getConstructor(
                                new Class[] { TresosDB.class, long.class });
                        o = (IImplementationDataTypeSubElementRef)c.newInstance(tresosDB, id) ;
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(
                                new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
                        o = (IImplementationDataTypeSubElementRef)c.newInstance(tresosDB, id, result, attributes) ;
                    }
                    // The new object enters the cache at once, so a later row or lookup with the
                    // same id gets this object instead of building another.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch (Exception e) 
                {
                    // Any reflection failure, such as a subtype without the needed constructor, is
                    // rethrown unchecked with the class name, unlike SQL errors, which are queued.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        }
        catch (SQLException e)
        {
            // Reading the id or type string failed; the error is queued and null makes the caller
            // skip the row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
     */
    public boolean dbLoad() throws TresosDBException
    {
        // Passes no result and no attribute list.
        return dbLoad(null, null);
    }

    /**
     * Loads the object from DB. Resets the loaded custom attributes.
     * 
     * @param result
     * @param attributes
     * @throws TresosDBException if id or TresosDB is not set
     * @return always true
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // A negative id means no row exists to load from; this and a missing database are the only
        // failures, and both throw.
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // The reset runs under the accessor lock like the other reads and writes of shared state.
        synchronized (accessor)
        {
            // Only the custom attributes are reset; the two child links stay as they are and are
            // left to their own lazy loaders.
            m_customAttributes = null;
        }
        return true;
    }
	
    /*
     * (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
     */
    public void dbLoadReferenced() throws TresosDBException
    {
       // Both parent mappings load before the two child elements, all with recurse false, so the
       // child loaders return early when their flags are already set.
       dbLoadSubElementMappingOfSecondElement(false);
       dbLoadSubElementMappingOfFirstElement(false);
      dbLoadImplementationDataTypeElement(false);
      dbLoadParameterImplementationDataTypeElement(false);
    }
    
    /**
     * Equivalent to <code>dbSave(null, DB_SAVE_BOTH)</code>, if element is persistent.
     */
    public void dbSave() throws TresosDBException
    {
        // Does nothing for an entity with no row or no database; use dbSave(TresosDB) for a first
        // save.
        if (m_tresosDB == null || m_dbId < 0)
        {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Equivalent to <code>dbSave(database, DB_SAVE_BOTH)</code>.
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Also works for an entity without a row: the given database becomes its database and the
        // row is inserted.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB, int)
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // m_dbLoop comes from the base class; while it is set, a nested save that reaches this
        // entity returns at once.
        if (m_dbLoop)
        {
            return;
        }
        // A stored entity can only be saved again into the database it already belongs to; null or
        // the same database passes this check.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH; zero or only unrelated bits are
        // rejected.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // For a stored entity with a database passed, any refs other than DB_SAVE_ASSOCIATIONS
        // returns here; only the no-database form, as used by dbSave(), reaches the update branch
        // for it.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            // optimize to avoid unnecessary recursion
            return;
        }
        // Null falls back to the current database; a non-null one becomes the entity's database
        // before anything is written, so the m_tresosDB.queueError calls below reach it.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }
        
        // check parent in TresosDB
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent must already belong to the target database, so a parent has to be saved
        // before its children; an entity without a parent passes.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Remembers whether a caller already opened a transaction; only if not does this method
        // begin, commit and roll back its own.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            
            // DB_SAVE_ASSOCIATIONS alone writes no row of this entity and needs one to exist; it
            // only forwards the association pass to both parent mappings and both children.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                
                
                // recursivly save
                dbSaveSubElementMappingOfSecondElement(DB_SAVE_ASSOCIATIONS);
                dbSaveSubElementMappingOfFirstElement(DB_SAVE_ASSOCIATIONS);
                dbSaveImplementationDataTypeElement(DB_SAVE_ASSOCIATIONS);
                dbSaveParameterImplementationDataTypeElement(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                // No row yet: insert it and then link the children; with a row, only the type
                // column is rewritten.
                if (m_dbId < 0)
                {
                    // create entity
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ImplementationDataTypeSubElementRef_insertSingleAttributes");
                    try
                    {
                        // The insert carries no attribute columns, only the type string bound as
                        // parameter 1.
                        if (insertSingleAttributes == null)
                        {
                            insertSingleAttributes = accessor.createPreparedStatement("ImplementationDataTypeSubElementRef_insertSingleAttributes",
                                    accessor.createInsertRow("SWC2_SubElementRef", "SubElementRef_Type", new String[0]));
                        }
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        // Exactly one inserted row counts as success, and only then is the
                        // generated id fetched; any other count queues a failure and returns
                        // before the commit, so the finally block rolls back a transaction opened
                        // here.
                        if (accessor.executeUpdate(insertSingleAttributes) == 1)
                        {
                            m_dbId = accessor.queryId();
                        }
                        else
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Order matters: the child foreign keys written below store m_dbId, and
                    // dbSaveImplementationDataTypeElement does nothing unless this entity counts
                    // as persistent, so the id must be set first.
                    dbSaveCustomAttributes();
                    // Caching right after the insert lets id lookups, such as those in the link
                    // loaders, find this object instead of building a second one.
                    accessor.getPersistentEntityCache().addEntity(this);
                    // With DB_SAVE_ENTITY each linked child that has no row is saved first, then
                    // this id is written into its foreign key column.
                    dbSaveImplementationDataTypeElement(DB_SAVE_ENTITY);
                    dbSaveParameterImplementationDataTypeElement(DB_SAVE_ENTITY);
                    // When the association bit is set, a second pass forwards DB_SAVE_ASSOCIATIONS
                    // to both parent mappings and both children; the children are saved again even
                    // though they are now stored.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSaveSubElementMappingOfSecondElement(DB_SAVE_ASSOCIATIONS);
                        dbSaveSubElementMappingOfFirstElement(DB_SAVE_ASSOCIATIONS);
                        dbSaveImplementationDataTypeElement(DB_SAVE_ASSOCIATIONS);
                        dbSaveParameterImplementationDataTypeElement(DB_SAVE_ASSOCIATIONS);
                    }
                    
                }
                else
                {
                    // changing existing entity
	                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ImplementationDataTypeSubElementRef_updateSingleAttributes");
	                // A stored entity only rewrites its type column, parameter 1, in the row whose
	                // ID is parameter 2; the child links are not touched by this branch.
	                try
	                {
	                    if (updateSingleAttributes == null)
	                    {
	                        updateSingleAttributes = accessor.createPreparedStatement("ImplementationDataTypeSubElementRef_updateSingleAttributes", 
	                                accessor.createUpdateRow("SWC2_SubElementRef", "ID", "SubElementRef_Type", new String[0]));
	                    }
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
	                    updateSingleAttributes.setLong(2, m_dbId);
	                    // Any count other than one, such as zero when the row no longer exists,
	                    // queues a failure and returns without the commit, so the finally block
	                    // rolls back.
	                    if (accessor.executeUpdate(updateSingleAttributes) != 1)
	                    {
	                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_SubElementRef"));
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
            
            // Commits only a transaction opened here; a caller's transaction stays open for the
            // caller to commit.
            if (!hasTransaction)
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
            // Still open here only if this method opened it and did not reach the commit, e.g.
            // after an early return or an SQLException.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Remove this object from DB. This does NOT delete referenced elements.
     * 
     * @throws TresosDBException if any error occured.
     */
    public void dbDelete() throws TresosDBException
    {
        // An entity without a row has nothing to delete, so repeated calls do nothing.
        if (!dbIsPersistent())
        {
            return; // already deleted
        }
        
        // unset implementationDataTypeElement
        unsetAllImplementationDataTypeElement();
        
        // unset parameterImplementationDataTypeElement
        unsetAllParameterImplementationDataTypeElement();
        
        // unset aggregations
        unsetAllSubElementMappingOfSecondElement();
        // Both parent mappings are cleared after the two child links, so the children are detached
        // while this entity still has its id and database.
        unsetAllSubElementMappingOfFirstElement();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        
        // Custom attributes are removed before the entity's own row.
        dbDeleteCustomAttributes();
        
        // m_tresosDB is read here and in the error paths below, which is why it is cleared only at
        // the very end.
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
                // Deletes the row of SWC2_SubElementRef with this id; the affected row count is
                // not checked.
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ImplementationDataTypeSubElementRef_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("ImplementationDataTypeSubElementRef_removeSingleAttributes", 
                            accessor.deleteRowById("SWC2_SubElementRef", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            // Unlike dbSave, a failed delete is only queued and the commit still runs.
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
            // Rolls back only a transaction opened here that no commit closed, such as after an
            // SQLException.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
        
        // remove from cache
        accessor.getPersistentEntityCache().removeEntity(this);
        
        // last(!) step
        m_tresosDB = null;
        // With id -1 and no database the object is detached; a later dbSave(TresosDB) would take
        // the insert branch and give it a new id.
        m_dbId = -1L;
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetFactory()
     */
    
    public ITresosDBFactory dbGetFactory()
    {
        // The shared factory instance, whatever database the entity belongs to; the custom
        // attribute lookups at the end use its model type.
        return TresosDBFactory.getInstance();
    }

    // ---------------------------------------------------------------------------
    // Reference/Aggregations

    private IArVariableInImplementationDataInstanceRef m_implementationDataTypeElement = null; 
    /**
     * The two child links; each is null until set or loaded, and the link loaders also write these
     * fields directly on other cached instances of this class.
     */
    private IArParameterInImplementationDataInstanceRef m_parameterImplementationDataTypeElement = null; 

    // ---------------------------------------------------------------------------
    // ImplementationDataTypeElement
    
    protected void setImplementationDataTypeElement_(IArVariableInImplementationDataInstanceRef implementationDataTypeElement) // internal
    {
        // Internal alias that goes through the public setter with all its checks and database
        // writes.
        setImplementationDataTypeElement(implementationDataTypeElement);
    }

    /**
     * Same as the public getter, typed as the concrete class after the lazy load.
     */
    protected ArVariableInImplementationDataInstanceRef getImplementationDataTypeElement_()
    {
        dbLoadImplementationDataTypeElement(false);
        return (ArVariableInImplementationDataInstanceRef)m_implementationDataTypeElement;
    }

    /**
     * Checks, then routes the change through the element: a new element is handed this entity as
     * its owner, and null is passed to the current element. This method never assigns
     * m_implementationDataTypeElement itself.
     */
    public void setImplementationDataTypeElement(IArVariableInImplementationDataInstanceRef implementationDataTypeElement)  throws TresosDBException
    {
        // Loads first, so the comparison below sees the stored link rather than an unloaded null.
        dbLoadImplementationDataTypeElement(false);
        // Setting the same element, or null when none is set, returns before any check or write.
        if (m_implementationDataTypeElement == implementationDataTypeElement)
        {
            return;
        }
        checkSetImplementationDataTypeElement(implementationDataTypeElement);
        // When null reaches this branch the current element is non-null, because null == null
        // already returned above.
        if (implementationDataTypeElement == null)
        {
            ((ArVariableInImplementationDataInstanceRef)m_implementationDataTypeElement).nonRecursiveSetImplementationDataTypeSubElementRef(null);
        }
        else
        {
            ((ArVariableInImplementationDataInstanceRef)implementationDataTypeElement).nonRecursiveSetImplementationDataTypeSubElementRef(this);
           
        }
    }

    /**
     * One-sided update: assigns the field and, for a non-null element, writes this id into the
     * element's row. It makes no call back to the element.
     */
    public void nonRecursiveSetImplementationDataTypeElement(IArVariableInImplementationDataInstanceRef implementationDataTypeElement) throws TresosDBException
    {
        dbLoadImplementationDataTypeElement(false);
        if (m_implementationDataTypeElement == implementationDataTypeElement)
        {
            return;
        }
        // Assigning null only clears the in-memory field; no database write happens for it here.
        m_implementationDataTypeElement = implementationDataTypeElement;
        if (m_implementationDataTypeElement != null)
        {
            dbSetImplementationDataTypeElement(m_implementationDataTypeElement);
        }
    }
    
    /**
     * Null always passes. A non-null element fails if it is already in a database but has no
     * parent, which counts as a root, or if the two sides are in different databases; an element
     * with no database passes both checks.
     */
    private void checkSetImplementationDataTypeElement(IArVariableInImplementationDataInstanceRef implementationDataTypeElement) throws TresosDBException
    {
        if (implementationDataTypeElement == null)
        {
            return;
        }
        IClassEntity parent = ((IClassEntity)implementationDataTypeElement).modelGetParent();
        if (implementationDataTypeElement.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && implementationDataTypeElement.dbGetTresosDB() != null && dbGetTresosDB() != implementationDataTypeElement.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete; behaves like setting null, so it does nothing when no element is linked.
     */
    protected void unsetAllImplementationDataTypeElement() throws TresosDBException
    {
        setImplementationDataTypeElement(null);
    }

    public IArVariableInImplementationDataInstanceRef getImplementationDataTypeElement() throws TresosDBException
    {
        dbLoadImplementationDataTypeElement(false);
        return m_implementationDataTypeElement;
    }
    
    /**
     * Like the getter, but throws the base class's invalid-query exception naming the role when no
     * element is linked.
     */
    public IArVariableInImplementationDataInstanceRef getValidImplementationDataTypeElement() throws TresosDBException
    {
    	if (!isImplementationDataTypeElementValid())
    	{
    		throw newInvalidQueryException("ImplementationDataTypeElement");
    	}
    	return getImplementationDataTypeElement();
    }

    public boolean isImplementationDataTypeElementValid() throws TresosDBException
    {
    	dbLoadImplementationDataTypeElement(false);
    	return m_implementationDataTypeElement != null;
    }

    /**
     * Always true: the link may stay null.
     */
    public boolean isImplementationDataTypeElementOptional()
    {
    	return true;
    }

    /**
     * Default form, which saves a child without a row using DB_SAVE_BOTH.
     */
    private void dbSetImplementationDataTypeElement(IArVariableInImplementationDataInstanceRef implementationDataTypeElement) throws TresosDBException
    {
        dbSetImplementationDataTypeElement(implementationDataTypeElement, DB_SAVE_BOTH);
    }
    

    /**
     * Writes the link into the child's row. Only a persistent owner writes; otherwise the link
     * stays in memory until dbSave's DB_SAVE_ENTITY pass calls this again. A child without a row
     * is saved first with the given ref so it has an id, and with DB_SAVE_ASSOCIATIONS a stored
     * child is saved again too.
     */
    private void dbSetImplementationDataTypeElement(IArVariableInImplementationDataInstanceRef implementationDataTypeElement, int ref)  throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
               if (!implementationDataTypeElement.dbIsPersistent())
               {
                   ((IPersistentEntity)implementationDataTypeElement).dbSave(m_tresosDB, ref);
               }
               else if (ref == DB_SAVE_ASSOCIATIONS)
               {
                   ((IPersistentEntity)implementationDataTypeElement).dbSave(m_tresosDB, ref);
               }
               // Read after the save above, so a new child's fresh id is used.
               long otherId = implementationDataTypeElement.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("ImplementationDataTypeSubElementRef_dbSetImplementationDataTypeElement");
                try
                {
                    if(query == null)
                    {
                        query = accessor.createPreparedStatement("ImplementationDataTypeSubElementRef_dbSetImplementationDataTypeElement",
                                accessor.createUpdateRow("SWC2_ArVariableInImplementationDataInstanceRef", "ID", null, new String[] { "ArVariableInImplementationDataInstanceRef_ImplementationDataTypeSubElementRef_ID" }));
                    }
                    // The update sets the foreign key column to this id, parameter 1, on the child
                    // row whose ID is parameter 2.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    // dbExecuteUpdate is the base class helper; its row count is not checked here,
                    // and failures are queued rather than thrown.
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

    /**
     * Fills the variable link for all cached entities of this type in one query: every row of the
     * child table is read with its foreign key, and each child goes to the owner that key names.
     * Flag key 3 with dbGetType() records that this was done, so later calls with recurse false
     * return at once; recurse true forces a new read and also loads the children's own references.
     */
    protected void dbLoadImplementationDataTypeElement(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // The loaded flag lives in the shared cache, not in this instance, so one load
                // serves every instance of the type.
                if (!recurse && cache.isLoaded(dbGetType(), 3))
                {
                    return;
                }
    
                // No extra columns are requested; the empty list is passed on to the child loader
                // as is.
                List<String> dbLoadAttributesImplementationDataTypeElement = Arrays.asList(
                    );
                PreparedStatement query = accessor.getPreparedStatement("ImplementationDataTypeSubElementRef_dbLoadImplementationDataTypeElement");
                try
                {
                    if (query == null) 
                    {
                        query = accessor.createPreparedStatement("ImplementationDataTypeSubElementRef_dbLoadImplementationDataTypeElement",
                                accessor.createSelectRow("SWC2_ArVariableInImplementationDataInstanceRef", "ID", null, "ArVariableInImplementationDataInstanceRef_ImplementationDataTypeSubElementRef_ID",
                                    dbLoadAttributesImplementationDataTypeElement.toArray(new String[dbLoadAttributesImplementationDataTypeElement.size()]) 
                                    ));
                    }
                    // Receives one pair per child row: the owner id read from that row and the
                    // child instance.
                    List<Pair<Long, IArVariableInImplementationDataInstanceRef>> referencedIds = new ArrayList<Pair<Long, IArVariableInImplementationDataInstanceRef>>();
                    ArVariableInImplementationDataInstanceRef.dbClassLoadArVariableInImplementationDataInstanceRef(m_tresosDB, query, dbLoadAttributesImplementationDataTypeElement, recurse, referencedIds);
                    // always reset
                    m_implementationDataTypeElement = null;
                    // set cross reference
                    boolean isDbClassLoadImplementationDataTypeSubElementRef = false;
                    // Owner ids missing from the cache trigger one full load of this type, guarded
                    // by the flag; for example, missing owners 5 and 9 cause a single load, after
                    // which both are looked up again.
                    for (Pair<Long, IArVariableInImplementationDataInstanceRef> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst().longValue();
                        IImplementationDataTypeSubElementRef other = (IImplementationDataTypeSubElementRef) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadImplementationDataTypeSubElementRef)
                        {
                            dbClassLoadImplementationDataTypeSubElementRef(m_tresosDB, false); // load once for unloaded cache entries
                            isDbClassLoadImplementationDataTypeSubElementRef = true;
                            other = (IImplementationDataTypeSubElementRef) cache.getEntity(dbGetType(), id);
                        }
                        // The instanceof test also skips a null owner still unknown after the full
                        // load; the field is assigned directly, so no database write happens.
                        if (other instanceof ImplementationDataTypeSubElementRef)
                        {
                            ((ImplementationDataTypeSubElementRef) other).m_implementationDataTypeElement = referencedId.getLast();
                        }
                    }
                    // Set only when no TresosDBException occurred; after an error the next access
                    // queries again.
                    cache.setLoaded(dbGetType(), 3);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    
    /**
     * dbSave's hook for the variable link: rewrites the stored link only when this entity is
     * persistent and an element is linked.
     */
    protected void dbSaveImplementationDataTypeElement(int ref) throws TresosDBException
    {
        if (dbIsPersistent() && m_implementationDataTypeElement != null)
        {
            dbSetImplementationDataTypeElement(m_implementationDataTypeElement, ref);
        }
    }   

    // ---------------------------------------------------------------------------
    // ParameterImplementationDataTypeElement
    
    protected void setParameterImplementationDataTypeElement_(IArParameterInImplementationDataInstanceRef parameterImplementationDataTypeElement) // internal
    {
        // Internal alias for the public parameter setter.
        setParameterImplementationDataTypeElement(parameterImplementationDataTypeElement);
    }

    /**
     * Typed as the concrete class, after the lazy load.
     */
    protected ArParameterInImplementationDataInstanceRef getParameterImplementationDataTypeElement_()
    {
        dbLoadParameterImplementationDataTypeElement(false);
        return (ArParameterInImplementationDataInstanceRef)m_parameterImplementationDataTypeElement;
    }

    /**
     * Mirrors the variable setter: the change goes through the parameter element, passing this as
     * owner or null to the current element, and the field is never assigned here.
     */
    public void setParameterImplementationDataTypeElement(IArParameterInImplementationDataInstanceRef parameterImplementationDataTypeElement) throws TresosDBException
    {
        // Without this load, an unloaded link would make the equality test below compare against
        // null.
        dbLoadParameterImplementationDataTypeElement(false);
        if (m_parameterImplementationDataTypeElement == parameterImplementationDataTypeElement)
        {
            return;
        }
        checkSetParameterImplementationDataTypeElement(parameterImplementationDataTypeElement);
        if (parameterImplementationDataTypeElement == null)
        {
            ((ArParameterInImplementationDataInstanceRef)m_parameterImplementationDataTypeElement).nonRecursiveSetImplementationDataTypeSubElementRef(null);
        }
        else
        {
            ((ArParameterInImplementationDataInstanceRef)parameterImplementationDataTypeElement).nonRecursiveSetImplementationDataTypeSubElementRef(this);
           
        }
    }

    /**
     * Assigns the parameter field directly and writes the foreign key only for a non-null element;
     * null clears memory only.
     */
    public void nonRecursiveSetParameterImplementationDataTypeElement(IArParameterInImplementationDataInstanceRef parameterImplementationDataTypeElement) throws TresosDBException
    {
        dbLoadParameterImplementationDataTypeElement(false);
        if (m_parameterImplementationDataTypeElement == parameterImplementationDataTypeElement)
        {
            return;
        }
        m_parameterImplementationDataTypeElement = parameterImplementationDataTypeElement;
        if (m_parameterImplementationDataTypeElement != null)
        {
            dbSetParameterImplementationDataTypeElement(m_parameterImplementationDataTypeElement);
        }
    }
    
    /**
     * Same rules as for the variable element: null passes, a parentless element already in a
     * database is rejected, and so is one from another database.
     */
    private void checkSetParameterImplementationDataTypeElement(IArParameterInImplementationDataInstanceRef parameterImplementationDataTypeElement) throws TresosDBException
    {
        if (parameterImplementationDataTypeElement == null)
        {
            return;
        }
        IClassEntity parent = ((IClassEntity)parameterImplementationDataTypeElement).modelGetParent();
        if (parameterImplementationDataTypeElement.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && parameterImplementationDataTypeElement.dbGetTresosDB() != null && dbGetTresosDB() != parameterImplementationDataTypeElement.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Called from dbDelete; does nothing when no parameter element is linked.
     */
    protected void unsetAllParameterImplementationDataTypeElement() throws TresosDBException
    {
        setParameterImplementationDataTypeElement(null);
    }

    public IArParameterInImplementationDataInstanceRef getParameterImplementationDataTypeElement() throws TresosDBException
    {
        dbLoadParameterImplementationDataTypeElement(false);
        return m_parameterImplementationDataTypeElement;
    }
    
    /**
     * Throws naming ParameterImplementationDataTypeElement when no element is linked.
     */
    public IArParameterInImplementationDataInstanceRef getValidParameterImplementationDataTypeElement() throws TresosDBException
    {
    	if (!isParameterImplementationDataTypeElementValid())
    	{
    		throw newInvalidQueryException("ParameterImplementationDataTypeElement");
    	}
    	return getParameterImplementationDataTypeElement();
    }

    public boolean isParameterImplementationDataTypeElementValid() throws TresosDBException
    {
    	dbLoadParameterImplementationDataTypeElement(false);
    	return m_parameterImplementationDataTypeElement != null;
    }

    /**
     * Always true: the parameter link may stay null.
     */
    public boolean isParameterImplementationDataTypeElementOptional()
    {
    	return true;
    }

    private void dbSetParameterImplementationDataTypeElement(IArParameterInImplementationDataInstanceRef parameterImplementationDataTypeElement) throws TresosDBException
    {
        dbSetParameterImplementationDataTypeElement(parameterImplementationDataTypeElement, DB_SAVE_BOTH);
    }
    

    /**
     * Mirror of the variable writer against SWC2_ArParameterInImplementationDataInstanceRef: saves
     * the child first when needed, then sets its foreign key column to this id.
     */
    private void dbSetParameterImplementationDataTypeElement(IArParameterInImplementationDataInstanceRef parameterImplementationDataTypeElement, int ref)  throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
               if (!parameterImplementationDataTypeElement.dbIsPersistent())
               {
                   ((IPersistentEntity)parameterImplementationDataTypeElement).dbSave(m_tresosDB, ref);
               }
               else if (ref == DB_SAVE_ASSOCIATIONS)
               {
                   ((IPersistentEntity)parameterImplementationDataTypeElement).dbSave(m_tresosDB, ref);
               }
               long otherId = parameterImplementationDataTypeElement.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("ImplementationDataTypeSubElementRef_dbSetParameterImplementationDataTypeElement");
                try
                {
                    if(query == null)
                    {
                        query = accessor.createPreparedStatement("ImplementationDataTypeSubElementRef_dbSetParameterImplementationDataTypeElement",
                                accessor.createUpdateRow("SWC2_ArParameterInImplementationDataInstanceRef", "ID", null, new String[] { "ArParameterInImplementationDataInstanceRef_ImplementationDataTypeSubElementRef_ID" }));
                    }
                    // Parameter 1 is this owner's id, parameter 2 the child row's id.
                    query.setLong(1, m_dbId);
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
    }

    /**
     * Same one-query fill as the variable loader, over the parameter table and with flag key 4, so
     * the two links are loaded and marked independently.
     */
    protected void dbLoadParameterImplementationDataTypeElement(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if (!recurse && cache.isLoaded(dbGetType(), 4))
                {
                    return;
                }
    
                List<String> dbLoadAttributesParameterImplementationDataTypeElement = Arrays.asList(
                    );
                PreparedStatement query = accessor.getPreparedStatement("ImplementationDataTypeSubElementRef_dbLoadParameterImplementationDataTypeElement");
                try
                {
                    if (query == null) 
                    {
                        query = accessor.createPreparedStatement("ImplementationDataTypeSubElementRef_dbLoadParameterImplementationDataTypeElement",
                                accessor.createSelectRow("SWC2_ArParameterInImplementationDataInstanceRef", "ID", null, "ArParameterInImplementationDataInstanceRef_ImplementationDataTypeSubElementRef_ID",
                                    dbLoadAttributesParameterImplementationDataTypeElement.toArray(new String[dbLoadAttributesParameterImplementationDataTypeElement.size()]) 
                                    ));
                    }
                    List<Pair<Long, IArParameterInImplementationDataInstanceRef>> referencedIds = new ArrayList<Pair<Long, IArParameterInImplementationDataInstanceRef>>();
                    ArParameterInImplementationDataInstanceRef.dbClassLoadArParameterInImplementationDataInstanceRef(m_tresosDB, query, dbLoadAttributesParameterImplementationDataTypeElement, recurse, referencedIds);
                    // always reset
                    m_parameterImplementationDataTypeElement = null;
                    // set cross reference
                    boolean isDbClassLoadImplementationDataTypeSubElementRef = false;
                    // Unknown owner ids again cause at most one full load of this type per call.
                    for (Pair<Long, IArParameterInImplementationDataInstanceRef> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst().longValue();
                        IImplementationDataTypeSubElementRef other = (IImplementationDataTypeSubElementRef) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadImplementationDataTypeSubElementRef)
                        {
                            dbClassLoadImplementationDataTypeSubElementRef(m_tresosDB, false); // load once for unloaded cache entries
                            isDbClassLoadImplementationDataTypeSubElementRef = true;
                            other = (IImplementationDataTypeSubElementRef) cache.getEntity(dbGetType(), id);
                        }
                        // Only cached instances of this class get the link; the field is written
                        // directly without a database update.
                        if (other instanceof ImplementationDataTypeSubElementRef)
                        {
                            ((ImplementationDataTypeSubElementRef) other).m_parameterImplementationDataTypeElement = referencedId.getLast();
                        }
                    }
                    // Marks the parameter links as loaded for this type; a failed query leaves the
                    // flag unset.
                    cache.setLoaded(dbGetType(), 4);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    
    /**
     * dbSave's hook for the parameter link; does nothing while the entity has no row or no element
     * is linked.
     */
    protected void dbSaveParameterImplementationDataTypeElement(int ref) throws TresosDBException
    {
        if (dbIsPersistent() && m_parameterImplementationDataTypeElement != null)
        {
            dbSetParameterImplementationDataTypeElement(m_parameterImplementationDataTypeElement, ref);
        }
    }   

    
    // ---------------------------------------------------------------------------
    // IClassEntity

    /**
     * Return a list of possible parent entity types.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Types an instance may sit under; modelGetParent itself only looks at the two sub-element
        // mappings.
        return Arrays.<Class<? extends IEntity>> asList( 
                IARPackage.class, IAUTOSAR.class, IClientServerInterfaceMapping.class, IClientServerOperationMapping.class, IDataPrototypeMapping.class, IPortInterfaceMappingSet.class, ISubElementMapping.class, IVariableAndParameterInterfaceMapping.class );
    }

    /**
     * The second-element mapping is asked first, so an entity linked from both returns that one;
     * null means no parent, which dbSave accepts.
     */
    public IClassEntity modelGetParent()
    {
        IClassEntity parent = null;
        
        
        parent = (IClassEntity)getSubElementMappingOfSecondElement();
        if (parent != null)
        {
            return parent;
        }
        
        
        parent = (IClassEntity)getSubElementMappingOfFirstElement();
        if (parent != null)
        {
            return parent;
        }
        
        
        return null;
    }
    
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }
 
    public IClassEntity newInstance()
    {
        return new ImplementationDataTypeSubElementRef();
    }
    
    /**
     * Reverse lookup of a child's role name by identity; an element that is not the one currently
     * linked gives null.
     */
    public String modelGetName(IClassEntity entity)
    {
        {
            // The instanceof test comes first, so the variable getter runs only for variable
            // instance references.
            if (entity instanceof IArVariableInImplementationDataInstanceRef && getImplementationDataTypeElement() == entity)
            {
                return "implementationDataTypeElement";
            } 
        }
        {
            if (entity instanceof IArParameterInImplementationDataInstanceRef && getParameterImplementationDataTypeElement() == entity)
            {
                return "parameterImplementationDataTypeElement";
            } 
        }
        return null;
    }

    /**
     * Always true, since both child roles can be set.
     */
    public boolean modelAcceptsChilds()
    {
        return true;
    } 
    
    /**
     * Built on the first modelGetChildNames call and shared by all instances.
     */
    private static List<String> s_modelChildNames = null;
    
    public List<String> modelGetChildNames()
    {
        if (s_modelChildNames == null)
        {
            List<String> modelChildNames = Arrays.asList(
                        "implementationDataTypeElement", 
                        "parameterImplementationDataTypeElement"
                    );
            // Wrapped so callers cannot change the shared list.
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        
        return s_modelChildNames;
    }
    
    /**
     * Fixed order, variable element then parameter element; unset links are left out, so the list
     * holds zero to two entries.
     */
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        {
            IClassEntity implementationDataTypeElement = (IClassEntity)getImplementationDataTypeElement();
            if (implementationDataTypeElement != null)
            {
                results.add(implementationDataTypeElement);
            }
        }
        {
            IClassEntity parameterImplementationDataTypeElement = (IClassEntity)getParameterImplementationDataTypeElement();
            if (parameterImplementationDataTypeElement != null)
            {
                results.add(parameterImplementationDataTypeElement);
            }
        }
    
        return results;
    }  
    
    /**
     * A new list with zero or one element for a known role; any other name throws.
     */
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name)
        {
            case "implementationDataTypeElement":
            {
                IClassEntity implementationDataTypeElement = (IClassEntity)getImplementationDataTypeElement();
                if (implementationDataTypeElement != null)
                {
                    results.add(implementationDataTypeElement);
                }
                return results;
            }
            case "parameterImplementationDataTypeElement":
            {
                IClassEntity parameterImplementationDataTypeElement = (IClassEntity)getParameterImplementationDataTypeElement();
                if (parameterImplementationDataTypeElement != null)
                {
                    results.add(parameterImplementationDataTypeElement);
                }
                return results;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }
    
    /**
     * The interface type is checked before the setter runs its own checks and writes; a wrong type
     * or unknown role throws without changing anything.
     */
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
            case "implementationDataTypeElement":
                if (!IArVariableInImplementationDataInstanceRef.class.isInstance(child))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IArVariableInImplementationDataInstanceRef.class.getSimpleName());
                }
                setImplementationDataTypeElement((IArVariableInImplementationDataInstanceRef)child);
                break;
            case "parameterImplementationDataTypeElement":
                if (!IArParameterInImplementationDataInstanceRef.class.isInstance(child))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IArParameterInImplementationDataInstanceRef.class.getSimpleName());
                }
                setParameterImplementationDataTypeElement((IArParameterInImplementationDataInstanceRef)child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * The child argument is only type-checked; whatever element is linked in that role is cleared.
     */
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
            case "implementationDataTypeElement":
                if (!IArVariableInImplementationDataInstanceRef.class.isInstance(child))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IArVariableInImplementationDataInstanceRef.class.getSimpleName());
                }
                setImplementationDataTypeElement(null);
                break;
            case "parameterImplementationDataTypeElement":
                if (!IArParameterInImplementationDataInstanceRef.class.isInstance(child))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IArParameterInImplementationDataInstanceRef.class.getSimpleName());
                }
                setParameterImplementationDataTypeElement(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Both roles hold at most one element.
     */
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
            case "implementationDataTypeElement":
                return true; // single value
            case "parameterImplementationDataTypeElement":
                return true; // single value
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Neither role can be split or is ordered; unknown names throw here and in
     * modelIsChildOrdered.
     */
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
            case "implementationDataTypeElement":
                return false;
            case "parameterImplementationDataTypeElement":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
            case "implementationDataTypeElement":
                return false;
            case "parameterImplementationDataTypeElement":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Returns the interface each role accepts, the same types modelAddChild checks.
     */
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
            case "implementationDataTypeElement":
                return IArVariableInImplementationDataInstanceRef.class;
            case "parameterImplementationDataTypeElement":
                return IArParameterInImplementationDataInstanceRef.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * No association references exist here, so the name list is empty.
     */
    public List<String> modelGetReferenceNames()
    {
        return Collections.emptyList();
    }
    
    /**
     * A new empty list on every call.
     */
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        
        return results;
    }
    
    public List<IClassEntity> modelGetReferences(String name)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }
    
    /**
     * The switch has only a default branch, so any name throws; the same holds for every reference
     * method below.
     */
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * No plain attributes either; custom attributes are served by the registry methods at the end.
     */
    public List<String> modelGetAttributeNames()
    {
        return Collections.emptyList();
    }
    
    public List<Object> modelGetAttribute(String name)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }
    
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();
        
        return results;
    }
    
    /**
     * No attributes are defined, so every add, remove and query by name throws.
     */
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    // ---------------------------------------------------------------------------
    // IVerifiable
    
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier has the per-type check; the base class checks run first, then
        // this type's, then, when recursive, each linked child.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyImplementationDataTypeSubElementRef(this, status);
            if (recursive)
            {
                if(getImplementationDataTypeElement() != null)
                {
                    // Children are verified with recursive true, so the whole subtree below them
                    // is covered.
                    getImplementationDataTypeElement().verify(verifier, true, status);
                }
                if(getParameterImplementationDataTypeElement() != null)
                {
                    getParameterImplementationDataTypeElement().verify(verifier, true, status);
                }
            }
        }
        else if (verifier == null)
        {
            // A null verifier only records a status entry, and nothing at all happens when status
            // is also null.
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ImplementationDataTypeSubElementRef"));
            }
        }
        else
        {
            // A verifier of any other kind is reported as incompatible together with its class
            // name.
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ImplementationDataTypeSubElementRef"));
            }
        }
    }

    // ---------------------------------------------------------------------------
    // ICustomAttributeContainer

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.attributeDefinitions.ICustomAttributeContainer#getCustomAttributeDefinitions()
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Looked up by the factory's model type and this entity's name, not per instance.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ImplementationDataTypeSubElementRef");
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.attributeDefinitions.ICustomAttributeContainer#getCustomAttributeDefinition(java.lang.String)
     */
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Single definition by attribute name, from the same registry key.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ImplementationDataTypeSubElementRef", attributeName);
    }

}
