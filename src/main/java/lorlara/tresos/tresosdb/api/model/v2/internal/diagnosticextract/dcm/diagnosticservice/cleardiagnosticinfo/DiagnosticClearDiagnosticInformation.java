/*
 * Maps one diagnostic clear-information service entity onto rows of the
 * DIA2_DiagnosticCommonElement table, where a type column holding DB_DISCRIMINATOR_VALUE tells its
 * rows apart from other entity kinds sharing the table. Static dbClassLoad methods run a prepared
 * query and build or reuse one instance per row through the PersistentEntityCache, optionally
 * loading each instance's references afterwards. Instance dbLoad fills category, uuid and
 * shortName from a row; dbSave inserts or updates that row; dbDelete clears references before
 * removing it. The single reference to a clear-information class lives in a field plus a flag
 * telling whether its foreign-key column has been written, and a lazy loader fills that field for
 * every cached instance from one join query. The rest answers the generic model interface by name:
 * no children, two single-valued references and three string attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.IDiagnosticClearDiagnosticInformation;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.IDiagnosticClearDiagnosticInformationClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceInstance;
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
 * Persistence state is the inherited pair m_tresosDB and m_dbId. An id below zero means no row
 * exists yet, which makes dbSave insert rather than update and makes dbLoad refuse to run.
 * Database work on an instance is synchronized on the DatabaseAccessor of its TresosDB, so
 * instances sharing one database do not interleave their queries.
 */
