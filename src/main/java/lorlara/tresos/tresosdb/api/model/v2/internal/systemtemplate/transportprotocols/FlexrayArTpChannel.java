/*
 * Maps one FlexRay AR transport-protocol channel between memory and the SYS2_FlexrayArTpChannel
 * table. It holds 23 scalar attributes, a parent config, two kinds of owned child (pool PDUs keyed
 * by short name, and connections) and two kinds of plain reference (one flow-control PDU and a set
 * of NPdus). Every scalar setter stores the value, marks it valid and rewrites the whole row
 * through dbSave, which inserts the row on the first save and updates it afterwards. Each relation
 * is loaded lazily by one query covering all channels; the result is handed out to every cached
 * channel instance and the relation is then marked loaded in the shared PersistentEntityCache.
 * Links are written through per-relation m_dbIsSet* records so a link already written is not
 * written again, and a reflective model* layer maps role and attribute names onto the typed
 * methods.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.NPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.FrArTpAckType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.MaximumMessageLengthType;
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

/**
 * Identity is the inherited pair m_tresosDB and m_dbId; an id below zero means the row has not
 * been inserted yet. Loads look an id up in the accessor's PersistentEntityCache before creating
 * an instance, so repeated loads of one row give back the same object, and the relation loaders
 * rely on that to fill fields of other cached channels directly.
 */
