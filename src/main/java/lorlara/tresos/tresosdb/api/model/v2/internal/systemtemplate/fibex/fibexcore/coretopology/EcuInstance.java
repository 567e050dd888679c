package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticEcuProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IClientIdRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.V2xSupportEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuPartition;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

/**
 * Persistent ECU instance backed by the table SYS2_EcuInstance. Scalar attributes are copied from
 * one row, and owned children are loaded through dbLoadReferenced.
 */
public class EcuInstance extends AbstractIdentifiable
    implements IPersistentEntity, IIdentifiableClassEntity, IEcuInstance, IConstants, IModelElementNames
{

    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IEcuInstance.class;
    }

    /**
     * This implementation class, not the interface, is the key used for entity-cache lookups in
     * dbClassLoadCreateClassEcuInstance.
     */
    @Override
    public Class<?> dbGetType()
    {
        return EcuInstance.class;
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returns early when the database is unchanged, so the children are not visited again.
        // Otherwise the new database is passed to every owned child that is loaded, both map-held
        // and single-valued.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        if (m_partitions != null) {
            Iterator<IEcuPartition> it = m_partitions.values().iterator();
            while (it.hasNext()) {
                ((AbstractARObject)it.next()).dbSetTresosDB(tresosDB);
            }
        }
        if (m_commControllers != null) {
            Iterator<ICommunicationController> it = m_commControllers.values().iterator();
            while (it.hasNext()) {
                ((AbstractARObject)it.next()).dbSetTresosDB(tresosDB);
            }
        }
        if (m_connectors != null) {
            Iterator<ICommunicationConnector> it = m_connectors.values().iterator();
            while (it.hasNext()) {
                ((AbstractARObject)it.next()).dbSetTresosDB(tresosDB);
            }
        }
        if (m_diagnosticProps != null) {
            ((AbstractARObject)m_diagnosticProps).dbSetTresosDB(tresosDB);
        }
        if (m_clientIdRange != null) {
            ((AbstractARObject)m_clientIdRange).dbSetTresosDB(tresosDB);
        }
        if (m_dltConfig != null) {
            ((AbstractARObject)m_dltConfig).dbSetTresosDB(tresosDB);
        }
        if (m_ecuInstanceProps != null) {
            ((AbstractARObject)m_ecuInstanceProps).dbSetTresosDB(tresosDB);
        }
        if (m_doIpConfig != null) {
            ((AbstractARObject)m_doIpConfig).dbSetTresosDB(tresosDB);
        }
    }

    /**
     * Loads every row of SYS2_EcuInstance.
     */
    public static LinkedHashSet<IEcuInstance> dbClassLoadEcuInstance(TresosDB tresosDB, boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
        PreparedStatement stmnt = dbAccessor.getPreparedStatement("EcuInstance_selectIds");
        // The prepared statement is looked up by name and created only on first use.
        if (stmnt == null) {
            stmnt = dbAccessor.createPreparedStatement("EcuInstance_selectIds", dbAccessor.createSelectIds("SYS2_EcuInstance", "ID", null, null));
        }
        return dbClassLoadEcuInstance(tresosDB, stmnt, null, recurse);
    }

    public static IEcuInstance dbClassLoadEcuInstance(TresosDB tresosDB, long id, boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
        PreparedStatement                                 stmnt = dbAccessor.createPreparedStatement("EcuInstance_selectClassById", dbAccessor.createSelectRowById("SYS2_EcuInstance", "ID", null, null));
        try {
            // Parameter 1 of the by-ID select is the ID.
            stmnt.setLong(1, id);
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IEcuInstance> classes = dbClassLoadEcuInstance(tresosDB, stmnt, null, recurse);
        // Returns the first loaded row, or null when no row matched or the query failed.
        return (classes != null) && (classes.size() > 0) ? classes.iterator().next() : null;
    }

    public static LinkedHashSet<IEcuInstance> dbClassLoadEcuInstance(TresosDB                               tresosDB,
                                                              PreparedStatement                      stmnt,
                                                              List<String>                           attributes,
                                                              boolean                                recurse)
    {
        return dbClassLoadEcuInstance(tresosDB, stmnt, attributes, recurse, null);
    }

    public static LinkedHashSet<IEcuInstance> dbClassLoadEcuInstance(TresosDB                               tresosDB,
                                                              PreparedStatement                      stmnt,
                                                              List<String>                           attributes,
                                                              boolean                                recurse,
                                                              List<Pair<Long,IEcuInstance>> referingIds)
    {
        LinkedHashSet<IEcuInstance> classes = new LinkedHashSet<IEcuInstance>();
        try {
            DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
            // Query execution and row iteration are serialized on the shared accessor. Loading of
            // referenced entities runs after the lock is released.
            synchronized (dbAccessor) {
                ResultSet                                 result = null;
                try {
                    result = dbAccessor.executeQuery(stmnt);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed query returns an empty set with the error queued. Callers can tell
                    // this apart from "no rows" only through the error queue.
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // The referring ID is read from the last column of each row. The column count is
                // fetched only when referingIds is given, so -1 is never used as a column.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IEcuInstance o = dbClassLoadCreateClassEcuInstance(tresosDB, result, attributes);
                    // A row whose creation failed, with its error already queued, is skipped and
                    // is not added to referingIds.
                    if (o == null) continue;
                    // Insertion order follows the query order. A cached instance met twice is
                    // stored once, but referingIds still gets one pair per row.
                    classes.add(o);
                    if (referingIds != null) referingIds.add(new Pair<Long,IEcuInstance>(new Long(result.getLong(columns)), (IEcuInstance)o));
                }
                result.close();
            }
            if (recurse) {
                for (IEcuInstance o : classes) ((IPersistentEntity)o).dbLoadReferenced();
            }
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    public static LinkedHashMap<String,IEcuInstance> dbClassLoadIdentifiableEcuInstance(TresosDB                               tresosDB,
                                                                                PreparedStatement                      stmnt,
                                                                                List<String>                           attributes,
                                                                                boolean                                recurse)
    {
        return dbClassLoadIdentifiableEcuInstance(tresosDB, stmnt, attributes, recurse, null);
    }

    public static LinkedHashMap<String,IEcuInstance> dbClassLoadIdentifiableEcuInstance(TresosDB                               tresosDB,
                                                                                PreparedStatement                      stmnt,
                                                                                  List<String>                           attributes,
                                                                                  boolean                                recurse,
                                                                                  List<Pair<Long,IEcuInstance>> referingIds)
    {
        LinkedHashMap<String,IEcuInstance> classes = new LinkedHashMap<String,IEcuInstance>();
        try {
            DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
            synchronized (dbAccessor) {
                ResultSet                                 result = null;
                try {
                    result = dbAccessor.executeQuery(stmnt);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IEcuInstance o = dbClassLoadCreateClassEcuInstance(tresosDB, result, attributes);
                    if (o == null) continue;
                    // Entries are keyed by short name. A second row with the same short name
                    // replaces the earlier value but keeps the first insertion position. Both rows
                    // are still added to referingIds.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) referingIds.add(new Pair<Long,IEcuInstance>(new Long(result.getLong(columns)), (IEcuInstance)o));
                }
                result.close();
            }
            if (recurse) {
                for (IEcuInstance o : classes.values()) ((IPersistentEntity)o).dbLoadReferenced();
            }
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    private static IEcuInstance dbClassLoadCreateClassEcuInstance(TresosDB                               tresosDB,
                                                           ResultSet                              result,
                                                           List<String>                           attributes) throws TresosDBException
    {
        try {
            long id = result.getLong(1);
            DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
            // The entity cache keeps one instance per ID. A cached entity is returned as it is and
            // is not refreshed from this row, even when attributes are given.
            IEcuInstance o = (IEcuInstance)dbAccessor.getPersistentEntityCache().getEntity(EcuInstance.class, id);
            if (o == null) {
                // Without an attribute list, this constructor runs its own query through dbLoad().
                if (attributes == null) {
                    o = new EcuInstance(tresosDB, id);
                }
                else {
                    o = new EcuInstance(tresosDB, id, result, attributes);
                }
                dbAccessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        }
        catch (SQLException e) {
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
        // Loading needs both an ID of zero or more and an attached database.
        if (m_dbId < 0)  throw new TresosDBException(3, "id is not set");
        if (m_tresosDB == null)  throw new TresosDBException(3, "TresosDB is not set");
        DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
        synchronized (dbAccessor) {
            boolean ownQuery = false;
            // If either the caller's row or its attribute list is missing, this method runs its
            // own single-row query by ID, and the fixed attribute list replaces any list the
            // caller passed.
            if ((result == null) || (attributes == null)) {
                ownQuery = true;
                PreparedStatement stmnt = dbAccessor.getPreparedStatement("EcuInstance_selectClassSingleAttributes");
                final String[] attrs = {"category", "uuid", "shortName", "wakeUpOverBusSupported", "diagnosticAddress", "sleepModeSupported", "comConfigurationTxTimeBase", "comConfigurationRxTimeBase", "comConfigurationGwTimeBase", "comEnableMDTForCyclicTransmission", "pncPrepareSleepTimer", "pnResetTime", "ethSwitchPortGroupDerivation", "v2xSupported", "pncSynchronousWakeup", "pncNmRequest"};
                try {
                    if (stmnt == null) {
                        stmnt = dbAccessor.createPreparedStatement("EcuInstance_selectClassSingleAttributes", dbAccessor.createSelectRowById("SYS2_EcuInstance", "ID", null, attrs));
                    }
                    // The index math below depends on this list having the same order as the
                    // columns passed to createSelectRowById above.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = dbAccessor.executeQuery(stmnt);
                    // An ID with no row returns false and leaves every field unchanged.
                    if ((result == null) || !result.next()) return false;
                }
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                // m_dbLoop stays true only while the setters copy the row in. The finally block
                // clears it on success and on every exception.
                m_dbLoop = true;
                // Column 1 of every row is the ID and JDBC columns start at 1, so attribute i of
                // the list sits in column i + 2. With the fixed list, "category" (index 0) is read
                // from column 2 and "pncNmRequest" (index 15) from column 17.
                int idx = attributes.indexOf("category") + 2;
                // A column whose reported type is Types.NULL marks the field invalid instead of
                // calling the setter. Each attribute below follows the same pattern.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setCategory(result.getString(idx));
                else setCategoryInvalid();
                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setUuid(result.getString(idx));
                else setUuidInvalid();
                idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setShortName(result.getString(idx));
                else setShortNameInvalid();
                idx = attributes.indexOf("wakeUpOverBusSupported") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setWakeUpOverBusSupported(result.getBoolean(idx));
                else setWakeUpOverBusSupportedInvalid();
                idx = attributes.indexOf("diagnosticAddress") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setDiagnosticAddress(result.getLong(idx));
                else setDiagnosticAddressInvalid();
                idx = attributes.indexOf("sleepModeSupported") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setSleepModeSupported(result.getBoolean(idx));
                else setSleepModeSupportedInvalid();
                idx = attributes.indexOf("comConfigurationTxTimeBase") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setComConfigurationTxTimeBase(result.getDouble(idx));
                else setComConfigurationTxTimeBaseInvalid();
                idx = attributes.indexOf("comConfigurationRxTimeBase") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setComConfigurationRxTimeBase(result.getDouble(idx));
                else setComConfigurationRxTimeBaseInvalid();
                idx = attributes.indexOf("comConfigurationGwTimeBase") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setComConfigurationGwTimeBase(result.getDouble(idx));
                else setComConfigurationGwTimeBaseInvalid();
                idx = attributes.indexOf("comEnableMDTForCyclicTransmission") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setComEnableMDTForCyclicTransmission(result.getBoolean(idx));
                else setComEnableMDTForCyclicTransmissionInvalid();
                idx = attributes.indexOf("pncPrepareSleepTimer") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setPncPrepareSleepTimer(result.getDouble(idx));
                else setPncPrepareSleepTimerInvalid();
                idx = attributes.indexOf("pnResetTime") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setPnResetTime(result.getDouble(idx));
                else setPnResetTimeInvalid();
                idx = attributes.indexOf("ethSwitchPortGroupDerivation") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setEthSwitchPortGroupDerivation(result.getBoolean(idx));
                else setEthSwitchPortGroupDerivationInvalid();
                idx = attributes.indexOf("v2xSupported") + 2;
                // The stored text must match a V2xSupportEnum constant name exactly. Otherwise
                // valueOf throws IllegalArgumentException, which the SQLException handler does not
                // catch, although the finally block still resets m_dbLoop.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setV2xSupported(V2xSupportEnum.valueOf(result.getString(idx)));
                else setV2xSupportedInvalid();
                idx = attributes.indexOf("pncSynchronousWakeup") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setPncSynchronousWakeup(result.getBoolean(idx));
                else setPncSynchronousWakeupInvalid();
                idx = attributes.indexOf("pncNmRequest") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setPncNmRequest(result.getBoolean(idx));
                else setPncNmRequestInvalid();
                // Only a result set opened here is closed. A row passed in by the caller stays
                // open so the caller can keep calling next() on it.
                if (ownQuery) result.close();
            }
            catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally {
                m_dbLoop = false;
            }
            // Custom attributes are dropped only after a fully successful load. The early false
            // returns leave them as they were.
            m_customAttributes = null;
            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadPartition(true);
        dbLoadARPackage(true);
        dbLoadTpAddress(true);
        dbLoadCommController(true);
        dbLoadConnector(true);
        dbLoadAssociatedComIPduGroup(true);
        dbLoadCanTpAddress(true);
        dbLoadAssociatedPdurIPduGroup(true);
        dbLoadDiagnosticProps(true);
        dbLoadClientIdRange(true);
        dbLoadDltConfig(true);
        dbLoadEcuInstanceProps(true);
        dbLoadAssociatedConsumedProvidedServiceInstanceGroup(true);
        dbLoadDoIpConfig(true);
        dbLoadTcpIpProps(true);
        dbLoadTcpIpIcmpProps(true);
        dbLoadEcuTaskProxy(true);
    }

    @Override
    public void dbSave() throws TresosDBException
    {
        // Does nothing when the instance has no database or no ID. The overload that takes a
        // database does not make this check.
        if ((m_tresosDB == null) || (m_dbId < 0)) return;
        dbSave(null, 3);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {  
        dbSave(tresosDB, 3);
    }

    private LinkedHashMap<String,IEcuPartition> m_partitions = null;

    private LinkedHashMap<String,ICommunicationController> m_commControllers = null;

    private LinkedHashMap<String,ICommunicationConnector> m_connectors = null;

    private IDiagnosticEcuProps m_diagnosticProps = null;

    private IClientIdRange m_clientIdRange = null;

    private IDltConfig m_dltConfig = null;

    private IEcuInstanceProps m_ecuInstanceProps = null;

    private IDoIpConfig m_doIpConfig = null;

    private long m_validMask = 0L;

    protected boolean m_wakeUpOverBusSupported;

    protected long m_diagnosticAddress;

    protected boolean m_sleepModeSupported;

    protected double m_comConfigurationTxTimeBase;

    protected double m_comConfigurationRxTimeBase;

    protected double m_comConfigurationGwTimeBase;

    protected boolean m_comEnableMDTForCyclicTransmission;

    protected double m_pncPrepareSleepTimer;

    protected double m_pnResetTime;

    protected boolean m_ethSwitchPortGroupDerivation;

    protected V2xSupportEnum m_v2xSupported;

    protected boolean m_pncSynchronousWakeup;

    protected boolean m_pncNmRequest;

    /**
     * Every instance created this way gets a fresh random UUID.
     */
    protected EcuInstance()
    {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * The short name must not be empty. A fresh random UUID is assigned.
     */
    public EcuInstance(String name)
    {
        Assert.assertNotEmpty("shortName", name);
        setShortName(name);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Loads immediately through dbLoad(). A negative ID or a null database makes TresosDBException
     * leave the constructor.
     */
    @Deprecated
    public EcuInstance(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    @Deprecated
    public EcuInstance(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

}
