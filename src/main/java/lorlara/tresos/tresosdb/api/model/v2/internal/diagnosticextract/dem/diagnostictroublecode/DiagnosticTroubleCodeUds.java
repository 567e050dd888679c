/*
 * Maps a UDS diagnostic trouble code entity onto one row of the DIA2_DiagnosticCommonElement
 * table, marked by a type column, and keeps the in-memory object and that row in step. Static
 * loaders run prepared statements, turn each row into a cached instance by reflection on the two
 * restoring constructors, and can then pull in referenced entities. Every attribute setter changes
 * the field and then calls dbSave, which inserts or updates the row inside a transaction it opens
 * only when none is running. dbLoad raises m_dbLoop so that its own setter calls do not write
 * back. The single dtcProps reference lives in a field mirrored by a foreign-key column and is
 * loaded lazily, for all instances of the type in one query, while the model* methods expose
 * attributes and that reference by name for generic traversal.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.DiagnosticUdsSeverityEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.DiagnosticWwhObdDtcClassEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeUds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * The persistence state (m_tresosDB, m_dbId, m_dbLoop, m_customAttributes) comes from the
 * superclass chain. Throughout this class a negative m_dbId means no row exists yet, and
 * m_tresosDB is the database the entity is attached to. Instances restored from the database are
 * shared through the accessor's PersistentEntityCache, looked up by type and row id.
 */
public class DiagnosticTroubleCodeUds extends AbstractDiagnosticTroubleCode implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticTroubleCodeUds, IConstants, IModelElementNames {
    /**
     * Validity bits for the three primitive attributes, which cannot use null to mean unset: 1 for
     * functionalUnit, 2 for udsDtcValue, 4 for considerPtoStatus. The object-typed attributes use
     * null instead. For example, setting functionalUnit and considerPtoStatus on a fresh entity
     * leaves the mask at 1 | 4 = 5.
     */
    private long m_validMask = 0;

    /**
     * Used by newInstance; gives the entity a fresh random UUID string but no short name.
     */
    protected DiagnosticTroubleCodeUds() {
        super();
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Unlike the protected constructor, this one requires a non-empty short name, checked by
     * Assert.assertNotEmpty before it is stored. The UUID is always a new random one, so two
     * entities built with the same name still differ by uuid.
     */
    public DiagnosticTroubleCodeUds(String shortName) {
        super();
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Returns the model interface rather than the implementation class, so callers comparing class
     * types see IDiagnosticTroubleCodeUds for this class and for any subclass that does not
     * override this.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IDiagnosticTroubleCodeUds.class;
    }

    /**
     * Type string the factory assigns to this class. It is written into the type column on every
     * insert and update, and dbLoad rejects a row whose type column is not exactly equal to it. It
     * is computed once when the class is initialized, so TresosDBFactory.getInstance() must be
     * usable at that point.
     */
    public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticTroubleCodeUds.class);

    /**
     * Modeled fields
     */
    protected long m_functionalUnit;
    
    /**
     * Null means the severity is unset; isSeverityValid tests exactly that, so no mask bit is
     * used.
     */
    protected DiagnosticUdsSeverityEnum m_severity;
    
    /**
     * Meaningful only while bit 2 of m_validMask is set; clearing the bit keeps the old number
     * here.
     */
    protected long m_udsDtcValue;
    
    /**
     * Meaningful only while bit 4 of m_validMask is set. False is also the value when it was never
     * set, so check isConsiderPtoStatusValid first.
     */
    protected boolean m_considerPtoStatus;
    
    /**
     * Null means unset, as for m_severity.
     */
    protected String m_eventObdReadinessGroup;
    
    /**
     * Null means unset; dbLoad rebuilds it with valueOf from the stored text.
     */
    protected DiagnosticWwhObdDtcClassEnum m_wwhObdDtcClass;
    
    /**
     * Deprecated constructor for restoring DiagnosticTroubleCodeUds from database.
     * 
     * @param tresosDB the database instance
     * @param id the id for the entry
     */
    @Deprecated
    public DiagnosticTroubleCodeUds(TresosDB tresosDB, long id) {
        super();
        // The database and id must be assigned before dbLoad, because dbLoad throws when either is
        // missing. dbClassLoadCreateClassDiagnosticTroubleCodeUds calls this constructor
        // reflectively when no attribute list is given, so each such row triggers its own
        // single-row query.
        m_tresosDB = tresosDB;
        m_dbId = id;
        // The boolean result of dbLoad is not checked here. A missing row or a type mismatch is
        // reported only through the error queue, and the fields keep their default values.
        dbLoad();
    }

    /**
     * Deprecated constructor for restoring DiagnosticTroubleCodeUds from database.
     * 
     * @param tresosDB the database instance
     * @param id the id for the entry
     * @param result a result set with the data for the entry
     * @param attributes a list with the attributes to load
     */
    @Deprecated
    public DiagnosticTroubleCodeUds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        // The caller must have positioned result on the row: ID in column 1, type in column 2, and
        // the named attributes from column 3 on, in the order of attributes. dbLoad leaves this
        // result set open because it did not open it.
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Re-attaching to the same database instance does nothing, so the superclass logic runs
        // only on an actual change.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads the rows the select-ids statement returns from DIA2_DiagnosticCommonElement, keeping
     * only those whose type maps to this interface. The statement is built once and afterwards
     * fetched from the accessor by its name. With null attributes, each new instance issues its
     * own load query.
     */
    public static LinkedHashSet<IDiagnosticTroubleCodeUds> dbClassLoadDiagnosticTroubleCodeUds(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticTroubleCodeUds_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("DiagnosticTroubleCodeUds_selectIds",
                    accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
        }
        return dbClassLoadDiagnosticTroubleCodeUds(tresosDB, selectIds, null, recurse);
    }

