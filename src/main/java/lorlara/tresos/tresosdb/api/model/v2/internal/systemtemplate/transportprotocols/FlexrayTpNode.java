/*
 * Maps one transport-protocol node entity onto the table SYS2_FlexrayTpNode, with three string
 * attributes (category, uuid, shortName) and three associations: an optional TpAddress stored as a
 * column on the node's own row, a set of communication connectors stored as rows in
 * REF2_FlexrayTpNode_connector, and a parent FlexrayTpConfig. The static class loaders run a
 * prepared statement while holding the DatabaseAccessor lock and return one cached instance per
 * database id. Each reference loader runs one join query for all nodes of the class, hands the
 * results to each cached node, and sets a per-class "loaded" flag in the PersistentEntityCache
 * (slot 0 for the address, 1 for connectors, 2 for the parent). dbSave inserts or updates the row
 * inside a transaction and then writes the associations. The model* methods expose the same data
 * through string names.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * An instance's database identity is the inherited pair m_tresosDB and m_dbId. In the code below,
 * an m_dbId below 0 means the row has not been inserted yet, and dbDelete sets it back to -1. The
 * inherited m_dbLoop flag is true while a row is being copied into the fields. Its effect is that
 * dbSave returns at once and setShortName does not touch the parent.
 */
public class FlexrayTpNode extends AbstractIdentifiable
    implements IPersistentEntity, IIdentifiableClassEntity, IFlexrayTpNode, IConstants, IModelElementNames

