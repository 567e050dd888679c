/*
 * Persists and exposes a diagnostic mapping that links one IUMPR to one function identifier,
 * stored as a row of the shared DIA2_DiagnosticCommonElement table and told apart from sibling
 * types by a discriminator value. Static dbClassLoad methods run a query, turn each row into a
 * cached instance through reflection, and can also report, for each row, the id of the entity that
 * refers to it. dbLoad fills the three string attributes, dbSave inserts or updates the row inside
 * a transaction, and dbDelete clears every reference before removing the row. Each of the two
 * references is held in a field plus a flag that says whether its foreign-key column is written; a
 * reference is loaded lazily for every instance of the type at once, and a loaded marker in the
 * shared PersistentEntityCache guards that load. Every caught SQLException is queued through
 * queueError, and the model* methods describe attributes and references by name for generic tree
 * access.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticmapping;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumpr;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.IDiagnosticIumprToFunctionIdentifierMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticIumpr;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.AbstractDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim.DiagnosticFunctionIdentifier;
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
 * Keeps the single-valued references functionIdentifier and iumpr itself; the ARPackage parent,
 * both software cluster references and the category, uuid and shortName attributes come from the
 * superclass chain and are only driven from here.
 */
public class DiagnosticIumprToFunctionIdentifierMapping extends AbstractDiagnosticMapping implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticIumprToFunctionIdentifierMapping, IConstants, IModelElementNames {

    /**
     * Leaves the short name unset; newInstance uses this constructor to make blank copies for the
     * generic model layer. Every new object gets a fresh random UUID.
     */
    protected DiagnosticIumprToFunctionIdentifierMapping()
    {
        // initialize uuid
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Rejects a null or empty short name through Assert before anything is stored. The UUID is
     * random, so two mappings built with the same short name still differ in uuid.
     */
    public DiagnosticIumprToFunctionIdentifierMapping(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);

        setShortName(shortName);

        // initialize uuid
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Reports the public interface rather than this implementation class, so callers comparing
     * types see the API type.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IDiagnosticIumprToFunctionIdentifierMapping.class;
    }

    /**
     * Resolved once when the class loads, from the factory's type string for this class. It is
     * written as the discriminator on every insert and update, and dbLoad compares the loaded
     * row's discriminator against it to refuse rows of other types.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticIumprToFunctionIdentifierMapping.class);

    /**
     * Invoked reflectively by dbClassLoadCreateClass… when no attribute list is given; it binds
     * the database and id first because dbLoad throws when either is missing, then runs its own
     * select.
     */
    @Deprecated
    public DiagnosticIumprToFunctionIdentifierMapping(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad();
    }