    public static IDiagnosticTroubleCodeUds dbClassLoadDiagnosticTroubleCodeUds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticTroubleCodeUds_selectClassById",
                accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
        try {
            // Parameter 1 of the by-id select is the row id. A binding failure is queued and
            // yields null instead of an exception.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IDiagnosticTroubleCodeUds> loadedClasses = dbClassLoadDiagnosticTroubleCodeUds(tresosDB, selectClassById, null, recurse);
        // Only the first entity is returned. An empty set, from no matching row or a rejected
        // type, gives null.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Same as the five-argument form, but without collecting referencing ids.
     */
    public static LinkedHashSet<IDiagnosticTroubleCodeUds> dbClassLoadDiagnosticTroubleCodeUds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadDiagnosticTroubleCodeUds(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader shared by the other overloads and by reference loaders such as dbLoadDtcProps.
     * Errors are queued on tresosDB rather than thrown, so the caller gets whatever was collected
     * before the failure. When referingIds is given, the last column of each row is read as a long
     * and paired with the entity, which lets a join query report which row referenced it. Set
     * order follows the result rows, and a cached instance returned twice appears once.
     */
    public static LinkedHashSet<IDiagnosticTroubleCodeUds> dbClassLoadDiagnosticTroubleCodeUds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticTroubleCodeUds>> referingIds) {
        LinkedHashSet<IDiagnosticTroubleCodeUds> classes = new LinkedHashSet<IDiagnosticTroubleCodeUds>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock is held while the statement executes and its rows are read, so
            // other code synchronizing on the same accessor cannot reuse the shared prepared
            // statement in between. Loading of referenced entities runs after the lock is
            // released.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                // A null result from executeQuery is treated as an empty result, not as an error.
                if (result == null) {
                    return classes;
                }
                // get the column number for the object IDs
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                // Rows whose type does not map to this interface yield null and are skipped
                // without an error.
                while (result.next()) {
                    IDiagnosticTroubleCodeUds o = dbClassLoadCreateClassDiagnosticTroubleCodeUds(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // columns holds the index of the last column, so for a four-column join
                        // the referencing id comes from column 4.
                        referingIds.add(new Pair<Long, IDiagnosticTroubleCodeUds>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // With recurse, each loaded entity then loads its ARPackage and dtcProps through
            // dbLoadReferenced, outside the accessor lock.
            if (recurse) {
                for (IDiagnosticTroubleCodeUds o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
        return classes;
    }

    /**
     * Same as the set form, but keyed by short name.
     */
    public static LinkedHashMap<String, IDiagnosticTroubleCodeUds> dbClassLoadIdentifiableDiagnosticTroubleCodeUds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableDiagnosticTroubleCodeUds(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashMap<String, IDiagnosticTroubleCodeUds> dbClassLoadIdentifiableDiagnosticTroubleCodeUds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticTroubleCodeUds>> referingIds) {
        LinkedHashMap<String, IDiagnosticTroubleCodeUds> classes = new LinkedHashMap<String, IDiagnosticTroubleCodeUds>();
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
                // get the column number for the object IDs
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IDiagnosticTroubleCodeUds o = dbClassLoadCreateClassDiagnosticTroubleCodeUds(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // When two rows share a short name, the later entity replaces the earlier
                    // value while the key keeps its first position. Both rows still get a pair in
                    // referingIds.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticTroubleCodeUds>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (IDiagnosticTroubleCodeUds o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
        return classes;
    }

    /**
     * Expects column 1 to be the row id and column 2 the type string. A row already in the cache
     * is returned as is, without rereading its fields from this result. A new instance is built
     * through the constructor that matches whether attributes were given, so any subclass the
     * factory maps to must declare both public restoring constructors.
     */
    private static IDiagnosticTroubleCodeUds dbClassLoadCreateClassDiagnosticTroubleCodeUds(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // get type from database
            String discriminator = result.getString(2);
            // The factory maps the type string to a class. A null class, or one outside
            // IDiagnosticTroubleCodeUds, makes the row count as not belonging to this loader.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IDiagnosticTroubleCodeUds.class.isAssignableFrom(type)) {
                return null;
            }
            // The cache is queried under AbstractDiagnosticCommonElement and the row id, not under
            // this class.
            IDiagnosticTroubleCodeUds o = (IDiagnosticTroubleCodeUds) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
            if (o == null) {
                // instantiate class
                try {
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
                        o = (IDiagnosticTroubleCodeUds) c.newInstance(new Object[] { tresosDB, id });
                    } else {
                        Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
                        o = (IDiagnosticTroubleCodeUds) c.newInstance(new Object[] { tresosDB, id, result, attributes });
                    }
                    // The entity is added to the cache only after the constructor has loaded its
                    // fields, so a failed construction leaves nothing cached.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception e) {
                    // Every reflective failure, including an exception thrown inside the
                    // constructor, becomes an unchecked IllegalStateException, which the loaders
                    // above do not catch.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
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
        return dbLoad(null, null);
    }
    
    /**
     * Fills the nine single-valued attributes from one row. Returns false, with an error queued,
     * when the row is missing, has another type or cannot be read, and throws when the id or the
     * database is not set. Columns are found by position: 1 is ID, 2 is the type, and attribute i
     * of the list sits in column i + 3.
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
            // If either the row or the column list is missing, both are replaced by a fresh
            // single-row query with the fixed nine-name list, so a caller's result set is never
            // read with the default layout.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticTroubleCodeUds_selectClassSingleAttributes");
                // The order of this array defines the column layout. It matches the insert and
                // update statements in dbSave and the index lookups below.
                final String[] attrs = new String[] { "category", "uuid", "shortName", "functionalUnit", "severity", "udsDtcValue", "considerPtoStatus", "eventObdReadinessGroup", "wwhObdDtcClass" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("DiagnosticTroubleCodeUds_selectClassSingleAttributes",
                                accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
    
                    // The single parameter is this entity's id. result.next() moves onto the row,
                    // and no row means the entity no longer exists in the table.
                    stmnt.setLong(1, m_dbId);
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
    
            // check type
            try {
                // Requires an exact match with this class's type string, unlike the loaders, which
                // also accept subtypes through isAssignableFrom.
                String discriminator = result.getString(2);
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
    
            try {
                // While m_dbLoop is set, dbSave(tresosDB, refs) returns at once. The setters
                // called below therefore only change fields and do not write the row back.
                m_dbLoop = true;
                int idx;
                // Example with the default list: category is at index 0 and so in column 3,
                // functionalUnit at index 3 in column 6, and wwhObdDtcClass at index 8 in column
                // 11. A caller-supplied list must contain every name, since a missing one gives
                // column -1 + 3 = 2.
                idx = attributes.indexOf("category") + 3;
                // Null-ness is decided from the column type the metadata reports. Such a column
                // marks the attribute invalid instead of storing a value.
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
                idx = attributes.indexOf("functionalUnit") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    // Goes through the public setter, so bit 1 of m_validMask is set just as for a
                    // caller.
                    setFunctionalUnit(result.getLong(idx));
                } else {
                    setFunctionalUnitInvalid();
                }
                idx = attributes.indexOf("severity") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    // The stored text must be a constant name of DiagnosticUdsSeverityEnum.
                    // Otherwise valueOf throws IllegalArgumentException, which is not caught here,
                    // though finally still resets m_dbLoop.
                    setSeverity(DiagnosticUdsSeverityEnum.valueOf(result.getString(idx)));
                } else {
                    setSeverityInvalid();
                }
                idx = attributes.indexOf("udsDtcValue") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setUdsDtcValue(result.getLong(idx));
                } else {
                    setUdsDtcValueInvalid();
                }
                idx = attributes.indexOf("considerPtoStatus") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setConsiderPtoStatus(result.getBoolean(idx));
                } else {
                    setConsiderPtoStatusInvalid();
                }
                idx = attributes.indexOf("eventObdReadinessGroup") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setEventObdReadinessGroup(result.getString(idx));
                } else {
                    setEventObdReadinessGroupInvalid();
                }
                idx = attributes.indexOf("wwhObdDtcClass") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setWwhObdDtcClass(DiagnosticWwhObdDtcClassEnum.valueOf(result.getString(idx)));
                } else {
                    setWwhObdDtcClassInvalid();
                }

                // Only a result set opened by this method is closed. A caller-supplied one stays
                // open because the caller is still iterating over it.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }

            // drop previously cached custom attributes
            m_customAttributes = null;
        }

        return true;
    }

    /**
     * Loads the parent package and the dtcProps reference without recursion; the static loaders
     * call this when recurse is set.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadARPackage(false);
        dbLoadDtcProps(false);
    }

    /**
     * Every setter in this class ends here. For an entity with no database or no row this does
     * nothing, so a new entity collects its values in memory until it is saved with an explicit
     * database.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if (m_tresosDB == null) {
            return;
        }
        if (m_dbId < 0) {
            return;
        }

        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Attaches to tresosDB and saves both the row and the associations. For an entity that already
     * has a row, this returns without writing; see the refs check below.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Guards the reload path: dbLoad sets m_dbLoop, and the setters it calls land here.
        if (m_dbLoop) {
            return;
        }
        // cannot store the object if we already have a TresosDB and it differs
        // from the new TresosDB and we are persistent
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must carry at least one bit of DB_SAVE_BOTH; zero or unrelated bits are rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An explicit database with an existing row leaves nothing to insert, so only an
        // association-only save proceeds. Scalar changes on a stored entity reach the row through
        // dbSave() with no database argument.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // A null argument means the database already attached. A non-null one becomes the attached
        // database, which the earlier check allows only while no row exists or when it is the same
        // instance.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // we cannot store the object if the parent object has not been stored as
        // well or is stored to another TresosDB
        IEntity parentEntity = (IEntity) modelGetParent();
        // An entity without a parent package may be saved. A parent whose dbGetTresosDB() is not
        // this same database is refused with CODE_DATABASE.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The transaction is begun and committed here only if none was active; otherwise the
        // caller's transaction is joined. On any early return or exception before the commit, the
        // finally block rolls back a transaction this call began, undoing the work of this call.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // Association-only saves need an existing row, because the dtcProps column is updated
            // by row id.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveDtcProps(DB_SAVE_ASSOCIATIONS);
            } else {
                if (m_dbId < 0) {
                    // insert row
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticTroubleCodeUds_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("DiagnosticTroubleCodeUds_insertSingleAttributes",
                                    accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] { "category", "uuid", "shortName", "functionalUnit", "severity", "udsDtcValue", "considerPtoStatus", "eventObdReadinessGroup", "wwhObdDtcClass" }));
                        }
                        // Parameter 1 is the type column. Parameters 2 to 10 follow the nine
                        // attribute names in order, and an invalid attribute is bound as SQL NULL
                        // of the column's JDBC type.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isCategoryValid()) {
                            insertSingleAttributes.setString(2, getCategory());
                        } else {
                            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            insertSingleAttributes.setString(3, getUuid());
                        } else {
                            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            insertSingleAttributes.setString(4, getShortName());
                        } else {
                            insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }
                        if (isFunctionalUnitValid()) {
                            insertSingleAttributes.setLong(5, getFunctionalUnit());
                        } else {
                            insertSingleAttributes.setNull(5, java.sql.Types.INTEGER);
                        }
                        if (isSeverityValid()) {
                            insertSingleAttributes.setString(6, getSeverity().toString());
                        } else {
                            insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                        }
                        if (isUdsDtcValueValid()) {
                            insertSingleAttributes.setLong(7, getUdsDtcValue());
                        } else {
                            insertSingleAttributes.setNull(7, java.sql.Types.INTEGER);
                        }
                        if (isConsiderPtoStatusValid()) {
                            insertSingleAttributes.setBoolean(8, getConsiderPtoStatus());
                        } else {
                            insertSingleAttributes.setNull(8, java.sql.Types.BOOLEAN);
                        }
                        if (isEventObdReadinessGroupValid()) {
                            insertSingleAttributes.setString(9, getEventObdReadinessGroup());
                        } else {
                            insertSingleAttributes.setNull(9, java.sql.Types.VARCHAR);
                        }
                        if (isWwhObdDtcClassValid()) {
                            insertSingleAttributes.setString(10, getWwhObdDtcClass().toString());
                        } else {
                            insertSingleAttributes.setNull(10, java.sql.Types.VARCHAR);
                        }
                        // Exactly one inserted row is expected. Anything else is queued as an
                        // error, and the return lets the finally block roll back an owned
                        // transaction.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // From here on m_dbId is non-negative, so every m_dbId check in this class
                        // treats the entity as stored.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Custom attributes and the cache entry need the new id, so they follow the
                    // insert. Associations are written only when refs includes
                    // DB_SAVE_ASSOCIATIONS.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                        dbSaveDtcProps(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // Rewrites the type and all nine attribute columns even when a setter changed
                    // a single value; parameter 11 selects the row by id. References are not
                    // written on this path, because their setters update their own column.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticTroubleCodeUds_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("DiagnosticTroubleCodeUds_updateSingleAttributes",
                                    accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] { "category", "uuid", "shortName", "functionalUnit", "severity", "udsDtcValue", "considerPtoStatus", "eventObdReadinessGroup", "wwhObdDtcClass" }));
                        }
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isCategoryValid()) {
                            updateSingleAttributes.setString(2, getCategory());
                        } else {
                            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            updateSingleAttributes.setString(3, getUuid());
                        } else {
                            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            updateSingleAttributes.setString(4, getShortName());
                        } else {
                            updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }
                        if (isFunctionalUnitValid()) {
                            updateSingleAttributes.setLong(5, getFunctionalUnit());
                        } else {
                            updateSingleAttributes.setNull(5, java.sql.Types.INTEGER);
                        }
                        if (isSeverityValid()) {
                            updateSingleAttributes.setString(6, getSeverity().toString());
                        } else {
                            updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                        }
                        if (isUdsDtcValueValid()) {
                            updateSingleAttributes.setLong(7, getUdsDtcValue());
                        } else {
                            updateSingleAttributes.setNull(7, java.sql.Types.INTEGER);
                        }
                        if (isConsiderPtoStatusValid()) {
                            updateSingleAttributes.setBoolean(8, getConsiderPtoStatus());
                        } else {
                            updateSingleAttributes.setNull(8, java.sql.Types.BOOLEAN);
                        }
                        if (isEventObdReadinessGroupValid()) {
                            updateSingleAttributes.setString(9, getEventObdReadinessGroup());
                        } else {
                            updateSingleAttributes.setNull(9, java.sql.Types.VARCHAR);
                        }
                        if (isWwhObdDtcClassValid()) {
                            updateSingleAttributes.setString(10, getWwhObdDtcClass().toString());
                        } else {
                            updateSingleAttributes.setNull(10, java.sql.Types.VARCHAR);
                        }
                        updateSingleAttributes.setLong(11, m_dbId);
                        // A count other than one, such as zero when the row was already gone, is
                        // queued and the owned transaction is rolled back.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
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
            return;
        } finally {
            if (!hasTransaction) {
                if (accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
    }
    
    /**
     * Clears references before the row goes: dtcProps first, then the parent package link. Errors
     * during the row delete are queued, not thrown. Whenever the method reaches its end, the
     * entity is removed from the cache and detached.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        // unset all references before deleting this object
        unsetAllDtcProps();
        unsetAllARPackage();
        
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row, while m_dbId still identifies it.
        dbDeleteCustomAttributes();
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticTroubleCodeUds_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("DiagnosticTroubleCodeUds_removeSingleAttributes",
                            accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
                }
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
            if (!hasTransaction) {
                if (accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
        // The entity is detached even if the delete failed and was only queued as an error. m_dbId
        // becomes -1, and later setters no longer reach the database because dbSave() returns when
        // m_tresosDB is null.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Always the shared factory singleton, independent of the attached database.
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

            
    /**
     * Methods for attribute functionalUnit
     */
    
    @Override
    public synchronized void setFunctionalUnit(long functionalUnit) throws TresosDBException {
        // Every setter is synchronized on the entity and ends with dbSave. On a stored entity,
        // each call therefore issues a full-row update: setting three attributes one after another
        // means three updates.
        m_functionalUnit = functionalUnit;
        // Sets the validity bit; for example, a mask of 4 becomes 5.
        m_validMask |= 1L;
        dbSave();
    }
    
    @Override
    public synchronized long getFunctionalUnit() {
        return m_functionalUnit;
    }
    
    @Override
    public synchronized long getValidFunctionalUnit() throws TresosDBException {
        // getFunctionalUnit returns the field even when it is invalid: 0 if never set, or the last
        // value after invalidation. This variant throws the exception from
        // newInvalidQueryException instead.
        if (!isFunctionalUnitValid()) {
            throw newInvalidQueryException("FunctionalUnit");
        }
        return getFunctionalUnit();
    }
    
    @Override
    public synchronized boolean isFunctionalUnitValid() {
        return (m_validMask & 1L) == 1L;
    }
    
    @Override
    public synchronized boolean isFunctionalUnitOptional() {
        // Every attribute declared in this class answers true here.
        return true;
    }
    
    @Override
    public synchronized void setFunctionalUnitInvalid() throws TresosDBException {
        // Only the bit is cleared. The old number stays in m_functionalUnit, while the row gets
        // NULL on the next save.
        m_validMask &= ~1L;
        dbSave();
    }
    
    /** end of methods for attribute functionalUnit **/

            
    /**
     * Methods for attribute severity
     */
    
    @Override
    public synchronized void setSeverity(DiagnosticUdsSeverityEnum severity) throws TresosDBException {
        // Passing null is the same as setSeverityInvalid, since validity is a null test.
        m_severity = severity;
        dbSave();
    }
    
    @Override
    public synchronized DiagnosticUdsSeverityEnum getSeverity() {
        return m_severity;
    }
    
    @Override
    public synchronized DiagnosticUdsSeverityEnum getValidSeverity() throws TresosDBException {
        if (!isSeverityValid()) {
            throw newInvalidQueryException("Severity");
        }
        return getSeverity();
    }
    
    @Override
    public synchronized boolean isSeverityValid() {
        return m_severity != null;
    }
    
    @Override
    public synchronized boolean isSeverityOptional() {
        return true;
    }
    
    @Override
    public synchronized void setSeverityInvalid() throws TresosDBException {
        m_severity = null;
        dbSave();
    }
    
    /** end of methods for attribute severity **/

            
    /**
     * Methods for attribute udsDtcValue
     */
    
    @Override
    public synchronized void setUdsDtcValue(long udsDtcValue) throws TresosDBException {
        // Bit 2 marks udsDtcValue valid. Any long is accepted, with no range check here.
        m_udsDtcValue = udsDtcValue;
        m_validMask |= 2L;
        dbSave();
    }
    
    @Override
    public synchronized long getUdsDtcValue() {
        return m_udsDtcValue;
    }
    
    @Override
    public synchronized long getValidUdsDtcValue() throws TresosDBException {
        if (!isUdsDtcValueValid()) {
            throw newInvalidQueryException("UdsDtcValue");
        }
        return getUdsDtcValue();
    }
    
    @Override
    public synchronized boolean isUdsDtcValueValid() {
        return (m_validMask & 2L) == 2L;
    }
    
    @Override
    public synchronized boolean isUdsDtcValueOptional() {
        return true;
    }
    
    @Override
    public synchronized void setUdsDtcValueInvalid() throws TresosDBException {
        // Example: a mask of 7 becomes 5, leaving functionalUnit and considerPtoStatus valid.
        m_validMask &= ~2L;
        dbSave();
    }
    
    /** end of methods for attribute udsDtcValue **/

            
    /**
     * Methods for attribute considerPtoStatus
     */
    
    @Override
    public synchronized void setConsiderPtoStatus(boolean considerPtoStatus) throws TresosDBException {
        // Bit 4 marks considerPtoStatus valid, so a stored false can be told apart from a value
        // that was never set.
        m_considerPtoStatus = considerPtoStatus;
        m_validMask |= 4L;
        dbSave();
    }
    
    @Override
    public synchronized boolean getConsiderPtoStatus() {
        return m_considerPtoStatus;
    }
    
    @Override
    public synchronized boolean getValidConsiderPtoStatus() throws TresosDBException {
        if (!isConsiderPtoStatusValid()) {
            throw newInvalidQueryException("ConsiderPtoStatus");
        }
        return getConsiderPtoStatus();
    }
    
    @Override
    public synchronized boolean isConsiderPtoStatusValid() {
        return (m_validMask & 4L) == 4L;
    }
    
    @Override
    public synchronized boolean isConsiderPtoStatusOptional() {
        return true;
    }
    
    @Override
    public synchronized void setConsiderPtoStatusInvalid() throws TresosDBException {
        // Example: a mask of 4 becomes 0, yet getConsiderPtoStatus still returns the old boolean.
        m_validMask &= ~4L;
        dbSave();
    }
    
    /** end of methods for attribute considerPtoStatus **/

            
    /**
     * Methods for attribute eventObdReadinessGroup
     */
    
    @Override
    public synchronized void setEventObdReadinessGroup(String eventObdReadinessGroup) throws TresosDBException {
        // Null here invalidates the attribute, the same as setEventObdReadinessGroupInvalid.
        m_eventObdReadinessGroup = eventObdReadinessGroup;
        dbSave();
    }
    
    @Override
    public synchronized String getEventObdReadinessGroup() {
        return m_eventObdReadinessGroup;
    }
    
    @Override
    public synchronized String getValidEventObdReadinessGroup() throws TresosDBException {
        if (!isEventObdReadinessGroupValid()) {
            throw newInvalidQueryException("EventObdReadinessGroup");
        }
        return getEventObdReadinessGroup();
    }
    
    @Override
    public synchronized boolean isEventObdReadinessGroupValid() {
        return m_eventObdReadinessGroup != null;
    }
    
    @Override
    public synchronized boolean isEventObdReadinessGroupOptional() {
        return true;
    }
    
    @Override
    public synchronized void setEventObdReadinessGroupInvalid() throws TresosDBException {
        m_eventObdReadinessGroup = null;
        dbSave();
    }
    
    /** end of methods for attribute eventObdReadinessGroup **/

            
    /**
     * Methods for attribute wwhObdDtcClass
     */
    
    @Override
    public synchronized void setWwhObdDtcClass(DiagnosticWwhObdDtcClassEnum wwhObdDtcClass) throws TresosDBException {
        // Null likewise invalidates. dbSave stores toString() and dbLoad reads it back with
        // valueOf, so the two must agree for this enum.
        m_wwhObdDtcClass = wwhObdDtcClass;
        dbSave();
    }
    
    @Override
    public synchronized DiagnosticWwhObdDtcClassEnum getWwhObdDtcClass() {
        return m_wwhObdDtcClass;
    }
    
    @Override
    public synchronized DiagnosticWwhObdDtcClassEnum getValidWwhObdDtcClass() throws TresosDBException {
        if (!isWwhObdDtcClassValid()) {
            throw newInvalidQueryException("WwhObdDtcClass");
        }
        return getWwhObdDtcClass();
    }
    
    @Override
    public synchronized boolean isWwhObdDtcClassValid() {
        return m_wwhObdDtcClass != null;
    }
    
    @Override
    public synchronized boolean isWwhObdDtcClassOptional() {
        return true;
    }
    
    @Override
    public synchronized void setWwhObdDtcClassInvalid() throws TresosDBException {
        m_wwhObdDtcClass = null;
        dbSave();
    }
    
    /** end of methods for attribute wwhObdDtcClass **/

    private IDiagnosticTroubleCodeProps m_dtcProps = null;

    /**
     * infrastructure methods for modeling IDiagnosticTroubleCodeUds_DtcProps
     */
    protected void setDtcProps_(IDiagnosticTroubleCodeProps dtcProps) {
        // Wrapper that behaves exactly like setDtcProps.
        setDtcProps(dtcProps);
    }

    /**
     * Casts to the concrete DiagnosticTroubleCodeProps class, so a reference to another
     * IDiagnosticTroubleCodeProps implementation makes this throw ClassCastException.
     */
    protected DiagnosticTroubleCodeProps getDtcProps_() {
        dbLoadDtcProps(false);
        checkDtcProps();
        return (DiagnosticTroubleCodeProps) m_dtcProps;
    }

    @Override
    public void setDtcProps(IDiagnosticTroubleCodeProps dtcProps) throws TresosDBException {
        // Loading first makes the comparison below use the reference stored in the database rather
        // than a stale field. Setting the same instance again writes nothing.
        dbLoadDtcProps(false);
        if (m_dtcProps == dtcProps) {
            return;
        }
        checkSetDtcProps(dtcProps);

        // The old column value is cleared before the new one is written. dbUnsetDtcProps also
        // resets m_dbIsSetDtcProps, which must be false for dbSetDtcProps to write.
        if (m_dtcProps != null) {
            dbUnsetDtcProps(m_dtcProps);
        }
        m_dtcProps = dtcProps;
        // For an entity that is not stored, nothing is written; dbSaveDtcProps writes the column
        // after the insert.
        if (m_dtcProps != null) {
            dbSetDtcProps(m_dtcProps);
        }
    }

    /**
     * Null passes, and so does a pair where either side has no database. Only two different
     * attached databases are refused.
     */
    private void checkSetDtcProps(IDiagnosticTroubleCodeProps dtcProps) throws TresosDBException {
        if (dtcProps == null) {
            return;
        }
        if (((dbGetTresosDB() != null) && (dtcProps.dbGetTresosDB() != null)) && (dbGetTresosDB() != dtcProps.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete so that the foreign-key column is cleared before the row is removed.
     */
    protected void unsetAllDtcProps() throws TresosDBException {
        setDtcProps(null);
    }

    /**
     * The first read for this type may query the database, and any read may drop a reference to an
     * entity that is no longer stored.
     */
    @Override
    public IDiagnosticTroubleCodeProps getDtcProps() throws TresosDBException {
        dbLoadDtcProps(false);
        checkDtcProps();
        return m_dtcProps;
    }

    public IDiagnosticTroubleCodeProps getValidDtcProps() throws TresosDBException {
        if (!isDtcPropsValid()) {
            throw newInvalidQueryException("DtcProps");
        }
        return getDtcProps();
    }

    /**
     * Unlike the scalar validity checks, this one can query the database and can change state
     * through checkDtcProps.
     */
    public boolean isDtcPropsValid() throws TresosDBException {
        dbLoadDtcProps(false);
        checkDtcProps();
        return m_dtcProps != null;
    }

    public boolean isDtcPropsOptional() {
        return true;
    }

    /**
     * Drops the reference if this entity is persistent but the referenced one is not.
     */
    private void checkDtcProps() throws TresosDBException {
        if (dbIsPersistent() && (m_dtcProps != null)) {
            if (!m_dtcProps.dbIsPersistent()) {
                // Going through setDtcProps also clears the foreign-key column, so the stored row
                // no longer points at the missing entity.
                setDtcProps(null);
            }
        }
    }

    private void dbSetDtcProps(IDiagnosticTroubleCodeProps dtcProps) throws TresosDBException {
        dbSetDtcProps(dtcProps, DB_SAVE_BOTH);
    }
    
    /**
     * True while the foreign-key column is known to hold the id of m_dtcProps, set after a
     * successful write or by dbLoadDtcProps. It stops dbSetDtcProps from writing the same value
     * again and tells dbUnsetDtcProps whether there is anything to clear.
     */
    private boolean m_dbIsSetDtcProps = false;

    /**
     * Writes the referenced id into DiagnosticTroubleCodeUds_DtcProps_ID of this row, and only for
     * a stored entity. The target must itself be stored, or CODE_STATE is thrown. A SQL or
     * database failure is only queued and leaves the flag false, so a later save tries again.
     */
    private void dbSetDtcProps(IDiagnosticTroubleCodeProps dtcProps, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!dtcProps.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticTroubleCodeUds", "dtcProps", getNearestIdentifiableAsPath(), "IDiagnosticTroubleCodeProps"));
                }
                if (!m_dbIsSetDtcProps) {
                    long otherId = dtcProps.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeUds_dbSetDtcProps");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("DiagnosticTroubleCodeUds_dbSetDtcProps",
                                    accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
                                        new String[] {"DiagnosticTroubleCodeUds_DtcProps_ID"}));
                        }
                        // Parameter 1 is the new column value; parameter 2 is this row's id.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetDtcProps = true;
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
     * Shares the named update statement with dbSetDtcProps and binds NULL. The flag is reset even
     * when the entity is not stored or the update failed.
     */
    private void dbUnsetDtcProps(IDiagnosticTroubleCodeProps dtcProps) {
        if (dbIsPersistent() && m_dbIsSetDtcProps) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeUds_dbSetDtcProps");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DiagnosticTroubleCodeUds_dbSetDtcProps",
                                accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
                                    new String[] {"DiagnosticTroubleCodeUds_DtcProps_ID"}));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetDtcProps = false;
    }

    /**
     * Loads the dtcProps links for every instance of this type in one join, not just for this
     * entity, because the query is run without an id parameter. The cache's loaded marker for
     * (dbGetType(), 24) makes later calls skip the query unless recurse is set. The marker is set
     * only after a successful pass, so a failure is retried next time.
     */
    protected void dbLoadDtcProps(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (recurse || !cache.isLoaded(dbGetType(), 24)) {
                // Columns of the referenced props entity. They are passed both to the join and to
                // the props loader, so the loader can locate each column by its position in this
                // list.
                List<String> dbLoadAttributesDtcProps = Arrays.asList ( new String[] { "category", "uuid", "shortName", "fdcThresholdStorageValue", "immediateNvDataStorage", "maxNumberFreezeFrameRecords", "priority", "significance", "environmentCaptureToReporting", "agingAllowed" } );

                PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeUds_dbLoadDtcProps");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DiagnosticTroubleCodeUds_dbLoadDtcProps",
                                accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticTroubleCodeUds_DtcProps_ID", dbLoadAttributesDtcProps.toArray(new String[dbLoadAttributesDtcProps.size()])));
                    }

                    List<Pair<Long, IDiagnosticTroubleCodeProps>> referencedIds = new ArrayList<Pair<Long, IDiagnosticTroubleCodeProps>>();
                    // For each joined row, referencedIds receives the id of the referring row,
                    // read from the last column, paired with the props entity built from the same
                    // row.
                    DiagnosticTroubleCodeProps.dbClassLoadDiagnosticTroubleCodeProps(m_tresosDB, query, dbLoadAttributesDtcProps, recurse, referencedIds);
                    // clear list of existing references before trying to fill it from database
                    m_dtcProps = null;
                    // The full load of this type runs at most once per pass. Example: take pairs
                    // (10, P1) and (12, P2), where row 10 is cached and row 12 is not. Row 10 gets
                    // P1 directly; row 12 triggers one load of all rows of this type and then gets
                    // P2. A third uncached id would not trigger another load.
                    boolean isDbClassLoadDiagnosticTroubleCodeUds = false;
                    for (Pair<Long, IDiagnosticTroubleCodeProps> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IDiagnosticTroubleCodeUds other = (IDiagnosticTroubleCodeUds) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadDiagnosticTroubleCodeUds) {
                            dbClassLoadDiagnosticTroubleCodeUds(m_tresosDB, false);
                            isDbClassLoadDiagnosticTroubleCodeUds = true;
                            other = (IDiagnosticTroubleCodeUds) cache.getEntity(dbGetType(), id);
                        }
                        // Only instances of this class get the link and the flag; another cached
                        // type under the same id is left alone. A cached instance without a pair
                        // keeps its previous m_dtcProps, except this one, which was cleared above.
                        if (other instanceof DiagnosticTroubleCodeUds) {
                            ((DiagnosticTroubleCodeUds) other).m_dtcProps = referencedId.getLast();
                            ((DiagnosticTroubleCodeUds) other).m_dbIsSetDtcProps = true;
                        }
                    }
                    cache.setLoaded(dbGetType(), 24);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return;
                }
            }
        }
    }
 
    /**
     * Called after the insert in dbSave. Nothing is written for an entity that is not stored, for
     * a null reference, or for a link already recorded by m_dbIsSetDtcProps.
     */
    protected void dbSaveDtcProps(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        if (m_dtcProps != null) {
            dbSetDtcProps(m_dtcProps, ref);
        }
    }
    /**
     * Methods for interface IClassEntity
     */

    /**
     * @return a list of possible parent classes
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists both ARPackage and AUTOSAR as allowed parent types, although modelGetParent
        // consults only getARPackage.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }
    
    /**
     * @return the model parent of this object
     */
    @Override
    public IClassEntity modelGetParent() {
        {
            // The parent is whatever getARPackage returns. A null package means no parent, which
            // dbSave accepts.
            IClassEntity parent = (IClassEntity) getARPackage();
            if (parent != null) {
                return parent;
            }
        }
        return null;
    }
    
    /**
     * @return true if this object has a valid parent, otherwise false
     */
    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * @return a new instance of this class
     */
    public IClassEntity newInstance() {
        // Goes through the protected constructor, so the copy has a fresh UUID and no short name.
        return new DiagnosticTroubleCodeUds();
    }
    
    /**
     * @param entity the entity to determine the name for
     * @return always null
     */
    public String modelGetName(IClassEntity entity) {
        return null;
    }
    
    /*
     * Methods for interface IElement
     */
    
    /**
     * @return always false.
     */
    public boolean modelAcceptsChilds() {
        return false;
    }
    
    /**
     * @return an list of all child definitions.
     */
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    /**
     * @return a list of all set child elements, never null
     */
    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<IClassEntity>();
    }

    /**
     * @param name the name of the child.
     * @return a list of all set child elements of the given type, never null
     */
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }
    
