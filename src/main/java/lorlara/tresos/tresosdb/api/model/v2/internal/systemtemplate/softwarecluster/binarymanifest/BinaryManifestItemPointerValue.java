/*
 * Maps rows of the SYS2_BinaryManifestItemValue table to entities with two optional string
 * attributes, address and symbol. Static loaders run a select and turn each row into an entity
 * through the accessor's persistent entity cache: a cached instance is reused, otherwise one is
 * built by reflection and cached. Referenced objects are loaded afterwards if requested. Every
 * setter writes through dbSave, which inserts or updates the row inside a transaction it opens
 * only when none is active, while dbLoad sets m_dbLoop so that its own setter calls do not save.
 * dbDelete detaches the entity from its parents, removes the row and unbinds the entity; the
 * model* methods expose the two attributes generically and report no children or references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItemPointerValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.ICpSoftwareClusterBinaryManifestDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent entity implementation of the java interface {@link IBinaryManifestItemPointerValue}.
 * In database this class is represented by a row of the relation SYS2_BinaryManifestItemValue.
 * @see IBinaryManifestItemPointerValue
 */
@SuppressWarnings("deprecation")
public class BinaryManifestItemPointerValue extends AbstractBinaryManifestItemValue implements IPersistentEntity, IBinaryManifestItemPointerValue, IConstants, IModelElementNames {

    /**
     * Creates a new, non persistent instance.
     */
    public BinaryManifestItemPointerValue() {
        // Setters on an instance made here write nothing until it is bound to a TresosDB with a
        // non-negative ID, because dbSave() checks both first.
        super();
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        return IBinaryManifestItemPointerValue.class;
    }

    
    /**
     * The factory's type string for this class, computed once when the class initializes; saves
     * write it into the type column and dbLoad rejects rows whose type column differs from it.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BinaryManifestItemPointerValue.class);

    /**
     * Attribute field for {@link #getAddress()}.
     */
    protected String m_address;
    /**
     * Attribute field for {@link #getSymbol()}.
     */
    protected String m_symbol;

    /**
     * Constructors.
     * @param tresosDB the TresosDB that manages this entity
     * @param id the ID of the entity in the database
     */
    @Deprecated
    public BinaryManifestItemPointerValue(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // m_tresosDB and m_dbId must be assigned before this call because dbLoad throws if either
        // is missing; passing no row makes dbLoad run its own single-row query for this ID.
        dbLoad();
    }

