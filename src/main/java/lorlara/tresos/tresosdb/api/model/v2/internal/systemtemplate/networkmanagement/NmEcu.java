/*
 * Moves one network-management ECU entity between memory and the SYS2_NmEcu table: dbLoad reads
 * category, uuid, short name and twelve flag and cycle-time attributes, dbSave writes them as one
 * insert or update, and dbDelete removes the row. Each of the twelve setters defined here writes
 * the row back at once when the entity is persistent, and a bit mask records which optional
 * attributes hold a value. Related entities are loaded lazily: an EcuInstance reference, a parent
 * NmConfig, one bus-specific child, one coordinator child and a set of bus-dependent children.
 * Each loader fills the field for all NmEcu rows it returns in one query and marks a numbered slot
 * in the PersistentEntityCache, so later calls skip the query. A generic model interface
 * (children, references and attributes looked up by string name) dispatches onto the typed
 * accessors.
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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IBusspecificNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCoordinator;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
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
 * Instances are shared: the class loaders below look in the PersistentEntityCache by NmEcu.class
 * and row id before building a new object, so a row already cached comes back as the existing
 * object rather than a copy, and relation fields set on it are seen by every holder.
 */
public class NmEcu extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, INmEcu, IConstants, IModelElementNames {

    /**
     * Records which optional attributes currently hold a value: 0x0001 nmRemoteSleepIndEnabled,
     * 0x0002 nmPassiveModeEnabled, doubling in declaration order up to 0x0800
     * nmMultipleChannelsEnabled. A primitive left false or 0.0 cannot be told apart from a real
     * value, so readers consult this mask; for example a mask of 0x0009 means only the
     * remote-sleep and node-id flags are set. dbSave writes SQL NULL for each attribute whose bit
     * is cleared.
     */
    private long m_validMask = 0;

    /**
     * Raw value of the flag, meaningful only while bit 0x0001 of m_validMask is set. The other
     * flag fields follow the same pattern with their own bits, and dbLoad, the setters and the
     * model accessors keep field and bit in step.
     */
    protected boolean m_nmRemoteSleepIndEnabled;

    protected boolean m_nmPassiveModeEnabled;

    protected boolean m_nmNodeDetectionEnabled;

    protected boolean m_nmNodeIdEnabled;

    protected boolean m_nmBusSynchronizationEnabled;

    protected boolean m_nmRepeatMsgIndEnabled;

    protected boolean m_nmComControlEnabled;

    protected boolean m_nmStateChangeIndEnabled;

    protected boolean m_nmUserDataEnabled;

    protected boolean m_nmPduRxIndicationEnabled;

    /**
     * Written with setDouble and read with getDouble; valid only while bit 0x0400 is set. No range
     * is enforced here, so zero or negative values pass through unchanged.
     */
    protected double m_nmCycletimeMainFunction;

    protected boolean m_nmMultipleChannelsEnabled;

    /**
     * Used by newInstance to create a blank entity with no short name and a fresh random UUID;
     * every attribute starts invalid because m_validMask is 0.
     */
    protected NmEcu() {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Rejects a null or empty short name through Assert before anything is stored, then assigns a
     * random UUID so the entity has an identity before it is ever saved.
     */
    public NmEcu(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Reports the public interface type, while dbGetType below reports the implementation class;
     * the latter is the key used for PersistentEntityCache lookups and for the loaded-slot flags.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return INmEcu.class;
    }

    @Override
    public Class<?> dbGetType() {
        return NmEcu.class;
    }

    /**
     * Loads a persistent row eagerly. The database and id are set first because dbLoad throws when
     * either is missing, then dbLoad issues its own single-row select. A missing row leaves the
     * attributes at their defaults and does not throw, since dbLoad just returns false.
     */
    @Deprecated
    public NmEcu(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Builds the entity from a row the caller has already positioned; attributes names the
     * selected columns in order so dbLoad finds each column at its list index plus two, and no
     * extra query is run.
     */
    @Deprecated
    public NmEcu(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Propagates a database change to the owned children only: the bus-specific child, the
     * coordinator and each bus-dependent child. The EcuInstance reference and the NmConfig parent
     * are left alone because this entity does not own them.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returning on the same database keeps a repeated call from walking the children again.
        if (m_tresosDB == tresosDB)
            return;
        super.dbSetTresosDB(tresosDB);
        if (m_busSpecificNmEcu != null)
            ((AbstractARObject)m_busSpecificNmEcu).dbSetTresosDB(tresosDB);
        if (m_nmCoordinator != null)
            ((AbstractARObject)m_nmCoordinator).dbSetTresosDB(tresosDB);
        if (m_busDependentNmEcus != null) {
            for (IBusspecificNmEcu child : m_busDependentNmEcus)
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
        }
    }

    /**
     * Loads every NmEcu row in the table. Because no attribute list is passed, each new entity
     * reads its own columns through the single-row constructor, so n uncached rows cost n+1
     * queries; rows already in the cache come back as the existing objects.
     */
    public static LinkedHashSet<INmEcu> dbClassLoadNmEcu(TresosDB tresosDB, boolean recurse)
                                                                                            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("NmEcu_selectIds");
        // The id-only statement is built once and cached by name on the accessor; later calls
        // reuse it.
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("NmEcu_selectIds", accessor
                    .createSelectIds("SYS2_NmEcu", "ID", null, null));
        }
        return dbClassLoadNmEcu(tresosDB, selectIds, null, recurse);
    }

