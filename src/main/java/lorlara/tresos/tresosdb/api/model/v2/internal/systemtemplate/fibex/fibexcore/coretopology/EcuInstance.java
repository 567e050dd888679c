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
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpIcmpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IOsTaskProxy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;
import java.util.LinkedHashSet;

/**
 * Persistent ECU instance that writes its scalar attributes to table SYS2_EcuInstance and saves or
 * unsets its owned children and references with itself.
 */
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.EcuPartition;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

// This file is one section of the EcuInstance class. It holds the accessors for the
// diagnostic, sleep, communication timing, partial networking and V2X settings, each
// guarded by a validity bit, and the management of the contained ECU partitions.
// Members used here but declared elsewhere in the class:
//   public void dbSave() throws TresosDBException
//   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
//   private void dbUnsetPartition(IEcuPartition partition)
//   protected void dbLoadPartition(boolean recurse)
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.TpAddress;
import java.util.Set;

/**
 * Keeps three references of an ECU instance in step with the database. Partition links are stored
 * on the partition rows, TP address links in REF2_EcuInstance_tpAddress, and the package link is
 * only read here. Database failures are queued on the TresosDB instead of thrown, so the in-memory
 * change stands even when the write fails.
 */
import java.util.Map;

/**
 * ECU instance entity whose TP addresses, communication controllers and connectors are loaded
 * lazily from the database, for all instances of the type at once. Controllers and connectors are
 * keyed by short name, which must be unique among them.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduGroup;
import java.util.Map;
import java.util.Set;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.CanTpAddress;
import java.util.Set;

/**
 * An EcuInstance whose reference sets are loaded lazily from the database. Each set is null until
 * its first load, and changes made through add/remove are written to the matching REF2 table
 * straight away while the entity is persistent.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticcommonprops.DiagnosticEcuProps;
import java.util.Set;

/**
 * Persistent ECU instance with three relations. Associated PDU groups are stored as rows of
 * REF2_EcuInstance_associatedPdurIPduGroup (ECU id, group id). Diagnostic props and the client id
 * range are owned children that point back to this ECU through a column in their own table. All
 * three load lazily, and the loaded state is tracked per type in the PersistentEntityCache.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltConfig;
import java.util.List;

/**
 * ECU instance with three optional single references: client ID range, DLT configuration and ECU
 * instance properties. Each link is stored as a foreign-key column in the referenced entity's
 * table. Links are loaded in bulk for all ECU instances.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.doip.DoIpConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.ConsumedProvidedServiceInstanceGroup;
import java.util.Set;

/**
 * Persistent ECU instance. Manages, among others, the associated consumed/provided
 * service instance groups and the DoIP configuration, including their persistence
 * in the database.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthTcpIpIcmpProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthTcpIpProps;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.OsTaskProxy;
import java.util.Set;

/**
 * Persistent ECU instance entity.
 */
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Exposes this ECU instance's children and references to generic model code by name. The child
 * names "partition", "commController", "connector", "diagnosticProps", "clientIdRange",
 * "dltConfig", "ecuInstanceProps" and "doIpConfig" appear in every model method below. Adding or
 * renaming a kind means updating each of those methods, or name-based lookups throw for it.
 */
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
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
                                                              PreparedStatement                      statement,
                                                              List<String>                           attributes,
                                                              boolean                                recurse)
    {
        return dbClassLoadEcuInstance(tresosDB, statement, attributes, recurse, null);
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
                    if (referingIds != null) referingIds.add(new Pair<Long,IEcuInstance>(new Long(result.getLong(columns)), o));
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
                                                                                PreparedStatement                      statement,
                                                                                List<String>                           attributes,
                                                                                boolean                                recurse)
    {
        return dbClassLoadIdentifiableEcuInstance(tresosDB, statement, attributes, recurse, null);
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
                    if (referingIds != null) referingIds.add(new Pair<Long,IEcuInstance>(new Long(result.getLong(columns)), o));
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
        if (m_dbId < 0)  throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)  throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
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
        dbLoadPartition(false);
        dbLoadARPackage(false);
        dbLoadTpAddress(false);
        dbLoadCommController(false);
        dbLoadConnector(false);
        dbLoadAssociatedComIPduGroup(false);
        dbLoadCanTpAddress(false);
        dbLoadAssociatedPdurIPduGroup(false);
        dbLoadDiagnosticProps(false);
        dbLoadClientIdRange(false);
        dbLoadDltConfig(false);
        dbLoadEcuInstanceProps(false);
        dbLoadAssociatedConsumedProvidedServiceInstanceGroup(false);
        dbLoadDoIpConfig(false);
        dbLoadTcpIpProps(false);
        dbLoadTcpIpIcmpProps(false);
        dbLoadEcuTaskProxy(false);
    }

    @Override
    public void dbSave() throws TresosDBException
    {
        // Does nothing when the instance has no database or no ID. The overload that takes a
        // database does not make this check.
        if ((m_tresosDB == null) || (m_dbId < 0)) return;
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {  
        dbSave(tresosDB, DB_SAVE_BOTH);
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

	/**
	 * Validity bits for attributes kept in this class; value 1 marks wakeUpOverBusSupported as
	 * set.
	 */
	
	
	/**
	 * Saves this entity to tresosDB, or to its current database when tresosDB is null. The refs bits select
	 * the work: 1 writes the row and owned children, 2 writes references, and 3 does both.
	 */
	@Override
	public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
	{
		// Re-entrant calls during a save return at once.
		if( m_dbLoop ) {
			return;
		} else if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
		}

		// At least one of the two refs bits must be set.
		if( ( refs & DB_SAVE_BOTH ) == 0 ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" ); //$NON-NLS-1$
		} else if( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ) {
			return;
		} else if( tresosDB == null ) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// A parent must already live in the same database. Otherwise the row would point at a
		// parent that is not stored there.
		IEntity parent = (IEntity) modelGetParent();
		if( parent != null && parent.dbGetTresosDB() != tresosDB ) {
			throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" ); //$NON-NLS-1$
		}
		DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
		// Only a transaction opened here is committed or rolled back here. An outer caller's
		// transaction is left alone.
		boolean hasTransaction = dba.hasTransaction();
		try {
			if( !hasTransaction ) {
				dba.beginTransaction();
			}

			// References-only pass. The rows it refers to must exist, so it needs this entity to
			// be persistent already.
			if( refs == DB_SAVE_ASSOCIATIONS ) {
				if( this.m_dbId < 0 ) {
					throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" ); //$NON-NLS-1$
				}

				dbSavePartition( DB_SAVE_ASSOCIATIONS );
				dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
				dbSaveTpAddress( DB_SAVE_ASSOCIATIONS );
				dbSaveCommController( DB_SAVE_ASSOCIATIONS );
				dbSaveConnector( DB_SAVE_ASSOCIATIONS );
				dbSaveAssociatedComIPduGroup( DB_SAVE_ASSOCIATIONS );
				dbSaveCanTpAddress( DB_SAVE_ASSOCIATIONS );
				dbSaveAssociatedPdurIPduGroup( DB_SAVE_ASSOCIATIONS );
				dbSaveDiagnosticProps( DB_SAVE_ASSOCIATIONS );
				dbSaveClientIdRange( DB_SAVE_ASSOCIATIONS );
				dbSaveDltConfig( DB_SAVE_ASSOCIATIONS );
				dbSaveEcuInstanceProps( DB_SAVE_ASSOCIATIONS );
				dbSaveAssociatedConsumedProvidedServiceInstanceGroup( DB_SAVE_ASSOCIATIONS );
				dbSaveDoIpConfig( DB_SAVE_ASSOCIATIONS );
				dbSaveTcpIpProps( DB_SAVE_ASSOCIATIONS );
				dbSaveTcpIpIcmpProps( DB_SAVE_ASSOCIATIONS );
				dbSaveEcuTaskProxy( DB_SAVE_ASSOCIATIONS );
				
			} else {
				if( m_dbId < 0 ) {
					// Parameter positions 1 to 16 below must follow the column order of this
					// array.
					PreparedStatement updatePS = dba.getPreparedStatement( "EcuInstance_insertSingleAttributes" ); //$NON-NLS-1$
					try {
						if( updatePS == null ) {
							updatePS = dba.createPreparedStatement( "EcuInstance_insertSingleAttributes",
						dba.createInsertRow( "SYS2_EcuInstance", null, new String[ ] {
								"category",
										"uuid",
										"shortName",
										"wakeUpOverBusSupported",
										"diagnosticAddress",
										"sleepModeSupported",
										"comConfigurationTxTimeBase",
										"comConfigurationRxTimeBase",
										"comConfigurationGwTimeBase",
										"comEnableMDTForCyclicTransmission",
										"pncPrepareSleepTimer",
										"pnResetTime",
										"ethSwitchPortGroupDerivation",
										"v2xSupported",
										"pncSynchronousWakeup",
										"pncNmRequest",
						} ) );

						}

						if( isCategoryValid() ) {
							updatePS.setString( 1, getCategory() );
						} else {
							updatePS.setNull( 1, java.sql.Types.VARCHAR );
						}
						if( isUuidValid() ) {
							updatePS.setString( 2, getUuid() );
						} else {
							updatePS.setNull( 2, java.sql.Types.VARCHAR );
						}
						if( isShortNameValid() ) {
							updatePS.setString( 3, getShortName() );
						} else {
							updatePS.setNull( 3, java.sql.Types.VARCHAR );
						}
						if( isWakeUpOverBusSupportedValid() ) {
							updatePS.setBoolean( 4, getWakeUpOverBusSupported() );
						} else {
							updatePS.setNull( 4, java.sql.Types.BOOLEAN );
						}
						if( isDiagnosticAddressValid() ) {
							updatePS.setLong( 5, getDiagnosticAddress() );
						} else {
							updatePS.setNull( 5, java.sql.Types.INTEGER );
						}
						if( isSleepModeSupportedValid() ) {
							updatePS.setBoolean( 6, getSleepModeSupported() );
						} else {
							updatePS.setNull( 6, java.sql.Types.BOOLEAN );
						}
						if( isComConfigurationTxTimeBaseValid() ) {
							updatePS.setDouble( 7, getComConfigurationTxTimeBase() );
						} else {
							updatePS.setNull( 7, java.sql.Types.DOUBLE );
						}
						if( isComConfigurationRxTimeBaseValid() ) {
							updatePS.setDouble( 8, getComConfigurationRxTimeBase() );
						} else {
							updatePS.setNull( 8, java.sql.Types.DOUBLE );
						}
						if( isComConfigurationGwTimeBaseValid() ) {
							updatePS.setDouble( 9, getComConfigurationGwTimeBase() );
						} else {
							updatePS.setNull( 9, java.sql.Types.DOUBLE );
						}
						if( isComEnableMDTForCyclicTransmissionValid() ) {
							updatePS.setBoolean( 10, getComEnableMDTForCyclicTransmission() );
						} else {
							updatePS.setNull( 10, java.sql.Types.BOOLEAN );
						}
						if( isPncPrepareSleepTimerValid() ) {
							updatePS.setDouble( 11, getPncPrepareSleepTimer() );
						} else {
							updatePS.setNull( 11, java.sql.Types.DOUBLE );
						}
						if( isPnResetTimeValid() ) {
							updatePS.setDouble( 12, getPnResetTime() );
						} else {
							updatePS.setNull( 12, java.sql.Types.DOUBLE );
						}
						if( isEthSwitchPortGroupDerivationValid() ) {
							updatePS.setBoolean( 13, getEthSwitchPortGroupDerivation() );
						} else {
							updatePS.setNull( 13, java.sql.Types.BOOLEAN );
						}
						if( isV2xSupportedValid() ) {
							updatePS.setString( 14, getV2xSupported().toString() );
						} else {
							updatePS.setNull( 14, java.sql.Types.VARCHAR );
						}
						if( isPncSynchronousWakeupValid() ) {
							updatePS.setBoolean( 15, getPncSynchronousWakeup() );
						} else {
							updatePS.setNull( 15, java.sql.Types.BOOLEAN );
						}
						if( isPncNmRequestValid() ) {
							updatePS.setBoolean( 16, getPncNmRequest() );
						} else {
							updatePS.setNull( 16, java.sql.Types.BOOLEAN );
						}

						// Exactly one inserted row counts as success. Its generated key becomes
						// m_dbId, which marks the entity as persistent.
						if( dba.executeUpdate( updatePS ) == 1 ) {
							m_dbId = dba.queryId();
						} else {
							// This return skips the commit, so the finally block rolls back a
							// transaction opened here.
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + this.getClass().getSimpleName() + " to database" ) );
							return;
						}
					} catch( TresosDBException e ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
						return;
					}

					// Runs only after the row exists and m_dbId is set.
					dbSaveCustomAttributes();

					// The entity is cached before its children are saved, and only then are the
					// owned children written.
					dba.getPersistentEntityCache().addEntity( this );

					// First pass writes owned children only. References follow only when refs bit
					// 2 is set.
					dbSavePartition( DB_SAVE_ENTITY );
					dbSaveCommController( DB_SAVE_ENTITY );
					dbSaveConnector( DB_SAVE_ENTITY );
					dbSaveDiagnosticProps( DB_SAVE_ENTITY );
					dbSaveClientIdRange( DB_SAVE_ENTITY );
					dbSaveDltConfig( DB_SAVE_ENTITY );
					dbSaveEcuInstanceProps( DB_SAVE_ENTITY );
					dbSaveDoIpConfig( DB_SAVE_ENTITY );
					
					if( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 ) {

						
						dbSavePartition( DB_SAVE_ASSOCIATIONS );
						dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
						dbSaveTpAddress( DB_SAVE_ASSOCIATIONS );
						dbSaveCommController( DB_SAVE_ASSOCIATIONS );
						dbSaveConnector( DB_SAVE_ASSOCIATIONS );
						dbSaveAssociatedComIPduGroup( DB_SAVE_ASSOCIATIONS );
						dbSaveCanTpAddress( DB_SAVE_ASSOCIATIONS );
						dbSaveAssociatedPdurIPduGroup( DB_SAVE_ASSOCIATIONS );
						dbSaveDiagnosticProps( DB_SAVE_ASSOCIATIONS );
						dbSaveClientIdRange( DB_SAVE_ASSOCIATIONS );
						dbSaveDltConfig( DB_SAVE_ASSOCIATIONS );
						dbSaveEcuInstanceProps( DB_SAVE_ASSOCIATIONS );
						dbSaveAssociatedConsumedProvidedServiceInstanceGroup( DB_SAVE_ASSOCIATIONS );
						dbSaveDoIpConfig( DB_SAVE_ASSOCIATIONS );
						dbSaveTcpIpProps( DB_SAVE_ASSOCIATIONS );
						dbSaveTcpIpIcmpProps( DB_SAVE_ASSOCIATIONS );
						dbSaveEcuTaskProxy( DB_SAVE_ASSOCIATIONS );
					}
				} else {
					// Update path: only the scalar columns are rewritten. Children and references
					// are not touched here.
					PreparedStatement updatePS = dba.getPreparedStatement( "EcuInstance_updateSingleAttributes" ); //$NON-NLS-1$

					try {
						if( updatePS == null ) {
							updatePS = dba.createPreparedStatement( "EcuInstance_updateSingleAttributes",
									dba.createUpdateRow( "SYS2_EcuInstance", "ID", null, new String[ ] {
											"category",
											"uuid",
											"shortName",
											"wakeUpOverBusSupported",
											"diagnosticAddress",
											"sleepModeSupported",
											"comConfigurationTxTimeBase",
											"comConfigurationRxTimeBase",
											"comConfigurationGwTimeBase",
											"comEnableMDTForCyclicTransmission",
											"pncPrepareSleepTimer",
											"pnResetTime",
											"ethSwitchPortGroupDerivation",
											"v2xSupported",
											"pncSynchronousWakeup",
											"pncNmRequest",
									} ) );

						}

						if( isCategoryValid() ) {
							updatePS.setString( 1, getCategory() );
						} else {
							updatePS.setNull( 1, java.sql.Types.VARCHAR );
						}
						if( isUuidValid() ) {
							updatePS.setString( 2, getUuid() );
						} else {
							updatePS.setNull( 2, java.sql.Types.VARCHAR );
						}
						if( isShortNameValid() ) {
							updatePS.setString( 3, getShortName() );
						} else {
							updatePS.setNull( 3, java.sql.Types.VARCHAR );
						}
						if( isWakeUpOverBusSupportedValid() ) {
							updatePS.setBoolean( 4, getWakeUpOverBusSupported() );
						} else {
							updatePS.setNull( 4, java.sql.Types.BOOLEAN );
						}
						if( isDiagnosticAddressValid() ) {
							updatePS.setLong( 5, getDiagnosticAddress() );
						} else {
							updatePS.setNull( 5, java.sql.Types.INTEGER );
						}
						if( isSleepModeSupportedValid() ) {
							updatePS.setBoolean( 6, getSleepModeSupported() );
						} else {
							updatePS.setNull( 6, java.sql.Types.BOOLEAN );
						}
						if( isComConfigurationTxTimeBaseValid() ) {
							updatePS.setDouble( 7, getComConfigurationTxTimeBase() );
						} else {
							updatePS.setNull( 7, java.sql.Types.DOUBLE );
						}
						if( isComConfigurationRxTimeBaseValid() ) {
							updatePS.setDouble( 8, getComConfigurationRxTimeBase() );
						} else {
							updatePS.setNull( 8, java.sql.Types.DOUBLE );
						}
						if( isComConfigurationGwTimeBaseValid() ) {
							updatePS.setDouble( 9, getComConfigurationGwTimeBase() );
						} else {
							updatePS.setNull( 9, java.sql.Types.DOUBLE );
						}
						if( isComEnableMDTForCyclicTransmissionValid() ) {
							updatePS.setBoolean( 10, getComEnableMDTForCyclicTransmission() );
						} else {
							updatePS.setNull( 10, java.sql.Types.BOOLEAN );
						}
						if( isPncPrepareSleepTimerValid() ) {
							updatePS.setDouble( 11, getPncPrepareSleepTimer() );
						} else {
							updatePS.setNull( 11, java.sql.Types.DOUBLE );
						}
						if( isPnResetTimeValid() ) {
							updatePS.setDouble( 12, getPnResetTime() );
						} else {
							updatePS.setNull( 12, java.sql.Types.DOUBLE );
						}
						if( isEthSwitchPortGroupDerivationValid() ) {
							updatePS.setBoolean( 13, getEthSwitchPortGroupDerivation() );
						} else {
							updatePS.setNull( 13, java.sql.Types.BOOLEAN );
						}
						if( isV2xSupportedValid() ) {
							updatePS.setString( 14, getV2xSupported().toString() );
						} else {
							updatePS.setNull( 14, java.sql.Types.VARCHAR );
						}
						if( isPncSynchronousWakeupValid() ) {
							updatePS.setBoolean( 15, getPncSynchronousWakeup() );
						} else {
							updatePS.setNull( 15, java.sql.Types.BOOLEAN );
						}
						if( isPncNmRequestValid() ) {
							updatePS.setBoolean( 16, getPncNmRequest() );
						} else {
							updatePS.setNull( 16, java.sql.Types.BOOLEAN );
						}
						// Parameter 17 is the ID in the WHERE clause, after the 16 column values.
						updatePS.setLong( 17, m_dbId );
						// Any count other than one row, including zero for a row that has gone, is
						// queued as an error and rolls back a transaction opened here.
						if( dba.executeUpdate( updatePS ) != 1 ) {
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of SYS2_EcuInstance" ) );
							return;
						}
					} catch( TresosDBException e ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
						return;
					}
				}
			}

			if( !hasTransaction ) {
				dba.commitTransaction();
			}
		} catch( SQLException e ) {
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			return;
		} finally {
			// The commit was not reached, because of an exception or an early return, so the work
			// of this call is undone.
			if( !hasTransaction && dba.hasTransaction() ) {
				dba.rollbackTransaction();
			}
		}
	}

	/**
	 * Removes this entity from its database. Children and references are unset before the row is
	 * deleted, owned ones first. A non-persistent entity is left unchanged.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// Nothing to delete if the entity was never saved.
		if( !this.dbIsPersistent() ) {
			return;
		}

		unsetAllPartition();
		unsetAllCommController();
		unsetAllConnector();
		unsetAllDiagnosticProps();
		unsetAllClientIdRange();
		unsetAllDltConfig();
		unsetAllEcuInstanceProps();
		unsetAllDoIpConfig();
		
		unsetAllTpAddress();
		unsetAllAssociatedComIPduGroup();
		unsetAllCanTpAddress();
		unsetAllAssociatedPdurIPduGroup();		
		unsetAllAssociatedConsumedProvidedServiceInstanceGroup();
		unsetAllTcpIpProps();
		unsetAllTcpIpIcmpProps();
		unsetAllEcuTaskProxy();
		unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if( !this.dbIsPersistent() ) {
			return;
		}
		// Custom attributes are removed before the main row.
		dbDeleteCustomAttributes();

		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = dba.hasTransaction();
		try {
			if( !hasTransaction ) {
				dba.beginTransaction();
			}

			try {
				PreparedStatement deletePS = dba.getPreparedStatement( "EcuInstance_removeSingleAttributes" ); //$NON-NLS-1$
				if( deletePS == null ) {
					deletePS = dba.createPreparedStatement( "EcuInstance_removeSingleAttributes",
			dba.deleteRowById( "SYS2_EcuInstance", "ID" ) );

				}
				deletePS.setLong( 1, m_dbId );
				// The affected row count is not checked. A missing row is not reported.
				dba.executeUpdate( deletePS );
			} catch( TresosDBException e ) {
				// Errors are queued rather than thrown. The entity is still detached below.
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}

			if( !hasTransaction ) {
				dba.commitTransaction();
			}
		} catch( SQLException e ) {
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		} finally {
			if( !hasTransaction && dba.hasTransaction() ) {
				dba.rollbackTransaction();
			}
		}

		// update cached entities
		dba.getPersistentEntityCache().removeEntity( this );
		// From here dbIsPersistent reports false and a later dbSave inserts a new row.
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/**
	 * Insertion-ordered, keyed by string. Stays null until first filled.
	 */

	private IARPackage m_aRPackage = null;

	private LinkedHashSet<ITpAddress> m_tpAddresss = null;



	private LinkedHashSet<IISignalIPduGroup> m_associatedComIPduGroups = null;

	private LinkedHashSet<ICanTpAddress> m_canTpAddresss = null;

	private LinkedHashSet<IPdurIPduGroup> m_associatedPdurIPduGroups = null;





	private LinkedHashSet<IConsumedProvidedServiceInstanceGroup> m_associatedConsumedProvidedServiceInstanceGroups = null;


	private IEthTcpIpProps m_tcpIpProps = null;

	private IEthTcpIpIcmpProps m_tcpIpIcmpProps = null;

	private LinkedHashSet<IOsTaskProxy> m_ecuTaskProxys = null;
	
	/**
	 * Sets the value, marks it valid and saves at once through dbSave().
	 */
	@Override
	public synchronized void setWakeUpOverBusSupported( boolean wakeUpOverBusSupported ) throws TresosDBException
	{
		m_wakeUpOverBusSupported = wakeUpOverBusSupported;
		m_validMask |= 1;
		dbSave();
	}
	
	@Override
	public synchronized boolean getWakeUpOverBusSupported()
	{
		return m_wakeUpOverBusSupported;
	}

	/**
	 * Unlike the plain getter, this throws when the value was never set or was marked invalid.
	 */
	@Override
	public synchronized boolean getValidWakeUpOverBusSupported() throws TresosDBException
	{
		if( !isWakeUpOverBusSupportedValid() ) {
			throw newInvalidQueryException( "WakeUpOverBusSupported" );
		}
        else
        {
		    return getWakeUpOverBusSupported();
        }
	}
	
	/**
	 * Tests the same bit that the setter sets and setWakeUpOverBusSupportedInvalid clears.
	 */
	@Override
	public synchronized boolean isWakeUpOverBusSupportedValid()
	{
		return ( ( m_validMask & 1 ) == 1 );		
	}
	
	@Override
	public synchronized boolean isWakeUpOverBusSupportedOptional()
	{
	    // This attribute is never optional.
	    return false;
	}
	
	/**
	 * Clears only the validity bit and keeps the old value. The next save writes NULL for this
	 * column.
	 */
	@Override
	public synchronized void setWakeUpOverBusSupportedInvalid() throws TresosDBException
	{
		m_validMask &= ~1;		
		dbSave();
	}

   //----------------------------------------------------------------------------------------------
   //  class EcuInstance
   //----------------------------------------------------------------------------------------------


   @Override
   public synchronized void setDiagnosticAddress(long diagnosticAddress) throws TresosDBException
   {
      // The value and its bit are updated before dbSave(), so the save sees both. If dbSave()
      // throws, the in-memory change stays.
      m_diagnosticAddress = diagnosticAddress;
      m_validMask |= (1L<<1);
      dbSave();
   }

   @Override
   public synchronized long getDiagnosticAddress()
   {
      return m_diagnosticAddress;
   }

   @Override
   public synchronized long getValidDiagnosticAddress() throws TresosDBException
   {
      // Only the getValid variant enforces the bit. It throws for a value that was never set or
      // was marked invalid.
      if (!isDiagnosticAddressValid())
         throw newInvalidQueryException("DiagnosticAddress");
      return getDiagnosticAddress();
   }

   @Override
   public synchronized boolean isDiagnosticAddressValid()
   {
      return ((m_validMask & (1L<<1)) == (1L<<1));
   }

   @Override
   public synchronized boolean isDiagnosticAddressOptional()
   {
      return true;
   }

   @Override
   public synchronized void setDiagnosticAddressInvalid() throws TresosDBException
   {
      m_validMask &= ~(1L<<1);
      dbSave();
   }


   @Override
   public synchronized void setSleepModeSupported(boolean sleepModeSupported) throws TresosDBException
   {
      m_sleepModeSupported = sleepModeSupported;
      m_validMask |= (1L<<2);
      dbSave();
   }

   @Override
   public synchronized boolean getSleepModeSupported()
   {
      return m_sleepModeSupported;
   }

   @Override
   public synchronized boolean getValidSleepModeSupported() throws TresosDBException
   {
      if (!isSleepModeSupportedValid())
         throw newInvalidQueryException("SleepModeSupported");
      return getSleepModeSupported();
   }

   @Override
   public synchronized boolean isSleepModeSupportedValid()
   {
      return ((m_validMask & (1L<<2)) == (1L<<2));
   }

   @Override
   public synchronized boolean isSleepModeSupportedOptional()
   {
      return false;
   }

   @Override
   public synchronized void setSleepModeSupportedInvalid() throws TresosDBException
   {
      m_validMask &= ~(1L<<2);
      dbSave();
   }


   @Override
   public synchronized void setComConfigurationTxTimeBase(double comConfigurationTxTimeBase) throws TresosDBException
   {
      m_comConfigurationTxTimeBase = comConfigurationTxTimeBase;
      m_validMask |= (1L<<3);
      dbSave();
   }

   @Override
   public synchronized double getComConfigurationTxTimeBase()
   {
      return m_comConfigurationTxTimeBase;
   }

   @Override
   public synchronized double getValidComConfigurationTxTimeBase() throws TresosDBException
   {
      if (!isComConfigurationTxTimeBaseValid())
         throw newInvalidQueryException("ComConfigurationTxTimeBase");
      return getComConfigurationTxTimeBase();
   }

   @Override
   public synchronized boolean isComConfigurationTxTimeBaseValid()
   {
      return ((m_validMask & (1L<<3)) == (1L<<3));
   }

   @Override
   public synchronized boolean isComConfigurationTxTimeBaseOptional()
   {
      return true;
   }

   @Override
   public synchronized void setComConfigurationTxTimeBaseInvalid() throws TresosDBException
   {
      m_validMask &= ~(1L<<3);
      dbSave();
   }


   @Override
   public synchronized void setComConfigurationRxTimeBase(double comConfigurationRxTimeBase) throws TresosDBException
   {
      m_comConfigurationRxTimeBase = comConfigurationRxTimeBase;
      m_validMask |= (1L<<4);
      dbSave();
   }

   @Override
   public synchronized double getComConfigurationRxTimeBase()
   {
      return m_comConfigurationRxTimeBase;
   }

   @Override
   public synchronized double getValidComConfigurationRxTimeBase() throws TresosDBException
   {
      if (!isComConfigurationRxTimeBaseValid())
         throw newInvalidQueryException("ComConfigurationRxTimeBase");
      return getComConfigurationRxTimeBase();
   }

   @Override
   public synchronized boolean isComConfigurationRxTimeBaseValid()
   {
      return ((m_validMask & (1L<<4)) == (1L<<4));
   }

   @Override
   public synchronized boolean isComConfigurationRxTimeBaseOptional()
   {
      return true;
   }

   @Override
   public synchronized void setComConfigurationRxTimeBaseInvalid() throws TresosDBException
   {
      m_validMask &= ~(1L<<4);
      dbSave();
   }


   @Override
   public synchronized void setComConfigurationGwTimeBase(double comConfigurationGwTimeBase) throws TresosDBException
   {
      m_comConfigurationGwTimeBase = comConfigurationGwTimeBase;
      m_validMask |= (1L<<5);
      dbSave();
   }

   @Override
   public synchronized double getComConfigurationGwTimeBase()
   {
      return m_comConfigurationGwTimeBase;
   }

   @Override
   public synchronized double getValidComConfigurationGwTimeBase() throws TresosDBException
   {
      if (!isComConfigurationGwTimeBaseValid())
         throw newInvalidQueryException("ComConfigurationGwTimeBase");
      return getComConfigurationGwTimeBase();
   }

   @Override
   public synchronized boolean isComConfigurationGwTimeBaseValid()
   {
      return ((m_validMask & (1L<<5)) == (1L<<5));
   }

   @Override
   public synchronized boolean isComConfigurationGwTimeBaseOptional()
   {
      return true;
   }

   @Override
   public synchronized void setComConfigurationGwTimeBaseInvalid() throws TresosDBException
   {
      m_validMask &= ~(1L<<5);
      dbSave();
   }


   @Override
   public synchronized void setComEnableMDTForCyclicTransmission(boolean comEnableMDTForCyclicTransmission) throws TresosDBException
   {
      m_comEnableMDTForCyclicTransmission = comEnableMDTForCyclicTransmission;
      m_validMask |= (1L<<6);
      dbSave();
   }

   @Override
   public synchronized boolean getComEnableMDTForCyclicTransmission()
   {
      return m_comEnableMDTForCyclicTransmission;
   }

   @Override
   public synchronized boolean getValidComEnableMDTForCyclicTransmission() throws TresosDBException
   {
      if (!isComEnableMDTForCyclicTransmissionValid())
         throw newInvalidQueryException("ComEnableMDTForCyclicTransmission");
      return getComEnableMDTForCyclicTransmission();
   }

   @Override
   public synchronized boolean isComEnableMDTForCyclicTransmissionValid()
   {
      return ((m_validMask & (1L<<6)) == (1L<<6));
   }

   @Override
   public synchronized boolean isComEnableMDTForCyclicTransmissionOptional()
   {
      return true;
   }

   @Override
   public synchronized void setComEnableMDTForCyclicTransmissionInvalid() throws TresosDBException
   {
      m_validMask &= ~(1L<<6);
      dbSave();
   }


   @Override
   public synchronized void setPncPrepareSleepTimer(double pncPrepareSleepTimer) throws TresosDBException
   {
      m_pncPrepareSleepTimer = pncPrepareSleepTimer;
      m_validMask |= (1L<<7);
      dbSave();
   }

   @Override
   public synchronized double getPncPrepareSleepTimer()
   {
      return m_pncPrepareSleepTimer;
   }

   @Override
   public synchronized double getValidPncPrepareSleepTimer() throws TresosDBException
   {
      if (!isPncPrepareSleepTimerValid())
         throw newInvalidQueryException("PncPrepareSleepTimer");
      return getPncPrepareSleepTimer();
   }

   @Override
   public synchronized boolean isPncPrepareSleepTimerValid()
   {
      return ((m_validMask & (1L<<7)) == (1L<<7));
   }

   @Override
   public synchronized boolean isPncPrepareSleepTimerOptional()
   {
      return true;
   }

   @Override
   public synchronized void setPncPrepareSleepTimerInvalid() throws TresosDBException
   {
      m_validMask &= ~(1L<<7);
      dbSave();
   }


   @Override
   public synchronized void setPnResetTime(double pnResetTime) throws TresosDBException
   {
      m_pnResetTime = pnResetTime;
      m_validMask |= (1L<<8);
      dbSave();
   }

   @Override
   public synchronized double getPnResetTime()
   {
      return m_pnResetTime;
   }

   @Override
   public synchronized double getValidPnResetTime() throws TresosDBException
   {
      if (!isPnResetTimeValid())
         throw newInvalidQueryException("PnResetTime");
      return getPnResetTime();
   }

   @Override
   public synchronized boolean isPnResetTimeValid()
   {
      return ((m_validMask & (1L<<8)) == (1L<<8));
   }

   @Override
   public synchronized boolean isPnResetTimeOptional()
   {
      return true;
   }

   @Override
   public synchronized void setPnResetTimeInvalid() throws TresosDBException
   {
      m_validMask &= ~(1L<<8);
      dbSave();
   }


   @Override
   public synchronized void setEthSwitchPortGroupDerivation(boolean ethSwitchPortGroupDerivation) throws TresosDBException
   {
      m_ethSwitchPortGroupDerivation = ethSwitchPortGroupDerivation;
      m_validMask |= (1L<<9);
      dbSave();
   }

   @Override
   public synchronized boolean getEthSwitchPortGroupDerivation()
   {
      return m_ethSwitchPortGroupDerivation;
   }

   @Override
   public synchronized boolean getValidEthSwitchPortGroupDerivation() throws TresosDBException
   {
      if (!isEthSwitchPortGroupDerivationValid())
         throw newInvalidQueryException("EthSwitchPortGroupDerivation");
      return getEthSwitchPortGroupDerivation();
   }

   @Override
   public synchronized boolean isEthSwitchPortGroupDerivationValid()
   {
      return ((m_validMask & (1L<<9)) == (1L<<9));
   }

   @Override
   public synchronized boolean isEthSwitchPortGroupDerivationOptional()
   {
      return true;
   }

   @Override
   public synchronized void setEthSwitchPortGroupDerivationInvalid() throws TresosDBException
   {
      m_validMask &= ~(1L<<9);
      dbSave();
   }


   @Override
   public synchronized void setV2xSupported(V2xSupportEnum v2xSupported) throws TresosDBException
   {
      // Passing null has the same effect as setV2xSupportedInvalid(), because validity is derived
      // from null.
      m_v2xSupported = v2xSupported;
      dbSave();
   }

   @Override
   public synchronized V2xSupportEnum getV2xSupported()
   {
      return m_v2xSupported;
   }

   @Override
   public synchronized V2xSupportEnum getValidV2xSupported() throws TresosDBException
   {
      if (!isV2xSupportedValid())
         throw newInvalidQueryException("V2xSupported");
      return getV2xSupported();
   }

   @Override
   public synchronized boolean isV2xSupportedValid()
   {
      return m_v2xSupported != null;
   }

   @Override
   public synchronized boolean isV2xSupportedOptional()
   {
      return true;
   }

   @Override
   public synchronized void setV2xSupportedInvalid() throws TresosDBException
   {
      // Clearing the value here plays the role of clearing a bit for the other fields.
      m_v2xSupported = null;
      dbSave();
   }


   @Override
   public synchronized void setPncSynchronousWakeup(boolean pncSynchronousWakeup) throws TresosDBException
   {
      m_pncSynchronousWakeup = pncSynchronousWakeup;
      m_validMask |= (1L<<10);
      dbSave();
   }

   @Override
   public synchronized boolean getPncSynchronousWakeup()
   {
      return m_pncSynchronousWakeup;
   }

   @Override
   public synchronized boolean getValidPncSynchronousWakeup() throws TresosDBException
   {
      if (!isPncSynchronousWakeupValid())
         throw newInvalidQueryException("PncSynchronousWakeup");
      return getPncSynchronousWakeup();
   }

   @Override
   public synchronized boolean isPncSynchronousWakeupValid()
   {
      return ((m_validMask & (1L<<10)) == (1L<<10));
   }

   @Override
   public synchronized boolean isPncSynchronousWakeupOptional()
   {
      return true;
   }

   @Override
   public synchronized void setPncSynchronousWakeupInvalid() throws TresosDBException
   {
      m_validMask &= ~(1L<<10);
      dbSave();
   }


   @Override
   public synchronized void setPncNmRequest(boolean pncNmRequest) throws TresosDBException
   {
      m_pncNmRequest = pncNmRequest;
      m_validMask |= (1L<<11);
      dbSave();
   }

   @Override
   public synchronized boolean getPncNmRequest()
   {
      return m_pncNmRequest;
   }

   @Override
   public synchronized boolean getValidPncNmRequest() throws TresosDBException
   {
      if (!isPncNmRequestValid())
         throw newInvalidQueryException("PncNmRequest");
      return getPncNmRequest();
   }

   @Override
   public synchronized boolean isPncNmRequestValid()
   {
      return ((m_validMask & (1L<<11)) == (1L<<11));
   }

   @Override
   public synchronized boolean isPncNmRequestOptional()
   {
      return true;
   }

   @Override
   public synchronized void setPncNmRequestInvalid() throws TresosDBException
   {
      m_validMask &= ~(1L<<11);
      dbSave();
   }

   //----------------------------------------------------------------------------------------------
   //  role 'partition'
   //----------------------------------------------------------------------------------------------


   /**
    * Replaces the content: every current partition is removed, then each given one is added. A
    * null map only clears.
    */
   protected void setPartitions_(Map<String, IEcuPartition> partitions)
   {
      Map<String, ? extends IEcuPartition> entities = getPartitions();
      if (entities != null)
      {
         for (IEcuPartition entity : new ArrayList<IEcuPartition>(entities.values()))
         {
            removePartition(entity);
         }
      }
      if (partitions != null)
      {
         for (IEcuPartition entity : partitions.values())
            addPartition(entity);
      }
   }

   protected LinkedHashMap<String, EcuPartition> getPartitions_()
   {
      // This returns the live map after loading it, not a copy, typed as the implementation class.
      dbLoadPartition(false);
      @SuppressWarnings({ "unchecked", "rawtypes" })
      LinkedHashMap<String, EcuPartition> result = (LinkedHashMap)m_partitions;
      return result;
   }

   @Override
   public void addPartition(IEcuPartition partition) throws TresosDBException
   {
      Assert.assertNotNull("partition", partition);
      Assert.assertNotEmpty("partition.getShortName()", partition.getShortName());
      dbLoadPartition(false);
      if (m_partitions.containsKey(partition.getShortName()))
      {
         // Adding the same instance again under its name does nothing. A different instance with
         // an existing name fails with code 1, and the message includes the path of the entry
         // already there.
         if (m_partitions.get(partition.getShortName()) == partition) return;
         IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_partitions.get(partition.getShortName());
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
            "A child with the short name " + partition.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
      }
      // This method never puts into m_partitions itself. The link is made through the partition's
      // nonRecursiveSetEcuInstance.
      checkAddPartition(partition);
      ((EcuPartition)partition).nonRecursiveSetEcuInstance(this);
   }

   public void nonRecursiveAddPartition(IEcuPartition partition) throws TresosDBException
   {
      // Unlike addPartition, this does not check arguments and does not call back into the
      // partition. A new entry under a name already in the map replaces the old one.
      dbLoadPartition(false);
      m_partitions.put(partition.getShortName(), partition);
      dbSetPartition(partition);
      clearShortNameCache();
   }

   private void checkAddPartition(IEcuPartition partition) throws TresosDBException
   {
      if (partition == null)
         return;

      IClassEntity parent = ((IClassEntity)partition).modelGetParent();

      // A partition in a database but without a parent is a root entity and cannot become a child.
      // Partitions from a different TresosDB are rejected too. A check is skipped when either side
      // has no database.
      if (partition.dbGetTresosDB() != null && parent == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      if (dbGetTresosDB() != null && partition.dbGetTresosDB() != null && dbGetTresosDB() != partition.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

      if (partition instanceof IIdentifiableClassEntity)
      {
         checkAddNewShortNameChild((IIdentifiableClassEntity)partition);
      }
   }

   @Override
   public void removePartition(IEcuPartition partition) throws TresosDBException
   {
      Assert.assertNotNull("partition", partition);
      Assert.assertNotEmpty("partition.getShortName()", partition.getShortName());
      dbLoadPartition(false);
      // The lookup uses the short name, not identity. The entry stored under the given partition's
      // name is removed, and the back-link is cleared on the object passed in.
      if (m_partitions.containsKey(partition.getShortName()))
      {
         m_partitions.remove(partition.getShortName());
         partition.setEcuInstance(null);
         dbUnsetPartition(partition);
         clearShortNameCache();
      }
   }

   /**
    * Same as removePartition, except it leaves the partition's back-link alone, so it can be
    * called from the partition side without recursing.
    */
   public void nonRecursiveRemovePartition(IEcuPartition partition) throws TresosDBException
   {
      Assert.assertNotNull("partition", partition);
      Assert.assertNotEmpty("partition.getShortName()", partition.getShortName());
      dbLoadPartition(false);
      if (m_partitions.containsKey(partition.getShortName()))
      {
         m_partitions.remove(partition.getShortName());
         dbUnsetPartition(partition);
         clearShortNameCache();
      }
   }

   @Deprecated
   @Internal
   public void renamePartition(IEcuPartition partition, String newShortName) throws TresosDBException
   {
      Assert.assertNotNull("partition", partition);
      Assert.assertNotEmpty("newShortName", newShortName);

      dbLoadPartition(false);
      // The argument must be the exact instance stored under its current name.
      if (m_partitions.get(partition.getShortName()) != partition)
         throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
      // Renaming to the current name also fails here, because that key is present.
      if (m_partitions.containsKey(newShortName))
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
      // The map is rebuilt so the renamed child keeps its position. For example, keys A, B, C with
      // B renamed to X give A, X, C. Only the key changes here; the partition's own short name and
      // the database are not touched.
      LinkedHashMap<String, IEcuPartition> newPartitions = new LinkedHashMap<>(m_partitions.size());
      for (IEcuPartition child : m_partitions.values())
      {
         String shortname = child == partition ? newShortName : child.getShortName();
         newPartitions.put(shortname, child);
      }
      m_partitions = newPartitions;
      clearShortNameCache();
   }

   protected void unsetAllPartition() throws TresosDBException
   {
      dbLoadPartition(false);
      if (m_partitions == null)
         return;
      // This loops over a copy of the values, so changes to m_partitions during
      // setEcuInstance(null) do not disturb the iteration.
      for (IEcuPartition partition : new ArrayList<>(m_partitions.values()))
      {
         partition.setEcuInstance(null);
         dbUnsetPartition(partition);
      }
      m_partitions.clear();
      clearShortNameCache();
   }

   @Override
   public Map<String, ? extends IEcuPartition> getPartitions() throws TresosDBException
   {
      dbLoadPartition(false);
      // This is a read-only view of the live map, so later additions and removals show through it.
      return Collections.unmodifiableMap(m_partitions);
   }

   @Override
   public boolean isPartitionOptional()
   {
      return true;
   }

   private void dbSetPartition(IEcuPartition partition) throws TresosDBException
   {
      // Unless a caller passes another value, ref 3 is used. With ref 3, an already persistent
      // partition is not saved again.
      dbSetPartition(partition, DB_SAVE_BOTH);
   }

   /**
    * This holds the partitions whose link has already been written by dbSetPartition.
    */
   private HashSet<IEcuPartition> m_dbIsSetPartitions = new HashSet<>(4);

   /**
    * Writes this instance's link onto the partition's row, but only once this instance is
    * persistent. Before that, nothing reaches the database. The whole step runs under the
    * accessor's lock, so the save and the update are not interleaved with other users of the same
    * accessor.
    */
   private void dbSetPartition(IEcuPartition partition, int ref) throws TresosDBException
   {
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            // A partition that has no id yet is saved first, because the update below needs its
            // dbGetId(). An already persistent partition is saved again only when ref is 2.
            if (!partition.dbIsPersistent())
            {
               ((IPersistentEntity)partition).dbSave(m_tresosDB, ref);
            }
            else
            {
               if (ref == DB_SAVE_ASSOCIATIONS)
               {
                  ((IPersistentEntity)partition).dbSave(m_tresosDB, ref);
               }
            }
            // The update runs once per partition. Calling this again with the same partition skips
            // it.
            if (!m_dbIsSetPartitions.contains(partition))
            {
               long otherId = partition.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbSetPartition");   
   
               try
               {
                  // The statement is cached in the accessor under this name and built on first
                  // use. Parameter 1 is this instance's id and parameter 2 is the partition's id.
                  if (query == null)
                  {
                     query = accessor.createPreparedStatement("EcuInstance_dbSetPartition",
                        accessor.createUpdateRow("SYS2_EcuPartition", "ID", null, new String[] {"EcuInstance_Partition_ID"}));
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
   
                  dbExecuteUpdate(query);
                  // The partition is recorded only after the update succeeds. After a failure it
                  // stays unrecorded, so a later call tries the update again.
                  m_dbIsSetPartitions.add(partition);
                  
               }
               catch (SQLException e)
               {
                  // SQL and database errors are queued on the TresosDB instead of thrown, so
                  // callers of add or rename get no exception here.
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

    private void dbUnsetPartition(IEcuPartition partition) {
        if (this.dbIsPersistent() && partition.dbIsPersistent() && this.m_dbIsSetPartitions.contains(partition)) {
            DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            // Prepared statements are cached on the accessor and shared. Locking the accessor
            // keeps parameter binding and execution from interleaving between threads.
            synchronized (accessor) {
                long otherId = partition.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbSetPartition");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EcuInstance_dbSetPartition", accessor.createUpdateRow("SYS2_EcuPartition", "ID", null, new String[] { "EcuInstance_Partition_ID" }));
                    }
                    // Clears the owner column on the partition row instead of deleting the row. 4
                    // is java.sql.Types.INTEGER.
                    query.setNull(1, 4);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException exception) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
                } catch (TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Forgotten even if the update failed or nothing was written.
        this.m_dbIsSetPartitions.remove(partition);
    }

    /**
     * Loading is per class, not per instance. One query reads the partition links of every
     * EcuInstance and hands each to its owner. Cache flag 0 of this type records that this was
     * done.
     */
    protected void dbLoadPartition(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(this.dbGetType(), 0)) {
                    // Already loaded and no reload asked: only make sure the map exists. With
                    // recurse, this map is dropped and rebuilt from the rows below.
                    if (!recurse) {
                        if (this.m_partitions == null) {
                            this.m_partitions = new LinkedHashMap<>();
                        }
                        return;
                    }
                    this.m_partitions = null;
                }
                // The same list builds the query's column list and drives the loader, so the two
                // stay aligned.
                List<String> dbLoadAttributesPartition = Arrays.asList("category", "uuid", "shortName", "execInUserMode");
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbLoadPartition");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EcuInstance_dbLoadPartition", accessor.createSelectRow("SYS2_EcuPartition", "ID", null, "EcuInstance_Partition_ID", dbLoadAttributesPartition.toArray(new String[dbLoadAttributesPartition.size()])));
                    }
                    List<Pair<Long, IEcuPartition>> referencedIds = new ArrayList<>();
        
                    EcuPartition.dbClassLoadIdentifiableEcuPartition(this.m_tresosDB, query, dbLoadAttributesPartition, recurse, referencedIds);
        
                    boolean isDbClassLoadEcuInstance = false;
                    for (Pair<Long, IEcuPartition> entry : referencedIds) {
                        long id = entry.getFirst().longValue();
                        if (id == this.m_dbId) {
                            if (this.m_partitions == null) {
                                this.m_partitions = new LinkedHashMap<>();
                            }
                            this.m_partitions.put(entry.getLast().getShortName(), entry.getLast());
                            this.m_dbIsSetPartitions.add(entry.getLast());
                        } else {
                            // The owner may not be cached yet. All EcuInstances are class-loaded
                            // at most once per call, then the lookup is retried. Rows whose owner
                            // is still missing are skipped.
                            IEcuInstance other = (IEcuInstance) cache.getEntity(this.dbGetType(), id);
                            if (other == null && !isDbClassLoadEcuInstance) {
                                EcuInstance.dbClassLoadEcuInstance(this.m_tresosDB, false);
                                isDbClassLoadEcuInstance = true;
                                other = (IEcuInstance) cache.getEntity(this.dbGetType(), id);
                            }
                            if (other instanceof EcuInstance) {
                                if (((EcuInstance) other).m_partitions == null) {
                                    ((EcuInstance) other).m_partitions = new LinkedHashMap<>();
                                }
                                ((EcuInstance) other).m_partitions.put(entry.getLast().getShortName(), entry.getLast());
                                ((EcuInstance) other).m_dbIsSetPartitions.add(entry.getLast());
                            }
                        }
                    }
                    // Set only after a successful load. On failure the error is queued and the
                    // next call tries again.
                    cache.setLoaded(this.dbGetType(), 0);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The map is never left null, including for non-persistent instances and after a failed
        // load.
        synchronized (this) {
            if (this.m_partitions == null) {
                this.m_partitions = new LinkedHashMap<>();
            }
            return;
        }
    }

    /**
     * Writes every partition link of a persistent instance. If nothing was ever loaded, an empty
     * map is used from then on.
     */
    protected void dbSavePartition(int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            if (this.m_partitions != null) {
                for (IEcuPartition o : this.m_partitions.values()) {
                    dbSetPartition(o, ref);
                }
            } else {
                this.m_partitions = new LinkedHashMap<>();
            }
        }
    }

    protected void setARPackage_(IARPackage aRPackage) {
        setARPackage(aRPackage);
    }

    protected ARPackage getARPackage_() {
        dbLoadARPackage(false);
        return (ARPackage) m_aRPackage;
    }

    @Override
    public void setARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);
        // Setting the current package again is a no-op and skips the checks.
        if (m_aRPackage == aRPackage) {
            return;
        }
        checkSetARPackage(aRPackage);
        nonRecursiveSetARPackage(aRPackage);
    }

    /**
     * Updates only the package's side through its non-recursive method, so the two sides don't
     * call each other back.
     */
    public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) {
            return;
        }
        IARPackage old = m_aRPackage;
        if (old instanceof ARPackage) {
            ((ARPackage) old).nonRecursiveRemoveEcuInstance(this);
        }
        // Removing the package deletes this instance from the database. The delete runs before the
        // TresosDB is detached from it.
        if (aRPackage == null) {
            m_aRPackage = null;
            dbUnsetARPackage(old);
            dbSetTresosDB(null);
        }
        m_aRPackage = aRPackage;
        if (m_aRPackage != null) {
            if (m_aRPackage instanceof ARPackage)
            {
                ((ARPackage) m_aRPackage).nonRecursiveAddEcuInstance(this);
            }
            // The instance joins its new package's TresosDB before the link is recorded.
            dbSetTresosDB(m_aRPackage.dbGetTresosDB());
            dbSetARPackage(m_aRPackage);
        }
    }

    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
        if (aRPackage == null) {
            return;
        }
        
        // An entity attached to a TresosDB without a model parent is a root and cannot be given a
        // parent.
        if (this.dbGetTresosDB() != null) {
            if (!modelHasParent()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
            }
        }
        
        // Only rejected when both sides belong to a TresosDB and they differ. A detached side
        // passes.
        if (this.dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && this.dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        return;
    }

    protected void unsetAllARPackage() throws TresosDBException {
        setARPackage((IARPackage) null);
    }

    @Override
    public IARPackage getARPackage() throws TresosDBException {
        dbLoadARPackage(false);
        return m_aRPackage;
    }

    @Override
    public IARPackage getValidARPackage() throws TresosDBException {
        if (!isARPackageValid()) {
            throw newInvalidQueryException("ARPackage");
        }
        return getARPackage();
    }

    @Override
    public boolean isARPackageValid() throws TresosDBException {
        return getARPackage() != null;
    }

    @Override
    public boolean isARPackageOptional() {
        return true;
    }

    private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbSetARPackage(aRPackage, DB_SAVE_BOTH);
    }

    /**
     * The package link is read through a join in dbLoadARPackage, so no row is written from this
     * side.
     */
    private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
        // Nothing is written for this side of the reference
    }

    private void dbUnsetARPackage(IARPackage aRPackage) {
        dbDelete();
    }

    protected void dbLoadARPackage(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Runs once per class unless recurse forces a reload. Cache flag 1 marks the
                // package links as loaded.
                if (recurse || !cache.isLoaded(this.dbGetType(), 1)) {
                    List<String> dbLoadAttributesARPackage = Arrays.asList("category", "uuid", "shortName");
                    PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbLoadARPackage");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("EcuInstance_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SYS2_EcuInstance", "ID", "ARPackage_EcuInstance_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
                        }
                        List<Pair<Long, IARPackage>> referencedIds = new ArrayList<>();
                        ARPackage.dbClassLoadARPackage(this.m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
                        // Cleared first so this instance ends with no package when no row names
                        // it.
                        this.m_aRPackage = null;
                        boolean isDbClassLoadEcuInstance = false;
                        for (Pair<Long, IARPackage> tmp : referencedIds) {
                            long id = tmp.getFirst().longValue();
                            IEcuInstance other = (IEcuInstance) cache.getEntity(this.dbGetType(), id);
                            if (other == null && !isDbClassLoadEcuInstance) {
                                EcuInstance.dbClassLoadEcuInstance(this.m_tresosDB, false);
                                isDbClassLoadEcuInstance = true;
                                other = (IEcuInstance) cache.getEntity(this.dbGetType(), id);
                            }
                            if (other instanceof EcuInstance) {
                                ((EcuInstance) other).m_aRPackage = tmp.getLast();
                            }
                        }
                        cache.setLoaded(this.dbGetType(), 1);
                        clearShortNameCache();
                    } catch (TresosDBException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    return;
                }
            }
            return;
        }
    }

    protected void dbSaveARPackage(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_aRPackage != null) {
                dbSetARPackage(m_aRPackage, ref);
            }
        }
    }

    /**
     * Replaces the whole set by removing each current address and adding each new one. A null
     * argument leaves the set empty.
     */
    protected void setTpAddresss_(Set<ITpAddress> tpAddresss) {
        Set<? extends ITpAddress> entities = getTpAddresss();
        if (entities != null) {
            for (ITpAddress entity : new ArrayList<ITpAddress>(entities)) {
                removeTpAddress(entity);
            }
        }
        if (tpAddresss != null) {
            for (ITpAddress entity : tpAddresss) {
                addTpAddress(entity);
            }
        }
    }

    protected LinkedHashSet<TpAddress> getTpAddresss_() {
        dbLoadTpAddress(false);
        checkTpAddress();
        // The cast returns the live set, not a copy, so changes made through it skip the database
        // writes.
        return (LinkedHashSet<TpAddress>) (LinkedHashSet) m_tpAddresss;
    }

    @Override
    public void addTpAddress(ITpAddress tpAddress) throws TresosDBException {
        Assert.assertNotNull("tpAddress", tpAddress);
        dbLoadTpAddress(false);
        // Adding an address that is already present does nothing and never reaches the TresosDB
        // check.
        if (this.m_tpAddresss.contains(tpAddress)) {
            return;
        }
        checkAddTpAddress(tpAddress);
        // The in-memory set is updated before the database link is written.
        this.m_tpAddresss.add(tpAddress);
        dbSetTpAddress(tpAddress);
    }

    private void checkAddTpAddress(ITpAddress tpAddress) throws TresosDBException {
        if (this.dbGetTresosDB() != null && tpAddress.dbGetTresosDB() != null) {
            if (this.dbGetTresosDB() != tpAddress.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
        return;
    }

    @Override
    public void removeTpAddress(ITpAddress tpAddress) throws TresosDBException {
        Assert.assertNotNull("tpAddress", tpAddress);
        dbLoadTpAddress(false);
        // Removing an absent address does nothing.
        if (!this.m_tpAddresss.contains(tpAddress)) {
            return;
        }
        this.m_tpAddresss.remove(tpAddress);
        dbUnsetTpAddress(tpAddress);
    }

    protected void unsetAllTpAddress() throws TresosDBException {
        @SuppressWarnings("unchecked")
        Set<ITpAddress> tpAddresss = (Set<ITpAddress>) this.m_tpAddresss;
        this.m_tpAddresss = null;
        dbUnsetTpAddress(tpAddresss);
    }

    @Override
    public Set<? extends ITpAddress> getTpAddresss() throws TresosDBException {
        dbLoadTpAddress(false);
        checkTpAddress();
        // Read-only view of the live set, so later adds and removes show through it.
        return Collections.unmodifiableSet(this.m_tpAddresss);
    }

    /**
     * Prunes addresses that are no longer persistent. They are collected first and removed after
     * the loop, because removing from the set while iterating it would throw
     * ConcurrentModificationException.
     */
    private void checkTpAddress() throws TresosDBException {
        if (this.dbIsPersistent()) {
            Set<ITpAddress> dangling = null;
            for (ITpAddress tpAddress : this.m_tpAddresss) {
                if (!tpAddress.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<>();
                    }
                    dangling.add(tpAddress);
                }
            }
            if (dangling != null) {
                this.m_tpAddresss.removeAll(dangling);
                // One exclusion delete against SYS2_TpAddress covers all dangling links, so no
                // per-address ID is needed.
                dbUnsetTpAddresss_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isTpAddressOptional() {
        return true;
    }

    private void dbSetTpAddress(ITpAddress tpAddress) throws TresosDBException {
        dbSetTpAddress(tpAddress, DB_SAVE_BOTH);
    }

    /**
     * Addresses with a link row already written for this instance. This prevents duplicate inserts
     * and limits deletes to rows that exist.
     */
    private HashSet<ITpAddress> m_dbIsSetTpAddresss = new HashSet<>(4);

    private void dbSetTpAddress(ITpAddress tpAddress, int ref) throws TresosDBException {
        // A non-persistent instance writes nothing. A persistent one may not reference a
        // non-persistent address.
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!tpAddress.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EcuInstance", "tpAddress", getNearestIdentifiableAsPath(), "ITpAddress"));
                }
                if (this.m_dbIsSetTpAddresss.contains(tpAddress)) {
                    return;
                }
                long otherId = tpAddress.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbSetTpAddress");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EcuInstance_dbSetTpAddress", accessor.createInsertRow("REF2_EcuInstance_tpAddress", null, new String[] { "ID", "EcuInstance_TpAddress_ID" }));
                    }
                    // Parameter 1 is this instance's ID and parameter 2 is the address ID,
                    // matching the column order ID, EcuInstance_TpAddress_ID.
                    query.setLong(1, this.m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                    
                    // Tracked only after the insert succeeds, so a failed insert is retried on the
                    // next set.
                    this.m_dbIsSetTpAddresss.add(tpAddress);
                } catch (SQLException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    private void dbUnsetTpAddress(ITpAddress tpAddress) {
        // Deletes only a link this instance is known to have written, and only when both sides are
        // persistent.
        if (this.dbIsPersistent() && tpAddress.dbIsPersistent() && this.m_dbIsSetTpAddresss.contains(tpAddress)) {
            DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbUnSetTpAddress");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EcuInstance_dbUnSetTpAddress", accessor.deleteRowById2("REF2_EcuInstance_tpAddress", "ID", "EcuInstance_TpAddress_ID"));
                    }
                    query.setLong(1, this.m_dbId);
                    query.setLong(2, tpAddress.dbGetId());
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Tracking is cleared whether or not the delete ran or succeeded.
        this.m_dbIsSetTpAddresss.remove(tpAddress);
    }

    private void dbUnsetTpAddresss_Dangling(Set<ITpAddress> dangling) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbUnSetTpAddresss_Dangling");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EcuInstance_dbUnSetTpAddresss_Dangling", accessor.deleteRowByExclusionSelect("REF2_EcuInstance_tpAddress", "ID", "EcuInstance_TpAddress_ID", "SYS2_TpAddress", "ID"));
                    }
                    query.setLong(1, this.m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Tracking is cleared even when nothing was written or the delete failed.
        this.m_dbIsSetTpAddresss.removeAll(dangling);
    }

    private void dbUnsetTpAddress(Set<? extends ITpAddress> tpAddresss) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbUnSetAllTpAddress");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EcuInstance_dbUnSetAllTpAddress", accessor.deleteRowById("REF2_EcuInstance_tpAddress", "ID"));
                    }
                    query.setLong(1, this.m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // A null set clears no tracking entries, although the link rows are still deleted.
        if (tpAddresss != null) {
            for (ITpAddress tpAddress : tpAddresss) {
                this.m_dbIsSetTpAddresss.remove(tpAddress);
            }
        }
    }

    /**
     * Loads the TP addresses of every ECU instance in one query and hands each to its owner; slot
     * 2 of the type's load flags records this. Failures are queued as errors, not thrown, and the
     * set is still left non-null.
     */
    protected void dbLoadTpAddress(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
    
                // Once the class-wide load has run, an instance that got no addresses still has a
                // null set, so it is given an empty one here.
                if (cache.isLoaded(dbGetType(), 2)) {
                    if (!recurse) {
                        if (m_tpAddresss == null) {
                            m_tpAddresss = new LinkedHashSet<>();
                        }
                        return;
    
                    } else {
                        m_tpAddresss = null;
                    }
                }
    
                // The same list builds the statement and is passed to the loader, so the two stay
                // aligned; the statement is built once per accessor under its name.
                List<String> dbLoadAttributesTpAddress =
                    Arrays.asList(new String[] {"category", "uuid", "shortName", "tpAddress" });
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbLoadTpAddress");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EcuInstance_dbLoadTpAddress",
                            accessor.createSelectIdsFromJoin("SYS2_TpAddress", "ID", null, "REF2_EcuInstance_tpAddress",
                                "ID", "EcuInstance_TpAddress_ID", dbLoadAttributesTpAddress.toArray(
                                    new String[dbLoadAttributesTpAddress.size()])));
                    }
                    List<Pair<Long, ITpAddress>> referencedIds = new ArrayList<>();
                    TpAddress.dbClassLoadTpAddress(m_tresosDB, query, dbLoadAttributesTpAddress, recurse, referencedIds);
                    boolean isDbClassLoadEcuInstance = false;
    
                    // the addresses of all ECU instances are loaded at once and handed to their owners
                    for (Pair<Long, ITpAddress> entry : referencedIds) {
                        long id = entry.getFirst();
                        IEcuInstance other = (IEcuInstance) cache.getEntity(dbGetType(), id);
                        // At most one class load of ECU instances per pass; an owner still missing
                        // from the cache after that has its address dropped.
                        if (other == null && !isDbClassLoadEcuInstance) {
                            EcuInstance.dbClassLoadEcuInstance(m_tresosDB, false);
                            isDbClassLoadEcuInstance = true;
                            other = (IEcuInstance) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null) {
    
                            if (((EcuInstance) other).m_tpAddresss == null) {
                                ((EcuInstance) other).m_tpAddresss = new LinkedHashSet<>();
                            }
                            ((EcuInstance) other).m_tpAddresss.add(entry.getLast());
    
                            ((EcuInstance) other).m_dbIsSetTpAddresss.add(entry.getLast());
                        }
                    }
                    // Set only after every pair is handed out; on an exception the flag stays
                    // unset, so the next call queries again.
                    cache.setLoaded(dbGetType(), 2);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (m_tpAddresss == null) {
            m_tpAddresss = new LinkedHashSet<>();
        }
    }

    /**
     * Writes the link of each loaded address with the given ref; if the addresses were never
     * loaded nothing is written and the set becomes empty.
     */
    protected void dbSaveTpAddress(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_tpAddresss != null) {
                for (ITpAddress o : m_tpAddresss) {
                    dbSetTpAddress(o, ref);
                }
            } else {
                m_tpAddresss = new LinkedHashSet<>();
            }
        }
    }


    /**
     * All current controllers are removed before the new ones are added, so a new map reusing
     * current short names does not hit the duplicate check; null means remove all.
     */
    @SuppressWarnings("unchecked")
    protected void setCommControllers_(Map<String, ICommunicationController> commControllers) {
        Map<String, ? extends ICommunicationController> entities = getCommControllers();
        if (entities != null) {
            for (ICommunicationController entity : new ArrayList<ICommunicationController>(entities.values())) {
                removeCommController(entity);
            }
        }
        if (commControllers != null) {
            for (ICommunicationController entity : commControllers.values()) {
                addCommController(entity);
            }
        }
    }

    /**
     * Returns the backing map itself, not a copy; changes made through it skip the database
     * updates of the add and remove methods.
     */
    protected LinkedHashMap<String, AbstractCommunicationController> getCommControllers_() {
        dbLoadCommController(false);
        Object result = m_commControllers;
        return (LinkedHashMap<String, AbstractCommunicationController>) result;
    }



    /**
     * Adding the same instance twice is a no-op; a different object under a taken short name fails
     * with code 1. This method never puts into m_commControllers itself; insertion is left to the
     * controller's nonRecursiveSetEcuInstance.
     */
    @Override
    public void addCommController(ICommunicationController commController) throws TresosDBException {
        Assert.assertNotNull("commController", commController);
        Assert.assertNotEmpty("commController.getShortName()", commController.getShortName());
        dbLoadCommController(false);
        if (m_commControllers.containsKey(commController.getShortName())) {
            if (m_commControllers.get(commController.getShortName()) == commController) {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity =
                (IIdentifiableClassEntity) m_commControllers.get(commController.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name "
                + commController.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }
        checkAddCommController(commController);
        ((AbstractCommunicationController) commController).nonRecursiveSetEcuInstance(this);
    }

    /**
     * Has no null or duplicate check: an entry with the same short name is overwritten, and the
     * controller's own reference to its ECU instance is not touched.
     */
    public void nonRecursiveAddCommController(ICommunicationController commController) throws TresosDBException {
        dbLoadCommController(false);
        m_commControllers.put(commController.getShortName(), commController);
        dbSetCommController(commController);
        clearShortNameCache();
    }

    /**
     * A null controller passes silently. A controller that belongs to a TresosDB but has no parent
     * is a root and is rejected, as is one from a different TresosDB; a controller not yet in any
     * TresosDB passes both checks.
     */
    private void checkAddCommController(ICommunicationController commController) throws TresosDBException {
        if (commController == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) commController).modelGetParent();
        if (commController.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && commController.dbGetTresosDB() != null
            && dbGetTresosDB() != commController.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (commController instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) commController);
        }
    }

    /**
     * An unknown short name is a no-op. The controller's back-reference is cleared before its
     * database link is removed.
     */
    @Override
    public void removeCommController(ICommunicationController commController) throws TresosDBException {
        Assert.assertNotNull("commController", commController);
        Assert.assertNotEmpty("commController.getShortName()", commController.getShortName());
        dbLoadCommController(false);
        if (m_commControllers.containsKey(commController.getShortName())) {
            m_commControllers.remove(commController.getShortName());
            commController.setEcuInstance(null);
            dbUnsetCommController(commController);
            clearShortNameCache();
        }
    }

    /**
     * Unlike removeCommController, leaves the controller's reference to its ECU instance as it is.
     */
    public void nonRecursiveRemoveCommController(ICommunicationController commController) throws TresosDBException {
        Assert.assertNotNull("commController", commController);
        Assert.assertNotEmpty("commController.getShortName()", commController.getShortName());
        dbLoadCommController(false);
        if (m_commControllers.containsKey(commController.getShortName())) {
            m_commControllers.remove(commController.getShortName());
            dbUnsetCommController(commController);
            clearShortNameCache();
        }
    }

    /**
     * Rebuilds the map so the renamed entry keeps its position; removing and re-putting would move
     * it to the end. For keys A, B, C, renaming B to X gives A, X, C. Neither the database nor the
     * controller's own short name is changed here.
     */
    @Deprecated
    @Internal
    public void renameCommController(ICommunicationController commController, String newShortName) throws TresosDBException {
        Assert.assertNotNull("commController", commController);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadCommController(false);
        // The controller must be stored under its current short name.
        if (m_commControllers.get(commController.getShortName()) != commController) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_commControllers.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        LinkedHashMap<String, ICommunicationController> newCommControllers =
            new LinkedHashMap<String, ICommunicationController>(m_commControllers.size());
        for (ICommunicationController child : m_commControllers.values()) {
            String shortname = (child == commController) ? newShortName : child.getShortName();
            newCommControllers.put(shortname, child);
        }
        m_commControllers = newCommControllers;
        clearShortNameCache();
    }

    /**
     * Iterates over a copy, so the loop is unaffected if setEcuInstance(null) changes the map.
     */
    protected void unsetAllCommController() throws TresosDBException {
        dbLoadCommController(false);
        if (m_commControllers == null) {
            return;
        }
        for (ICommunicationController commController : new ArrayList<>(m_commControllers.values())) {
            commController.setEcuInstance(null);
            dbUnsetCommController(commController);
        }
        m_commControllers.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends ICommunicationController> getCommControllers() throws TresosDBException {
        // Read-only view that still reflects later changes to the backing map.
        dbLoadCommController(false);
        return Collections.unmodifiableMap(m_commControllers);
    }

    @Override
    public boolean isCommControllerOptional() {
        return false;
    }


    /**
     * Uses ref 3 when no ref is given.
     */
    @SuppressWarnings("unused")
    private void dbSetCommController(ICommunicationController commController) throws TresosDBException {
        dbSetCommController(commController, DB_SAVE_BOTH);
    }

    /**
     * The controller is saved first when it has no database id yet; ref 2 also re-saves an already
     * persistent one. Errors are queued, not thrown.
     */
    private void dbSetCommController(ICommunicationController commController, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!commController.dbIsPersistent()) {
                    ((IPersistentEntity) commController).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) commController).dbSave(m_tresosDB, ref);
                }
                // m_dbIsSetCommControllers skips repeat updates; it is only added to after a
                // successful update, so a failed update is tried again on the next call.
                if (!m_dbIsSetCommControllers.contains(commController)) {
                    long otherId = commController.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbSetCommController");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("EcuInstance_dbSetCommController",
                                accessor.createUpdateRow("SYS2_CommunicationController", "ID", null,
                                    new String[] {"EcuInstance_CommController_ID"}));
                        }
                        // Parameter 1 is the new owner column value and parameter 2 the controller
                        // row's ID.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetCommControllers.add(commController);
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
     * Reuses the statement of dbSetCommController and writes NULL into the owner column. Nothing
     * is written unless both sides are persistent and the link was recorded as set.
     */
    private void dbUnsetCommController(ICommunicationController commController) {
        if (dbIsPersistent() && commController.dbIsPersistent() && m_dbIsSetCommControllers.contains(commController)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = commController.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbSetCommController");
                try 
                {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EcuInstance_dbSetCommController",
                            accessor.createUpdateRow("SYS2_CommunicationController", "ID", null,
                                new String[] {"EcuInstance_CommController_ID"}));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Runs even when no update was made or it failed, so the link is no longer treated as set.
        m_dbIsSetCommControllers.remove(commController);
    }

    /**
     * Loads the controllers of every ECU instance in one query and hands each to its owner, so one
     * call fills the maps of all cached instances. Slot 3 of the type's load flags records this;
     * with recurse the flag is ignored and this instance's map is rebuilt.
     */
    @SuppressWarnings("unused")
    protected void dbLoadCommController(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
    
                if (cache.isLoaded(dbGetType(), 3)) {
                    if (!recurse) {
                        if (m_commControllers == null) {
                            m_commControllers = new LinkedHashMap<>();
                        }
                        return;
    
                    } else {
                        m_commControllers = null;
                    }
                }
    
                // The list is used both to build the statement and by the loader, so columns are
                // added or removed in this one place.
                List<String> dbLoadAttributesCommController =
                    Arrays.asList(new String[] {"category", "uuid", "shortName", "wakeUpByControllerSupported", "microPerCycle",
                        "externRateCorrection", "keySlotUsedForStartUp", "delayCompensationB", "delayCompensationA",
                        "keySlotUsedForSync", "clusterDriftDamping", "microInitialOffsetB", "acceptedStartupRange", "latestTX",
                        "microtickDuration", "listenTimeout", "allowHaltDueToClock", "allowPassiveToActive", "maximumDynamicPayloadLength",
                        "wakeUpPattern", "keySlotID", "samplesPerMicrotick", "externOffsetCorrection", "microInitialOffsetA",
                        "decodingCorrection", "macroInitialOffsetA", "macroInitialOffsetB", "offsetCorrectionOut", "rateCorrectionOut",
                        "nmVectorEarlyUpdate", "secondKeySlotId", "twoKeySlotMode", "fallBackInternal", "keySlotOnlyEnabled",
                        "externalSync", "protocolVersion", "timeBaseJitter", "timeBase", "configuredNad", "supplierId", "functionId",
                        "variantId", "initialNad", "nasTimeout", "assignNad", "saveConfiguration", "applWatchdogLimit",
                        "expectedTxTrigger", "externalClockSynchronisation", "initialRefOffset", "master", "timeMasterPriority",
                        "timeTriggeredCanLevel", "txEnableWindowLength", "maximumTransmitBufferLength", "maximumReceiveBufferLength",
                        "macUnicastAddress", "maximumTransmissionUnit", "macLayerType", "slaveActAsPassiveCommunicationSlave",
                        "slaveQualifiedUnexpectedLinkDownTime" });
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbLoadCommController");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EcuInstance_dbLoadCommController",
                            accessor.createSelectRow("SYS2_CommunicationController", "ID", "CommunicationController_Type",
                                "EcuInstance_CommController_ID", dbLoadAttributesCommController.toArray(
                                    new String[dbLoadAttributesCommController.size()])));
                    }
                    List<Pair<Long, ICommunicationController>> referencedIds = new ArrayList<>();
                    AbstractCommunicationController.dbClassLoadIdentifiableAbstractCommunicationController(m_tresosDB, query,
                        dbLoadAttributesCommController, recurse, referencedIds);
                    boolean isDbClassLoadEcuInstance = false;
    
                    for (Pair<Long, ICommunicationController> entry : referencedIds) {
                        long id = entry.getFirst();
                        // Controllers owned by this instance go straight into its own map without
                        // a cache lookup.
                        if (id == m_dbId) {
                            if (m_commControllers == null) {
                                m_commControllers = new LinkedHashMap<>();
                            }
                            // Keyed by short name, so a later row with the same short name for the
                            // same owner replaces the earlier one.
                            m_commControllers.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetCommControllers.add(entry.getLast());
    
                        } else {
                            // the owning ECU instance may not be cached yet; load all ECU instances once
                            IEcuInstance other = (IEcuInstance) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadEcuInstance) {
                                EcuInstance.dbClassLoadEcuInstance(m_tresosDB, false);
                                isDbClassLoadEcuInstance = true;
                                other = (IEcuInstance) cache.getEntity(dbGetType(), id);
                            }
                            // instanceof also rejects null, which skips owners not found even
                            // after the class load.
                            if (other instanceof EcuInstance) {
    
                                if (((EcuInstance) other).m_commControllers == null) {
                                    ((EcuInstance) other).m_commControllers = new LinkedHashMap<>();
                                }
                                ((EcuInstance) other).m_commControllers.put(entry.getLast().getShortName(), entry.getLast());
    
                                ((EcuInstance) other).m_dbIsSetCommControllers.add(entry.getLast());
                            }
                        }
                    }
                    // The short name cache is cleared because the children of this instance may
                    // have changed.
                    cache.setLoaded(dbGetType(), 3);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Whether or not loading ran or failed, callers can rely on a non-null map afterwards.
        synchronized (this) {
            if (m_commControllers == null) {
                m_commControllers = new LinkedHashMap<>();
            }
        }    
    }

    /**
     * Writes the link of each loaded controller with the given ref; ref 2 also re-saves persistent
     * controllers.
     */
    protected void dbSaveCommController(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_commControllers != null) {
                for (ICommunicationController o : m_commControllers.values()) {
                    dbSetCommController(o, ref);
                }
            } else {
                m_commControllers = new LinkedHashMap<>();
            }
        }    
    }


    /**
     * Controllers whose owner column is known to point to this instance in the database.
     */
    private HashSet<ICommunicationController> m_dbIsSetCommControllers = new HashSet<ICommunicationController>(4);


    /**
     * Replaces the connectors of this ECU instance.
     *
     * @param connectors the new connectors
     */
    @SuppressWarnings("unchecked")
    protected void setConnectors_(Map<String, ICommunicationConnector> connectors) {
        // Current connectors are removed before the new ones are added, so reused short names do
        // not hit the duplicate check; null means remove all.
        Map<String, ? extends ICommunicationConnector> entities = getConnectors();
        if (entities != null) {
            for (ICommunicationConnector entity : new ArrayList<ICommunicationConnector>(entities.values())) {
                removeConnector(entity);
            }
        }
        if (connectors != null) {
            for (ICommunicationConnector entity : connectors.values()) {
                addConnector(entity);
            }
        }
    }

    /**
     * Returns the references to the target communication connector.
     *
     * @return the references to the target communication connector
     */
    protected LinkedHashMap<String, AbstractCommunicationConnector> getConnectors_() {
        // Returns the backing map itself, not a copy.
        dbLoadConnector(false);
        Object result = m_connectors;
        return (LinkedHashMap<String, AbstractCommunicationConnector>) result;
    }


    /**
     * Same rules as addCommController: re-adding the same instance is a no-op, a different object
     * under a taken short name fails with code 1, and insertion is left to the connector side.
     */
    @Override
    public void addConnector(ICommunicationConnector connector) throws TresosDBException {
        Assert.assertNotNull("connector", connector);
        Assert.assertNotEmpty("connector.getShortName()", connector.getShortName());
        dbLoadConnector(false);
        if (m_connectors.containsKey(connector.getShortName())) {
            if (m_connectors.get(connector.getShortName()) == connector) {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity =
                (IIdentifiableClassEntity) m_connectors.get(connector.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name "
                + connector.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }
        checkAddConnector(connector);
        ((AbstractCommunicationConnector) connector).nonRecursiveSetEcuInstance(this);
    }

    /**
     * No null or duplicate check; an entry with the same short name is overwritten and the
     * connector's back-reference is not touched.
     */
    public void nonRecursiveAddConnector(ICommunicationConnector connector) throws TresosDBException {
        dbLoadConnector(false);
        m_connectors.put(connector.getShortName(), connector);
        dbSetConnector(connector);
        clearShortNameCache();
    }

    /**
     * Same checks as checkAddCommController: null passes, and a root entity or one from another
     * TresosDB is rejected.
     */
    private void checkAddConnector(ICommunicationConnector connector) throws TresosDBException {
        if (connector == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) connector).modelGetParent();
        if (connector.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && connector.dbGetTresosDB() != null && dbGetTresosDB() != connector.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (connector instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) connector);
        }
    }

    /**
     * An unknown short name is a no-op; the connector's back-reference is cleared before its
     * database link is removed.
     */
    @Override
    public void removeConnector(ICommunicationConnector connector) throws TresosDBException {
        Assert.assertNotNull("connector", connector);
        Assert.assertNotEmpty("connector.getShortName()", connector.getShortName());
        dbLoadConnector(false);
        if (m_connectors.containsKey(connector.getShortName())) {
            m_connectors.remove(connector.getShortName());
            connector.setEcuInstance(null);
            dbUnsetConnector(connector);
            clearShortNameCache();
        }
    }

    /**
     * Leaves the connector's reference to its ECU instance as it is.
     */
    public void nonRecursiveRemoveConnector(ICommunicationConnector connector) throws TresosDBException {
        Assert.assertNotNull("connector", connector);
        Assert.assertNotEmpty("connector.getShortName()", connector.getShortName());
        dbLoadConnector(false);
        if (m_connectors.containsKey(connector.getShortName())) {
            m_connectors.remove(connector.getShortName());
            dbUnsetConnector(connector);
            clearShortNameCache();
        }
    }

	@Deprecated
	@Internal
	public void renameConnector(ICommunicationConnector connector, String newShortName) throws TresosDBException {
		Assert.assertNotNull("connector", connector);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadConnector(false);
		// The connector must be the very instance stored under its current short name; a different
		// object with the same name counts as unknown.
		if (m_connectors.get(connector.getShortName()) != connector) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_connectors.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// The map is rebuilt, not re-keyed in place, so the renamed connector keeps its position
		// in insertion order. Only the map key changes here; the connector's own short name is not
		// touched.
		LinkedHashMap<String, ICommunicationConnector> newConnectors = new LinkedHashMap<>(m_connectors.size());
		for (ICommunicationConnector child : m_connectors.values()) {
			String shortname = child == connector ? newShortName : child.getShortName();
			newConnectors.put(shortname, child);
		}
		m_connectors = newConnectors;
		clearShortNameCache();
	}

	/**
	 * Removes all children.
	 * 
	 * @throws TresosDBException
	 */
	protected void unsetAllConnector() throws TresosDBException {
		dbLoadConnector(false);
		if (m_connectors == null) {
			return;
		}
		// The loop runs over a copy, so changes made to m_connectors while connectors are unlinked
		// cannot disturb the iteration.
		for (ICommunicationConnector connector : new ArrayList<>(m_connectors.values())) {
			connector.setEcuInstance(null);
			dbUnsetConnector(connector);
		}
		m_connectors.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends ICommunicationConnector> getConnectors() throws TresosDBException {
		dbLoadConnector(false);
		// This is a view of the current map object. renameConnector replaces that object, so a
		// view taken before a rename no longer reflects later changes.
		return Collections.unmodifiableMap(m_connectors);
	}

	@Override
	public boolean isConnectorOptional() {
		return true;
	}

	/**
	 * Sets the given child object to this database object.
	 * 
	 * @param connector
	 *            entity to set; must not be <code>null</code>
	 * @throws TresosDBException
	 */
	private void dbSetConnector(ICommunicationConnector connector) throws TresosDBException {
		// 3 is the default ref. With it, an already persistent connector is not saved again.
		dbSetConnector(connector, DB_SAVE_BOTH);
	}

	/**
	 * These connectors already have their owner column written for this instance. dbSetConnector
	 * skips them, and dbUnsetConnector clears the column only for them.
	 */
	private HashSet<ICommunicationConnector> m_dbIsSetConnectors = new HashSet<>(4);

	private void dbSetConnector(ICommunicationConnector connector, int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// The connector is saved first so it has an ID for the update. With ref 2 it is saved
			// again even when already persistent.
			if (!connector.dbIsPersistent()) {
				((IPersistentEntity) connector).dbSave(m_tresosDB, ref);
			} else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity) connector).dbSave(m_tresosDB, ref);
			}
			if (m_dbIsSetConnectors.contains(connector)) {
				return;
			}
			long otherId = connector.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbSetConnector");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("EcuInstance_dbSetConnector", accessor.createUpdateRow(
							"SYS2_CommunicationConnector", "ID", null, new String[] { "EcuInstance_Connector_ID" }));
				}
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
				m_dbIsSetConnectors.add(connector);
			} catch (SQLException e) {
				// Failures are queued, not thrown. The connector is then not recorded as set, so a
				// later call tries the update again.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	private void dbUnsetConnector(ICommunicationConnector connector) {
		if (dbIsPersistent() && connector.dbIsPersistent()
				&& m_dbIsSetConnectors.contains(connector)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = connector.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbSetConnector");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("EcuInstance_dbSetConnector", accessor.createUpdateRow(
								"SYS2_CommunicationConnector", "ID", null, new String[] { "EcuInstance_Connector_ID" }));
					}
					// 4 is java.sql.Types.INTEGER; this clears the connector's owner column rather
					// than deleting the row.
					query.setNull(1, 4);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The connector is dropped from the tracking set even when no update ran, for example when
		// either side is not persistent.
		m_dbIsSetConnectors.remove(connector);
	}

	@SuppressWarnings("boxing")
	protected void dbLoadConnector(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// This loaded flag covers the connectors of every EcuInstance, not only this one.
				// A non-recursive call trusts it; a recursive call clears this map and queries
				// again.
				if (cache.isLoaded(dbGetType(), 4)) {
					if (!recurse) {
						if (m_connectors == null)
							m_connectors = new LinkedHashMap<>();
						return;
					}
					m_connectors = null;
				}
				List<String> dbLoadAttributesConnector = Arrays.asList("category", "uuid", "shortName",
						"pncGatewayType", "createEcuWakeupSource", "dynamicPncToChannelMappingEnabled",
						"pncWakeupCanId", "pncWakeupCanIdMask", "pncWakeupDataMask", "pncWakeupDlc",
						"pncWakeupCanIdExtended", "wakeUpChannel", "nmReadySleepTime", "pncFilterDataMask",
						"initialNad", "scheduleChangeNextTimeBase", "ipV6PathMtuEnabled", "ipV6PathMtuTimeout",
						"maximumTransmissionUnit", "pncFilterDataMask", "neighborCacheSize", "pathMtuEnabled",
						"pathMtuTimeout");
				PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbLoadConnector");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("EcuInstance_dbLoadConnector", accessor.createSelectRow(
								"SYS2_CommunicationConnector", "ID",
								"CommunicationConnector_Type", "EcuInstance_Connector_ID",
								dbLoadAttributesConnector.toArray(new String[dbLoadAttributesConnector.size()])));
					}
					// A single query loads all connectors. Each one is then given to the
					// EcuInstance whose ID it carries.
					List<Pair<Long, ICommunicationConnector>> referencedIds = new ArrayList<>();
					AbstractCommunicationConnector
							.dbClassLoadIdentifiableAbstractCommunicationConnector(m_tresosDB, query,
							dbLoadAttributesConnector, recurse, referencedIds);
					boolean isDbClassLoadEcuInstance = false;
					for (Pair<Long, ICommunicationConnector> entry : referencedIds) {
						long id = entry.getFirst();
						if (id == m_dbId) {
							if (m_connectors == null)
								m_connectors = new LinkedHashMap<>();
							m_connectors.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetConnectors.add(entry.getLast());
						} else {
							// If the owner is not cached, all EcuInstances are loaded, at most
							// once per call. Owners still missing afterwards are skipped, because
							// instanceof is false for null.
							IEcuInstance other = (IEcuInstance) cache.getEntity(dbGetType(), id);
							if (other == null) {
								if (!isDbClassLoadEcuInstance) {
									EcuInstance.dbClassLoadEcuInstance(m_tresosDB, false);
									isDbClassLoadEcuInstance = true;
									other = (IEcuInstance) cache.getEntity(dbGetType(), id);
								}
							}
							if (other instanceof EcuInstance) {
								if (((EcuInstance) other).m_connectors == null)
									((EcuInstance) other).m_connectors = new LinkedHashMap<>();
								((EcuInstance) other).m_connectors.put(entry.getLast().getShortName(), entry.getLast());
								((EcuInstance) other).m_dbIsSetConnectors.add(entry.getLast());
							}
						}
					}
					// This is set only after every connector is distributed. After a failure the
					// flag stays unset, so the next call queries again.
					cache.setLoaded(dbGetType(), 4);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Whether or not the instance is persistent or the load succeeded, m_connectors is never
		// null after this method returns.
		synchronized (this) {
			if (m_connectors == null) {
				m_connectors = new LinkedHashMap<>();
			}
		}
	}

	/**
	 * This writes the owner link for every connector and passes ref on. If nothing was ever
	 * loaded, it just starts an empty map.
	 */
	protected void dbSaveConnector(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_connectors != null) {
				for (ICommunicationConnector o : m_connectors.values()) {
					dbSetConnector(o, ref);
				}
			} else {
				m_connectors = new LinkedHashMap<>();
			}
		}
	}

	protected void setAssociatedComIPduGroups_(Set<IISignalIPduGroup> associatedComIPduGroups) {
		Set<? extends IISignalIPduGroup> entities = getAssociatedComIPduGroups();
		if (entities != null) {
			for (IISignalIPduGroup entity : new ArrayList<IISignalIPduGroup>(entities)) {
				removeAssociatedComIPduGroup(entity);
			}
		}
		if (associatedComIPduGroups != null) {
			for (IISignalIPduGroup entity : associatedComIPduGroups) {
				addAssociatedComIPduGroup(entity);
			}
		}
	}

	/**
	 * The cast goes through Object and is not checked at runtime. Callers get the live set, not a
	 * copy.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<ISignalIPduGroup> getAssociatedComIPduGroups_() {
		dbLoadAssociatedComIPduGroup(false);
		checkAssociatedComIPduGroup();
		Object result = m_associatedComIPduGroups;
		return (LinkedHashSet<ISignalIPduGroup>) result;
	}

	@Override
	public void addAssociatedComIPduGroup(IISignalIPduGroup associatedComIPduGroup) throws TresosDBException {
		Assert.assertNotNull("associatedComIPduGroup", associatedComIPduGroup);
		dbLoadAssociatedComIPduGroup(false);

		// Duplicates are ignored, and nothing is written to the database for them.
		if (m_associatedComIPduGroups.contains(associatedComIPduGroup)) {
			return;
		}
		// The check runs before the set changes, so a rejected group leaves the set as it was.
		checkAddAssociatedComIPduGroup(associatedComIPduGroup);
		m_associatedComIPduGroups.add(associatedComIPduGroup);
		dbSetAssociatedComIPduGroup(associatedComIPduGroup);
	}

	private void checkAddAssociatedComIPduGroup(IISignalIPduGroup associatedComIPduGroup) throws TresosDBException {
		// The check applies only when both entities belong to a TresosDB. If either has none, the
		// group is accepted.
		if (dbGetTresosDB() != null && associatedComIPduGroup.dbGetTresosDB() != null
				&& dbGetTresosDB() != associatedComIPduGroup.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeAssociatedComIPduGroup(IISignalIPduGroup associatedComIPduGroup) throws TresosDBException {
		Assert.assertNotNull("associatedComIPduGroup", associatedComIPduGroup);
		dbLoadAssociatedComIPduGroup(false);

		if (!m_associatedComIPduGroups.contains(associatedComIPduGroup)) {
			return;
		}
		m_associatedComIPduGroups.remove(associatedComIPduGroup);
		dbUnsetAssociatedComIPduGroup(associatedComIPduGroup);
	}

	protected void unsetAllAssociatedComIPduGroup() throws TresosDBException {
		// Rows for this owner are deleted by owner ID alone. The previous members are passed only
		// to clear their tracking entries; a null set is allowed.
		Set<? extends IISignalIPduGroup> associatedComIPduGroups = m_associatedComIPduGroups;
		m_associatedComIPduGroups = null;
		dbUnsetAssociatedComIPduGroup(associatedComIPduGroups);
	}

	@Override
	public Set<? extends IISignalIPduGroup> getAssociatedComIPduGroups() throws TresosDBException {
		dbLoadAssociatedComIPduGroup(false);
		checkAssociatedComIPduGroup();
		return Collections.unmodifiableSet(m_associatedComIPduGroups);
	}

	/**
	 * Groups that are no longer persistent are dropped from memory and from the link table. This
	 * happens only while this instance is persistent.
	 */
	private void checkAssociatedComIPduGroup() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IISignalIPduGroup> dangling = null;
			for (IISignalIPduGroup associatedComIPduGroup : m_associatedComIPduGroups) {
				if (!associatedComIPduGroup.dbIsPersistent()) {
					if (dangling == null)
						dangling = new HashSet<>();
					dangling.add(associatedComIPduGroup);
				}
			}
			if (dangling != null) {
				m_associatedComIPduGroups.removeAll(dangling);
				// The statement names both the link table and SYS2_ISignalIPduGroup, so the rows
				// are picked by exclusion rather than by each dangling ID.
				dbUnsetAssociatedComIPduGroups_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isAssociatedComIPduGroupOptional() {
		return true;
	}

	private void dbSetAssociatedComIPduGroup(IISignalIPduGroup associatedComIPduGroup) throws TresosDBException {
		dbSetAssociatedComIPduGroup(associatedComIPduGroup, DB_SAVE_BOTH);
	}

	private HashSet<IISignalIPduGroup> m_dbIsSetAssociatedComIPduGroups = new HashSet<>(4);

	private void dbSetAssociatedComIPduGroup(IISignalIPduGroup associatedComIPduGroup, int ref)
			throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// Unlike connectors, a group that is not persistent is not saved here. It is rejected,
			// and the exception is thrown outside the try, so it reaches the caller. The group was
			// already added to the set in addAssociatedComIPduGroup.
			if (!associatedComIPduGroup.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EcuInstance",
								"associatedComIPduGroup", getNearestIdentifiableAsPath(),
								"IISignalIPduGroup"));
			}
			if (m_dbIsSetAssociatedComIPduGroups.contains(associatedComIPduGroup)) {
				return;
			}
			long otherId = associatedComIPduGroup.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbSetAssociatedComIPduGroup");
			try {
				if (query == null) {
					// Groups are linked through a separate table with one row per pair, whereas
					// connectors carry their owner ID in their own row.
					query = accessor.createPreparedStatement("EcuInstance_dbSetAssociatedComIPduGroup",
							accessor.createInsertRow("REF2_EcuInstance_associatedComIPduGroup", null,
									new String[] { "ID", "EcuInstance_AssociatedComIPduGroup_ID" }));
				}
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
				m_dbIsSetAssociatedComIPduGroups.add(associatedComIPduGroup);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	private void dbUnsetAssociatedComIPduGroup(IISignalIPduGroup associatedComIPduGroup) {
		if (dbIsPersistent() && associatedComIPduGroup.dbIsPersistent()
				&& m_dbIsSetAssociatedComIPduGroups.contains(associatedComIPduGroup)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbUnSetAssociatedComIPduGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("EcuInstance_dbUnSetAssociatedComIPduGroup",
								accessor.deleteRowById2("REF2_EcuInstance_associatedComIPduGroup", "ID",
										"EcuInstance_AssociatedComIPduGroup_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, associatedComIPduGroup.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetAssociatedComIPduGroups.remove(associatedComIPduGroup);
	}

	private void dbUnsetAssociatedComIPduGroups_Dangling(Set<IISignalIPduGroup> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("EcuInstance_dbUnSetAssociatedComIPduGroups_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"EcuInstance_dbUnSetAssociatedComIPduGroups_Dangling", accessor.deleteRowByExclusionSelect(
										"REF2_EcuInstance_associatedComIPduGroup", "ID",
										"EcuInstance_AssociatedComIPduGroup_ID",
										"SYS2_ISignalIPduGroup",
										"ID"));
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
		m_dbIsSetAssociatedComIPduGroups.removeAll(dangling);
	}

	private void dbUnsetAssociatedComIPduGroup(Set<? extends IISignalIPduGroup> associatedComIPduGroups) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("EcuInstance_dbUnSetAllAssociatedComIPduGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("EcuInstance_dbUnSetAllAssociatedComIPduGroup",
								accessor.deleteRowById("REF2_EcuInstance_associatedComIPduGroup", "ID"));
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
		if (associatedComIPduGroups != null) {
			for (IISignalIPduGroup associatedComIPduGroup : associatedComIPduGroups) {
				m_dbIsSetAssociatedComIPduGroups.remove(associatedComIPduGroup);
			}
		}
	}

    protected void dbLoadAssociatedComIPduGroup(boolean recurse)
    {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            // The prepared statements are shared by name across all instances, so binding,
            // executing and the type-wide loaded flag are all guarded by the accessor.
            synchronized (accessor) {
                // The loaded flag is per type, not per instance: one query fills this reference
                // for every EcuInstance of the type, so once set, an instance whose set is still
                // null simply has no references.
                if (cache.isLoaded(dbGetType(), 5)) {
                    /* load data only once */
                    if (recurse == false) {
                        if (m_associatedComIPduGroups == null) {
                            m_associatedComIPduGroups = new LinkedHashSet<IISignalIPduGroup>();
                        }
                        return;
                    } else {
                        /* If recurse is true, some sub entities must be reloaded. */
                        m_associatedComIPduGroups = null;
                    }
                }

                // The same list builds the query and is handed to the class loader, so the
                // selected columns and the attributes read back stay in step.
                List<String> dbLoadAttributesAssociatedComIPduGroup = Arrays.asList(new String[] { "category", "uuid", "shortName", "communicationMode",
                        "communicationDirection" });
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbLoadAssociatedComIPduGroup");
                try {
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                        "EcuInstance_dbLoadAssociatedComIPduGroup",
                                        accessor.createSelectIdsFromJoin("SYS2_ISignalIPduGroup", "ID", null,
                                                "REF2_EcuInstance_associatedComIPduGroup", "ID", "EcuInstance_AssociatedComIPduGroup_ID",
                                                dbLoadAttributesAssociatedComIPduGroup.toArray(new String[dbLoadAttributesAssociatedComIPduGroup.size()])));
                    }

                    // Each pair holds the owning EcuInstance id first and the referenced group
                    // last.
                    List<Pair<Long, IISignalIPduGroup>> referencedIds = new ArrayList<Pair<Long, IISignalIPduGroup>>();
                    ISignalIPduGroup.dbClassLoadISignalIPduGroup(m_tresosDB, query, dbLoadAttributesAssociatedComIPduGroup, recurse, referencedIds);

                    boolean isDbClassLoadEcuInstance = false;
                    for (Pair<Long, IISignalIPduGroup> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IEcuInstance other = (IEcuInstance) cache.getEntity(dbGetType(), id);
                        // If an owner is not cached yet, all EcuInstances are class-loaded once
                        // per pass; the flag keeps a second missing id from loading them again,
                        // and owners still not found are skipped.
                        if (other == null && !isDbClassLoadEcuInstance) {
                            dbClassLoadEcuInstance(m_tresosDB, false);
                            isDbClassLoadEcuInstance = true;
                            other = (IEcuInstance) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null) {
                            if (((EcuInstance) other).m_associatedComIPduGroups == null) {
                                ((EcuInstance) other).m_associatedComIPduGroups = new LinkedHashSet<IISignalIPduGroup>();
                            }
                            ((EcuInstance) other).m_associatedComIPduGroups.add(referencedId.getLast());
                            ((EcuInstance) other).m_dbIsSetAssociatedComIPduGroups.add(referencedId.getLast());
                        }
                    }
                    // set loaded status of caches for this type
                    cache.setLoaded(dbGetType(), 5);
                } catch (TresosDBException e) {
                    // The error is queued rather than thrown, and the loaded flag stays unset, so
                    // the next access runs the query again.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Whether the entity is transient, the load failed or nothing was found, callers always
        // get a non-null set after this.
        if (m_associatedComIPduGroups == null) {
            m_associatedComIPduGroups = new LinkedHashSet<IISignalIPduGroup>();
        }
    }

    /**
     * Writes every reference held in memory; rows already recorded as stored are skipped by
     * dbSetAssociatedComIPduGroup.
     */
    protected void dbSaveAssociatedComIPduGroup(int ref) throws TresosDBException
    {
        if (dbIsPersistent()) {
            if (m_associatedComIPduGroups != null) {
                for (IISignalIPduGroup o : m_associatedComIPduGroups) {
                    dbSetAssociatedComIPduGroup(o, ref);
                }
            } else {
                m_associatedComIPduGroups = new LinkedHashSet<IISignalIPduGroup>();
            }
        }
    }

    /**
     * Replaces the whole set by removing every current element and then adding the new ones. An
     * element in both sets has its row deleted and inserted again, and the new order follows the
     * order of the given set. A null argument just clears the set.
     */
    protected void setCanTpAddresss_(Set<ICanTpAddress> canTpAddresss)
    {
        Set<? extends ICanTpAddress> entities = getCanTpAddresss();
        if (entities != null) {
            // iterate over a copy, the backing set is modified while removing
            for (ICanTpAddress entity : new ArrayList<ICanTpAddress>(entities)) {
                removeCanTpAddress(entity);
            }
        }
        if (canTpAddresss != null) {
            for (ICanTpAddress entity : canTpAddresss) {
                addCanTpAddress(entity);
            }
        }
    }

    protected LinkedHashSet<CanTpAddress> getCanTpAddresss_()
    {
        dbLoadCanTpAddress(false);
        // Persistent owners silently drop references to entities that are not persistent, here and
        // on every read through getCanTpAddresss.
        checkCanTpAddress();
        LinkedHashSet<?> result = m_canTpAddresss;
        return (LinkedHashSet<CanTpAddress>) result;
    }

    @Override
    public void addCanTpAddress(ICanTpAddress canTpAddress) throws TresosDBException
    {
        Assert.assertNotNull("canTpAddress", canTpAddress);
        // ensure elements are fully loaded
        dbLoadCanTpAddress(false);
        // A duplicate add returns before the cross-database check and does not touch the database.
        if (m_canTpAddresss.contains(canTpAddress)) {
            // nothing has to be done
            return;
        }
        checkAddCanTpAddress(canTpAddress);
        m_canTpAddresss.add(canTpAddress);
        dbSetCanTpAddress(canTpAddress);
    }

    private void checkAddCanTpAddress(ICanTpAddress canTpAddress) throws TresosDBException
    {
        // The check only fails when both sides belong to a TresosDB and they differ; if either
        // side has none, the add is allowed.
        if (dbGetTresosDB() != null && canTpAddress.dbGetTresosDB() != null && dbGetTresosDB() != canTpAddress.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeCanTpAddress(ICanTpAddress canTpAddress) throws TresosDBException
    {
        Assert.assertNotNull("canTpAddress", canTpAddress);
        // ensure elements are fully loaded
        dbLoadCanTpAddress(false);
        if (!m_canTpAddresss.contains(canTpAddress)) {
            // nothing has to be done
            return;
        }
        // The in-memory set is changed first; a failing delete only queues an error and does not
        // restore the element.
        m_canTpAddresss.remove(canTpAddress);
        dbUnsetCanTpAddress(canTpAddress);
    }

    /**
     * The field becomes null before the rows are deleted. Once the type is marked loaded, the next
     * access then gives an empty set instead of reloading, so the bulk delete must not be skipped.
     */
    protected void unsetAllCanTpAddress() throws TresosDBException
    {
        Set<? extends ICanTpAddress> canTpAddresss = m_canTpAddresss;
        m_canTpAddresss = null;
        // One statement deletes every reference row of this instance, including rows for elements
        // never loaded into memory.
        dbUnsetCanTpAddress(canTpAddresss);
    }

    @Override
    public Set<? extends ICanTpAddress> getCanTpAddresss() throws TresosDBException
    {
        // ensure elements are fully loaded
        dbLoadCanTpAddress(false);
        checkCanTpAddress();
        // The view is read-only so every change goes through add/remove and keeps the reference
        // table in step with the set.
        return Collections.unmodifiableSet(m_canTpAddresss);
    }

    private void checkCanTpAddress() throws TresosDBException
    {
        if (dbIsPersistent()) {
            // references to ICanTpAddress must be persistent
            Set<ICanTpAddress> dangling = null;
            for (ICanTpAddress canTpAddress : m_canTpAddresss) {
                if (!canTpAddress.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<ICanTpAddress>();
                    }
                    dangling.add(canTpAddress);
                }
            }
            if (dangling != null) {
                // The dangling elements leave the in-memory set before the rows are deleted, so a
                // failing delete still leaves them out of later reads.
                m_canTpAddresss.removeAll(dangling);
                dbUnsetCanTpAddresss_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isCanTpAddressOptional()
    {
        return true;
    }

    private void dbSetCanTpAddress(ICanTpAddress canTpAddress) throws TresosDBException
    {
        // The fixed ref value 3 is used for single adds; dbSaveCanTpAddress passes its own value
        // through.
        dbSetCanTpAddress(canTpAddress, DB_SAVE_BOTH);
    }

    /**
     * References known to have a row in REF2_EcuInstance_canTpAddress. It is filled by loading and
     * by successful inserts and keeps inserts from repeating.
     */
    private HashSet<ICanTpAddress> m_dbIsSetCanTpAddresss = new HashSet<ICanTpAddress>(4);

    private void dbSetCanTpAddress(ICanTpAddress canTpAddress, int ref) throws TresosDBException
    {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                // Checked before any insert so that no row points at an entity without a database
                // id. This failure is thrown, while SQL failures below are only queued.
                if (!canTpAddress.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, // CHECKSTYLE IGNORE LineLength FOR NEXT 1 LINE
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EcuInstance", "canTpAddress", getNearestIdentifiableAsPath(), "ICanTpAddress"));
                }
                if (!m_dbIsSetCanTpAddresss.contains(canTpAddress)) {
                    long otherId = canTpAddress.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbSetCanTpAddress");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("EcuInstance_dbSetCanTpAddress",
                                    accessor.createInsertRow("REF2_EcuInstance_canTpAddress", null, new String[] { "ID", "EcuInstance_CanTpAddress_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);

                        dbExecuteUpdate(query);
                        // Recorded only after the insert succeeded, so a failed insert is tried
                        // again on the next save.
                        m_dbIsSetCanTpAddresss.add(canTpAddress);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetCanTpAddress(ICanTpAddress canTpAddress)
    {
        // Only rows recorded as stored are deleted; the tracking entry is dropped in every case,
        // even when the delete failed.
        if (dbIsPersistent() && canTpAddress.dbIsPersistent() && m_dbIsSetCanTpAddresss.contains(canTpAddress)) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbUnSetCanTpAddress");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EcuInstance_dbUnSetCanTpAddress",
                                accessor.deleteRowById2("REF2_EcuInstance_canTpAddress", "ID", "EcuInstance_CanTpAddress_ID"));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, canTpAddress.dbGetId());
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetCanTpAddresss.remove(canTpAddress);
    }

    private void dbUnsetCanTpAddresss_Dangling(Set<ICanTpAddress> dangling)
    {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbUnSetCanTpAddresss_Dangling");
                try {
                    if (query == null) {
                        // The statement is bound only with this instance's id, not with the ids of
                        // the dangling elements.
                        query = accessor.createPreparedStatement("EcuInstance_dbUnSetCanTpAddresss_Dangling", accessor
                                .deleteRowByExclusionSelect("REF2_EcuInstance_canTpAddress", "ID", "EcuInstance_CanTpAddress_ID", "SYS2_CanTpAddress", "ID"));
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
        // The tracking set forgets the dangling elements whether or not the delete succeeded.
        m_dbIsSetCanTpAddresss.removeAll(dangling);
    }

    private void dbUnsetCanTpAddress(Set<? extends ICanTpAddress> canTpAddresss)
    {

        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbUnSetAllCanTpAddress");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EcuInstance_dbUnSetAllCanTpAddress", accessor.deleteRowById("REF2_EcuInstance_canTpAddress", "ID"));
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
        // A null set means nothing was loaded, so the tracking set is left as it is.
        if (canTpAddresss != null) {
            for (ICanTpAddress canTpAddress : canTpAddresss) {
                m_dbIsSetCanTpAddresss.remove(canTpAddress);
            }
        }
    }

    protected void dbLoadCanTpAddress(boolean recurse)
    {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 6)) {
                    /* load data only once */
                    if (recurse == false) {
                        if (m_canTpAddresss == null) {
                            m_canTpAddresss = new LinkedHashSet<ICanTpAddress>();
                        }
                        return;
                    } else {
                        /* If recurse is true, some sub entities must be reloaded. */
                        m_canTpAddresss = null;
                    }
                }

                List<String> dbLoadAttributesCanTpAddress = Arrays.asList(new String[] { "category", "uuid", "shortName", "tpAddressExtensionValue",
                        "tpAddress" });
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbLoadCanTpAddress");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EcuInstance_dbLoadCanTpAddress",
                                accessor.createSelectIdsFromJoin("SYS2_CanTpAddress", "ID", null, "REF2_EcuInstance_canTpAddress", "ID",
                                        "EcuInstance_CanTpAddress_ID", dbLoadAttributesCanTpAddress.toArray(new String[dbLoadAttributesCanTpAddress.size()])));
                    }

                    List<Pair<Long, ICanTpAddress>> referencedIds = new ArrayList<Pair<Long, ICanTpAddress>>();
                    CanTpAddress.dbClassLoadCanTpAddress(m_tresosDB, query, dbLoadAttributesCanTpAddress, recurse, referencedIds);

                    boolean isDbClassLoadEcuInstance = false;
                    for (Pair<Long, ICanTpAddress> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IEcuInstance other = (IEcuInstance) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadEcuInstance) {
                            dbClassLoadEcuInstance(m_tresosDB, false);
                            isDbClassLoadEcuInstance = true;
                            other = (IEcuInstance) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null) {
                            if (((EcuInstance) other).m_canTpAddresss == null) {
                                ((EcuInstance) other).m_canTpAddresss = new LinkedHashSet<ICanTpAddress>();
                            }
                            ((EcuInstance) other).m_canTpAddresss.add(referencedId.getLast());
                            ((EcuInstance) other).m_dbIsSetCanTpAddresss.add(referencedId.getLast());
                        }
                    }
                    // set loaded status of caches for this type
                    cache.setLoaded(dbGetType(), 6);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (m_canTpAddresss == null) {
            m_canTpAddresss = new LinkedHashSet<ICanTpAddress>();
        }
    }

    /**
     * With a null set nothing is written; the field is only turned into an empty set.
     */
    protected void dbSaveCanTpAddress(int ref) throws TresosDBException
    {
        if (dbIsPersistent()) {
            if (m_canTpAddresss != null) {
                for (ICanTpAddress o : m_canTpAddresss) {
                    dbSetCanTpAddress(o, ref);
                }
            } else {
                m_canTpAddresss = new LinkedHashSet<ICanTpAddress>();
            }
        }
    }

    /**
     * Same remove-all-then-add-all replacement as setCanTpAddresss_.
     */
    protected void setAssociatedPdurIPduGroups_(Set<IPdurIPduGroup> associatedPdurIPduGroups)
    {
        Set<? extends IPdurIPduGroup> entities = getAssociatedPdurIPduGroups();
        if (entities != null) {
            // iterate over a copy, the backing set is modified while removing
            for (IPdurIPduGroup entity : new ArrayList<IPdurIPduGroup>(entities)) {
                removeAssociatedPdurIPduGroup(entity);
            }
        }
        if (associatedPdurIPduGroups != null) {
            for (IPdurIPduGroup entity : associatedPdurIPduGroups) {
                addAssociatedPdurIPduGroup(entity);
            }
        }
    }

    protected LinkedHashSet<PdurIPduGroup> getAssociatedPdurIPduGroups_()
    {
        dbLoadAssociatedPdurIPduGroup(false);
        checkAssociatedPdurIPduGroup();
        LinkedHashSet<?> result = m_associatedPdurIPduGroups;
        return (LinkedHashSet<PdurIPduGroup>) result;
    }

    @Override
    public void addAssociatedPdurIPduGroup(IPdurIPduGroup associatedPdurIPduGroup) throws TresosDBException
    {
        Assert.assertNotNull("associatedPdurIPduGroup", associatedPdurIPduGroup);
        // ensure elements are fully loaded
        dbLoadAssociatedPdurIPduGroup(false);
        if (m_associatedPdurIPduGroups.contains(associatedPdurIPduGroup)) {
            // nothing has to be done
            return;
        }
        checkAddAssociatedPdurIPduGroup(associatedPdurIPduGroup);
        m_associatedPdurIPduGroups.add(associatedPdurIPduGroup);
        // Like addCanTpAddress, the set is changed before the database row is written, and DB
        // errors are queued, not thrown.
        dbSetAssociatedPdurIPduGroup(associatedPdurIPduGroup);
    }

    private void checkAddAssociatedPdurIPduGroup(IPdurIPduGroup associatedPdurIPduGroup) throws TresosDBException
    {
        if (dbGetTresosDB() != null && associatedPdurIPduGroup.dbGetTresosDB() != null && dbGetTresosDB() != associatedPdurIPduGroup.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeAssociatedPdurIPduGroup(IPdurIPduGroup associatedPdurIPduGroup) throws TresosDBException
    {
        Assert.assertNotNull("associatedPdurIPduGroup", associatedPdurIPduGroup);
        // ensure elements are fully loaded
        dbLoadAssociatedPdurIPduGroup(false);
        if (!m_associatedPdurIPduGroups.contains(associatedPdurIPduGroup)) {
            // nothing has to be done
            return;
        }
        m_associatedPdurIPduGroups.remove(associatedPdurIPduGroup);
        dbUnsetAssociatedPdurIPduGroup(associatedPdurIPduGroup);
    }

    protected void unsetAllAssociatedPdurIPduGroup() throws TresosDBException
    {
        // Same order as unsetAllCanTpAddress: the field is cleared before the bulk delete.
        Set<? extends IPdurIPduGroup> associatedPdurIPduGroups = m_associatedPdurIPduGroups;
        m_associatedPdurIPduGroups = null;
        dbUnsetAssociatedPdurIPduGroup(associatedPdurIPduGroups);
    }

    @Override
    public Set<? extends IPdurIPduGroup> getAssociatedPdurIPduGroups() throws TresosDBException
    {
        // ensure elements are fully loaded
        dbLoadAssociatedPdurIPduGroup(false);
        checkAssociatedPdurIPduGroup();
        return Collections.unmodifiableSet(m_associatedPdurIPduGroups);
    }

    /**
     * Drops references to groups that are no longer persistent, both in memory and in the
     * database. The set must already be loaded, because it is iterated without a null check.
     */
    private void checkAssociatedPdurIPduGroup() throws TresosDBException {
        if( dbIsPersistent() ) {
            Set<IPdurIPduGroup> dangling = null;
            for( IPdurIPduGroup o: m_associatedPdurIPduGroups )
                if( !o.dbIsPersistent() ) {
                    // Dangling groups are collected first and removed after the loop, because
                    // removing while iterating the LinkedHashSet would throw
                    // ConcurrentModificationException.
                    if( dangling == null )
                        dangling = new HashSet<IPdurIPduGroup>();

                    dangling.add( o );
                }

            if( dangling != null ) {
                m_associatedPdurIPduGroups.removeAll( dangling );
                // The delete statement is bound only to this ECU's id. The dangling set itself
                // only updates the tracking set.
                dbUnsetAssociatedPdurIPduGroups_Dangling( dangling );
            }
        }
    }

    @Override
    public boolean isAssociatedPdurIPduGroupOptional() {
        return true;
    }

    private void dbSetAssociatedPdurIPduGroup(IPdurIPduGroup associatedPdurIPduGroup) throws TresosDBException {
        dbSetAssociatedPdurIPduGroup( associatedPdurIPduGroup, DB_SAVE_BOTH );
    }

    /**
     * Groups whose reference row has already been written for this ECU. It mirrors database rows,
     * not the in-memory set, and keeps a second insert of the same pair from happening.
     */
    private HashSet<IPdurIPduGroup> m_dbIsSetAssociatedPdurIPduGroups = new HashSet<IPdurIPduGroup>( 4 );
    /**
     * Inserts one (ECU id, group id) row. It does nothing when this ECU is not persistent, and
     * nothing when the pair was already written.
     */
    private void dbSetAssociatedPdurIPduGroup(IPdurIPduGroup associatedPdurIPduGroup, int ref) throws TresosDBException {
        if( dbIsPersistent() ) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized( accessor ) {
                // An unsaved group has no id to store, so the call fails with code 8 before any
                // SQL runs.
                if( !associatedPdurIPduGroup.dbIsPersistent() )
                    throw new TresosDBException( TresosDBException.CODE_STATE , TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "EcuInstance" , "associatedPdurIPduGroup" , this.getNearestIdentifiableAsPath() , "IPdurIPduGroup" ) );

                if( m_dbIsSetAssociatedPdurIPduGroups.contains( associatedPdurIPduGroup ) )
                    return ;

                long otherId = associatedPdurIPduGroup.dbGetId();

                // The statement is built once and cached in the accessor under this key. Parameter
                // 1 is this ECU's id and parameter 2 is the group id.
                PreparedStatement query = accessor.getPreparedStatement( "EcuInstance_dbSetAssociatedPdurIPduGroup" );
                try {
                    if( query == null )
                        query = accessor.createPreparedStatement( "EcuInstance_dbSetAssociatedPdurIPduGroup" , accessor.createInsertRow( "REF2_EcuInstance_associatedPdurIPduGroup" , null , new String[] { "ID" , "EcuInstance_AssociatedPdurIPduGroup_ID" } ) );

                    query.setLong( 1 , this.m_dbId );
                    query.setLong( 2 , otherId );

                    dbExecuteUpdate( query );
                    // The pair is recorded only after a successful update. SQL errors are queued,
                    // not thrown, so a failed insert stays unrecorded and is retried on the next
                    // call.
                    m_dbIsSetAssociatedPdurIPduGroups.add( associatedPdurIPduGroup );
                } catch( SQLException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
    }

    private void dbUnsetAssociatedPdurIPduGroup(IPdurIPduGroup associatedPdurIPduGroup) {
        // If either side is not persistent, or no row was recorded, there is nothing to delete and
        // the pair is only forgotten.
        if( !( dbIsPersistent() && associatedPdurIPduGroup.dbIsPersistent() && m_dbIsSetAssociatedPdurIPduGroups.contains( associatedPdurIPduGroup ) ) ) {
            m_dbIsSetAssociatedPdurIPduGroups.remove( associatedPdurIPduGroup );
            return ;
        }

        final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
        synchronized( accessor ) {
            PreparedStatement query = accessor.getPreparedStatement( "EcuInstance_dbUnSetAssociatedPdurIPduGroup" );
            try {
                if( query == null )
                    query = accessor.createPreparedStatement( "EcuInstance_dbUnSetAssociatedPdurIPduGroup" , accessor.deleteRowById2( "REF2_EcuInstance_associatedPdurIPduGroup" , "ID" , "EcuInstance_AssociatedPdurIPduGroup_ID" ) );

                query.setLong( 1 , this.m_dbId );
                query.setLong( 2 , associatedPdurIPduGroup.dbGetId() );

                dbExecuteUpdate(query);
            } catch( SQLException e ) {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            } catch (TresosDBException e) {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
        }

        m_dbIsSetAssociatedPdurIPduGroups.remove( associatedPdurIPduGroup );
    }

    private void dbUnsetAssociatedPdurIPduGroups_Dangling(Set<IPdurIPduGroup> dangling) {
        if( dbIsPersistent() ) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized( accessor ) {
                PreparedStatement query = accessor.getPreparedStatement( "EcuInstance_dbUnSetAssociatedPdurIPduGroups_Dangling" );
                try {
                    if( query == null )
                        query = accessor.createPreparedStatement( "EcuInstance_dbUnSetAssociatedPdurIPduGroups_Dangling" , accessor.deleteRowByExclusionSelect( "REF2_EcuInstance_associatedPdurIPduGroup" , "ID" , "EcuInstance_AssociatedPdurIPduGroup_ID" , "SYS2_PdurIPduGroup" , "ID" ) );

                    query.setLong( 1 , this.m_dbId );

                    dbExecuteUpdate(query);
                } catch( SQLException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }

        m_dbIsSetAssociatedPdurIPduGroups.removeAll( dangling );
    }

    /**
     * Deletes every reference row of this ECU, whatever the given set holds. The set, which may be
     * null, only decides which entries leave the tracking set.
     */
    private void dbUnsetAssociatedPdurIPduGroup(Set<? extends IPdurIPduGroup> associatedPdurIPduGroups) {
        if( dbIsPersistent() ) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized( accessor ) {
                PreparedStatement query = accessor.getPreparedStatement( "EcuInstance_dbUnSetAllAssociatedPdurIPduGroup" );
                try {
                    if( query == null )
                        query = accessor.createPreparedStatement( "EcuInstance_dbUnSetAllAssociatedPdurIPduGroup" , accessor.deleteRowById( "REF2_EcuInstance_associatedPdurIPduGroup" , "ID" ) );

                    query.setLong( 1 , this.m_dbId );

                    dbExecuteUpdate(query);
                } catch( SQLException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }

        if( associatedPdurIPduGroups != null ) {
            for( IPdurIPduGroup o: associatedPdurIPduGroups )
                m_dbIsSetAssociatedPdurIPduGroups.remove( o );
        }
    }

    /**
     * Loads this association for all EcuInstances at once. One join returns (ECU id, group) pairs,
     * and each group is attached to its owning ECU in the cache. Flag 7 marks the association as
     * loaded for the whole type. With recurse true, the load is forced again.
     */
    protected void dbLoadAssociatedPdurIPduGroup(boolean recurse) {
        if( dbIsPersistent() ) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized( accessor ) {
                if( cache.isLoaded( dbGetType() , 7 ) ) {
                    if( !recurse ) {
                        if( m_associatedPdurIPduGroups == null )
                            m_associatedPdurIPduGroups = new LinkedHashSet<IPdurIPduGroup>();
                        return ;
                    }

                    // Only this instance's set is reset before the reload. Other ECUs keep theirs,
                    // and the LinkedHashSet absorbs re-added groups.
                    m_associatedPdurIPduGroups = null;
                }

                boolean isDbClassLoadEcuInstance = false;
                // The same list drives both the selected columns and PdurIPduGroup's loader, so
                // the two stay aligned.
                List<String> dbLoadAttributesAssociatedPdurIPduGroup = Arrays.asList( new String[] { "category" , "uuid" , "shortName" , "communicationMode" } );
                PreparedStatement query = accessor.getPreparedStatement( "EcuInstance_dbLoadAssociatedPdurIPduGroup" );
                try {
                    if( query == null )
                        query = accessor.createPreparedStatement( "EcuInstance_dbLoadAssociatedPdurIPduGroup" , accessor.createSelectIdsFromJoin( "SYS2_PdurIPduGroup" , "ID" , null , "REF2_EcuInstance_associatedPdurIPduGroup" , "ID" , "EcuInstance_AssociatedPdurIPduGroup_ID" , dbLoadAttributesAssociatedPdurIPduGroup.toArray( new String[ dbLoadAttributesAssociatedPdurIPduGroup.size() ] ) ) );

                    List<Pair<Long, IPdurIPduGroup>> referencedIds = new ArrayList<Pair<Long, IPdurIPduGroup>>();
                    PdurIPduGroup.dbClassLoadPdurIPduGroup( m_tresosDB, query, dbLoadAttributesAssociatedPdurIPduGroup , recurse , referencedIds );

                    for( Pair<Long, IPdurIPduGroup> referencedId: referencedIds ) {
                        long id = referencedId.getFirst();

                        EcuInstance other = (EcuInstance)cache.getEntity( dbGetType() , id );
                        // If an owner is not cached, all EcuInstances are loaded, at most once per
                        // call, and the lookup is retried. Owners still missing after that are
                        // skipped.
                        if( other == null && !isDbClassLoadEcuInstance ) {
                            dbClassLoadEcuInstance( m_tresosDB , false );
                            isDbClassLoadEcuInstance = true;
                            other = (EcuInstance)cache.getEntity( dbGetType() , id );
                        }

                        if( other != null ) {
                            if( other.m_associatedPdurIPduGroups == null )
                                other.m_associatedPdurIPduGroups = new LinkedHashSet<IPdurIPduGroup>();

                            other.m_associatedPdurIPduGroups.add( referencedId.getLast() );
                            // Loaded pairs already exist as rows, so they count as written and a
                            // later save does not insert them again.
                            other.m_dbIsSetAssociatedPdurIPduGroups.add( referencedId.getLast() );
                        }
                    }
                    // The flag is set only on success. After a queued error, the next call queries
                    // again.
                    cache.setLoaded( dbGetType() , 7 );
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }

        if( m_associatedPdurIPduGroups == null)
            m_associatedPdurIPduGroups = new LinkedHashSet<IPdurIPduGroup>();
    }

    /**
     * Writes every in-memory group. Pairs already written are skipped through the tracking set.
     */
    protected void dbSaveAssociatedPdurIPduGroup(int ref) throws TresosDBException {
        if( dbIsPersistent() ) {
            if( m_associatedPdurIPduGroups != null ) {
                for( IPdurIPduGroup o: m_associatedPdurIPduGroups )
                    dbSetAssociatedPdurIPduGroup( o , ref );
            } else
                m_associatedPdurIPduGroups = new LinkedHashSet<IPdurIPduGroup>();
        }
    }

    protected void setDiagnosticProps_(IDiagnosticEcuProps diagnosticProps) {
        this.setDiagnosticProps( diagnosticProps );
    }

    protected DiagnosticEcuProps getDiagnosticProps_() {
        this.dbLoadDiagnosticProps( false );
        return (DiagnosticEcuProps)m_diagnosticProps;
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance#setDiagnosticProps(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticEcuProps)
     */
    @Override
    public void setDiagnosticProps(IDiagnosticEcuProps diagnosticProps) throws TresosDBException {
        // The stored value is loaded first so the identity check below compares against it, not
        // against a not-yet-loaded null.
        this.dbLoadDiagnosticProps( false );
        if( m_diagnosticProps == diagnosticProps )
            return ;

        // Validation runs before anything changes. The link is then changed from the child's side.
        this.checkSetDiagnosticProps( diagnosticProps );
        // Here m_diagnosticProps is non-null: if both values were null, the method returned above.
        if( diagnosticProps == null ) {
            (((DiagnosticEcuProps)m_diagnosticProps)).nonRecursiveSetEcuInstance( null );
        } else {
            ((DiagnosticEcuProps)diagnosticProps).nonRecursiveSetEcuInstance( this );
        }
    }

    /**
     * Updates only this side of the link. Passing null clears the field without a database write,
     * because the foreign key lives in the child's table.
     */
    public void nonRecursiveSetDiagnosticProps(IDiagnosticEcuProps diagnosticProps) throws TresosDBException {
        this.dbLoadDiagnosticProps( false );
        if( m_diagnosticProps == diagnosticProps )
            return ;

        m_diagnosticProps = diagnosticProps;
        if( m_diagnosticProps != null ) {
            dbSetDiagnosticProps( m_diagnosticProps );
        }
        // The set of short-named children changed, so cached short-name lookups are dropped.
        this.clearShortNameCache();
    }

    private void checkSetDiagnosticProps(IDiagnosticEcuProps diagnosticProps) throws TresosDBException {
        if( diagnosticProps == null )
            return ;

        IClassEntity parent = ((IClassEntity)diagnosticProps).modelGetParent();
        // A child that belongs to a TresosDB but has no parent is a root entity and cannot be
        // attached. The error code is 3.
        if( diagnosticProps.dbGetTresosDB() != null && parent == null ) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER , "Cannot add root entity as child");
        }

        // A check is made only when both sides belong to a TresosDB. Unattached entities pass.
        if( dbGetTresosDB() != null && diagnosticProps.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticProps.dbGetTresosDB() ) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER , "Cannot add reference to entity in another TresosDB");
        }

        // Rejects the child if its short name clashes with an existing child of this ECU.
        if( diagnosticProps instanceof IIdentifiableClassEntity ) {
            this.checkAddNewShortNameChild( (IIdentifiableClassEntity)diagnosticProps );
        }
    }

    protected void unsetAllDiagnosticProps() throws TresosDBException {
        setDiagnosticProps( null );
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance#getDiagnosticProps()
     */
    @Override
    public IDiagnosticEcuProps getDiagnosticProps() throws TresosDBException {
        this.dbLoadDiagnosticProps( false );
        return m_diagnosticProps;
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance#getValidDiagnosticProps()
     */
    @Override
    public IDiagnosticEcuProps getValidDiagnosticProps() throws TresosDBException {
        if( !isDiagnosticPropsValid() )
            throw newInvalidQueryException( "DiagnosticProps" );

        return getDiagnosticProps();
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance#isDiagnosticPropsValid()
     */
    @Override
    public boolean isDiagnosticPropsValid() throws TresosDBException {
        this.dbLoadDiagnosticProps( false );
        return m_diagnosticProps != null;
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance#isDiagnosticPropsOptional()
     */
    @Override
    public boolean isDiagnosticPropsOptional() {
        return true;
    }

    private void dbSetDiagnosticProps(IDiagnosticEcuProps diagnosticProps) throws TresosDBException {
        dbSetDiagnosticProps( diagnosticProps , DB_SAVE_BOTH );
    }

    /**
     * The child is saved first when it has no id yet. With ref == DB_SAVE_ASSOCIATIONS, an already persistent child
     * is saved again. Its row in DIA2_DiagnosticEcuProps is then updated to point at this ECU:
     * parameter 1 is this ECU's id, parameter 2 is the child's id.
     */
    private void dbSetDiagnosticProps(IDiagnosticEcuProps diagnosticProps , int ref) throws TresosDBException {
        if( dbIsPersistent() ) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized( accessor ) {
                if( !diagnosticProps.dbIsPersistent() )
                    ((IPersistentEntity)diagnosticProps).dbSave( m_tresosDB , ref );
                else if( ref == DB_SAVE_ASSOCIATIONS )
                    ((IPersistentEntity)diagnosticProps).dbSave( m_tresosDB , ref );

                long otherId = diagnosticProps.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement( "EcuInstance_dbSetDiagnosticProps" );
                try {
                    if( query == null )
                        query = accessor.createPreparedStatement( "EcuInstance_dbSetDiagnosticProps" , accessor.createUpdateRow( "DIA2_DiagnosticEcuProps" , "ID" , null , new String[] { "DiagnosticEcuProps_EcuInstance_ID" } ) );

                    query.setLong( 1 , this.m_dbId );
                    query.setLong( 2 , otherId );

                    dbExecuteUpdate(query);
                } catch( SQLException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
    }

    /**
     * Loads diagnostic props for all EcuInstances at once, with flag 8 for the type. With recurse
     * true, the flag is ignored and the query runs again.
     */
    protected void dbLoadDiagnosticProps(boolean recurse) {
        if( dbIsPersistent() ) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized( accessor ) {
                if( !recurse && cache.isLoaded( dbGetType() , 8 ) ) {
                    return ;
                }

                boolean isDbClassLoadEcuInstance = false;
                List<String> dbLoadAttributesDiagnosticProps = Arrays.asList( new String[] { "isObdRelevant" , "sendRespPendOnTransToBoot" } );
                PreparedStatement query = accessor.getPreparedStatement( "EcuInstance_dbLoadDiagnosticProps" );
                try {
                    if( query == null )
                        query = accessor.createPreparedStatement( "EcuInstance_dbLoadDiagnosticProps" , accessor.createSelectRow( "DIA2_DiagnosticEcuProps" , "ID" , null , "DiagnosticEcuProps_EcuInstance_ID" , dbLoadAttributesDiagnosticProps.toArray( new String[ dbLoadAttributesDiagnosticProps.size() ] ) ) );

                    List<Pair<Long, IDiagnosticEcuProps>> referencedIds = new ArrayList<Pair<Long, IDiagnosticEcuProps>>();
                    DiagnosticEcuProps.dbClassLoadDiagnosticEcuProps( m_tresosDB , query , dbLoadAttributesDiagnosticProps , recurse , referencedIds );

                    // This ECU ends with null when no row references it, so a deleted child does
                    // not survive a reload.
                    m_diagnosticProps = null;
                    for( Pair<Long, IDiagnosticEcuProps> referencedId: referencedIds ) {
                        long id = referencedId.getFirst();

                        IEcuInstance other = (IEcuInstance)cache.getEntity( dbGetType() , id );
                        if( other == null && !isDbClassLoadEcuInstance ) {
                            dbClassLoadEcuInstance( m_tresosDB , false );
                            isDbClassLoadEcuInstance = true;
                            other = (IEcuInstance)cache.getEntity( dbGetType() , id );
                        }

                        // The instanceof check also rejects null, so a row whose owner cannot be
                        // found is skipped.
                        if( other instanceof EcuInstance )
                            ((EcuInstance)other).m_diagnosticProps = referencedId.getLast();
                    }

                    cache.setLoaded( dbGetType() , 8 );
                    this.clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
    }

    /**
     * Only non-null props are written. Clearing is never written from this side.
     */
    protected void dbSaveDiagnosticProps(int ref) throws TresosDBException {
        if( dbIsPersistent() ) {
            if( m_diagnosticProps != null )
                dbSetDiagnosticProps( m_diagnosticProps , ref );
        }
    }

    protected void setClientIdRange_(IClientIdRange clientIdRange) {
        this.setClientIdRange( clientIdRange );
    }

    protected ClientIdRange getClientIdRange_() {
        this.dbLoadClientIdRange( false );
        return (ClientIdRange)m_clientIdRange;
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance#setClientIdRange(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IClientIdRange)
     */
    @Override
    public void setClientIdRange(IClientIdRange clientIdRange) throws TresosDBException {
        // The stored value is loaded first so the identity check compares against it.
        this.dbLoadClientIdRange( false );
        if( m_clientIdRange == clientIdRange )
            return ;

        this.checkSetClientIdRange( clientIdRange );
        // As with diagnostic props, m_clientIdRange is non-null on the null path, and the change
        // is made from the child's side.
        if( clientIdRange == null ) {
            (((ClientIdRange)m_clientIdRange)).nonRecursiveSetEcuInstance( null );
        } else {
            ((ClientIdRange)clientIdRange).nonRecursiveSetEcuInstance( this );
        }
    }

    /**
     * Updates only this side of the link. Null clears the field without a database write.
     */
    public void nonRecursiveSetClientIdRange(IClientIdRange clientIdRange) throws TresosDBException {
        this.dbLoadClientIdRange( false );
        if( m_clientIdRange == clientIdRange )
            return ;

        m_clientIdRange = clientIdRange;
        if( m_clientIdRange != null ) {
            dbSetClientIdRange( m_clientIdRange );
        }
        this.clearShortNameCache();
    }

    private void checkSetClientIdRange(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IClientIdRange clientIdRange) throws TresosDBException {
        if (clientIdRange == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) clientIdRange).modelGetParent();
        // A null reference always passes. An entity that already belongs to a TresosDB but has no
        // parent is a root and is rejected. Linking entities of two different TresosDB instances
        // is rejected. If either side has no TresosDB, both database checks are skipped.
        if (clientIdRange.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        } else if (dbGetTresosDB() != null && clientIdRange.dbGetTresosDB() != null
                && dbGetTresosDB() != clientIdRange.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        // Only identifiable entities take part in the short-name check against this object's
        // existing children.
        if (clientIdRange instanceof lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity) {
            checkAddNewShortNameChild((lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity) clientIdRange);
        }
    }

    /**
    Removes the client ID range reference of this object.
    */
    protected void unsetAllClientIdRange() throws TresosDBException {
        // Goes through the public setter so the other side of the link is updated too.
        setClientIdRange(null);
    }

    @Override
    public IClientIdRange getClientIdRange() throws TresosDBException {
        // Loading happens lazily on every access. The call returns at once after the first load.
        // For an entity that is not persistent, nothing is loaded and the in-memory field is
        // returned.
        dbLoadClientIdRange(false);
        return m_clientIdRange;
    }

    @Override
    public IClientIdRange getValidClientIdRange() throws TresosDBException {
        // Throws instead of returning null when the optional reference is absent.
        if (!isClientIdRangeValid()) {
            throw newInvalidQueryException("ClientIdRange");
        }
        return this.getClientIdRange();
    }

    @Override
    public boolean isClientIdRangeValid() throws TresosDBException {
        dbLoadClientIdRange(false);
        return (m_clientIdRange != null);
    }

    @Override
    public boolean isClientIdRangeOptional() {
        return true;
    }

    /**
     * Stores the link from the client ID range to this ECU instance in the database.
     */
    private void dbSetClientIdRange(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IClientIdRange clientIdRange) throws TresosDBException {
        // Default ref value used when a link is stored as part of a set operation rather than a
        // save.
        dbSetClientIdRange(clientIdRange, DB_SAVE_BOTH);
    }

    /**
     * Stores the link from the client ID range to this ECU instance in the database.
     */
    private void dbSetClientIdRange(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IClientIdRange clientIdRange, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // The accessor's shared prepared statements and entity cache are used under this lock.
            // Setting parameters and executing must happen together, or another thread could
            // overwrite the parameters in between.
            synchronized (accessor) {
                // The referenced entity must have a database id before its row can be updated. An
                // unsaved entity is saved first. When ref is 2, an already persistent one is saved
                // again as well.
                if (!clientIdRange.dbIsPersistent()) {
                    // Save new entity to determine its database id
                    ((IPersistentEntity) clientIdRange).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) clientIdRange).dbSave(m_tresosDB, ref);
                }
                long otherId = clientIdRange.dbGetId();

                String statementId = "EcuInstance_dbSetClientIdRange";
                // Statements are created once and then reused under this id, so the id must be
                // unique to this query and its column layout.
                PreparedStatement query = accessor.getPreparedStatement(statementId);
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(statementId,
                                accessor.createUpdateRow("SYS2_ClientIdRange", "ID", null, new String[] { "ClientIdRange_EcuInstance_ID" }));
                    }
                    // The link column lives in the referenced entity's table. Parameter 1 is the
                    // value written (this ECU's id) and parameter 2 is the row key (the client ID
                    // range's id). Swapping them updates the wrong row.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Loads the client ID range references of the ECU instances into the cache.
     *
     * @param recurse reload even if already loaded, and pass on to the loading of the referenced entities
     */
    protected void dbLoadClientIdRange(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // The loaded flag is kept per entity type, not per instance, so a single query
                // fills this reference for every ECU instance in the cache. The same key must be
                // used in isLoaded and setLoaded, and it must differ from the keys of the other
                // references (10 and 11 below).
                if (!recurse && cache.isLoaded(dbGetType(), 9)) {
                    return;
                }
                // These names are both the selected columns and the attribute list handed to the
                // class loader, so the two must stay in step.
                List<String> dbLoadAttributesClientIdRange = Arrays.asList(
                        "lowerLimit", "lowerLimitIntervalType", "upperLimit", "upperLimitIntervalType");

                String statementId = "EcuInstance_dbLoadClientIdRange";
                PreparedStatement query = accessor.getPreparedStatement(statementId);
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(statementId,
                                accessor.createSelectRow("SYS2_ClientIdRange", "ID", null, "ClientIdRange_EcuInstance_ID",
                                        dbLoadAttributesClientIdRange.toArray(new String[dbLoadAttributesClientIdRange.size()])));
                    }
                    List<Pair<Long, IClientIdRange>> referencedIds = new ArrayList<>();
                    ClientIdRange.dbClassLoadClientIdRange(m_tresosDB, query, dbLoadAttributesClientIdRange, recurse, referencedIds);
                    // Only this instance's field is cleared before the loop. It stays null when no
                    // row points to it. Other instances only get a value when a row names them.
                    m_clientIdRange = null;
                    boolean isDbClassLoadEcuInstance = false;
                    for (Pair<Long, IClientIdRange> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IEcuInstance other = (IEcuInstance) cache.getEntity(dbGetType(), id);
                        // Missing ECU instances are bulk-loaded at most once per call. A second
                        // miss is not retried. Any id still absent from the cache after that is
                        // skipped by the instanceof check, because the lookup returns null.
                        if (other == null && !isDbClassLoadEcuInstance) {
                            EcuInstance.dbClassLoadEcuInstance(m_tresosDB, false);
                            isDbClassLoadEcuInstance = true;
                            other = (IEcuInstance) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof EcuInstance) {
                            ((EcuInstance) other).m_clientIdRange = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 9);
                    // The loaded references can change the set of named children, so any cached
                    // short-name lookup is dropped.
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Saves the client ID range reference of this entity.
     */
    protected void dbSaveClientIdRange(int ref) throws TresosDBException {
        // Does nothing for an entity that is not persistent or has no client ID range, so there is
        // no null link to write.
        if (dbIsPersistent() && m_clientIdRange != null) {
            dbSetClientIdRange(m_clientIdRange, ref);
        }
    }


    protected void setDltConfig_(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig dltConfig) {
        setDltConfig(dltConfig);
    }

    /**
     * The cast assumes the stored value is a DltConfig. Any other IDltConfig implementation fails
     * here with a ClassCastException.
     */
    protected lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltConfig getDltConfig_() {
        dbLoadDltConfig(false);
        return (DltConfig) m_dltConfig;
    }

    @Override
    public void setDltConfig(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig dltConfig) throws TresosDBException {
        dbLoadDltConfig(false);
        // Identity comparison: setting the same object again skips the checks and all database
        // work.
        if (m_dltConfig == dltConfig) {
            return;
        }
        // Validation runs before either side is changed, so a rejected value leaves both sides
        // untouched.
        checkSetDltConfig(dltConfig);
        // This side's field is not assigned here. The change is made through
        // nonRecursiveSetEcuInstance on the DLT configuration. When clearing, m_dltConfig is
        // non-null at this point, because the equality check above returns early when both values
        // are null.
        if (dltConfig == null) {
            ((DltConfig) m_dltConfig).nonRecursiveSetEcuInstance(null);
        } else {
            ((DltConfig) dltConfig).nonRecursiveSetEcuInstance(this);
        }
    }

    /**
     * Updates only this side of the link. Clearing to null changes only the field here; only a
     * non-null value is written to the database.
     */
    public void nonRecursiveSetDltConfig(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig dltConfig) throws TresosDBException {
        dbLoadDltConfig(false);
        if (m_dltConfig == dltConfig) {
            return;
        }
        m_dltConfig = dltConfig;
        if (m_dltConfig != null) {
            dbSetDltConfig(m_dltConfig);
        }
        // Changing a child reference can change the short names found under this object.
        clearShortNameCache();
    }

    private void checkSetDltConfig(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig dltConfig) throws TresosDBException {
        if (dltConfig == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) dltConfig).modelGetParent();
        if (dltConfig.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        } else if (dbGetTresosDB() != null && dltConfig.dbGetTresosDB() != null
                && dbGetTresosDB() != dltConfig.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (dltConfig instanceof lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity) {
            checkAddNewShortNameChild((lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity) dltConfig);
        }
    }

    /**
    Removes the DLT configuration reference of this object.
    */
    protected void unsetAllDltConfig() throws TresosDBException {
        setDltConfig(null);
    }

    @Override
    public IDltConfig getDltConfig() throws TresosDBException {
        dbLoadDltConfig(false);
        return m_dltConfig;
    }

    @Override
    public IDltConfig getValidDltConfig() throws TresosDBException {
        if (!isDltConfigValid()) {
            throw newInvalidQueryException("DltConfig");
        }
        return this.getDltConfig();
    }

    @Override
    public boolean isDltConfigValid() throws TresosDBException {
        dbLoadDltConfig(false);
        return (m_dltConfig != null);
    }

    @Override
    public boolean isDltConfigOptional() {
        return true;
    }

    /**
     * Stores the link from the DLT configuration to this ECU instance in the database.
     */
    private void dbSetDltConfig(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig dltConfig) throws TresosDBException {
        dbSetDltConfig(dltConfig, DB_SAVE_BOTH);
    }

    /**
     * Stores the link from the DLT configuration to this ECU instance in the database.
     */
    private void dbSetDltConfig(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig dltConfig, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // The DLT configuration needs a database id before the link column in its row can
                // be set.
                if (!dltConfig.dbIsPersistent()) {
                    // Save new entity to determine its database id
                    ((IPersistentEntity) dltConfig).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) dltConfig).dbSave(m_tresosDB, ref);
                }
                long otherId = dltConfig.dbGetId();

                String statementId = "EcuInstance_dbSetDltConfig";
                PreparedStatement query = accessor.getPreparedStatement(statementId);
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(statementId,
                                accessor.createUpdateRow("SYS2_DltConfig", "ID", null, new String[] { "DltConfig_EcuInstance_ID" }));
                    }
                    // Parameter 1 is this ECU's id written into the DLT configuration row.
                    // Parameter 2 selects that row by its id.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Loads the DLT configuration references of the ECU instances into the cache.
     *
     * @param recurse reload even if already loaded, and pass on to the loading of the referenced entities
     */
    protected void dbLoadDltConfig(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Same per-type load scheme as for the client ID range, under its own key. This
                // key must not collide with 9 or 11.
                if (!recurse && cache.isLoaded(dbGetType(), 10)) {
                    return;
                }
                // Must match the columns the DLT configuration loader reads from the result.
                List<String> dbLoadAttributesDltConfig = Arrays.asList(
                        "dltEcuId", "timestampSupport", "sessionIdSupport");

                String statementId = "EcuInstance_dbLoadDltConfig";
                PreparedStatement query = accessor.getPreparedStatement(statementId);
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(statementId,
                                accessor.createSelectRow("SYS2_DltConfig", "ID", null, "DltConfig_EcuInstance_ID",
                                        dbLoadAttributesDltConfig.toArray(new String[dbLoadAttributesDltConfig.size()])));
                    }
                    List<Pair<Long, IDltConfig>> referencedIds = new ArrayList<>();
                    DltConfig.dbClassLoadDltConfig(m_tresosDB, query, dbLoadAttributesDltConfig, recurse, referencedIds);
                    // As above, only this instance is reset. Other ECU instances only get a value
                    // when a DLT configuration row points to them.
                    m_dltConfig = null;
                    boolean isDbClassLoadEcuInstance = false;
                    for (Pair<Long, IDltConfig> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IEcuInstance other = (IEcuInstance) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadEcuInstance) {
                            EcuInstance.dbClassLoadEcuInstance(m_tresosDB, false);
                            isDbClassLoadEcuInstance = true;
                            other = (IEcuInstance) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof EcuInstance) {
                            ((EcuInstance) other).m_dltConfig = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 10);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Saves the DLT configuration reference of this entity.
     */
    protected void dbSaveDltConfig(int ref) throws TresosDBException {
        // No-op without persistence or without a DLT configuration.
        if (dbIsPersistent() && m_dltConfig != null) {
            dbSetDltConfig(m_dltConfig, ref);
        }
    }

    protected void setEcuInstanceProps_(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps ecuInstanceProps) {
        setEcuInstanceProps(ecuInstanceProps);
    }

    protected lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstanceProps getEcuInstanceProps_() {
        dbLoadEcuInstanceProps(false);
        return (EcuInstanceProps) m_ecuInstanceProps;
    }

    @Override
    public void setEcuInstanceProps(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps ecuInstanceProps) throws TresosDBException {
        dbLoadEcuInstanceProps(false);
        if (m_ecuInstanceProps == ecuInstanceProps) {
            return;
        }
        checkSetEcuInstanceProps(ecuInstanceProps);
        // As for the DLT configuration: this side is updated by the properties object's
        // nonRecursiveSetEcuInstance. When clearing, m_ecuInstanceProps is non-null here because
        // equal values returned above.
        if (ecuInstanceProps == null) {
            ((EcuInstanceProps) m_ecuInstanceProps).nonRecursiveSetEcuInstance(null);
        } else {
            ((EcuInstanceProps) ecuInstanceProps).nonRecursiveSetEcuInstance(this);
        }
    }

    /**
     * One-sided update. A null value is only stored in memory and not written.
     */
    public void nonRecursiveSetEcuInstanceProps(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps ecuInstanceProps) throws TresosDBException {
        dbLoadEcuInstanceProps(false);
        if (m_ecuInstanceProps == ecuInstanceProps) {
            return;
        }
        m_ecuInstanceProps = ecuInstanceProps;
        if (m_ecuInstanceProps != null) {
            dbSetEcuInstanceProps(m_ecuInstanceProps);
        }
        clearShortNameCache();
    }

    private void checkSetEcuInstanceProps(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps ecuInstanceProps) throws TresosDBException {
        if (ecuInstanceProps == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) ecuInstanceProps).modelGetParent();
        if (ecuInstanceProps.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        } else if (dbGetTresosDB() != null && ecuInstanceProps.dbGetTresosDB() != null
                && dbGetTresosDB() != ecuInstanceProps.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (ecuInstanceProps instanceof lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity) {
            checkAddNewShortNameChild((lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity) ecuInstanceProps);
        }
    }

    /**
    Removes the ECU instance properties reference of this object.
    */
    protected void unsetAllEcuInstanceProps() throws TresosDBException {
        setEcuInstanceProps(null);
    }

    @Override
    public IEcuInstanceProps getEcuInstanceProps() throws TresosDBException {
        dbLoadEcuInstanceProps(false);
        return m_ecuInstanceProps;
    }

    @Override
    public IEcuInstanceProps getValidEcuInstanceProps() throws TresosDBException {
        if (!isEcuInstancePropsValid()) {
            throw newInvalidQueryException("EcuInstanceProps");
        }
        return this.getEcuInstanceProps();
    }

    @Override
    public boolean isEcuInstancePropsValid() throws TresosDBException {
        dbLoadEcuInstanceProps(false);
        return (m_ecuInstanceProps != null);
    }

    @Override
    public boolean isEcuInstancePropsOptional() {
        return true;
    }

    /**
     * Stores the link from the ECU instance properties to this ECU instance in the database.
     */
    private void dbSetEcuInstanceProps(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps ecuInstanceProps) throws TresosDBException {
        dbSetEcuInstanceProps(ecuInstanceProps, DB_SAVE_BOTH);
    }

    /**
     * Stores the link from the ECU instance properties to this ECU instance in the database.
     */
    private void dbSetEcuInstanceProps(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps ecuInstanceProps, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!ecuInstanceProps.dbIsPersistent()) {
                    // Save new entity to determine its database id
                    ((IPersistentEntity) ecuInstanceProps).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) ecuInstanceProps).dbSave(m_tresosDB, ref);
                }
                long otherId = ecuInstanceProps.dbGetId();

                String statementId = "EcuInstance_dbSetEcuInstanceProps";
                PreparedStatement query = accessor.getPreparedStatement(statementId);
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(statementId,
                                accessor.createUpdateRow("SYS2_EcuInstanceProps", "ID", null, new String[] { "EcuInstanceProps_EcuInstance_ID" }));
                    }
                    // Parameter 1 writes this ECU's id into the properties row. Parameter 2
                    // selects the row by the properties' id.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Loads the ECU instance properties references of the ECU instances into the cache.
     *
     * @param recurse reload even if already loaded, and pass on to the loading of the referenced entities
     */
    protected void dbLoadEcuInstanceProps(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Per-type load under its own key, distinct from 9 and 10. One query fills the
                // properties reference of every cached ECU instance.
                if (!recurse && cache.isLoaded(dbGetType(), 11)) {
                    return;
                }
                // A single selected attribute. It must match what the properties loader reads.
                List<String> dbLoadAttributesEcuInstanceProps = Arrays.asList(
                        "diagnosticAddress");

                String statementId = "EcuInstance_dbLoadEcuInstanceProps";
                PreparedStatement query = accessor.getPreparedStatement(statementId);
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(statementId,
                                accessor.createSelectRow("SYS2_EcuInstanceProps", "ID", null, "EcuInstanceProps_EcuInstance_ID",
                                        dbLoadAttributesEcuInstanceProps.toArray(new String[dbLoadAttributesEcuInstanceProps.size()])));
                    }
                    List<Pair<Long, IEcuInstanceProps>> referencedIds = new ArrayList<>();
                    EcuInstanceProps.dbClassLoadEcuInstanceProps(m_tresosDB, query, dbLoadAttributesEcuInstanceProps, recurse, referencedIds);
                    // Only this instance is reset. Others are set only when a properties row names
                    // them.
                    m_ecuInstanceProps = null;
                    boolean isDbClassLoadEcuInstance = false;
                    for (Pair<Long, IEcuInstanceProps> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IEcuInstance other = (IEcuInstance) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadEcuInstance) {
                            EcuInstance.dbClassLoadEcuInstance(m_tresosDB, false);
                            isDbClassLoadEcuInstance = true;
                            other = (IEcuInstance) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof EcuInstance) {
                            ((EcuInstance) other).m_ecuInstanceProps = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 11);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Saves the ECU instance properties reference of this entity.
     */
    protected void dbSaveEcuInstanceProps(int ref) throws TresosDBException {
        // No-op without persistence or without properties.
        if (dbIsPersistent() && m_ecuInstanceProps != null) {
            dbSetEcuInstanceProps(m_ecuInstanceProps, ref);
        }
    }

    // null means not yet loaded. LinkedHashSet keeps insertion and load order for iteration.

    /**
     * Replaces all associatedConsumedProvidedServiceInstanceGroup references.
     * @param associatedConsumedProvidedServiceInstanceGroups The new associatedConsumedProvidedServiceInstanceGroups.
     */
    protected void setAssociatedConsumedProvidedServiceInstanceGroups_(final Set<IConsumedProvidedServiceInstanceGroup> associatedConsumedProvidedServiceInstanceGroups) {
        final Set<? extends IConsumedProvidedServiceInstanceGroup> entities = this.getAssociatedConsumedProvidedServiceInstanceGroups();
        if (entities != null) {
            for (final IConsumedProvidedServiceInstanceGroup entity : new ArrayList<IConsumedProvidedServiceInstanceGroup>(entities)) {
                this.removeAssociatedConsumedProvidedServiceInstanceGroup(entity);
            }
        }
        // A null argument only clears the current references.
        if (associatedConsumedProvidedServiceInstanceGroups != null) {
            for (final IConsumedProvidedServiceInstanceGroup entity : associatedConsumedProvidedServiceInstanceGroups) {
                this.addAssociatedConsumedProvidedServiceInstanceGroup(entity);
            }
        }
    }

    /**
     * Returns the value of the associatedConsumedProvidedServiceInstanceGroup.
     * @return The associatedConsumedProvidedServiceInstanceGroup.
     */
    @SuppressWarnings("unchecked")
    protected LinkedHashSet<ConsumedProvidedServiceInstanceGroup> getAssociatedConsumedProvidedServiceInstanceGroups_() {
        // Unlike the public getter, this returns the live set itself. Changing it directly writes
        // nothing to the database.
        this.dbLoadAssociatedConsumedProvidedServiceInstanceGroup(false);
        this.checkAssociatedConsumedProvidedServiceInstanceGroup();
        final Object result = m_associatedConsumedProvidedServiceInstanceGroups;
        return (LinkedHashSet<ConsumedProvidedServiceInstanceGroup>) result;
    }

    /**
     * Adds a associatedConsumedProvidedServiceInstanceGroup reference.
     * @param associatedConsumedProvidedServiceInstanceGroup The associatedConsumedProvidedServiceInstanceGroup to add.
     * @throws TresosDBException 
     */
    @Override
    public void addAssociatedConsumedProvidedServiceInstanceGroup(final IConsumedProvidedServiceInstanceGroup associatedConsumedProvidedServiceInstanceGroup) throws TresosDBException {
        Assert.assertNotNull("associatedConsumedProvidedServiceInstanceGroup", associatedConsumedProvidedServiceInstanceGroup); //$NON-NLS-1$
        this.dbLoadAssociatedConsumedProvidedServiceInstanceGroup(false);
        // A duplicate add returns before the cross-database check and without writing to the
        // database.
        if (m_associatedConsumedProvidedServiceInstanceGroups.contains(associatedConsumedProvidedServiceInstanceGroup)) {
            return;
        }
        // Checked before the set is changed, so a rejected add leaves this instance unchanged.
        checkAddAssociatedConsumedProvidedServiceInstanceGroup(associatedConsumedProvidedServiceInstanceGroup);
        m_associatedConsumedProvidedServiceInstanceGroups.add(associatedConsumedProvidedServiceInstanceGroup);
        // Runs after the in-memory add. If this throws for a non-persistent group, the group stays
        // in the set until the dangling check on the next read removes it.
        this.dbSetAssociatedConsumedProvidedServiceInstanceGroup(associatedConsumedProvidedServiceInstanceGroup);
    }

    private void checkAddAssociatedConsumedProvidedServiceInstanceGroup(final IConsumedProvidedServiceInstanceGroup associatedConsumedProvidedServiceInstanceGroup) throws TresosDBException {
        // Only rejects when both entities belong to a TresosDB and the two differ. If either has
        // none, the add is allowed.
        if (dbGetTresosDB() != null && associatedConsumedProvidedServiceInstanceGroup.dbGetTresosDB() !=null && dbGetTresosDB() != associatedConsumedProvidedServiceInstanceGroup.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
        }
}

    /**
     * Removes a reference for associatedConsumedProvidedServiceInstanceGroup from this instance.
     * @param associatedConsumedProvidedServiceInstanceGroup The associatedConsumedProvidedServiceInstanceGroup to remove.
     * @throws TresosDBException 
     */
    @Override
    public void removeAssociatedConsumedProvidedServiceInstanceGroup(final IConsumedProvidedServiceInstanceGroup associatedConsumedProvidedServiceInstanceGroup) throws TresosDBException {
        Assert.assertNotNull("associatedConsumedProvidedServiceInstanceGroup", associatedConsumedProvidedServiceInstanceGroup); //$NON-NLS-1$
        this.dbLoadAssociatedConsumedProvidedServiceInstanceGroup(false);
        if (!m_associatedConsumedProvidedServiceInstanceGroups.contains(associatedConsumedProvidedServiceInstanceGroup)) {
            return;
        }
        m_associatedConsumedProvidedServiceInstanceGroups.remove(associatedConsumedProvidedServiceInstanceGroup);
        dbUnsetAssociatedConsumedProvidedServiceInstanceGroup(associatedConsumedProvidedServiceInstanceGroup);
    }

    /**
     * Removes this instance from all current associatedConsumedProvidedServiceInstanceGroup's references to this instance.
     * @throws TresosDBException 
     */
    protected void unsetAllAssociatedConsumedProvidedServiceInstanceGroup() throws TresosDBException {
        // The field is cleared before the rows are deleted, so the next access goes through dbLoad
        // and builds a new set rather than reusing the old one.
        Set<? extends IConsumedProvidedServiceInstanceGroup> associatedConsumedProvidedServiceInstanceGroups = m_associatedConsumedProvidedServiceInstanceGroups;
        m_associatedConsumedProvidedServiceInstanceGroups = null;
        dbUnsetAssociatedConsumedProvidedServiceInstanceGroup(associatedConsumedProvidedServiceInstanceGroups);
    }

    /**
     * Returns the value of the associatedConsumedProvidedServiceInstanceGroup.
     * @return The associatedConsumedProvidedServiceInstanceGroup.
     * @throws TresosDBException 
     */
    @Override
    public Set<? extends IConsumedProvidedServiceInstanceGroup> getAssociatedConsumedProvidedServiceInstanceGroups() throws TresosDBException {
        this.dbLoadAssociatedConsumedProvidedServiceInstanceGroup(false);
        this.checkAssociatedConsumedProvidedServiceInstanceGroup();
        // Read-only view over the live set. Changes must go through add/remove so the database
        // rows stay in step. The view reflects later changes.
        return Collections.<IConsumedProvidedServiceInstanceGroup>unmodifiableSet(m_associatedConsumedProvidedServiceInstanceGroups);
    }

    // Only applies to a persistent entity. Groups that are no longer persistent are removed from
    // memory, and their rows are deleted. The set is allocated only when something dangles.
    private void checkAssociatedConsumedProvidedServiceInstanceGroup() throws TresosDBException {
        // check for dangling references
        if (this.dbIsPersistent()) {
            Set<IConsumedProvidedServiceInstanceGroup> dangling = null;
            for (final IConsumedProvidedServiceInstanceGroup associatedConsumedProvidedServiceInstanceGroup : m_associatedConsumedProvidedServiceInstanceGroups) {
                if (associatedConsumedProvidedServiceInstanceGroup.dbIsPersistent() == false) {
                    if (dangling == null) {
                        dangling = new HashSet<IConsumedProvidedServiceInstanceGroup>();
                    }
                    dangling.add(associatedConsumedProvidedServiceInstanceGroup);
                }
            }
            if (dangling != null) {
                m_associatedConsumedProvidedServiceInstanceGroups.removeAll(dangling);
                this.dbUnsetAssociatedConsumedProvidedServiceInstanceGroups_Dangling(dangling);
            }
        }
    }

    /**
     * Returns true if the OPTIONAL_REFERENCE ClassEntityReference associatedConsumedProvidedServiceInstanceGroup is optional.
     * @return True if the OPTIONAL_REFERENCE ClassEntityReference associatedConsumedProvidedServiceInstanceGroup is optional.
     */
    @Override
    public boolean isAssociatedConsumedProvidedServiceInstanceGroupOptional() {
        // The reference may be empty.
        return true;
    }

    private void dbSetAssociatedConsumedProvidedServiceInstanceGroup(final IConsumedProvidedServiceInstanceGroup associatedConsumedProvidedServiceInstanceGroup) throws TresosDBException {
        dbSetAssociatedConsumedProvidedServiceInstanceGroup(associatedConsumedProvidedServiceInstanceGroup, DB_SAVE_BOTH);
    }

    // References whose row is known to exist in the REF2 table. It is checked before inserting, to
    // avoid duplicate rows, and before deleting, to skip rows never written.
    private HashSet<IConsumedProvidedServiceInstanceGroup> m_dbIsSetAssociatedConsumedProvidedServiceInstanceGroups = new HashSet<IConsumedProvidedServiceInstanceGroup>(4);

    // Does nothing for a non-persistent entity, whose references are written later by
    // dbSaveAssociatedConsumedProvidedServiceInstanceGroup. A persistent entity cannot reference a
    // non-persistent group (error 8).
    private void dbSetAssociatedConsumedProvidedServiceInstanceGroup(final IConsumedProvidedServiceInstanceGroup associatedConsumedProvidedServiceInstanceGroup, final int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // The prepared statement is cached by name in the accessor and shared. Setting its
            // parameters and executing it happen under the accessor lock.
            synchronized (accessor) {
                if (associatedConsumedProvidedServiceInstanceGroup.dbIsPersistent() == false) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EcuInstance", "associatedConsumedProvidedServiceInstanceGroup", getNearestIdentifiableAsPath(), "IConsumedProvidedServiceInstanceGroup")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                } else if (m_dbIsSetAssociatedConsumedProvidedServiceInstanceGroups.contains(associatedConsumedProvidedServiceInstanceGroup) == false) {
                    final long otherId = associatedConsumedProvidedServiceInstanceGroup.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbSetAssociatedConsumedProvidedServiceInstanceGroup"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("EcuInstance_dbSetAssociatedConsumedProvidedServiceInstanceGroup", accessor.createInsertRow("REF2_EcuInstance_associatedConsumedProvidedServiceInstanceGroup", null, new String[] {"ID","EcuInstance_AssociatedConsumedProvidedServiceInstanceGroup_ID"})); //$NON-NLS-1$ //$NON-NLS-2$
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Only marked after the insert succeeds. On an SQL or TresosDB failure the
                        // error is queued and the group stays unmarked, so a later save tries the
                        // insert again.
                        m_dbIsSetAssociatedConsumedProvidedServiceInstanceGroups.add(associatedConsumedProvidedServiceInstanceGroup);
                    } catch (final SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    @SuppressWarnings({"checkstyle:linelength"})
    private void dbUnsetAssociatedConsumedProvidedServiceInstanceGroup(final IConsumedProvidedServiceInstanceGroup associatedConsumedProvidedServiceInstanceGroup) {
        // A delete is only issued when both sides are persistent and a row was recorded for this
        // pair.
        if (this.dbIsPersistent() && associatedConsumedProvidedServiceInstanceGroup.dbIsPersistent() && m_dbIsSetAssociatedConsumedProvidedServiceInstanceGroups.contains(associatedConsumedProvidedServiceInstanceGroup)) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbUnSetAssociatedConsumedProvidedServiceInstanceGroup"); //$NON-NLS-1$
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EcuInstance_dbUnSetAssociatedConsumedProvidedServiceInstanceGroup", accessor.deleteRowById2("REF2_EcuInstance_associatedConsumedProvidedServiceInstanceGroup", "ID","EcuInstance_AssociatedConsumedProvidedServiceInstanceGroup_ID")); //$NON-NLS-1$
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, associatedConsumedProvidedServiceInstanceGroup.dbGetId());
                    dbExecuteUpdate(query);
                } catch (final SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The tracking entry is dropped in every case, including when the delete failed or was
        // skipped.
        m_dbIsSetAssociatedConsumedProvidedServiceInstanceGroups.remove(associatedConsumedProvidedServiceInstanceGroup);
    }

    @SuppressWarnings({"checkstyle:linelength"})
    private void dbUnsetAssociatedConsumedProvidedServiceInstanceGroups_Dangling(final Set<IConsumedProvidedServiceInstanceGroup> dangling) {
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbUnSetAssociatedConsumedProvidedServiceInstanceGroups_Dangling"); //$NON-NLS-1$
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EcuInstance_dbUnSetAssociatedConsumedProvidedServiceInstanceGroups_Dangling", accessor.deleteRowByExclusionSelect("REF2_EcuInstance_associatedConsumedProvidedServiceInstanceGroup", "ID", "EcuInstance_AssociatedConsumedProvidedServiceInstanceGroup_ID", "SYS2_ConsumedProvidedServiceInstanceGroup", "ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (final SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetAssociatedConsumedProvidedServiceInstanceGroups.removeAll(dangling);
    }

    @SuppressWarnings({"checkstyle:linelength"})
    private void dbUnsetAssociatedConsumedProvidedServiceInstanceGroup(final Set<? extends IConsumedProvidedServiceInstanceGroup> associatedConsumedProvidedServiceInstanceGroups) {
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbUnSetAllAssociatedConsumedProvidedServiceInstanceGroup"); //$NON-NLS-1$
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EcuInstance_dbUnSetAllAssociatedConsumedProvidedServiceInstanceGroup", accessor.deleteRowById("REF2_EcuInstance_associatedConsumedProvidedServiceInstanceGroup", "ID")); //$NON-NLS-1$
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (final SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (associatedConsumedProvidedServiceInstanceGroups != null) {
            for (final IConsumedProvidedServiceInstanceGroup associatedConsumedProvidedServiceInstanceGroup : associatedConsumedProvidedServiceInstanceGroups) {
                m_dbIsSetAssociatedConsumedProvidedServiceInstanceGroups.remove(associatedConsumedProvidedServiceInstanceGroup);
            }
        }
    }

    // Loads this reference for every EcuInstance at once, not just this one. Once the cache marks
    // the type loaded under key 12, a non-recursive call only makes sure this instance has a set.
    // A recursive call drops this instance's set and queries again. Errors are queued on the
    // TresosDB instead of thrown.
    protected void dbLoadAssociatedConsumedProvidedServiceInstanceGroup(final boolean recurse) {
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 12)) {
                    if (recurse == false) {
                        if (m_associatedConsumedProvidedServiceInstanceGroups == null) {
                            m_associatedConsumedProvidedServiceInstanceGroups = new LinkedHashSet<IConsumedProvidedServiceInstanceGroup>();
                        }
                        return;
                    }
                    m_associatedConsumedProvidedServiceInstanceGroups = null;
                }
                // These attributes are selected together with each group id. The same list is
                // passed to the class loader so it can read the columns in this order.
                final List<String> dbLoadAttributesAssociatedConsumedProvidedServiceInstanceGroup = Arrays.asList(new String[] {"category", "uuid", "shortName"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbLoadAssociatedConsumedProvidedServiceInstanceGroup"); //$NON-NLS-1$
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EcuInstance_dbLoadAssociatedConsumedProvidedServiceInstanceGroup", accessor.createSelectIdsFromJoin("SYS2_ConsumedProvidedServiceInstanceGroup", "ID", null, "REF2_EcuInstance_associatedConsumedProvidedServiceInstanceGroup", "ID", "EcuInstance_AssociatedConsumedProvidedServiceInstanceGroup_ID", dbLoadAttributesAssociatedConsumedProvidedServiceInstanceGroup.toArray(new String[dbLoadAttributesAssociatedConsumedProvidedServiceInstanceGroup.size()]))); //$NON-NLS-1$
                    }
                    // load the referenced groups together with the ids of the referring ECU instances
                    final List<Pair<Long, IConsumedProvidedServiceInstanceGroup>> referencedIds = new ArrayList<Pair<Long, IConsumedProvidedServiceInstanceGroup>>();
                    ConsumedProvidedServiceInstanceGroup.dbClassLoadConsumedProvidedServiceInstanceGroup(m_tresosDB, query, dbLoadAttributesAssociatedConsumedProvidedServiceInstanceGroup, recurse, referencedIds);
                    // process referenced entities
                    boolean isDbClassLoadEcuInstance = false;
                    for (final Pair<Long, IConsumedProvidedServiceInstanceGroup> referencedId : referencedIds) {
                        final long id = referencedId.getFirst();
                        // The first time a referring id is missing from the cache, all EcuInstance
                        // entities are class-loaded once and the lookup is retried. Later misses
                        // in the same pass are skipped, so there is at most one class load per
                        // call.
                        EcuInstance other = (EcuInstance) cache.getEntity(dbGetType(), id);
                        if (other == null && isDbClassLoadEcuInstance == false) {
                            EcuInstance.dbClassLoadEcuInstance(m_tresosDB, false);
                            isDbClassLoadEcuInstance = true;
                            other = (EcuInstance) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null) {
                            if (other.m_associatedConsumedProvidedServiceInstanceGroups == null) {
                                other.m_associatedConsumedProvidedServiceInstanceGroups = new LinkedHashSet<IConsumedProvidedServiceInstanceGroup>();
                            }
                            // A LinkedHashSet ignores a group that is already present and keeps
                            // load order.
                            other.m_associatedConsumedProvidedServiceInstanceGroups.add(referencedId.getLast());
                            // Records the row as already in the database, so a later dbSet or
                            // dbSave will not insert a duplicate row.
                            other.m_dbIsSetAssociatedConsumedProvidedServiceInstanceGroups.add(referencedId.getLast());
                        }
                    }
                    // Marked loaded only after every row is processed. If a TresosDBException is
                    // thrown first, the flag stays unset and the next call queries again.
                    cache.setLoaded(dbGetType(), 12);
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Reached when this entity is not persistent or the load failed. Callers iterate the field
        // directly, so it must never be left null.
        if (m_associatedConsumedProvidedServiceInstanceGroups == null) {
            m_associatedConsumedProvidedServiceInstanceGroups = new LinkedHashSet<IConsumedProvidedServiceInstanceGroup>();
        }
    }

    // Inserts a row for each in-memory group. Groups already tracked are skipped, so repeated
    // calls add no rows. A null set becomes empty and writes nothing.
    protected void dbSaveAssociatedConsumedProvidedServiceInstanceGroup(final int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            if (m_associatedConsumedProvidedServiceInstanceGroups != null) {
                for (final Object o : m_associatedConsumedProvidedServiceInstanceGroups) {
                    dbSetAssociatedConsumedProvidedServiceInstanceGroup((IConsumedProvidedServiceInstanceGroup) o, ref);
                }
            } else {
                m_associatedConsumedProvidedServiceInstanceGroups = new LinkedHashSet<IConsumedProvidedServiceInstanceGroup>();
            }
        }
    }

    /**
     * Sets the value of the doIpConfig.
     * @param doIpConfig The doIpConfig to set.
     */
    protected void setDoIpConfig_(final IDoIpConfig doIpConfig) {
        this.setDoIpConfig(doIpConfig);
    }

    /**
     * Returns the value of the doIpConfig.
     * @return The doIpConfig.
     */
    protected DoIpConfig getDoIpConfig_() {
        // Loads on demand. The cast assumes the stored config is a DoIpConfig.
        dbLoadDoIpConfig(false);
        return (DoIpConfig) m_doIpConfig;
    }

    /**
     * Sets a reference for doIpConfig.
     * @param doIpConfig The doIpConfig to reference.
     * @throws TresosDBException 
     */
    @Override
    public void setDoIpConfig(final IDoIpConfig doIpConfig) throws TresosDBException {
        // The field is not assigned here. The change is routed through nonRecursiveSetEcuInstance
        // on the DoIpConfig involved.
        this.dbLoadDoIpConfig(false);
        if (m_doIpConfig == doIpConfig) {
            return;
        }
        checkSetDoIpConfig(doIpConfig);
        // m_doIpConfig cannot be null here: if both were null, the equality check above already
        // returned.
        if (doIpConfig == null) {
            ((DoIpConfig) m_doIpConfig).nonRecursiveSetEcuInstance(null);
        } else {
            ((DoIpConfig) doIpConfig).nonRecursiveSetEcuInstance(this);
        }
    }

    /**
     * Do not use outside ModelElement. Non recursive setter method for doIpConfig.
     * Does not call the setter of ReverseReference attribute on doIpConfig.
     * @param doIpConfig The doIpConfig to set.
     * @throws TresosDBException 
     */
    public void nonRecursiveSetDoIpConfig(final IDoIpConfig doIpConfig) throws TresosDBException {
        // Loads first so the comparison is against the stored value and not an unloaded null.
        this.dbLoadDoIpConfig(false);
        if (m_doIpConfig == doIpConfig) {
            return;
        }
        m_doIpConfig = doIpConfig;
        // Setting null only clears the field. This method writes no database row for that case.
        if (m_doIpConfig != null) {
            dbSetDoIpConfig(m_doIpConfig);
        }
        // Runs after any change, since the short-name cache may depend on this reference.
        clearShortNameCache();
    }

  /** Checks if the passed IDoIpConfig may be assigned to the 'DoIpConfig' reference. */
  private void checkSetDoIpConfig(IDoIpConfig doIpConfig) throws TresosDBException
  {
    if(doIpConfig == null)
    {
      return;
    }

    // A DoIpConfig that belongs to a TresosDB but has no parent is a root entity and is rejected.
    // A detached DoIpConfig without a parent passes.
    IClassEntity parent = ((IClassEntity)doIpConfig).modelGetParent();
    if(doIpConfig.dbGetTresosDB() != null && parent == null)
    {
      // add root entity as child is not allowed
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot add root entity as child");
    }
    // Compared only when both sides belong to a TresosDB. A detached entity on either side passes
    // this check.
    if (dbGetTresosDB() != null && doIpConfig.dbGetTresosDB() != null
        && dbGetTresosDB() != doIpConfig.dbGetTresosDB())
    {
      // cross-database references are not allowed
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot add reference to entity in another TresosDB");
    }

    if(doIpConfig instanceof IIdentifiableClassEntity)
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity) doIpConfig);
    }
  }

  /** Clears all references to any IDoIpConfig. */
  protected void unsetAllDoIpConfig() throws TresosDBException
  {
    setDoIpConfig(null);
  }

  /** Returns the setted 'DoIpConfig' reference. */
  @Override
  public IDoIpConfig getDoIpConfig() throws TresosDBException
  {
    dbLoadDoIpConfig(false);
    return m_doIpConfig;
  }

  /** Returns the setted 'DoIpConfig' reference if it exists, throw an exception otherwise. */
  @Override
  public IDoIpConfig getValidDoIpConfig() throws TresosDBException
  {
    if(!isDoIpConfigValid())
    {
      // getDoIpConfig returns null when nothing is set. This variant throws instead.
      throw newInvalidQueryException("DoIpConfig");
    }
    return getDoIpConfig();
  }

  /** Checks if a 'DoIpConfig' reference is setted. */
  @Override
  public boolean isDoIpConfigValid() throws TresosDBException
  {
    dbLoadDoIpConfig(false);
    return m_doIpConfig != null;
  }

  /** Checks if the 'DoIpConfig' association is optional. This will usually be <code>true</code>. */
  @Override
  public boolean isDoIpConfigOptional()
  {
    return true;
  }

  /** Sets the specified IDoIpConfig as 'DoIpConfig' reference. */
  private void dbSetDoIpConfig(IDoIpConfig doIpConfig) throws TresosDBException
  {
    // Uses reference handling mode 3. In this method only mode 2 changes behavior.
    dbSetDoIpConfig(doIpConfig, DB_SAVE_BOTH);
  }

  /** Sets the specified IDoIpConfig as 'DoIpConfig' reference with the specified reference handling mode. */
  private void dbSetDoIpConfig(IDoIpConfig doIpConfig, int ref) throws TresosDBException
  {
    // Nothing is written while this ECU is not persistent. dbSaveDoIpConfig writes the reference
    // once it is.
    if(dbIsPersistent())
    {
      // A DoIpConfig target that is not yet persistent is saved first so it has an ID. Mode 2 also
      // re-saves a target that is already persistent.
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // save the entity if it isn't persistent yet
        if(!doIpConfig.dbIsPersistent())
        {
          ((IPersistentEntity)doIpConfig).dbSave(m_tresosDB, ref);
        } else if(ref == DB_SAVE_ASSOCIATIONS)
        {
          ((IPersistentEntity)doIpConfig).dbSave(m_tresosDB, ref);
        }

        // The foreign key lives on the DoIpConfig side. The update writes this ECU's ID into the
        // DoIpConfig_EcuInstance_ID column of the DoIpConfig row. Parameter 1 is the ECU ID and
        // parameter 2 is the target row ID, which is the reverse of the TcpIpProps update.
        long otherId = doIpConfig.dbGetId();
        // create or get the prepared statement
        PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbSetDoIpConfig"); //$NON-NLS-1$
        try
        {
          if(query == null)
          {
            query = accessor.createPreparedStatement("EcuInstance_dbSetDoIpConfig", //$NON-NLS-1$
                  accessor.createUpdateRow(
                      "SYS2_DoIpConfig",
                      "ID", null, new String[] { "DoIpConfig_EcuInstance_ID" }));
          }

          // set the parameters and execute
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e)
        {
          // Errors are queued on the TresosDB instead of thrown. The caller continues as if the
          // write succeeded.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Loads the attributes of 'DoIpConfig' references.
   */
  protected void dbLoadDoIpConfig(boolean recurse)
  {
    if(dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor)
      {
        // The loaded flag is kept per entity type, not per instance. One query fills m_doIpConfig
        // on every cached EcuInstance, and later calls on other instances skip the database.
        // Passing recurse reloads regardless.
        if(recurse || !cache.isLoaded(dbGetType(), 13))
        {
          List<String> dbLoadAttributesDoIpConfig = Arrays.asList(new String[] { });

          // get or create the prepared statement
          PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbLoadDoIpConfig"); //$NON-NLS-1$
          try
          {
            if(query == null)
            {
              query = accessor.createPreparedStatement("EcuInstance_dbLoadDoIpConfig", //$NON-NLS-1$
                  accessor.createSelectRow(
                      "SYS2_DoIpConfig",
              "ID", null, "DoIpConfig_EcuInstance_ID", dbLoadAttributesDoIpConfig.toArray(new String[dbLoadAttributesDoIpConfig.size()])));
            }

            // Each pair holds the owning EcuInstance ID and the loaded DoIpConfig. The ID is
            // resolved through the cache for this entity type.
            List<Pair<Long, IDoIpConfig>> referencedIds = new ArrayList<>();
            DoIpConfig.dbClassLoadDoIpConfig(m_tresosDB, query, dbLoadAttributesDoIpConfig, recurse, referencedIds);

            // Only this instance is reset. Other cached instances keep their value unless the
            // query returns a row for them.
            m_doIpConfig = null;
            // find the loaded entities in the cache and assign them as 'DoIpConfig' references
            boolean isDbClassLoadEcuInstance = false;
            for(Pair<Long, IDoIpConfig> referencedId : referencedIds)
            {
              long id = referencedId.getFirst().longValue();
              IEcuInstance other = (IEcuInstance) cache.getEntity(dbGetType(), id);
              // If the owning ECU is not cached, all ECU instances are loaded at most once per
              // pass. An ID still missing afterwards is skipped, and no reference is assigned for
              // it.
              if(other == null && !isDbClassLoadEcuInstance)
              {
                 dbClassLoadEcuInstance(m_tresosDB, false);
                 isDbClassLoadEcuInstance = true;
                 other = (IEcuInstance) cache.getEntity(dbGetType(), id);
              }
              if(other instanceof EcuInstance)
              {
                ((EcuInstance)other).m_doIpConfig = referencedId.getLast();
              }
            }

            // Reached only on success. After a queued error the flag stays unset, so the next
            // access queries again.
            cache.setLoaded(dbGetType(), 13);
            // On set, a DoIpConfig is checked as a short-name child, so short-name lookups cached
            // before the load are dropped.
            clearShortNameCache();
          } catch(TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /** Saves the attributes of 'DoIpConfig' references with the specified reference handling mode. */
  protected void dbSaveDoIpConfig(int ref) throws TresosDBException
  {
    if(dbIsPersistent() && m_doIpConfig != null)
    {
      dbSetDoIpConfig(m_doIpConfig, ref);
    }
  }


  /** Sets the specified IEthTcpIpProps as 'TcpIpProps' reference. */
  protected void setTcpIpProps_(IEthTcpIpProps tcpIpProps)
  {
    setTcpIpProps(tcpIpProps);
  }

  /** Returns the setted 'TcpIpProps' reference. */
  protected EthTcpIpProps getTcpIpProps_()
  {
    dbLoadTcpIpProps(false);
    checkTcpIpProps();

    // The cast fails for any IEthTcpIpProps implementation other than EthTcpIpProps.
    return (EthTcpIpProps)m_tcpIpProps;
  }

  /** Sets the specified IEthTcpIpProps as 'TcpIpProps' reference. */
  @Override
  public void setTcpIpProps(IEthTcpIpProps tcpIpProps) throws TresosDBException
  {
    // Loads first so m_tcpIpProps holds the stored reference. Without that, an existing column
    // value would not be unset before the new one is written.
    dbLoadTcpIpProps(false);

    // Identity comparison. Passing the current target again skips the checks and all database
    // writes.
    if(m_tcpIpProps == tcpIpProps)
      return; // nothing to do

    checkSetTcpIpProps(tcpIpProps);

    // The order matters. Unsetting clears m_dbIsSetTcpIpProps, which is what lets dbSetTcpIpProps
    // write the new ID.
    if(m_tcpIpProps != null)
    {
      // unset the current 'TcpIpProps' reference
      dbUnsetTcpIpProps(m_tcpIpProps);
    }

    m_tcpIpProps = tcpIpProps;
    if(m_tcpIpProps != null)
    {
      // set the new 'TcpIpProps' reference
      dbSetTcpIpProps(m_tcpIpProps);
    }
  }

  /** Checks if the passed IEthTcpIpProps may be assigned to the 'TcpIpProps' reference. */
  private void checkSetTcpIpProps(IEthTcpIpProps tcpIpProps) throws TresosDBException
  {
    if(tcpIpProps == null)
    {
      return;
    }

    // The same cross-database rule as for DoIpConfig. There is no root or short-name check for
    // this reference.
    if (dbGetTresosDB() != null && tcpIpProps.dbGetTresosDB() != null
        && dbGetTresosDB() != tcpIpProps.dbGetTresosDB())
    {
      // cross-database references are not allowed
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot add reference to entity in another TresosDB");
    }
  }

  /** Clears all references to any IEthTcpIpProps. */
  protected void unsetAllTcpIpProps() throws TresosDBException
  {
    setTcpIpProps(null);
  }

  /** Returns the setted 'TcpIpProps' reference. */
  @Override
  public IEthTcpIpProps getTcpIpProps() throws TresosDBException
  {
    dbLoadTcpIpProps(false);
    checkTcpIpProps();

    return m_tcpIpProps;
  }

  /** Returns the setted 'TcpIpProps' reference if it exists, throw an exception otherwise. */
  @Override
  public IEthTcpIpProps getValidTcpIpProps() throws TresosDBException
  {
    if(!isTcpIpPropsValid())
    {
      throw newInvalidQueryException("TcpIpProps");
    }
    return getTcpIpProps();
  }

  /** Checks if a 'TcpIpProps' reference is setted. */
  @Override
  public boolean isTcpIpPropsValid() throws TresosDBException
  {
    dbLoadTcpIpProps(false);
    checkTcpIpProps();

    return m_tcpIpProps != null;
  }

  /** Checks if the 'TcpIpProps' association is optional. This will usually be <code>true</code>. */
  @Override
  public boolean isTcpIpPropsOptional()
  {
    return true;
  }

  /** Drops the 'TcpIpProps' reference if the referenced entity is no longer persistent. */
  private void checkTcpIpProps() throws TresosDBException
  {
    // setTcpIpProps(null) clears the in-memory field and writes NULL to the column. It does not
    // call back into this check, so there is no recursion.
    if(dbIsPersistent() && m_tcpIpProps != null && !m_tcpIpProps.dbIsPersistent())
    {
      setTcpIpProps(null);
    }
  }

  /** Sets the specified IEthTcpIpProps as 'TcpIpProps' reference. */
  private void dbSetTcpIpProps(IEthTcpIpProps tcpIpProps) throws TresosDBException
  {
    dbSetTcpIpProps(tcpIpProps, DB_SAVE_BOTH);
  }

  /**
   * Tracks whether the EcuInstance_TcpIpProps_ID column of this row currently holds a value,
   * either written here or found by a load. While it is true, dbSetTcpIpProps writes nothing, so a
   * different target is stored only after dbUnsetTcpIpProps has cleared the flag.
   */
  private boolean m_dbIsSetTcpIpProps = false;

  /** Sets the specified IEthTcpIpProps as 'TcpIpProps' reference with the specified reference handling mode. */
  private void dbSetTcpIpProps(IEthTcpIpProps tcpIpProps, int ref) throws TresosDBException
  {
    if(dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {

        // Unlike DoIpConfig, a TcpIpProps target is never saved here. It must already be
        // persistent because only its ID is stored.
        if(!tcpIpProps.dbIsPersistent())
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EcuInstance", "tcpIpProps", getNearestIdentifiableAsPath(), "IEthTcpIpProps"));
        }

        // only 1:1/n:1 reference -> update is enough
        if(!m_dbIsSetTcpIpProps)
        {
          // The foreign key lives in this ECU's row. Parameter 1 is the target ID written to
          // EcuInstance_TcpIpProps_ID, and parameter 2 selects this ECU's row.
          long otherId = tcpIpProps.dbGetId();
          // create or get the prepared statement
          PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbSetTcpIpProps"); //$NON-NLS-1$

          try
          {
            if(query == null)
            {
              query = accessor.createPreparedStatement("EcuInstance_dbSetTcpIpProps", //$NON-NLS-1$
                  accessor.createUpdateRow(
                      "SYS2_EcuInstance",
                      "ID", null, new String[] { "EcuInstance_TcpIpProps_ID" }));
            }

            // set the parameters and execute
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);

            // Set only after the update ran. If the update fails the flag stays false, so a later
            // dbSaveTcpIpProps tries again.
            m_dbIsSetTcpIpProps = true;

          } catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /** Unset existing 'TcpIpProps' reference (if existing). */
  private void dbUnsetTcpIpProps(IEthTcpIpProps tcpIpProps)
  {
    // Writes NULL only when a value is known to be stored. The flag is cleared afterwards in every
    // case, including when this ECU is not persistent or the update failed.
    if(dbIsPersistent() && m_dbIsSetTcpIpProps)
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // create or get the prepared statement
        PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbSetTcpIpProps"); //$NON-NLS-1$
              // Parameter 1 is set to NULL with type 4 (java.sql.Types.INTEGER). Parameter 2
              // selects this ECU's row.
              try
              {
                if(query == null)
                {
                  // Shares the statement key with dbSetTcpIpProps, so both must build the same
                  // UPDATE. Whichever runs first creates it and the other reuses it.
                  query = accessor.createPreparedStatement("EcuInstance_dbSetTcpIpProps", //$NON-NLS-1$
            accessor.createUpdateRow(
                "SYS2_EcuInstance",
                "ID", null, new String[] { "EcuInstance_TcpIpProps_ID" }));
                }

                // set the parameters and execute
                query.setNull(1, 4);
                query.setLong(2, m_dbId);
                dbExecuteUpdate(query);

              } catch (SQLException e)
              {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
              } catch (TresosDBException e)
              {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
              }
      }
    }

    m_dbIsSetTcpIpProps = false;
  }


  /**
   * Loads the attributes of 'TcpIpProps' references.
   */
  protected void dbLoadTcpIpProps(boolean recurse)
  {
    if(dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor)
      {
        if(recurse || !cache.isLoaded(dbGetType(), 14))
        {
          // The TcpIpProps rows are loaded with category, uuid and shortName. The DoIpConfig load
          // requests no extra attributes.
          List<String> dbLoadAttributesTcpIpProps = Arrays.asList(new String[] { "category", "uuid", "shortName" });

          // get or create the prepared statement
          PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbLoadTcpIpProps"); //$NON-NLS-1$
          try
          {
            if(query == null)
            {
              // Joins SYS2_EthTcpIpProps to SYS2_EcuInstance over EcuInstance_TcpIpProps_ID. The
              // first value of each pair is the owning ECU ID.
              query = accessor.createPreparedStatement("EcuInstance_dbLoadTcpIpProps", //$NON-NLS-1$
                  accessor.createSelectIdsFromJoin("SYS2_EthTcpIpProps",
                      "ID", 
                      null, 
                      "SYS2_EcuInstance", 
                      "ID", 
                      "EcuInstance_TcpIpProps_ID", 
                      dbLoadAttributesTcpIpProps.toArray(new String[dbLoadAttributesTcpIpProps.size()])));
            }

            List<Pair<Long, IEthTcpIpProps>> referencedIds = new ArrayList<>();
            EthTcpIpProps.dbClassLoadEthTcpIpProps(m_tresosDB, query, dbLoadAttributesTcpIpProps, recurse, referencedIds);

            m_tcpIpProps = null;
            // find the loaded entities in the cache and assign them as 'TcpIpProps' references
            boolean isDbClassLoadEcuInstance = false;
            for(Pair<Long, IEthTcpIpProps> referencedId : referencedIds)
            {
              long id = referencedId.getFirst().longValue();
              IEcuInstance other = (IEcuInstance) cache.getEntity(dbGetType(), id);
              if(other == null && !isDbClassLoadEcuInstance)
              {
                 dbClassLoadEcuInstance(m_tresosDB, false);
                 isDbClassLoadEcuInstance = true;
                 other = (IEcuInstance) cache.getEntity(dbGetType(), id);
              }
              if(other instanceof EcuInstance)
              {
                ((EcuInstance)other).m_tcpIpProps = referencedId.getLast();
                ((EcuInstance)other).m_dbIsSetTcpIpProps = true;
              }
            }

            cache.setLoaded(dbGetType(), 14);
          } catch(TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }

  /** Saves the attributes of 'TcpIpProps' references with the specified reference handling mode. */
  protected void dbSaveTcpIpProps(int ref) throws TresosDBException
  {
    // Writes only when a target is held. It writes nothing while m_dbIsSetTcpIpProps is already
    // true.
    if(dbIsPersistent() && m_tcpIpProps != null)
    {
      dbSetTcpIpProps(m_tcpIpProps, ref);
    }
  }


  /** Sets the specified IEthTcpIpIcmpProps as 'TcpIpIcmpProps' reference. */
  protected void setTcpIpIcmpProps_(IEthTcpIpIcmpProps tcpIpIcmpProps)
  {
    setTcpIpIcmpProps(tcpIpIcmpProps);
  }

  /** Returns the setted 'TcpIpIcmpProps' reference. */
  protected EthTcpIpIcmpProps getTcpIpIcmpProps_()
  {
    dbLoadTcpIpIcmpProps(false);
    checkTcpIpIcmpProps();

    return (EthTcpIpIcmpProps)m_tcpIpIcmpProps;
  }

  /** Sets the specified IEthTcpIpIcmpProps as 'TcpIpIcmpProps' reference. */
  @Override
  public void setTcpIpIcmpProps(IEthTcpIpIcmpProps tcpIpIcmpProps) throws TresosDBException
  {
    dbLoadTcpIpIcmpProps(false);

    if(m_tcpIpIcmpProps == tcpIpIcmpProps)
      return; // nothing to do

    checkSetTcpIpIcmpProps(tcpIpIcmpProps);

    // Unsetting must come before assignment so the new ID is written, as for TcpIpProps.
    if(m_tcpIpIcmpProps != null)
    {
      // unset the current 'TcpIpIcmpProps' reference
      dbUnsetTcpIpIcmpProps(m_tcpIpIcmpProps);
    }

    m_tcpIpIcmpProps = tcpIpIcmpProps;
    if(m_tcpIpIcmpProps != null)
    {
      // set the new 'TcpIpIcmpProps' reference
      dbSetTcpIpIcmpProps(m_tcpIpIcmpProps);
    }
  }

  /** Checks if the passed IEthTcpIpIcmpProps may be assigned to the 'TcpIpIcmpProps' reference. */
  private void checkSetTcpIpIcmpProps(IEthTcpIpIcmpProps tcpIpIcmpProps) throws TresosDBException
  {
    if(tcpIpIcmpProps == null)
    {
      return;
    }

    if (dbGetTresosDB() != null && tcpIpIcmpProps.dbGetTresosDB() != null
        && dbGetTresosDB() != tcpIpIcmpProps.dbGetTresosDB())
    {
      // cross-database references are not allowed
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot add reference to entity in another TresosDB");
    }
  }

  /** Clears all references to any IEthTcpIpIcmpProps. */
  protected void unsetAllTcpIpIcmpProps() throws TresosDBException
  {
    setTcpIpIcmpProps(null);
  }

  /** Returns the setted 'TcpIpIcmpProps' reference. */
  @Override
  public IEthTcpIpIcmpProps getTcpIpIcmpProps() throws TresosDBException
  {
    dbLoadTcpIpIcmpProps(false);
    checkTcpIpIcmpProps();

    return m_tcpIpIcmpProps;
  }

  /** Returns the setted 'TcpIpIcmpProps' reference if it exists, throw an exception otherwise. */
  @Override
  public IEthTcpIpIcmpProps getValidTcpIpIcmpProps() throws TresosDBException
  {
    if(!isTcpIpIcmpPropsValid())
    {
      throw newInvalidQueryException("TcpIpIcmpProps");
    }
    return getTcpIpIcmpProps();
  }

  /** Checks if a 'TcpIpIcmpProps' reference is setted. */
  @Override
  public boolean isTcpIpIcmpPropsValid() throws TresosDBException
  {
    dbLoadTcpIpIcmpProps(false);
    checkTcpIpIcmpProps();

    return m_tcpIpIcmpProps != null;
  }

  /** Checks if the 'TcpIpIcmpProps' association is optional. This will usually be <code>true</code>. */
  @Override
  public boolean isTcpIpIcmpPropsOptional()
  {
    return true;
  }

  /** Drops the 'TcpIpIcmpProps' reference if the referenced entity is no longer persistent. */
  private void checkTcpIpIcmpProps() throws TresosDBException
  {
    // Drops a target that is no longer persistent and writes NULL to the column.
    if(dbIsPersistent() && m_tcpIpIcmpProps != null && !m_tcpIpIcmpProps.dbIsPersistent())
    {
      setTcpIpIcmpProps(null);
    }
  }

  /** Sets the specified IEthTcpIpIcmpProps as 'TcpIpIcmpProps' reference. */
  private void dbSetTcpIpIcmpProps(IEthTcpIpIcmpProps tcpIpIcmpProps) throws TresosDBException
  {
    dbSetTcpIpIcmpProps(tcpIpIcmpProps, DB_SAVE_BOTH);
  }

  /**
   * Same role as m_dbIsSetTcpIpProps, for the EcuInstance_TcpIpIcmpProps_ID column.
   */
  private boolean m_dbIsSetTcpIpIcmpProps = false;

  /** Sets the specified IEthTcpIpIcmpProps as 'TcpIpIcmpProps' reference with the specified reference handling mode. */
  private void dbSetTcpIpIcmpProps(IEthTcpIpIcmpProps tcpIpIcmpProps, int ref) throws TresosDBException
  {
    if(dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {

        // The target must already be persistent. It is never saved here.
        if(!tcpIpIcmpProps.dbIsPersistent())
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EcuInstance", "tcpIpIcmpProps", getNearestIdentifiableAsPath(), "IEthTcpIpIcmpProps"));
        }

        // only 1:1/n:1 reference -> update is enough
        if(!m_dbIsSetTcpIpIcmpProps)
        {
          long otherId = tcpIpIcmpProps.dbGetId();
          // create or get the prepared statement
          PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbSetTcpIpIcmpProps"); //$NON-NLS-1$

          try
          {
            if(query == null)
            {
              query = accessor.createPreparedStatement("EcuInstance_dbSetTcpIpIcmpProps", //$NON-NLS-1$
                  accessor.createUpdateRow(
                      "SYS2_EcuInstance",
                      "ID", null, new String[] { "EcuInstance_TcpIpIcmpProps_ID" }));
            }

            // set the parameters and execute
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);

            // Stays false if the update fails, so a later save retries.
            m_dbIsSetTcpIpIcmpProps = true;

          } catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

    
    //**********  EcuInstance.tcpIpIcmpProps persistence methods  **********


    /**
     * Persistently unsets the currently set tcpIpIcmpProps of entity with the <code>ID = m_dbId</code>.
     */
    private void dbUnsetTcpIpIcmpProps(IEthTcpIpIcmpProps tcpIpIcmpProps)
    {
        if(dbIsPersistent() && m_dbIsSetTcpIpIcmpProps)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
            // The prepared statements are cached per accessor by name and shared, so creating one
            // and binding and running it all happen under this lock. That keeps concurrent callers
            // from overwriting each other's parameters.
            synchronized(accessor)
            {
                // This reuses the statement named for setting the reference. Unsetting writes NULL
                // into the same column, so the SQL is the same and only the bound value differs.
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbSetTcpIpIcmpProps");
                
                try  
                {
                    if(query == null)
                    {                        
        				query = accessor.createPreparedStatement("EcuInstance_dbSetTcpIpIcmpProps", 
                                accessor.createUpdateRow("SYS2_EcuInstance", 
                        								"ID", 
                                                        null,
                                                        new String[] {"EcuInstance_TcpIpIcmpProps_ID"})
                                                        );
                    }
                    // Parameter 1 is the updated column and parameter 2 is the ID in the row
                    // filter, matching the createUpdateRow arguments above.
                    query.setNull(1, Types.INTEGER);                        
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                	// Failures are queued on the TresosDB rather than thrown, so the caller
                	// carries on as if the update had happened.
                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        
        // The flag is cleared even when this entity is not persistent or the update failed. A
        // later save will therefore write the reference again.
        m_dbIsSetTcpIpIcmpProps = false;            
    }


    /**
     * Lazy init.
     */
    
    protected void dbLoadTcpIpIcmpProps(boolean recurse)
    {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized(accessor)
            {
                // The loaded mark applies to the whole EcuInstance type, not to this instance. One
                // join load fills the reference of every cached EcuInstance. A recursive call
                // ignores the mark and loads again.
                if(!recurse && cache.isLoaded(this.dbGetType(), 15))
                    return;
                
                // This list is built into the prepared statement only when that statement is first
                // created. Editing it has no effect on a statement already cached under this name,
                // and it has to match what dbClassLoadEthTcpIpIcmpProps reads.
                List<String> dbLoadAttributesTcpIpIcmpProps = Arrays.asList("category", 
                                                                     "uuid",
                                                                     "shortName"
                                                                    );
            
                // preparing query
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbLoadTcpIpIcmpProps");
                
                try
                {
                    if(query == null)
                    {                                
                        query = accessor.createPreparedStatement("EcuInstance_dbLoadTcpIpIcmpProps", 
                                accessor.createSelectIdsFromJoin(
                                        "SYS2_EthTcpIpIcmpProps", 
                                        "ID", null,
                                        "SYS2_EcuInstance", 
                                        "ID", 
                                        "EcuInstance_TcpIpIcmpProps_ID", 
                                        dbLoadAttributesTcpIpIcmpProps.toArray(new String[dbLoadAttributesTcpIpIcmpProps.size()])
                                                          )
                                                          );
                    }
    
                    List<Pair<Long, IEthTcpIpIcmpProps>> referencedIds = new ArrayList<Pair<Long, IEthTcpIpIcmpProps>>();
                    
                    EthTcpIpIcmpProps.dbClassLoadEthTcpIpIcmpProps(m_tresosDB, query, dbLoadAttributesTcpIpIcmpProps, recurse, referencedIds);
                    
                    // set reference values in other instances
                    m_tcpIpIcmpProps = null;
                    boolean isDbClassLoadEcuInstance = false;
                    // Each pair holds the ID of a referencing EcuInstance and the props it points
                    // to. The pairs are distributed to those instances, so this instance is
                    // updated only if its own ID appears.
                    for(Pair<Long, IEthTcpIpIcmpProps> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        IEcuInstance other = (IEcuInstance) cache.getEntity(this.dbGetType(), id);
                        // A class-wide load of EcuInstance runs at most once per pass, the first
                        // time an owner is missing from the cache. An ID still missing after that
                        // load is skipped.
                        if(other == null && !isDbClassLoadEcuInstance)
                        {
                            EcuInstance.dbClassLoadEcuInstance(m_tresosDB, false);
                            isDbClassLoadEcuInstance = true;
                            other = (IEcuInstance) cache.getEntity(this.dbGetType(), id);
                        }
                        // instanceof also filters out null, so owners that cannot be found are
                        // ignored.
                        if(other instanceof EcuInstance)
                        {
                            ((EcuInstance) other).m_tcpIpIcmpProps = referencedId.getLast();
                            ((EcuInstance) other).m_dbIsSetTcpIpIcmpProps = true;
                        }
                    }
                    
                    // This uses the same marker number as the isLoaded check above. If the two
                    // differ, every access reloads.
                    cache.setLoaded(this.dbGetType(), 15);
                }
                catch (TresosDBException e)
                {
                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }
    
    protected void dbSaveTcpIpIcmpProps(int ref) throws TresosDBException
    {
        if(dbIsPersistent())
        {
            // A null reference is never written here. Clearing a reference happens only through
            // dbUnsetTcpIpIcmpProps.
            if(m_tcpIpIcmpProps != null)
            {
                dbSetTcpIpIcmpProps(m_tcpIpIcmpProps, ref);
            }
        }            
    }    
    protected void setEcuTaskProxys_(Set<IOsTaskProxy> ecuTaskProxys)
    {
        // All current proxies are removed before the new ones are added, so passing null or an
        // empty set leaves the reference empty.
        Set<? extends IOsTaskProxy> entities = getEcuTaskProxys();
        if (entities != null)
        {
            for (IOsTaskProxy entity : new ArrayList<IOsTaskProxy>(entities))
            {
                removeEcuTaskProxy(entity);
            }
        }
        if(ecuTaskProxys != null)
        { 
            for (IOsTaskProxy entity : ecuTaskProxys)
            {
                addEcuTaskProxy(entity);
            } 
        } 
    }



    /**
     * This returns the live internal set without wrapping it, so callers see later changes and can
     * change the set themselves. The cast is unchecked.
     */
    protected LinkedHashSet<OsTaskProxy> getEcuTaskProxys_()
    {
    	dbLoadEcuTaskProxy(false);
        checkEcuTaskProxy();
        Object result = m_ecuTaskProxys;
        return (LinkedHashSet<OsTaskProxy>) result;
    }



    /* (non-Javadoc)
     * 
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance#addEcuTaskProxy(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IOsTaskProxy) */
    @Override

    public void addEcuTaskProxy(IOsTaskProxy ecuTaskProxy) throws TresosDBException
    {
        Assert.assertNotNull("ecuTaskProxy", ecuTaskProxy); //$NON-NLS-1$
    	// Loading first guarantees m_ecuTaskProxys is non-null before contains and add run.
    	dbLoadEcuTaskProxy(false);
        // Adding a proxy that is already present does nothing, and no second row is inserted.
        if (m_ecuTaskProxys.contains(ecuTaskProxy)) return;
        checkAddEcuTaskProxy(ecuTaskProxy);
        m_ecuTaskProxys.add(ecuTaskProxy);
        dbSetEcuTaskProxy(ecuTaskProxy);
    }




    private void checkAddEcuTaskProxy(IOsTaskProxy ecuTaskProxy) throws TresosDBException
    {
        // The check passes when either side has no TresosDB yet. It rejects only two different,
        // non-null databases.
        if ((dbGetTresosDB() != null) && (ecuTaskProxy.dbGetTresosDB() != null) && (dbGetTresosDB() != ecuTaskProxy.dbGetTresosDB()))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
        }
    }



    /* (non-Javadoc)
     * 
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance#removeEcuTaskProxy(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IOsTaskProxy) */
    @Override
    
    public void removeEcuTaskProxy(IOsTaskProxy ecuTaskProxy) throws TresosDBException
    {
        Assert.assertNotNull("ecuTaskProxy", ecuTaskProxy); //$NON-NLS-1$
        dbLoadEcuTaskProxy(false);
        // Removing a proxy that is not present does nothing.
        if (!m_ecuTaskProxys.contains(ecuTaskProxy)) return;
        m_ecuTaskProxys.remove(ecuTaskProxy);
        dbUnsetEcuTaskProxy(ecuTaskProxy);
    }



    protected void unsetAllEcuTaskProxy() throws TresosDBException
    {
        // The in-memory set is dropped before the rows are deleted. The next dbLoadEcuTaskProxy
        // either rebuilds it or starts it empty.
        Set<? extends IOsTaskProxy> ecuTaskProxys = m_ecuTaskProxys;
        m_ecuTaskProxys = null;
        dbUnsetEcuTaskProxy(ecuTaskProxys);
    }


    /* (non-Javadoc)
     * 
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance#getEcuTaskProxys() */
    @Override
    public Set<? extends IOsTaskProxy> getEcuTaskProxys() throws TresosDBException
    {
        dbLoadEcuTaskProxy(false);
        // Proxies that are no longer persistent are pruned before the view is returned. The
        // returned set is read-only, but it reflects later changes to this instance.
        checkEcuTaskProxy();
        return Collections.unmodifiableSet(m_ecuTaskProxys);
    }
    



    private void checkEcuTaskProxy() throws TresosDBException
    {
        if (dbIsPersistent())
        {
            Set<IOsTaskProxy> dangling = null;
            // Dangling entries are collected first and removed after the loop, because removing
            // while iterating the LinkedHashSet would break the iteration. The set is created only
            // when needed.
            for(IOsTaskProxy ecuTaskProxy : m_ecuTaskProxys)
            {
                if(!ecuTaskProxy.dbIsPersistent())
                {
                   if (dangling == null) dangling = new HashSet<>();  
                   dangling.add(ecuTaskProxy);
                }
            }    
            if (dangling != null)
            {
               m_ecuTaskProxys.removeAll(dangling);
               dbUnsetEcuTaskProxys_Dangling(dangling);
            }
        }
    }

    /* (non-Javadoc)
     * 
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance#isEcuTaskProxyOptional() */
    @Override
    public boolean isEcuTaskProxyOptional()
    {
        return true;
    }
    
    
    
    
    private void dbSetEcuTaskProxy(IOsTaskProxy ecuTaskProxy) throws TresosDBException
    {
        // This always passes ref 3.
        dbSetEcuTaskProxy(ecuTaskProxy, DB_SAVE_BOTH);
    }
    
    /**
     * The IOsTaskProxy ecuTaskProxys currently stored in the table REF2_EcuInstance_ecuTaskProxy.
     */

    private HashSet<IOsTaskProxy> m_dbIsSetEcuTaskProxys = new HashSet<IOsTaskProxy>(4);

    private void dbSetEcuTaskProxy(IOsTaskProxy ecuTaskProxy, int ref) throws TresosDBException
    {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) 
            {
                // The check applies only when this instance is persistent. For a transient owner,
                // nothing is written and no exception is raised.
                if(! ecuTaskProxy.dbIsPersistent())
                {
                    // You can't reference a non persistent entity
                    throw new TresosDBException(TresosDBException.CODE_STATE, 
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EcuInstance", 
                                    "ecuTaskProxy", 
                                    this.getNearestIdentifiableAsPath(), 
                                    "IOsTaskProxy"	
                                    )
                                    );
                }
                if (! m_dbIsSetEcuTaskProxys.contains(ecuTaskProxy))
                {
                    long otherId = ecuTaskProxy.dbGetId();
    
                    PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbSetEcuTaskProxy");  
                    try  
                	{
                    	
                        if(query == null)
                        {                            
            				query = accessor.createPreparedStatement("EcuInstance_dbSetEcuTaskProxy", 
                                             accessor.createInsertRow("REF2_EcuInstance_ecuTaskProxy", 
                        							 null,
                                                     new String[] {"ID", "EcuInstance_EcuTaskProxy_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // A proxy is marked only after the insert succeeded. After a failure,
                        // which is queued rather than thrown, a later save tries the insert again.
                        m_dbIsSetEcuTaskProxys.add(ecuTaskProxy);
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
    
    
    private void dbUnsetEcuTaskProxy(IOsTaskProxy ecuTaskProxy)
    {
        // A row is deleted only if both ends are persistent and the row was recorded as inserted.
        if(dbIsPersistent()
        		&& ecuTaskProxy.dbIsPersistent()
                && m_dbIsSetEcuTaskProxys.contains(ecuTaskProxy))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) 
            {
                
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbUnSetEcuTaskProxy");  
                try  
                {
                    if(query == null)
                    {                            
                        query = accessor.createPreparedStatement("EcuInstance_dbUnSetEcuTaskProxy", 
                                accessor.deleteRowById2(
                                        "REF2_EcuInstance_ecuTaskProxy",
                                        "ID",
                                        "EcuInstance_EcuTaskProxy_ID"
                                        )
                                        );
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, ecuTaskProxy.dbGetId());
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
        // The tracking entry is dropped even when no delete ran.
        m_dbIsSetEcuTaskProxys.remove(ecuTaskProxy);        
    }
    private void dbUnsetEcuTaskProxys_Dangling(Set<IOsTaskProxy> dangling)
    {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) 
            {
                
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbUnSetEcuTaskProxys_Dangling");  
                try  
                {
                    if(query == null)
                    {                            
                        // The delete statement is bound only to this instance's ID and selects
                        // rows by exclusion against SYS2_OsTaskProxy. The dangling set is not
                        // passed to the query and is used only to update the tracking set.
                        query = accessor.createPreparedStatement("EcuInstance_dbUnSetEcuTaskProxys_Dangling", 
                                accessor.deleteRowByExclusionSelect(
                                        "REF2_EcuInstance_ecuTaskProxy",
                                        "ID",
                                        "EcuInstance_EcuTaskProxy_ID",    
                                        "SYS2_OsTaskProxy", 
                                        "ID"
                                                                               )
                                                                               );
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
        m_dbIsSetEcuTaskProxys.removeAll(dangling);         
    }
    private void dbUnsetEcuTaskProxy(Set<? extends IOsTaskProxy> ecuTaskProxys)
    {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) 
            {
                
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbUnSetAllEcuTaskProxy");  
                try  
                {
                    if(query == null)
                    {                            
                        // This deletes every reference row of this instance, regardless of what
                        // the passed set contains. The set is used only to clear tracking.
                        query = accessor.createPreparedStatement("EcuInstance_dbUnSetAllEcuTaskProxy", 
                                accessor.deleteRowById(
                                        "REF2_EcuInstance_ecuTaskProxy",
                                        "ID"
                                                      )
                                                      );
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
        // A null set is accepted, which happens when the references were never loaded.
        if (ecuTaskProxys != null) for (IOsTaskProxy ecuTaskProxy : ecuTaskProxys)  m_dbIsSetEcuTaskProxys.remove(ecuTaskProxy);         
    }
    
    /**
     * On loading secondary IOsTaskProxy ecuTaskProxys, we load all existing TresosDB entities of classes being the same
     * or derived from (transitivity) {@link lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.OsTaskProxy}
     * that are referenced by an EcuInstance, and set them in the referencing instances.
     * 
     * @param recurse
     */

    protected void dbLoadEcuTaskProxy(boolean recurse)
    {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor)
            {
                // check if we already loaded all ecuTaskProxys for this element
                // do not consider true if recurse is given, load all anyway, 
                // so we can set back pointers
                if(cache.isLoaded(this.dbGetType(), 16))
                {
                    if(!recurse)
                    {
                        if(m_ecuTaskProxys == null)
                        {  
                            m_ecuTaskProxys = new LinkedHashSet<>();
                        }
                        return;
                    } 
                    // On a recursive reload, only this instance's set is reset. Other instances
                    // receive entries again, and the LinkedHashSet drops duplicates.
                    m_ecuTaskProxys = null;
                }
                
                // As with the props load, this attribute list is fixed into the cached statement
                // the first time it is created.
                List<String> dbLoadAttributesEcuTaskProxy = Arrays.asList("category", 
                                                                         "uuid",
                                                                         "shortName",
                                                                         "priority", 
                                                                         "preemptability",
                                                                         "period"
                                                                         );
                // preparing query
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbLoadEcuTaskProxy");
                
                try  
                {
                    if(query == null)
                    {                            
                        query = accessor.createPreparedStatement("EcuInstance_dbLoadEcuTaskProxy", 
                                accessor.createSelectIdsFromJoin(
                                        "SYS2_OsTaskProxy", 
                                        "ID", 
                                        null,
                                        "REF2_EcuInstance_ecuTaskProxy",
                                        "ID", 
                                        "EcuInstance_EcuTaskProxy_ID", 
                                        dbLoadAttributesEcuTaskProxy.toArray(new String[dbLoadAttributesEcuTaskProxy.size()])
                                                                               )
                                                                               );
                    }
                    
                    List<Pair<Long, IOsTaskProxy>> referencedIds = new ArrayList<Pair<Long, IOsTaskProxy>>();
                    OsTaskProxy.dbClassLoadOsTaskProxy(m_tresosDB, query, dbLoadAttributesEcuTaskProxy, recurse, referencedIds);
    
                    // set reference values in other instances
                    boolean isDbClassLoadEcuInstance = false;
                    for(Pair<Long, IOsTaskProxy> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        // The first value of each pair is the ID of the owning EcuInstance, so one
                        // query fills the sets of all cached owners.
                        IEcuInstance other = (IEcuInstance) cache.getEntity(this.dbGetType(), id);
                        if (other == null && !isDbClassLoadEcuInstance)
                        {
                            EcuInstance.dbClassLoadEcuInstance(m_tresosDB, false);
                            isDbClassLoadEcuInstance = true;
                            other = (IEcuInstance) cache.getEntity(this.dbGetType(), id);
                        }                            
                        if(other != null)
                        {
                            if(((EcuInstance)other).m_ecuTaskProxys == null)
                            {
                                ((EcuInstance)other).m_ecuTaskProxys = new LinkedHashSet<>();
                            }
                            ((EcuInstance)other).m_ecuTaskProxys.add(referencedId.getLast());
                            ((EcuInstance)other).m_dbIsSetEcuTaskProxys.add(referencedId.getLast());
                        }
                    }
    
                    cache.setLoaded(this.dbGetType(), 16);
                }
                catch (TresosDBException e)
                {  
                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // This applies when this instance is not persistent, the load failed, or no rows reference
        // this ID. In each case callers get an empty set, never null.
        if(m_ecuTaskProxys == null)
        {
            // no references found: start with an empty set
            m_ecuTaskProxys = new LinkedHashSet<>();
        } 
    }

    
    protected void dbSaveEcuTaskProxy(int ref) throws TresosDBException
    {
        if(dbIsPersistent())
        {
            if(m_ecuTaskProxys != null)
            {
                // Only proxies without a tracked row are inserted. Already-stored ones are skipped
                // inside dbSetEcuTaskProxy.
                Iterator<IOsTaskProxy> it = m_ecuTaskProxys.iterator();
                while(it.hasNext())
                {
                   IOsTaskProxy o = it.next();
                   dbSetEcuTaskProxy(o, ref);
                }
            }
            else
            {
                m_ecuTaskProxys = new LinkedHashSet<>();
            }
            
        }            
    }
    
    //**********  Utility methods  **********

    public static List<Class<? extends IEntity>> getParentTypes()
    { 
        return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }


    /* (non-Javadoc)
     * 
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent() */
    @Override
    public IClassEntity modelGetParent()
    {
    	// Only the ARPackage is considered, so an EcuInstance with any other parent reports no
    	// parent.
    	IClassEntity parent= (IClassEntity)getARPackage();
    	if (parent != null)
    		return parent;
        return  null;
    }


    /* (non-Javadoc)
     * 
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelHasParent() */
    @Override
    public boolean modelHasParent()
    {
        // This is true only while a containing ARPackage is set.
        return modelGetParent() != null;
    }
    
    

    /* (non-Javadoc)
     * 
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#newInstance() */
	@Override
	public IClassEntity newInstance() {
		// This creates an empty, non-persistent instance with no references loaded.
		return new EcuInstance();
	}

    

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Multi-valued kinds are recognised by their parent, single-valued kinds by identity with
		// the current getter value. An object not owned by this instance gets null, not a name.
		if (entity instanceof IEcuPartition && entity.modelGetParent() == this)
			return "partition";

		if (entity instanceof ICommunicationController && entity.modelGetParent() == this)
			return "commController";

		if (entity instanceof ICommunicationConnector && entity.modelGetParent() == this)
			return "connector";

		if (entity instanceof IDiagnosticEcuProps && getDiagnosticProps() == entity)
			return "diagnosticProps";

		if (entity instanceof IClientIdRange && getClientIdRange() == entity)
			return "clientIdRange";

		if (entity instanceof IDltConfig && getDltConfig() == entity)
			return "dltConfig";

		if (entity instanceof IEcuInstanceProps && getEcuInstanceProps() == entity)
			return "ecuInstanceProps";

		if (entity instanceof IDoIpConfig && getDoIpConfig() == entity)
			return "doIpConfig";

		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	/**
	 * Caching for modelGetChildNames()
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames()
	{
		// The check and the assignment are not synchronized, so two threads may both build the
		// list. Both build identical contents, so either assignment yields the same result.
		if (s_modelChildNames == null)
		{
			// The order here matches the order in which modelGetChilds() collects children.
			List<String> modelChildNames = Arrays.asList(new String[]{
					"partition"
					, "commController"
					, "connector"
					, "diagnosticProps"
					, "clientIdRange"
					, "dltConfig"
					, "ecuInstanceProps"
					, "doIpConfig"
			});
			// Wrapped so callers cannot alter the list shared by all instances.
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// A new list is built on every call. Changing it never changes this entity.
		List<IClassEntity> results = new LinkedList<>();

		results.addAll(getPartitions_().values());
		results.addAll(getCommControllers_().values());
		results.addAll(getConnectors_().values());

		// Single-valued children appear only when set, so an instance with none of them returns
		// only the map-backed children.
		IClassEntity diagnosticProps = (IClassEntity) getDiagnosticProps();
		if (diagnosticProps != null)
			results.add(diagnosticProps);

		IClassEntity clientIdRange = (IClassEntity) getClientIdRange();
		if (clientIdRange != null)
			results.add(clientIdRange);

		IClassEntity dltConfig = (IClassEntity) getDltConfig();
		if (dltConfig != null)
			results.add(dltConfig);

		IClassEntity ecuInstanceProps = (IClassEntity) getEcuInstanceProps();
		if (ecuInstanceProps != null)
			results.add(ecuInstanceProps);

		IClassEntity doIpConfig = (IClassEntity) getDoIpConfig();
		if (doIpConfig != null)
			results.add(doIpConfig);

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<>();

		// A name outside the known set throws TresosDBException with code 2. An unset
		// single-valued child gives an empty list.
		switch (name)
		{
		case "partition":
			results.addAll(getPartitions_().values());
			break;
		case "commController":
			results.addAll(getCommControllers_().values());
			break;
		case "connector":
			results.addAll(getConnectors_().values());
			break;

		case "diagnosticProps":
			IClassEntity diagnosticProps = (IClassEntity) getDiagnosticProps();
			if (diagnosticProps != null)
				results.add(diagnosticProps);
			break;
		case "clientIdRange":
			IClassEntity clientIdRange = (IClassEntity) getClientIdRange();
			if (clientIdRange != null)
				results.add(clientIdRange);
			break;
		case "dltConfig":
			IClassEntity dltConfig = (IClassEntity) getDltConfig();
			if (dltConfig != null)
				results.add(dltConfig);
			break;
		case "ecuInstanceProps":
			IClassEntity ecuInstanceProps = (IClassEntity) getEcuInstanceProps();
			if (ecuInstanceProps != null)
				results.add(ecuInstanceProps);
			break;
		case "doIpConfig":
			IClassEntity doIpConfig = (IClassEntity) getDoIpConfig();
			if (doIpConfig != null)
				results.add(doIpConfig);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "partition":
			// The type is checked before the cast, so a wrong child type raises TresosDBException
			// rather than ClassCastException.
			if (!(child instanceof IEcuPartition))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEcuPartition.class.getSimpleName());
			addPartition((IEcuPartition) child);
			break;

		case "commController":
			if (!(child instanceof ICommunicationController))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICommunicationController.class.getSimpleName());
			addCommController((ICommunicationController) child);
			break;

		case "connector":
			if (!(child instanceof ICommunicationConnector))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICommunicationConnector.class.getSimpleName());
			addConnector((ICommunicationConnector) child);
			break;

		case "diagnosticProps":
			if (!(child instanceof IDiagnosticEcuProps))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticEcuProps.class.getSimpleName());
			// Single-valued kinds go through the setter, so adding one replaces any child already
			// held under that name.
			setDiagnosticProps((IDiagnosticEcuProps) child);
			break;

		case "clientIdRange":
			if (!(child instanceof IClientIdRange))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IClientIdRange.class.getSimpleName());
			setClientIdRange((IClientIdRange) child);
			break;

		case "dltConfig":
			if (!(child instanceof IDltConfig))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDltConfig.class.getSimpleName());
			setDltConfig((IDltConfig) child);
			break;

		case "ecuInstanceProps":
			if (!(child instanceof IEcuInstanceProps))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEcuInstanceProps.class.getSimpleName());
			setEcuInstanceProps((IEcuInstanceProps) child);
			break;

		case "doIpConfig":
			if (!(child instanceof IDoIpConfig))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDoIpConfig.class.getSimpleName());
			setDoIpConfig((IDoIpConfig) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "partition":
			if (!(child instanceof IEcuPartition))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEcuPartition.class.getSimpleName());
			// Multi-valued kinds are removed by object through the matching remove method.
			removePartition((IEcuPartition) child);
			break;

		case "commController":
			if (!(child instanceof ICommunicationController))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICommunicationController.class.getSimpleName());
			removeCommController((ICommunicationController) child);

			break;

		case "connector":
			if (!(child instanceof ICommunicationConnector))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICommunicationConnector.class.getSimpleName());
			removeConnector((ICommunicationConnector) child);
			break;

		case "diagnosticProps":
			if (!(child instanceof IDiagnosticEcuProps))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticEcuProps.class.getSimpleName());
			// The slot is cleared whatever object it holds. The passed child is only type-checked,
			// not compared with the current value.
			setDiagnosticProps(null);
			break;

		case "clientIdRange":
			if (!(child instanceof IClientIdRange))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IClientIdRange.class.getSimpleName());
			setClientIdRange(null);
			break;

		case "dltConfig":
			if (!(child instanceof IDltConfig))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDltConfig.class.getSimpleName());
			setDltConfig(null);
			break;

		case "ecuInstanceProps":
			if (!(child instanceof IEcuInstanceProps))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEcuInstanceProps.class.getSimpleName());
			setEcuInstanceProps(null);
			break;

		case "doIpConfig":
			if (!(child instanceof IDoIpConfig))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDoIpConfig.class.getSimpleName());
			setDoIpConfig(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		// This must agree with modelGetChilds(): true exactly for the kinds backed by a getter and
		// setter, false for the map-backed ones.
		switch (name)
		{
		case "partition":
			return false;
		case "commController":
			return false;
		case "connector":
			return false;

		case "diagnosticProps":
			return true;
		case "clientIdRange":
			return true;
		case "dltConfig":
			return true;
		case "ecuInstanceProps":
			return true;
		case "doIpConfig":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		// No child kind of this entity is splitable.
		switch (name)
		{
		case "partition":
			return false;
		case "commController":
			return false;
		case "connector":
			return false;
		case "diagnosticProps":
			return false;
		case "clientIdRange":
			return false;
		case "dltConfig":
			return false;
		case "ecuInstanceProps":
			return false;
		case "doIpConfig":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		// No child kind is ordered, so callers cannot rely on the order of the lists returned for
		// any name.
		switch (name)
		{
		case "partition":
			return false;
		case "commController":
			return false;
		case "connector":
			return false;
		case "diagnosticProps":
			return false;
		case "clientIdRange":
			return false;
		case "dltConfig":
			return false;
		case "ecuInstanceProps":
			return false;
		case "doIpConfig":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name)
	{
		// This returns the interface that modelAddChild() checks for each name.
		switch (name)
		{
		case "partition":
			return IEcuPartition.class;

		case "commController":
			return ICommunicationController.class;

		case "connector":
			return ICommunicationConnector.class;

		case "diagnosticProps":
			return IDiagnosticEcuProps.class;
		case "clientIdRange":
			return IClientIdRange.class;
		case "dltConfig":
			return IDltConfig.class;
		case "ecuInstanceProps":
			return IEcuInstanceProps.class;
		case "doIpConfig":
			return IDoIpConfig.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Caching for modelGetReferenceNames()
	 */
	private static List<String> s_modelReferenceNames = null;

	@Override
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			// The reference names mirror the getters used in modelGetReferences(), in the same
			// order.
			List<String> modelReferenceNames = Arrays.asList(new String[]{
					"tpAddress"
					, "associatedComIPduGroup"
					, "canTpAddress"
					, "associatedPdurIPduGroup"
					, "associatedConsumedProvidedServiceInstanceGroup"
					, "tcpIpProps"
					, "tcpIpIcmpProps"
					, "ecuTaskProxy"
			});
			// Shared by all instances and read-only, like the child name cache.
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<>();

		// The detour through raw Collection is needed because a collection typed by a model
		// interface cannot be cast straight to Collection<? extends IClassEntity>. The elements
		// are not checked here.
		results.addAll((Collection<? extends IClassEntity>) (Collection) getTpAddresss());
		results.addAll((Collection<? extends IClassEntity>) (Collection) getAssociatedComIPduGroups());
		results.addAll((Collection<? extends IClassEntity>) (Collection) getCanTpAddresss());
		results.addAll((Collection<? extends IClassEntity>) (Collection) getAssociatedPdurIPduGroups());
		results.addAll((Collection<? extends IClassEntity>) (Collection) getAssociatedConsumedProvidedServiceInstanceGroups());
		// tcpIpProps and tcpIpIcmpProps are single-valued references. They are included only when
		// set.
		if (getTcpIpProps() != null)
			results.add((IClassEntity) getTcpIpProps());
		if (getTcpIpIcmpProps() != null)
			results.add((IClassEntity) getTcpIpIcmpProps());
		results.addAll((Collection<? extends IClassEntity>) (Collection) getEcuTaskProxys());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<>();
		// An unknown name throws TresosDBException with code 2. An unset single-valued reference
		// gives an empty list.
		switch (name)
		{
		case "tpAddress":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getTpAddresss());
			break;
		case "associatedComIPduGroup":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getAssociatedComIPduGroups());
			break;
		case "canTpAddress":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getCanTpAddresss());
			break;
		case "associatedPdurIPduGroup":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getAssociatedPdurIPduGroups());
			break;
		case "associatedConsumedProvidedServiceInstanceGroup":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getAssociatedConsumedProvidedServiceInstanceGroups());
			break;
		case "tcpIpProps":
			if (getTcpIpProps() != null)
				results.add((IClassEntity) getTcpIpProps());
			break;
		case "tcpIpIcmpProps":
			if (getTcpIpIcmpProps() != null)
				results.add((IClassEntity) getTcpIpIcmpProps());
			break;
		case "ecuTaskProxy":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getEcuTaskProxys());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		// Only ecuTaskProxy is reported as splitable. All other references return false.
		switch (name)
		{
		case "tpAddress":
			return false;
		case "associatedComIPduGroup":
			return false;
		case "canTpAddress":
			return false;
		case "associatedPdurIPduGroup":
			return false;
		case "associatedConsumedProvidedServiceInstanceGroup":
			return false;
		case "tcpIpProps":
			return false;
		case "tcpIpIcmpProps":
			return false;
		case "ecuTaskProxy":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		// Every reference name known here returns true. Only unknown names throw.
		switch (name)
		{
		case "tpAddress":
			return true;
		case "associatedComIPduGroup":
			return true;
		case "canTpAddress":
			return true;
		case "associatedPdurIPduGroup":
			return true;
		case "associatedConsumedProvidedServiceInstanceGroup":
			return true;
		case "tcpIpProps":
			return true;
		case "tcpIpIcmpProps":
			return true;
		case "ecuTaskProxy":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		// No reference kind is ordered.
		switch (name)
		{
		case "tpAddress":
			return false;
		case "associatedComIPduGroup":
			return false;
		case "canTpAddress":
			return false;
		case "associatedPdurIPduGroup":
			return false;
		case "associatedConsumedProvidedServiceInstanceGroup":
			return false;
		case "tcpIpProps":
			return false;
		case "tcpIpIcmpProps":
			return false;
		case "ecuTaskProxy":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		// An unknown name throws with the message "Unknown association", unlike the other
		// reference methods, but with the same code 2.
		switch (name)
		{
		case "tpAddress":
			// The type is checked before the cast, so a wrong reference type raises
			// TresosDBException rather than ClassCastException.
			if (!(ref instanceof ITpAddress))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITpAddress.class.getSimpleName());
			addTpAddress((ITpAddress) ref);
			break;
		case "associatedComIPduGroup":
			if (!(ref instanceof IISignalIPduGroup))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignalIPduGroup.class.getSimpleName());
			addAssociatedComIPduGroup((IISignalIPduGroup) ref);
			break;
		case "canTpAddress":
			if (!(ref instanceof ICanTpAddress))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICanTpAddress.class.getSimpleName());
			addCanTpAddress((ICanTpAddress) ref);
			break;
		case "associatedPdurIPduGroup":
			if (!(ref instanceof IPdurIPduGroup))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPdurIPduGroup.class.getSimpleName());
			addAssociatedPdurIPduGroup((IPdurIPduGroup) ref);
			break;
		case "associatedConsumedProvidedServiceInstanceGroup":
			if (!(ref instanceof IConsumedProvidedServiceInstanceGroup))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IConsumedProvidedServiceInstanceGroup.class.getSimpleName());
			addAssociatedConsumedProvidedServiceInstanceGroup((IConsumedProvidedServiceInstanceGroup) ref);
			break;
		case "tcpIpProps":
			if (!(ref instanceof IEthTcpIpProps))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEthTcpIpProps.class.getSimpleName());
			// tcpIpProps and tcpIpIcmpProps use setters, so adding one replaces the reference held
			// before. The other names add to a collection.
			setTcpIpProps((IEthTcpIpProps) ref);
			break;
		case "tcpIpIcmpProps":
			if (!(ref instanceof IEthTcpIpIcmpProps))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEthTcpIpIcmpProps.class.getSimpleName());
			setTcpIpIcmpProps((IEthTcpIpIcmpProps) ref);
			break;
		case "ecuTaskProxy":
			if (!(ref instanceof IOsTaskProxy))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IOsTaskProxy.class.getSimpleName());
			addEcuTaskProxy((IOsTaskProxy) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}

	}

	////////////////////////////////////////
	// Entity general implementation
	////////////////////////////////////////


    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        // Each association name accepts only references of its declared type; anything else throws
        // before the entity is changed. Multi-valued associations remove the given reference.
        // Single-valued ones are cleared.
        switch (name)
        {
            case "tpAddress":
                if (!(ref instanceof ITpAddress))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + ITpAddress.class.getSimpleName());
                }

                removeTpAddress((ITpAddress)ref);
            break;

            case "associatedComIPduGroup":
                if (!(ref instanceof IISignalIPduGroup))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IISignalIPduGroup.class.getSimpleName());
                }

                removeAssociatedComIPduGroup((IISignalIPduGroup)ref);
            break;
            case "canTpAddress":
                if (!(ref instanceof ICanTpAddress))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + ICanTpAddress.class.getSimpleName());
                }

                removeCanTpAddress((ICanTpAddress)ref);
            break;

            case "associatedPdurIPduGroup":
                if (!(ref instanceof IPdurIPduGroup))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IPdurIPduGroup.class.getSimpleName());
                }

                removeAssociatedPdurIPduGroup((IPdurIPduGroup)ref);
            break;

            case "associatedConsumedProvidedServiceInstanceGroup":
				if (!(ref instanceof IConsumedProvidedServiceInstanceGroup))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IConsumedProvidedServiceInstanceGroup.class.getSimpleName());
				}

                removeAssociatedConsumedProvidedServiceInstanceGroup((IConsumedProvidedServiceInstanceGroup)ref);
            break;

            // tcpIpProps holds a single value (see modelIsSingleValueReference), so removing it
            // clears the field. ref is checked only for its type, and the value currently held is
            // cleared whatever it is.
            case "tcpIpProps":
                if (!(ref instanceof IEthTcpIpProps))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IEthTcpIpProps.class.getSimpleName());
                }

                setTcpIpProps(null);
            break;

            // Same rule as tcpIpProps: the single value is cleared, and ref is checked only for
            // its type.
            case "tcpIpIcmpProps":
                if (!(ref instanceof IEthTcpIpIcmpProps))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IEthTcpIpIcmpProps.class.getSimpleName());
                }

                setTcpIpIcmpProps(null);
            break;

            case "ecuTaskProxy":
                if (!(ref instanceof IOsTaskProxy))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IOsTaskProxy.class.getSimpleName());
                }

                removeEcuTaskProxy((IOsTaskProxy)ref);
            break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
        }
    }

    /**
     * The names reported as true here must be the same ones that modelRemoveReference clears with
     * a null setter instead of removing from a collection.
     */
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
            case "tpAddress":
                return false;
            case "associatedComIPduGroup":
                return false;
            case "canTpAddress":
                return false;
            case "associatedPdurIPduGroup":
                return false;
            case "associatedConsumedProvidedServiceInstanceGroup":
                return false;
            case "tcpIpProps":
                return true;
            case "tcpIpIcmpProps":
                return true;
            case "ecuTaskProxy":
                return false;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
        }
    }

	private static List<String> s_modelAttributeNames = null;

    /**
     * The association names and types here must stay in step with modelRemoveReference and
     * modelIsSingleValueReference. An unknown name throws in all three.
     */
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
            case "tpAddress":
                return ITpAddress.class;
            case "associatedComIPduGroup":
                return IISignalIPduGroup.class;
            case "canTpAddress":
                return ICanTpAddress.class;
            case "associatedPdurIPduGroup":
                return IPdurIPduGroup.class;
            case "associatedConsumedProvidedServiceInstanceGroup":
				return IConsumedProvidedServiceInstanceGroup.class;
            case "tcpIpProps":
                return IEthTcpIpProps.class;
            case "tcpIpIcmpProps":
                return IEthTcpIpIcmpProps.class;
            case "ecuTaskProxy":
                return IOsTaskProxy.class;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames()
    {
        // The list is built on first use and then shared. It is wrapped as unmodifiable so no
        // caller can change the cached names.
        if (s_modelAttributeNames == null)
        {
            // Keep this order the same as the checks in modelGetAttributes and the cases in the
            // other attribute switches.
            List<String> modelAttributeNames
                = Arrays.asList(new String[] { "category",
                                               "uuid",
                                               "shortName",
                                               "wakeUpOverBusSupported",
                                               "diagnosticAddress",
                                               "sleepModeSupported",
                                               "comConfigurationTxTimeBase",
                                               "comConfigurationRxTimeBase",
                                               "comConfigurationGwTimeBase",
                                               "comEnableMDTForCyclicTransmission",
                                               "pncPrepareSleepTimer",
                                               "pnResetTime",
                                               "ethSwitchPortGroupDerivation",
                                               "v2xSupported",
                                               "pncSynchronousWakeup",
                                               "pncNmRequest"
                                         });

            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    /**
     * Returns an empty list when the attribute is not valid (unset), and one element otherwise. An
     * unknown name throws instead of returning empty.
     */
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        List<Object> results = new LinkedList<Object>();

        switch (name)
        {
            case "category":
                if (isCategoryValid())
                {
                    results.add(getCategory());
                }
            break;

            case "uuid":
                if (isUuidValid())
                {
                    results.add(getUuid());
                }
            break;

            case "shortName":
                if (isShortNameValid())
                {
                    results.add(getShortName());
                }
            break;

            case "wakeUpOverBusSupported":
                if (isWakeUpOverBusSupportedValid())
                {
                    results.add(getWakeUpOverBusSupported());
                }
            break;

            case "diagnosticAddress":
                if (isDiagnosticAddressValid())
                {
                    results.add(getDiagnosticAddress());
                }
            break;

            case "sleepModeSupported":
                if (isSleepModeSupportedValid())
                {
                    results.add(getSleepModeSupported());
                }
            break;

            case "comConfigurationTxTimeBase":
                if (isComConfigurationTxTimeBaseValid())
                {
                    results.add(getComConfigurationTxTimeBase());
                }
            break;

            case "comConfigurationRxTimeBase":
                if (isComConfigurationRxTimeBaseValid())
                {
                    results.add(getComConfigurationRxTimeBase());
                }
            break;

            case "comConfigurationGwTimeBase":
                if (isComConfigurationGwTimeBaseValid())
                {
                    results.add(getComConfigurationGwTimeBase());
                }
            break;

            case "comEnableMDTForCyclicTransmission":
                if (isComEnableMDTForCyclicTransmissionValid())
                {
                    results.add(getComEnableMDTForCyclicTransmission());
                }
            break;

            case "pncPrepareSleepTimer":
                if (isPncPrepareSleepTimerValid())
                {
                    results.add(getPncPrepareSleepTimer());
                }
            break;

            case "pnResetTime":
                if (isPnResetTimeValid())
                {
                    results.add(getPnResetTime());
                }
            break;

            case "ethSwitchPortGroupDerivation":
                if (isEthSwitchPortGroupDerivationValid())
                {
                    results.add(getEthSwitchPortGroupDerivation());
                }
            break;

            case "v2xSupported":
                if (isV2xSupportedValid())
                {
                    results.add(getV2xSupported());
                }
            break;

            case "pncSynchronousWakeup":
                if (isPncSynchronousWakeupValid())
                {
                    results.add(getPncSynchronousWakeup());
                }
            break;

            case "pncNmRequest":
                if (isPncNmRequestValid())
                {
                    results.add(getPncNmRequest());
                }
            break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }

        return results;
    }

    /**
     * Invalid attributes are skipped, not stored as placeholders, so list positions do not match
     * modelGetAttributeNames. For example, if uuid is invalid, shortName ends up at index 1, not
     * 2.
     */
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();

        if (isCategoryValid()) results.add(getCategory());
        if (isUuidValid()) results.add(getUuid());
        if (isShortNameValid()) results.add(getShortName());
        if (isWakeUpOverBusSupportedValid()) results.add(getWakeUpOverBusSupported());
        if (isDiagnosticAddressValid()) results.add(getDiagnosticAddress());
        if (isSleepModeSupportedValid()) results.add(getSleepModeSupported());
        if (isComConfigurationTxTimeBaseValid()) results.add(getComConfigurationTxTimeBase());
        if (isComConfigurationRxTimeBaseValid()) results.add(getComConfigurationRxTimeBase());
        if (isComConfigurationGwTimeBaseValid()) results.add(getComConfigurationGwTimeBase());
        if (isComEnableMDTForCyclicTransmissionValid()) results.add(getComEnableMDTForCyclicTransmission());
        if (isPncPrepareSleepTimerValid()) results.add(getPncPrepareSleepTimer());
        if (isPnResetTimeValid()) results.add(getPnResetTime());
        if (isEthSwitchPortGroupDerivationValid()) results.add(getEthSwitchPortGroupDerivation());
        if (isV2xSupportedValid()) results.add(getV2xSupported());
        if (isPncSynchronousWakeupValid()) results.add(getPncSynchronousWakeup());
        if (isPncNmRequestValid()) results.add(getPncNmRequest());

        return results;
    }

    /**
     * Every attribute is single-valued, so "add" replaces the current value. The value must be the
     * boxed type the setter expects. A value of another type, such as an Integer for
     * diagnosticAddress, fails the cast with a ClassCastException.
     */
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
            case "category":
                setCategory((String)value);
            break;
            case "uuid":
                setUuid((String)value);
            break;
            case "shortName":
                setShortName((String)value);
            break;
            case "wakeUpOverBusSupported":
                setWakeUpOverBusSupported((Boolean)value);
            break;
            case "diagnosticAddress":
                setDiagnosticAddress((Long)value);
            break;
            case "sleepModeSupported":
                setSleepModeSupported((Boolean)value);
            break;
            case "comConfigurationTxTimeBase":
                setComConfigurationTxTimeBase((Double)value);
            break;
            case "comConfigurationRxTimeBase":
                setComConfigurationRxTimeBase((Double)value);
            break;
            case "comConfigurationGwTimeBase":
                setComConfigurationGwTimeBase((Double)value);
            break;
            case "comEnableMDTForCyclicTransmission":
                setComEnableMDTForCyclicTransmission((Boolean)value);
            break;
            case "pncPrepareSleepTimer":
                setPncPrepareSleepTimer((Double)value);
            break;
            case "pnResetTime":
                setPnResetTime((Double)value);
            break;
            case "ethSwitchPortGroupDerivation":
                setEthSwitchPortGroupDerivation((Boolean)value);
            break;
            case "v2xSupported":
                setV2xSupported((V2xSupportEnum)value);
            break;
            case "pncSynchronousWakeup":
                setPncSynchronousWakeup((Boolean)value);
            break;
            case "pncNmRequest":
                setPncNmRequest((Boolean)value);
            break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
    }

    /**
     * The value argument is ignored. Removing an attribute only marks it invalid, so afterwards
     * modelGetAttribute returns an empty list for it.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
            case "category":
                setCategoryInvalid();
            break;
            case "uuid":
                setUuidInvalid();
            break;
            case "shortName":
                setShortNameInvalid();
            break;
            case "wakeUpOverBusSupported":
                setWakeUpOverBusSupportedInvalid();
            break;
            case "diagnosticAddress":
                setDiagnosticAddressInvalid();
            break;
            case "sleepModeSupported":
                setSleepModeSupportedInvalid();
            break;
            case "comConfigurationTxTimeBase":
                setComConfigurationTxTimeBaseInvalid();
            break;
            case "comConfigurationRxTimeBase":
                setComConfigurationRxTimeBaseInvalid();
            break;
            case "comConfigurationGwTimeBase":
                setComConfigurationGwTimeBaseInvalid();
            break;
            case "comEnableMDTForCyclicTransmission":
                setComEnableMDTForCyclicTransmissionInvalid();
            break;
            case "pncPrepareSleepTimer":
                setPncPrepareSleepTimerInvalid();
            break;
            case "pnResetTime":
                setPnResetTimeInvalid();
            break;
            case "ethSwitchPortGroupDerivation":
                setEthSwitchPortGroupDerivationInvalid();
            break;
            case "v2xSupported":
                setV2xSupportedInvalid();
            break;
            case "pncSynchronousWakeup":
                setPncSynchronousWakeupInvalid();
            break;
            case "pncNmRequest":
                setPncNmRequestInvalid();
            break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
    }

    /**
     * Every attribute of this entity holds at most one value.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
            case "category":
                return true;
            case "uuid":
                return true;
            case "shortName":
                return true;
            case "wakeUpOverBusSupported":
                return true;
            case "diagnosticAddress":
                return true;
            case "sleepModeSupported":
                return true;
            case "comConfigurationTxTimeBase":
                return true;
            case "comConfigurationRxTimeBase":
                return true;
            case "comConfigurationGwTimeBase":
                return true;
            case "comEnableMDTForCyclicTransmission":
                return true;
            case "pncPrepareSleepTimer":
                return true;
            case "pnResetTime":
                return true;
            case "ethSwitchPortGroupDerivation":
                return true;
            case "v2xSupported":
                return true;
            case "pncSynchronousWakeup":
                return true;
            case "pncNmRequest":
                return true;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
    }

    /**
     * Primitive classes are reported here, but modelAddAttribute casts to the wrapper types. A
     * caller that sees long.class for diagnosticAddress must pass a Long.
     */
    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
            case "category":
                return String.class;
            case "uuid":
                return String.class;
            case "shortName":
                return String.class;
            case "wakeUpOverBusSupported":
                return boolean.class;
            case "diagnosticAddress":
                return long.class;
            case "sleepModeSupported":
                return boolean.class;
            case "comConfigurationTxTimeBase":
                return double.class;
            case "comConfigurationRxTimeBase":
                return double.class;
            case "comConfigurationGwTimeBase":
                return double.class;
            case "comEnableMDTForCyclicTransmission":
                return boolean.class;
            case "pncPrepareSleepTimer":
                return double.class;
            case "pnResetTime":
                return double.class;
            case "ethSwitchPortGroupDerivation":
                return boolean.class;
            case "v2xSupported":
                return V2xSupportEnum.class;
            case "pncSynchronousWakeup":
                return boolean.class;
            case "pncNmRequest":
                return boolean.class;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
    }

    /**
     * The superclass checks run first, then the checks for this entity. Only after both are the
     * children visited, and only when recursive is set.
     */
    @Override
    public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status)
    {
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyEcuInstance(this, status);

            if (recursive)
            {
                // Child collections are visited in a fixed order: partitions, then communication
                // controllers, then connectors. Each child is always verified recursively,
                // whatever depth the caller asked for.
                for (IEcuPartition child : getPartitions_().values())
                {
                    child.verify(verifier, true, status);
                }
                for (ICommunicationController child : getCommControllers_().values())
                {
                    child.verify(verifier, true, status);
                }
                for (ICommunicationConnector child : getConnectors_().values())
                {
                    child.verify(verifier, true, status);
                }

                // The single optional children are verified only when present. A missing one is
                // skipped, not reported.
                if (getDiagnosticProps() != null)
                {
                    getDiagnosticProps().verify(verifier, true, status);
                }
                if (getClientIdRange() != null)
                {
                    getClientIdRange().verify(verifier, true, status);
                }
                if (getDltConfig() != null)
                {
                    getDltConfig().verify(verifier, true, status);
                }
                if (getEcuInstanceProps() != null)
                {
                    getEcuInstanceProps().verify(verifier, true, status);
                }
                if (getDoIpConfig() != null)
                {
                    getDoIpConfig().verify(verifier, true, status);
                }
            }
        }
        else if (verifier == null)
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance"));
            }
        }
        else
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                                                                                  "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance"));
            }
        }
    }

    ///////////////////////////////////////////////////////////////
    // Custom Attributes
    ///////////////////////////////////////////////////////////////

    @Override
    public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"EcuInstance");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"EcuInstance",attributeName);
    }

	@Override
	public void setShortName(final String shortName) throws TresosDBException
	{
        // Returns early when the name is unchanged, including when both the old and new names are
        // null, so the parent package is not asked to rename.
        if (m_shortName == shortName)
        {
            return;
        }

        // A null current name always counts as a change. A null new name also counts as a change,
        // because equals returns false for it.
        if ((m_shortName == null) || (!m_shortName.equals(shortName)))
        {
			// While m_dbLoop is set, the parent package is not told about the rename and only the
			// superclass name changes.
			if (!m_dbLoop)
			{
	            IEntity parent = getARPackage();
	            if (parent != null)
	            {
	    			// The type check runs before anything is renamed, so a parent of the wrong
	    			// type throws and leaves both the package and this entity unchanged.
	    			if (!(parent instanceof ARPackage))
	    			{
	    				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"parent is not derived from " + ARPackage.class.getSimpleName());
	    			}

	    			// The package rename and the name change are made together while holding the
	    			// parent's lock. Another thread that also locks the package then never sees
	    			// its index and this entity's name disagree.
	    			synchronized(parent)
	    			{
	    	            // Rename within the parent package
	    	            ((ARPackage)parent).renameEcuInstance(this, shortName);

	    	            // Call super class
	    	            super.setShortName(shortName);
	    			}

    				// Returns here so the superclass setter is not called a second time below.
    				return;
	            }
			}

            // Call super class
            super.setShortName(shortName);
        }
	}
}
