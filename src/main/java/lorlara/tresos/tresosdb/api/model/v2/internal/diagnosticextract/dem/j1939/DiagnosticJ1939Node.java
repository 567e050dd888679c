package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.j1939;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Node;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.J1939NmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmNode;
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
 * Implementation of the IEntity <code>DiagnosticJ1939Node</code>.
 */
public class DiagnosticJ1939Node
        extends
            AbstractDiagnosticCommonElement
        implements
            IPersistentEntity,
            IIdentifiableClassEntity,
            IDiagnosticJ1939Node,
            IConstants,
            IModelElementNames {
    /**
     * Create a <code>DiagnosticJ1939Node</code> entity.
     */
    protected DiagnosticJ1939Node() {
        // set some default values
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Create an initialized <code>DiagnosticJ1939Node</code> entity. The
     * parameter <code>shortName</code> is
     * <span style="font-style=italic">mandatory</span>. It fails with a
     * <code>java.lang.IllegalArgumentException</code> if any of these
     * parameters are <code>null</code> or empty.
     * 
     * @param shortName <code>shortName</code> to set.
     * @throws IllegalArgumentException if <code>shortName</code> is
     *             <code>null</code> or empty.
     */
    public DiagnosticJ1939Node(String shortName) {
        // The name is checked before any field is set, so a null or empty shortName throws
        // IllegalArgumentException and no node is created.
        Assert.assertNotEmpty("shortName", shortName);

        setShortName(shortName);

        // set some default values
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IDiagnosticJ1939Node.class;
    }

    // --------------------------------------------------
    // Persistence implementation
    // --------------------------------------------------

    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory
            .getInstance().getType(DiagnosticJ1939Node.class);

    /**
     * Create a persistent <code>DiagnosticJ1939Node</code> whose values (if
     * any) are loaded lazily on first access. You should not access this
     * constructor.
     */
    @Deprecated
    public DiagnosticJ1939Node(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;

        // The values are loaded immediately from the row with this ID, before the instance is
        // used.
        dbLoad();
    }

    /**
     * Create a persistent <code>DiagnosticJ1939Node</code> whose values are
     * loaded from the <code>ResultSet</code>. You should not access this
     * constructor.
     */
    @Deprecated
    public DiagnosticJ1939Node(TresosDB tresosDB, long id, ResultSet result,
            java.util.List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;

        // result must already be positioned on this entity's row. The load reads that row and does
        // not advance the cursor.
        dbLoad(result, attributes);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Rebinding to the same TresosDB instance does nothing. Only a different instance is
        // passed to the superclass.
        if (m_tresosDB == tresosDB) {
            return;
        }

        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Load all persistent <code>DiagnosticJ1939Node</code>. Returns the
     * loaded <code>DiagnosticJ1939Node</code> as a set.
     */
    public static LinkedHashSet<IDiagnosticJ1939Node> dbClassLoadDiagnosticJ1939Node(
            TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor
                .getPreparedStatement("DiagnosticJ1939Node_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement(
                    "DiagnosticJ1939Node_selectIds", accessor.createSelectIds(
                            "DIA2_DiagnosticCommonElement", "ID",
                            "DiagnosticCommonElement_Type", null));
        }
        // The ID statement is built once and kept by the accessor under this name, and later calls
        // reuse it.
        return dbClassLoadDiagnosticJ1939Node(tresosDB, selectIds, null,
                recurse);
    }

    /**
     * Load a specific persistent <code>DiagnosticJ1939Node</code>. Returns
     * the <code>DiagnosticJ1939Node</code> whose PRIMARY-KEY is
     * <code>id</code> or null if this does not exist.
     */
    public static IDiagnosticJ1939Node dbClassLoadDiagnosticJ1939Node(
            TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the other statements, this one is created under its name on every call, without
        // first asking the accessor for it.
        PreparedStatement selectClassById = accessor
                .createPreparedStatement(
                        "DiagnosticJ1939Node_selectClassById",
                        accessor.createSelectRowById(
                                "DIA2_DiagnosticCommonElement", "ID",
                                "DiagnosticCommonElement_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                    .getMessage()));
            return null;
        }

        LinkedHashSet<IDiagnosticJ1939Node> loadedClasses = dbClassLoadDiagnosticJ1939Node(
                tresosDB, selectClassById, null, recurse);
        // Only the first entity is returned. The result is null when the row is missing or holds
        // another type.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses
                .iterator().next()
                : null;
    }

    /**
     * Load persistent <code>DiagnosticJ1939Node</code>.
     * 
     * @param statement The SQL Statement to execute SQL query to receive the
     *            <code>DiagnosticJ1939Node</code> to load. The
     *            <code>ResultSet</code> should contain the SELECT attributes
     *            value, so all oun SELECT statement needed is
     *            <code>accessor.createSelectIds("DIA2_DiagnosticCommonElement",
     *            "ID", "DiagnosticCommonElement_Type", attributes)</code>.
     * @param attributes SQL Attributes of the
     *            <code>DiagnosticJ1939Node</code> to be loaded. Only these
     *            loaded attributes can be accessed without database access. If
     *            the attribute should be loaded later on demand pass
     *            <code>null</code> instead of a list. This is the fastest
     *            method to load multiple <code>DiagnosticJ1939Node</code>,
     *            but it requires user knowledge for proper usage.
     * @param recurse Load objects referenced by this object too. In contrast to
     *            <code>createSelectXXX(...)</code> calls, <code>recurse</code>
     *            is working for all cases.
     * @return The loaded <code>DiagnosticJ1939Node</code> as a set.
     */
    public static LinkedHashSet<IDiagnosticJ1939Node> dbClassLoadDiagnosticJ1939Node(
            TresosDB tresosDB, PreparedStatement statement,
            java.util.List<String> attributes, boolean recurse) {
        return dbClassLoadDiagnosticJ1939Node(tresosDB, statement, attributes,
                recurse, null);
    }

    /**
     * Load persistent <code>DiagnosticJ1939Node</code>.
     * 
     * @param statement The SQL Statement to execute SQL query to receive the
     *            <code>DiagnosticJ1939Node</code> to load. The
     *            <code>ResultSet</code> should contain the SELECT attributes
     *            value, so all oun SELECT statement needed is
     *            <code>accessor.createSelectIds("DIA2_DiagnosticCommonElement",
     *            "ID", "DiagnosticCommonElement_Type", attributes)</code>.
     * @param attributes SQL Attributes of the
     *            <code>DiagnosticJ1939Node</code> to be loaded. Only these
     *            loaded attributes can be accessed without database access. If
     *            the attribute should be loaded later on demand pass
     *            <code>null</code> instead of a list. This is the fastest
     *            method to load multiple <code>DiagnosticJ1939Node</code>,
     *            but it requires user knowledge for proper usage.
     * @param recurse Load objects referenced by this object too. In contrast to
     *            <code>createSelectXXX(...)</code> calls, <code>recurse</code>
     *            is working for all cases.
     * @param referingIds An empty <code>List</code> to add the loaded IDs as
     *            <code>Long</code> and all their referencebackingobjects as a
     *            {@link Pair}.
     * @return The loaded <code>DiagnosticJ1939Node</code> as a set.
     */
    public static LinkedHashSet<IDiagnosticJ1939Node> dbClassLoadDiagnosticJ1939Node(
            TresosDB tresosDB, PreparedStatement statement,
            java.util.List<String> attributes, boolean recurse,
            java.util.List<Pair<Long, IDiagnosticJ1939Node>> referingIds) {
        LinkedHashSet<IDiagnosticJ1939Node> classes = new LinkedHashSet<IDiagnosticJ1939Node>();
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

                // When referring IDs are requested, the statement must return the referring ID in
                // its last column, whose index is read once from the metadata. Otherwise the value
                // is -1 and never used.
                final int columns = referingIds != null ? result
                        .getMetaData().getColumnCount() : -1;
                // Rows of a type that is not a DiagnosticJ1939Node yield null and are skipped, so
                // the set may hold fewer entities than there are rows.
                while (result.next()) {
                    IDiagnosticJ1939Node o = dbClassLoadCreateClassDiagnosticJ1939Node(
                            tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticJ1939Node>(
                                new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // if needed load objects referenced by us
            if (recurse) {
                // References are loaded only after the result is closed and the accessor lock is
                // released, since loading them runs further queries.
                for (IDiagnosticJ1939Node o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            // should not occur, except when the user messed around with our
            // statement
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                    .getMessage()));
        }

        return classes;
    }

    /**
     * Load persistent <code>DiagnosticJ1939Node</code>.
     * 
     * @param statement The SQL Statement to execute SQL query to receive the
     *            <code>DiagnosticJ1939Node</code> to load. The
     *            <code>ResultSet</code> should contain the SELECT attributes
     *            value, so all oun SELECT statement needed is
     *            <code>accessor.createSelectIds("DIA2_DiagnosticCommonElement",
     *            "ID", "DiagnosticCommonElement_Type", attributes)</code>.
     * @param attributes SQL Attributes of the
     *            <code>DiagnosticJ1939Node</code> to be loaded. Only these
     *            loaded attributes can be accessed without database access. If
     *            the attribute should be loaded later on demand pass
     *            <code>null</code> instead of a list. This is the fastest
     *            method to load multiple <code>DiagnosticJ1939Node</code>,
     *            but it requires user knowledge for proper usage.
     * @param recurse Load objects referenced by this object too. In contrast to
     *            <code>createSelectXXX(...)</code> calls, <code>recurse</code>
     *            is working for all cases.
     * @return The loaded <code>DiagnosticJ1939Node</code> as a map using
     *         shortNames as keys.
     */
    public static LinkedHashMap<String, IDiagnosticJ1939Node> dbClassLoadIdentifiableDiagnosticJ1939Node(
            TresosDB tresosDB, PreparedStatement statement,
            java.util.List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableDiagnosticJ1939Node(tresosDB, statement,
                attributes, recurse, null);
    }

    /**
     * Load persistent <code>DiagnosticJ1939Node</code>.
     * 
     * @param statement The SQL Statement to execute SQL query to receive the
     *            <code>DiagnosticJ1939Node</code> to load. The
     *            <code>ResultSet</code> should contain the SELECT attributes
     *            value, so all oun SELECT statement needed is
     *            <code>accessor.createSelectIds("DIA2_DiagnosticCommonElement",
     *            "ID", "DiagnosticCommonElement_Type", attributes)</code> .
     * @param attributes SQL Attributes of the
     *            <code>DiagnosticJ1939Node</code> to be loaded. Only these
     *            loaded attributes can be accessed without database access. If
     *            the attribute should be loaded later on demand pass
     *            <code>null</code> instead of a list. This is the fastest
     *            method to load multiple <code>DiagnosticJ1939Node</code>,
     *            but it requires user knowledge for proper usage.
     * @param recurse Load objects referenced by this object too. In contrast to
     *            <code>createSelectXXX(...)</code> calls, <code>recurse</code>
     *            is working for all cases.
     * @param referingIds An empty <code>List</code> to add the loaded IDs as
     *            <code>Long</code> and all their referencebackingobjects as a
     *            {@link Pair} .
     * @return The loaded <code>DiagnosticJ1939Node</code> as a map using
     *         shortNames as keys.
     */
    public static LinkedHashMap<String, IDiagnosticJ1939Node> dbClassLoadIdentifiableDiagnosticJ1939Node(
            TresosDB tresosDB, PreparedStatement statement,
            java.util.List<String> attributes, boolean recurse,
            java.util.List<Pair<Long, IDiagnosticJ1939Node>> referingIds) {
        LinkedHashMap<String, IDiagnosticJ1939Node> classes = new LinkedHashMap<String, IDiagnosticJ1939Node>();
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

                final int columns = referingIds != null ? result
                        .getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IDiagnosticJ1939Node o = dbClassLoadCreateClassDiagnosticJ1939Node(
                            tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // Entities are keyed by shortName. A later row with the same shortName
                    // replaces the earlier entity but keeps the earlier position in the map.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticJ1939Node>(
                                new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // if needed load objects referenced by us
            if (recurse) {
                for (IDiagnosticJ1939Node o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            // should not occur, except when the user messed around with our
            // statement
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                    .getMessage()));
        }

        return classes;
    }

    private static IDiagnosticJ1939Node dbClassLoadCreateClassDiagnosticJ1939Node(
            TresosDB tresosDB, ResultSet result,
            java.util.List<String> attributes) throws TresosDBException {
        try {
            // Column 1 must hold the ID and column 2 the type discriminator.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            // The discriminator selects the concrete class. Unknown types, and other types sharing
            // DIA2_DiagnosticCommonElement, give null so callers skip the row.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null
                    || !IDiagnosticJ1939Node.class.isAssignableFrom(type)) {
                return null;
            }

            // The cache is keyed by AbstractDiagnosticCommonElement, so one row maps to one
            // instance whichever subtype loads it.
            IDiagnosticJ1939Node o = (IDiagnosticJ1939Node) accessor
                    .getPersistentEntityCache().getEntity(
                            AbstractDiagnosticCommonElement.class, id);
            if (o == null) {
                // create a new instance

                try {
                    Constructor<?> c;
                    // Without attributes, the (TresosDB, long) constructor fetches the row with
                    // its own query. Otherwise the four-argument constructor reads the values from
                    // the current row of result. Every concrete type named by a discriminator must
                    // declare both public constructors.
                    if (attributes == null) {
                        c = type.getConstructor(new Class<?>[]{TresosDB.class,
                                long.class});
                        o = (IDiagnosticJ1939Node) c
                                .newInstance(new Object[]{tresosDB,
                                        new Long(id)});
                    } else {
                        c = type
                                .getConstructor(new Class<?>[]{
                                        TresosDB.class, long.class,
                                        ResultSet.class, java.util.List.class});
                        o = (IDiagnosticJ1939Node) c
                                .newInstance(new Object[]{tresosDB,
                                        new Long(id), result, attributes});
                    }

                    accessor.getPersistentEntityCache().addEntity(
                            (IPersistentEntity) o);
                } catch (Exception e) {
                    // Any reflective failure, including a missing constructor, is rethrown
                    // unchecked with the cause attached.
                    throw new IllegalStateException("Cannot access class "
                            + type.getName() + ": " + e.getMessage(), e);
                }
            }

            return o;
        } catch (SQLException e) {
            // should not occur, except when the user messed around with our
            // statement
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                    .getMessage()));
        }

        return null;
    }

    /**
     * {@inheritDoc}
     * 
     * @throws TresosDBException
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Load an object from the database synchronously.
     * 
     * @param result the result set, where all the values are stored. Pass
     *            <code>null</code> to load it on your own.
     * @param attributes SQL Attributes of the object to be loaded. Only these
     *            loaded attributes can be accessed without database access. If
     *            the attribute should be loaded later on demand pass
     *            <code>null</code> instead of a list.
     * @return Returns true if the database accessor finished the operation.
     *         Note, that it is not tested, if all database attributes are valid
     *         after this load method. In other words <code>null</code> is
     *         assumed as a valid value.
     * @throws TresosDBException
     */
    public boolean dbLoad(ResultSet result, List<String> attributes)
            throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "TresosDB is not set");
        }

        // load data
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // Unless both a result and its attribute list are given, the row is fetched by its own
            // query in the default attribute order, and a result passed in alone is ignored.
            if (result == null || attributes == null) {
                ownQuery = true;

                PreparedStatement stmnt = accessor
                        .getPreparedStatement("DiagnosticJ1939Node_selectClassSingleAttributes");
                String[] attrs = new String[]{
                        "category",
                        "uuid",
                        "shortName"};
                try {
                    if (stmnt == null) {
                        stmnt = accessor
                                .createPreparedStatement(
                                        "DiagnosticJ1939Node_selectClassSingleAttributes",
                                        accessor.createSelectRowById(
                                                "DIA2_DiagnosticCommonElement",
                                                "ID",
                                                "DiagnosticCommonElement_Type",
                                                attrs));
                    }
                    attributes = Arrays.asList(attrs);

                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row for this ID returns false without queuing an error.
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

            // check if the type is correct
            try {
                String discriminator = result.getString(2);
                // A row stored under another type discriminator is rejected with INVALID_TYPE.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .INVALID_TYPE(getClass().getSimpleName(),
                                    Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                        .getMessage()));
                return false;
            }

            // load the properties
            try {
                // While m_dbLoop is true, dbSave returns at once, so a save reached through the
                // setters below does not write the values just read back to the database. The
                // finally block always clears it again.
                m_dbLoop = true;
                // The SELECT puts the ID in column 1 and the type discriminator in column 2, so
                // each attribute's column is its position in attributes plus 3. With the default
                // list, category is column 3, uuid column 4 and shortName column 5. A
                // caller-supplied list must name these attributes in the same order as the columns
                // of its result set.
                int idx;

                // load the attributes

                idx = attributes
                        .indexOf("category") + 3;
                // A column whose metadata type is Types.NULL marks the attribute invalid instead
                // of setting it to null.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                idx = attributes
                        .indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                idx = attributes
                        .indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }

                // A result set passed in belongs to the caller, who keeps iterating it, so only
                // the result of the own query is closed here.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                        .getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }

            // Cached custom attributes are dropped after every successful load.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @throws TresosDBException
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadARPackage(false);
        dbLoadNmNode(false);
        // we have no childs
    }

    /**
     * {@inheritDoc}
     * 
     * @throws TresosDBException
     */
    @Override
    public void dbSave() throws TresosDBException {
        // Only an entity already bound to a database and holding an ID is saved here. A new entity
        // needs dbSave(TresosDB).
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @throws TresosDBException
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * {@inheritDoc}
     * 
     * @throws TresosDBException
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop) {
            return;
        }

        // check if we want to copy to another db
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
                && m_dbId >= 0) {
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        }
        // refs is a bit set. 2 alone saves only the reference of a stored entity. Any other value
        // inserts or updates the row, and an insert also saves the reference when bit 2 is set. A
        // value with neither of the two low bits is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // An entity already stored, given a TresosDB with refs other than 2, returns without
        // writing. Only dbSave() or a null database rewrites the row of a stored entity.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }

        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // the parent must be part of the same database
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null
                && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(
                    TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            // A transaction is opened, and later committed or rolled back, only if the caller has
            // none. Inside an outer transaction, commit and rollback are left to the caller.
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    // we cannot store the references if we do not have an id
                    throw new TresosDBException(
                            TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                // Saving only the reference needs an existing row, since the reference column
                // lives in it.
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveNmNode(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                // first store single attributes on disk
                PreparedStatement insertSingleAttributes = accessor
                        .getPreparedStatement("DiagnosticJ1939Node_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement(
                                "DiagnosticJ1939Node_insertSingleAttributes",
                                accessor.createInsertRow(
                                        "DIA2_DiagnosticCommonElement",
                                        "DiagnosticCommonElement_Type",
                                        new String[]{
                                                "category",
                                                "uuid",
                                                "shortName"}));
                    }
                    // Parameter 1 is the type discriminator. Parameters 2 to 4 follow the order
                    // category, uuid, shortName given to createInsertRow, and an invalid attribute
                    // is written as SQL NULL.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(2, getCategory());
                    }
                    else {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(3, getUuid());
                    }
                    else {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(4, getShortName());
                    }
                    else {
                        insertSingleAttributes.setNull(4, Types.VARCHAR);
                    }
                    // Exactly one inserted row is expected. Any other count queues an error and
                    // returns, which rolls back the own transaction.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB
                                .queueError(TresosDBOperationStatus
                                        .FAILED_UPDATE("Failed to add "
                                                + getClass().getSimpleName()
                                                + " to database"));
                        return;
                    }
                    // The new ID must be read right after the insert. It makes the entity
                    // persistent, and both the cache entry and the reference save below depend on
                    // it.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_UPDATE(e.getMessage()));
                    return;
                }

                dbSaveCustomAttributes();

                // Registering under the new ID lets later loads of this row return this same
                // instance.
                accessor.getPersistentEntityCache().addEntity(this);

                // On insert, the reference is saved only when bit 2 of refs is set.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    dbSaveNmNode(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                PreparedStatement updateSingleAttributes = accessor
                        .getPreparedStatement("DiagnosticJ1939Node_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement(
                                "DiagnosticJ1939Node_updateSingleAttributes",
                                accessor.createUpdateRow(
                                        "DIA2_DiagnosticCommonElement",
                                        "ID",
                                        "DiagnosticCommonElement_Type",
                                        new String[]{
                                                "category",
                                                "uuid",
                                                "shortName"}));
                    }
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(2, getCategory());
                    }
                    else {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(3, getUuid());
                    }
                    else {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(4, getShortName());
                    }
                    else {
                        updateSingleAttributes.setNull(4, Types.VARCHAR);
                    }
                    // Parameter 5 is the ID in the WHERE clause, after the type and the three
                    // attribute values.
                    updateSingleAttributes.setLong(5, m_dbId);
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE("Failed to update row " + m_dbId
                                        + " of DIA2_DiagnosticCommonElement"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                    .getMessage()));
        } finally {
            // This is reached with the own transaction still open after any early return or
            // exception, such as a failed insert, so nothing of this save stays written.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @throws TresosDBException
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            // already deleted
            return;
        }

        // References are cleared while m_dbId and m_tresosDB are still set, since clearing them
        // writes to this entity's row.
        unsetAllNmNode();

        unsetAllARPackage();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // delete custom attributes
        dbDeleteCustomAttributes();

        // then remove single attributes from disk
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("DiagnosticJ1939Node_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "DiagnosticJ1939Node_removeSingleAttributes",
                            accessor.deleteRowById("DIA2_DiagnosticCommonElement",
                                    "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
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

        // we have no childs

        accessor.getPersistentEntityCache().removeEntity(this);

        // A null database and an ID of -1 mark the entity as not stored, so a later
        // dbSave(tresosDB) inserts it as a new row.
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    // ---------------------------------------------
    // association to nmNode
    // ---------------------------------------------

    /**
     * The backing object for 'nmNode'.
     */
    private IJ1939NmNode m_nmNode = null;

    /**
     * Set attribute 'nmNode'.
     * 
     * @param nmNode new value to set.
     */
    protected void setNmNode_(IJ1939NmNode nmNode) {
        setNmNode(nmNode);
    }

    /**
     * Get attribute 'nmNode'.
     * 
     * @return the attribute.
     */
    protected J1939NmNode getNmNode_() {
        // The stored target must be a J1939NmNode; any other IJ1939NmNode implementation fails the
        // cast.
        dbLoadNmNode(false);

        checkNmNode();
        return (J1939NmNode) m_nmNode;
    }

    /**
     * Set reference to an element of type {@link IJ1939NmNode}.
     * 
     * @param nmNode Element to refer. It should not be <code>null</code>, use
     *            {@link #unsetAllNmNode()} to remove this optional
     *            reference.
     */
    @Override
    public void setNmNode(IJ1939NmNode nmNode) throws TresosDBException {
        // The reference is loaded first, so the comparison and the unset below act on the value
        // stored in the database.
        dbLoadNmNode(false);

        if (m_nmNode == nmNode) {
            return;
        }

        // The check runs before any change, so a rejected target leaves the old reference in
        // place, both in memory and in the database.
        checkSetNmNode(nmNode);
        if (m_nmNode != null) {
            dbUnsetNmNode(m_nmNode);
        }

        m_nmNode = nmNode;
        if (m_nmNode != null) {
            dbSetNmNode(m_nmNode);
        }
    }

    /**
     * Check the requirements {@link #setNmNode(IJ1939NmNode)}.
     * 
     * @param nmNode the entity
     * @throws TresosDBException throws an exception if the check fails
     */
    private void checkSetNmNode(IJ1939NmNode nmNode)
            throws TresosDBException {
        // null is always accepted, since it is how the optional reference is removed.
        if (nmNode == null) {
            return;
        }

        // Entities of two different TresosDB instances cannot refer to each other. An entity not
        // yet attached to any database passes this check.
        if (dbGetTresosDB() != null && nmNode.dbGetTresosDB() != null
                && dbGetTresosDB() != nmNode.dbGetTresosDB()) {
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Unsets the optional reference to {@link #m_nmNode}.
     * 
     * @throws TresosDBException throws an exception if the check fails
     */
    protected void unsetAllNmNode() throws TresosDBException {
        setNmNode(null);
    }

    /**
     * Get reference to element of type {@link IJ1939NmNode}.
     * 
     * @return Element, which is referenced.
     */
    @Override
    public IJ1939NmNode getNmNode() throws TresosDBException {
        dbLoadNmNode(false);

        checkNmNode();
        return m_nmNode;
    }

    /**
     * @throws TresosDBException throws an exception if the checking fails
     * @return the value
     */
    @Override
    public IJ1939NmNode getValidNmNode() throws TresosDBException {
        // Unlike getNmNode, an unset reference throws instead of returning null.
        if (!isNmNodeValid()) {
            throw newInvalidQueryException("NmNode");
        }

        return getNmNode();
    }

    /**
     * Check whether the property 'nmNode' is valid or <code>null</code>.
     * 
     * @return 'true' if the property is valid (not <code>null</code>),
     *         otherwise 'false'.
     */
    @Override
    public boolean isNmNodeValid() throws TresosDBException {
        dbLoadNmNode(false);

        checkNmNode();
        return m_nmNode != null;
    }

    /**
     * Tells if the property can be set to <code>null</code>.
     * 
     * @return <code>true</code> or <code>false</code>.
     */
    @Override
    public boolean isNmNodeOptional() {
        return true;
    }

    /**
     * Check whether the reference to the entity is still valid.
     */
    private void checkNmNode()
            throws TresosDBException {
        // A target that is no longer persistent while this entity is has been deleted. The
        // reference is therefore cleared, which also writes NULL into this row's column.
        if (dbIsPersistent() && m_nmNode != null) {
            if (!m_nmNode.dbIsPersistent()) {
                // we are persistent but the object not -> this means the object
                // is deleted
                setNmNode(null);
            }
        }
    }

    /**
     * Let the DB save the reference to the entity 'nmNode'.
     * 
     * @param nmNode The entity to refer.
     * @throws TresosDBException throws an exception if the db operation fails
     */
    private void dbSetNmNode(IJ1939NmNode nmNode)
            throws TresosDBException {
        dbSetNmNode(nmNode, DB_SAVE_BOTH);
    }

    /**
     * Remember, if the reference to 'nmNode' is stored in the DB.
     * <code>true</code>, if it is stored, <code>false</code> otherwise.
     */
    private boolean m_dbIsSetNmNode = false;

    /**
     * Let the DB save the reference to the entity 'nmNode'.
     * 
     * @param nmNode The entity to refer.
     * @param ref Which references from this element to other element shall be
     *            updated.
     * @throws TresosDBException throws an exception if the db operation fails
     */
    private void dbSetNmNode(IJ1939NmNode nmNode,
            int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A stored entity can only store a reference to a target that has an ID, so a
                // non-persistent target is rejected.
                if (!nmNode.dbIsPersistent()) {
                    throw new TresosDBException(
                            TresosDBException.CODE_STATE,
                            TresosDBNLS
                                    .ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                            "DiagnosticJ1939Node",
                                            "nmNode",
                                            getNearestIdentifiableAsPath(),
                                            "IJ1939NmNode"));
                }

                // The column is written only while m_dbIsSetNmNode is false. setNmNode clears the
                // flag through dbUnsetNmNode before assigning a new target, so each change writes
                // once. The flag stays false if the update fails, so a later save tries again.
                if (!m_dbIsSetNmNode) {
                    long otherId = nmNode.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("DiagnosticJ1939Node_dbSetNmNode");
                    try {
                        if (query == null) {
                            query = accessor
                                    .createPreparedStatement(
                                            "DiagnosticJ1939Node_dbSetNmNode",
                                            accessor.createUpdateRow(
                                                    "DIA2_DiagnosticCommonElement",
                                                    "ID",
                                                    null,
                                                    new String[]{"DiagnosticJ1939Node_NmNode_ID"}));
                        }
                        // Parameter 1 is the referenced NmNode ID written into
                        // DiagnosticJ1939Node_NmNode_ID, and parameter 2 is the ID of this row.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetNmNode = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                                .getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Undo the saved reference to entity 'nmNode'.
     * 
     * @param nmNode The entity referenced.
     */
    private void dbUnsetNmNode(IJ1939NmNode nmNode) {
        if (dbIsPersistent()) {
            if (m_dbIsSetNmNode) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    PreparedStatement query = accessor.getPreparedStatement("DiagnosticJ1939Node_dbSetNmNode");
                    try {
                        if (query == null) {
                            query = accessor
                                    .createPreparedStatement(
                                            "DiagnosticJ1939Node_dbSetNmNode",
                                            accessor.createUpdateRow(
                                                    "DIA2_DiagnosticCommonElement",
                                                    "ID",
                                                    null,
                                                    new String[]{"DiagnosticJ1939Node_NmNode_ID"}));
                        }

                        // Clearing reuses the same cached UPDATE statement and writes SQL NULL
                        // into the reference column.
                        query.setNull(1, Types.INTEGER);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                                .getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        // The flag is reset even when nothing was written, so a later dbSetNmNode writes the
        // column again.
        m_dbIsSetNmNode = false;
    }

    /**
     * Load the referenced 'nmNode' object from the database synchronously.
     * 
     * @param recurse <code>true</code>, if all referenced objects shall be
     *            loaded/upated too.
     */
    protected void dbLoadNmNode(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // The loaded flag is kept in the cache per entity type, not per instance, because
                // one join query fills the reference of every referring DiagnosticJ1939Node at
                // once. With recurse set the flag is ignored and the reference is reloaded.
                if (!recurse && cache.isLoaded(dbGetType(),
                        198)) {
                    return;
                }

                // load auxiliary elements
                final List<String> dbLoadAttributesNmNode = Arrays
                        .asList(new String[]{
                                "nmNodeId",
                                "nmPassiveModeEnabled",
                                "nmCoordCluster",
                                "nmCoordinatorRole",
                                "category",
                                "uuid",
                                "shortName"});
                // The join selects the NmNode rows referenced through
                // DiagnosticJ1939Node_NmNode_ID. Because referencedIds is passed, each pair also
                // carries the referring row ID.
                PreparedStatement query = accessor.getPreparedStatement("DiagnosticJ1939Node_dbLoadNmNode");
                try {
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                        "DiagnosticJ1939Node_dbLoadNmNode",
                                        accessor.createSelectIdsFromJoin(
                                                "SYS2_NmNode",
                                                "ID",
                                                "NmNode_Type",
                                                "DIA2_DiagnosticCommonElement",
                                                "ID",
                                                "DiagnosticJ1939Node_NmNode_ID",
                                                dbLoadAttributesNmNode
                                                        .toArray(new String[dbLoadAttributesNmNode
                                                                .size()])));
                    }

                    List<Pair<Long, IJ1939NmNode>> referencedIds = new ArrayList<Pair<Long, IJ1939NmNode>>();
                    J1939NmNode.dbClassLoadJ1939NmNode(m_tresosDB, query,
                            dbLoadAttributesNmNode, recurse,
                            referencedIds);

                    // create the reference
                    m_nmNode = null;
                    // Only rows that hold a reference produce a pair, so m_nmNode is cleared
                    // first; an entity without a reference would otherwise keep its old value. The
                    // flag below limits the full class load to at most once per call.
                    boolean isDbClassLoadDiagnosticJ1939Node = false;
                    // getFirst is the ID of the referring DiagnosticJ1939Node row, taken from the
                    // last result column, and getLast is the loaded NmNode.
                    for (Pair<Long, IJ1939NmNode> referencedId : referencedIds) {
                        final long id = referencedId.getFirst();
                        IDiagnosticJ1939Node other = (IDiagnosticJ1939Node) cache.getEntity(dbGetType(), id);
                        // A referring entity not yet in the cache is created by loading all
                        // DiagnosticJ1939Node rows once, then looked up again. If it is still
                        // absent, its pair is skipped.
                        if (other == null && !isDbClassLoadDiagnosticJ1939Node) {
                            dbClassLoadDiagnosticJ1939Node(m_tresosDB, false);
                            isDbClassLoadDiagnosticJ1939Node = true;
                            other = (IDiagnosticJ1939Node) cache
                                    .getEntity(dbGetType(), id);
                        }
                        // The field is set directly, not through setNmNode, so no UPDATE is
                        // issued. m_dbIsSetNmNode is set because the database already holds this
                        // reference.
                        if (other instanceof DiagnosticJ1939Node) {
                            ((DiagnosticJ1939Node) other).m_nmNode = referencedId
                                    .getLast();
                            ((DiagnosticJ1939Node) other).m_dbIsSetNmNode = true;
                        }
                    }
                    // remember that we have load the reference
                    cache.setLoaded(
                            dbGetType(),
                            198);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    /**
     * Let the DB save the reference to the entity 'nmNode'.
     * 
     * @param ref Which references from this element to other element shall be
     *            updated.
     * @throws TresosDBException throws an exception if the db operation fails
     */
    protected void dbSaveNmNode(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_nmNode != null) {
            dbSetNmNode(m_nmNode, ref);
        }
    }

    /**
     * Returns the types of the entities that can contain this entity.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static java.util.List<Class<? extends IEntity>> getParentTypes() {
        Class[] parentNames = new Class[]{IARPackage.class,
                IAUTOSAR.class, };

        // The list comes from Arrays.asList and is fixed-size.
        return (List) Arrays.asList(parentNames);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IClassEntity modelGetParent() {
        // Only an ARPackage is reported as parent; with none set, the node has no parent.
        IClassEntity parent = (IClassEntity) getARPackage();
        if (parent != null)
            return parent;

        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IClassEntity newInstance() {
        return new DiagnosticJ1939Node();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    public boolean modelAcceptsChilds() {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // This entity has no children, so every child name is rejected.
        switch (name) {
            default :
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            default :
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            default :
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            default :
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            default :
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
            default :
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    /**
     * stored list
     */
    private static List<String> s_modelReferenceNames = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> modelGetReferenceNames() {
        // The list is built lazily and shared by all instances. Concurrent first calls may each
        // build an equal list.
        if (s_modelReferenceNames == null) {
            final java.util.List<String> modelReferenceNames = java.util.Arrays
                    .asList(new String[]{"nmNode", });
            s_modelReferenceNames = Collections
                    .unmodifiableList(modelReferenceNames);
        }

        return s_modelReferenceNames;
    }

    /**
     * {@inheritDoc}
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        if (getNmNode() != null)
            results.add((IClassEntity) getNmNode());

        return results;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        switch (name) {
            case "nmNode" :
                // {@link IJ1939NmNode}
                if (getNmNode() != null)
                    results.add((IClassEntity) getNmNode());
                break;
            default :
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }

        return results;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            case "nmNode" :
                return false;
            default :
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            case "nmNode" :
                return true;
            default :
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            case "nmNode" :
                return false;
            default :
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            case "nmNode" :
                if (!(ref instanceof IJ1939NmNode)) {
                    throw new TresosDBException(
                            TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from "
                                    + IJ1939NmNode.class.getSimpleName());
                }
                setNmNode((IJ1939NmNode) ref);
                break;
            default :
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            case "nmNode" :
                if (!(ref instanceof IJ1939NmNode)) {
                    throw new TresosDBException(
                            TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from "
                                    + IJ1939NmNode.class.getSimpleName());
                }
                // Whatever nmNode is set is cleared, regardless of which ref was passed, once ref
                // has the right type.
                setNmNode(null);
                break;
            default :
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            case "nmNode" :
                return true;
            default :
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            case "nmNode" :
                return IJ1939NmNode.class;
            default :
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    /**
     * stored list
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            final java.util.List<String> modelAttributeNames = java.util.Arrays
                    .asList(new String[]{"category",
                            "uuid", "shortName", });
            s_modelAttributeNames = Collections
                    .unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();

        switch (name) {
            case "category" :
                // {@link String}
                if (isCategoryValid()) {
                    results.add(getCategory());
                }
                break;
            case "uuid" :
                // {@link String}
                if (isUuidValid()) {
                    results.add(getUuid());
                }
                break;
            case "shortName" :
                // {@link String}
                if (isShortNameValid()) {
                    results.add(getShortName());
                }
                break;
            default :
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }

        return results;
    }

    /**
     * {@inheritDoc}
     */
    public List<Object> modelGetAttributes() {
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

        return results;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "category" :
                // value must be a String or null; any other type fails with ClassCastException.
                setCategory((String) value);
                break;
            case "uuid" :
                setUuid((String) value);
                break;
            case "shortName" :
                setShortName((String) value);
                break;
            default :
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            case "category" :
                setCategoryInvalid();
                break;
            case "uuid" :
                setUuidInvalid();
                break;
            case "shortName" :
                setShortNameInvalid();
                break;
            default :
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "category" :
                return true;
            case "uuid" :
                return true;
            case "shortName" :
                return true;
            default :
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "category" :
                return String.class;
            case "uuid" :
                return String.class;
            case "shortName" :
                return String.class;
            default :
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive,
            APIOperationStatus status) {
        // The checks of the superclass run before the node-specific ones. A null or foreign
        // verifier only adds a status, and adds nothing when status is null.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyDiagnosticJ1939Node(this,
                    status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                        .MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.j1939.DiagnosticJ1939Node"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                        .INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                                "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.j1939.DiagnosticJ1939Node"));
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
                (dbGetFactory()).getModelType(),
                "DiagnosticJ1939Node");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(
                dbGetFactory().getModelType(),
                "DiagnosticJ1939Node",
                attributeName);
    }
}
