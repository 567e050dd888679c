package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoEllipticCurveProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceCertificate;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServicePrimitive;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoSignatureScheme;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuite;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuiteProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsPskIdentity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.TlsVersionEnum;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Persistent model entity for a TLS cipher suite. Its four single attributes and the inherited
 * category, uuid and shortName are stored in one row of SYS2_TlsCryptoCipherSuite. Contained
 * entities and references are written by the dbSave* helpers, and database errors are mostly
 * queued on the TresosDB instead of being thrown.
 */
public class TlsCryptoCipherSuite extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ITlsCryptoCipherSuite, IConstants, IModelElementNames {
    /**
     * Valid flags: specify which of the attributes are defined
     */
    private long m_validMask = 0L;
    /**
     * Defaultless attribute 'priority'
     */
    protected long m_priority;
    /**
     * Defaultless attribute 'version'
     */
    protected TlsVersionEnum m_version;
    /**
     * Defaultless attribute 'cipherSuiteId'
     */
    protected long m_cipherSuiteId;
    /**
     * Defaultless attribute 'cipherSuiteShortLabel'
     */
    protected String m_cipherSuiteShortLabel;

    /**
     * Saves this entity to the database.
     * 
     * @param tresosDB
     *            the database to which to add the entity. If <code>null</code> is given, {@link #dbGetTresosDB()} is used
     * @param refs
     *            reference recursion mode. At least one of the two lowest bits must be set
     * @exception TresosDBException
     *                if adding to the database fails
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Avoid save/load loop
        if (m_dbLoop) {
            // A save that re-enters while this entity is being loaded returns without doing
            // anything or reporting anything.
            return;
        }
        // Switching to a different TresosDB is refused only once a row exists (m_dbId >= 0). An
        // entity that has not been saved yet is rebound to the new database by the else branch
        // below.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB) {
            if (m_dbId >= 0) {
                throw new TresosDBException(3, "Object is already saved to another TresosDB");
            }
        }
        // Bit 1 saves the row and the contained entities, and bit 2 saves references. Only refs ==
        // 2 takes the references-only branch; a value such as 6 passes this check but goes through
        // the insert/update path.
        if ((refs & 3) == 0) {
            throw new TresosDBException(3, "refs is not set");
        }
        // Already added and no XRefs requested => nothing to be done
        if (tresosDB != null && m_dbId >= 0 && refs != 2) {
            return;
        }
        if (tresosDB == null) {
            // Take default DB
            tresosDB = m_tresosDB;
        } else {
            // Set TresosDB
            m_tresosDB = tresosDB;
        }
        // Check that parent DB is right
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent is compared by identity, so an entity can only be saved into the same
        // TresosDB instance as its parent.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(6, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The transaction is begun, committed and rolled back here only if no outer transaction is
        // open. Otherwise this save joins the caller's transaction and leaves commit and rollback
        // to the caller.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // A references-only save adds no row, so the entity must already be persistent.
            if (refs == 2) {
                // Make sure we have dbID set
                if (m_dbId < 0) {
                    throw new TresosDBException(8, "Entity is not persistent");
                }
                // Save all additional entities/references stored in other tables
                dbSaveKeyExchange(2);
                dbSaveCertificate(2);
                dbSavePreSharedKey(2);
                dbSaveAuthentication(2);
                dbSaveEncryption(2);
                dbSaveTlsCryptoServiceMapping(2);
                dbSavePskIdentity(2);
                dbSaveProps(2);
                dbSaveRemoteCertificate(2);
                dbSaveEllipticCurve(2);
                dbSaveSignatureScheme(2);
                dbSaveKeyExchangeAuthentication(2);
            } else if (m_dbId < 0) {
                // The statement is cached in the accessor under this name and built on first use.
                // Parameter indices 1 to 7 follow the column array order below, so that array and
                // the setters must change together.
                PreparedStatement preparedStatement = accessor.getPreparedStatement("TlsCryptoCipherSuite_insertSingleAttributes");
                try {
                    if (preparedStatement == null) {
                        preparedStatement = accessor.createPreparedStatement("TlsCryptoCipherSuite_insertSingleAttributes",
                                accessor.createInsertRow("SYS2_TlsCryptoCipherSuite",
                                        null,
                                        new String[] { "category", "uuid", "shortName", "priority", "version",
                                                "cipherSuiteId", "cipherSuiteShortLabel" }));
                    }
                    // Command was successfully set and can be executed
                    if (isCategoryValid()) {
                        // Every attribute that is not valid is written as SQL NULL rather than as
                        // its raw field value.
                        preparedStatement.setString(1, getCategory());
                    } else {
                        preparedStatement.setNull(1, java.sql.Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        preparedStatement.setString(2, getUuid());
                    } else {
                        preparedStatement.setNull(2, java.sql.Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        preparedStatement.setString(3, getShortName());
                    } else {
                        preparedStatement.setNull(3, java.sql.Types.VARCHAR);
                    }
                    if (isPriorityValid()) {
                        // Priority and cipherSuiteId are held as Java long but are bound with
                        // setLong and typed as INTEGER when null.
                        preparedStatement.setLong(4, getPriority());
                    } else {
                        preparedStatement.setNull(4, java.sql.Types.INTEGER);
                    }
                    if (isVersionValid()) {
                        // The version is stored as the enum's toString() text, so reading it back
                        // depends on that text staying stable.
                        preparedStatement.setString(5, getVersion().toString());
                    } else {
                        preparedStatement.setNull(5, java.sql.Types.VARCHAR);
                    }
                    if (isCipherSuiteIdValid()) {
                        preparedStatement.setLong(6, getCipherSuiteId());
                    } else {
                        preparedStatement.setNull(6, java.sql.Types.INTEGER);
                    }
                    if (isCipherSuiteShortLabelValid()) {
                        preparedStatement.setString(7, getCipherSuiteShortLabel());
                    } else {
                        preparedStatement.setNull(7, java.sql.Types.VARCHAR);
                    }
                    // An insert must affect exactly one row. On failure the error is queued and
                    // the method returns before the commit. The finally block then rolls back a
                    // transaction that was begun here.
                    if (accessor.executeUpdate(preparedStatement) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The generated ID is read right after the insert. Everything below, including
                    // the cache entry and the contained and reference saves, runs only once the
                    // entity has a valid m_dbId.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException dbe) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(dbe.getMessage()));
                    return;
                }
                // Save custom attributes
                dbSaveCustomAttributes();
                // Cache it
                accessor.getPersistentEntityCache().addEntity(this);
                // Save the contained entities
                dbSavePskIdentity(1);
                // Contained entities are saved with mode 1 before any references are written with
                // mode 2.
                dbSaveProps(1);
                // Save XRefs if requested
                if ((refs & 2) != 0) {
                    // Save all additional entities/references stored in other
                    // tables
                    dbSaveKeyExchange(2);
                    dbSaveCertificate(2);
                    dbSavePreSharedKey(2);
                    dbSaveAuthentication(2);
                    dbSaveEncryption(2);
                    dbSaveTlsCryptoServiceMapping(2);
                    dbSavePskIdentity(2);
                    dbSaveProps(2);
                    dbSaveRemoteCertificate(2);
                    dbSaveEllipticCurve(2);
                    dbSaveSignatureScheme(2);
                    dbSaveKeyExchangeAuthentication(2);
                }
            } else {
                // The UPDATE reuses the same seven columns and adds the ID as parameter 8 for the
                // row match.
                PreparedStatement preparedStatement = accessor.getPreparedStatement("TlsCryptoCipherSuite_updateSingleAttributes");
                try {
                    if (preparedStatement == null) {
                        preparedStatement = accessor.createPreparedStatement("TlsCryptoCipherSuite_updateSingleAttributes",
                                accessor.createUpdateRow("SYS2_TlsCryptoCipherSuite", "ID",
                                        null,
                                        new String[] { "category", "uuid", "shortName", "priority", "version",
                                                "cipherSuiteId", "cipherSuiteShortLabel" }));
                    }
                    // Command was successfully set and can be executed
                    if (isCategoryValid()) {
                        preparedStatement.setString(1, getCategory());
                    } else {
                        preparedStatement.setNull(1, java.sql.Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        preparedStatement.setString(2, getUuid());
                    } else {
                        preparedStatement.setNull(2, java.sql.Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        preparedStatement.setString(3, getShortName());
                    } else {
                        preparedStatement.setNull(3, java.sql.Types.VARCHAR);
                    }
                    if (isPriorityValid()) {
                        preparedStatement.setLong(4, getPriority());
                    } else {
                        preparedStatement.setNull(4, java.sql.Types.INTEGER);
                    }
                    if (isVersionValid()) {
                        preparedStatement.setString(5, getVersion().toString());
                    } else {
                        preparedStatement.setNull(5, java.sql.Types.VARCHAR);
                    }
                    if (isCipherSuiteIdValid()) {
                        preparedStatement.setLong(6, getCipherSuiteId());
                    } else {
                        preparedStatement.setNull(6, java.sql.Types.INTEGER);
                    }
                    if (isCipherSuiteShortLabelValid()) {
                        preparedStatement.setString(7, getCipherSuiteShortLabel());
                    } else {
                        preparedStatement.setNull(7, java.sql.Types.VARCHAR);
                    }
                    // Parameter 8 is the row ID that selects which row the UPDATE changes.
                    preparedStatement.setLong(8, m_dbId);
                    // An update must also affect exactly one row; zero rows, such as when the row
                    // was removed, is queued as an error.
                    if (accessor.executeUpdate(preparedStatement) != 1) {
                        m_tresosDB.queueError(
                                TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_TlsCryptoCipherSuite"));
                        return;
                    }
                } catch (TresosDBException dbe) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(dbe.getMessage()));
                    return;
                }
            }
            // This is reached only when no error return happened above. Errors return early and
            // leave the rollback to the finally block.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException sqle) {
            // SQL failures are queued, not rethrown, so callers must look at the TresosDB error
            // queue to detect them.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqle.getMessage()));
        } finally {
            // The transaction is still open only if the commit above was never reached, so a
            // transaction begun here is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Deletes this entity, its contained entities and its references from the database.
     * 
     * @exception TresosDBException
     *                if deleting from the database fails
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // An entity that was never saved has no rows, so there is nothing to delete.
        if (!dbIsPersistent()) {
            return;
        }

        // First remove the contained entities
        unsetAllPskIdentity();
        // Contained entities and references are removed before the custom attributes and the row
        // itself, so nothing is left pointing at a deleted row.
        unsetAllProps();

        // Remove all additional entities/references stored in other tables
        unsetAllKeyExchange();
        unsetAllCertificate();
        unsetAllPreSharedKey();
        unsetAllAuthentication();
        unsetAllEncryption();
        unsetAllRemoteCertificate();
        unsetAllEllipticCurve();
        unsetAllSignatureScheme();
        unsetAllKeyExchangeAuthentication();
        unsetAllTlsCryptoServiceMapping();

        // Delete custom attributes
        dbDeleteCustomAttributes();

        // m_tresosDB is still set at this point; it is cleared only at the end of this method.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // Delete from single value attributes table
            try {
                PreparedStatement preparedStatement = accessor.getPreparedStatement("TlsCryptoCipherSuite_removeSingleAttributes");
                if (preparedStatement == null) {
                    preparedStatement = accessor.createPreparedStatement("TlsCryptoCipherSuite_removeSingleAttributes",
                            accessor.deleteRowById("SYS2_TlsCryptoCipherSuite", "ID"));
                }
                preparedStatement.setLong(1, m_dbId);
                // The number of affected rows is not checked, so a missing row is not reported.
                accessor.executeUpdate(preparedStatement);
            } catch (TresosDBException dbe) {
                // A failed delete is queued, and the transaction is still committed for everything
                // done up to this point.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(dbe.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException sqle) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqle.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // These steps run even if the delete queued an error. The object always ends up detached,
        // and with m_dbId of -1 a later dbSave inserts a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Get the factory to which this class is registered
     * 
     * @return the factory
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * One-to-many reference to a persistent entities
     */
    private LinkedHashSet<ICryptoServicePrimitive> m_keyExchanges = null;
    /**
     * One-to-one reference to a persistent entity
     */
    private ICryptoServiceCertificate m_certificate = null;
    /**
     * One-to-one reference to a persistent entity
     */
    private ICryptoServiceKey m_preSharedKey = null;
    /**
     * One-to-one reference to a persistent entity
     */
    private ICryptoServicePrimitive m_authentication = null;
    /**
     * One-to-one reference to a persistent entity
     */
    private ICryptoServicePrimitive m_encryption = null;
    /**
     * One-to-one reference to a persistent entity
     */
    private ITlsCryptoServiceMapping m_tlsCryptoServiceMapping = null;
    /**
     * One-to-one reference to a persistent entity
     */
    private ITlsPskIdentity m_pskIdentity = null;
    /**
     * One-to-one reference to a persistent entity
     */
    private ITlsCryptoCipherSuiteProps m_props = null;
    /**
     * One-to-one reference to a persistent entity
     */
    private ICryptoServiceCertificate m_remoteCertificate = null;
    /**
     * One-to-many reference to a persistent entities
     */
    private LinkedHashSet<ICryptoEllipticCurveProps> m_ellipticCurves = null;
    /**
     * One-to-many reference to a persistent entities
     */
    private LinkedHashSet<ICryptoSignatureScheme> m_signatureSchemes = null;
    /**
     * One-to-many reference to a persistent entities
     */
    private LinkedHashSet<ICryptoServicePrimitive> m_keyExchangeAuthentications = null;

