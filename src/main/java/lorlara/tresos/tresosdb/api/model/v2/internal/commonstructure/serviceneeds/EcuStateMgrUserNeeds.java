/*
 * Maps one kind of service-needs element onto rows of the CMN2_ServiceNeeds table, telling the
 * kinds apart by the string written into the ServiceNeeds_Type column. The static loaders run a
 * prepared SELECT under the DatabaseAccessor lock and turn each row into an entity. They find the
 * entity's class from the row's type string, reuse an instance already in the persistent-entity
 * cache, or build one by reflection. An instance reads and writes three string attributes
 * (category, uuid, shortName) and inserts, updates or deletes its own row. It opens and commits a
 * transaction only when none is already open. The generic model API exposes those three
 * attributes, no children and no references, and takes its parent from one of three dependency
 * links.
 */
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IEcuStateMgrUserNeeds;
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
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Rows for this type hold only the id, the type string and three string attributes. The links to a
 * parent are saved and loaded through the dbSave… and dbLoad… helpers for the three dependency
 * kinds.
 */
public class EcuStateMgrUserNeeds extends AbstractServiceNeeds implements IPersistentEntity, IIdentifiableClassEntity, IEcuStateMgrUserNeeds,
    IConstants, IModelElementNames
{
    
    /*
     * start static definition area
     */

    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(EcuStateMgrUserNeeds.class);

    /**
     * Loads all classes of this type from the <code>tresosDB</code>. If <code>recurse</code> is <code>true</code> the
     * contained and referenced classes are loaded too.
     * 
     * @param tresosDB the database connection
     * @param recurse whether to load sub elements (containment and reference)
     * @return the loaded classes
     * @throws TresosDBException error during operation
     */
    public static LinkedHashSet<IEcuStateMgrUserNeeds> dbClassLoadEcuStateMgrUserNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // The statement is cached on the accessor under a fixed name, so the SQL is built only on
        // the first call and reused afterwards.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("EcuStateMgrUserNeeds_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("EcuStateMgrUserNeeds_selectIds",
                accessor.createSelectIds("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
        }
        // Passing null for the attribute list makes each entity built here run its own attribute
        // query, through the two-argument constructor.
        return dbClassLoadEcuStateMgrUserNeeds(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads a single class of this type from the <code>tresosDB</code> by id. If <code>recurse</code> is
     * <code>true</code> the contained and referenced classes are loaded too.
     *
     * @param tresosDB the database connection
     * @param id the id
     * @param recurse whether to load sub elements (containment and reference)
     * @return the loaded class or <code>null</code>
     * @throws TresosDBException error during operation
     */
    public static IEcuStateMgrUserNeeds dbClassLoadEcuStateMgrUserNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement has one parameter, the row id, which is bound just below.
        PreparedStatement selectClassById = accessor.createPreparedStatement("EcuStateMgrUserNeeds_selectClassById",
            accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));

        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            // A failed bind is queued on the database rather than thrown, and the caller sees
            // null.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IEcuStateMgrUserNeeds> loadedClasses = dbClassLoadEcuStateMgrUserNeeds(tresosDB, selectClassById, null, recurse);
        // Null is returned both when no row has that id and when the row's type maps to no class
        // that implements IEcuStateMgrUserNeeds, because such rows are skipped while loading.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Loads all classes of this type from the <code>tresosDB</code> defined by <code>statement</code>. If
     * <code>recurse</code> is <code>true</code> the contained and referenced classes are loaded too.
     * 
     * @param tresosDB the database connection
     * @param statement SELECT of IDs
     * @param attributes attributes to load
     * @param recurse whether to load sub elements (containment and reference)
     * @return the loaded classes
     */
    public static LinkedHashSet<IEcuStateMgrUserNeeds> dbClassLoadEcuStateMgrUserNeeds(TresosDB tresosDB, PreparedStatement statement,
        List<String> attributes, boolean recurse) {
        // A null referingIds list means the extra trailing column with the referring id is never
        // read.
        return dbClassLoadEcuStateMgrUserNeeds(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads all classes of this type from the <code>tresosDB</code> defined by <code>statement</code>. If
     * <code>recurse</code> is <code>true</code> the contained and referenced classes are loaded too.
     * 
     * @param tresosDB the database connection
     * @param statement SELECT of IDs
     * @param attributes attributes to load
     * @param recurse whether to load sub elements (containment and reference)
     * @param referingIds list to store refering ids
     * @return the loaded classes
     */
    public static LinkedHashSet<IEcuStateMgrUserNeeds> dbClassLoadEcuStateMgrUserNeeds(TresosDB tresosDB, PreparedStatement statement,
        List<String> attributes, boolean recurse, List<Pair<Long, IEcuStateMgrUserNeeds>> referingIds) {

        // A LinkedHashSet keeps the row order. The cache can hand back the same instance for two
        // rows with the same id, and the set then holds that instance once.
        LinkedHashSet<IEcuStateMgrUserNeeds> classes = new LinkedHashSet<IEcuStateMgrUserNeeds>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // lock to avoid mixing of statements from different threads
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // Query errors are queued, not thrown, so the caller gets an empty set and has
                    // to check the queued errors to tell a failure from "no rows".
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // The referring id is taken from the last column of the result. With four columns,
                // for example, each row's pair uses getLong(4). The count is read once, before the
                // loop.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IEcuStateMgrUserNeeds entity = dbClassLoadCreateClassEcuStateMgrUserNeeds(tresosDB, result, attributes);
                    // A null entity means the row's type string maps to no class, or to a class
                    // outside this type, or reading the row failed. Such a row adds nothing to the
                    // set or to referingIds.
                    if (entity == null) {
                        continue;
                    }
                    classes.add(entity);
                    if (referingIds != null) {
                        // Each referring id is paired with the entity built from the same row, in
                        // row order. Duplicates are kept here even when the set drops them.
                        referingIds.add(new Pair<Long, IEcuStateMgrUserNeeds>(new Long(result.getLong(columns)), entity));
                    }
                }
                // The result set is closed inside the lock, before any references are loaded.
                result.close();
            }
            // References are loaded only after every row is read, the result set is closed and the
            // lock is released. The nested loads in dbLoadReferenced therefore run as separate
            // queries.
            if (recurse) {
                for (IEcuStateMgrUserNeeds entity : classes) {
                    ((IPersistentEntity) entity).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Loads all classes of this type from the <code>tresosDB</code> defined by <code>statement</code>. If
     * <code>recurse</code> is <code>true</code> the contained and referenced classes are loaded too.
     * 
     * @param tresosDB the database connection
     * @param statement SELECT of IDs
     * @param attributes attributes to load
     * @param recurse wether to load sub elements (containment and reference)
     * @return the loaded classes
     */
    public static LinkedHashMap<String, IEcuStateMgrUserNeeds> dbClassLoadIdentifiableEcuStateMgrUserNeeds(TresosDB tresosDB,
        PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableEcuStateMgrUserNeeds(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads all classes of this type from the <code>tresosDB</code> defined by <code>statement</code>. If
     * <code>recurse</code> is <code>true</code> the contained and referenced classes are loaded too.
     * 
     * @param tresosDB the database connection
     * @param statement SELECT of IDs
     * @param attributes attributes to load
     * @param recurse wether to load sub elements (containment and reference)
     * @param referingIds list to store refering ids
     * @return the loaded classes
     */
    public static LinkedHashMap<String, IEcuStateMgrUserNeeds> dbClassLoadIdentifiableEcuStateMgrUserNeeds(TresosDB tresosDB,
        PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IEcuStateMgrUserNeeds>> referingIds) {

        // Keyed by short name in row order. If two rows share a short name, the later entity
        // replaces the earlier one in the map, while referingIds keeps both pairs.
        LinkedHashMap<String, IEcuStateMgrUserNeeds> classes = new LinkedHashMap<String, IEcuStateMgrUserNeeds>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // lock to avoid mixing of statements from different threads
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
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IEcuStateMgrUserNeeds entity = dbClassLoadCreateClassEcuStateMgrUserNeeds(tresosDB, result, attributes);
                    if (entity == null) {
                        continue;
                    }
                    // The key comes from the entity after construction, so a null short name
                    // becomes a null key, which LinkedHashMap allows.
                    classes.put(entity.getShortName(), entity);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IEcuStateMgrUserNeeds>(new Long(result.getLong(columns)), entity));
                    }
                }
                result.close();
            }
            if (recurse) {
                // Same rule as the set loader: references are loaded only after the result is
                // closed and outside the lock.
                for (IEcuStateMgrUserNeeds entity : classes.values()) {
                    ((IPersistentEntity) entity).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Reads the current row only. Column 1 is the id and column 2 is the type string. The cursor
     * is never moved, which leaves the caller's loop in control of next().
     */
    private static IEcuStateMgrUserNeeds dbClassLoadCreateClassEcuStateMgrUserNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes)
        throws TresosDBException
    {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // The factory may map the type string to a subclass. Anything not assignable to
            // IEcuStateMgrUserNeeds is skipped with null and no error.
            if (type == null || !IEcuStateMgrUserNeeds.class.isAssignableFrom(type)) {
                return null;
            }
            // The cache is keyed by the AbstractServiceNeeds class and the id, so every
            // service-needs type looks up entities by id in the same space.
            IEcuStateMgrUserNeeds entity = (IEcuStateMgrUserNeeds) accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class, id);
            if (entity == null) {
                try {
                    if (attributes == null) {
                        // Without an attribute list, the two-argument constructor loads its own
                        // attributes with a separate query.
                        Constructor<?> constructor = type.getConstructor(TresosDB.class, Long.TYPE);
                        entity = (IEcuStateMgrUserNeeds) constructor.newInstance(tresosDB, id);
                    } else {
                        // With an attribute list, the four-argument constructor reads the
                        // attributes from the row the cursor is on now.
                        Constructor<?> constructor = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
                        entity = (IEcuStateMgrUserNeeds) constructor.newInstance(tresosDB, id, result, attributes);
                    }
                    // The new entity is cached right away, so later rows or later loads with the
                    // same id get this same instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) entity);
                } catch (Exception e) {
                    // Reflection failures, such as a class without the needed constructor, become
                    // an unchecked IllegalStateException. They are not queued.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return entity;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

    }

    /*
     * end static definition area
     */

    protected EcuStateMgrUserNeeds() {
        // set some unique default values
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * An empty or missing short name is rejected by the assertion before any state is set. The
     * uuid is always a fresh random value.
     */
    public EcuStateMgrUserNeeds(final String shortName) {
        Assert.assertNotEmpty("shortName", shortName);

        // set some unique default values
        setShortName(shortName);

        setUuid(UUID.randomUUID().toString());
    }

    /**
     * @see IClassEntity#getClassType()
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        // Returns the interface, not this class, so callers compare types by their API type.
        return IEcuStateMgrUserNeeds.class;
    }
    @Deprecated
    public EcuStateMgrUserNeeds(final TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    @Deprecated
    public EcuStateMgrUserNeeds(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
        // Reads the attributes from the caller's current row and leaves that result set open for
        // the caller's loop.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    
    /**
     * @see IEntity#dbSetTresosDB(TresosDB)
     */
    @Override
    public void dbSetTresosDB(final TresosDB tresosDB) {
        // Rebinding to the same database is a no-op. Only a different database reaches the
        // superclass logic.
        if (tresosDB == m_tresosDB) {
            return;
        }

        super.dbSetTresosDB(tresosDB);
    }

    /****** persistence ***********************************/

    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls makes dbLoad build and run its own single-row query.
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both checks throw instead of queueing an error, unlike the SQL failures further down.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // If either argument is null, both are replaced: a result passed without attributes is
            // ignored and a new query is run.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("EcuStateMgrUserNeeds_selectClassSingleAttributes");
                // The order of this array fixes the column order: id, type string, then these
                // three from column 3 on.
                String[] attrs = new String[] { "category", "uuid", "shortName" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("EcuStateMgrUserNeeds_selectClassSingleAttributes",
                            accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
                    }
                    // The attribute list is replaced so the indexOf lookups below match the
                    // columns this query returns.
                    attributes = Arrays.asList(attrs);

                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false with no error queued.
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
                // Type strings must match exactly. A row written for another service-needs kind is
                // rejected with INVALID_TYPE instead of being read into this object.
                String discriminator = result.getString(2);
    
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try {
                // load single valued attributes
                m_dbLoop = true;
                // The index is the attribute's position in the list plus 3: columns 1 and 2 hold
                // the id and the type string, and JDBC counts from 1. With the list {category,
                // uuid, shortName}, category is read from column 3, uuid from 4 and shortName from
                // 5.
                int idx = attributes.indexOf("category") + 3;
                // The test uses the column's declared type from the metadata, not whether this
                // row's value is null. A NULL-typed column marks the attribute invalid instead of
                // setting it.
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
    
                // Only a result set this method opened is closed. A caller's result set must stay
                // open for its remaining rows.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Reached only when the type check and all three reads succeed. Custom attributes are
            // dropped here and not read back in this method.
            m_customAttributes = null;
            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Loads the three links that modelGetParent checks, in the same order.
        dbLoadSwcServiceDependency(false);
        dbLoadBswModuleDependency(false);
        dbLoadBswServiceDependency(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // Does nothing, with no error, for an entity that is not yet bound to a database or not
        // yet persistent.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Saving to a given database with both flags set inserts a new entity. For an already
        // persistent one it returns early, before any update; see the check below.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Set only while dbLoad applies attribute values.
        if (m_dbLoop) {
            return;
        }
        // A persistent entity cannot be saved into a second database. An unsaved entity may take a
        // new one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // if this IEntity is already inserted nothing to do here
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // A null argument means the entity's own database. Otherwise the entity is bound to the
        // argument from here on.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        IEntity parentEntity = (IEntity) modelGetParent();
        // An entity without a parent may be saved. A parent must already belong to the same
        // database object.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Nested calls share an outer transaction. Only the call that began a transaction commits
        // it or rolls it back.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // The associations-only mode saves the three dependency links without touching the
            // row, and needs an existing id.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
                dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
                dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
            } else {
                if (m_dbId < 0) {
                    // Parameter 1 is the type string and parameters 2 to 4 follow the column array
                    // order. An invalid attribute is written as SQL NULL.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EcuStateMgrUserNeeds_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("EcuStateMgrUserNeeds_insertSingleAttributes", accessor
                                .createInsertRow("CMN2_ServiceNeeds", "ServiceNeeds_Type", new String[] { "category", "uuid", "shortName", }));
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
                        
    
                        // Exactly one inserted row is required. The early return skips the commit,
                        // so the finally block rolls back a transaction this call began.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
    
                        // The new id is read right after the insert, inside the same transaction,
                        // and from then on the entity counts as persistent.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Custom attributes and the cache entry need the id assigned just above, so
                    // they must come after it.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
    
                    // save/update components
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
                        dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
                        dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // Parameters 1 to 4 match the insert, and parameter 5 is the id that selects
                    // the row to update.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("EcuStateMgrUserNeeds_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("EcuStateMgrUserNeeds_updateSingleAttributes",
                                accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[] { "category", "uuid", "shortName", }));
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
                        // An update that changes any number of rows other than one queues an error
                        // and returns. The outer finally then rolls back a transaction this call
                        // began.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ServiceNeeds"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            // Commits only a transaction this call began. An outer transaction is left for its
            // owner.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
            
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // If the transaction this call began is still open, because of an exception or an
            // early return, it is rolled back here.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // Calling delete on an entity that is not persistent is a no-op.
        if (!dbIsPersistent()) {
            return;
        }

        // delete referenced objects
        unsetAllSwcServiceDependency();
        unsetAllBswModuleDependency();
        unsetAllBswServiceDependency();
        
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are deleted before, and outside, the transaction that removes the row.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EcuStateMgrUserNeeds_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("EcuStateMgrUserNeeds_removeSingleAttributes", accessor.deleteRowById(
                        "CMN2_ServiceNeeds", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The number of deleted rows is not checked. A TresosDBException is queued and the
                // commit below still runs.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            // An SQLException queues an error, and the finally block rolls back a transaction this
            // call began.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // These steps run whatever the delete result was. Afterwards the entity is out of the
        // cache, unbound and marked non-persistent by the id -1.
        accessor.getPersistentEntityCache().removeEntity(this);
        
        m_tresosDB = null;
        m_dbId = -1;
    }

    /****** model ***********************************/
    @Override
    public ITresosDBFactory dbGetFactory() {
        // Every instance returns the shared factory singleton, whatever database it is bound to.
        return TresosDBFactory.getInstance();
    }
    
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists nine types that may contain this element. modelGetParent looks at only three of
        // them, the dependency links.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IBswInternalBehavior.class, IBswModuleDependency.class,
            IBswModuleDescription.class, IBswServiceDependency.class, ISwcInternalBehavior.class, ISwcServiceDependency.class);
    }
    @Override
    public IClassEntity modelGetParent() {
        // The links are checked in a fixed order and the first non-null one wins. If more than one
        // is set, the SwcServiceDependency link is returned.
        IClassEntity parent;
        parent = (IClassEntity) getSwcServiceDependency();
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
	    	// True exactly when one of the three dependency links is set.
	    	return modelGetParent() != null;
	    }

    @Override
    public IClassEntity newInstance() {
        // The copy gets a fresh random uuid and no short name, and is not bound to any database.
        return new EcuStateMgrUserNeeds();
    }

    @Override
	public String modelGetName(IClassEntity entity) {
        // Returns null for every entity passed in.
        return null;
    }

    public boolean modelAcceptsChilds() {
        // Matches the empty child lists and the child switches below, which know no child names.
        return false;
    }

    @Override
	public List<String> modelGetChildNames() {
	        return Collections.emptyList();
    }

    @Override
	public List<IClassEntity> modelGetChilds() {
        // A new mutable list on each call, so callers may add to it without affecting this entity.
        return new LinkedList<IClassEntity>();
    }

    @Override
	public List<IClassEntity> modelGetChilds(String name) {
        // Always empty, whatever name is given.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
       

        return results;
    }

    @Override
	public void modelAddChild(String name, IClassEntity child) {
        // The switch has no cases, so every name throws. TresosDBException must be unchecked,
        // since the method declares no throws. A null name throws NullPointerException when the
        // switch runs.
        switch (name) {
        
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
	public void modelRemoveChild(String name, IClassEntity child) {
        // Every name throws, as in modelAddChild.
        switch (name) {
        
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
	public boolean modelIsSingleValueChild(String name) {
        // Every child name is unknown to this type, so the query throws instead of answering.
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

    /**
     * No name maps to a child type, so this always throws.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
        
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }


    @Override
	public List<String> modelGetReferenceNames() {
	        // Matches modelGetReferences, which throws for every name.
	        return Collections.emptyList();
    }

	public List<IClassEntity> modelGetReferences() {
        // A new empty mutable list on each call.
        return new LinkedList<IClassEntity>();
    }

    @Override
	public List<IClassEntity> modelGetReferences(String name) {
        // Throws for every name, because this type exposes no association references.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
	public boolean modelIsReferenceAtpSplitable(String name) {
        // Every reference name is unknown, so each of these reference queries throws.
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
        // Every association name throws, so no reference can be added or removed through the
        // generic API.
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
     * Built on the first call to modelGetAttributeNames and then shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;
    
    /**
     * No name maps to a reference type, so this always throws.
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            // Same order as the columns used by dbLoad, insert and update.
            List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
	public List<Object> modelGetAttribute(String name) {
        // The list holds zero or one value. An invalid attribute gives an empty list, not null.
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
            // An unknown name throws. A null name fails with NullPointerException at the switch.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    public List<Object> modelGetAttributes() {
        // Values only, without names. An invalid attribute is left out, so positions shift: with
        // category invalid the list is [uuid, shortName].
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
            // The value is cast to String, so any other type throws ClassCastException before a
            // setter runs.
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
        // value is ignored, the attribute is invalidated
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
        // All three attributes are single-valued. Any other name throws.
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
     * Each of the three attributes is a String. Unknown names throw.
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

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier runs checks: first the superclass checks, then the
        // type-specific ones.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyEcuStateMgrUserNeeds(this, status);
        } else {
            // With no verifier, or one of another kind, nothing is checked. A status entry is
            // added only when a status object was passed.
            if (verifier == null) {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.EcuStateMgrUserNeeds"));
                }
            } else {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.EcuStateMgrUserNeeds"));
                }
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name, so
        // subclasses share this lookup unless they override it.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EcuStateMgrUserNeeds");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Looks up one attribute's definition with the same model type and entity name as the map
        // above.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EcuStateMgrUserNeeds", attributeName);
    }

	
}
