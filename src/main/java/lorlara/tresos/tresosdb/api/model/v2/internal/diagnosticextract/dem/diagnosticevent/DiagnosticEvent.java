/*
 * Maps one diagnostic event onto a row of the shared DIA2_DiagnosticCommonElement table and holds
 * its connected indicators, whose rows in DIA2_DiagnosticConnectedIndicator point back through
 * DiagnosticEvent_ConnectedIndicator_ID. Static loaders run a query, resolve each row's
 * discriminator through the factory, reuse or construct the entity via the persistent entity
 * cache, and dbLoad copies the fourteen attribute columns into fields. Every setter stores its
 * value and calls dbSave, which writes only for an attached entity with an id; m_dbLoop suppresses
 * that write-back while loading. Optional enums use null as invalid, while booleans and longs use
 * bits of m_validMask.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.DiagnosticClearEventAllowedBehaviorEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.DiagnosticClearEventBehaviorEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.DiagnosticEventClearAllowedEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.DiagnosticEventKindEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticConnectedIndicator;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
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
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Attribute accessors synchronize on the entity itself, while every database step synchronizes on
 * the TresosDB's DatabaseAccessor. Code that already holds the accessor lock and then calls a
 * setter takes the entity lock second, so keep that order when adding new paths.
 */
@SuppressWarnings("unused")
public class DiagnosticEvent extends AbstractDiagnosticCommonElement implements IPersistentEntity, IIdentifiableClassEntity,
        IDiagnosticEvent, IConstants, IModelElementNames {

    /**
     * Validity bits for the seven primitive attributes: 1 agingAllowed, 2
     * eventFailureCycleCounterThreshold, 4 prestorageFreezeFrame, 8
     * recoverableInSameOperationCycle, 16 prestoredFreezeframeStoredInNvm, 32
     * associatedEventIdentification, 64 confirmationThreshold. Starting at 0 means all seven begin
     * invalid, whatever their field values are.
     */
    private long m_validMask = 0L;

    /**
     * Used by newInstance; it sets no short name and only gives the entity a fresh random UUID, so
     * a caller must name it before adding it under a parent, because addConnectedIndicator-style
     * checks reject empty short names.
     */
    @SuppressWarnings("deprecation")
    protected DiagnosticEvent() {
        super();
        setUuid(UUID.randomUUID().toString());
    }

    @SuppressWarnings("deprecation")
    public DiagnosticEvent(final String shortName) {
        super();
        // An empty or null short name is rejected before any field is touched, so a failed
        // construction leaves no half-built entity behind.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        // Each new in-memory entity gets its own random UUID; entities read from the database
        // overwrite it in dbLoad with the stored value.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Returns the public interface rather than this class, so callers that compare model types see
     * IDiagnosticEvent even for subclasses that do not override this.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IDiagnosticEvent.class;
    }

    /**
     * Computed once when the class initializes. It is written as parameter 1 of every insert and
     * update and compared with column 2 of a loaded row, so rows carrying any other discriminator
     * are refused by dbLoad.
     */
    public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticEvent.class);

    /**
     * For this boolean and for the long fields below, setting the attribute invalid keeps the old
     * value in the field; only the matching m_validMask bit decides whether it counts.
     */
    protected boolean m_agingAllowed;

    /**
     * For this enum and the other enum fields, null is the invalid state; there is no mask bit for
     * them.
     */
    protected DiagnosticClearEventBehaviorEnum m_clearEventBehavior;

    protected DiagnosticEventClearAllowedEnum m_eventClearAllowed;

    protected long m_eventFailureCycleCounterThreshold;

    protected DiagnosticEventKindEnum m_eventKind;

    protected boolean m_prestorageFreezeFrame;

    protected boolean m_recoverableInSameOperationCycle;

    protected boolean m_prestoredFreezeframeStoredInNvm;

    /**
     * Guarded by mask bit 32; stored as a long and bound with setLong, or as SQL NULL typed
     * INTEGER when invalid.
     */
    protected long m_associatedEventIdentification;

    protected DiagnosticClearEventAllowedBehaviorEnum m_clearEventAllowedBehavior;

    /**
     * Guarded by mask bit 64, the highest bit used; a new primitive attribute would need the next
     * free bit, 128.
     */
    protected long m_confirmationThreshold;

    /**
     * <b>dont use this api</b>
     * use dbClassLoadXYZ instead
     *
     * @deprecated
     */
    @Deprecated
    public DiagnosticEvent(TresosDB tresosDB, long id) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Reads the row by id with its own query. A missing id or database throws from dbLoad; a
        // missing row or SQL failure only makes dbLoad return false, leaving the fields at their
        // defaults.
        dbLoad();
    }

    /**
     * <b>dont use this api</b>
     * use dbClassLoadXYZ instead
     *
     * @deprecated
     */
    @Deprecated
    public DiagnosticEvent(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Reads the row the caller has already positioned; because dbLoad closes only results it
        // opened itself, the caller keeps ownership of the result set and can keep iterating.
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returning early when the database is unchanged avoids walking the whole child tree again
        // on repeated calls.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        // Only children already in memory are reattached; a null map means they were never loaded,
        // and this method does not trigger a load.
        if (m_connectedIndicators != null) {
            for (IDiagnosticConnectedIndicator child : m_connectedIndicators.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }

    @SuppressWarnings("deprecation")
    public static LinkedHashSet<IDiagnosticEvent> dbClassLoadDiagnosticEvent(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Prepared statements are cached in the accessor under a fixed name, so the SQL is built
        // only on the first call and reused afterwards.
        PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticEvent_selectIds");
        if (selectIds == null) {
            // The null attribute list makes the statement select only the ID and discriminator
            // columns, which is why each row is later built through the two-argument constructor
            // that loads its own attributes.
            selectIds = accessor.createPreparedStatement("DiagnosticEvent_selectIds",
                    accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID",
                            "DiagnosticCommonElement_Type", null));
        }
        // Passing null attributes makes every new entity run a separate single-row query, so
        // loading N events costs one list query plus up to N attribute queries; cached entities
        // skip theirs.
        return (dbClassLoadDiagnosticEvent(tresosDB, selectIds, null, recurse));
    }

    @SuppressWarnings("deprecation")
    public static IDiagnosticEvent dbClassLoadDiagnosticEvent(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the other loaders, this one calls createPreparedStatement directly on every call
        // instead of first looking up the cached statement.
        PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticEvent_selectClassById",
                accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID",
                        "DiagnosticCommonElement_Type", null));
        try {
            // Parameter 1 is the row id. If binding fails the error is queued and null is returned
            // instead of throwing.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IDiagnosticEvent> loadedClasses = dbClassLoadDiagnosticEvent(tresosDB, selectClassById, null, recurse);
        // Returns the first loaded entity, or null when the id has no row, when the row's
        // discriminator resolves to a type that is not an event, or when the query failed.
        return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
    }

    @SuppressWarnings("deprecation")
    public static LinkedHashSet<IDiagnosticEvent> dbClassLoadDiagnosticEvent(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse) {
        // No referencing ids are collected, so the query's last column is never read as a foreign
        // key.
        return (dbClassLoadDiagnosticEvent(tresosDB, statement, attributes, recurse, null));
    }

    @SuppressWarnings("deprecation")
    public static LinkedHashSet<IDiagnosticEvent> dbClassLoadDiagnosticEvent(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticEvent>> referingIds) {
        // A LinkedHashSet keeps the rows' order and stores an entity only once, even if the cache
        // hands back the same instance for two rows.
        LinkedHashSet<IDiagnosticEvent> classes = new LinkedHashSet<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock is held while the result set is open, so no other thread can reuse
            // the shared prepared statement mid-iteration.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    // A failing query yields an empty set and a queued FAILED_SELECT error, not an
                    // exception; callers must check the error queue to tell failure from no rows.
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // When referencing ids are wanted, the foreign key is read from the last column.
                // Example: ID, type, six attributes and the foreign key give a column count of 9,
                // so getLong(9) supplies the referencing id; otherwise -1 is never used.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IDiagnosticEvent o = dbClassLoadCreateClassDiagnosticEvent(tresosDB, result, attributes);
                    // Rows whose discriminator is unknown or not an event type come back as null
                    // and are skipped, so a mixed-type statement is filtered here.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // Each pair records which parent row referenced the entity;
                        // dbLoadConnectedIndicator uses such pairs to hand children to the right
                        // parent.
                        referingIds.add(new Pair<Long, IDiagnosticEvent>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // Referenced data is loaded only after the accessor lock is released and the result
            // closed, for every entity in row order.
            if (recurse) {
                for (IDiagnosticEvent o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    @SuppressWarnings("deprecation")
    public static LinkedHashMap<String, IDiagnosticEvent> dbClassLoadIdentifiableDiagnosticEvent(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse) {
        // Same as the set-returning loader but keyed by short name.
        return (dbClassLoadIdentifiableDiagnosticEvent(tresosDB, statement, attributes, recurse, null));
    }

    @SuppressWarnings("deprecation")
    public static LinkedHashMap<String, IDiagnosticEvent> dbClassLoadIdentifiableDiagnosticEvent(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticEvent>> referingIds) {
        LinkedHashMap<String, IDiagnosticEvent> classes = new LinkedHashMap<>();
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
                    IDiagnosticEvent o = dbClassLoadCreateClassDiagnosticEvent(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // Keyed by short name, so a later row with the same short name replaces an
                    // earlier one in the map, while referingIds below still receives both pairs.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticEvent>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            if (recurse) {
                // Recursion runs only over the map's surviving values, so an entity replaced by a
                // duplicate short name is not loaded recursively.
                for (IDiagnosticEvent o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Turns the current row into an entity. Every statement passed to the loaders must put the row
     * id in column 1 and the discriminator in column 2.
     */
    private static IDiagnosticEvent dbClassLoadCreateClassDiagnosticEvent(TresosDB tresosDB, ResultSet result, List<String> attributes)
            throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            // The factory maps the discriminator string to a Java class; null or a class outside
            // the event hierarchy ends processing with null so the caller skips the row.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if ((type == null) || (!IDiagnosticEvent.class.isAssignableFrom(type))) {
                return null;
            }
            // The cache is keyed by the base class AbstractDiagnosticCommonElement and the id, so
            // there is one instance per row across all common element types; a hit is returned as
            // is, without re-reading the row's columns.
            IDiagnosticEvent o = (IDiagnosticEvent) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
            if (o == null) {
                try {
                    // With no attribute list, the class's (TresosDB, long) constructor is used,
                    // which runs its own query for the attributes.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
                        o = (IDiagnosticEvent) c.newInstance(tresosDB, id);
                    } else {
                        // With an attribute list, the four-argument constructor reads the
                        // attributes straight from the current row of this result.
                        Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
                        o = (IDiagnosticEvent) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // The entity enters the cache only after its constructor finished loading, so
                    // a constructor failure never leaves a half-loaded entity cached.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Any reflection or constructor failure becomes an unchecked
                    // IllegalStateException that keeps the original as its cause; it is not queued
                    // like SQL errors.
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
        // Passing nulls forces dbLoad to run its own single-row query by id.
        return dbLoad(null, null);
    }

    @SuppressWarnings("deprecation")
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both the id and the database must be set before loading; these are the only failures
        // reported by throwing rather than by a queued error.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // The accessor lock covers the whole read, from query to the last column, so the shared
        // statement and its result stay consistent.
        synchronized (accessor) {
            boolean ownQuery = false;
            // The method queries for itself if either argument is null; a result passed without an
            // attribute list is ignored and the row is fetched again.
            if ((result == null) || (attributes == null)) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticEvent_selectClassSingleAttributes");
                // This array fixes the column order: the name at index i is selected into column i
                // + 3, after the ID and discriminator columns.
                String[] attrs = new String[] { "category", "uuid", "shortName", "agingAllowed", "clearEventBehavior", "eventClearAllowed",
                        "eventFailureCycleCounterThreshold", "eventKind", "prestorageFreezeFrame", "recoverableInSameOperationCycle",
                        "prestoredFreezeframeStoredInNvm", "associatedEventIdentification", "clearEventAllowedBehavior", "confirmationThreshold" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("DiagnosticEvent_selectClassSingleAttributes",
                                accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID",
                                        "DiagnosticCommonElement_Type", attrs));
                    }
                    // The attribute list is replaced by the fixed array so that the index lookups
                    // below match the statement just bound.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // The method's own query advances the cursor to the single row; a missing row
                    // returns false with no field changed. A caller-supplied result must already
                    // be positioned.
                    if ((result == null) || (!result.next())) {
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
                // Rows of another type are refused with an INVALID_TYPE error naming this class
                // and id, and no field is overwritten.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                // While m_dbLoop is true, every setter below reaches dbSave, which returns at its
                // first check, so loading never writes the values back to the database.
                m_dbLoop = true;
                // Column index is the attribute's list position plus 3. Example: "category" at
                // index 0 reads column 3; "confirmationThreshold" at index 13 reads column 16. A
                // caller-supplied list must contain every one of the fourteen names.
                int idx = attributes.indexOf("category") + 3;
                // The choice between setting and invalidating is made from the result metadata's
                // column type, not from a per-row wasNull check.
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
                idx = attributes.indexOf("agingAllowed") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setAgingAllowed(result.getBoolean(idx));
                } else {
                    setAgingAllowedInvalid();
                }
                idx = attributes.indexOf("clearEventBehavior") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    // valueOf needs the stored text to match an enum constant name exactly; any
                    // other text throws IllegalArgumentException, which is not caught here, though
                    // the finally block still clears m_dbLoop.
                    setClearEventBehavior(DiagnosticClearEventBehaviorEnum.valueOf(result.getString(idx)));
                } else {
                    setClearEventBehaviorInvalid();
                }
                idx = attributes.indexOf("eventClearAllowed") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setEventClearAllowed(DiagnosticEventClearAllowedEnum.valueOf(result.getString(idx)));
                } else {
                    setEventClearAllowedInvalid();
                }
                idx = attributes.indexOf("eventFailureCycleCounterThreshold") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    // Long attributes go through their setters, which also set the matching mask
                    // bit, so a loaded value is valid afterwards.
                    setEventFailureCycleCounterThreshold(result.getLong(idx));
                } else {
                    setEventFailureCycleCounterThresholdInvalid();
                }
                idx = attributes.indexOf("eventKind") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setEventKind(DiagnosticEventKindEnum.valueOf(result.getString(idx)));
                } else {
                    setEventKindInvalid();
                }
                idx = attributes.indexOf("prestorageFreezeFrame") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setPrestorageFreezeFrame(result.getBoolean(idx));
                } else {
                    setPrestorageFreezeFrameInvalid();
                }
                idx = attributes.indexOf("recoverableInSameOperationCycle") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setRecoverableInSameOperationCycle(result.getBoolean(idx));
                } else {
                    setRecoverableInSameOperationCycleInvalid();
                }
                idx = attributes.indexOf("prestoredFreezeframeStoredInNvm") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setPrestoredFreezeframeStoredInNvm(result.getBoolean(idx));
                } else {
                    setPrestoredFreezeframeStoredInNvmInvalid();
                }
                idx = attributes.indexOf("associatedEventIdentification") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setAssociatedEventIdentification(result.getLong(idx));
                } else {
                    setAssociatedEventIdentificationInvalid();
                }
                idx = attributes.indexOf("clearEventAllowedBehavior") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setClearEventAllowedBehavior(DiagnosticClearEventAllowedBehaviorEnum.valueOf(result.getString(idx)));
                } else {
                    setClearEventAllowedBehaviorInvalid();
                }
                idx = attributes.indexOf("confirmationThreshold") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setConfirmationThreshold(result.getLong(idx));
                } else {
                    setConfirmationThresholdInvalid();
                }
                // Only a result this method opened is closed; a caller's result stays open for the
                // next row.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // Cleared in finally so that any exception during reading still re-enables saving.
                m_dbLoop = false;
            }

            // Custom attributes held by the superclass are dropped only after a successful load;
            // every early false return keeps them.
            m_customAttributes = null;

            return true;
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void dbLoadReferenced() throws TresosDBException {

        // The parent package is resolved before the children; both use false, so only this level
        // is loaded, not the children's own references.
        dbLoadARPackage(false);
        dbLoadConnectedIndicator(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // Saving without an explicit database writes only for an entity that is attached and
        // already has a row; a detached entity's setters therefore change memory only.
        if ((m_tresosDB != null) && (m_dbId >= 0)) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Saves both the row and the associations into the given database.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Set during dbLoad, so the setter-triggered saves made while loading end here.
        if (m_dbLoop) {
            return;
        }
        // An entity with a row in one database cannot be saved into another; a not-yet-inserted
        // entity may switch databases.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must contain at least one bit of DB_SAVE_BOTH; a value with neither bit fails here.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Saving an already persistent entity with an explicit database does nothing unless only
        // the references are requested (refs == DB_SAVE_ASSOCIATIONS).
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
            return;
        }
        // Without an explicit database the stored one is used; an explicit one is adopted, which
        // attaches a new entity before its insert.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity) this.modelGetParent();
        // The parent must already belong to the same database. Example: saving a new event whose
        // package is not yet stored throws CODE_DATABASE, so parents must be saved first.
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Only the outermost save owns the transaction; when one is already open, this call
        // neither begins, commits nor rolls back.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // Association-only saves are valid only after the row exists; they rewrite the package
            // link and each child's link, not this row.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveConnectedIndicator(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticEvent_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("DiagnosticEvent_insertSingleAttributes",
                                accessor.createInsertRow("DIA2_DiagnosticCommonElement",
                                        "DiagnosticCommonElement_Type",
                                        new String[] { "category", "uuid", "shortName", "agingAllowed", "clearEventBehavior", "eventClearAllowed",
                                                "eventFailureCycleCounterThreshold", "eventKind", "prestorageFreezeFrame",
                                                "recoverableInSameOperationCycle", "prestoredFreezeframeStoredInNvm",
                                                "associatedEventIdentification", "clearEventAllowedBehavior", "confirmationThreshold" }));
                    }
                    // Parameter 1 is the discriminator, parameters 2 to 15 follow the attribute
                    // order, and each invalid attribute is bound as SQL NULL with its column type.
                    insertSingleAttributes.setString(1, DiagnosticEvent.DB_DISCRIMINATOR_VALUE);
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(2, this.getCategory());
                    } else {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(3, this.getUuid());
                    } else {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(4, this.getShortName());
                    } else {
                        insertSingleAttributes.setNull(4, Types.VARCHAR);
                    }
                    if (isAgingAllowedValid()) {
                        insertSingleAttributes.setBoolean(5, this.getAgingAllowed());
                    } else {
                        insertSingleAttributes.setNull(5, Types.BOOLEAN);
                    }
                    if (isClearEventBehaviorValid()) {
                        // Enums are stored as their toString text, which dbLoad reads back with
                        // valueOf, so the two must stay matching names.
                        insertSingleAttributes.setString(6, this.getClearEventBehavior().toString());
                    } else {
                        insertSingleAttributes.setNull(6, Types.VARCHAR);
                    }
                    if (isEventClearAllowedValid()) {
                        insertSingleAttributes.setString(7, this.getEventClearAllowed().toString());
                    } else {
                        insertSingleAttributes.setNull(7, Types.VARCHAR);
                    }
                    if (isEventFailureCycleCounterThresholdValid()) {
                        insertSingleAttributes.setLong(8, this.getEventFailureCycleCounterThreshold());
                    } else {
                        insertSingleAttributes.setNull(8, Types.INTEGER);
                    }
                    if (isEventKindValid()) {
                        insertSingleAttributes.setString(9, this.getEventKind().toString());
                    } else {
                        insertSingleAttributes.setNull(9, Types.VARCHAR);
                    }
                    if (isPrestorageFreezeFrameValid()) {
                        insertSingleAttributes.setBoolean(10, this.getPrestorageFreezeFrame());
                    } else {
                        insertSingleAttributes.setNull(10, Types.BOOLEAN);
                    }
                    if (isRecoverableInSameOperationCycleValid()) {
                        insertSingleAttributes.setBoolean(11, this.getRecoverableInSameOperationCycle());
                    } else {
                        insertSingleAttributes.setNull(11, Types.BOOLEAN);
                    }
                    if (isPrestoredFreezeframeStoredInNvmValid()) {
                        insertSingleAttributes.setBoolean(12, this.getPrestoredFreezeframeStoredInNvm());
                    } else {
                        insertSingleAttributes.setNull(12, Types.BOOLEAN);
                    }
                    if (isAssociatedEventIdentificationValid()) {
                        insertSingleAttributes.setLong(13, this.getAssociatedEventIdentification());
                    } else {
                        insertSingleAttributes.setNull(13, Types.INTEGER);
                    }
                    if (isClearEventAllowedBehaviorValid()) {
                        insertSingleAttributes.setString(14, this.getClearEventAllowedBehavior().toString());
                    } else {
                        insertSingleAttributes.setNull(14, Types.VARCHAR);
                    }
                    if (isConfirmationThresholdValid()) {
                        insertSingleAttributes.setLong(15, this.getConfirmationThreshold());
                    } else {
                        insertSingleAttributes.setNull(15, Types.INTEGER);
                    }
                    // Exactly one inserted row is expected. Otherwise the error is queued and the
                    // method returns before commit, so the finally block rolls back a transaction
                    // this call started.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The new id comes from the accessor after the insert; the row is persistent
                    // from here on and later steps depend on that.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // Custom attributes are written only after the id is known.
                dbSaveCustomAttributes();

                // The entity is cached before its children are saved.
                accessor.getPersistentEntityCache().addEntity(this);
                // Children are first saved as entities; with DB_SAVE_BOTH a second pass writes
                // associations, so each child's dbSave runs twice with different ref values.
                dbSaveConnectedIndicator(DB_SAVE_ENTITY);
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    dbSaveConnectedIndicator(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // An existing row is rewritten in full; the children are not touched by this
                // branch.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticEvent_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("DiagnosticEvent_updateSingleAttributes",
                                accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID",
                                        "DiagnosticCommonElement_Type",
                                        new String[] { "category", "uuid", "shortName", "agingAllowed", "clearEventBehavior", "eventClearAllowed",
                                                "eventFailureCycleCounterThreshold", "eventKind", "prestorageFreezeFrame",
                                                "recoverableInSameOperationCycle", "prestoredFreezeframeStoredInNvm",
                                                "associatedEventIdentification", "clearEventAllowedBehavior", "confirmationThreshold" }));
                    }
                    updateSingleAttributes.setString(1, DiagnosticEvent.DB_DISCRIMINATOR_VALUE);
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(2, this.getCategory());
                    } else {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(3, this.getUuid());
                    } else {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(4, this.getShortName());
                    } else {
                        updateSingleAttributes.setNull(4, Types.VARCHAR);
                    }
                    if (isAgingAllowedValid()) {
                        updateSingleAttributes.setBoolean(5, this.getAgingAllowed());
                    } else {
                        updateSingleAttributes.setNull(5, Types.BOOLEAN);
                    }
                    if (isClearEventBehaviorValid()) {
                        updateSingleAttributes.setString(6, this.getClearEventBehavior().toString());
                    } else {
                        updateSingleAttributes.setNull(6, Types.VARCHAR);
                    }
                    if (isEventClearAllowedValid()) {
                        updateSingleAttributes.setString(7, this.getEventClearAllowed().toString());
                    } else {
                        updateSingleAttributes.setNull(7, Types.VARCHAR);
                    }
                    if (isEventFailureCycleCounterThresholdValid()) {
                        updateSingleAttributes.setLong(8, this.getEventFailureCycleCounterThreshold());
                    } else {
                        updateSingleAttributes.setNull(8, Types.INTEGER);
                    }
                    if (isEventKindValid()) {
                        updateSingleAttributes.setString(9, this.getEventKind().toString());
                    } else {
                        updateSingleAttributes.setNull(9, Types.VARCHAR);
                    }
                    if (isPrestorageFreezeFrameValid()) {
                        updateSingleAttributes.setBoolean(10, this.getPrestorageFreezeFrame());
                    } else {
                        updateSingleAttributes.setNull(10, Types.BOOLEAN);
                    }
                    if (isRecoverableInSameOperationCycleValid()) {
                        updateSingleAttributes.setBoolean(11, this.getRecoverableInSameOperationCycle());
                    } else {
                        updateSingleAttributes.setNull(11, Types.BOOLEAN);
                    }
                    if (isPrestoredFreezeframeStoredInNvmValid()) {
                        updateSingleAttributes.setBoolean(12, this.getPrestoredFreezeframeStoredInNvm());
                    } else {
                        updateSingleAttributes.setNull(12, Types.BOOLEAN);
                    }
                    if (isAssociatedEventIdentificationValid()) {
                        updateSingleAttributes.setLong(13, this.getAssociatedEventIdentification());
                    } else {
                        updateSingleAttributes.setNull(13, Types.INTEGER);
                    }
                    if (isClearEventAllowedBehaviorValid()) {
                        updateSingleAttributes.setString(14, this.getClearEventAllowedBehavior().toString());
                    } else {
                        updateSingleAttributes.setNull(14, Types.VARCHAR);
                    }
                    if (isConfirmationThresholdValid()) {
                        updateSingleAttributes.setLong(15, this.getConfirmationThreshold());
                    } else {
                        updateSingleAttributes.setNull(15, Types.INTEGER);
                    }
                    // Parameter 16 is the row id used to select the row; the other fifteen
                    // bindings match the insert exactly.
                    updateSingleAttributes.setLong(16, m_dbId);
                    // A count other than one, for instance a row deleted elsewhere, is queued as
                    // FAILED_UPDATE and skips commit.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            // Commit runs only when this call opened the transaction and no step returned early.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            // SQL errors are queued rather than thrown; the finally block below then undoes the
            // work.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // If commit was not reached, through an early return or an exception, a transaction
            // still open that this call started is rolled back.
            if (!hasTransaction) {
                if (accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // A non-persistent entity has nothing to delete and its in-memory state is left as it is.
        if (!dbIsPersistent()) {
            return;
        }
        // Children are detached first, which nulls their link columns, and the package link is
        // dropped afterwards.
        unsetAllConnectedIndicator();
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before this method opens its own transaction, so a later
        // failure does not bring them back.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticEvent_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("DiagnosticEvent_removeSingleAttributes",
                            accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected row count is not checked, and a failure here is queued while the
                // method still continues to commit.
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

        // Cache removal and detaching run even after a queued failure, so afterwards the entity
        // counts as not persistent whatever the database holds.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        // An id of -1 marks the entity as having no row, which every later save treats as needing
        // an insert.
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // The factory is a shared singleton regardless of which database the entity belongs to.
        return TresosDBFactory.getInstance();
    }

    /**
     * Null until the first load; keyed by child short name, in insertion order, and filled by the
     * load, nonRecursiveAddConnectedIndicator and rename.
     */
    private LinkedHashMap<String, IDiagnosticConnectedIndicator> m_connectedIndicators = null;

    @Override
    public synchronized void setAgingAllowed(boolean agingAllowed) throws TresosDBException {
        m_agingAllowed = agingAllowed;
        // Sets bit 1. Example: after setAgingAllowed and setEventFailureCycleCounterThreshold the
        // mask is 1 | 2 = 3.
        m_validMask |= 1L;
        // Every setter writes the whole row through dbSave, not only the changed column.
        dbSave();
    }

    @Override
    public synchronized boolean getAgingAllowed() {
        return m_agingAllowed;
    }

    @Override
    public synchronized boolean getValidAgingAllowed() throws TresosDBException {
        // Unlike getAgingAllowed, which returns the field whatever its state, this throws when bit
        // 1 is clear.
        if (!isAgingAllowedValid()) {
            throw newInvalidQueryException("AgingAllowed");
        }
        return getAgingAllowed();
    }

    @Override
    public synchronized boolean isAgingAllowedValid() {
        return (m_validMask & 1L) == 1L;
    }

    @Override
    public synchronized boolean isAgingAllowedOptional() {
        // Every attribute of this class is optional, so invalid values are legal and are stored as
        // NULL.
        return true;
    }

    @Override
    public synchronized void setAgingAllowedInvalid() throws TresosDBException {
        // Clears bit 1 without resetting the field. Example: mask 3 becomes 3 & ~1 = 2, and
        // getAgingAllowed still returns the last value.
        m_validMask &= ~1L;
        dbSave();
    }

    @Override
    public synchronized void setClearEventBehavior(DiagnosticClearEventBehaviorEnum clearEventBehavior) throws TresosDBException {
        // Passing null has the same effect as setClearEventBehaviorInvalid, because validity is
        // tested as non-null.
        m_clearEventBehavior = clearEventBehavior;
        dbSave();
    }

    @Override
    public synchronized DiagnosticClearEventBehaviorEnum getClearEventBehavior() {
        return m_clearEventBehavior;
    }

    @Override
    public synchronized DiagnosticClearEventBehaviorEnum getValidClearEventBehavior() throws TresosDBException {
        if (!isClearEventBehaviorValid()) {
            throw newInvalidQueryException("ClearEventBehavior");
        }
        return getClearEventBehavior();
    }

    @Override
    public synchronized boolean isClearEventBehaviorValid() {
        // Validity of the enum attributes is simply non-null; there is no separate flag to keep in
        // step.
        return m_clearEventBehavior != null;
    }

    @Override
    public synchronized boolean isClearEventBehaviorOptional() {
        return true;
    }

    @Override
    public synchronized void setClearEventBehaviorInvalid() throws TresosDBException {
        m_clearEventBehavior = null;
        dbSave();
    }

    @Override
    public synchronized void setEventClearAllowed(DiagnosticEventClearAllowedEnum eventClearAllowed) throws TresosDBException {
        m_eventClearAllowed = eventClearAllowed;
        dbSave();
    }

    @Override
    public synchronized DiagnosticEventClearAllowedEnum getEventClearAllowed() {
        return m_eventClearAllowed;
    }

    @Override
    public synchronized DiagnosticEventClearAllowedEnum getValidEventClearAllowed() throws TresosDBException {
        if (!isEventClearAllowedValid()) {
            throw newInvalidQueryException("EventClearAllowed");
        }
        return getEventClearAllowed();
    }

    @Override
    public synchronized boolean isEventClearAllowedValid() {
        return m_eventClearAllowed != null;
    }

    @Override
    public synchronized boolean isEventClearAllowedOptional() {
        return true;
    }

    @Override
    public synchronized void setEventClearAllowedInvalid() throws TresosDBException {
        m_eventClearAllowed = null;
        dbSave();
    }

    @Override
    public synchronized void setEventFailureCycleCounterThreshold(long eventFailureCycleCounterThreshold) throws TresosDBException {
        m_eventFailureCycleCounterThreshold = eventFailureCycleCounterThreshold;
        // Sets bit 2; the long field itself may hold any value, including 0 or negatives, without
        // affecting validity.
        m_validMask |= 2L;
        dbSave();
    }

    @Override
    public synchronized long getEventFailureCycleCounterThreshold() {
        return m_eventFailureCycleCounterThreshold;
    }

    @Override
    public synchronized long getValidEventFailureCycleCounterThreshold() throws TresosDBException {
        if (!isEventFailureCycleCounterThresholdValid()) {
            throw newInvalidQueryException("EventFailureCycleCounterThreshold");
        }
        return getEventFailureCycleCounterThreshold();
    }

    @Override
    public synchronized boolean isEventFailureCycleCounterThresholdValid() {
        return (m_validMask & 2L) == 2L;
    }

    @Override
    public synchronized boolean isEventFailureCycleCounterThresholdOptional() {
        return true;
    }

    @Override
    public synchronized void setEventFailureCycleCounterThresholdInvalid() throws TresosDBException {
        // Clears bit 2 only; the stored number stays in the field and is written as NULL on save.
        m_validMask &= ~2L;
        dbSave();
    }

    @Override
    public synchronized void setEventKind(DiagnosticEventKindEnum eventKind) throws TresosDBException {
        m_eventKind = eventKind;
        // A null argument makes the event kind invalid and saves it as NULL.
        dbSave();
    }

    @Override
    public synchronized DiagnosticEventKindEnum getEventKind() {
        return m_eventKind;
    }

    @Override
    public synchronized DiagnosticEventKindEnum getValidEventKind() throws TresosDBException {
        if (!isEventKindValid()) {
            throw newInvalidQueryException("EventKind");
        }
        return getEventKind();
    }

    @Override
    public synchronized boolean isEventKindValid() {
        return m_eventKind != null;
    }

    @Override
    public synchronized boolean isEventKindOptional() {
        return true;
    }

    @Override
    public synchronized void setEventKindInvalid() throws TresosDBException {
        m_eventKind = null;
        dbSave();
    }

    @Override
    public synchronized void setPrestorageFreezeFrame(boolean prestorageFreezeFrame) throws TresosDBException {
        m_prestorageFreezeFrame = prestorageFreezeFrame;
        // Sets bit 4.
        m_validMask |= 4L;
        dbSave();
    }

    @Override
    public synchronized boolean getPrestorageFreezeFrame() {
        return m_prestorageFreezeFrame;
    }

    @Override
    public synchronized boolean getValidPrestorageFreezeFrame() throws TresosDBException {
        if (!isPrestorageFreezeFrameValid()) {
            throw newInvalidQueryException("PrestorageFreezeFrame");
        }
        return getPrestorageFreezeFrame();
    }

    @Override
    public synchronized boolean isPrestorageFreezeFrameValid() {
        return (m_validMask & 4L) == 4L;
    }

    @Override
    public synchronized boolean isPrestorageFreezeFrameOptional() {
        return true;
    }

    @Override
    public synchronized void setPrestorageFreezeFrameInvalid() throws TresosDBException {
        m_validMask &= ~4L;
        dbSave();
    }

    @Override
    public synchronized void setRecoverableInSameOperationCycle(boolean recoverableInSameOperationCycle) throws TresosDBException {
        m_recoverableInSameOperationCycle = recoverableInSameOperationCycle;
        // Sets bit 8.
        m_validMask |= 8L;
        dbSave();
    }

    @Override
    public synchronized boolean getRecoverableInSameOperationCycle() {
        return m_recoverableInSameOperationCycle;
    }

    @Override
    public synchronized boolean getValidRecoverableInSameOperationCycle() throws TresosDBException {
        if (!isRecoverableInSameOperationCycleValid()) {
            throw newInvalidQueryException("RecoverableInSameOperationCycle");
        }
        return getRecoverableInSameOperationCycle();
    }

    @Override
    public synchronized boolean isRecoverableInSameOperationCycleValid() {
        return (m_validMask & 8L) == 8L;
    }

    @Override
    public synchronized boolean isRecoverableInSameOperationCycleOptional() {
        return true;
    }

    @Override
    public synchronized void setRecoverableInSameOperationCycleInvalid() throws TresosDBException {
        m_validMask &= ~8L;
        dbSave();
    }

    @Override
    public synchronized void setPrestoredFreezeframeStoredInNvm(boolean prestoredFreezeframeStoredInNvm) throws TresosDBException {
        m_prestoredFreezeframeStoredInNvm = prestoredFreezeframeStoredInNvm;
        // Sets bit 16.
        m_validMask |= 16L;
        dbSave();
    }

    @Override
    public synchronized boolean getPrestoredFreezeframeStoredInNvm() {
        return m_prestoredFreezeframeStoredInNvm;
    }

    @Override
    public synchronized boolean getValidPrestoredFreezeframeStoredInNvm() throws TresosDBException {
        if (!isPrestoredFreezeframeStoredInNvmValid()) {
            throw newInvalidQueryException("PrestoredFreezeframeStoredInNvm");
        }
        return getPrestoredFreezeframeStoredInNvm();
    }

    @Override
    public synchronized boolean isPrestoredFreezeframeStoredInNvmValid() {
        return (m_validMask & 16L) == 16L;
    }

    @Override
    public synchronized boolean isPrestoredFreezeframeStoredInNvmOptional() {
        return true;
    }

    @Override
    public synchronized void setPrestoredFreezeframeStoredInNvmInvalid() throws TresosDBException {
        m_validMask &= ~16L;
        dbSave();
    }

    @Override
    public synchronized void setAssociatedEventIdentification(long associatedEventIdentification) throws TresosDBException {
        m_associatedEventIdentification = associatedEventIdentification;
        // Sets bit 32.
        m_validMask |= 32L;
        dbSave();
    }

    @Override
    public synchronized long getAssociatedEventIdentification() {
        return m_associatedEventIdentification;
    }

    @Override
    public synchronized long getValidAssociatedEventIdentification() throws TresosDBException {
        if (!isAssociatedEventIdentificationValid()) {
            throw newInvalidQueryException("AssociatedEventIdentification");
        }
        return getAssociatedEventIdentification();
    }

    @Override
    public synchronized boolean isAssociatedEventIdentificationValid() {
        return (m_validMask & 32L) == 32L;
    }

    @Override
    public synchronized boolean isAssociatedEventIdentificationOptional() {
        return true;
    }

    @Override
    public synchronized void setAssociatedEventIdentificationInvalid() throws TresosDBException {
        m_validMask &= ~32L;
        dbSave();
    }

    @Override
    public synchronized void setClearEventAllowedBehavior(DiagnosticClearEventAllowedBehaviorEnum clearEventAllowedBehavior)
            throws TresosDBException {
        m_clearEventAllowedBehavior = clearEventAllowedBehavior;
        dbSave();
    }

    @Override
    public synchronized DiagnosticClearEventAllowedBehaviorEnum getClearEventAllowedBehavior() {
        return m_clearEventAllowedBehavior;
    }

    @Override
    public synchronized DiagnosticClearEventAllowedBehaviorEnum getValidClearEventAllowedBehavior() throws TresosDBException {
        if (!isClearEventAllowedBehaviorValid()) {
            throw newInvalidQueryException("ClearEventAllowedBehavior");
        }
        return getClearEventAllowedBehavior();
    }

    @Override
    public synchronized boolean isClearEventAllowedBehaviorValid() {
        return m_clearEventAllowedBehavior != null;
    }

    @Override
    public synchronized boolean isClearEventAllowedBehaviorOptional() {
        return true;
    }

    @Override
    public synchronized void setClearEventAllowedBehaviorInvalid() throws TresosDBException {
        m_clearEventAllowedBehavior = null;
        dbSave();
    }

    @Override
    public synchronized void setConfirmationThreshold(long confirmationThreshold) throws TresosDBException {
        m_confirmationThreshold = confirmationThreshold;
        // Sets bit 64, the last bit used by this class.
        m_validMask |= 64L;
        dbSave();
    }

    @Override
    public synchronized long getConfirmationThreshold() {
        return m_confirmationThreshold;
    }

    @Override
    public synchronized long getValidConfirmationThreshold() throws TresosDBException {
        if (!isConfirmationThresholdValid()) {
            throw newInvalidQueryException("ConfirmationThreshold");
        }
        return getConfirmationThreshold();
    }

    @Override
    public synchronized boolean isConfirmationThresholdValid() {
        return (m_validMask & 64L) == 64L;
    }

    @Override
    public synchronized boolean isConfirmationThresholdOptional() {
        return true;
    }

    @Override
    public synchronized void setConfirmationThresholdInvalid() throws TresosDBException {
        // Clears bit 64; getConfirmationThreshold keeps returning the old number while
        // getValidConfirmationThreshold throws.
        m_validMask &= ~64L;
        dbSave();
    }

    @SuppressWarnings("deprecation")
    protected void setConnectedIndicators_(Map<String, IDiagnosticConnectedIndicator> connectedIndicators) {
        // Replaces the whole child set: the current children are removed one by one, then the new
        // ones are added through the checked add.
        Map<String, ? extends IDiagnosticConnectedIndicator> entities = getConnectedIndicators();
        if (entities != null) {
            // Iterating a copy is needed because each removal changes the underlying map.
            for (IDiagnosticConnectedIndicator entity : new ArrayList<IDiagnosticConnectedIndicator>(entities.values())) {
                removeConnectedIndicator(entity);
            }
        }
        if (connectedIndicators != null) {
            for (IDiagnosticConnectedIndicator entity : connectedIndicators.values()) {
                // A duplicate or rejected child throws partway, leaving the old children already
                // removed and only some new ones added.
                addConnectedIndicator(entity);
            }
        }
    }

    @SuppressWarnings({ "deprecation", "unchecked" })
    protected LinkedHashMap<String, DiagnosticConnectedIndicator> getConnectedIndicators_() {
        // Returns the live mutable map, not a copy, cast to the concrete child type without a
        // check; callers must not keep it across loads.
        dbLoadConnectedIndicator(false);
        Object result = m_connectedIndicators;
        return (LinkedHashMap<String, DiagnosticConnectedIndicator>) result;
    }

    @Override
    public void addConnectedIndicator(IDiagnosticConnectedIndicator connectedIndicator) throws TresosDBException {
        Assert.assertNotNull("connectedIndicator", connectedIndicator);
        // A child needs a non-empty short name because it is the map key.
        Assert.assertNotEmpty("connectedIndicator.getShortName()", connectedIndicator.getShortName());
        dbLoadConnectedIndicator(false);
        // Adding the instance already stored under its name does nothing; a different instance
        // with the same name is a duplicate and throws with the existing child's path.
        if (m_connectedIndicators.containsKey(connectedIndicator.getShortName())) {
            if (m_connectedIndicators.get(connectedIndicator.getShortName()) == connectedIndicator) {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_connectedIndicators
                    .get(connectedIndicator.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
                    "A child with the short name " + connectedIndicator.getShortName() + " already exists in "
                            + iIdentifiableClassEntity.modelGetAsPath());
        }
        // The map is not changed here: after the checks, the child's
        // nonRecursiveSetDiagnosticEvent receives this event, and entries are put into the map by
        // nonRecursiveAddConnectedIndicator.
        checkAddConnectedIndicator(connectedIndicator);
        ((DiagnosticConnectedIndicator) connectedIndicator).nonRecursiveSetDiagnosticEvent(this);
    }

    @SuppressWarnings("deprecation")
    public void nonRecursiveAddConnectedIndicator(IDiagnosticConnectedIndicator connectedIndicator) throws TresosDBException {
        dbLoadConnectedIndicator(false);
        // No checks are made here; an existing entry with the same short name is overwritten.
        m_connectedIndicators.put(connectedIndicator.getShortName(), connectedIndicator);
        // Writes the child's link to this event when this event is persistent; otherwise the link
        // is written when the event is first inserted.
        dbSetConnectedIndicator(connectedIndicator);
        // The short-name cache is cleared after every change to the child map.
        clearShortNameCache();
    }

    private void checkAddConnectedIndicator(IDiagnosticConnectedIndicator connectedIndicator) throws TresosDBException {
        if (connectedIndicator == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) connectedIndicator).modelGetParent();
        if (connectedIndicator.dbGetTresosDB() != null) {
            // A child that is already in a database but has no parent is a root there and cannot
            // be moved under this event.
            if (parent == null) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
            }
        }
        if (dbGetTresosDB() != null && connectedIndicator.dbGetTresosDB() != null) {
            // Both entities must share a database when both are attached; a detached side is
            // accepted here and joins on save.
            if (dbGetTresosDB() != connectedIndicator.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
        if (connectedIndicator instanceof IIdentifiableClassEntity) {
            // Further short-name rules come from the superclass check for identifiable children.
            checkAddNewShortNameChild((IIdentifiableClassEntity) connectedIndicator);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void removeConnectedIndicator(IDiagnosticConnectedIndicator connectedIndicator) throws TresosDBException {
        Assert.assertNotNull("connectedIndicator", connectedIndicator);
        Assert.assertNotEmpty("connectedIndicator.getShortName()", connectedIndicator.getShortName());
        dbLoadConnectedIndicator(false);
        // Removal goes by short name; a name that is not present makes the call a no-op.
        if (m_connectedIndicators.containsKey(connectedIndicator.getShortName())) {
            m_connectedIndicators.remove(connectedIndicator.getShortName());
            // The child's own parent reference is cleared before its database link is nulled.
            connectedIndicator.setDiagnosticEvent(null);
            dbUnsetConnectedIndicator(connectedIndicator);
            clearShortNameCache();
        }
    }

    @SuppressWarnings("deprecation")
    public void nonRecursiveRemoveConnectedIndicator(IDiagnosticConnectedIndicator connectedIndicator) throws TresosDBException {
        Assert.assertNotNull("connectedIndicator", connectedIndicator);
        Assert.assertNotEmpty("connectedIndicator.getShortName()", connectedIndicator.getShortName());
        dbLoadConnectedIndicator(false);
        if (m_connectedIndicators.containsKey(connectedIndicator.getShortName())) {
            m_connectedIndicators.remove(connectedIndicator.getShortName());
            dbUnsetConnectedIndicator(connectedIndicator);
            clearShortNameCache();
        }
    }

    @SuppressWarnings("deprecation")
    @Deprecated
    @Internal
    public void renameConnectedIndicator(IDiagnosticConnectedIndicator connectedIndicator, String newShortName) throws TresosDBException {
        Assert.assertNotNull("connectedIndicator", connectedIndicator);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadConnectedIndicator(false);
        // The child must be the exact instance stored under its current short name.
        if (m_connectedIndicators.get(connectedIndicator.getShortName()) != connectedIndicator) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_connectedIndicators.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        // The map is rebuilt so the renamed child keeps its position. Example: keys A, B, C with B
        // renamed to X give A, X, C. The child's own short name and the database are not changed
        // here.
        LinkedHashMap<String, IDiagnosticConnectedIndicator> newConnectedIndicators = new LinkedHashMap<>(m_connectedIndicators.size());
        for (IDiagnosticConnectedIndicator child : m_connectedIndicators.values()) {
            String shortname = (child == connectedIndicator) ? newShortName : child.getShortName();
            newConnectedIndicators.put(shortname, child);
        }
        m_connectedIndicators = newConnectedIndicators;
        clearShortNameCache();
    }

    @SuppressWarnings("deprecation")
    protected void unsetAllConnectedIndicator() throws TresosDBException {
        // Loads first so that children stored only in the database are detached too.
        dbLoadConnectedIndicator(false);
        if (m_connectedIndicators == null) {
            return;
        }
        // A copy is iterated because clearing the parent may change the map during the loop.
        for (IDiagnosticConnectedIndicator connectedIndicator : new ArrayList<>(m_connectedIndicators.values())) {
            connectedIndicator.setDiagnosticEvent(null);
            dbUnsetConnectedIndicator(connectedIndicator);
        }
        m_connectedIndicators.clear();
        clearShortNameCache();
    }

    @SuppressWarnings("deprecation")
    @Override
    public Map<String, ? extends IDiagnosticConnectedIndicator> getConnectedIndicators() throws TresosDBException {
        dbLoadConnectedIndicator(false);
        // An unmodifiable view over the live map, so later adds and removes show through it.
        return Collections.unmodifiableMap(m_connectedIndicators);
    }

    @Override
    public boolean isConnectedIndicatorOptional() {
        return true;
    }

    private void dbSetConnectedIndicator(IDiagnosticConnectedIndicator connectedIndicator) throws TresosDBException {
        // Uses DB_SAVE_BOTH, so a child that is not yet stored is saved with its row and its
        // associations.
        dbSetConnectedIndicator(connectedIndicator, DB_SAVE_BOTH);
    }

    /**
     * Children whose row already points at this event; it prevents repeated link updates, is
     * filled by dbSetConnectedIndicator and the load, and is emptied by dbUnsetConnectedIndicator.
     */
    private HashSet<IDiagnosticConnectedIndicator> m_dbIsSetConnectedIndicators = new HashSet<>(4);

    @SuppressWarnings("deprecation")
    private void dbSetConnectedIndicator(IDiagnosticConnectedIndicator connectedIndicator, int ref) throws TresosDBException {
        // Nothing is written while this event has no row; dbSaveConnectedIndicator writes the
        // links after the insert.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // An unsaved child is saved first so it has an id to update; a persistent child is
                // saved again only when associations are requested.
                if (!connectedIndicator.dbIsPersistent()) {
                    ((IPersistentEntity) connectedIndicator).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) connectedIndicator).dbSave(m_tresosDB, ref);
                }
                // The link update runs once per child, until the child is unset.
                if (!m_dbIsSetConnectedIndicators.contains(connectedIndicator)) {
                    long otherId = connectedIndicator.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("DiagnosticEvent_dbSetConnectedIndicator");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("DiagnosticEvent_dbSetConnectedIndicator",
                                    accessor.createUpdateRow("DIA2_DiagnosticConnectedIndicator",
                                            "ID", null,
                                            new String[] { "DiagnosticEvent_ConnectedIndicator_ID" }));
                        }
                        // Parameter 1 is the new foreign key, this event's id; parameter 2 selects
                        // the child's row.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The child is marked only after the update succeeded, so a failed link is
                        // attempted again on the next save.
                        m_dbIsSetConnectedIndicators.add(connectedIndicator);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetConnectedIndicator(IDiagnosticConnectedIndicator connectedIndicator) {
        // The database is updated only if both sides have rows and the link was recorded as
        // written.
        if (dbIsPersistent() && connectedIndicator.dbIsPersistent()) {
            if (m_dbIsSetConnectedIndicators.contains(connectedIndicator)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    long otherId = connectedIndicator.dbGetId();
                    // Reuses the statement of dbSetConnectedIndicator, binding NULL as the foreign
                    // key to cut the link.
                    PreparedStatement query = accessor.getPreparedStatement("DiagnosticEvent_dbSetConnectedIndicator");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("DiagnosticEvent_dbSetConnectedIndicator",
                                    accessor.createUpdateRow("DIA2_DiagnosticConnectedIndicator",
                                            "ID", null,
                                            new String[] { "DiagnosticEvent_ConnectedIndicator_ID" }));
                        }
                        query.setNull(1, Types.INTEGER);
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
        // The child is dropped from the set in every case, so a later add writes the link again.
        m_dbIsSetConnectedIndicators.remove(connectedIndicator);
    }

    @SuppressWarnings("deprecation")
    protected void dbLoadConnectedIndicator(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // The loaded flag is kept per type, not per event: once one event loaded children,
                // all events of the type got theirs, so a non-recursive call only ensures the map
                // exists.
                if (cache.isLoaded(dbGetType(), 26)) {
                    if (!recurse) {
                        if (m_connectedIndicators == null) {
                            m_connectedIndicators = new LinkedHashMap<>();
                        }
                        return;
                    }
                    // A recursive call drops this event's map and reloads from the database.
                    m_connectedIndicators = null;
                }

                // Attribute columns for the child rows; the class loader reads the referencing
                // event id from the last column into the pairs below.
                List<String> dbLoadAttributesConnectedIndicator = Arrays
                        .asList(new String[] { "category", "uuid", "shortName", "behavior", "healingCycleCounterThreshold",
                                "indicatorFailureCycleCounterThreshold" });
                PreparedStatement query = accessor.getPreparedStatement("DiagnosticEvent_dbLoadConnectedIndicator");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DiagnosticEvent_dbLoadConnectedIndicator",
                                accessor.createSelectRow("DIA2_DiagnosticConnectedIndicator", "ID", null,
                                        "DiagnosticEvent_ConnectedIndicator_ID", dbLoadAttributesConnectedIndicator
                                                .toArray(new String[dbLoadAttributesConnectedIndicator.size()])));
                    }
                    List<Pair<Long, IDiagnosticConnectedIndicator>> referencedIds = new ArrayList<>();
                    // Rows may belong to any event; the loop below hands each child to the event
                    // its foreign key names.
                    DiagnosticConnectedIndicator.dbClassLoadIdentifiableDiagnosticConnectedIndicator(m_tresosDB, query,
                            dbLoadAttributesConnectedIndicator, recurse, referencedIds);
                    boolean isDbClassLoadDiagnosticEvent = false;
                    for (Pair<Long, IDiagnosticConnectedIndicator> entry : referencedIds) {
                        long id = entry.getFirst();
                        // Children pointing at this event are added to its map and recorded as
                        // already linked.
                        if (id == m_dbId) {
                            if (m_connectedIndicators == null) {
                                m_connectedIndicators = new LinkedHashMap<>();
                            }
                            m_connectedIndicators.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetConnectedIndicators.add(entry.getLast());
                        } else {
                            IDiagnosticEvent other = (IDiagnosticEvent) cache.getEntity(dbGetType(), id);
                            // A missing parent triggers at most one bulk load of all events per
                            // call, after which the cache is asked again.
                            if ((other == null) && (!isDbClassLoadDiagnosticEvent)) {
                                dbClassLoadDiagnosticEvent(m_tresosDB, false);
                                isDbClassLoadDiagnosticEvent = true;
                                other = (IDiagnosticEvent) cache.getEntity(dbGetType(), id);
                            }
                            // Children whose parent is still not found, or is not this class, are
                            // left unattached.
                            if (other instanceof DiagnosticEvent) {
                                if (((DiagnosticEvent) other).m_connectedIndicators == null) {
                                    ((DiagnosticEvent) other).m_connectedIndicators = new LinkedHashMap<>();
                                }
                                ((DiagnosticEvent) other).m_connectedIndicators.put(entry.getLast().getShortName(), entry.getLast());
                                ((DiagnosticEvent) other).m_dbIsSetConnectedIndicators.add(entry.getLast());
                            }
                        }
                    }
                    // Marks the type as loaded so later non-recursive calls return early.
                    cache.setLoaded(dbGetType(), 26);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Runs even for a detached event or after a failed load, so callers can always use the map
        // without a null check.
        synchronized (this) {
            if (m_connectedIndicators == null) {
                m_connectedIndicators = new LinkedHashMap<>();
            }
        }
    }

    protected void dbSaveConnectedIndicator(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            // A null map means the children were never loaded; an empty map is created and no
            // links are written.
            if (m_connectedIndicators != null) {
                for (IDiagnosticConnectedIndicator o : m_connectedIndicators.values()) {
                    dbSetConnectedIndicator(o, ref);
                }
            } else {
                m_connectedIndicators = new LinkedHashMap<>();
            }
        }
    }

    public static List<Class<? extends IEntity>> getParentTypes() {
        // The first entry is the type modelGetParent actually resolves.
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
    }

    @Override
    public IClassEntity modelGetParent() {
        // Only the package reference is consulted; when it is null the event reports no parent.
        IClassEntity parent = (IClassEntity) this.getARPackage();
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
        // Gives a detached event with a random UUID and no short name.
        return new DiagnosticEvent();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // Names the role only for a connected indicator whose parent is this event; any other
        // entity gets null.
        if ((entity instanceof IDiagnosticConnectedIndicator) && (entity.modelGetParent() == this)) {
            return "connectedIndicator";
        }
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * Built on first use and then shared by every instance.
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[] { "connectedIndicator" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<>();
        // Loads children first, so the list reflects both memory and database.
        results.addAll(getConnectedIndicators_().values());
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<>();
        switch (name) {
        case "connectedIndicator":
            results.addAll(getConnectedIndicators_().values());
            break;
        default:
            // Unknown child names throw instead of returning an empty list.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        case "connectedIndicator":
            if (!(child instanceof IDiagnosticConnectedIndicator)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IDiagnosticConnectedIndicator.class.getSimpleName());
            }
            // Goes through addConnectedIndicator so duplicate and database checks apply.
            addConnectedIndicator((IDiagnosticConnectedIndicator) child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        case "connectedIndicator":
            if (!(child instanceof IDiagnosticConnectedIndicator)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IDiagnosticConnectedIndicator.class.getSimpleName());
            }
            // Goes through removeConnectedIndicator, which also clears the child's parent.
            removeConnectedIndicator((IDiagnosticConnectedIndicator) child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        case "connectedIndicator":
            // An event may hold many connected indicators.
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        case "connectedIndicator":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        case "connectedIndicator":
            // The child map's insertion order is not part of the model.
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(String name) {
        switch (name) {
        case "connectedIndicator":
            return IDiagnosticConnectedIndicator.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        // This type has no association references, so every reference method below rejects any
        // name.
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        // Returns a new empty list each call, so callers may modify it.
        return new LinkedList<>();
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // Throws for every name, since no references exist.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        // The switch has only a default, so every name throws.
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

    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public List<String> modelGetAttributeNames() {
        // The same fourteen names, in the same order, used by the load, insert and update
        // statements.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName",
                    "agingAllowed", "clearEventBehavior", "eventClearAllowed", "eventFailureCycleCounterThreshold",
                    "eventKind", "prestorageFreezeFrame", "recoverableInSameOperationCycle",
                    "prestoredFreezeframeStoredInNvm", "associatedEventIdentification", "clearEventAllowedBehavior",
                    "confirmationThreshold" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @SuppressWarnings("deprecation")
    @Override
    public List<Object> modelGetAttribute(String name) {
        // Holds zero or one element: empty when the attribute is invalid, otherwise its current
        // value.
        List<Object> results = new LinkedList<>();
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
        case "agingAllowed":
            if (isAgingAllowedValid()) {
                results.add(getAgingAllowed());
            }
            break;
        case "clearEventBehavior":
            if (isClearEventBehaviorValid()) {
                results.add(getClearEventBehavior());
            }
            break;
        case "eventClearAllowed":
            if (isEventClearAllowedValid()) {
                results.add(getEventClearAllowed());
            }
            break;
        case "eventFailureCycleCounterThreshold":
            if (isEventFailureCycleCounterThresholdValid()) {
                results.add(getEventFailureCycleCounterThreshold());
            }
            break;
        case "eventKind":
            if (isEventKindValid()) {
                results.add(getEventKind());
            }
            break;
        case "prestorageFreezeFrame":
            if (isPrestorageFreezeFrameValid()) {
                results.add(getPrestorageFreezeFrame());
            }
            break;
        case "recoverableInSameOperationCycle":
            if (isRecoverableInSameOperationCycleValid()) {
                results.add(getRecoverableInSameOperationCycle());
            }
            break;
        case "prestoredFreezeframeStoredInNvm":
            if (isPrestoredFreezeframeStoredInNvmValid()) {
                results.add(getPrestoredFreezeframeStoredInNvm());
            }
            break;
        case "associatedEventIdentification":
            if (isAssociatedEventIdentificationValid()) {
                results.add(getAssociatedEventIdentification());
            }
            break;
        case "clearEventAllowedBehavior":
            if (isClearEventAllowedBehaviorValid()) {
                results.add(getClearEventAllowedBehavior());
            }
            break;
        case "confirmationThreshold":
            if (isConfirmationThresholdValid()) {
                results.add(getConfirmationThreshold());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    @SuppressWarnings("deprecation")
    public List<Object> modelGetAttributes() {
        // Only valid values are included, so positions shift. Example: with category invalid, the
        // first element is the UUID.
        List<Object> results = new LinkedList<>();
        if (isCategoryValid()) {
            results.add(getCategory());
        }
        if (isUuidValid()) {
            results.add(getUuid());
        }
        if (isShortNameValid()) {
            results.add(getShortName());
        }
        if (isAgingAllowedValid()) {
            results.add(getAgingAllowed());
        }
        if (isClearEventBehaviorValid()) {
            results.add(getClearEventBehavior());
        }
        if (isEventClearAllowedValid()) {
            results.add(getEventClearAllowed());
        }
        if (isEventFailureCycleCounterThresholdValid()) {
            results.add(getEventFailureCycleCounterThreshold());
        }
        if (isEventKindValid()) {
            results.add(getEventKind());
        }
        if (isPrestorageFreezeFrameValid()) {
            results.add(getPrestorageFreezeFrame());
        }
        if (isRecoverableInSameOperationCycleValid()) {
            results.add(getRecoverableInSameOperationCycle());
        }
        if (isPrestoredFreezeframeStoredInNvmValid()) {
            results.add(getPrestoredFreezeframeStoredInNvm());
        }
        if (isAssociatedEventIdentificationValid()) {
            results.add(getAssociatedEventIdentification());
        }
        if (isClearEventAllowedBehaviorValid()) {
            results.add(getClearEventAllowedBehavior());
        }
        if (isConfirmationThresholdValid()) {
            results.add(getConfirmationThreshold());
        }
        return results;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void modelAddAttribute(String name, Object value) {
        // Values are cast to the attribute's type; a wrong type throws ClassCastException, and a
        // null Boolean or Long throws NullPointerException on unboxing, while a null enum makes
        // the attribute invalid.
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
        case "agingAllowed":
            setAgingAllowed((Boolean) value);
            break;
        case "clearEventBehavior":
            setClearEventBehavior((DiagnosticClearEventBehaviorEnum) value);
            break;
        case "eventClearAllowed":
            setEventClearAllowed((DiagnosticEventClearAllowedEnum) value);
            break;
        case "eventFailureCycleCounterThreshold":
            setEventFailureCycleCounterThreshold((Long) value);
            break;
        case "eventKind":
            setEventKind((DiagnosticEventKindEnum) value);
            break;
        case "prestorageFreezeFrame":
            setPrestorageFreezeFrame((Boolean) value);
            break;
        case "recoverableInSameOperationCycle":
            setRecoverableInSameOperationCycle((Boolean) value);
            break;
        case "prestoredFreezeframeStoredInNvm":
            setPrestoredFreezeframeStoredInNvm((Boolean) value);
            break;
        case "associatedEventIdentification":
            setAssociatedEventIdentification((Long) value);
            break;
        case "clearEventAllowedBehavior":
            setClearEventAllowedBehavior((DiagnosticClearEventAllowedBehaviorEnum) value);
            break;
        case "confirmationThreshold":
            setConfirmationThreshold((Long) value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // The value argument is ignored; the named attribute is set invalid.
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
        case "agingAllowed":
            setAgingAllowedInvalid();
            break;
        case "clearEventBehavior":
            setClearEventBehaviorInvalid();
            break;
        case "eventClearAllowed":
            setEventClearAllowedInvalid();
            break;
        case "eventFailureCycleCounterThreshold":
            setEventFailureCycleCounterThresholdInvalid();
            break;
        case "eventKind":
            setEventKindInvalid();
            break;
        case "prestorageFreezeFrame":
            setPrestorageFreezeFrameInvalid();
            break;
        case "recoverableInSameOperationCycle":
            setRecoverableInSameOperationCycleInvalid();
            break;
        case "prestoredFreezeframeStoredInNvm":
            setPrestoredFreezeframeStoredInNvmInvalid();
            break;
        case "associatedEventIdentification":
            setAssociatedEventIdentificationInvalid();
            break;
        case "clearEventAllowedBehavior":
            setClearEventAllowedBehaviorInvalid();
            break;
        case "confirmationThreshold":
            setConfirmationThresholdInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        // Every attribute is single-valued.
        switch (name) {
        case "category":
            return true;
        case "uuid":
            return true;
        case "shortName":
            return true;
        case "agingAllowed":
            return true;
        case "clearEventBehavior":
            return true;
        case "eventClearAllowed":
            return true;
        case "eventFailureCycleCounterThreshold":
            return true;
        case "eventKind":
            return true;
        case "prestorageFreezeFrame":
            return true;
        case "recoverableInSameOperationCycle":
            return true;
        case "prestoredFreezeframeStoredInNvm":
            return true;
        case "associatedEventIdentification":
            return true;
        case "clearEventAllowedBehavior":
            return true;
        case "confirmationThreshold":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @SuppressWarnings("deprecation")
    public Class<?> modelGetAttributeType(String name) {
        // Primitive classes are reported for boolean and long attributes, even though
        // modelGetAttribute returns them boxed.
        switch (name) {
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        case "shortName":
            return String.class;
        case "agingAllowed":
            return boolean.class;
        case "clearEventBehavior":
            return DiagnosticClearEventBehaviorEnum.class;
        case "eventClearAllowed":
            return DiagnosticEventClearAllowedEnum.class;
        case "eventFailureCycleCounterThreshold":
            return long.class;
        case "eventKind":
            return DiagnosticEventKindEnum.class;
        case "prestorageFreezeFrame":
            return boolean.class;
        case "recoverableInSameOperationCycle":
            return boolean.class;
        case "prestoredFreezeframeStoredInNvm":
            return boolean.class;
        case "associatedEventIdentification":
            return long.class;
        case "clearEventAllowedBehavior":
            return DiagnosticClearEventAllowedBehaviorEnum.class;
        case "confirmationThreshold":
            return long.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only AbstractVerifier implementations run checks: the superclass checks first, then the
        // event checks, and children only when recursive.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyDiagnosticEvent(this, status);
            if (recursive) {
                for (IDiagnosticConnectedIndicator child : getConnectedIndicators_().values()) {
                    // Children are always verified recursively once recursion was requested here.
                    child.verify(verifier, true, status);
                }
            }
            return;
        }
        // With no verifier, a MISSING_VERIFIER status is added; any other verifier type gives
        // INCOMPATIBLE_VERIFIER; a null status suppresses both.
        if (verifier == null) {
            if (status != null) {
                status.addStatus(
                        TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticEvent"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                        "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticEvent"));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name, not by
        // this object's runtime class.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticEvent");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Looks up a single definition under the same model type and entity name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticEvent", attributeName);
    }

}