    /**
     * Sets the value of the defaultless attribute <code>priority</code> to the given value.
     * 
     * @param priority
     *            the value to be set
     * @exception TresosDBException
     *                if database access fails
     */
    @Override
    public synchronized void setPriority(long priority) throws TresosDBException {
        m_priority = priority;
        // Bit 1 of m_validMask marks priority as valid; bit 2 is used for cipherSuiteId. Each
        // setter saves immediately, so an assignment costs one database write.
        m_validMask |= 1L;
        dbSave();
    }

    /**
     * Returns the value of the defaultless attribute 'priority' without checking whether it is valid.
     * 
     * @return the value of the attribute.
     */
    @Override
    public synchronized long getPriority() {
        // Returns the raw field even when it is not valid; an unset priority reads as 0.
        return m_priority;
    }

    /**
     * Returns the value of the 'priority' attribute, throws an exception if the value is invalid.
     * 
     * @return the value of the defaultless attribute
     */
    @Override
    public synchronized long getValidPriority() throws TresosDBException {
        if (!isPriorityValid()) {
            throw newInvalidQueryException("Priority");
        }
        return getPriority();
    }

    /**
     * Checks if the value of the defaultless attribute <code>priority</code> is valid
     * 
     * @return <code>true</code> if the value is valid, <code>false</code> otherwise.
     */
    @Override
    public synchronized boolean isPriorityValid() {
        // Priority and cipherSuiteId track validity with the mask, because a long cannot hold
        // null.
        return (m_validMask & 1L) == 1L;
    }