    /**
     * Fetches one NmEcu by database id, building the select-by-id statement on each call. A
     * failure while binding the id is queued on the TresosDB and yields null rather than an
     * exception.
     */
    public static INmEcu dbClassLoadNmEcu(TresosDB tresosDB, long id, boolean recurse)
                                                                                       throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("NmEcu_selectClassById", accessor
                .createSelectRowById("SYS2_NmEcu", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<INmEcu> loadedClasses = dbClassLoadNmEcu(tresosDB, selectClassById, null, recurse);
        // Only the first entity of the set is returned; an id with no row gives an empty set and
        // so null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience overload for callers that do not need referring ids.
     */
    public static LinkedHashSet<INmEcu> dbClassLoadNmEcu(TresosDB tresosDB, PreparedStatement statement,
                                                         List<String> attributes, boolean recurse) {
        return dbClassLoadNmEcu(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader behind the other overloads. It holds the accessor lock only while the result set
     * is read, then loads each entity's relations when asked. When referingIds is given, the
     * statement's last column is taken as the id of the entity that refers to each row, and an
     * (id, entity) pair is appended in row order; the relation loaders use these pairs to wire
     * fields. Query and SQL failures are queued on the TresosDB, and whatever was loaded so far is
     * returned as a set rather than null.
     */
    public static LinkedHashSet<INmEcu> dbClassLoadNmEcu(TresosDB tresosDB, PreparedStatement statement,
                                                         List<String> attributes, boolean recurse,
                                                         List<Pair<Long, INmEcu>> referingIds) {
        LinkedHashSet<INmEcu> classes = new LinkedHashSet<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Reading happens under the accessor lock, the same lock dbLoad and the relation
            // loaders here take, so their statements on the shared accessor do not interleave.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                // A null result without an exception is treated as no rows.
                if (result == null)
                    return classes;
                // The column count is read only when pairs are wanted; with three selected
                // columns, for instance, getLong(3) supplies the referring id of each row.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    // Null means the row could not be read and its error is already queued; the
                    // row is skipped and the loop continues.
                    INmEcu o = dbClassLoadCreateClassNmEcu(tresosDB, result, attributes);
                    if (o == null)
                        continue;
                    classes.add(o);
                    // The first value of each pair is the referring id and the second the loaded
                    // entity, the order the relation loaders read with getFirst and getLast.
                    if (referingIds != null)
                        referingIds.add(new Pair(new Long(result.getLong(columns)), o));
                }
                result.close();
            }
            // Relations are loaded after the result set is closed and the lock released, so the
            // nested queries do not run while the outer cursor is open.
            if (recurse) {
                for (INmEcu o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Same as the set loader, but keyed by short name in row order. Two rows with the same short
     * name collapse to one entry, the later row replacing the earlier, while the pairs list still
     * receives both.
     */
    public static LinkedHashMap<String, INmEcu> dbClassLoadIdentifiableNmEcu(TresosDB tresosDB,
                                                                             PreparedStatement statement,
                                                                             List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableNmEcu(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashMap<String, INmEcu> dbClassLoadIdentifiableNmEcu(TresosDB tresosDB,
                                                                             PreparedStatement statement,
                                                                             List<String> attributes, boolean recurse,
                                                                             List<Pair<Long, INmEcu>> referingIds) {
        LinkedHashMap<String, INmEcu> classes = new LinkedHashMap<>();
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
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    INmEcu o = dbClassLoadCreateClassNmEcu(tresosDB, result, attributes);
                    if (o == null)
                        continue;
                    // Entries keep the row order because the map is a LinkedHashMap.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                        referingIds.add(new Pair(new Long(result.getLong(columns)), o));
                }
                result.close();
            }
            if (recurse) {
                for (INmEcu o : classes.values()) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Turns the current row into an entity, reusing the cached instance for this id so identity
     * and relation fields stay shared. Column 1 is taken as the row id, and only a newly built
     * entity is added to the cache.
     */
    private static INmEcu dbClassLoadCreateClassNmEcu(TresosDB tresosDB, ResultSet result, List<String> attributes)
                                                                                                                  throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cache is keyed by the implementation class, the same key dbGetType returns.
            INmEcu o = (INmEcu)accessor.getPersistentEntityCache().getEntity(NmEcu.class, id);
            if (o == null) {
                // Without an attribute list the new entity runs its own select; with one it reads
                // straight from this row.
                if (attributes == null)
                    o = new NmEcu(tresosDB, id);
                else
                    o = new NmEcu(tresosDB, id, result, attributes);
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Reads category, uuid, short name and the twelve attributes into this object. If no result
     * set and attribute list are supplied, it prepares and caches a statement selecting exactly
     * those fifteen columns for m_dbId. Returns false when the row is absent or a query fails,
     * with the error queued, and true once all columns are copied.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both checks run before any locking, so a half-initialised entity fails with an exception
        // instead of a queued error.
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // A caller's row is used only when both arguments are present; a result without names,
            // or names without a result, falls back to a fresh query.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("NmEcu_selectClassSingleAttributes");
                String[] attrs = new String[] {
                    "category", "uuid", "shortName", "nmRemoteSleepIndEnabled", "nmPassiveModeEnabled",
                    "nmNodeDetectionEnabled", "nmNodeIdEnabled", "nmBusSynchronizationEnabled",
                    "nmRepeatMsgIndEnabled", "nmComControlEnabled", "nmStateChangeIndEnabled", "nmUserDataEnabled",
                    "nmPduRxIndicationEnabled", "nmCycletimeMainFunction", "nmMultipleChannelsEnabled"
                };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("NmEcu_selectClassSingleAttributes", accessor
                                .createSelectRowById("SYS2_NmEcu", "ID", null, attrs));
                    }
                    // The attribute list is replaced by the statement's own column order so the
                    // index arithmetic below matches the query just built.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // Positions on the single row; an empty result is reported as false without an
                    // error, for example when the id has been deleted in the meantime.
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
            try {
                // While m_dbLoop is true the setters' dbSave calls return at once and setShortName
                // skips the parent rename, so copying values in neither writes them back nor
                // touches the NmConfig. The finally block clears the flag even when a column read
                // fails.
                m_dbLoop = true;
                // Column 1 holds the row id and JDBC columns are 1-based, so an attribute at list
                // index i sits in column i + 2; with the default list, category is column 2 and
                // nmMultipleChannelsEnabled, at index 14, is column 16.
                int idx = attributes.indexOf("category") + 2;
                // The column type from the result metadata decides between calling the setter and
                // marking the attribute invalid; a column reported as Types.NULL clears the
                // attribute's valid bit.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setCategory(result.getString(idx));
                else
                    setCategoryInvalid();
                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setUuid(result.getString(idx));
                else
                    setUuidInvalid();
                idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setShortName(result.getString(idx));
                else
                    setShortNameInvalid();
                idx = attributes.indexOf("nmRemoteSleepIndEnabled") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setNmRemoteSleepIndEnabled(result.getBoolean(idx));
                else
                    setNmRemoteSleepIndEnabledInvalid();
                idx = attributes.indexOf("nmPassiveModeEnabled") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setNmPassiveModeEnabled(result.getBoolean(idx));
                else
                    setNmPassiveModeEnabledInvalid();
                idx = attributes.indexOf("nmNodeDetectionEnabled") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setNmNodeDetectionEnabled(result.getBoolean(idx));
                else
                    setNmNodeDetectionEnabledInvalid();
                idx = attributes.indexOf("nmNodeIdEnabled") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setNmNodeIdEnabled(result.getBoolean(idx));
                else
                    setNmNodeIdEnabledInvalid();
                idx = attributes.indexOf("nmBusSynchronizationEnabled") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setNmBusSynchronizationEnabled(result.getBoolean(idx));
                else
                    setNmBusSynchronizationEnabledInvalid();
                idx = attributes.indexOf("nmRepeatMsgIndEnabled") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setNmRepeatMsgIndEnabled(result.getBoolean(idx));
                else
                    setNmRepeatMsgIndEnabledInvalid();
                idx = attributes.indexOf("nmComControlEnabled") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setNmComControlEnabled(result.getBoolean(idx));
                else
                    setNmComControlEnabledInvalid();
                idx = attributes.indexOf("nmStateChangeIndEnabled") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setNmStateChangeIndEnabled(result.getBoolean(idx));
                else
                    setNmStateChangeIndEnabledInvalid();
                idx = attributes.indexOf("nmUserDataEnabled") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setNmUserDataEnabled(result.getBoolean(idx));
                else
                    setNmUserDataEnabledInvalid();
                idx = attributes.indexOf("nmPduRxIndicationEnabled") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setNmPduRxIndicationEnabled(result.getBoolean(idx));
                else
                    setNmPduRxIndicationEnabledInvalid();
                idx = attributes.indexOf("nmCycletimeMainFunction") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setNmCycletimeMainFunction(result.getDouble(idx));
                else
                    setNmCycletimeMainFunctionInvalid();
                idx = attributes.indexOf("nmMultipleChannelsEnabled") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setNmMultipleChannelsEnabled(result.getBoolean(idx));
                else
                    setNmMultipleChannelsEnabledInvalid();
                // Only a result set opened here is closed; a caller's result stays open so the
                // caller's loop can continue with next().
                if (ownQuery)
                    result.close();
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Custom attribute values held before the reload are discarded.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Resolves all five relations with recurse false, so each loader queries only if its cache
     * slot, 0 to 4, is not yet marked; the related entities' own relations are not loaded.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadEcuInstance(false);
        dbLoadBusSpecificNmEcu(false);
        dbLoadNmCoordinator(false);
        dbLoadNmConfig(false);
        dbLoadBusDependentNmEcu(false);
    }

    /**
     * Every attribute setter calls this. For a transient entity (no database or a negative id)
     * changes stay in memory; for a persistent one the call reaches the update branch of the
     * three-argument dbSave with the current database.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if (m_tresosDB == null || m_dbId < 0)
            return;
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saves into the given database, or into the current one when null, with both the entity and
     * its associations.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * refs is a bit mask: the entity part inserts or updates this row, and the
     * DB_SAVE_ASSOCIATIONS part writes the foreign-key links to the EcuInstance and the children.
     * Passing exactly DB_SAVE_ASSOCIATIONS writes only links and requires the row to exist. The
     * work runs in a transaction opened here only when none is active; an early return or SQL
     * error before the commit leaves it open, and the finally block then rolls it back.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // A save requested while dbLoad is copying values in is ignored, since those values came
        // from the row itself.
        if (m_dbLoop)
            return;
        // An entity with an id belongs to the database that issued it; saving it into another is
        // refused rather than creating a second row.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        // A mask with neither part set has nothing to do and is rejected.
        if ((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        // Saving a persistent entity into a given database again does nothing unless only the
        // association links are requested.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
            return;
        // From here on the entity adopts the target database, even if a later step fails.
        if (tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;
        // The parent NmConfig must already be in the same database; a parent with another or no
        // database stops the save before any SQL runs, while no parent at all passes.
        IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Remembering whether a transaction was already open lets saves made from inside this one,
        // such as those of children, join the outer transaction instead of committing it early.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction)
                accessor.beginTransaction();
            // Association-only pass: the row must exist, then each relation writes its link.
            // Children that are not yet persistent are inserted by the dbSet helpers, while a
            // transient EcuInstance makes dbSetEcuInstance throw.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
                dbSaveBusSpecificNmEcu(DB_SAVE_ASSOCIATIONS);
                dbSaveNmCoordinator(DB_SAVE_ASSOCIATIONS);
                dbSaveNmConfig(DB_SAVE_ASSOCIATIONS);
                dbSaveBusDependentNmEcu(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                // Insert branch for a transient entity: the statement binds the fifteen columns in
                // the same order as dbLoad's attribute list, and the new id is taken from the
                // accessor afterwards.
                PreparedStatement insertSingleAttributes = accessor
                        .getPreparedStatement("NmEcu_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("NmEcu_insertSingleAttributes",
                                                                                  accessor
                                                                                          .createInsertRow("SYS2_NmEcu",
                                                                                                           null,
                                                                                                           new String[] {
                                                                                                               "category",
                                                                                                               "uuid",
                                                                                                               "shortName",
                                                             "nmRemoteSleepIndEnabled", "nmPassiveModeEnabled",
                                                             "nmNodeDetectionEnabled", "nmNodeIdEnabled",
                                                             "nmBusSynchronizationEnabled", "nmRepeatMsgIndEnabled",
                                                             "nmComControlEnabled", "nmStateChangeIndEnabled",
                                                             "nmUserDataEnabled", "nmPduRxIndicationEnabled",
                                                             "nmCycletimeMainFunction", "nmMultipleChannelsEnabled"
                                                                                                           }));
                    }
                    // Each column gets its value when the attribute is valid and a typed SQL NULL
                    // otherwise; with bit 0x0400 cleared, for example, parameter 14 for the cycle
                    // time is stored as NULL.
                    if (isCategoryValid())
                        insertSingleAttributes.setString(1, getCategory());
                    else
                        insertSingleAttributes.setNull(1, Types.VARCHAR);
                    if (isUuidValid())
                        insertSingleAttributes.setString(2, getUuid());
                    else
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    if (isShortNameValid())
                        insertSingleAttributes.setString(3, getShortName());
                    else
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    if (isNmRemoteSleepIndEnabledValid())
                        insertSingleAttributes.setBoolean(4, getNmRemoteSleepIndEnabled());
                    else
                        insertSingleAttributes.setNull(4, Types.BOOLEAN);
                    if (isNmPassiveModeEnabledValid())
                        insertSingleAttributes.setBoolean(5, getNmPassiveModeEnabled());
                    else
                        insertSingleAttributes.setNull(5, Types.BOOLEAN);
                    if (isNmNodeDetectionEnabledValid())
                        insertSingleAttributes.setBoolean(6, getNmNodeDetectionEnabled());
                    else
                        insertSingleAttributes.setNull(6, Types.BOOLEAN);
                    if (isNmNodeIdEnabledValid())
                        insertSingleAttributes.setBoolean(7, getNmNodeIdEnabled());
                    else
                        insertSingleAttributes.setNull(7, Types.BOOLEAN);
                    if (isNmBusSynchronizationEnabledValid())
                        insertSingleAttributes.setBoolean(8, getNmBusSynchronizationEnabled());
                    else
                        insertSingleAttributes.setNull(8, Types.BOOLEAN);
                    if (isNmRepeatMsgIndEnabledValid())
                        insertSingleAttributes.setBoolean(9, getNmRepeatMsgIndEnabled());
                    else
                        insertSingleAttributes.setNull(9, Types.BOOLEAN);
                    if (isNmComControlEnabledValid())
                        insertSingleAttributes.setBoolean(10, getNmComControlEnabled());
                    else
                        insertSingleAttributes.setNull(10, Types.BOOLEAN);
                    if (isNmStateChangeIndEnabledValid())
                        insertSingleAttributes.setBoolean(11, getNmStateChangeIndEnabled());
                    else
                        insertSingleAttributes.setNull(11, Types.BOOLEAN);
                    if (isNmUserDataEnabledValid())
                        insertSingleAttributes.setBoolean(12, getNmUserDataEnabled());
                    else
                        insertSingleAttributes.setNull(12, Types.BOOLEAN);
                    if (isNmPduRxIndicationEnabledValid())
                        insertSingleAttributes.setBoolean(13, getNmPduRxIndicationEnabled());
                    else
                        insertSingleAttributes.setNull(13, Types.BOOLEAN);
                    if (isNmCycletimeMainFunctionValid())
                        insertSingleAttributes.setDouble(14, getNmCycletimeMainFunction());
                    else
                        insertSingleAttributes.setNull(14, Types.DOUBLE);
                    if (isNmMultipleChannelsEnabledValid())
                        insertSingleAttributes.setBoolean(15, getNmMultipleChannelsEnabled());
                    else
                        insertSingleAttributes.setNull(15, Types.BOOLEAN);
                    // Exactly one inserted row is expected; any other count queues an error and
                    // returns before the commit, so the finally block rolls back a transaction
                    // opened here.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The id must be known before the cache entry and the child links below, which
                    // all use it.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // Custom attributes are saved only once the row exists, and the entity is cached
                // so later lookups by this id return this object.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                // Owned children are saved next with DB_SAVE_ENTITY, and each dbSet helper writes
                // this new id into the child's foreign-key column. Links to entities outside this
                // subtree, such as the EcuInstance, wait for the association pass.
                dbSaveBusSpecificNmEcu(DB_SAVE_ENTITY);
                dbSaveNmCoordinator(DB_SAVE_ENTITY);
                dbSaveBusDependentNmEcu(DB_SAVE_ENTITY);
                // With the associations bit set, every link is written now, inside the same
                // transaction.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
                    dbSaveBusSpecificNmEcu(DB_SAVE_ASSOCIATIONS);
                    dbSaveNmCoordinator(DB_SAVE_ASSOCIATIONS);
                    dbSaveNmConfig(DB_SAVE_ASSOCIATIONS);
                    dbSaveBusDependentNmEcu(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                PreparedStatement updateSingleAttributes = accessor
                        .getPreparedStatement("NmEcu_updateSingleAttributes");
                try {
                    // Update branch: the same fifteen columns as the insert plus the row id as
                    // parameter 16 to select the row. On a persistent entity each attribute setter
                    // ends up here, so one changed flag rewrites the whole row.
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("NmEcu_updateSingleAttributes",
                                                                                  accessor
                                                                                          .createUpdateRow("SYS2_NmEcu",
                                                                                                           "ID",
                                                                                                           null,
                                                                                                           new String[] {
                                                                                                               "category",
                                                                                                               "uuid",
                                                                                                               "shortName",
                                                             "nmRemoteSleepIndEnabled", "nmPassiveModeEnabled",
                                                             "nmNodeDetectionEnabled", "nmNodeIdEnabled",
                                                             "nmBusSynchronizationEnabled", "nmRepeatMsgIndEnabled",
                                                             "nmComControlEnabled", "nmStateChangeIndEnabled",
                                                             "nmUserDataEnabled", "nmPduRxIndicationEnabled",
                                                             "nmCycletimeMainFunction", "nmMultipleChannelsEnabled"
                                                                                                           }));
                    }
                    if (isCategoryValid())
                        updateSingleAttributes.setString(1, getCategory());
                    else
                        updateSingleAttributes.setNull(1, Types.VARCHAR);
                    if (isUuidValid())
                        updateSingleAttributes.setString(2, getUuid());
                    else
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    if (isShortNameValid())
                        updateSingleAttributes.setString(3, getShortName());
                    else
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    if (isNmRemoteSleepIndEnabledValid())
                        updateSingleAttributes.setBoolean(4, getNmRemoteSleepIndEnabled());
                    else
                        updateSingleAttributes.setNull(4, Types.BOOLEAN);
                    if (isNmPassiveModeEnabledValid())
                        updateSingleAttributes.setBoolean(5, getNmPassiveModeEnabled());
                    else
                        updateSingleAttributes.setNull(5, Types.BOOLEAN);
                    if (isNmNodeDetectionEnabledValid())
                        updateSingleAttributes.setBoolean(6, getNmNodeDetectionEnabled());
                    else
                        updateSingleAttributes.setNull(6, Types.BOOLEAN);
                    if (isNmNodeIdEnabledValid())
                        updateSingleAttributes.setBoolean(7, getNmNodeIdEnabled());
                    else
                        updateSingleAttributes.setNull(7, Types.BOOLEAN);
                    if (isNmBusSynchronizationEnabledValid())
                        updateSingleAttributes.setBoolean(8, getNmBusSynchronizationEnabled());
                    else
                        updateSingleAttributes.setNull(8, Types.BOOLEAN);
                    if (isNmRepeatMsgIndEnabledValid())
                        updateSingleAttributes.setBoolean(9, getNmRepeatMsgIndEnabled());
                    else
                        updateSingleAttributes.setNull(9, Types.BOOLEAN);
                    if (isNmComControlEnabledValid())
                        updateSingleAttributes.setBoolean(10, getNmComControlEnabled());
                    else
                        updateSingleAttributes.setNull(10, Types.BOOLEAN);
                    if (isNmStateChangeIndEnabledValid())
                        updateSingleAttributes.setBoolean(11, getNmStateChangeIndEnabled());
                    else
                        updateSingleAttributes.setNull(11, Types.BOOLEAN);
                    if (isNmUserDataEnabledValid())
                        updateSingleAttributes.setBoolean(12, getNmUserDataEnabled());
                    else
                        updateSingleAttributes.setNull(12, Types.BOOLEAN);
                    if (isNmPduRxIndicationEnabledValid())
                        updateSingleAttributes.setBoolean(13, getNmPduRxIndicationEnabled());
                    else
                        updateSingleAttributes.setNull(13, Types.BOOLEAN);
                    if (isNmCycletimeMainFunctionValid())
                        updateSingleAttributes.setDouble(14, getNmCycletimeMainFunction());
                    else
                        updateSingleAttributes.setNull(14, Types.DOUBLE);
                    if (isNmMultipleChannelsEnabledValid())
                        updateSingleAttributes.setBoolean(15, getNmMultipleChannelsEnabled());
                    else
                        updateSingleAttributes.setNull(15, Types.BOOLEAN);
                    updateSingleAttributes.setLong(16, m_dbId);
                    // A count other than one, for example zero when no row has this id, queues an
                    // error and skips the commit.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_NmEcu"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            if (!hasTransaction)
                accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Rollback happens only for a transaction this call opened and did not commit; an
            // outer caller's transaction is left for that caller to finish.
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }

    /**
     * Detaches every relation first, then deletes custom attributes and the row. Errors from the
     * delete statement are queued, but the cache entry is still removed and the id reset to -1, so
     * afterwards the object carries neither database nor id.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent())
            return;
        // The NmConfig step comes last because detaching from the parent runs dbDelete itself; the
        // other relations are already cleared by then.
        unsetAllBusSpecificNmEcu();
        unsetAllNmCoordinator();
        unsetAllBusDependentNmEcu();
        unsetAllEcuInstance();
        unsetAllNmConfig();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction)
                accessor.beginTransaction();
            try {
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("NmEcu_removeSingleAttributes");
                if (removeSingleAttributes == null)
                    removeSingleAttributes = accessor.createPreparedStatement("NmEcu_removeSingleAttributes", accessor
                            .deleteRowById("SYS2_NmEcu", "ID"));
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected-row count is not checked, so deleting a row that is already gone
                // passes silently.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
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
        // Dropping the cache entry keeps later lookups by this id from returning the detached
        // object.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Plain reference to an EcuInstance, not owned: it is stored in this table's
     * NmEcu_EcuInstance_ID column and is not part of dbSetTresosDB propagation.
     */
    private IEcuInstance m_ecuInstance = null;

    /**
     * Owned single child; the link lives in the child's BusspecificNmEcu_NmEcu_ID column, so
     * writing it updates the child's row.
     */
    private IBusspecificNmEcu m_busSpecificNmEcu = null;

    /**
     * Owned single coordinator child, linked through its NmCoordinator_NmEcu_ID column.
     */
    private INmCoordinator m_nmCoordinator = null;

    /**
     * Parent of this entity: modelGetParent returns it, and loading reads it through a join on the
     * NmConfig_NmIfEcu_ID column.
     */
    private INmConfig m_nmConfig = null;

    /**
     * Bus-dependent children, linked through their BusspecificNmEcu_NmEcuOfBusDependentNmEcu_ID
     * column. Null until the first load, after which dbLoadBusDependentNmEcu leaves an empty set
     * rather than null; insertion order is kept.
     */
    private LinkedHashSet<IBusspecificNmEcu> m_busDependentNmEcus = null;

    /**
     * Stores the value, sets bit 0x0001 and saves at once; on a persistent entity each call is a
     * full-row update, and during dbLoad the save is suppressed. Every attribute setter below
     * follows the same store, mark and save order, each with its own bit.
     */
    @Override
    public synchronized void setNmRemoteSleepIndEnabled(boolean nmRemoteSleepIndEnabled) throws TresosDBException {
        m_nmRemoteSleepIndEnabled = nmRemoteSleepIndEnabled;
        m_validMask |= 0x0001L;
        dbSave();
    }

    @Override
    public synchronized boolean getNmRemoteSleepIndEnabled() {
        return m_nmRemoteSleepIndEnabled;
    }

    /**
     * Strict getter: throws when the attribute has no value instead of returning the default false
     * the plain getter gives.
     */
    @Override
    public synchronized boolean getValidNmRemoteSleepIndEnabled() throws TresosDBException {
        if (!isNmRemoteSleepIndEnabledValid())
            throw newInvalidQueryException("NmRemoteSleepIndEnabled");
        return getNmRemoteSleepIndEnabled();
    }

    /**
     * A bit test on the mask; a mask of 0x0003, for example, makes this true and
     * isNmNodeIdEnabledValid false.
     */
    @Override
    public synchronized boolean isNmRemoteSleepIndEnabledValid() {
        return (m_validMask & 0x0001L) == 0x0001L;
    }

    /**
     * All twelve attributes report themselves optional, unlike the EcuInstance reference.
     */
    @Override
    public synchronized boolean isNmRemoteSleepIndEnabledOptional() {
        return true;
    }

    /**
     * Clears only the bit; the stored boolean is kept but ignored, and the following save writes
     * NULL to the column. Setting a value later restores the bit.
     */
    @Override
    public synchronized void setNmRemoteSleepIndEnabledInvalid() throws TresosDBException {
        m_validMask &= ~0x0001L;
        dbSave();
    }

    @Override
    public synchronized void setNmPassiveModeEnabled(boolean nmPassiveModeEnabled) throws TresosDBException {
        m_nmPassiveModeEnabled = nmPassiveModeEnabled;
        m_validMask |= 0x0002L;
        dbSave();
    }

    @Override
    public synchronized boolean getNmPassiveModeEnabled() {
        return m_nmPassiveModeEnabled;
    }

    @Override
    public synchronized boolean getValidNmPassiveModeEnabled() throws TresosDBException {
        if (!isNmPassiveModeEnabledValid())
            throw newInvalidQueryException("NmPassiveModeEnabled");
        return getNmPassiveModeEnabled();
    }

    @Override
    public synchronized boolean isNmPassiveModeEnabledValid() {
        return (m_validMask & 0x0002L) == 0x0002L;
    }

    @Override
    public synchronized boolean isNmPassiveModeEnabledOptional() {
        return true;
    }

    @Override
    public synchronized void setNmPassiveModeEnabledInvalid() throws TresosDBException {
        m_validMask &= ~0x0002L;
        dbSave();
    }

    @Override
    public synchronized void setNmNodeDetectionEnabled(boolean nmNodeDetectionEnabled) throws TresosDBException {
        m_nmNodeDetectionEnabled = nmNodeDetectionEnabled;
        m_validMask |= 0x0004L;
        dbSave();
    }

    @Override
    public synchronized boolean getNmNodeDetectionEnabled() {
        return m_nmNodeDetectionEnabled;
    }

    @Override
    public synchronized boolean getValidNmNodeDetectionEnabled() throws TresosDBException {
        if (!isNmNodeDetectionEnabledValid())
            throw newInvalidQueryException("NmNodeDetectionEnabled");
        return getNmNodeDetectionEnabled();
    }

    @Override
    public synchronized boolean isNmNodeDetectionEnabledValid() {
        return (m_validMask & 0x0004L) == 0x0004L;
    }

    @Override
    public synchronized boolean isNmNodeDetectionEnabledOptional() {
        return true;
    }

    @Override
    public synchronized void setNmNodeDetectionEnabledInvalid() throws TresosDBException {
        m_validMask &= ~0x0004L;
        dbSave();
    }

    @Override
    public synchronized void setNmNodeIdEnabled(boolean nmNodeIdEnabled) throws TresosDBException {
        m_nmNodeIdEnabled = nmNodeIdEnabled;
        m_validMask |= 0x0008L;
        dbSave();
    }

    @Override
    public synchronized boolean getNmNodeIdEnabled() {
        return m_nmNodeIdEnabled;
    }

    @Override
    public synchronized boolean getValidNmNodeIdEnabled() throws TresosDBException {
        if (!isNmNodeIdEnabledValid())
            throw newInvalidQueryException("NmNodeIdEnabled");
        return getNmNodeIdEnabled();
    }

    @Override
    public synchronized boolean isNmNodeIdEnabledValid() {
        return (m_validMask & 0x0008L) == 0x0008L;
    }

    @Override
    public synchronized boolean isNmNodeIdEnabledOptional() {
        return true;
    }

    @Override
    public synchronized void setNmNodeIdEnabledInvalid() throws TresosDBException {
        m_validMask &= ~0x0008L;
        dbSave();
    }

    @Override
    public synchronized void setNmBusSynchronizationEnabled(boolean nmBusSynchronizationEnabled)
                                                                                                 throws TresosDBException {
        m_nmBusSynchronizationEnabled = nmBusSynchronizationEnabled;
        m_validMask |= 0x0010L;
        dbSave();
    }

    @Override
    public synchronized boolean getNmBusSynchronizationEnabled() {
        return m_nmBusSynchronizationEnabled;
    }

    @Override
    public synchronized boolean getValidNmBusSynchronizationEnabled() throws TresosDBException {
        if (!isNmBusSynchronizationEnabledValid())
            throw newInvalidQueryException("NmBusSynchronizationEnabled");
        return getNmBusSynchronizationEnabled();
    }

    @Override
    public synchronized boolean isNmBusSynchronizationEnabledValid() {
        return (m_validMask & 0x0010L) == 0x0010L;
    }

    @Override
    public synchronized boolean isNmBusSynchronizationEnabledOptional() {
        return true;
    }

    @Override
    public synchronized void setNmBusSynchronizationEnabledInvalid() throws TresosDBException {
        m_validMask &= ~0x0010L;
        dbSave();
    }

    @Override
    public synchronized void setNmRepeatMsgIndEnabled(boolean nmRepeatMsgIndEnabled) throws TresosDBException {
        m_nmRepeatMsgIndEnabled = nmRepeatMsgIndEnabled;
        m_validMask |= 0x0020L;
        dbSave();
    }

    @Override
    public synchronized boolean getNmRepeatMsgIndEnabled() {
        return m_nmRepeatMsgIndEnabled;
    }

    @Override
    public synchronized boolean getValidNmRepeatMsgIndEnabled() throws TresosDBException {
        if (!isNmRepeatMsgIndEnabledValid())
            throw newInvalidQueryException("NmRepeatMsgIndEnabled");
        return getNmRepeatMsgIndEnabled();
    }

    @Override
    public synchronized boolean isNmRepeatMsgIndEnabledValid() {
        return (m_validMask & 0x0020L) == 0x0020L;
    }

    @Override
    public synchronized boolean isNmRepeatMsgIndEnabledOptional() {
        return true;
    }

    @Override
    public synchronized void setNmRepeatMsgIndEnabledInvalid() throws TresosDBException {
        m_validMask &= ~0x0020L;
        dbSave();
    }

    @Override
    public synchronized void setNmComControlEnabled(boolean nmComControlEnabled) throws TresosDBException {
        m_nmComControlEnabled = nmComControlEnabled;
        m_validMask |= 0x0040L;
        dbSave();
    }

    @Override
    public synchronized boolean getNmComControlEnabled() {
        return m_nmComControlEnabled;
    }

    @Override
    public synchronized boolean getValidNmComControlEnabled() throws TresosDBException {
        if (!isNmComControlEnabledValid())
            throw newInvalidQueryException("NmComControlEnabled");
        return getNmComControlEnabled();
    }

    @Override
    public synchronized boolean isNmComControlEnabledValid() {
        return (m_validMask & 0x0040L) == 0x0040L;
    }

    @Override
    public synchronized boolean isNmComControlEnabledOptional() {
        return true;
    }

    @Override
    public synchronized void setNmComControlEnabledInvalid() throws TresosDBException {
        m_validMask &= ~0x0040L;
        dbSave();
    }

    @Override
    public synchronized void setNmStateChangeIndEnabled(boolean nmStateChangeIndEnabled) throws TresosDBException {
        m_nmStateChangeIndEnabled = nmStateChangeIndEnabled;
        m_validMask |= 0x0080L;
        dbSave();
    }

    @Override
    public synchronized boolean getNmStateChangeIndEnabled() {
        return m_nmStateChangeIndEnabled;
    }

    @Override
    public synchronized boolean getValidNmStateChangeIndEnabled() throws TresosDBException {
        if (!isNmStateChangeIndEnabledValid())
            throw newInvalidQueryException("NmStateChangeIndEnabled");
        return getNmStateChangeIndEnabled();
    }

    @Override
    public synchronized boolean isNmStateChangeIndEnabledValid() {
        return (m_validMask & 0x0080L) == 0x0080L;
    }

    @Override
    public synchronized boolean isNmStateChangeIndEnabledOptional() {
        return true;
    }

    @Override
    public synchronized void setNmStateChangeIndEnabledInvalid() throws TresosDBException {
        m_validMask &= ~0x0080L;
        dbSave();
    }

    @Override
    public synchronized void setNmUserDataEnabled(boolean nmUserDataEnabled) throws TresosDBException {
        m_nmUserDataEnabled = nmUserDataEnabled;
        m_validMask |= 0x0100L;
        dbSave();
    }

    @Override
    public synchronized boolean getNmUserDataEnabled() {
        return m_nmUserDataEnabled;
    }

    @Override
    public synchronized boolean getValidNmUserDataEnabled() throws TresosDBException {
        if (!isNmUserDataEnabledValid())
            throw newInvalidQueryException("NmUserDataEnabled");
        return getNmUserDataEnabled();
    }

    @Override
    public synchronized boolean isNmUserDataEnabledValid() {
        return (m_validMask & 0x0100L) == 0x0100L;
    }

    @Override
    public synchronized boolean isNmUserDataEnabledOptional() {
        return true;
    }

    @Override
    public synchronized void setNmUserDataEnabledInvalid() throws TresosDBException {
        m_validMask &= ~0x0100L;
        dbSave();
    }

    @Override
    public synchronized void setNmPduRxIndicationEnabled(boolean nmPduRxIndicationEnabled) throws TresosDBException {
        m_nmPduRxIndicationEnabled = nmPduRxIndicationEnabled;
        m_validMask |= 0x0200L;
        dbSave();
    }

    @Override
    public synchronized boolean getNmPduRxIndicationEnabled() {
        return m_nmPduRxIndicationEnabled;
    }

    @Override
    public synchronized boolean getValidNmPduRxIndicationEnabled() throws TresosDBException {
        if (!isNmPduRxIndicationEnabledValid())
            throw newInvalidQueryException("NmPduRxIndicationEnabled");
        return getNmPduRxIndicationEnabled();
    }

    @Override
    public synchronized boolean isNmPduRxIndicationEnabledValid() {
        return (m_validMask & 0x0200L) == 0x0200L;
    }

    @Override
    public synchronized boolean isNmPduRxIndicationEnabledOptional() {
        return true;
    }

    @Override
    public synchronized void setNmPduRxIndicationEnabledInvalid() throws TresosDBException {
        m_validMask &= ~0x0200L;
        dbSave();
    }

    /**
     * The cycle time follows the boolean pattern with bit 0x0400, but is bound with setDouble and
     * Types.DOUBLE when saved.
     */
    @Override
    public synchronized void setNmCycletimeMainFunction(double nmCycletimeMainFunction) throws TresosDBException {
        m_nmCycletimeMainFunction = nmCycletimeMainFunction;
        m_validMask |= 0x0400L;
        dbSave();
    }

    @Override
    public synchronized double getNmCycletimeMainFunction() {
        return m_nmCycletimeMainFunction;
    }

    @Override
    public synchronized double getValidNmCycletimeMainFunction() throws TresosDBException {
        if (!isNmCycletimeMainFunctionValid())
            throw newInvalidQueryException("NmCycletimeMainFunction");
        return getNmCycletimeMainFunction();
    }

    @Override
    public synchronized boolean isNmCycletimeMainFunctionValid() {
        return (m_validMask & 0x0400L) == 0x0400L;
    }

    @Override
    public synchronized boolean isNmCycletimeMainFunctionOptional() {
        return true;
    }

    @Override
    public synchronized void setNmCycletimeMainFunctionInvalid() throws TresosDBException {
        m_validMask &= ~0x0400L;
        dbSave();
    }

    /**
     * Highest bit in use is 0x0800; another attribute would need the next free bit, 0x1000, and
     * matching column positions in dbLoad, the insert and the update.
     */
    @Override
    public synchronized void setNmMultipleChannelsEnabled(boolean nmMultipleChannelsEnabled) throws TresosDBException {
        m_nmMultipleChannelsEnabled = nmMultipleChannelsEnabled;
        m_validMask |= 0x0800L;
        dbSave();
    }

    @Override
    public synchronized boolean getNmMultipleChannelsEnabled() {
        return m_nmMultipleChannelsEnabled;
    }

    @Override
    public synchronized boolean getValidNmMultipleChannelsEnabled() throws TresosDBException {
        if (!isNmMultipleChannelsEnabledValid())
            throw newInvalidQueryException("NmMultipleChannelsEnabled");
        return getNmMultipleChannelsEnabled();
    }

    @Override
    public synchronized boolean isNmMultipleChannelsEnabledValid() {
        return (m_validMask & 0x0800L) == 0x0800L;
    }

    @Override
    public synchronized boolean isNmMultipleChannelsEnabledOptional() {
        return true;
    }

    @Override
    public synchronized void setNmMultipleChannelsEnabledInvalid() throws TresosDBException {
        m_validMask &= ~0x0800L;
        dbSave();
    }

    /**
     * Protected wrappers with a trailing underscore; the getter casts to the concrete EcuInstance
     * class, so another IEcuInstance implementation would raise ClassCastException.
     */
    protected void setEcuInstance_(IEcuInstance ecuInstance) {
        setEcuInstance(ecuInstance);
    }

    protected EcuInstance getEcuInstance_() {
        dbLoadEcuInstance(false);
        checkEcuInstance();
        return (EcuInstance)m_ecuInstance;
    }

    /**
     * Loads the stored reference first so the comparison and unset below see the database state.
     * Setting the same object returns early; otherwise the old link's column is cleared before the
     * new one is written, and null clears the reference.
     */
    @Override
    public void setEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
        dbLoadEcuInstance(false);
        // The comparison is by identity: an equal but distinct object still counts as a change.
        if (m_ecuInstance == ecuInstance)
            return;
        // The cross-database check runs before anything changes, so a rejected target leaves the
        // old reference intact.
        checkSetEcuInstance(ecuInstance);
        // Clearing the old link also resets m_dbIsSetEcuInstance, so the write for the new target
        // is not skipped.
        if (m_ecuInstance != null) {
            dbUnsetEcuInstance(m_ecuInstance);
        }
        m_ecuInstance = ecuInstance;
        if (m_ecuInstance != null)
            dbSetEcuInstance(m_ecuInstance);
    }

    /**
     * Refuses only when both sides are attached to different databases; a transient target passes
     * here, though dbSetEcuInstance later throws if this entity is persistent and the target is
     * not.
     */
    private void checkSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
        if (ecuInstance == null)
            return;
        if (dbGetTresosDB() != null && ecuInstance.dbGetTresosDB() != null && dbGetTresosDB() != ecuInstance
                .dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Used by dbDelete to drop the reference and clear its column.
     */
    protected void unsetAllEcuInstance() throws TresosDBException {
        setEcuInstance(null);
    }

    /**
     * Returns the loaded reference after checkEcuInstance, so a target deleted from the database
     * since it was set reads as null.
     */
    @Override
    public IEcuInstance getEcuInstance() throws TresosDBException {
        dbLoadEcuInstance(false);
        checkEcuInstance();
        return m_ecuInstance;
    }

    /**
     * Throws when no reference is stored instead of returning null.
     */
    @Override
    public IEcuInstance getValidEcuInstance() throws TresosDBException {
        if (!isEcuInstanceValid())
            throw newInvalidQueryException("EcuInstance");
        return getEcuInstance();
    }

    /**
     * Validity means non-null after loading and after the deleted-target check.
     */
    @Override
    public boolean isEcuInstanceValid() throws TresosDBException {
        dbLoadEcuInstance(false);
        checkEcuInstance();
        return m_ecuInstance != null;
    }

    @Override
    public boolean isEcuInstanceOptional() {
        return false;
    }

    /**
     * Drops a dangling reference: when this entity is persistent but the referenced EcuInstance no
     * longer is, setEcuInstance(null) clears the field and, if the link was recorded, the column.
     */
    private void checkEcuInstance() throws TresosDBException {
        if (this.dbIsPersistent()) {
            if (m_ecuInstance != null && !m_ecuInstance.dbIsPersistent()) {
                setEcuInstance(null);
            }
        }
    }

    private void dbSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
        dbSetEcuInstance(ecuInstance, DB_SAVE_BOTH);
    }

    /**
     * True once the NmEcu_EcuInstance_ID column is known to hold the current target's id, after a
     * successful update or after dbLoadEcuInstance read it. It stops repeated saves from reissuing
     * the update and tells dbUnsetEcuInstance whether a NULL write is needed.
     */
    private boolean m_dbIsSetEcuInstance = false;

    /**
     * Writes the target's id into this row. The target must be persistent, since only then has it
     * an id; a transient target is an error rather than an implicit save, because the EcuInstance
     * is not owned here. The ref argument is not consulted, and nothing happens while this entity
     * is transient.
     */
    private void dbSetEcuInstance(IEcuInstance ecuInstance, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!ecuInstance.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("NmEcu",
                                                                                                     "ecuInstance",
                                                                                                     this.getNearestIdentifiableAsPath(),
                                                                                                     "IEcuInstance"));
                }
                // Skips the update when the column already holds this target, as after a load or
                // an earlier save.
                if (!m_dbIsSetEcuInstance) {
                    long otherId = ecuInstance.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("NmEcu_dbSetEcuInstance");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("NmEcu_dbSetEcuInstance", accessor
                                    .createUpdateRow("SYS2_NmEcu", "ID", null, new String[] {
                                        "NmEcu_EcuInstance_ID"
                                    }));
                        }
                        // Parameter 1 is the new column value (the target id) and parameter 2 the
                        // row to update (this id); the flag is set only when the update did not
                        // throw.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetEcuInstance = true;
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
     * Writes NULL only when this entity is persistent and a link was recorded; the flag is cleared
     * in every case so the next dbSetEcuInstance issues a fresh update.
     */
    private void dbUnsetEcuInstance(IEcuInstance ecuInstance) {
        if (this.dbIsPersistent() && m_dbIsSetEcuInstance) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("NmEcu_dbSetEcuInstance");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("NmEcu_dbSetEcuInstance", accessor.createUpdateRow(
                                                                                                                     "SYS2_NmEcu",
                                                                                                                     "ID",
                                                                                                                     null,
                                                                                                                     new String[] { "NmEcu_EcuInstance_ID" }));
                    }
                    // Typed NULL empties the column that otherwise holds the target id.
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
        m_dbIsSetEcuInstance = false;
    }

    /**
     * Loads the EcuInstance reference for all NmEcu rows in one joined query. Each returned pair
     * carries the referring NmEcu id and the loaded EcuInstance, and the target is assigned
     * straight to that NmEcu's field, bypassing setEcuInstance so no update is issued.
     */
    protected void dbLoadEcuInstance(boolean recurse) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 0 of the NmEcu type marks this relation as loaded for every NmEcu in this
                // cache, not just this one, so later calls on any of them skip the query unless
                // recurse is true.
                if (recurse || !cache.isLoaded(dbGetType(), 0)) {
                    List<String> dbLoadAttributesEcuInstance = Arrays.asList(new String[] {
                        "category", "uuid", "shortName", "wakeUpOverBusSupported", "diagnosticAddress", "sleepModeSupported",
                        "comConfigurationTxTimeBase", "comConfigurationRxTimeBase", "comConfigurationGwTimeBase",
                        "comEnableMDTForCyclicTransmission", "pncPrepareSleepTimer", "pnResetTime",
                        "ethSwitchPortGroupDerivation", "v2xSupported", "pncSynchronousWakeup", "pncNmRequest"
                    });
                    PreparedStatement query = accessor.getPreparedStatement("NmEcu_dbLoadEcuInstance");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("NmEcu_dbLoadEcuInstance", accessor
                                    .createSelectIdsFromJoin("SYS2_EcuInstance", "ID", null, "SYS2_NmEcu", "ID",
                                                             "NmEcu_EcuInstance_ID", dbLoadAttributesEcuInstance
                                                                     .toArray(new String[dbLoadAttributesEcuInstance
                                                                             .size()])));
                        }
                        // Collects (referring NmEcu id, EcuInstance) pairs; the set the loader
                        // returns is not needed beyond them.
                        List<Pair<Long, IEcuInstance>> referencedIds = new ArrayList<>();
                        EcuInstance.dbClassLoadEcuInstance(m_tresosDB, query, dbLoadAttributesEcuInstance, recurse,
                                                           referencedIds);
                        // This entity's reference is reset before distribution, so it ends up null
                        // when no pair names its id.
                        m_ecuInstance = null;
                        boolean nmEcuClassLoaded = false;
                        for (Pair<Long, IEcuInstance> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            INmEcu other = (INmEcu)cache.getEntity(dbGetType(), id);
                            // A referring NmEcu missing from the cache triggers one load of the
                            // whole NmEcu table, then the lookup is retried; the flag limits this
                            // to one full load per pass even when several ids are missing, and an
                            // id still not found is skipped.
                            if (other == null && !nmEcuClassLoaded) {
                                dbClassLoadNmEcu(m_tresosDB, false);
                                nmEcuClassLoaded = true;
                                other = (INmEcu)cache.getEntity(dbGetType(), id);
                            }
                            // The instanceof test also filters out a null lookup; the flag is set
                            // because the column is known to hold this target.
                            if (other instanceof NmEcu) {
                                ((NmEcu)other).m_ecuInstance = referencedId.getLast();
                                ((NmEcu)other).m_dbIsSetEcuInstance = true;
                            }
                        }
                        // The slot is marked only when the query did not throw, so a failed load
                        // is retried on the next call.
                        cache.setLoaded(dbGetType(), 0);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Re-sends the link on a save pass; with the flag already set only the persistence checks run
     * and no SQL is issued.
     */
    protected void dbSaveEcuInstance(int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            if (m_ecuInstance != null) {
                dbSetEcuInstance(m_ecuInstance, ref);
            }
        }
    }

    protected void setBusSpecificNmEcu_(IBusspecificNmEcu busSpecificNmEcu) {
        setBusSpecificNmEcu(busSpecificNmEcu);
    }

    /**
     * Casts to AbstractBusspecificNmEcu, the class whose nonRecursive methods the setters below
     * call.
     */
    protected AbstractBusspecificNmEcu getBusSpecificNmEcu_() {
        dbLoadBusSpecificNmEcu(false);
        return (AbstractBusspecificNmEcu)m_busSpecificNmEcu;
    }

    /**
     * Public setter for the owned bus-specific child. After loading and the duplicate check, the
     * link is delegated to the child: a new child is told its NmEcu is this entity, and clearing
     * tells the current child its NmEcu is null. This method does not assign m_busSpecificNmEcu
     * itself; the field changes only in nonRecursiveSetBusSpecificNmEcu or a loader.
     */
    @Override
    public void setBusSpecificNmEcu(IBusspecificNmEcu busSpecificNmEcu) throws TresosDBException {
        dbLoadBusSpecificNmEcu(false);
        if (m_busSpecificNmEcu == busSpecificNmEcu)
            return;
        checkSetBusSpecificNmEcu(busSpecificNmEcu);
        // Null with no current child is caught by the identity check above, so the cast here
        // always has a current child.
        if (busSpecificNmEcu == null) {
            ((AbstractBusspecificNmEcu)m_busSpecificNmEcu).nonRecursiveSetNmEcu(null);
        }
        else {
            ((AbstractBusspecificNmEcu)busSpecificNmEcu).nonRecursiveSetNmEcu(this);
        }
    }

    /**
     * Updates this side of the link only: assigns the field and, for a non-null child, saves the
     * child when needed and writes this id into its foreign-key column. Clearing to null writes no
     * column from this side.
     */
    public void nonRecursiveSetBusSpecificNmEcu(IBusspecificNmEcu busSpecificNmEcu) throws TresosDBException {
        dbLoadBusSpecificNmEcu(false);
        if (m_busSpecificNmEcu == busSpecificNmEcu)
            return;
        m_busSpecificNmEcu = busSpecificNmEcu;
        // A transient child is saved before linking so its row exists before its foreign key is
        // written.
        if (m_busSpecificNmEcu != null) {
            dbSetBusSpecificNmEcu(m_busSpecificNmEcu);
        }
        // The short-name cache is cleared because the set of named children has changed.
        clearShortNameCache();
    }

    /**
     * Three rules for a new child: a child attached to a database but without a parent is a root
     * and cannot be adopted; both sides must share a database when both have one; and an
     * identifiable child must pass checkAddNewShortNameChild against this entity's other children.
     */
    private void checkSetBusSpecificNmEcu(IBusspecificNmEcu busSpecificNmEcu) throws TresosDBException {
        if (busSpecificNmEcu == null)
            return;
        IClassEntity parent = ((IClassEntity)busSpecificNmEcu).modelGetParent();
        if (busSpecificNmEcu.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && busSpecificNmEcu.dbGetTresosDB() != null && dbGetTresosDB() != busSpecificNmEcu
                .dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        if (busSpecificNmEcu instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)busSpecificNmEcu);
        }
    }

    protected void unsetAllBusSpecificNmEcu() throws TresosDBException {
        setBusSpecificNmEcu(null);
    }

    @Override
    public IBusspecificNmEcu getBusSpecificNmEcu() throws TresosDBException {
        dbLoadBusSpecificNmEcu(false);
        return m_busSpecificNmEcu;
    }

    @Override
    public IBusspecificNmEcu getValidBusSpecificNmEcu() throws TresosDBException {
        if (!isBusSpecificNmEcuValid())
            throw newInvalidQueryException("BusSpecificNmEcu");
        return getBusSpecificNmEcu();
    }

    @Override
    public boolean isBusSpecificNmEcuValid() throws TresosDBException {
        dbLoadBusSpecificNmEcu(false);
        return m_busSpecificNmEcu != null;
    }

    @Override
    public boolean isBusSpecificNmEcuOptional() {
        return true;
    }

    private void dbSetBusSpecificNmEcu(IBusspecificNmEcu busSpecificNmEcu) throws TresosDBException {
        dbSetBusSpecificNmEcu(busSpecificNmEcu, DB_SAVE_BOTH);
    }

    /**
     * Makes sure the child row exists before linking: a transient child is saved into this
     * database with the given ref, and a persistent one is saved again only on the association
     * pass so its own links are written. Then this id is written into the child's
     * BusspecificNmEcu_NmEcu_ID column; no flag guards this update, so each call issues it.
     */
    private void dbSetBusSpecificNmEcu(IBusspecificNmEcu busSpecificNmEcu, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!busSpecificNmEcu.dbIsPersistent()) {
                    ((IPersistentEntity)busSpecificNmEcu).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)busSpecificNmEcu).dbSave(m_tresosDB, ref);
                }
                long otherId = busSpecificNmEcu.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("NmEcu_dbSetBusSpecificNmEcu");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("NmEcu_dbSetBusSpecificNmEcu", accessor
                                .createUpdateRow("SYS2_BusspecificNmEcu", "ID", null, new String[] {
                                    "BusspecificNmEcu_NmEcu_ID"
                                }));
                    }
                    // The column lives on the child table, so parameter 1 is this id and parameter
                    // 2 selects the child row, the reverse of the EcuInstance update.
                    query.setLong(1, m_dbId);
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

    /**
     * Same one-query, all-NmEcu pattern as the EcuInstance loader, under cache slot 1. The select
     * reads child rows by their BusspecificNmEcu_NmEcu_ID column together with
     * BusspecificNmEcu_Type, the abstract class loader builds the children, and each pair names
     * the owning NmEcu by id.
     */
    protected void dbLoadBusSpecificNmEcu(boolean recurse) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 1)) {
                    List<String> dbLoadAttributesBusSpecificNmEcu = Arrays
                            .asList(new String[] {
                                "nmRepeatMsgIndicationEnabled", "nmHwVoteEnabled", "nmMainFunctionAcrossFrCycle",
                                "nmRepeatMessageBitEnable", "nmRepeatMsgIndicationEnabled", "nmSynchronizationPointEnabled"
                            });
                    PreparedStatement query = accessor.getPreparedStatement("NmEcu_dbLoadBusSpecificNmEcu");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("NmEcu_dbLoadBusSpecificNmEcu",
                                                                     accessor
                                                                             .createSelectRow("SYS2_BusspecificNmEcu",
                                                                                              "ID", "BusspecificNmEcu_Type",
                                                                                              "BusspecificNmEcu_NmEcu_ID",
                                                                                              dbLoadAttributesBusSpecificNmEcu
                                                                                                      .toArray(new String[dbLoadAttributesBusSpecificNmEcu
                                                                                                              .size()])));
                        }
                        List<Pair<Long, IBusspecificNmEcu>> referencedIds = new ArrayList<>();
                        AbstractBusspecificNmEcu.dbClassLoadAbstractBusspecificNmEcu(m_tresosDB, query,
                                                                                     dbLoadAttributesBusSpecificNmEcu,
                                                                                     recurse, referencedIds);
                        // Reset before distribution so this entity ends with null when no child
                        // row points at it; when several rows point at the same NmEcu, the last
                        // pair wins.
                        m_busSpecificNmEcu = null;
                        boolean nmEcuClassLoaded = false;
                        for (Pair<Long, IBusspecificNmEcu> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            INmEcu other = (INmEcu)cache.getEntity(dbGetType(), id);
                            if (other == null && !nmEcuClassLoaded) {
                                dbClassLoadNmEcu(m_tresosDB, false);
                                nmEcuClassLoaded = true;
                                other = (INmEcu)cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof NmEcu) {
                                ((NmEcu)other).m_busSpecificNmEcu = referencedId.getLast();
                            }
                        }
                        cache.setLoaded(dbGetType(), 1);
                        clearShortNameCache();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Called from dbSave on both passes: with DB_SAVE_ENTITY a transient child is inserted, and
     * with DB_SAVE_ASSOCIATIONS the child is saved again for its own links; the foreign key is
     * written in both cases.
     */
    protected void dbSaveBusSpecificNmEcu(int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            if (m_busSpecificNmEcu != null) {
                dbSetBusSpecificNmEcu(m_busSpecificNmEcu, ref);
            }
        }
    }

    protected void setNmCoordinator_(INmCoordinator nmCoordinator) {
        setNmCoordinator(nmCoordinator);
    }

    protected NmCoordinator getNmCoordinator_() {
        dbLoadNmCoordinator(false);
        return (NmCoordinator)m_nmCoordinator;
    }

    /**
     * Mirrors setBusSpecificNmEcu for the coordinator: the link is delegated to
     * NmCoordinator.nonRecursiveSetNmEcu, and this side's field changes only in
     * nonRecursiveSetNmCoordinator or the loader.
     */
    @Override
    public void setNmCoordinator(INmCoordinator nmCoordinator) throws TresosDBException {
        dbLoadNmCoordinator(false);
        if (m_nmCoordinator == nmCoordinator)
            return;
        checkSetNmCoordinator(nmCoordinator);
        if (nmCoordinator == null) {
            ((NmCoordinator)m_nmCoordinator).nonRecursiveSetNmEcu(null);
        }
        else {
            ((NmCoordinator)nmCoordinator).nonRecursiveSetNmEcu(this);
        }
    }

    /**
     * Assigns the field and, for a non-null coordinator, saves it when needed and writes this id
     * into its NmCoordinator_NmEcu_ID column; clearing writes no SQL from this side.
     */
    public void nonRecursiveSetNmCoordinator(INmCoordinator nmCoordinator) throws TresosDBException {
        dbLoadNmCoordinator(false);
        if (m_nmCoordinator == nmCoordinator)
            return;
        m_nmCoordinator = nmCoordinator;
        if (m_nmCoordinator != null) {
            dbSetNmCoordinator(m_nmCoordinator);
        }
        clearShortNameCache();
    }

    /**
     * Same root, same-database and short-name rules as the bus-specific child check.
     */
    private void checkSetNmCoordinator(INmCoordinator nmCoordinator) throws TresosDBException {
        if (nmCoordinator == null)
            return;
        IClassEntity parent = ((IClassEntity)nmCoordinator).modelGetParent();
        if (nmCoordinator.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && nmCoordinator.dbGetTresosDB() != null && dbGetTresosDB() != nmCoordinator
                .dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        if (nmCoordinator instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)nmCoordinator);
        }
    }

    protected void unsetAllNmCoordinator() throws TresosDBException {
        setNmCoordinator(null);
    }

    @Override
    public INmCoordinator getNmCoordinator() throws TresosDBException {
        dbLoadNmCoordinator(false);
        return m_nmCoordinator;
    }

    @Override
    public INmCoordinator getValidNmCoordinator() throws TresosDBException {
        if (!isNmCoordinatorValid())
            throw newInvalidQueryException("NmCoordinator");
        return getNmCoordinator();
    }

    @Override
    public boolean isNmCoordinatorValid() throws TresosDBException {
        dbLoadNmCoordinator(false);
        return m_nmCoordinator != null;
    }

    @Override
    public boolean isNmCoordinatorOptional() {
        return true;
    }

    private void dbSetNmCoordinator(INmCoordinator nmCoordinator) throws TresosDBException {
        dbSetNmCoordinator(nmCoordinator, DB_SAVE_BOTH);
    }

    /**
     * Same save-then-link order as for the bus-specific child, targeting SYS2_NmCoordinator; the
     * update runs on every call.
     */
    private void dbSetNmCoordinator(INmCoordinator nmCoordinator, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!nmCoordinator.dbIsPersistent()) {
                    ((IPersistentEntity)nmCoordinator).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)nmCoordinator).dbSave(m_tresosDB, ref);
                }
                long otherId = nmCoordinator.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("NmEcu_dbSetNmCoordinator");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("NmEcu_dbSetNmCoordinator", accessor
                                .createUpdateRow("SYS2_NmCoordinator", "ID", null, new String[] {
                                    "NmCoordinator_NmEcu_ID"
                                }));
                    }
                    query.setLong(1, m_dbId);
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

    /**
     * Loads coordinators for all NmEcu rows under cache slot 2; this entity is reset to null
     * first, and when several coordinator rows name the same NmEcu the last pair wins.
     */
    protected void dbLoadNmCoordinator(boolean recurse) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 2)) {
                    List<String> dbLoadAttributesNmCoordinator = Arrays
                            .asList(new String[] {
                                "INDEX_", "nmShutdownDelayTimer", "nmActiveCoordinator", "nmGlobalCoordinatorTime",
                                "nmCoordSyncSupport"
                            });
                    PreparedStatement query = accessor.getPreparedStatement("NmEcu_dbLoadNmCoordinator");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("NmEcu_dbLoadNmCoordinator", accessor
                                    .createSelectRow("SYS2_NmCoordinator", "ID", null, "NmCoordinator_NmEcu_ID",
                                                     dbLoadAttributesNmCoordinator.toArray(new String[dbLoadAttributesNmCoordinator
                                                             .size()])));
                        }
                        List<Pair<Long, INmCoordinator>> referencedIds = new ArrayList<>();
                        NmCoordinator.dbClassLoadNmCoordinator(m_tresosDB, query, dbLoadAttributesNmCoordinator, recurse,
                                                               referencedIds);
                        m_nmCoordinator = null;
                        boolean nmEcuClassLoaded = false;
                        for (Pair<Long, INmCoordinator> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            INmEcu other = (INmEcu)cache.getEntity(dbGetType(), id);
                            if (other == null && !nmEcuClassLoaded) {
                                dbClassLoadNmEcu(m_tresosDB, false);
                                nmEcuClassLoaded = true;
                                other = (INmEcu)cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof NmEcu) {
                                ((NmEcu)other).m_nmCoordinator = referencedId.getLast();
                            }
                        }
                        cache.setLoaded(dbGetType(), 2);
                        clearShortNameCache();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    protected void dbSaveNmCoordinator(int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            if (m_nmCoordinator != null) {
                dbSetNmCoordinator(m_nmCoordinator, ref);
            }
        }
    }

    protected void setNmConfig_(INmConfig nmConfig) {
        setNmConfig(nmConfig);
    }

    protected NmConfig getNmConfig_() {
        dbLoadNmConfig(false);
        return (NmConfig)m_nmConfig;
    }

    /**
     * Sets or clears the parent after the root and database checks. Unlike the child setters, the
     * work happens on this side in nonRecursiveSetNmConfig, which also updates the parent's list.
     */
    @Override
    public void setNmConfig(INmConfig nmConfig) throws TresosDBException {
        dbLoadNmConfig(false);
        if (m_nmConfig == nmConfig)
            return;
        checkSetNmConfig(nmConfig);
        nonRecursiveSetNmConfig(nmConfig);
    }

    /**
     * Moves this entity between parents: it is first removed from the old NmConfig's list; when
     * clearing, its row is deleted through dbUnsetNmConfig and the database detached; when
     * setting, it joins the new parent's list and takes the parent's database, which dbSetTresosDB
     * passes on to the owned children. Moving from config A to config B, for example, removes it
     * from A and adds it to B without deleting the row.
     */
    public void nonRecursiveSetNmConfig(INmConfig nmConfig) throws TresosDBException {
        dbLoadNmConfig(false);
        if (m_nmConfig == nmConfig)
            return;
        INmConfig old = m_nmConfig;
        // Only a concrete NmConfig is told to drop this entity; other INmConfig implementations
        // are left unchanged.
        if (old instanceof NmConfig)
            ((NmConfig)old).nonRecursiveRemoveNmIfEcu(this);
        // Clearing the parent deletes this entity's row, so an NmEcu removed from its NmConfig
        // does not stay in the table. The field is nulled before dbUnsetNmConfig so the nested
        // dbDelete, whose unsetAllNmConfig reads the field, finds no parent and returns early.
        if (nmConfig == null) {
            m_nmConfig = null;
            dbUnsetNmConfig(old);
            this.dbSetTresosDB(null);
        }
        m_nmConfig = nmConfig;
        if (m_nmConfig != null) {
            if (m_nmConfig instanceof NmConfig)
                ((NmConfig)m_nmConfig).nonRecursiveAddNmIfEcu(this);
            // The database comes from the parent, so attaching a transient NmEcu to a persistent
            // NmConfig gives it and its owned children that database.
            this.dbSetTresosDB(m_nmConfig.dbGetTresosDB());
            dbSetNmConfig(m_nmConfig);
        }
    }

    /**
     * A persistent entity with no parent counts as a root and cannot be given one, and a parent in
     * another database is refused; clearing with null skips both checks.
     */
    private void checkSetNmConfig(INmConfig nmConfig) throws TresosDBException {
        if (nmConfig == null)
            return;
        if (dbGetTresosDB() != null && !this.modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        if (dbGetTresosDB() != null && nmConfig.dbGetTresosDB() != null && dbGetTresosDB() != nmConfig.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    protected void unsetAllNmConfig() throws TresosDBException {
        setNmConfig(null);
    }

    @Override
    public INmConfig getNmConfig() throws TresosDBException {
        dbLoadNmConfig(false);
        return m_nmConfig;
    }

    @Override
    public INmConfig getValidNmConfig() throws TresosDBException {
        if (!isNmConfigValid())
            throw newInvalidQueryException("NmConfig");
        return getNmConfig();
    }

    /**
     * Goes through getNmConfig, so validity reflects the stored parent after loading.
     */
    @Override
    public boolean isNmConfigValid() throws TresosDBException {
        return getNmConfig() != null;
    }

    @Override
    public boolean isNmConfigOptional() {
        return true;
    }

    private void dbSetNmConfig(INmConfig nmConfig) throws TresosDBException {
        dbSetNmConfig(nmConfig, DB_SAVE_BOTH);
    }

    private void dbSetNmConfig(INmConfig nmConfig, int ref) throws TresosDBException {
        return;
    }

    /**
     * Detaching from the parent is carried out by deleting this entity; the argument is not used.
     */
    private void dbUnsetNmConfig(INmConfig nmConfig) {
        dbDelete();
    }

    /**
     * Loads the parent for all NmEcu rows through a join on NmConfig_NmIfEcu_ID under cache slot
     * 3; each pair's first value is the NmEcu id, and this entity's field is reset first so an
     * entity with no matching parent reads null.
     */
    protected void dbLoadNmConfig(boolean recurse) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 3)) {
                    List<String> dbLoadAttributesNmConfig = Arrays.asList(new String[] {
                        "category", "uuid", "shortName"
                    });
                    PreparedStatement query = accessor.getPreparedStatement("NmEcu_dbLoadNmConfig");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("NmEcu_dbLoadNmConfig", accessor
                                    .createSelectIdsFromJoin("SYS2_NmConfig", "ID", null, "SYS2_NmEcu", "ID",
                                                             "NmConfig_NmIfEcu_ID", dbLoadAttributesNmConfig
                                                                     .toArray(new String[dbLoadAttributesNmConfig
                                                                             .size()])));
                        }
                        List<Pair<Long, INmConfig>> referencedIds = new ArrayList<>();
                        NmConfig.dbClassLoadNmConfig(m_tresosDB, query, dbLoadAttributesNmConfig, recurse, referencedIds);
                        m_nmConfig = null;
                        boolean nmEcuClassLoaded = false;
                        for (Pair<Long, INmConfig> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            INmEcu other = (INmEcu)cache.getEntity(dbGetType(), id);
                            if (other == null && !nmEcuClassLoaded) {
                                dbClassLoadNmEcu(m_tresosDB, false);
                                nmEcuClassLoaded = true;
                                other = (INmEcu)cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof NmEcu) {
                                ((NmEcu)other).m_nmConfig = referencedId.getLast();
                            }
                        }
                        cache.setLoaded(dbGetType(), 3);
                        clearShortNameCache();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    protected void dbSaveNmConfig(int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            if (m_nmConfig != null) {
                dbSetNmConfig(m_nmConfig, ref);
            }
        }
    }

    /**
     * Replaces the whole set: current members are removed one by one, then the new ones added
     * through the public add so each goes through the usual checks and link writes. The current
     * set is copied first because getBusDependentNmEcus returns an unmodifiable view of the live
     * set, which the removals change.
     */
    protected void setBusDependentNmEcus_(Set<IBusspecificNmEcu> busDependentNmEcus) {
        Set<? extends IBusspecificNmEcu> entities = getBusDependentNmEcus();
        if (entities != null) {
            for (IBusspecificNmEcu entity : new ArrayList<IBusspecificNmEcu>(entities))
                removeBusDependentNmEcu(entity);
        }
        if (busDependentNmEcus != null) {
            for (IBusspecificNmEcu entity : busDependentNmEcus)
                addBusDependentNmEcu(entity);
        }
    }

    /**
     * Returns the live set cast to the concrete element type through Object, so callers inside the
     * model see additions and removals without copying; the elements are not checked.
     */
    protected LinkedHashSet<AbstractBusspecificNmEcu> getBusDependentNmEcus_() {
        dbLoadBusDependentNmEcu(false);
        Object result = m_busDependentNmEcus;
        return (LinkedHashSet<AbstractBusspecificNmEcu>)result;
    }

    /**
     * Null is rejected and members already present are skipped; otherwise, after the checks, the
     * child is told its owning NmEcu is this entity, and this set is updated only through
     * nonRecursiveAddBusDependentNmEcu.
     */
    @Override
    public void addBusDependentNmEcu(IBusspecificNmEcu busDependentNmEcu) throws TresosDBException {
        Assert.assertNotNull("busDependentNmEcu", busDependentNmEcu);
        dbLoadBusDependentNmEcu(false);
        // The load leaves a non-null set, so contains can be called directly.
        if (m_busDependentNmEcus.contains(busDependentNmEcu))
            return;
        checkAddBusDependentNmEcu(busDependentNmEcu);
        ((AbstractBusspecificNmEcu)busDependentNmEcu).nonRecursiveSetNmEcuOfBusDependentNmEcu(this);
    }

    /**
     * Adds without checks and writes the link; a second add of the same child leaves the
     * LinkedHashSet unchanged, and the tracking set in dbSetBusDependentNmEcu keeps the update
     * from repeating once it succeeded.
     */
    public void nonRecursiveAddBusDependentNmEcu(IBusspecificNmEcu busDependentNmEcu) throws TresosDBException {
        dbLoadBusDependentNmEcu(false);
        m_busDependentNmEcus.add(busDependentNmEcu);
        dbSetBusDependentNmEcu(busDependentNmEcu);
        clearShortNameCache();
    }

    private void checkAddBusDependentNmEcu(IBusspecificNmEcu busDependentNmEcu) throws TresosDBException {
        if (busDependentNmEcu == null)
            return;
        IClassEntity parent = ((IClassEntity)busDependentNmEcu).modelGetParent();
        if (busDependentNmEcu.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && busDependentNmEcu.dbGetTresosDB() != null && dbGetTresosDB() != busDependentNmEcu
                .dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        if (busDependentNmEcu instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)busDependentNmEcu);
        }
    }

    /**
     * Removes from this set first, then clears the child's owner and finally the column; because
     * the element is already gone when setNmEcuOfBusDependentNmEcu(null) runs, a call back into
     * nonRecursiveRemoveBusDependentNmEcu finds nothing to do. Removing a non-member does nothing.
     */
    @Override
    public void removeBusDependentNmEcu(IBusspecificNmEcu busDependentNmEcu) throws TresosDBException {
        Assert.assertNotNull("busDependentNmEcu", busDependentNmEcu);
        dbLoadBusDependentNmEcu(false);
        if (m_busDependentNmEcus.contains(busDependentNmEcu)) {
            m_busDependentNmEcus.remove(busDependentNmEcu);
            busDependentNmEcu.setNmEcuOfBusDependentNmEcu(null);
            dbUnsetBusDependentNmEcu(busDependentNmEcu);
            clearShortNameCache();
        }
    }

    /**
     * Removal on this side only, with no call back into the child.
     */
    public void nonRecursiveRemoveBusDependentNmEcu(IBusspecificNmEcu busDependentNmEcu) throws TresosDBException {
        Assert.assertNotNull("busDependentNmEcu", busDependentNmEcu);
        dbLoadBusDependentNmEcu(false);
        if (m_busDependentNmEcus.contains(busDependentNmEcu)) {
            m_busDependentNmEcus.remove(busDependentNmEcu);
            dbUnsetBusDependentNmEcu(busDependentNmEcu);
            clearShortNameCache();
        }
    }

    /**
     * Clears every link during dbDelete. The loop walks a copy because the child's setter may call
     * back into this class and change the live set; the set is then emptied in one step.
     */
    protected void unsetAllBusDependentNmEcu() throws TresosDBException {
        dbLoadBusDependentNmEcu(false);
        if (m_busDependentNmEcus == null)
            return;
        for (IBusspecificNmEcu busDependentNmEcu : new ArrayList<IBusspecificNmEcu>(m_busDependentNmEcus)) {
            busDependentNmEcu.setNmEcuOfBusDependentNmEcu(null);
            dbUnsetBusDependentNmEcu(busDependentNmEcu);
        }
        m_busDependentNmEcus.clear();
        clearShortNameCache();
    }

    /**
     * Read-only view of the live set: it reflects later changes, and writing through it throws
     * UnsupportedOperationException.
     */
    @Override
    public Set<? extends IBusspecificNmEcu> getBusDependentNmEcus() throws TresosDBException {
        dbLoadBusDependentNmEcu(false);
        return Collections.unmodifiableSet(m_busDependentNmEcus);
    }

    @Override
    public boolean isBusDependentNmEcuOptional() {
        return true;
    }

    private void dbSetBusDependentNmEcu(IBusspecificNmEcu busDependentNmEcu) throws TresosDBException {
        dbSetBusDependentNmEcu(busDependentNmEcu, DB_SAVE_BOTH);
    }

    /**
     * Children whose BusspecificNmEcu_NmEcuOfBusDependentNmEcu_ID column is known to hold this id,
     * from a successful update or from the loader. It lets repeated saves skip the update and
     * tells dbUnsetBusDependentNmEcu whether a NULL write is needed.
     */
    private HashSet<IBusspecificNmEcu> m_dbIsSetBusDependentNmEcus = new HashSet<>(4);

    /**
     * Saves a transient child into this database first so it has an id, re-saves a persistent one
     * only on the association pass, then writes this id into its column once per child as recorded
     * in m_dbIsSetBusDependentNmEcus.
     */
    private void dbSetBusDependentNmEcu(IBusspecificNmEcu busDependentNmEcu, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!busDependentNmEcu.dbIsPersistent()) {
                    ((IPersistentEntity)busDependentNmEcu).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)busDependentNmEcu).dbSave(m_tresosDB, ref);
                }
                // The tracking set, not the database, decides whether the update is issued.
                if (!m_dbIsSetBusDependentNmEcus.contains(busDependentNmEcu)) {
                    long otherId = busDependentNmEcu.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("NmEcu_dbSetBusDependentNmEcu");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("NmEcu_dbSetBusDependentNmEcu", accessor
                                    .createUpdateRow("SYS2_BusspecificNmEcu", "ID", null, new String[] {
                                        "BusspecificNmEcu_NmEcuOfBusDependentNmEcu_ID"
                                    }));
                        }
                        // Parameter 1 is this id as the new column value; parameter 2 selects the
                        // child row.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetBusDependentNmEcus.add(busDependentNmEcu);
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
     * Writes NULL only when both rows exist and the link was recorded; the child leaves the
     * tracking set in every case, so a later re-add writes the column again.
     */
    private void dbUnsetBusDependentNmEcu(IBusspecificNmEcu busDependentNmEcu) {
        if (this.dbIsPersistent() && busDependentNmEcu.dbIsPersistent() && m_dbIsSetBusDependentNmEcus
                .contains(busDependentNmEcu)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = busDependentNmEcu.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("NmEcu_dbSetBusDependentNmEcu");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("NmEcu_dbSetBusDependentNmEcu", accessor
                                .createUpdateRow("SYS2_BusspecificNmEcu", "ID", null, new String[] {
                                    "BusspecificNmEcu_NmEcuOfBusDependentNmEcu_ID"
                                }));
                    }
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
        // Removing the child from the tracking set even when no SQL ran keeps the set in step with
        // the in-memory membership.
        m_dbIsSetBusDependentNmEcus.remove(busDependentNmEcu);
    }

    /**
     * Unlike the single-valued loaders, this one appends to each owning NmEcu's set instead of
     * resetting it, and records every pair in the tracking set. With slot 4 loaded and recurse
     * false it only makes sure the set exists; with recurse true this entity's set is discarded
     * and rebuilt, while other NmEcus' sets are added to and the LinkedHashSet ignores members
     * already there.
     */
    protected void dbLoadBusDependentNmEcu(boolean recurse) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 4 marks the bus-dependent relation as loaded for every NmEcu in this cache.
                if (cache.isLoaded(dbGetType(), 4)) {
                    if (!recurse) {
                        if (m_busDependentNmEcus == null)
                            m_busDependentNmEcus = new LinkedHashSet<>();
                        return;
                    }
                    // With recurse true the set is dropped so the reload rebuilds it from the
                    // table.
                    m_busDependentNmEcus = null;
                }
                List<String> dbLoadAttributesBusDependentNmEcu = Arrays
                        .asList(new String[] {
                            "nmRepeatMsgIndicationEnabled", "nmHwVoteEnabled", "nmMainFunctionAcrossFrCycle",
                            "nmRepeatMessageBitEnable", "nmRepeatMsgIndicationEnabled", "nmSynchronizationPointEnabled"
                        });
                PreparedStatement query = accessor.getPreparedStatement("NmEcu_dbLoadBusDependentNmEcu");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("NmEcu_dbLoadBusDependentNmEcu",
                                                                 accessor
                                                                         .createSelectRow("SYS2_BusspecificNmEcu", "ID",
                                                                                          "BusspecificNmEcu_Type",
                                                                                          "BusspecificNmEcu_NmEcuOfBusDependentNmEcu_ID",
                                                                                          dbLoadAttributesBusDependentNmEcu
                                                                                                  .toArray(new String[dbLoadAttributesBusDependentNmEcu
                                                                                                          .size()])));
                    }
                    List<Pair<Long, IBusspecificNmEcu>> referencedIds = new ArrayList<>();
                    AbstractBusspecificNmEcu.dbClassLoadAbstractBusspecificNmEcu(m_tresosDB, query,
                                                                                 dbLoadAttributesBusDependentNmEcu,
                                                                                 recurse, referencedIds);
                    boolean nmEcuClassLoaded = false;
                    for (Pair<Long, IBusspecificNmEcu> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        INmEcu other = (INmEcu)cache.getEntity(dbGetType(), id);
                        if (other == null && !nmEcuClassLoaded) {
                            dbClassLoadNmEcu(m_tresosDB, false);
                            nmEcuClassLoaded = true;
                            other = (INmEcu)cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof NmEcu) {
                            // Another NmEcu's set is created on demand, since that NmEcu may never
                            // have been loaded itself.
                            if (((NmEcu)other).m_busDependentNmEcus == null)
                                ((NmEcu)other).m_busDependentNmEcus = new LinkedHashSet<>();
                            ((NmEcu)other).m_busDependentNmEcus.add(referencedId.getLast());
                            ((NmEcu)other).m_dbIsSetBusDependentNmEcus.add(referencedId.getLast());
                        }
                    }
                    cache.setLoaded(dbGetType(), 4);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Runs for transient entities and after failed queries too, so add and remove calls on a
        // never-saved NmEcu find an empty set instead of null.
        synchronized (this) {
            if (m_busDependentNmEcus == null)
                m_busDependentNmEcus = new LinkedHashSet<>();
        }
    }

    /**
     * Writes each child link on the given pass; when the set was never created there is nothing to
     * save and an empty set is installed.
     */
    protected void dbSaveBusDependentNmEcu(int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            if (m_busDependentNmEcus != null) {
                for (IBusspecificNmEcu o : m_busDependentNmEcus)
                    dbSetBusDependentNmEcu(o, ref);
            } else
                m_busDependentNmEcus = new LinkedHashSet<>();
        }
    }

    /**
     * Types that may contain an NmEcu in the model; modelGetParent looks only at the NmConfig.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, INmConfig.class);
    }

    /**
     * The parent is resolved through getNmConfig, which may run the parent loader; with no
     * NmConfig the entity has no parent.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity)this.getNmConfig();
        if (parent != null)
            return parent;
        return null;
    }

    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Creates an empty transient instance through the protected constructor, with a fresh UUID.
     */
    @Override
    public IClassEntity newInstance() {
        return new NmEcu();
    }

    /**
     * Maps a child object to its role name by identity; the bus-specific slot is tested before the
     * bus-dependent set, so an object in both reports busSpecificNmEcu. Anything else, the
     * EcuInstance reference included, yields null.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        if (entity instanceof IBusspecificNmEcu && this.getBusSpecificNmEcu() == entity)
            return "busSpecificNmEcu";
        if (entity instanceof INmCoordinator && this.getNmCoordinator() == entity)
            return "nmCoordinator";
        if (entity instanceof IBusspecificNmEcu && this.getBusDependentNmEcus().contains(entity))
            return "busDependentNmEcu";
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    /**
     * The child role names are built once into a shared unmodifiable list; the role switches below
     * accept exactly these three names.
     */
    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList("busSpecificNmEcu", "nmCoordinator", "busDependentNmEcu");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Collects children in a fixed order: bus-specific, coordinator, then the bus-dependent set in
     * insertion order. The reference and the parent are not included.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity busSpecificNmEcu = (IClassEntity)this.getBusSpecificNmEcu();
        if (busSpecificNmEcu != null)
            results.add(busSpecificNmEcu);
        IClassEntity nmCoordinator = (IClassEntity)this.getNmCoordinator();
        if (nmCoordinator != null)
            results.add(nmCoordinator);
        // The internal live set is used rather than the unmodifiable view; addAll copies its
        // members, so later changes do not show in the returned list.
        results.addAll(this.getBusDependentNmEcus_());
        return results;
    }

    /**
     * Same children filtered by role; an unknown name throws TresosDBException with
     * CODE_INVALID_TYPE instead of returning an empty list.
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "busSpecificNmEcu":
            IClassEntity busSpecificNmEcu = (IClassEntity)this.getBusSpecificNmEcu();
            if (busSpecificNmEcu != null)
                results.add(busSpecificNmEcu);
            break;
        case "nmCoordinator":
            IClassEntity nmCoordinator = (IClassEntity)this.getNmCoordinator();
            if (nmCoordinator != null)
                results.add(nmCoordinator);
            break;
        case "busDependentNmEcu":
            results.addAll(this.getBusDependentNmEcus_());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    /**
     * Generic add by role name: the child's interface type is checked first, then the typed setter
     * or adder runs with all its usual checks and link writes.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        case "busSpecificNmEcu":
            if (!(child instanceof IBusspecificNmEcu))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                        + IBusspecificNmEcu.class.getSimpleName());
            this.setBusSpecificNmEcu((IBusspecificNmEcu)child);
            break;
        case "nmCoordinator":
            if (!(child instanceof INmCoordinator))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                        + INmCoordinator.class.getSimpleName());
            this.setNmCoordinator((INmCoordinator)child);
            break;
        case "busDependentNmEcu":
            if (!(child instanceof IBusspecificNmEcu))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                        + IBusspecificNmEcu.class.getSimpleName());
            this.addBusDependentNmEcu((IBusspecificNmEcu)child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Generic removal: for the single-valued roles the slot is cleared after only a type check of
     * child, without comparing it to the current value; for busDependentNmEcu only that member is
     * removed.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        case "busSpecificNmEcu":
            if (!(child instanceof IBusspecificNmEcu))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                        + IBusspecificNmEcu.class.getSimpleName());
            this.setBusSpecificNmEcu(null);
            break;
        case "nmCoordinator":
            if (!(child instanceof INmCoordinator))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                        + INmCoordinator.class.getSimpleName());
            this.setNmCoordinator(null);
            break;
        case "busDependentNmEcu":
            if (!(child instanceof IBusspecificNmEcu))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                        + IBusspecificNmEcu.class.getSimpleName());
            this.removeBusDependentNmEcu((IBusspecificNmEcu)child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Tells generic clients the cardinality of each role: the two single children versus the
     * bus-dependent set. The next two switches report no role as splitable or ordered.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        case "busSpecificNmEcu":
            return true;
        case "nmCoordinator":
            return true;
        case "busDependentNmEcu":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        case "busSpecificNmEcu":
            return false;
        case "nmCoordinator":
            return false;
        case "busDependentNmEcu":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        case "busSpecificNmEcu":
            return false;
        case "nmCoordinator":
            return false;
        case "busDependentNmEcu":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    private static List<String> s_modelReferenceNames = null;

    /**
     * Declared child interface per role, so generic clients can check a child before
     * modelAddChild; unknown names drop out of the switch to the exception.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
        case "busSpecificNmEcu":
            return IBusspecificNmEcu.class;
        case "nmCoordinator":
            return INmCoordinator.class;
        case "busDependentNmEcu":
            return IBusspecificNmEcu.class;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

    }

    /**
     * The EcuInstance is the one reference role, kept apart from the children because it is
     * neither owned nor covered by dbSetTresosDB.
     */
    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList("ecuInstance");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Returns at most one element, the EcuInstance as an IClassEntity, after the load and
     * deleted-target checks in getEcuInstance.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (this.getEcuInstance() != null)
            results.add((IClassEntity)this.getEcuInstance());
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "ecuInstance":
            if (this.getEcuInstance() != null)
                results.add((IClassEntity)this.getEcuInstance());
            return results;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        case "ecuInstance":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        case "ecuInstance":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        case "ecuInstance":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Generic form of setEcuInstance; a non-EcuInstance argument throws before anything changes.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        case "ecuInstance":
            if (!(ref instanceof IEcuInstance))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                        + IEcuInstance.class.getSimpleName());
            this.setEcuInstance((IEcuInstance)ref);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        case "ecuInstance":
            if (!(ref instanceof IEcuInstance))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                        + IEcuInstance.class.getSimpleName());
            // Clears the reference whichever EcuInstance object is passed, once its type matches.
            this.setEcuInstance(null);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        case "ecuInstance":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        case "ecuInstance":
            return IEcuInstance.class;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    /**
     * Attribute names in the same order as the columns used by dbLoad, the insert and the update;
     * built once and shared.
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays
                    .asList("category", "uuid", "shortName", "nmRemoteSleepIndEnabled", "nmPassiveModeEnabled",
                            "nmNodeDetectionEnabled", "nmNodeIdEnabled", "nmBusSynchronizationEnabled",
                            "nmRepeatMsgIndEnabled", "nmComControlEnabled", "nmStateChangeIndEnabled",
                            "nmUserDataEnabled", "nmPduRxIndicationEnabled", "nmCycletimeMainFunction",
                            "nmMultipleChannelsEnabled");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns an empty list for an attribute without a value and a one-element list otherwise,
     * with primitives boxed; a flag set to false therefore yields [false], not an empty list.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
        case "category":
            if (this.isCategoryValid())
                results.add(this.getCategory());
            break;
        case "uuid":
            if (this.isUuidValid())
                results.add(this.getUuid());
            break;
        case "shortName":
            if (this.isShortNameValid())
                results.add(this.getShortName());
            break;
        case "nmRemoteSleepIndEnabled":
            if (this.isNmRemoteSleepIndEnabledValid())
                results.add(this.getNmRemoteSleepIndEnabled());
            break;
        case "nmPassiveModeEnabled":
            if (this.isNmPassiveModeEnabledValid())
                results.add(this.getNmPassiveModeEnabled());
            break;
        case "nmNodeDetectionEnabled":
            if (this.isNmNodeDetectionEnabledValid())
                results.add(this.getNmNodeDetectionEnabled());
            break;
        case "nmNodeIdEnabled":
            if (this.isNmNodeIdEnabledValid())
                results.add(this.getNmNodeIdEnabled());
            break;
        case "nmBusSynchronizationEnabled":
            if (this.isNmBusSynchronizationEnabledValid())
                results.add(this.getNmBusSynchronizationEnabled());
            break;
        case "nmRepeatMsgIndEnabled":
            if (this.isNmRepeatMsgIndEnabledValid())
                results.add(this.getNmRepeatMsgIndEnabled());
            break;
        case "nmComControlEnabled":
            if (this.isNmComControlEnabledValid())
                results.add(this.getNmComControlEnabled());
            break;
        case "nmStateChangeIndEnabled":
            if (this.isNmStateChangeIndEnabledValid())
                results.add(this.getNmStateChangeIndEnabled());
            break;
        case "nmUserDataEnabled":
            if (this.isNmUserDataEnabledValid())
                results.add(this.getNmUserDataEnabled());
            break;
        case "nmPduRxIndicationEnabled":
            if (this.isNmPduRxIndicationEnabledValid())
                results.add(this.getNmPduRxIndicationEnabled());
            break;
        case "nmCycletimeMainFunction":
            if (this.isNmCycletimeMainFunctionValid())
                results.add(this.getNmCycletimeMainFunction());
            break;
        case "nmMultipleChannelsEnabled":
            if (this.isNmMultipleChannelsEnabledValid())
                results.add(this.getNmMultipleChannelsEnabled());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Concatenates all valid values in name order without their names, so positions shift whenever
     * an earlier attribute is invalid; with category invalid, for example, the uuid is the first
     * element.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if (this.isCategoryValid())
            results.add(this.getCategory());
        if (this.isUuidValid())
            results.add(this.getUuid());
        if (this.isShortNameValid())
            results.add(this.getShortName());
        if (this.isNmRemoteSleepIndEnabledValid())
            results.add(this.getNmRemoteSleepIndEnabled());
        if (this.isNmPassiveModeEnabledValid())
            results.add(this.getNmPassiveModeEnabled());
        if (this.isNmNodeDetectionEnabledValid())
            results.add(this.getNmNodeDetectionEnabled());
        if (this.isNmNodeIdEnabledValid())
            results.add(this.getNmNodeIdEnabled());
        if (this.isNmBusSynchronizationEnabledValid())
            results.add(this.getNmBusSynchronizationEnabled());
        if (this.isNmRepeatMsgIndEnabledValid())
            results.add(this.getNmRepeatMsgIndEnabled());
        if (this.isNmComControlEnabledValid())
            results.add(this.getNmComControlEnabled());
        if (this.isNmStateChangeIndEnabledValid())
            results.add(this.getNmStateChangeIndEnabled());
        if (this.isNmUserDataEnabledValid())
            results.add(this.getNmUserDataEnabled());
        if (this.isNmPduRxIndicationEnabledValid())
            results.add(this.getNmPduRxIndicationEnabled());
        if (this.isNmCycletimeMainFunctionValid())
            results.add(this.getNmCycletimeMainFunction());
        if (this.isNmMultipleChannelsEnabledValid())
            results.add(this.getNmMultipleChannelsEnabled());
        return results;
    }

    /**
     * Casts to the wrapper type matching modelGetAttributeType and passes the value to the typed
     * setter, which saves at once on a persistent entity; a value of another type raises
     * ClassCastException.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "category":
            this.setCategory((String)value);
            break;
        case "uuid":
            this.setUuid((String)value);
            break;
        case "shortName":
            this.setShortName((String)value);
            break;
        case "nmRemoteSleepIndEnabled":
            this.setNmRemoteSleepIndEnabled((Boolean)value);
            break;
        case "nmPassiveModeEnabled":
            this.setNmPassiveModeEnabled((Boolean)value);
            break;
        case "nmNodeDetectionEnabled":
            this.setNmNodeDetectionEnabled((Boolean)value);
            break;
        case "nmNodeIdEnabled":
            this.setNmNodeIdEnabled((Boolean)value);
            break;
        case "nmBusSynchronizationEnabled":
            this.setNmBusSynchronizationEnabled((Boolean)value);
            break;
        case "nmRepeatMsgIndEnabled":
            this.setNmRepeatMsgIndEnabled((Boolean)value);
            break;
        case "nmComControlEnabled":
            this.setNmComControlEnabled((Boolean)value);
            break;
        case "nmStateChangeIndEnabled":
            this.setNmStateChangeIndEnabled((Boolean)value);
            break;
        case "nmUserDataEnabled":
            this.setNmUserDataEnabled((Boolean)value);
            break;
        case "nmPduRxIndicationEnabled":
            this.setNmPduRxIndicationEnabled((Boolean)value);
            break;
        case "nmCycletimeMainFunction":
            this.setNmCycletimeMainFunction((Double)value);
            break;
        case "nmMultipleChannelsEnabled":
            this.setNmMultipleChannelsEnabled((Boolean)value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * The value argument is not used: removing an attribute only marks it invalid, which the
     * following save writes as NULL.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        case "category":
            this.setCategoryInvalid();
            break;
        case "uuid":
            this.setUuidInvalid();
            break;
        case "shortName":
            this.setShortNameInvalid();
            break;
        case "nmRemoteSleepIndEnabled":
            this.setNmRemoteSleepIndEnabledInvalid();
            break;
        case "nmPassiveModeEnabled":
            this.setNmPassiveModeEnabledInvalid();
            break;
        case "nmNodeDetectionEnabled":
            this.setNmNodeDetectionEnabledInvalid();
            break;
        case "nmNodeIdEnabled":
            this.setNmNodeIdEnabledInvalid();
            break;
        case "nmBusSynchronizationEnabled":
            this.setNmBusSynchronizationEnabledInvalid();
            break;
        case "nmRepeatMsgIndEnabled":
            this.setNmRepeatMsgIndEnabledInvalid();
            break;
        case "nmComControlEnabled":
            this.setNmComControlEnabledInvalid();
            break;
        case "nmStateChangeIndEnabled":
            this.setNmStateChangeIndEnabledInvalid();
            break;
        case "nmUserDataEnabled":
            this.setNmUserDataEnabledInvalid();
            break;
        case "nmPduRxIndicationEnabled":
            this.setNmPduRxIndicationEnabledInvalid();
            break;
        case "nmCycletimeMainFunction":
            this.setNmCycletimeMainFunctionInvalid();
            break;
        case "nmMultipleChannelsEnabled":
            this.setNmMultipleChannelsEnabledInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Every attribute is single-valued; the switch exists so unknown names still throw.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        case "category":
            return true;
        case "uuid":
            return true;
        case "shortName":
            return true;
        case "nmRemoteSleepIndEnabled":
            return true;
        case "nmPassiveModeEnabled":
            return true;
        case "nmNodeDetectionEnabled":
            return true;
        case "nmNodeIdEnabled":
            return true;
        case "nmBusSynchronizationEnabled":
            return true;
        case "nmRepeatMsgIndEnabled":
            return true;
        case "nmComControlEnabled":
            return true;
        case "nmStateChangeIndEnabled":
            return true;
        case "nmUserDataEnabled":
            return true;
        case "nmPduRxIndicationEnabled":
            return true;
        case "nmCycletimeMainFunction":
            return true;
        case "nmMultipleChannelsEnabled":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Primitive class objects for the flags and the cycle time, although modelAddAttribute expects
     * the boxed Boolean or Double.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        case "shortName":
            return String.class;
        case "nmRemoteSleepIndEnabled":
            return boolean.class;
        case "nmPassiveModeEnabled":
            return boolean.class;
        case "nmNodeDetectionEnabled":
            return boolean.class;
        case "nmNodeIdEnabled":
            return boolean.class;
        case "nmBusSynchronizationEnabled":
            return boolean.class;
        case "nmRepeatMsgIndEnabled":
            return boolean.class;
        case "nmComControlEnabled":
            return boolean.class;
        case "nmStateChangeIndEnabled":
            return boolean.class;
        case "nmUserDataEnabled":
            return boolean.class;
        case "nmPduRxIndicationEnabled":
            return boolean.class;
        case "nmCycletimeMainFunction":
            return double.class;
        case "nmMultipleChannelsEnabled":
            return boolean.class;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    /**
     * Only AbstractVerifier subclasses can check this entity: inherited checks run first, then the
     * NmEcu-specific ones, and with recursive set the owned children are verified in the order
     * bus-specific, coordinator, bus-dependent. The EcuInstance reference and the parent are not
     * visited.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyNmEcu(this, status);
            if (recursive) {
                if (this.getBusSpecificNmEcu() != null)
                    this.getBusSpecificNmEcu().verify(verifier, recursive, status);
                if (this.getNmCoordinator() != null)
                    this.getNmCoordinator().verify(verifier, recursive, status);
                for (IBusspecificNmEcu child : this.getBusDependentNmEcus_())
                    child.verify(verifier, recursive, status);
            }
        } else if (verifier == null) {
            // A null verifier is reported on the status, when one is given, rather than thrown.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.NmEcu"));
        } else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                                                                               "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.NmEcu"));
        }
    }

    /**
     * Custom attribute definitions are looked up by the factory's model type and the entity name
     * NmEcu.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(),
                                                                           "NmEcu");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "NmEcu",
                                                                  attributeName);
    }

    /**
     * An unchanged name, the same reference or an equal string, returns at once with no rename and
     * no save. Outside dbLoad, an entity with a parent has the NmConfig rename it before the name
     * is stored; if renameNmIfEcu throws, the name stays as it was. A parent of another class than
     * NmConfig is refused.
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException {
        if (m_shortName == shortName || m_shortName != null && m_shortName.equals(shortName))
            return;
        // During dbLoad the name is copied straight from the row, skipping the parent so loading
        // cannot fail on a rename.
        if (!m_dbLoop) {
            IEntity parent = (IEntity)this.getNmConfig();
            if (parent != null) {
                if (!(parent instanceof NmConfig))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "
                            + NmConfig.class.getSimpleName());
                // Both steps run under the parent's lock, so threads locking the same NmConfig do
                // not see the rename half done.
                synchronized (parent) {
                    ((NmConfig)parent).renameNmIfEcu(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }
        // With no parent, or while loading, the inherited setter stores the name directly.
        super.setShortName(shortName);
    }

}
