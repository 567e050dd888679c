/*
 * Stores a diagnostic control-DTC-setting service element as a row of the
 * DIA2_DiagnosticCommonElement table and exposes it through a generic, name-driven model
 * interface. Static loaders run a query under the accessor lock and turn each row into an entity,
 * using the type tag in column 2. They reuse instances from the persistent entity cache and can
 * load referenced package and access-permission links afterwards. An instance fills its five
 * single-valued attributes from a row in dbLoad, and the setters shown here write back through
 * dbSave. dbSave inserts or updates the row inside a transaction that it opens only when none is
 * active. A shared m_dbLoop flag suppresses those write-backs while a load runs, and dbDelete
 * unlinks references before removing the row and dropping the entity's database identity.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.controldtcsetting;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.DiagnosticAccessPermissionValidityEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.controldtcsetting.IDiagnosticControlDTCSettingClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceClass;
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
 * Persistent database entity of a DiagnosticControlDTCSettingClass.
 */
public class DiagnosticControlDTCSettingClass
    extends AbstractDiagnosticServiceClass
    implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticControlDTCSettingClass, IConstants, IModelElementNames
{
    
    /**
     * Used by newInstance to build a blank element that carries a fresh random UUID but no short
     * name.
     */
    protected DiagnosticControlDTCSettingClass()
    {
        super();
        setUuid(UUID.randomUUID().toString());
    }
    