    /**
     * Reflective counterpart used when the caller already holds a positioned ResultSet and knows
     * its attribute columns, so no second query is run for this row.
     */
    @Deprecated
    public DiagnosticIumprToFunctionIdentifierMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad(result, attributes);
    }

    /**
     * Returns early when the database is unchanged, so rebinding to the same TresosDB never
     * reaches the superclass handling.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }

        super.dbSetTresosDB(tresosDB);
    }

    
    /**
     * Loads every mapping visible to the shared select, reusing cached instances. The reference
     * loaders call it once so that cache lookups by referring id can succeed.
     */
    public static LinkedHashSet<IDiagnosticIumprToFunctionIdentifierMapping> dbClassLoadDiagnosticIumprToFunctionIdentifierMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Prepared statements are looked up by name on the accessor and built only when absent, so
        // later calls reuse the same compiled statement.
        PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticIumprToFunctionIdentifierMapping_selectIds");
        if (selectIds == null) {
            // The rows carry the id in column 1 and the discriminator in column 2, which is what
            // dbClassLoadCreateClass… reads; rows whose discriminator maps to another type are
            // skipped there.
            selectIds = accessor.createPreparedStatement("DiagnosticIumprToFunctionIdentifierMapping_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
        }

        return dbClassLoadDiagnosticIumprToFunctionIdentifierMapping(tresosDB, selectIds, null, recurse);
    }

    
    /**
     * Returns the mapping with the given id, or null when the parameter cannot be bound, the row
     * is missing or the row belongs to another type. When recurse is true, the mapping's
     * references are loaded as well.
     */
    public static IDiagnosticIumprToFunctionIdentifierMapping dbClassLoadDiagnosticIumprToFunctionIdentifierMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // This statement is created fresh on every call instead of being fetched by name first.
        PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticIumprToFunctionIdentifierMapping_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IDiagnosticIumprToFunctionIdentifierMapping> loadedClasses = dbClassLoadDiagnosticIumprToFunctionIdentifierMapping(tresosDB, selectClassById, null, recurse);

        // A set holds at most one entity for a single id, so the first element is the whole
        // answer; an empty set gives null.
        return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
    }

    
    public static LinkedHashSet<IDiagnosticIumprToFunctionIdentifierMapping> dbClassLoadDiagnosticIumprToFunctionIdentifierMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadDiagnosticIumprToFunctionIdentifierMapping(tresosDB, statement, attributes, recurse, null);
    }

    
    /**
     * The core loader: runs the statement, creates or reuses one entity per row and optionally
     * collects the referring ids. A failed query or a null result gives an empty set, never null.
     */
    public static LinkedHashSet<IDiagnosticIumprToFunctionIdentifierMapping> dbClassLoadDiagnosticIumprToFunctionIdentifierMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticIumprToFunctionIdentifierMapping>> referingIds) {
        LinkedHashSet<IDiagnosticIumprToFunctionIdentifierMapping> classes = new LinkedHashSet<IDiagnosticIumprToFunctionIdentifierMapping>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // The lock keeps the shared accessor and its reusable statements from interleaving
            // with other threads while the result set is read.
            synchronized(accessor) {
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

                // When referring ids are wanted, the referring id sits in the last column. For
                // example, a join returning ID, discriminator, category, uuid, shortName and the
                // referring ID has 6 columns, so getLong(6) is read.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

                // Rows that map to another type or fail to read give null and are skipped. The set
                // ignores a second copy of the same cached entity, but referingIds still gets one
                // pair per row.
                while (result.next()) {
                    IDiagnosticIumprToFunctionIdentifierMapping entity = dbClassLoadCreateClassDiagnosticIumprToFunctionIdentifierMapping(tresosDB, result, attributes);

                    if (entity == null) {
                        continue;
                    }

                    classes.add(entity);

                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticIumprToFunctionIdentifierMapping>(new Long(result.getLong(columns)), entity));
                    }
                }
                result.close();
            }

            // Referenced entities are loaded only after the result set is closed and the lock is
            // released, so the nested queries do not run inside this iteration.
            if (recurse) {
                for (IDiagnosticIumprToFunctionIdentifierMapping entity : classes) {
                    ((IPersistentEntity) entity).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    
    /**
     * Same as the set loader, but keyed by short name, for callers that look entities up by their
     * identifiable name.
     */
    public static LinkedHashMap<String, IDiagnosticIumprToFunctionIdentifierMapping> dbClassLoadIdentifiableDiagnosticIumprToFunctionIdentifierMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableDiagnosticIumprToFunctionIdentifierMapping(tresosDB, statement, attributes, recurse, null);
    }

    
    /**
     * Behaves like the set loader apart from the key, including the empty-map return when the
     * query fails.
     */
    public static LinkedHashMap<String, IDiagnosticIumprToFunctionIdentifierMapping> dbClassLoadIdentifiableDiagnosticIumprToFunctionIdentifierMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticIumprToFunctionIdentifierMapping>> referingIds) {
        LinkedHashMap<String, IDiagnosticIumprToFunctionIdentifierMapping> classes = new LinkedHashMap<String, IDiagnosticIumprToFunctionIdentifierMapping>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            synchronized(accessor) {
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

                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    IDiagnosticIumprToFunctionIdentifierMapping entity = dbClassLoadCreateClassDiagnosticIumprToFunctionIdentifierMapping(tresosDB, result, attributes);

                    if (entity == null) {
                        continue;
                    }

                    // A repeated short name replaces the earlier value, while LinkedHashMap keeps
                    // the key at its first position. For example, rows A(x), B(y) and C(x) give
                    // the order x, y, with x mapped to C.
                    classes.put(entity.getShortName(), entity);

                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticIumprToFunctionIdentifierMapping>(new Long(result.getLong(columns)), entity));
                    }
                }
                result.close();
            }

            if (recurse) {
                for (IDiagnosticIumprToFunctionIdentifierMapping entity : classes.values()) {
                    ((IPersistentEntity) entity).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Turns one result row into an entity: it reads the id and discriminator, resolves the
     * discriminator to a class through the factory and returns null when the class is unknown or
     * not a mapping. The cache is checked before reflection builds a new instance.
     */
    private static IDiagnosticIumprToFunctionIdentifierMapping dbClassLoadCreateClassDiagnosticIumprToFunctionIdentifierMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator =  result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);

            if ((type == null) || !IDiagnosticIumprToFunctionIdentifierMapping.class.isAssignableFrom(type)) {
                return null;
            }

            // Cache entries for every type stored in DIA2_DiagnosticCommonElement share the
            // AbstractDiagnosticCommonElement key, so one id yields the same object no matter
            // which loader reached it first.
            IDiagnosticIumprToFunctionIdentifierMapping entity = (IDiagnosticIumprToFunctionIdentifierMapping) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);

            if (entity == null) {
                try {
                    // With no attribute list, the two-argument constructor makes the entity run
                    // its own select. Otherwise the four-argument constructor reads the current
                    // row; its columns must match the attribute list.
                    if (attributes == null) {
                        Constructor<?> constructor = type.getConstructor(new Class[]{TresosDB.class, long.class});
                        entity = (IDiagnosticIumprToFunctionIdentifierMapping) constructor.newInstance(tresosDB, Long.valueOf(id));
                    } else {
                        Constructor<?> constructor = type.getConstructor(new Class[]{TresosDB.class, long.class, ResultSet.class, List.class});
                        entity = (IDiagnosticIumprToFunctionIdentifierMapping) constructor.newInstance(tresosDB, Long.valueOf(id), result, attributes);
                    }

                    // The new entity is registered so that later loads of the same id reuse it
                    // instead of creating duplicates.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) entity);
                } catch (Exception e) {
                    // Any reflective failure, such as a missing constructor or an exception inside
                    // dbLoad, is rethrown unchecked together with the class name.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }

            return entity;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return null;
    }

    /**
     * Passes nulls so the two-argument form runs its own single-row query.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Fills category, uuid and shortName from a row. It returns false, after queuing an error
     * where one applies, when the query fails, no row is found or the discriminator belongs to
     * another type. The id must be at least 0 and the database must be bound before this is
     * called.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized(accessor) {
            boolean ownQuery = false;
            // If either the result or the attribute list is missing, the method runs its own
            // query, so a caller-supplied row is used only when both are given.
            if ((result == null) || (attributes == null)) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticIumprToFunctionIdentifierMapping_selectClassSingleAttributes");

                // This order fixes the columns: ID, discriminator, then category in 3, uuid in 4
                // and shortName in 5.
                String[] attrs = new String[] { "category", "uuid", "shortName" };

                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("DiagnosticIumprToFunctionIdentifierMapping_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
                    }

                    attributes = Arrays.asList(attrs);

                    stmnt.setLong(1, m_dbId);

                    result = accessor.executeQuery(stmnt);

                    // next() positions the own result on its single row; a missing row means the
                    // id no longer exists, and that is reported only through the false return.
                    if ((result == null) || !result.next()) {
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
                // The discriminator is checked before any attribute is set, so a row of another
                // type leaves this object unchanged.
                String discriminator = result.getString(2);

                // A mismatch queues INVALID_TYPE with the class name and id instead of throwing.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try {
                // While this flag is set, any dbSave reached from the setters returns at once, so
                // values just read are not written back; the finally block clears it even when
                // reading fails.
                m_dbLoop = true;
                // attribute columns follow the id and discriminator columns
                int idx = attributes.indexOf("category") + 3;
                // A column whose reported SQL type is NULL marks the attribute invalid instead of
                // storing a null string.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }

                // For example, "uuid" sits at index 1 of the list, so it is read from column 4.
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

                // Only a result this method opened is closed; a caller-supplied result stays open
                // for the caller's loop.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }

            // release memory
            m_customAttributes = null;

            return true;
        }
    }

    /**
     * Each loader is called with recurse false, so it only fills references that are not yet
     * marked as loaded for this type.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadARPackage(false);
        dbLoadProviderSoftwareCluster(false);
        dbLoadRequesterSoftwareCluster(false);
        dbLoadFunctionIdentifier(false);
        dbLoadIumpr(false);
    }

    /**
     * Does nothing for an object that was never saved or has no database; otherwise it saves
     * attributes and associations to the bound database.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if ((m_tresosDB != null) && (m_dbId >= 0)) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Decides between three paths from refs and the id: an association-only rewrite, an insert of
     * a new row, or an update of the existing row. Bit checks on DB_SAVE_BOTH and
     * DB_SAVE_ASSOCIATIONS select which parts run.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Prevents writes while dbLoad is copying database values into this object.
        if (m_dbLoop) {
            return;
        }
        // An object that already has a row in one database cannot be saved into another.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must carry at least one bit of DB_SAVE_BOTH; zero is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // Saving a persistent object into an explicitly named database is a no-op unless only
        // associations are requested.
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
            // already saved
            return;
        }

        // A null argument means the bound database; a non-null one becomes the new binding.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // The parent must already live in the same database, because rows here may refer to it.
        IEntity parentEntity = (IEntity)modelGetParent();
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only when none is active, so a caller's outer transaction is
        // joined and left for the caller to commit.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // Associations are stored as foreign-key columns of this row, so they can only be
            // written once the row exists.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
                dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
                dbSaveFunctionIdentifier(DB_SAVE_ASSOCIATIONS);
                dbSaveIumpr(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticIumprToFunctionIdentifierMapping_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("DiagnosticIumprToFunctionIdentifierMapping_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] { "category", "uuid", "shortName" }));
                    }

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

                    // Anything other than exactly one inserted row is queued as an error and
                    // returns early; the finally block then rolls back the transaction this call
                    // opened.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }

                    // Reads the id generated for the inserted row; everything after this step,
                    // such as association writes and the cache entry, depends on it.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // Custom attribute values are saved only after the id exists, since they are
                // stored against this row.
                dbSaveCustomAttributes();

                // Registering the new row's object lets later loads by id return this same
                // instance.
                accessor.getPersistentEntityCache().addEntity(this);

                // With DB_SAVE_BOTH, the references set before the first save are now written into
                // this row's foreign-key columns.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
                    dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
                    dbSaveFunctionIdentifier(DB_SAVE_ASSOCIATIONS);
                    dbSaveIumpr(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // Update path: same parameters as the insert, plus the id as parameter 5 for the
                // WHERE clause.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticIumprToFunctionIdentifierMapping_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("DiagnosticIumprToFunctionIdentifierMapping_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] { "category", "uuid", "shortName" }));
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

                    updateSingleAttributes.setLong(5, m_dbId);

                    // If no row, or more than one, was updated, the error is queued and the
                    // transaction this call opened is rolled back in finally.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            // The commit is reached only when no early return happened, so a still-open owned
            // transaction in finally means failure.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Rolls back only a transaction this call began and did not commit; an outer caller's
            // transaction is never touched here.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Clears every reference, detaches from the parent, removes custom attributes and the row,
     * then unbinds the object. An object that is not persistent is left alone.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        // Each unset writes NULL into its foreign-key column while this row still exists.
        unsetAllProviderSoftwareCluster();
        unsetAllRequesterSoftwareCluster();
        unsetAllFunctionIdentifier();
        unsetAllIumpr();

        // The parent is detached after the references; the check below covers the case where that
        // step already removed this entity.
        unsetAllARPackage();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // delete custom attribute values
        dbDeleteCustomAttributes();

        // The database is read from the field only after the persistence check, since a cascading
        // delete would have set it to null.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticIumprToFunctionIdentifierMapping_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("DiagnosticIumprToFunctionIdentifierMapping_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);

                // The number of deleted rows is not checked; a missing row is not treated as an
                // error.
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

        // Removal from the cache and the reset below happen even if the delete statement failed
        // and only queued an error.
        accessor.getPersistentEntityCache().removeEntity(this);

        // A null database and id -1 make dbIsPersistent false, so a second dbDelete returns at
        // once.
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Both fields stay null until set or lazily loaded; the loaders reset them for this object
     * before distributing loaded values to the cached mappings.
     */
    private IDiagnosticFunctionIdentifier m_functionIdentifier = null;
    private IDiagnosticIumpr m_iumpr = null;

    /**
     * Protected alias that routes to the public setter, including its database checks and writes.
     */
    protected void setFunctionIdentifier_(IDiagnosticFunctionIdentifier functionIdentifier)
    {
        setFunctionIdentifier(functionIdentifier);
    }

    /**
     * Same as the public getter but cast to the concrete class; another implementation of the
     * interface would raise ClassCastException here.
     */
    protected DiagnosticFunctionIdentifier getFunctionIdentifier_()
    {
        dbLoadFunctionIdentifier(false);
        checkFunctionIdentifier();
        return (DiagnosticFunctionIdentifier)m_functionIdentifier;
    }

    /**
     * Loads the stored value first so that the identity check compares against the database state.
     * It then clears the old foreign key before writing the new one, and passing null only clears
     * it.
     */
    @Override
    public void setFunctionIdentifier(IDiagnosticFunctionIdentifier functionIdentifier) throws TresosDBException {
        dbLoadFunctionIdentifier(false);

        // Setting the same object again changes nothing and runs no query.
        if (m_functionIdentifier == functionIdentifier) {
            return;
        }

        // The cross-database check runs before anything is unset, so a rejected value leaves the
        // old reference in place.
        checkSetFunctionIdentifier(functionIdentifier);

        if (m_functionIdentifier != null) {
            dbUnsetFunctionIdentifier(m_functionIdentifier);
        }

        m_functionIdentifier = functionIdentifier;

        if (m_functionIdentifier != null) {
            dbSetFunctionIdentifier(m_functionIdentifier);
        }
    }

    /**
     * Null is always accepted; a target in a different database is refused when both sides are
     * bound, while an unbound side passes.
     */
    private void checkSetFunctionIdentifier(IDiagnosticFunctionIdentifier functionIdentifier) throws TresosDBException {
        if (functionIdentifier == null) {
            return;
        }

        if ((dbGetTresosDB() != null) && (functionIdentifier.dbGetTresosDB() != null) && (dbGetTresosDB() != functionIdentifier.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Called from dbDelete so the foreign-key column is cleared before the row goes away.
     */
    protected void unsetAllFunctionIdentifier() throws TresosDBException {
        setFunctionIdentifier(null);
    }

    @Override
    public IDiagnosticFunctionIdentifier getFunctionIdentifier() throws TresosDBException {
        dbLoadFunctionIdentifier(false);
        checkFunctionIdentifier();
        return m_functionIdentifier;
    }

    /**
     * Throws instead of returning null, for callers that need the reference to be present.
     */
    @Override
    public IDiagnosticFunctionIdentifier getValidFunctionIdentifier() throws TresosDBException {
        if (!isFunctionIdentifierValid()) {
            throw newInvalidQueryException("FunctionIdentifier");
        }

        return getFunctionIdentifier();
    }

    @Override
    public boolean isFunctionIdentifierValid() throws TresosDBException {
        dbLoadFunctionIdentifier(false);
        checkFunctionIdentifier();
        return (m_functionIdentifier != null);
    }

    /**
     * The reference may be absent; the same holds for iumpr.
     */
    @Override
    public boolean isFunctionIdentifierOptional() {
        return true;
    }

    /**
     * If this object is stored but its target no longer is, for example after the target was
     * deleted, the dangling reference is cleared through the setter.
     */
    private void checkFunctionIdentifier() throws TresosDBException {
        if (dbIsPersistent() && (m_functionIdentifier != null) && !m_functionIdentifier.dbIsPersistent()) {
            setFunctionIdentifier(null);
        }
    }

    private void dbSetFunctionIdentifier(IDiagnosticFunctionIdentifier functionIdentifier) throws TresosDBException {
        dbSetFunctionIdentifier(functionIdentifier, DB_SAVE_BOTH);
    }

    /**
     * True while this row's FunctionIdentifier_ID column holds a value, so set writes only once
     * and unset clears only when something was written.
     */
    private boolean m_dbIsSetFunctionIdentifier = false;

    /**
     * Writes the target's id into this row's foreign-key column. For an unsaved mapping it writes
     * nothing; dbSave later calls dbSaveFunctionIdentifier to do it.
     */
    private void dbSetFunctionIdentifier(IDiagnosticFunctionIdentifier functionIdentifier, int ref) throws TresosDBException {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                // The target must already have a row, otherwise there is no id to store; this is
                // the only failure here that throws.
                if (!functionIdentifier.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticIumprToFunctionIdentifierMapping", "functionIdentifier", getNearestIdentifiableAsPath(), IDiagnosticFunctionIdentifier.class.getSimpleName()));
                }

                if (!m_dbIsSetFunctionIdentifier) {

                    long otherId = functionIdentifier.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("DiagnosticIumprToFunctionIdentifierMapping_dbSetFunctionIdentifier");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("DiagnosticIumprToFunctionIdentifierMapping_dbSetFunctionIdentifier", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{"DiagnosticIumprToFunctionIdentifierMapping_FunctionIdentifier_ID"}));
                        }
                        // Parameter 1 is the column value and parameter 2 the id of this row.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);

                        // Set only after the update succeeded; on a queued error the flag stays
                        // false, so a later save tries again.
                        m_dbIsSetFunctionIdentifier = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }

            }
        }
    }

    /**
     * Writes NULL into the column only when the flag says something is stored. It resets the flag
     * in every case, also for unsaved objects.
     */
    private void dbUnsetFunctionIdentifier(IDiagnosticFunctionIdentifier functionIdentifier) {
        if (dbIsPersistent()) {
            if (m_dbIsSetFunctionIdentifier) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized(accessor) {

                    PreparedStatement query = accessor.getPreparedStatement("DiagnosticIumprToFunctionIdentifierMapping_dbSetFunctionIdentifier");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("DiagnosticIumprToFunctionIdentifierMapping_dbSetFunctionIdentifier", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{"DiagnosticIumprToFunctionIdentifierMapping_FunctionIdentifier_ID"}));
                        }
                        // The same named statement as the set path, with NULL as the new value.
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
        }

        m_dbIsSetFunctionIdentifier = false;
    }

    /**
     * Loads the function-identifier reference for every mapping of this type in one join, not just
     * for this object, and then marks the type as loaded with the cache key 139. Later calls skip
     * the query unless recurse is true.
     */
    protected void dbLoadFunctionIdentifier(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized(accessor) {
                // The check and the load run under the accessor lock, so two threads cannot both
                // load and distribute at the same time.
                if(recurse || !cache.isLoaded(dbGetType(), 139)) {
                    // These attributes become the select columns, so the function identifiers are
                    // created from this row without a second query each.
                    List<String> dbLoadAttributesFunctionIdentifier = Arrays.asList(new String[]{"category", "uuid", "shortName"});
                    PreparedStatement query = accessor.getPreparedStatement("DiagnosticIumprToFunctionIdentifierMapping_dbLoadFunctionIdentifier");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("DiagnosticIumprToFunctionIdentifierMapping_dbLoadFunctionIdentifier", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticIumprToFunctionIdentifierMapping_FunctionIdentifier_ID", dbLoadAttributesFunctionIdentifier.toArray(new String[dbLoadAttributesFunctionIdentifier.size()])));
                        }
                        // Each pair holds the id of the referring mapping and the function
                        // identifier it points to.
                        List<Pair<Long, IDiagnosticFunctionIdentifier>> referencedIds = new ArrayList<Pair<Long, IDiagnosticFunctionIdentifier>>();
                        DiagnosticFunctionIdentifier.dbClassLoadDiagnosticFunctionIdentifier(m_tresosDB, query, dbLoadAttributesFunctionIdentifier, recurse, referencedIds);
                        // Reset before the loop, so a mapping with no row in the join ends up with
                        // no reference.
                        m_functionIdentifier = null;
                        // Ensures the full class load runs at most once per call, however many
                        // referring ids are missing from the cache.
                        boolean isDbClassLoadDiagnosticIumprToFunctionIdentifierMapping = false;
                        for (Pair<Long, IDiagnosticFunctionIdentifier> referencedId : referencedIds) {
                            long id = referencedId.getFirst().longValue();
                            // Looks up the referring mapping under this type's cache key; a miss
                            // triggers one load of all mappings below, and the lookup is retried.
                            IDiagnosticIumprToFunctionIdentifierMapping other = (IDiagnosticIumprToFunctionIdentifierMapping) cache.getEntity(dbGetType(), id);

                            if (other == null) {
                                if (!isDbClassLoadDiagnosticIumprToFunctionIdentifierMapping) {
                                    dbClassLoadDiagnosticIumprToFunctionIdentifierMapping(m_tresosDB, false);
                                    isDbClassLoadDiagnosticIumprToFunctionIdentifierMapping = true;
                                    other = (IDiagnosticIumprToFunctionIdentifierMapping) cache.getEntity(dbGetType(), id);
                                }
                            }

                            // The value is written straight into the other object's fields
                            // together with the set flag, bypassing the setter, so no update
                            // statement runs for data that came from the database.
                            if (other instanceof DiagnosticIumprToFunctionIdentifierMapping) {
                                ((DiagnosticIumprToFunctionIdentifierMapping) other).m_functionIdentifier = referencedId.getLast();
                                ((DiagnosticIumprToFunctionIdentifierMapping) other).m_dbIsSetFunctionIdentifier = true;
                            }

                        }
                        // Marked after the loop, so a failed query leaves the type unmarked and
                        // the next access tries again.
                        cache.setLoaded(dbGetType(), 139);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                        return;
                    }
                }
            }
        }
    }

    /**
     * Replays a reference set while the object was unsaved; the set flag avoids a second write if
     * it is already stored.
     */
    protected void dbSaveFunctionIdentifier(int ref) throws TresosDBException {
        if (dbIsPersistent() && (m_functionIdentifier != null)) {
            dbSetFunctionIdentifier(m_functionIdentifier, ref);
        }
    }

    /**
     * Protected alias that goes through the public setter and its checks.
     */
    protected void setIumpr_(IDiagnosticIumpr iumpr)
    {
        setIumpr(iumpr);
    }

    /**
     * Cast to the concrete DiagnosticIumpr class; another implementation would raise
     * ClassCastException here.
     */
    protected DiagnosticIumpr getIumpr_()
    {
        dbLoadIumpr(false);
        checkIumpr();
        return (DiagnosticIumpr)m_iumpr;
    }

    /**
     * Same sequence as setFunctionIdentifier: load, identity check, database check, clear the old
     * column and write the new one.
     */
    @Override
    public void setIumpr(IDiagnosticIumpr iumpr) throws TresosDBException {
        dbLoadIumpr(false);

        if (m_iumpr == iumpr) {
            return;
        }

        checkSetIumpr(iumpr);

        if (m_iumpr != null) {
            dbUnsetIumpr(m_iumpr);
        }

        m_iumpr = iumpr;

        if (m_iumpr != null) {
            dbSetIumpr(m_iumpr);
        }
    }

    /**
     * Accepts null; refuses a target bound to another database when both sides are bound.
     */
    private void checkSetIumpr(IDiagnosticIumpr iumpr) throws TresosDBException {
        if (iumpr == null) {
            return;
        }

        if ((dbGetTresosDB() != null) && (iumpr.dbGetTresosDB() != null) && (dbGetTresosDB() != iumpr.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllIumpr() throws TresosDBException {
        setIumpr(null);
    }

    @Override
    public IDiagnosticIumpr getIumpr() throws TresosDBException {
        dbLoadIumpr(false);
        checkIumpr();
        return m_iumpr;
    }

    @Override
    public IDiagnosticIumpr getValidIumpr() throws TresosDBException {
        if (!isIumprValid()) {
            throw newInvalidQueryException("Iumpr");
        }

        return getIumpr();
    }

    @Override
    public boolean isIumprValid() throws TresosDBException {
        dbLoadIumpr(false);
        checkIumpr();
        return (m_iumpr != null);
    }

    @Override
    public boolean isIumprOptional() {
        return true;
    }

    /**
     * Drops the reference when the stored target has lost its row.
     */
    private void checkIumpr() throws TresosDBException {
        if (dbIsPersistent() && (m_iumpr != null) && !m_iumpr.dbIsPersistent()) {
            setIumpr(null);
        }
    }

    private void dbSetIumpr(IDiagnosticIumpr iumpr) throws TresosDBException {
        dbSetIumpr(iumpr, DB_SAVE_BOTH);
    }

    /**
     * True while this row's Iumpr_ID column holds a value; it has the same role as the
     * function-identifier flag.
     */
    private boolean m_dbIsSetIumpr = false;

    /**
     * Refuses an unsaved IUMPR with an exception; for an unsaved mapping nothing is written until
     * dbSave.
     */
    private void dbSetIumpr(IDiagnosticIumpr iumpr, int ref) throws TresosDBException {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                if (!iumpr.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticIumprToFunctionIdentifierMapping", "iumpr", getNearestIdentifiableAsPath(), IDiagnosticIumpr.class.getSimpleName()));
                }

                if (!m_dbIsSetIumpr) {

                    long otherId = iumpr.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("DiagnosticIumprToFunctionIdentifierMapping_dbSetIumpr");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("DiagnosticIumprToFunctionIdentifierMapping_dbSetIumpr", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{"DiagnosticIumprToFunctionIdentifierMapping_Iumpr_ID"}));
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);

                        m_dbIsSetIumpr = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }

            }
        }
    }

    /**
     * Clears the column only when it was written, and resets the flag in every case.
     */
    private void dbUnsetIumpr(IDiagnosticIumpr iumpr) {
        if (dbIsPersistent()) {
            if (m_dbIsSetIumpr) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized(accessor) {

                    PreparedStatement query = accessor.getPreparedStatement("DiagnosticIumprToFunctionIdentifierMapping_dbSetIumpr");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("DiagnosticIumprToFunctionIdentifierMapping_dbSetIumpr", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{"DiagnosticIumprToFunctionIdentifierMapping_Iumpr_ID"}));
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
        }

        m_dbIsSetIumpr = false;
    }

    /**
     * Same bulk loader as the function-identifier one, under the cache key 140, so one query fills
     * the iumpr reference of every cached mapping.
     */
    protected void dbLoadIumpr(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized(accessor) {
                if(recurse || !cache.isLoaded(dbGetType(), 140)) {
                    // Adds ratioKind to the shared attributes so DiagnosticIumpr can be fully
                    // built from the join row.
                    List<String> dbLoadAttributesIumpr = Arrays.asList(new String[]{"category", "uuid", "shortName", "ratioKind"});
                    PreparedStatement query = accessor.getPreparedStatement("DiagnosticIumprToFunctionIdentifierMapping_dbLoadIumpr");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("DiagnosticIumprToFunctionIdentifierMapping_dbLoadIumpr", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticIumprToFunctionIdentifierMapping_Iumpr_ID", dbLoadAttributesIumpr.toArray(new String[dbLoadAttributesIumpr.size()])));
                        }
                        List<Pair<Long, IDiagnosticIumpr>> referencedIds = new ArrayList<Pair<Long, IDiagnosticIumpr>>();
                        DiagnosticIumpr.dbClassLoadDiagnosticIumpr(m_tresosDB, query, dbLoadAttributesIumpr, recurse, referencedIds);
                        m_iumpr = null;
                        boolean isDbClassLoadDiagnosticIumprToFunctionIdentifierMapping = false;
                        for (Pair<Long, IDiagnosticIumpr> referencedId : referencedIds) {
                            long id = referencedId.getFirst().longValue();
                            IDiagnosticIumprToFunctionIdentifierMapping other = (IDiagnosticIumprToFunctionIdentifierMapping) cache.getEntity(dbGetType(), id);

                            if (other == null) {
                                if (!isDbClassLoadDiagnosticIumprToFunctionIdentifierMapping) {
                                    dbClassLoadDiagnosticIumprToFunctionIdentifierMapping(m_tresosDB, false);
                                    isDbClassLoadDiagnosticIumprToFunctionIdentifierMapping = true;
                                    other = (IDiagnosticIumprToFunctionIdentifierMapping) cache.getEntity(dbGetType(), id);
                                }
                            }

                            if (other instanceof DiagnosticIumprToFunctionIdentifierMapping) {
                                ((DiagnosticIumprToFunctionIdentifierMapping) other).m_iumpr = referencedId.getLast();
                                ((DiagnosticIumprToFunctionIdentifierMapping) other).m_dbIsSetIumpr = true;
                            }

                        }
                        // Marked only after every pair was distributed; a failed query leaves the
                        // type unmarked.
                        cache.setLoaded(dbGetType(), 140);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                        return;
                    }
                }
            }
        }
    }

    /**
     * Writes a pending iumpr reference once the row exists; it is skipped when no value is set.
     */
    protected void dbSaveIumpr(int ref) throws TresosDBException {
        if (dbIsPersistent() && (m_iumpr != null)) {
            dbSetIumpr(m_iumpr, ref);
        }
    }

    /**
     * Lists both IARPackage and IAUTOSAR as allowed parent types for the generic model layer.
     */
    public static java.util.List<java.lang.Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }

    /**
     * The parent is found only through the ARPackage reference; without one, the mapping has no
     * parent.
     */
    @Override
    public IClassEntity modelGetParent() {

        IClassEntity parent = (IClassEntity)getARPackage();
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
     * Gives a blank object with a fresh UUID and no database binding.
     */
    @Override
    public IClassEntity newInstance() {
        return new DiagnosticIumprToFunctionIdentifierMapping();
    }

    /**
     * This element gives no name for the entity passed in; it returns null for every input.
     */
    @Override
    public String modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity) {
        return null;
    }

    /**
     * This element never holds children, which matches the child methods below.
     */
    public boolean modelAcceptsChilds() {
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    /**
     * Returns a new empty mutable list on each call, so changing it does not affect this object.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    /**
     * With no child kinds defined, every name, including a known reference name, ends in the
     * default case and throws.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {

        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {

        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {

        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {

        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {

        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public java.lang.Class<?> modelGetChildType(String name) {

        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Built lazily on first use and then shared by all instances as an unmodifiable list.
     */
    private static List<String> s_modelReferenceNames = null;

    /**
     * The order is provider, requester, function identifier, then iumpr; modelGetReferences
     * returns values in the same order.
     */
    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[]{"providerSoftwareCluster", "requesterSoftwareCluster", "functionIdentifier", "iumpr"});
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }

        return s_modelReferenceNames;
    }

    /**
     * Each getter may trigger a lazy load, so the first call can run database queries. Unset
     * references are left out, so the list has between zero and four items.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        if (getProviderSoftwareCluster() != null) {   results.add((IClassEntity) getProviderSoftwareCluster()); }
        if (getRequesterSoftwareCluster() != null) {   results.add((IClassEntity) getRequesterSoftwareCluster()); }
        if (getFunctionIdentifier() != null) {   results.add((IClassEntity) getFunctionIdentifier()); }
        if (getIumpr() != null) {   results.add((IClassEntity) getIumpr()); }

        return results;
    }

    /**
     * Returns a list with zero or one item for a known name; an unknown name throws instead of
     * returning an empty list.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        switch (name) {
            case "providerSoftwareCluster":
                if (getProviderSoftwareCluster() != null) {   results.add((IClassEntity) getProviderSoftwareCluster()); }
                break;
            case "requesterSoftwareCluster":
                if (getRequesterSoftwareCluster() != null) {   results.add((IClassEntity) getRequesterSoftwareCluster()); }
                break;
            case "functionIdentifier":
                if (getFunctionIdentifier() != null) {   results.add((IClassEntity) getFunctionIdentifier()); }
                break;
            case "iumpr":
                if (getIumpr() != null) {   results.add((IClassEntity) getIumpr()); }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

        return results;
    }

    /**
     * No reference of this element is split; an unknown name throws.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {

        switch (name) {
            case "providerSoftwareCluster":
                return false;
            case "requesterSoftwareCluster":
                return false;
            case "functionIdentifier":
                return false;
            case "iumpr":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * All four references are marked true for this flag.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {

        switch (name) {
            case "providerSoftwareCluster":
                return true;
            case "requesterSoftwareCluster":
                return true;
            case "functionIdentifier":
                return true;
            case "iumpr":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {

        switch (name) {
            case "providerSoftwareCluster":
                return false;
            case "requesterSoftwareCluster":
                return false;
            case "functionIdentifier":
                return false;
            case "iumpr":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Checks the type first and then calls the single-value setter, so adding replaces any
     * existing target. A null ref fails the instanceof check and throws.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {

        switch (name) {
            case "providerSoftwareCluster":
                if (!(ref instanceof ICpSoftwareCluster)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
                }
                setProviderSoftwareCluster((ICpSoftwareCluster)ref);
                break;
            case "requesterSoftwareCluster":
                if (!(ref instanceof ICpSoftwareCluster)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
                }
                setRequesterSoftwareCluster((ICpSoftwareCluster)ref);
                break;
            case "functionIdentifier":
                if (!(ref instanceof IDiagnosticFunctionIdentifier)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticFunctionIdentifier.class.getSimpleName());
                }
                setFunctionIdentifier((IDiagnosticFunctionIdentifier)ref);
                break;
            case "iumpr":
                if (!(ref instanceof IDiagnosticIumpr)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticIumpr.class.getSimpleName());
                }
                setIumpr((IDiagnosticIumpr)ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * The given ref is only type-checked: the single reference is cleared whatever it currently
     * points to, and a null ref throws.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {

        switch (name) {
            case "providerSoftwareCluster":
                if (!(ref instanceof ICpSoftwareCluster)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
                }
                setProviderSoftwareCluster((ICpSoftwareCluster)null);
                break;
            case "requesterSoftwareCluster":
                if (!(ref instanceof ICpSoftwareCluster)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
                }
                setRequesterSoftwareCluster((ICpSoftwareCluster)null);
                break;
            case "functionIdentifier":
                if (!(ref instanceof IDiagnosticFunctionIdentifier)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticFunctionIdentifier.class.getSimpleName());
                }
                setFunctionIdentifier((IDiagnosticFunctionIdentifier)null);
                break;
            case "iumpr":
                if (!(ref instanceof IDiagnosticIumpr)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticIumpr.class.getSimpleName());
                }
                setIumpr((IDiagnosticIumpr)null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Every reference here holds at most one target.
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {

        switch (name) {
            case "providerSoftwareCluster":
                return true;
            case "requesterSoftwareCluster":
                return true;
            case "functionIdentifier":
                return true;
            case "iumpr":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Lazily built shared list used by modelGetAttributeNames.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * Returns the interface type each reference accepts, which is the same type modelAddReference
     * checks with instanceof.
     */
    public java.lang.Class<?> modelGetReferenceType(String name) {

        switch (name) {
            case "providerSoftwareCluster":
                return ICpSoftwareCluster.class;
            case "requesterSoftwareCluster":
                return ICpSoftwareCluster.class;
            case "functionIdentifier":
                return IDiagnosticFunctionIdentifier.class;
            case "iumpr":
                return IDiagnosticIumpr.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * The same three attributes, in the same order, as the persistence columns used by dbLoad and
     * dbSave.
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[]{"category", "uuid", "shortName"});
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    /**
     * An invalid attribute gives an empty list rather than a list holding null.
     */
    @Override
    public List<java.lang.Object> modelGetAttribute(String name) {
        List<java.lang.Object> results = new LinkedList<java.lang.Object>();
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
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Invalid attributes are skipped, so the list position does not identify the attribute; for
     * example, with category invalid the uuid comes first.
     */
    public List<java.lang.Object> modelGetAttributes() {
        List<java.lang.Object> results = new LinkedList<java.lang.Object>();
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
     * The value is cast to String, so a value of another type raises ClassCastException.
     */
    @Override
    public void modelAddAttribute(String name, java.lang.Object value) {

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
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

        }
    }

    /**
     * The value is ignored; the attribute is marked invalid whatever value was passed.
     */
    @Override
    public void modelRemoveAttribute(String name, java.lang.Object value) {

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
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

        }
    }

    /**
     * Each attribute holds a single value.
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

    /**
     * All three attributes are typed as String, which matches the casts in modelAddAttribute.
     */
    public java.lang.Class<?> modelGetAttributeType(String name) {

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
     * Only an AbstractVerifier runs checks: first the inherited ones, then the mapping-specific
     * one. A null or other verifier only adds a status entry, and only when a status object is
     * given.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyDiagnosticIumprToFunctionIdentifierMapping(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(DiagnosticIumprToFunctionIdentifierMapping.class.getName()));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), DiagnosticIumprToFunctionIdentifierMapping.class.getName()));
            }
        }
    }
    
    /**
     * Definitions are looked up by the factory's model type and this class's simple name, so they
     * apply to this element type, not to a single instance.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), DiagnosticIumprToFunctionIdentifierMapping.class.getSimpleName());
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), DiagnosticIumprToFunctionIdentifierMapping.class.getSimpleName(), attributeName);
    }
}
