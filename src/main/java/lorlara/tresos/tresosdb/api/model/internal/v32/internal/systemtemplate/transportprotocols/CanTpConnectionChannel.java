package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.NPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.CanTpAddressingFormatType;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.CanTpChannelModeType;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.ICanTpConnectionChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.ICanTpNode;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.NetworkTargetAddressType;

import java.lang.reflect.Constructor;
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
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class represents the object of a <em>&quot;CAN Transport Protocol Connection Channel&quot;</em>.
 *
 *
 */
public class CanTpConnectionChannel extends
        lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols.AbstractTpChannel
        implements IPersistentEntity,
        lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.ICanTpConnectionChannel,
        IConstants, IModelElementNames {

    /**
     * Validity bits for the primitive attributes, which have no null to mark "unset": 0x1
     * blockSize, 0x2 minimumSeparationTime, 0x4 multicastAddressing, 0x8 paddingActivation, 0x10
     * timeoutAs, 0x20 timeoutBr, 0x40 timeoutBs, 0x80 timeoutCr, 0x100 timeoutCs. The enum
     * attributes addressingFormat, channelModeType and taType use null instead and have no bit.
     * The mask starts at 0, so every primitive attribute of a new instance reads as invalid until
     * its setter runs. For example, after setBlockSize(8) and setTimeoutCs(0.5) the mask is 0x101.
     */
    private long m_validMask = 0;

    /**
     * Returns the class type of the attribute
     * @return class type of the attribute
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        // The interface type is returned, not this implementation class.
        return lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.ICanTpConnectionChannel.class;
    }

    /**
     * Database discriminator value for the type {@link CanTpConnectionChannel}
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CanTpConnectionChannel.class);

    /**
     * Addressing format used for creating N_PCIs (physical, functional addresses)
     */
    protected CanTpAddressingFormatType m_addressingFormat;
    /**
     * Number of consecutive N_PDUs that can be sent without intermediate synchronization with FC(CTS) N_PDUs (BS)
     */
    protected long m_blockSize;
    /**
     * Specifies the information storage mode of the CAN Transport Protocol Connection.
     */
    protected CanTpChannelModeType m_channelModeType;
    /**
     * Minimum time the receiver side needs between sending FC(CTS) N_PDUs in seconds (STmin).
     */
    protected double m_minimumSeparationTime;
    /**
     * Indicates when the CAN Transport Protocol Address can be used.
     *
     * If this parameter is TRUE, the CAN Transport Protocol Address can be used for unsegmented transmissions.
     */
    protected boolean m_multicastAddressing;
    /**
     * Padding activation: true if frames are padded, false if no padding is used.
     */
    protected boolean m_paddingActivation;
    /**
     * Control field Addressing type, place in the first byte of the CAN DLC for CanTp communication.
     */
    protected NetworkTargetAddressType m_taType;
    /**
     * Maximum time for sending a frame including the reception of the transport protocol acknowledgment in seconds [N_As]
     */
    protected double m_timeoutAs;
    /**
     * Maximum time until the next Transmit request call in seconds [N_Br].
     */
    protected double m_timeoutBr;
    /**
     * Maximum time for the reception of FC(FS = CTS) N_PDUs in seconds [N_Bs].
     */
    protected double m_timeoutBs;
    /**
     * Maximum time between reception of the first frame for a multi frame reception and receiving the next
     * consecutive frame (CF) in seconds [N_Cr].
     */
    protected double m_timeoutCr;
    /**
     * Maximum time for transmitting a consecutive frame (CF) in seconds [N_Cs].
     */
    protected double m_timeoutCs;


    /**
     * Creates a new transient instance.
     */
    public CanTpConnectionChannel() {
    }

    /**
     * Creates a new persistent instance from id.
     * The object is fully initialized from database.
     * @param tresosDB
     * @param id
     */
    @Deprecated
    public CanTpConnectionChannel(TresosDB tresosDB, long id) {
        // The result of dbLoad is ignored. If the row is missing, the fields keep their defaults
        // and the mask stays 0, so every primitive attribute reads as invalid.
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Creates a new persistent instance (class) from id using previous queries results.
     * The object is fully initialized using previous queries results.
     * @param tresosDB
     * @param id
     * @param row
     */
    @Deprecated
    public CanTpConnectionChannel(TresosDB tresosDB, long id, ResultSet row, List<String> attributes) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(row, attributes);
    }

    /**
     * Changes the tresosDB for the current instance.
     *
     * @param tresosDB tresosDB to which the CanTpConnectionChannel is now associated with.
     *
     * @throws TresosDBException general sql error.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Reattaching to the same TresosDB, compared by identity, does nothing.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads persistent entities.
     *
     * @param tresosDB tresosDB.
     * @param recurse if recurse is true also all references to other entities are loaded too.
     * @return a linked hash set with all CanTpConnectionChannels loaded by this operation.
     *
     * @throws TresosDBException general sql error.
     */
    public static java.util.LinkedHashSet<ICanTpConnectionChannel> dbClassLoadCanTpConnectionChannel(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement stmnt = accessor.getPreparedStatement("CanTpConnectionChannel_selectIds");
        // create query if necessary
        if (stmnt == null) {
            // The statement is built once and then taken from the accessor by name. It selects the
            // ID and discriminator of every SYS_TpChannel row, and rows of other channel types are
            // dropped when the entities are created.
            stmnt = accessor.createPreparedStatement("CanTpConnectionChannel_selectIds", accessor.createSelectIds("SYS_TpChannel", "ID", "TpChannel_Type", null));
        }

        return dbClassLoadCanTpConnectionChannel(tresosDB, stmnt, null, recurse);
    }


    /**
     * Loads the persistent entity with given id.
     *
     * @param tresosDB tresosDB.
     * @param id id of the CanTpConnectionChannel.
     * @param recurse if recurse is true also all references to other entities are loaded too.
     * @return the loaded CanTpConnectionChannel or null.
     *
     * @throws TresosDBException general sql error.
     */
    public static ICanTpConnectionChannel dbClassLoadCanTpConnectionChannel(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This statement is created again on every call, under the same name, rather than taken
        // from the accessor's cache.
        PreparedStatement stmnt = accessor.createPreparedStatement("CanTpConnectionChannel_selectClassById", accessor.createSelectRowById("SYS_TpChannel", "ID", "TpChannel_Type", null));
        try {
            stmnt.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        java.util.LinkedHashSet<ICanTpConnectionChannel> loadedClasses = dbClassLoadCanTpConnectionChannel(tresosDB, stmnt, null, recurse);
        // With an ID key at most one row matches. An empty result, including after a queued SQL
        // error, yields null.
        return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;

    }


    /**
     * Loads persistent entities.
     *
     * @param tresosDB tresosDB.
     * @param stmnt statement for selecting the ids of the CanTpConnectionChannels to load.
     * @param recurse if recurse is true also all references to other entities are loaded too.
     * @return a linked hash set with all CanTpConnectionChannels loaded by this operation.
     *
     * @throws TresosDBException general sql error.
     */
    public static java.util.LinkedHashSet<ICanTpConnectionChannel> dbClassLoadCanTpConnectionChannel(TresosDB tresosDB, PreparedStatement stmnt, final java.util.List<String> attributes, boolean recurse) {
        // No referrer pairs are collected for a plain ID query.
        return dbClassLoadCanTpConnectionChannel(tresosDB, stmnt, attributes, recurse, null);
    }

    /**
     * Loads persistent entities.
     *
     * @param tresosDB tresosDB.
     * @param stmnt statement for selecting the ids of the CanTpConnectionChannels to load.
     * @param recurse if recurse is true also all references to other entities are loaded too.
     * @param referingIds list of (refering entity id, loaded entity) pairs
     * @return a linked hash set with all CanTpConnectionChannels loaded by this operation.
     *
     * @throws TresosDBException general sql error.
     */
    public static java.util.LinkedHashSet<ICanTpConnectionChannel> dbClassLoadCanTpConnectionChannel(TresosDB tresosDB, PreparedStatement stmnt, final java.util.List<String> attributes, boolean recurse, java.util.List<Pair<Long, ICanTpConnectionChannel>> referingIds) {
        // Load errors are queued on the TresosDB, not thrown. The caller receives whatever was
        // loaded before the failure, possibly an empty set.
        java.util.LinkedHashSet<ICanTpConnectionChannel> classes = new java.util.LinkedHashSet<ICanTpConnectionChannel>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The prepared statements are shared by name on the accessor. Setting parameters,
            // executing and walking the result must not interleave with another thread using the
            // same statement.
            synchronized (accessor) {
                // select ids
                ResultSet rst = null;
                try {
                    rst = accessor.executeQuery(stmnt);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (rst == null) {
                    return classes;
                }

                // When referrer pairs are requested, the join query puts the referring entity's ID
                // in the last column. Reading the column count once gives that position for every
                // row.
                int columns = (referingIds != null) ? rst.getMetaData().getColumnCount() : -1;

                // create entities
                while (rst.next()) {
                    ICanTpConnectionChannel o = dbClassLoadCreateClassCanTpConnectionChannel(tresosDB, rst, attributes);
                    // Rows of a foreign type, or rows that could not be read, are skipped and do
                    // not end the loop.
                    if (o == null) continue;

                    classes.add(o);
                    if (referingIds != null) {
                        // referrer ids are only used for single reference queries
                        referingIds.add(new Pair<Long, ICanTpConnectionChannel>(new Long(rst.getLong(columns)), o));
                    }

                }
                rst.close();
            }
            // References are loaded only after the ID query's result set is closed. Each
            // dbLoadReferenced call runs its own queries against the same accessor.
            if (recurse) {
                // load references of entities
                for (ICanTpConnectionChannel o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Turns one result row into an entity, reusing a cached instance for the same ID. It returns
     * null for rows of a foreign type or when the row cannot be read.
     */
    private static ICanTpConnectionChannel dbClassLoadCreateClassCanTpConnectionChannel(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // A discriminator that maps to no class, or to a class that is not a
            // CanTpConnectionChannel, skips the row. The caller's loop then continues with the
            // next row.
            if ((type == null) || !ICanTpConnectionChannel.class.isAssignableFrom(type)) {
                // illegal type
                return null;
            }
            // check if the entity is already loaded
            ICanTpConnectionChannel o = (ICanTpConnectionChannel) accessor.getPersistentEntityCache().getEntity(AbstractTpChannel.class, id);
            if (o == null) {
                try {
                    // Without an attribute list, the (TresosDB, long) constructor runs its own
                    // single-row query. With one, the four-argument constructor reads the current
                    // row of rst, so no extra query is needed. Both constructors are reached only
                    // through reflection, so changing their signatures breaks loading. A missing
                    // or failing constructor becomes an IllegalStateException.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (ICanTpConnectionChannel) c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (ICanTpConnectionChannel) c.newInstance(tresosDB, id, result, attributes);
                    }
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;

    }

    /**
     * Loads the persistent entity with given id.
     *
     * @throws TresosDBException general sql error.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Loads the persistent entity with given id and initializes using previous queries results.
     *
     * @param result  previous queries results.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative ID marks a transient instance that has no row to load.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }

        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // build the sql statement if not already available
            boolean ownQuery = false;
            // The method runs its own query unless both a result row and the matching attribute
            // list are supplied. A supplied rst must already be positioned on this entity's row.
            if ((result == null) || (attributes == null)) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("CanTpConnectionChannel_selectClassSingleAttributes");
                String[] attrs = new String[]{
                    "addressingFormat",
                    "blockSize",
                    "channelModeType",
                    "minimumSeparationTime",
                    "multicastAddressing",
                    "paddingActivation",
                    "taType",
                    "timeoutAs",
                    "timeoutBr",
                    "timeoutBs",
                    "timeoutCr",
                    "timeoutCs",

                };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("CanTpConnectionChannel_selectClassSingleAttributes", accessor.createSelectRowById("SYS_TpChannel", "ID", "TpChannel_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    // execute statement

                    result = accessor.executeQuery(stmnt);

                    // If there is no row for m_dbId, the method returns false and leaves every
                    // field untouched.
                    if ((result == null) || !result.next()) {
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
                String discriminator = result.getString(2);
                // A row of another TpChannel subtype is refused with INVALID_TYPE before any field
                // is set.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            // assign the results to attributes
            try {
                // Each setter below ends in dbSave(), and dbSave returns at once while m_dbLoop is
                // true. Without this flag, every loaded column would be written straight back to
                // the row it was just read from. The flag is cleared in the finally block, so a
                // failed read cannot leave the entity unable to save.
                m_dbLoop = true; // avoid database update calls while setting the local vars

                // load of attribute "addressingFormat"
                int i = attributes.indexOf("addressingFormat") + 3;
                // A column whose type is reported as SQL NULL leaves the attribute invalid instead
                // of reading a value from it.
                if (result.getMetaData().getColumnType(i) != Types.NULL) {
                    setAddressingFormat(CanTpAddressingFormatType.valueOf(result.getString(i)));
                } else {
                    setAddressingFormatInvalid();
                }

                // load of attribute "blockSize"
                i = attributes.indexOf("blockSize") + 3;
                if (result.getMetaData().getColumnType(i) != Types.NULL) {
                    setBlockSize(result.getLong(i));
                } else {
                    setBlockSizeInvalid();
                }

                // load of attribute "channelModeType"
                i = attributes.indexOf("channelModeType") + 3;
                if (result.getMetaData().getColumnType(i) != Types.NULL) {
                    setChannelModeType(CanTpChannelModeType.valueOf(result.getString(i)));
                } else {
                    setChannelModeTypeInvalid();
                }

                // load of attribute "minimumSeparationTime"
                i = attributes.indexOf("minimumSeparationTime") + 3;
                if (result.getMetaData().getColumnType(i) != Types.NULL) {
                    setMinimumSeparationTime(result.getDouble(i));
                } else {
                    setMinimumSeparationTimeInvalid();
                }

                // load of attribute "multicastAddressing"
                i = attributes.indexOf("multicastAddressing") + 3;
                if (result.getMetaData().getColumnType(i) != Types.NULL) {
                    setMulticastAddressing(result.getBoolean(i));
                } else {
                    setMulticastAddressingInvalid();
                }

                // load of attribute "paddingActivation"
                i = attributes.indexOf("paddingActivation") + 3;
                if (result.getMetaData().getColumnType(i) != Types.NULL) {
                    setPaddingActivation(result.getBoolean(i));
                } else {
                    setPaddingActivationInvalid();
                }

                // load of attribute "taType"
                i = attributes.indexOf("taType") + 3;
                if (result.getMetaData().getColumnType(i) != Types.NULL) {
                    setTaType(NetworkTargetAddressType.valueOf(result.getString(i)));
                } else {
                    setTaTypeInvalid();
                }

                // load of attribute "timeoutAs"
                i = attributes.indexOf("timeoutAs") + 3;
                if (result.getMetaData().getColumnType(i) != Types.NULL) {
                    setTimeoutAs(result.getDouble(i));
                } else {
                    setTimeoutAsInvalid();
                }

                // load of attribute "timeoutBr"
                i = attributes.indexOf("timeoutBr") + 3;
                if (result.getMetaData().getColumnType(i) != Types.NULL) {
                    setTimeoutBr(result.getDouble(i));
                } else {
                    setTimeoutBrInvalid();
                }

                // load of attribute "timeoutBs"
                i = attributes.indexOf("timeoutBs") + 3;
                if (result.getMetaData().getColumnType(i) != Types.NULL) {
                    setTimeoutBs(result.getDouble(i));
                } else {
                    setTimeoutBsInvalid();
                }

                // load of attribute "timeoutCr"
                i = attributes.indexOf("timeoutCr") + 3;
                if (result.getMetaData().getColumnType(i) != Types.NULL) {
                    setTimeoutCr(result.getDouble(i));
                } else {
                    setTimeoutCrInvalid();
                }

                // load of attribute "timeoutCs"
                i = attributes.indexOf("timeoutCs") + 3;
                if (result.getMetaData().getColumnType(i) != Types.NULL) {
                    setTimeoutCs(result.getDouble(i));
                } else {
                    setTimeoutCsInvalid();
                }

                // Only a result set opened here is closed. A caller-supplied result set stays open
                // so the caller can move to further rows.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }

            // invalidate the custom customAttributes map
            m_customAttributes = null;

            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadPhysicalChannel(false);
        dbLoadDataPdu(false);
        dbLoadFlowControlPdu(false);
        dbLoadMulticast(false);
        dbLoadTpSdu(false);
        dbLoadTarget(false);
        dbLoadSource(false);
    }

    /**
     * Saves the object to the connected TresosDB.
     *
     * @throws TresosDBException general error.
     */
    @Override
    public void dbSave() throws TresosDBException {
        // A transient or detached instance is not written. Every setter calls this method, so on
        // such an instance a setter changes only memory.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * Saves the object to the given TresosDB.
     *
     * @param tresosDB the TresosDB to store the object in.
     *
     * @throws TresosDBException general error.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Saves the object to the given TresosDB.
     *
     * @param tresosDB the TresosDB to store the object in.
     * @param refs indicates the quantity of entities to be saved.
     *
     * @throws TresosDBException general error.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // if instance is in a recursive dbSave call, do nothing
        if (m_dbLoop) {
            return;
        }

        // The bits of refs select the work: 1 writes this row's own columns, 2 writes the single
        // references, and 3 does both. A row that is already persistent cannot be moved to a
        // different TresosDB.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            // the object is already saved in the other TresosDB
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // if nothing is to be saved, fail
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // if already saved to database and not explicitly recursive saving return
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
            return;
        }

        // A null argument keeps the current TresosDB. A non-null one becomes this entity's
        // TresosDB from now on.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // The parent must live in the same TresosDB. A transient parent, whose TresosDB is null,
        // fails this check once this entity is being saved.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null) {
            if (parentEntity.dbGetTresosDB() != tresosDB) {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun, committed and rolled back here only when the caller has none
        // open. A nested save therefore joins the outer transaction and leaves committing to it.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // update all single references
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
                dbSaveDataPdu(DB_SAVE_ASSOCIATIONS);
                dbSaveFlowControlPdu(DB_SAVE_ASSOCIATIONS);
                dbSaveMulticast(DB_SAVE_ASSOCIATIONS);
                dbSaveTpSdu(DB_SAVE_ASSOCIATIONS);
                dbSaveTarget(DB_SAVE_ASSOCIATIONS);
                dbSaveSource(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                PreparedStatement stmnt = accessor.getPreparedStatement("CanTpConnectionChannel_insertSingleAttributes");
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("CanTpConnectionChannel_insertSingleAttributes", accessor.createInsertRow("SYS_TpChannel", "TpChannel_Type", new String[]{
                                    "addressingFormat",
                                    "blockSize",
                                    "channelModeType",
                                    "minimumSeparationTime",
                                    "multicastAddressing",
                                    "paddingActivation",
                                    "taType",
                                    "timeoutAs",
                                    "timeoutBr",
                                    "timeoutBs",
                                    "timeoutCr",
                                    "timeoutCs",
                                }));
                    }
                    // Parameter 1 is the discriminator. Parameters 2 to 13 follow the column array
                    // in order, so addressingFormat is 2, blockSize is 3 and timeoutCs is 13.
                    // Reordering the array requires renumbering every setter call below.
                    stmnt.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isAddressingFormatValid()) {
                        // The enum is stored as its toString() text and read back by valueOf in
                        // dbLoad. The two must therefore agree on the constant name.
                        stmnt.setString(2, getAddressingFormat().toString());
                    } else {
                        stmnt.setNull(2, Types.VARCHAR);
                    }
                    if (isBlockSizeValid()) {
                        stmnt.setLong(3, getBlockSize());
                    } else {
                        stmnt.setNull(3, Types.INTEGER);
                    }
                    if (isChannelModeTypeValid()) {
                        stmnt.setString(4, getChannelModeType().toString());
                    } else {
                        stmnt.setNull(4, Types.VARCHAR);
                    }
                    if (isMinimumSeparationTimeValid()) {
                        stmnt.setDouble(5, getMinimumSeparationTime());
                    } else {
                        stmnt.setNull(5, Types.DOUBLE);
                    }
                    if (isMulticastAddressingValid()) {
                        stmnt.setBoolean(6, getMulticastAddressing());
                    } else {
                        stmnt.setNull(6, Types.BOOLEAN);
                    }
                    if (isPaddingActivationValid()) {
                        stmnt.setBoolean(7, getPaddingActivation());
                    } else {
                        stmnt.setNull(7, Types.BOOLEAN);
                    }
                    if (isTaTypeValid()) {
                        stmnt.setString(8, getTaType().toString());
                    } else {
                        stmnt.setNull(8, Types.VARCHAR);
                    }
                    if (isTimeoutAsValid()) {
                        stmnt.setDouble(9, getTimeoutAs());
                    } else {
                        stmnt.setNull(9, Types.DOUBLE);
                    }
                    if (isTimeoutBrValid()) {
                        stmnt.setDouble(10, getTimeoutBr());
                    } else {
                        stmnt.setNull(10, Types.DOUBLE);
                    }
                    if (isTimeoutBsValid()) {
                        stmnt.setDouble(11, getTimeoutBs());
                    } else {
                        stmnt.setNull(11, Types.DOUBLE);
                    }
                    if (isTimeoutCrValid()) {
                        stmnt.setDouble(12, getTimeoutCr());
                    } else {
                        stmnt.setNull(12, Types.DOUBLE);
                    }
                    if (isTimeoutCsValid()) {
                        stmnt.setDouble(13, getTimeoutCs());
                    } else {
                        stmnt.setNull(13, Types.DOUBLE);
                    }
                    // Exactly one inserted row is expected. Anything else queues an error and
                    // returns before the ID is read, and the finally block rolls back a
                    // transaction that this call began.
                    if (accessor.executeUpdate(stmnt) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // From here m_dbId holds the generated key. The custom attribute save, the
                    // cache entry and the reference writes below all depend on it.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // save the custom attributes
                dbSaveCustomAttributes();

                // add the object to the persistent entity cache
                accessor.getPersistentEntityCache().addEntity(this);

                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
                    dbSaveDataPdu(DB_SAVE_ASSOCIATIONS);
                    dbSaveFlowControlPdu(DB_SAVE_ASSOCIATIONS);
                    dbSaveMulticast(DB_SAVE_ASSOCIATIONS);
                    dbSaveTpSdu(DB_SAVE_ASSOCIATIONS);
                    dbSaveTarget(DB_SAVE_ASSOCIATIONS);
                    dbSaveSource(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                PreparedStatement stmnt = accessor.getPreparedStatement("CanTpConnectionChannel_updateSingleAttributes");
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("CanTpConnectionChannel_updateSingleAttributes", accessor.createUpdateRow("SYS_TpChannel", "ID",
                                "TpChannel_Type", new String[]{
                                    "addressingFormat",
                                    "blockSize",
                                    "channelModeType",
                                    "minimumSeparationTime",
                                    "multicastAddressing",
                                    "paddingActivation",
                                    "taType",
                                    "timeoutAs",
                                    "timeoutBr",
                                    "timeoutBs",
                                    "timeoutCr",
                                    "timeoutCs",
                                }));
                    }
                    stmnt.setString(1, DB_DISCRIMINATOR_VALUE);

                    if (isAddressingFormatValid()) {
                        stmnt.setString(2, getAddressingFormat().toString());
                    } else {
                        stmnt.setNull(2, Types.VARCHAR);
                    }
                    if (isBlockSizeValid()) {
                        stmnt.setLong(3, getBlockSize());
                    } else {
                        stmnt.setNull(3, Types.INTEGER);
                    }
                    if (isChannelModeTypeValid()) {
                        stmnt.setString(4, getChannelModeType().toString());
                    } else {
                        stmnt.setNull(4, Types.VARCHAR);
                    }
                    if (isMinimumSeparationTimeValid()) {
                        stmnt.setDouble(5, getMinimumSeparationTime());
                    } else {
                        stmnt.setNull(5, Types.DOUBLE);
                    }
                    if (isMulticastAddressingValid()) {
                        stmnt.setBoolean(6, getMulticastAddressing());
                    } else {
                        stmnt.setNull(6, Types.BOOLEAN);
                    }
                    if (isPaddingActivationValid()) {
                        stmnt.setBoolean(7, getPaddingActivation());
                    } else {
                        stmnt.setNull(7, Types.BOOLEAN);
                    }
                    if (isTaTypeValid()) {
                        stmnt.setString(8, getTaType().toString());
                    } else {
                        stmnt.setNull(8, Types.VARCHAR);
                    }
                    if (isTimeoutAsValid()) {
                        stmnt.setDouble(9, getTimeoutAs());
                    } else {
                        stmnt.setNull(9, Types.DOUBLE);
                    }
                    if (isTimeoutBrValid()) {
                        stmnt.setDouble(10, getTimeoutBr());
                    } else {
                        stmnt.setNull(10, Types.DOUBLE);
                    }
                    if (isTimeoutBsValid()) {
                        stmnt.setDouble(11, getTimeoutBs());
                    } else {
                        stmnt.setNull(11, Types.DOUBLE);
                    }
                    if (isTimeoutCrValid()) {
                        stmnt.setDouble(12, getTimeoutCr());
                    } else {
                        stmnt.setNull(12, Types.DOUBLE);
                    }
                    if (isTimeoutCsValid()) {
                        stmnt.setDouble(13, getTimeoutCs());
                    } else {
                        stmnt.setNull(13, Types.DOUBLE);
                    }

                    // Parameter 14 is the WHERE key. The update statement appends the ID after the
                    // thirteen value parameters.
                    stmnt.setLong(14, m_dbId);
                    if (accessor.executeUpdate(stmnt) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_TpChannel"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // This rolls back only a transaction that this call began and did not commit. It
            // covers the early returns after a failed insert or update and any exception thrown
            // between begin and commit.
            if (!hasTransaction) {
                if (accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
    }

    /**
     * Deletes the object form the connected TresosDB.
     *
     * @throws TresosDBException  general error.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            // not stored in database, return without error.
            return;
        }

        // divide all associations to this element
        unsetAllDataPdu();
        unsetAllFlowControlPdu();
        unsetAllMulticast();
        unsetAllTpSdu();
        unsetAllTarget();
        unsetAllSource();
        unsetAllPhysicalChannel();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;

        // delete the custom attributes
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement stmnt = accessor.getPreparedStatement("CanTpConnectionChannel_removeSingleAttributes");
                if (stmnt == null) {
                    stmnt = accessor.createPreparedStatement("CanTpConnectionChannel_removeSingleAttributes", accessor.deleteRowById("SYS_TpChannel", "ID"));
                }
                stmnt.setLong(1, m_dbId);
                // The number of deleted rows is not checked. A row that is already gone still ends
                // in the state reset below.
                accessor.executeUpdate(stmnt);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction) {
                if (accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }

        // remove the object from the persistent entity cache
        accessor.getPersistentEntityCache().removeEntity(this);

        // invalidate the persistence state
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    private INPdu m_dataPdu = null;
    private INPdu m_flowControlPdu = null;
    private ITpAddress m_multicast = null;
    private IIPdu m_tpSdu = null;
    private java.util.LinkedHashSet<ICanTpNode> m_targets = null;
    private ICanTpNode m_source = null;

    /**
     * &quot;Attribute getter&quot; of Addressing format used for creating N_PCIs (physical, functional addresses).
     *
     * @return the addressingFormat&nbsp;.
     */
    @Override
    public synchronized CanTpAddressingFormatType getAddressingFormat() {
        return m_addressingFormat;
    }

    /**
     * &quot;IsValid validation method&quot; of Addressing format used for creating N_PCIs (physical, functional addresses).
     *
     * @return the addressingFormat&nbsp;.
     */
    @Override
    public synchronized boolean isAddressingFormatValid() {
        // For the enum attributes, validity means a non-null value. setAddressingFormat(null) is
        // therefore the same as setAddressingFormatInvalid.
        return (m_addressingFormat != null);
    }

    /**
     * &quot;IsOptional method&quot; of Addressing format used for creating N_PCIs (physical, functional addresses).
     *
     * @return the addressingFormat&nbsp;.
     */
    @Override
    public synchronized boolean isAddressingFormatOptional() {
        return false;
    }

    /**
     * &quot;Invalidate method&quot; of Addressing format used for creating N_PCIs (physical, functional addresses).
     *
     * @throws TresosDBException application error, sql error.
     */
    @Override
    public synchronized void setAddressingFormatInvalid() throws TresosDBException {
        m_addressingFormat = null;
        dbSave();
    }

    /**
     * &quot;Attribute setter&quot; of Addressing format used for creating N_PCIs (physical, functional addresses).
     *
     * @param addressingFormat the value to set in addressingFormat&nbsp;.
     * @throws TresosDBException application error, sql error.
     */
    @Override
    public synchronized void setAddressingFormat(lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.CanTpAddressingFormatType addressingFormat) throws TresosDBException {
        m_addressingFormat = addressingFormat;
        dbSave();
    }


    /**
     * &quot;Attribute getter&quot; of Number of consecutive N_PDUs that can be sent without intermediate synchronization with FC(CTS) N_PDUs (BS).
     *
     * @return the blockSize&nbsp;.
     */
    @Override
    public synchronized long getBlockSize() {
        // The value is returned whether or not the valid bit is set. After setBlockSizeInvalid,
        // the old number is still returned, so callers must check isBlockSizeValid first.
        return m_blockSize;
    }

    /**
     * &quot;IsValid validation method&quot; of Number of consecutive N_PDUs that can be sent without intermediate synchronization with FC(CTS) N_PDUs (BS).
     *
     * @return the blockSize&nbsp;.
     */
    @Override
    public synchronized boolean isBlockSizeValid() {
        return (m_validMask & 0x1) == 0x1;
    }

    /**
     * &quot;IsOptional method&quot; of Number of consecutive N_PDUs that can be sent without intermediate synchronization with FC(CTS) N_PDUs (BS).
     *
     * @return the blockSize&nbsp;.
     */
    @Override
    public synchronized boolean isBlockSizeOptional() {
        return false;
    }

    /**
     * &quot;Invalidate method&quot; of Number of consecutive N_PDUs that can be sent without intermediate synchronization with FC(CTS) N_PDUs (BS).
     *
     * @throws TresosDBException application error, sql error.
     */
    @Override
    public synchronized void setBlockSizeInvalid() throws TresosDBException {
        // Only the valid bit is cleared. The field keeps its last value, and the next save writes
        // SQL NULL for it.
        m_validMask &= ~0x1;
        dbSave();
    }

    /**
     * &quot;Attribute setter&quot; of Number of consecutive N_PDUs that can be sent without intermediate synchronization with FC(CTS) N_PDUs (BS).
     *
     * @param blockSize the value to set in blockSize&nbsp;.
     * @throws TresosDBException application error, sql error.
     */
    @Override
    public synchronized void setBlockSize(long blockSize) throws TresosDBException {
        m_blockSize = blockSize;
        // The value is stored before the bit is set and the row is saved. On a persistent entity,
        // this issues one UPDATE of all twelve columns.
        m_validMask |= 0x1;
        dbSave();
    }


    /**
     * &quot;Attribute getter&quot; of Specifies the information storage mode of the CAN Transport Protocol Connection.
     *
     * @return the channelModeType&nbsp;.
     */
    @Override
    public synchronized CanTpChannelModeType getChannelModeType() {
        return m_channelModeType;
    }

    /**
     * &quot;IsValid validation method&quot; of Specifies the information storage mode of the CAN Transport Protocol Connection.
     *
     * @return the channelModeType&nbsp;.
     */
    @Override
    public synchronized boolean isChannelModeTypeValid() {
        // Validity means a non-null value, so setChannelModeType(null) invalidates the attribute.
        return (m_channelModeType != null);
    }

    /**
     * &quot;IsOptional method&quot; of Specifies the information storage mode of the CAN Transport Protocol Connection.
     *
     * @return the channelModeType&nbsp;.
     */
    @Override
    public synchronized boolean isChannelModeTypeOptional() {
        return true;
    }

    /**
     * &quot;Invalidate method&quot; of Specifies the information storage mode of the CAN Transport Protocol Connection.
     *
     * @throws TresosDBException application error, sql error.
     */
    @Override
    public synchronized void setChannelModeTypeInvalid() throws TresosDBException {
        m_channelModeType = null;
        dbSave();
    }

    /**
     * &quot;Attribute setter&quot; of Specifies the information storage mode of the CAN Transport Protocol Connection.
     *
     * @param channelModeType the value to set in channelModeType&nbsp;.
     * @throws TresosDBException application error, sql error.
     */
    @Override
    public synchronized void setChannelModeType(lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.CanTpChannelModeType channelModeType) throws TresosDBException {
        m_channelModeType = channelModeType;
        dbSave();
    }


    /**
     * &quot;Attribute getter&quot; of Minimum time the receiver side needs between sending FC(CTS) N_PDUs in seconds (STmin).
     *
     * @return the minimumSeparationTime&nbsp;.
     */
    @Override
    public synchronized double getMinimumSeparationTime() {
        return m_minimumSeparationTime;
    }

    /**
     * &quot;IsValid validation method&quot; of Minimum time the receiver side needs between sending FC(CTS) N_PDUs in seconds (STmin).
     *
     * @return the minimumSeparationTime&nbsp;.
     */
    @Override
    public synchronized boolean isMinimumSeparationTimeValid() {
        // This is bit 0x2 of m_validMask.
        return (m_validMask & 0x2) == 0x2;
    }

    /**
     * &quot;IsOptional method&quot; of Minimum time the receiver side needs between sending FC(CTS) N_PDUs in seconds (STmin).
     *
     * @return the minimumSeparationTime&nbsp;.
     */
    @Override
    public synchronized boolean isMinimumSeparationTimeOptional() {
        return false;
    }

    /**
     * &quot;Invalidate method&quot; of Minimum time the receiver side needs between sending FC(CTS) N_PDUs in seconds (STmin).
     *
     * @throws TresosDBException application error, sql error.
     */
    @Override
    public synchronized void setMinimumSeparationTimeInvalid() throws TresosDBException {
        m_validMask &= ~0x2;
        dbSave();
    }

    /**
     * &quot;Attribute setter&quot; of Minimum time the receiver side needs between sending FC(CTS) N_PDUs in seconds (STmin).
     *
     * @param minimumSeparationTime the value to set in minimumSeparationTime&nbsp;.
     * @throws TresosDBException application error, sql error.
     */
    @Override
    public synchronized void setMinimumSeparationTime(double minimumSeparationTime) throws TresosDBException {
        m_minimumSeparationTime = minimumSeparationTime;
        m_validMask |= 0x2;
        dbSave();
    }


    /**
     * &quot;Attribute getter&quot; of If this parameter is TRUE, the CAN Transport Protocol Address can be used for unsegmented transmissions.
     *
     * @return the multicastAddressing&nbsp;.
     */
    @Override
    public synchronized boolean getMulticastAddressing() {
        return m_multicastAddressing;
    }

    /**
     * &quot;IsValid validation method&quot; of If this parameter is TRUE, the CAN Transport Protocol Address can be used for unsegmented transmissions.
     *
     * @return the multicastAddressing&nbsp;.
     */
    @Override
    public synchronized boolean isMulticastAddressingValid() {
        // This is bit 0x4 of m_validMask. It is separate from the boolean value itself, so false
        // and "unset" are told apart.
        return (m_validMask & 0x4) == 0x4;
    }

    /**
     * &quot;IsOptional method&quot; of If this parameter is TRUE, the CAN Transport Protocol Address can be used for unsegmented transmissions.
     *
     * @return the multicastAddressing&nbsp;.
     */
    @Override
    public synchronized boolean isMulticastAddressingOptional() {
        return false;
    }

    /**
     * &quot;Invalidate method&quot; of If this parameter is TRUE, the CAN Transport Protocol Address can be used for unsegmented transmissions.
     *
     * @throws TresosDBException application error, sql error.
     */
    @Override
    public synchronized void setMulticastAddressingInvalid() throws TresosDBException {
        m_validMask &= ~0x4;
        dbSave();
    }

    /**
     * &quot;Attribute setter&quot; of If this parameter is TRUE, the CAN Transport Protocol Address can be used for unsegmented transmissions.
     *
     * @param multicastAddressing the value to set in multicastAddressing&nbsp;.
     * @throws TresosDBException application error, sql error.
     */
    @Override
    public synchronized void setMulticastAddressing(boolean multicastAddressing) throws TresosDBException {
        m_multicastAddressing = multicastAddressing;
        m_validMask |= 0x4;
        dbSave();
    }


    /**
     * &quot;Attribute getter&quot; of PaddinActivation.
     *
     * @return the paddingActivation&nbsp;.
     */
    @Override
    public synchronized boolean getPaddingActivation() {
        return m_paddingActivation;
    }

    /**
     * &quot;IsValid validation method&quot; of PaddinActivation.
     *
     * @return the paddingActivation&nbsp;.
     */
    @Override
    public synchronized boolean isPaddingActivationValid() {
        // This is bit 0x8 of m_validMask. It is separate from the boolean value, so false and
        // "unset" are told apart.
        return (m_validMask & 0x8) == 0x8;
    }

    /**
     * &quot;IsOptional method&quot; of PaddinActivation.
     *
     * @return the paddingActivation&nbsp;.
     */
    @Override
    public synchronized boolean isPaddingActivationOptional() {
        return false;
    }

    /**
     * &quot;Invalidate method&quot; of PaddinActivation.
     *
     * @throws TresosDBException application error, sql error.
     */
    @Override
    public synchronized void setPaddingActivationInvalid() throws TresosDBException {
        m_validMask &= ~0x8;
        dbSave();
    }

    /**
     * &quot;Attribute setter&quot; of PaddinActivation.
     *
     * @param paddingActivation the value to set in paddingActivation&nbsp;.
     * @throws TresosDBException application error, sql error.
     */
    @Override
    public synchronized void setPaddingActivation(boolean paddingActivation) throws TresosDBException {
        m_paddingActivation = paddingActivation;
        m_validMask |= 0x8;
        dbSave();
    }


    /**
     * &quot;Attribute getter&quot; of Control field Addressing type, place in the first byte of the CAN DLC for CanTp communication.
     *
     * @return the taType&nbsp;.
     */
    @Override
    public synchronized NetworkTargetAddressType getTaType() {
        return m_taType;
    }

    /**
     * &quot;IsValid validation method&quot; of Control field Addressing type, place in the first byte of the CAN DLC for CanTp communication.
     *
     * @return the taType&nbsp;.
     */
    @Override
    public synchronized boolean isTaTypeValid() {
        // Validity means a non-null value, so setTaType(null) invalidates the attribute.
        return (m_taType != null);
    }

    /**
     * &quot;IsOptional method&quot; of Control field Addressing type, place in the first byte of the CAN DLC for CanTp communication.
     *
     * @return the taType&nbsp;.
     */
    @Override
    public synchronized boolean isTaTypeOptional() {
        return true;
    }

    /**
     * &quot;Invalidate method&quot; of Control field Addressing type, place in the first byte of the CAN DLC for CanTp communication.
     *
     * @throws TresosDBException application error, sql error.
     */
    @Override
    public synchronized void setTaTypeInvalid() throws TresosDBException {
        m_taType = null;
        dbSave();
    }

    /**
     * &quot;Attribute setter&quot; of Control field Addressing type, place in the first byte of the CAN DLC for CanTp communication.
     *
     * @param taType the value to set in taType&nbsp;.
     * @throws TresosDBException application error, sql error.
     */
    @Override
    public synchronized void setTaType(lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.NetworkTargetAddressType taType) throws TresosDBException {
        m_taType = taType;
        dbSave();
    }


    /**
     * &quot;Attribute getter&quot; of Maximum time for sending a frame including the reception of the transport protocol acknowledgment in seconds [N_As].
     *
     * @return the timeoutAs&nbsp;.
     */
    @Override
    public synchronized double getTimeoutAs() {
        return m_timeoutAs;
    }

    /**
     * &quot;IsValid validation method&quot; of Maximum time for sending a frame including the reception of the transport protocol acknowledgment in seconds [N_As].
     *
     * @return the timeoutAs&nbsp;.
     */
    @Override
    public synchronized boolean isTimeoutAsValid() {
        // This is bit 0x10 of m_validMask.
        return (m_validMask & 0x10) == 0x10;
    }

    /**
     * &quot;IsOptional method&quot; of Maximum time for sending a frame including the reception of the transport protocol acknowledgment in seconds [N_As].
     *
     * @return the timeoutAs&nbsp;.
     */
    @Override
    public synchronized boolean isTimeoutAsOptional() {
        return true;
    }

    /**
     * &quot;Invalidate method&quot; of Maximum time for sending a frame including the reception of the transport protocol acknowledgment in seconds [N_As].
     *
     * @throws TresosDBException application error, sql error.
     */
    @Override
    public synchronized void setTimeoutAsInvalid() throws TresosDBException {
        m_validMask &= ~0x10;
        dbSave();
    }

    /**
     * &quot;Attribute setter&quot; of Maximum time for sending a frame including the reception of the transport protocol acknowledgment in seconds [N_As].
     *
     * @param timeoutAs the value to set in timeoutAs&nbsp;.
     * @throws TresosDBException application error, sql error.
     */
    @Override
    public synchronized void setTimeoutAs(double timeoutAs) throws TresosDBException {
        m_timeoutAs = timeoutAs;
        m_validMask |= 0x10;
        dbSave();
    }


    /**
     * &quot;Attribute getter&quot; of Maximum time until the next Transmit request call in seconds [N_Br].
     *
     * @return the timeoutBr&nbsp;.
     */
    @Override
    public synchronized double getTimeoutBr() {
        return m_timeoutBr;
    }

    /**
     * &quot;IsValid validation method&quot; of Maximum time until the next Transmit request call in seconds [N_Br].
     *
     * @return the timeoutBr&nbsp;.
     */
    @Override
    public synchronized boolean isTimeoutBrValid() {
        // This is bit 0x20 of m_validMask.
        return (m_validMask & 0x20) == 0x20;
    }

    /**
     * &quot;IsOptional method&quot; of Maximum time until the next Transmit request call in seconds [N_Br].
     *
     * @return the timeoutBr&nbsp;.
     */
    @Override
    public synchronized boolean isTimeoutBrOptional() {
        return true;
    }

    /**
     * &quot;Invalidate method&quot; of Maximum time until the next Transmit request call in seconds [N_Br].
     *
     * @throws TresosDBException application error, sql error.
     */
    @Override
    public synchronized void setTimeoutBrInvalid() throws TresosDBException {
        m_validMask &= ~0x20;
        dbSave();
    }

    /**
     * &quot;Attribute setter&quot; of Maximum time until the next Transmit request call in seconds [N_Br].
     *
     * @param timeoutBr the value to set in timeoutBr&nbsp;.
     * @throws TresosDBException application error, sql error.
     */
    @Override
    public synchronized void setTimeoutBr(double timeoutBr) throws TresosDBException {
        m_timeoutBr = timeoutBr;
        m_validMask |= 0x20;
        dbSave();
    }


    /**
     * &quot;Attribute getter&quot; of Maximum time for the reception of FC(FS = CTS) N_PDUs in seconds [N_Bs].
     *
     * @return the timeoutBs&nbsp;.
     */
    @Override
    public synchronized double getTimeoutBs() {
        return m_timeoutBs;
    }

    /**
     * &quot;IsValid validation method&quot; of Maximum time for the reception of FC(FS = CTS) N_PDUs in seconds [N_Bs].
     *
     * @return the timeoutBs&nbsp;.
     */
    @Override
    public synchronized boolean isTimeoutBsValid() {
        // This is bit 0x40 of m_validMask.
        return (m_validMask & 0x40) == 0x40;
    }

    /**
     * &quot;IsOptional method&quot; of Maximum time for the reception of FC(FS = CTS) N_PDUs in seconds [N_Bs].
     *
     * @return the timeoutBs&nbsp;.
     */
    @Override
    public synchronized boolean isTimeoutBsOptional() {
        return true;
    }

    /**
     * &quot;Invalidate method&quot; of Maximum time for the reception of FC(FS = CTS) N_PDUs in seconds [N_Bs].
     *
     * @throws TresosDBException application error, sql error.
     */
    @Override
    public synchronized void setTimeoutBsInvalid() throws TresosDBException {
        m_validMask &= ~0x40;
        dbSave();
    }

    /**
     * &quot;Attribute setter&quot; of Maximum time for the reception of FC(FS = CTS) N_PDUs in seconds [N_Bs].
     *
     * @param timeoutBs the value to set in timeoutBs&nbsp;.
     * @throws TresosDBException application error, sql error.
     */
    @Override
    public synchronized void setTimeoutBs(double timeoutBs) throws TresosDBException {
        m_timeoutBs = timeoutBs;
        m_validMask |= 0x40;
        dbSave();
    }


    /**
     * &quot;Attribute getter&quot; of Maximum time between reception of the first frame for a multi frame reception and receiving the next consecutive frame (CF) in seconds [N_Cr].
     *
     * @return the timeoutCr&nbsp;.
     */
    @Override
    public synchronized double getTimeoutCr() {
        return m_timeoutCr;
    }

    /**
     * &quot;IsValid validation method&quot; of Maximum time between reception of the first frame for a multi frame reception and receiving the next consecutive frame (CF) in seconds [N_Cr].
     *
     * @return the timeoutCr&nbsp;.
     */
    @Override
    public synchronized boolean isTimeoutCrValid() {
        // This is bit 0x80 of m_validMask.
        return (m_validMask & 0x80) == 0x80;
    }

    /**
     * &quot;IsOptional method&quot; of Maximum time between reception of the first frame for a multi frame reception and receiving the next consecutive frame (CF) in seconds [N_Cr].
     *
     * @return the timeoutCr&nbsp;.
     */
    @Override
    public synchronized boolean isTimeoutCrOptional() {
        return true;
    }

    /**
     * &quot;Invalidate method&quot; of Maximum time between reception of the first frame for a multi frame reception and receiving the next consecutive frame (CF) in seconds [N_Cr].
     *
     * @throws TresosDBException application error, sql error.
     */
    @Override
    public synchronized void setTimeoutCrInvalid() throws TresosDBException {
        m_validMask &= ~0x80;
        dbSave();
    }

    /**
     * &quot;Attribute setter&quot; of Maximum time between reception of the first frame for a multi frame reception and receiving the next consecutive frame (CF) in seconds [N_Cr].
     *
     * @param timeoutCr the value to set in timeoutCr&nbsp;.
     * @throws TresosDBException application error, sql error.
     */
    @Override
    public synchronized void setTimeoutCr(double timeoutCr) throws TresosDBException {
        m_timeoutCr = timeoutCr;
        m_validMask |= 0x80;
        dbSave();
    }


    /**
     * &quot;Attribute getter&quot; of Maximum time for transmitting a consecutive frame (CF) in seconds [N_Cs].
     *
     * @return the timeoutCs&nbsp;.
     */
    @Override
    public synchronized double getTimeoutCs() {
        return m_timeoutCs;
    }

    /**
     * &quot;IsValid validation method&quot; of Maximum time for transmitting a consecutive frame (CF) in seconds [N_Cs].
     *
     * @return the timeoutCs&nbsp;.
     */
    @Override
    public synchronized boolean isTimeoutCsValid() {
        // This is bit 0x100 of m_validMask.
        return (m_validMask & 0x100) == 0x100;
    }

    /**
     * &quot;IsOptional method&quot; of Maximum time for transmitting a consecutive frame (CF) in seconds [N_Cs].
     *
     * @return the timeoutCs&nbsp;.
     */
    @Override
    public synchronized boolean isTimeoutCsOptional() {
        return true;
    }

    /**
     * &quot;Invalidate method&quot; of Maximum time for transmitting a consecutive frame (CF) in seconds [N_Cs].
     *
     * @throws TresosDBException application error, sql error.
     */
    @Override
    public synchronized void setTimeoutCsInvalid() throws TresosDBException {
        m_validMask &= ~0x100;
        dbSave();
    }

    /**
     * &quot;Attribute setter&quot; of Maximum time for transmitting a consecutive frame (CF) in seconds [N_Cs].
     *
     * @param timeoutCs the value to set in timeoutCs&nbsp;.
     * @throws TresosDBException application error, sql error.
     */
    @Override
    public synchronized void setTimeoutCs(double timeoutCs) throws TresosDBException {
        m_timeoutCs = timeoutCs;
        m_validMask |= 0x100;
        dbSave();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // METHODS FOR ATTRIBUTE-TYPE REFERENCE METHODS
    ////////////////////////////////////////////////////////////////////////////////////////////////////


    /**
     * &quot;Attribute setter internal&quot; of Data Npdu reference.
     *
     * @param dataPdu the value to set in dataPdu&nbsp;.
     * @throws TresosDBException application error, sql error.
     */
    protected void setDataPdu_(INPdu dataPdu) {
        setDataPdu(dataPdu);
    }

    protected NPdu getDataPdu_() {
        dbLoadDataPdu(false);
        checkDataPdu();
        return (NPdu) m_dataPdu;
    }

    /**
     * &quot;Attribute setter&quot; of Data Npdu reference.
     *
     * @param dataPdu the value to set in dataPdu&nbsp;.
     * @throws TresosDBException application error, sql error.
     */
    @Override
    public void setDataPdu(INPdu dataPdu) throws TresosDBException {
        dbLoadDataPdu(false);
        // Setting the reference that is already held does nothing, so no database write happens.
        if (m_dataPdu == dataPdu) {
            return;
        }
        // check the reference condition
        checkSetDataPdu(dataPdu);

        // The old association is cleared first. dbUnsetDataPdu also resets m_dbIsSetDataPdu, and
        // without that reset dbSetDataPdu would skip the write for the new PDU.
        if (m_dataPdu != null) {
            // divide old association
            dbUnsetDataPdu(m_dataPdu);
        }
        m_dataPdu = dataPdu;
        if (m_dataPdu != null) {
            // create new association
            dbSetDataPdu(m_dataPdu);
        }
    }

    /**
     * Only cross-database references are refused here. null, a transient PDU, or a transient
     * channel all pass.
     */
    private void checkSetDataPdu(INPdu dataPdu) throws TresosDBException {
        // null is always allowed
        if (dataPdu == null) {
            return;
        }

        if (dbGetTresosDB() != null) {
            // Check if both endpoints are part of the same TresosDB.
            // Allow transient entities to be attached
            if (dataPdu.dbGetTresosDB() != null) {
                if (dbGetTresosDB() != dataPdu.dbGetTresosDB()) {
                    // Refer between TresosDBs is denied.
                    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
                }
            }
        }
    }


    protected void unsetAllDataPdu() throws TresosDBException {
        setDataPdu(null);
    }

    /**
     * &quot;Attribute getter&quot; of Data Npdu reference.
     *
     * @return the dataPdu&nbsp;.
     */
    @Override
    public INPdu getDataPdu() throws TresosDBException {
        dbLoadDataPdu(false);
        checkDataPdu();
        return m_dataPdu;
    }

    /**
     * &quot;IsValid validation method&quot; of Data Npdu reference.
     *
     * @return true if dataPdu is valid.
     *
     * @throws TresosDBException
     */
    @Override
    public boolean isDataPduValid() throws TresosDBException {
        dbLoadDataPdu(false);
        checkDataPdu();
        return (m_dataPdu != null);
    }

    /**
     * &quot;IsOptional method&quot; of Data Npdu reference.
     *
     * @return true if dataPdu is optional.
     */
    @Override
    public boolean isDataPduOptional() {
        return false;
    }

    /**
     * A referenced PDU that is no longer persistent is treated as dangling and dropped on access.
     * setDataPdu(null) also clears the column.
     */
    private void checkDataPdu() throws TresosDBException {
        if (dbIsPersistent() && (m_dataPdu != null)) {
            if (!m_dataPdu.dbIsPersistent()) {
                // dangling reference
                setDataPdu(null);
            }
        }
    }

    private void dbSetDataPdu(INPdu dataPdu) throws TresosDBException {
        dbSetDataPdu(dataPdu, DB_SAVE_BOTH);
    }

    /**
     * This flag is true while the CanTpConnectionChannel_DataPdu_ID column is known to hold
     * m_dataPdu's ID. It lets repeated saves skip the UPDATE. dbLoadDataPdu sets it for loaded
     * references, and dbUnsetDataPdu clears it.
     */
    private boolean m_dbIsSetDataPdu = false;

    private void dbSetDataPdu(INPdu dataPdu, int ref) throws TresosDBException {
        // save the reference in the database.
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // only persistent entities can be associated
            if (!dataPdu.dbIsPersistent()) {
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CanTpConnectionChannel", "dataPdu", getNearestIdentifiableAsPath(), "INPdu"));
            }

            // The UPDATE runs only when the column does not already hold the reference. Repeated
            // dbSaveDataPdu calls therefore cost nothing.
            if (!m_dbIsSetDataPdu) {
                long otherId = dataPdu.dbGetId();
                PreparedStatement stmnt = accessor.getPreparedStatement("CanTpConnectionChannel_dbSetDataPdu");
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("CanTpConnectionChannel_dbSetDataPdu", accessor.createUpdateRow("SYS_TpChannel", "ID", null, new String[]{"CanTpConnectionChannel_DataPdu_ID"}));
                    }
                    stmnt.setLong(1, otherId);
                    stmnt.setLong(2, m_dbId);
                    // The flag is set only after a successful update. A failed write is queued and
                    // will be retried on the next set or save.
                    dbExecuteUpdate(stmnt);
                    m_dbIsSetDataPdu = true;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * The column is cleared only when this channel is persistent and the column is known to be
     * set. The flag is reset in every case.
     */
    private void dbUnsetDataPdu(INPdu dataPdu) {
        if (dbIsPersistent() && m_dbIsSetDataPdu) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement stmnt = accessor.getPreparedStatement("CanTpConnectionChannel_dbSetDataPdu");
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("CanTpConnectionChannel_dbSetDataPdu", accessor.createUpdateRow("SYS_TpChannel", "ID", null, new String[]{"CanTpConnectionChannel_DataPdu_ID"}));
                    }
                    // Writing SQL NULL into the reference column removes the link while leaving
                    // the channel row in place.
                    stmnt.setNull(1, Types.INTEGER);
                    stmnt.setLong(2, m_dbId);
                    dbExecuteUpdate(stmnt);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetDataPdu = false;
    }

    /**
     * One joined query loads the dataPdu of every channel of this type at once. After that, slot 0
     * of the cache's loaded flags makes later calls without recurse skip the query. The slots are
     * 0 dataPdu, 1 flowControlPdu, 2 multicast, 3 tpSdu, 4 target and 5 source.
     */
    protected void dbLoadDataPdu(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 0)) {
                    // table is not yet loaded -> load it

                    // required attributes for local queries
                    java.util.List<String> dbLoadAttributesDataPdu = java.util.Arrays.asList(new String[]{
                            "length",
                            "unusedBitPattern",
                            "shortName",
                            "category",
                            "uuid"
                    });
                    PreparedStatement stmnt = accessor.getPreparedStatement("CanTpConnectionChannel_dbLoadDataPdu");
                    try {
                        if (stmnt == null) {
                            stmnt = accessor.createPreparedStatement("CanTpConnectionChannel_dbLoadDataPdu", accessor.createSelectIdsFromJoin("SYS_Pdu", "ID", "Pdu_Type", "SYS_TpChannel", "ID", "CanTpConnectionChannel_DataPdu_ID", dbLoadAttributesDataPdu.toArray(new String[dbLoadAttributesDataPdu.size()])));
                        }
                        // Each pair holds the referring SYS_TpChannel ID first and the loaded PDU
                        // second.
                        java.util.List<Pair<Long, INPdu>> referencedIds = new java.util.ArrayList<Pair<Long, INPdu>>();
                        // load referenced classes
                        NPdu.dbClassLoadNPdu(m_tresosDB, stmnt, dbLoadAttributesDataPdu, recurse, referencedIds);

                        // load references - the union of the key-set of all referenced classes
                        m_dataPdu = null;
                        boolean isDbClassLoadCanTpConnectionChannel = false;
                        for (Pair<Long, INPdu> referencedId : referencedIds) {
                            // find the corresponding CanTpConnectionChannel by id
                            long id = referencedId.getFirst();
                            ICanTpConnectionChannel other = (ICanTpConnectionChannel) cache.getEntity(dbGetType(), id);
                            // A referrer ID missing from the cache triggers at most one full load
                            // of all channels per call. For example, three unknown IDs cause one
                            // class load, not three. An ID still missing afterwards is skipped.
                            if ((other == null) && !isDbClassLoadCanTpConnectionChannel) {
                                // do load the complete referring class if not yet loaded to
                                // detect insufficient consistency check
                                dbClassLoadCanTpConnectionChannel(m_tresosDB, false);
                                isDbClassLoadCanTpConnectionChannel = true;
                                // try again to find the same CanTpConnectionChannel by id
                                other = (ICanTpConnectionChannel) cache.getEntity(dbGetType(), id);
                            }
                            // add dataPdu to the attributes of CanTpConnectionChannel
                            if (other instanceof CanTpConnectionChannel) {
                                ((CanTpConnectionChannel) other).m_dataPdu = referencedId.getLast();
                                ((CanTpConnectionChannel) other).m_dbIsSetDataPdu = true;
                            }
                        }

                        // Marking the slot as loaded is skipped when the query fails, so the next
                        // access retries it.
                        cache.setLoaded(dbGetType(), 0);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Saves a reference.
     *
     * @param ref indicates which dependent entities are to be saved.
     */
    protected void dbSaveDataPdu(int ref) throws TresosDBException {
        // Nothing is written for a null reference or a transient channel.
        if (dbIsPersistent()) {
            if (m_dataPdu != null) {
                dbSetDataPdu(m_dataPdu, ref);
            }
        }
    }

    /**
     * &quot;Attribute setter internal&quot; of Flow control N_PDU.
     *
     * @param flowControlPdu the value to set in flowControlPdu&nbsp;.
     * @throws TresosDBException application error, sql error.
     */
    protected void setFlowControlPdu_(INPdu flowControlPdu) {
        setFlowControlPdu(flowControlPdu);
    }

    protected NPdu getFlowControlPdu_() {
        dbLoadFlowControlPdu(false);
        checkFlowControlPdu();
        return (NPdu) m_flowControlPdu;
    }

    /**
     * &quot;Attribute setter&quot; of Flow control N_PDU.
     *
     * @param flowControlPdu the value to set in flowControlPdu&nbsp;.
     * @throws TresosDBException application error, sql error.
     */
    @Override
    public void setFlowControlPdu(INPdu flowControlPdu) throws TresosDBException {
        dbLoadFlowControlPdu(false);
        // Setting the reference that is already held does nothing, so no database write happens.
        if (m_flowControlPdu == flowControlPdu) {
            return;
        }
        // check the reference condition
        checkSetFlowControlPdu(flowControlPdu);

        // The old association is cleared first so that m_dbIsSetFlowControlPdu is reset. Without
        // that, the new PDU's write would be skipped.
        if (m_flowControlPdu != null) {
            // divide old association
            dbUnsetFlowControlPdu(m_flowControlPdu);
        }
        m_flowControlPdu = flowControlPdu;
        if (m_flowControlPdu != null) {
            // create new association
            dbSetFlowControlPdu(m_flowControlPdu);
        }
    }

    private void checkSetFlowControlPdu(INPdu flowControlPdu) throws TresosDBException {
        // null is always allowed
        if (flowControlPdu == null) {
            return;
        }

        if (dbGetTresosDB() != null) {
            // Check if both endpoints are part of the same TresosDB.
            // Allow transient entities to be attached
            if (flowControlPdu.dbGetTresosDB() != null) {
                if (dbGetTresosDB() != flowControlPdu.dbGetTresosDB()) {
                    // Refer between TresosDBs is denied.
                    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
                }
            }
        }
    }


    protected void unsetAllFlowControlPdu() throws TresosDBException {
        setFlowControlPdu(null);
    }

    /**
     * &quot;Attribute getter&quot; of Flow control N_PDU.
     *
     * @return the flowControlPdu&nbsp;.
     */
    @Override
    public INPdu getFlowControlPdu() throws TresosDBException {
        dbLoadFlowControlPdu(false);
        checkFlowControlPdu();
        return m_flowControlPdu;
    }

    /**
     * &quot;IsValid validation method&quot; of Flow control N_PDU.
     *
     * @return true if flowControlPdu is valid.
     *
     * @throws TresosDBException
     */
    @Override
    public boolean isFlowControlPduValid() throws TresosDBException {
        dbLoadFlowControlPdu(false);
        checkFlowControlPdu();
        return (m_flowControlPdu != null);
    }

    /**
     * &quot;IsOptional method&quot; of Flow control N_PDU.
     *
     * @return true if flowControlPdu is optional.
     */
    @Override
    public boolean isFlowControlPduOptional() {
        return true;
    }

    /**
     * A flow control PDU that is no longer persistent is dropped on access, and its column is
     * cleared.
     */
    private void checkFlowControlPdu() throws TresosDBException {
        if (dbIsPersistent() && (m_flowControlPdu != null)) {
            if (!m_flowControlPdu.dbIsPersistent()) {
                // dangling reference
                setFlowControlPdu(null);
            }
        }
    }

    private void dbSetFlowControlPdu(INPdu flowControlPdu) throws TresosDBException {
        dbSetFlowControlPdu(flowControlPdu, DB_SAVE_BOTH);
    }

    /**
     * This flag is true while the CanTpConnectionChannel_FlowControlPdu_ID column is known to hold
     * m_flowControlPdu's ID. It is set by load and by a successful write, and cleared by
     * dbUnsetFlowControlPdu.
     */
    private boolean m_dbIsSetFlowControlPdu = false;

    private void dbSetFlowControlPdu(INPdu flowControlPdu, int ref) throws TresosDBException {
        // save the reference in the database.
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // only persistent entities can be associated
            if (!flowControlPdu.dbIsPersistent()) {
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CanTpConnectionChannel", "flowControlPdu", getNearestIdentifiableAsPath(), "INPdu"));
            }

            if (!m_dbIsSetFlowControlPdu) {
                long otherId = flowControlPdu.dbGetId();
                PreparedStatement stmnt = accessor.getPreparedStatement("CanTpConnectionChannel_dbSetFlowControlPdu");
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("CanTpConnectionChannel_dbSetFlowControlPdu", accessor.createUpdateRow("SYS_TpChannel", "ID", null, new String[]{"CanTpConnectionChannel_FlowControlPdu_ID"}));
                    }
                    stmnt.setLong(1, otherId);
                    stmnt.setLong(2, m_dbId);
                    dbExecuteUpdate(stmnt);
                    m_dbIsSetFlowControlPdu = true;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    private void dbUnsetFlowControlPdu(INPdu flowControlPdu) {
        if (dbIsPersistent() && m_dbIsSetFlowControlPdu) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement stmnt = accessor.getPreparedStatement("CanTpConnectionChannel_dbSetFlowControlPdu");
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("CanTpConnectionChannel_dbSetFlowControlPdu", accessor.createUpdateRow("SYS_TpChannel", "ID", null, new String[]{"CanTpConnectionChannel_FlowControlPdu_ID"}));
                    }
                    stmnt.setNull(1, Types.INTEGER);
                    stmnt.setLong(2, m_dbId);
                    dbExecuteUpdate(stmnt);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetFlowControlPdu = false;
    }

    /**
     * This works like dbLoadDataPdu, using cache slot 1 and the
     * CanTpConnectionChannel_FlowControlPdu_ID column.
     */
    protected void dbLoadFlowControlPdu(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 1)) {
                    // table is not yet loaded -> load it

                    // required attributes for local queries
                    java.util.List<String> dbLoadAttributesFlowControlPdu = java.util.Arrays.asList(new String[]{
                            "length",
                            "unusedBitPattern",
                            "shortName",
                            "category",
                            "uuid"
                    });
                    PreparedStatement stmnt = accessor.getPreparedStatement("CanTpConnectionChannel_dbLoadFlowControlPdu");
                    try {
                        if (stmnt == null) {
                            stmnt = accessor.createPreparedStatement("CanTpConnectionChannel_dbLoadFlowControlPdu", accessor.createSelectIdsFromJoin("SYS_Pdu", "ID", "Pdu_Type", "SYS_TpChannel", "ID", "CanTpConnectionChannel_FlowControlPdu_ID", dbLoadAttributesFlowControlPdu.toArray(new String[dbLoadAttributesFlowControlPdu.size()])));
                        }
                        java.util.List<Pair<Long, INPdu>> referencedIds = new java.util.ArrayList<Pair<Long, INPdu>>();
                        // load referenced classes
                        NPdu.dbClassLoadNPdu(m_tresosDB, stmnt, dbLoadAttributesFlowControlPdu, recurse, referencedIds);

                        // load references - the union of the key-set of all referenced classes
                        m_flowControlPdu = null;
                        boolean isDbClassLoadCanTpConnectionChannel = false;
                        for (Pair<Long, INPdu> referencedId : referencedIds) {
                            // find the corresponding CanTpConnectionChannel by id
                            long id = referencedId.getFirst();
                            ICanTpConnectionChannel other = (ICanTpConnectionChannel) cache.getEntity(dbGetType(), id);
                            // At most one full load of all channels is made per call, however many
                            // referrer IDs are missing from the cache.
                            if ((other == null) && !isDbClassLoadCanTpConnectionChannel) {
                                // do load the complete referring class if not yet loaded to
                                // detect insufficient consistency check
                                dbClassLoadCanTpConnectionChannel(m_tresosDB, false);
                                isDbClassLoadCanTpConnectionChannel = true;
                                // try again to find the same CanTpConnectionChannel by id
                                other = (ICanTpConnectionChannel) cache.getEntity(dbGetType(), id);
                            }
                            // add flowControlPdu to the attributes of CanTpConnectionChannel
                            if (other instanceof CanTpConnectionChannel) {
                                ((CanTpConnectionChannel) other).m_flowControlPdu = referencedId.getLast();
                                ((CanTpConnectionChannel) other).m_dbIsSetFlowControlPdu = true;
                            }
                        }

                        cache.setLoaded(dbGetType(), 1);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Saves a reference.
     *
     * @param ref indicates which dependent entities are to be saved.
     */
    protected void dbSaveFlowControlPdu(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_flowControlPdu != null) {
                dbSetFlowControlPdu(m_flowControlPdu, ref);
            }
        }
    }

    /**
     * &quot;Attribute setter internal&quot; of Reception TPAddress representing an unsegmented transmission of TpSdus.
     *
     * @param multicast the value to set in multicast&nbsp;.
     * @throws TresosDBException application error, sql error.
     */
    protected void setMulticast_(ITpAddress multicast) {
        setMulticast(multicast);
    }

    protected TpAddress getMulticast_() {
        dbLoadMulticast(false);
        checkMulticast();
        return (TpAddress) m_multicast;
    }

    /**
     * &quot;Attribute setter&quot; of Reception TPAddress representing an unsegmented transmission of TpSdus.
     *
     * @param multicast the value to set in multicast&nbsp;.
     * @throws TresosDBException application error, sql error.
     */
    @Override
    public void setMulticast(ITpAddress multicast) throws TresosDBException {
        dbLoadMulticast(false);
        // Setting the reference that is already held does nothing, so no database write happens.
        if (m_multicast == multicast) {
            return;
        }
        // check the reference condition
        checkSetMulticast(multicast);

        // The old association is cleared first so that m_dbIsSetMulticast is reset. Without that,
        // the new address's write would be skipped.
        if (m_multicast != null) {
            // divide old association
            dbUnsetMulticast(m_multicast);
        }
        m_multicast = multicast;
        if (m_multicast != null) {
            // create new association
            dbSetMulticast(m_multicast);
        }
    }

    private void checkSetMulticast(ITpAddress multicast) throws TresosDBException {
        // null is always allowed
        if (multicast == null) {
            return;
        }

        if (dbGetTresosDB() != null) {
            // Check if both endpoints are part of the same TresosDB.
            // Allow transient entities to be attached
            if (multicast.dbGetTresosDB() != null) {
                if (dbGetTresosDB() != multicast.dbGetTresosDB()) {
                    // Refer between TresosDBs is denied.
                    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
                }
            }
        }
    }


    protected void unsetAllMulticast() throws TresosDBException {
        setMulticast(null);
    }

    /**
     * &quot;Attribute getter&quot; of Reception TPAddress representing an unsegmented transmission of TpSdus.
     *
     * @return the multicast&nbsp;.
     */
    @Override
    public ITpAddress getMulticast() throws TresosDBException {
        dbLoadMulticast(false);
        checkMulticast();
        return m_multicast;
    }

    /**
     * &quot;IsValid validation method&quot; of Reception TPAddress representing an unsegmented transmission of TpSdus.
     *
     * @return true if multicast is valid.
     *
     * @throws TresosDBException
     */
    @Override
    public boolean isMulticastValid() throws TresosDBException {
        dbLoadMulticast(false);
        checkMulticast();
        return (m_multicast != null);
    }

    /**
     * &quot;IsOptional method&quot; of Reception TPAddress representing an unsegmented transmission of TpSdus.
     *
     * @return true if multicast is optional.
     */
    @Override
    public boolean isMulticastOptional() {
        return true;
    }

    /**
     * An address that is no longer persistent is dropped on access, and its column is cleared.
     */
    private void checkMulticast() throws TresosDBException {
        if (dbIsPersistent() && (m_multicast != null)) {
            if (!m_multicast.dbIsPersistent()) {
                // dangling reference
                setMulticast(null);
            }
        }
    }

    private void dbSetMulticast(ITpAddress multicast) throws TresosDBException {
        dbSetMulticast(multicast, DB_SAVE_BOTH);
    }

    /**
     * This flag is true while the CanTpConnectionChannel_Multicast_ID column is known to hold
     * m_multicast's ID.
     */
    private boolean m_dbIsSetMulticast = false;

    private void dbSetMulticast(ITpAddress multicast, int ref) throws TresosDBException {
        // save the reference in the database.
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // only persistent entities can be associated
            if (!multicast.dbIsPersistent()) {
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CanTpConnectionChannel", "multicast", getNearestIdentifiableAsPath(), "ITpAddress"));
            }

            if (!m_dbIsSetMulticast) {
                long otherId = multicast.dbGetId();
                PreparedStatement stmnt = accessor.getPreparedStatement("CanTpConnectionChannel_dbSetMulticast");
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("CanTpConnectionChannel_dbSetMulticast", accessor.createUpdateRow("SYS_TpChannel", "ID", null, new String[]{"CanTpConnectionChannel_Multicast_ID"}));
                    }
                    stmnt.setLong(1, otherId);
                    stmnt.setLong(2, m_dbId);
                    dbExecuteUpdate(stmnt);
                    m_dbIsSetMulticast = true;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    private void dbUnsetMulticast(ITpAddress multicast) {
        if (dbIsPersistent() && m_dbIsSetMulticast) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement stmnt = accessor.getPreparedStatement("CanTpConnectionChannel_dbSetMulticast");
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("CanTpConnectionChannel_dbSetMulticast", accessor.createUpdateRow("SYS_TpChannel", "ID", null, new String[]{"CanTpConnectionChannel_Multicast_ID"}));
                    }
                    stmnt.setNull(1, Types.INTEGER);
                    stmnt.setLong(2, m_dbId);
                    dbExecuteUpdate(stmnt);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetMulticast = false;
    }

    /**
     * This works like dbLoadDataPdu, using cache slot 2. SYS_TpAddress is joined without a
     * discriminator column, which is why null is passed for the type column.
     */
    protected void dbLoadMulticast(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 2)) {
                    // table is not yet loaded -> load it

                    // required attributes for local queries
                    java.util.List<String> dbLoadAttributesMulticast = java.util.Arrays.asList(new String[]{
                            "shortName",
                            "category",
                            "uuid",
                            "tpAddress"
                    });
                    PreparedStatement stmnt = accessor.getPreparedStatement("CanTpConnectionChannel_dbLoadMulticast");
                    try {
                        if (stmnt == null) {
                            stmnt = accessor.createPreparedStatement("CanTpConnectionChannel_dbLoadMulticast", accessor.createSelectIdsFromJoin("SYS_TpAddress", "ID", null, "SYS_TpChannel", "ID", "CanTpConnectionChannel_Multicast_ID", dbLoadAttributesMulticast.toArray(new String[dbLoadAttributesMulticast.size()])));
                        }
                        java.util.List<Pair<Long, ITpAddress>> referencedIds = new java.util.ArrayList<Pair<Long, ITpAddress>>();
                        // load referenced classes
                        TpAddress.dbClassLoadTpAddress(m_tresosDB, stmnt, dbLoadAttributesMulticast, recurse, referencedIds);

                        // load references - the union of the key-set of all referenced classes
                        m_multicast = null;
                        boolean isDbClassLoadCanTpConnectionChannel = false;
                        for (Pair<Long, ITpAddress> referencedId : referencedIds) {
                            // find the corresponding CanTpConnectionChannel by id
                            long id = referencedId.getFirst();
                            ICanTpConnectionChannel other = (ICanTpConnectionChannel) cache.getEntity(dbGetType(), id);
                            // At most one full load of all channels is made per call, however many
                            // referrer IDs are missing from the cache.
                            if ((other == null) && !isDbClassLoadCanTpConnectionChannel) {
                                // do load the complete referring class if not yet loaded to
                                // detect insufficient consistency check
                                dbClassLoadCanTpConnectionChannel(m_tresosDB, false);
                                isDbClassLoadCanTpConnectionChannel = true;
                                // try again to find the same CanTpConnectionChannel by id
                                other = (ICanTpConnectionChannel) cache.getEntity(dbGetType(), id);
                            }
                            // add multicast to the attributes of CanTpConnectionChannel
                            if (other instanceof CanTpConnectionChannel) {
                                ((CanTpConnectionChannel) other).m_multicast = referencedId.getLast();
                                ((CanTpConnectionChannel) other).m_dbIsSetMulticast = true;
                            }
                        }

                        cache.setLoaded(dbGetType(), 2);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Saves a reference.
     *
     * @param ref indicates which dependent entities are to be saved.
     */
    protected void dbSaveMulticast(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_multicast != null) {
                dbSetMulticast(m_multicast, ref);
            }
        }
    }

    /**
     * &quot;Attribute setter internal&quot; of Contains the pdu attribute.
     *
     * @param tpSdu the value to set in tpSdu&nbsp;.
     * @throws TresosDBException application error, sql error.
     */
    protected void setTpSdu_(IIPdu tpSdu) {
        setTpSdu(tpSdu);
    }

    protected AbstractIPdu getTpSdu_() {
        dbLoadTpSdu(false);
        checkTpSdu();
        return (AbstractIPdu) m_tpSdu;
    }

    /**
     * &quot;Attribute setter&quot; of Contains the pdu attribute.
     *
     * @param tpSdu the value to set in tpSdu&nbsp;.
     * @throws TresosDBException application error, sql error.
     */
    @Override
    public void setTpSdu(IIPdu tpSdu) throws TresosDBException {
        dbLoadTpSdu(false);
        // Setting the reference that is already held does nothing, so no database write happens.
        if (m_tpSdu == tpSdu) {
            return;
        }
        // check the reference condition
        checkSetTpSdu(tpSdu);

        // The old association is cleared first so that m_dbIsSetTpSdu is reset. Without that, the
        // new PDU's write would be skipped.
        if (m_tpSdu != null) {
            // divide old association
            dbUnsetTpSdu(m_tpSdu);
        }
        m_tpSdu = tpSdu;
        if (m_tpSdu != null) {
            // create new association
            dbSetTpSdu(m_tpSdu);
        }
    }

    private void checkSetTpSdu(IIPdu tpSdu) throws TresosDBException {
        // null is always allowed
        if (tpSdu == null) {
            return;
        }

        if (dbGetTresosDB() != null) {
            // Check if both endpoints are part of the same TresosDB.
            // Allow transient entities to be attached
            if (tpSdu.dbGetTresosDB() != null) {
                if (dbGetTresosDB() != tpSdu.dbGetTresosDB()) {
                    // Refer between TresosDBs is denied.
                    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
                }
            }
        }
    }


    protected void unsetAllTpSdu() throws TresosDBException {
        setTpSdu(null);
    }

    /**
     * &quot;Attribute getter&quot; of Contains the pdu attribute.
     *
     * @return the tpSdu&nbsp;.
     */
    @Override
    public IIPdu getTpSdu() throws TresosDBException {
        dbLoadTpSdu(false);
        checkTpSdu();
        return m_tpSdu;
    }

    /**
     * &quot;IsValid validation method&quot; of Contains the pdu attribute.
     *
     * @return true if tpSdu is valid.
     *
     * @throws TresosDBException
     */
    @Override
    public boolean isTpSduValid() throws TresosDBException {
        dbLoadTpSdu(false);
        checkTpSdu();
        return (m_tpSdu != null);
    }

    /**
     * &quot;IsOptional method&quot; of Contains the pdu attribute.
     *
     * @return true if tpSdu is optional.
     */
    @Override
    public boolean isTpSduOptional() {
        return false;
    }

    /**
     * A PDU that is no longer persistent is dropped on access, and its column is cleared.
     */
    private void checkTpSdu() throws TresosDBException {
        if (dbIsPersistent() && (m_tpSdu != null)) {
            if (!m_tpSdu.dbIsPersistent()) {
                // dangling reference
                setTpSdu(null);
            }
        }
    }

    private void dbSetTpSdu(IIPdu tpSdu) throws TresosDBException {
        dbSetTpSdu(tpSdu, DB_SAVE_BOTH);
    }

    /**
     * This flag is true while the CanTpConnectionChannel_TpSdu_ID column is known to hold
     * m_tpSdu's ID.
     */
    private boolean m_dbIsSetTpSdu = false;

    private void dbSetTpSdu(IIPdu tpSdu, int ref) throws TresosDBException {
        // save the reference in the database.
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // only persistent entities can be associated
            if (!tpSdu.dbIsPersistent()) {
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CanTpConnectionChannel", "tpSdu", getNearestIdentifiableAsPath(), "IIPdu"));
            }

            if (!m_dbIsSetTpSdu) {
                long otherId = tpSdu.dbGetId();
                PreparedStatement stmnt = accessor.getPreparedStatement("CanTpConnectionChannel_dbSetTpSdu");
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("CanTpConnectionChannel_dbSetTpSdu", accessor.createUpdateRow("SYS_TpChannel", "ID", null, new String[]{"CanTpConnectionChannel_TpSdu_ID"}));
                    }
                    stmnt.setLong(1, otherId);
                    stmnt.setLong(2, m_dbId);
                    dbExecuteUpdate(stmnt);
                    m_dbIsSetTpSdu = true;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    private void dbUnsetTpSdu(IIPdu tpSdu) {
        if (dbIsPersistent() && m_dbIsSetTpSdu) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement stmnt = accessor.getPreparedStatement("CanTpConnectionChannel_dbSetTpSdu");
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("CanTpConnectionChannel_dbSetTpSdu", accessor.createUpdateRow("SYS_TpChannel", "ID", null, new String[]{"CanTpConnectionChannel_TpSdu_ID"}));
                    }
                    stmnt.setNull(1, Types.INTEGER);
                    stmnt.setLong(2, m_dbId);
                    dbExecuteUpdate(stmnt);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetTpSdu = false;
    }

    /**
     * This works like dbLoadDataPdu, using cache slot 3. AbstractIPdu resolves the concrete I-PDU
     * class from each row's discriminator, and the wider column list covers the attributes those
     * classes read.
     */
    protected void dbLoadTpSdu(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 3)) {
                    // table is not yet loaded -> load it

                    // required attributes for local queries
                    java.util.List<String> dbLoadAttributesTpSdu = java.util.Arrays.asList(new String[]{
                            "shortName",
                            "category",
                            "uuid",
                            "length",
                            "unusedBitPattern",
                            "selectorFieldByteOrder",
                            "selectorFieldLength",
                            "selectorFieldStartPosition",
                            "triggerMode",
                            "cddType"
                    });
                    PreparedStatement stmnt = accessor.getPreparedStatement("CanTpConnectionChannel_dbLoadTpSdu");
                    try {
                        if (stmnt == null) {
                            stmnt = accessor.createPreparedStatement("CanTpConnectionChannel_dbLoadTpSdu", accessor.createSelectIdsFromJoin("SYS_Pdu", "ID", "Pdu_Type", "SYS_TpChannel", "ID", "CanTpConnectionChannel_TpSdu_ID", dbLoadAttributesTpSdu.toArray(new String[dbLoadAttributesTpSdu.size()])));
                        }
                        java.util.List<Pair<Long, IIPdu>> referencedIds = new java.util.ArrayList<Pair<Long, IIPdu>>();
                        // load referenced classes
                        AbstractIPdu.dbClassLoadAbstractIPdu(m_tresosDB, stmnt, dbLoadAttributesTpSdu, recurse, referencedIds);

                        // load references - the union of the key-set of all referenced classes
                        m_tpSdu = null;
                        boolean isDbClassLoadCanTpConnectionChannel = false;
                        for (Pair<Long, IIPdu> referencedId : referencedIds) {
                            // find the corresponding CanTpConnectionChannel by id
                            long id = referencedId.getFirst();
                            ICanTpConnectionChannel other = (ICanTpConnectionChannel) cache.getEntity(dbGetType(), id);
                            // At most one full load of all channels is made per call, however many
                            // referrer IDs are missing from the cache.
                            if ((other == null) && !isDbClassLoadCanTpConnectionChannel) {
                                // do load the complete referring class if not yet loaded to
                                // detect insufficient consistency check
                                dbClassLoadCanTpConnectionChannel(m_tresosDB, false);
                                isDbClassLoadCanTpConnectionChannel = true;
                                // try again to find the same CanTpConnectionChannel by id
                                other = (ICanTpConnectionChannel) cache.getEntity(dbGetType(), id);
                            }
                            // add tpSdu to the attributes of CanTpConnectionChannel
                            if (other instanceof CanTpConnectionChannel) {
                                ((CanTpConnectionChannel) other).m_tpSdu = referencedId.getLast();
                                ((CanTpConnectionChannel) other).m_dbIsSetTpSdu = true;
                            }
                        }

                        cache.setLoaded(dbGetType(), 3);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Saves a reference.
     *
     * @param ref indicates which dependent entities are to be saved.
     */
    protected void dbSaveTpSdu(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_tpSdu != null) {
                dbSetTpSdu(m_tpSdu, ref);
            }
        }
    }

    /**
     * &quot;Attribute setter internal plural&quot; of the receiver nodes.
     *
     * @param targets the value to set in targets&nbsp;.
     * @throws TresosDBException application error, sql error.
     */
    protected void setTargets_(Set<ICanTpNode> targets) {
        // The current targets are removed first and then each given node is added. A null argument
        // only removes.
        Set<? extends ICanTpNode> entities = getTargets();
        if (entities != null) {
            for (ICanTpNode entity : new ArrayList<ICanTpNode>(entities)) {
                removeTarget(entity);
            }
        }
        if (targets != null) {
            for (ICanTpNode entity : targets) {
                addTarget(entity);
            }
        }
    }

    protected java.util.LinkedHashSet<CanTpNode> getTargets_() {
        dbLoadTarget(false);
        checkTarget();
        Object result = m_targets;
        return (java.util.LinkedHashSet<CanTpNode>) result;
    }

    /** Adds a Target of the receiver nodes.
     *
     * @param target Target to add
     * @throws TresosDBException When Target is in a TresosDB which is not the parent's TresosDB.
     */
    @Override
    public void addTarget(ICanTpNode target) throws TresosDBException {
        // A null target is rejected before any loading is done.
        Assert.assertNotNull("target", target);

        // dbLoadTarget always leaves m_targets non-null, which the contains call below depends on.
        dbLoadTarget(false);

        // A node that is already present is ignored, so each node has at most one REF row.
        if (m_targets.contains(target)) {
            return;
        }

        checkAddTarget(target);
        m_targets.add(target);
        dbSetTarget(target);
    }

    private void checkAddTarget(ICanTpNode target) throws TresosDBException {
        if (dbGetTresosDB() != null) {
            if (target.dbGetTresosDB() != null) {
                if (dbGetTresosDB() != target.dbGetTresosDB()) {
                    // Refer between TresosDBs is denied.
                    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
                }
            }
        }
    }

    /** Removes a Target of the receiver nodes.
     *
     * @param target Target to remove
     */
    @Override
    public void removeTarget(ICanTpNode target) throws TresosDBException {
        Assert.assertNotNull("target", target);

        dbLoadTarget(false);

        if (!m_targets.contains(target)) {
            return;
        }

        m_targets.remove(target);
        dbUnsetTarget(target);
    }

    /**
     * All REF rows of this channel are deleted by one statement keyed by the channel ID. The set
     * is nulled, and the next dbLoadTarget creates an empty one.
     */
    protected void unsetAllTarget() throws TresosDBException {
        Set<? extends ICanTpNode> targets = m_targets;
        m_targets = null;
        dbUnsetTarget(targets);
    }

    /**
     * &quot;Attribute getter&quot; of the receiver nodes.
     *
     * @return the targets&nbsp;.
     */
    @Override
    public Set<? extends ICanTpNode> getTargets() throws TresosDBException {
        dbLoadTarget(false);
        checkTarget();
        return Collections.unmodifiableSet(m_targets);
    }

    /**
     * Targets that are no longer persistent are removed from the set and from the REF table
     * together.
     */
    private void checkTarget() throws TresosDBException {
        if (dbIsPersistent()) {
            Set<ICanTpNode> dangling = null;
            for (ICanTpNode target : m_targets) {
                if (!target.dbIsPersistent()) {
                    // dangling reference
                    if (dangling == null) {
                        dangling = new HashSet<ICanTpNode>();
                    }
                    dangling.add(target);
                }
            }
            if (dangling != null) {
                m_targets.removeAll(dangling);
                dbUnsetTargets_Dangling(dangling);
            }
        }
    }

    /**
     * &quot;IsOptional method&quot; of the receiver nodes.
     *
     * @return the targets&nbsp;.
     */
    @Override
    public boolean isTargetOptional() {
        return false;
    }

    private void dbSetTarget(ICanTpNode target) throws TresosDBException {
        dbSetTarget(target, DB_SAVE_BOTH);
    }

    /**
     * These are the nodes that already have a REF_CanTpConnectionChannel_target row for this
     * channel. dbSetTarget inserts a row only for nodes not in this set.
     */
    private HashSet<ICanTpNode> m_dbIsSetTargets = new HashSet<ICanTpNode>(4);

    private void dbSetTarget(ICanTpNode target, int ref) throws TresosDBException {
        // save the reference in the database.
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // only persistent entities can be associated
            if (!target.dbIsPersistent()) {
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CanTpConnectionChannel", "target", getNearestIdentifiableAsPath(), "ICanTpNode"));
            }

            // Each node needs one insert. A node already recorded is skipped, so repeated saves do
            // not duplicate REF rows.
            if (!m_dbIsSetTargets.contains(target)) {
                long otherId = target.dbGetId();
                PreparedStatement stmnt = accessor.getPreparedStatement("CanTpConnectionChannel_dbSetTarget");
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("CanTpConnectionChannel_dbSetTarget", accessor.createInsertRow("REF_CanTpConnectionChannel_target", null, new String[]{"ID", "CanTpConnectionChannel_Target_ID"}));
                    }
                    stmnt.setLong(1, m_dbId);
                    stmnt.setLong(2, otherId);
                    dbExecuteUpdate(stmnt);
                    m_dbIsSetTargets.add(target);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    private void dbUnsetTarget(ICanTpNode target) {
        // The row is deleted by the pair of channel ID and node ID, so both must be persistent.
        // The node is dropped from the recorded set in every case.
        if (dbIsPersistent() && target.dbIsPersistent() && m_dbIsSetTargets.contains(target)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement stmnt = accessor.getPreparedStatement("CanTpConnectionChannel_dbUnSetTarget");
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("CanTpConnectionChannel_dbUnSetTarget", accessor.deleteRowById2("REF_CanTpConnectionChannel_target", "ID", "CanTpConnectionChannel_Target_ID"));
                    }
                    stmnt.setLong(1, m_dbId);
                    stmnt.setLong(2, target.dbGetId());
                    dbExecuteUpdate(stmnt);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetTargets.remove(target);
    }

    /**
     * dbUnsetTarget skips nodes that are not persistent, so dangling rows are removed by a
     * statement keyed only by this channel's ID and checked against SYS_TpNode.
     */
    private void dbUnsetTargets_Dangling(Set<ICanTpNode> dangling) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement stmnt = accessor.getPreparedStatement("CanTpConnectionChannel_dbUnSetTargets_Dangling");
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("CanTpConnectionChannel_dbUnSetTargets_Dangling", accessor.deleteRowByExclusionSelect("REF_CanTpConnectionChannel_target", "ID", "CanTpConnectionChannel_Target_ID", "SYS_TpNode", "ID"));
                    }
                    stmnt.setLong(1, m_dbId);
                    dbExecuteUpdate(stmnt);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetTargets.removeAll(dangling);
    }

    private void dbUnsetTarget(Set<? extends ICanTpNode> targets) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement stmnt = accessor.getPreparedStatement("CanTpConnectionChannel_dbUnSetAllTarget");
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("CanTpConnectionChannel_dbUnSetAllTarget", accessor.deleteRowById("REF_CanTpConnectionChannel_target", "ID"));
                    }
                    stmnt.setLong(1, m_dbId);
                    dbExecuteUpdate(stmnt);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (targets != null) {
            for (ICanTpNode target : targets) {
                m_dbIsSetTargets.remove(target);
            }
        }
    }

    /**
     * Unlike the single references, the loaded state is checked first. A loaded slot without
     * recurse only ensures the set exists. With recurse the set is discarded and refilled from the
     * join.
     */
    protected void dbLoadTarget(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 4)) {
                    if (!recurse) {
                        // table is already loaded - return
                        if (m_targets == null) {
                            m_targets = new java.util.LinkedHashSet<ICanTpNode>();
                        }
                        return;
                    }
                    // enforce recurse and reload all referenced entities
                    m_targets = null;
                }

                // required attributes for local queries
                java.util.List<String> dbLoadAttributesTarget = java.util.Arrays.asList(new String[]{
                        "shortName",
                        "category",
                        "uuid",
                        "rxWftMax",
                        "timeoutAr"
                });
                PreparedStatement stmnt = accessor.getPreparedStatement("CanTpConnectionChannel_dbLoadTarget");
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("CanTpConnectionChannel_dbLoadTarget", accessor.createSelectIdsFromJoin("SYS_TpNode", "ID", "TpNode_Type", "REF_CanTpConnectionChannel_target", "ID", "CanTpConnectionChannel_Target_ID", dbLoadAttributesTarget.toArray(new String[dbLoadAttributesTarget.size()])));
                    }
                    java.util.List<Pair<Long, ICanTpNode>> referencedIds = new java.util.ArrayList<Pair<Long, ICanTpNode>>();
                    // load referenced classes
                    CanTpNode.dbClassLoadCanTpNode(m_tresosDB, stmnt, dbLoadAttributesTarget, recurse, referencedIds);

                    // load references - the union of the key-set of all referenced classes
                    boolean isDbClassLoadCanTpConnectionChannel = false;
                    // Rows are appended to each referring channel's set. Because it is a
                    // LinkedHashSet, a node that is already present is not added twice.
                    for (Pair<Long, ICanTpNode> referencedId : referencedIds) {
                        // find the corresponding CanTpConnectionChannel by id
                        long id = referencedId.getFirst();
                        ICanTpConnectionChannel other = (ICanTpConnectionChannel) cache.getEntity(dbGetType(), id);
                        // At most one full load of all channels is made per call, however many
                        // referrer IDs are missing from the cache.
                        if ((other == null) && !isDbClassLoadCanTpConnectionChannel) {
                            // do load the complete referring class if not yet loaded to
                            // detect insufficient consistency check
                            dbClassLoadCanTpConnectionChannel(m_tresosDB, false);
                            isDbClassLoadCanTpConnectionChannel = true;
                            // try again to find the same CanTpConnectionChannel by id
                            other = (ICanTpConnectionChannel) cache.getEntity(dbGetType(), id);
                        }
                        // add target to the attributes of CanTpConnectionChannel
                        if (other != null) {
                            if (((CanTpConnectionChannel) other).m_targets == null) {
                                ((CanTpConnectionChannel) other).m_targets = new java.util.LinkedHashSet<ICanTpNode>();
                            }
                            ((CanTpConnectionChannel) other).m_targets.add(referencedId.getLast());
                            ((CanTpConnectionChannel) other).m_dbIsSetTargets.add(referencedId.getLast());
                        }
                    }

                    cache.setLoaded(dbGetType(), 4);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Transient channels and failed loads still end with an empty set, never null.
        if (m_targets == null) {
            m_targets = new java.util.LinkedHashSet<ICanTpNode>();
        }
    }

    /**
     * Saves a reference.
     *
     * @param ref indicates which dependent entities are to be saved.
     */
    protected void dbSaveTarget(int ref) throws TresosDBException {
        // A transient channel writes nothing. A missing set is replaced by an empty one, so later
        // access need not check for null.
        if (dbIsPersistent()) {
            if (m_targets != null) {
                for (ICanTpNode o : m_targets) {
                    dbSetTarget(o, ref);
                }
            } else {
                m_targets = new java.util.LinkedHashSet<ICanTpNode>();
            }
        }
    }

    /**
     * &quot;Attribute setter internal&quot; of Reference to the source TpNode.
     *
     * @param source the value to set in source&nbsp;.
     * @throws TresosDBException application error, sql error.
     */
    protected void setSource_(ICanTpNode source) {
        setSource(source);
    }

    protected CanTpNode getSource_() {
        dbLoadSource(false);
        checkSource();
        return (CanTpNode) m_source;
    }

    /**
     * &quot;Attribute setter&quot; of Reference to the source TpNode.
     *
     * @param source the value to set in source&nbsp;.
     * @throws TresosDBException application error, sql error.
     */
    @Override
    public void setSource(ICanTpNode source) throws TresosDBException {
        dbLoadSource(false);
        // Setting the reference that is already held does nothing, so no database write happens.
        if (m_source == source) {
            return;
        }
        // check the reference condition
        checkSetSource(source);

        // The old association is cleared first so that m_dbIsSetSource is reset. Without that, the
        // new node's write would be skipped.
        if (m_source != null) {
            // divide old association
            dbUnsetSource(m_source);
        }
        m_source = source;
        if (m_source != null) {
            // create new association
            dbSetSource(m_source);
        }
    }

    private void checkSetSource(ICanTpNode source) throws TresosDBException {
        // null is always allowed
        if (source == null) {
            return;
        }

        if (dbGetTresosDB() != null) {
            // Check if both endpoints are part of the same TresosDB.
            // Allow transient entities to be attached
            if (source.dbGetTresosDB() != null) {
                if (dbGetTresosDB() != source.dbGetTresosDB()) {
                    // Refer between TresosDBs is denied.
                    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
                }
            }
        }
    }


    protected void unsetAllSource() throws TresosDBException {
        setSource(null);
    }

    /**
     * &quot;Attribute getter&quot; of Reference to the source TpNode.
     *
     * @return the source&nbsp;.
     */
    @Override
    public ICanTpNode getSource() throws TresosDBException {
        dbLoadSource(false);
        checkSource();
        return m_source;
    }

    /**
     * &quot;IsValid validation method&quot; of Reference to the source TpNode.
     *
     * @return true if source is valid.
     *
     * @throws TresosDBException
     */
    @Override
    public boolean isSourceValid() throws TresosDBException {
        dbLoadSource(false);
        checkSource();
        return (m_source != null);
    }

    /**
     * &quot;IsOptional method&quot; of Reference to the source TpNode.
     *
     * @return true if source is optional.
     */
    @Override
    public boolean isSourceOptional() {
        return false;
    }

    /**
     * A source node that is no longer persistent is dropped on access, and its column is cleared.
     */
    private void checkSource() throws TresosDBException {
        if (dbIsPersistent() && (m_source != null)) {
            if (!m_source.dbIsPersistent()) {
                // dangling reference
                setSource(null);
            }
        }
    }

    private void dbSetSource(ICanTpNode source) throws TresosDBException {
        dbSetSource(source, DB_SAVE_BOTH);
    }

    /**
     * This flag is true while the CanTpConnectionChannel_Source_ID column is known to hold
     * m_source's ID.
     */
    private boolean m_dbIsSetSource = false;

    private void dbSetSource(ICanTpNode source, int ref) throws TresosDBException {
        // save the reference in the database.
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // only persistent entities can be associated
            if (!source.dbIsPersistent()) {
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CanTpConnectionChannel", "source", getNearestIdentifiableAsPath(), "ICanTpNode"));
            }

            if (!m_dbIsSetSource) {
                long otherId = source.dbGetId();
                PreparedStatement stmnt = accessor.getPreparedStatement("CanTpConnectionChannel_dbSetSource");
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("CanTpConnectionChannel_dbSetSource", accessor.createUpdateRow("SYS_TpChannel", "ID", null, new String[]{"CanTpConnectionChannel_Source_ID"}));
                    }
                    stmnt.setLong(1, otherId);
                    stmnt.setLong(2, m_dbId);
                    dbExecuteUpdate(stmnt);
                    m_dbIsSetSource = true;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    private void dbUnsetSource(ICanTpNode source) {
        if (dbIsPersistent() && m_dbIsSetSource) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement stmnt = accessor.getPreparedStatement("CanTpConnectionChannel_dbSetSource");
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("CanTpConnectionChannel_dbSetSource", accessor.createUpdateRow("SYS_TpChannel", "ID", null, new String[]{"CanTpConnectionChannel_Source_ID"}));
                    }
                    stmnt.setNull(1, Types.INTEGER);
                    stmnt.setLong(2, m_dbId);
                    dbExecuteUpdate(stmnt);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetSource = false;
    }

    /**
     * This works like dbLoadDataPdu, using cache slot 5 and the CanTpConnectionChannel_Source_ID
     * column.
     */
    protected void dbLoadSource(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 5)) {
                    // table is not yet loaded -> load it

                    // required attributes for local queries
                    java.util.List<String> dbLoadAttributesSource = java.util.Arrays.asList(new String[]{
                            "shortName",
                            "category",
                            "uuid",
                            "rxWftMax",
                            "timeoutAr"
                    });
                    PreparedStatement stmnt = accessor.getPreparedStatement("CanTpConnectionChannel_dbLoadSource");
                    try {
                        if (stmnt == null) {
                            stmnt = accessor.createPreparedStatement("CanTpConnectionChannel_dbLoadSource", accessor.createSelectIdsFromJoin("SYS_TpNode", "ID", "TpNode_Type", "SYS_TpChannel", "ID", "CanTpConnectionChannel_Source_ID", dbLoadAttributesSource.toArray(new String[dbLoadAttributesSource.size()])));
                        }
                        java.util.List<Pair<Long, ICanTpNode>> referencedIds = new java.util.ArrayList<Pair<Long, ICanTpNode>>();
                        // load referenced classes
                        CanTpNode.dbClassLoadCanTpNode(m_tresosDB, stmnt, dbLoadAttributesSource, recurse, referencedIds);

                        // load references - the union of the key-set of all referenced classes
                        m_source = null;
                        boolean isDbClassLoadCanTpConnectionChannel = false;
                        for (Pair<Long, ICanTpNode> referencedId : referencedIds) {
                            // find the corresponding CanTpConnectionChannel by id
                            long id = referencedId.getFirst();
                            ICanTpConnectionChannel other = (ICanTpConnectionChannel) cache.getEntity(dbGetType(), id);
                            // At most one full load of all channels is made per call, however many
                            // referrer IDs are missing from the cache.
                            if ((other == null) && !isDbClassLoadCanTpConnectionChannel) {
                                // do load the complete referring class if not yet loaded to
                                // detect insufficient consistency check
                                dbClassLoadCanTpConnectionChannel(m_tresosDB, false);
                                isDbClassLoadCanTpConnectionChannel = true;
                                // try again to find the same CanTpConnectionChannel by id
                                other = (ICanTpConnectionChannel) cache.getEntity(dbGetType(), id);
                            }
                            // add source to the attributes of CanTpConnectionChannel
                            if (other instanceof CanTpConnectionChannel) {
                                ((CanTpConnectionChannel) other).m_source = referencedId.getLast();
                                ((CanTpConnectionChannel) other).m_dbIsSetSource = true;
                            }
                        }

                        cache.setLoaded(dbGetType(), 5);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Saves a reference.
     *
     * @param ref indicates which dependent entities are to be saved.
     */
    protected void dbSaveSource(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_source != null) {
                dbSetSource(m_source, ref);
            }
        }
    }



    @SuppressWarnings("unchecked")
    public static List<java.lang.Class<? extends IEntity>> getParentTypes() {
        // These are the entity types under which a channel may be placed.
        return java.util.Arrays.asList(new Class[] {
                lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage.class,
                lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR.class,
                lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster.class,
                lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel.class
        });
    }

    /**
     * Returns the parent entity or null, if no parent is present.
     *
     * @return the parent of the entity, null if no parent.
     *
     */
    @Override
    public IClassEntity modelGetParent() {
        // Only the physical channel reference is used. A channel without one reports no parent,
        // and dbSave then skips the parent check.
        IClassEntity parent;
        parent = (IClassEntity) getPhysicalChannel();
        if (parent != null) return parent;

        return null;
    }

    /**
     * Returns true if entity has a parent.
     *
     * @return true, if entity has a parent.
     */
    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Creates a new transient instance of the class.
     *
     * @return the new instance.
     */
    @Override
    public IClassEntity newInstance() {
        return new CanTpConnectionChannel();
    }

    /**
     * Returns the name of the given child entity. This entity has no childs, so null is returned.
     *
     * @param entity a child entity
     * @return
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        return null;
    }

    /**
     * Indicates if the entity accepts childs.
     *
     * @return true if entity accepts childs.
     */
    public boolean modelAcceptsChilds() {
        return false;
    }

    /**
     * Returns a list of child names if the entity has named childs. Names are returned in same order
     * as the childs are by calling modelGetChilds()
     *
     * @return
     */
    @java.lang.SuppressWarnings({"unchecked"})
    @Override
    public List<String> modelGetChildNames() {
        return java.util.Collections.emptyList();
    }

    /**
     * Returns all childs of an entity.
     *
     * @return list of childs.
     */
    @Override
    @java.lang.SuppressWarnings({"unchecked"})
    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<IClassEntity>();
    }

    /** 
     * Returns an empty list, because the entity has no childs.
     * 
     * 
     * @param name
     *        
     * @return
     *         an empty list
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    /**
     * Throws an exception, because the entity has no childs.
     *
     * @param name
     * @param child
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
		// This entity has no children, so every name ends in the exception. A null name throws
		// NullPointerException from the switch on a String.
		switch(name) {
		}
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * Throws an exception, because the entity has no childs.
     *
     * @param name
     * @param child
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		}
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * Indicates if the child with the given name is a single value child or not.
     *
     * @param name name of the child.
     *             n
     * @return true if entity is single value child.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch(name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * Indicates if the child with the given name is ATP splitable or not.
     *
     * @param name name of the child.
     *             n
     * @return true if entity is ATP splitable.
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch(name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * Indicates if the childs of the given name are ordered or not.
     *
     * @param name name of the child.
     *             n
     * @return true if childs are ordered.
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch(name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * Throws an Exception, because the container is not ordered.
     *
     * @param name n
     * @param comparator n
     */
    @SuppressWarnings("cast")
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch(name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    private static List<String> s_modelReferenceNames = null;


    /**
     * Returns the type of the child with the given name.
     *
     * @param name name of child.
     * @return the type.
     */
    public java.lang.Class<?> modelGetChildType(String name) {
        switch(name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * Returns a list of all names of references of this entity.
     *
     * @return list of names of references.
     */
    @java.lang.SuppressWarnings({"unchecked"})
    @Override
    public List<String> modelGetReferenceNames() {
        // The list is built lazily without a lock. Two threads may both build it, but both build
        // the same content and either result is kept.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = java.util.Arrays.asList(new String[]{
                    "dataPdu",
                    "flowControlPdu",
                    "multicast",
                    "tpSdu",
                    "target",
                    "source"

            });
            s_modelReferenceNames = java.util.Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }


    /**
     * Returns a list of all references (not only associations) of this entity.
     *
     * @return list of references.
     */
    @java.lang.SuppressWarnings({"unchecked"})
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Each getter call runs the lazy load and the dangling check. After the first call, the
        // cache's loaded flags make the later calls cheap.
        if (getDataPdu() != null) {
            results.add((IClassEntity) getDataPdu());
        }
        if (getFlowControlPdu() != null) {
            results.add((IClassEntity) getFlowControlPdu());
        }
        if (getMulticast() != null) {
            results.add((IClassEntity) getMulticast());
        }
        if (getTpSdu() != null) {
            results.add((IClassEntity) getTpSdu());
        }
        // The double cast only changes the generic type. The targets are added as they are, in set
        // order.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getTargets());
        if (getSource() != null) {
            results.add((IClassEntity) getSource());
        }
        return results;
    }

    /**
     * Returns a list of all references (not only associations) of the given name (list type).
     *
     * @return list of references.
     */
    @java.lang.SuppressWarnings({"unchecked"})
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // An unknown name throws an exception. A known name whose reference is unset yields an
        // empty list.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
			case "dataPdu":
				if (getDataPdu() != null) {
				results.add((IClassEntity) getDataPdu());
				}
				break;
			case "flowControlPdu":
				if (getFlowControlPdu() != null) {
				results.add((IClassEntity) getFlowControlPdu());
				}
				break;
			case "multicast":
				if (getMulticast() != null) {
				results.add((IClassEntity) getMulticast());
				}
				break;
			case "tpSdu":
				if (getTpSdu() != null) {
				results.add((IClassEntity) getTpSdu());
				}
				break;
			case "target":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getTargets());
				break;
			case "source":
				if (getSource() != null) {
				results.add((IClassEntity) getSource());
				}
				break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
    }

    /**
     * Indicates if the reference with the given name is ATP splitable or not.
     *
     * @param name name of the child.
     *             n
     * @return true if reference is ATP splitable.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch(name) {
            case "dataPdu":
                return false;
            case "flowControlPdu":
                return false;
            case "multicast":
                return false;
            case "tpSdu":
                return false;
            case "target":
                return false;
            case "source":
                return false;

        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    /**
     * Indicates if the reference with the given is autosar orig or not.
     *
     * @param name name of the child.
     *             n
     * @return true if reference is autosar orig.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch(name) {
            case "dataPdu":
                return true;
            case "flowControlPdu":
                return true;
            case "multicast":
                return true;
            case "tpSdu":
                return true;
            case "target":
                return true;
            case "source":
                return true;

        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    /**
     * Indicates if the references of the given name are ordered or not.
     *
     * @param name name of the child.
     *             n
     * @return true if references are ordered.
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch(name) {
            case "dataPdu":
                return false;
            case "flowControlPdu":
                return false;
            case "multicast":
                return false;
            case "tpSdu":
                return false;
            case "target":
                return false;
            case "source":
                return false;

        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    /**
     * Throws an exception, because none of the references is ordered.
     *
     * @param comparator n
     * @param name n
     */
    @SuppressWarnings("cast")
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch(name) {
            case "dataPdu":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "flowControlPdu":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "multicast":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "tpSdu":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "target":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "source":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    /**
     * Adds a new reference to the given name.
     *
     * @param name name of the child.
     * @param ref element to add to the child.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
			case "dataPdu":
			if (!(ref instanceof INPdu)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INPdu.class.getSimpleName());
			}
			setDataPdu((INPdu)ref);
				return;
			case "flowControlPdu":
			if (!(ref instanceof INPdu)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INPdu.class.getSimpleName());
			}
			setFlowControlPdu((INPdu)ref);
				return;
			case "multicast":
			if (!(ref instanceof ITpAddress)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITpAddress.class.getSimpleName());
			}
			setMulticast((ITpAddress)ref);
				return;
			case "tpSdu":
			if (!(ref instanceof IIPdu)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPdu.class.getSimpleName());
			}
			setTpSdu((IIPdu)ref);
				return;
			case "target":
			if (!(ref instanceof ICanTpNode)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICanTpNode.class.getSimpleName());
			}
			addTarget((ICanTpNode)ref);
				return;
			case "source":
			if (!(ref instanceof ICanTpNode)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICanTpNode.class.getSimpleName());
			}
			setSource((ICanTpNode)ref);
				return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    /**
     * Removes an reference. If the reference is single valued, it is set to null, if the reference
     * is multi valued, the element is removed from the list.
     *
     * @param name name of the child.
     * @param ref element to remove. ref is ignored if the reference is single valued.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
			case "dataPdu":
			if (!(ref instanceof INPdu)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INPdu.class.getSimpleName());
			}
		// For single references, ref is only type-checked. Whatever is currently referenced is
		// cleared.
		setDataPdu(null);
				return;
			case "flowControlPdu":
			if (!(ref instanceof INPdu)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INPdu.class.getSimpleName());
			}
		setFlowControlPdu(null);
				return;
			case "multicast":
			if (!(ref instanceof ITpAddress)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITpAddress.class.getSimpleName());
			}
		setMulticast(null);
				return;
			case "tpSdu":
			if (!(ref instanceof IIPdu)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPdu.class.getSimpleName());
			}
		setTpSdu(null);
				return;
			case "target":
			if (!(ref instanceof ICanTpNode)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICanTpNode.class.getSimpleName());
			}
			// Only the given node is removed from the targets. A node that is not present is
			// ignored.
			removeTarget((ICanTpNode)ref);
				return;
			case "source":
			if (!(ref instanceof ICanTpNode)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICanTpNode.class.getSimpleName());
			}
		setSource(null);
				return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    /**
     * Indicates if the reference of the given name is single valued or not.
     *
     * @param name name of the reference.
     * @return true if this reference is single valued.
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch(name) {
            case "dataPdu":
                return true;
            case "flowControlPdu":
                return true;
            case "multicast":
                return true;
            case "tpSdu":
                return true;
            case "target":
                return false;
            case "source":
                return true;

        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    private static List<String> s_modelAttributeNames = null;


    /**
     * Returns the type of the reference with the given name.
     *
     * @param name name of reference.
     * @return the type.
     */
    public java.lang.Class<?> modelGetReferenceType(String name) {
        switch(name) {
            case "dataPdu":
                return INPdu.class;
            case "flowControlPdu":
                return INPdu.class;
            case "multicast":
                return ITpAddress.class;
            case "tpSdu":
                return IIPdu.class;
            case "target":
                return ICanTpNode.class;
            case "source":
                return ICanTpNode.class;

        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    /**
     * Returns the names of all known attributes.
     *
     * @return names of attributes.
     */
    @java.lang.SuppressWarnings({"unchecked"})
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = java.util.Arrays.asList(new String[]{
                    "addressingFormat",
                    "blockSize",
                    "channelModeType",
                    "minimumSeparationTime",
                    "multicastAddressing",
                    "paddingActivation",
                    "taType",
                    "timeoutAs",
                    "timeoutBr",
                    "timeoutBs",
                    "timeoutCr",
                    "timeoutCs"

            });
            s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns a list of the attributes with the given name.
     *
     * @param name name of the attribute.
     * @return list with all attributes of the given name.
     */
    @java.lang.SuppressWarnings({"unchecked"})
    @Override
    public List<Object> modelGetAttribute(String name) {
        // An invalid attribute yields an empty list, and a valid one yields a single element.
        // Primitive values are boxed.
        List<Object> results = new LinkedList<Object>();
		switch(name) {
			case "addressingFormat":
				if (isAddressingFormatValid()) {
				results.add(getAddressingFormat());
				}
				break;
			case "blockSize":
				if (isBlockSizeValid()) {
				results.add(getBlockSize());
				}
				break;
			case "channelModeType":
				if (isChannelModeTypeValid()) {
				results.add(getChannelModeType());
				}
				break;
			case "minimumSeparationTime":
				if (isMinimumSeparationTimeValid()) {
				results.add(getMinimumSeparationTime());
				}
				break;
			case "multicastAddressing":
				if (isMulticastAddressingValid()) {
				results.add(getMulticastAddressing());
				}
				break;
			case "paddingActivation":
				if (isPaddingActivationValid()) {
				results.add(getPaddingActivation());
				}
				break;
			case "taType":
				if (isTaTypeValid()) {
				results.add(getTaType());
				}
				break;
			case "timeoutAs":
				if (isTimeoutAsValid()) {
				results.add(getTimeoutAs());
				}
				break;
			case "timeoutBr":
				if (isTimeoutBrValid()) {
				results.add(getTimeoutBr());
				}
				break;
			case "timeoutBs":
				if (isTimeoutBsValid()) {
				results.add(getTimeoutBs());
				}
				break;
			case "timeoutCr":
				if (isTimeoutCrValid()) {
				results.add(getTimeoutCr());
				}
				break;
			case "timeoutCs":
				if (isTimeoutCsValid()) {
				results.add(getTimeoutCs());
				}
				break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
    }

    /**
     * Returns a list with all attributes of an entity.
     *
     * @return list with all attributes.
     */
    @java.lang.SuppressWarnings({"unchecked"})
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if (isAddressingFormatValid()) {
            results.add(getAddressingFormat());
        }
        if (isBlockSizeValid()) {
            results.add(getBlockSize());
        }
        if (isChannelModeTypeValid()) {
            results.add(getChannelModeType());
        }
        if (isMinimumSeparationTimeValid()) {
            results.add(getMinimumSeparationTime());
        }
        if (isMulticastAddressingValid()) {
            results.add(getMulticastAddressing());
        }
        if (isPaddingActivationValid()) {
            results.add(getPaddingActivation());
        }
        if (isTaTypeValid()) {
            results.add(getTaType());
        }
        if (isTimeoutAsValid()) {
            results.add(getTimeoutAs());
        }
        if (isTimeoutBrValid()) {
            results.add(getTimeoutBr());
        }
        if (isTimeoutBsValid()) {
            results.add(getTimeoutBs());
        }
        if (isTimeoutCrValid()) {
            results.add(getTimeoutCr());
        }
        if (isTimeoutCsValid()) {
            results.add(getTimeoutCs());
        }
        return results;
    }

    /**
     * Sets the attribute of the specified name.
     *
     * @param name name of the attribute.
     * @param value attribute to set.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
		switch(name) {
			case "addressingFormat":
				// For the enum attributes, null is accepted and invalidates the attribute.
				setAddressingFormat((CanTpAddressingFormatType)value);
				return;
			case "blockSize":
				// The value must be a Long. For example, an Integer 5 fails the cast with
				// ClassCastException, and null fails on unboxing with NullPointerException. The
				// same applies to the Double and Boolean attributes below.
				setBlockSize((Long)value);
				return;
			case "channelModeType":
				setChannelModeType((CanTpChannelModeType)value);
				return;
			case "minimumSeparationTime":
				setMinimumSeparationTime((Double)value);
				return;
			case "multicastAddressing":
				setMulticastAddressing((Boolean)value);
				return;
			case "paddingActivation":
				setPaddingActivation((Boolean)value);
				return;
			case "taType":
				setTaType((NetworkTargetAddressType)value);
				return;
			case "timeoutAs":
				setTimeoutAs((Double)value);
				return;
			case "timeoutBr":
				setTimeoutBr((Double)value);
				return;
			case "timeoutBs":
				setTimeoutBs((Double)value);
				return;
			case "timeoutCr":
				setTimeoutCr((Double)value);
				return;
			case "timeoutCs":
				setTimeoutCs((Double)value);
				return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    /**
     * Invalidates the attribute of the specified name.
     *
     * @param name name of the attribute.
     * @param value ignored, because all attributes are single valued.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
			case "addressingFormat":
		setAddressingFormatInvalid();
				return;
			case "blockSize":
		setBlockSizeInvalid();
				return;
			case "channelModeType":
		setChannelModeTypeInvalid();
				return;
			case "minimumSeparationTime":
		setMinimumSeparationTimeInvalid();
				return;
			case "multicastAddressing":
		setMulticastAddressingInvalid();
				return;
			case "paddingActivation":
		setPaddingActivationInvalid();
				return;
			case "taType":
		setTaTypeInvalid();
				return;
			case "timeoutAs":
		setTimeoutAsInvalid();
				return;
			case "timeoutBr":
		setTimeoutBrInvalid();
				return;
			case "timeoutBs":
		setTimeoutBsInvalid();
				return;
			case "timeoutCr":
		setTimeoutCrInvalid();
				return;
			case "timeoutCs":
		setTimeoutCsInvalid();
				return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    /**
     * Indicates, if an attribute is single valued or not.
     *
     * @param name name of the attribute.
     * @return true if attribute is single valued.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
            switch(name) {
                case "addressingFormat":
                    return true;
                case "blockSize":
                    return true;
                case "channelModeType":
                    return true;
                case "minimumSeparationTime":
                    return true;
                case "multicastAddressing":
                    return true;
                case "paddingActivation":
                    return true;
                case "taType":
                    return true;
                case "timeoutAs":
                    return true;
                case "timeoutBr":
                    return true;
                case "timeoutBs":
                    return true;
                case "timeoutCr":
                    return true;
                case "timeoutCs":
                    return true;
            }
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

    /**
     * Returns the type of the attribute with the given name.
     *
     * @param name name of attribute.
     * @return the type.
     */
    public java.lang.Class<?> modelGetAttributeType(String name) {
        // The primitive attributes report their primitive class, for example long.class.
        // modelAddAttribute nevertheless expects the boxed type.
        switch(name) {
            case "addressingFormat":
                return CanTpAddressingFormatType.class;
            case "blockSize":
                return long.class;
            case "channelModeType":
                return CanTpChannelModeType.class;
            case "minimumSeparationTime":
                return double.class;
            case "multicastAddressing":
                return boolean.class;
            case "paddingActivation":
                return boolean.class;
            case "taType":
                return NetworkTargetAddressType.class;
            case "timeoutAs":
                return double.class;
            case "timeoutBr":
                return double.class;
            case "timeoutBs":
                return double.class;
            case "timeoutCr":
                return double.class;
            case "timeoutCs":
                return double.class;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    /**
     * Verification is not supported for this entity; records that in the given status.
     *
     * @param status a status object to record all error messages
     * @param recursive if true all sub-models of this model must be validated
     * @param verifier the verifier.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // A null status is accepted and nothing is recorded.
        if (status != null) status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols.CanTpConnectionChannel"));
    }

    /**
     * Gets the custom attribute definitions list for the entity.
     *
     * @return the custom attribute definitions list
     */
    @Override
    public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions(){
        // Definitions are looked up by this factory's model type and the fixed entity name
        // "CanTpConnectionChannel".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
                dbGetFactory().getModelType(), "CanTpConnectionChannel");
    };

    /**
     * Gets the custom attribute definition for the attribute.
     *
     * @param attributeName the name of the entity attribute
     *
     * @return the corresponding custom attribute definition.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(
                dbGetFactory().getModelType(), "CanTpConnectionChannel", attributeName);
    };

}
