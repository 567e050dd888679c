/*
 * Stores one secure-communication property record as a row of SYS2_SecureCommunicationProps and
 * exposes its eighteen attributes through typed getters and setters and through a name-based model
 * interface. The static dbClassLoad methods run a query while holding the accessor's lock. They
 * reuse instances from the persistent entity cache or build new ones, which read their columns
 * through dbLoad. Every setter updates its field and then calls dbSave, which inserts or updates
 * the row inside a transaction it opens only when the caller has none; m_dbLoop suppresses those
 * writes while dbLoad is filling the fields. The entity hangs off a SecuredIPdu: clearing that
 * link deletes the row, and dbLoadSecuredIPdu restores the links of all cached instances in one
 * pass, guarded by a per-type loaded flag.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecuredIPdu;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

// CHECKSTYLE:OFF - API
public class SecureCommunicationProps extends AbstractARObject implements IPersistentEntity, ISecureCommunicationProps, IConstants, IModelElementNames {
    /**
     * Returns the public interface type. dbGetType below returns this concrete class instead, and
     * that class is the key for cache lookups and for the loaded flag.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return ISecureCommunicationProps.class;
    }

    /**
     * The concrete class is the key used by dbLoadSecuredIPdu for PersistentEntityCache lookups
     * and for its per-type loaded flag. dbClassLoadCreateClassSecureCommunicationProps also keys
     * its cache lookup by this class.
     */
    @Override
    public Class<?> dbGetType() {
        return SecureCommunicationProps.class;
    }

    /**
     * Holds one validity bit for each of the seventeen primitive attributes, from 0x1
     * (authenticationRetries) to 0x10000 (securedAreaLength) in declaration order. authAlgorithm
     * has no bit because a null string marks it invalid. A cleared bit means the field value is
     * ignored and saved as SQL NULL. For example, mask 0x5 means only authenticationRetries and
     * dataId are valid.
     */
    private long m_validMask = 0;

    /**
     * Backing fields for the attributes. A primitive field's value counts only while its
     * m_validMask bit is set, because the Invalid setters clear the bit without resetting the
     * field.
     */
    protected String m_authAlgorithm;
    protected long m_authenticationRetries;
    protected long m_authInfoTxLength;
    protected long m_dataId;
    protected long m_freshnessCounterSyncAttempts;
    protected long m_freshnessTimestampTimePeriodFactor;
    protected long m_freshnessValueId;
    protected long m_freshnessValueLength;
    protected long m_freshnessValueTxLength;
    protected long m_secondaryFreshnessValueId;
    protected boolean m_useFreshnessTimestamp;
    protected long m_authenticationBuildAttempts;
    protected long m_messageLinkPosition;
    protected long m_messageLinkLength;
    protected long m_authDataFreshnessStartPosition;
    protected long m_authDataFreshnessLength;
    protected long m_securedAreaOffset;
    protected long m_securedAreaLength;

    /**
     * Sets no database and no id here. Setters on such an instance change only memory until
     * dbSave(TresosDB) attaches it, because the no-argument dbSave writes only when both a
     * TresosDB and a non-negative id are present.
     */
    public SecureCommunicationProps() {
        super();
    }

    /**
     * Binds the instance to an existing row and reads all attributes with its own single-row
     * query. dbClassLoadCreateClassSecureCommunicationProps uses this constructor when no column
     * list is given. dbLoad throws if id is negative or tresosDB is null.
     */
    @Deprecated
    public SecureCommunicationProps(TresosDB tresosDB, long id) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Binds the instance to an existing row and reads the attribute columns from the caller's
     * result. That result must already be positioned on the row, and column positions are derived
     * from the attributes list as described in dbLoad.
     */
    @Deprecated
    public SecureCommunicationProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * The identity check skips the superclass work when the database does not change. This happens
     * in nonRecursiveSetSecuredIPdu, which passes null after dbDelete has already set m_tresosDB
     * to null.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }

        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every SecureCommunicationProps row of the database. A null column list makes each new
     * instance run its own dbLoad query. dbLoadSecuredIPdu calls this with recurse false when a
     * referenced id is not yet in the cache.
     */
    public static LinkedHashSet<ISecureCommunicationProps> dbClassLoadSecureCommunicationProps(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Reuses the id-only statement stored in the accessor under this name, and creates it on
        // first use.
        PreparedStatement selectIds = accessor.getPreparedStatement("SecureCommunicationProps_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("SecureCommunicationProps_selectIds", accessor.createSelectIds("SYS2_SecureCommunicationProps", "ID", null, null));
        }

        return dbClassLoadSecureCommunicationProps(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one entity by id. Returns it, or null when the row does not exist or the query fails;
     * failures are queued on the TresosDB rather than thrown. With recurse true, the linked
     * SecuredIPdu is loaded as well.
     */
    public static ISecureCommunicationProps dbClassLoadSecureCommunicationProps(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectClassById = accessor.createPreparedStatement("SecureCommunicationProps_selectClassById", accessor.createSelectRowById("SYS2_SecureCommunicationProps", "ID", null, null));
        try {
            // The only statement parameter is the row ID. If binding it fails, the error is queued
            // and null is returned before any query runs.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<ISecureCommunicationProps> loadedClasses = dbClassLoadSecureCommunicationProps(tresosDB, selectClassById, null, recurse);
        // A null or empty set yields null; otherwise the first loaded entity is returned.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience overload that does not collect referring ids.
     */
    public static LinkedHashSet<ISecureCommunicationProps> dbClassLoadSecureCommunicationProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadSecureCommunicationProps(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader. It runs the statement while holding the accessor's monitor, turns each row into
     * a cached or new entity, and, when referingIds is given, pairs each entity with the value in
     * the row's last column. The LinkedHashSet keeps row order and collapses rows that resolve to
     * the same cached instance. Query and SQL errors are queued on tresosDB, and the entities
     * loaded so far are returned, so callers get a possibly empty set instead of an exception.
     */
    static public LinkedHashSet<ISecureCommunicationProps> dbClassLoadSecureCommunicationProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISecureCommunicationProps>> referingIds) {
        LinkedHashSet<ISecureCommunicationProps> classes = new LinkedHashSet<ISecureCommunicationProps>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Serialises this query with the other code that synchronises on the same accessor,
            // such as dbLoad and dbLoadSecuredIPdu.
            synchronized (accessor) {
                ResultSet result = null;

                try {
                    // If running the query fails, the error is queued and an empty set is
                    // returned.
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }

                // The column count is fetched only when referring ids are collected, because the
                // last column is then read as the referring id. For example, a join result with 11
                // columns records getLong(11) with each entity.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    // Null comes back when reading the row's ID fails. That row is skipped; its
                    // error has already been queued.
                    ISecureCommunicationProps o = dbClassLoadCreateClassSecureCommunicationProps(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }

                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ISecureCommunicationProps>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // References are resolved after the accessor block ends. Each dbLoadReferenced call
            // goes through dbLoadSecuredIPdu, whose loaded flag makes the calls after the first
            // successful one return early.
            if (recurse) {
                for (ISecureCommunicationProps o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Reads the ID from column 1 and returns the cached instance for that id when one exists, so
     * each row maps to a single shared object. Otherwise it builds a new instance, which reads its
     * attributes either with its own query (attributes null) or from the current row. The new
     * instance is registered in the cache before it is returned.
     */
    static private ISecureCommunicationProps dbClassLoadCreateClassSecureCommunicationProps(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            ISecureCommunicationProps o = (ISecureCommunicationProps) accessor.getPersistentEntityCache().getEntity(SecureCommunicationProps.class, id);
            if (o == null) {
                if (attributes == null) {
                    o = new SecureCommunicationProps(tresosDB, id);
                } else {
                    o = new SecureCommunicationProps(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }

            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Reloads all attributes from the database with a dedicated single-row query.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Fills every attribute from one result row. If result or attributes is null, a per-class
     * statement stored under a fixed name selects this entity's row, and attributes is replaced by
     * the fixed column list. Returns false when the row is missing or the query fails. Throws when
     * the entity has no id or no database, because the query could not be bound.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;

            // A result is usable only together with its column list; with either one missing, the
            // method runs its own query.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("SecureCommunicationProps_selectClassSingleAttributes");
                String[] attrs = new String[] {
                    "authAlgorithm",
                    "authenticationRetries",
                    "authInfoTxLength",
                    "dataId",
                    "freshnessCounterSyncAttempts",
                    "freshnessTimestampTimePeriodFactor",
                    "freshnessValueId",
                    "freshnessValueLength",
                    "freshnessValueTxLength",
                    "secondaryFreshnessValueId",
                    "useFreshnessTimestamp",
                    "authenticationBuildAttempts",
                    "messageLinkPosition",
                    "messageLinkLength",
                    "authDataFreshnessStartPosition",
                    "authDataFreshnessLength",
                    "securedAreaOffset",
                    "securedAreaLength",
                };

                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("SecureCommunicationProps_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_SecureCommunicationProps", "ID", null, attrs));
                    }

                    // The columns of the method's own query follow attrs, so the name lookups
                    // below map names against this same order.
                    attributes = Arrays.asList(attrs);

                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // result.next() moves the cursor onto the single row; false means no row with
                    // this id exists.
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
                // While m_dbLoop is set, each setter's dbSave call returns at once, so the values
                // read here are not written straight back to the database.
                m_dbLoop = true;

                // Column 1 holds the ID and the attribute columns start at column 2, so an
                // attribute at list index i is at column i + 2. For example, with the method's own
                // query, dataId has index 3 and is read from column 5.
                int idx = attributes.indexOf("authAlgorithm") + 2;
                // The column type reported by the result metadata selects the setter. Types.NULL
                // leads to the Invalid variant, which for the primitive attributes only clears the
                // m_validMask bit.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setAuthAlgorithm(result.getString(idx));
                } else {
                    setAuthAlgorithmInvalid();
                }
                idx = attributes.indexOf("authenticationRetries") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setAuthenticationRetries(result.getLong(idx));
                } else {
                    setAuthenticationRetriesInvalid();
                }
                idx = attributes.indexOf("authInfoTxLength") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setAuthInfoTxLength(result.getLong(idx));
                } else {
                    setAuthInfoTxLengthInvalid();
                }
                idx = attributes.indexOf("dataId") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setDataId(result.getLong(idx));
                } else {
                    setDataIdInvalid();
                }
                idx = attributes.indexOf("freshnessCounterSyncAttempts") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setFreshnessCounterSyncAttempts(result.getLong(idx));
                } else {
                    setFreshnessCounterSyncAttemptsInvalid();
                }
                idx = attributes.indexOf("freshnessTimestampTimePeriodFactor") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setFreshnessTimestampTimePeriodFactor(result.getLong(idx));
                } else {
                    setFreshnessTimestampTimePeriodFactorInvalid();
                }
                idx = attributes.indexOf("freshnessValueId") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setFreshnessValueId(result.getLong(idx));
                } else {
                    setFreshnessValueIdInvalid();
                }
                idx = attributes.indexOf("freshnessValueLength") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setFreshnessValueLength(result.getLong(idx));
                } else {
                    setFreshnessValueLengthInvalid();
                }
                idx = attributes.indexOf("freshnessValueTxLength") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setFreshnessValueTxLength(result.getLong(idx));
                } else {
                    setFreshnessValueTxLengthInvalid();
                }
                idx = attributes.indexOf("secondaryFreshnessValueId") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setSecondaryFreshnessValueId(result.getLong(idx));
                } else {
                    setSecondaryFreshnessValueIdInvalid();
                }
                // useFreshnessTimestamp is read with getBoolean; all other attributes except
                // authAlgorithm are read with getLong.
                idx = attributes.indexOf("useFreshnessTimestamp") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUseFreshnessTimestamp(result.getBoolean(idx));
                } else {
                    setUseFreshnessTimestampInvalid();
                }
                idx = attributes.indexOf("authenticationBuildAttempts") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setAuthenticationBuildAttempts(result.getLong(idx));
                } else {
                    setAuthenticationBuildAttemptsInvalid();
                }
                idx = attributes.indexOf("messageLinkPosition") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setMessageLinkPosition(result.getLong(idx));
                } else {
                    setMessageLinkPositionInvalid();
                }
                idx = attributes.indexOf("messageLinkLength") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setMessageLinkLength(result.getLong(idx));
                } else {
                    setMessageLinkLengthInvalid();
                }
                idx = attributes.indexOf("authDataFreshnessStartPosition") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setAuthDataFreshnessStartPosition(result.getLong(idx));
                } else {
                    setAuthDataFreshnessStartPositionInvalid();
                }
                idx = attributes.indexOf("authDataFreshnessLength") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setAuthDataFreshnessLength(result.getLong(idx));
                } else {
                    setAuthDataFreshnessLengthInvalid();
                }
                idx = attributes.indexOf("securedAreaOffset") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setSecuredAreaOffset(result.getLong(idx));
                } else {
                    setSecuredAreaOffsetInvalid();
                }
                idx = attributes.indexOf("securedAreaLength") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setSecuredAreaLength(result.getLong(idx));
                } else {
                    setSecuredAreaLengthInvalid();
                }

                // Only a result opened in this method is closed; a caller's result stays open so
                // the caller can read its next rows.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // Reset in finally so that a failed read does not leave dbSave disabled for this
                // entity.
                m_dbLoop = false;
            }

            // Discards the custom attribute state inherited from AbstractARObject once all
            // attributes are read. The early returns above leave that state unchanged.
            m_customAttributes = null;

            return true;
        }
    }

    /**
     * The SecuredIPdu link is the only referenced entity, and it is loaded without recursion.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadSecuredIPdu(false);
    }

    /**
     * Writes only an entity that already has a database and a row id; on a new entity this is a
     * no-op. That is why the setters can call it without checks.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * Saves attributes and associations into tresosDB, attaching the entity to it if it has no
     * database yet.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Inserts or updates this entity's row. The refs bits request all data (DB_SAVE_BOTH) or only
     * associations (DB_SAVE_ASSOCIATIONS). The work runs inside a transaction that is opened here
     * only when the accessor has none. That transaction is committed at the end, or rolled back in
     * finally after an early return or failure. Statement errors are queued on the TresosDB, while
     * parameter and state errors are thrown as TresosDBException.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Returns at once while dbLoad is filling the fields; see m_dbLoop.
        if (m_dbLoop) {
            return;
        }
        // A persistent entity belongs to exactly one database, so passing a different one is
        // rejected.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // At least one bit of DB_SAVE_BOTH must be set, or there is nothing to save.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // With an explicit database and an existing row, work is needed only when associations
        // alone are requested; a plain re-save is skipped. A null database means the current one;
        // otherwise the entity adopts the given database.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        } else if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // The parent, which is the linked SecuredIPdu, must be in the same database. Fetching it
        // may first run dbLoadSecuredIPdu.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Records whether the caller already owns a transaction, so that only a transaction begun
        // here is committed or rolled back here.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // An association-only save needs an existing row for the associations to refer to.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                dbSaveSecuredIPdu(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SecureCommunicationProps_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("SecureCommunicationProps_insertSingleAttributes", accessor.createInsertRow("SYS2_SecureCommunicationProps", null, new String[] {
                                "authAlgorithm",
                                "authenticationRetries",
                                "authInfoTxLength",
                                "dataId",
                                "freshnessCounterSyncAttempts",
                                "freshnessTimestampTimePeriodFactor",
                                "freshnessValueId",
                                "freshnessValueLength",
                                "freshnessValueTxLength",
                                "secondaryFreshnessValueId",
                                "useFreshnessTimestamp",
                                "authenticationBuildAttempts",
                                "messageLinkPosition",
                                "messageLinkLength",
                                "authDataFreshnessStartPosition",
                                "authDataFreshnessLength",
                                "securedAreaOffset",
                                "securedAreaLength",
                        }));
                    }

                    // Each valid attribute is bound with its value, and each invalid one as NULL
                    // of its column's SQL type. For example, with bit 0x4 clear, parameter 4
                    // (dataId) is bound as NULL of Types.INTEGER.
                    if (isAuthAlgorithmValid()) {
                        insertSingleAttributes.setString(1, getAuthAlgorithm());
                    } else {
                        insertSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    if (isAuthenticationRetriesValid()) {
                        insertSingleAttributes.setLong(2, getAuthenticationRetries());
                    } else {
                        insertSingleAttributes.setNull(2, Types.INTEGER);
                    }
                    if (isAuthInfoTxLengthValid()) {
                        insertSingleAttributes.setLong(3, getAuthInfoTxLength());
                    } else {
                        insertSingleAttributes.setNull(3, Types.INTEGER);
                    }
                    if (isDataIdValid()) {
                        insertSingleAttributes.setLong(4, getDataId());
                    } else {
                        insertSingleAttributes.setNull(4, Types.INTEGER);
                    }
                    if (isFreshnessCounterSyncAttemptsValid()) {
                        insertSingleAttributes.setLong(5, getFreshnessCounterSyncAttempts());
                    } else {
                        insertSingleAttributes.setNull(5, Types.INTEGER);
                    }
                    if (isFreshnessTimestampTimePeriodFactorValid()) {
                        insertSingleAttributes.setLong(6, getFreshnessTimestampTimePeriodFactor());
                    } else {
                        insertSingleAttributes.setNull(6, Types.INTEGER);
                    }
                    if (isFreshnessValueIdValid()) {
                        insertSingleAttributes.setLong(7, getFreshnessValueId());
                    } else {
                        insertSingleAttributes.setNull(7, Types.INTEGER);
                    }
                    if (isFreshnessValueLengthValid()) {
                        insertSingleAttributes.setLong(8, getFreshnessValueLength());
                    } else {
                        insertSingleAttributes.setNull(8, Types.INTEGER);
                    }
                    if (isFreshnessValueTxLengthValid()) {
                        insertSingleAttributes.setLong(9, getFreshnessValueTxLength());
                    } else {
                        insertSingleAttributes.setNull(9, Types.INTEGER);
                    }
                    if (isSecondaryFreshnessValueIdValid()) {
                        insertSingleAttributes.setLong(10, getSecondaryFreshnessValueId());
                    } else {
                        insertSingleAttributes.setNull(10, Types.INTEGER);
                    }
                    // The only boolean column, so it is bound with setBoolean and nulled as
                    // Types.BOOLEAN.
                    if (isUseFreshnessTimestampValid()) {
                        insertSingleAttributes.setBoolean(11, getUseFreshnessTimestamp());
                    } else {
                        insertSingleAttributes.setNull(11, Types.BOOLEAN);
                    }
                    if (isAuthenticationBuildAttemptsValid()) {
                        insertSingleAttributes.setLong(12, getAuthenticationBuildAttempts());
                    } else {
                        insertSingleAttributes.setNull(12, Types.INTEGER);
                    }
                    if (isMessageLinkPositionValid()) {
                        insertSingleAttributes.setLong(13, getMessageLinkPosition());
                    } else {
                        insertSingleAttributes.setNull(13, Types.INTEGER);
                    }
                    if (isMessageLinkLengthValid()) {
                        insertSingleAttributes.setLong(14, getMessageLinkLength());
                    } else {
                        insertSingleAttributes.setNull(14, Types.INTEGER);
                    }
                    if (isAuthDataFreshnessStartPositionValid()) {
                        insertSingleAttributes.setLong(15, getAuthDataFreshnessStartPosition());
                    } else {
                        insertSingleAttributes.setNull(15, Types.INTEGER);
                    }
                    if (isAuthDataFreshnessLengthValid()) {
                        insertSingleAttributes.setLong(16, getAuthDataFreshnessLength());
                    } else {
                        insertSingleAttributes.setNull(16, Types.INTEGER);
                    }
                    if (isSecuredAreaOffsetValid()) {
                        insertSingleAttributes.setLong(17, getSecuredAreaOffset());
                    } else {
                        insertSingleAttributes.setNull(17, Types.INTEGER);
                    }
                    if (isSecuredAreaLengthValid()) {
                        insertSingleAttributes.setLong(18, getSecuredAreaLength());
                    } else {
                        insertSingleAttributes.setNull(18, Types.INTEGER);
                    }

                    // Exactly one inserted row is expected. Otherwise the error is queued, and the
                    // early return lets finally roll back a transaction begun here.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }

                    // The new row id is read from the accessor right after the insert. From here
                    // on m_dbId is non-negative, so later setter calls take the update branch.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // Custom attributes and the cache entry both need the new id, so they come after
                // the insert. The cache entry lets later loads of this id return this same
                // instance.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);

                // When the associations bit is part of refs, as with DB_SAVE_BOTH, associations
                // are saved once the row exists.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveSecuredIPdu(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // Existing entity: update all eighteen columns in the same order as the insert.
                // The row ID is bound as parameter 19 to select the row.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SecureCommunicationProps_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("SecureCommunicationProps_updateSingleAttributes", accessor.createUpdateRow("SYS2_SecureCommunicationProps", "ID", null, new String[] {
                                "authAlgorithm",
                                "authenticationRetries",
                                "authInfoTxLength",
                                "dataId",
                                "freshnessCounterSyncAttempts",
                                "freshnessTimestampTimePeriodFactor",
                                "freshnessValueId",
                                "freshnessValueLength",
                                "freshnessValueTxLength",
                                "secondaryFreshnessValueId",
                                "useFreshnessTimestamp",
                                "authenticationBuildAttempts",
                                "messageLinkPosition",
                                "messageLinkLength",
                                "authDataFreshnessStartPosition",
                                "authDataFreshnessLength",
                                "securedAreaOffset",
                                "securedAreaLength",
                        }));
                    }

                    if (isAuthAlgorithmValid()) {
                        updateSingleAttributes.setString(1, getAuthAlgorithm());
                    } else {
                        updateSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    if (isAuthenticationRetriesValid()) {
                        updateSingleAttributes.setLong(2, getAuthenticationRetries());
                    } else {
                        updateSingleAttributes.setNull(2, Types.INTEGER);
                    }
                    if (isAuthInfoTxLengthValid()) {
                        updateSingleAttributes.setLong(3, getAuthInfoTxLength());
                    } else {
                        updateSingleAttributes.setNull(3, Types.INTEGER);
                    }
                    if (isDataIdValid()) {
                        updateSingleAttributes.setLong(4, getDataId());
                    } else {
                        updateSingleAttributes.setNull(4, Types.INTEGER);
                    }
                    if (isFreshnessCounterSyncAttemptsValid()) {
                        updateSingleAttributes.setLong(5, getFreshnessCounterSyncAttempts());
                    } else {
                        updateSingleAttributes.setNull(5, Types.INTEGER);
                    }
                    if (isFreshnessTimestampTimePeriodFactorValid()) {
                        updateSingleAttributes.setLong(6, getFreshnessTimestampTimePeriodFactor());
                    } else {
                        updateSingleAttributes.setNull(6, Types.INTEGER);
                    }
                    if (isFreshnessValueIdValid()) {
                        updateSingleAttributes.setLong(7, getFreshnessValueId());
                    } else {
                        updateSingleAttributes.setNull(7, Types.INTEGER);
                    }
                    if (isFreshnessValueLengthValid()) {
                        updateSingleAttributes.setLong(8, getFreshnessValueLength());
                    } else {
                        updateSingleAttributes.setNull(8, Types.INTEGER);
                    }
                    if (isFreshnessValueTxLengthValid()) {
                        updateSingleAttributes.setLong(9, getFreshnessValueTxLength());
                    } else {
                        updateSingleAttributes.setNull(9, Types.INTEGER);
                    }
                    if (isSecondaryFreshnessValueIdValid()) {
                        updateSingleAttributes.setLong(10, getSecondaryFreshnessValueId());
                    } else {
                        updateSingleAttributes.setNull(10, Types.INTEGER);
                    }
                    if (isUseFreshnessTimestampValid()) {
                        updateSingleAttributes.setBoolean(11, getUseFreshnessTimestamp());
                    } else {
                        updateSingleAttributes.setNull(11, Types.BOOLEAN);
                    }
                    if (isAuthenticationBuildAttemptsValid()) {
                        updateSingleAttributes.setLong(12, getAuthenticationBuildAttempts());
                    } else {
                        updateSingleAttributes.setNull(12, Types.INTEGER);
                    }
                    if (isMessageLinkPositionValid()) {
                        updateSingleAttributes.setLong(13, getMessageLinkPosition());
                    } else {
                        updateSingleAttributes.setNull(13, Types.INTEGER);
                    }
                    if (isMessageLinkLengthValid()) {
                        updateSingleAttributes.setLong(14, getMessageLinkLength());
                    } else {
                        updateSingleAttributes.setNull(14, Types.INTEGER);
                    }
                    if (isAuthDataFreshnessStartPositionValid()) {
                        updateSingleAttributes.setLong(15, getAuthDataFreshnessStartPosition());
                    } else {
                        updateSingleAttributes.setNull(15, Types.INTEGER);
                    }
                    if (isAuthDataFreshnessLengthValid()) {
                        updateSingleAttributes.setLong(16, getAuthDataFreshnessLength());
                    } else {
                        updateSingleAttributes.setNull(16, Types.INTEGER);
                    }
                    if (isSecuredAreaOffsetValid()) {
                        updateSingleAttributes.setLong(17, getSecuredAreaOffset());
                    } else {
                        updateSingleAttributes.setNull(17, Types.INTEGER);
                    }
                    if (isSecuredAreaLengthValid()) {
                        updateSingleAttributes.setLong(18, getSecuredAreaLength());
                    } else {
                        updateSingleAttributes.setNull(18, Types.INTEGER);
                    }

                    // Parameter 19 is the row ID that selects which row the update changes.
                    updateSingleAttributes.setLong(19, m_dbId);
                    // An update count other than 1, such as 0 when the row no longer exists,
                    // queues an error and returns, so finally rolls back a transaction begun here.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_SecureCommunicationProps"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            // Commits only a transaction opened here; a caller's transaction is left for the
            // caller to finish.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // A transaction is still open here only if this method began it and then returned or
            // failed before committing.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Removes the row and detaches the entity, and the order of steps matters. Clearing the
     * SecuredIPdu link can itself delete this entity: nonRecursiveSetSecuredIPdu(null) calls
     * dbUnsetSecuredIPdu, which calls dbDelete again. That inner call finds no link left, deletes
     * the row and sets m_dbId to -1. The persistence check after unsetAllSecuredIPdu then ends the
     * outer call.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        unsetAllSecuredIPdu();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row itself.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Follows the same rule as dbSave: begin, commit and roll back only a transaction this
        // method opened.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SecureCommunicationProps_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("SecureCommunicationProps_removeSingleAttributes", accessor.deleteRowById("SYS2_SecureCommunicationProps", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);
                // A TresosDBException from the delete is queued, and execution continues to the
                // commit.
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

        // After the transaction block, the entity leaves the cache and loses its database and id.
        // From then on, setters change only memory and dbSave() does nothing.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Assigning null here has the same effect as setAuthAlgorithmInvalid, because validity of this
     * attribute is a non-null check.
     */
    @Override
    public synchronized void setAuthAlgorithm(String authAlgorithm) throws TresosDBException {
        m_authAlgorithm = authAlgorithm;

        // Persists immediately only when the entity is already stored; see dbSave().
        dbSave();
    }

    @Override
    public synchronized String getAuthAlgorithm() {
        return m_authAlgorithm;
    }

    /**
     * Throws the inherited invalid-query exception instead of returning null when no algorithm is
     * set.
     */
    @Override
    public synchronized String getValidAuthAlgorithm() throws TresosDBException {
        if (!isAuthAlgorithmValid()) {
            throw newInvalidQueryException("AuthAlgorithm");
        }

        return getAuthAlgorithm();
    }

    @Override
    public synchronized boolean isAuthAlgorithmValid() {
        return m_authAlgorithm != null;
    }

    /**
     * The optional flags are fixed per attribute. authenticationRetries, authInfoTxLength, dataId,
     * freshnessValueLength, freshnessValueTxLength and useFreshnessTimestamp report false; the
     * other attributes and the SecuredIPdu link report true.
     */
    @Override
    public synchronized boolean isAuthAlgorithmOptional() {
        return true;
    }

    @Override
    public synchronized void setAuthAlgorithmInvalid() throws TresosDBException {
        m_authAlgorithm = null;

        dbSave();
    }

    /**
     * Sets validity bit 0x1 along with the value, so mask 0x0 becomes 0x1. Like every setter, it
     * then saves through dbSave().
     */
    @Override
    public synchronized void setAuthenticationRetries(long authenticationRetries) throws TresosDBException {
        m_authenticationRetries = authenticationRetries;
        m_validMask |= 0x1;

        dbSave();
    }

    /**
     * Returns the field even when bit 0x1 is clear, where it may be 0 or a value kept after
     * invalidation. Use getValidAuthenticationRetries to tell an unset value apart from 0.
     */
    @Override
    public synchronized long getAuthenticationRetries() {
        return m_authenticationRetries;
    }

    @Override
    public synchronized long getValidAuthenticationRetries() throws TresosDBException {
        if (!isAuthenticationRetriesValid()) {
            throw newInvalidQueryException("AuthenticationRetries");
        }

        return getAuthenticationRetries();
    }

    @Override
    public synchronized boolean isAuthenticationRetriesValid() {
        return (m_validMask & 0x1) == 0x1;
    }

    @Override
    public synchronized boolean isAuthenticationRetriesOptional() {
        return false;
    }

    /**
     * Clears only bit 0x1, so mask 0x7 becomes 0x6. The number stays in the field, but
     * getValidAuthenticationRetries now throws and saves write NULL. The Invalid setters accept
     * required attributes as well; the optional flags only report the rule.
     */
    @Override
    public synchronized void setAuthenticationRetriesInvalid() throws TresosDBException {
        m_validMask &= ~0x1;

        dbSave();
    }

    /**
     * Sets bit 0x2; the value is then saved as parameter 3 of the insert or update.
     */
    @Override
    public synchronized void setAuthInfoTxLength(long authInfoTxLength) throws TresosDBException {
        m_authInfoTxLength = authInfoTxLength;
        m_validMask |= 0x2;

        dbSave();
    }

    /**
     * Returns the field even when bit 0x2 is clear; check isAuthInfoTxLengthValid first, or use
     * getValidAuthInfoTxLength.
     */
    @Override
    public synchronized long getAuthInfoTxLength() {
        return m_authInfoTxLength;
    }

    @Override
    public synchronized long getValidAuthInfoTxLength() throws TresosDBException {
        if (!isAuthInfoTxLengthValid()) {
            throw newInvalidQueryException("AuthInfoTxLength");
        }

        return getAuthInfoTxLength();
    }

    @Override
    public synchronized boolean isAuthInfoTxLengthValid() {
        return (m_validMask & 0x2) == 0x2;
    }

    @Override
    public synchronized boolean isAuthInfoTxLengthOptional() {
        return false;
    }

    /**
     * Clears bit 0x2 and saves, so parameter 3 becomes NULL on the next write.
     */
    @Override
    public synchronized void setAuthInfoTxLengthInvalid() throws TresosDBException {
        m_validMask &= ~0x2;

        dbSave();
    }

    /**
     * dataId uses bit 0x4 and parameter 4; for example, mask 0x3 becomes 0x7.
     */
    @Override
    public synchronized void setDataId(long dataId) throws TresosDBException {
        m_dataId = dataId;
        m_validMask |= 0x4;

        dbSave();
    }

    @Override
    public synchronized long getDataId() {
        return m_dataId;
    }

    @Override
    public synchronized long getValidDataId() throws TresosDBException {
        if (!isDataIdValid()) {
            throw newInvalidQueryException("DataId");
        }

        return getDataId();
    }

    /**
     * Example: mask 0x5 has bit 0x4 set, so dataId counts as valid.
     */
    @Override
    public synchronized boolean isDataIdValid() {
        return (m_validMask & 0x4) == 0x4;
    }

    @Override
    public synchronized boolean isDataIdOptional() {
        return false;
    }

    /**
     * Clearing bit 0x4 makes the next save bind parameter 4 as NULL.
     */
    @Override
    public synchronized void setDataIdInvalid() throws TresosDBException {
        m_validMask &= ~0x4;

        dbSave();
    }

    /**
     * Bit 0x8 and parameter 5 belong to freshnessCounterSyncAttempts.
     */
    @Override
    public synchronized void setFreshnessCounterSyncAttempts(long freshnessCounterSyncAttempts) throws TresosDBException {
        m_freshnessCounterSyncAttempts = freshnessCounterSyncAttempts;
        m_validMask |= 0x8;

        dbSave();
    }

    @Override
    public synchronized long getFreshnessCounterSyncAttempts() {
        return m_freshnessCounterSyncAttempts;
    }

    @Override
    public synchronized long getValidFreshnessCounterSyncAttempts() throws TresosDBException {
        if (!isFreshnessCounterSyncAttemptsValid()) {
            throw newInvalidQueryException("FreshnessCounterSyncAttempts");
        }

        return getFreshnessCounterSyncAttempts();
    }

    @Override
    public synchronized boolean isFreshnessCounterSyncAttemptsValid() {
        return (m_validMask & 0x8) == 0x8;
    }

    @Override
    public synchronized boolean isFreshnessCounterSyncAttemptsOptional() {
        return true;
    }

    /**
     * Clears bit 0x8; for example, mask 0xF becomes 0x7.
     */
    @Override
    public synchronized void setFreshnessCounterSyncAttemptsInvalid() throws TresosDBException {
        m_validMask &= ~0x8;

        dbSave();
    }

    /**
     * Bit 0x10 (decimal 16) and parameter 6 belong to freshnessTimestampTimePeriodFactor.
     */
    @Override
    public synchronized void setFreshnessTimestampTimePeriodFactor(long freshnessTimestampTimePeriodFactor) throws TresosDBException {
        m_freshnessTimestampTimePeriodFactor = freshnessTimestampTimePeriodFactor;
        m_validMask |= 0x10;

        dbSave();
    }

    @Override
    public synchronized long getFreshnessTimestampTimePeriodFactor() {
        return m_freshnessTimestampTimePeriodFactor;
    }

    @Override
    public synchronized long getValidFreshnessTimestampTimePeriodFactor() throws TresosDBException {
        if (!isFreshnessTimestampTimePeriodFactorValid()) {
            throw newInvalidQueryException("FreshnessTimestampTimePeriodFactor");
        }

        return getFreshnessTimestampTimePeriodFactor();
    }

    @Override
    public synchronized boolean isFreshnessTimestampTimePeriodFactorValid() {
        return (m_validMask & 0x10) == 0x10;
    }

    @Override
    public synchronized boolean isFreshnessTimestampTimePeriodFactorOptional() {
        return true;
    }

    @Override
    public synchronized void setFreshnessTimestampTimePeriodFactorInvalid() throws TresosDBException {
        m_validMask &= ~0x10;

        dbSave();
    }

    /**
     * Bit 0x20 and parameter 7 belong to freshnessValueId.
     */
    @Override
    public synchronized void setFreshnessValueId(long freshnessValueId) throws TresosDBException {
        m_freshnessValueId = freshnessValueId;
        m_validMask |= 0x20;

        dbSave();
    }

    @Override
    public synchronized long getFreshnessValueId() {
        return m_freshnessValueId;
    }

    @Override
    public synchronized long getValidFreshnessValueId() throws TresosDBException {
        if (!isFreshnessValueIdValid()) {
            throw newInvalidQueryException("FreshnessValueId");
        }

        return getFreshnessValueId();
    }

    @Override
    public synchronized boolean isFreshnessValueIdValid() {
        return (m_validMask & 0x20) == 0x20;
    }

    @Override
    public synchronized boolean isFreshnessValueIdOptional() {
        return true;
    }

    @Override
    public synchronized void setFreshnessValueIdInvalid() throws TresosDBException {
        m_validMask &= ~0x20;

        dbSave();
    }

    /**
     * Bit 0x40 and parameter 8 belong to freshnessValueLength, which is marked as required.
     */
    @Override
    public synchronized void setFreshnessValueLength(long freshnessValueLength) throws TresosDBException {
        m_freshnessValueLength = freshnessValueLength;
        m_validMask |= 0x40;

        dbSave();
    }

    @Override
    public synchronized long getFreshnessValueLength() {
        return m_freshnessValueLength;
    }

    @Override
    public synchronized long getValidFreshnessValueLength() throws TresosDBException {
        if (!isFreshnessValueLengthValid()) {
            throw newInvalidQueryException("FreshnessValueLength");
        }

        return getFreshnessValueLength();
    }

    @Override
    public synchronized boolean isFreshnessValueLengthValid() {
        return (m_validMask & 0x40) == 0x40;
    }

    @Override
    public synchronized boolean isFreshnessValueLengthOptional() {
        return false;
    }

    /**
     * Clears bit 0x40 even though the attribute is marked as required;
     * getValidFreshnessValueLength then throws.
     */
    @Override
    public synchronized void setFreshnessValueLengthInvalid() throws TresosDBException {
        m_validMask &= ~0x40;

        dbSave();
    }

    /**
     * Bit 0x80 and parameter 9 belong to freshnessValueTxLength.
     */
    @Override
    public synchronized void setFreshnessValueTxLength(long freshnessValueTxLength) throws TresosDBException {
        m_freshnessValueTxLength = freshnessValueTxLength;
        m_validMask |= 0x80;

        dbSave();
    }

    @Override
    public synchronized long getFreshnessValueTxLength() {
        return m_freshnessValueTxLength;
    }

    @Override
    public synchronized long getValidFreshnessValueTxLength() throws TresosDBException {
        if (!isFreshnessValueTxLengthValid()) {
            throw newInvalidQueryException("FreshnessValueTxLength");
        }

        return getFreshnessValueTxLength();
    }

    @Override
    public synchronized boolean isFreshnessValueTxLengthValid() {
        return (m_validMask & 0x80) == 0x80;
    }

    @Override
    public synchronized boolean isFreshnessValueTxLengthOptional() {
        return false;
    }

    @Override
    public synchronized void setFreshnessValueTxLengthInvalid() throws TresosDBException {
        m_validMask &= ~0x80;

        dbSave();
    }

    /**
     * Bit 0x100 and parameter 10 belong to secondaryFreshnessValueId, which is kept separately
     * from freshnessValueId at bit 0x20.
     */
    @Override
    public synchronized void setSecondaryFreshnessValueId(long secondaryFreshnessValueId) throws TresosDBException {
        m_secondaryFreshnessValueId = secondaryFreshnessValueId;
        m_validMask |= 0x100;

        dbSave();
    }

    @Override
    public synchronized long getSecondaryFreshnessValueId() {
        return m_secondaryFreshnessValueId;
    }

    @Override
    public synchronized long getValidSecondaryFreshnessValueId() throws TresosDBException {
        if (!isSecondaryFreshnessValueIdValid()) {
            throw newInvalidQueryException("SecondaryFreshnessValueId");
        }

        return getSecondaryFreshnessValueId();
    }

    @Override
    public synchronized boolean isSecondaryFreshnessValueIdValid() {
        return (m_validMask & 0x100) == 0x100;
    }

    @Override
    public synchronized boolean isSecondaryFreshnessValueIdOptional() {
        return true;
    }

    @Override
    public synchronized void setSecondaryFreshnessValueIdInvalid() throws TresosDBException {
        m_validMask &= ~0x100;

        dbSave();
    }

    /**
     * useFreshnessTimestamp is the one boolean attribute, with validity bit 0x200. dbSave binds it
     * with setBoolean and writes NULL as Types.BOOLEAN when the bit is clear.
     */
    @Override
    public synchronized void setUseFreshnessTimestamp(boolean useFreshnessTimestamp) throws TresosDBException {
        m_useFreshnessTimestamp = useFreshnessTimestamp;
        m_validMask |= 0x200;

        dbSave();
    }

    /**
     * Returns false when the attribute was never set, which is indistinguishable from a stored
     * false; isUseFreshnessTimestampValid tells the two apart.
     */
    @Override
    public synchronized boolean getUseFreshnessTimestamp() {
        return m_useFreshnessTimestamp;
    }

    @Override
    public synchronized boolean getValidUseFreshnessTimestamp() throws TresosDBException {
        if (!isUseFreshnessTimestampValid()) {
            throw newInvalidQueryException("UseFreshnessTimestamp");
        }

        return getUseFreshnessTimestamp();
    }

    @Override
    public synchronized boolean isUseFreshnessTimestampValid() {
        return (m_validMask & 0x200) == 0x200;
    }

    @Override
    public synchronized boolean isUseFreshnessTimestampOptional() {
        return false;
    }

    @Override
    public synchronized void setUseFreshnessTimestampInvalid() throws TresosDBException {
        m_validMask &= ~0x200;

        dbSave();
    }

    /**
     * Bit 0x400 and parameter 12 belong to authenticationBuildAttempts.
     */
    @Override
    public synchronized void setAuthenticationBuildAttempts(long authenticationBuildAttempts) throws TresosDBException {
        m_authenticationBuildAttempts = authenticationBuildAttempts;
        m_validMask |= 0x400;

        dbSave();
    }

    @Override
    public synchronized long getAuthenticationBuildAttempts() {
        return m_authenticationBuildAttempts;
    }

    @Override
    public synchronized long getValidAuthenticationBuildAttempts() throws TresosDBException {
        if (!isAuthenticationBuildAttemptsValid()) {
            throw newInvalidQueryException("AuthenticationBuildAttempts");
        }

        return getAuthenticationBuildAttempts();
    }

    @Override
    public synchronized boolean isAuthenticationBuildAttemptsValid() {
        return (m_validMask & 0x400) == 0x400;
    }

    @Override
    public synchronized boolean isAuthenticationBuildAttemptsOptional() {
        return true;
    }

    @Override
    public synchronized void setAuthenticationBuildAttemptsInvalid() throws TresosDBException {
        m_validMask &= ~0x400;

        dbSave();
    }

    /**
     * Bit 0x800 and parameter 13 belong to messageLinkPosition.
     */
    @Override
    public synchronized void setMessageLinkPosition(long messageLinkPosition) throws TresosDBException {
        m_messageLinkPosition = messageLinkPosition;
        m_validMask |= 0x800;

        dbSave();
    }

    @Override
    public synchronized long getMessageLinkPosition() {
        return m_messageLinkPosition;
    }

    @Override
    public synchronized long getValidMessageLinkPosition() throws TresosDBException {
        if (!isMessageLinkPositionValid()) {
            throw newInvalidQueryException("MessageLinkPosition");
        }

        return getMessageLinkPosition();
    }

    @Override
    public synchronized boolean isMessageLinkPositionValid() {
        return (m_validMask & 0x800) == 0x800;
    }

    @Override
    public synchronized boolean isMessageLinkPositionOptional() {
        return true;
    }

    @Override
    public synchronized void setMessageLinkPositionInvalid() throws TresosDBException {
        m_validMask &= ~0x800;

        dbSave();
    }

    /**
     * Bit 0x1000 and parameter 14 belong to messageLinkLength.
     */
    @Override
    public synchronized void setMessageLinkLength(long messageLinkLength) throws TresosDBException {
        m_messageLinkLength = messageLinkLength;
        m_validMask |= 0x1000;

        dbSave();
    }

    @Override
    public synchronized long getMessageLinkLength() {
        return m_messageLinkLength;
    }

    @Override
    public synchronized long getValidMessageLinkLength() throws TresosDBException {
        if (!isMessageLinkLengthValid()) {
            throw newInvalidQueryException("MessageLinkLength");
        }

        return getMessageLinkLength();
    }

    @Override
    public synchronized boolean isMessageLinkLengthValid() {
        return (m_validMask & 0x1000) == 0x1000;
    }

    @Override
    public synchronized boolean isMessageLinkLengthOptional() {
        return true;
    }

    @Override
    public synchronized void setMessageLinkLengthInvalid() throws TresosDBException {
        m_validMask &= ~0x1000;

        dbSave();
    }

    /**
     * Bit 0x2000 and parameter 15 belong to authDataFreshnessStartPosition.
     */
    @Override
    public synchronized void setAuthDataFreshnessStartPosition(long authDataFreshnessStartPosition) throws TresosDBException {
        m_authDataFreshnessStartPosition = authDataFreshnessStartPosition;
        m_validMask |= 0x2000;

        dbSave();
    }

    @Override
    public synchronized long getAuthDataFreshnessStartPosition() {
        return m_authDataFreshnessStartPosition;
    }

    @Override
    public synchronized long getValidAuthDataFreshnessStartPosition() throws TresosDBException {
        if (!isAuthDataFreshnessStartPositionValid()) {
            throw newInvalidQueryException("AuthDataFreshnessStartPosition");
        }

        return getAuthDataFreshnessStartPosition();
    }

    @Override
    public synchronized boolean isAuthDataFreshnessStartPositionValid() {
        return (m_validMask & 0x2000) == 0x2000;
    }

    @Override
    public synchronized boolean isAuthDataFreshnessStartPositionOptional() {
        return true;
    }

    @Override
    public synchronized void setAuthDataFreshnessStartPositionInvalid() throws TresosDBException {
        m_validMask &= ~0x2000;

        dbSave();
    }

    /**
     * Bit 0x4000 and parameter 16 belong to authDataFreshnessLength.
     */
    @Override
    public synchronized void setAuthDataFreshnessLength(long authDataFreshnessLength) throws TresosDBException {
        m_authDataFreshnessLength = authDataFreshnessLength;
        m_validMask |= 0x4000;

        dbSave();
    }

    @Override
    public synchronized long getAuthDataFreshnessLength() {
        return m_authDataFreshnessLength;
    }

    @Override
    public synchronized long getValidAuthDataFreshnessLength() throws TresosDBException {
        if (!isAuthDataFreshnessLengthValid()) {
            throw newInvalidQueryException("AuthDataFreshnessLength");
        }

        return getAuthDataFreshnessLength();
    }

    @Override
    public synchronized boolean isAuthDataFreshnessLengthValid() {
        return (m_validMask & 0x4000) == 0x4000;
    }

    @Override
    public synchronized boolean isAuthDataFreshnessLengthOptional() {
        return true;
    }

    @Override
    public synchronized void setAuthDataFreshnessLengthInvalid() throws TresosDBException {
        m_validMask &= ~0x4000;

        dbSave();
    }

    /**
     * Bit 0x8000 and parameter 17 belong to securedAreaOffset.
     */
    @Override
    public synchronized void setSecuredAreaOffset(long securedAreaOffset) throws TresosDBException {
        m_securedAreaOffset = securedAreaOffset;
        m_validMask |= 0x8000;

        dbSave();
    }

    @Override
    public synchronized long getSecuredAreaOffset() {
        return m_securedAreaOffset;
    }

    @Override
    public synchronized long getValidSecuredAreaOffset() throws TresosDBException {
        if (!isSecuredAreaOffsetValid()) {
            throw newInvalidQueryException("SecuredAreaOffset");
        }

        return getSecuredAreaOffset();
    }

    @Override
    public synchronized boolean isSecuredAreaOffsetValid() {
        return (m_validMask & 0x8000) == 0x8000;
    }

    @Override
    public synchronized boolean isSecuredAreaOffsetOptional() {
        return true;
    }

    @Override
    public synchronized void setSecuredAreaOffsetInvalid() throws TresosDBException {
        m_validMask &= ~0x8000;

        dbSave();
    }

    /**
     * Bit 0x10000 and parameter 18 belong to securedAreaLength; this is the highest bit the mask
     * uses.
     */
    @Override
    public synchronized void setSecuredAreaLength(long securedAreaLength) throws TresosDBException {
        m_securedAreaLength = securedAreaLength;
        m_validMask |= 0x10000;

        dbSave();
    }

    @Override
    public synchronized long getSecuredAreaLength() {
        return m_securedAreaLength;
    }

    @Override
    public synchronized long getValidSecuredAreaLength() throws TresosDBException {
        if (!isSecuredAreaLengthValid()) {
            throw newInvalidQueryException("SecuredAreaLength");
        }

        return getSecuredAreaLength();
    }

    @Override
    public synchronized boolean isSecuredAreaLengthValid() {
        // Example: mask 0x10004 reports securedAreaLength and dataId as valid and every other
        // bit-tracked attribute as invalid.
        return (m_validMask & 0x10000) == 0x10000;
    }

    @Override
    public synchronized boolean isSecuredAreaLengthOptional() {
        return true;
    }

    @Override
    public synchronized void setSecuredAreaLengthInvalid() throws TresosDBException {
        m_validMask &= ~0x10000;

        dbSave();
    }

    /**
     * Link to the owning SecuredIPdu. For a persistent entity, dbLoad does not fill this field;
     * dbLoadSecuredIPdu does. Every accessor below therefore runs that load first.
     */
    private ISecuredIPdu m_securedIPdu = null;

    protected void setSecuredIPdu_(ISecuredIPdu securedIPdu) {
        setSecuredIPdu(securedIPdu);
    }

    /**
     * Loads the link and returns it cast to the concrete SecuredIPdu class.
     */
    protected SecuredIPdu getSecuredIPdu_() {
        dbLoadSecuredIPdu(false);
        return (SecuredIPdu) m_securedIPdu;
    }

    /**
     * Public link setter. It loads the current link so the identity comparison sees the stored
     * value, validates the new one, and then delegates. Passing null detaches this entity and, if
     * it is stored, deletes it; see nonRecursiveSetSecuredIPdu.
     */
    @Override
    public void setSecuredIPdu(ISecuredIPdu securedIPdu) throws TresosDBException {
        dbLoadSecuredIPdu(false);
        if (m_securedIPdu == securedIPdu) {
            return;
        }

        checkSetSecuredIPdu(securedIPdu);

        nonRecursiveSetSecuredIPdu(securedIPdu);
    }

    /**
     * Re-links both sides without validation. It first drops the old IPdu's back-reference. For
     * null, it deletes this entity and drops its database. For a new IPdu, it unlinks the props
     * entity that IPdu held before, points the IPdu back at this entity, and adopts the IPdu's
     * database.
     */
    public void nonRecursiveSetSecuredIPdu(ISecuredIPdu securedIPdu) throws TresosDBException {
        dbLoadSecuredIPdu(false);
        if (m_securedIPdu == securedIPdu) {
            return;
        }

        ISecuredIPdu old = m_securedIPdu;

        // Clears the back-reference first so the old IPdu no longer points at this entity.
        if (old instanceof SecuredIPdu) {
            ((SecuredIPdu) old).nonRecursiveSetSecureCommunicationProps(null);
        }

        // Unlinking leaves the entity without a parent, so it is deleted through
        // dbUnsetSecuredIPdu and dbDelete. For a stored entity, dbDelete has already cleared
        // m_tresosDB, so dbSetTresosDB(null) then returns early.
        if (securedIPdu == null) {
            // Cleared before the delete so the unsetAllSecuredIPdu call inside dbDelete finds no
            // link to remove.
            m_securedIPdu = null;
            dbUnsetSecuredIPdu(old);

            dbSetTresosDB(null);
        }

        m_securedIPdu = securedIPdu;

        if (m_securedIPdu != null) {
            // An IPdu returns a single props entity, so that entity is unlinked first. If it is
            // persistent, its own nonRecursiveSetSecuredIPdu(null) deletes it through dbDelete.
            if (m_securedIPdu.getSecureCommunicationProps() instanceof SecureCommunicationProps) {
                ((SecureCommunicationProps) m_securedIPdu.getSecureCommunicationProps()).nonRecursiveSetSecuredIPdu(null);
            }

            if (m_securedIPdu instanceof SecuredIPdu) {
                ((SecuredIPdu) m_securedIPdu).nonRecursiveSetSecureCommunicationProps(this);
            }

            // This entity joins the IPdu's database; dbSetTresosDB returns early when it is
            // already in it.
            dbSetTresosDB(m_securedIPdu.dbGetTresosDB());
            dbSetSecuredIPdu(m_securedIPdu);
        }
    }

    /**
     * Null is accepted at once because it means detaching. A stored entity without a parent is a
     * root and cannot be given one. When both sides have a database they must share it; an IPdu
     * without a database is allowed.
     */
    private void checkSetSecuredIPdu(ISecuredIPdu securedIPdu) throws TresosDBException {
        if (securedIPdu == null) {
            return;
        }

        // modelHasParent loads the link through getSecuredIPdu, so for a stored entity this check
        // may query the database.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        if (dbGetTresosDB() != null && securedIPdu.dbGetTresosDB() != null && dbGetTresosDB() != securedIPdu.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Called by dbDelete to cut the entity's single parent link before the row is removed.
     */
    protected void unsetAllSecuredIPdu() throws TresosDBException {
        setSecuredIPdu(null);
    }

    @Override
    public ISecuredIPdu getSecuredIPdu() throws TresosDBException {
        dbLoadSecuredIPdu(false);
        return m_securedIPdu;
    }

    /**
     * Throws the invalid-query exception instead of returning null when no IPdu is linked.
     */
    @Override
    public ISecuredIPdu getValidSecuredIPdu() throws TresosDBException {
        if (!isSecuredIPduValid()) {
            throw newInvalidQueryException("SecuredIPdu");
        }

        return getSecuredIPdu();
    }

    @Override
    public boolean isSecuredIPduValid() throws TresosDBException {
        dbLoadSecuredIPdu(false);
        return m_securedIPdu != null;
    }

    @Override
    public boolean isSecuredIPduOptional() {
        return true;
    }

    private void dbSetSecuredIPdu(ISecuredIPdu securedIPdu) throws TresosDBException {
        dbSetSecuredIPdu(securedIPdu, DB_SAVE_BOTH);
    }

    private void dbSetSecuredIPdu(ISecuredIPdu securedIPdu, int ref) throws TresosDBException {
    }

    /**
     * Removing the owning IPdu link deletes this entity outright.
     */
    private void dbUnsetSecuredIPdu(ISecuredIPdu securedIPdu) {
        dbDelete();
    }

    /**
     * Restores m_securedIPdu for every cached SecureCommunicationProps in one query, not only for
     * this entity. A per-type loaded flag (key 0) in the persistent entity cache makes later calls
     * return at once unless recurse is true. The flag is set only after a pass without error, so a
     * failed pass is retried on the next call. A non-persistent entity keeps the link held in
     * memory.
     */
    protected void dbLoadSecuredIPdu(boolean recurse) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {
            if (!recurse && cache.isLoaded(dbGetType(), 0)) {
                return;
            }

            // Pdu columns passed to the SecuredIPdu loader together with the join statement. The
            // statement's column list is built from this same list, so the two orders match.
            List<String> dbLoadAttributesSecuredIPdu = Arrays.asList("length",
                    "metaDataLength",
                    "hasDynamicLength",
                    "category",
                    "uuid",
                    "shortName",
                    "useAsCryptographicIPdu",
                    "useSecuredPduHeader",
                    "dynamicRuntimeLengthHandling");

            PreparedStatement query = accessor.getPreparedStatement("SecureCommunicationProps_dbLoadSecuredIPdu");

            try {
                if (query == null) {
                    // The join over SYS2_Pdu and SYS2_SecureCommunicationProps is built once and
                    // stored in the accessor under this name.
                    query = accessor.createPreparedStatement("SecureCommunicationProps_dbLoadSecuredIPdu",
                            accessor.createSelectIdsFromJoin("SYS2_Pdu", "ID", "Pdu_Type",
                                    "SYS2_SecureCommunicationProps", "ID", "SecureCommunicationProps_SecuredIPdu_ID",
                                    dbLoadAttributesSecuredIPdu.toArray(new String[dbLoadAttributesSecuredIPdu.size()])));
                }

                // The loader fills referencedIds with pairs. The loop below treats each pair's
                // first value as a SecureCommunicationProps row id and the second as the IPdu
                // linked to that row.
                List<Pair<Long, ISecuredIPdu>> referencedIds = new ArrayList<Pair<Long, ISecuredIPdu>>();
                SecuredIPdu.dbClassLoadSecuredIPdu(m_tresosDB, query, dbLoadAttributesSecuredIPdu, recurse, referencedIds);
                // This entity's link is reset first; if no pair names its id, the entity ends up
                // with no IPdu.
                m_securedIPdu = null;

                boolean isDbClassLoadSecureCommunicationProps = false;
                for (Pair<Long, ISecuredIPdu> referencedId : referencedIds) {
                    long id = referencedId.getFirst();

                    // Links are written into whichever cached instance has that id, including this
                    // one.
                    ISecureCommunicationProps other = (ISecureCommunicationProps) cache.getEntity(dbGetType(), id);
                    if (other == null) {
                        // On a cache miss, all SecureCommunicationProps rows are loaded into the
                        // cache, at most once per pass, and the lookup is retried. An id still
                        // missing after that is skipped.
                        if (!isDbClassLoadSecureCommunicationProps) {
                            dbClassLoadSecureCommunicationProps(m_tresosDB, false);
                            isDbClassLoadSecureCommunicationProps = true;

                            other = (ISecureCommunicationProps) cache.getEntity(dbGetType(), id);
                        }
                    }
                    // Assigns the field directly, because setSecuredIPdu would call back into
                    // dbLoadSecuredIPdu and the re-linking logic.
                    if (other instanceof SecureCommunicationProps) {
                        ((SecureCommunicationProps) other).m_securedIPdu = referencedId.getLast();
                    }
                }

                cache.setLoaded(dbGetType(), 0);
            } catch (TresosDBException e) {
                // A failure is queued and the loaded flag stays unset, so the next call tries
                // again.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    protected void dbSaveSecuredIPdu(int ref) throws TresosDBException {
        // Only a persistent entity with a linked IPdu passes the link on.
        if (!dbIsPersistent()) {
            return;
        }

        if (m_securedIPdu != null) {
            dbSetSecuredIPdu(m_securedIPdu, ref);
        }
    }

    /**
     * Lists the entity types that may contain this one; modelGetParent below reports only the
     * linked SecuredIPdu.
     */
    static public List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, ISecuredIPdu.class);
    }

    @Override
    public IClassEntity modelGetParent() {
        // The parent is the linked SecuredIPdu, loaded on demand; without one, the entity has no
        // parent.
        IClassEntity parent = (IClassEntity) getSecuredIPdu();
        if (parent != null) {
            return parent;
        }

        return null;
    }

    /**
     * Used by checkSetSecuredIPdu to detect root entities; it may trigger the link load.
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // Creates the instance through the no-argument constructor, so no database or id is set
        // here.
        return new SecureCommunicationProps();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        return null;
    }

    /**
     * This type has no child or association roles. The child and reference lists are empty, and
     * every name-based child or reference query throws TresosDBException with CODE_INVALID_TYPE.
     */
    public boolean modelAcceptsChilds() {
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // Returns a new empty LinkedList on each call, unlike the shared immutable lists returned
        // for the names.
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    /**
     * Each switch in this group has only a default branch, so every name is rejected.
     * TresosDBException is unchecked, which is why these methods can throw it without a throws
     * clause.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // Any name is rejected, because the type has no association references.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Shared, lazily built list of attribute names; modelGetAttributeNames fills it on first use
     * and returns it as an unmodifiable list.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            // The names follow the order of the column arrays in dbLoad and dbSave, so index i of
            // this list is parameter i + 1 of the insert. For example, dataId has index 3 and is
            // parameter 4.
            List<String> modelAttributeNames = Arrays.asList("authAlgorithm",
                    "authenticationRetries",
                    "authInfoTxLength",
                    "dataId",
                    "freshnessCounterSyncAttempts",
                    "freshnessTimestampTimePeriodFactor",
                    "freshnessValueId",
                    "freshnessValueLength",
                    "freshnessValueTxLength",
                    "secondaryFreshnessValueId",
                    "useFreshnessTimestamp",
                    "authenticationBuildAttempts",
                    "messageLinkPosition",
                    "messageLinkLength",
                    "authDataFreshnessStartPosition",
                    "authDataFreshnessLength",
                    "securedAreaOffset",
                    "securedAreaLength");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    /**
     * Returns a one-element list when the attribute is valid and an empty list when it is not, so
     * callers can tell unset from 0. Primitive values are boxed; for example, a dataId of 5 comes
     * back as a Long. An unknown name throws TresosDBException.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
        case "authAlgorithm":
            if (isAuthAlgorithmValid()) {
                results.add(getAuthAlgorithm());
            }
            break;
        case "authenticationRetries":
            if (isAuthenticationRetriesValid()) {
                results.add(getAuthenticationRetries());
            }
            break;
        case "authInfoTxLength":
            if (isAuthInfoTxLengthValid()) {
                results.add(getAuthInfoTxLength());
            }
            break;
        case "dataId":
            if (isDataIdValid()) {
                results.add(getDataId());
            }
            break;
        case "freshnessCounterSyncAttempts":
            if (isFreshnessCounterSyncAttemptsValid()) {
                results.add(getFreshnessCounterSyncAttempts());
            }
            break;
        case "freshnessTimestampTimePeriodFactor":
            if (isFreshnessTimestampTimePeriodFactorValid()) {
                results.add(getFreshnessTimestampTimePeriodFactor());
            }
            break;
        case "freshnessValueId":
            if (isFreshnessValueIdValid()) {
                results.add(getFreshnessValueId());
            }
            break;
        case "freshnessValueLength":
            if (isFreshnessValueLengthValid()) {
                results.add(getFreshnessValueLength());
            }
            break;
        case "freshnessValueTxLength":
            if (isFreshnessValueTxLengthValid()) {
                results.add(getFreshnessValueTxLength());
            }
            break;
        case "secondaryFreshnessValueId":
            if (isSecondaryFreshnessValueIdValid()) {
                results.add(getSecondaryFreshnessValueId());
            }
            break;
        case "useFreshnessTimestamp":
            if (isUseFreshnessTimestampValid()) {
                results.add(getUseFreshnessTimestamp());
            }
            break;
        case "authenticationBuildAttempts":
            if (isAuthenticationBuildAttemptsValid()) {
                results.add(getAuthenticationBuildAttempts());
            }
            break;
        case "messageLinkPosition":
            if (isMessageLinkPositionValid()) {
                results.add(getMessageLinkPosition());
            }
            break;
        case "messageLinkLength":
            if (isMessageLinkLengthValid()) {
                results.add(getMessageLinkLength());
            }
            break;
        case "authDataFreshnessStartPosition":
            if (isAuthDataFreshnessStartPositionValid()) {
                results.add(getAuthDataFreshnessStartPosition());
            }
            break;
        case "authDataFreshnessLength":
            if (isAuthDataFreshnessLengthValid()) {
                results.add(getAuthDataFreshnessLength());
            }
            break;
        case "securedAreaOffset":
            if (isSecuredAreaOffsetValid()) {
                results.add(getSecuredAreaOffset());
            }
            break;
        case "securedAreaLength":
            if (isSecuredAreaLengthValid()) {
                results.add(getSecuredAreaLength());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

        return results;
    }

    /**
     * Returns the values of all valid attributes in name order and leaves invalid ones out, so
     * positions shift. If only authAlgorithm and dataId are valid, the list is [authAlgorithm,
     * dataId] and does not line up by index with modelGetAttributeNames.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();

        if (isAuthAlgorithmValid()) {
            results.add(getAuthAlgorithm());
        }
        if (isAuthenticationRetriesValid()) {
            results.add(getAuthenticationRetries());
        }
        if (isAuthInfoTxLengthValid()) {
            results.add(getAuthInfoTxLength());
        }
        if (isDataIdValid()) {
            results.add(getDataId());
        }
        if (isFreshnessCounterSyncAttemptsValid()) {
            results.add(getFreshnessCounterSyncAttempts());
        }
        if (isFreshnessTimestampTimePeriodFactorValid()) {
            results.add(getFreshnessTimestampTimePeriodFactor());
        }
        if (isFreshnessValueIdValid()) {
            results.add(getFreshnessValueId());
        }
        if (isFreshnessValueLengthValid()) {
            results.add(getFreshnessValueLength());
        }
        if (isFreshnessValueTxLengthValid()) {
            results.add(getFreshnessValueTxLength());
        }
        if (isSecondaryFreshnessValueIdValid()) {
            results.add(getSecondaryFreshnessValueId());
        }
        if (isUseFreshnessTimestampValid()) {
            results.add(getUseFreshnessTimestamp());
        }
        if (isAuthenticationBuildAttemptsValid()) {
            results.add(getAuthenticationBuildAttempts());
        }
        if (isMessageLinkPositionValid()) {
            results.add(getMessageLinkPosition());
        }
        if (isMessageLinkLengthValid()) {
            results.add(getMessageLinkLength());
        }
        if (isAuthDataFreshnessStartPositionValid()) {
            results.add(getAuthDataFreshnessStartPosition());
        }
        if (isAuthDataFreshnessLengthValid()) {
            results.add(getAuthDataFreshnessLength());
        }
        if (isSecuredAreaOffsetValid()) {
            results.add(getSecuredAreaOffset());
        }
        if (isSecuredAreaLengthValid()) {
            results.add(getSecuredAreaLength());
        }

        return results;
    }

    /**
     * Sets one attribute by name, which also marks it valid and saves. The value must be a Long
     * for numeric names and a Boolean for useFreshnessTimestamp. Any other type raises
     * ClassCastException, and a null number raises NullPointerException on unboxing. A null
     * authAlgorithm makes that attribute invalid.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "authAlgorithm":
            setAuthAlgorithm((String) value);
            break;
        case "authenticationRetries":
            setAuthenticationRetries((Long) value);
            break;
        case "authInfoTxLength":
            setAuthInfoTxLength((Long) value);
            break;
        case "dataId":
            setDataId((Long) value);
            break;
        case "freshnessCounterSyncAttempts":
            setFreshnessCounterSyncAttempts((Long) value);
            break;
        case "freshnessTimestampTimePeriodFactor":
            setFreshnessTimestampTimePeriodFactor((Long) value);
            break;
        case "freshnessValueId":
            setFreshnessValueId((Long) value);
            break;
        case "freshnessValueLength":
            setFreshnessValueLength((Long) value);
            break;
        case "freshnessValueTxLength":
            setFreshnessValueTxLength((Long) value);
            break;
        case "secondaryFreshnessValueId":
            setSecondaryFreshnessValueId((Long) value);
            break;
        case "useFreshnessTimestamp":
            setUseFreshnessTimestamp((Boolean) value);
            break;
        case "authenticationBuildAttempts":
            setAuthenticationBuildAttempts((Long) value);
            break;
        case "messageLinkPosition":
            setMessageLinkPosition((Long) value);
            break;
        case "messageLinkLength":
            setMessageLinkLength((Long) value);
            break;
        case "authDataFreshnessStartPosition":
            setAuthDataFreshnessStartPosition((Long) value);
            break;
        case "authDataFreshnessLength":
            setAuthDataFreshnessLength((Long) value);
            break;
        case "securedAreaOffset":
            setSecuredAreaOffset((Long) value);
            break;
        case "securedAreaLength":
            setSecuredAreaLength((Long) value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Each attribute holds a single value, so removal invalidates the named attribute and saves,
     * whatever value is passed.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        case "authAlgorithm":
            setAuthAlgorithmInvalid();
            break;
        case "authenticationRetries":
            setAuthenticationRetriesInvalid();
            break;
        case "authInfoTxLength":
            setAuthInfoTxLengthInvalid();
            break;
        case "dataId":
            setDataIdInvalid();
            break;
        case "freshnessCounterSyncAttempts":
            setFreshnessCounterSyncAttemptsInvalid();
            break;
        case "freshnessTimestampTimePeriodFactor":
            setFreshnessTimestampTimePeriodFactorInvalid();
            break;
        case "freshnessValueId":
            setFreshnessValueIdInvalid();
            break;
        case "freshnessValueLength":
            setFreshnessValueLengthInvalid();
            break;
        case "freshnessValueTxLength":
            setFreshnessValueTxLengthInvalid();
            break;
        case "secondaryFreshnessValueId":
            setSecondaryFreshnessValueIdInvalid();
            break;
        case "useFreshnessTimestamp":
            setUseFreshnessTimestampInvalid();
            break;
        case "authenticationBuildAttempts":
            setAuthenticationBuildAttemptsInvalid();
            break;
        case "messageLinkPosition":
            setMessageLinkPositionInvalid();
            break;
        case "messageLinkLength":
            setMessageLinkLengthInvalid();
            break;
        case "authDataFreshnessStartPosition":
            setAuthDataFreshnessStartPositionInvalid();
            break;
        case "authDataFreshnessLength":
            setAuthDataFreshnessLengthInvalid();
            break;
        case "securedAreaOffset":
            setSecuredAreaOffsetInvalid();
            break;
        case "securedAreaLength":
            setSecuredAreaLengthInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * All eighteen attributes are single-valued; only unknown names throw.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        case "authAlgorithm":
            return true;
        case "authenticationRetries":
            return true;
        case "authInfoTxLength":
            return true;
        case "dataId":
            return true;
        case "freshnessCounterSyncAttempts":
            return true;
        case "freshnessTimestampTimePeriodFactor":
            return true;
        case "freshnessValueId":
            return true;
        case "freshnessValueLength":
            return true;
        case "freshnessValueTxLength":
            return true;
        case "secondaryFreshnessValueId":
            return true;
        case "useFreshnessTimestamp":
            return true;
        case "authenticationBuildAttempts":
            return true;
        case "messageLinkPosition":
            return true;
        case "messageLinkLength":
            return true;
        case "authDataFreshnessStartPosition":
            return true;
        case "authDataFreshnessLength":
            return true;
        case "securedAreaOffset":
            return true;
        case "securedAreaLength":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Numeric and boolean attributes report primitive class objects (Long.TYPE is long.class), and
     * authAlgorithm reports String. modelAddAttribute expects the matching boxed objects.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "authAlgorithm":
            return String.class;
        case "authenticationRetries":
            return Long.TYPE;
        case "authInfoTxLength":
            return Long.TYPE;
        case "dataId":
            return Long.TYPE;
        case "freshnessCounterSyncAttempts":
            return Long.TYPE;
        case "freshnessTimestampTimePeriodFactor":
            return Long.TYPE;
        case "freshnessValueId":
            return Long.TYPE;
        case "freshnessValueLength":
            return Long.TYPE;
        case "freshnessValueTxLength":
            return Long.TYPE;
        case "secondaryFreshnessValueId":
            return Long.TYPE;
        case "useFreshnessTimestamp":
            return Boolean.TYPE;
        case "authenticationBuildAttempts":
            return Long.TYPE;
        case "messageLinkPosition":
            return Long.TYPE;
        case "messageLinkLength":
            return Long.TYPE;
        case "authDataFreshnessStartPosition":
            return Long.TYPE;
        case "authDataFreshnessLength":
            return Long.TYPE;
        case "securedAreaOffset":
            return Long.TYPE;
        case "securedAreaLength":
            return Long.TYPE;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Passes the entity to the verifier's type-specific check when the verifier is an
     * AbstractVerifier. A null or other verifier instead adds a status entry naming this class,
     * but only when a status object was given.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifySecureCommunicationProps(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SecureCommunicationProps"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SecureCommunicationProps"));
            }
        }
    }

    /**
     * Custom attribute definitions come from the registry, keyed by the factory's model type and
     * the entity name SecureCommunicationProps.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SecureCommunicationProps");
    }

    /**
     * Looks up a single definition by attribute name under the same model type and entity key.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SecureCommunicationProps", attributeName);
    }
}
// CHECKSTYLE:ON - API