    /**
     * @param shortName
     *            The short name of the element
     */
    public DiagnosticControlDTCSettingClass(String shortName)
    {
        // The short name is checked before it is stored. Each instance gets its own random UUID,
        // so two elements built with the same short name still carry different UUIDs.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }
    
    /**
     * Returns the public model interface, not this implementation class.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IDiagnosticControlDTCSettingClass.class;
    }
    
    /**
     * Bit 0x1 records whether controlOptionRecordPresent holds a set value.
     * setControlOptionRecordPresent sets the bit and setControlOptionRecordPresentInvalid clears
     * it. While the bit is clear, insert and update bind SQL NULL for that column and the model
     * accessors omit the value.
     */
    private long m_validMask = 0;
    
    /**
     * The type tag is taken from the factory when the class is initialised. dbSave writes it into
     * the DiagnosticCommonElement_Type column, and dbLoad accepts a row only when column 2 equals
     * it exactly.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticControlDTCSettingClass.class);
    /**
     * Meaningful only while bit 0x1 of m_validMask is set; otherwise the getter still returns the
     * last stored value, or the primitive default false.
     */
    protected boolean m_controlOptionRecordPresent;
    
    /**
     * This constructor is intended to be used internally only. 
     * (classes call this constructor via reflection)
     * 
     * @param tresosDB
     *            the database to which this object belongs
     * @param id the persistence id of this object
     */
    @Deprecated
    public DiagnosticControlDTCSettingClass(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Loads every attribute with its own select by id. A failed or empty select is queued on
        // the database and leaves the attributes unset instead of throwing; only a negative id or
        // a null database makes dbLoad throw.
        dbLoad();
    }
    
    /**
     * This constructor is intended to be used internally only. 
     * (classes call this constructor via reflection)
     * 
     * @param tresosDB
     *            the database to which this object belongs
     * @param id the persistence id of this object
     * @param result
     *            the result containing the data
     * @param attributes
     *            names of attributes included in the result set
     */
    @Deprecated
    public DiagnosticControlDTCSettingClass(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Reads from the row the result set is already positioned on. The caller must have called
        // next(), and the attribute list must name the columns that follow the id and type
        // columns.
        dbLoad(result, attributes);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returns early when the entity already belongs to this database, so the superclass is
        // only asked to rebind on an actual change.
        if(m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every row of this type. The id-selection statement goes to the statement-based loader
     * without an attribute list, so each newly created entity runs its own attribute query.
     */
    public static LinkedHashSet<IDiagnosticControlDTCSettingClass> dbClassLoadDiagnosticControlDTCSettingClass(
            TresosDB tresosDB, boolean recurse) throws TresosDBException
            {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor
                .getPreparedStatement("DiagnosticControlDTCSettingClass_selectIds");
        if (selectIds == null) {
            // Built on first use and cached in the accessor under this name, so later calls fetch
            // it with getPreparedStatement instead of building it again.
            selectIds = accessor.createPreparedStatement(
                    "DiagnosticControlDTCSettingClass_selectIds", accessor.createSelectIds(
                            "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
        }
        return dbClassLoadDiagnosticControlDTCSettingClass(tresosDB, selectIds, null, recurse);
            }


    /**
     * Returns the element with the given id. It returns null when the row is missing, carries a
     * type outside this hierarchy, or the id cannot be bound. The select-by-id statement goes
     * through createPreparedStatement on every call, without a getPreparedStatement lookup first.
     */
    public static IDiagnosticControlDTCSettingClass dbClassLoadDiagnosticControlDTCSettingClass(
            TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
            {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor
                .createPreparedStatement(
                        "DiagnosticControlDTCSettingClass_selectClassById",
                        accessor.createSelectRowById("DIA2_DiagnosticCommonElement",
                                "ID", "DiagnosticCommonElement_Type", null));
        try {
            // A failure while binding the id is queued and reported as null, the same result as a
            // missing row.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                    .getMessage()));
            return null;
        }
        LinkedHashSet<IDiagnosticControlDTCSettingClass> loadedClasses = dbClassLoadDiagnosticControlDTCSettingClass(tresosDB,
                selectClassById, null, recurse);
        // Only the first entity of the set is returned; a select by id matches at most the single
        // row with that id.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses
                .iterator().next() : null;
            }
    
    /**
     * Overload that collects no referring-id pairs.
     */
    public static LinkedHashSet<IDiagnosticControlDTCSettingClass> dbClassLoadDiagnosticControlDTCSettingClass(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
     return dbClassLoadDiagnosticControlDTCSettingClass(tresosDB, statement, attributes, recurse, null);
}
    
    /**
     * Runs the statement and turns each row into an entity, keeping result order. Errors are
     * queued on the database instead of thrown, and whatever was collected up to that point is
     * returned. When referingIds is given, the value in the last column of each row is paired with
     * its entity, so the caller's statement must put that id in its final column.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static LinkedHashSet<IDiagnosticControlDTCSettingClass> dbClassLoadDiagnosticControlDTCSettingClass(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, 
            List<Pair<Long, IDiagnosticControlDTCSettingClass> > referingIds) {
        LinkedHashSet<IDiagnosticControlDTCSettingClass> classes = new LinkedHashSet<IDiagnosticControlDTCSettingClass>();
        ResultSet result;
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The lock covers both the query and the walk over its result, so other code that
            // synchronizes on the accessor cannot run statements while this cursor is open.
            synchronized (accessor) {
                result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                            .getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                IDiagnosticControlDTCSettingClass o;
                // The column count is read only when referring ids are wanted; for a three-column
                // result the paired id comes from column 3. The -1 placeholder is never read,
                // because the pairing branch is skipped in that case.
                int columns = ((referingIds != null) 
                        ? result.getMetaData().getColumnCount()
                        : -1);
                while (result.next()) {
                    o = dbClassLoadCreateClassDiagnosticControlDTCSettingClass(tresosDB, result,
                            attributes);
                    // Null means the row's type tag maps to no class, or to one outside this
                    // interface's hierarchy, so the row is skipped.
                    if (o == null) {
                        continue;
                    }
                    // The set keeps first-seen order, and adding an instance that is already
                    // present, as the cache can return, has no effect.
                    classes.add(o);
                    if(referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticControlDTCSettingClass>(
                                new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced elements are loaded only after the lock is left and the result set
            // closed, so their nested queries run outside this cursor's scope.
            if (recurse) {
                for (IDiagnosticControlDTCSettingClass o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                    .getMessage()));
            return classes;
        }
    }
    
    public static LinkedHashMap<String, IDiagnosticControlDTCSettingClass> dbClassLoadIdentifiableDiagnosticControlDTCSettingClass(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
     return dbClassLoadIdentifiableDiagnosticControlDTCSettingClass(tresosDB, statement, attributes, recurse, null);
}
    
    /**
     * Same flow as the set-based loader, but entries are keyed by short name. When two rows share
     * a short name, the later entity replaces the earlier value, while the key keeps its first
     * position in iteration order. An entity with a null short name is stored under the null key,
     * which LinkedHashMap permits.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static LinkedHashMap<String, IDiagnosticControlDTCSettingClass> dbClassLoadIdentifiableDiagnosticControlDTCSettingClass(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, 
            List<Pair<Long, IDiagnosticControlDTCSettingClass> > referingIds) {
        LinkedHashMap<String, IDiagnosticControlDTCSettingClass> 
        classes = new LinkedHashMap<String, IDiagnosticControlDTCSettingClass>();
        ResultSet result;
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                            .getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                IDiagnosticControlDTCSettingClass o;
                int columns = ((referingIds != null) 
                        ? result.getMetaData().getColumnCount()
                        : -1);
                while (result.next()) {
                    o = dbClassLoadCreateClassDiagnosticControlDTCSettingClass(tresosDB, result,
                            attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if(referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticControlDTCSettingClass>(
                                new Long(result.getLong(columns)), o));
                    }
                }
                // Closing happens inside the lock, before any referenced elements are loaded.
                result.close();
            }
            if (recurse) {
                for (IDiagnosticControlDTCSettingClass o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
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
     * Builds or reuses the entity for the current row. Column 1 holds the id and column 2 the type
     * tag, which the factory maps to a class. That class must implement
     * IDiagnosticControlDTCSettingClass, otherwise the method returns null.
     */
    @SuppressWarnings("unchecked")
    private static IDiagnosticControlDTCSettingClass dbClassLoadCreateClassDiagnosticControlDTCSettingClass(
            TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type != null
                    && IDiagnosticControlDTCSettingClass.class.isAssignableFrom(type)) {
                // The cache is keyed by the common base class and the id, so a row that is already
                // loaded yields the existing instance, whichever subtype it has, instead of a
                // second object.
                IDiagnosticControlDTCSettingClass o = (IDiagnosticControlDTCSettingClass) accessor
                        .getPersistentEntityCache().getEntity(
                                AbstractDiagnosticCommonElement.class, id);
                if (o == null) {
                    try {
                        Constructor<?> c;
                        // Without an attribute list, the (TresosDB, long) constructor runs its own
                        // select. With one, the four-argument constructor reads the row already
                        // under the cursor, saving a query per row.
                        if (attributes == null) {
                            c = type.getConstructor(TresosDB.class,
                                    Long.TYPE);
                            o = (IDiagnosticControlDTCSettingClass) c.newInstance(
                                    tresosDB, id);
                        } else {
                            c = type
                                    .getConstructor(
                                            TresosDB.class,
                                            Long.TYPE, ResultSet.class,
                                            List.class);
                            o = (IDiagnosticControlDTCSettingClass) c.newInstance(tresosDB, id, result,
                                    attributes);
                        }
                        // New entities are registered so that later loads of the same id find them
                        // in the cache.
                        accessor.getPersistentEntityCache().addEntity(
                                (IPersistentEntity) o);
                    } catch (final Exception e) {
                        throw new IllegalStateException("Cannot access class "
                                + type.getName() + ": "
                                + e.getMessage(), e);
                    }
                }
                return o;
            }
            return null;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                    .getMessage()));
            return null;
        }
    }
    
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }
    
    /**
     * Fills the five attributes from the given row, or from a row it selects itself by m_dbId when
     * either argument is null. After queuing an error, it returns false if the select fails, if no
     * row exists, or if the row's type tag differs from DB_DISCRIMINATOR_VALUE.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes)
        throws TresosDBException
    {
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            // Marks a result set opened here; only that result set is closed by this method.
            boolean ownQuery = false;
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticControlDTCSettingClass_selectClassSingleAttributes");
                // These names fix both the select column order and the attribute list used for the
                // index lookups below. The insert and update statements list the same five names
                // in the same order.
                String attrs[] = {
                    "accessPermissionValidity",
                    "category",
                    "uuid",
                    "shortName",
                    "controlOptionRecordPresent"}
                ;
                try {
                    // The statement is built once per accessor and reused by name on later loads.
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("DiagnosticControlDTCSettingClass_selectClassSingleAttributes",
                                        accessor.createSelectRowById("DIA2_DiagnosticCommonElement",
                                                "ID", "DiagnosticCommonElement_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // next() moves the cursor onto the single row. An empty result means the id
                    // has no row, and no attribute is changed.
                    if(result == null || !(result.next())) {
                        return false;
                    }
                } catch (final SQLException e) {
                    m_tresosDB
                            .queueError(TresosDBOperationStatus.FAILED_SELECT(e
                                    .getMessage()));
                    return false;
                } catch (final TresosDBException e) {
                    m_tresosDB
                            .queueError(TresosDBOperationStatus.FAILED_SELECT(e
                                    .getMessage()));
                    return false;
                }
            }
            
            // Assure that A) the entity and B) the result set are both of proper type before starting attribute retrieval
            try
            {
                String discriminator = result.getString(2);
                // The comparison is exact, so a row tagged for a subtype fails here. It is
                // reported as INVALID_TYPE with this class's simple name and the id.
                if (!DiagnosticControlDTCSettingClass.DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB
                            .queueError(TresosDBOperationStatus.INVALID_TYPE(
                                    getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                        .getMessage()));
                return false;
            }
            
            try
            {
                // While m_dbLoop is set, the dbSave() call made by each setter returns at once, so
                // loading attributes does not write them straight back. The finally block clears
                // the flag even when reading fails.
                m_dbLoop = true;
                // Result columns are 1-based, and the first two hold the id and the type tag, so
                // the attribute at list position i sits in column i + 3. For example, category at
                // position 1 is read from column 4. Every name looked up here must be in the list.
                int idx = attributes.indexOf("accessPermissionValidity")+3;
                // A column whose reported type is Types.NULL marks the attribute invalid instead
                // of storing a value.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    // dbSave stores this value with toString(). valueOf needs the exact name of an
                    // enum constant and throws IllegalArgumentException for any other text.
                    setAccessPermissionValidity(DiagnosticAccessPermissionValidityEnum.valueOf(result.getString(idx)));
                } else {
                    setAccessPermissionValidityInvalid();
                }
                
                idx = attributes.indexOf("category")+3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                
                idx = attributes.indexOf("uuid")+3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                
                idx = attributes.indexOf("shortName")+3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                
                idx = attributes.indexOf("controlOptionRecordPresent")+3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    // Read with getBoolean because dbSave binds this column with setBoolean.
                    // Storing the value here also sets bit 0x1 of m_validMask.
                    setControlOptionRecordPresent(result.getBoolean(idx));
                } else {
                    setControlOptionRecordPresentInvalid();
                }
                
                if (ownQuery)
                {
                    // A result set supplied by the caller stays open and keeps its cursor position
                    // for the caller's own loop.
                    result.close();
                }
            }
            catch (final SQLException e)
            {
                m_tresosDB
                        .queueError(TresosDBOperationStatus.FAILED_SELECT(e
                                .getMessage()));
                return false;
            }
            finally
            {
                m_dbLoop = false;
            }
            // The in-memory custom attribute reference is cleared only after a successful load;
            // every failure path returns before this line and leaves it untouched.
            m_customAttributes = null;
            return true;
        }
    }
    
    @SuppressWarnings("deprecation")
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadARPackage(false);
        dbLoadAccessPermission(false);
    }
    
    @Override
    public void dbSave() throws TresosDBException {
        // A transient entity, one with no database or a negative id, is left alone, so setters can
        // call dbSave() before the first save without effect.
        if (m_tresosDB == null || m_dbId < 0) { return; }
        
        dbSave(null, DB_SAVE_BOTH);
    }
    
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * Inserts a new row when m_dbId is negative and updates the existing row otherwise. With refs
     * equal to DB_SAVE_ASSOCIATIONS, it saves only the package and access-permission links of an
     * already persistent entity. Statement failures are queued and end the method; only the
     * parameter and state checks throw.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Returns during dbLoad, so setter calls made while attributes are being filled cause no
        // writes.
        if (m_dbLoop) return;
        // A persistent entity cannot move to a different database; passing the database it already
        // belongs to is allowed.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must contain at least one bit of DB_SAVE_BOTH.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Saving an already persistent entity with an explicit database does nothing unless only
        // associations are requested. Changes to a persistent entity go through dbSave() with a
        // null database, which takes the update path.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            return;
        }
        // A null argument means the database already bound; an explicit one is bound to the entity
        // before any write.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity) modelGetParent();
        // A parent is optional, but when present it must belong to the same database; otherwise
        // the save throws before any transaction starts.
        if (parentEntity != null) {
            if (parentEntity.dbGetTresosDB() != tresosDB) {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Only a transaction opened here is committed or rolled back here; an outer transaction is
        // left for its owner to finish.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // Associations can only be saved once the row exists and has an id.
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0)
            {
                PreparedStatement insertSingleAttributes = accessor
                        .getPreparedStatement("DiagnosticControlDTCSettingClass_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement(
                                        "DiagnosticControlDTCSettingClass_insertSingleAttributes", accessor
                                                .createInsertRow(
                                                        "DIA2_DiagnosticCommonElement",
                                                        "DiagnosticCommonElement_Type",
                                                        new String[] {
                                                        "accessPermissionValidity",
                                                        "category",
                                                        "uuid",
                                                        "shortName",
                                                        "controlOptionRecordPresent"}));
                    }
                    int index = 1;
                    // Parameter 1 is the type tag and parameters 2 to 6 hold the five attributes
                    // in list order. An invalid attribute is bound as SQL NULL of the matching SQL
                    // type.
                    insertSingleAttributes.setString(index++,DB_DISCRIMINATOR_VALUE);
                    if (isAccessPermissionValidityValid()) {
                        insertSingleAttributes.setString(index++, getAccessPermissionValidity().toString());
                    } else {
                        insertSingleAttributes.setNull(index++, Types.VARCHAR);
                    }
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(index++, getCategory());
                    } else {
                        insertSingleAttributes.setNull(index++, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(index++, getUuid());
                    } else {
                        insertSingleAttributes.setNull(index++, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(index++, getShortName());
                    } else {
                        insertSingleAttributes.setNull(index++, Types.VARCHAR);
                    }
                    if (isControlOptionRecordPresentValid()) {
                        insertSingleAttributes.setBoolean(index++, getControlOptionRecordPresent());
                    } else {
                        insertSingleAttributes.setNull(index++,Types.BOOLEAN);
                    }
                    // Exactly one inserted row is required. Any other count queues an error and
                    // returns before the commit, so the finally block rolls back a transaction
                    // opened here.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The id generated for the new row is read back from the accessor, and from
                    // then on saves take the update path.
                    m_dbId = accessor.queryId();
                }
                catch (final TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                            .getMessage()));
                    return;
                }
                // Custom attributes are saved only once the id exists, and the entity is cached so
                // that loaders asking for this id get this same instance.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                // refs without the DB_SAVE_ASSOCIATIONS bit leaves the package and
                // access-permission links for a later call.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
                }
            }
            else
            {
                PreparedStatement updateSingleAttributes = accessor
                        .getPreparedStatement("DiagnosticControlDTCSettingClass_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement(
                                "DiagnosticControlDTCSettingClass_updateSingleAttributes",
                                accessor.createUpdateRow(
                                        "DIA2_DiagnosticCommonElement",
                                        "ID",
                                        "DiagnosticCommonElement_Type",
                                        new String[] {
                                        "accessPermissionValidity",
                                        "category",
                                        "uuid",
                                        "shortName",
                                        "controlOptionRecordPresent"}));
                    }
                    int index = 1;
                    // The update binds the type tag and the five attributes in the same order as
                    // the insert, then the id as parameter 7 to match the row.
                    updateSingleAttributes.setString(index++, DB_DISCRIMINATOR_VALUE);
                    if (isAccessPermissionValidityValid()) {
                        updateSingleAttributes.setString(index++, getAccessPermissionValidity().toString());
                    } else {
                        updateSingleAttributes.setNull(index++, Types.VARCHAR);
                    }
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(index++, getCategory());
                    } else {
                        updateSingleAttributes.setNull(index++, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(index++, getUuid());
                    } else {
                        updateSingleAttributes.setNull(index++, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(index++, getShortName());
                    } else {
                        updateSingleAttributes.setNull(index++, Types.VARCHAR);
                    }
                    if (isControlOptionRecordPresentValid()) {
                        updateSingleAttributes.setBoolean(index++, getControlOptionRecordPresent());
                    } else {
                        updateSingleAttributes.setNull(index++,Types.BOOLEAN);
                    }
                    updateSingleAttributes.setLong(index++, m_dbId);
                    
                    // An update that touches no row, for example because the row was already
                    // deleted, queues an error and returns without committing.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB  .queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                        "Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
                        return;
                    }
                }
                catch (final TresosDBException e)
                {
                    m_tresosDB  .queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                            .getMessage()));
                    return;
                }
            }
            // The commit is reached only when every step above succeeded.
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (final SQLException e)
        {
            m_tresosDB
                    .queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                            .getMessage()));
        }
        finally
        {
            // Runs after an early return or an SQL error while the transaction opened by this
            // method is still active. Rolling it back leaves no partial insert or update behind.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }
    
    /**
     * Removes the entity in this order: references first, then custom attributes, then the row,
     * and finally the entity leaves the cache and loses its database and id. A failed row delete
     * is only queued as an error, and the entity is still detached afterwards.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void dbDelete() throws TresosDBException
    {
        if (!dbIsPersistent()) {
            return;
        }
        unsetAllAccessPermission();
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row, outside the transaction opened below.
        dbDeleteCustomAttributes();
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            {
                try
                {
                    PreparedStatement removeSingleAttributes = accessor
                            .getPreparedStatement("DiagnosticControlDTCSettingClass_removeSingleAttributes");
                    if (removeSingleAttributes == null) {
                        removeSingleAttributes = accessor.createPreparedStatement(
                                        "DiagnosticControlDTCSettingClass_removeSingleAttributes",
                                        accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
                    }
                    removeSingleAttributes.setLong(1, m_dbId);
                    // Any row count is accepted here, so a row that is already missing causes no
                    // error.
                    accessor.executeUpdate(removeSingleAttributes);
                }
                catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (final SQLException e)
        {
            m_tresosDB
                    .queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                            .getMessage()));
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
        
        // Detaching happens even after a failed delete. The entity becomes transient, and later
        // dbSave() calls on it do nothing.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }
    
    @Override
    public synchronized void setControlOptionRecordPresent(boolean controlOptionRecordPresent) throws TresosDBException
    {
        m_controlOptionRecordPresent = controlOptionRecordPresent;
        // Setting the value marks it valid. The following dbSave() writes it only for a persistent
        // entity, and not while dbLoad is running.
        m_validMask |= 0x1L;
        dbSave();
    }
    
    @Override
    public synchronized boolean getControlOptionRecordPresent()
    {
        return m_controlOptionRecordPresent;
    }

    @Override
    public synchronized boolean getValidControlOptionRecordPresent() throws TresosDBException
    {
        // Unlike getControlOptionRecordPresent, this throws for an unset value instead of
        // returning the stored default false.
        if (!isControlOptionRecordPresentValid())
        {
            throw newInvalidQueryException("ControlOptionRecordPresent");
        }
        return getControlOptionRecordPresent();
    }

    @Override
    public synchronized boolean isControlOptionRecordPresentValid()
    {
        // For example, a mask of 0x3 reports valid because bit 0x1 is set, while 0x2 reports
        // invalid.
        return (m_validMask & 0x1L) == 0x1L;
    }

    @Override
    public synchronized boolean isControlOptionRecordPresentOptional()
    {
        return true;
    }

    @Override
    public synchronized void setControlOptionRecordPresentInvalid() throws TresosDBException
    {
        // Clears only bit 0x1. The stored boolean keeps its old value, but save and model
        // accessors treat it as absent: a save writes NULL, and the attribute lists leave it out.
        m_validMask &= ~(0x1L);
        dbSave();
    }
    
    /**
     * Declares ARPackage and AUTOSAR as parent types; modelGetParent below looks only at the
     * ARPackage link.
     */
    @SuppressWarnings("rawtypes")
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(
            IARPackage.class,
            IAUTOSAR.class
            );
    }
    
