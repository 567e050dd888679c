/*
 * Persists one user-defined diagnostic memory destination as a row of the shared
 * DIA2_DiagnosticCommonElement table, told apart from other element kinds by a discriminator
 * column, and exposes it through a generic name-based model interface. Static dbClassLoad methods
 * run a query, map each row through the factory to a class, reuse cached instances or build new
 * ones by reflection, and can then load references. Setters such as setMemoryId call dbSave, which
 * inserts or updates the row when the object is attached. dbLoad fills fields with m_dbLoop set,
 * so the saves those setters trigger are suppressed. The single authenticationRole reference is a
 * column of the same row and is loaded lazily for all destinations of this type at once.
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAuthRole;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationUserDefined;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticClearDtcLimitationEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticEventDisplacementStrategyEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticMemoryEntryStorageTriggerEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticTypeOfFreezeFrameRecordNumerationEnum;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.DiagnosticAuthRole;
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
 * Adds persistence (IPersistentEntity) and generic model navigation (IClassEntity members) to the
 * superclass's memory-destination behaviour; of the 13 attributes in the attrs arrays, memoryId is
 * the one whose field and valid bit are declared in this class.
 */
public class DiagnosticMemoryDestinationUserDefined extends AbstractDiagnosticMemoryDestination implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticMemoryDestinationUserDefined, IConstants, IModelElementNames
{
    /**
     * Bit set of attributes that hold a value; bit 0x1 belongs to memoryId. Because it starts at
     * 0, a new object reports memoryId as invalid until setMemoryId runs, and dbSave binds NULL
     * for it.
     */
    private long m_validMask = 0;
    /**
     * Used by newInstance to make a blank instance; only the UUID is set, to a fresh random UUID
     * string.
     */
    protected DiagnosticMemoryDestinationUserDefined() {
        setUuid(UUID.randomUUID().toString());
    }
    /**
     * Public creation path: an empty shortName is rejected by Assert.assertNotEmpty before
     * anything is stored. The object is not attached to a database yet, so it gets a row only when
     * dbSave(TresosDB) is called.
     */
    public DiagnosticMemoryDestinationUserDefined(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }
    /**
     * Reports the public interface rather than this implementation class as the entity type.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IDiagnosticMemoryDestinationUserDefined.class;
    }
    /**
     * Factory string that identifies this class in the discriminator column; insert and update
     * bind it as parameter 1, and dbLoad rejects any row whose column 2 holds a different value.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticMemoryDestinationUserDefined.class);
    /**
     * Loads an existing row by id through dbLoad's own query. This exact public signature is
     * looked up by reflection with getConstructor(TresosDB, long) when rows are mapped without an
     * attribute list, so changing it breaks class loading.
     */
    @Deprecated
    public DiagnosticMemoryDestinationUserDefined(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Builds the object from the current row of a result the caller is iterating, with attributes
     * naming the columns from index 3 on; it is reached by reflection when an attribute list is
     * supplied, so its signature must stay as it is.
     */
    @Deprecated
    public DiagnosticMemoryDestinationUserDefined(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Compares by identity: when the object already belongs to this TresosDB instance the
        // superclass work is skipped.
        if(m_tresosDB == tresosDB)
        {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }
    /**
     * Loads every entity of this class or a subclass stored in the shared table. The select-ids
     * statement is cached in the accessor under its name and built only on the first call; rows of
     * other element kinds are filtered out by the row mapper.
     */
    public static LinkedHashSet<IDiagnosticMemoryDestinationUserDefined> dbClassLoadDiagnosticMemoryDestinationUserDefined(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticMemoryDestinationUserDefined_selectIds");
        if(selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("DiagnosticMemoryDestinationUserDefined_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
        }
        return dbClassLoadDiagnosticMemoryDestinationUserDefined(tresosDB, selectIds, null, recurse);
    }
    /**
     * Loads one entity by id and returns null when the id cannot be bound, no row matches, or the
     * row's type is not assignable to this interface; otherwise the first element of the returned
     * set is taken.
     */
    public static IDiagnosticMemoryDestinationUserDefined dbClassLoadDiagnosticMemoryDestinationUserDefined(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticMemoryDestinationUserDefined_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
        try {
            // Parameter 1 of the by-id select is the row id; a bind failure is queued as a select
            // error instead of being thrown.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IDiagnosticMemoryDestinationUserDefined> loadedClasses = dbClassLoadDiagnosticMemoryDestinationUserDefined(tresosDB, selectClassById, null, recurse);
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }
    /**
     * Overload that does not collect referring ids.
     */
    public static LinkedHashSet<IDiagnosticMemoryDestinationUserDefined> dbClassLoadDiagnosticMemoryDestinationUserDefined(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadDiagnosticMemoryDestinationUserDefined(tresosDB, statement, attributes, recurse, null);
    }
    /**
     * Core loader: runs the statement while holding the accessor's monitor, turns each row into an
     * entity and returns them in row order, with entries equal to an earlier one dropped by the
     * LinkedHashSet. SQL failures are queued on tresosDB and whatever was collected so far is
     * returned, so callers get an empty or partial set instead of an exception.
     */
    public static LinkedHashSet<IDiagnosticMemoryDestinationUserDefined> dbClassLoadDiagnosticMemoryDestinationUserDefined(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticMemoryDestinationUserDefined>> referingIds) {
        LinkedHashSet<IDiagnosticMemoryDestinationUserDefined> classes = new LinkedHashSet<IDiagnosticMemoryDestinationUserDefined>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor's monitor keeps other code that synchronizes on it from running
            // statements on the accessor while this result set is read.
            synchronized (accessor)
            {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                // A failed query is queued and returns the empty set; a null result also yields an
                // empty set.
                if(result == null)
                {
                    return classes;
                }
                // With referingIds, the last column of each row carries the id of the entity that
                // refers to the loaded one, as in the join built by dbLoadAuthenticationRole;
                // getColumnCount gives that column's 1-based index. The -1 is never read, because
                // the column is used only when referingIds is non-null.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while(result.next())
                {
                    // Null marks a row whose discriminator maps to an unrelated class, skipped
                    // below; a cached instance is returned unchanged, so repeated loads of one id
                    // yield the same object.
                    IDiagnosticMemoryDestinationUserDefined o = DiagnosticMemoryDestinationUserDefined.dbClassLoadCreateClassDiagnosticMemoryDestinationUserDefined(tresosDB, result, attributes);
                    if(o == null)
                    {
                        // row is not of this type
                        continue;
                    }
                    classes.add(o);
                    if(referingIds != null)
                    {
                        // Pairs the referring id with the loaded entity: a row whose last column
                        // holds 17 yields (17, o), which the caller uses to hand o to the entity
                        // with id 17.
                        referingIds.add(new Pair<Long, IDiagnosticMemoryDestinationUserDefined>(new Long(result.getLong(columns)), o));
                    }
                }
                // Closed before recursion, since dbLoadReferenced runs further queries on the same
                // accessor.
                result.close();
            }
            // Referenced entities are loaded only after the lock is released and the result is
            // closed; with recurse false the entities come back with their references still
            // unloaded.
            if(recurse)
            {
                for(IDiagnosticMemoryDestinationUserDefined o : classes)
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Same as the set loader but keyed by short name; a later row with the same short name
     * replaces the earlier value while keeping the key's original position in LinkedHashMap order.
     */
    public static LinkedHashMap<String, IDiagnosticMemoryDestinationUserDefined> dbClassLoadIdentifiableDiagnosticMemoryDestinationUserDefined(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableDiagnosticMemoryDestinationUserDefined(tresosDB, statement, attributes, recurse, null);
    }
    public static LinkedHashMap<String, IDiagnosticMemoryDestinationUserDefined> dbClassLoadIdentifiableDiagnosticMemoryDestinationUserDefined(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticMemoryDestinationUserDefined>> referingIds) {
        LinkedHashMap<String, IDiagnosticMemoryDestinationUserDefined> classes = new LinkedHashMap<String, IDiagnosticMemoryDestinationUserDefined>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if(result == null)
                {
                    return classes;
                }
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while(result.next())
                {
                    IDiagnosticMemoryDestinationUserDefined o = DiagnosticMemoryDestinationUserDefined.dbClassLoadCreateClassDiagnosticMemoryDestinationUserDefined(tresosDB, result, attributes);
                    if(o == null)
                    {
                        // row is not of this type
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if(referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IDiagnosticMemoryDestinationUserDefined>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if(recurse)
            {
                // Iterates the map values, so an entity replaced by a later row with the same
                // short name is not loaded recursively.
                for(IDiagnosticMemoryDestinationUserDefined o : classes.values())
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Maps one row to an entity: column 1 is the id and column 2 the discriminator, which the
     * factory turns into a class, and unknown or unrelated classes yield null. A cached instance
     * for the id is reused; otherwise a public constructor of that class is called by reflection
     * and the new object is cached, so later lookups of the id see the same object.
     */
    private static IDiagnosticMemoryDestinationUserDefined dbClassLoadCreateClassDiagnosticMemoryDestinationUserDefined(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IDiagnosticMemoryDestinationUserDefined.class.isAssignableFrom(type)) {
                return null;
            }
            // The cache lookup uses AbstractDiagnosticCommonElement and the row id as its key, not
            // this class.
            IDiagnosticMemoryDestinationUserDefined o = (IDiagnosticMemoryDestinationUserDefined) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
            if (o == null) {
                try {
                    // Without an attribute list the (TresosDB, long) constructor runs dbLoad,
                    // which issues its own by-id query for each row; with a list, the
                    // four-argument constructor reads columns directly from the current row and
                    // avoids that extra query.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
                        o = (IDiagnosticMemoryDestinationUserDefined)c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, Long.TYPE, ResultSet.class, List.class});
                        o = (IDiagnosticMemoryDestinationUserDefined)c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Cached right after construction, so later lookups of the same id reuse this
                    // object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception e) {
                    // Any reflective failure, such as a missing constructor or one that throws,
                    // becomes an unchecked IllegalStateException with the class name, unlike SQL
                    // errors, which are queued.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Reloads all attributes of this entity from its own row.
        return dbLoad(null, null);
    }

    /**
     * Fills every attribute from one row. Without a result or without an attribute list it
     * prepares (once) and runs a by-id select for the 13 attributes and closes that result
     * afterwards; with both it reads the caller's current row and leaves it open. Returns false
     * after queuing an error when the row is unreadable or of another type, and false with nothing
     * queued when no row exists; throws only when id or database is unset.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // A negative id means the object has never been inserted, so there is no row to read.
        if(m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if(m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            boolean ownQuery = false;
            // If either argument is missing the method runs its own query and replaces attributes
            // with the fixed list, so positions match the columns of the select built from attrs.
            if(result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticMemoryDestinationUserDefined_selectClassSingleAttributes");
                String[] attrs = new String[] { "typeOfFreezeFrameRecordNumeration", "dtcStatusAvailabilityMask", "eventDisplacementStrategy", "maxNumberOfEventEntries", "memoryEntryStorageTrigger", "agingRequiresTestedCycle", "clearDtcLimitation", "statusBitHandlingTestFailedSinceLastClear", "statusBitStorageTestFailed", "category", "uuid", "shortName", "memoryId"  };
                try
                {
                    if(stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("DiagnosticMemoryDestinationUserDefined_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // next() moves to the row for this id; no row returns false.
                    if(result == null || !result.next())
                    {
                        return false;
                    }
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
// check if entity is instance of this class
            try {
                String discriminator = result.getString(2);
                // Only an exact match with DB_DISCRIMINATOR_VALUE is accepted; a row of another
                // type queues INVALID_TYPE and leaves every field untouched.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try
            {
                // While m_dbLoop is set dbSave returns at once, so the setters below change fields
                // without writing each value back into the row being read; the finally block
                // clears the flag even on error.
                m_dbLoop = true;
// Attribute 0 typeOfFreezeFrameRecordNumeration
                int idx = attributes.indexOf("typeOfFreezeFrameRecordNumeration") + 3;
                // The column is the attribute's 0-based position in attributes plus 3, because
                // JDBC columns start at 1 and columns 1 and 2 hold id and discriminator:
                // typeOfFreezeFrameRecordNumeration at position 0 is column 3, memoryId at
                // position 12 is column 15.
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    // valueOf maps the stored text back to the enum constant of that name; dbSave
                    // writes this text with toString().
                    setTypeOfFreezeFrameRecordNumeration(DiagnosticTypeOfFreezeFrameRecordNumerationEnum.valueOf(result.getString(idx)));
                }
                else
                {
                    // A column whose reported type is Types.NULL marks the attribute invalid
                    // instead of assigning a default value.
                    setTypeOfFreezeFrameRecordNumerationInvalid();
                }
// Attribute 1 dtcStatusAvailabilityMask
                idx = attributes.indexOf("dtcStatusAvailabilityMask") + 3;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    // dbSave binds this value with setLong, so it is read back with getLong.
                    setDtcStatusAvailabilityMask(result.getLong(idx));
                }
                else
                {
                    setDtcStatusAvailabilityMaskInvalid();
                }
// Attribute 2 eventDisplacementStrategy
                idx = attributes.indexOf("eventDisplacementStrategy") + 3;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setEventDisplacementStrategy(DiagnosticEventDisplacementStrategyEnum.valueOf(result.getString(idx)));
                }
                else
                {
                    setEventDisplacementStrategyInvalid();
                }
// Attribute 3 maxNumberOfEventEntries
                idx = attributes.indexOf("maxNumberOfEventEntries") + 3;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setMaxNumberOfEventEntries(result.getLong(idx));
                }
                else
                {
                    setMaxNumberOfEventEntriesInvalid();
                }
// Attribute 4 memoryEntryStorageTrigger
                idx = attributes.indexOf("memoryEntryStorageTrigger") + 3;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setMemoryEntryStorageTrigger(DiagnosticMemoryEntryStorageTriggerEnum.valueOf(result.getString(idx)));
                }
                else
                {
                    setMemoryEntryStorageTriggerInvalid();
                }
// Attribute 5 agingRequiresTestedCycle
                idx = attributes.indexOf("agingRequiresTestedCycle") + 3;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    // Flags are read with getBoolean, matching setBoolean in dbSave.
                    setAgingRequiresTestedCycle(result.getBoolean(idx));
                }
                else
                {
                    setAgingRequiresTestedCycleInvalid();
                }
// Attribute 6 clearDtcLimitation
                idx = attributes.indexOf("clearDtcLimitation") + 3;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setClearDtcLimitation(DiagnosticClearDtcLimitationEnum.valueOf(result.getString(idx)));
                }
                else
                {
                    setClearDtcLimitationInvalid();
                }
// Attribute 7 statusBitHandlingTestFailedSinceLastClear
                idx = attributes.indexOf("statusBitHandlingTestFailedSinceLastClear") + 3;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setStatusBitHandlingTestFailedSinceLastClear(DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum.valueOf(result.getString(idx)));
                }
                else
                {
                    setStatusBitHandlingTestFailedSinceLastClearInvalid();
                }
// Attribute 8 statusBitStorageTestFailed
                idx = attributes.indexOf("statusBitStorageTestFailed") + 3;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setStatusBitStorageTestFailed(result.getBoolean(idx));
                }
                else
                {
                    setStatusBitStorageTestFailedInvalid();
                }
// Attribute 9 category
                idx = attributes.indexOf("category") + 3;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setCategory(result.getString(idx));
                }
                else
                {
                    setCategoryInvalid();
                }
// Attribute 10 uuid
                idx = attributes.indexOf("uuid") + 3;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    // Replaces the random UUID set by the constructor with the stored one, so an
                    // object loaded by id has its persisted UUID.
                    setUuid(result.getString(idx));
                }
                else
                {
                    setUuidInvalid();
                }
// Attribute 11 shortName
                idx = attributes.indexOf("shortName") + 3;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setShortName(result.getString(idx));
                }
                else
                {
                    setShortNameInvalid();
                }
// Attribute 12 memoryId
                idx = attributes.indexOf("memoryId") + 3;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    // setMemoryId sets bit 0x1 of m_validMask; its dbSave call does nothing here
                    // because m_dbLoop is set.
                    setMemoryId(result.getLong(idx));
                }
                else
                {
                    setMemoryIdInvalid();
                }
                // Only a result opened by this method is closed; a result from the caller stays
                // open because the caller is still iterating it.
                if(ownQuery)
                {
                    result.close();
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                m_dbLoop = false;
            }
            // Drops any cached custom attributes once the load has succeeded.
            m_customAttributes = null;
        }
        return true;
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Loads the package link and the authentication role without recursing into their own
        // references; the class loaders call this when recurse is true.
        dbLoadARPackage(false);
        dbLoadAuthenticationRole(false);
    }

    @Override
    public void dbSave() throws TresosDBException
    {
        // Autosave entry point used by setters such as setMemoryId: it writes only when the object
        // is attached and has a row (id >= 0), so changes to a detached object stay in memory
        // until an explicit save. refs is 1|2, that is 3.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, 1|2);
        }
    }
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Attaches to and saves into the given database; a null argument falls back to the current
        // database inside the three-argument overload.
        dbSave(tresosDB, 1|2);
    }
    @Override
    public void dbSave(TresosDB tresosDB , int refs) throws TresosDBException
    {
        // Checks run in order: ignored during dbLoad; a saved object cannot move to another
        // database; refs must share a bit with DB_SAVE_BOTH; an object that already has a row and
        // is given a database is left alone unless only associations are asked for.
        if(m_dbLoop) {
            return;
        }
        // A persisted object is bound to its TresosDB; saving it into a different instance throws
        // instead of copying it.
        if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        if((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // dbSave(db) on an object that already has a row does not rewrite row data; only refs
        // equal to DB_SAVE_ASSOCIATIONS gets through, to rewrite references.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // A null argument reuses the attached database; a non-null one attaches the object, which
        // is also where the errors queued below go.
        if(tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent package returned by modelGetParent must already be in the target database, so
        // a child cannot be saved before its package; with no parent the check is skipped.
        if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // An open transaction is joined, not nested: this method begins, commits and rolls back
        // only when none was open on entry.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // Associations-only mode needs an existing row, because the reference columns are
                // updated in that row by id.
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                 dbSaveAuthenticationRole(DB_SAVE_ASSOCIATIONS);
            }
            else if(m_dbId < 0)
            {
                // Save single class into DIA2_DiagnosticCommonElement
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticMemoryDestinationUserDefined_insertSingleAttributes");
                try
                {
                    if(insertSingleAttributes == null)
                    {
                        // The insert statement is built once from the table, the discriminator
                        // column and the 13 attribute names, then cached in the accessor.
                        // Parameter 1 is the discriminator and parameters 2 to 14 follow the
                        // attribute order: shortName at position 11 is parameter 13.
                        insertSingleAttributes = accessor.createPreparedStatement("DiagnosticMemoryDestinationUserDefined_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] { "typeOfFreezeFrameRecordNumeration", "dtcStatusAvailabilityMask", "eventDisplacementStrategy", "maxNumberOfEventEntries", "memoryEntryStorageTrigger", "agingRequiresTestedCycle", "clearDtcLimitation", "statusBitHandlingTestFailedSinceLastClear", "statusBitStorageTestFailed", "category", "uuid", "shortName", "memoryId" } ));
                    }
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    // Each attribute is bound only when valid; otherwise SQL NULL of the column's
                    // type is bound.
                    if(isTypeOfFreezeFrameRecordNumerationValid())
                    {
                        insertSingleAttributes.setString(2, getTypeOfFreezeFrameRecordNumeration().toString());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if(isDtcStatusAvailabilityMaskValid())
                    {
                        insertSingleAttributes.setLong(3, getDtcStatusAvailabilityMask());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(3, Types.INTEGER);
                    }
                    if(isEventDisplacementStrategyValid())
                    {
                        insertSingleAttributes.setString(4, getEventDisplacementStrategy().toString());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(4, Types.VARCHAR);
                    }
                    if(isMaxNumberOfEventEntriesValid())
                    {
                        insertSingleAttributes.setLong(5, getMaxNumberOfEventEntries());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(5, Types.INTEGER);
                    }
                    if(isMemoryEntryStorageTriggerValid())
                    {
                        insertSingleAttributes.setString(6, getMemoryEntryStorageTrigger().toString());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(6, Types.VARCHAR);
                    }
                    if(isAgingRequiresTestedCycleValid())
                    {
                        insertSingleAttributes.setBoolean(7, getAgingRequiresTestedCycle());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(7, Types.BOOLEAN);
                    }
                    if(isClearDtcLimitationValid())
                    {
                        insertSingleAttributes.setString(8, getClearDtcLimitation().toString());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(8, Types.VARCHAR);
                    }
                    if(isStatusBitHandlingTestFailedSinceLastClearValid())
                    {
                        insertSingleAttributes.setString(9, getStatusBitHandlingTestFailedSinceLastClear().toString());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(9, Types.VARCHAR);
                    }
                    if(isStatusBitStorageTestFailedValid())
                    {
                        insertSingleAttributes.setBoolean(10, getStatusBitStorageTestFailed());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(10, Types.BOOLEAN);
                    }
                    if(isCategoryValid())
                    {
                        insertSingleAttributes.setString(11, getCategory());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(11, Types.VARCHAR);
                    }
                    if(isUuidValid())
                    {
                        insertSingleAttributes.setString(12, getUuid());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(12, Types.VARCHAR);
                    }
                    if(isShortNameValid())
                    {
                        insertSingleAttributes.setString(13, getShortName());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(13, Types.VARCHAR);
                    }
                    if(isMemoryIdValid())
                    {
                        insertSingleAttributes.setLong(14, getMemoryId());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(14, Types.INTEGER);
                    }
                    // Exactly one inserted row is expected; any other count queues an error and
                    // returns, and the finally block then rolls back a transaction begun here.
                    if(accessor.executeUpdate(insertSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
                        return;
                    }
                    // Adopts the id generated for the new row; with m_dbId >= 0, later setter
                    // calls update this row.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // Custom attributes and the cache entry need the new id, so they follow the
                // insert; references come last because their updates target this row by id.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                // References are written only when refs contains the DB_SAVE_ASSOCIATIONS bit.
                if((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                     dbSaveAuthenticationRole(DB_SAVE_ASSOCIATIONS);
                }
            }
            else
            {
                // Update single attributes
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticMemoryDestinationUserDefined_updateSingleAttributes");
                try
                {
                    if(updateSingleAttributes == null)
                    {
                        // Same parameter layout as the insert, with the discriminator rewritten as
                        // parameter 1 and the row id bound as parameter 15.
                        updateSingleAttributes = accessor.createPreparedStatement("DiagnosticMemoryDestinationUserDefined_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] { "typeOfFreezeFrameRecordNumeration", "dtcStatusAvailabilityMask", "eventDisplacementStrategy", "maxNumberOfEventEntries", "memoryEntryStorageTrigger", "agingRequiresTestedCycle", "clearDtcLimitation", "statusBitHandlingTestFailedSinceLastClear", "statusBitStorageTestFailed", "category", "uuid", "shortName", "memoryId" } ));
                    }
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if(isTypeOfFreezeFrameRecordNumerationValid())
                    {
                        updateSingleAttributes.setString(2, getTypeOfFreezeFrameRecordNumeration().toString());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if(isDtcStatusAvailabilityMaskValid())
                    {
                        updateSingleAttributes.setLong(3, getDtcStatusAvailabilityMask());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(3, Types.INTEGER);
                    }
                    if(isEventDisplacementStrategyValid())
                    {
                        updateSingleAttributes.setString(4, getEventDisplacementStrategy().toString());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(4, Types.VARCHAR);
                    }
                    if(isMaxNumberOfEventEntriesValid())
                    {
                        updateSingleAttributes.setLong(5, getMaxNumberOfEventEntries());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(5, Types.INTEGER);
                    }
                    if(isMemoryEntryStorageTriggerValid())
                    {
                        updateSingleAttributes.setString(6, getMemoryEntryStorageTrigger().toString());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(6, Types.VARCHAR);
                    }
                    if(isAgingRequiresTestedCycleValid())
                    {
                        updateSingleAttributes.setBoolean(7, getAgingRequiresTestedCycle());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(7, Types.BOOLEAN);
                    }
                    if(isClearDtcLimitationValid())
                    {
                        updateSingleAttributes.setString(8, getClearDtcLimitation().toString());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(8, Types.VARCHAR);
                    }
                    if(isStatusBitHandlingTestFailedSinceLastClearValid())
                    {
                        updateSingleAttributes.setString(9, getStatusBitHandlingTestFailedSinceLastClear().toString());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(9, Types.VARCHAR);
                    }
                    if(isStatusBitStorageTestFailedValid())
                    {
                        updateSingleAttributes.setBoolean(10, getStatusBitStorageTestFailed());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(10, Types.BOOLEAN);
                    }
                    if(isCategoryValid())
                    {
                        updateSingleAttributes.setString(11, getCategory());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(11, Types.VARCHAR);
                    }
                    if(isUuidValid())
                    {
                        updateSingleAttributes.setString(12, getUuid());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(12, Types.VARCHAR);
                    }
                    if(isShortNameValid())
                    {
                        updateSingleAttributes.setString(13, getShortName());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(13, Types.VARCHAR);
                    }
                    if(isMemoryIdValid())
                    {
                        updateSingleAttributes.setLong(14, getMemoryId());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(14, Types.INTEGER);
                    }
                    updateSingleAttributes.setLong(15, m_dbId);
                    // An update count other than 1 queues an error and returns without inserting a
                    // new row.
                    if(accessor.executeUpdate(updateSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of DIA2_DiagnosticCommonElement"));
                        return;
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            // Commits only a transaction this call opened; an enclosing transaction is left to its
            // owner.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Runs on every exit: if this call opened a transaction that is still open because an
            // early return or SQL error skipped the commit, it is rolled back, so a failed insert
            // or update leaves nothing behind.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException
    {
        // An object without a row has nothing to delete.
        if(!dbIsPersistent())
        {
            return;
        }
        // References are cleared first, so the role column is nulled and the package link removed
        // while the row still exists.
        unsetAllAuthenticationRole();
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if(!dbIsPersistent())
        {
            return;
        }
        // Custom attributes are deleted before the row itself.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticMemoryDestinationUserDefined_removeSingleAttributes");
                if(removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("DiagnosticMemoryDestinationUserDefined_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The delete count is not checked.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // Once the row is gone the object leaves the cache and is detached: m_tresosDB becomes
        // null and m_dbId -1, so setters no longer autosave and a later dbSave(db) inserts a fresh
        // row, keeping the in-memory values.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }
    @Override public ITresosDBFactory dbGetFactory()
    {
        // Always the shared factory instance.
        return TresosDBFactory.getInstance();
    }

    /**
     * Cached target of the authenticationRole reference, stored as a foreign-key column in this
     * entity's own row; null means no role. Reads go through getAuthenticationRole, which loads it
     * first.
     */
    private IDiagnosticAuthRole m_authenticationRole = null;
    /* memoryId */
    @Override
    public synchronized void setMemoryId(long memoryId) throws TresosDBException {
        // Sets the value and then its valid bit, and autosaves when attached; synchronized on this
        // object like the other memoryId accessors. With m_validMask 0 the mask becomes 1 and
        // isMemoryIdValid turns true.
        m_memoryId = memoryId;
        m_validMask |= 0x1L;
        dbSave();
    }
    @Override
    public synchronized long getMemoryId() {
        return m_memoryId;
    }
    @Override
    public synchronized long getValidMemoryId() throws TresosDBException {
        // Throws instead of returning a value that was never set or was invalidated.
        if (!isMemoryIdValid()) {
            throw newInvalidQueryException("MemoryId");
        }
        return getMemoryId();
    }
    @Override
    public synchronized boolean isMemoryIdValid() {
        return ((m_validMask & 0x1L) == 0x1L);
    }
    @Override
    public synchronized boolean isMemoryIdOptional() {
        // A missing memoryId is always allowed.
        return true;
    }
    @Override
    public synchronized void setMemoryIdInvalid() throws TresosDBException {
        // Clears only bit 0x1, so other bits stay and m_memoryId keeps its number: getMemoryId
        // still returns it while getValidMemoryId throws. A mask of 1 becomes 0.
        m_validMask &= ~0x1L;
        dbSave();
    }
    protected long m_memoryId;
    /* authenticationRole */
    protected void setAuthenticationRole_(IDiagnosticAuthRole authenticationRole)
    {
        setAuthenticationRole(authenticationRole);
    }

    /**
     * Returns the role cast to the implementation class after the same lazy load and staleness
     * check as getAuthenticationRole; a role of another IDiagnosticAuthRole implementation fails
     * the cast.
     */
    protected DiagnosticAuthRole getAuthenticationRole_()
    {
        dbLoadAuthenticationRole(false);
        checkAuthenticationRole();
        return (DiagnosticAuthRole) m_authenticationRole;
    }

    @Override
    public void setAuthenticationRole(IDiagnosticAuthRole authenticationRole) throws TresosDBException
    {
        dbLoadAuthenticationRole(false);
        if(m_authenticationRole == authenticationRole) {
            return;
        }
        checkSetAuthenticationRole(authenticationRole);
        if(m_authenticationRole != null) {
            dbUnsetAuthenticationRole(m_authenticationRole);
        }
        m_authenticationRole = authenticationRole;
        if(m_authenticationRole != null) {
            dbSetAuthenticationRole(m_authenticationRole);
        }
    }
    private void checkSetAuthenticationRole(IDiagnosticAuthRole authenticationRole) throws TresosDBException
    {
        // Null is always accepted; a role is rejected only when both sides are attached to
        // different TresosDB instances, so a detached role may be assigned.
        if (authenticationRole == null) {
            return;
        }
        if ((dbGetTresosDB() != null) && (authenticationRole.dbGetTresosDB() != null) &&
            (dbGetTresosDB() != authenticationRole.dbGetTresosDB()))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    protected void unsetAllAuthenticationRole() throws TresosDBException
    {
        // Used by dbDelete; it goes through setAuthenticationRole, so the column is nulled when
        // the entity is persistent.
        setAuthenticationRole(null);
    }
    @Override
    public IDiagnosticAuthRole getAuthenticationRole() throws TresosDBException
    {
        dbLoadAuthenticationRole(false);
        checkAuthenticationRole();
        return m_authenticationRole;
    }
    
    @Override
    public IDiagnosticAuthRole getValidAuthenticationRole() throws TresosDBException
    {
        if (!isAuthenticationRoleValid()) {
            throw newInvalidQueryException("AuthenticationRole");
        }
        return getAuthenticationRole();
    }
    
    @Override
    public boolean isAuthenticationRoleValid() throws TresosDBException
    {
        dbLoadAuthenticationRole(false);
        checkAuthenticationRole();
        // Valid means non-null, after loading and after dropping a role that is no longer
        // persistent.
        return (m_authenticationRole != null);
    }
    
    @Override
    public boolean isAuthenticationRoleOptional()
    {
        return true;
    }
    private void checkAuthenticationRole() throws TresosDBException
    {
        // If this entity is saved but the referenced role is no longer persistent, the reference
        // is dropped through setAuthenticationRole(null), which also nulls the column.
        if(dbIsPersistent() && m_authenticationRole != null && !m_authenticationRole.dbIsPersistent()) {
            setAuthenticationRole(null);
        }
    }
    private void dbSetAuthenticationRole(IDiagnosticAuthRole authenticationRole) throws TresosDBException
    {
        // Passes refs 1|2, that is 3.
        dbSetAuthenticationRole(authenticationRole, 1|2);
    }
    /**
     * True when the role column in this row is known to hold the current role's id; it avoids
     * rewriting an unchanged value and tells dbUnsetAuthenticationRole whether NULL must be
     * written. A successful write or dbLoadAuthenticationRole sets it, and every unset clears it.
     */
    private boolean m_dbIsSetAuthenticationRole = false;
    private void dbSetAuthenticationRole(IDiagnosticAuthRole authenticationRole, int ref) throws TresosDBException
    {
        // For a detached entity nothing is written; for a persistent one whose role is not
        // persistent, a CODE_STATE exception is thrown.
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if((authenticationRole.dbIsPersistent()))
                {
                    if(!m_dbIsSetAuthenticationRole)
                    {
                        long otherId = authenticationRole.dbGetId();
                        PreparedStatement query = accessor.getPreparedStatement("DiagnosticMemoryDestinationUserDefined_dbSetAuthenticationRole");
                        try
                        {
                            if(query == null)
                            {
                                // Built with a null discriminator column and only the role column,
                                // then cached under a name that dbUnsetAuthenticationRole also
                                // uses; parameter 1 is the role id and parameter 2 this row's id.
                                query = accessor.createPreparedStatement("DiagnosticMemoryDestinationUserDefined_dbSetAuthenticationRole", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticMemoryDestinationUserDefined_AuthenticationRole_ID" } ));
                            }
                            query.setLong(1, otherId);
                            query.setLong(2, m_dbId);
                            dbExecuteUpdate(query);
                            // Marked only after a successful update; a queued failure leaves the
                            // flag false, so a later save tries the write again.
                            m_dbIsSetAuthenticationRole = true;
                        }
                        catch (SQLException e)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }
                        catch (TresosDBException e)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }
                    }
                }
                else
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticMemoryDestinationUserDefined", "authenticationRole", getNearestIdentifiableAsPath(),"IDiagnosticAuthRole"));
                }
            }
        }
    }
    private void dbUnsetAuthenticationRole(IDiagnosticAuthRole authenticationRole) {
        // Nulls the role column only when this entity is persistent and the column is marked
        // written; the flag is cleared in every case, so the next set writes again.
        if(dbIsPersistent())
        {
            if(m_dbIsSetAuthenticationRole)
            {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor)
                {
                    PreparedStatement query = accessor.getPreparedStatement("DiagnosticMemoryDestinationUserDefined_dbSetAuthenticationRole");
                    try
                    {
                        if(query == null)
                        {
                            query = accessor.createPreparedStatement("DiagnosticMemoryDestinationUserDefined_dbSetAuthenticationRole", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticMemoryDestinationUserDefined_AuthenticationRole_ID" } ));
                        }
                        // Same cached statement as dbSetAuthenticationRole, with SQL NULL bound as
                        // the role id.
                        query.setNull(1, Types.INTEGER);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        m_dbIsSetAuthenticationRole = false;
    }

    protected void dbLoadAuthenticationRole(boolean recurse)
    {
        // Loads the role references of all entities of this type in one join query and hands each
        // its role. A flag at key (dbGetType(), 39) in the entity cache records that this has
        // happened, so later calls return at once unless recurse is true. A detached entity does
        // nothing, and errors are queued, not thrown.
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if(recurse || !cache.isLoaded(dbGetType(), 39))
                {
                    // Role columns read for each joined row; the loader takes the last column of
                    // each row as the id of the destination that refers to the role.
                    List<String> dbLoadAttributesAuthenticationRole = Arrays.asList("category", "uuid", "shortName", "bitPosition", "isDefault");
                    PreparedStatement query = accessor.getPreparedStatement("DiagnosticMemoryDestinationUserDefined_dbLoadAuthenticationRole");
                    try
                    {
                        if(query == null)
                        {
                            query = accessor.createPreparedStatement("DiagnosticMemoryDestinationUserDefined_dbLoadAuthenticationRole", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticMemoryDestinationUserDefined_AuthenticationRole_ID", dbLoadAttributesAuthenticationRole.toArray(new String[dbLoadAttributesAuthenticationRole.size()])));
                        }
                        List<Pair<Long,IDiagnosticAuthRole>> referencedIds = new ArrayList<Pair<Long,IDiagnosticAuthRole>>();
                        DiagnosticAuthRole.dbClassLoadDiagnosticAuthRole(m_tresosDB, query, dbLoadAttributesAuthenticationRole, recurse, referencedIds);
                        // This entity's field is cleared first; if no returned pair refers to it,
                        // it stays null, meaning no role is stored.
                        m_authenticationRole = null;
                        // Makes the full load of destinations below run at most once per call,
                        // however many referring ids are missing from the cache.
                        boolean isDbClassLoadDiagnosticMemoryDestinationUserDefined = false;
                        for(Pair<Long,IDiagnosticAuthRole> referencedId : referencedIds)
                        {
                            long id = referencedId.getFirst();
                            // Referring entities are looked up in the cache by this type; a miss
                            // loads all destinations once and tries again, so the role of a
                            // destination not yet in memory is not lost.
                            IDiagnosticMemoryDestinationUserDefined other = (IDiagnosticMemoryDestinationUserDefined) cache.getEntity(dbGetType(), id);
                            if(other == null && !isDbClassLoadDiagnosticMemoryDestinationUserDefined){
                                DiagnosticMemoryDestinationUserDefined.dbClassLoadDiagnosticMemoryDestinationUserDefined(m_tresosDB, false);
                                isDbClassLoadDiagnosticMemoryDestinationUserDefined = true;
                                other = (IDiagnosticMemoryDestinationUserDefined) cache.getEntity(dbGetType(), id);
                            }
                            // The field is assigned directly, not through setAuthenticationRole,
                            // because the value comes from the database; the flag records that the
                            // column already holds it.
                            if(other instanceof DiagnosticMemoryDestinationUserDefined)
                            {
                                ((DiagnosticMemoryDestinationUserDefined)other).m_authenticationRole = referencedId.getLast();
                                ((DiagnosticMemoryDestinationUserDefined)other).m_dbIsSetAuthenticationRole = true;
                            }
                        }
                        // Marks the reference as loaded for the whole type, so the next call from
                        // any destination of this type skips the query.
                        cache.setLoaded(dbGetType(), 39);
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }
    protected void dbSaveAuthenticationRole(int ref) throws TresosDBException {
        // Writes a role that was assigned while the entity was detached, once the entity has a
        // row; called from dbSave's association steps.
        if(dbIsPersistent())
        {
            if(m_authenticationRole != null) {
                dbSetAuthenticationRole(m_authenticationRole, ref);
            }
        }
    }


    // UML Class Methods
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Types that may contain this element: a package or the AUTOSAR root.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }
    
    @Override
    public IClassEntity modelGetParent()
    {
        // Parent navigation goes only through getARPackage.
        IClassEntity parent = (IClassEntity) getARPackage();
        if (parent != null) {
            return parent;
        }
        return null;
    }
    
    @Override
    public boolean modelHasParent()
    {
        return (modelGetParent() != null);
    }
    
    @Override
    public IClassEntity newInstance() {
        // Creates a blank unsaved instance with a new random UUID through the protected
        // constructor.
        return new DiagnosticMemoryDestinationUserDefined();
    }
    
    @Override
    public String modelGetName(IClassEntity entity)
    {
        // No name is derived for any entity.
        return null;
    }

    public boolean modelAcceptsChilds() {
        // This element has no children: child names and child lists are empty, and each child
        // operation below throws CODE_INVALID_TYPE for any name.
        return false;
    }

    @Override public List<String> modelGetChildNames()
    {
        return Collections.emptyList();
    }


    @Override
    public List<IClassEntity> modelGetChilds()
    {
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
        // No child roles exist, so every name reaches default and throws.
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

    @Override public boolean modelIsSingleValueChild(String name)
    {
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override public boolean modelIsChildAtpSplitable(String name)
    {
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    @Override public boolean modelIsChildOrdered(String name)
    {
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Reference-name list built lazily and shared by all instances.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name)
    {
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    @Override public List<String> modelGetReferenceNames()
    {
        // Built on first call and wrapped as unmodifiable, so callers cannot change the shared
        // list.
        if(s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays.asList("authenticationRole");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // getAuthenticationRole may trigger the lazy load; the list is empty when no role is set.
        if ((getAuthenticationRole() != null))
        {
            results.add((IClassEntity) getAuthenticationRole());
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // authenticationRole is the only known reference name; any other name throws
        // CODE_INVALID_TYPE.
        switch (name)
        {
        case "authenticationRole":
            if ((getAuthenticationRole() != null))
            {
                results.add((IClassEntity) getAuthenticationRole());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); 
        }
        return results;
    }
    @Override public boolean modelIsReferenceAtpSplitable(String name)
    {
        // Fixed properties of authenticationRole: not splitable, not ordered, single-valued, and
        // true for modelIsReferenceAutosarOrig.
        switch(name)
        {
        case "authenticationRole":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    @Override public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch(name)
        {
        case "authenticationRole":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override public boolean modelIsReferenceOrdered(String name)
    {
        switch(name)
        {
        case "authenticationRole":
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
        case "authenticationRole":
            // ref is type-checked before the cast; since the reference is single-valued, adding
            // replaces any current role.
            if (!(ref instanceof IDiagnosticAuthRole)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAuthRole.class.getSimpleName());
            }
            setAuthenticationRole((IDiagnosticAuthRole) ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        case "authenticationRole":
            // Removal clears the role whatever role ref is, provided it is an IDiagnosticAuthRole;
            // ref is not compared with the current value.
            if (!(ref instanceof IDiagnosticAuthRole)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAuthRole.class.getSimpleName());
            }
            setAuthenticationRole(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override public boolean modelIsSingleValueReference(String name)
    {
        switch(name)
        {
        case "authenticationRole":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name)
    {
        switch(name)
        {
        case "authenticationRole":
            return IDiagnosticAuthRole.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override public List<String> modelGetAttributeNames()
    {
        if(s_modelAttributeNames == null)
        {
            // Same order as the load and save column lists, so position i here is dbLoad column
            // i+3.
            List<String> modelAttributeNames = Arrays.asList("typeOfFreezeFrameRecordNumeration", "dtcStatusAvailabilityMask", "eventDisplacementStrategy", "maxNumberOfEventEntries", "memoryEntryStorageTrigger", "agingRequiresTestedCycle", "clearDtcLimitation", "statusBitHandlingTestFailedSinceLastClear", "statusBitStorageTestFailed", "category", "uuid", "shortName", "memoryId");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // Returns one boxed value when the attribute is valid and an empty list when it is not.
        List<Object> results = new LinkedList<Object>();
        switch (name)
        {
        case "typeOfFreezeFrameRecordNumeration": if(isTypeOfFreezeFrameRecordNumerationValid()) results.add(getTypeOfFreezeFrameRecordNumeration());
            break;
        case "dtcStatusAvailabilityMask": if(isDtcStatusAvailabilityMaskValid()) results.add(getDtcStatusAvailabilityMask());
            break;
        case "eventDisplacementStrategy": if(isEventDisplacementStrategyValid()) results.add(getEventDisplacementStrategy());
            break;
        case "maxNumberOfEventEntries": if(isMaxNumberOfEventEntriesValid()) results.add(getMaxNumberOfEventEntries());
            break;
        case "memoryEntryStorageTrigger": if(isMemoryEntryStorageTriggerValid()) results.add(getMemoryEntryStorageTrigger());
            break;
        case "agingRequiresTestedCycle": if(isAgingRequiresTestedCycleValid()) results.add(getAgingRequiresTestedCycle());
            break;
        case "clearDtcLimitation": if(isClearDtcLimitationValid()) results.add(getClearDtcLimitation());
            break;
        case "statusBitHandlingTestFailedSinceLastClear": if(isStatusBitHandlingTestFailedSinceLastClearValid()) results.add(getStatusBitHandlingTestFailedSinceLastClear());
            break;
        case "statusBitStorageTestFailed": if(isStatusBitStorageTestFailedValid()) results.add(getStatusBitStorageTestFailed());
            break;
        case "category": if(isCategoryValid()) results.add(getCategory());
            break;
        case "uuid": if(isUuidValid()) results.add(getUuid());
            break;
        case "shortName": if(isShortNameValid()) results.add(getShortName());
            break;
        case "memoryId": if(isMemoryIdValid()) results.add(getMemoryId());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    public List<Object> modelGetAttributes()
    {
        // Holds only valid values, so positions need not match modelGetAttributeNames: with only
        // uuid and shortName valid the list is [uuid, shortName].
        List<Object> results = new LinkedList<Object>();
        if(isTypeOfFreezeFrameRecordNumerationValid()) results.add(getTypeOfFreezeFrameRecordNumeration());
        if(isDtcStatusAvailabilityMaskValid()) results.add(getDtcStatusAvailabilityMask());
        if(isEventDisplacementStrategyValid()) results.add(getEventDisplacementStrategy());
        if(isMaxNumberOfEventEntriesValid()) results.add(getMaxNumberOfEventEntries());
        if(isMemoryEntryStorageTriggerValid()) results.add(getMemoryEntryStorageTrigger());
        if(isAgingRequiresTestedCycleValid()) results.add(getAgingRequiresTestedCycle());
        if(isClearDtcLimitationValid()) results.add(getClearDtcLimitation());
        if(isStatusBitHandlingTestFailedSinceLastClearValid()) results.add(getStatusBitHandlingTestFailedSinceLastClear());
        if(isStatusBitStorageTestFailedValid()) results.add(getStatusBitStorageTestFailed());
        if(isCategoryValid()) results.add(getCategory());
        if(isUuidValid()) results.add(getUuid());
        if(isShortNameValid()) results.add(getShortName());
        if(isMemoryIdValid()) results.add(getMemoryId());
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value)
    {
        // value must be of the class modelGetAttributeType names, boxed for long and boolean: a
        // wrong type throws ClassCastException and a null Long or Boolean throws
        // NullPointerException on unboxing. setMemoryId also autosaves when attached.
        switch (name)
        {
        case "typeOfFreezeFrameRecordNumeration":
            setTypeOfFreezeFrameRecordNumeration((DiagnosticTypeOfFreezeFrameRecordNumerationEnum) value);
            break;
        case "dtcStatusAvailabilityMask":
            setDtcStatusAvailabilityMask((Long) value);
            break;
        case "eventDisplacementStrategy":
            setEventDisplacementStrategy((DiagnosticEventDisplacementStrategyEnum) value);
            break;
        case "maxNumberOfEventEntries":
            setMaxNumberOfEventEntries((Long) value);
            break;
        case "memoryEntryStorageTrigger":
            setMemoryEntryStorageTrigger((DiagnosticMemoryEntryStorageTriggerEnum) value);
            break;
        case "agingRequiresTestedCycle":
            setAgingRequiresTestedCycle((Boolean) value);
            break;
        case "clearDtcLimitation":
            setClearDtcLimitation((DiagnosticClearDtcLimitationEnum) value);
            break;
        case "statusBitHandlingTestFailedSinceLastClear":
            setStatusBitHandlingTestFailedSinceLastClear((DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum) value);
            break;
        case "statusBitStorageTestFailed":
            setStatusBitStorageTestFailed((Boolean) value);
            break;
        case "category":
            setCategory((String) value);
            break;
        case "uuid":
            setUuid((String) value);
            break;
        case "shortName":
            setShortName((String) value);
            break;
        case "memoryId":
            setMemoryId((Long) value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        // value is ignored; the named attribute is marked invalid.
        switch (name)
        {
        case "typeOfFreezeFrameRecordNumeration":
            setTypeOfFreezeFrameRecordNumerationInvalid();
            break;
        case "dtcStatusAvailabilityMask":
            setDtcStatusAvailabilityMaskInvalid();
            break;
        case "eventDisplacementStrategy":
            setEventDisplacementStrategyInvalid();
            break;
        case "maxNumberOfEventEntries":
            setMaxNumberOfEventEntriesInvalid();
            break;
        case "memoryEntryStorageTrigger":
            setMemoryEntryStorageTriggerInvalid();
            break;
        case "agingRequiresTestedCycle":
            setAgingRequiresTestedCycleInvalid();
            break;
        case "clearDtcLimitation":
            setClearDtcLimitationInvalid();
            break;
        case "statusBitHandlingTestFailedSinceLastClear":
            setStatusBitHandlingTestFailedSinceLastClearInvalid();
            break;
        case "statusBitStorageTestFailed":
            setStatusBitStorageTestFailedInvalid();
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
        case "memoryId":
            setMemoryIdInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override public boolean modelIsSingleValueAttribute(String name)
    {
        // Every attribute of this class is single-valued; unknown names throw.
        switch(name)
        {
        case "typeOfFreezeFrameRecordNumeration":
            return true;
        case "dtcStatusAvailabilityMask":
            return true;
        case "eventDisplacementStrategy":
            return true;
        case "maxNumberOfEventEntries":
            return true;
        case "memoryEntryStorageTrigger":
            return true;
        case "agingRequiresTestedCycle":
            return true;
        case "clearDtcLimitation":
            return true;
        case "statusBitHandlingTestFailedSinceLastClear":
            return true;
        case "statusBitStorageTestFailed":
            return true;
        case "category":
            return true;
        case "uuid":
            return true;
        case "shortName":
            return true;
        case "memoryId":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    public Class<?> modelGetAttributeType(String name)
    {
        // Numbers report long.class and flags boolean.class, the primitive types of the getters,
        // while modelAddAttribute expects their boxed forms.
        switch(name)
        {
        case "typeOfFreezeFrameRecordNumeration":
            return DiagnosticTypeOfFreezeFrameRecordNumerationEnum.class;
        case "dtcStatusAvailabilityMask":
            return long.class;
        case "eventDisplacementStrategy":
            return DiagnosticEventDisplacementStrategyEnum.class;
        case "maxNumberOfEventEntries":
            return long.class;
        case "memoryEntryStorageTrigger":
            return DiagnosticMemoryEntryStorageTriggerEnum.class;
        case "agingRequiresTestedCycle":
            return boolean.class;
        case "clearDtcLimitation":
            return DiagnosticClearDtcLimitationEnum.class;
        case "statusBitHandlingTestFailedSinceLastClear":
            return DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum.class;
        case "statusBitStorageTestFailed":
            return boolean.class;
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        case "shortName":
            return String.class;
        case "memoryId":
            return long.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only AbstractVerifier subclasses can check this type: the superclass checks run first,
        // then the type-specific one. A null verifier or another IVerifier implementation only
        // adds a status entry, and with a null status nothing is reported.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyDiagnosticMemoryDestinationUserDefined(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(DiagnosticMemoryDestinationUserDefined.class.getName()));
            }
        } else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                                                                                DiagnosticMemoryDestinationUserDefined.class.getName()));
        }
    }

    @Override public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and this class's simple name, so
        // they follow the class name rather than the interface.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), DiagnosticMemoryDestinationUserDefined.class.getSimpleName());
    }

    @Override public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Looks up one definition by attribute name under the same model type and class name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), DiagnosticMemoryDestinationUserDefined.class.getSimpleName(), attributeName);
    }

}
