/*
 * Stores one multiplexed PDU entity of the model and gives access to it. Its scalar attributes
 * live in one row of SYS2_Pdu, tagged with a type discriminator. Its dynamic and static parts are
 * rows of SYS2_MultiplexedPart that point back to it through a foreign-key column. Static class
 * loaders run a query, build or reuse instances through the shared PersistentEntityCache, and can
 * then pull in referenced entities; dbLoad fills one instance from a row, and dbSave inserts or
 * updates it inside a transaction it opens only when none is active. Each setter of this class
 * saves at once when the entity is persistent, while m_dbLoop mutes that during loading; the
 * model* methods give a generic, name-driven view of the same attributes and children.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.primitivetypes.ByteOrderEnum;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainedIPduProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IStaticPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.TriggerMode;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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
 * {@object.brief Class description of &#39;MultiplexedIPdu&#39; .}
 */
public class MultiplexedIPdu extends AbstractIPdu implements IPersistentEntity, IIdentifiableClassEntity, IMultiplexedIPdu , IConstants, IModelElementNames  {
    /**
     * Validity bits for the three primitive long attributes, which cannot hold null: bit 1 is
     * selectorFieldStartPosition, bit 2 is selectorFieldLength and bit 4 is unusedBitPattern. A
     * set bit means the matching field holds a real value. For example, after setting only the
     * start position and the unused bit pattern the mask is 5, so isSelectorFieldLengthValid
     * reports false.
     */
    private long m_validMask = 0;
    /**
     * Used by newInstance to create a blank entity that carries only a fresh random UUID; every
     * attribute declared in this class starts invalid, either null or with its mask bit clear.
     */
    protected MultiplexedIPdu() {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Public creation path. The short name must be non-empty, which Assert.assertNotEmpty enforces
     * before anything is set, and the UUID is random. Unlike the two database constructors,
     * nothing is read from storage here.
     */
    public MultiplexedIPdu(String shortName) {
        Assert.assertNotEmpty("shortName",shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }
    /**
     * Reports the public interface rather than this implementation class, so type comparisons by
     * callers are made against IMultiplexedIPdu.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IMultiplexedIPdu.class;
    }
    /**
     * {@object.implementation This field stores the  DB_DISCRIMINATOR_VALUE field.}
     */
    public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.MultiplexedIPdu.class);
    /**
     * Object-typed attributes such as this byte order and m_triggerMode use null to mean unset,
     * and their isXxxValid methods test for null; the three long attributes below rely on
     * m_validMask instead.
     */
    protected ByteOrderEnum m_selectorFieldByteOrder;
    protected long m_selectorFieldStartPosition;
    protected long m_selectorFieldLength;
    protected long m_unusedBitPattern;
    protected TriggerMode m_triggerMode;

    /**
     * {@object.implementation Used for reflected creation; loads the entity with the given id from the database.}
     */
    @Deprecated
    public MultiplexedIPdu(TresosDB tresosDB, long id) {
        // Reflection target used when a class loader has no attribute list. The database and id
        // must be bound before the call because dbLoad throws without them; dbLoad then issues its
        // own single-row query for this id.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Reflection target used when the caller already holds a row. The result set must be
     * positioned on this entity's row, and attributes must name the columns starting at column 3,
     * because dbLoad reads each value at attributes.indexOf(name) + 3.
     */
    @Deprecated
    public MultiplexedIPdu(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Re-binds this entity and any present dynamic and static part to another database. The
     * identity check ends the call when the binding would not change. Each part is cast to
     * AbstractARObject before it is re-bound.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        if (m_dynamicPart != null) {
            ((AbstractARObject)m_dynamicPart).dbSetTresosDB(tresosDB);
        }
        if (m_staticPart != null) {
            ((AbstractARObject)m_staticPart).dbSetTresosDB(tresosDB);
        }
    }
    /**
     * Loads the rows that the select-ids statement returns from SYS2_Pdu and keeps only those
     * whose discriminator maps to a class implementing IMultiplexedIPdu. The statement is created
     * once under the name MultiplexedIPdu_selectIds and looked up from the accessor on later
     * calls. With recurse set, each loaded entity also loads its package, contained props and both
     * parts.
     */
    public static LinkedHashSet<IMultiplexedIPdu> dbClassLoadMultiplexedIPdu(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("MultiplexedIPdu_selectIds");
        // A null lookup means this accessor has not prepared the statement yet, so it is built and
        // registered under the same name for reuse.
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("MultiplexedIPdu_selectIds", accessor.createSelectIds("SYS2_Pdu", "ID", "Pdu_Type", null));
        }
        return dbClassLoadMultiplexedIPdu(tresosDB, selectIds, null, recurse);
    }

    /**
     * Builds a by-id query for one row. If binding the id fails, the error is queued and the
     * method returns null. This path calls createPreparedStatement on every call without first
     * trying getPreparedStatement.
     */
    public static IMultiplexedIPdu dbClassLoadMultiplexedIPdu(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("MultiplexedIPdu_selectClassById", accessor.createSelectRowById("SYS2_Pdu", "ID", "Pdu_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IMultiplexedIPdu> loadedClasses = dbClassLoadMultiplexedIPdu(tresosDB, selectClassById, null, recurse);
        // The first entity of the loaded set is returned. The result is null when the row is
        // missing, when its type is not a multiplexed PDU, or when loading failed and left the set
        // empty.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Overload for callers that do not need the ids of referring rows.
     */
    public static LinkedHashSet<IMultiplexedIPdu> dbClassLoadMultiplexedIPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadMultiplexedIPdu(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader. While holding the accessor lock it runs the statement, turns each row into an
     * entity that is either reused from the cache or newly created, and skips rows of other types.
     * When referingIds is given, the long in the last column of each row is paired with its
     * entity; the part loaders use these pairs to learn which owner each part row belongs to.
     * Errors are queued on the TresosDB rather than thrown, so the caller always gets a set, which
     * may be empty or partial.
     */
    public static LinkedHashSet<IMultiplexedIPdu> dbClassLoadMultiplexedIPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IMultiplexedIPdu>> referingIds) {
        LinkedHashSet<IMultiplexedIPdu> classes = new LinkedHashSet<IMultiplexedIPdu>();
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
                // The column count is needed only to read the referring id from the last column;
                // -1 marks it as unused.
                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IMultiplexedIPdu o = dbClassLoadCreateClassMultiplexedIPdu(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // A LinkedHashSet keeps the row order. If the query returns the same id twice,
                    // the cache hands back the same instance both times, and the second add leaves
                    // the set unchanged.
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IMultiplexedIPdu>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced entities are loaded only after the result set is closed and the lock is
            // released, so their own queries do not run while this cursor is open.
            if (recurse) {
                for (IMultiplexedIPdu o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Same as the set loader, but the result is keyed by short name for lookups by name.
     */
    public static LinkedHashMap<String, IMultiplexedIPdu> dbClassLoadIdentifiableMultiplexedIPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableMultiplexedIPdu(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader keyed by getShortName(). On duplicate short names, the later row replaces the
     * value while the LinkedHashMap keeps the key in its first position. For example, rows with id
     * 3 and id 8 that are both named "X" give a single entry, "X" mapped to the entity with id 8.
     * A pair is still recorded in referingIds for every row, including rows whose entity was
     * replaced in the map.
     */
    public static LinkedHashMap<String, IMultiplexedIPdu> dbClassLoadIdentifiableMultiplexedIPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IMultiplexedIPdu>> referingIds) {
        LinkedHashMap<String, IMultiplexedIPdu> classes = new LinkedHashMap<String, IMultiplexedIPdu>();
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
                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IMultiplexedIPdu o = dbClassLoadCreateClassMultiplexedIPdu(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // The key comes from the entity after loading, so an entity whose short name
                    // is unset goes in under a null key.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IMultiplexedIPdu>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (IMultiplexedIPdu o : classes.values()) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Turns the current row into an entity. Column 1 holds the id and column 2 the discriminator,
     * which the factory maps to a class; an unknown discriminator or a class outside
     * IMultiplexedIPdu gives null, and the caller then skips the row. The cache is keyed by
     * AbstractPdu.class, so an id already loaded through any PDU loader returns the same instance
     * and no second object is built. New instances are created by reflection through one of the
     * deprecated constructors and added to the cache; any reflective failure becomes an
     * IllegalStateException.
     */
    private static IMultiplexedIPdu dbClassLoadCreateClassMultiplexedIPdu(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IMultiplexedIPdu.class.isAssignableFrom(type)) {
                return null;
            }
            IMultiplexedIPdu o = (IMultiplexedIPdu)accessor.getPersistentEntityCache().getEntity(AbstractPdu.class, id);
            if (o == null) {
                try {
                    // Without an attribute list, the two-argument constructor is used, and the new
                    // object runs its own single-row query; with an attribute list, the
                    // four-argument constructor reads directly from the current result row.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, Long.TYPE});
                        o = (IMultiplexedIPdu)c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, Long.TYPE, ResultSet.class, List.class});
                        o = (IMultiplexedIPdu)c.newInstance(tresosDB, id, result, attributes);
                    }
                    // The entity is registered immediately after construction, so later rows or
                    // nested loads with the same id get this instance back.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception e) {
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
     * Reloads all attributes by letting the two-argument form issue a fresh query for this id.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Fills this entity from a row. It needs a non-negative id and a bound TresosDB and throws
     * without them. When the row or the attribute list is missing, it queries SYS2_Pdu for this id
     * using a fixed column list, and a missing row returns false. It then checks the
     * discriminator, reads each attribute, and marks absent ones invalid. It returns true only
     * after every step succeeded; SQL failures are queued and give false.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // Both are required together because the column positions come from the attribute
            // list; if either is missing, the method issues its own query.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("MultiplexedIPdu_selectClassSingleAttributes");
                // This order fixes the result columns 3 to 13. The insert and update statements in
                // dbSave bind the same names in the same order at parameters 2 to 12.
                String[] attrs = {"length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName", "selectorFieldByteOrder", "selectorFieldStartPosition", "selectorFieldLength", "unusedBitPattern", "triggerMode"};
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("MultiplexedIPdu_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_Pdu", "ID", "Pdu_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // next() also moves the cursor onto the row, whereas a result supplied by the
                    // caller must already be positioned on its row.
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
                // The discriminator must equal this class's value exactly. A row of another PDU
                // type is reported as INVALID_TYPE, and no attribute is read.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
                return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
            }
            try {
                // The setters of this class all call dbSave, and dbSave(TresosDB, int) returns at
                // once while m_dbLoop is set, so loading does not write the row back. The finally
                // block clears the flag even when reading fails.
                m_dbLoop = true;
                // Columns 1 and 2 hold the id and the discriminator, and JDBC counts columns from
                // 1, so a name at list index i is in column i + 3. For example, "length" at index
                // 0 is column 3 and "triggerMode" at index 10 is column 13. A name absent from the
                // list gives indexOf -1, which points to column 2.
                int idx = attributes.indexOf("length") + 3;
                // The test looks at the column's metadata type, not at the value in this row. A
                // column reported as Types.NULL leaves the attribute marked invalid.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setLength(result.getLong(idx));
                } else {
                    setLengthInvalid();
                }
                idx = attributes.indexOf("metaDataLength") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setMetaDataLength(result.getLong(idx));
                } else {
                    setMetaDataLengthInvalid();
                }
                idx = attributes.indexOf("hasDynamicLength") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setHasDynamicLength(result.getBoolean(idx));
                } else {
                    setHasDynamicLengthInvalid();
                }
                idx = attributes.indexOf("category") + 3;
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
                idx = attributes.indexOf("selectorFieldByteOrder") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    // The stored text goes through valueOf, so it must be exactly the name of a
                    // ByteOrderEnum constant; dbSave writes it with toString. Any other text makes
                    // valueOf throw IllegalArgumentException.
                    setSelectorFieldByteOrder(ByteOrderEnum.valueOf(result.getString(idx)));
                } else {
                    setSelectorFieldByteOrderInvalid();
                }
                idx = attributes.indexOf("selectorFieldStartPosition") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setSelectorFieldStartPosition(result.getLong(idx));
                } else {
                    setSelectorFieldStartPositionInvalid();
                }
                idx = attributes.indexOf("selectorFieldLength") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setSelectorFieldLength(result.getLong(idx));
                } else {
                    setSelectorFieldLengthInvalid();
                }
                idx = attributes.indexOf("unusedBitPattern") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUnusedBitPattern(result.getLong(idx));
                } else {
                    setUnusedBitPatternInvalid();
                }
                idx = attributes.indexOf("triggerMode") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    // The same rule applies here: the column must hold the exact name of a
                    // TriggerMode constant.
                    setTriggerMode(TriggerMode.valueOf(result.getString(idx)));
                } else {
                    setTriggerModeInvalid();
                }
                // A result set supplied by the caller stays open because the caller's loop keeps
                // reading from it.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // m_customAttributes is reset to null only after a successful load; every failure path
            // returns earlier and leaves it unchanged.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Loads the entities this PDU links to, each without recursion: the package, the contained
     * props, and the dynamic and static parts. The class loaders call this for every loaded entity
     * when recurse is set.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadARPackage(false);
        dbLoadContainedIPduProps(false);
        dbLoadDynamicPart(false);
        dbLoadStaticPart(false);
    }

    /**
     * Saves only an entity that already has a database and an id; for a new entity the call does
     * nothing, so setters on an unsaved entity change only memory. For a persistent entity it goes
     * through dbSave(null, DB_SAVE_BOTH), which rewrites the row with the update statement.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * Stores the entity in the given database with both the entity row and its associations
     * requested.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Central save routine; refs selects what is written. DB_SAVE_ASSOCIATIONS alone only re-saves
     * the links of an entity that already has an id. Any other value writes this entity's row, by
     * insert when the entity is new and by update when it is persistent, and for a new entity it
     * also writes its parts. The method refuses to move a saved entity to another database and
     * requires the parent to belong to the target database. It opens a transaction only when none
     * is active and commits at the end; the finally block rolls back a transaction it opened that
     * is still open, so an early return after an error discards the writes of this call.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // This guard stops setters from saving a partly filled row while dbLoad is running.
        if (m_dbLoop) {
            return;
        }
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH, or nothing would be chosen to save.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An entity that is already stored and is passed a database again is left alone unless
        // only associations are requested, so repeated dbSave(TresosDB) calls write nothing.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // From here on the target database is fixed: a null argument means the database already
        // bound, and a given database becomes the bound one.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity)modelGetParent();
        // An entity without a parent passes this check. A parent bound to another database, or to
        // none, stops the save before any write.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // When an outer transaction is already active, this call joins it and leaves commit and
        // rollback to its owner.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // Association-only mode needs an existing id because the link rows of the parts refer
            // to it.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveContainedIPduProps(DB_SAVE_ASSOCIATIONS);
                dbSaveDynamicPart(DB_SAVE_ASSOCIATIONS);
                dbSaveStaticPart(DB_SAVE_ASSOCIATIONS);
            } else {
                if (m_dbId < 0) {
                    // The insert statement is prepared once per accessor under this name.
                    // Parameter 1 carries the discriminator and parameters 2 to 12 follow the
                    // attribute order of dbLoad's list; each invalid attribute is written as SQL
                    // NULL of the matching type.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("MultiplexedIPdu_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                    insertSingleAttributes = accessor.createPreparedStatement("MultiplexedIPdu_insertSingleAttributes", accessor.createInsertRow("SYS2_Pdu", "Pdu_Type", new String[] {"length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName", "selectorFieldByteOrder", "selectorFieldStartPosition", "selectorFieldLength", "unusedBitPattern", "triggerMode"}));
                        }
                            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                            if (isLengthValid()) {
                                insertSingleAttributes.setLong(2, getLength());
                            } else {
                                insertSingleAttributes.setNull(2, Types.INTEGER);
                            }
                            if (isMetaDataLengthValid()) {
                                insertSingleAttributes.setLong(3, getMetaDataLength());
                            } else {
                                insertSingleAttributes.setNull(3, Types.INTEGER);
                            }
                            if (isHasDynamicLengthValid()) {
                                insertSingleAttributes.setBoolean(4, getHasDynamicLength());
                            } else {
                                insertSingleAttributes.setNull(4, Types.BOOLEAN);
                            }
                            if (isCategoryValid()) {
                                insertSingleAttributes.setString(5, getCategory());
                            } else {
                                insertSingleAttributes.setNull(5, Types.VARCHAR);
                            }
                            if (isUuidValid()) {
                                insertSingleAttributes.setString(6, getUuid());
                            } else {
                                insertSingleAttributes.setNull(6, Types.VARCHAR);
                            }
                            if (isShortNameValid()) {
                                insertSingleAttributes.setString(7, getShortName());
                            } else {
                                insertSingleAttributes.setNull(7, Types.VARCHAR);
                            }
                            if (isSelectorFieldByteOrderValid()) {
                                insertSingleAttributes.setString(8, getSelectorFieldByteOrder().toString());
                            } else {
                                insertSingleAttributes.setNull(8, Types.VARCHAR);
                            }
                            if (isSelectorFieldStartPositionValid()) {
                                insertSingleAttributes.setLong(9, getSelectorFieldStartPosition());
                            } else {
                                insertSingleAttributes.setNull(9, Types.INTEGER);
                            }
                            if (isSelectorFieldLengthValid()) {
                                insertSingleAttributes.setLong(10, getSelectorFieldLength());
                            } else {
                                insertSingleAttributes.setNull(10, Types.INTEGER);
                            }
                            if (isUnusedBitPatternValid()) {
                                insertSingleAttributes.setLong(11, getUnusedBitPattern());
                            } else {
                                insertSingleAttributes.setNull(11, Types.INTEGER);
                            }
                            if (isTriggerModeValid()) {
                                insertSingleAttributes.setString(12, getTriggerMode().toString());
                            } else {
                                insertSingleAttributes.setNull(12, Types.VARCHAR);
                            }
                            // Exactly one inserted row is expected. Any other count queues
                            // FAILED_UPDATE and returns, and the finally block rolls back a
                            // transaction opened by this call.
                            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                            }
                        // The generated key is read right after the insert and becomes this
                        // entity's id; the steps below need that id to point the parts' foreign
                        // keys at it.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    dbSaveCustomAttributes();
                    // Registering the entity here makes later loads of this id return this
                    // instance instead of building a new one.
                    accessor.getPersistentEntityCache().addEntity(this);
                    // Each present part is first handled in DB_SAVE_ENTITY mode: it is saved if it
                    // is new, and its row is then pointed at this id. When refs carries the
                    // association bit, a second pass saves the package link and handles each part
                    // again with DB_SAVE_ASSOCIATIONS.
                    dbSaveContainedIPduProps(DB_SAVE_ENTITY);
                    dbSaveDynamicPart(DB_SAVE_ENTITY);
                    dbSaveStaticPart(DB_SAVE_ENTITY);
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                        dbSaveContainedIPduProps(DB_SAVE_ASSOCIATIONS);
                        dbSaveDynamicPart(DB_SAVE_ASSOCIATIONS);
                        dbSaveStaticPart(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // Update path for a persistent entity. It uses the same parameter layout as
                    // the insert, and parameter 13 carries this id to select the row. Only the
                    // scalar columns are rewritten here; the links to the parts are not touched.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("MultiplexedIPdu_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                    updateSingleAttributes = accessor.createPreparedStatement("MultiplexedIPdu_updateSingleAttributes", accessor.createUpdateRow("SYS2_Pdu", "ID", "Pdu_Type", new String[] {"length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName", "selectorFieldByteOrder", "selectorFieldStartPosition", "selectorFieldLength", "unusedBitPattern", "triggerMode"}));
                        }
                            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                            if (isLengthValid()) {
                                updateSingleAttributes.setLong(2, getLength());
                            } else {
                                updateSingleAttributes.setNull(2, Types.INTEGER);
                            }
                            if (isMetaDataLengthValid()) {
                                updateSingleAttributes.setLong(3, getMetaDataLength());
                            } else {
                                updateSingleAttributes.setNull(3, Types.INTEGER);
                            }
                            if (isHasDynamicLengthValid()) {
                                updateSingleAttributes.setBoolean(4, getHasDynamicLength());
                            } else {
                                updateSingleAttributes.setNull(4, Types.BOOLEAN);
                            }
                            if (isCategoryValid()) {
                                updateSingleAttributes.setString(5, getCategory());
                            } else {
                                updateSingleAttributes.setNull(5, Types.VARCHAR);
                            }
                            if (isUuidValid()) {
                                updateSingleAttributes.setString(6, getUuid());
                            } else {
                                updateSingleAttributes.setNull(6, Types.VARCHAR);
                            }
                            if (isShortNameValid()) {
                                updateSingleAttributes.setString(7, getShortName());
                            } else {
                                updateSingleAttributes.setNull(7, Types.VARCHAR);
                            }
                            if (isSelectorFieldByteOrderValid()) {
                                updateSingleAttributes.setString(8, getSelectorFieldByteOrder().toString());
                            } else {
                                updateSingleAttributes.setNull(8, Types.VARCHAR);
                            }
                            if (isSelectorFieldStartPositionValid()) {
                                updateSingleAttributes.setLong(9, getSelectorFieldStartPosition());
                            } else {
                                updateSingleAttributes.setNull(9, Types.INTEGER);
                            }
                            if (isSelectorFieldLengthValid()) {
                                updateSingleAttributes.setLong(10, getSelectorFieldLength());
                            } else {
                                updateSingleAttributes.setNull(10, Types.INTEGER);
                            }
                            if (isUnusedBitPatternValid()) {
                                updateSingleAttributes.setLong(11, getUnusedBitPattern());
                            } else {
                                updateSingleAttributes.setNull(11, Types.INTEGER);
                            }
                            if (isTriggerModeValid()) {
                                updateSingleAttributes.setString(12, getTriggerMode().toString());
                            } else {
                                updateSingleAttributes.setNull(12, Types.VARCHAR);
                            }
                            updateSingleAttributes.setLong(13, m_dbId);
                            // A count other than one, such as 0 when the row no longer exists,
                            // queues FAILED_UPDATE and returns without committing.
                            if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_Pdu"));
                    return;
                }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                }
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Only a transaction opened by this call is rolled back, and only when it was not
            // committed, that is, after an error or an early return.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Removes the entity from the database. It first clears the contained props, both parts and
     * the package link, and stops if that already removed the entity. Otherwise it deletes the
     * custom attributes and the SYS2_Pdu row. It then drops the entity from the cache and unbinds
     * it, setting the id to -1 and the database to null, so a later dbSave(TresosDB) takes the
     * insert path again. An entity that is not persistent is left untouched.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        unsetAllContainedIPduProps();
        unsetAllDynamicPart();
        unsetAllStaticPart();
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
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("MultiplexedIPdu_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                removeSingleAttributes = accessor.createPreparedStatement("MultiplexedIPdu_removeSingleAttributes", accessor.deleteRowById("SYS2_Pdu", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The number of affected rows is not checked, so a row that is already gone does
                // not raise an error here.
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
        // The cache removal and unbinding run after the transaction block, whether or not an error
        // was queued there.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Every instance returns the same factory singleton.
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * In-memory links to the two parts. dbLoadDynamicPart and dbLoadStaticPart fill them lazily,
     * so code should read them through the getters, which load first.
     */
    private IDynamicPart m_dynamicPart = null;
    private IStaticPart m_staticPart = null;

    /**
     * {@object.brief Set the value of SelectorFieldByteOrder.}
     * <p>
     * {@object.description
     * @param selectorFieldByteOrder The new value of SelectorFieldByteOrder.
     * }
     */
    @Override
    public synchronized void setSelectorFieldByteOrder(ByteOrderEnum selectorFieldByteOrder) throws TresosDBException {
        m_selectorFieldByteOrder = selectorFieldByteOrder;
        // Writes the whole row at once when the entity is persistent; otherwise only memory
        // changes. While dbLoad runs, m_dbLoop suppresses this write.
        dbSave();
    }

    /**
     * {@object.brief Get the value of SelectorFieldByteOrder.}
     * <p>
     * {@object.description
     * @return The current value of SelectorFieldByteOrder.
     * }
     * @see IMultiplexedIPdu#isSelectorFieldByteOrderValid()
     * @see IMultiplexedIPdu#setSelectorFieldByteOrderInvalid()
     */
    @Override
    public synchronized ByteOrderEnum getSelectorFieldByteOrder() {
        return m_selectorFieldByteOrder;
    }

    /**
     * {@object.brief Get the valid value of SelectorFieldByteOrder.}
     * <p>
     * {@object.description
     * @return The current value of SelectorFieldByteOrder.
     * }
     * @see IMultiplexedIPdu#isSelectorFieldByteOrderValid()
     * @see IMultiplexedIPdu#setSelectorFieldByteOrderInvalid()
     */
    @Override
    public synchronized ByteOrderEnum getValidSelectorFieldByteOrder() throws TresosDBException {
        // An unset value makes this method throw the exception built by newInvalidQueryException
        // instead of returning null.
        if (!isSelectorFieldByteOrderValid()) {
            throw newInvalidQueryException("SelectorFieldByteOrder");
        }
        return getSelectorFieldByteOrder();
    }

    /**
     * {@object.brief Check the attribute SelectorFieldByteOrder for validity.}
     * <p>
     * {@object.description
     * @return Returns <code>true</code>, if the attribute is valid; otherwise <code>false</code>.
     * }
     */
    @Override
    public synchronized boolean isSelectorFieldByteOrderValid() {
        // For this object-typed attribute, null alone means unset; there is no mask bit for it.
        return m_selectorFieldByteOrder != null;
    }

    /**
     * {@object.brief Determine whether the attribute SelectorFieldByteOrder is optional or not.}
     */
    @Override
    public synchronized boolean isSelectorFieldByteOrderOptional() {
        return true;
    }

    /**
     * {@object.brief Make the attribute SelectorFieldByteOrder invalid (i.e. unset its value).}
     * @see IMultiplexedIPdu#getSelectorFieldByteOrder()
     * @see IMultiplexedIPdu#isSelectorFieldByteOrderValid()
     */
    @Override
    public synchronized void setSelectorFieldByteOrderInvalid() throws TresosDBException {
        // Invalid is represented by null, and the change is saved the same way as a normal set, so
        // the column becomes SQL NULL.
        m_selectorFieldByteOrder = null;
        dbSave();
    }

    /**
     * {@object.brief Set the value of SelectorFieldStartPosition.}
     * <p>
     * {@object.description
     * @param selectorFieldStartPosition The new value of SelectorFieldStartPosition.
     * }
     */
    @Override
    public synchronized void setSelectorFieldStartPosition(long selectorFieldStartPosition) throws TresosDBException {
        m_selectorFieldStartPosition = selectorFieldStartPosition;
        // The value and its validity bit 1 change together before the save, so the row written
        // contains the new number.
        m_validMask |= 1L;
        dbSave();
    }

    /**
     * {@object.brief Get the value of SelectorFieldStartPosition.}
     * <p>
     * {@object.description
     * @return The current value of SelectorFieldStartPosition.
     * }
     * @see IMultiplexedIPdu#isSelectorFieldStartPositionValid()
     * @see IMultiplexedIPdu#setSelectorFieldStartPositionInvalid()
     */
    @Override
    public synchronized long getSelectorFieldStartPosition() {
        // Returns the raw field even when the attribute is invalid. For example, a fresh entity
        // gives 0, and after setSelectorFieldStartPositionInvalid the last value set is still
        // returned; test validity first.
        return m_selectorFieldStartPosition;
    }

    /**
     * {@object.brief Get the valid value of SelectorFieldStartPosition.}
     * <p>
     * {@object.description
     * @return The current value of SelectorFieldStartPosition.
     * }
     * @see IMultiplexedIPdu#isSelectorFieldStartPositionValid()
     * @see IMultiplexedIPdu#setSelectorFieldStartPositionInvalid()
     */
    @Override
    public synchronized long getValidSelectorFieldStartPosition() throws TresosDBException {
        if (!isSelectorFieldStartPositionValid()) {
            throw newInvalidQueryException("SelectorFieldStartPosition");
        }
        return getSelectorFieldStartPosition();
    }

    /**
     * {@object.brief Check the attribute SelectorFieldStartPosition for validity.}
     * <p>
     * {@object.description
     * @return Returns <code>true</code>, if the attribute is valid; otherwise <code>false</code>.
     * }
     */
    @Override
    public synchronized boolean isSelectorFieldStartPositionValid() {
        // Reads bit 1 of m_validMask, so masks 1, 3, 5 and 7 all report valid.
        return (m_validMask & 1L) == 1L;
    }

    /**
     * {@object.brief Determine whether the attribute SelectorFieldStartPosition is optional or not.}
     */
    @Override
    public synchronized boolean isSelectorFieldStartPositionOptional() {
        return true;
    }

    /**
     * {@object.brief Make the attribute SelectorFieldStartPosition invalid (i.e. unset its value).}
     * @see IMultiplexedIPdu#getSelectorFieldStartPosition()
     * @see IMultiplexedIPdu#isSelectorFieldStartPositionValid()
     */
    @Override
    public synchronized void setSelectorFieldStartPositionInvalid() throws TresosDBException {
        // Only bit 1 is cleared and the old number stays in the field. dbSave checks validity, so
        // the saved row gets NULL in this column.
        m_validMask &= ~1L;
        dbSave();
    }

    /**
     * {@object.brief Set the value of SelectorFieldLength.}
     * <p>
     * {@object.description
     * @param selectorFieldLength The new value of SelectorFieldLength.
     * }
     */
    @Override
    public synchronized void setSelectorFieldLength(long selectorFieldLength) throws TresosDBException {
        m_selectorFieldLength = selectorFieldLength;
        // Sets bit 2. For example, a mask of 1 becomes 3 when both the start position and the
        // length are set.
        m_validMask |= 2L;
        dbSave();
    }

    /**
     * {@object.brief Get the value of SelectorFieldLength.}
     * <p>
     * {@object.description
     * @return The current value of SelectorFieldLength.
     * }
     * @see IMultiplexedIPdu#isSelectorFieldLengthValid()
     * @see IMultiplexedIPdu#setSelectorFieldLengthInvalid()
     */
    @Override
    public synchronized long getSelectorFieldLength() {
        return m_selectorFieldLength;
    }

    /**
     * {@object.brief Get the valid value of SelectorFieldLength.}
     * <p>
     * {@object.description
     * @return The current value of SelectorFieldLength.
     * }
     * @see IMultiplexedIPdu#isSelectorFieldLengthValid()
     * @see IMultiplexedIPdu#setSelectorFieldLengthInvalid()
     */
    @Override
    public synchronized long getValidSelectorFieldLength() throws TresosDBException {
        if (!isSelectorFieldLengthValid()) {
            throw newInvalidQueryException("SelectorFieldLength");
        }
        return getSelectorFieldLength();
    }

    /**
     * {@object.brief Check the attribute SelectorFieldLength for validity.}
     * <p>
     * {@object.description
     * @return Returns <code>true</code>, if the attribute is valid; otherwise <code>false</code>.
     * }
     */
    @Override
    public synchronized boolean isSelectorFieldLengthValid() {
        // Reads bit 2 of m_validMask.
        return (m_validMask & 2L) == 2L;
    }

    /**
     * {@object.brief Determine whether the attribute SelectorFieldLength is optional or not.}
     */
    @Override
    public synchronized boolean isSelectorFieldLengthOptional() {
        return true;
    }

    /**
     * {@object.brief Make the attribute SelectorFieldLength invalid (i.e. unset its value).}
     * @see IMultiplexedIPdu#getSelectorFieldLength()
     * @see IMultiplexedIPdu#isSelectorFieldLengthValid()
     */
    @Override
    public synchronized void setSelectorFieldLengthInvalid() throws TresosDBException {
        // Clears bit 2 only, leaving the other bits as they were; for example, 7 becomes 5.
        m_validMask &= ~2L;
        dbSave();
    }

    /**
     * {@object.brief Set the value of UnusedBitPattern.}
     * <p>
     * {@object.description
     * @param unusedBitPattern The new value of UnusedBitPattern.
     * }
     */
    @Override
    public synchronized void setUnusedBitPattern(long unusedBitPattern) throws TresosDBException {
        m_unusedBitPattern = unusedBitPattern;
        // Sets bit 4, the last of the three bits in use.
        m_validMask |= 4L;
        dbSave();
    }

    /**
     * {@object.brief Get the value of UnusedBitPattern.}
     * <p>
     * {@object.description
     * @return The current value of UnusedBitPattern.
     * }
     * @see IMultiplexedIPdu#isUnusedBitPatternValid()
     * @see IMultiplexedIPdu#setUnusedBitPatternInvalid()
     */
    @Override
    public synchronized long getUnusedBitPattern() {
        // Like the other long getters, this returns the stored number regardless of bit 4.
        return m_unusedBitPattern;
    }

    /**
     * {@object.brief Get the valid value of UnusedBitPattern.}
     * <p>
     * {@object.description
     * @return The current value of UnusedBitPattern.
     * }
     * @see IMultiplexedIPdu#isUnusedBitPatternValid()
     * @see IMultiplexedIPdu#setUnusedBitPatternInvalid()
     */
    @Override
    public synchronized long getValidUnusedBitPattern() throws TresosDBException {
        if (!isUnusedBitPatternValid()) {
            throw newInvalidQueryException("UnusedBitPattern");
        }
        return getUnusedBitPattern();
    }

    /**
     * {@object.brief Check the attribute UnusedBitPattern for validity.}
     * <p>
     * {@object.description
     * @return Returns <code>true</code>, if the attribute is valid; otherwise <code>false</code>.
     * }
     */
    @Override
    public synchronized boolean isUnusedBitPatternValid() {
        // Reads bit 4 of m_validMask.
        return (m_validMask & 4L) == 4L;
    }

    /**
     * {@object.brief Determine whether the attribute UnusedBitPattern is optional or not.}
     */
    @Override
    public synchronized boolean isUnusedBitPatternOptional() {
        return true;
    }

    /**
     * {@object.brief Make the attribute UnusedBitPattern invalid (i.e. unset its value).}
     * @see IMultiplexedIPdu#getUnusedBitPattern()
     * @see IMultiplexedIPdu#isUnusedBitPatternValid()
     */
    @Override
    public synchronized void setUnusedBitPatternInvalid() throws TresosDBException {
        // Clears bit 4 only; for example, 5 becomes 1.
        m_validMask &= ~4L;
        dbSave();
    }

    /**
     * {@object.brief Set the value of TriggerMode.}
     * <p>
     * {@object.description
     * @param triggerMode The new value of TriggerMode.
     * }
     */
    @Override
    public synchronized void setTriggerMode(TriggerMode triggerMode) throws TresosDBException {
        m_triggerMode = triggerMode;
        // Saved at once when persistent; dbSave stores the constant through toString, and dbLoad
        // reads it back with valueOf.
        dbSave();
    }

    /**
     * {@object.brief Get the value of TriggerMode.}
     * <p>
     * {@object.description
     * @return The current value of TriggerMode.
     * }
     * @see IMultiplexedIPdu#isTriggerModeValid()
     * @see IMultiplexedIPdu#setTriggerModeInvalid()
     */
    @Override
    public synchronized TriggerMode getTriggerMode() {
        return m_triggerMode;
    }

    /**
     * {@object.brief Get the valid value of TriggerMode.}
     * <p>
     * {@object.description
     * @return The current value of TriggerMode.
     * }
     * @see IMultiplexedIPdu#isTriggerModeValid()
     * @see IMultiplexedIPdu#setTriggerModeInvalid()
     */
    @Override
    public synchronized TriggerMode getValidTriggerMode() throws TresosDBException {
        if (!isTriggerModeValid()) {
            throw newInvalidQueryException("TriggerMode");
        }
        return getTriggerMode();
    }

    /**
     * {@object.brief Check the attribute TriggerMode for validity.}
     * <p>
     * {@object.description
     * @return Returns <code>true</code>, if the attribute is valid; otherwise <code>false</code>.
     * }
     */
    @Override
    public synchronized boolean isTriggerModeValid() {
        // For this object-typed attribute, null alone means unset.
        return m_triggerMode != null;
    }

    /**
     * {@object.brief Determine whether the attribute TriggerMode is optional or not.}
     */
    @Override
    public synchronized boolean isTriggerModeOptional() {
        return true;
    }

    /**
     * {@object.brief Make the attribute TriggerMode invalid (i.e. unset its value).}
     * @see IMultiplexedIPdu#getTriggerMode()
     * @see IMultiplexedIPdu#isTriggerModeValid()
     */
    @Override
    public synchronized void setTriggerModeInvalid() throws TresosDBException {
        // Setting null makes the attribute invalid, and the save writes SQL NULL to the
        // triggerMode column.
        m_triggerMode = null;
        dbSave();
    }
    /**
     * Protected wrapper that delegates to setDynamicPart, so all its checks apply.
     */
    protected void setDynamicPart_(IDynamicPart p) {
        setDynamicPart(p);
    }

    /**
     * Loads the link lazily, then casts it to the concrete DynamicPart class, so another
     * IDynamicPart implementation would not pass the cast.
     */
    protected DynamicPart getDynamicPart_() {
        dbLoadDynamicPart(false);
        return (DynamicPart)m_dynamicPart;
    }

    /**
     * {@object.brief Set the reference to DynamicPart.}
     * <p>
     * {@object.description
     * @param p A variable containing a reference to an object of class IDynamicPart.
     * }
     */
    @Override
    public void setDynamicPart(IDynamicPart p) throws TresosDBException {
        // The stored link is loaded first so that the comparison below sees the part in the
        // database rather than an unloaded null.
        dbLoadDynamicPart(false);
        if (m_dynamicPart == p) {
            return;
        }
        // Validation runs before any change, so a rejected part leaves both sides untouched.
        checkSetDynamicPart(p);
        // The link is changed on the part's side through nonRecursiveSetMultiplexedIPdu: clearing
        // tells the current part to drop this owner, and setting tells the new part to take it.
        // Both branches cast to the concrete DynamicPart class.
        if (p == null) {
            ((DynamicPart)m_dynamicPart).nonRecursiveSetMultiplexedIPdu(null);
        } else {
            ((DynamicPart)p).nonRecursiveSetMultiplexedIPdu(this);
        }
    }
    /**
     * Assigns the field without notifying the part. When a part is set, dbSetDynamicPart writes
     * its foreign key if this entity is persistent; setting null writes nothing here. The
     * short-name cache is cleared because the set of named children changed.
     */
    public void nonRecursiveSetDynamicPart(IDynamicPart p) throws TresosDBException {
        dbLoadDynamicPart(false);
        if (m_dynamicPart == p) {
            return;
        }
        m_dynamicPart = p;
        if (m_dynamicPart != null) {
            dbSetDynamicPart(m_dynamicPart);
        }
        clearShortNameCache();
    }
    /**
     * Rules for a new part. A part bound to a database but without a parent counts as a root and
     * is refused, a part bound to another database than this one is refused, and an identifiable
     * part must pass checkAddNewShortNameChild. A null part skips every check.
     */
    private void checkSetDynamicPart(IDynamicPart p) throws TresosDBException {
        if (p == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)p).modelGetParent();
        if (p.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && p.dbGetTresosDB() != null && dbGetTresosDB() != p.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (p instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)p);
        }
    }

    /**
     * dbDelete calls this to detach the part before the row is removed; it goes through the normal
     * setter path.
     */
    protected void unsetAllDynamicPart() throws TresosDBException {
        setDynamicPart(null);
    }

    /**
     * {@object.brief Get the reference to DynamicPart.}
     * <p>
     * {@object.description
     * @return A variable containing a reference to an object of class IDynamicPart.
     * }
     * @see IMultiplexedIPdu#isDynamicPartValid()
     */
    @Override
    public IDynamicPart getDynamicPart() throws TresosDBException {
        // Loads lazily before returning. An entity that is not persistent skips the load and
        // returns the link it holds in memory.
        dbLoadDynamicPart(false);
        return m_dynamicPart;
    }

    /**
     * {@object.brief Get the valid reference to DynamicPart.}
     * <p>
     * {@object.description
     * @return A variable containing a reference to an object of class IDynamicPart.
     * }
     * @see IMultiplexedIPdu#isDynamicPartValid()
     */
    @Override
    public IDynamicPart getValidDynamicPart() throws TresosDBException {
        if (!isDynamicPartValid()) {
            throw newInvalidQueryException("DynamicPart");
        }
        return getDynamicPart();
    }

    /**
     * {@object.brief Check the attribute DynamicPart for validity.}
     * <p>
     * {@object.description
     * @return Returns <code>true</code>, if the attribute is valid; otherwise <code>false</code>.
     * }
     */
    @Override
    public boolean isDynamicPartValid() throws TresosDBException {
        // Validity of a child link means a part is present after loading; there is no separate
        // flag for it.
        dbLoadDynamicPart(false);
        return m_dynamicPart != null;
    }

    /**
     * {@object.brief Determine whether the attribute DynamicPart is optional or not.}
     */
    @Override
    public boolean isDynamicPartOptional() {
        return true;
    }

    /**
     * The default link write uses DB_SAVE_BOTH when a new part must be saved first.
     */
    private void dbSetDynamicPart(IDynamicPart dynamicPart) throws TresosDBException {
        dbSetDynamicPart(dynamicPart, DB_SAVE_BOTH);
    }

    /**
     * Writes the link from the part to its owner, and does so only when this entity is persistent.
     * A new part is saved first so that it has an id; a part that is already stored is saved again
     * only in association mode. Then DynamicPart_MultiplexedIPdu_ID in the part's
     * SYS2_MultiplexedPart row is set to this id: parameter 1 is the new column value and
     * parameter 2 the part's id. Errors are queued, not thrown.
     */
    private void dbSetDynamicPart(IDynamicPart dynamicPart, int ref) throws TresosDBException {

        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!dynamicPart.dbIsPersistent()) {
                    ((IPersistentEntity)dynamicPart).dbSave(m_tresosDB, ref);
                } else {
                    if (ref == DB_SAVE_ASSOCIATIONS) {
                        ((IPersistentEntity)dynamicPart).dbSave(m_tresosDB, ref);
                    }
                }
                long otherId = dynamicPart.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("MultiplexedIPdu_dbSetDynamicPart");
                try {
                    if (query == null) {
                query = accessor.createPreparedStatement("MultiplexedIPdu_dbSetDynamicPart", accessor.createUpdateRow("SYS2_MultiplexedPart", "ID", null, new String[] {"DynamicPart_MultiplexedIPdu_ID"}));
                }
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Loads the dynamic-part links of all multiplexed PDUs at once, not only this one. Flag slot 2
     * in the cache's loaded state for this type records that the load was done, so later calls on
     * any instance skip the query unless recurse is set. Each part row carries its owner's id in
     * the last column. The owner is looked up in the cache; if it is missing, all multiplexed PDUs
     * are bulk-loaded once per call and the lookup is repeated. Errors are queued.
     */
    protected void dbLoadDynamicPart(boolean recurse) {

        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 2)) {
                    // The attribute list is empty, so the query selects only the id, the type and
                    // the owner column.
                    List<String> dbLoadAttributesDynamicPart = Arrays.asList(new String[] {});
                    PreparedStatement query = accessor.getPreparedStatement("MultiplexedIPdu_dbLoadDynamicPart");
                    try {
                        if (query == null) {
                query = accessor.createPreparedStatement("MultiplexedIPdu_dbLoadDynamicPart", accessor.createSelectRow("SYS2_MultiplexedPart", "ID", "MultiplexedPart_Type", "DynamicPart_MultiplexedIPdu_ID", dbLoadAttributesDynamicPart.toArray(new String[dbLoadAttributesDynamicPart.size()])));
                }
                        List<Pair<Long, IDynamicPart>> referencedIds = new ArrayList<Pair<Long, IDynamicPart>>();
                        DynamicPart.dbClassLoadDynamicPart(m_tresosDB, query, dbLoadAttributesDynamicPart, recurse, referencedIds);
                        // Only this instance is reset before the loop, and it gets a part again if
                        // any row names it as owner.
                        m_dynamicPart = null;
                        boolean isDbClassLoadMultiplexedIPdu = false;
                        for (Pair<Long, IDynamicPart> referencedId : referencedIds) {
                            long id = (referencedId.getFirst());
                            IMultiplexedIPdu other = (IMultiplexedIPdu) cache.getEntity(dbGetType(), id);
                            if (other == null) {
                                // For example, rows name owners 7 and 9 but only 7 is cached.
                                // Owner 9 triggers one bulk load of all multiplexed PDUs and a
                                // second lookup, and later misses reuse that load. An owner still
                                // missing after that is skipped.
                                if (!isDbClassLoadMultiplexedIPdu) {
                                    dbClassLoadMultiplexedIPdu(m_tresosDB, false);
                                    isDbClassLoadMultiplexedIPdu = true;
                                    other = (IMultiplexedIPdu) cache.getEntity(dbGetType(), id);
                                }
                            }
                            // The part is written straight into the owner's field, bypassing the
                            // setters, so nothing is saved back during loading.
                            if (other instanceof MultiplexedIPdu) {
                            ((MultiplexedIPdu)other).m_dynamicPart = referencedId.getLast();
                            }
                        }
                        // Slot 2 belongs to the dynamic-part link and slot 3 to the static-part
                        // link, so the two loads are tracked separately.
                        cache.setLoaded(dbGetType(), 2);
                        clearShortNameCache();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Re-writes the link in the given mode, but only when a part is present and this entity is
     * persistent; dbSave calls this for both of its passes.
     */
    protected void dbSaveDynamicPart(int ref) throws TresosDBException {

        if (dbIsPersistent() && m_dynamicPart != null) {
            dbSetDynamicPart(m_dynamicPart, ref);
        }
    }
    /**
     * Protected wrapper that delegates to setStaticPart, so all its checks apply.
     */
    protected void setStaticPart_(IStaticPart p) {
        setStaticPart(p);
    }

    /**
     * Loads the link lazily, then casts it to the concrete StaticPart class.
     */
    protected StaticPart getStaticPart_() {
        dbLoadStaticPart(false);
        return (StaticPart)m_staticPart;
    }

    /**
     * {@object.brief Set the reference to StaticPart.}
     * <p>
     * {@object.description
     * @param p A variable containing a reference to an object of class IStaticPart.
     * }
     */
    @Override
    public void setStaticPart(IStaticPart p) throws TresosDBException {
        // The stored link is loaded first so that the identity test compares against the part in
        // the database.
        dbLoadStaticPart(false);
        if (m_staticPart == p) {
            return;
        }
        checkSetStaticPart(p);
        // As for the dynamic part, the owner change happens on the part's side; clearing notifies
        // the current StaticPart and setting notifies the new one.
        if (p == null) {
            ((StaticPart)m_staticPart).nonRecursiveSetMultiplexedIPdu(null);
        } else {
            ((StaticPart)p).nonRecursiveSetMultiplexedIPdu(this);
        }
    }
    /**
     * Assigns the field without notifying the part. The foreign key is written only for a non-null
     * part and only when this entity is persistent, and the short-name cache is cleared
     * afterwards.
     */
    public void nonRecursiveSetStaticPart(IStaticPart p) throws TresosDBException {
        dbLoadStaticPart(false);
        if (m_staticPart == p) {
            return;
        }
        m_staticPart = p;
        if (m_staticPart != null) {
            dbSetStaticPart(m_staticPart);
        }
        clearShortNameCache();
    }
    /**
     * Applies the same three rules as for the dynamic part: no root entity bound to a database, no
     * part from another database, and no short-name clash among children.
     */
    private void checkSetStaticPart(IStaticPart p) throws TresosDBException {
        if (p == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)p).modelGetParent();
        if (p.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && p.dbGetTresosDB() != null && dbGetTresosDB() != p.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (p instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)p);
        }
    }

    /**
     * dbDelete calls this to detach the static part before the row is removed.
     */
    protected void unsetAllStaticPart() throws TresosDBException {
        setStaticPart(null);
    }

    /**
     * {@object.brief Get the reference to StaticPart.}
     * <p>
     * {@object.description
     * @return A variable containing a reference to an object of class IStaticPart.
     * }
     * @see IMultiplexedIPdu#isStaticPartValid()
     */
    @Override
    public IStaticPart getStaticPart() throws TresosDBException {
        // Loads lazily; an entity that is not persistent returns its in-memory link unchanged.
        dbLoadStaticPart(false);
        return m_staticPart;
    }

    /**
     * {@object.brief Get the valid reference to StaticPart.}
     * <p>
     * {@object.description
     * @return A variable containing a reference to an object of class IStaticPart.
     * }
     * @see IMultiplexedIPdu#isStaticPartValid()
     */
    @Override
    public IStaticPart getValidStaticPart() throws TresosDBException {
        if (!isStaticPartValid()) {
            throw newInvalidQueryException("StaticPart");
        }
        return getStaticPart();
    }

    /**
     * {@object.brief Check the attribute StaticPart for validity.}
     * <p>
     * {@object.description
     * @return Returns <code>true</code>, if the attribute is valid; otherwise <code>false</code>.
     * }
     */
    @Override
    public boolean isStaticPartValid() throws TresosDBException {
        dbLoadStaticPart(false);
        return m_staticPart != null;
    }

    /**
     * {@object.brief Determine whether the attribute StaticPart is optional or not.}
     */
    @Override
    public boolean isStaticPartOptional() {
        return true;
    }

    private void dbSetStaticPart(IStaticPart staticPart) throws TresosDBException {
        dbSetStaticPart(staticPart, DB_SAVE_BOTH);
    }

    /**
     * Saves a new part first so it has an id, then sets StaticPart_MultiplexedIPdu_ID in that
     * part's row to this id. Parameter 1 is this id and parameter 2 the part's id. Nothing runs
     * while this entity is not persistent.
     */
    private void dbSetStaticPart(IStaticPart staticPart, int ref) throws TresosDBException {

        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!staticPart.dbIsPersistent()) {
                    ((IPersistentEntity)staticPart).dbSave(m_tresosDB, ref);
                } else {
                    if (ref == DB_SAVE_ASSOCIATIONS) {
                        ((IPersistentEntity)staticPart).dbSave(m_tresosDB, ref);
                    }
                }
                long otherId = staticPart.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("MultiplexedIPdu_dbSetStaticPart");
                try {
                    if (query == null) {
                query = accessor.createPreparedStatement("MultiplexedIPdu_dbSetStaticPart", accessor.createUpdateRow("SYS2_MultiplexedPart", "ID", null, new String[] {"StaticPart_MultiplexedIPdu_ID"}));
                }
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Loads the static-part links of all multiplexed PDUs in one query. It uses flag slot 3 of the
     * cache's loaded state, so one load serves every instance until recurse forces a reload.
     * Owners are found by the id in the last column, with at most one bulk load of all multiplexed
     * PDUs per call to find owners missing from the cache.
     */
    protected void dbLoadStaticPart(boolean recurse) {

        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 3)) {
                    List<String> dbLoadAttributesStaticPart = Arrays.asList(new String[] {});
                    PreparedStatement query = accessor.getPreparedStatement("MultiplexedIPdu_dbLoadStaticPart");
                    try {
                        if (query == null) {
                query = accessor.createPreparedStatement("MultiplexedIPdu_dbLoadStaticPart", accessor.createSelectRow("SYS2_MultiplexedPart", "ID", "MultiplexedPart_Type", "StaticPart_MultiplexedIPdu_ID", dbLoadAttributesStaticPart.toArray(new String[dbLoadAttributesStaticPart.size()])));
                }
                        List<Pair<Long, IStaticPart>> referencedIds = new ArrayList<Pair<Long, IStaticPart>>();
                        StaticPart.dbClassLoadStaticPart(m_tresosDB, query, dbLoadAttributesStaticPart, recurse, referencedIds);
                        m_staticPart = null;
                        boolean isDbClassLoadMultiplexedIPdu = false;
                        for (Pair<Long, IStaticPart> referencedId : referencedIds) {
                            long id = (referencedId.getFirst());
                            IMultiplexedIPdu other = (IMultiplexedIPdu) cache.getEntity(dbGetType(), id);
                            if (other == null) {
                                if (!isDbClassLoadMultiplexedIPdu) {
                                    dbClassLoadMultiplexedIPdu(m_tresosDB, false);
                                    isDbClassLoadMultiplexedIPdu = true;
                                    other = (IMultiplexedIPdu) cache.getEntity(dbGetType(), id);
                                }
                            }
                            // The part is written straight into the owner's field, so the load
                            // writes nothing back to the database.
                            if (other instanceof MultiplexedIPdu) {
                            ((MultiplexedIPdu)other).m_staticPart = referencedId.getLast();
                            }
                        }
                        cache.setLoaded(dbGetType(), 3);
                        clearShortNameCache();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Re-writes the static-part link in the given mode, but only when a part is present and this
     * entity is persistent.
     */
    protected void dbSaveStaticPart(int ref) throws TresosDBException {

        if (dbIsPersistent() && m_staticPart != null) {
            dbSetStaticPart(m_staticPart, ref);
        }
    }


    /**
     * Lists IARPackage and IAUTOSAR as parent types, while modelGetParent looks only at the
     * package.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[] {IARPackage.class,IAUTOSAR.class
        });
    }

    /**
     * Returns the owning package, or null when there is none.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity)getARPackage();
        if (parent != null) {
            return parent;
        }
        return null;
    }
    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }
    /**
     * Returns a blank entity built by the protected constructor, with a fresh UUID and every
     * attribute of this class invalid.
     */
    @Override
    public IClassEntity newInstance() {
        return new MultiplexedIPdu();
    }

    /**
     * Finds the role name of a child by comparing identity against each of the three slots; each
     * getter may load from the database first. Any other object gives null, including an equal but
     * distinct one.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        if (entity instanceof IContainedIPduProps && getContainedIPduProps() == entity) {
            return "containedIPduProps";
        }
        if (entity instanceof IDynamicPart && getDynamicPart() == entity) {
            return "dynamicPart";
        }
        if (entity instanceof IStaticPart && getStaticPart() == entity) {
            return "staticPart";
        }
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * Built on first use and then shared by all instances; the list is unmodifiable, so callers
     * cannot change it.
     */
    private static List<String> s_modelChildNames = null;
    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[] {"containedIPduProps","dynamicPart","staticPart"});
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Children come in the order containedIPduProps, dynamicPart, staticPart, and empty slots are
     * skipped. The list therefore holds 0 to 3 entries, and a position does not identify a role.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity containedIPduProps = (IClassEntity)getContainedIPduProps();
        if (containedIPduProps != null) {
            results.add(containedIPduProps);
        }
        IClassEntity dynamicPart = (IClassEntity)getDynamicPart();
        if (dynamicPart != null) {
            results.add(dynamicPart);
        }
        IClassEntity staticPart = (IClassEntity)getStaticPart();
        if (staticPart != null) {
            results.add(staticPart);
        }
        return results;
    }

    /**
     * The result has at most one element because every role holds a single value; an unknown role
     * name throws TresosDBException.
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {

        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "containedIPduProps" : {
                IClassEntity containedIPduProps = (IClassEntity)getContainedIPduProps();
                if (containedIPduProps != null) {
                    results.add(containedIPduProps);
                }
                break;
        }
        case "dynamicPart" : {
                IClassEntity dynamicPart = (IClassEntity)getDynamicPart();
                if (dynamicPart != null) {
                    results.add(dynamicPart);
                }
                break;
        }
        case "staticPart" : {
                IClassEntity staticPart = (IClassEntity)getStaticPart();
                if (staticPart != null) {
                    results.add(staticPart);
                }
                break;
        }
        default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    /**
     * The child is type-checked against the role's interface and then passed to the normal setter,
     * so the same validation and saving apply. An unknown role throws.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {

        switch (name) {
        case "containedIPduProps" :
            if (!(child instanceof IContainedIPduProps)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IContainedIPduProps.class.getSimpleName());
            }
            setContainedIPduProps((IContainedIPduProps)child);
            break;
        case "dynamicPart" :
            if (!(child instanceof IDynamicPart)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDynamicPart.class.getSimpleName());
            }
            setDynamicPart((IDynamicPart)child);
            break;
        case "staticPart" :
            if (!(child instanceof IStaticPart)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IStaticPart.class.getSimpleName());
            }
            setStaticPart((IStaticPart)child);
            break;
        default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * The given child is only type-checked. Whatever currently fills the role is cleared, even if
     * it is a different object from the one passed in.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        case "containedIPduProps" :
            if (!(child instanceof IContainedIPduProps)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IContainedIPduProps.class.getSimpleName());
            }
            setContainedIPduProps(null);
            break;
        case "dynamicPart" :
            if (!(child instanceof IDynamicPart)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDynamicPart.class.getSimpleName());
            }
            setDynamicPart(null);
            break;
        case "staticPart" :
            if (!(child instanceof IStaticPart)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IStaticPart.class.getSimpleName());
            }
            setStaticPart(null);
            break;
        default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Each of the three child roles holds one value; an unknown name throws.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        case "containedIPduProps" : return true;
        case "dynamicPart" : return true;
        case "staticPart" : return true;
        default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * None of the child roles can be split.
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        case "containedIPduProps" : return false;
        case "dynamicPart" : return false;
        case "staticPart" : return false;
        default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * No child role keeps an order, which fits roles that hold one value each.
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        case "containedIPduProps" : return false;
        case "dynamicPart" : return false;
        case "staticPart" : return false;
        default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Gives the declared interface for each role, which matches the type checks in modelAddChild.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
        case "containedIPduProps" : return IContainedIPduProps.class;
        case "dynamicPart" : return IDynamicPart.class;
        case "staticPart" : return IStaticPart.class;
        default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    /**
     * This entity has no association references; the reference methods below throw for any name.
     */
    @Override
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    /**
     * Always returns a new empty list.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    /**
     * Filled lazily and shared, in the same way as s_modelChildNames.
     */
    private static List<String> s_modelAttributeNames = null;
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    /**
     * Lists the inherited and the own attributes in the same order as dbLoad's column list and the
     * dbSave parameters.
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] {"length","metaDataLength","hasDynamicLength","category","uuid","shortName","selectorFieldByteOrder","selectorFieldStartPosition","selectorFieldLength","unusedBitPattern","triggerMode"});
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns a list of zero or one value, with primitives boxed. For example, a valid
     * selectorFieldLength of 8 gives [8L] and an invalid one gives an empty list; unknown names
     * throw.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
        case "length" :
            if (isLengthValid()) {
                results.add(Long.valueOf(getLength()));
            }
            break;
        case "metaDataLength" :
            if (isMetaDataLengthValid()) {
                results.add(Long.valueOf(getMetaDataLength()));
            }
            break;
        case "hasDynamicLength" :
            if (isHasDynamicLengthValid()) {
                results.add(Boolean.valueOf(getHasDynamicLength()));
            }
            break;
        case "category" :
            if (isCategoryValid()) {
                results.add(getCategory());
            }
            break;
        case "uuid" :
            if (isUuidValid()) {
                results.add(getUuid());
            }
            break;
        case "shortName" :
            if (isShortNameValid()) {
                results.add(getShortName());
            }
            break;
        case "selectorFieldByteOrder" :
            if (isSelectorFieldByteOrderValid()) {
                results.add(getSelectorFieldByteOrder());
            }
            break;
        case "selectorFieldStartPosition" :
            if (isSelectorFieldStartPositionValid()) {
                results.add(Long.valueOf(getSelectorFieldStartPosition()));
            }
            break;
        case "selectorFieldLength" :
            if (isSelectorFieldLengthValid()) {
                results.add(Long.valueOf(getSelectorFieldLength()));
            }
            break;
        case "unusedBitPattern" :
            if (isUnusedBitPatternValid()) {
                results.add(Long.valueOf(getUnusedBitPattern()));
            }
            break;
        case "triggerMode" :
            if (isTriggerModeValid()) {
                results.add(getTriggerMode());
            }
            break;
        default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Collects the valid values in attribute order and leaves out the invalid ones. For an entity
     * where only uuid and shortName are valid the list is [uuid, shortName], so positions cannot
     * be mapped back to names without checking validity.
     */
    public List<Object> modelGetAttributes() {

        List<Object> results = new LinkedList<Object>();
        if (isLengthValid()) {
            results.add(Long.valueOf(getLength()));
        }
        if (isMetaDataLengthValid()) {
            results.add(Long.valueOf(getMetaDataLength()));
        }
        if (isHasDynamicLengthValid()) {
            results.add(Boolean.valueOf(getHasDynamicLength()));
        }
        if (isCategoryValid()) {
            results.add(getCategory());
        }
        if (isUuidValid()) {
            results.add(getUuid());
        }
        if (isShortNameValid()) {
            results.add(getShortName());
        }
        if (isSelectorFieldByteOrderValid()) {
            results.add(getSelectorFieldByteOrder());
        }
        if (isSelectorFieldStartPositionValid()) {
            results.add(Long.valueOf(getSelectorFieldStartPosition()));
        }
        if (isSelectorFieldLengthValid()) {
            results.add(Long.valueOf(getSelectorFieldLength()));
        }
        if (isUnusedBitPatternValid()) {
            results.add(Long.valueOf(getUnusedBitPattern()));
        }
        if (isTriggerModeValid()) {
            results.add(getTriggerMode());
        }

        return results;
    }

    /**
     * The value must have the boxed form of the type modelGetAttributeType reports, for example
     * Long for "length" and Boolean for "hasDynamicLength". A mismatched type throws
     * ClassCastException, and null for a number or boolean throws NullPointerException when it is
     * unboxed; each setter then saves as usual.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "length" :
            setLength(((Long)value).longValue());
            break;
        case "metaDataLength" :
            setMetaDataLength(((Long)value).longValue());
            break;
        case "hasDynamicLength" :
            setHasDynamicLength(((Boolean)value).booleanValue());
            break;
        case "category" :
            setCategory((String)value);
            break;
        case "uuid" :
            setUuid((String)value);
            break;
        case "shortName" :
            setShortName((String)value);
            break;
        case "selectorFieldByteOrder" :
            setSelectorFieldByteOrder((ByteOrderEnum)value);
            break;
        case "selectorFieldStartPosition" :
            setSelectorFieldStartPosition(((Long)value).longValue());
            break;
        case "selectorFieldLength" :
            setSelectorFieldLength(((Long)value).longValue());
            break;
        case "unusedBitPattern" :
            setUnusedBitPattern(((Long)value).longValue());
            break;
        case "triggerMode" :
            setTriggerMode((TriggerMode)value);
            break;
        default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    /**
     * The value is ignored: the named attribute is made invalid and saved, whatever value was
     * passed in.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        case "length" :
            setLengthInvalid();
            break;
        case "metaDataLength" :
            setMetaDataLengthInvalid();
            break;
        case "hasDynamicLength" :
            setHasDynamicLengthInvalid();
            break;
        case "category" :
            setCategoryInvalid();
            break;
        case "uuid" :
            setUuidInvalid();
            break;
        case "shortName" :
            setShortNameInvalid();
            break;
        case "selectorFieldByteOrder" :
            setSelectorFieldByteOrderInvalid();
            break;
        case "selectorFieldStartPosition" :
            setSelectorFieldStartPositionInvalid();
            break;
        case "selectorFieldLength" :
            setSelectorFieldLengthInvalid();
            break;
        case "unusedBitPattern" :
            setUnusedBitPatternInvalid();
            break;
        case "triggerMode" :
            setTriggerModeInvalid();
            break;
        default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    /**
     * Every attribute is single-valued; an unknown name throws.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        case "length" : return true;
        case "metaDataLength" : return true;
        case "hasDynamicLength" : return true;
        case "category" : return true;
        case "uuid" : return true;
        case "shortName" : return true;
        case "selectorFieldByteOrder" : return true;
        case "selectorFieldStartPosition" : return true;
        case "selectorFieldLength" : return true;
        case "unusedBitPattern" : return true;
        case "triggerMode" : return true;
        default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Gives primitive class objects for the long and boolean attributes, although
     * modelGetAttribute returns boxed values for them.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "length" : return (Class<?>) long.class;
        case "metaDataLength" : return (Class<?>) long.class;
        case "hasDynamicLength" : return (Class<?>) boolean.class;
        case "category" : return (Class<?>) String.class;
        case "uuid" : return (Class<?>) String.class;
        case "shortName" : return (Class<?>) String.class;
        case "selectorFieldByteOrder" : return (Class<?>) ByteOrderEnum.class;
        case "selectorFieldStartPosition" : return (Class<?>) long.class;
        case "selectorFieldLength" : return (Class<?>) long.class;
        case "unusedBitPattern" : return (Class<?>) long.class;
        case "triggerMode" : return (Class<?>) TriggerMode.class;
        default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * With an AbstractVerifier, it runs the inherited checks, then the multiplexed-PDU checks,
     * and, when recursive is set, verifies the dynamic and static parts; the contained props are
     * not visited here. A null verifier or a verifier of another type is only reported to status,
     * and nothing happens when status is also null.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyMultiplexedIPdu(this, status);
            if (recursive) {
                if (getDynamicPart() != null) {
                    getDynamicPart().verify(verifier, true, status);
                }
                if (getStaticPart() != null) {
                    getStaticPart().verify(verifier, true, status);
                }
            }
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.MultiplexedIPdu"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.MultiplexedIPdu"));
            }
        }
    }
    @Override
     public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up under the factory's model type and the entity name
        // "MultiplexedIPdu".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "MultiplexedIPdu");
    }
    
    /**
     * Looks up a single definition by name under the same model type and entity name.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "MultiplexedIPdu", attributeName);
    }    
    
}