public class DiagnosticClearDiagnosticInformation extends
        AbstractDiagnosticServiceInstance implements IPersistentEntity,
        IIdentifiableClassEntity, IDiagnosticClearDiagnosticInformation,
        IConstants, IModelElementNames {
    /**
     * Used by newInstance; it gives each blank instance a fresh random UUID string, so uuid is set
     * before any save.
     */
    protected DiagnosticClearDiagnosticInformation() {
        super();
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * shortName is passed to Assert.assertNotEmpty before being stored. A random UUID is assigned
     * as in the no-argument constructor.
     */
    public DiagnosticClearDiagnosticInformation(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        return IDiagnosticClearDiagnosticInformation.class;
    }

    /**
     * This is the factory's type string for this class, computed once at class initialisation. It
     * is written into the DiagnosticCommonElement_Type column on insert and update, and dbLoad
     * compares the stored value against it before accepting a row.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory
            .getInstance().getType(DiagnosticClearDiagnosticInformation.class);

    /**
     * Builds an instance bound to an existing row and loads it at once through dbLoad(). dbLoad
     * then runs its own single-row query for this id, so a failed load leaves the fields as set by
     * the setters before the failure. dbClassLoadCreateClass picks this constructor by reflection
     * when no attribute list is given.
     */
    @Deprecated
    public DiagnosticClearDiagnosticInformation(TresosDB tresosDB, long id) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Takes the row from a result set the caller has already positioned. The attribute list says
     * which attribute column holds which value, so no second query is needed.
     * dbClassLoadCreateClass reaches this constructor reflectively when an attribute list is
     * given.
     */
    @Deprecated
    public DiagnosticClearDiagnosticInformation(TresosDB tresosDB, long id,
            ResultSet result, List<String> attributes) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * When the entity is already bound to the same database, the call returns before reaching the
     * superclass.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /*************************** dbClassLoad ****************************/

    public static LinkedHashSet<IDiagnosticClearDiagnosticInformation> dbClassLoadDiagnosticClearDiagnosticInformation(
            TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // The id query is cached on the accessor under a fixed name and is built on the first call
        // only. Later calls reuse the same PreparedStatement.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor
                .getPreparedStatement("DiagnosticClearDiagnosticInformation_selectIds");
        // The select carries no attribute list (null). Rows of every type in the shared table come
        // back, and the create helper drops those whose discriminator does not resolve to this
        // interface.
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement(
                    "DiagnosticClearDiagnosticInformation_selectIds", accessor
                            .createSelectIds("DIA2_DiagnosticCommonElement",
                                    "ID", "DiagnosticCommonElement_Type", null));
        }
        // A null attribute list makes every row load through the two-argument constructor, which
        // queries its own attributes.
        return dbClassLoadDiagnosticClearDiagnosticInformation(tresosDB,
                selectIds, null, recurse);
    }

    /**
     * Loads a single entity by database id. Returns null when the id parameter cannot be bound or
     * when no matching row is found.
     */
    public static IDiagnosticClearDiagnosticInformation dbClassLoadDiagnosticClearDiagnosticInformation(
            TresosDB tresosDB, final long id, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the other loaders, this statement is created on every call rather than first
        // looked up with getPreparedStatement.
        PreparedStatement selectClassById = accessor
                .createPreparedStatement(
                        "DiagnosticClearDiagnosticInformation_selectClassById",
                        accessor.createSelectRowById(
                                "DIA2_DiagnosticCommonElement", "ID",
                                "DiagnosticCommonElement_Type", null));
        // The id is bound to the only parameter of the select-by-id statement.
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus
                    .FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IDiagnosticClearDiagnosticInformation> loadedClasses = dbClassLoadDiagnosticClearDiagnosticInformation(
                tresosDB, selectClassById, null, recurse);
        // The set keeps row order, so the first element is the entity of the first row.
        return loadedClasses != null
                && loadedClasses.size() > 0 ? loadedClasses.iterator().next()
                : null;
    }

    /**
     * This overload passes no collector for referring ids.
     */
    public static LinkedHashSet<IDiagnosticClearDiagnosticInformation> dbClassLoadDiagnosticClearDiagnosticInformation(
            TresosDB tresosDB, final PreparedStatement statement,
            final List<String> attributes, final boolean recurse) {
        return dbClassLoadDiagnosticClearDiagnosticInformation(tresosDB,
                statement, attributes, recurse, null);
    }

    /**
     * Runs the statement and turns each row into an entity. The create helper reads column 1 as
     * the id and column 2 as the discriminator. When referingIds is supplied, the last column of
     * each row is read as a long and paired with the entity built from that row. SQL or query
     * failures are queued on the TresosDB as FAILED_SELECT rather than thrown. The entities
     * collected so far are returned in that case, possibly an empty set.
     */
    public static LinkedHashSet<IDiagnosticClearDiagnosticInformation> dbClassLoadDiagnosticClearDiagnosticInformation(
            TresosDB tresosDB, final PreparedStatement statement,
            final List<String> attributes, final boolean recurse,
            final List<Pair<Long, IDiagnosticClearDiagnosticInformation>> referingIds) {
        // A set, because the cache hands back the same instance for a repeated id. Duplicate rows
        // therefore collapse into one element.
        LinkedHashSet<IDiagnosticClearDiagnosticInformation> classes = new LinkedHashSet<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Query execution, row iteration and cache access all hold the accessor's lock.
            // Loading of referenced entities happens after the lock is released.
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
                // The column count is read only when referring ids are wanted. For example, with 7
                // columns each row's pair uses getLong(7). The value -1 is never read because of
                // the referingIds null checks.
                int columns = referingIds != null ? result.getMetaData()
                        .getColumnCount() : -1;
                while (result.next()) {
                    IDiagnosticClearDiagnosticInformation o = dbClassLoadCreateClassDiagnosticClearDiagnosticInformation(
                            tresosDB, result, attributes);
                    // Rows of other entity types come back as null here and are skipped without an
                    // error.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // new Long boxes the id explicitly. The pair keeps the row's last-column
                        // value next to the entity built from that row.
                        referingIds.add(new Pair<Long, IDiagnosticClearDiagnosticInformation>(
                                new Long(result.getLong(columns)), o));
                    }
                }
                // The result set is closed only on normal completion; an SQLException thrown while
                // iterating skips this close.
                result.close();
            }
            // With recurse set, each loaded entity loads its referenced entities through
            // dbLoadReferenced, one entity after another.
            if (recurse) {
                for (IDiagnosticClearDiagnosticInformation o : classes) {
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
     * This overload passes no collector for referring ids.
     */
    public static LinkedHashMap<String, IDiagnosticClearDiagnosticInformation> dbClassLoadIdentifiableDiagnosticClearDiagnosticInformation(
            TresosDB tresosDB, final PreparedStatement statement,
            final List<String> attributes, final boolean recurse) {
        return dbClassLoadIdentifiableDiagnosticClearDiagnosticInformation(
                tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same flow as the set-returning loader, but the results are keyed by shortName. Callers get
     * the entities as a name-to-entity map.
     */
    public static LinkedHashMap<String, IDiagnosticClearDiagnosticInformation> dbClassLoadIdentifiableDiagnosticClearDiagnosticInformation(
            TresosDB tresosDB, final PreparedStatement statement,
            final List<String> attributes, final boolean recurse,
            final List<Pair<Long, IDiagnosticClearDiagnosticInformation>> referingIds) {
        LinkedHashMap<String, IDiagnosticClearDiagnosticInformation> classes = new LinkedHashMap<>();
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
                if (result == null) {
                    return classes;
                }
                int columns = referingIds != null ? result.getMetaData()
                        .getColumnCount() : -1;
                while (result.next()) {
                    IDiagnosticClearDiagnosticInformation o = dbClassLoadCreateClassDiagnosticClearDiagnosticInformation(
                            tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // LinkedHashMap.put replaces the value on a repeated key but keeps the key's
                    // first position. Two rows sharing a shortName therefore leave only the later
                    // entity, listed where the earlier one was. A null shortName becomes a single
                    // null key.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticClearDiagnosticInformation>(
                                new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (IDiagnosticClearDiagnosticInformation o : classes
                        .values()) {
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
     * Builds or reuses the entity for the current row. It returns null for rows whose
     * discriminator does not map to a type implementing IDiagnosticClearDiagnosticInformation. A
     * row of a subtype is accepted and built as that subtype.
     */
    private static IDiagnosticClearDiagnosticInformation dbClassLoadCreateClassDiagnosticClearDiagnosticInformation(
            TresosDB tresosDB, ResultSet result, List<String> attributes)
            throws TresosDBException {
        try {
            // Column 1 is the row id and column 2 the discriminator, matching the select
            // statements built elsewhere in this class.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            // The factory translates the stored discriminator back into the implementing Java
            // class.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null
                    || !IDiagnosticClearDiagnosticInformation.class
                            .isAssignableFrom(type)) {
                return null;
            }

            // The cache is keyed by AbstractDiagnosticCommonElement and the id. An entity already
            // loaded is returned as is, without re-reading its attributes from this row.
            IDiagnosticClearDiagnosticInformation o = (IDiagnosticClearDiagnosticInformation) accessor
                    .getPersistentEntityCache()
                    .getEntity(AbstractDiagnosticCommonElement.class, id);
            if (o == null) {
                try {
                    // Without an attribute list, the (TresosDB, long) constructor is used, and
                    // that constructor runs its own query. With a list, the four-argument
                    // constructor reads the values from this row.
                    if (attributes == null) {
                        Constructor<?> c = type
                                .getConstructor(new Class[] { TresosDB.class,
                                        long.class });
                        o = (IDiagnosticClearDiagnosticInformation) c
                                .newInstance(new Object[] { tresosDB, id });
                    } else {
                        Constructor<?> c = type
                                .getConstructor(new Class[] { TresosDB.class,
                                        long.class, ResultSet.class,
                                        List.class });
                        o = (IDiagnosticClearDiagnosticInformation) c
                                .newInstance(new Object[] { tresosDB, id,
                                        result, attributes });
                    }
                    // Registering the new entity makes later loads of the same id return this
                    // instance instead of building another.
                    accessor.getPersistentEntityCache()
                            .addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Reflection failures, including exceptions thrown inside the constructor, are
                    // wrapped unchecked. They are not queued on the TresosDB, unlike SQL errors.
                    throw new IllegalStateException(
                            "Cannot access class " + type.getName() + ": "
                                    + e.getMessage(),
                            e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                    .getMessage()));
        }
        // Reached only after an SQLException has been queued.
        return null;
    }

    /*************************** dbLoad ****************************/

    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls makes dbLoad run its own single-row query by id.
        return dbLoad(null, null);
    }

    /**
     * Returns true once the three attributes have been copied from a row of this type. Returns
     * false, with an error queued, when the query fails, no row exists or the stored discriminator
     * differs. It throws when no id or TresosDB is bound.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes)
            throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }

        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // A missing result or a missing attribute list both force the entity to run its own
            // query. A caller-supplied result set is ignored unless an attribute list comes with
            // it.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement(
                        "DiagnosticClearDiagnosticInformation_selectClassSingleAttributes");
                // The column order of the own query follows this array. Each attribute sits at its
                // list index plus 3, after the id and discriminator columns.
                final String[] attrs = new String[] { "category", "uuid",
                        "shortName" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement(
                                "DiagnosticClearDiagnosticInformation_selectClassSingleAttributes",
                                accessor.createSelectRowById(
                                        "DIA2_DiagnosticCommonElement", "ID",
                                        "DiagnosticCommonElement_Type", attrs));
                    }
                    // Replaces the caller's list so the index lookups below match the columns of
                    // the own query.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // next() positions the own result on its single row. A caller-supplied result
                    // must already be positioned.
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
                String discriminator;
                discriminator = result.getString(2);
                // A row for this id that carries another entity type is rejected with
                // INVALID_TYPE. No field is changed in that case.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .INVALID_TYPE(this.getClass().getSimpleName(),
                                    Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus
                        .FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                // While m_dbLoop is set, dbSave returns at once. Any save reached from the setters
                // during loading therefore does nothing, and the flag is cleared in finally even
                // on error.
                m_dbLoop = true;
                // Worked example with the own list {category, uuid, shortName}: category is at
                // index 0 and reads column 3, uuid reads column 4, shortName reads column 5.
                int idx = attributes.indexOf("category") + 3;
                // A column whose metadata type is Types.NULL marks the attribute invalid instead
                // of storing a value.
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
                // Only the result set this method opened is closed. A result owned by a class
                // loader stays open for its remaining rows.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus
                        .FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Loads the three references without recursion. dbLoadARPackage and dbLoadAccessPermission
     * come from the superclass; the clear-information-class loader is defined below.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadARPackage(false);

        dbLoadAccessPermission(false);

        dbLoadClearDiagnosticInformationClass(false);

    }

    /*************************** dbSave ****************************/

    @Override
    public void dbSave() throws TresosDBException {
        // Only saves entities that are already bound and stored. A new entity must be saved first
        // through dbSave(TresosDB) so that it gets a database.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // DB_SAVE_BOTH asks for the row and the associations together.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, final int refs)
            throws TresosDBException {
        // Saves triggered while dbLoad is copying fields are ignored. The values come from the
        // database, so writing them back is not needed.
        if (m_dbLoop) {
            return;
        }
        // An entity that already has a row in one TresosDB cannot be saved into another.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
                && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH; otherwise the call is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Saving an already stored entity with an explicit TresosDB does nothing unless refs
        // equals DB_SAVE_ASSOCIATIONS. Such calls do not rewrite the attribute row.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // A null argument falls back to the bound database. A given one becomes the bound
        // database, so later calls can use dbSave().
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // If the parent is set, it must be part of this TresosDB.
        IEntity parentEntity = (IEntity) modelGetParent();
        // A parent (the ARPackage) that lives in another database, or in none, blocks the save. A
        // null parent is allowed.
        if (parentEntity != null
                && parentEntity.dbGetTresosDB() != tresosDB) {

            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun and committed here only when none is open, so this save joins any
        // outer transaction started by the caller.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // The association-only pass rewrites the reference columns of an existing row and
            // touches no attributes.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {

                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            "Entity is not persistent");
                }

                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

                dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);

                dbSaveClearDiagnosticInformationClass(DB_SAVE_ASSOCIATIONS);

            } else if (m_dbId < 0) {

                // Insert path: a row is written first, then the new id is read back and the
                // associations are written, because the reference columns need that id.
                PreparedStatement insertSingleAttributes = accessor
                        .getPreparedStatement(
                                "DiagnosticClearDiagnosticInformation_insertSingleAttributes");
                // INSERT
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor
                                .createPreparedStatement(
                                        "DiagnosticClearDiagnosticInformation_insertSingleAttributes",
                                        accessor.createInsertRow(
                                                "DIA2_DiagnosticCommonElement",
                                                "DiagnosticCommonElement_Type",
                                                new String[] { "category",
                                                        "uuid", "shortName" }));
                    }
                    // Parameter 1 is the type column; parameters 2 to 4 follow the attribute order
                    // category, uuid, shortName.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                    // Invalid attributes are stored as SQL NULL. On load, a column reported as
                    // Types.NULL turns such an attribute back to invalid.
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(2, getCategory());
                    } else {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }

                    if (isUuidValid()) {
                        insertSingleAttributes.setString(3, getUuid());
                    } else {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }

                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(4, getShortName());
                    } else {
                        insertSingleAttributes.setNull(4, Types.VARCHAR);
                    }
                    // Exactly one inserted row is expected; any other count queues an error and
                    // stops.
                    if (accessor
                            .executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE("Failed to add " +
                                        this.getClass().getSimpleName() +
                                        " to database"));
                        // Returning here skips the commit. If this call began the transaction, the
                        // finally block rolls it back.
                        return;
                    }
                    // The id generated by the insert is read back through the accessor and becomes
                    // the entity's persistent id. From here on the entity counts as stored.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // Custom attributes are saved after the id exists.
                dbSaveCustomAttributes();

                // Caching the entity now means loads of this id during the association writes find
                // this instance.
                accessor.getPersistentEntityCache().addEntity(this);
                // The associations are written only if refs includes the DB_SAVE_ASSOCIATIONS bit.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {

                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

                    dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);

                    dbSaveClearDiagnosticInformationClass(DB_SAVE_ASSOCIATIONS);

                }

            } else {
                // Update path: the type and the three attributes are rewritten in the existing
                // row, with the id bound as parameter 5. Associations are not written on this
                // path.
                PreparedStatement updateSingleAttributes = accessor
                        .getPreparedStatement(
                                "DiagnosticClearDiagnosticInformation_updateSingleAttributes");
                // UPDATE
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor
                                .createPreparedStatement(
                                        "DiagnosticClearDiagnosticInformation_updateSingleAttributes",
                                        accessor.createUpdateRow(
                                                "DIA2_DiagnosticCommonElement",
                                                "ID", "DiagnosticCommonElement_Type",
                                                new String[] { "category",
                                                        "uuid", "shortName" }));
                    }
                    // The parameter order matches the insert, with the row id added as parameter 5
                    // at the end.
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(2, getCategory());
                    } else {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }

                    if (isUuidValid()) {
                        updateSingleAttributes.setString(3, getUuid());
                    } else {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }

                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(4, getShortName());
                    } else {
                        updateSingleAttributes.setNull(4, Types.VARCHAR);
                    }
                    updateSingleAttributes.setLong(5, m_dbId);
                    // Anything other than one updated row, such as a row already deleted, queues
                    // FAILED_UPDATE and returns without committing.
                    if (accessor
                            .executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE("Failed to update row "
                                        + m_dbId + " of "
                                        + "DIA2_DiagnosticCommonElement"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            // Only the transaction opened by this call is committed; an outer one stays open for
            // its owner.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(
                    TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // After a successful commit no transaction remains, so this rollback only runs when
            // this call began a transaction and an early return or an exception left it open.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /*************************** dbDelete ****************************/

    @Override
    public void dbDelete() throws TresosDBException {
        // Deleting an entity that was never stored, or was already deleted, does nothing.
        if (!dbIsPersistent()) {
            return;
        }
        // The references are cleared before the row is removed, so the reference columns are set
        // to NULL while the row still exists.
        unsetAllAccessPermission();
        unsetAllClearDiagnosticInformationClass();

        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            // Checked again because unsetting the ARPackage can already have removed this entity.
            return;
        }

        // Custom attributes are removed before the main row.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // A transaction is opened here only when none is running, as in dbSave.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement(
                                "DiagnosticClearDiagnosticInformation_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor
                            .createPreparedStatement(
                                    "DiagnosticClearDiagnosticInformation_removeSingleAttributes",
                                    accessor.deleteRowById(
                                            "DIA2_DiagnosticCommonElement", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The number of deleted rows is not checked.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus
                        .FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus
                    .FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // The entity leaves the cache even when the delete queued an error.
        accessor.getPersistentEntityCache().removeEntity(this);

        // Unbinding and setting the id to -1 leaves the object as a new unsaved entity: dbLoad now
        // refuses it, and dbSave(TresosDB) would insert a fresh row.
        m_tresosDB = null;
        m_dbId = -1L;
    }

    /*************************** Factory ***********************/

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Every instance uses the singleton factory, which is the same one that supplies
        // DB_DISCRIMINATOR_VALUE.
        return TresosDBFactory.getInstance();
    }

    /*************************** ClearDiagnosticInformationClass******************/

    private IDiagnosticClearDiagnosticInformationClass m_clearDiagnosticInformationClass = null;

    /**
     * Protected alias that routes through the public setter, with its checks and database writes.
     */
    protected void setClearDiagnosticInformationClass_(
            IDiagnosticClearDiagnosticInformationClass clearDiagnosticInformationClass) {
        setClearDiagnosticInformationClass(clearDiagnosticInformationClass);
    }

    /**
     * Loads and checks the reference like the public getter, then casts to the concrete class. Any
     * other implementation of the interface would fail with ClassCastException.
     */
    protected DiagnosticClearDiagnosticInformationClass getClearDiagnosticInformationClass_() {
        dbLoadClearDiagnosticInformationClass(false);
        checkClearDiagnosticInformationClass();
        return (DiagnosticClearDiagnosticInformationClass) m_clearDiagnosticInformationClass;
    }

    /**
     * Loading first makes the identity comparison see the reference stored in the database, not a
     * stale field. The old column value is cleared before the new one is written, so a failure in
     * between leaves NULL rather than the old id.
     */
    @Override
    public void setClearDiagnosticInformationClass(
            IDiagnosticClearDiagnosticInformationClass clearDiagnosticInformationClass)
            throws TresosDBException {
        dbLoadClearDiagnosticInformationClass(false);
        // Setting the current reference again returns before any database write.
        if (m_clearDiagnosticInformationClass == clearDiagnosticInformationClass) {
            return;
        }
        // Runs before any change, so a reference into another database throws and leaves the old
        // reference intact.
        checkSetClearDiagnosticInformationClass(clearDiagnosticInformationClass);
        if (m_clearDiagnosticInformationClass != null) {
            dbUnsetClearDiagnosticInformationClass(
                    m_clearDiagnosticInformationClass);
        }
        m_clearDiagnosticInformationClass = clearDiagnosticInformationClass;
        // Setting null clears the column through the unset call above and writes nothing new.
        if (m_clearDiagnosticInformationClass != null) {
            dbSetClearDiagnosticInformationClass(
                    m_clearDiagnosticInformationClass);
        }
    }

    /**
     * Null always passes. Otherwise both sides must belong to the same TresosDB when both are
     * bound; an entity not bound to any database passes this check.
     */
    private void checkSetClearDiagnosticInformationClass(
            IDiagnosticClearDiagnosticInformationClass clearDiagnosticInformationClass)
            throws TresosDBException {
        if (clearDiagnosticInformationClass == null) {
            return;
        }
        if ((dbGetTresosDB() != null && clearDiagnosticInformationClass
                .dbGetTresosDB() != null)
                && (dbGetTresosDB() != clearDiagnosticInformationClass
                        .dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete to clear the column before the row goes away.
     */
    protected void unsetAllClearDiagnosticInformationClass()
            throws TresosDBException {
        setClearDiagnosticInformationClass(null);
    }

    /**
     * The loader and the check run before returning, so a reference to an entity since deleted
     * comes back as null.
     */
    @Override
    public IDiagnosticClearDiagnosticInformationClass getClearDiagnosticInformationClass()
            throws TresosDBException {
        dbLoadClearDiagnosticInformationClass(false);
        checkClearDiagnosticInformationClass();
        return m_clearDiagnosticInformationClass;
    }

    @Override
    public IDiagnosticClearDiagnosticInformationClass getValidClearDiagnosticInformationClass()
            throws TresosDBException {
        // An absent reference becomes an exception from newInvalidQueryException instead of a null
        // result.
        if (!isClearDiagnosticInformationClassValid()) {
            throw newInvalidQueryException("ClearDiagnosticInformationClass");
        }
        return getClearDiagnosticInformationClass();
    }

    @Override
    public boolean isClearDiagnosticInformationClassValid()
            throws TresosDBException {
        // Valid simply means a referenced entity is present after loading and checking.
        dbLoadClearDiagnosticInformationClass(false);
        checkClearDiagnosticInformationClass();
        return m_clearDiagnosticInformationClass != null;
    }

    @Override
    public boolean isClearDiagnosticInformationClassOptional() {
        // The reference is optional, so null is an allowed state.
        return true;
    }

    /**
     * A persistent entity referring to an entity that is no longer persistent drops the reference,
     * which also clears the column in the database.
     */
    private void checkClearDiagnosticInformationClass()
            throws TresosDBException {
        if (dbIsPersistent() && m_clearDiagnosticInformationClass != null
                && !m_clearDiagnosticInformationClass.dbIsPersistent()) {
            setClearDiagnosticInformationClass(null);
        }
    }

    /**
     * Writes with DB_SAVE_BOTH, for calls coming from the setter.
     */
    private void dbSetClearDiagnosticInformationClass(
            IDiagnosticClearDiagnosticInformationClass clearDiagnosticInformationClass)
            throws TresosDBException {
        dbSetClearDiagnosticInformationClass(clearDiagnosticInformationClass,
                DB_SAVE_BOTH);
    }

    /**
     * True once the foreign-key column holds the current reference. While it is set, further set
     * calls skip the update; the unset path and the loader are the only other places that change
     * it.
     */
    private boolean m_dbIsSetClearDiagnosticInformationClass = false;

    /**
     * Nothing is written for an entity that is not persistent; dbSave writes the column later
     * through dbSaveClearDiagnosticInformationClass. A persistent entity may only point at a
     * persistent target, because the column stores the target's id.
     */
    private void dbSetClearDiagnosticInformationClass(
            IDiagnosticClearDiagnosticInformationClass clearDiagnosticInformationClass,
            int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // The target's id is the column value, so an unsaved target with no id is rejected
                // with a CODE_STATE error.
                if (!clearDiagnosticInformationClass.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                    "DiagnosticClearDiagnosticInformation",
                                    "clearDiagnosticInformationClass",
                                    getNearestIdentifiableAsPath(),
                                    "IDiagnosticClearDiagnosticInformationClass"));
                }
                if (!m_dbIsSetClearDiagnosticInformationClass) {
                    long otherId = clearDiagnosticInformationClass.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement(
                            "DiagnosticClearDiagnosticInformation_dbSetClearDiagnosticInformationClass");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "DiagnosticClearDiagnosticInformation_dbSetClearDiagnosticInformationClass",
                                    accessor.createUpdateRow(
                                            "DIA2_DiagnosticCommonElement", "ID",
                                            null,
                                            new String[] { "DiagnosticClearDiagnosticInformation_ClearDiagnosticInformationClass_ID" }));
                        }
                        // Parameter 1 is the referenced entity's id and parameter 2 this row's id,
                        // matching the update built with the single column name.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // The flag is set only after the update returned. When it fails, the error
                        // is queued and the next save retries.
                        m_dbIsSetClearDiagnosticInformationClass = true;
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
     * Writes NULL into the column only when this entity is persistent and the flag says a value
     * was written. The flag is cleared either way.
     */
    private void dbUnsetClearDiagnosticInformationClass(
            IDiagnosticClearDiagnosticInformationClass clearDiagnosticInformationClass) {
        if (dbIsPersistent() && m_dbIsSetClearDiagnosticInformationClass) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement(
                        "DiagnosticClearDiagnosticInformation_dbSetClearDiagnosticInformationClass");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "DiagnosticClearDiagnosticInformation_dbSetClearDiagnosticInformationClass",
                                accessor.createUpdateRow(
                                        "DIA2_DiagnosticCommonElement", "ID", null,
                                        new String[] { "DiagnosticClearDiagnosticInformation_ClearDiagnosticInformationClass_ID" }));
                    }
                    // The same cached update statement as the set path is reused, with NULL bound
                    // in place of the target id.
                    query.setNull(1, Types.INTEGER);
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
        // Cleared even when not persistent, so a later save writes the new reference.
        m_dbIsSetClearDiagnosticInformationClass = false;
    }

    /**
     * Fills the reference for every cached entity of this type from one join query, not only for
     * this instance. The pair (dbGetType(), 53) in the cache records that this has been done.
     */
    protected void dbLoadClearDiagnosticInformationClass(
            boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Without recurse, a load already done for this type is not repeated. With
                // recurse, the query runs again.
                if (!recurse && cache.isLoaded(dbGetType(), 53)) {
                    return;
                }
                // Attribute columns requested for the referenced class entities; their positions
                // follow this list.
                List<String> dbLoadAttributesClearDiagnosticInformationClass = Arrays
                        .asList("accessPermissionValidity", "category",
                                "uuid", "shortName");
                PreparedStatement query = accessor.getPreparedStatement(
                        "DiagnosticClearDiagnosticInformation_dbLoadClearDiagnosticInformationClass");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "DiagnosticClearDiagnosticInformation_dbLoadClearDiagnosticInformationClass",
                                accessor.createSelectIdsFromJoin(
                                        "DIA2_DiagnosticCommonElement", "ID",
                                        "DiagnosticCommonElement_Type",
                                        "DIA2_DiagnosticCommonElement", "ID",
                                        "DiagnosticClearDiagnosticInformation_ClearDiagnosticInformationClass_ID",
                                        dbLoadAttributesClearDiagnosticInformationClass
                                                .toArray(new String[dbLoadAttributesClearDiagnosticInformationClass
                                                        .size()])));
                    }
                    // Collects pairs of referring row id and referenced class entity built by the
                    // class loader.
                    List<Pair<Long, IDiagnosticClearDiagnosticInformationClass>> referencedIds = new ArrayList<>();
                    DiagnosticClearDiagnosticInformationClass
                            .dbClassLoadDiagnosticClearDiagnosticInformationClass(
                                    m_tresosDB, query,
                                    dbLoadAttributesClearDiagnosticInformationClass,
                                    recurse, referencedIds);
                    // This instance starts from null, so if no row refers from its id, the
                    // reference stays absent.
                    m_clearDiagnosticInformationClass = null;
                    // Guards the full class load below so it runs at most once per call, however
                    // many ids are missing from the cache.
                    boolean isDbClassLoadDiagnosticClearDiagnosticInformation = false;
                    // Worked example: pairs (7, A) and (9, B) give entity 7 the reference A and
                    // entity 9 the reference B, each marked as already written.
                    for (Pair<Long, IDiagnosticClearDiagnosticInformationClass> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IDiagnosticClearDiagnosticInformation other = (IDiagnosticClearDiagnosticInformation) cache
                                .getEntity(dbGetType(), id);
                        // An id not yet in the cache triggers one load of all entities of this
                        // type without recursion, after which the cache is asked again.
                        if (other == null
                                && !isDbClassLoadDiagnosticClearDiagnosticInformation) {
                            dbClassLoadDiagnosticClearDiagnosticInformation(
                                    m_tresosDB, false);
                            isDbClassLoadDiagnosticClearDiagnosticInformation = true;
                            other = (IDiagnosticClearDiagnosticInformation) cache
                                    .getEntity(dbGetType(), id);
                        }
                        // Ids still not found, or found as another class, are skipped. The fields
                        // are set directly, bypassing the setter, so nothing is written back to
                        // the database.
                        if (other instanceof DiagnosticClearDiagnosticInformation) {
                            ((DiagnosticClearDiagnosticInformation) other).m_clearDiagnosticInformationClass = referencedId
                                    .getLast();
                            ((DiagnosticClearDiagnosticInformation) other).m_dbIsSetClearDiagnosticInformationClass = true;
                        }
                    }
                    // Marked loaded only when no TresosDBException occurred; an error leaves the
                    // load to be tried again.
                    cache.setLoaded(dbGetType(), 53);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    /**
     * Used by dbSave to write the reference column for a stored entity. With the written flag
     * already set, the call ends without an update.
     */
    protected void dbSaveClearDiagnosticInformationClass(
            int ref) throws TresosDBException {
        if (this.dbIsPersistent()
                && m_clearDiagnosticInformationClass != null) {
            dbSetClearDiagnosticInformationClass(
                    m_clearDiagnosticInformationClass, ref);
        }
    }

    /*************************** IClassEntity ******************/

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists two allowed parent types; modelGetParent below looks only at the ARPackage.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }

    /**
     * The parent is the ARPackage reference, or null when there is none.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity) getARPackage();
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
     * Returns a blank, unsaved instance with a fresh UUID through the protected constructor.
     */
    @Override
    public IClassEntity newInstance() {
        return new DiagnosticClearDiagnosticInformation();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // Returns null for every entity passed in.
        return null;
    }

    /**
     * This entity has no children, so every child accessor below returns empty lists or throws.
     */
    public boolean modelAcceptsChilds() {
        return false;
    }

    /**
     * The child lists returned are empty; the two modelGetChilds methods return a new list on each
     * call.
     */
    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // There are no child names, so every name, known or not, ends in CODE_INVALID_TYPE. The
        // same holds for the other child methods below.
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

    /**
     * Built lazily by modelGetReferenceNames and shared by all instances.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        // Built on first use and wrapped unmodifiable so callers cannot change the shared list.
        // Two threads arriving at once may each build one; both hold the same names.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(
                    "accessPermission",
                    "clearDiagnosticInformationClass");
            s_modelReferenceNames = Collections
                    .unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Returns up to two entities in fixed order, the access permission first. Each getter is
     * called twice, and the getters may load from the database.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<>();
        if (getAccessPermission() != null) {
            results.add((IClassEntity) getAccessPermission());
        }
        if (getClearDiagnosticInformationClass() != null) {
            results.add((IClassEntity) getClearDiagnosticInformationClass());
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<>();
        // An unknown reference name throws rather than returning an empty list.
        switch (name) {
        case "accessPermission":
            if (getAccessPermission() != null) {
                results.add((IClassEntity) getAccessPermission());
            }
            break;
        case "clearDiagnosticInformationClass":
            if (getClearDiagnosticInformationClass() != null) {
                results.add((IClassEntity) getClearDiagnosticInformationClass());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        // Neither reference is splittable; any other name throws.
        switch (name) {
        case "accessPermission":
            return false;
        case "clearDiagnosticInformationClass":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        case "accessPermission":
            return true;
        case "clearDiagnosticInformationClass":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        case "accessPermission":
            return false;
        case "clearDiagnosticInformationClass":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }

    /**
     * The type is checked before the setter is called, so a wrong object throws CODE_INVALID_TYPE
     * instead of a ClassCastException. Adding replaces the existing value, since both references
     * are single-valued.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        case "accessPermission":
            if (!(ref instanceof IDiagnosticAccessPermission)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from "
                        + IDiagnosticAccessPermission.class.getSimpleName());
            }
            setAccessPermission((IDiagnosticAccessPermission) ref);
            break;
        case "clearDiagnosticInformationClass":
            if (!(ref instanceof IDiagnosticClearDiagnosticInformationClass)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from "
                                + IDiagnosticClearDiagnosticInformationClass.class
                                        .getSimpleName());
            }
            // Goes through the setter, so the same-database check and the column write both apply.
            setClearDiagnosticInformationClass(
                    (IDiagnosticClearDiagnosticInformationClass) ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    /**
     * The ref argument is only type-checked; whatever is currently referenced is cleared, even
     * when ref is a different entity.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        case "accessPermission":
            if (!(ref instanceof IDiagnosticAccessPermission)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from "
                        + IDiagnosticAccessPermission.class.getSimpleName());
            }
            setAccessPermission(null);
            break;
        case "clearDiagnosticInformationClass":
            if (!(ref instanceof IDiagnosticClearDiagnosticInformationClass)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from "
                                + IDiagnosticClearDiagnosticInformationClass.class
                                        .getSimpleName());
            }
            setClearDiagnosticInformationClass(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    /**
     * Both references hold at most one entity.
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        case "accessPermission":
            return true;
        case "clearDiagnosticInformationClass":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    /**
     * Built lazily by modelGetAttributeNames and shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        case "accessPermission":
            return IDiagnosticAccessPermission.class;
        case "clearDiagnosticInformationClass":
            return IDiagnosticClearDiagnosticInformationClass.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        // Built on first use and shared read-only, as with the reference names above.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(
                    "category", "uuid",
                    "shortName");
            s_modelAttributeNames = Collections
                    .unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns a list with the value when the attribute is valid, and an empty list when it is
     * invalid.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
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

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Values come in the order category, uuid, shortName. Invalid ones are left out, so a position
     * in the list does not identify the attribute.
     */
    public List<Object> modelGetAttributes() {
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
        return results;
    }

    /**
     * value is cast to String, so a value of another type throws ClassCastException.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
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

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }

    /**
     * value is ignored; the named attribute is marked invalid whatever is passed.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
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

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }

    /**
     * All three attributes are single-valued; any other name throws.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {

        case "category":
            return true;

        case "uuid":
            return true;

        case "shortName":
            return true;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }

    /**
     * All three attributes are strings, matching the casts in modelAddAttribute.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {

        case "category":
            return String.class;

        case "uuid":
            return String.class;

        case "shortName":
            return String.class;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive,
            APIOperationStatus status) {
        // Only an AbstractVerifier can check this entity: the inherited checks run first, then the
        // verifier's method for this class adds its status.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyDiagnosticClearDiagnosticInformation(this,
                    status);
        } else if (verifier == null) {
            // A null verifier is reported as MISSING_VERIFIER, and other verifier types as
            // INCOMPATIBLE_VERIFIER. Nothing is recorded when status is null.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                        .MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.DiagnosticClearDiagnosticInformation"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                        .INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                                "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.DiagnosticClearDiagnosticInformation"));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type together with the entity name, so
        // instances share one set of custom attribute definitions.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
                this.dbGetFactory().getModelType(),
                "DiagnosticClearDiagnosticInformation");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(
            String attributeName) {
        // Returns the single definition registered for that model type, entity name and attribute
        // name.
        return AttributeDefinitionRegistry.getAttributeDefinition(
                this.dbGetFactory().getModelType(),
                "DiagnosticClearDiagnosticInformation", attributeName);
    }
}
