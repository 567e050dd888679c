/*
 * Persists an array data type as one row of table SWC_Datatype and keeps its single contained
 * array element, whose row in SWC_ArrayElement points back through column
 * ArrayElement_ArrayType_ID. The static dbClassLoad methods run a select and turn each row into an
 * instance through reflection and the persistent entity cache. On an instance, dbLoad reads
 * category, shortName and uuid, dbSave inserts or updates that row inside a transaction, and
 * dbDelete unsets the element and parent and then removes the row. The element is fetched lazily
 * by dbLoadElement, which fills m_element for every cached ArrayType in one query. The model
 * methods give generic access by name, with "element" as the only child, three string attributes
 * and no association references.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayType;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * @implements IArrayType
 * @aggregates lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.ArrayElement
 * m_element
 * @aggregates java.lang.String category
 * @aggregates java.lang.String shortName
 * @aggregates java.lang.String uuid
 */
public class ArrayType extends AbstractCompositeType implements IPersistentEntity, IIdentifiableClassEntity,
    IArrayType, IConstants, IModelElementNames {

    /**
     * Used by newInstance. The entity gets a fresh random uuid but no short name, and it is not
     * bound to any database until dbSave is called with one.
     */
    protected ArrayType() {
        setUuid(java.util.UUID.randomUUID().toString());
    }

    public ArrayType(String shortName) {
        // Rejects an empty short name before anything is set, so a partly built entity is never
        // left behind.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(java.util.UUID.randomUUID().toString());
    }

    /**
     * Reports the public interface rather than this implementation class, so callers that compare
     * types see IArrayType.
     */
    public Class<? extends IEntity> getClassType() {
        return IArrayType.class;
    }

    /**
     * Computed once when the class is initialised. It is written into the discriminator column on
     * every insert and update, and dbLoad compares column 2 against it to reject rows of another
     * type.
     */
    public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ArrayType.class);

    /** @precondition see basic functionality */
    @Deprecated
    public ArrayType(TresosDB tresosDB, final long id) {
        // Builds the entity from its stored row at once. With no result set given, dbLoad runs its
        // own select by id. dbClassLoadCreateClassArrayType calls this constructor through
        // reflection when no attribute list is supplied.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /** @precondition see basic functionality */
    @Deprecated
    public ArrayType(TresosDB tresosDB, final long id, final java.sql.ResultSet result,
        final java.util.List<String> attributes) {
        // Reflection target for loads that already fetched the attribute columns. Values are read
        // from the current row of result, so the caller must have positioned it and must keep it
        // open.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returning early on the same database stops the propagation from repeating. Otherwise the
        // contained element is moved along, so parent and child always report the same database.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        if (m_element != null) {
            ((AbstractARObject) m_element).dbSetTresosDB(tresosDB);
        }
    }

    /**
     * @precondition tresosDB != null
     * @precondition tresosDB.getDatabaseAccessor() != null
     */
    public static java.util.LinkedHashSet<IArrayType> dbClassLoadArrayType(TresosDB tresosDB, boolean recurse)
                                                                                                                 throws TresosDBException {
        // Prepared statements are cached in the accessor under a string key, so the query text is
        // built only on the first call and reused afterwards.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("ArrayType_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("ArrayType_selectIds",
                accessor.createSelectIds("SWC_Datatype", "ID", "Datatype_Type", null));
        }
        // Attributes are null here, so each row is built by the (TresosDB, long) constructor,
        // which issues one more select per entity.
        return dbClassLoadArrayType(tresosDB, selectIds, null, recurse);
    }

    /**
     * @precondition id >= 0
     */
    public static IArrayType dbClassLoadArrayType(TresosDB tresosDB, final long id, boolean recurse)
                                                                                                    throws TresosDBException {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the other loaders, this one creates its statement under the key on every call
        // instead of looking it up first.
        final PreparedStatement selectClassById = accessor.createPreparedStatement("ArrayType_selectClassById",
            accessor.createSelectRowById("SWC_Datatype", "ID", "Datatype_Type", null));

        try {
            // Binds the id to the only parameter. A binding failure is queued as an error and
            // turned into a null result instead of an exception.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        java.util.LinkedHashSet<IArrayType> loadedClasses = dbClassLoadArrayType(tresosDB, selectClassById, null,
            recurse);
        // Returns the first entity found. The result is null when no row has this id or when the
        // row's discriminator does not map to an IArrayType.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * @precondition tresosDB != null
     * @precondition statement != null
     */
    public static java.util.LinkedHashSet<IArrayType> dbClassLoadArrayType(TresosDB tresosDB,
        final PreparedStatement statement, java.util.List<String> attributes, boolean recurse) {
        // Same load without collecting referring ids.
        return dbClassLoadArrayType(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * @precondition tresosDB != null
     * @precondition statement != null
     */
    public static java.util.LinkedHashSet<IArrayType> dbClassLoadArrayType(TresosDB tresosDB,
        final PreparedStatement statement, java.util.List<String> attributes, boolean recurse,
        java.util.List<Pair<Long, IArrayType>> referingIds) {
        // A LinkedHashSet keeps the rows in result order, and a cached instance returned for two
        // rows is stored only once.
        java.util.LinkedHashSet<IArrayType> classes = new java.util.LinkedHashSet<IArrayType>();

        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor lock while the result set is read keeps other threads that use
            // the same accessor from running statements in between.
            synchronized (accessor) {
                java.sql.ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                // A null result is treated like an empty one, and the empty set is returned.
                if (result == null) return classes;

                IArrayType o;
                // When referring ids are wanted, the last column of each row holds the id of the
                // referring entity; with a six-column result, column 6 is read for every row. The
                // value -1 is never used when referingIds is null.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    o = dbClassLoadCreateClassArrayType(tresosDB, result, attributes);
                    // Rows whose discriminator maps to no class, or to a class that is not an
                    // IArrayType, yield null and are skipped.
                    if (o == null) continue;
                    classes.add(o);
                    if (referingIds != null) referingIds.add(new Pair<Long, IArrayType>(new Long(result.getLong(columns)), o));
                }
                result.close();
            }
            // Referenced data is loaded only after the lock is released and the result is closed,
            // because dbLoadReferenced runs further queries of its own.
            if (recurse) {
                for (IArrayType o : classes)
                    ((IPersistentEntity) o).dbLoadReferenced();
            }
            return classes;
        } catch (java.sql.SQLException e) {
            // SQL failures are queued on the database, and whatever was collected before the
            // failure is still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * @precondition tresosDB != null
     * @precondition statement != null
     */
    public static java.util.LinkedHashMap<String, IArrayType> dbClassLoadIdentifiableArrayType(TresosDB tresosDB,
        final PreparedStatement statement, java.util.List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableArrayType(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * @precondition tresosDB != null
     * @precondition statement != null
     */
    public static java.util.LinkedHashMap<String, IArrayType> dbClassLoadIdentifiableArrayType(TresosDB tresosDB,
        final PreparedStatement statement, java.util.List<String> attributes, boolean recurse,
        java.util.List<Pair<Long, IArrayType>> referingIds) {
        // Keyed by short name. If two rows share a name, the later entity replaces the earlier
        // one, but the key keeps its first position because LinkedHashMap does not reorder a key
        // when it is put again.
        java.util.LinkedHashMap<String, IArrayType> classes = new java.util.LinkedHashMap<String, IArrayType>();

        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                java.sql.ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) return classes;

                IArrayType o;
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    o = dbClassLoadCreateClassArrayType(tresosDB, result, attributes);
                    if (o == null) continue;
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) referingIds.add(new Pair<Long, IArrayType>(new Long(result.getLong(columns)), o));
                }
                result.close();
            }
            if (recurse) {
                for (IArrayType o : classes.values())
                    ((IPersistentEntity) o).dbLoadReferenced();
            }
            return classes;
        } catch (java.sql.SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * @precondition tresosDB != null
     * @precondition result != null
     */
    private static IArrayType dbClassLoadCreateClassArrayType(TresosDB tresosDB, final java.sql.ResultSet result,
        java.util.List<String> attributes) throws TresosDBException {
        try {
            // The column layout shared with dbLoad is fixed: column 1 is the row id, column 2 the
            // discriminator, and the attribute columns start at 3.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            // The factory maps the discriminator to a class. Subtypes of IArrayType are accepted,
            // so the created object may be of a subclass.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IArrayType.class.isAssignableFrom(type)) return null;

            // The cache is keyed by AbstractDatatype.class and id, so a row that was already
            // loaded returns the existing instance instead of a duplicate.
            IArrayType o = (IArrayType) accessor.getPersistentEntityCache().getEntity(AbstractDatatype.class, id);
            if (o == null) {
                try {
                    if (attributes == null) {
                        // Chooses between the two public constructors depending on whether the
                        // attribute columns are already present in the result. Every class the
                        // factory maps to must declare the matching constructor.
                        Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
                        o = (IArrayType) c.newInstance(new Object[] { tresosDB, id });
                    } else {
                        Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE,
                            java.sql.ResultSet.class, List.class });
                        o = (IArrayType) c.newInstance(new Object[] { tresosDB, id, result, attributes });
                    }
                    // The new entity is registered right after it is built, so later rows or loads
                    // with the same id reuse it.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Any reflection failure, such as a missing constructor or an exception inside
                    // it, is rethrown unchecked with the class name attached.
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
     * @precondition see basic functionality
     */
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * @precondition see basic functionality
     */
    public boolean dbLoad(java.sql.ResultSet result, java.util.List<String> attributes) throws TresosDBException {
        // Both the id and the database must be set; an entity that was never saved or was deleted
        // has id -1 and fails here.
        if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // Try to query own attributes only if neccessary
            boolean ownQuery = false;
            // Any missing piece, either result or attributes, makes the method run its own query
            // for the fixed three-column list. That query's result is positioned with next() and
            // closed again at the end.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("ArrayType_selectClassSingleAttributes");
                String[] attrs = new String[] { "category", "shortName", "uuid" };
                try {
                    if (stmnt == null) stmnt = accessor.createPreparedStatement("ArrayType_selectClassSingleAttributes",
                        accessor.createSelectRowById("SWC_Datatype", "ID", "Datatype_Type", attrs));
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // No row for this id means the entity no longer exists; false is returned and
                    // no error is queued.
                    if (result == null || !result.next()) return false;
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            try {
                // A row stored with another discriminator, for example that of a different data
                // type class, is reported as INVALID_TYPE and none of its attributes are read.
                String discriminator = result.getString(2);
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),
                        Long.toString(m_dbId)));
                    return false;
                }
            } catch (java.sql.SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try {
                // dbSave returns at once while this flag is set, so any save reached through the
                // setters below is skipped during loading.
                m_dbLoop = true;
                int idx;

                // Read category
                idx = attributes.indexOf("category") + 3;
                // The column is the attribute's position in the list plus 3, because JDBC columns
                // start at 1 and columns 1 and 2 hold id and discriminator; for [category,
                // shortName, uuid] this gives columns 3, 4 and 5. A caller-supplied list must
                // contain each of these names. A column whose metadata type is NULL marks the
                // attribute invalid instead of setting it.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) setCategory(result.getString(idx));
                else setCategoryInvalid();

                // Read shortName
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) setShortName(result.getString(idx));
                else setShortNameInvalid();

                // Read uuid
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) setUuid(result.getString(idx));
                else setUuidInvalid();

                // Close result only if query is ours
                if (ownQuery) result.close();

            } catch (java.sql.SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // The flag is reset even when reading fails, so later saves are not blocked.
                m_dbLoop = false;
            }
            // Cached custom attribute values are discarded only after a complete successful load.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * @precondition see basic functionality
     */
    public void dbLoadReferenced() throws TresosDBException {
        // Loads the owning package first and then the contained element, both without further
        // recursion.
        dbLoadARPackage(false);
        dbLoadElement(false);
    }

    /**
     * @precondition see basic functionality
     */
    public void dbSave() throws TresosDBException {
        // Only an entity that is already persistent is saved here. A new entity needs
        // dbSave(tresosDB) to get a database and an insert.
        if (m_tresosDB == null || m_dbId < 0) return;
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * @precondition see basic functionality
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * @precondition see basic functionality
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Saves issued while dbLoad is filling in attributes are ignored.
        if (m_dbLoop) return;

        // An entity stored in one database cannot be written into another one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) throw new TresosDBException(
            TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        // refs must contain at least one of the DB_SAVE_BOTH bits; a value of 0 is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(
            TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

        // An entity that is already persistent and is given a database explicitly is only saved
        // again for the reference pass (refs == DB_SAVE_ASSOCIATIONS).
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
        // From here on the argument and m_tresosDB are the same: an explicit database is adopted,
        // or the stored one is used.
        if (tresosDB == null) tresosDB = m_tresosDB;
        else m_tresosDB = tresosDB;

        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent package must already be in the same database, so parents have to be saved
        // before their children.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException(
            TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // When an outer transaction is already open, this save joins it and does not begin, commit
        // or roll back anything itself.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) accessor.beginTransaction();

            // The association-only pass relinks the package and the element of an entity that
            // already has a row, and it fails on one without a row.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE,
                    "Entity is not persistent");
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveElement(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                // Insert parameters are the discriminator, then category, shortName and uuid at
                // positions 2 to 4. Invalid attributes are stored as SQL NULL VARCHAR, which
                // dbLoad reads back as invalid.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ArrayType_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("ArrayType_insertSingleAttributes",
                            accessor.createInsertRow("SWC_Datatype", "Datatype_Type", new String[] { "category",
                                "shortName", "uuid" }));
                    }
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isCategoryValid()) insertSingleAttributes.setString(2, getCategory());
                    else insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    if (isShortNameValid()) insertSingleAttributes.setString(3, getShortName());
                    else insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    if (isUuidValid()) insertSingleAttributes.setString(4, getUuid());
                    else insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    // Anything other than exactly one inserted row counts as failure. The early
                    // return skips the commit, and the finally block rolls back.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                            + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The generated id makes the entity persistent; everything below depends on
                    // m_dbId being set.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // Custom attributes need the new id, the cache entry lets other loads find this
                // instance, and the element is then saved as an entity. Links to the package and
                // element are written only when refs includes the association bit.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                dbSaveElement(DB_SAVE_ENTITY);
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    dbSaveElement(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ArrayType_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("ArrayType_updateSingleAttributes",
                            accessor.createUpdateRow("SWC_Datatype", "ID", "Datatype_Type", new String[] {
                                "category", "shortName", "uuid" }));
                    }
                    // Update parameters match the insert at positions 1 to 4, and the row id goes
                    // last at position 5.
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isCategoryValid()) updateSingleAttributes.setString(2, getCategory());
                    else updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    if (isShortNameValid()) updateSingleAttributes.setString(3, getShortName());
                    else updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    if (isUuidValid()) updateSingleAttributes.setString(4, getUuid());
                    else updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    updateSingleAttributes.setLong(5, m_dbId);
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
                            + " of SWC_Datatype"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            // Only a transaction begun here is committed. Every early return above skips this line
            // on purpose.
            if (!hasTransaction) accessor.commitTransaction();
        } catch (java.sql.SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // A transaction begun here and still open, because of an early return or an exception,
            // is rolled back so nothing partial stays written. For example, an update that hits no
            // row queues an error and returns, and this line undoes it.
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
    }

    /**
     * @precondition see basic functionality
     */
    public void dbDelete() throws TresosDBException {
        // Deleting an entity that is not persistent does nothing.
        if (!dbIsPersistent()) return;
        // The element is detached first and then the package link, so no child or parent reference
        // is left pointing at the row about to be removed.
        unsetAllElement();
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        // Custom attributes are removed before the row itself.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) accessor.beginTransaction();
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ArrayType_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("ArrayType_removeSingleAttributes",
                        accessor.deleteRowById("SWC_Datatype", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The number of deleted rows is not checked.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) accessor.commitTransaction();
        } catch (java.sql.SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
        // Even when the delete failed, the entity is dropped from the cache and set back to
        // non-persistent with id -1. A later dbSave with a database will then insert a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Filled lazily by dbLoadElement. Null means either not loaded yet or no element at all, which
     * is why every getter loads first.
     */
    private IArrayElement m_element = null;

    protected void setElement_(IArrayElement element) {
        setElement(element);
    }

    /**
     * Gives subclasses the implementation type, after making sure the element is loaded.
     */
    protected ArrayElement getElement_() {
        dbLoadElement(false);
        return (ArrayElement) m_element;
    }

    /** @precondition see basic functionality */
    public void setElement(IArrayElement element) throws TresosDBException {
        // recursive - changes db
        dbLoadElement(false);
        // Setting the current element again changes nothing. This also covers null when no element
        // is set, so the null branch below always has a current element to detach.
        if (m_element == element) return;
        checkSetElement(element);

        // The link is always changed from the element side: clearing detaches the old element, and
        // setting attaches the new one to this array type.
        if (element == null) ((ArrayElement) m_element).nonRecursiveSetArrayType(null);
        else ((ArrayElement) element).nonRecursiveSetArrayType(this);
    }

    /**
     * Updates only this side of the link. A non-null element gets its foreign key written at once,
     * and null writes nothing to the database. The short-name cache is cleared because the set of
     * children changed.
     */
    public void nonRecursiveSetElement(IArrayElement element) throws TresosDBException {
        dbLoadElement(false);
        if (m_element == element) return;

        m_element = element;
        if (m_element != null) dbSetElement(m_element);
        clearShortNameCache();
    }

    /** @precondition see basic functionality */
    private void checkSetElement(IArrayElement element) throws TresosDBException {
        // Null means removal, which needs none of these checks.
        if (element == null) return;

        IClassEntity parent = ((IClassEntity) element).modelGetParent();
        // An element that is already stored but has no parent is a root entity and cannot be
        // nested.
        if (element.dbGetTresosDB() != null && parent == null) throw new TresosDBException(
            TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

        // Both entities must belong to the same database whenever both have one.
        if (dbGetTresosDB() != null && element.dbGetTresosDB() != null && dbGetTresosDB() != element.dbGetTresosDB()) throw new TresosDBException(
            TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

        // Identifiable elements must keep short names unique among the children of this entity.
        if (element instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) element);
        }
    }

    protected void unsetAllElement() throws TresosDBException {
        setElement(null);
    }

    /**  @precondition see basic functionality */
    public IArrayElement getElement() throws TresosDBException {
        // recursive - can change db
        dbLoadElement(false);
        return m_element;
    }

    /**  @precondition see basic functionality */
    public boolean isElementValid() throws TresosDBException {
        // recursive - can change db
        dbLoadElement(false);
        // Valid means present after loading; the element is not optional.
        return m_element != null;
    }

    public boolean isElementOptional() {
        return false;
    }

    /**
     * Defaults to saving both the entity and its associations.
     */
    private void dbSetElement(IArrayElement element) throws TresosDBException {
        dbSetElement(element, DB_SAVE_BOTH);
    }

    private void dbSetElement(IArrayElement element, int ref) throws TresosDBException {
        // Nothing is written for an entity that is not yet stored; dbSaveElement writes the link
        // after the insert.
        if (!dbIsPersistent()) return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // The element must be stored before its id can be used. An already stored element is
            // saved again only for the association pass.
            if (!element.dbIsPersistent()) ((IPersistentEntity) element).dbSave(m_tresosDB, ref);
            else if (ref == DB_SAVE_ASSOCIATIONS) ((IPersistentEntity) element).dbSave(m_tresosDB, ref);
            long otherId = element.dbGetId();

            PreparedStatement query = accessor.getPreparedStatement("ArrayType_dbSetElement");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("ArrayType_dbSetElement",
                        accessor.createUpdateRow("SWC_ArrayElement", "ID", null,
                            new String[] { "ArrayElement_ArrayType_ID" }));
                }
                // Sets ArrayElement_ArrayType_ID to this entity's id on the element's row. The
                // value comes first and the row id second, as in the update statement of dbSave.
                query.setLong(1, m_dbId);
                query.setLong(2, otherId);
                dbExecuteUpdate(query);
            } catch (java.sql.SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * @precondition see basic functionality
     */
    protected void dbLoadElement(boolean recurse) {
        // An entity that is not stored has no rows to load from.
        if (!dbIsPersistent()) return;

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // skip load if already loaded
            if (recurse || !cache.isLoaded(dbGetType(), 4)) {
                final java.util.List<String> dbLoadAttributesElement = java.util.Arrays.asList(new String[] {
                    "category", "shortName", "uuid", "maxNumberOfElements" });
                PreparedStatement query = accessor.getPreparedStatement("ArrayType_dbLoadElement");
                try {
                    // Selects the element rows of every array type at once, with the owning array
                    // type id as the extra column.
                    if (query == null) query = accessor.createPreparedStatement("ArrayType_dbLoadElement",
                        accessor.createSelectRow("SWC_ArrayElement", "ID", null, "ArrayElement_ArrayType_ID",
                            dbLoadAttributesElement.toArray(new String[dbLoadAttributesElement.size()])));

                    // Each pair holds the id of the owning array type and the loaded element.
                    final java.util.List<Pair<Long, IArrayElement>> referencedIds = new java.util.ArrayList<Pair<Long, IArrayElement>>();
                    ArrayElement
                        .dbClassLoadArrayElement(m_tresosDB, query, dbLoadAttributesElement, recurse, referencedIds);
                    // This entity's element is reset first, so it stays null when no row points to
                    // it.
                    m_element = null;
                    boolean isDbClassLoadArrayType = false;
                    for (Pair<Long, IArrayElement> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IArrayType other = (IArrayType) cache.getEntity(dbGetType(), id);
                        // When an owner is missing from the cache, all array types are loaded, but
                        // only once per call; three elements with missing owners still cause a
                        // single full load.
                        if (other == null && !isDbClassLoadArrayType) {
                            dbClassLoadArrayType(m_tresosDB, false);
                            isDbClassLoadArrayType = true;
                            other = (IArrayType) cache.getEntity(dbGetType(), id);
                        }
                        // A null owner fails instanceof, so elements whose owner still cannot be
                        // found are dropped.
                        if (other instanceof ArrayType) {
                            ((ArrayType) other).m_element = referencedId.getLast();
                        }
                    }
                    // Marks the whole type as loaded, which covers every ArrayType filled above
                    // and not only this one.
                    cache.setLoaded(dbGetType(), 4);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    // Load failures are queued rather than thrown, and the loaded mark is not set,
                    // so the next call tries again.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveElement(int ref) throws TresosDBException {
        // Called by dbSave once the row exists; an entity without an element writes nothing.
        if (dbIsPersistent() && m_element != null) {
            dbSetElement(m_element, ref);
        }
    }

    public static java.util.List<Class<? extends IEntity>> getParentTypes() {
        // An array type can be placed under either of these two parent types.
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
    }

    public IClassEntity modelGetParent() {
        // The parent is always the package, so an array type without a package has no parent.
        IClassEntity parent = (IClassEntity) getARPackage();
        if (parent != null) return parent;
        return null;
    }

    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    public IClassEntity newInstance() {
        // Returns an unsaved entity with its own random uuid and no short name.
        return new ArrayType();
    }

    public String modelGetName(IClassEntity entity) {
        if (entity instanceof IArrayElement) {
            // Compares by identity against the loaded element, and returns null for any other
            // entity.
            if (getElement() == entity) return "element";
        }
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    public List<String> modelGetChildNames() {
        // The list is built lazily, is shared by all instances and cannot be modified.
        if (s_modelChildNames == null) {
            final List<String> modelChildNames = Arrays.asList(new String[] { "element" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity element = (IClassEntity) getElement();
        if (element != null) results.add(element);
        return results;
    }

    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A string switch on a null name throws NullPointerException before any case is tested.
        switch (name) {
            case "element": {
                IClassEntity element = (IClassEntity) getElement();
                if (element != null) results.add(element);
                return results;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        } // end of switch
    }

    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            case "element": {
                if (!(child instanceof IArrayElement)) throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                        + IArrayElement.class.getSimpleName());
                // Goes through setElement, so an existing element is replaced and all checks and
                // database updates apply.
                setElement((IArrayElement) child);
                return;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        } // end of switch
    }

    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            case "element": {
                if (!(child instanceof IArrayElement)) throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                        + IArrayElement.class.getSimpleName());
                // Only the type of child is checked; whatever element is currently set is the one
                // cleared.
                setElement(null);
                return;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        } // end of switch
    }

    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            case "element":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        } // end of switch
    }

    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case "element":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        } // end of switch
    }

    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            case "element":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        } // end of switch
    }

    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
            case "element":
                // The element child is a single unordered value, so sorting it is rejected.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name
                    + " is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        } // end of switch
    }

    public Class<?> modelGetChildType(String name) {
        switch (name) {
            case "element":
                return IArrayElement.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        } // end of switch
    }

    public List<String> modelGetReferenceNames() {
        // This type has no association references, so every reference method below rejects any
        // name it is given.
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }

    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        } // end of switch
    }

    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        } // end of switch
    }

    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        } // end of switch
    }

    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        } // end of switch
    }

    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        } // end of switch
    }

    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        } // end of switch
    }

    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        } // end of switch
    }

    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        } // end of switch
    }

    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            final List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "shortName", "uuid" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    public List<Object> modelGetAttribute(String name) {
        // An invalid attribute yields an empty list rather than a null entry.
        List<Object> results = new LinkedList<Object>();
        switch (name) {
            case "category":
                if (isCategoryValid()) results.add(getCategory());
                break;
            case "shortName":
                if (isShortNameValid()) results.add(getShortName());
                break;
            case "uuid":
                if (isUuidValid()) results.add(getUuid());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        } // end of switch
        return results;
    }

    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        // Values come in the order category, shortName, uuid. Invalid ones are left out, so a
        // value's index in the list is not fixed.
        if (isCategoryValid()) results.add(getCategory());
        if (isShortNameValid()) results.add(getShortName());
        if (isUuidValid()) results.add(getUuid());
        return results;
    }

    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "category":
                // The value is cast without a check, so a non-String value raises
                // ClassCastException.
                setCategory((String) value);
                break;
            case "shortName":
                setShortName((String) value);
                break;
            case "uuid":
                setUuid((String) value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        } // end of switch
    }

    public void modelRemoveAttribute(String name, Object value) {
        // The value is ignored; the named attribute is simply marked invalid.
        switch (name) {
            case "category":
                setCategoryInvalid();
                break;
            case "shortName":
                setShortNameInvalid();
                break;
            case "uuid":
                setUuidInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        } // end of switch
    }

    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "category":
                return true;
            case "shortName":
                return true;
            case "uuid":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        } // end of switch
    }

    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "category":
                return String.class;
            case "shortName":
                return String.class;
            case "uuid":
                return String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        } // end of switch
    }

    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier can check this type. The inherited checks run first, then the
        // array-type check, then the element when recursive.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyArrayType(this, status);
            if (recursive) {
                if (getElement() != null) getElement().verify(verifier, true, status);
            }
        } else if (verifier == null) {
            // A null status is allowed, in which case a missing or unsuitable verifier is silently
            // ignored.
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.ArrayType"));
        } else {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                verifier.getClass().getName(),
                "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.ArrayType"));
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Custom attribute definitions are looked up by the factory's model type under the entity
        // name "ArrayType".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ArrayType");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ArrayType",
            attributeName);
    }
}