    /**
     * Add a child to this element.
     * @param name the name of the child
     * @param child the child to add.
     */
    public void modelAddChild(String name, IClassEntity child) {
        // The switch has only a default branch, so every name throws CODE_INVALID_TYPE. A null
        // name throws NullPointerException, as any string switch does.
        switch (name) { 
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Remove a child from this element.
     * @param name the name of the child
     * @param child the child to remove
     */
    public void modelRemoveChild(String name, IClassEntity child) {
        // As in modelAddChild, no name is accepted.
        switch (name) { 
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * @param name the name of the child
     * @return true if this child is a single value child, otherwise false
     */
    public boolean modelIsSingleValueChild(String name) {
        switch (name) { 
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * @param name the name of the child
     * @return true if the child is atpSplitable, otherwise false
     */
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) { 
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * @param name the name of the child
     * @return true if the child is order relevant, otherwise false
     */
    public boolean modelIsChildOrdered(String name) {
        switch (name) { 
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Built on first use by modelGetReferenceNames, then shared by all instances as an
     * unmodifiable list.
     */
    private static List<String>  s_modelReferenceNames = null;

    /**
     * @param name the name of the child
     * @return the type of the child. Must implement IClassEntity or IEntity
     */
    public Class<?> modelGetChildType(String name) {
        // Every child query here throws, consistent with modelAcceptsChilds returning false.
        switch (name) { 
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /*
     * Methods for interface IReferrer
     */
    
    /**
     * @return a list of all reference definitions.
     */
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList ( new String[] { "dtcProps" } );
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }
    
    /**
     * @return a list of all referenced elements, never null
     */
    public List<IClassEntity> modelGetReferences() {
        // getDtcProps is called twice. The second call finds the type already marked loaded and so
        // skips the query.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getDtcProps() != null) {
            results.add((IClassEntity) getDtcProps());
        }
        return results;
    }
    
    /**
     * Get values for the association
     * @param name the name of the association
     * @return a list of the values the association references, never null
     */
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) { 
        // Returns an empty list when the reference is unset and a one-element list otherwise.
        case "dtcProps":
            if (getDtcProps() != null) {
                results.add((IClassEntity) getDtcProps());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }
    
    /**
     * @param name the name of the reference
     * @return true if the reference is atpSplitable, otherwise false
     */
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) { 
        case "dtcProps":
            // dtcProps is reported as not splitable, as an original rather than a plain reference,
            // and as unordered.
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * @param name the name of the reference
     * @return true if the reference type is autosar_Orig, otherwise false (if type is autosar_Ref)
     */
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) { 
        case "dtcProps":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * @param name the name of the reference
     * @return true if the reference is order relevant, otherwise false
     */
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) { 
        case "dtcProps":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * @param name the name of the association
     * @param ref the reference to add
     */
    public void modelAddReference(String name, IClassEntity ref) {
        // The reference is single-valued, so adding replaces any current reference rather than
        // appending. The type check runs before any change.
        switch (name) { 
        case "dtcProps":
            if (!(ref instanceof IDiagnosticTroubleCodeProps)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticTroubleCodeProps.class.getSimpleName());
            }
            setDtcProps((IDiagnosticTroubleCodeProps)ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * @param name the name of the association
     * @param ref the reference to remove
     */
    public void modelRemoveReference(String name, IClassEntity ref) {
        // The passed ref is only type-checked. The current reference is cleared even if it is a
        // different entity.
        switch (name) { 
        case "dtcProps":
            if (!(ref instanceof IDiagnosticTroubleCodeProps)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticTroubleCodeProps.class.getSimpleName());
            }
            setDtcProps(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * @param name the name of the reference
     * @return true if this reference is a single value reference, otherwise false
     */
    public boolean modelIsSingleValueReference(String name) {
        switch (name) { 
        case "dtcProps":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * Built on first use by modelGetAttributeNames. Its order matches the column order used by
     * dbLoad and dbSave.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * @param name the name of the association
     * @return the type of the reference
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) { 
        case "dtcProps":
            return IDiagnosticTroubleCodeProps.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /*
     * Methods for interface IHasAttributes
     */
    
    /**
     * @return a list of all attribute names.
     */
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList ( new String[] { "category", "uuid", "shortName", "functionalUnit", "severity", "udsDtcValue", "considerPtoStatus", "eventObdReadinessGroup", "wwhObdDtcClass" } );
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    
    /**
     * Get the values for the attribute
     * @param name the name of the attribute
     * @return a list of the values the attribute references, never null
     */
    public List<Object> modelGetAttribute(String name) {
        // Returns an empty list for an invalid attribute and one element otherwise. Long and
        // boolean values come back boxed.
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
        case "functionalUnit":
            if (isFunctionalUnitValid()) {
                results.add(getFunctionalUnit());
            }
            break;
        case "severity":
            if (isSeverityValid()) {
                results.add(getSeverity());
            }
            break;
        case "udsDtcValue":
            if (isUdsDtcValueValid()) {
                results.add(getUdsDtcValue());
            }
            break;
        case "considerPtoStatus":
            if (isConsiderPtoStatusValid()) {
                results.add(getConsiderPtoStatus());
            }
            break;
        case "eventObdReadinessGroup":
            if (isEventObdReadinessGroupValid()) {
                results.add(getEventObdReadinessGroup());
            }
            break;
        case "wwhObdDtcClass":
            if (isWwhObdDtcClassValid()) {
                results.add(getWwhObdDtcClass());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }
    
    /**
     * @return a list of the values of all attributes, never null
     */
    public List<Object> modelGetAttributes() {
        // Values are collected without names, in attribute-name order, and invalid ones are
        // skipped, so positions shift. For example, with category, uuid, shortName, functionalUnit
        // and udsDtcValue valid and severity invalid, index 4 holds udsDtcValue.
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
        if (isFunctionalUnitValid()) {
            results.add(getFunctionalUnit());
        }
        if (isSeverityValid()) {
            results.add(getSeverity());
        }
        if (isUdsDtcValueValid()) {
            results.add(getUdsDtcValue());
        }
        if (isConsiderPtoStatusValid()) {
            results.add(getConsiderPtoStatus());
        }
        if (isEventObdReadinessGroupValid()) {
            results.add(getEventObdReadinessGroup());
        }
        if (isWwhObdDtcClassValid()) {
            results.add(getWwhObdDtcClass());
        }
        return results;
    }
    
    /**
     * Add an attribute to this element
     * @param name the name of the attribute to add
     * @param value the attribute value to add
     */
    public void modelAddAttribute(String name, Object value) {
        // Each case goes through the regular setter, so on a stored entity it saves at once. The
        // value must have the attribute's boxed type, or a ClassCastException follows. Null for
        // functionalUnit, udsDtcValue or considerPtoStatus throws NullPointerException on
        // unboxing, while null for severity, eventObdReadinessGroup or wwhObdDtcClass invalidates
        // them.
        switch (name) { 
        case "category":
            setCategory((String)value);
            break;
        case "uuid":
            setUuid((String)value);
            break;
        case "shortName":
            setShortName((String)value);
            break;
        case "functionalUnit":
            setFunctionalUnit((Long) value);
            break;
        case "severity":
            setSeverity((DiagnosticUdsSeverityEnum) value);
            break;
        case "udsDtcValue":
            setUdsDtcValue((Long) value);
            break;
        case "considerPtoStatus":
            setConsiderPtoStatus((Boolean) value);
            break;
        case "eventObdReadinessGroup":
            setEventObdReadinessGroup((String) value);
            break;
        case "wwhObdDtcClass":
            setWwhObdDtcClass((DiagnosticWwhObdDtcClassEnum) value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * Remove an attribute from this element.
     * @param name the name of the attribute to remove
     * @param value the attribute value to remove
     */
    public void modelRemoveAttribute(String name, Object value) {
        // The value is ignored; the named attribute is invalidated whatever it currently holds.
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
        case "functionalUnit":
            setFunctionalUnitInvalid();
            break;
        case "severity":
            setSeverityInvalid();
            break;
        case "udsDtcValue":
            setUdsDtcValueInvalid();
            break;
        case "considerPtoStatus":
            setConsiderPtoStatusInvalid();
            break;
        case "eventObdReadinessGroup":
            setEventObdReadinessGroupInvalid();
            break;
        case "wwhObdDtcClass":
            setWwhObdDtcClassInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * @param name the name of the attribute
     * @return true if this attribute is a single value attribute, otherwise false (for list attributes)
     */
    public boolean modelIsSingleValueAttribute(String name) {
        // Every attribute here is single-valued, so the list-returning attribute methods give zero
        // or one element per name.
        switch (name) { 
        case "category":
            return true;
        case "uuid":
            return true;
        case "shortName":
            return true;
        case "functionalUnit":
            return true;
        case "severity":
            return true;
        case "udsDtcValue":
            return true;
        case "considerPtoStatus":
            return true;
        case "eventObdReadinessGroup":
            return true;
        case "wwhObdDtcClass":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * @param name the name of the attribute
     * @return the type of the attribute
     */
    public Class<?> modelGetAttributeType(String name) {
        // Primitive classes are reported for the numeric and boolean attributes, while
        // modelGetAttribute returns them boxed as Long and Boolean.
        switch (name) { 
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        case "shortName":
            return String.class;
        case "functionalUnit":
            return long.class;
        case "severity":
            return DiagnosticUdsSeverityEnum.class;
        case "udsDtcValue":
            return long.class;
        case "considerPtoStatus":
            return boolean.class;
        case "eventObdReadinessGroup":
            return String.class;
        case "wwhObdDtcClass":
            return DiagnosticWwhObdDtcClassEnum.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
          
    /**
     * Verify this object.
     * @param verifier the verifier to be used; if null, a missing verifier status is added to the status object.
     * @param recursive if set the verifier must check the integrity of the complete object tree.
     * @param status the status where to store the verifier results 
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier can check this entity: the inherited checks run first, then the
        // type-specific ones. A null verifier records MISSING_VERIFIER and any other verifier
        // records INCOMPATIBLE_VERIFIER, in each case only when status is non-null.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyDiagnosticTroubleCodeUds(this, status);
        } else {
            if (verifier == null) {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(DiagnosticTroubleCodeUds.class.getName()));
                }
            } else {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), DiagnosticTroubleCodeUds.class.getName()));
                }
            }
        }
    }
    
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name. Every
        // instance, and any subclass that does not override this, therefore shares one set.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticTroubleCodeUds");
    }
    
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Same registry lookup, narrowed to a single attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticTroubleCodeUds", attributeName);
    }
}
