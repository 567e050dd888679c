/*
 * Stores and exposes one kind of security event context mapping whose own feature is a set of
 * references to communication connectors. Static dbClassLoad methods run a query over the shared
 * IdsCommonElement table and turn each accepted row into an instance through reflection and the
 * accessor's entity cache; they can then load referenced data. Instance methods dbLoad, dbSave and
 * dbDelete read, insert or update, and remove the entity's own row of category, uuid and
 * shortName. Connector references live in m_commConnectors in memory and as rows of the REF2 link
 * table in the database, and m_dbIsSetCommConnectors records which pairs already have a link row.
 * dbLoadCommConnector loads those links for all mappings of this type in one query. The model
 * methods answer name-driven questions about children, references and attributes, so generic tools
 * can walk the entity without knowing its class.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmInstance;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextMappingCommConnector;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextProps;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventFilterChain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class SecurityEventContextMappingCommConnector extends AbstractSecurityEventContextMapping implements IPersistentEntity, IIdentifiableClassEntity, ISecurityEventContextMappingCommConnector, IConstants, IModelElementNames {
    /**
     * Protected constructor for internal usage only.
     */
    protected SecurityEventContextMappingCommConnector() {
        // A random UUID is assigned here, so every instance built this way has an identifier
        // before it is ever saved; dbLoad later overwrites it from the row or marks it invalid.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Constructor that takes the short name of the entity to be created.
     */
    public SecurityEventContextMappingCommConnector(String shortName) {
        // A null or empty name is rejected up front, so an entity built through this constructor
        // never starts without a short name.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        // Reports the public interface rather than this implementation class as the entity's type.
        return ISecurityEventContextMappingCommConnector.class;
    }

    /**
     * Type tag written to, and checked against, the second column of IdsCommonElement rows. It is
     * computed once when the class loads, so every insert, update and load of this class compares
     * against the same value.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SecurityEventContextMappingCommConnector.class);

    /**
     * Reflection target used by dbClassLoadCreateClassSecurityEventContextMappingCommConnector
     * when no attribute list is given: the entity binds itself to the database and id, then
     * queries its own row at once.
     */
    @Deprecated
    public SecurityEventContextMappingCommConnector(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Reflection target used when the caller already holds a positioned ResultSet and its
     * attribute list; the values are read from that row without a second query.
     */
    @Deprecated
    public SecurityEventContextMappingCommConnector(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
    * Internal use only.
    */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // The superclass logic runs only when the database actually changes, so binding to the
        // same database again costs nothing.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
    * Internal use only.
    */
    public static LinkedHashSet<ISecurityEventContextMappingCommConnector> dbClassLoadSecurityEventContextMappingCommConnector(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is cached on the accessor under this name and built only on first use. The
        // select is not limited to this type, so rows with other type tags are dropped later by
        // the type check in the row-to-entity step.
        PreparedStatement selectIds = accessor.getPreparedStatement("SecurityEventContextMappingCommConnector_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("SecurityEventContextMappingCommConnector_selectIds", accessor.createSelectIds("IdsCommonElement", "ID", "IdsCommonElement_Type", null));
        }
        // Null attributes mean that each new instance is built through the two-argument
        // constructor and loads its own row.
        return dbClassLoadSecurityEventContextMappingCommConnector(tresosDB, selectIds, null, recurse);
    }

    /**
    * Internal use only.
    */
    public static ISecurityEventContextMappingCommConnector dbClassLoadSecurityEventContextMappingCommConnector(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A select-by-id statement is registered under this name on each call, and the id is then
        // bound to its single parameter.
        PreparedStatement selectClassById = accessor.createPreparedStatement("SecurityEventContextMappingCommConnector_selectClassById", accessor.createSelectRowById("IdsCommonElement", "ID", "IdsCommonElement_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            // A failure while binding the id is queued on the database's error list rather than
            // thrown, and the caller receives null.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ISecurityEventContextMappingCommConnector> loadedClasses = dbClassLoadSecurityEventContextMappingCommConnector(tresosDB, selectClassById, null, recurse);
        // The set keeps insertion order, so the first element comes from the first accepted row.
        // An empty set yields null; it can come from a missing row, a type mismatch or a queued
        // error.
        return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
    }

    /**
    * Internal use only.
    */
    public static LinkedHashSet<ISecurityEventContextMappingCommConnector> dbClassLoadSecurityEventContextMappingCommConnector(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Delegates with no referring-id list, so the last result column is never read.
        return dbClassLoadSecurityEventContextMappingCommConnector(tresosDB, statement, attributes, recurse, null);
    }

    /**
    * Internal use only.
    */
    public static LinkedHashSet<ISecurityEventContextMappingCommConnector> dbClassLoadSecurityEventContextMappingCommConnector(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISecurityEventContextMappingCommConnector>> referingIds) {
        // Entities are collected in query order. Because the cache returns the same instance for
        // the same id, a repeated row adds nothing to the LinkedHashSet.
        LinkedHashSet<ISecurityEventContextMappingCommConnector> classes = new LinkedHashSet<ISecurityEventContextMappingCommConnector>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock is held for the whole iteration, so other threads using this
            // accessor cannot run statements while the cursor is open.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    // A failed query is queued rather than thrown, and the caller sees an empty
                    // set.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                // A null result is treated like an empty one.
                if (result == null) {
                    return classes;
                }
                // The column count is read only when referring ids are wanted, and -1 marks that
                // it is not needed. For each row, the last column is then taken as the referring
                // id; for a result with 6 columns, that is getLong(6).
                int columns = (referingIds == null) ? -1 : result.getMetaData().getColumnCount();
                while (result.next()) {
                    ISecurityEventContextMappingCommConnector o;
                    o = dbClassLoadCreateClassSecurityEventContextMappingCommConnector(tresosDB, result, attributes);
                    // A row whose type tag does not belong to this interface, or that failed to
                    // read, produces null. It is skipped and gets no referring-id pair.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // One pair per accepted row is appended to the caller's list, in row
                        // order, linking the last-column id to the entity built from that row.
                        referingIds.add(new Pair<Long, ISecurityEventContextMappingCommConnector>(new Long(result.getLong(columns)), o));
                    }
                }
                // The result is closed inside the lock, before any referenced data is loaded.
                result.close();
            }
            // Referenced data is loaded only after the cursor is closed and the lock released, so
            // those nested loads never run while this query's result is open.
            if (recurse) {
                for (ISecurityEventContextMappingCommConnector o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
    * Internal use only.
    */
    public static LinkedHashMap<String, ISecurityEventContextMappingCommConnector> dbClassLoadIdentifiableSecurityEventContextMappingCommConnector(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableSecurityEventContextMappingCommConnector(tresosDB, statement, attributes, recurse, null);
    }

    /**
    * Internal use only.
    */
    public static LinkedHashMap<String, ISecurityEventContextMappingCommConnector> dbClassLoadIdentifiableSecurityEventContextMappingCommConnector(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISecurityEventContextMappingCommConnector>> referingIds) {
        // Same flow as the set variant, but keyed by short name. A later row with the same short
        // name replaces the earlier value and keeps the first key's position in the LinkedHashMap.
        LinkedHashMap<String, ISecurityEventContextMappingCommConnector> classes = new LinkedHashMap<String, ISecurityEventContextMappingCommConnector>();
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
                if (result == null) {
                    return classes;
                }
                int columns = (referingIds == null) ? -1 : result.getMetaData().getColumnCount();
                while (result.next()) {
                    ISecurityEventContextMappingCommConnector o;
                    o = dbClassLoadCreateClassSecurityEventContextMappingCommConnector(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // The key is read after construction, so it is the short name loaded from the
                    // row, or whatever getShortName returns when that attribute was invalid.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ISecurityEventContextMappingCommConnector>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                // Only the map's values are visited, so an entity replaced by a duplicate short
                // name does not have its references loaded.
                for (ISecurityEventContextMappingCommConnector o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Internal use only.
     */
    private static ISecurityEventContextMappingCommConnector dbClassLoadCreateClassSecurityEventContextMappingCommConnector(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // Column 1 is read as the id and column 2 as the type tag; the factory maps the tag to
            // a class.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // A tag the factory does not know, or a class that does not implement this interface,
            // yields null, so callers skip the row.
            if (type == null || !ISecurityEventContextMappingCommConnector.class.isAssignableFrom(type)) {
                return null;
            }
            // Cache hit?
            ISecurityEventContextMappingCommConnector o = (ISecurityEventContextMappingCommConnector) accessor.getPersistentEntityCache().getEntity(AbstractIdsCommonElement.class, id);
            if (o == null) {
                try {
                    Constructor<?> c;
                    // Without an attribute list, the two-argument constructor runs and queries the
                    // row itself. With a list, the four-argument constructor reads from this
                    // already positioned row.
                    if (attributes == null) {
                        c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
                        o = (ISecurityEventContextMappingCommConnector) c.newInstance(new Object[] { tresosDB, id });
                    } else {
                        c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
                        o = (ISecurityEventContextMappingCommConnector) c.newInstance(new Object[] { tresosDB, id, result, attributes });
                    }
                    // The instance is registered right after construction, so later lookups for
                    // the same id in this or other loads find it.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Any reflection failure, including a missing constructor or an exception
                    // thrown by dbLoad inside the constructor, becomes an unchecked
                    // IllegalStateException rather than a queued error.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
    * Internal use only.
    */
    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls makes the two-argument overload run its own query.
        return dbLoad(null, null);
    }

    /**
    * Internal use only.
    */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative id marks an entity that has no row: dbDelete sets it to -1, and the insert
        // path in dbSave runs while it is negative.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // If either the row or the attribute list is missing, a select by id over category,
            // uuid and shortName is issued here. The result it opens is closed by this method.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("SecurityEventContextMappingCommConnector_selectClassSingleAttributes");
                String[] attrs = {
                    "category",
                    "uuid",
                    "shortName",
                };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("SecurityEventContextMappingCommConnector_selectClassSingleAttributes", accessor.createSelectRowById("IdsCommonElement", "ID", "IdsCommonElement_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    // The entity's own id is bound, so the query returns at most the rows for this
                    // id, and only the first is read.
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without queuing an error.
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
                String discriminator = result.getString(2);
                // A row carrying another type's tag is refused with an INVALID_TYPE error, so this
                // class never takes values meant for a different subtype.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                // m_dbLoop is raised while the setters run, so any dbSave reached during the load
                // returns at once; the finally block lowers it on every exit path.
                m_dbLoop = true;
                int idx;
                // Attribute columns follow the id and type columns, so the column index is the
                // attribute's list position plus 3 (JDBC counts from 1). With this method's own
                // query, category sits at position 0 and reads column 3, uuid reads column 4 and
                // shortName column 5.
                idx = attributes.indexOf("category") + 3;
                // The column's reported SQL type decides: Types.NULL marks the attribute invalid,
                // and any other type sets it from the column's string.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                // Only a result opened by this method is closed; a caller's shared result stays
                // open so the caller can keep iterating.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Reached only after all three attributes were read; any custom attributes held in
            // memory are discarded.
            m_customAttributes = null;
            return true;
        }
    }

    /**
    * Internal use only.
    */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Each association loads with recurse false, so for the connector set the per-type loaded
        // flag is honoured and no nested reference loading is asked for.
        dbLoadARPackage(false);
        dbLoadFilterChain(false);
        dbLoadIdsmInstance(false);
        dbLoadMappedSecurityEvent(false);
        dbLoadCommConnector(false);
    }

    /**
    * Internal use only.
    */
    @Override
    public void dbSave() throws TresosDBException {
        // An entity with no database or no id is skipped by this form instead of being inserted.
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        // Null means the already bound database is used.
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
    * Internal use only.
    */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // An explicit database together with DB_SAVE_BOTH covers both the row and the
        // associations.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
    * Internal use only.
    */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Returns at once while dbLoad is copying values in, so a load never triggers a write.
        if (m_dbLoop) {
            return;
        }
        // An entity already saved in one database cannot be saved into another.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must carry at least one bit of DB_SAVE_BOTH; a value of zero is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An entity that already has an id and is given an explicit database is saved again only
        // when associations alone are requested; any other request returns without writing.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // From here on, tresosDB and m_tresosDB refer to the same database.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // A parent that lives in a different database, or in none, aborts the save before any
        // statement runs.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && (parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction the caller already opened is joined; only when none exists does this call
        // begin, commit and, on failure, roll back its own.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // An association-only save needs an existing row, because link rows are keyed by
            // m_dbId.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveFilterChain(DB_SAVE_ASSOCIATIONS);
                dbSaveIdsmInstance(DB_SAVE_ASSOCIATIONS);
                dbSaveMappedSecurityEvent(DB_SAVE_ASSOCIATIONS);
                dbSaveCommConnector(DB_SAVE_ASSOCIATIONS);
            } else {
                if (m_dbId < 0) {
                    // Insert path: parameter 1 is the type tag and parameters 2 to 4 are category,
                    // uuid and shortName, with invalid attributes stored as SQL NULL.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SecurityEventContextMappingCommConnector_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("SecurityEventContextMappingCommConnector_insertSingleAttributes", accessor.createInsertRow(
                            "IdsCommonElement", "IdsCommonElement_Type", new String[] {
                                "category",
                                "uuid",
                                "shortName",
                            }));
                        }
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isCategoryValid()) {
                            insertSingleAttributes.setString(2, getCategory());
                        } else {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            insertSingleAttributes.setString(3, getUuid());
                        } else {
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            insertSingleAttributes.setString(4, getShortName());
                        } else {
                            insertSingleAttributes.setNull(4, Types.VARCHAR);
                        }
                        // Exactly one inserted row is expected. Otherwise the error is queued and
                        // the method returns, and the finally block rolls back a transaction this
                        // call opened.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The new key becomes the entity id before the steps below, which key
                        // custom attributes, the cache entry and link rows by the entity.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    // Mapped security events, the children of this mapping, are saved as entities
                    // right after the row exists and before any association pass.
                    dbSaveMappedSecurityEvent(DB_SAVE_ENTITY);
                    // With DB_SAVE_BOTH the associations are written in the same transaction; an
                    // entity-only save leaves them for a later DB_SAVE_ASSOCIATIONS call.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                        dbSaveFilterChain(DB_SAVE_ASSOCIATIONS);
                        dbSaveIdsmInstance(DB_SAVE_ASSOCIATIONS);
                        dbSaveMappedSecurityEvent(DB_SAVE_ASSOCIATIONS);
                        dbSaveCommConnector(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // Update path: same parameter layout as the insert, plus the id as parameter 5
                    // to pick the row.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SecurityEventContextMappingCommConnector_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("SecurityEventContextMappingCommConnector_updateSingleAttributes", accessor.createUpdateRow("IdsCommonElement",
                            "ID", "IdsCommonElement_Type", new String[] {
                                "category",
                                "uuid",
                                "shortName",
                            }));
                        }
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isCategoryValid()) {
                            updateSingleAttributes.setString(2, getCategory());
                        } else {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            updateSingleAttributes.setString(3, getUuid());
                        } else {
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            updateSingleAttributes.setString(4, getShortName());
                        } else {
                            updateSingleAttributes.setNull(4, Types.VARCHAR);
                        }
                        updateSingleAttributes.setLong(5, m_dbId);
                        // Exactly one updated row is expected. Otherwise the error is queued, and
                        // a transaction this call opened is rolled back by the finally block.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of IdsCommonElement"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            // Only a transaction begun by this call is committed; a caller's transaction is left
            // for the caller to finish.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // A transaction this call began that is still open here means an early return or
            // exception came before the commit, so it is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
    * Internal use only.
    */
    @Override
    public void dbDelete() throws TresosDBException {
        // A non-persistent entity has nothing to delete.
        if (!dbIsPersistent()) {
            return;
        }
        // Children, references and the package link are cleared before the row is removed.
        unsetAllMappedSecurityEvent();
        unsetAllFilterChain();
        unsetAllIdsmInstance();
        unsetAllCommConnector();
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SecurityEventContextMappingCommConnector_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    // The statement deletes from IdsCommonElement by ID, and the entity's id is
                    // bound to its parameter.
                    removeSingleAttributes = accessor.createPreparedStatement("SecurityEventContextMappingCommConnector_removeSingleAttributes", accessor.deleteRowById("IdsCommonElement", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A failed delete is queued, and the method still goes on to detach the entity
                // below.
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
        // Whatever the database outcome, the entity leaves the cache and is detached. With
        // m_tresosDB null and m_dbId -1 it is transient again, so a later dbSave with a database
        // would insert a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
    * Internal use only.
    */
    @Override
    public ITresosDBFactory dbGetFactory() {
        // Always the shared factory instance, whichever database the entity is bound to.
        return TresosDBFactory.getInstance();
    }

    /**
     * Referenced connectors in insertion order. Null means not yet loaded, or cleared by
     * unsetAllCommConnector; dbLoadCommConnector and dbSaveCommConnector replace null with an
     * empty set.
     */
    private LinkedHashSet<ICommunicationConnector> m_commConnectors = null;

    /**
     * Internal use only.
     */
    protected void setCommConnectors_(Set<ICommunicationConnector> commConnectors) {
        // Replaces the whole set: each current connector is removed one by one, which also deletes
        // its link row, and then each new one is added. The copy into an ArrayList keeps the loop
        // valid while removeCommConnector changes the set behind the read-only view. A null
        // argument leaves the set empty.
        Set<? extends ICommunicationConnector> entities = getCommConnectors();
        if (entities != null) {
            for (ICommunicationConnector entity : new ArrayList<ICommunicationConnector>(entities)) {
                removeCommConnector(entity);
            }
        }
        if (commConnectors != null) {
            for (ICommunicationConnector entity : commConnectors) {
                addCommConnector(entity);
            }
        }
    }

    /**
    * Internal use only.
    */
    @SuppressWarnings("unchecked")
    protected LinkedHashSet<AbstractCommunicationConnector> getCommConnectors_() {
        // The cast through Object changes only the declared element type; callers get the live
        // field, not a read-only view.
        dbLoadCommConnector(false);
        checkCommConnector();
        return (LinkedHashSet<AbstractCommunicationConnector>) (Object) m_commConnectors;
    }

    @Override
    public void addCommConnector(ICommunicationConnector commConnector) throws TresosDBException {
        Assert.assertNotNull("commConnector", commConnector);
        // Existing links are loaded first, so the contains test also sees connectors stored in the
        // database, and adding one twice does nothing.
        dbLoadCommConnector(false);
        if (m_commConnectors.contains(commConnector)) {
            return;
        }
        checkAddCommConnector(commConnector);
        // The in-memory set changes first; for a persistent owner, the link row follows in
        // dbSetCommConnector.
        m_commConnectors.add(commConnector);
        dbSetCommConnector(commConnector);
    }

    private void checkAddCommConnector(ICommunicationConnector commConnector) throws TresosDBException {
        // A connector bound to no database is accepted; only two different bound databases are
        // rejected.
        if (dbGetTresosDB() != null && commConnector.dbGetTresosDB() != null && dbGetTresosDB() != commConnector.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeCommConnector(ICommunicationConnector commConnector) throws TresosDBException {
        Assert.assertNotNull("commConnector", commConnector);
        dbLoadCommConnector(false);
        // Removing a connector that is not in the set does nothing.
        if (!m_commConnectors.contains(commConnector)) {
            return;
        }
        m_commConnectors.remove(commConnector);
        dbUnsetCommConnector(commConnector);
    }

    /**
    * Internal use only.
    */
    protected void unsetAllCommConnector() throws TresosDBException {
        // The field is set to null rather than cleared, so the next dbLoadCommConnector call gives
        // it a set. The old members are passed on so they leave m_dbIsSetCommConnectors.
        Set<? extends ICommunicationConnector> commConnectors = m_commConnectors;
        m_commConnectors = null;
        dbUnsetCommConnector(commConnectors);
    }

    /**
    * Returns all associated CommunicationConnector objects.
    */
    @Override
    public Set<? extends ICommunicationConnector> getCommConnectors() throws TresosDBException {
        dbLoadCommConnector(false);
        checkCommConnector();
        // Read-only view over the live set, so callers see later changes but must add and remove
        // through this class.
        return Collections.unmodifiableSet(m_commConnectors);
    }

    private void checkCommConnector() throws TresosDBException {
        // Only a persistent owner is checked. Connectors that are no longer persistent are dropped
        // from the set, and the matching link rows are removed with one statement.
        if (dbIsPersistent()) {
            Set<ICommunicationConnector> dangling = null;
            for (ICommunicationConnector commConnector : m_commConnectors) {
                if (!commConnector.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<ICommunicationConnector>();
                    }
                    dangling.add(commConnector);
                }
            }
            if (dangling != null) {
                m_commConnectors.removeAll(dangling);
                dbUnsetCommConnectors_Dangling(dangling);
            }
        }
    }

    /**
     * @see lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextMappingCommConnector#isCommConnectorOptional()
     */
    @Override
    public boolean isCommConnectorOptional() {
        // True, so an empty connector set is allowed.
        return true;
    }

    /**
    * Internal use only.
    */
    private void dbSetCommConnector(ICommunicationConnector commConnector) throws TresosDBException {
        dbSetCommConnector(commConnector, DB_SAVE_BOTH);
    }

    /**
     * Connectors that already have a link row for this mapping. It keeps the same row from being
     * inserted twice and limits single-row deletes to rows known to exist.
     */
    private HashSet<ICommunicationConnector> m_dbIsSetCommConnectors = new HashSet<ICommunicationConnector>(4);

    /**
    * Internal use only.
    */
    private void dbSetCommConnector(ICommunicationConnector commConnector, int ref) throws TresosDBException {
        // A transient owner only changes memory; dbSaveCommConnector writes the link row once the
        // owner has an id.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!commConnector.dbIsPersistent()) {
                    // A persistent owner cannot reference a transient connector, because the link
                    // row needs the connector's id. This check throws, whereas failures inside the
                    // insert below are queued.
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SecurityEventContextMappingCommConnector", "commConnector", getNearestIdentifiableAsPath(), "ICommunicationConnector"));
                }
                if (!m_dbIsSetCommConnectors.contains(commConnector)) {
                    long otherId = commConnector.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SecurityEventContextMappingCommConnector_dbSetCommConnector");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("SecurityEventContextMappingCommConnector_dbSetCommConnector", accessor.createInsertRow("REF2_SecurityEventContextMappingCommConnector_commConnector",
                            null, new String[] {
                                "ID",
                                "SecurityEventContextMappingCommConnector_CommConnector_ID",
                            }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        // The connector is marked as linked only after the insert succeeds. If an
                        // error is queued it stays unmarked, so a later save tries the insert
                        // again.
                        dbExecuteUpdate(query);
                        m_dbIsSetCommConnectors.add(commConnector);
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
    * Internal use only.
    */
    private void dbUnsetCommConnector(ICommunicationConnector commConnector) {
        // The link row is deleted only when both sides are persistent and the row is known to
        // exist; the tracking entry is dropped in every case.
        if (dbIsPersistent() && commConnector.dbIsPersistent() && m_dbIsSetCommConnectors.contains(commConnector)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("SecurityEventContextMappingCommConnector_dbUnSetCommConnector");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SecurityEventContextMappingCommConnector_dbUnSetCommConnector", accessor.deleteRowById2("REF2_SecurityEventContextMappingCommConnector_commConnector",
                        "ID", "SecurityEventContextMappingCommConnector_CommConnector_ID"));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, commConnector.dbGetId());
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetCommConnectors.remove(commConnector);
    }

    /**
     * Internal use only.
     */
    private void dbUnsetCommConnectors_Dangling(Set<ICommunicationConnector> dangling) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("SecurityEventContextMappingCommConnector_dbUnSetCommConnectors_Dangling");
                try {
                    if (query == null) {
                        // Only this mapping's id is bound, so which link rows are deleted is
                        // decided in the database by a lookup against SYS2_CommunicationConnector,
                        // not by the dangling set. That set only updates the tracking set
                        // afterwards.
                        query = accessor.createPreparedStatement("SecurityEventContextMappingCommConnector_dbUnSetCommConnectors_Dangling", accessor.deleteRowByExclusionSelect("REF2_SecurityEventContextMappingCommConnector_commConnector",
                        "ID", "SecurityEventContextMappingCommConnector_CommConnector_ID", "SYS2_CommunicationConnector", "ID"));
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
        m_dbIsSetCommConnectors.removeAll(dangling);
    }

    /**
    * Internal use only.
    */
    private void dbUnsetCommConnector(Set<? extends ICommunicationConnector> commConnectors) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("SecurityEventContextMappingCommConnector_dbUnSetAllCommConnector");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SecurityEventContextMappingCommConnector_dbUnSetAllCommConnector", accessor.deleteRowById("REF2_SecurityEventContextMappingCommConnector_commConnector",
                        "ID"));
                    }
                    // One delete removes every link row owned by this mapping. The given
                    // connectors are then dropped from the tracking set; a null set, when nothing
                    // was loaded, still deletes the rows.
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (commConnectors != null) {
            for (ICommunicationConnector commConnector : commConnectors) {
                m_dbIsSetCommConnectors.remove(commConnector);
            }
        }
    }

    /**
    * Internal use only.
    */
    protected void dbLoadCommConnector(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Per-type flag 16 in the cache marks that connector links for all mappings of
                // this type are loaded. With recurse false, a set flag only ensures the field is
                // non-null; with recurse true, the field is reset and the query runs again.
                if (cache.isLoaded(dbGetType(), 16)) {
                    if (!recurse) {
                        if (m_commConnectors == null) {
                            m_commConnectors = new LinkedHashSet<ICommunicationConnector>();
                        }
                        return;
                    }
                    m_commConnectors = null;
                }
                // Column list for connector rows of any subtype, passed both to the statement
                // builder and to the class loader, so attribute positions match on both sides.
                List<String> dbLoadAttributesCommConnector = Arrays.asList(new String[] {
                    "category",
                    "uuid",
                    "shortName",
                    "pncGatewayType",
                    "createEcuWakeupSource",
                    "dynamicPncToChannelMappingEnabled",
                    "pncWakeupCanId",
                    "pncWakeupCanIdMask",
                    "pncWakeupDataMask",
                    "pncWakeupDlc",
                    "pncWakeupCanIdExtended",
                    "wakeUpChannel",
                    "nmReadySleepTime",
                    "pncFilterDataMask",
                    "initialNad",
                    "scheduleChangeNextTimeBase",
                    "ipV6PathMtuEnabled",
                    "ipV6PathMtuTimeout",
                    "maximumTransmissionUnit",
                    "pncFilterDataMask",
                    "neighborCacheSize",
                    "pathMtuEnabled",
                    "pathMtuTimeout",
                });
                PreparedStatement query = accessor.getPreparedStatement("SecurityEventContextMappingCommConnector_dbLoadCommConnector");
                try {
                    if (query == null) {
                        // The join is not restricted to this mapping and binds no parameter, so
                        // links for every mapping come back, each connector paired with the id of
                        // the mapping that refers to it.
                        query = accessor.createPreparedStatement("SecurityEventContextMappingCommConnector_dbLoadCommConnector", accessor.createSelectIdsFromJoin("SYS2_CommunicationConnector", "ID", "CommunicationConnector_Type",
                        "REF2_SecurityEventContextMappingCommConnector_commConnector", "ID", "SecurityEventContextMappingCommConnector_CommConnector_ID", dbLoadAttributesCommConnector.toArray(new String[dbLoadAttributesCommConnector.size()])));
                    }
                    List<Pair<Long, ICommunicationConnector>> referencedIds = new ArrayList<Pair<Long, ICommunicationConnector>>();
                    AbstractCommunicationConnector.dbClassLoadAbstractCommunicationConnector(m_tresosDB, query, dbLoadAttributesCommConnector, recurse, referencedIds);
                    // The first referring mapping missing from the cache triggers one bulk load of
                    // all mappings of this type; the flag stops further bulk loads for the
                    // remaining pairs.
                    boolean isDbClassLoadSecurityEventContextMappingCommConnector = false;
                    for (Pair<Long, ICommunicationConnector> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ISecurityEventContextMappingCommConnector other = (ISecurityEventContextMappingCommConnector) cache.getEntity(dbGetType(), id);
                        if (other == null) {
                            if (!isDbClassLoadSecurityEventContextMappingCommConnector) {
                                dbClassLoadSecurityEventContextMappingCommConnector(m_tresosDB, false);
                                isDbClassLoadSecurityEventContextMappingCommConnector = true;
                                other = (ISecurityEventContextMappingCommConnector) cache.getEntity(dbGetType(), id);
                            }
                        }
                        // The connector goes into both the set and the tracking set of its owner,
                        // because the link row already exists. This fills mappings other than this
                        // one as well.
                        if (other != null) {
                            if (((SecurityEventContextMappingCommConnector) other).m_commConnectors == null) {
                                ((SecurityEventContextMappingCommConnector) other).m_commConnectors = new LinkedHashSet<ICommunicationConnector>();
                            }
                            ((SecurityEventContextMappingCommConnector) other).m_commConnectors.add(referencedId.getLast());
                            ((SecurityEventContextMappingCommConnector) other).m_dbIsSetCommConnectors.add(referencedId.getLast());
                        }
                    }
                    // The type is marked loaded only when no TresosDBException occurred, so later
                    // calls skip the query.
                    cache.setLoaded(dbGetType(), 16);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // A non-persistent entity, or a failed load, still ends with an empty set, so the
        // accessors below never iterate null.
        if (m_commConnectors == null) {
            m_commConnectors = new LinkedHashSet<ICommunicationConnector>();
        }
    }

    /**
    * Internal use only.
    */
    protected void dbSaveCommConnector(int ref) throws TresosDBException {
        // Link rows are written for every connector in memory; connectors already in the tracking
        // set are skipped by dbSetCommConnector. A null set becomes an empty one.
        if (dbIsPersistent()) {
            if (m_commConnectors != null) {
                for (ICommunicationConnector o : m_commConnectors) {
                    dbSetCommConnector(o, ref);
                }
            } else {
                m_commConnectors = new LinkedHashSet<ICommunicationConnector>();
            }
        }
    }

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists the two container types accepted as parents.
        return Arrays.<Class<? extends IEntity>>asList(
            IARPackage.class, IAUTOSAR.class
        );
    }

    @Override
    public IClassEntity modelGetParent() {
        {
            // The parent comes from getARPackage; with no package set, null is returned.
            IClassEntity parent = (IClassEntity) getARPackage();
            if (parent != null) {
                    return parent;
            }
        }
        return null;
    }

    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // Builds an empty instance with a new UUID through the protected constructor, with no
        // short name and no database binding.
        return new SecurityEventContextMappingCommConnector();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // A security event context props entity whose parent is this mapping plays the
        // mappedSecurityEvent role; any other entity gets null.
        if (entity instanceof ISecurityEventContextProps) {
            if (entity.modelGetParent() == (IClassEntity) this) {
                return "mappedSecurityEvent";
            }
        }
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        // Built on first use and shared by all instances; the stored list is read-only.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[] {
                    "mappedSecurityEvent",
            });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // The children are the values of the mapped security event map; its keys are not returned.
        results.addAll(getMappedSecurityEvents_().values());
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Only mappedSecurityEvent is known; any other name throws, and a null name throws a
        // NullPointerException from the String switch.
        switch (name) {
            case "mappedSecurityEvent":
                results.addAll(getMappedSecurityEvents_().values());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            case "mappedSecurityEvent":
                // The type is checked before the cast, so a wrong child raises TresosDBException
                // rather than ClassCastException.
                if (!(child instanceof ISecurityEventContextProps)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISecurityEventContextProps.class.getSimpleName());
                }
                addMappedSecurityEvent((ISecurityEventContextProps) child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            case "mappedSecurityEvent":
                if (!(child instanceof ISecurityEventContextProps)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISecurityEventContextProps.class.getSimpleName());
                }
                removeMappedSecurityEvent((ISecurityEventContextProps) child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            // mappedSecurityEvent is multi-valued here, splittable and unordered according to the
            // two lookups below.
            case "mappedSecurityEvent":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case "mappedSecurityEvent":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            case "mappedSecurityEvent":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name) {
        switch (name) {
            case "mappedSecurityEvent":
                // The child type is the interface, so any implementation of it is accepted by
                // modelAddChild.
                return ISecurityEventContextProps.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        // Built once and shared: filterChain and idsmInstance are single-valued, and commConnector
        // is a set.
        if (s_modelReferenceNames == null) {
        List<String> modelReferenceNames = Arrays.asList(new String[] {
                    "filterChain",
                    "idsmInstance",
                    "commConnector",
            });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List<IClassEntity> modelGetReferences() {
        // Order is filter chain, IDSM instance, then connectors in set order; an unset single
        // reference adds nothing.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getFilterChain() != null) {
            results.add((IClassEntity)getFilterChain());
        }
        if (getIdsmInstance() != null) {
            results.add((IClassEntity)getIdsmInstance());
        }
        // The raw cast lets the connector set join a list of class entities; elements are not
        // checked.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getCommConnectors());
        return results;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            case "filterChain":
                if (getFilterChain() != null) {
                    results.add((IClassEntity)getFilterChain());
                }
                break;
            case "idsmInstance":
                if (getIdsmInstance() != null) {
                    results.add((IClassEntity)getIdsmInstance());
                }
                break;
            case "commConnector":
                results.addAll((Collection<? extends IClassEntity>) (Collection) getCommConnectors());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            case "filterChain":
                return false;
            case "idsmInstance":
                return false;
            case "commConnector":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            case "filterChain":
                return true;
            case "idsmInstance":
                return true;
            case "commConnector":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            case "filterChain":
                return false;
            case "idsmInstance":
                return false;
            case "commConnector":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            case "filterChain":
                if (!(ref instanceof ISecurityEventFilterChain)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISecurityEventFilterChain.class.getSimpleName());
                }
                // Setting a single reference replaces any previous one, while a connector is only
                // added when not already present.
                setFilterChain((ISecurityEventFilterChain)ref);
                break;
            case "idsmInstance":
                if (!(ref instanceof IIdsmInstance)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIdsmInstance.class.getSimpleName());
                }
                setIdsmInstance((IIdsmInstance)ref);
                break;
            case "commConnector":
                if (!(ref instanceof ICommunicationConnector)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
                }
                addCommConnector((ICommunicationConnector)ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }

    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            case "filterChain":
                if (!(ref instanceof ISecurityEventFilterChain)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISecurityEventFilterChain.class.getSimpleName());
                }
                // Clears the current reference whenever ref has the right type; ref is not
                // compared with the value being cleared.
                setFilterChain(null);
                break;
            case "idsmInstance":
                if (!(ref instanceof IIdsmInstance)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIdsmInstance.class.getSimpleName());
                }
                setIdsmInstance(null);
                break;
            case "commConnector":
                if (!(ref instanceof ICommunicationConnector)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
                }
                // Connectors are removed one at a time, which also deletes that connector's link
                // row for a persistent owner.
                removeCommConnector((ICommunicationConnector)ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        // Only commConnector is multi-valued, matching its set-backed storage.
        switch (name) {
            case "filterChain":
                return true;
            case "idsmInstance":
                return true;
            case "commConnector":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            case "filterChain":
                return ISecurityEventFilterChain.class;
            case "idsmInstance":
                return IIdsmInstance.class;
            case "commConnector":
                return ICommunicationConnector.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
        // The same three attributes that dbLoad reads and dbSave writes as columns.
        java.util.List<String> modelAttributeNames = Arrays.asList(new String[] {
                    "category",
                    "uuid",
                    "shortName",
            });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        // An invalid attribute yields an empty list rather than a null element.
        List<Object> results = new LinkedList<Object>();
        switch (name) {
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
            case "shortName":
                if (isShortNameValid()) {
                    results.add(getShortName());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Valid values come in the fixed order category, uuid, shortName, and invalid ones are
     * skipped, so positions shift: with no category set, index 0 holds the uuid.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if (isCategoryValid()) {
            results.add(getCategory());
        }
        if (isUuidValid()) {
            results.add(getUuid());
        }
        if (isShortNameValid()) {
            results.add(getShortName());
        }
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "category":
                // The value is cast to String, so any other type throws ClassCastException;
                // nothing else is checked.
                setCategory((String)value);
                break;
            case "uuid":
                setUuid((String)value);
                break;
            case "shortName":
                setShortName((String)value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            case "category":
                // The value argument is ignored; removing marks the attribute invalid.
                setCategoryInvalid();
                break;
            case "uuid":
                setUuidInvalid();
                break;
            case "shortName":
                setShortNameInvalid();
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

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // A compatible verifier runs the inherited checks first, then the type-specific ones. A
        // null or foreign verifier only adds a status entry, and only when status is non-null.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifySecurityEventContextMappingCommConnector(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventContextMappingCommConnector"));
            }
        } else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                             "lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventContextMappingCommConnector"));
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and this entity's name, so every
        // instance of the class gets the same ones.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SecurityEventContextMappingCommConnector");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SecurityEventContextMappingCommConnector", attributeName);
    }
}
