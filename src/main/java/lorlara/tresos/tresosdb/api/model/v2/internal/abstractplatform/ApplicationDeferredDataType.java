package lorlara.tresos.tresosdb.api.model.v2.internal.abstractplatform;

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
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.IApplicationDeferredDataType;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.AbstractApplicationDataType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.AbstractAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Implementation of {@link IApplicationDeferredDataType}.
 */
public class ApplicationDeferredDataType extends AbstractApplicationDataType implements IPersistentEntity, IIdentifiableClassEntity, IApplicationDeferredDataType, IConstants, IModelElementNames {

    /**
     * Constructor to be used by class factories only.
     */
    protected ApplicationDeferredDataType() {
        // Each new instance gets a fresh random UUID. A load from the database overwrites it.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Constructor to be used from within an Application.
     * 
     * @param shortName {@link ShortName} of the object.
     */
    public ApplicationDeferredDataType(String shortName) {
        // An empty or missing shortName is rejected before any state is set.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        return IApplicationDeferredDataType.class;
    }

    /**
     * Type tag for this class, obtained from the factory. An insert writes it as parameter 1, and
     * dbLoad compares it with column 2 to reject rows that belong to other AutosarDataType
     * subtypes.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ApplicationDeferredDataType.class);

    /**
     * Lookup element by id, only used by database layer.
     * 
     * @param tresosDB TresosDB object.
     * @param id ID.
     */
    @Deprecated
    public ApplicationDeferredDataType(TresosDB tresosDB, long id) {
        // Loads immediately. It is reached reflectively from
        // dbClassLoadCreateClassApplicationDeferredDataType, and an exception from dbLoad
        // propagates out of the constructor.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Lookup element by id, only used by database layer.
     * 
     * @param tresosDB TresosDB object.
     * @param id ID.
     * @param result Database query result.
     * @param attributes List of column names in result.
     */
    @Deprecated
    public ApplicationDeferredDataType(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // The ResultSet must already be positioned on this object's row, with ID and discriminator
        // in columns 1 and 2.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Rebinding to the same TresosDB is a no-op and skips the superclass handling.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Load all ApplicationDeferredDataType objects from the given TresosDB.
     * 
     * @param tresosDB TresosDB object.
     * @param recurse If <code>true</code> recursivly iterate and load all sub-objects too.
     * @throws TresosDBException
     * @return List of loaded objects.
     */
    public static LinkedHashSet<IApplicationDeferredDataType> dbClassLoadApplicationDeferredDataType(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("ApplicationDeferredDataType_selectIds");
        if (selectIds == null) {
            // With null attributes, the later load goes through the (TresosDB, long) constructor,
            // so each selected ID is loaded by a separate query.
            selectIds = accessor.createPreparedStatement("ApplicationDeferredDataType_selectIds", accessor.createSelectIds("SWC2_AutosarDataType", "ID", "AutosarDataType_Type", null));
        }

        return dbClassLoadApplicationDeferredDataType(tresosDB, selectIds, null, recurse);
    }

    /**
     * Load a single ApplicationDeferredDataType object.
     * 
     * @param tresosDB TresosDB to load the object from.
     * @param id Database ID of the object to load.
     * @param recurse Flag if referenced and sub-objects should get loaded too.
     * @return The loaded object or <code>null</code> if object does not exist or could not get loaded.
     * @throws TresosDBException
     */
    public static IApplicationDeferredDataType dbClassLoadApplicationDeferredDataType(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("ApplicationDeferredDataType_selectClassById", accessor.createSelectRowById("SWC2_AutosarDataType", "ID", "AutosarDataType_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IApplicationDeferredDataType> loadedClasses = dbClassLoadApplicationDeferredDataType(tresosDB, selectClassById, null, recurse);
        // Returns the first loaded entity, or null when the row is missing or was skipped because
        // of its type.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Load all ApplicationDeferredDataType objects using the given SQL statement.
     * 
     * @param tresosDB TresosDB object.
     * @param statement SQL statement.
     * @param attributes Attribute names used in SQL statement.
     * @param recurse If <code>true</code> (referenced) objects are automatically loaded too.
     * @return List of loaded objects.
     */
    public static LinkedHashSet<IApplicationDeferredDataType> dbClassLoadApplicationDeferredDataType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadApplicationDeferredDataType(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Load all ApplicationDeferredDataType objects using the given SQL statement.
     * 
     * @param tresosDB TresosDB object.
     * @param statement SQL statement.
     * @param attributes Attribute names used in SQL statement.
     * @param recurse If <code>true</code> (referenced) objects are automatically loaded too.
     * @param referingIds If not <code>null</code> fill in the IDs referring to the loaded objects.
     * @return List of loaded objects.
     */
    public static LinkedHashSet<IApplicationDeferredDataType> dbClassLoadApplicationDeferredDataType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IApplicationDeferredDataType>> referingIds) {
        LinkedHashSet<IApplicationDeferredDataType> classes = new LinkedHashSet<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock is held only while the ResultSet is read. Recursive loading
            // happens after the lock is released.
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

                // The referring ID is always taken from the last column of the statement. For
                // example, a 6-column result reads result.getLong(6). The metadata is queried only
                // when the pairs are wanted.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IApplicationDeferredDataType entity = dbClassLoadCreateClassApplicationDeferredDataType(tresosDB, result, attributes);
                    if (entity == null) {
                        continue;
                    }
                    // Entities come from the persistent cache, so a row for an object that is
                    // already loaded yields the same instance, and the set keeps it once.
                    // referingIds still gets one pair per row.
                    classes.add(entity);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IApplicationDeferredDataType>(new Long(result.getLong(columns)), entity));
                    }
                }

                result.close();
            }

            // recursivly load every referenced/contained objects
            if (recurse) {
                // This runs after the result is closed, so nested loads can use the accessor for
                // their own queries.
                for (IApplicationDeferredDataType entity : classes) {
                    ((IPersistentEntity) entity).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Load all ApplicationDeferredDataType objects using the given SQL statement.
     * 
     * @param tresosDB TresosDB object.
     * @param statement SQL statement.
     * @param attributes Attribute names used in SQL statement.
     * @param recurse If <code>true</code> (referenced) objects are automatically loaded too.
     * @return List of loaded objects.
     */
    public static LinkedHashMap<String, IApplicationDeferredDataType> dbClassLoadIdentifiableApplicationDeferredDataType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableApplicationDeferredDataType(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Load all ApplicationDeferredDataType objects using the given SQL statement.
     * 
     * @param tresosDB TresosDB object.
     * @param statement SQL statement.
     * @param attributes Attribute names used in SQL statement.
     * @param recurse If <code>true</code> (referenced) objects are automatically loaded too.
     * @param referingIds If not <code>null</code> fill in the IDs referring to the loaded objects.
     * @return List of loaded objects.
     */
    public static LinkedHashMap<String, IApplicationDeferredDataType> dbClassLoadIdentifiableApplicationDeferredDataType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IApplicationDeferredDataType>> referingIds) {
        LinkedHashMap<String, IApplicationDeferredDataType> classes = new LinkedHashMap<>();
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
                    IApplicationDeferredDataType entity = dbClassLoadCreateClassApplicationDeferredDataType(tresosDB, result, attributes);
                    if (entity == null) {
                        continue;
                    }
                    // Entries are keyed by shortName. A later row with an equal shortName replaces
                    // the earlier map entry, but both rows still add a pair to referingIds.
                    classes.put(entity.getShortName(), entity);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IApplicationDeferredDataType>(new Long(result.getLong(columns)), entity));
                    }
                }

                result.close();
            }

            // recursivly load every referenced/contained objects
            if (recurse) {
                for (IApplicationDeferredDataType entity : classes.values()) {
                    ((IPersistentEntity) entity).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Helper method to load a single object. Checks if the object is already loaded.
     * 
     * @param tresosDB TresosDB object.
     * @param result Database query result.
     * @param attributes List of column names in result.
     * @return Loaded object or <code>null</code>.
     * @throws TresosDBException
     */
    private static IApplicationDeferredDataType dbClassLoadCreateClassApplicationDeferredDataType(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // get ID and lookup in hash table
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // create correct class
            String discriminator = result.getString(2);
            // The discriminator in column 2 chooses the concrete class. Rows whose type is unknown
            // to the factory, or not an IApplicationDeferredDataType, return null and are skipped
            // by the callers.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null) {
                // unknown subobject
                return null;
            }

            if (!IApplicationDeferredDataType.class.isAssignableFrom(type)) {
                return null;
            }

            // The cache is looked up under AbstractAutosarDataType, the key shared by the types
            // stored in SWC2_AutosarDataType, so a row is bound to at most one instance.
            IApplicationDeferredDataType entity = (IApplicationDeferredDataType) accessor.getPersistentEntityCache().getEntity(AbstractAutosarDataType.class, id);
            if (entity == null) {
                // get constructor to call
                try {
                    // With no attribute list, the (TresosDB, long) constructor runs its own query
                    // per row. Otherwise the current row is read in place. Both constructor
                    // signatures are found by reflection and must stay public with these parameter
                    // types.
                    if (attributes == null) {
                        Constructor<?> constructor = type.getConstructor(new Class[] { TresosDB.class, long.class });
                        entity = (IApplicationDeferredDataType) constructor.newInstance(new Object[] { tresosDB, id });
                    } else {
                        Constructor<?> constructor = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
                        entity = (IApplicationDeferredDataType) constructor.newInstance(new Object[] { tresosDB, id, result, attributes });
                    }
                    // add object to the entity cache
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) entity);
                } catch (Exception e) {
                    // Any reflective failure, including an exception thrown while the constructor
                    // loads, is turned into an unchecked IllegalStateException and is not queued.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return entity;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Load the object from the database.
     * 
     * @param result Database query result or <code>null</code> to run query.
     * @param attributes List of column names in result or <code>null</code> to run query.
     * @return <code>true</code> if the object could successfully be loaded.
     * @throws TresosDBException If database ID or TresosDB object is not set.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // check if id is set
        if (m_dbId < 0) {
            // A negative id means the object has never been saved; dbDelete resets it to -1.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        // check if TresosDB is set
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // If either argument is null, the object runs its own single-row query and ignores the
            // other argument. The attribute list is then rebuilt from attrs so that the +3 offsets
            // below stay aligned.
            if (result == null || attributes == null) {
                ownQuery = true;

                // get pre-compiled statement to read single attributes
                PreparedStatement stmnt = accessor.getPreparedStatement("ApplicationDeferredDataType_selectClassSingleAttributes");
                // This order sets the column order of the select and must match the indexOf
                // lookups below.
                String[] attrs = { "category", "uuid", "shortName" };
                try {

                    // check if pre-compiled statement exists, otherwise compile
                    // statement
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("ApplicationDeferredDataType_selectClassSingleAttributes", accessor.createSelectRowById("SWC2_AutosarDataType", "ID", "AutosarDataType_Type",
                                attrs));
                    }

                    // get all attribute names as list
                    attributes = Arrays.asList(attrs);

                    // set ID for select statement
                    stmnt.setLong(1, m_dbId);

                    // execute query and check if database entry could be found
                    result = accessor.executeQuery(stmnt);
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
                // check discriminator value
                String discriminator = result.getString(2);
                // A row whose discriminator belongs to another subtype is refused with
                // INVALID_TYPE and leaves the fields unchanged.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            // load all single-value attributes
            try {

                // set flag so that saving is suppressed while attributes are loaded
                m_dbLoop = true;

                // m_dbLoop makes dbSave return at once, so the setters below cannot write back to
                // the database while the row is being read. The finally block clears it on every
                // path.
                int idx;
                // load attribute category
                idx = attributes.indexOf("category") + 3;
                // JDBC columns are 1-based, and columns 1 and 2 hold ID and discriminator, so
                // attributes start at column 3. For example, "category" at index 0 reads column 3
                // and "shortName" at index 2 reads column 5. A name missing from attributes gives
                // indexOf -1, which lands on column 2. If the metadata reports the column type as
                // NULL, the attribute is marked invalid instead of being read.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }

                // load attribute uuid
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }

                // load attribute shortName
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }

                // Only a result opened here is closed. A caller-supplied ResultSet may still have
                // rows to iterate.
                if (ownQuery) {
                    result.close();
                }

            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }

            // reset cached custom attributes
            m_customAttributes = null;

            return true;
        }
    }

    /*
     * Load all object references and sub-objects.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadARPackage(false);
        dbLoadSwDataDefProps(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // An object that is not attached to a TresosDB, or was never saved, is ignored. Null makes
        // dbSave use the stored TresosDB.
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // This is set only while dbLoad fills attributes, so setters called during loading do not
        // trigger writes.
        if (m_dbLoop) {
            return;
        }

        // do no allow object to be saved twice to different TresosDBs
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            // An object that is already persisted in one TresosDB cannot be written into another
            // one.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // refs is a bit mask: bit 1 stores the object and its contained children, and bit 2 stores
        // references. At least one bit must be set.
        if (((refs & DB_SAVE_BOTH) == 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // If a TresosDB is passed and the object is already persisted, full saves do nothing. Only
        // refs == DB_SAVE_ASSOCIATIONS continues, to refresh references.
        if ((tresosDB != null && m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
            return;
        }

        // A null argument reuses the bound TresosDB. A non-null one binds the object to it before
        // the parent check.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // do not write object if parent element is not part of the same database
        IEntity parentEntity = (IEntity) modelGetParent();
        // A parent must live in the same TresosDB. Objects without a parent can always be saved.
        if (parentEntity != null) {
            if (parentEntity.dbGetTresosDB() != tresosDB) {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // A transaction is opened and committed here only when the caller has none, so nested
        // saves join the caller's transaction.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // store references only (do not change existing objects)
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // A reference-only save needs an existing row, because references are stored
                // against its ID.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                // save/create referenced objects
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
            }
            // store entire object
            else {
                // create new object if object was not saved before
                if (m_dbId < 0) {
                    // get pre-compiled statement to write single attributes
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ApplicationDeferredDataType_insertSingleAttributes");

                    // After the insert, queryId supplies the new ID. Custom attributes, cache
                    // registration and the contained swDataDefProps are saved after it, because
                    // they rely on that ID.
                    try {

                        // check if pre-compiled statement exists, otherwise create statement
                        if (insertSingleAttributes == null) {
                            // Parameter positions are fixed: 1 is the discriminator, and 2 to 4
                            // follow the column array category, uuid, shortName. Reordering the
                            // array requires renumbering the set calls.
                            insertSingleAttributes = accessor.createPreparedStatement("ApplicationDeferredDataType_insertSingleAttributes", accessor.createInsertRow("SWC2_AutosarDataType",
                                    "AutosarDataType_Type", new String[] { "category", "uuid", "shortName" }));
                        }

                        // set discriminator value
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                        // set attribute category
                        if (isCategoryValid()) {
                            insertSingleAttributes.setString(2, getCategory());
                        } else {
                            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }

                        // set attribute uuid
                        if (isUuidValid()) {
                            insertSingleAttributes.setString(3, getUuid());
                        } else {
                            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }

                        // set attribute shortName
                        if (isShortNameValid()) {
                            insertSingleAttributes.setString(4, getShortName());
                        } else {
                            insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }

                        // execute insert of prepared statement
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            // Returning here skips the commit, so the finally block rolls back a
                            // transaction that this method began.
                            return;
                        }

                        // remember the generated database id
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // save custom attributes
                    dbSaveCustomAttributes();

                    // add object to the entity cache
                    accessor.getPersistentEntityCache().addEntity(this);

                    // save/create contained objects
                    dbSaveSwDataDefProps(DB_SAVE_ENTITY);

                    // save/create referenced objects
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        // This is reached only with bit 2 set. With refs == DB_SAVE_ENTITY, the row and the
                        // contained swDataDefProps are stored but references are left out; refs ==
                        // 3 stores both.
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                        dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
                    }

                }
                // update existing object
                else {
                    // get pre-compiled statement to write single attributes
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ApplicationDeferredDataType_updateSingleAttributes");

                    try {

                        // check if pre-compiled statement exists, otherwise create statement
                        if (updateSingleAttributes == null) {
                            // The update statement has the same parameter layout as the insert,
                            // plus the row ID as parameter 5 in the WHERE clause.
                            updateSingleAttributes = accessor.createPreparedStatement("ApplicationDeferredDataType_updateSingleAttributes", accessor.createUpdateRow("SWC2_AutosarDataType", "ID",
                                    "AutosarDataType_Type", new String[] { "category", "uuid", "shortName" }));
                        }

                        // set discriminator value
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                        // set attribute category
                        if (isCategoryValid()) {
                            updateSingleAttributes.setString(2, getCategory());
                        } else {
                            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }

                        // set attribute uuid
                        if (isUuidValid()) {
                            updateSingleAttributes.setString(3, getUuid());
                        } else {
                            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }

                        // set attribute shortName
                        if (isShortNameValid()) {
                            updateSingleAttributes.setString(4, getShortName());
                        } else {
                            updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }

                        // set value of database id
                        updateSingleAttributes.setLong(5, m_dbId);

                        // execute update of prepared statement
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            // An update count other than 1 means the row was not found or was
                            // ambiguous. The error is queued, and the return leads to a rollback
                            // of an own transaction.
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_AutosarDataType"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }

            // commit transaction
            if (!hasTransaction) {
                accessor.commitTransaction();
            }

        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // if transaction was not started by caller, roll back changes on an
            // exception
            if (!hasTransaction && accessor.hasTransaction()) {
                // After a successful commit no transaction is open, so the rollback only runs when
                // this method began a transaction and did not reach the commit.
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // Objects that were never saved, or are already deleted, are left alone.
        if (!dbIsPersistent()) {
            return;
        }

        // Children and references are unset before the row is removed, so that no dependent data
        // remains pointing to it.
        unsetAllSwDataDefProps();

        unsetAllARPackage();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // delete custom attributes
        dbDeleteCustomAttributes();

        // delete all attributes from table SWC2_AutosarDataType
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {

                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ApplicationDeferredDataType_removeSingleAttributes");

                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("ApplicationDeferredDataType_removeSingleAttributes", accessor.deleteRowById("SWC2_AutosarDataType", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);

                accessor.executeUpdate(removeSingleAttributes);

            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            // commit transaction
            if (!hasTransaction) {
                accessor.commitTransaction();
            }

        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // if transaction was not started by caller, roll back changes on an
            // exception
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // The cache entry is removed and the object detached, so later dbSave() calls return early
        // until the object is saved again with an explicit TresosDB.
        accessor.getPersistentEntityCache().removeEntity(this);

        // reset TresosDB reference
        m_tresosDB = null;
        m_dbId = -1L;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }

    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        // Only the ARPackage is consulted as the parent; a null result means no parent.
        parent = (IClassEntity) getARPackage();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /*
     * Supporting interface IClassEntity
     */

    @Override
    public IClassEntity newInstance() {
        return new ApplicationDeferredDataType();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // Identity comparison: only the instance currently held as swDataDefProps is named, not an
        // equal copy.
        if (entity instanceof ISwDataDefProps && getSwDataDefProps() == entity) {
            return "swDataDefProps";
        }
        return null;
    }

    // MODEL CHILD : Begin
    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        // Built on the first call and shared by all instances. The list is unmodifiable so that
        // callers cannot change it.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList("swDataDefProps");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
        if (swDataDefProps != null)
            results.add(swDataDefProps);
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            case "swDataDefProps":
                IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
                if (swDataDefProps != null)
                    results.add(swDataDefProps);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            case "swDataDefProps":
                // The name selects the slot and the type is checked before setting. A wrong type
                // or an unknown name throws TresosDBException.
                if (!(child instanceof ISwDataDefProps)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
                }
                setSwDataDefProps((ISwDataDefProps) child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            case "swDataDefProps":
                if (!(child instanceof ISwDataDefProps)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
                }
                // Any ISwDataDefProps clears the single slot; the argument is not compared with
                // the current child.
                setSwDataDefProps(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            case "swDataDefProps":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case "swDataDefProps":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            case "swDataDefProps":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(String name) {
        switch (name) {
            case "swDataDefProps":
                return ISwDataDefProps.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    // MODEL CHILD : End

    // MODEL REFERENCE : Begin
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
    public boolean modelIsReferenceAtpSplitable(final String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(final String name) {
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

    // MODEL REFERENCE : End

    // MODEL ATTRIBUTE : Begin
    private static List<String> s_modelAttributeNames = null;

    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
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
                // Values are cast to String, so a value of another type throws ClassCastException.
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
        switch (name) {
            case "category":
                // The value is ignored; the single-valued attribute is marked invalid, and
                // modelGetAttribute then returns an empty list for it.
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

    // MODEL ATTRIBUTE : End

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only AbstractVerifier subclasses can check this type. A null verifier is reported as
        // MISSING_VERIFIER, and any other verifier as INCOMPATIBLE_VERIFIER; with a null status
        // nothing is reported.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyApplicationDeferredDataType(this, status);
        } else {
            if (verifier == null) {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.abstractplatform.ApplicationDeferredDataType"));
                }
            } else {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.abstractplatform.ApplicationDeferredDataType"));
                }
            }
        }
    }

    /*
     * ATTRIBUTE DEFINITION SUPPORT
     */

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and this entity's name, so all
        // instances share one set.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ApplicationDeferredDataType");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ApplicationDeferredDataType", attributeName);
    }
}
