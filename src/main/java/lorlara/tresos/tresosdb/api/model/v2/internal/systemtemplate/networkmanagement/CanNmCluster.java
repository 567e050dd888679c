package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmNode;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A CanNmCluster is stored as one row of the shared SYS2_NmCluster table, told apart from other
 * NmCluster types by DB_DISCRIMINATOR_VALUE in NmCluster_Type. The attributes declared here mark
 * validity with one bit each in m_validMask: 0x1 NmChannelActive, 0x2 NmNetworkTimeout, 0x4
 * NmWaitBusSleepTime, 0x8 NmMsgCycleTime, 0x10 NmMessageTimeoutTime, 0x20
 * NmRemoteSleepIndicationTime, 0x40 NmRepeatMessageTime, 0x80 NmBusloadReductionActive, 0x100
 * NmUserDataLength, 0x200 NmCbvPosition, 0x400 NmNidPosition, 0x800 NmImmediateNmCycleTime, 0x1000
 * NmCarWakeUpRxEnabled, 0x2000 NmCarWakeUpBitPosition, 0x4000 NmCarWakeUpFilterEnabled and 0x8000
 * NmCarWakeUpFilterNodeId. NmImmediateNmTransmissions has no bit; it is valid when non-null. Once
 * persistent, every setter rewrites the whole row.
 */
public class CanNmCluster extends AbstractNmCluster implements IPersistentEntity, IIdentifiableClassEntity, ICanNmCluster, IConstants, IModelElementNames {

    /**
     * used to determine which attributes are initialized
     */
    private long m_validMask = 0;

    /**
     * creation constructor:
     */
    protected CanNmCluster() {
        super();
        // Every new object gets its own random UUID, including each one made by newInstance.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * creation constructor:
     * 
     * @param shortName
     *            - ShortName of new object
     */
    public CanNmCluster(final String shortName) {
        super();
        // The short name must be non-empty, and it is checked before any state is set.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        // This reports the interface type, not this implementation class.
        return ICanNmCluster.class;
    }

    /**
     * DB discriminator value
     */
    final public static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CanNmCluster.class);

    /**
     * Single attribute NmChannelActive; Simple Type; Optional;
     */
    protected boolean m_nmChannelActive;

    /**
     * Single attribute NmNetworkTimeout; Simple Type;
     */
    protected double m_nmNetworkTimeout;

    /**
     * Single attribute NmWaitBusSleepTime; Simple Type;
     */
    protected double m_nmWaitBusSleepTime;

    /**
     * Single attribute NmMsgCycleTime; Simple Type;
     */
    protected double m_nmMsgCycleTime;

    /**
     * Single attribute NmMessageTimeoutTime; Simple Type;
     */
    protected double m_nmMessageTimeoutTime;

    /**
     * Single attribute NmRemoteSleepIndicationTime; Simple Type;
     */
    protected double m_nmRemoteSleepIndicationTime;

    /**
     * Single attribute NmRepeatMessageTime; Simple Type;
     */
    protected double m_nmRepeatMessageTime;

    /**
     * Single attribute NmBusloadReductionActive; Simple Type;
     */
    protected boolean m_nmBusloadReductionActive;

    /**
     * Single attribute NmUserDataLength; Simple Type; Optional;
     */
    protected long m_nmUserDataLength;

    /**
     * Single attribute NmCbvPosition; Simple Type; Optional;
     */
    protected long m_nmCbvPosition;

    /**
     * Single attribute NmNidPosition; Simple Type; Optional;
     */
    protected long m_nmNidPosition;

    /**
     * Single attribute NmImmediateNmTransmissions; Simple Type;
     */
    protected Long m_nmImmediateNmTransmissions;

    /**
     * Single attribute NmImmediateNmCycleTime; Simple Type; Optional;
     */
    protected double m_nmImmediateNmCycleTime;

    /**
     * Single attribute NmCarWakeUpRxEnabled; Simple Type; Optional;
     */
    protected boolean m_nmCarWakeUpRxEnabled;

    /**
     * Single attribute NmCarWakeUpBitPosition; Simple Type; Optional;
     */
    protected long m_nmCarWakeUpBitPosition;

    /**
     * Single attribute NmCarWakeUpFilterEnabled; Simple Type; Optional;
     */
    protected boolean m_nmCarWakeUpFilterEnabled;

    /**
     * Single attribute NmCarWakeUpFilterNodeId; Simple Type; Optional;
     */
    protected long m_nmCarWakeUpFilterNodeId;

    /**
     * DB Load constructor: for internal use only
     * 
     * @param tresosDB
     *            - Data source
     * @param id
     *            - Unique identifier
     */
    @Deprecated
    public CanNmCluster(final TresosDB tresosDB, final long id) {
        super();
        // The database and ID are set before dbLoad, which requires both. Values read there are
        // not saved back, because dbLoad sets m_dbLoop.
        m_tresosDB = tresosDB;
        m_dbId = id;

        // The boolean from dbLoad is ignored. If no row matches, the object keeps default values
        // with every mask bit of this class cleared.
        dbLoad();
    }

    /**
     * DB Load constructor: for internal use only
     * 
     * @param tresosDB
     *            - Data source
     * @param id
     *            - Unique identifier
     * @param result
     *            - Result set; maybe null
     * @param attributes
     *            - Attribute list; maybe null
     */
    @Deprecated
    public CanNmCluster(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;

        // With both result and attributes given, values come from the caller's current row.
        // Otherwise dbLoad runs its own query.
        dbLoad(result, attributes);
    }

    /**
     * DB load method: Associates this object with a TresosDB context
     * 
     * @param tresosDB
     *            - Data source
     * @throws TresosDBException
     *             if any error occurred
     */
    public void dbSetTresosDB(final TresosDB tresosDB) {
        // Rebinding to the same database is a no-op.
        if (m_tresosDB == tresosDB) {
            return;
        }

        /* Super */
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * DB load method: Load class data
     * 
     * @param tresosDB
     *            - Data source
     * @param recurse
     *            - if true, all references will also be resolved
     * @return the loaded class data
     * @throws TresosDBException
     *             if any error occurred
     */
    public static LinkedHashSet<ICanNmCluster> dbClassLoadCanNmCluster(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
        /* select all IDs with same discriminator */
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // The select statement is created once under this name and reused from the accessor by
        // later calls.
        PreparedStatement selectIds = accessor.getPreparedStatement("CanNmCluster_selectIds");
        if (selectIds == null) {
                // Rows come from the shared SYS2_NmCluster table, whose NmCluster_Type column
                // holds each row's type.
                selectIds = accessor.createPreparedStatement("CanNmCluster_selectIds", accessor.createSelectIds("SYS2_NmCluster", "ID", "NmCluster_Type", null));
        }

        // No attribute list is given, so each new object runs its own full load. No referring-ID
        // list is given, so no extra column is read.
        LinkedHashSet<ICanNmCluster> result = CanNmCluster.dbClassLoadCanNmCluster(tresosDB, selectIds, null, recurse);

        return result;
    }

    /**
     * DB load method: Load an object from the database.
     * 
     * @param tresosDB
     *            - Database to load the object from
     * @param id
     *            - Unique identifier of the object to be loaded
     * @param recurse
     *            - If true, all referenced database elements will be loaded as well
     * @return The object, which has been loaded from the database or null, if such an object has not been found
     * @throws TresosDBException
     *             if any error occurred
     */
    static public ICanNmCluster dbClassLoadCanNmCluster(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("CanNmCluster_selectClassById",
                accessor.createSelectRowById("SYS2_NmCluster", "ID", "NmCluster_Type", null));

        try {
            // A failure while binding the ID is queued and reported as not found (null).
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<ICanNmCluster> loadedClasses = CanNmCluster.dbClassLoadCanNmCluster(tresosDB, selectClassById, null, recurse);

        // The ID selects at most one row. A missing ID, or a row whose type is not an
        // ICanNmCluster, yields null.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * DB load method: Load CanNmCluster from the database.
     * 
     * @param tresosDB
     *            - Database to load the object from
     * @param statement
     *            - Statement to select rows of class CanNmCluster
     * @param attributes
     *            - Partial list of attributes to be loaded; maybe null
     * @param recurse
     *            - If true, all referenced database elements will be loaded as well
     * @return The list of CanNmCluster loaded from the database
     */
    public static LinkedHashSet<ICanNmCluster> dbClassLoadCanNmCluster(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
            final boolean recurse) {
        // No referring IDs are collected, so the last column of each row is not read.
        return CanNmCluster.dbClassLoadCanNmCluster(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * DB load method: Load CanNmCluster from the database.
     * 
     * @param tresosDB
     *            - Database to load the object from
     * @param statement
     *            - Statement to select rows of class CanNmCluster
     * @param attributes
     *            - Partial list of attributes to be loaded; maybe null
     * @param recurse
     *            - If true, all referenced database elements will be loaded as well
     * @param referingIds
     *            - List of referencing Ids
     * @return The list of CanNmCluster loaded from the database
     */
    public static LinkedHashSet<ICanNmCluster> dbClassLoadCanNmCluster(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
            final boolean recurse, final List<Pair<Long, ICanNmCluster>> referingIds) {
        // A set keeps row order and drops repeats, so the same cached instance reached twice
        // appears once.
        LinkedHashSet<ICanNmCluster> classes = new LinkedHashSet<ICanNmCluster>();

        /* execute select */
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // The query and the row iteration hold the accessor lock. Referenced entities are
            // loaded only after the lock is released.
            synchronized (accessor) {
                ResultSet result = null;

                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A query failure is queued and an empty set is returned, and nothing is
                    // thrown.
                    return classes;
                }

                if (result == null) {
                    // A null result set is treated as no rows.
                    return classes;
                }

                // When referring IDs are requested, the last column of each row holds the
                // referring entity's ID, so a 31-column result reads column 31. Otherwise the
                // count is not needed and -1 is never used.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    ICanNmCluster o = CanNmCluster.dbClassLoadCreateClassCanNmCluster(tresosDB, result, attributes);
                    // Rows whose type maps to no class implementing ICanNmCluster are skipped
                    // instead of failing the whole load.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ICanNmCluster>(new Long(result.getLong(columns)), o));
                    }
                }

                result.close();
            }

            /* load referenced classes */
            if (recurse) {
                // Recursive loading runs only for the objects returned, after the result set is
                // closed.
                for (ICanNmCluster o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;

        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            // A SQL failure part-way keeps the objects already added, so the returned set may be
            // partial.
            return classes;
        }
    }

    /**
     * DB load method: Load CanNmCluster from the database.
     * 
     * @param tresosDB
     *            - Database to load the object from
     * @param statement
     *            - Statement to select rows of class CanNmCluster
     * @param attributes
     *            - Partial list of attributes to be loaded; maybe null
     * @param recurse
     *            - If true, all referenced database elements will be loaded as well
     * @return The list of CanNmCluster loaded from the database
     */
    public static LinkedHashMap<String, ICanNmCluster> dbClassLoadIdentifiableCanNmCluster(final TresosDB tresosDB, final PreparedStatement statement,
            final List<String> attributes, final boolean recurse) {
        return CanNmCluster.dbClassLoadIdentifiableCanNmCluster(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * DB load method: Load CanNmCluster from the database.
     * 
     * @param tresosDB
     *            - Database to load the object from
     * @param statement
     *            - Statement to select rows of class CanNmCluster
     * @param attributes
     *            - Partial list of attributes to be loaded; maybe null
     * @param recurse
     *            - If true, all referenced database elements will be loaded as well
     * @param referingIds
     *            - List of referencing Ids
     * @return The list of CanNmCluster loaded from the database
     */
    public static LinkedHashMap<String, ICanNmCluster> dbClassLoadIdentifiableCanNmCluster(final TresosDB tresosDB, final PreparedStatement statement,
            final List<String> attributes, final boolean recurse, final List<Pair<Long, ICanNmCluster>> referingIds) {
        LinkedHashMap<String, ICanNmCluster> classes = new LinkedHashMap<String, ICanNmCluster>();

        /* execute select */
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

                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    ICanNmCluster o = CanNmCluster.dbClassLoadCreateClassCanNmCluster(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // Results are keyed by short name. A later row with the same short name
                    // replaces the earlier object, while the key keeps its first position.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ICanNmCluster>(new Long(result.getLong(columns)), o));
                    }
                }

                result.close();
            }

            /* load referenced classes */
            if (recurse) {
                for (ICanNmCluster o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;

        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    private static ICanNmCluster dbClassLoadCreateClassCanNmCluster(final TresosDB tresosDB, ResultSet result, final List<String> attributes) throws TresosDBException {
        /* read the ID */
        ICanNmCluster o;
        long id;
        try {
            // For every statement passed to these loaders, column 1 must hold the ID and column 2
            // the discriminator.
            id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            /* check the discriminator */
            String discriminator = result.getString(2);

            // The discriminator chooses the concrete class, so a row of a subtype is built as that
            // subtype.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !ICanNmCluster.class.isAssignableFrom(type)) {
                return null;
            }

            /* create/get instance from pool */
            o = (ICanNmCluster) accessor.getPersistentEntityCache().getEntity(AbstractNmCluster.class, id);

            // An entity already cached under AbstractNmCluster with this ID is returned as is,
            // without rereading its attributes from this row.
            if (o == null) {
                try {
                    // Without an attribute list, the two-argument constructor runs its own query.
                    // With one, the four-argument constructor reads the current row of this result
                    // set.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (ICanNmCluster) c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (ICanNmCluster) c.newInstance(tresosDB, id, result, attributes);
                    }

                    // The new object is cached, so later loads of the same ID return this
                    // instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Reflection failures, including a missing constructor or an exception thrown
                    // inside it, end the load with an unchecked exception instead of a queued
                    // error.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            // A SQL failure on this row is queued, and the calling loop skips the row.
            return null;
        }
    }

    /**
     * DB load method: Loads/Reload this object from the database.
     * 
     * @return true if the object has been found in DB
     * @throws TresosDBException
     *             if any error occurred
     */
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * DB load method: Loads/Reload this object from the database.
     * 
     * @param result
     *            - Result set. If set, it must point to the row to load. The current row of the result set is not modified.
     * @param attributes
     *            - List of attributes to read. If not set, all attributes will be loaded.
     * @return true if the object has been found in DB
     * @throws TresosDBException
     *             if any error occurred
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        /* Super - No valid ID */
        if (m_dbId < 0) {
            // Both checks run before any query, because the load needs an ID of 0 or more and an
            // attached database.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }

        /* Super - No TresosDB */
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        // The accessor lock covers binding parameter 1 and executing. Another load that fetches
        // the same named statement cannot change the ID in between.
        synchronized (accessor) {
            /* prepare statement */
            boolean ownQuery = false;
            // Passing only one of result and attributes counts as passing neither. This method
            // then runs its own query and reads the full attribute list. Only both together make
            // it read the caller's current row.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("CanNmCluster_selectClassSingleAttributes");

                /* create prepared statement */
                final String[] attrs = { "nmSynchronizingNetwork", "nmChannelSleepMaster", "nmChannelId", "nmPncParticipation", "nmNodeIdEnabled",
                        "nmRepeatMsgIndEnabled", "nmNodeDetectionEnabled", "pncClusterVectorLength", "category", "uuid", "shortName", "nmChannelActive",
                        "nmNetworkTimeout", "nmWaitBusSleepTime", "nmMsgCycleTime", "nmMessageTimeoutTime", "nmRemoteSleepIndicationTime", "nmRepeatMessageTime",
                        "nmBusloadReductionActive", "nmUserDataLength", "nmCbvPosition", "nmNidPosition", "nmImmediateNmTransmissions", "nmImmediateNmCycleTime",
                        "nmCarWakeUpRxEnabled", "nmCarWakeUpBitPosition", "nmCarWakeUpFilterEnabled", "nmCarWakeUpFilterNodeId" };
                try {
                        if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("CanNmCluster_selectClassSingleAttributes",
                                            accessor.createSelectRowById("SYS2_NmCluster", "ID", "NmCluster_Type", attrs));
                        }

                        // Any caller list is replaced so that the positions used below match the
                        // columns of this method's own query.
                        attributes = Arrays.asList(attrs);
                        stmnt.setLong(1, m_dbId);

                        /* execute stmnt */
                        result = accessor.executeQuery(stmnt);

                        /* no result */
                        if (result == null || !result.next()) {
                            // If no row has this ID, the object is left unchanged and false is
                            // returned without queuing an error.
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

            /* check DB discriminator */
            try {
                String discriminator = result.getString(2);
                // The stored type must equal this class's discriminator exactly. A row written for
                // another NmCluster type queues INVALID_TYPE and nothing is read.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            /* read values */
            try {
                // While m_dbLoop is set, each setter's dbSave call returns at once. This keeps the
                // values being loaded from being written back to the row that is being read.
                m_dbLoop = true;

                int idx;

                // Column positions are the list position plus 3. JDBC columns start at 1, column 1
                // holds the ID and column 2 the discriminator. So "nmSynchronizingNetwork" at
                // position 0 reads column 3, and "nmCarWakeUpFilterNodeId" at position 27 reads
                // column 30. A caller-supplied attributes list must name every attribute read
                // below, in the column order of its result set.
                idx = attributes.indexOf("nmSynchronizingNetwork") + 3;
                // A column whose metadata type is Types.NULL leaves the attribute invalid instead
                // of setting a value. Every attribute below follows the same pattern.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setNmSynchronizingNetwork(result.getBoolean(idx));
                } else {
                    setNmSynchronizingNetworkInvalid();
                }

                idx = attributes.indexOf("nmChannelSleepMaster") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setNmChannelSleepMaster(result.getBoolean(idx));
                } else {
                    setNmChannelSleepMasterInvalid();
                }

                idx = attributes.indexOf("nmChannelId") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    // NmChannelId is stored as text, so it is parsed back with Long.valueOf. The
                    // insert and update write it with toString, so 42 round-trips as "42".
                    setNmChannelId(Long.valueOf(result.getString(idx)));
                } else {
                    setNmChannelIdInvalid();
                }

                idx = attributes.indexOf("nmPncParticipation") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setNmPncParticipation(result.getBoolean(idx));
                } else {
                    setNmPncParticipationInvalid();
                }

                idx = attributes.indexOf("nmNodeIdEnabled") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setNmNodeIdEnabled(result.getBoolean(idx));
                } else {
                    setNmNodeIdEnabledInvalid();
                }

                idx = attributes.indexOf("nmRepeatMsgIndEnabled") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setNmRepeatMsgIndEnabled(result.getBoolean(idx));
                } else {
                    setNmRepeatMsgIndEnabledInvalid();
                }

                idx = attributes.indexOf("nmNodeDetectionEnabled") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setNmNodeDetectionEnabled(result.getBoolean(idx));
                } else {
                    setNmNodeDetectionEnabledInvalid();
                }

                idx = attributes.indexOf("pncClusterVectorLength") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setPncClusterVectorLength(result.getLong(idx));
                } else {
                    setPncClusterVectorLengthInvalid();
                }

                idx = attributes.indexOf("category") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }

                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }

                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }

                idx = attributes.indexOf("nmChannelActive") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setNmChannelActive(result.getBoolean(idx));
                } else {
                    setNmChannelActiveInvalid();
                }

                idx = attributes.indexOf("nmNetworkTimeout") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setNmNetworkTimeout(result.getDouble(idx));
                } else {
                    setNmNetworkTimeoutInvalid();
                }

                idx = attributes.indexOf("nmWaitBusSleepTime") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setNmWaitBusSleepTime(result.getDouble(idx));
                } else {
                    setNmWaitBusSleepTimeInvalid();
                }

                idx = attributes.indexOf("nmMsgCycleTime") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setNmMsgCycleTime(result.getDouble(idx));
                } else {
                    setNmMsgCycleTimeInvalid();
                }

                idx = attributes.indexOf("nmMessageTimeoutTime") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setNmMessageTimeoutTime(result.getDouble(idx));
                } else {
                    setNmMessageTimeoutTimeInvalid();
                }

                idx = attributes.indexOf("nmRemoteSleepIndicationTime") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setNmRemoteSleepIndicationTime(result.getDouble(idx));
                } else {
                    setNmRemoteSleepIndicationTimeInvalid();
                }

                idx = attributes.indexOf("nmRepeatMessageTime") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setNmRepeatMessageTime(result.getDouble(idx));
                } else {
                    setNmRepeatMessageTimeInvalid();
                }

                idx = attributes.indexOf("nmBusloadReductionActive") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setNmBusloadReductionActive(result.getBoolean(idx));
                } else {
                    setNmBusloadReductionActiveInvalid();
                }

                idx = attributes.indexOf("nmUserDataLength") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setNmUserDataLength(result.getLong(idx));
                } else {
                    setNmUserDataLengthInvalid();
                }

                idx = attributes.indexOf("nmCbvPosition") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setNmCbvPosition(result.getLong(idx));
                } else {
                    setNmCbvPositionInvalid();
                }

                idx = attributes.indexOf("nmNidPosition") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setNmNidPosition(result.getLong(idx));
                } else {
                    setNmNidPositionInvalid();
                }

                idx = attributes.indexOf("nmImmediateNmTransmissions") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    // This uses the same text encoding as NmChannelId: the value is saved with
                    // toString and parsed back here.
                    setNmImmediateNmTransmissions(Long.valueOf(result.getString(idx)));
                } else {
                    setNmImmediateNmTransmissionsInvalid();
                }

                idx = attributes.indexOf("nmImmediateNmCycleTime") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setNmImmediateNmCycleTime(result.getDouble(idx));
                } else {
                    setNmImmediateNmCycleTimeInvalid();
                }

                idx = attributes.indexOf("nmCarWakeUpRxEnabled") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setNmCarWakeUpRxEnabled(result.getBoolean(idx));
                } else {
                    setNmCarWakeUpRxEnabledInvalid();
                }

                idx = attributes.indexOf("nmCarWakeUpBitPosition") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setNmCarWakeUpBitPosition(result.getLong(idx));
                } else {
                    setNmCarWakeUpBitPositionInvalid();
                }

                idx = attributes.indexOf("nmCarWakeUpFilterEnabled") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setNmCarWakeUpFilterEnabled(result.getBoolean(idx));
                } else {
                    setNmCarWakeUpFilterEnabledInvalid();
                }

                idx = attributes.indexOf("nmCarWakeUpFilterNodeId") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setNmCarWakeUpFilterNodeId(result.getLong(idx));
                } else {
                    setNmCarWakeUpFilterNodeIdInvalid();
                }

                /* close resultset */
                if (ownQuery) {
                        // Only a result set opened by this method is closed. A caller's result set
                        // stays open on the same row.
                        result.close();
                }

            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // The flag is cleared on every exit path. If it stayed set, every later setter
                // would silently skip persisting.
                m_dbLoop = false;
            }

            /* Reset custom attributes */
            m_customAttributes = null;
            return true;

        }

    }

    /**
     * DB load method: Loads this object from the database.
     * 
     * @throws TresosDBException
     *             if any error occurred
     */
    public void dbLoadReferenced() throws TresosDBException {
        /* Referenced persistent objects */
        dbLoadCommunicationCluster(false);

        // References are resolved in order: the communication cluster first, then the NmNode
        // children, then the NmConfig.
        dbLoadNmNode(false);

        /* Referenced derived objects */
        dbLoadNmConfig(false);
    }

    /**
     * DB save method: Save this object to the associated TresosDB instance
     * 
     * @throws TresosDBException
     *             if any error occurred
     */
    public void dbSave() throws TresosDBException {
        // Until the entity has been saved to a database, setters change only memory, because this
        // returns before any database work.
        if (m_tresosDB == null || m_dbId < 0)
            return;
        
        // refs 3 asks for both the row and its references. With no target and an existing ID, this
        // takes the update path and rewrites the whole row.
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * DB save method: Save this object to the defined TresosDB instance. This method will do nothing if the object is already persistent in the TresosDB instance.
     * 
     * @param tresosDB
     *            - Data target
     * @throws TresosDBException
     *             if any error occurred
     */
    public void dbSave(final TresosDB tresosDB) throws TresosDBException {
        // With a target given and refs 3, an entity that already has an ID is left alone. Only a
        // first save inserts.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * DB save method: Save or updates this object to the defined TresosDB instance.
     * 
     * @param tresosDB
     *            - Data target
     * @param refs
     *            - Defines how to handle references and components (see {@link TresosDB})
     * @throws TresosDBException
     *             if any error occurred
     */
    public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {

        /* ignore nested calls */
        if (m_dbLoop) {
            // Setters call dbSave. During dbLoad this flag turns those calls into no-ops, so
            // half-loaded state is never written.
            return;
        }

        /* A change of the Tresos database within the live cycle is not allowed */
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            // An entity that has an ID belongs to one database. Saving it to a different one is
            // refused rather than creating a second row there.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // At least one of the two low bits must be set. refs 1, 2 and 3 pass, while 0, 4 and 8
        // throw.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        /* Already persistent in the given database: only a references-only save proceeds */
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }

        /* target is unknown; get target from entity to update */
        if (tresosDB == null) {
            // With no target given, the entity saves to the database it is already attached to.
            tresosDB = m_tresosDB;
        } else {
            // The explicit target is attached before the parent check and the insert, which both
            // use m_tresosDB.
            this.m_tresosDB = tresosDB;
        }

        IEntity parentEntity = (IEntity) this.modelGetParent();
        // An owning NmConfig must already be in the same database. An entity with no NmConfig
        // parent skips this check.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != m_tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        // Whether a caller's transaction is already open is recorded here. This call then begins,
        // commits and rolls back only a transaction it started itself.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            /* Save referenced entities only */
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // A references-only save (refs 2) needs an existing row to refer from.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                /* handle one-to-one references */
                this.dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);

                /* handle one-to-many references */
                this.dbSaveNmNode(DB_SAVE_ASSOCIATIONS);

                /* handle one-to-one references of derived members */
                this.dbSaveNmConfig(DB_SAVE_ASSOCIATIONS);
            }

            /* Insert a new entry */
            else if (m_dbId < 0) {

                /* single attributes */
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CanNmCluster_insertSingleAttributes");
                try {
                        if (insertSingleAttributes == null) {

                        insertSingleAttributes = accessor.createPreparedStatement("CanNmCluster_insertSingleAttributes",
                                accessor.createInsertRow("SYS2_NmCluster", "NmCluster_Type", new String[] { "nmSynchronizingNetwork", "nmChannelSleepMaster", "nmChannelId",
                                        "nmPncParticipation", "nmNodeIdEnabled", "nmRepeatMsgIndEnabled", "nmNodeDetectionEnabled", "pncClusterVectorLength", "category",
                                        "uuid", "shortName", "nmChannelActive", "nmNetworkTimeout", "nmWaitBusSleepTime", "nmMsgCycleTime", "nmMessageTimeoutTime",
                                        "nmRemoteSleepIndicationTime", "nmRepeatMessageTime", "nmBusloadReductionActive", "nmUserDataLength", "nmCbvPosition", "nmNidPosition",
                                        "nmImmediateNmTransmissions", "nmImmediateNmCycleTime", "nmCarWakeUpRxEnabled", "nmCarWakeUpBitPosition", "nmCarWakeUpFilterEnabled",
                                        "nmCarWakeUpFilterNodeId" }));
                        }

                        // Parameter 1 is the discriminator, and parameters 2 to 29 follow the
                        // column array in order. "nmSynchronizingNetwork" at position 0 is
                        // parameter 2, and "nmCarWakeUpFilterNodeId" at position 27 is parameter
                        // 29. Inserting or moving a column name shifts every set call after it.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isNmSynchronizingNetworkValid()) {
                            insertSingleAttributes.setBoolean(2, getNmSynchronizingNetwork());
                        } else {
                            // An invalid attribute is stored as SQL NULL with the column's SQL
                            // type. The same rule applies to every parameter below.
                            insertSingleAttributes.setNull(2, Types.BOOLEAN);
                        }
                        if (isNmChannelSleepMasterValid()) {
                            insertSingleAttributes.setBoolean(3, getNmChannelSleepMaster());
                        } else {
                            insertSingleAttributes.setNull(3, Types.BOOLEAN);
                        }
                        if (isNmChannelIdValid()) {
                            insertSingleAttributes.setString(4, getNmChannelId().toString());
                        } else {
                            insertSingleAttributes.setNull(4, Types.VARCHAR);
                        }
                        if (isNmPncParticipationValid()) {
                            insertSingleAttributes.setBoolean(5, getNmPncParticipation());
                        } else {
                            insertSingleAttributes.setNull(5, Types.BOOLEAN);
                        }
                        if (isNmNodeIdEnabledValid()) {
                            insertSingleAttributes.setBoolean(6, getNmNodeIdEnabled());
                        } else {
                            insertSingleAttributes.setNull(6, Types.BOOLEAN);
                        }
                        if (isNmRepeatMsgIndEnabledValid()) {
                            insertSingleAttributes.setBoolean(7, getNmRepeatMsgIndEnabled());
                        } else {
                            insertSingleAttributes.setNull(7, Types.BOOLEAN);
                        }
                        if (isNmNodeDetectionEnabledValid()) {
                            insertSingleAttributes.setBoolean(8, getNmNodeDetectionEnabled());
                        } else {
                            insertSingleAttributes.setNull(8, Types.BOOLEAN);
                        }
                        if (isPncClusterVectorLengthValid()) {
                            insertSingleAttributes.setLong(9, getPncClusterVectorLength());
                        } else {
                            // Long attributes bind their null as Types.INTEGER even though values
                            // are bound with setLong.
                            insertSingleAttributes.setNull(9, Types.INTEGER);
                        }
                        if (isCategoryValid()) {
                            insertSingleAttributes.setString(10, getCategory());
                        } else {
                            insertSingleAttributes.setNull(10, Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            insertSingleAttributes.setString(11, getUuid());
                        } else {
                            insertSingleAttributes.setNull(11, Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            insertSingleAttributes.setString(12, getShortName());
                        } else {
                            insertSingleAttributes.setNull(12, Types.VARCHAR);
                        }
                        if (isNmChannelActiveValid()) {
                            insertSingleAttributes.setBoolean(13, getNmChannelActive());
                        } else {
                            insertSingleAttributes.setNull(13, Types.BOOLEAN);
                        }
                        if (isNmNetworkTimeoutValid()) {
                            insertSingleAttributes.setDouble(14, getNmNetworkTimeout());
                        } else {
                            insertSingleAttributes.setNull(14, Types.DOUBLE);
                        }
                        if (isNmWaitBusSleepTimeValid()) {
                            insertSingleAttributes.setDouble(15, getNmWaitBusSleepTime());
                        } else {
                            insertSingleAttributes.setNull(15, Types.DOUBLE);
                        }
                        if (isNmMsgCycleTimeValid()) {
                            insertSingleAttributes.setDouble(16, getNmMsgCycleTime());
                        } else {
                            insertSingleAttributes.setNull(16, Types.DOUBLE);
                        }
                        if (isNmMessageTimeoutTimeValid()) {
                            insertSingleAttributes.setDouble(17, getNmMessageTimeoutTime());
                        } else {
                            insertSingleAttributes.setNull(17, Types.DOUBLE);
                        }
                        if (isNmRemoteSleepIndicationTimeValid()) {
                            insertSingleAttributes.setDouble(18, getNmRemoteSleepIndicationTime());
                        } else {
                            insertSingleAttributes.setNull(18, Types.DOUBLE);
                        }
                        if (isNmRepeatMessageTimeValid()) {
                            insertSingleAttributes.setDouble(19, getNmRepeatMessageTime());
                        } else {
                            insertSingleAttributes.setNull(19, Types.DOUBLE);
                        }
                        if (isNmBusloadReductionActiveValid()) {
                            insertSingleAttributes.setBoolean(20, getNmBusloadReductionActive());
                        } else {
                            insertSingleAttributes.setNull(20, Types.BOOLEAN);
                        }
                        if (isNmUserDataLengthValid()) {
                            insertSingleAttributes.setLong(21, getNmUserDataLength());
                        } else {
                            insertSingleAttributes.setNull(21, Types.INTEGER);
                        }
                        if (isNmCbvPositionValid()) {
                            insertSingleAttributes.setLong(22, getNmCbvPosition());
                        } else {
                            insertSingleAttributes.setNull(22, Types.INTEGER);
                        }
                        if (isNmNidPositionValid()) {
                            insertSingleAttributes.setLong(23, getNmNidPosition());
                        } else {
                            insertSingleAttributes.setNull(23, Types.INTEGER);
                        }
                        if (isNmImmediateNmTransmissionsValid()) {
                            insertSingleAttributes.setString(24, getNmImmediateNmTransmissions().toString());
                        } else {
                            insertSingleAttributes.setNull(24, Types.VARCHAR);
                        }
                        if (isNmImmediateNmCycleTimeValid()) {
                            insertSingleAttributes.setDouble(25, getNmImmediateNmCycleTime());
                        } else {
                            insertSingleAttributes.setNull(25, Types.DOUBLE);
                        }
                        if (isNmCarWakeUpRxEnabledValid()) {
                            insertSingleAttributes.setBoolean(26, getNmCarWakeUpRxEnabled());
                        } else {
                            insertSingleAttributes.setNull(26, Types.BOOLEAN);
                        }
                        if (isNmCarWakeUpBitPositionValid()) {
                            insertSingleAttributes.setLong(27, getNmCarWakeUpBitPosition());
                        } else {
                            insertSingleAttributes.setNull(27, Types.INTEGER);
                        }
                        if (isNmCarWakeUpFilterEnabledValid()) {
                            insertSingleAttributes.setBoolean(28, getNmCarWakeUpFilterEnabled());
                        } else {
                            insertSingleAttributes.setNull(28, Types.BOOLEAN);
                        }
                        if (isNmCarWakeUpFilterNodeIdValid()) {
                            insertSingleAttributes.setLong(29, getNmCarWakeUpFilterNodeId());
                        } else {
                            insertSingleAttributes.setNull(29, Types.INTEGER);
                        }

                    // Exactly one inserted row is required. Any other count queues FAILED_UPDATE
                    // and returns before the commit. The finally block then rolls back a
                    // transaction this call began, and m_dbId stays negative.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                        
                        /* retrieve the new ID */
                        m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    // A failed insert is queued rather than thrown, and the entity stays
                    // non-persistent.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                /* handle custom database entries */
                this.dbSaveCustomAttributes();

                /* add object to the pool */
                accessor.getPersistentEntityCache().addEntity(this);

                /* handle one-to-many references */
                this.dbSaveNmNode(DB_SAVE_ENTITY);

                /* handle references */
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        /* handle one-to-one references */
                        this.dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);

                        /* handle one-to-many references */
                        this.dbSaveNmNode(DB_SAVE_ASSOCIATIONS);

                        /* handle one-to-one references of derived members */
                        this.dbSaveNmConfig(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                /* Update single attributes */
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CanNmCluster_updateSingleAttributes");
                try {
                        if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("CanNmCluster_updateSingleAttributes",
                                accessor.createUpdateRow("SYS2_NmCluster", "ID", "NmCluster_Type", new String[] { "nmSynchronizingNetwork", "nmChannelSleepMaster", "nmChannelId",
                                        "nmPncParticipation", "nmNodeIdEnabled", "nmRepeatMsgIndEnabled", "nmNodeDetectionEnabled", "pncClusterVectorLength", "category",
                                        "uuid", "shortName", "nmChannelActive", "nmNetworkTimeout", "nmWaitBusSleepTime", "nmMsgCycleTime", "nmMessageTimeoutTime",
                                        "nmRemoteSleepIndicationTime", "nmRepeatMessageTime", "nmBusloadReductionActive", "nmUserDataLength", "nmCbvPosition", "nmNidPosition",
                                        "nmImmediateNmTransmissions", "nmImmediateNmCycleTime", "nmCarWakeUpRxEnabled", "nmCarWakeUpBitPosition", "nmCarWakeUpFilterEnabled",
                                        "nmCarWakeUpFilterNodeId" }));
                        }

                        // The layout matches the insert: parameter 1 rewrites the discriminator,
                        // parameters 2 to 29 the attributes, and parameter 30 selects the row.
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isNmSynchronizingNetworkValid()) {
                            updateSingleAttributes.setBoolean(2, getNmSynchronizingNetwork());
                        } else {
                            updateSingleAttributes.setNull(2, Types.BOOLEAN);
                        }
                        if (isNmChannelSleepMasterValid()) {
                            updateSingleAttributes.setBoolean(3, getNmChannelSleepMaster());
                        } else {
                            updateSingleAttributes.setNull(3, Types.BOOLEAN);
                        }
                        if (isNmChannelIdValid()) {
                            updateSingleAttributes.setString(4, getNmChannelId().toString());
                        } else {
                            updateSingleAttributes.setNull(4, Types.VARCHAR);
                        }
                        if (isNmPncParticipationValid()) {
                            updateSingleAttributes.setBoolean(5, getNmPncParticipation());
                        } else {
                            updateSingleAttributes.setNull(5, Types.BOOLEAN);
                        }
                        if (isNmNodeIdEnabledValid()) {
                            updateSingleAttributes.setBoolean(6, getNmNodeIdEnabled());
                        } else {
                            updateSingleAttributes.setNull(6, Types.BOOLEAN);
                        }
                        if (isNmRepeatMsgIndEnabledValid()) {
                            updateSingleAttributes.setBoolean(7, getNmRepeatMsgIndEnabled());
                        } else {
                            updateSingleAttributes.setNull(7, Types.BOOLEAN);
                        }
                        if (isNmNodeDetectionEnabledValid()) {
                            updateSingleAttributes.setBoolean(8, getNmNodeDetectionEnabled());
                        } else {
                            updateSingleAttributes.setNull(8, Types.BOOLEAN);
                        }
                        if (isPncClusterVectorLengthValid()) {
                            updateSingleAttributes.setLong(9, getPncClusterVectorLength());
                        } else {
                            updateSingleAttributes.setNull(9, Types.INTEGER);
                        }
                        if (isCategoryValid()) {
                            updateSingleAttributes.setString(10, getCategory());
                        } else {
                            updateSingleAttributes.setNull(10, Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            updateSingleAttributes.setString(11, getUuid());
                        } else {
                            updateSingleAttributes.setNull(11, Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            updateSingleAttributes.setString(12, getShortName());
                        } else {
                            updateSingleAttributes.setNull(12, Types.VARCHAR);
                        }
                        if (isNmChannelActiveValid()) {
                            updateSingleAttributes.setBoolean(13, getNmChannelActive());
                        } else {
                            updateSingleAttributes.setNull(13, Types.BOOLEAN);
                        }
                        if (isNmNetworkTimeoutValid()) {
                            updateSingleAttributes.setDouble(14, getNmNetworkTimeout());
                        } else {
                            updateSingleAttributes.setNull(14, Types.DOUBLE);
                        }
                        if (isNmWaitBusSleepTimeValid()) {
                            updateSingleAttributes.setDouble(15, getNmWaitBusSleepTime());
                        } else {
                            updateSingleAttributes.setNull(15, Types.DOUBLE);
                        }
                        if (isNmMsgCycleTimeValid()) {
                            updateSingleAttributes.setDouble(16, getNmMsgCycleTime());
                        } else {
                            updateSingleAttributes.setNull(16, Types.DOUBLE);
                        }
                        if (isNmMessageTimeoutTimeValid()) {
                            updateSingleAttributes.setDouble(17, getNmMessageTimeoutTime());
                        } else {
                            updateSingleAttributes.setNull(17, Types.DOUBLE);
                        }
                        if (isNmRemoteSleepIndicationTimeValid()) {
                            updateSingleAttributes.setDouble(18, getNmRemoteSleepIndicationTime());
                        } else {
                            updateSingleAttributes.setNull(18, Types.DOUBLE);
                        }
                        if (isNmRepeatMessageTimeValid()) {
                            updateSingleAttributes.setDouble(19, getNmRepeatMessageTime());
                        } else {
                            updateSingleAttributes.setNull(19, Types.DOUBLE);
                        }
                        if (isNmBusloadReductionActiveValid()) {
                            updateSingleAttributes.setBoolean(20, getNmBusloadReductionActive());
                        } else {
                            updateSingleAttributes.setNull(20, Types.BOOLEAN);
                        }
                        if (isNmUserDataLengthValid()) {
                            updateSingleAttributes.setLong(21, getNmUserDataLength());
                        } else {
                            updateSingleAttributes.setNull(21, Types.INTEGER);
                        }
                        if (isNmCbvPositionValid()) {
                            updateSingleAttributes.setLong(22, getNmCbvPosition());
                        } else {
                            updateSingleAttributes.setNull(22, Types.INTEGER);
                        }
                        if (isNmNidPositionValid()) {
                            updateSingleAttributes.setLong(23, getNmNidPosition());
                        } else {
                            updateSingleAttributes.setNull(23, Types.INTEGER);
                        }
                        if (isNmImmediateNmTransmissionsValid()) {
                            updateSingleAttributes.setString(24, getNmImmediateNmTransmissions().toString());
                        } else {
                            updateSingleAttributes.setNull(24, Types.VARCHAR);
                        }
                        if (isNmImmediateNmCycleTimeValid()) {
                            updateSingleAttributes.setDouble(25, getNmImmediateNmCycleTime());
                        } else {
                            updateSingleAttributes.setNull(25, Types.DOUBLE);
                        }
                        if (isNmCarWakeUpRxEnabledValid()) {
                            updateSingleAttributes.setBoolean(26, getNmCarWakeUpRxEnabled());
                        } else {
                            updateSingleAttributes.setNull(26, Types.BOOLEAN);
                        }
                        if (isNmCarWakeUpBitPositionValid()) {
                            updateSingleAttributes.setLong(27, getNmCarWakeUpBitPosition());
                        } else {
                            updateSingleAttributes.setNull(27, Types.INTEGER);
                        }
                        if (isNmCarWakeUpFilterEnabledValid()) {
                            updateSingleAttributes.setBoolean(28, getNmCarWakeUpFilterEnabled());
                        } else {
                            updateSingleAttributes.setNull(28, Types.BOOLEAN);
                        }
                        if (isNmCarWakeUpFilterNodeIdValid()) {
                            updateSingleAttributes.setLong(29, getNmCarWakeUpFilterNodeId());
                        } else {
                            updateSingleAttributes.setNull(29, Types.INTEGER);
                        }

                        // The row ID is parameter 30, one past the discriminator and the 28
                        // attribute parameters.
                        updateSingleAttributes.setLong(30, m_dbId);
                    // Exactly one row must change. Zero rows, for instance when no row has this ID
                    // any more, queues an error and skips the commit.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_NmCluster"));
                        return;
                    }

                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            // Only a transaction this call began is committed. Inside a caller's transaction, the
            // caller commits.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }

        } catch (SQLException e) {
            // SQL failures are queued on the database and not thrown to the caller.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // This fires only when the commit was not reached, such as on an early return or an
            // exception, and it rolls back only what this call began. A caller's open transaction
            // is never rolled back here.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

    }

    /**
     * DB delete method: Delete this object from the associated TresosDB instance. Deleted objects can not be re-saved.
     * 
     * @throws TresosDBException
     *             if any error occurred
     */
    public void dbDelete() throws TresosDBException {
        // A non-persistent entity has no row, so deleting it does nothing.
        if (!dbIsPersistent()) {
            return;
        }

        /* unset references */
        this.unsetAllNmNode();

        // References are cleared before the row is removed, while the entity still has its ID and
        // database.
        this.unsetAllCommunicationCluster();

        this.unsetAllNmConfig();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        /* remove custom attributes */
        this.dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            /* remove object from database */
            try {
                /* single attributes */
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CanNmCluster_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                        removeSingleAttributes = accessor.createPreparedStatement("CanNmCluster_removeSingleAttributes",
                                accessor.deleteRowById("SYS2_NmCluster", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);

                // The affected row count is not checked, so a row that is already gone queues no
                // error.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A failed delete is queued, and the transaction below is still committed.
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

        // The cache entry is dropped and the entity detached whether or not the delete succeeded.
        // Afterwards dbSave() returns at once, because no database is set.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        // -1 means no row, the same state as an entity that was never saved.
        m_dbId = -1;
    }

    /**
     * DB factory method: Returns the TresosDBFactory of the object
     * 
     * @return the factory
     */
    public ITresosDBFactory dbGetFactory() {
        // This is always the shared factory instance, whatever database the entity is attached to.
        return TresosDBFactory.getInstance();
    }

    /**
     * Simple Method: setNmChannelActive Determines whether the NM-Channel is used. IN: boolean OUT: void
     * 
     * @param nmChannelActive
     *            - New value for NmChannelActive
     * @throws TresosDBException
     *             if any error occurred
     */
    synchronized public void setNmChannelActive(final boolean nmChannelActive) throws TresosDBException {
        m_nmChannelActive = nmChannelActive;
        // Setting a value also marks it valid. Once the entity is persistent, each setter call
        // runs a full-row update, so setting ten attributes means ten updates. A new attribute
        // needs a bit that no other attribute uses; the highest in use is 0x8000.
        m_validMask |= 0x1;
        dbSave();
    }

    /**
     * Simple Method: getNmChannelActive Determines whether the NM-Channel is used. IN: void OUT: boolean
     * 
     * @return the value for NmChannelActive
     */
    synchronized public boolean getNmChannelActive() {
        return m_nmChannelActive;
    }

    /**
     * Simple Method: getValidNmChannelActive Determines whether the NM-Channel is used. IN: void OUT: boolean
     * 
     * @return the value for NmChannelActive
     * @throws TresosDBException
     *             if the attribute has not been set
     */
    synchronized public boolean getValidNmChannelActive() throws TresosDBException {
        // This throws instead of handing back the default false for a value that was never set.
        if (!isNmChannelActiveValid()) {
            throw newInvalidQueryException("NmChannelActive");
        }

        return getNmChannelActive();
    }

    /**
     * Simple Method: isNmChannelActiveValid Determines if NmChannelActive is valid. IN: void OUT: boolean
     * 
     * @return true, if NmChannelActive has been set
     */
    synchronized public boolean isNmChannelActiveValid() {
        return (m_validMask & 0x1) == 0x1;
    }

    /**
     * Simple Method: isNmChannelActiveOptional: Determines if this attribute is allowed to be invalid
     * 
     * @return true, if this attribute is optional
     */
    synchronized public boolean isNmChannelActiveOptional() {
        // The flag is fixed per attribute. NmChannelActive may be left unset, unlike
        // NmNetworkTimeout.
        return true;
    }

    /**
     * see {@link #setNmChannelActive(boolean)}
     * 
     * @throws TresosDBException
     *             if any error occurred
     */
    synchronized public void setNmChannelActiveInvalid() throws TresosDBException {
        // Clearing the bit keeps the old value in the field: getNmChannelActive still returns it,
        // while getValidNmChannelActive throws. ~0x1L is 0xFFFFFFFFFFFFFFFE, so only this bit of
        // the 64-bit mask is cleared.
        m_validMask &= ~0x1L;
        dbSave();
    }

    /**
     * Simple Method: setNmNetworkTimeout Time until the Bus-Sleep-Mode of the network is reached (in case no NM message is received or transmitted). The timeout
     * is started again on receiption of a NM message of another node. IN: double OUT: void
     * 
     * @param nmNetworkTimeout
     *            - New value for NmNetworkTimeout
     * @throws TresosDBException
     *             if any error occurred
     */
    synchronized public void setNmNetworkTimeout(final double nmNetworkTimeout) throws TresosDBException {
        m_nmNetworkTimeout = nmNetworkTimeout;
        m_validMask |= 0x2;
        dbSave();
    }

    /**
     * Simple Method: getNmNetworkTimeout Time until the Bus-Sleep-Mode of the network is reached (in case no NM message is received or transmitted). The timeout
     * is started again on receiption of a NM message of another node. IN: void OUT: double
     * 
     * @return the value for NmNetworkTimeout
     */
    synchronized public double getNmNetworkTimeout() {
        // The raw field is returned whether or not it is valid. That is 0.0 before any set, or the
        // last value after setNmNetworkTimeoutInvalid. Use getValidNmNetworkTimeout to fail on an
        // unset value.
        return m_nmNetworkTimeout;
    }

    /**
     * Simple Method: getValidNmNetworkTimeout Time until the Bus-Sleep-Mode of the network is reached (in case no NM message is received or transmitted). The timeout
     * is started again on receiption of a NM message of another node. IN: void OUT: double
     * 
     * @return the value for NmNetworkTimeout
     * @throws TresosDBException
     *             if the attribute has not been set
     */
    synchronized public double getValidNmNetworkTimeout() throws TresosDBException {
        if (!isNmNetworkTimeoutValid()) {
            throw newInvalidQueryException("NmNetworkTimeout");
        }

        return getNmNetworkTimeout();
    }

    /**
     * Simple Method: isNmNetworkTimeoutValid Time until the Bus-Sleep-Mode of the network is reached (in case no NM message is received or transmitted). The timeout
     * is started again on receiption of a NM message of another node. IN: void OUT: boolean
     * 
     * @return true, if NmNetworkTimeout has been set
     */
    synchronized public boolean isNmNetworkTimeoutValid() {
        return (m_validMask & 0x2) == 0x2;
    }

    /**
     * Simple Method: isNmNetworkTimeoutOptional: Determines if this attribute is allowed to be invalid
     * 
     * @return true, if this attribute is optional
     */
    synchronized public boolean isNmNetworkTimeoutOptional() {
        // This attribute is required, as are the other timing values except
        // NmImmediateNmCycleTime.
        return false;
    }

    /**
     * see {@link #setNmNetworkTimeout(double)}
     * 
     * @throws TresosDBException
     *             if any error occurred
     */
    synchronized public void setNmNetworkTimeoutInvalid() throws TresosDBException {
        m_validMask &= ~0x2L;
        dbSave();
    }

    /**
     * Simple Method: setNmWaitBusSleepTime Max. time to wait for the bus sleep (after the network has left the prepare-bus-sleep mode); additional to the
     * NmNetworkTimeout IN: double OUT: void
     * 
     * @param nmWaitBusSleepTime
     *            - New value for NmWaitBusSleepTime
     * @throws TresosDBException
     *             if any error occurred
     */
    synchronized public void setNmWaitBusSleepTime(final double nmWaitBusSleepTime) throws TresosDBException {
        m_nmWaitBusSleepTime = nmWaitBusSleepTime;
        m_validMask |= 0x4;
        dbSave();
    }

    /**
     * Simple Method: getNmWaitBusSleepTime Max. time to wait for the bus sleep (after the network has left the prepare-bus-sleep mode); additional to the
     * NmNetworkTimeout IN: void OUT: double
     * 
     * @return the value for NmWaitBusSleepTime
     */
    synchronized public double getNmWaitBusSleepTime() {
        return m_nmWaitBusSleepTime;
    }

    /**
     * Simple Method: getValidNmWaitBusSleepTime Max. time to wait for the bus sleep (after the network has left the prepare-bus-sleep mode); additional to the
     * NmNetworkTimeout IN: void OUT: double
     * 
     * @return the value for NmWaitBusSleepTime
     * @throws TresosDBException
     *             if the attribute has not been set
     */
    synchronized public double getValidNmWaitBusSleepTime() throws TresosDBException {
        if (!isNmWaitBusSleepTimeValid()) {
            throw newInvalidQueryException("NmWaitBusSleepTime");
        }

        return getNmWaitBusSleepTime();
    }

    /**
     * Simple Method: isNmWaitBusSleepTimeValid Max. time to wait for the bus sleep (after the network has left the prepare-bus-sleep mode); additional to the
     * NmNetworkTimeout IN: void OUT: boolean
     * 
     * @return true, if NmWaitBusSleepTime has been set
     */
    synchronized public boolean isNmWaitBusSleepTimeValid() {
        return (m_validMask & 0x4) == 0x4;
    }

    /**
     * Simple Method: isNmWaitBusSleepTimeOptional: Determines if this attribute is allowed to be invalid
     * 
     * @return true, if this attribute is optional
     */
    synchronized public boolean isNmWaitBusSleepTimeOptional() {
        return false;
    }

    /**
     * see {@link #setNmWaitBusSleepTime(double)}
     * 
     * @throws TresosDBException
     *             if any error occurred
     */
    synchronized public void setNmWaitBusSleepTimeInvalid() throws TresosDBException {
        m_validMask &= ~0x4L;
        dbSave();
    }

    /**
     * Simple Method: setNmMsgCycleTime Time period between the transmission of repeated NM-messages. IN: double OUT: void
     * 
     * @param nmMsgCycleTime
     *            - New value for NmMsgCycleTime
     * @throws TresosDBException
     *             if any error occurred
     */
    synchronized public void setNmMsgCycleTime(final double nmMsgCycleTime) throws TresosDBException {
        m_nmMsgCycleTime = nmMsgCycleTime;
        m_validMask |= 0x8;
        dbSave();
    }

    /**
     * Simple Method: getNmMsgCycleTime Time period between the transmission of repeated NM-messages. IN: void OUT: double
     * 
     * @return the value for NmMsgCycleTime
     */
    synchronized public double getNmMsgCycleTime() {
        return m_nmMsgCycleTime;
    }

    /**
     * Simple Method: getValidNmMsgCycleTime Time period between the transmission of repeated NM-messages. IN: void OUT: double
     * 
     * @return the value for NmMsgCycleTime
     * @throws TresosDBException
     *             if the attribute has not been set
     */
    synchronized public double getValidNmMsgCycleTime() throws TresosDBException {
        if (!isNmMsgCycleTimeValid()) {
            throw newInvalidQueryException("NmMsgCycleTime");
        }

        return getNmMsgCycleTime();
    }

    /**
     * Simple Method: isNmMsgCycleTimeValid Time period between the transmission of repeated NM-messages. IN: void OUT: boolean
     * 
     * @return true, if NmMsgCycleTime has been set
     */
    synchronized public boolean isNmMsgCycleTimeValid() {
        return (m_validMask & 0x8) == 0x8;
    }

    /**
     * Simple Method: isNmMsgCycleTimeOptional: Determines if this attribute is allowed to be invalid
     * 
     * @return true, if this attribute is optional
     */
    synchronized public boolean isNmMsgCycleTimeOptional() {
        return false;
    }

    /**
     * see {@link #setNmMsgCycleTime(double)}
     * 
     * @throws TresosDBException
     *             if any error occurred
     */
    synchronized public void setNmMsgCycleTimeInvalid() throws TresosDBException {
        m_validMask &= ~0x8L;
        dbSave();
    }

    /**
     * Simple Method: setNmMessageTimeoutTime Defines timeout for RING-message. IN: double OUT: void
     * 
     * @param nmMessageTimeoutTime
     *            - New value for NmMessageTimeoutTime
     * @throws TresosDBException
     *             if any error occurred
     */
    synchronized public void setNmMessageTimeoutTime(final double nmMessageTimeoutTime) throws TresosDBException {
        m_nmMessageTimeoutTime = nmMessageTimeoutTime;
        m_validMask |= 0x10;
        dbSave();
    }

    /**
     * Simple Method: getNmMessageTimeoutTime Defines timeout for RING-message. IN: void OUT: double
     * 
     * @return the value for NmMessageTimeoutTime
     */
    synchronized public double getNmMessageTimeoutTime() {
        return m_nmMessageTimeoutTime;
    }

    /**
     * Simple Method: getValidNmMessageTimeoutTime Defines timeout for RING-message. IN: void OUT: double
     * 
     * @return the value for NmMessageTimeoutTime
     * @throws TresosDBException
     *             if the attribute has not been set
     */
    synchronized public double getValidNmMessageTimeoutTime() throws TresosDBException {
        if (!isNmMessageTimeoutTimeValid()) {
            throw newInvalidQueryException("NmMessageTimeoutTime");
        }

        return getNmMessageTimeoutTime();
    }

    /**
     * Simple Method: isNmMessageTimeoutTimeValid Defines timeout for RING-message. IN: void OUT: boolean
     * 
     * @return true, if NmMessageTimeoutTime has been set
     */
    synchronized public boolean isNmMessageTimeoutTimeValid() {
        return (m_validMask & 0x10) == 0x10;
    }

    /**
     * Simple Method: isNmMessageTimeoutTimeOptional: Determines if this attribute is allowed to be invalid
     * 
     * @return true, if this attribute is optional
     */
    synchronized public boolean isNmMessageTimeoutTimeOptional() {
        return false;
    }

    /**
     * see {@link #setNmMessageTimeoutTime(double)}
     * 
     * @throws TresosDBException
     *             if any error occurred
     */
    synchronized public void setNmMessageTimeoutTimeInvalid() throws TresosDBException {
        m_validMask &= ~0x10L;
        dbSave();
    }

    /**
     * Simple Method: setNmRemoteSleepIndicationTime Time required of bus silence for the remote-sleep indication. IN: double OUT: void
     * 
     * @param nmRemoteSleepIndicationTime
     *            - New value for NmRemoteSleepIndicationTime
     * @throws TresosDBException
     *             if any error occurred
     */
    synchronized public void setNmRemoteSleepIndicationTime(final double nmRemoteSleepIndicationTime) throws TresosDBException {
        m_nmRemoteSleepIndicationTime = nmRemoteSleepIndicationTime;
        m_validMask |= 0x20;
        dbSave();
    }

    /**
     * Simple Method: getNmRemoteSleepIndicationTime Time required of bus silence for the remote-sleep indication. IN: void OUT: double
     * 
     * @return the value for NmRemoteSleepIndicationTime
     */
    synchronized public double getNmRemoteSleepIndicationTime() {
        return m_nmRemoteSleepIndicationTime;
    }

    /**
     * Simple Method: getValidNmRemoteSleepIndicationTime Time required of bus silence for the remote-sleep indication. IN: void OUT: double
     * 
     * @return the value for NmRemoteSleepIndicationTime
     * @throws TresosDBException
     *             if the attribute has not been set
     */
    synchronized public double getValidNmRemoteSleepIndicationTime() throws TresosDBException {
        if (!isNmRemoteSleepIndicationTimeValid()) {
            throw newInvalidQueryException("NmRemoteSleepIndicationTime");
        }

        return getNmRemoteSleepIndicationTime();
    }

    /**
     * Simple Method: isNmRemoteSleepIndicationTimeValid Time required of bus silence for the remote-sleep indication. IN: void OUT: boolean
     * 
     * @return true, if NmRemoteSleepIndicationTime has been set
     */
    synchronized public boolean isNmRemoteSleepIndicationTimeValid() {
        return (m_validMask & 0x20) == 0x20;
    }

    /**
     * Simple Method: isNmRemoteSleepIndicationTimeOptional: Determines if this attribute is allowed to be invalid
     * 
     * @return true, if this attribute is optional
     */
    synchronized public boolean isNmRemoteSleepIndicationTimeOptional() {
        return false;
    }

    /**
     * see {@link #setNmRemoteSleepIndicationTime(double)}
     * 
     * @throws TresosDBException
     *             if any error occurred
     */
    synchronized public void setNmRemoteSleepIndicationTimeInvalid() throws TresosDBException {
        m_validMask &= ~0x20L;
        dbSave();
    }

    /**
     * Simple Method: setNmRepeatMessageTime Defines time while in prepare-bus-sleep mode that the REPEAT-MESSAGE state is maintained; small impact on the
     * bus-sleep time; during this time the network can be synchronized IN: double OUT: void
     * 
     * @param nmRepeatMessageTime
     *            - New value for NmRepeatMessageTime
     * @throws TresosDBException
     *             if any error occurred
     */
    synchronized public void setNmRepeatMessageTime(final double nmRepeatMessageTime) throws TresosDBException {
        m_nmRepeatMessageTime = nmRepeatMessageTime;
        m_validMask |= 0x40;
        dbSave();
    }

    /**
     * Simple Method: getNmRepeatMessageTime Defines time while in prepare-bus-sleep mode that the REPEAT-MESSAGE state is maintained; small impact on the
     * bus-sleep time; during this time the network can be synchronized IN: void OUT: double
     * 
     * @return the value for NmRepeatMessageTime
     */
    synchronized public double getNmRepeatMessageTime() {
        return m_nmRepeatMessageTime;
    }

    /**
     * Simple Method: getValidNmRepeatMessageTime Defines time while in prepare-bus-sleep mode that the REPEAT-MESSAGE state is maintained; small impact on the
     * bus-sleep time; during this time the network can be synchronized IN: void OUT: double
     * 
     * @return the value for NmRepeatMessageTime
     * @throws TresosDBException
     *             if the attribute has not been set
     */
    synchronized public double getValidNmRepeatMessageTime() throws TresosDBException {
        if (!isNmRepeatMessageTimeValid()) {
            throw newInvalidQueryException("NmRepeatMessageTime");
        }

        return getNmRepeatMessageTime();
    }

    /**
     * Simple Method: isNmRepeatMessageTimeValid Defines time while in prepare-bus-sleep mode that the REPEAT-MESSAGE state is maintained; small impact on the
     * bus-sleep time; during this time the network can be synchronized IN: void OUT: boolean
     * 
     * @return true, if NmRepeatMessageTime has been set
     */
    synchronized public boolean isNmRepeatMessageTimeValid() {
        return (m_validMask & 0x40) == 0x40;
    }

    /**
     * Simple Method: isNmRepeatMessageTimeOptional: Determines if this attribute is allowed to be invalid
     * 
     * @return true, if this attribute is optional
     */
    synchronized public boolean isNmRepeatMessageTimeOptional() {
        return false;
    }

    /**
     * see {@link #setNmRepeatMessageTime(double)}
     * 
     * @throws TresosDBException
     *             if any error occurred
     */
    synchronized public void setNmRepeatMessageTimeInvalid() throws TresosDBException {
        m_validMask &= ~0x40L;
        dbSave();
    }

    /**
     * Simple Method: setNmBusloadReductionActive Determines whether the Bus-Load reduction is used. IN: boolean OUT: void
     * 
     * @param nmBusloadReductionActive
     *            - New value for NmBusloadReductionActive
     * @throws TresosDBException
     *             if any error occurred
     */
    synchronized public void setNmBusloadReductionActive(final boolean nmBusloadReductionActive) throws TresosDBException {
        m_nmBusloadReductionActive = nmBusloadReductionActive;
        m_validMask |= 0x80;
        dbSave();
    }

    /**
     * Simple Method: getNmBusloadReductionActive Determines whether the Bus-Load reduction is used. IN: void OUT: boolean
     * 
     * @return the value for NmBusloadReductionActive
     */
    synchronized public boolean getNmBusloadReductionActive() {
        return m_nmBusloadReductionActive;
    }

    /**
     * Simple Method: getValidNmBusloadReductionActive Determines whether the Bus-Load reduction is used. IN: void OUT: boolean
     * 
     * @return the value for NmBusloadReductionActive
     * @throws TresosDBException
     *             if the attribute has not been set
     */
    synchronized public boolean getValidNmBusloadReductionActive() throws TresosDBException {
        if (!isNmBusloadReductionActiveValid()) {
            throw newInvalidQueryException("NmBusloadReductionActive");
        }

        return getNmBusloadReductionActive();
    }

    /**
     * Simple Method: isNmBusloadReductionActiveValid Determines whether the Bus-Load reduction is used. IN: void OUT: boolean
     * 
     * @return true, if NmBusloadReductionActive has been set
     */
    synchronized public boolean isNmBusloadReductionActiveValid() {
        return (m_validMask & 0x80) == 0x80;
    }

    /**
     * Simple Method: isNmBusloadReductionActiveOptional: Determines if this attribute is allowed to be invalid
     * 
     * @return true, if this attribute is optional
     */
    synchronized public boolean isNmBusloadReductionActiveOptional() {
        return false;
    }

    /**
     * see {@link #setNmBusloadReductionActive(boolean)}
     * 
     * @throws TresosDBException
     *             if any error occurred
     */
    synchronized public void setNmBusloadReductionActiveInvalid() throws TresosDBException {
        m_validMask &= ~0x80L;
        dbSave();
    }

    /**
     * Simple Method: setNmUserDataLength Length of the individual user data in each NM-PDU. IN: long OUT: void
     * 
     * @param nmUserDataLength
     *            - New value for NmUserDataLength
     * @throws TresosDBException
     *             if any error occurred
     */
    synchronized public void setNmUserDataLength(final long nmUserDataLength) throws TresosDBException {
        m_nmUserDataLength = nmUserDataLength;
        m_validMask |= 0x100;
        dbSave();
    }

    /**
     * Simple Method: getNmUserDataLength Length of the individual user data in each NM-PDU. IN: void OUT: long
     * 
     * @return the value for NmUserDataLength
     */
    synchronized public long getNmUserDataLength() {
        // An unset long reads as 0, which looks the same as a stored 0 unless
        // isNmUserDataLengthValid is checked.
        return m_nmUserDataLength;
    }

    /**
     * Simple Method: getValidNmUserDataLength Length of the individual user data in each NM-PDU. IN: void OUT: long
     * 
     * @return the value for NmUserDataLength
     * @throws TresosDBException
     *             if the attribute has not been set
     */
    synchronized public long getValidNmUserDataLength() throws TresosDBException {
        if (!isNmUserDataLengthValid()) {
            throw newInvalidQueryException("NmUserDataLength");
        }

        return getNmUserDataLength();
    }

    /**
     * Simple Method: isNmUserDataLengthValid Length of the individual user data in each NM-PDU. IN: void OUT: boolean
     * 
     * @return true, if NmUserDataLength has been set
     */
    synchronized public boolean isNmUserDataLengthValid() {
        return (m_validMask & 0x100) == 0x100;
    }

    /**
     * Simple Method: isNmUserDataLengthOptional: Determines if this attribute is allowed to be invalid
     * 
     * @return true, if this attribute is optional
     */
    synchronized public boolean isNmUserDataLengthOptional() {
        return true;
    }

    /**
     * see {@link #setNmUserDataLength(long)}
     * 
     * @throws TresosDBException
     *             if any error occurred
     */
    synchronized public void setNmUserDataLengthInvalid() throws TresosDBException {
        m_validMask &= ~0x100L;
        dbSave();
    }

    /**
     * Simple Method: setNmCbvPosition Position of the Control Bit Vector (Octet No.). IN: long OUT: void
     * 
     * @param nmCbvPosition
     *            - New value for NmCbvPosition
     * @throws TresosDBException
     *             if any error occurred
     */
    synchronized public void setNmCbvPosition(final long nmCbvPosition) throws TresosDBException {
        m_nmCbvPosition = nmCbvPosition;
        m_validMask |= 0x200;
        dbSave();
    }

    /**
     * Simple Method: getNmCbvPosition Position of the Control Bit Vector (Octet No.). IN: void OUT: long
     * 
     * @return the value for NmCbvPosition
     */
    synchronized public long getNmCbvPosition() {
        return m_nmCbvPosition;
    }

    /**
     * Simple Method: getValidNmCbvPosition Position of the Control Bit Vector (Octet No.). IN: void OUT: long
     * 
     * @return the value for NmCbvPosition
     * @throws TresosDBException
     *             if the attribute has not been set
     */
    synchronized public long getValidNmCbvPosition() throws TresosDBException {
        if (!isNmCbvPositionValid()) {
            throw newInvalidQueryException("NmCbvPosition");
        }

        return getNmCbvPosition();
    }

    /**
     * Simple Method: isNmCbvPositionValid Position of the Control Bit Vector (Octet No.). IN: void OUT: boolean
     * 
     * @return true, if NmCbvPosition has been set
     */
    synchronized public boolean isNmCbvPositionValid() {
        return (m_validMask & 0x200) == 0x200;
    }

    /**
     * Simple Method: isNmCbvPositionOptional: Determines if this attribute is allowed to be invalid
     * 
     * @return true, if this attribute is optional
     */
    synchronized public boolean isNmCbvPositionOptional() {
        return true;
    }

    /**
     * see {@link #setNmCbvPosition(long)}
     * 
     * @throws TresosDBException
     *             if any error occurred
     */
    synchronized public void setNmCbvPositionInvalid() throws TresosDBException {
        m_validMask &= ~0x200L;
        dbSave();
    }

    /**
     * Simple Method: setNmNidPosition Position of the Node-ID (Octet No.). IN: long OUT: void
     * 
     * @param nmNidPosition
     *            - New value for NmNidPosition
     * @throws TresosDBException
     *             if any error occurred
     */
    synchronized public void setNmNidPosition(final long nmNidPosition) throws TresosDBException {
        m_nmNidPosition = nmNidPosition;
        m_validMask |= 0x400;
        dbSave();
    }

    /**
     * Simple Method: getNmNidPosition Position of the Node-ID (Octet No.). IN: void OUT: long
     * 
     * @return the value for NmNidPosition
     */
    synchronized public long getNmNidPosition() {
        return m_nmNidPosition;
    }

    /**
     * Simple Method: getValidNmNidPosition Position of the Node-ID (Octet No.). IN: void OUT: long
     * 
     * @return the value for NmNidPosition
     * @throws TresosDBException
     *             if the attribute has not been set
     */
    synchronized public long getValidNmNidPosition() throws TresosDBException {
        if (!isNmNidPositionValid()) {
            throw newInvalidQueryException("NmNidPosition");
        }

        return getNmNidPosition();
    }

    /**
     * Simple Method: isNmNidPositionValid Position of the Node-ID (Octet No.). IN: void OUT: boolean
     * 
     * @return true, if NmNidPosition has been set
     */
    synchronized public boolean isNmNidPositionValid() {
        return (m_validMask & 0x400) == 0x400;
    }

    /**
     * Simple Method: isNmNidPositionOptional: Determines if this attribute is allowed to be invalid
     * 
     * @return true, if this attribute is optional
     */
    synchronized public boolean isNmNidPositionOptional() {
        return true;
    }

    /**
     * see {@link #setNmNidPosition(long)}
     * 
     * @throws TresosDBException
     *             if any error occurred
     */
    synchronized public void setNmNidPositionInvalid() throws TresosDBException {
        m_validMask &= ~0x400L;
        dbSave();
    }

    /**
     * Simple Method: setNmImmediateNmTransmissions (none) IN: Long OUT: void
     * 
     * @param nmImmediateNmTransmissions
     *            - New value for NmImmediateNmTransmissions
     * @throws TresosDBException
     *             if any error occurred
     */
    synchronized public void setNmImmediateNmTransmissions(final Long nmImmediateNmTransmissions) throws TresosDBException {
        // Passing null here has the same effect as setNmImmediateNmTransmissionsInvalid, and it is
        // what modelAddAttribute passes for a null value.
        m_nmImmediateNmTransmissions = nmImmediateNmTransmissions;
        /* no update of m_validMask required, 
         * validity is given by a non-null value 
         */
        dbSave();
    }

    /**
     * Simple Method: getNmImmediateNmTransmissions (none) IN: void OUT: Long
     * 
     * @return the value for NmImmediateNmTransmissions
     */
    synchronized public Long getNmImmediateNmTransmissions() {
        // Unlike the primitive getters, this returns null when the value is unset instead of a
        // default.
        return m_nmImmediateNmTransmissions;
    }

    /**
     * Simple Method: getValidNmImmediateNmTransmissions (none) IN: void OUT: Long
     * 
     * @return the value for NmImmediateNmTransmissions
     * @throws TresosDBException
     *             if the attribute has not been set
     */
    synchronized public Long getValidNmImmediateNmTransmissions() throws TresosDBException {
        if (!isNmImmediateNmTransmissionsValid()) {
            throw newInvalidQueryException("NmImmediateNmTransmissions");
        }

        return getNmImmediateNmTransmissions();
    }

    /**
     * Simple Method: isNmImmediateNmTransmissionsValid (none) IN: void OUT: boolean
     * 
     * @return true, if NmImmediateNmTransmissions has been set
     */
    synchronized public boolean isNmImmediateNmTransmissionsValid() {
        /* validity is given by a non-null value */
        return m_nmImmediateNmTransmissions != null;
    }

    /**
     * Simple Method: isNmImmediateNmTransmissionsOptional: Determines if this attribute is allowed to be invalid
     * 
     * @return true, if this attribute is optional
     */
    synchronized public boolean isNmImmediateNmTransmissionsOptional() {
        // The attribute is required, but as a boxed Long it can still be null. The insert and
        // update then store SQL NULL.
        return false;
    }

    /**
     * see {@link #setNmImmediateNmTransmissions(Long)}
     * 
     * @throws TresosDBException
     *             if any error occurred
     */
    synchronized public void setNmImmediateNmTransmissionsInvalid() throws TresosDBException {
        /* no update of m_validMask required,
         * validity is given by a non-null value
         */
        m_nmImmediateNmTransmissions = null;
        dbSave();
    }

    /**
     * Simple Method: setNmImmediateNmCycleTime (none) IN: double OUT: void
     * 
     * @param nmImmediateNmCycleTime
     *            - New value for NmImmediateNmCycleTime
     * @throws TresosDBException
     *             if any error occurred
     */
    synchronized public void setNmImmediateNmCycleTime(final double nmImmediateNmCycleTime) throws TresosDBException {
        m_nmImmediateNmCycleTime = nmImmediateNmCycleTime;
        m_validMask |= 0x800;
        dbSave();
    }

    /**
     * Simple Method: getNmImmediateNmCycleTime (none) IN: void OUT: double
     * 
     * @return the value for NmImmediateNmCycleTime
     */
    synchronized public double getNmImmediateNmCycleTime() {
        return m_nmImmediateNmCycleTime;
    }

    /**
     * Simple Method: getValidNmImmediateNmCycleTime (none) IN: void OUT: double
     * 
     * @return the value for NmImmediateNmCycleTime
     * @throws TresosDBException
     *             if the attribute has not been set
     */
    synchronized public double getValidNmImmediateNmCycleTime() throws TresosDBException {
        if (!isNmImmediateNmCycleTimeValid()) {
            throw newInvalidQueryException("NmImmediateNmCycleTime");
        }

        return getNmImmediateNmCycleTime();
    }

    /**
     * Simple Method: isNmImmediateNmCycleTimeValid (none) IN: void OUT: boolean
     * 
     * @return true, if NmImmediateNmCycleTime has been set
     */
    synchronized public boolean isNmImmediateNmCycleTimeValid() {
        return (m_validMask & 0x800) == 0x800;
    }

    /**
     * Simple Method: isNmImmediateNmCycleTimeOptional: Determines if this attribute is allowed to be invalid
     * 
     * @return true, if this attribute is optional
     */
    synchronized public boolean isNmImmediateNmCycleTimeOptional() {
        return true;
    }

    /**
     * see {@link #setNmImmediateNmCycleTime(double)}
     * 
     * @throws TresosDBException
     *             if any error occurred
     */
    synchronized public void setNmImmediateNmCycleTimeInvalid() throws TresosDBException {
        m_validMask &= ~0x800L;
        dbSave();
    }

    /**
     * Simple Method: setNmCarWakeUpRxEnabled (none) IN: boolean OUT: void
     * 
     * @param nmCarWakeUpRxEnabled
     *            - New value for NmCarWakeUpRxEnabled
     * @throws TresosDBException
     *             if any error occurred
     */
    synchronized public void setNmCarWakeUpRxEnabled(final boolean nmCarWakeUpRxEnabled) throws TresosDBException {
        m_nmCarWakeUpRxEnabled = nmCarWakeUpRxEnabled;
        m_validMask |= 0x1000;
        dbSave();
    }

    /**
     * Simple Method: getNmCarWakeUpRxEnabled (none) IN: void OUT: boolean
     * 
     * @return the value for NmCarWakeUpRxEnabled
     */
    synchronized public boolean getNmCarWakeUpRxEnabled() {
        return m_nmCarWakeUpRxEnabled;
    }

    /**
     * Simple Method: getValidNmCarWakeUpRxEnabled (none) IN: void OUT: boolean
     * 
     * @return the value for NmCarWakeUpRxEnabled
     * @throws TresosDBException
     *             if the attribute has not been set
     */
    synchronized public boolean getValidNmCarWakeUpRxEnabled() throws TresosDBException {
        if (!isNmCarWakeUpRxEnabledValid()) {
            throw newInvalidQueryException("NmCarWakeUpRxEnabled");
        }

        return getNmCarWakeUpRxEnabled();
    }

    /**
     * Simple Method: isNmCarWakeUpRxEnabledValid (none) IN: void OUT: boolean
     *
     * @return true, if NmCarWakeUpRxEnabled has been set
     */
    synchronized public boolean isNmCarWakeUpRxEnabledValid() {
        return (m_validMask & 0x1000) == 0x1000;
    }

    /**
     * Simple Method: isNmCarWakeUpRxEnabledOptional: Determines if this attribute is allowed to be invalid
     * 
     * @return true, if this attribute is optional
     */
    synchronized public boolean isNmCarWakeUpRxEnabledOptional() {
        return true;
    }

    /**
     * see {@link #setNmCarWakeUpRxEnabled(boolean)}
     * 
     * @throws TresosDBException
     *             if any error occurred
     */
    synchronized public void setNmCarWakeUpRxEnabledInvalid() throws TresosDBException {
        m_validMask &= ~0x1000L;
        dbSave();
    }

    /**
     * Simple Method: setNmCarWakeUpBitPosition (none) IN: long OUT: void
     * 
     * @param nmCarWakeUpBitPosition
     *            - New value for NmCarWakeUpBitPosition
     * @throws TresosDBException
     *             if any error occurred
     */
    synchronized public void setNmCarWakeUpBitPosition(final long nmCarWakeUpBitPosition) throws TresosDBException {
        m_nmCarWakeUpBitPosition = nmCarWakeUpBitPosition;
        m_validMask |= 0x2000;
        dbSave();
    }

    /**
     * Simple Method: getNmCarWakeUpBitPosition (none) IN: void OUT: long
     * 
     * @return the value for NmCarWakeUpBitPosition
     */
    synchronized public long getNmCarWakeUpBitPosition() {
        return m_nmCarWakeUpBitPosition;
    }

    /**
     * Simple Method: getValidNmCarWakeUpBitPosition (none) IN: void OUT: long
     * 
     * @return the value for NmCarWakeUpBitPosition
     * @throws TresosDBException
     *             if the attribute has not been set
     */
    synchronized public long getValidNmCarWakeUpBitPosition() throws TresosDBException {
        if (!isNmCarWakeUpBitPositionValid()) {
            throw newInvalidQueryException("NmCarWakeUpBitPosition");
        }

        return getNmCarWakeUpBitPosition();
    }

    /**
     * Simple Method: isNmCarWakeUpBitPositionValid (none) IN: void OUT: boolean
     * 
     * @return true, if NmCarWakeUpBitPosition has been set
     */
    synchronized public boolean isNmCarWakeUpBitPositionValid() {
        return (m_validMask & 0x2000) == 0x2000;
    }

    /**
     * Simple Method: isNmCarWakeUpBitPositionOptional: Determines if this attribute is allowed to be invalid
     * 
     * @return true, if this attribute is optional
     */
    synchronized public boolean isNmCarWakeUpBitPositionOptional() {
        return true;
    }

    /**
     * see {@link #setNmCarWakeUpBitPosition(long)}
     * 
     * @throws TresosDBException
     *             if any error occurred
     */
    synchronized public void setNmCarWakeUpBitPositionInvalid() throws TresosDBException {
        m_validMask &= ~0x2000L;
        dbSave();
    }

    /**
     * Simple Method: setNmCarWakeUpFilterEnabled (none) IN: boolean OUT: void
     * 
     * @param nmCarWakeUpFilterEnabled
     *            - New value for NmCarWakeUpFilterEnabled
     * @throws TresosDBException
     *             if any error occurred
     */
    synchronized public void setNmCarWakeUpFilterEnabled(final boolean nmCarWakeUpFilterEnabled) throws TresosDBException {
        m_nmCarWakeUpFilterEnabled = nmCarWakeUpFilterEnabled;
        m_validMask |= 0x4000;
        dbSave();
    }

    /**
     * Simple Method: getNmCarWakeUpFilterEnabled (none) IN: void OUT: boolean
     * 
     * @return the value for NmCarWakeUpFilterEnabled
     */
    synchronized public boolean getNmCarWakeUpFilterEnabled() {
        return m_nmCarWakeUpFilterEnabled;
    }

    /**
     * Simple Method: getValidNmCarWakeUpFilterEnabled (none) IN: void OUT: boolean
     * 
     * @return the value for NmCarWakeUpFilterEnabled
     * @throws TresosDBException
     *             if the attribute has not been set
     */
    synchronized public boolean getValidNmCarWakeUpFilterEnabled() throws TresosDBException {
        if (!isNmCarWakeUpFilterEnabledValid()) {
            throw newInvalidQueryException("NmCarWakeUpFilterEnabled");
        }

        return getNmCarWakeUpFilterEnabled();
    }

    /**
     * Simple Method: isNmCarWakeUpFilterEnabledValid (none) IN: void OUT: boolean
     *
     * @return true, if NmCarWakeUpFilterEnabled has been set
     */
    synchronized public boolean isNmCarWakeUpFilterEnabledValid() {
        return (m_validMask & 0x4000) == 0x4000;
    }

    /**
     * Simple Method: isNmCarWakeUpFilterEnabledOptional: Determines if this attribute is allowed to be invalid
     * 
     * @return true, if this attribute is optional
     */
    synchronized public boolean isNmCarWakeUpFilterEnabledOptional() {
        return true;
    }

    /**
     * see {@link #setNmCarWakeUpFilterEnabled(boolean)}
     * 
     * @throws TresosDBException
     *             if any error occurred
     */
    synchronized public void setNmCarWakeUpFilterEnabledInvalid() throws TresosDBException {
        m_validMask &= ~0x4000L;
        dbSave();
    }

    /**
     * Simple Method: setNmCarWakeUpFilterNodeId (none) IN: long OUT: void
     * 
     * @param nmCarWakeUpFilterNodeId
     *            - New value for NmCarWakeUpFilterNodeId
     * @throws TresosDBException
     *             if any error occurred
     */
    synchronized public void setNmCarWakeUpFilterNodeId(final long nmCarWakeUpFilterNodeId) throws TresosDBException {
        m_nmCarWakeUpFilterNodeId = nmCarWakeUpFilterNodeId;
        // 0x8000 is the sixteenth and highest mask bit in use.
        m_validMask |= 0x8000;
        dbSave();
    }

    /**
     * Simple Method: getNmCarWakeUpFilterNodeId (none) IN: void OUT: long
     * 
     * @return the value for NmCarWakeUpFilterNodeId
     */
    synchronized public long getNmCarWakeUpFilterNodeId() {
        return m_nmCarWakeUpFilterNodeId;
    }

    /**
     * Simple Method: getValidNmCarWakeUpFilterNodeId (none) IN: void OUT: long
     * 
     * @return the value for NmCarWakeUpFilterNodeId
     * @throws TresosDBException
     *             if the attribute has not been set
     */
    synchronized public long getValidNmCarWakeUpFilterNodeId() throws TresosDBException {
        if (!isNmCarWakeUpFilterNodeIdValid()) {
            throw newInvalidQueryException("NmCarWakeUpFilterNodeId");
        }

        return getNmCarWakeUpFilterNodeId();
    }

    /**
     * Simple Method: isNmCarWakeUpFilterNodeIdValid (none) IN: void OUT: boolean
     * 
     * @return true, if NmCarWakeUpFilterNodeId has been set
     */
    synchronized public boolean isNmCarWakeUpFilterNodeIdValid() {
        return (m_validMask & 0x8000) == 0x8000;
    }

    /**
     * Simple Method: isNmCarWakeUpFilterNodeIdOptional: Determines if this attribute is allowed to be invalid
     * 
     * @return true, if this attribute is optional
     */
    synchronized public boolean isNmCarWakeUpFilterNodeIdOptional() {
        return true;
    }

    /**
     * see {@link #setNmCarWakeUpFilterNodeId(long)}
     * 
     * @throws TresosDBException
     *             if any error occurred
     */
    synchronized public void setNmCarWakeUpFilterNodeIdInvalid() throws TresosDBException {
        m_validMask &= ~0x8000L;
        dbSave();
    }

    public static List<Class<? extends IEntity>> getParentTypes() {
        // These are the types that may contain this cluster. modelGetParent resolves only the
        // NmConfig one.
        return Arrays.<Class<? extends IEntity>> asList(IARPackage.class, IAUTOSAR.class, INmConfig.class);
    }

    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        // Only an owning NmConfig counts as the parent. With none this returns null, and dbSave
        // then skips its same-database check.
        parent = (IClassEntity) getNmConfig();
        if (parent != null) {
            return parent;
        }

        return null;
    }

    @Override
    public boolean modelHasParent() {
        // This is true only when an NmConfig owns this cluster.
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // The new object has a new random UUID, no short name and no database.
        return new CanNmCluster();
    }

    @Override
    public String modelGetName(final IClassEntity entity) {
        // Only NmNode children owned by this cluster get a name. Any other entity gets null.
        if (entity instanceof INmNode && entity.modelGetParent() == this) {
            return "nmNode";
        }

        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        // The list is built on the first call and shared by all instances as an unmodifiable list.
        if (s_modelChildNames == null) {
            final List<String> modelChildNames = Arrays.asList("nmNode");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        // getNmNodes_ is a map, and only its values are returned, in the map's iteration order.
        results.addAll(this.getNmNodes_().values());
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(final String name) {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            case "nmNode": {
                results.addAll(this.getNmNodes_().values());
                return results;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    @Override
    public void modelAddChild(final String name, final IClassEntity child) {
        switch (name) {
            case "nmNode": {
                // The type is checked first, so a wrong child fails with a message naming INmNode
                // rather than with a ClassCastException.
                if (!(child instanceof INmNode)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + INmNode.class.getSimpleName());
                }
                this.addNmNode((INmNode) child);
                return;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    @SuppressWarnings("unlikely-arg-type")
    @Override
    public void modelRemoveChild(final String name, final IClassEntity child) {
        switch (name) {
            case "nmNode": {
                if (!(child instanceof INmNode)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + INmNode.class.getSimpleName());
                }
                this.removeNmNode((INmNode) child);
                return;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    @Override
    public boolean modelIsSingleValueChild(final String name) {
        switch (name) {
            case "nmNode": {
                return false;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(final String name) {
        switch (name) {
            case "nmNode": {
                return false;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    @Override
    public boolean modelIsChildOrdered(final String name) {
        switch (name) {
            case "nmNode": {
                return false;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(final String name) {
        switch (name) {
            case "nmNode": {
                return INmNode.class;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            final List<String> modelReferenceNames = Arrays.asList("communicationCluster");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences() {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        // The list is empty when no communication cluster is set.
        if (this.getCommunicationCluster() != null) {
            results.add((IClassEntity) this.getCommunicationCluster());
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(final String name) {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            case "communicationCluster": {
                if (this.getCommunicationCluster() != null) {
                    results.add((IClassEntity) this.getCommunicationCluster());
                }
                return results;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(final String name) {
        switch (name) {
            case "communicationCluster": {
                return false;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(final String name) {
        switch (name) {
            case "communicationCluster": {
                return true;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(final String name) {
        switch (name) {
            case "communicationCluster": {
                return false;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }

    @Override
    public void modelAddReference(final String name, final IClassEntity ref) {
        switch (name) {
            case "communicationCluster": {
                if (!(ref instanceof ICommunicationCluster)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationCluster.class.getSimpleName());
                }
                // The reference holds one value, so this replaces any cluster set earlier.
                this.setCommunicationCluster((ICommunicationCluster) ref);
                return;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }

    @SuppressWarnings("unlikely-arg-type")
    @Override
    public void modelRemoveReference(final String name, final IClassEntity ref) {
        switch (name) {
            case "communicationCluster": {
                if (!(ref instanceof ICommunicationCluster)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationCluster.class.getSimpleName());
                }
                // The ref is only type-checked. Whatever cluster is currently set is cleared, even
                // if it differs from ref.
                this.setCommunicationCluster(null);
                return;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }

    @Override
    public boolean modelIsSingleValueReference(final String name) {
        switch (name) {
            case "communicationCluster": {
                return true;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }

    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(final String name) {
        switch (name) {
            case "communicationCluster": {
                return ICommunicationCluster.class;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            // These are the same names, in the same order, as the load, insert and update column
            // arrays. A new attribute must go into all four lists and into each switch below.
            final List<String> modelAttributeNames = Arrays.asList("nmSynchronizingNetwork", "nmChannelSleepMaster", "nmChannelId",
                    "nmPncParticipation", "nmNodeIdEnabled", "nmRepeatMsgIndEnabled", "nmNodeDetectionEnabled",
                    "pncClusterVectorLength", "category", "uuid", "shortName", "nmChannelActive", "nmNetworkTimeout",
                    "nmWaitBusSleepTime", "nmMsgCycleTime", "nmMessageTimeoutTime", "nmRemoteSleepIndicationTime",
                    "nmRepeatMessageTime", "nmBusloadReductionActive", "nmUserDataLength", "nmCbvPosition", "nmNidPosition",
                    "nmImmediateNmTransmissions", "nmImmediateNmCycleTime", "nmCarWakeUpRxEnabled", "nmCarWakeUpBitPosition",
                    "nmCarWakeUpFilterEnabled", "nmCarWakeUpFilterNodeId");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(final String name) {
        // An invalid attribute yields an empty list, a valid one a single element, and an unknown
        // name throws.
        final List<Object> results = new LinkedList<Object>();
        switch (name) {
            case "nmSynchronizingNetwork": {
                if (this.isNmSynchronizingNetworkValid()) {
                    results.add(Boolean.valueOf(this.getNmSynchronizingNetwork()));
                }
                break;
            }
            case "nmChannelSleepMaster": {
                if (this.isNmChannelSleepMasterValid()) {
                    results.add(Boolean.valueOf(this.getNmChannelSleepMaster()));
                }
                break;
            }
            case "nmChannelId": {
                if (this.isNmChannelIdValid()) {
                    results.add(this.getNmChannelId());
                }
                break;
            }
            case "nmPncParticipation": {
                if (this.isNmPncParticipationValid()) {
                    results.add(Boolean.valueOf(this.getNmPncParticipation()));
                }
                break;
            }
            case "nmNodeIdEnabled": {
                if (this.isNmNodeIdEnabledValid()) {
                    results.add(Boolean.valueOf(this.getNmNodeIdEnabled()));
                }
                break;
            }
            case "nmRepeatMsgIndEnabled": {
                if (this.isNmRepeatMsgIndEnabledValid()) {
                    results.add(Boolean.valueOf(this.getNmRepeatMsgIndEnabled()));
                }
                break;
            }
            case "nmNodeDetectionEnabled": {
                if (this.isNmNodeDetectionEnabledValid()) {
                    results.add(Boolean.valueOf(this.getNmNodeDetectionEnabled()));
                }
                break;
            }
            case "pncClusterVectorLength": {
                if (this.isPncClusterVectorLengthValid()) {
                    results.add(Long.valueOf(this.getPncClusterVectorLength()));
                }
                break;
            }
            case "category": {
                if (this.isCategoryValid()) {
                    results.add(this.getCategory());
                }
                break;
            }
            case "uuid": {
                if (this.isUuidValid()) {
                    results.add(this.getUuid());
                }
                break;
            }
            case "shortName": {
                if (this.isShortNameValid()) {
                    results.add(this.getShortName());
                }
                break;
            }
            case "nmChannelActive": {
                if (this.isNmChannelActiveValid()) {
                    results.add(Boolean.valueOf(this.getNmChannelActive()));
                }
                break;
            }
            case "nmNetworkTimeout": {
                if (this.isNmNetworkTimeoutValid()) {
                    results.add(Double.valueOf(this.getNmNetworkTimeout()));
                }
                break;
            }
            case "nmWaitBusSleepTime": {
                if (this.isNmWaitBusSleepTimeValid()) {
                    results.add(Double.valueOf(this.getNmWaitBusSleepTime()));
                }
                break;
            }
            case "nmMsgCycleTime": {
                if (this.isNmMsgCycleTimeValid()) {
                    results.add(Double.valueOf(this.getNmMsgCycleTime()));
                }
                break;
            }
            case "nmMessageTimeoutTime": {
                if (this.isNmMessageTimeoutTimeValid()) {
                    results.add(Double.valueOf(this.getNmMessageTimeoutTime()));
                }
                break;
            }
            case "nmRemoteSleepIndicationTime": {
                if (this.isNmRemoteSleepIndicationTimeValid()) {
                    results.add(Double.valueOf(this.getNmRemoteSleepIndicationTime()));
                }
                break;
            }
            case "nmRepeatMessageTime": {
                if (this.isNmRepeatMessageTimeValid()) {
                    results.add(Double.valueOf(this.getNmRepeatMessageTime()));
                }
                break;
            }
            case "nmBusloadReductionActive": {
                if (this.isNmBusloadReductionActiveValid()) {
                    results.add(Boolean.valueOf(this.getNmBusloadReductionActive()));
                }
                break;
            }
            case "nmUserDataLength": {
                if (this.isNmUserDataLengthValid()) {
                    results.add(Long.valueOf(this.getNmUserDataLength()));
                }
                break;
            }
            case "nmCbvPosition": {
                if (this.isNmCbvPositionValid()) {
                    results.add(Long.valueOf(this.getNmCbvPosition()));
                }
                break;
            }
            case "nmNidPosition": {
                if (this.isNmNidPositionValid()) {
                    results.add(Long.valueOf(this.getNmNidPosition()));
                }
                break;
            }
            case "nmImmediateNmTransmissions": {
                if (this.isNmImmediateNmTransmissionsValid()) {
                    results.add(this.getNmImmediateNmTransmissions());
                }
                break;
            }
            case "nmImmediateNmCycleTime": {
                if (this.isNmImmediateNmCycleTimeValid()) {
                    results.add(Double.valueOf(this.getNmImmediateNmCycleTime()));
                }
                break;
            }
            case "nmCarWakeUpRxEnabled": {
                if (this.isNmCarWakeUpRxEnabledValid()) {
                    results.add(Boolean.valueOf(this.getNmCarWakeUpRxEnabled()));
                }
                break;
            }
            case "nmCarWakeUpBitPosition": {
                if (this.isNmCarWakeUpBitPositionValid()) {
                    results.add(Long.valueOf(this.getNmCarWakeUpBitPosition()));
                }
                break;
            }
            case "nmCarWakeUpFilterEnabled": {
                if (this.isNmCarWakeUpFilterEnabledValid()) {
                    results.add(Boolean.valueOf(this.getNmCarWakeUpFilterEnabled()));
                }
                break;
            }
            case "nmCarWakeUpFilterNodeId": {
                if (this.isNmCarWakeUpFilterNodeIdValid()) {
                    results.add(Long.valueOf(this.getNmCarWakeUpFilterNodeId()));
                }
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
        return results;
    }

    public List<Object> modelGetAttributes() {
        // Invalid attributes are left out, so positions here do not line up with
        // modelGetAttributeNames. With only shortName and nmNetworkTimeout valid, the list has two
        // elements.
        final List<Object> results = new LinkedList<Object>();
        if (this.isNmSynchronizingNetworkValid()) {
            results.add(Boolean.valueOf(this.getNmSynchronizingNetwork()));
        }
        if (this.isNmChannelSleepMasterValid()) {
            results.add(Boolean.valueOf(this.getNmChannelSleepMaster()));
        }
        if (this.isNmChannelIdValid()) {
            results.add(this.getNmChannelId());
        }
        if (this.isNmPncParticipationValid()) {
            results.add(Boolean.valueOf(this.getNmPncParticipation()));
        }
        if (this.isNmNodeIdEnabledValid()) {
            results.add(Boolean.valueOf(this.getNmNodeIdEnabled()));
        }
        if (this.isNmRepeatMsgIndEnabledValid()) {
            results.add(Boolean.valueOf(this.getNmRepeatMsgIndEnabled()));
        }
        if (this.isNmNodeDetectionEnabledValid()) {
            results.add(Boolean.valueOf(this.getNmNodeDetectionEnabled()));
        }
        if (this.isPncClusterVectorLengthValid()) {
            results.add(Long.valueOf(this.getPncClusterVectorLength()));
        }
        if (this.isCategoryValid()) {
            results.add(this.getCategory());
        }
        if (this.isUuidValid()) {
            results.add(this.getUuid());
        }
        if (this.isShortNameValid()) {
            results.add(this.getShortName());
        }
        if (this.isNmChannelActiveValid()) {
            results.add(Boolean.valueOf(this.getNmChannelActive()));
        }
        if (this.isNmNetworkTimeoutValid()) {
            results.add(Double.valueOf(this.getNmNetworkTimeout()));
        }
        if (this.isNmWaitBusSleepTimeValid()) {
            results.add(Double.valueOf(this.getNmWaitBusSleepTime()));
        }
        if (this.isNmMsgCycleTimeValid()) {
            results.add(Double.valueOf(this.getNmMsgCycleTime()));
        }
        if (this.isNmMessageTimeoutTimeValid()) {
            results.add(Double.valueOf(this.getNmMessageTimeoutTime()));
        }
        if (this.isNmRemoteSleepIndicationTimeValid()) {
            results.add(Double.valueOf(this.getNmRemoteSleepIndicationTime()));
        }
        if (this.isNmRepeatMessageTimeValid()) {
            results.add(Double.valueOf(this.getNmRepeatMessageTime()));
        }
        if (this.isNmBusloadReductionActiveValid()) {
            results.add(Boolean.valueOf(this.getNmBusloadReductionActive()));
        }
        if (this.isNmUserDataLengthValid()) {
            results.add(Long.valueOf(this.getNmUserDataLength()));
        }
        if (this.isNmCbvPositionValid()) {
            results.add(Long.valueOf(this.getNmCbvPosition()));
        }
        if (this.isNmNidPositionValid()) {
            results.add(Long.valueOf(this.getNmNidPosition()));
        }
        if (this.isNmImmediateNmTransmissionsValid()) {
            results.add(this.getNmImmediateNmTransmissions());
        }
        if (this.isNmImmediateNmCycleTimeValid()) {
            results.add(Double.valueOf(this.getNmImmediateNmCycleTime()));
        }
        if (this.isNmCarWakeUpRxEnabledValid()) {
            results.add(Boolean.valueOf(this.getNmCarWakeUpRxEnabled()));
        }
        if (this.isNmCarWakeUpBitPositionValid()) {
            results.add(Long.valueOf(this.getNmCarWakeUpBitPosition()));
        }
        if (this.isNmCarWakeUpFilterEnabledValid()) {
            results.add(Boolean.valueOf(this.getNmCarWakeUpFilterEnabled()));
        }
        if (this.isNmCarWakeUpFilterNodeIdValid()) {
            results.add(Long.valueOf(this.getNmCarWakeUpFilterNodeId()));
        }
        return results;
    }

    @Override
    public void modelAddAttribute(final String name, final Object value) {
        switch (name) {
            case "nmSynchronizingNetwork": {
                this.setNmSynchronizingNetwork((java.lang.Boolean) value);
                break;
            }
            case "nmChannelSleepMaster": {
                this.setNmChannelSleepMaster((java.lang.Boolean) value);
                break;
            }
            case "nmChannelId": {
                this.setNmChannelId((java.lang.Long) value);
                break;
            }
            case "nmPncParticipation": {
                this.setNmPncParticipation((java.lang.Boolean) value);
                break;
            }
            case "nmNodeIdEnabled": {
                this.setNmNodeIdEnabled((java.lang.Boolean) value);
                break;
            }
            case "nmRepeatMsgIndEnabled": {
                this.setNmRepeatMsgIndEnabled((java.lang.Boolean) value);
                break;
            }
            case "nmNodeDetectionEnabled": {
                this.setNmNodeDetectionEnabled((java.lang.Boolean) value);
                break;
            }
            case "pncClusterVectorLength": {
                this.setPncClusterVectorLength((java.lang.Long) value);
                break;
            }
            case "category": {
                this.setCategory((java.lang.String) value);
                break;
            }
            case "uuid": {
                this.setUuid((java.lang.String) value);
                break;
            }
            case "shortName": {
                this.setShortName((java.lang.String) value);
                break;
            }
            case "nmChannelActive": {
                // setNmChannelActive takes a primitive boolean, so a null value throws
                // NullPointerException on unboxing and a non-Boolean throws ClassCastException.
                this.setNmChannelActive((java.lang.Boolean) value);
                break;
            }
            case "nmNetworkTimeout": {
                // The value must be a Double. An Integer or a Long throws ClassCastException
                // instead of being widened.
                this.setNmNetworkTimeout((java.lang.Double) value);
                break;
            }
            case "nmWaitBusSleepTime": {
                this.setNmWaitBusSleepTime((java.lang.Double) value);
                break;
            }
            case "nmMsgCycleTime": {
                this.setNmMsgCycleTime((java.lang.Double) value);
                break;
            }
            case "nmMessageTimeoutTime": {
                this.setNmMessageTimeoutTime((java.lang.Double) value);
                break;
            }
            case "nmRemoteSleepIndicationTime": {
                this.setNmRemoteSleepIndicationTime((java.lang.Double) value);
                break;
            }
            case "nmRepeatMessageTime": {
                this.setNmRepeatMessageTime((java.lang.Double) value);
                break;
            }
            case "nmBusloadReductionActive": {
                this.setNmBusloadReductionActive((java.lang.Boolean) value);
                break;
            }
            case "nmUserDataLength": {
                this.setNmUserDataLength((java.lang.Long) value);
                break;
            }
            case "nmCbvPosition": {
                this.setNmCbvPosition((java.lang.Long) value);
                break;
            }
            case "nmNidPosition": {
                this.setNmNidPosition((java.lang.Long) value);
                break;
            }
            case "nmImmediateNmTransmissions": {
                // Of the attributes declared in this class, this is the only setter taking a Long
                // object, so a null value is passed through and makes the attribute invalid.
                this.setNmImmediateNmTransmissions((java.lang.Long) value);
                break;
            }
            case "nmImmediateNmCycleTime": {
                this.setNmImmediateNmCycleTime((java.lang.Double) value);
                break;
            }
            case "nmCarWakeUpRxEnabled": {
                this.setNmCarWakeUpRxEnabled((java.lang.Boolean) value);
                break;
            }
            case "nmCarWakeUpBitPosition": {
                this.setNmCarWakeUpBitPosition((java.lang.Long) value);
                break;
            }
            case "nmCarWakeUpFilterEnabled": {
                this.setNmCarWakeUpFilterEnabled((java.lang.Boolean) value);
                break;
            }
            case "nmCarWakeUpFilterNodeId": {
                this.setNmCarWakeUpFilterNodeId((java.lang.Long) value);
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    @Override
    public void modelRemoveAttribute(final String name, final Object value) {
        // The value is ignored, and the named attribute is made invalid whatever was passed.
        switch (name) {
            case "nmSynchronizingNetwork": {
                this.setNmSynchronizingNetworkInvalid();
                break;
            }
            case "nmChannelSleepMaster": {
                this.setNmChannelSleepMasterInvalid();
                break;
            }
            case "nmChannelId": {
                this.setNmChannelIdInvalid();
                break;
            }
            case "nmPncParticipation": {
                this.setNmPncParticipationInvalid();
                break;
            }
            case "nmNodeIdEnabled": {
                this.setNmNodeIdEnabledInvalid();
                break;
            }
            case "nmRepeatMsgIndEnabled": {
                this.setNmRepeatMsgIndEnabledInvalid();
                break;
            }
            case "nmNodeDetectionEnabled": {
                this.setNmNodeDetectionEnabledInvalid();
                break;
            }
            case "pncClusterVectorLength": {
                this.setPncClusterVectorLengthInvalid();
                break;
            }
            case "category": {
                this.setCategoryInvalid();
                break;
            }
            case "uuid": {
                this.setUuidInvalid();
                break;
            }
            case "shortName": {
                this.setShortNameInvalid();
                break;
            }
            case "nmChannelActive": {
                this.setNmChannelActiveInvalid();
                break;
            }
            case "nmNetworkTimeout": {
                this.setNmNetworkTimeoutInvalid();
                break;
            }
            case "nmWaitBusSleepTime": {
                this.setNmWaitBusSleepTimeInvalid();
                break;
            }
            case "nmMsgCycleTime": {
                this.setNmMsgCycleTimeInvalid();
                break;
            }
            case "nmMessageTimeoutTime": {
                this.setNmMessageTimeoutTimeInvalid();
                break;
            }
            case "nmRemoteSleepIndicationTime": {
                this.setNmRemoteSleepIndicationTimeInvalid();
                break;
            }
            case "nmRepeatMessageTime": {
                this.setNmRepeatMessageTimeInvalid();
                break;
            }
            case "nmBusloadReductionActive": {
                this.setNmBusloadReductionActiveInvalid();
                break;
            }
            case "nmUserDataLength": {
                this.setNmUserDataLengthInvalid();
                break;
            }
            case "nmCbvPosition": {
                this.setNmCbvPositionInvalid();
                break;
            }
            case "nmNidPosition": {
                this.setNmNidPositionInvalid();
                break;
            }
            case "nmImmediateNmTransmissions": {
                this.setNmImmediateNmTransmissionsInvalid();
                break;
            }
            case "nmImmediateNmCycleTime": {
                this.setNmImmediateNmCycleTimeInvalid();
                break;
            }
            case "nmCarWakeUpRxEnabled": {
                this.setNmCarWakeUpRxEnabledInvalid();
                break;
            }
            case "nmCarWakeUpBitPosition": {
                this.setNmCarWakeUpBitPositionInvalid();
                break;
            }
            case "nmCarWakeUpFilterEnabled": {
                this.setNmCarWakeUpFilterEnabledInvalid();
                break;
            }
            case "nmCarWakeUpFilterNodeId": {
                this.setNmCarWakeUpFilterNodeIdInvalid();
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(final String name) {
        // Every attribute is single-valued, so the switch only rejects unknown names.
        switch (name) {
            case "nmSynchronizingNetwork": {
                return true;
            }
            case "nmChannelSleepMaster": {
                return true;
            }
            case "nmChannelId": {
                return true;
            }
            case "nmPncParticipation": {
                return true;
            }
            case "nmNodeIdEnabled": {
                return true;
            }
            case "nmRepeatMsgIndEnabled": {
                return true;
            }
            case "nmNodeDetectionEnabled": {
                return true;
            }
            case "pncClusterVectorLength": {
                return true;
            }
            case "category": {
                return true;
            }
            case "uuid": {
                return true;
            }
            case "shortName": {
                return true;
            }
            case "nmChannelActive": {
                return true;
            }
            case "nmNetworkTimeout": {
                return true;
            }
            case "nmWaitBusSleepTime": {
                return true;
            }
            case "nmMsgCycleTime": {
                return true;
            }
            case "nmMessageTimeoutTime": {
                return true;
            }
            case "nmRemoteSleepIndicationTime": {
                return true;
            }
            case "nmRepeatMessageTime": {
                return true;
            }
            case "nmBusloadReductionActive": {
                return true;
            }
            case "nmUserDataLength": {
                return true;
            }
            case "nmCbvPosition": {
                return true;
            }
            case "nmNidPosition": {
                return true;
            }
            case "nmImmediateNmTransmissions": {
                return true;
            }
            case "nmImmediateNmCycleTime": {
                return true;
            }
            case "nmCarWakeUpRxEnabled": {
                return true;
            }
            case "nmCarWakeUpBitPosition": {
                return true;
            }
            case "nmCarWakeUpFilterEnabled": {
                return true;
            }
            case "nmCarWakeUpFilterNodeId": {
                return true;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    public Class<?> modelGetAttributeType(final String name) {
        switch (name) {
            case "nmSynchronizingNetwork": {
                return Boolean.TYPE;
            }
            case "nmChannelSleepMaster": {
                return Boolean.TYPE;
            }
            // This is a boxed Long, unlike the primitive types of most numeric attributes. The
            // insert and update write it as text.
            case "nmChannelId": {
                return Long.class;
            }
            case "nmPncParticipation": {
                return Boolean.TYPE;
            }
            case "nmNodeIdEnabled": {
                return Boolean.TYPE;
            }
            case "nmRepeatMsgIndEnabled": {
                return Boolean.TYPE;
            }
            case "nmNodeDetectionEnabled": {
                return Boolean.TYPE;
            }
            case "pncClusterVectorLength": {
                return Long.TYPE;
            }
            case "category": {
                return String.class;
            }
            case "uuid": {
                return String.class;
            }
            case "shortName": {
                return String.class;
            }
            case "nmChannelActive": {
                return Boolean.TYPE;
            }
            case "nmNetworkTimeout": {
                return Double.TYPE;
            }
            case "nmWaitBusSleepTime": {
                return Double.TYPE;
            }
            case "nmMsgCycleTime": {
                return Double.TYPE;
            }
            case "nmMessageTimeoutTime": {
                return Double.TYPE;
            }
            case "nmRemoteSleepIndicationTime": {
                return Double.TYPE;
            }
            case "nmRepeatMessageTime": {
                return Double.TYPE;
            }
            case "nmBusloadReductionActive": {
                return Boolean.TYPE;
            }
            case "nmUserDataLength": {
                return Long.TYPE;
            }
            case "nmCbvPosition": {
                return Long.TYPE;
            }
            case "nmNidPosition": {
                return Long.TYPE;
            }
            // This is a boxed Long like nmChannelId, so null stands for an unset value, and it is
            // also written as text.
            case "nmImmediateNmTransmissions": {
                return Long.class;
            }
            case "nmImmediateNmCycleTime": {
                return Double.TYPE;
            }
            case "nmCarWakeUpRxEnabled": {
                return Boolean.TYPE;
            }
            case "nmCarWakeUpBitPosition": {
                return Long.TYPE;
            }
            case "nmCarWakeUpFilterEnabled": {
                return Boolean.TYPE;
            }
            case "nmCarWakeUpFilterNodeId": {
                return Long.TYPE;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    /**
     * make object verifiable
     * 
     * @param verifier
     * @param recursive
     * @param status
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {

        if (verifier instanceof AbstractVerifier) {
            // The shared NmCluster checks run before the CanNmCluster-specific one.
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyCanNmCluster(this, status);
        }

        else if (verifier == null) {
            // Without a verifier nothing is checked. The gap is reported only when a status object
            // is given.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                        .MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.CanNmCluster"));
            }
        }

        else {
            // A verifier not derived from AbstractVerifier cannot run these checks. This is
            // reported in the status, not thrown.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                        "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.CanNmCluster"));
            }
        }
    }

    /* custom attribute methods */

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up under the literal "CanNmCluster", which must match the name
        // used in the registry.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CanNmCluster");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
        return  AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CanNmCluster", attributeName);
    }
}
