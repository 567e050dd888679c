package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServicePrimitive;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuite;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuiteProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsPskIdentity;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A persisted TLS cipher suite. It is owned by one TlsCryptoServiceMapping, may contain a PSK
 * identity and props, and refers to an encryption primitive. References are loaded lazily, in
 * batches for all suites.
 */
public class TlsCryptoCipherSuite extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ITlsCryptoCipherSuite, IConstants, IModelElementNames
{

    private ICryptoServicePrimitive m_encryption = null;

    private ITlsCryptoServiceMapping m_tlsCryptoServiceMapping = null;

    private ITlsPskIdentity m_pskIdentity = null;

    private ITlsCryptoCipherSuiteProps m_props = null;

    /**
     * Becomes true when a load assigns the encryption reference.
     */
    private boolean m_dbIsSetEncryption = false;

    /**
     * Load this objects reference to encryption.
     * 
     * @param recurse
     *            If <code>true</code>, child nodes are forced to load their
     *            data. If <code>false</code>, will load only when a cache miss
     *            occurs.
     */
    protected void dbLoadEncryption(boolean recurse) {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            // The lock covers the loaded check, the shared prepared statement and the cache, so
            // two threads cannot run the same load at once or interleave its parameters.
            synchronized (accessor) {

                if (!recurse && cache.isLoaded(dbGetType(), 4)) { return; }
                List<String> dbLoadAttributesEncryption = Arrays.asList(
                        new String[] { "category", "uuid", "shortName", "algorithmFamily", "algorithmSecondaryFamily",
                                "algorithmMode" });

                // Prepared statements are cached by name and built on first use, so each name must
                // stay tied to exactly one query text.
                PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbLoadEncryption");
                try {
                    if (query == null) {
                        String selectQueryEncryption = accessor.createSelectIdsFromJoin(
                                "SYS2_CryptoServicePrimitive", "ID", null, "SYS2_TlsCryptoCipherSuite", "ID",
                                "TlsCryptoCipherSuite_Encryption_ID",
                                dbLoadAttributesEncryption.toArray(new String[dbLoadAttributesEncryption.size()]));
                        query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbLoadEncryption",
                                selectQueryEncryption);
                    }

                    List<Pair<Long, ICryptoServicePrimitive>> referencedIds = new ArrayList<Pair<Long, ICryptoServicePrimitive>>();
                    CryptoServicePrimitive.dbClassLoadCryptoServicePrimitive(m_tresosDB, query,
                            dbLoadAttributesEncryption, recurse, referencedIds);
                    // One load fills this reference for every cached suite that has a matching
                    // row, not only for this one. This instance is reset first so that it stays
                    // null when no row points to it.
                    m_encryption = null;

                    // The whole class is loaded at most once per pass, and only on the first cache
                    // miss. A later id still missing after that stays null and is skipped by the
                    // instanceof check.
                    boolean isDbClassLoadTlsCryptoCipherSuite = false;
                    for (Pair<Long, ICryptoServicePrimitive> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ITlsCryptoCipherSuite other = (ITlsCryptoCipherSuite) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadTlsCryptoCipherSuite) {
                            dbClassLoadTlsCryptoCipherSuite(m_tresosDB, false);
                            isDbClassLoadTlsCryptoCipherSuite = true;
                            other = (ITlsCryptoCipherSuite) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof TlsCryptoCipherSuite) {
                            ((TlsCryptoCipherSuite) other).m_encryption = referencedId.getLast();
                            ((TlsCryptoCipherSuite) other).m_dbIsSetEncryption = true;
                        }
                    }

                    // Marked loaded only after every row was applied. On failure the slot stays
                    // unmarked, so the next non-recursive call queries again. The slot number must
                    // match the one checked above.
                    cache.setLoaded(dbGetType(), 4);
                }
                catch (TresosDBException e) {
                    // Errors are queued rather than thrown, so callers continue with the reference
                    // possibly null.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    /**
     * Save this objects reference to encryption.
     * 
     * @param ref
     *            The strength of the reference to use upon saving the reference
     *            to "encryption" in this object.
     * @throws TresosDBException
     * @see IPersistentEntity
     */
    protected void dbSaveEncryption(int ref) throws TresosDBException {
        // Writes only a reference that is set; a null reference is not cleared in the database by
        // this call.
        if (dbIsPersistent() && m_encryption != null) {
            dbSetEncryption((ICryptoServicePrimitive) m_encryption, ref);
        }
    }

    /**
     * Entry point for the setter method,
     * {@link #setTlsCryptoServiceMapping(ITlsCryptoServiceMapping)}.
     */
    protected void setTlsCryptoServiceMapping_(ITlsCryptoServiceMapping tlsCryptoServiceMapping) {
        // This compiles without a throws clause, so TresosDBException is unchecked and reaches the
        // caller unchanged.
        setTlsCryptoServiceMapping(tlsCryptoServiceMapping);
    }

    /**
     * Entry point for the getter method, {@link #getTlsCryptoServiceMapping()}.
     */
    protected TlsCryptoServiceMapping getTlsCryptoServiceMapping_() {
        // The cast fails for any mapping that is not a TlsCryptoServiceMapping.
        dbLoadTlsCryptoServiceMapping(false);
        return (TlsCryptoServiceMapping) m_tlsCryptoServiceMapping;
    }

    /**
     * <b> Changes in this object will be propagated to related objects by
     * changing their respective internal references. </b>
     * <p>
     * Assigns the parent tlsCryptoServiceMapping of this object.
     * </p>
     * 
     * @param tlsCryptoServiceMapping
     *            The new value of the reference tlsCryptoServiceMapping. If
     *            <code>null</code> is passed, the reference will be removed. In
     *            this case this object will be deleted.
     * 
     * @throws TresosDBException
     *             If this is a root entity or the mapping belongs to another
     *             TresosDB.
     */
    @Override
    public void setTlsCryptoServiceMapping(ITlsCryptoServiceMapping tlsCryptoServiceMapping) throws TresosDBException {
        dbLoadTlsCryptoServiceMapping(false);
        if (m_tlsCryptoServiceMapping == tlsCryptoServiceMapping) { return; }
        // Checks run before any change, so a rejected parent leaves both sides untouched. Setting
        // the current value returns earlier and never throws.
        checkSetTlsCryptoServiceMapping(tlsCryptoServiceMapping);

        nonRecursiveSetTlsCryptoServiceMapping(tlsCryptoServiceMapping);
    }

    /**
     * Sets tlsCryptoServiceMapping without the checks of the public setter.
     * Called for instance by the parent when it adds or removes this object.
     */
    public void nonRecursiveSetTlsCryptoServiceMapping(ITlsCryptoServiceMapping tlsCryptoServiceMapping)
    throws TresosDBException {
        dbLoadTlsCryptoServiceMapping(false);
        if (m_tlsCryptoServiceMapping == tlsCryptoServiceMapping) { return; }
        ITlsCryptoServiceMapping old = m_tlsCryptoServiceMapping;
        // Detaches from the old parent before any new link is made, so the suite is never listed
        // under two mappings.
        if (old instanceof TlsCryptoServiceMapping) {
            ((TlsCryptoServiceMapping) old).nonRecursiveRemoveTlsCipherSuite(this);
        }
        // Removing the parent deletes this object. The delete runs while the object still has its
        // TresosDB, which is cleared only afterwards.
        if (tlsCryptoServiceMapping == null) {
            m_tlsCryptoServiceMapping = null;
            dbUnsetTlsCryptoServiceMapping(old);
            dbSetTresosDB(null);
        }
        m_tlsCryptoServiceMapping = tlsCryptoServiceMapping;
        // Registers with the new parent, then takes over the parent's TresosDB. No row is written
        // from this side; the mapping stores the link.
        if (m_tlsCryptoServiceMapping != null) {
            if (m_tlsCryptoServiceMapping instanceof TlsCryptoServiceMapping) {
                ((TlsCryptoServiceMapping) m_tlsCryptoServiceMapping)
                .nonRecursiveAddTlsCipherSuite(this);
            }
            dbSetTresosDB(m_tlsCryptoServiceMapping.dbGetTresosDB());
            dbSetTlsCryptoServiceMapping(m_tlsCryptoServiceMapping);
        }
    }

    private void checkSetTlsCryptoServiceMapping(ITlsCryptoServiceMapping tlsCryptoServiceMapping)
    throws TresosDBException {
        if (tlsCryptoServiceMapping == null) { return; }
        // A root entity, one that has a TresosDB but no parent, cannot be given a parent. An
        // object without a TresosDB may be.
        if (dbGetTresosDB() != null && !this.modelHasParent()) { throw new TresosDBException(
            3, "Cannot set parent of root entity"); }
        // The check passes when either side has no TresosDB yet; only two different databases are
        // rejected.
        if (dbGetTresosDB() != null && tlsCryptoServiceMapping.dbGetTresosDB() != null
            && dbGetTresosDB() != tlsCryptoServiceMapping.dbGetTresosDB()) { throw new TresosDBException(
                3,
            "Cannot add reference to entity in another TresosDB"); }
    }

    /**
     * Removes the reference to the <code>TlsCryptoServiceMapping</code>.
     * <p>
     * <em> Changes in this object will be propagated to related objects by
     * changing their respective internal references. Note that this operation
     * deletes this object. </em>
     * </p>
     * 
     * @throws TresosDBException
     */
    protected void unsetAllTlsCryptoServiceMapping() throws TresosDBException {
        // Passing null deletes this suite, not just the link.
        setTlsCryptoServiceMapping(null);
    }

    /**
     * Gets the value of the reference tlsCryptoServiceMapping.
     * <p>
     * Multiplicity: 0..1
     * </p>
     * 
     * @return The value of the reference tlsCryptoServiceMapping. Returns
     *         <code>TlsCryptoServiceMapping</code> or <code>null</code>.
     * @throws TresosDBException
     */
    @Override
    public ITlsCryptoServiceMapping getTlsCryptoServiceMapping() throws TresosDBException {
        dbLoadTlsCryptoServiceMapping(false);
        return m_tlsCryptoServiceMapping;
    }

    @Override
    public ITlsCryptoServiceMapping getValidTlsCryptoServiceMapping() throws TresosDBException {
        if (!isTlsCryptoServiceMappingValid()) { throw newInvalidQueryException("TlsCryptoServiceMapping"); }
        return getTlsCryptoServiceMapping();
    }

    @Override
    public boolean isTlsCryptoServiceMappingValid() throws TresosDBException {
        // Valid means non-null after loading; the getter performs the load.
        return getTlsCryptoServiceMapping() != null;
    }

    @Override
    public boolean isTlsCryptoServiceMappingOptional() {
        return true;
    }

    private void dbSetTlsCryptoServiceMapping(ITlsCryptoServiceMapping tlsCryptoServiceMapping) throws TresosDBException {
        dbSetTlsCryptoServiceMapping(tlsCryptoServiceMapping, 3);
    }

    private void dbSetTlsCryptoServiceMapping(ITlsCryptoServiceMapping tlsCryptoServiceMapping, int ref)
    throws TresosDBException {
        // Set operation takes place from other side
    }

    private void dbUnsetTlsCryptoServiceMapping(ITlsCryptoServiceMapping tlsCryptoServiceMapping) {
        // Deleting this entity also removes its reference to the mapping.
        dbDelete();
    }

    /**
     * Load this objects reference to tlsCryptoServiceMapping.
     * 
     * @param recurse
     *            If <code>true</code>, child nodes are forced to load their
     *            data. If <code>false</code>, will load only when a cache miss
     *            occurs.
     */
    protected void dbLoadTlsCryptoServiceMapping(boolean recurse) {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {

                // The same slot is marked below; both must use the same number.
                if (!recurse && cache.isLoaded(dbGetType(), 5)) { return; }
                List<String> dbLoadAttributesTlsCryptoServiceMapping = Arrays.asList(new String[] { "category", "uuid",
                        "shortName", "useClientAuthenticationRequest", "useSecurityExtensionRecordSizeLimit" });

                PreparedStatement query = accessor
                .getPreparedStatement("TlsCryptoCipherSuite_dbLoadTlsCryptoServiceMapping");
                try {
                    if (query == null) {
                        String selectQueryTlsCryptoServiceMapping = accessor.createSelectIdsFromJoin("SYS2_CryptoServiceMapping", "ID", "CryptoServiceMapping_Type", "SYS2_TlsCryptoCipherSuite", "ID", "TlsCryptoServiceMapping_TlsCipherSuite_ID", dbLoadAttributesTlsCryptoServiceMapping.toArray(new String[dbLoadAttributesTlsCryptoServiceMapping.size()]));
                        query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbLoadTlsCryptoServiceMapping",
                                selectQueryTlsCryptoServiceMapping);
                    }

                    List<Pair<Long, ITlsCryptoServiceMapping>> referencedIds = new ArrayList<Pair<Long, ITlsCryptoServiceMapping>>();
                    TlsCryptoServiceMapping.dbClassLoadTlsCryptoServiceMapping(m_tresosDB, query, dbLoadAttributesTlsCryptoServiceMapping,recurse, referencedIds);
                    // Reset before applying the rows, so a suite without a parent row ends up with
                    // null.
                    m_tlsCryptoServiceMapping = null;

                    boolean isDbClassLoadTlsCryptoCipherSuite = false;
                    for (Pair<Long, ITlsCryptoServiceMapping> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ITlsCryptoCipherSuite other = (ITlsCryptoCipherSuite) cache.getEntity(dbGetType(), id);
                        if (other == null) {
                            if (!isDbClassLoadTlsCryptoCipherSuite) {
                                dbClassLoadTlsCryptoCipherSuite(m_tresosDB, false);
                                isDbClassLoadTlsCryptoCipherSuite = true;
                                other = (ITlsCryptoCipherSuite) cache.getEntity(dbGetType(), id);
                            }
                        }
                        if (other instanceof TlsCryptoCipherSuite) {
                            ((TlsCryptoCipherSuite) other).m_tlsCryptoServiceMapping =referencedId.getLast();
                        }
                    }

                    cache.setLoaded(dbGetType(), 5);
                    // Cached short-name results are dropped because they may rest on the parent
                    // reference that was just reloaded.
                    clearShortNameCache();
                }
                catch (TresosDBException e) {
                    // Errors are queued rather than thrown; the parent reference may be null
                    // afterwards.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Save this objects reference to tlsCryptoServiceMapping.
     * 
     * @param ref
     *            The strength of the reference to use upon saving the reference
     *            to "tlsCryptoServiceMapping" in this object.
     * @throws TresosDBException
     * @see IPersistentEntity
     */
    protected void dbSaveTlsCryptoServiceMapping(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_tlsCryptoServiceMapping != null) {
            dbSetTlsCryptoServiceMapping((ITlsCryptoServiceMapping) m_tlsCryptoServiceMapping, ref);
        }
    }

    /**
     * Entry point for the setter method,
     * {@link #setPskIdentity(ITlsPskIdentity)}.
     */
    protected void setPskIdentity_(ITlsPskIdentity pskIdentity) {
        setPskIdentity(pskIdentity);
    }

    /**
     * Entry point for the getter method, {@link #getPskIdentity()}.
     */
    protected TlsPskIdentity getPskIdentity_() {
        dbLoadPskIdentity(false);
        // The cast fails for any identity that is not a TlsPskIdentity.
        return (TlsPskIdentity) m_pskIdentity;
    }

    /**
     * <b> Changes in this object will be propagated to related objects by
     * changing their respective internal references. </b>
     * <p>
     * Assigns a value for the multiplicity 0..1 containment reference
     * pskIdentity.
     * </p>
     * A containment reference indicates that this object contains the provided
     * object in a parent-child relationship.
     * 
     * @param pskIdentity
     *            The new value of the reference pskIdentity. If
     *            <code>null</code> is passed, the reference will be removed.
     * 
     * @throws TresosDBException
     *             If the identity is a root entity, belongs to another
     *             TresosDB or has a conflicting short name.
     */
    @Override
    public void setPskIdentity(ITlsPskIdentity pskIdentity) throws TresosDBException {
        dbLoadPskIdentity(false);
        if (m_pskIdentity == pskIdentity) { return; }
        checkSetPskIdentity(pskIdentity);
        // Reaching here with null means m_pskIdentity is non-null, because equal values already
        // returned above. This setter never assigns m_pskIdentity itself; the field changes only
        // when the child's call leads back to nonRecursiveSetPskIdentity. The casts fail with
        // ClassCastException for any ITlsPskIdentity that is not a TlsPskIdentity.
        if (pskIdentity == null) {
            ((TlsPskIdentity) m_pskIdentity).nonRecursiveSetTlsCryptoCipherSuite(null);

        }
        else {
            ((TlsPskIdentity) pskIdentity).nonRecursiveSetTlsCryptoCipherSuite(this);
        }
    }

    /**
     * Sets pskIdentity without the checks of the public setter. Called for
     * instance by the child when its parent changes.
     */
    public void nonRecursiveSetPskIdentity(ITlsPskIdentity pskIdentity) throws TresosDBException {
        dbLoadPskIdentity(false);
        if (m_pskIdentity == pskIdentity) { return; }
        // Only a non-null identity is written to the database here; clearing the field writes
        // nothing.
        m_pskIdentity = pskIdentity;
        if (m_pskIdentity != null) {
            dbSetPskIdentity((ITlsPskIdentity) m_pskIdentity);
        }
        // Cached short-name results are dropped because the set of children has changed.
        clearShortNameCache();
    }

    private void checkSetPskIdentity(ITlsPskIdentity pskIdentity) throws TresosDBException {
        if (pskIdentity == null) { return; }
        IClassEntity parent = ((IClassEntity) pskIdentity).modelGetParent();
        // A root entity, one that has a TresosDB but no parent, cannot become a child. A new
        // object without a TresosDB is accepted.
        if (pskIdentity.dbGetTresosDB() != null && parent == null) { throw new TresosDBException(
            3, "Cannot add root entity as child"); }
        if (dbGetTresosDB() != null && pskIdentity.dbGetTresosDB() != null
            && dbGetTresosDB() != pskIdentity.dbGetTresosDB()) { throw new TresosDBException(
                3,
            "Cannot add reference to entity in another TresosDB"); }
        if (pskIdentity instanceof IIdentifiableClassEntity) {
            IIdentifiableClassEntity identifiable = (IIdentifiableClassEntity) pskIdentity;
            // Rejects a child whose short name would clash with an existing child of this suite.
            checkAddNewShortNameChild(identifiable);
        }
    }

    /**
     * Removes the reference to the <code>TlsPskIdentity</code>.
     * <p>
     * <em> Changes in this object will be propagated to related objects by
     * changing their respective internal references. </em>
     * </p>
     * 
     * @throws TresosDBException
     */
    protected void unsetAllPskIdentity() throws TresosDBException {
        setPskIdentity(null);
    }

    /**
     * Gets the value of the reference pskIdentity.
     * <p>
     * Multiplicity: 0..1
     * </p>
     * 
     * @return The value of the reference pskIdentity. Returns
     *         <code>TlsPskIdentity</code> or <code>null</code>.
     * @throws TresosDBException
     */
    @Override
    public ITlsPskIdentity getPskIdentity() throws TresosDBException {
        dbLoadPskIdentity(false);
        return m_pskIdentity;
    }

    @Override
    public ITlsPskIdentity getValidPskIdentity() throws TresosDBException {
        if (!isPskIdentityValid()) { throw newInvalidQueryException("PskIdentity"); }
        return getPskIdentity();
    }

    @Override
    public boolean isPskIdentityValid() throws TresosDBException {
        // Valid means a non-null identity after loading.
        dbLoadPskIdentity(false);
        return m_pskIdentity != null;
    }

    @Override
    public boolean isPskIdentityOptional() {
        return true;
    }

    private void dbSetPskIdentity(ITlsPskIdentity pskIdentity) throws TresosDBException {
        dbSetPskIdentity(pskIdentity, 3);
    }

    /*
     * Stores the reference in the row of the referenced pskIdentity.
     */
    private void dbSetPskIdentity(ITlsPskIdentity pskIdentity, int ref) throws TresosDBException {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {

                // The identity is saved first when it has no row yet, so that its id exists for
                // the update below. With a ref of 2 an already persistent identity is saved again;
                // other values leave it as stored.
                if (!pskIdentity.dbIsPersistent()) {
                    ((IPersistentEntity) pskIdentity).dbSave(m_tresosDB, ref);
                }
                else if (ref == 2) {
                    ((IPersistentEntity) pskIdentity).dbSave(m_tresosDB, ref);
                }

                // Read only after the save above, because the id of an unsaved identity is not
                // valid.
                long otherId = pskIdentity.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbSetPskIdentity");
                try {
                    if (query == null) {
                        // The link lives in the identity's row, as a back-reference column holding
                        // this suite's id.
                        String updateQueryPskIdentity = accessor.createUpdateRow("SYS2_TlsPskIdentity", "ID", null, new String[] { "TlsPskIdentity_TlsCryptoCipherSuite_ID" });
                        query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbSetPskIdentity", updateQueryPskIdentity);
                    }

                    // Parameter 1 is the value written into the back-reference column and
                    // parameter 2 selects the identity row by ID.
                    query.setLong(1, m_dbId); // MASTER is this
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);

                }
                catch(SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Load this objects reference to pskIdentity.
     * 
     * @param recurse
     *            If <code>true</code>, child nodes are forced to load their
     *            data. If <code>false</code>, will load only when a cache miss
     *            occurs.
     */
    protected void dbLoadPskIdentity(boolean recurse) {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {

                // The same slot is marked below; both must use the same number.
                if (!recurse && cache.isLoaded(dbGetType(), 6)) { return; }
                List<String> dbLoadAttributesPskIdentity = Arrays
                .asList(new String[] { "pskIdentity", "pskIdentityHint" });

                PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbLoadPskIdentity");
                try {
                    if (query == null) {
                        // Selects identity rows through their back-reference column instead of a
                        // join, since this suite's row holds no identity id.
                        String selectQueryPskIdentity = accessor.createSelectRow("SYS2_TlsPskIdentity", "ID", null, "TlsPskIdentity_TlsCryptoCipherSuite_ID", dbLoadAttributesPskIdentity.toArray(new String[dbLoadAttributesPskIdentity.size()]));
                        query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbLoadPskIdentity",
                                selectQueryPskIdentity);
                    }

                    List<Pair<Long, ITlsPskIdentity>> referencedIds = new ArrayList<Pair<Long, ITlsPskIdentity>>();
                    TlsPskIdentity.dbClassLoadTlsPskIdentity(m_tresosDB, query, dbLoadAttributesPskIdentity,recurse, referencedIds);
                    // Reset before applying the rows, so a suite without an identity row ends up
                    // with null.
                    m_pskIdentity = null;

                    boolean isDbClassLoadTlsCryptoCipherSuite = false;
                    for (Pair<Long, ITlsPskIdentity> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ITlsCryptoCipherSuite other = (ITlsCryptoCipherSuite) cache.getEntity(dbGetType(), id);
                        if (other == null) {
                            if (!isDbClassLoadTlsCryptoCipherSuite) {
                                dbClassLoadTlsCryptoCipherSuite(m_tresosDB, false);
                                isDbClassLoadTlsCryptoCipherSuite = true;
                                other = (ITlsCryptoCipherSuite) cache.getEntity(dbGetType(), id);
                            }
                        }
                        if (other instanceof TlsCryptoCipherSuite) {
                            ((TlsCryptoCipherSuite) other).m_pskIdentity = referencedId.getLast();
                        }
                    }

                    cache.setLoaded(dbGetType(), 6);
                    clearShortNameCache();
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Save this objects reference to pskIdentity.
     * 
     * @param ref
     *            The strength of the reference to use upon saving the reference
     *            to "pskIdentity" in this object.
     * @throws TresosDBException
     * @see IPersistentEntity
     */
    protected void dbSavePskIdentity(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_pskIdentity != null) {
            dbSetPskIdentity((ITlsPskIdentity) m_pskIdentity, ref);
        }
    }

    /**
     * Entry point for the setter method, {@link #setProps(ITlsCryptoCipherSuiteProps)}.
     */
    protected void setProps_(ITlsCryptoCipherSuiteProps props) {
        setProps(props);
    }

    /**
     * Entry point for the getter method, {@link #getProps()}.
     */
    protected TlsCryptoCipherSuiteProps getProps_() {
        dbLoadProps(false);
        // The cast fails for any props object that is not a TlsCryptoCipherSuiteProps.
        return (TlsCryptoCipherSuiteProps) m_props;
    }

    /**
     * <b> Changes in this object will be propagated to related objects by
     * changing their respective internal references. </b>
     * <p>
     * Assigns a value for the multiplicity 0..1 containment reference
     * props.
     * </p>
     * A containment reference indicates that this object contains the provided
     * object in a parent-child relationship.
     * 
     * @param props
     *            The new value of the reference props. If <code>null</code> is
     *            passed, the reference will be removed.
     * 
     * @throws TresosDBException
     *             If the props are a root entity, belong to another TresosDB
     *             or have a conflicting short name.
     */
    @Override
    public void setProps(ITlsCryptoCipherSuiteProps props) throws TresosDBException {
        dbLoadProps(false);
        if (m_props == props) { return; }
        checkSetProps(props);
        // Reaching here with null means m_props is non-null, because equal values already returned
        // above. m_props is not assigned here; it changes only when the child's call leads back to
        // nonRecursiveSetProps. The casts fail for any implementation other than
        // TlsCryptoCipherSuiteProps.
        if (props == null) {
            ((TlsCryptoCipherSuiteProps) m_props).nonRecursiveSetTlsCryptoCipherSuite(null);

        }
        else {
            ((TlsCryptoCipherSuiteProps) props).nonRecursiveSetTlsCryptoCipherSuite(this);
        }
    }

    /**
     * Sets props without the checks of the public setter. Called for instance
     * by the child when its parent changes.
     */
    public void nonRecursiveSetProps(ITlsCryptoCipherSuiteProps props) throws TresosDBException {
        dbLoadProps(false);
        if (m_props == props) { return; }
        m_props = props;
        if (m_props != null) {
            // Only non-null props are written here; clearing the field writes nothing.
            dbSetProps((ITlsCryptoCipherSuiteProps) m_props);
        }
        // Cached short-name results are dropped because the set of children has changed.
        clearShortNameCache();
    }

    private void checkSetProps(ITlsCryptoCipherSuiteProps props) throws TresosDBException {
        if (props == null) { return; }
        IClassEntity parent = ((IClassEntity) props).modelGetParent();
        // A root entity, one that has a TresosDB but no parent, cannot become a child. A new
        // object without a TresosDB is accepted.
        if (props.dbGetTresosDB() != null && parent == null) { throw new TresosDBException(
            3, "Cannot add root entity as child"); }
        if (dbGetTresosDB() != null && props.dbGetTresosDB() != null && dbGetTresosDB() != props.dbGetTresosDB()) { throw new TresosDBException(
            3,
            "Cannot add reference to entity in another TresosDB"); }
        if (props instanceof IIdentifiableClassEntity) {
            IIdentifiableClassEntity identifiable = (IIdentifiableClassEntity) props;
            // Rejects props whose short name would clash with an existing child of this suite.
            checkAddNewShortNameChild(identifiable);
        }
    }

    /**
     * Removes the reference to the <code>TlsCryptoCipherSuiteProps</code>.
     * <p>
     * <em> Changes in this object will be propagated to related objects by
     * changing their respective internal references. </em>
     * </p>
     * 
     * @throws TresosDBException
     */
    protected void unsetAllProps() throws TresosDBException {
        setProps(null);
    }

    /**
     * Gets the value of the reference props.
     * <p>
     * Multiplicity: 0..1
     * </p>
     * 
     * @return The value of the reference props. Returns
     *         <code>TlsCryptoCipherSuiteProps</code> or <code>null</code>.
     * @throws TresosDBException
     */
    @Override
    public ITlsCryptoCipherSuiteProps getProps() throws TresosDBException {
        dbLoadProps(false);
        return m_props;
    }


}
