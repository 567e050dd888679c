/*
 * Stores one kind of CAN network-management node as a row in the shared SYS2_NmNode table, told
 * apart from other node kinds by a type column that must match DB_DISCRIMINATOR_VALUE. Static
 * loaders run a prepared query under the accessor lock, reuse cached instances or build new ones
 * by reflection, and can then load every association. dbLoad copies the row's columns into the
 * setters while m_dbLoop keeps those setters from writing back. Each setter stores its value, sets
 * a bit in m_validMask and calls dbSave, which inserts a row when m_dbId is negative, otherwise
 * rewrites the whole row, and in association mode saves linked entities inside one transaction.
 * The optional range-config child is linked by writing this node's id into the child's row and is
 * read back lazily for all nodes at once, guarded by a loaded flag in the entity cache.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmRangeConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.NmCoordinatorRoleEnum;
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
import java.util.UUID;

/**
 * Besides its own five attributes, this class reads and writes seven inherited node attributes
 * (node id, passive mode, coordinator cluster and role, category, uuid, short name) in one row.
 * The twelve-name column list therefore appears in dbLoad, in the insert, in the update and in
 * modelGetAttributeNames, and all four must keep the same order.
 */
public class CanNmNode extends AbstractNmNode implements IPersistentEntity, IIdentifiableClassEntity, ICanNmNode, IConstants, IModelElementNames
{
    /**
     * Validity bits for the five attributes declared in this class: 0x1 reduced time, 0x2 cycle
     * offset, 0x4 wake-up filter, 0x8 wake-up rx, 0x10 keep awake. A set bit means the value is
     * written to its column; a clear bit means NULL is written. Starting at 0, all five begin
     * invalid, so a new object stores NULL for them until each setter is called.
     */
    private long m_validMask = 0;

    /**
     * Default constructor to create a new empty object.
     */
   	protected CanNmNode() {
        // Gives the empty object its own identity before it is attached to any database;
        // newInstance relies on this constructor, and the object has no short name until one is
        // set.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Constructor to create a new object with required attribute values.
     */
    public CanNmNode(String shortName) {
        // The short name is checked before any field is touched, so a rejected name leaves no
        // half-built object behind.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType() {
       // Returns the public interface rather than this implementation class, so type comparisons
       // made by generic model code match on ICanNmNode.
       return ICanNmNode.class;
    }

    /**
     * The type string stored in the discriminator column for rows of this class. Inserts and
     * updates write it as parameter 1, and dbLoad rejects any row whose column 2 holds a different
     * value.
     */
    public static final String DB_DISCRIMINATOR_VALUE;
    static
    {
        // Resolved once, when the class is initialised, from the shared factory singleton that
        // dbGetFactory also returns.
        DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CanNmNode.class);
    }

