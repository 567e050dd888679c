package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xMUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class V2xMUserNeeds extends AbstractServiceNeeds implements IPersistentEntity, IIdentifiableClassEntity, IV2xMUserNeeds, IConstants, IModelElementNames {

    /**
     * Create an empty instance with a random UUID
     */
    protected V2xMUserNeeds() {
        // Leaves the short name unset and gives a random UUID. newInstance relies on this.
        super();
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Create a new instance with a short name
     * @param shortName Short name of the instance (SHALL!!!). Non empty String.
     */
    public V2xMUserNeeds(String shortName) {
        super();
        // An empty or null short name is rejected before any field is set.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Get the type of the instance
     * @return interface type of the instance
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IV2xMUserNeeds.class;
    }

    /**
     * Creates new instance form database entry
     * @param tresosDB Parent database of the instance
     * @param id ID of the instance
     */
    @Deprecated
    public V2xMUserNeeds(TresosDB tresosDB, long id) {
        // Loads immediately, so dbLoad's checks and exceptions apply here.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Creates new instance from a database result
     * @param result Database result
     * @param attributes List of attributes in the database result
     */
    @Deprecated
    public V2xMUserNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Database discriminator of this type
     *
     * @return Value stored in the discriminator column of the database
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(V2xMUserNeeds.class);

    /**
     * Sets the database of the entity
     *
     * @param tresosDB Parent database of the entity. <code>null</code> if not
     *                 belonging to a specific database
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Reassigning the same database is a no-op.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Load instances of type V2xMUserNeeds and its subtypes from the database
     *
     * @param tresosDB Database to load
     * @param recurse <code>true</code> to load referenced entities
     *
     * @throws TresosDBException if loading referenced entities fails
     */
    public static java.util.LinkedHashSet<IV2xMUserNeeds> dbClassLoadV2xMUserNeeds(TresosDB tresosDB, boolean recurse)  throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("V2xMUserNeeds_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("V2xMUserNeeds_selectIds", accessor.createSelectIds("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
        }
        // Null attributes makes each new instance load itself through its own query.
        return dbClassLoadV2xMUserNeeds(tresosDB, selectIds, null, recurse);
    }

    /**
     * Load an instance of type IV2xMUserNeeds from the database
     *
     * @param tresosDB Database to load
     * @param id ID in the database
     * @param recurse <code>true</code> to load referenced entities
     *
     * @throws TresosDBException if loading referenced entities fails
     */
    public static IV2xMUserNeeds dbClassLoadV2xMUserNeeds(TresosDB tresosDB, long id, boolean recurse)  throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("V2xMUserNeeds_selectClassById", accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        java.util.LinkedHashSet<IV2xMUserNeeds> loadedClasses = dbClassLoadV2xMUserNeeds(tresosDB, selectClassById, null, recurse);
        // The first loaded instance, or null when the id is missing, has another type, or the
        // query failed.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Execute a statement that selects entries from the database and returns
     * instances of type IV2xMUserNeeds and its subtypes
     * The returned instances have to be updated whith one of the dbLoad() functions if they are used.
     *
     * @param tresosDB the TresosDB the statement belongs to
     * @param statement Select statement to execute.
     *                  Must select a value for the DbId or the Type as first
     *                  column followed by the ids of the base types if any.
     *                  All instances of IV2xMUserNeeds and it's subtypes will be returned
     * @param attributes List of attributes to load or <code>null</code>
     * @param recurse load referenced instances
     *
     * @return List of instances
     *
     * @throws TresosDBException if loading referenced entities fails
     */
    public static java.util.LinkedHashSet<IV2xMUserNeeds> dbClassLoadV2xMUserNeeds(TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse) {
    		return dbClassLoadV2xMUserNeeds(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Execute a statement that selects entries from the database and returns
     * instances of type IV2xMUserNeeds and its subtypes
     * The returned instances have to be updated whith one of the dbLoad() functions if they are used.
     *
     * @param tresosDB the TresosDB the statement belongs to
     * @param statement Select statement to execute.
     *                  Must select a value for the DbId or the Type as first
     *                  column followed by the ids of the base types if any.
     *                  All instances of IV2xMUserNeeds and it's subtypes will be returned
     * @param attributes List of attributes to load or <code>null</code>
     * @param recurse <code>true</code> to load referenced entities
     * @param referingIds Used internally. Set to <code>null</code>.
     *
     * @return List of instances
     *
     * @throws TresosDBException if loading referenced entities fails
     */
    public static java.util.LinkedHashSet<IV2xMUserNeeds> dbClassLoadV2xMUserNeeds(TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<Pair<Long, IV2xMUserNeeds>> referingIds) {
        java.util.LinkedHashSet<IV2xMUserNeeds> classes = new java.util.LinkedHashSet<IV2xMUserNeeds>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor is the lock for the shared named statements and the open result set.
            // The referenced loads below run only after the result set is closed.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    // Query failures are queued on the database and give an empty set, not an
                    // exception.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // The last column is read as the referring id only when referingIds is requested.
                // For example, with 4 columns each pair gets getLong(4).
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IV2xMUserNeeds o = dbClassLoadCreateClassV2xMUserNeeds(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // Insertion order follows the query. The same cached instance returned for two
                    // rows appears only once.
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IV2xMUserNeeds>(Long.valueOf(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                // Each referenced load may run further queries through the same accessor.
                for (IV2xMUserNeeds o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (java.sql.SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Execute a statement that selects entries from the database and returns
     * instances of type IV2xMUserNeeds and its subtypes
     * The returned instances have to be updated whith one of the dbLoad() functions if they are used.
     *
     * @param tresosDB the TresosDB the statement belongs to
     * @param statement Select statement to execute.
     *                  Must select a value for the DbId or the Type as first
     *                  column followed by the ids of the base types if any.
     *                  All instances of IV2xMUserNeeds and it's subtypes will be returned
     * @param attributes List of attributes to load or <code>null</code>
     * @param recurse <code>true</code> to load referenced entities
     *
     * @return List of instances
     *
     * @throws TresosDBException if loading referenced entities fails
     */
    public static java.util.LinkedHashMap<String, IV2xMUserNeeds> dbClassLoadIdentifiableV2xMUserNeeds(TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse) {
    		return dbClassLoadIdentifiableV2xMUserNeeds(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Execute a statement that selects entries from the database and returns
     * instances of type IV2xMUserNeeds and its subtypes
     * The returned instances have to be updated whith one of the dbLoad() functions if they are used.
     *
     * @param tresosDB the TresosDB the statement belongs to
     * @param statement Select statement to execute.
     *                  Must select a value for the DbId or the Type as first
     *                  column followed by the ids of the base types if any.
     *                  All instances of IV2xMUserNeeds and it's subtypes will be returned
     * @param attributes List of attributes to load or <code>null</code>
     * @param recurse <code>true</code> to load referenced entities
     * @param referingIds Used internally. Set to <code>null</code>.
     *
     * @return List of instances
     *
     * @throws TresosDBException if loading referenced entities fails
     */
    public static java.util.LinkedHashMap<String, IV2xMUserNeeds> dbClassLoadIdentifiableV2xMUserNeeds(TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<Pair<Long, IV2xMUserNeeds>> referingIds) {
        java.util.LinkedHashMap<String, IV2xMUserNeeds> classes = new java.util.LinkedHashMap<String, IV2xMUserNeeds>();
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
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IV2xMUserNeeds o = dbClassLoadCreateClassV2xMUserNeeds(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // Keyed by short name. A duplicate name replaces the earlier instance, but the
                    // entry keeps its first insertion position.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IV2xMUserNeeds>(Long.valueOf(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (IV2xMUserNeeds o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (java.sql.SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Check if the row represented by the result set and return a new instance of
     * type V2xMUserNeeds or one of its subtypes.
     *
     * @param result {@link ResultSet} with attributes from the database
     * @param attributes List of attributes or <code>null</code> if all are loaded
     *
     * @return new instance
     */
    private static IV2xMUserNeeds dbClassLoadCreateClassV2xMUserNeeds(TresosDB tresosDB, ResultSet result, java.util.List<String> attributes) throws TresosDBException {
        try {
            // Column 1 must be the id and column 2 the discriminator, whatever else the statement
            // selects.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // Rows whose discriminator maps to no class, or to a class outside IV2xMUserNeeds,
            // give null, and callers skip them.
            if (type == null || !IV2xMUserNeeds.class.isAssignableFrom(type)) {
                return null;
            }
            // The cache is keyed by AbstractServiceNeeds, so all service-needs subtypes share one
            // id space. An entity that is already cached is returned as it is, without reloading
            // from this row. That is why callers must refresh results with dbLoad before use.
            IV2xMUserNeeds o = (IV2xMUserNeeds) accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class, id);
            if (o == null) {
                try {
                    // With no attribute list, the subtype's (TresosDB, long) constructor runs its
                    // own query. Otherwise the (TresosDB, long, ResultSet, List) constructor reads
                    // the current row. Every subtype needs both public constructors. A reflection
                    // failure becomes an IllegalStateException, not a queued error.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
                        o = (IV2xMUserNeeds) c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
                        o = (IV2xMUserNeeds) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Cached before the next row is read, so a later row with the same id reuses
                    // this instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception e) {
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (java.sql.SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Load data from the database.
     *
     * @return {@code true}, if the data exists in the database and was loaded, {@code false} otherwise
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Load data from the database.
     *
     * @param result Database result instance or {@code null} to query the database
     * @param attributes List of attributes in the database result
     * @return {@code true}, if the data exists in the database, {@code false} otherwise
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative id marks an entity that was never stored.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // If either argument is null, the incoming result set is ignored and all three
            // attributes are queried by id. The attributes list is replaced so that the index
            // arithmetic below matches the query.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement selectClassSingleAttributes = accessor.getPreparedStatement("V2xMUserNeeds_selectClassSingleAttributes");
                String[] loadAttributes = null;
                loadAttributes = new String[] { "category", "uuid", "shortName" };
                try {
                    if (selectClassSingleAttributes == null) {
                        selectClassSingleAttributes = accessor.createPreparedStatement("V2xMUserNeeds_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", loadAttributes));
                    }
                    attributes = java.util.Arrays.asList(loadAttributes);
                    selectClassSingleAttributes.setLong(1, m_dbId);
                    result = accessor.executeQuery(selectClassSingleAttributes);
                    // No row for this id means the entity does not exist in the database, reported
                    // as false with no queued error.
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
                // Only an exact match of this class's discriminator is accepted. A row of another
                // subtype queues INVALID_TYPE and leaves the fields unchanged.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try {
                // While m_dbLoop is true, dbSave returns at once. Any save reached through the
                // setters below therefore does not write half-loaded values back. The finally
                // block clears the flag on every path.
                m_dbLoop = true;
                // attribute columns follow the id and discriminator columns
                int idx = attributes.indexOf("category") + 3;
                // The attribute's column is its position in the attributes list plus 3, because
                // column 1 holds the id and column 2 the discriminator. For example, "uuid" at
                // list index 1 is read from column 4. The list must contain all three names. A
                // missing name gives indexOf -1 and so column 2, the discriminator. The NULL test
                // looks at the column's declared type in the metadata, not at the value in this
                // row.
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
                // Only a result set opened here is closed. A caller's result set stays open so the
                // caller can move to the next row.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Cleared only after a successful load.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Loads the referenced parent dependencies of the entity
     *
     * @throws TresosDBException if loading referenced entities fails
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadSwcServiceDependency(false);
        dbLoadBswModuleDependency(false);
        dbLoadBswServiceDependency(false);
    }

    /**
     * Saves the entity to its database if it is persistent
     *
     * @throws TresosDBException if saving the entity or any of the
     *                           referenced entities fails
     */
    @Override
    public void dbSave() throws TresosDBException {
        // Only an entity that is already persistent is saved. A new entity needs dbSave with a
        // target database.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * Saves the object to a different TresosDB
     *
     * @throws TresosDBException if saving the entity or any of the
     *                           referenced entities fails
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Saves the entity and the specified references
     *
     * @param refs Bitmask.
     * @throws TresosDBException if saving the entity or any of the
     *                           referenced entities as specified by the refs
     *                           bitmask fails
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Breaks save recursion while a load is filling the fields.
        if (m_dbLoop) {
            return;
        }
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // Bit 1 covers the entity's own row and bit 2 its dependency references. For example, 3
        // saves both, 2 saves only references, 1 only the row.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // refs 2 still continues, so references of a stored instance can be saved into the
        // database it already belongs to.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            //Instance already stored to the database or being stored
            return;
        }
        // A null target means the entity's current database. Otherwise the entity adopts the
        // target.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent is the first non-null dependency from modelGetParent. It must already be in
        // the same database, so parents have to be saved first.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Nested use: when a caller already holds a transaction, this save joins it and neither
        // commits nor rolls back.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            if (refs == DB_SAVE_ASSOCIATIONS) {
                //Only save references. Must be an existing instance
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
                dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
                dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                //Insert data
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("V2xMUserNeeds_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        String[] columns = new String[] { "category", "uuid", "shortName" };
                        insertSingleAttributes = accessor.createPreparedStatement("V2xMUserNeeds_insertSingleAttributes", accessor.createInsertRow("CMN2_ServiceNeeds", "ServiceNeeds_Type", columns));
                    }
                    // Parameter 1 is the discriminator, and parameters 2 to 4 follow the order of
                    // the columns array. Changing one requires changing the other.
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
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The generated id must be set before the cache entry and the reference saves,
                    // which both depend on m_dbId.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);

                // For a new instance, references are written only when bit 2 is set. An existing
                // instance only gets its row updated here, even with refs 3.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
                    dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
                    dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("V2xMUserNeeds_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        String[] columns = new String[] { "category", "uuid", "shortName" };
                        updateSingleAttributes = accessor.createPreparedStatement("V2xMUserNeeds_updateSingleAttributes", accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", columns));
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
                    // Parameter 5 is the id in the WHERE part, after the discriminator and the
                    // three attributes.
                    updateSingleAttributes.setLong(5, m_dbId);
                    // Anything other than exactly one changed row is treated as failure. The
                    // return skips the commit, so the finally block rolls back.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ServiceNeeds"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (java.sql.SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // This rollback only runs when this call opened the transaction and did not reach the
            // commit. That covers the early returns after a failed insert or update, a queued
            // TresosDBException and an SQLException. An outer transaction is left for its owner to
            // commit or roll back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Delete the instance from the database
     *
     * @throws TresosDBException If the entity could not be deleted
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        // References and custom attributes are removed before the row itself.
        unsetAllSwcServiceDependency();
        unsetAllBswModuleDependency();
        unsetAllBswServiceDependency();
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
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("V2xMUserNeeds_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("V2xMUserNeeds_removeSingleAttributes", accessor.deleteRowById("CMN2_ServiceNeeds", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The number of deleted rows is not checked.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (java.sql.SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // Runs even when the deletion queued an error. The instance then counts as not persistent,
        // since m_dbId -1 fails every m_dbId >= 0 check.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Get the factory that created the entity
     * @return Factory implementation
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /*** Model interface ***/
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.<Class<? extends IEntity>>asList(
        IARPackage.class,
        IAUTOSAR.class,
        IAtomicSwComponentType.class,
        IBswInternalBehavior.class,
        IBswModuleDependency.class,
        IBswModuleDescription.class,
        IBswServiceDependency.class,
        ISwcInternalBehavior.class,
        ISwcServiceDependency.class);
    }

    @Override
    public IClassEntity modelGetParent() {
        // Lookup order matters: SwcServiceDependency wins over BswModuleDependency, which wins
        // over BswServiceDependency. The first non-null one is the parent.
        IClassEntity parent = (IClassEntity) getSwcServiceDependency();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getBswModuleDependency();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getBswServiceDependency();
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
        return new V2xMUserNeeds();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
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
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // This type has no children, so every name is rejected.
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
        // This type has no association references, so every name is rejected.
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

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    private static List<String> s_modelAttributeNames = null;
    @Override
    public List<String> modelGetAttributeNames() {
        // Built lazily without locking. Two threads may both build it, but the lists are equal and
        // unmodifiable.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.<String>asList(
                "category",
                "uuid",
                "shortName");
            s_modelAttributeNames = Collections.<String>unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        // An attribute that is not valid yields an empty list, not null. A null name throws
        // NullPointerException from the String switch.
        switch (name) {
        case "category":
            if (isCategoryValid()) {
                results.add(getCategory());
            } break;
        case "uuid":
            if (isUuidValid()) {
                results.add(getUuid());
            } break;
        case "shortName":
            if (isShortNameValid()) {
                results.add(getShortName());
            } break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }
    /**
     * Invalid attributes are skipped, so positions shift. For example, with category invalid the
     * list is [uuid, shortName].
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
            // The value must be a String, or a ClassCastException is thrown. It replaces the
            // single current value.
            setCategory((String) value);
            break;
        case "uuid":
            setUuid((String) value);
            break;
        case "shortName":
            setShortName((String) value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // The value argument is ignored. The attribute is just marked invalid.
        switch (name) {
        case "category":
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
        case "category": return true;
        case "uuid": return true;
        case "shortName": return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "category": return String.class;
        case "uuid": return String.class;
        case "shortName": return String.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // A compatible verifier first runs the base checks, then the checks for this type.
        // Statuses are added only when status is non-null.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyV2xMUserNeeds(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.V2xMUserNeeds"));
            }
        } else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.V2xMUserNeeds"));
        }
    }

    /**
     * Get all custom attribute definitions
     * @return never <code>null</code> or null object elements
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed name
        // "V2xMUserNeeds".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "V2xMUserNeeds");
    }

    /**
     * Get a custom attribute definition by name
     *
     * @param attributeName name of attribute
     * @return Non null attribute definition or <code>null</code> if no definition exists
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "V2xMUserNeeds", attributeName);
    }
}
