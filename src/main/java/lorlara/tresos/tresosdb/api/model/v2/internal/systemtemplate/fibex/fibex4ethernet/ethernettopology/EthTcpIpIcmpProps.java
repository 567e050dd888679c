/*
 * Maps an identifiable element onto the SYS2_EthTcpIpIcmpProps table; it owns at most one ICMPv6
 * and one ICMPv4 properties child and hangs under an ARPackage. Static loaders run a query and
 * reuse instances from the shared PersistentEntityCache, or build new ones that fill their
 * attributes through dbLoad. Links are read lazily: each dbLoad link method fetches the links of
 * every instance of the type in one query, then sets a per-type loaded flag in the cache. Setters
 * validate first and then update both sides of a link. dbSave, dbDelete and the generic model
 * accessors are built on these getters and setters.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpIcmpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpIpIcmpv4Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpIpIcmpv6Props;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A negative m_dbId means the object has no row yet. dbSave uses that to choose insert over
 * update, and dbLoad refuses to run in that state.
 */
public class EthTcpIpIcmpProps extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IEthTcpIpIcmpProps, IConstants, IModelElementNames {

    /**
     * Creates an unsaved instance that has only a fresh random UUID. newInstance uses it, so
     * shortName stays unset until a caller assigns one.
     */
    protected EthTcpIpIcmpProps() {
        this.setUuid(UUID.randomUUID().toString());
    }

    /**
     * The shortName is checked by Assert.assertNotEmpty before it is stored, and a fresh random
     * UUID is assigned. No row exists until dbSave is called with a TresosDB.
     */
    public EthTcpIpIcmpProps(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        this.setShortName(shortName);

        this.setUuid(UUID.randomUUID().toString());
    }

    /**
     * Reports the public interface as the entity's type. dbGetType below returns the concrete
     * class, which is the key used for cache lookups and for the per-slot loaded flags.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IEthTcpIpIcmpProps.class;
    }

    @Override
    public Class<?> dbGetType() {
        return EthTcpIpIcmpProps.class;
    }

    /**
     * @deprecated Internal constructor used when loading from the database,
     *             should never be called from client
     */
    @Deprecated
    public EthTcpIpIcmpProps(TresosDB tresosDB, long id) {
        // Database and row id are set before dbLoad, because dbLoad throws if either is missing.
        // With result and attributes null, dbLoad issues its own single-row query.
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad();
    }

    /**
     * @deprecated Internal constructor used when loading from the database,
     *             should never be called from client
     */
    @Deprecated
    public EthTcpIpIcmpProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // Reads the attribute columns from the caller's current row instead of querying again. The
        // caller owns result and keeps iterating it, so dbLoad does not close it.
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // The early return stops the walk when the database is already set. Otherwise both
        // children are moved to the same database, so the whole subtree stays in one TresosDB.
        if (m_tresosDB == tresosDB)
            return;
        super.dbSetTresosDB(tresosDB);

