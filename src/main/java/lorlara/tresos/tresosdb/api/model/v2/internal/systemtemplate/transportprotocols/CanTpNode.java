/*
 * Persists a CAN transport-protocol node entity in the table SYS2_CanTpNode and exposes it through
 * the generic model API. The four numeric attributes and the inherited category, uuid and short
 * name are read into fields by dbLoad and written back by dbSave, and a bit mask records which
 * numeric ones hold a value. The two outgoing references (connector, tpAddress) are kept as
 * foreign-key columns on this node's row, and the owning config is found through a join. Each of
 * the three is loaded lazily, and one query fills the slot for every cached node. Setters save at
 * once when the node has a database id, and clearing the config deletes the node.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Model implementation for ICanTpNode
 */
public class CanTpNode extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ICanTpNode, IConstants, IModelElementNames
{
    /**
     * Bit field of the optional numeric attributes that hold a value: 1 stMin, 2 timeoutAr, 4
     * timeoutAs, 8 maxFcWait. For example 5 (1|4) means stMin and timeoutAs are set while
     * timeoutAr and maxFcWait read as invalid. The value fields keep their last content even when
     * their bit is cleared.
     */
    private long m_validMask = 0L;
    protected double m_stMin;
    protected double m_timeoutAr;
    protected double m_timeoutAs;
    protected long m_maxFcWait;

