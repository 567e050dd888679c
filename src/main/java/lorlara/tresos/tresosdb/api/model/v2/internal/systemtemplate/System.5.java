package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate;

import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Persistent System entity whose references to gateways, PDUs and ISignals live in in-memory
 * LinkedHashSets that are loaded lazily. Gateway and PDU references are mirrored as rows in the
 * REF2_System_gateway and REF2_System_pdu link tables, keyed by this System's m_dbId.
 */
public class System extends lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable implements lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity, lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem, lorlara.tresos.tresosdb.api.model.v2.internal.IConstants, lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames {

    /**
     * Null means not yet loaded. dbLoadGateway and dbSaveGateway replace it with a set, and
     * LinkedHashSet keeps gateways in the order they were loaded or added.
     */
    private LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway> m_gateways = null;

    /**
     * Gateways whose link row this object has written or loaded. It keeps dbSetGateway from
     * inserting the same pair twice and limits the single delete to rows known to exist.
     */
    private HashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway> m_dbIsSetGateways = new HashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway>(4);

    /**
     * Inserts the link row for one gateway. The ref argument is accepted but not used here. SQL
     * and TresosDB failures during the insert are queued on m_tresosDB, so the caller does not see
     * them as exceptions.
     */
    private void dbSetGateway(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway gateway, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if (dbIsPersistent()) {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                // A persistent System may only point at a persistent gateway, because the row
                // stores the gateway's database id. This case throws instead of being queued.
                if (!gateway.dbIsPersistent()) {
                    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(8, lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "gateway", this.getNearestIdentifiableAsPath(), "IGateway"));
                }

                // Once a pair is recorded as written, repeated saves do not insert it again.
                if (!m_dbIsSetGateways.contains(gateway)) {
                    long otherId = gateway.dbGetId();

                    PreparedStatement pstmt = accessor.getPreparedStatement("System_dbSetGateway");

                    try {
                        if (pstmt == null) {
                            // The statement is built once under this name and then reused from the
                            // accessor. Later edits to the column list have no effect while a
                            // cached statement exists.
                            pstmt = accessor.createPreparedStatement("System_dbSetGateway", accessor.createInsertRow("REF2_System_gateway", null, new String[] { "ID", "System_Gateway_ID" }));
                        }

                        pstmt.setLong(1, m_dbId);
                        pstmt.setLong(2, otherId);

                        dbExecuteUpdate(pstmt);

                        // The gateway is recorded only after the update succeeds. A failed insert
                        // leaves it unrecorded, so a later dbSaveGateway tries again.
                        m_dbIsSetGateways.add(gateway);
                    } catch (java.sql.SQLException e) {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Deletes the link row for one gateway, but only when both sides are persistent and the row is
     * recorded as written.
     */
    private void dbUnsetGateway(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway gateway) {
        if (dbIsPersistent()) {
            if (gateway.dbIsPersistent()) {
                if (m_dbIsSetGateways.contains(gateway)) {
                    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

                    synchronized (accessor) {
                        PreparedStatement pstmt = accessor.getPreparedStatement("System_dbUnSetGateway");

                        try {
                            if (pstmt == null) {
                                pstmt = accessor.createPreparedStatement("System_dbUnSetGateway", accessor.deleteRowById2("REF2_System_gateway", "ID", "System_Gateway_ID"));
                            }

                            pstmt.setLong(1, m_dbId);
                            pstmt.setLong(2, gateway.dbGetId());

                            dbExecuteUpdate(pstmt);
                        } catch (java.sql.SQLException e) {
                            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }
                    }
                }
            }
        }

        // This runs on every path, including a non-persistent System or a queued delete failure.
        // The gateway is always forgotten, and a later save would insert its row again.
        m_dbIsSetGateways.remove(gateway);
    }

    /**
     * Deletes this System's link rows selected against SYS2_Gateway IDs. Only m_dbId is bound, so
     * the dangling set is used only to clear the in-memory tracking afterwards.
     */
    private void dbUnsetGateways_Dangling(Set<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway> dangling) {
        if (dbIsPersistent()) {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                PreparedStatement pstmt = accessor.getPreparedStatement("System_dbUnSetGateways_Dangling");

                try {
                    if (pstmt == null) {
                        pstmt = accessor.createPreparedStatement("System_dbUnSetGateways_Dangling", accessor.deleteRowByExclusionSelect("REF2_System_gateway", "ID", "System_Gateway_ID", "SYS2_Gateway", "ID"));
                    }

                    pstmt.setLong(1, m_dbId);

                    dbExecuteUpdate(pstmt);
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        m_dbIsSetGateways.removeAll(dangling);
    }

    /**
     * Deletes every gateway link row of this System by its ID alone, whatever the argument holds.
     * The argument only decides which gateways are dropped from tracking.
     */
    private void dbUnsetGateway(Set<? extends lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway> gateways) {
        if (dbIsPersistent()) {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                PreparedStatement pstmt = accessor.getPreparedStatement("System_dbUnSetAllGateway");

                try {
                    if (pstmt == null) {
                        pstmt = accessor.createPreparedStatement("System_dbUnSetAllGateway", accessor.deleteRowById("REF2_System_gateway", "ID"));
                    }

                    pstmt.setLong(1, m_dbId);

                    dbExecuteUpdate(pstmt);
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // A null set is allowed; it skips the tracking cleanup, while the rows are still deleted.
        if (gateways != null) {
            for (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway gateway : gateways) {
                m_dbIsSetGateways.remove(gateway);
            }
        }
    }

    /**
     * Loads gateway references for every cached System in one query, not only for this one. When
     * recurse is true, a reload is forced even if the loaded flag is set.
     */
    protected void dbLoadGateway(boolean recurse) {
        if (dbIsPersistent()) {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                // The loaded flag belongs to the System type, not to this instance. It must match
                // the key passed to setLoaded below, and it must stay distinct from the key
                // dbLoadPdu uses, or one load would mark the other as done.
                if (cache.isLoaded(dbGetType(), 4)) {
                    if (!recurse) {
                        if (m_gateways == null) {
                            m_gateways = new LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway>();
                        }

                        return;
                    } else {
                        // Dropping only this instance's set is enough: the rows re-add into the
                        // other Systems' existing sets, and LinkedHashSet ignores the duplicates.
                        m_gateways = null;
                    }
                }

                List<String> dbLoadAttributesGateway;

                // This list is rebuilt on every call and handed to both the statement builder and
                // dbClassLoadGateway. The statement itself is built only on the first call.
                dbLoadAttributesGateway = java.util.Arrays.asList(new String[] { "category", "uuid", "shortName" });

                PreparedStatement pstmt = accessor.getPreparedStatement("System_dbLoadGateway");

                try {
                    if (pstmt == null) {
                        pstmt = accessor.createPreparedStatement("System_dbLoadGateway", accessor.createSelectIdsFromJoin("SYS2_Gateway", "ID", null, "REF2_System_gateway", "ID", "System_Gateway_ID", dbLoadAttributesGateway.toArray(new String[dbLoadAttributesGateway.size()])));
                    }

                    List<lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway>> referencedIds = new ArrayList<lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway>>();

                    // Fills referencedIds with one pair per link row: the first item is the owning
                    // System's id and the last is the gateway.
                    lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.Gateway.dbClassLoadGateway(m_tresosDB, pstmt, dbLoadAttributesGateway, recurse, referencedIds);

                    boolean isDbClassLoadSystem = false;

                    for (lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway> referencedId : referencedIds) {
                        long id = referencedId.getFirst();

                        lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem other = (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem) cache.getEntity(dbGetType(), id);

                        // If the owning System is not cached, all Systems are loaded, at most once
                        // per call. After that, later misses stay null without another load.
                        if (other == null) {
                            if (!isDbClassLoadSystem) {
                                dbClassLoadSystem(m_tresosDB, false);

                                isDbClassLoadSystem = true;

                                other = (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem) cache.getEntity(dbGetType(), id);
                            }
                        }

                        // Rows whose System is still not cached are dropped. Rows that are kept
                        // are marked as written, so a later save does not insert them again.
                        if (other != null) {
                            if (((System) other).m_gateways == null) {
                                ((System) other).m_gateways = new LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway>();
                            }

                            ((System) other).m_gateways.add(referencedId.getLast());

                            ((System) other).m_dbIsSetGateways.add(referencedId.getLast());
                        }
                    }

                    // This is reached only when no exception occurred. A failed load is queued and
                    // retried on the next access.
                    cache.setLoaded(dbGetType(), 4);
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Callers may always assume a non-null set, including for non-persistent Systems and after
        // a failed load.
        if (m_gateways == null) {
            m_gateways = new LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway>();
        }
    }

    /**
     * Writes a link row for every in-memory gateway. Rows already tracked are skipped inside
     * dbSetGateway.
     */
    protected void dbSaveGateway(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if (dbIsPersistent()) {
            if (m_gateways != null) {
                for (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway o : m_gateways) {
                    dbSetGateway(o, ref);
                }
            } else {
                m_gateways = new LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway>();
            }
        }
    }

    private LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu> m_pdus = null;

    /**
     * Replaces all PDU references by removing each current one and then adding the new ones. A
     * null argument leaves the System with no PDUs.
     */
    protected void setPdus_(Set<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu> pdus) {
        Set<? extends lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu> entities = getPdus();

        if (entities != null) {
            for (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu entity : entities) {
                removePdu(entity);
            }
        }

        if (pdus != null) {
            for (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu entity : pdus) {
                addPdu(entity);
            }
        }
    }

    /**
     * Returns the live set through an unchecked raw cast. Callers get AbstractPdu elements, and
     * changes made to it bypass the link-table bookkeeping.
     */
    protected LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractPdu> getPdus_() {
        dbLoadPdu(false);

        checkPdu();

        return (LinkedHashSet) m_pdus;
    }

    /**
     * <code>
     * &lt;concept name="pdu" section="elements"&gt;
     *   &lt;c&gt;Adds an reference to a persistent/non-persistent {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu}. This method does not allow to add an reference to a {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu} which is located in another {@link lorlara.tresos.tresosdb.api.internal.TresosDB}.&lt;/c&gt;
     * 
     *   &lt;c&gt;If the reference to another {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu} already exists, then this method does nothing.&lt;/c&gt;
     * 
     *   &lt;see concept="pdu" section="methods"/&gt;
     * &lt;/concept&gt;
     * </code>
     */
    @Override
    public void addPdu(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu pdu) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        lorlara.tresos.lib2.api.internal.Assert.assertNotNull("pdu", pdu);

        // The set is loaded before the duplicate test, so a reference already stored in the
        // database counts as existing.
        dbLoadPdu(false);

        if (m_pdus.contains(pdu)) {
            return;
        }

        // The TresosDB check runs before the set changes, so a rejected PDU leaves m_pdus
        // untouched.
        checkAddPdu(pdu);

        m_pdus.add(pdu);

        // Memory is updated before the database. If dbSetPdu throws for a non-persistent PDU, the
        // PDU stays in m_pdus until checkPdu drops it on the next read.
        dbSetPdu(pdu);
    }

    /**
     * Rejects a PDU only when both sides belong to a TresosDB and those are different instances. A
     * detached System or PDU always passes.
     */
    private void checkAddPdu(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu pdu) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if (dbGetTresosDB() != null) {
            if (pdu.dbGetTresosDB() != null) {
                if (dbGetTresosDB() != pdu.dbGetTresosDB()) {
                    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(3, "Cannot add reference to entity in another TresosDB");
                }
            }
        }
    }

    /**
     * <code>
     * &lt;concept name="pdu" section="elements"&gt;
     *   &lt;c&gt;Removes an reference to a persistent/non-persistent {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu}.&lt;/c&gt;
     * 
     *   &lt;c&gt;If the reference to another {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu} does not exist, then this method does nothing.&lt;/c&gt;
     * 
     *   &lt;see concept="pdu" section="methods"/&gt;
     * &lt;/concept&gt;
     * </code>
     */
    @Override
    public void removePdu(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu pdu) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        lorlara.tresos.lib2.api.internal.Assert.assertNotNull("pdu", pdu);

        dbLoadPdu(false);

        if (!m_pdus.contains(pdu)) {
            return;
        }

        m_pdus.remove(pdu);

        // Non-persistent PDUs and rows never recorded as written cause no delete, only removal
        // from tracking.
        dbUnsetPdu(pdu);
    }

    /**
     * <code>
     * &lt;concept name="pdu" section="elements"&gt;
     *   &lt;c&gt;Removes all reference to a persistent/non-persistent {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu}&lt;/c&gt;
     * &lt;/concept&gt;
     * </code>
     */
    protected void unsetAllPdu() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // The old set is captured before m_pdus is cleared so its entries can be dropped from
        // tracking.
        Set<? extends lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu> pdus = m_pdus;

        // After this, dbLoadPdu starts from an empty set without querying again if the PDU loaded
        // flag is already set. This matches the deleted rows.
        m_pdus = null;

        dbUnsetPdu(pdus);
    }

    /**
     * <code>
     * &lt;concept name="pdu" section="elements"&gt;
     *   &lt;c&gt;Gets all referenced persistent/non-persistent {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu}s&lt;/c&gt;
     * 
     *   &lt;c&gt;It will query the database if no {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu}s have been either loaded or created in main memory.&lt;/c&gt;
     * &lt;/concept&gt;
     * </code>
     */
    @Override
    public Set<? extends lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu> getPdus() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Reading prunes non-persistent PDUs first, so the returned view never holds them while
        // this System is persistent.
        dbLoadPdu(false);

        checkPdu();

        // This is a read-only view of m_pdus, not a copy, so later adds and removes show through
        // it.
        return Collections.unmodifiableSet(m_pdus);
    }

    /**
     * Removes PDUs that are no longer persistent from both memory and the link table. Nothing is
     * done for a non-persistent System.
     */
    private void checkPdu() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if (dbIsPersistent()) {
            Set<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu> dangling = null;

            // Entries are collected first and removed after the loop, because removing during
            // iteration would invalidate the iterator.
            for (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu pdu : m_pdus) {
                if (!pdu.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu>();
                    }

                    dangling.add(pdu);
                }
            }

            if (dangling != null) {
                m_pdus.removeAll(dangling);

                dbUnsetPdus_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isPduOptional() {
        return true;
    }

    /**
     * Single-argument form that passes 3 as ref to the two-argument overload.
     */
    private void dbSetPdu(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu pdu) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        dbSetPdu(pdu, 3);
    }

    /**
     * PDUs whose link row this object has written or loaded; it plays the same role as
     * m_dbIsSetGateways.
     */
    private HashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu> m_dbIsSetPdus = new HashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu>(4);

    private void dbSetPdu(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu pdu, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if (dbIsPersistent()) {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                // The target must already have a database id before a link row can refer to it.
                // This case throws instead of being queued.
                if (!pdu.dbIsPersistent()) {
                    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(8, lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "pdu", this.getNearestIdentifiableAsPath(), "IPdu"));
                }

                if (!m_dbIsSetPdus.contains(pdu)) {
                    long otherId = pdu.dbGetId();

                    PreparedStatement pstmt = accessor.getPreparedStatement("System_dbSetPdu");

                    try {
                        if (pstmt == null) {
                            pstmt = accessor.createPreparedStatement("System_dbSetPdu", accessor.createInsertRow("REF2_System_pdu", null, new String[] { "ID", "System_Pdu_ID" }));
                        }

                        pstmt.setLong(1, m_dbId);
                        pstmt.setLong(2, otherId);

                        dbExecuteUpdate(pstmt);

                        // Recorded only after a successful insert, so a failed insert is retried
                        // by the next dbSavePdu.
                        m_dbIsSetPdus.add(pdu);
                    } catch (java.sql.SQLException e) {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetPdu(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu pdu) {
        if (dbIsPersistent()) {
            if (pdu.dbIsPersistent()) {
                if (m_dbIsSetPdus.contains(pdu)) {
                    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

                    synchronized (accessor) {
                        PreparedStatement pstmt = accessor.getPreparedStatement("System_dbUnSetPdu");

                        try {
                            if (pstmt == null) {
                                pstmt = accessor.createPreparedStatement("System_dbUnSetPdu", accessor.deleteRowById2("REF2_System_pdu", "ID", "System_Pdu_ID"));
                            }

                            pstmt.setLong(1, m_dbId);
                            pstmt.setLong(2, pdu.dbGetId());

                            dbExecuteUpdate(pstmt);
                        } catch (java.sql.SQLException e) {
                            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }
                    }
                }
            }
        }

        // The PDU is forgotten even when no delete ran or the delete failed.
        m_dbIsSetPdus.remove(pdu);
    }

    /**
     * Only m_dbId is bound. The dangling set only decides which PDUs leave tracking.
     */
    private void dbUnsetPdus_Dangling(Set<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu> dangling) {
        if (dbIsPersistent()) {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                PreparedStatement pstmt = accessor.getPreparedStatement("System_dbUnSetPdus_Dangling");

                try {
                    if (pstmt == null) {
                        pstmt = accessor.createPreparedStatement("System_dbUnSetPdus_Dangling", accessor.deleteRowByExclusionSelect("REF2_System_pdu", "ID", "System_Pdu_ID", "SYS2_Pdu", "ID"));
                    }

                    pstmt.setLong(1, m_dbId);

                    dbExecuteUpdate(pstmt);
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        m_dbIsSetPdus.removeAll(dangling);
    }

    /**
     * Deletes every PDU link row of this System whatever the argument holds. A null argument only
     * skips the tracking cleanup.
     */
    private void dbUnsetPdu(Set<? extends lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu> pdus) {
        if (dbIsPersistent()) {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                PreparedStatement pstmt = accessor.getPreparedStatement("System_dbUnSetAllPdu");

                try {
                    if (pstmt == null) {
                        pstmt = accessor.createPreparedStatement("System_dbUnSetAllPdu", accessor.deleteRowById("REF2_System_pdu", "ID"));
                    }

                    pstmt.setLong(1, m_dbId);

                    dbExecuteUpdate(pstmt);
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        if (pdus != null) {
            for (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu pdu : pdus) {
                m_dbIsSetPdus.remove(pdu);
            }
        }
    }

    /**
     * Same bulk load as dbLoadGateway, using the PDU table and its own loaded key. Rows fill the
     * PDU sets of every cached System.
     */
    protected void dbLoadPdu(boolean recurse) {
        if (dbIsPersistent()) {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 5)) {
                    if (!recurse) {
                        if (m_pdus == null) {
                            m_pdus = new LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu>();
                        }

                        return;
                    } else {
                        m_pdus = null;
                    }
                }

                List<String> dbLoadAttributesPdu;

                // The statement is cached after the first call. Changes to this list reach
                // dbClassLoadAbstractPdu at once, but reach the SQL only when no cached statement
                // exists.
                dbLoadAttributesPdu = java.util.Arrays.asList(new String[] {"category","uuid","shortName","length","metaDataLength"
,"hasDynamicLength","diagPduType","selectorFieldByteOrder","selectorFieldStartPosition","selectorFieldLength"
,"unusedBitPattern","triggerMode","nmVoteInformation","nmDataInformation","unusedBitPattern"
,"unusedBitPattern","cddType","cddType","diagnosticMessageType","containerTimeout"
,"containerTrigger","headerType","rxAcceptContainedIPdu","thresholdSize","unusedBitPattern"
,"minimumTxContainerQueueSize","minimumRxContainerQueueSize","useAsCryptographicIPdu","useSecuredPduHeader","dynamicRuntimeLengthHandling"});

                PreparedStatement pstmt = accessor.getPreparedStatement("System_dbLoadPdu");

                try {
                    if (pstmt == null) {
                        pstmt = accessor.createPreparedStatement("System_dbLoadPdu", accessor.createSelectIdsFromJoin("SYS2_Pdu", "ID", "Pdu_Type", "REF2_System_pdu", "ID", "System_Pdu_ID", dbLoadAttributesPdu.toArray(new String[dbLoadAttributesPdu.size()])));
                    }

                    List<lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu>> referencedIds = new ArrayList<lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu>>();

                    // Fills referencedIds with pairs of owning System id and PDU.
                    lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractPdu.dbClassLoadAbstractPdu(m_tresosDB, pstmt, dbLoadAttributesPdu, recurse, referencedIds);

                    boolean isDbClassLoadSystem = false;

                    for (lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu> referencedId : referencedIds) {
                        long id = referencedId.getFirst();

                        lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem other = (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem) cache.getEntity(dbGetType(), id);

                        // The full System class load runs at most once per call. Rows whose System
                        // is still missing are skipped.
                        if (other == null) {
                            if (!isDbClassLoadSystem) {
                                dbClassLoadSystem(m_tresosDB, false);

                                isDbClassLoadSystem = true;

                                other = (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem) cache.getEntity(dbGetType(), id);
                            }
                        }

                        if (other != null) {
                            if (((System) other).m_pdus == null) {
                                ((System) other).m_pdus = new LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu>();
                            }

                            ((System) other).m_pdus.add(referencedId.getLast());

                            ((System) other).m_dbIsSetPdus.add(referencedId.getLast());
                        }
                    }

                    // Only a load that finished without an exception is marked done. Otherwise the
                    // error is queued and the next access queries again.
                    cache.setLoaded(dbGetType(), 5);
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // m_pdus is never null after this method returns.
        if (m_pdus == null) {
            m_pdus = new LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu>();
        }
    }

    /**
     * A System that was never loaded saves no PDU rows and starts with an empty set.
     */
    protected void dbSavePdu(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if (dbIsPersistent()) {
            if (m_pdus != null) {
                for (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu o : m_pdus) {
                    dbSetPdu(o, ref);
                }
            } else {
                m_pdus = new LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu>();
            }
        }
    }

    /**
     * Null means not yet loaded, as with m_gateways and m_pdus. Elements are kept in insertion
     * order.
     */
    private LinkedHashSet<IISignal> m_iSignals = null;

    /**
     * Replaces all ISignal references by removing the current ones and adding the given ones. A
     * null argument leaves none.
     */
    protected void setISignals_(Set<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal> iSignals) {
        Set<? extends lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal> entities = getISignals();

        if (entities != null) {
            for (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal entity : entities) {
                removeISignal(entity);
            }
        }

        if (iSignals != null) {
            for (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal entity : iSignals) {
                addISignal(entity);
            }
        }
    }

    /**
     * Returns the live set through an unchecked raw cast to the internal ISignal type. Changes
     * made to it skip the database bookkeeping.
     */
    protected LinkedHashSet<ISignal> getISignals_() {
        dbLoadISignal(false);

        checkISignal();

        return (LinkedHashSet) m_iSignals;
    }

    /**
     * <code>
     * &lt;concept name="iSignal" section="elements"&gt;
     *   &lt;c&gt;Adds an reference to a persistent/non-persistent {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal}. This method does not allow to add an reference to a {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal} which is located in another {@link lorlara.tresos.tresosdb.api.internal.TresosDB}.&lt;/c&gt;
     * 
     *   &lt;c&gt;If the reference to another {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal} already exists, then this method does nothing.&lt;/c&gt;
     * 
     *   &lt;see concept="iSignal" section="methods"/&gt;
     * &lt;/concept&gt;
     * </code>
     */
    @Override
    public void addISignal(IISignal iSignal) throws TresosDBException {
        Assert.assertNotNull("iSignal", iSignal);

        dbLoadISignal(false);

        // The set is loaded first, so the duplicate test also covers references read from the
        // database.
        if (m_iSignals.contains(iSignal)) {
            return;
        }

        // Validation happens before the set changes, so a cross-TresosDB signal is never added.
        checkAddISignal(iSignal);

        m_iSignals.add(iSignal);

        dbSetISignal(iSignal);
    }

    /**
     * Throws only when both sides belong to a TresosDB and those are different instances.
     */
    private void checkAddISignal(IISignal iSignal) throws TresosDBException {
        if (dbGetTresosDB() != null) {
            if (iSignal.dbGetTresosDB() != null) {
                if (dbGetTresosDB() != iSignal.dbGetTresosDB()) {
                    throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
                }
            }
        }
    }

    /**
     * <code>
     * &lt;concept name="iSignal" section="elements"&gt;
     *   &lt;c&gt;Removes an reference to a persistent/non-persistent {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal}.&lt;/c&gt;
     * 
     *   &lt;c&gt;If the reference to another {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal} does not exist, then this method does nothing.&lt;/c&gt;
     * 
     *   &lt;see concept="iSignal" section="methods"/&gt;
     * &lt;/concept&gt;
     * </code>
     */
    @Override
    public void removeISignal(IISignal iSignal) throws TresosDBException {
        Assert.assertNotNull("iSignal", iSignal);

        dbLoadISignal(false);

        // Removing an absent signal is a no-op and issues no database call.
        if (!m_iSignals.contains(iSignal)) {
            return;
        }

        m_iSignals.remove(iSignal);

        dbUnsetISignal(iSignal);
    }

    /**
     * <code>
     * &lt;concept name="iSignal" section="elements"&gt;
     *   &lt;c&gt;Removes all reference to a persistent/non-persistent {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal}&lt;/c&gt;
     * &lt;/concept&gt;
     * </code>
     */
    protected void unsetAllISignal() throws TresosDBException {
        // The old set is kept so dbUnsetISignal can drop its entries from tracking after
        // m_iSignals is cleared.
        Set<? extends IISignal> iSignals = m_iSignals;

        m_iSignals = null;

        dbUnsetISignal(iSignals);
    }

    /**
     * <code>
     * &lt;concept name="iSignal" section="elements"&gt;
     *   &lt;c&gt;Gets all referenced persistent/non-persistent {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal}s&lt;/c&gt;
     * 
     *   &lt;c&gt;It will query the database if no {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal}s have been either loaded or created in main memory.&lt;/c&gt;
     * &lt;/concept&gt;
     * </code>
     */
    @Override
    public Set<? extends IISignal> getISignals() throws TresosDBException {
        dbLoadISignal(false);

        checkISignal();

        // This is a read-only view of m_iSignals, not a copy, taken after the non-persistent
        // entries are checked.
        return Collections.unmodifiableSet(m_iSignals);
    }

}