        if (m_icmpV6Props != null)
            ((AbstractARObject) m_icmpV6Props).dbSetTresosDB(tresosDB);
        if (m_icmpV4Props != null)
            ((AbstractARObject) m_icmpV4Props).dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every row of SYS2_EthTcpIpIcmpProps. The ID-only select is prepared once under a fixed
     * key and then reused. Because no attribute list is passed, each new instance runs its own
     * dbLoad query.
     */
    public static LinkedHashSet<IEthTcpIpIcmpProps> dbClassLoadEthTcpIpIcmpProps(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds = accessor.getPreparedStatement("EthTcpIpIcmpProps_selectIds");

        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("EthTcpIpIcmpProps_selectIds", accessor.createSelectIds("SYS2_EthTcpIpIcmpProps", "ID", null, null));
        }
        return dbClassLoadEthTcpIpIcmpProps(tresosDB, selectIds, null, recurse);
    }

    public static IEthTcpIpIcmpProps dbClassLoadEthTcpIpIcmpProps(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Binds the requested id to the single placeholder. A binding failure is queued as
        // FAILED_SELECT and the method returns null rather than throwing.
        PreparedStatement selectClassById = accessor.createPreparedStatement("EthTcpIpIcmpProps_selectClassById", accessor.createSelectRowById("SYS2_EthTcpIpIcmpProps", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IEthTcpIpIcmpProps> loadedClasses = dbClassLoadEthTcpIpIcmpProps(tresosDB, selectClassById, null, recurse);

        // At most one row matches the id, so the first element of the ordered set is the entity.
        // An empty or null set gives null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience form that collects no referring ids.
     */
    public static LinkedHashSet<IEthTcpIpIcmpProps> dbClassLoadEthTcpIpIcmpProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadEthTcpIpIcmpProps(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader: it runs the statement while holding the accessor lock, turns each row into a
     * cached or new instance, and returns them in row order. When referingIds is given, the value
     * in each row's last column is paired with its instance; the lazy link loaders use these pairs
     * to attach children to their parent. Failures are queued on tresosDB, and whatever was
     * collected so far is returned, never null.
     */
    public static LinkedHashSet<IEthTcpIpIcmpProps> dbClassLoadEthTcpIpIcmpProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IEthTcpIpIcmpProps>> referingIds) {
        LinkedHashSet<IEthTcpIpIcmpProps> classes = new LinkedHashSet<IEthTcpIpIcmpProps>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // All reads of the result set happen under the accessor lock, the same lock the
            // per-instance loaders and savers take.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result == null)
                    return classes;

                // The referring foreign key is expected in the final column, so its index equals
                // the column count. When no pairs are wanted, no metadata is read.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    IEthTcpIpIcmpProps o = dbClassLoadCreateClassEthTcpIpIcmpProps(tresosDB, result, attributes);
                    // A null here means the row's id could not be read; the row is skipped and the
                    // loop goes on.
                    if (o == null)
                        continue;

                    // The set drops a second row that resolves to the same cached instance, so
                    // each instance appears once.
                    classes.add(o);

                    if (referingIds != null)
                        referingIds.add(new Pair<Long, IEthTcpIpIcmpProps>(new Long(result.getLong(columns)), o));
                }

                result.close();
            }

            // References are loaded only after the result set is closed and the lock is released,
            // because dbLoadReferenced runs further queries of its own.
            if (recurse) {
                for (IEthTcpIpIcmpProps o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Same as the set form, but the result is keyed by shortName and no referring ids are
     * collected.
     */
    public static LinkedHashMap<String, IEthTcpIpIcmpProps> dbClassLoadIdentifiableEthTcpIpIcmpProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableEthTcpIpIcmpProps(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Keyed by shortName in row order. If two rows share a shortName, put keeps the later instance
     * under that key, though both are still added to referingIds. Error handling and recursion
     * match the set-returning loader.
     */
    public static LinkedHashMap<String, IEthTcpIpIcmpProps> dbClassLoadIdentifiableEthTcpIpIcmpProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IEthTcpIpIcmpProps>> referingIds) {
        LinkedHashMap<String, IEthTcpIpIcmpProps> classes = new LinkedHashMap<String, IEthTcpIpIcmpProps>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result == null)
                    return classes;

                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    IEthTcpIpIcmpProps o = dbClassLoadCreateClassEthTcpIpIcmpProps(tresosDB, result, attributes);
                    if (o == null)
                        continue;

                    classes.put(o.getShortName(), o);

                    if (referingIds != null)
                        referingIds.add(new Pair<Long, IEthTcpIpIcmpProps>(new Long(result.getLong(columns)), o));
                }

                result.close();
            }

            if (recurse) {
                for (IEthTcpIpIcmpProps o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Column 1 of every row is the entity id. The cache is consulted first, so each row id maps to
     * one in-memory instance; an instance that is already cached keeps its current field values
     * and is not refreshed from this row. Without an attribute list, the new instance queries its
     * own row.
     */
    private static IEthTcpIpIcmpProps dbClassLoadCreateClassEthTcpIpIcmpProps(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            IEthTcpIpIcmpProps o = (IEthTcpIpIcmpProps) accessor.getPersistentEntityCache().getEntity(EthTcpIpIcmpProps.class, id);
            if (o == null) {
                if (attributes == null)
                    o = new EthTcpIpIcmpProps(tresosDB, id);
                else
                    o = new EthTcpIpIcmpProps(tresosDB, id, result, attributes);
                // Registering right after construction lets later rows and the link loaders find
                // this instance by its id.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }

            return o;
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Fills category, uuid and shortName from the database. Returns true after a successful read;
     * SQL and query errors are queued and give false. A missing id or database throws instead.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // case where it is not persistent
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }

        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            if (result == null || attributes == null) {
                // Reusing the caller's result needs both a row and its attribute list. Otherwise
                // the fixed list category, uuid, shortName is used with a private select by
                // m_dbId, prepared once under a fixed key.
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("EthTcpIpIcmpProps_selectClassSingleAttributes");
                String[] attrs = new String[] { "category", "uuid", "shortName" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("EthTcpIpIcmpProps_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_EthTcpIpIcmpProps", "ID", null, attrs));
                    }
                    attributes = Arrays.asList(attrs);

                    stmnt.setLong(1, m_dbId);

                    result = accessor.executeQuery(stmnt);
                    // No row for m_dbId gives false without changing any field.
                    if (result == null || !result.next()) {
                        return false;
                    }
                }
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                // While m_dbLoop is set, dbSave returns at once and setShortName skips the parent
                // rename, so the setters below change only fields. The finally block clears the
                // flag on every exit.
                m_dbLoop = true;

                int idx;

                // Column 1 holds the ID, so an attribute at list position n is read from column n
                // + 2. With the default list, category is column 2, uuid is column 3 and shortName
                // is column 4.
                idx = attributes.indexOf("category") + 2;
                // A column whose reported type is NULL marks the attribute invalid instead of
                // storing a value.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    this.setCategory(result.getString(idx));
                }
                else {
                    this.setCategoryInvalid();
                }

                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    this.setUuid(result.getString(idx));
                }
                else {
                    this.setUuidInvalid();
                }

                idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    this.setShortName(result.getString(idx));
                }
                else {
                    this.setShortNameInvalid();
                }

                // Only a result this method opened itself is closed; a caller's result is left
                // open for its row loop.
                if (ownQuery) {
                    result.close();
                }
            }
            catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally {
                m_dbLoop = false;
            }

            // The cached custom attributes are reset to null after each successful load.
            m_customAttributes = null;

            return true;
        } // synchronized
    }

    /**
     * Forces all three lazy links to be read. Each loader returns at once if the type's slot is
     * already marked loaded.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadIcmpV6Props(false);
        dbLoadIcmpV4Props(false);
        dbLoadARPackage(false);
    }

    /**
     * With no database or no row yet there is nothing to update, so the call is ignored. Otherwise
     * the existing row is updated through the full save path with both bits set.
     */
    @Override
    public void dbSave() throws TresosDBException {
        // nothing set yet
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * refs is a bit mask: bit 1 writes this row and the children's rows, bit 2 writes the links,
     * and 3 does both. refs == DB_SAVE_ASSOCIATIONS alone requires the row to exist already.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // in a special loop when loading objects we do not want to save
        if (m_dbLoop) {
            return;
        }

        // An object that already has a row in one TresosDB may not be saved into another one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // refs must carry at least one of the two bits; 0 is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // A persistent object saved with an explicit database only re-saves its links. For
        // example, dbSave(db) on a saved instance returns here, while dbSave(null, DB_SAVE_BOTH)
        // from the no-argument form goes on to update the row.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }

        // use our own tresosDB if we are already in it
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        }
        else {
            m_tresosDB = tresosDB;
        }

        // A parent, when present, must belong to the target database. An entity without a parent
        // passes this check.
        IEntity parentEntity = (IEntity) this.modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // A transaction is opened only if none is active, and only the one opened here is
        // committed. The finally block rolls back such a transaction if it is still open, which
        // covers both the early returns after a queued error and thrown exceptions.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // Associations only: the row must already exist, and each link is rewritten with the
            // associations flag.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveIcmpV6Props(DB_SAVE_ASSOCIATIONS);
                dbSaveIcmpV4Props(DB_SAVE_ASSOCIATIONS);
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            }
            else {
                // No row yet: insert the three attributes, storing invalid ones as SQL NULL, then
                // read the new key back through queryId.
                if (m_dbId < 0) {

                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EthTcpIpIcmpProps_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("EthTcpIpIcmpProps_insertSingleAttributes", accessor.createInsertRow("SYS2_EthTcpIpIcmpProps", null, new String[] { "category", "uuid", "shortName" }));
                        }

                        if (this.isCategoryValid()) {
                            insertSingleAttributes.setString(1, getCategory());
                        }
                        else {
                            insertSingleAttributes.setNull(1, Types.VARCHAR);
                        }

                        if (this.isUuidValid()) {
                            insertSingleAttributes.setString(2, getUuid());
                        }
                        else {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }

                        if (this.isShortNameValid()) {
                            insertSingleAttributes.setString(3, getShortName());
                        }
                        else {
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        }

                        // Exactly one inserted row is expected. Any other count queues
                        // FAILED_UPDATE and returns, which leaves m_dbId negative and lets the
                        // finally block roll back.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }

                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    dbSaveCustomAttributes();

                    // The instance is cached only once it has an id, and before the children are
                    // saved, so lookups by id during the child saves find it.
                    accessor.getPersistentEntityCache().addEntity(this);

                    // Each present child is saved first if it has no row yet, and then its
                    // foreign-key column is set to this row's new id.
                    dbSaveIcmpV6Props(DB_SAVE_ENTITY);
                    dbSaveIcmpV4Props(DB_SAVE_ENTITY);

                    // When the associations bit is also set, the links are written again with
                    // DB_SAVE_ASSOCIATIONS. This also asks already persistent children to save
                    // their own associations.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        // Save references
                        dbSaveIcmpV6Props(DB_SAVE_ASSOCIATIONS);
                        dbSaveIcmpV4Props(DB_SAVE_ASSOCIATIONS);
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else {
                    // Row exists: overwrite all three attributes. The fourth parameter is the row
                    // id that selects the row.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("EthTcpIpIcmpProps_updateSingleAttributes");

                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("EthTcpIpIcmpProps_updateSingleAttributes", accessor.createUpdateRow("SYS2_EthTcpIpIcmpProps", "ID", null, new String[] { "category", "uuid", "shortName" }));
                        }

                        if (this.isCategoryValid()) {
                            updateSingleAttributes.setString(1, getCategory());
                        }
                        else {
                            updateSingleAttributes.setNull(1, Types.VARCHAR);
                        }

                        if (this.isUuidValid()) {
                            updateSingleAttributes.setString(2, getUuid());
                        }
                        else {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }

                        if (this.isShortNameValid()) {
                            updateSingleAttributes.setString(3, getShortName());
                        }
                        else {
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                        }

                        updateSingleAttributes.setLong(4, m_dbId);

                        // Exactly one updated row is expected. Otherwise FAILED_UPDATE is queued
                        // and the open transaction is left to the finally block.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_EthTcpIpIcmpProps"));
                            return;
                        }
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        }
        finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Removes this entity and its row. The children and the parent link are cleared first, then
     * the custom attributes and the row are deleted, the cache entry is removed, and the id is
     * reset to -1 with no database. A non-persistent instance is left untouched.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent())
            return;

        unsetAllIcmpV6Props();
        unsetAllIcmpV4Props();
        // Clearing the parent goes through nonRecursiveSetARPackage, whose dbUnsetARPackage calls
        // dbDelete again. That inner call finds the parent already null, deletes the row and
        // resets the id, so the check below then returns. Without a parent, setARPackage(null)
        // returns at once and this call deletes the row itself.
        this.unsetAllARPackage();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // A failed delete statement is queued but does not stop the commit or the cache
            // removal below.
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EthTcpIpIcmpProps_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("EthTcpIpIcmpProps_removeSingleAttributes", accessor.deleteRowById("SYS2_EthTcpIpIcmpProps", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // The cache entry is removed and the database and id are reset even when the delete
        // statement failed.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Each slot holds at most one linked object and is filled lazily by its dbLoad method. Reading
     * the field without that call can see null even though the database holds a link.
     */
    private ITcpIpIcmpv6Props m_icmpV6Props = null;
    private ITcpIpIcmpv4Props m_icmpV4Props = null;
    /**
     * The parent package. modelGetParent reads it through getARPackage, which loads it on demand.
     */
    private IARPackage m_aRPackage = null;

    /**
     * Protected alias of setIcmpV6Props.
     */
    protected void setIcmpV6Props_(ITcpIpIcmpv6Props icmpV6Props) {
        this.setIcmpV6Props(icmpV6Props);
    }

    /**
     * Loads the slot, then returns it cast to the concrete class. Any other ITcpIpIcmpv6Props
     * implementation would raise ClassCastException.
     */
    protected TcpIpIcmpv6Props getIcmpV6Props_() {
        this.dbLoadIcmpV6Props(false);
        return (TcpIpIcmpv6Props) m_icmpV6Props;
    }

    /**
     * Loads the current child first so the comparison sees the real value. This method never
     * writes m_icmpV6Props itself: it validates the new child and hands the change to that child's
     * nonRecursiveSetEthTcpIpIcmpProps, or passes null to the current child when clearing. Because
     * equal values return early, clearing an empty slot never reaches the cast of a null child.
     */
    @Override
    public void setIcmpV6Props(ITcpIpIcmpv6Props icmpV6Props) throws TresosDBException {
        // Load previous child
        this.dbLoadIcmpV6Props(false);
        if (m_icmpV6Props == icmpV6Props)
            return;

        this.checkSetIcmpV6Props(icmpV6Props);

        if (icmpV6Props == null)
            ((TcpIpIcmpv6Props) m_icmpV6Props).nonRecursiveSetEthTcpIpIcmpProps(null);
        else
            ((TcpIpIcmpv6Props) icmpV6Props).nonRecursiveSetEthTcpIpIcmpProps(this);
    }

    /**
     * Writes only this side of the link: it stores the field and, if this entity has a row, writes
     * the link to the database. Setting null changes the field but issues no database write here.
     * The short-name cache is cleared because the set of named children changed.
     */
    public void nonRecursiveSetIcmpV6Props(ITcpIpIcmpv6Props icmpV6Props) throws TresosDBException {
        this.dbLoadIcmpV6Props(false);
        if (m_icmpV6Props == icmpV6Props)
            return;

        m_icmpV6Props = icmpV6Props;
        if (m_icmpV6Props != null)
            dbSetIcmpV6Props(m_icmpV6Props);

        clearShortNameCache();
    }

    /**
     * Rejects a child that is in a database but has no parent, which makes it a root, and a child
     * that belongs to a different database than this entity. Null always passes. An identifiable
     * child is also handed to the inherited checkAddNewShortNameChild.
     */
    private void checkSetIcmpV6Props(ITcpIpIcmpv6Props icmpV6Props) throws TresosDBException {
        if (icmpV6Props == null)
            return;

        IClassEntity parent = ((IClassEntity) icmpV6Props).modelGetParent();

        if (icmpV6Props.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (this.dbGetTresosDB() != null && icmpV6Props.dbGetTresosDB() != null && this.dbGetTresosDB() != icmpV6Props.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        if (icmpV6Props instanceof IIdentifiableClassEntity)
            checkAddNewShortNameChild((IIdentifiableClassEntity) icmpV6Props);
    }

    /**
     * Used by dbDelete to detach the ICMPv6 child.
     */
    protected void unsetAllIcmpV6Props() throws TresosDBException {
        this.setIcmpV6Props(null);
    }

    @Override
    public ITcpIpIcmpv6Props getIcmpV6Props() throws TresosDBException {
        this.dbLoadIcmpV6Props(false);
        return m_icmpV6Props;
    }

    /**
     * Throws the exception built by newInvalidQueryException when the slot is empty, so callers
     * that require the child need no null check.
     */
    @Override
    public ITcpIpIcmpv6Props getValidIcmpV6Props() throws TresosDBException {
        if (!this.isIcmpV6PropsValid())
            throw newInvalidQueryException("IcmpV6Props");
        return getIcmpV6Props();
    }

    @Override
    public boolean isIcmpV6PropsValid() throws TresosDBException {
        this.dbLoadIcmpV6Props(false);
        return m_icmpV6Props != null;
    }

    /**
     * The ICMPv6 child may be absent.
     */
    @Override
    public boolean isIcmpV6PropsOptional() {
        return true;
    }

    private void dbSetIcmpV6Props(ITcpIpIcmpv6Props icmpV6Props) throws TresosDBException {
        dbSetIcmpV6Props(icmpV6Props, DB_SAVE_BOTH);
    }

    /**
     * Stores the link on the child's row by setting
     * SYS2_TcpIpIcmpv6Props.TcpIpIcmpv6Props_EthTcpIpIcmpProps_ID to this row's id. A child with
     * no row is saved first so there is an id to target; a persistent child is saved again only
     * for DB_SAVE_ASSOCIATIONS. Nothing happens when this entity has no row, and SQL failures are
     * queued.
     */
    private void dbSetIcmpV6Props(ITcpIpIcmpv6Props icmpV6Props, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                // Save the child before storing the link to this entity
                if (!icmpV6Props.dbIsPersistent()) {
                    ((IPersistentEntity) icmpV6Props).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) icmpV6Props).dbSave(m_tresosDB, ref);
                }

                long otherId = icmpV6Props.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("EthTcpIpIcmpProps_dbSetIcmpV6Props");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EthTcpIpIcmpProps_dbSetIcmpV6Props", accessor.createUpdateRow("SYS2_TcpIpIcmpv6Props", "ID", null, new String[] { "TcpIpIcmpv6Props_EthTcpIpIcmpProps_ID" }));
                    }
                    // Parameter 1 is the new foreign-key value and parameter 2 selects the child
                    // row by its ID. For example, with this id 7 and child id 12, the link column
                    // of child row 12 becomes 7.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);

                    dbExecuteUpdate(query);
                }
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            } // synchronized
        }
    }

    /**
     * Loads the ICMPv6 links of every instance of this type in one query, not just this one. The
     * child loader returns each child paired with the parent id from its last column, and the
     * matching cached parent gets its field set. Slot 0 of the cache's loaded flags then makes
     * later calls return early. recurse true skips that check and is passed to the child loader,
     * which then loads the children's references.
     */
    protected void dbLoadIcmpV6Props(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                if (!recurse && cache.isLoaded(this.dbGetType(), 0)) {
                    return;
                }

                List<String> dbLoadAttributesIcmpV6Props = Arrays.asList(new String[] { "tcpIpIcmpV6EchoReplyEnabled", "tcpIpIcmpV6EchoReplyAvoidFragmentation", "tcpIpIcmpV6MsgParameterProblemEnabled", "tcpIpIcmpV6HopLimit", "tcpIpIcmpV6MsgDestinationUnreachableEnabled" });

                PreparedStatement query = accessor.getPreparedStatement("EthTcpIpIcmpProps_dbLoadIcmpV6Props");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EthTcpIpIcmpProps_dbLoadIcmpV6Props", accessor.createSelectRow("SYS2_TcpIpIcmpv6Props", "ID", null, "TcpIpIcmpv6Props_EthTcpIpIcmpProps_ID", dbLoadAttributesIcmpV6Props.toArray(new String[dbLoadAttributesIcmpV6Props.size()])));
                    }

                    List<Pair<Long, ITcpIpIcmpv6Props>> referencedIds = new ArrayList<Pair<Long, ITcpIpIcmpv6Props>>();

                    TcpIpIcmpv6Props.dbClassLoadTcpIpIcmpv6Props(m_tresosDB, query, dbLoadAttributesIcmpV6Props, recurse, referencedIds);

                    // Cleared first, so this instance ends with null when no child row points at
                    // it.
                    m_icmpV6Props = null;
                    boolean isDbClassLoadEthTcpIpIcmpProps = false;

                    for (Pair<Long, ITcpIpIcmpv6Props> referencedId : referencedIds) {
                        long id = referencedId.getFirst();

                        IEthTcpIpIcmpProps other = (IEthTcpIpIcmpProps) cache.getEntity(this.dbGetType(), id);

                        // A parent id missing from the cache triggers one full load of all
                        // instances of this type; the flag limits this to one load per call. An id
                        // still not found afterwards is skipped, because instanceof fails on null.
                        if (other == null && !isDbClassLoadEthTcpIpIcmpProps) {
                            dbClassLoadEthTcpIpIcmpProps(m_tresosDB, false);
                            isDbClassLoadEthTcpIpIcmpProps = true;
                            other = (IEthTcpIpIcmpProps) cache.getEntity(this.dbGetType(), id);
                        }
                        if (other instanceof EthTcpIpIcmpProps) {
                            ((EthTcpIpIcmpProps) other).m_icmpV6Props = referencedId.getLast();
                        }
                    }

                    cache.setLoaded(this.dbGetType(), 0);
                    this.clearShortNameCache();
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            } // synchronized
        }
    }

    /**
     * Rewrites the current ICMPv6 link. Skipped when this entity is unsaved or the slot is empty.
     */
    protected void dbSaveIcmpV6Props(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_icmpV6Props != null)
            dbSetIcmpV6Props(m_icmpV6Props, ref);
    }

    protected void setIcmpV4Props_(ITcpIpIcmpv4Props icmpV4Props) {
        this.setIcmpV4Props(icmpV4Props);
    }

    protected TcpIpIcmpv4Props getIcmpV4Props_() {
        this.dbLoadIcmpV4Props(false);
        return (TcpIpIcmpv4Props) m_icmpV4Props;
    }

    /**
     * Same flow as setIcmpV6Props for the ICMPv4 child: load, compare, validate, then let the
     * child's nonRecursiveSetEthTcpIpIcmpProps make the change.
     */
    @Override
    public void setIcmpV4Props(ITcpIpIcmpv4Props icmpV4Props) throws TresosDBException {
        // Load previous child
        this.dbLoadIcmpV4Props(false);
        if (m_icmpV4Props == icmpV4Props)
            return;

        this.checkSetIcmpV4Props(icmpV4Props);

        if (icmpV4Props == null)
            ((TcpIpIcmpv4Props) m_icmpV4Props).nonRecursiveSetEthTcpIpIcmpProps(null);
        else
            ((TcpIpIcmpv4Props) icmpV4Props).nonRecursiveSetEthTcpIpIcmpProps(this);
    }

    /**
     * Mirror of nonRecursiveSetIcmpV6Props. A null child clears only the field, and a non-null one
     * is linked in the database when this entity has a row.
     */
    public void nonRecursiveSetIcmpV4Props(ITcpIpIcmpv4Props icmpV4Props) throws TresosDBException {
        this.dbLoadIcmpV4Props(false);
        if (m_icmpV4Props == icmpV4Props)
            return;

        m_icmpV4Props = icmpV4Props;
        if (m_icmpV4Props != null)
            dbSetIcmpV4Props(m_icmpV4Props);

        clearShortNameCache();
    }

    /**
     * Same root and same-database checks as for the ICMPv6 child, plus the short-name check for
     * identifiable children.
     */
    private void checkSetIcmpV4Props(ITcpIpIcmpv4Props icmpV4Props) throws TresosDBException {
        if (icmpV4Props == null)
            return;

        IClassEntity parent = ((IClassEntity) icmpV4Props).modelGetParent();

        if (icmpV4Props.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (this.dbGetTresosDB() != null && icmpV4Props.dbGetTresosDB() != null && this.dbGetTresosDB() != icmpV4Props.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        if (icmpV4Props instanceof IIdentifiableClassEntity)
            checkAddNewShortNameChild((IIdentifiableClassEntity) icmpV4Props);
    }

    protected void unsetAllIcmpV4Props() throws TresosDBException {
        this.setIcmpV4Props(null);
    }

    @Override
    public ITcpIpIcmpv4Props getIcmpV4Props() throws TresosDBException {
        this.dbLoadIcmpV4Props(false);
        return m_icmpV4Props;
    }

    @Override
    public ITcpIpIcmpv4Props getValidIcmpV4Props() throws TresosDBException {
        if (!this.isIcmpV4PropsValid())
            throw newInvalidQueryException("IcmpV4Props");
        return getIcmpV4Props();
    }

    @Override
    public boolean isIcmpV4PropsValid() throws TresosDBException {
        this.dbLoadIcmpV4Props(false);
        return m_icmpV4Props != null;
    }

    @Override
    public boolean isIcmpV4PropsOptional() {
        return true;
    }

    private void dbSetIcmpV4Props(ITcpIpIcmpv4Props icmpV4Props) throws TresosDBException {
        dbSetIcmpV4Props(icmpV4Props, DB_SAVE_BOTH);
    }

    /**
     * Sets SYS2_TcpIpIcmpv4Props.TcpIpIcmpv4Props_EthTcpIpIcmpProps_ID on the child row to this
     * row's id. An unsaved child is saved first, and a persistent one only for
     * DB_SAVE_ASSOCIATIONS.
     */
    private void dbSetIcmpV4Props(ITcpIpIcmpv4Props icmpV4Props, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                // Save the child before storing the link to this entity
                if (!icmpV4Props.dbIsPersistent()) {
                    ((IPersistentEntity) icmpV4Props).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) icmpV4Props).dbSave(m_tresosDB, ref);
                }

                long otherId = icmpV4Props.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("EthTcpIpIcmpProps_dbSetIcmpV4Props");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EthTcpIpIcmpProps_dbSetIcmpV4Props", accessor.createUpdateRow("SYS2_TcpIpIcmpv4Props", "ID", null, new String[] { "TcpIpIcmpv4Props_EthTcpIpIcmpProps_ID" }));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);

                    dbExecuteUpdate(query);
                }
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            } // synchronized
        }
    }

    /**
     * Same batch load as for ICMPv6, but it reads two attribute columns and uses loaded-flag slot
     * 1.
     */
    protected void dbLoadIcmpV4Props(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                if (!recurse && cache.isLoaded(this.dbGetType(), 1)) {
                    return;
                }

                List<String> dbLoadAttributesIcmpV4Props = Arrays.asList(new String[] { "tcpIpIcmpV4Ttl", "tcpIpIcmpV4EchoReplyEnabled" });

                PreparedStatement query = accessor.getPreparedStatement("EthTcpIpIcmpProps_dbLoadIcmpV4Props");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EthTcpIpIcmpProps_dbLoadIcmpV4Props", accessor.createSelectRow("SYS2_TcpIpIcmpv4Props", "ID", null, "TcpIpIcmpv4Props_EthTcpIpIcmpProps_ID", dbLoadAttributesIcmpV4Props.toArray(new String[dbLoadAttributesIcmpV4Props.size()])));
                    }

                    List<Pair<Long, ITcpIpIcmpv4Props>> referencedIds = new ArrayList<Pair<Long, ITcpIpIcmpv4Props>>();

                    TcpIpIcmpv4Props.dbClassLoadTcpIpIcmpv4Props(m_tresosDB, query, dbLoadAttributesIcmpV4Props, recurse, referencedIds);

                    m_icmpV4Props = null;
                    boolean isDbClassLoadEthTcpIpIcmpProps = false;

                    for (Pair<Long, ITcpIpIcmpv4Props> referencedId : referencedIds) {
                        long id = referencedId.getFirst();

                        IEthTcpIpIcmpProps other = (IEthTcpIpIcmpProps) cache.getEntity(this.dbGetType(), id);

                        if (other == null && !isDbClassLoadEthTcpIpIcmpProps) {
                            dbClassLoadEthTcpIpIcmpProps(m_tresosDB, false);
                            isDbClassLoadEthTcpIpIcmpProps = true;
                            other = (IEthTcpIpIcmpProps) cache.getEntity(this.dbGetType(), id);
                        }
                        if (other instanceof EthTcpIpIcmpProps) {
                            ((EthTcpIpIcmpProps) other).m_icmpV4Props = referencedId.getLast();
                        }
                    }

                    cache.setLoaded(this.dbGetType(), 1);
                    this.clearShortNameCache();
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            } // synchronized
        }
    }

    /**
     * Rewrites the current ICMPv4 link. Skipped when this entity is unsaved or the slot is empty.
     */
    protected void dbSaveIcmpV4Props(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_icmpV4Props != null)
            dbSetIcmpV4Props(m_icmpV4Props, ref);
    }

    protected void setARPackage_(IARPackage aRPackage) {
        this.setARPackage(aRPackage);
    }

    protected ARPackage getARPackage_() {
        this.dbLoadARPackage(false);
        return (ARPackage) m_aRPackage;
    }

    /**
     * Loads the current parent, skips an unchanged value, validates, and then delegates to
     * nonRecursiveSetARPackage, which updates both this field and the package's child list.
     */
    @Override
    public void setARPackage(IARPackage aRPackage) throws TresosDBException {
        // Load previous referenced objects (needed to set recursive referred
        // objects)
        this.dbLoadARPackage(false);
        if (m_aRPackage == aRPackage)
            return;

        this.checkSetARPackage(aRPackage);
        nonRecursiveSetARPackage(aRPackage);

    }

    /**
     * Moves this entity between packages, first removing it from the old package's list. For null,
     * the old link is dropped through dbUnsetARPackage, which deletes this entity, and the
     * database is cleared. For a package, the field is set, the entity is added to the package's
     * list, and it adopts the package's database.
     */
    public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
        this.dbLoadARPackage(false);
        if (m_aRPackage == aRPackage)
            return;

        IARPackage old = m_aRPackage;
        if (old instanceof ARPackage)
            ((ARPackage) old).nonRecursiveRemoveEthTcpIpIcmpProps(this);

        if (aRPackage == null) {
            m_aRPackage = null;
            dbUnsetARPackage(old);

            this.dbSetTresosDB(null);
        }

        m_aRPackage = aRPackage;
        if (m_aRPackage != null) {
            if (m_aRPackage instanceof ARPackage)
                ((ARPackage) m_aRPackage).nonRecursiveAddEthTcpIpIcmpProps(this);

            // Adopting the package's database moves this entity, and through dbSetTresosDB its
            // children, into that database.
            this.dbSetTresosDB(m_aRPackage.dbGetTresosDB());
            dbSetARPackage(m_aRPackage);
        }
    }

    /**
     * An entity already in a database without a parent is a root and cannot be given one. A
     * package from a different database is also rejected. Null always passes.
     */
    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
        if (aRPackage == null)
            return;

        if (this.dbGetTresosDB() != null && !this.modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (this.dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && this.dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

    }

    protected void unsetAllARPackage() throws TresosDBException {
        this.setARPackage(null);
    }

    @Override
    public IARPackage getARPackage() throws TresosDBException {
        this.dbLoadARPackage(false);
        return m_aRPackage;
    }

    @Override
    public IARPackage getValidARPackage() throws TresosDBException {
        if (!this.isARPackageValid())
            throw newInvalidQueryException("ARPackage");
        return getARPackage();
    }

    /**
     * Unlike the child slots, validity comes from getARPackage, which performs the same lazy load.
     */
    @Override
    public boolean isARPackageValid() throws TresosDBException {
        return this.getARPackage() != null;
    }

    @Override
    public boolean isARPackageOptional() {
        return true;
    }

    private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbSetARPackage(aRPackage, DB_SAVE_BOTH);
    }

    /**
     * dbSaveARPackage and the association save paths reach this method, so they write nothing for
     * the parent link.
     */
    private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
        // intentionally empty
    }

    private void dbUnsetARPackage(IARPackage aRPackage) {
        // called when the EthTcpIpIcmpProps loses its parent; elements
        // without a parent are not supported, so the element is deleted
        this.dbDelete();
    }

    /**
     * Reads the parent links of all instances at once through the accessor's join select over
     * CMN2_ARPackage and SYS2_EthTcpIpIcmpProps on ARPackage_EthTcpIpIcmpProps_ID. Each loaded
     * package is paired with the id from its last column and assigned to the matching cached
     * instance. Loaded-flag slot 2 then marks the type as done.
     */
    protected void dbLoadARPackage(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                if (!recurse && cache.isLoaded(this.dbGetType(), 2)) {
                    return;
                }

                List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] { "category", "uuid", "shortName" });

                PreparedStatement query = accessor.getPreparedStatement("EthTcpIpIcmpProps_dbLoadARPackage");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EthTcpIpIcmpProps_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SYS2_EthTcpIpIcmpProps", "ID", "ARPackage_EthTcpIpIcmpProps_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
                    }

                    List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();

                    ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);

                    m_aRPackage = null;
                    boolean isDbClassLoadEthTcpIpIcmpProps = false;

                    for (Pair<Long, IARPackage> referencedId : referencedIds) {
                        long id = referencedId.getFirst();

                        IEthTcpIpIcmpProps other = (IEthTcpIpIcmpProps) cache.getEntity(this.dbGetType(), id);

                        if (other == null && !isDbClassLoadEthTcpIpIcmpProps) {
                            dbClassLoadEthTcpIpIcmpProps(m_tresosDB, false);
                            isDbClassLoadEthTcpIpIcmpProps = true;
                            other = (IEthTcpIpIcmpProps) cache.getEntity(this.dbGetType(), id);
                        }
                        if (other instanceof EthTcpIpIcmpProps) {
                            ((EthTcpIpIcmpProps) other).m_aRPackage = referencedId.getLast();
                        }
                    }

                    cache.setLoaded(this.dbGetType(), 2);
                    this.clearShortNameCache();
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            } // synchronized
        }
    }

    protected void dbSaveARPackage(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_aRPackage != null)
            dbSetARPackage(m_aRPackage, ref);
    }

    /**
     * Lists IARPackage and IAUTOSAR as allowed parent types, while modelGetParent here only
     * returns the ARPackage.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
    }

    /**
     * Returns the package from getARPackage, or null when there is none.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity) this.getARPackage();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    @Override
    public boolean modelHasParent() {
        return this.modelGetParent() != null;
    }

    /**
     * Creates an empty unsaved instance through the protected constructor, with a random UUID and
     * no name.
     */
    @Override
    public IClassEntity newInstance() {
        return new EthTcpIpIcmpProps();
    }

    /**
     * Maps a child to its role name by identity against the current slots. Any other entity gives
     * null.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        if (entity instanceof ITcpIpIcmpv6Props && this.getIcmpV6Props() == entity)
            return "icmpV6Props";
        if (entity instanceof ITcpIpIcmpv4Props && this.getIcmpV4Props() == entity)
            return "icmpV4Props";
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * Built on first use by modelGetChildNames and then shared by all instances as an unmodifiable
     * list.
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[] { "icmpV6Props", "icmpV4Props" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Children in fixed order, ICMPv6 then ICMPv4, with empty slots left out. Each getter may
     * trigger the lazy load.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity icmpV6Props = (IClassEntity) this.getIcmpV6Props();
        if (icmpV6Props != null) {
            results.add(icmpV6Props);
        }
        IClassEntity icmpV4Props = (IClassEntity) this.getIcmpV4Props();
        if (icmpV4Props != null) {
            results.add(icmpV4Props);
        }
        return results;
    }

    /**
     * Returns zero or one element for a known role. An unknown name throws CODE_INVALID_TYPE.
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "icmpV6Props":
            IClassEntity icmpV6Props = (IClassEntity) this.getIcmpV6Props();
            if (icmpV6Props != null) {
                results.add(icmpV6Props);
            }
            break;
        case "icmpV4Props":
            IClassEntity icmpV4Props = (IClassEntity) this.getIcmpV4Props();
            if (icmpV4Props != null) {
                results.add(icmpV4Props);
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    /**
     * Type-checks the child and then uses the normal setter, so the root, database and short-name
     * checks apply. An existing child in that role is replaced.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        case "icmpV6Props":
            if (!(child instanceof ITcpIpIcmpv6Props))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITcpIpIcmpv6Props.class.getSimpleName());
            this.setIcmpV6Props((ITcpIpIcmpv6Props) child);
            break;
        case "icmpV4Props":
            if (!(child instanceof ITcpIpIcmpv4Props))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITcpIpIcmpv4Props.class.getSimpleName());
            this.setIcmpV4Props((ITcpIpIcmpv4Props) child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Only the child's type is checked; the role's slot is cleared whichever instance of that type
     * is passed.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        case "icmpV6Props":
            if (!(child instanceof ITcpIpIcmpv6Props))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITcpIpIcmpv6Props.class.getSimpleName());
            this.setIcmpV6Props(null);
            break;
        case "icmpV4Props":
            if (!(child instanceof ITcpIpIcmpv4Props))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITcpIpIcmpv4Props.class.getSimpleName());
            this.setIcmpV4Props(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Both roles hold a single child.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        case "icmpV6Props":
            return true;
        case "icmpV4Props":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        case "icmpV6Props":
            return false;
        case "icmpV4Props":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        case "icmpV6Props":
            return false;
        case "icmpV4Props":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Returns the interface a child in the named role must implement.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
        case "icmpV6Props":
            return ITcpIpIcmpv6Props.class;
        case "icmpV4Props":
            return ITcpIpIcmpv4Props.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * This type has no association references: the name list is empty and each name-based
     * reference method below throws.
     */
    @Override
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    /**
     * Returns a new empty list on each call.
     */
    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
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
     * Follows the same lazy, shared pattern as s_modelChildNames and is used by
     * modelGetAttributeNames.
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
            List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns the value in a one-element list, or an empty list when the attribute is invalid.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
        case "category":
            if (this.isCategoryValid()) {
                results.add(this.getCategory());
            }
            break;
        case "uuid":
            if (this.isUuidValid()) {
                results.add(this.getUuid());
            }
            break;
        case "shortName":
            if (this.isShortNameValid()) {
                results.add(this.getShortName());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Values come in the order category, uuid, shortName with invalid ones left out, so positions
     * shift. For example, with no category, index 0 holds the uuid.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();

        if (this.isCategoryValid()) {
            results.add(this.getCategory());
        }
        if (this.isUuidValid()) {
            results.add(this.getUuid());
        }
        if (this.isShortNameValid()) {
            results.add(this.getShortName());
        }
        return results;
    }

    /**
     * The value is cast to String, so any other type raises ClassCastException. shortName goes
     * through the overridden setter and therefore through the parent's rename.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "category":
            this.setCategory((String) value);
            break;
        case "uuid":
            this.setUuid((String) value);
            break;
        case "shortName":
            this.setShortName((String) value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * The value argument is ignored; the named attribute is marked invalid.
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
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        case "category":
            return true;
        case "uuid":
            return true;
        case "shortName":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * All three attributes are strings.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        case "shortName":
            return String.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Verification runs only with an AbstractVerifier: inherited checks first, then this type's
     * own check, then, if recursive, each present child with recursion on. A null verifier or any
     * other verifier type only adds a status entry, and only when status is not null.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);

            ((AbstractVerifier) verifier).verifyEthTcpIpIcmpProps(this, status);

            if (recursive) {
                if (this.getIcmpV6Props() != null) {
                    this.getIcmpV6Props().verify(verifier, true, status);
                }
                if (this.getIcmpV4Props() != null) {
                    this.getIcmpV4Props().verify(verifier, true, status);
                }
            }
        }
        else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(EthTcpIpIcmpProps.class.getName()));
            }
        }
        else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), EthTcpIpIcmpProps.class.getName()));
            }
        }
    }

    /**
     * Definitions are looked up by the factory's model type and the fixed entity name
     * EthTcpIpIcmpProps.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "EthTcpIpIcmpProps");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "EthTcpIpIcmpProps", attributeName);
    }

    /**
     * Renames this entity. Equal names, including both null, return early. Outside a database
     * load, a present parent must be an ARPackage, and its renameEthTcpIpIcmpProps and the field
     * change run together under the parent's lock. During dbLoad, or without a parent, only the
     * inherited setter runs.
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException {
        // nothing to do if the name is unchanged
        if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
            return;

        if (!m_dbLoop) {
            // getARPackage may first load the parent link from the database.
            IEntity parent = this.getARPackage();
            if (parent != null) {
                if (!(parent instanceof ARPackage))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());

                synchronized (parent) {
                    ((ARPackage) parent).renameEthTcpIpIcmpProps(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }
        super.setShortName(shortName);
    }

}