    /**
     * Returns whether the defaultless attribute <code>priority</code> is optional
     * 
     * @return <code>true</code> if the attribute is optional, <code>false</code> otherwise.
     */
    @Override
    public synchronized boolean isPriorityOptional() {
        return true;
    }

    /**
     * Invalidated the value of the database entry for the defaultless attribute priority.
     * 
     * @exception TresosDBException
     *                if database access fails
     */
    @Override
    public synchronized void setPriorityInvalid() throws TresosDBException {
        // Only the mask bit is cleared and the old value stays in m_priority. The next save writes
        // NULL for it, and getPriority still returns the old number.
        m_validMask &= ~1L;
        dbSave();
    }

    /**
     * Sets the value of the defaultless attribute <code>version</code> to the given value.
     * 
     * @param version
     *            the value to be set
     * @exception TresosDBException
     *                if database access fails
     */
    @Override
    public synchronized void setVersion(TlsVersionEnum version) throws TresosDBException {
        // Passing null is the same as setVersionInvalid, because validity for version means "not
        // null".
        m_version = version;
        dbSave();
    }

    /**
     * Returns the value of the defaultless attribute 'version'. If the value is invalid, it returned <code>null</code>
     * 
     * @return the value of the attribute.
     */
    @Override
    public synchronized TlsVersionEnum getVersion() {
        // Defaultless attributes may be invalid
        return m_version;
    }

