/*
 * Persists one transport-protocol configuration as a row of the shared SYS2_TpConfig table, tagged
 * with a type discriminator, and exposes it through a generic name-based model interface. The
 * static dbClassLoad methods turn rows into objects: they check the discriminator, reuse instances
 * from the accessor's persistent-entity cache and otherwise build them by reflection, and dbLoad
 * then fills category, uuid and shortName. Three child collections (nodes and addresses keyed by
 * short name, connections in a set) are loaded lazily. Each child table is read by one query whose
 * rows are handed to whichever configuration owns them, and per-type loaded flags in the cache
 * stop that query from running again. Children are linked by writing this entity's id into a
 * foreign-key column of the child's table, so dbSave must obtain an id before linking children,
 * and dbDelete detaches every child before removing its own row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * Database identity comes from the inherited m_tresosDB and m_dbId fields, and a negative m_dbId
 * marks an entity that has no row yet, which dbLoad, dbSave and dbDelete all test. The inherited
 * m_dbLoop flag is raised while dbLoad copies column values into the setters, and dbSave returns
 * at once while it is set.
 */
public class LinTpConfig
        extends
            AbstractTpConfig
        implements
            IPersistentEntity,
            IIdentifiableClassEntity,
            ILinTpConfig,
            IConstants,
            IModelElementNames
 {

	/** Internal constructor for an entity which is not persisted in the database. */
    protected LinTpConfig() {
        // Even an instance that was never stored gets a random UUID, so the uuid attribute is
        // valid from construction; newInstance relies on this constructor and leaves the short
        // name unset.
        setUuid(UUID.randomUUID().toString());
    }

    /** @param shortName the short name of the new LinTpConfig */
    public LinTpConfig(String shortName) {
        // An empty or null short name is rejected before anything is stored, because the short
        // name is the key under which a parent map would hold this entity.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }
	@Override
	public Class<? extends IEntity> getClassType() {
		// Returns the public interface rather than the implementation class, so callers comparing
		// entity types see ILinTpConfig whichever concrete class was built.
		return ILinTpConfig.class;
	}


    /** Database discriminator value of the class */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(LinTpConfig.class);

    /** Database accessor for an entity which exists in the database */
    @Deprecated
    public LinTpConfig (TresosDB tresosDB, long id) {
        // Used reflectively by dbClassLoadCreateClassLinTpConfig when no attribute list is
        // supplied. The database and id must be set before dbLoad, which throws if either is
        // missing and otherwise runs its own single-row query; its boolean result is discarded
        // here, so a failed load only shows up as a queued error.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /** Database accessor for an entity which exists in the database */
    @Deprecated
    public LinTpConfig (TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // Used reflectively when the caller already holds a result set positioned on this entity's
        // row; the attributes list gives the column order, and dbLoad reads from that row without
        // closing it.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // The identity check stops the walk when the entity is already attached to this database,
        // which also ends the recursion if children point back.
        if (m_tresosDB == tresosDB) return;
        super.dbSetTresosDB(tresosDB);
        // Only collections that were already loaded (non-null) are visited, so switching databases
        // never triggers a load of children that were never fetched.
        if (m_tpNodes != null) {
            for (ILinTpNode child : m_tpNodes.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_tpAddresss != null) {
            for (ITpAddress child : m_tpAddresss.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_tpConnections != null) {
            for (ILinTpConnection child : m_tpConnections) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }
    
    
	public static LinkedHashSet<ILinTpConfig> dbClassLoadLinTpConfig(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // Loads every configuration row the selectIds statement returns; the statement is built
        // once and then found again under its name in the accessor.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("LinTpConfig_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("LinTpConfig_selectIds",
                accessor.createSelectIds("SYS2_TpConfig", "ID", "TpConfig_Type", null));
        }
        // Passing null attributes makes each new object run its own row query through the
        // two-argument constructor, while cached instances are returned as they are.
        return dbClassLoadLinTpConfig(tresosDB, selectIds, null, recurse);
    }

    public static ILinTpConfig dbClassLoadLinTpConfig(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the overload above, this one creates the by-id statement on every call instead of
        // looking up a cached one first.
        PreparedStatement selectClassById = accessor.createPreparedStatement(
            "LinTpConfig_selectClassById",
            accessor.createSelectRowById("SYS2_TpConfig", "ID", "TpConfig_Type", null));
        try {
            // Parameter 1 is the row id; if binding fails, the error is queued and null is
            // returned rather than thrown.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ILinTpConfig> loadedClasses = dbClassLoadLinTpConfig(tresosDB, selectClassById, null, recurse);
        // Yields the first loaded object, or null when the row is missing, belongs to an unrelated
        // type, or the query failed.
        return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<ILinTpConfig> dbClassLoadLinTpConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Delegates with no owner-id list, so the last result column is never read as a reference.
        return dbClassLoadLinTpConfig(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Rows are turned into objects while the accessor is locked, and the LinkedHashSet keeps them
     * in query order while dropping repeats of the same cached instance. Errors are queued on the
     * database rather than thrown, so a caller may get back an empty or partial set.
     */
    public static LinkedHashSet<ILinTpConfig> dbClassLoadLinTpConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ILinTpConfig>> referingIds) {
        LinkedHashSet<ILinTpConfig> classes = new LinkedHashSet<ILinTpConfig>();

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
    
                if (result == null) return classes;
                // The column count is read only when owner ids are collected, because the owner id
                // is taken from the last column; for example, with five result columns, getLong(5)
                // supplies the first element of each pair.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    ILinTpConfig o = dbClassLoadCreateClassLinTpConfig(tresosDB, result, attributes);
                    // A null object means the row's discriminator does not map to an ILinTpConfig
                    // type, so the row is skipped.
                    if (o == null) continue;
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ILinTpConfig>(Long.valueOf(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced entities are loaded only after the accessor lock is released and the
            // result set closed, so their own queries do not run while this result is still open.
            if (recurse) {
                for (ILinTpConfig o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            // An SQLException thrown while reading rows is queued, and the objects built before it
            // are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }
		
    public static LinkedHashMap<String, ILinTpConfig> dbClassLoadIdentifiableLinTpConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableLinTpConfig(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same flow as the set-based loader, but results are keyed by short name. A later row with the
     * same short name replaces the earlier value and keeps the earlier insertion position, as
     * LinkedHashMap.put does.
     */
    public static LinkedHashMap<String, ILinTpConfig> dbClassLoadIdentifiableLinTpConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ILinTpConfig>> referingIds) {
        LinkedHashMap<String, ILinTpConfig> classes = new LinkedHashMap<String, ILinTpConfig>();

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
    
                if (result == null) return classes;
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    ILinTpConfig o = dbClassLoadCreateClassLinTpConfig(tresosDB, result, attributes);
                    if (o == null) continue;
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ILinTpConfig>(Long.valueOf(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (ILinTpConfig o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }
				
    /**
     * @return A LinTpConfig object or a derived object or null
     */
    @SuppressWarnings("unchecked")
    private static ILinTpConfig dbClassLoadCreateClassLinTpConfig(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // Every statement used with this loader is expected to put the row id in column 1 and
            // the discriminator in column 2; dbLoad relies on the same layout.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            // The factory maps the discriminator to a concrete class; unknown discriminators give
            // null.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);

            // Rows of types that are not ILinTpConfig or a subtype are ignored, so one table
            // shared by several configuration types can be read by this loader.
            if ((type == null) || (!ILinTpConfig.class.isAssignableFrom(type))) return null;

            // The cache is keyed by AbstractTpConfig.class rather than by this class, so an id
            // already loaded through any TpConfig type comes back as that same instance, and no
            // second object is created for it.
            ILinTpConfig o = (ILinTpConfig) accessor.getPersistentEntityCache().getEntity(AbstractTpConfig.class, id);

            if (o == null) {
                try {
                    // The constructor is chosen by whether attributes were supplied: without them
                    // the new object runs its own query, and with them it reads columns from the
                    // current row of this result set.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class});
                        o = (ILinTpConfig) c.newInstance(new Object[] {tresosDB, Long.valueOf(id)});
                    } else {
                        Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
                        o = (ILinTpConfig) c.newInstance(new Object[] {tresosDB, Long.valueOf(id), result, attributes});
                    }
                    // Registering in the cache right after construction makes later loads of the
                    // same id return this instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Reflection failures, such as a missing constructor, are turned into an
                    // unchecked IllegalStateException instead of being queued like SQL errors.
                    throw new IllegalStateException("Cannot access class " + type.getName() +": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }


    @Override
    public boolean dbLoad() throws TresosDBException {
        // Null arguments make the two-argument form run its own single-row query.
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both the id and the database must be set; without them no row can be addressed, so the
        // method throws instead of queuing an error.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized (accessor) {
            boolean ownQuery = false;

            // If either argument is missing, the supplied row is ignored and a query on m_dbId is
            // run instead; the statement is created once and reused by name.
            if ((result == null) || (attributes == null)) {
                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement("LinTpConfig_selectClassSingleAttributes");
                String[] attrs = new String[] {"category", "uuid", "shortName"};

                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement(
                            "LinTpConfig_selectClassSingleAttributes",
                            accessor.createSelectRowById("SYS2_TpConfig", "ID", "TpConfig_Type", attrs));
                    }
                    // The attribute list is replaced by the one that matches this statement's
                    // columns, so the index arithmetic below lines up with the row just read.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);

                    result = accessor.executeQuery(stmnt);
                    // No matching row gives false without a queued error.
                    if ((result == null) || (!result.next())) return false;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                String discriminator = result.getString(2);
                // The discriminator must equal this class's value exactly, so a row written by a
                // subtype is reported as INVALID_TYPE here even though
                // dbClassLoadCreateClassLinTpConfig would accept it.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try {
                // Raising m_dbLoop makes any dbSave reached while the setters below run return at
                // once, so loading does not write the values back.
                m_dbLoop = true;
                int idx;
                // Columns 1 and 2 hold the id and the discriminator, so an attribute at list
                // position i is column i + 3; with the own-query list, "category" is column 3,
                // "uuid" column 4 and "shortName" column 5.
                idx = attributes.indexOf("category") + 3;
                // A column whose reported type is NULL marks the attribute invalid instead of
                // storing a value; dbSave writes SQL NULL for invalid attributes, so the state
                // survives a round trip.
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
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                // Only a result set opened by this method is closed; a caller's result set stays
                // open so its row loop can continue.
                if (ownQuery) result.close();
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // The finally block lowers the loop flag on success and on SQL failure alike, so
                // saving is not blocked after an error.
                m_dbLoop = false;
            }

            // Custom attributes are cleared only after a successful load.
            m_customAttributes = null;
            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // The two single references are loaded before the three child collections, all without
        // recursion into the children's own references.
        dbLoadCommunicationCluster(false);
        dbLoadARPackage(false);

        dbLoadTpNode(false);
        dbLoadTpAddress(false);
        dbLoadTpConnection(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // Without a database or an id there is no row to update, so the call does nothing;
        // otherwise dbSave(null, DB_SAVE_BOTH) takes the update branch.
        if ((m_tresosDB == null) || (m_dbId < 0)) return;
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * refs is a bit mask of DB_SAVE_ENTITY and DB_SAVE_ASSOCIATIONS. An associations-only call
     * re-saves references and children of a stored entity, a call on an entity without an id
     * inserts its row and links its children, and any other call updates the single attributes.
     * Errors inside the transaction are queued, and an unfinished transaction that this call began
     * is rolled back in the finally block.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {

        // Saving during dbLoad would write back values that are still being read, so it is
        // suppressed.
        if (m_dbLoop) return;
        // An entity with a row in one database cannot be saved into another; the check applies
        // only when both databases are known and differ.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must contain at least one bit of DB_SAVE_BOTH; zero is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An explicit database on an already stored entity only does something for the
        // associations pass; for example, dbSave(db) with DB_SAVE_BOTH returns here, while the
        // no-argument dbSave passes null and reaches the update.
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) return; // nothing to do
        // A null argument keeps the current database; a non-null one is adopted and attaches the
        // entity before the insert.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent must already live in the same database; an entity without a parent skips this
        // check.
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction opened by a caller is joined instead of nested, and only a transaction
        // begun here is committed or rolled back here.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // The associations pass needs an existing row because references and children are
                // linked through this entity's id.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

                dbSaveTpNode(DB_SAVE_ASSOCIATIONS);
                dbSaveTpAddress(DB_SAVE_ASSOCIATIONS);
                dbSaveTpConnection(DB_SAVE_ASSOCIATIONS);

            } else if (m_dbId < 0) {
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("LinTpConfig_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("LinTpConfig_insertSingleAttributes",
                                accessor.createInsertRow("SYS2_TpConfig", "TpConfig_Type",
                                    new String[] {"category", "uuid", "shortName"}));
                    }
                    // Parameter 1 is the discriminator and parameters 2 to 4 follow the attribute
                    // array order; an invalid attribute becomes SQL NULL.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(2, getCategory());
                    } else {                insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                }
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(3, getUuid());
                    } else {                insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                }
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(4, getShortName());
                    } else {                insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                }
            
                    // Anything other than exactly one inserted row counts as a failure; the return
                    // leads to the finally block, which rolls back a transaction this call began.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The generated id must be fetched right after the insert, before any other
                    // statement runs on the accessor.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // Custom attributes and the cache entry both need the new id, so they follow the
                // insert.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);

                // save references and lists where this object is the parent
                dbSaveTpNode(DB_SAVE_ENTITY);
                dbSaveTpAddress(DB_SAVE_ENTITY);
                dbSaveTpConnection(DB_SAVE_ENTITY);

                // With DB_SAVE_BOTH, the associations pass runs in the same transaction right
                // after the entity pass.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {

                    dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

                    dbSaveTpNode(DB_SAVE_ASSOCIATIONS);
                    dbSaveTpAddress(DB_SAVE_ASSOCIATIONS);
                    dbSaveTpConnection(DB_SAVE_ASSOCIATIONS);

                }
            } else {
                // The update rewrites only the discriminator and the three single attributes of
                // row m_dbId; child links are not touched in this branch.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("LinTpConfig_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("LinTpConfig_updateSingleAttributes",
                                accessor.createUpdateRow("SYS2_TpConfig", "ID", "TpConfig_Type", 
                                    new String[] {"category", "uuid", "shortName"}));
                    }
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(2, getCategory());
                    } else {                updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                }
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(3, getUuid());
                    } else {                updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                }
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(4, getShortName());
                    } else {                updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                }
            
                    // Parameter 5 is the row id in the WHERE clause, after the four column values.
                    updateSingleAttributes.setLong(5, m_dbId);
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_TpConfig"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            // Commit happens only when this call opened the transaction; a caller's transaction
            // stays open for the caller to finish.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // After a successful commit the accessor has no open transaction, so this rollback
            // only runs when an error or an early return left this call's own transaction open.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

        
    @Override
    public void dbDelete() throws TresosDBException {
        // Deleting an entity without a row does nothing.
        if (!dbIsPersistent()) return; // nothing to do

        // delete lists which are created by this entity
        unsetAllTpNode();
        unsetAllTpAddress();
        unsetAllTpConnection();
        unsetAllCommunicationCluster();
        unsetAllARPackage();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        // Custom attributes are deleted before the main row, outside the transaction opened below.
        dbDeleteCustomAttributes();
                        
        // delete root entry
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("LinTpConfig_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("LinTpConfig_removeSingleAttributes", accessor.deleteRowById("SYS2_TpConfig", "ID"));
                }
                // The row is deleted by id alone; the number of deleted rows is not checked.
                removeSingleAttributes.setLong(1, m_dbId);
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

        // After deletion the entity is evicted from the cache and made transient again; m_dbId of
        // -1 matches the negative-id test used by dbSave and dbLoad.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Every instance answers with the same factory singleton.
        return TresosDBFactory.getInstance();
    }
    


    /**
     * Null until the first dbLoadTpNode call, which always leaves an empty or filled map; keys are
     * child short names, and the order is insertion order.
     */
    private LinkedHashMap<String, ILinTpNode> m_tpNodes = null;
    /**
     * Addresses follow the same null-until-loaded rule and short-name keys as the node map.
     */
    private LinkedHashMap<String, ITpAddress> m_tpAddresss = null;
    /**
     * Connections are kept in a set rather than by short name, so they need no name and are
     * matched by the set's equality.
     */
    private LinkedHashSet<ILinTpConnection> m_tpConnections = null;
    /**
     * Replaces the whole node collection: every current node is removed through removeTpNode, then
     * each given node is added; a null argument only clears. The removal iterates a copy because
     * removeTpNode changes the map.
     */
    protected void setTpNodes_(Map<String, ILinTpNode> tpNodes) {
            Map<String, ? extends ILinTpNode> entities = getTpNodes();
            if (entities != null) {
                for (ILinTpNode entity : new ArrayList<ILinTpNode>(entities.values())) {
                    removeTpNode(entity);
                }
        }
        if (tpNodes != null) {
            for (ILinTpNode entity : tpNodes.values()) {
                addTpNode(entity);
            }
        }
    }
    protected LinkedHashMap<String, LinTpNode> getTpNodes_() {
        // After this load m_tpNodes is never null, so the cast returns the live internal map, not
        // a copy.
        dbLoadTpNode(false);
        @SuppressWarnings({ "unchecked", "rawtypes" })
        Map<String, LinTpNode> result = (LinkedHashMap) m_tpNodes;
        return (LinkedHashMap<String, LinTpNode>) result;
    }

    @Override
    public void addTpNode(ILinTpNode tpNode) throws TresosDBException {
        // A node needs a non-empty short name because it is stored under that key.
        Assert.assertNotNull("tpNode", tpNode);
        Assert.assertNotEmpty("tpNode.getShortName()", tpNode.getShortName());

        dbLoadTpNode(false);
    
        // Adding the same instance again does nothing; a different node with an equal short name
        // throws DUPLICATE_ENTRY and names the existing child's model path.
        if ((m_tpNodes.containsKey(tpNode.getShortName()))) {
            if (m_tpNodes.get(tpNode.getShortName()) == tpNode) return;
            IIdentifiableClassEntity object = (IIdentifiableClassEntity) (m_tpNodes.get(tpNode.getShortName()));
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + tpNode.getShortName()
                    + " already exists in " + object
                    .modelGetAsPath());
        }
        checkAddTpNode(tpNode);

        ((LinTpNode ) tpNode).nonRecursiveSetLinTpConfig(this);
    }
    
    /**
     * Performs no validation and overwrites any entry with the same short name; then, if this
     * entity is stored, it writes the foreign key and drops the cached short-name lookups.
     */
    public void nonRecursiveAddTpNode(ILinTpNode tpNode) throws TresosDBException {
        dbLoadTpNode(false);
        
        m_tpNodes.put(tpNode.getShortName(), tpNode);
        dbSetTpNode(tpNode);
        clearShortNameCache();
    }
    
    /**
     * A stored node without a parent is a root entity and cannot be adopted, and a node from
     * another database is refused; nodes without a database pass both checks. Name clashes with
     * other children are then checked through checkAddNewShortNameChild.
     */
    private void checkAddTpNode(ILinTpNode tpNode) throws TresosDBException {
        if (tpNode == null) return;
        IClassEntity parent = ((IClassEntity) tpNode).modelGetParent();
        if ((tpNode.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if ((dbGetTresosDB() != null) && (tpNode.dbGetTresosDB() != null)
            && (dbGetTresosDB() != tpNode.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
                if (tpNode instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) tpNode);
        }
    }

    @Override
    public void removeTpNode(ILinTpNode tpNode) throws TresosDBException {
        Assert.assertNotNull("tpNode", tpNode);
        Assert.assertNotEmpty("tpNode.getShortName()", tpNode.getShortName());

        dbLoadTpNode(false);

        // Removal does nothing if no node is stored under that short name.
        if (m_tpNodes.containsKey(tpNode.getShortName())) {

            m_tpNodes.remove(tpNode.getShortName());
            // The node is told to drop its parent before the database link is cleared.
            tpNode.setLinTpConfig(null);

            dbUnsetTpNode(tpNode);
            clearShortNameCache();
        }
    }
    
    /**
     * Unlike removeTpNode it does not call back into the node, so it suits a removal started from
     * the node's side.
     */
    public void nonRecursiveRemoveTpNode(ILinTpNode tpNode) throws TresosDBException {
        Assert.assertNotNull("tpNode", tpNode);
        Assert.assertNotEmpty("tpNode.getShortName()", tpNode.getShortName());

        dbLoadTpNode(false);

        if (m_tpNodes.containsKey(tpNode.getShortName())) {

            m_tpNodes.remove(tpNode.getShortName());

            dbUnsetTpNode(tpNode);
            clearShortNameCache();
        }
    }

    /**
     * Rebuilds the map so the renamed node keeps its place; for example, nodes A, B, C with B
     * renamed to D give A, D, C. Only this in-memory key changes: neither the node's own short
     * name nor any database row is written here.
     */
    @Deprecated
    @Internal
    public void renameTpNode(ILinTpNode tpNode, String newShortName) throws TresosDBException {
        Assert.assertNotNull("tpNode", tpNode);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadTpNode(false);

        // The node must be the instance currently stored under its present short name; otherwise
        // CODE_MODEL is thrown.
        if (m_tpNodes.get(tpNode.getShortName()) != tpNode) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_tpNodes.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
            LinkedHashMap<String, ILinTpNode> newTpNodes = new LinkedHashMap<String, ILinTpNode>(m_tpNodes.size());
        for (ILinTpNode child : m_tpNodes.values()) {
            String shortname = (child == tpNode) ? newShortName : child.getShortName();
            newTpNodes.put(shortname, child);
        }
        m_tpNodes = newTpNodes;
        clearShortNameCache();
    }

    /**
     * Used by dbDelete to detach every node. Iterating over a copy keeps the loop valid if a
     * node's setter changes m_tpNodes, and clear() empties the map afterwards in any case.
     */
    protected void unsetAllTpNode() throws  TresosDBException {
        dbLoadTpNode(false);

        if (m_tpNodes == null) return;
        for (ILinTpNode tpNode : new ArrayList<ILinTpNode>(m_tpNodes.values())) {
            tpNode.setLinTpConfig(null);

            dbUnsetTpNode(tpNode);
        }
        m_tpNodes.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends ILinTpNode> getTpNodes()  throws TresosDBException {
        dbLoadTpNode(false);
    
        // Returns a read-only view of the live map, so later additions and removals show through
        // it.
        return Collections.unmodifiableMap(m_tpNodes);
    }

    @Override
    public boolean isTpNodeOptional() {
    // Nodes may be absent, while isTpAddressOptional below returns false for addresses.
    return true;
    }

    private void dbSetTpNode(ILinTpNode tpNode) throws TresosDBException {
        // Without an explicit mode, a node is saved with DB_SAVE_BOTH when it has no row yet.
        dbSetTpNode(tpNode, DB_SAVE_BOTH);
    }

    /**
     * Holds the nodes whose foreign-key column already carries this entity's id, so repeated saves
     * skip the UPDATE. dbLoadTpNode fills it for loaded nodes, and dbUnsetTpNode removes entries.
     */
    private HashSet<ILinTpNode> m_dbIsSetTpNodes = new HashSet<ILinTpNode>(4);
    
    /**
     * Does nothing until this entity has a row. A node without a row is saved first so it gets an
     * id, and a stored node is re-saved only in the associations pass. The UPDATE then sets
     * LinTpConfig_TpNode_ID to this id in SYS2_LinTpNode; parameter 1 is the new value and
     * parameter 2 the node's row id.
     */
    private void dbSetTpNode(ILinTpNode tpNode, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!tpNode.dbIsPersistent()) {
                    ((IPersistentEntity) tpNode).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) tpNode).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetTpNodes.contains(tpNode)) {
                    long otherId = tpNode.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("LinTpConfig_dbSetTpNode");
                    try {
                        if (query == null) {
                            String[] fields = new String[] {"LinTpConfig_TpNode_ID"};
                            query = accessor.createPreparedStatement("LinTpConfig_dbSetTpNode",
                                accessor.createUpdateRow("SYS2_LinTpNode", "ID", null, fields));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The node is marked as linked only after the UPDATE succeeded; after a
                        // failure, the next save tries again.
                        m_dbIsSetTpNodes.add(tpNode);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetTpNode(ILinTpNode tpNode) {
        // The UPDATE runs only when both sides have rows and the link was written; the tracking
        // entry is removed in any case.
        if (dbIsPersistent() && tpNode.dbIsPersistent() && m_dbIsSetTpNodes.contains(tpNode)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = tpNode.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("LinTpConfig_dbSetTpNode");
                try {
                    if (query == null) {
                        String[] fields = new String[] {"LinTpConfig_TpNode_ID"};
                        query = accessor.createPreparedStatement("LinTpConfig_dbSetTpNode",
                            accessor.createUpdateRow("SYS2_LinTpNode", "ID", null, fields));
                    }
                    // The same statement as dbSetTpNode is reused, with parameter 1 set to SQL
                    // NULL to clear the owner column.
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
        m_dbIsSetTpNodes.remove(tpNode);
    }

    /**
     * A single query reads all rows of SYS2_LinTpNode without an owner filter, and each node goes
     * into the map of the configuration named by its owner id. The cache flag for this type and
     * slot 16 then lets every instance skip the query, and a call with recurse true discards the
     * map and reads again.
     */
    protected void dbLoadTpNode(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Once loaded, a non-recursive call only ensures the map exists; rows loaded for
                // this id were already placed in it by whichever instance ran the query.
                if (cache.isLoaded(dbGetType(), 16)) {
                    if (!recurse) {
                        if (m_tpNodes == null) {
                            m_tpNodes = new LinkedHashMap<String, ILinTpNode>();
                        }
                        return;
                    }
                    m_tpNodes = null;
                }
                // The attribute names give both the columns to select and the order the node
                // loader reads them in; the owner column is taken from the end of each row.
                List<String> dbLoadAttributesTpNode = Arrays.asList(new String[] {
                    "category", "uuid", "shortName",
                    "p2Timing", "p2Max", "maxNumberOfRespPendingFrames", "dropNotRequestedNad"
                });
                PreparedStatement query = accessor.getPreparedStatement("LinTpConfig_dbLoadTpNode");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("LinTpConfig_dbLoadTpNode",
                                accessor.createSelectRow("SYS2_LinTpNode", "ID", null, 
                                        "LinTpConfig_TpNode_ID", dbLoadAttributesTpNode.toArray(new String[dbLoadAttributesTpNode.size()])));
                    }
                    // Each pair holds the owner id read by the loader together with the node built
                    // from that row.
                    List<Pair<Long, ILinTpNode>> referencedIds = new ArrayList<Pair<Long, ILinTpNode>>();

                    LinTpNode.dbClassLoadIdentifiableLinTpNode(m_tresosDB, query, dbLoadAttributesTpNode, recurse, referencedIds);
                    boolean isDbClassLoadLinTpConfig = false;
                    for (Pair<Long, ILinTpNode> entry : referencedIds) {

                        long id = entry.getFirst().longValue();
                        // Nodes owned by this entity go straight into its map and are marked as
                        // linked; for example, rows (n1, owner 7) and (n2, owner 9) read by config
                        // 7 put n1 here and hand n2 to config 9.
                        if (id == m_dbId) {
                            if (m_tpNodes == null) {
                                m_tpNodes = new LinkedHashMap<String, ILinTpNode>();
                            }
                            m_tpNodes.put(entry.getLast().getShortName(), entry.getLast());

                            m_dbIsSetTpNodes.add(entry.getLast());
                        } else {
                            ILinTpConfig other = (ILinTpConfig) cache.getEntity(dbGetType(), id);
                            // If the owner is not cached, all configurations are loaded once per
                            // call, and the cache is asked again; the flag stops this from
                            // repeating for later rows.
                            if ((other == null) && (!isDbClassLoadLinTpConfig)) {
                                dbClassLoadLinTpConfig(m_tresosDB, false);
                                isDbClassLoadLinTpConfig = true;
                                other = (ILinTpConfig) cache.getEntity(dbGetType(), id);
                            }
                            // The instanceof test also skips owners that are still not found or
                            // are of another class.
                            if (other instanceof LinTpConfig) {
                                if (((LinTpConfig) other).m_tpNodes == null) {
                                    ((LinTpConfig) other).m_tpNodes = new LinkedHashMap<String, ILinTpNode>();
                                }
                                ((LinTpConfig) other).m_tpNodes.put(entry.getLast().getShortName(), entry.getLast());
                                ((LinTpConfig) other).m_dbIsSetTpNodes.add(entry.getLast());
                            }
                        }
                    }
                    // The flag is set only after all rows were handed out, and not if the query
                    // failed with a TresosDBException.
                    cache.setLoaded(dbGetType(), 16);

                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // For an entity without a row this only creates an empty map; this block locks the entity
        // itself, not the accessor.
        synchronized (this) {
            if (m_tpNodes == null) {
                m_tpNodes = new LinkedHashMap<String, ILinTpNode>();
            }
        }
    }

    /**
     * Used by dbSave: every node in memory is linked with the given mode; a collection that was
     * never loaded just becomes empty, and nothing is written for it.
     */
    protected void dbSaveTpNode(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_tpNodes != null) {
                for (ILinTpNode o : m_tpNodes.values()) {
                    dbSetTpNode(o, ref);
                }
            } else {
                m_tpNodes = new LinkedHashMap<String, ILinTpNode>();
            }
        }
    }
    
    /**
     * Replaces all addresses: the current ones are removed via a copy of the values, then each
     * given one is added; null only clears.
     */
    protected void setTpAddresss_(Map<String, ITpAddress> tpAddresss) {
            Map<String, ? extends ITpAddress> entities = getTpAddresss();
            if (entities != null) {
                for (ITpAddress entity : new ArrayList<ITpAddress>(entities.values())) {
                    removeTpAddress(entity);
                }
        }
        if (tpAddresss != null) {
            for (ITpAddress entity : tpAddresss.values()) {
                addTpAddress(entity);
            }
        }
    }
    protected LinkedHashMap<String, TpAddress> getTpAddresss_() {
        // The load guarantees a non-null map, which is returned live after an unchecked cast.
        dbLoadTpAddress(false);
        @SuppressWarnings({ "unchecked", "rawtypes" })
        Map<String, TpAddress> result = (LinkedHashMap) m_tpAddresss;
        return (LinkedHashMap<String, TpAddress>) result;
    }

    @Override
    public void addTpAddress(ITpAddress tpAddress) throws TresosDBException {
        // An address needs a non-empty short name because the map is keyed by it.
        Assert.assertNotNull("tpAddress", tpAddress);
        Assert.assertNotEmpty("tpAddress.getShortName()", tpAddress.getShortName());

        dbLoadTpAddress(false);
    
        // The same instance again does nothing; another address with an equal short name throws
        // DUPLICATE_ENTRY with the existing child's path.
        if ((m_tpAddresss.containsKey(tpAddress.getShortName()))) {
            if (m_tpAddresss.get(tpAddress.getShortName()) == tpAddress) return;
            IIdentifiableClassEntity object = (IIdentifiableClassEntity) (m_tpAddresss.get(tpAddress.getShortName()));
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + tpAddress.getShortName()
                    + " already exists in " + object
                    .modelGetAsPath());
        }
        checkAddTpAddress(tpAddress);

        ((TpAddress ) tpAddress).nonRecursiveSetLinTpConfig(this);
    }
    
    /**
     * Stores without checks, overwriting an equal short name, then writes the foreign key if this
     * entity is stored.
     */
    public void nonRecursiveAddTpAddress(ITpAddress tpAddress) throws TresosDBException {
        dbLoadTpAddress(false);
        
        m_tpAddresss.put(tpAddress.getShortName(), tpAddress);
        dbSetTpAddress(tpAddress);
        clearShortNameCache();
    }
    
    /**
     * A stored parentless address is a root and is refused, as is one from another database;
     * checkAddNewShortNameChild then checks name clashes with other children.
     */
    private void checkAddTpAddress(ITpAddress tpAddress) throws TresosDBException {
        if (tpAddress == null) return;
        IClassEntity parent = ((IClassEntity) tpAddress).modelGetParent();
        if ((tpAddress.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if ((dbGetTresosDB() != null) && (tpAddress.dbGetTresosDB() != null)
            && (dbGetTresosDB() != tpAddress.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
                if (tpAddress instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) tpAddress);
        }
    }

    @Override
    public void removeTpAddress(ITpAddress tpAddress) throws TresosDBException {
        Assert.assertNotNull("tpAddress", tpAddress);
        Assert.assertNotEmpty("tpAddress.getShortName()", tpAddress.getShortName());

        dbLoadTpAddress(false);

        // Only an address stored under that short name is removed, detached from this
        // configuration and unlinked in the database.
        if (m_tpAddresss.containsKey(tpAddress.getShortName())) {

            m_tpAddresss.remove(tpAddress.getShortName());
            tpAddress.setLinTpConfig(null);

            dbUnsetTpAddress(tpAddress);
            clearShortNameCache();
        }
    }
    
    /**
     * Removes without calling the address's setter, for removals started from the address's side.
     */
    public void nonRecursiveRemoveTpAddress(ITpAddress tpAddress) throws TresosDBException {
        Assert.assertNotNull("tpAddress", tpAddress);
        Assert.assertNotEmpty("tpAddress.getShortName()", tpAddress.getShortName());

        dbLoadTpAddress(false);

        if (m_tpAddresss.containsKey(tpAddress.getShortName())) {

            m_tpAddresss.remove(tpAddress.getShortName());

            dbUnsetTpAddress(tpAddress);
            clearShortNameCache();
        }
    }

    /**
     * Re-keys one address while keeping map order; the address's own short name and the database
     * are left unchanged.
     */
    @Deprecated
    @Internal
    public void renameTpAddress(ITpAddress tpAddress, String newShortName) throws TresosDBException {
        Assert.assertNotNull("tpAddress", tpAddress);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadTpAddress(false);

        // The address must be the instance held under its current short name, and the new name
        // must be free.
        if (m_tpAddresss.get(tpAddress.getShortName()) != tpAddress) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_tpAddresss.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
            LinkedHashMap<String, ITpAddress> newTpAddresss = new LinkedHashMap<String, ITpAddress>(m_tpAddresss.size());
        for (ITpAddress child : m_tpAddresss.values()) {
            String shortname = (child == tpAddress) ? newShortName : child.getShortName();
            newTpAddresss.put(shortname, child);
        }
        m_tpAddresss = newTpAddresss;
        clearShortNameCache();
    }

    /**
     * Detaches every address for dbDelete, iterating a copy so the address setters cannot disturb
     * the loop.
     */
    protected void unsetAllTpAddress() throws  TresosDBException {
        dbLoadTpAddress(false);

        if (m_tpAddresss == null) return;
        for (ITpAddress tpAddress : new ArrayList<ITpAddress>(m_tpAddresss.values())) {
            tpAddress.setLinTpConfig(null);

            dbUnsetTpAddress(tpAddress);
        }
        m_tpAddresss.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends ITpAddress> getTpAddresss()  throws TresosDBException {
        dbLoadTpAddress(false);
    
        // Returns a read-only live view of the address map.
        return Collections.unmodifiableMap(m_tpAddresss);
    }

    @Override
    public boolean isTpAddressOptional() {
    // Addresses are mandatory, unlike nodes and connections.
    return false;
    }

    private void dbSetTpAddress(ITpAddress tpAddress) throws TresosDBException {
        dbSetTpAddress(tpAddress, DB_SAVE_BOTH);
    }

    /**
     * Addresses whose LinTpConfig_TpAddress_ID column already holds this id; repeated saves skip
     * them.
     */
    private HashSet<ITpAddress> m_dbIsSetTpAddresss = new HashSet<ITpAddress>(4);
    
    /**
     * Saves an address that has no row, or re-saves it in the associations pass, then writes this
     * id into LinTpConfig_TpAddress_ID of SYS2_TpAddress; parameter 2 is the address row id.
     */
    private void dbSetTpAddress(ITpAddress tpAddress, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!tpAddress.dbIsPersistent()) {
                    ((IPersistentEntity) tpAddress).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) tpAddress).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetTpAddresss.contains(tpAddress)) {
                    long otherId = tpAddress.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("LinTpConfig_dbSetTpAddress");
                    try {
                        if (query == null) {
                            String[] fields = new String[] {"LinTpConfig_TpAddress_ID"};
                            query = accessor.createPreparedStatement("LinTpConfig_dbSetTpAddress",
                                accessor.createUpdateRow("SYS2_TpAddress", "ID", null, fields));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The address is recorded as linked only after a successful UPDATE.
                        m_dbIsSetTpAddresss.add(tpAddress);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetTpAddress(ITpAddress tpAddress) {
        // Clears the owner column only for a link that was written; the tracking entry is dropped
        // either way.
        if (dbIsPersistent() && tpAddress.dbIsPersistent() && m_dbIsSetTpAddresss.contains(tpAddress)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = tpAddress.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("LinTpConfig_dbSetTpAddress");
                try {
                    if (query == null) {
                        String[] fields = new String[] {"LinTpConfig_TpAddress_ID"};
                        query = accessor.createPreparedStatement("LinTpConfig_dbSetTpAddress",
                            accessor.createUpdateRow("SYS2_TpAddress", "ID", null, fields));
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
        m_dbIsSetTpAddresss.remove(tpAddress);
    }

    /**
     * Works like dbLoadTpNode on SYS2_TpAddress with cache slot 17: one unfiltered query whose
     * rows go to the owning configuration's map.
     */
    protected void dbLoadTpAddress(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 17)) {
                    if (!recurse) {
                        if (m_tpAddresss == null) {
                            m_tpAddresss = new LinkedHashMap<String, ITpAddress>();
                        }
                        return;
                    }
                    m_tpAddresss = null;
                }
                // Besides the identifiable attributes, the address row carries its "tpAddress"
                // column; the owner column comes last.
                List<String> dbLoadAttributesTpAddress = Arrays.asList(new String[] {
                    "category", "uuid", "shortName",
                    "tpAddress"
                });
                PreparedStatement query = accessor.getPreparedStatement("LinTpConfig_dbLoadTpAddress");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("LinTpConfig_dbLoadTpAddress",
                                accessor.createSelectRow("SYS2_TpAddress", "ID", null, 
                                        "LinTpConfig_TpAddress_ID", dbLoadAttributesTpAddress.toArray(new String[dbLoadAttributesTpAddress.size()])));
                    }
                    List<Pair<Long, ITpAddress>> referencedIds = new ArrayList<Pair<Long, ITpAddress>>();

                    TpAddress.dbClassLoadIdentifiableTpAddress(m_tresosDB, query, dbLoadAttributesTpAddress, recurse, referencedIds);
                    boolean isDbClassLoadLinTpConfig = false;
                    for (Pair<Long, ITpAddress> entry : referencedIds) {

                        long id = entry.getFirst().longValue();
                        // Addresses with this owner id are stored here and marked linked; others
                        // go to the owner found in the cache, with all configurations loaded at
                        // most once per call when the owner is missing.
                        if (id == m_dbId) {
                            if (m_tpAddresss == null) {
                                m_tpAddresss = new LinkedHashMap<String, ITpAddress>();
                            }
                            m_tpAddresss.put(entry.getLast().getShortName(), entry.getLast());

                            m_dbIsSetTpAddresss.add(entry.getLast());
                        } else {
                            ILinTpConfig other = (ILinTpConfig) cache.getEntity(dbGetType(), id);
                            if ((other == null) && (!isDbClassLoadLinTpConfig)) {
                                dbClassLoadLinTpConfig(m_tresosDB, false);
                                isDbClassLoadLinTpConfig = true;
                                other = (ILinTpConfig) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof LinTpConfig) {
                                if (((LinTpConfig) other).m_tpAddresss == null) {
                                    ((LinTpConfig) other).m_tpAddresss = new LinkedHashMap<String, ITpAddress>();
                                }
                                ((LinTpConfig) other).m_tpAddresss.put(entry.getLast().getShortName(), entry.getLast());
                                ((LinTpConfig) other).m_dbIsSetTpAddresss.add(entry.getLast());
                            }
                        }
                    }
                    // The loaded flag is set after all rows were handed out, so later calls from
                    // any instance skip the query.
                    cache.setLoaded(dbGetType(), 17);

                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Whatever happened above, the address map is not null after this block.
        synchronized (this) {
            if (m_tpAddresss == null) {
                m_tpAddresss = new LinkedHashMap<String, ITpAddress>();
            }
        }
    }

    /**
     * Links each address in memory with the given mode; an unloaded collection is replaced by an
     * empty map and nothing is written.
     */
    protected void dbSaveTpAddress(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_tpAddresss != null) {
                for (ITpAddress o : m_tpAddresss.values()) {
                    dbSetTpAddress(o, ref);
                }
            } else {
                m_tpAddresss = new LinkedHashMap<String, ITpAddress>();
            }
        }
    }
    
    /**
     * Replaces all connections: current ones are removed from a copy of the set, then each given
     * one is added; null only clears.
     */
    protected void setTpConnections_(Set<ILinTpConnection> tpConnections) {
            Set<? extends ILinTpConnection> entities = getTpConnections();
            if (entities != null) {
                for (ILinTpConnection entity : new ArrayList<ILinTpConnection>(entities)) {
                    removeTpConnection(entity);
                }
        }
        if (tpConnections != null) {
            for (ILinTpConnection entity : tpConnections) {
                addTpConnection(entity);
            }
        }
    }
    /**
     * The set is loaded first, so the live LinkedHashSet is returned after the unchecked cast.
     */
    protected LinkedHashSet<LinTpConnection> getTpConnections_() {
        dbLoadTpConnection(false);
        @SuppressWarnings({ "unchecked", "rawtypes" })
        Set<LinTpConnection> result = (LinkedHashSet) m_tpConnections;
        return (LinkedHashSet<LinTpConnection>) result;
    }

    @Override
    public void addTpConnection(ILinTpConnection tpConnection) throws TresosDBException {
        // Unlike nodes and addresses, no short name is required, because connections are held in a
        // set.
        Assert.assertNotNull("tpConnection", tpConnection);

        dbLoadTpConnection(false);

        // A connection already in the set does nothing; there is no duplicate-name exception for
        // connections.
        if (m_tpConnections.contains(tpConnection)) return;
        checkAddTpConnection(tpConnection);

        ((LinTpConnection ) tpConnection).nonRecursiveSetLinTpConfig(this);
    }
    
    /**
     * Adds to the set and links in the database without checks; the set ignores a connection that
     * is already present.
     */
    public void nonRecursiveAddTpConnection(ILinTpConnection tpConnection) throws TresosDBException {
        dbLoadTpConnection(false);
        m_tpConnections.add(tpConnection);

        dbSetTpConnection(tpConnection);
        clearShortNameCache();
    }
    
    /**
     * Parentless stored connections and connections from another database are refused; name
     * clashes are checked only when the connection is identifiable.
     */
    private void checkAddTpConnection(ILinTpConnection tpConnection) throws TresosDBException {
        if (tpConnection == null) return;
        IClassEntity parent = ((IClassEntity) tpConnection).modelGetParent();
        if ((tpConnection.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if ((dbGetTresosDB() != null) && (tpConnection.dbGetTresosDB() != null)
            && (dbGetTresosDB() != tpConnection.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
                if (tpConnection instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) tpConnection);
        }
    }

    @Override
    public void removeTpConnection(ILinTpConnection tpConnection) throws TresosDBException {
        Assert.assertNotNull("tpConnection", tpConnection);

        dbLoadTpConnection(false);

        // A connection that is not in the set is left untouched.
        if (m_tpConnections.contains(tpConnection)) {

            m_tpConnections.remove(tpConnection);
            tpConnection.setLinTpConfig(null);

            dbUnsetTpConnection(tpConnection);
            clearShortNameCache();
        }
    }
    
    /**
     * Removes without calling back into the connection, for removals started on its side.
     */
    public void nonRecursiveRemoveTpConnection(ILinTpConnection tpConnection) throws TresosDBException {
        Assert.assertNotNull("tpConnection", tpConnection);

        dbLoadTpConnection(false);

        if (m_tpConnections.contains(tpConnection)) {

            m_tpConnections.remove(tpConnection);

            dbUnsetTpConnection(tpConnection);
            clearShortNameCache();
        }
    }

    /**
     * Detaches every connection for dbDelete using a copy of the set, then empties it.
     */
    protected void unsetAllTpConnection() throws  TresosDBException {
        dbLoadTpConnection(false);

        if (m_tpConnections == null) return;
        for (ILinTpConnection tpConnection : new ArrayList<ILinTpConnection>(m_tpConnections)) {
            tpConnection.setLinTpConfig(null);

            dbUnsetTpConnection(tpConnection);
        }
        m_tpConnections.clear();
        clearShortNameCache();
    }

    @Override
    public Set<? extends ILinTpConnection> getTpConnections()  throws TresosDBException {
        dbLoadTpConnection(false);
    
        // Returns a read-only live view of the connection set.
        return Collections.unmodifiableSet(m_tpConnections);
    }

    @Override
    public boolean isTpConnectionOptional() {
    return true;
    }

    private void dbSetTpConnection(ILinTpConnection tpConnection) throws TresosDBException {
        dbSetTpConnection(tpConnection, DB_SAVE_BOTH);
    }

    /**
     * Connections whose LinTpConnection_LinTpConfig_ID column already holds this id.
     */
    private HashSet<ILinTpConnection> m_dbIsSetTpConnections = new HashSet<ILinTpConnection>(4);
    
    /**
     * Saves a connection without a row first, or re-saves it in the associations pass, then sets
     * LinTpConnection_LinTpConfig_ID of SYS2_TpConnection to this id for the connection's row.
     */
    private void dbSetTpConnection(ILinTpConnection tpConnection, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!tpConnection.dbIsPersistent()) {
                    ((IPersistentEntity) tpConnection).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) tpConnection).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetTpConnections.contains(tpConnection)) {
                    long otherId = tpConnection.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("LinTpConfig_dbSetTpConnection");
                    try {
                        if (query == null) {
                            String[] fields = new String[] {"LinTpConnection_LinTpConfig_ID"};
                            query = accessor.createPreparedStatement("LinTpConfig_dbSetTpConnection",
                                accessor.createUpdateRow("SYS2_TpConnection", "ID", null, fields));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetTpConnections.add(tpConnection);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetTpConnection(ILinTpConnection tpConnection) {
        // Writes NULL into the owner column only for a recorded link; the entry is removed from
        // the tracking set regardless.
        if (dbIsPersistent() && tpConnection.dbIsPersistent() && m_dbIsSetTpConnections.contains(tpConnection)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = tpConnection.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("LinTpConfig_dbSetTpConnection");
                try {
                    if (query == null) {
                        String[] fields = new String[] {"LinTpConnection_LinTpConfig_ID"};
                        query = accessor.createPreparedStatement("LinTpConfig_dbSetTpConnection",
                            accessor.createUpdateRow("SYS2_TpConnection", "ID", null, fields));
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
        m_dbIsSetTpConnections.remove(tpConnection);
    }

    /**
     * Reads SYS2_TpConnection in one unfiltered query under cache slot 18, selecting the
     * TpConnection_Type column so that derived connection types are built by their own classes.
     */
    protected void dbLoadTpConnection(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 18)) {
                    if (!recurse) {
                        if (m_tpConnections == null) {
                            m_tpConnections = new LinkedHashSet<ILinTpConnection>();
                        }
                        return;
                    }
                    m_tpConnections = null;
                }
                // These attributes hold timing and frame settings rather than identifiable
                // attributes, since connections have no short name here.
                List<String> dbLoadAttributesTpConnection = Arrays.asList(new String[] {
                    "dropNotRequestedNad", "timeoutAs", "timeoutCr", "timeoutCs",
                    "p2Max", "p2Timing", "maxNumberOfRespPendingFrames"
                });
                PreparedStatement query = accessor.getPreparedStatement("LinTpConfig_dbLoadTpConnection");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("LinTpConfig_dbLoadTpConnection",
                                accessor.createSelectRow("SYS2_TpConnection", "ID", "TpConnection_Type", 
                                        "LinTpConnection_LinTpConfig_ID", dbLoadAttributesTpConnection.toArray(new String[dbLoadAttributesTpConnection.size()])));
                    }
                    List<Pair<Long, ILinTpConnection>> referencedIds = new ArrayList<Pair<Long, ILinTpConnection>>();

                    LinTpConnection.dbClassLoadLinTpConnection(m_tresosDB, query, dbLoadAttributesTpConnection, recurse, referencedIds);
                    boolean isDbClassLoadLinTpConfig = false;
                    // Every row, including one owned by this entity, is routed through a cache
                    // lookup by owner id, so the connection reaches this set only if this instance
                    // is the cached one.
                    for (Pair<Long, ILinTpConnection> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        ILinTpConfig other = (ILinTpConfig) cache.getEntity(dbGetType(), id);
                        if ((other == null) && (!isDbClassLoadLinTpConfig)) {
                            dbClassLoadLinTpConfig(m_tresosDB, false);
                            isDbClassLoadLinTpConfig = true;
                            other = (ILinTpConfig) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof LinTpConfig) {
                            if (((LinTpConfig) other).m_tpConnections == null) {
                                ((LinTpConfig) other).m_tpConnections = new LinkedHashSet<ILinTpConnection>();
                            }
                            ((LinTpConfig) other).m_tpConnections.add(referencedId.getLast());
                            ((LinTpConfig) other).m_dbIsSetTpConnections.add(referencedId.getLast());
                        }
                    }
                    // Marked loaded once the rows were handed out, so other instances only create
                    // an empty set on their next call.
                    cache.setLoaded(dbGetType(), 18);

                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        synchronized (this) {
            if (m_tpConnections == null) {
                m_tpConnections = new LinkedHashSet<ILinTpConnection>();
            }
        }
    }

    /**
     * Links each connection in memory with the given mode; an unloaded set becomes empty and
     * nothing is written.
     */
    protected void dbSaveTpConnection(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_tpConnections != null) {
                for (ILinTpConnection o : m_tpConnections) {
                    dbSetTpConnection(o, ref);
                }
            } else {
                m_tpConnections = new LinkedHashSet<ILinTpConnection>();
            }
        }
    }
        
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists the types allowed as parent: a package or the top-level AUTOSAR element.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        // The parent is taken from getARPackage alone, and null is returned when none is set.
        parent = (IClassEntity) getARPackage();
        if (parent != null) {
            return parent;
        }
        return null;
    }
    @Override
    public boolean modelHasParent() {
        // Computed from modelGetParent on every call, not stored.
        return modelGetParent() != null;
    }
    @Override
    public IClassEntity newInstance() {
        // Builds a blank, unstored instance through the protected constructor, with a fresh UUID
        // and no short name.
        return new LinTpConfig();
    }
	/**
	 * Returns the name of the specified child entity.
	 * @param entity a child entity
	 * @return the name of the child or null if the child cannot be a child of this entity
	 */
    @Override
    public String modelGetName(IClassEntity entity) {
        // A child's role name is returned only if its parent is this entity; the node, address and
        // connection checks are tried in that order.
        if (entity instanceof ILinTpNode) {
            if (entity.modelGetParent() == this) {
                return "tpNode";
            }
        }
        if (entity instanceof ITpAddress) {
            if (entity.modelGetParent() == this) {
                return "tpAddress";
            }
        }
        if (entity instanceof ILinTpConnection) {
            if (entity.modelGetParent() == this) {
                return "tpConnection";
            }
        }
        return null;
    }
	/**
	 * Returns true if this element accepts child elements.
	 * @return true if storable locations are available
	 */
    public boolean modelAcceptsChilds() {
        return true;
    }
	/** cached list of child names */
    private static List<String> s_modelChildNames = null;
	/**
	 * Returns a list of names of possible child names.
	 * @return the list of names of children
	 */
    @Override
    public List<String> modelGetChildNames() {
        // Built on first call and shared by all instances as an unmodifiable list in the order
        // node, address, connection.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[] {
                "tpNode", "tpAddress", "tpConnection"
            });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }
	/**
	 * Returns a list of all children from all possible child types. The order is the order in which
	 * the children can be iterated.
	 * @return the list of children
	 */
    @Override
    public List<IClassEntity> modelGetChilds() {
        // Collects nodes, then addresses, then connections; each getter loads its collection
        // first, so this can trigger database queries.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(this.getTpNodes_().values());
        results.addAll(this.getTpAddresss_().values());
        results.addAll(this.getTpConnections_());
        return results;
    }
	/**
	 * Returns a list of all children with one type of the possible child types.
	 * @param name the name of the child. For valid names use {@link #modelGetChildNames()}
	 * @return the list of children
	 */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Switching on a null String throws NullPointerException; any other unknown name throws
        // TresosDBException, which is thrown here without being declared, so it is unchecked.
        switch(name) {
            case "tpNode":
                results.addAll(this.getTpNodes_().values());
                break;
            case "tpAddress":
                results.addAll(this.getTpAddresss_().values());
                break;
            case "tpConnection":
                results.addAll(this.getTpConnections_());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }
	/**
	 * Adds a child for the specified name.
	 * @param name the name of the child. For valid names use {@link #modelGetChildNames()}
	 * @param child the child to add
	 */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // Routes to the typed add method for the named role, so its short-name, root and database
        // checks all apply; a child of the wrong type for the role throws INVALID_TYPE.
        switch(name) {
            case "tpNode":
                if (child instanceof ILinTpNode) {
                    addTpNode((ILinTpNode) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                        + ILinTpNode.class.getSimpleName());
                }
                break;
            case "tpAddress":
                if (child instanceof ITpAddress) {
                    addTpAddress((ITpAddress) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                        + ITpAddress.class.getSimpleName());
                }
                break;
            case "tpConnection":
                if (child instanceof ILinTpConnection) {
                    addTpConnection((ILinTpConnection) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                        + ILinTpConnection.class.getSimpleName());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
	/**
	 * Removes a child from the specified name.
	 * @param name the name of the child which should be removed
	 * @param child the child which should be removed
	 */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        // Routes to the typed remove method, which calls back into the child to clear its parent.
        switch(name) {
            case "tpNode":
                if (child instanceof ILinTpNode) {
                    removeTpNode((ILinTpNode) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                        + ILinTpNode.class.getSimpleName());
                }
                break;
            case "tpAddress":
                if (child instanceof ITpAddress) {
                    removeTpAddress((ITpAddress) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                        + ITpAddress.class.getSimpleName());
                }
                break;
            case "tpConnection":
                if (child instanceof ILinTpConnection) {
                    removeTpConnection((ILinTpConnection) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                        + ILinTpConnection.class.getSimpleName());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
	/**
	 * Returns if the specified child is a single value.
	 * @param name the child type name
	 * @return true if the child is a single value, otherwise false;
	 */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        // All three child roles hold many values.
        switch(name) {
            case "tpNode":
                return false;
            case "tpAddress":
                return false;
            case "tpConnection":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
	/**
	 * Returns if the specified child is splitable in AUTOSAR semantics
	 * @param name the child type name
	 * @return true if the child is splitable in AUTOSAR semantics, otherwise false;
	 */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        // None of the child roles can be split.
        switch(name) {
            case "tpNode":
                return false;
            case "tpAddress":
                return false;
            case "tpConnection":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
	/**
	 * Returns if the specified child has defined order.
	 * @param name the child type name
	 * @return true if the child has defined order, otherwise false;
	 */
    @Override
    public boolean modelIsChildOrdered(String name) {
        // None of the child roles declares an order, although the collections keep insertion
        // order.
        switch(name) {
            case "tpNode":
                return false;
            case "tpAddress":
                return false;
            case "tpConnection":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
	/** Cached list of referenced model element names */
    private static List<String> s_modelReferenceNames = null;
    public Class<?> modelGetChildType(String name) {
        // Maps each child role to the interface its entries must implement, matching the
        // instanceof checks in modelAddChild.
        switch(name) {
            case "tpNode":
                return ILinTpNode.class;
            case "tpAddress":
                return ITpAddress.class;
            case "tpConnection":
                return ILinTpConnection.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
	/**
	 * Returns a list of names of possible reference names.
	 * @return the list of names of references
	 */
    @Override
    public List<String> modelGetReferenceNames() {
        // Built once and shared; "communicationCluster" is the only reference role.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[] {
                "communicationCluster"
            });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }
	/**
	 * Returns a list of all references from all possible reference types.
	 * @return the list of references
	 */
    public List<IClassEntity> modelGetReferences() {
        // Holds the cluster when one is set, so the list has zero or one entry.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
    if (this.getCommunicationCluster() != null) {
            results.add((IClassEntity) this.getCommunicationCluster());
    }
        return results;
    }
	/**
	 * Returns a list of all references with one type of the possible reference types.
	 * @param name the name of the child. For valid names use {@link #modelGetReferenceNames()}
	 * @return the list of references
	 */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // An unset cluster gives an empty list, not a list holding null.
        switch(name) {
            case "communicationCluster":
                if (this.getCommunicationCluster() != null) {
                    results.add((IClassEntity) this.getCommunicationCluster());
                }
                return results;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
	/**
	 * Returns if the specified reference is splitable in AUTOSAR semantics
	 * @param name the reference type name
	 * @return true if the reference is splitable in AUTOSAR semantics, otherwise false;
	 */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch(name) {
            case "communicationCluster":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
	/**
	 * Returns if the specified reference is part of the AUTOSAR defined AST.
	 * @param name the reference type name
	 * @return true if the reference is defined by AUTOSAR, otherwise false;
	 */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch(name) {
            case "communicationCluster":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
	/**
	 * Returns if the specified reference has defined order.
	 * @param name the reference type name
	 * @return true if the reference has defined order, otherwise false;
	 */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch(name) {
            case "communicationCluster":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
	/**
	 * Adds a reference for the specified name.
	 * @param name the name of the reference. For valid names use {@link #modelGetReferenceNames()}
	 * @param ref the reference to add
	 */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        // The single cluster reference is replaced by the given one through
        // setCommunicationCluster.
        switch(name) {
            case "communicationCluster":
                if (ref instanceof ICommunicationCluster) {
                    setCommunicationCluster((ICommunicationCluster) ref);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                        + ICommunicationCluster.class.getSimpleName());
                }
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
	/**
	 * Removes a reference from the specified name.
	 * @param name the name of the reference which should be removed
	 * @param ref the reference which should be removed
	 */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch(name) {
            case "communicationCluster":
                if (ref instanceof ICommunicationCluster) {
                    // Any ICommunicationCluster argument clears the current reference, whether or
                    // not it is the one stored.
                    setCommunicationCluster(null);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                        + ICommunicationCluster.class.getSimpleName());
                }
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
	/**
	 * Returns if the specified reference is a single value.
	 * @param name the reference type name
	 * @return true if the reference is a single value, otherwise false;
	 */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch(name) {
            case "communicationCluster":
                // The cluster reference holds at most one entity.
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
	/** Cached list of attribute model element names */
    private static List<String> s_modelAttributeNames = null;
    public Class<?> modelGetReferenceType(String name) {
        // The cluster reference must implement ICommunicationCluster.
        switch(name) {
            case "communicationCluster":
                return ICommunicationCluster.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
	/**
	 * Returns a list of names of possible attribute names.
	 * @return the list of names of attributes
	 */
    @Override
    public List<String> modelGetAttributeNames() {
       // Built once and shared; the order matches the columns dbLoad and dbSave use.
       if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] {
                "category", "uuid", "shortName"
            });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
	/**
	 * Returns a list of all attributes with one type of the possible attribute types.
	 * @param name the name of the child. For valid names use {@link #modelGetAttributeNames()}
	 * @return the list of attributes
	 */
    @Override
    public List<Object> modelGetAttribute(String name) {
        // An invalid attribute gives an empty list, so callers can tell an unset attribute from a
        // stored value.
        List<Object> results = new LinkedList<Object>();
        switch(name) {
            case "category":
                if (isCategoryValid()) {
                    results.add(this.getCategory());
                }
                break;
            case "uuid":
                if (isUuidValid()) {
                    results.add(this.getUuid());
                }
                break;
            case "shortName":
                if (isShortNameValid()) {
                    results.add(this.getShortName());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }
	/**
	 * Returns a list of all attributes of all types.
	 * @return the list of all attributes
	 */
    public List<Object> modelGetAttributes() {
        // Invalid attributes are left out, so positions shift; with only uuid and shortName valid,
        // the list is [uuid, shortName].
        List<Object> results = new LinkedList<Object>();
        if (isCategoryValid()) {
            results.add(this.getCategory());
        }
        if (isUuidValid()) {
            results.add(this.getUuid());
        }
        if (isShortNameValid()) {
            results.add(this.getShortName());
        }
        return results;
    }
	/**
	 * Adds a attribute for the specified name.
	 * @param name the name of the attribute. For valid names use {@link #modelGetAttributeNames()}
	 * @param value the attribute to add
	 */
    @Override
    public void modelAddAttribute(String name, Object value) {
        // The value is cast to String, so a value of any other type throws ClassCastException.
        switch(name) {
            case "category":
                {
                    setCategory((java.lang.String) value);
                }
                break;
            case "uuid":
                {
                    setUuid((java.lang.String) value);
                }
                break;
            case "shortName":
                {
                    setShortName((java.lang.String) value);
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

	/**
	 * Removes a attribute from the specified name.
	 * @param name the name of the attribute which should be removed
	 * @param value the attribute which should be removed
	 */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // The value argument is ignored; the named attribute is simply marked invalid.
        switch(name) {
            case "category":
                {
                    setCategoryInvalid();
                }
                break;
            case "uuid":
                {
                    setUuidInvalid();
                }
                break;
            case "shortName":
                {
                    setShortNameInvalid();
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
	/**
	 * Returns if the specified attribute is a single value.
	 * @param name the attribute type name
	 * @return true if the attribute is a single value, otherwise false;
	 */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        // Each of the three attributes holds exactly one value.
        switch(name) {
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
    public Class<?> modelGetAttributeType(String name) {
        // All three attributes are Strings, matching the casts in modelAddAttribute.
        switch(name) {
            case "category":
                return java.lang.String.class;
            case "uuid":
                return java.lang.String.class;
            case "shortName":
                return java.lang.String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier can check this entity: the inherited checks run first, then
        // verifyLinTpConfig, then, if recursive, nodes, addresses and connections in that order. A
        // null verifier or a verifier of another kind only adds a status entry, and only when a
        // status object was given.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyLinTpConfig(this, status);
            if (recursive) {
                for (ILinTpNode child : this.getTpNodes_().values()) {
                    child.verify(verifier, true, status);
                }
                for (ITpAddress child : this.getTpAddresss_().values()) {
                    child.verify(verifier, true, status);
                }
                for (ILinTpConnection child : this.getTpConnections_()) {
                    child.verify(verifier, true, status);
                }
            }
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.LinTpConfig"));
            }
        } else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.LinTpConfig"));
        }
    }
    
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Custom attribute definitions are looked up by the factory's model type and the entity
        // name "LinTpConfig".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "LinTpConfig");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // A single definition is looked up by model type, entity name and attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "LinTpConfig", attributeName);
    }
    
    
}