    /**
     * Used by newInstance to make a blank node: it gets a fresh random UUID but no short name, and
     * it is not in any database yet.
     */
    protected CanTpNode() {
        super();
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Creates an unsaved node. Assert rejects an empty short name, and a random UUID is assigned.
     * Setters on such a node only change memory, because dbSave() returns while no id is set.
     */
    public CanTpNode(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

	/**
	 * Reports the API interface type. dbGetType below returns the implementation class, which is
	 * the key under which the entity cache stores CanTpNode instances and marks their references
	 * as loaded.
	 */
	public Class<? extends IEntity> getClassType() {
		return ICanTpNode.class;
	}
	
	public Class<?> dbGetType() {
		return CanTpNode.class;
	}
	
	/**
	 * DEPRECATED: constructor is not meant for direct usage
	 */
	@Deprecated
	public CanTpNode(TresosDB tresosDB, long id)
	{
		// Binds the instance to an existing row and at once runs its own select through dbLoad(),
		// so all attributes come from the database.
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * DEPRECATED: constructor is not meant for direct usage
	 */
	@Deprecated
	public CanTpNode(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Reads the attributes from the current row of a result set that the caller has already
		// positioned, so no second query runs; the result set stays open for the caller's loop.
		dbLoad(result, attributes);
	}

	/**
	 * Skips the inherited handling when the database is unchanged. nonRecursiveSetCanTpConfig
	 * calls this with the config's database, which is often the one the node already has.
	 */
	public /*override*/ void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

    /**
     * Selects the IDs of every row of SYS2_CanTpNode and turns each into a node. Attributes are
     * passed as null, so each node that is not yet cached runs its own dbLoad query. Nodes already
     * in the entity cache are returned as the cached instances.
     */
    public static LinkedHashSet<ICanTpNode> dbClassLoadCanTpNode(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Named statements are looked up first and only created when the name is not yet
        // registered, so the SQL for a name is built once and then reused.
        PreparedStatement selectIds = accessor.getPreparedStatement("CanTpNode_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("CanTpNode_selectIds", accessor.createSelectIds("SYS2_CanTpNode", "ID", null, null));
        }
        return dbClassLoadCanTpNode(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one node by its database id, which is bound as parameter 1 of the select. A failure
     * while binding queues a FAILED_SELECT error and yields null. With recurse true the node's
     * references are loaded as well.
     */
    public static ICanTpNode dbClassLoadCanTpNode(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("CanTpNode_selectClassById", accessor.createSelectRowById("SYS2_CanTpNode", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ICanTpNode> loadedClasses = dbClassLoadCanTpNode(tresosDB, selectClassById, null, recurse);
        // Only the first node of the set is returned; an empty or null set gives null, for example
        // when no row has this id.
        return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<ICanTpNode> dbClassLoadCanTpNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadCanTpNode(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the query under the accessor lock and turns each row into a node through
     * dbClassLoadCreateClassCanTpNode. The LinkedHashSet keeps row order and drops repeated
     * instances. Errors are queued on the TresosDB rather than thrown, and the set built so far is
     * returned. References are loaded only after the locked section has ended.
     */
    public static LinkedHashSet<ICanTpNode> dbClassLoadCanTpNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICanTpNode>> referingIds) {
        LinkedHashSet<ICanTpNode> classes = new LinkedHashSet<ICanTpNode>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                ResultSet result = null;
                try {
                    // Failures of executeQuery arrive as TresosDBException; they are queued and
                    // the still-empty set is returned. A null result likewise yields an empty set.
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // When referring ids are wanted, the last column of each row carries the id of the
                // entity that points at the loaded one, and columns holds that column's 1-based
                // index. For example, a join that returns ID, three attributes and the referring
                // id has 5 columns, so getLong(5) is read for each row.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    // A row whose id cannot be read yields null and is skipped; the helper has
                    // already queued the error.
                    ICanTpNode o = dbClassLoadCreateClassCanTpNode(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null)
                        referingIds.add(new Pair<Long, ICanTpNode>(new Long(result.getLong(columns)), o));
                }
                // The result set is closed only on normal completion. An SQLException from next()
                // or the metadata skips this line and is queued below.
                result.close();
            }

            if (recurse) {
                for (ICanTpNode o : classes) {
                    IPersistentEntity p = (IPersistentEntity)o;
                    p.dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    public static LinkedHashMap<String, ICanTpNode> dbClassLoadIdentifiableCanTpNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableCanTpNode(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same flow as the set variant, but keyed by short name. When two rows share a short name,
     * only the later node is kept, at the map position of the first key.
     */
    public static LinkedHashMap<String, ICanTpNode> dbClassLoadIdentifiableCanTpNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICanTpNode>> referingIds) {
        LinkedHashMap<String, ICanTpNode> classes = new LinkedHashMap<String, ICanTpNode>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ICanTpNode o = dbClassLoadCreateClassCanTpNode(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                        referingIds.add(new Pair<Long, ICanTpNode>(new Long(result.getLong(columns)), o));
                }
                result.close();
            }

            if (recurse) {
                for (ICanTpNode o : classes.values()) {
                    IPersistentEntity p = (IPersistentEntity)o;
                    p.dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Column 1 of every row is the entity id. An instance already cached for that id is returned
     * unchanged, so repeated loads give the same object and do not read its attributes again.
     * Otherwise a node is built, either by its own query (attributes null) or from the current
     * row, and then registered in the cache.
     */
    private static ICanTpNode dbClassLoadCreateClassCanTpNode(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            ICanTpNode o = (ICanTpNode)accessor.getPersistentEntityCache().getEntity(CanTpNode.class, id);
            if (o == null) {
                if (attributes == null) {
                    o = new CanTpNode(tresosDB, id);
                } else {
                    o = new CanTpNode(tresosDB, id, result, attributes);
                }
                // Registering right after construction makes later rows and lookups with the same
                // id reuse this instance.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Reloads the attributes with a dedicated single-row query.
     */
    public /*override*/ boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }

    /**
     * Preconditions: the node must have an id and a TresosDB, otherwise an exception is thrown
     * rather than queued. Returns false when no row exists or a query fails (the failure is
     * queued), and true once all seven attributes have been applied.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor)
        {
            boolean ownQuery = false;
            // A missing argument means the caller gave no usable row, so the node runs its own
            // select by id and later closes that result set itself.
            if ((result == null)||(attributes == null)) {
                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement("CanTpNode_selectClassSingleAttributes");
                // The order of this array fixes the column order of the select, and the index
                // computation below relies on it.
                String[] attrs = { "category", "uuid", "shortName", "stMin", "timeoutAr", "timeoutAs", "maxFcWait" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("CanTpNode_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_CanTpNode", "ID", null, attrs));
                    }
                    // The local list replaces the null argument so that the indexOf lookups below
                    // also work for the node's own query.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);

                    result = accessor.executeQuery(stmnt);
                    // next() moves the cursor onto the single row. When this id has no row, the
                    // method returns false without queuing an error.
                    if ((result == null) || (!result.next())) {
                        return false;
                    }
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            try {
                // While m_dbLoop is set, each setter's dbSave() returns at once and setShortName
                // skips the rename through the parent config, so applying loaded values writes
                // nothing back. The finally block clears the flag even when reading fails.
                m_dbLoop = true;
                // Column 1 holds the ID, so an attribute at list position i sits in JDBC column
                // i+2. In the default list, category at position 0 is column 2 and maxFcWait at
                // position 6 is column 8. A column whose metadata type is NULL marks the attribute
                // invalid instead of setting it.
                int idx = attributes.indexOf("category") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("stMin") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setStMin(result.getDouble(idx));
                } else {
                    setStMinInvalid();
                }
                idx = attributes.indexOf("timeoutAr") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setTimeoutAr(result.getDouble(idx));
                } else {
                    setTimeoutArInvalid();
                }
                idx = attributes.indexOf("timeoutAs") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setTimeoutAs(result.getDouble(idx));
                } else {
                    setTimeoutAsInvalid();
                }
                idx = attributes.indexOf("maxFcWait") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setMaxFcWait(result.getLong(idx));
                } else {
                    setMaxFcWaitInvalid();
                }

                // Only a result set opened by this method is closed; a result set from the caller
                // is still being iterated.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }

            m_customAttributes = null;

            return true;
        }
    }

    /**
     * Fills the three reference slots (connector, TP address, config) without forcing a reload.
     * Each load is skipped when its cache flag shows it was already done for all nodes.
     */
    public /*override*/ void dbLoadReferenced() throws TresosDBException
    {
        dbLoadConnector(false);
        dbLoadTpAddress(false);
        dbLoadCanTpConfig(false);
    }

    /**
     * Autosave used by every setter. It does nothing until the node has both a TresosDB and an id;
     * after that it updates the attribute columns of the existing row, but not the references.
     */
    public void dbSave() throws TresosDBException
    {
        if ((m_tresosDB == null)||(m_dbId < 0)) return;
        dbSave(null, DB_SAVE_BOTH);
    }
    
    /**
     * Adds the node to the given database, or saves it to its own database when the argument is
     * null, writing both attributes and references.
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * refs must contain at least one bit of DB_SAVE_BOTH. A node saved to one TresosDB cannot move
     * to another. A parent, if there is one, must already belong to the target database, so
     * parents have to be saved before their children.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // During dbLoad the setters call back into this method, and returning here keeps loaded
        // values from being written back.
        if (m_dbLoop) {
            return;
        }
        if ((tresosDB != null)&&(m_tresosDB != null)&&(tresosDB != m_tresosDB)&&(m_dbId >= 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Example: a node with id 7 that is saved again with DB_SAVE_BOTH returns here unchanged,
        // while DB_SAVE_ASSOCIATIONS on the same node goes on to rewrite its foreign keys.
        if ((tresosDB != null)&&(m_dbId >= 0)&&(refs != DB_SAVE_ASSOCIATIONS)) {
            // don't modify unnecessarily
            return;
        }

        // From here on, tresosDB and m_tresosDB are the same object: a null argument means the
        // node's own database, and a non-null one is adopted.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        IEntity parentEntity = (IEntity)modelGetParent();
        if ((parentEntity != null)&&(parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened and committed here only when none is running; inside a caller's
        // transaction the caller decides. Every early return after an error leaves a transaction
        // opened here uncommitted, so the finally block rolls it back.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // The associations-only mode rewrites the foreign-key columns of an existing row, and
            // it throws if the node has no id yet.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                dbSaveConnector(DB_SAVE_ASSOCIATIONS);
                dbSaveTpAddress(DB_SAVE_ASSOCIATIONS);
                dbSaveCanTpConfig(DB_SAVE_ASSOCIATIONS);
            } else {
                // A node without an id gets a new row. Parameters 1 to 7 follow the order of the
                // attribute array, invalid attributes are written as SQL NULL, and the key
                // returned by queryId becomes the id. Custom attributes and references are
                // written, and the node is cached, only after that.
                if (m_dbId < 0) {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CanTpNode_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("CanTpNode_insertSingleAttributes", accessor.createInsertRow("SYS2_CanTpNode", null, new String[] { "category", "uuid", "shortName", "stMin", "timeoutAr", "timeoutAs", "maxFcWait" }));
                        }
                        if (isCategoryValid()) {
                            insertSingleAttributes.setString(1, getCategory());
                        } else {
                            insertSingleAttributes.setNull(1, Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            insertSingleAttributes.setString(2, getUuid());
                        } else {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            insertSingleAttributes.setString(3, getShortName());
                        } else {
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        if (isStMinValid()) {
                            insertSingleAttributes.setDouble(4, getStMin());
                        } else {
                            insertSingleAttributes.setNull(4, Types.DOUBLE);
                        }
                        if (isTimeoutArValid()) {
                            insertSingleAttributes.setDouble(5, getTimeoutAr());
                        } else {
                            insertSingleAttributes.setNull(5, Types.DOUBLE);
                        }
                        if (isTimeoutAsValid()) {
                            insertSingleAttributes.setDouble(6, getTimeoutAs());
                        } else {
                            insertSingleAttributes.setNull(6, Types.DOUBLE);
                        }
                        if (isMaxFcWaitValid()) {
                            insertSingleAttributes.setLong(7, getMaxFcWait());
                        } else {
                            insertSingleAttributes.setNull(7, Types.INTEGER);
                        }
                        // Any count other than one queues FAILED_UPDATE and returns before the id
                        // is assigned, so the node keeps id -1.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    dbSaveCustomAttributes();

                    // The node is cached only after a successful insert, so later lookups by the
                    // new id return this object instead of loading a copy.
                    accessor.getPersistentEntityCache().addEntity(this);

                    // References set before the node had an id were kept only in memory, with
                    // their m_dbIsSet flags false; these calls now write them.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveConnector(DB_SAVE_ASSOCIATIONS);
                        dbSaveTpAddress(DB_SAVE_ASSOCIATIONS);
                        dbSaveCanTpConfig(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // An existing row is updated in place with the same seven parameters as the
                    // insert, and the id is bound as parameter 8 to select the row. A count other
                    // than one, for example 0 when no row has this id, queues an error.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CanTpNode_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("CanTpNode_updateSingleAttributes", accessor.createUpdateRow("SYS2_CanTpNode", "ID", null, new String[] { "category", "uuid", "shortName", "stMin", "timeoutAr", "timeoutAs", "maxFcWait" }));
                        }
                        if (isCategoryValid()) {
                            updateSingleAttributes.setString(1, getCategory());
                        } else {
                            updateSingleAttributes.setNull(1, Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            updateSingleAttributes.setString(2, getUuid());
                        } else {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            updateSingleAttributes.setString(3, getShortName());
                        } else {
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        if (isStMinValid()) {
                            updateSingleAttributes.setDouble(4, getStMin());
                        } else {
                            updateSingleAttributes.setNull(4, Types.DOUBLE);
                        }
                        if (isTimeoutArValid()) {
                            updateSingleAttributes.setDouble(5, getTimeoutAr());
                        } else {
                            updateSingleAttributes.setNull(5, Types.DOUBLE);
                        }
                        if (isTimeoutAsValid()) {
                            updateSingleAttributes.setDouble(6, getTimeoutAs());
                        } else {
                            updateSingleAttributes.setNull(6, Types.DOUBLE);
                        }
                        if (isMaxFcWaitValid()) {
                            updateSingleAttributes.setLong(7, getMaxFcWait());
                        } else {
                            updateSingleAttributes.setNull(7, Types.INTEGER);
                        }
                        updateSingleAttributes.setLong(8, m_dbId);
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_CanTpNode"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            // Only a transaction opened here is committed; when the call is nested, the outer
            // caller commits or rolls back everything, including this row.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            if ((!hasTransaction)&&(accessor.hasTransaction())) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Clears every reference first, then deletes the custom attributes and the row, removes the
     * node from the entity cache and detaches it (no TresosDB, id -1). Failures of the delete
     * statement are queued, not thrown, and the node is detached anyway.
     */
    public /*override*/ void dbDelete() throws TresosDBException
    {
        // A node that was never saved, or has already been deleted, is left unchanged, including
        // its in-memory references.
        if (!dbIsPersistent()) {
            return;
        }

        // Herewith we make sure connecting entities get their references updated.
        unsetAllConnector();
        unsetAllTpAddress();
        // Trace: with a config set, this call reaches nonRecursiveSetCanTpConfig(null), which
        // calls dbUnsetCanTpConfig and so a nested dbDelete. That nested call finds the config
        // already null, deletes the row and resets the id to -1, so the outer call stops at the
        // check that follows.
        unsetAllCanTpConfig();

        // Unsetting the config may already have deleted this node.
        if (!dbIsPersistent()) {
            return;
        }

        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CanTpNode_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("CanTpNode_removeSingleAttributes", accessor.deleteRowById("SYS2_CanTpNode", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if ((!hasTransaction)&&(accessor.hasTransaction())) {
                accessor.rollbackTransaction();
            }
        }

        // Cache removal and the reset of m_tresosDB and m_dbId also happen after a failed delete,
        // so later setters stop saving.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }
    
    /**
     * Returns the shared factory instance. getCustomAttributeDefinitions uses its model type as
     * part of the lookup key.
     */
    public /*override*/ ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    /**
     * In-memory reference slots, where null means no reference. For a persistent node the dbLoad
     * methods below fill them lazily.
     */
    private ICommunicationConnector m_connector = null;
    private ICanTpAddress m_tpAddress = null;
    private ICanTpConfig m_canTpConfig = null;


    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode#setStMin()
     */
    public synchronized void setStMin(double stMin) throws TresosDBException
    {
        m_stMin = stMin;
        // Setting a value also sets its validity bit 1. The following dbSave() writes the whole
        // row of a persistent node, not only this column.
        m_validMask |= 1L;
        dbSave();
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode#getStMin()
     */
    public synchronized double getStMin()
    {
        // Returns the field even when its validity bit is clear, which gives 0.0 for a node where
        // the value was never set. Callers check isStMinValid or use getValidStMin.
        return m_stMin;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode#getValidStMin()
     */
    public synchronized double getValidStMin() throws TresosDBException
    {
        // Unlike the plain getter, this variant throws for an unset value instead of returning the
        // stored field.
        if (!isStMinValid()) {
            throw newInvalidQueryException("StMin");
        }
        return getStMin();
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode#isStMinValid()
     */
    public synchronized boolean isStMinValid()
    {
        // Tests bit 1 of m_validMask; for example, mask 6 gives false here while timeoutAr and
        // timeoutAs are valid.
        return ((m_validMask & 1L) == 1L);
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode#isStMinOptional()
     */
    public synchronized boolean isStMinOptional() 
    {
        // All four numeric attributes are optional, whatever the node's state.
        return true; 
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode#setStMinInvalid()
     */
    public synchronized void setStMinInvalid() throws TresosDBException
    {
        // Only the bit is cleared and m_stMin keeps its old value; dbSave then binds NULL for this
        // column because the attribute is invalid.
        m_validMask &= ~1L;
        dbSave();
    }
    
    
    
    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode#setTimeoutAr()
     */
    public synchronized void setTimeoutAr(double timeoutAr) throws TresosDBException
    {
        m_timeoutAr = timeoutAr;
        // OR sets bit 2 and leaves the other three validity bits untouched, so mask 1 becomes 3.
        m_validMask |= 2L;
        dbSave();
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode#getTimeoutAr()
     */
    public synchronized double getTimeoutAr()
    {
        return m_timeoutAr;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode#getValidTimeoutAr()
     */
    public synchronized double getValidTimeoutAr() throws TresosDBException
    {
        if (!isTimeoutArValid()) {
            throw newInvalidQueryException("TimeoutAr");
        }
        return getTimeoutAr();
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode#isTimeoutArValid()
     */
    public synchronized boolean isTimeoutArValid()
    {
        return ((m_validMask & 2L) == 2L);
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode#isTimeoutArOptional()
     */
    public synchronized boolean isTimeoutArOptional() 
    {
        return true; 
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode#setTimeoutArInvalid()
     */
    public synchronized void setTimeoutArInvalid() throws TresosDBException
    {
        // AND with ~2 clears only bit 2, so mask 7 becomes 5.
        m_validMask &= ~2L;
        dbSave();
    }
    
    
    
    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode#setTimeoutAs()
     */
    public synchronized void setTimeoutAs(double timeoutAs) throws TresosDBException
    {
        m_timeoutAs = timeoutAs;
        // Bit 4 is set here, so mask 3 becomes 7.
        m_validMask |= 4L;
        dbSave();
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode#getTimeoutAs()
     */
    public synchronized double getTimeoutAs()
    {
        return m_timeoutAs;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode#getValidTimeoutAs()
     */
    public synchronized double getValidTimeoutAs() throws TresosDBException
    {
        if (!isTimeoutAsValid()) {
            throw newInvalidQueryException("TimeoutAs");
        }
        return getTimeoutAs();
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode#isTimeoutAsValid()
     */
    public synchronized boolean isTimeoutAsValid()
    {
        return ((m_validMask & 4L) == 4L);
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode#isTimeoutAsOptional()
     */
    public synchronized boolean isTimeoutAsOptional() 
    {
        return true; 
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode#setTimeoutAsInvalid()
     */
    public synchronized void setTimeoutAsInvalid() throws TresosDBException
    {
        // Clearing bit 4 turns mask 7 into 3.
        m_validMask &= ~4L;
        dbSave();
    }
    
    
    
    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode#setMaxFcWait()
     */
    public synchronized void setMaxFcWait(long maxFcWait) throws TresosDBException
    {
        m_maxFcWait = maxFcWait;
        // Bit 8 is set here; with all four numeric attributes set, the mask is 15.
        m_validMask |= 8L;
        dbSave();
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode#getMaxFcWait()
     */
    public synchronized long getMaxFcWait()
    {
        return m_maxFcWait;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode#getValidMaxFcWait()
     */
    public synchronized long getValidMaxFcWait() throws TresosDBException
    {
        if (!isMaxFcWaitValid()) {
            throw newInvalidQueryException("MaxFcWait");
        }
        return getMaxFcWait();
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode#isMaxFcWaitValid()
     */
    public synchronized boolean isMaxFcWaitValid()
    {
        return ((m_validMask & 8L) == 8L);
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode#isMaxFcWaitOptional()
     */
    public synchronized boolean isMaxFcWaitOptional() 
    {
        return true; 
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode#setMaxFcWaitInvalid()
     */
    public synchronized void setMaxFcWaitInvalid() throws TresosDBException
    {
        // Clearing bit 8 from 15 leaves 7, with the other three attributes still valid.
        m_validMask &= ~8L;
        dbSave();
    }
    
    /**
     * These protected shortcuts have no throws clause, which compiles only because
     * TresosDBException is unchecked. getConnector_ casts the reference to the implementation
     * class.
     */
    protected void setConnector_(ICommunicationConnector connector) { setConnector(connector); }
    protected AbstractCommunicationConnector getConnector_() { dbLoadConnector(false); checkConnector(); return (AbstractCommunicationConnector)m_connector; }

    /**
     * Loads the current reference first, so the equality check compares against the stored one.
     * The order matters: the old foreign key is set to NULL, the field is replaced, and then the
     * new id is written. On a non-persistent node both database steps are skipped and only the
     * field changes. Passing null just clears the reference.
     */
    public void setConnector(ICommunicationConnector connector) throws TresosDBException
    {
        dbLoadConnector(false);
        if (m_connector == connector) {
            return;
        }
        checkSetConnector(connector);
        if (m_connector != null) {
            dbUnsetConnector(m_connector);
        }
        m_connector = connector;
        if (m_connector != null) {
            dbSetConnector(m_connector);
        }
    }

    /**
     * null is always accepted. Otherwise, when both entities belong to a database, it must be the
     * same one. An entity without a database passes here, and dbSetConnector later requires it to
     * be persistent.
     */
    private void checkSetConnector(ICommunicationConnector connector) throws TresosDBException
    {
        if (connector == null) {
            return;
        }
        if ((dbGetTresosDB() != null)&&
            (connector.dbGetTresosDB() != null)&&
            (dbGetTresosDB() != connector.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllConnector() throws TresosDBException
    {
        setConnector(null);
    }

    /**
     * Every read runs the lazy load and the stale check, so the first getter call may run a join
     * query that fills the slot of all cached nodes.
     */
    public /*override*/ ICommunicationConnector getConnector() throws TresosDBException { dbLoadConnector(false); checkConnector(); return m_connector; }
    public /*override*/ ICommunicationConnector getValidConnector() throws TresosDBException
    {
        if (!isConnectorValid()) {
            throw newInvalidQueryException("Connector");
        }
        return getConnector();
    }
    /**
     * Valid means a non-null connector after the lazy load and the stale check.
     */
    public /*override*/ boolean isConnectorValid() throws TresosDBException { dbLoadConnector(false); checkConnector(); return m_connector != null; }
    public /*override*/ boolean isConnectorOptional() { return true; }

    private void checkConnector() throws TresosDBException
    {
        // we might be lazy with (not) removing references from other elements to this element,
        // this is why we check, if the other element has been removed in the meanwhile 
        if ((dbIsPersistent())&&(m_connector != null)&&(!m_connector.dbIsPersistent())) {
            // Clearing goes through setConnector, so the foreign-key column is set to NULL as
            // well.
            setConnector(null);
        }
    }

    private void dbSetConnector(ICommunicationConnector connector) throws TresosDBException { dbSetConnector(connector, DB_SAVE_BOTH); }
    /**
     * True once this node's row is known to hold the current connector's id, whether it was
     * written here or read by dbLoadConnector. It lets repeated saves skip the update and tells
     * dbUnsetConnector whether there is a column to clear.
     */
    private boolean m_dbIsSetConnector = false;
    /**
     * Throws when the target has no id yet, because its id is the value stored. The ref parameter
     * is not consulted. A failed update is queued and leaves the flag false, so a later
     * associations save writes it again.
     */
    private void dbSetConnector(ICommunicationConnector connector, int ref) throws TresosDBException
    {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                if (!connector.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CanTpNode", "connector", getNearestIdentifiableAsPath(), "ICommunicationConnector"));
                }

                if (m_dbIsSetConnector) {
                    return;
                }

                long otherId = connector.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("CanTpNode_dbSetConnector");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("CanTpNode_dbSetConnector", accessor.createUpdateRow("SYS2_CanTpNode", "ID", null, new String[] { "CanTpNode_Connector_ID" }));
                    }
                    // Parameter 1 is the new column value; parameter 2 is the id of this node's
                    // row.
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);

                    dbExecuteUpdate(query);

                    m_dbIsSetConnector = true;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Sets the foreign key to NULL only when one was written. The flag is cleared in every case,
     * so a reference that is attached again is written afresh. The connector argument itself is
     * not used.
     */
    private void dbUnsetConnector(ICommunicationConnector connector)
    {
        if (dbIsPersistent()) {
            if (m_dbIsSetConnector) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized(accessor)
                {
                    PreparedStatement query = accessor.getPreparedStatement("CanTpNode_dbSetConnector");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("CanTpNode_dbSetConnector", accessor.createUpdateRow("SYS2_CanTpNode", "ID", null, new String[] { "CanTpNode_Connector_ID" }));
                        }
                        // Reuses the named statement of dbSetConnector with SQL NULL as the value.
                        query.setNull(1, Types.INTEGER);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        m_dbIsSetConnector = false;
    }

    /**
     * Bulk load for all nodes: one join of SYS2_CommunicationConnector with SYS2_CanTpNode returns
     * every referenced connector together with the id of the node that refers to it. Each such
     * node in the cache gets its slot and flag set. Slot 0 of the cache's loaded flags for this
     * type records that this was done, so later calls return at once unless recurse is true.
     */
    protected void dbLoadConnector(boolean recurse)
    {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor)
            {
                if ((recurse)||(!cache.isLoaded(dbGetType(), 0))) {
                    List<String> dbLoadAttributesConnector = Arrays.asList(new String[] { "category", "uuid", "shortName", "pncGatewayType", "createEcuWakeupSource", "dynamicPncToChannelMappingEnabled", "pncWakeupCanId", "pncWakeupCanIdMask", "pncWakeupDataMask", "pncWakeupDlc", "pncWakeupCanIdExtended", "wakeUpChannel", "nmReadySleepTime", "pncFilterDataMask", "initialNad", "scheduleChangeNextTimeBase", "ipV6PathMtuEnabled", "ipV6PathMtuTimeout", "maximumTransmissionUnit", "pncFilterDataMask", "neighborCacheSize", "pathMtuEnabled", "pathMtuTimeout" });

                    PreparedStatement query = accessor.getPreparedStatement("CanTpNode_dbLoadConnector");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("CanTpNode_dbLoadConnector", accessor.createSelectIdsFromJoin("SYS2_CommunicationConnector", "ID", "CommunicationConnector_Type", "SYS2_CanTpNode", "ID", "CanTpNode_Connector_ID", dbLoadAttributesConnector.toArray(new String[dbLoadAttributesConnector.size()])));
                        }
                        List<Pair<Long, ICommunicationConnector>> referencedIds = new ArrayList<Pair<Long, ICommunicationConnector>>();
                        AbstractCommunicationConnector.dbClassLoadAbstractCommunicationConnector(m_tresosDB, query, dbLoadAttributesConnector, recurse, referencedIds);

                        // This node's slot is cleared first. If the join has no connector row for
                        // it, the slot stays null; otherwise the loop below assigns it.
                        m_connector = null;
                        boolean isDbClassLoadCanTpNode = false;
                        for (Pair<Long, ICommunicationConnector> referencedId : referencedIds)
                        {
                            long id = referencedId.getFirst();
                            ICanTpNode other = (ICanTpNode)cache.getEntity(dbGetType(), id);
                            // A referring node missing from the cache triggers one load of all
                            // nodes, at most once per call. Ids still not found after that are
                            // skipped, because instanceof is false for null.
                            if ((other == null)&&(!isDbClassLoadCanTpNode)) {
                                dbClassLoadCanTpNode(m_tresosDB, false);
                                isDbClassLoadCanTpNode = true;
                                other = (ICanTpNode)cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof CanTpNode) {
                                ((CanTpNode)other).m_connector = referencedId.getLast();
                                ((CanTpNode)other).m_dbIsSetConnector = true;
                            }
                        }
                        cache.setLoaded(dbGetType(), 0);
                    } catch(TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Called by dbSave with associations; only a set reference on a persistent node is written.
     */
    protected void dbSaveConnector(int ref) throws TresosDBException
    {
        if ((dbIsPersistent())&&(m_connector != null)) {
            dbSetConnector(m_connector, ref);
        }
    }


    protected void setTpAddress_(ICanTpAddress tpAddress) { setTpAddress(tpAddress); }
    protected CanTpAddress getTpAddress_() { dbLoadTpAddress(false); checkTpAddress(); return (CanTpAddress)m_tpAddress; }

    /**
     * Same protocol as setConnector, applied to the column CanTpNode_TpAddress_ID.
     */
    public void setTpAddress(ICanTpAddress tpAddress) throws TresosDBException
    {
        dbLoadTpAddress(false);
        if (m_tpAddress == tpAddress) {
            return;
        }
        checkSetTpAddress(tpAddress);
        if (m_tpAddress != null) {
            dbUnsetTpAddress(m_tpAddress);
        }
        m_tpAddress = tpAddress;
        if (m_tpAddress != null) {
            dbSetTpAddress(m_tpAddress);
        }
    }

    /**
     * Same database rule as for the connector: null passes, and two different databases are
     * refused.
     */
    private void checkSetTpAddress(ICanTpAddress tpAddress) throws TresosDBException
    {
        if (tpAddress == null) {
            return;
        }
        if ((dbGetTresosDB() != null)&&
            (tpAddress.dbGetTresosDB() != null)&&
            (dbGetTresosDB() != tpAddress.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllTpAddress() throws TresosDBException
    {
        setTpAddress(null);
    }

    public /*override*/ ICanTpAddress getTpAddress() throws TresosDBException { dbLoadTpAddress(false); checkTpAddress(); return m_tpAddress; }
    public /*override*/ ICanTpAddress getValidTpAddress() throws TresosDBException
    {
        if (!isTpAddressValid()) {
            throw newInvalidQueryException("TpAddress");
        }
        return getTpAddress();
    }
    /**
     * Valid means a non-null address after the lazy load and the stale check.
     */
    public /*override*/ boolean isTpAddressValid() throws TresosDBException { dbLoadTpAddress(false); checkTpAddress(); return m_tpAddress != null; }
    public /*override*/ boolean isTpAddressOptional() { return true; }

    private void checkTpAddress() throws TresosDBException
    {
        // we might be lazy with (not) removing references from other elements to this element,
        // this is why we check, if the other element has been removed in the meanwhile 
        if ((dbIsPersistent())&&(m_tpAddress != null)&&(!m_tpAddress.dbIsPersistent())) {
            // As for the connector, clearing goes through setTpAddress, so the column is set to
            // NULL too.
            setTpAddress(null);
        }
    }

    private void dbSetTpAddress(ICanTpAddress tpAddress) throws TresosDBException { dbSetTpAddress(tpAddress, DB_SAVE_BOTH); }
    /**
     * Counterpart of m_dbIsSetConnector for the TP address column.
     */
    private boolean m_dbIsSetTpAddress = false;
    private void dbSetTpAddress(ICanTpAddress tpAddress, int ref) throws TresosDBException
    {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                if (!tpAddress.dbIsPersistent()) {
                    // The referenced address needs an id of its own before that id can be stored
                    // in this row.
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CanTpNode", "tpAddress", getNearestIdentifiableAsPath(), "ICanTpAddress"));
                }

                if (m_dbIsSetTpAddress) {
                    return;
                }

                long otherId = tpAddress.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("CanTpNode_dbSetTpAddress");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("CanTpNode_dbSetTpAddress", accessor.createUpdateRow("SYS2_CanTpNode", "ID", null, new String[] { "CanTpNode_TpAddress_ID" }));
                    }
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);

                    dbExecuteUpdate(query);

                    m_dbIsSetTpAddress = true;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Sets the column to NULL only when a value was written, then clears the flag in every case,
     * as for the connector.
     */
    private void dbUnsetTpAddress(ICanTpAddress tpAddress)
    {
        if (dbIsPersistent()) {
            if (m_dbIsSetTpAddress) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized(accessor)
                {
                    PreparedStatement query = accessor.getPreparedStatement("CanTpNode_dbSetTpAddress");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("CanTpNode_dbSetTpAddress", accessor.createUpdateRow("SYS2_CanTpNode", "ID", null, new String[] { "CanTpNode_TpAddress_ID" }));
                        }
                        query.setNull(1, Types.INTEGER);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        m_dbIsSetTpAddress = false;
    }

    /**
     * Same bulk scheme as dbLoadConnector, using cache slot 1 and a join with SYS2_CanTpAddress
     * that has no type column; five attributes are read for each address.
     */
    protected void dbLoadTpAddress(boolean recurse)
    {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor)
            {
                if ((recurse)||(!cache.isLoaded(dbGetType(), 1))) {
                    List<String> dbLoadAttributesTpAddress = Arrays.asList(new String[] { "category", "uuid", "shortName", "tpAddressExtensionValue", "tpAddress" });

                    PreparedStatement query = accessor.getPreparedStatement("CanTpNode_dbLoadTpAddress");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("CanTpNode_dbLoadTpAddress", accessor.createSelectIdsFromJoin("SYS2_CanTpAddress", "ID", null, "SYS2_CanTpNode", "ID", "CanTpNode_TpAddress_ID", dbLoadAttributesTpAddress.toArray(new String[dbLoadAttributesTpAddress.size()])));
                        }
                        List<Pair<Long, ICanTpAddress>> referencedIds = new ArrayList<Pair<Long, ICanTpAddress>>();
                        CanTpAddress.dbClassLoadCanTpAddress(m_tresosDB, query, dbLoadAttributesTpAddress, recurse, referencedIds);

                        m_tpAddress = null;
                        boolean isDbClassLoadCanTpNode = false;
                        for (Pair<Long, ICanTpAddress> referencedId : referencedIds)
                        {
                            long id = referencedId.getFirst();
                            ICanTpNode other = (ICanTpNode)cache.getEntity(dbGetType(), id);
                            if ((other == null)&&(!isDbClassLoadCanTpNode)) {
                                dbClassLoadCanTpNode(m_tresosDB, false);
                                isDbClassLoadCanTpNode = true;
                                other = (ICanTpNode)cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof CanTpNode) {
                                ((CanTpNode)other).m_tpAddress = referencedId.getLast();
                                ((CanTpNode)other).m_dbIsSetTpAddress = true;
                            }
                        }
                        cache.setLoaded(dbGetType(), 1);
                    } catch(TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    protected void dbSaveTpAddress(int ref) throws TresosDBException
    {
        if ((dbIsPersistent())&&(m_tpAddress != null)) {
            dbSetTpAddress(m_tpAddress, ref);
        }
    }

    /**
     * Unlike the two reference getters, the config getters run no stale-reference check.
     */
    protected void setCanTpConfig_(ICanTpConfig canTpConfig) { setCanTpConfig(canTpConfig); }
    protected CanTpConfig getCanTpConfig_() { dbLoadCanTpConfig(false); return (CanTpConfig)m_canTpConfig; }

    /**
     * Checks the rules before any change; nonRecursiveSetCanTpConfig then updates both sides
     * without calling back into this method.
     */
    public void setCanTpConfig(ICanTpConfig canTpConfig) throws TresosDBException
    {
        dbLoadCanTpConfig(false);
        if (m_canTpConfig == canTpConfig) {
            return;
        }
        checkSetCanTpConfig(canTpConfig);
        nonRecursiveSetCanTpConfig(canTpConfig);
    }

    /**
     * Keeps both ends in step: the node is removed from the old config's list and added to the new
     * one through the config's non-recursive methods, so neither side calls back. Setting null
     * deletes the node from the database and detaches it; setting a config makes the node take
     * over that config's TresosDB.
     */
    public void nonRecursiveSetCanTpConfig(ICanTpConfig canTpConfig) throws TresosDBException
    {
        dbLoadCanTpConfig(false);
        if (m_canTpConfig == canTpConfig) {
            return;
        }
        ICanTpConfig old = m_canTpConfig;
        // Configs that are not CanTpConfig instances are not told about the removal; for them only
        // the node-side field changes.
        if (old instanceof CanTpConfig) {
            ((CanTpConfig)old).nonRecursiveRemoveTpNode(this);
        }
        if (canTpConfig == null) {
            // The field is cleared before dbUnsetCanTpConfig runs dbDelete, so the nested
            // unsetAllCanTpConfig sees no change and returns instead of recursing.
            m_canTpConfig = null;
            dbUnsetCanTpConfig(old);
            // After deletion the node belongs to no database, and the assignment that follows
            // keeps the field null.
            dbSetTresosDB(null);
        }
        m_canTpConfig = canTpConfig;
        if (m_canTpConfig != null) {
            if (m_canTpConfig instanceof CanTpConfig) {
                ((CanTpConfig)m_canTpConfig).nonRecursiveAddTpNode(this);
            }
            // The node takes over the config's TresosDB; the overridden dbSetTresosDB does nothing
            // when it is already the same one.
            dbSetTresosDB(m_canTpConfig.dbGetTresosDB());
            dbSetCanTpConfig(m_canTpConfig);
        }
    }

    /**
     * Two rules: a node that is already in a database but has no parent is a root and cannot be
     * given one, and node and config must not belong to different databases.
     */
    private void checkSetCanTpConfig(ICanTpConfig canTpConfig) throws TresosDBException
    {
        if (canTpConfig == null) {
            return;
        }
        if ((dbGetTresosDB() != null)&&(!modelHasParent())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if ((dbGetTresosDB() != null)&&
            (canTpConfig.dbGetTresosDB() != null)&&
            (dbGetTresosDB() != canTpConfig.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllCanTpConfig() throws TresosDBException
    {
        setCanTpConfig(null);
    }

    public /*override*/ ICanTpConfig getCanTpConfig() throws TresosDBException { dbLoadCanTpConfig(false); return m_canTpConfig; }
    public /*override*/ ICanTpConfig getValidCanTpConfig() throws TresosDBException
    {
        if (!isCanTpConfigValid()) {
            throw newInvalidQueryException("CanTpConfig");
        }
        return getCanTpConfig();
    }
    /**
     * Valid means a config is present after the lazy load.
     */
    public /*override*/ boolean isCanTpConfigValid() throws TresosDBException { return getCanTpConfig() != null; }
    public /*override*/ boolean isCanTpConfigOptional() { return true; }

    private void dbSetCanTpConfig(ICanTpConfig canTpConfig) throws TresosDBException { dbSetCanTpConfig(canTpConfig, DB_SAVE_BOTH); }
    private void dbSetCanTpConfig(ICanTpConfig canTpConfig, int ref) throws TresosDBException
    {
    }

    /**
     * Losing the parent deletes the node entirely: references, custom attributes, row and cache
     * entry.
     */
    private void dbUnsetCanTpConfig(ICanTpConfig canTpConfig)
    {
        dbDelete();
    }

    /**
     * Bulk load on cache slot 2: a join of SYS2_TpConfig with SYS2_CanTpNode pairs each config
     * with a node id, and every matching cached node gets its parent set. Unlike the reference
     * loads, there is no m_dbIsSet flag here. Afterwards the short-name cache is cleared.
     */
    protected void dbLoadCanTpConfig(boolean recurse)
    {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor)
            {
                if ((recurse)||(!cache.isLoaded(dbGetType(), 2))) {
                    List<String> dbLoadAttributesCanTpConfig = Arrays.asList(new String[] { "category", "uuid", "shortName" });

                    PreparedStatement query = accessor.getPreparedStatement("CanTpNode_dbLoadCanTpConfig");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("CanTpNode_dbLoadCanTpConfig", accessor.createSelectIdsFromJoin("SYS2_TpConfig", "ID", "TpConfig_Type", "SYS2_CanTpNode", "ID", "CanTpConfig_TpNode_ID", dbLoadAttributesCanTpConfig.toArray(new String[dbLoadAttributesCanTpConfig.size()])));
                        }
                        List<Pair<Long, ICanTpConfig>> referencedIds = new ArrayList<Pair<Long, ICanTpConfig>>();
                        CanTpConfig.dbClassLoadCanTpConfig(m_tresosDB, query, dbLoadAttributesCanTpConfig, recurse, referencedIds);

                        m_canTpConfig = null;
                        boolean isDbClassLoadCanTpNode = false;
                        for (Pair<Long, ICanTpConfig> referencedId : referencedIds)
                        {
                            long id = referencedId.getFirst();
                            ICanTpNode other = (ICanTpNode)cache.getEntity(dbGetType(), id);
                            // As in the other bulk loads, an unknown node id triggers one full
                            // node load.
                            if ((other == null)&&(!isDbClassLoadCanTpNode)) {
                                dbClassLoadCanTpNode(m_tresosDB, false);
                                isDbClassLoadCanTpNode = true;
                                other = (ICanTpNode)cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof CanTpNode) {
                                ((CanTpNode)other).m_canTpConfig = referencedId.getLast();
                            }
                        }
                        // Set even when no row matched, so nodes without a config are not queried
                        // again.
                        cache.setLoaded(dbGetType(), 2);
                        clearShortNameCache();
                    } catch(TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    protected void dbSaveCanTpConfig(int ref) throws TresosDBException
    {
        if ((dbIsPersistent())&&(m_canTpConfig != null)) {
            dbSetCanTpConfig(m_canTpConfig, ref);
        }
    }

    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ICanTpConfig.class });
    }

    /**
     * The parent is found through getCanTpConfig, so asking for it may run the config join; a node
     * outside any config has no parent.
     */
    public /*override*/ IClassEntity modelGetParent()
    {
        IClassEntity parent = (IClassEntity)getCanTpConfig();
        if (parent != null) {
            return parent;
        }
        return null;
    }
    
    /**
     * checkSetCanTpConfig uses this to tell a root node from a contained one.
     */
    public /*override*/ boolean modelHasParent()
    {
        return modelGetParent() != null;
    }
    
    /**
     * Creates a blank, unsaved node with a fresh UUID.
     */
    public /*override*/ IClassEntity newInstance()
    {
        return new CanTpNode();
    }
    

	public /*override*/ String modelGetName(IClassEntity entity)
	{
		return null;
	}

    /**
     * The node has no contained children: the child lists are always empty, and every name-based
     * child query below throws CODE_INVALID_TYPE because those switches have only a default
     * branch.
     */
    public boolean modelAcceptsChilds()
    {
        return false;
    }
    
    public /*override*/ List<String> modelGetChildNames()
    {
        return Collections.<String>emptyList();
    }
    
    public /*override*/ List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        
        return results;
    }
    
    public /*override*/ List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        
        
        
        
        return results;
    }

    public /*override*/ void modelAddChild(String name, IClassEntity child)
    {
        switch(name) {



            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

        }
    }
    
    public /*override*/ void modelRemoveChild(String name, IClassEntity child)
    {
        switch(name) {



            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

        }
    }

    public /*override*/ boolean modelIsSingleValueChild(String name)
    {
        switch(name) {



            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

        }
    }

    public /*override*/ boolean modelIsChildAtpSplitable(String name)
    {
        switch(name) {



            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

        }
    }

    public /*override*/ boolean modelIsChildOrdered(String name)
    {
        switch(name) {



            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

        }
    }

    /**
     * Built on first use and shared by all nodes as an unmodifiable list.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name)
    {
        switch(name) {



            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

        }
    }

	/**
	 * Only the two references are named here; the parent config is not treated as a reference.
	 */
	public /*override*/ List<String> modelGetReferenceNames()
	{
        if (s_modelReferenceNames == null) {
        	List<String> modelReferenceNames = Arrays.asList( new String[] { "connector", "tpAddress" } );
        	s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
	}

	/**
	 * Each getter call loads and checks lazily, so a stale reference is cleared before it could be
	 * reported. The order of the result is connector, then TP address.
	 */
	public List<IClassEntity> modelGetReferences()
	{
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        
        if (getConnector() != null) {
        	results.add((IClassEntity)getConnector());
        }
        if (getTpAddress() != null) {
        	results.add((IClassEntity)getTpAddress());
        }
        
        return results;
	}

	/**
	 * Returns an empty list or a list with one element; an unknown name throws.
	 */
	public /*override*/ List<IClassEntity> modelGetReferences(String name) 
	{
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        switch(name) {


            case "connector":
		        if (getConnector() != null) {
		        	results.add((IClassEntity)getConnector());
		        }
                break;
            case "tpAddress":
		        if (getTpAddress() != null) {
		        	results.add((IClassEntity)getTpAddress());
		        }
                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        
        return results;
    }

	/**
	 * The reference property switches below share one shape: both references are single-valued,
	 * unordered, not splitable and marked as original, and an unknown name throws in each, so
	 * callers should take names from modelGetReferenceNames.
	 */
	public /*override*/ boolean modelIsReferenceAtpSplitable(String name)
	{
        switch(name) {


            case "connector":
			    return false;
            case "tpAddress":
			    return false;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
	}

	public /*override*/ boolean modelIsReferenceAutosarOrig(String name)
	{
        switch(name) {


            case "connector":
			    return true;
            case "tpAddress":
			    return true;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
	}

	public /*override*/ boolean modelIsReferenceOrdered(String name)
	{
        switch(name) {


            case "connector":
			    return false;
            case "tpAddress":
			    return false;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
	}

	/**
	 * Checks the type of ref before calling the setter, so a wrong type throws CODE_INVALID_TYPE
	 * instead of a ClassCastException. Adding replaces any existing reference and saves it as the
	 * setter does.
	 */
	public /*override*/ void modelAddReference(String name, IClassEntity ref)
	{
        switch(name) {


            case "connector":
                if (!(ref instanceof ICommunicationConnector)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
                }
                setConnector((ICommunicationConnector)ref);
                break;
            case "tpAddress":
                if (!(ref instanceof ICanTpAddress)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICanTpAddress.class.getSimpleName());
                }
                setTpAddress((ICanTpAddress)ref);
                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
	}

	/**
	 * The passed ref only has to be of the right type; the slot is cleared whatever entity it
	 * currently holds.
	 */
	public /*override*/ void modelRemoveReference(String name, IClassEntity ref)
	{
        switch(name) {


            case "connector":
                if (!(ref instanceof ICommunicationConnector)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
                }
                setConnector(null);
                break;
            case "tpAddress":
                if (!(ref instanceof ICanTpAddress)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICanTpAddress.class.getSimpleName());
                }
                setTpAddress(null);
                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
	}

	public /*override*/ boolean modelIsSingleValueReference(String name)
	{
        switch(name) {


            case "connector":
			    return true;
            case "tpAddress":
			    return true;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch(name) {

			case "connector":
			    return ICommunicationConnector.class;
			case "tpAddress":
			    return ICanTpAddress.class;


			default:
			    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
		
    /**
     * The attribute order matches dbLoad and dbSave: the three inherited string attributes
     * followed by the four numeric ones.
     */
    public /*override*/ List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null) {
        	List<String> modelAttributeNames = Arrays.asList( new String[] { "category", "uuid", "shortName", "stMin", "timeoutAr", "timeoutAs", "maxFcWait" } );
        	s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    
    /**
     * Returns an empty list for an invalid attribute and a list with one element otherwise;
     * numeric values are boxed as Double or Long.
     */
    public /*override*/ List<Object> modelGetAttribute(String name)
    {
        List<Object> results = new LinkedList<Object>();

        switch(name) {

            case "category":
                if (isCategoryValid()) {
                    results.add(getCategory());
                }
                break;
            case "uuid":
                if (isUuidValid()) {
                    results.add(getUuid());
                }
                break;
            case "shortName":
                if (isShortNameValid()) {
                    results.add(getShortName());
                }
                break;
            case "stMin":
                if (isStMinValid()) {
                    results.add(getStMin());
                }
                break;
            case "timeoutAr":
                if (isTimeoutArValid()) {
                    results.add(getTimeoutAr());
                }
                break;
            case "timeoutAs":
                if (isTimeoutAsValid()) {
                    results.add(getTimeoutAs());
                }
                break;
            case "maxFcWait":
                if (isMaxFcWaitValid()) {
                    results.add(getMaxFcWait());
                }
                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

        return results;
    }

    /**
     * Returns the values of all valid attributes in the fixed order, without names, so an invalid
     * attribute shifts the later ones: with stMin unset, timeoutAr becomes the fourth entry
     * instead of the fifth.
     */
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();

        if (isCategoryValid()) {
            results.add(getCategory());
        }
        if (isUuidValid()) {
            results.add(getUuid());
        }
        if (isShortNameValid()) {
            results.add(getShortName());
        }
        // The explicit boxing casts make the element types Double and Long, the same as in
        // modelGetAttribute.
        if (isStMinValid()) {
            results.add((Double)getStMin());
        }
        if (isTimeoutArValid()) {
            results.add((Double)getTimeoutAr());
        }
        if (isTimeoutAsValid()) {
            results.add((Double)getTimeoutAs());
        }
        if (isMaxFcWaitValid()) {
            results.add((Long)getMaxFcWait());
        }

        return results;
    }

    /**
     * Values are cast without conversion: stMin, timeoutAr and timeoutAs need a Double and
     * maxFcWait a Long. An Integer 5 for maxFcWait fails with ClassCastException, and a null
     * numeric value fails with NullPointerException when it is unboxed. Each case saves through
     * its setter.
     */
    public /*override*/ void modelAddAttribute(String name, Object value)
    {
        switch(name) {

            case "category":
                setCategory((String)value);
                break;
            case "uuid":
                setUuid((String)value);
                break;
            case "shortName":
                setShortName((String)value);
                break;
            case "stMin":
                setStMin((Double)value);
                break;
            case "timeoutAr":
                setTimeoutAr((Double)value);
                break;
            case "timeoutAs":
                setTimeoutAs((Double)value);
                break;
            case "maxFcWait":
                setMaxFcWait((Long)value);
                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * The value argument is ignored; the attribute is simply marked invalid and the node saved.
     */
    public /*override*/ void modelRemoveAttribute(String name, Object value)
    {
        switch(name) {

            case "category":
                setCategoryInvalid();
                break;
            case "uuid":
                setUuidInvalid();
                break;
            case "shortName":
                setShortNameInvalid();
                break;
            case "stMin":
                setStMinInvalid();
                break;
            case "timeoutAr":
                setTimeoutArInvalid();
                break;
            case "timeoutAs":
                setTimeoutAsInvalid();
                break;
            case "maxFcWait":
                setMaxFcWaitInvalid();
                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public /*override*/ boolean modelIsSingleValueAttribute(String name)
    {
        switch(name) {

            case "category":
                return true;
            case "uuid":
                return true;
            case "shortName":
                return true;
            case "stMin":
                return true;
            case "timeoutAr":
                return true;
            case "timeoutAs":
                return true;
            case "maxFcWait":
                return true;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Numeric attributes report primitive types (Double.TYPE, Long.TYPE), while modelAddAttribute
     * expects the boxed wrappers.
     */
    public Class<?> modelGetAttributeType(String name)
    {
        switch(name) {

            case "category":
                return String.class;
            case "uuid":
                return String.class;
            case "shortName":
                return String.class;
            case "stMin":
                return Double.TYPE;
            case "timeoutAr":
                return Double.TYPE;
            case "timeoutAs":
                return Double.TYPE;
            case "maxFcWait":
                return Long.TYPE;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public /*override*/ void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only AbstractVerifier subclasses can check a node: the inherited checks run first, then
        // the node-specific ones.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);

            // direct attribute verification
            ((AbstractVerifier)verifier).verifyCanTpNode(this, status);
        } else {
            // A null or incompatible verifier is reported through status, when a status is given,
            // and nothing is verified.
            if (verifier == null) {
                if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.CanTpNode"));
            } else {
                if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.CanTpNode"));
            }
        }
    }

    /**
     * Definitions are looked up by the factory's model type and the fixed entity name CanTpNode;
     * the single-name variant below uses the same key plus the attribute name.
     */
    public /*override*/ Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CanTpNode");
    }

    public /*override*/ AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CanTpNode", attributeName);
    }

    public /*override*/ void setShortName(String shortName) throws TresosDBException {
        // Handles both null and equal strings: an unchanged name returns before any parent lookup
        // or save.
        if ((m_shortName == shortName)||((m_shortName != null)&&(m_shortName.equals(shortName)))) {
            return;
        }

        // While loading, the parent is not consulted, so dbLoad triggers neither the config join
        // nor a rename.
        if (!m_dbLoop) {
            IEntity parent = getCanTpConfig();

            if (parent != null) {
                // A parent that is only an implementation of the interface cannot take the rename;
                // it is refused with CODE_INVALID_TYPE before anything changes.
                if (!(parent instanceof CanTpConfig)) {
                	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + CanTpConfig.class.getSimpleName());
                }
                // The parent's renameTpNode sees the new name before this node's field changes,
                // and both steps run under the parent's lock, so other code synchronizing on the
                // same config sees either both changes or neither.
                synchronized (parent) {
                    ((CanTpConfig)parent).renameTpNode((ICanTpNode)this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }

        // Reached during loading or for a node without a config: only the inherited update of the
        // name runs.
        super.setShortName(shortName);
    }
}