    /**
     * Returns the value of the 'version' attribute, throws an exception if the value is invalid.
     * 
     * @return the value of the defaultless attribute
     */
    @Override
    public synchronized TlsVersionEnum getValidVersion() throws TresosDBException {
        if (!isVersionValid()) {
            throw newInvalidQueryException("Version");
        }
        return getVersion();
    }

    /**
     * Checks if the value of the defaultless attribute <code>version</code> is valid
     * 
     * @return <code>true</code> if the value is valid, <code>false</code> otherwise.
     */
    @Override
    public synchronized boolean isVersionValid() {
        // Version and cipherSuiteShortLabel use null as "not valid" and have no mask bit.
        return m_version != null;
    }

    /**
     * Returns whether the defaultless attribute <code>version</code> is optional
     * 
     * @return <code>true</code> if the attribute is optional, <code>false</code> otherwise.
     */
    @Override
    public synchronized boolean isVersionOptional() {
        return false;
    }

    /**
     * Invalidated the value of the database entry for the defaultless attribute version.
     * 
     * @exception TresosDBException
     *                if database access fails
     */
    @Override
    public synchronized void setVersionInvalid() throws TresosDBException {
        m_version = null;
        dbSave();
    }

    /**
     * Sets the value of the defaultless attribute <code>cipherSuiteId</code> to the given value.
     * 
     * @param cipherSuiteId
     *            the value to be set
     * @exception TresosDBException
     *                if database access fails
     */
    @Override
    public synchronized void setCipherSuiteId(long cipherSuiteId) throws TresosDBException {
        m_cipherSuiteId = cipherSuiteId;
        // Bit 2 of m_validMask marks cipherSuiteId as valid.
        m_validMask |= 2L;
        dbSave();
    }

