/*
 * Maps a diagnostic I/O control needs element between Java objects and a relational store. Its
 * nine single-valued attributes live in a row of the shared CMN2_ServiceNeeds table, told apart by
 * the ServiceNeeds_Type discriminator column. Its repeated audience values live in a side table
 * keyed by the owner id, and its one currentValue reference is a foreign-key column on the same
 * table. Static loaders run a prepared query, reuse cached instances or build them per row by
 * reflection, and can then load references; instance methods load, save and delete one row,
 * joining an open transaction or running their own. Every setter writes through via dbSave, and
 * the m_dbLoop flag silences those writes while a row is being loaded.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.DiagnosticAudienceEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticIoControlNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticValueNeeds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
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
 * Uses inherited members for the audience list, diagRequirement, securityAccessLevel, category,
 * uuid, shortName, the three parent dependencies and the persistence state (m_tresosDB, m_dbId,
 * m_dbLoop). This class adds didNumber, three boolean support flags whose validity is tracked in a
 * bitmask, and the currentValue reference. It also answers generic model queries (children,
 * references, attributes) by name through string switches.
 */
public class DiagnosticIoControlNeeds extends AbstractDiagnosticCapabilityElement
        implements
            IPersistentEntity,
            IIdentifiableClassEntity,
            IDiagnosticIoControlNeeds,
            IConstants,
            IModelElementNames {
    /*************************************************************************
     * 
     * Non-API methods
     * 
     *************************************************************************/
    protected DiagnosticIoControlNeeds() {
        // Used by newInstance. The instance gets a fresh random UUID, so even a bare instance
        // carries an identifier. No shortName is set and no database is attached, so dbSave() does
        // nothing until the entity is saved with an explicit database.
        setUuid(UUID.randomUUID().toString());
    }

    public DiagnosticIoControlNeeds(String shortName) {
        // The shortName check runs before any field is assigned, so a rejected name leaves no
        // half-built object behind.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        // The random UUID is written to the uuid column on first insert, and dbLoad overwrites it
        // with the stored value when the entity is read back.
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        // Reports the public interface rather than this implementation class, so generic code that
        // compares entity types sees IDiagnosticIoControlNeeds.
        return IDiagnosticIoControlNeeds.class;
    }

    /*************************************************************************
     * 
     * Database methods
     * 
     *************************************************************************/

    @Deprecated
    public DiagnosticIoControlNeeds(TresosDB tresosDB, long id) {
        // Both fields must be set before dbLoad, because dbLoad throws when the id is negative or
        // the database is null. Reflection picks this constructor when a loader passes no
        // attribute list, and the entity then runs its own single-row query.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    @Deprecated
    public DiagnosticIoControlNeeds(TresosDB tresosDB, long id,
            ResultSet result, List<String> attributes) {
        // Reflection picks this variant when the caller already has the row's columns. dbLoad
        // reads from the given result set at its current row, so no second query runs per entity.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Setting the handle the entity already holds is a no-op and skips whatever the base class
        // does on a change.
        if (m_tresosDB == tresosDB)
            return;
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * dbClassLoadDiagnosticIoControlNeeds Gets all elements of type DiagnosticIoControlNeeds from the database tresosDB.
     *
     * @return List List of elements of type DiagnosticIoControlNeeds
     * @throws TresosDBException in case of an error
     */
    public static LinkedHashSet<IDiagnosticIoControlNeeds> dbClassLoadDiagnosticIoControlNeeds(
            TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // The prepared statement is cached in the accessor under a fixed name and built only on
        // first use. It selects id and discriminator from CMN2_ServiceNeeds with no extra columns
        // (null), so each entity then loads its attributes through its own query.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor
                .getPreparedStatement("DiagnosticIoControlNeeds_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement(
                    "DiagnosticIoControlNeeds_selectIds", accessor
                            .createSelectIds("CMN2_ServiceNeeds", "ID",
                                    "ServiceNeeds_Type", null));
        }

        // Null attributes make dbClassLoadCreateClassDiagnosticIoControlNeeds use the two-argument
        // constructor, so each new instance fills itself through dbLoad.
        return dbClassLoadDiagnosticIoControlNeeds(tresosDB, selectIds, null,
                recurse);
    }

    public static IDiagnosticIoControlNeeds dbClassLoadDiagnosticIoControlNeeds(
            TresosDB tresosDB, long id, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Loads one entity by primary key. Unlike the all-rows loader, this builds the statement
        // on every call instead of first looking up a cached one.
        PreparedStatement selectClassById = accessor.createPreparedStatement(
                "DiagnosticIoControlNeeds_selectClassById", accessor
                        .createSelectRowById("CMN2_ServiceNeeds", "ID",
                                "ServiceNeeds_Type", null));
        try {
            // The id is the only parameter. If binding fails, the error is queued on the database
            // and null is returned instead of an exception being thrown.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(
                    TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IDiagnosticIoControlNeeds> loadedClasses = dbClassLoadDiagnosticIoControlNeeds(
                tresosDB, selectClassById, null, recurse);
        // Returns the single match, or null when no row has this id or the row's discriminator
        // maps to a type that is not an IDiagnosticIoControlNeeds.
        return (loadedClasses != null && loadedClasses.size() > 0)
                ? loadedClasses.iterator().next()
                : null;
    }

    // Needed for referenced objects
    public static LinkedHashSet<IDiagnosticIoControlNeeds> dbClassLoadDiagnosticIoControlNeeds(
            TresosDB tresosDB,
            java.sql.PreparedStatement statement,
            java.util.List<String> attributes,
            boolean recurse) {
        // Same as the five-argument form without collecting referring ids.
        return dbClassLoadDiagnosticIoControlNeeds(tresosDB, statement,
                attributes, recurse, null);
    }

    // Needed for referenced objects
    public static LinkedHashSet<IDiagnosticIoControlNeeds> dbClassLoadDiagnosticIoControlNeeds(
            TresosDB tresosDB,
            java.sql.PreparedStatement statement,
            java.util.List<String> attributes,
            boolean recurse,
            List<Pair<Long, IDiagnosticIoControlNeeds>> referingIds) {
        // Runs the statement under the accessor lock and turns each row into an entity, keeping
        // row order. Failures are queued on the database, not thrown, and the set built so far is
        // returned; an empty set is returned when the query itself fails.
        LinkedHashSet<IDiagnosticIoControlNeeds> classes = new LinkedHashSet<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                {
                    return classes;
                }
                // When referring ids are wanted, the referring row's id is taken from the last
                // column of the result. The column count is read once, so with 13 columns every
                // pair's first element comes from getLong(13).
                int columns = (referingIds != null)
                        ? result.getMetaData().getColumnCount()
                        : -1;
                while (result.next()) {
                    IDiagnosticIoControlNeeds o = dbClassLoadCreateClassDiagnosticIoControlNeeds(
                            tresosDB, result, attributes);
                    // Rows whose discriminator does not resolve to a subtype of this interface
                    // come back null and are skipped, so a mixed-type query yields only matching
                    // entities.
                    if (o == null)
                        continue;
                    // Because cached instances are reused, the same entity can appear on two rows.
                    // The set holds it once, but referingIds still receives a pair for each row.
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<>(
                                Long.valueOf(result.getLong(columns)), o));
                    }
                }
                // The result set is closed only on the normal path, still inside the lock so no
                // other query can run on the accessor in between.
                result.close();
            }
            // References are loaded only after the synchronized block ends and every row has been
            // turned into an entity, so nested loads do not run while this result set is open.
            if (recurse) {
                for (IDiagnosticIoControlNeeds o : classes)
                    ((IPersistentEntity) o).dbLoadReferenced();
            }

            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(
                    TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Same loading path as above, but entities are keyed by shortName, for callers that look
     * elements up by name.
     */
    public static LinkedHashMap<String, IDiagnosticIoControlNeeds> dbClassLoadIdentifiableDiagnosticIoControlNeeds(
            TresosDB tresosDB,
            java.sql.PreparedStatement statement,
            java.util.List<String> attributes,
            boolean recurse) {
        return dbClassLoadIdentifiableDiagnosticIoControlNeeds(tresosDB,
                statement, attributes, recurse, null);
    }

    public static LinkedHashMap<String, IDiagnosticIoControlNeeds> dbClassLoadIdentifiableDiagnosticIoControlNeeds(
            TresosDB tresosDB,
            java.sql.PreparedStatement statement,
            java.util.List<String> attributes,
            boolean recurse,
            List<Pair<Long, IDiagnosticIoControlNeeds>> referingIds) {
        LinkedHashMap<String, IDiagnosticIoControlNeeds> classes = new LinkedHashMap<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                {
                    return classes;
                }
                int columns = (referingIds != null)
                        ? result.getMetaData().getColumnCount()
                        : -1;
                while (result.next()) {
                    IDiagnosticIoControlNeeds o = dbClassLoadCreateClassDiagnosticIoControlNeeds(
                            tresosDB, result, attributes);
                    if (o == null)
                        continue;
                    // If two rows share a shortName, the later entity replaces the earlier one in
                    // the map, while referingIds keeps a pair for both.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<>(
                                Long.valueOf(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (IDiagnosticIoControlNeeds o : classes.values())
                    ((IPersistentEntity) o).dbLoadReferenced();
            }

            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(
                    TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Turns the current row into an entity. It returns null when the type does not match or when
     * reading id or type raises an SQLException (which is queued).
     */
    private static IDiagnosticIoControlNeeds dbClassLoadCreateClassDiagnosticIoControlNeeds(
            TresosDB tresosDB, ResultSet result,
            List<String> attributes) throws TresosDBException {
        try {
            // Column 1 is always the id and column 2 the discriminator. Every select this class
            // builds puts them first.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // first the factory is used to determine the exact class type to create
            String discriminator = result.getString(2);
            // The factory maps the stored discriminator to a concrete class, so a row written by a
            // subtype produces an instance of that subtype. An unknown discriminator gives null
            // and the row is skipped.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null
                    || !IDiagnosticIoControlNeeds.class.isAssignableFrom(type))
                return null;
            // first look up in cache
            IDiagnosticIoControlNeeds o = (IDiagnosticIoControlNeeds) accessor
                    .getPersistentEntityCache().getEntity(
                            lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.AbstractServiceNeeds.class,
                            id);
            // The cache is searched under AbstractServiceNeeds and the id, so an entity already
            // built for this row is reused and its loaded state is not replaced.
            if (o == null) {
                try {
                    // The choice of constructor follows the attribute list. With no list, the
                    // two-argument constructor queries the row itself; with a list, the
                    // four-argument one reads the columns from this result set at its current row.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class,
                                long.class);
                        o = (IDiagnosticIoControlNeeds) c.newInstance(tresosDB,
                                Long.valueOf(id));
                    } else {
                        Constructor<?> c = type.getConstructor(TresosDB.class,
                                long.class, ResultSet.class, List.class);
                        o = (IDiagnosticIoControlNeeds) c.newInstance(tresosDB,
                                Long.valueOf(id), result, attributes);
                    }
                    // The new entity is registered right away, so later rows or reference lookups
                    // for the same id get this instance.
                    accessor.getPersistentEntityCache()
                            .addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Any reflective failure, including an exception thrown inside the
                    // constructor, becomes an unchecked IllegalStateException naming the class.
                    // This differs from SQL errors, which are queued.
                    throw new IllegalStateException("Cannot access class "
                            + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(
                    TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing two nulls makes the overload below run its own query for all nine attributes.
        return dbLoad(null, null);
    }

    /**
     * Fills the single-valued attributes from one row, either a row given by the caller or one it
     * queries itself. It returns false, with an error queued, on a missing row, a wrong
     * discriminator or SQL failure. It throws when the id or the database is not set.
     */
    public boolean dbLoad(ResultSet result,
            List<String> attributes) throws TresosDBException {
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // Both arguments are needed to read a caller's row, because column positions are
            // worked out from the attribute list. If either is missing, the method uses its own
            // query and its own list.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement(
                        "DiagnosticIoControlNeeds_selectClassSingleAttributes");
                // The order of this array fixes the select's column order and is also the list
                // used to find each column below, so the two must stay the same.
                String[] attrs = new String[]{
                        "diagRequirement", "securityAccessLevel", "category",
                        "uuid", "shortName", "didNumber",
                        "freezeCurrentStateSupported",
                        "shortTermAdjustmentSupported", "resetToDefaultSupported"
                };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement(
                                "DiagnosticIoControlNeeds_selectClassSingleAttributes",
                                accessor.createSelectRowById(
                                        "CMN2_ServiceNeeds", "ID",
                                        "ServiceNeeds_Type", attrs));
                    }
                    // The caller's list is replaced so that the indexOf lookups match this
                    // statement's columns.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // No matching row means the entity is left unchanged and false is returned. On
                    // success the cursor stays on the single row.
                    if (result == null || !result.next()) {
                        return false;
                    }
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                // The stored discriminator must equal this class's DB_DISCRIMINATOR_VALUE. A row
                // of another type is reported as INVALID_TYPE with the class name and id, and no
                // attribute is touched.
                String discriminator = result.getString(2);
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .INVALID_TYPE(getClass().getSimpleName(),
                                    Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(
                        TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                // While m_dbLoop is true, each setter's call to dbSave returns at once, so loading
                // a row does not write the same values back.
                m_dbLoop = true;
                int idx;
                // Column index equals the attribute's position in the list plus 3, because JDBC
                // columns start at 1 and columns 1 and 2 are id and discriminator. For example,
                // diagRequirement at position 0 is column 3, and resetToDefaultSupported at
                // position 8 is column 11.
                idx = attributes.indexOf("diagRequirement") + 3;
                // Whether the attribute is set or marked invalid depends on the column's metadata
                // type being java.sql.Types.NULL, not on the row's value.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setDiagRequirement(result.getString(idx));
                else
                    setDiagRequirementInvalid();
                // securityAccessLevel is stored as text and turned back into a number with
                // Long.valueOf. Non-numeric text raises NumberFormatException, which is not caught
                // here.
                idx = attributes.indexOf("securityAccessLevel") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setSecurityAccessLevel(
                            Long.valueOf(result.getString(idx)));
                else
                    setSecurityAccessLevelInvalid();
                idx = attributes.indexOf("category") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setCategory(result.getString(idx));
                else
                    setCategoryInvalid();
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setUuid(result.getString(idx));
                else
                    setUuidInvalid();
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setShortName(result.getString(idx));
                else
                    setShortNameInvalid();
                // didNumber uses the same text round trip as securityAccessLevel: dbSave writes
                // toString(), and this line parses it back.
                idx = attributes.indexOf("didNumber") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setDidNumber(
                            Long.valueOf(result.getString(idx)));
                else
                    setDidNumberInvalid();
                // The boolean setters also set the flag's bit in m_validMask, so a loaded flag
                // counts as valid even when its value is false.
                idx = attributes.indexOf("freezeCurrentStateSupported") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setFreezeCurrentStateSupported(result.getBoolean(idx));
                else
                    setFreezeCurrentStateSupportedInvalid();
                idx = attributes.indexOf("shortTermAdjustmentSupported") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setShortTermAdjustmentSupported(result.getBoolean(idx));
                else
                    setShortTermAdjustmentSupportedInvalid();
                idx = attributes.indexOf("resetToDefaultSupported") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setResetToDefaultSupported(result.getBoolean(idx));
                else
                    setResetToDefaultSupportedInvalid();
                // Only a result set this method opened itself is closed. A caller's result set
                // stays open so the caller's row loop can go on.
                if (ownQuery)
                    result.close();
            } catch (SQLException e) {
                m_tresosDB.queueError(
                        TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // Clearing the flag in finally means setters write through again after the load,
                // even when a column read failed partway.
                m_dbLoop = false;
            }
            // Audiences are not read by this method. They come from a separate side table through
            // dbLoadAudiences, which queries only while m_audiences is null.
            flushAudience();
            m_customAttributes = null;
            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Loads the three parent associations and then the currentValue reference, each without
        // recursing into the loaded entities.
        dbLoadSwcServiceDependency(false);
        dbLoadBswModuleDependency(false);
        dbLoadBswServiceDependency(false);
        dbLoadCurrentValue(false);
    }

    private void dbLoadAudiences() throws TresosDBException {
        // The first check runs under the entity's own lock. A list that is already present is
        // kept, and an entity that is not persistent gets an empty list without any query.
        synchronized (this) {
            // already loaded
            if (m_audiences != null)
                return;
            // check whether we have a valid ID
            if (!dbIsPersistent()) {
                setAudiences_(new ArrayList<lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.DiagnosticAudienceEnum>());
                return;
            }
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // Reads the audience rows for this owner from
            // ATR2_DiagnosticCapabilityElement_Audience. The statement is cached under a fixed
            // name and built on first use.
            PreparedStatement selectMultiAttributeAudience = accessor
                    .getPreparedStatement(
                            "DiagnosticIoControlNeeds_selectMultiAttributeAudience");
            try {
                if (selectMultiAttributeAudience == null) {
                    selectMultiAttributeAudience = accessor
                            .createPreparedStatement(
                                    "DiagnosticIoControlNeeds_selectMultiAttributeAudience",
                                    accessor.createSelectRowById(
                                            "ATR2_DiagnosticCapabilityElement_Audience",
                                            "DiagnosticCapabilityElement_ID",
                                            null, "ROWID", new String[]{
                                                    "audience"
                                            }));
                }
                java.util.ArrayList<lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.DiagnosticAudienceEnum> v = new java.util.ArrayList<>();
                // The owner id is the only parameter. Each value is read from column 2 of its row.
                selectMultiAttributeAudience.setLong(1, m_dbId);
                ResultSet result = accessor
                        .executeQuery(selectMultiAttributeAudience);
                if (result != null)
                    while (result.next()) {
                        // Stored text is mapped back with DiagnosticAudienceEnum.valueOf, which
                        // throws IllegalArgumentException for text that names no constant.
                        v.add(lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.DiagnosticAudienceEnum
                                .valueOf(result.getString(2)));
                    }
                // The list is set only after every row has been read. If an SQL or database error
                // stops the loop first, m_audiences stays null and the next call queries again.
                setAudiences_(v);
                result.close();
            } catch (SQLException e) {
                m_tresosDB.queueError(
                        TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(
                        TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }

    @Override
    public void dbSave() throws TresosDBException {
        // A new or detached entity (no database, or id below zero) is not written. This is why
        // setters on an unsaved entity change only memory.
        if (m_tresosDB == null || m_dbId < 0)
            return;

        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // An explicit save writes both the attributes and the associations.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB,
            int refs) throws TresosDBException {
        // Returns at once while dbLoad is filling attributes, so setters called during loading
        // write nothing.
        if (m_dbLoop)
            return;
        // An entity that already has a row in one database cannot be saved into a different one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
                && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        }
        // At least one bit of DB_SAVE_BOTH must be set in refs.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // With an explicit database, an entity that already has a row goes on only for an
        // associations-only save. Attribute updates for such an entity come through dbSave() with
        // a null database.
        if (tresosDB != null && m_dbId >= 0
                && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }

        // A null argument means the database the entity already holds. Otherwise the entity takes
        // on the given database before anything is written.
        if (tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;

        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent, when there is one, must already belong to the same database, so parents have
        // to be saved before their children.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // If a caller already opened a transaction, this save joins it and leaves commit and
        // rollback to that caller. Otherwise it begins, commits and, on failure, rolls back its
        // own.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction)
                accessor.beginTransaction();

            if (refs == DB_SAVE_ASSOCIATIONS) {
                // An associations-only save needs an existing row, because the foreign-key updates
                // are keyed by m_dbId.
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            "Entity is not persistent");

                dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
                dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
                dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
                dbSaveCurrentValue(DB_SAVE_ASSOCIATIONS);

            } else {
                // An entity with an id updates its row. The else branch below inserts a new row
                // and receives an id.
                if (m_dbId >= 0) {
                    PreparedStatement updateSingleAttributes = accessor
                            .getPreparedStatement(
                                    "DiagnosticIoControlNeeds_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor
                                    .createPreparedStatement(
                                            "DiagnosticIoControlNeeds_updateSingleAttributes",
                                            accessor.createUpdateRow(
                                                    "CMN2_ServiceNeeds", "ID",
                                                    "ServiceNeeds_Type",
                                                    new String[]{
                                                            "diagRequirement",
                                                            "securityAccessLevel",
                                                            "category", "uuid",
                                                            "shortName",
                                                            "didNumber",
                                                            "freezeCurrentStateSupported",
                                                            "shortTermAdjustmentSupported",
                                                            "resetToDefaultSupported"
                                                    }));
                        }
                        // Parameter 1 is the discriminator, parameters 2 to 10 follow the
                        // attribute array order, and parameter 11 is the id in the WHERE clause.
                        // So didNumber is parameter 7 and resetToDefaultSupported is parameter 10.
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        // Each invalid attribute is written as SQL NULL of the matching type:
                        // VARCHAR for text and numbers-as-text, BOOLEAN for the flags.
                        if (isDiagRequirementValid())
                            updateSingleAttributes.setString(2,
                                    getDiagRequirement());
                        else
                            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        if (isSecurityAccessLevelValid())
                            updateSingleAttributes.setString(3,
                                    getSecurityAccessLevel().toString());
                        else
                            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        if (isCategoryValid())
                            updateSingleAttributes.setString(4,
                                    getCategory());
                        else
                            updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        if (isUuidValid())
                            updateSingleAttributes.setString(5, getUuid());
                        else
                            updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                        if (isShortNameValid())
                            updateSingleAttributes.setString(6,
                                    getShortName());
                        else
                            updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                        if (isDidNumberValid())
                            updateSingleAttributes.setString(7,
                                    getDidNumber().toString());
                        else
                            updateSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
                        if (isFreezeCurrentStateSupportedValid())
                            updateSingleAttributes.setBoolean(8,
                                    getFreezeCurrentStateSupported());
                        else
                            updateSingleAttributes.setNull(8, java.sql.Types.BOOLEAN);
                        if (isShortTermAdjustmentSupportedValid())
                            updateSingleAttributes.setBoolean(9,
                                    getShortTermAdjustmentSupported());
                        else
                            updateSingleAttributes.setNull(9, java.sql.Types.BOOLEAN);
                        if (isResetToDefaultSupportedValid())
                            updateSingleAttributes.setBoolean(10,
                                    getResetToDefaultSupported());
                        else
                            updateSingleAttributes.setNull(10, java.sql.Types.BOOLEAN);
                        updateSingleAttributes.setLong(11, m_dbId);
                        // The update must change exactly one row. Otherwise the error is queued
                        // and the method returns before commit, so the finally block rolls back a
                        // transaction it opened itself.
                        if (accessor.executeUpdate(
                                updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus
                                    .FAILED_UPDATE(
                                            "Failed to update row " + m_dbId
                                                    + " of CMN2_ServiceNeeds"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // Audiences are read into memory before their side-table rows are deleted, so
                    // the rewrite below starts from the stored values even if they were never
                    // loaded.
                    dbLoadAudiences();
                    PreparedStatement deleteMultiAttributeAudience = accessor
                            .getPreparedStatement(
                                    "DiagnosticIoControlNeeds_deleteMultiAttributeAudience");
                    try {
                        if (deleteMultiAttributeAudience == null) {
                            deleteMultiAttributeAudience = accessor
                                    .createPreparedStatement(
                                            "DiagnosticIoControlNeeds_deleteMultiAttributeAudience",
                                            accessor.deleteRowById(
                                                    "ATR2_DiagnosticCapabilityElement_Audience",
                                                    "DiagnosticCapabilityElement_ID"));
                        }
                        // The stored list is replaced as a whole by deleting and then
                        // re-inserting. A failed delete is only queued, and the inserts still run.
                        deleteMultiAttributeAudience.setLong(1, m_dbId);
                        accessor.executeUpdate(deleteMultiAttributeAudience);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(
                                TresosDBOperationStatus.FAILED_UPDATE(
                                        e.getMessage()));
                    }

                    PreparedStatement insertMultiAttributeAudience = accessor
                            .getPreparedStatement(
                                    "DiagnosticIoControlNeeds_insertMultiAttributeAudience");
                    try {
                        if (insertMultiAttributeAudience == null) {
                            insertMultiAttributeAudience = accessor
                                    .createPreparedStatement(
                                            "DiagnosticIoControlNeeds_insertMultiAttributeAudience",
                                            accessor.createInsertRow(
                                                    "ATR2_DiagnosticCapabilityElement_Audience",
                                                    null,
                                                    new String[]{
                                                            "DiagnosticCapabilityElement_ID",
                                                            "audience"
                                                    }));
                        }
                        // One row is written per list entry, in list order, so duplicate values
                        // give duplicate rows. A failed insert stops at that value.
                        for (lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.DiagnosticAudienceEnum value : getAudiences()) {
                            insertMultiAttributeAudience.setLong(1, m_dbId);
                            insertMultiAttributeAudience.setString(2,
                                    value.toString());
                            if (accessor.executeUpdate(
                                    insertMultiAttributeAudience) != 1) {
                                m_tresosDB.queueError(TresosDBOperationStatus
                                        .FAILED_UPDATE(
                                                "Failed to update database with attribute audience"));
                                return;
                            }
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                } else {
                    // insert attributes into single attributes table
                    PreparedStatement insertSingleAttributes = accessor
                            .getPreparedStatement(
                                    "DiagnosticIoControlNeeds_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor
                                    .createPreparedStatement(
                                            "DiagnosticIoControlNeeds_insertSingleAttributes",
                                            accessor.createInsertRow(
                                                    "CMN2_ServiceNeeds",
                                                    "ServiceNeeds_Type",
                                                    new String[]{
                                                            "diagRequirement",
                                                            "securityAccessLevel",
                                                            "category", "uuid",
                                                            "shortName",
                                                            "didNumber",
                                                            "freezeCurrentStateSupported",
                                                            "shortTermAdjustmentSupported",
                                                            "resetToDefaultSupported"
                                                    }));
                        }
                        // Same parameter layout as the update, minus the trailing id, because the
                        // row does not exist yet.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isDiagRequirementValid())
                            insertSingleAttributes.setString(2,
                                    getDiagRequirement());
                        else
                            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        if (isSecurityAccessLevelValid())
                            insertSingleAttributes.setString(3,
                                    getSecurityAccessLevel().toString());
                        else
                            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        if (isCategoryValid())
                            insertSingleAttributes.setString(4,
                                    getCategory());
                        else
                            insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        if (isUuidValid())
                            insertSingleAttributes.setString(5, getUuid());
                        else
                            insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                        if (isShortNameValid())
                            insertSingleAttributes.setString(6,
                                    getShortName());
                        else
                            insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                        if (isDidNumberValid())
                            insertSingleAttributes.setString(7,
                                    getDidNumber().toString());
                        else
                            insertSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
                        if (isFreezeCurrentStateSupportedValid())
                            insertSingleAttributes.setBoolean(8,
                                    getFreezeCurrentStateSupported());
                        else
                            insertSingleAttributes.setNull(8, java.sql.Types.BOOLEAN);
                        if (isShortTermAdjustmentSupportedValid())
                            insertSingleAttributes.setBoolean(9,
                                    getShortTermAdjustmentSupported());
                        else
                            insertSingleAttributes.setNull(9, java.sql.Types.BOOLEAN);
                        if (isResetToDefaultSupportedValid())
                            insertSingleAttributes.setBoolean(10,
                                    getResetToDefaultSupported());
                        else
                            insertSingleAttributes.setNull(10, java.sql.Types.BOOLEAN);
                        // The insert must add exactly one row. Otherwise the entity keeps its
                        // negative id and its own transaction is rolled back.
                        if (accessor
                                .executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus
                                    .FAILED_UPDATE(
                                            "Failed to add " + getClass()
                                                    .getSimpleName()
                                                    + " to database"));
                            return;
                        }
                        // The generated id is fetched right after the insert. It must be in place
                        // before the custom attributes, the cache entry and the audience rows, all
                        // of which use m_dbId.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // save CustomAttributes
                    dbSaveCustomAttributes();

                    // m_dbId has changed, put into cache
                    accessor.getPersistentEntityCache().addEntity(this);

                    // A new row has no audience rows yet, so they are only inserted, with no
                    // delete first.
                    PreparedStatement insertMultiAttributeAudience = accessor
                            .getPreparedStatement(
                                    "DiagnosticIoControlNeeds_insertMultiAttributeAudience");
                    try {
                        if (insertMultiAttributeAudience == null) {
                            insertMultiAttributeAudience = accessor
                                    .createPreparedStatement(
                                            "DiagnosticIoControlNeeds_insertMultiAttributeAudience",
                                            accessor.createInsertRow(
                                                    "ATR2_DiagnosticCapabilityElement_Audience",
                                                    null,
                                                    new String[]{
                                                            "DiagnosticCapabilityElement_ID",
                                                            "audience"
                                                    }));
                        }
                        for (lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.DiagnosticAudienceEnum value : getAudiences()) {
                            // Each audience row carries the new owner id and the value's toString,
                            // which dbLoadAudiences turns back into the enum with valueOf.
                            insertMultiAttributeAudience.setLong(1, m_dbId);
                            insertMultiAttributeAudience.setString(2,
                                    value.toString());
                            if (accessor.executeUpdate(
                                    insertMultiAttributeAudience) != 1) {
                                m_tresosDB.queueError(TresosDBOperationStatus
                                        .FAILED_UPDATE("Failed to add "
                                                + getClass().getSimpleName()
                                                + " to database"));
                                return;
                            }
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // save references
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        // References are written only when refs includes the associations bit, as
                        // with DB_SAVE_BOTH. A reference set while the entity had no row gets its
                        // foreign key here.
                        dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
                        dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
                        dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
                        dbSaveCurrentValue(DB_SAVE_ASSOCIATIONS);
                    }
                }
            }
            // Only a transaction begun by this call is committed. A caller's transaction is left
            // open.
            if (!hasTransaction)
                accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(
                    TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // If an early return or an exception skipped the commit, a transaction this call
            // opened is still active and is rolled back here.
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // An entity without a row has nothing to delete.
        if (!dbIsPersistent())
            return;

        // The currentValue foreign key and the parent links are cleared before any row is removed,
        // so no stored reference points at a deleted row.
        unsetAllCurrentValue();
        unsetAllSwcServiceDependency();
        unsetAllBswModuleDependency();
        unsetAllBswServiceDependency();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        // Custom attributes are removed before the transaction below begins.
        dbDeleteCustomAttributes();

        // remove attributes from database
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction)
                accessor.beginTransaction();

            // Audience rows are removed before the main row. A failure on either delete is only
            // queued, and the other delete still runs.
            PreparedStatement removeMultiAttributeAudience = accessor
                    .getPreparedStatement(
                            "DiagnosticIoControlNeeds_removeMultiAttributeAudience");
            try {
                if (removeMultiAttributeAudience == null) {
                    removeMultiAttributeAudience = accessor
                            .createPreparedStatement(
                                    "DiagnosticIoControlNeeds_removeMultiAttributeAudience",
                                    accessor.deleteRowById(
                                            "ATR2_DiagnosticCapabilityElement_Audience",
                                            "DiagnosticCapabilityElement_ID"));
                }
                removeMultiAttributeAudience.setLong(1, m_dbId);
                accessor.executeUpdate(removeMultiAttributeAudience);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(
                        TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            try {
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement(
                                "DiagnosticIoControlNeeds_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "DiagnosticIoControlNeeds_removeSingleAttributes",
                            accessor.deleteRowById("CMN2_ServiceNeeds", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The main row is removed by its primary key in CMN2_ServiceNeeds.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(
                        TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction)
                accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(
                    TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
        // The entity leaves the cache and is detached even when the deletes failed and were rolled
        // back.
        accessor.getPersistentEntityCache().removeEntity(this);

        // With m_dbId at -1, dbSave() returns at once, so later setter calls change only memory.
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Every instance uses the one shared factory, which also supplies DB_DISCRIMINATOR_VALUE
        // and the model type for custom attribute definitions.
        return TresosDBFactory.getInstance();
    }

    /*************************************************************************
     * 
     * API for class DiagnosticIoControlNeeds
     * 
     *************************************************************************/

    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory
            .getInstance().getType(DiagnosticIoControlNeeds.class);

    /**
     * A null value means the attribute is invalid. Long is used instead of long so that absence
     * can be represented.
     */
    protected Long m_didNumber;

    /**
     * Validity of the three boolean flags is tracked in m_validMask, not in these fields. A
     * cleared bit can sit next to a stale true value.
     */
    protected boolean m_freezeCurrentStateSupported;

    protected boolean m_shortTermAdjustmentSupported;

    protected boolean m_resetToDefaultSupported;

    @Override
    public synchronized void setDidNumber(
            Long didNumber) throws TresosDBException {
        // Assigning null here has the same effect as setDidNumberInvalid, because validity is just
        // a null check. The change is written through unless the entity has no row or is loading.
        m_didNumber = didNumber;
        dbSave();
    }

    /**
     * @return didNumber
     */
    @Override
    public synchronized Long getDidNumber() {
        return m_didNumber;
    }

    /**
     * @return didNumber
     */
    @Override
    public synchronized Long getValidDidNumber() throws TresosDBException {
        // Turns an unset value into the exception from newInvalidQueryException instead of
        // returning null.
        if (!isDidNumberValid()) {
            throw newInvalidQueryException("DidNumber");
        }
        return getDidNumber();
    }

    /**
     * @return true, if an active didNumber is available
     */
    @Override
    public synchronized boolean isDidNumberValid() {
        // Validity is just the reference being non-null.
        return m_didNumber != null;
    }

    /**
     * @return true if the attribute is optional
     */
    @Override
    public synchronized boolean isDidNumberOptional() {
        // All four attributes added by this class report themselves as optional.
        return true;
    }

    @Override
    public synchronized void setDidNumberInvalid() throws TresosDBException {
        // Clears the value and writes the row, which stores SQL NULL for didNumber.
        m_didNumber = null;
        dbSave();
    }

    // one valid bit per boolean attribute
    private long m_validMask = 0;

    /**
     * freezeCurrentStateSupported uses bit 1 of m_validMask, shortTermAdjustmentSupported bit 2,
     * and resetToDefaultSupported bit 4.
     */
    @Override
    public synchronized void setFreezeCurrentStateSupported(
            boolean freezeCurrentStateSupported) throws TresosDBException {
        m_freezeCurrentStateSupported = freezeCurrentStateSupported;
        // Setting the bit marks the flag valid regardless of the value. For example, a mask of
        // 0b100 becomes 0b101 after this call with false.
        m_validMask |= 1L;
        dbSave();
    }

    /**
     * @return freezeCurrentStateSupported
     */
    @Override
    public synchronized boolean getFreezeCurrentStateSupported() {
        // Returns the stored value even when the flag is invalid. Callers that need validity use
        // getValidFreezeCurrentStateSupported or check the bit first.
        return m_freezeCurrentStateSupported;
    }

    /**
     * @return freezeCurrentStateSupported
     */
    @Override
    public synchronized boolean getValidFreezeCurrentStateSupported()
            throws TresosDBException {
        if (!isFreezeCurrentStateSupportedValid()) {
            throw newInvalidQueryException("FreezeCurrentStateSupported");
        }
        return getFreezeCurrentStateSupported();
    }

    /**
     * @return true, if an active freezeCurrentStateSupported is available
     */
    @Override
    public synchronized boolean isFreezeCurrentStateSupportedValid() {
        // Masks out every other flag's bit before comparing. For example, 0b101 & 1 = 1, so the
        // flag is valid.
        return (m_validMask & 1L) == 1;
    }

    /**
     * @return true if the attribute is optional
     */
    @Override
    public synchronized boolean isFreezeCurrentStateSupportedOptional() {
        return true;
    }

    @Override
    public synchronized void setFreezeCurrentStateSupportedInvalid()
            throws TresosDBException {
        // Only the bit is cleared; the old boolean stays in the field. dbSave and
        // modelGetAttribute check validity first, so they treat the flag as absent.
        m_validMask &= ~1L;
        dbSave();
    }

    @Override
    public synchronized void setShortTermAdjustmentSupported(
            boolean shortTermAdjustmentSupported) throws TresosDBException {
        m_shortTermAdjustmentSupported = shortTermAdjustmentSupported;
        // Bit 2 is separate from the freeze bit. With both flags set the mask is 0b011.
        m_validMask |= 2L;
        dbSave();
    }

    /**
     * @return shortTermAdjustmentSupported
     */
    @Override
    public synchronized boolean getShortTermAdjustmentSupported() {
        return m_shortTermAdjustmentSupported;
    }

    /**
     * @return shortTermAdjustmentSupported
     */
    @Override
    public synchronized boolean getValidShortTermAdjustmentSupported()
            throws TresosDBException {
        if (!isShortTermAdjustmentSupportedValid()) {
            throw newInvalidQueryException("ShortTermAdjustmentSupported");
        }
        return getShortTermAdjustmentSupported();
    }

    /**
     * @return true, if an active shortTermAdjustmentSupported is available
     */
    @Override
    public synchronized boolean isShortTermAdjustmentSupportedValid() {
        // Compares the masked value with the bit itself, not with 1. For example, 0b011 & 2 = 2,
        // so the flag is valid.
        return (m_validMask & 2L) == 2;
    }

    /**
     * @return true if the attribute is optional
     */
    @Override
    public synchronized boolean isShortTermAdjustmentSupportedOptional() {
        return true;
    }

    @Override
    public synchronized void setShortTermAdjustmentSupportedInvalid()
            throws TresosDBException {
        m_validMask &= ~2L;
        dbSave();
    }

    @Override
    public synchronized void setResetToDefaultSupported(
            boolean resetToDefaultSupported) throws TresosDBException {
        m_resetToDefaultSupported = resetToDefaultSupported;
        // Bit 4 is used for the third flag. With all three flags set the mask is 0b111.
        m_validMask |= 4L;
        dbSave();
    }

    /**
     * @return resetToDefaultSupported
     */
    @Override
    public synchronized boolean getResetToDefaultSupported() {
        return m_resetToDefaultSupported;
    }

    /**
     * @return resetToDefaultSupported
     */
    @Override
    public synchronized boolean getValidResetToDefaultSupported()
            throws TresosDBException {
        if (!isResetToDefaultSupportedValid()) {
            throw newInvalidQueryException("ResetToDefaultSupported");
        }
        return getResetToDefaultSupported();
    }

    /**
     * @return true, if an active resetToDefaultSupported is available
     */
    @Override
    public synchronized boolean isResetToDefaultSupportedValid() {
        // For example, 0b011 & 4 = 0, so resetToDefaultSupported counts as invalid.
        return (m_validMask & 4L) == 4;
    }

    /**
     * @return true if the attribute is optional
     */
    @Override
    public synchronized boolean isResetToDefaultSupportedOptional() {
        return true;
    }

    @Override
    public synchronized void setResetToDefaultSupportedInvalid()
            throws TresosDBException {
        // Clears only bit 4 and leaves the other two flags' validity unchanged.
        m_validMask &= ~4L;
        dbSave();
    }

    /**
     * Holds the single reference, or null for none. dbLoadCurrentValue fills it from the
     * foreign-key column DiagnosticIoControlNeeds_CurrentValue_ID.
     */
    private IDiagnosticValueNeeds m_currentValue = null;

    // Association methods for currentValue
    // Internal accessor methods
    protected void setCurrentValue_(
            lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticValueNeeds currentValue) {
        // Internal entry point that goes through the public setter, so it runs the same checks and
        // database writes.
        setCurrentValue(currentValue);
    }

    protected lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticValueNeeds getCurrentValue_() {
        // Loads and checks the reference the same way as getCurrentValue. The cast assumes the
        // stored reference is the DiagnosticValueNeeds implementation and raises
        // ClassCastException for any other implementation of the interface.
        dbLoadCurrentValue(false);
        checkCurrentValue();
        return (lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticValueNeeds) m_currentValue;
    }

    @Override
    public void setCurrentValue(
            lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticValueNeeds currentValue)
            throws TresosDBException {
        // The stored reference is loaded first, so the identity check and the unset below compare
        // against the persisted value, not an unloaded null.
        dbLoadCurrentValue(false);
        // if we set the same entity nothing will change
        if (m_currentValue == currentValue)
            return;

        // The cross-database check runs before any state changes, so a rejected reference leaves
        // the old one in place.
        checkSetCurrentValue(currentValue);

        // The old foreign key is cleared before the new one is written. Setting null therefore
        // only clears.
        if (m_currentValue != null)
            dbUnsetCurrentValue(m_currentValue);

        m_currentValue = currentValue;

        // Writes the new foreign key when this entity has a row. Otherwise the write waits for
        // dbSaveCurrentValue during the first save.
        if (m_currentValue != null)
            dbSetCurrentValue(m_currentValue);
    }

    private void checkSetCurrentValue(
            lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticValueNeeds currentValue)
            throws TresosDBException {
        // A null reference always passes, because clearing needs no database check.
        if (currentValue == null)
            return;

        // Rejected only when both sides belong to different databases. A target without a database
        // can be referenced now and must be saved before it is written.
        if (dbGetTresosDB() != null && currentValue.dbGetTresosDB() != null
                && dbGetTresosDB() != currentValue.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllCurrentValue() throws TresosDBException {
        // Used by dbDelete to clear the stored foreign key before the row is removed.
        setCurrentValue(null);
    }

    @Override
    public lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticValueNeeds getCurrentValue()
            throws TresosDBException {
        dbLoadCurrentValue(false);
        // checkCurrentValue may drop the reference first, so a target that lost its row comes back
        // as null.
        checkCurrentValue();
        return m_currentValue;
    }

    @Override
    public lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticValueNeeds getValidCurrentValue()
            throws TresosDBException {
        // Throws the exception from newInvalidQueryException instead of returning null when no
        // reference is set.
        if (!isCurrentValueValid()) {
            throw newInvalidQueryException("CurrentValue");
        }
        return getCurrentValue();
    }

    @Override
    public boolean isCurrentValueValid() throws TresosDBException {
        // Loads and checks the reference before testing it, so the answer matches what
        // getCurrentValue would return.
        dbLoadCurrentValue(false);
        checkCurrentValue();
        return m_currentValue != null;
    }

    @Override
    public boolean isCurrentValueOptional() {
        return true;
    }

    private void checkCurrentValue() throws TresosDBException {
        // When this entity has a row but the referenced one no longer does, for example after the
        // target was deleted, the reference is cleared through the normal setter, which also nulls
        // the column.
        if (dbIsPersistent() && m_currentValue != null
                && !m_currentValue.dbIsPersistent()) {
            setCurrentValue(null);
        }
    }

    private void dbSetCurrentValue(
            lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticValueNeeds currentValue)
            throws TresosDBException {
        // Called from setCurrentValue. Both the attribute and the association bits are passed,
        // though the ref argument is not read below.
        dbSetCurrentValue(currentValue, DB_SAVE_BOTH);
    }

    /**
     * True once the foreign-key column is known to hold the current reference, either because this
     * class wrote it or because dbLoadCurrentValue read it. It stops repeated writes and tells the
     * unset path whether a write is needed.
     */
    private boolean m_dbIsSetCurrentValue = false;

    private void dbSetCurrentValue(
            lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticValueNeeds currentValue,
            int ref) throws TresosDBException {
        // With no row of its own there is nowhere to store the key. The write is deferred to
        // dbSaveCurrentValue, which runs during the insert path of dbSave.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // The target must already have a row, because its id is what gets stored.
                // Otherwise a TresosDBException with a message naming this element's path is
                // thrown.
                if (!currentValue.dbIsPersistent())
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                    "DiagnosticIoControlNeeds", "currentValue",
                                    getNearestIdentifiableAsPath(),
                                    "IDiagnosticValueNeeds"));
                // Skips the update when the column already holds the reference. For example, a
                // value loaded by dbLoadCurrentValue is not written again.
                if (!m_dbIsSetCurrentValue) {
                    long otherId = currentValue.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement(
                            "DiagnosticIoControlNeeds_dbSetCurrentValue");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "DiagnosticIoControlNeeds_dbSetCurrentValue",
                                    accessor.createUpdateRow(
                                            "CMN2_ServiceNeeds", "ID", null,
                                            new String[]{
                                                    "DiagnosticIoControlNeeds_CurrentValue_ID"
                                            }));
                        }
                        // Parameter 1 is the new foreign-key value (the target's id) and parameter
                        // 2 selects this entity's row.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // The flag is set only after the update succeeds, so a failed write is
                        // tried again on the next set or save.
                        m_dbIsSetCurrentValue = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Clears the foreign key. The update runs only when the entity has a row and the flag says the
     * column was written.
     */
    private void dbUnsetCurrentValue(
            lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticValueNeeds currentValue) {
        if (dbIsPersistent() && m_dbIsSetCurrentValue) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Uses the same cached statement name and SQL as the set path, binding NULL as the
                // new value.
                PreparedStatement query = accessor.getPreparedStatement(
                        "DiagnosticIoControlNeeds_dbSetCurrentValue");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "DiagnosticIoControlNeeds_dbSetCurrentValue",
                                accessor.createUpdateRow("CMN2_ServiceNeeds",
                                        "ID", null, new String[]{
                                                "DiagnosticIoControlNeeds_CurrentValue_ID"
                                        }));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The flag is reset whatever happened, including when there is no row or the update
        // failed.
        m_dbIsSetCurrentValue = false;
    }

    /**
     * Loads the currentValue reference for every entity of this type with one join, then marks
     * slot 14 of the cache's loaded table for the type. Later calls skip the query unless recurse
     * is true.
     */
    protected void dbLoadCurrentValue(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor
                    .getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 14 is this association's flag in the cache. Once set, even entities first
                // loaded later trust their current in-memory reference without querying.
                if (recurse
                        || !cache.isLoaded(dbGetType(), 14)) {
                    // These column names belong to the referenced DiagnosticValueNeeds rows. The
                    // same list sets the select's columns and the positions its loader reads them
                    // from.
                    List<String> dbLoadAttributesCurrentValue = Arrays
                            .asList(new String[]{
                                    "diagRequirement", "securityAccessLevel",
                                    "category", "uuid", "shortName", "didNumber",
                                    "dataLength", "diagnosticValueAccess",
                                    "fixedLength", "processingStyle"
                            });

                    PreparedStatement query = accessor.getPreparedStatement(
                            "DiagnosticIoControlNeeds_dbLoadCurrentValue");
                    try {
                        if (query == null) {
                            // Joins CMN2_ServiceNeeds with itself through the foreign-key column,
                            // giving target rows plus, in the last column, the id of the referring
                            // row.
                            query = accessor.createPreparedStatement(
                                    "DiagnosticIoControlNeeds_dbLoadCurrentValue",
                                    accessor.createSelectIdsFromJoin(
                                            "CMN2_ServiceNeeds", "ID",
                                            "ServiceNeeds_Type",
                                            "CMN2_ServiceNeeds", "ID",
                                            "DiagnosticIoControlNeeds_CurrentValue_ID",
                                            dbLoadAttributesCurrentValue
                                                    .toArray(new String[dbLoadAttributesCurrentValue
                                                            .size()])));
                        }
                        List<Pair<Long, lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticValueNeeds>> referencedIds = new ArrayList<>();
                        // Collects one pair per referring row: the referring id first, the loaded
                        // target second. Targets are built or reused through the cache like any
                        // other load.
                        lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticValueNeeds
                                .dbClassLoadDiagnosticValueNeeds(m_tresosDB,
                                        query, dbLoadAttributesCurrentValue,
                                        recurse, referencedIds);
                        // This entity's reference is reset first. If no row refers from this
                        // entity, it stays null after the loop.
                        m_currentValue = null;
                        boolean isDbClassLoadDiagnosticIoControlNeeds = false;
                        // Each pair is handed to its owning entity in the cache. On the first
                        // owner that is not cached, all entities of this type are loaded once,
                        // guarded by the boolean, and the lookup is retried.
                        for (Pair<Long, lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticValueNeeds> referencedId : referencedIds) {
                            long id = ((Long) referencedId.getFirst())
                                    .longValue();
                            IDiagnosticIoControlNeeds other = (IDiagnosticIoControlNeeds) cache
                                    .getEntity(dbGetType(), id);
                            if (other == null
                                    && !isDbClassLoadDiagnosticIoControlNeeds) {
                                dbClassLoadDiagnosticIoControlNeeds(m_tresosDB,
                                        false);
                                isDbClassLoadDiagnosticIoControlNeeds = true;
                                other = (IDiagnosticIoControlNeeds) cache
                                        .getEntity(dbGetType(), id);
                            }
                            // The instanceof check also skips owners that are still missing. The
                            // reference is assigned directly, not through setCurrentValue, so
                            // nothing is written, and the flag records that the column already
                            // holds it.
                            if (other instanceof DiagnosticIoControlNeeds) {
                                ((DiagnosticIoControlNeeds) other).m_currentValue = (lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticValueNeeds) referencedId
                                        .getLast();
                                ((DiagnosticIoControlNeeds) other).m_dbIsSetCurrentValue = true;
                            }
                        }
                        // The slot is marked loaded even when some owners were not found, so the
                        // join is not repeated on later calls without recurse.
                        cache.setLoaded(dbGetType(), 14);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    protected void dbSaveCurrentValue(int ref) throws TresosDBException {
        // Writes the foreign key only when both this entity has a row and a reference exists. A
        // value already marked written is skipped inside dbSetCurrentValue.
        if (dbIsPersistent() && m_currentValue != null) {
            dbSetCurrentValue(m_currentValue, ref);
        }
    }

    public static List<java.lang.Class<? extends IEntity>> getParentTypes() {
        // Lists nine interface types that may own this element.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class,
                IAtomicSwComponentType.class, IBswInternalBehavior.class,
                IBswModuleDependency.class, IBswModuleDescription.class,
                IBswServiceDependency.class, ISwcInternalBehavior.class,
                ISwcServiceDependency.class);
    }

    @Override
    public IClassEntity modelGetParent() {
        // Checks the three dependency associations in a fixed order and returns the first one set,
        // so an element with several set reports the SWC service dependency first.
        IClassEntity parent = (IClassEntity) getSwcServiceDependency();
        if (parent != null)
            return parent;
        parent = (IClassEntity) getBswModuleDependency();
        if (parent != null)
            return parent;
        parent = (IClassEntity) getBswServiceDependency();
        if (parent != null)
            return parent;

        return null;
    }

    @Override
    public boolean modelHasParent() {
        // Finding the parent may load the parent associations from the database.
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // The new object comes from the protected constructor: it has a random UUID, no shortName
        // and no database.
        return new DiagnosticIoControlNeeds();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // No name is reported for any entity passed in.
        return null;
    }

    public boolean modelAcceptsChilds() {
        // This element has no child roles, so the child methods below throw for every name.
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
        // An empty list makes modelGetChilds() return an empty list.
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // Collects the children of every listed child name into one list.
        List<IClassEntity> results = new LinkedList<>();
        for (String childName : modelGetChildNames())
            results.addAll(modelGetChilds(childName));
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // Every name is rejected, because the element has no child roles to add to.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown child type " + name);
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        // Removal is rejected for every name for the same reason.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown child type " + name);
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        // Every child-role question below throws for any name.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown child type " + name);
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown child type " + name);
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown child type " + name);
    }

    /**
     * Built on the first call and then shared, unmodifiable, by every instance.
     */
    private static List<String> s_modelReferenceNames = null;

    public java.lang.Class<?> modelGetChildType(String name) {
        // Throws for any name, matching the empty child-name list.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown child type " + name);
    }

    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            // currentValue is the only reference name.
            List<String> modelReferenceNames = Arrays.asList(new String[]{
                    "currentValue"
            });
            s_modelReferenceNames = Collections
                    .unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Flattens the targets of every reference name into one list, so it holds at most one entity.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<>();
        for (String referenceName : modelGetReferenceNames())
            results.addAll(modelGetReferences(referenceName));
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // Returns an empty list when no reference is set and a one-element list otherwise. Any
        // name other than currentValue throws.
        List<IClassEntity> results = new LinkedList<>();
        switch (name) {
            case "currentValue" : {
                // getCurrentValue loads and checks the reference, so a target that lost its row
                // shows up here as no reference.
                if (getCurrentValue() == null)
                    return results;
                results.add((IClassEntity) getCurrentValue());
                return results;
            }
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown reference type " + name);
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            case "currentValue" :
                // The reference cannot be split.
                return false;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown reference type " + name);
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            case "currentValue" :
                // The reference reports true here.
                return true;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown reference type " + name);
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            case "currentValue" :
                // A single reference has no order.
                return false;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown reference type " + name);
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            case "currentValue" : {
                // The type is checked before anything changes. A null ref fails instanceof and is
                // rejected, so this method never clears the reference.
                if (!(ref instanceof IDiagnosticValueNeeds)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from "
                                    + IDiagnosticValueNeeds.class
                                            .getSimpleName());
                }
                // Adding replaces any existing target, because the reference holds one value.
                setCurrentValue((IDiagnosticValueNeeds) ref);
                return;
            }
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown association " + name);
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            case "currentValue" : {
                // The argument must still be an IDiagnosticValueNeeds, even though only its type
                // is checked.
                if (!(ref instanceof IDiagnosticValueNeeds)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from "
                                    + IDiagnosticValueNeeds.class
                                            .getSimpleName());
                }
                // The reference is cleared whichever value was passed, even one that is not the
                // current target.
                setCurrentValue((IDiagnosticValueNeeds) null);
                return;
            }
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown association " + name);
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            case "currentValue" :
                // Single-valued, which is why adding a reference replaces the old one.
                return true;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown association " + name);
    }

    /**
     * Built on first use by modelGetAttributeNames and shared by every instance.
     */
    private static List<String> s_modelAttributeNames = null;

    public java.lang.Class<?> modelGetReferenceType(String name) {
        switch (name) {
            case "currentValue" :
                // Returns the interface type that modelAddReference checks for.
                return IDiagnosticValueNeeds.class;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown association " + name);
    }

    @Override
    public List<String> modelGetAttributeNames() {
        // Ten names, audience first. The same order is used by modelGetAttributes, by the
        // single-valued switches and, for the nine single-valued names, by the database column
        // arrays.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays
                    .asList(new String[]{
                            "audience",
                            "diagRequirement",
                            "securityAccessLevel",
                            "category",
                            "uuid",
                            "shortName",
                            "didNumber",
                            "freezeCurrentStateSupported",
                            "shortTermAdjustmentSupported",
                            "resetToDefaultSupported"
                    });
            s_modelAttributeNames = Collections
                    .unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<>();
        switch (name) {
            case "audience" : {
                // audience returns every stored value, possibly none. The single-valued names
                // below return an empty list when invalid and one value otherwise.
                results.addAll(getAudiences_());
                return results;
            }
            case "diagRequirement" : {
                if (!isDiagRequirementValid())
                    return results;
                results.add(getDiagRequirement());
                return results;
            }
            case "securityAccessLevel" : {
                if (!isSecurityAccessLevelValid())
                    return results;
                results.add(getSecurityAccessLevel());
                return results;
            }
            case "category" : {
                if (!isCategoryValid())
                    return results;
                results.add(getCategory());
                return results;
            }
            case "uuid" : {
                if (!isUuidValid())
                    return results;
                results.add(getUuid());
                return results;
            }
            case "shortName" : {
                if (!isShortNameValid())
                    return results;
                results.add(getShortName());
                return results;
            }
            case "didNumber" : {
                if (!isDidNumberValid())
                    return results;
                // didNumber is returned as its Long, not the text form used in the database.
                results.add(getDidNumber());
                return results;
            }
            case "freezeCurrentStateSupported" : {
                if (!isFreezeCurrentStateSupportedValid())
                    return results;
                // The flag is boxed to Boolean. An invalid flag returns an empty list even though
                // its field still holds a value.
                results.add(getFreezeCurrentStateSupported());
                return results;
            }
            case "shortTermAdjustmentSupported" : {
                if (!isShortTermAdjustmentSupportedValid())
                    return results;
                results.add(getShortTermAdjustmentSupported());
                return results;
            }
            case "resetToDefaultSupported" : {
                if (!isResetToDefaultSupportedValid())
                    return results;
                results.add(getResetToDefaultSupported());
                return results;
            }
        }
        // Names not in modelGetAttributeNames throw instead of returning an empty list.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown attribute " + name);
    }

    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<>();
        // Values from all attributes are flattened into one list, with invalid ones left out, so a
        // position in the result cannot be mapped back to an attribute name.
        results.addAll(getAudiences_());
        if (isDiagRequirementValid())
            results.add(getDiagRequirement());
        if (isSecurityAccessLevelValid())
            results.add(getSecurityAccessLevel());
        if (isCategoryValid())
            results.add(getCategory());
        if (isUuidValid())
            results.add(getUuid());
        if (isShortNameValid())
            results.add(getShortName());
        if (isDidNumberValid())
            results.add(getDidNumber());
        if (isFreezeCurrentStateSupportedValid())
            results.add(getFreezeCurrentStateSupported());
        if (isShortTermAdjustmentSupportedValid())
            results.add(getShortTermAdjustmentSupported());
        if (isResetToDefaultSupportedValid())
            results.add(getResetToDefaultSupported());
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {

        switch (name) {
            case "audience" :
                // For the multi-valued audience, "add" appends one value. For every other name it
                // replaces the value through its setter, which also writes through.
                addAudience((lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.DiagnosticAudienceEnum) value);
                break;
            case "diagRequirement" :
                setDiagRequirement((String) value);
                break;
            case "securityAccessLevel" :
                // The cast needs a Long, so an Integer value fails with ClassCastException.
                setSecurityAccessLevel((Long) value);
                break;
            case "category" :
                setCategory((String) value);
                break;
            case "uuid" :
                setUuid((String) value);
                break;
            case "shortName" :
                setShortName((String) value);
                break;
            case "didNumber" :
                // A null value makes didNumber invalid, because the setter stores it unchanged.
                setDidNumber((Long) value);
                break;
            case "freezeCurrentStateSupported" :
                // The Boolean is unboxed for the primitive setter, so a null value raises
                // NullPointerException.
                setFreezeCurrentStateSupported((Boolean) value);
                break;
            case "shortTermAdjustmentSupported" :
                setShortTermAdjustmentSupported((Boolean) value);
                break;
            case "resetToDefaultSupported" :
                setResetToDefaultSupported((Boolean) value);
                break;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }

    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {

        switch (name) {
            case "audience" :
                // Only audience uses the value argument. For every single-valued name the value is
                // ignored and the attribute is marked invalid.
                removeAudience((lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.DiagnosticAudienceEnum) value);
                break;
            case "diagRequirement" :
                setDiagRequirementInvalid();
                break;
            case "securityAccessLevel" :
                setSecurityAccessLevelInvalid();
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
            case "didNumber" :
                // Marks didNumber invalid and writes NULL for it through dbSave.
                setDidNumberInvalid();
                break;
            case "freezeCurrentStateSupported" :
                // Only the flag's validity bit is cleared; the stored boolean is left as it was.
                setFreezeCurrentStateSupportedInvalid();
                break;
            case "shortTermAdjustmentSupported" :
                setShortTermAdjustmentSupportedInvalid();
                break;
            case "resetToDefaultSupported" :
                setResetToDefaultSupportedInvalid();
                break;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }

    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "audience" :
                // audience is the only multi-valued attribute.
                return false;
            case "diagRequirement" :
                return true;
            case "securityAccessLevel" :
                return true;
            case "category" :
                return true;
            case "uuid" :
                return true;
            case "shortName" :
                return true;
            case "didNumber" :
                return true;
            case "freezeCurrentStateSupported" :
                return true;
            case "shortTermAdjustmentSupported" :
                return true;
            case "resetToDefaultSupported" :
                return true;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown attribute " + name);
    }

    /**
     * The three flags report the primitive boolean.class, although modelAddAttribute expects a
     * boxed Boolean value.
     */
    public java.lang.Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "audience" :
                return DiagnosticAudienceEnum.class;
            case "diagRequirement" :
                return String.class;
            case "securityAccessLevel" :
                return Long.class;
            case "category" :
                return String.class;
            case "uuid" :
                return String.class;
            case "shortName" :
                return String.class;
            case "didNumber" :
                return Long.class;
            case "freezeCurrentStateSupported" :
                return boolean.class;
            case "shortTermAdjustmentSupported" :
                return boolean.class;
            case "resetToDefaultSupported" :
                return boolean.class;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown attribute " + name);
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive,
            APIOperationStatus status) {
        // An AbstractVerifier gets the base class checks first and then this type's own checks.
        // The recursive argument is passed only to the base call.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyDiagnosticIoControlNeeds(this,
                    status);
        } else if (verifier == null) {
            // Without a verifier, a MISSING_VERIFIER status naming this class is added when a
            // status object was given. Nothing is checked.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                        "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticIoControlNeeds"));
            }
        } else if (status != null) {
            // Any other verifier type produces an INCOMPATIBLE_VERIFIER status with both class
            // names, and no checks run.
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                    verifier.getClass().getName(),
                    "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticIoControlNeeds"));
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name, so
        // subclasses that do not override this share this element's set.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
                dbGetFactory().getModelType(), "DiagnosticIoControlNeeds");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(
            String attributeName) {
        // Looks up one definition under the same model type and entity name.
        return AttributeDefinitionRegistry.getAttributeDefinition(
                dbGetFactory().getModelType(), "DiagnosticIoControlNeeds",
                attributeName);
    }
}
