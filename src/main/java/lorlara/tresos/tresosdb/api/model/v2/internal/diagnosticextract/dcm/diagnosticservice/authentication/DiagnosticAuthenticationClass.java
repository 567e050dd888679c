/*
 * Stores one kind of diagnostic model element as a row of the shared DIA2_DiagnosticCommonElement
 * table and exposes it through a generic, name-driven model interface. Static loaders run a
 * prepared query whose first two columns are the row id and a type discriminator. For each row
 * they reuse the instance in the accessor's entity cache or build one by reflection, then
 * optionally load its references. Instance methods dbLoad, dbSave and dbDelete read, insert or
 * update, and remove that row, keyed by m_dbId, inside the accessor's lock or transaction. The
 * model section answers by name: there are no children, one single-valued reference
 * "accessPermission" and four single-valued attributes, while verification and custom attribute
 * definitions are handed to a verifier and a registry.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.authentication;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticAuthenticationClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.DiagnosticAccessPermissionValidityEnum;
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
 * An instance is either transient, with no TresosDB and an id below zero, or bound to exactly one
 * TresosDB and one row id; most persistence methods check these two fields before touching the
 * database, and dbDelete returns the object to the transient state.
 */
public class DiagnosticAuthenticationClass extends AbstractDiagnosticServiceClass implements IPersistentEntity,
        IIdentifiableClassEntity, IDiagnosticAuthenticationClass, IConstants, IModelElementNames {

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * returns IDiagnosticAuthenticationClass as class type
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        // Reports the public interface rather than this implementation class, so a lookup keyed on
        // the returned type matches the interface that callers program against.
        return IDiagnosticAuthenticationClass.class;
    }

    /**
     * Creates a new DiagnosticAuthenticationClass object. Should not be called directly, use
     * modelCreate() instead.
     */
    protected DiagnosticAuthenticationClass() {
        // Generate new uuid
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Creates a new DiagnosticAuthenticationClass object. Should not be called directly, use
     * modelCreate() instead.
     * @param shortName short name
     */
    public DiagnosticAuthenticationClass(String shortName) {
        // The name is checked with Assert.assertNotEmpty before any field is set; the UUID set
        // next is generated randomly, so two objects created with the same short name still carry
        // different uuid values.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        // Generate new uuid
        setUuid(UUID.randomUUID().toString());
    }

    /** DiagnosticAuthenticationClass type */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance()
            .getType(DiagnosticAuthenticationClass.class);

    /**
     * Creates an object representing a DiagnosticAuthenticationClass object stored in the database and
     * loads its attributes.
     * @param tresosDB tresosDB object
     * @param id database id
     */
    @Deprecated
    public DiagnosticAuthenticationClass(final TresosDB tresosDB, final long id) {
        // Both fields must be set before dbLoad runs, because dbLoad throws when the id is
        // negative or the TresosDB is null.
        m_tresosDB = tresosDB;
        m_dbId = id;
        // The boolean result of dbLoad is ignored here, so a row that is missing or has another
        // discriminator leaves a constructed object whose attributes were not filled.
        dbLoad();
    }

    /**
     * Creates an object representing a DiagnosticAuthenticationClass object stored in the database and
     * loads its attributes from the given result set.
     * @param tresosDB tresos database
     * @param id database id
     * @param result result set
     * @param attributes attribute names
     */
    @Deprecated
    public DiagnosticAuthenticationClass(final TresosDB tresosDB, final long id, final ResultSet result,
            final List<String> attributes) {
        // Reads the attributes from the current row of the caller's result set; because a result
        // set and list are passed, dbLoad neither runs its own query nor closes this result set,
        // leaving the caller's row loop intact.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(final TresosDB tresosDB) {
        // Identity comparison: rebinding to the same TresosDB instance skips the superclass call
        // entirely.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads all DiagnosticAuthenticationClass objects from the database including the list of references.
     * To load the attributes and references call the dbLoadReferenced() method of the returned objects.
     * @param tresosDB tresos database
     * @param recurse recurse the database
     * @return Set of DiagnosticAuthenticationClass
     * @throws TresosDBException tresosDBException
     */
    public static LinkedHashSet<IDiagnosticAuthenticationClass> dbClassLoadDiagnosticAuthenticationClass(final TresosDB tresosDB,
            final boolean recurse) throws TresosDBException {
        // The statement is cached in the accessor under a fixed key and only created on first use.
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticAuthenticationClass_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("DiagnosticAuthenticationClass_selectIds",
                    accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID",
                            "DiagnosticCommonElement_Type", null));
        }
        // Passing null attributes makes each object be built with the (TresosDB, long)
        // constructor, so every loaded object runs its own single-row query through dbLoad.
        return dbClassLoadDiagnosticAuthenticationClass(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads the specified DiagnosticAuthenticationClass from the database including its lists of references.
     * To load the attributes and references call the
     * {@link IPersistentEntity#dbLoad()} method of the return
     * object.
     * @param tresosDB tresos database
     * @param id persistent id
     * @param recurse recurse the database
     * @return DiagnosticAuthenticationClass
     * @throws TresosDBException tresosDBException
     */
    public static IDiagnosticAuthenticationClass dbClassLoadDiagnosticAuthenticationClass(final TresosDB tresosDB,
            final long id, final boolean recurse) throws TresosDBException {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the all-ids loader, this builds the select-by-id statement on each call with
        // createPreparedStatement, without first asking getPreparedStatement for a cached one.
        final PreparedStatement selectClassById = accessor.createPreparedStatement(
                "DiagnosticAuthenticationClass_selectClassById", accessor.createSelectRowById(
                        "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
        try {
            // Binds the id to the statement's only parameter; a failure is queued as FAILED_SELECT
            // and the method answers null instead of throwing.
            selectClassById.setLong(1, id);
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        final LinkedHashSet<IDiagnosticAuthenticationClass> loadedClasses =
                dbClassLoadDiagnosticAuthenticationClass(tresosDB, selectClassById, null, recurse);
        // Returns the first and only object, or null when no row matched, the discriminator was
        // unknown or incompatible, or the query failed.
        return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Loads DiagnosticAuthenticationClass objects from the given query where the first column must be the ID.
     * To load the attributes and references call the
     * {@link IPersistentEntity#dbLoadReferenced()} method of the
     * returned object.
     * @param tresosDB tresos database
     * @param statement statement
     * @param attributes attributes
     * @param recurse recurse the database
     * @return Set of DiagnosticAuthenticationClass
     */
    public static LinkedHashSet<IDiagnosticAuthenticationClass> dbClassLoadDiagnosticAuthenticationClass(final TresosDB tresosDB,
            final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
        // Delegates with null referring ids, so no extra column is read from the rows.
        return dbClassLoadDiagnosticAuthenticationClass(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads DiagnosticAuthenticationClass objects from the given query where the first column must be the ID.
     * To load the attributes and references call the
     * {@link IPersistentEntity#dbLoadReferenced()} method of the
     * returned objects.
     * @param tresosDB tresos database
     * @param statement statement
     * @param attributes attributes
     * @param recurse recurse the database
     * @param referingIds Collection for the referring IDs of all or null if not needed.
     * @return Set of DiagnosticAuthenticationClass
     */
    @SuppressWarnings({"nls"})
    public static LinkedHashSet<IDiagnosticAuthenticationClass> dbClassLoadDiagnosticAuthenticationClass(final TresosDB tresosDB,
            final PreparedStatement statement, final List<String> attributes, final boolean recurse,
            final List<Pair<Long, IDiagnosticAuthenticationClass>> referingIds) {
        // Keeps the objects in query order; since the cache hands back the same instance for the
        // same id, a row returned twice does not add a second element.
        final LinkedHashSet<IDiagnosticAuthenticationClass> classes = new LinkedHashSet<IDiagnosticAuthenticationClass>();
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Executing the query and walking its rows happen while holding the accessor's
            // monitor, so other code that also locks the accessor cannot run its statements in
            // between.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    // A failing execution is queued as FAILED_SELECT and an empty set is returned
                    // rather than an exception thrown.
                    result = accessor.executeQuery(statement);
                } catch (final TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // When referring ids are requested, the referring id is taken from the last
                // column: with a five-column result, columns is 5 and each row's result.getLong(5)
                // is paired with its object.
                final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    // A null object means the discriminator was unknown or not assignable to this
                    // interface, or reading the row failed; such rows are skipped and leave no
                    // entry in referingIds either.
                    final IDiagnosticAuthenticationClass o = dbClassLoadCreateClassDiagnosticAuthenticationClass(tresosDB,
                            result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticAuthenticationClass>(new Long(result.getLong(columns)), o));
                    }
                }
                // The result set is closed before the lock is released.
                result.close();
            }
            // Recursion runs after the lock is released and the result set closed, calling
            // dbLoadReferenced on each object; for this class that loads the ARPackage and the
            // access permission.
            if (recurse) {
                for (final IDiagnosticAuthenticationClass o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (final SQLException e) {
            // SQL errors from the metadata, row stepping or closing are queued, and the objects
            // collected before the error are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * loads DiagnosticAuthenticationClass identifiable
     * @param tresosDB tresosDB
     * @param statement statement
     * @param attributes attributes
     * @param recurse recurse
     * @return DiagnosticAuthenticationClass linked hash map
     */
    public static LinkedHashMap<String, IDiagnosticAuthenticationClass> dbClassLoadIdentifiableDiagnosticAuthenticationClass(
            final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
            final boolean recurse) {
        // Delegates with null referring ids, so no extra column is read from the rows.
        return dbClassLoadIdentifiableDiagnosticAuthenticationClass(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * loads DiagnosticAuthenticationClass identifiable
     * @param tresosDB tresos database
     * @param statement statement
     * @param attributes attributes
     * @param recurse recurse the database
     * @param referingIds Collection for the referring IDs of all or null if not needed.
     * @return DiagnosticAuthenticationClass linked hash map
     */
    @SuppressWarnings({"nls"})
    public static LinkedHashMap<String, IDiagnosticAuthenticationClass> dbClassLoadIdentifiableDiagnosticAuthenticationClass(
            final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
            final boolean recurse, final List<Pair<Long, IDiagnosticAuthenticationClass>> referingIds) {
        // Objects are keyed by short name: when two rows share a name, the later object replaces
        // the earlier one in the map, while the key keeps its first insertion position.
        final LinkedHashMap<String, IDiagnosticAuthenticationClass> classes =
                new LinkedHashMap<String, IDiagnosticAuthenticationClass>();
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    // Same failure handling as the set loader: the error is queued and an empty
                    // map returned.
                    result = accessor.executeQuery(statement);
                } catch (final TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // As in the set loader, the referring id is read from the last column of each row.
                final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    final IDiagnosticAuthenticationClass o = dbClassLoadCreateClassDiagnosticAuthenticationClass(tresosDB,
                            result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // Because of the replacement described above, referingIds can hold pairs for
                    // objects that are no longer values of the map.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticAuthenticationClass>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                // Only the objects still present in the map get their references loaded.
                for (final IDiagnosticAuthenticationClass o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Create a new instance of a class DiagnosticAuthenticationClass type based on the type discriminator.
     * @param tresosDB tresos database
     * @param result result set
     * @param attributes attributes
     * @return IDiagnosticAuthenticationClass
     * @throws TresosDBException tresosDBException
     */
    @SuppressWarnings("nls")
    private static IDiagnosticAuthenticationClass dbClassLoadCreateClassDiagnosticAuthenticationClass(final TresosDB tresosDB,
            final ResultSet result, final List<String> attributes) throws TresosDBException {
        try {
            // Column 1 must hold the row id and column 2 the discriminator; every loader above
            // relies on this column order.
            final long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            final String discriminator = result.getString(2);
            // The factory maps the discriminator to a class; unknown types and types that do not
            // implement this interface are discarded by returning null.
            final Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IDiagnosticAuthenticationClass.class.isAssignableFrom(type)) {
                // The type is unknown or not compatible, discard object
                return null;
            }
            // The cache is keyed by the common base class and the id, so every loader of a row in
            // this shared table gets the same instance back for the same id.
            IDiagnosticAuthenticationClass o =
                    (IDiagnosticAuthenticationClass) accessor.getPersistentEntityCache().getEntity(
                            AbstractDiagnosticCommonElement.class, id);
            if (o == null) {
                try {
                    // Null attributes select the (TresosDB, long) constructor, which queries the
                    // row itself; otherwise the four-argument constructor reads the already
                    // positioned current row.
                    if (attributes == null) {
                        final Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
                        o = (IDiagnosticAuthenticationClass) c.newInstance(tresosDB, id);
                    } else {
                        final Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
                        o = (IDiagnosticAuthenticationClass) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Newly built objects are cached at once, so later loads of the same id reuse
                    // them instead of constructing again.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (final Exception e) {
                    // Any reflective failure, such as a missing constructor or an exception thrown
                    // inside it, becomes an unchecked IllegalStateException that the loaders above
                    // do not catch, unlike SQL errors which are only queued.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (final SQLException e) {
            // SQL errors while reading id or discriminator are queued and give null, which makes
            // the calling loader skip the row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    // -------------------------------------------------------------------------
    // Persistent State
    // -------------------------------------------------------------------------

    /**
     * db load
     * @return db load and check
     * @throws TresosDBException tresosDBException
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls forces dbLoad to run its own single-row query.
        return dbLoad(null, null);
    }

    /**
     * Load the attributes of a DiagnosticAuthenticationClass from the database and put the results into the
     * current object. The references must be load with the separate {@code dbLoadXXX} function.
     * @param result Resultset with the current row of the DiagnosticAuthenticationClass entity or null to
     *            execute its own query.
     * @param attributes Collection of the attributes in the result set or null if not own query is
     *            executed.
     * @return True upon successful load, otherwise false.
     * @throws TresosDBException Thrown if an error occurs.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {

        // Check database relevant things
        if (m_dbId < 0) {
            // Preconditions: a transient object cannot be loaded, so both checks throw instead of
            // queuing an error.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // Execute the query if result set is null
            boolean ownQuery = false;
            // Either argument being null triggers the own query, so a caller's result set passed
            // with a null attribute list is ignored.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt =
                        accessor.getPreparedStatement("DiagnosticAuthenticationClass_selectClassSingleAttributes");
                // The order of this array fixes the column layout of the select, and the index
                // calculation below relies on the same list.
                final String[] attrs =
                        new String[] {"accessPermissionValidity", "category", "uuid", "shortName"};
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement(
                                "DiagnosticAuthenticationClass_selectClassSingleAttributes",
                                accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID",
                                        "DiagnosticCommonElement_Type", attrs));
                    }
                    // The attribute list is replaced by this array so the column positions
                    // computed below match the own query.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without queuing an error.
                    if (result == null || !result.next()) {
                        return false;
                    }
                } catch (final SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }

            }

            // Check correct type
            try {
                // The discriminator must equal this class's value exactly, so a row of any other
                // type is reported as INVALID_TYPE even when the static loaders accept that type
                // as assignable.
                final String discriminator = result.getString(2);
                if (!DiagnosticAuthenticationClass.DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),
                            Long.toString(m_dbId)));
                    return false;
                }
            } catch (final SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            // Load the attributes
            try {
                // While this flag is set, dbSave returns at once, so any save triggered by the
                // setter calls below does not write the values that are being loaded back to the
                // row.
                m_dbLoop = true;
                int idx;
                // Column = zero-based position in the attribute list + 3, since JDBC columns start
                // at 1 and columns 1 and 2 hold id and discriminator; "accessPermissionValidity"
                // at position 0 gives column 3, and "shortName" at 3 gives column 6; a name absent
                // from the list gives -1 + 3 = 2.
                idx = attributes.indexOf("accessPermissionValidity") + 3;
                // The choice between setting and invalidating is made from the column's reported
                // SQL type being Types.NULL, not from the value read.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    // valueOf requires the stored string to match an enum constant exactly; an
                    // IllegalArgumentException from it is not caught here, although the finally
                    // block still clears m_dbLoop.
                    setAccessPermissionValidity(DiagnosticAccessPermissionValidityEnum.valueOf(result.getString(idx)));
                } else {
                    setAccessPermissionValidityInvalid();
                }
                // Same rule as above: "category" at position 1 maps to column 4.
                idx = attributes.indexOf("category") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                // The stored uuid replaces whatever uuid the object held before loading.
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
                // Only if this is the own query is run, close the result set.
                if (ownQuery) {
                    // Only the own query's result set is closed; a caller's result set stays open
                    // for its loop.
                    result.close();
                }
            } catch (final SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // The flag is cleared on every path, including exceptions, so later saves are not
                // skipped.
                m_dbLoop = false;
            }
            // Runs only after a successful load; the early returns above leave m_customAttributes
            // as it was.
            m_customAttributes = null;
        }
        return true;
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Loads the ARPackage, which modelGetParent reports as parent, and then the
        // accessPermission reference, passing false to both loaders.
        dbLoadARPackage(false);
        dbLoadAccessPermission(false);
    }

    /**
     * Saves the current object to the database if it is already associated with a TresosDB instance
     * and persistent. Errors are reported to the TresosDB instance.
     */
    @Override
    public void dbSave() throws TresosDBException {
        // Transient or unbound objects are silently ignored, so this overload never inserts; use
        // dbSave(TresosDB) for a first save.
        if (m_tresosDB != null && m_dbId >= 0) {
            // Null makes the three-argument save keep the bound TresosDB and, with a persistent
            // id, run the update path.
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * Saves the current object to the database and set the database status, if needed, to be valid.
     * Errors during the update are only reported to the database.
     * @param tresosDB tresosDB
     */
    @Override
    public void dbSave(final TresosDB tresosDB) throws TresosDBException {
        // For an object that is already persistent this call returns without writing, because of
        // the early return in the three-argument overload.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Saves the current object to the database and set the database status, if needed, to be valid.
     * Errors during the update are only reported to the database.
     * @param tresosDB tresosDB
     * @param refs indicates if this save is a deep save or only shallow and if all associations or only
     *            one level
     */
    @Override
    public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
        // Prevents writes while dbLoad is filling attributes through the setters.
        if (m_dbLoop) {
            return;
        }
        // A persistent object cannot be saved into a second TresosDB; an unsaved object can still
        // be bound to a new one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        }
        // At least one of the bits in DB_SAVE_BOTH must be set; zero is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // With an explicit TresosDB and an id already assigned, only an association save proceeds:
        // dbSave(db) on a persistent object does nothing, while dbSave() reaches the update branch
        // because its TresosDB argument is null.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // A null argument reuses the bound TresosDB; otherwise the object is bound to the argument
        // before anything is written.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // Check parent
        final IEntity parentEntity = (IEntity) modelGetParent();
        // The parent, taken from the ARPackage, must live in the same TresosDB; a parent from
        // another database or one not stored is rejected.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Only a transaction opened by this call is committed or rolled back here; inside a
        // caller's transaction the caller decides.
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // An associations-only save needs an existing row, because only reference rows are
                // written and no attributes or parent.
                if (m_dbId < 0) {
                    // Must be saved into database
                    // Just save references, no attributes and no parent
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            "Entity is not persistent");
                }
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
            } else {
                if (m_dbId < 0) {
                    // Save single objects and association
                    PreparedStatement insertSingleAttributes =
                            accessor.getPreparedStatement("DiagnosticAuthenticationClass_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement(
                                    "DiagnosticAuthenticationClass_insertSingleAttributes",
                                    accessor.createInsertRow("DIA2_DiagnosticCommonElement",
                                            "DiagnosticCommonElement_Type", new String[] {"accessPermissionValidity",
                                                    "category", "uuid", "shortName"}));
                        }
                        // Parameter 1 is the discriminator and parameters 2 to 5 follow the
                        // attribute array order; an invalid attribute is bound as SQL NULL so the
                        // row records it as unset.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isAccessPermissionValidityValid()) {
                            insertSingleAttributes.setString(2, getAccessPermissionValidity().toString());
                        } else {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isCategoryValid()) {
                            insertSingleAttributes.setString(3, getCategory());
                        } else {
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            insertSingleAttributes.setString(4, getUuid());
                        } else {
                            insertSingleAttributes.setNull(4, Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            insertSingleAttributes.setString(5, getShortName());
                        } else {
                            insertSingleAttributes.setNull(5, Types.VARCHAR);
                        }
                        // Exactly one inserted row is expected; returning here skips the commit,
                        // so the finally block rolls back a transaction this call opened.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                    + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The id obtained from accessor.queryId() right after the insert makes the
                        // object persistent, and the cache entry and references below depend on
                        // it.
                        m_dbId = accessor.queryId();
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Insert custom attributes
                    dbSaveCustomAttributes();
                    // Now the object is inserted into the database and must be added to the
                    // cache
                    accessor.getPersistentEntityCache().addEntity(this);
                    // Save references if deep save
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        // References are written only after the row id exists and the object is
                        // cached, as their rows can point to this id.
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                        dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // Update single objects and association
                    PreparedStatement updateSingleAttributes =
                            accessor.getPreparedStatement("DiagnosticAuthenticationClass_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement(
                                    "DiagnosticAuthenticationClass_updateSingleAttributes",
                                    accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID",
                                            "DiagnosticCommonElement_Type", new String[] {"accessPermissionValidity",
                                                    "category", "uuid", "shortName"}));
                        }
                        // The same parameter layout as the insert, plus the row id at 6 for the
                        // WHERE clause; the discriminator is written again on every update.
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isAccessPermissionValidityValid()) {
                            updateSingleAttributes.setString(2, getAccessPermissionValidity().toString());
                        } else {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isCategoryValid()) {
                            updateSingleAttributes.setString(3, getCategory());
                        } else {
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            updateSingleAttributes.setString(4, getUuid());
                        } else {
                            updateSingleAttributes.setNull(4, Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            updateSingleAttributes.setString(5, getShortName());
                        } else {
                            updateSingleAttributes.setNull(5, Types.VARCHAR);
                        }
                        // The id is bound to parameter 6, the row selector that follows the five
                        // attribute columns.
                        updateSingleAttributes.setLong(6, m_dbId);
                        // Zero updated rows, for example when the row was deleted meanwhile, is
                        // reported as an error and ends the save, rolling back a transaction this
                        // call opened.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
                                    + m_dbId + " of DIA2_DiagnosticCommonElement"));
                            return;
                        }
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            if (!hasTransaction) {
                // Commits only a transaction this call began; inside a caller's transaction
                // nothing is committed here.
                accessor.commitTransaction();
            }
        } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // Rolls back only a transaction this call began and that is still open, which is the
            // case after an early return or exception before the commit.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Remove this element from the database. All references are removed.
     * @throws TresosDBException tresosDBException
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // Deleting a transient object is a no-op.
        if (!dbIsPersistent()) {
            return;
        }
        // break all associations
        unsetAllAccessPermission();
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row itself and outside the transaction opened
        // below.
        dbDeleteCustomAttributes();
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                // Remove single attributes and associations
                PreparedStatement removeSingleAttributes =
                        accessor.getPreparedStatement("DiagnosticAuthenticationClass_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "DiagnosticAuthenticationClass_removeSingleAttributes",
                            accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
                }
                // Deletes the row by id; the affected row count is not checked, so a row that is
                // already gone is not reported.
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (final TresosDBException e) {
                // A failed delete is queued, and the method still commits and then unbinds the
                // object below.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // Now the object is deleted and must be remove from the cache
        accessor.getPersistentEntityCache().removeEntity(this);
        // After removal from the cache the object becomes transient on every path, so a later
        // dbSave(db) inserts it as a new row.
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Returns the shared factory singleton, which the custom attribute lookups below also use
        // for the model type.
        return TresosDBFactory.getInstance();
    }

    // -------------------------------------------------------------------------
    // Model
    // -------------------------------------------------------------------------

    /**
     * get parent types
     * @return list of i arpackage and i autosar
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Both IARPackage and IAUTOSAR are listed as parent types, but modelGetParent only
        // consults the ARPackage.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }

    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        // getARPackage is the only parent source; a null package yields a null parent.
        parent = (IClassEntity) getARPackage();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    @Override
    public boolean modelHasParent() {
        // Reflects only the ARPackage, so an object without a package reports no parent.
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // Produces a transient object through the protected constructor: fresh random UUID, no
        // short name, no database binding.
        return new DiagnosticAuthenticationClass();
    }

    @Override
    public String modelGetName(final IClassEntity entity) {
        // Returns null for every entity passed in.
        return null;
    }

    // -------------------------------------------------------------------------
    // Childs
    // -------------------------------------------------------------------------

    /**
     * not available
     * @return 'always false'
     */
    public boolean modelAcceptsChilds() {
        // Always false; this element has no child slots, which the child methods below follow.
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
        // An immutable shared empty list, while the child getters below return a new mutable list
        // on every call.
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // A fresh empty list on every call, so a caller adding to it affects nothing here.
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(final String name) {
        // no childs available
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(final String name, final IClassEntity child) {
        // Every name lands in default and throws; a null name throws NullPointerException from the
        // String switch before the default is reached.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(final String name, final IClassEntity child) {
        // As with adding, every child name is rejected.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(final String name) {
        // No child names exist, so every query throws.
        switch (name) {
        // ERROR: Unknown child type
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(final String name) {
        // No child names exist, so every query throws.
        switch (name) {
        // ERROR: Unknown child type
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(final String name) {
        // No child names exist, so every query throws.
        switch (name) {
        // ERROR: Unknown child type
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    /**
     * Built lazily on the first call of modelGetReferenceNames and then shared by all instances.
     */
    private static List<String> s_modelReferenceNames = null;

    /**
     * Returns the type of the named child; there are no childs, so every name is rejected.
     * @param name child name
     * @throws TresosDBException tresosDBException
     * @return getChildType Class
     */
    public Class<?> modelGetChildType(final String name) {
        // Every name is rejected in the same way as the other child methods.
        switch (name) {
        // ERROR: Unknown child type
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    // -------------------------------------------------------------------------
    // References
    // -------------------------------------------------------------------------

    @Override
    public List<String> modelGetReferenceNames() {
        // Built once and wrapped unmodifiable, so callers cannot change the list shared by all
        // instances.
        if (s_modelReferenceNames == null) {
            final List<String> modelReferenceNames = Arrays.asList("accessPermission");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences() {
        // Holds at most one element, since accessPermission is the only reference and is
        // single-valued.
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getAccessPermission() != null) {
            results.add((IClassEntity) getAccessPermission());
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(final String name) {
        // A known name with no permission set gives an empty list; an unknown name throws.
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "accessPermission":
            if (getAccessPermission() != null) {
                results.add((IClassEntity) getAccessPermission());
            }
            return results;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }

    /**
     * Per-reference flag; only "accessPermission" is known, any other name throws.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(final String name) {
        switch (name) {
        case "accessPermission":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }

    /**
     * Per-reference flag; only "accessPermission" is known, any other name throws.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(final String name) {
        switch (name) {
        case "accessPermission":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }

    /**
     * Per-reference flag; only "accessPermission" is known, any other name throws.
     */
    @Override
    public boolean modelIsReferenceOrdered(final String name) {
        switch (name) {
        case "accessPermission":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(final String name, final IClassEntity ref) {
        switch (name) {
        case "accessPermission":
            // The type check runs before the setter; a null ref fails instanceof and is rejected,
            // so this method cannot clear the reference.
            if (!(ref instanceof IDiagnosticAccessPermission)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
            }
            setAccessPermission((IDiagnosticAccessPermission) ref);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(final String name, final IClassEntity ref) {
        switch (name) {
        case "accessPermission":
            // The argument only has to be an IDiagnosticAccessPermission; the reference is cleared
            // even if ref is not the one currently set.
            if (!(ref instanceof IDiagnosticAccessPermission)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
            }
            setAccessPermission(null);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(final String name) {
        // A single-valued reference: adding replaces the current permission instead of appending.
        switch (name) {
        case "accessPermission":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    /**
     * Built lazily on the first call of modelGetAttributeNames and then shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(final String name) {
        // The returned type is the one that modelAddReference enforces for this name.
        switch (name) {
        case "accessPermission":
            return IDiagnosticAccessPermission.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    // -------------------------------------------------------------------------
    // Attributes
    // -------------------------------------------------------------------------

    @Override
    public List<String> modelGetAttributeNames() {
        // The list order matches the attribute columns used by dbLoad and dbSave.
        if (s_modelAttributeNames == null) {
            final List<String> modelAttributeNames =
                    Arrays.asList("accessPermissionValidity", "category",
                            "uuid", "shortName");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(final String name) {
        // An invalid attribute yields an empty list, not a list holding null; an unknown name
        // throws.
        final List<Object> results = new LinkedList<Object>();
        switch (name) {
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
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
        return results;
    }

    public List<Object> modelGetAttributes() {
        final List<Object> results = new LinkedList<Object>();
        // Invalid attributes are skipped, so positions in this list do not line up with
        // modelGetAttributeNames: with only category and shortName valid, the result has two
        // elements.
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
        return results;
    }

    @Override
    public void modelAddAttribute(final String name, final Object value) {
        switch (name) {
        case "accessPermissionValidity":
            // The value is cast to the attribute's type, so a value of another type throws
            // ClassCastException before any setter runs.
            setAccessPermissionValidity((DiagnosticAccessPermissionValidityEnum) value);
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
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(final String name, final Object value) {
        // The value argument is ignored; the named attribute is invalidated whatever value is
        // passed.
        switch (name) {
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
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(final String name) {
        // Every known attribute is single-valued; unknown names throw.
        switch (name) {
        case "accessPermissionValidity":
            return true;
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

    public Class<?> modelGetAttributeType(final String name) {
        // These types match the casts in modelAddAttribute, so a value of the reported type is
        // accepted there.
        switch (name) {
        case "accessPermissionValidity":
            return DiagnosticAccessPermissionValidityEnum.class;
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

    // Verifier

    /**
     * verify
     * @param verifier verifier
     * @param recursive recursive
     * @param status API Operation status
     */
    @Override
    public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
        // Only AbstractVerifier subclasses run checks: first the superclass's checks, then the
        // ones specific to this class.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            // verify generated specific methods
            ((AbstractVerifier) verifier).verifyDiagnosticAuthenticationClass(this, status);
        } else if (verifier == null) {
            // A null verifier is reported as MISSING_VERIFIER, and any other verifier type as
            // INCOMPATIBLE_VERIFIER; with a null status neither case is reported at all.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                        .MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm."
                                + "diagnosticservice.authentication.DiagnosticAuthenticationClass"));
            }
        } else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                    "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm."
                            + "diagnosticservice.authentication.DiagnosticAuthenticationClass"));
        }
    }

    // Custom attributes
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name, so a
        // subclass inheriting this method queries the same name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(),
                "DiagnosticAuthenticationClass");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
        // Uses the same model type and entity name as the lookup above, narrowed to one attribute
        // name.
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(),
                "DiagnosticAuthenticationClass", attributeName);
    }

}
