package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoEllipticCurveProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceCertificate;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuite;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuiteProps;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Persistent TLS cipher suite. It lazily loads its props, remote certificate and elliptic curves,
 * and writes changes through prepared statements that are cached by name on the DatabaseAccessor.
 * All database work runs while synchronized on that accessor.
 */
public class TlsCryptoCipherSuite extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
        ITlsCryptoCipherSuite, IConstants, IModelElementNames {
    private ITlsCryptoCipherSuiteProps m_props = null;
    private ICryptoServiceCertificate m_remoteCertificate = null;
    private LinkedHashSet<ICryptoEllipticCurveProps> m_ellipticCurves = null;

    @Override
    public ITlsCryptoCipherSuiteProps getValidProps() throws TresosDBException {
        if (!isPropsValid()) {
            throw newInvalidQueryException("Props");
        }
        return getProps();
    }

    @Override
    public boolean isPropsValid() throws TresosDBException {
        // Checking validity triggers the lazy load, so this can hit the database.
        dbLoadProps(false);
        return m_props != null;
    }

    @Override
    public boolean isPropsOptional() {
        return true;
    }

    private void dbSetProps(ITlsCryptoCipherSuiteProps props) throws TresosDBException {
        dbSetProps(props, 3);
    }

    private void dbSetProps(ITlsCryptoCipherSuiteProps props, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Props must have a database ID before it can be linked, so unsaved props are
                // saved first. Props that are already saved are saved again only when ref is 2.
                if (!props.dbIsPersistent()) {
                    ((IPersistentEntity) props).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity) props).dbSave(m_tresosDB, ref);
                }
                long otherId = props.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbSetProps");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbSetProps",
                                accessor.createUpdateRow("SYS2_TlsCryptoCipherSuiteProps", "ID", null,
                                new String[] { "TlsCryptoCipherSuiteProps_TlsCryptoCipherSuite_ID" }));
                    }
                    // The props table holds the back-reference, so this update writes this suite's
                    // ID into the props row. Parameter 1 is the column value (m_dbId) and
                    // parameter 2 is the row ID (otherId). For example, suite 10 and props 42 set
                    // row 42's TlsCryptoCipherSuiteProps_TlsCryptoCipherSuite_ID to 10.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    // Database failures are queued on the TresosDB instead of thrown, so callers
                    // carry on with the in-memory state.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbLoadProps(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // One query loads the props of every cipher suite of this type, and the cache flag
                // then stops later calls from querying again. Passing recurse as true forces a
                // reload even when the flag is set.
                if (recurse || !cache.isLoaded(dbGetType(), 7)) {
                    List<String> dbLoadAttributesProps = Arrays.asList("category", "uuid", "shortName",
                            "tcpIpTlsUseSecurityExtensionForceEncryptThenMac");
                    PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbLoadProps");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbLoadProps",
                                    accessor.createSelectRow("SYS2_TlsCryptoCipherSuiteProps", "ID", null,
                                    "TlsCryptoCipherSuiteProps_TlsCryptoCipherSuite_ID",
                                    dbLoadAttributesProps.toArray(new String[dbLoadAttributesProps.size()])));
                        }
                        List<Pair<Long, ITlsCryptoCipherSuiteProps>> referencedIds = new ArrayList<Pair<Long, ITlsCryptoCipherSuiteProps>>();
                        TlsCryptoCipherSuiteProps.dbClassLoadTlsCryptoCipherSuiteProps(m_tresosDB, query,
                                dbLoadAttributesProps, recurse, referencedIds);
                        // Cleared before the results are handed out, so a suite with no props row
                        // ends up null and keeps no stale value.
                        m_props = null;
                        boolean isDbClassLoadTlsCryptoCipherSuite = false;
                        for (Pair<Long, ITlsCryptoCipherSuiteProps> referencedId : referencedIds) {
                            long id = referencedId.getFirst().longValue();
                            ITlsCryptoCipherSuite other = (ITlsCryptoCipherSuite) cache.getEntity(dbGetType(), id);
                            if (other == null) {
                                // Suites missing from the cache are class-loaded at most once per
                                // call. A suite still missing after that load gets no value.
                                if (!isDbClassLoadTlsCryptoCipherSuite) {
                                    dbClassLoadTlsCryptoCipherSuite(m_tresosDB, false);
                                    isDbClassLoadTlsCryptoCipherSuite = true;
                                    other = (ITlsCryptoCipherSuite) cache.getEntity(dbGetType(), id);
                                }
                            }
                            // Each result is assigned to the suite it belongs to, which need not
                            // be this instance.
                            if (other instanceof TlsCryptoCipherSuite) {
                                ((TlsCryptoCipherSuite) other).m_props = referencedId.getLast();
                            }
                        }
                        cache.setLoaded(dbGetType(), 7);
                        clearShortNameCache();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    return;
                }
            }
        }
    }

    /**
     * Does nothing when there are no props, and ref is passed on unchanged.
     */
    protected void dbSaveProps(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_props != null) {
                dbSetProps(m_props, ref);
            }
        }
    }

    protected void setRemoteCertificate_(ICryptoServiceCertificate remoteCertificate) {
        setRemoteCertificate(remoteCertificate);
    }

    /**
     * Assumes the stored certificate is a CryptoServiceCertificate; any other implementation
     * throws ClassCastException here.
     */
    protected CryptoServiceCertificate getRemoteCertificate_() {
        dbLoadRemoteCertificate(false);
        checkRemoteCertificate();
        return (CryptoServiceCertificate) m_remoteCertificate;
    }

    @Override
    public void setRemoteCertificate(ICryptoServiceCertificate remoteCertificate) throws TresosDBException {
        dbLoadRemoteCertificate(false);
        // The compare is by identity, and the load before it makes m_remoteCertificate reflect the
        // stored reference.
        if (m_remoteCertificate == remoteCertificate) {
            return;
        }
        checkSetRemoteCertificate(remoteCertificate);
        // The old reference is cleared before the new one is written so that the "already set"
        // flag allows the new update.
        if (m_remoteCertificate != null) {
            dbUnsetRemoteCertificate(m_remoteCertificate);
        }
        m_remoteCertificate = remoteCertificate;
        if (m_remoteCertificate != null) {
            dbSetRemoteCertificate(m_remoteCertificate);
        }
    }

    private void checkSetRemoteCertificate(ICryptoServiceCertificate remoteCertificate) throws TresosDBException {
        if (remoteCertificate == null) {
            return;
        }
        // A reference across two databases is rejected, but an entity with no database on either
        // side passes.
        if ((dbGetTresosDB() != null) && (remoteCertificate.dbGetTresosDB() != null)) {
            if (dbGetTresosDB() != remoteCertificate.dbGetTresosDB()) {
                throw new TresosDBException(3,
                        "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    protected void unsetAllRemoteCertificate() throws TresosDBException {
        setRemoteCertificate(null);
    }

    @Override
    public ICryptoServiceCertificate getRemoteCertificate() throws TresosDBException {
        dbLoadRemoteCertificate(false);
        checkRemoteCertificate();
        return m_remoteCertificate;
    }

    @Override
    public ICryptoServiceCertificate getValidRemoteCertificate() throws TresosDBException {
        if (!isRemoteCertificateValid()) {
            throw newInvalidQueryException("RemoteCertificate");
        }
        return getRemoteCertificate();
    }

    @Override
    public boolean isRemoteCertificateValid() throws TresosDBException {
        dbLoadRemoteCertificate(false);
        checkRemoteCertificate();
        return m_remoteCertificate != null;
    }

    @Override
    public boolean isRemoteCertificateOptional() {
        return true;
    }

    /**
     * Runs only for persistent suites; a transient suite keeps whatever reference it was given.
     */
    private void checkRemoteCertificate() throws TresosDBException {
        if (dbIsPersistent()) {
            // A certificate that is no longer persistent is dropped, and its stored reference is
            // cleared through setRemoteCertificate.
            if ((m_remoteCertificate != null) && !m_remoteCertificate.dbIsPersistent()) {
                setRemoteCertificate(null);
            }
        }
    }

    private void dbSetRemoteCertificate(ICryptoServiceCertificate remoteCertificate) throws TresosDBException {
        dbSetRemoteCertificate(remoteCertificate, 3);
    }

    /**
     * True while the database row holds the current certificate reference.
     */
    private boolean m_dbIsSetRemoteCertificate = false;

    private void dbSetRemoteCertificate(ICryptoServiceCertificate remoteCertificate, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!remoteCertificate.dbIsPersistent()) {
                    throw new TresosDBException(
                            8,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("TlsCryptoCipherSuite",
                                    "remoteCertificate", getNearestIdentifiableAsPath(),
                                    "ICryptoServiceCertificate"));
                }
                // Skips the update when the database already holds this reference, for example
                // after a load or an earlier save.
                if (!m_dbIsSetRemoteCertificate) {
                    long otherId = remoteCertificate.dbGetId();
                    PreparedStatement query = accessor
                            .getPreparedStatement("TlsCryptoCipherSuite_dbSetRemoteCertificate");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbSetRemoteCertificate",
                                    accessor.createUpdateRow("SYS2_TlsCryptoCipherSuite", "ID", null,
                                    new String[] { "TlsCryptoCipherSuite_RemoteCertificate_ID" }));
                        }
                        // Here the foreign key lives on the suite's own row, so the parameters are
                        // the reverse of dbSetProps. Parameter 1 is the certificate ID and
                        // parameter 2 is this suite's ID.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // Set only after a successful update, so a failed write is attempted again
                        // on the next save.
                        m_dbIsSetRemoteCertificate = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetRemoteCertificate(ICryptoServiceCertificate remoteCertificate) {
        if (dbIsPersistent() && m_dbIsSetRemoteCertificate) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbSetRemoteCertificate");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbSetRemoteCertificate",
                                accessor.createUpdateRow("SYS2_TlsCryptoCipherSuite", "ID", null,
                                new String[] { "TlsCryptoCipherSuite_RemoteCertificate_ID" }));
                    }
                    // 4 is java.sql.Types.INTEGER, which gives the foreign key column the type it
                    // needs for the NULL.
                    query.setNull(1, 4);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Reset even when nothing was written, so the next dbSetRemoteCertificate always issues
        // its update.
        m_dbIsSetRemoteCertificate = false;
    }

    protected void dbLoadRemoteCertificate(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Like props, the certificate references of all suites come from one join query
                // and are then spread through the cache.
                if (recurse || !cache.isLoaded(dbGetType(), 8)) {
                    List<String> dbLoadAttributesRemoteCertificate = Arrays.asList("category", "uuid", "shortName",
                            "maximumLength", "format", "algorithmFamily", "serverNameIdentification");
                    PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbLoadRemoteCertificate");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbLoadRemoteCertificate",
                                    accessor.createSelectIdsFromJoin("SYS2_CryptoServiceCertificate", "ID", null,
                                    "SYS2_TlsCryptoCipherSuite", "ID", "TlsCryptoCipherSuite_RemoteCertificate_ID",
                                    dbLoadAttributesRemoteCertificate.toArray(
                                    new String[dbLoadAttributesRemoteCertificate.size()])));
                        }
                        List<Pair<Long, ICryptoServiceCertificate>> referencedIds = new ArrayList<Pair<Long, ICryptoServiceCertificate>>();
                        CryptoServiceCertificate.dbClassLoadCryptoServiceCertificate(m_tresosDB, query,
                                dbLoadAttributesRemoteCertificate, recurse, referencedIds);
                        // Cleared first so that a suite without a stored certificate reads as null
                        // after the load.
                        m_remoteCertificate = null;
                        boolean isDbClassLoadTlsCryptoCipherSuite = false;
                        for (Pair<Long, ICryptoServiceCertificate> referencedId : referencedIds) {
                            long id = referencedId.getFirst().longValue();
                            ITlsCryptoCipherSuite other = (ITlsCryptoCipherSuite) cache.getEntity(dbGetType(), id);
                            if (other == null) {
                                if (!isDbClassLoadTlsCryptoCipherSuite) {
                                    dbClassLoadTlsCryptoCipherSuite(m_tresosDB, false);
                                    isDbClassLoadTlsCryptoCipherSuite = true;
                                    other = (ITlsCryptoCipherSuite) cache.getEntity(dbGetType(), id);
                                }
                            }
                            // The flag mirrors the database, so a later unset writes the NULL and
                            // a later set of the same reference skips the update.
                            if (other instanceof TlsCryptoCipherSuite) {
                                ((TlsCryptoCipherSuite) other).m_remoteCertificate = referencedId.getLast();
                                ((TlsCryptoCipherSuite) other).m_dbIsSetRemoteCertificate = true;
                            }
                        }
                        cache.setLoaded(dbGetType(), 8);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                    return;
                }
            }
        }
    }

    /**
     * Does nothing when no certificate is set.
     */
    protected void dbSaveRemoteCertificate(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_remoteCertificate != null) {
                dbSetRemoteCertificate(m_remoteCertificate, ref);
            }
        }
    }

    /**
     * Clears the current curves first, then adds the given ones one at a time so that each add is
     * checked and written to the database.
     */
    protected void setEllipticCurves_(Set<ICryptoEllipticCurveProps> ellipticCurves) {
        Set<? extends ICryptoEllipticCurveProps> entities = getEllipticCurves();
        if (entities != null) {
            for (ICryptoEllipticCurveProps entity : entities) {
                removeEllipticCurve(entity);
            }
        }
        // A null argument just clears every curve.
        if (ellipticCurves == null) {
            return;
        }
        for (ICryptoEllipticCurveProps entity : ellipticCurves) {
            addEllipticCurve(entity);
        }
    }

    /**
     * The cast returns the internal set itself, not a copy. Changes made through it skip the
     * database updates that addEllipticCurve and removeEllipticCurve perform.
     */
    protected LinkedHashSet<CryptoEllipticCurveProps> getEllipticCurves_() {
        dbLoadEllipticCurve(false);
        checkEllipticCurve();
        @SuppressWarnings("unchecked")
        LinkedHashSet<CryptoEllipticCurveProps> result = (LinkedHashSet<CryptoEllipticCurveProps>) (Object) m_ellipticCurves;
        return result;
    }

    @Override
    public void addEllipticCurve(ICryptoEllipticCurveProps ellipticCurve) throws TresosDBException {
        Assert.assertNotNull("ellipticCurve", ellipticCurve);
        dbLoadEllipticCurve(false);
        // m_ellipticCurves is dereferenced directly, so it has to be non-null once
        // dbLoadEllipticCurve returns. Adding a curve that is already present does nothing.
        if (m_ellipticCurves.contains(ellipticCurve)) {
            return;
        }
        checkAddEllipticCurve(ellipticCurve);
        // The in-memory set is updated before the database insert.
        m_ellipticCurves.add(ellipticCurve);
        dbSetEllipticCurve(ellipticCurve);
    }

    private void checkAddEllipticCurve(ICryptoEllipticCurveProps ellipticCurve) throws TresosDBException {
        if ((dbGetTresosDB() != null) && (ellipticCurve.dbGetTresosDB() != null)) {
            if (dbGetTresosDB() != ellipticCurve.dbGetTresosDB()) {
                throw new TresosDBException(3,
                        "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    @Override
    public void removeEllipticCurve(ICryptoEllipticCurveProps ellipticCurve) throws TresosDBException {
        Assert.assertNotNull("ellipticCurve", ellipticCurve);
        dbLoadEllipticCurve(false);
        if (!m_ellipticCurves.contains(ellipticCurve)) {
            return;
        }
        m_ellipticCurves.remove(ellipticCurve);
        dbUnsetEllipticCurve(ellipticCurve);
    }

    protected void unsetAllEllipticCurve() throws TresosDBException {
        // The field is nulled before the database unset, so the next accessor depends on
        // dbLoadEllipticCurve to rebuild it.
        Set<? extends ICryptoEllipticCurveProps> ellipticCurves = m_ellipticCurves;
        m_ellipticCurves = null;
        dbUnsetEllipticCurve(ellipticCurves);
    }

    @Override
    public Set<? extends ICryptoEllipticCurveProps> getEllipticCurves() throws TresosDBException {
        dbLoadEllipticCurve(false);
        checkEllipticCurve();
        // The returned view is read-only but live, so it reflects later adds and removes.
        return Collections.unmodifiableSet(m_ellipticCurves);
    }

    private void checkEllipticCurve() throws TresosDBException {
        if (dbIsPersistent()) {
            Set<ICryptoEllipticCurveProps> dangling = null;
            // Non-persistent curves are gathered first and removed afterwards, so the set is not
            // changed while it is being iterated. The holder set is created only when one is
            // found.
            for (ICryptoEllipticCurveProps ellipticCurve : m_ellipticCurves) {
                if (!ellipticCurve.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<ICryptoEllipticCurveProps>();
                    }
                    dangling.add(ellipticCurve);
                }
            }
            if (dangling != null) {
                m_ellipticCurves.removeAll(dangling);
                dbUnsetEllipticCurves_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isEllipticCurveOptional() {
        return true;
    }

    /**
     * The no-ref overload always passes ref 3.
     */
    private void dbSetEllipticCurve(ICryptoEllipticCurveProps ellipticCurve) throws TresosDBException {
        dbSetEllipticCurve(ellipticCurve, 3);
    }

    /**
     * Curves whose link row is already stored in the database.
     */
    private HashSet<ICryptoEllipticCurveProps> m_dbIsSetEllipticCurves = new HashSet<ICryptoEllipticCurveProps>(4);

    private void dbSetEllipticCurve(ICryptoEllipticCurveProps ellipticCurve, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!ellipticCurve.dbIsPersistent()) {
                    throw new TresosDBException(
                            8,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("TlsCryptoCipherSuite",
                                    "ellipticCurve", getNearestIdentifiableAsPath(),
                                    "ICryptoEllipticCurveProps"));
                }
                // Each curve gets one row in the link table. The set stops repeated inserts of the
                // same pair, and a curve is added to it only after the insert succeeds.
                if (!m_dbIsSetEllipticCurves.contains(ellipticCurve)) {
                    long otherId = ellipticCurve.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbSetEllipticCurve");
                    try {
                        if (query == null) {
                            // The link table holds one row per (suite ID, curve ID) pair, which
                            // allows many curves per suite.
                            query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbSetEllipticCurve",
                                    accessor.createInsertRow("REF2_TlsCryptoCipherSuite_ellipticCurve", null,
                                    new String[] { "ID",
                                                          "TlsCryptoCipherSuite_EllipticCurve_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetEllipticCurves.add(ellipticCurve);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
}