public class FlexrayArTpChannel extends AbstractARObject
        implements IPersistentEntity, IFlexrayArTpChannel, IConstants, IModelElementNames {
    /**
     * Validity bits for the 21 primitive attributes, from bit 0 (value 1) for extendedAddressing
     * up to bit 20 (value 1048576) for cancellation. A primitive field's value is not reported or
     * saved while its bit is clear. The two enum attributes, ackType and maximumMessageLength,
     * have no bit and count as valid when non-null. The mask starts at zero, so a fresh channel
     * has every primitive attribute invalid.
     */
    private long m_validMask = 0L;
    /**
     * Null means invalid; set by setAckType or by dbLoad, which turns the stored enum name back
     * into a constant with FrArTpAckType.valueOf.
     */
    protected FrArTpAckType m_ackType;
    protected boolean m_extendedAddressing;
    /**
     * The long attributes from here on map to the integer columns and the double attributes to the
     * double columns; a field keeps its last value after being marked invalid, but only its mask
     * bit decides whether it is reported.
     */
    protected long m_maxAr;
    protected long m_maxAs;
    protected long m_maxBs;
    protected long m_maxBufferRequest;
    protected long m_maxFrIf;
    /**
     * Second enum attribute; like m_ackType its invalid state is a null field rather than a mask
     * bit.
     */
    protected MaximumMessageLengthType m_maximumMessageLength;
    protected long m_maxRetries;
    protected double m_minimumSeparationTime;
    protected boolean m_multicastSegmentation;
    protected double m_timeBr;
    protected double m_timeBuffer;
    protected double m_timeCs;
    protected double m_timeFrIf;
    protected double m_timeoutAr;
    protected double m_timeoutAs;
    protected double m_timeoutBs;
    protected double m_timeoutCr;
    protected boolean m_transmitCancellation;
    protected long m_maxFcWait;
    protected double m_minimumMulticastSeperationTime;
    protected boolean m_cancellation;

    /**
     * Creates a detached channel with every attribute invalid and no relation loaded; newInstance
     * uses it. It writes to a database only after dbSave(TresosDB) has inserted its row, since
     * dbSave() does nothing while no database and id are set.
     */
    public FlexrayArTpChannel() {
    }

    /**
     * Reports the public interface as the entity type, while dbGetType reports this concrete
     * class; the cache lookups and the isLoaded/setLoaded slots are keyed by the latter.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IFlexrayArTpChannel.class;
    }

    @Override
    public Class<?> dbGetType() {
        return FlexrayArTpChannel.class;
    }

    /**
     * Reads the row for id through dbLoad(), which runs its own query for all 23 attribute
     * columns. The constructor doesn't look at dbLoad's result, so a missing row gives an instance
     * whose attributes are all invalid; an unset database or negative id throws.
     */
    @Deprecated
    public FlexrayArTpChannel(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Fills the attributes from the current row of a result the caller has already positioned;
     * attributes names the selected columns after the ID column, in the order dbLoad uses to
     * locate each value.
     */
    @Deprecated
    public FlexrayArTpChannel(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Moves this channel and, through the same call on each, its pool PDUs and connections to
     * another database handle. The identity check stops the walk when the handle is already set,
     * and collections still null are skipped since nothing has been loaded into them.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        if (m_pduPools != null) {
            for (INPdu child : m_pduPools.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_tpConnections != null) {
            for (IFlexrayArTpConnection child : m_tpConnections) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * Loads every row of the channel table. The id-only select is kept in the accessor under a
     * fixed key and created on first use; because no attribute list is passed, each newly created
     * instance then runs its own dbLoad query.
     */
    public static LinkedHashSet<IFlexrayArTpChannel> dbClassLoadFlexrayArTpChannel(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("FlexrayArTpChannel_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("FlexrayArTpChannel_selectIds", accessor.createSelectIds("SYS2_FlexrayArTpChannel", "ID", null, null));
        }
        return dbClassLoadFlexrayArTpChannel(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one channel by id, or returns null when the id can't be bound or no row comes back. A
     * fresh statement is created on each call rather than taken from the accessor's cache.
     */
    public static IFlexrayArTpChannel dbClassLoadFlexrayArTpChannel(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("FlexrayArTpChannel_selectClassById", accessor.createSelectRowById("SYS2_FlexrayArTpChannel", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IFlexrayArTpChannel> loadedClasses = dbClassLoadFlexrayArTpChannel(tresosDB, selectClassById, null, recurse);
        // The set holds at most the one row matched by the id, so its first element is the answer.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Runs the statement without collecting referring ids.
     */
    public static LinkedHashSet<IFlexrayArTpChannel> dbClassLoadFlexrayArTpChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return FlexrayArTpChannel.dbClassLoadFlexrayArTpChannel(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs statement and turns each row into a channel, reusing cached instances. When referingIds
     * is given, the last column of each row holds the id of the entity that refers to the row's
     * channel and is paired with that channel; the relation loaders use this to spread one joined
     * result over many owners. Errors are queued on tresosDB rather than thrown, so the caller
     * gets whatever was collected before a failure, possibly an empty set.
     */
    public static LinkedHashSet<IFlexrayArTpChannel> dbClassLoadFlexrayArTpChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFlexrayArTpChannel>> referingIds) {
        LinkedHashSet<IFlexrayArTpChannel> classes = new LinkedHashSet<IFlexrayArTpChannel>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Running the query, walking the rows and closing the result all happen under the
            // accessor's lock, so no other access through the same accessor interleaves with this
            // result.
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
                // Computed only when pairs are wanted; in a three-column result the pair key is
                // read from column 3. The -1 is never used, since the pairing step is skipped when
                // referingIds is null.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IFlexrayArTpChannel o = FlexrayArTpChannel.dbClassLoadCreateClassFlexrayArTpChannel(tresosDB, result, attributes);
                    // A null comes from a SQLException that the row factory has already queued;
                    // only that row is skipped, not the whole load.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds == null) continue;
                    referingIds.add(new Pair<Long, IFlexrayArTpChannel>(result.getLong(columns), o));
                }
                result.close();
            }
            // Referenced relations are loaded after every row has been read and the result closed,
            // so each dbLoadReferenced call can run its own queries on the accessor.
            if (recurse) {
                for (IFlexrayArTpChannel o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Turns one row into a channel; column 1 is always the ID. A cached instance for that id wins
     * and is returned without being refreshed from the row. A new instance either reads the
     * current row (attributes given) or runs its own query (attributes null) and is then added to
     * the cache.
     */
    private static IFlexrayArTpChannel dbClassLoadCreateClassFlexrayArTpChannel(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IFlexrayArTpChannel o = (IFlexrayArTpChannel)accessor.getPersistentEntityCache().getEntity(FlexrayArTpChannel.class, id);
            if (o == null) {
                if (attributes == null) {
                    o = new FlexrayArTpChannel(tresosDB, id);
                } else {
                    o = new FlexrayArTpChannel(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Reloads every attribute with a query of its own.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Reads the 23 scalar attributes for m_dbId either from a caller's positioned row or from a
     * query of its own. Returns false after queueing the error when the row is missing or a SQL
     * step fails; it throws only when the id or the database is unset.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0L) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // Both arguments are needed to reuse a caller's row; a missing list forces a fresh
            // query even if a result was passed, and attributes is then replaced by this method's
            // own column order.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("FlexrayArTpChannel_selectClassSingleAttributes");
                // Column order for the own query; the insert and update statements in dbSave list
                // the same 23 names in the same order.
                String[] attrs = new String[]{"ackType", "extendedAddressing", "maxAr", "maxAs", "maxBs", "maxBufferRequest", "maxFrIf", "maximumMessageLength", "maxRetries", "minimumSeparationTime", "multicastSegmentation", "timeBr", "timeBuffer", "timeCs", "timeFrIf", "timeoutAr", "timeoutAs", "timeoutBs", "timeoutCr", "transmitCancellation", "maxFcWait", "minimumMulticastSeperationTime", "cancellation"};
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("FlexrayArTpChannel_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_FlexrayArTpChannel", "ID", null, attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A query without rows leaves every attribute as it was and reports false.
                    if (result == null || !result.next()) {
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
                // While m_dbLoop is true every setter's dbSave call returns at once, so reading
                // the row does not write it straight back; the finally block clears the flag even
                // when a read fails.
                m_dbLoop = true;
                // The column is the name's list position plus 2: one for JDBC's 1-based numbering
                // and one for the ID column ahead of the attributes. For example ackType at
                // position 0 is read from column 2, and cancellation at position 22 from column
                // 24.
                int idx = attributes.indexOf("ackType") + 2;
                // A column whose metadata type is Types.NULL marks the attribute invalid.
                // Otherwise the stored name goes through valueOf, which throws
                // IllegalArgumentException for a name the enum doesn't define.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setAckType(FrArTpAckType.valueOf(result.getString(idx)));
                } else {
                    setAckTypeInvalid();
                }
                // Booleans, longs and doubles follow the same pattern; each setter also sets that
                // attribute's mask bit and each Invalid variant clears it.
                idx = attributes.indexOf("extendedAddressing") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setExtendedAddressing(result.getBoolean(idx));
                } else {
                    setExtendedAddressingInvalid();
                }
                idx = attributes.indexOf("maxAr") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setMaxAr(result.getLong(idx));
                } else {
                    setMaxArInvalid();
                }
                idx = attributes.indexOf("maxAs") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setMaxAs(result.getLong(idx));
                } else {
                    setMaxAsInvalid();
                }
                idx = attributes.indexOf("maxBs") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setMaxBs(result.getLong(idx));
                } else {
                    setMaxBsInvalid();
                }
                idx = attributes.indexOf("maxBufferRequest") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setMaxBufferRequest(result.getLong(idx));
                } else {
                    setMaxBufferRequestInvalid();
                }
                idx = attributes.indexOf("maxFrIf") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setMaxFrIf(result.getLong(idx));
                } else {
                    setMaxFrIfInvalid();
                }
                // Enum read the same way as ackType; invalid here means a null field.
                idx = attributes.indexOf("maximumMessageLength") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setMaximumMessageLength(MaximumMessageLengthType.valueOf(result.getString(idx)));
                } else {
                    setMaximumMessageLengthInvalid();
                }
                idx = attributes.indexOf("maxRetries") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setMaxRetries(result.getLong(idx));
                } else {
                    setMaxRetriesInvalid();
                }
                idx = attributes.indexOf("minimumSeparationTime") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setMinimumSeparationTime(result.getDouble(idx));
                } else {
                    setMinimumSeparationTimeInvalid();
                }
                idx = attributes.indexOf("multicastSegmentation") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setMulticastSegmentation(result.getBoolean(idx));
                } else {
                    setMulticastSegmentationInvalid();
                }
                idx = attributes.indexOf("timeBr") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setTimeBr(result.getDouble(idx));
                } else {
                    setTimeBrInvalid();
                }
                idx = attributes.indexOf("timeBuffer") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setTimeBuffer(result.getDouble(idx));
                } else {
                    setTimeBufferInvalid();
                }
                idx = attributes.indexOf("timeCs") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setTimeCs(result.getDouble(idx));
                } else {
                    setTimeCsInvalid();
                }
                idx = attributes.indexOf("timeFrIf") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setTimeFrIf(result.getDouble(idx));
                } else {
                    setTimeFrIfInvalid();
                }
                idx = attributes.indexOf("timeoutAr") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setTimeoutAr(result.getDouble(idx));
                } else {
                    setTimeoutArInvalid();
                }
                idx = attributes.indexOf("timeoutAs") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setTimeoutAs(result.getDouble(idx));
                } else {
                    setTimeoutAsInvalid();
                }
                idx = attributes.indexOf("timeoutBs") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setTimeoutBs(result.getDouble(idx));
                } else {
                    setTimeoutBsInvalid();
                }
                idx = attributes.indexOf("timeoutCr") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setTimeoutCr(result.getDouble(idx));
                } else {
                    setTimeoutCrInvalid();
                }
                idx = attributes.indexOf("transmitCancellation") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setTransmitCancellation(result.getBoolean(idx));
                } else {
                    setTransmitCancellationInvalid();
                }
                idx = attributes.indexOf("maxFcWait") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setMaxFcWait(result.getLong(idx));
                } else {
                    setMaxFcWaitInvalid();
                }
                idx = attributes.indexOf("minimumMulticastSeperationTime") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setMinimumMulticastSeperationTime(result.getDouble(idx));
                } else {
                    setMinimumMulticastSeperationTimeInvalid();
                }
                idx = attributes.indexOf("cancellation") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setCancellation(result.getBoolean(idx));
                } else {
                    setCancellationInvalid();
                }
                // A caller's result stays open, since the caller still owns it and may move on to
                // further rows.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Reached only after a successful read; a failed load returns before this line and
            // keeps the custom attributes it had.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Loads the five relations in this order without forcing reloads. Each loader returns early
     * once its relation is marked loaded for the whole channel class, so after the first channel
     * only those checks run.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        this.dbLoadFlowControlPdu(false);
        this.dbLoadPduPool(false);
        this.dbLoadTpConnection(false);
        this.dbLoadFlexrayArTpConfig(false);
        this.dbLoadNPdu(false);
    }

    /**
     * Writes the row and its links only when the channel is already stored; before the first
     * dbSave(TresosDB) the plain setters therefore change memory only.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if (m_tresosDB != null && m_dbId >= 0L) {
            this.dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * Saves into the given database, row and links together.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        this.dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Central save. refs must contain at least one bit of DB_SAVE_BOTH and chooses the row, the
     * links or both. A first save inserts the row, reads back the new id, registers the instance
     * in the cache and saves child entities; later saves update all 23 columns by id. The work
     * joins the caller's transaction when one is open and otherwise runs in its own, committed at
     * the end or rolled back on any early exit.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Setters call dbSave while dbLoad is filling fields; returning here keeps one load from
        // turning into 23 row updates.
        if (m_dbLoop) {
            return;
        }
        // A channel already stored in one database can't be saved into another one; a detached
        // channel can be saved anywhere.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Saving an already stored channel into a named database does nothing unless only its
        // links are asked for, so repeated dbSave(db) calls don't rewrite the row.
        if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // A null argument means the channel's current database; a non-null one is adopted before
        // the parent check.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // The parent config must already belong to the same database, so a parented channel can't
        // be saved before its parent.
        IEntity parentEntity = (IEntity)this.modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Only a transaction begun in this call is committed or rolled back here; a caller's
        // transaction is left to the caller.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            PreparedStatement insertSingleAttributes;
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // refs == DB_SAVE_ASSOCIATIONS alone rewrites only the reference and child links, never the channel's own
            // row. It needs an existing row to point from and throws code 8 without one.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0L) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                this.dbSaveFlowControlPdu(DB_SAVE_ASSOCIATIONS);
                this.dbSavePduPool(DB_SAVE_ASSOCIATIONS);
                this.dbSaveTpConnection(DB_SAVE_ASSOCIATIONS);
                this.dbSaveFlexrayArTpConfig(DB_SAVE_ASSOCIATIONS);
                this.dbSaveNPdu(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0L) {
                insertSingleAttributes = accessor.getPreparedStatement("FlexrayArTpChannel_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("FlexrayArTpChannel_insertSingleAttributes", accessor.createInsertRow("SYS2_FlexrayArTpChannel", null, new String[]{"ackType", "extendedAddressing", "maxAr", "maxAs", "maxBs", "maxBufferRequest", "maxFrIf", "maximumMessageLength", "maxRetries", "minimumSeparationTime", "multicastSegmentation", "timeBr", "timeBuffer", "timeCs", "timeFrIf", "timeoutAr", "timeoutAs", "timeoutBs", "timeoutCr", "transmitCancellation", "maxFcWait", "minimumMulticastSeperationTime", "cancellation"}));
                    }
                    // Parameters 1 to 23 follow the column list above. An invalid attribute is
                    // stored as SQL NULL with the java.sql.Types code of its column: 12 (VARCHAR)
                    // for enum names, 16 (BOOLEAN) for flags, 4 (INTEGER) for the long attributes
                    // and 8 (DOUBLE) for the doubles.
                    if (this.isAckTypeValid()) {
                        // The enum is stored by toString, and dbLoad reads it back with valueOf.
                        insertSingleAttributes.setString(1, this.getAckType().toString());
                    } else {
                        insertSingleAttributes.setNull(1, 12);
                    }
                    if (this.isExtendedAddressingValid()) {
                        insertSingleAttributes.setBoolean(2, this.getExtendedAddressing());
                    } else {
                        insertSingleAttributes.setNull(2, 16);
                    }
                    if (this.isMaxArValid()) {
                        insertSingleAttributes.setLong(3, this.getMaxAr());
                    } else {
                        insertSingleAttributes.setNull(3, 4);
                    }
                    if (this.isMaxAsValid()) {
                        insertSingleAttributes.setLong(4, this.getMaxAs());
                    } else {
                        insertSingleAttributes.setNull(4, 4);
                    }
                    if (this.isMaxBsValid()) {
                        insertSingleAttributes.setLong(5, this.getMaxBs());
                    } else {
                        insertSingleAttributes.setNull(5, 4);
                    }
                    if (this.isMaxBufferRequestValid()) {
                        insertSingleAttributes.setLong(6, this.getMaxBufferRequest());
                    } else {
                        insertSingleAttributes.setNull(6, 4);
                    }
                    if (this.isMaxFrIfValid()) {
                        insertSingleAttributes.setLong(7, this.getMaxFrIf());
                    } else {
                        insertSingleAttributes.setNull(7, 4);
                    }
                    if (this.isMaximumMessageLengthValid()) {
                        insertSingleAttributes.setString(8, this.getMaximumMessageLength().toString());
                    } else {
                        insertSingleAttributes.setNull(8, 12);
                    }
                    if (this.isMaxRetriesValid()) {
                        insertSingleAttributes.setLong(9, this.getMaxRetries());
                    } else {
                        insertSingleAttributes.setNull(9, 4);
                    }
                    if (this.isMinimumSeparationTimeValid()) {
                        insertSingleAttributes.setDouble(10, this.getMinimumSeparationTime());
                    } else {
                        insertSingleAttributes.setNull(10, 8);
                    }
                    if (this.isMulticastSegmentationValid()) {
                        insertSingleAttributes.setBoolean(11, this.getMulticastSegmentation());
                    } else {
                        insertSingleAttributes.setNull(11, 16);
                    }
                    if (this.isTimeBrValid()) {
                        insertSingleAttributes.setDouble(12, this.getTimeBr());
                    } else {
                        insertSingleAttributes.setNull(12, 8);
                    }
                    if (this.isTimeBufferValid()) {
                        insertSingleAttributes.setDouble(13, this.getTimeBuffer());
                    } else {
                        insertSingleAttributes.setNull(13, 8);
                    }
                    if (this.isTimeCsValid()) {
                        insertSingleAttributes.setDouble(14, this.getTimeCs());
                    } else {
                        insertSingleAttributes.setNull(14, 8);
                    }
                    if (this.isTimeFrIfValid()) {
                        insertSingleAttributes.setDouble(15, this.getTimeFrIf());
                    } else {
                        insertSingleAttributes.setNull(15, 8);
                    }
                    if (this.isTimeoutArValid()) {
                        insertSingleAttributes.setDouble(16, this.getTimeoutAr());
                    } else {
                        insertSingleAttributes.setNull(16, 8);
                    }
                    if (this.isTimeoutAsValid()) {
                        insertSingleAttributes.setDouble(17, this.getTimeoutAs());
                    } else {
                        insertSingleAttributes.setNull(17, 8);
                    }
                    if (this.isTimeoutBsValid()) {
                        insertSingleAttributes.setDouble(18, this.getTimeoutBs());
                    } else {
                        insertSingleAttributes.setNull(18, 8);
                    }
                    if (this.isTimeoutCrValid()) {
                        insertSingleAttributes.setDouble(19, this.getTimeoutCr());
                    } else {
                        insertSingleAttributes.setNull(19, 8);
                    }
                    if (this.isTransmitCancellationValid()) {
                        insertSingleAttributes.setBoolean(20, this.getTransmitCancellation());
                    } else {
                        insertSingleAttributes.setNull(20, 16);
                    }
                    if (this.isMaxFcWaitValid()) {
                        insertSingleAttributes.setLong(21, this.getMaxFcWait());
                    } else {
                        insertSingleAttributes.setNull(21, 4);
                    }
                    if (this.isMinimumMulticastSeperationTimeValid()) {
                        insertSingleAttributes.setDouble(22, this.getMinimumMulticastSeperationTime());
                    } else {
                        insertSingleAttributes.setNull(22, 8);
                    }
                    if (this.isCancellationValid()) {
                        insertSingleAttributes.setBoolean(23, this.getCancellation());
                    } else {
                        insertSingleAttributes.setNull(23, 16);
                    }
                    // Exactly one row must be inserted; otherwise the error is queued and the
                    // return leaves an own transaction to the finally block, which rolls it back.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(new StringBuilder().append("Failed to add ").append(this.getClass().getSimpleName()).append(" to database").toString()));
                        return;
                    }
                    // The generated id is read right after the insert, before any other statement
                    // that could insert on the accessor.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // Custom attributes and the cache entry need the id just assigned, so they come
                // after queryId; children are then saved as entities, which inserts those not yet
                // stored.
                this.dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                // dbSavePduPool and dbSaveTpConnection also write each child's owner column
                // through the same link writers, so the children end up linked even when refs
                // holds no association bit.
                this.dbSavePduPool(DB_SAVE_ENTITY);
                this.dbSaveTpConnection(DB_SAVE_ENTITY);
                // The flow-control PDU and NPdu links need their targets already stored and throw
                // CODE_STATE otherwise, which escapes this method and leaves an own transaction to
                // be rolled back.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    this.dbSaveFlowControlPdu(DB_SAVE_ASSOCIATIONS);
                    this.dbSavePduPool(DB_SAVE_ASSOCIATIONS);
                    this.dbSaveTpConnection(DB_SAVE_ASSOCIATIONS);
                    this.dbSaveFlexrayArTpConfig(DB_SAVE_ASSOCIATIONS);
                    this.dbSaveNPdu(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // Later saves overwrite every scalar column of the existing row; the variable
                // keeps its insert name but holds the update statement. Children and links are not
                // touched in this branch.
                insertSingleAttributes = accessor.getPreparedStatement("FlexrayArTpChannel_updateSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("FlexrayArTpChannel_updateSingleAttributes", accessor.createUpdateRow("SYS2_FlexrayArTpChannel", "ID", null, new String[]{"ackType", "extendedAddressing", "maxAr", "maxAs", "maxBs", "maxBufferRequest", "maxFrIf", "maximumMessageLength", "maxRetries", "minimumSeparationTime", "multicastSegmentation", "timeBr", "timeBuffer", "timeCs", "timeFrIf", "timeoutAr", "timeoutAs", "timeoutBs", "timeoutCr", "transmitCancellation", "maxFcWait", "minimumMulticastSeperationTime", "cancellation"}));
                    }
                    // Same 23 parameters and NULL codes as the insert.
                    if (this.isAckTypeValid()) {
                        insertSingleAttributes.setString(1, this.getAckType().toString());
                    } else {
                        insertSingleAttributes.setNull(1, 12);
                    }
                    if (this.isExtendedAddressingValid()) {
                        insertSingleAttributes.setBoolean(2, this.getExtendedAddressing());
                    } else {
                        insertSingleAttributes.setNull(2, 16);
                    }
                    if (this.isMaxArValid()) {
                        insertSingleAttributes.setLong(3, this.getMaxAr());
                    } else {
                        insertSingleAttributes.setNull(3, 4);
                    }
                    if (this.isMaxAsValid()) {
                        insertSingleAttributes.setLong(4, this.getMaxAs());
                    } else {
                        insertSingleAttributes.setNull(4, 4);
                    }
                    if (this.isMaxBsValid()) {
                        insertSingleAttributes.setLong(5, this.getMaxBs());
                    } else {
                        insertSingleAttributes.setNull(5, 4);
                    }
                    if (this.isMaxBufferRequestValid()) {
                        insertSingleAttributes.setLong(6, this.getMaxBufferRequest());
                    } else {
                        insertSingleAttributes.setNull(6, 4);
                    }
                    if (this.isMaxFrIfValid()) {
                        insertSingleAttributes.setLong(7, this.getMaxFrIf());
                    } else {
                        insertSingleAttributes.setNull(7, 4);
                    }
                    if (this.isMaximumMessageLengthValid()) {
                        insertSingleAttributes.setString(8, this.getMaximumMessageLength().toString());
                    } else {
                        insertSingleAttributes.setNull(8, 12);
                    }
                    if (this.isMaxRetriesValid()) {
                        insertSingleAttributes.setLong(9, this.getMaxRetries());
                    } else {
                        insertSingleAttributes.setNull(9, 4);
                    }
                    if (this.isMinimumSeparationTimeValid()) {
                        insertSingleAttributes.setDouble(10, this.getMinimumSeparationTime());
                    } else {
                        insertSingleAttributes.setNull(10, 8);
                    }
                    if (this.isMulticastSegmentationValid()) {
                        insertSingleAttributes.setBoolean(11, this.getMulticastSegmentation());
                    } else {
                        insertSingleAttributes.setNull(11, 16);
                    }
                    if (this.isTimeBrValid()) {
                        insertSingleAttributes.setDouble(12, this.getTimeBr());
                    } else {
                        insertSingleAttributes.setNull(12, 8);
                    }
                    if (this.isTimeBufferValid()) {
                        insertSingleAttributes.setDouble(13, this.getTimeBuffer());
                    } else {
                        insertSingleAttributes.setNull(13, 8);
                    }
                    if (this.isTimeCsValid()) {
                        insertSingleAttributes.setDouble(14, this.getTimeCs());
                    } else {
                        insertSingleAttributes.setNull(14, 8);
                    }
                    if (this.isTimeFrIfValid()) {
                        insertSingleAttributes.setDouble(15, this.getTimeFrIf());
                    } else {
                        insertSingleAttributes.setNull(15, 8);
                    }
                    if (this.isTimeoutArValid()) {
                        insertSingleAttributes.setDouble(16, this.getTimeoutAr());
                    } else {
                        insertSingleAttributes.setNull(16, 8);
                    }
                    if (this.isTimeoutAsValid()) {
                        insertSingleAttributes.setDouble(17, this.getTimeoutAs());
                    } else {
                        insertSingleAttributes.setNull(17, 8);
                    }
                    if (this.isTimeoutBsValid()) {
                        insertSingleAttributes.setDouble(18, this.getTimeoutBs());
                    } else {
                        insertSingleAttributes.setNull(18, 8);
                    }
                    if (this.isTimeoutCrValid()) {
                        insertSingleAttributes.setDouble(19, this.getTimeoutCr());
                    } else {
                        insertSingleAttributes.setNull(19, 8);
                    }
                    if (this.isTransmitCancellationValid()) {
                        insertSingleAttributes.setBoolean(20, this.getTransmitCancellation());
                    } else {
                        insertSingleAttributes.setNull(20, 16);
                    }
                    if (this.isMaxFcWaitValid()) {
                        insertSingleAttributes.setLong(21, this.getMaxFcWait());
                    } else {
                        insertSingleAttributes.setNull(21, 4);
                    }
                    if (this.isMinimumMulticastSeperationTimeValid()) {
                        insertSingleAttributes.setDouble(22, this.getMinimumMulticastSeperationTime());
                    } else {
                        insertSingleAttributes.setNull(22, 8);
                    }
                    if (this.isCancellationValid()) {
                        insertSingleAttributes.setBoolean(23, this.getCancellation());
                    } else {
                        insertSingleAttributes.setNull(23, 16);
                    }
                    // Parameter 24 is the WHERE id following the 23 SET columns.
                    insertSingleAttributes.setLong(24, m_dbId);
                    // An update count other than 1 means the row for m_dbId was not changed; the
                    // error is queued and an own transaction is rolled back by the finally block.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(new StringBuilder().append("Failed to update row ").append(m_dbId).append(" of SYS2_FlexrayArTpChannel").toString()));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            // Commit only the transaction opened here.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // The own transaction is still open here only after an early return or exception, and
            // rolling it back undoes everything this call wrote.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Deletes the channel: drops every relation first, including owned children and the parent
     * link, then deletes its custom attributes and its row, and finally detaches the instance from
     * the cache, the database and its id. A channel that is not stored returns at once.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!this.dbIsPersistent()) {
            return;
        }
        // Children lose their owner column and references lose their link rows before the row
        // goes, so no PDU or connection row is left holding the deleted id.
        this.unsetAllPduPool();
        this.unsetAllTpConnection();
        this.unsetAllFlowControlPdu();
        this.unsetAllNPdu();
        this.unsetAllFlexrayArTpConfig();
        // Unsetting the parent may already have deleted this entity.
        if (!this.dbIsPersistent()) {
            return;
        }
        this.dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            PreparedStatement removeSingleAttributes;
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                removeSingleAttributes = accessor.getPreparedStatement("FlexrayArTpChannel_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("FlexrayArTpChannel_removeSingleAttributes", accessor.deleteRowById("SYS2_FlexrayArTpChannel", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The update count is not checked; a missing row still leads to the detaching
                // steps below.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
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
        // Detaching happens even when the delete failed and was only queued. With m_tresosDB null
        // and the id at -1, dbSave() writes nothing afterwards until the channel is saved into a
        // database again.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1L;
    }

    /**
     * All channels share the factory singleton.
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Relation state, all null until first loaded or used. m_pduPools maps short names to owned
     * PDUs in insertion order, m_tpConnections holds owned connections, m_flowControlPdu and
     * m_nPdus are plain references and m_flexrayArTpConfig is the parent.
     */
    private INPdu m_flowControlPdu = null;
    private LinkedHashMap<String, INPdu> m_pduPools = null;
    private LinkedHashSet<IFlexrayArTpConnection> m_tpConnections = null;
    private IFlexrayArTpConfig m_flexrayArTpConfig = null;
    private LinkedHashSet<INPdu> m_nPdus = null;

    /**
     * Stores and saves; when the channel is stored, the whole row is rewritten, not just this
     * column. Passing null has the same effect as setAckTypeInvalid.
     */
    @Override
    public synchronized void setAckType(FrArTpAckType ackType) throws TresosDBException {
        m_ackType = ackType;
        this.dbSave();
    }

    /**
     * May return null, which means invalid; getValidAckType throws instead.
     */
    @Override
    public synchronized FrArTpAckType getAckType() {
        return m_ackType;
    }

    /**
     * Throws the inherited invalid-query exception naming the attribute when nothing is set; every
     * getValid method below follows this pattern.
     */
    @Override
    public synchronized FrArTpAckType getValidAckType() throws TresosDBException {
        if (!this.isAckTypeValid()) {
            throw this.newInvalidQueryException("AckType");
        }
        return this.getAckType();
    }

    /**
     * Enum validity is just a null check; no mask bit is involved.
     */
    @Override
    public synchronized boolean isAckTypeValid() {
        return m_ackType != null;
    }

    /**
     * Each attribute reports a fixed flag: ackType, extendedAddressing, maximumMessageLength,
     * minimumSeparationTime and multicastSegmentation report false, the rest true; nothing in this
     * class enforces it.
     */
    @Override
    public synchronized boolean isAckTypeOptional() {
        return false;
    }

    /**
     * Clearing the field is enough to make the next save write NULL for the column.
     */
    @Override
    public synchronized void setAckTypeInvalid() throws TresosDBException {
        m_ackType = null;
        this.dbSave();
    }

    /**
     * Bit 0 (value 1) has to be set before dbSave runs, because the save reads
     * isExtendedAddressingValid to choose between the value and NULL.
     */
    @Override
    public synchronized void setExtendedAddressing(boolean extendedAddressing) throws TresosDBException {
        m_extendedAddressing = extendedAddressing;
        m_validMask |= 1L;
        this.dbSave();
    }

    /**
     * Returns the raw field, false on a fresh channel, whether or not bit 0 is set.
     */
    @Override
    public synchronized boolean getExtendedAddressing() {
        return m_extendedAddressing;
    }

    @Override
    public synchronized boolean getValidExtendedAddressing() throws TresosDBException {
        if (!this.isExtendedAddressingValid()) {
            throw this.newInvalidQueryException("ExtendedAddressing");
        }
        return this.getExtendedAddressing();
    }

    /**
     * Masks with the bit and compares: a mask of 3 gives 3 & 1 = 1, valid; a mask of 2 gives 0,
     * invalid.
     */
    @Override
    public synchronized boolean isExtendedAddressingValid() {
        return (m_validMask & 1L) == 1L;
    }

    @Override
    public synchronized boolean isExtendedAddressingOptional() {
        return false;
    }

    /**
     * The constant is the complement of 1L, so only bit 0 is cleared: a mask of 3 becomes 2,
     * leaving maxAr valid. The old boolean stays in the field but is no longer reported or saved.
     */
    @Override
    public synchronized void setExtendedAddressingInvalid() throws TresosDBException {
        m_validMask &= 0xFFFFFFFFFFFFFFFEL;
        this.dbSave();
    }

    /**
     * Sets bit 1 (value 2) before saving; a mask of 1 becomes 3.
     */
    @Override
    public synchronized void setMaxAr(long maxAr) throws TresosDBException {
        m_maxAr = maxAr;
        m_validMask |= 2L;
        this.dbSave();
    }

    /**
     * Returns the raw field, 0 on a fresh channel, even while bit 1 is clear; callers check
     * isMaxArValid first.
     */
    @Override
    public synchronized long getMaxAr() {
        return m_maxAr;
    }

    @Override
    public synchronized long getValidMaxAr() throws TresosDBException {
        if (!this.isMaxArValid()) {
            throw this.newInvalidQueryException("MaxAr");
        }
        return this.getMaxAr();
    }

    /**
     * Valid when bit 1 is set, e.g. mask 2 or 3.
     */
    @Override
    public synchronized boolean isMaxArValid() {
        return (m_validMask & 2L) == 2L;
    }

    @Override
    public synchronized boolean isMaxArOptional() {
        return true;
    }

    /**
     * Complement of 2L: a mask of 7 becomes 5, clearing only maxAr.
     */
    @Override
    public synchronized void setMaxArInvalid() throws TresosDBException {
        m_validMask &= 0xFFFFFFFFFFFFFFFDL;
        this.dbSave();
    }

    /**
     * Sets bit 2 (value 4); a mask of 3 becomes 7.
     */
    @Override
    public synchronized void setMaxAs(long maxAs) throws TresosDBException {
        m_maxAs = maxAs;
        m_validMask |= 4L;
        this.dbSave();
    }

    @Override
    public synchronized long getMaxAs() {
        return m_maxAs;
    }

    @Override
    public synchronized long getValidMaxAs() throws TresosDBException {
        if (!this.isMaxAsValid()) {
            throw this.newInvalidQueryException("MaxAs");
        }
        return this.getMaxAs();
    }

    /**
     * Valid when bit 2 is set, e.g. mask 4 or 6.
     */
    @Override
    public synchronized boolean isMaxAsValid() {
        return (m_validMask & 4L) == 4L;
    }

    @Override
    public synchronized boolean isMaxAsOptional() {
        return true;
    }

    /**
     * Complement of 4L: a mask of 6 becomes 2.
     */
    @Override
    public synchronized void setMaxAsInvalid() throws TresosDBException {
        m_validMask &= 0xFFFFFFFFFFFFFFFBL;
        this.dbSave();
    }

    /**
     * Sets bit 3 (value 8); a mask of 7 becomes 15.
     */
    @Override
    public synchronized void setMaxBs(long maxBs) throws TresosDBException {
        m_maxBs = maxBs;
        m_validMask |= 8L;
        this.dbSave();
    }

    @Override
    public synchronized long getMaxBs() {
        return m_maxBs;
    }

    @Override
    public synchronized long getValidMaxBs() throws TresosDBException {
        if (!this.isMaxBsValid()) {
            throw this.newInvalidQueryException("MaxBs");
        }
        return this.getMaxBs();
    }

    /**
     * Valid when bit 3 is set.
     */
    @Override
    public synchronized boolean isMaxBsValid() {
        return (m_validMask & 8L) == 8L;
    }

    @Override
    public synchronized boolean isMaxBsOptional() {
        return true;
    }

    /**
     * Complement of 8L: a mask of 15 becomes 7.
     */
    @Override
    public synchronized void setMaxBsInvalid() throws TresosDBException {
        m_validMask &= 0xFFFFFFFFFFFFFFF7L;
        this.dbSave();
    }

    /**
     * Sets bit 4 (value 16).
     */
    @Override
    public synchronized void setMaxBufferRequest(long maxBufferRequest) throws TresosDBException {
        m_maxBufferRequest = maxBufferRequest;
        m_validMask |= 16L;
        this.dbSave();
    }

    @Override
    public synchronized long getMaxBufferRequest() {
        return m_maxBufferRequest;
    }

    @Override
    public synchronized long getValidMaxBufferRequest() throws TresosDBException {
        if (!this.isMaxBufferRequestValid()) {
            throw this.newInvalidQueryException("MaxBufferRequest");
        }
        return this.getMaxBufferRequest();
    }

    @Override
    public synchronized boolean isMaxBufferRequestValid() {
        return (m_validMask & 16L) == 16L;
    }

    @Override
    public synchronized boolean isMaxBufferRequestOptional() {
        return true;
    }

    /**
     * Complement of 16L: a mask of 16 becomes 0.
     */
    @Override
    public synchronized void setMaxBufferRequestInvalid() throws TresosDBException {
        m_validMask &= 0xFFFFFFFFFFFFFFEFL;
        this.dbSave();
    }

    /**
     * Sets bit 5 (value 32); a mask of 16 becomes 48.
     */
    @Override
    public synchronized void setMaxFrIf(long maxFrIf) throws TresosDBException {
        m_maxFrIf = maxFrIf;
        m_validMask |= 32L;
        this.dbSave();
    }

    @Override
    public synchronized long getMaxFrIf() {
        return m_maxFrIf;
    }

    @Override
    public synchronized long getValidMaxFrIf() throws TresosDBException {
        if (!this.isMaxFrIfValid()) {
            throw this.newInvalidQueryException("MaxFrIf");
        }
        return this.getMaxFrIf();
    }

    @Override
    public synchronized boolean isMaxFrIfValid() {
        return (m_validMask & 32L) == 32L;
    }

    @Override
    public synchronized boolean isMaxFrIfOptional() {
        return true;
    }

    /**
     * Complement of 32L: a mask of 48 becomes 16.
     */
    @Override
    public synchronized void setMaxFrIfInvalid() throws TresosDBException {
        m_validMask &= 0xFFFFFFFFFFFFFFDFL;
        this.dbSave();
    }

    /**
     * Enum attribute with no mask bit; passing null makes it invalid, just as
     * setMaximumMessageLengthInvalid does.
     */
    @Override
    public synchronized void setMaximumMessageLength(MaximumMessageLengthType maximumMessageLength) throws TresosDBException {
        m_maximumMessageLength = maximumMessageLength;
        this.dbSave();
    }

    @Override
    public synchronized MaximumMessageLengthType getMaximumMessageLength() {
        return m_maximumMessageLength;
    }

    @Override
    public synchronized MaximumMessageLengthType getValidMaximumMessageLength() throws TresosDBException {
        if (!this.isMaximumMessageLengthValid()) {
            throw this.newInvalidQueryException("MaximumMessageLength");
        }
        return this.getMaximumMessageLength();
    }

    @Override
    public synchronized boolean isMaximumMessageLengthValid() {
        return m_maximumMessageLength != null;
    }

    /**
     * Reported as mandatory, like ackType, though a null value is still stored as NULL.
     */
    @Override
    public synchronized boolean isMaximumMessageLengthOptional() {
        return false;
    }

    /**
     * Nulling the field is the whole invalidation; the next save writes NULL for the column.
     */
    @Override
    public synchronized void setMaximumMessageLengthInvalid() throws TresosDBException {
        m_maximumMessageLength = null;
        this.dbSave();
    }

    /**
     * Sets bit 6 (value 64); a mask of 1 becomes 65.
     */
    @Override
    public synchronized void setMaxRetries(long maxRetries) throws TresosDBException {
        m_maxRetries = maxRetries;
        m_validMask |= 64L;
        this.dbSave();
    }

    @Override
    public synchronized long getMaxRetries() {
        return m_maxRetries;
    }

    @Override
    public synchronized long getValidMaxRetries() throws TresosDBException {
        if (!this.isMaxRetriesValid()) {
            throw this.newInvalidQueryException("MaxRetries");
        }
        return this.getMaxRetries();
    }

    /**
     * Valid when bit 6 is set.
     */
    @Override
    public synchronized boolean isMaxRetriesValid() {
        return (m_validMask & 64L) == 64L;
    }

    @Override
    public synchronized boolean isMaxRetriesOptional() {
        return true;
    }

    /**
     * Complement of 64L: a mask of 65 becomes 1.
     */
    @Override
    public synchronized void setMaxRetriesInvalid() throws TresosDBException {
        m_validMask &= 0xFFFFFFFFFFFFFFBFL;
        this.dbSave();
    }

    /**
     * Sets bit 7 (value 128); a mask of 127 becomes 255.
     */
    @Override
    public synchronized void setMinimumSeparationTime(double minimumSeparationTime) throws TresosDBException {
        m_minimumSeparationTime = minimumSeparationTime;
        m_validMask |= 128L;
        this.dbSave();
    }

    @Override
    public synchronized double getMinimumSeparationTime() {
        return m_minimumSeparationTime;
    }

    @Override
    public synchronized double getValidMinimumSeparationTime() throws TresosDBException {
        if (!this.isMinimumSeparationTimeValid()) {
            throw this.newInvalidQueryException("MinimumSeparationTime");
        }
        return this.getMinimumSeparationTime();
    }

    @Override
    public synchronized boolean isMinimumSeparationTimeValid() {
        return (m_validMask & 128L) == 128L;
    }

    /**
     * One of the five scalar attributes reported as mandatory.
     */
    @Override
    public synchronized boolean isMinimumSeparationTimeOptional() {
        return false;
    }

    /**
     * Complement of 128L: a mask of 255 becomes 127.
     */
    @Override
    public synchronized void setMinimumSeparationTimeInvalid() throws TresosDBException {
        m_validMask &= 0xFFFFFFFFFFFFFF7FL;
        this.dbSave();
    }

    /**
     * Sets bit 8 (value 256); a mask of 128 becomes 384.
     */
    @Override
    public synchronized void setMulticastSegmentation(boolean multicastSegmentation) throws TresosDBException {
        m_multicastSegmentation = multicastSegmentation;
        m_validMask |= 256L;
        this.dbSave();
    }

    @Override
    public synchronized boolean getMulticastSegmentation() {
        return m_multicastSegmentation;
    }

    @Override
    public synchronized boolean getValidMulticastSegmentation() throws TresosDBException {
        if (!this.isMulticastSegmentationValid()) {
            throw this.newInvalidQueryException("MulticastSegmentation");
        }
        return this.getMulticastSegmentation();
    }

    @Override
    public synchronized boolean isMulticastSegmentationValid() {
        return (m_validMask & 256L) == 256L;
    }

    /**
     * Reported as mandatory, like minimumSeparationTime.
     */
    @Override
    public synchronized boolean isMulticastSegmentationOptional() {
        return false;
    }

    /**
     * Complement of 256L: a mask of 384 becomes 128.
     */
    @Override
    public synchronized void setMulticastSegmentationInvalid() throws TresosDBException {
        m_validMask &= 0xFFFFFFFFFFFFFEFFL;
        this.dbSave();
    }

    /**
     * Sets bit 9 (value 512).
     */
    @Override
    public synchronized void setTimeBr(double timeBr) throws TresosDBException {
        m_timeBr = timeBr;
        m_validMask |= 512L;
        this.dbSave();
    }

    @Override
    public synchronized double getTimeBr() {
        return m_timeBr;
    }

    @Override
    public synchronized double getValidTimeBr() throws TresosDBException {
        if (!this.isTimeBrValid()) {
            throw this.newInvalidQueryException("TimeBr");
        }
        return this.getTimeBr();
    }

    @Override
    public synchronized boolean isTimeBrValid() {
        return (m_validMask & 512L) == 512L;
    }

    @Override
    public synchronized boolean isTimeBrOptional() {
        return true;
    }

    /**
     * Complement of 512L: a mask of 513 becomes 1.
     */
    @Override
    public synchronized void setTimeBrInvalid() throws TresosDBException {
        m_validMask &= 0xFFFFFFFFFFFFFDFFL;
        this.dbSave();
    }

    /**
     * Sets bit 10 (value 1024).
     */
    @Override
    public synchronized void setTimeBuffer(double timeBuffer) throws TresosDBException {
        m_timeBuffer = timeBuffer;
        m_validMask |= 1024L;
        this.dbSave();
    }

    @Override
    public synchronized double getTimeBuffer() {
        return m_timeBuffer;
    }

    @Override
    public synchronized double getValidTimeBuffer() throws TresosDBException {
        if (!this.isTimeBufferValid()) {
            throw this.newInvalidQueryException("TimeBuffer");
        }
        return this.getTimeBuffer();
    }

    @Override
    public synchronized boolean isTimeBufferValid() {
        return (m_validMask & 1024L) == 1024L;
    }

    @Override
    public synchronized boolean isTimeBufferOptional() {
        return true;
    }

    /**
     * Complement of 1024L: a mask of 1536 becomes 512.
     */
    @Override
    public synchronized void setTimeBufferInvalid() throws TresosDBException {
        m_validMask &= 0xFFFFFFFFFFFFFBFFL;
        this.dbSave();
    }

    /**
     * Sets bit 11 (value 2048).
     */
    @Override
    public synchronized void setTimeCs(double timeCs) throws TresosDBException {
        m_timeCs = timeCs;
        m_validMask |= 2048L;
        this.dbSave();
    }

    @Override
    public synchronized double getTimeCs() {
        return m_timeCs;
    }

    @Override
    public synchronized double getValidTimeCs() throws TresosDBException {
        if (!this.isTimeCsValid()) {
            throw this.newInvalidQueryException("TimeCs");
        }
        return this.getTimeCs();
    }

    @Override
    public synchronized boolean isTimeCsValid() {
        return (m_validMask & 2048L) == 2048L;
    }

    @Override
    public synchronized boolean isTimeCsOptional() {
        return true;
    }

    /**
     * Complement of 2048L: clears bit 11 only.
     */
    @Override
    public synchronized void setTimeCsInvalid() throws TresosDBException {
        m_validMask &= 0xFFFFFFFFFFFFF7FFL;
        this.dbSave();
    }

    /**
     * Sets bit 12 (value 4096).
     */
    @Override
    public synchronized void setTimeFrIf(double timeFrIf) throws TresosDBException {
        m_timeFrIf = timeFrIf;
        m_validMask |= 4096L;
        this.dbSave();
    }

    @Override
    public synchronized double getTimeFrIf() {
        return m_timeFrIf;
    }

    @Override
    public synchronized double getValidTimeFrIf() throws TresosDBException {
        if (!this.isTimeFrIfValid()) {
            throw this.newInvalidQueryException("TimeFrIf");
        }
        return this.getTimeFrIf();
    }

    @Override
    public synchronized boolean isTimeFrIfValid() {
        return (m_validMask & 4096L) == 4096L;
    }

    @Override
    public synchronized boolean isTimeFrIfOptional() {
        return true;
    }

    /**
     * Complement of 4096L: clears bit 12 only.
     */
    @Override
    public synchronized void setTimeFrIfInvalid() throws TresosDBException {
        m_validMask &= 0xFFFFFFFFFFFFEFFFL;
        this.dbSave();
    }

    /**
     * Sets bit 13 (value 8192).
     */
    @Override
    public synchronized void setTimeoutAr(double timeoutAr) throws TresosDBException {
        m_timeoutAr = timeoutAr;
        m_validMask |= 8192L;
        this.dbSave();
    }

    @Override
    public synchronized double getTimeoutAr() {
        return m_timeoutAr;
    }

    @Override
    public synchronized double getValidTimeoutAr() throws TresosDBException {
        if (!this.isTimeoutArValid()) {
            throw this.newInvalidQueryException("TimeoutAr");
        }
        return this.getTimeoutAr();
    }

    @Override
    public synchronized boolean isTimeoutArValid() {
        return (m_validMask & 8192L) == 8192L;
    }

    @Override
    public synchronized boolean isTimeoutArOptional() {
        return true;
    }

    /**
     * Complement of 8192L: clears bit 13 only.
     */
    @Override
    public synchronized void setTimeoutArInvalid() throws TresosDBException {
        m_validMask &= 0xFFFFFFFFFFFFDFFFL;
        this.dbSave();
    }

    /**
     * Sets bit 14 (value 16384).
     */
    @Override
    public synchronized void setTimeoutAs(double timeoutAs) throws TresosDBException {
        m_timeoutAs = timeoutAs;
        m_validMask |= 16384L;
        this.dbSave();
    }

    @Override
    public synchronized double getTimeoutAs() {
        return m_timeoutAs;
    }

    @Override
    public synchronized double getValidTimeoutAs() throws TresosDBException {
        if (!this.isTimeoutAsValid()) {
            throw this.newInvalidQueryException("TimeoutAs");
        }
        return this.getTimeoutAs();
    }

    @Override
    public synchronized boolean isTimeoutAsValid() {
        return (m_validMask & 16384L) == 16384L;
    }

    @Override
    public synchronized boolean isTimeoutAsOptional() {
        return true;
    }

    /**
     * Complement of 16384L: clears bit 14 only.
     */
    @Override
    public synchronized void setTimeoutAsInvalid() throws TresosDBException {
        m_validMask &= 0xFFFFFFFFFFFFBFFFL;
        this.dbSave();
    }

    /**
     * Sets bit 15 (value 32768), the top bit of the low 16.
     */
    @Override
    public synchronized void setTimeoutBs(double timeoutBs) throws TresosDBException {
        m_timeoutBs = timeoutBs;
        m_validMask |= 32768L;
        this.dbSave();
    }

    @Override
    public synchronized double getTimeoutBs() {
        return m_timeoutBs;
    }

    @Override
    public synchronized double getValidTimeoutBs() throws TresosDBException {
        if (!this.isTimeoutBsValid()) {
            throw this.newInvalidQueryException("TimeoutBs");
        }
        return this.getTimeoutBs();
    }

    @Override
    public synchronized boolean isTimeoutBsValid() {
        return (m_validMask & 32768L) == 32768L;
    }

    @Override
    public synchronized boolean isTimeoutBsOptional() {
        return true;
    }

    /**
     * Complement of 32768L: a mask of 32769 becomes 1.
     */
    @Override
    public synchronized void setTimeoutBsInvalid() throws TresosDBException {
        m_validMask &= 0xFFFFFFFFFFFF7FFFL;
        this.dbSave();
    }

    /**
     * Sets bit 16 (value 65536), the first bit above the low 16.
     */
    @Override
    public synchronized void setTimeoutCr(double timeoutCr) throws TresosDBException {
        m_timeoutCr = timeoutCr;
        m_validMask |= 65536L;
        this.dbSave();
    }

    @Override
    public synchronized double getTimeoutCr() {
        return m_timeoutCr;
    }

    @Override
    public synchronized double getValidTimeoutCr() throws TresosDBException {
        if (!this.isTimeoutCrValid()) {
            throw this.newInvalidQueryException("TimeoutCr");
        }
        return this.getTimeoutCr();
    }

    @Override
    public synchronized boolean isTimeoutCrValid() {
        return (m_validMask & 65536L) == 65536L;
    }

    @Override
    public synchronized boolean isTimeoutCrOptional() {
        return true;
    }

    /**
     * Complement of 65536L: clears bit 16 only.
     */
    @Override
    public synchronized void setTimeoutCrInvalid() throws TresosDBException {
        m_validMask &= 0xFFFFFFFFFFFEFFFFL;
        this.dbSave();
    }

    /**
     * Sets bit 17 (value 131072).
     */
    @Override
    public synchronized void setTransmitCancellation(boolean transmitCancellation) throws TresosDBException {
        m_transmitCancellation = transmitCancellation;
        m_validMask |= 131072L;
        this.dbSave();
    }

    @Override
    public synchronized boolean getTransmitCancellation() {
        return m_transmitCancellation;
    }

    @Override
    public synchronized boolean getValidTransmitCancellation() throws TresosDBException {
        if (!this.isTransmitCancellationValid()) {
            throw this.newInvalidQueryException("TransmitCancellation");
        }
        return this.getTransmitCancellation();
    }

    @Override
    public synchronized boolean isTransmitCancellationValid() {
        return (m_validMask & 131072L) == 131072L;
    }

    @Override
    public synchronized boolean isTransmitCancellationOptional() {
        return true;
    }

    /**
     * Complement of 131072L: clears bit 17 only.
     */
    @Override
    public synchronized void setTransmitCancellationInvalid() throws TresosDBException {
        m_validMask &= 0xFFFFFFFFFFFDFFFFL;
        this.dbSave();
    }

    /**
     * Sets bit 18 (value 262144).
     */
    @Override
    public synchronized void setMaxFcWait(long maxFcWait) throws TresosDBException {
        m_maxFcWait = maxFcWait;
        m_validMask |= 262144L;
        this.dbSave();
    }

    @Override
    public synchronized long getMaxFcWait() {
        return m_maxFcWait;
    }

    @Override
    public synchronized long getValidMaxFcWait() throws TresosDBException {
        if (!this.isMaxFcWaitValid()) {
            throw this.newInvalidQueryException("MaxFcWait");
        }
        return this.getMaxFcWait();
    }

    @Override
    public synchronized boolean isMaxFcWaitValid() {
        return (m_validMask & 262144L) == 262144L;
    }

    @Override
    public synchronized boolean isMaxFcWaitOptional() {
        return true;
    }

    /**
     * Complement of 262144L: clears bit 18 only.
     */
    @Override
    public synchronized void setMaxFcWaitInvalid() throws TresosDBException {
        m_validMask &= 0xFFFFFFFFFFFBFFFFL;
        this.dbSave();
    }

    /**
     * Sets bit 19 (value 524288).
     */
    @Override
    public synchronized void setMinimumMulticastSeperationTime(double minimumMulticastSeperationTime) throws TresosDBException {
        m_minimumMulticastSeperationTime = minimumMulticastSeperationTime;
        m_validMask |= 524288L;
        this.dbSave();
    }

    @Override
    public synchronized double getMinimumMulticastSeperationTime() {
        return m_minimumMulticastSeperationTime;
    }

    @Override
    public synchronized double getValidMinimumMulticastSeperationTime() throws TresosDBException {
        if (!this.isMinimumMulticastSeperationTimeValid()) {
            throw this.newInvalidQueryException("MinimumMulticastSeperationTime");
        }
        return this.getMinimumMulticastSeperationTime();
    }

    @Override
    public synchronized boolean isMinimumMulticastSeperationTimeValid() {
        return (m_validMask & 524288L) == 524288L;
    }

    @Override
    public synchronized boolean isMinimumMulticastSeperationTimeOptional() {
        return true;
    }

    /**
     * Complement of 524288L: clears bit 19 only.
     */
    @Override
    public synchronized void setMinimumMulticastSeperationTimeInvalid() throws TresosDBException {
        m_validMask &= 0xFFFFFFFFFFF7FFFFL;
        this.dbSave();
    }

    /**
     * Sets bit 20 (value 1048576), the highest bit in use; a mask with all 21 attributes valid is
     * 2097151.
     */
    @Override
    public synchronized void setCancellation(boolean cancellation) throws TresosDBException {
        m_cancellation = cancellation;
        m_validMask |= 1048576L;
        this.dbSave();
    }

    @Override
    public synchronized boolean getCancellation() {
        return m_cancellation;
    }

    @Override
    public synchronized boolean getValidCancellation() throws TresosDBException {
        if (!this.isCancellationValid()) {
            throw this.newInvalidQueryException("Cancellation");
        }
        return this.getCancellation();
    }

    @Override
    public synchronized boolean isCancellationValid() {
        return (m_validMask & 1048576L) == 1048576L;
    }

    @Override
    public synchronized boolean isCancellationOptional() {
        return true;
    }

    /**
     * Complement of 1048576L: a mask of 2097151 becomes 1048575.
     */
    @Override
    public synchronized void setCancellationInvalid() throws TresosDBException {
        m_validMask &= 0xFFFFFFFFFFEFFFFFL;
        this.dbSave();
    }

    /**
     * Protected pair that runs the same steps as the public methods; the getter casts to the
     * concrete NPdu class, which throws ClassCastException for any other INPdu implementation.
     */
    protected void setFlowControlPdu_(INPdu flowControlPdu) {
        this.setFlowControlPdu(flowControlPdu);
    }

    protected NPdu getFlowControlPdu_() {
        this.dbLoadFlowControlPdu(false);
        this.checkFlowControlPdu();
        return (NPdu)m_flowControlPdu;
    }

    /**
     * Replaces the single flow-control reference. Loading first makes the identity check see the
     * stored value; the old link column is then cleared and the new one written, both only when
     * this channel is stored. Passing null just clears it.
     */
    @Override
    public void setFlowControlPdu(INPdu flowControlPdu) throws TresosDBException {
        this.dbLoadFlowControlPdu(false);
        if (m_flowControlPdu == flowControlPdu) {
            return;
        }
        // The check runs before anything changes, so a target in another database leaves the old
        // reference in place.
        this.checkSetFlowControlPdu(flowControlPdu);
        if (m_flowControlPdu != null) {
            this.dbUnsetFlowControlPdu(m_flowControlPdu);
        }
        m_flowControlPdu = flowControlPdu;
        if (m_flowControlPdu != null) {
            this.dbSetFlowControlPdu(m_flowControlPdu);
        }
    }

    /**
     * When both sides have a database they must share it; a detached target passes here, but
     * dbSetFlowControlPdu throws CODE_STATE later if this channel is stored.
     */
    private void checkSetFlowControlPdu(INPdu flowControlPdu) throws TresosDBException {
        if (flowControlPdu == null) {
            return;
        }
        if (this.dbGetTresosDB() != null && flowControlPdu.dbGetTresosDB() != null && this.dbGetTresosDB() != flowControlPdu.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Clearing goes through the public setter so the link column is reset too; dbDelete calls
     * this.
     */
    protected void unsetAllFlowControlPdu() throws TresosDBException {
        this.setFlowControlPdu(null);
    }

    /**
     * Loads and then drops the reference if its target has since stopped being stored, so a stored
     * channel never hands out such a PDU.
     */
    @Override
    public INPdu getFlowControlPdu() throws TresosDBException {
        this.dbLoadFlowControlPdu(false);
        this.checkFlowControlPdu();
        return m_flowControlPdu;
    }

    @Override
    public INPdu getValidFlowControlPdu() throws TresosDBException {
        if (!this.isFlowControlPduValid()) {
            throw this.newInvalidQueryException("FlowControlPdu");
        }
        return this.getFlowControlPdu();
    }

    /**
     * Runs the same load and check as the getter, so even this query can write the link column
     * when it clears a reference.
     */
    @Override
    public boolean isFlowControlPduValid() throws TresosDBException {
        this.dbLoadFlowControlPdu(false);
        this.checkFlowControlPdu();
        return m_flowControlPdu != null;
    }

    @Override
    public boolean isFlowControlPduOptional() {
        return true;
    }

    /**
     * Applies only while this channel is stored; a detached channel keeps whatever it was given.
     */
    private void checkFlowControlPdu() throws TresosDBException {
        if (this.dbIsPersistent() && m_flowControlPdu != null && !m_flowControlPdu.dbIsPersistent()) {
            this.setFlowControlPdu(null);
        }
    }

    private void dbSetFlowControlPdu(INPdu flowControlPdu) throws TresosDBException {
        this.dbSetFlowControlPdu(flowControlPdu, DB_SAVE_BOTH);
    }

    /**
     * True once the link column holds the current target; it stops repeated writes and tells
     * dbUnsetFlowControlPdu whether there is anything to clear. Loading sets it for each channel
     * that has a target in the database.
     */
    private boolean m_dbIsSetFlowControlPdu = false;

    /**
     * Writes the target's id into this channel's FlexrayArTpChannel_FlowControlPdu_ID column; ref
     * is not read here.
     */
    private void dbSetFlowControlPdu(INPdu flowControlPdu, int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // The column holds the target's id, so the target must be stored; otherwise
                // CODE_STATE is thrown with a message naming the channel's nearest identifiable
                // path.
                if (!flowControlPdu.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FlexrayArTpChannel", "flowControlPdu", this.getNearestIdentifiableAsPath(), "INPdu"));
                }
                if (!m_dbIsSetFlowControlPdu) {
                    long otherId = flowControlPdu.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpChannel_dbSetFlowControlPdu");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("FlexrayArTpChannel_dbSetFlowControlPdu", accessor.createUpdateRow("SYS2_FlexrayArTpChannel", "ID", null, new String[]{"FlexrayArTpChannel_FlowControlPdu_ID"}));
                        }
                        // Parameter 1 is the SET value, the target's id; parameter 2 is this
                        // channel's id in the WHERE clause.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        this.dbExecuteUpdate(query);
                        // Marked only after the update succeeds; a failure is queued and a later
                        // call writes again.
                        m_dbIsSetFlowControlPdu = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Writes NULL into the link column when one is recorded, then clears the flag in every case,
     * even for a detached channel. The argument isn't read, since the column lives in this
     * channel's own row.
     */
    private void dbUnsetFlowControlPdu(INPdu flowControlPdu) {
        if (this.dbIsPersistent()) {
            if (m_dbIsSetFlowControlPdu) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpChannel_dbSetFlowControlPdu");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("FlexrayArTpChannel_dbSetFlowControlPdu", accessor.createUpdateRow("SYS2_FlexrayArTpChannel", "ID", null, new String[]{"FlexrayArTpChannel_FlowControlPdu_ID"}));
                        }
                        query.setNull(1, 4);
                        query.setLong(2, m_dbId);
                        this.dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        m_dbIsSetFlowControlPdu = false;
    }

    /**
     * Loads the flow-control reference for all channels at once through a join of SYS2_Pdu with
     * the channel table, unless cache slot 0 for this class is already marked; recurse forces the
     * query again. Detached channels keep their in-memory value.
     */
    protected void dbLoadFlowControlPdu(boolean recurse) {
        if (!this.dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (!recurse) {
                if (cache.isLoaded(this.dbGetType(), 0)) {
                    return;
                }
            }
            List<String> dbLoadAttributesFlowControlPdu = Arrays.asList("length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName");
            PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpChannel_dbLoadFlowControlPdu");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("FlexrayArTpChannel_dbLoadFlowControlPdu", accessor.createSelectIdsFromJoin("SYS2_Pdu", "ID", "Pdu_Type", "SYS2_FlexrayArTpChannel", "ID", "FlexrayArTpChannel_FlowControlPdu_ID", dbLoadAttributesFlowControlPdu.toArray(new String[dbLoadAttributesFlowControlPdu.size()])));
                }
                ArrayList<Pair<Long, INPdu>> referencedIds = new ArrayList<Pair<Long, INPdu>>();
                // referencedIds receives pairs of channel id and PDU, which the loop below files
                // into the matching channels.
                NPdu.dbClassLoadNPdu(m_tresosDB, query, dbLoadAttributesFlowControlPdu, recurse, referencedIds);
                // Only this channel's value is cleared first, so it ends null when no row names
                // it; other channels are only ever assigned.
                m_flowControlPdu = null;
                boolean isDbClassLoadFlexrayArTpChannel = false;
                for (Pair<Long, INPdu> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IFlexrayArTpChannel other = (IFlexrayArTpChannel)cache.getEntity(this.dbGetType(), id);
                    // An id not yet in the cache triggers one load of every channel, done at most
                    // once per call; an id still missing after that is skipped.
                    if (other == null && !isDbClassLoadFlexrayArTpChannel) {
                        FlexrayArTpChannel.dbClassLoadFlexrayArTpChannel(m_tresosDB, false);
                        isDbClassLoadFlexrayArTpChannel = true;
                        other = (IFlexrayArTpChannel)cache.getEntity(this.dbGetType(), id);
                    }
                    if (other instanceof FlexrayArTpChannel) {
                        ((FlexrayArTpChannel)other).m_flowControlPdu = referencedId.getLast();
                        ((FlexrayArTpChannel)other).m_dbIsSetFlowControlPdu = true;
                    }
                }
                // Marks the relation loaded for the whole class, so later calls on any channel
                // skip the query; a thrown query skips this line and the next call retries.
                cache.setLoaded(this.dbGetType(), 0);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }

    /**
     * Re-links the current target; the recorded flag makes this a no-op once the column is set.
     */
    protected void dbSaveFlowControlPdu(int ref) throws TresosDBException {
        if (this.dbIsPersistent() && m_flowControlPdu != null) {
            this.dbSetFlowControlPdu(m_flowControlPdu, ref);
        }
    }

    /**
     * Replaces all pool PDUs: each current one is removed (clearing its channel link), then each
     * new one goes through addPduPool so the name and database checks apply. Removal works on a
     * copy because it changes the map.
     */
    protected void setPduPools_(Map<String, INPdu> pduPools) {
        Map<String, ? extends INPdu> entities = this.getPduPools();
        if (entities != null) {
            for (INPdu entity : new ArrayList<INPdu>(entities.values())) {
                this.removePduPool(entity);
            }
        }
        if (pduPools != null) {
            for (INPdu entity : pduPools.values()) {
                this.addPduPool(entity);
            }
        }
    }

    /**
     * Raw cast of the live map to the concrete value type; no element is checked.
     */
    protected LinkedHashMap<String, NPdu> getPduPools_() {
        this.dbLoadPduPool(false);
        Object result = m_pduPools;
        return (LinkedHashMap) result;
    }

    /**
     * Adds a pool PDU under its short name. The same object under that name is a no-op, while a
     * different object under it throws CODE_DUPLICATE_ENTRY naming the existing child's path. This
     * method doesn't insert into the map itself: it hands the channel to the PDU through
     * nonRecursiveSetFlexrayArTpChannelOfPduPool, and insertion into m_pduPools is done by
     * nonRecursiveAddPduPool. The cast needs the concrete NPdu class.
     */
    @Override
    public void addPduPool(INPdu pduPool) throws TresosDBException {
        Assert.assertNotNull("pduPool", pduPool);
        Assert.assertNotEmpty("pduPool.getShortName()", pduPool.getShortName());
        this.dbLoadPduPool(false);
        if (m_pduPools.containsKey(pduPool.getShortName())) {
            if (m_pduPools.get(pduPool.getShortName()) == pduPool) {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_pduPools.get(pduPool.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + pduPool.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }
        this.checkAddPduPool(pduPool);
        ((NPdu)pduPool).nonRecursiveSetFlexrayArTpChannelOfPduPool(this);
    }

    /**
     * Inserts under the PDU's current short name and writes its owner column without touching the
     * PDU's side; an entry already under that name is overwritten.
     */
    public void nonRecursiveAddPduPool(INPdu pduPool) throws TresosDBException {
        this.dbLoadPduPool(false);
        m_pduPools.put(pduPool.getShortName(), pduPool);
        this.dbSetPduPool(pduPool);
    }

    /**
     * Rejects a PDU that is stored but has no parent, i.e. a root entity, and one stored in
     * another database; a detached PDU passes.
     */
    private void checkAddPduPool(INPdu pduPool) throws TresosDBException {
        if (pduPool == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)pduPool).modelGetParent();
        if (pduPool.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (this.dbGetTresosDB() != null && pduPool.dbGetTresosDB() != null && this.dbGetTresosDB() != pduPool.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Removes whatever is stored under the PDU's short name, then clears the PDU's channel through
     * its public setter and NULLs its owner column. A PDU whose name isn't a key is left alone.
     */
    @Override
    public void removePduPool(INPdu pduPool) throws TresosDBException {
        Assert.assertNotNull("pduPool", pduPool);
        Assert.assertNotEmpty("pduPool.getShortName()", pduPool.getShortName());
        this.dbLoadPduPool(false);
        if (m_pduPools.containsKey(pduPool.getShortName())) {
            m_pduPools.remove(pduPool.getShortName());
            pduPool.setFlexrayArTpChannelOfPduPool(null);
            this.dbUnsetPduPool(pduPool);
        }
    }

    /**
     * Same as removePduPool but leaves the PDU's own channel link untouched.
     */
    public void nonRecursiveRemovePduPool(INPdu pduPool) throws TresosDBException {
        Assert.assertNotNull("pduPool", pduPool);
        Assert.assertNotEmpty("pduPool.getShortName()", pduPool.getShortName());
        this.dbLoadPduPool(false);
        if (m_pduPools.containsKey(pduPool.getShortName())) {
            m_pduPools.remove(pduPool.getShortName());
            this.dbUnsetPduPool(pduPool);
        }
    }

    /**
     * Rekeys one child after a short-name change while keeping order: with keys A, B, C and B
     * renamed to X, the new map is A, X, C. The child must sit under its current short name and
     * newShortName must not be a key yet, so renaming to the same name throws. The PDU's own name
     * is not set here, and nothing is written to the database.
     */
    @Deprecated
    @Internal
    public void renamePduPool(INPdu pduPool, String newShortName) throws TresosDBException {
        Assert.assertNotNull("pduPool", pduPool);
        Assert.assertNotEmpty("newShortName", newShortName);
        this.dbLoadPduPool(false);
        if (m_pduPools.get(pduPool.getShortName()) != pduPool) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_pduPools.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        LinkedHashMap<String, INPdu> newPduPools = new LinkedHashMap<String, INPdu>(m_pduPools.size());
        for (INPdu child : m_pduPools.values()) {
            String shortname = child == pduPool ? newShortName : child.getShortName();
            newPduPools.put(shortname, child);
        }
        m_pduPools = newPduPools;
    }

    /**
     * Unlinks every pool PDU on both sides and in the database, then empties the map. It iterates
     * over a copy because the calls on each PDU may change the map.
     */
    protected void unsetAllPduPool() throws TresosDBException {
        this.dbLoadPduPool(false);
        if (m_pduPools == null) {
            return;
        }
        for (INPdu pduPool : new ArrayList<INPdu>(m_pduPools.values())) {
            pduPool.setFlexrayArTpChannelOfPduPool(null);
            this.dbUnsetPduPool(pduPool);
        }
        m_pduPools.clear();
    }

    /**
     * Read-only view of the live map, which reflects later changes.
     */
    @Override
    public Map<String, ? extends INPdu> getPduPools() throws TresosDBException {
        this.dbLoadPduPool(false);
        return Collections.unmodifiableMap(m_pduPools);
    }

    @Override
    public boolean isPduPoolOptional() {
        return true;
    }

    private void dbSetPduPool(INPdu pduPool) throws TresosDBException {
        this.dbSetPduPool(pduPool, DB_SAVE_BOTH);
    }

    /**
     * PDUs whose owner column currently holds this channel's id; filled by saves and loads,
     * emptied by unsets.
     */
    private HashSet<INPdu> m_dbIsSetPduPools = new HashSet(4);

    /**
     * Writes this channel's id into the PDU's FlexrayArTpChannel_PduPool_ID column in SYS2_Pdu. An
     * unstored PDU is saved first so an owned child is stored along with its owner; with ref
     * DB_SAVE_ASSOCIATIONS a stored PDU is saved again so its own links are rewritten.
     */
    private void dbSetPduPool(INPdu pduPool, int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!pduPool.dbIsPersistent()) {
                    ((IPersistentEntity)pduPool).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)pduPool).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetPduPools.contains(pduPool)) {
                    long otherId = pduPool.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpChannel_dbSetPduPool");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("FlexrayArTpChannel_dbSetPduPool", accessor.createUpdateRow("SYS2_Pdu", "ID", null, new String[]{"FlexrayArTpChannel_PduPool_ID"}));
                        }
                        // Here the order is reversed compared with the flow-control link:
                        // parameter 1 is this channel's id as the value and parameter 2 the PDU's
                        // id in the WHERE clause, because ownership is kept on the child's row.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        this.dbExecuteUpdate(query);
                        m_dbIsSetPduPools.add(pduPool);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * NULLs the PDU's owner column only when both sides are stored and the link is recorded; the
     * record is dropped in every case.
     */
    private void dbUnsetPduPool(INPdu pduPool) {
        if (this.dbIsPersistent() && pduPool.dbIsPersistent() && m_dbIsSetPduPools.contains(pduPool)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = pduPool.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpChannel_dbSetPduPool");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("FlexrayArTpChannel_dbSetPduPool", accessor.createUpdateRow("SYS2_Pdu", "ID", null, new String[]{"FlexrayArTpChannel_PduPool_ID"}));
                    }
                    query.setNull(1, 4);
                    query.setLong(2, otherId);
                    this.dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetPduPools.remove(pduPool);
    }

    /**
     * Loads the pool PDUs of every channel with one select over SYS2_Pdu rows that carry an owner
     * id and files each PDU under its owner's short-name map. Cache slot 1 marks this as done;
     * with recurse and the slot set, this channel's map is dropped and the query runs again. A
     * detached channel just gets an empty map if it has none.
     */
    protected void dbLoadPduPool(boolean recurse) {
        if (!this.dbIsPersistent()) {
            if (m_pduPools == null) {
                m_pduPools = new LinkedHashMap();
            }
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (cache.isLoaded(this.dbGetType(), 1)) {
                if (recurse) {
                    m_pduPools = null;
                } else {
                    if (m_pduPools == null) {
                        m_pduPools = new LinkedHashMap();
                    }
                    return;
                }
            }
            List<String> dbLoadAttributesPduPool = Arrays.asList("length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName");
            PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpChannel_dbLoadPduPool");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("FlexrayArTpChannel_dbLoadPduPool", accessor.createSelectRow("SYS2_Pdu", "ID", "Pdu_Type", "FlexrayArTpChannel_PduPool_ID", dbLoadAttributesPduPool.toArray(new String[dbLoadAttributesPduPool.size()])));
                }
                ArrayList<Pair<Long, INPdu>> referencedIds = new ArrayList<Pair<Long, INPdu>>();
                NPdu.dbClassLoadIdentifiableNPdu(m_tresosDB, query, dbLoadAttributesPduPool, recurse, referencedIds);
                boolean isDbClassLoadFlexrayArTpChannel = false;
                for (Pair<Long, INPdu> entry : referencedIds) {
                    long id = (Long)entry.getFirst();
                    // Rows owned by this channel are filed directly, without a cache lookup.
                    if (id == m_dbId) {
                        if (m_pduPools == null) {
                            m_pduPools = new LinkedHashMap();
                        }
                        m_pduPools.put(entry.getLast().getShortName(), entry.getLast());
                        m_dbIsSetPduPools.add(entry.getLast());
                        continue;
                    }
                    // Other owners are found through the cache, with the same single full load of
                    // channels as the flow-control loader when one is missing.
                    IFlexrayArTpChannel other = (IFlexrayArTpChannel)cache.getEntity(this.dbGetType(), id);
                    if (other == null && !isDbClassLoadFlexrayArTpChannel) {
                        FlexrayArTpChannel.dbClassLoadFlexrayArTpChannel(m_tresosDB, false);
                        isDbClassLoadFlexrayArTpChannel = true;
                        other = (IFlexrayArTpChannel)cache.getEntity(this.dbGetType(), id);
                    }
                    if (!(other instanceof FlexrayArTpChannel)) continue;
                    if (((FlexrayArTpChannel)other).m_pduPools == null) {
                        ((FlexrayArTpChannel)other).m_pduPools = new LinkedHashMap();
                    }
                    ((FlexrayArTpChannel)other).m_pduPools.put(entry.getLast().getShortName(), entry.getLast());
                    ((FlexrayArTpChannel)other).m_dbIsSetPduPools.add(entry.getLast());
                }
                // Not reached when the query throws, so the slot stays unmarked and a later call
                // retries.
                cache.setLoaded(this.dbGetType(), 1);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
        // The map ends non-null on every path so callers can use it without checks; this last step
        // locks the channel rather than the accessor.
        synchronized (this) {
            if (m_pduPools == null) {
                m_pduPools = new LinkedHashMap();
            }
        }
    }

    /**
     * Re-links every pool PDU with the given ref. An unloaded map is replaced by an empty one
     * rather than loaded, so children never loaded are not rewritten.
     */
    protected void dbSavePduPool(int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            if (m_pduPools != null) {
                for (INPdu o : m_pduPools.values()) {
                    this.dbSetPduPool(o, ref);
                }
            } else {
                m_pduPools = new LinkedHashMap();
            }
        }
    }

    /**
     * Replaces all connections: removes each current one through a copy, then adds each new one
     * through addTpConnection.
     */
    protected void setTpConnections_(Set<IFlexrayArTpConnection> tpConnections) {
        Set<? extends IFlexrayArTpConnection> entities = this.getTpConnections();
        if (entities != null) {
            for (IFlexrayArTpConnection entity : new ArrayList<IFlexrayArTpConnection>(entities)) {
                this.removeTpConnection(entity);
            }
        }
        if (tpConnections != null) {
            for (IFlexrayArTpConnection entity : tpConnections) {
                this.addTpConnection(entity);
            }
        }
    }

    /**
     * Raw cast of the live set to the concrete connection type.
     */
    protected LinkedHashSet<FlexrayArTpConnection> getTpConnections_() {
        this.dbLoadTpConnection(false);
        Object result = m_tpConnections;
        return (LinkedHashSet) result;
    }

    /**
     * Connections are kept in a set without names, so only the same object counts as already
     * present. The cast needs the concrete FlexrayArTpConnection class, whose
     * nonRecursiveSetFlexrayArTpChannel does the linking.
     */
    @Override
    public void addTpConnection(IFlexrayArTpConnection tpConnection) throws TresosDBException {
        Assert.assertNotNull("tpConnection", tpConnection);
        this.dbLoadTpConnection(false);
        if (m_tpConnections.contains(tpConnection)) {
            return;
        }
        this.checkAddTpConnection(tpConnection);
        ((FlexrayArTpConnection)tpConnection).nonRecursiveSetFlexrayArTpChannel(this);
    }

    /**
     * Adds to the set and writes the connection's owner column, without touching the connection's
     * side.
     */
    public void nonRecursiveAddTpConnection(IFlexrayArTpConnection tpConnection) throws TresosDBException {
        this.dbLoadTpConnection(false);
        m_tpConnections.add(tpConnection);
        this.dbSetTpConnection(tpConnection);
    }

    /**
     * Same root-entity and database rules as for pool PDUs.
     */
    private void checkAddTpConnection(IFlexrayArTpConnection tpConnection) throws TresosDBException {
        if (tpConnection == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)tpConnection).modelGetParent();
        if (tpConnection.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (this.dbGetTresosDB() != null && tpConnection.dbGetTresosDB() != null && this.dbGetTresosDB() != tpConnection.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Removes the connection, clears its channel through its public setter and NULLs its owner
     * column; an absent connection is a no-op.
     */
    @Override
    public void removeTpConnection(IFlexrayArTpConnection tpConnection) throws TresosDBException {
        Assert.assertNotNull("tpConnection", tpConnection);
        this.dbLoadTpConnection(false);
        if (m_tpConnections.contains(tpConnection)) {
            m_tpConnections.remove(tpConnection);
            tpConnection.setFlexrayArTpChannel(null);
            this.dbUnsetTpConnection(tpConnection);
        }
    }

    /**
     * Same as removeTpConnection but leaves the connection's own channel link untouched.
     */
    public void nonRecursiveRemoveTpConnection(IFlexrayArTpConnection tpConnection) throws TresosDBException {
        Assert.assertNotNull("tpConnection", tpConnection);
        this.dbLoadTpConnection(false);
        if (m_tpConnections.contains(tpConnection)) {
            m_tpConnections.remove(tpConnection);
            this.dbUnsetTpConnection(tpConnection);
        }
    }

    /**
     * Unlinks every connection on both sides and in the database, working from a copy, then
     * empties the set.
     */
    protected void unsetAllTpConnection() throws TresosDBException {
        this.dbLoadTpConnection(false);
        if (m_tpConnections == null) {
            return;
        }
        for (IFlexrayArTpConnection tpConnection : new ArrayList<IFlexrayArTpConnection>(m_tpConnections)) {
            tpConnection.setFlexrayArTpChannel(null);
            this.dbUnsetTpConnection(tpConnection);
        }
        m_tpConnections.clear();
    }

    /**
     * Read-only view of the live set.
     */
    @Override
    public Set<? extends IFlexrayArTpConnection> getTpConnections() throws TresosDBException {
        this.dbLoadTpConnection(false);
        return Collections.unmodifiableSet(m_tpConnections);
    }

    /**
     * Connections are the one relation reported as mandatory; nothing here stops the set from
     * being empty.
     */
    @Override
    public boolean isTpConnectionOptional() {
        return false;
    }

    private void dbSetTpConnection(IFlexrayArTpConnection tpConnection) throws TresosDBException {
        this.dbSetTpConnection(tpConnection, DB_SAVE_BOTH);
    }

    /**
     * Connections whose owner column currently holds this channel's id.
     */
    private HashSet<IFlexrayArTpConnection> m_dbIsSetTpConnections = new HashSet(4);

    /**
     * Writes this channel's id into the connection's FlexrayArTpConnection_FlexrayArTpChannel_ID
     * column in SYS2_TpConnection, saving the connection first when it isn't stored and again when
     * ref is DB_SAVE_ASSOCIATIONS.
     */
    private void dbSetTpConnection(IFlexrayArTpConnection tpConnection, int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!tpConnection.dbIsPersistent()) {
                    ((IPersistentEntity)tpConnection).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)tpConnection).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetTpConnections.contains(tpConnection)) {
                    long otherId = tpConnection.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpChannel_dbSetTpConnection");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("FlexrayArTpChannel_dbSetTpConnection", accessor.createUpdateRow("SYS2_TpConnection", "ID", null, new String[]{"FlexrayArTpConnection_FlexrayArTpChannel_ID"}));
                        }
                        // Parameter 1 is this channel's id as the value, parameter 2 the
                        // connection's id in the WHERE clause.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        this.dbExecuteUpdate(query);
                        m_dbIsSetTpConnections.add(tpConnection);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * NULLs the owner column only for a stored, recorded link, and forgets the record in every
     * case.
     */
    private void dbUnsetTpConnection(IFlexrayArTpConnection tpConnection) {
        if (this.dbIsPersistent() && tpConnection.dbIsPersistent() && m_dbIsSetTpConnections.contains(tpConnection)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = tpConnection.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpChannel_dbSetTpConnection");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("FlexrayArTpChannel_dbSetTpConnection", accessor.createUpdateRow("SYS2_TpConnection", "ID", null, new String[]{"FlexrayArTpConnection_FlexrayArTpChannel_ID"}));
                    }
                    query.setNull(1, 4);
                    query.setLong(2, otherId);
                    this.dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetTpConnections.remove(tpConnection);
    }

    /**
     * Loads the connections of every channel with one select over SYS2_TpConnection rows that
     * carry an owner id; cache slot 2 marks it as done, and recurse with the slot set drops this
     * channel's set and queries again.
     */
    protected void dbLoadTpConnection(boolean recurse) {
        if (!this.dbIsPersistent()) {
            if (m_tpConnections == null) {
                m_tpConnections = new LinkedHashSet();
            }
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (cache.isLoaded(this.dbGetType(), 2)) {
                if (recurse) {
                    m_tpConnections = null;
                } else {
                    if (m_tpConnections == null) {
                        m_tpConnections = new LinkedHashSet();
                    }
                    return;
                }
            }
            List<String> dbLoadAttributesTpConnection = Arrays.asList("connectionPrioPdus");
            PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpChannel_dbLoadTpConnection");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("FlexrayArTpChannel_dbLoadTpConnection", accessor.createSelectRow("SYS2_TpConnection", "ID", "TpConnection_Type", "FlexrayArTpConnection_FlexrayArTpChannel_ID", dbLoadAttributesTpConnection.toArray(new String[dbLoadAttributesTpConnection.size()])));
                }
                ArrayList<Pair<Long, IFlexrayArTpConnection>> referencedIds = new ArrayList<Pair<Long, IFlexrayArTpConnection>>();
                FlexrayArTpConnection.dbClassLoadFlexrayArTpConnection(m_tresosDB, query, dbLoadAttributesTpConnection, recurse, referencedIds);
                boolean isDbClassLoadFlexrayArTpChannel = false;
                // Unlike the pool loader there is no shortcut for this channel's own id; it is
                // found through the cache like any other owner.
                for (Pair<Long, IFlexrayArTpConnection> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IFlexrayArTpChannel other = (IFlexrayArTpChannel)cache.getEntity(this.dbGetType(), id);
                    if (other == null && !isDbClassLoadFlexrayArTpChannel) {
                        FlexrayArTpChannel.dbClassLoadFlexrayArTpChannel(m_tresosDB, false);
                        isDbClassLoadFlexrayArTpChannel = true;
                        other = (IFlexrayArTpChannel)cache.getEntity(this.dbGetType(), id);
                    }
                    if (!(other instanceof FlexrayArTpChannel)) continue;
                    if (((FlexrayArTpChannel)other).m_tpConnections == null) {
                        ((FlexrayArTpChannel)other).m_tpConnections = new LinkedHashSet();
                    }
                    ((FlexrayArTpChannel)other).m_tpConnections.add(referencedId.getLast());
                    ((FlexrayArTpChannel)other).m_dbIsSetTpConnections.add(referencedId.getLast());
                }
                // Marks slot 2; skipped when the query throws so a later call retries.
                cache.setLoaded(this.dbGetType(), 2);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
        // The set ends non-null on every path.
        synchronized (this) {
            if (m_tpConnections == null) {
                m_tpConnections = new LinkedHashSet();
            }
        }
    }

    /**
     * Re-links every connection with the given ref; an unloaded set is replaced by an empty one
     * rather than loaded.
     */
    protected void dbSaveTpConnection(int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            if (m_tpConnections != null) {
                for (IFlexrayArTpConnection o : m_tpConnections) {
                    this.dbSetTpConnection(o, ref);
                }
            } else {
                m_tpConnections = new LinkedHashSet();
            }
        }
    }

    /**
     * Protected pair; the getter casts to the concrete FlexrayArTpConfig class.
     */
    protected void setFlexrayArTpConfig_(IFlexrayArTpConfig flexrayArTpConfig) {
        this.setFlexrayArTpConfig(flexrayArTpConfig);
    }

    protected FlexrayArTpConfig getFlexrayArTpConfig_() {
        this.dbLoadFlexrayArTpConfig(false);
        return (FlexrayArTpConfig)m_flexrayArTpConfig;
    }

    /**
     * Changes the parent config. The load comes first so the identity check compares against the
     * stored parent; the check then refuses to give a stored root channel a parent and refuses a
     * parent in another database, and nonRecursiveSetFlexrayArTpConfig does the work.
     */
    @Override
    public void setFlexrayArTpConfig(IFlexrayArTpConfig flexrayArTpConfig) throws TresosDBException {
        this.dbLoadFlexrayArTpConfig(false);
        if (m_flexrayArTpConfig == flexrayArTpConfig) {
            return;
        }
        this.checkSetFlexrayArTpConfig(flexrayArTpConfig);
        this.nonRecursiveSetFlexrayArTpConfig(flexrayArTpConfig);
    }

    /**
     * Leaves the old config's channel list, then either deletes the channel (new parent null) or
     * joins the new config's list and database. Removing the parent runs dbUnsetFlexrayArTpConfig
     * and then clears the database handle, so a stored channel that loses its config is removed
     * from the database.
     */
    public void nonRecursiveSetFlexrayArTpConfig(IFlexrayArTpConfig flexrayArTpConfig) throws TresosDBException {
        this.dbLoadFlexrayArTpConfig(false);
        if (m_flexrayArTpConfig == flexrayArTpConfig) {
            return;
        }
        IFlexrayArTpConfig old = m_flexrayArTpConfig;
        if (old instanceof FlexrayArTpConfig) {
            ((FlexrayArTpConfig)old).nonRecursiveRemoveTpChannel(this);
        }
        // m_flexrayArTpConfig is already null when dbDelete runs, so the unsetAllFlexrayArTpConfig
        // call inside it finds nothing to change and returns at once.
        if (flexrayArTpConfig == null) {
            m_flexrayArTpConfig = null;
            this.dbUnsetFlexrayArTpConfig(old);
            this.dbSetTresosDB(null);
        }
        m_flexrayArTpConfig = flexrayArTpConfig;
        if (m_flexrayArTpConfig != null) {
            if (m_flexrayArTpConfig instanceof FlexrayArTpConfig) {
                ((FlexrayArTpConfig)m_flexrayArTpConfig).nonRecursiveAddTpChannel(this);
            }
            // The channel adopts the config's database handle, which dbSetTresosDB passes on to
            // its pool PDUs and connections; this changes in-memory handles only, not rows.
            this.dbSetTresosDB(m_flexrayArTpConfig.dbGetTresosDB());
            this.dbSetFlexrayArTpConfig(m_flexrayArTpConfig);
        }
    }

    /**
     * A stored channel without a parent counts as a root and can't be given one; a null parent
     * skips every check.
     */
    private void checkSetFlexrayArTpConfig(IFlexrayArTpConfig flexrayArTpConfig) throws TresosDBException {
        if (flexrayArTpConfig == null) {
            return;
        }
        if (this.dbGetTresosDB() != null && !this.modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (this.dbGetTresosDB() != null && flexrayArTpConfig.dbGetTresosDB() != null && this.dbGetTresosDB() != flexrayArTpConfig.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Unparenting through the public setter; for a stored channel this ends in dbDelete.
     */
    protected void unsetAllFlexrayArTpConfig() throws TresosDBException {
        this.setFlexrayArTpConfig(null);
    }

    /**
     * Loads first, so the stored parent is returned even on a fresh instance.
     */
    @Override
    public IFlexrayArTpConfig getFlexrayArTpConfig() throws TresosDBException {
        this.dbLoadFlexrayArTpConfig(false);
        return m_flexrayArTpConfig;
    }

    @Override
    public IFlexrayArTpConfig getValidFlexrayArTpConfig() throws TresosDBException {
        if (!this.isFlexrayArTpConfigValid()) {
            throw this.newInvalidQueryException("FlexrayArTpConfig");
        }
        return this.getFlexrayArTpConfig();
    }

    /**
     * Loads through the getter, so the answer reflects the stored parent.
     */
    @Override
    public boolean isFlexrayArTpConfigValid() throws TresosDBException {
        return this.getFlexrayArTpConfig() != null;
    }

    @Override
    public boolean isFlexrayArTpConfigOptional() {
        return true;
    }

    private void dbSetFlexrayArTpConfig(IFlexrayArTpConfig flexrayArTpConfig) throws TresosDBException {
        this.dbSetFlexrayArTpConfig(flexrayArTpConfig, DB_SAVE_BOTH);
    }

    private void dbSetFlexrayArTpConfig(IFlexrayArTpConfig flexrayArTpConfig, int ref) throws TresosDBException {
    }

    // Losing the owning config removes this channel itself from the database.
    private void dbUnsetFlexrayArTpConfig(IFlexrayArTpConfig flexrayArTpConfig) throws TresosDBException {
        this.dbDelete();
    }

    /**
     * Loads every channel's parent in one join of SYS2_TpConfig with the channel table on its
     * FlexrayArTpChannel_FlexrayArTpConfig_ID column; cache slot 3 marks it as done unless recurse
     * forces a repeat.
     */
    protected void dbLoadFlexrayArTpConfig(boolean recurse) {
        if (!this.dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (!recurse) {
                if (cache.isLoaded(this.dbGetType(), 3)) {
                    return;
                }
            }
            List<String> dbLoadAttributesFlexrayArTpConfig = Arrays.asList("category", "uuid", "shortName");
            PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpChannel_dbLoadFlexrayArTpConfig");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("FlexrayArTpChannel_dbLoadFlexrayArTpConfig", accessor.createSelectIdsFromJoin("SYS2_TpConfig", "ID", "TpConfig_Type", "SYS2_FlexrayArTpChannel", "ID", "FlexrayArTpChannel_FlexrayArTpConfig_ID", dbLoadAttributesFlexrayArTpConfig.toArray(new String[dbLoadAttributesFlexrayArTpConfig.size()])));
                }
                ArrayList<Pair<Long, IFlexrayArTpConfig>> referencedIds = new ArrayList<Pair<Long, IFlexrayArTpConfig>>();
                FlexrayArTpConfig.dbClassLoadFlexrayArTpConfig(m_tresosDB, query, dbLoadAttributesFlexrayArTpConfig, recurse, referencedIds);
                // This channel's parent is cleared first, so it stays null when no row names one.
                m_flexrayArTpConfig = null;
                boolean isDbClassLoadFlexrayArTpChannel = false;
                for (Pair<Long, IFlexrayArTpConfig> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IFlexrayArTpChannel other = (IFlexrayArTpChannel)cache.getEntity(this.dbGetType(), id);
                    if (other == null && !isDbClassLoadFlexrayArTpChannel) {
                        FlexrayArTpChannel.dbClassLoadFlexrayArTpChannel(m_tresosDB, false);
                        isDbClassLoadFlexrayArTpChannel = true;
                        other = (IFlexrayArTpChannel)cache.getEntity(this.dbGetType(), id);
                    }
                    if (!(other instanceof FlexrayArTpChannel)) continue;
                    ((FlexrayArTpChannel)other).m_flexrayArTpConfig = referencedId.getLast();
                }
                // Marks slot 3; skipped when the query throws.
                cache.setLoaded(this.dbGetType(), 3);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    protected void dbSaveFlexrayArTpConfig(int ref) throws TresosDBException {
        if (this.dbIsPersistent() && m_flexrayArTpConfig != null) {
            this.dbSetFlexrayArTpConfig(m_flexrayArTpConfig, ref);
        }
    }

    /**
     * Replaces all NPdu references: removes each current one through a copy, then adds each new
     * one through addNPdu.
     */
    protected void setNPdus_(Set<INPdu> nPdus) {
        Set<? extends INPdu> entities = this.getNPdus();
        if (entities != null) {
            for (INPdu entity : new ArrayList<INPdu>(entities)) {
                this.removeNPdu(entity);
            }
        }
        if (nPdus != null) {
            for (INPdu entity : nPdus) {
                this.addNPdu(entity);
            }
        }
    }

    /**
     * Runs the dangling check before returning the live set by raw cast.
     */
    protected LinkedHashSet<NPdu> getNPdus_() {
        this.dbLoadNPdu(false);
        this.checkNPdu();
        Object result = m_nPdus;
        return (LinkedHashSet) result;
    }

    /**
     * Adds a plain reference: the same object already in the set is ignored, otherwise the target
     * is added to the set before the link row is inserted. When this channel is stored the target
     * must be stored too, or dbSetNPdu throws CODE_STATE.
     */
    @Override
    public void addNPdu(INPdu nPdu) throws TresosDBException {
        Assert.assertNotNull("nPdu", nPdu);
        this.dbLoadNPdu(false);
        if (m_nPdus.contains(nPdu)) {
            return;
        }
        this.checkAddNPdu(nPdu);
        m_nPdus.add(nPdu);
        this.dbSetNPdu(nPdu);
    }

    /**
     * Unlike the child checks there is no root-entity rule: any PDU may be referenced, as long as
     * the two sides don't belong to different databases.
     */
    private void checkAddNPdu(INPdu nPdu) throws TresosDBException {
        if (this.dbGetTresosDB() != null && nPdu.dbGetTresosDB() != null && this.dbGetTresosDB() != nPdu.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Deletes the link row matched by both ids; a PDU not in the set is a no-op.
     */
    @Override
    public void removeNPdu(INPdu nPdu) throws TresosDBException {
        Assert.assertNotNull("nPdu", nPdu);
        this.dbLoadNPdu(false);
        if (!m_nPdus.contains(nPdu)) {
            return;
        }
        m_nPdus.remove(nPdu);
        this.dbUnsetNPdu(nPdu);
    }

    /**
     * Takes the current set and leaves the field null, then deletes every link row of this channel
     * with one statement and forgets each recorded link. The next dbLoadNPdu creates a new set,
     * empty when the relation is already marked loaded.
     */
    protected void unsetAllNPdu() throws TresosDBException {
        Set<? extends INPdu> nPdus;
        nPdus = m_nPdus;
        m_nPdus = null;
        this.dbUnsetNPdu(nPdus);
    }

    /**
     * Read-only view of the live set after references to PDUs that are no longer stored have been
     * dropped.
     */
    @Override
    public Set<? extends INPdu> getNPdus() throws TresosDBException {
        this.dbLoadNPdu(false);
        this.checkNPdu();
        return Collections.unmodifiableSet(m_nPdus);
    }

    /**
     * Collects every referenced PDU that is no longer stored, removes them from the set, then
     * deletes their link rows with one statement rather than one per PDU. A detached channel is
     * not checked.
     */
    private void checkNPdu() throws TresosDBException {
        if (this.dbIsPersistent()) {
            HashSet<INPdu> dangling = null;
            for (INPdu nPdu : m_nPdus) {
                if (nPdu.dbIsPersistent()) continue;
                if (dangling == null) {
                    dangling = new HashSet();
                }
                dangling.add(nPdu);
            }
            if (dangling != null) {
                m_nPdus.removeAll(dangling);
                this.dbUnsetNPdus_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isNPduOptional() {
        return true;
    }

    private void dbSetNPdu(INPdu nPdu) throws TresosDBException {
        this.dbSetNPdu(nPdu, DB_SAVE_BOTH);
    }

    /**
     * Targets whose link row currently exists in REF2_FlexrayArTpChannel_nPdu.
     */
    private HashSet<INPdu> m_dbIsSetNPdus = new HashSet(4);

    /**
     * Inserts a link row holding this channel's id and the PDU's id into the
     * REF2_FlexrayArTpChannel_nPdu table, once per recorded target.
     */
    private void dbSetNPdu(INPdu nPdu, int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!nPdu.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FlexrayArTpChannel", "nPdu", this.getNearestIdentifiableAsPath(), "INPdu"));
                }
                if (!m_dbIsSetNPdus.contains(nPdu)) {
                    long otherId = nPdu.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpChannel_dbSetNPdu");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("FlexrayArTpChannel_dbSetNPdu", accessor.createInsertRow("REF2_FlexrayArTpChannel_nPdu", null, new String[]{"ID", "FlexrayArTpChannel_NPdu_ID"}));
                        }
                        // Parameter 1 is this channel's id for the ID column, parameter 2 the
                        // PDU's id.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        this.dbExecuteUpdate(query);
                        m_dbIsSetNPdus.add(nPdu);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Deletes the one link row matched by channel id and PDU id, only when both sides are stored
     * and the link is recorded.
     */
    private void dbUnsetNPdu(INPdu nPdu) {
        if (this.dbIsPersistent() && nPdu.dbIsPersistent() && m_dbIsSetNPdus.contains(nPdu)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpChannel_dbUnSetNPdu");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("FlexrayArTpChannel_dbUnSetNPdu", accessor.deleteRowById2("REF2_FlexrayArTpChannel_nPdu", "ID", "FlexrayArTpChannel_NPdu_ID"));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, nPdu.dbGetId());
                    this.dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetNPdus.remove(nPdu);
    }

    /**
     * The statement built by deleteRowByExclusionSelect gets only this channel's id, checked
     * against SYS2_Pdu; the dangling set itself updates only the in-memory record.
     */
    private void dbUnsetNPdus_Dangling(Set<INPdu> dangling) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpChannel_dbUnSetNPdus_Dangling");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("FlexrayArTpChannel_dbUnSetNPdus_Dangling", accessor.deleteRowByExclusionSelect("REF2_FlexrayArTpChannel_nPdu", "ID", "FlexrayArTpChannel_NPdu_ID", "SYS2_Pdu", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    this.dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetNPdus.removeAll(dangling);
    }

    /**
     * Deletes every link row whose ID column is this channel's id; the set argument only drives
     * the in-memory bookkeeping and may be null.
     */
    private void dbUnsetNPdu(Set<? extends INPdu> nPdus) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpChannel_dbUnSetAllNPdu");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("FlexrayArTpChannel_dbUnSetAllNPdu", accessor.deleteRowById("REF2_FlexrayArTpChannel_nPdu", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    this.dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (nPdus != null) {
            for (INPdu nPdu : nPdus) {
                m_dbIsSetNPdus.remove(nPdu);
            }
        }
    }

    /**
     * Loads the NPdu references of all channels through a join of SYS2_Pdu with the link table;
     * cache slot 4 marks it as done, and recurse with the slot set drops this channel's set and
     * queries again.
     */
    protected void dbLoadNPdu(boolean recurse) {
        if (!this.dbIsPersistent()) {
            if (m_nPdus == null) {
                m_nPdus = new LinkedHashSet();
            }
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (cache.isLoaded(this.dbGetType(), 4)) {
                if (recurse) {
                    m_nPdus = null;
                } else {
                    if (m_nPdus == null) {
                        m_nPdus = new LinkedHashSet();
                    }
                    return;
                }
            }
            List<String> dbLoadAttributesNPdu = Arrays.asList("length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName");
            PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpChannel_dbLoadNPdu");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("FlexrayArTpChannel_dbLoadNPdu", accessor.createSelectIdsFromJoin("SYS2_Pdu", "ID", "Pdu_Type", "REF2_FlexrayArTpChannel_nPdu", "ID", "FlexrayArTpChannel_NPdu_ID", dbLoadAttributesNPdu.toArray(new String[dbLoadAttributesNPdu.size()])));
                }
                ArrayList<Pair<Long, INPdu>> referencedIds = new ArrayList<Pair<Long, INPdu>>();
                NPdu.dbClassLoadNPdu(m_tresosDB, query, dbLoadAttributesNPdu, recurse, referencedIds);
                boolean isDbClassLoadFlexrayArTpChannel = false;
                for (Pair<Long, INPdu> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IFlexrayArTpChannel other = (IFlexrayArTpChannel)cache.getEntity(this.dbGetType(), id);
                    if (other == null && !isDbClassLoadFlexrayArTpChannel) {
                        FlexrayArTpChannel.dbClassLoadFlexrayArTpChannel(m_tresosDB, false);
                        isDbClassLoadFlexrayArTpChannel = true;
                        other = (IFlexrayArTpChannel)cache.getEntity(this.dbGetType(), id);
                    }
                    // An id with no channel even after the full load is skipped.
                    if (other == null) continue;
                    if (((FlexrayArTpChannel)other).m_nPdus == null) {
                        ((FlexrayArTpChannel)other).m_nPdus = new LinkedHashSet();
                    }
                    ((FlexrayArTpChannel)other).m_nPdus.add(referencedId.getLast());
                    ((FlexrayArTpChannel)other).m_dbIsSetNPdus.add(referencedId.getLast());
                }
                // Marks slot 4; skipped when the query throws so a later call retries.
                cache.setLoaded(this.dbGetType(), 4);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
        // The set ends non-null on every path, including a queued failure.
        if (m_nPdus == null) {
            m_nPdus = new LinkedHashSet();
        }
    }

    /**
     * Re-links every referenced PDU with the given ref; an unloaded set is replaced by an empty
     * one rather than loaded.
     */
    protected void dbSaveNPdu(int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            if (m_nPdus != null) {
                for (INPdu o : m_nPdus) {
                    this.dbSetNPdu(o, ref);
                }
            } else {
                m_nPdus = new LinkedHashSet();
            }
        }
    }

    /**
     * Types that may hold a channel in the model; modelGetParent below consults only the config.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class, IFlexrayArTpConfig.class});
    }

    /**
     * The parent is the config, loaded on demand; null when the channel has none.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        parent = (IClassEntity)this.getFlexrayArTpConfig();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    public boolean modelHasParent() {
        return this.modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        return new FlexrayArTpChannel();
    }

    /**
     * Names the role under which entity sits in this channel: pool PDUs give pduPool and
     * connections tpConnection, but only when their own parent is this channel. A PDU that is only
     * referenced here, as flowControlPdu or nPdu, gives null.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        if (entity instanceof INPdu && entity.modelGetParent() == this) {
            return "pduPool";
        }
        if (entity instanceof IFlexrayArTpConnection && entity.modelGetParent() == this) {
            return "tpConnection";
        }
        return null;
    }

    /**
     * True because the channel has two child roles.
     */
    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * Shared by every instance and built on the first call; the list is unmodifiable.
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList("pduPool", "tpConnection");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Pool PDUs come first, in map order, then connections, each relation loaded as needed. A new
     * list is built on each call, so callers may change it.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(this.getPduPools_().values());
        results.addAll(this.getTpConnections_());
        return results;
    }

    /**
     * Unknown role names throw CODE_INVALID_TYPE; the result is a fresh list.
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            case "pduPool": {
                results.addAll(this.getPduPools_().values());
                break;
            }
            case "tpConnection": {
                results.addAll(this.getTpConnections_());
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
        return results;
    }

    /**
     * Routes to addPduPool or addTpConnection after an instanceof check, so their name, database
     * and root rules still apply.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            case "pduPool": {
                if (!(child instanceof INPdu)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + INPdu.class.getSimpleName());
                }
                this.addPduPool((INPdu)child);
                break;
            }
            case "tpConnection": {
                if (!(child instanceof IFlexrayArTpConnection)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFlexrayArTpConnection.class.getSimpleName());
                }
                this.addTpConnection((IFlexrayArTpConnection)child);
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    /**
     * Routes to removePduPool or removeTpConnection after the same type check; unknown roles throw
     * CODE_INVALID_TYPE.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            case "pduPool": {
                if (!(child instanceof INPdu)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + INPdu.class.getSimpleName());
                }
                this.removePduPool((INPdu)child);
                break;
            }
            case "tpConnection": {
                if (!(child instanceof IFlexrayArTpConnection)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFlexrayArTpConnection.class.getSimpleName());
                }
                this.removeTpConnection((IFlexrayArTpConnection)child);
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    /**
     * Both child roles hold many entries; any other name throws CODE_INVALID_TYPE, as in the next
     * two role queries.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            case "pduPool": {
                return false;
            }
            case "tpConnection": {
                return false;
            }
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * Neither child role is split.
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case "pduPool": {
                return false;
            }
            case "tpConnection": {
                return false;
            }
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * Neither child role is ordered, though both collections keep insertion order.
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            case "pduPool": {
                return false;
            }
            case "tpConnection": {
                return false;
            }
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * Built lazily and shared, like the child-name list.
     */
    private static List<String> s_modelReferenceNames = null;

    /**
     * Returns the interface each child role accepts; modelAddChild checks against the same types.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
            case "pduPool": {
                return INPdu.class;
            }
            case "tpConnection": {
                return IFlexrayArTpConnection.class;
            }
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * The two reference roles, built on first call and shared.
     */
    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList("flowControlPdu", "nPdu");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Lists the flow-control PDU first, if set, then every NPdu. getFlowControlPdu runs twice and
     * repeats its load and dangling check each time; the NPdu getter may delete dangling link
     * rows.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (this.getFlowControlPdu() != null) {
            results.add((IClassEntity)this.getFlowControlPdu());
        }
        results.addAll((Collection<? extends IClassEntity>)(Collection)this.getNPdus());
        return results;
    }

    /**
     * Unknown reference names throw CODE_INVALID_TYPE; a missing flow-control PDU gives an empty
     * list.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            case "flowControlPdu": {
                if (this.getFlowControlPdu() == null) break;
                results.add((IClassEntity)this.getFlowControlPdu());
                break;
            }
            case "nPdu": {
                results.addAll((Collection<? extends IClassEntity>)(Collection)this.getNPdus());
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
        return results;
    }

    /**
     * Neither reference is split.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            case "flowControlPdu": {
                return false;
            }
            case "nPdu": {
                return false;
            }
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    /**
     * Both references report true, while every split and order query reports false.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            case "flowControlPdu": {
                return true;
            }
            case "nPdu": {
                return true;
            }
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    /**
     * Neither reference is ordered.
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            case "flowControlPdu": {
                return false;
            }
            case "nPdu": {
                return false;
            }
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    /**
     * flowControlPdu replaces the single reference and nPdu adds to the set; a non-INPdu value
     * throws CODE_INVALID_TYPE.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            case "flowControlPdu": {
                if (!(ref instanceof INPdu)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INPdu.class.getSimpleName());
                }
                this.setFlowControlPdu((INPdu)ref);
                break;
            }
            case "nPdu": {
                if (!(ref instanceof INPdu)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INPdu.class.getSimpleName());
                }
                this.addNPdu((INPdu)ref);
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }

    /**
     * For flowControlPdu the given ref is only type-checked: the single reference is cleared
     * whichever PDU is passed. For nPdu only that PDU's link is removed.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            case "flowControlPdu": {
                if (!(ref instanceof INPdu)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INPdu.class.getSimpleName());
                }
                this.setFlowControlPdu(null);
                break;
            }
            case "nPdu": {
                if (!(ref instanceof INPdu)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INPdu.class.getSimpleName());
                }
                this.removeNPdu((INPdu)ref);
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }

    /**
     * Single for flowControlPdu and many for nPdu, matching setFlowControlPdu versus addNPdu.
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            case "flowControlPdu": {
                return true;
            }
            case "nPdu": {
                return false;
            }
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    /**
     * Built lazily and shared, like the other name lists.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * Both references accept INPdu.
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            case "flowControlPdu": {
                return INPdu.class;
            }
            case "nPdu": {
                return INPdu.class;
            }
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    /**
     * Names in the same order as the columns in dbLoad and dbSave.
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList("ackType", "extendedAddressing", "maxAr", "maxAs", "maxBs", "maxBufferRequest", "maxFrIf", "maximumMessageLength", "maxRetries", "minimumSeparationTime", "multicastSegmentation", "timeBr", "timeBuffer", "timeCs", "timeFrIf", "timeoutAr", "timeoutAs", "timeoutBs", "timeoutCr", "transmitCancellation", "maxFcWait", "minimumMulticastSeperationTime", "cancellation");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns an empty list for an invalid attribute and a one-element list with the boxed value
     * otherwise: [2] for maxAr set to 2, [] after setMaxArInvalid. Unknown names throw
     * CODE_INVALID_TYPE.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
            case "ackType": {
                if (!this.isAckTypeValid()) break;
                results.add(this.getAckType());
                break;
            }
            case "extendedAddressing": {
                if (!this.isExtendedAddressingValid()) break;
                results.add(this.getExtendedAddressing());
                break;
            }
            case "maxAr": {
                if (!this.isMaxArValid()) break;
                results.add(this.getMaxAr());
                break;
            }
            case "maxAs": {
                if (!this.isMaxAsValid()) break;
                results.add(this.getMaxAs());
                break;
            }
            case "maxBs": {
                if (!this.isMaxBsValid()) break;
                results.add(this.getMaxBs());
                break;
            }
            case "maxBufferRequest": {
                if (!this.isMaxBufferRequestValid()) break;
                results.add(this.getMaxBufferRequest());
                break;
            }
            case "maxFrIf": {
                if (!this.isMaxFrIfValid()) break;
                results.add(this.getMaxFrIf());
                break;
            }
            case "maximumMessageLength": {
                if (!this.isMaximumMessageLengthValid()) break;
                results.add(this.getMaximumMessageLength());
                break;
            }
            case "maxRetries": {
                if (!this.isMaxRetriesValid()) break;
                results.add(this.getMaxRetries());
                break;
            }
            case "minimumSeparationTime": {
                if (!this.isMinimumSeparationTimeValid()) break;
                results.add(this.getMinimumSeparationTime());
                break;
            }
            case "multicastSegmentation": {
                if (!this.isMulticastSegmentationValid()) break;
                results.add(this.getMulticastSegmentation());
                break;
            }
            case "timeBr": {
                if (!this.isTimeBrValid()) break;
                results.add(this.getTimeBr());
                break;
            }
            case "timeBuffer": {
                if (!this.isTimeBufferValid()) break;
                results.add(this.getTimeBuffer());
                break;
            }
            case "timeCs": {
                if (!this.isTimeCsValid()) break;
                results.add(this.getTimeCs());
                break;
            }
            case "timeFrIf": {
                if (!this.isTimeFrIfValid()) break;
                results.add(this.getTimeFrIf());
                break;
            }
            case "timeoutAr": {
                if (!this.isTimeoutArValid()) break;
                results.add(this.getTimeoutAr());
                break;
            }
            case "timeoutAs": {
                if (!this.isTimeoutAsValid()) break;
                results.add(this.getTimeoutAs());
                break;
            }
            case "timeoutBs": {
                if (!this.isTimeoutBsValid()) break;
                results.add(this.getTimeoutBs());
                break;
            }
            case "timeoutCr": {
                if (!this.isTimeoutCrValid()) break;
                results.add(this.getTimeoutCr());
                break;
            }
            case "transmitCancellation": {
                if (!this.isTransmitCancellationValid()) break;
                results.add(this.getTransmitCancellation());
                break;
            }
            case "maxFcWait": {
                if (!this.isMaxFcWaitValid()) break;
                results.add(this.getMaxFcWait());
                break;
            }
            case "minimumMulticastSeperationTime": {
                if (!this.isMinimumMulticastSeperationTimeValid()) break;
                results.add(this.getMinimumMulticastSeperationTime());
                break;
            }
            case "cancellation": {
                if (!this.isCancellationValid()) break;
                results.add(this.getCancellation());
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
        return results;
    }

    /**
     * Collects valid values in attribute-name order and skips invalid ones, so positions don't
     * line up with modelGetAttributeNames: with only maxAr = 5 and timeBr = 0.5 valid, the result
     * is [5, 0.5].
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if (this.isAckTypeValid()) {
            results.add(this.getAckType());
        }
        if (this.isExtendedAddressingValid()) {
            results.add(this.getExtendedAddressing());
        }
        if (this.isMaxArValid()) {
            results.add(this.getMaxAr());
        }
        if (this.isMaxAsValid()) {
            results.add(this.getMaxAs());
        }
        if (this.isMaxBsValid()) {
            results.add(this.getMaxBs());
        }
        if (this.isMaxBufferRequestValid()) {
            results.add(this.getMaxBufferRequest());
        }
        if (this.isMaxFrIfValid()) {
            results.add(this.getMaxFrIf());
        }
        if (this.isMaximumMessageLengthValid()) {
            results.add(this.getMaximumMessageLength());
        }
        if (this.isMaxRetriesValid()) {
            results.add(this.getMaxRetries());
        }
        if (this.isMinimumSeparationTimeValid()) {
            results.add(this.getMinimumSeparationTime());
        }
        if (this.isMulticastSegmentationValid()) {
            results.add(this.getMulticastSegmentation());
        }
        if (this.isTimeBrValid()) {
            results.add(this.getTimeBr());
        }
        if (this.isTimeBufferValid()) {
            results.add(this.getTimeBuffer());
        }
        if (this.isTimeCsValid()) {
            results.add(this.getTimeCs());
        }
        if (this.isTimeFrIfValid()) {
            results.add(this.getTimeFrIf());
        }
        if (this.isTimeoutArValid()) {
            results.add(this.getTimeoutAr());
        }
        if (this.isTimeoutAsValid()) {
            results.add(this.getTimeoutAs());
        }
        if (this.isTimeoutBsValid()) {
            results.add(this.getTimeoutBs());
        }
        if (this.isTimeoutCrValid()) {
            results.add(this.getTimeoutCr());
        }
        if (this.isTransmitCancellationValid()) {
            results.add(this.getTransmitCancellation());
        }
        if (this.isMaxFcWaitValid()) {
            results.add(this.getMaxFcWait());
        }
        if (this.isMinimumMulticastSeperationTimeValid()) {
            results.add(this.getMinimumMulticastSeperationTime());
        }
        if (this.isCancellationValid()) {
            results.add(this.getCancellation());
        }
        return results;
    }

    /**
     * Casts value to the boxed type of the attribute and calls its setter. A null for a boolean,
     * long or double fails on unboxing with NullPointerException, a null enum makes the attribute
     * invalid, and a value of another type throws ClassCastException, for example an Integer for
     * maxAr.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "ackType": {
                this.setAckType((FrArTpAckType)value);
                break;
            }
            case "extendedAddressing": {
                this.setExtendedAddressing((Boolean)value);
                break;
            }
            case "maxAr": {
                this.setMaxAr((Long)value);
                break;
            }
            case "maxAs": {
                this.setMaxAs((Long)value);
                break;
            }
            case "maxBs": {
                this.setMaxBs((Long)value);
                break;
            }
            case "maxBufferRequest": {
                this.setMaxBufferRequest((Long)value);
                break;
            }
            case "maxFrIf": {
                this.setMaxFrIf((Long)value);
                break;
            }
            case "maximumMessageLength": {
                this.setMaximumMessageLength((MaximumMessageLengthType)value);
                break;
            }
            case "maxRetries": {
                this.setMaxRetries((Long)value);
                break;
            }
            case "minimumSeparationTime": {
                this.setMinimumSeparationTime((Double)value);
                break;
            }
            case "multicastSegmentation": {
                this.setMulticastSegmentation((Boolean)value);
                break;
            }
            case "timeBr": {
                this.setTimeBr((Double)value);
                break;
            }
            case "timeBuffer": {
                this.setTimeBuffer((Double)value);
                break;
            }
            case "timeCs": {
                this.setTimeCs((Double)value);
                break;
            }
            case "timeFrIf": {
                this.setTimeFrIf((Double)value);
                break;
            }
            case "timeoutAr": {
                this.setTimeoutAr((Double)value);
                break;
            }
            case "timeoutAs": {
                this.setTimeoutAs((Double)value);
                break;
            }
            case "timeoutBs": {
                this.setTimeoutBs((Double)value);
                break;
            }
            case "timeoutCr": {
                this.setTimeoutCr((Double)value);
                break;
            }
            case "transmitCancellation": {
                this.setTransmitCancellation((Boolean)value);
                break;
            }
            case "maxFcWait": {
                this.setMaxFcWait((Long)value);
                break;
            }
            case "minimumMulticastSeperationTime": {
                this.setMinimumMulticastSeperationTime((Double)value);
                break;
            }
            case "cancellation": {
                this.setCancellation((Boolean)value);
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    /**
     * The value is ignored; the named attribute is marked invalid and the channel saved.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            case "ackType": {
                this.setAckTypeInvalid();
                break;
            }
            case "extendedAddressing": {
                this.setExtendedAddressingInvalid();
                break;
            }
            case "maxAr": {
                this.setMaxArInvalid();
                break;
            }
            case "maxAs": {
                this.setMaxAsInvalid();
                break;
            }
            case "maxBs": {
                this.setMaxBsInvalid();
                break;
            }
            case "maxBufferRequest": {
                this.setMaxBufferRequestInvalid();
                break;
            }
            case "maxFrIf": {
                this.setMaxFrIfInvalid();
                break;
            }
            case "maximumMessageLength": {
                this.setMaximumMessageLengthInvalid();
                break;
            }
            case "maxRetries": {
                this.setMaxRetriesInvalid();
                break;
            }
            case "minimumSeparationTime": {
                this.setMinimumSeparationTimeInvalid();
                break;
            }
            case "multicastSegmentation": {
                this.setMulticastSegmentationInvalid();
                break;
            }
            case "timeBr": {
                this.setTimeBrInvalid();
                break;
            }
            case "timeBuffer": {
                this.setTimeBufferInvalid();
                break;
            }
            case "timeCs": {
                this.setTimeCsInvalid();
                break;
            }
            case "timeFrIf": {
                this.setTimeFrIfInvalid();
                break;
            }
            case "timeoutAr": {
                this.setTimeoutArInvalid();
                break;
            }
            case "timeoutAs": {
                this.setTimeoutAsInvalid();
                break;
            }
            case "timeoutBs": {
                this.setTimeoutBsInvalid();
                break;
            }
            case "timeoutCr": {
                this.setTimeoutCrInvalid();
                break;
            }
            case "transmitCancellation": {
                this.setTransmitCancellationInvalid();
                break;
            }
            case "maxFcWait": {
                this.setMaxFcWaitInvalid();
                break;
            }
            case "minimumMulticastSeperationTime": {
                this.setMinimumMulticastSeperationTimeInvalid();
                break;
            }
            case "cancellation": {
                this.setCancellationInvalid();
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    /**
     * Every scalar attribute holds one value; unknown names throw CODE_INVALID_TYPE.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "ackType": {
                return true;
            }
            case "extendedAddressing": {
                return true;
            }
            case "maxAr": {
                return true;
            }
            case "maxAs": {
                return true;
            }
            case "maxBs": {
                return true;
            }
            case "maxBufferRequest": {
                return true;
            }
            case "maxFrIf": {
                return true;
            }
            case "maximumMessageLength": {
                return true;
            }
            case "maxRetries": {
                return true;
            }
            case "minimumSeparationTime": {
                return true;
            }
            case "multicastSegmentation": {
                return true;
            }
            case "timeBr": {
                return true;
            }
            case "timeBuffer": {
                return true;
            }
            case "timeCs": {
                return true;
            }
            case "timeFrIf": {
                return true;
            }
            case "timeoutAr": {
                return true;
            }
            case "timeoutAs": {
                return true;
            }
            case "timeoutBs": {
                return true;
            }
            case "timeoutCr": {
                return true;
            }
            case "transmitCancellation": {
                return true;
            }
            case "maxFcWait": {
                return true;
            }
            case "minimumMulticastSeperationTime": {
                return true;
            }
            case "cancellation": {
                return true;
            }
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    /**
     * Reports primitive types (Boolean.TYPE, Long.TYPE, Double.TYPE) for the mask-backed
     * attributes and the enum classes for the other two, while modelAddAttribute expects the boxed
     * forms.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "ackType": {
                return FrArTpAckType.class;
            }
            case "extendedAddressing": {
                return Boolean.TYPE;
            }
            case "maxAr": {
                return Long.TYPE;
            }
            case "maxAs": {
                return Long.TYPE;
            }
            case "maxBs": {
                return Long.TYPE;
            }
            case "maxBufferRequest": {
                return Long.TYPE;
            }
            case "maxFrIf": {
                return Long.TYPE;
            }
            case "maximumMessageLength": {
                return MaximumMessageLengthType.class;
            }
            case "maxRetries": {
                return Long.TYPE;
            }
            case "minimumSeparationTime": {
                return Double.TYPE;
            }
            case "multicastSegmentation": {
                return Boolean.TYPE;
            }
            case "timeBr": {
                return Double.TYPE;
            }
            case "timeBuffer": {
                return Double.TYPE;
            }
            case "timeCs": {
                return Double.TYPE;
            }
            case "timeFrIf": {
                return Double.TYPE;
            }
            case "timeoutAr": {
                return Double.TYPE;
            }
            case "timeoutAs": {
                return Double.TYPE;
            }
            case "timeoutBs": {
                return Double.TYPE;
            }
            case "timeoutCr": {
                return Double.TYPE;
            }
            case "transmitCancellation": {
                return Boolean.TYPE;
            }
            case "maxFcWait": {
                return Long.TYPE;
            }
            case "minimumMulticastSeperationTime": {
                return Double.TYPE;
            }
            case "cancellation": {
                return Boolean.TYPE;
            }
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    /**
     * Hands the channel to verifyFlexrayArTpChannel of an AbstractVerifier and, when recursive,
     * verifies each pool PDU and then each connection; references are not visited. A null verifier
     * or any other verifier class only adds a status entry naming this class, and only when status
     * is non-null.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier)verifier).verifyFlexrayArTpChannel(this, status);
            if (recursive) {
                for (INPdu child : this.getPduPools_().values()) {
                    child.verify(verifier, true, status);
                }
                for (IFlexrayArTpConnection child : this.getTpConnections_()) {
                    child.verify(verifier, true, status);
                }
            }
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayArTpChannel"));
            }
        } else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayArTpChannel"));
        }
    }

    /**
     * Looked up by the factory's model type and the fixed entity name FlexrayArTpChannel.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "FlexrayArTpChannel");
    }

    /**
     * Single-definition lookup under the same model type and entity name.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "FlexrayArTpChannel", attributeName);
    }
}