    /**
     * Returns the value of the defaultless attribute 'cipherSuiteId' without checking whether it is valid.
     * 
     * @return the value of the attribute.
     */
    @Override
    public synchronized long getCipherSuiteId() {
        return m_cipherSuiteId;
    }

    /**
     * Returns the value of the 'cipherSuiteId' attribute, throws an exception if the value is invalid.
     * 
     * @return the value of the defaultless attribute
     */
    @Override
    public synchronized long getValidCipherSuiteId() throws TresosDBException {
        if (!isCipherSuiteIdValid()) {
            throw newInvalidQueryException("CipherSuiteId");
        }
        return getCipherSuiteId();
    }

    /**
     * Checks if the value of the defaultless attribute <code>cipherSuiteId</code> is valid
     * 
     * @return <code>true</code> if the value is valid, <code>false</code> otherwise.
     */
    @Override
    public synchronized boolean isCipherSuiteIdValid() {
        return (m_validMask & 2L) == 2L;
    }

    /**
     * Returns whether the defaultless attribute <code>cipherSuiteId</code> is optional
     * 
     * @return <code>true</code> if the attribute is optional, <code>false</code> otherwise.
     */
    @Override
    public synchronized boolean isCipherSuiteIdOptional() {
        return true;
    }

    /**
     * Invalidated the value of the database entry for the defaultless attribute cipherSuiteId.
     * 
     * @exception TresosDBException
     *                if database access fails
     */
    @Override
    public synchronized void setCipherSuiteIdInvalid() throws TresosDBException {
        m_validMask &= ~2L;
        dbSave();
    }