    /**
     * Value of "NmMsgReducedTime".
     */
    protected double        m_nmMsgReducedTime;
    /**
     * Value of "NmMsgCycleOffset".
     */
    protected double        m_nmMsgCycleOffset;
    /**
     * Value of "NmCarWakeUpFilterEnabled".
     */
    protected boolean       m_nmCarWakeUpFilterEnabled;
    /**
     * Value of "NmCarWakeUpRxEnabled".
     */
    protected boolean       m_nmCarWakeUpRxEnabled;
    /**
     * Value of "AllNmMessagesKeepAwake".
     */
    protected boolean       m_allNmMessagesKeepAwake;
    /**
     * Constructor to load object from Tresos database.
     * @param id       Id of object in Tresos database.
     */
    @Deprecated
    public CanNmNode(TresosDB tresosDB, long id) {
   		// The handle and id are assigned before dbLoad because dbLoad throws when either is
   		// missing. A false result (no row with this id, or a row of another type) is ignored, so
   		// the object keeps its default field values.
   		m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Constructor to create object from values in result set of Tresos database.
     * @param id       Id of object in Tresos database.
     * @param result   Result set containing additional attributes of object.
     * @param attributes   List of attributes to be loaded in object`s result set.
     */
    @Deprecated
    public CanNmNode(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // The result set must already be positioned on this object's row, and attributes gives the
        // column order (name index plus 3); the caller keeps ownership of the result, which dbLoad
        // does not close in this case.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returning early when the handle is unchanged stops the propagation below from repeating
        // on every call.
        if (m_tresosDB == tresosDB)
            return;
        
        // The child is given the same handle so parent and range config always belong to one
        // database; the field is read directly, so this does not trigger a lazy load of the child.
        super.dbSetTresosDB(tresosDB);
        if (m_nmRangeConfig != null)
            ((AbstractARObject)m_nmRangeConfig).dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every row of the node table whose type maps to an ICanNmNode class; rows of other node
     * types are skipped. The id-selecting statement is built once and then fetched from the
     * accessor by its name.
     */
    public static LinkedHashSet<ICanNmNode> dbClassLoadCanNmNode(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Prepared statements are cached in the accessor under a string key, so the name must be
        // unique per query shape.
        PreparedStatement selectIds = accessor.getPreparedStatement("CanNmNode_selectIds");
        if (selectIds == null)
            selectIds = accessor.createPreparedStatement("CanNmNode_selectIds", accessor.createSelectIds("SYS2_NmNode", "ID", "NmNode_Type", null));

        return dbClassLoadCanNmNode(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads a single node by database id and returns null when the row is missing, has an
     * unrelated type, or the parameter cannot be bound; bind errors are queued on the handle
     * instead of thrown.
     */
    public static ICanNmNode dbClassLoadCanNmNode(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectClassById = accessor.createPreparedStatement("CanNmNode_selectClassById", accessor.createSelectRowById("SYS2_NmNode", "ID", "NmNode_Type", null));

        try {
            // Parameter 1 of the select-by-id statement is the id compared against the ID column.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<ICanNmNode> loadedClasses = dbClassLoadCanNmNode(tresosDB, selectClassById, null, recurse);
        // The id is compared against the ID column, so the set holds at most one entity; an empty
        // set gives null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<ICanNmNode> dbClassLoadCanNmNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Variant without owner-id collection; association loaders use the five-argument form to
        // learn which owner each row belongs to.
        return dbClassLoadCanNmNode(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the given statement and turns each row into a cached or new node, keeping query order.
     * When referingIds is not null, the value in the row's last column is paired with each node;
     * for a row of 5 columns that is getLong(5). SQL errors are queued on the handle and the nodes
     * built so far are returned, so callers never see SQLException.
     */
    public static LinkedHashSet<ICanNmNode> dbClassLoadCanNmNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICanNmNode>> referingIds) {
        LinkedHashSet<ICanNmNode> classes = new LinkedHashSet<ICanNmNode>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Executing and stepping through the result happen under the accessor lock, so another
            // thread using the same accessor cannot run a statement in between.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed query yields an empty set rather than an exception; the failure is
                    // only visible in the handle's queued errors.
                    return classes;
                }
                if (result == null)
                    return classes;

                // The column count is fetched only when owner ids are wanted; -1 is never used as
                // an index because the read below is guarded by the same null test.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ICanNmNode o = dbClassLoadCreateClassCanNmNode(tresosDB, result, attributes);
                    // Null means the row's type is not a CanNmNode subtype or its columns could
                    // not be read, so the row is skipped.
                    if (o == null)
                        continue;

                    // A cached instance reached twice is stored once, because the set compares the
                    // same object.
                    classes.add(o);
                    if (referingIds != null)
                        referingIds.add(new Pair<Long, ICanNmNode>(new Long(result.getLong(columns)), o));
                }

                result.close();
            }

            // Associations are loaded after the lock block ends and the result is closed, because
            // each association loader runs its own queries.
            if (recurse) {
                for (ICanNmNode o : classes)
                    ((IPersistentEntity)o).dbLoadReferenced();
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }

        return classes;
    }

    /**
     * Same as the set loader but keyed by short name, for callers that look nodes up by name.
     */
    public static LinkedHashMap<String, ICanNmNode> dbClassLoadIdentifiableCanNmNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableCanNmNode(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Two rows with the same short name keep one map entry: the later node replaces the earlier
     * value while the key keeps its first position in iteration order.
     */
    public static LinkedHashMap<String, ICanNmNode> dbClassLoadIdentifiableCanNmNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICanNmNode>> referingIds) {
        LinkedHashMap<String, ICanNmNode> classes = new LinkedHashMap<String, ICanNmNode>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                    return classes;

                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ICanNmNode o = dbClassLoadCreateClassCanNmNode(tresosDB, result, attributes);
                    if (o == null)
                        continue;

                    // The short name is read after construction, so a node whose shortName column
                    // is NULL is keyed by whatever getShortName returns for an invalid name.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                        referingIds.add(new Pair<Long, ICanNmNode>(new Long(result.getLong(columns)), o));
                }

                result.close();
            }

            if (recurse) {
                for (ICanNmNode o : classes.values())
                    ((IPersistentEntity)o).dbLoadReferenced();
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }

        return classes;
    }

    /**
     * Builds or reuses one node for the current row: column 1 is the id and column 2 the type
     * string, which the factory maps to a class. Only classes assignable to ICanNmNode are
     * accepted. Reflection failures become IllegalStateException, while SQL errors are queued and
     * give null.
     */
    private static ICanNmNode dbClassLoadCreateClassCanNmNode(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // A null class (unknown type string) or a node class of another kind gives null, which
            // the loaders treat as skip this row.
            if (type == null || !ICanNmNode.class.isAssignableFrom(type))
                return null;

            // The cache lookup uses the base node class as key, so a node already in memory is
            // returned as the same object and not reloaded.
            ICanNmNode o = (ICanNmNode)accessor.getPersistentEntityCache().getEntity(AbstractNmNode.class, id);
            if (o == null) {
                try {
                    if (attributes == null) {
                        // Without an attribute list the (handle, long) constructor is used, which
                        // runs its own select for the id; Long.TYPE matches the primitive long
                        // parameter. Every accepted subclass must declare these public
                        // constructors.
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
                        o = (ICanNmNode)c.newInstance(tresosDB, id);
                    } else {
                        // With an attribute list the four-argument constructor reads the
                        // attributes from the current row without a further query.
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
                        o = (ICanNmNode)c.newInstance(tresosDB, id, result, attributes);
                    }

                    // The new instance is registered right away, so later rows or association
                    // loaders that meet the same id receive this object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception e) {
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }

            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing null for both arguments makes dbLoad run its own select for m_dbId.
        return dbLoad(null, null);
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad(java.sql.ResultSet, java.util.List)
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both an id and a database handle are required; a detached or never-saved object throws
        // instead of queuing an error.
        if (m_dbId < 0)
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // Query own attributes and unset custom attribute values (update with db)
            boolean ownQuery = false;
            // A missing result or a missing attribute list forces an own query; a caller-supplied
            // list must name all twelve attributes, since each name's index plus 3 is used as its
            // column.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("CanNmNode_selectClassSingleAttributes");

                // Column order of the own query: attribute i sits at column i+3, after ID in 1 and
                // the type string in 2. For example nmNodeId at index 0 is column 3 and
                // allNmMessagesKeepAwake at index 11 is column 14.
                String[] attrs = new String[] {
                	"nmNodeId",
                	"nmPassiveModeEnabled",
                	"nmCoordCluster",
                	"nmCoordinatorRole",
                	"category",
                	"uuid",
                	"shortName",
                	"nmMsgReducedTime",
                	"nmMsgCycleOffset",
                	"nmCarWakeUpFilterEnabled",
                	"nmCarWakeUpRxEnabled",
                	"allNmMessagesKeepAwake"
                };
                try {
                    if (stmnt == null)
                        stmnt = accessor.createPreparedStatement("CanNmNode_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_NmNode", "ID", "NmNode_Type", attrs));

                    // The list is assigned even when the statement came from the cache, because
                    // the index lookups below need it in every case.
                    attributes = Arrays.asList(attrs);

                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // No row for this id returns false and leaves all fields as they were.
                    if (result == null || !result.next())
                        return false;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            try
            {
                String discriminator = result.getString(2);
                // Runs for caller-supplied results too; a row of any other type queues
                // INVALID_TYPE and returns false before any field changes.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try {
                // Suppress saving while the attributes are loaded
            	m_dbLoop = true;
                int idx;
                
                idx = attributes.indexOf("nmNodeId") + 3;
                // A column whose metadata type is Types.NULL marks the attribute invalid;
                // otherwise the value is read and passed to the setter, which also sets its valid
                // bit.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                   	setNmNodeId(result.getLong(idx));
                else
                   	setNmNodeIdInvalid();
                    
                idx = attributes.indexOf("nmPassiveModeEnabled") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                   	setNmPassiveModeEnabled(result.getBoolean(idx));
                else
                   	setNmPassiveModeEnabledInvalid();
                    
                idx = attributes.indexOf("nmCoordCluster") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                   	setNmCoordCluster(result.getLong(idx));
                else
                   	setNmCoordClusterInvalid();
                    
                idx = attributes.indexOf("nmCoordinatorRole") + 3;
                // The stored string must equal an enum constant name exactly; Enum.valueOf throws
                // IllegalArgumentException for anything else, and that exception is not caught
                // here.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                   	setNmCoordinatorRole(NmCoordinatorRoleEnum.valueOf(result.getString(idx)));
                else
                   	setNmCoordinatorRoleInvalid();
                    
                idx = attributes.indexOf("category") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                   	setCategory(result.getString(idx));
                else
                   	setCategoryInvalid();
                    
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                   	setUuid(result.getString(idx));
                else
                   	setUuidInvalid();
                    
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                   	setShortName(result.getString(idx));
                else
                   	setShortNameInvalid();
                    
                idx = attributes.indexOf("nmMsgReducedTime") + 3;
                // Reduced time and cycle offset are read as doubles; the setter sets bits 0x1 and
                // 0x2.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                   	setNmMsgReducedTime(result.getDouble(idx));
                else
                   	setNmMsgReducedTimeInvalid();
                    
                idx = attributes.indexOf("nmMsgCycleOffset") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                   	setNmMsgCycleOffset(result.getDouble(idx));
                else
                   	setNmMsgCycleOffsetInvalid();
                    
                idx = attributes.indexOf("nmCarWakeUpFilterEnabled") + 3;
                // The three wake-up and keep-awake flags are read as booleans into bits 0x4, 0x8
                // and 0x10.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                   	setNmCarWakeUpFilterEnabled(result.getBoolean(idx));
                else
                   	setNmCarWakeUpFilterEnabledInvalid();
                    
                idx = attributes.indexOf("nmCarWakeUpRxEnabled") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                   	setNmCarWakeUpRxEnabled(result.getBoolean(idx));
                else
                   	setNmCarWakeUpRxEnabledInvalid();
                    
                idx = attributes.indexOf("allNmMessagesKeepAwake") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                   	setAllNmMessagesKeepAwake(result.getBoolean(idx));
                else
                   	setAllNmMessagesKeepAwakeInvalid();
                 

                // Only a result opened here is closed; a caller's result stays open so the caller
                // can keep stepping through its rows.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
            	m_dbLoop = false;
            }

            // Runs only after every column was read without error, so a failed load keeps the
            // custom attribute values held in memory.
            m_customAttributes = null;

            return true;
        }
    }
    
    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        
        // Each association is loaded with recurse false, so the loaded flags in the entity cache
        // decide whether a query actually runs; the range config is loaded last.
        dbLoadNmIfEcu(false);
        dbLoadTxNmPdu(false);
        dbLoadRxNmPdu(false);
        dbLoadController(false);
        dbLoadNmCluster(false);
    
        dbLoadNmRangeConfig(false);

    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
     */
    @Override
    public void dbSave() throws TresosDBException {
        // Setters call this form. For an object not yet saved, or without a database, it does
        // nothing, so attributes of a new node are first written when dbSave is given a database.
        if (m_tresosDB == null || m_dbId < 0)
            return;

        // Null keeps the current handle, and DB_SAVE_BOTH saves the row and its associations.
        dbSave(null, DB_SAVE_BOTH);
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Used to attach the object to a database; for an object already persisted there, the
        // guards in the next method make this call a no-op.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB, int)
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Returns while dbLoad is copying columns into setters, so loading never writes back to
        // the database.
        if (m_dbLoop)
            return;

        // An object that already has a row in one database cannot be saved into another; moving it
        // needs a dbDelete first.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        // refs must contain at least one of the bits in DB_SAVE_BOTH; a value of 0 is rejected.
        if ((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

        // With an explicit database and an existing row, only association mode continues; for
        // example dbSave(db) with DB_SAVE_BOTH on a persisted node returns here. Setters pass null
        // and so reach the update branch instead.
        if (tresosDB != null && m_dbId >= 0) {
                if (refs != DB_SAVE_ASSOCIATIONS)
                            return;
        }

        // The handle is adopted before any write, so error reporting through m_tresosDB below
        // always has a target.
        if (tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;

        // Check parent
        IEntity parentEntity = (IEntity)modelGetParent();
        // The parent comes from the cluster reference, so a new node under a cluster can only be
        // saved after the cluster is in the same database.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // If a transaction is already open the caller owns it; this method then neither commits
        // nor rolls back.
        boolean hasTransaction = accessor.hasTransaction();

        try {
            // Begin transaction
            if (!hasTransaction)
                accessor.beginTransaction();

            // Save referenced classes
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // Association mode needs this node's row to exist, because the associations are
                // stored against its id.
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                
                // Save <- relations
                dbSaveNmIfEcu(DB_SAVE_ASSOCIATIONS);
                dbSaveTxNmPdu(DB_SAVE_ASSOCIATIONS);
                dbSaveRxNmPdu(DB_SAVE_ASSOCIATIONS);
                dbSaveController(DB_SAVE_ASSOCIATIONS);
                dbSaveNmCluster(DB_SAVE_ASSOCIATIONS);

                dbSaveNmRangeConfig(DB_SAVE_ASSOCIATIONS);

            }
            else if (m_dbId < 0) {
                // Insert own attributes
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CanNmNode_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null)
                        insertSingleAttributes = accessor.createPreparedStatement("CanNmNode_insertSingleAttributes", accessor.createInsertRow("SYS2_NmNode", "NmNode_Type", new String[] {
                        "nmNodeId",
                        "nmPassiveModeEnabled",
                        "nmCoordCluster",
                        "nmCoordinatorRole",
                        "category",
                        "uuid",
                        "shortName",
                        "nmMsgReducedTime",
                        "nmMsgCycleOffset",
                        "nmCarWakeUpFilterEnabled",
                        "nmCarWakeUpRxEnabled",
                        "allNmMessagesKeepAwake"                    }));

                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    
                    // Each of the twelve attributes is bound the same way: its value when the
                    // valid flag is set, otherwise NULL with a matching SQL type (INTEGER,
                    // BOOLEAN, VARCHAR or DOUBLE).
                    if (isNmNodeIdValid())
                        insertSingleAttributes.setLong(2, getNmNodeId());
                    else
                        insertSingleAttributes.setNull(2, Types.INTEGER);
                    
                    if (isNmPassiveModeEnabledValid())
                        insertSingleAttributes.setBoolean(3, getNmPassiveModeEnabled());
                    else
                        insertSingleAttributes.setNull(3, Types.BOOLEAN);
                    
                    if (isNmCoordClusterValid())
                        insertSingleAttributes.setLong(4, getNmCoordCluster());
                    else
                        insertSingleAttributes.setNull(4, Types.INTEGER);
                    
                    // The enum is stored by its toString text, which dbLoad parses back with
                    // valueOf.
                    if (isNmCoordinatorRoleValid())
                        insertSingleAttributes.setString(5, getNmCoordinatorRole().toString());
                    else
                        insertSingleAttributes.setNull(5, Types.VARCHAR);
                    
                    if (isCategoryValid())
                        insertSingleAttributes.setString(6, getCategory());
                    else
                        insertSingleAttributes.setNull(6, Types.VARCHAR);
                    
                    if (isUuidValid())
                        insertSingleAttributes.setString(7, getUuid());
                    else
                        insertSingleAttributes.setNull(7, Types.VARCHAR);
                    
                    if (isShortNameValid())
                        insertSingleAttributes.setString(8, getShortName());
                    else
                        insertSingleAttributes.setNull(8, Types.VARCHAR);
                    
                    if (isNmMsgReducedTimeValid())
                        insertSingleAttributes.setDouble(9, getNmMsgReducedTime());
                    else
                        insertSingleAttributes.setNull(9, Types.DOUBLE);
                    
                    if (isNmMsgCycleOffsetValid())
                        insertSingleAttributes.setDouble(10, getNmMsgCycleOffset());
                    else
                        insertSingleAttributes.setNull(10, Types.DOUBLE);
                    
                    if (isNmCarWakeUpFilterEnabledValid())
                        insertSingleAttributes.setBoolean(11, getNmCarWakeUpFilterEnabled());
                    else
                        insertSingleAttributes.setNull(11, Types.BOOLEAN);
                    
                    if (isNmCarWakeUpRxEnabledValid())
                        insertSingleAttributes.setBoolean(12, getNmCarWakeUpRxEnabled());
                    else
                        insertSingleAttributes.setNull(12, Types.BOOLEAN);
                    
                    if (isAllNmMessagesKeepAwakeValid())
                        insertSingleAttributes.setBoolean(13, getAllNmMessagesKeepAwake());
                    else
                        insertSingleAttributes.setNull(13, Types.BOOLEAN);
                    
                    // Any count other than one insert queues an error and returns with m_dbId
                    // still negative; the finally block then rolls back the transaction this
                    // method opened.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }

                    // The new key is read from the accessor right after the insert, under the same
                    // lock and transaction; from here on the object counts as persistent.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // Add custom attribute values
                dbSaveCustomAttributes();

                // Add to cache
                accessor.getPersistentEntityCache().addEntity(this);


                // The child's link stores this node's id, so it can only be written now that the
                // insert has produced one; in entity mode an unsaved child is inserted first.
                dbSaveNmRangeConfig(DB_SAVE_ENTITY);

                // Save <- relations
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    
                    // In DB_SAVE_BOTH the associations follow the row, and the range config is
                    // visited again in association mode so its own associations are saved too.
                    dbSaveNmIfEcu(DB_SAVE_ASSOCIATIONS);
                    dbSaveTxNmPdu(DB_SAVE_ASSOCIATIONS);
                    dbSaveRxNmPdu(DB_SAVE_ASSOCIATIONS);
                    dbSaveController(DB_SAVE_ASSOCIATIONS);
                    dbSaveNmCluster(DB_SAVE_ASSOCIATIONS);

                    dbSaveNmRangeConfig(DB_SAVE_ASSOCIATIONS);

                }
            }
            else {
                // Update own attributes
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CanNmNode_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null)
                        updateSingleAttributes = accessor.createPreparedStatement("CanNmNode_updateSingleAttributes", accessor.createUpdateRow("SYS2_NmNode", "ID", "NmNode_Type", new String[] {
                        "nmNodeId",
                        "nmPassiveModeEnabled",
                        "nmCoordCluster",
                        "nmCoordinatorRole",
                        "category",
                        "uuid",
                        "shortName",
                        "nmMsgReducedTime",
                        "nmMsgCycleOffset",
                        "nmCarWakeUpFilterEnabled",
                        "nmCarWakeUpRxEnabled",
                        "allNmMessagesKeepAwake"                    }));

                    // The type string is rewritten as well, so the row keeps this class's type
                    // after every update.
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    
                    if (isNmNodeIdValid())
                        updateSingleAttributes.setLong(2, getNmNodeId());
                    else
                        updateSingleAttributes.setNull(2, Types.INTEGER);
                    
                    if (isNmPassiveModeEnabledValid())
                        updateSingleAttributes.setBoolean(3, getNmPassiveModeEnabled());
                    else
                        updateSingleAttributes.setNull(3, Types.BOOLEAN);
                    
                    if (isNmCoordClusterValid())
                        updateSingleAttributes.setLong(4, getNmCoordCluster());
                    else
                        updateSingleAttributes.setNull(4, Types.INTEGER);
                    
                    if (isNmCoordinatorRoleValid())
                        updateSingleAttributes.setString(5, getNmCoordinatorRole().toString());
                    else
                        updateSingleAttributes.setNull(5, Types.VARCHAR);
                    
                    if (isCategoryValid())
                        updateSingleAttributes.setString(6, getCategory());
                    else
                        updateSingleAttributes.setNull(6, Types.VARCHAR);
                    
                    if (isUuidValid())
                        updateSingleAttributes.setString(7, getUuid());
                    else
                        updateSingleAttributes.setNull(7, Types.VARCHAR);
                    
                    if (isShortNameValid())
                        updateSingleAttributes.setString(8, getShortName());
                    else
                        updateSingleAttributes.setNull(8, Types.VARCHAR);
                    
                    if (isNmMsgReducedTimeValid())
                        updateSingleAttributes.setDouble(9, getNmMsgReducedTime());
                    else
                        updateSingleAttributes.setNull(9, Types.DOUBLE);
                    
                    if (isNmMsgCycleOffsetValid())
                        updateSingleAttributes.setDouble(10, getNmMsgCycleOffset());
                    else
                        updateSingleAttributes.setNull(10, Types.DOUBLE);
                    
                    if (isNmCarWakeUpFilterEnabledValid())
                        updateSingleAttributes.setBoolean(11, getNmCarWakeUpFilterEnabled());
                    else
                        updateSingleAttributes.setNull(11, Types.BOOLEAN);
                    
                    if (isNmCarWakeUpRxEnabledValid())
                        updateSingleAttributes.setBoolean(12, getNmCarWakeUpRxEnabled());
                    else
                        updateSingleAttributes.setNull(12, Types.BOOLEAN);
                    
                    if (isAllNmMessagesKeepAwakeValid())
                        updateSingleAttributes.setBoolean(13, getAllNmMessagesKeepAwake());
                    else
                        updateSingleAttributes.setNull(13, Types.BOOLEAN);
                    
                    // The id is bound last because the update statement's WHERE clause on ID
                    // follows the twelve value columns.
                    updateSingleAttributes.setLong(14, m_dbId);
                    // A count other than one (for example the row was removed meanwhile) queues an
                    // error and returns; the own transaction is then rolled back in finally.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_NmNode"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            // Commits only a transaction this call began; in a caller's transaction the changes
            // stay pending until that caller commits.
            if (!hasTransaction)
                accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // Reached after every return and exception: if this call opened a transaction and
            // commit did not run, it is rolled back, so a failed insert leaves no partial rows.
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // An object without a row has nothing to delete, and the call returns without touching its
        // references.
        if (!dbIsPersistent())
            return;

        // Delete <- relations

        unsetAllNmRangeConfig();
        // References are dropped before the row is removed; the range config is cleared through
        // the child's back-link setter, and the cluster link is cleared last of all.
        unsetAllNmIfEcu();
        unsetAllTxNmPdu();
        unsetAllRxNmPdu();
        unsetAllController();
        unsetAllNmCluster();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;


        // Delete custom attribute values
        dbDeleteCustomAttributes();

        // The accessor is fetched only after the second persistence check, because a delete
        // triggered by unsetting the cluster sets m_tresosDB to null.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        // Begin transaction
        boolean hasTransaction = accessor.hasTransaction();
        try {
            // As in dbSave, a transaction is opened only when none is active and committed only by
            // the call that opened it.
            if (!hasTransaction)
                accessor.beginTransaction();

            // Remove own attributes
            try {
                    PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CanNmNode_removeSingleAttributes");
                    if (removeSingleAttributes == null)
                        removeSingleAttributes = accessor.createPreparedStatement("CanNmNode_removeSingleAttributes", accessor.deleteRowById("SYS2_NmNode", "ID"));

                    removeSingleAttributes.setLong(1, m_dbId);

                    // The affected row count is not checked, so a row that is already gone does
                    // not raise an error.
                    accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                    // Delete failures are queued on the handle, not thrown; execution continues to
                    // the commit below.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction)
                accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }

        // The entity always leaves the cache and is detached after the delete attempt; with id -1
        // a later dbSave(db) takes the insert branch and creates a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Gets the TresosDBFactory associated with this object.
     * @return Factory of this object.
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        // Returns the shared singleton, the same factory that provides DB_DISCRIMINATOR_VALUE and
        // the model type used for custom attribute definitions.
        return TresosDBFactory.getInstance();
    }

    /**
     * Sets the value of "NmMsgReducedTime" and marks it valid.
     * @param nmMsgReducedTime    New value.
     * @throws TresosDBException
     */
    @Override
    public synchronized void setNmMsgReducedTime(double nmMsgReducedTime) throws TresosDBException {
        // Stores the value, sets bit 0x1 and then saves, so the update sees the valid bit and
        // writes the number instead of NULL. During dbLoad the save is skipped because m_dbLoop is
        // set.
        m_nmMsgReducedTime = nmMsgReducedTime;
        // For example, a mask of 0x0 becomes 0x1 and a mask of 0x1C becomes 0x1D; the other four
        // bits are unchanged.
        m_validMask |= 0x1;

        dbSave();
    }

    /**
     * @return Value of "NmMsgReducedTime".
     */
    @Override
    public synchronized double getNmMsgReducedTime() {
        // Returns the field even when its bit is clear: 0.0 if it was never set, or the last value
        // after it was marked invalid.
        return m_nmMsgReducedTime;
    }

    /**
     * If value "NmMsgReducedTime" is invalid, throws InvalidQueryException.
     * @return Value of "NmMsgReducedTime".
     * @throws TresosDBException
     */
    @Override
    public synchronized double getValidNmMsgReducedTime() throws TresosDBException {
        // Unlike the plain getter, this refuses an unset value by throwing the invalid-query
        // exception named after the attribute.
        if (!isNmMsgReducedTimeValid())
            throw newInvalidQueryException("NmMsgReducedTime");
        return getNmMsgReducedTime();
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmNode#isNmMsgReducedTimeValid()
     */
    @Override
    public synchronized boolean isNmMsgReducedTimeValid() {
        // True only when bit 0x1 is set; with a mask of 0x1E it returns false.
        return (m_validMask & 0x1) == 0x1;
    }

    /**
     * @return True, if "NmMsgReducedTime" is optional.
     */
    @Override
    public synchronized boolean isNmMsgReducedTimeOptional() {
        // Reports false for both double attributes and true for the three boolean flags; none of
        // these methods enforces that a required value is set before saving.
        return false;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmNode#setNmMsgReducedTimeInvalid()
     */
    @Override
    public synchronized void setNmMsgReducedTimeInvalid() throws TresosDBException {
        // Clears only bit 0x1, e.g. 0x1F becomes 0x1E. The field keeps its number, but the
        // following save writes NULL to the column.
        m_validMask &= ~0x1;

        dbSave();
    }
    /**
     * Sets the value of "NmMsgCycleOffset" and marks it valid.
     * @param nmMsgCycleOffset    New value.
     * @throws TresosDBException
     */
    @Override
    public synchronized void setNmMsgCycleOffset(double nmMsgCycleOffset) throws TresosDBException {
        // Stores the value and sets bit 0x2 before saving, so a mask of 0x1 becomes 0x3 and the
        // row gets the new offset.
        m_nmMsgCycleOffset = nmMsgCycleOffset;
        m_validMask |= 0x2;

        dbSave();
    }

    /**
     * @return Value of "NmMsgCycleOffset".
     */
    @Override
    public synchronized double getNmMsgCycleOffset() {
        // Gives the raw field, 0.0 by default, whatever the state of bit 0x2.
        return m_nmMsgCycleOffset;
    }

    /**
     * If value "NmMsgCycleOffset" is invalid, throws InvalidQueryException.
     * @return Value of "NmMsgCycleOffset".
     * @throws TresosDBException
     */
    @Override
    public synchronized double getValidNmMsgCycleOffset() throws TresosDBException {
        // Throws instead of returning a number when bit 0x2 is clear.
        if (!isNmMsgCycleOffsetValid())
            throw newInvalidQueryException("NmMsgCycleOffset");
        return getNmMsgCycleOffset();
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmNode#isNmMsgCycleOffsetValid()
     */
    @Override
    public synchronized boolean isNmMsgCycleOffsetValid() {
        // Tests bit 0x2 alone; a mask of 0x3 gives true, 0x1 gives false.
        return (m_validMask & 0x2) == 0x2;
    }

    /**
     * @return True, if "NmMsgCycleOffset" is optional.
     */
    @Override
    public synchronized boolean isNmMsgCycleOffsetOptional() {
        return false;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmNode#setNmMsgCycleOffsetInvalid()
     */
    @Override
    public synchronized void setNmMsgCycleOffsetInvalid() throws TresosDBException {
        // Clearing bit 0x2 turns 0x3 into 0x1; the column becomes NULL on the save that follows
        // while the field is unchanged.
        m_validMask &= ~0x2;

        dbSave();
    }
    /**
     * Sets the value of "NmCarWakeUpFilterEnabled" and marks it valid.
     * @param nmCarWakeUpFilterEnabled    New value.
     * @throws TresosDBException
     */
    @Override
    public synchronized void setNmCarWakeUpFilterEnabled(boolean nmCarWakeUpFilterEnabled) throws TresosDBException {
        // Sets the flag and bit 0x4, then saves; a mask of 0x3 becomes 0x7.
        m_nmCarWakeUpFilterEnabled = nmCarWakeUpFilterEnabled;
        m_validMask |= 0x4;

        dbSave();
    }

    /**
     * @return Value of "NmCarWakeUpFilterEnabled".
     */
    @Override
    public synchronized boolean getNmCarWakeUpFilterEnabled() {
        // Returns false by default when the flag was never set, which cannot be told apart from an
        // explicit false without the validity check.
        return m_nmCarWakeUpFilterEnabled;
    }

    /**
     * If value "NmCarWakeUpFilterEnabled" is invalid, throws InvalidQueryException.
     * @return Value of "NmCarWakeUpFilterEnabled".
     * @throws TresosDBException
     */
    @Override
    public synchronized boolean getValidNmCarWakeUpFilterEnabled() throws TresosDBException {
        // Separates "not set" from "set to false" by throwing when bit 0x4 is clear.
        if (!isNmCarWakeUpFilterEnabledValid())
            throw newInvalidQueryException("NmCarWakeUpFilterEnabled");
        return getNmCarWakeUpFilterEnabled();
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmNode#isNmCarWakeUpFilterEnabledValid()
     */
    @Override
    public synchronized boolean isNmCarWakeUpFilterEnabledValid() {
        // Tests bit 0x4; a mask of 0x7 gives true.
        return (m_validMask & 0x4) == 0x4;
    }

    /**
     * @return True, if "NmCarWakeUpFilterEnabled" is optional.
     */
    @Override
    public synchronized boolean isNmCarWakeUpFilterEnabledOptional() {
        // The three boolean attributes report optional, so a NULL in their columns is an expected
        // state.
        return true;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmNode#setNmCarWakeUpFilterEnabledInvalid()
     */
    @Override
    public synchronized void setNmCarWakeUpFilterEnabledInvalid() throws TresosDBException {
        // Clearing bit 0x4 makes the next save store NULL for this column; a mask of 0x7 becomes
        // 0x3.
        m_validMask &= ~0x4;

        dbSave();
    }
    /**
     * Sets the value of "NmCarWakeUpRxEnabled" and marks it valid.
     * @param nmCarWakeUpRxEnabled    New value.
     * @throws TresosDBException
     */
    @Override
    public synchronized void setNmCarWakeUpRxEnabled(boolean nmCarWakeUpRxEnabled) throws TresosDBException {
        // Sets the flag and bit 0x8 before the save, e.g. 0x7 becomes 0xF.
        m_nmCarWakeUpRxEnabled = nmCarWakeUpRxEnabled;
        m_validMask |= 0x8;

        dbSave();
    }

    /**
     * @return Value of "NmCarWakeUpRxEnabled".
     */
    @Override
    public synchronized boolean getNmCarWakeUpRxEnabled() {
        // Raw field, false when never assigned.
        return m_nmCarWakeUpRxEnabled;
    }

    /**
     * If value "NmCarWakeUpRxEnabled" is invalid, throws InvalidQueryException.
     * @return Value of "NmCarWakeUpRxEnabled".
     * @throws TresosDBException
     */
    @Override
    public synchronized boolean getValidNmCarWakeUpRxEnabled() throws TresosDBException {
        // Throws when bit 0x8 is clear, even though the field holds false.
        if (!isNmCarWakeUpRxEnabledValid())
            throw newInvalidQueryException("NmCarWakeUpRxEnabled");
        return getNmCarWakeUpRxEnabled();
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmNode#isNmCarWakeUpRxEnabledValid()
     */
    @Override
    public synchronized boolean isNmCarWakeUpRxEnabledValid() {
        // Tests bit 0x8; 0xF gives true and 0x7 gives false.
        return (m_validMask & 0x8) == 0x8;
    }

    /**
     * @return True, if "NmCarWakeUpRxEnabled" is optional.
     */
    @Override
    public synchronized boolean isNmCarWakeUpRxEnabledOptional() {
        // Optional like the other two boolean attributes of this class.
        return true;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmNode#setNmCarWakeUpRxEnabledInvalid()
     */
    @Override
    public synchronized void setNmCarWakeUpRxEnabledInvalid() throws TresosDBException {
        // 0xF becomes 0x7; the stored column turns NULL on the following save.
        m_validMask &= ~0x8;

        dbSave();
    }
    /**
     * Sets the value of "AllNmMessagesKeepAwake" and marks it valid.
     * @param allNmMessagesKeepAwake    New value.
     * @throws TresosDBException
     */
    @Override
    public synchronized void setAllNmMessagesKeepAwake(boolean allNmMessagesKeepAwake) throws TresosDBException {
        // Sets the flag and the highest bit, 0x10, so 0x0F becomes 0x1F with all five attributes
        // valid.
        m_allNmMessagesKeepAwake = allNmMessagesKeepAwake;
        m_validMask |= 0x10;

        dbSave();
    }

    /**
     * @return Value of "AllNmMessagesKeepAwake".
     */
    @Override
    public synchronized boolean getAllNmMessagesKeepAwake() {
        // Raw field, false when never assigned or after being marked invalid from false.
        return m_allNmMessagesKeepAwake;
    }

    /**
     * If value "AllNmMessagesKeepAwake" is invalid, throws InvalidQueryException.
     * @return Value of "AllNmMessagesKeepAwake".
     * @throws TresosDBException
     */
    @Override
    public synchronized boolean getValidAllNmMessagesKeepAwake() throws TresosDBException {
        // Throws when bit 0x10 is clear.
        if (!isAllNmMessagesKeepAwakeValid())
            throw newInvalidQueryException("AllNmMessagesKeepAwake");
        return getAllNmMessagesKeepAwake();
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmNode#isAllNmMessagesKeepAwakeValid()
     */
    @Override
    public synchronized boolean isAllNmMessagesKeepAwakeValid() {
        // Tests bit 0x10; 0x1F gives true and 0x0F gives false.
        return (m_validMask & 0x10) == 0x10;
    }

    /**
     * @return True, if "AllNmMessagesKeepAwake" is optional.
     */
    @Override
    public synchronized boolean isAllNmMessagesKeepAwakeOptional() {
        // Optional, like the other two boolean attributes.
        return true;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmNode#setAllNmMessagesKeepAwakeInvalid()
     */
    @Override
    public synchronized void setAllNmMessagesKeepAwakeInvalid() throws TresosDBException {
        // Clears bit 0x10 only, so 0x1F becomes 0x0F and the following save writes NULL.
        m_validMask &= ~0x10;

        dbSave();
    }

    /**
     * Holds the single range-config child; null means none is set or, for a persisted node, it has
     * not been loaded yet. Every public accessor calls dbLoadNmRangeConfig first so the field
     * reflects the database.
     */
    private ICanNmRangeConfig m_nmRangeConfig = null;

    /**
     * Sets a reference of type "nmRangeConfig". This method is for internal use only of the reference properties. All other code should use "set..."
     * @param nmRangeConfig    New value. Can be null.
     */
    protected void setNmRangeConfig_(ICanNmRangeConfig nmRangeConfig) {
        // Delegates to the public setter, so the same checks and the same back-link handling
        // apply.
        setNmRangeConfig(nmRangeConfig);
    }

    /**
     * Return the reference of type "NmRangeConfig".
     * @return Value of reference.
     */
    protected CanNmRangeConfig getNmRangeConfig_() {
        // The cast requires the stored child to be the CanNmRangeConfig implementation; null
        // passes through unchanged.
        dbLoadNmRangeConfig(false);
        return (CanNmRangeConfig)m_nmRangeConfig;
    }

    /**
     * Sets a reference of type "nmRangeConfig" with cardinality 0..1.
     * @param nmRangeConfig    New value. Can be null.
     * @throws TresosDBException 
     */
    @Override
    public void setNmRangeConfig(ICanNmRangeConfig nmRangeConfig) throws TresosDBException
    {
        // Loads first so the comparison is with the stored link. This method never assigns the
        // field itself: the child's nonRecursiveSetCanNmNode is called (the old child with null,
        // or the new child with this node), and that side records the link.
        dbLoadNmRangeConfig(false);

        // Check
        if (m_nmRangeConfig == nmRangeConfig)
            return;

        // Check whether the new value may be added as child
        checkSetNmRangeConfig(nmRangeConfig);

        // Do the correct opposite link setting.
        if (nmRangeConfig == null) {
            ((CanNmRangeConfig)m_nmRangeConfig).nonRecursiveSetCanNmNode(null);
        }
        else {
            ((CanNmRangeConfig)nmRangeConfig).nonRecursiveSetCanNmNode(this);
        }
    }

    /**
     * References the given value.
     * @param nmRangeConfig    New value. Can be null.
     * @throws TresosDBException 
     */
    public void nonRecursiveSetNmRangeConfig(ICanNmRangeConfig nmRangeConfig) throws TresosDBException
    {
        // Writes only this side of the link and does not call back into the child, which lets the
        // child's setter record the link here without looping. A non-null child is also written to
        // the database; for null only the field is cleared.
        dbLoadNmRangeConfig(false);

        // Check
        if (m_nmRangeConfig == nmRangeConfig)
            return;

        // Set reference
        m_nmRangeConfig = nmRangeConfig;
        if (m_nmRangeConfig != null)
            dbSetNmRangeConfig(m_nmRangeConfig);
        // The set of named children changed, so any short-name lookup cached for this node is
        // dropped.
        clearShortNameCache();
    }

    /**
     * @param nmRangeConfig    New value.
     * @throws TresosDBException   If the value cannot be added as child.
     */
    private void checkSetNmRangeConfig(ICanNmRangeConfig nmRangeConfig) throws TresosDBException
    {
        // Null is always accepted because it only removes the child.
        if (nmRangeConfig == null)
            return;

        // A child already stored in a database without a parent is treated as a root element and
        // cannot be placed under this node.
        IClassEntity parent = ((IClassEntity)nmRangeConfig).modelGetParent();

        if (nmRangeConfig.dbGetTresosDB() != null && parent == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

        // Both entities must share a database, unless either side is still detached; e.g. a
        // detached node may take a child that is already stored.
        if (!(this.dbGetTresosDB() == null || nmRangeConfig.dbGetTresosDB() == null || this.dbGetTresosDB() == nmRangeConfig.dbGetTresosDB()))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

        // Identifiable children must also pass the short-name check for this parent before they
        // are linked.
        if (nmRangeConfig instanceof IIdentifiableClassEntity)
            checkAddNewShortNameChild((IIdentifiableClassEntity)nmRangeConfig);
    }

    /**
     * Delete all references to other classes in "NmRangeConfig" relationship.
     * throws TresosDBException 
     */
    protected void unsetAllNmRangeConfig() throws TresosDBException {
        // Used by dbDelete; the cast to the interface type selects this setter overload for the
        // null argument.
        setNmRangeConfig((ICanNmRangeConfig)null);
    }

    /**
     * Return the reference with cardinality 0..1.
     * @return Value of reference.
     * @throws TresosDBException 
     */
    @Override
    public ICanNmRangeConfig getNmRangeConfig() throws TresosDBException
    {
        // For a persisted node the first call may run the range-config query for every node of
        // this type; later calls are answered from the cache flag.
        dbLoadNmRangeConfig(false);
        return m_nmRangeConfig;
    }

    /**
     * If reference "nmRangeConfig" is not set, throws InvalidQueryException.
     * @return Value of reference.
     */
    @Override
    public ICanNmRangeConfig getValidNmRangeConfig() throws TresosDBException
    {
        // Throws when no child is linked, after the lazy load inside the validity check.
        if (!isNmRangeConfigValid())
            throw newInvalidQueryException("NmRangeConfig");
        return getNmRangeConfig();
    }

    /**
     * @return True, if value of reference "nmRangeConfig" is set.
     * @throws TresosDBException 
     */
    @Override
    public boolean isNmRangeConfigValid() throws TresosDBException
    {
        // Validity is simply whether a child is linked once loading has happened.
        dbLoadNmRangeConfig(false);
        return m_nmRangeConfig != null;
    }

    /**
     * @return True, if reference is optional.
     */
    @Override
    public boolean isNmRangeConfigOptional() {
        // Cardinality 0..1, so no child is a valid state.
        return true;
    }

    /**
     * Sets the association to "nmRangeConfig".
     * @param nmRangeConfig    New value.
     * @throws TresosDBException
     */
    private void dbSetNmRangeConfig(ICanNmRangeConfig nmRangeConfig) throws TresosDBException {
        // The default mode saves both the child's row and its associations.
        dbSetNmRangeConfig(nmRangeConfig, DB_SAVE_BOTH);
    }

    /**
     * Sets the association to "nmRangeConfig".
     * @param nmRangeConfig    New value.
     * @param ref      Save mode.
     * @throws TresosDBException
     */
    private void dbSetNmRangeConfig(ICanNmRangeConfig nmRangeConfig, int ref) throws TresosDBException {
        // Nothing is written while this node has no row; the insert branch of dbSave writes the
        // link later through dbSaveNmRangeConfig.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            // An unsaved child is saved first so it has an id for the WHERE clause; a saved child
            // is saved again only in association mode, to pass that mode on.
            synchronized(accessor) {
                // Save object ...
                if (!nmRangeConfig.dbIsPersistent())
                    ((IPersistentEntity)nmRangeConfig).dbSave(m_tresosDB, ref);
                else if (ref == DB_SAVE_ASSOCIATIONS)
                    ((IPersistentEntity)nmRangeConfig).dbSave(m_tresosDB, ref);

                long otherId = nmRangeConfig.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("CanNmNode_dbSetNmRangeConfig");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("CanNmNode_dbSetNmRangeConfig", accessor.createUpdateRow("SYS2_CanNmRangeConfig", "ID", null, new String[] { "CanNmRangeConfig_CanNmNode_ID" }));

                    // Parameter 1 is the new value of the child's owner column (this node's id)
                    // and parameter 2 the child's ID in the WHERE clause, the same value-then-id
                    // layout used by the node update.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);

                    // Failures are queued on the handle instead of thrown, so the in-memory link
                    // stays set even if the row update failed.
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Loads the association of type "nmRangeConfig".
     */
    protected void dbLoadNmRangeConfig(boolean recurse) {
        // Loads the range-config links of every node of this type in one query, not only this
        // node's, and records that in the cache so other nodes skip the query. recurse true forces
        // a reload and also loads each child's associations.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // The slot number passed to isLoaded must match the one passed to setLoaded below;
                // otherwise the query would rerun on every access.
                if (recurse || !cache.isLoaded(dbGetType(), 5)) {

                    // Only the child's own two attributes are selected, plus the owner column read
                    // through referencedIds.
                    List<String> dbLoadAttributesNmRangeConfig =  Arrays.asList(new String[] {
                    	"lowerCanId",
                    	"upperCanId"                    });

                    PreparedStatement query = accessor.getPreparedStatement("CanNmNode_dbLoadNmRangeConfig");
                    try {
                        if (query == null)
                            query = accessor.createPreparedStatement("CanNmNode_dbLoadNmRangeConfig", accessor.createSelectRow("SYS2_CanNmRangeConfig", "ID", null, "CanNmRangeConfig_CanNmNode_ID", dbLoadAttributesNmRangeConfig.toArray(new String[dbLoadAttributesNmRangeConfig.size()])));

                        // Receives one pair per child row: the owner node id from the row's last
                        // column and the loaded child.
                        List<Pair<Long, ICanNmRangeConfig>> referencedIds = new ArrayList<Pair<Long, ICanNmRangeConfig>>();
                        CanNmRangeConfig.dbClassLoadCanNmRangeConfig(m_tresosDB, query, dbLoadAttributesNmRangeConfig, recurse, referencedIds);

                        // This node is cleared before the links are spread, so a node without a
                        // child row ends with null.
                        m_nmRangeConfig = null;
                        boolean isDbClassLoadCanNmNode = false;
                        for (Pair<Long, ICanNmRangeConfig> referencedId : referencedIds) {
                            long id = referencedId.getFirst();

                            // Example: pairs (17, rcA) and (23, rcB) with node 17 cached and 23
                            // not. Node 17 gets rcA; for 23 all nodes are loaded once, the lookup
                            // is retried, and rcB is assigned if node 23 now exists.
                            ICanNmNode other = (ICanNmNode)cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadCanNmNode) {
                        			    // Loading all nodes happens at most once per call, however
                        			    // many owners are missing from the cache.
                        			    dbClassLoadCanNmNode(m_tresosDB, false);
                        			    isDbClassLoadCanNmNode = true;
                        			    other = (ICanNmNode)cache.getEntity(dbGetType(), id);

                            }

                            // The instanceof test also filters out null, so a child whose owner
                            // cannot be found is skipped.
                            if (other instanceof CanNmNode)
                                ((CanNmNode)other).m_nmRangeConfig = referencedId.getLast();
                        }

                        // Set even when no rows came back, so nodes without a child do not query
                        // again.
                        cache.setLoaded(dbGetType(), 5);
                        clearShortNameCache();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Saves the association of type "nmRangeConfig".
     * @param ref   Save mode.
     * @throws TresosDBException
     */
    protected void dbSaveNmRangeConfig(int ref) throws TresosDBException {
        // Called by dbSave: in entity mode after the insert, in association mode for the cascade;
        // does nothing without a row or a child.
        if (dbIsPersistent() && m_nmRangeConfig != null)
            dbSetNmRangeConfig(m_nmRangeConfig, ref);
    }

    /**
     * @return Returns types of possible parents as List.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists four possible parent interfaces in a new fixed-size list on each call.
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, INmCluster.class, INmConfig.class });
    }

    /**
     * Return the parent class entity of the object.
     * @return  The parent class entity, or null if it hasn't a parent.
     */
    @Override
    public IClassEntity modelGetParent() {
        // The parent is the cluster reference; dbSave uses it to require that the parent is stored
        // in the same database.
        IClassEntity parent = (IClassEntity)getNmCluster();
        if (parent != null)
            return parent;

        return null;
    }

    /**
     * @return True if entity has a parent.
     */
    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
    * @return A new instance of <code>IClassEntity</code>.
    */
    @Override
    public IClassEntity newInstance() {
        // Returns an empty node with a fresh UUID and no database, built through the protected
        // constructor.
        return new CanNmNode();
    }

    /**
     * Return the name of the given child.
     * @param   entity The child object for which the name is to be determined.
     * @return  The name of the child, or null if no name was found.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
	// Compares by object identity and triggers the lazy child load; any other object gives null.
	if(entity instanceof ICanNmRangeConfig)
	    if(this.getNmRangeConfig() == entity)
		return "nmRangeConfig";

     return null;
    }

    /**
     * Return true if the class accepts compositions. Return false if the class doesn't accept compositions.
     * @return True if the class accepts compositions, otherwise false.
     */
    public boolean modelAcceptsChilds() {
        // Always true because a range-config child can be attached.
        return true;
    }

    /**
     * Built on first use and shared by all instances; the unmodifiable wrapper keeps callers from
     * changing it.
     */
    private static List<String> s_modelChildNames = null;

    /**
     * @return Returns the names of possible children as List.
     */
    @Override
    public List<String> modelGetChildNames() {
        // Two threads may both build the list, but each builds the same single name, so either
        // result is correct.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[] { "nmRangeConfig" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }

        return s_modelChildNames;
    }

    /**
     * Return a list of all the child objects.
     * @return A list of all the child objects.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        // Holds zero or one element, since the only child relation has cardinality 0..1.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        IClassEntity nmRangeConfig = (IClassEntity)getNmRangeConfig();
        if (nmRangeConfig != null)
            results.add(nmRangeConfig);

        return results;
    }

    /**
     * Return a list of all child objects of the given type.
     * @param   name The name of the relation for which the child objects are to be determined.
     * @return  A list of all child objects of the given type.
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        // An unknown name throws; a null name makes the String switch throw NullPointerException
        // before any case is tried.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        switch (name)
        {
	    case "nmRangeConfig":
		IClassEntity nmRangeConfig = (IClassEntity)getNmRangeConfig();
		if (nmRangeConfig != null)
		    results.add(nmRangeConfig);
	    break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

        return results;
    }

    /**
     * Adds a child object to the given relation.
     * @param   name  The name of the relation to which the child should be added.
     * @param   child The child to be added.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // Adding to a single-valued relation replaces the current child through setNmRangeConfig,
        // with its root, database and short-name checks.
        switch (name)
        {
		case "nmRangeConfig":
            if (!(child instanceof ICanNmRangeConfig))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICanNmRangeConfig.class.getSimpleName());

    		setNmRangeConfig((ICanNmRangeConfig)child);

			return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Removes a child object from the given relation.
     * @param   name  The name of the relation from which the child should be removed.
     * @param   child The child to be removed.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        // The argument is only type-checked; the current child is removed whichever range config
        // is passed.
        switch (name)
        {
		case "nmRangeConfig":
            if (!(child instanceof ICanNmRangeConfig))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICanNmRangeConfig.class.getSimpleName());

            setNmRangeConfig((ICanNmRangeConfig)null);

			return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Return true if the child is single value. Return false if the child can have more than one value.
     * @param   name The name of the child for which this should be determined.
     * @return  True if child is single value, otherwise false.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name)
        {
		case "nmRangeConfig":
        // True because at most one range config belongs to a node.
        return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Return true if the child is marked 'atpSplitable'. Return false if the child is not marked as 'atpSplitable'.
     * @param   name The name of the child for which this should be determined.
     * @return  True if child is marked 'atpSplitable', otherwise false.
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name)
        {
		case "nmRangeConfig":
            return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Return true if the child and its values are ordered. Return false if the child and its values are not ordered.
     * @param   name The name of the child for which this should be determined.
     * @return  True if the child and its values are ordered, otherwise false.
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name)
        {
		case "nmRangeConfig":
            return false;
            default:
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Lazy shared cache of reference names, filled by modelGetReferenceNames.
     */
    private static List<String> s_modelReferenceNames = null;

    /**
     * Return the class type of the given child.
     * @param name  Name of the child.
     * @return Class type.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name)
        {
		case "nmRangeConfig":
	    // Callers receive the interface type, so any ICanNmRangeConfig implementation is accepted
	    // by type, though getNmRangeConfig_ casts to the concrete class.
	    return ICanNmRangeConfig.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Return the names of possible references.
     * @return List of reference names.
     */
    @Override
    public List<String> modelGetReferenceNames() {
        // Four references are listed; the cluster link is not among them because it serves as this
        // node's parent.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[] { "nmIfEcu",
            "txNmPdu",
            "rxNmPdu",
            "controller"              });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }

        return s_modelReferenceNames;
    }

    /**
     * Return a list of all references.
     * @return A list of all references.
     */
    public List<IClassEntity> modelGetReferences() {
        // Collects references in a fixed order: interface ECU, transmit PDUs, receive PDUs,
        // controller; unset single references are left out, and the raw Collection cast bridges
        // the element type of the PDU collections.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        if (getNmIfEcu() != null)
            results.add((IClassEntity)getNmIfEcu());
        results.addAll((Collection<? extends IClassEntity>)(Collection)getTxNmPdus());
        results.addAll((Collection<? extends IClassEntity>)(Collection)getRxNmPdus());
        if (getController() != null)
            results.add((IClassEntity)getController());

        return results;
    }

    /**
     * Return a list of all references.
     * @param   name The name of the relation for which the references are to be determined.
     * @return  A list of all references.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // Yields at most one entry for the single-valued names and any number for the two PDU
        // names; unknown names throw.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name)
        {
		case "nmIfEcu":
	        
            if (getNmIfEcu() != null)
                results.add((IClassEntity)getNmIfEcu());
		break;
		case "txNmPdu":
	        
            results.addAll((Collection<? extends IClassEntity>)(Collection)getTxNmPdus());
		break;
		case "rxNmPdu":
	        
            results.addAll((Collection<? extends IClassEntity>)(Collection)getRxNmPdus());
		break;
		case "controller":
	        
            if (getController() != null)
                results.add((IClassEntity)getController());
		break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }


        return results;
    }

    /**
     * Return true if the reference is marked 'atpSplitable'. Return false if the reference is not marked as 'atpSplitable'.
     * @param name The name of the child for which this should be determined.
     * @return True if reference is marked 'atpSplitable', otherwise false.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name)
        {
		case "nmIfEcu":
            // None of the four references is marked splittable.
            return false;
		case "txNmPdu":
            return false;
		case "rxNmPdu":
            return false;
		case "controller":
            return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Return true if the reference is marked 'autosarOrig'. Return false if the reference is not marked as 'autosarOrig'.
     * @param name The name of the child for which this should be determined.
     * @return True if reference is marked 'autosarOrig', otherwise false.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name)
        {
		case "nmIfEcu":
            // All four references report true.
            return true;
		case "txNmPdu":
            return true;
		case "rxNmPdu":
            return true;
		case "controller":
            return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Return true if the reference and its values are ordered. Return false if the reference and its values are not ordered.
     * @param   name The name of the reference for which this should be determined.
     * @return  True if the reference and its values are ordered, otherwise false.
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name)
        {
		case "nmIfEcu":
            // None of the four references keeps an order.
            return false;
		case "txNmPdu":
            return false;
		case "rxNmPdu":
            return false;
		case "controller":
            return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Adds a new reference.
     * @param   name  The name of the relation to which the child should be added.
     * @param   ref     The reference to be added.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        // Single-valued names replace the current target; the two PDU names add to their
        // collection. Each case checks the argument type first and throws for a mismatch.
        switch (name)
        {
		case "nmIfEcu":
            if (!(ref instanceof INmEcu))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INmEcu.class.getSimpleName());
            setNmIfEcu((INmEcu)ref);
			 return;
		case "txNmPdu":
            if (!(ref instanceof INmPdu))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INmPdu.class.getSimpleName());
            addTxNmPdu((INmPdu)ref);
			 return;
		case "rxNmPdu":
            if (!(ref instanceof INmPdu))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INmPdu.class.getSimpleName());
            addRxNmPdu((INmPdu)ref);
			 return;
		case "controller":
            if (!(ref instanceof ICommunicationController))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationController.class.getSimpleName());
            setController((ICommunicationController)ref);
			 return;
		default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Removes a reference.
     * @param   name  The name of the relation from which the child should be removed.
     * @param   ref     The reference to be removed.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        // For the single-valued names the current target is cleared whichever object is passed;
        // for the PDU names only the given PDU is removed.
        switch (name)
        {
		case "nmIfEcu":
            if (!(ref instanceof INmEcu))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INmEcu.class.getSimpleName());
            setNmIfEcu((INmEcu)null);
			 return;
		case "txNmPdu":
            if (!(ref instanceof INmPdu))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INmPdu.class.getSimpleName());
            removeTxNmPdu((INmPdu)ref);
			 return;
		case "rxNmPdu":
            if (!(ref instanceof INmPdu))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INmPdu.class.getSimpleName());
            removeRxNmPdu((INmPdu)ref);
			 return;
		case "controller":
            if (!(ref instanceof ICommunicationController))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationController.class.getSimpleName());
            setController((ICommunicationController)null);
			 return;
		default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Return true if the reference is single value. Return false if the reference can have more than one value.
     * @param   name The name of the reference for which this should be determined.
     * @return  True if reference is single value, otherwise false.
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name)
        {
		case "nmIfEcu":
        // Interface ECU and controller hold one target each, while the two PDU relations hold
        // many.
        return true;
		case "txNmPdu":
        return false;
		case "rxNmPdu":
        return false;
		case "controller":
        return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Lazy shared cache of attribute names, filled by modelGetAttributeNames.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * Return the class type of the given reference.
     * @param   name Name of the reference.
     * @return  Class type.
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name)
        {
		case "nmIfEcu":
	    // Transmit and receive PDUs share the type INmPdu, so callers must pick the relation by
	    // name, not by type.
	    return INmEcu.class;
		case "txNmPdu":
	    return INmPdu.class;
		case "rxNmPdu":
	    return INmPdu.class;
            case "controller":
                return ICommunicationController.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Returns a list containing the names of all attributes of this class. Note that this includes
     * all attributes of super classes.
     * @return A list containing the names of all attributes of this class.
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            // Inherited attributes come first and this class's five last, the same order used for
            // the database columns.
            List<String> modelAttributeNames = Arrays.asList(new String[] { "nmNodeId",
            "nmPassiveModeEnabled",
            "nmCoordCluster",
            "nmCoordinatorRole",
            "category",
            "uuid",
            "shortName",
            "nmMsgReducedTime",
            "nmMsgCycleOffset",
            "nmCarWakeUpFilterEnabled",
            "nmCarWakeUpRxEnabled",
            "allNmMessagesKeepAwake"                });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    /**
    * Return a list of all attribute values.
    * @param   name The name of the attribute for which the values are to be determined.
    * @return  A list of all attribute values.
    */
    @Override
    public List<Object> modelGetAttribute(String name) {
        // Returns an empty list for an invalid attribute and a one-element list otherwise; numbers
        // and flags are boxed, the coordinator role is returned as the enum value.
        List<Object> results = new LinkedList<Object>();

    	switch (name) {
        case "nmNodeId":
            if (isNmNodeIdValid())
                results.add((Long)getNmNodeId());
    		break;
        case "nmPassiveModeEnabled":
            if (isNmPassiveModeEnabledValid())
                results.add((Boolean)getNmPassiveModeEnabled());
    		break;
        case "nmCoordCluster":
            if (isNmCoordClusterValid())
                results.add((Long)getNmCoordCluster());
    		break;
        case "nmCoordinatorRole":
            if (isNmCoordinatorRoleValid())
                results.add(getNmCoordinatorRole());
    		break;
        case "category":
            if (isCategoryValid())
                results.add(getCategory());
    		break;
        case "uuid":
            if (isUuidValid())
                results.add(getUuid());
    		break;
        case "shortName":
            if (isShortNameValid())
                results.add(getShortName());
    		break;
        case "nmMsgReducedTime":
            if (isNmMsgReducedTimeValid())
                results.add((Double)getNmMsgReducedTime());
    		break;
        case "nmMsgCycleOffset":
            if (isNmMsgCycleOffsetValid())
                results.add((Double)getNmMsgCycleOffset());
    		break;
        case "nmCarWakeUpFilterEnabled":
            if (isNmCarWakeUpFilterEnabledValid())
                results.add((Boolean)getNmCarWakeUpFilterEnabled());
    		break;
        case "nmCarWakeUpRxEnabled":
            if (isNmCarWakeUpRxEnabledValid())
                results.add((Boolean)getNmCarWakeUpRxEnabled());
    		break;
        case "allNmMessagesKeepAwake":
            if (isAllNmMessagesKeepAwakeValid())
                results.add((Boolean)getAllNmMessagesKeepAwake());
    		break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}

        return results;
    }
    /**
    * Return a list of all attribute values.
    * @return  A list of all attribute values.
    */
    public List<Object> modelGetAttributes() {
        // Lists only valid values, so positions do not line up with modelGetAttributeNames once
        // any attribute is invalid; e.g. with only nmNodeId and shortName set, the list has two
        // entries.
        List<Object> results = new LinkedList<Object>();

        if (isNmNodeIdValid())
            results.add((Long)getNmNodeId());
        if (isNmPassiveModeEnabledValid())
            results.add((Boolean)getNmPassiveModeEnabled());
        if (isNmCoordClusterValid())
            results.add((Long)getNmCoordCluster());
        if (isNmCoordinatorRoleValid())
            results.add(getNmCoordinatorRole());
        if (isCategoryValid())
            results.add(getCategory());
        if (isUuidValid())
            results.add(getUuid());
        if (isShortNameValid())
            results.add(getShortName());
        if (isNmMsgReducedTimeValid())
            results.add((Double)getNmMsgReducedTime());
        if (isNmMsgCycleOffsetValid())
            results.add((Double)getNmMsgCycleOffset());
        if (isNmCarWakeUpFilterEnabledValid())
            results.add((Boolean)getNmCarWakeUpFilterEnabled());
        if (isNmCarWakeUpRxEnabledValid())
            results.add((Boolean)getNmCarWakeUpRxEnabled());
        if (isAllNmMessagesKeepAwakeValid())
            results.add((Boolean)getAllNmMessagesKeepAwake());

        return results;
    }

    /**
     * Adds a value to the given attribute.
     * @param   name  The name of the attribute for which the value is to be determined.
     * @param   value The value to be added.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        // Each case casts to the wrapper type and calls the setter, which marks the attribute
        // valid and saves. A value of the wrong wrapper type throws ClassCastException, and null
        // for the five attributes declared here fails when unboxed for their primitive parameters.
        switch (name)
        {
        case "nmNodeId":
            setNmNodeId((Long)value);
    		break;
        case "nmPassiveModeEnabled":
            setNmPassiveModeEnabled((Boolean)value);
    		break;
        case "nmCoordCluster":
            setNmCoordCluster((Long)value);
    		break;
        case "nmCoordinatorRole":
            setNmCoordinatorRole((NmCoordinatorRoleEnum)value);
    		break;
        case "category":
            setCategory((String)value);
    		break;
        case "uuid":
            setUuid((String)value);
    		break;
        case "shortName":
            setShortName((String)value);
    		break;
        case "nmMsgReducedTime":
            setNmMsgReducedTime((Double)value);
    		break;
        case "nmMsgCycleOffset":
            setNmMsgCycleOffset((Double)value);
    		break;
        case "nmCarWakeUpFilterEnabled":
            setNmCarWakeUpFilterEnabled((Boolean)value);
    		break;
        case "nmCarWakeUpRxEnabled":
            setNmCarWakeUpRxEnabled((Boolean)value);
    		break;
        case "allNmMessagesKeepAwake":
            setAllNmMessagesKeepAwake((Boolean)value);
    		break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
    }

    /**
     * Removes a value from the given attribute.
     * @param   name  The name of the attribute for which the value is to be determined.
     * @param   value The value to be removed.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // The value argument is ignored; removing marks the attribute invalid and the following
        // save writes NULL.
        switch (name)
        {
        case "nmNodeId":
            setNmNodeIdInvalid();
    		break;
        case "nmPassiveModeEnabled":
            setNmPassiveModeEnabledInvalid();
    		break;
        case "nmCoordCluster":
            setNmCoordClusterInvalid();
    		break;
        case "nmCoordinatorRole":
            setNmCoordinatorRoleInvalid();
    		break;
        case "category":
            setCategoryInvalid();
    		break;
        case "uuid":
            setUuidInvalid();
    		break;
        case "shortName":
            setShortNameInvalid();
    		break;
        case "nmMsgReducedTime":
            setNmMsgReducedTimeInvalid();
    		break;
        case "nmMsgCycleOffset":
            setNmMsgCycleOffsetInvalid();
    		break;
        case "nmCarWakeUpFilterEnabled":
            setNmCarWakeUpFilterEnabledInvalid();
    		break;
        case "nmCarWakeUpRxEnabled":
            setNmCarWakeUpRxEnabledInvalid();
    		break;
        case "allNmMessagesKeepAwake":
            setAllNmMessagesKeepAwakeInvalid();
    		break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
    }

    /**
     * Return true if the attribute is single value. Return false if the attribute can have more than one value.
     * @param   name The name of the attribute for which this should be determined.
     * @return  True if value is single value, otherwise false.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name)
        {
		case "nmNodeId":
        // Every attribute of this class holds one value.
        return true;
		case "nmPassiveModeEnabled":
        return true;
		case "nmCoordCluster":
        return true;
		case "nmCoordinatorRole":
        return true;
		case "category":
        return true;
		case "uuid":
        return true;
		case "shortName":
        return true;
		case "nmMsgReducedTime":
        return true;
		case "nmMsgCycleOffset":
        return true;
		case "nmCarWakeUpFilterEnabled":
        return true;
		case "nmCarWakeUpRxEnabled":
        return true;
		case "allNmMessagesKeepAwake":
        return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Return the class type of the given attribute.
     * @param   name Name of the attribute.
     * @return  Class type.
     */
    public Class<?> modelGetAttributeType(String name) {
    	// Numbers and flags report primitive types such as long.class and boolean.class, while
    	// modelGetAttribute returns their boxed values.
    	switch (name) {
        case "nmNodeId":
		    return Long.TYPE;
        case "nmPassiveModeEnabled":
		    return Boolean.TYPE;
        case "nmCoordCluster":
		    return Long.TYPE;
        case "nmCoordinatorRole":
		    return NmCoordinatorRoleEnum.class;
        case "category":
		    return String.class;
        case "uuid":
		    return String.class;
        case "shortName":
		    return String.class;
        case "nmMsgReducedTime":
		    return Double.TYPE;
        case "nmMsgCycleOffset":
		    return Double.TYPE;
        case "nmCarWakeUpFilterEnabled":
		    return Boolean.TYPE;
        case "nmCarWakeUpRxEnabled":
		    return Boolean.TYPE;
        case "allNmMessagesKeepAwake":
		    return Boolean.TYPE;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.IEntity#verify(lorlara.tresos.tresosdb.api.model.IVerifier, boolean, lorlara.tresos.lib2.api.log.APIOperationStatus)
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // A verifier of the expected base class first checks inherited rules, then this class's
        // rules, then the child when recursive is true; a null verifier or one of another class
        // adds a status instead of throwing, and nothing is recorded when status is null.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyCanNmNode(this, status);

            if (recursive) {
                // getNmRangeConfig is called twice; each call may trigger the lazy load, but only
                // the first can run a query.
                if (getNmRangeConfig() != null)
                    getNmRangeConfig().verify(verifier, true, status);
            }
        } else if (verifier == null) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.CanNmNode"));
        } else {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.CanNmNode"));
        }
    }

    /**
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#getCustomAttributeDefinitions()
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the fixed entity name, so
        // subclasses inherit this class's definitions unless they override the method.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "CanNmNode");
    }

    /**
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#getCustomAttributeDefinition(java.lang.String)
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Looks up a single definition under the same model type and entity name as the map above.
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "CanNmNode", attributeName);
    }

}
