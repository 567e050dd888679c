/*
 * Maps an entity with three string attributes (shortName, category, uuid) onto rows of the
 * SYS_TpNode table, where the TpNode_Type column holds a type discriminator. Static loaders run a
 * prepared statement and turn each row into an instance, either taken from the persistent entity
 * cache or built through a reflective constructor. When asked, they then resolve references
 * through dbLoadReferenced. dbLoad reads the attribute columns into the instance, dbSave inserts
 * or updates the row, and dbDelete clears associations before it removes the row and the cache
 * entry. The model* methods give a fixed reflective view: no children, the references connector
 * and tpAddress, and three attributes.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.ILinTpNode;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.ITpAddress;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class LinTpNode extends AbstractTpNode implements IPersistentEntity, IIdentifiableClassEntity, ILinTpNode,
        IConstants, IModelElementNames {
    /**
     * Builds an unpersisted instance with a fresh random uuid and no short name; newInstance uses
     * it.
     */
    protected LinTpNode() {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * The short name is checked with Assert.assertNotEmpty before anything is set. Every call
     * draws a new random uuid, so two nodes with the same short name still get different uuids.
     */
    public LinTpNode(final String shortName) {
        Assert.assertNotEmpty("shortName", shortName);

        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        return ILinTpNode.class;
    }

    /**
     * Computed once when the class loads. Insert and update write it into TpNode_Type, and dbLoad
     * compares the row's column 2 against it.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(LinTpNode.class);

    /**
     * Reflective loading constructor used by dbClassLoadCreateClassLinTpNode when no attribute
     * list is given. dbLoad runs its own query here, and its boolean result is ignored. A missing
     * row therefore leaves the uuid unset rather than failing construction.
     */
    @Deprecated
    public LinTpNode(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad();
    }

    /**
     * Reflective loading constructor that reads from the caller's current row instead of querying.
     * The attributes list gives the column order, with the first attribute in column 3.
     */
    @Deprecated
    public LinTpNode(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Rebinding to the database the entity already has is skipped, so the base logic runs only
        // on a real change.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Selects every SYS_TpNode row, not only rows of this type. Rows whose discriminator maps to a
     * non-ILinTpNode class are dropped later, per row. The attributes argument is null, so each
     * new instance runs its own dbLoad query.
     */
    public static LinkedHashSet<ILinTpNode> dbClassLoadLinTpNode(TresosDB tresosDB, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is looked up by key and created only on first use, so later calls on the
        // same accessor reuse it.
        PreparedStatement stmnt = accessor.getPreparedStatement("LinTpNode_selectIds");
        if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("LinTpNode_selectIds",
                    accessor.createSelectIds("SYS_TpNode", "ID", "TpNode_Type", null));
        }

        return dbClassLoadLinTpNode(tresosDB, stmnt, null, recurse);
    }

    public static ILinTpNode dbClassLoadLinTpNode(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the other loaders, this builds the by-id statement on every call instead of
        // checking for a stored one first.
        PreparedStatement stmnt = accessor.createPreparedStatement("LinTpNode_selectClassById",
                accessor.createSelectRowById("SYS_TpNode", "ID", "TpNode_Type", null));

        try {
            stmnt.setLong(1, id);
        } catch (SQLException e) {
            // A binding failure is queued on the database, not thrown, and the caller just sees
            // null.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        final LinkedHashSet<ILinTpNode> loadedClasses = dbClassLoadLinTpNode(tresosDB, stmnt, null, recurse);
        // Returns null when the id matches no row or the row's type is not an ILinTpNode;
        // otherwise it returns the single loaded instance.
        return loadedClasses == null || loadedClasses.size() <= 0 ? null : loadedClasses.iterator().next();
    }

    public static LinkedHashSet<ILinTpNode> dbClassLoadLinTpNode(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse) {
        return dbClassLoadLinTpNode(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core row loader. It runs the statement under the accessor's lock and builds one instance per
     * row in result order. The LinkedHashSet keeps first-seen order and holds a cached instance
     * only once, even if two rows resolve to it. SQL and query failures are queued on tresosDB, so
     * callers get whatever was collected before the failure, possibly an empty set.
     */
    public static LinkedHashSet<ILinTpNode> dbClassLoadLinTpNode(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse, List<Pair<Long, ILinTpNode>> referingIds) {
        LinkedHashSet<ILinTpNode> classes = new LinkedHashSet<ILinTpNode>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException ex) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }

                // The column count is fetched only when referring ids are wanted. The last column
                // of each row holds the referring id: with five columns, getLong(5) is read and
                // paired with the instance.
                int columns = -1;
                if (referingIds != null) {
                    columns = result.getMetaData().getColumnCount();
                }
                while (result.next()) {
                    ILinTpNode o = dbClassLoadCreateClassLinTpNode(tresosDB, result, attributes);
                    // The labeled block lets a null instance skip both the set insertion and the
                    // referring-id pairing.
                    add: {
                        if (o == null) {
                            break add;
                        }
                        classes.add(o);
                        if (referingIds != null) {
                            referingIds.add(new Pair<Long, ILinTpNode>(new Long(result.getLong(columns)), o));
                        }
                    }
                } // while next
                result.close();
            } // synchronized accessor
            // References are resolved only after the result set is closed and the synchronized
            // block is left. Each dbLoadReferenced call then works with no cursor of this loader
            // still open.
            if (recurse) {
                // fixup references
                for (ILinTpNode o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } // try
        catch (SQLException ex) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
        }
        return classes;
    }

    public static LinkedHashMap<String, ILinTpNode> dbClassLoadIdentifiableLinTpNode(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableLinTpNode(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same flow as the set-based loader, but results are keyed by short name. A later row with an
     * equal short name replaces the earlier value but keeps that key's original insertion
     * position. A null short name is stored under the null key.
     */
    public static LinkedHashMap<String, ILinTpNode> dbClassLoadIdentifiableLinTpNode(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, ILinTpNode>> referingIds) {
        LinkedHashMap<String, ILinTpNode> classes = new LinkedHashMap<String, ILinTpNode>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException ex) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }

                int columns = -1;
                if (referingIds != null) {
                    columns = result.getMetaData().getColumnCount();
                }
                while (result.next()) {
                    ILinTpNode o = dbClassLoadCreateClassLinTpNode(tresosDB, result, attributes);
                    add: {
                        if (o == null) {
                            break add;
                        }
                        // The key is the short name as set by the instance's load. An entity whose
                        // short name column was NULL goes in under null.
                        classes.put(o.getShortName(), o);
                        if (referingIds != null) {
                            referingIds.add(new Pair<Long, ILinTpNode>(new Long(result.getLong(columns)), o));
                        }
                    }
                } // while next
                result.close();
            } // synchronized accessor
            if (recurse) {
                // fixup references
                for (ILinTpNode o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } // try
        catch (SQLException ex) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
        }
        return classes;
    }

    /**
     * Column 1 must hold the id and column 2 the discriminator. The factory maps the discriminator
     * to a class. Rows whose class is unknown or not an ILinTpNode yield null, and the loaders
     * skip them.
     */
    private static ILinTpNode dbClassLoadCreateClassLinTpNode(TresosDB tresosDB, ResultSet result, List<String> attributes)
            throws TresosDBException {
        try {
            final long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !ILinTpNode.class.isAssignableFrom(type)) {
                return null;
            }

            // The cache is keyed by AbstractTpNode.class and the id, so one row always yields one
            // shared instance whatever its concrete class. A cache hit skips construction and does
            // not reread the row.
            ILinTpNode o = (ILinTpNode) accessor.getPersistentEntityCache().getEntity(AbstractTpNode.class, id);
            if (o == null) {
                try {
                    // With no attribute list, the two-argument constructor loads itself with its
                    // own query. Otherwise the four-argument constructor reads the current row.
                    // Either instance is then cached so later lookups reuse it.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (ILinTpNode) c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (ILinTpNode) c.newInstance(tresosDB, id, result, attributes);
                    }
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Any reflective failure, such as a missing constructor or an exception thrown
                    // while loading, is rethrown unchecked with the class name.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }

            return o;
        } catch (SQLException ex) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls forces dbLoad to run its own single-row query.
        return dbLoad(null, null);
    }

    @SuppressWarnings({
            "unused", "null", "boxing" })
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both the id and the database binding must be set before a load; a negative id means the
        // entity was never saved or has been deleted.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // A missing result set or attribute list makes dbLoad query the three attributes
            // itself and replace both arguments. ownQuery records that the result must be closed
            // here. A caller-supplied result is left open and must already be positioned on the
            // row.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("LinTpNode_selectClassSingleAttributes");
                final String[] attrs = new String[] { "shortName", "category", "uuid" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("LinTpNode_selectClassSingleAttributes",
                                accessor.createSelectRowById("SYS_TpNode", "ID", "TpNode_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // result.next() moves the cursor onto the row. No matching row means false,
                    // with nothing changed.
                    if (result == null || !result.next()) {
                        return false;
                    }
                } // try
                catch (SQLException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                    return false;
                } catch (TresosDBException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                    return false;
                }
            }

            // get discriminator
            try {
                // The row's type must equal this class's discriminator exactly. Otherwise
                // INVALID_TYPE is queued and the load fails before any attribute is touched.
                String discriminator = result.getString(2);
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),
                            Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }// try

            try {
                // While m_dbLoop is true, dbSave returns at once, so the setters below cannot
                // trigger a save. The finally block clears the flag even when reading a column
                // fails.
                m_dbLoop = true;
                int idx;

                // Column index is the attribute's position in the list plus 3, because columns 1
                // and 2 hold id and discriminator. With {shortName, category, uuid}, this gives 3,
                // 4 and 5.
                idx = attributes.indexOf("shortName") + 3;
                // The check uses the column's declared SQL type from the metadata, not the row's
                // value. A NULL-typed column marks the attribute invalid instead of setting it.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }

                idx = attributes.indexOf("category") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }

                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }

                if (ownQuery) {
                    result.close();
                }
            } // try
            catch (SQLException ex) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }

            // Reached only after a successful load, since every failure above returns first.
            m_customAttributes = null;
            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Called by the static loaders when recurse is true, after the entity's own attributes are
        // already in place.
        dbLoadConnector(false);
        dbLoadTpAddress(false);
        dbLoadPhysicalChannel(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // A no-op for an entity not yet bound and persisted; a new entity must first be saved
        // through dbSave(TresosDB).
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    @SuppressWarnings("boxing")
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Ignores saves triggered while dbLoad is running its setters.
        if (m_dbLoop) {
            return;
        }
        // An entity already persisted in one database cannot be saved into another.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        }
        // refs must contain at least one of the bits in DB_SAVE_BOTH, or the call is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // With an explicit database, an already persistent entity returns here unless only
        // associations are requested. dbSave() passes null and so goes on to the update branch.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }

        // A null argument means the bound database is used. Otherwise the entity is bound now,
        // before any row is written, so a failed insert still leaves it bound.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent, which is the physical channel, must belong to the same database.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only when the caller has none, and committed only in that case.
        // An early return after a queued error skips the commit, so the finally block rolls back
        // the transaction this call opened.
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // The associations-only path writes no row and needs an id assigned by an earlier
            // insert.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveConnector(DB_SAVE_ASSOCIATIONS);
                dbSaveTpAddress(DB_SAVE_ASSOCIATIONS);
                dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
            } else {
                if (m_dbId < 0) {
                    // Parameter 1 is the discriminator and parameters 2 to 4 are the attributes.
                    // An invalid attribute is stored as SQL NULL, which dbLoad then reads back as
                    // invalid.
                    PreparedStatement stmnt = accessor.getPreparedStatement("LinTpNode_insertSingleAttributes");
                    try {
                        if (stmnt == null) {
                            stmnt = accessor.createPreparedStatement("LinTpNode_insertSingleAttributes",
                                    accessor.createInsertRow("SYS_TpNode", "TpNode_Type", new String[] { "shortName",
                                            "category", "uuid", }));
                        }
                        stmnt.setString(1, DB_DISCRIMINATOR_VALUE);

                        if (isShortNameValid()) {
                            stmnt.setString(2, getShortName());
                        } else {
                            stmnt.setNull(2, java.sql.Types.VARCHAR);
                        }

                        if (isCategoryValid()) {
                            stmnt.setString(3, getCategory());
                        } else {
                            stmnt.setNull(3, java.sql.Types.VARCHAR);
                        }

                        if (isUuidValid()) {
                            stmnt.setString(4, getUuid());
                        } else {
                            stmnt.setNull(4, java.sql.Types.VARCHAR);
                        }

                        // Exactly one inserted row is expected; anything else queues an error,
                        // leaves m_dbId negative and returns.
                        if (accessor.executeUpdate(stmnt) != 1) {
                            m_tresosDB
                                    .queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                            + getClass().getSimpleName() + " to database"));
                            return;
                        }

                        // The new id comes from the accessor right after the insert, and from here
                        // on the entity counts as persistent.
                        m_dbId = accessor.queryId();
                    } // try
                    catch (TresosDBException ex) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                        return;
                    }

                    // Custom attributes are saved and the entity is cached only after it has an
                    // id. Associations follow last, and only when refs includes the association
                    // bit.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);

                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveConnector(DB_SAVE_ASSOCIATIONS);
                        dbSaveTpAddress(DB_SAVE_ASSOCIATIONS);
                        dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
                    }
                } // if not already exist
                else {
                    // The update path binds the same four values, with the row id as parameter 5.
                    // Associations are not written in this branch, whatever refs holds.
                    PreparedStatement stmnt = accessor.getPreparedStatement("LinTpNode_updateSingleAttributes");
                    try {
                        if (stmnt == null) {
                            stmnt = accessor.createPreparedStatement("LinTpNode_updateSingleAttributes",
                                    accessor.createUpdateRow("SYS_TpNode", "ID", "TpNode_Type", new String[] {
                                            "shortName", "category", "uuid" }));
                        }
                        stmnt.setString(1, DB_DISCRIMINATOR_VALUE);

                        if (isShortNameValid()) {
                            stmnt.setString(2, getShortName());
                        } else {
                            stmnt.setNull(2, java.sql.Types.VARCHAR);
                        }

                        if (isCategoryValid()) {
                            stmnt.setString(3, getCategory());
                        } else {
                            stmnt.setNull(3, java.sql.Types.VARCHAR);
                        }

                        if (isUuidValid()) {
                            stmnt.setString(4, getUuid());
                        } else {
                            stmnt.setNull(4, java.sql.Types.VARCHAR);
                        }

                        stmnt.setLong(5, m_dbId);

                        // An update count other than one, for example 0 when the row has been
                        // removed, queues an error and returns without committing.
                        if (accessor.executeUpdate(stmnt) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
                                    + m_dbId + " of SYS_TpNode"));
                            return;
                        }
                    } // try
                    catch (TresosDBException ex) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                        return;
                    }
                }
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } // try
        catch (SQLException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            return;
        } finally {
            // Rolls back only a transaction this call opened and did not commit; a caller's
            // transaction is left untouched.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // Deleting an entity that is not persistent does nothing.
        if (!dbIsPersistent()) {
            return;
        }

        // All three associations are cleared before the row is removed.
        unsetAllConnector();
        unsetAllTpAddress();
        unsetAllPhysicalChannel();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row itself.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement stmnt = accessor.getPreparedStatement("LinTpNode_removeSingleAttributes");
                if (stmnt == null) {
                    stmnt = accessor.createPreparedStatement("LinTpNode_removeSingleAttributes",
                            accessor.deleteRowById("SYS_TpNode", "ID"));
                }
                stmnt.setLong(1, m_dbId);
                // The affected row count is not checked. A failed delete is only queued, and the
                // cache removal and unbinding below still run.
                accessor.executeUpdate(stmnt);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } // try
        catch (SQLException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // remove myself from the cache
        accessor.getPersistentEntityCache().removeEntity(this);

        // set key to not set
        m_tresosDB = null;
        // -1 marks the entity as not persistent, so dbLoad now rejects it and a later dbSave
        // inserts a new row.
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Returns a fixed list of four interface types.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class,
                IPhysicalChannel.class);
    }

    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;

        // The physical channel is the only parent consulted; with none set, the entity has no
        // parent.
        parent = (IClassEntity) getPhysicalChannel();
        if (parent != null) {
            return parent;
        }

        return null;
    }

    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // Used by generic model code to create an empty instance. It has a fresh uuid and no short
        // name, and is not persisted.
        return new LinTpNode();
    }

    @Override
    public String modelGetName(final IClassEntity entity) {
        // Returns null for every entity passed in.
        return null;
    }

    public boolean modelAcceptsChilds() {
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(final String name) {
        return new LinkedList<>();
    }

    @Override
    public void modelAddChild(final String name, final IClassEntity child) {
        // The switch has only a default branch, so any child name is rejected with
        // CODE_INVALID_TYPE. The same holds for every child method below.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(final String name, final IClassEntity child) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(final String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(final String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(final String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @SuppressWarnings("unused")
    public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Built lazily and shared by all instances; both this list and the attribute name list are
     * wrapped unmodifiable before being stored.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(final String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            // Only connector and tpAddress are exposed as reference names.
            final List<String> modelReferenceNames = Arrays.asList("connector", "tpAddress");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Connectors come first, then the tpAddress if one is set. The raw Collection cast lets the
     * connector list be added as IClassEntity.
     */
    public List<IClassEntity> modelGetReferences() {
        final List<IClassEntity> results = new LinkedList<>();
        results.addAll((Collection<? extends IClassEntity>) (Collection) getConnectors());
        if (getTpAddress() != null) {
            results.add((IClassEntity) getTpAddress());
        }
        return results;
    }

    /**
     * Returns a fresh list, empty when tpAddress is unset or there are no connectors; any other
     * name throws.
     */
    @Override
    public List<IClassEntity> modelGetReferences(final String name) {
        final List<IClassEntity> results = new LinkedList<>();
        switch (name) {
        case "connector":
            results.addAll((Collection<? extends IClassEntity>) (Collection) getConnectors());
            break;
        case "tpAddress":
            if (getTpAddress() != null) {
                results.add((IClassEntity) getTpAddress());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(final String name) {
        switch (name) {
        case "connector":
            return false;

        case "tpAddress":
            return false;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(final String name) {
        switch (name) {
        case "connector":
            return true;

        case "tpAddress":
            return true;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(final String name) {
        switch (name) {
        case "connector":
            return false;

        case "tpAddress":
            return false;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @SuppressWarnings("unused")
    public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator) {
        // Neither reference is ordered, so every name leads to an exception.
        switch (name) {
        case "connector":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Containment reference " + name + " is not ordered");

        case "tpAddress":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Containment reference " + name + " is not ordered");

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(final String name, final IClassEntity ref) {
        // The type is checked before the cast, so a wrong reference type gives a TresosDBException
        // rather than a ClassCastException. connector is multi-valued and is added. tpAddress is
        // single-valued, so setting it replaces any current one.
        switch (name) {
        case "connector":
            if (!(ref instanceof ICommunicationConnector)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
            }
            addConnector((ICommunicationConnector) ref);
            break;

        case "tpAddress":
            if (!(ref instanceof ITpAddress)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + ITpAddress.class.getSimpleName());
            }
            setTpAddress((ITpAddress) ref);
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(final String name, final IClassEntity ref) {
        switch (name) {
        case "connector":
            if (!(ref instanceof ICommunicationConnector)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
            }
            removeConnector((ICommunicationConnector) ref);
            break;

        // ref is only type-checked here. Any ITpAddress clears the current address, even a
        // different one from the address that is set.
        case "tpAddress":
            if (!(ref instanceof ITpAddress)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + ITpAddress.class.getSimpleName());
            }
            setTpAddress(null);
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(final String name) {
        // Matches the reference handling above: connector holds many values and tpAddress at most
        // one.
        switch (name) {
        case "connector":
            return false;

        case "tpAddress":
            return true;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    /**
     * Returns the interface a reference must implement, the same type that modelAddReference
     * checks.
     */
    public Class<?> modelGetReferenceType(final String name) {
        switch (name) {
        case "connector":
            return ICommunicationConnector.class;

        case "tpAddress":
            return ITpAddress.class;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            final List<String> modelAttributeNames = Arrays.asList("shortName", "category", "uuid");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * The list is empty when the attribute is invalid, and otherwise holds exactly one String.
     */
    @Override
    public List<Object> modelGetAttribute(final String name) {
        final List<Object> results = new LinkedList<>();
        switch (name) {
        case "shortName":
            if (isShortNameValid()) {
                results.add(getShortName());
            }
            break;
        case "category":
            if (isCategoryValid()) {
                results.add(getCategory());
            }
            break;
        case "uuid":
            if (isUuidValid()) {
                results.add(getUuid());
            }
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Valid attributes in the order shortName, category, uuid. Invalid ones are skipped, so a
     * position in the list does not identify the attribute.
     */
    public List<Object> modelGetAttributes() {
        final List<Object> results = new LinkedList<>();
        if (isShortNameValid()) {
            results.add(getShortName());
        }
        if (isCategoryValid()) {
            results.add(getCategory());
        }
        if (isUuidValid()) {
            results.add(getUuid());
        }
        return results;
    }

    @Override
    public void modelAddAttribute(final String name, final Object value) {
        // value is cast to String, so a value of another type throws ClassCastException; null is
        // passed on to the setter unchanged.
        switch (name) {
        case "shortName":
            setShortName((String) value);
            break;

        case "category":
            setCategory((String) value);
            break;

        case "uuid":
            setUuid((String) value);
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(final String name, @SuppressWarnings("unused") final Object value) {
        // value is ignored. The attribute is only marked invalid, which stores SQL NULL on the
        // next save.
        switch (name) {
        case "shortName":
            setShortNameInvalid();
            break;

        case "category":
            setCategoryInvalid();
            break;

        case "uuid":
            setUuidInvalid();
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(final String name) {
        // All three attributes are single-valued Strings.
        switch (name) {
        case "shortName":
            return true;

        case "category":
            return true;

        case "uuid":
            return true;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(final String name) {
        switch (name) {
        case "shortName":
            return String.class;

        case "category":
            return String.class;

        case "uuid":
            return String.class;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
        // Performs no checks; it only records that verification is unsupported, and does nothing
        // when status is null.
        if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols.LinTpNode"));
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // LinTpNode.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                "LinTpNode");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
        // Same lookup as above, narrowed to one attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "LinTpNode",
                attributeName);
    }
}