    @Override
    public IClassEntity modelGetParent()
    {
    	// The owning ARPackage is the only parent resolved. Without one the element has no parent,
    	// and dbSave skips its same-database check.
    	IClassEntity parent = (IClassEntity) getARPackage();
    	if (parent != null) return parent;
        
        return null;
    }
    
    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }
    
    @Override
    public IClassEntity newInstance() {
        // Returns a fresh, unsaved element whose only set attribute is its new random UUID.
        return new DiagnosticControlDTCSettingClass();
    }
    
    @Override
    public String modelGetName(IClassEntity entity)
    {
        // Returns null for every entity passed; this element has no children to name.
        return null;
    }
    
    public boolean modelAcceptsChilds() {
        return false;
    }
    
    @Override
    public List<String> modelGetChildNames()
    {
        return Collections.emptyList();
    }
    
    @Override
    public List<IClassEntity> modelGetChilds()
    {
        // A new mutable list is returned on each call, whereas the child-name list is the shared
        // immutable empty list.
        return new LinkedList<IClassEntity>();
    }
    
    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        return new LinkedList<IClassEntity>();
    }
    
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        // There are no child roles, so every name is rejected with CODE_INVALID_TYPE, even a valid
        // reference or attribute name. A null name throws NullPointerException from the string
        // switch.
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Shared by all instances and filled on the first call to modelGetReferenceNames.
     */
    private static List<String> s_modelReferenceNames = null;
    
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public List<String> modelGetReferenceNames()
    {
        // Built once and wrapped as unmodifiable, so callers cannot change the shared list.
        if (s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays
                    .asList(
                    "accessPermission"
                    );
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }
    
    /**
     * Holds at most one element: the access permission, when it is set.
     */
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getAccessPermission() != null) { 
            results.add((IClassEntity) getAccessPermission());
        }
        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // accessPermission is the only known reference name. Any other name throws
        // CODE_INVALID_TYPE, and a null name throws NullPointerException.
        switch (name)
        {
        case "accessPermission":
            if (getAccessPermission() != null) {
                results.add((IClassEntity) getAccessPermission());
            }
            return results;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
        case "accessPermission":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
        case "accessPermission":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
        case "accessPermission":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        case "accessPermission":
            // The type is checked before the setter, so a reference of the wrong type never
            // replaces the current one.
            if (!(ref instanceof IDiagnosticAccessPermission))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
            }
            setAccessPermission((IDiagnosticAccessPermission)ref);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        case "accessPermission":
            if (!(ref instanceof IDiagnosticAccessPermission))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
            }
            // Only the type of ref is checked. The single reference is cleared whichever access
            // permission is passed.
            setAccessPermission(null);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
        case "accessPermission":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * Shared list filled on first use. Its order matches the column order used by load, insert and
     * update.
     */
    private static List<String> s_modelAttributeNames = null;
    
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
        case "accessPermission":
            return IDiagnosticAccessPermission.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    @Override
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays
                    .asList(
                    "accessPermissionValidity",
                    "category",
                    "uuid",
                    "shortName",
                    "controlOptionRecordPresent"
                    );
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        List<Object> results = new LinkedList<Object>();
        // Returns an empty list for a known but unset attribute and a one-element list for a set
        // one; the boolean is boxed.
        switch (name)
        {
        case "accessPermissionValidity":
            if (isAccessPermissionValidityValid()) {
                results.add(getAccessPermissionValidity());
            }
            break;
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
        case "controlOptionRecordPresent":
            if (isControlOptionRecordPresentValid()) {
                results.add(Boolean.valueOf(getControlOptionRecordPresent()));
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }
    
    /**
     * Values follow the order of modelGetAttributeNames with unset ones left out, so positions do
     * not map to names once any attribute is missing. With only category and shortName set, the
     * list has two entries: category at index 0 and shortName at index 1.
     */
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();
        if (isAccessPermissionValidityValid()) {
            results.add(getAccessPermissionValidity());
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
        if (isControlOptionRecordPresentValid()) {
            results.add(Boolean.valueOf(getControlOptionRecordPresent()));
        }
        return results;
    }
    
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
        case "accessPermissionValidity":
            // Values are cast to the attribute's type, so a mismatched value throws
            // ClassCastException. A null for controlOptionRecordPresent throws
            // NullPointerException when it is unboxed.
            setAccessPermissionValidity((DiagnosticAccessPermissionValidityEnum)value);
            break;
        case "category":
            setCategory((String)value);
            break;
        case "uuid":
            setUuid((String)value);
            break;
        case "shortName":
            setShortName((String)value);
            break;
        case "controlOptionRecordPresent":
            setControlOptionRecordPresent((Boolean)value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return;
    }
    
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        // The value argument is ignored; removing an attribute only marks it unset, which also
        // triggers a save.
        switch (name)
        {
        case "accessPermissionValidity":
            setAccessPermissionValidityInvalid();
            break;
        case "category":
            setCategoryInvalid();
            break;
        case "uuid":
            setUuidInvalid();
            break;
        case "shortName":
            setShortNameInvalid();
            break;
        case "controlOptionRecordPresent":
            setControlOptionRecordPresentInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
        case "accessPermissionValidity":
            return true;
        case "category":
            return true;
        case "uuid":
            return true;
        case "shortName":
            return true;
        case "controlOptionRecordPresent":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
        case "accessPermissionValidity":
            return DiagnosticAccessPermissionValidityEnum.class;
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        case "shortName":
            return String.class;
        case "controlOptionRecordPresent":
            // The primitive type is reported, although modelGetAttribute and modelAddAttribute
            // handle the value as a boxed Boolean.
            return boolean.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier checks this element: it runs the inherited checks first, then
        // the ones for this class. A null verifier or any other implementation only adds a status
        // entry, and only when a status object is given.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyDiagnosticControlDTCSettingClass(this, status);
        }
        else if (verifier == null)
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(DiagnosticControlDTCSettingClass.class
                        .getName()));
            }
        }
        else
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                        verifier.getClass().getName(), DiagnosticControlDTCSettingClass.class.getName()));
            }
        }
    }
    
    @SuppressWarnings("deprecation")
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name. A
        // subclass that inherits this method gets the same definitions unless it overrides it.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticControlDTCSettingClass");
    }

    @SuppressWarnings("deprecation")
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticControlDTCSettingClass", attributeName);
    }
    
    
}