    /**
     * Sets the value of the defaultless attribute <code>cipherSuiteShortLabel</code> to the given value.
     * 
     * @param cipherSuiteShortLabel
     *            the value to be set
     * @exception TresosDBException
     *                if database access fails
     */
    @Override
    public synchronized void setCipherSuiteShortLabel(String cipherSuiteShortLabel) throws TresosDBException {
        // Passing null here makes the label not valid.
        m_cipherSuiteShortLabel = cipherSuiteShortLabel;
        dbSave();
    }

    /**
     * Returns the value of the defaultless attribute 'cipherSuiteShortLabel'. If the value is invalid, it returned <code>null</code>
     * 
     * @return the value of the attribute.
     */
    @Override
    public synchronized String getCipherSuiteShortLabel() {
        // Defaultless attributes may be invalid
        return m_cipherSuiteShortLabel;
    }

    /**
     * Returns the value of the 'cipherSuiteShortLabel' attribute, throws an exception if the value is invalid.
     * 
     * @return the value of the defaultless attribute
     */
    @Override
    public synchronized String getValidCipherSuiteShortLabel() throws TresosDBException {
        if (!isCipherSuiteShortLabelValid()) {
            throw newInvalidQueryException("CipherSuiteShortLabel");
        }
        return getCipherSuiteShortLabel();
    }

    /**
     * Checks if the value of the defaultless attribute <code>cipherSuiteShortLabel</code> is valid
     * 
     * @return <code>true</code> if the value is valid, <code>false</code> otherwise.
     */
    @Override
    public synchronized boolean isCipherSuiteShortLabelValid() {
        return m_cipherSuiteShortLabel != null;
    }

    /**
     * Returns whether the defaultless attribute <code>cipherSuiteShortLabel</code> is optional
     * 
     * @return <code>true</code> if the attribute is optional, <code>false</code> otherwise.
     */
    @Override
    public synchronized boolean isCipherSuiteShortLabelOptional() {
        return true;
    }

    /**
     * Invalidated the value of the database entry for the defaultless attribute cipherSuiteShortLabel.
     * 
     * @exception TresosDBException
     *                if database access fails
     */
    @Override
    public synchronized void setCipherSuiteShortLabelInvalid() throws TresosDBException {
        m_cipherSuiteShortLabel = null;
        dbSave();
    }

    /**
     * Set the <code>KeyExchanges</code> of this TlsCryptoCipherSuite to the given entities.
     * 
     * @param keyExchanges
     *            the value to be set
     * @exception TresosDBException
     *                if database access fails
     */
    protected void setKeyExchanges_(Set<ICryptoServicePrimitive> keyExchanges) {
        // First remove all entities
        Set<? extends ICryptoServicePrimitive> _entitiesToRemove = getKeyExchanges();
        if (_entitiesToRemove != null) {
            for (ICryptoServicePrimitive removeEntity : _entitiesToRemove)
                removeKeyExchange(removeEntity);
        }
        // Then add the given entities
        if (keyExchanges != null) {
            // A null set only clears the KeyExchanges. Null elements are rejected by
            // addKeyExchange, and repeated elements are added once.
            for (ICryptoServicePrimitive keyExchange : keyExchanges)
                addKeyExchange(keyExchange);
        }
    }

    /**
     * Returns the set of all contained entities which are of role <code>KeyExchanges</code>
     * 
     * @return the set of entity values
     */
    protected LinkedHashSet<CryptoServicePrimitive> getKeyExchanges_() {
        // Loads the set lazily and drops entries that are no longer persistent. It returns the
        // live set itself rather than a view, so changes made through it skip the add/remove
        // database bookkeeping.
        dbLoadKeyExchange(false);
        checkKeyExchange();
        return (LinkedHashSet) m_keyExchanges;
    }

