/*
 * Maps one software base type to a row of CMN2_SwBaseType and holds its nine attributes, its
 * parent package link and a layer that reads and writes attributes by name. The static dbClassLoad
 * methods run a prepared statement under the accessor's lock and take the id from column 1. They
 * reuse an instance from the PersistentEntityCache or build and cache a new one whose constructor
 * calls dbLoad, and they can also collect a referring id from the last column. The setters defined
 * here each store the field and call dbSave, which inserts or updates the row and opens its own
 * transaction only when none is active; m_dbLoop stops those saves while dbLoad fills the fields.
 * Long attributes track validity in m_validMask, while strings and the enum use null, and the
 * package link is loaded lazily for every SwBaseType at once.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.basetypes;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.primitivetypes.ByteOrderEnum;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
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
 * An instance is tied to a database through the inherited m_tresosDB and m_dbId; dbSave() needs
 * both, and dbDelete clears them to null and -1.
 */
public class SwBaseType extends AbstractIdentifiable implements
        IPersistentEntity, IIdentifiableClassEntity, ISwBaseType, IConstants,
        IModelElementNames {

    /**
     * Validity bits for the three long attributes, which have no null to mark absence: bit 0
     * (value 1) is baseTypeSize, bit 1 (value 2) is maxBaseTypeSize and bit 2 (value 4) is
     * memAlignment. It starts at 0, so all three read as invalid until they are set or loaded. The
     * string and enum attributes use null instead.
     */
    private long m_validMask = 0;

    /**
     * <p>
     * Argument for define base type encoding Following encoding types can be
     * used:
     * 
     * NONE - no special base type; STRING - null-terminated byte-array, in C
     * represented by byte-array of rawBaseTypeSize with terminating 0x00;
     * BOOLEAN - Boolean Value. Example true = 0x01, false = 0x00; 2C - 2s
     * complement; etc.
     */
    protected String m_baseTypeEncoding;

    /**
     * Attribute defines size of the base types in [bits]
     */
    protected long m_baseTypeSize;

    /**
     * <p>
     * Definition of byte order; This is only valid for signed integers, only
     * for AUTOSAR SW-BaseType where the baseTypeEncoding is "2C" or
     * "1C"(1c=binaryCoded-decimal in 1s complement).
     */
    protected ByteOrderEnum m_byteOrder;

    /**
     * Attribute defines the maximum size of the base type in [bits] which can
     * be represented by the Data Type Object attribute. Real usage of a base
     * type object on the implementation level may be smaller.
     */
    protected long m_maxBaseTypeSize;

    /**
     * Memory alignment of instance of base type when stored or located in the
     * memory. Value is presented in [byte]
     */
    protected long m_memAlignment;

    /**
     * <p>
     * This attribute is applicable only to the C source code generation. SW
     * base type native declaration shall clarify how to implement the
     * SwBaseType on the C Source Code Level. e.g. long long
     */
    protected String m_nativeDeclaration;

    protected SwBaseType() {

        // Only a fresh UUID is assigned; the short name and all attributes stay unset, and this is
        // the instance that newInstance hands out.
        setUuid(UUID.randomUUID().toString());
    }

    public SwBaseType(String shortName) {

        // An empty short name is rejected before any state is written.
        Assert.assertNotEmpty("shortName", shortName);

        // This is the overridden setShortName below, which may consult the parent package before
        // it assigns the name.
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType() {

        // Returns the public interface type, while dbGetType returns the implementation class.
        return ISwBaseType.class;
    }

    @Override
    public Class<?> dbGetType() {

        // Used as the key for PersistentEntityCache lookups and for the per-type loaded flag in
        // dbLoadARPackage, so it must stay the concrete class.
        return SwBaseType.class;
    }

    @Deprecated
    public SwBaseType(TresosDB tresosDB, long id) {

        // Both fields must be set before dbLoad, which throws when the id is negative or no
        // database is attached; with no row given, dbLoad runs its own select for this id.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    @Deprecated
    public SwBaseType(TresosDB tresosDB, long id, ResultSet result,
            List<String> attributes) {

        // result must already be positioned on this entity's row; dbLoad reads the columns named
        // in attributes from it without advancing or closing it.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {

        // Reattaching to the same database does nothing, so nonRecursiveSetARPackage can call this
        // freely when moving between packages of one database.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Static method for loading all elements of ISwBaseType
     * 
     * @throws TresosDBException
     */
    public static LinkedHashSet<ISwBaseType> dbClassLoadSwBaseType(
            TresosDB tresosDB, boolean recurse) throws TresosDBException {

        // The select is created once under a fixed name and then reused. Because attributes is
        // passed as null, every uncached row is built by the constructor that runs its own per-id
        // select.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor
                .getPreparedStatement("SwBaseType_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("SwBaseType_selectIds",
                    accessor.createSelectIds("CMN2_SwBaseType", "ID", null,
                            null));
        }

        return dbClassLoadSwBaseType(tresosDB, selectIds, null, recurse);
    }

    public static ISwBaseType dbClassLoadSwBaseType(TresosDB tresosDB, long id,
            boolean recurse) throws TresosDBException {

        // The statement is created on every call under the same name. Binding the id can fail only
        // with a SQLException, which is queued and reported as null.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor
                .createPreparedStatement(
                        "SwBaseType_selectClassById",
                        accessor.createSelectRowById("CMN2_SwBaseType",
                                "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                    .getMessage()));
            return null;
        }
        LinkedHashSet<ISwBaseType> loadedClasses = dbClassLoadSwBaseType(
                tresosDB, selectClassById, null, recurse);

        // At most one row matches the id, so the first element is the entity; an empty set, from
        // no row or a queued error, gives null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses
                .iterator().next() : null;
    }

    public static LinkedHashSet<ISwBaseType> dbClassLoadSwBaseType(
            TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse) {
        // Delegates without collecting referring ids.
        return SwBaseType.dbClassLoadSwBaseType(tresosDB, statement,
                attributes, recurse, null);
    }

    /**
     * @param referingIds
     *            List receiving the id of the referring object (last column)
     *            for each loaded entity; may be null
     */
    public static LinkedHashSet<ISwBaseType> dbClassLoadSwBaseType(
            TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse,
            List<Pair<Long, ISwBaseType>> referingIds) {

        // Returned even after a queued error, holding whatever rows were read before it.
        // LinkedHashSet keeps row order and drops repeats, because the cache returns the same
        // instance for the same id.
        LinkedHashSet<ISwBaseType> classes = new LinkedHashSet<ISwBaseType>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // statement use is serialized on the accessor
            synchronized (accessor) {

                ResultSet result = null;

                try {
                    // A failed query is queued on the database rather than thrown, and an empty
                    // set is returned.
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }

                // The referring id sits in the last column, so its index is the column count.
                // Example: ID, three attributes and a referring id give 5 columns, so getLong(5)
                // is read. The -1 is never read, because its only use is guarded by the same null
                // check.
                int columns = referingIds != null ? result.getMetaData()
                        .getColumnCount() : -1;

                while (result.next()) {

                    // Takes the id from column 1 and returns the cached instance if one exists;
                    // null means a SQLException was queued for this row, which is then skipped.
                    ISwBaseType swBaseType = SwBaseType
                            .dbClassLoadCreateClassSwBaseType(tresosDB,
                                    result, attributes);
                    if (swBaseType == null) {
                        continue;
                    }

                    classes.add(swBaseType);
                    if (referingIds != null) {
                        // A pair is added for every row, so an entity referenced from two rows
                        // appears in two pairs although the set holds it once.
                        referingIds.add(new Pair<Long, ISwBaseType>(new Long(
                                result.getLong(columns)), swBaseType));
                    }
                }
                result.close();
            }

            // Referenced elements are loaded only after all rows are read and the accessor lock is
            // released, so each dbLoadReferenced call can run its own queries.
            if (recurse) {

                for (ISwBaseType swBaseType : classes) {

                    ((IPersistentEntity) swBaseType).dbLoadReferenced();
                }
            }

            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                    .getMessage()));
            return classes;
        }
    }

    /**
     * Static method for loading all elements of ISwBaseType as map identified
     * by short name
     */
    public static LinkedHashMap<String, ISwBaseType> dbClassLoadIdentifiableSwBaseType(
            TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse) {

        return SwBaseType.dbClassLoadIdentifiableSwBaseType(tresosDB,
                statement, attributes, recurse, null);
    }

    /**
     * @param referingIds
     *            List receiving the id of the referring object (last column)
     *            for each loaded entity; may be null
     */
    public static LinkedHashMap<String, ISwBaseType> dbClassLoadIdentifiableSwBaseType(
            TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse,
            List<Pair<Long, ISwBaseType>> referingIds) {

        // Keyed by short name. A later row whose short name equals an earlier one replaces that
        // entry's value but keeps the original position, and rows without a short name share the
        // null key.
        LinkedHashMap<String, ISwBaseType> classes = new LinkedHashMap<String, ISwBaseType>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // statement use is serialized on the accessor
            synchronized (accessor) {

                ResultSet result = null;

                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {

                    tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result == null) {
                    return classes;
                }

                // As in the set variant, the referring id is read from the last column; -1 is
                // never used.
                int columns = referingIds != null ? result.getMetaData()
                        .getColumnCount() : -1;

                while (result.next()) {

                    ISwBaseType swBaseType = SwBaseType
                            .dbClassLoadCreateClassSwBaseType(tresosDB,
                                    result, attributes);
                    if (swBaseType == null) {
                        continue;
                    }

                    classes.put(swBaseType.getShortName(), swBaseType);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ISwBaseType>(new Long(
                                result.getLong(columns)), swBaseType));
                    }
                }
                result.close();
            }

            // Referenced elements are loaded only for the entities left in the map, and only after
            // the lock is released.
            if (recurse) {
                for (ISwBaseType swBaseType : classes.values()) {

                    ((IPersistentEntity) swBaseType).dbLoadReferenced();
                }
            }

            return classes;
        } catch (SQLException e) {

            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                    .getMessage()));
            return classes;
        }
    }

    /**
     * Retrieves a class instance from the persistent cache if available and if
     * not creates it using the given result without recursion
     * 
     * @throws TresosDBException
     */
    private static ISwBaseType dbClassLoadCreateClassSwBaseType(
            TresosDB tresosDB, ResultSet result, List<String> attributes)
            throws TresosDBException {
        try {

            // Column 1 always holds the entity id, which is why dbLoad starts the attribute
            // columns at index 2.
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // get class from cache if available
            ISwBaseType swBaseType = (ISwBaseType) accessor
                    .getPersistentEntityCache().getEntity(SwBaseType.class, id);

            // An instance already in the cache is returned as it is, without refreshing its fields
            // from this row. A newly built instance is added to the cache so that later rows and
            // dbLoadARPackage find the same object.
            if (swBaseType == null) {

                // create class instance
                if (attributes == null) {
                    // Without an attribute list this row cannot be decoded here, so the
                    // constructor issues a second select by id.
                    swBaseType = new SwBaseType(tresosDB, id);
                } else {
                    swBaseType = new SwBaseType(tresosDB, id, result,
                            attributes);
                }

                // and append it to the cache
                accessor.getPersistentEntityCache().addEntity(
                        (IPersistentEntity) swBaseType);
            }

            return swBaseType;
        } catch (SQLException e) {

            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                    .getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException {

        // Passing nulls makes dbLoad run its own select for m_dbId.
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes)
            throws TresosDBException {

        // A negative id marks an entity that was never saved or that dbDelete has detached.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "id is not set");
        }

        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        // statement use is serialized on the accessor
        synchronized (accessor) {

            boolean ownQuery = false;

            // If either argument is missing, the caller's row is ignored and a select of the nine
            // attributes by id runs instead.
            if (result == null || attributes == null) {

                ownQuery = true;

                PreparedStatement stmnt = accessor
                        .getPreparedStatement("SwBaseType_selectClassSingleAttributes");

                // This order fixes the column order of the select: ID in column 1, then these
                // names from column 2 on.
                String[] attrs = { "category", "uuid", "shortName",
                        "baseTypeEncoding", "baseTypeSize", "byteOrder",
                        "maxBaseTypeSize", "memAlignment", "nativeDeclaration" };

                try {

                    if (stmnt == null) {

                        stmnt = accessor
                                .createPreparedStatement(
                                        "SwBaseType_selectClassSingleAttributes",
                                        accessor.createSelectRowById(
                                                "CMN2_SwBaseType", "ID",
                                                null, attrs));
                    }

                    // attributes is replaced by the same nine names so that the index arithmetic
                    // below matches this statement.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);

                    // next() moves onto the single row. No row means the id is unknown, and false
                    // is returned before any field is touched.
                    if (result == null || !result.next()) {
                        return false;
                    }
                } catch (SQLException e) {

                    m_tresosDB
                            .queueError(TresosDBOperationStatus
                                    .FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {

                    m_tresosDB
                            .queueError(TresosDBOperationStatus
                                    .FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            try {

                // While this flag is set, each setter's dbSave call returns at once and
                // setShortName skips the package rename, so loading does not write the values
                // back.
                m_dbLoop = true;

                // Column index is the position in attributes plus 2, because JDBC columns start at
                // 1 and column 1 is ID. With the default list, category is column 2 and
                // nativeDeclaration is column 10. Every one of the nine names must be in
                // attributes, since indexOf gives -1 for a missing name, which would point at the
                // ID column.
                int idx = attributes.indexOf("category") + 2;
                // Absence is decided from the column type that the result metadata reports, not
                // from the row's value. A present column goes through the normal setter, an absent
                // one through the matching Invalid setter.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }

                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }

                idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }

                idx = attributes.indexOf("baseTypeEncoding") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setBaseTypeEncoding(result.getString(idx));
                } else {
                    setBaseTypeEncodingInvalid();
                }

                // The long setters used here also set their bit in m_validMask, and the Invalid
                // variants clear it.
                idx = attributes.indexOf("baseTypeSize") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setBaseTypeSize(result.getLong(idx));
                } else {
                    setBaseTypeSizeInvalid();
                }

                // byteOrder is stored with toString on save and read back with
                // ByteOrderEnum.valueOf, so the two must produce the same names.
                idx = attributes.indexOf("byteOrder") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setByteOrder(ByteOrderEnum.valueOf(result.getString(idx)));
                } else {
                    setByteOrderInvalid();
                }

                idx = attributes.indexOf("maxBaseTypeSize") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setMaxBaseTypeSize(result.getLong(idx));
                } else {
                    setMaxBaseTypeSizeInvalid();
                }

                idx = attributes.indexOf("memAlignment") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setMemAlignment(result.getLong(idx));
                } else {
                    setMemAlignmentInvalid();
                }

                idx = attributes.indexOf("nativeDeclaration") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setNativeDeclaration(result.getString(idx));
                } else {
                    setNativeDeclarationInvalid();
                }

                // Only a result opened here is closed; a caller's result stays open for its
                // remaining rows.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {

                m_tresosDB.queueError(TresosDBOperationStatus
                        .FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // Reset in finally so that a failed load does not leave saves disabled.
                m_dbLoop = false;
            }

            // Reached only after a successful read, since every error path above returned false.
            m_customAttributes = null;

            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {

        // The package link is the only reference this type loads.
        dbLoadARPackage(false);
    }

    @Override
    public void dbSave() throws TresosDBException {

        // Skipped for entities that are not yet saved or not attached, so setters on a new object
        // change only memory until dbSave(TresosDB) is called.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {

        // Writes both the attributes and the associations to the given database.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Method for storing or updating the SwBaseType in the database.
     * 
     * @param tresosDB
     *            Database to save into, or null to use the associated one
     * @param refs
     *            mask to define, which references should be written
     * @throws TresosDBException
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {

        // Set during dbLoad, where it keeps the setters called while loading from writing back.
        if (m_dbLoop) {
            return;
        }

        // A persistent entity cannot move to a different database; passing its own database or
        // null is allowed.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
                && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        }

        // refs must include at least one bit of DB_SAVE_BOTH.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "refs is not set");
        }

        // An explicit database combined with an already persistent entity means the row exists,
        // and only an associations-only request continues past this point.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }

        // From here on tresosDB is the target and m_tresosDB equals it, so the error queues below
        // always have a database.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // modelGetParent loads the package link, so the parent must already belong to the target
        // database; saving a child before its package fails here.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // A transaction is opened only if none is active, and only then committed or rolled back
        // here, so a call inside a caller's transaction joins it.
        boolean hasTransaction = accessor.hasTransaction();

        try {

            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // Associations only: the row must already exist.
            if (refs == DB_SAVE_ASSOCIATIONS) {

                if (m_dbId < 0) {
                    throw new TresosDBException(
                            TresosDBException.CODE_STATE,
                            "Entity is not persistent");
                }

                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            } else {

                // A non-persistent entity gets a new row inserted; otherwise the existing row is
                // updated.
                if (m_dbId < 0) {

                    PreparedStatement insertSingleAttributes = accessor
                            .getPreparedStatement("SwBaseType_insertSingleAttributes");

                    try {

                        // The insert is built once, with the nine columns in the same order as
                        // parameters 1 to 9 bound below.
                        if (insertSingleAttributes == null) {

                            insertSingleAttributes = accessor
                                    .createPreparedStatement(
                                            "SwBaseType_insertSingleAttributes",
                                            accessor
                                                    .createInsertRow(
                                                            "CMN2_SwBaseType",
                                                            null,
                                                            new String[] {
                                                                    "category",
                                                                    "uuid",
                                                                    "shortName",
                                                                    "baseTypeEncoding",
                                                                    "baseTypeSize",
                                                                    "byteOrder",
                                                                    "maxBaseTypeSize",
                                                                    "memAlignment",
                                                                    "nativeDeclaration" }));
                        }

                        // Each invalid attribute is written as SQL NULL, which dbLoad maps back to
                        // the Invalid setter. Long attributes use Types.INTEGER as their null
                        // type.
                        if (isCategoryValid()) {
                            insertSingleAttributes.setString(1, getCategory());
                        } else {
                            insertSingleAttributes.setNull(1, Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            insertSingleAttributes.setString(2, getUuid());
                        } else {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            insertSingleAttributes.setString(3, getShortName());
                        } else {
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        if (isBaseTypeEncodingValid()) {
                            insertSingleAttributes.setString(4,
                                    getBaseTypeEncoding());
                        } else {
                            insertSingleAttributes.setNull(4, Types.VARCHAR);
                        }
                        if (isBaseTypeSizeValid()) {
                            insertSingleAttributes.setLong(5,
                                    getBaseTypeSize());
                        } else {
                            insertSingleAttributes.setNull(5, Types.INTEGER);
                        }
                        if (isByteOrderValid()) {
                            insertSingleAttributes.setString(6, getByteOrder()
                                    .toString());
                        } else {
                            insertSingleAttributes.setNull(6, Types.VARCHAR);
                        }
                        if (isMaxBaseTypeSizeValid()) {
                            insertSingleAttributes.setLong(7,
                                    getMaxBaseTypeSize());
                        } else {
                            insertSingleAttributes.setNull(7, Types.INTEGER);
                        }
                        if (isMemAlignmentValid()) {
                            insertSingleAttributes.setLong(8,
                                    getMemAlignment());
                        } else {
                            insertSingleAttributes.setNull(8, Types.INTEGER);
                        }
                        if (isNativeDeclarationValid()) {
                            insertSingleAttributes.setString(9,
                                    getNativeDeclaration());
                        } else {
                            insertSingleAttributes.setNull(9, Types.VARCHAR);
                        }
                        // Anything other than exactly one inserted row is queued as a failure. The
                        // early return leaves the transaction open, so the finally block rolls it
                        // back.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {

                            m_tresosDB.queueError(TresosDBOperationStatus
                                    .FAILED_UPDATE("Failed to add "
                                            + this.getClass().getSimpleName()
                                            + " to database"));
                            return;
                        }

                        // The key the accessor reports for this insert becomes m_dbId.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {

                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // Custom attributes are saved only once m_dbId exists. The entity then enters
                    // the cache so that loaders return this instance for the new id.
                    dbSaveCustomAttributes();

                    accessor.getPersistentEntityCache().addEntity(this);

                    // With DB_SAVE_BOTH, the package association is written in the same
                    // transaction.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {

                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    }
                } else {

                    // The update uses the same nine columns as the insert, with the row id bound
                    // after them.
                    PreparedStatement updateSingleAttributes = accessor
                            .getPreparedStatement("SwBaseType_updateSingleAttributes");

                    try {

                        if (updateSingleAttributes == null) {

                            updateSingleAttributes = accessor
                                    .createPreparedStatement(
                                            "SwBaseType_updateSingleAttributes",
                                            accessor
                                                    .createUpdateRow(
                                                            "CMN2_SwBaseType",
                                                            "ID",
                                                            null,
                                                            new String[] {
                                                                    "category",
                                                                    "uuid",
                                                                    "shortName",
                                                                    "baseTypeEncoding",
                                                                    "baseTypeSize",
                                                                    "byteOrder",
                                                                    "maxBaseTypeSize",
                                                                    "memAlignment",
                                                                    "nativeDeclaration" }));
                        }

                        if (isCategoryValid()) {
                            updateSingleAttributes.setString(1, getCategory());
                        } else {
                            updateSingleAttributes.setNull(1, Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            updateSingleAttributes.setString(2, getUuid());
                        } else {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            updateSingleAttributes.setString(3, getShortName());
                        } else {
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        if (isBaseTypeEncodingValid()) {
                            updateSingleAttributes.setString(4,
                                    getBaseTypeEncoding());
                        } else {
                            updateSingleAttributes.setNull(4, Types.VARCHAR);
                        }
                        if (isBaseTypeSizeValid()) {
                            updateSingleAttributes.setLong(5,
                                    getBaseTypeSize());
                        } else {
                            updateSingleAttributes.setNull(5, Types.INTEGER);
                        }
                        if (isByteOrderValid()) {
                            updateSingleAttributes.setString(6, getByteOrder()
                                    .toString());
                        } else {
                            updateSingleAttributes.setNull(6, Types.VARCHAR);
                        }
                        if (isMaxBaseTypeSizeValid()) {
                            updateSingleAttributes.setLong(7,
                                    getMaxBaseTypeSize());
                        } else {
                            updateSingleAttributes.setNull(7, Types.INTEGER);
                        }
                        if (isMemAlignmentValid()) {
                            updateSingleAttributes.setLong(8,
                                    getMemAlignment());
                        } else {
                            updateSingleAttributes.setNull(8, Types.INTEGER);
                        }
                        if (isNativeDeclarationValid()) {
                            updateSingleAttributes.setString(9,
                                    getNativeDeclaration());
                        } else {
                            updateSingleAttributes.setNull(9, Types.VARCHAR);
                        }
                        // Parameter 10 is the row id that selects the row, placed after the nine
                        // column values.
                        updateSingleAttributes.setLong(10, m_dbId);

                        // An update that matches no row, for example one already deleted, is
                        // queued, and the open transaction is then rolled back.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {

                            m_tresosDB.queueError(TresosDBOperationStatus
                                    .FAILED_UPDATE("Failed to update row "
                                            + m_dbId + " of "
                                            + "CMN2_SwBaseType"));
                            return;
                        }
                    } catch (TresosDBException e) {

                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }

            // Committed only when this call opened the transaction.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {

            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                    .getMessage()));
            return;
        } finally {

            // Runs on every exit. If this call opened the transaction and it is still active,
            // because of an early return or an exception before the commit, it is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {

        // Deleting a non-persistent entity does nothing.
        if (!dbIsPersistent()) {
            return;
        }

        // When a package is set, setARPackage(null) reaches dbUnsetARPackage, which calls dbDelete
        // again. That inner call finds no package, deletes the row and detaches the entity, so the
        // check below ends the outer call.
        unsetAllARPackage();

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
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("SwBaseType_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor
                            .createPreparedStatement(
                                    "SwBaseType_removeSingleAttributes",
                                    accessor.deleteRowById("CMN2_SwBaseType",
                                            "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // A TresosDBException from this delete is queued, and the commit below still runs.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus
                        .FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {

            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                    .getMessage()));
        } finally {

            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // These steps run even when the delete queued an error, so afterwards the entity is out of
        // the cache, unattached and has id -1.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {

        // The factory singleton; its model type selects the custom attribute definitions further
        // down.
        return TresosDBFactory.getInstance();
    }

    /**
     * Parent package. It is filled lazily by dbLoadARPackage or set through
     * nonRecursiveSetARPackage, and it is null both when there is no parent and before the link is
     * loaded.
     */
    private IARPackage m_aRPackage = null;

    @Override
    public synchronized void setBaseTypeEncoding(String baseTypeEncoding)
            throws TresosDBException {

        // Every setter stores the value and then calls dbSave, which for a persistent entity
        // updates all nine columns, so setting several attributes costs one UPDATE each.
        m_baseTypeEncoding = baseTypeEncoding;
        dbSave();
    }

    @Override
    public synchronized String getBaseTypeEncoding() {

        return m_baseTypeEncoding;
    }

    @Override
    public synchronized String getValidBaseTypeEncoding()
            throws TresosDBException {

        // The getValid variants throw instead of returning null or a stale value.
        if (!isBaseTypeEncodingValid()) {
            throw newInvalidQueryException("BaseTypeEncoding");
        }

        return getBaseTypeEncoding();
    }

    @Override
    public synchronized boolean isBaseTypeEncodingValid() {

        // For the strings and the enum, null is the invalid state.
        return m_baseTypeEncoding != null;
    }

    @Override
    public synchronized boolean isBaseTypeEncodingOptional() {

        // Every attribute defined here reports itself as optional.
        return true;
    }

    @Override
    public synchronized void setBaseTypeEncodingInvalid()
            throws TresosDBException {

        // Clearing the field to null is what makes the column be written as NULL on the save that
        // follows.
        m_baseTypeEncoding = null;
        dbSave();
    }

    @Override
    public synchronized void setBaseTypeSize(long baseTypeSize)
            throws TresosDBException {

        m_baseTypeSize = baseTypeSize;
        // Bit 0 marks baseTypeSize as valid; 0x01 << 0 is 1.
        m_validMask |= 0x01 << 0;
        dbSave();
    }

    @Override
    public synchronized long getBaseTypeSize() {

        return m_baseTypeSize;
    }

    @Override
    public synchronized long getValidBaseTypeSize() throws TresosDBException {

        if (!isBaseTypeSizeValid()) {
            throw newInvalidQueryException("BaseTypeSize");
        }

        return getBaseTypeSize();
    }

    @Override
    public synchronized boolean isBaseTypeSizeValid() {

        // True only when bit 0 is set. The stored value is not inspected, so 0 can be a valid
        // size.
        return (m_validMask & 0x01 << 0) == (0x01 << 0);
    }

    @Override
    public synchronized boolean isBaseTypeSizeOptional() {

        return true;
    }

    @Override
    public synchronized void setBaseTypeSizeInvalid() throws TresosDBException {

        // Clears only bit 0. m_baseTypeSize keeps its old value, so getBaseTypeSize still returns
        // it while getValidBaseTypeSize throws.
        m_validMask &= ~(0x01 << 0);
        dbSave();
    }

    @Override
    public synchronized void setByteOrder(ByteOrderEnum byteOrder)
            throws TresosDBException {

        m_byteOrder = byteOrder;
        dbSave();
    }

    @Override
    public synchronized ByteOrderEnum getByteOrder() {

        return m_byteOrder;
    }

    @Override
    public synchronized ByteOrderEnum getValidByteOrder()
            throws TresosDBException {

        if (!isByteOrderValid()) {
            throw newInvalidQueryException("ByteOrder");
        }

        return getByteOrder();
    }

    @Override
    public synchronized boolean isByteOrderValid() {

        return m_byteOrder != null;
    }

    @Override
    public synchronized boolean isByteOrderOptional() {

        return true;
    }

    @Override
    public synchronized void setByteOrderInvalid() throws TresosDBException {

        m_byteOrder = null;
        dbSave();
    }

    @Override
    public synchronized void setMaxBaseTypeSize(long maxBaseTypeSize)
            throws TresosDBException {

        m_maxBaseTypeSize = maxBaseTypeSize;
        // Bit 1, value 2. Example: after setBaseTypeSize and setMaxBaseTypeSize the mask is 1 | 2
        // = 3.
        m_validMask |= 0x01 << 1;
        dbSave();
    }

    @Override
    public synchronized long getMaxBaseTypeSize() {

        return m_maxBaseTypeSize;
    }

    @Override
    public synchronized long getValidMaxBaseTypeSize()
            throws TresosDBException {

        if (!isMaxBaseTypeSizeValid()) {
            throw newInvalidQueryException("MaxBaseTypeSize");
        }

        return getMaxBaseTypeSize();
    }

    @Override
    public synchronized boolean isMaxBaseTypeSizeValid() {

        return (m_validMask & 0x01 << 1) == (0x01 << 1);
    }

    @Override
    public synchronized boolean isMaxBaseTypeSizeOptional() {

        return true;
    }

    @Override
    public synchronized void setMaxBaseTypeSizeInvalid()
            throws TresosDBException {

        // ~(0x01 << 1) clears only bit 1, so a mask of 3 becomes 1 and baseTypeSize stays valid.
        m_validMask &= ~(0x01 << 1);
        dbSave();
    }

    @Override
    public synchronized void setMemAlignment(long memAlignment)
            throws TresosDBException {

        m_memAlignment = memAlignment;
        // Bit 2, value 4; with all three longs set the mask is 7.
        m_validMask |= 0x01 << 2;
        dbSave();
    }

    @Override
    public synchronized long getMemAlignment() {

        return m_memAlignment;
    }

    @Override
    public synchronized long getValidMemAlignment() throws TresosDBException {

        if (!isMemAlignmentValid()) {
            throw newInvalidQueryException("MemAlignment");
        }

        return getMemAlignment();
    }

    @Override
    public synchronized boolean isMemAlignmentValid() {

        return (m_validMask & 0x01 << 2) == (0x01 << 2);
    }

    @Override
    public synchronized boolean isMemAlignmentOptional() {

        return true;
    }

    @Override
    public synchronized void setMemAlignmentInvalid() throws TresosDBException {

        // Clears bit 2, so a mask of 7 becomes 3; the old alignment value stays in the field.
        m_validMask &= ~(0x01 << 2);
        dbSave();
    }

    @Override
    public synchronized void setNativeDeclaration(String nativeDeclaration)
            throws TresosDBException {

        m_nativeDeclaration = nativeDeclaration;
        dbSave();
    }

    @Override
    public synchronized String getNativeDeclaration() {

        return m_nativeDeclaration;
    }

    @Override
    public synchronized String getValidNativeDeclaration()
            throws TresosDBException {

        if (!isNativeDeclarationValid()) {
            throw newInvalidQueryException("NativeDeclaration");
        }

        return getNativeDeclaration();
    }

    @Override
    public synchronized boolean isNativeDeclarationValid() {

        return m_nativeDeclaration != null;
    }

    @Override
    public synchronized boolean isNativeDeclarationOptional() {

        return true;
    }

    @Override
    public synchronized void setNativeDeclarationInvalid()
            throws TresosDBException {

        m_nativeDeclaration = null;
        dbSave();
    }

    protected void setARPackage_(IARPackage aRPackage) {

        // Goes through the full checks of setARPackage.
        setARPackage(aRPackage);
    }

    protected ARPackage getARPackage_() {

        // The link is loaded first. The cast throws ClassCastException if the parent is some other
        // IARPackage implementation.
        dbLoadARPackage(false);
        return (ARPackage) m_aRPackage;
    }

    @Override
    public void setARPackage(IARPackage aRPackage) throws TresosDBException {

        // load the current reference before comparing
        dbLoadARPackage(false);

        // Setting the current package again does nothing, so no list update or delete happens.
        if (m_aRPackage == aRPackage) {
            return;
        }

        // The checks run before any state changes, so a rejected call leaves the old package in
        // place.
        checkSetARPackage(aRPackage);

        nonRecursiveSetARPackage(aRPackage);
    }

    /**
     * Skips the checks of setARPackage. The package side is updated through its nonRecursive add
     * and remove methods, and only when it is an ARPackage.
     */
    public void nonRecursiveSetARPackage(IARPackage aRPackage)
            throws TresosDBException {

        // load the current reference before comparing
        dbLoadARPackage(false);

        if (m_aRPackage == aRPackage) {
            return;
        }

        IARPackage old = m_aRPackage;
        // The entity leaves the old package's list first, whether it is being moved or detached.
        if (old instanceof ARPackage) {
            ((ARPackage) old).nonRecursiveRemoveSwBaseType(this);
        }

        // Detaching deletes the entity: dbUnsetARPackage calls dbDelete, and the entity is then
        // unattached from the database.
        if (aRPackage == null) {

            m_aRPackage = null;
            dbUnsetARPackage(old);
            dbSetTresosDB(null);
        }

        // For a null argument this assigns null again, and the block below is skipped.
        m_aRPackage = aRPackage;
        if (m_aRPackage != null) {

            if (m_aRPackage instanceof ARPackage) {
                ((ARPackage) m_aRPackage).nonRecursiveAddSwBaseType(this);
            }
            // The entity adopts the new package's database; a move within one database leaves it
            // unchanged because of the identity check in dbSetTresosDB.
            dbSetTresosDB(m_aRPackage.dbGetTresosDB());
            dbSetARPackage(m_aRPackage);
        }
    }

    private void checkSetARPackage(IARPackage aRPackage)
            throws TresosDBException {

        // Detaching is always allowed.
        if (aRPackage == null) {
            return;
        }

        // An attached entity without a parent is treated as a root and cannot be placed under a
        // package.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
        }

        // Rejected only when both sides are attached and the databases differ; an unattached side
        // passes.
        if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null
                && dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllARPackage() throws TresosDBException {

        // The package is the only parent kind handled here.
        setARPackage(null);
    }

    @Override
    public IARPackage getARPackage() throws TresosDBException {

        dbLoadARPackage(false);

        return m_aRPackage;
    }

    @Override
    public IARPackage getValidARPackage() throws TresosDBException {

        if (!isARPackageValid()) {
            throw newInvalidQueryException("ARPackage");
        }

        return getARPackage();
    }

    @Override
    public boolean isARPackageValid() throws TresosDBException {

        // Triggers the package load, so this check can query the database.
        return getARPackage() != null;
    }

    @Override
    public boolean isARPackageOptional() {

        return true;
    }

    private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {

        // Delegates with DB_SAVE_BOTH.
        dbSetARPackage(aRPackage, DB_SAVE_BOTH);
    }

    private void dbSetARPackage(IARPackage aRPackage, int ref)
            throws TresosDBException {
    }

    private void dbUnsetARPackage(IARPackage aRPackage) {

        // The argument is not used; removing the package link deletes this entity from the
        // database.
        dbDelete();
    }

    protected void dbLoadARPackage(boolean recurse) {

        // An unsaved entity keeps whatever m_aRPackage holds in memory.
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {

                // The links for all SwBaseType rows are loaded in one pass, and a per-type flag in
                // the cache records that. Later non-recursive calls return here without a query,
                // while recurse bypasses the flag.
                if (!recurse && cache.isLoaded(dbGetType(), 0)) {
                    return;
                }

                // Passed both to the join builder and to the package loader, so the selected
                // columns and the loader's reading of them stay in step.
                List<String> dbLoadAttributesARPackage = Arrays.asList(
                        "category", "uuid", "shortName");

                PreparedStatement query = accessor
                        .getPreparedStatement("SwBaseType_dbLoadARPackage");

                try {

                    if (query == null) {

                        // Joins CMN2_ARPackage to CMN2_SwBaseType through ARPackage_SwBaseType_ID;
                        // the statement is built once and reused by name.
                        query = accessor
                                .createPreparedStatement(
                                        "SwBaseType_dbLoadARPackage",
                                        accessor
                                                .createSelectIdsFromJoin(
                                                        "CMN2_ARPackage",
                                                        "ID",
                                                        null,
                                                        "CMN2_SwBaseType",
                                                        "ID",
                                                        "ARPackage_SwBaseType_ID",
                                                        dbLoadAttributesARPackage
                                                                .toArray(new String[dbLoadAttributesARPackage
                                                                        .size()])));
                    }

                    // Filled with one pair per joined row: the SwBaseType id from the last column
                    // and the package built from that row.
                    List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();

                    ARPackage
                            .dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage,
                                    recurse, referencedIds);

                    // Cleared first so that this entity ends up with null when no row names it.
                    m_aRPackage = null;

                    // Guards the fallback below so the full class load runs at most once per call.
                    boolean classesLoaded = false;
                    for (Pair<Long, IARPackage> referencedId : referencedIds) {

                        long id = referencedId.getFirst();

                        // The link is applied to every SwBaseType listed in the result, not only
                        // to this one.
                        ISwBaseType other = (ISwBaseType) cache.getEntity(
                                dbGetType(), id);

                        // An id missing from the cache triggers one load of every SwBaseType, and
                        // an id still unknown after that is skipped. Example: pairs (7, P1) and
                        // (9, P1) with only 7 cached load all rows once, then set P1 on both.
                        if (other == null && !classesLoaded) {

                            dbClassLoadSwBaseType(m_tresosDB, false);
                            classesLoaded = true;
                            other = (ISwBaseType) cache.getEntity(dbGetType(),
                                    id);
                        }

                        // The field is written directly rather than through the setter, so no
                        // checks, list updates or saves run.
                        if (other instanceof SwBaseType) {

                            ((SwBaseType) other).m_aRPackage = referencedId
                                    .getLast();
                        }
                    }

                    // Marked loaded only after success. An error returns before this point, so the
                    // next call queries again.
                    cache.setLoaded(dbGetType(), 0);
                    clearShortNameCache();
                } catch (TresosDBException e) {

                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
        }
    }

    protected void dbSaveARPackage(int ref) throws TresosDBException {

        // Needs both a saved row and a package; otherwise nothing is written.
        if (dbIsPersistent() && m_aRPackage != null) {

            dbSetARPackage(m_aRPackage, ref);
        }
    }

    public static List<Class<? extends IEntity>> getParentTypes() {

        // Both types are listed, but modelGetParent below follows only the package link.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }

    @Override
    public IClassEntity modelGetParent() {

        IClassEntity parent;

        // getARPackage may query the database to load the link.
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

    @Override
    public IClassEntity newInstance() {

        // A blank, unattached instance with a new UUID and no short name.
        return new SwBaseType();
    }

    @Override
    public String modelGetName(IClassEntity entity) {

        // Returns null for any entity argument.
        return null;
    }

    public boolean modelAcceptsChilds() {

        // This type has no children, so each child query below either returns an empty list or
        // throws for every name.
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {

        // A shared immutable empty list, while modelGetChilds returns a new mutable list on each
        // call.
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

        // The switch has only a default branch, so every name is rejected with CODE_INVALID_TYPE;
        // the other child and reference switches below work the same way.
        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {

        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {

        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {

        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {

        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(String name) {

        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {

        // There are no references either; the reference queries by name throw for every name.
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {

        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {

        // Throws for any name, even though modelGetReferences() returns an empty list.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name
                + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {

        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {

        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {

        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {

        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {

        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {

        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    /**
     * Read-only list of attribute names, built on the first modelGetAttributeNames call and reused
     * afterwards.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {

        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {

        if (s_modelAttributeNames == null) {

            // The same names, in the same order, as the database columns and the select in dbLoad.
            List<String> modelAttributeNames = Arrays.asList("category",
                    "uuid", "shortName", "baseTypeEncoding",
                    "baseTypeSize", "byteOrder", "maxBaseTypeSize",
                    "memAlignment", "nativeDeclaration");

            s_modelAttributeNames = Collections
                    .unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {

        // Holds zero or one value: it is empty when the attribute is invalid, and long values are
        // boxed to Long.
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

        case "baseTypeEncoding":
            if (isBaseTypeEncodingValid()) {
                results.add(getBaseTypeEncoding());
            }
            break;

        case "baseTypeSize":
            if (isBaseTypeSizeValid()) {
                results.add(getBaseTypeSize());
            }
            break;

        case "byteOrder":
            if (isByteOrderValid()) {
                results.add(getByteOrder());
            }
            break;

        case "maxBaseTypeSize":
            if (isMaxBaseTypeSizeValid()) {
                results.add(getMaxBaseTypeSize());
            }
            break;

        case "memAlignment":
            if (isMemAlignmentValid()) {
                results.add(getMemAlignment());
            }
            break;

        case "nativeDeclaration":
            if (isNativeDeclarationValid()) {
                results.add(getNativeDeclaration());
            }
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }

        return results;
    }

    public List<Object> modelGetAttributes() {

        // Values only, in the fixed attribute order, with invalid ones left out, so a position
        // does not identify an attribute. Example: with only uuid, shortName and baseTypeSize
        // valid, the list has three entries and the size sits at index 2.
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
        if (isBaseTypeEncodingValid()) {
            results.add(getBaseTypeEncoding());
        }
        if (isBaseTypeSizeValid()) {
            results.add(getBaseTypeSize());
        }
        if (isByteOrderValid()) {
            results.add(getByteOrder());
        }
        if (isMaxBaseTypeSizeValid()) {
            results.add(getMaxBaseTypeSize());
        }
        if (isMemAlignmentValid()) {
            results.add(getMemAlignment());
        }
        if (isNativeDeclarationValid()) {
            results.add(getNativeDeclaration());
        }

        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {

        // value is cast to the attribute's type. A long attribute needs a Long, so a null value
        // fails with NullPointerException on unboxing and a wrong type fails with
        // ClassCastException. Each case saves through its setter.
        switch (name) {

        case "category":
            setCategory((String) value);
            break;

        case "uuid":
            setUuid((String) value);
            break;

        case "shortName":
            setShortName((String) value);
            break;

        case "baseTypeEncoding":
            setBaseTypeEncoding((String) value);
            break;

        case "baseTypeSize":
            setBaseTypeSize((Long) value);
            break;

        case "byteOrder":
            setByteOrder((ByteOrderEnum) value);
            break;

        case "maxBaseTypeSize":
            setMaxBaseTypeSize((Long) value);
            break;

        case "memAlignment":
            setMemAlignment((Long) value);
            break;

        case "nativeDeclaration":
            setNativeDeclaration((String) value);
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {

        // value is ignored; the named attribute is made invalid and saved.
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

        case "baseTypeEncoding":
            setBaseTypeEncodingInvalid();
            break;

        case "baseTypeSize":
            setBaseTypeSizeInvalid();
            break;

        case "byteOrder":
            setByteOrderInvalid();
            break;

        case "maxBaseTypeSize":
            setMaxBaseTypeSizeInvalid();
            break;

        case "memAlignment":
            setMemAlignmentInvalid();
            break;

        case "nativeDeclaration":
            setNativeDeclarationInvalid();
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {

        // Every attribute of this type holds a single value.
        switch (name) {

        case "category":
            return true;

        case "uuid":
            return true;

        case "shortName":
            return true;

        case "baseTypeEncoding":
            return true;

        case "baseTypeSize":
            return true;

        case "byteOrder":
            return true;

        case "maxBaseTypeSize":
            return true;

        case "memAlignment":
            return true;

        case "nativeDeclaration":
            return true;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {

        // Long attributes are reported as primitive long.class, while modelGetAttribute returns
        // them boxed as Long.
        switch (name) {

        case "category":
            return String.class;

        case "uuid":
            return String.class;

        case "shortName":
            return String.class;

        case "baseTypeEncoding":
            return String.class;

        case "baseTypeSize":
            return long.class;

        case "byteOrder":
            return ByteOrderEnum.class;

        case "maxBaseTypeSize":
            return long.class;

        case "memAlignment":
            return long.class;

        case "nativeDeclaration":
            return String.class;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive,
            APIOperationStatus status) {

        // Only AbstractVerifier subclasses can check this type: the inherited checks run first,
        // then verifySwBaseType.
        if (verifier instanceof AbstractVerifier) {

            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifySwBaseType(this, status);
        } else if (verifier == null) {

            // Without a status object, a missing or incompatible verifier is not reported at all.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                        .MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.basetypes.SwBaseType"));
            }
        } else {

            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                        .INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                                "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.basetypes.SwBaseType"));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {

        // Definitions are looked up by the factory's model type and the entity name SwBaseType.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
                dbGetFactory().getModelType(), "SwBaseType");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(
            String attributeName) {

        return AttributeDefinitionRegistry.getAttributeDefinition(
                dbGetFactory().getModelType(), "SwBaseType", attributeName);
    }

    @Override
    public void setShortName(String shortName) throws TresosDBException {

        // An unchanged name returns early, including null to null, so no rename or save is issued.
        if (m_shortName == shortName
                || (m_shortName != null && m_shortName.equals(shortName))) {
            return;
        }

        // During dbLoad the package is bypassed and the name is set directly.
        if (!m_dbLoop) {

            // Loads the package link, which may query the database.
            IEntity parent = (IEntity) getARPackage();

            if (parent != null) {

                // A parent of another IARPackage implementation is rejected before the name
                // changes.
                if (!(parent instanceof ARPackage)) {

                    throw new TresosDBException(
                            TresosDBException.CODE_INVALID_TYPE,
                            "parent is not derived from "
                                    + ARPackage.class.getSimpleName());
                }

                // Under the package's lock, the package is told about the rename first and the
                // name is stored afterwards, so if renameSwBaseType throws, the name stays
                // unchanged.
                synchronized (parent) {

                    ((ARPackage) parent).renameSwBaseType(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }

        // Without a package, or while loading, the name is set directly.
        super.setShortName(shortName);
    }
}
