package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticFimFunctionMapping;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim.DiagnosticFunctionIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.instancerefs.SwcServiceDependencyInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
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
 * Model class DiagnosticFimFunctionMapping
 */
public class DiagnosticFimFunctionMapping extends AbstractDiagnosticSwMapping implements IPersistentEntity,
    IIdentifiableClassEntity, IDiagnosticFimFunctionMapping, IConstants, IModelElementNames {
    /**
     * Default constructor
     */
    protected DiagnosticFimFunctionMapping() {
        // This constructor creates no short name. newInstance uses it, and the name is set later.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Constructor
     */
    public DiagnosticFimFunctionMapping(String shortName) {
        // The short name must not be null or empty.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    };

    /**
     * Get the class type
     * 
     * @return The class type
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IDiagnosticFimFunctionMapping.class;
    }

    /**
     * The discriminator value in the database.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(
        DiagnosticFimFunctionMapping.class);

    /**
     * Constructor used by the db layer to load the class.
     * 
     * 
     * @param tresosDB the TresosDB database
     * @param id the ID in the database
     */
    @Deprecated
    public DiagnosticFimFunctionMapping(TresosDB tresosDB, long id) {
        // The database layer calls this through reflection. Missing id or database throws, and
        // other read failures are queued by dbLoad.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Constructor used by the db layer to load the class.
     * 
     * 
     * @param tresosDB the TresosDB database
     * @param id the ID in the database
     * @param result Already executed query result
     * @param attributes List of attributes which are selected in the ResultSet
     */
    @Deprecated
    public DiagnosticFimFunctionMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // The database layer calls this through reflection, with the cursor already on this
        // object's row.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /** Set the TresosDB for this persistent entity @param tresosDB the TresosDB */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Binding to the same database again is skipped, which also stops the propagation to the
        // child.
        if (m_tresosDB == tresosDB) {
            /* Already set */
            return;
        }
        super.dbSetTresosDB(tresosDB);
        // The child moves along with its parent to the new database.
        if (m_mappedSwcServiceDependency != null) {
            ((AbstractARObject) m_mappedSwcServiceDependency).dbSetTresosDB(tresosDB);
        }
    }

    /**
     * Load all DiagnosticFimFunctionMapping from the database
     * 
     * 
     * @param tresosDB the TresosDB database
     * @param recurse If \c true load also all referenced instances for caching
     * @return An empty set or a set with all DiagnosticFimFunctionMapping from the database
     * @throws TresosDBException
     */
    public static LinkedHashSet<IDiagnosticFimFunctionMapping> dbClassLoadDiagnosticFimFunctionMapping(TresosDB tresosDB,
        boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is cached under its name in the accessor and built only on first use.
        PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticFimFunctionMapping_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("DiagnosticFimFunctionMapping_selectIds", accessor
                .createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
        }
        return dbClassLoadDiagnosticFimFunctionMapping(tresosDB, selectIds, null, recurse);
    }

    /**
     * Load the DiagnosticFimFunctionMapping with the database id from the database
     * 
     * 
     * @param tresosDB the TresosDB database
     * @param id the database id
     * @param recurse If \c true load also all referenced instances for caching
     * @return The DiagnosticFimFunctionMapping or null
     * @throws TresosDBException
     */
    public static IDiagnosticFimFunctionMapping dbClassLoadDiagnosticFimFunctionMapping(TresosDB tresosDB, long id,
        boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement(
            "DiagnosticFimFunctionMapping_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement",
                "ID", "DiagnosticCommonElement_Type", null));
        try {
            // The only parameter is the row ID.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IDiagnosticFimFunctionMapping> loadedClasses = dbClassLoadDiagnosticFimFunctionMapping(tresosDB,
            selectClassById, null, recurse);

        // Returns the first loaded mapping. When the row does not exist or has another type, the
        // result is null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Load the set of DiagnosticFimFunctionMapping with the given query
     * 
     * 
     * @param tresosDB the TresosDB database
     * @param statement The query to execute. The first column has to be the id of the class
     * @param attributes A list of attributes which are selected in the query result
     * @param recurse If \c true load also all referenced instances for caching
     * @return An empty set or a set with all DiagnosticFimFunctionMapping from the database
     */
    public static LinkedHashSet<IDiagnosticFimFunctionMapping> dbClassLoadDiagnosticFimFunctionMapping(TresosDB tresosDB,
        PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadDiagnosticFimFunctionMapping(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Load the set of DiagnosticFimFunctionMapping with the given query
     * 
     * 
     * @param tresosDB the TresosDB database
     * @param statement The query to execute. The first column has to be the id of the class
     * @param attributes A list of attributes which are selected in the query result
     * @param recurse If \c true load also all referenced instances for caching
     * @param referingIds List of Pair(referedId, this) if not null
     * @return An empty set or a set with all DiagnosticFimFunctionMapping from the database
     */
    public static LinkedHashSet<IDiagnosticFimFunctionMapping> dbClassLoadDiagnosticFimFunctionMapping(TresosDB tresosDB,
        PreparedStatement statement, List<String> attributes, boolean recurse,
        List<Pair<Long, IDiagnosticFimFunctionMapping>> referingIds) {
        LinkedHashSet<IDiagnosticFimFunctionMapping> classes = new LinkedHashSet<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // Locking the accessor keeps the shared statements and the ResultSet from being used
            // by another thread while rows are read.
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

                // With referingIds set, the referring id is always taken from the last column, so
                // queries used this way must select it last. Example: ID, type, category, uuid,
                // shortName plus the referrer give 6 columns, and the id is read with getLong(6).
                // Without referingIds, -1 is never used.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    IDiagnosticFimFunctionMapping o = dbClassLoadCreateClassDiagnosticFimFunctionMapping(tresosDB,
                        result, attributes);
                    // Rows of other types that share the table give null and are skipped, so the
                    // set holds only mappings.
                    if (o == null) {
                        // continue with the next object
                        continue;
                    }

                    // The set keeps query order, and the same cached instance is added only once.
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // References are loaded only after the ResultSet is closed and the lock is released,
            // so their queries never run while this result is still being read.
            if (recurse) {
                for (IDiagnosticFimFunctionMapping o : classes) {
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
     * Load the map of DiagnosticFimFunctionMapping with the given query
     * 
     * 
     * @param tresosDB the TresosDB database
     * @param statement The query to execute. The first column has to be the id of the class
     * @param attributes A list of attributes which are selected in the query result
     * @param recurse If \c true load also all referenced instances for caching
     * @return An empty map or a map with all DiagnosticFimFunctionMapping from the database, identified by the shortName
     */
    public static LinkedHashMap<String, IDiagnosticFimFunctionMapping> dbClassLoadIdentifiableDiagnosticFimFunctionMapping(
        TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableDiagnosticFimFunctionMapping(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Load the map of DiagnosticFimFunctionMapping with the given query
     * 
     * 
     * @param tresosDB the TresosDB database
     * @param statement The query to execute. The first column has to be the id of the class
     * @param attributes A list of attributes which are selected in the query result
     * @param recurse If \c true load also all referenced instances for caching
     * @param referingIds List of Pair(referedId, this) if not null
     * @return An empty map or a map with all DiagnosticFimFunctionMapping from the database, identified by the shortName
     */
    public static LinkedHashMap<String, IDiagnosticFimFunctionMapping> dbClassLoadIdentifiableDiagnosticFimFunctionMapping(
        TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
        List<Pair<Long, IDiagnosticFimFunctionMapping>> referingIds) {
        LinkedHashMap<String, IDiagnosticFimFunctionMapping> classes = new LinkedHashMap<>();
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
                    IDiagnosticFimFunctionMapping o = dbClassLoadCreateClassDiagnosticFimFunctionMapping(tresosDB,
                        result, attributes);
                    if (o == null) {
                        // continue with the next object
                        continue;
                    }

                    // The map is keyed by short name, so a later row with the same short name
                    // replaces the earlier entry. referingIds still receives a pair for both rows.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            if (recurse) {
                for (IDiagnosticFimFunctionMapping o : classes.values()) {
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
     * Load a DiagnosticFimFunctionMapping from the ResultSet
     * 
     * 
     * @param tresosDB the TresosDB database
     * @param attributes A list of attributes which are selected in the query result
     * @param result The ResultSet
     * @throws TresosDBException
     * @return the DiagnosticFimFunctionMapping or null
     */
    private static IDiagnosticFimFunctionMapping dbClassLoadCreateClassDiagnosticFimFunctionMapping(TresosDB tresosDB,
        ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // Column 1 must be the ID and column 2 the discriminator, whatever query produced the
            // row.
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // isAssignableFrom also accepts subclasses, so a row of a derived type is built as
            // that type through reflection.
            if (type == null || !IDiagnosticFimFunctionMapping.class.isAssignableFrom(type)) {
                return null;
            }

            /* Check in the cache if the object does already exist */
            IDiagnosticFimFunctionMapping o = (IDiagnosticFimFunctionMapping) accessor.getPersistentEntityCache()
                .getEntity(AbstractDiagnosticCommonElement.class, id);

            if (o == null) {
                try {
                    // Every concrete type must declare public constructors (TresosDB, long) and
                    // (TresosDB, long, ResultSet, List). The second one reads its attributes from
                    // the current row and does not move the cursor.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IDiagnosticFimFunctionMapping) c.newInstance(tresosDB, id);

                    } else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IDiagnosticFimFunctionMapping) c.newInstance(tresosDB, id, result, attributes);
                    }
                    /* Put the object into the cache */
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Reflection failures are rethrown unchecked instead of being queued like SQL
                    // errors, so they abort the whole class load.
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
     * Load attributes from the database
     * 
     * @return True if all attributes could be loaded from the database
     * @throws TresosDBException
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Load attributes by the given list of attributes and ResultSet
     * 
     * @param result This can be a preexecuted query.
     * @param attributes The attributes which are in the query.
     * @throws TresosDBException
     * @return True if all attributes in the given list could be set by the ResultSet
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative m_dbId marks an object that was never stored or was deleted (dbDelete sets it
        // to -1), so there is no row to read.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized (accessor) {
            boolean ownQuery = false;
            // If either the ResultSet or the attribute list is missing, both are replaced by a
            // fresh single-row query on m_dbId, and a caller's partial input is ignored.
            if (result == null || attributes == null) {
                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticFimFunctionMapping_selectClassSingleAttributes");

                String[] attrs = new String[] { "category", "uuid", "shortName" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("DiagnosticFimFunctionMapping_selectClassSingleAttributes",
                            accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
                                attrs));
                    }
                    // The list must name the attributes in the same order as attrs, because the
                    // column index of each attribute comes from its position in this list.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without queuing an error, which leaves the
                    // object with its attributes unchanged.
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
                // The table DIA2_DiagnosticCommonElement holds rows of several types. A row whose
                // discriminator is not this class's value is reported as INVALID_TYPE, and no
                // attribute is set from it.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),
                        Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try {
                // While this flag is set, dbSave returns at once, so any save that the setters
                // below start during loading is skipped instead of writing the row back.
                m_dbLoop = true;

                // Columns 1 and 2 of every row hold the ID and the discriminator, so the attribute
                // at list index i is read from column i + 3. Example: with the list category,
                // uuid, shortName, "uuid" has index 1 and is read from column 4. Every one of the
                // three names must be in the list: a missing name gives -1 + 3 = 2, which is the
                // discriminator column.
                int idx = attributes.indexOf("category") + 3;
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

                // Only a ResultSet this method opened itself is closed. A ResultSet passed in by a
                // caller is usually still being walked row by row in
                // dbClassLoadDiagnosticFimFunctionMapping and must stay open.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // The flag is reset in finally so that an SQLException while reading does not
                // leave saving switched off for this object.
                m_dbLoop = false;
            }

            m_customAttributes = null;

            return true;
        }
    }

    /**
     * Load all references which are not within the model or by a child. Included references in lists
     * 
     * @throws TresosDBException
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadARPackage(false);
        dbLoadProviderSoftwareCluster(false);
        dbLoadRequesterSoftwareCluster(false);
        dbLoadMappedBswServiceDependency(false);
        dbLoadMappedFunction(false);
        dbLoadMappedFlatSwcServiceDependency(false);
        dbLoadMappedSwcServiceDependency(false);
    }

    /**
     * Make the current object persistent in the database for a new created object
     */
    @Override
    public void dbSave() throws TresosDBException {
        // This only saves objects already bound to a database and stored. A new object needs
        // dbSave(tresosDB).
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * Make the current object persistent in the database for a new created object
     * 
     * @param tresosDB The TresosDB database storing this object
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Make the current object persistent in the database for a new created object
     * 
     * @param tresosDB The TresosDB database storing this object
     * @param refs Specifies if the database entry must be created and if all referenced objects should be saved.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        /* Notification loop, save already in progress */
        if (m_dbLoop) {
            return;
        }

        // Only an object that is already stored is refused for a second database. An unsaved
        // object may be bound to a new one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // refs is a bit mask: bit 1 creates the row and saves the child, bit 2 writes the external
        // references, and 3 does both. A value without either bit is rejected. Example: refs 4
        // gives 4 & 3 = 0 and throws.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // For an object already stored, naming a database only continues for refs 2. Modes 1 and 3
        // return because the row exists. dbSave() passes null, which takes the update path.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }

        // A null argument reuses the bound database. Otherwise the object is bound to the given
        // one before the parent check.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null) {
            // The parent has to be in the same database already, so it must be saved before this
            // object.
            if (parentEntity.dbGetTresosDB() != tresosDB) {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is started and committed only when none is open. A caller's transaction is
        // left to the caller.
        boolean hasTransaction = accessor.hasTransaction();

        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // Mode 2 only writes the reference columns and the child's references, and it needs
            // the row to exist already.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                /* Store all lists with external reference within the model tree */
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
                dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
                dbSaveMappedBswServiceDependency(DB_SAVE_ASSOCIATIONS);
                dbSaveMappedFunction(DB_SAVE_ASSOCIATIONS);
                dbSaveMappedFlatSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
                dbSaveMappedSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
            } else {
                if (m_dbId < 0) {
                    /* Insert a new row within DIA2_DiagnosticCommonElement to store the single attributes */
                    PreparedStatement insertSingleAttributes = accessor
                        .getPreparedStatement("DiagnosticFimFunctionMapping_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement(
                                "DiagnosticFimFunctionMapping_insertSingleAttributes", accessor.createInsertRow(
                                    "DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] { "category",
                                        "uuid", "shortName" }));
                        }
                        // Parameter 1 is the discriminator, and parameters 2 to 4 follow the order
                        // category, uuid, shortName given to createInsertRow. Both must stay in
                        // step.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                        int idx = 2;
                        if (isCategoryValid()) {
                            insertSingleAttributes.setString(idx, getCategory());
                        } else {
                            // An invalid attribute is stored as SQL NULL and not as an empty
                            // string.
                            insertSingleAttributes.setNull(idx, Types.VARCHAR);
                        }
                        idx++;
                        if (isUuidValid()) {
                            insertSingleAttributes.setString(idx, getUuid());
                        } else {
                            insertSingleAttributes.setNull(idx, Types.VARCHAR);
                        }
                        idx++;
                        if (isShortNameValid()) {
                            insertSingleAttributes.setString(idx, getShortName());
                        } else {
                            insertSingleAttributes.setNull(idx, Types.VARCHAR);
                        }
                        idx++;

                        // Exactly one inserted row is expected. Any other count queues an error,
                        // and the finally block rolls back.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // From here on the object has an id. The custom attributes, the cache
                        // entry and the child's back link below all depend on it.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    dbSaveCustomAttributes();

                    /* Put the new object into the cache */
                    accessor.getPersistentEntityCache().addEntity(this);

                    /* Store all lists within the model tree */
                    dbSaveMappedSwcServiceDependency(DB_SAVE_ENTITY);

                    // External references are written only when bit 2 is set. The child's
                    // references are included through mode 2.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        /* Store all lists with external reference within the model tree */
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                        dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
                        dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
                        dbSaveMappedBswServiceDependency(DB_SAVE_ASSOCIATIONS);
                        dbSaveMappedFunction(DB_SAVE_ASSOCIATIONS);
                        dbSaveMappedFlatSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
                        dbSaveMappedSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
                    }
                } else { /* m_dbId >= 0 */
                    PreparedStatement updateSingleAttributes = accessor
                        .getPreparedStatement("DiagnosticFimFunctionMapping_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement(
                                "DiagnosticFimFunctionMapping_updateSingleAttributes", accessor.createUpdateRow(
                                    "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] {
                                        "category", "uuid", "shortName" }));
                        }
                        // Parameters follow the same order as the insert. The id is bound last as
                        // the WHERE parameter, which is parameter 5.
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                        int idx = 2;
                        if (isCategoryValid()) {
                            updateSingleAttributes.setString(idx, getCategory());
                        } else {
                            updateSingleAttributes.setNull(idx, Types.VARCHAR);
                        }
                        idx++;
                        if (isUuidValid()) {
                            updateSingleAttributes.setString(idx, getUuid());
                        } else {
                            updateSingleAttributes.setNull(idx, Types.VARCHAR);
                        }
                        idx++;
                        if (isShortNameValid()) {
                            updateSingleAttributes.setString(idx, getShortName());
                        } else {
                            updateSingleAttributes.setNull(idx, Types.VARCHAR);
                        }
                        idx++;

                        updateSingleAttributes.setLong(idx, m_dbId);

                        // An update that does not hit exactly one row is queued as an error and
                        // rolled back.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
                                + m_dbId + " of DIA2_DiagnosticCommonElement"));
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
            // If this call opened the transaction and it is still open, it is rolled back. This
            // covers both exceptions and the early returns after a failed insert or update, since
            // those skip the commit.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Remove this object from the database
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        /* Remove all references */
        unsetAllMappedSwcServiceDependency();
        unsetAllProviderSoftwareCluster();
        unsetAllRequesterSoftwareCluster();
        unsetAllMappedBswServiceDependency();
        unsetAllMappedFunction();
        unsetAllMappedFlatSwcServiceDependency();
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
                PreparedStatement removeSingleAttributes = accessor
                    .getPreparedStatement("DiagnosticFimFunctionMapping_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                        "DiagnosticFimFunctionMapping_removeSingleAttributes",
                        accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The row count is not checked, so deleting an id with no row goes unreported.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A failed delete is only queued. The transaction is still committed, and the
                // entity still leaves the cache.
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

        // Removing the entity from the cache and clearing the database fields make the object
        // non-persistent. After this, dbSave() returns without writing, and dbDelete returns at
        // once.
        accessor.getPersistentEntityCache().removeEntity(this);

        /* Invalidate the database configuration */
        m_tresosDB = null;
        m_dbId = -1L;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    private IBswServiceDependencyIdent m_mappedBswServiceDependency = null;
    private IDiagnosticFunctionIdentifier m_mappedFunction = null;
    private ISwcServiceDependency m_mappedFlatSwcServiceDependency = null;
    private ISwcServiceDependencyInSystemInstanceRef m_mappedSwcServiceDependency = null;

    /**
     * Set mappedBswServiceDependency
     * 
     * @param mappedBswServiceDependency the mappedBswServiceDependency to set
     */
    protected void setMappedBswServiceDependency_(IBswServiceDependencyIdent mappedBswServiceDependency) {
        setMappedBswServiceDependency(mappedBswServiceDependency);
    }

    /**
     * Get mappedBswServiceDependency as implementation class
     */
    protected BswServiceDependencyIdent getMappedBswServiceDependency_() {
        dbLoadMappedBswServiceDependency(false);
        checkMappedBswServiceDependency();
        // The cast requires the implementation class BswServiceDependencyIdent, and any other
        // implementation of the interface throws ClassCastException.
        return (BswServiceDependencyIdent) m_mappedBswServiceDependency;
    }

    /**
     * Set mappedBswServiceDependency
     * 
     * @param mappedBswServiceDependency the mappedBswServiceDependency to set
     */
    @Override
    public void setMappedBswServiceDependency(IBswServiceDependencyIdent mappedBswServiceDependency)
        throws TresosDBException {
        // Loading first makes the field reflect the database before the comparison. Otherwise a
        // stored reference that was not yet loaded would look like null, and the old link would
        // not be cleared.
        dbLoadMappedBswServiceDependency(false);
        if (m_mappedBswServiceDependency == mappedBswServiceDependency) {
            return; // Already set
        }
        checkSetMappedBswServiceDependency(mappedBswServiceDependency);

        // The old link is cleared before the new value is stored, because clearing resets the flag
        // that dbSet checks.
        if (m_mappedBswServiceDependency != null) {
            dbUnsetMappedBswServiceDependency(m_mappedBswServiceDependency);
        }
        m_mappedBswServiceDependency = mappedBswServiceDependency;
        if (m_mappedBswServiceDependency != null) {
            dbSetMappedBswServiceDependency(m_mappedBswServiceDependency);
        }
    }

    /**
     * Check if mappedBswServiceDependency can be set
     *
     */
    private void checkSetMappedBswServiceDependency(IBswServiceDependencyIdent mappedBswServiceDependency)
        throws TresosDBException {
        if (mappedBswServiceDependency == null) {
            return;
        }

        /* The referenced entity must not belong to another TresosDB */
        if (dbGetTresosDB() != null
            && mappedBswServiceDependency.dbGetTresosDB() != null
            && dbGetTresosDB() != mappedBswServiceDependency.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllMappedBswServiceDependency() throws TresosDBException {
        setMappedBswServiceDependency(null);
    }

    /**
     * Get mappedBswServiceDependency
     * 
     * @return the mappedBswServiceDependency inclusive valid optional check ({@link #isMappedBswServiceDependencyValid()}
     */
    @Override
    public IBswServiceDependencyIdent getMappedBswServiceDependency() throws TresosDBException {
        dbLoadMappedBswServiceDependency(false);
        checkMappedBswServiceDependency();
        return m_mappedBswServiceDependency;
    }

    /**
     * Returns the optional reference mappedBswServiceDependency if it is valid
     * 
     * @return The mappedBswServiceDependency reference
     * @throws TresosDBException If the optional reference is invalid
     */
    @Override
    public IBswServiceDependencyIdent getValidMappedBswServiceDependency() throws TresosDBException {
        // An unset reference makes this getter throw instead of returning null.
        if (!isMappedBswServiceDependencyValid()) {
            throw newInvalidQueryException("MappedBswServiceDependency");
        }
        return getMappedBswServiceDependency();
    }

    /**
     * Returns if the optional reference mappedBswServiceDependency is valid and checks if the reference is set
     * and releases the reference if the referenced object is not persistent
     * 
     * @return True if the optional reference is valid
     */
    @Override
    public boolean isMappedBswServiceDependencyValid() throws TresosDBException {
        dbLoadMappedBswServiceDependency(false);
        checkMappedBswServiceDependency();
        return m_mappedBswServiceDependency != null;
    }

    /**
     * Returns if the optional multiplicity of the reference is set to optional or zeroToOne
     */
    @Override
    public boolean isMappedBswServiceDependencyOptional() {
        return true;
    }

    /**
     * Getters and validity checks drop a reference to an entity that is no longer persistent. This
     * goes through the setter, so the column is cleared too. It runs only while this mapping is
     * itself stored.
     */
    private void checkMappedBswServiceDependency() throws TresosDBException {
        /* Release the reference if the referenced entity is no longer persistent */
        if (dbIsPersistent() && m_mappedBswServiceDependency != null
            && !m_mappedBswServiceDependency.dbIsPersistent()) {
            setMappedBswServiceDependency(null);
        }
    }

    /**
     * Store m_mappedBswServiceDependency in the database
     * 
     * @param mappedBswServiceDependency The value to set
     */
    private void dbSetMappedBswServiceDependency(IBswServiceDependencyIdent mappedBswServiceDependency)
        throws TresosDBException {
        dbSetMappedBswServiceDependency(mappedBswServiceDependency, DB_SAVE_BOTH);
    }

    private boolean m_dbIsSetMappedBswServiceDependency = false;

    /**
     * Store m_mappedBswServiceDependency in the database
     * 
     * @param mappedBswServiceDependency The value to set
     */
    private void dbSetMappedBswServiceDependency(IBswServiceDependencyIdent mappedBswServiceDependency, int ref)
        throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A reference must point to an already stored entity. Unlike the child, it is
                // never saved on demand.
                if (!mappedBswServiceDependency.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS
                        .ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                            "DiagnosticFimFunctionMapping",
                            "mappedBswServiceDependency", getNearestIdentifiableAsPath(),
                            "IBswServiceDependencyIdent"));
                }

                // The column is written only once per stored value. A new value goes through
                // dbUnset first, which resets the flag.
                if (!m_dbIsSetMappedBswServiceDependency) {
                    long otherId = mappedBswServiceDependency.dbGetId();

                    PreparedStatement query = accessor
                        .getPreparedStatement("DiagnosticFimFunctionMapping_dbSetMappedBswServiceDependency");
                    try {
                        /* UPDATE DIA2_DiagnosticCommonElement SET DiagnosticFimFunctionMapping_MappedBswServiceDependency_ID = ? WHERE ID = ? */
                        if (query == null) {
                            query = accessor
                                .createPreparedStatement(
                                    "DiagnosticFimFunctionMapping_dbSetMappedBswServiceDependency",
                                    accessor
                                        .createUpdateRow(
                                            "DIA2_DiagnosticCommonElement",
                                            "ID",
                                            null,
                                            new String[] { "DiagnosticFimFunctionMapping_MappedBswServiceDependency_ID" }));
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // The flag is set only after the update ran. After a failure the error is
                        // queued, the flag stays false, and the next save tries again.
                        m_dbIsSetMappedBswServiceDependency = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetMappedBswServiceDependency(IBswServiceDependencyIdent mappedBswServiceDependency) {
        if (dbIsPersistent() && m_dbIsSetMappedBswServiceDependency) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor
                    .getPreparedStatement("DiagnosticFimFunctionMapping_dbSetMappedBswServiceDependency");
                try {
                    /* UPDATE DIA2_DiagnosticCommonElement SET DiagnosticFimFunctionMapping_MappedBswServiceDependency_ID = ? WHERE ID = ? */
                    if (query == null) {
                        query = accessor
                            .createPreparedStatement(
                                "DiagnosticFimFunctionMapping_dbSetMappedBswServiceDependency",
                                accessor
                                    .createUpdateRow(
                                        "DIA2_DiagnosticCommonElement",
                                        "ID",
                                        null,
                                        new String[] { "DiagnosticFimFunctionMapping_MappedBswServiceDependency_ID" }));
                    }
                    // Clearing reuses the set statement and binds NULL to the id column.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The flag is reset even when nothing was written, so a later set on a stored object
        // writes the column.
        m_dbIsSetMappedBswServiceDependency = false;
    }

    /**
     * Load m_mappedBswServiceDependency from the database
     * 
     * @param recurse If \c true recurse into referenced objects
     */
    protected void dbLoadMappedBswServiceDependency(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {

            /* Check if the property was already loaded and the collection does not have to be reloaded */
            if (recurse || !cache.isLoaded(dbGetType(), 155)) {

                // The same list drives both the selected columns and how the loader reads them, so
                // it has to stay a single list.
                List<String> dbLoadAttributesMappedBswServiceDependency = Arrays.asList(new String[] { "category", "uuid",
                    "shortName" });

                PreparedStatement query = accessor
                    .getPreparedStatement("DiagnosticFimFunctionMapping_dbLoadMappedBswServiceDependency");
                try {
                    if (query == null) {
                        query = accessor
                            .createPreparedStatement(
                                "DiagnosticFimFunctionMapping_dbLoadMappedBswServiceDependency",
                                accessor
                                    .createSelectIdsFromJoin(
                                        "DIA2_BswServiceDependencyIdent",
                                        "ID",
                                        null,
                                        "DIA2_DiagnosticCommonElement",
                                        "ID",
                                        "DiagnosticFimFunctionMapping_MappedBswServiceDependency_ID",
                                        dbLoadAttributesMappedBswServiceDependency
                                            .toArray(new String[dbLoadAttributesMappedBswServiceDependency.size()])));
                    }
                    List<Pair<Long, IBswServiceDependencyIdent>> referencedIds = new ArrayList<>();

                    BswServiceDependencyIdent.dbClassLoadBswServiceDependencyIdent(m_tresosDB, query,
                        dbLoadAttributesMappedBswServiceDependency, recurse, referencedIds);

                    /* Clear all remote references */
                    m_mappedBswServiceDependency = null;

                    // Force the call of dbClassLoad... if needed
                    boolean isDbClassLoadDiagnosticFimFunctionMapping = false;
                    for (Pair<Long, IBswServiceDependencyIdent> referencedId : referencedIds) {
                        // The first element of each pair is the referring mapping's id, taken from
                        // the last column, and the second element is the referenced entity.
                        long id = (Long) referencedId.getFirst();
                        IDiagnosticFimFunctionMapping other = (IDiagnosticFimFunctionMapping) cache.getEntity(
                            dbGetType(), id);
                        if (other == null && !isDbClassLoadDiagnosticFimFunctionMapping) {
                            // Loading every mapping once fills the cache, so mappings not yet in
                            // memory also get their field set. The flag limits this full load to
                            // one per call, not one per pair.
                            dbClassLoadDiagnosticFimFunctionMapping(m_tresosDB, false);
                            isDbClassLoadDiagnosticFimFunctionMapping = true;
                            other = (IDiagnosticFimFunctionMapping) cache.getEntity(dbGetType(), id);
                        }
                        // Ids that are still missing after the full load fail this test and are
                        // skipped.
                        if (other instanceof DiagnosticFimFunctionMapping) {
                            /* New value of the reference */
                            ((DiagnosticFimFunctionMapping) other).m_mappedBswServiceDependency = referencedId
                                .getLast();
                            /* Update the databases flag */
                            ((DiagnosticFimFunctionMapping) other).m_dbIsSetMappedBswServiceDependency = true;
                        }
                    }

                    /* Mark the property as loaded */
                    cache.setLoaded(dbGetType(), 155);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    /**
     * Store m_mappedBswServiceDependency in the database
     * 
     * @param ref the save mode
     */
    protected void dbSaveMappedBswServiceDependency(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_mappedBswServiceDependency != null) {
            dbSetMappedBswServiceDependency(m_mappedBswServiceDependency, ref);
        }
    }

    /**
     * Set mappedFunction
     * 
     * @param mappedFunction the mappedFunction to set
     */
    protected void setMappedFunction_(IDiagnosticFunctionIdentifier mappedFunction) {
        setMappedFunction(mappedFunction);
    }

    /**
     * Get mappedFunction as implementation class
     */
    protected DiagnosticFunctionIdentifier getMappedFunction_() {
        dbLoadMappedFunction(false);
        checkMappedFunction();
        return (DiagnosticFunctionIdentifier) m_mappedFunction;
    }

    /**
     * Set mappedFunction
     * 
     * @param mappedFunction the mappedFunction to set
     */
    @Override
    public void setMappedFunction(IDiagnosticFunctionIdentifier mappedFunction) throws TresosDBException {
        // Loading before the identity check keeps a stored but not yet loaded function from
        // looking unset.
        dbLoadMappedFunction(false);
        if (m_mappedFunction == mappedFunction) {
            return; // Already set
        }
        checkSetMappedFunction(mappedFunction);

        if (m_mappedFunction != null) {
            dbUnsetMappedFunction(m_mappedFunction);
        }
        m_mappedFunction = mappedFunction;
        if (m_mappedFunction != null) {
            dbSetMappedFunction(m_mappedFunction);
        }
    }

    /**
     * Check if mappedFunction can be set
     *
     */
    private void checkSetMappedFunction(IDiagnosticFunctionIdentifier mappedFunction)
        throws TresosDBException {
        if (mappedFunction == null) {
            return;
        }

        /* The referenced entity must not belong to another TresosDB */
        if (dbGetTresosDB() != null
            && mappedFunction.dbGetTresosDB() != null
            && dbGetTresosDB() != mappedFunction.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllMappedFunction() throws TresosDBException {
        setMappedFunction(null);
    }

    /**
     * Get mappedFunction
     * 
     * @return the mappedFunction inclusive valid optional check ({@link #isMappedFunctionValid()}
     */
    @Override
    public IDiagnosticFunctionIdentifier getMappedFunction() throws TresosDBException {
        dbLoadMappedFunction(false);
        checkMappedFunction();
        return m_mappedFunction;
    }

    /**
     * Returns the optional reference mappedFunction if it is valid
     * 
     * @return The mappedFunction reference
     * @throws TresosDBException If the optional reference is invalid
     */
    @Override
    public IDiagnosticFunctionIdentifier getValidMappedFunction() throws TresosDBException {
        if (!isMappedFunctionValid()) {
            throw newInvalidQueryException("MappedFunction");
        }
        return getMappedFunction();
    }

    /**
     * Returns if the optional reference mappedFunction is valid and checks if the reference is set
     * and releases the reference if the referenced object is not persistent
     * 
     * @return True if the optional reference is valid
     */
    @Override
    public boolean isMappedFunctionValid() throws TresosDBException {
        dbLoadMappedFunction(false);
        checkMappedFunction();
        return m_mappedFunction != null;
    }

    /**
     * Returns if the optional multiplicity of the reference is set to optional or zeroToOne
     */
    @Override
    public boolean isMappedFunctionOptional() {
        return true;
    }

    /**
     * A function that is no longer persistent is released through the setter, which also clears
     * its column.
     */
    private void checkMappedFunction() throws TresosDBException {
        /* Release the reference if the referenced entity is no longer persistent */
        if (dbIsPersistent() && m_mappedFunction != null
            && !m_mappedFunction.dbIsPersistent()) {
            setMappedFunction(null);
        }
    }

    /**
     * Store m_mappedFunction in the database
     * 
     * @param mappedFunction The value to set
     */
    private void dbSetMappedFunction(IDiagnosticFunctionIdentifier mappedFunction)
        throws TresosDBException {
        dbSetMappedFunction(mappedFunction, DB_SAVE_BOTH);
    }

    private boolean m_dbIsSetMappedFunction = false;

    /**
     * Store m_mappedFunction in the database
     * 
     * @param mappedFunction The value to set
     */
    private void dbSetMappedFunction(IDiagnosticFunctionIdentifier mappedFunction, int ref)
        throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!mappedFunction.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS
                        .ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                            "DiagnosticFimFunctionMapping",
                            "mappedFunction", getNearestIdentifiableAsPath(),
                            "IDiagnosticFunctionIdentifier"));
                }

                // Written once per stored value, with the same flag rules as
                // mappedBswServiceDependency.
                if (!m_dbIsSetMappedFunction) {
                    long otherId = mappedFunction.dbGetId();

                    PreparedStatement query = accessor
                        .getPreparedStatement("DiagnosticFimFunctionMapping_dbSetMappedFunction");
                    try {
                        /* UPDATE DIA2_DiagnosticCommonElement SET DiagnosticFimFunctionMapping_MappedFunction_ID = ? WHERE ID = ? */
                        if (query == null) {
                            query = accessor
                                .createPreparedStatement(
                                    "DiagnosticFimFunctionMapping_dbSetMappedFunction",
                                    accessor
                                        .createUpdateRow(
                                            "DIA2_DiagnosticCommonElement",
                                            "ID",
                                            null,
                                            new String[] { "DiagnosticFimFunctionMapping_MappedFunction_ID" }));
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetMappedFunction = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetMappedFunction(IDiagnosticFunctionIdentifier mappedFunction) {
        if (dbIsPersistent() && m_dbIsSetMappedFunction) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor
                    .getPreparedStatement("DiagnosticFimFunctionMapping_dbSetMappedFunction");
                try {
                    /* UPDATE DIA2_DiagnosticCommonElement SET DiagnosticFimFunctionMapping_MappedFunction_ID = ? WHERE ID = ? */
                    if (query == null) {
                        query = accessor
                            .createPreparedStatement(
                                "DiagnosticFimFunctionMapping_dbSetMappedFunction",
                                accessor
                                    .createUpdateRow(
                                        "DIA2_DiagnosticCommonElement",
                                        "ID",
                                        null,
                                        new String[] { "DiagnosticFimFunctionMapping_MappedFunction_ID" }));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Reset even when nothing was written, so the next set on a stored object writes the
        // column.
        m_dbIsSetMappedFunction = false;
    }

    /**
     * Load m_mappedFunction from the database
     * 
     * @param recurse If \c true recurse into referenced objects
     */
    protected void dbLoadMappedFunction(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {

            /* Check if the property was already loaded and the collection does not have to be reloaded */
            if (recurse || !cache.isLoaded(dbGetType(), 156)) {

                List<String> dbLoadAttributesMappedFunction = Arrays.asList(new String[] { "category", "uuid",
                    "shortName" });

                PreparedStatement query = accessor
                    .getPreparedStatement("DiagnosticFimFunctionMapping_dbLoadMappedFunction");
                try {
                    if (query == null) {
                        query = accessor
                            .createPreparedStatement(
                                "DiagnosticFimFunctionMapping_dbLoadMappedFunction",
                                accessor
                                    .createSelectIdsFromJoin(
                                        "DIA2_DiagnosticCommonElement",
                                        "ID",
                                        "DiagnosticCommonElement_Type",
                                        "DIA2_DiagnosticCommonElement",
                                        "ID",
                                        "DiagnosticFimFunctionMapping_MappedFunction_ID",
                                        dbLoadAttributesMappedFunction
                                            .toArray(new String[dbLoadAttributesMappedFunction.size()])));
                    }
                    List<Pair<Long, IDiagnosticFunctionIdentifier>> referencedIds = new ArrayList<>();

                    DiagnosticFunctionIdentifier.dbClassLoadDiagnosticFunctionIdentifier(m_tresosDB, query,
                        dbLoadAttributesMappedFunction, recurse, referencedIds);

                    /* Clear all remote references */
                    m_mappedFunction = null;

                    // Force the call of dbClassLoad... if needed
                    boolean isDbClassLoadDiagnosticFimFunctionMapping = false;
                    for (Pair<Long, IDiagnosticFunctionIdentifier> referencedId : referencedIds) {
                        long id = (Long) referencedId.getFirst();
                        IDiagnosticFimFunctionMapping other = (IDiagnosticFimFunctionMapping) cache.getEntity(
                            dbGetType(), id);
                        if (other == null && !isDbClassLoadDiagnosticFimFunctionMapping) {
                            dbClassLoadDiagnosticFimFunctionMapping(m_tresosDB, false);
                            isDbClassLoadDiagnosticFimFunctionMapping = true;
                            other = (IDiagnosticFimFunctionMapping) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof DiagnosticFimFunctionMapping) {
                            /* New value of the reference */
                            ((DiagnosticFimFunctionMapping) other).m_mappedFunction = referencedId
                                .getLast();
                            /* Update the databases flag */
                            ((DiagnosticFimFunctionMapping) other).m_dbIsSetMappedFunction = true;
                        }
                    }

                    /* Mark the property as loaded */
                    cache.setLoaded(dbGetType(), 156);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    /**
     * Store m_mappedFunction in the database
     * 
     * @param ref the save mode
     */
    protected void dbSaveMappedFunction(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_mappedFunction != null) {
            dbSetMappedFunction(m_mappedFunction, ref);
        }
    }

    /**
     * Set mappedFlatSwcServiceDependency
     * 
     * @param mappedFlatSwcServiceDependency the mappedFlatSwcServiceDependency to set
     */
    protected void setMappedFlatSwcServiceDependency_(ISwcServiceDependency mappedFlatSwcServiceDependency) {
        setMappedFlatSwcServiceDependency(mappedFlatSwcServiceDependency);
    }

    /**
     * Get mappedFlatSwcServiceDependency as implementation class
     */
    protected SwcServiceDependency getMappedFlatSwcServiceDependency_() {
        dbLoadMappedFlatSwcServiceDependency(false);
        checkMappedFlatSwcServiceDependency();
        return (SwcServiceDependency) m_mappedFlatSwcServiceDependency;
    }

    /**
     * Set mappedFlatSwcServiceDependency
     * 
     * @param mappedFlatSwcServiceDependency the mappedFlatSwcServiceDependency to set
     */
    @Override
    public void setMappedFlatSwcServiceDependency(ISwcServiceDependency mappedFlatSwcServiceDependency)
        throws TresosDBException {
        // Loading before the identity check keeps a stored but not yet loaded dependency from
        // looking unset.
        dbLoadMappedFlatSwcServiceDependency(false);
        if (m_mappedFlatSwcServiceDependency == mappedFlatSwcServiceDependency) {
            return; // Already set
        }
        checkSetMappedFlatSwcServiceDependency(mappedFlatSwcServiceDependency);

        if (m_mappedFlatSwcServiceDependency != null) {
            dbUnsetMappedFlatSwcServiceDependency(m_mappedFlatSwcServiceDependency);
        }
        m_mappedFlatSwcServiceDependency = mappedFlatSwcServiceDependency;
        if (m_mappedFlatSwcServiceDependency != null) {
            dbSetMappedFlatSwcServiceDependency(m_mappedFlatSwcServiceDependency);
        }
    }

    /**
     * Check if mappedFlatSwcServiceDependency can be set
     *
     */
    private void checkSetMappedFlatSwcServiceDependency(
        ISwcServiceDependency mappedFlatSwcServiceDependency) throws TresosDBException {
        if (mappedFlatSwcServiceDependency == null) {
            return;
        }

        /* The referenced entity must not belong to another TresosDB */
        if (dbGetTresosDB() != null
            && mappedFlatSwcServiceDependency.dbGetTresosDB() != null
            && dbGetTresosDB() != mappedFlatSwcServiceDependency.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllMappedFlatSwcServiceDependency() throws TresosDBException {
        setMappedFlatSwcServiceDependency(null);
    }

    /**
     * Get mappedFlatSwcServiceDependency
     * 
     * @return the mappedFlatSwcServiceDependency inclusive valid optional check ({@link #isMappedFlatSwcServiceDependencyValid()}
     */
    @Override
    public ISwcServiceDependency getMappedFlatSwcServiceDependency() throws TresosDBException {
        dbLoadMappedFlatSwcServiceDependency(false);
        checkMappedFlatSwcServiceDependency();
        return m_mappedFlatSwcServiceDependency;
    }

    /**
     * Returns the optional reference mappedFlatSwcServiceDependency if it is valid
     * 
     * @return The mappedFlatSwcServiceDependency reference
     * @throws TresosDBException If the optional reference is invalid
     */
    @Override
    public ISwcServiceDependency getValidMappedFlatSwcServiceDependency() throws TresosDBException {
        if (!isMappedFlatSwcServiceDependencyValid()) {
            throw newInvalidQueryException("MappedFlatSwcServiceDependency");
        }
        return getMappedFlatSwcServiceDependency();
    }

    /**
     * Returns if the optional reference mappedFlatSwcServiceDependency is valid and checks if the reference is set
     * and releases the reference if the referenced object is not persistent
     * 
     * @return True if the optional reference is valid
     */
    @Override
    public boolean isMappedFlatSwcServiceDependencyValid() throws TresosDBException {
        dbLoadMappedFlatSwcServiceDependency(false);
        checkMappedFlatSwcServiceDependency();
        return m_mappedFlatSwcServiceDependency != null;
    }

    /**
     * Returns if the optional multiplicity of the reference is set to optional or zeroToOne
     */
    @Override
    public boolean isMappedFlatSwcServiceDependencyOptional() {
        return true;
    }

    private void checkMappedFlatSwcServiceDependency() throws TresosDBException {
        /* Release the reference if the referenced entity is no longer persistent */
        if (dbIsPersistent() && m_mappedFlatSwcServiceDependency != null
            && !m_mappedFlatSwcServiceDependency.dbIsPersistent()) {
            setMappedFlatSwcServiceDependency(null);
        }
    }

    /**
     * Store m_mappedFlatSwcServiceDependency in the database
     * 
     * @param mappedFlatSwcServiceDependency The value to set
     */
    private void dbSetMappedFlatSwcServiceDependency(ISwcServiceDependency mappedFlatSwcServiceDependency)
        throws TresosDBException {
        dbSetMappedFlatSwcServiceDependency(mappedFlatSwcServiceDependency, DB_SAVE_BOTH);
    }

    private boolean m_dbIsSetMappedFlatSwcServiceDependency = false;

    /**
     * Store m_mappedFlatSwcServiceDependency in the database
     * 
     * @param mappedFlatSwcServiceDependency The value to set
     */
    private void dbSetMappedFlatSwcServiceDependency(ISwcServiceDependency mappedFlatSwcServiceDependency,
        int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!mappedFlatSwcServiceDependency.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS
                        .ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                            "DiagnosticFimFunctionMapping",
                            "mappedFlatSwcServiceDependency", getNearestIdentifiableAsPath(),
                            "ISwcServiceDependency"));
                }

                // Written once per stored value, with the same flag rules as the other references.
                if (!m_dbIsSetMappedFlatSwcServiceDependency) {
                    long otherId = mappedFlatSwcServiceDependency.dbGetId();

                    PreparedStatement query = accessor
                        .getPreparedStatement("DiagnosticFimFunctionMapping_dbSetMappedFlatSwcServiceDependency");
                    try {
                        /* UPDATE DIA2_DiagnosticCommonElement SET DiagnosticFimFunctionMapping_MappedFlatSwcServiceDependency_ID = ? WHERE ID = ? */
                        if (query == null) {
                            query = accessor
                                .createPreparedStatement(
                                    "DiagnosticFimFunctionMapping_dbSetMappedFlatSwcServiceDependency",
                                    accessor
                                        .createUpdateRow(
                                            "DIA2_DiagnosticCommonElement",
                                            "ID",
                                            null,
                                            new String[] { "DiagnosticFimFunctionMapping_MappedFlatSwcServiceDependency_ID" }));
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetMappedFlatSwcServiceDependency = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetMappedFlatSwcServiceDependency(ISwcServiceDependency mappedFlatSwcServiceDependency) {
        if (dbIsPersistent() && m_dbIsSetMappedFlatSwcServiceDependency) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor
                    .getPreparedStatement("DiagnosticFimFunctionMapping_dbSetMappedFlatSwcServiceDependency");
                try {
                    /* UPDATE DIA2_DiagnosticCommonElement SET DiagnosticFimFunctionMapping_MappedFlatSwcServiceDependency_ID = ? WHERE ID = ? */
                    if (query == null) {
                        query = accessor
                            .createPreparedStatement(
                                "DiagnosticFimFunctionMapping_dbSetMappedFlatSwcServiceDependency",
                                accessor
                                    .createUpdateRow(
                                        "DIA2_DiagnosticCommonElement",
                                        "ID",
                                        null,
                                        new String[] { "DiagnosticFimFunctionMapping_MappedFlatSwcServiceDependency_ID" }));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetMappedFlatSwcServiceDependency = false;
    }

    /**
     * Load m_mappedFlatSwcServiceDependency from the database
     * 
     * @param recurse If \c true recurse into referenced objects
     */
    protected void dbLoadMappedFlatSwcServiceDependency(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {

            /* Check if the property was already loaded and the collection does not have to be reloaded */
            if (recurse || !cache.isLoaded(dbGetType(), 157)) {

                List<String> dbLoadAttributesMappedFlatSwcServiceDependency = Arrays.asList(new String[] { "category",
                    "uuid", "shortName", "diagnosticRelevance" });

                PreparedStatement query = accessor
                    .getPreparedStatement("DiagnosticFimFunctionMapping_dbLoadMappedFlatSwcServiceDependency");
                try {
                    if (query == null) {
                        query = accessor
                            .createPreparedStatement(
                                "DiagnosticFimFunctionMapping_dbLoadMappedFlatSwcServiceDependency",
                                accessor
                                    .createSelectIdsFromJoin(
                                        "SWC2_SwcServiceDependency",
                                        "ID",
                                        null,
                                        "DIA2_DiagnosticCommonElement",
                                        "ID",
                                        "DiagnosticFimFunctionMapping_MappedFlatSwcServiceDependency_ID",
                                        dbLoadAttributesMappedFlatSwcServiceDependency
                                            .toArray(new String[dbLoadAttributesMappedFlatSwcServiceDependency
                                                .size()])));
                    }
                    List<Pair<Long, ISwcServiceDependency>> referencedIds = new ArrayList<>();

                    SwcServiceDependency.dbClassLoadSwcServiceDependency(m_tresosDB, query,
                        dbLoadAttributesMappedFlatSwcServiceDependency, recurse, referencedIds);

                    /* Clear all remote references */
                    m_mappedFlatSwcServiceDependency = null;

                    // Force the call of dbClassLoad... if needed
                    boolean isDbClassLoadDiagnosticFimFunctionMapping = false;
                    for (Pair<Long, ISwcServiceDependency> referencedId : referencedIds) {
                        long id = (Long) referencedId.getFirst();
                        IDiagnosticFimFunctionMapping other = (IDiagnosticFimFunctionMapping) cache.getEntity(
                            dbGetType(), id);
                        if (other == null && !isDbClassLoadDiagnosticFimFunctionMapping) {
                            dbClassLoadDiagnosticFimFunctionMapping(m_tresosDB, false);
                            isDbClassLoadDiagnosticFimFunctionMapping = true;
                            other = (IDiagnosticFimFunctionMapping) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof DiagnosticFimFunctionMapping) {
                            /* New value of the reference */
                            ((DiagnosticFimFunctionMapping) other).m_mappedFlatSwcServiceDependency = referencedId
                                .getLast();
                            /* Update the databases flag */
                            ((DiagnosticFimFunctionMapping) other).m_dbIsSetMappedFlatSwcServiceDependency = true;
                        }
                    }

                    /* Mark the property as loaded */
                    cache.setLoaded(dbGetType(), 157);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    /**
     * Store m_mappedFlatSwcServiceDependency in the database
     * 
     * @param ref the save mode
     */
    protected void dbSaveMappedFlatSwcServiceDependency(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_mappedFlatSwcServiceDependency != null) {
            dbSetMappedFlatSwcServiceDependency(m_mappedFlatSwcServiceDependency, ref);
        }
    }

    /**
     * Set mappedSwcServiceDependency
     * 
     * @param mappedSwcServiceDependency the mappedSwcServiceDependency to set
     */
    protected void setMappedSwcServiceDependency_(ISwcServiceDependencyInSystemInstanceRef mappedSwcServiceDependency) {
        setMappedSwcServiceDependency(mappedSwcServiceDependency);
    }

    /**
     * Get mappedSwcServiceDependency as implementation class
     */
    protected SwcServiceDependencyInSystemInstanceRef getMappedSwcServiceDependency_() {
        // Unlike the references, the child gets no persistence check here and is returned just as
        // it was loaded.
        dbLoadMappedSwcServiceDependency(false);
        return (SwcServiceDependencyInSystemInstanceRef) m_mappedSwcServiceDependency;
    }

    /**
     * Set mappedSwcServiceDependency
     * 
     * @param mappedSwcServiceDependency the mappedSwcServiceDependency to set
     */
    @Override
    public void setMappedSwcServiceDependency(ISwcServiceDependencyInSystemInstanceRef mappedSwcServiceDependency)
        throws TresosDBException {
        dbLoadMappedSwcServiceDependency(false);
        if (m_mappedSwcServiceDependency == mappedSwcServiceDependency) {
            return; // Already set
        }
        checkSetMappedSwcServiceDependency(mappedSwcServiceDependency);

        // The field is not assigned here. This method only calls
        // nonRecursiveSetDiagnosticFimFunctionMapping on the child, which is the old child when
        // clearing and the new child when setting. Inside this class the field changes only in
        // nonRecursiveSetMappedSwcServiceDependency and in the loader.
        if (mappedSwcServiceDependency == null) {
            ((SwcServiceDependencyInSystemInstanceRef) m_mappedSwcServiceDependency)
                .nonRecursiveSetDiagnosticFimFunctionMapping(null);
        } else {
            ((SwcServiceDependencyInSystemInstanceRef) mappedSwcServiceDependency)
                .nonRecursiveSetDiagnosticFimFunctionMapping(this);
        }
    }

    /**
     * This method runs no checks and does not clear the previous child's database column. It only
     * assigns the field, writes this mapping's id into the new child's row and clears the short
     * name cache.
     */
    public void nonRecursiveSetMappedSwcServiceDependency(ISwcServiceDependencyInSystemInstanceRef mappedSwcServiceDependency)
        throws TresosDBException {
        dbLoadMappedSwcServiceDependency(false);
        if (m_mappedSwcServiceDependency == mappedSwcServiceDependency) {
            return; // Already set
        }

        // The field is assigned before the database write, so what is in memory and the stored
        // link describe the same child.
        m_mappedSwcServiceDependency = mappedSwcServiceDependency;
        if (m_mappedSwcServiceDependency != null) {
            dbSetMappedSwcServiceDependency(m_mappedSwcServiceDependency);
        }

        clearShortNameCache();
    }

    /**
     * Check if mappedSwcServiceDependency can be set
     *
     */
    private void checkSetMappedSwcServiceDependency(ISwcServiceDependencyInSystemInstanceRef mappedSwcServiceDependency) throws TresosDBException {
        if (mappedSwcServiceDependency == null) {
            return;
        }

        /* A stored root entity cannot be added as child */
        IClassEntity parent = ((IClassEntity) mappedSwcServiceDependency).modelGetParent();
        if (mappedSwcServiceDependency.dbGetTresosDB() != null
            && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null
            && mappedSwcServiceDependency.dbGetTresosDB() != null
            && dbGetTresosDB() != mappedSwcServiceDependency.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB");
        }

        // Identifiable children must pass the short name check against the existing children.
        if (mappedSwcServiceDependency instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) mappedSwcServiceDependency);
        }
    }

    protected void unsetAllMappedSwcServiceDependency() throws TresosDBException {
        setMappedSwcServiceDependency(null);
    }

    /**
     * Get mappedSwcServiceDependency
     * 
     * @return the mappedSwcServiceDependency
     */
    @Override
    public ISwcServiceDependencyInSystemInstanceRef getMappedSwcServiceDependency() throws TresosDBException {
        dbLoadMappedSwcServiceDependency(false);

        return m_mappedSwcServiceDependency;
    }

    /**
     * Returns the optional reference mappedSwcServiceDependency if it is valid
     * 
     * @return The mappedSwcServiceDependency reference
     * @throws TresosDBException If the optional reference is invalid
     */
    @Override
    public ISwcServiceDependencyInSystemInstanceRef getValidMappedSwcServiceDependency() throws TresosDBException {
        if (!isMappedSwcServiceDependencyValid()) {
            throw newInvalidQueryException("MappedSwcServiceDependency");
        }
        return getMappedSwcServiceDependency();
    }

    /**
     * Returns if the optional reference mappedSwcServiceDependency is set
     * 
     * @return True if the optional reference is valid
     */
    @Override
    public boolean isMappedSwcServiceDependencyValid() throws TresosDBException {
        dbLoadMappedSwcServiceDependency(false);

        return m_mappedSwcServiceDependency != null;
    }

    /**
     * Returns if the optional multiplicity of the reference is set to optional or zeroToOne
     */
    @Override
    public boolean isMappedSwcServiceDependencyOptional() {
        return true;
    }

    /**
     * Store m_mappedSwcServiceDependency in the database
     * 
     * @param mappedSwcServiceDependency The value to set
     */
    private void dbSetMappedSwcServiceDependency(ISwcServiceDependencyInSystemInstanceRef mappedSwcServiceDependency)
        throws TresosDBException {
        dbSetMappedSwcServiceDependency(mappedSwcServiceDependency, DB_SAVE_BOTH);
    }

    /**
     * Store m_mappedSwcServiceDependency in the database
     * 
     * @param mappedSwcServiceDependency The value to set
     */
    private void dbSetMappedSwcServiceDependency(ISwcServiceDependencyInSystemInstanceRef mappedSwcServiceDependency,
        int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A child that is not yet stored is saved on demand with the same ref mode, unlike
                // references, which must already be persistent. A stored child is saved again only
                // in mode 2, so that its own references get written.
                if (!mappedSwcServiceDependency.dbIsPersistent()) {
                    ((IPersistentEntity) mappedSwcServiceDependency).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) mappedSwcServiceDependency).dbSave(m_tresosDB, ref);
                }

                // The id is read only after the optional save, because an unsaved child has no id
                // before dbSave assigns one.
                long otherId = mappedSwcServiceDependency.dbGetId();
                /* UPDATE DIA2_SwcServiceDependencyInSystemInstanceRef SET SwcServiceDependencyInSystemInstanceRef_DiagnosticFimFunctionMapping_ID = ? WHERE ID = ? */
                PreparedStatement query = accessor
                    .getPreparedStatement("DiagnosticFimFunctionMapping_dbSetMappedSwcServiceDependency");
                try {
                    if (query == null) {
                        query = accessor
                            .createPreparedStatement(
                                "DiagnosticFimFunctionMapping_dbSetMappedSwcServiceDependency",
                                accessor
                                    .createUpdateRow(
                                        "DIA2_SwcServiceDependencyInSystemInstanceRef",
                                        "ID",
                                        null,
                                        new String[] { "SwcServiceDependencyInSystemInstanceRef_DiagnosticFimFunctionMapping_ID" }));
                    }
                    // The link points from child to parent: the child row's column receives this
                    // mapping's id (parameter 1), and the WHERE clause selects the child by its id
                    // (parameter 2). There is no "already written" flag here, so the update runs
                    // on every call.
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
     * Load m_mappedSwcServiceDependency from the database
     * 
     * @param recurse If \c true recurse into referenced objects
     */
    protected void dbLoadMappedSwcServiceDependency(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {

            /* Check if the property was already loaded and the collection does not have to be reloaded */
            if (recurse || !cache.isLoaded(dbGetType(), 158)) {

                // No attribute columns are selected for the child. Only the ID and the back link
                // to the mapping take part.
                List<String> dbLoadAttributesMappedSwcServiceDependency = Arrays.asList(new String[] {});

                PreparedStatement query = accessor
                    .getPreparedStatement("DiagnosticFimFunctionMapping_dbLoadMappedSwcServiceDependency");
                try {
                    if (query == null) {
                        query = accessor
                            .createPreparedStatement(
                                "DiagnosticFimFunctionMapping_dbLoadMappedSwcServiceDependency",
                                accessor
                                    .createSelectRow(
                                        "DIA2_SwcServiceDependencyInSystemInstanceRef",
                                        "ID",
                                        null,
                                        "SwcServiceDependencyInSystemInstanceRef_DiagnosticFimFunctionMapping_ID",
                                        dbLoadAttributesMappedSwcServiceDependency
                                            .toArray(new String[dbLoadAttributesMappedSwcServiceDependency.size()])));
                    }
                    List<Pair<Long, ISwcServiceDependencyInSystemInstanceRef>> referencedIds = new ArrayList<>();

                    SwcServiceDependencyInSystemInstanceRef.dbClassLoadSwcServiceDependencyInSystemInstanceRef(m_tresosDB,
                        query, dbLoadAttributesMappedSwcServiceDependency, recurse, referencedIds);

                    /* Clear all remote references */
                    m_mappedSwcServiceDependency = null;

                    // Force the call of dbClassLoad... if needed
                    boolean isDbClassLoadDiagnosticFimFunctionMapping = false;
                    for (Pair<Long, ISwcServiceDependencyInSystemInstanceRef> referencedId : referencedIds) {
                        long id = (Long) referencedId.getFirst();
                        IDiagnosticFimFunctionMapping other = (IDiagnosticFimFunctionMapping) cache.getEntity(
                            dbGetType(), id);
                        if (other == null && !isDbClassLoadDiagnosticFimFunctionMapping) {
                            dbClassLoadDiagnosticFimFunctionMapping(m_tresosDB, false);
                            isDbClassLoadDiagnosticFimFunctionMapping = true;
                            other = (IDiagnosticFimFunctionMapping) cache.getEntity(dbGetType(), id);
                        }
                        // The child has no "already written" flag, so only the field is filled.
                        if (other instanceof DiagnosticFimFunctionMapping) {
                            /* New value of the reference */
                            ((DiagnosticFimFunctionMapping) other).m_mappedSwcServiceDependency = referencedId
                                .getLast();
                        }
                    }

                    /* Mark the property as loaded */
                    cache.setLoaded(dbGetType(), 158);

                    // The child set may have changed, so short names cached from before this load
                    // are dropped.
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Store m_mappedSwcServiceDependency in the database
     * 
     * @param ref the save mode
     */
    protected void dbSaveMappedSwcServiceDependency(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_mappedSwcServiceDependency != null) {
            dbSetMappedSwcServiceDependency(m_mappedSwcServiceDependency, ref);
        }
    }

    /**
     * Returns the list of possible parent types.
     * 
     * @return The list of possible parent types
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists ARPackage and AUTOSAR as parents, while modelGetParent only consults the
        // ARPackage.
        return (List) Arrays.asList(new Class<?>[] { IARPackage.class, IAUTOSAR.class });
    }

    /**
     * Get parent entity
     * 
     * @return The entity as IClassEntity or \c null
     */
    @Override
    public IClassEntity modelGetParent() {
        /* Single parent as ARPackage */
        IClassEntity parent = (IClassEntity) getARPackage();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /**
     * Check if the entity has a parent
     * 
     * @return True if {@link #modelGetParent()} != \c null
     */
    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Create a new instance of this class
     * 
     * @return The new instance if IClassEntity
     */
    @Override
    public IClassEntity newInstance() {
        return new DiagnosticFimFunctionMapping();
    }

    /**
     * Get the name of the given child entity within the model context
     * 
     * @param entity The entity to query
     * @return The name of the entity or \c null if the entity is not a child of this
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        // Only the current child, compared by identity, gets a name. Any other entity gives null.
        if (entity instanceof ISwcServiceDependencyInSystemInstanceRef && getMappedSwcServiceDependency() == entity) {
            return "mappedSwcServiceDependency";
        }
        return null;
    }

    // Model children ...
    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    /**
     * Get the childs names
     * 
     * @return The set of elements
     */
    @Override
    public List<String> modelGetChildNames() {
        // The list is built lazily without a lock. Concurrent first calls build equal lists, and
        // either one may be kept.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[] { "mappedSwcServiceDependency" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Get model this to all childs
     * 
     * @return The list of IClassEntitys
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity mappedSwcServiceDependency = (IClassEntity) getMappedSwcServiceDependency();
        if (mappedSwcServiceDependency != null) {
            results.add(mappedSwcServiceDependency);
        }
        return results;
    }

    /**
     * Get model this to all childs of the type name
     * 
     * @param name The name of the association
     * @return The list of IClassEntitys
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        switch (name) {
            case "mappedSwcServiceDependency":
                IClassEntity mappedSwcServiceDependency = (IClassEntity) getMappedSwcServiceDependency();
                if (mappedSwcServiceDependency != null) {
                    results.add(mappedSwcServiceDependency);
                }
                break;
            default:
                // TresosDBException is thrown here without a throws clause, so it is unchecked.
                // Unknown names fail instead of returning an empty list.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    /**
     * Set a model child of the type name
     * 
     * @param name The name of the entity
     * @param child The additional entity
     */
    @Override
    public void modelAddChild(String name, IClassEntity child)

    {
        switch (name) {
            case "mappedSwcServiceDependency":
                if (!(child instanceof ISwcServiceDependencyInSystemInstanceRef)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                        + ISwcServiceDependencyInSystemInstanceRef.class.getSimpleName());
                }
                setMappedSwcServiceDependency((ISwcServiceDependencyInSystemInstanceRef) child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Remove a model child of the type name
     * 
     * @param name The name of the entity
     * @param child The entity to remove
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child)

    {
        switch (name) {
            case "mappedSwcServiceDependency":
                if (!(child instanceof ISwcServiceDependencyInSystemInstanceRef)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                        + ISwcServiceDependencyInSystemInstanceRef.class.getSimpleName());
                }
                // Whatever child is set gets cleared. The given child is only checked for its
                // type, not for identity.
                setMappedSwcServiceDependency(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Returns if the child of the given name is single valued
     * 
     * @param name Name of the type
     * @return True if the child is single valued
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            case "mappedSwcServiceDependency":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Returns if the child is atp splittable
     * 
     * @param name Name of the type
     * @return True if the child is atp splittable
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case "mappedSwcServiceDependency":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Query the childs are ordered based by their order attribute
     *
     * @param name The name of the type of the childs
     * @return True if the childs are ordered
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            case "mappedSwcServiceDependency":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name) {
        switch (name) {
            case "mappedSwcServiceDependency":
                return ISwcServiceDependencyInSystemInstanceRef.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    // Model references ...
    /**
     * Get the model references this class references
     * 
     * @return The set of elements
     */
    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            // The child mappedSwcServiceDependency is not a reference and is listed only among the
            // child names.
            List<String> modelReferenceNames = Arrays.asList(new String[] { "providerSoftwareCluster",
                "requesterSoftwareCluster", "mappedBswServiceDependency", "mappedFunction", "mappedFlatSwcServiceDependency" });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Get model references this to all model references of the type
     * 
     * @return The list of IClassEntitys
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getProviderSoftwareCluster() != null) {
            results.add((IClassEntity) getProviderSoftwareCluster());
        }
        if (getRequesterSoftwareCluster() != null) {
            results.add((IClassEntity) getRequesterSoftwareCluster());
        }
        if (getMappedBswServiceDependency() != null) {
            results.add((IClassEntity) getMappedBswServiceDependency());
        }
        if (getMappedFunction() != null) {
            results.add((IClassEntity) getMappedFunction());
        }
        if (getMappedFlatSwcServiceDependency() != null) {
            results.add((IClassEntity) getMappedFlatSwcServiceDependency());
        }
        return results;
    }

    /**
     * Get modal references this to all references of the type name
     * 
     * @param name The name of the association
     * @return The list of IClassEntitys
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        switch (name) {
            case "providerSoftwareCluster":
                if (getProviderSoftwareCluster() != null) {
                    results.add((IClassEntity) getProviderSoftwareCluster());
                }
                break;
            case "requesterSoftwareCluster":
                if (getRequesterSoftwareCluster() != null) {
                    results.add((IClassEntity) getRequesterSoftwareCluster());
                }
                break;
            case "mappedBswServiceDependency":
                if (getMappedBswServiceDependency() != null) {
                    results.add((IClassEntity) getMappedBswServiceDependency());
                }
                break;
            case "mappedFunction":
                if (getMappedFunction() != null) {
                    results.add((IClassEntity) getMappedFunction());
                }
                break;
            case "mappedFlatSwcServiceDependency":
                if (getMappedFlatSwcServiceDependency() != null) {
                    results.add((IClassEntity) getMappedFlatSwcServiceDependency());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    /**
     * Returns if the reference is atp splittable
     * 
     * @param name Name of the type
     * @return True if the reference is atp splittable
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            case "providerSoftwareCluster":
                return false;
            case "requesterSoftwareCluster":
                return false;
            case "mappedBswServiceDependency":
                return false;
            case "mappedFunction":
                return false;
            case "mappedFlatSwcServiceDependency":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Query the reference has the autosar orig attribute is set
     *
     * @param name The name of the type of the reference
     * @return True if the reference is autosar orig
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            case "providerSoftwareCluster":
                return true;
            case "requesterSoftwareCluster":
                return true;
            case "mappedBswServiceDependency":
                return true;
            case "mappedFunction":
                return true;
            case "mappedFlatSwcServiceDependency":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Query if the references of the given name are ordered
     *
     * @param name The name of the type of the reference
     * @return True if the references are ordered
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            case "providerSoftwareCluster":
                return false;
            case "requesterSoftwareCluster":
                return false;
            case "mappedBswServiceDependency":
                return false;
            case "mappedFunction":
                return false;
            case "mappedFlatSwcServiceDependency":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Set a model reference of the type name
     * 
     * @param name The name of the reference
     * @param ref The additional entity
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref)

    {
        switch (name) {
            case "providerSoftwareCluster":
                if (!(ref instanceof ICpSoftwareCluster)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                        + ICpSoftwareCluster.class.getSimpleName());
                }
                setProviderSoftwareCluster((ICpSoftwareCluster) ref);
                break;
            case "requesterSoftwareCluster":
                if (!(ref instanceof ICpSoftwareCluster)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                        + ICpSoftwareCluster.class.getSimpleName());
                }
                setRequesterSoftwareCluster((ICpSoftwareCluster) ref);
                break;
            case "mappedBswServiceDependency":
                if (!(ref instanceof IBswServiceDependencyIdent)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                        + IBswServiceDependencyIdent.class.getSimpleName());
                }
                setMappedBswServiceDependency((IBswServiceDependencyIdent) ref);
                break;
            case "mappedFunction":
                if (!(ref instanceof IDiagnosticFunctionIdentifier)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                        + IDiagnosticFunctionIdentifier.class.getSimpleName());
                }
                setMappedFunction((IDiagnosticFunctionIdentifier) ref);
                break;
            case "mappedFlatSwcServiceDependency":
                if (!(ref instanceof ISwcServiceDependency)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                        + ISwcServiceDependency.class.getSimpleName());
                }
                setMappedFlatSwcServiceDependency((ISwcServiceDependency) ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Remove a model reference of the type name
     * 
     * @param name The name of the entity
     * @param ref The entity to remove
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)

    {
        switch (name) {
            case "providerSoftwareCluster":
                if (!(ref instanceof ICpSoftwareCluster)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                        + ICpSoftwareCluster.class.getSimpleName());
                }
                // The reference is cleared whatever ref is given. Only the type of ref is checked.
                setProviderSoftwareCluster(null);
                break;
            case "requesterSoftwareCluster":
                if (!(ref instanceof ICpSoftwareCluster)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                        + ICpSoftwareCluster.class.getSimpleName());
                }
                setRequesterSoftwareCluster(null);
                break;
            case "mappedBswServiceDependency":
                if (!(ref instanceof IBswServiceDependencyIdent)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                        + IBswServiceDependencyIdent.class.getSimpleName());
                }
                setMappedBswServiceDependency(null);
                break;
            case "mappedFunction":
                if (!(ref instanceof IDiagnosticFunctionIdentifier)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                        + IDiagnosticFunctionIdentifier.class.getSimpleName());
                }
                setMappedFunction(null);
                break;
            case "mappedFlatSwcServiceDependency":
                if (!(ref instanceof ISwcServiceDependency)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                        + ISwcServiceDependency.class.getSimpleName());
                }
                setMappedFlatSwcServiceDependency(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Returns if the reference of the given name is single valued
     * 
     * @param name Name of the type
     * @return True if the reference is single valued
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            case "providerSoftwareCluster":
                return true;
            case "requesterSoftwareCluster":
                return true;
            case "mappedBswServiceDependency":
                return true;
            case "mappedFunction":
                return true;
            case "mappedFlatSwcServiceDependency":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            case "providerSoftwareCluster":
                return ICpSoftwareCluster.class;
            case "requesterSoftwareCluster":
                return ICpSoftwareCluster.class;
            case "mappedBswServiceDependency":
                return IBswServiceDependencyIdent.class;
            case "mappedFunction":
                return IDiagnosticFunctionIdentifier.class;
            case "mappedFlatSwcServiceDependency":
                return ISwcServiceDependency.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Get the attribute names
     * 
     * @return The set of elements
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Get model attributes this to all model attributes of the type
     * 
     * @param name The name of the model attribute
     * @return The collection of model IAttribute
     * @throws TresosDBException
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();

        switch (name) {
            case "category":
                // An invalid attribute gives an empty list and not a null element.
                if (isCategoryValid()) {
                    results.add((Object) getCategory());
                }
                break;
            case "uuid":
                if (isUuidValid()) {
                    results.add((Object) getUuid());
                }
                break;
            case "shortName":
                if (isShortNameValid()) {
                    results.add((Object) getShortName());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Get model attributes this to all model attributes
     * 
     * @return The collection of model IAttribute
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();

        if (isCategoryValid()) {
            results.add((Object) getCategory());
        }
        if (isUuidValid()) {
            results.add((Object) getUuid());
        }
        if (isShortNameValid()) {
            results.add((Object) getShortName());
        }
        return results;
    }

    /**
     * Add a model attribute to this.
     * 
     * @param name The name of the attribute
     * @param value The value of the attribute
     * @throws TresosDBException
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "category":
                // A value that is not a String throws ClassCastException.
                setCategory((String) value);
                break;
            case "uuid":
                setUuid((String) value);
                break;
            case "shortName":
                setShortName((String) value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Remove a model attribute from this.
     * 
     * @param name The name of the attribute
     * @param value The value of the attribute
     * @throws TresosDBException
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            case "category":
                // The value passed in is ignored, and the attribute is only marked invalid.
                setCategoryInvalid();
                break;
            case "uuid":
                setUuidInvalid();
                break;
            case "shortName":
                setShortNameInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Returns if the attribute of the given name is single valued
     * 
     * @param name Name of the attribute
     * @return True if the attribute is single valued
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
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "category":
                return String.class;
            case "uuid":
                return String.class;
            case "shortName":
                return String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Method for data validation
     * 
     * @param verifier The verifier with several verification rules
     * @param recursive Also verify all child objects
     * @param status Storage for error messages
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // The order is the superclass rules first, then this class's own rule, then the child when
        // recursive.
        if (verifier instanceof AbstractVerifier) {
            /* Verify the super class(es) */
            super.verify(verifier, recursive, status);

            ((AbstractVerifier) verifier).verifyDiagnosticFimFunctionMapping(this, status);

            /* Verify children */
            if (recursive) {
                if (getMappedSwcServiceDependency() != null) {
                    getMappedSwcServiceDependency().verify(verifier, true, status);
                }
            }
        } else if (verifier == null) {
            // Without a status object, a missing or foreign verifier is ignored silently.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.DiagnosticFimFunctionMapping"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                    "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.DiagnosticFimFunctionMapping"));
            }
        }
    }

    /**
     * Get the custom attribute definitions
     * 
     * @return The custom attribute definitions
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // The lookup uses the literal class name, so that string must match the name under which
        // the definitions are registered.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
            "DiagnosticFimFunctionMapping");
    }

    /**
     * Retrieve the custom attribute with the given name
     * 
     * @param attributeName The name of the custom attribute
     * @return the attribute definition or null
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
            "DiagnosticFimFunctionMapping", attributeName);
    }
}