    /**
     * Adds the given crypto service primitive to the <code>KeyExchanges</code>.
     * 
     * @param keyExchange
     *            the value to be added
     * @exception TresosDBException
     *                if database access fails
     */
    @Override
    public void addKeyExchange(ICryptoServicePrimitive keyExchange) throws TresosDBException {
        // Null entries are rejected before any loading takes place.
        Assert.assertNotNull("keyExchange", keyExchange);
        // The stored references are loaded first, so the duplicate check below also sees entries
        // already saved.
        dbLoadKeyExchange(false);
        // Do not add already added elements
        if (m_keyExchanges.contains(keyExchange))
            return;
        // The check runs before the add, so an entity from another database never enters the set.
        checkAddKeyExchange(keyExchange);
        // Add value to the collection
        m_keyExchanges.add(keyExchange);
        // Finally set the TresosDB reference
        dbSetKeyExchange(keyExchange);
    }

    private void checkAddKeyExchange(ICryptoServicePrimitive keyExchange) throws TresosDBException {
        // Only two different, non-null databases conflict. An owner or key exchange with no
        // database yet can always be linked.
        if (dbGetTresosDB() != null && keyExchange.dbGetTresosDB() != null && dbGetTresosDB() != keyExchange.dbGetTresosDB())
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Removes the specified <code>keyExchange</code>
     * 
     * @param keyExchange
     *            the crypto service primitive to be removed
     * @exception TresosDBException
     *                if database access fails
     */
    @Override
    public void removeKeyExchange(ICryptoServicePrimitive keyExchange) throws TresosDBException {
        // Null is rejected, and an entity that is not in the set is ignored without error.
        Assert.assertNotNull("keyExchange", keyExchange);
        dbLoadKeyExchange(false);
        // Nothing to do if the element is not contained
        if (!m_keyExchanges.contains(keyExchange))
            return;
        // Remove the object from the collection
        m_keyExchanges.remove(keyExchange);
        // The in-memory removal comes first, then the stored reference is removed.
        dbUnsetKeyExchange(keyExchange);
    }

    /**
     * Removes all <code>KeyExchanges</code>
     * 
     * @exception TresosDBException
     *                if database access fails
     */
    protected void unsetAllKeyExchange() throws TresosDBException {
        // Store list for accessing the Entities later on
        Set<? extends ICryptoServicePrimitive> oldKeyExchanges = m_keyExchanges;
        // Clear collection
        m_keyExchanges = null;
        // The field is set to null before the old set is passed on. oldKeyExchanges is null if the
        // set was never loaded.
        dbUnsetKeyExchange(oldKeyExchanges);
    }

    /**
     * Gets a set of all <code>KeyExchanges</code>
     * 
     * @return unmodifiable set of crypto service primitives
     */
    @Override
    public Set<? extends ICryptoServicePrimitive> getKeyExchanges() throws TresosDBException {
        dbLoadKeyExchange(false);
        checkKeyExchange();
        // The returned view is read-only but live, so it shows later add and remove calls.
        return Collections.unmodifiableSet(m_keyExchanges);
    }

    private void checkKeyExchange() throws TresosDBException {
        // Pruning happens only for a persistent owner, since a transient owner has no stored
        // references to tidy up.
        if (!dbIsPersistent())
            return;
        Set<ICryptoServicePrimitive> removals = null;
        // Stale entries are collected first and removed after the loop, so the set is never
        // changed while it is being iterated.
        for (ICryptoServicePrimitive entity : m_keyExchanges) {
            if (!entity.dbIsPersistent()) {
                if (removals == null)
                    removals = new HashSet<>();
                removals.add(entity);
            }
        }
        if (removals != null) {
            m_keyExchanges.removeAll(removals);
            // Entries whose target is no longer persistent are dropped from memory and their
            // stored references are removed.
            dbUnsetKeyExchanges_Dangling(removals);
        }
    }

    /**
     * Gets the optionality of the <code>KeyExchanges</code> role.
     * 
     * @return always true
     */
    @Override
    public boolean isKeyExchangeOptional() {
        // References may be set to null
        return true;
    }

    /**
     * Persists the reference to the given key exchange
     */
    private void dbSetKeyExchange(ICryptoServicePrimitive keyExchange) throws TresosDBException {
        dbSetKeyExchange(keyExchange, 3);
    }

    /**
     * Set that stores which backreferences have already been added
     */
    private HashSet<ICryptoServicePrimitive> m_dbIsSetKeyExchanges = new HashSet<>(4);
}
