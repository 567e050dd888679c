package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionInhibitSource;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticInhibitSourceEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.AbstractDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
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
 * Implementation of {@link IDiagnosticInhibitSourceEventMapping}.
 */
@SuppressWarnings("all")
public class DiagnosticInhibitSourceEventMapping
        extends AbstractDiagnosticMapping
        implements IPersistentEntity, IIdentifiableClassEntity,
        IDiagnosticInhibitSourceEventMapping, IConstants, IModelElementNames
{
    /**
     * Constructs a new instance of DiagnosticInhibitSourceEventMapping.
     */
    protected DiagnosticInhibitSourceEventMapping() {
        super();
        // Each entity created in memory gets a fresh random UUID. Entities loaded from the
        // database take the uuid from their row instead.
        setUuid(java.util.UUID.randomUUID().toString());
    }

    /**
     * Constructs a new instance of DiagnosticInhibitSourceEventMapping.
     *
     * @param shortName
     *            short name.
     */
    public DiagnosticInhibitSourceEventMapping(String shortName) {
        super();
        // An empty or missing short name is rejected before any field is set.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(java.util.UUID.randomUUID().toString());
    }

    /**
     * Returns the interface type of this entity.
     *
     * @return IDiagnosticInhibitSourceEventMapping.class
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IDiagnosticInhibitSourceEventMapping.class;
    }

    /** The DB discriminator value for classes of this type. */
    public final static String DB_DISCRIMINATOR_VALUE =
            TresosDBFactory.getInstance().getType(DiagnosticInhibitSourceEventMapping.class);

    /**
     * Constructs an instance of DiagnosticInhibitSourceEventMapping and loads its state from the database.
     *
     * @param tresosDB
     *            the database.
     * @param id
     *            the id of DiagnosticInhibitSourceEventMapping.
     */
    @Deprecated
    public DiagnosticInhibitSourceEventMapping(TresosDB tresosDB, long id) {
        // Exceptions from dbLoad propagate out of this constructor. A false return leaves the
        // attribute fields unset without any exception.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Constructs an instance of DiagnosticInhibitSourceEventMapping. This constructor is intended to reduce the number
     * of SQL requests.
     *
     * @param tresosDB
     *            the database.
     * @param id
     *            the id of DiagnosticInhibitSourceEventMapping.
     * @param result
     *            the result set with the attribute values.
     * @param attributes
     *            the attribute names defining the attributes choosen in the result set.
     */
    @Deprecated
    public DiagnosticInhibitSourceEventMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Sets the database unless this entity already belongs to the one given.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Rebinding to the same database is skipped, so the base implementation runs only for an
        // actual change.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads and returns all instances of DiagnosticInhibitSourceEventMapping from the database given.
     *
     * @param tresosDB
     *            the database.
     * @param recurse
     *            <code>true</code>, if query recurse down the entity relations to fill all referenced entities with
     *            content as well.
     * @return a list of DiagnosticInhibitSourceEventMapping.
     */
    public static LinkedHashSet<IDiagnosticInhibitSourceEventMapping> dbClassLoadDiagnosticInhibitSourceEventMapping(TresosDB tresosDB, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticInhibitSourceEventMapping_selectIds");
        // The id select is built once and cached in the accessor under this name, and later calls
        // reuse it.
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("DiagnosticInhibitSourceEventMapping_selectIds",
                    accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
        }
        // Passing null attribute names makes every new instance load itself with its own query.
        return dbClassLoadDiagnosticInhibitSourceEventMapping(tresosDB, selectIds, null, recurse);
    }

    /**
     * Returns the instance of DiagnosticInhibitSourceEventMapping with the id given.
     *
     * @param tresosDB
     *            the database.
     * @param id
     *            the id of the DiagnosticInhibitSourceEventMapping to query.
     * @param recurse
     *            <code>true</code>, if query recurse down the entity relations to fill all referenced entities with
     *            content as well.
     * @return the instance of DiagnosticInhibitSourceEventMapping found or <code>null</code>.
     */
    public static IDiagnosticInhibitSourceEventMapping dbClassLoadDiagnosticInhibitSourceEventMapping(TresosDB tresosDB, long id, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticInhibitSourceEventMapping_selectClassById",
                accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IDiagnosticInhibitSourceEventMapping> loadedClasses =
                dbClassLoadDiagnosticInhibitSourceEventMapping(tresosDB, selectClassById, null, recurse);
        // Only the first entity is returned. An id whose row has a non-matching type yields null,
        // just like an id that does not exist.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Restores all instances of DiagnosticInhibitSourceEventMapping found by executing the input statement.
     *
     * @param tresosDB
     *            the database.
     * @param statement
     *            the select statement returning at least all columns of table DIA2_DiagnosticCommonElement.
     * @param attributes
     *            the names of the attributes corresponding to the values in the statement. If <code>null</code>, all
     *            values from table DIA2_DiagnosticCommonElement must given exactly in the order of the columns in 'table
     *            order' (the order how columns where added when the table was created).
     * @param recurse
     *            <code>true</code>, if query recurse down the entity relations to fill all referenced entities with
     *            content as well.
     * @return a list of DiagnosticInhibitSourceEventMapping.
     */
    public static LinkedHashSet<IDiagnosticInhibitSourceEventMapping> dbClassLoadDiagnosticInhibitSourceEventMapping(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadDiagnosticInhibitSourceEventMapping(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Restores all instances of DiagnosticInhibitSourceEventMapping found by executing the input statement.
     *
     * @param tresosDB
     *            the database.
     * @param statement
     *            the select statement returning at least all columns of table DIA2_DiagnosticCommonElement.
     * @param attributes
     *            the names of the attributes corresponding to the values in the statement. If <code>null</code>, all
     *            values from table DIA2_DiagnosticCommonElement must given exactly in the order of the columns in 'table
     *            order' (the order how columns where added when the table was created).
     * @param recurse
     *            <code>true</code>, if query recurse down the entity relations to fill all referenced entities with
     *            content as well.
     * @param referingIds
     *            to be filled with ids of entities referring to the current entity.
     * @return a list of DiagnosticInhibitSourceEventMapping.
     */
    public static LinkedHashSet<IDiagnosticInhibitSourceEventMapping> dbClassLoadDiagnosticInhibitSourceEventMapping(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticInhibitSourceEventMapping>> referingIds) {
        LinkedHashSet<IDiagnosticInhibitSourceEventMapping> classes = new LinkedHashSet<IDiagnosticInhibitSourceEventMapping>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor serves as the lock for its cached prepared statements and their
            // results. It is held while the rows are read and released before the recursive
            // loading below.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                // A null result returns the empty set without queuing an error.
                if (result == null) {
                    return classes;
                }
                // The referring id is taken from the last column of each row, so the column count
                // is only read when referingIds is given. A statement passed together with
                // referingIds must put that id last. The value -1 is never used as a column index,
                // because the read below is guarded by the same null check.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IDiagnosticInhibitSourceEventMapping o =
                            dbClassLoadCreateClassDiagnosticInhibitSourceEventMapping(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticInhibitSourceEventMapping>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced entities are loaded only after the result set is closed and the lock is
            // left, and only for the entities returned by this call.
            if (recurse) {
                for (IDiagnosticInhibitSourceEventMapping o : classes) {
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
     * Returns all instances of DiagnosticInhibitSourceEventMapping from the database given mapped to short name.
     *
     * @param tresosDB
     *            the database.
     * @param statement
     *            the select statement returning at least all columns of table DIA2_DiagnosticCommonElement.
     * @param attributes
     *            the names of the attributes corresponding to the values in the statement. If <code>null</code>, all
     *            values from table DIA2_DiagnosticCommonElement must given exactly in the order of the columns in 'table
     *            order' (the order how columns where added when the table was created).
     * @param recurse
     *            <code>true</code>, if query recurse down the entity relations to fill all referenced entities with
     *            content as well.
     * @return a map of DiagnosticInhibitSourceEventMapping mapped by short name.
     */
    public static LinkedHashMap<String, IDiagnosticInhibitSourceEventMapping> dbClassLoadIdentifiableDiagnosticInhibitSourceEventMapping(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableDiagnosticInhibitSourceEventMapping(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Returns all instances of DiagnosticInhibitSourceEventMapping from the database given mapped to short name.
     *
     * @param tresosDB
     *            the database.
     * @param statement
     *            the select statement returning at least all columns of table DIA2_DiagnosticCommonElement.
     * @param attributes
     *            the names of the attributes corresponding to the values in the statement. If <code>null</code>, all
     *            values from table DIA2_DiagnosticCommonElement must given exactly in the order of the columns in 'table
     *            order' (the order how columns where added when the table was created).
     * @param recurse
     *            <code>true</code>, if query recurse down the entity relations to fill all referenced entities with
     *            content as well.
     * @param referingIds
     *            to be filled with ids of entities referring to the current entity.
     * @return a map of DiagnosticInhibitSourceEventMapping mapped by short name.
     */
    public static LinkedHashMap<String, IDiagnosticInhibitSourceEventMapping> dbClassLoadIdentifiableDiagnosticInhibitSourceEventMapping(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticInhibitSourceEventMapping>> referingIds) {
        LinkedHashMap<String, IDiagnosticInhibitSourceEventMapping> classes = new LinkedHashMap<String, IDiagnosticInhibitSourceEventMapping>();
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
                    IDiagnosticInhibitSourceEventMapping o =
                            dbClassLoadCreateClassDiagnosticInhibitSourceEventMapping(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // The map is keyed by short name. A later row with the same short name
                    // replaces the earlier one in the map, while referingIds still receives both
                    // pairs.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticInhibitSourceEventMapping>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (IDiagnosticInhibitSourceEventMapping o : classes.values()) {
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
     * Returns an instance of DiagnosticInhibitSourceEventMapping read from the parmater result. This method reads the
     * discriminator value and construct an instance of the class found (or any derived class of
     * DiagnosticInhibitSourceEventMapping).
     *
     * @param tresosDB
     *            the database to query.
     * @param result
     *            the {@link ResultSet}.
     * @param attributes
     *            the attributes selected.
     * @return an instance of IDiagnosticInhibitSourceEventMapping.
     */
    private static IDiagnosticInhibitSourceEventMapping dbClassLoadCreateClassDiagnosticInhibitSourceEventMapping(TresosDB tresosDB, ResultSet result,
            List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // Column 2 holds the discriminator. Rows whose type is unknown to the factory, or is
            // not a kind of this interface, yield null and are skipped by the callers. Subclasses
            // are accepted here, unlike in dbLoad.
            if (type == null || !IDiagnosticInhibitSourceEventMapping.class.isAssignableFrom(type)) {
                return null;
            }
            // Rows of all common element types share one table, so the cache is keyed by the base
            // class AbstractDiagnosticCommonElement and the id. A cached instance is returned as
            // it is, and its state is not refreshed from the current row.
            IDiagnosticInhibitSourceEventMapping o =
                    (IDiagnosticInhibitSourceEventMapping) accessor.getPersistentEntityCache()
                            .getEntity(AbstractDiagnosticCommonElement.class, id);
            if (o == null) {
                try {
                    // Instances are built through the constructors of the concrete type found for
                    // the discriminator. Each subclass therefore needs both the (TresosDB, long)
                    // and the (TresosDB, long, ResultSet, List) constructor. Without attribute
                    // names, the first one runs its own select, which is one extra query for each
                    // new instance.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
                        o = (IDiagnosticInhibitSourceEventMapping) c.newInstance(new Object[] { tresosDB, id });
                    } else {
                        Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
                        o = (IDiagnosticInhibitSourceEventMapping) c.newInstance(new Object[] { tresosDB, id, result, attributes });
                    }
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Any failure in reflection or in the load inside the constructor becomes an
                    // IllegalStateException, which the list loaders do not catch.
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
     * Loads the primitive properties from the database.
     *
     * @return <code>true</code>, if the state was read from db, <code>false</code> otherwise.
     * @throws TresosDBException
     *             thrown on errors.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Loads the state of this entity from the db. If one of the parameters given is null, all attributes in all SQL
     * tables required by this entity are queried.
     *
     * @param result
     *            the SQL row with the data for this entity or <code>null</code>.
     * @param attributes
     *            the attributes names and order of the attributes in the result set parameter.
     * @return <code>true</code>, if the state was read from db, <code>false</code> otherwise.
     * @throws TresosDBException
     *             thrown on errors.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both the id and the database must be set before anything is read, and either one missing
        // raises an exception instead of returning false.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // When either the row or the attribute names are missing, both are replaced by this
            // entity's own select. That row is positioned with next() below. A row passed in by a
            // caller must already be positioned on this entity's row.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt =
                        accessor.getPreparedStatement("DiagnosticInhibitSourceEventMapping_selectClassSingleAttributes");
                String[] attrs = new String[] { "category", "uuid", "shortName"};
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("DiagnosticInhibitSourceEventMapping_selectClassSingleAttributes",
                                accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // No result, or no row for the id, means nothing is loaded and the fields keep
                    // their previous values.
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
                // Column 2 must hold exactly this class's discriminator. A row of any other type,
                // including a subclass, is reported as INVALID_TYPE and no field is set.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                // The setters below may call dbSave. With m_dbLoop set, dbSave returns at once, so
                // loading does not write the values back to the row. The finally block resets the
                // flag even when reading a column fails.
                m_dbLoop = true;
                int idx;

                // Column positions are shifted by three. JDBC columns start at 1, column 1 holds
                // the id and column 2 the discriminator, so the attribute at list index 0 is in
                // column 3. With this method's own query the list is category, uuid, shortName, so
                // category is read from column 3, uuid from column 4 and shortName from column 5.
                // Every name read here must be in the attribute list, because indexOf returns -1
                // for a missing name and the read would then land on column 2.
                idx = attributes.indexOf("category") + 3;
                // A column whose type in the result metadata is NULL marks the attribute invalid
                // instead of storing a value.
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

                // Only a result set opened by this method is closed. A caller's result set belongs
                // to the caller's loop and must stay open for its next row.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Cached custom attributes are dropped only after a successful load. A failed load
            // keeps them.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Loads all referenced entities from the database.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadARPackage(false);
        dbLoadProviderSoftwareCluster(false);
        dbLoadRequesterSoftwareCluster(false);
        dbLoadInhibitionSource(false);
        dbLoadDiagnosticEvent(false);
        dbLoadEventGroup(false);

    }

    /**
     * Saves the current state into the database.
     *
     * @throws TresosDBException
     *             thrown on errors.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        // Never inserts. A transient entity, or one without a database, returns above, so this
        // only updates the existing row, using mode 3.
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saves the current state into the db and all the state of all references entities and content entities if they are
     * not already marked as persistent.
     *
     * @param tresosDB
     *            the db to persist this entity to (or future parents).
     * @throws TresosDBException
     *             thrown on errors.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Mode 3 saves the attributes and, after an insert, also the references.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Same as {@link DiagnosticInhibitSourceEventMapping#dbSave(TresosDB)} but the flag <code>refs</code> controls how
     * to save references to other entities.
     *
     * @param tresosDB
     *            the db to persist this enitity to (or future parents)
     * @param refs
     *            the save mode bit mask controlling how referenced entities are saved.
     * @throws TresosDBException
     *             on any error.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop) {
            // no need to save again if we are called from inside dbSave or dbLoad.
            return;
        }
        // Only an entity that is already persistent in another database is rejected. A transient
        // entity that still refers to an earlier database is rebound below.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs is a bit mask of which only the two low bits are tested, and a value with neither
        // bit set is rejected. The value 2 alone means update references only. Any other value
        // with the bit of value 2 set also saves the references after an insert, so dbSave passes
        // 3.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Saving an already persistent entity to an explicitly given database is a no-op unless
        // only references are to be written. dbSave() passes null instead and so reaches the
        // update branch. For example, dbSave() on an entity with id 17 rewrites row 17, while
        // dbSave(db) on the same entity returns here.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // The parent is the ARPackage (see modelGetParent), and it must already belong to the
        // target database. A parent therefore has to be saved before its mappings. A mapping
        // without a package passes this check.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened, committed and rolled back here only when none is open yet, so a
        // surrounding transaction of the caller keeps control. Every early return inside the try
        // skips the commit, and the finally block then rolls back a transaction opened here.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // Reference-only mode needs an existing row, because each reference is written by
            // updating that row.
            if (refs == DB_SAVE_ASSOCIATIONS) { // update only referenced
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
                dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
                dbSaveInhibitionSource(DB_SAVE_ASSOCIATIONS);
                dbSaveDiagnosticEvent(DB_SAVE_ASSOCIATIONS);
                dbSaveEventGroup(DB_SAVE_ASSOCIATIONS);
            } else {
                if (m_dbId < 0) {
                    PreparedStatement insertSingleAttributes =
                            accessor.getPreparedStatement("DiagnosticInhibitSourceEventMapping_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {

                            insertSingleAttributes = accessor.createPreparedStatement(
                                    "DiagnosticInhibitSourceEventMapping_insertSingleAttributes",
                                    accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type",
                                            new String[] { "category", "uuid", "shortName"}));
                        }
                        // Parameter 1 is the discriminator, and parameters 2 to 4 are category,
                        // uuid and shortName in the order given to createInsertRow. Invalid
                        // attributes are stored as SQL NULL.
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

                        // Anything but exactly one inserted row is reported and ends the save.
                        // m_dbId stays negative, and the finally block rolls back a transaction
                        // opened here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB
                                    .queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                            "Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The generated id must be read right after the insert, because the custom
                        // attributes, the cache entry and the reference updates below all need it.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    dbSaveCustomAttributes();
                    // The entity is cached only once it has an id. Later loads of the same id then
                    // return this instance instead of building a second one.
                    accessor.getPersistentEntityCache().addEntity(this);
                    // References are written only after the row exists, since each one is an
                    // update of a reference column in this row.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                        dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
                        dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
                        dbSaveInhibitionSource(DB_SAVE_ASSOCIATIONS);
                        dbSaveDiagnosticEvent(DB_SAVE_ASSOCIATIONS);
                        dbSaveEventGroup(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    PreparedStatement updateSingleAttributes =
                            accessor.getPreparedStatement("DiagnosticInhibitSourceEventMapping_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement(
                                    "DiagnosticInhibitSourceEventMapping_updateSingleAttributes",
                                    accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
                                            new String[] { "category", "uuid", "shortName"}));
                        }
                        // Same parameter order as the insert, with the id as parameter 5 selecting
                        // the row. The discriminator is written again on every update.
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
                        updateSingleAttributes.setLong(5, m_dbId);
                        // Exactly one row must change. Zero rows means the id is no longer in the
                        // table.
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
    }

    /**
     * Deletes this instance of DiagnosticInhibitSourceEventMapping from the database. All references are unset
     * before. This method sets the TresosDB to null and replaces the id with -1.
     *
     * @throws TresosDBException
     *             thrown on errors.
     */
    @Override
    public void dbDelete() throws TresosDBException {
    	// A transient entity has nothing to delete and keeps its state.
    	if (!dbIsPersistent()) {
    		return;
    	}
        // All references are unset first, while the database and the id are still set. The unset
        // methods write NULL into this row's reference columns, and those shown here write only
        // while the entity is persistent.
        unsetAllProviderSoftwareCluster();
        unsetAllRequesterSoftwareCluster();
        unsetAllInhibitionSource();
        unsetAllDiagnosticEvent();
        unsetAllEventGroup();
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
                PreparedStatement removeSingleAttributes =
                        accessor.getPreparedStatement("DiagnosticInhibitSourceEventMapping_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "DiagnosticInhibitSourceEventMapping_removeSingleAttributes",
                            accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The number of deleted rows is not checked, so a missing row raises no error.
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
        // The cache entry, the database and the id are dropped even when the delete above only
        // queued an error. Afterwards the entity is transient, and a later dbSave(db) inserts it
        // as a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Returns the factory of the TresosDBFactory class.
     *
     * @return the factory of the TresosDBFactory class.
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /** The reference to the 1:1 related field inhibitionSource. */
    private IDiagnosticFunctionInhibitSource m_inhibitionSource = null;


    /**
     * Use {@link DiagnosticInhibitSourceEventMapping#setInhibitionSource(IDiagnosticFunctionInhibitSource)}.
     *
     * @param inhibitionSource
     *            the new inhibitionSource.
     */
    protected void setInhibitionSource_(IDiagnosticFunctionInhibitSource inhibitionSource) {
        setInhibitionSource(inhibitionSource);
    }

    /**
     * Use {@link DiagnosticInhibitSourceEventMapping#getInhibitionSource()}.
     *
     * @return the inhibitionSource in this DiagnosticInhibitSourceEventMapping.
     */
    protected DiagnosticFunctionInhibitSource getInhibitionSource_() {
        dbLoadInhibitionSource(false);
        checkInhibitionSource();
        // The cast succeeds only when the linked entity is a DiagnosticFunctionInhibitSource, and
        // other implementations of the interface fail here.
        return (DiagnosticFunctionInhibitSource) m_inhibitionSource;
    }

    /**
     * Set the reference inhibitionSource in the current instance of DiagnosticInhibitSourceEventMapping to the instance
     * given.
     *
     * @param inhibitionSource
     *            the new reference to IDiagnosticFunctionInhibitSource or null to unset the link to any
     *            DiagnosticFunctionInhibitSource.
     * @throws TresosDBException
     *             if the inhibitionSource given is not in the same TresosDB.
     */
    @Override
    public void setInhibitionSource(IDiagnosticFunctionInhibitSource inhibitionSource) throws TresosDBException {
        // The link is loaded first, so that the comparison sees the stored value. Setting the
        // value already stored then returns early, and a different value first unsets the stored
        // one.
        dbLoadInhibitionSource(false);
        if (m_inhibitionSource == inhibitionSource) {
            return;
        }
        // Runs before anything is changed, so a reference into another database leaves the old
        // link in place.
        checkSetInhibitionSource(inhibitionSource);
        // The old link is cleared before the new one is written. dbSetInhibitionSource writes only
        // while the set-in-database flag is false, and dbUnsetInhibitionSource resets that flag.
        if (m_inhibitionSource != null) {
            dbUnsetInhibitionSource(m_inhibitionSource);
        }
        m_inhibitionSource = inhibitionSource;
        if (m_inhibitionSource != null) {
            dbSetInhibitionSource(m_inhibitionSource);
        }
    }

    private void checkSetInhibitionSource(IDiagnosticFunctionInhibitSource inhibitionSource) throws TresosDBException {
        if (inhibitionSource == null) {
            return;
        }
        // Only two different databases are rejected. A reference to or from an entity without a
        // database passes, and the persistence of the target is checked when the link is written.
        if (dbGetTresosDB() != null && inhibitionSource.dbGetTresosDB() != null
                && dbGetTresosDB() != inhibitionSource.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllInhibitionSource() throws TresosDBException {
        setInhibitionSource(null);
    }

    /**
     * Returns the inhibitionSource filed in this DiagnosticInhibitSourceEventMapping.
     *
     * @return the reference to DiagnosticFunctionInhibitSource or null.
     */
    @Override
    public IDiagnosticFunctionInhibitSource getInhibitionSource() throws TresosDBException {
        dbLoadInhibitionSource(false);
        checkInhibitionSource();
        return m_inhibitionSource;
    }

    /**
     * Returns the inhibitionSource filed in this DiagnosticInhibitSourceEventMapping if such a reference is valid,
     * throws otherwise.
     *
     * @return the reference to DiagnosticFunctionInhibitSource.
     */
    @Override
    public IDiagnosticFunctionInhibitSource getValidInhibitionSource() throws TresosDBException {
        if (!isInhibitionSourceValid()) {
            throw newInvalidQueryException("InhibitionSource");
        }
        return getInhibitionSource();
    }

    /**
     * Returns <code>true</code> if the inhibitionSource field in this DiagnosticInhibitSourceEventMapping is valid,
     * <code>false</code> otherwise
     *
     * @return <code>true</code> if the inhibitionSource filed in this DiagnosticInhibitSourceEventMapping is valid,
     *         <code>false</code> otherwise.
     */
    @Override
    public boolean isInhibitionSourceValid() throws TresosDBException {
        dbLoadInhibitionSource(false);
        checkInhibitionSource();
        return m_inhibitionSource != null;
    }

    /**
     * Returns <code>true</code> if the field inhibitionSource in DiagnosticInhibitSourceEventMapping is optional in the
     * AUTOSAR XML specification.
     *
     * @return <code>true</code> if the field inhibitionSource in DiagnosticInhibitSourceEventMapping is optional in the
     *         AUTOSAR XML specification.
     */
    @Override
    @SuppressWarnings("static-method")
    public boolean isInhibitionSourceOptional() {
        return true;
    }

    private void checkInhibitionSource() throws TresosDBException {
        // A target that is no longer persistent, for example after it was deleted, is dropped by
        // setting the link to null. This can write NULL into the column from inside a getter.
        if (dbIsPersistent() && m_inhibitionSource != null && !m_inhibitionSource.dbIsPersistent()) {
            setInhibitionSource(null);
        }
    }

    /**
     * Sets the reference to property diagnosticInhibitSourceEventMapping_InhibitionSource in table DIA2_DiagnosticCommonElement
     * in the database. The related entities must be in the same TresosDB.
     *
     * @param inhibitionSource
     *            the entity to set the reference to.
     * @throws TresosDBException
     *             on any error.
     */
    private void dbSetInhibitionSource(IDiagnosticFunctionInhibitSource inhibitionSource) throws TresosDBException {
        dbSetInhibitionSource(inhibitionSource, DB_SAVE_BOTH);
    }

    /** Flag whether the reference inhibitionSource is already set in the database or not. */
    private boolean m_dbIsSetInhibitionSource = false;

    /**
     * Sets the reference to property diagnosticInhibitSourceEventMapping_InhibitionSource in table DIA2_DiagnosticCommonElement
     * in the database. The related entities must be in the same TresosDB and the referenced entity must already be
     * persistent.
     *
     * @param inhibitionSource
     *            the entity to set the reference to.
     * @param ref
     *            the save mode (not evaluated here).
     * @throws TresosDBException
     *             on any error.
     */
    private void dbSetInhibitionSource(IDiagnosticFunctionInhibitSource inhibitionSource, int ref) throws TresosDBException {
        // A transient mapping keeps the reference only in memory. dbSaveInhibitionSource writes it
        // once the row exists.
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // The target must already have a row, since its id is stored in this row's column.
            // Otherwise the error is raised with ERR_REFERENCING_NOT_PERSISTENT_ENTITY.
            if (!inhibitionSource.dbIsPersistent()) {
                throw new TresosDBException(TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticInhibitSourceEventMapping", "inhibitionSource", getNearestIdentifiableAsPath(), "IDiagnosticFunctionInhibitSource"));
            }
            // The link is written once. While the flag is set, later calls do nothing even for
            // another target, which is why the setter unsets first.
            if (!m_dbIsSetInhibitionSource) {
                long otherId = inhibitionSource.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("DiagnosticInhibitSourceEventMapping_dbSetInhibitionSource");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DiagnosticInhibitSourceEventMapping_dbSetInhibitionSource",
                        accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticInhibitSourceEventMapping_InhibitionSource_ID" }));
                    }
                    // Parameter 1 is the id of the referenced entity, and parameter 2 selects this
                    // row.
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                    // The flag is set only after a successful update. On failure the error is
                    // queued, and a later save tries the write again.
                    m_dbIsSetInhibitionSource = true;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Unsets the reference to property diagnosticInhibitSourceEventMapping_InhibitionSource in table DIA2_DiagnosticCommonElement
     * in the database.
     *
     * @param inhibitionSource
     *            the entity to unset the reference to.
     */
    private void dbUnsetInhibitionSource(IDiagnosticFunctionInhibitSource inhibitionSource) {
        // NULL is written only if a link was stored. The flag is cleared in every case, so the
        // next set writes.
        if (dbIsPersistent() && m_dbIsSetInhibitionSource) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("DiagnosticInhibitSourceEventMapping_dbSetInhibitionSource");
                try {
					// Shares the cached statement of dbSetInhibitionSource. Both build the same
					// update, so whichever runs first creates it.
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticInhibitSourceEventMapping_dbSetInhibitionSource",
							accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticInhibitSourceEventMapping_InhibitionSource_ID" }));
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
        m_dbIsSetInhibitionSource = false;
    }

	/**
     * Loads the field inhibitionSource.
     *
     * @param recurse
     *            <code>true</code>, if recurse to load also the referenced entities.
     */
    protected void dbLoadInhibitionSource(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // The query is skipped when the link was already loaded for this type, unless recurse
            // asks for a fresh read.
            if (!recurse && cache.isLoaded(dbGetType(), 184)) {
                return;
            }
            // These are the columns selected for each inhibition source. Their order fixes the
            // positions its loader reads from column 3 on.
            List<String> dbLoadAttributesInhibitionSource = Arrays.asList("category", "uuid", "shortName");
            PreparedStatement query =
                accessor.getPreparedStatement("DiagnosticInhibitSourceEventMapping_dbLoadInhibitionSource");
            try {
				if (query == null) {
					query = accessor.createPreparedStatement("DiagnosticInhibitSourceEventMapping_dbLoadInhibitionSource",
					accessor.createSelectIdsFromJoin("DIA2_DiagnosticFunctionInhibitSource", "ID", null,
					"DIA2_DiagnosticCommonElement", "ID", "DiagnosticInhibitSourceEventMapping_InhibitionSource_ID",
					dbLoadAttributesInhibitionSource.toArray(new String[dbLoadAttributesInhibitionSource.size()])));
				}
				List<Pair<Long, IDiagnosticFunctionInhibitSource>> referencedIds =
					new ArrayList<Pair<Long, IDiagnosticFunctionInhibitSource>>();
				// Loads the referenced sources and collects, for each one, the id of the mapping
				// that refers to it.
				DiagnosticFunctionInhibitSource.dbClassLoadDiagnosticFunctionInhibitSource(m_tresosDB, query,
					dbLoadAttributesInhibitionSource, recurse, referencedIds);
				// The field is cleared before the loop so that a mapping without a matching row
				// ends up with null. If this instance has a row, the loop assigns the field again,
				// because the query covers all mappings and not only this one.
				m_inhibitionSource = null;
				boolean isDbClassLoadDiagnosticInhibitSourceEventMapping = false;
                // Each pair holds the id of the referring mapping, read from the last column of
                // the join, and the loaded inhibition source. The referring mapping may be another
                // instance than this one. Its field and its set-in-database flag are filled too,
                // so that flag and column agree for every cached mapping.
                for (Pair<Long, IDiagnosticFunctionInhibitSource> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IDiagnosticInhibitSourceEventMapping other = (IDiagnosticInhibitSourceEventMapping) cache.getEntity(this.dbGetType(), id);
                    // A referring mapping missing from the cache triggers one full class load of
                    // all mappings. The flag keeps that load from running again for later missing
                    // ids in the same pass. A pair whose mapping is still not cached afterwards is
                    // skipped by the instanceof test below.
                    if (other == null && !isDbClassLoadDiagnosticInhibitSourceEventMapping) {
                        dbClassLoadDiagnosticInhibitSourceEventMapping(m_tresosDB, false);
                        isDbClassLoadDiagnosticInhibitSourceEventMapping = true;
                        other = (IDiagnosticInhibitSourceEventMapping) cache.getEntity(this.dbGetType(), id);
                    }
                    // Null and implementations other than this class are left untouched.
                    if (other instanceof DiagnosticInhibitSourceEventMapping) {
                        ((DiagnosticInhibitSourceEventMapping) other).m_inhibitionSource = referencedId.getLast();
                        ((DiagnosticInhibitSourceEventMapping) other).m_dbIsSetInhibitionSource = true;
                    }
                }
                // Marks the inhibitionSource link as loaded for the whole entity type, not only
                // for this instance. The loop above has already filled the field on every cached
                // mapping that has a row in the join. Later calls with recurse false return at the
                // isLoaded check above, so the key 184 must be the same in both places and differ
                // from the keys used for the other references.
                cache.setLoaded(this.dbGetType(), 184);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
        }
    }

    /**
     * Stores the reference inhibitionSource to the database.
     *
     * @param ref
     *            the save mode controlling how to save referenced entities.
     * @throws TresosDBException
     *             thrown on errors.
     */
    protected void dbSaveInhibitionSource(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        if (m_inhibitionSource == null) {
            return;
        }
        // The ref mode is not used, and the write happens only if the link is not stored yet.
        dbSetInhibitionSource(m_inhibitionSource, ref);
    }

    /** The reference to the 1:1 related field diagnosticEvent. */
    private IDiagnosticEvent m_diagnosticEvent = null;


    /**
     * Use {@link DiagnosticInhibitSourceEventMapping#setDiagnosticEvent(IDiagnosticEvent)}.
     *
     * @param diagnosticEvent
     *            the new diagnosticEvent.
     */
    protected void setDiagnosticEvent_(IDiagnosticEvent diagnosticEvent) {
        setDiagnosticEvent(diagnosticEvent);
    }

    /**
     * Use {@link DiagnosticInhibitSourceEventMapping#getDiagnosticEvent()}.
     *
     * @return the diagnosticEvent in this DiagnosticInhibitSourceEventMapping.
     */
    protected DiagnosticEvent getDiagnosticEvent_() {
        dbLoadDiagnosticEvent(false);
        checkDiagnosticEvent();
        return (DiagnosticEvent) m_diagnosticEvent;
    }

    /**
     * Set the reference diagnosticEvent in the current instance of DiagnosticInhibitSourceEventMapping to the instance
     * given.
     *
     * @param diagnosticEvent
     *            the new reference to IDiagnosticEvent or null to unset the link to any
     *            DiagnosticEvent.
     * @throws TresosDBException
     *             if the diagnosticEvent given is not in the same TresosDB.
     */
    @Override
    public void setDiagnosticEvent(IDiagnosticEvent diagnosticEvent) throws TresosDBException {
        // Same order as in setInhibitionSource: load, compare, check, unset the old link, then
        // write the new one.
        dbLoadDiagnosticEvent(false);
        if (m_diagnosticEvent == diagnosticEvent) {
            return;
        }
        checkSetDiagnosticEvent(diagnosticEvent);
        if (m_diagnosticEvent != null) {
            dbUnsetDiagnosticEvent(m_diagnosticEvent);
        }
        m_diagnosticEvent = diagnosticEvent;
        if (m_diagnosticEvent != null) {
            dbSetDiagnosticEvent(m_diagnosticEvent);
        }
    }

    private void checkSetDiagnosticEvent(IDiagnosticEvent diagnosticEvent) throws TresosDBException {
        if (diagnosticEvent == null) {
            return;
        }
        if (dbGetTresosDB() != null && diagnosticEvent.dbGetTresosDB() != null
                && dbGetTresosDB() != diagnosticEvent.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllDiagnosticEvent() throws TresosDBException {
        setDiagnosticEvent(null);
    }

    /**
     * Returns the diagnosticEvent filed in this DiagnosticInhibitSourceEventMapping.
     *
     * @return the reference to DiagnosticEvent or null.
     */
    @Override
    public IDiagnosticEvent getDiagnosticEvent() throws TresosDBException {
        dbLoadDiagnosticEvent(false);
        checkDiagnosticEvent();
        return m_diagnosticEvent;
    }

    /**
     * Returns the diagnosticEvent filed in this DiagnosticInhibitSourceEventMapping if such a reference is valid,
     * throws otherwise.
     *
     * @return the reference to DiagnosticEvent.
     */
    @Override
    public IDiagnosticEvent getValidDiagnosticEvent() throws TresosDBException {
        if (!isDiagnosticEventValid()) {
            throw newInvalidQueryException("DiagnosticEvent");
        }
        return getDiagnosticEvent();
    }

    /**
     * Returns <code>true</code> if the diagnosticEvent field in this DiagnosticInhibitSourceEventMapping is valid,
     * <code>false</code> otherwise
     *
     * @return <code>true</code> if the diagnosticEvent filed in this DiagnosticInhibitSourceEventMapping is valid,
     *         <code>false</code> otherwise.
     */
    @Override
    public boolean isDiagnosticEventValid() throws TresosDBException {
        dbLoadDiagnosticEvent(false);
        checkDiagnosticEvent();
        return m_diagnosticEvent != null;
    }

    /**
     * Returns <code>true</code> if the field diagnosticEvent in DiagnosticInhibitSourceEventMapping is optional in the
     * AUTOSAR XML specification.
     *
     * @return <code>true</code> if the field diagnosticEvent in DiagnosticInhibitSourceEventMapping is optional in the
     *         AUTOSAR XML specification.
     */
    @Override
    @SuppressWarnings("static-method")
    public boolean isDiagnosticEventOptional() {
        return true;
    }

    private void checkDiagnosticEvent() throws TresosDBException {
        // Same rule as checkInhibitionSource, so this getter can also write NULL into the column.
        if (dbIsPersistent() && m_diagnosticEvent != null && !m_diagnosticEvent.dbIsPersistent()) {
            setDiagnosticEvent(null);
        }
    }

    /**
     * Sets the reference to property diagnosticInhibitSourceEventMapping_DiagnosticEvent in table DIA2_DiagnosticCommonElement
     * in the database. The related entities must be in the same TresosDB.
     *
     * @param diagnosticEvent
     *            the entity to set the reference to.
     * @throws TresosDBException
     *             on any error.
     */
    private void dbSetDiagnosticEvent(IDiagnosticEvent diagnosticEvent) throws TresosDBException {
        dbSetDiagnosticEvent(diagnosticEvent, DB_SAVE_BOTH);
    }

    /** Flag whether the reference diagnosticEvent is already set in the database or not. */
    private boolean m_dbIsSetDiagnosticEvent = false;

    /**
     * Sets the reference to property diagnosticInhibitSourceEventMapping_DiagnosticEvent in table DIA2_DiagnosticCommonElement
     * in the database. The related entities must be in the same TresosDB and the referenced entity must already be
     * persistent.
     *
     * @param diagnosticEvent
     *            the entity to set the reference to.
     * @param ref
     *            the save mode (not evaluated here).
     * @throws TresosDBException
     *             on any error.
     */
    private void dbSetDiagnosticEvent(IDiagnosticEvent diagnosticEvent, int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            if (!diagnosticEvent.dbIsPersistent()) {
                throw new TresosDBException(TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticInhibitSourceEventMapping", "diagnosticEvent", getNearestIdentifiableAsPath(), "IDiagnosticEvent"));
            }
            // Written once per link, as for inhibitionSource, and the setter unsets first for that
            // reason.
            if (!m_dbIsSetDiagnosticEvent) {
                long otherId = diagnosticEvent.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("DiagnosticInhibitSourceEventMapping_dbSetDiagnosticEvent");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DiagnosticInhibitSourceEventMapping_dbSetDiagnosticEvent",
                        accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticInhibitSourceEventMapping_DiagnosticEvent_ID" }));
                    }
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                    m_dbIsSetDiagnosticEvent = true;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Unsets the reference to property diagnosticInhibitSourceEventMapping_DiagnosticEvent in table DIA2_DiagnosticCommonElement
     * in the database.
     *
     * @param diagnosticEvent
     *            the entity to unset the reference to.
     */
    private void dbUnsetDiagnosticEvent(IDiagnosticEvent diagnosticEvent) {
        if (dbIsPersistent() && m_dbIsSetDiagnosticEvent) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("DiagnosticInhibitSourceEventMapping_dbSetDiagnosticEvent");
                try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticInhibitSourceEventMapping_dbSetDiagnosticEvent",
							accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticInhibitSourceEventMapping_DiagnosticEvent_ID" }));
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
        m_dbIsSetDiagnosticEvent = false;
    }

	/**
     * Loads the field diagnosticEvent.
     *
     * @param recurse
     *            <code>true</code>, if recurse to load also the referenced entities.
     */
    protected void dbLoadDiagnosticEvent(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (!recurse && cache.isLoaded(dbGetType(), 185)) {
                return;
            }
            // The column list for diagnostic events is longer, because their loader reads these
            // further attributes. Its order fixes the positions from column 3 on.
            List<String> dbLoadAttributesDiagnosticEvent = Arrays.asList("category", "uuid", "shortName", 
            "agingAllowed", "clearEventBehavior", "eventClearAllowed", 
            "eventFailureCycleCounterThreshold", "eventKind", "prestorageFreezeFrame", 
            "recoverableInSameOperationCycle", "prestoredFreezeframeStoredInNvm", "associatedEventIdentification", 
            "clearEventAllowedBehavior", "confirmationThreshold");
            PreparedStatement query =
                accessor.getPreparedStatement("DiagnosticInhibitSourceEventMapping_dbLoadDiagnosticEvent");
            try {
				if (query == null) {
					query = accessor.createPreparedStatement("DiagnosticInhibitSourceEventMapping_dbLoadDiagnosticEvent",
					accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID",
					"DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticInhibitSourceEventMapping_DiagnosticEvent_ID",
					dbLoadAttributesDiagnosticEvent.toArray(new String[dbLoadAttributesDiagnosticEvent.size()])));
				}
				List<Pair<Long, IDiagnosticEvent>> referencedIds =
					new ArrayList<Pair<Long, IDiagnosticEvent>>();
				DiagnosticEvent.dbClassLoadDiagnosticEvent(m_tresosDB, query,
					dbLoadAttributesDiagnosticEvent, recurse, referencedIds);
				// Same scheme as dbLoadInhibitionSource, here with key 185: the field is cleared,
				// then filled for every referring mapping in the cache.
				m_diagnosticEvent = null;
				boolean isDbClassLoadDiagnosticInhibitSourceEventMapping = false;
                for (Pair<Long, IDiagnosticEvent> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IDiagnosticInhibitSourceEventMapping other = (IDiagnosticInhibitSourceEventMapping) cache.getEntity(this.dbGetType(), id);
                    if (other == null && !isDbClassLoadDiagnosticInhibitSourceEventMapping) {
                        dbClassLoadDiagnosticInhibitSourceEventMapping(m_tresosDB, false);
                        isDbClassLoadDiagnosticInhibitSourceEventMapping = true;
                        other = (IDiagnosticInhibitSourceEventMapping) cache.getEntity(this.dbGetType(), id);
                    }
                    if (other instanceof DiagnosticInhibitSourceEventMapping) {
                        ((DiagnosticInhibitSourceEventMapping) other).m_diagnosticEvent = referencedId.getLast();
                        ((DiagnosticInhibitSourceEventMapping) other).m_dbIsSetDiagnosticEvent = true;
                    }
                }
                cache.setLoaded(this.dbGetType(), 185);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
        }
    }

    /**
     * Stores the reference diagnosticEvent to the database.
     *
     * @param ref
     *            the save mode controlling how to save referenced entities.
     * @throws TresosDBException
     *             thrown on errors.
     */
    protected void dbSaveDiagnosticEvent(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        if (m_diagnosticEvent == null) {
            return;
        }
        dbSetDiagnosticEvent(m_diagnosticEvent, ref);
    }

    /** The reference to the 1:1 related field eventGroup. */
    private IDiagnosticFimEventGroup m_eventGroup = null;


    /**
     * Use {@link DiagnosticInhibitSourceEventMapping#setEventGroup(IDiagnosticFimEventGroup)}.
     *
     * @param eventGroup
     *            the new eventGroup.
     */
    protected void setEventGroup_(IDiagnosticFimEventGroup eventGroup) {
        setEventGroup(eventGroup);
    }

    /**
     * Use {@link DiagnosticInhibitSourceEventMapping#getEventGroup()}.
     *
     * @return the eventGroup in this DiagnosticInhibitSourceEventMapping.
     */
    protected DiagnosticFimEventGroup getEventGroup_() {
        dbLoadEventGroup(false);
        checkEventGroup();
        return (DiagnosticFimEventGroup) m_eventGroup;
    }

    /**
     * Set the reference eventGroup in the current instance of DiagnosticInhibitSourceEventMapping to the instance
     * given.
     *
     * @param eventGroup
     *            the new reference to IDiagnosticFimEventGroup or null to unset the link to any
     *            DiagnosticFimEventGroup.
     * @throws TresosDBException
     *             if the eventGroup given is not in the same TresosDB.
     */
    @Override
    public void setEventGroup(IDiagnosticFimEventGroup eventGroup) throws TresosDBException {
        // Same order as in setInhibitionSource: load, compare, check, unset the old link, then
        // write the new one.
        dbLoadEventGroup(false);
        if (m_eventGroup == eventGroup) {
            return;
        }
        checkSetEventGroup(eventGroup);
        if (m_eventGroup != null) {
            dbUnsetEventGroup(m_eventGroup);
        }
        m_eventGroup = eventGroup;
        if (m_eventGroup != null) {
            dbSetEventGroup(m_eventGroup);
        }
    }

    private void checkSetEventGroup(IDiagnosticFimEventGroup eventGroup) throws TresosDBException {
        if (eventGroup == null) {
            return;
        }
        if (dbGetTresosDB() != null && eventGroup.dbGetTresosDB() != null
                && dbGetTresosDB() != eventGroup.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllEventGroup() throws TresosDBException {
        setEventGroup(null);
    }

    /**
     * Returns the eventGroup filed in this DiagnosticInhibitSourceEventMapping.
     *
     * @return the reference to DiagnosticFimEventGroup or null.
     */
    @Override
    public IDiagnosticFimEventGroup getEventGroup() throws TresosDBException {
        dbLoadEventGroup(false);
        checkEventGroup();
        return m_eventGroup;
    }

    /**
     * Returns the eventGroup filed in this DiagnosticInhibitSourceEventMapping if such a reference is valid, throws
     * otherwise.
     *
     * @return the reference to DiagnosticFimEventGroup.
     */
    @Override
    public IDiagnosticFimEventGroup getValidEventGroup() throws TresosDBException {
        if (!isEventGroupValid()) {
            throw newInvalidQueryException("EventGroup");
        }
        return getEventGroup();
    }

    /**
     * Returns <code>true</code> if the eventGroup field in this DiagnosticInhibitSourceEventMapping is valid,
     * <code>false</code> otherwise
     *
     * @return <code>true</code> if the eventGroup filed in this DiagnosticInhibitSourceEventMapping is valid,
     *         <code>false</code> otherwise.
     */
    @Override
    public boolean isEventGroupValid() throws TresosDBException {
        dbLoadEventGroup(false);
        checkEventGroup();
        return m_eventGroup != null;
    }

    /**
     * Returns <code>true</code> if the field eventGroup in DiagnosticInhibitSourceEventMapping is optional in the
     * AUTOSAR XML specification.
     *
     * @return <code>true</code> if the field eventGroup in DiagnosticInhibitSourceEventMapping is optional in the
     *         AUTOSAR XML specification.
     */
    @Override
    @SuppressWarnings("static-method")
    public boolean isEventGroupOptional() {
        return true;
    }

    private void checkEventGroup() throws TresosDBException {
        // Same rule as checkInhibitionSource, so this getter can also write NULL into the column.
        if (dbIsPersistent() && m_eventGroup != null && !m_eventGroup.dbIsPersistent()) {
            setEventGroup(null);
        }
    }

    /**
     * Sets the reference to property diagnosticInhibitSourceEventMapping_EventGroup in table DIA2_DiagnosticCommonElement
     * in the database. The related entities must be in the same TresosDB.
     *
     * @param eventGroup
     *            the entity to set the reference to.
     * @throws TresosDBException
     *             on any error.
     */
    private void dbSetEventGroup(IDiagnosticFimEventGroup eventGroup) throws TresosDBException {
        dbSetEventGroup(eventGroup, DB_SAVE_BOTH);
    }

    /** Flag whether the reference eventGroup is already set in the database or not. */
    private boolean m_dbIsSetEventGroup = false;

    /**
     * Sets the reference to property diagnosticInhibitSourceEventMapping_EventGroup in table DIA2_DiagnosticCommonElement
     * in the database. The related entities must be in the same TresosDB and the referenced entity must already be
     * persistent.
     *
     * @param eventGroup
     *            the entity to set the reference to.
     * @param ref
     *            the save mode (not evaluated here).
     * @throws TresosDBException
     *             on any error.
     */
    private void dbSetEventGroup(IDiagnosticFimEventGroup eventGroup, int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            if (!eventGroup.dbIsPersistent()) {
                throw new TresosDBException(TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticInhibitSourceEventMapping", "eventGroup", getNearestIdentifiableAsPath(), "IDiagnosticFimEventGroup"));
            }
            // Written once per link, as for inhibitionSource, and the setter unsets first for that
            // reason.
            if (!m_dbIsSetEventGroup) {
                long otherId = eventGroup.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("DiagnosticInhibitSourceEventMapping_dbSetEventGroup");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DiagnosticInhibitSourceEventMapping_dbSetEventGroup",
                        accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticInhibitSourceEventMapping_EventGroup_ID" }));
                    }
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                    m_dbIsSetEventGroup = true;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Unsets the reference to property diagnosticInhibitSourceEventMapping_EventGroup in table DIA2_DiagnosticCommonElement
     * in the database.
     *
     * @param eventGroup
     *            the entity to unset the reference to.
     */
    private void dbUnsetEventGroup(IDiagnosticFimEventGroup eventGroup) {
        if (dbIsPersistent() && m_dbIsSetEventGroup) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("DiagnosticInhibitSourceEventMapping_dbSetEventGroup");
                try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticInhibitSourceEventMapping_dbSetEventGroup",
							accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticInhibitSourceEventMapping_EventGroup_ID" }));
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
        m_dbIsSetEventGroup = false;
    }

	/**
     * Loads the field eventGroup.
     *
     * @param recurse
     *            <code>true</code>, if recurse to load also the referenced entities.
     */
    protected void dbLoadEventGroup(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (!recurse && cache.isLoaded(dbGetType(), 186)) {
                return;
            }
            List<String> dbLoadAttributesEventGroup = Arrays.asList("category", "uuid", "shortName");
            PreparedStatement query =
                accessor.getPreparedStatement("DiagnosticInhibitSourceEventMapping_dbLoadEventGroup");
            try {
				if (query == null) {
					query = accessor.createPreparedStatement("DiagnosticInhibitSourceEventMapping_dbLoadEventGroup",
					accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID",
					"DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID",
					"DiagnosticInhibitSourceEventMapping_EventGroup_ID",
					dbLoadAttributesEventGroup.toArray(new String[dbLoadAttributesEventGroup.size()])));
				}
				List<Pair<Long, IDiagnosticFimEventGroup>> referencedIds =
					new ArrayList<Pair<Long, IDiagnosticFimEventGroup>>();
				DiagnosticFimEventGroup.dbClassLoadDiagnosticFimEventGroup(m_tresosDB, query,
					dbLoadAttributesEventGroup, recurse, referencedIds);
				// Same scheme as dbLoadInhibitionSource, here with key 186. The event groups are
				// read from the same table as the mappings.
				m_eventGroup = null;
				boolean isDbClassLoadDiagnosticInhibitSourceEventMapping = false;
                for (Pair<Long, IDiagnosticFimEventGroup> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IDiagnosticInhibitSourceEventMapping other = (IDiagnosticInhibitSourceEventMapping) cache.getEntity(this.dbGetType(), id);
                    if (other == null && !isDbClassLoadDiagnosticInhibitSourceEventMapping) {
                        dbClassLoadDiagnosticInhibitSourceEventMapping(m_tresosDB, false);
                        isDbClassLoadDiagnosticInhibitSourceEventMapping = true;
                        other = (IDiagnosticInhibitSourceEventMapping) cache.getEntity(this.dbGetType(), id);
                    }
                    if (other instanceof DiagnosticInhibitSourceEventMapping) {
                        ((DiagnosticInhibitSourceEventMapping) other).m_eventGroup = referencedId.getLast();
                        ((DiagnosticInhibitSourceEventMapping) other).m_dbIsSetEventGroup = true;
                    }
                }
                cache.setLoaded(this.dbGetType(), 186);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
        }
    }

    /**
     * Stores the reference eventGroup to the database.
     *
     * @param ref
     *            the save mode controlling how to save referenced entities.
     * @throws TresosDBException
     *             thrown on errors.
     */
    protected void dbSaveEventGroup(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        if (m_eventGroup == null) {
            return;
        }
        dbSetEventGroup(m_eventGroup, ref);
    }
	public static List<Class <? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }

    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = null;
        // Only the ARPackage is consulted, so a mapping without a package reports no parent.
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

    /**
     * Returns a new instance of DiagnosticInhibitSourceEventMapping.
     */
    @Override
    public IClassEntity newInstance() {
        // Returns a fresh transient entity with its own random UUID and no short name.
        return new DiagnosticInhibitSourceEventMapping();
    }

    /**
     * Overrides {@link IClassEntity#modelGetName(IClassEntity)}.
     *
     * @return <code>null</code>
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        return null;
    }

    public boolean modelAcceptsChilds() {
		return false;
    }

    /**
     * @see IClassEntity#modelGetChildNames()
     */
    @Override
    public List<String> modelGetChildNames() {
        // Returns the immutable empty list, unlike modelGetChilds, which returns a new mutable
        // list.
        return Collections.emptyList();
    }

    /**
     * @see IClassEntity#modelGetChilds()
     */
	@Override
    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<IClassEntity>();
    }

    /**
     * @see IClassEntity#modelGetChilds(java.lang.String)
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    /**
     * @see IClassEntity#modelAddChild(java.lang.String, IClassEntity)
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // This entity has no children, so every child name is rejected. A null name throws
        // NullPointerException from the switch.
        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    /**
     * @see IClassEntity#modelRemoveChild(java.lang.String, IClassEntity)
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    /**
     * Return <code>true</code> if the value is a single value in the XML AUTOSAR scheme. AUTOSAR containment structure
     * A single child in the XML is a child having the same name in the XML representation.
     *
     * @return <code>true</code> if the value is a single value in the XML AUTOSAR scheme. AUTOSAR containment structure.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    /**
     * Return <code>true</code> if this child is atp:splittable in the AUTOSAR XML scheme. atp:splittable
     *
     * @return <code>true</code> if this child is atp:splittable in the AUTOSAR XML scheme. atp:splittable.
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    /**
     * Return <code>true</code> if this child is ordered in the AUTOSAR XML scheme.
     *
     * @return <code>true</code> if this child is ordered in the AUTOSAR XML scheme.
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    /**
     * Current list of reference names.
     */
    private static List<String> s_modelReferenceNames = null;

    /**
     * Returns the data type of the child given.
     *
     * @param name
     *            the name of the child to get the data type.
     * @return the data type (class) of the child given.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    /**
     * @see IReferenceHandler#modelGetReferenceNames()
     */
    @Override
    public List<String> modelGetReferenceNames() {
        // Built lazily and shared by all instances, and the unmodifiable wrapper keeps callers
        // from altering it. The ARPackage is not listed, because modelGetParent reports it as the
        // parent.
        if (s_modelReferenceNames == null) {
           List<String> modelReferenceNames;
            modelReferenceNames =
                Arrays.asList("providerSoftwareCluster", "requesterSoftwareCluster", "inhibitionSource", "diagnosticEvent", "eventGroup");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * @see IReferenceHandler#modelGetReferences()
     */
    @SuppressWarnings("unchecked")
    public List<IClassEntity> modelGetReferences() {
        // Each getter loads its link on first use and may drop a link to a target that is no
        // longer persistent. Unset links are left out, so positions in the list are not fixed.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

		if ( getProviderSoftwareCluster() != null ) {
			results.add((IClassEntity) getProviderSoftwareCluster());
		}

		if ( getRequesterSoftwareCluster() != null ) {
			results.add((IClassEntity) getRequesterSoftwareCluster());
		}

		if ( getInhibitionSource() != null ) {
			results.add((IClassEntity) getInhibitionSource());
		}

		if ( getDiagnosticEvent() != null ) {
			results.add((IClassEntity) getDiagnosticEvent());
		}

		if ( getEventGroup() != null ) {
			results.add((IClassEntity) getEventGroup());
		}

        return results;
    }

    /**
     * @see IReferenceHandler#modelGetReferences(String)
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            case "providerSoftwareCluster":
				if ( getProviderSoftwareCluster() != null ) {
					results.add((IClassEntity) getProviderSoftwareCluster());
				}
				break;
            case "requesterSoftwareCluster":
				if ( getRequesterSoftwareCluster() != null ) {
					results.add((IClassEntity) getRequesterSoftwareCluster());
				}
				break;
            case "inhibitionSource":
				if ( getInhibitionSource() != null ) {
					results.add((IClassEntity) getInhibitionSource());
				}
				break;
            case "diagnosticEvent":
				if ( getDiagnosticEvent() != null ) {
					results.add((IClassEntity) getDiagnosticEvent());
				}
				break;
            case "eventGroup":
				if ( getEventGroup() != null ) {
					results.add((IClassEntity) getEventGroup());
				}
				break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
        return results;
    }

    /**
     * @see IReferenceHandler#modelIsReferenceAtpSplitable(String)
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            case "providerSoftwareCluster":
                return false;
            case "requesterSoftwareCluster":
                return false;
            case "inhibitionSource":
                return false;
            case "diagnosticEvent":
                return false;
            case "eventGroup":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }

    /**
     * @see IReferenceHandler#modelIsReferenceAutosarOrig(String)
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            case "providerSoftwareCluster":
                return true;
            case "requesterSoftwareCluster":
                return true;
            case "inhibitionSource":
                return true;
            case "diagnosticEvent":
                return true;
            case "eventGroup":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }

    /**
     * @see IReferenceHandler#modelIsReferenceOrdered(java.lang.String)
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            case "providerSoftwareCluster":
                return false;
            case "requesterSoftwareCluster":
                return false;
            case "inhibitionSource":
                return false;
            case "diagnosticEvent":
                return false;
            case "eventGroup":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }

    /**
     * @see IReferenceHandler#modelAddReference(java.lang.String, IClassEntity)
     */
	@Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            case "providerSoftwareCluster":
                // A null ref fails the instanceof test, so a reference cannot be cleared through
                // this method. modelRemoveReference does that.
                if ( !(ref instanceof ICpSoftwareCluster) ) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
                }
                setProviderSoftwareCluster((ICpSoftwareCluster)ref);
				break;
            case "requesterSoftwareCluster":
                if ( !(ref instanceof ICpSoftwareCluster) ) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
                }
                setRequesterSoftwareCluster((ICpSoftwareCluster)ref);
				break;
            case "inhibitionSource":
                if ( !(ref instanceof IDiagnosticFunctionInhibitSource) ) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IDiagnosticFunctionInhibitSource.class.getSimpleName());
                }
                setInhibitionSource((IDiagnosticFunctionInhibitSource)ref);
				break;
            case "diagnosticEvent":
                if ( !(ref instanceof IDiagnosticEvent) ) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IDiagnosticEvent.class.getSimpleName());
                }
                setDiagnosticEvent((IDiagnosticEvent)ref);
				break;
            case "eventGroup":
                if ( !(ref instanceof IDiagnosticFimEventGroup) ) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IDiagnosticFimEventGroup.class.getSimpleName());
                }
                setEventGroup((IDiagnosticFimEventGroup)ref);
				break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
		}
    }

    /**
     * @see IReferenceHandler#modelRemoveReference(java.lang.String, IClassEntity)
     */
	@Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            case "providerSoftwareCluster":
                // The entity passed in is only type-checked and not compared with the stored one,
                // so whatever is currently linked is cleared.
                if ( !(ref instanceof ICpSoftwareCluster) ) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
                }
                setProviderSoftwareCluster(null);
				break;
            case "requesterSoftwareCluster":
                if ( !(ref instanceof ICpSoftwareCluster) ) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
                }
                setRequesterSoftwareCluster(null);
				break;
            case "inhibitionSource":
                if ( !(ref instanceof IDiagnosticFunctionInhibitSource) ) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IDiagnosticFunctionInhibitSource.class.getSimpleName());
                }
                setInhibitionSource(null);
				break;
            case "diagnosticEvent":
                if ( !(ref instanceof IDiagnosticEvent) ) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IDiagnosticEvent.class.getSimpleName());
                }
                setDiagnosticEvent(null);
				break;
            case "eventGroup":
                if ( !(ref instanceof IDiagnosticFimEventGroup) ) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IDiagnosticFimEventGroup.class.getSimpleName());
                }
                setEventGroup(null);
				break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    /**
     * @see IReferenceHandler#modelIsSingleValueReference(java.lang.String)
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            case "providerSoftwareCluster":
                return true;
            case "requesterSoftwareCluster":
                return true;
            case "inhibitionSource":
                return true;
            case "diagnosticEvent":
                return true;
            case "eventGroup":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    /**
     * Current list of attribute names.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * @see IReferenceHandler#modelGetReferenceType(java.lang.String)
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            case "providerSoftwareCluster":
                return ICpSoftwareCluster.class;
            case "requesterSoftwareCluster":
                return ICpSoftwareCluster.class;
            case "inhibitionSource":
                return IDiagnosticFunctionInhibitSource.class;
            case "diagnosticEvent":
                return IDiagnosticEvent.class;
            case "eventGroup":
                return IDiagnosticFimEventGroup.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    /**
     * @see IReferenceHandler#modelGetAttributeNames()
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
           List<String> modelAttributeNames;
            modelAttributeNames =
                Arrays.asList("category", "uuid", "shortName");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * @see IAttributeHandler#modelGetAttribute(String)
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
	    // An invalid attribute yields an empty list rather than a null element.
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
     * @see IAttributeHandler#modelGetAttributes()
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
		// Invalid attributes are left out, so an index into this list does not identify the
		// attribute.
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
     * @see IAttributeHandler#modelAddAttribute(String, Object)
     */
	@Override
	public void modelAddAttribute(String name, Object value) {
	    switch (name) {
            case "category":
				// A value of any type other than String fails the cast with ClassCastException.
				setCategory((String)value);
				break;
            case "uuid":
				setUuid((String)value);
				break;
            case "shortName":
				setShortName((String)value);
				break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
		}
	}

    /**
     * @see IAttributeHandler#modelRemoveAttribute(String, Object)
     */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
	    // The value is ignored, and the attribute is made invalid whatever value is passed.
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
     * @see IAttributeHandler#modelIsSingleValueAttribute(String)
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
     * @see IAttributeHandler#modelGetAttributeType(String)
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
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    	// Only an AbstractVerifier runs the inherited checks and the mapping check. A null or
    	// other verifier only adds a status entry, and nothing at all happens when status is null.
    	if ( verifier instanceof AbstractVerifier ) {
        	super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyDiagnosticInhibitSourceEventMapping((IDiagnosticInhibitSourceEventMapping)this, status);
    	} else if ( verifier == null ) {
    		if ( status != null ) {
    			status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim.DiagnosticInhibitSourceEventMapping"));
    		}
    	} else {
    		if ( status != null ) {
    			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim.DiagnosticInhibitSourceEventMapping"));
    		}
    	}
    }
    
    @Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// The definitions are looked up by the literal entity name, so that string must stay equal
		// to the name under which they were registered.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticInhibitSourceEventMapping");
	}


	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticInhibitSourceEventMapping", attributeName);
	}

}
