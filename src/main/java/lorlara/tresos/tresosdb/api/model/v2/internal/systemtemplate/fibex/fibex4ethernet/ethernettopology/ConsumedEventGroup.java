/*
 * Maps one consumed event group onto the SYS2_ConsumedEventGroup table and its REF2 link tables,
 * and exposes it both through typed accessors and through the generic name-based model interface.
 * The scalar attributes declared here live in fields guarded by a validity bit mask, and their
 * setters write the whole row at once when the object is persistent. Associations load lazily: the
 * first access on any instance runs one query for the whole class, hands each result to the cached
 * instance whose ID it carries, and flags a per-association slot in the PersistentEntityCache.
 * Children (pduActivationRoutingGroup, sdClientConfig) are saved along with this object, while
 * references (sdClientTimerConfig, routingGroup, eventMulticastAddress, applicationEndpoint) must
 * already be persistent. Clearing the consumedServiceInstance parent deletes the entity from the
 * database.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.PduActivationRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipSdClientEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IPduActivationRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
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
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * This class represents a consumption of an eventgroup
 */
public class ConsumedEventGroup extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
        IConsumedEventGroup, IConstants, IModelElementNames {
    /**
     * Bit set of the scalar attributes that have been set: 0x1 priority, 0x2 eventGroupIdentifier,
     * 0x4 instanceIdentifier, 0x8 autoRequire. A cleared bit means the attribute is unset and is
     * written as SQL NULL, whatever value is left in its field. For example, setPriority(5)
     * followed by setEventGroupIdentifier(7) leaves the mask at 0x3, and a later
     * setPriorityInvalid() brings it down to 0x2.
     */
    private long m_validMask = 0;
    /**
     * Priority value; it counts only while bit 0x1 of m_validMask is set, otherwise it is a
     * leftover that getPriority still returns (initially 0).
     */
    protected long m_priority;
    /**
     * Event group identifier, meaningful only while bit 0x2 of m_validMask is set.
     */
    protected long m_eventGroupIdentifier;

    /**
     * Instance identifier, meaningful only while bit 0x4 of m_validMask is set.
     */
    protected long m_instanceIdentifier;

    /**
     * autoRequire flag, meaningful only while bit 0x8 of m_validMask is set; a false value alone
     * does not tell whether it was ever set.
     */
    protected boolean m_autoRequire;

    //-------------------------------------------------------------------------
    protected ConsumedEventGroup() {
        // Leaves the short name unset; newInstance uses this constructor to create a blank,
        // non-persistent object that the generic model code can fill.
        super();
        // Each instance created this way gets a fresh random UUID, so blank copies start with
        // distinct UUIDs.
        setUuid(UUID.randomUUID().toString());
    }

    //-------------------------------------------------------------------------
    /**
     * This constructor creates a non-persistent object.
     *
     * @param shortName - must not be empty.
     */
    public ConsumedEventGroup(String shortName) {
        // Rejects an empty short name through Assert before any field is set, so a failed
        // construction leaves nothing half-initialised.
        Assert.assertNotEmpty("shortName", shortName);

        setShortName(shortName);
        // The random UUID is written to the uuid column when the object is first inserted,
        // provided the uuid is still valid at that time.
        setUuid(UUID.randomUUID().toString());
    }

    //-------------------------------------------------------------------------
    /**
     * returns the class type
     *
     * @return The class type
     */
    //-------------------------------------------------------------------------
    @Override
    public Class<? extends IEntity> getClassType() {
        // Reports the public interface type used by the model layer; dbGetType, by contrast,
        // returns the implementation class used for cache lookups.
        return IConsumedEventGroup.class;
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    @Override
    public Class<?> dbGetType() {
        // This class is the key under which instances are stored in the PersistentEntityCache and
        // under which the lazy-load slots 0 to 6 are flagged, so every ConsumedEventGroup instance
        // shares those loaded flags.
        return ConsumedEventGroup.class;
    }

    //-------------------------------------------------------------------------
    /**
     * This constructor is used internally when loading the object from the
     * database.
     */
    //-------------------------------------------------------------------------
    @Deprecated
    public ConsumedEventGroup(TresosDB tresosDB, long id) {
        // The database and ID are bound before dbLoad runs because dbLoad throws when m_dbId is
        // below 0 or m_tresosDB is null.
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Runs its own single-row query; the boolean result is ignored, so a missing row leaves
        // the fields at their defaults.
        dbLoad();
    }

    //-------------------------------------------------------------------------
    /**
     * This constructor is used internally when loading the object from the
     * given result set.
     */
    //-------------------------------------------------------------------------
    @Deprecated
    public ConsumedEventGroup(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Reads the attributes from the row the caller's ResultSet is positioned on, which avoids
        // one query per object when a whole class is loaded at once.
        dbLoad(result, attributes);
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Re-assigning the same database is a no-op, which also stops the propagation below from
        // repeating work on the subtree.
        if (m_tresosDB == tresosDB) {
            return;
        }
    
        // Rebinds this object first, then pushes the same database to the owned children so the
        // whole subtree ends up bound to one TresosDB.
        super.dbSetTresosDB(tresosDB);
        // Only children already loaded into memory are rebound; a null map means none have been
        // loaded into this object.
        if (m_pduActivationRoutingGroups != null) {
            for (IPduActivationRoutingGroup child : m_pduActivationRoutingGroups.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        // The 1:1 sdClientConfig child follows its parent in the same way; references such as
        // routingGroup are not owned and are left alone.
        if (m_sdClientConfig != null) {
            ((AbstractARObject) m_sdClientConfig).dbSetTresosDB(tresosDB);
        }
    }

    //-------------------------------------------------------------------------
    /**
     * This method will load all instances of class ConsumedEventGroup
     *
     * @param tresosDB
     *            of database
     * @param recurse
     *            Flag indicating if referenced entities must be loaded as well
     * @return Set of loaded instances
     * @throws TresosDBException
     *             if checked exception occurs
     */
    public static LinkedHashSet<IConsumedEventGroup> dbClassLoadConsumedEventGroup(TresosDB tresosDB, boolean recurse)
            throws TresosDBException {
    
        // The statement is cached by name in the accessor and built only on the first call, so
        // repeated class loads reuse it.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("ConsumedEventGroup_selectIds");
        if (selectIds == null) {
            // SELECT ID FROM SYS2_ConsumedEventGroup
            selectIds = accessor.createPreparedStatement("ConsumedEventGroup_selectIds",
                    accessor.createSelectIds("SYS2_ConsumedEventGroup", "ID", null, null));
        }
    
        // No attribute list is passed, so each instance not yet cached loads its own attributes
        // through dbLoad; instances already in the cache are returned unchanged.
        return dbClassLoadConsumedEventGroup(tresosDB, selectIds, null, recurse);
    }

    //-------------------------------------------------------------------------
    /**
     * This method loads single instance of class ConsumedEventGroup
     *
     * @param tresosDB
     *            The TresosDB object
     * @param id
     *            The ID
     * @param recurse
     *            Flag indicating if referenced entities must be loaded as well
     * @return instance of ConsumedEventGroup or null if the ID doesn't refer
     *         to an instance of ConsumedEventGroup
     * @throws TresosDBException
     *             if database error occurs
     */
    public static IConsumedEventGroup dbClassLoadConsumedEventGroup(TresosDB tresosDB, long id, boolean recurse)
            throws TresosDBException {
    
        // This statement is created on every call under a fixed name rather than first fetched
        // from the accessor's named statements.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("ConsumedEventGroup_selectClassById",
                accessor.createSelectRowById("SYS2_ConsumedEventGroup", "ID", null, null));
        try {
            // Parameter 1 is the ID of the WHERE clause; a failure while binding it is queued as a
            // select error and reported to the caller as null.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    
        LinkedHashSet<IConsumedEventGroup> loadedClasses = dbClassLoadConsumedEventGroup(tresosDB, selectClassById, null,
                recurse);
        // At most one row can match an ID, so the first element is the result; an empty set, from
        // no matching row or from a queued error, yields null.
        return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
    }

    //-------------------------------------------------------------------------
    /**
     * This method loads a set of ConsumedEventGroup objects.
     *
     * @param tresosDB
     *            The TresosDB object
     * @param statement
     *            The PreparedStatement object
     * @param attributes
     *            The list of attributes
     * @param recurse
     *            Flag indicating if children must be loaded as well
     * @return LinkedHashSet<ConsumedEventGroup> The lst of loaded instances
     */
    //-------------------------------------------------------------------------
    public static LinkedHashSet<IConsumedEventGroup> dbClassLoadConsumedEventGroup(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadConsumedEventGroup(tresosDB, statement, attributes, recurse, null);
    }

    //-------------------------------------------------------------------------
    /**
     * This method loads a set of ConsumedEventGroup objects.
     *
     * @param tresosDB
     *            The TresosDB object
     * @param statement
     *            The PreparedStatement object
     * @param attributes
     *            The list of attributes
     * @param recurse
     *            Flag indicating if children must be loaded as well
     * @param referingIds
     *            A list containing tupel of related id and this objects
     * @return LinkedHashSet<ConsumedEventGroup> The lst of loaded instances
     */
    //-------------------------------------------------------------------------
    @SuppressWarnings("unchecked")
    public static LinkedHashSet<IConsumedEventGroup> dbClassLoadConsumedEventGroup(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IConsumedEventGroup>> referingIds) {
    
        // The result is created up front so every error path can still return it, possibly empty;
        // errors are queued on the TresosDB instead of thrown.
        LinkedHashSet<IConsumedEventGroup> classes = new LinkedHashSet<IConsumedEventGroup>();
    
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor stays locked while the ResultSet is read, so no other thread runs
            // statements on it mid-iteration; the lock is released before referenced entities are
            // loaded.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    // A failing query is queued as an error and yields an empty set rather than an
                    // exception.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
    
                // A null result is treated like a query without rows.
                if (result == null) {
                    return classes;
                }
    
                // When the caller wants holder IDs, they are read from the last column of each
                // row; with columns ID, category, uuid and a holder ID, the count 4 addresses the
                // holder column. Without referingIds the value stays -1 and is never used.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    // Returns the cached instance for the row's ID when there is one, so repeated
                    // loads hand back the same object.
                    IConsumedEventGroup o = dbClassLoadCreateClassConsumedEventGroup(tresosDB, result, attributes);
                    // A row whose ID could not be read is skipped; its error has already been
                    // queued.
                    if (o == null) {
                        continue;
                    }
    
                    classes.add(o);
                    if (referingIds != null) {
                        // Pairs the holder ID with the instance so the association loader that
                        // called this method can attach the instance to its owner.
                        referingIds.add(new Pair(new Long(result.getLong(columns)), o));
                    }
                }
    
                // The result set is closed only on this normal path; an SQLException while reading
                // skips the close and goes to the outer handler.
                result.close();
            }
    
            // Referenced entities are loaded after the lock block; dbLoadReferenced may itself run
            // class loads of other types.
            if (recurse) {
                for (IConsumedEventGroup o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
    
            return classes;
        } catch (SQLException e) {
            // Any SQL error returns the instances collected so far, so a caller can receive a
            // partial set.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    //-------------------------------------------------------------------------
    /**
     * This method loads a set of ConsumedEventGroup objects.
     *
     * @param tresosDB
     *            The TresosDB object
     * @param statement
     *            The PreparedStatement object
     * @param attributes
     *            The list of attributes
     * @param recurse
     *            Flag indicating if children must be loaded as well
     * @return Map<String, ConsumedEventGroup> The lst of loaded instances
     *         mapped by their shortname
     */
    //-------------------------------------------------------------------------
    public static LinkedHashMap<String, IConsumedEventGroup> dbClassLoadIdentifiableConsumedEventGroup(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Delegates with no referingIds list, so holder IDs are not read.
        return dbClassLoadIdentifiableConsumedEventGroup(tresosDB, statement, attributes, recurse, null);
    }

    //-------------------------------------------------------------------------
    /**
     * This method loads a set of ConsumedEventGroup objects.
     *
     * @param tresosDB
     *            The TresosDB object
     * @param statement
     *            The PreparedStatement object
     * @param attributes
     *            The list of attributes
     * @param recurse
     *            Flag indicating if children must be loaded as well
     * @param referingIds
     *            A list containing tupel of related id and this objects
     * @return Map<String, ConsumedEventGroup> The lst of loaded instances
     *         mapped by their shortname
     */
    //-------------------------------------------------------------------------
    @SuppressWarnings("unchecked")
    public static LinkedHashMap<String, IConsumedEventGroup> dbClassLoadIdentifiableConsumedEventGroup(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IConsumedEventGroup>> referingIds) {
    
        // Same algorithm as the set-based loader, but keyed by short name for callers that look
        // children up by name.
        LinkedHashMap<String, IConsumedEventGroup> classes = new LinkedHashMap<String, IConsumedEventGroup>();
    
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
    
                if (result == null) {
                    return classes;
                }
    
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IConsumedEventGroup o = dbClassLoadCreateClassConsumedEventGroup(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
    
                    // LinkedHashMap.put replaces an earlier instance with the same short name
                    // while keeping that key's first position, so two rows named A yield one entry
                    // holding the later instance.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        // Unlike the map, referingIds receives every row, including one whose
                        // short name collided with an earlier row.
                        referingIds.add(new Pair(new Long(result.getLong(columns)), o));
                    }
                }
    
                result.close();
            }
    
            // Recursion covers only the instances left in the map after short-name collisions.
            if (recurse) {
                for (IConsumedEventGroup o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
    
            return classes;
        } catch (SQLException e) {
            // As in the set variant, an SQL error returns whatever has been collected so far.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    //-------------------------------------------------------------------------
    /**
     * This method creates an instance of ConsumedEventGroup from the
     * ResultSet.
     *
     * @param tresosDB
     *            The TresosDB object
     * @param result
     *            The result set containing the ID and attributes
     * @param attributes
     *            The list of attributes
     * @return ConsumedEventGroup object or null
     */
    private static IConsumedEventGroup dbClassLoadCreateClassConsumedEventGroup(TresosDB tresosDB, ResultSet result,
            List<String> attributes) throws TresosDBException {
    
        try {
            // Column 1 of every row is the ID, which both the cache lookup and dbLoad(ResultSet,
            // List) rely on.
            long id = result.getLong(1);
    
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // now create object or get instance from TresosDB
            IConsumedEventGroup o = (IConsumedEventGroup) accessor.getPersistentEntityCache()
                    .getEntity(ConsumedEventGroup.class, id);
            // Cache miss: a new instance is built and registered, so later rows or loads with the
            // same ID get this same object.
            if (o == null) {
                // Without an attribute list the constructor issues its own query per object; with
                // one it reads the current row of the shared result.
                if (attributes == null) {
                    o = new ConsumedEventGroup(tresosDB, id);
                } else {
                    o = new ConsumedEventGroup(tresosDB, id, result, attributes);
                }
    
                // Registered only after its attributes are loaded; an instance found in the cache
                // keeps its in-memory attributes and is not refreshed from this row.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException e) {
            // Errors reading the ID are queued and signalled to the calling loop by null.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    //-------------------------------------------------------------------------
    /**
     * This method will load the attributes of this object.
     */
    //-------------------------------------------------------------------------
    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls makes dbLoad fetch the row itself with its fixed column list.
        return dbLoad(null, null);
    }

    //-------------------------------------------------------------------------
    /**
     * This method will load the attributes of this object.
     *
     * @param result
     *            The ResultSet containing all the attributes requested. The
     *            first column of each row must be the ID!
     * @param attributes
     *            List of attributes that are in the ResultSet
     */
    //-------------------------------------------------------------------------
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    
        // An object without a database ID has no row to read.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
    
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
    
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Holding the accessor lock keeps the shared named statement and its ResultSet to this
        // thread until all attributes are copied.
        synchronized (accessor) {
            int idx;
            boolean ownQuery = false;
    
            // Either argument missing means the caller has no row for this object, so the row is
            // fetched by ID with a fixed column list.
            if ((result == null) || (attributes == null)) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("ConsumedEventGroup_selectClassSingleAttributes");
                // The order of this array defines the column order of the query and therefore the
                // indexes computed below; the two must stay in step.
                String[] attrs = new String[] { "category", "uuid", "shortName", "priority", "eventGroupIdentifier",
                        "instanceIdentifier", "autoRequire" };
    
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("ConsumedEventGroup_selectClassSingleAttributes",
                                accessor.createSelectRowById("SYS2_ConsumedEventGroup", "ID", null, attrs));
                    }
    
                    // Replacing the attribute list with the fixed one makes the index arithmetic
                    // below the same for caller-supplied and self-fetched rows.
                    attributes = Arrays.asList(attrs);
                    // Parameter 1 is the ID of the WHERE clause built by createSelectRowById.
                    stmnt.setLong(1, m_dbId);
    
                    result = accessor.executeQuery(stmnt);
                    // No row for this ID reports false without changing any field.
                    if ((result == null) || !result.next()) {
                        return false;
                    }
                } catch (SQLException e) {
                    // Errors are queued on the database rather than thrown, and the load reports
                    // false.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
    
            try {
                // m_dbLoop makes dbSave return at once, so the setters below only change fields
                // and do not write each value back into the row being read.
                m_dbLoop = true;
    
                // Column number is list index plus 2: ResultSet columns start at 1 and column 1 is
                // the ID. For example category at index 0 maps to column 2, and priority at index
                // 3 maps to column 5.
                idx = attributes.indexOf("category") + 2;
                // A column reported as Types.NULL is treated as absent and clears the attribute
                // instead of setting it.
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
                // Numeric attributes are read with getLong and the boolean one with getBoolean,
                // matching the setter types.
                idx = attributes.indexOf("priority") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setPriority(result.getLong(idx));
                } else {
                    setPriorityInvalid();
                }
                idx = attributes.indexOf("eventGroupIdentifier") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setEventGroupIdentifier(result.getLong(idx));
                } else {
                    setEventGroupIdentifierInvalid();
                }
                idx = attributes.indexOf("instanceIdentifier") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setInstanceIdentifier(result.getLong(idx));
                } else {
                    setInstanceIdentifierInvalid();
                }
                idx = attributes.indexOf("autoRequire") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setAutoRequire(result.getBoolean(idx));
                } else {
                    setAutoRequireInvalid();
                }
    
                // Only a ResultSet opened here is closed; a caller-supplied one stays open because
                // the caller is still iterating it.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // Reset in finally so a failure while reading cannot leave dbSave switched off for
                // this object.
                m_dbLoop = false;
            }
    
            // cleanup
            m_customAttributes = null;
    
            // true means the row existed and each of the seven attributes was either copied or
            // cleared.
            return true;
        }
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public void dbLoadReferenced() throws TresosDBException {
    
        // Each association is loaded with recurse false, so one already flagged as loaded for this
        // class is not queried again.
        dbLoadSdClientTimerConfig(false);
        dbLoadPduActivationRoutingGroup(false);
        dbLoadRoutingGroup(false);
        dbLoadEventMulticastAddress(false);
        dbLoadApplicationEndpoint(false);
        dbLoadSdClientConfig(false);
        dbLoadConsumedServiceInstance(false);

    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public void dbSave() throws TresosDBException {
        // A non-persistent object is not written by the setters that call this; their changes stay
        // in memory until the object is first saved with a database.
        if ((m_tresosDB != null) && (m_dbId >= 0)) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    //-------------------------------------------------------------------------
    /**
     * Saves this entity together with its children and references to the
     * given database.
     * 
     * @param tresosDB
     *            The tresosDatabase referencing the entity
     * @throws TresosDBException
     */
    //-------------------------------------------------------------------------
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Full save of the row, its children and its references, as selected by DB_SAVE_BOTH.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    
        // Set while dbLoad copies fields; saving then would write partly loaded values back to the
        // row.
        if (m_dbLoop) {
            return;
        }
    
        // cannot change a persistent object to another database
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
    
        // flags refs to save not set
        if ((refs & DB_SAVE_BOTH) == 0) {
            // refs must share at least one bit with DB_SAVE_BOTH; a value with none of them would
            // save nothing and is rejected.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
    
        // already persistent and no cascading save requested
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
            // An already persistent object saved with an explicit database and any refs except
            // DB_SAVE_ASSOCIATIONS is left unchanged; for example dbSave(db, DB_SAVE_BOTH) on a
            // saved object returns here, while dbSave() passes null and reaches the UPDATE below.
            return;
        }
    
        // A null database means save into the current one; a non-null one binds this object to it.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
    
        // check parent and its refs
        IEntity parentEntity = (IEntity) modelGetParent();
        // A parent bound to another database, or to none, aborts the save; an object without a
        // parent may be saved on its own.
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
    
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Remembering whether a transaction was already open lets this call join an outer
        // transaction instead of committing or rolling back the caller's work.
        boolean hasTransaction = accessor.hasTransaction();
        try {
    
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
    
            // save children and refs only
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // Associations can only be linked to an existing row, so this branch requires a
                // database ID.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
    
                // Each association helper writes only the links not yet recorded in its tracking
                // state, so this branch is cheap for links saved earlier.
                dbSaveSdClientTimerConfig(DB_SAVE_ASSOCIATIONS);
                dbSavePduActivationRoutingGroup(DB_SAVE_ASSOCIATIONS);
                dbSaveRoutingGroup(DB_SAVE_ASSOCIATIONS);
                dbSaveEventMulticastAddress(DB_SAVE_ASSOCIATIONS);
                dbSaveApplicationEndpoint(DB_SAVE_ASSOCIATIONS);
                dbSaveSdClientConfig(DB_SAVE_ASSOCIATIONS);
                dbSaveConsumedServiceInstance(DB_SAVE_ASSOCIATIONS);
    
            } else { // save all
                // Negative ID: there is no row yet, so one is inserted and its generated ID
                // fetched.
                if (m_dbId < 0) {
                    // entity is not persistent thus add it to database
    
                    PreparedStatement insertSingleAttributes = accessor
                            .getPreparedStatement("ConsumedEventGroup_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            // INSERT INTO SYS2_ConsumedEventGroup
                            insertSingleAttributes = accessor.createPreparedStatement(
                                    "ConsumedEventGroup_insertSingleAttributes",
                                    accessor.createInsertRow("SYS2_ConsumedEventGroup", null, new String[] { "category",
                                            "uuid", "shortName", "priority", "eventGroupIdentifier",
                                            "instanceIdentifier", "autoRequire" }));
                        }
    
                        // Parameters 1 to 7 follow the column array above; an invalid attribute is
                        // bound as SQL NULL of the column's type.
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
                        // Numeric columns are bound with setLong, or with setNull and
                        // Types.INTEGER when the attribute is unset.
                        if (isPriorityValid()) {
                            insertSingleAttributes.setLong(4, getPriority());
                        } else {
                            insertSingleAttributes.setNull(4, Types.INTEGER);
                        }
                        if (isEventGroupIdentifierValid()) {
                            insertSingleAttributes.setLong(5, getEventGroupIdentifier());
                        } else {
                            insertSingleAttributes.setNull(5, Types.INTEGER);
                        }
                        if (isInstanceIdentifierValid()) {
                            insertSingleAttributes.setLong(6, getInstanceIdentifier());
                        } else {
                            insertSingleAttributes.setNull(6, Types.INTEGER);
                        }
                        // The boolean column is bound with setBoolean, or with setNull and
                        // Types.BOOLEAN when unset.
                        if (isAutoRequireValid()) {
                            insertSingleAttributes.setBoolean(7, getAutoRequire());
                        } else {
                            insertSingleAttributes.setNull(7, Types.BOOLEAN);
                        }
    
                        // Exactly one inserted row is expected; any other count queues an error
                        // and returns, and the finally block then rolls back a transaction opened
                        // here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                    + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
    
                        // The new row's ID is read right after the insert; from here on m_dbId is
                        // non-negative, which the association helpers check before writing.
                        m_dbId = accessor.queryId();
    
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
    
                    // now add custom attributes
                    dbSaveCustomAttributes();
    
                    // Registering in the cache makes later class loads return this instance
                    // instead of creating a second object for the same ID.
                    accessor.getPersistentEntityCache().addEntity(this);
    
                    // Children are saved with DB_SAVE_ENTITY, which inserts a child not yet stored
                    // and writes its foreign key to this row.
                    dbSavePduActivationRoutingGroup(DB_SAVE_ENTITY);

                    // save the 1:1 child
                    dbSaveSdClientConfig(DB_SAVE_ENTITY);

                    // now save children and refs if needed
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
    
                        // With DB_SAVE_ASSOCIATIONS the helpers run again, also cascading
                        // associations into the children; link writes already recorded are
                        // skipped.
                        dbSaveSdClientTimerConfig(DB_SAVE_ASSOCIATIONS);
                        dbSavePduActivationRoutingGroup(DB_SAVE_ASSOCIATIONS);
                        dbSaveRoutingGroup(DB_SAVE_ASSOCIATIONS);
                        dbSaveEventMulticastAddress(DB_SAVE_ASSOCIATIONS);
                        dbSaveApplicationEndpoint(DB_SAVE_ASSOCIATIONS);
                        dbSaveSdClientConfig(DB_SAVE_ASSOCIATIONS);
                        dbSaveConsumedServiceInstance(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
    
                    // Existing row: the attribute columns are overwritten in place; children and
                    // references are not touched on this path.
                    PreparedStatement updateSingleAttributes = accessor
                            .getPreparedStatement("ConsumedEventGroup_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            // UPDATE SYS2_ConsumedEventGroup
                            updateSingleAttributes = accessor.createPreparedStatement(
                                    "ConsumedEventGroup_updateSingleAttributes",
                                    accessor.createUpdateRow("SYS2_ConsumedEventGroup", "ID", null, new String[] {
                                            "category", "uuid", "shortName", "priority", "eventGroupIdentifier",
                                            "instanceIdentifier", "autoRequire" }));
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
                        if (isPriorityValid()) {
                            updateSingleAttributes.setLong(4, getPriority());
                        } else {
                            updateSingleAttributes.setNull(4, Types.INTEGER);
                        }
                        if (isEventGroupIdentifierValid()) {
                            updateSingleAttributes.setLong(5, getEventGroupIdentifier());
                        } else {
                            updateSingleAttributes.setNull(5, Types.INTEGER);
                        }
                        if (isInstanceIdentifierValid()) {
                            updateSingleAttributes.setLong(6, getInstanceIdentifier());
                        } else {
                            updateSingleAttributes.setNull(6, Types.INTEGER);
                        }
                        if (isAutoRequireValid()) {
                            updateSingleAttributes.setBoolean(7, getAutoRequire());
                        } else {
                            updateSingleAttributes.setNull(7, Types.BOOLEAN);
                        }
    
                        // Parameter 8 is the ID of the WHERE clause of the UPDATE.
                        updateSingleAttributes.setLong(8, m_dbId);
    
                        // A count other than 1, such as 0 when the row has been deleted elsewhere,
                        // is reported as a failed update.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
                                    + m_dbId + " of " + "SYS2_ConsumedEventGroup"));
                            return;
                        }
    
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
    
                }
    
            }
    
            // Commits only a transaction started here; an enclosing one is committed by its owner.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
    
        } catch (SQLException e) {
            // SQL errors are queued rather than thrown; the finally block below still undoes a
            // transaction opened here.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // If the commit was not reached, through an early return or an exception, the
            // transaction opened here is still open and is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public void dbDelete() throws TresosDBException {
    
        // Deleting a non-persistent object does nothing.
        if (!dbIsPersistent()) {
            return;
        }
    
        // unset all children and references before delete
        unsetAllPduActivationRoutingGroup();
        // The children go first, then the single and multi-valued references, and the parent link
        // last.
        unsetAllSdClientConfig();
        unsetAllSdClientTimerConfig();
        unsetAllRoutingGroup();
        unsetAllEventMulticastAddress();
        unsetAllApplicationEndpoint();
        // Clearing a non-null parent calls dbDelete again through dbUnsetConsumedServiceInstance;
        // that nested call deletes the row and resets m_dbId, which the following check detects.
        unsetAllConsumedServiceInstance();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
    
        // delete custom attributes
        dbDeleteCustomAttributes();
    
        // The accessor is taken before the ID is cleared, so the statement below still addresses
        // this object's row.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
    
            try {
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("ConsumedEventGroup_removeSingleAttributes");
    
                if (removeSingleAttributes == null) {
                    // DELETE FROM SYS2_ConsumedEventGroup
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "ConsumedEventGroup_removeSingleAttributes",
                            accessor.deleteRowById("SYS2_ConsumedEventGroup", "ID"));
                }
    
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected row count is not checked; removing a row that is already gone is
                // not reported.
                accessor.executeUpdate(removeSingleAttributes);
    
            } catch (TresosDBException e) {
                // A failed delete is queued, and the object is still removed from the cache and
                // detached below.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
    
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    
        // Leaving the cache means a later load of this ID builds a new instance instead of
        // returning this one.
        accessor.getPersistentEntityCache().removeEntity(this);
    
        // Detached: this object now counts as non-persistent, and its setters stop writing to the
        // database.
        m_tresosDB = null;
        m_dbId = -1;
    }

    //-------------------------------------------------------------------------
    /**
     * This method returns the database factory
     *
     * @return TresosDBFactory
     */
    //-------------------------------------------------------------------------
    @Override
    public ITresosDBFactory dbGetFactory() {
        // Every instance returns the same factory singleton.
        return TresosDBFactory.getInstance();
    }

    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public synchronized void setPriority(long priority) throws TresosDBException {
        // Value and validity bit change together under this object's lock, so synchronized readers
        // see both or neither.
        m_priority = priority;
        m_validMask |= 0x0000000000000001l;
    
        // Writes the whole row when persistent; during dbLoad m_dbLoop turns this into a no-op.
        dbSave();
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public synchronized long getPriority() {
        // Returns the field even when bit 0x1 is clear, in which case the number is only a
        // leftover.
        return m_priority;
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public synchronized long getValidPriority() throws TresosDBException {
        // Unlike getPriority, this fails with an invalid-query exception when bit 0x1 is clear.
        if (!isPriorityValid()) {
            throw newInvalidQueryException("Priority");
        }
        return getPriority();
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public synchronized boolean isPriorityValid() {
        return (m_validMask & 0x0000000000000001l) == 0x0000000000000001l;
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public synchronized boolean isPriorityOptional() {
        // Each of the four scalar attributes declared in this class is optional, so an unset value
        // is legal and stored as NULL.
        return true;
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public synchronized void setPriorityInvalid() throws TresosDBException {
        // Clears only the validity bit; m_priority keeps its old number, which getPriority still
        // returns.
        m_validMask &= ~0x0000000000000001l;
    
        // Persists the NULL for the priority column if the object is persistent.
        dbSave();
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public synchronized void setEventGroupIdentifier(long eventGroupIdentifier) throws TresosDBException {
        m_eventGroupIdentifier = eventGroupIdentifier;
        // Bit 0x2 marks eventGroupIdentifier as set.
        m_validMask |= 0x0000000000000002l;
    
        // Saves the whole row, not just this column.
        dbSave();
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public synchronized long getEventGroupIdentifier() {
        return m_eventGroupIdentifier;
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public synchronized long getValidEventGroupIdentifier() throws TresosDBException {
        if (!isEventGroupIdentifierValid()) {
            // Thrown when bit 0x2 is clear, so callers cannot mistake the default 0 for a real
            // identifier.
            throw newInvalidQueryException("EventGroupIdentifier");
        }
        return getEventGroupIdentifier();
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public synchronized boolean isEventGroupIdentifierValid() {
        return (m_validMask & 0x0000000000000002l) == 0x0000000000000002l;
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public synchronized boolean isEventGroupIdentifierOptional() {
        return true;
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public synchronized void setEventGroupIdentifierInvalid() throws TresosDBException {
        // Clearing bit 0x2 writes NULL for this column on the save that follows.
        m_validMask &= ~0x0000000000000002l;
    
        dbSave();
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public synchronized void setInstanceIdentifier(long instanceIdentifier) throws TresosDBException {
        m_instanceIdentifier = instanceIdentifier;
        // Bit 0x4 marks instanceIdentifier as set.
        m_validMask |= 0x0000000000000004l;
    
        dbSave();
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public synchronized long getInstanceIdentifier() {
        return m_instanceIdentifier;
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public synchronized long getValidInstanceIdentifier() throws TresosDBException {
        if (!isInstanceIdentifierValid()) {
            // Thrown when bit 0x4 is clear.
            throw newInvalidQueryException("InstanceIdentifier");
        }
        return getInstanceIdentifier();
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public synchronized boolean isInstanceIdentifierValid() {
        return (m_validMask & 0x0000000000000004l) == 0x0000000000000004l;
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public synchronized boolean isInstanceIdentifierOptional() {
        return true;
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public synchronized void setInstanceIdentifierInvalid() throws TresosDBException {
        // Clears bit 0x4 only; the stored number stays in the field.
        m_validMask &= ~0x0000000000000004l;
    
        dbSave();
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public synchronized void setAutoRequire(boolean autoRequire) throws TresosDBException {
        m_autoRequire = autoRequire;
        // Bit 0x8 marks autoRequire as set, so a stored false can be told apart from an unset
        // flag.
        m_validMask |= 0x0000000000000008l;
    
        dbSave();
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public synchronized boolean getAutoRequire() {
        return m_autoRequire;
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public synchronized boolean getValidAutoRequire() throws TresosDBException {
        if (!isAutoRequireValid()) {
            // Thrown when bit 0x8 is clear.
            throw newInvalidQueryException("AutoRequire");
        }
        return getAutoRequire();
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public synchronized boolean isAutoRequireValid() {
        return (m_validMask & 0x0000000000000008l) == 0x0000000000000008l;
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public synchronized boolean isAutoRequireOptional() {
        return true;
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public synchronized void setAutoRequireInvalid() throws TresosDBException {
        // Clears bit 0x8; getAutoRequire keeps returning the previous boolean.
        m_validMask &= ~0x0000000000000008l;
    
        dbSave();
    }

    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////

    private ISomeipSdClientEventGroupTimingConfig m_sdClientTimerConfig = null;

    /**
     * Protected alias of setSdClientTimerConfig with the same checks and database effects.
     */
    protected void setSdClientTimerConfig_(ISomeipSdClientEventGroupTimingConfig sdClientTimerConfig) {
        setSdClientTimerConfig(sdClientTimerConfig);
    }

    /**
     * Returns the implementation type; the cast throws ClassCastException if another
     * ISomeipSdClientEventGroupTimingConfig implementation was set.
     */
    protected SomeipSdClientEventGroupTimingConfig getSdClientTimerConfig_() {
        dbLoadSdClientTimerConfig(false);
        checkSdClientTimerConfig();
    
        return (SomeipSdClientEventGroupTimingConfig) m_sdClientTimerConfig;
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public void setSdClientTimerConfig(ISomeipSdClientEventGroupTimingConfig sdClientTimerConfig)
            throws TresosDBException {
        // Loading first ensures the comparison below sees the stored reference rather than an
        // unloaded null.
        dbLoadSdClientTimerConfig(false);
    
        // Setting the same instance again is a no-op and writes nothing.
        if (m_sdClientTimerConfig == sdClientTimerConfig) {
            return;
        }
    
        // Validation runs before any change, so a rejected value leaves the old reference in
        // place.
        checkSetSdClientTimerConfig(sdClientTimerConfig);
    
        // The old link is cleared first because dbSetSdClientTimerConfig writes only while
        // m_dbIsSetSdClientTimerConfig is false; unsetting resets that flag so the new ID is
        // actually written.
        if (m_sdClientTimerConfig != null) {
            dbUnsetSdClientTimerConfig(m_sdClientTimerConfig);
        }
        m_sdClientTimerConfig = sdClientTimerConfig;
        // Passing null only clears the reference and its stored foreign key.
        if (m_sdClientTimerConfig != null) {
            dbSetSdClientTimerConfig(m_sdClientTimerConfig);
        }
    }

    //-------------------------------------------------------------------------
    /**
     * This method checks whether the given entity can be referenced by this
     * object.
     */
    //-------------------------------------------------------------------------
    private void checkSetSdClientTimerConfig(ISomeipSdClientEventGroupTimingConfig sdClientTimerConfig)
            throws TresosDBException {
    
        // null values are supported independent of tresosdb reference
        if (sdClientTimerConfig == null) {
            return;
        }
    
        // Entities in two different databases cannot be linked; if either side has no database yet
        // the check passes.
        if ((dbGetTresosDB() != null) && (sdClientTimerConfig.dbGetTresosDB() != null)
                && (dbGetTresosDB() != sdClientTimerConfig.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    //-------------------------------------------------------------------------
    /**
     * This method removes all SdClientTimerConfig from this object
     */
    //-------------------------------------------------------------------------
    protected void unsetAllSdClientTimerConfig() throws TresosDBException {
        // Going through the public setter also clears the stored foreign key.
        setSdClientTimerConfig(null);
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public ISomeipSdClientEventGroupTimingConfig getSdClientTimerConfig() throws TresosDBException {
        // A reference whose target is no longer persistent is dropped here before being returned.
        dbLoadSdClientTimerConfig(false);
        checkSdClientTimerConfig();
    
        return m_sdClientTimerConfig;
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public ISomeipSdClientEventGroupTimingConfig getValidSdClientTimerConfig() throws TresosDBException {
        // Validity means that a reference to a still persistent target exists.
        if (!isSdClientTimerConfigValid()) {
            throw newInvalidQueryException("SdClientTimerConfig");
        }
    
        return getSdClientTimerConfig();
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public boolean isSdClientTimerConfigValid() throws TresosDBException {
        // Loads and cleans the reference so a dangling target does not count as valid.
        dbLoadSdClientTimerConfig(false);
        checkSdClientTimerConfig();
    
        return (m_sdClientTimerConfig != null);
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public boolean isSdClientTimerConfigOptional() {
        return true;
    }

    //-------------------------------------------------------------------------
    /**
     * This method drops the reference if the referenced entity is no longer
     * persistent.
     */
    //-------------------------------------------------------------------------
    private void checkSdClientTimerConfig() throws TresosDBException {
        // Only a persistent owner checks its target; a persistent owner pointing at a
        // non-persistent target clears the reference, which also nulls the foreign key column.
        if (dbIsPersistent() && (m_sdClientTimerConfig != null) && !m_sdClientTimerConfig.dbIsPersistent()) {
            setSdClientTimerConfig(null);
        }
    }

    //-------------------------------------------------------------------------
    /**
     * Persists the sdClientTimerConfig reference with the default saving flag.
     * 
     * @param sdClientTimerConfig
     *            The referenced entity
     * @throws TresosDBException
     */
    //-------------------------------------------------------------------------
    private void dbSetSdClientTimerConfig(ISomeipSdClientEventGroupTimingConfig sdClientTimerConfig)
            throws TresosDBException {
        // The ref flag does not affect how a reference is written: the two-argument method never
        // reads it.
        dbSetSdClientTimerConfig(sdClientTimerConfig, DB_SAVE_BOTH);
    }

    //-------------------------------------------------------------------------
    /**
     * Whether the sdClientTimerConfig reference is stored in the database.
     */
    //-------------------------------------------------------------------------
    private boolean m_dbIsSetSdClientTimerConfig = false;

    //-------------------------------------------------------------------------
    /**
     * Persists the sdClientTimerConfig reference.
     * 
     * @param sdClientTimerConfig
     *            The referenced entity
     * @param ref
     *            The saving flag
     * @throws TresosDBException
     */
    //-------------------------------------------------------------------------
    private void dbSetSdClientTimerConfig(ISomeipSdClientEventGroupTimingConfig sdClientTimerConfig, int ref)
            throws TresosDBException {
        // Before this object has a row nothing is written; dbSave later calls
        // dbSaveSdClientTimerConfig to write the link.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
    
                // no cascading
                if (!sdClientTimerConfig.dbIsPersistent()) {
                    // References are not saved on this object's behalf; the target must already
                    // have a row, otherwise a CODE_STATE exception names the owning path and the
                    // reference role.
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                            "ConsumedEventGroup", "sdClientTimerConfig", getNearestIdentifiableAsPath(),
                            "ISomeipSdClientEventGroupTimingConfig"));
                }
    
                // A link already written is not written again, so repeated saves issue no
                // redundant UPDATEs.
                if (!m_dbIsSetSdClientTimerConfig) {
    
                    long otherId = sdClientTimerConfig.dbGetId();
    
                    PreparedStatement query = accessor
                            .getPreparedStatement("ConsumedEventGroup_dbSetSdClientTimerConfig");
                    try {
                        if (query == null) {
                            // UPDATE SYS2_ConsumedEventGroup
                            query = accessor.createPreparedStatement("ConsumedEventGroup_dbSetSdClientTimerConfig",
                                    accessor.createUpdateRow("SYS2_ConsumedEventGroup", "ID", null,
                                            new String[] { "ConsumedEventGroup_SdClientTimerConfig_ID" }));
                        }
                        // Parameter 1 is the new foreign key value and parameter 2 this row's ID:
                        // the link lives in this object's own row, not in the target's.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
    
                        // Recorded only after the UPDATE has gone through; on an error the flag
                        // stays false so a later save tries again.
                        m_dbIsSetSdClientTimerConfig = true;
                    } catch (SQLException e) {
                        // Errors are queued on the database rather than thrown to the setter's
                        // caller.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    //-------------------------------------------------------------------------
    /**
     * This method clears the persisted sdClientTimerConfig reference of this
     * object.
     *
     * @param sdClientTimerConfig
     *            The previously referenced entity
     */
    //-------------------------------------------------------------------------
    private void dbUnsetSdClientTimerConfig(ISomeipSdClientEventGroupTimingConfig sdClientTimerConfig) {
    
        // If no link was ever written there is nothing to clear in the database.
        if (dbIsPersistent()) {
            if (m_dbIsSetSdClientTimerConfig) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    // Reuses the statement registered for setting the link; it updates the same
                    // column, here with NULL.
                    PreparedStatement query = accessor
                            .getPreparedStatement("ConsumedEventGroup_dbSetSdClientTimerConfig");
                    try {
                        if (query == null) {
                            // UPDATE SYS2_ConsumedEventGroup
                            query = accessor.createPreparedStatement("ConsumedEventGroup_dbSetSdClientTimerConfig",
                                    accessor.createUpdateRow("SYS2_ConsumedEventGroup", "ID", null,
                                            new String[] { "ConsumedEventGroup_SdClientTimerConfig_ID" }));
                        }
                        // NULL detaches the target; parameter 2 selects this object's row.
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
        // Reset in every case, including non-persistent objects, so the next set writes again.
        m_dbIsSetSdClientTimerConfig = false;
    }

    //-------------------------------------------------------------------------
    /**
     * This method lazily loads the entity persisted as sdClientTimerConfig
     */
    //-------------------------------------------------------------------------
    protected void dbLoadSdClientTimerConfig(boolean recurse) {
    
        // Non-persistent objects keep whatever reference is held in memory.
        if (!dbIsPersistent()) {
            return;
        }
    
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
    
            // Slot 0 of this class's loaded flags covers sdClientTimerConfig for all instances;
            // once set, only recurse forces a reload.
            if (!recurse && cache.isLoaded(dbGetType(), 0)) {
                return;
            }
    
            // Attribute columns the timing-config loader reads from each joined row.
            List<String> dbLoadAttributesSdClientTimerConfig = Arrays.asList("category", "uuid", "shortName",
                    "timeToLive", "subscribeEventgroupRetryDelay", "subscribeEventgroupRetryMax");
    
            // Built once and cached under its name; the join links timing-config rows to the
            // SYS2_ConsumedEventGroup rows that point at them through
            // ConsumedEventGroup_SdClientTimerConfig_ID.
            PreparedStatement query = accessor.getPreparedStatement("ConsumedEventGroup_dbLoadSdClientTimerConfig");
            try {
                if (query == null) {
                    // SELECT ID
                    // FROM SYS2_SomeipSdClientEventGroupTimingConfig
                    query = accessor.createPreparedStatement("ConsumedEventGroup_dbLoadSdClientTimerConfig",
                            accessor.createSelectIdsFromJoin("SYS2_SomeipSdClientEventGroupTimingConfig", "ID", null,
                                    "SYS2_ConsumedEventGroup", "ID", "ConsumedEventGroup_SdClientTimerConfig_ID",
                                    dbLoadAttributesSdClientTimerConfig.toArray(
                                            new String[dbLoadAttributesSdClientTimerConfig.size()])));
                }
    
                // Collects pairs of holder ID and loaded target, one per row the join returns.
                List<Pair<Long, ISomeipSdClientEventGroupTimingConfig>> referencedIds = new ArrayList<Pair<Long, ISomeipSdClientEventGroupTimingConfig>>();
                // The loader fills referencedIds while caching each target, so the targets are
                // shared with any other loads of their type.
                SomeipSdClientEventGroupTimingConfig.dbClassLoadSomeipSdClientEventGroupTimingConfig(m_tresosDB, query,
                        dbLoadAttributesSdClientTimerConfig, recurse, referencedIds);
                // This object's own reference is cleared first; if no row names it as holder it
                // stays null.
                m_sdClientTimerConfig = null;
    
                // Keeps the class-wide load of holders to at most one per call, even when many
                // holders are missing from the cache.
                boolean isDbClassLoadConsumedEventGroup = false;
                for (Pair<Long, ISomeipSdClientEventGroupTimingConfig> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
    
                    // find the holder of this reference if it is already in
                    // cache
                    IConsumedEventGroup other = (IConsumedEventGroup) cache.getEntity(dbGetType(), id);
                    // A holder not yet in the cache triggers loading every ConsumedEventGroup,
                    // after which the lookup is retried once.
                    if ((other == null) && !isDbClassLoadConsumedEventGroup) {
                        // now load objects of this type
                        dbClassLoadConsumedEventGroup(m_tresosDB, false);
                        isDbClassLoadConsumedEventGroup = true;
                        other = (IConsumedEventGroup) cache.getEntity(dbGetType(), id);
                    }
    
                    // The field is set directly, bypassing the setter, so nothing is written back;
                    // the link is marked as already stored.
                    if (other instanceof ConsumedEventGroup) {
                        ((ConsumedEventGroup) other).m_sdClientTimerConfig = referencedId.getLast();
                        ((ConsumedEventGroup) other).m_dbIsSetSdClientTimerConfig = true;
                    }
                }
    
                // Marks slot 0 loaded even if no row matched, so later accesses on any instance
                // skip the query.
                cache.setLoaded(dbGetType(), 0);
            } catch (TresosDBException e) {
                // A failed load leaves slot 0 unflagged, so the next access tries again.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
    
        }
    }

    //-------------------------------------------------------------------------
    /**
     * This method saves the sdClientTimerConfig reference of this object if
     * this object is persistent.
     *
     * @param ref
     *            The dbSave reference
     * @throws TresosDBException
     *             if database error occurs
     */
    //-------------------------------------------------------------------------
    protected void dbSaveSdClientTimerConfig(int ref) throws TresosDBException {
        // Nothing is saved when no reference is held; a stored link is neither rewritten nor
        // cleared then.
        if (dbIsPersistent() && (m_sdClientTimerConfig != null)) {
            dbSetSdClientTimerConfig(m_sdClientTimerConfig, ref);
        }
    }

    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    private LinkedHashMap<String, IPduActivationRoutingGroup> m_pduActivationRoutingGroups = null;

    //-------------------------------------------------------------------------
    /**
     * Replaces all pduActivationRoutingGroup children by the given ones.
     */
    //-------------------------------------------------------------------------
    protected void setPduActivationRoutingGroups_(
            Map<String, IPduActivationRoutingGroup> pduActivationRoutingGroups) {
        // Existing children are removed one by one and the new ones added, so each goes through
        // the full parent-link handling.
        Map<String, ? extends IPduActivationRoutingGroup> entities = getPduActivationRoutingGroupMap();
        if (entities != null) {
            // Iterates a copy because each removal changes the map behind the view.
            for (IPduActivationRoutingGroup entity : new ArrayList<IPduActivationRoutingGroup>(entities.values())) {
                removePduActivationRoutingGroup(entity);
            }
        }
        // A null argument leaves the container empty.
        if (pduActivationRoutingGroups != null) {
            for (IPduActivationRoutingGroup entity : pduActivationRoutingGroups.values()) {
                addPduActivationRoutingGroup(entity);
            }
        }
    }

    //-------------------------------------------------------------------------
    /**
     * Returns the internal map of pduActivationRoutingGroup children.
     */
    //-------------------------------------------------------------------------
    @SuppressWarnings("unchecked")
    protected LinkedHashMap<String, PduActivationRoutingGroup> getPduActivationRoutingGroupMap_() {
        // Loading guarantees a non-null map, so callers can iterate the result directly.
        dbLoadPduActivationRoutingGroup(false);
    
        Object result = m_pduActivationRoutingGroups;
        // Returns the live internal map through an unchecked cast, not a copy; changes by the
        // caller alter this object's children without any database update.
        return (LinkedHashMap<String, PduActivationRoutingGroup>) result;
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public void addPduActivationRoutingGroup(IPduActivationRoutingGroup pduActivationRoutingGroup)
            throws TresosDBException {
        // Both a non-null child and a non-empty short name are required because children are keyed
        // by short name.
        Assert.assertNotNull("pduActivationRoutingGroup", pduActivationRoutingGroup);
        Assert.assertNotEmpty("pduActivationRoutingGroup.getShortName()", pduActivationRoutingGroup.getShortName());
    
        // Loads persisted children first so the duplicate check sees them.
        dbLoadPduActivationRoutingGroup(false);
    
        // Children are unique by short name within this container.
        if (m_pduActivationRoutingGroups.containsKey(pduActivationRoutingGroup.getShortName())) {
            // Adding the same instance again is a no-op.
            if (m_pduActivationRoutingGroups.get(pduActivationRoutingGroup.getShortName()) == pduActivationRoutingGroup) {
                return;
            } else {
                // A different child with that name aborts with CODE_DUPLICATE_ENTRY and a message
                // carrying the path of the existing child.
                IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_pduActivationRoutingGroups
                        .get(pduActivationRoutingGroup.getShortName());
                throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
                        "A child with the short name " + pduActivationRoutingGroup.getShortName()
                        + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
            }
        }
    
        // Rejects root entities, children of another database and short-name clashes before the
        // child's back reference is changed; the map itself is filled by
        // nonRecursiveAddPduActivationRoutingGroup, not by this method.
        checkAddPduActivationRoutingGroup(pduActivationRoutingGroup);
    
        // set backreference
        ((PduActivationRoutingGroup) pduActivationRoutingGroup).nonRecursiveSetConsumedEventGroup(this);
    }

    //-------------------------------------------------------------------------
    /**
     * This method is called by internal non-persistent code that will assign
     * this class to be the child. It does not set the parent link of the child
     * to this class!
     */
    //-------------------------------------------------------------------------
    public void nonRecursiveAddPduActivationRoutingGroup(IPduActivationRoutingGroup pduActivationRoutingGroup)
            throws TresosDBException {
        // Ensures the map exists and holds the persisted children before inserting.
        dbLoadPduActivationRoutingGroup(false);
    
        // There is no duplicate check here; an existing entry with the same short name is
        // replaced.
        m_pduActivationRoutingGroups.put(pduActivationRoutingGroup.getShortName(), pduActivationRoutingGroup);
        // Saves the child if needed and writes its foreign key when this object is persistent.
        dbSetPduActivationRoutingGroup(pduActivationRoutingGroup);
    
        // The short-name cache is invalidated because the set of children changed.
        clearShortNameCache();
    }

    //-------------------------------------------------------------------------
    /**
     * This method checks whether this child can be assigned to this class.
     *
     * @param pduActivationRoutingGroup
     *            The child to be checked
     */
    //-------------------------------------------------------------------------
    private void checkAddPduActivationRoutingGroup(IPduActivationRoutingGroup pduActivationRoutingGroup)
            throws TresosDBException {
        // null values are supported independent of tresosdb reference
        if (pduActivationRoutingGroup == null) {
            return;
        }
    
        // The parent is read through the model interface to detect root entities.
        IClassEntity parent = ((IClassEntity) pduActivationRoutingGroup).modelGetParent();
        // a persistent root entity cannot become a child
        if ((pduActivationRoutingGroup.dbGetTresosDB() != null) && (parent == null)) {
            // A child already in a database but without a parent is a root, and a root cannot be
            // moved under another entity.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
    
        // Mixed databases are rejected only when both sides are bound.
        if ((dbGetTresosDB() != null) && (pduActivationRoutingGroup.dbGetTresosDB() != null)
                && (dbGetTresosDB() != pduActivationRoutingGroup.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    
        // Short-name clash checks apply only to identifiable children.
        if (pduActivationRoutingGroup instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) pduActivationRoutingGroup);
        }
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public void removePduActivationRoutingGroup(IPduActivationRoutingGroup pduActivationRoutingGroup)
            throws TresosDBException {
        // The short name must be present because removal looks the child up by it.
        Assert.assertNotNull("pduActivationRoutingGroup", pduActivationRoutingGroup);
        Assert.assertNotEmpty("pduActivationRoutingGroup.getShortName()", pduActivationRoutingGroup.getShortName());
    
        dbLoadPduActivationRoutingGroup(false);
    
        // Removal is by short name; a name not in the map makes the call a silent no-op.
        if (m_pduActivationRoutingGroups.containsKey(pduActivationRoutingGroup.getShortName())) {
            m_pduActivationRoutingGroups.remove(pduActivationRoutingGroup.getShortName());
            // The child's parent link is cleared through its public setter after it has left the
            // map.
            pduActivationRoutingGroup.setConsumedEventGroup(null);
    
            // The foreign key in the child's row is set to NULL when both sides are persistent.
            dbUnsetPduActivationRoutingGroup(pduActivationRoutingGroup);
            clearShortNameCache();
        }
    }

    //-------------------------------------------------------------------------
    /**
     * This method is called by internal non-persistent code that will remove
     * this class to be the child. It does not set the parent link of the child
     * to this class!
     */
    //-------------------------------------------------------------------------
    public void nonRecursiveRemovePduActivationRoutingGroup(IPduActivationRoutingGroup pduActivationRoutingGroup)
            throws TresosDBException {
        // Same as removePduActivationRoutingGroup except that the child's own parent link is left
        // untouched, so the caller handles that side.
        Assert.assertNotNull("pduActivationRoutingGroup", pduActivationRoutingGroup);
        Assert.assertNotEmpty("pduActivationRoutingGroup.getShortName()", pduActivationRoutingGroup.getShortName());
    
        dbLoadPduActivationRoutingGroup(false);
    
        if (m_pduActivationRoutingGroups.containsKey(pduActivationRoutingGroup.getShortName())) {
            m_pduActivationRoutingGroups.remove(pduActivationRoutingGroup.getShortName());
    
            dbUnsetPduActivationRoutingGroup(pduActivationRoutingGroup);
            clearShortNameCache();
        }
    }

    //-------------------------------------------------------------------------
    /**
     * This method renames a single child object.
     */
    //-------------------------------------------------------------------------
    @Deprecated
    @Internal
    public void renamePduActivationRoutingGroup(IPduActivationRoutingGroup pduActivationRoutingGroup, String newShortName)
            throws TresosDBException {
    
        // A non-empty new name is required because it becomes the map key.
        Assert.assertNotNull("pduActivationRoutingGroup", pduActivationRoutingGroup);
        Assert.assertNotEmpty("newShortName", newShortName);
    
        dbLoadPduActivationRoutingGroup(false);
    
        // The child must still be registered under its current short name, so the rename has to
        // happen before the child's own name changes.
        if (m_pduActivationRoutingGroups.get(pduActivationRoutingGroup.getShortName()) != pduActivationRoutingGroup) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
    
        // The new name must be free in this container.
        if (m_pduActivationRoutingGroups.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
    
        // The map is rebuilt rather than re-keyed so insertion order is kept: for children A, B,
        // C, renaming B to X gives A, X, C, whereas remove and put would give A, C, X.
        LinkedHashMap<String, IPduActivationRoutingGroup> newPduActivationRoutingGroups = new LinkedHashMap<>(
                m_pduActivationRoutingGroups.size());
        for (IPduActivationRoutingGroup child : m_pduActivationRoutingGroups.values()) {
            String shortname = (child == pduActivationRoutingGroup) ? newShortName : child.getShortName();
    
            newPduActivationRoutingGroups.put(shortname, child);
        }
    
        // Only the in-memory key changes; no database statement is issued and the child's own
        // short name is not set here.
        m_pduActivationRoutingGroups = newPduActivationRoutingGroups;
    
        clearShortNameCache();
    }

    //-------------------------------------------------------------------------
    /**
     * This method removes all PduActivationRoutingGroup from this object
     */
    //-------------------------------------------------------------------------
    protected void unsetAllPduActivationRoutingGroup() throws TresosDBException {
        // Loads the persisted children first so they are detached too, not only those added in
        // memory.
        dbLoadPduActivationRoutingGroup(false);
    
        // The load above leaves a non-null map, so this returns only if that guarantee is
        // bypassed.
        if (m_pduActivationRoutingGroups == null) {
            return;
        }
    
        // A copy is iterated because clearing each child's parent link may change this map.
        for (IPduActivationRoutingGroup pduActivationRoutingGroup : new ArrayList<IPduActivationRoutingGroup>(
                m_pduActivationRoutingGroups.values())) {
            pduActivationRoutingGroup.setConsumedEventGroup(null);
    
            dbUnsetPduActivationRoutingGroup(pduActivationRoutingGroup);
        }
    
        // Cleared at the end so no entry survives, whatever the per-child calls did to the map.
        m_pduActivationRoutingGroups.clear();
        clearShortNameCache();
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    @Deprecated
    public Set<? extends IPduActivationRoutingGroup> getPduActivationRoutingGroups() throws TresosDBException {
        // Deprecated variant: copies the values into a new set, so later changes to the children
        // are not reflected in the returned set.
        return Collections.unmodifiableSet(
                new LinkedHashSet<IPduActivationRoutingGroup>(getPduActivationRoutingGroupMap().values()));
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public Map<String, ? extends IPduActivationRoutingGroup> getPduActivationRoutingGroupMap()
            throws TresosDBException {
        dbLoadPduActivationRoutingGroup(false);
    
        // Read-only view of the live map: it reflects later adds and removes but rejects
        // modification.
        return Collections.unmodifiableMap(m_pduActivationRoutingGroups);
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public boolean isPduActivationRoutingGroupOptional() {
        return true;
    }

    //-------------------------------------------------------------------------
    /**
     * Persists the given child and its link to this object with the default
     * saving flag.
     * 
     * @param pduActivationRoutingGroup
     *            The child
     * @throws TresosDBException
     */
    //-------------------------------------------------------------------------
    private void dbSetPduActivationRoutingGroup(IPduActivationRoutingGroup pduActivationRoutingGroup)
            throws TresosDBException {
        // DB_SAVE_BOTH lets a new child be saved together with its own children and references.
        dbSetPduActivationRoutingGroup(pduActivationRoutingGroup, DB_SAVE_BOTH);
    }

    //-------------------------------------------------------------------------
    /**
     * The children whose link to this object is stored in the database.
     */
    //-------------------------------------------------------------------------
    private HashSet<IPduActivationRoutingGroup> m_dbIsSetPduActivationRoutingGroups = new HashSet<IPduActivationRoutingGroup>(
            4);

    //-------------------------------------------------------------------------
    /**
     * Persists the given child and its link to this object.
     * 
     * @param pduActivationRoutingGroup
     *            The child
     * @param ref
     *            The saving flag
     * @throws TresosDBException
     */
    //-------------------------------------------------------------------------
    private void dbSetPduActivationRoutingGroup(IPduActivationRoutingGroup pduActivationRoutingGroup, int ref)
            throws TresosDBException {
    
        // Before this object has a row, children only live in memory; dbSave writes them after the
        // insert.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
    
                // check, if the childs needs to be persisted
                if (!pduActivationRoutingGroup.dbIsPersistent()) {
                    ((IPersistentEntity) pduActivationRoutingGroup).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) { // cascading
                    ((IPersistentEntity) pduActivationRoutingGroup).dbSave(m_tresosDB, ref);
                }
    
                // The foreign-key UPDATE is skipped once recorded, although the child save above
                // still runs for DB_SAVE_ASSOCIATIONS.
                if (!m_dbIsSetPduActivationRoutingGroups.contains(pduActivationRoutingGroup)) {
    
                    long otherId = pduActivationRoutingGroup.dbGetId();
    
                    PreparedStatement query = accessor
                            .getPreparedStatement("ConsumedEventGroup_dbSetPduActivationRoutingGroup");
                    try {
                        if (query == null) {
                            // UPDATE SYS2_PduActivationRoutingGroup
                            query = accessor.createPreparedStatement("ConsumedEventGroup_dbSetPduActivationRoutingGroup",
                                    accessor.createUpdateRow("SYS2_PduActivationRoutingGroup", "ID", null,
                                            new String[] { "ConsumedEventGroup_PduActivationRoutingGroup_ID" }));
                        }
                        // The link is stored in the child's row: parameter 1 is this ID as foreign
                        // key, parameter 2 the child's ID.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
    
                        // Recorded so that later saves skip this UPDATE for the same child.
                        m_dbIsSetPduActivationRoutingGroups.add(pduActivationRoutingGroup);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    //-------------------------------------------------------------------------
    /**
     * This method clears the persisted link of the given child to this object.
     *
     * @param pduActivationRoutingGroup
     *            The child to be removed
     */
    //-------------------------------------------------------------------------
    private void dbUnsetPduActivationRoutingGroup(IPduActivationRoutingGroup pduActivationRoutingGroup) {
    
        // Both rows must exist for a foreign key to be cleared.
        if (dbIsPersistent() && pduActivationRoutingGroup.dbIsPersistent()) {
            if (m_dbIsSetPduActivationRoutingGroups.contains(pduActivationRoutingGroup)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    long otherId = pduActivationRoutingGroup.dbGetId();
    
                    PreparedStatement query = accessor
                            .getPreparedStatement("ConsumedEventGroup_dbSetPduActivationRoutingGroup");
                    try {
                        if (query == null) {
                            // UPDATE SYS2_PduActivationRoutingGroup
                            query = accessor.createPreparedStatement("ConsumedEventGroup_dbSetPduActivationRoutingGroup",
                                    accessor.createUpdateRow("SYS2_PduActivationRoutingGroup", "ID", null,
                                            new String[] { "ConsumedEventGroup_PduActivationRoutingGroup_ID" }));
                        }
                        // NULL detaches the child row from this object; parameter 2 selects the
                        // child row.
                        query.setNull(1, Types.INTEGER);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        // The tracking entry is dropped even when nothing was written, so re-adding the child
        // later writes the link again.
        m_dbIsSetPduActivationRoutingGroups.remove(pduActivationRoutingGroup);
    }

    //-------------------------------------------------------------------------
    /**
     * This method lazily loads the children persisted as
     * pduActivationRoutingGroup
     */
    //-------------------------------------------------------------------------
    @SuppressWarnings("unchecked")
    protected void dbLoadPduActivationRoutingGroup(boolean recurse) {
    
        // Only persistent objects read from the database; the map is still made non-null at the
        // end.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 1 flags pduActivationRoutingGroup as loaded for the whole class.
                if (cache.isLoaded(dbGetType(), 1)) {
                    // Already loaded: this instance received all its children then, so an empty
                    // map stands for having none.
                    if (!recurse) {
                        if (m_pduActivationRoutingGroups == null) {
                            m_pduActivationRoutingGroups = new LinkedHashMap<String, IPduActivationRoutingGroup>();
                        }
                        return;
    
                    } else {
                        // A forced reload discards this object's map; other holders keep theirs
                        // and have their entries put again below.
                        m_pduActivationRoutingGroups = null;
                    }
                }
    
                // Columns the child loader reads; the short name is needed because children are
                // keyed by it.
                List<String> dbLoadAttributesPduActivationRoutingGroup = Arrays.asList("category", "uuid", "shortName",
                        "eventGroupControlType");
    
                PreparedStatement query = accessor
                        .getPreparedStatement("ConsumedEventGroup_dbLoadPduActivationRoutingGroup");
                try {
                    if (query == null) {
                        // SELECT ID
                        // FROM SYS2_PduActivationRoutingGroup
                        query = accessor.createPreparedStatement("ConsumedEventGroup_dbLoadPduActivationRoutingGroup",
                                accessor.createSelectRow("SYS2_PduActivationRoutingGroup", "ID", null,
                                        "ConsumedEventGroup_PduActivationRoutingGroup_ID",
                                        dbLoadAttributesPduActivationRoutingGroup.toArray(
                                                new String[dbLoadAttributesPduActivationRoutingGroup.size()])));
                    }
    
                    List<Pair<Long, IPduActivationRoutingGroup>> referencedIds = new ArrayList<Pair<Long, IPduActivationRoutingGroup>>();
                    // Loads every child row that has a holder, keyed by short name, and reports
                    // each child's holder ID.
                    PduActivationRoutingGroup.dbClassLoadIdentifiablePduActivationRoutingGroup(m_tresosDB, query,
                            dbLoadAttributesPduActivationRoutingGroup, recurse, referencedIds);
    
                    boolean isDbClassLoadConsumedEventGroup = false;
                    for (Pair<Long, IPduActivationRoutingGroup> entry : referencedIds) {
                        long id = entry.getFirst();
                        // Children of this object are added directly; children of other holders
                        // are handed to those instances, so the single query serves all of them.
                        if (id == m_dbId) {
                            // child's id equals to id of this object thus is an
                            // element of this container
                            if (m_pduActivationRoutingGroups == null) {
                                m_pduActivationRoutingGroups = new LinkedHashMap<String, IPduActivationRoutingGroup>();
                            }
                            // Children found here are recorded as already linked, so a later save
                            // skips their foreign-key UPDATE.
                            m_pduActivationRoutingGroups.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetPduActivationRoutingGroups.add(entry.getLast());
                        } else {
                            // check, if holder of the child is already part of
                            // the cache
                            IConsumedEventGroup other = (IConsumedEventGroup) cache.getEntity(dbGetType(), id);
                            // Unknown holders trigger at most one class-wide load per call.
                            if ((other == null) && !isDbClassLoadConsumedEventGroup) {
                                // now load other objects of this type
                                dbClassLoadConsumedEventGroup(m_tresosDB, false);
                                isDbClassLoadConsumedEventGroup = true;
                                other = (IConsumedEventGroup) cache.getEntity(dbGetType(), id);
                            }
    
                            // A holder that still cannot be found is skipped and its child is not
                            // attached anywhere.
                            if (other instanceof ConsumedEventGroup) {
                                if (((ConsumedEventGroup) other).m_pduActivationRoutingGroups == null) {
                                    ((ConsumedEventGroup) other).m_pduActivationRoutingGroups = new LinkedHashMap<>();
                                }
                                ((ConsumedEventGroup) other).m_pduActivationRoutingGroups
                                        .put(entry.getLast().getShortName(), entry.getLast());
                                ((ConsumedEventGroup) other).m_dbIsSetPduActivationRoutingGroups.add(entry.getLast());
                            }
                        }
                    }
                    // Marks slot 1 loaded even for an empty result.
                    cache.setLoaded(dbGetType(), 1);
    
                    // Children were added with their short names, so the short-name cache is
                    // invalidated.
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    // A failed load leaves slot 1 unflagged, so the next access queries again.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
    
            }
        }
        // Locks this object rather than the accessor, because non-persistent objects reach this
        // point without having taken the accessor lock.
        synchronized (this) {
            if (m_pduActivationRoutingGroups == null) {
                m_pduActivationRoutingGroups = new LinkedHashMap<String, IPduActivationRoutingGroup>();
            }
        }
    }

    //-------------------------------------------------------------------------
    /**
     * This method saves all loaded children to this object if this object is
     * persistent.
     *
     * @param ref
     *            The dbSave reference
     * @throws TresosDBException
     *             if database error occurs
     */
    //-------------------------------------------------------------------------
    protected void dbSavePduActivationRoutingGroup(int ref) throws TresosDBException {
    
        // Only persistent objects save children; for a new object dbSave inserts the row first and
        // then calls this.
        if (dbIsPersistent()) {
            // A map never loaded is replaced by an empty one, since there are no children in
            // memory to save.
            if (m_pduActivationRoutingGroups != null) {
                // save all the children
                for (IPduActivationRoutingGroup o : m_pduActivationRoutingGroups.values()) {
                    dbSetPduActivationRoutingGroup(o, ref);
                }
            } else {
                // empty the set
                m_pduActivationRoutingGroups = new LinkedHashMap<>();
            }
        }
    }

    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    private LinkedHashSet<ISoAdRoutingGroup> m_routingGroups = null;

    //-------------------------------------------------------------------------
    /**
     * Replaces all routingGroup references by the given ones.
     */
    //-------------------------------------------------------------------------
    protected void setRoutingGroups_(Set<ISoAdRoutingGroup> routingGroups) {
        // Goes through the public getter so dangling references are cleaned before the rest are
        // removed.
        Set<? extends ISoAdRoutingGroup> entities = getRoutingGroups();
        if (entities != null) {
            // A copy is iterated because removal changes the live set behind the view.
            for (ISoAdRoutingGroup entity : new ArrayList<ISoAdRoutingGroup>(entities)) {
                removeRoutingGroup(entity);
            }
        }
        // A null argument leaves the reference set empty.
        if (routingGroups != null) {
            for (ISoAdRoutingGroup entity : routingGroups) {
                addRoutingGroup(entity);
            }
        }
    }

    //-------------------------------------------------------------------------
    /**
     * Returns the internal set of routingGroup references.
     */
    //-------------------------------------------------------------------------
    @SuppressWarnings("unchecked")
    protected LinkedHashSet<SoAdRoutingGroup> getRoutingGroups_() {
        // Loads and drops dangling entries, then returns the live internal set through an
        // unchecked cast.
        dbLoadRoutingGroup(false);
        checkRoutingGroup();
    
        Object result = m_routingGroups;
        return (LinkedHashSet<SoAdRoutingGroup>) result;
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public void addRoutingGroup(ISoAdRoutingGroup routingGroup) throws TresosDBException {
        // Null is rejected; duplicates are detected by the set's own equality.
        Assert.assertNotNull("routingGroup", routingGroup);
    
        // Loads stored links first so a link already in the database is recognised as present.
        dbLoadRoutingGroup(false);
    
        // Adding a reference already present does nothing.
        if (m_routingGroups.contains(routingGroup)) {
            return;
        }
    
        // Only the database check applies; unlike children, references need no root or short-name
        // check.
        checkAddRoutingGroup(routingGroup);
    
        // The reference enters the in-memory set before the database write, which throws if the
        // target is not yet persistent while this object is.
        m_routingGroups.add(routingGroup);
        dbSetRoutingGroup(routingGroup);
    }

    //-------------------------------------------------------------------------
    /**
     * This method checks whether the given entity can be referenced by this
     * object.
     *
     * @param routingGroup
     *            The entity to be checked
     */
    //-------------------------------------------------------------------------
    private void checkAddRoutingGroup(ISoAdRoutingGroup routingGroup) throws TresosDBException {
        // Entities in two different databases cannot be linked; an unbound side passes.
        if ((dbGetTresosDB() != null) && (routingGroup.dbGetTresosDB() != null)
                && (dbGetTresosDB() != routingGroup.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public void removeRoutingGroup(ISoAdRoutingGroup routingGroup) throws TresosDBException {
        Assert.assertNotNull("routingGroup", routingGroup);
    
        dbLoadRoutingGroup(false);
    
        // Removing a reference not present does nothing.
        if (!m_routingGroups.contains(routingGroup)) {
            return;
        }
    
        m_routingGroups.remove(routingGroup);
    
        // Deletes the link row in REF2_ConsumedEventGroup_routingGroup if one was written.
        dbUnsetRoutingGroup(routingGroup);
    }

    //-------------------------------------------------------------------------
    /**
     * This method removes all RoutingGroup from this object
     */
    //-------------------------------------------------------------------------
    protected void unsetAllRoutingGroup() throws TresosDBException {
        // Takes the set as held in memory without loading it; the database delete below is keyed
        // by this ID alone, so it also removes stored links that were never loaded.
        Set<? extends ISoAdRoutingGroup> routingGroups = m_routingGroups;
        // Null makes the next access rebuild the set: an empty one if slot 2 is flagged loaded,
        // otherwise from the database.
        m_routingGroups = null;
        dbUnsetRoutingGroup(routingGroups);
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public Set<? extends ISoAdRoutingGroup> getRoutingGroups() throws TresosDBException {
        // The lazy load guarantees a non-null set for the view below.
        dbLoadRoutingGroup(false);
        checkRoutingGroup();
    
        // Read-only view of the live set.
        return Collections.unmodifiableSet(m_routingGroups);
    }

    //-------------------------------------------------------------------------
    /**
     * This method drops all references to entities that are no longer
     * persistent.
     */
    //-------------------------------------------------------------------------
    private void checkRoutingGroup() throws TresosDBException {
        // Dangling references are only detected for persistent owners.
        if (dbIsPersistent()) {
    
            Set<ISoAdRoutingGroup> dangling = null;
            // Collected first and removed afterwards, because removing during iteration would
            // break the loop.
            for (ISoAdRoutingGroup routingGroup : m_routingGroups) {
                if (!routingGroup.dbIsPersistent()) {
                    // compile a list of references that are not anymore
                    // persistent in TresosDB
                    if (dangling == null) {
                        dangling = new HashSet<>();
                    }
                    dangling.add(routingGroup);
                }
            }
    
            // remove these dangling references
            if (dangling != null) {
                // Removed from memory first, then from the link table.
                m_routingGroups.removeAll(dangling);
                dbUnsetRoutingGroups_Dangling(dangling);
            }
        }
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public boolean isRoutingGroupOptional() {
        return true;
    }

    //-------------------------------------------------------------------------
    /**
     * Persists the given routingGroup reference with the default saving flag.
     * 
     * @param routingGroup
     *            The referenced entity
     * @throws TresosDBException
     */
    //-------------------------------------------------------------------------
    private void dbSetRoutingGroup(ISoAdRoutingGroup routingGroup) throws TresosDBException {
        // DB_SAVE_BOTH is passed only to match the signature; the reference write ignores the
        // flag.
        dbSetRoutingGroup(routingGroup, DB_SAVE_BOTH);
    }

    //-------------------------------------------------------------------------
    /**
     * The routingGroup references stored in the database.
     */
    //-------------------------------------------------------------------------
    private HashSet<ISoAdRoutingGroup> m_dbIsSetRoutingGroups = new HashSet<ISoAdRoutingGroup>(4);

    //-------------------------------------------------------------------------
    /**
     * Persists the given routingGroup reference.
     * 
     * @param routingGroup
     *            The referenced entity
     * @param ref
     *            The saving flag
     * @throws TresosDBException
     */
    //-------------------------------------------------------------------------
    private void dbSetRoutingGroup(ISoAdRoutingGroup routingGroup, int ref) throws TresosDBException {
        // Non-persistent owners write nothing now; dbSave writes the links after the insert.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
    
                // no cascading
                if (!routingGroup.dbIsPersistent()) {
                    // References are never saved on this object's behalf; an unsaved target raises
                    // CODE_STATE naming the path and role.
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                            "ConsumedEventGroup", "routingGroup", getNearestIdentifiableAsPath(), "ISoAdRoutingGroup"));
                }
    
                // One link row is inserted per reference; the tracking set prevents inserting the
                // same row twice.
                if (!m_dbIsSetRoutingGroups.contains(routingGroup)) {
                    long otherId = routingGroup.dbGetId();
    
                    PreparedStatement query = accessor.getPreparedStatement("ConsumedEventGroup_dbSetRoutingGroup");
                    try {
                        if (query == null) {
                            // INSERT INTO REF2_ConsumedEventGroup_routingGroup
                            query = accessor.createPreparedStatement("ConsumedEventGroup_dbSetRoutingGroup",
                                    accessor.createInsertRow("REF2_ConsumedEventGroup_routingGroup", null,
                                            new String[] { "ID", "ConsumedEventGroup_RoutingGroup_ID" }));
                        }
                        // Link row: ID is this object and ConsumedEventGroup_RoutingGroup_ID the
                        // target.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
    
                        // Recorded only if the insert did not fail, so a failed insert is retried
                        // on the next save.
                        m_dbIsSetRoutingGroups.add(routingGroup);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    //-------------------------------------------------------------------------
    /**
     * This method deletes the persisted reference to the given entity.
     *
     * @param routingGroup
     *            The referenced entity
     */
    //-------------------------------------------------------------------------
    private void dbUnsetRoutingGroup(ISoAdRoutingGroup routingGroup) {
    
        // Both ends must be persistent to identify the link row.
        if (dbIsPersistent() && routingGroup.dbIsPersistent()) {
            if (m_dbIsSetRoutingGroups.contains(routingGroup)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    // Deletes by both columns so only this one link row goes.
                    PreparedStatement query = accessor.getPreparedStatement("ConsumedEventGroup_dbUnSetRoutingGroup");
                    try {
                        if (query == null) {
                            // DELETE FROM REF2_ConsumedEventGroup_routingGroup
                            query = accessor.createPreparedStatement("ConsumedEventGroup_dbUnSetRoutingGroup",
                                    accessor.deleteRowById2("REF2_ConsumedEventGroup_routingGroup", "ID",
                                            "ConsumedEventGroup_RoutingGroup_ID"));
                        }
                        // Parameter 1 selects this owner, parameter 2 the target routing group.
                        query.setLong(1, m_dbId);
                        query.setLong(2, routingGroup.dbGetId());
                        dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        // Dropped from tracking in every case so a later add inserts the link again.
        m_dbIsSetRoutingGroups.remove(routingGroup);
    }

    //-------------------------------------------------------------------------
    /**
     * This method deletes the persisted references of this object that point
     * to entities no longer present in the database.
     *
     * @param dangling
     *            The references that are no longer persistent
     */
    //-------------------------------------------------------------------------
    private void dbUnsetRoutingGroups_Dangling(Set<ISoAdRoutingGroup> dangling) {
        // One statement keyed by this ID is run; the dangling set itself is used only for the
        // in-memory bookkeeping below.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor
                        .getPreparedStatement("ConsumedEventGroup_dbUnSetRoutingGroups_Dangling");
                try {
                    if (query == null) {
                        // DELETE FROM REF2_ConsumedEventGroup_routingGroup
                        query = accessor.createPreparedStatement("ConsumedEventGroup_dbUnSetRoutingGroups_Dangling",
                                accessor.deleteRowByExclusionSelect("REF2_ConsumedEventGroup_routingGroup", "ID",
                                        "ConsumedEventGroup_RoutingGroup_ID", "SYS2_SoAdRoutingGroup", "ID"));
                    }
                    // Only this object's ID is bound.
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Only the dangling entries leave the tracking set; valid links stay recorded.
        m_dbIsSetRoutingGroups.removeAll(dangling);
    }

    //-------------------------------------------------------------------------
    /**
     * This method deletes all persisted routingGroup references of this
     * object.
     *
     * @param routingGroups
     *            The previously referenced entities
     */
    //-------------------------------------------------------------------------
    private void dbUnsetRoutingGroup(Set<? extends ISoAdRoutingGroup> routingGroups) {
        // Deletes every link row of this object in one statement.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("ConsumedEventGroup_dbUnSetAllRoutingGroup");
                try {
                    if (query == null) {
                        // DELETE FROM REF2_ConsumedEventGroup_routingGroup
                        query = accessor.createPreparedStatement("ConsumedEventGroup_dbUnSetAllRoutingGroup",
                                accessor.deleteRowById("REF2_ConsumedEventGroup_routingGroup", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    
        // The tracking set is pruned only for the references passed in; a null set, as from a
        // never-loaded field, skips this.
        if (routingGroups != null) {
            for (ISoAdRoutingGroup routingGroup : routingGroups) {
                m_dbIsSetRoutingGroups.remove(routingGroup);
            }
        }
    }

    //-------------------------------------------------------------------------
    /**
     * This method lazily loads the successors persisted as routingGroup
     */
    //-------------------------------------------------------------------------
    protected void dbLoadRoutingGroup(boolean recurse) {
        // Non-persistent objects just get an empty set at the end.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
    
            synchronized (accessor) {
                // Slot 2 flags routingGroup links as loaded for the whole class.
                if (cache.isLoaded(dbGetType(), 2)) {
                    if (!recurse) {
                        if (m_routingGroups == null) {
                            m_routingGroups = new LinkedHashSet<ISoAdRoutingGroup>();
                        }
                        return;
                    } else {
                        // A forced reload drops this object's set before it is refilled.
                        m_routingGroups = null;
                    }
                }
    
                // Columns the SoAdRoutingGroup loader reads for each linked target.
                List<String> dbLoadAttributesRoutingGroup = Arrays.asList("category", "uuid", "shortName",
                        "eventGroupControlType");
    
                PreparedStatement query = accessor.getPreparedStatement("ConsumedEventGroup_dbLoadRoutingGroup");
                try {
                    if (query == null) {
                        // SELECT SYS2_SoAdRoutingGroup.ID
                        // FROM REF2_ConsumedEventGroup_routingGroup INNER JOIN
                        // SYS2_SoAdRoutingGroup ON
                        // SYS2_SoAdRoutingGroup.ID =
                        // REF2_ConsumedEventGroup_routingGroup.ConsumedEventGroup_RoutingGroup_ID
                        // WHERE REF2_ConsumedEventGroup_routingGroup.ID = ?
                        query = accessor.createPreparedStatement("ConsumedEventGroup_dbLoadRoutingGroup",
                                accessor.createSelectIdsFromJoin("SYS2_SoAdRoutingGroup", "ID", null,
                                        "REF2_ConsumedEventGroup_routingGroup", "ID",
                                        "ConsumedEventGroup_RoutingGroup_ID", dbLoadAttributesRoutingGroup.toArray(
                                                new String[dbLoadAttributesRoutingGroup.size()])));
                    }
    
                    List<Pair<Long, ISoAdRoutingGroup>> referencedIds = new ArrayList<Pair<Long, ISoAdRoutingGroup>>();
                    // One query loads every linked routing group together with the ID of the
                    // ConsumedEventGroup holding the link.
                    SoAdRoutingGroup.dbClassLoadSoAdRoutingGroup(m_tresosDB, query, dbLoadAttributesRoutingGroup,
                            recurse, referencedIds);
    
                    // Keeps the class-wide load of holders to at most one per call.
                    boolean isDbClassLoadConsumedEventGroup = false;
                    for (Pair<Long, ISoAdRoutingGroup> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
    
                        // find the holder of this reference if it is already in
                        // cache
                        IConsumedEventGroup other = (IConsumedEventGroup) cache.getEntity(dbGetType(), id);
                        // A holder missing from the cache triggers one load of all
                        // ConsumedEventGroup rows, then one retry.
                        if ((other == null) && !isDbClassLoadConsumedEventGroup) {
                            // now load objects of this type
                            dbClassLoadConsumedEventGroup(m_tresosDB, false);
                            isDbClassLoadConsumedEventGroup = true;
                            other = (IConsumedEventGroup) cache.getEntity(dbGetType(), id);
                        }
    
                        // Each holder's set and tracking set receive the target, so these links
                        // count as stored and are not inserted again on save.
                        if (other != null) {
                            if (((ConsumedEventGroup) other).m_routingGroups == null) {
                                ((ConsumedEventGroup) other).m_routingGroups = new LinkedHashSet<>();
                            }
                            ((ConsumedEventGroup) other).m_routingGroups.add(referencedId.getLast());
                            ((ConsumedEventGroup) other).m_dbIsSetRoutingGroups.add(referencedId.getLast());
                        }
                    }
                    // Marks slot 2 loaded even when no link rows exist.
                    cache.setLoaded(dbGetType(), 2);
                } catch (TresosDBException e) {
                    // A failed load leaves slot 2 unflagged so the next access retries.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
    
            }
        }
        // ensure set is not null
        if (m_routingGroups == null) {
            // Guarantees callers a non-null set after any load attempt, including a failed one.
            m_routingGroups = new LinkedHashSet<ISoAdRoutingGroup>();
        }
    }

    //-------------------------------------------------------------------------
    /**
     * This method saves all loaded routingGroup references of this object if
     * this object is persistent.
     *
     * @param ref
     *            The dbSave reference
     * @throws TresosDBException
     *             if database error occurs
     */
    //-------------------------------------------------------------------------
    protected void dbSaveRoutingGroup(int ref) throws TresosDBException {
        // Writes the links not yet recorded; with a set never loaded there is nothing in memory to
        // write.
        if (dbIsPersistent()) {
            if (m_routingGroups != null) {
                for (ISoAdRoutingGroup o : m_routingGroups) {
                    dbSetRoutingGroup(o, ref);
                }
            } else {
                // Null becomes an empty set; a later load still adds stored links into it.
                m_routingGroups = new LinkedHashSet<>();
            }
        }
    }

    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    private LinkedHashSet<IApplicationEndpoint> m_eventMulticastAddresss = null;

    //-------------------------------------------------------------------------
    /**
     * Replaces all eventMulticastAddress references by the given ones.
     */
    //-------------------------------------------------------------------------
    protected void setEventMulticastAddresss_(Set<IApplicationEndpoint> eventMulticastAddresss) {
        // Same replace pattern as setRoutingGroups_, for the eventMulticastAddress references.
        Set<? extends IApplicationEndpoint> entities = getEventMulticastAddresss();
        if (entities != null) {
            // A copy is iterated because each removal changes the live set.
            for (IApplicationEndpoint entity : new ArrayList<IApplicationEndpoint>(entities)) {
                removeEventMulticastAddress(entity);
            }
        }
        if (eventMulticastAddresss != null) {
            for (IApplicationEndpoint entity : eventMulticastAddresss) {
                addEventMulticastAddress(entity);
            }
        }
    }

    //-------------------------------------------------------------------------
    /**
     * Returns the internal set of eventMulticastAddress references.
     */
    //-------------------------------------------------------------------------
    @SuppressWarnings("unchecked")
    protected LinkedHashSet<ApplicationEndpoint> getEventMulticastAddresss_() {
        // Loads and drops dangling entries, then returns the live internal set through an
        // unchecked cast.
        dbLoadEventMulticastAddress(false);
        checkEventMulticastAddress();
    
        Object result = m_eventMulticastAddresss;
        return (LinkedHashSet<ApplicationEndpoint>) result;
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public void addEventMulticastAddress(IApplicationEndpoint eventMulticastAddress) throws TresosDBException {
        // Null is rejected; duplicates are detected by the set's own equality.
        Assert.assertNotNull("eventMulticastAddress", eventMulticastAddress);
    
        dbLoadEventMulticastAddress(false);
    
        // Adding a reference already present does nothing.
        if (m_eventMulticastAddresss.contains(eventMulticastAddress)) {
            return;
        }
    
        // IApplicationEndpoint is also the type of the single applicationEndpoint reference; the
        // two roles are stored in separate columns and tables and do not affect each other.
        checkAddEventMulticastAddress(eventMulticastAddress);
    
        // Enters the in-memory set before the write, which throws if the target is not persistent
        // while this object is.
        m_eventMulticastAddresss.add(eventMulticastAddress);
        dbSetEventMulticastAddress(eventMulticastAddress);
    }

    //-------------------------------------------------------------------------
    /**
     * This method checks whether the given entity can be referenced by this
     * object.
     *
     * @param eventMulticastAddress
     *            The entity to be checked
     */
    //-------------------------------------------------------------------------
    private void checkAddEventMulticastAddress(IApplicationEndpoint eventMulticastAddress) throws TresosDBException {
        // Entities in two different databases cannot be linked; an unbound side passes.
        if ((dbGetTresosDB() != null) && (eventMulticastAddress.dbGetTresosDB() != null)
                && (dbGetTresosDB() != eventMulticastAddress.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public void removeEventMulticastAddress(IApplicationEndpoint eventMulticastAddress) throws TresosDBException {
        Assert.assertNotNull("eventMulticastAddress", eventMulticastAddress);
    
        dbLoadEventMulticastAddress(false);
    
        // Removing a reference not present does nothing.
        if (!m_eventMulticastAddresss.contains(eventMulticastAddress)) {
            return;
        }
    
        m_eventMulticastAddresss.remove(eventMulticastAddress);
    
        // Deletes the matching link row if one was written.
        dbUnsetEventMulticastAddress(eventMulticastAddress);
    }

    //-------------------------------------------------------------------------
    /**
     * This method removes all EventMulticastAddress from this object
     */
    //-------------------------------------------------------------------------
    protected void unsetAllEventMulticastAddress() throws TresosDBException {
        // Clears memory and deletes every stored link of this object, without loading the set
        // first.
        Set<? extends IApplicationEndpoint> eventMulticastAddresss = m_eventMulticastAddresss;
        m_eventMulticastAddresss = null;
        dbUnsetEventMulticastAddress(eventMulticastAddresss);
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public Set<? extends IApplicationEndpoint> getEventMulticastAddresss() throws TresosDBException {
        // The lazy load guarantees a non-null set for the view below.
        dbLoadEventMulticastAddress(false);
        checkEventMulticastAddress();
    
        // Read-only view of the live set.
        return Collections.unmodifiableSet(m_eventMulticastAddresss);
    }

    //-------------------------------------------------------------------------
    /**
     * This method drops all references to entities that are no longer
     * persistent.
     */
    //-------------------------------------------------------------------------
    private void checkEventMulticastAddress() throws TresosDBException {
        if (dbIsPersistent()) {
    
            Set<IApplicationEndpoint> dangling = null;
            // Targets no longer persistent are gathered first and dropped together after the loop.
            for (IApplicationEndpoint eventMulticastAddress : m_eventMulticastAddresss) {
                if (!eventMulticastAddress.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<>();
                    }
                    dangling.add(eventMulticastAddress);
                }
            }
    
            // remove these dangling references
            if (dangling != null) {
                // Removed from memory first, then from the link table.
                m_eventMulticastAddresss.removeAll(dangling);
                dbUnsetEventMulticastAddresss_Dangling(dangling);
            }
        }
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public boolean isEventMulticastAddressOptional() {
        return true;
    }

    //-------------------------------------------------------------------------
    /**
     * Persists the given eventMulticastAddress reference with the default
     * saving flag.
     * 
     * @param eventMulticastAddress
     *            The referenced entity
     * @throws TresosDBException
     */
    //-------------------------------------------------------------------------
    private void dbSetEventMulticastAddress(IApplicationEndpoint eventMulticastAddress) throws TresosDBException {
        // DB_SAVE_BOTH is passed only to match the signature; the reference write ignores the
        // flag.
        dbSetEventMulticastAddress(eventMulticastAddress, DB_SAVE_BOTH);
    }

    //-------------------------------------------------------------------------
    /**
     * The eventMulticastAddress references stored in the database.
     */
    //-------------------------------------------------------------------------
    private HashSet<IApplicationEndpoint> m_dbIsSetEventMulticastAddresss = new HashSet<IApplicationEndpoint>(4);

    //-------------------------------------------------------------------------
    /**
     * Persists the given eventMulticastAddress reference.
     * 
     * @param eventMulticastAddress
     *            The referenced entity
     * @param ref
     *            The saving flag
     * @throws TresosDBException
     */
    //-------------------------------------------------------------------------
    private void dbSetEventMulticastAddress(IApplicationEndpoint eventMulticastAddress, int ref)
            throws TresosDBException {
        // Non-persistent owners write nothing now; dbSave writes the links after the insert.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
    
                // no cascading
                if (!eventMulticastAddress.dbIsPersistent()) {
                    // The endpoint must already have a row; otherwise CODE_STATE is raised naming
                    // the path and role.
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                            "ConsumedEventGroup", "eventMulticastAddress", getNearestIdentifiableAsPath(),
                            "IApplicationEndpoint"));
                }
    
                // The tracking set prevents inserting the same link row twice.
                if (!m_dbIsSetEventMulticastAddresss.contains(eventMulticastAddress)) {
                    long otherId = eventMulticastAddress.dbGetId();
    
                    PreparedStatement query = accessor
                            .getPreparedStatement("ConsumedEventGroup_dbSetEventMulticastAddress");
                    try {
                        if (query == null) {
                            // INSERT INTO REF2_ConsumedEventGroup_eventMulticastAddress
                            query = accessor.createPreparedStatement("ConsumedEventGroup_dbSetEventMulticastAddress",
                                    accessor.createInsertRow("REF2_ConsumedEventGroup_eventMulticastAddress", null,
                                            new String[] { "ID", "ConsumedEventGroup_EventMulticastAddress_ID" }));
                        }
                        // Link row: ID is this object and
                        // ConsumedEventGroup_EventMulticastAddress_ID the endpoint.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
    
                        // Recorded only when the insert succeeded, so a failed one is retried on
                        // the next save.
                        m_dbIsSetEventMulticastAddresss.add(eventMulticastAddress);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    //-------------------------------------------------------------------------
    /**
     * This method deletes the persisted reference to the given entity.
     *
     * @param eventMulticastAddress
     *            The referenced entity
     */
    //-------------------------------------------------------------------------
    private void dbUnsetEventMulticastAddress(IApplicationEndpoint eventMulticastAddress) {
    
        // Both ends must be persistent to identify the link row.
        if (dbIsPersistent() && eventMulticastAddress.dbIsPersistent()) {
            if (m_dbIsSetEventMulticastAddresss.contains(eventMulticastAddress)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    PreparedStatement query = accessor
                            .getPreparedStatement("ConsumedEventGroup_dbUnSetEventMulticastAddress");
                    try {
                        if (query == null) {
                            // DELETE FROM REF2_ConsumedEventGroup_eventMulticastAddress
                            query = accessor.createPreparedStatement("ConsumedEventGroup_dbUnSetEventMulticastAddress",
                                    accessor.deleteRowById2("REF2_ConsumedEventGroup_eventMulticastAddress", "ID",
                                            "ConsumedEventGroup_EventMulticastAddress_ID"));
                        }
                        query.setLong(1, m_dbId);
                        // The second key selects exactly this endpoint's link row.
                        query.setLong(2, eventMulticastAddress.dbGetId());
                        dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        // Dropped from tracking in every case so a later add inserts the link again.
        m_dbIsSetEventMulticastAddresss.remove(eventMulticastAddress);
    }

    //-------------------------------------------------------------------------
    /**
     * This method deletes the persisted references of this object that point
     * to entities no longer present in the database.
     *
     * @param dangling
     *            The references that are no longer persistent
     */
    //-------------------------------------------------------------------------
    private void dbUnsetEventMulticastAddresss_Dangling(Set<IApplicationEndpoint> dangling) {
        // One statement keyed by this ID is run; the dangling set only drives the bookkeeping
        // below.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor
                        .getPreparedStatement("ConsumedEventGroup_dbUnSetEventMulticastAddresss_Dangling");
                try {
                    if (query == null) {
                        // DELETE FROM REF2_ConsumedEventGroup_eventMulticastAddress
                        query = accessor.createPreparedStatement("ConsumedEventGroup_dbUnSetEventMulticastAddresss_Dangling",
                                accessor.deleteRowByExclusionSelect("REF2_ConsumedEventGroup_eventMulticastAddress", "ID",
                                    "ConsumedEventGroup_EventMulticastAddress_ID", "SYS2_ApplicationEndpoint",
                                        "ID"));
                    }
                    // Only this object's ID is bound.
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Only the dangling entries leave the tracking set; valid links stay recorded.
        m_dbIsSetEventMulticastAddresss.removeAll(dangling);
    }

    //-------------------------------------------------------------------------
    /**
     * This method deletes all persisted eventMulticastAddress references of
     * this object.
     *
     * @param eventMulticastAddresss
     *            The previously referenced entities
     */
    //-------------------------------------------------------------------------
    private void dbUnsetEventMulticastAddress(Set<? extends IApplicationEndpoint> eventMulticastAddresss) {
        // Deletes every link row of this object in one statement.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor
                        .getPreparedStatement("ConsumedEventGroup_dbUnSetAllEventMulticastAddress");
                try {
                    if (query == null) {
                        // DELETE FROM REF2_ConsumedEventGroup_eventMulticastAddress
                        query = accessor.createPreparedStatement("ConsumedEventGroup_dbUnSetAllEventMulticastAddress",
                                accessor.deleteRowById("REF2_ConsumedEventGroup_eventMulticastAddress", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    
        // The tracking set is pruned only for the endpoints passed in; a null set skips this.
        if (eventMulticastAddresss != null) {
            for (IApplicationEndpoint eventMulticastAddress : eventMulticastAddresss) {
                m_dbIsSetEventMulticastAddresss.remove(eventMulticastAddress);
            }
        }
    }

    //-------------------------------------------------------------------------
    /**
     * This method lazily loads the successors persisted as
     * eventMulticastAddress
     */
    //-------------------------------------------------------------------------
    protected void dbLoadEventMulticastAddress(boolean recurse) {
        // Non-persistent objects just get an empty set at the end.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
    
            synchronized (accessor) {
                // Slot 3 flags eventMulticastAddress links as loaded for the whole class.
                if (cache.isLoaded(dbGetType(), 3)) {
                    if (!recurse) {
                        if (m_eventMulticastAddresss == null) {
                            m_eventMulticastAddresss = new LinkedHashSet<IApplicationEndpoint>();
                        }
                        return;
                    } else {
                        // A forced reload drops this object's set before it is refilled.
                        m_eventMulticastAddresss = null;
                    }
                }
    
                // Same column list as the applicationEndpoint loader, since both roles load
                // ApplicationEndpoint rows.
                List<String> dbLoadAttributesEventMulticastAddress = Arrays.asList("category", "uuid", "shortName",
                        "priority", "maxNumberOfConnections");
    
                PreparedStatement query = accessor
                        .getPreparedStatement("ConsumedEventGroup_dbLoadEventMulticastAddress");
                try {
                    if (query == null) {
                        // SELECT SYS2_ApplicationEndpoint.ID
                        // FROM REF2_ConsumedEventGroup_eventMulticastAddress INNER
                        // JOIN
                        // SYS2_ApplicationEndpoint ON
                        // SYS2_ApplicationEndpoint.ID =
                        // REF2_ConsumedEventGroup_eventMulticastAddress.ConsumedEventGroup_EventMulticastAddress_ID
                        // WHERE REF2_ConsumedEventGroup_eventMulticastAddress.ID =
                        // ?
                        query = accessor.createPreparedStatement("ConsumedEventGroup_dbLoadEventMulticastAddress",
                                accessor.createSelectIdsFromJoin("SYS2_ApplicationEndpoint", "ID", null,
                                    "REF2_ConsumedEventGroup_eventMulticastAddress", "ID",
                                    "ConsumedEventGroup_EventMulticastAddress_ID",
                                    dbLoadAttributesEventMulticastAddress
                                            .toArray(new String[dbLoadAttributesEventMulticastAddress.size()])));
                    }
    
                    List<Pair<Long, IApplicationEndpoint>> referencedIds = new ArrayList<Pair<Long, IApplicationEndpoint>>();
                    // One query loads every linked endpoint together with the ID of the
                    // ConsumedEventGroup holding the link.
                    ApplicationEndpoint.dbClassLoadApplicationEndpoint(m_tresosDB, query,
                            dbLoadAttributesEventMulticastAddress, recurse, referencedIds);
    
                    // Keeps the class-wide load of holders to at most one per call.
                    boolean isDbClassLoadConsumedEventGroup = false;
                    for (Pair<Long, IApplicationEndpoint> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
    
                        // find the holder of this reference if it is already in
                        // cache
                        IConsumedEventGroup other = (IConsumedEventGroup) cache.getEntity(dbGetType(), id);
                        // A holder missing from the cache triggers one load of all
                        // ConsumedEventGroup rows, then one retry.
                        if ((other == null) && !isDbClassLoadConsumedEventGroup) {
                            // now load objects of this type
                            dbClassLoadConsumedEventGroup(m_tresosDB, false);
                            isDbClassLoadConsumedEventGroup = true;
                            other = (IConsumedEventGroup) cache.getEntity(dbGetType(), id);
                        }
    
                        // Each holder's set and tracking set receive the endpoint, so these links
                        // are not inserted again on save.
                        if (other != null) {
                            if (((ConsumedEventGroup) other).m_eventMulticastAddresss == null) {
                                ((ConsumedEventGroup) other).m_eventMulticastAddresss = new LinkedHashSet<>();
                            }
                            ((ConsumedEventGroup) other).m_eventMulticastAddresss.add(referencedId.getLast());
                            ((ConsumedEventGroup) other).m_dbIsSetEventMulticastAddresss.add(referencedId.getLast());
                        }
                    }
                    // Marks slot 3 loaded even when no link rows exist.
                    cache.setLoaded(dbGetType(), 3);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
    
            }
        }
        // ensure set is not null
        if (m_eventMulticastAddresss == null) {
            // Guarantees callers a non-null set after any load attempt, including a failed one.
            m_eventMulticastAddresss = new LinkedHashSet<IApplicationEndpoint>();
        }
    }

    //-------------------------------------------------------------------------
    /**
     * This method saves all loaded eventMulticastAddress references of this
     * object if this object is persistent.
     *
     * @param ref
     *            The dbSave reference
     * @throws TresosDBException
     *             if database error occurs
     */
    //-------------------------------------------------------------------------
    protected void dbSaveEventMulticastAddress(int ref) throws TresosDBException {
        // Writes the links not yet recorded; with a set never loaded there is nothing in memory to
        // write.
        if (dbIsPersistent()) {
            if (m_eventMulticastAddresss != null) {
                for (IApplicationEndpoint o : m_eventMulticastAddresss) {
                    dbSetEventMulticastAddress(o, ref);
                }
            } else {
                // Null becomes an empty set; a later load still adds stored links into it.
                m_eventMulticastAddresss = new LinkedHashSet<>();
            }
        }
    }

    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    private IApplicationEndpoint m_applicationEndpoint = null;

    //-------------------------------------------------------------------------
    /**
     * Sets the applicationEndpoint reference.
     */
    //-------------------------------------------------------------------------
    protected void setApplicationEndpoint_(IApplicationEndpoint applicationEndpoint) {
        // Protected alias of setApplicationEndpoint with the same checks and database effects.
        setApplicationEndpoint(applicationEndpoint);
    }

    //-------------------------------------------------------------------------
    /**
     * Returns the applicationEndpoint reference.
     */
    //-------------------------------------------------------------------------
    protected ApplicationEndpoint getApplicationEndpoint_() {
        // Loads and cleans the reference; the cast throws ClassCastException for another
        // IApplicationEndpoint implementation.
        dbLoadApplicationEndpoint(false);
        checkApplicationEndpoint();
    
        return (ApplicationEndpoint) m_applicationEndpoint;
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public void setApplicationEndpoint(IApplicationEndpoint applicationEndpoint) throws TresosDBException {
        // Loading first ensures the comparison below sees the stored reference rather than an
        // unloaded null.
        dbLoadApplicationEndpoint(false);
    
        // Setting the same instance again is a no-op and writes nothing.
        if (m_applicationEndpoint == applicationEndpoint) {
            return;
        }
    
        // Validation runs before any change, so a rejected value leaves the old reference in
        // place.
        checkSetApplicationEndpoint(applicationEndpoint);
    
        // The old link is cleared first because dbSetApplicationEndpoint writes only while
        // m_dbIsSetApplicationEndpoint is false, and unsetting resets that flag.
        if (m_applicationEndpoint != null) {
            dbUnsetApplicationEndpoint(m_applicationEndpoint);
        }
        m_applicationEndpoint = applicationEndpoint;
        // Passing null only clears the reference and its stored foreign key.
        if (m_applicationEndpoint != null) {
            dbSetApplicationEndpoint(m_applicationEndpoint);
        }
    }

    //-------------------------------------------------------------------------
    /**
     * This method checks whether the given entity can be referenced by this
     * object.
     *
     * @param applicationEndpoint
     *            The entity to be checked
     */
    //-------------------------------------------------------------------------
    private void checkSetApplicationEndpoint(IApplicationEndpoint applicationEndpoint) throws TresosDBException {
    
        // null values are supported independent of tresosdb reference
        if (applicationEndpoint == null) {
            return;
        }
    
        // Entities in two different databases cannot be linked; an unbound side passes.
        if ((dbGetTresosDB() != null) && (applicationEndpoint.dbGetTresosDB() != null)
                && (dbGetTresosDB() != applicationEndpoint.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    
    }

    //-------------------------------------------------------------------------
    /**
     * This method removes all ApplicationEndpoint from this object
     */
    //-------------------------------------------------------------------------
    protected void unsetAllApplicationEndpoint() throws TresosDBException {
        // Going through the public setter also clears the stored foreign key.
        setApplicationEndpoint(null);
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public IApplicationEndpoint getApplicationEndpoint() throws TresosDBException {
        // A reference whose target is no longer persistent is dropped before being returned.
        dbLoadApplicationEndpoint(false);
        checkApplicationEndpoint();
    
        return m_applicationEndpoint;
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public IApplicationEndpoint getValidApplicationEndpoint() throws TresosDBException {
        // Validity means that a reference to a still persistent endpoint exists.
        if (!isApplicationEndpointValid()) {
            throw newInvalidQueryException("ApplicationEndpoint");
        }
    
        return getApplicationEndpoint();
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public boolean isApplicationEndpointValid() throws TresosDBException {
        // Loads and cleans the reference so a dangling endpoint does not count as valid.
        dbLoadApplicationEndpoint(false);
        checkApplicationEndpoint();
    
        return (m_applicationEndpoint != null);
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public boolean isApplicationEndpointOptional() {
        return true;
    }

    //-------------------------------------------------------------------------
    /**
     * This method drops the reference if the referenced entity is no longer
     * persistent.
     */
    //-------------------------------------------------------------------------
    private void checkApplicationEndpoint() throws TresosDBException {
        // Only a persistent owner checks its endpoint; a non-persistent endpoint is cleared, which
        // also nulls the foreign key column.
        if (dbIsPersistent() && (m_applicationEndpoint != null) && !m_applicationEndpoint.dbIsPersistent()) {
            setApplicationEndpoint(null);
        }
    }

    //-------------------------------------------------------------------------
    /**
     * Persists the applicationEndpoint reference with the default saving flag.
     * 
     * @param applicationEndpoint
     *            The referenced entity
     * @throws TresosDBException
     */
    //-------------------------------------------------------------------------
    private void dbSetApplicationEndpoint(IApplicationEndpoint applicationEndpoint) throws TresosDBException {
        // The ref flag does not affect how the reference is written: the two-argument method never
        // reads it.
        dbSetApplicationEndpoint(applicationEndpoint, DB_SAVE_BOTH);
    }

    //-------------------------------------------------------------------------
    /**
     * Whether the applicationEndpoint reference is stored in the database.
     */
    //-------------------------------------------------------------------------
    private boolean m_dbIsSetApplicationEndpoint = false;

    //-------------------------------------------------------------------------
    /**
     * Persists the applicationEndpoint reference.
     * 
     * @param applicationEndpoint
     *            The referenced entity
     * @param ref
     *            The saving flag
     * @throws TresosDBException
     */
    //-------------------------------------------------------------------------
    private void dbSetApplicationEndpoint(IApplicationEndpoint applicationEndpoint, int ref)
            throws TresosDBException {
        // Before this object has a row nothing is written; dbSave later writes the link.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
    
                // no cascading
                if (!applicationEndpoint.dbIsPersistent()) {
                    // The endpoint must already have a row; otherwise CODE_STATE is raised naming
                    // the path and role.
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ConsumedEventGroup", "applicationEndpoint",
                                    getNearestIdentifiableAsPath(), "IApplicationEndpoint"));
                }
    
                // A link already written is not written again.
                if (!m_dbIsSetApplicationEndpoint) {
    
                    long otherId = applicationEndpoint.dbGetId();
    
                    PreparedStatement query = accessor
                            .getPreparedStatement("ConsumedEventGroup_dbSetApplicationEndpoint");
                    try {
                        if (query == null) {
                            // UPDATE SYS2_ConsumedEventGroup
                            query = accessor.createPreparedStatement("ConsumedEventGroup_dbSetApplicationEndpoint",
                                    accessor.createUpdateRow("SYS2_ConsumedEventGroup", "ID", null,
                                            new String[] { "ConsumedEventGroup_ApplicationEndpoint_ID" }));
                        }
                        // Column ConsumedEventGroup_ApplicationEndpoint_ID of this object's own
                        // row receives the endpoint ID; parameter 2 selects the row.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
    
                        // Recorded only after the UPDATE has gone through, so a failure is retried
                        // on the next save.
                        m_dbIsSetApplicationEndpoint = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    //-------------------------------------------------------------------------
    /**
     * This method clears the persisted applicationEndpoint reference of this
     * object.
     *
     * @param applicationEndpoint
     *            The previously referenced entity
     */
    //-------------------------------------------------------------------------
    private void dbUnsetApplicationEndpoint(IApplicationEndpoint applicationEndpoint) {
    
        if (dbIsPersistent()) {
            // If no link was ever written there is nothing to clear in the database.
            if (m_dbIsSetApplicationEndpoint) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    PreparedStatement query = accessor
                            .getPreparedStatement("ConsumedEventGroup_dbSetApplicationEndpoint");
                    try {
                        if (query == null) {
                            // UPDATE SYS2_ConsumedEventGroup
                            query = accessor.createPreparedStatement("ConsumedEventGroup_dbSetApplicationEndpoint",
                                    accessor.createUpdateRow("SYS2_ConsumedEventGroup", "ID", null,
                                            new String[] { "ConsumedEventGroup_ApplicationEndpoint_ID" }));
                        }
                        // Reuses the set statement with NULL to detach the endpoint from this row.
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
        // Reset in every case so the next set writes again.
        m_dbIsSetApplicationEndpoint = false;
    }

    //-------------------------------------------------------------------------
    /**
     * This method lazily loads the entity persisted as applicationEndpoint
     */
    //-------------------------------------------------------------------------
    protected void dbLoadApplicationEndpoint(boolean recurse) {
    
        // Non-persistent objects keep whatever reference is held in memory.
        if (!dbIsPersistent()) {
            return;
        }
    
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
    
            // Slot 4 flags applicationEndpoint as loaded for the whole class.
            if (!recurse && cache.isLoaded(dbGetType(), 4)) {
                return;
            }
    
            // Columns the ApplicationEndpoint loader reads for each joined row.
            List<String> dbLoadAttributesApplicationEndpoint = Arrays.asList("category", "uuid", "shortName",
                    "priority", "maxNumberOfConnections");
    
            PreparedStatement query = accessor
                    .getPreparedStatement("ConsumedEventGroup_dbLoadApplicationEndpoint");
            try {
                if (query == null) {
                    // SELECT ID
                    // FROM SYS2_ApplicationEndpoint
                    query = accessor.createPreparedStatement("ConsumedEventGroup_dbLoadApplicationEndpoint",
                            accessor.createSelectIdsFromJoin("SYS2_ApplicationEndpoint", "ID", null,
                                    "SYS2_ConsumedEventGroup", "ID", "ConsumedEventGroup_ApplicationEndpoint_ID",
                                    dbLoadAttributesApplicationEndpoint
                                            .toArray(new String[dbLoadAttributesApplicationEndpoint.size()])));
                }
    
                List<Pair<Long, IApplicationEndpoint>> referencedIds = new ArrayList<Pair<Long, IApplicationEndpoint>>();
                // One query loads every endpoint referenced by any ConsumedEventGroup row, with
                // the holder's ID.
                ApplicationEndpoint.dbClassLoadApplicationEndpoint(m_tresosDB, query,
                        dbLoadAttributesApplicationEndpoint, recurse, referencedIds);
                // This object's reference is cleared first; without a matching row it stays null.
                m_applicationEndpoint = null;
    
                boolean isDbClassLoadConsumedEventGroup = false;
                for (Pair<Long, IApplicationEndpoint> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
    
                    // find the holder of this reference if it is already in
                    // cache
                    IConsumedEventGroup other = (IConsumedEventGroup) cache.getEntity(dbGetType(), id);
                    // A holder missing from the cache triggers one load of all ConsumedEventGroup
                    // rows, then one retry.
                    if ((other == null) && !isDbClassLoadConsumedEventGroup) {
                        // now load objects of this type
                        dbClassLoadConsumedEventGroup(m_tresosDB, false);
                        isDbClassLoadConsumedEventGroup = true;
                        other = (IConsumedEventGroup) cache.getEntity(dbGetType(), id);
                    }
    
                    // The field is set directly, bypassing the setter, so nothing is written back;
                    // the link is marked as already stored.
                    if (other instanceof ConsumedEventGroup) {
                        ((ConsumedEventGroup) other).m_applicationEndpoint = referencedId.getLast();
                        ((ConsumedEventGroup) other).m_dbIsSetApplicationEndpoint = true;
                    }
                }
    
                // Marks slot 4 loaded even if no row matched.
                cache.setLoaded(dbGetType(), 4);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
    
        }
    }

    //-------------------------------------------------------------------------
    /**
     * This method saves the applicationEndpoint reference of this object if
     * this object is persistent.
     *
     * @param ref
     *            The dbSave reference
     * @throws TresosDBException
     *             if database error occurs
     */
    //-------------------------------------------------------------------------
    protected void dbSaveApplicationEndpoint(int ref) throws TresosDBException {
        // Nothing is saved when no endpoint is held; a stored link is neither rewritten nor
        // cleared then.
        if (dbIsPersistent() && (m_applicationEndpoint != null)) {
            dbSetApplicationEndpoint(m_applicationEndpoint, ref);
        }
    }

    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    private ISdClientConfig m_sdClientConfig = null;

    //-------------------------------------------------------------------------
    /**
     * Sets the sdClientConfig child.
     */
    //-------------------------------------------------------------------------
    protected void setSdClientConfig_(ISdClientConfig sdClientConfig) {
        // Protected alias of setSdClientConfig with the same checks and parent-link handling.
        setSdClientConfig(sdClientConfig);
    }

    //-------------------------------------------------------------------------
    /**
     * Returns the sdClientConfig child.
     */
    //-------------------------------------------------------------------------
    protected SdClientConfig getSdClientConfig_() {
        // Unlike the reference getters there is no dangling check for this child; the cast throws
        // ClassCastException for another ISdClientConfig implementation.
        dbLoadSdClientConfig(false);
    
        return (SdClientConfig) m_sdClientConfig;
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public void setSdClientConfig(ISdClientConfig sdClientConfig) throws TresosDBException {

        // Loading first ensures the comparison below sees the stored child rather than an unloaded
        // null.
        dbLoadSdClientConfig(false);

        // Setting the same child again is a no-op; this also covers passing null when no child is
        // held.
        if (m_sdClientConfig == sdClientConfig) {
            return;
        }

        // Rejects a root entity, a child of another database or a short-name clash before anything
        // changes.
        checkSetSdClientConfig(sdClientConfig);

        // The field is not assigned here: the old or new child is told to change its parent, and
        // the field changes only through nonRecursiveSetSdClientConfig. For null, the held child
        // is non-null because the equality check above would otherwise have returned.
        if (sdClientConfig == null) {
            ((SdClientConfig) m_sdClientConfig).nonRecursiveSetConsumedEventGroup(null);
        } else {
            (( SdClientConfig ) sdClientConfig).nonRecursiveSetConsumedEventGroup(this);
        }
    }

    //-------------------------------------------------------------------------
    /**
     * This method is called by internal non-persistent code that will assign
     * the sdClientConfig child. It does not set the parent link of the child
     * to this class!
     */
    //-------------------------------------------------------------------------
    public void nonRecursiveSetSdClientConfig(ISdClientConfig sdClientConfig) throws TresosDBException {
        // Loads the stored child first so the comparison is against it.
        dbLoadSdClientConfig(false);
    
        // Assigning the child already held does nothing.
        if (m_sdClientConfig == sdClientConfig) {
            return;
        }
    
        // The new child is assigned before its row is linked to this object.
        m_sdClientConfig = sdClientConfig;
    
        // A non-null child is saved if needed and its row pointed at this object.
        if (m_sdClientConfig != null) {
            dbSetSdClientConfig(m_sdClientConfig);
        }
        // The short-name cache is invalidated because the named children changed.
        clearShortNameCache();
    }

    //-------------------------------------------------------------------------
    /**
     * This method checks whether this child can be assigned to this class.
     *
     * @param sdClientConfig
     *            The child to be checked
     */
    //-------------------------------------------------------------------------
    private void checkSetSdClientConfig(ISdClientConfig sdClientConfig) throws TresosDBException {

        // null values are supported independent of tresosdb reference
        if (sdClientConfig == null) {
            return;
        }

        // The parent is read through the model interface to detect root entities.
        IClassEntity parent = ((IClassEntity) sdClientConfig).modelGetParent();
        // a persistent root entity cannot become a child
        if ((sdClientConfig.dbGetTresosDB() != null) && (parent == null)) {
            // A child already in a database but without a parent is a root and cannot be placed
            // under this object.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        // Mixed databases are rejected only when both sides are bound.
        if ((dbGetTresosDB() != null) && (sdClientConfig.dbGetTresosDB() != null)
                && (dbGetTresosDB() != sdClientConfig.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }

        // Short-name clash checks apply only to identifiable children.
        if (sdClientConfig instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) sdClientConfig);
        }
    }

    //-------------------------------------------------------------------------
    /**
     * This method removes all SdClientConfig from this object
     */
    //-------------------------------------------------------------------------
    protected void unsetAllSdClientConfig() throws TresosDBException {
        // Clearing goes through setSdClientConfig, which detaches the held child through its
        // parent link.
        setSdClientConfig(null);
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public ISdClientConfig getSdClientConfig() throws TresosDBException {
        // Returns the stored child after loading, or null when there is none.
        dbLoadSdClientConfig(false);

        return m_sdClientConfig;
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public ISdClientConfig getValidSdClientConfig() throws TresosDBException {
        // Throws when no child is held.
        if (!isSdClientConfigValid()) {
            throw newInvalidQueryException("SdClientConfig");
        }

        return getSdClientConfig();
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public boolean isSdClientConfigValid() throws TresosDBException {
        // Validity means that a child is held after loading.
        dbLoadSdClientConfig(false);

        return (m_sdClientConfig != null);
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public boolean isSdClientConfigOptional() {
        return true;
    }

    //-------------------------------------------------------------------------
    /**
     * Persists the sdClientConfig child and its link to this object with the
     * default saving flag.
     * 
     * @param sdClientConfig
     *            The child
     * @throws TresosDBException
     */
    //-------------------------------------------------------------------------
    private void dbSetSdClientConfig(ISdClientConfig sdClientConfig) throws TresosDBException {
        // DB_SAVE_BOTH lets a new child be saved together with its own children and references.
        dbSetSdClientConfig(sdClientConfig, DB_SAVE_BOTH);
    }

    //-------------------------------------------------------------------------
    /**
     * Persists the sdClientConfig child and its link to this object.
     * 
     * @param sdClientConfig
     *            The child
     * @param ref
     *            The saving flag
     * @throws TresosDBException
     */
    //-------------------------------------------------------------------------
    private void dbSetSdClientConfig(ISdClientConfig sdClientConfig, int ref) throws TresosDBException {
    
        // Before this object has a row, the child only lives in memory; dbSave writes it after the
        // insert.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
    
                // check, if the childs needs to be persisted
                if (!sdClientConfig.dbIsPersistent()) {
                    ((IPersistentEntity) sdClientConfig).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) { // cascading
                    ((IPersistentEntity) sdClientConfig).dbSave(m_tresosDB, ref);
                }
    
                // Read after the save above, so it reflects a child saved in this call.
                long otherId = sdClientConfig.dbGetId();
    
                PreparedStatement query = accessor.getPreparedStatement("ConsumedEventGroup_dbSetSdClientConfig");
                try {
                    if (query == null) {
                        // UPDATE SYS2_SdClientConfig
                        query = accessor.createPreparedStatement("ConsumedEventGroup_dbSetSdClientConfig",
                                accessor.createUpdateRow("SYS2_SdClientConfig", "ID", null,
                                        new String[] { "SdClientConfig_ConsumedEventGroup_ID" }));
                    }
                    // The foreign key lives in the child's SYS2_SdClientConfig row: parameter 1 is
                    // this ID, parameter 2 the child's ID. There is no tracking flag, so the
                    // UPDATE runs on every call.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    // Errors are queued on the database rather than thrown.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    //-------------------------------------------------------------------------
    /**
     * This method lazily loads the entity persisted as sdClientConfig
     */
    //-------------------------------------------------------------------------
    protected void dbLoadSdClientConfig(boolean recurse) {

        // Non-persistent objects keep whatever child is held in memory.
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {

            // Slot 5 flags sdClientConfig as loaded for the whole class.
            if (!recurse && cache.isLoaded(dbGetType(), 5)) {
                return;
            }

            // Columns the SdClientConfig loader reads from each row.
            List<String> dbLoadAttributesSdClientConfig = Arrays.asList("clientServiceMajorVersion",
                    "clientServiceMinorVersion", "ttl");

            PreparedStatement query = accessor
                    .getPreparedStatement("ConsumedEventGroup_dbLoadSdClientConfig");
            try {
                if (query == null) {
                    // SELECT ID
                    // FROM SYS2_SdClientConfig
                    query = accessor.createPreparedStatement("ConsumedEventGroup_dbLoadSdClientConfig",
                            accessor.createSelectRow("SYS2_SdClientConfig", "ID", null,
                                    "SdClientConfig_ConsumedEventGroup_ID", dbLoadAttributesSdClientConfig
                                            .toArray(new String[dbLoadAttributesSdClientConfig.size()])));
                }

                List<Pair<Long, ISdClientConfig>> referencedIds = new ArrayList<Pair<Long, ISdClientConfig>>();
                // Loads every SdClientConfig row that has a holder, together with that holder's
                // ID.
                SdClientConfig.dbClassLoadSdClientConfig(m_tresosDB, query, dbLoadAttributesSdClientConfig, recurse,
                        referencedIds);
                // This object's child is cleared first; without a matching row it stays null.
                m_sdClientConfig = null;

                boolean isDbClassLoadConsumedEventGroup = false;
                for (Pair<Long, ISdClientConfig> referencedId : referencedIds) {
                    long id = referencedId.getFirst();

                    // find the holder of this reference if it is already in
                    // cache
                    IConsumedEventGroup other = (IConsumedEventGroup) cache.getEntity(dbGetType(), id);
                    if ((other == null) && !isDbClassLoadConsumedEventGroup) {
                        // now load objects of this type
                        dbClassLoadConsumedEventGroup(m_tresosDB, false);
                        isDbClassLoadConsumedEventGroup = true;
                        other = (IConsumedEventGroup) cache.getEntity(dbGetType(), id);
                    }

                    // Assigned directly, bypassing nonRecursiveSetSdClientConfig, so nothing is
                    // written back.
                    if (other instanceof ConsumedEventGroup) {
                        ((ConsumedEventGroup) other).m_sdClientConfig = referencedId.getLast();
                    }
                }

                // Marks slot 5 loaded even if no row matched.
                cache.setLoaded(dbGetType(), 5);
                // Children were assigned, so the short-name cache is invalidated.
                clearShortNameCache();
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

        }
    }

    //-------------------------------------------------------------------------
    /**
     * This method saves the sdClientConfig child of this object if this
     * object is persistent.
     *
     * @param ref
     *            The dbSave reference
     * @throws TresosDBException
     *             if database error occurs
     */
    //-------------------------------------------------------------------------
    protected void dbSaveSdClientConfig(int ref) throws TresosDBException {
        // Nothing is saved when no child is held.
        if (dbIsPersistent() && (m_sdClientConfig != null)) {
            dbSetSdClientConfig(m_sdClientConfig, ref);
        }
    }

    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    private IConsumedServiceInstance m_consumedServiceInstance = null;

    //-------------------------------------------------------------------------
    /**
     * Sets the parent consumedServiceInstance.
     */
    //-------------------------------------------------------------------------
    protected void setConsumedServiceInstance_(IConsumedServiceInstance consumedServiceInstance) {
        // Protected alias of setConsumedServiceInstance; clearing the parent through it deletes a
        // persistent object.
        setConsumedServiceInstance(consumedServiceInstance);
    }

    //-------------------------------------------------------------------------
    /**
     * Returns the parent consumedServiceInstance.
     */
    //-------------------------------------------------------------------------
    protected ConsumedServiceInstance getConsumedServiceInstance_() {
        // Loads the parent link; the cast throws ClassCastException for another
        // IConsumedServiceInstance implementation.
        dbLoadConsumedServiceInstance(false);

        return (ConsumedServiceInstance) m_consumedServiceInstance;
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public void setConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance) throws TresosDBException {

        // Loading first ensures the comparison below sees the stored parent rather than an
        // unloaded null.
        dbLoadConsumedServiceInstance(false);

        // Setting the same parent again is a no-op.
        if (m_consumedServiceInstance == consumedServiceInstance) {
            return;
        }

        // Validation runs before the old parent is touched.
        checkSetConsumedServiceInstance(consumedServiceInstance);

        // The move itself, including the deletion when the parent is cleared, happens in the
        // non-recursive method.
        nonRecursiveSetConsumedServiceInstance(consumedServiceInstance);
    }

    //-------------------------------------------------------------------------
    /**
     * Sets the parent and updates the children of the old and new parent.
     * Removing the parent deletes this object from the database.
     */
    //-------------------------------------------------------------------------
    public void nonRecursiveSetConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance)
            throws TresosDBException {
        // Public so that the parent side can move this object without repeating the checks; the
        // links on both sides are updated here.
        dbLoadConsumedServiceInstance(false);

        // The same parent again does nothing.
        if (m_consumedServiceInstance == consumedServiceInstance) {
            return;
        }

        // The old parent is detached first so its children no longer list this object.
        IConsumedServiceInstance old = m_consumedServiceInstance;
        if (old instanceof ConsumedServiceInstance) {
            (( ConsumedServiceInstance ) old).nonRecursiveRemoveConsumedEventGroup(this);
        }

        // remove backreferences if set
        if (consumedServiceInstance == null) {
            // The field is cleared before dbUnsetConsumedServiceInstance so that the nested
            // dbDelete, which clears the parent again, finds it already null and does not recurse
            // further.
            m_consumedServiceInstance = null;
            // Clearing the parent deletes this entity from the database.
            dbUnsetConsumedServiceInstance(old);
            // Afterwards the object and its children are unbound from any database.
            dbSetTresosDB(null);
        }

        m_consumedServiceInstance = consumedServiceInstance;

        // A new parent is linked from both sides and lends this object its database.
        if (m_consumedServiceInstance != null) {
            if (m_consumedServiceInstance instanceof ConsumedServiceInstance) {
    
                (( ConsumedServiceInstance ) m_consumedServiceInstance).nonRecursiveAddConsumedEventGroup(this);
            }
            // The object moves into the parent's database, carrying its children along through
            // dbSetTresosDB.
            dbSetTresosDB(m_consumedServiceInstance.dbGetTresosDB());
            // The two-argument dbSetConsumedServiceInstance has an empty body, so no SQL is issued
            // here.
            dbSetConsumedServiceInstance(m_consumedServiceInstance);
        }
    }

    //-------------------------------------------------------------------------
    /**
     * This method checks whether the given parent can be assigned to this
     * object.
     *
     * @param consumedServiceInstance
     *            The parent to be checked
     */
    //-------------------------------------------------------------------------
    private void checkSetConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance)
            throws TresosDBException {

        // null values are supported independent of tresosdb reference
        if (consumedServiceInstance == null) {
            // Null is accepted; clearing the parent needs no database check.
            return;
        }

        // a root IClassEntity object is not allowed to have a parent
        if ((dbGetTresosDB() != null) && !modelHasParent()) {
            // A persistent object without a parent is a root and cannot be given one.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        // Mixed databases are rejected only when both sides are bound.
        if ((dbGetTresosDB() != null) && (consumedServiceInstance.dbGetTresosDB() != null)
                && (dbGetTresosDB() != consumedServiceInstance.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    //-------------------------------------------------------------------------
    /**
     * This method removes all ConsumedServiceInstance from this object
     */
    //-------------------------------------------------------------------------
    protected void unsetAllConsumedServiceInstance() throws TresosDBException {
        // Clears the parent, which deletes this object when it is persistent and had a parent.
        setConsumedServiceInstance(null);
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public IConsumedServiceInstance getConsumedServiceInstance() throws TresosDBException {
        // Returns the stored parent after loading, or null when there is none.
        dbLoadConsumedServiceInstance(false);

        return m_consumedServiceInstance;
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public IConsumedServiceInstance getValidConsumedServiceInstance() throws TresosDBException {
        // Throws when no parent is set.
        if (!isConsumedServiceInstanceValid()) {
            throw newInvalidQueryException("ConsumedServiceInstance");
        }

        return getConsumedServiceInstance();
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public boolean isConsumedServiceInstanceValid() throws TresosDBException {
        // Goes through the getter so the lazy load runs first.
        return (getConsumedServiceInstance() != null);
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public boolean isConsumedServiceInstanceOptional() {
        return true;
    }

    //-------------------------------------------------------------------------
    /**
     * Persists the parent link with the default saving flag.
     * 
     * @param consumedServiceInstance
     *            The parent
     * @throws TresosDBException
     */
    //-------------------------------------------------------------------------
    private void dbSetConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance)
            throws TresosDBException {
        // Delegates to the empty two-argument method, so nothing is written.
        dbSetConsumedServiceInstance(consumedServiceInstance, DB_SAVE_BOTH);
    }

    //-------------------------------------------------------------------------
    /**
     * This method does nothing.
     */
    //-------------------------------------------------------------------------
    private void dbSetConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance, int ref)
            throws TresosDBException {
    }

    //-------------------------------------------------------------------------
    /**
     * This method deletes this object from the database after its parent was
     * removed.
     *
     * @param consumedServiceInstance
     *            The previous parent
     */
    //-------------------------------------------------------------------------
    private void dbUnsetConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance) {
    
        // Clearing the parent link is implemented as deleting this whole entity; the argument is
        // not used.
        dbDelete();
    }

    //-------------------------------------------------------------------------
    /**
     * This method lazily loads the parent persisted as consumedServiceInstance
     */
    //-------------------------------------------------------------------------
    protected void dbLoadConsumedServiceInstance(boolean recurse) {

        // Non-persistent objects keep whatever parent is held in memory.
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {

            // Slot 6 flags consumedServiceInstance as loaded for the whole class.
            if (!recurse && cache.isLoaded(dbGetType(), 6)) {
                return;
            }

            // Column list for the ConsumedServiceInstance loader; the statement also selects the
            // AbstractServiceInstance_Type column of SYS2_AbstractServiceInstance.
            List<String> dbLoadAttributesConsumedServiceInstance = Arrays.asList("majorVersion", "category", "uuid", "shortName",
                    "instanceIdentifier_AnyServiceInstanceId", "versionDrivenFindBehavior", "minorVersion_AnyVersionString", "serviceIdentifier", "autoRequire");

            PreparedStatement query = accessor
                    .getPreparedStatement("ConsumedEventGroup_dbLoadConsumedServiceInstance");
            try {
                if (query == null) {
                    // SELECT ID
                    // FROM SYS2_AbstractServiceInstance
                    query = accessor.createPreparedStatement("ConsumedEventGroup_dbLoadConsumedServiceInstance",
                    accessor.createSelectIdsFromJoin("SYS2_AbstractServiceInstance", "ID", "AbstractServiceInstance_Type",
                            "SYS2_ConsumedEventGroup", "ID", "ConsumedServiceInstance_ConsumedEventGroup_ID",
                            dbLoadAttributesConsumedServiceInstance
                                    .toArray(new String[dbLoadAttributesConsumedServiceInstance.size()])));
                }

                List<Pair<Long, IConsumedServiceInstance>> referencedIds = new ArrayList<Pair<Long, IConsumedServiceInstance>>();
                // Loads every parent row joined to a ConsumedEventGroup, together with that
                // child's ID.
                ConsumedServiceInstance.dbClassLoadConsumedServiceInstance(m_tresosDB, query, dbLoadAttributesConsumedServiceInstance, recurse, referencedIds);
                // This object's parent is cleared first; without a matching row it stays null.
                m_consumedServiceInstance = null;

                boolean isDbClassLoadConsumedEventGroup = false;
                for (Pair<Long, IConsumedServiceInstance> referencedId : referencedIds) {
                    long id = referencedId.getFirst();

                    // find the holder of this reference if it is already in
                    // cache
                    IConsumedEventGroup other = (IConsumedEventGroup) cache.getEntity(dbGetType(), id);
                    if ((other == null) && !isDbClassLoadConsumedEventGroup) {
                        // now load objects of this type
                        dbClassLoadConsumedEventGroup(m_tresosDB, false);
                        isDbClassLoadConsumedEventGroup = true;
                        other = (IConsumedEventGroup) cache.getEntity(dbGetType(), id);
                    }

                    // Assigned directly, bypassing the setter, so the parent's child map is not
                    // touched here.
                    if (other instanceof ConsumedEventGroup) {
                        ((ConsumedEventGroup) other).m_consumedServiceInstance = referencedId.getLast();
                    }
                }

                // Marks slot 6 loaded even if no row matched.
                cache.setLoaded(dbGetType(), 6);
                clearShortNameCache();
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

        }
    }

    //-------------------------------------------------------------------------
    /**
     * This method saves the parent link of this object if this object is
     * persistent.
     *
     * @param ref
     *            The dbSave reference
     * @throws TresosDBException
     *             if database error occurs
     */
    //-------------------------------------------------------------------------
    protected void dbSaveConsumedServiceInstance(int ref) throws TresosDBException {
        // Reaches the empty two-argument dbSetConsumedServiceInstance, so nothing is written.
        if (dbIsPersistent() && (m_consumedServiceInstance != null)) {
            dbSetConsumedServiceInstance(m_consumedServiceInstance, ref);
        }
    }
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////

    //-------------------------------------------------------------------------
    /**
     * This method returns the list of potential parent types.
     *
     * @return List<Class<? extends IEntity> Return the list of potential parent
     *         types
     */
    //-------------------------------------------------------------------------
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Fixed list of nine parent interfaces; modelGetParent itself only follows
        // consumedServiceInstance.
        return Arrays.asList(
                IARPackage.class,
                IAUTOSAR.class,
                IApplicationEndpoint.class,
                ICommunicationCluster.class,
                IConsumedServiceInstance.class,
                IEthernetPhysicalChannel.class,
                IServiceInstanceCollectionSet.class,
                ISoAdConfig.class,
                ISocketAddress.class);
    }

    @Override
    public IClassEntity modelGetParent() {
    	Object parent;
    
        // This lookup loads the parent link lazily, so it can run a database query.
        parent = getConsumedServiceInstance();
        if (parent != null) {
            return (IClassEntity) parent;
        }
    
        return null;
    }

    @Override
    public boolean modelHasParent() {
        // True exactly when consumedServiceInstance is set.
        return (modelGetParent() != null);
    }

    @Override
    public IClassEntity newInstance() {
        // Returns a blank, non-persistent instance with a new random UUID and no attributes set.
        return new ConsumedEventGroup();
    }

    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////

    @Override
    public String modelGetName(IClassEntity entity) {

        // The role is decided by type plus actual ownership, so a routing group owned by another
        // object gets no name here.
        if (entity instanceof IPduActivationRoutingGroup && entity.modelGetParent() == this) {
            return "pduActivationRoutingGroup";
        }

        // The sdClientConfig role is matched by identity with the held child.
        if (entity instanceof ISdClientConfig && getSdClientConfig() == entity) {
            return "sdClientConfig";
        }
        // Null for anything that is not a child of this object, including referenced entities.
        return null;
    }

    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    public boolean modelAcceptsChilds() {
        // Containers of this type accept children under the two roles listed by
        // modelGetChildNames.
        return true;
    }

    /**
     * Child role names, built on first use and shared by all instances.
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        // Built once; the list is read-only so callers cannot change the shared copy.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList("pduActivationRoutingGroup", "sdClientConfig");
    
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
    
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // Routing groups come first, in map insertion order, then the sdClientConfig child if set.
        results.addAll(getPduActivationRoutingGroupMap_().values());
        IClassEntity sdClientConfig = (IClassEntity) getSdClientConfig();
        if (sdClientConfig != null) {
            results.add(sdClientConfig);
        }

        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // ///////////////////////////////////
        // Process all childs (IClassEntity)
        // ///////////////////////////////////
        switch (name) {
            // add all instances of PduActivationRoutingGroup
            case "pduActivationRoutingGroup":
                // Returns the children of the named role; the live map values are copied into the
                // new list.
                results.addAll(getPduActivationRoutingGroupMap_().values());
                break;
            case "sdClientConfig":
                IClassEntity sdClientConfig = (IClassEntity) getSdClientConfig();
                if (sdClientConfig != null) {
                    results.add(sdClientConfig);
                }
                break;
            default:
                // Unknown role names throw TresosDBException with CODE_INVALID_TYPE; the other
                // name-based methods below behave the same way.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // ///////////////////////////////////
        // Process all childs (IClassEntity)
        // ///////////////////////////////////
        switch (name) {
            // add all instances of pduActivationRoutingGroup
            case "pduActivationRoutingGroup":
                // The child's type is checked before delegating, so a wrong type throws
                // TresosDBException instead of a ClassCastException.
                if (!(child instanceof IPduActivationRoutingGroup)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                            + IPduActivationRoutingGroup.class.getSimpleName());
                }
                // Delegates to the public add method, with its duplicate and database checks.
                addPduActivationRoutingGroup((IPduActivationRoutingGroup) child);
                break;
            case "sdClientConfig":
                if (!(child instanceof ISdClientConfig)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                            + ISdClientConfig.class.getSimpleName());
                }
                // Replaces any existing sdClientConfig child.
                setSdClientConfig((ISdClientConfig) child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        // ///////////////////////////////////
        // Process all childs (IClassEntity)
        // ///////////////////////////////////
        switch (name) {
            // remove all instances of pduActivationRoutingGroup
            case "pduActivationRoutingGroup":
                // The type is checked before delegating to the public remove method.
                if (!(child instanceof IPduActivationRoutingGroup)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                            + IPduActivationRoutingGroup.class.getSimpleName());
                }
                // A child whose short name is not registered is silently ignored.
                removePduActivationRoutingGroup((IPduActivationRoutingGroup) child);
                break;
            case "sdClientConfig":
                if (!(child instanceof ISdClientConfig)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                            + ISdClientConfig.class.getSimpleName());
                }
                // The passed child is only type-checked; whichever sdClientConfig is held is
                // removed.
                setSdClientConfig(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        // ///////////////////////////////////
        // Process all childs
        // ///////////////////////////////////
        switch (name) {
            // Many routing-group children versus a single sdClientConfig child.
            case "pduActivationRoutingGroup":
                return false;
            case "sdClientConfig":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        // ///////////////////////////////////
        // Process all childs
        // ///////////////////////////////////
        switch (name) {
            // Returns false for both child roles.
            case "pduActivationRoutingGroup":
                return false;
            case "sdClientConfig":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        // ///////////////////////////////////
        // Process all childs
        // ///////////////////////////////////
        switch (name) {
            // Neither child role is reported as ordered, although pduActivationRoutingGroup is
            // kept in insertion order.
            case "pduActivationRoutingGroup":
                return false;
            case "sdClientConfig":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    public Class<?> modelGetChildType(String name) {
        // ///////////////////////////////////
        // Process all childs
        // ///////////////////////////////////
        switch (name) {
            // The interface type each child role accepts.
            case "pduActivationRoutingGroup":
                return IPduActivationRoutingGroup.class;
            case "sdClientConfig":
                return ISdClientConfig.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    private static List<String> s_modelReferenceNames = null;
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    @Override
    public List<String> modelGetReferenceNames() {
        // Reference role names, built on first use, shared and read-only.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList("sdClientTimerConfig",
                    "routingGroup", "eventMulticastAddress", "applicationEndpoint");
    
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
    
        return s_modelReferenceNames;
    }

    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List<IClassEntity> modelGetReferences() {
        // Collects all four reference roles in a fixed order: timer config, routing groups,
        // multicast addresses, application endpoint.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // The getter runs the lazy load and dangling check, so a target no longer persistent is
        // not returned.
        if (getSdClientTimerConfig() != null) {
            results.add((IClassEntity) getSdClientTimerConfig());
        }
        // Raw casts turn the read-only reference sets into IClassEntity collections, which relies
        // on every target implementing IClassEntity.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getRoutingGroups());
        results.addAll((Collection<? extends IClassEntity>) (Collection) getEventMulticastAddresss());
        if (getApplicationEndpoint() != null) {
            results.add((IClassEntity) getApplicationEndpoint());
        }

        return results;
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // single and multi value references
        switch (name) {
            // Single-valued roles yield an empty or one-element list.
            case "sdClientTimerConfig":
                if (getSdClientTimerConfig() != null) {
                    results.add((IClassEntity) getSdClientTimerConfig());
                }
                break;
            case "routingGroup":
                results.addAll((Collection<? extends IClassEntity>) (Collection) getRoutingGroups());
                break;
            case "eventMulticastAddress":
                results.addAll((Collection<? extends IClassEntity>) (Collection) getEventMulticastAddresss());
                break;
            case "applicationEndpoint":
                if (getApplicationEndpoint() != null) {
                    results.add((IClassEntity) getApplicationEndpoint());
                }
                break;
            default:
                // Unknown reference names throw TresosDBException with CODE_INVALID_TYPE.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            // Returns false for all four reference roles.
            case "sdClientTimerConfig":
                return false;
            case "routingGroup":
                return false;
            case "eventMulticastAddress":
                return false;
            case "applicationEndpoint":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            // Returns true for all four reference roles.
            case "sdClientTimerConfig":
                return true;
            case "routingGroup":
                return true;
            case "eventMulticastAddress":
                return true;
            case "applicationEndpoint":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            // None of the four reference roles is reported as ordered.
            case "sdClientTimerConfig":
                return false;
            case "routingGroup":
                return false;
            case "eventMulticastAddress":
                return false;
            case "applicationEndpoint":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            case "sdClientTimerConfig":
                // Each role checks the target type before delegating, so a wrong type throws
                // TresosDBException instead of a ClassCastException.
                if (!(ref instanceof ISomeipSdClientEventGroupTimingConfig)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + ISomeipSdClientEventGroupTimingConfig.class.getSimpleName());
                }
                // Replaces any existing timer config reference.
                setSdClientTimerConfig((ISomeipSdClientEventGroupTimingConfig) ref);
                break;
            case "routingGroup":
                if (!(ref instanceof ISoAdRoutingGroup)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + ISoAdRoutingGroup.class.getSimpleName());
                }
                // Adds to the routing group set; a duplicate is ignored.
                addRoutingGroup((ISoAdRoutingGroup) ref);
                break;
            case "eventMulticastAddress":
                if (!(ref instanceof IApplicationEndpoint)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IApplicationEndpoint.class.getSimpleName());
                }
                // Adds to the multicast address set; a duplicate is ignored.
                addEventMulticastAddress((IApplicationEndpoint) ref);
                break;
            case "applicationEndpoint":
                if (!(ref instanceof IApplicationEndpoint)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IApplicationEndpoint.class.getSimpleName());
                }
                // Replaces any existing application endpoint reference.
                setApplicationEndpoint((IApplicationEndpoint) ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            case "sdClientTimerConfig":
                if (!(ref instanceof ISomeipSdClientEventGroupTimingConfig)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + ISomeipSdClientEventGroupTimingConfig.class.getSimpleName());
                }
                // As with the sdClientConfig child, the passed value is only type-checked before
                // the single reference is cleared.
                setSdClientTimerConfig(null);
                break;
            case "routingGroup":
                if (!(ref instanceof ISoAdRoutingGroup)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + ISoAdRoutingGroup.class.getSimpleName());
                }
                // Removes only the given routing group; an absent one is ignored.
                removeRoutingGroup((ISoAdRoutingGroup) ref);
                break;
            case "eventMulticastAddress":
                if (!(ref instanceof IApplicationEndpoint)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IApplicationEndpoint.class.getSimpleName());
                }
                // Removes only the given endpoint from the multicast set.
                removeEventMulticastAddress((IApplicationEndpoint) ref);
                break;
            case "applicationEndpoint":
                if (!(ref instanceof IApplicationEndpoint)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IApplicationEndpoint.class.getSimpleName());
                }
                // The passed endpoint is only type-checked; the held applicationEndpoint is
                // cleared.
                setApplicationEndpoint(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        // sdClientTimerConfig and applicationEndpoint hold one target each; routingGroup and
        // eventMulticastAddress hold sets.
        switch (name) {
            case "sdClientTimerConfig":
                return true;
            case "routingGroup":
                return false;
            case "eventMulticastAddress":
                return false;
            case "applicationEndpoint":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType(String name) {
        // ///////////////////////////////////
        // Process all references
        // ///////////////////////////////////
        switch (name) {
            // The interface type each reference role accepts; both endpoint roles share
            // IApplicationEndpoint.
            case "sdClientTimerConfig":
                return ISomeipSdClientEventGroupTimingConfig.class;
            case "routingGroup":
                return ISoAdRoutingGroup.class;
            case "eventMulticastAddress":
                return IApplicationEndpoint.class;
            case "applicationEndpoint":
                return IApplicationEndpoint.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    private static List<String> s_modelAttributeNames = null;

    @Override
    public List<String> modelGetAttributeNames() {
        // Attribute names, built on first use in the same order as the database columns, shared
        // and read-only.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName", "priority",
                    "eventGroupIdentifier", "instanceIdentifier", "autoRequire");
    
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
    
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        // Returns an empty list for an unset attribute and a one-element list otherwise; numbers
        // come back boxed.
        List<Object> results = new LinkedList<Object>();

        switch (name) {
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
            case "priority":
                if (isPriorityValid()) {
                    results.add(getPriority());
                }
                break;
            case "eventGroupIdentifier":
                if (isEventGroupIdentifierValid()) {
                    results.add(getEventGroupIdentifier());
                }
                break;
            case "instanceIdentifier":
                if (isInstanceIdentifierValid()) {
                    results.add(getInstanceIdentifier());
                }
                break;
            case "autoRequire":
                if (isAutoRequireValid()) {
                    results.add(getAutoRequire());
                }
                break;
            // Unknown attribute names throw TresosDBException with CODE_INVALID_TYPE.
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

        return results;
    }

    public List<Object> modelGetAttributes() {
        // Values only, in the fixed attribute order and skipping unset ones: with just shortName
        // and priority set the result is [shortName, priority], so positions no longer match
        // modelGetAttributeNames.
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
        if (isPriorityValid()) {
            results.add(getPriority());
        }
        if (isEventGroupIdentifierValid()) {
            results.add(getEventGroupIdentifier());
        }
        if (isInstanceIdentifierValid()) {
            results.add(getInstanceIdentifier());
        }
        if (isAutoRequireValid()) {
            results.add(getAutoRequire());
        }

        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        // Values are cast to the setter types: the long and boolean casts from Object need a Long
        // or a Boolean, so a null or an Integer throws at the cast.
        switch (name) {
            case "category":
                setCategory((String) value);
                break;
            case "uuid":
                setUuid((String) value);
                break;
            case "shortName":
                setShortName((String) value);
                break;
            case "priority":
                // A Long value is unboxed and stored, setting bit 0x1 and saving when persistent.
                setPriority((long) value);
                break;
            case "eventGroupIdentifier":
                setEventGroupIdentifier((long) value);
                break;
            case "instanceIdentifier":
                setInstanceIdentifier((long) value);
                break;
            case "autoRequire":
                // A Boolean value is unboxed and stored, setting bit 0x8.
                setAutoRequire((boolean) value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // Process single attribute
        switch (name) {
            // The value argument is ignored; each case clears the named attribute.
            case "category":
                setCategoryInvalid();
                break;
            case "uuid":
                setUuidInvalid();
                break;
            case "shortName":
                setShortNameInvalid();
                break;
            case "priority":
                setPriorityInvalid();
                break;
            case "eventGroupIdentifier":
                setEventGroupIdentifierInvalid();
                break;
            case "instanceIdentifier":
                setInstanceIdentifierInvalid();
                break;
            case "autoRequire":
                setAutoRequireInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        // Every attribute of this class holds a single value.
        switch (name) {
            case "category":
                return true;
            case "uuid":
                return true;
            case "shortName":
                return true;
            case "priority":
                return true;
            case "eventGroupIdentifier":
                return true;
            case "instanceIdentifier":
                return true;
            case "autoRequire":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    public Class<?> modelGetAttributeType(String name) {
        // Process single attribute
        switch (name) {
            // The first three attributes are strings; the numeric ones report primitive long, and
            // autoRequire primitive boolean.
            case "category":
            case "uuid":
            case "shortName":
                return String.class;
            case "priority":
                return long.class;
            case "eventGroupIdentifier":
                return long.class;
            case "instanceIdentifier":
                return long.class;
            case "autoRequire":
                return boolean.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier can check this type; null or other verifiers are reported in
        // status, if a status is given.
        if (verifier instanceof AbstractVerifier) {
            // Inherited checks run before the ones specific to this class.
            super.verify(verifier, recursive, status);

            ((AbstractVerifier) verifier).verifyConsumedEventGroup(this, status);
            // With recursive set, the children are verified as well, but referenced entities are
            // not.
            if (recursive) {

                // verify 1:N children
                for (IPduActivationRoutingGroup child : getPduActivationRoutingGroupMap_().values()) {
                    // Each child is verified recursively in map order.
                    child.verify(verifier, true, status);
                }

                // verify 1:1 children
                if (getSdClientConfig() != null) {
                    // The 1:1 child is verified only when one is held.
                    getSdClientConfig().verify(verifier, true, status);
                }

            }
        } else if (verifier == null) {
            // A missing verifier is reported only when a status object is given.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                        "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.ConsumedEventGroup"));
            }
        } else {
            // An incompatible verifier is reported with its class name, again only when a status
            // object is given.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                        "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.ConsumedEventGroup"));
            }
        }
    }

    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////
    // ///////////////////////////////////

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Custom attribute definitions are looked up per model type under the entity name
        // ConsumedEventGroup.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                "ConsumedEventGroup");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Looks up one custom attribute definition by name for the same model type and entity
        // name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ConsumedEventGroup",
                attributeName);
    }

    //-------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    //-------------------------------------------------------------------------
    @Override
    public void setShortName(String shortName) throws TresosDBException {
        // The same name, by reference or by equals, is a no-op; null equals only null.
        if ((m_shortName == shortName) || ((m_shortName != null) && m_shortName.equals(shortName))) {
            return;
        }

        // While dbLoad runs, the parent is not consulted and the name is just assigned.
        if (!m_dbLoop) {
            // The parent lookup may load the parent link from the database.
            IEntity parent = getConsumedServiceInstance();
            if (parent != null) {
                // A parent of another implementation cannot re-key its child, so the change is
                // rejected.
                if (!(parent instanceof ConsumedServiceInstance)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "parent is not derived from " + ConsumedServiceInstance.class.getSimpleName());
                }

                // Holding the parent's lock keeps the parent's child key and this object's name
                // change together.
                synchronized (parent) {
                    (( ConsumedServiceInstance ) parent).renameConsumedEventGroup(this, shortName);
                    // The parent is re-keyed first while this object still answers to its old
                    // name, then the name itself changes.
                    super.setShortName(shortName);
                }

                // The rename is complete; the code below is only for objects without a parent or
                // during loading.
                return;
            }
        }

        // Without a parent, or during loading, only the name itself changes.
        super.setShortName(shortName);
    }
}
