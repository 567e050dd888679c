package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface;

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
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.AbstractDatatype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DataElementPrototype extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IDataElementPrototype, IConstants, IModelElementNames {
    /**
     * the valid mask.
     */
    private long m_validMask = 0;

    /**
     * isQueued
     */
    protected boolean m_isQueued;

    /**
     * Constructor for newInstance() .
     */
    protected DataElementPrototype() {
        // generate default UUID
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Constructor with shortName .
     * 
     * @param shortName the shortName
     */
    public DataElementPrototype(String shortName) {
        // An empty shortName is rejected before any field is set.
        Assert.assertNotEmpty("shortName", shortName);

        setShortName(shortName);
        // generate default UUID
        setUuid(UUID.randomUUID().toString());
    }

    // ---------------------------------------------------------------------------------------------
    // - Implementation of IEntity
    // ---------------------------------------------------------------------------------------------

    @Override
    public Class<? extends IEntity> getClassType() {
        // The API interface is reported here, while dbGetType reports the implementation class
        // that keys the entity cache and its loaded flags.
        return IDataElementPrototype.class;
    }

    @Override
    public Class<?> dbGetType() {
        return DataElementPrototype.class;
    }

    // ---------------------------------------------------------------------------------------------
    // - General
    // ---------------------------------------------------------------------------------------------

    /**
     * @param tresosDB the TresosDB instance of the element
     * @param id the id
     */
    @Deprecated
    public DataElementPrototype(TresosDB tresosDB, long id) {
        // The element is bound to the given TresosDB and id and loads its single attributes at
        // once. A missing row leaves them unset without an exception.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * @param tresosDB the TresosDB instance of the element
     * @param id the id
     * @param result the result set
     * @param attributes the list of attributes
     */
    @Deprecated
    public DataElementPrototype(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // The same instance means there is nothing to propagate.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);

        // The contained swDataDefProps moves with this element, while the type is only a reference
        // and keeps its own TresosDB.
        if (m_swDataDefProps != null) {
            ((AbstractARObject) m_swDataDefProps).dbSetTresosDB(tresosDB);
        }
    }

    /**
     * Load DataElementPrototype instances from database.
     * 
     * @param tresosDB the TresosDB instance
     * @param recurse if true, load referenced object too
     * @return set of loaded objects
     * @throws TresosDBException on loading error
     */
    public static LinkedHashSet<IDataElementPrototype> dbClassLoadDataElementPrototype(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("DataElementPrototype_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("DataElementPrototype_selectIds", accessor.createSelectIds("SWC_DataElementPrototype", "ID", null, null));
        }
        return dbClassLoadDataElementPrototype(tresosDB, selectIds, null, recurse);
    }

    /**
     * Load a DataElementPrototype instances from database.
     * 
     * @param tresosDB the TresosDB instance
     * @param id the database id
     * @param recurse if true, load referenced object too
     * @return instance of loaded object
     * @throws TresosDBException on loading error
     */
    public static IDataElementPrototype dbClassLoadDataElementPrototype(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("DataElementPrototype_selectClassById", accessor.createSelectRowById("SWC_DataElementPrototype", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IDataElementPrototype> loadedClasses = dbClassLoadDataElementPrototype(tresosDB, selectClassById, null, recurse);

        // Only the first loaded element is returned. The result is null when the id matched no
        // row.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Loads DataElementPrototype instances from database.
     * 
     * @param tresosDB the TresosDB instance.
     * @param statement with search condition
     * @param attributes the list of attributes to load
     * @param recurse if true, load referenced object too
     * @return the object list of DataElementPrototype
     */
    public static LinkedHashSet<IDataElementPrototype> dbClassLoadDataElementPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadDataElementPrototype(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads DataElementPrototype instances from database.
     * 
     * @param tresosDB the TresosDB instance.
     * @param statement with search condition
     * @param attributes the list of attributes to load
     * @param recurse if true, load referenced object too
     * @param referingIds if not null, receives the last column value of each row together with the loaded object
     * @return the object list of DataElementPrototype
     */
    public static LinkedHashSet<IDataElementPrototype> dbClassLoadDataElementPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDataElementPrototype>> referingIds) {
        LinkedHashSet<IDataElementPrototype> classes = new LinkedHashSet<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // The accessor is shared, so the query, the row iteration and the cache lookups run
            // under its lock.
            synchronized(accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch(TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result == null) {
                    return classes;
                }

                // With referingIds, the last column of each row holds the id of the referring
                // element. The column count is read only when it is needed.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while(result.next()) {
                    // Rows whose element cannot be built are skipped; the error has already been
                    // queued.
                    IDataElementPrototype o = dbClassLoadCreateClassDataElementPrototype(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // The cache returns one instance per id, so repeated rows for the same id
                    // collapse in the set, while referingIds still gets one pair per row.
                    classes.add(o);

                    if (referingIds != null) {
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // Referenced objects are loaded only after the result set is closed and the lock is
            // released.
            if (recurse) {
                for(IDataElementPrototype o: classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Loads DataElementPrototype instances from database.
     * 
     * @param tresosDB the TresosDB instance.
     * @param statement with search condition
     * @param attributes the list of attributes to load
     * @param recurse if true, load referenced object too
     * @return the object list of DataElementPrototype
     */
    public static LinkedHashMap<String, IDataElementPrototype> dbClassLoadIdentifiableDataElementPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableDataElementPrototype(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads DataElementPrototype instances from database.
     * 
     * @param tresosDB the TresosDB instance.
     * @param statement with search condition
     * @param attributes the list of attributes to load
     * @param recurse if true, load referenced object too
     * @param referingIds if not null, receives the last column value of each row together with the loaded object
     * @return the object list of DataElementPrototype
     */
    public static LinkedHashMap<String, IDataElementPrototype> dbClassLoadIdentifiableDataElementPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDataElementPrototype>> referingIds) {
        LinkedHashMap<String, IDataElementPrototype> classes = new LinkedHashMap<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            synchronized(accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch(TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result == null) {
                    return classes;
                }

                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while(result.next()) {
                    IDataElementPrototype o = dbClassLoadCreateClassDataElementPrototype(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // The map is keyed by shortName: a later element with the same shortName
                    // replaces an earlier one, though both still appear in referingIds.
                    classes.put(o.getShortName(), o);

                    if (referingIds != null) {
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            if (recurse) {
                for(IDataElementPrototype o: classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Create DataElementPrototype instance from the database result-set.
     * 
     * @param tresosDB TresosDB instance to store the elements.
     * @param result the result set
     * @param attributes the list of available attributes
     * @return the instance of created object
     * @throws TresosDBException on loading error
     */
    private static IDataElementPrototype dbClassLoadCreateClassDataElementPrototype(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Each id maps to at most one live instance. A cached instance is reused as it is, and
            // its fields are not refreshed from this row.
            IDataElementPrototype o = (IDataElementPrototype) accessor.getPersistentEntityCache().getEntity(DataElementPrototype.class, id);
            if (o == null) {
                // Without an attribute list the new instance runs its own query; with one it reads
                // the columns of the current row.
                if (attributes == null) {
                    o = new DataElementPrototype(tresosDB, id);
                } else {
                    o = new DataElementPrototype(tresosDB, id, result, attributes);
                }

                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return null;
    }

    /**
     * Loads the object from the database.
     * 
     * @return true if attributes are loaded
     * @throws TresosDBException on loading error
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Loads this object from the database.
     * 
     * @return true if attributes are loaded
     * @throws TresosDBException on loading error
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both checks run before the lock is taken; a negative id means the element has no row.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }

        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            boolean ownQuery = false;

            // A caller-supplied row is used only when both the result set and its attribute list
            // are given. Otherwise this method runs its own single-row query by m_dbId with the
            // four fixed attributes.
            if ( (result == null) || (attributes == null) ) {
                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement("DataElementPrototype_selectClassSingleAttributes");
                String[] attrs = new String[] { "category", "shortName", "uuid", "isQueued" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("DataElementPrototype_selectClassSingleAttributes", accessor.createSelectRowById("SWC_DataElementPrototype", "ID", null, attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);

                    result = accessor.executeQuery(stmnt);
                    // When no row exists for m_dbId, every field keeps its value and false is
                    // returned without queuing an error.
                    if ((result == null) || !result.next()) {
                        return false;
                    }
                } catch(SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            try {
                // While m_dbLoop is set, dbSave returns at once and setShortName skips the rename
                // through the parent. The setters below therefore only fill fields and never write
                // the loaded values back. The finally block clears the flag on every exit path.
                m_dbLoop = true;

                // Column 1 of each row holds the ID, and JDBC columns count from 1, so the
                // attribute at list index i is read from column i + 2. With the default list,
                // "category" (index 0) is column 2 and "isQueued" (index 3) is column 5.
                int idx = attributes.indexOf("category") + 2;
                // A column whose reported type is NULL marks the attribute invalid instead of
                // reading a value from it.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }

                idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }

                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }

                idx = attributes.indexOf("isQueued") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setIsQueued(result.getBoolean(idx));
                } else {
                    setIsQueuedInvalid();
                }

                // Only a result set opened by this method is closed here. A caller's result set
                // stays open because the caller is still iterating over it.
                if (ownQuery) {
                    result.close();
                }
            } catch(SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }

            // Discards any custom attribute values held from before the load.
            m_customAttributes = null;
        }
        return true;
    }

    /**
     * Loads the referenced objects.
     * 
     * @throws TresosDBException on loading error
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadSwDataDefProps(false);
        dbLoadType(false);
        dbLoadSenderReceiverInterface(false);
    }

    /**
     * Saves this object to the database.
     * @throws TresosDBException on saving error
     */
    @Override
    public void dbSave() throws TresosDBException {
        // Only an element that already has a TresosDB and an id is written, so setters on a
        // transient element change fields only.
        if ((m_tresosDB != null) && (m_dbId >= 0)) {
            // Setters reach this path with refs 3 and no TresosDB, which leads to the update
            // branch for an existing row.
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * Saves this object to the database.
     * 
     * @param tresosDB the TresosDB instance.
     * @throws TresosDBException on saving error
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Saves this object to the database.
     * 
     * @param tresosDB the TresosDB instance.
     * @param refs bitmask of requested references
     * @throws TresosDBException on saving error
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop) {
            return;
        }

        // Once saved, an element stays bound to one TresosDB, and saving it into a different one
        // is rejected.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // refs is a bitmask: 1 writes this element's own row, 2 saves its references, and 3 does
        // both. A value with neither bit set is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // An explicit dbSave(db) on an element that already has a row does nothing unless only
        // references are requested. The row itself is rewritten through dbSave() with no argument,
        // which is what the setters call. For example, dbSave(db) on a persisted element passes
        // refs 3 and returns here.
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
            return;
        }

        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // A parent must report the same TresosDB as the one being saved into. An element with no
        // parent passes this check.
        IEntity parentEntity = (IEntity) modelGetParent();
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // A transaction is opened only if the caller has none, so nested saves join the outer one.
        // The finally block rolls back only a transaction this call opened and did not commit,
        // which covers every early return below.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // refs 2 alone only refreshes references and requires an existing row.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
                dbSaveType(DB_SAVE_ASSOCIATIONS);
                dbSaveSenderReceiverInterface(DB_SAVE_ASSOCIATIONS);
            } else {
                if (m_dbId < 0) {
                    // new object => insert

                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DataElementPrototype_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            // Parameter positions 1 to 4 follow the order of this column array.
                            // dbLoad and the update statement use the same order.
                            insertSingleAttributes = accessor.createPreparedStatement("DataElementPrototype_insertSingleAttributes", accessor.createInsertRow("SWC_DataElementPrototype", null, new String[] { "category", "shortName", "uuid", "isQueued" }));
                        }

                        if (isCategoryValid()) {
                            insertSingleAttributes.setString(1, getCategory());
                        } else {
                            insertSingleAttributes.setNull(1, Types.VARCHAR);
                        }

                        if (isShortNameValid()) {
                            insertSingleAttributes.setString(2, getShortName());
                        } else {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }

                        if (isUuidValid()) {
                            insertSingleAttributes.setString(3, getUuid());
                        } else {
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        }

                        if (isIsQueuedValid()) {
                            insertSingleAttributes.setBoolean(4, getIsQueued());
                        } else {
                            insertSingleAttributes.setNull(4, Types.BOOLEAN);
                        }

                        // Anything other than exactly one inserted row is treated as failure. The
                        // return skips the commit, so the finally block rolls back a transaction
                        // opened here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }

                        // The generated key becomes this element's id. The child link written
                        // below stores this id, so it must be assigned before that step.
                        m_dbId = accessor.queryId();
                    } catch(TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // save custom attributes
                    dbSaveCustomAttributes();

                    accessor.getPersistentEntityCache().addEntity(this);

                    // The contained swDataDefProps is always saved together with the new row,
                    // since its row carries the foreign key to this element. The type and
                    // interface references follow only when bit 2 is requested.
                    dbSaveSwDataDefProps(DB_SAVE_ENTITY);

                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
                        dbSaveType(DB_SAVE_ASSOCIATIONS);
                        dbSaveSenderReceiverInterface(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // existing object => update

                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DataElementPrototype_updateSingleAttributes");

                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("DataElementPrototype_updateSingleAttributes", accessor.createUpdateRow("SWC_DataElementPrototype", "ID", null, new String[] { "category", "shortName", "uuid", "isQueued" }));
                        }

                        if (isCategoryValid()) {
                            updateSingleAttributes.setString(1, getCategory());
                        } else {
                            updateSingleAttributes.setNull(1, Types.VARCHAR);
                        }

                        if (isShortNameValid()) {
                            updateSingleAttributes.setString(2, getShortName());
                        } else {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }

                        if (isUuidValid()) {
                            updateSingleAttributes.setString(3, getUuid());
                        } else {
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                        }

                        if (isIsQueuedValid()) {
                            updateSingleAttributes.setBoolean(4, getIsQueued());
                        } else {
                            updateSingleAttributes.setNull(4, Types.BOOLEAN);
                        }

                        // Parameter 5 is the ID in the WHERE clause, after the four attribute
                        // columns.
                        updateSingleAttributes.setLong(5, m_dbId);

                        // Exactly one row must change; zero means no row exists under m_dbId.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_DataElementPrototype"));
                            return;
                        }
                    } catch(TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Deletes the object from the database.
     * 
     * @throws TresosDBException on database error
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        // Links are released before the row is removed. Releasing the interface also runs
        // dbUnsetSenderReceiverInterface.
        unsetAllSwDataDefProps();
        unsetAllType();
        unsetAllSenderReceiverInterface();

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
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DataElementPrototype_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("DataElementPrototype_removeSingleAttributes", accessor.deleteRowById("SWC_DataElementPrototype", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);
                // Failures of the delete statement are only queued. The cache entry and the fields
                // below are reset regardless.
                accessor.executeUpdate(removeSingleAttributes);
            } catch(TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // After this the element is transient again, with no TresosDB and id -1, so a later
        // dbSave(db) inserts a fresh row.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Returns the TresosDB factory.
     * 
     * @return the TresosDB factory
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * the swDataDefProps reference.
     */
    private ISwDataDefProps m_swDataDefProps = null;

    /**
     * the type reference.
     */
    private IDatatype m_type = null;

    /**
     * the senderReceiverInterface reference.
     */
    private ISenderReceiverInterface m_senderReceiverInterface = null;

    /**
     * Sets the isQueued attribute.
     * 
     * @param isQueued the value of 'isQueued'
     * @throws TresosDBException on database error
     */
    @Override
    public synchronized void setIsQueued(boolean isQueued) throws TresosDBException {
        m_isQueued = isQueued;
        // Bit 0 of m_validMask marks isQueued as valid, so a valid false is still a set value.
        m_validMask |= 0x0000000000000001L;
        // Each change is written at once when the element is persistent, while the method lock is
        // held.
        dbSave();
    }

    /**
     * Returns the isQueued attribute.
     * 
     * @return the value of 'isQueued'
     */
    @Override
    public synchronized boolean getIsQueued() {
        return m_isQueued;
    }

    /**
     * Returns true if the 'isQueued' attribute is valid.
     * 
     * @return true if 'isQueued' is valid, otherwise false
     */
    @Override
    public synchronized boolean isIsQueuedValid() {
        return (m_validMask & 0x0000000000000001L) == 0x0000000000000001L;
    }

    /**
     * Returns true if the 'isQueued' attribute is optional.
     * 
     * @return true if 'isQueued' can be omitted
     */
    @Override
    public synchronized boolean isIsQueuedOptional() {
        // isQueued is required, yet it stays invalid until a value is set or loaded.
        return false;
    }

    /**
     * Deletes the isQueued attribute .
     * 
     * @throws TresosDBException on database error
     */
    @Override
    public synchronized void setIsQueuedInvalid() throws TresosDBException {
        // Clearing the bit keeps m_isQueued but reports it invalid. Saves then store NULL, and
        // model queries return no value.
        m_validMask &= ~0x0000000000000001L;
        dbSave();
    }

    /**
     * Sets the swDataDefProps reference.
     * 
     * @param swDataDefProps the swDataDefProps reference
     */
    protected void setSwDataDefProps_(ISwDataDefProps swDataDefProps) {
        setSwDataDefProps(swDataDefProps);
    }

    /**
     * Returns the swDataDefProps reference.
     * 
     * @return swDataDefProps reference
     */
    protected SwDataDefProps getSwDataDefProps_() {
        dbLoadSwDataDefProps(false);
        return (SwDataDefProps) m_swDataDefProps;
    }

    /**
     * Sets the swDataDefProps reference.
     * 
     * @param swDataDefProps the swDataDefProps reference
     * @throws TresosDBException on database error
     */
    @Override
    public void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
        dbLoadSwDataDefProps(false);

        if (m_swDataDefProps == swDataDefProps) {
            return;
        }

        checkSetSwDataDefProps(swDataDefProps);

        // m_swDataDefProps cannot be null here, because the equality check above already returned
        // when both are null. The link is changed from the swDataDefProps side.
        if (swDataDefProps == null) {
            ((SwDataDefProps) m_swDataDefProps).nonRecursiveSetDataElementPrototype(null);
        } else {
            ((SwDataDefProps) swDataDefProps).nonRecursiveSetDataElementPrototype(this);
        }
    }

    /**
     * Sets the swDataDefProps reference without changing the referenced object.
     * 
     * @param swDataDefProps the swDataDefProps reference
     * @throws TresosDBException on database error
     */
    public void nonRecursiveSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
        dbLoadSwDataDefProps(false);

        if (m_swDataDefProps == swDataDefProps) {
            return;
        }

        m_swDataDefProps = swDataDefProps;
        // Setting null only clears the field; a database write happens only for a non-null value.
        if (m_swDataDefProps != null) {
            dbSetSwDataDefProps(m_swDataDefProps);
        }

        clearShortNameCache();
    }

    /**
     * Checks the setter of the swDataDefProps reference.
     * 
     * @param swDataDefProps the swDataDefProps reference
     * @throws TresosDBException on database error
     */
    private void checkSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
        if (swDataDefProps == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity) swDataDefProps).modelGetParent();

        // A persisted swDataDefProps without a parent is a root entity and cannot become a child.
        if (swDataDefProps.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        if ((dbGetTresosDB() != null) && (swDataDefProps.dbGetTresosDB() != null) && (dbGetTresosDB() != swDataDefProps.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        // Identifiable children also pass through this element's shortName check.
        if (swDataDefProps instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) swDataDefProps);
        }
    }

    /**
     * Resets the swDataDefProps reference.
     * 
     * @throws TresosDBException on database error
     */
    protected void unsetAllSwDataDefProps() throws TresosDBException {
        setSwDataDefProps(null);
    }

    /**
     * Returns the swDataDefProps reference.
     * 
     * @return swDataDefProps reference
     * @throws TresosDBException on database error
     */
    @Override
    public ISwDataDefProps getSwDataDefProps() throws TresosDBException {
        dbLoadSwDataDefProps(false);
        return m_swDataDefProps;
    }

    /**
     * Returns true if the swDataDefProps reference is set.
     * 
     * @return true if swDataDefProps is not null, false otherwise.
     */
    @Override
    public boolean isSwDataDefPropsValid() throws TresosDBException {
        dbLoadSwDataDefProps(false);
        return m_swDataDefProps != null;
    }

    /**
     * Returns true if the swDataDefProps reference is optional.
     * 
     * @return true if swDataDefProps is optional
     */
    @Override
    public boolean isSwDataDefPropsOptional() {
        return true;
    }

    /**
     * Sets a swDataDefProps reference.
     * 
     * @param swDataDefProps the swDataDefProps reference
     * @throws TresosDBException on database error
     */
    private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
        dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);
    }

    /**
     * Sets a swDataDefProps reference.
     * 
     * @param swDataDefProps the swDataDefProps reference
     * @param ref the requested reference depth
     * @throws TresosDBException on database error
     */
    private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps, int ref) throws TresosDBException {
        // Nothing is written while this element has no row; dbSave writes the link once the
        // element is inserted.
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            // The contained swDataDefProps is saved first if needed, so that it has an id to
            // update. With ref 2 it is saved again to refresh its own references.
            if (!swDataDefProps.dbIsPersistent()) {
                ((IPersistentEntity) swDataDefProps).dbSave(m_tresosDB, ref);
            } else if (ref == DB_SAVE_ASSOCIATIONS) {
                ((IPersistentEntity) swDataDefProps).dbSave(m_tresosDB, ref);
            }

            long otherId = swDataDefProps.dbGetId();

            PreparedStatement query = accessor.getPreparedStatement("DataElementPrototype_dbSetSwDataDefProps");
            try {
                if (query == null) {
                    // The foreign key lives in the child's CMN_SwDataDefProps row. Parameter 1 is
                    // therefore this element's id, and parameter 2 is the child's id in the WHERE
                    // clause. dbSetType uses the opposite layout.
                    query = accessor.createPreparedStatement("DataElementPrototype_dbSetSwDataDefProps", accessor.createUpdateRow("CMN_SwDataDefProps", "ID", null, new String[] { "SwDataDefProps_DataElementPrototype_ID" }));
                }

                query.setLong(1, m_dbId);
                query.setLong(2, otherId);

                dbExecuteUpdate(query);
            } catch(SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch(TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Loads the associated swDataDefProps references.
     * 
     * @param recurse if true, load reference objects too
     */
    protected void dbLoadSwDataDefProps(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized(accessor) {
            // Slot 0 of the cache's loaded flags marks that swDataDefProps links were fetched for
            // all DataElementPrototype rows. Slots 1 and 2 do the same for type and
            // senderReceiverInterface. With recurse true the fetch is repeated regardless of the
            // flag.
            if (!recurse && cache.isLoaded(dbGetType(), 0)) {
                return;
            }

            final List<String> dbLoadAttributesSwDataDefProps = Arrays.asList("swCalibrationAccess", "swImplPolicy", "swVariableAccessImplPolicy");

            PreparedStatement query = accessor.getPreparedStatement("DataElementPrototype_dbLoadSwDataDefProps");
            try {
                if (query == null) {
                    // The query has no id condition, so it reads the links of every data element
                    // at once. The loop below hands each result to its owner.
                    query = accessor.createPreparedStatement("DataElementPrototype_dbLoadSwDataDefProps", accessor.createSelectRow("CMN_SwDataDefProps", "ID", null, "SwDataDefProps_DataElementPrototype_ID", dbLoadAttributesSwDataDefProps.toArray(new String[dbLoadAttributesSwDataDefProps.size()])));
                }

                List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<Pair<Long, ISwDataDefProps>>();
                SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query, dbLoadAttributesSwDataDefProps, recurse, referencedIds);

                // Cleared first, so that this element ends up without swDataDefProps when no row
                // refers to it.
                m_swDataDefProps = null;

                boolean isDbClassLoadDataElementPrototype = false;
                for(Pair<Long, ISwDataDefProps> referencedId: referencedIds) {
                    long id = referencedId.getFirst();

                    IDataElementPrototype other = (IDataElementPrototype) cache.getEntity(dbGetType(), id);
                    // An owner missing from the cache triggers one full load of all data elements,
                    // and the flag limits that to one load per call. Owners still missing
                    // afterwards are skipped.
                    if ((other == null) && !isDbClassLoadDataElementPrototype) {
                        dbClassLoadDataElementPrototype(m_tresosDB, false);
                        isDbClassLoadDataElementPrototype = true;
                        other = (IDataElementPrototype) cache.getEntity(dbGetType(), id);
                    }

                    if (other instanceof DataElementPrototype) {
                        ((DataElementPrototype) other).m_swDataDefProps = referencedId.getLast();
                    }
                }

                cache.setLoaded(dbGetType(), 0);

                clearShortNameCache();
            } catch(TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Saves the associated swDataDefProps references.
     * 
     * @param ref the requested reference depth
     * @throws TresosDBException on database error
     */
    protected void dbSaveSwDataDefProps(int ref) throws TresosDBException {
        // The swDataDefProps link is written only when one is set.
        if (!dbIsPersistent()) {
            return;
        }

        if (m_swDataDefProps != null) {
            dbSetSwDataDefProps(m_swDataDefProps, ref);
        }
    }

    /**
     * Sets the type reference.
     * 
     * @param type the type reference
     */
    protected void setType_(IDatatype type) {
        setType(type);
    }

    /**
     * Returns the type reference.
     * 
     * @return type reference
     */
    protected AbstractDatatype getType_() {
        dbLoadType(false);
        checkType();

        return (AbstractDatatype) m_type;
    }

    /**
     * Sets the type reference.
     * 
     * @param type the type reference
     * @throws TresosDBException on database error
     */
    @Override
    public void setType(IDatatype type) throws TresosDBException {
        dbLoadType(false);

        if (m_type == type) {
            return;
        }

        checkSetType(type);

        // The old type's column is cleared first, which also resets m_dbIsSetType; without that
        // reset, dbSetType would skip writing the new value.
        if (m_type != null) {
            dbUnsetType(m_type);
        }

        m_type = type;
        if (m_type != null) {

            dbSetType(m_type);
        }
    }

    /**
     * Checks the setter of the type reference.
     * 
     * @param type the type reference
     * @throws TresosDBException on database error
     */
    private void checkSetType(IDatatype type) throws TresosDBException {
        if (type == null) {
            return;
        }

        if ((dbGetTresosDB() != null) && (type.dbGetTresosDB() != null) && (dbGetTresosDB() != type.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Resets the type reference.
     * 
     * @throws TresosDBException on database error
     */
    protected void unsetAllType() throws TresosDBException {
        setType(null);
    }

    /**
     * Returns the type reference.
     * 
     * @return type reference
     * @throws TresosDBException on database error
     */
    @Override
    public IDatatype getType() throws TresosDBException {
        dbLoadType(false);
        checkType();
        return m_type;
    }

    /**
     * Returns true if the type reference is set.
     * 
     * @return true if type is not null, false otherwise.
     */
    @Override
    public boolean isTypeValid() throws TresosDBException {
        dbLoadType(false);
        checkType();
        return m_type != null;
    }

    /**
     * Returns true if the type reference is optional.
     * 
     * @return true if type is optional
     */
    @Override
    public boolean isTypeOptional() {
        return false;
    }

    /**
     * Checks correctness of the type reference.
     */
    private void checkType() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        // A type that is no longer persistent is dropped from this element whenever a getter runs
        // this check.
        if ((m_type == null) || m_type.dbIsPersistent()) {
            return;
        }

        setType(null);
    }

    /**
     * Sets a type reference.
     * 
     * @param type the type reference
     * @throws TresosDBException on database error
     */
    private void dbSetType(IDatatype type) throws TresosDBException {
        dbSetType(type, DB_SAVE_BOTH);
    }

    /**
     * indicates if type has been set already.
     */
    private boolean m_dbIsSetType = false;

    /**
     * Sets a type reference.
     * 
     * @param type the type reference
     * @param ref the requested reference depth
     * @throws TresosDBException on database error
     */
    private void dbSetType(IDatatype type, int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            // A type is only referenced and never saved from here, so it must already be
            // persistent. Otherwise error 8 is thrown before anything is written.
            if (!type.dbIsPersistent()) {
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DataElementPrototype", "type", getNearestIdentifiableAsPath(), "IDatatype"));
            }

            // m_dbIsSetType is true once the row's type column holds a value, either written here
            // or found by dbLoadType, so a repeated call does not write it again.
            if (m_dbIsSetType) {
                return;
            }

            long otherId = type.dbGetId();

            PreparedStatement query = accessor.getPreparedStatement("DataElementPrototype_dbSetType");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("DataElementPrototype_dbSetType", accessor.createUpdateRow("SWC_DataElementPrototype", "ID", null, new String[] { "DataElementPrototype_Type_ID" }));
                }

                // The foreign key lives in this element's own row: parameter 1 is the type's id
                // and parameter 2 is this element's id.
                query.setLong(1, otherId);
                query.setLong(2, m_dbId);

                dbExecuteUpdate(query);
                m_dbIsSetType = true;
            } catch(SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch(TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Resets a type reference.
     * 
     * @param type the type reference
     * @throws TresosDBException on database error
     */
    private void dbUnsetType(IDatatype type) {
        // The column is cleared only when a value was written, and the flag is reset in every
        // case.
        if (dbIsPersistent() && m_dbIsSetType) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                PreparedStatement query = accessor.getPreparedStatement("DataElementPrototype_dbSetType");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DataElementPrototype_dbSetType", accessor.createUpdateRow("SWC_DataElementPrototype", "ID", null, new String[] { "DataElementPrototype_Type_ID" }));
                    }

                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);

                    dbExecuteUpdate(query);
                } catch(SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetType = false;
    }

    /**
     * Loads a type reference.
     * 
     * @param recurse if true, load reference objects too
     */
    protected void dbLoadType(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized(accessor) {
            if (!recurse && cache.isLoaded(dbGetType(), 1)) {
                return;
            }

            final List<String> dbLoadAttributesType = Arrays.asList("category", "shortName", "uuid", "numberOfBits", "encoding", "maxNumberOfChars", "allowNaN", "encoding", "encoding");

            PreparedStatement query = accessor.getPreparedStatement("DataElementPrototype_dbLoadType");
            try {
                if (query == null) {
                    // The join follows DataElementPrototype_Type_ID from every data element row to
                    // its datatype. AbstractDatatype builds the concrete subtype, and the id of
                    // the referring element arrives as the last column.
                    query = accessor.createPreparedStatement("DataElementPrototype_dbLoadType", accessor.createSelectIdsFromJoin("SWC_Datatype", "ID", "Datatype_Type", "SWC_DataElementPrototype", "ID", "DataElementPrototype_Type_ID", dbLoadAttributesType.toArray(new String[dbLoadAttributesType.size()])));
                }

                List<Pair<Long, IDatatype>> referencedIds = new ArrayList<Pair<Long, IDatatype>>();
                AbstractDatatype.dbClassLoadAbstractDatatype(m_tresosDB, query, dbLoadAttributesType, recurse, referencedIds);

                m_type = null;

                boolean isDbClassLoadDataElementPrototype = false;
                for(Pair<Long, IDatatype> referencedId: referencedIds) {
                    long id = referencedId.getFirst();

                    IDataElementPrototype other = (IDataElementPrototype) cache.getEntity(dbGetType(), id);
                    if ((other == null) && !isDbClassLoadDataElementPrototype) {
                        dbClassLoadDataElementPrototype(m_tresosDB, false);
                        isDbClassLoadDataElementPrototype = true;
                        other = (IDataElementPrototype) cache.getEntity(dbGetType(), id);
                    }

                    // Marking loaded links as set keeps dbSetType from rewriting a value that is
                    // already stored.
                    if (other instanceof DataElementPrototype) {
                        ((DataElementPrototype) other).m_type = referencedId.getLast();
                        ((DataElementPrototype) other).m_dbIsSetType = true;
                    }
                }

                cache.setLoaded(dbGetType(), 1);
            } catch(TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }

    /**
     * Saves a type reference.
     * 
     * @param ref the requested reference depth
     * @throws TresosDBException on database error
     */
    protected void dbSaveType(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        if (m_type != null) {
            dbSetType(m_type, ref);
        }
    }

    /**
     * Sets the senderReceiverInterface reference.
     * 
     * @param senderReceiverInterface the senderReceiverInterface reference
     */
    protected void setSenderReceiverInterface_(ISenderReceiverInterface senderReceiverInterface) {
        setSenderReceiverInterface(senderReceiverInterface);
    }

    /**
     * Returns the senderReceiverInterface reference.
     * 
     * @return senderReceiverInterface reference
     */
    protected SenderReceiverInterface getSenderReceiverInterface_() {
        dbLoadSenderReceiverInterface(false);

        return (SenderReceiverInterface) m_senderReceiverInterface;
    }

    /**
     * Sets the senderReceiverInterface reference.
     * 
     * @param senderReceiverInterface the senderReceiverInterface reference
     * @throws TresosDBException on database error
     */
    @Override
    public void setSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface) throws TresosDBException {
        dbLoadSenderReceiverInterface(false);

        if (m_senderReceiverInterface == senderReceiverInterface) {
            return;
        }

        checkSetSenderReceiverInterface(senderReceiverInterface);

        nonRecursiveSetSenderReceiverInterface(senderReceiverInterface);
    }

    /**
     * Sets the senderReceiverInterface reference without changing the referenced object.
     * 
     * @param senderReceiverInterface the senderReceiverInterface reference
     * @throws TresosDBException on database error
     */
    public void nonRecursiveSetSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface) throws TresosDBException {
        dbLoadSenderReceiverInterface(false);

        if (m_senderReceiverInterface == senderReceiverInterface) {
            return;
        }

        ISenderReceiverInterface old = m_senderReceiverInterface;

        // The old interface drops this element before the link changes.
        if (old instanceof SenderReceiverInterface) {
            ((SenderReceiverInterface) old).nonRecursiveRemoveDataElement(this);
        }

        // The field is cleared before dbUnsetSenderReceiverInterface runs, because that call
        // deletes this element and the delete unsets the interface again. With the field already
        // null, that inner unset returns at its equality check. Leaving its interface removes this
        // element from the database and detaches it from any TresosDB.
        if (senderReceiverInterface == null) {
            m_senderReceiverInterface = null;

            dbUnsetSenderReceiverInterface(old);
            dbSetTresosDB(null);
        }

        m_senderReceiverInterface = senderReceiverInterface;

        if (m_senderReceiverInterface != null) {
            if (m_senderReceiverInterface instanceof SenderReceiverInterface) {
                ((SenderReceiverInterface) m_senderReceiverInterface).nonRecursiveAddDataElement(this);
            }

            // A newly attached element takes over the TresosDB of its interface.
            dbSetTresosDB(m_senderReceiverInterface.dbGetTresosDB());
            dbSetSenderReceiverInterface(m_senderReceiverInterface);
        }
    }

    /**
     * Checks the setter of the senderReceiverInterface reference.
     * 
     * @param senderReceiverInterface the senderReceiverInterface reference
     * @throws TresosDBException on database error
     */
    private void checkSetSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface) throws TresosDBException {
        if (senderReceiverInterface == null) {
            return;
        }

        // A persisted element without a parent counts as a root and cannot be given one.
        if ((dbGetTresosDB() != null) && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        if ((dbGetTresosDB() != null) && (senderReceiverInterface.dbGetTresosDB() != null) && (dbGetTresosDB() != senderReceiverInterface.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Resets the senderReceiverInterface reference.
     * 
     * @throws TresosDBException on database error
     */
    protected void unsetAllSenderReceiverInterface() throws TresosDBException {
        setSenderReceiverInterface(null);
    }

    /**
     * Returns the senderReceiverInterface reference.
     * 
     * @return senderReceiverInterface reference
     * @throws TresosDBException on database error
     */
    @Override
    public ISenderReceiverInterface getSenderReceiverInterface() throws TresosDBException {
        dbLoadSenderReceiverInterface(false);
        return m_senderReceiverInterface;
    }

    /**
     * Returns true if the senderReceiverInterface reference is set.
     * 
     * @return true if senderReceiverInterface is not null, false otherwise.
     */
    @Override
    public boolean isSenderReceiverInterfaceValid() throws TresosDBException {
        // Goes through the getter so that the link is loaded before it is tested.
        return getSenderReceiverInterface() != null;
    }

    /**
     * Returns true if the senderReceiverInterface reference is optional.
     * 
     * @return true if senderReceiverInterface is optional
     */
    @Override
    public boolean isSenderReceiverInterfaceOptional() {
        return true;
    }

    /**
     * Sets a senderReceiverInterface reference.
     * 
     * @param senderReceiverInterface the senderReceiverInterface reference
     * @throws TresosDBException on database error
     */
    private void dbSetSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface) throws TresosDBException {
        dbSetSenderReceiverInterface(senderReceiverInterface, DB_SAVE_BOTH);
    }

    /**
     * Does nothing for the senderReceiverInterface reference.
     * 
     * @param senderReceiverInterface the senderReceiverInterface reference
     * @param ref the requested reference depth
     * @throws TresosDBException on database error
     */
    private void dbSetSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface, int ref) throws TresosDBException {
    }

    /**
     * Resets a senderReceiverInterface reference by deleting this entity from the database.
     * 
     * @param senderReceiverInterface the senderReceiverInterface reference
     * @throws TresosDBException on database error
     */
    private void dbUnsetSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface) {
        // Removing the element from its interface deletes it, since the interface is its only
        // parent in modelGetParent.
        dbDelete();
    }

    /**
     * Loads a senderReceiverInterface reference.
     * 
     * @param recurse if true, load reference objects too
     */
    protected void dbLoadSenderReceiverInterface(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized(accessor) {
            if (!recurse && cache.isLoaded(dbGetType(), 2)) {
                return;
            }

            final List<String> dbLoadAttributesSenderReceiverInterface = Arrays.asList("isService", "category", "shortName", "uuid");

            PreparedStatement query = accessor.getPreparedStatement("DataElementPrototype_dbLoadSenderReceiverInterface");
            try {
                if (query == null) {
                    // The join reads SenderReceiverInterface_DataElement_ID for every data element
                    // row, and each pair below carries the element id with its interface.
                    query = accessor.createPreparedStatement("DataElementPrototype_dbLoadSenderReceiverInterface", accessor.createSelectIdsFromJoin("SWC_PortInterface", "ID", "PortInterface_Type", "SWC_DataElementPrototype", "ID", "SenderReceiverInterface_DataElement_ID", dbLoadAttributesSenderReceiverInterface.toArray(new String[dbLoadAttributesSenderReceiverInterface.size()])));
                }

                List<Pair<Long, ISenderReceiverInterface>> referencedIds = new ArrayList<Pair<Long, ISenderReceiverInterface>>();
                SenderReceiverInterface.dbClassLoadSenderReceiverInterface(m_tresosDB, query, dbLoadAttributesSenderReceiverInterface, recurse, referencedIds);

                m_senderReceiverInterface = null;

                boolean isDbClassLoadDataElementPrototype = false;
                for(Pair<Long, ISenderReceiverInterface> referencedId: referencedIds) {
                    long id = referencedId.getFirst();

                    IDataElementPrototype other = (IDataElementPrototype) cache.getEntity(dbGetType(), id);
                    if ((other == null) && !isDbClassLoadDataElementPrototype) {
                        dbClassLoadDataElementPrototype(m_tresosDB, false);
                        isDbClassLoadDataElementPrototype = true;
                        other = (IDataElementPrototype) cache.getEntity(dbGetType(), id);
                    }

                    if (other instanceof DataElementPrototype) {
                        ((DataElementPrototype) other).m_senderReceiverInterface = referencedId.getLast();
                    }
                }

                cache.setLoaded(dbGetType(), 2);

                clearShortNameCache();
            } catch(TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Saves a senderReceiverInterface reference.
     * 
     * @param ref the requested reference depth
     * @throws TresosDBException on database error
     */
    protected void dbSaveSenderReceiverInterface(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        if (m_senderReceiverInterface != null) {
            dbSetSenderReceiverInterface(m_senderReceiverInterface, ref);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // - IClassEntity
    // ---------------------------------------------------------------------------------------------

    /**
     * Return the list of allowed parent types.
     * 
     * @return list of allowed parent types.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, ISenderReceiverInterface.class);
    }

    /**
     * Returns the parent of this instance, or null if this element has no parent.
     * 
     * @return the parent
     */
    @Override
    public IClassEntity modelGetParent() {
        // The parent comes only from the interface reference. With none set the element has no
        // parent and counts as a root in the checks above.
        IClassEntity parent;

        // senderReceiverInterface
        parent = (IClassEntity) getSenderReceiverInterface();
        if (parent != null) {
            return parent;
        }

        return null;
    }

    /**
     * Returns true if this element has a parent.
     * 
     * @return true if parent is not null.
     */
    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Creates a new instance.
     * 
     * @return a new instance of this class
     */
    @Override
    public IClassEntity newInstance() {
        // The new instance comes from the protected constructor, with a fresh UUID and no
        // shortName.
        return new DataElementPrototype();
    }

    /**
     * Returns the name of the specified value entity or null, if the entity is not a valid value.
     * 
     * @param entity the entity
     * @return the name of the entity, null if the passed entity is not a valid value
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        if ((entity instanceof ISwDataDefProps) && (getSwDataDefProps() == entity)) {
            return "swDataDefProps";
        }

        return null;
    }

    /**
     * Returns true if this type accepts childs.
     * 
     * @return true if this type accepts other childs
     */
    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * the model child names.
     */
    private static List<String> s_modelChildNames = null;

    /**
     * Returns the list of the child names which this element can have.
     * 
     * @return the list of the child names
     */
    @Override
    public List<String> modelGetChildNames() {
        // Built on first use, shared by all instances and read-only.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList("swDataDefProps");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }

        return s_modelChildNames;
    }

    /**
     * Gets a list of the current childrenName. It may be useful if you want to determine which childrenName are set.
     * 
     * @return the list of current childrens.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity entity;

        entity = ((IClassEntity) getSwDataDefProps());
        if (entity != null) {

            results.add(entity);
        }

        return results;
    }

    /**
     * Gets a list of the current childrenName. It may be useful if you want to determine which childrenName are set.
     * 
     * @param name the name of child type
     * @return the list of current childrens
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity entity;

        switch(name) {
            case "swDataDefProps":
                entity = ((IClassEntity) getSwDataDefProps());
                if (entity != null) {

                    results.add(entity);
                }
                break;
            default:
                // TresosDBException is thrown here without a throws clause, so it is unchecked,
                // and callers of these model methods need not catch it.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

        return results;
    }

    /**
     * Adds a new child.
     * 
     * @param name the name of child
     * @param child the value of the child
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch(name) {
            case "swDataDefProps":
                if (!(child instanceof ISwDataDefProps)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
                }

                setSwDataDefProps((ISwDataDefProps) child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Removes the specified child.
     * 
     * @param name the name of child
     * @param child the value of the child
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch(name) {
            case "swDataDefProps":
                if (!(child instanceof ISwDataDefProps)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
                }

                // The given child is only type-checked; whichever swDataDefProps is set gets
                // removed.
                setSwDataDefProps(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Returns true if the child is a single value child (actually the aggregation kind).
     * 
     * @param name the name of child
     * @return true if the child is a single value child
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch(name) {
            case "swDataDefProps":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Returns true if the child is marked as atpSplitable (only for container children).
     * 
     * @param name the name of child
     * @return true if the child is atpSplitable
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch(name) {
            case "swDataDefProps":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Returns true if the child has the ordered attribute.
     * 
     * @param name the name of child
     * @return true if the child is ordered
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch(name) {
            case "swDataDefProps":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Sorts the childrenName according to the comparator.
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch(name) {
            case "swDataDefProps":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * the model reference names.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name) {
        switch(name) {
            case "swDataDefProps":
                return ISwDataDefProps.class;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Returns the list of the reference names which this element can have.
     * 
     * @return the list of the reference names
     */
    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList("type");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }

        return s_modelReferenceNames;
    }

    /**
     * Gets a list of the current referencesName. It may be useful if you want to determine which referencesName are set.
     * 
     * @return the list of current referenceNames
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // getType may drop a type that is no longer persistent before it is returned.
        if (getType() != null) {

            results.add((IClassEntity) getType());
        }

        return results;
    }

    /**
     * Gets a list of the current referencesName. It may be useful if you want to determine which referencesName are set.
     * 
     * @param name the name of reference type
     * @return the list of current referenceNames
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        switch(name) {
            case "type":
                if (getType() != null) {

                    results.add((IClassEntity) getType());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

        return results;
    }

    /**
     * Returns true if the reference is marked as atpSplitable.
     * 
     * @param name the name of reference
     * @return true if the reference is atpSplitable
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch(name) {
            case "type":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Returns true if this reference is marked as autosarOrig.
     * 
     * @param name the name of reference
     * @return true if autosarOrig is set
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch(name) {
            case "type":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Returns true if the reference is marked as ordered.
     * 
     * @param name the name of reference
     * @return true if the reference is ordered
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch(name) {
            case "type":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Sorts the reference according to the comparator.
     */
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch(name) {
            case "type":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Add a new reference.
     * 
     * @param name the name of reference
     * @param ref the reference to add
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch(name) {
            case "type":
                if (!(ref instanceof IDatatype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
                }

                setType((IDatatype) ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Remove the specified reference.
     * 
     * @param name the name of reference type
     * @param ref the reference to remove
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch(name) {
            case "type":
                if (!(ref instanceof IDatatype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
                }

                // The given reference is only type-checked; the current type is cleared whatever
                // it is.
                setType(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Returns true if the reference is a single value reference.
     * 
     * @param name the name of reference
     * @return true if the reference is a single value reference
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch(name) {
            case "type":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * the model attributes names.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch(name) {
            case "type":
                return IDatatype.class;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Returns the list of the attribute names which this element can have.
     * 
     * @return the list of the attribute names
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList("category", "shortName", "uuid", "isQueued");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    /**
     * Returns the specified attribute.
     * 
     * @param name the name of the attribute
     * @return the attribute value(s)
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        // An invalid attribute yields an empty list, and a valid one exactly one element.
        List<Object> results = new LinkedList<Object>();

        switch(name) {
            case "category":
                if (isCategoryValid()) {
                    results.add(getCategory());
                }
                break;
            case "shortName":
                if (isShortNameValid()) {
                    results.add(getShortName());
                }
                break;
            case "uuid":
                if (isUuidValid()) {
                    results.add(getUuid());
                }
                break;
            case "isQueued":
                if (isIsQueuedValid()) {
                    results.add(getIsQueued());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

        return results;
    }

    /**
     * Returns all model attributes as list.
     * 
     * @return the attribute values
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();

        if (isCategoryValid()) {
            results.add(getCategory());
        }

        if (isShortNameValid()) {
            results.add(getShortName());
        }

        if (isUuidValid()) {
            results.add(getUuid());
        }

        if (isIsQueuedValid()) {
            results.add(getIsQueued());
        }

        return results;
    }

    /**
     * Sets an attribute.
     * 
     * @param name the name of the attribute
     * @param value the value of the attribute
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch(name) {
            case "category":
                setCategory((String) value);
                break;
            case "shortName":
                setShortName((String) value);
                break;
            case "uuid":
                setUuid((String) value);
                break;
            case "isQueued":
                // A null value fails on unboxing with NullPointerException, and a value of another
                // type fails the cast.
                setIsQueued((Boolean) value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Remove the specified attribute.
     * 
     * @param name the name of the attribute
     * @param value the attribute value to remove
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // The value is ignored; the named attribute is simply made invalid.
        switch(name) {
            case "category":
                setCategoryInvalid();
                break;
            case "shortName":
                setShortNameInvalid();
                break;
            case "uuid":
                setUuidInvalid();
                break;
            case "isQueued":
                setIsQueuedInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Returns true if this attribute is a single value attribute.
     * 
     * @param name the name of the attribute type
     * @return true if this attribute is a single value
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch(name) {
            case "category":
                return true;
            case "shortName":
                return true;
            case "uuid":
                return true;
            case "isQueued":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        switch(name) {
            case "category":
                return String.class;
            case "shortName":
                return String.class;
            case "uuid":
                return String.class;
            case "isQueued":
                return boolean.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    // ---------------------------------------------------------------------------------------------
    /**
     * Verifies the object instance.
     * 
     * @param verifier the verifier to use, if null the default verifier is used
     * @param recursive if true, the children are verified too
     * @param status the container for the verification log of this operation.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only AbstractVerifier instances run checks. A null or foreign verifier only records a
        // status, and only when status is given.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);

            ((AbstractVerifier) verifier).verifyDataElementPrototype(this, status);

            if (recursive) {
                // Recursion descends into the contained swDataDefProps only; the type reference is
                // not verified from here.
                if (getSwDataDefProps() != null) {
                    getSwDataDefProps().verify(verifier, true, status);
                }
            }
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.DataElementPrototype"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.DataElementPrototype"));
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Custom attribute definitions

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DataElementPrototype");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DataElementPrototype", attributeName);
    }

    @Override
    public void setShortName(String shortName) throws TresosDBException {
        // Equal names, including both null, change nothing and skip the rename through the parent.
        if ((m_shortName == shortName) || ((m_shortName != null) && m_shortName.equals(shortName))) {
            return;
        }

        // During dbLoad the parent is neither consulted nor told, so loading a name causes no
        // rename.
        if (!m_dbLoop) {
            IEntity parent = getSenderReceiverInterface();
            if (parent != null) {
                // Only the SenderReceiverInterface implementation supports the rename; any other
                // implementation of the interface type is rejected.
                if (!(parent instanceof SenderReceiverInterface)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + SenderReceiverInterface.class.getSimpleName());
                }

                // The interface's rename and the change of this field happen together under the
                // parent's lock.
                synchronized(parent) {
                    ((SenderReceiverInterface) parent).renameDataElement(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }

        super.setShortName(shortName);
    }
}