{
    /** Default constructor. */
    protected FlexrayTpNode()
    {
        // Used by newInstance. It leaves the short name unset and does not attach the node to any
        // database, but it still gives each instance its own random UUID.
        this.setUuid(UUID.randomUUID().toString());
    }

    /** Constructor with the short name.
    *
    * @param shortName the short name for the model element
    */
    public FlexrayTpNode(String shortName)
    {
        // Assert parameters
        Assert.assertNotEmpty("shortName", shortName);

        // Set the short name.
        setShortName(shortName);
        // The short name goes through the overridden setShortName. A new node has no database and
        // no parent, so that call ends in the base setter without renaming anything in a parent.
        setUuid(UUID.randomUUID().toString());
    }

    /** Gets the class type (interface).
     *
     *  @return The class type (interface).
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        // This is the public interface type. dbGetType below returns the implementation class
        // instead, and that class is the key used for every cache lookup and every loaded flag in
        // this file.
        return IFlexrayTpNode.class;
    }

    /** Gets the class of this instance
     */
    @Override
    public Class<?> dbGetType()
    {
        // Passed to PersistentEntityCache.getEntity, isLoaded and setLoaded. If it changed, the
        // cached instances and loaded flags of this class would be stored under a different key.
        return FlexrayTpNode.class;
    }

    /** Constructor for loading from the TresosDB when not call from an SQL loop. */
    @Deprecated
    public FlexrayTpNode(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Both fields must be assigned first, because dbLoad throws when m_dbId is below 0 or
        // m_tresosDB is null. With no result set, dbLoad runs its own single-row query for this
        // id.
        dbLoad();
    }

    /** Constructor for loading from the TresosDB if already attributes have been loaded. */
    @Deprecated
    public FlexrayTpNode(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // The caller's result must already be positioned on this node's row. The attributes list
        // gives the column order, with each attribute at its list index plus 2.
        dbLoad(result, attributes);
    }

    /** Sets the attached TresosDB.
     *
     *  @param tresosDB The TresosDB to attach to.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Reattaching to the same database is a no-op, so the base class's reattachment work runs
        // only when the database really changes.
        if (m_tresosDB == tresosDB)
        {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /** All instances of the class are returned.
     *
     * @param tresosDB the TresosDB to use
     * @param recurse instances referenced are loaded either
     */
    public static LinkedHashSet<IFlexrayTpNode> dbClassLoadFlexrayTpNode(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        /* Build query for selecting ids */
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Prepared statements are cached in the accessor under a string key. Every statement in
        // this file is built once on first use and reused afterwards, so its parameter order must
        // stay the same across calls.
        PreparedStatement selectIds = accessor.getPreparedStatement("FlexrayTpNode_selectIds");
        if (selectIds == null)
        {
            // The statement selects ids only. The follow-on call passes a null attribute list, so
            // each node not already cached runs its own dbLoad query for its attributes.
            selectIds = accessor.createPreparedStatement("FlexrayTpNode_selectIds", accessor.createSelectIds( "SYS2_FlexrayTpNode", "ID", null, null ));
        }

        /* Query objects using ids */
        return dbClassLoadFlexrayTpNode(tresosDB, selectIds, null, recurse);
    }

    /** An object is returned matching the specified id.
     *
     * @param tresosDB the TresosDB to use
     * @param id the id of the instance
     * @param recurse instances referenced are loaded either
     */
    public static IFlexrayTpNode dbClassLoadFlexrayTpNode(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        /* Build query for selecting an object with a specified id */
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the other loaders, this one calls createPreparedStatement on every call rather
        // than looking up the cached statement first. The id is then bound as parameter 1.
        PreparedStatement selectClassById = accessor.createPreparedStatement("FlexrayTpNode_selectClassById", accessor.createSelectRowById( "SYS2_FlexrayTpNode", "ID", null, null ));
        try
        {
             selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            // A binding failure is queued on the database rather than thrown. Callers therefore
            // get null both when no row matches and when the query could not be prepared.
            return null;
        }

        /* Query object using id */
        LinkedHashSet<IFlexrayTpNode> loadedClasses = dbClassLoadFlexrayTpNode(tresosDB, selectClassById, null, recurse);
        // Returns the first, and normally the only, node in the set, or null for an empty or null
        // result.
        return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
    }

    /** Class loading from the TresosDB.
     */
    public static LinkedHashSet<IFlexrayTpNode> dbClassLoadFlexrayTpNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // Delegates without a referring-id list, so the last-column read in the full overload is
        // skipped.
        return dbClassLoadFlexrayTpNode(tresosDB, statement, attributes, recurse, null);
    }

    /** Class loading from the TresosDB.
     */
    public static LinkedHashSet<IFlexrayTpNode> dbClassLoadFlexrayTpNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFlexrayTpNode>> referingIds)
    {
        // The insertion-ordered set keeps the rows in query order. Two rows with the same id
        // resolve to the same cached instance and are stored once.
        LinkedHashSet<IFlexrayTpNode> classes = new LinkedHashSet<IFlexrayTpNode>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IFlexrayTpNode o;
            // Running the query, walking the rows and adding to the cache all happen under the
            // accessor lock, so they cannot interleave with other users of the same accessor. The
            // recursive reference load further down runs after the lock is released.
            synchronized(accessor)
            {
                /* Query objects using ids */
                ResultSet result;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // Query failures are queued on the database, not thrown, and the caller gets
                    // an empty set.
                    return classes;
                }
                if (result == null)
                {
                    return classes;
                }
                // The referring entity's id is read from the last column of the result. For
                // example, a statement returning ID, three attributes and one join id has 5
                // columns, and column 5 is paired with each node. The count is taken only when a
                // list was supplied.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    /* Create objects */
                    o = dbClassLoadCreateClassFlexrayTpNode(tresosDB, result, attributes);
                    if (o == null)
                    {
                        // A null means creating the object hit an SQLException that was already
                        // queued, so that row is skipped and the remaining rows are still read.
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long,IFlexrayTpNode>(Long.valueOf(result.getLong(columns)), o));
                    }
                }
                // The result is closed only after a normal pass. An SQLException inside the loop
                // goes to the outer catch and leaves the result open.
                result.close();
            }

            /* Recursive load */
            if (recurse)
            {
                // With recurse set, each loaded node pulls in its address, connectors and parent.
                // Those loaders are no-ops once their class-wide flags are set, so this costs at
                // most one query per reference kind.
                for (IFlexrayTpNode o2 : classes)
                {
                    ((IPersistentEntity)o2).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /** Class loading from the TresosDB.
     */
    public static LinkedHashMap<String, IFlexrayTpNode> dbClassLoadIdentifiableFlexrayTpNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableFlexrayTpNode(tresosDB, statement, attributes, recurse, null);
    }

    /** Class loading from the TresosDB.
     */
    public static LinkedHashMap<String, IFlexrayTpNode> dbClassLoadIdentifiableFlexrayTpNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFlexrayTpNode>> referingIds)
    {
        // Same as the set loader, but keyed by short name. If two rows share a short name, both
        // instances are created and cached, but the later one replaces the earlier one in the map.
        LinkedHashMap<String, IFlexrayTpNode> classes = new LinkedHashMap<String, IFlexrayTpNode>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IFlexrayTpNode o;
            synchronized(accessor)
            {
                /* Query objects using ids */
                ResultSet result;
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
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    /* Create objects */
                    o = dbClassLoadCreateClassFlexrayTpNode(tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    // The key is the short name as just loaded. A node whose short name was loaded
                    // as invalid is stored under whatever getShortName returns.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long,IFlexrayTpNode>(Long.valueOf(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            /* Recursive load */
            if (recurse)
            {
                for (IFlexrayTpNode o2 : classes.values())
                {
                    ((IPersistentEntity)o2).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /** Class loading from the TresosDB.
     */
    static private IFlexrayTpNode dbClassLoadCreateClassFlexrayTpNode(TresosDB tresosDB, ResultSet result, List<String> attributes)
        throws TresosDBException
    {
        try
        {
            /* Check cache by the id */
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cache guarantees one instance per id. When the node is already cached, it is
            // returned as it is, and this row's attribute values are not copied into it.
            IFlexrayTpNode o = (IFlexrayTpNode)accessor.getPersistentEntityCache().getEntity(FlexrayTpNode.class, id);
            if (o == null)
            {
                /* Not in cache so create object of correct type. */
                if (attributes == null)
                {
                    // Without an attribute list, the constructor runs a separate single-row query
                    // for every node created.
                    o = new FlexrayTpNode(tresosDB, id);
                }
                else
                {
                    // With an attribute list, the constructor reads attributes from the row the
                    // loop is currently on, so no extra query runs.
                    o = new FlexrayTpNode(tresosDB, id, result, attributes);
                }
                // The node is cached only after its constructor has finished loading. If the
                // constructor throws a TresosDBException, it propagates and nothing is cached.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Load the single attributes of the class from the database.
     * It is loaded only one SQL loop.
     * @throws TresosDBException 
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }

    /**
     * Load the single attributes of the class from the database.
     * It is loaded only one SQL loop.
     * @throws TresosDBException 
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        if (m_dbId < 0)
        {
            // The preconditions are thrown rather than queued, unlike query failures, which are
            // queued and make the method return false.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }

        /* Database consistency check */
        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor)
        {
            boolean ownQuery = false;
            // A caller-supplied result is used only together with its attribute list. If either is
            // missing, the method runs its own query.
            if ((result == null) || (attributes == null))
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("FlexrayTpNode_selectClassSingleAttributes");
                // The order of this array sets the column order: category is column 2, uuid column
                // 3 and shortName column 4. The same order is used by the insert and update
                // statements in dbSave.
                String[] attrs = new String[] {
                    "category",
                    "uuid",
                    "shortName",
                };

                try
                {
                    /* Query object using this' dbId */
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("FlexrayTpNode_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_FlexrayTpNode", "ID", null, attrs));
                    }
                    // Replacing the attribute list makes the index arithmetic below work on this
                    // method's own query.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // next() moves onto the single row. If there is no row for this id, the method
                    // returns false and leaves every field unchanged.
                    if ((result == null) || (!result.next()))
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

            // m_dbLoop stays true while the setters run, so setShortName skips the parent rename
            // and any dbSave triggered meanwhile returns at once. The finally block clears it
            // again on both success and failure.
            try
            {
                /* Interpret result of query */
                m_dbLoop = true;

                // Set attribute category
                int idx = attributes.indexOf("category") + 2;
                // The column index is the attribute's list position plus 2, because JDBC columns
                // are 1-based and column 1 is ID. For example, with the list category, uuid,
                // shortName, tpAddress, uuid has index 1 and is read from column 3. A column whose
                // reported type is NULL marks the attribute invalid instead of setting it.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setCategory(result.getString(idx));
                }
                else
                {
                    setCategoryInvalid();
                }
                // Set attribute uuid
                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setUuid(result.getString(idx));
                }
                else
                {
                    setUuidInvalid();
                }
                // Set attribute shortName
                idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setShortName(result.getString(idx));
                }
                else
                {
                    setShortNameInvalid();
                }

                if (ownQuery)
                {
                    // Only a result opened by this method is closed. A caller's result belongs to
                    // the caller's row loop, which keeps reading it after this returns.
                    result.close();
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally {
                m_dbLoop = false;
            }
        }
        // Reached only after a successful load, because every failure path above returns false
        // first.
        m_customAttributes = null;
        return true;
    }
    
    /** Loading of all instances referenced by the instance.
    */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Each call uses recurse false, so after the first node of the class triggers the loads,
        // every later call returns through the class-wide loaded flags.
        dbLoadTpAddress(false);
        dbLoadConnector(false);
        dbLoadFlexrayTpConfig(false);
    }

    /** Saving the class instance to the database.
    */
    @Override
    public void dbSave() throws TresosDBException
    {
        // A node that was never saved, or was deleted, is silently skipped. Passing null makes the
        // full overload use the node's current database and go on to the insert or update path.
        if (m_tresosDB != null && m_dbId >= 0L)
        {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /** Saving the class instance to the given TresosDB.
    * 
    * @param tresosDB TresosDB to save to
    */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // For a node already saved, this overload returns early in the full method without writing
        // the attributes, because a database is given and the mode is not associations-only.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /** Saving the class instance to the given TresosDB.
    * 
    * @param tresosDB TresosDB to save to
    * @param refs save mode bit mask; 2 alone saves only the composites and referenced of an already saved entity
    */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        /* If call is from an SQL loop, then we don't need to save */
        if (m_dbLoop)
        {
            // Prevents a save triggered by a setter during dbLoad from writing back values that
            // are still being read.
            return;
        }

        /* Database consistency check */
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L)
        {
            // A persistent node cannot be moved into a different database. It must be deleted from
            // the first one beforehand.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            // The mode must contain at least one bit of DB_SAVE_BOTH. A value of 0, or any value
            // with only other bits, is rejected.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        /* Check if referenced and composites don't need to be save */
        if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS)
        {
            // When an explicit database is given and the node already has an id, only the
            // associations-only mode continues. For example, dbSave(db) on a saved node returns
            // here, while dbSave() goes on to run the update.
            return;
        }

        /* Set new TresosDB if necessary */
        if (tresosDB == null)
        {
            // A null argument keeps the current database. A non-null one is adopted before the
            // parent check below.
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        IEntity parentEntity = (IEntity)this.modelGetParent();
        // The parent must already be stored in the same database, so a FlexrayTpConfig has to be
        // saved before its nodes.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            /* Trying to save an entity with a dettached parent is invalid */
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        /* Ensure we have a transaction */
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // If the caller already opened a transaction, this call neither commits nor rolls back. It
        // leaves both decisions to the owner.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            // The associations-only mode writes links for an already-saved node and never touches
            // the row itself.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0)
                {
                    /* Entity has not been saved so this is invalid so we can not save its referenced */
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                /* Save composites of an already saved entity */
                dbSaveTpAddress(DB_SAVE_ASSOCIATIONS);
                // Writes a link row for each connector not yet tracked in m_dbIsSetConnectors.
                dbSaveConnector(DB_SAVE_ASSOCIATIONS);
                // dbSetFlexrayTpConfig has an empty body, so this step writes nothing.
                dbSaveFlexrayTpConfig(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0)
            {
                /* Save entity for first time */
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FlexrayTpNode_insertSingleAttributes");
                try
                {
                    if (insertSingleAttributes == null)
                    {
                        // The insert names only the three attribute columns. The row ID is created
                        // by the database and read back through queryId below.
                        insertSingleAttributes = accessor.createPreparedStatement("FlexrayTpNode_insertSingleAttributes", accessor.createInsertRow("SYS2_FlexrayTpNode", (String)null, new String[] {
                            "category",
                            "uuid",
                            "shortName",
                        }));
                    }

                    // An invalid attribute is written as SQL NULL. The same pattern applies to all
                    // three columns, in the parameter order category 1, uuid 2, shortName 3.
                    if (isCategoryValid())
                    {
                        insertSingleAttributes.setString(1, getCategory());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    if (isUuidValid())
                    {
                        insertSingleAttributes.setString(2, getUuid());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (isShortNameValid())
                    {
                        insertSingleAttributes.setString(3, getShortName());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    // Exactly one inserted row is expected. Otherwise an error is queued and the
                    // method returns before the commit, so the finally block rolls back any
                    // transaction this call opened.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The id must be set before the cache insert, because the cache is keyed by
                    // id. It must also come before the association saves, which check
                    // dbIsPersistent.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // Custom attributes are saved only after the row exists, since they depend on the
                // new id.
                dbSaveCustomAttributes();

                /* Add new entity to cache */
                accessor.getPersistentEntityCache().addEntity(this);

                /* Save composites and referenced */
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    // With DB_SAVE_BOTH, a first save writes the address column, the connector
                    // link rows and, as a no-op, the parent in the same transaction.
                    dbSaveTpAddress(DB_SAVE_ASSOCIATIONS);
                    dbSaveConnector(DB_SAVE_ASSOCIATIONS);
                    dbSaveFlexrayTpConfig(DB_SAVE_ASSOCIATIONS);
                }
            }
            else
            {
                /* Updated class instance */
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FlexrayTpNode_updateSingleAttributes");
                try
                {
                    if (updateSingleAttributes == null)
                    {
                        // The update sets the three attribute columns in the same order as the
                        // insert, and binds the row ID as parameter 4.
                        updateSingleAttributes = accessor.createPreparedStatement("FlexrayTpNode_updateSingleAttributes", accessor.createUpdateRow("SYS2_FlexrayTpNode", "ID", null, new String[] {
                            "category",
                            "uuid",
                            "shortName",
                        }));
                    }

                    if (isCategoryValid())
                    {
                        updateSingleAttributes.setString(1, getCategory());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    if (isUuidValid())
                    {
                        updateSingleAttributes.setString(2, getUuid());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (isShortNameValid())
                    {
                        updateSingleAttributes.setString(3, getShortName());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    updateSingleAttributes.setLong(4, m_dbId);
                    // Any count other than 1, for example when the row was deleted elsewhere,
                    // queues an error and returns before the commit, which triggers the rollback
                    // below.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_FlexrayTpNode"));
                        return;
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            // A transaction is committed here only if this call opened it.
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
            /* If we did create a transaction - rollback it */
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    /** Deleting the class instance in the database.
    */
    @Override
    public void dbDelete() throws TresosDBException
    {
        // Not in database
        if (!dbIsPersistent())
        {
            // A node that was never saved, or was already deleted, has nothing to remove.
            return;
        }

        /* Remove references */
        unsetAllTpAddress();
        // The address column is cleared first, then every connector link row for this id is
        // deleted, and finally the parent is unset.
        unsetAllConnector();
        unsetAllFlexrayTpConfig();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            // setFlexrayTpConfig(null) reaches dbUnsetFlexrayTpConfig, which calls dbDelete again.
            // In that nested call, unsetAllFlexrayTpConfig finds the parent already null and
            // returns, so the nested call deletes the row and resets m_dbId to -1, and this check
            // then ends the outer call.
            return;
        }
        // Custom attributes are removed while m_dbId still identifies the row.
        dbDeleteCustomAttributes();

        /* Ensure we have a transaction */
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
                /* Delete entity */
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FlexrayTpNode_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("FlexrayTpNode_removeSingleAttributes", accessor.deleteRowById("SYS2_FlexrayTpNode", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected row count is not checked, so deleting a row that is already gone
                // still counts as success.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                // A failed delete is queued, but the transaction this call opened is still
                // committed afterwards.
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
            /* If we did create a transaction - rollback it */
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }

        /* Remove entity from cache */
        accessor.getPersistentEntityCache().removeEntity(this);
        // The node is removed from the cache and detached even when an error was queued above.
        // After this, dbIsPersistent is false and every reference loader returns early for this
        // node.
        m_tresosDB = null;
        m_dbId = -1;
    }

    /** Gets the TresosDB factory for produce object of the same family as this
    *
    * @return TresosDB factory for database access 
    */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Always the shared factory instance, which also supplies the model type for the
        // attribute-definition lookups at the end of this class.
        return TresosDBFactory.getInstance();
    }

    /**
     * The single optional address. In the database it is the FlexrayTpNode_TpAddress_ID column of
     * this node's own row, not a link table.
     */
    private ITpAddress m_tpAddress = null;

    protected void setTpAddress_(ITpAddress tpAddress)
    {
        setTpAddress(tpAddress);
    }

    /**
     * Casts to the implementation class, which assumes the stored reference was created as a
     * TpAddress.
     */
    protected TpAddress getTpAddress_()
    {
        dbLoadTpAddress(false);
        checkTpAddress();
        return (TpAddress)m_tpAddress;
    }

    @Override
    public void setTpAddress(ITpAddress tpAddress)
        throws TresosDBException
    {
        // The reference is loaded first, so the comparison below is against the stored state, not
        // a field that has not been filled yet.
        dbLoadTpAddress(false);
        /* Nothing to do if unchanged */
        if (m_tpAddress == tpAddress)
        {
            return;
        }

        /* Check the set function */
        checkSetTpAddress(tpAddress);

        // The old column value is cleared before the new one is written. dbSetTpAddress skips
        // writing while m_dbIsSetTpAddress is true, and dbUnsetTpAddress is what resets that flag.
        if (m_tpAddress != null)
        {
            /* Remove the reference */
            dbUnsetTpAddress(m_tpAddress);
        }

        /* Set the reference */
        m_tpAddress = tpAddress;
        // Setting null only clears the column. A non-null value writes the new id immediately when
        // this node is persistent.
        if (m_tpAddress != null)
        {
            /* Save the new reference */
            dbSetTpAddress(m_tpAddress);
        }
    }

    private void checkSetTpAddress(ITpAddress tpAddress)
        throws TresosDBException
    {
        // null is allowed and means the reference is removed.
        if (tpAddress == null)
        {
            return;
        }

        /* Database consistency check */
        if (dbGetTresosDB() != null && tpAddress.dbGetTresosDB() != null && dbGetTresosDB() != tpAddress.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllTpAddress()
        throws TresosDBException
    {
        setTpAddress(null);
    }

    @Override
    public ITpAddress getTpAddress()
        throws TresosDBException
    {
        // The getter also drops a reference whose target has left the database, so it may write to
        // the database as a side effect.
        dbLoadTpAddress(false);
        checkTpAddress();
        return m_tpAddress;
    }

    @Override
    public ITpAddress getValidTpAddress()
        throws TresosDBException
    {
        // Unlike getTpAddress, this throws when no address is set instead of returning null.
        if (isTpAddressValid())
        {
            return getTpAddress();
        }
        throw newInvalidQueryException("TpAddress");
    }

    @Override
    public boolean isTpAddressValid()
        throws TresosDBException
    {
        dbLoadTpAddress(false);
        checkTpAddress();
        return m_tpAddress != null;
    }

    @Override
    public boolean isTpAddressOptional()
    {
        // Always optional, which matches getTpAddress being allowed to return null.
        return true;
    }

    private void checkTpAddress()
        throws TresosDBException
    {
        // When a persistent node points to an address that is no longer persistent, for example
        // one that was deleted, the reference is cleared through setTpAddress(null). That also
        // clears the column.
        if (dbIsPersistent() && m_tpAddress != null && !m_tpAddress.dbIsPersistent())
        {
            setTpAddress(null);
        }
    }

    private void dbSetTpAddress(ITpAddress tpAddress)
        throws TresosDBException
    {
        // The mode passed here does not change what dbSetTpAddress writes.
        dbSetTpAddress(tpAddress, DB_SAVE_BOTH);
    }

    /**
     * True while the column holds the current address id. It is set by dbSetTpAddress and by the
     * reference loader, and cleared by dbUnsetTpAddress.
     */
    private boolean m_dbIsSetTpAddress = false;

    private void dbSetTpAddress(ITpAddress tpAddress, int ref)
        throws TresosDBException
    {
        // On a node that is not persistent, the reference stays in memory only. dbSaveTpAddress
        // writes it after the first insert.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // A stored node can point only to a stored address, so the TpAddress must be saved
                // before it is assigned.
                if (!tpAddress.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FlexrayTpNode", "tpAddress", this.getNearestIdentifiableAsPath(),"ITpAddress")); 
                }

                if (!m_dbIsSetTpAddress)
                {
                    /* Set reference in database */
                    long otherId = tpAddress.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("FlexrayTpNode_dbSetTpAddress");
                    try
                    {
                        if (query == null)
                        {
                            // Parameter 1 is the new column value and parameter 2 is this node's
                            // ID. dbUnsetTpAddress reuses the same cached statement with NULL as
                            // parameter 1.
                            query = accessor.createPreparedStatement("FlexrayTpNode_dbSetTpAddress", accessor.createUpdateRow("SYS2_FlexrayTpNode", "ID", null,  new String[] { "FlexrayTpNode_TpAddress_ID" }));
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // The flag is set only after a successful update. On failure the error is
                        // queued and the flag stays false, so a later dbSaveTpAddress tries again.
                        m_dbIsSetTpAddress = true;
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

    private void dbUnsetTpAddress(ITpAddress tpAddress)
    {
        // The column is cleared only if this node wrote or loaded it.
        if (dbIsPersistent() && m_dbIsSetTpAddress)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                /* Unset reference in database */
                PreparedStatement query = accessor.getPreparedStatement("FlexrayTpNode_dbSetTpAddress");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("FlexrayTpNode_dbSetTpAddress", accessor.createUpdateRow("SYS2_FlexrayTpNode", "ID", null, new String[] { "FlexrayTpNode_TpAddress_ID" }));
                    }
                    // Binds SQL NULL to the same statement that dbSetTpAddress uses, so setting
                    // and clearing share one prepared statement.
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
        // The flag is cleared in every case, including for nodes that are not persistent.
        m_dbIsSetTpAddress = false;
    }

    protected void dbLoadTpAddress(boolean recurse)
    {
        // A node that is not persistent keeps its in-memory value, because there is nothing to
        // read.
        if (!this.dbIsPersistent())
        {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor)
        {
            /* Has this referenced already been loaded? */
            if (!recurse && cache.isLoaded(this.dbGetType(), 0))
            {
                return;
            }

            // These columns are read by the TpAddress loader. The join also yields the referring
            // node's id, which that loader reads from the last column.
            List<String> dbLoadAttributesTpAddress = Arrays.asList(
            new String[] {
                "category",
                "uuid",
                "shortName",
                "tpAddress",
            });

            /* Query objects using ids */
            PreparedStatement query = accessor.getPreparedStatement("FlexrayTpNode_dbLoadTpAddress");
            try
            {
                if (query == null)
                {
                    // Joins the address table to the node table through
                    // FlexrayTpNode_TpAddress_ID, so a single statement returns every node's
                    // address.
                    query = accessor.createPreparedStatement("FlexrayTpNode_dbLoadTpAddress", accessor.createSelectIdsFromJoin("SYS2_TpAddress", "ID", null,
                            "SYS2_FlexrayTpNode", "ID", "FlexrayTpNode_TpAddress_ID", dbLoadAttributesTpAddress.toArray(new String[dbLoadAttributesTpAddress.size()])));
                }

                List<Pair<Long, ITpAddress>> referencedIds = new ArrayList<Pair<Long, ITpAddress>>();
                TpAddress.dbClassLoadTpAddress(m_tresosDB, query, dbLoadAttributesTpAddress, recurse, referencedIds);
                // This node's field is cleared before the results are handed out. A node without a
                // joined row therefore ends up with null.
                m_tpAddress = null;

                /* loop over all referenced */
                boolean isDbClassLoadFlexrayTpNode = false;
                Iterator<Pair<Long, ITpAddress>> i = referencedIds.iterator();
                ITpAddress referenced;
                while (i.hasNext())
                {
                    Pair<Long, ITpAddress> referencedId = i.next();
                    long id = ((Long)referencedId.getFirst()).longValue();

                    /* get an instance if not already loaded */
                    IFlexrayTpNode other = (IFlexrayTpNode)cache.getEntity(dbGetType(), id);
                    // If a referring node is not cached, the whole class is loaded once, and the
                    // flag stops that from repeating. For example, with rows for nodes 7, 8 and 9
                    // and none of them cached, node 7 triggers the class load, and 8 and 9 are
                    // then found directly in the cache.
                    if (other == null && !isDbClassLoadFlexrayTpNode)
                    {
                        dbClassLoadFlexrayTpNode(m_tresosDB, false);
                        isDbClassLoadFlexrayTpNode = true;
                        other = (IFlexrayTpNode)cache.getEntity(dbGetType(), id);
                    }
                    // The instanceof test also skips ids that are still not cached after the class
                    // load.
                    if (other instanceof FlexrayTpNode)
                    {
                        referenced = referencedId.getLast();
                        ((FlexrayTpNode)other).m_tpAddress = referenced;
                        ((FlexrayTpNode)other).m_dbIsSetTpAddress = true;
                    }
                }
                // The flag is set only after a full pass without an exception. After a queued
                // error, the next call queries again.
                cache.setLoaded(dbGetType(), 0);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }

    protected void dbSaveTpAddress(int ref)
        throws TresosDBException
    {
        // Writes the current reference after a save. Nothing is written when no address is set,
        // and an already-tracked column is not rewritten.
        if (dbIsPersistent() && m_tpAddress != null)
        {
            dbSetTpAddress(m_tpAddress, ref);
        }
    }

    /**
     * Created lazily and null until dbLoadConnector runs. unsetAllConnector sets it back to null,
     * and dbLoadConnector creates it again on the next access.
     */
    private LinkedHashSet<ICommunicationConnector> m_connectors = null;

    protected void setConnectors_(Set<ICommunicationConnector> connectors)
    {
        // getConnectors returns a view backed by m_connectors, and removeConnector changes that
        // set, so the loop iterates over a copy. A null argument leaves the node with no
        // connectors.
        Set<? extends ICommunicationConnector> entities = getConnectors();
        if (entities != null)
        {
            for (ICommunicationConnector entity : new ArrayList<ICommunicationConnector>(entities))
            {
                removeConnector(entity);
            }
        }
        if (connectors != null)
        {
            for (ICommunicationConnector entity : connectors)
            {
                addConnector(entity);
            }
        }
    }

    protected LinkedHashSet<AbstractCommunicationConnector> getConnectors_()
    {
        // Returns the live set rather than the unmodifiable view. Changes made directly to it do
        // not reach the link table.
        dbLoadConnector(false);
        checkConnector();
        LinkedHashSet<?> result = m_connectors;
        return (LinkedHashSet<AbstractCommunicationConnector>)result;
    }

    @Override
    public void addConnector(ICommunicationConnector connector)
        throws TresosDBException
    {
        // Assert parameters
        Assert.assertNotNull("connector", connector);

        // dbLoadConnector always leaves m_connectors non-null, which the contains and add calls
        // below rely on. Adding a connector that is already present does nothing.
        dbLoadConnector(false);

        /* Check if already referenced */
        if (m_connectors.contains(connector))
        {
            return;
        }

        /* Check the add function */
        checkAddConnector(connector);

        /* Accept new reference */
        m_connectors.add(connector);

        /* Save reference to database */
        dbSetConnector(connector);
    }

    private void checkAddConnector(ICommunicationConnector connector) throws TresosDBException
    {
        /* Database consistency check */
        if (dbGetTresosDB() != null && connector.dbGetTresosDB() != null && dbGetTresosDB() != connector.dbGetTresosDB())
        {
            // As with the address, the check applies only when both entities are attached.
            // Persistence of the connector is checked later, in dbSetConnector.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeConnector(ICommunicationConnector connector)
        throws TresosDBException
    {
        // Assert parameters
        Assert.assertNotNull("connector", connector);

        dbLoadConnector(false);

        // Removing a connector that is not in the set does nothing, and no delete is issued.
        if (!m_connectors.contains(connector))
        {
            return;
        }
        m_connectors.remove(connector);

        // Deletes only the link row. The connector entity itself is left in place.
        dbUnsetConnector(connector);
    }

    protected void unsetAllConnector()
        throws TresosDBException
    {
        // Clears the field first. One statement then deletes every link row for this node's ID,
        // and the tracking set is cleared for the connectors that were held.
        Set<? extends ICommunicationConnector> connectors = m_connectors;
        m_connectors = null;
        dbUnsetConnector(connectors);
    }

    @Override
    public Set<? extends ICommunicationConnector> getConnectors()
        throws TresosDBException
    {
        dbLoadConnector(false);
        checkConnector();
        // The caller gets a read-only view, so changes must go through addConnector and
        // removeConnector to stay in line with the link table.
        return Collections.unmodifiableSet(m_connectors);
    }

    private void checkConnector() throws TresosDBException
    {
        // Only stored nodes are checked. A node that is not persistent can hold connectors that
        // are not persistent either.
        if (dbIsPersistent())
        {
            Set<ICommunicationConnector> dangling = null;
            for (ICommunicationConnector connector : m_connectors)
            {
                if (!connector.dbIsPersistent())
                {
                    // The set is allocated only when a dangling connector is found, which keeps
                    // the common case free of extra work.
                    if (dangling == null)
                    {
                        dangling = new HashSet<ICommunicationConnector>();
                    }
                    dangling.add(connector);
                }
            }
            if (dangling != null)
            {
                // Dangling connectors are removed from memory first. One statement keyed only by
                // this node's ID then handles the whole group, instead of one delete per
                // connector.
                m_connectors.removeAll(dangling);
                dbUnsetConnectors_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isConnectorOptional()
    {
        // Always optional, so an empty connector set is allowed.
        return true;
    }

    private void dbSetConnector(ICommunicationConnector connector) throws TresosDBException
    {
        dbSetConnector(connector, DB_SAVE_BOTH);
    }

    /**
     * Connectors whose link row is known to exist. This stops dbSetConnector from inserting a
     * second row for the same pair and lets dbUnsetConnector skip pairs with no row.
     */
    private HashSet<ICommunicationConnector> m_dbIsSetConnectors = new HashSet<ICommunicationConnector>(4);

    private void dbSetConnector(ICommunicationConnector connector, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (!connector.dbIsPersistent())
                {
                    // A stored node can link only to a stored connector, so the connector must be
                    // saved first.
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FlexrayTpNode", "connector", this.getNearestIdentifiableAsPath(),"ICommunicationConnector")); 
                }

                if (!m_dbIsSetConnectors.contains(connector))
                {
                    /* Set reference in database */
                    long otherId = connector.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("FlexrayTpNode_dbSetConnector");
                    try
                    {
                        if (query == null)
                        {
                            // Each link row is the pair of this node's ID and the connector's ID,
                            // bound as parameters 1 and 2.
                            query = accessor.createPreparedStatement("FlexrayTpNode_dbSetConnector", accessor.createInsertRow("REF2_FlexrayTpNode_connector", (String)null,
                                new String[]
                                {
                                    "ID",
                                    "FlexrayTpNode_Connector_ID",
                                }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // A connector is tracked only after its insert succeeded. A failed insert
                        // is queued and will be tried again on the next dbSaveConnector.
                        m_dbIsSetConnectors.add(connector);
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

    private void dbUnsetConnector(ICommunicationConnector connector)
    {
        // Requires a persistent connector too. If the connector was deleted first, no delete runs
        // here, but the tracking entry is still removed below.
        if (dbIsPersistent() && connector.dbIsPersistent() && m_dbIsSetConnectors.contains(connector))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                /* Unset reference in database */
                PreparedStatement query = accessor.getPreparedStatement("FlexrayTpNode_dbUnSetConnector");
                try
                {
                    if (query == null)
                    {
                        // Deletes the single row that matches both id columns.
                        query = accessor.createPreparedStatement("FlexrayTpNode_dbUnSetConnector", accessor.deleteRowById2("REF2_FlexrayTpNode_connector", "ID", "FlexrayTpNode_Connector_ID"));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, connector.dbGetId());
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
        // The tracking entry is removed whether or not a delete ran.
        m_dbIsSetConnectors.remove(connector);
    }

    private void dbUnsetConnectors_Dangling(Set<ICommunicationConnector> dangling)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                /* Unset reference in database */
                PreparedStatement query = accessor.getPreparedStatement("FlexrayTpNode_dbUnSetConnectors_Dangling");
                try
                {
                    if (query == null)
                    {
                        // Built from the link table and the connector table. Only this node's ID
                        // is bound, so one execution covers every dangling connector at once.
                        query = accessor.createPreparedStatement("FlexrayTpNode_dbUnSetConnectors_Dangling", accessor.deleteRowByExclusionSelect("REF2_FlexrayTpNode_connector", "ID", "FlexrayTpNode_Connector_ID", "SYS2_CommunicationConnector", "ID"));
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
        // The tracking entries are dropped for the same connectors that were removed from
        // m_connectors.
        m_dbIsSetConnectors.removeAll(dangling);
    }

    private void dbUnsetConnector(Set<? extends ICommunicationConnector> connectors)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                /* Unset reference in database */
                PreparedStatement query = accessor.getPreparedStatement("FlexrayTpNode_dbUnSetAllConnector");
                try
                {
                    if (query == null)
                    {
                        // Deletes every link row whose ID matches this node, whatever connector it
                        // points to.
                        query = accessor.createPreparedStatement("FlexrayTpNode_dbUnSetAllConnector", accessor.deleteRowById("REF2_FlexrayTpNode_connector", "ID"));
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
        // The set is null when the connectors were never loaded, and then there is nothing to
        // untrack.
        if (connectors != null)
        {
            for (ICommunicationConnector connector : connectors)
            {
                m_dbIsSetConnectors.remove(connector);
            }
        }
    }

    protected void dbLoadConnector(boolean recurse)
    {
        if (!this.dbIsPersistent())
        {
            // A node that is not persistent gets an empty set once. An existing in-memory set is
            // kept as it is.
            if (m_connectors == null)
            {
                m_connectors = new LinkedHashSet<ICommunicationConnector>();
            }
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor)
        {
            /* Has this referenced already been loaded? */
            if (cache.isLoaded(this.dbGetType(), 1))
            {
                // When slot 1 is already set and recurse is false, only a missing set is created.
                // With recurse, this node's set is dropped and the join runs again.
                if (!recurse)
                {
                    if (m_connectors ==  null)
                    {
                        m_connectors = new LinkedHashSet<ICommunicationConnector>();
                    }
                    return;
                }
                m_connectors =  null;
            }

            // Column names passed to the connector loader. They cover attributes of several
            // connector kinds, and the join adds the referring node's id as the last column.
            List<String> dbLoadAttributesConnector = Arrays.asList(
            new String[] {
                "category",
                "uuid",
                "shortName",
                "pncGatewayType",
                "createEcuWakeupSource",
                "dynamicPncToChannelMappingEnabled",
                "pncWakeupCanId",
                "pncWakeupCanIdMask",
                "pncWakeupDataMask",
                "pncWakeupDlc",
                "pncWakeupCanIdExtended",
                "wakeUpChannel",
                "nmReadySleepTime",
                "pncFilterDataMask",
                "initialNad",
                "scheduleChangeNextTimeBase",
                "ipV6PathMtuEnabled",
                "ipV6PathMtuTimeout",
                "maximumTransmissionUnit",
                "pncFilterDataMask",
                "neighborCacheSize",
                "pathMtuEnabled",
                "pathMtuTimeout",
            });

            /* Query objects using ids */
            PreparedStatement query = accessor.getPreparedStatement("FlexrayTpNode_dbLoadConnector");
            try
            {
                if (query == null)
                {
                    // Joins the connector table to the link table. CommunicationConnector_Type is
                    // passed as the type column alongside the IDs.
                    query = accessor.createPreparedStatement("FlexrayTpNode_dbLoadConnector", accessor.createSelectIdsFromJoin("SYS2_CommunicationConnector", "ID", "CommunicationConnector_Type",
                            "REF2_FlexrayTpNode_connector", "ID", "FlexrayTpNode_Connector_ID", dbLoadAttributesConnector.toArray(new String[dbLoadAttributesConnector.size()])));
                }
                List<Pair<Long, ICommunicationConnector>> referencedIds = new ArrayList<Pair<Long, ICommunicationConnector>>();
                // Fills referencedIds with one pair for each link row: the referring node's id and
                // the loaded connector.
                AbstractCommunicationConnector.dbClassLoadAbstractCommunicationConnector(m_tresosDB, query, dbLoadAttributesConnector, recurse, referencedIds);

                /* loop over all referenced */
                boolean isDbClassLoadFlexrayTpNode = false;
                Iterator<Pair<Long, ICommunicationConnector>> i = referencedIds.iterator();
                ICommunicationConnector referenced;
                while (i.hasNext())
                {
                    Pair<Long, ICommunicationConnector> referencedId = i.next();
                    long id = ((Long)referencedId.getFirst()).longValue();

                    /* get an instance if not already loaded */
                    IFlexrayTpNode other = (IFlexrayTpNode)cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadFlexrayTpNode)
                    {
                        dbClassLoadFlexrayTpNode(m_tresosDB, false);
                        isDbClassLoadFlexrayTpNode = true;
                        other = (IFlexrayTpNode)cache.getEntity(dbGetType(), id);
                    }
                    // Each connector is added to the referring node's set and marked as tracked,
                    // because its link row already exists and must not be inserted again.
                    if (other != null)
                    {
                        if (((FlexrayTpNode)other).m_connectors == null)
                        {
                            ((FlexrayTpNode)other).m_connectors = new LinkedHashSet<ICommunicationConnector>();
                        }
                        referenced = referencedId.getLast();
                        ((FlexrayTpNode)other).m_connectors.add(referenced);
                        ((FlexrayTpNode)other).m_dbIsSetConnectors.add(referenced);
                    }
                }
                // Slot 1 is set only when the pass finishes without an exception.
                cache.setLoaded(dbGetType(), 1);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
        
        // Guarantees a non-null set on return, even after an error or when no rows came back.
        if (m_connectors == null)
        {
            m_connectors = new LinkedHashSet<ICommunicationConnector>();
        }
    }

    protected void dbSaveConnector(int ref)
        throws TresosDBException
    {
        // For a persistent node, every connector in memory gets a link row unless it is already
        // tracked. Connectors that are not persistent make dbSetConnector throw.
        if (dbIsPersistent())
        {
            if (m_connectors != null)
            {
                for (ICommunicationConnector o : m_connectors)
                {
                    dbSetConnector(o, ref);
                }
            }
            else
            {
                // A node without a set gets an empty one, so later calls can use m_connectors
                // without a null check.
                m_connectors = new LinkedHashSet<ICommunicationConnector>();
            }
        }
    }

    /**
     * The owning FlexrayTpConfig. modelGetParent reports it, and clearing it deletes this node
     * from the database.
     */
    private IFlexrayTpConfig m_flexrayTpConfig = null;

    protected void setFlexrayTpConfig_(IFlexrayTpConfig flexrayTpConfig)
    {
        setFlexrayTpConfig(flexrayTpConfig);
    }

    /**
     * Unlike getTpAddress_, this does not check for a parent that has stopped being persistent.
     */
    protected FlexrayTpConfig getFlexrayTpConfig_()
    {
        dbLoadFlexrayTpConfig(false);
        return (FlexrayTpConfig)m_flexrayTpConfig;
    }

    @Override
    public void setFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig)
        throws TresosDBException
    {
        // After loading, an unchanged value returns early. Otherwise checkSetFlexrayTpConfig
        // enforces the root and same-database rules, and the non-recursive method does the work.
        dbLoadFlexrayTpConfig(false);
        /* Nothing to do if unchanged */
        if (m_flexrayTpConfig == flexrayTpConfig)
        {
            return;
        }

        /* Check the set function */
        checkSetFlexrayTpConfig(flexrayTpConfig);

        /* Set non recursive */
        nonRecursiveSetFlexrayTpConfig(flexrayTpConfig);
    }

    /**
     * Updates both sides through the parents' non-recursive methods. The old parent drops this
     * node and the new one adds it, and neither side calls back into setFlexrayTpConfig.
     */
    public void nonRecursiveSetFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig) throws TresosDBException
    {
        dbLoadFlexrayTpConfig(false);
    
        /* Nothing to do if unchanged */
        if (m_flexrayTpConfig == flexrayTpConfig)
        {
            return;
        }

        // The old parent is kept for the removal call and for dbUnsetFlexrayTpConfig.
        IFlexrayTpConfig old = m_flexrayTpConfig;

        /* Remove old */
        // If instanceof FlexrayTpConfig then call nonRecursiveRemoveTpNode() 
        if ( old instanceof FlexrayTpConfig )
        {
            ((FlexrayTpConfig)old).nonRecursiveRemoveTpNode(this); 
        }
        
        // Unparenting deletes the node. The field is set to null before dbUnsetFlexrayTpConfig, so
        // the nested dbDelete finds nothing to unset. dbSetTresosDB(null) then detaches the node.
        if (flexrayTpConfig == null)
        {
            m_flexrayTpConfig = null;
            dbUnsetFlexrayTpConfig(old);
            dbSetTresosDB(null);
        }
        
        /* Set new */
        m_flexrayTpConfig = flexrayTpConfig;
        // A new parent also moves the node into the parent's database. If that parent is detached,
        // dbGetTresosDB returns null and the node is detached as well.
        if (m_flexrayTpConfig != null)
        {
            // If instanceof FlexrayTpConfig, call nonRecursiveAddTpNode() 
            if (( m_flexrayTpConfig instanceof FlexrayTpConfig ) )
            {
                ((FlexrayTpConfig)m_flexrayTpConfig).nonRecursiveAddTpNode(this); 
            }
            dbSetTresosDB(m_flexrayTpConfig.dbGetTresosDB());
    
            /* Save the new parent */
            dbSetFlexrayTpConfig(m_flexrayTpConfig);
        }
    }

    private void checkSetFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig)
        throws TresosDBException
    {
        // null is allowed here and is handled by the non-recursive method as a delete.
        if (flexrayTpConfig == null)
        {
            return;
        }

        /* Database consistency check */
        if (dbGetTresosDB() != null && !this.modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && flexrayTpConfig.dbGetTresosDB() != null && dbGetTresosDB() != flexrayTpConfig.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllFlexrayTpConfig()
        throws TresosDBException
    {
        // Because it calls setFlexrayTpConfig(null), this runs the delete path in
        // nonRecursiveSetFlexrayTpConfig, which is why dbDelete checks persistence again
        // afterwards.
        setFlexrayTpConfig(null);
    }

    @Override
    public IFlexrayTpConfig getFlexrayTpConfig()
        throws TresosDBException
    {
        // Loads the parent through the class-wide join the first time. After that it returns the
        // field as it is.
        dbLoadFlexrayTpConfig(false);
        return m_flexrayTpConfig;
    }

    @Override
    public IFlexrayTpConfig getValidFlexrayTpConfig()
        throws TresosDBException
    {
        if (isFlexrayTpConfigValid())
        {
            return getFlexrayTpConfig();
        }
        throw newInvalidQueryException("FlexrayTpConfig");
    }

    @Override
    public boolean isFlexrayTpConfigValid()
        throws TresosDBException
    {
        // Valid means a parent is present. Because the getter is used, this can trigger the first
        // load.
        return getFlexrayTpConfig() != null;
    }

    @Override
    public boolean isFlexrayTpConfigOptional()
    {
        return true;
    }

    private void dbSetFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig)
        throws TresosDBException
    {
        dbSetFlexrayTpConfig(flexrayTpConfig, DB_SAVE_BOTH);
    }

    /**
     * The body is empty, so neither the setter nor dbSaveFlexrayTpConfig writes a column or row
     * for the parent from this class.
     */
    private void dbSetFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig, int ref)
        throws TresosDBException
    {
        // nothing to do
    }

    /**
     * The argument is ignored. Clearing the parent always deletes this whole node from the
     * database.
     */
    private void dbUnsetFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig)
    {
        dbDelete();
    }

    protected void dbLoadFlexrayTpConfig(boolean recurse)
    {
        if (!this.dbIsPersistent())
        {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor)
        {
            /* Has this referenced already been loaded? */
            if (!recurse && cache.isLoaded(this.dbGetType(), 2))
            {
                return;
            }

            // Attribute columns read by the FlexrayTpConfig loader for each parent.
            List<String> dbLoadAttributesFlexrayTpConfig = Arrays.asList(
            new String[] {
                "category",
                "uuid",
                "shortName",
            });

            /* Query objects using ids */
            PreparedStatement query = accessor.getPreparedStatement("FlexrayTpNode_dbLoadFlexrayTpConfig");
            try
            {
                if (query == null)
                {
                    // Joins the TpConfig table to the node table through
                    // FlexrayTpConfig_TpNode_ID, with TpConfig_Type passed as the type column.
                    query = accessor.createPreparedStatement("FlexrayTpNode_dbLoadFlexrayTpConfig", accessor.createSelectIdsFromJoin("SYS2_TpConfig", "ID", 
                            "TpConfig_Type", "SYS2_FlexrayTpNode", "ID", "FlexrayTpConfig_TpNode_ID", dbLoadAttributesFlexrayTpConfig.toArray(new String[dbLoadAttributesFlexrayTpConfig.size()])));
                }
                
                List<Pair<Long, IFlexrayTpConfig>> referencedIds = new ArrayList<Pair<Long, IFlexrayTpConfig>>();
                FlexrayTpConfig.dbClassLoadFlexrayTpConfig(m_tresosDB, query, dbLoadAttributesFlexrayTpConfig, recurse, referencedIds);
                // Cleared before the results are handed out, so a node with no joined parent ends
                // up with null.
                m_flexrayTpConfig = null;

                /* loop over all referenced */
                boolean isDbClassLoadFlexrayTpNode = false;
                Iterator<Pair<Long, IFlexrayTpConfig> > i = referencedIds.iterator();
                IFlexrayTpConfig referenced;
                while (i.hasNext())
                {
                    Pair<Long, IFlexrayTpConfig> referencedId = i.next();
                    long id = ((Long)referencedId.getFirst()).longValue();

                    /* get an instance if not already loaded */
                    IFlexrayTpNode other = (IFlexrayTpNode)cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadFlexrayTpNode)
                    {
                        dbClassLoadFlexrayTpNode(m_tresosDB, false);
                        isDbClassLoadFlexrayTpNode = true;
                        other = (IFlexrayTpNode)cache.getEntity(dbGetType(), id);
                    }
                    // The parent is assigned directly to the field, without the parent-side calls
                    // made by nonRecursiveSetFlexrayTpConfig.
                    if (other instanceof FlexrayTpNode)
                    {
                        referenced = referencedId.getLast();
                        ((FlexrayTpNode)other).m_flexrayTpConfig = referenced;
                    }
                }
                cache.setLoaded(dbGetType(), 2);
                // Runs only after every parent field is in place and slot 2 is set.
                clearShortNameCache(); // Parent
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    protected void dbSaveFlexrayTpConfig(int ref)
        throws TresosDBException
    {
        // This call has no effect, since dbSetFlexrayTpConfig has an empty body.
        if (dbIsPersistent() && m_flexrayTpConfig != null)
        {
            dbSetFlexrayTpConfig(m_flexrayTpConfig, ref);
        }
    }

    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Lists three possible owner types, although modelGetParent in this class only returns a
        // FlexrayTpConfig.
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IFlexrayTpConfig.class } );
    }

    @Override
    public IClassEntity modelGetParent()
    {
        // Reads the parent through the loader, so this can trigger the parent join. It returns
        // null when the node has no parent.
        IClassEntity parent = (IClassEntity)getFlexrayTpConfig();
        if (parent != null)
        {
            return parent;
        }
        return null;
    }

    @Override
    public boolean modelHasParent()
    {
        // When this is false, a node that is already attached is treated as a root by
        // checkSetFlexrayTpConfig.
        return (modelGetParent() != null);
    }

    @Override
    public IClassEntity newInstance()
    {
        // The copy has a fresh random UUID, no short name and no database.
        return new FlexrayTpNode();
    }

    @Override
    public String modelGetName(IClassEntity entity)
    {
        // Always null, whatever entity is passed.
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        // This entity holds no children. Each child method below with a name parameter throws for
        // every name, because its switch has only a default case.
        return false;
    }

    @Override
    public List<String> modelGetChildNames()
    {
        return Collections.<String>emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        // Check name
        switch (name)
        {
            // Every name reaches the default case and throws.
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        // Check name
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        // Check name
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        // Check name
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        // Check name
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Both static name lists are built on the first call and then shared by all instances as
     * unmodifiable lists.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name)
    {
        // Check name
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames()
    {
        if (s_modelReferenceNames != null)
        {
            return s_modelReferenceNames;
        }
        // Only the two associations are listed. The parent FlexrayTpConfig is not a reference.
        List<String> modelReferenceNames = Arrays.asList(
         new String[] {
             "tpAddress",
             "connector",
        });
        
        s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // The address comes first, when present, followed by all connectors. The parent is never
        // included.
        if (getTpAddress() != null)
        {
            results.add((IClassEntity)getTpAddress());
        }
        // The double cast converts the connector view into a collection of class entities.
        results.addAll((Collection<? extends IClassEntity>)(Collection)getConnectors());
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Check name
        switch (name)
        {
            // Gives an empty list when no address is set and a one-element list otherwise.
            case "tpAddress":
            {
                if (getTpAddress() != null)
                {
                    results.add((IClassEntity)getTpAddress());
                }
                break;
            }
            case "connector":
            {
                results.addAll((Collection<? extends IClassEntity>)(Collection)getConnectors());
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        // Check name
        switch (name)
        {
            case "tpAddress":
                // Neither association is marked splittable.
                return false;
            case "connector":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        // Check name
        switch (name)
        {
            case "tpAddress":
                // Both associations return true here.
                return true;
            case "connector":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        // Check name
        switch (name)
        {
            case "tpAddress":
                // Neither association is ordered.
                return false;
            case "connector":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /** Add a reference.
    *
    * @param name name of the reference to be added
    * @param ref the reference object
    */
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        // Check name
        switch (name)
        {
            case "tpAddress":
            {
                if (!(ref instanceof ITpAddress))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITpAddress.class.getSimpleName());
                }
                // Because the address holds a single value, adding one replaces any address
                // already set.
                setTpAddress((ITpAddress)ref);
                break;
            }
            case "connector":
            {
                if (!(ref instanceof ICommunicationConnector))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
                }
                addConnector((ICommunicationConnector)ref);
                break;
            }
            default:
                // An unknown name is rejected, while the parent is handled through
                // setFlexrayTpConfig instead.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /** Remove a reference.
    *
    * @param name name of the reference to be removed
    * @param ref the reference object
    */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        // Check name
        switch (name)
        {
            case "tpAddress":
            {
                if (!(ref instanceof ITpAddress))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITpAddress.class.getSimpleName());
                }
                // The address passed in is only type-checked. Whatever address is currently set
                // gets cleared, even if it is a different one.
                setTpAddress(null);
                break;
            }
            case "connector":
            {
                if (!(ref instanceof ICommunicationConnector))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
                }
                // Removing a connector that is not in the set does nothing.
                removeConnector((ICommunicationConnector)ref);
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /** Is reference a single value reference.
    *
    * @param name name of the reference
    * @return true if the reference is a single value reference
    */
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        // Check name
        switch (name)
        {
            case "tpAddress":
                // tpAddress is the only single-valued association. connector holds a set.
                return true;
            case "connector":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name)
    {
        // Check name
        switch (name)
        {
            case "tpAddress":
                // These are the interface types, the same types modelAddReference checks against.
                return ITpAddress.class;
            case "connector":
                return ICommunicationConnector.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames != null)
        {
            return s_modelAttributeNames;
        }
        // The same three columns that dbLoad reads and dbSave writes.
        List<String> modelAttributeNames = Arrays.asList(
         new String[] {
             "category",
             "uuid",
             "shortName",
        });
        
        s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // The result holds one value, or nothing when the attribute is invalid.
        List<Object> results = new LinkedList<Object>();
        // Check name
        switch (name)
        {
            case "category":
            {
                if (isCategoryValid())
                {
                    results.add(getCategory());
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
            case "shortName":
            {
                if (isShortNameValid())
                {
                    results.add(getShortName());
                }
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    public List<Object> modelGetAttributes()
    {
        // Values come in the order category, uuid, shortName. Invalid ones are skipped, so a
        // value's position in the list is not fixed.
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
        // Check name
        switch (name)
        {
            case "category":
            {
                // The value is cast to String, so a value of any other type throws
                // ClassCastException.
                setCategory((String)value);
                break;
            }
            case "uuid":
            {
                setUuid((String)value);
                break;
            }
            case "shortName":
            {
                // Goes through the overridden setShortName, so the parent is renamed as well.
                setShortName((String)value);
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        // Check name
        switch (name)
        {
            case "category":
            {
                // The value argument is ignored, and the attribute is only marked invalid.
                setCategoryInvalid();
                break;
            }
            case "uuid":
            {
                setUuidInvalid();
                break;
            }
            case "shortName":
            {
                setShortNameInvalid();
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        // Check name
        switch (name)
        {
            case "category":
                // All three attributes hold a single value.
                return true;
            case "uuid":
                return true;
            case "shortName":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name)
    {
        // Check name
        switch (name)
        {
            case "category":
                // All three attributes are strings.
                return String.class;
            case "uuid":
                return String.class;
            case "shortName":
                return String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /** Verifies the object
     * @param verifier The Verifier which is able to verify that object
     * @param recursive passed on to the inherited verification
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Check verifier
        if (verifier instanceof AbstractVerifier)
        {
            // Only an AbstractVerifier is used: first the inherited checks, then the checks for
            // this class. Any other verifier is only reported through status.
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyFlexrayTpNode(this, status); // Call abstract implementation
        }
        else if (verifier == null)
        {
            if (status != null)
            {
                // With a null status, a missing or unsuitable verifier causes nothing to happen at
                // all.
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayTpNode"));
            }
        }
        else
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayTpNode"));
            }
        }
    }

    /** Gets the attribute definitions for this class.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Looked up by the factory's model type and the fixed entity name FlexrayTpNode.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "FlexrayTpNode");
    }

    /* 
    * Return a class specific attribute definition
    */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Same key as above, narrowed to one attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "FlexrayTpNode", attributeName);
    }

    /*
     * Set the short name.
     * Overrides 'setShortName'; renames the node in its parent 'FlexrayTpConfig' as well.
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException
    {
        // Same name
        if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
        {
            // Returns early when the same reference or an equal string is passed, so the parent is
            // not asked to rename.
            return;
        }

        // During dbLoad the name comes from the database and is set directly, without involving
        // the parent.
        if (!m_dbLoop)
        {
            // Get parent object as type 'FlexrayTpConfig'
            IEntity parent = getFlexrayTpConfig();
            
            if (parent != null)
            {
                // The parent must be the implementation class, because renameTpNode is not part of
                // the interface.
                if( ! (parent instanceof FlexrayTpConfig) )
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + FlexrayTpConfig.class.getSimpleName());
                }
    
                // lock on parent
                synchronized (parent)
                {
                    // Rename in parent
                    ((FlexrayTpConfig)parent).renameTpNode(this, shortName);
    
    	        // Set Name
    	        super.setShortName(shortName);
                }
                // The parent is renamed first, then this node's name is set while holding the
                // parent's lock. The return stops the base setter from running a second time.
                return;
            }
        }
        // Reached for a node with no parent, or during a load.
        super.setShortName(shortName);
    }
}