    /**
     * Constructors.
     * @param tresosDB the TresosDB that manages this entity
     * @param id the ID of the entity in the database
     * @param result the {@code ResultSet} to load the attributes from
     * @param attributes the list of attributes to load
     */
    @Deprecated
    public BinaryManifestItemPointerValue(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Reads from the caller's current row without querying; the row must already be positioned
        // and laid out as ID, type, then the attributes in list order.
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Assigning the TresosDB the entity already has does nothing; only a different instance
        // reaches the superclass logic.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads a set of all persistent representations of this class that are persistent in the database.
     * @param tresosDB the TresosDB to load from
     * @param recurse {@code true} if recursively also all referenced objects should be loaded, <code>false</code> only their IDs will be known. References to be loaded depend on the navigation graph
     * @return a set of all persistent representations of this class
     * @see IPersistentEntity#dbLoadReferenced()
     * @throws TresosDBException if failed to load object
     */
    @SuppressWarnings("resource")
    public static LinkedHashSet<IBinaryManifestItemPointerValue> dbClassLoadBinaryManifestItemPointerValue(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The ID select is kept in the accessor under a fixed key and created only when the lookup
        // returns null, so later calls reuse the same PreparedStatement.
        PreparedStatement selectIds = accessor.getPreparedStatement("BinaryManifestItemPointerValue_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("BinaryManifestItemPointerValue_selectIds", accessor.createSelectIds("SYS2_BinaryManifestItemValue", "ID", "BinaryManifestItemValue_Type", null));
        }
        // No attribute list is passed, so each row becomes an entity through the two-argument
        // constructor, which runs its own dbLoad query for that ID.
        return dbClassLoadBinaryManifestItemPointerValue(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads the persistent representation of this class if it is persistent in the database.
     * @param tresosDB the TresosDB to load from
     * @param id the ID of the desired entity
     * @param recurse {@code true} if recursively also all referenced objects should be loaded, <code>false</code> only their IDs will be known. References to be loaded depend on the navigation graph
     * @return the persistent representation stored in the database or {@code null} if not existing
     * @see IPersistentEntity#dbLoadReferenced()
     * @throws TresosDBException if failed to load object
     */
    @SuppressWarnings("resource")
    public static IBinaryManifestItemPointerValue dbClassLoadBinaryManifestItemPointerValue(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("BinaryManifestItemPointerValue_selectClassById", accessor.createSelectRowById("SYS2_BinaryManifestItemValue", "ID", "BinaryManifestItemValue_Type", null));
        try {
            // The ID fills the statement's only parameter; a binding failure is queued as a select
            // error and yields null instead of throwing.
            selectClassById.setLong(1, id);
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IBinaryManifestItemPointerValue> loadedClasses = dbClassLoadBinaryManifestItemPointerValue(tresosDB, selectClassById, null, recurse);
        // Yields the first loaded entity, or null when no row matched, the row's type is not a
        // pointer value, or the query failed (failures are queued on tresosDB).
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Loads a set of all persistent representations of this class that are persistent in the database.
     * @param tresosDB the TresosDB to load from
     * @param statement the {@code PreparedStatement} to load attributes from
     * @param attributes a list of attribute names of the attributes to load or {@code null} if all attributes are to be loaded
     * @param recurse {@code true} if recursively also all referenced objects should be loaded, <code>false</code> only their IDs will be known. References to be loaded depend on the navigation graph
     * @return a set of all persistent representations of this class
     * @see IPersistentEntity#dbLoadReferenced()
     * @throws TresosDBException if failed to load object
     */
    public static LinkedHashSet<IBinaryManifestItemPointerValue> dbClassLoadBinaryManifestItemPointerValue(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Same load with no referring-ID output list.
        return dbClassLoadBinaryManifestItemPointerValue(tresosDB, statement, attributes, recurse, null);
}


    /**
     * Loads a set of all persistent representations of this class that are persistent in the database.
     * @param tresosDB the TresosDB to load from
     * @param statement the {@code PreparedStatement} to load attributes from
     * @param attributes a list of attribute names of the attributes to load or {@code null} if all attributes are to be loaded
     * @param recurse {@code true} if recursively also all referenced objects should be loaded, <code>false</code> only their IDs will be known. References to be loaded depend on the navigation graph
     * @param referingIds optional output list of referring entity IDs; may be {@code null}
     * @return a set of all persistent representations of this class
     * @see IPersistentEntity#dbLoadReferenced()
     * @throws TresosDBException if failed to load object
     */
    public static LinkedHashSet<IBinaryManifestItemPointerValue> dbClassLoadBinaryManifestItemPointerValue(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IBinaryManifestItemPointerValue>> referingIds) {
        // The set keeps row order and drops duplicates; on an SQL failure the error is queued and
        // the entities loaded so far are still returned.
        LinkedHashSet<IBinaryManifestItemPointerValue> classes = new LinkedHashSet<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holds the accessor lock for the whole cursor walk, which serializes it with other
            // code that locks the same accessor, such as dbLoad.
            synchronized(accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // Fetches the column count only when referring IDs are wanted; the last column is
                // read as the referring ID, e.g. a row of ID, type, address, symbol, parentId has
                // 5 columns, so column 5 is paired with the entity.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    // Rows of another value type, or rows whose read failed, yield null and are
                    // skipped, so the set can hold fewer entries than there were rows.
                    IBinaryManifestItemPointerValue o = dbClassLoadCreateClassBinaryManifestItemPointerValue(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // A pair is added only for rows that produced an entity, so referingIds
                        // and the set stay aligned.
                        referingIds.add(new Pair<Long,IBinaryManifestItemPointerValue>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // References are loaded only after the result set is closed and the lock released, so
            // the nested loads can run their own queries.
            if (recurse) {
                for (IBinaryManifestItemPointerValue o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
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
     * Helper method loading the persistent representation of one entity from a database row.
     * @param tresosDB the TresosDB to load from
     * @param result the {@code ResultSet} to load the data from
     * @param attributes a list of attribute names of additional attributes to load, {@code null} if only default attributes are to be loaded
     * @return the persistent representation of one entity
     */
    @SuppressWarnings({"null", "unchecked"})
    private static IBinaryManifestItemPointerValue dbClassLoadCreateClassBinaryManifestItemPointerValue (TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // Expected column layout: 1 is the ID, 2 is the type discriminator, and attribute
            // columns start at 3.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            @SuppressWarnings("rawtypes")
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // An unknown discriminator, or a class that does not implement the pointer-value
            // interface, makes this row yield null.
            if ((type == null) || !IBinaryManifestItemPointerValue.class.isAssignableFrom(type)) {
                return null;
            }
            // The cache is keyed by the base value class and the ID, so one row maps to one Java
            // object; an entity already cached for this ID is returned without reloading its
            // attributes.
            IBinaryManifestItemPointerValue o = (IBinaryManifestItemPointerValue)accessor.getPersistentEntityCache().getEntity(AbstractBinaryManifestItemValue.class, id);
            if (o == null) {
                try {
                    // With no attribute list the (TresosDB, long) constructor queries the row
                    // itself; with a list the four-argument constructor reads the current row and
                    // needs no second query. The resolved type must declare the matching public
                    // constructor.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
                        o = (IBinaryManifestItemPointerValue)c.newInstance(new Object[] { tresosDB, id });
                    }
                    else {
                        Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
                        o = (IBinaryManifestItemPointerValue)c.newInstance(new Object[] { tresosDB, id, result, attributes });
                    }
                    // Caching the new entity makes later loads of the same ID return this
                    // instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch (Exception e) {
                    // Reflection failures surface as an unchecked IllegalStateException instead of
                    // a queued error.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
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
        // Passing nulls makes dbLoad run its own query for this entity's ID.
        return dbLoad(null, null);
    }

    @SuppressWarnings("resource")
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Requires a non-negative ID and a bound TresosDB; either missing throws instead of
        // queuing an error.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            boolean ownQuery = false;
            // A missing row or a missing attribute list triggers a query of its own, because
            // without attribute names the columns of a caller's row cannot be mapped.
            if ((result == null) || (attributes == null)) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("BinaryManifestItemPointerValue_selectClassSingleAttributes");
                // This order fixes the select's column order: address is column 3 and symbol is
                // column 4.
                String[] attrs = {        
                            "address",
        
                    "symbol",
        
                
        };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("BinaryManifestItemPointerValue_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_BinaryManifestItemValue", "ID", "BinaryManifestItemValue_Type", attrs));
                    }
                    // The caller's list is replaced so that the index lookups below match this
                    // query's columns.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // No result, or no row for this ID, returns false and leaves the fields as
                    // they were.
                    if ((result == null) || !result.next()) {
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
                String discriminator = result.getString(2);
                // A row of another value type is rejected with an INVALID_TYPE error and false,
                // before any field is touched.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            }
            catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                // While m_dbLoop is set, dbSave returns at once, so the setters below only assign
                // fields and do not write the values back; finally clears the flag on every path.
                m_dbLoop = true;
                
                // The column index is the attribute's list position plus 3, skipping ID and type;
                // with attributes [address, symbol], address is column 3 and symbol is column 4.
                int idx = attributes.indexOf("address") + 3;
                // A column whose reported type is NULL clears the attribute; otherwise the string
                // is set, and a null string also leaves the attribute invalid, since validity
                // means non-null.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setAddress(result.getString(idx));
                } else {
                    setAddressInvalid();
                }
                idx = attributes.indexOf("symbol") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setSymbol(result.getString(idx));
                } else {
                    setSymbolInvalid();
                }
                
                // Only a result set opened by this method is closed; a caller's result set stays
                // open for its further rows.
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
            // m_customAttributes is reset only on a successful load; every failure path returns
            // before this line.
            m_customAttributes = null;
            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Loads the two parent links, value and default value, which are also the links
        // modelGetParent consults.
        dbLoadBinaryManifestItemOfValue(false);
        dbLoadBinaryManifestItemOfDefaultValue(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // Entities without a TresosDB or with a negative ID are not written, so their setters only
        // change fields.
        if ((m_tresosDB != null) && (m_dbId >= 0)) {
            // A null TresosDB makes the full save reuse m_tresosDB.
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // On a first save this binds the entity to the given TresosDB; if the entity is already
        // persistent there, the full save returns without writing.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @SuppressWarnings("resource")
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Skips saves triggered by setters while dbLoad is filling fields.
        if (m_dbLoop) {
            return;
        }
        // An entity that is persistent in one TresosDB cannot be saved into another.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
                // Object is already in another TresosDB
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must contain at least one of the DB_SAVE_BOTH bits.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An explicit TresosDB on an already persistent entity does nothing unless only
        // associations are requested; attribute updates arrive through dbSave() with a null
        // TresosDB.
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
            return;
        }
        // A null TresosDB falls back to the bound one; a non-null one binds the entity before the
        // parent check below.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        }
        else {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity)modelGetParent();
        // A parent, if present, must belong to the same TresosDB.
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened and committed here only when none is active; inside a caller's
        // transaction the caller decides whether to commit or roll back.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // An associations-only save requires an existing row and writes just the two parent
            // links.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    // object was not persistent before
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveBinaryManifestItemOfValue(DB_SAVE_ASSOCIATIONS);
                dbSaveBinaryManifestItemOfDefaultValue(DB_SAVE_ASSOCIATIONS);
            }
            else {
                if (m_dbId < 0) {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BinaryManifestItemPointerValue_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            // Insert parameters: 1 is the discriminator, 2 is address, 3 is
                            // symbol; the row ID is assigned by the database.
                            insertSingleAttributes = accessor.createPreparedStatement("BinaryManifestItemPointerValue_insertSingleAttributes", accessor.createInsertRow("SYS2_BinaryManifestItemValue", "BinaryManifestItemValue_Type", new String[] {
                                    "address",
                
                                "symbol",
                
            }));
                        }
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        
                        // Unset attributes, meaning null fields, are bound as SQL NULL of type
                        // VARCHAR.
                        if (isAddressValid()) {
                            insertSingleAttributes.setString(2, getAddress());
                        }
                        else {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isSymbolValid()) {
                            insertSingleAttributes.setString(3, getSymbol());
                        }
                        else {
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        // Exactly one inserted row is expected; otherwise an error is queued,
                        // m_dbId stays unchanged, and finally rolls back a transaction opened
                        // here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The new ID is read from the accessor right after the insert, within the
                        // same transaction.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    
                    // Custom attributes are saved only after the ID is assigned.
                    dbSaveCustomAttributes();
                    
                    // Caching after the ID is known makes later loads of this row return this
                    // instance.
                    accessor.getPersistentEntityCache().addEntity(this);
                    // On insert the parent links are written too whenever refs includes the
                    // association bit.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveBinaryManifestItemOfValue(DB_SAVE_ASSOCIATIONS);
                        dbSaveBinaryManifestItemOfDefaultValue(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else {
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BinaryManifestItemPointerValue_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("BinaryManifestItemPointerValue_updateSingleAttributes", accessor.createUpdateRow("SYS2_BinaryManifestItemValue", "ID", "BinaryManifestItemValue_Type", new String[] {
                                    "address",
                
                                "symbol",
                
            }));
                        }
                        // Update parameters: 1 is the discriminator, 2 and 3 are address and
                        // symbol, and 4 is the row ID; this branch writes no associations.
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        
                        if (isAddressValid()) {
                            updateSingleAttributes.setString(2, getAddress());
                        }
                        else {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isSymbolValid()) {
                            updateSingleAttributes.setString(3, getSymbol());
                        }
                        else {
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        updateSingleAttributes.setLong(4, m_dbId);
                        // Any affected-row count other than one queues an error and returns;
                        // finally rolls back a transaction opened here.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_BinaryManifestItemValue"));
                            return;
                        }
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            // Commits only a transaction opened by this call, so finally then sees none and skips
            // the rollback.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            // Any path that left its own transaction open, whether an early return or an
            // exception, ends in a rollback here.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @SuppressWarnings("resource")
    @Override
    public void dbDelete() throws TresosDBException {
        // An entity that is not persistent has no row to delete.
        if (!dbIsPersistent()) {
            return;
        }
        // Both parent links are cleared before the row is removed.
        unsetAllBinaryManifestItemOfValue();
        unsetAllBinaryManifestItemOfDefaultValue();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        
        // Custom attributes are removed before the row itself.
        dbDeleteCustomAttributes();
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BinaryManifestItemPointerValue_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("BinaryManifestItemPointerValue_removeSingleAttributes", accessor.deleteRowById("SYS2_BinaryManifestItemValue", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e) {
                // A statement error is queued, but the commit below still runs.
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
        // After the delete the entity is evicted from the cache and unbound; with m_dbId at -1 a
        // later dbSave(TresosDB) inserts it as a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Always the shared factory instance, whatever TresosDB the entity is bound to.
        return TresosDBFactory.getInstance();
    }

    @Override
    public synchronized void setAddress(String address) throws TresosDBException {
        // Write-through: the field changes first, then dbSave() persists the whole row if the
        // entity is bound; during dbLoad the save is skipped.
        m_address = address;
        dbSave();
    }

    @Override
    public synchronized String getAddress() {
        return m_address;
    }

    @Override
    public synchronized String getValidAddress() throws TresosDBException {
        if (!isAddressValid()) {
            // Throws instead of returning null, so callers that need a value do not mistake an
            // unset address for a read result.
            throw newInvalidQueryException("Address");
        }
        return getAddress();
    }

    @Override
    public synchronized boolean isAddressValid() {
        // Validity is exactly non-null, so setAddress(null) and setAddressInvalid() leave the same
        // state.
        return (m_address != null);
    }

    @Override
    public synchronized boolean isAddressOptional() {
        // The attribute is optional, so an unset value is a legal state for this entity.
        return true;
    }

    @Override
    public synchronized void setAddressInvalid() throws TresosDBException {
        // Clearing to null makes the next save bind SQL NULL for this column.
        m_address = null;
        dbSave();
    }

    @Override
    public synchronized void setSymbol(String symbol) throws TresosDBException {
        // Follows the same write-through rule as setAddress.
        m_symbol = symbol;
        dbSave();
    }

    @Override
    public synchronized String getSymbol() {
        return m_symbol;
    }

    @Override
    public synchronized String getValidSymbol() throws TresosDBException {
        if (!isSymbolValid()) {
            // Throws for an unset symbol, as getValidAddress does for the address.
            throw newInvalidQueryException("Symbol");
        }
        return getSymbol();
    }

    @Override
    public synchronized boolean isSymbolValid() {
        // A null symbol is the only invalid state.
        return (m_symbol != null);
    }

    @Override
    public synchronized boolean isSymbolOptional() {
        return true;
    }

    @Override
    public synchronized void setSymbolInvalid() throws TresosDBException {
        // Clears to null and saves at once, as setAddressInvalid does.
        m_symbol = null;
        dbSave();
    }


    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Builds a new fixed-size list of these five interface types on each call.
        return Arrays.asList(new Class[] {
                    IARPackage.class,
    IAUTOSAR.class,
    IBinaryManifestItem.class,
    IBinaryManifestResource.class,
    ICpSoftwareClusterBinaryManifestDescriptor.class,
    
        });
    }

    @Override
    public IClassEntity modelGetParent() {
        // The value link is tried first, then the default-value link, so the value link wins if
        // both are set; null means no parent, which dbSave then does not check.
        IClassEntity parent = (IClassEntity) getBinaryManifestItemOfValue();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getBinaryManifestItemOfDefaultValue();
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
        // Makes a new unbound entity of this type; address and symbol are not copied.
        return new BinaryManifestItemPointerValue();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // Pointer values have no name, so null is returned for any entity.
        return null;
    }

    public boolean modelAcceptsChilds() {
        // This type has no child features: the child lists are empty and every named child
        // operation below throws.
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // Returns a fresh mutable list on each call, so changes callers make to it do not reach
        // the entity.
        return new LinkedList<>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<>();
    }

    @Override
    public void modelAddChild(String name, @SuppressWarnings("unused")IClassEntity child) {
        switch (name) {
            default:
                // The switch has only a default branch, so every name is rejected with
                // CODE_INVALID_TYPE.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public void modelRemoveChild(String name, @SuppressWarnings("unused")IClassEntity child) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    /**
     * Like the other child queries, this rejects every name because this type has no children.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        // There are no association references either, so every named reference query below throws.
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<>();
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // Every name is rejected, in line with the empty reference name list.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    @Override
    public void modelAddReference(String name, @SuppressWarnings("unused")IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, @SuppressWarnings("unused")IClassEntity ref) {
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
     * Filled lazily on the first modelGetAttributeNames call and then shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * Rejects every name, since there are no associations to type.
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
            // This order matches modelGetAttributes and dbLoad's column order.
            List<String> modelAttributeNames = Arrays.asList(new String[] {
            				"address",
                "symbol",
            });
            // The shared list is wrapped as unmodifiable, so no caller can change it for other
            // instances.
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        // Returns zero or one element: an unset attribute gives an empty list, not a null entry.
        List<Object> results = new LinkedList<>();
        switch(name) {
            case "address":
                if (isAddressValid()) {
                    results.add(getAddress());
                }
                break;
            case "symbol":
                if (isSymbolValid()) {
                    results.add(getSymbol());
                }
                break;
        
        // An unknown name throws instead of returning an empty list.
        default:
            //$CASES-OMITTED$
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
        return results;
    }

    public List<Object> modelGetAttributes() {
        // Holds values only, in address-then-symbol order, and leaves out unset ones; with only a
        // symbol set the list has one element, so a position does not identify the attribute.
        List<Object> results = new LinkedList<>();
        // manual coded - language: java
            if (isAddressValid()) {
                results.add(getAddress());
            }
            if (isSymbolValid()) {
                results.add(getSymbol());
            }
        
        // end manual code
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "address":
                // Replaces the value instead of adding, since both attributes hold one value; a
                // value that is not a String fails the cast, null makes the attribute invalid, and
                // each call saves through the setter.
                setAddress((String) value);
                break;
            case "symbol":
                setSymbol((String) value);
                break;
        
            default:
            //$CASES-OMITTED$
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // manual coded - language: java
        switch (name) {
            // The value argument is ignored: removal clears the named attribute whatever value is
            // passed.
            case "address":
                setAddressInvalid();
                break;
            case "symbol":
                setSymbolInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
        
        // end manual code
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        // Both attributes hold at most one value, which matches the replacing behaviour of
        // modelAddAttribute.
        switch (name) {            case "address":
                return true;
            case "symbol":
                return true;
        
            default:
            //$CASES-OMITTED$
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        // Both attributes are strings, stored as VARCHAR columns.
        switch (name) {            case "address":
                return String.class;
            case "symbol":
                return String.class;
        
            default:
            //$CASES-OMITTED$
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only AbstractVerifier instances run checks, first the superclass checks and then this
        // type's; a null or other verifier is only recorded in status, when a status is given.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyBinaryManifestItemPointerValue(this, status);
        }
        else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestItemPointerValue"));
            }
        }
        else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestItemPointerValue"));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are found by the factory's model type and a fixed entity name instead of the
        // runtime class, so a subclass gets these same definitions.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BinaryManifestItemPointerValue");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Uses the same lookup key, narrowed to one attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BinaryManifestItemPointerValue", attributeName);
    }
}
